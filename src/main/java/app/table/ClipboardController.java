/*
 * Tracks selection over the pass's configs, copies the selected nodes into a Clipboard, and pastes
 * them back as new nodes. copySelection must run before paste, which walks lastCopied and reads
 * PASTE_LOCATION from pasteAction. Paste wraps node creation between beginChange and endChange.
 * Listeners hear only when the selection switches between empty and non-empty.
 */
package app.table;

import java.awt.event.ActionEvent;
import java.awt.geom.Rectangle2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;

import app.graph.Clipboard;
import app.util.ClipGeometry;

/**
 * Copies the selected nodes of a pass and pastes them back.
 */
class ClipboardController {
    private final RenderPass host;
    private final ListenerList listeners = new ListenerList();
    private final javax.swing.Action pasteAction;
    private final javax.swing.Action copyAction;
    /**
     * Set by copySelection; paste needs it to have been set by an earlier copy.
     */
    private Clipboard lastCopied;

    ClipboardController(RenderPass host) {
        this.host = host;
        this.pasteAction = new AbstractAction("Paste") {
            public void actionPerformed(ActionEvent e) {
                paste();
            }
        };
        // Made last: its constructor reads the selection and registers with the listeners.
        this.copyAction = new CopyAction(this);
    }

    RenderPass getHost() {
        return host;
    }

    /**
     * Also true when the pass has no configs at all.
     */
    boolean isSelectionEmpty() {
        for (Object config : host.configs.values()) {
            if (((Config) config).isSelected()) {
                return false;
            }
        }
        return true;
    }

    void addListener(PropertyChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Fires "selectionEmpty" when the change empties or fills the selection.
     */
    void setSelected(Config config, boolean selected) {
        // Selecting the first node fires old true and new false. Selecting a second node, or
        // setting a flag to the value it already has, fires nothing.
        boolean wasEmpty = isSelectionEmpty();
        config.setSelected(selected);
        boolean empty = isSelectionEmpty();
        if (wasEmpty != empty) {
            listeners.propertyChange(new PropertyChangeEvent(this, "selectionEmpty", Boolean.valueOf(wasEmpty), Boolean.valueOf(empty)));
        }
    }

    /**
     * Takes the nodes from this controller's pass, not from the host argument, and remembers clip
     * for later pastes.
     */
    void copySelection(NodeRealizerHost host, Clipboard clip) {
        for (Object config : this.host.configs.values()) {
            if (((Config) config).isSelected()) {
                clip.add(((Config) config).getNode());
            }
        }
        lastCopied = clip;
    }

    /**
     * Offsets by 10 on each axis, so (100, 50) gives (110, 60).
     */
    app.geom.Point pasteLocation(double x, double y) {
        return new app.geom.Point(x + 10, y + 10);
    }

    javax.swing.Action getPasteAction() {
        return pasteAction;
    }

    javax.swing.Action getCopyAction() {
        return copyAction;
    }

    /**
     * Adds a copy of each copied node, shifted so their bounds start at PASTE_LOCATION.
     */
    private void paste() {
        // The action must carry a PASTE_LOCATION point before it runs.
        app.geom.Point at = (app.geom.Point) pasteAction.getValue("PASTE_LOCATION");
        // The copied nodes' bounding box; each copy keeps its offset from this box's corner.
        Rectangle2D bounds = ClipGeometry.boundsOf(host, lastCopied);
        host.beginChange();
        for (Object node : lastCopied.getItems()) {
            Config config = host.getConfig((a.graph.Node) node);
            // With the bounds at (20, 20) and at (110, 60), a node at (120, 20) lands at (210,
            // 60); width and height are unchanged.
            host.createNode(config.getX() - bounds.getX() + at.x, config.getY() - bounds.getY() + at.y,
                            config.getWidth(), config.getHeight());
        }
        host.endChange();
        host.repaint();
    }
}
