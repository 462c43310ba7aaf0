package app.table;

/**
 * The owner its helpers are handed; it has no members.
 */
class GraphModelHolder {
}
