package app.table;

import java.awt.Graphics2D;
import java.awt.RenderingHints;

final class GraphUtils {
    /**
     * The rendering hint that GraphView.paintTo sets to the view's context.
     */
    static final RenderingHints.Key CONTEXT = new RenderingHints.Key(0) {
        public boolean isCompatibleValue(Object value) {
            return value instanceof GraphContext;
        }
    };

    /**
     * The context of the view painting into g, or null.
     */
    static GraphContext getContext(Graphics2D g) {
        return (GraphContext) g.getRenderingHint(CONTEXT);
    }
}
