package app.table;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import app.geom.Point;

/**
 * Draws edge segment markers and an optional overlay shape.
 */
class EdgeLayer {
    private final boolean overlayEnabled;
    Shape overlay;

    EdgeLayer(boolean overlayEnabled) {
        this.overlayEnabled = overlayEnabled;
    }

    static boolean hasOverlay(EdgeLayer layer) {
        return layer.overlayEnabled;
    }

    static Rectangle2D overlayBounds(EdgeLayer layer) {
        return layer.overlay.getBounds2D();
    }

    void drawOverlay(Graphics2D g, Shape shape) {
        g.setColor(Color.BLUE);
        g.draw(shape);
    }

    /**
     * Fills a 4 by 4 marker at the point, red when the key is marked.
     */
    void drawEdgeSegment(Graphics2D g, Point p, app.graph.Handle node, app.graph.Key key) {
        g.setColor(key.isMarked() ? Color.RED : Color.BLACK);
        g.fill(new Rectangle2D.Double(p.x - 2, p.y - 2, 4, 4));
    }
}
