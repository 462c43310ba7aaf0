/*
 * Paints a view with its lens panel active and checks pixels. Inside the lens circle the render
 * pass appears zoomed, and inside the lens square outside the circle the plain boxes show. The
 * fields are shared by paintTwice and each test, so a test that changes the zoom or a client
 * property must do so before calling paintTwice.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class MagnifierTest {

    private final RenderPass pass = new RenderPass();
    private final GraphView view = new GraphView();
    private final Panel panel = new Panel(view, pass);
    private final Magnifier lens = Panel.getSelf(panel);

    /** A box at the lens centre (150, 150) and one at (50, 50), outside the circle but inside its square. */
    private BufferedImage paintTwice() {
        pass.createNode(140, 140, 20, 20);
        pass.createNode(50, 50, 20, 20);
        view.setSize(300, 300);
        view.setRenderPass(pass);
        lens.setCenter(new app.geom.Point(150, 150));
        view.addDrawable(new Drawable() {
            public void paint(Graphics2D g) { }
            public Rectangle getBounds() { return new Rectangle(); }
        });
        panel.setActive(true);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // The view is painted twice, and after the second paint the lens must have no pending work
        // left.
        GraphView.getCanvas(view).paintComponent(g);
        GraphView.getCanvas(view).paintComponent(g);
        g.dispose();
        assertTrue(lens.pending.isEmpty());
        return image;
    }

    private static void assertLensShown(BufferedImage image) {
        // (165, 150) is inside the circle, on the zoomed centre box. (55, 55) is outside the
        // circle but on the plain box at 50, 50. (150, 50) is on neither and stays black.
        assertEquals(Color.LIGHT_GRAY.getRGB(), image.getRGB(165, 150));
        assertEquals(Color.LIGHT_GRAY.getRGB(), image.getRGB(55, 55));
        assertEquals(Color.BLACK.getRGB(), image.getRGB(150, 50));
    }

    @Test
    public void lensShowsThePassZoomedInsideTheCircle() {
        assertLensShown(paintTwice());
    }

    @Test
    public void lensPaintsThroughAClipWithoutDoubleBuffering() {
        // This property switches the lens to painting through a clip, and the expected pixels stay
        // the same.
        view.putClientProperty("MagnifierViewMode.noDoubleBuffering", Boolean.TRUE);
        assertLensShown(paintTwice());
    }

    @Test
    public void zoomOneDrawsTheRingOnly() {
        lens.setZoom(1);
        BufferedImage image = paintTwice();
        // At zoom 1, (165, 150) lies just right of the unzoomed centre box at 140..160 and is
        // expected white, not the box's light gray.
        assertEquals(Color.WHITE.getRGB(), image.getRGB(165, 150));
        assertEquals(Color.BLACK.getRGB(), image.getRGB(150, 50));
    }
}
