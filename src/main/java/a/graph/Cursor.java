/*
 * Steps through a list by index from zero: ok checks the index is in range, current reads that
 * element, next advances.
 */
package a.graph;

import java.util.List;

/**
 * Walks a list from its first element.
 */
public class Cursor {
    private final List items;
    private int index;

    public Cursor(List items) {
        this.items = items;
    }

    public boolean ok() {
        return index < items.size();
    }

    public Object current() {
        return items.get(index);
    }

    public void next() {
        index++;
    }
}
