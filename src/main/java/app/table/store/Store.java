/*
 * Keeps two parallel hash maps from a key to its first handle and to its second. putHandles writes
 * both and release removes both, so the maps stay in step. An absent key gives null from either
 * getter, and putting a key again replaces both handles.
 */
package app.table.store;

import java.util.HashMap;
import java.util.Map;

import app.data.Handle;
import app.data.Key;

/**
 * Keeps the two handles of each key.
 */
public class Store {
    private final Map firstHandles = new HashMap();
    private final Map secondHandles = new HashMap();

    public Handle getFirstHandle(Key key) {
        return (Handle) firstHandles.get(key);
    }

    public Handle getSecondHandle(Key key) {
        return (Handle) secondHandles.get(key);
    }

    public void putHandles(Key key, Handle first, Handle second) {
        firstHandles.put(key, first);
        secondHandles.put(key, second);
    }

    /**
     * Forgets both handles of the key.
     */
    public void release(Key key) {
        firstHandles.remove(key);
        secondHandles.remove(key);
    }
}
