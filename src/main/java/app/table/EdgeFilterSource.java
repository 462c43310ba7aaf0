package app.table;

class EdgeFilterSource {
    /**
     * The value that marks an inter edge; only this very object counts.
     */
    static final Object MARKER = new Object();
}
