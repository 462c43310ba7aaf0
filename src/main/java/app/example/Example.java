/*
 * Builds three boxes and two edges in its own pass, then gives the first box a label painter
 * through a named configuration and the second edge a curved path through a profile. Both
 * registrations are applied before render, which paints the scene into its layer. The layer's
 * image is written as a PNG. When a display exists, the view opens in a window with wheel
 * handling.
 */
package app.example;

import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.awt.geom.QuadCurve2D;
import java.io.File;
import java.io.IOException;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JLabel;

import a.graph.DataMap;
import a.layer.impl.DefaultLayer;
import app.table.AbstractScene;
import app.table.EdgeView;
import app.table.GraphView;
import app.table.MouseWheelHandler;
import app.table.NodeCellRendererPainter;
import app.table.NodeRealizer;
import app.table.ProfileRegistry;
import app.table.ProfiledElement;
import app.table.RenderPass;
import app.table.NodePainter;
import app.table.PathCalculator;

/**
 * Renders a small pass to a PNG file and, unless headless, shows it in a window.
 * Usage: java -cp target/classes app.example.Example out.png
 */
public class Example extends AbstractScene {
    /**
     * The scene's only model; getModel and getDefaultModel both return this same pass.
     */
    private final RenderPass pass = new RenderPass();

    public RenderPass getModel() { return pass; }
    public RenderPass getDefaultModel() { return pass; }
    /**
     * Nothing to process, since main fills the pass directly.
     */
    protected void processModel() { }
    /**
     * Identity mappings, so nodes and edges are used as they are.
     */
    public a.graph.Node encodeNode(a.graph.Node node) { return node; }
    public a.graph.Node decodeNode(a.graph.Node node) { return node; }
    public a.graph.Edge encodeEdge(a.graph.Edge edge) { return edge; }
    public a.graph.Edge decodeEdge(a.graph.Edge edge) { return edge; }

    public static void main(String[] args) throws IOException {
        Example scene = new Example();
        RenderPass pass = scene.getModel();
        // Arguments are x, y, width and height; this box's centre is (80, 40) and the third box's
        // is (160, 180).
        NodeRealizer first = pass.createNode(20, 20, 120, 40);
        NodeRealizer second = pass.createNode(220, 20, 80, 40);
        NodeRealizer third = pass.createNode(120, 160, 80, 40);
        pass.createEdge(first, third);
        // Kept in a variable so the curved profile can be applied to this edge alone.
        EdgeView curved = pass.createEdge(second, third);

        DataMap values = new DataMap();
        // Only the first node gets a value; the painter later looks it up here.
        values.put(first.getNode(), "Hello, graph");
        JLabel label = new JLabel();
        label.setOpaque(true);
        label.setBackground(Color.YELLOW);
        Map painters = NodeRealizer.getConfigs().createMap();
        // Every paint call reuses this one label and only resets its text to the node's value.
        painters.put(NodePainter.class, new NodeCellRendererPainter((view, node, value, selected) -> {
            label.setText(String.valueOf(value));
            return label;
        }, values));
        NodeRealizer.getConfigs().addConfiguration("label", painters);
        NodeRealizer.getConfigs().applyConfiguration(first, "label");

        ProfileRegistry profiles = ProfiledElement.getProfiles();
        Map handlers = profiles.createDefaultHandlers();
        // A quadratic curve from centre to centre, bent toward the fixed control point (320, 140).
        // For the curved edge it runs from (260, 40) to (160, 180).
        handlers.put(PathCalculator.class, (PathCalculator) (source, target) -> new QuadCurve2D.Double(
                source.getX() + source.getWidth() / 2, source.getY() + source.getHeight() / 2, 320, 140,
                target.getX() + target.getWidth() / 2, target.getY() + target.getHeight() / 2));
        profiles.addProfile("curved", handlers);
        profiles.applyProfile(curved, "curved");

        // The cell renderer paints through the pass's current GraphView.
        GraphView view = new GraphView();
        // Also adds the view to the pass's components, once only.
        view.setRenderPass(pass);
        scene.render();
        // The first argument names the output file; without one it is out.png in the working
        // directory.
        File out = new File(args.length > 0 ? args[0] : "out.png");
        // The cast relies on the scene's layer being a DefaultLayer; its image comes from the last
        // createGraphics call.
        ImageIO.write(((DefaultLayer) scene.getLayer()).getImage(), "png", out);
        System.out.println("Wrote " + out);

        // Headless runs stop after writing the file.
        if (!GraphicsEnvironment.isHeadless()) {
            new MouseWheelHandler().attach(view);
            JFrame frame = new JFrame("Example");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.add(view);
            frame.setSize(300, 150);
            frame.setVisible(true);
            // Sets the scroll bar ranges from the pass bounds, then repaints.
            view.update();
        }
    }
}
