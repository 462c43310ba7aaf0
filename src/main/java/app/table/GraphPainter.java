package app.table;

import java.awt.Graphics2D;

/**
 * Paints a pass in two steps, the elements under and then their overlays.
 */
public interface GraphPainter {
    void drawUnder(Graphics2D g, RenderPass pass);

    void drawOver(Graphics2D g, RenderPass pass);
}
