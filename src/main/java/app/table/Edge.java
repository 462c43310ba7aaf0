/*
 * Joins a source box and a target box, and makes a separate Node for each end, built with this
 * edge. The boxes and end nodes never change after construction, and the getters return them.
 */
package app.table;

/**
 * An edge between two boxes, with a Node at each end.
 */
public class Edge {
    private final NodeBox sourceBox;
    private final NodeBox targetBox;
    private final Node source = new Node(this);
    private final Node target = new Node(this);

    public Edge(NodeBox sourceBox, NodeBox targetBox) {
        this.sourceBox = sourceBox;
        this.targetBox = targetBox;
    }

    public Node getSource() {
        return source;
    }

    public Node getTarget() {
        return target;
    }

    public NodeBox getSourceBox() {
        return sourceBox;
    }

    public NodeBox getTargetBox() {
        return targetBox;
    }
}
