/*
 * Extends the frame anchor's move so that the host realizer's relative location is also set. It
 * uses the same resolved point as the owner node, converted through the host model's anchoring.
 */
package app.table;

/**
 * A {@code FrameAnchor} that also updates the relative location
 * of its realizer.
 */
final class ComposedAnchor extends FrameAnchor {

    private final Realizer host;

    ComposedAnchor(Realizer host, Node owner, app.geom.Point origin, byte flags) {
        super(owner, origin, flags);
        this.host = host;
    }

    app.geom.Point locateAt(double dx, double dy) {
        RelativePoint location = buildLocation(dx, dy);
        return host.getModel().getAnchoring().toPoint(host, location);
    }

    boolean hasHost() { return host != null; }

    @Override
    public void moveTo(double dx, double dy) {
        // The superclass positions the owner node first; the host is updated only when one exists.
        super.moveTo(dx, dy);
        if (hasHost()) {
            host.setRelativeLocation(buildLocation(dx, dy));
        }
    }

    /**
     * Resolves the deltas against the origin and flags, then converts that absolute point into a
     * location relative to the host's node.
     */
    private RelativePoint buildLocation(double dx, double dy) {
        return host.getModel().getAnchoring().toLocation(
                host.getNode(), new app.geom.Point(resolveX(dx), resolveY(dy)));
    }
}
