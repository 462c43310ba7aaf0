package app.table;

import app.geom.Point;

/**
 * Converts between absolute points and offsets from a box corner.
 */
class Anchoring {

    Point toPoint(Realizer realizer, RelativePoint location) {
        return new Point(realizer.getNode().getX() + location.dx, realizer.getNode().getY() + location.dy);
    }

    RelativePoint toLocation(NodeBox box, Point point) {
        return new RelativePoint(point.x - box.getX(), point.y - box.getY());
    }
}
