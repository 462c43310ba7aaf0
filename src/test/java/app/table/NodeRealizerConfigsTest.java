/*
 * Checks a registry of named configuration maps keyed by handler class. The tests cover adding,
 * looking up, listing, removing and applying a configuration to a node realizer. Applying marks
 * the realizer dirty and installs the map's NodePainter for later paint calls. An
 * AnnotationPainter in the map is called by setupRealizer and by applyConfiguration. All tests
 * share the registry from the static NodeRealizer.getConfigs(), so a name stays visible to other
 * tests until it is removed.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class NodeRealizerConfigsTest {

    /**
     * Fills the node's own rectangle in red, so red inside the box proves this painter ran.
     */
    private final NodePainter redPainter = (node, g) -> {
        g.setColor(Color.RED);
        g.fillRect((int) node.getX(), (int) node.getY(), (int) node.getWidth(), (int) node.getHeight());
    };

    @Test
    public void configuredPainterPaintsTheRealizer() {
        NodeRealizerConfigs configs = NodeRealizer.getConfigs();
        Map map = configs.createMap();
        map.put(NodePainter.class, redPainter);
        configs.addConfiguration("red", map);
        assertSame(redPainter, configs.lookup("red", NodePainter.class));
        assertTrue(configs.getNames().contains("red"));

        NodeRealizer realizer = new RenderPass().createNode(10, 10, 20, 20);
        configs.applyConfiguration(realizer, "red");
        assertTrue(realizer.dirty);
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        realizer.paint(g);
        g.dispose();
        // The box covers 10..30, so (20, 20) is red and (5, 5) outside it stays black.
        assertEquals(Color.RED.getRGB(), image.getRGB(20, 20));
        assertEquals(Color.BLACK.getRGB(), image.getRGB(5, 5));
        configs.removeConfiguration("red");
        assertFalse(configs.getNames().contains("red"));
    }

    @Test
    public void unknownNamesAndKeys() {
        NodeRealizerConfigs configs = NodeRealizer.getConfigs();
        configs.addConfiguration("plain", configs.createMap());
        // A lookup returns null for a key the map lacks, for an unrelated key, and for an unknown
        // name.
        assertNull(configs.lookup("plain", NodePainter.class));
        assertNull(configs.lookup("plain", String.class));
        assertNull(configs.lookup("missing", NodePainter.class));
        try {
            // Applying an unknown name throws IllegalArgumentException instead.
            configs.applyConfiguration(new RenderPass().createNode(0, 0, 1, 1), "missing");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void annotationPainterRunsOnApplyAndSetup() {
        List applied = new ArrayList();
        Map map = NodeRealizer.getConfigs().createMap();
        // Each call of the annotation painter appends one entry to applied.
        map.put(AnnotationPainter.class, (AnnotationPainter) applied::add);
        NodeRealizer realizer = new RenderPass().createNode(0, 0, 5, 5);
        // setupRealizer applies a map directly and does not register the name.
        NodeRealizerConfigs.setupRealizer(realizer, "annotated", map);
        assertEquals(1, applied.size());
        assertFalse(NodeRealizer.getConfigs().getNames().contains("annotated"));
        NodeRealizer.getConfigs().addConfiguration("annotated", map);
        NodeRealizer.getConfigs().applyConfiguration(realizer, "annotated");
        NodeRealizer.getConfigs().applyConfiguration(realizer, "annotated");
        // Two applies in a row add one call between them, for a total of two.
        assertEquals(2, applied.size());
    }
}
