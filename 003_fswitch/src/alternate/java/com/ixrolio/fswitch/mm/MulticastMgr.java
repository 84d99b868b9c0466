/*
 * Discovers multicast-capable network devices on a background thread, sorts their per-protocol
 * data into a selection tree, and highlights the chosen item on a shared topology graph. The
 * constructor builds the legends, thread pool, discoverer and auditor, then either restores nodes
 * and groups from a serialized file through loadStat or starts run on a new thread. Both paths
 * feed buildProtocolTrees and buildGroupTree, which fill the category nodes that buildTree must
 * already have created. Selecting a tree node fills tabbed tables in selectTreeNode and drives
 * decideTopoAction, which colors graph nodes and traces forwarding links through showMmRoutes,
 * showPath and showHubLinks. reload empties all shared lists and tree children before starting a
 * fresh discovery thread.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.LabeledViewFrame;
import com.ixrolio.fswitch.lib.graph.GraphModelIf;
import com.ixrolio.fswitch.lib.graph.GraphNodeIf;
import com.ixrolio.fswitch.lib.graph.GraphView;
import com.ixrolio.fswitch.lib.osm.Aggregate;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModel;
import com.ixrolio.fswitch.lib.osm.IpAddressSortModel;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.ui.ColoredSquare;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.Sort;
import com.ixrolio.fswitch.lib.util.ThreadPool;
import com.ixrolio.fswitch.tm.Link;
import com.ixrolio.fswitch.tm.Node;
import com.ixrolio.fswitch.tm.TopologyManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

public class MulticastMgr extends LabeledViewFrame implements Runnable
{
/**
 * Size of the one thread pool that the discoverer and both Aggregate passes in run share.
 */
protected static final int _MaxPoolSize = 2;
/**
 * Type name handed to the superclass constructor; it is the same type the table-model getters
 * below cast to.
 */
protected static final String _ClassName = "com.ixrolio.fswitch.lib.osm.DataObjectTableModel";

/**
 * Row height in pixels, also passed to MulticastProtocol.getIcon so leaf icons fit the rows.
 */
protected static final int _TreeRowHeight = 18;

/**
 * Footer legend icons, indexed in step with the labels array in the constructor; the renderer
 * loads the same three files by literal name.
 */
protected static final String[] _IconName = {
 "groupaddress.gif",
 "sourcetree.gif",
 "destinationnode.gif"
};
/**
 * Applied in buildTreeView; it fixes the preferred width of the tree view at 190 pixels.
 */
protected static final Dimension _TreeDimension = new Dimension(190, 0);
/**
 * Color for devices on a forwarding path; the map legend text matches it.
 */
protected static final Color _DefaultColor = Color.blue;
/**
 * Color for devices on the source subnet, and for links whose two ends both lie on that subnet.
 */
protected static final Color _SourceColor = Color.magenta;

/**
 * Taken from the look-and-feel defaults and set on every cell the renderer draws.
 */
protected static Font _normalFont = (Font)UIManager.getDefaults().get("Tree.font");

/**
 * Category nodes under the root: created in buildTree, filled by the build methods, emptied by
 * reload and compared by identity in several methods.
 */
protected DefaultMutableTreeNode _snoopTreeNode;
protected DefaultMutableTreeNode _igmpTreeNode;
protected DefaultMutableTreeNode _dvmrpTreeNode;
protected DefaultMutableTreeNode _mrouteTreeNode;
protected DefaultMutableTreeNode _groupTreeNode;

/**
 * Attached to the topology only when a source or forwarding node route is drawn; valueChanged
 * removes it on every selection change.
 */
protected JPanel _mapLegend;

protected ThreadPool _threadPool;

protected MmDiscover _discover;
protected MmAuditor _auditor;

/**
 * Every discovered node; replaced wholesale by run and loadStat, and written out by dumpAction.
 */
protected Array _multicastNodes = new Array();
/**
 * The four per-protocol lists are filled from _multicastNodes in buildProtocolTrees and cleared
 * only in reload.
 */
protected Array _igmpNodes = new Array();
protected Array _dvmrpNodes = new Array();
protected Array _mrouteNodes = new Array();
protected Array _snoopNodes = new Array();
/**
 * Stays null until group discovery or the cache supplies it; reload sets it back to null.
 */
protected Array _multicastGroups;

/**
 * Passed to every Aggregate.getData call in run.
 */
protected Boolean _monitor = new Boolean(true);

/**
 * Relative path, so it resolves against the working directory; dumpAction writes it and loadStat
 * reads it.
 */
private String _debugFileName = "mm_diag.dat";

/**
 * Lets reload refuse to start while a discovery is still running; stays null when the constructor
 * loaded from the cache.
 */
private Thread _discoveryThread;

/**
 * Constructor
 */
