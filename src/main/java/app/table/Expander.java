package app.table;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * Expands the keys of a node that lead to visited nodes or are marked.
 */
class Expander {
    final BitSet visited = new BitSet();
    final app.data.WorkQueue pending = new app.data.WorkQueue();

    void expand(app.graph.Key key) {
        pending.add(key);
    }

    /**
     * Returns the keys expanded, in order.
     */
    List expandFrom(app.graph.Handle via) {
        List expanded = new ArrayList();
        Traversal traversal = new ConnectionIterator(this, via);
        boolean done;
        do {
            done = traversal.hasMore();
            while (!pending.isEmpty()) {
                expanded.add(pending.poll());
            }
        } while (!done);
        return expanded;
    }
}
