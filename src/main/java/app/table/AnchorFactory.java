package app.table;

import app.geom.Point;

/**
 * The two ends of a drag line, as anchors without a target.
 */
final class AnchorFactory {

    /**
     * Stays at the origin.
     */
    static PointAnchor startAnchor(Point origin) {
        return new ShapeAnchor(null, origin, (byte) 0);
    }

    /**
     * The origin plus the drag delta.
     */
    static PointAnchor endAnchor(Point origin) {
        return new ShapeAnchor(null, origin, (byte) 3);
    }
}