public MulticastMgr(GraphView graphView)
{
 super("Multicast Manager", "/com/ixrolio/fswitch/mm/mm_ui.properties", graphView, _ClassName);

 // The os.name property picks the window icon: a value starting with "Win" selects one bitmap, any
 // other platform the other.
 if (System.getProperty("os.name").startsWith("Win"))
  _icon = Util.loadIcon("bitmaps/Mltman20.gif");
 else
  _icon = Util.loadIcon("bitmaps/Mltman48.gif");

 setIconImage(_icon.getImage());

 JPanel pnl = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));

 // Parallel to _IconName: both arrays must keep the same order and length, since index i picks the
 // icon for label i.
 String[] labels = {"multicast group", "source subnet", "forwarding node"};

 for (int i = 0; i < labels.length; ++i)
  pnl.add(new JLabel(labels[i], Util.loadIcon("bitmaps/" + _IconName[i]), JLabel.LEFT));

 _footer.add("East", pnl);

 // Built once here but only attached to the topology by decideTopoAction.
 _mapLegend = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));

 _mapLegend.add(new JLabel("node on source subnet", new ColoredSquare(_SourceColor), JLabel.LEFT));
 _mapLegend.add(new JLabel("node on forwarding path", new ColoredSquare(_DefaultColor), JLabel.LEFT));

 _threadPool = new ThreadPool("MM Thread Pool", _MaxPoolSize);

 // The discoverer gets the shared pool and the frame's session; the auditor gets this frame.
 _discover = new MmDiscover(this, _threadPool, _session);
 _auditor = new MmAuditor(this);

 // With trace flag 'm' set and a Yes answer, the cache is read synchronously on the constructing
 // thread and no discovery thread is created; a No, or no flag, starts run on a new thread.
 if (BrowserFrame.isTrace('m') &&
  JOptionPane.showConfirmDialog(this, "Read from cache?",getTitle(), JOptionPane.YES_NO_OPTION) ==
   JOptionPane.YES_OPTION) loadStat();
 else (_discoveryThread = new Thread(this)).start();
}

/**
 * Method buildGroupTree
 * @param protoNode
 * @param nodes
 */
protected void buildGroupTree(DefaultMutableTreeNode protoNode,
 Array nodes)
{
 // Groups are sorted in place by IP address, so _multicastGroups itself stays in tree order.
 Sort.quickSort(new IpAddressSortModel(nodes), 0, nodes.size() - 1);

 DefaultTreeModel gtm = (DefaultTreeModel)_tree.getModel();

 for (int i = 0; i < nodes.size(); ++i)
 {
  MulticastGroup group = (MulticastGroup)nodes.elementAt(i);

  DefaultMutableTreeNode groupNode = new DefaultMutableTreeNode(group);

  // Only the group node goes through the model, which fires an insertion event; its sources and
  // forwarding nodes are attached with plain add(), which fires none.
  gtm.insertNodeInto(
   groupNode, protoNode, protoNode.getChildCount());

  // Sources arrive as an Enumeration and are copied into an Array so they can be sorted.
  Array sources = OsmUtil.enumToArray(group.getSources());

  Sort.quickSort(new IpAddressSortModel(sources), 0, sources.size() - 1);

  for (int j = 0; j < sources.size(); ++j)
  {
   MulticastSource source = (MulticastSource)sources.elementAt(j);

   DefaultMutableTreeNode sourceNode = new
    DefaultMutableTreeNode(source);

   groupNode.add(sourceNode);

   // Third level: the forwarding nodes under each source. decideTopoAction relies on this layout,
   // reading a MulticastNode's parent to find its source.
   Array mNodes = source.getActiveMulticastNodes();

   Sort.quickSort(new IpAddressSortModel(mNodes), 0, mNodes.size() - 1);

   for (int k = 0; k < mNodes.size(); ++k)
    sourceNode.add(new DefaultMutableTreeNode(mNodes.elementAt(k)));
  }
 }
}

/**
 * Method buildProtocolTree
 * @param protoNode
 * @param nodes
 */
protected void buildProtocolTree(DefaultMutableTreeNode protoNode,
 Array nodes)
{
 // The passed list is sorted in place, so the shared per-protocol lists keep tree order for the
 // later showMmTopo calls.
 Sort.quickSort(new IpAddressSortModel(nodes), 0, nodes.size() - 1);

 DefaultTreeModel gtm = (DefaultTreeModel)_tree.getModel();

 // Each child is appended after the last one, which keeps the sorted order in the tree.
 for (int i = 0; i < nodes.size(); ++i)
  gtm.insertNodeInto(
   new DefaultMutableTreeNode(nodes.elementAt(i)),
   protoNode, protoNode.getChildCount());
}

/**
 * Method buildProtocolTrees
 * @param nodes
 * @param dbCache
 */
protected void buildProtocolTrees(Array nodes, boolean dbCache)
{
 // With no nodes, nothing is added and all four category nodes stay empty.
 if (nodes.size() == 0) return;

 for (int i = 0; i < nodes.size(); ++i)
 {
  // Protocol slots are fixed: 0 is IGMP snooping, 1 IGMP, 2 DVMRP, 3 MRoute, matching the four
  // lists below.
  MulticastNode node = (MulticastNode)nodes.elementAt(i);

  // Nodes read back from the cache get the current session attached; freshly discovered ones are
  // left as they are.
  if (dbCache) node.setSession(_session);

  // A device active in several protocols adds one entry to each matching list, so it shows under
  // several categories.
  if (node.isActive(0))
   _snoopNodes.addElement(node.getProtocol(0));

  if (node.isActive(1))
   _igmpNodes.addElement(node.getProtocol(1));

  if (node.isActive(2))
   _dvmrpNodes.addElement(node.getProtocol(2));

  if (node.isActive(3))
   _mrouteNodes.addElement(node.getProtocol(3));
 }

 // The lists are appended to above and only reload clears them, so each category is filled from
 // everything gathered since the last reload.
 buildProtocolTree(_snoopTreeNode, _snoopNodes);
 buildProtocolTree(_igmpTreeNode, _igmpNodes);
 buildProtocolTree(_dvmrpTreeNode, _dvmrpNodes);
 buildProtocolTree(_mrouteTreeNode, _mrouteNodes);
}

