/*
 * Pairs a node box with the model it belongs to, plus an offset from the box corner. The offset
 * stays null until setRelativeLocation is called, which ComposedAnchor does when it moves.
 */
package app.table;

/**
 * A node of a model with a location relative to it.
 */
public class Realizer {
    private final RenderPass model;
    private final NodeBox node;
    private RelativePoint relativeLocation;

    public Realizer(RenderPass model, NodeBox node) {
        this.model = model;
        this.node = node;
    }

    public RenderPass getModel() {
        return model;
    }

    public NodeBox getNode() {
        return node;
    }

    void setRelativeLocation(RelativePoint location) {
        this.relativeLocation = location;
    }

    RelativePoint getRelativeLocation() {
        return relativeLocation;
    }
}
