package app.table;

import javax.swing.JComponent;

/**
 * Steers a GraphView's viewport, from the keyboard among others.
 */
class OverviewPanel extends JComponent {
    final Viewport viewport;

    OverviewPanel(GraphView view) {
        viewport = new Viewport(view);
        addKeyListener(new OverviewKeyHandler(this));
        setFocusable(true);
    }

    void centerAt(double x, double y, double duration) {
        viewport.setCenter(x, y);
        viewport.refresh();
    }
}
