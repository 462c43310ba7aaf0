package app.graph;

import java.util.ArrayList;

/**
 * A work queue that can be walked in order with a cursor.
 */
public class WorkQueue extends app.data.WorkQueue {

    public ElementCursor cursor() {
        return new ElementCursor(new ArrayList(this));
    }
}
