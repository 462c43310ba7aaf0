/*
 * Undoable command that moves a key's pair of store handles in and out of the store. A persistent
 * command captures the handles at construction and puts them back on undo. A non-persistent
 * command does the reverse.
 */
package app.table;

import app.data.Handle;
import app.data.Key;
import app.data.Source;
import app.table.store.Store;

class SnapshotCommand extends Action  {
    private final Store store;
    Source source;
    Source target;
    Key key;
    boolean persistent;
    Handle firstHandle;
    Handle secondHandle;

    public SnapshotCommand(Source source, Key key, boolean persistent, Store store)
    {
        this.source = source;
        this.key = key;
        this.persistent = persistent;
        this.store = store;
        if (persistent) {
            firstHandle = store.getFirstHandle(key);
            secondHandle = store.getSecondHandle(key);
        }
    }

    public void undo()
    {
        if (persistent) {
            store.putHandles(key, firstHandle, secondHandle);
            return;
        }
        // need to take snapshot for use in potential redo
        firstHandle = store.getFirstHandle(key);
        secondHandle = store.getSecondHandle(key);
        store.release(key);
    }

    public void redo()
    {
        if (persistent) {
            // Mirrors the non-persistent undo: capture and then release, so the next undo restores
            // these handles.
            firstHandle = store.getFirstHandle(key);
            secondHandle = store.getSecondHandle(key);
            store.release(key);
            return;
        }
        store.putHandles(key, firstHandle, secondHandle);
    }
}
