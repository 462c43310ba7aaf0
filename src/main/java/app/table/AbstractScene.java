/*
 * Holds a drawing layer and runs one render cycle over a model pass supplied by subclasses.
 * render() brackets opening the pass, subclass processing and layer painting between beginUpdate
 * and endUpdate, then updates each component. Subclasses also provide node and edge encode/decode
 * conversions.
 */
package app.table;

public abstract class AbstractScene {

    /**
     * May become null through setLayer; paintLayer then skips painting.
     */
    private a.layer.Layer layer;

    protected AbstractScene() {
        // Runs from the constructor, so an override of createDefaultLayer executes before subclass
        // field initializers.
        this.layer = this.createDefaultLayer();
    }

    protected a.layer.Layer createDefaultLayer() {
        final a.layer.impl.DefaultLayer defaultLayer = new a.layer.impl.DefaultLayer();
        defaultLayer.setVisible(true);
        defaultLayer.setSpacing(5.0);
        defaultLayer.setOpaque(true);
        defaultLayer.setAntialiased(true);
        return defaultLayer;
    }

    public a.layer.Layer getLayer() {
        return this.layer;
    }

    public void setLayer(final a.layer.Layer layer) {
        this.layer = layer;
    }

    public void render() {
        final RenderPass pass = this.getModel();
        pass.beginUpdate();
        // The finally block ensures endUpdate runs even if a step throws; updateElements then does
        // not run.
        try {
            this.openModel(pass);
            this.processModel();
            this.paintLayer();
        }
        finally {
            pass.endUpdate();
        }
        this.updateElements();
    }

    protected abstract void processModel();

    void openModel(final RenderPass renderPass) {
        renderPass.open();
    }

    protected void paintLayer() {
        final a.layer.Layer layer = this.getLayer();
        if (layer != null) {
            // getModel is called again here, so it must return the same pass that render opened.
            final RenderPass pass = this.getModel();
            if (!pass.isEmpty()) {
                this.paintLayerWith(pass, layer);
            }
        }
    }

    void paintLayerWith(final RenderPass renderPass, final a.layer.Layer layer) {
        final LayerPainter painter = new LayerPainter();
        painter.setEnabled(true);
        painter.paint(renderPass, new a.layer.LayerAdapter(layer));
    }

    /**
     * Every item the cursor yields must be a GraphComponent, or the cast throws
     * ClassCastException.
     */
    protected void updateElements() {
        // GraphView components are revalidated before their update.
        final a.graph.Cursor cursor = this.getModel().components();
        while (cursor.ok()) {
            final GraphComponent graphComponent = (GraphComponent) cursor.current();
            if (graphComponent instanceof GraphView) {
                ((GraphView)graphComponent).revalidate();
            }
            graphComponent.update();
            cursor.next();
        }
    }

    /**
     * render calls this several times per cycle.
     */
    public abstract RenderPass getModel();

    public abstract RenderPass getDefaultModel();

    public abstract a.graph.Node encodeNode(final a.graph.Node node);

    public abstract a.graph.Node decodeNode(final a.graph.Node node);

    public abstract a.graph.Edge encodeEdge(final a.graph.Edge edge);

    public abstract a.graph.Edge decodeEdge(final a.graph.Edge edge);
}
