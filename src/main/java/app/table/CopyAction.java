/*
 * Copies the current selection into a fresh clipboard within one begin/end change bracket on the
 * host. It then stores a paste location derived from the copied bounds on the paste action. The
 * action stays enabled only while the selection is non-empty.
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
 * Action that copies the selection to the clipboard.
 */
final class CopyAction extends AbstractAction implements PropertyChangeListener {

    private final ClipboardController controller;

    CopyAction(ClipboardController controller) {
        super("Copy");
        this.controller = controller;
        // Initial state comes from the controller; later changes arrive through propertyChange.
        setEnabled(!controller.isSelectionEmpty());
        controller.addListener(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        NodeRealizerHost host = controller.getHost();
        host.beginChange();
        Clipboard clipboard = host.createClipboard();
        controller.copySelection(host, clipboard);
        clipboard.close();

        Rectangle2D bounds = ClipGeometry.boundsOf(host, clipboard);
        // The paste location is computed from the top-left corner of the copied bounds.
        controller.getPasteAction().putValue("PASTE_LOCATION",
                controller.pasteLocation(bounds.getX(), bounds.getY()));
        host.endChange();
        host.repaint();
    }

    public void propertyChange(PropertyChangeEvent evt) {
        // Only the selectionEmpty property is acted on, and the action is enabled exactly when its
        // new value is Boolean.FALSE.
        if (evt.getPropertyName().equals("selectionEmpty")) {
            setEnabled(evt.getNewValue().equals(Boolean.FALSE));
        }
    }
}
