/*
 * Paints onto a new ARGB image sized to the requested bounds plus a whole-pixel pad on each side.
 * The setters fix visibility, pad, white background and antialiasing before createGraphics runs.
 * Each createGraphics call replaces the image, so getImage gives the image of the latest call.
 */
package a.layer.impl;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import a.layer.Layer;

/**
 * A layer that paints into an image of the bounds with spacing on every side.
 */
public class DefaultLayer implements Layer {
    private boolean visible;
    private double spacing;
    private boolean opaque;
    private boolean antialiased;
    private BufferedImage image;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setSpacing(double spacing) {
        this.spacing = spacing;
    }

    public void setOpaque(boolean opaque) {
        this.opaque = opaque;
    }

    public void setAntialiased(boolean antialiased) {
        this.antialiased = antialiased;
    }

    /**
     * Makes a new image; the graphics is translated so the bounds start at (spacing, spacing).
     */
    public Graphics2D createGraphics(Rectangle bounds) {
        // Spacing is rounded up, so 2.5 gives a pad of 3, and 100 by 50 bounds give a 106 by 56
        // image.
        int pad = (int) Math.ceil(spacing);
        image = new BufferedImage(bounds.width + 2 * pad, bounds.height + 2 * pad, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        if (opaque) {
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
        }
        if (antialiased) {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        }
        // Moves the bounds corner onto (pad, pad). With pad 3 and bounds at (20, 20), the shift is
        // -17, so (20, 20) is drawn at (3, 3).
        g.translate(pad - bounds.x, pad - bounds.y);
        return g;
    }

    public BufferedImage getImage() {
        return image;
    }
}
