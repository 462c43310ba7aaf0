package app.table;

import java.awt.Graphics2D;

/**
 * Paints onto a graph view.
 */
public interface Painter {

    /**
     * Renders this component.
     *
     * @param view the view being painted
     * @param gfx the graphics context to paint on
     */
    void paint(GraphView view, Graphics2D gfx);

}
