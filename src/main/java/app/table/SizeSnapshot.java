/*
 * Records a node's width and height at construction so the node can later be shrunk to zero size
 * and restored to those recorded values.
 */
package app.table;

import a.util.Reversible;

final class SizeSnapshot implements Reversible, SizeRestorable
{
  private final double originalWidth;
  private final double originalHeight;
  private final NodeBox node;
  private final NodeSizeHandler owner;

  SizeSnapshot(NodeSizeHandler owner, NodeBox node)
  {
    this.owner = owner;
    this.originalWidth = node.getWidth();
    this.originalHeight = node.getHeight();
    this.node = node;
  }

  public double getOriginalWidth()
  {
    return this.originalWidth;
  }

  public double getOriginalHeight()
  {
    return this.originalHeight;
  }

  public void collapse()
  {
    this.node.setSize(0.0D, 0.0D);
    // Only collapse marks the node dirty; expand restores the size captured at construction, not
    // the size the node had just before collapse.
    this.node.setDirty(true);
  }

  public void expand()
  {
    this.node.setSize(this.originalWidth, this.originalHeight);
  }
}
