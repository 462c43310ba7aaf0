package a.graph;

/**
 * A directed edge; first is the source and second the target.
 */
public class Edge implements Key {
    private final Node source;
    private final Node target;

    public Edge(Node source, Node target) {
        this.source = source;
        this.target = target;
    }

    public Node first() {
        return source;
    }

    public Node second() {
        return target;
    }
}
