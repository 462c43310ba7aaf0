package app.table;

/**
 * An offset from the corner of a node's box.
 */
class RelativePoint {
    final double dx;
    final double dy;

    RelativePoint(double dx, double dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
