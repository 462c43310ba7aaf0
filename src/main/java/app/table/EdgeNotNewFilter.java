/*
 * Boolean data provider that accepts an edge key only when neither endpoint is in the given set of
 * new nodes.
 */
package app.table;

import java.util.HashSet;

import a.graph.Key;
import a.util.DataProviderAdapter;

class EdgeNotNewFilter extends DataProviderAdapter
{
  private final HashSet isNewNode;
  private final EdgeFilterSource owner;

  EdgeNotNewFilter(EdgeFilterSource owner, HashSet isNewNode)
  {
    this.owner = owner;
    this.isNewNode = isNewNode;
  }

  public boolean getBool(Object element)
  {
    // The element must be a Key, or the cast throws ClassCastException.
    Key key = (Key)element;
    return (!this.isNewNode.contains(key.first())) && (!this.isNewNode.contains(key.second()));
  }
}
