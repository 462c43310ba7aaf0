package a.graph;

/**
 * A node of a graph; its owner is the model that made it.
 */
public class Node {
    private final Object owner;

    public Node(Object owner) {
        this.owner = owner;
    }

    public Object getOwner() {
        return owner;
    }
}
