package app.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a Source.
 */
public class Handle implements app.data.Handle {
    private final int index;
    final List outgoing = new ArrayList();

    Handle(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Walks the node's outgoing keys in the order they were made.
     */
    public NodeCursor openCursor() {
        return new NodeCursor(outgoing);
    }
}
