/*
 * Draws an edge as the shape its profile's path calculator gives for the two end configs. It marks
 * both path ends while either end is selected. The path is computed in the constructor and again
 * whenever refresh runs. After an end box moves or the profile changes, refresh must run before
 * paint or intersects can see the new shape.
 */
package app.table;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;

/**
 * The drawable of an edge; its path comes from its profile's path calculator.
 */
public class EdgeView extends ProfiledElement {
    private final a.graph.Edge edge;
    private final Config source;
    private final Config target;
    Shape path;

    public EdgeView(a.graph.Edge edge, Config source, Config target) {
        this.edge = edge;
        this.source = source;
        this.target = target;
        refresh();
    }

    public void refresh() {
        path = getProfile(this).pathCalculator.calculatePath(source, target);
    }

    public void paint(Graphics2D g) {
        g.setColor(Color.BLACK);
        g.draw(path);
    }

    /**
     * Both path ends get a handle while either end node is selected.
     */
    public void paintOverlay(Graphics2D g) {
        if (source.isSelected() || target.isSelected()) {
            // Six slots fit the largest segment, a cubic with three points.
            double[] point = new double[6];
            PathIterator it = path.getPathIterator(null);
            it.currentSegment(point);
            g.setColor(Color.BLACK);
            Markers.drawHandle(g, point[0], point[1]);
            while (!it.isDone()) {
                int type = it.currentSegment(point);
                // A segment's final point sits at index 4 for a cubic, 2 for a quad and 0
                // otherwise, so after the loop point holds the path's end.
                int last = type == PathIterator.SEG_CUBICTO ? 4 : type == PathIterator.SEG_QUADTO ? 2 : 0;
                point[0] = point[last];
                point[1] = point[last + 1];
                it.next();
            }
            Markers.drawHandle(g, point[0], point[1]);
        }
    }

    public boolean intersects(Rectangle2D r) {
        return path.intersects(r);
    }
}
