/*
 * Paints graph items in two passes, under and over, through one shared routine. Each pass gets a
 * drawer that names an element source; items from that source are looked up in the render pass,
 * culled against the clip and handed back to the drawer. When a user object is set, each item is
 * tested and drawn while holding that object's monitor.
 */
package app.table;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;

public class Renderer
        implements GraphPainter {

    /**
     * The setters reject null, but the two-argument constructor does not check its arguments.
     */
    private ElementSource primaryElements;
    private ElementSource secondaryElements;
    private Object userObject;
    private static final long key = RowKey.of( -2575023045246552924L, 6989333248770255770L, null ).advance( 219620092215760L );

    public Renderer() {
        this(new DefaultElementSource(), new DefaultElementSource());
    }

    public Renderer(final ElementSource primaryElements, final ElementSource secondaryElements) {
        this.primaryElements = primaryElements;
        this.secondaryElements = secondaryElements;
    }

    public ElementSource getPrimaryElements() {
        return this.primaryElements;
    }

    public void setPrimaryElements(final ElementSource primaryElements) {
        final long lcl = Renderer.key ^ 0x583b1f65b74aL;
        if (primaryElements == null) {
            throw new IllegalArgumentException("null");
        }
        this.primaryElements = primaryElements;
    }

    public ElementSource getSecondaryElements() {
        return this.secondaryElements;
    }

    public void setSecondaryElements(final ElementSource secondaryElements) {
        final long lcl = Renderer.key ^ 0x2c0e008cccbbL;
        if (secondaryElements == null) {
            throw new IllegalArgumentException("null");
        }
        this.secondaryElements = secondaryElements;
    }

    public void drawUnder(final Graphics2D graphics2D, final RenderPass renderPass) {
        this.drawElements(graphics2D, renderPass, new UnderlayDrawer(this, null));
    }

    public void drawOver(final Graphics2D graphics2D, final RenderPass renderPass) {
        this.drawElements(graphics2D, renderPass, new OverlayDrawer(this, null));
    }

    private void drawElements(final Graphics2D graphics2D, final RenderPass renderPass, final ElementDrawer drawer) {
        // getClipBounds returns null for an unclipped context, so the pass bounds serve as the
        // visibility area.
        Rectangle clip = graphics2D.getClipBounds();
        if (clip == null) {
            clip = renderPass.getBounds();
        }
        final ElementSource source = drawer.getSource();
        // Without a user object this loop draws everything and returns, so the locking loop below
        // runs only when a user object is set.
        if (!this.hasUserObject()) {
            // Both branches request items from the source with the same argument.
            final Iterator iterator = source.iterate(renderPass, 3);
            while (true) {
                if (!iterator.hasNext()) {
                    return;
                }
                final Object next = iterator.next();
                // Edges are looked up as EdgeView and tested with isNodeVisible; nodes become
                // Config and go through isEdgeVisible, and any other item is skipped.
                if (next instanceof a.graph.Edge) {
                    final EdgeView edgeView = renderPass.getEdgeView((a.graph.Edge)next);
                    if (!this.isNodeVisible(edgeView, clip)) {
                        continue;
                    }
                    drawer.draw(graphics2D, edgeView);
                    continue;
                }
                if (!(next instanceof a.graph.Node)) {
                    continue;
                }
                final Config config = renderPass.getConfig((a.graph.Node)next);
                if (!this.isEdgeVisible(config, clip)) {
                    continue;
                }
                drawer.draw(graphics2D, config);
            }
        }
        // With a user object set, every item is drawn while holding its lock.
        final Iterator syncIterator = source.iterate(renderPass, 3);
        while (syncIterator.hasNext()) {
            final Object next = syncIterator.next();
            if (next instanceof a.graph.Edge) {
                final a.graph.Edge edge = (a.graph.Edge)next;
                final EdgeView edgeView = renderPass.getEdgeView(edge);
                // The monitor is taken once per item, not for the whole loop, so other threads
                // using the same user object can interleave between items.
                synchronized (this.edgeLock(edge)) {
                    if (this.isNodeVisible(edgeView, clip)) {
                        drawer.draw(graphics2D, edgeView);
                    }
                    // Leaving the synchronized block through continue still releases the monitor.
                    continue;
                }
            }
            if (!(next instanceof a.graph.Node)) {
                continue;
            }
            final a.graph.Node node = (a.graph.Node)next;
            final Config config = renderPass.getConfig(node);
            synchronized (this.nodeLock(node)) {
                if (this.isEdgeVisible(config, clip)) {
                    drawer.draw(graphics2D, config);
                }
            }
        }
    }

    /**
     * Painting is left to the view itself; subclasses can override this hook to change it.
     */
    protected void drawNode(final Graphics2D graphics2D, final EdgeView edgeView) {
        edgeView.paint(graphics2D);
    }

    protected void drawEdge(final Graphics2D graphics2D, final Config config) {
        config.paint(graphics2D);
    }

    protected void drawNodeOverlay(final Graphics2D graphics2D, final EdgeView edgeView) {
        edgeView.paintOverlay(graphics2D);
    }

    protected void drawEdgeOverlay(final Graphics2D graphics2D, final Config config) {
        config.paintOverlay(graphics2D);
    }

    /**
     * Visibility is computed from the config's bounds rather than from a test the config performs
     * itself.
     */
    protected boolean isEdgeVisible(final Config config, final Rectangle2D rectangle2D) {
        // The rectangle comes from a shared cache and is reused, so width and height are reset to
        // -1 before config.addBounds writes into it.
        final Rectangle2D.Double bounds = RectCache.instance().bounds;
        bounds.height = -1.0;
        bounds.width = -1.0;
        config.addBounds(bounds);
        // Rectangle2D.intersects returns false for an empty rectangle, so if the bounds keep width
        // -1 the item counts as hidden; a zero-width clip also hides everything.
        return bounds.intersects(rectangle2D.getX(), rectangle2D.getY(), rectangle2D.getWidth(), rectangle2D.getHeight());
    }

    protected boolean isNodeVisible(final EdgeView edgeView, final Rectangle2D rectangle2D) {
        return edgeView.intersects(rectangle2D);
    }

    public Object getUserObject() {
        return this.userObject;
    }

    public void setUserObject(final Object userObject) {
        this.userObject = userObject;
    }

    /**
     * Switches drawElements between the plain loop and the per-item locking loop.
     */
    protected boolean hasUserObject() {
        return this.getUserObject() != null;
    }

    /**
     * Falls back to the edge itself when no user object is set, although drawElements only locks
     * when one is present.
     */
    protected Object edgeLock(final a.graph.Edge edge) {
        final Object userObject = this.getUserObject();
        return (userObject == null) ? edge : userObject;
    }

    protected Object nodeLock(final a.graph.Node node) {
        final Object userObject = this.getUserObject();
        return (userObject == null) ? node : userObject;
    }
}
