package app.table;

/**
 * A named set of optional delegates, one per registry key.
 */
class RealizerConfig {
    final String name;
    eH nodePainter;
    ah edgePainter;
    gN labelPainter;
    g4 nodeLabelPainter;
    fo nodeShapePainter;
    hq portPainter;
    je edgeLabelPainter;
    iw nodeDecorator;
    i6 nodeTooltipPainter;
    dx selectionPainter;
    gV groupPainter;
    a.b.b.i extension;
    k0 nodeHighlighter;
    k6 annotationPainter;
    f5 borderPainter;
    hC nodeSelectionPainter;
    hf overlayPainter;

    RealizerConfig(String name) {
        this.name = name;
    }
}
