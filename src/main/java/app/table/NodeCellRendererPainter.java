package app.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;

import javax.swing.JComponent;

import a.graph.DataProvider;

/**
 * Paints a node by borrowing a Swing renderer component. It falls back to plain fill and outline
 * rectangles when no GraphView is found.
 */
public class NodeCellRendererPainter extends NodeCellRendererBase
  implements NodePainter
{
  public static final DataProvider defaultInstance = new DefaultDataProvider();
  private a.graph.DataMap valueMap;
  private NodeCellRenderer delegate;
  private final JComponent host = new CellRendererHost(this);

  public NodeCellRendererPainter(NodeCellRenderer rendererDelegate, a.graph.DataMap valueKeyMap)
  {
    this.delegate = rendererDelegate;
    this.valueMap = valueKeyMap;
  }

  public NodeCellRenderer getDelegate()
  {
    return this.delegate;
  }

  public a.graph.DataMap getValueMap()
  {
    return this.valueMap;
  }

  /**
   * Each rectangle is skipped when its color is null. Bounds are truncated to int, so an x of 10.7
   * paints at 10.
   */
  public void paintNode(NodeBox node, Graphics2D gfx)
  {
    boolean isSelected = useSelectionStyle(node, gfx);
    Color color = getFillColor(node, isSelected);
    if (color != null)
    {
      gfx.setColor(color);
      gfx.fillRect((int)node.getX(), (int)node.getY(),
                   (int)node.getWidth(), (int)node.getHeight());
    }
    color = getLineColor(node, isSelected);
    if (color != null)
    {
      gfx.setColor(color);
      gfx.drawRect((int)node.getX(), (int)node.getY(),
                   (int)node.getWidth(), (int)node.getHeight());
    }
  }

  protected Component createRendererComponent(GraphView view, NodeBox b, boolean selected)
  {
    // The delegate receives the value stored in valueMap for the node, not the node itself.
    return this.delegate.getNodeCellRendererComponent(view,
                                                      b,
                                                      this.valueMap.get(b.getNode()),
                                                      selected);
  }

  /**
   * Selected nodes always get the plain rectangles; only unselected ones go through the renderer
   * component.
   */
  protected void paintNodeCell(NodeBox node, Graphics2D g, boolean isSelected)
  {
    if (!isSelected)
    {
      //can't paint things without width or height
      if ((node.getHeight() < 1.0D) || (node.getWidth() < 1.0D)) return;

      Component component = null;

      //retrieve the context for the graphics this painter is rendering into
      //short cut: we are able to paint the renderer component only if we are
      //painting in the context of a view component
      GraphContext ctx = GraphUtils.getContext(g);
      GraphComponent c = null;
      if (ctx != null)
      {
        c = ctx.getComponent();
      }
      if (ctx == null)
      {
        if ((node.getNode() != null) &&
          (node.getNode().getOwner() != null))
        {
          c = ((NodeRealizerHost)node.getNode().getOwner()).getCurrentComponent();
        }
        else
        {
          c = null;
        }
      }

      //find the view this node is realized for
      Container container = null;
      GraphView view = null;
      if ((c != null) &&
        ((c instanceof GraphView)))
      {
        container = ((GraphView)c).getCellRendererContainer();
        view = (GraphView)c;
      }

      if (view != null)
      {
        // The single shared host is attached to the container and filled with one component for
        // the length of a paint. Concurrent paints through this painter would share it, hence the
        // lock.
        synchronized (this)
        {
          //retrieve the component that will actually be painted by this
          //painter
          component = this.createRendererComponent(view, node, useSelectionStyle(node, g));

          //if there is no component or the component is not a JComponent
          //the plain node is painted instead
          if ((component == null) ||
            (!(component instanceof JComponent))) {
            paintNode(node, g);
            return;
          }
          //double buffering is turned off for the component and all its
          //children while it is painted
          double prevTransX = node.getX();
          double prevTransY = node.getY();

          // With buffering off, Swing draws the component straight into g instead of into an
          // off-screen buffer of its own.
          disableDoubleBuffering((JComponent)component);
          //add the renderer to the container
          container.add(host);
          // The host joins the cell renderer container so the component has a parent during
          // validate and paint. Both are detached again in the finally block.
          host.add(component);

          //translate graphics so the underlying nodeBox acts as coordinate origin
          g.translate(prevTransX, prevTransY);
          // The finally block undoes the translation, the detaching and the buffering change even
          // if painting throws, so g and the container are left as they were found.
          try {
            //set the bounds from nodeBox parameters
            component.setBounds(0, 0, (int)node.getWidth(), (int)node.getHeight());
            //ensure that the component is layouted
            component.validate();
            //paint the component into the supplied graphics
            component.paint(g);
          }
          finally
          {
            //restore transformation
            g.translate(-prevTransX, -prevTransY);

            //remove the renderer from the container again
            container.remove(host);
            host.remove(component);
            restoreDoubleBuffering((JComponent)component);
          }
          return;
        }
      }
      paintNode(node, g);
      return;
    }
    paintNode(node, g);
  }

  private void disableDoubleBuffering(JComponent c)
  {
    if (c.isDoubleBuffered()) {
      // The client property records which components had buffering on, so restoreDoubleBuffering
      // re-enables only those.
      c.putClientProperty("NodeCellRendererPainter.WAS_DOUBLE_BUFFERED", Boolean.TRUE);
      c.setDoubleBuffered(false);
    }

    for (int i = c.getComponentCount() - 1; i >= 0; i--)
    {
      Component comp = c.getComponent(i);
      if ((comp instanceof JComponent))
      {
        disableDoubleBuffering((JComponent)comp);
      }
    }
  }

  private void restoreDoubleBuffering(JComponent c)
  {
    // The property is cleared after use, so a later restore does not turn buffering on again
    // unless a new disable recorded it.
    if (c.getClientProperty("NodeCellRendererPainter.WAS_DOUBLE_BUFFERED") == Boolean.TRUE) {
      c.setDoubleBuffered(true);

      c.putClientProperty("NodeCellRendererPainter.WAS_DOUBLE_BUFFERED", null);
    }

    for (int i = c.getComponentCount() - 1; i >= 0; i--)
    {
      Component comp = c.getComponent(i);
      if ((comp instanceof JComponent))
      {
        restoreDoubleBuffering((JComponent)comp);
      }
    }
  }
}
