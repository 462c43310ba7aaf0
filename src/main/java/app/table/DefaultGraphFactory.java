package app.table;

import java.util.HashMap;
import java.util.Map;

import app.core.GraphFactory;
import app.graph.Handle;
import app.graph.Key;
import app.graph.NodeCursor;
import app.graph.Source;

/**
 * Creates nodes and edges in the given graph and copies graphs node by node.
 */
class DefaultGraphFactory implements GraphFactory {
    private Source graph;

    public Handle transformNode(Source g, Handle node) {
        return g.createNode();
    }

    /**
     * The new edge keeps the old one's mark.
     */
    public Key transformEdge(Source g, Handle source, Handle target, Key edge) {
        Key key = g.createEdge(source, target);
        key.setMarked(edge.isMarked());
        return key;
    }

    /**
     * The last graph copied into.
     */
    public Source getGraph() {
        return graph;
    }

    public void copyGraph(Source src, Source dst) {
        copyGraphWithMaps(src, dst, new HashMap(), new HashMap());
    }

    /**
     * Fills the maps from each node and key of src to its copy in dst.
     */
    public void copyGraphWithMaps(Source src, Source dst, Map nodeMap, Map edgeMap) {
        for (Object node : src.nodes()) {
            nodeMap.put(node, transformNode(dst, (Handle) node));
        }
        for (Object node : src.nodes()) {
            for (NodeCursor c = ((Handle) node).openCursor(); c.isValid(); c.moveNext()) {
                Key key = c.current();
                edgeMap.put(key, transformEdge(dst, (Handle) nodeMap.get(node), (Handle) nodeMap.get(key.getNode()), key));
            }
        }
        graph = dst;
    }
}
