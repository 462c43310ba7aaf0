/*
 * Drives a scene's render step and the renderer it uses. Scene is a minimal subclass whose
 * processModel can be made to throw and whose encode and decode methods return their argument.
 * CountingView counts revalidate and update calls. render is expected to paint the pass into the
 * default layer's image and to revalidate and update the view on the pass. It must also bring the
 * pass's updateDepth back to zero even when processModel throws. The renderer test draws through
 * clips and records which edges it visits.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Collections;

import org.junit.Test;

public class SceneTest {

    static class Scene extends AbstractScene {
        RenderPass pass = new RenderPass();
        /**
         * When set, processModel throws, so the tests can check render's cleanup.
         */
        boolean fail;

        protected void processModel() {
            if (fail) {
                throw new IllegalStateException();
            }
        }

        public RenderPass getModel() { return pass; }
        public RenderPass getDefaultModel() { return pass; }
        public a.graph.Node encodeNode(a.graph.Node n) { return n; }
        public a.graph.Node decodeNode(a.graph.Node n) { return n; }
        public a.graph.Edge encodeEdge(a.graph.Edge e) { return e; }
        public a.graph.Edge decodeEdge(a.graph.Edge e) { return e; }
    }

    static class CountingView extends GraphView {
        int revalidated;
        int updated;

        public void revalidate() { revalidated++; }
        /**
         * Calls super so the real update still runs, and the test can check the scroll bar maximum
         * it sets.
         */
        public void update() { updated++; super.update(); }
    }

    /** Two boxes, 0..40 and 100..140 wide and 40 high, joined by an edge at y 20. */
    static NodeRealizer[] twoNodes(RenderPass pass) {
        NodeRealizer a = pass.createNode(0, 0, 40, 40);
        NodeRealizer b = pass.createNode(100, 0, 40, 40);
        pass.createEdge(a, b);
        return new NodeRealizer[] {a, b};
    }

    static BufferedImage image(int w, int h) {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, w, h);
        g.dispose();
        return image;
    }

    @Test
    public void renderPaintsTheLayerAndUpdatesTheViews() {
        Scene scene = new Scene();
        twoNodes(scene.pass);
        CountingView view = new CountingView();
        view.setRenderPass(scene.pass);
        // The counter is reset here so that only the revalidate caused by render is counted.
        view.revalidated = 0;
        scene.render();
        BufferedImage image = ((a.layer.impl.DefaultLayer) scene.getLayer()).getImage();
        // The image is expected to be 150 wide, past the boxes' right edge at 140.
        assertEquals(150, image.getWidth());
        assertEquals(Color.LIGHT_GRAY.getRGB(), image.getRGB(25, 25));
        assertEquals(Color.LIGHT_GRAY.getRGB(), image.getRGB(125, 25));
        // Between the boxes, y 25 must be painted while y 10 stays white.
        assertNotEquals(Color.WHITE.getRGB(), image.getRGB(75, 25));
        assertEquals(Color.WHITE.getRGB(), image.getRGB(75, 10));
        assertEquals(1, view.revalidated);
        assertEquals(1, view.updated);
        // The horizontal scroll maximum follows the pass's right edge at 140.
        assertEquals(140, GraphView.getHorizontalScrollBar(view).getMaximum());
        assertEquals(0, scene.pass.updateDepth);
    }

    @Test
    public void failingStepStillEndsTheUpdateAndSkipsTheViews() {
        Scene scene = new Scene();
        twoNodes(scene.pass);
        CountingView view = new CountingView();
        view.setRenderPass(scene.pass);
        // processModel will throw. render must still end its update, leave the view un-updated,
        // and produce no image.
        scene.fail = true;
        try {
            scene.render();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(0, scene.pass.updateDepth);
        assertEquals(0, view.updated);
        assertNull(((a.layer.impl.DefaultLayer) scene.getLayer()).getImage());
    }

    @Test
    public void emptyPassOrNoLayerPaintsNothing() {
        Scene scene = new Scene();
        // An empty pass yields no image. With the layer set to null, render still returns and
        // leaves updateDepth at zero.
        scene.render();
        assertNull(((a.layer.impl.DefaultLayer) scene.getLayer()).getImage());
        twoNodes(scene.pass);
        scene.setLayer(null);
        scene.render();
        assertEquals(0, scene.pass.updateDepth);
    }

    @Test
    public void rendererDrawsWhatMeetsTheClip() {
        RenderPass pass = new RenderPass();
        NodeRealizer[] nodes = twoNodes(pass);
        nodes[0].setSelected(true);
        nodes[1].setSelected(true);
        // The overlay comes from the secondary source, which here gives the second node only.
        Renderer renderer = new Renderer(new DefaultElementSource(),
                (p, mode) -> Collections.singletonList(nodes[1].getNode()).iterator()) {
            protected void drawEdge(Graphics2D g, Config config) {
                drawn.append(config == nodes[0] ? 'a' : 'b');
                super.drawEdge(g, config);
            }
        };
        BufferedImage plain = draw(renderer, pass, 150);
        // (120, 20) is inside the second box. (70, 20) lies between the boxes and is painted. Just
        // right of the first box (42, 2) stays white, while just right of the second box (142, 2)
        // is black.
        assertEquals(Color.LIGHT_GRAY.getRGB(), plain.getRGB(120, 20));
        assertNotEquals(Color.WHITE.getRGB(), plain.getRGB(70, 20));
        assertEquals(Color.WHITE.getRGB(), plain.getRGB(42, 2));
        assertEquals(Color.BLACK.getRGB(), plain.getRGB(142, 2));
        drawn.setLength(0);
        // A clip only 60 wide leaves a single edge call, recorded as 'a'.
        draw(renderer, pass, 60);
        assertEquals("a", drawn.toString());

        // Setting a user object must not change a single pixel of the result.
        renderer.setUserObject(new Object());
        BufferedImage locked = draw(renderer, pass, 150);
        for (int x = 0; x < 150; x++) {
            for (int y = 0; y < 50; y++) {
                assertEquals(plain.getRGB(x, y), locked.getRGB(x, y));
            }
        }
        try {
            // A null set of primary elements is refused with IllegalArgumentException.
            renderer.setPrimaryElements(null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * Shared by the renderer's override and the assertions, and cleared before each count.
     */
    private final StringBuilder drawn = new StringBuilder();

    private static BufferedImage draw(Renderer renderer, RenderPass pass, int clipWidth) {
        BufferedImage image = image(150, 50);
        Graphics2D g = image.createGraphics();
        // Only the clip changes between draw calls.
        g.setClip(0, 0, clipWidth, 50);
        renderer.drawUnder(g, pass);
        renderer.drawOver(g, pass);
        g.dispose();
        return image;
    }
}
