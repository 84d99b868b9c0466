/*
 * Manages spanning tree groups (Stg) and VLANs across discovered switches in a browser window: a
 * tree on one side and an editable SNMP table on the other. init() either runs VMDiscover or, in
 * trace mode 'v', reloads a cached snapshot, and updateTree() then builds one tree node per Stg
 * and a child per Vlan from the static lists in Stg and Vlan. Four fixed port-category nodes come
 * first under the root. Selecting a tree node fills the shared table model, table edits are
 * tracked as changes, and updateTableAction() applies them. clear() and reload() reset the static
 * Stg/Vlan state together with this frame's port caches.
 */
package com.ixrolio.fswitch.vm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.SnmpTableModel;
import com.ixrolio.fswitch.lib.graph.GraphView;
import com.ixrolio.fswitch.lib.jnm.EditVlanMacDialog;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetCellEditor;
import com.ixrolio.fswitch.lib.osm.IfIndex;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.ColoredSquare;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.BayStackNode;
import com.ixrolio.fswitch.tm.Node;
import com.ixrolio.fswitch.tm.TopologyManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Font;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class VlanMgr extends BrowserFrame {

  /**
   * Column headers used for the Unassigned, Isolated Routing and Bridge Routing tables, whose rows
   * are [Node, PortSet] pairs.
   */
  static final String[] _Headers = { "Device", "Ports" };
  static final Color    _highlightColor = Color.blue;
  /**
   * Icon files for the four fixed tree nodes, in the same order as the letters "UTIB" that the
   * tree renderer matches against each node's first letter.
   */
  static final String[] _PortsStateIconName = { "entprtun20.gif",
  						"entprttag20.gif",
						"entprtir20.gif",
                                                "entprtbrdrt20.gif" };
  /**
   * Column positions in a VLAN member table: 2 holds the potential or port members, 3 the static
   * members and 4 the ports not allowed to join. The labels below are the header names for those
   * same columns.
   */
  static final int _PortMemberIndex = 2;
  static final int _StaticMemberIndex = 3;
  static final int _NotAllowedIndex = 4;
  static final String _PortMemberLabel = "PotentialMembers";
  static final String _StaticMemberLabel = "StaticMembers";
  static final String _NotAllowedLabel = "NotAllowToJoin";

  /**
   * Loaded lazily by buildTree() and shared by every VlanMgr instance, so the icons are read from
   * disk only once.
   */
  static Icon[]         _PortsStateIcon;

  /**
   * The italic font copies the face and size of the look-and-feel tree font, so routable VLANs
   * differ from other rows only in style.
   */
  static Font _NormalFont = (Font) UIManager.getDefaults().get("Tree.font");
  static Font _ItalicFont = new Font(_NormalFont.getName(), Font.ITALIC,_NormalFont.getSize());
  /**
   * Type of the VLAN selected most recently, set in selectTreeNode();
   * VmTableModel.isCellEditable() reads it to decide whether a StaticMembers cell can be edited.
   */
  static int _vlanType = 1;

  // Fields
  VMDiscover      _discover;
  Icon            _highLightIcon;
  NewVlanDialog   _newVlanDialog;
  NewStgDialog    _newStgDialog;
  AuditDialog     _auditDialog;

  /**
   * Rows of [Node, PortSet, null]; stays null until the first node reports unassigned ports, and
   * is set back to null by refresh, clear and reload.
   */
  Array           _unassignedPorts;
  /**
   * Bridge-routing rows built lazily from _bRouterPortSets by getBRouterPorts(); readFromFile()
   * may also set it directly.
   */
  Array           _bRouterPorts;
  /**
   * Maps each Node to one accumulated PortSet, so repeated reports for the same node merge into
   * one set of bits.
   */
  Hashtable       _bRouterPortSets = new Hashtable();
  TrunkPorts      _trunkPorts;
  /**
   * Compared by identity to recognise the Tagging node, because other code paths go by the node's
   * first letter or its user object.
   */
  DefaultMutableTreeNode   _trunkTreeNode;
  TrunkPortDialog _trunkPortDialog;
  JPanel          _stpLegend;
  /**
   * The window holding the graph view, looked up in init(); the spanning tree legend is added to
   * it and removed from it.
   */
  TopologyManager _tm;
  EditVlanMacDialog _editVlanMacDialog;
  
  public VlanMgr(GraphView gv) {
    super("VLAN Manager", "/com/ixrolio/fswitch/vm/vm_ui.properties", gv);
  }

  /**
   * Sets one port bit for a node. The first call for a node allocates a zeroed set with
   * getMaxNumOfPorts()/8 bytes for each slot member; for example, 64 ports and 2 slot members give
   * 8 * 2 = 16 bytes.
   */
  void addBRouterPorts(Node node, int index) {
    PortSet pset = null;
    IfIndex ifIndex = new IfIndex(node.getDeviceType());

    if (_bRouterPortSets.containsKey(node)) {
      pset = (PortSet) _bRouterPortSets.get(node);
      pset.setBit(index);
    }
    else {
      pset = new PortSet(
          new byte[ifIndex.getMaxNumOfPorts() / 8 *
                    node.getSlotMembers().length],
          node);
      pset.setBit(index);
      _bRouterPortSets.put(node, pset);
    }
  }

  /**
   * Merges a reported octet string into the node's set; when the node has no set yet, the reported
   * bytes become its set as they are.
   */
  void addBRouterPorts(Node node, SnmpString portsOctet) {
    PortSet pset = null;

    if (_bRouterPortSets.containsKey(node)) {
      pset = (PortSet) _bRouterPortSets.get(node);
      pset.setBit((PortSet) portsOctet);
    }
    else {
      _bRouterPortSets.put(node, new PortSet(portsOctet.getValue(), node));
    }
  }

  /**
   * The third slot of each row is left null; readers of these arrays use only slots 0 and 1.
   */
  void addPorts(Array array, Node node, SnmpString portsOctet) {
    Object[] objs = new Object[3];

    objs[0] = node;
    objs[1] = new PortSet(portsOctet.getValue(), node);
    array.addElement(objs);
  }

  /**
   * Appends and never replaces, so callers set _unassignedPorts to null before collecting again,
   * or the same node would appear twice.
   */
  void addUnassignedPorts(Node node, SnmpString portsOctet) {
    if (_unassignedPorts == null) {
      _unassignedPorts = new Array();
    }
    addPorts(_unassignedPorts, node, portsOctet);
  }

  /**
   * An Stg node's children are plain string nodes, one per entry from Stg.getActions().
   * selectTreeNode() and the renderer recognise them by their parent's user object, and use their
   * text to choose what to fetch.
   */
  DefaultMutableTreeNode buildStg(Stg stg) {
    DefaultMutableTreeNode stgNode = new DefaultMutableTreeNode(stg);
    String[] menu = Stg.getActions();

    for (int i = 0; i < menu.length; i++)
      stgNode.add(new DefaultMutableTreeNode(menu[i]));
    return stgNode;
  }

  /**
   * Registers this frame as listener so tableChanged() can enable the update and undo items as
   * soon as a cell is edited.
   */
  public KTable buildTable() {
    VmTableModel model = new VmTableModel(this);

    model.addTableModelListener(this);
    return buildTable(model);
  }

  /**
   * Adds the four fixed children in order Unassigned, Tagging, Isolated Routing, Bridge Routing.
   * isEmptyTree() and reload() count on these being the first four children of the root.
   */
  public void buildTree() {
    super.buildTree();
    _tree.setRowHeight(18);
    _top.add(new DefaultMutableTreeNode("Unassigned"));
    _trunkTreeNode = new DefaultMutableTreeNode("Tagging");
    _top.add(_trunkTreeNode);
    _top.add(new DefaultMutableTreeNode("Isolated Routing"));
    _top.add(new DefaultMutableTreeNode("Bridge Routing"));
    _highLightIcon = new ColoredSquare(_highlightColor);
    if (_PortsStateIcon == null) {
        _PortsStateIcon = new Icon[_PortsStateIconName.length];
        for (int i = 0; i < _PortsStateIconName.length; i++) {
            _PortsStateIcon[i] = Util.loadIcon((new StringBuffer("bitmaps/")).append(_PortsStateIconName[i]).toString());
        }
    }
    _tree.expandRow(0);
    TreeCellRenderer renderer = new VmTreeCellRenderer(this);
    _tree.setCellRenderer(renderer);
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so init() can
   * resolve the class inside an expression.
   */
  static Class classForName(String name) {
    try {
        return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Resets the static Stg and Vlan state and all port caches but leaves the tree nodes in place;
   * reload() does the same and also prunes the tree.
   */
  public void clear() {
    Stg.clear();
    Vlan.clear();
    if (_trunkPorts != null) {
      _trunkPorts.clear();
    }
    _unassignedPorts = null;
    _bRouterPorts = null;
    _bRouterPortSets.clear();
  }

  public void closeAction() {
    clear();
    super.closeAction();
  }

  /**
   * Sends the create through TrunkPorts, then refreshes the whole table; an SnmpException
   * propagates and skips the refresh.
   */
  public void createTrunkPort(Node node, int port, Vlan[] vlans)
    throws SnmpException {
    _trunkPorts.create(node, port, vlans);
    _tableModel.fireTableDataChanged();
  }

  /**
   * A Vlan node highlights the topology in its VLAN colour. The "Root" child of an Stg shows the
   * spanning tree and its legend, and other Stg children hide the legend and use the Stg colour.
   * Any other node uses the default highlight colour.
   */
  public void decideTopoAction(DefaultMutableTreeNode node) {
    if (node.getUserObject() instanceof Vlan) {
      showTopo(((Vlan)node.getUserObject()).getColor());
    } else {
      Stg stg = getStgFromTreeNode(node);

      if (stg != null) {
        if (node.toString().equals("Root")) {
          showSpanTreeLegend();
          SpanTree.getInstance().show(_graphView, _tableModel, _session, stg);
        } else {
          hideSpanTreeLegend();
          showTopo(stg.getColor());
        }
      } else {
        showTopo(_highlightColor);
      }
    }
  }

  /**
   * Deletion depends on the selected node. An Stg is deleted on every device that defines it. A
   * Vlan is deleted on the devices in the selected table rows, or on all defining devices if no
   * row is selected. On the Tagging node, the selected trunk rows are deleted.
   */
  public void deleteAction() {
    TreePath      tp = _tree.getSelectionPath();

    if (tp == null)
      return;

    DefaultMutableTreeNode child =
                         (DefaultMutableTreeNode)tp.getLastPathComponent();

    try {
      Stg           stg = null;
      Vlan          vlan = null;
      String        warnMsg;

      if (child.getUserObject() instanceof Stg) {
        stg = (Stg)child.getUserObject();
        warnMsg = (new StringBuffer("Really delete STG ")).append(stg._id).
                        append(" on all devices?").toString();
      }
      else if (child.getUserObject() instanceof Vlan) {
        vlan = (Vlan)child.getUserObject();
        int[] rows = _table.getSelectedRows();
        // With rows selected, only the first selected row's device is named in the question,
        // though every selected device is deleted below.
        warnMsg = (new StringBuffer("Really delete VLAN ")).append(vlan._id).toString();
        if (rows.length == 0)
          warnMsg += " on all devices?";
        else
          warnMsg += (new StringBuffer(" on device ")).append(_tableModel.getValueAt(rows[0], 0)).
                        toString();
      }
      else
        warnMsg = "Really delete tagged port?";

      // Only Yes goes on to delete; No or closing the question cancels.
      if (JOptionPane.showConfirmDialog(this, warnMsg, _appName, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
        return;

      DefaultTreeModel model = (DefaultTreeModel)_tree.getModel();
      // The wait cursor is set only after the user confirms; the reset at the end also runs after
      // an SnmpException, since the catch does not return.
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      if (stg != null) {
        InetAddress[] addrs = stg.getDefiningAddresses();

        stg.delete(_session, addrs);
        // The Stg id indexes the static array directly, so clearing that slot is what lets
        // Stg.find() and updateTree() forget it.
        Stg._Array[stg._id] = null;
        model.removeNodeFromParent(child);
      }
      else if (vlan != null) {
        InetAddress[] addrs;
        int[] rows = _table.getSelectedRows();

        if (rows.length == 0)
          addrs = vlan.getDefiningAddresses();
        else {
          addrs = new InetAddress[rows.length];
          for (int i = 0; i < rows.length; i++) {
            addrs[i] = ((Node)_tableModel.getValueAt(rows[i],0)).getAddress();
          }
        }

        vlan.delete(_session, addrs);
        // The Vlan and its tree node are removed only when the table is left with no rows;
        // otherwise only the table is refreshed.
        if (_tableModel.getRowCount() == 0) {
          vlan.remove();
          model.removeNodeFromParent(child);
        }
        else {
          _tableModel.fireTableDataChanged();
        }
      }
      else {
        if (child == _trunkTreeNode) {
          int[] rows = _table.getSelectedRows();

          for (int i = 0; i < rows.length; i++) {
            // Deletes go by the row indexes taken from the table selection; the table is then told
            // that the span from the first to the last selected row was removed.
            _trunkPorts.delete(rows[i]);
          }
          _tableModel.fireTableRowsDeleted(rows[0], rows[rows.length-1]);
        }
      }
    }
    catch (SnmpException e) {
      Util.errorMessage(this, e.getMessage());
    }
    setCursor(Cursor.getDefaultCursor());
  }
      
  /**
   * Only Vlan nodes react. The dialog is built once and reused, and its addresses and VLAN index
   * are set again before each showing.
   */
  public void editMacAction() {
  	TreePath 	tp = _tree.getSelectionPath();

	if (tp == null) return;

	DefaultMutableTreeNode child = (DefaultMutableTreeNode) tp.getLastPathComponent();

      	if (child.getUserObject() instanceof Vlan) {
  		Vlan vlan = (Vlan) child.getUserObject();
    
  		if (_editVlanMacDialog == null) {
      			_editVlanMacDialog = new EditVlanMacDialog(this, _session);
      			_editVlanMacDialog.setLocationRelativeTo(this);
  		}

    		_editVlanMacDialog.setAddresses(vlan.getDefiningAddresses());
    		_editVlanMacDialog.setIndex(vlan._id);
    		_editVlanMacDialog.setVisible(true);
      }
  }
  
  /**
   * Built once from _bRouterPortSets and kept until clear() or reload() sets it back to null, so
   * later additions to the map are not shown until then.
   */
  Array getBRouterPorts() {
    if (_bRouterPorts == null) {
      _bRouterPorts = new Array();
      Enumeration enumeration = _bRouterPortSets.keys();

      while (enumeration.hasMoreElements()) {
        Node node = (Node)enumeration.nextElement();

        addPorts(_bRouterPorts, node, (PortSet)_bRouterPortSets.get(node));
      }
    }
    return _bRouterPorts;
  }

  /**
   * Returns the Stg that owns an action node, or null when the parent holds something else. The
   * caller must pass a node that has a parent.
   */
  Stg getStgFromTreeNode(TreeNode node) {
    Object obj = ((DefaultMutableTreeNode)node.getParent()).getUserObject();

    return (obj instanceof Stg ? (Stg)obj : null);
  }

  /**
   * Creates the TrunkPorts helper on first use; later calls reuse it, and refreshAction() clears
   * it first so that fresh data is fetched.
   */
  Array getTrunkData() {
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    if (_trunkPorts == null) {
      _trunkPorts = new TrunkPorts(this, _session);
    }
    Array data = _trunkPorts.get();
    setCursor(Cursor.getDefaultCursor());
    return data;
  }

  /**
   * Sends one GET to each discovered node with that node's read community. Nodes whose answer is
   * all zero bits are skipped. A failing node is logged and the loop goes on with the next one, so
   * the result holds only nodes that answered.
   */
  public void getUnassignedData() {
    SnmpPDU pdu;
    SnmpOID oid;
    MibNode mNode;

    mNode = MibNode.get("rcStgUnassignedPorts");
    oid = new SnmpOID(mNode.getOid(), 0);
    for (int i = 0; i < VMDiscover._Nodes.length; i++) {
      // The OID has instance 0, which reads the scalar value.
      pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
      pdu.setCommunity(
        SnmpCommunity.getRead(VMDiscover._Nodes[i].getAddress()).getBytes());
      pdu.setAddress(VMDiscover._Nodes[i].getAddress());
      pdu.addNull(oid);
      SnmpString portsOctet = null;
      try {
        portsOctet = (SnmpString)_session.send(pdu).getVar(0);
        if (!portsOctet.isZero()) {
          addUnassignedPorts(VMDiscover._Nodes[i], portsOctet);
        }
      }
      catch (SnmpException e) {
        System.err.println((new StringBuffer("OSM ")).
                           append(pdu.getHostAddress()).append(": timed out").
                           toString());
      }
    }
  }

  void hideSpanTreeLegend() {
    _tm.removeLegend();
  }

  /**
   * The smaller icon is used on Windows and the larger one elsewhere. The icon is set before
   * super.init(), and the footer and table are changed after it.
   */
  public void init() throws Exception {
    String osName = System.getProperty("os.name");

    if (osName.startsWith("Win"))
      _icon = Util.loadIcon("bitmaps/Vlnman20.gif");
    else
      _icon = Util.loadIcon("bitmaps/Vlnman48.gif");
    setIconImage(_icon.getImage());
    super.init();
    JPanel pan = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
    // These four labels pair with Vlan._IconName[0..3] by position to form the VLAN type legend in
    // the footer.
    String[] labels = {"port", "subnet", "protocol", "mac"};

    for (int i = 0; i < labels.length; i++) {
      pan.add(new JLabel(labels[i], Util.loadIcon((new StringBuffer("bitmaps/")).
                                     append(Vlan._IconName[i]).toString()),
                         JLabel.LEFT));
    }
    _footer.add("East", pan);
    _tm = (TopologyManager)SwingUtilities.windowForComponent(_graphView);
    // The PortSet class is resolved on first use and cached in the static portSetClass, so every
    // later init() uses the stored value.
    _table.setDefaultEditor(portSetClass != null ?
                            portSetClass :
                            (portSetClass = classForName("com.ixrolio.fswitch.lib.jnm.PortSet")),
                            new VmPortSetCellEditor(this, _table));
    _table.getSelectionModel().addListSelectionListener(this);
    _discover = new VMDiscover(this, _session);
    // In trace mode 'v' the user may load the snapshot that saveAction() wrote; choosing Yes
    // returns without running discovery.
    if (isTrace('v')) {
      String msg = "Read from cache?";

      if (JOptionPane.showConfirmDialog(this, msg, getTitle(), JOptionPane.YES_NO_OPTION) ==
          JOptionPane.YES_OPTION) {
        readFromFile("vm_diag.dat");
        return;
      }
    }
    _discover.discover();
  }

  /**
   * Clicking the root opens the Stg dialog, an Stg node opens the VLAN dialog for that Stg, and
   * the Tagging node opens a new trunk dialog each time. The Stg and VLAN dialogs are created
   * once, and updateDlg() refreshes them on later use.
   */
  public void insertAction() {
    TreePath tp = _tree.getSelectionPath();

    if (tp == null)
      return;

    DefaultMutableTreeNode child =
                          (DefaultMutableTreeNode)tp.getLastPathComponent();
    if (child == _top) {
      if (_newStgDialog == null) {
        _newStgDialog = new NewStgDialog(this);
      }
      else {
        _newStgDialog.updateDlg();
      }
      _newStgDialog.setVisible(true);
    }
    else {
      if (child.getUserObject() instanceof Stg) {
        if (_newVlanDialog == null) {
          _newVlanDialog = new NewVlanDialog(this);
        }
        else {
          _newVlanDialog.updateDlg();
        }
        _newVlanDialog.setStg(child);
        _newVlanDialog.setVisible(true);
      }
      else if (child == _trunkTreeNode) {
        _trunkPortDialog = new TrunkPortDialog(this);
        _trunkPortDialog.setVisible(true);
      }
    }
  }

  boolean isEmptyTree() {
    // True when only the four fixed nodes exist, meaning no Stg has been added to the tree.
    return _top.getChildCount() <= 4 ; // only the four fixed port nodes
  }

  /**
   * Reads the objects in the exact order saveAction() writes them; if a read fails, the file is
   * still closed and the tree is not updated.
   */
  void readFromFile(String fileName) throws Exception {
    FileInputStream fin = new FileInputStream(fileName);
    try {
      ObjectInputStream in = new ObjectInputStream(fin);
      // These reads replace the static Stg and Vlan state for every VlanMgr, not only this frame.
      Stg._Array = (Stg[])in.readObject();
      Stg._NotAllowed = (Hashtable)in.readObject();
      Vlan._List = (Array)in.readObject();
      _unassignedPorts = (Array)in.readObject();
      _bRouterPorts = (Array)in.readObject();
      in.close();
    } finally {
      fin.close();
    }
    updateTree();
  }

  /**
   * Only the unassigned and tagged port data is fetched again; the Stg and VLAN definitions stay
   * as they are. Selecting the root afterwards resets the table view.
   */
  public void refreshAction() {
    // set status message.
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    setStatus("Refresh port status...", false);

    if (_trunkPorts != null) {
      _trunkPorts.clear();
    }
    _unassignedPorts = null;
    getUnassignedData();
    getTrunkData();

    selectNode(_top);

    setStatus("Refreshed port status", true);
    setCursor(Cursor.getDefaultCursor());
  }

  /**
   * Children are removed always at index 4 until only the four fixed nodes remain; for example,
   * with 7 children the loop removes index 4 three times.
   */
  public void reload() {
    Stg.clear();
    Vlan.clear();
    if (_trunkPorts != null) {
      _trunkPorts.clear();
    }
    _unassignedPorts = null;
    _bRouterPorts = null;
    _bRouterPortSets.clear();
    DefaultTreeModel model = (DefaultTreeModel)_tree.getModel();
    while (_top.getChildCount() > 4) {
      model.removeNodeFromParent((MutableTreeNode)(model.getChild(_top, 4)));
    }
    // The audit dialog is disposed after rediscovery starts, so the next audit builds a new
    // dialog.
    removeTable();
    _discover.discover();
    if (_auditDialog != null) {
      _auditDialog.dispose();
      _auditDialog = null;
    }
  }

  void removeTable() {
    _tableModel.clear();
    _table.repaint();
  }
  
  /**
   * The write order here must match readFromFile(). _bRouterPortSets is not saved, only the
   * derived _bRouterPorts array.
   */
  public void saveAction() throws IOException {
    FileOutputStream fout = new FileOutputStream("vm_diag.dat");
    try {
      ObjectOutputStream out = new ObjectOutputStream(fout);

      out.writeObject(Stg._Array);
      out.writeObject(Stg._NotAllowed);
      out.writeObject(Vlan._List);
      out.writeObject(_unassignedPorts);
      out.writeObject(_bRouterPorts);
      out.flush();
      out.close();
    } finally {
      fout.close();
    }
  }

  void selectNode(DefaultMutableTreeNode child) {
    TreePath  tp = new TreePath(child.getPath());
    _tree.setSelectionPath(tp);
    _tree.scrollPathToVisible(tp);
  }
    
  /**
   * Fills the table for the selected node and enables the menu items that node allows. The Stg
   * with id 1 and the VLANs with id 1 or less cannot be deleted.
   */
  public void selectTreeNode(TreePath tp) {
    DefaultMutableTreeNode child =
                           (DefaultMutableTreeNode)tp.getLastPathComponent();
    String type = child.toString();

    if (child == _top) {
      enableItem("EI", true);
    }
    else if (child.getUserObject() instanceof Stg) {
      enableItem("ED", ((Stg)child.getUserObject())._id != 1);
      enableItem("EI", true);
    }
    else if (child.getUserObject() instanceof Vlan) {
      enableItem("ED", ((Vlan)child.getUserObject())._id > 1);
      Vlan vlan = (Vlan)child.getUserObject();

      _tableModel.setAttr(_session, vlan.getVars(), "rcVlan", vlan._id);
      _tableModel.setData(vlan.getData(_session));
      String[] headers = _tableModel.getHeaders();
      // Columns are renamed by their place from the end: with 8 headers, index 7 becomes IpAddress
      // and index 5 becomes DsField.
      _tableModel.setHeader(headers.length-1, "IpAddress");
      _tableModel.setHeader(headers.length-3, "DsField");
      // For VLANs other than port-based ones, column 2 is relabelled so the cell editor and
      // VmTableModel recognise it as PotentialMembers.
      if (vlan._type != Vlan.BY_PORT) {
         _tableModel.setHeader(2, _PortMemberLabel);
      }
      if (vlan._type == Vlan.BY_SRCMAC) {
          enableItem("EM", true);
      }
      enableItem("VT", true); 
      _vlanType = vlan._type;
    }
    else if (((DefaultMutableTreeNode)child.getParent()).getUserObject() instanceof Stg) {
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      Stg stg = (Stg)((DefaultMutableTreeNode)child.getParent()).getUserObject();
      // Action nodes under an Stg are told apart by their first letter; 'R' marks the spanning
      // tree fetch, which shows status messages around it.
      char item = type.charAt(0);

      if (item == 'R') {
        setStatus("Fetching Spanning Tree...", false);
      }
      _tableModel.setAttr(_session, stg.getVars(type), "rcStg", stg._id);
      _tableModel.setData(stg.getData(_tableModel, type));
      if (item == 'R') {
        setStatus("Fetched Spanning Tree", true);
      }
      enableItem("VT", (item == 'M') || (item == 'R')); 
      setCursor(Cursor.getDefaultCursor());
    }
    else if (child == _trunkTreeNode) {
      if (!isEmptyTree()) {
        setStatus("Fetching Tagged Ports...", false);
        Array data = getTrunkData();
        setStatus("Fetched Tagged Ports", true);
        _tableModel.setHeaders(TrunkPorts._Headers);
        _tableModel.setEditable(TrunkPorts._Editable);
        _tableModel.setData(data);
        enableItem("EI", true);
        enableItem("VT", true); 
        enableItem("FF", true);
      }
    }
    else {
      switch (type.charAt(0)) {
      case 'B':
        if (!isEmptyTree()) {
          _tableModel.setHeaders(_Headers);
          _tableModel.setData(getBRouterPorts());
        }

        break;

      case 'I':
        if (!isEmptyTree()) {
          _tableModel.setHeaders(_Headers);
          _tableModel.setData(Stg.getNotAllowedData());
        }

        break;

      case 'U':
        if (!isEmptyTree()) {
          // Tagged ports are taken out of the unassigned sets before they are shown, so a port
          // never appears both as tagged and as unassigned.
          updateUnassignPort();
          _tableModel.setHeaders(_Headers);
          _tableModel.setData(_unassignedPorts);
          enableItem("FF", true);
        }

        break;
      }
      enableItem("VT", true); 
    }
    if (isHighlightTopology()) {
      showTopoAction(true);
    } else {
      showTopoAction(false);
      hideSpanTreeLegend();
    }
  }

  public void showAuditAction() {
    if (Vlan.getDiscrepancies() == null) {
      JOptionPane.showMessageDialog(this, "No discrepancies were found.",
                                    _appName, JOptionPane.INFORMATION_MESSAGE);
      return;
    }
  if (_auditDialog == null)
    _auditDialog = new AuditDialog(this);
  _auditDialog.setVisible(true);
  }

  void showSpanTreeLegend() {
    if (_stpLegend == null) {
      _stpLegend = SpanTree.buildLegend();
    }
    _tm.addLegend(_stpLegend);
  }
  
  /**
   * Whether the Stg is new is checked before Stg.create(). If the id already existed, no second
   * tree node is added, and nothing is added when create returns null.
   */
  void stgInsertCB(InetAddress[] defAddrs, int stgIndex, String description,
                   int priority, int htime, int hTime, int fTime,
                   int mAge, boolean macMode, boolean sAging)
    throws SnmpException {
    boolean isNewStg = Stg.find(stgIndex) == null;
    Stg stg = Stg.create(defAddrs, _session, stgIndex, description, priority,
                         htime, hTime, fTime, mAge, macMode, sAging);

    if (stg != null && isNewStg) {
      DefaultTreeModel    model = (DefaultTreeModel)_tree.getModel();
      DefaultMutableTreeNode stgNode = buildStg(stg);
      model.insertNodeInto(stgNode, _top, _top.getChildCount());
      selectNode(stgNode);
    }
  }

  /**
   * Only UPDATE events enable the update and undo items; inserts and deletes leave them as they
   * are.
   */
  public void tableChanged(TableModelEvent e) {
    if (e != null) {
      if (e.getType() == TableModelEvent.UPDATE) {
        enableItem("EU", true);
        enableItem("Ei", true);
      }
    }
  }

  /**
   * Drops all pending edits in the model and disables the update and undo items again.
   */
  public void undoTableAction() {
    _tableModel.resetChanges(true);
    enableItem("EU", false);
    enableItem("Ei", false);
  }

  public void updateTableAction() {
    DefaultMutableTreeNode node =
      (DefaultMutableTreeNode)_tree.getLastSelectedPathComponent();

    if (node == null)
      return;

    // For an Stg Members table, the devices whose column 1 changed are gathered before
    // super.updateTableAction() runs. Each one is then marked changed for this Stg.
    if (node.toString().equals("Members")) {
      Stg stg =
        (Stg)((DefaultMutableTreeNode)node.getParent()).getUserObject();
      Array portMemberChanges = new Array();
      for (int i = 0; i < _tableModel.getRowCount(); i++) {
        if (_tableModel.isChanged(i, 1)) {
          portMemberChanges.addElement(_tableModel.getValueAt(i, 0));
        }
      }
      super.updateTableAction();
      for (int i = 0; i < portMemberChanges.size(); i++) {
        Stg.markChanged((Node)portMemberChanges.elementAt(i), stg._id);
      }
    }
    else if (node == _trunkTreeNode) {
      try {
        _trunkPorts.applyChanges(_tableModel);
        _tableModel.resetChanges(false);
        enableItem("EU", false);
        enableItem("Ei", false);
      }
      catch (Exception e) {
        Util.errorMessage(this, e);
      }
    }
    else if (node.getUserObject() instanceof Vlan) {
        Vlan vlan = (Vlan) node.getUserObject(); 	
      Array portMemberChanges = new Array();
      for (int i = 0; i < _tableModel.getRowCount(); i++) {
        if (_tableModel.isChanged(i, 1)) {
          portMemberChanges.addElement(_tableModel.getValueAt(i, 0));
        }
      }
      Array activePortMembers = null;
      if ((vlan._type != Vlan.BY_PORT) && (vlan._type != 6)) {
          activePortMembers = new Array();
          for (int i = 0; i < _tableModel.getRowCount(); i++) {
            if (_tableModel.isChanged(i, 2) ||
                _tableModel.isChanged(i, 3) ||
                _tableModel.isChanged(i, 4) ) {
              activePortMembers.addElement(_tableModel.getValueAt(i, 0));
            }
          }		
      }
      super.updateTableAction();
      for (int i = 0; i < portMemberChanges.size(); i++) {
        Vlan.markChanged((Node)portMemberChanges.elementAt(i), vlan._id);
      }
      vlan.updateActivePortMember(_session, activePortMembers, vlan._id);

    }
    else {
      super.updateTableAction();
    }
    enableItem("EU", false);
    enableItem("Ei", false);
  }

  /**
   * Adds a tree node for each non-null Stg in slots 0 to 25, in slot order. It then sorts the VLAN
   * list and puts each VLAN under the tree node whose user object is its Stg. A VLAN whose Stg has
   * no node is left out.
   */
  void updateTree() {
    DefaultTreeModel model;
    DefaultMutableTreeNode stgNode, vlanNode;
    Stg stg;
    Vlan vlan;

    for (int i = 0; i <= 25; i++) {
      if (Stg._Array[i] != null) {
        model = (DefaultTreeModel)_tree.getModel();
        stgNode = buildStg(Stg._Array[i]);
        model.insertNodeInto(stgNode, _top, _top.getChildCount());
      }
    }
    Vlan.sort();
    for (int i = 0; i < Vlan._List.size(); i++) {
      vlan = (Vlan)Vlan._List.elementAt(i);
      stg = Stg.find(vlan._stgId);
      model = (DefaultTreeModel)_tree.getModel();
      for (int j = 0; j < model.getChildCount(_top); j++) {
        stgNode = (DefaultMutableTreeNode)model.getChild(_top, j);
        if (stgNode.getUserObject() == stg) {
          vlanNode = new DefaultMutableTreeNode(vlan);
          model.insertNodeInto(vlanNode, stgNode, stgNode.getChildCount());
        }
      }
    }
    selectNode(_top);
  }

  /**
   * Runs backwards so that removeElementAt(i) moves only entries already handled. For each
   * unassigned entry, the bits of tagged ports on the same node are cleared, and an entry whose
   * set becomes empty is dropped.
   */
  void updateUnassignPort() {
    if (_unassignedPorts == null) return;
    int unassignedPortsSize = _unassignedPorts.size();
    Array trunkPorts = getTrunkData();
    int trunkPortsSize = trunkPorts.size();
    PortSet pSet;
    Node trunkNode, node;
    Object[] trunkPort, unassignedPort;
    for (int i = unassignedPortsSize - 1; i >= 0; i--) {
      unassignedPort = (Object[])_unassignedPorts.elementAt(i);
      node = (Node)unassignedPort[0];
      pSet = (PortSet)unassignedPort[1];
      for (int j = 0; j < trunkPortsSize; j++) {
        trunkPort = (Object[])trunkPorts.elementAt(j);
        trunkNode = (Node)trunkPort[0];
        if (node.equals(trunkNode)) {
          PortSet nPset = new PortSet(new byte[88], trunkNode);

          // Each trunk row gives one tagged port by name; it is turned into an ifIndex bit, and
          // that bit is cleared in the node's unassigned set.
          nPset.setBit(trunkNode.nameToIfIndex((String)trunkPort[1]));
          pSet.resetBit(nPset);
        }
      }
      if (pSet.isNull()) {
        _unassignedPorts.removeElementAt(i);
      }
      else {
        _unassignedPorts.setElementAt(unassignedPort, i);
      }
    }
  }

  /**
   * On the Tagging node, deleting is enabled only while at least one table row is selected.
   */
  public void valueChanged(ListSelectionEvent e) {
    super.valueChanged(e);
    TreePath tp = _tree.getLeadSelectionPath();

    if (tp != null) {
      if ((DefaultMutableTreeNode)tp.getLastPathComponent() == _trunkTreeNode) {
        enableItem("ED", _table.getSelectedRowCount() > 0);
      }
    }
  }

  /**
   * Pending edits are applied or dropped before the selection moves, because the shared table
   * model is about to be filled for the new node. After that, the node-specific items are disabled
   * until the new selection enables them again.
   */
  public void valueChanged(TreeSelectionEvent e) {
    if (getTableModel() != null) {
      if (getTableModel().getChanged() != null) {
        if (JOptionPane.showConfirmDialog(this,"Apply the changes?",getTitle(),
                                          JOptionPane.YES_NO_OPTION) ==
            JOptionPane.YES_OPTION) {
          updateTableAction();
        }
        else {
          getTableModel().resetChanges(true);
        }
      }
    }
    String[] item = { "EI", "ED", "EM", "VT", "FF" };
    for (int i = 0; i < item.length; i++) {
      enableItem(item[i], false);
    }
    super.valueChanged(e);
    enableItem("EU", false);
    enableItem("Ei", false);
  }

  /**
   * As with Stg inserts, whether the VLAN is new is checked before Vlan.create(), so updating an
   * existing VLAN adds no duplicate tree node.
   */
  void vlanInsertCB(InetAddress[] defaultAddresses,
                    DefaultMutableTreeNode parent, int vlanType, String description,
                    int priority, int protocol, boolean rmon, int vlanIndex,
                    int netNumber, String name, String active, int netmask)
    throws SnmpException {
    Stg stg =
      (Stg)parent.getUserObject();
    boolean isNewVlan = Vlan.find(stg._id, vlanType, vlanIndex) == null;
    Vlan vlan = Vlan.create(defaultAddresses, _session, vlanType, vlanIndex, description, stg._id,
                            priority, protocol, rmon, netNumber, name, active,
                            netmask);
    if (isNewVlan) {
      DefaultTreeModel    model = (DefaultTreeModel)_tree.getModel();
      DefaultMutableTreeNode vlanNode = new DefaultMutableTreeNode(vlan);
      model.insertNodeInto(vlanNode, parent, parent.getChildCount());
      selectNode(vlanNode);
    }
  }

   /**
    * Caches the Class object for PortSet the first time init() resolves it.
    */
   static Class portSetClass;

   /**
    * Chooses icons for tree leaves: each Vlan shows its own icon and routable VLANs are drawn in
    * italic, Stg action nodes show their Stg icon, and the four fixed nodes show port-state icons.
    */
   static class VmTreeCellRenderer extends DefaultTreeCellRenderer implements TreeCellRenderer{
       private final VlanMgr vlanMgr;

       VmTreeCellRenderer(VlanMgr vlanMgr) {
           this.vlanMgr = vlanMgr;
       }

        public Component getTreeCellRendererComponent(JTree tree,
                                                    Object value,
                                                    boolean sel,
                                                    boolean expanded,
                                                    boolean leaf,
                                                    int row,
                                                    boolean hasFocus) {
            // The renderer component is reused for every row, so the font and leaf icon are set
            // again on each call before the superclass draws the row.
            setFont(_NormalFont);
            if (leaf) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
                if (node.getUserObject() instanceof Vlan) {
                    Vlan vlan = (Vlan)node.getUserObject();
                    setLeafIcon(vlan.getIcon());
                    if (vlan._isRoutable) {
                        setFont(_ItalicFont);
                    }
                } else {
                     Stg stg = vlanMgr.getStgFromTreeNode(node);
                    if (stg != null) {
                        setLeafIcon(stg.getIcon(node.toString()));
                    }
                    else if (node.getParent() == vlanMgr._top && !(node.getUserObject() instanceof Stg)) {
                        // The first letter picks the icon: Unassigned gives index 0, Tagging 1,
                        // Isolated Routing 2 and Bridge Routing 3, matching _PortsStateIconName.
                        String name = "UTIB"; // Unassigned/Tagging/Isolated/Bridge
                        int index = name.indexOf(node.toString().charAt(0));
                        if (index != -1)
                            setLeafIcon(_PortsStateIcon[index]);
                    }
                    else {
                        setLeafIcon(null);
                    }
                }
            }
            return super.getTreeCellRendererComponent(tree, value, sel,
                expanded, leaf, row, hasFocus);
        }
    }

  /**
   * Port-set editor for the member columns. It keeps the potential, static and not-allowed columns
   * of one row consistent with each other, and limits which ports can be clicked.
   */
  static class VmPortSetCellEditor extends PortSetCellEditor {
    private final VlanMgr vlanMgr;

    public VmPortSetCellEditor(VlanMgr vlanMgr, KTable table) {
      super(table);
      this.vlanMgr = vlanMgr;
    }

    /**
     * The edited column is found by its header name, not by its position. Any column other than
     * the three member columns just stores the new set.
     */
    public void portSetEditorCB(PortSet pSet, Object obj) {
      KTableModel tModel = (KTableModel)getTableModel();
      String columnTag = tModel.getColumnName(((Cell)obj)._col);

      if (columnTag.equals(_StaticMemberLabel)) {
          tModel.setValueAt(pSet, ((Cell)obj)._row, 3); //  StaticMemberSet
          // Editing static members also flags column 2 as changed, so updateTableAction() treats
          // the row's port membership as changed.
          tModel.setChanged(((Cell)obj)._row, 2);
      }
      else if (columnTag.equals(_NotAllowedLabel))  {
          // For a not-allowed edit, the bits that changed against the old column-4 set are flipped
          // in copies of the potential set. Ports now not allowed are cleared from the static
          // copy, and all three columns are written back together.
          PortSet newBits = pSet.getDiffBits((PortSet)tModel.getValueAt(((Cell)obj)._row, 4));
          //  PortMemberSet
          PortSet pmSet = new PortSet((PortSet)tModel.getValueAt(((Cell)obj)._row, 2));
          pmSet.reverseBits(newBits);
          // StaticMemberSet
          PortSet smSet = new PortSet((PortSet)tModel.getValueAt(((Cell)obj)._row, 3));
          smSet.resetBit(pSet);
          tModel.setValueAt(pmSet, ((Cell)obj)._row, 2);
          tModel.setValueAt(smSet, ((Cell)obj)._row, 3);
          tModel.setValueAt(pSet, ((Cell)obj)._row, 4);
      }
      else if (columnTag.equals(_PortMemberLabel)) {
          // Rows whose node reports isBayStack() take the new set as it is; other rows also adjust
          // their static and not-allowed sets.
          if (((Node)tModel.getValueAt(((Cell)obj)._row, 0)).isBayStack()) {
              tModel.setValueAt(pSet, ((Cell)obj)._row, 2);
          }
          else {
              PortSet portMember = (PortSet)tModel.getValueAt(((Cell)obj)._row, _PortMemberIndex);
              // Copies are made before bits change, so the PortSet objects already stored in the
              // row are not touched until setValueAt() replaces them.
              PortSet static1 = pSet.getReverseBits(portMember);
              PortSet staticMember = new PortSet((PortSet)tModel.getValueAt(((Cell)obj)._row, _StaticMemberIndex));
              staticMember.resetBit(static1); // staticMember
              PortSet mask = portMember.getCommonBits(pSet.getDiffBits(portMember));
              PortSet notAllowSet = new PortSet((PortSet)tModel.getValueAt(((Cell)obj)._row, _NotAllowedIndex));
              notAllowSet.setBit(mask);

              tModel.setValueAt(pSet, ((Cell)obj)._row, 2);
              tModel.setValueAt(staticMember, ((Cell)obj)._row, 3);
              tModel.setValueAt(notAllowSet, ((Cell)obj)._row, 4);
          }
      }
      else
        tModel.setValueAt(pSet, ((Cell)obj)._row, ((Cell)obj)._col);
    }

    /**
     * After the base editor is set up for the row's node, the port panel is restricted. For nodes
     * that do not report isBayStack(), the whole panel is disabled first and only the permitted
     * ports are enabled again.
     */
    public void updateEditor(IfIndexIf ifIndexIf, int row, int column) {
      super.updateEditor(ifIndexIf, row, column);
      TreePath tp = vlanMgr._tree.getLeadSelectionPath();
      if (tp == null) return;

      DefaultMutableTreeNode node =
        (DefaultMutableTreeNode)tp.getLastPathComponent();
      Node snmpNode = (Node)ifIndexIf;
      if (node.getUserObject() instanceof Vlan) {
          Vlan vlan = (Vlan)node.getUserObject();
          Stg stg = (Stg)((DefaultMutableTreeNode)node.getParent()).getUserObject();
          if (!(snmpNode).isBayStack())  {
              _portSetEditor.getPortPanel().setEnabled(false);
              if (vlan._type != Vlan.BY_PORT) {
                  // Potential members may use any port of the Stg except those in the not-allowed
                  // column. Static members and not-allowed ports may use only ports in the
                  // potential column.
                  if (column == _PortMemberIndex) {
                       _portSetEditor.getPortPanel().
                          setEnabled(stg.getMembers(snmpNode), true);
                      _portSetEditor.getPortPanel().
                          setEnabled((PortSet)vlanMgr._tableModel.getValueAt(row, _NotAllowedIndex), false);
                  }
                  else if (column == _StaticMemberIndex) {
                      _portSetEditor.getPortPanel().
                         setEnabled((PortSet)vlanMgr._tableModel.getValueAt(row, _PortMemberIndex), true);
                  }
                  else if (column == _NotAllowedIndex) {
                      _portSetEditor.getPortPanel().
                          setEnabled((PortSet)vlanMgr._tableModel.getValueAt(row, _PortMemberIndex),true);
                      _portSetEditor.getPortPanel().
                          setEnabled((PortSet)vlanMgr._tableModel.getValueAt(row, _NotAllowedIndex), true);
                  }
              }
              else {
                  _portSetEditor.getPortPanel().
                      setEnabled(stg.getMembers(snmpNode), true);
              }
          }
    }
    else if (vlanMgr.getStgFromTreeNode(node) != null) {
              // For Stg action tables, ports that are not allowed on the node are disabled; a node
              // with no such set is left unchanged.
              PortSet notAllowedPorts = Stg.getNotAllowed(snmpNode);
              if (notAllowedPorts != null) {
                  _portSetEditor.getPortPanel().
                      setEnabled(notAllowedPorts, false);
              }
   }
 }
 }

  /**
   * Table model shared by every view in the frame; editing rules depend on the header names in use
   * and on the node type of each row.
   */
  static class VmTableModel extends SnmpTableModel {
    private final VlanMgr vlanMgr;

    VmTableModel(VlanMgr vlanMgr) {
      this.vlanMgr = vlanMgr;
    }

    /**
     * An empty table is never editable, and tables with fewer than two columns use the base rules.
     */
    public boolean isCellEditable(int row, int column) {
     if (getRowCount() == 0) return false;
     if (getColumnCount() < 2) return super.isCellEditable(row, column);

      // BayStack devices restrict editing of the member columns.
      if (getColumnName(0).equals("Device")&&
          getColumnName(1).equals("ActiveMembers")) {
        String columnName = getColumnName(column);
        if (((Node)vlanMgr._tableModel.getValueAt(row, 0)).isBayStack()) {
            Node node = ((Node)vlanMgr._tableModel.getValueAt(row, 0));
            // In VLAN member tables, rows that report isBayStack() may edit StaticMembers only for
            // a B460 node that is not mixed, while the last selected VLAN is source-MAC based. In
            // all other cases these rows cannot edit StaticMembers or NotAllowToJoin.
            if ((node.getDeviceType()==BayStackNode.B460) &&
                (!node.isMixed())&&
                (_vlanType == Vlan.BY_SRCMAC) &&
                (columnName.equals(_StaticMemberLabel)))
                return true;
            if (columnName.equals(_StaticMemberLabel)||
                columnName.equals(_NotAllowedLabel))
                return false;
        }
      }
      if (getColumnName(0).equals("Device")) {
         String columnName = getColumnName(column);
        // QosLevel can be edited only on rows whose node reports isAccelar8K(), and DsField is
        // read-only in both branches.
        if (columnName.equals("QosLevel") ||(columnName.equals("DsField"))) {
            if (((Node)vlanMgr._tableModel.getValueAt(row, 0)).isAccelar8K()) {
                if (columnName.equals("DsField"))
                    return false;
                else
                    return true;
            } else
                return false;
        }
        else if (columnName.equals("HighPriority")) {
            if (((Node)vlanMgr._tableModel.getValueAt(row, 0)).isAccelar1K()) {
                return true;
            } 
            else
                return false;
        }

      }
      return super.isCellEditable(row, column);
    }

    /**
     * Undo is handed to the frame so that the model reset and the disabling of the update and undo
     * items happen together.
     */
    public void undo() {
     vlanMgr.undoTableAction();
    }
  }
}
