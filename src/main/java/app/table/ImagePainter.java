/*
 * Node paintable that draws a fixed image at the top-left corner of stored bounds and paints no
 * background.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

class ImagePainter implements NodePaintable {
    private final BufferedImage image;
    private final Rectangle rectangle;

    ImagePainter(BufferedImage image, Rectangle nodeBounds) {
        this.image = image;
        // The bounds object is kept by reference, so later changes to it move where the image is
        // drawn.
        this.rectangle = nodeBounds;
    }

    public void paintBackground(Graphics2D g) {
    }

    public void paint(Graphics2D g) {
        g.drawImage(image, rectangle.x, rectangle.y, null);
    }

    public Rectangle getBounds() {
        // Returns a copy, so callers cannot change the stored bounds.
        return new Rectangle(rectangle);
    }

}
