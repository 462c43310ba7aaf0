/*
 * Exercises three undoable state holders against their targets. A size snapshot collapses a node
 * box to zero and expands it again. An activation toggle adds or removes the panel's lens drawable
 * from its view according to a stored flag. A snapshot command clears and restores handle pairs in
 * a store on undo and redo. Each test builds its own fixtures, so nothing carries over between
 * them.
 */
package app.table;

import static org.junit.Assert.*;

import app.graph.Handle;
import app.graph.Key;
import app.graph.Source;
import app.table.store.Store;

import org.junit.Test;

public class CommandsTest {

    @Test
    public void collapseZeroesAndExpandRestoresTheRecordedSize() {
        NodeBox box = new RenderPass().createNode(0, 0, 30, 20);
        // The snapshot records 30 by 20 here, and the later resize to 50 by 50 is not recorded, so
        // expand returns the box to 30 by 20.
        SizeSnapshot snapshot = new SizeSnapshot(new NodeSizeHandler(), box);
        box.setSize(50, 50);
        snapshot.collapse();
        assertEquals(0, box.getWidth(), 0);
        assertEquals(0, box.getHeight(), 0);
        // Collapsing must flag the box for repaint.
        assertTrue(box.dirty);
        box.setSize(5, 5);
        snapshot.expand();
        assertEquals(30, box.getWidth(), 0);
        assertEquals(20, box.getHeight(), 0);
    }

    @Test
    public void activationToggleRestoresTheStoredState() {
        GraphView view = new GraphView();
        Panel panel = new Panel(view, new RenderPass());
        panel.setActive(true);
        ActivationToggle on = new ActivationToggle(panel, true);
        on.deactivate();
        assertFalse(view.getDrawables().contains(Panel.getSelf(panel)));
        on.activate();
        assertTrue(view.getDrawables().contains(Panel.getSelf(panel)));
        // A toggle built with false stores the inactive state, so activating after deactivating
        // leaves the view with no drawables.
        ActivationToggle off = new ActivationToggle(panel, false);
        off.deactivate();
        off.activate();
        assertTrue(view.getDrawables().isEmpty());
    }

    @Test
    public void snapshotCommandPutsBackAndReleasesHandles() {
        Source source = new Source();
        Handle h1 = source.createNode();
        Handle h2 = source.createNode();
        Key key = source.createEdge(h1, h2);
        Store store = new Store();

        store.putHandles(key, h1, h2);
        // With the flag off, undo clears both handles for the key, and redo puts back the pair
        // that was stored when the command was built.
        SnapshotCommand plain = new SnapshotCommand(source, key, false, store);
        plain.undo();
        assertNull(store.getFirstHandle(key));
        assertNull(store.getSecondHandle(key));
        plain.redo();
        assertSame(h1, store.getFirstHandle(key));
        assertSame(h2, store.getSecondHandle(key));

        // With the flag on, undo restores the pair h1, h2 and redo clears the key. The second undo
        // then brings back h2, h1, which was the pair in the store when redo ran.
        SnapshotCommand persistent = new SnapshotCommand(source, key, true, store);
        store.putHandles(key, h2, h1);
        persistent.undo();
        assertSame(h1, store.getFirstHandle(key));
        assertSame(h2, store.getSecondHandle(key));
        store.putHandles(key, h2, h1);
        persistent.redo();
        assertNull(store.getFirstHandle(key));
        assertNull(store.getSecondHandle(key));
        persistent.undo();
        assertSame(h2, store.getFirstHandle(key));
        assertSame(h1, store.getSecondHandle(key));
    }
}
