package app.table;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * The part of a GraphView that the pass is painted on.
 */
class ViewCanvas extends JComponent {
    private final GraphView view;
    java.awt.Point viewPoint = new java.awt.Point();

    ViewCanvas(GraphView view) {
        this.view = view;
    }

    void setViewPoint(int x, int y) {
        viewPoint = new java.awt.Point(x, y);
    }

    void updateView() {
        repaint();
    }

    /**
     * Paints the pass and then the drawables, over a copy of the list since a drawable may
     * re-register itself while painting.
     */
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        view.paintTo(g2);
        if (view.pass != null) {
            view.pass.draw(view);
        }
        for (Object drawable : new ArrayList(view.getDrawables())) {
            ((Drawable) drawable).paint(g2);
        }
        g2.dispose();
    }
}
