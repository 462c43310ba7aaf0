package app.table;

/**
 * Owns a magnifying lens over a view of a pass.
 */
class Panel implements Activatable {
    final GraphView view;
    private final RenderPass pass;
    private final Magnifier magnifier;

    Panel(GraphView view, RenderPass pass) {
        this.view = view;
        this.pass = pass;
        this.magnifier = new Magnifier(this, new GraphView());
    }

    RenderPass getRenderPass() {
        return pass;
    }

    static Magnifier getSelf(Panel panel) {
        return panel.magnifier;
    }

    /**
     * Adds the lens to the view, or removes it.
     */
    public void setActive(boolean active) {
        if (active) {
            view.addDrawable(magnifier);
        } else {
            view.removeDrawable(magnifier);
        }
    }
}
