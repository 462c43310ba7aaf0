/*
 * Moves the graph canvas view point to follow the view's horizontal or vertical scroll bar, and
 * updates the canvas only if it has a positive width.
 */
package app.table;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class ScrollAdjustmentListener
  implements AdjustmentListener
{
  private final GraphView view;

  ScrollAdjustmentListener(GraphView view)
  {
    this.view = view;
  }

  public void adjustmentValueChanged(AdjustmentEvent evt)
  {
    // Returns early while the view is set to ignore scroll events.
    if (GraphView.ignoresScrollEvents(this.view))
    {
      return;
    }
    if (evt.getAdjustable() == GraphView.getHorizontalScrollBar(this.view))
    {
      // Changes only x and keeps the current y.
      GraphView.getCanvas(this.view).setViewPoint(evt.getValue(), GraphView.getCanvas(this.view).viewPoint.y);

      if (GraphView.getCanvas(this.view).getWidth() <= 0)
      {
        return;
      }
      GraphView.getCanvas(this.view).updateView();
      return;
    }
    if (evt.getAdjustable() == GraphView.getVerticalScrollBar(this.view)) {
      GraphView.getCanvas(this.view).setViewPoint(GraphView.getCanvas(this.view).viewPoint.x, evt.getValue());
      // Like the horizontal branch, this tests width, not height, before updating.
      if (GraphView.getCanvas(this.view).getWidth() > 0)
        GraphView.getCanvas(this.view).updateView();
    }
  }
}
