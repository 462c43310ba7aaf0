package app.table;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Registry of named RealizerConfig objects. Each config holds one optional delegate per key class,
 * read from a map once when the config is created.
 */
public final class NodeRealizerConfigs
{
  private final RealizerConfig defaultConfig;
  Map configs;
  Set configNames;

  private NodeRealizerConfigs()
  {
    defaultConfig = new RealizerConfig("DEFAULT");
    configs = new HashMap();
    // This is a live read-only view of the key set. Names added or removed later show up through
    // getNames without copying, but callers cannot change the registry through it.
    configNames = Collections.unmodifiableSet(configs.keySet());
  }

  /**
   * Returns an empty map to fill with key-class-to-delegate entries before passing it to
   * addConfiguration.
   */
  public Map createMap()
  {
    return new HashMap();
  }

  /**
   * Adding under an existing name replaces the entry. Realizers already bound to the old
   * RealizerConfig keep it, since they hold the object and not the name. The map is read only
   * here, so later changes to it have no effect.
   */
  public void addConfiguration(String name, Map map)
  {
    RealizerConfig config = createConfiguration(name, map);
    this.configs.put(name, config);
  }

  /**
   * Returns null when the name is unknown, when the key matches none of the listed classes, or
   * when the map had no entry for it. Keys are compared by identity, so any class other than the
   * exact key class gives null.
   */
  public Object lookup(String configurationName, Class key)
  {
    RealizerConfig config = (RealizerConfig)this.configs.get(configurationName);
    if (config == null) return null;
    // Each key class is loaded on first use and cached in a static field of NodeRealizer.
    // createConfiguration fills the same cache, so whichever runs first loads it.
    if (key == (NodeRealizer.nodePainterClass == null ? (NodeRealizer.nodePainterClass = NodeRealizer.loadClass("app.table.NodePainter")) : NodeRealizer.nodePainterClass)) return config.nodePainter;
    if (key == (NodeRealizer.edgePainterClass == null ? (NodeRealizer.edgePainterClass = NodeRealizer.loadClass("app.table.EdgePainter")) : NodeRealizer.edgePainterClass)) return config.edgePainter;
    if (key == (NodeRealizer.labelPainterClass == null ? (NodeRealizer.labelPainterClass = NodeRealizer.loadClass("app.table.LabelPainter")) : NodeRealizer.labelPainterClass)) return config.labelPainter;
    if (key == (NodeRealizer.nodeLabelPainterClass == null ? (NodeRealizer.nodeLabelPainterClass = NodeRealizer.loadClass("app.table.NodeLabelPainter")) : NodeRealizer.nodeLabelPainterClass)) return config.nodeLabelPainter;
    if (key == (NodeRealizer.nodeShapePainterClass == null ? (NodeRealizer.nodeShapePainterClass = NodeRealizer.loadClass("app.table.NodeShapePainter")) : NodeRealizer.nodeShapePainterClass)) return config.nodeShapePainter;
    if (key == (NodeRealizer.portPainterClass == null ? (NodeRealizer.portPainterClass = NodeRealizer.loadClass("app.table.PortPainter")) : NodeRealizer.portPainterClass)) return config.portPainter;
    if (key == (NodeRealizer.edgeLabelPainterClass == null ? (NodeRealizer.edgeLabelPainterClass = NodeRealizer.loadClass("app.table.EdgeLabelPainter")) : NodeRealizer.edgeLabelPainterClass)) return config.edgeLabelPainter;
    if (key == (NodeRealizer.nodeDecoratorClass == null ? (NodeRealizer.nodeDecoratorClass = NodeRealizer.loadClass("app.table.NodeDecorator")) : NodeRealizer.nodeDecoratorClass)) return config.nodeDecorator;
    if (key == (NodeRealizer.nodeTooltipPainterClass == null ? (NodeRealizer.nodeTooltipPainterClass = NodeRealizer.loadClass("app.table.NodeTooltipPainter")) : NodeRealizer.nodeTooltipPainterClass)) return config.nodeTooltipPainter;
    if (key == (NodeRealizer.selectionPainterClass == null ? (NodeRealizer.selectionPainterClass = NodeRealizer.loadClass("app.table.SelectionPainter")) : NodeRealizer.selectionPainterClass)) return config.selectionPainter;
    if (key == (NodeRealizer.groupPainterClass == null ? (NodeRealizer.groupPainterClass = NodeRealizer.loadClass("app.table.GroupPainter")) : NodeRealizer.groupPainterClass)) return config.groupPainter;
    if (key == (NodeRealizer.extensionClass == null ? (NodeRealizer.extensionClass = NodeRealizer.loadClass("a.b.b.Extension")) : NodeRealizer.extensionClass)) return config.extension;
    if (key == (NodeRealizer.nodeHighlighterClass == null ? (NodeRealizer.nodeHighlighterClass = NodeRealizer.loadClass("app.table.NodeHighlighter")) : NodeRealizer.nodeHighlighterClass)) return config.nodeHighlighter;
    if (key == (NodeRealizer.annotationPainterClass == null ? (NodeRealizer.annotationPainterClass = NodeRealizer.loadClass("app.table.AnnotationPainter")) : NodeRealizer.annotationPainterClass)) return config.annotationPainter;
    if (key == (NodeRealizer.borderPainterClass == null ? (NodeRealizer.borderPainterClass = NodeRealizer.loadClass("app.table.BorderPainter")) : NodeRealizer.borderPainterClass)) return config.borderPainter;
    if (key == (NodeRealizer.nodeSelectionPainterClass == null ? (NodeRealizer.nodeSelectionPainterClass = NodeRealizer.loadClass("app.table.NodeSelectionPainter")) : NodeRealizer.nodeSelectionPainterClass)) return config.nodeSelectionPainter;
    if (key == (NodeRealizer.overlayPainterClass == null ? (NodeRealizer.overlayPainterClass = NodeRealizer.loadClass("app.table.OverlayPainter")) : NodeRealizer.overlayPainterClass)) return config.overlayPainter;
    return null;
  }

