/*
 * Drives a window that shows the multi-link trunk configuration of switches found in the topology,
 * edits it over SNMP and highlights it on the topology graph. buildTree and reload pick the
 * enabled nodes that pass isAccelar(), isBayStack() or device type 49. Each one is wrapped in an
 * Mlt from the global Mlt._List and placed at the top level with its neighbors as children, or in
 * an "Isolated Device" folder. Selecting a tree node fetches MLT rows through MTMDiscover,
 * blocking on _monitor for at most TIMEOUT, then fills the table and sets which columns and menu
 * items are editable. Table edits, inserts and deletes become SetRequest PDUs whose results reach
 * snmpAggregrate, while callback handles the VLAN walk that insertAction starts and a background
 * Auditor records MLT discrepancies between neighboring nodes.
 */
package com.ixrolio.fswitch.mtm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.graph.GraphModelIf;
import com.ixrolio.fswitch.lib.graph.GraphNodeIf;
import com.ixrolio.fswitch.lib.graph.GraphView;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.SnmpIdList;
import com.ixrolio.fswitch.lib.jnm.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.ColoredSquare;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Link;
import com.ixrolio.fswitch.tm.Node;
import com.ixrolio.fswitch.tm.TopologyManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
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
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Multi-Trunk Manager.
 * Multi-Trunk is a network configuration mechanism that combines 
 * two or more Ethernet connections into a single logical link.  
 *
 * @see Mlt
 * @see MTMDiscover
 * @see PortSet
 * @see MTrunkMgr.MltNetwork
 */

