package app.table;

import app.geom.Point;

/**
 * A drag under way, from its origin.
 */
class DragState {
    private final Point origin;

    DragState(Point origin) {
        this.origin = origin;
    }

    static Point originOf(DragState state) {
        return state.origin;
    }
}
