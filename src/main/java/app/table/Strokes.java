/*
 * Two shared strokes one unit wide: a solid one, and a dashed one with dashes and gaps of 4 units
 * starting at phase 0.
 */
package app.table;

import java.awt.BasicStroke;
import java.awt.Stroke;

final class Strokes {
    static final Stroke SOLID = new BasicStroke(1f);
    static final Stroke DASHED = new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f,
                                                 new float[] {4f, 4f}, 0f);
}
