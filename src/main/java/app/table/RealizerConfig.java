/*
 * A named bundle of optional delegates, one field per registry key type, each null until assigned.
 * Fields are package-visible and set directly. NodeRealizer.paint reads nodePainter and falls back
 * to the inherited paint while it is null.
 */
package app.table;

/**
 * A named set of optional delegates, one per registry key.
 */
class RealizerConfig {
    final String name;
    NodePainter nodePainter;
    EdgePainter edgePainter;
    LabelPainter labelPainter;
    NodeLabelPainter nodeLabelPainter;
    NodeShapePainter nodeShapePainter;
    PortPainter portPainter;
    EdgeLabelPainter edgeLabelPainter;
    NodeDecorator nodeDecorator;
    NodeTooltipPainter nodeTooltipPainter;
    SelectionPainter selectionPainter;
    GroupPainter groupPainter;
    a.b.b.Extension extension;
    NodeHighlighter nodeHighlighter;
    AnnotationPainter annotationPainter;
    BorderPainter borderPainter;
    NodeSelectionPainter nodeSelectionPainter;
    OverlayPainter overlayPainter;

    RealizerConfig(String name) {
        this.name = name;
    }
}