/**
 * Method buildTree
 */
public void buildTree()
{
 // The superclass creates the root _top; the five category nodes below hang off it in this display
 // order.
 super.buildTree("Multicast Network");

 _tree.setRowHeight(_TreeRowHeight);

 _snoopTreeNode = new DefaultMutableTreeNode("L2 IGMP Snoop");
 _top.add(_snoopTreeNode);
 _igmpTreeNode = new DefaultMutableTreeNode("L3 IGMP");
 _top.add(_igmpTreeNode);
 _dvmrpTreeNode = new DefaultMutableTreeNode("DVMRP");
 _top.add(_dvmrpTreeNode);
 _mrouteTreeNode = new DefaultMutableTreeNode("MRoute");
 _top.add(_mrouteTreeNode);

 _groupTreeNode = new DefaultMutableTreeNode("Multicast Groups");
 _top.add(_groupTreeNode);

 // Opening row 0, the root, makes the five categories visible at once.
 _tree.expandRow(0);

 _tree.setCellRenderer(new MulticastTreeCellRenderer());
}

/**
 * Method buildTreeView
 * @return JComponent
 */
public JComponent buildTreeView()
{
 JComponent view = super.buildTreeView();

 // Only the width matters to the caller; see _TreeDimension.
 view.setPreferredSize(_TreeDimension);

 return view;
}

/**
 * Method decideTopoAction
 * @param selNode
 */
public void decideTopoAction(DefaultMutableTreeNode selNode)
{
 // Category nodes are matched by identity and highlight every object in that protocol's list; a
 // single protocol object is wrapped in a one-element Array because showMmTopo takes a list.
 if (selNode == _igmpTreeNode)
    showMmTopo(_igmpNodes, _DefaultColor);
 else
 if (selNode.getUserObject() instanceof Igmp)
 {
  Array nodes = new Array();
  nodes.addElement(selNode.getUserObject());
  showMmTopo(nodes, _DefaultColor);
 }
 else
 if (selNode == _dvmrpTreeNode)
  showMmTopo(_dvmrpNodes, _DefaultColor);
 else
 if (selNode.getUserObject() instanceof Dvmrp)
 {
  Array nodes = new Array();
  nodes.addElement(selNode.getUserObject());
  showMmTopo(nodes, _DefaultColor);
 }
 else
 if (selNode == _mrouteTreeNode)
  showMmTopo(_mrouteNodes, _DefaultColor);
 else
 if (selNode.getUserObject() instanceof MRoute)
 {
  Array nodes = new Array();
  nodes.addElement(selNode.getUserObject());
  showMmTopo(nodes, _DefaultColor);
 }
 else
  if (selNode == _snoopTreeNode)
   showMmTopo(_snoopNodes, _DefaultColor);
 else
  if (selNode.getUserObject() instanceof IgmpSnoop)
  {
   Array nodes = new Array();
   nodes.addElement(selNode.getUserObject());
   showMmTopo(nodes, _DefaultColor);
  }
 else
 if (selNode.getUserObject() instanceof MulticastSource)
 {
  // A source draws every active forwarding node and its upstream links, then shows the map legend.
  MulticastSource source =
   (MulticastSource)selNode.getUserObject();

  showMmRoutes(source,
   source.getActiveNodes(), _DefaultColor);

  TopologyManager._Instance.addLegend(_mapLegend);
 }
 else
 if (selNode.getUserObject() instanceof MulticastNode)
 {
  // By the layout of buildGroupTree, a MulticastNode's parent holds its MulticastSource; only the
  // reverse route from this node back to the source is drawn.
  DefaultMutableTreeNode srcNode =
   (DefaultMutableTreeNode)selNode.getParent();

  MulticastSource source =
   (MulticastSource)srcNode.getUserObject();

  showMmRoutes(source, source.getReverseRoute(
   (MulticastNode)selNode.getUserObject()), _DefaultColor);

  TopologyManager._Instance.addLegend(_mapLegend);
 }
 else
  showTopo(Color.black);
}

/**
 * Method deleteAction
 */
public void deleteAction()
{
 // Returns at once unless a node is selected and it holds an IgmpSnoop object.
 TreePath tp = _tree.getSelectionPath();

 if (tp == null) return;

 DefaultMutableTreeNode selNode = (DefaultMutableTreeNode)
  tp.getLastPathComponent();

 if (!(selNode.getUserObject() instanceof IgmpSnoop)) return;

 switch (getSelectedTabIndex())
 {
  default:
   break;
 }
}

/**
 * Method dumpAction
 * @throws Exception
 */
public void dumpAction() throws Exception
{
 // Writes the nodes, then the groups; loadStat reads them back in this same order. Any failure is
 // printed to standard output and not propagated.
 FileOutputStream fos = null;
 try
 {
  fos = new FileOutputStream(_debugFileName);
  ObjectOutputStream oos = new ObjectOutputStream(fos);

  oos.writeObject(_multicastNodes);
  oos.writeObject(_multicastGroups);

  oos.flush();
  oos.close();
 }
 catch (Exception e)
 {
  System.out.println("dumpAction:" + " " + e);
 }
 finally
 {
  // The file stream is closed here even when the object stream was never built or the writing
  // failed.
  if (fos != null) try { fos.close(); } catch (Exception ce) {}
 }
}

