package app.table;

import java.awt.Graphics2D;

/**
 * Paints a whole pass onto a layer.
 */
class LayerPainter {
    private boolean enabled;

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Nothing is painted while disabled or when the layer gives no graphics.
     */
    void paint(RenderPass pass, a.layer.LayerAdapter adapter) {
        if (!enabled) {
            return;
        }
        Graphics2D g = adapter.createGraphics(pass.getBounds());
        if (g != null) {
            Renderer renderer = new Renderer();
            renderer.drawUnder(g, pass);
            renderer.drawOver(g, pass);
            g.dispose();
        }
    }
}
