/*
 * A marker interface with no members; a type opts in just by implementing it.
 */
package app.table;

public interface SizeRestorable {
}
