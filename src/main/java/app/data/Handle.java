/*
 * Declares no members; app.graph.Handle implements it as its node type.
 */
package app.data;

public interface Handle {
}
