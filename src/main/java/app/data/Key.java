/*
 * Declares no members; app.graph.Key implements it as its connection type.
 */
package app.data;

public interface Key {
}