private DataObjectTableModel getDataObjectTableModel()
{
 return (DataObjectTableModel)getTableModel();
}

/**
 * The index is a tab position, in the order of the views array passed to setViews.
 */
private DataObjectTableModel getDataObjectTableModelAt(int index)
{
 return (DataObjectTableModel)getTableModelAt(index);
}

/**
 * Method getMulticastGroups
 * @return Array
 */
public Array getMulticastGroups()
{
 return _multicastGroups;
}

/**
 * Method getMulticastNodes
 * @return Array
 */
public Array getMulticastNodes()
{
 return _multicastNodes;
}

/**
 * Method insertAction
 */
public void insertAction()
{
 // Acts only on a selected IgmpSnoop object; the tab index picks the dialog.
 TreePath tp = _tree.getSelectionPath();

 if (tp == null) return;

 DefaultMutableTreeNode selNode = (DefaultMutableTreeNode)
  tp.getLastPathComponent();

 if (!(selNode.getUserObject() instanceof IgmpSnoop)) return;

 switch (getSelectedTabIndex())
 {
  // Tabs 3 and 4 are Static and Access, the positions they get in the five-tab IGMP snoop layout
  // of selectTreeNode.
  case 3:
   NewIgmpSnoopStaticDialog nisd = new NewIgmpSnoopStaticDialog(this,
    (IgmpSnoop)selNode.getUserObject());

   nisd.setVisible(true);
   break;

  case 4:
   NewIgmpSnoopAccessDialog niad =
    new NewIgmpSnoopAccessDialog(this);

   niad.setVisible(true);
   break;

  default:
   break;
 }
}

/**
 * Method loadStat
 */
protected void loadStat()
{
 // Runs on the caller's thread; the wait cursor and status stay until the trees are built.
 setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
 setStatus("Loading cached information ...");

 FileInputStream fis = null;
 try
 {
  fis = new FileInputStream(_debugFileName);
  ObjectInputStream ois = new ObjectInputStream(fis);

  // Read in the order dumpAction writes them.
  _multicastNodes = (Array)ois.readObject();
  _multicastGroups = (Array)ois.readObject();

  ois.close();
 }
 catch (FileNotFoundException fnfe)
 {
  // On any failure the trees are still built from whatever the fields hold; an unread node list
  // stays empty and buildProtocolTrees returns early.
  System.out.println(_debugFileName + " is not found");
 }
 catch (Exception e)
 {
  System.out.println(_debugFileName + ":" + " " + e);
 }
 finally
 {
  if (fis != null) try { fis.close(); } catch (Exception ce) {}
 }

 buildProtocolTrees(_multicastNodes, true);

 // Groups may be null when the file was missing, the second read failed, or the groups were
 // written before group discovery had set them.
 if (_multicastGroups != null)
  buildGroupTree(_groupTreeNode, _multicastGroups);

 setCursor(Cursor.getDefaultCursor());
 setStatus("Completed loading");
}

/**
 * Method reload
 */
public void reload()
{
 // Refuses while a discovery thread is alive, because run replaces _multicastNodes and fills the
 // same lists and tree nodes.
 if (_discoveryThread != null && _discoveryThread.isAlive()) return;

 setStatus("Reloading ...");

 DefaultTreeModel gtm = (DefaultTreeModel)_tree.getModel();

 // removeAllChildren fires no model events, so gtm.reload() afterwards tells the JTree the
 // structure changed.
 _snoopTreeNode.removeAllChildren();
 _igmpTreeNode.removeAllChildren();
 _dvmrpTreeNode.removeAllChildren();
 _mrouteTreeNode.removeAllChildren();
 _groupTreeNode.removeAllChildren();

 gtm.reload();

 // The per-protocol lists must be empty before the new run appends to them again.
 _multicastNodes.clear();
 _snoopNodes.clear();
 _igmpNodes.clear();
 _dvmrpNodes.clear();
 _mrouteNodes.clear();
 _multicastGroups = null;

 // Old audit results are dropped so showAuditAction cannot report results from the previous
 // discovery.
 _auditor.clear();

 clearView();

 _discoveryThread = new Thread(this);
 _discoveryThread.start();
}

/**
 * Method run
 */
public void run()
{
 setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
 setStatus("Discovering multicast nodes ...");

 // Discovery replaces the node array rather than filling the existing one.
 _multicastNodes = _discover.findNodes();

 // With zero nodes, discovery stops here: no trees are built, no audit runs and _multicastGroups
 // stays null.
 if (_multicastNodes.size() == 0)
 {
  setStatus("Discovered 0 multicast nodes");
  setCursor(Cursor.getDefaultCursor());
  return;
 }

 // Data for every discovered node is gathered through the shared pool; the protocol trees are
 // built only after this call returns.
 new Aggregate(_threadPool).getData(_multicastNodes, _session, _monitor, null);

 buildProtocolTrees(_multicastNodes, false);

 setStatus("Discovering multicast groups ...");

 // A second pass gathers data for each node's VLAN object before findGroups reads the groups.
 Array nodes = new Array();

 for (int i = 0; i < _multicastNodes.size(); ++i)
  nodes.addElement(((MulticastNode)_multicastNodes.elementAt(i)).getVlan());

 new Aggregate(_threadPool).getData(nodes, _session, _monitor, null);

 // The group enumeration is copied into an Array so it can be sorted and counted in the status
 // message.
 _multicastGroups = OsmUtil.enumToArray(_discover.findGroups());

 buildGroupTree(_groupTreeNode, _multicastGroups);

 setCursor(Cursor.getDefaultCursor());
 setStatus("Discovered " + _multicastNodes.size() + " multicast nodes and " +
  _multicastGroups.size() + " multicast groups");

 // The audit runs last, on the full node list; showAuditAction reports what it found.
 _auditor.audit(_multicastNodes);
}

