package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Paints a node's background and content within its bounds.
 */
interface NodePaintable {
    void paintBackground(Graphics2D g);

    void paint(Graphics2D g);

    Rectangle getBounds();
}
