/*
 * Keeps named painter configurations for node realizers and hands them out by name. A
 * configuration is built by copying the entries of a map keyed by painter interface Class objects
 * into a RealizerConfig. applyConfiguration attaches a registered configuration to a realizer and
 * then refreshes it, which runs the annotation painter if one is set and then invalidates and
 * repaints. getNames exposes the registered names as a read-only view over the same map.
 */
package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class NodeRealizerConfigs
{
  private final RealizerConfig defaultConfig;
  Map configs;
  Set configNames;

  private NodeRealizerConfigs()
  {
    defaultConfig = new RealizerConfig("DEFAULT");
    configs = new HashMap();
    // Built once over configs' own key set, so the view follows later additions and removals.
    configNames = Collections.unmodifiableSet(configs.keySet());
  }

  /**
   * Returns a new empty map on each call, to be filled with entries keyed by painter Class
   * objects.
   */
  public Map createMap()
  {
    return new HashMap();
  }

  public void addConfiguration(String name, Map map)
  {
    RealizerConfig config = createConfiguration(name, map);
    // An existing name is replaced; realizers that already hold the old config keep that object.
    this.configs.put(name, config);
  }

  public Object lookup(String configurationName, Class key)
  {
    // Returns null for an unknown name, for an unrecognized key, and for a painter that was absent
    // from the map.
    RealizerConfig config = (RealizerConfig)this.configs.get(configurationName);
    if (config == null) return null;
    // Keys are matched by Class identity, so passing an implementing class instead of the
    // interface finds nothing.
    if (key == NodePainter.class) return config.nodePainter;
    if (key == EdgePainter.class) return config.edgePainter;
    if (key == LabelPainter.class) return config.labelPainter;
    if (key == NodeLabelPainter.class) return config.nodeLabelPainter;
    if (key == NodeShapePainter.class) return config.nodeShapePainter;
    if (key == PortPainter.class) return config.portPainter;
    if (key == EdgeLabelPainter.class) return config.edgeLabelPainter;
    if (key == NodeDecorator.class) return config.nodeDecorator;
    if (key == NodeTooltipPainter.class) return config.nodeTooltipPainter;
    if (key == SelectionPainter.class) return config.selectionPainter;
    if (key == GroupPainter.class) return config.groupPainter;
    if (key == a.b.b.Extension.class) return config.extension;
    if (key == NodeHighlighter.class) return config.nodeHighlighter;
    if (key == AnnotationPainter.class) return config.annotationPainter;
    if (key == BorderPainter.class) return config.borderPainter;
    if (key == NodeSelectionPainter.class) return config.nodeSelectionPainter;
    if (key == OverlayPainter.class) return config.overlayPainter;
    return null;
  }

  RealizerConfig getDefault()
  {
    return defaultConfig;
  }

  RealizerConfig requireConfiguration(String configurationName)
  {
    RealizerConfig config = (RealizerConfig)this.configs.get(configurationName);
    if (config == null)
    {
      // Unlike lookup, an unknown name fails with IllegalArgumentException instead of returning
      // null.
      throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" +
                                         configurationName + "\"");
    }

    return config;
  }

  public void applyConfiguration(NodeRealizer nr, String configurationName)
  {
    RealizerConfig configuration = requireConfiguration(configurationName);
    // Reapplying the config the realizer already holds skips the refresh, so there is no repaint.
    if (nr.config != configuration)
    {
      nr.config = configuration;
      refreshRealizer(nr);
    }
  }

  public Set getNames()
  {
    return this.configNames;
  }

  public void removeConfiguration(String configName)
  {
    // Realizers already using this configuration keep their reference to it.
    this.configs.remove(configName);
  }

  static void refreshRealizer(NodeRealizer nr)
  {
    // nr.config must already be set; the annotation painter, if any, is applied before invalidate
    // and repaint.
    AnnotationPainter annotationPainter = nr.config.annotationPainter;
    if (annotationPainter != null) annotationPainter.apply(nr);
    nr.invalidate();
    nr.repaint();
  }

  static void setupRealizer(NodeRealizer nr, String name, Map map)
  {
    // The config is not added to configs, so neither lookup nor getNames can see it.
    nr.config = createConfiguration(name, map);
    refreshRealizer(nr);
  }

  private static RealizerConfig createConfiguration(String name, Map map)
  {
    // A key missing from the map leaves its field null; a value of the wrong type throws
    // ClassCastException.
    RealizerConfig c = new RealizerConfig(name);
    c.nodePainter = (NodePainter)map.get(NodePainter.class);
    c.edgePainter = (EdgePainter)map.get(EdgePainter.class);
    c.labelPainter = (LabelPainter)map.get(LabelPainter.class);
    c.nodeLabelPainter = (NodeLabelPainter)map.get(NodeLabelPainter.class);
    c.nodeShapePainter = (NodeShapePainter)map.get(NodeShapePainter.class);
    c.portPainter = (PortPainter)map.get(PortPainter.class);
    c.edgeLabelPainter = (EdgeLabelPainter)map.get(EdgeLabelPainter.class);
    c.nodeDecorator = (NodeDecorator)map.get(NodeDecorator.class);
    c.nodeTooltipPainter = (NodeTooltipPainter)map.get(NodeTooltipPainter.class);
    c.selectionPainter = (SelectionPainter)map.get(SelectionPainter.class);
    c.groupPainter = (GroupPainter)map.get(GroupPainter.class);
    c.extension = (a.b.b.Extension)map.get(a.b.b.Extension.class);
    c.nodeHighlighter = (NodeHighlighter)map.get(NodeHighlighter.class);
    c.annotationPainter = (AnnotationPainter)map.get(AnnotationPainter.class);
    c.borderPainter = (BorderPainter)map.get(BorderPainter.class);
    c.nodeSelectionPainter = (NodeSelectionPainter)map.get(NodeSelectionPainter.class);
    c.overlayPainter = (OverlayPainter)map.get(OverlayPainter.class);
    return c;
  }

  NodeRealizerConfigs(ConfigFactory factory)
  {
    // The factory argument is not used.
    this();
  }
}