/**
 * Method selectTreeNode
 * @param path
 */
public void selectTreeNode(TreePath path)
{
 DefaultMutableTreeNode selNode = (DefaultMutableTreeNode)
  path.getLastPathComponent();

 // A category node gets the default views, with the topology item enabled.
 if ((selNode == _igmpTreeNode) || (selNode == _dvmrpTreeNode) ||
  (selNode == _mrouteTreeNode) || (selNode == _snoopTreeNode))
 {
  setViews();
  enableItem("VT", true);
 }
 else
 if (selNode.getUserObject() instanceof Igmp)
 {
  Igmp igmp = (Igmp)selNode.getUserObject();

  String title = "IGMP Table for " + igmp.toString();

  // Tab order matters: loop index i is both the tab position and the case that fills that tab.
  String[] views = {"Cache", "Interface", "Group"};

  setViews(title, views);

  DataObjectTableModel vtm;

  for (int i = 0; i < views.length; ++i)
  {
   vtm = getDataObjectTableModelAt(i);

   switch (i)
   {
    case 0:
     vtm.setDataObject(igmp.getCacheTableModel());
     break;

    case 1:
     vtm.setDataObject(igmp.getInterfaceTableModel());
     break;

    case 2:
     vtm.setDataObject(igmp.getGroupTableModel());
     break;

    default:
     break;
   }
  }

  enableItem("VT", true);
 }
 else
 if (selNode.getUserObject() instanceof Dvmrp)
 {
  Dvmrp dvmrp = (Dvmrp)selNode.getUserObject();

  String title = "DVMRP Table for " + dvmrp.toString();

  String[] views = {"Globals", "Interface", "Neighbor", "Route", "Next Hop"};

  setViews(title, views);

  String[] hdrs;

  DataObjectTableModel vtm;

  for (int i = 0; i < views.length; ++i)
  {
   vtm = getDataObjectTableModelAt(i);

   hdrs = null;

   switch (i)
   {
    case 0:
     // Globals is a two-column name/value table: values[j] is paired with columns1[j], so
     // getGlobalData must return at most the ten values named here, in this order.
     hdrs = new String[] {"", ""};

     String[] columns1 =
     {
      "Enable",
      "UpdateInterval",
      "TriggeredUpdateInterval",
      "LeafTimeOut",
      "NbrTimeOut",
      "NbrProbeInterval",
      "VersionString",
      "GenerationId",
      "NumRoutes",
      "ReachableRoutes"
     };

     String[] values = dvmrp.getGlobalData();

     Array d = new Array();

     for (int j = 0; j < values.length; ++j)
      d.addElement(new String[]{columns1[j], values[j]});

     vtm.setHeaders(hdrs);
     vtm.setData(d);
     continue;

    case 1:
     vtm.setDataObject(dvmrp.getInterfaceTableModel());
     continue;

    case 2:
     vtm.setDataObject(dvmrp.getNeighborTableModel());
     continue;

    case 3:
     vtm.setDataObject(dvmrp.getRouteTableModel());
     continue;

    case 4:
     vtm.setDataObject(dvmrp.getNextHopTableModel());
     continue;

    default:
     break;
   }
  }

  enableItem("VT", true);
 }
 else
 if (selNode.getUserObject() instanceof MRoute)
 {
  MRoute route = (MRoute)selNode.getUserObject();

  String title = "MRoute Table for " + route.toString();

  String[] views = {"Route"};

  setViews(title, views);

  DataObjectTableModel vtm;

  for (int i = 0; i < views.length; ++i)
  {
   vtm = getDataObjectTableModelAt(i);

   switch (i)
   {
    case 0:
     vtm.setDataObject(route.getRouteTableModel());
     break;

    default:
     break;
   }
  }

  enableItem("VT", true);
 }
 else
 if (selNode.getUserObject() instanceof IgmpSnoop)
 {
  IgmpSnoop igmpSnoop = (IgmpSnoop)selNode.getUserObject();

  String title = "IGMP Snoop Table for " + igmpSnoop.toString();

  String[] views = null;

  // BayStack devices get only the General tab; other devices get all five, and insertAction
  // depends on Static and Access being tabs 3 and 4.
  if (Node.isBayStack(igmpSnoop.getNode().getDeviceType()))
   views = new String[] {"General"};
  else
   views = new String[] {"General", "Receiver", "Sender", "Static", "Access"};

  setViews(title, views);

  DataObjectTableModel vtm;

  for (int i = 0; i < views.length; ++i)
  {
   vtm = getDataObjectTableModelAt(i);

   switch (i)
   {
    case 0:
     vtm.setDataObject(igmpSnoop.getSnoopTableModel());
     break;

    case 1:
     vtm.setDataObject(igmpSnoop.getReceiverTableModel());
     break;

    case 2:
     vtm.setDataObject(igmpSnoop.getSenderTableModel());
     break;

    case 3:
     vtm.setDataObject(igmpSnoop.getStaticTableModel());
     break;

    case 4:
     vtm.setDataObject(igmpSnoop.getAccessTableModel());
     break;

    default:
     break;
   }
  }

  enableItem("VT", true);
 }
 else
 if (selNode.getUserObject() instanceof MulticastGroup)
 {
  MulticastGroup mg =
   (MulticastGroup)selNode.getUserObject();

  String title = "Multicast Group: " + mg.toString();

  String[] views = {"Source Subnets", "Receivers"};

  setViews(title, views);

  KTableModel vtm;

  for (int i = 0; i < views.length; ++i)
  {
   // Group tables are filled with headers and rows directly instead of through setDataObject; VT
   // stays disabled for groups, as valueChanged left it.
   vtm = (KTableModel)getDataObjectTableModelAt(i);

   String[] columns = null;
   Array data = null;

   switch (i)
   {
    case 0:
     columns = new String[]{"Subnet Address", "Subnet Mask"};
     data = mg.getSourceData();
     break;

    case 1:
     columns = new String[]{"Last Reporter", "Querier"};
     data = mg.getReceiverData();
     break;

    default:
     break;
   }

   vtm.setHeaders(columns);
   vtm.setData(data);
  }
 }
 else
 if (selNode.getUserObject() instanceof MulticastSource)
 {
  MulticastSource source = (MulticastSource)selNode.getUserObject();

  String title = "Multicast Source Subnet: " + source.toString();

  // A source gets a title and no tabs.
  setViews(title);

  enableItem("VT", true);
 }
 else
 if (selNode.getUserObject() instanceof MulticastNode)
 {
  setViews();
  enableItem("VT", true);
 }
 else
  setViews();

 // The graph is redrawn for the new selection when highlighting is on; otherwise it is reset.
 if (isHighlightTopology())
  showTopoAction(true);
 else
  showTopoAction(false);
}

