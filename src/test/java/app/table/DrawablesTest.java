/*
 * Paints drawable helpers into a 300 by 100 black image and checks both the pixels they light and
 * the bounds they report. assertPaintedInside fails on any non-black pixel outside a rectangle,
 * which ties each painter's getBounds to what it really draws. The cases are a dashed drag line, a
 * selection line, an image painter that follows a live rectangle, and a composite overlay. The
 * overlay's markers and extra rectangle depend on an edge layer flag and a key's marked state.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import app.geom.Point;
import app.graph.Handle;
import app.graph.Key;
import app.graph.Source;
import app.graph.WorkQueue;
import org.junit.Test;

public class DrawablesTest {

    /**
     * JUnit makes a new instance for each test, so every test starts from a fresh all-black image.
     */
    private final BufferedImage image = new BufferedImage(300, 100, BufferedImage.TYPE_INT_RGB);
    private final Graphics2D g = image.createGraphics();

    // A 1-px stroke also lights the pixel at a line's end coordinate, so the far edges count as inside.
    private void assertPaintedInside(Rectangle b) {
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                if (image.getRGB(x, y) != Color.BLACK.getRGB()) {
                    assertTrue(x + "," + y, x >= b.x && x <= b.x + b.width && y >= b.y && y <= b.y + b.height);
                }
            }
        }
    }

    @Test
    public void dragLineIsDashedInsideItsBounds() {
        DragState state = new DragState(new Point(20, 30));
        // From (20, 30) with offset 40, 0 the line runs to (60, 30). The expected bounds, 15..65
        // by 25..35, are that segment grown by 5 on every side.
        DragLinePainter line = new DragLinePainter(state, 40, 0);
        g.setColor(Color.WHITE);
        line.paint(g);
        // After drawing dashes, the painter must leave the graphics with the solid stroke.
        assertEquals(Strokes.SOLID, g.getStroke());
        int lit = 0;
        for (int x = 20; x <= 60; x++) {
            lit += image.getRGB(x, 30) == Color.WHITE.getRGB() ? 1 : 0;
        }
        // A dashed line lights only part of the 41 pixels from x 20 to 60, so the count must fall
        // strictly between 10 and 35.
        assertTrue(lit > 10 && lit < 35);
        assertEquals(new Rectangle(15, 25, 50, 10), line.getBounds());
        assertPaintedInside(line.getBounds());
        // A zero-length drag still reports a 10 by 10 box centred on the start point.
        assertEquals(new Rectangle(15, 25, 10, 10), new DragLinePainter(state, 0, 0).getBounds());
    }

    @Test
    public void selectionLineAndHandleInsideBounds() {
        SelectionLinePainter line = new SelectionLinePainter(new LineTool(new Point(100, 50)), new Point(150, 80));
        assertEquals(new Rectangle(30, 30, 180, 40), line.getBounds());
        g.setColor(Color.WHITE);
        line.paint(g);
        // Both lit pixels lie inside the expected bounds of 30..210 by 30..70.
        assertEquals(Color.WHITE.getRGB(), image.getRGB(45, 50));
        assertEquals(Color.WHITE.getRGB(), image.getRGB(100, 52));
        assertPaintedInside(line.getBounds());
    }

    @Test
    public void imageAtRectangleCornerAtOwnSize() {
        BufferedImage red = new BufferedImage(5, 5, BufferedImage.TYPE_INT_RGB);
        Graphics2D rg = red.createGraphics();
        rg.setColor(Color.RED);
        rg.fillRect(0, 0, 5, 5);
        Rectangle rect = new Rectangle(10, 10, 30, 30);
        // The painter draws the image at the rectangle's corner at its own 5 by 5 size, not
        // stretched to 30 by 30. So (14, 14) is red and (15, 15) stays black.
        ImagePainter painter = new ImagePainter(red, rect);
        painter.paint(g);
        assertEquals(Color.RED.getRGB(), image.getRGB(14, 14));
        assertEquals(Color.BLACK.getRGB(), image.getRGB(15, 15));
        // Moving the rectangle after construction moves the next paint, so the painter reads the
        // rectangle each time.
        rect.setLocation(50, 60);
        painter.paint(g);
        assertEquals(Color.RED.getRGB(), image.getRGB(50, 60));
        // Translating the returned bounds must not move the painter, which still reports a
        // rectangle equal to rect.
        painter.getBounds().translate(100, 0);
        assertEquals(rect, painter.getBounds());
    }

    @Test
    public void overlayMarkersAndOverlayOnTop() {
        Source graph = new Source();
        Handle node = graph.createNode();
        Key key = graph.createEdge(node, graph.createNode());
        WorkQueue points = new WorkQueue();
        points.add(new Point(20, 20));
        points.add(new Point(60, 25));
        EdgeLayer layer = new EdgeLayer(true);
        CompositeOverlay overlay = new CompositeOverlay(layer, points, new Rectangle(0, 0, 50, 50), node, key);
        g.setColor(Color.WHITE);
        // A white background lets the black marker pixels show.
        g.fillRect(0, 0, 300, 100);
        overlay.paint(g);
        // With the key unmarked, the marker at (20, 20) paints (21, 21) black but leaves (23, 23)
        // white.
        assertEquals(Color.BLACK.getRGB(), image.getRGB(21, 21));
        assertEquals(Color.WHITE.getRGB(), image.getRGB(23, 23));
        assertEquals(new Rectangle(0, 0, 50, 50), overlay.getBounds());
        // Once the layer has an overlay and the key is marked, markers turn red. The overlay
        // rectangle is painted blue over the marker at (60, 25). The bounds grow to the union
        // 0..90 by 0..60.
        layer.overlay = new Rectangle(60, 20, 30, 40);
        key.setMarked(true);
        overlay.paint(g);
        assertEquals(Color.RED.getRGB(), image.getRGB(21, 21));
        assertEquals(Color.RED.getRGB(), image.getRGB(61, 26));
        assertEquals(Color.BLUE.getRGB(), image.getRGB(60, 25));
        assertEquals(new Rectangle(0, 0, 90, 60), overlay.getBounds());

        // With the layer flag false, the overlay rectangle is neither painted nor counted in the
        // bounds, so the red marker at (60, 25) shows.
        layer = new EdgeLayer(false);
        layer.overlay = new Rectangle(60, 20, 30, 40);
        overlay = new CompositeOverlay(layer, points, new Rectangle(0, 0, 50, 50), node, key);
        overlay.paint(g);
        assertEquals(Color.RED.getRGB(), image.getRGB(60, 25));
        assertEquals(new Rectangle(0, 0, 50, 50), overlay.getBounds());

        // Every queue element is read as a point, so a string makes paint throw
        // ClassCastException.
        points.add("not a point");
        try {
            overlay.paint(g);
            fail();
        } catch (ClassCastException expected) {
        }
    }
}
