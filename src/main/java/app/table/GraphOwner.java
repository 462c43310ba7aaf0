package app.table;

import java.util.HashMap;
import java.util.Map;

import app.core.GraphFactory;

/**
 * Records which new node and edge stand for which old one.
 */
class GraphOwner {
    GraphFactory factory;
    final Map nodeMap = new HashMap();
    final Map edgeMap = new HashMap();

    void registerNode(app.graph.Handle newNode, app.graph.Handle oldNode) {
        nodeMap.put(newNode, oldNode);
    }

    void registerEdge(app.graph.Key newEdge, app.graph.Key oldEdge) {
        edgeMap.put(newEdge, oldEdge);
    }
}
