package app.graph;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds copied items; once closed its list can no longer change.
 */
public class Clipboard {
    private List items = new ArrayList();

    public void add(Object item) {
        items.add(item);
    }

    public List getItems() {
        return items;
    }

    public void close() {
        items = Collections.unmodifiableList(items);
    }
}
