package app.table;

import java.awt.Component;

/**
 * Gives the Swing component that shows a node's value; the library's caller implements it.
 */
public interface NodeCellRenderer {
    Component getNodeCellRendererComponent(GraphView view, NodeBox node, Object value, boolean selected);
}
