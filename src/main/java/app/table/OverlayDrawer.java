package app.table;

import java.awt.Graphics2D;

/**
 * Draws the overlays of the elements; a null source means the renderer's secondary one.
 */
class OverlayDrawer implements ElementDrawer {
    private final Renderer renderer;
    private final ElementSource source;

    OverlayDrawer(Renderer renderer, ElementSource source) {
        this.renderer = renderer;
        this.source = source;
    }

    public ElementSource getSource() {
        return source != null ? source : renderer.getSecondaryElements();
    }

    public void draw(Graphics2D g, EdgeView edge) {
        renderer.drawNodeOverlay(g, edge);
    }

    public void draw(Graphics2D g, Config node) {
        renderer.drawEdgeOverlay(g, node);
    }
}
