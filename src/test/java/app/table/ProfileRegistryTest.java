/*
 * Checks a registry of named edge profiles built from handler maps. A map missing either the
 * PathCalculator or the BendHandler is refused. Applying a profile sets the edge's path from the
 * calculator and notifies the map's ProfileListener. Removing a profile leaves an edge's path as
 * it was. The registry comes from the static ProfiledElement.getProfiles(), so profiles added here
 * are shared across tests.
 */
package app.table;

import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class ProfileRegistryTest {

    @Test
    public void appliedProfileShapesTheEdgePath() {
        ProfileRegistry profiles = ProfiledElement.getProfiles();
        RenderPass pass = new RenderPass();
        EdgeView edge = pass.createEdge(pass.createNode(0, 0, 10, 10), pass.createNode(50, 0, 10, 10));
        // Before any profile, the edge crosses the gap between the boxes at x 20..25.
        assertTrue(edge.intersects(new Rectangle(20, 0, 5, 10)));

        List applied = new ArrayList();
        // The calculator ignores both ends and returns a box at y 100, far from either node, so
        // the path checked below can only have come from it.
        PathCalculator box = (source, target) -> new Rectangle(0, 100, 10, 10);
        Map handlers = profiles.createDefaultHandlers();
        handlers.put(PathCalculator.class, box);
        handlers.put(ProfileListener.class, (ProfileListener) applied::add);
        profiles.addProfile("boxed", handlers);
        assertSame(box, profiles.getHandler("boxed", PathCalculator.class));
        assertNull(profiles.getHandler("boxed", Object.class));
        assertNull(profiles.getHandler("missing", PathCalculator.class));

        profiles.applyProfile(edge, "boxed");
        profiles.applyProfile(edge, "boxed");
        assertEquals(new Rectangle(0, 100, 10, 10), edge.path);
        // The listener is called once across two applies of the same profile, and it receives the
        // edge.
        assertEquals(1, applied.size());
        assertSame(edge, applied.get(0));

        profiles.removeProfile("boxed");
        assertFalse(profiles.getProfileNames().contains("boxed"));
        // Even after the profile is removed, refresh keeps the path it produced.
        edge.refresh();
        assertEquals(new Rectangle(0, 100, 10, 10), edge.path);
    }

    @Test
    public void refusesIncompleteMapsAndUnknownNames() {
        ProfileRegistry profiles = ProfiledElement.getProfiles();
        // Removing either required handler must make addProfile refuse the map.
        for (Class missing : new Class[] {PathCalculator.class, BendHandler.class}) {
            Map handlers = profiles.createDefaultHandlers();
            handlers.remove(missing);
            try {
                profiles.addProfile("incomplete", handlers);
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
        assertFalse(profiles.getProfileNames().contains("incomplete"));
        RenderPass pass = new RenderPass();
        try {
            profiles.applyProfile(pass.createEdge(pass.createNode(0, 0, 1, 1), pass.createNode(5, 5, 1, 1)), "missing");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
