package app.table;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

final class Markers {

    /**
     * Fills a 6 by 6 square centred on the point.
     */
    static void drawHandle(Graphics2D g, double x, double y) {
        g.fill(new Rectangle2D.Double(x - 3, y - 3, 6, 6));
    }
}
