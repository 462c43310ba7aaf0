/*
 * Checks a factory that delegates to a graph owner. transformNode and transformEdge build a copy
 * of an old node or edge in a target source and record old-to-new pairs in the owner's nodeMap and
 * edgeMap. copyGraphWithMaps and copyGraph copy a whole source and leave those owner maps empty.
 * When the owner's factory field is set, it takes over node creation.
 */
package app.table;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import app.graph.Handle;
import app.graph.Key;
import app.graph.Source;

public class GraphFactoryTest {

    @Test
    public void defaultTransformsCreateInGraphAndRegisterNewToOld() {
        GraphOwner owner = new GraphOwner();
        DelegatingFactory factory = new DelegatingFactory(owner);
        Source old = new Source();
        Handle n = old.createNode();
        Key k = old.createEdge(n, n);
        // The marked flag must carry over to the new edge.
        k.setMarked(true);
        Source g = new Source();
        Handle s = factory.transformNode(g, n);
        Handle t = g.createNode();
        Key made = factory.transformEdge(g, s, t, k);
        assertSame(s, g.nodes().get(0));
        assertSame(s, owner.nodeMap.get(n));
        // The first entry in s's cursor is the new edge, so made leaves from s and, per the next
        // check, ends at t.
        assertSame(made, s.openCursor().current());
        assertSame(t, made.getNode());
        assertTrue(made.isMarked());
        assertSame(made, owner.edgeMap.get(k));
    }

    @Test
    public void ownersFactoryIsUsed() {
        GraphOwner owner = new GraphOwner();
        Handle fixed = new Source().createNode();
        // The anonymous factory returns a node from another source, so nothing is added to g.
        owner.factory = new DefaultGraphFactory() {
            public Handle transformNode(Source g, Handle node) {
                return fixed;
            }
        };
        Source g = new Source();
        Handle n = g.createNode();
        assertSame(fixed, new DelegatingFactory(owner).transformNode(g, n));
        // g still holds only n, which shows the owner's factory replaced the default creation
        // rather than adding to it.
        assertEquals(1, g.nodes().size());
        assertSame(fixed, owner.nodeMap.get(n));
    }

    @Test
    public void copiesFillMapsAndRegisterNothing() {
        Source src = new Source();
        Handle a = src.createNode(), b = src.createNode();
        Key ab = src.createEdge(a, b), ba = src.createEdge(b, a);
        ab.setMarked(true);
        GraphOwner owner = new GraphOwner();
        DelegatingFactory factory = new DelegatingFactory(owner);
        Source dst = new Source();
        // Raw maps, filled by the copy with old keys to new nodes and edges.
        Map nodes = new HashMap(), keys = new HashMap();
        factory.copyGraphWithMaps(src, dst, nodes, keys);
        // Copied nodes appear in dst in the same order as their originals in src.
        assertEquals(Arrays.asList(nodes.get(a), nodes.get(b)), dst.nodes());
        Key abCopy = (Key) keys.get(ab), baCopy = (Key) keys.get(ba);
        assertSame(abCopy, ((Handle) nodes.get(a)).openCursor().current());
        assertSame(nodes.get(b), abCopy.getNode());
        assertTrue(abCopy.isMarked());
        assertSame(nodes.get(a), baCopy.getNode());
        assertFalse(baCopy.isMarked());
        Source other = new Source();
        factory.copyGraph(src, other);
        assertEquals(2, other.nodes().size());
        // The first node of the copy is a's copy, and its first edge is ab's copy, which kept the
        // mark.
        assertTrue(((Handle) other.nodes().get(0)).openCursor().current().isMarked());
        // Neither copy call registered anything in the owner's maps.
        assertTrue(owner.nodeMap.isEmpty() && owner.edgeMap.isEmpty());
    }
}
