package app.table;

/**
 * Registry key of the annotation painter, applied when a configuration is applied.
 */
public interface AnnotationPainter {
    void apply(NodeRealizer realizer);
}
