/*
 * Steps through a list by index from zero: isValid checks the index is in range, current reads
 * that element, moveNext advances.
 */
package app.graph;

import java.util.List;

/**
 * Walks a list from its first element.
 */
public class ElementCursor {
    private final List items;
    private int index;

    public ElementCursor(List items) {
        this.items = items;
    }

    public boolean isValid() {
        return index < items.size();
    }

    public void moveNext() {
        index++;
    }

    public Object current() {
        return items.get(index);
    }
}
