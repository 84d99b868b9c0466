/*
 * Runs the VLAN manager window: a tree of spanning tree groups (STGs) with their VLANs and four
 * fixed port-list nodes, beside a table that shows the data for the selected tree node. The
 * constructor either runs device discovery through VMDiscover or loads a serialized cache, and
 * updateTree turns the shared static data in Stg and Vlan into tree nodes. Selecting a tree node
 * reloads the table model and enables menu items; the insert, delete and update callbacks then
 * send changes over the SNMP session and patch the tree. buildTree must add the four fixed
 * children first, because reload, isEmptyTree and updateTree treat every child from index 4 onward
 * as an STG.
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
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.ColoredSquare;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;
import com.ixrolio.fswitch.tm.TopologyManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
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
import javax.swing.SwingConstants;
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

/**
 *  VlanMgr is a class for spanning tree, IP subnet VLAN and protocol VLAN
 *  configuration. Tagging ports on MLS is also a function of VLAN manager.
 */

public class VlanMgr extends BrowserFrame {
    /**
     * Two-column headers for the Unassigned, Isolated Routing and Bridge Routing lists, whose rows
     * are {Node, PortSet} pairs.
     */
    final static String[] _Headers = {"Device", "Ports"};
    final static Color _highlightColor = Color.blue;

    /**
     * Order matters: the renderer finds an icon by the position of a node's first letter in
     * "UTIB", so Unassigned→0, Tagging→1, Isolated Routing→2 and Bridge Routing→3.
     */
    final static String[] _PortsStateIconName = {
	"entprtun20.gif", "entprttag20.gif", "entprtir20.gif",
	"entprtbrdrt20.gif"};
    /**
     * Column positions in a VLAN table whose column 0 is Device and column 1 is ActiveMembers, so
     * these three resolve to 2, 3 and 4.
     */
    final static int _PortMemberIndex = 2;
    final static int _StaticMemberIndex = _PortMemberIndex+1;
    final static int _NotAllowedIndex = _StaticMemberIndex+1;
    /**
     * These labels must equal the table header names, because the editor and isCellEditable choose
     * behaviour by comparing column names with them.
     */
    final static String _PortMemberLabel = "PotentialMembers";
    final static String _StaticMemberLabel = "StaticMembers";
    final static String _NotAllowedLabel = "NotAllowToJoin";

    /**
     * Loaded once in buildTree and shared by every instance, since the field is static.
     */
    static Icon[] _PortsStateIcon;
    static Font _NormalFont = (Font)UIManager.getDefaults().get(
	"Tree.font");
    /**
     * Same face and size as the tree font, in italic; the renderer uses it for routable VLANs.
     */
    static Font _ItalicFont = new Font(_NormalFont.getName(),
	Font.ITALIC, _NormalFont.getSize());
    /**
     * Type of the VLAN selected most recently, set in selectTreeNode and read by the static
     * VmTableModel; type 4 is the one that enables the MAC edit item.
     */
    static int _vlanType = 1;

    VMDiscover _discover;
    Icon _highLightIcon;
    NewVlanDialog _newVlanDialog;
    NewStgDialog _newStgDialog;
    AuditDialog _auditDialog;

    /*  
	array consists of arrays. Each element array consists of two elements.
	The first element is Node, the second is PortSet object.
    */
    Array _unassignedPorts;
    /**
     * Cached {Node, PortSet} rows built from _bRouterPortSets by getBRouterPorts; null means it
     * must be rebuilt, and reload resets it to null.
     */
    Array _bRouterPorts;
    /**
     * Maps each Node to one PortSet that collects all of that node's bridge-routing ports.
     */
    Hashtable _bRouterPortSets;

    /**
     * Null until getTrunkData first runs; createTrunkPort and the Tagging branches of delete and
     * update use it.
     */
    TrunkPorts _trunkPorts;             // list of trunk ports
    /**
     * Kept so that the Tagging node can be recognised by identity instead of by label.
     */
    DefaultMutableTreeNode _trunkTreeNode;
    TrunkPortDialog _trunkPortDialog;
    JPanel _stpLegend;
    TopologyManager _tm;
    /**
     * Resolved once and used as the key for the table's default editor, so that PortSet cells open
     * VmPortSetCellEditor.
     */
    static Class portSetClass;
    EditVlanMacDialog _editVlanMacDialog;

