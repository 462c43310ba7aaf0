package app.table;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * The drawable of a node in a pass.
 */
public class Config extends NodeBox {
    public Config(a.graph.Node node, double x, double y, double width, double height) {
        super(node, x, y, width, height);
    }

    public void paint(Graphics2D g) {
        Rectangle2D box = new Rectangle2D.Double(getX(), getY(), getWidth(), getHeight());
        g.setColor(Color.LIGHT_GRAY);
        g.fill(box);
        g.setColor(Color.BLACK);
        g.draw(box);
    }

    /**
     * A selected node gets a handle at each corner.
     */
    public void paintOverlay(Graphics2D g) {
        if (isSelected()) {
            g.setColor(Color.BLACK);
            Markers.drawHandle(g, getX(), getY());
            Markers.drawHandle(g, getX() + getWidth(), getY());
            Markers.drawHandle(g, getX(), getY() + getHeight());
            Markers.drawHandle(g, getX() + getWidth(), getY() + getHeight());
        }
    }

    /**
     * A rectangle of negative width is replaced by the box; any other grows to hold it.
     */
    public void addBounds(Rectangle2D bounds) {
        if (bounds.getWidth() < 0) {
            bounds.setRect(getX(), getY(), getWidth(), getHeight());
        } else {
            bounds.add(new Rectangle2D.Double(getX(), getY(), getWidth(), getHeight()));
        }
    }
}
