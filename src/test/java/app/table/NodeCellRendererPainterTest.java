/*
 * Installs a cell-renderer painter as a named configuration and checks what it paints. A node
 * painted through a view gets the renderer's component stamped into its box, with the value looked
 * up in a data map. A node painted without a view gets the plain box and never reaches the
 * renderer. The values list records every renderer call. The label is shared so the tests can
 * check its state after painting.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;

import org.junit.Test;

public class NodeCellRendererPainterTest {

    private final List values = new ArrayList();
    private final JLabel label = new JLabel();

    private NodeRealizer configuredNode(RenderPass pass) {
        label.setOpaque(true);
        label.setBackground(Color.GREEN);
        label.setDoubleBuffered(true);
        a.graph.DataMap valueMap = new a.graph.DataMap();
        // Each call records the value it was given and returns the same label.
        NodeCellRenderer renderer = (view, node, value, selected) -> {
            values.add(value);
            return label;
        };
        Map map = NodeRealizer.getConfigs().createMap();
        map.put(NodePainter.class, new NodeCellRendererPainter(renderer, valueMap));
        // The name is registered on the configs from the static NodeRealizer.getConfigs(), so it
        // stays there for any later test.
        NodeRealizer.getConfigs().addConfiguration("cells", map);
        NodeRealizer node = pass.createNode(10, 10, 40, 20);
        // The value is keyed by the realizer's underlying node, which is where the painter looks
        // it up.
        valueMap.put(node.getNode(), "text");
        NodeRealizer.getConfigs().applyConfiguration(node, "cells");
        return node;
    }

    @Test
    public void rendererComponentAppearsInTheBox() {
        RenderPass pass = new RenderPass();
        NodeRealizer node = configuredNode(pass);
        GraphView view = new GraphView();
        view.setSize(100, 100);
        view.setRenderPass(pass);
        BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        GraphView.getCanvas(view).paintComponent(g);
        assertEquals(List.of("text"), values);
        // The box covers 10..50 by 10..30, so (45, 25) shows the green label and (60, 25) outside
        // it stays white.
        assertEquals(Color.GREEN.getRGB(), image.getRGB(45, 25));
        assertEquals(Color.WHITE.getRGB(), image.getRGB(60, 25));
        // After painting, the label must still be double buffered and must have no parent.
        assertTrue(label.isDoubleBuffered());
        assertNull(label.getParent());

        // Selecting the node adds no renderer call, since values keeps one entry. The box then
        // paints orange with red at its left edge, x 10.
        node.setSelected(true);
        GraphView.getCanvas(view).paintComponent(g);
        assertEquals(1, values.size());
        assertEquals(Color.ORANGE.getRGB(), image.getRGB(45, 25));
        assertEquals(Color.RED.getRGB(), image.getRGB(10, 25));
    }

    @Test
    public void withoutAViewThePlainBoxIsPainted() {
        NodeRealizer node = configuredNode(new RenderPass());
        BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
        // With no view, the renderer is never called.
        node.paint(image.createGraphics());
        assertTrue(values.isEmpty());
        assertEquals(Color.WHITE.getRGB(), image.getRGB(45, 25));
        assertEquals(Color.BLACK.getRGB(), image.getRGB(10, 25));
    }
}
