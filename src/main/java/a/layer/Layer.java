package a.layer;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * A surface that a scene paints onto.
 */
public interface Layer {
    boolean isVisible();

    Graphics2D createGraphics(Rectangle bounds);
}
