package app.graph;

/**
 * An outgoing connection of a Handle; it may be marked.
 */
public class Key implements app.data.Key {
    private final Handle node;
    private boolean marked;

    Key(Handle node) {
        this.node = node;
    }

    /**
     * Returns the node this key leads to.
     */
    public Handle getNode() {
        return node;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }
}