public class MTrunkMgr
    extends BrowserFrame
    implements SnmpCallbackIf, MTMSnmpAggregrateIf
{
    /**
     * Colour passed to showTopo by decideTopoAction when the selected tree node is neither a
     * top-level Mlt nor a child of one.
     */
    static final Color _highlightColor = Color.blue;
    /**
     * Index 0 colours the single "MLT" entry built by showMltLegend. showMlt uses index 1 for link
     * ends whose port type reads "access" and index 2 for "trunk".
     */
    static final Color[] _MltColors =
    {
	Mlt._mltColor,
	new Color(0, 192, 0), // for access ports
	Color.orange          // for trunk ports
    };
    // vlanId must be first and vlanName must be second
    static final String[] _vlanVars =
    {
	"rcVlanId",
	"rcVlanName",
	"rcVlanPortMembers",
	"rcVlanStgId"
    };
    // non-editable rcMlt objects
    static final String[] AccelarUnEditable =
    {
	"rcMltEnable",
    };
    /**
     * Selected by selectTreeNode for device type 49. indexOf strips the "rcMlt" prefix from each
     * entry and compares the rest with the table's column names, and every matching column is
     * marked non-editable.
     */
    static final String[] HurricaneUnEditable =
    {
	"rcMltId",
	"rcMltName",
	"rcMltVlanIds",
	"rcMltEnable",
	"rcMltIfIndex"
    };

    // BayStack 450
    static final String[] BayStack450UnEditable =
    {
	"rcMltId",
	"rcMltPortType",
	"rcMltVlanIds",
	"rcMltIfIndex"
    };

    // Hurricane
    static final String[] HurricaneMltPorts =
    {
	"none",
	"1/25,1/26",
	"1/25,1/27",
	"1/26,1/27",
	"1/25,1/26,1/27"
    };
    // status bar fonts
    static Font _NormalFont = (Font) UIManager.getDefaults().get("Tree.font");
    /**
     * Same font family and size as the tree font taken from UIManager, in italic style;
     * _NormalFont is the one the constructor puts on the status bar.
     */
    static Font _ItalicFont = new Font(_NormalFont.getName(), Font.ITALIC, _NormalFont.getSize());

    Array _changedNodes;
    /**
     * Rows built by setMembers from VLAN table responses, each one being node, VLAN id, name,
     * member PortSet and the fourth VLAN column. insertAction empties it before each poll, and
     * getVlanData returns it, possibly null before the first poll.
     */
    Array _vlanData;
    /**
     * Built on the first showMltLegend call and reused, then handed to the topology manager each
     * time an MLT is shown.
     */
    JPanel _mltLegend;
    /**
     * The topology window that owns the graph view, used only to add the MLT legend.
     */
    TopologyManager _tm;
    MTMDiscover _mtmd;
    /**
     * Scalar rcVlanNumVlans.0, sent first by insertAction; callback recognises its answer by this
     * prefix and then starts the VLAN table walk.
     */
    SnmpOID _numVlans;
    /**
     * Raw OID of the rcVlanId column. callback treats any response whose first OID starts with it
     * as a block of VLAN table rows.
     */
    int _vlanId[];
    /**
     * Static, so it is built once by the first constructor and then shared by every instance; its
     * order follows _vlanVars, which fixes the varbind order inside each four-value group callback
     * reads.
     */
    static SnmpOID[] _vlanOids;
    MltInsertDialog _insertDialog;
    /**
     * Lock and wait/notify target shared between the thread that starts an SNMP round and
     * callback. getMltData replaces it with the nodes array on each call, and insertAction reuses
     * whatever it last held.
     */
    Object _monitor;
    /**
     * Milliseconds: each wait on _monitor returns after at most 20000 ms, that is 20 s, even if no
     * notify comes.
     */
    static final int TIMEOUT = 20000;
    /**
     * Counts VLAN table responses handled by callback since insertAction reset it; compared with
     * MTMDiscover._Nodes.length to decide whether to warn.
     */
    int _successfulGets = 0;
    /**
     * True when buildTree loaded Mlt._List and _nodes from the cache file. It then stops
     * discovery, clearing of Mlt data, reload and delete-button enabling, and keeps status
     * messages fixed.
     */
    boolean _isTraced;
    /**
     * Nodes named in status messages and walked by the Auditor. buildTree and reload set it to the
     * nodes with neighbors, selectTreeNode to the switches just polled, and deleteAction and
     * createMlt to the rows' nodes.
     */
    Node _tnodes[];
    /**
     * Eligible switches, taken either from the live topology or from the cache file; saveAction
     * writes it back out.
     */
    Node _nodes[];

    /**
     * Reset before each create, change or delete batch and shown in the status line as the
     * responses arrive.
     */
    int _mltCreated;
    int _mltChanged;
    int _mltDeleted;

    DefaultMutableTreeNode _selectedNode;
    AuditDialog _auditDialog;

    /**
     * Static copy of the newest instance's session, returned by getMTMSession.
     */
    static SnmpSession _mySession;

    public MTrunkMgr(GraphView gv) throws Exception
    {
	// _isTraced and _nodes, read further down, are assigned only in buildTree and readFromFile;
	// _status, _session, _table, _footer and _icon are inherited from BrowserFrame.
	super("MultiLink Trunking Manager",
	      "/com/ixrolio/fswitch/mtm/mtm_ui.properties", gv);

	// status bar default font
	_status.setFont(_NormalFont);

	// for Taskbar Icon in these OS
	if (System.getProperty("os.name").startsWith("Win"))
	{
	    _icon = Util.loadIcon("bitmaps/Trnkmn20.gif");
	}
	else
	{
	    _icon = Util.loadIcon("bitmaps/Trnkmn48.gif");
	}
	setIconImage(_icon.getImage());

	// Legend
	Container key = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
	// Each label takes its icon from Mlt._IconName at the same index, so this order has to match
	// that array.
	String label[] =
	{
	    "trunk",
	    "no trunk",
	    "isolated"
	};
	for (int i = 0 ; i < label.length; i++)
	{ 
	    key.add(
		new JLabel(
		    label[i],
		    Util.loadIcon(
			new StringBuffer("bitmaps/")
			    .append(Mlt._IconName[i])
			    .toString()),
		    SwingConstants.LEFT));
	}
	// The legend sits at the right end of the footer, next to the status text.
	_footer.add(BorderLayout.EAST, key);

	// The cast assumes the graph view lives inside a TopologyManager window; any other window type
	// throws ClassCastException here.
	_tm = (TopologyManager) SwingUtilities.windowForComponent(gv);
	// Cells of type PortSet, the ports column, get a dedicated editor instead of the default text
	// editor.
	_table.setDefaultEditor(PortSet.class,
			   new MPortSetCellEditor(_table));
	// Row selection changes reach valueChanged(ListSelectionEvent), which enables delete when rows
	// are selected in live mode.
	_table.getSelectionModel().addListSelectionListener(this);

	// Relies on _vlanVars[0] being rcVlanId, as the comment on that array requires, because
	// callback prefix-matches responses against this OID.
	_vlanId = MibNode.get(_vlanVars[0]).getOid();
	_numVlans = SnmpUtil.getSnmpOID("rcVlanNumVlans", 0);

	// Only the first instance fills the static OID array; later instances reuse it.
	if (_vlanOids == null)
	{
	    _vlanOids = new SnmpOID[_vlanVars.length];
	    for (int i = 0; i < _vlanVars.length; i++)
	    {
		_vlanOids[i] = SnmpUtil.getSnmpOID(_vlanVars[i]);
	    }
	}
	
	_session.setVersion(0);    // snmpv1 by default

    _mySession = _session;

	// The discoverer gets this window and the shared session, so discovery requests and the VLAN
	// requests below travel on the same session.
	_mtmd = new MTMDiscover(this, _session);

	// In live mode the constructor blocks in getMltData for up to TIMEOUT before reporting what
	// was discovered.
	if (!_isTraced)
	{
	    // discover mlt's
	    int totalMlt = 0, totalSwitches = 0;
	    getMltData(_nodes);
	    // Each value in MTMDiscover._numMltsByNode is one device's MLT count, so the sum is the
	    // MLT total and the number of values is the device count; values 3 and 1 give "Discovered
	    // 4 mlts from 2 devices."
	    Enumeration mltNum = MTMDiscover._numMltsByNode.elements();
	    while (mltNum.hasMoreElements())
	    {
		totalMlt += ((SnmpInt) mltNum.nextElement()).getValue();
		totalSwitches++;
	    }
	    _status.setText(new StringBuffer("Discovered ")
		.append(totalMlt)
		.append(" mlts from ")
		.append(totalSwitches)
		.append(" devices.")
		.toString());
	}
	else
	{
	    _status.setText("Traced Cache");
	}

	    // The Auditor runs on its own thread in both live and cached mode and reads _tnodes as it
	    // stands when it starts.
	    new Thread(new Auditor()).start();
    }

    public static final SnmpSession getMTMSession()
    {
      return _mySession;
    }

    /**
     * Groups null varbinds by node: the first call for a node creates its PDU with the node's
     * address and stores it in pdus, and later calls append to that same PDU.
     */
    void addPortStateVb(Hashtable pdus, Node node, SnmpOID oid)
    {
	SnmpPDU pdu = (SnmpPDU) pdus.get(node);
	if (pdu == null)
	{
	    pdu = new SnmpPDU();
	    pdu.setAddress(node.getAddress());
	    pdus.put(node, pdu);
	}
	pdu.addNull(oid);
    }

    /**
     * Apply changes to MTrunk configuration.
     */
    public void applyChanges(Array changed)
	throws SnmpException
    {	
	// Clears the status line and change counter so the text written by snmpAggregrate reflects
	// only this batch.
	_status.setText("");
	_mltChanged = 0;
	// Keyed by Node, so all changed cells of one switch are sent in a single SetRequest.
	Hashtable interfaces = new Hashtable();

	for (int i = 0; i < changed.size(); i++)
	{
	    Cell cell = (Cell) changed.elementAt(i);
	    // Column 0 of the table holds the Node, and element [1] of the row's data array holds the
	    // MLT id as SnmpInt, which becomes the OID instance.
	    Node node = (Node) _tableModel.getValueAt(cell._row, 0);
	    SnmpPDU changes = (SnmpPDU) interfaces.get(node);
	    if (changes == null)
	    {
		changes = new SnmpPDU((byte) -93, new Array()); // SetRequest
		changes.setAddress(node.getAddress());
		interfaces.put(node, changes);
	    }
	    Mlt mlt = (Mlt) Mlt.find(node.getAddress());
	    // Table column c maps to getVars()[c - 1] because column 0 is the node; column 2, for
	    // example, uses getVars()[1] and its OID becomes that column OID followed by the row's id.
	    MibNode m = MibNode.get(mlt.getVars()[cell._col - 1]);
	    int id = ((SnmpInt) ((Object[])
		_tableModel.getData().elementAt(cell._row))[1]).getValue();
	    Object o = _tableModel.getValueAt(cell._row, cell._col);
	    // Each editable column is converted to its SNMP type: name as SnmpString, ports as
	    // PortSet, port type as the enum's integer, VLAN ids as SnmpIdList, and enable as 1 for
	    // true or 2 for false. Other columns add nothing.
	    switch (cell._col)
	    {
	    case 2:
		{ // name
		    changes.addVar(new SnmpOID(m.getOid(), id), (SnmpString) o);
		}
		break;
	    case 3:
		{ // ports
		    changes.addVar(new SnmpOID(m.getOid(), id), (PortSet) o);
		}
		break;
	    case 4:
		{ // port type
		    int value = ((MibEnum) o).getValue();
		    changes.addVar(new SnmpOID(m.getOid(), id), 
			new SnmpInt(value));
		}
		break;
	    case 5:
		{ // vlan ids
		    changes.addVar(new SnmpOID(m.getOid(), id), 
			(SnmpIdList) o);
		}
		break;
	    case 6:
		{ // enable
		    changes.addVar(new SnmpOID(m.getOid(), id), 
			new SnmpInt(((Boolean) o).booleanValue() ? 
			1 : 2));
		}
		break;
	    default:
		break;
	    }
	}
	// All PDUs go out through MTMSnmpAggregrate with this as the handler, whose snmpAggregrate
	// methods update counters and the table; the returned count is the number of devices that
	// succeeded.
	int success = new MTMSnmpAggregrate().set(_session,
	    interfaces.elements(), this);
	// Fewer successes than PDUs triggers one error dialog; three switches with two successes give
	// "Succeeded on 2 of 3 device(s).  See log for details."
	if (success < interfaces.size())
	{
	    Util.errorMessage(
		new StringBuffer("Succeeded on ")
		    .append(success)
		    .append(" of ")
		    .append(interfaces.size())
		    .append(" device(s).  See log for details.")
		    .toString());
	}
    }

    // take the node of the neighbors as child; initialize.
    DefaultMutableTreeNode buildMTNodeNeighbors(Mlt mltnode, Array neighbors)
    {
	// The returned node holds mltnode and one leaf per neighbor Mlt, in the order getNeighbors()
	// returned them.
	DefaultMutableTreeNode mltNode =
	    new DefaultMutableTreeNode(mltnode);
	for (int j = 0; j < neighbors.size(); j++)
	{
	    Mlt n = (Mlt) neighbors.elementAt(j);
	    mltNode.add(new DefaultMutableTreeNode(n));
	}
	return mltNode;
    }

    /**
     * Builds the tree from scratch: optionally loads the cache, picks eligible nodes, gets or
     * creates their Mlt objects, splits them into nodes with and without neighbors, and installs
     * the custom renderer.
     */
    public void buildTree()
    {
	super.buildTree();

	_isTraced = false;
	// The cache prompt appears only when trace flag 'n' is on. A failed read is printed and the
	// method carries on with live discovery because _isTraced stays false.
	if (isTrace('n') &&           
	    JOptionPane.showConfirmDialog(this,
		"Read from cache?", 
		getTitle(), 
		JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
	{ 
	    try
	    {
		// Replaces Mlt._List and _nodes with the saved objects, so the node loop below finds the
		// cached Mlt entries.
		readFromFile("mtm_diag.dat");
		_isTraced = true;
	    }
	    catch (Exception e)
	    {
		System.out.println(e);
	    }
	}

	
	// The root shows "Mlt Network" through MltNetwork.toString().
	_top.setUserObject(new MltNetwork("Mlt Network"));
	_tree.setRowHeight(18);

	// Two passes over the same filter, first counting and then copying, give an array of exactly
	// the right length; the condition in both loops, and in reload, must stay identical or the
	// copy overruns or leaves nulls.
	if (!_isTraced)
	{
	    // figure out the nodes on which we can run MTM.
	    Node[] allNodes = Node.getNodes();
	    int nbAccelar = 0;
	    for (int i = 0; i < allNodes.length; i++)
	    {
		if ((allNodes[i].isAccelar() || allNodes[i].isBayStack() ||
		allNodes[i].getDeviceType() == 49) &&
		allNodes[i].isEnabled())
		{ 
		    nbAccelar++;
		}
	    }

	    Node[] arrayNode = new Node[nbAccelar];
	    for (int i = 0, j = 0; i < allNodes.length; i++)
	    {
		if ((allNodes[i].isAccelar() || allNodes[i].isBayStack() ||
		    allNodes[i].getDeviceType() == 49) &&
		    allNodes[i].isEnabled())
		{ 
		    arrayNode[j++] = allNodes[i];
		}
	    }

	    _nodes = arrayNode;
	}

	Array withoutEntry = new Array(); // entries that have neighbors
	Array withEntry = new Array(); // Isolated entries

	// Without a node array the tree keeps only the root and no renderer is installed.
	if (_nodes == null)
	{
	    return;
	}
	// Mlt.find by address reuses an existing entry, so a node gets a new Mlt appended to Mlt._List
	// only the first time it is seen.
	for (int i = 0; i < _nodes.length; i++)
	{
	    // check in the global list of Multi-trunks
	    Mlt mltnode = (Mlt) Mlt.find(_nodes[i].getAddress());
	    if (mltnode == null)
	    {
		// add to the global list
		mltnode = new Mlt(_nodes[i]);
		Mlt._List.addElement(mltnode);
	    }

	    // obtain the Node neighbors where MTM can be run
	    Array neighbors = mltnode.getNeighbors();

	    // nodes without neighbors go under "Isolated Device"
	    if (neighbors.size() > 0)
	    {
		_top.add(buildMTNodeNeighbors(mltnode, neighbors));
		// Push into an array 
		withoutEntry.addElement(_nodes[i]);
	    }
	    else
	    {
		withEntry.addElement(_nodes[i]);
	    }
	}

	// Nodes with neighbors, in tree order, become _tnodes, which the Auditor and the discovery
	// messages use.
	_tnodes = new Node[withoutEntry.size()];
	for (int i = 0; i < withoutEntry.size(); i++)
	{
	    _tnodes[i] = (Node) withoutEntry.elementAt(i);
	}

	// The folder is added only when at least one node has no neighbors; each of its leaves holds
	// the Mlt found again by address.
	if (withEntry.size() > 0)
	{
	    DefaultMutableTreeNode iso =
		new DefaultMutableTreeNode("Isolated Device");
	    for (int i = 0; i < withEntry.size(); i++)
	    {
		Mlt isoNode = (Mlt)                    
		    Mlt.find(((Node) withEntry.elementAt(i)).getAddress());
		iso.add(new DefaultMutableTreeNode(isoNode));
	    }
	    _top.add(iso);
	}

	// Row 0 is the root, so expanding it shows the top-level switches; the renderer is installed
	// after the tree is filled.
	_tree.expandRow(0);
	MTMTreeCellRenderer renderer = new MTMTreeCellRenderer(this);
	_tree.setCellRenderer(renderer);
    }

    /**
     * Handles responses to the VLAN requests sent by insertAction and send in two stages: first
     * the VLAN count, then the rows of the VLAN table. When the session has nothing outstanding it
     * wakes the waiting thread.
     */
    public void callback(SnmpSession session, int reqId, SnmpPDU response, boolean timeout)
    {
   	// A response from an address with no Node is only logged, and a timeout is only logged, but
   	// both still fall through to the empty-session check below.
   	Node node = Node.find(response.getAddress());
	if (node == null)
	{
	    SnmpLog.println(
		new StringBuffer(String.valueOf(response.getHostAddress()))
		    .append(": unexpected response(MTM)")
		    .toString());
	}
	else if (timeout)
	{
	    SnmpLog.println(
		new StringBuffer(String.valueOf(response.getHostAddress()))
		    .append(": timeout(MTM)")
			.toString());
	}
	else if (response.getVariables().size() > 0)
	{
	    int oid[] =
		((SnmpVarBind) response.getVariables()
		    .elementAt(0)).getOid().getValue();
	   
	    // A count answer with nbVlans > 0 reuses the PDU: reset clears it and the four VLAN column
	    // OIDs are added with null values. A count of 0 ends the exchange with that device.
	    if (SnmpOID.startsWith(_numVlans.getValue(), oid))
	    {   
		int nbVlans = ((SnmpInt) response.getVar(0)).getValue();
	        if (nbVlans > 0)
	        {  
	    	    response.reset();
		    for (int i = 0; i < _vlanVars.length; i++)
		    {
		        response.addNull(_vlanOids[i]);
		    }
		    if (node.isV2c())
 		    {
  			response.setCommand((byte) -91); // GetBulkRequest
			response.setVersion(1);          // SNMPv2c
		        // With GetBulk and max repetitions equal to the VLAN count, one reply can carry
		        // every row; three VLANs give up to 12 varbinds, four per row.
		        response.setMaxRptr(nbVlans);
  	            }
		    else
			{
	 		response.setCommand((byte) -95); // GetNextRequest
		    }
		    send(response); 
		}
	    }
	    else if (SnmpOID.startsWith(_vlanId, oid))
	    {
		SnmpVar[] vars = new SnmpVar[_vlanVars.length];
		int lim1 = vars.length;
		int lim = response.getVariables().size();
		// i advances by four per row; eight varbinds give groups 0-3 and 4-7, each passed to
		// setMembers.
		for (int i = 0; i < lim; i += lim1)
		{
		    SnmpVarBind vb = (SnmpVarBind)
			response.getVariables().elementAt(i);
		    for (int j = 0; j < lim1; j++)
    		    { 
			// A trailing group with fewer than four varbinds makes the method return at once,
			// skipping the counter, the follow-up request and the empty-session check.
			if (j+i >= lim)
			{
			    System.out.println("ask for more MLTs");
			    return;
			}

			vb = (SnmpVarBind) response.getVariables()
			    .elementAt(j + i);
			// A varbind error is logged, but its value is still stored and passed on to
			// setMembers.
			if (vb.getError() != 0)
			{
			    SnmpLog.println(
				new StringBuffer(String.valueOf(response.getHostAddress()))
				    .append(" (")
				    .append(vb.getOid())
				    .append("): ")
				    .append(SnmpException.toError(vb.getError()))
				    .toString());
			}
			vars[j] = vb.getVar();
		    }
		    setMembers(node, vars);
		}
		// Incremented once per VLAN table reply, not once per device.
		_successfulGets++;

		// For SNMPv1 the reply, carrying the OIDs just returned, is sent back as a GetNext, so the
		// walk advances one row per round trip. Once the rcVlanId column is exhausted, the next
		// reply's first OID no longer starts with _vlanId and lands in the final else branch,
		// which ends the walk.
		if (!node.isV2c())
		{
		  response.setCommand((byte) -95); // GetNextRequest
		  send(response);
		}
	    }
	    else
	    {
		SnmpLog.println(
		    new StringBuffer(String.valueOf(node))
			.append(" unexpected response: ")
			.append(response)
			.append(" (MTM)")
			.toString());
	    }
	}
	// When no request is outstanding, the thread blocked in insertAction or getMltData is
	// released; that thread holds _monitor until its wait() begins, so this notify cannot run
	// before the wait.
	if (_session.isEmpty())
	{
	    try
	    {
		synchronized (_monitor)
		{
		    _monitor.notifyAll();
		}
	    }
	    catch (IllegalMonitorStateException e)
	    {
		System.err.println(e);
	    }
	    StringBuffer report = null;
	    // The warning compares handled replies with the discovered node count; 3 replies for 5
	    // nodes give "3 of 5 devices responded.  See log for details."
	    if (_successfulGets < MTMDiscover._Nodes.length)
	    {
		report = new StringBuffer(
		    new StringBuffer(String.valueOf(_successfulGets))
			.append(" of ")
			.append(MTMDiscover._Nodes.length)
			.append(" devices responded.  See log for details.")
			.toString());
	    }
	    if (report != null)
	    {
		showMessage("Warning", report.toString(), JOptionPane.WARNING_MESSAGE);
	    }
	}
    }

    /**
     * Create new Mlt configuration.
     */
    public void createMlt(Array values)
	throws SnmpException
    {
	Hashtable interfaces = new Hashtable();
	
	// Init
	_status.setText("");
	_mltCreated = 0;
	for (int i = 0; i < values.size(); i++)
	{
	    // Each value row is node, MLT id, then the name, ports, port type and VLAN ids in columns
	    // 2 to 5.
	    Object[] data = (Object[]) values.elementAt(i);
	    Node node = (Node) data[0];
	    // The row's node is written into _tnodes at the same index so the "Created" status can
	    // name it; this needs _tnodes to have at least values.size() slots.
	    _tnodes[i] = node;
	    SnmpPDU pdu = (SnmpPDU) interfaces.get(node);
	    if (pdu == null) 
	    {
		pdu = new SnmpPDU((byte) -93, new Array()); // SetRequest
		pdu.setAddress(node.getAddress());
		interfaces.put(node, pdu);
	    }
	    int id = ((SnmpInt) data[1]).getValue();
	    // rowStatus 4 = createAndWait
	    pdu.addVar(SnmpUtil.getSnmpOID("rcMltRowStatus", id),
		       new SnmpInt(4));
	    // Columns 2 to 5 map to getVars()[1] to getVars()[4], so the reply carries name, ports,
	    // port type and VLAN ids at indices 1 to 4, which is where snmpAggregrate reads them.
	    for (int col = 2; col <= 5; col++)
	    {
		Mlt mlt = Mlt.find(node.getAddress());
		String varName = mlt.getVars()[col - 1];
		MibNode m = MibNode.get(varName);
		pdu.addVar(new SnmpOID(m.getOid(), id), (SnmpVar) data[col]);
	    }
	}

	int success = new MTMSnmpAggregrate().set(_session,
	    interfaces.elements(), this);
	if (success < interfaces.size())
	{
	    Util.errorMessage(
		new StringBuffer("Succeeded on ")
		    .append(success)
		    .append(" of ")
		    .append(interfaces.size())
		    .append(" device(s).  See log for details.")
		    .toString());
	}
    }
    
    /**
     * Highlights the selected switch in its Mlt colour, then shows MLT links and the legend for a
     * top-level Mlt or a child of one. For anything else it shows the plain topology colour.
     */
    public void decideTopoAction(DefaultMutableTreeNode node0)
    {
	if (node0.getUserObject() instanceof Mlt)
	{
	    GraphNodeIf topoNode =
		_graphView.getModel().findNode(((Mlt) node0.getUserObject()).getNode());
	    topoNode.setColor(((Mlt) node0.getUserObject()).getColor());
	    topoNode.setHighLighted(true);
	}

	// A node under "Isolated Device" has a String as its parent's user object, so it reaches the
	// final branch and is drawn with _highlightColor.
	if ((DefaultMutableTreeNode) node0.getParent() == _top
	    && node0.getUserObject() instanceof Mlt)
	{
	    showMlt(((Mlt) node0.getUserObject()).getColor());
	    showMltLegend();
	}
	else if (((DefaultMutableTreeNode)
	    node0.getParent()).getUserObject() instanceof Mlt)
	{
	    showMlt(((Mlt) node0.getUserObject()).getColor());
	    showMltLegend();
	}
	else
	{
	    showTopo(_highlightColor);
	}
    }

    public void deleteAction()
    {
	if (_tree.getSelectionPath() != null)
	{
	    try
	    {
		if (( JOptionPane.showConfirmDialog(this,"Really delete?",_appName,
				JOptionPane.YES_NO_OPTION)) != JOptionPane.YES_OPTION)
		    
		{
		    return;
		}
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// The rows' nodes are collected before any row is removed, because deleteMlt reads _tnodes
		// to build its status text.
		int[] selected = _table.getSelectedRows();
		// Init
		_status.setText("");
		_mltDeleted = 0;
		_tnodes = new Node[selected.length];
		for (int k = 0; k < selected.length; k++)
		{
		    Object[] data = (Object[])          
			_tableModel.getData().elementAt(selected[k]);
		    _tnodes[k] = (Node) data[0];
		}	
		// delete from the last row so earlier removals don't shift the remaining indices
		for (int i = selected.length - 1; i >= 0; i--)
		{
		    deleteMlt(selected[i]);
		}
		// One event covers the span from the first to the last selected index, including any
		// unselected rows that lay between them.
		_tableModel.fireTableRowsDeleted(selected[0],  
		    selected[selected.length - 1]);
	    }
	    catch (SnmpException e)
	    {
		Util.errorMessage(e.getMessage());
	    }
	    setCursor(Cursor.getDefaultCursor());
	}
    }

    /**
     * Destroys one MLT row on its switch with a blocking SetRequest sent with the write community,
     * then drops that row from the table data; row indexes the current data.
     */
    public void deleteMlt(int row)
	throws SnmpException
    {
	Object[] data = (Object[]) _tableModel.getData().elementAt(row);
	Node node = (Node) data[0];
	int id = ((SnmpInt) data[1]).getValue();
	SnmpPDU pdu = new SnmpPDU((byte) -93, new Array(1)); // SetRequest
	pdu.setAddress(node.getAddress());
	pdu.setCommunity(SnmpCommunity.getWrite(node.getAddress()));
	// rowStatus 6 = destroy
	pdu.addVar(SnmpUtil.getSnmpOID("rcMltRowStatus", id), 
		   new SnmpInt(6));
	// This is the form of send that returns the response, as used in snmpAggregrate. The response
	// is not inspected, so the counter grows whenever no SnmpException is thrown.
	_session.send(pdu);
	_mltDeleted++;
	if (!_isTraced)
	{
	    if (_tnodes.length > 1)
	    {
		_status.setText(new StringBuffer("Deleted ")
		    .append(_mltDeleted)
		    .append(" mlts on ")
		    .append(_tnodes[0].toString())
		    .append("&")
		    .append(_tnodes[1].toString())
		    .toString());
	    }
	    else
	    {
		_status.setText(new StringBuffer("Deleted ")
		    .append(_mltDeleted)
		    .append(" mlts on ")
		    .append(_tnodes[0].toString())
		    .toString());
	    }
	}
	// Removal shifts later rows up, which is why deleteAction walks the selection from the end.
	_tableModel.getData().removeElementAt(row);
    }

    /**
     * Starts MTMDiscover for the given nodes and blocks the calling thread until _monitor is
     * notified or TIMEOUT passes; it does nothing in cached mode or for a null or empty array.
     */
    void getMltData(Node[] nodes)
    {
	if (_isTraced)
	{
	    return;
	}

	if (nodes == null || nodes.length < 1)
	{
	    return;
	} 

	// Holding the lock across discover() means a thread that synchronizes on _monitor to notify
	// can do so only after wait() has released it, so an early reply cannot be missed.
	_monitor = nodes;
	_status.setText("Discovering...");

	try
	{
	    synchronized (_monitor)
	    {
		_mtmd.discover(nodes);
		// No result is checked: after a timeout the caller carries on with whatever data arrived,
		// and exceptions are only printed.
		_monitor.wait(TIMEOUT);
	    }
	}
	catch (Exception e)
	{
	    System.err.println(
		new StringBuffer("discover ")
		.append(e)
		.append("(MTM)").toString());
	}
    }

    /**
     * Returns the parent's Mlt for a neighbor leaf, or null when the parent holds a String or the
     * root label; the node must have a parent.
     */
    Mlt getMltFromTreeNode(TreeNode node)
    {
	Object mltNode =
	    ((DefaultMutableTreeNode) node.getParent()).getUserObject();
	if (mltNode instanceof Mlt)
	{
	    return (Mlt) mltNode;
	}
	return null;
    }

    /**
     * Matches case 4 in applyChanges; showMlt reads the port type label from this column.
     */
    public int getPortTypeColumn()
    {
	return 4;
    }
    
    /**
     * Matches case 3 in applyChanges; showMlt reads a PortSet or a port name from this column.
     */
    public int getPortsColumn()
    {
	return 3;
    }

    public Array getVlanData()
    {
	return _vlanData;
    }

    // we first need to check whether a Mlt link exists between
    // those two Mlts that we try to connect.
    // In order to do this, we look at each Mlt's link info and see if two Mlts share the same link.
    // That is whether Mlt on the left node has an if0, and Mlt on the right node has
    // if1, AND if0 AND if1 are in the Link object that connects the two Mlts.
    boolean hasMltLink(Mlt mltRow, Mlt mltLine)
    {
        // The result stays false unless some link between the two nodes has its port in an MLT row
        // on both sides, in which case the loop returns true early.
        Boolean hasLink = new Boolean(false);

        Array currentLinks = mltRow.getNode().getLinks();
        for (int rr=0; rr < currentLinks.size(); rr++)
        {
            Link currentLinkAry = (Link) currentLinks.elementAt(rr);

            // Only links whose other end is mltLine's node count, in either direction.
            if ((currentLinkAry.getSrcNode() == mltLine.getNode()) ||
                 (currentLinkAry.getDstNode() == mltLine.getNode()))
            {
                // Both sides need MLT data; otherwise the link is skipped.
                if (! (mltRow.getData() == null || mltLine.getData() == null))
                {
                    // set flags, in case underlying Mlts do not contain entry for the particular Link
                    boolean rowName = false;
                    boolean lineName = false;

                    // By default if0 is taken as the row switch's port and if1 as the line
                    // switch's. When the line node is the link's source, the two are swapped, so
                    // for a source-side port of 5 and a destination-side port of 2, rowPort
                    // becomes 2 and lineMltid 5.
                    int rowPort = currentLinkAry.getIf0();
                    int lineMltid = currentLinkAry.getIf1();

                    if (currentLinkAry.getSrcNode() == mltLine.getNode()) // the left is switch2
                    {
                        lineMltid = currentLinkAry.getIf0();
                        rowPort = currentLinkAry.getIf1();
                    }

                    for (int ss=0; ss < mltRow.getData().size(); ss++)
                    {
                        PortSet memberRow = mltRow.getMembers(ss);
                        if (memberRow == null)
                            continue;
                        // A port number p is tested as bit p + 1 of the member PortSet, so port 3
                        // checks bit 4. Rows with null members are skipped.
                        if (memberRow.getBit(rowPort + 1))
                        {
                            rowName = true;
                            break;
                        }
                    }

                    // The line side is searched only once the row side owns the port.
                    if (rowName)
                    {
                        for (int tt=0; tt < mltLine.getData().size(); tt++)
                        {
                            PortSet memberLine = mltLine.getMembers(tt);
                            if (memberLine == null)
                                continue;
                            if (memberLine.getBit(lineMltid + 1))
                            {
                                lineName = true;
                                break;
                            }
                        }
                    }
 
                    //
                    // If an Mlt exists on the left, and an Mlt exists on the right, stop!
                    //
                    if ((rowName) && (lineName))
                    {
                        return true;
                    }
                }
            }
        }
        return hasLink.booleanValue();
    }

    /**
     * Drops the first filter.length() characters of each entry, without checking that they equal
     * filter, and compares the rest with colName. "rcMltEnable" with filter "rcMlt" matches column
     * "Enable", and an entry shorter than filter throws StringIndexOutOfBoundsException.
     */
    public static int indexOf(String colName, String[] ary, String filter)
    {
	for (int i = 0; i < ary.length; i++)
        {
	    if (colName.equals(ary[i].substring(filter.length())))
	    {
		return i;
	    }
	}
	return -1;
    }

    /**
     * Closes any previous insert dialog, resets VLAN data, asks every discovered node for its VLAN
     * count, waits up to TIMEOUT for callback to finish the walks, then opens a new
     * MltInsertDialog.
     */
    public void insertAction()
    {
	if (_insertDialog != null)
	{
	    _insertDialog.setVisible(false);
	    _insertDialog.dispose();
	}
	if (_vlanData != null)
	{
	    _vlanData.clear();
	}
	else
	{
	    _vlanData = new Array(1);
	}
	Array vars = new Array(1);
	vars.addElement(new SnmpVarBind(_numVlans, new SnmpNull()));
	// Reset so the "devices responded" check in callback counts only this round.
	_successfulGets = 0;
	try
	{
	    // If getMltData has never run, _monitor is null and the synchronized statement throws
	    // NullPointerException; the catch logs it and no dialog opens.
	    synchronized (_monitor)
	    {
		for (int i = 0; i < MTMDiscover._Nodes.length; i++)
		{
		    SnmpPDU pdu = new SnmpPDU();
		    pdu.setVariables(vars);
		    SnmpUtil.get(_session,
			MTMDiscover._Nodes[i].getAddress(), pdu, this);
		}
		// The dialog opens after the wait ends, whether or not every device answered.
		_monitor.wait(TIMEOUT);
		_insertDialog = new MltInsertDialog(this);
		_insertDialog.setVisible(true);
	    }
	}
	catch (Exception e)
	{
	    SnmpLog.println(
		new StringBuffer("insertAction ")
		    .append(e)
		    .append("(MTM)")
		    .toString());
	}
    }

   /**
    * Reads objects in the order saveAction writes them, Mlt._List and then _nodes; the file stream
    * is closed even when a read or cast fails.
    */
   void readFromFile(String name)
	throws Exception
    {
	FileInputStream fin = new FileInputStream(name);
	try
	{
	    ObjectInputStream in = new ObjectInputStream(fin);
	    Mlt._List = (Array) in.readObject();
	    _nodes = (Node[]) in.readObject();
	}
	finally
	{
	    fin.close();
	}
    }

    /**
     * Rebuilds the whole tree from the current topology, rediscovers MLTs on nodes that have
     * neighbors, and recomputes each neighbor's MLT-link flag; it does nothing in cached mode.
     */
    public void reload()
    {
	if (_isTraced)
	{
	    return;
	}

	// Mlt.clear runs before rebuilding, and the loop below creates a new Mlt for any address
	// Mlt.find no longer returns.
	Mlt.clear();

	DefaultTreeModel model = (DefaultTreeModel) _tree.getModel();

   	// Children are removed and the model reloaded so the JTree sees an empty root; later additions
   	// go through insertNodeInto, which fires insert events, unlike the direct add in buildTree.
   	_top.removeAllChildren();
        model.reload();

	removeTable();

	Node[] allNodes = Node.getNodes();
	int nbAccelar = 0;
	for (int i = 0; i < allNodes.length; i++)
	{
	    if ((allNodes[i].isAccelar() || allNodes[i].isBayStack() ||
		allNodes[i].getDeviceType() == 49) &&
		allNodes[i].isEnabled())
	    { 
		nbAccelar++;
	    }
	}

	Node[] arrayNode = new Node[nbAccelar];
	for (int i = 0, j = 0; i < allNodes.length; i++)
	{
	    if ((allNodes[i].isAccelar() || allNodes[i].isBayStack() ||
		allNodes[i].getDeviceType() == 49) &&
		allNodes[i].isEnabled())
	    { 
		arrayNode[j++] = allNodes[i];
	    }
	}

	_nodes = arrayNode;

	Array withoutEntry = new Array(); // entries that have neighbors
	Array withEntry = new Array(); // Isolated entries

	if (_nodes == null)
	{
	    return;
	}
	for (int i = 0; i < _nodes.length; i++)
	{
	    // check in the global list of Multi-trunks
	    Mlt mltnode = (Mlt) Mlt.find(_nodes[i].getAddress());
	    if (mltnode == null)
	    {
		// add to the global list
		mltnode = new Mlt(_nodes[i]);
		Mlt._List.addElement(mltnode);
	    }

	    // obtain the Node neighbors where MTM can be run
	    Array neighbors = mltnode.getNeighbors();

	    // nodes without neighbors go under "Isolated Device"
	    if (neighbors.size() > 0)
	    {
		model.insertNodeInto(
		    buildMTNodeNeighbors(mltnode, neighbors),
		    _top,
		    _top.getChildCount());
		// Push into an array 
		withoutEntry.addElement(_nodes[i]);
	    }
	    else
	    {
		withEntry.addElement(_nodes[i]);
	    }
	}

	_tnodes = new Node[withoutEntry.size()];
	for (int i = 0; i < withoutEntry.size(); i++)
	{
	    _tnodes[i] = (Node) withoutEntry.elementAt(i);
	}

	if (withEntry.size() > 0)
	{
	    DefaultMutableTreeNode iso =
		new DefaultMutableTreeNode("Isolated Device");
	    for (int i = 0; i < withEntry.size(); i++)
	    {
		Mlt isoNode = (Mlt)                    
		    Mlt.find(((Node) withEntry.elementAt(i)).getAddress());
		iso.add(new DefaultMutableTreeNode(isoNode));
	    }
	    model.insertNodeInto(iso, _top, _top.getChildCount());
	}

	_tree.expandRow(0);

	// Only nodes with neighbors are polled; isolated devices get data when selected.
	getMltData(_tnodes);
	_status.setText("");

        // For each polled node and each of its neighbors, the link ports on both sides are
        // gathered and the neighbor's flag is set from hasMltLink.
        for (int qq=0; qq<_tnodes.length; qq++)
        {
        Mlt o_mltnode = (Mlt) Mlt.find(_tnodes[qq].getAddress());

        Array gg = o_mltnode.getNeighbors();
        int counter = gg.size();
        for (int rr=0; rr < counter; rr++)
        {
            Mlt b_mltnode = (Mlt) gg.elementAt(rr);

            Array resultsFrom1 = new Array();
            Array dummy1 = new Array();
            Array dummy2 = new Array();
            Array currentLinks = Node.find(o_mltnode.getAddress()).getLinks();
            for (int rrr=0; rrr < currentLinks.size(); rrr++)
            {
                Link currentLinkAry = (Link) currentLinks.elementAt(rrr);
                // If the neighbor is the link's source, this node's port is if1; if it is the
                // destination, this node's port is if0. dummy1 holds this node's ports and dummy2
                // the neighbor's.
                if (currentLinkAry.getSrcNode() == Node.find(b_mltnode.getAddress()))
                {
                    dummy1.addElement(new Integer(currentLinkAry.getIf1()));
                    dummy2.addElement(new Integer(currentLinkAry.getIf0()));
                    
                } else if (currentLinkAry.getDstNode() == Node.find(b_mltnode.getAddress())) {
                    dummy1.addElement(new Integer(currentLinkAry.getIf0()));
                    dummy2.addElement(new Integer(currentLinkAry.getIf1()));
                }
            }

            Boolean isDown1 = new Boolean(false);
            if (o_mltnode.getData() != null)
            {
                for (int dd=0; dd < o_mltnode.getData().size(); dd++)
                {
                    int ee = 0;
                    PortSet curMltLine1 = o_mltnode.getMembers(dd);
                    for (int kk=0; kk < dummy1.size(); kk++)
                    {
                        if (curMltLine1 == null)
                            continue;
                        // The same +1 bit offset as in hasMltLink: port 7 is tested as bit 8.
                        if (curMltLine1.getBit(((Integer) dummy1.elementAt(kk)).intValue() + 1))
                        {
                            ee = 1;
                        }
                    }
                    if (ee != 0)
                    {
                        resultsFrom1.addElement(o_mltnode.getData().elementAt(dd));
                        isDown1 = new Boolean(true);
                    }
                }
            }

            if (b_mltnode.getData() != null)
            {
                for (int dd=0; dd < b_mltnode.getData().size(); dd++)
                {
                    int ee = 0;
                    PortSet curMltLine = b_mltnode.getMembers(dd);
                    for (int kk=0; kk < dummy2.size(); kk++)
                    {
                        if (curMltLine == null)
                            continue;
                        if (curMltLine.getBit(((Integer) dummy2.elementAt(kk)).intValue() + 1))
                        {
                            ee = 1;
                        }
                    }
                    if (ee != 0)
                    {
                        resultsFrom1.addElement(b_mltnode.getData().elementAt(dd));
                        isDown1 = new Boolean(true);
                    }
                }
            }

            // The flag is stored on the neighbor keyed by this node, and the tree renderer reads
            // it through getNeighborsMltExists(parent) to pick the leaf icon.
            b_mltnode.setNeighborsMltExists(o_mltnode, new Boolean(hasMltLink(o_mltnode, b_mltnode)));
            }
        }
        _status.setText("Reloaded");
    }

    /**
     * Empties the table model and repaints, leaving no rows visible until the next selection.
     */
    void removeTable()
    {
	_tableModel.clear();
	_table.repaint();
    }

    /**
     * Writes Mlt._List and _nodes in the order readFromFile expects; the stream is closed even if
     * writing fails.
     */
    public void saveAction()
	throws IOException
    {
	ObjectOutputStream out =
	    new ObjectOutputStream(
		new FileOutputStream("mtm_diag.dat"));

	try
	{
	    out.writeObject(Mlt._List);
	    out.writeObject(_nodes);
	    out.flush();
	}
	finally
	{
	    out.close();
	}
    }

   /**
    * Loads and shows the MLT rows for whatever tree node was picked. The branch depends on the
    * level: root or isolated folder, a top-level switch, an isolated switch, or a neighbor leaf.
    * Each branch also picks the uneditable column list and the enabled menu items.
    */
   public void selectTreeNode(TreePath path)
   {
        // Get the node in the tree that is selected
    DefaultMutableTreeNode curNode =
        (DefaultMutableTreeNode) path.getLastPathComponent();
       _selectedNode = curNode; 

       if (curNode == _top)
       {
           enableItem("ED",false);
           enableItem("EI",false);
           enableItem("VT",false);
           _status.setText("");
       }
       else if (curNode.getUserObject() == "Isolated Device")
       {
           enableItem("ED",false);
           enableItem("EI",false);
           enableItem("VT",false);
           _status.setText("");
       }
       // child of the root
       else if ((DefaultMutableTreeNode) curNode.getParent() == _top)
       { 
           // This is a Mlt, I should display the Mlt info for this entry
           Mlt primNode = (Mlt) curNode.getUserObject();

           Node switch1Node =  primNode.getNode();
   
           // Stored data is cleared only in live mode, so cached data survives selection.
           if (!_isTraced)
           {
               primNode.clearData();
           }
           Node[] others = new Node[curNode.getChildCount()]; 

           for (int l=0; l < curNode.getChildCount(); l++)
           {
               DefaultMutableTreeNode dummyNode = 
                        (DefaultMutableTreeNode) curNode.getChildAt(l);
               Mlt secondNode = (Mlt) dummyNode.getUserObject();
               Node switch2Node =  secondNode.getNode();
               others[l] = switch2Node; 

               if (!_isTraced)
               {
                   secondNode.clearData();
               }
           }
           getMltData(others);

                // Get switch1's info
           Node[] asdf = new Node[1]; 
           asdf[0]=switch1Node;
           getMltData(asdf);
   
           // After both polls, each child's MLT-link flag is refreshed against this switch.
           for (int l=0; l < curNode.getChildCount(); l++)
           {
               DefaultMutableTreeNode dummyNode = 
                        (DefaultMutableTreeNode) curNode.getChildAt(l);
               Mlt secondNode = (Mlt) dummyNode.getUserObject();

               Array resultsFrom1 = new Array();
               Array dummy1 = new Array();
               Array dummy2 = new Array();
               Array currentLinks = primNode.getNode().getLinks();
               for (int rrr=0; rrr < currentLinks.size(); rrr++)
               {
                    Link currentLinkAry = (Link) currentLinks.elementAt(rrr);
                    if (currentLinkAry.getSrcNode() == secondNode.getNode())
                    {
                        dummy1.addElement(new Integer(currentLinkAry.getIf1()));
                        dummy2.addElement(new Integer(currentLinkAry.getIf0()));
                    } 
                    else if (currentLinkAry.getDstNode() == secondNode.getNode()) 
                    {
                        dummy1.addElement(new Integer(currentLinkAry.getIf0()));
                        dummy2.addElement(new Integer(currentLinkAry.getIf1()));
                    }
                }

                Boolean isDown1 = new Boolean(false);
                if (primNode.getData() != null)
                {
                    for (int dd=0; dd < primNode.getData().size(); dd++)
                    {
                        int ee = 0;
                        PortSet curMltLine1 = primNode.getMembers(dd);
                        for (int kk=0; kk < dummy1.size(); kk++)
                        {
                            if (curMltLine1 == null)
                                continue;
                            if (curMltLine1.getBit(((Integer) dummy1.elementAt(kk)).intValue() + 1))
                            {
                                ee = 1;
                            }
                        }
                        if (ee != 0)
                        {
                            resultsFrom1.addElement(primNode.getData().elementAt(dd));
                            isDown1 = new Boolean(true);
                        }
                    }
                }

                if (secondNode.getData() != null)
                {
                    for (int dd=0; dd < secondNode.getData().size(); dd++)
                    {
                        int ee = 0;
                        PortSet curMltLine = secondNode.getMembers(dd);
                        for (int kk=0; kk < dummy2.size(); kk++)
                        {
                            if (curMltLine == null)
                                continue;
                            if (curMltLine.getBit(((Integer) dummy2.elementAt(kk)).intValue() + 1))
                            {
                                ee = 1;
                            }
                        }
                        if (ee != 0)
                        {
                            resultsFrom1.addElement(secondNode.getData().elementAt(dd));
                            isDown1 = new Boolean(true);
                        }
                    }
                }

                secondNode.setNeighborsMltExists(primNode, new Boolean(hasMltLink(primNode, secondNode)));
              }

            // For isBayStack() switches only rows with at least one member bit set are counted;
            // three rows of which one has an empty PortSet report 2. Other switches report every
            // row.
            if (!_isTraced)
            {
                if (primNode.getNode().isBayStack())
                {
                   int ggh = 0;
                   for (int gl=0; gl < primNode.getData().size(); gl++)
                   {
                       PortSet curMltLine = primNode.getMembers(gl);
                       if (curMltLine == null)
                           continue;
                       for (int ffg=0; ffg < curMltLine.size(); ffg++)
                       {
                          // The break stops at the first set bit, so each row adds at most one.
                          if (curMltLine.getBit(ffg)){
                              ggh++;
                              break;
                          }
                        }
                   }
                   _status.setText(new StringBuffer("Discovered ")
                        .append(ggh)
                        .append(" mlts on ")
                        .append(switch1Node)
                        .toString());
                }
                else
                {
                   _status.setText(new StringBuffer("Discovered ")
                        .append(primNode.getData().size())
                        .append(" mlts on ")
                        .append(switch1Node)
                        .toString());
                }
                // update the array that holds all the nodes
                _tnodes = asdf;
            }
            // The table is configured with this Mlt's variables and id before the editable flags
            // are adjusted below.
            _tableModel.setAttr(_session, primNode.getVars(), "rcMlt",
                primNode._id);

              // There is an accelar
            if (switch1Node.isAccelar())
            {
                String[] unedit = AccelarUnEditable;
    
                // Each column whose name, after the "rcMlt" prefix is removed from the list entry,
                // matches the uneditable list is marked false.
                boolean [] allowEdit = _tableModel.getEditable();
                for (int k=0; k < allowEdit.length; k++)
                {
                    String dummy = _tableModel.getColumnName(k);
                    if (indexOf(dummy,unedit,"rcMlt") > -1)
                    {   
                        allowEdit[k] = false;
                    }
                }
                _tableModel.setData(primNode.getData());
   
                // Delete stays off until table rows are selected; insert and VLAN stay on only in
                // live mode.
                enableItem("ED",false);
                if (!_isTraced)
                {
                    enableItem("EI",true);
                    enableItem("VT",true);
                }
                else
                {
                    enableItem("EI",false);
                    enableItem("VT",false);
                }

           } 
           else 
           {
                // Hurricane or BayStack 450

                String[] unedit;
                // Device type 49 takes HurricaneUnEditable; any other switch that is not
                // isAccelar() takes BayStack450UnEditable.
                if (switch1Node.getDeviceType() == 49)
                {  
                    unedit = HurricaneUnEditable;
                } else {
                    unedit = BayStack450UnEditable; // 450 case
                }

                boolean [] allowEdit = _tableModel.getEditable();
                for (int k=0; k < allowEdit.length; k++)
                {
                    String dummy = _tableModel.getColumnName(k);
                    if (indexOf(dummy,unedit,"rcMlt") > -1)
                    {
                        allowEdit[k] = false;
                    }
                }
                _tableModel.setData(primNode.getData());
                enableItem("ED",false);
                // Insert is never offered for these switches, only the VLAN item in live mode.
                enableItem("EI",false);
                if (!_isTraced)
                {
                    enableItem("VT",true);
                }
                else
                {
                    enableItem("VT",false);
                }

                }
         

       }
       else if (((DefaultMutableTreeNode) curNode.getParent()).getUserObject() == "Isolated Device")
       {
            // this is an isolated device.
            Mlt primNode = (Mlt) curNode.getUserObject();

            if (!_isTraced)
            {
                primNode.clearData();
            }
            Node[] others = new Node[1];
            others[0] =  primNode.getNode();

            getMltData(others);

            if (!_isTraced)
            {
                _status.setText(new StringBuffer("Discovered ")
                    .append(primNode.getData().size())
                    .append(" mlts on ")
                    .append(others[0])
                    .toString());
                _tnodes = others;
            }
            _tableModel.setAttr(_session, primNode.getVars(), "rcMlt",
                primNode._id);

            // There is an accelar
            if (others[0].isAccelar())
            {
                String[] unedit = AccelarUnEditable;

                boolean [] allowEdit = _tableModel.getEditable();
                for (int k=0; k < allowEdit.length; k++)
                {
                    String dummy = _tableModel.getColumnName(k);
                    if (indexOf(dummy,unedit,"rcMlt") > -1)
                    {
                        allowEdit[k] = false;
                    }
                }
                    _tableModel.setData(primNode.getData());
                enableItem("ED",false);
                if (!_isTraced)
                {
                   enableItem("EI",true);
                   enableItem("VT",true);
                }
                else
                {
                    enableItem("EI",false);
                    enableItem("VT",false);
                }
            }
           else
           {
                // Hurricane or BayStack 450

                String[] unedit;
                if (others[0].getDeviceType() == 49)
                {  
                    unedit = HurricaneUnEditable;
                } else {
                    unedit = BayStack450UnEditable; // 450 case
                }

                boolean [] allowEdit = _tableModel.getEditable();
                for (int k=0; k < allowEdit.length; k++)
                {
                    String dummy = _tableModel.getColumnName(k);
                    if (indexOf(dummy,unedit,"rcMlt") > -1)
                    {
                        allowEdit[k] = false;
                    }
                }
                   _tableModel.setData(primNode.getData());
                enableItem("ED",false);
                enableItem("EI",false);
                if (!_isTraced)
                {
                    enableItem("VT",true);
                }
                else
                {
                    enableItem("VT",false);
                }

           }
       }
       else if (((DefaultMutableTreeNode) curNode.getParent()).getUserObject() instanceof Mlt)
       { // lowest level

           Mlt primNode = (Mlt) curNode.getUserObject();
           Mlt secondNode = (Mlt)
               ((DefaultMutableTreeNode) curNode.getParent()).getUserObject();

           if (!_isTraced)
           {
               primNode.clearData();
               secondNode.clearData();
           }

           Node switch1Node =  primNode.getNode();
           Node switch2Node =  secondNode.getNode();

           Node[] others = new Node[2]; 
           others[0]=switch1Node;
           others[1]=switch2Node;

           getMltData(others);

           // Mlt rows of both switches that use the connecting links
           Array resultsFrom1 = new Array();
           Array dummy1 = new Array();
           Array dummy2 = new Array();
           Array currentLinks = primNode.getNode().getLinks();
           for (int rrr=0; rrr < currentLinks.size(); rrr++)
           {
               Link currentLinkAry = (Link) currentLinks.elementAt(rrr);
               if (currentLinkAry.getSrcNode() == secondNode.getNode()) // the left is switch2
               {
                   dummy1.addElement(new Integer(currentLinkAry.getIf1()));
                   dummy2.addElement(new Integer(currentLinkAry.getIf0()));
               } else if (currentLinkAry.getDstNode() == secondNode.getNode()) {
                   dummy1.addElement(new Integer(currentLinkAry.getIf0()));
                   dummy2.addElement(new Integer(currentLinkAry.getIf1()));
               }
           }

           Boolean isDown1 = new Boolean(false);
           if (primNode.getData() != null)
           {
               for (int dd=0; dd < primNode.getData().size(); dd++)
               {
                   int ee = 0;
                   PortSet curMltLine1 = primNode.getMembers(dd);
                   for (int kk=0; kk < dummy1.size(); kk++)
                   {
                       if (curMltLine1 == null)
                           continue;
                       if (curMltLine1.getBit(((Integer) dummy1.elementAt(kk)).intValue() + 1))
                       {
                           ee = 1;
                       }
                    }
                    if (ee != 0)
                    {
                        resultsFrom1.addElement(primNode.getData().elementAt(dd));
                        isDown1 = new Boolean(true);
                    }
                }
            }

            if (secondNode.getData() != null)
            {
                for (int dd=0; dd < secondNode.getData().size(); dd++)
                {
                    int ee = 0;
                    PortSet curMltLine = secondNode.getMembers(dd);
                    for (int kk=0; kk < dummy2.size(); kk++)
                    {
                        if (curMltLine == null)
                            continue;
                        if (curMltLine.getBit(((Integer) dummy2.elementAt(kk)).intValue() + 1))
                        {
                            ee = 1;
                        }
                    }
                    if (ee != 0)
                    {
                        resultsFrom1.addElement(secondNode.getData().elementAt(dd));
                        isDown1 = new Boolean(true);
                    }
                }
            }

            // Here the flag is stored on the leaf's Mlt keyed by its parent, with the parent
            // passed as hasMltLink's row side.
            primNode.setNeighborsMltExists(secondNode, new Boolean(hasMltLink(secondNode, primNode)));

            if (!_isTraced)
            {
               _status.setText(new StringBuffer("Discovered ")
                   .append(resultsFrom1.size())
                   .append(" mlts on ")
                   .append(others[0])
                   .append("&")
                   .append(others[1])
                   .toString());
                _tnodes = others;
            }
            _tableModel.setAttr(_session, primNode.getVars(), "rcMlt",
                primNode._id);

            // There is TWO accelar's
            if (others[0].isAccelar() && others[1].isAccelar())
            {
                String[] unedit = AccelarUnEditable;
                boolean [] allowEdit = _tableModel.getEditable();
                for (int k=0; k < allowEdit.length; k++)
                {
                    String dummy = _tableModel.getColumnName(k);
                    if (indexOf(dummy,unedit,"rcMlt") > -1)
                    {
                        allowEdit[k] = false;
                    }
                }

		// Rows in this table can belong to either switch, which column 0 tells apart.
		_tableModel.setData(resultsFrom1);
                enableItem("ED",false);
                if (!_isTraced)
                {
                    enableItem("EI",true);
                    enableItem("VT",true);
                }
                else
                {
                    enableItem("EI",false);
                    enableItem("VT",false);
                }

            } else {
                String[] unedit;

                if (others[0].getDeviceType() == 49)
                {
                    unedit = HurricaneUnEditable;
                } else if (others[0].isAccelar()) {
                    unedit = AccelarUnEditable;  
                }
                else {
                    unedit = BayStack450UnEditable; // 450 case
                }

                boolean [] allowEdit = _tableModel.getEditable();
                for (int k=0; k < allowEdit.length; k++)
                {
                    String dummy = _tableModel.getColumnName(k);
                    if (indexOf(dummy,unedit,"rcMlt") > -1)
                    {
                        allowEdit[k] = false;
                    }
                }

		_tableModel.setData(resultsFrom1);
                enableItem("ED",false);
                enableItem("EI",false);
                if (!_isTraced)
                {
                    enableItem("VT",true);
                }
                else
                {
                    enableItem("VT",false);
                }
            }
        }
   
        // When topology highlighting is on, the new table contents are drawn onto the graph at
        // once.
        if (isHighlightTopology())      // Highlight Topology Only is checked
        {                                           
            showTopoAction(true);
        }
   }


    /**
     * Sends asynchronously with this as callback; a send failure is only logged, so that device's
     * walk simply stops.
     */
    void send(SnmpPDU pdu)
    {
        try
        {
            _session.send(pdu, this);
        }
        catch (SnmpException e)
        {
            SnmpLog.println(
                new StringBuffer(String.valueOf(pdu.getHostAddress()))
                    .append(": ")
                    .append(e)
                    .toString());
        }
    }

    /**
     * Turns one four-value VLAN group into a table row of node, id, name, member PortSet and the
     * fourth value. A VLAN id of 0 is skipped, and the list is created on first use.
     */
    public void setMembers(Node node, SnmpVar[] vars)
    {
	long lvlnbr = ((SnmpInt) vars[0]).getValue();
	if (lvlnbr == 0)
	{
	    return;
	}
	if (_vlanData == null)
	{
	    _vlanData = new Array();
	}
	Object[] row = new Object[_vlanVars.length + 1];
	row[0] = node;
	row[1] = vars[0];
	row[2] = vars[1];
	// The raw member string is wrapped in a PortSet bound to the node, matching the type the ports
	// column editor expects.
	row[3] = new PortSet(((SnmpString) vars[2]).getValue(), node);
	row[4] = vars[3];

	_vlanData.addElement(row);
    }

    /**
     * Discrepancies come from the Auditor's recordDiscrepancy calls. With none, an information box
     * appears instead, and the audit dialog is built once and reused.
     */
    public void showAuditAction()
    {
	if ((Mlt.getDiscrepancies()==null) || 
	    (Mlt.getDiscrepancies().size()==0))
	{
	    JOptionPane.showMessageDialog(this, "No discrepancies were found.",
		_appName, JOptionPane.INFORMATION_MESSAGE);
	    return;
	}
	if (_auditDialog == null)
	{
	    _auditDialog = new AuditDialog(this);
	}
	_auditDialog.setVisible(true);
    }
 
    /**
     * For each table row, highlights the row's switch and every link whose port on that switch
     * belongs to the row's MLT. Each end is coloured by port type, then links with both ends
     * coloured get inColor0 as their line colour.
     */
    public void showMlt(Color inColor0)
    {
        GraphModelIf model =
            _graphView.getModel();
        for (int i = 0; i < _tableModel.getData().size(); i++)
        {
            Node node =
                (Node) _tableModel.getValueAt(i, 0);

            GraphNodeIf topoNode = model.findNode(node);
            topoNode.setColor(inColor0);
            topoNode.setHighLighted(true);
            PortSet mltMembers = null;
            int singleIfNumber = 0;
            // The ports column holds a PortSet, or a port name turned into one interface index
            // through nameToIfIndex; any other value skips the row.
            Object test = _tableModel.getValueAt(i, getPortsColumn());
            if (test instanceof PortSet)
            {
                mltMembers = (PortSet) test;
            } else if (test instanceof String) {
                singleIfNumber = node.nameToIfIndex((String) test);
            } else {
                continue;
            }
            try
            {
                for (int j = 0; j < node.getLinks().size(); j++)
                {
                    Link link =
                        (Link) node.getLinks().elementAt(j);
                    // Whether the switch is the link's node0 or node1 decides whether the if0 or
                    // the if1 end is tested and coloured.
                    if (link.getNode0() == topoNode)
                    {
                        if (mltMembers != null)
                        {
                            if (mltMembers.getBit(link.getIf0() + 1))
                            {
                                link.setHighLighted(true);
                                // A label of "access" uses _MltColors[1] and "trunk" uses
                                // _MltColors[2]; any other label, such as "interSwitch", uses
                                // inColor0.
                                if (_tableModel.getValueAt(i, getPortTypeColumn()).toString().equals("access"))
                                {
                                    link.setIf0Color(_MltColors[1]);
                                } else if (_tableModel.getValueAt(i, getPortTypeColumn()).toString().equals("trunk")) {
                                    link.setIf0Color(_MltColors[2]);
                                } else {
                                    link.setIf0Color(inColor0);
                                }
                            }
                        }
                        else if (link.getIf0() == singleIfNumber)
                        {
                            link.setHighLighted(true);
                            if (_tableModel.getValueAt(i, getPortTypeColumn()).toString().equals("access"))
                            {
                                link.setIf0Color(_MltColors[1]);
                            } else if (_tableModel.getValueAt(i, getPortTypeColumn()).toString().equals("trunk")) {
                                link.setIf0Color(_MltColors[2]);
                            } else {
                                link.setIf0Color(inColor0);
                            }
                        }
                    }
                    else if (link.getNode1() == topoNode)
                    {
                        if (mltMembers != null)
                        {
                            if (mltMembers.getBit(link.getIf1() + 1))
                            {
                                link.setHighLighted(true);
                                if (_tableModel.getValueAt(i, getPortTypeColumn()).toString().equals("access"))
                                {
                                    link.setIf1Color(_MltColors[1]);
                                } else if (_tableModel.getValueAt(i, getPortTypeColumn()).toString().equals("trunk")) {
                                    link.setIf1Color(_MltColors[2]);
                                } else {
                                    link.setIf1Color(inColor0);
                                }
                            }
                        }
                        else if (link.getIf1() == singleIfNumber)
                        {
                            link.setHighLighted(true);
                            if (_tableModel.getValueAt(i, getPortTypeColumn()).toString().equals("access"))
                            {
                                link.setIf1Color(_MltColors[1]);
                            } else if (_tableModel.getValueAt(i, getPortTypeColumn()).toString().equals("trunk")) {
                                link.setIf1Color(_MltColors[2]);
                            } else {
                                link.setIf1Color(inColor0);
                            }
                        }
                    }
                }
            }
            catch (Exception e0)
            {
                // An exception while scanning one row's links is logged and the next row is still
                // processed.
                SnmpLog.println(e0);
            }
        }
        // now paint the connections
        for (int i = 0; i < model.getLinkCount(); i++)
        {
            Link link = (Link) model.getLinkAt(i);
            if (link.isHighLighted())
            {
                if ((link.getIf0Color() != null) &&
                    (link.getIf1Color() != null))
                {
                    link.setColor(inColor0);
                }
            }
        }
    }
 
    /**
     * Builds the legend once with the single label "MLT" in _MltColors[0], then hands it to the
     * topology manager on every call.
     */
    void showMltLegend()
    {
	if (_mltLegend == null)
	{
	    _mltLegend = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
	    String label[] =
	    {
		"MLT"
	    };
	    for (int i = 0 ; i < label.length; i++)
	    { 
		_mltLegend.add(
		    new JLabel(
			label[i],
			new ColoredSquare(_MltColors[i]),
			SwingConstants.LEFT));
	    }
	}
	_tm.addLegend(_mltLegend);
    }
 
    public void showTopoAction(boolean on)
    {
	super.showTopoAction(on);
    }

    

    /**
     * Equivalent to a reply that did not time out.
     */
    public void snmpAggregrate(SnmpPDU resp)
    {
	snmpAggregrate(resp, false);
    }

    /**
     * Handles each aggregate SET reply. A first OID under rcMltRowStatus marks a create, because
     * createMlt puts row status first; anything else is an update. Failures are logged or, for
     * updates, the table is patched, while successes add a row or bump a counter.
     */
    public void snmpAggregrate(SnmpPDU resp, boolean timeout)
    {
	if (timeout || resp.getError() != 0)
	{
	    if (resp.getVariables().size() > 0)
	    {
		SnmpOID rcMltRowStatus =
		    SnmpUtil.getSnmpOID("rcMltRowStatus");
		SnmpOID oid =
		    ((SnmpVarBind) resp.getVariables().elementAt(0)).getOid();
		int[] test = oid.getValue();
		if (SnmpOID.startsWith(rcMltRowStatus.getValue(), test))
		{
		    SnmpLog.println(
			new StringBuffer("Mlt create failed: ")
			    .append(resp.getHostAddress())
			    .append(",Mlt id ")
			    .append(test[test.length - 1])
			    .toString());
		}
		else
		{ // Update
		    // A failed update walks the table for rows of the replying host whose id equals
		    // sub-identifier 12 of the current varbind's OID. Non-null entries of the row's extra
		    // slot past the header columns are copied into its columns, and each copy moves on to
		    // the next varbind.
		    int indexTest = 0;
		    outer: 
		    for (int i = 0; i < _tableModel.getData().size(); i++)
		    {
			Object[] data = 
			    (Object[]) _tableModel.getData().elementAt(i);
			if (indexTest >= resp.getVariables().size())
			{
			    break outer;
			}
			oid =
			    ((SnmpVarBind) resp.getVariables().elementAt(indexTest))
				.getOid();
			test = oid.getValue();
			if (!resp.getHostAddress()
				.equals(((Node) data[0]).getHostAddress())
				|| (test[12] != ((SnmpInt) data[1]).getValue()))

			{
			    continue;
			}
			Object[] deltas =
			    (Object[]) data[_tableModel.getHeaders().length];
			if (deltas != null)
			{
			    for (int col = 0; col < _tableModel.getHeaders().length; col++)
			    {
				if (deltas[col] != null)
				{
				    data[col] = deltas[col];
				    indexTest++;
				}
			    }
			}
		    }
		}
	    }
	    else
	    {
		// A reply with no varbinds is logged as a create timeout.
		SnmpLog.println(
		    new StringBuffer("Mlt create timedout: ")
			.append(resp.getHostAddress())
			.toString());
	    }
	}
	else
	{
	    if (resp.getVariables().size() > 0)
	    {
		SnmpOID rcMltRowStatus =
		    SnmpUtil.getSnmpOID("rcMltRowStatus");
		SnmpOID oid =
		    ((SnmpVarBind) resp.getVariables().elementAt(0)).getOid();
		int[] test = oid.getValue();
		if (SnmpOID.startsWith(rcMltRowStatus.getValue(), test))
		{ 
		    // new
		    _mltCreated++;
		    // Two slots beyond the MIB variables hold node and id: 0 node, 1 id, 2 name, 3 ports,
		    // 4 port type, 5 VLAN ids, 6 enable, 7 interface index. Reply indices 1 to 4 follow
		    // the order createMlt used.
		    Object[] entry =
			new Object[MTMDiscover._MltVars.length + 1 + 1];
		    Node node = Node.find(resp.getAddress());   
		    entry[0] = node; 
		    entry[1] =
			new SnmpInt(test[test.length - 1]);
		    entry[2] =
			((SnmpVarBind) resp.getVariables().elementAt(1)).getVar();
		    entry[3] =
			new PortSet(((SnmpString)
			    ((SnmpVarBind) resp.getVariables().elementAt(2)).getVar())
			    .getValue(),
			    node);
                    if (node.isAccelar() || node.isBayStack())
                    {
                        // Enum value 2 is labelled "trunk" for isAccelar() or isBayStack()
                        // switches and "interSwitch" for device type 49; other device types leave
                        // slot 4 null.
                        MibEnum[] values =
                            MibNode.get("rcMltPortType").getEnums();
                            values[1] = new MibEnum("trunk", 2);
                        int val = ((SnmpInt)
                                ((SnmpVarBind) resp.getVariables()
                                .elementAt(3))
                                .getVar())
                                .getValue();
                        entry[4] = new MibEnum(MibEnum.getLabel(values, val), val);
                    }
                    // Hurricane
                    else {
			if(node.getDeviceType() == 49 )
			{
                        	MibEnum[] values =
                            	MibNode.get("rcMltPortType").getEnums();
                            	values[1] = new MibEnum("interSwitch", 2);
                        	int val = ((SnmpInt)
                            	    ((SnmpVarBind) resp.getVariables()
                                	    .elementAt(3))
                                    .getVar())
                                    .getValue();
                        	entry[4] = new MibEnum(MibEnum.getLabel(values, val), val);
			}
                    }
		    entry[5] =
			new SnmpIdList(((SnmpString)
			    ((SnmpVarBind) resp.getVariables().elementAt(4)).getVar())
				.getValue());
		    // A blocking GetRequest reads enable and interface index for the new row. If it fails,
		    // slots 6 and 7 stay null and only the error is logged.
		    _session.setAddress(resp.getAddress());
		    try
		    {
                        // read rcMltEnable and rcMltIfIndex
                        Array rcMltIfIndexV = new Array(2); 
                        rcMltIfIndexV.addElement(
			    new SnmpVarBind(SnmpUtil.getSnmpOID("rcMltEnable",
			    test[test.length - 1])));
			rcMltIfIndexV.addElement(
			    new SnmpVarBind(SnmpUtil.getSnmpOID("rcMltIfIndex",
                            test[test.length - 1])));

                        SnmpPDU pdu_rcMltIfIndex =
                            new SnmpPDU((byte) -96, rcMltIfIndexV); // GetRequest

                        SnmpPDU resp_rcMltIfIndex =
			    _session.send(pdu_rcMltIfIndex);
			
			// An enable value of 1 becomes true; any other value becomes false.
			entry[6] = new Boolean(((SnmpInt)
			    ((SnmpVarBind) resp_rcMltIfIndex.getVariables().elementAt(0)).getVar())
				.getValue() == 1);
			entry[7] = 
			    ((SnmpVarBind) resp_rcMltIfIndex.getVariables().elementAt(1)).getVar();
		    }
		    catch (SnmpException e)
		    {
			SnmpLog.println("Mlt create error: " + e);
		    }
		    // With no data yet a new list is used; the row is appended and the table is told all
		    // data changed.
		    Array data = _tableModel.getData();
		    if (data == null)
		    {
			data = new Array();
		    }
		    data.addElement(entry);

		    _tableModel.setData(data);

		    _tableModel.fireTableDataChanged();
		    
		    // The status line names one or two switches from _tnodes with the running create
		    // count.
		    if (!_isTraced)
		    {
			if (_tnodes.length > 1)
			{
			    _status.setText(new StringBuffer("Created ")
				.append(_mltCreated)
				.append(" mlts on ")
				.append(_tnodes[0].toString())
				.append("&")
				.append(_tnodes[1].toString())
				.toString());
			}
			else
			{
			    _status.setText(new StringBuffer("Created ")
				.append(_mltCreated)
				.append(" mlts on ")
				.append(_tnodes[0].toString())
				.toString());
			}
		    }
		}
		else
		{ 
		    // update
		    _mltChanged++;
		    if (!_isTraced)
		    {
			if (_tnodes.length > 1)
			{
			    _status.setText(new StringBuffer("Changed ")
				.append(_mltChanged)
				.append(" mlts on ")
				.append(_tnodes[0].toString())
				.append("&")
				.append(_tnodes[1].toString())
				.toString());
			}
			else
			{
			    _status.setText(new StringBuffer("Changed ")
				.append(_mltChanged)
				.append(" mlts on ")
				.append(_tnodes[0].toString())
				.toString());
			}
		    }
		}
	    }
	}
    }

    /**
     * Any cell update enables undo (EU) and apply (Ei).
     */
    public void tableChanged(TableModelEvent e)
    {
	if (e != null)
	{
	    if (e.getType() == TableModelEvent.UPDATE)
	    {
                enableItem("EU",true);
                enableItem("Ei",true);
	    }
	}
    }

    /**
     * Discards pending edits and turns undo and apply off again.
     */
    public void undoTableAction()
    {
	_tableModel.resetChanges(true);
        enableItem("EU",false);
        enableItem("Ei",false);
    }

    /**
     * Sends the pending cell edits through applyChanges. Pending changes are reset only when that
     * call returns without an exception; otherwise the error is shown.
     */
    public void updateTableAction()
    {
        //  We are going to do stuff in the Table that modifies
        //  the rcMltTable object.  However we shouldn't allow
        //  those same operations if there is no currently
        //  valid node selected.

        DefaultMutableTreeNode selectedNode =
            (DefaultMutableTreeNode) _tree.getLastSelectedPathComponent();

        // With no tree selection there is no switch context, so nothing is sent.
        if (selectedNode == null)
        {
            return;
        }

	Array changed = getTableModel().getChanged(); // changed
	if (changed != null)
	{
	    try
	    {
		applyChanges(changed);
		getTableModel().resetChanges(false);
                enableItem("EU",false); // undo
                enableItem("Ei",false); // save
	    }
	    catch (SnmpException e)
	    {
		Util.errorMessage(e.getMessage());
	    }
	    catch (Exception e)
	    {
		Util.errorMessage(e);
		e.printStackTrace();
	    }
	}
    }

    /**
     * Appends one top-level tree node per Mlt in Mlt._List, without neighbor children, through the
     * model so the JTree is notified.
     */
    void updateTree()
    {
	DefaultTreeModel model = (DefaultTreeModel) _tree.getModel();  
        for (int k=0; k < Mlt._List.size(); k++){
            Mlt m = (Mlt) Mlt._List.elementAt(k);
            model.insertNodeInto(
                new DefaultMutableTreeNode(m),
                _top,
               _top.getChildCount());      
        }
    }

    /**
     * In live mode, delete is enabled exactly when one or more table rows are selected.
     */
    public void valueChanged(ListSelectionEvent e)
    {	
	super.valueChanged(e);
	if (!_isTraced)
	{
	    enableItem("ED", _table.getSelectedRowCount() > 0);
	}
    }

    // BEGIN LISTENERS

    public void valueChanged(TreeSelectionEvent e)
    {
	// Insert, delete and VLAN are switched off before the base handler runs, so they stay off
	// unless later code turns them on.
	String[] menuItems = { "EI", "ED",   "VT" };
	for (int i = 0; i < menuItems.length; i++)
	{
	    enableItem(menuItems[i], false);
	}
	super.valueChanged(e);
	// Column editors are set only for a node holding an Mlt, not for the root or a folder.
	if (_table.getRowCount() > 0 && ((DefaultMutableTreeNode) e.getPath().getLastPathComponent()).getUserObject() instanceof Mlt)
	{
	    FontMetrics fm = _table.getFontMetrics(_table.getFont());
	    // Column 0 is sized for the widest dotted-quad address plus 4 pixels.
	    int length = fm.stringWidth("255.255.255.255");
	    length += 4;
	    _table.getColumnModel().getColumn(0).setPreferredWidth(length);
	    Object pathNode = e.getPath().getLastPathComponent();
	    Mlt n = (Mlt)                    
		((DefaultMutableTreeNode) pathNode).getUserObject();
	    Node node = n.getNode();
	    JComboBox comboBox;
	    // Only isAccelar() switches and device type 49 get a combo box editor for PortType, with
	    // value 2 labelled "trunk" or "interSwitch"; other switches keep the default editor.
	    if (node.isAccelar())
	    {
		MibEnum[] values =
		     MibNode.get("rcMltPortType").getEnums();
		values[1] = new MibEnum("trunk", 2);
		comboBox =
		    new JComboBox(new DefaultComboBoxModel(values));
		_table.setRenderer(comboBox);
		_table.getColumn("PortType").setCellEditor(
		    new DefaultCellEditor(comboBox));
	    }
            else if (node.getDeviceType() == 49)
	    {
                MibEnum[] values =
                    MibNode.get("rcMltPortType").getEnums();
                values[1] = new MibEnum("interSwitch", 2);
                comboBox =
                    new JComboBox(new DefaultComboBoxModel(values));
                _table.setRenderer(comboBox);
                _table.getColumn("PortType").setCellEditor(
                    new DefaultCellEditor(comboBox));
            }

	}
        // disable save by default in the tool bar
        enableItem("EU",false); // undo
        // Undo and apply start off on every new tree selection.
        enableItem("Ei",false); // save
    } 

    // NESTED CLASSES

    static class MTMTreeCellRenderer
	extends DefaultTreeCellRenderer
	implements TreeCellRenderer
    {
	private final MTrunkMgr mgr;

	MTMTreeCellRenderer(MTrunkMgr mgr)
	{
	    super();
	    this.mgr = mgr;
	}

	/**
	 * Adds 12 pixels to the default preferred width and keeps the height.
	 */
	public Dimension getPreferredSize()
	{
	    Dimension dim = super.getPreferredSize();
	    if (dim != null)
	    {
		dim = new Dimension(
		    dim.width + 12,
		    dim.height);
	    }

	    return dim;
	}

	public Component getTreeCellRendererComponent(
	    JTree tree,
	    Object value,
	    boolean sel,
	    boolean expanded,
	    boolean leaf, 
	    int row,
	    boolean hasFocus)
	{
	    // The leaf icon is set before delegating, because the base renderer draws with the current
	    // leaf icon. A neighbor leaf shows its MLT-link flag toward its parent, an Mlt in the
	    // isolated folder uses the "Idontcare" icon, and any non-Mlt leaf uses Mlt._nonMltIcon.
	    if (leaf)
	    {
		DefaultMutableTreeNode curNode =
		    (DefaultMutableTreeNode) value;

		if (curNode.getUserObject() instanceof Mlt)
		{
		    // get the current Leaf object
		    Mlt secondNode = (Mlt)                    
		        curNode.getUserObject();

		    // a neighbor of a Mlt gets an icon showing whether
		    // a Mlt exists towards its parent.

		    if (((DefaultMutableTreeNode) curNode.getParent()).getUserObject() instanceof Mlt)
		    {
			Mlt primNode = (Mlt)                    
			    ((DefaultMutableTreeNode) curNode.getParent()).getUserObject();
		        setLeafIcon(secondNode.getIcon(secondNode.getNeighborsMltExists(primNode)));
			} else {
		         setLeafIcon(secondNode.getIcon("Idontcare"));
			}
    		} else {
		    setLeafIcon(Mlt._nonMltIcon);
		}
	    }
	    return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
	}

    }

    /**
     * Label holder for the tree root; its only job is to return the name from toString.
     */
    class MltNetwork
    {
	String _name;

	public MltNetwork(String inName)
	{
	    _name = inName;
	}

	public String toString()
	{
	    return _name;
	}
    }

    // records discrepancies between the Mlts on both ends of each link
    protected class Auditor implements Runnable 
    {
	/**
	 * For each node in _tnodes and each neighbor, maps the ports of their shared links in both
	 * directions. When a neighbor row's port leads to a local port that some local row owns, the
	 * two rows are passed to recordDiscrepancy; each neighbor's MLT-link flag is refreshed as
	 * well.
	 */
	public void run() 
	{
  	  // This runs on its own thread, started at the end of the constructor. It walks the
  	  // array _tnodes refers to when the run starts.
  	  Node[] tnodes = _tnodes;
  	  for (int k=0; k < tnodes.length; k++)
          {
            // Mlt whose neighbors we're getting
            Mlt o_mltnode = (Mlt) Mlt.find(tnodes[k].getAddress());
    
            Array gg = o_mltnode.getNeighbors();
            int counter = gg.size();   // number of neighbors
            for (int rr=0; rr < counter; rr++)
            {
               Mlt b_mltnode = (Mlt) gg.elementAt(rr);  // b_mltnode == neighbor
   
               Array resultsFrom1 = new Array();
    	       Array dummy1 = new Array();   // local ports
               Array dummy2 = new Array();   // remote ports

	       Hashtable ifMap = new Hashtable(); // remote port --> local port
		Hashtable localOwner1 = new Hashtable(); // local port --> local Mlt row
		Hashtable remoteOwner1 = new Hashtable(); // remote port --> remote Mlt row

               Array currentLinks = o_mltnode.getNode().getLinks();

               for (int rrr=0; rrr < currentLinks.size(); rrr++)
               {
               Link currentLinkAry = (Link) currentLinks.elementAt(rrr);
               if (currentLinkAry.getSrcNode() == b_mltnode.getNode())
               {
                   dummy1.addElement(new Integer(currentLinkAry.getIf1()));
                   dummy2.addElement(new Integer(currentLinkAry.getIf0()));

        // Keys are the neighbor's port and values this node's port; a link whose source is the
        // neighbor with ports 5 and 2 puts 2 in dummy1, 5 in dummy2, and maps 5 to 2.
        ifMap.put(new Integer(currentLinkAry.getIf0()), new Integer(currentLinkAry.getIf1()));
		    
    	       } 
               else if (currentLinkAry.getDstNode() == b_mltnode.getNode()) 
               {
                   dummy1.addElement(new Integer(currentLinkAry.getIf0()));
                   dummy2.addElement(new Integer(currentLinkAry.getIf1()));

     ifMap.put(new Integer(currentLinkAry.getIf1()), new Integer(currentLinkAry.getIf0()));
    
               }
               }
    
               Boolean isDown1 = new Boolean(false); 
               if (o_mltnode.getData() != null)
               {
                   for (int dd=0; dd < o_mltnode.getData().size(); dd++)
                   {
                       int ee = 0;
                       PortSet curMltLine1 = o_mltnode.getMembers(dd);
                       for (int kk=0; kk < dummy1.size(); kk++)
                       {
                       // Port p is tested as bit p + 1; when several rows contain the same port,
                       // the last one wins in localOwner1.
                       if (curMltLine1 != null && curMltLine1.getBit(((Integer) dummy1.elementAt(kk)).intValue() + 1))
                       {
                          // local owner
                        localOwner1.put((Integer) dummy1.elementAt(kk), o_mltnode.getData().elementAt(dd));
                            ee = 1;
                        }
                       }
                       if (ee != 0)
                       {
                       resultsFrom1.addElement(o_mltnode.getData().elementAt(dd));
                       isDown1 = new Boolean(true);
                       }
                   }
               }
    
               if (b_mltnode.getData() != null)
               {
                   for (int dd=0; dd < b_mltnode.getData().size(); dd++)
                   {
                       int ee = 0;
                       PortSet curMltLine = b_mltnode.getMembers(dd);
                       for (int kk=0; kk < dummy2.size(); kk++)
                       {
                       if (curMltLine != null && curMltLine.getBit(((Integer) dummy2.elementAt(kk)).intValue() + 1))
                       {
                           // remoteOwner1 is filled the same way for the neighbor's rows.
                           remoteOwner1.put((Integer) dummy2.elementAt(kk), b_mltnode.getData().elementAt(dd));
    
                            ee = 1;
    
                            // look up the local port of the link to see if it belongs to a local Mlt
                           Integer lookUp = (Integer) ifMap.get((Integer) dummy2.elementAt(kk));
                           // No discrepancy is recorded unless the remote port maps to a local
                           // port that a local row owns.
                           if (lookUp != null)
                           {
                            Object[] localCheck = (Object[]) localOwner1.get(lookUp);
                            if (localCheck != null)
                            {
                            o_mltnode.recordDiscrepancy(
    	  o_mltnode.getNode(),
                  b_mltnode.getNode(),
                  lookUp,
                  (Integer) dummy2.elementAt(kk),
                        (Object[]) localCheck,
                        (Object[]) b_mltnode.getData().elementAt(dd) );
                            }
                           }
    
                       }
                       }
                       if (ee != 0)
                       {
                       resultsFrom1.addElement(b_mltnode.getData().elementAt(dd));
                       isDown1 = new Boolean(true);
                       }
                   }
               }
    
              // The neighbor's flag, keyed by this node, is refreshed from hasMltLink for the tree
              // renderer.
              b_mltnode.setNeighborsMltExists(o_mltnode, new Boolean(hasMltLink(o_mltnode, b_mltnode))); 
            }
          }
	}
    }


// END NESTED CLASSES

} /* MTrunkMgr */
