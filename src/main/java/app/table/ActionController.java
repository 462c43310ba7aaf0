package app.table;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

/**
 * Runs actions at the last mouse position over a view's canvas.
 */
class ActionController extends MouseMotionAdapter {
    private final GraphView view;
    private java.awt.Point mouse = new java.awt.Point();

    ActionController(GraphView view) {
        this.view = view;
        view.getComponent().addMouseMotionListener(this);
    }

    public void mouseMoved(MouseEvent e) {
        mouse = e.getPoint();
    }

    /**
     * The last mouse position, in pass coordinates.
     */
    app.geom.Point resolvePosition(ActionEvent e) {
        java.awt.Point viewPoint = GraphView.getCanvas(view).viewPoint;
        return new app.geom.Point(viewPoint.x + mouse.x / view.getScale(), viewPoint.y + mouse.y / view.getScale());
    }

    /**
     * Code 0 toggles the selection of the node whose box holds the point.
     */
    void execute(byte code, app.geom.Point p) {
        if (code != 0 || view.pass == null) {
            return;
        }
        for (Object o : view.pass.configs.values()) {
            Config config = (Config) o;
            if (p.x >= config.getX() && p.x <= config.getX() + config.getWidth()
                    && p.y >= config.getY() && p.y <= config.getY() + config.getHeight()) {
                config.setSelected(!config.isSelected());
                view.repaint();
                return;
            }
        }
    }
}
