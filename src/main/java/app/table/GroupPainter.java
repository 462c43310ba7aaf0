package app.table;

/**
 * A registry key; it has no members.
 */
public interface GroupPainter {
}