    public VlanMgr(GraphView gview) throws Exception {
        super("VLAN Manager", "/com/ixrolio/fswitch/vm/vm_ui.properties", 
	    gview);
	_bRouterPortSets = new Hashtable();
	Container panel;
	_status.setFont(_NormalFont);

	// Windows gets the 20-pixel frame icon; other systems get the 48-pixel one.
	if (System.getProperty("os.name").startsWith("Win")) {
	    _icon = Util.loadIcon("bitmaps/Vlnman20.gif");
	} else {
	    _icon = Util.loadIcon("bitmaps/Vlnman48.gif");
	}
	setIconImage(_icon.getImage());

	//create the VLAN type icons on the footer
	panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
	// Footer legend with one label per VLAN kind; each icon is taken from Vlan._IconName at the
	// same index as its label.
	String[] types = {"port", "subnet", "protocol", "mac"};
	for (int i=0; i<types.length; i++) {
	    panel.add(new JLabel(types[i], Util.loadIcon("bitmaps/" + 
		Vlan._IconName[i]), SwingConstants.LEFT));
	}
	_footer.add(BorderLayout.EAST, panel);

	// The window that holds the graph view is assumed to be the TopologyManager; the spanning tree
	// legend is added to and removed from it.
	_tm = (TopologyManager) SwingUtilities.windowForComponent(gview);

	if (portSetClass == null) {
	    portSetClass = classForName("com.ixrolio.fswitch.lib.jnm." +
		"PortSet");
	}
	_table.setDefaultEditor(portSetClass, new VmPortSetCellEditor(this, 
	    _table));
	// Row selection events reach valueChanged(ListSelectionEvent), which enables delete for
	// selected tagged-port rows.
	_table.getSelectionModel().addListSelectionListener(this);
	_discover = new VMDiscover(this, _session);
	// With trace flag 'v', the user may load the file written by saveAction instead of querying
	// the devices.
	if (isTrace('v') && JOptionPane.showConfirmDialog(this, 
	    "Read from cache?", getTitle(), JOptionPane.YES_NO_OPTION) == 
	    JOptionPane.YES_OPTION) {
	    readFromFile("vm_diag.dat");
	} else {
	    _discover.discover();
	}
    }

    /**
	adds a port to bRouter Hashtable.
	@param snode     the node
	@param port      the port index
    */
    void addBRouterPorts(Node snode, int port) {
	int size;
	Object[] bPorts = null;
	IfIndex ifIndex = new IfIndex(snode.getDeviceType());

	if (_bRouterPortSets.containsKey(snode)) {
	    ((PortSet)_bRouterPortSets.get(snode)).setBit(port);
	} else {
	    size = snode.getSlotMembers().length * 
		(ifIndex.getMaxNumOfPorts()/8);
	    PortSet portSet = new PortSet(new byte[size], snode);	    
	    portSet.setBit(port);
	    _bRouterPortSets.put(snode, portSet);
	}
    }

    /**
     * Merges a whole SNMP port bitmap into the node's set. When the node already has a set, the
     * argument must really be a PortSet, or the cast throws ClassCastException.
     */
    void addBRouterPorts(Node snode, SnmpString bPortSetStr) {
	Object[] bPorts = null;

	if (_bRouterPortSets.containsKey(snode)) {
	    ((PortSet)_bRouterPortSets.get(snode)).setBit(
		(PortSet)bPortSetStr);
	} else {
	    _bRouterPortSets.put(snode, new PortSet(bPortSetStr.getValue(),
		snode));
	}
    }

    /**
	add nodes and ports object to an array
    */
    void addPorts(Array array, Node snode, SnmpString portSetStr) {
	Object[] objs = new Object[2];
	objs[0] = snode;
	objs[1] = new PortSet(portSetStr.getValue(), snode);
	array.addElement(objs);
    }

    /**
	add nodes and ports of all unassigned ports
    */
    void addUnassignedPorts(Node snode, SnmpString unassignedPortSetStr) {
	if (_unassignedPorts == null) {
	    _unassignedPorts = new Array();
	}
	addPorts(_unassignedPorts, snode, unassignedPortSetStr);
    }

    /**
	Create a node with the STG as a userObject and its children 
	(actions) attached.
	@param stg
	@return STG node.
    */
    DefaultMutableTreeNode buildStg(Stg stg) {
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(stg);
	String[] actions = Stg.getActions();

	for (int i=0; i<actions.length; i++) {
	    node.add(new DefaultMutableTreeNode(actions[i]));
	}
	return node;
    }

    /**
	create the table for the tree.
    */
    public KTable buildTable() {
	// The frame listens to its own model so that tableChanged can enable the update and undo
	// items.
	VmTableModel model = new VmTableModel(this);
	model.addTableModelListener(this);
	return buildTable(model);
    }

    /**
	Builds the tree with its fixed top-level nodes and sets the cell
	renderer.
    */
    public void buildTree() {
	// The four fixed children are added in this order; reload and isEmptyTree rely on there being
	// exactly four before any STG node.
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
	    for (int i=0; i<_PortsStateIconName.length; i++) {
		_PortsStateIcon[i] = 
		    Util.loadIcon("bitmaps/" + _PortsStateIconName[i]);
	    }
	}
	_tree.expandRow(0);
	
