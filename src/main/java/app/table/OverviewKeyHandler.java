/*
 * Pans and zooms the overview panel's viewport from the arrow keys and the keypad plus and minus
 * keys. It acts only when the panel's keyboard navigation client property is Boolean.TRUE.
 */
package app.table;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;

class OverviewKeyHandler implements KeyListener {

    private final OverviewPanel panel;

    OverviewKeyHandler(OverviewPanel panel) { this.panel = panel; }

    /**
     * Only key presses matter; typed and released events are ignored.
     */
    @Override public void keyTyped(KeyEvent e) { }
    @Override public void keyReleased(KeyEvent e) { }

    @Override
    public void keyPressed(KeyEvent e) {
        // A missing property, or any value other than Boolean.TRUE, disables every key.
        if (!Boolean.TRUE.equals(panel.getClientProperty("Overview.AllowKeyboardNavigation"))) {
            return;
        }
        switch (e.getKeyCode()) {
            case KeyEvent.VK_LEFT -> {
                Point2D center = panel.viewport.getCenter();
                // Shifts the center by half of the view width divided by zoom; a 400-pixel-wide
                // view at zoom 2 moves it by 100. The third argument, 0.5, is passed unchanged to
                // centerAt.
                panel.centerAt(center.getX() - 0.5 * (panel.viewport.getView().getWidth() / panel.viewport.getZoom()),
                               center.getY(), 0.5);
            }
            case KeyEvent.VK_RIGHT -> {
                Point2D center = panel.viewport.getCenter();
                panel.centerAt(center.getX() + 0.5 * (panel.viewport.getView().getWidth() / panel.viewport.getZoom()),
                               center.getY(), 0.5);
            }
            case KeyEvent.VK_UP -> {
                Point2D center = panel.viewport.getCenter();
                // Vertical moves use the view height in the same way, with y decreasing for up and
                // increasing for down.
                panel.centerAt(center.getX(), center.getY() - 0.5 * (panel.viewport.getView().getHeight() / panel.viewport.getZoom()), 0.5);
            }
            case KeyEvent.VK_DOWN -> {
                Point2D center = panel.viewport.getCenter();
                panel.centerAt(center.getX(), center.getY() + 0.5 * (panel.viewport.getView().getHeight() / panel.viewport.getZoom()), 0.5);
            }
            case KeyEvent.VK_ADD -> {
                // Each press zooms in by a factor of 1.25, so 1.0 becomes 1.25, and minus divides
                // it back; refresh follows every zoom change.
                panel.viewport.setZoom(panel.viewport.getZoom() * 1.25);
                panel.viewport.refresh();
            }
            case KeyEvent.VK_SUBTRACT -> {
                panel.viewport.setZoom(panel.viewport.getZoom() / 1.25);
                panel.viewport.refresh();
            }
        }
    }
}