/**
 * Method showAuditAction
 */
public void showAuditAction()
{
 // The auditor's results come from the last run; before any audit, what it reports depends on its
 // cleared state.
 if (!_auditor.hasDiscrepancies())
  JOptionPane.showMessageDialog(this, "No discrepancies were found.", _appName, JOptionPane.INFORMATION_MESSAGE);
 else
  _auditor.showDiscrepancies();
}

/**
 * Method showHubLinks
 * @param source
 * @param hub
 * @param hubLink
 * @param color
 * @param setSymbol
 */
protected void showHubLinks(ForwardingNode source,
 Node hub, Link hubLink, Color color, boolean setSymbol)
{
 // Continues a path through a hub (device type 1): each of the hub's other links is tried,
 // skipping hubLink, the one the path came in on. A link to the upstream neighbor's device is
 // drawn directly. Any other link is drawn only if showPath can continue from its far end. The
 // first link that qualifies is highlighted and the method returns, so at most one link out of the
 // hub is drawn.
 Node next = source.getUpstreamNeighbor().getMulticastNode().getNode();

 Array links = hub.getLinks();

 try
 {
  for (int i = 0; i < links.size(); ++i)
  {
   Link link = (Link)links.elementAt(i);

   if (link == hubLink) continue;

   if (link.getSrcNode() == hub)
   {
    if (link.getDstNode() == next)
     ;
    else
    if (!showPath(source, link.getDstNode(), color, setSymbol))
     continue;

    link.setColor(color);

    // Symbol 2 marks a link whose source end is the hub, symbol 3 one whose destination end is;
    // the same convention holds in showPath and showMmRoutes.
    if (setSymbol) link.setSymbol(2);

    link.setHighLighted(true);

    return;
   }
   else
   if (link.getDstNode() == hub)
   {
    if (link.getSrcNode() == next)
     ;
    else
    if (!showPath(source, link.getSrcNode(), color, setSymbol))
     continue;

    link.setColor(color);

    if (setSymbol) link.setSymbol(3);

    link.setHighLighted(true);

    return;
   }
  }
 }
 catch(Exception e)
 {
  // Any exception from the walk is logged and the links drawn so far stay highlighted.
  SnmpLog.println(e);
 }
}

/**
 * Method showMmRoutes
 * @param source
 * @param activeNodes
 * @param defaultColor
 */
