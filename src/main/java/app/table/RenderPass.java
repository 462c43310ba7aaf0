package app.table;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The graph being shown: its node and edge drawables and the components that show it.
 */
public class RenderPass implements NodeRealizerHost {
    final Map configs = new LinkedHashMap();
    final Map edgeViews = new LinkedHashMap();
    final List components = new ArrayList();
    private final Anchoring anchoring = new Anchoring();
    int updateDepth;

    public NodeRealizer createNode(double x, double y, double width, double height) {
        a.graph.Node node = new a.graph.Node(this);
        NodeRealizer realizer = new NodeRealizer(node, x, y, width, height);
        configs.put(node, realizer);
        return realizer;
    }

    public EdgeView createEdge(Config source, Config target) {
        a.graph.Edge edge = new a.graph.Edge(source.getNode(), target.getNode());
        EdgeView view = new EdgeView(edge, source, target);
        edgeViews.put(edge, view);
        return view;
    }

    public void beginUpdate() {
        updateDepth++;
    }

    public void endUpdate() {
        updateDepth--;
    }

    /**
     * Refreshes every edge view, so paths follow nodes moved since.
     */
    public void open() {
        for (Object view : edgeViews.values()) {
            ((EdgeView) view).refresh();
        }
    }

    /**
     * The union of the node boxes and the edge paths; empty when there are no nodes.
     */
    public Rectangle getBounds() {
        Rectangle2D bounds = new Rectangle2D.Double(0, 0, -1, -1);
        for (Object config : configs.values()) {
            ((Config) config).addBounds(bounds);
        }
        for (Object view : edgeViews.values()) {
            bounds.add(((EdgeView) view).path.getBounds2D());
        }
        return bounds.getBounds();
    }

    public boolean isEmpty() {
        return configs.isEmpty();
    }

    public a.graph.Cursor components() {
        return new a.graph.Cursor(components);
    }

    public EdgeView getEdgeView(a.graph.Edge edge) {
        return (EdgeView) edgeViews.get(edge);
    }

    public Config getConfig(a.graph.Node node) {
        return (Config) configs.get(node);
    }

    Anchoring getAnchoring() {
        return anchoring;
    }

    /**
     * Paints the pass onto the view's current target with the view's painter.
     */
    public void draw(GraphView view) {
        view.painter.drawUnder(view.target, this);
        view.painter.drawOver(view.target, this);
    }

    public void beginChange() {
        beginUpdate();
    }

    public void endChange() {
        endUpdate();
    }

    public app.graph.Clipboard createClipboard() {
        return new app.graph.Clipboard();
    }

    public void repaint() {
        for (Object component : components) {
            if (component instanceof GraphView) {
                ((GraphView) component).repaint();
            }
        }
    }

    /**
     * The component registered last, or null.
     */
    public GraphComponent getCurrentComponent() {
        return components.isEmpty() ? null : (GraphComponent) components.get(components.size() - 1);
    }
}
