/*
 * Paints one edge segment per point in the work queue, then the layer's overlay if the layer
 * reports one and it is set. The reported bounds grow to cover that overlay under the same
 * condition.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * The edge layer's drawable.
 */
class CompositeOverlay implements Drawable {
    app.graph.WorkQueue items;
    Rectangle2D bounds;
    app.graph.Key edge;
    app.graph.Handle node;
    private final EdgeLayer layer;

    CompositeOverlay(EdgeLayer layer, app.graph.WorkQueue items, Rectangle2D bounds, app.graph.Handle node, app.graph.Key edge) {
        this.layer = layer;
        this.items = items;
        this.bounds = bounds;
        this.node = node;
        this.edge = edge;
    }

    public void paint(Graphics2D gfx) {
        // Each cursor element is cast to a Point, so the queue must hold only points.
        for (app.graph.ElementCursor c = items.cursor(); c.isValid(); c.moveNext()) {
            app.geom.Point location = (app.geom.Point)c.current();
            layer.drawEdgeSegment(gfx, location, node, edge);
        }
        if (EdgeLayer.hasOverlay(layer)) {
            if (layer.overlay != null) {
                layer.drawOverlay(gfx, layer.overlay);
            }
        }
    }

    public Rectangle getBounds() {
        if (EdgeLayer.hasOverlay(layer)) {
            if (layer.overlay != null) {
                // Union of the stored bounds and the overlay bounds, rounded out to integer
                // pixels.
                return bounds.getBounds().createUnion(EdgeLayer.overlayBounds(layer)).getBounds();
            }
        }
        return bounds.getBounds();
    }
}
