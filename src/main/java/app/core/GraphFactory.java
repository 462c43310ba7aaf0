package app.core;

import java.util.Map;

import app.graph.Handle;
import app.graph.Key;
import app.graph.Source;

/**
 * Creates the nodes and edges of a graph, and copies graphs.
 */
public interface GraphFactory {
    Handle transformNode(Source g, Handle node);

    Key transformEdge(Source g, Handle source, Handle target, Key edge);

    Source getGraph();

    void copyGraph(Source src, Source dst);

    void copyGraphWithMaps(Source src, Source dst, Map nodeMap, Map edgeMap);
}
