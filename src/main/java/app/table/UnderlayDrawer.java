/*
 * Connects the renderer's base drawing to the element-drawer callbacks. Each draw overload
 * forwards to a renderer method, and getSource falls back to the renderer's primary elements when
 * the drawer was built with a null source.
 */
package app.table;

import java.awt.Graphics2D;

/**
 * Draws the elements themselves; a null source means the renderer's primary one.
 */
class UnderlayDrawer implements ElementDrawer {
    private final Renderer renderer;
    private final ElementSource source;

    UnderlayDrawer(Renderer renderer, ElementSource source) {
        this.renderer = renderer;
        this.source = source;
    }

    public ElementSource getSource() {
        return source != null ? source : renderer.getPrimaryElements();
    }

    public void draw(Graphics2D g, EdgeView edge) {
        renderer.drawNode(g, edge);
    }

    public void draw(Graphics2D g, Config node) {
        renderer.drawEdge(g, node);
    }
}
