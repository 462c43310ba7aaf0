package app.table;

import java.util.Iterator;

/**
 * Gives the elements of a pass to draw: mask 1 of the mode asks for edges, mask 2 for nodes.
 */
public interface ElementSource {
    Iterator iterate(RenderPass pass, int mode);
}
