package app.table;

public class FrameAnchor extends PointAnchor {
    private Node owner;

    public FrameAnchor(Node owner, app.geom.Point origin, byte flags) {
        super(origin, flags);
        this.owner = owner;
    }

    /** Returns the owner of this anchor point. */
    public Node getOwner() { return owner; }

    @Override
    public void moveTo(double dx, double dy) {
        // the owner's location is relative to the box at its end of the edge
        Edge edge = owner.getEdge();
        // Uses the source box when the owner is the edge's source, otherwise the target box.
        NodeBox compound = (edge.getSource() == owner)?
                edge.getSourceBox() : edge.getTargetBox();
        double cx = compound.getX();
        double cy = compound.getY();
        // The stored location is box-relative. An absolute x of 50 with a box x of 30 stores 20.
        owner.setLocation(resolveX(dx) - cx, resolveY(dy) - cy);
    }
}
