package app.table;

import app.geom.Point;

/**
 * Draws a selection line from its start.
 */
class LineTool {
    private final Point start;

    LineTool(Point start) {
        this.start = start;
    }

    Point getStart() {
        return start;
    }
}
