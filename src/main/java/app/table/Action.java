package app.table;

/**
 * An undoable command.
 */
abstract class Action {
    public abstract void undo();

    public abstract void redo();
}
