package a.graph;

/**
 * Something that joins two nodes.
 */
public interface Key {
    Node first();

    Node second();
}
