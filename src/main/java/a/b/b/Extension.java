package a.b.b;

/**
 * A registry key; it has no members.
 */
public interface Extension {
}
