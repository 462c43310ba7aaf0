/*
 * Boolean data provider that is true for a key whose value in the given data map is the shared
 * marker object.
 */
package app.table;

import a.util.DataProviderAdapter;

class MarkedInterEdgeFilter extends DataProviderAdapter
{
  private final a.graph.DataMap markedInterEdges;
  private final GraphModelHolder owner;

  MarkedInterEdgeFilter(GraphModelHolder owner, a.graph.DataMap markedInterEdges)
  {
    this.owner = owner;
    this.markedInterEdges = markedInterEdges;
  }

  public boolean getBool(Object k)
  {
    // Compares by identity, so an equal but distinct object does not match.
    return this.markedInterEdges.get(k) == EdgeFilterSource.MARKER;
  }
}
