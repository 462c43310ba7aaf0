package app.table;

/**
 * Called back while a traversal walks a graph.
 */
interface TraversalVisitor {
    void onStepBegin(int step);

    boolean acceptIndex(int index);

    void onEdgeVisited(a.graph.Node source, a.graph.Edge edge, a.graph.Node target, int step);

    boolean acceptAndCollect(a.graph.Node source, a.graph.Edge edge, a.graph.Node target, int step);

    void collectNode(a.graph.Node node);
}
