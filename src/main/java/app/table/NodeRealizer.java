/*
 * A node box that paints through the node painter of its realizer configuration when one is set,
 * and through the inherited paint otherwise. All instances share one static configuration
 * registry, and each new one starts with that registry's default configuration.
 */
package app.table;

import java.awt.Graphics2D;

/**
 * A node whose painting follows a configuration of the registry.
 */
public class NodeRealizer extends Config {

    private static final NodeRealizerConfigs configs = new NodeRealizerConfigs((ConfigFactory) null);

    RealizerConfig config = configs.getDefault();

    public NodeRealizer(a.graph.Node node, double x, double y, double width, double height) {
        super(node, x, y, width, height);
    }

    public static NodeRealizerConfigs getConfigs() {
        return configs;
    }

    public void invalidate() {
        setDirty(true);
    }

    public void repaint() {
        // Repaint reaches only an owner that is a NodeRealizerHost, as RenderPass is; for any
        // other owner it does nothing.
        Object owner = getNode().getOwner();
        if (owner instanceof NodeRealizerHost) {
            ((NodeRealizerHost) owner).repaint();
        }
    }

    /**
     * The configuration's node painter paints when one is set.
     */
    public void paint(Graphics2D g) {
        if (config.nodePainter != null) {
            config.nodePainter.paint(this, g);
        } else {
            super.paint(g);
        }
    }
}
