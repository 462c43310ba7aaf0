/*
 * Draws a horizontal line at the tool's start height, spanning from the start x to the cursor x
 * and extended by 60 on each side, plus a handle at the start point.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

/**
 * The Selection Line drawable.
 */
class SelectionLinePainter implements Drawable {
    /** The cursor location. */
    private final app.geom.Point mouse;
    private final LineTool tool;

    SelectionLinePainter(LineTool tool, app.geom.Point mouse) {
        this.tool = tool;
        this.mouse = mouse;
    }

    public void paint(Graphics2D gfx) {
        double minx = Math.min(tool.getStart().x, mouse.x);
        double maxx = Math.max(tool.getStart().x, mouse.x);
        gfx.draw(new Line2D.Double(minx - 60.0,
                tool.getStart().y, maxx + 60.0, tool.getStart().y));
        Markers.drawHandle(gfx, tool.getStart().x, tool.getStart().y);
    }

    public Rectangle getBounds() {
        double minx = Math.min(tool.getStart().x, mouse.x);
        double maxx = Math.max(tool.getStart().x, mouse.x);
        // With start x 100 and cursor x 150, the box runs from x 30 with width 180, covering 30 to
        // 210 while the line covers 40 to 210; the height is fixed at 40, centered on the line's
        // y.
        return new Rectangle((int)(minx - 60.0 - 10.0),
                (int)(tool.getStart().y - 20.0),
                (int)(maxx - minx + 130.0), 40);
    }
}
