/*
 * Wraps a GraphView to read and set its visible area in pass coordinates. Every setter forwards to
 * the view, and OverviewPanel calls refresh after setCenter so the change shows.
 */
package app.table;

import java.awt.geom.Point2D;

/**
 * The visible part of a GraphView, in pass coordinates.
 */
class Viewport {
    private final GraphView view;

    Viewport(GraphView view) {
        this.view = view;
    }

    Point2D getCenter() {
        // The centre is the canvas view point plus half the view size divided by the scale. For
        // example, a 400 by 200 view at scale 2 with view point (10, 5) gives (110, 55).
        java.awt.Point viewPoint = GraphView.getCanvas(view).viewPoint;
        return new Point2D.Double(viewPoint.x + view.getWidth() / (2 * view.getScale()),
                                  viewPoint.y + view.getHeight() / (2 * view.getScale()));
    }

    void setCenter(double x, double y) {
        view.setCenter(x, y);
    }

    GraphView getView() {
        return view;
    }

    double getZoom() {
        return view.getScale();
    }

    void setZoom(double zoom) {
        view.setScale(zoom);
    }

    void refresh() {
        view.update();
    }
}
