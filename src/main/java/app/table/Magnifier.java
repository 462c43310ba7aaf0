/*
 * Draws a circular lens over the view. The other drawables around center are painted again at the
 * view scale times zoom, inside a circle of the given radius with a black outline. Paint calls
 * alternate between re-registering the lens and drawing. Drawing either fills an offscreen buffer
 * and blanks the corners, or clips to the circle when the view sets the no-double-buffering
 * property.
 */
package app.table;

import app.data.WorkQueue;
import app.geom.Point;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Transparency;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Collection;

class Magnifier implements Drawable {
    private static final long seed = RowKey.of(-3427518079554746737L, -6496462600202650060L, null).advance(142588529512766L);
    private static final int WHITE_RGB = 0xFFFFFF;

    private final Panel panel;
    private GraphView renderer;
    private boolean needsRegistration;
    /**
     * Filled by queueChildren and emptied by drainQueue within each drawing pass.
     */
    WorkQueue pending;
    /**
     * A zoom of exactly 1 skips the magnified content, so only the outline is drawn.
     */
    private double zoom;
    /**
     * Radius in device pixels: it is the buffer's half-side, and divided by the view scale it is
     * the half-width of the view rect.
     */
    private int radius;
    private Point center;
    /**
     * Reused across paints and replaced only when it is smaller than 2*radius in either dimension,
     * so it never shrinks.
     */
    private BufferedImage buffer;

    Magnifier(Panel panel, GraphView renderer)
    {
        this.panel = panel;
        needsRegistration = true;
        pending = new WorkQueue();
        zoom = 2;
        radius = 100;
        center = Point.ORIGIN;
        this.renderer = renderer;
    }

    public void paint(Graphics2D g) {

        long key = seed ^ 0x165050d07de9L;
        if (needsRegistration) {
            // every other call only re-registers this drawable with the view
            panel.view.removeDrawable(this);
            panel.view.addDrawable(this);
            needsRegistration = false;
            return;
        } else {
            needsRegistration = true;
            
        }

        Graphics2D g2 = (Graphics2D)g.create();
        Rectangle2D rect = getViewRect();
        Ellipse2D.Double circle = new Ellipse2D.Double();
        circle.setFrame(rect);
        double scale = panel.view.getScale();
        double lineScale = 1.0 / scale;

        if (zoom != 1) {
            Shape oldClip = g2.getClip();
            AffineTransform t = g2.getTransform();

            if (panel.view.getClientProperty("MagnifierViewMode.noDoubleBuffering") == null) {
                g2.translate(rect.getX(), rect.getY());
                int d = radius * 2;

                if (buffer == null || buffer.getWidth() < d || buffer.getHeight() < d)
                    buffer = createBuffer(g2, d, d);
                
                Graphics2D g3 = buffer.createGraphics();
                g3.addRenderingHints(g2.getRenderingHints());
                g3.setClip(0,0,d,d);
                queueChildren();
                RenderPass pass = panel.getRenderPass();
                renderer.setRenderPass(pass);
                renderer.setSize(d,d);
                // The buffer is in device pixels, so the view scale is folded into the renderer
                // scale here and undone before drawImage.
                renderer.setScale(scale * zoom);
                renderer.setCenter(center.x, center.y);
                renderer.paintTo(g3);
                pass.draw(renderer);
                drainQueue();
                g3.dispose();
                // clear the pixels outside the circle
                int rad2 = radius*radius;
                int i = 0;
                while (i < d) {
                    int j = 0;
                    while (j < d) {
                        int dx = (i-radius);
                        int dy = (j-radius);
                        if (dx*dx + dy*dy > rad2) {
                            buffer.setRGB(i,j,WHITE_RGB);
                        } else {
                            // The first inside pixel is mirrored across the center row to skip the
                            // interior. With d=200 and i=100, j=0 lies on the circle (10000 is not
                            // > 10000), so it jumps to 200 and ends the column.
                            j = Math.max(j, d-j);
                        }
                        j++;
                    }
                    i++;
                }

                // After this, d buffer pixels span the view rect, which is 2*radius/scale wide;
                // only the top-left d by d part of a larger buffer is copied.
                g2.scale(lineScale, lineScale);
                g2.drawImage(buffer, 0, 0, d, d, 0, 0, d, d, null);
            } else {
                g2.clip(circle);
                g2.translate(rect.getX(), rect.getY());
                renderContent(g2);
            }

            g2.setTransform(t);
            g2.setClip(oldClip);
        }

        // Dividing by the view scale keeps the outline 1.5 device pixels wide.
        g2.setColor(Color.BLACK);
        g2.setStroke(new BasicStroke((float) (lineScale * 1.5)));
        g2.draw(circle);
        
        g2.dispose();
    }

    private void renderContent(Graphics2D g2)
    {
        queueChildren();
        RenderPass pass = panel.getRenderPass();
        renderer.setRenderPass(pass);
        int pad = 20;
        // With scale 2 and radius 100, padding is 10 and the final setSize gives 100 by 110.
        double padding = pad / panel.view.getScale();
        renderer.setSize((int)(radius*2 / panel.view.getScale()), (int)(radius*2/panel.view.getScale()));
        renderer.setScale(zoom);
        renderer.setCenter(center.x, center.y);
        renderer.setSize((int)(radius*2/panel.view.getScale()), (int)(radius*2/panel.view.getScale() + padding));
    
        renderer.paintTo(g2);        
        pass.draw(renderer);
        drainQueue();
    }

    /**
     * Square of side 2*radius/scale around center: radius 100 at scale 2 gives (cx-50, cy-50, 100,
     * 100).
     */
    public Rectangle2D getViewRect() {
        Rectangle2D.Double rect = new Rectangle2D.Double();
        double w = radius / panel.view.getScale();
        rect.setFrame(center.x - w, center.y - w, 2*w, 2*w);
        return rect;
    }

    /**
     * Must run before drainQueue, which renders the queued drawables in the order added here.
     */
    public void queueChildren() {
        for (Drawable d : (Collection<Drawable>) panel.view.getDrawables()) {
            if (d == Panel.getSelf(panel))
                continue;
            pending.add(d);
            renderer.prepare(d);
        }
    }

    public void drainQueue() {
        while (!pending.isEmpty()) {
            Drawable d = (Drawable) pending.poll();
            renderer.render(d);
        }
        
    }

    public Rectangle getBounds() {
        Rectangle r = new Rectangle();
        r.setFrame(getViewRect());
        return r;
    }

    public void setCenter(Point center)
    {
        this.center = center;
    }

    public Point getCenter()
    {
        return center;
    }

    public int getRadius()
    {
        return radius;
    }

    public void setRadius(int radius)
    {
        this.radius = radius;
    }

    public double getZoom()
    {
        return zoom;
    }

    public void setZoom(double zoom)
    {
        this.zoom = zoom;
    }

    /**
     * Falls back to an ARGB image when there is no device configuration; both kinds keep alpha for
     * the cleared corners.
     */
    private BufferedImage createBuffer(Graphics2D g2, int width, int height) {
        GraphicsConfiguration gc = g2.getDeviceConfiguration();
        if (gc != null)
            return gc.createCompatibleImage(width, height, Transparency.TRANSLUCENT);
        return new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }
}
