/*
 * Tests the clipboard controller on a RenderPass: copying the selected nodes, pasting offset
 * copies, and delivering selection changes to property change listeners. The first test overrides
 * createClipboard and repaint to log the update depth at each call. This shows that copy builds
 * the clipboard inside one update and repaints only after that update closes.
 */
package app.table;

import static org.junit.Assert.*;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ClipboardControllerTest {

    @Test
    public void copyThenPasteAddsCopiesAtTheLocation() {
        List log = new ArrayList();
        RenderPass pass = new RenderPass() {
            public app.graph.Clipboard createClipboard() {
                app.graph.Clipboard clip = super.createClipboard();
                log.add(clip);
                log.add("clipboard at " + updateDepth);
                return clip;
            }

            public void repaint() {
                log.add("repaint at " + updateDepth);
            }
        };
        Config a = pass.createNode(10, 20, 30, 30);
        Config b = pass.createNode(50, 60, 10, 10);
        pass.createNode(100, 100, 5, 5);
        ClipboardController controller = new ClipboardController(pass);
        javax.swing.Action copy = controller.getCopyAction();
        // Copy stays disabled until a node is selected.
        assertFalse(copy.isEnabled());
        controller.setSelected(a, true);
        controller.setSelected(b, true);
        assertTrue(copy.isEnabled());

        copy.actionPerformed(null);
        assertEquals(0, pass.updateDepth);
        // The clipboard holds the two selected nodes in selection order, and the third node is
        // left out.
        assertEquals(List.of(a.getNode(), b.getNode()), ((app.graph.Clipboard) log.get(0)).getItems());
        assertEquals(List.of("clipboard at 1", "repaint at 0"), log.subList(1, 3));
        app.geom.Point at = (app.geom.Point) controller.getPasteAction().getValue("PASTE_LOCATION");
        // The paste location is 10 past the copied boxes' corner (10, 20) on each axis.
        assertEquals(20, at.x, 0);
        assertEquals(30, at.y, 0);

        controller.getPasteAction().actionPerformed(null);
        List configs = new ArrayList(pass.configs.values());
        // The two copies follow the three originals, and the LinkedHashMap keeps that order, so
        // they sit at indices 3 and 4.
        assertEquals(5, configs.size());
        Config a2 = (Config) configs.get(3);
        Config b2 = (Config) configs.get(4);
        // Each copy keeps its size and is shifted by (10, 10): a goes from (10, 20) to (20, 30),
        // and b goes from (50, 60) to (60, 70).
        assertEquals(List.of(20.0, 30.0, 30.0, 30.0), List.of(a2.getX(), a2.getY(), a2.getWidth(), a2.getHeight()));
        assertEquals(List.of(60.0, 70.0, 10.0, 10.0), List.of(b2.getX(), b2.getY(), b2.getWidth(), b2.getHeight()));
        assertEquals(0, pass.updateDepth);
    }

    @Test
    public void selectionChangeReachesEveryListenerAlsoOneAddedDuringDispatch() {
        RenderPass pass = new RenderPass();
        Config a = pass.createNode(0, 0, 10, 10);
        ClipboardController controller = new ClipboardController(pass);
        List got = new ArrayList();
        PropertyChangeListener late = e -> got.add("late " + e.getNewValue());
        controller.addListener(e -> {
            got.add("first " + e.getNewValue());
            if (got.size() == 1) {
                controller.addListener(late);
            }
        });
        controller.setSelected(a, true);
        // The listener added during the first dispatch still receives that same event, after the
        // listener that added it.
        assertEquals(List.of("first false", "late false"), got);
        assertTrue(controller.getCopyAction().isEnabled());
        // Selecting a node that is already selected fires nothing, so the log stays at two
        // entries.
        controller.setSelected(a, true);
        assertEquals(2, got.size());
        controller.setSelected(a, false);
        // Deselecting reaches both listeners in registration order and disables copy again.
        assertEquals(List.of("first false", "late false", "first true", "late true"), got);
        assertFalse(controller.getCopyAction().isEnabled());
    }
}
