/*
 * Draws a dashed line between the end and start anchors of the drag state's origin, each resolved
 * against the same drag delta, and reports a padded bounding box for that line.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * A drawable for the drag line.
 */
class DragLinePainter implements Drawable {
    /** The horizontal drag delta. */
    private final double dx;
    /** The vertical drag delta. */
    private final double dy;
    private final DragState owner;

    DragLinePainter(DragState owner, double dx, double dy) {
        this.owner = owner;
        this.dx = dx;
        this.dy = dy;
    }

    public void paint(Graphics2D gfx) {
        // When flag bit 1 is clear the origin x is kept, otherwise dx is added; for example,
        // origin x 10 with dx 4 gives 14 with the bit set and 10 without it.
        double sx = AnchorFactory.startAnchor(DragState.originOf(owner)).resolveX(dx);
        double sy = AnchorFactory.startAnchor(DragState.originOf(owner)).resolveY(dy);
        gfx.setStroke(Strokes.DASHED);
        gfx.draw(new Line2D.Double(AnchorFactory.endAnchor(DragState.originOf(owner)).resolveX(dx),
                                   AnchorFactory.endAnchor(DragState.originOf(owner)).resolveY(dy), sx, sy));
        // The stroke is reset to solid so later painting on the same context is not dashed.
        gfx.setStroke(Strokes.SOLID);
    }

    public Rectangle getBounds() {
        double sx = AnchorFactory.startAnchor(DragState.originOf(owner)).resolveX(dx);
        double sy = AnchorFactory.startAnchor(DragState.originOf(owner)).resolveY(dy);
        Rectangle2D.Double bounds = new Rectangle2D.Double(sx, sy, 0, 0);
        bounds.add(AnchorFactory.endAnchor(DragState.originOf(owner)).resolveX(dx),
                   AnchorFactory.endAnchor(DragState.originOf(owner)).resolveY(dy));
        Rectangle rect = bounds.getBounds();
        // Grows the box by 5 on every side; a line from (3,3) to (3,3) yields a 10 by 10 rectangle
        // at (-2,-2).
        rect.grow(5, 5);
        return rect;
    }
}
