package app.table;

/**
 * One axis of an AxisPair: a position and a length.
 */
class Axis {
    private final AxisPair owner;
    double position;
    private final double length;

    Axis(AxisPair owner, double position, double length) {
        this.owner = owner;
        this.position = position;
        this.length = length;
    }

    void move(double delta) {
        position += delta;
    }
}
