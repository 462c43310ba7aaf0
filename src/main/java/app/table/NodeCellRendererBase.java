/*
 * Turns each paint call into paintNodeCell with a selection flag that subclasses act on. By
 * default the flag is the box's own selection, and the colour methods map it to an orange fill
 * with a red line, or a white fill with a black line.
 */
package app.table;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A node painter that paints a cell in the plain or the selection style.
 */
public abstract class NodeCellRendererBase implements NodePainter {

    public void paint(NodeBox node, Graphics2D g) {
        paintNodeCell(node, g, useSelectionStyle(node, g));
    }

    protected abstract void paintNodeCell(NodeBox node, Graphics2D g, boolean selected);

    protected boolean useSelectionStyle(NodeBox node, Graphics2D g) {
        return node.isSelected();
    }

    protected Color getFillColor(NodeBox node, boolean selected) {
        return selected ? Color.ORANGE : Color.WHITE;
    }

    protected Color getLineColor(NodeBox node, boolean selected) {
        return selected ? Color.RED : Color.BLACK;
    }
}
