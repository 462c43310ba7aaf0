package app.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * A directed graph of handles joined by keys.
 */
public class Source implements app.data.Source {
    private final List nodes = new ArrayList();

    /**
     * The new node's index is the number of nodes made before it.
     */
    public Handle createNode() {
        Handle node = new Handle(nodes.size());
        nodes.add(node);
        return node;
    }

    /**
     * The key joins the source's outgoing list.
     */
    public Key createEdge(Handle source, Handle target) {
        Key key = new Key(target);
        source.outgoing.add(key);
        return key;
    }

    public List nodes() {
        return nodes;
    }
}
