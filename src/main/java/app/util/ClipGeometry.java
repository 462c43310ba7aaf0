package app.util;

import java.awt.geom.Rectangle2D;

import app.graph.Clipboard;
import app.table.NodeRealizerHost;

/**
 * Measures what a clipboard holds.
 */
public class ClipGeometry {

    /**
     * The union of the boxes of the clipboard's nodes.
     */
    public static Rectangle2D boundsOf(NodeRealizerHost host, Clipboard clip) {
        Rectangle2D bounds = new Rectangle2D.Double(0, 0, -1, -1);
        for (Object node : clip.getItems()) {
            host.getConfig((a.graph.Node) node).addBounds(bounds);
        }
        return bounds;
    }
}