  RealizerConfig getDefault()
  {
    return defaultConfig;
  }

  /**
   * Unlike lookup, an unknown name here is an error instead of a null result.
   */
  RealizerConfig requireConfiguration(String configurationName)
  {
    RealizerConfig config = (RealizerConfig)this.configs.get(configurationName);
    if (config == null)
    {
      throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" +
                                         configurationName + "\"");
    }

    return config;
  }

  public void applyConfiguration(NodeRealizer nr, String configurationName)
  {
    RealizerConfig configuration = requireConfiguration(configurationName);
    // The identity check skips the refresh when the realizer already uses this exact config, so
    // reapplying the same name causes no repaint.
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

  /**
   * Realizers that already reference the removed config keep it.
   */
  public void removeConfiguration(String configName)
  {
    this.configs.remove(configName);
  }

  /**
   * The annotation painter, if any, is applied before invalidate and repaint, so those see its
   * result.
   */
  static void refreshRealizer(NodeRealizer nr)
  {
    AnnotationPainter annotationPainter = nr.config.annotationPainter;
    if (annotationPainter != null) annotationPainter.apply(nr);
    nr.invalidate();
    nr.repaint();
  }

  /**
   * The config built here is not put into configs, so lookup and getNames never see it.
   */
  static void setupRealizer(NodeRealizer nr, String name, Map map)
  {
    nr.config = createConfiguration(name, map);
    refreshRealizer(nr);
  }

  /**
   * Missing entries stay null, so every delegate is optional. A value whose type does not match
   * its key class throws ClassCastException here, when the config is created.
   */
  private static RealizerConfig createConfiguration(String name, Map map)
  {
    RealizerConfig c = new RealizerConfig(name);
    c.nodePainter = (NodePainter)map.get(NodeRealizer.nodePainterClass == null ? (NodeRealizer.nodePainterClass = NodeRealizer.loadClass("app.table.NodePainter")) : NodeRealizer.nodePainterClass);
    c.edgePainter = (EdgePainter)map.get(NodeRealizer.edgePainterClass == null ? (NodeRealizer.edgePainterClass = NodeRealizer.loadClass("app.table.EdgePainter")) : NodeRealizer.edgePainterClass);
    c.labelPainter = (LabelPainter)map.get(NodeRealizer.labelPainterClass == null ? (NodeRealizer.labelPainterClass = NodeRealizer.loadClass("app.table.LabelPainter")) : NodeRealizer.labelPainterClass);
    c.nodeLabelPainter = (NodeLabelPainter)map.get(NodeRealizer.nodeLabelPainterClass == null ? (NodeRealizer.nodeLabelPainterClass = NodeRealizer.loadClass("app.table.NodeLabelPainter")) : NodeRealizer.nodeLabelPainterClass);
    c.nodeShapePainter = (NodeShapePainter)map.get(NodeRealizer.nodeShapePainterClass == null ? (NodeRealizer.nodeShapePainterClass = NodeRealizer.loadClass("app.table.NodeShapePainter")) : NodeRealizer.nodeShapePainterClass);
    c.portPainter = (PortPainter)map.get(NodeRealizer.portPainterClass == null ? (NodeRealizer.portPainterClass = NodeRealizer.loadClass("app.table.PortPainter")) : NodeRealizer.portPainterClass);
    c.edgeLabelPainter = (EdgeLabelPainter)map.get(NodeRealizer.edgeLabelPainterClass == null ? (NodeRealizer.edgeLabelPainterClass = NodeRealizer.loadClass("app.table.EdgeLabelPainter")) : NodeRealizer.edgeLabelPainterClass);
    c.nodeDecorator = (NodeDecorator)map.get(NodeRealizer.nodeDecoratorClass == null ? (NodeRealizer.nodeDecoratorClass = NodeRealizer.loadClass("app.table.NodeDecorator")) : NodeRealizer.nodeDecoratorClass);
    c.nodeTooltipPainter = (NodeTooltipPainter)map.get(NodeRealizer.nodeTooltipPainterClass == null ? (NodeRealizer.nodeTooltipPainterClass = NodeRealizer.loadClass("app.table.NodeTooltipPainter")) : NodeRealizer.nodeTooltipPainterClass);
    c.selectionPainter = (SelectionPainter)map.get(NodeRealizer.selectionPainterClass == null ? (NodeRealizer.selectionPainterClass = NodeRealizer.loadClass("app.table.SelectionPainter")) : NodeRealizer.selectionPainterClass);
    c.groupPainter = (GroupPainter)map.get(NodeRealizer.groupPainterClass == null ? (NodeRealizer.groupPainterClass = NodeRealizer.loadClass("app.table.GroupPainter")) : NodeRealizer.groupPainterClass);
    c.extension = (a.b.b.Extension)map.get(NodeRealizer.extensionClass == null ? (NodeRealizer.extensionClass = NodeRealizer.loadClass("a.b.b.Extension")) : NodeRealizer.extensionClass);
    c.nodeHighlighter = (NodeHighlighter)map.get(NodeRealizer.nodeHighlighterClass == null ? (NodeRealizer.nodeHighlighterClass = NodeRealizer.loadClass("app.table.NodeHighlighter")) : NodeRealizer.nodeHighlighterClass);
    c.annotationPainter = (AnnotationPainter)map.get(NodeRealizer.annotationPainterClass == null ? (NodeRealizer.annotationPainterClass = NodeRealizer.loadClass("app.table.AnnotationPainter")) : NodeRealizer.annotationPainterClass);
    c.borderPainter = (BorderPainter)map.get(NodeRealizer.borderPainterClass == null ? (NodeRealizer.borderPainterClass = NodeRealizer.loadClass("app.table.BorderPainter")) : NodeRealizer.borderPainterClass);
    c.nodeSelectionPainter = (NodeSelectionPainter)map.get(NodeRealizer.nodeSelectionPainterClass == null ? (NodeRealizer.nodeSelectionPainterClass = NodeRealizer.loadClass("app.table.NodeSelectionPainter")) : NodeRealizer.nodeSelectionPainterClass);
    c.overlayPainter = (OverlayPainter)map.get(NodeRealizer.overlayPainterClass == null ? (NodeRealizer.overlayPainterClass = NodeRealizer.loadClass("app.table.OverlayPainter")) : NodeRealizer.overlayPainterClass);
    return c;
  }

  /**
   * The factory argument is not used; this behaves like the no-argument constructor.
   */
  NodeRealizerConfigs(ConfigFactory factory)
  {
    this();
  }
}
