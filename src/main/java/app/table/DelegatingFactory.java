/*
 * Wraps the owner's graph factory, or a default one when the owner has none, and forwards every
 * call to it. The two transform methods also record each new node or edge against the one the
 * delegate returned, through the owner's register methods.
 */
package app.table;

import java.util.Map;

import app.core.GraphFactory;
import app.graph.Handle;
import app.graph.Key;
import app.graph.Source;

/**
 * A <code>GraphFactory</code> that records the mapping between graph entities
 * and delegates factory methods.
 */
final class DelegatingFactory implements GraphFactory {

    private final GraphOwner owner;
    private final GraphFactory delegate;

    DelegatingFactory(GraphOwner owner) {
        this.owner = owner;
        GraphFactory factory = owner.factory;
        // The delegate is fixed here, so a factory assigned to the owner later is not picked up.
        this.delegate = factory == null? createDefault() : factory;
    }

    public Handle transformNode(Source g, Handle newNode) {
        // The delegate produces the result first, and the pair is registered only after it
        // returns, so an exception from the delegate leaves no record.
        Handle oldNode = delegate.transformNode(g, newNode);
        owner.registerNode(newNode, oldNode);
        return oldNode;
    }

    public Key transformEdge(Source g, Handle src, Handle tgt, Key newEdge) {
        Key oldEdge = delegate.transformEdge(g, src, tgt, newEdge);
        owner.registerEdge(newEdge, oldEdge);
        return oldEdge;
    }

    public Source getGraph() {
        return delegate.getGraph();
    }

    /**
     * Copy operations are forwarded unchanged; these methods do not call the register methods
     * themselves.
     */
    public void copyGraph(Source src, Source dst) {
        delegate.copyGraph(src, dst);
    }

    public void copyGraphWithMaps(Source src, Source dst, Map srcNodeMap, Map srcEdgeMap) {
        delegate.copyGraphWithMaps(src, dst, srcNodeMap, srcEdgeMap);
    }

    private static GraphFactory createDefault() {
        return new DefaultGraphFactory();
    }
}
