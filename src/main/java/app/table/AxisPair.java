/*
 * Pairs an x and a y Axis built from a location and a size, plus an enabled flag that starts true
 * and can only be cleared.
 */
package app.table;

import app.geom.Point;

final class AxisPair {

    final Axis xAxis;
    final Axis yAxis;
    private boolean enabled;

    AxisPair(Point location, double width, double height) {
        xAxis = new Axis(this, location.getX(), width);
        yAxis = new Axis(this, location.getY(), height);
        enabled = true;
    }

    boolean isEnabled() {
        return enabled;
    }

    void disable() {
        this.enabled = false;
    }

    /**
     * Flag 0 moves only the y axis and flag 1 only the x axis; any other value moves neither.
     */
    void translate(double x, double y, byte axisFlag) {
        switch (axisFlag) {
            case 0 -> yAxis.move(y);
            case 1 -> xAxis.move(x);
        }
    }
}
