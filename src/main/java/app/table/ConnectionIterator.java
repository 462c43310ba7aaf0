/*
 * Walks the incident edges of one node and hands qualifying edges to the shared expander, pausing
 * whenever the expander has pending work.
 */
package app.table;

import app.graph.Handle;
import app.graph.Key;
import app.graph.NodeCursor;

final class ConnectionIterator implements Traversal {

    private final NodeCursor cursor;
    private final Expander expander;

    ConnectionIterator(Expander expander, Handle via) {
        this.expander = expander;
        this.cursor = via.openCursor();
    }

    /**
     * An edge is expanded when its node was already visited or the edge is marked. Returns true
     * only once the cursor is exhausted, so false means pending work appeared first.
     */
    public boolean hasMore() {
        while (cursor.isValid() && expander.pending.isEmpty()) {
            Key incident = cursor.current();
            if (expander.visited.get(incident.getNode().getIndex()) || incident.isMarked()) {
                expander.expand(incident);
            }
            cursor.moveNext();
        }
        return !cursor.isValid();
    }
}
