package app.table;

import java.awt.Graphics2D;

/**
 * Registry key of the node painter.
 */
public interface NodePainter {
    void paint(NodeBox node, Graphics2D g);
}
