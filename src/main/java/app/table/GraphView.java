package app.table;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

/**
 * Shows a pass on a canvas with two scroll bars. The view point is in pass coordinates.
 */
public class GraphView extends JPanel implements GraphComponent {
    RenderPass pass;
    GraphPainter painter = new Renderer();
    Graphics2D target;
    private final ViewCanvas canvas = new ViewCanvas(this);
    private final JScrollBar verticalBar = new JScrollBar(JScrollBar.VERTICAL);
    private final JScrollBar horizontalBar = new JScrollBar(JScrollBar.HORIZONTAL);
    private final JPanel cellRendererContainer = new JPanel();
    private final List drawables = new ArrayList();
    private final List prepared = new ArrayList();
    private double scale = 1.0;
    private boolean ignoreScrollEvents;

    public GraphView() {
        super(new BorderLayout());
        add(canvas, BorderLayout.CENTER);
        add(verticalBar, BorderLayout.EAST);
        add(horizontalBar, BorderLayout.SOUTH);
        cellRendererContainer.setVisible(false);
        add(cellRendererContainer, BorderLayout.NORTH);
        verticalBar.addAdjustmentListener(new ScrollAdjustmentListener(this));
        horizontalBar.addAdjustmentListener(new ScrollAdjustmentListener(this));
    }

    /**
     * The GraphView found walking up from a component, else null.
     */
    static GraphView fromSource(Object source) {
        Component c = source instanceof Component ? (Component) source : null;
        while (c != null && !(c instanceof GraphView)) {
            c = c.getParent();
        }
        return (GraphView) c;
    }

    static ViewCanvas getCanvas(GraphView view) {
        return view.canvas;
    }

    static JScrollBar getHorizontalScrollBar(GraphView view) {
        return view.horizontalBar;
    }

    static JScrollBar getVerticalScrollBar(GraphView view) {
        return view.verticalBar;
    }

    /**
     * True only while update sets the bars.
     */
    static boolean ignoresScrollEvents(GraphView view) {
        return view.ignoreScrollEvents;
    }

    public JComponent getComponent() {
        return canvas;
    }

    public Container getCellRendererContainer() {
        return cellRendererContainer;
    }

    public void setRenderPass(RenderPass pass) {
        this.pass = pass;
        if (!pass.components.contains(this)) {
            pass.components.add(this);
        }
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    /**
     * Sets the view point so the given point is at the middle of the view.
     */
    public void setCenter(double x, double y) {
        canvas.setViewPoint((int) Math.round(x - getWidth() / (2 * scale)), (int) Math.round(y - getHeight() / (2 * scale)));
    }

    /**
     * Makes g the target: white over the view size, then scaled and moved to the view point.
     */
    public void paintTo(Graphics2D g) {
        target = g;
        g.setRenderingHint(GraphUtils.CONTEXT, new GraphContext(this));
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.scale(scale, scale);
        g.translate(-canvas.viewPoint.x, -canvas.viewPoint.y);
    }

    void prepare(Drawable drawable) {
        prepared.add(drawable);
    }

    /**
     * Paints a prepared drawable onto the target and forgets it.
     */
    void render(Drawable drawable) {
        if (prepared.remove(drawable)) {
            drawable.paint(target);
        }
    }

    public void addDrawable(Drawable drawable) {
        drawables.add(drawable);
        repaint();
    }

    public void removeDrawable(Drawable drawable) {
        drawables.remove(drawable);
        repaint();
    }

    public List getDrawables() {
        return drawables;
    }

    /**
     * Zooms by 1.25, or moves the vertical bar by amount units (or blocks), against the wheel when
     * wheelDirection is false.
     */
    public void scroll(int amount, boolean block, boolean zoom, boolean wheelDirection, boolean increment) {
        if (zoom) {
            setScale(increment ? scale * 1.25 : scale / 1.25);
            update();
            return;
        }
        int step = amount * (block ? verticalBar.getBlockIncrement() : verticalBar.getUnitIncrement());
        verticalBar.setValue(verticalBar.getValue() + (wheelDirection ? step : -step));
    }

    /**
     * Sets the bars' ranges to the pass bounds, then repaints.
     */
    public void update() {
        if (pass != null) {
            Rectangle bounds = pass.getBounds();
            ignoreScrollEvents = true;
            horizontalBar.setValues(canvas.viewPoint.x, (int) (getWidth() / scale), bounds.x, bounds.x + bounds.width);
            verticalBar.setValues(canvas.viewPoint.y, (int) (getHeight() / scale), bounds.y, bounds.y + bounds.height);
            ignoreScrollEvents = false;
        }
        repaint();
    }
}
