package app.table;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The pass's edges, then its nodes, in the order they were made.
 */
class DefaultElementSource implements ElementSource {

    public Iterator iterate(RenderPass pass, int mode) {
        List elements = new ArrayList();
        if ((mode & 1) != 0) {
            elements.addAll(pass.edgeViews.keySet());
        }
        if ((mode & 2) != 0) {
            elements.addAll(pass.configs.keySet());
        }
        return elements.iterator();
    }
}
