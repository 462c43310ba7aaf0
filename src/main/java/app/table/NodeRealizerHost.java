package app.table;

/**
 * The model that owns the nodes: changes, clipboards and repaints go through it.
 */
public interface NodeRealizerHost {
    GraphComponent getCurrentComponent();

    void beginChange();

    void endChange();

    app.graph.Clipboard createClipboard();

    void repaint();

    Config getConfig(a.graph.Node node);
}
