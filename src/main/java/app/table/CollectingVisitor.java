/*
 * Collects nodes into a caller-owned collection during a traversal: it accepts every index, adds
 * the target of each collected edge and any node passed directly, and ignores the other callbacks.
 */
package app.table;

import java.util.Collection;

class CollectingVisitor implements TraversalVisitor {

    /**
     * Modified in place; whether duplicates are kept depends on the collection passed in.
     */
    private final Collection collected;

    CollectingVisitor(final Collection collected) {
        this.collected = collected;
    }

    public void onStepBegin(final int n) {
    }

    public boolean acceptIndex(final int n) {
        return true;
    }

    public void onEdgeVisited(final a.graph.Node source, final a.graph.Edge edge, final a.graph.Node target, final int n) {
    }

    /**
     * Always returns true, so it never cuts a traversal short.
     */
    public boolean acceptAndCollect(final a.graph.Node source, final a.graph.Edge edge, final a.graph.Node target, final int n) {
        this.collected.add(target);
        return true;
    }

    public void collectNode(final a.graph.Node node) {
        this.collected.add(node);
    }
}
