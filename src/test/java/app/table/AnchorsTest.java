/*
 * Tests how the anchors move a target by a drag delta, with a flag byte choosing which axes follow
 * it. Frame and composed anchors store the moved point relative to the corner of a box. The
 * composed anchor also writes that offset into its realizer and can locate the point again.
 */
package app.table;

import static org.junit.Assert.*;

import app.geom.Point;
import org.junit.Test;

public class AnchorsTest {

    @Test
    public void shapeAnchorMovesAnchoredAxesOnly() {
        // Start (10, 20) and delta (4, 7): flag 0 keeps both axes, 1 moves x to 14, 2 moves y to
        // 27, and 3 moves both.
        double[][] expected = {{10, 20}, {14, 20}, {10, 27}, {14, 27}};
        for (int flags = 0; flags < 4; flags++) {
            Node target = new Node(null);
            new ShapeAnchor(target, new Point(10, 20), (byte) flags).moveTo(4, 7);
            assertEquals(expected[flags][0], target.getX(), 0);
            assertEquals(expected[flags][1], target.getY(), 0);
        }
    }

    @Test
    public void frameAnchorStoresPlaceRelativeToItsEndsBox() {
        Edge edge = new Edge(new NodeBox(null, 30, 5, 10, 10), new NodeBox(null, 45, 8, 10, 10));
        // (40, 10) plus (10, 2) is (50, 12). Minus the source box corner (30, 5) it gives (20, 7),
        // and minus the target box corner (45, 8) it gives (5, 4).
        new FrameAnchor(edge.getSource(), new Point(40, 10), (byte) 3).moveTo(10, 2);
        assertEquals(20, edge.getSource().getX(), 0);
        assertEquals(7, edge.getSource().getY(), 0);
        new FrameAnchor(edge.getTarget(), new Point(40, 10), (byte) 3).moveTo(10, 2);
        assertEquals(5, edge.getTarget().getX(), 0);
        assertEquals(4, edge.getTarget().getY(), 0);
    }

    @Test
    public void composedAnchorMovesRealizerLocationAndLocatesBack() {
        RenderPass pass = new RenderPass();
        NodeRealizer box = pass.createNode(30, 40, 10, 10);
        Realizer realizer = new Realizer(pass, box);
        Edge edge = new Edge(box, pass.createNode(100, 100, 10, 10));
        ComposedAnchor anchor = new ComposedAnchor(realizer, edge.getSource(), new Point(50, 60), (byte) 1);
        // Flag 1 moves only x, to (55, 60). Minus the corner (30, 40) that is (25, 20), which
        // lands on both the node and the realizer, and locateAt maps the same delta back to (55,
        // 60).
        anchor.moveTo(5, 7);
        assertEquals(25, edge.getSource().getX(), 0);
        assertEquals(20, edge.getSource().getY(), 0);
        assertEquals(25, realizer.getRelativeLocation().dx, 0);
        assertEquals(20, realizer.getRelativeLocation().dy, 0);
        Point located = anchor.locateAt(5, 7);
        assertEquals(55, located.x, 0);
        assertEquals(60, located.y, 0);

        Node hostless = new Edge(box, box).getTarget();
        // Without a realizer and with flag 3, both axes move: (55, 67) minus the corner (30, 40)
        // is (25, 27).
        new ComposedAnchor(null, hostless, new Point(50, 60), (byte) 3).moveTo(5, 7);
        assertEquals(25, hostless.getX(), 0);
        assertEquals(27, hostless.getY(), 0);
    }

    @Test
    public void axisPairTranslatesOneAxisByFlag() {
        AxisPair pair = new AxisPair(new Point(1, 2), 10, 10);
        // AxisPair maps flags differently from the anchors: 0 moves y (2 + 4 = 6), 1 moves x (1 +
        // 3 = 4), and 2 moves neither.
        pair.translate(3, 4, (byte) 0);
        assertEquals(1, pair.xAxis.position, 0);
        assertEquals(6, pair.yAxis.position, 0);
        pair.translate(3, 4, (byte) 1);
        assertEquals(4, pair.xAxis.position, 0);
        assertEquals(6, pair.yAxis.position, 0);
        pair.translate(3, 4, (byte) 2);
        assertEquals(4, pair.xAxis.position, 0);
        assertEquals(6, pair.yAxis.position, 0);
    }
}
