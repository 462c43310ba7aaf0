package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something painted over a view, within its bounds.
 */
interface Drawable {
    void paint(Graphics2D g);

    Rectangle getBounds();
}