public void showMmRoutes(MulticastSource source,
 Array activeNodes, Color defaultColor)
{
 GraphModelIf model = _graphView.getModel();

 GraphNodeIf nodeIf1;

 ForwardingNode fn;
 MulticastNode mn;
 Node node;

 ForwardingNode nbr;
 Node nbrNode;

 Color linkColor;

 boolean setSymbol;

 // Every forwarding node is colored, in the source color when it sits on the source subnet. A node
 // without an upstream neighbor is only highlighted, with no links drawn.
 for (int i = 0; i < activeNodes.size(); ++i)
 {
  fn = (ForwardingNode)activeNodes.elementAt(i);

  mn = fn.getMulticastNode();

  node = mn.getNode();

  nodeIf1 = model.findNode(node);

  if (fn.isOnSourceSubnet())
   nodeIf1.setColor(_SourceColor);
  else
   nodeIf1.setColor(defaultColor);

  nodeIf1.setHighLighted(true);

  nbr = fn.getUpstreamNeighbor();

  if (nbr == null) continue;

  linkColor = defaultColor;

  setSymbol = true;

  // A hop with both ends on the source subnet is drawn in the source color and without a direction
  // symbol.
  if (fn.isOnSourceSubnet() && nbr.isOnSourceSubnet())
  {
   linkColor = _SourceColor;
   setSymbol = false;
  }

  nbrNode = nbr.getMulticastNode().getNode();

  Array links = node.getLinks();

  // The upstream interface for this group, source address and mask; a negative index means no
  // links are drawn for this node.
  int ifIndex = mn.getUpstreamIfindex(source.getGroupAddress(),
   source.getAddress(), source.getMask());

  if (ifIndex >= 0)
  {
   // The port ifIndexes behind that interface; a link matches when its end at this device uses one
   // of them.
   Array portIfIndexes = mn.getPortIfIndexes(ifIndex);

   try
   {
    for (int j = 0; j < links.size(); ++j)
    {
     Link link = (Link)links.elementAt(j);

     for (int k = 0; k < portIfIndexes.size(); ++k)
     {
      int portIfindex = ((Integer)portIfIndexes.elementAt(k)).intValue();

      // An outgoing match uses If0 and symbol 2, an incoming one If1 and symbol 3. A hub at the
      // far end continues through showHubLinks; any other far end other than the upstream device
      // continues through showPath.
      if (link.getSrcNode() == node && link.getIf0() == portIfindex)
      {
       link.setColor(linkColor);

       if (setSymbol) link.setSymbol(2);

       link.setHighLighted(true);

       if (link.getDstNode().getDeviceType() == 1)
        showHubLinks(fn, link.getDstNode(), link, linkColor, setSymbol);
       else
       {
        if (link.getDstNode() == nbrNode)
         ;
        else
         showPath(fn, link.getDstNode(), linkColor, setSymbol);
       }

       // Setting j past the end and breaking leaves both loops, so only the first matching link
       // for each forwarding node is drawn.
       j = links.size();
       break;
      }
      else
      if (link.getDstNode() == node && link.getIf1() == portIfindex)
      {
       link.setColor(linkColor);

       if (setSymbol) link.setSymbol(3);

       link.setHighLighted(true);

       if (link.getSrcNode().getDeviceType() == 1)
        showHubLinks(fn, link.getSrcNode(), link, linkColor, setSymbol);
       else
       {
        if (link.getSrcNode() == nbrNode)
         ;
        else
         showPath(fn, link.getSrcNode(), linkColor, setSymbol);
       }

       j = links.size();
       break;
      }
     }
    }
   }
   catch(Exception e)
   {
    SnmpLog.println(e);
   }
  }
 }
}

/**
 * Method showMmTopo
 * @param pmNodes
 * @param color
 */
public void showMmTopo(Array pmNodes, Color color)
{
 GraphModelIf model = _graphView.getModel();

 for (int i = 0; i < pmNodes.size(); ++i)
 {
  MulticastProtocol pm = (MulticastProtocol)pmNodes.elementAt(i);

  // Only graph nodes are colored here; links are left as they are.
  GraphNodeIf nodeIf = model.findNode(pm.getNode());

  nodeIf.setColor(color);
  nodeIf.setHighLighted(true);
 }
}

/**
 * Method showMmTopo
 * @param pmNodes
 * @param color
 */
public void showMmTopo(Enumeration pmNodes, Color color)
{
 // Copies the enumeration into an Array and uses the list form.
 showMmTopo(OsmUtil.enumToArray(pmNodes), color);
}

/**
 * Method showPath
 * @param source
 * @param node
 * @param color
 * @param setSymbol
 */
public boolean showPath(ForwardingNode source, Node node, Color color, boolean setSymbol)
{
 // Walks one hop at a time from node toward the upstream neighbor's device. It returns false when
 // node already is that device, when there is no upstream address, or when findInterface returns
 // -1. Example: a forwarding node F with upstream router R and path F-A-R. showMmRoutes draws F-A
 // and calls showPath(F, A). A is not R, its interface toward the source matches the A-R link,
 // which is drawn, and since the far end is R the walk stops and returns true.
 Node next = source.getUpstreamNeighbor().getMulticastNode().getNode();

 if (node == next) return false;

 SnmpIpAddress sourceAddress = source.getUpstreamAddress();

 if (sourceAddress == null) return false;

 int ifIndex = _discover.findInterface(node, sourceAddress);

 if (ifIndex == -1) return false;

 Array links = node.getLinks();

 for (int i = 0; i < links.size(); ++i)
 {
  Link link = (Link)links.elementAt(i);

  // The first link on the found interface wins. It is drawn, then the walk goes on from its far
  // end, through showHubLinks for a hub, and stops at the upstream device.
  if (link.getSrcNode() == node && link.getIf0() == ifIndex)
  {
   link.setColor(color);

   if (setSymbol) link.setSymbol(2);

   link.setHighLighted(true);

   if (link.getDstNode().getDeviceType() == 1)
    showHubLinks(source, link.getDstNode(), link, color, setSymbol);
   else
   if (link.getDstNode() == next)
    ;
   else
    showPath(source, link.getDstNode(), color, setSymbol);

   // True means this hop was drawn, whatever the recursive call beyond it returned.
   return true;
  }
  else
  if (link.getDstNode() == node && link.getIf1() == ifIndex)
  {
   link.setColor(color);

   if (setSymbol) link.setSymbol(3);

   link.setHighLighted(true);

   if (link.getSrcNode().getDeviceType() == 1)
    showHubLinks(source, link.getSrcNode(), link, color, setSymbol);
   else
   if (link.getSrcNode() == next)
    ;
   else
    showPath(source, link.getSrcNode(), color, setSymbol);

   return true;
  }
 }

 return false;
}

