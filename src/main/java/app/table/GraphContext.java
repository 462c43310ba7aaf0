package app.table;

/**
 * Tells painters which component they paint for.
 */
class GraphContext {
    private final GraphComponent component;

    GraphContext(GraphComponent component) {
        this.component = component;
    }

    GraphComponent getComponent() {
        return component;
    }
}
