/*
 * Holds a node's box as plain mutable state: a corner, a size, a selection flag and a dirty flag.
 * Setters only store their arguments, with no check on negative sizes and no repaint, so a caller
 * that changes the box must invalidate or repaint it itself.
 */
package app.table;

/**
 * The box of a node: its place, size and selection.
 */
public class NodeBox {
    private final a.graph.Node node;
    private double x;
    private double y;
    private double width;
    private double height;
    private boolean selected;
    /**
     * Package-visible, so code in this package reads it without a getter; no method here clears
     * it.
     */
    boolean dirty;

    public NodeBox(a.graph.Node node, double x, double y, double width, double height) {
        this.node = node;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public void setSize(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public a.graph.Node getNode() {
        return node;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
