/*
 * Declares no members; app.graph.Source implements it as its graph type.
 */
package app.data;

public interface Source {
}
