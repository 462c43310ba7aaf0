package app.table;

import javax.swing.JComponent;

/**
 * Holds a renderer component while a NodeCellRendererPainter paints it.
 */
class CellRendererHost extends JComponent {
    private final NodeCellRendererPainter painter;

    CellRendererHost(NodeCellRendererPainter painter) {
        this.painter = painter;
    }
}
