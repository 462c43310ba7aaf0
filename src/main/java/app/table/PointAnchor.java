package app.table;

public abstract class PointAnchor {

    /**
     * Bit 1 anchors x and bit 2 anchors y. A clear bit leaves that axis free, fixed at the origin.
     */
    final byte flags;
    final app.geom.Point origin;

    /** Creates a new instance for the given origin and flags. */
    protected PointAnchor(app.geom.Point origin, byte flags) {
        this.origin = origin;
        this.flags = flags;
    }

    /** Returns the origin of this instance. */
    public final app.geom.Point getOrigin() { return origin; }

    public final boolean isFullyAnchored() { return (flags & 3) == 3; }
    public final boolean isFreeX() { return (flags & 1) == 0; }
    public final boolean isFreeY() { return (flags & 2) == 0; }

    /**
     * Translate delta coordinates into a point.
     *
     * @param dx delta x
     * @param dy delta y
     * @return the translated point instance
     */
    final app.geom.Point resolvePoint(double dx, double dy) { return new app.geom.Point(resolveX(dx), resolveY(dy)); }

    /**
     * Only an anchored axis adds the delta. With origin.x 10 and dx 4, flags 1 gives 14 and flags
     * 0 gives 10.
     */
    final double resolveX(double dx) { return ((flags & 1) == 0)? origin.x : origin.x + dx; }
    final double resolveY(double dy) { return ((flags & 2) == 0)? origin.y : origin.y + dy; }

    public abstract void moveTo(double x, double y);
}