	VmTreeCellRenderer v = new VmTreeCellRenderer(this);
        _tree.setCellRenderer(v);
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, so the static initialisation path
     * does not need to declare it.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
        }
    }
	
    /**
     * Create static tagging member ports
     * @param snode Node
     *
     * @param ifIndex int
     *
     * @param vlans Vlan[]
     *
     * @throws SnmpException
     */
    public void createTrunkPort(Node snode, int ifIndex, Vlan[] vlans) 
	throws SnmpException {
	_trunkPorts.create(snode, ifIndex, vlans);
	int lastIndex = _tableModel.getRowCount() - 1;
	_tableModel.fireTableRowsInserted(lastIndex, lastIndex);
    }

    /**
	This method tells the main frame to do action of highlighting
	topology.
	@param tree The selected tree node.
    */
    public void decideTopoAction(DefaultMutableTreeNode tree) {
	if (tree.getUserObject() instanceof Vlan) {
	    showTopo(((Vlan)tree.getUserObject()).getColor());
	} else {
	    Stg stg = getStgFromTreeNode(tree);
	    if (stg != null) {
		if (tree.toString().equals("Root")) {
		    showSpanTreeLegend();
		    SpanTree.getInstance().show(_graphView, _tableModel, 
		    _session, stg);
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
	Callback for delete action button.
    */
    public void deleteAction() {
	TreePath tpath = _tree.getSelectionPath();
	if (tpath == null) {
	    return;
	}
	String msg;
	DefaultMutableTreeNode tree = (DefaultMutableTreeNode) 
	    tpath.getLastPathComponent();
	Stg stg = null;
	Vlan vlan = null;

	try {
	    if (tree.getUserObject() instanceof Stg) {
		stg = (Stg) tree.getUserObject();
		msg = "Really delete STG " + stg._id + " on all devices?";
	    } else if (tree.getUserObject() instanceof Vlan) {
		vlan = (Vlan) tree.getUserObject();
		int rows[] = _table.getSelectedRows();
		msg = "Really delete VLAN " + vlan._id;
		if (rows.length == 0) {
		    msg += " on all devices?";
		} else {
		    // Column 0 of the table holds the Node; only the first selected row is named, even
		    // when more rows are selected.
		    msg += " on device " + _tableModel.getValueAt(rows[0], 0);
		}
	    } else{
		msg = "Really delete tagged port?";
	    }

	    if (JOptionPane.showConfirmDialog(this, msg, _appName, 
		JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
		return;
	    }
	    DefaultTreeModel model = (DefaultTreeModel) _tree.getModel();
	    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    if (stg != null) {
		InetAddress[] snodes = stg.getDefiningAddresses();
		stg.delete(_session, snodes);
		// The STG's id is used directly as its slot in Stg._Array, so that slot is cleared to
		// match the removed tree node.
		Stg._Array[stg._id] = null;
		model.removeNodeFromParent(tree);
	    } else if (vlan != null) {
		int rows[] = _table.getSelectedRows();
		InetAddress[] snodes;
		// Selected rows limit the deletion to those devices; with no selection the VLAN is deleted
		// on every device that defines it.
		if (rows.length != 0) {
		    snodes = new InetAddress[rows.length];
		    for (int i=0; i<rows.length; i++) {
			snodes[i] = ((Node)_tableModel.getValueAt(rows[i],0))
			    .getAddress();
		    }
		} else {
		    snodes = vlan.getDefiningAddresses();
		}
		vlan.delete(_session, snodes);
		// When the table shows no rows, the VLAN is dropped from the local list and the tree;
		// otherwise only the table is refreshed.
		if (_tableModel.getRowCount() == 0) {
		    vlan.remove();
		    model.removeNodeFromParent(tree);
		} else {
		    _tableModel.fireTableDataChanged();
		}
	    } else if (tree == _trunkTreeNode) {
		// Deletes by row index and then fires a single deletion event from the first to the last
		// selected row; the delete item is enabled for Tagging only while rows are selected.
		int[] rows = _table.getSelectedRows();
		for (int i=0; i<rows.length; i++) {
		    _trunkPorts.delete(rows[i]); 
		}
		_tableModel.fireTableRowsDeleted(rows[0], rows[rows.length-1]);
	    }
	} catch (SnmpException e) {
	    Util.errorMessage(this, e.getMessage());
	}
	// The cancel path returns before the wait cursor is set, so only the paths that set it reach
	// this reset.
	setCursor(Cursor.getDefaultCursor());
    }

    /**
     * Acts only on a VLAN node. One dialog is created on first use and then reused, pointed each
     * time at the VLAN's defining devices and id.
     */
    public void editMacAction() {
	TreePath tpath = _tree.getSelectionPath();
	if (tpath != null) {
	    DefaultMutableTreeNode tree = (DefaultMutableTreeNode)
		tpath.getLastPathComponent();
	    if (tree.getUserObject() instanceof Vlan) {
		Vlan vlan = (Vlan) tree.getUserObject();
		if (_editVlanMacDialog == null) {
		    _editVlanMacDialog = new EditVlanMacDialog(this, _session);
		    _editVlanMacDialog.setLocationRelativeTo(this);
		}
		_editVlanMacDialog.setAddresses(vlan.getDefiningAddresses());
		_editVlanMacDialog.setIndex(vlan._id);
		_editVlanMacDialog.setVisible(true);
	    }
	}
    }
	
    /**
     * @return A list of B-router ports in the form of two element array. First 
     * element is the node and the second is PortSet
     */
    Array getBRouterPorts() {
	if (_bRouterPorts == null) {
	    _bRouterPorts= new Array();
	    for (Enumeration e = _bRouterPortSets.keys();e.hasMoreElements();){
		Node snode = (Node)e.nextElement();
		addPorts(_bRouterPorts, snode, (PortSet)
		    _bRouterPortSets.get(snode));
	    }
	}
	return _bRouterPorts;
    }

    /**
     * Returns the STG that owns an action leaf, or null. The node must have a parent, because the
     * parent is cast and dereferenced without a check.
     */
    Stg getStgFromTreeNode(TreeNode node) {
	DefaultMutableTreeNode ftree = (DefaultMutableTreeNode)node.getParent();
	Object obj = ftree.getUserObject();
	if (obj instanceof Stg) {
	    return (Stg) obj;
	}
	return null;
    }

    /**
	Return a list of ports which are joined to any VLAN tagged.
	@return An Array of tagged ports.
    */

    Array getTrunkData() {
	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	if (_trunkPorts == null) {
	    _trunkPorts = new TrunkPorts(this, _session);
	}
	Array trunkPorts = _trunkPorts.get();
	setCursor(Cursor.getDefaultCursor());
	return trunkPorts; 
    }

    void hideSpanTreeLegend() {
	_tm.removeLegend();
    }

    /**
	Callback for insert action button.
    */
    public void insertAction() {
	TreePath tpath = _tree.getSelectionPath();
	if (tpath == null) {
	    return;
	}
	DefaultMutableTreeNode node = (DefaultMutableTreeNode) 
	    tpath.getLastPathComponent();
	if (node == _top) {
	    if (_newStgDialog == null) {
		_newStgDialog = new NewStgDialog(this);
	    } else {
		_newStgDialog.updateDlg();
	    }
	    _newStgDialog.setVisible(true);
	} else if (node.getUserObject() instanceof Stg) {
	    if (_newVlanDialog == null) {
		_newVlanDialog = new NewVlanDialog(this);
	    } else {
		_newVlanDialog.updateDlg();
	    }
	    _newVlanDialog.setStg(node);
	    _newVlanDialog.setVisible(true);
	} else if (node == _trunkTreeNode) {
	    _trunkPortDialog = new TrunkPortDialog(this);
	    _trunkPortDialog.setVisible(true);
	}
    }

    /**
     * True when the root holds only the four fixed nodes, meaning no STG has been added.
     */
    boolean isEmptyTree() {
	return (_top.getChildCount() <= 4);
    }

    /**
     * Reads the objects in exactly the order saveAction writes them: STG array, not-allowed table,
     * VLAN list, unassigned ports, bridge-routing rows. _bRouterPortSets is not restored, so
     * getBRouterPorts serves the cached rows as they are.
     */
    void readFromFile(String name) throws Exception {
	FileInputStream fin = new FileInputStream(name);
	try {
	    ObjectInputStream in = new ObjectInputStream(fin);
	    Stg._Array =  (Stg[]) in.readObject();
	    Stg._NotAllowed = (Hashtable) in.readObject();
	    Vlan._List =  (Array) in.readObject();
	    _unassignedPorts = (Array) in.readObject();
	    _bRouterPorts = (Array) in.readObject();
	    in.close();
	} finally {
	    // The file stream is closed even when a read or cast fails; the tree is rebuilt only after
	    // a full read.
	    fin.close();
	}
	updateTree();
    }

    /**
     * Callback for reload action button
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
	DefaultTreeModel model = (DefaultTreeModel) _tree.getModel();
	// Removing index 4 each time shifts the next STG into that index, so the loop stops when only
	// the fixed nodes remain.
	while (_top.getChildCount() > 4) {	 // the first four are fixed
	    model.removeNodeFromParent((MutableTreeNode) 
		model.getChild(_top, 4));
	}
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
     * Callback for save action button
     * @exception IOException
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

    /**
     * Selects the node and scrolls it into view, so a newly inserted STG or VLAN is shown at once.
     */
    void selectNode(DefaultMutableTreeNode node) {
	TreePath path = new TreePath(node.getPath());
	_tree.setSelectionPath(path);
	_tree.scrollPathToVisible(path);
    }

    /**
     * Loads the table for the selected node and enables menu items by node kind. The item keys
     * here are EI, ED, EM and VT, which valueChanged(TreeSelectionEvent) first disables.
     */
    public void selectTreeNode(TreePath tpath) {
	DefaultMutableTreeNode tree = (DefaultMutableTreeNode) 
	    tpath.getLastPathComponent();
	String func = tree.toString(); // tree function selected
	if (tree == _top) {
	    enableItem("EI", true);
	} else if (tree.getUserObject() instanceof Stg) {
	    // STG 1 and VLAN 1 can never be deleted: ED is enabled only for an STG id other than 1 or
	    // a VLAN id above 1.
	    enableItem("ED", ((Stg)tree.getUserObject())._id != 1); 
	    enableItem("EI", true);
	} else if (tree.getUserObject() instanceof Vlan) {
	    enableItem("ED", ((Vlan)tree.getUserObject())._id > 1); 
	    Vlan vlan = (Vlan)tree.getUserObject();
	    _tableModel.setAttr(_session, vlan.getVars(), "rcVlan", vlan._id);
	    _tableModel.setData(vlan.getData(_session));
	    String[] headers = _tableModel.getHeaders();
	    // Headers are relabelled from the end of the list; for example, with 8 columns, index 7
	    // becomes IpAddress and index 5 becomes DsField.
	    _tableModel.setHeader(headers.length-1, "IpAddress");
	    _tableModel.setHeader(headers.length-3, "DsField");
	    // VLANs of any type other than 1 rename column 2 to PotentialMembers, which both the
	    // editor and isCellEditable look for.
	    if (vlan._type != 1) {
		_tableModel.setHeader(_PortMemberIndex, _PortMemberLabel);
	    }
	    if (vlan._type == 4) {
		enableItem("EM", true);
	    }
	    enableItem("VT", true);
	    _vlanType = vlan._type;
	} else if (((DefaultMutableTreeNode)tree.getParent()).getUserObject() 
	    instanceof Stg) {
	    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    Stg stg = (Stg)(((DefaultMutableTreeNode)tree.getParent())
		.getUserObject());
	    if (func.charAt(0) == 'R') {
		_status.setText("Fetching Spanning Tree...");
	    }
	    _tableModel.setAttr(_session, stg.getVars(func), "rcStg", stg._id);
	    _tableModel.setData(stg.getData(_tableModel, func));
	    char ch = func.charAt(0);
	    // VT is enabled only for actions whose label starts with M or R.
	    enableItem("VT", ch == 'M' || ch == 'R');
	    setCursor(Cursor.getDefaultCursor());
	} else if (tree == _trunkTreeNode) {
	    _tableModel.setHeaders(TrunkPorts._Headers);
	    _tableModel.setEditable(TrunkPorts._Editable);
	    _status.setText("Fetching Tagged Ports...");
	    _tableModel.setData(getTrunkData());
	    enableItem("EI", true);
	    enableItem("VT", true);
	} else {
	    switch (func.charAt(0)) {
		case 'I':
		    _tableModel.setHeaders(_Headers);
		    _tableModel.setData(Stg.getNotAllowedData());
		    break;
		case 'B':
		    _tableModel.setHeaders(_Headers);
		    _tableModel.setData(getBRouterPorts());
		    break;
		case 'U':
		    _tableModel.setHeaders(_Headers);
		    _tableModel.setData(_unassignedPorts);
		    break;
	    }
	    enableItem("VT", true);  
	}
	if (isHighlightTopology()) {
	    showTopoAction(true);
	} else {
	    hideSpanTreeLegend();
	}
	_status.setText(" ");
    }

    /**
     * Callback for audit action button
     */
    public void showAuditAction() {
	if (Vlan.getDiscrepancies() == null) {
	    JOptionPane.showMessageDialog(this, "No discrepancies were found.",
		_appName, JOptionPane.INFORMATION_MESSAGE);
	    return;
	}

	if (_auditDialog == null) {
	    _auditDialog = new AuditDialog(this);
	}
	_auditDialog.setVisible(true);
    } 

    void showSpanTreeLegend() {
	if (_stpLegend == null) {
	    _stpLegend = SpanTree.buildLegend();
	}
	_tm.addLegend(_stpLegend);
    }
    /**
     * Creates an STG and adds it to the tree if it is new.
     */
    void stgInsertCB(InetAddress addrs[], int id, String name, int d1, int d2, 
	    int d3, int d4, int d5, boolean d6, boolean d7)
	    throws SnmpException {
	boolean add = (Stg.find(id) == null);
	Stg stg = Stg.create(addrs, _session, id, name, d1, d2, d3, d4, d5, d6,
	    d7);
	if (stg != null && add) {
	    DefaultTreeModel model = (DefaultTreeModel) _tree.getModel();
	    DefaultMutableTreeNode node = buildStg(stg);
	    model.insertNodeInto(node, _top, _top.getChildCount()); 
	    selectNode(node);
	}
    }

    /** 
     * Listens to changes in the table, and enables some button items.
     * @param ev TableModel Event
     */
    public void tableChanged(TableModelEvent ev) {
	if (ev != null && ev.getType() == TableModelEvent.UPDATE) {
	    enableItem("EU", true);
	    enableItem("Ei", true);
	}
    }

    public void undoTableAction() {
	_tableModel.resetChanges(true);
	enableItem("EU", false);
	enableItem("Ei", false);
    }

    /**
     * Store the changes locally. Do the changes based on the node
     * selected in the tree.  If STG is selected, then mark the changed Node. 
     * If VLAN is selected, then mark the changed Node for the VLAN.
     **/
    public void updateTableAction() {
	DefaultMutableTreeNode tree = (DefaultMutableTreeNode) 
	    _tree.getLastSelectedPathComponent();
	if (tree == null) {
	    return;
	}
	if (tree.toString().equals("Members")) {
	    Stg stg = (Stg) ((DefaultMutableTreeNode)tree.getParent())
		.getUserObject();
	    Array changedNodes = new Array();
	    for (int i=0; i<_tableModel.getRowCount(); i++) {
		if (_tableModel.isChanged(i, 1)) {
		    changedNodes.addElement(_tableModel.getValueAt(i, 0));
		}
	    }
	    super.updateTableAction();
	    for (int i=0; i<changedNodes.size(); i++) {
		Stg.markChanged((Node)changedNodes.elementAt(i), stg._id);
	    }
	} else if (tree == _trunkTreeNode) {
	    try {
		_trunkPorts.applyChanges(_tableModel);
		_tableModel.resetChanges(false);
		enableItem("EU", false);
		enableItem("Ei", false);
	    } catch (Exception ex) {
		Util.errorMessage(this, ex);
	    }
	} else {
	    Object obj = tree.getUserObject();
	    if (obj instanceof Vlan) {
		Array changedNodes = new Array();
		for (int i=0; i<_tableModel.getRowCount(); i++) {
		    if (_tableModel.isChanged(i, 1)) {
			changedNodes.addElement(_tableModel.getValueAt(i, 0));
		    }
		}
		super.updateTableAction();
		for (int i=0; i<changedNodes.size(); i++) {
		    Vlan.markChanged((Node)changedNodes.elementAt(i),
			((Vlan)obj)._id);
		}
	    } else {
		super.updateTableAction();
	    }
	}
    }
/**
	This method populate the VLAN/STG tree based on the local 
	databases.
*/
    void updateTree() {
	int i, j;

	// Update STP tree
	for (i=0; i<=25; i++) {
	    if (Stg._Array[i] != null) {
		((DefaultTreeModel) _tree.getModel()).insertNodeInto(
		    buildStg(Stg._Array[i]), _top, _top.getChildCount());
	    }
	}
	
	// Update VLAN tree
	DefaultTreeModel model;
	DefaultMutableTreeNode stgNode;

	Vlan.sort();
	for (i=0; i<Vlan._List.size(); i++) {
	    Vlan vlan = (Vlan) Vlan._List.elementAt(i);
	    Stg stg = Stg.find(vlan._stgId);
	    model = (DefaultTreeModel) _tree.getModel();
	    for (j=0; j<model.getChildCount(_top); j++) {
		stgNode = (DefaultMutableTreeNode) model.getChild(_top, j);
		if (stgNode.getUserObject() == stg) {
		    model.insertNodeInto(new DefaultMutableTreeNode(vlan), 
			stgNode, stgNode.getChildCount());
		}
	    }
	}
    }

    /**
     * The unassigned ports from the tag ports (bounced ports) should be 
     * also considered as the un assigned ports. 
     */
    void updateUnassignPort() {
	int i;
	int j;
	int size = _unassignedPorts.size();
	final Array trunkPorts = getTrunkData();
	final int trunkPortSize = trunkPorts.size();

	for (i=size-1; i>=0; i--) {
	    Object[] unassignedPorts  = (Object[]) _unassignedPorts.elementAt(i);
	    Node u_snode = (Node) unassignedPorts[0];
	    PortSet unassignedPort_ps = (PortSet) unassignedPorts[1];

	    for (j=0; j<trunkPortSize; j++) {
		Object[] trunkPort = (Object[]) trunkPorts.elementAt(j);
		Node tagPorts_snode = (Node) trunkPort[0];
		if (u_snode.equals(tagPorts_snode)) {
		    // A tagged-port row is {Node, port name}; the name is turned into an ifIndex bit in an
		    // 88-byte mask, which can hold 704 port bits.
		    String trunkPortName = (String)trunkPort[1];
		    PortSet ps = new PortSet(new byte[88], tagPorts_snode);
		    ps.setBit(tagPorts_snode.nameToIfIndex(trunkPortName));
		    unassignedPort_ps.resetBit(ps);
		}
	    }

	    if (unassignedPort_ps.isNull()) {
		//discard this node
		_unassignedPorts.removeElementAt(i);
	    } else {
		_unassignedPorts.setElementAt(unassignedPorts, i);
	    }
	}
    }

    /**
     * Only while Tagging is selected does delete follow whether any table rows are selected.
     */
    public void valueChanged(ListSelectionEvent ev) {
	super.valueChanged(ev);
	TreePath tpath = _tree.getLeadSelectionPath();
	if (tpath != null) {
	    DefaultMutableTreeNode tree = (DefaultMutableTreeNode) 
		tpath.getLastPathComponent();
	    if (tree != _trunkTreeNode) {
		return;
	    }
	    enableItem("ED", _table.getSelectedRowCount() > 0);
	}
    }

    /**
     * Disables the node-specific items before the base handling, and resets update and undo
     * because the table no longer holds unsaved edits.
     */
    public void valueChanged(TreeSelectionEvent ev) {
	String items[] = {"EI", "ED", "EM", "VT"};
	for (int i=0; i<items.length; i++) {
	    enableItem(items[i], false);
	}
	super.valueChanged(ev);
	enableItem("EU", false);
	enableItem("Ei", false);
    }

    /**
     * Creates a VLAN and inserts it under the given STG node if it is new.
     * @param stgNode Corresponding STG Node
     */
    void vlanInsertCB(InetAddress addrs[], DefaultMutableTreeNode stgNode, 
	int id, String name, int type, int proto, boolean isRtVlan, 
	int bitmapLen, int bitmap0, String ds, String ip, int forwarding)
	    throws SnmpException {
	Stg stg = (Stg) stgNode.getUserObject();
	boolean add = (Vlan.find(stg._id, id) == null);
	Vlan vlan = Vlan.create(addrs, _session, id, bitmapLen, name, 
	    stg._id, type, proto, isRtVlan, bitmap0, ds, ip, forwarding);
	if (add) {
	    DefaultTreeModel model = (DefaultTreeModel) _tree.getModel();
	    DefaultMutableTreeNode vlnNode = new DefaultMutableTreeNode(vlan);
	    model.insertNodeInto(vlnNode, stgNode, stgNode.getChildCount());
	    selectNode(vlnNode);
	}
    }

    /**
     * Decides cell editability from the column names and from the device in column 0 of the
     * manager's table model.
     */
    static class VmTableModel extends SnmpTableModel {
	private final VlanMgr mgr;

	VmTableModel(VlanMgr mgr) {
	    this.mgr = mgr;
	}

	public boolean isCellEditable(int rowIndex, int colIndex) {
	    if (getRowCount() == 0) {
		return false;
	    }

	    if (getColumnCount() < 2) {
		return super.isCellEditable(rowIndex, colIndex);
	    }

	    // In a VLAN table on a BayStack device, StaticMembers is editable only on a non-mixed
	    // device of type 64 while a type 4 VLAN is selected; otherwise StaticMembers and
	    // NotAllowToJoin are read-only.
	    if (getColumnName(0).equals("Device") && 
		getColumnName(1).equals("ActiveMembers")) {
		// Do not allow StaticMembers or NotAllowToJoin to be edited.
		// Just allow potential members to be changed 
		
		String header = getColumnName(colIndex);
		if (((Node)mgr._tableModel.getValueAt(rowIndex, 0)).isBayStack()) {
		    Node node = (Node) mgr._tableModel.getValueAt(rowIndex, 0);
		    if (node.getDeviceType() == 64 && !node.isMixed() && 
			_vlanType == 4 && 
			header.equals(_StaticMemberLabel)) {
			    return true;
		    } 
		    if (header.equals(_StaticMemberLabel) || 
			header.equals(_NotAllowedLabel)) {
			    return false;
		    }
		}
	    }

	    if (getColumnName(0).equals("Device")) { 
		String header = getColumnName(colIndex);
		// QosLevel and DsField are editable only for isAccelar8K devices, and HighPriority only
		// for isAccelar1K devices.
		if (header.equals("QosLevel") || header.equals("DsField")) {
		    if (((Node)mgr._tableModel.getValueAt(rowIndex, 0)).isAccelar8K()) {
			return true;
		    }
		    return false;
		}
		// HighPriority column
		if (header.equals("HighPriority")) {
		    if (((Node)mgr._tableModel.getValueAt(rowIndex, 0)).isAccelar1K()) {
			return true;
		    }
		    return false;
		}
	    }
	    return super.isCellEditable(rowIndex, colIndex);
	}
    }
    /**
     * Keeps the three linked membership columns consistent when a port set is edited, and limits
     * which ports the editor lets the user change.
     */
    static class VmPortSetCellEditor extends PortSetCellEditor {
	private final VlanMgr mgr;

	public VmPortSetCellEditor(VlanMgr mgr, KTable kTable) {
	    super(kTable);
	    this.mgr = mgr;
	}

	public void portSetEditorCB(PortSet portSet, Object cell) {
	    KTableModel model = (KTableModel) getTableModel();
	    String colName = model.getColumnName(((Cell)cell)._col); 


	    // Writes the static column and flags the port-member column as changed, so update treats
	    // the row as modified there.
	    if (colName.equals(_StaticMemberLabel)) {
		/*
		    _NotAllowedIndex = ports not allowed to join.
		    _StaticMemberIndex = static membership. Forced tagging
		    _PortMemberIndex = port based VLAN
		*/
		model.setValueAt(portSet, ((Cell)cell)._row, 
		    _StaticMemberIndex);
		model.setChanged(((Cell)cell)._row, _PortMemberIndex);

	    } else if (colName.equals(_NotAllowedLabel)) {
		// copy changes to static member too
		PortSet diff = portSet.getDiffBits((PortSet)model.getValueAt(
		    ((Cell)cell)._row, _NotAllowedIndex));
		PortSet memberPS = new PortSet((PortSet)model.getValueAt(
		    ((Cell)cell)._row, _PortMemberIndex));
		memberPS.reverseBits(diff);
		PortSet staticPS = new PortSet((PortSet)model.getValueAt(
		    ((Cell)cell)._row, _StaticMemberIndex));
		staticPS.resetBit(portSet);

		model.setValueAt(memberPS, ((Cell)cell)._row, 
		    _PortMemberIndex);
		model.setValueAt(staticPS, ((Cell)cell)._row, 
		    _StaticMemberIndex);
		model.setValueAt(portSet, ((Cell)cell)._row, 
		    _NotAllowedIndex);

	    } else if (colName.equals(_PortMemberLabel)) {
		// Other devices: ports in the reverse bits of the old and new sets are removed from the
		// static set, and ports common to the old set and the difference are added to the
		// not-allowed set.
		if (((Node)model.getValueAt(((Cell)cell)._row, 0)).isBayStack()) {
		    // simply update PortMember
		    model.setValueAt(portSet, ((Cell)cell)._row, 
			_PortMemberIndex);
		} else {
		    PortSet oldPS = (PortSet) model.getValueAt(
			((Cell)cell)._row, _PortMemberIndex);
		    PortSet staticPS = portSet.getReverseBits(oldPS);
		    PortSet membersPS = new PortSet((PortSet) model.getValueAt(
			((Cell)cell)._row, _StaticMemberIndex));
		    membersPS.resetBit(staticPS);
		    PortSet diff = portSet.getDiffBits(oldPS);
		    staticPS = oldPS.getCommonBits(diff);
		    PortSet notAllowedPS = new PortSet((PortSet)model.getValueAt(
			((Cell)cell)._row, _NotAllowedIndex));
		    notAllowedPS.setBit(staticPS);

		    model.setValueAt(portSet, ((Cell)cell)._row, 
			_PortMemberIndex);
		    model.setValueAt(membersPS, ((Cell)cell)._row, 
			_StaticMemberIndex);
		    model.setValueAt(notAllowedPS, ((Cell)cell)._row, 
			_NotAllowedIndex);
		}
	    } else {
		model.setValueAt(portSet, ((Cell)cell)._row, 
		    ((Cell)cell)._col);
	    }
	}

	/**
	 * After the base setup, limits the enabled ports of non-BayStack devices for the VLAN or STG
	 * action selected in the tree.
	 */
	public void updateEditor(IfIndexIf ifIndexIf, int row, int col) {
	    super.updateEditor(ifIndexIf, row, col);

	    TreePath tpath = mgr._tree.getLeadSelectionPath();
	    if (tpath == null) {
		return ;
	    }
	    DefaultMutableTreeNode tree = (DefaultMutableTreeNode) 
		tpath.getLastPathComponent();
	    Node node = (Node)ifIndexIf;
	    /*
		restrict the editable ports of non-BayStack devices
		for VLANs.
	    */
	    if (tree.getUserObject() instanceof Vlan) {
		Vlan vlan = (Vlan) tree.getUserObject();
		Stg stg = (Stg)(((DefaultMutableTreeNode)tree.getParent())
		    .getUserObject());
		if (!node.isBayStack()) {
		    // Every port is disabled first, and only the sets for the edited column are enabled
		    // again.
		    _portSetEditor.getPortPanel().setEnabled(false);
		    if (vlan._type != 1) {

			// Potential members may come from the STG's member ports, except those already not
			// allowed to join.
			if (col == _PortMemberIndex) {
			    _portSetEditor.getPortPanel().setEnabled(
				stg.getMembers(node), true);
			    _portSetEditor.getPortPanel().setEnabled(
				(PortSet)mgr._tableModel.getValueAt(
				row, _NotAllowedIndex), false);
			} else if (col == _StaticMemberIndex) {
			    _portSetEditor.getPortPanel().setEnabled(
				(PortSet)mgr._tableModel.getValueAt(
				row, _PortMemberIndex), true);

			} else if (col == _NotAllowedIndex) {
			    _portSetEditor.getPortPanel().setEnabled(
				(PortSet)mgr._tableModel.getValueAt(
				row, _PortMemberIndex), true);
			    _portSetEditor.getPortPanel().setEnabled(
				(PortSet)mgr._tableModel.getValueAt(
				row, _NotAllowedIndex), true);
			}

		    } else {
			_portSetEditor.getPortPanel().setEnabled(
				stg.getMembers(node), true);
		    }
		}
	    } else if (mgr.getStgFromTreeNode(tree) != null) {
		PortSet notAllowed = Stg.getNotAllowed(node);
		if (notAllowed != null) {
		    _portSetEditor.getPortPanel().setEnabled(notAllowed, false);
		}
	    }
	}
    }
    /**
     * Picks a leaf icon and font for each tree row from the node's kind.
     */
    static class VmTreeCellRenderer extends DefaultTreeCellRenderer 
	implements TreeCellRenderer {

	private final VlanMgr mgr;

	VmTreeCellRenderer(VlanMgr mgr) {
	    this.mgr = mgr;
	}

	public Component getTreeCellRendererComponent(JTree tree, Object value, 
	boolean sel, boolean expanded, boolean leaf, int row, 
	boolean hasFocus) {
	    // Reset on every call because the same renderer component paints every row.
	    setFont(_NormalFont);
	    if (leaf) {
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
		if (node.getUserObject() instanceof Vlan) {
		    Vlan vlan = (Vlan) node.getUserObject(); 
		    setLeafIcon(vlan.getIcon());
		    if (vlan._isRoutable) {
			setFont(_ItalicFont);
		    }
		} else {
		    Stg stg = mgr.getStgFromTreeNode(node);
		    if (stg != null) {
			setLeafIcon(stg.getIcon(node.toString()));
		    } else if (node.getParent() == mgr._top && 
			    !(node.getUserObject() instanceof Stg)) {
			// A fixed node's first letter picks its icon, so "Tagging" uses index 1; a letter not
			// in "UTIB" keeps the current leaf icon.
			String str = "UTIB";
			int index = str.indexOf(node.toString().charAt(0));
			if (index != -1) {
			    setLeafIcon(_PortsStateIcon[index]);
			}
		    } else {
			// Leaves that match none of the cases get no leaf icon.
			setLeafIcon(null);
		    }
		}
	    }
	    return super.getTreeCellRendererComponent(tree, value, sel,
		expanded, leaf, row, hasFocus);
	}
    }
}
