package app.graph;

import java.util.List;

/**
 * Walks the outgoing keys of a node.
 */
public class NodeCursor extends ElementCursor {

    public NodeCursor(List keys) {
        super(keys);
    }

    public Key current() {
        return (Key) super.current();
    }
}
