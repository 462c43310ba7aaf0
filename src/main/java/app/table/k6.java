package app.table;

/**
 * Registry key of the annotation painter, applied when a configuration is applied.
 */
public interface k6 {
    void apply(NodeRealizer realizer);
}
