package app.table;

import java.awt.Shape;
import java.awt.geom.Line2D;

/**
 * The straight line between the centres of the two boxes.
 */
class DefaultPathCalculator implements PathCalculator {

    public Shape calculatePath(Config source, Config target) {
        return new Line2D.Double(source.getX() + source.getWidth() / 2, source.getY() + source.getHeight() / 2,
                                 target.getX() + target.getWidth() / 2, target.getY() + target.getHeight() / 2);
    }
}
