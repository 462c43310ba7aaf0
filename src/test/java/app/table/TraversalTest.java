/*
 * Checks traversal helpers. A visitor collects the nodes it reaches into a list. An expander
 * returns a node's outgoing keys that lead to a visited node or are marked. The remaining helpers
 * are two filters and a mapper. One filter refuses edges touching a set of new nodes. The other
 * accepts a key only when its stored mark is MARKER. The mapper returns each key itself.
 */
package app.table;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import a.graph.DataMap;
import a.graph.Edge;
import a.graph.Node;
import app.graph.Handle;
import app.graph.Key;
import app.graph.Source;

public class TraversalTest {

    @Test
    public void visitorCollectsAndExpanderExpandsVisitedOrMarkedKeys() {
        List list = new ArrayList();
        CollectingVisitor visitor = new CollectingVisitor(list);
        Node a = new Node(null), b = new Node(null), c = new Node(null);
        assertTrue(visitor.acceptIndex(7));
        // The visitor collects the target b, not the source a.
        assertTrue(visitor.acceptAndCollect(a, new Edge(a, b), b, 0));
        visitor.collectNode(c);
        assertEquals(Arrays.asList(b, c), list);

        Source g = new Source();
        Handle from = g.createNode(), seen = g.createNode(), other = g.createNode();
        Key toSeen = g.createEdge(from, seen);
        g.createEdge(from, other);
        Key marked = g.createEdge(from, other);
        // There are two edges to other: the unmarked one is left out and the marked one is kept.
        marked.setMarked(true);
        Key toSeenAgain = g.createEdge(from, seen);
        Expander expander = new Expander();
        expander.visited.set(seen.getIndex());
        // Both edges to seen are kept because seen's index is set in visited. The result follows
        // creation order.
        assertEquals(Arrays.asList(toSeen, marked, toSeenAgain), expander.expandFrom(from));
        // Expanding must leave the pending queue empty.
        assertTrue(expander.pending.isEmpty());
    }

    @Test
    public void filtersRefuseNewEndsAndMapKeysToThemselves() {
        Node fresh = new Node(null), a = new Node(null), b = new Node(null);
        EdgeNotNewFilter notNew = new EdgeNotNewFilter(null, new HashSet(Arrays.asList(fresh)));
        assertTrue(notNew.getBool(new Edge(a, b)));
        assertFalse(notNew.getBool(new Edge(fresh, a)));
        // An edge is refused when the new node is at either end.
        assertFalse(notNew.getBool(new Edge(a, fresh)));

        DataMap marks = new DataMap();
        marks.put("inter", EdgeFilterSource.MARKER);
        assertTrue(new MarkedInterEdgeFilter(null, marks).getBool("inter"));

        Object key = new Object();
        assertSame(key, new IdentityMapper(null).get(key));
    }

    @Test
    public void filterEdgeCases() {
        try {
            // A value that is not an edge makes the filter throw ClassCastException.
            new EdgeNotNewFilter(null, new HashSet()).getBool("not a key");
            fail();
        } catch (ClassCastException expected) {
        }
        DataMap marks = new DataMap();
        marks.put("equal", new Object() {
            public boolean equals(Object o) {
                return true;
            }
        });
        marks.put("true", Boolean.TRUE);
        MarkedInterEdgeFilter filter = new MarkedInterEdgeFilter(null, marks);
        // Neither a value whose equals always returns true nor Boolean.TRUE counts as marked, and
        // a missing key is unmarked too.
        assertFalse(filter.getBool("equal"));
        assertFalse(filter.getBool("true"));
        assertFalse(filter.getBool("missing"));
        // The mapper passes null through as null.
        assertNull(new IdentityMapper(null).get(null));
    }
}
