package app.table;

public final class ShapeAnchor extends PointAnchor {

    private Movable target;

    public ShapeAnchor(Movable target, app.geom.Point origin, byte flags) {
        super(origin, flags);
        this.target = target;
    }

    /** Returns the target instance that is moved around by this anchor. */
    public Movable getTarget() { return target; }

    /**
     * Translate the target instance to the new origin + delta position.
     *
     * @param dx additional delta x
     * @param dy additional delta y
     */
    @Override
    public void moveTo(double dx, double dy) {
        // Arguments are deltas. The target lands at origin plus delta on anchored axes and at the
        // origin on free ones.
        target.setLocation(resolveX(dx), resolveY(dy));
    }
}
