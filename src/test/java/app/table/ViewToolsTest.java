/*
 * Drives view tools through real events on the canvas. A mouse wheel handler scrolls, or zooms
 * when Shift is held. Scroll bars move the canvas view point. An overview panel's arrow and plus
 * or minus keys pan and zoom once Boolean.TRUE enables keyboard navigation. A toggle action flips
 * the selection of the node under the last mouse position. The view helper builds a tall pass so
 * vertical scrolling has room.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.geom.Point2D;

import javax.swing.JComponent;
import javax.swing.JScrollBar;

import org.junit.Test;

public class ViewToolsTest {

    /** A 200 by 200 view over a pass that reaches down to y 1000. */
    static GraphView view(RenderPass pass) {
        pass.createNode(0, 0, 20, 20);
        // The second node ends at y 1000, which gives the 200-high view its vertical scroll range.
        pass.createNode(0, 980, 20, 20);
        GraphView view = new GraphView();
        view.setSize(200, 200);
        view.setRenderPass(pass);
        view.update();
        return view;
    }

    private static void wheel(GraphView view, int modifiers) {
        JComponent canvas = view.getComponent();
        // Each event reports a scroll of 3 units with a rotation of 1.
        canvas.dispatchEvent(new MouseWheelEvent(canvas, MouseEvent.MOUSE_WHEEL, 0, modifiers, 5, 5, 0, false,
                MouseWheelEvent.WHEEL_UNIT_SCROLL, 3, 1));
    }

    @Test
    public void wheelScrollsAndZooms() {
        GraphView view = view(new RenderPass());
        MouseWheelHandler handler = new MouseWheelHandler();
        handler.attach(view);
        wheel(view, 0);
        wheel(view, 0);
        // Two wheel events of 3 units each bring both the scroll bar and the view point to 6.
        assertEquals(6, GraphView.getVerticalScrollBar(view).getValue());
        assertEquals(6, GraphView.getCanvas(view).viewPoint.y);
        // With Shift held, the wheel zooms: the scale is expected to become 0.8 and the view point
        // stays at 6.
        wheel(view, InputEvent.SHIFT_MASK);
        assertEquals(0.8, view.getScale(), 1e-9);
        assertEquals(6, GraphView.getCanvas(view).viewPoint.y);
        handler.setInvertScroll(true);
        wheel(view, 0);
        // Inverted scrolling moves the other way, taking the view point from 6 back to 3.
        assertEquals(3, GraphView.getCanvas(view).viewPoint.y);
        handler.detach(view);
        handler.setInvertScroll(false);
        wheel(view, 0);
        // After detach, wheel events no longer move the view.
        assertEquals(3, GraphView.getCanvas(view).viewPoint.y);
    }

    @Test
    public void scrollBarsMoveTheViewPoint() {
        GraphView view = view(new RenderPass());
        JScrollBar horizontal = GraphView.getHorizontalScrollBar(view);
        horizontal.setMaximum(500);
        horizontal.setValue(40);
        GraphView.getVerticalScrollBar(view).setValue(70);
        // Each bar's value becomes the matching coordinate of the canvas view point.
        assertEquals(new java.awt.Point(40, 70), GraphView.getCanvas(view).viewPoint);
    }

    private static void press(OverviewPanel panel, int key) {
        for (KeyListener listener : panel.getKeyListeners()) {
            listener.keyPressed(new KeyEvent(panel, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
        }
    }

    @Test
    public void overviewKeysPanAndZoom() {
        GraphView view = new GraphView();
        view.setSize(800, 600);
        view.setScale(2);
        OverviewPanel panel = new OverviewPanel(view);
        press(panel, KeyEvent.VK_LEFT);
        // The string "true" does not enable navigation, so this press also changes nothing.
        panel.putClientProperty("Overview.AllowKeyboardNavigation", "true");
        press(panel, KeyEvent.VK_LEFT);
        // An 800 by 600 view at scale 2 shows 400 by 300 world units centred on (200, 150), so
        // both earlier presses left the view alone.
        assertEquals(new Point2D.Double(200, 150), panel.viewport.getCenter());

        panel.putClientProperty("Overview.AllowKeyboardNavigation", Boolean.TRUE);
        press(panel, KeyEvent.VK_LEFT);
        press(panel, KeyEvent.VK_DOWN);
        // Each arrow pans by half the visible world area: Left moves x from 200 to 0, and Down
        // moves y from 150 to 300.
        assertEquals(new Point2D.Double(0, 300), panel.viewport.getCenter());
        press(panel, KeyEvent.VK_RIGHT);
        press(panel, KeyEvent.VK_UP);
        assertEquals(new Point2D.Double(200, 150), panel.viewport.getCenter());
        press(panel, KeyEvent.VK_ADD);
        // Plus takes the scale from 2 to 2.5, and minus brings it back to 2.
        assertEquals(2.5, view.getScale(), 1e-9);
        press(panel, KeyEvent.VK_SUBTRACT);
        assertEquals(2, view.getScale(), 1e-9);
    }

    @Test
    public void toggleSelectsTheNodeUnderTheMouse() {
        RenderPass pass = new RenderPass();
        GraphView view = view(pass);
        // The test relies on the first key being the node at 0, 0, which lies under the mouse at
        // (15, 15).
        Config node = pass.getConfig((a.graph.Node) pass.configs.keySet().iterator().next());
        ToggleAction toggle = new ToggleAction(new ActionController(view), "toggle");
        JComponent canvas = view.getComponent();
        // The move records the mouse position that the toggle reads.
        canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_MOVED, 0, 0, 15, 15, 0, false));
        toggle.actionPerformed(new ActionEvent(canvas, ActionEvent.ACTION_PERFORMED, "toggle"));
        assertTrue(node.isSelected());
        toggle.actionPerformed(new ActionEvent(canvas, ActionEvent.ACTION_PERFORMED, "toggle"));
        assertFalse(node.isSelected());
        // There is no node at (100, 100), so the toggle leaves the selection unchanged.
        canvas.dispatchEvent(new MouseEvent(canvas, MouseEvent.MOUSE_MOVED, 0, 0, 100, 100, 0, false));
        toggle.actionPerformed(new ActionEvent(canvas, ActionEvent.ACTION_PERFORMED, "toggle"));
        assertFalse(node.isSelected());
    }
}
