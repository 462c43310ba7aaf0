package a.layer;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Gives a layer's graphics only while the layer is visible.
 */
public class LayerAdapter {
    private final Layer layer;

    public LayerAdapter(Layer layer) {
        this.layer = layer;
    }

    public Graphics2D createGraphics(Rectangle bounds) {
        return layer.isVisible() ? layer.createGraphics(bounds) : null;
    }
}