/**
 * Method showTopoAction
 * @param onBoolean
 */
public void showTopoAction(boolean onBoolean)
{
 GraphModelIf model = _graphView.getModel();

 // The graph model is reset before new highlights are applied.
 model.resetGraph(!onBoolean);

 if (onBoolean)
 {
  TreePath tp = _tree.getSelectionPath();

  if (tp == null) return;

  DefaultMutableTreeNode selNode = (DefaultMutableTreeNode)
   tp.getLastPathComponent();

  // With highlighting on and a selection present, the selected tree node decides what is drawn.
  decideTopoAction(selNode);
 }

 // The view is redrawn whether highlighting was turned on or off, except when on with no
 // selection, which returns above.
 _graphView.update();
}

/**
 * Method stateChanged
 * @param e
 */
public void stateChanged(ChangeEvent e)
{
 // Any change event disables these four edit items.
 enableItem("EC", false);
 enableItem("EP", false);
 enableItem("EU", false);
 enableItem("Ei", false);
}

/**
 * Method tableChanged
 * @param e
 */
public void tableChanged(TableModelEvent e)
{
}

/**
 * Method undoTableAction
 */
public void undoTableAction()
{
 // Changes in the current table model are reset, and the items that act on pending edits are
 // disabled.
 _tableModel.resetChanges(true);
 enableItem("EU", false);
 enableItem("Ei", false);
}

/**
 * Method valueChanged
 * @param e
 */
public void valueChanged(TreeSelectionEvent e)
{
 // All seven items are disabled before the superclass handles the event, so only code that calls
 // enableItem again turns one back on.
 String[] actions = {"EI", "ED", "EC", "EP", "EU", "Ei", "VT"};

 for (int i = 0; i < actions.length; ++i)
  enableItem(actions[i], false);

 setStatus("Displaying cached information");

 // The route legend is removed on every selection; decideTopoAction adds it back only for sources
 // and forwarding nodes.
 TopologyManager._Instance.removeLegend();

 super.valueChanged(e);
}

/**
 * Class MulticastTreeCellRenderer
 */
class MulticastTreeCellRenderer extends DefaultTreeCellRenderer
 implements TreeCellRenderer
{
 /**
  * Method getTreeCellRendererComponent
  * @param tree
  * @param value
  * @param sel
  * @param expanded
  * @param leaf
  * @param row
  * @param hasFocus
  * @return Component
  */
 public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel,
  boolean expanded, boolean leaf, int row, boolean hasFocus)
 {
  // The renderer instance is reused for every cell, so each branch sets the icons its case needs
  // before the superclass call picks the leaf, open or closed icon.
  setFont(_normalFont);

  DefaultMutableTreeNode selNode = (DefaultMutableTreeNode)value;

   // Leaf is tested first: an empty category or a group with no sources is a leaf and falls to the
   // null icon, not its folder icon.
   if (leaf)
   {
    // Protocol objects supply their own icon at the tree's row height; forwarding nodes under a
    // source get the destination-node bitmap.
    if (selNode.getUserObject() instanceof MulticastProtocol)
     setLeafIcon(((MulticastProtocol)selNode.getUserObject()).getIcon(_TreeRowHeight));
    else
    if (selNode.getUserObject() instanceof MulticastNode)
     setLeafIcon(Util.loadIcon("bitmaps/destinationnode.gif"));
    else
     setLeafIcon(null);
   }
   else
   if (selNode == _top)
   {
    // Root, category and group nodes are matched by identity; group and source objects by type.
    setOpenIcon(Util.loadIcon("bitmaps/Open.gif"));
    setClosedIcon(Util.loadIcon("bitmaps/netfolder20.gif"));
   }
   else
   if ((selNode == _igmpTreeNode) || (selNode == _dvmrpTreeNode) ||
    (selNode == _mrouteTreeNode) || (selNode == _snoopTreeNode))
   {
    ImageIcon icon = Util.loadIcon("bitmaps/protocol.gif");
    setOpenIcon(icon);
    setClosedIcon(icon);
   }
   else
   if (selNode == _groupTreeNode)
   {
    ImageIcon icon = Util.loadIcon("bitmaps/multicastgroup.gif");
    setOpenIcon(icon);
    setClosedIcon(icon);
   }
   else
   if (selNode.getUserObject() instanceof MulticastGroup)
   {
    ImageIcon icon = Util.loadIcon("bitmaps/groupaddress.gif");
    setOpenIcon(icon);
    setClosedIcon(icon);
   }
   else
   if (selNode.getUserObject() instanceof MulticastSource)
   {
    ImageIcon icon = Util.loadIcon("bitmaps/sourcetree.gif");
    setOpenIcon(icon);
    setClosedIcon(icon);
   }
   else
   {
    // Any other branch node gets the generic folder icons.
    setOpenIcon(Util.loadIcon("bitmaps/Open.gif"));
    setClosedIcon(Util.loadIcon("bitmaps/folder20.gif"));
   }

  return super.getTreeCellRendererComponent(tree, value, sel, expanded,
   leaf, row, hasFocus);
 }
}
}
