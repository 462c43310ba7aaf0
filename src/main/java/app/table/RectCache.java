package app.table;

import java.awt.geom.Rectangle2D;

/**
 * One shared rectangle, reused instead of allocating one per visibility check.
 */
class RectCache {
    private static final RectCache INSTANCE = new RectCache();

    final Rectangle2D.Double bounds = new Rectangle2D.Double();

    static RectCache instance() {
        return INSTANCE;
    }
}
