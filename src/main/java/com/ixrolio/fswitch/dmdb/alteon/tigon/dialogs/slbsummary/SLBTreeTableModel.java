/*
 * Builds and refreshes a tree-table view of a switch's server load-balancing setup, read over
 * SNMP. getStaticData clears the model and starts a background thread that fetches the
 * configuration tables. On the Swing event thread, each fetched row becomes a domain object, the
 * objects are linked by index, and tree nodes are built in one of two directions: rooted at
 * virtual servers or rooted at real servers. After that load the model asks a second, long-lived
 * thread for statistics and states; that thread fetches, posts an update to the Swing thread, then
 * sleeps until the next getDynamicData call. If a fetched row count or index no longer matches the
 * loaded objects, the model is cleared and static data is fetched again. invertDisplay rebuilds
 * the nodes in the other direction from the objects already loaded.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.slbsummary;

import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.PEInfo;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.BackupGroup;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.BackupServer;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Filter;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.RealGroup;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.RealServer;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.SLBStatsNodeInterface;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.StatefullNodeInterface;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.VirtualServer;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.VirtualService;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpGauge;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.treetable.AbstractTreeTableModel;
import com.ixrolio.fswitch.lib.treetable.TreeTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Cursor;
import java.net.InetAddress;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Keeps each loaded SLB item twice: as a domain object in one of the _all… arrays, and as one or
 * more tree nodes in the matching _all…Nodes list. Rows, columns and values come from the
 * DefaultMutableTreeNode children of _root.
 */
public class SLBTreeTableModel extends AbstractTreeTableModel
{
	/**
	 * Column titles, thread names, the resync status text and warning messages are all looked up
	 * from this bundle by key.
	 */
	static ResourceBundle _resources = ResourceBundle.getBundle(
		"com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
	private Vector _responses = new Vector();
	private PEInfo _peInfo;
	private SnmpSession _session;
	private DMPanel _panel;
	private Thread _staticDataCollectorThread;
	private Thread _dynamicDataCollectorThread;
	private StaticDataCollector _staticDataCollector;
	private DynamicDataCollector _dynamicDataCollector;
	private SnmpTable _vipStaticTable;
	private SnmpTable _vipDynamicTable;
	private SnmpTable _virtualServiceStaticTable;
	private SnmpTable _groupsStaticTable;
	private SnmpTable _groupsDynamicTable;
	private SnmpTable _ripStaticTable;
	private SnmpTable _ripDynamicTable;
	private SnmpTable _ripDynamicRealPortTable;
	private SnmpTable _redirectStaticTable;
	/**
	 * The root's direction value, 1 or 2, picks the layout for every build step and also how the
	 * state column is computed in getValueAt.
	 */
	private SlbRootNode _root;
	/**
	 * Tree nodes made by the last build, one list per kind. Later build steps scan these lists to
	 * find parent nodes, and clearTreeNodes walks them to detach nodes. One domain object can sit
	 * in several nodes, one for each place it appears.
	 */
	private Array _allVirtualServerNodes;
	private Array _allVirtualServiceNodes;
	private Array _allRealGroupNodes;
	private Array _allRealServerNodes;
	private Array _allRedirectionFilterNodes;
	/**
	 * Domain objects from the last static load, stored in the row order of their SNMP table. The
	 * dynamic update methods match each new fetch to these arrays by row position and index.
	 */
	private VirtualServer[] _allVirtualServers;
	private VirtualService[] _allVirtualServices;
	private RealGroup[] _allRealGroups;
	private RealServer[] _allRealServers;
	private Filter[] _allRedirectionFilters;
	/**
	 * Four titles, paired one-to-one by position with _columnTypes and with the column cases in
	 * getValueAt.
	 */
	private static String[] _columnNames = {
		_resources.getString("SLBTreeTableModel 1"),
		_resources.getString("SLBTreeTableModel 2"),
		_resources.getString("SLBTreeTableModel 3"),
		_resources.getString("SLBTreeTableModel 4")};
	/**
	 * Column 0 has type TreeTableModel.class, which marks it as the tree column. Columns 2 and 3
	 * are Long because getValueAt boxes sessions and byte counts as Long.
	 */
	private static Class[] _columnTypes = {TreeTableModel.class, String.class,
										   Long.class, Long.class};
	/**
	 * _staticDataPending stops a second static load while one is running. _staticDataValid keeps
	 * dynamic polling off until objects exist. _dynamicDataPending stops a new dynamic request
	 * until the previous Swing callback has finished. The Swing callbacks clear these flags.
	 */
	private boolean _staticDataPending = false;
	private boolean _staticDataValid = false;
	private boolean _dynamicDataPending = false;
	private Hashtable _mibNodeHashtable;
        private Logger _logger = null;
	/**
	 * Both flags start false and are only ever set to true, by their setters. The collectors read
	 * them during each fetch, so set them before the first getStaticData call.
	 */
	private boolean _useRealServerRPortState = false;
	private boolean _displayIDSLoadBalance = false;

	/**
	 * Column lists passed to SnmpTable.get. The parsing code reads each row by position, so the
	 * order here must match the index used there. This table has a single column, so
	 * createVirtualServers reads each row as one SnmpVarBind.
	 */
	static final String[] _vipStaticMibVars =
	{
		"slbCurCfgVirtServerIpAddress"
	};

	/**
	 * Read by updateVirtualServers by position. Position 0 gives both the state and the row index
	 * through its OID. Position 1 is a gauge; positions 2 and 3 are the low and high 32-bit halves
	 * of the octet counter.
	 */
	static final String[] _vipDynamicMibVars =
	{
		"slbCurCfgVirtServerState",
		"slbStatVServerCurrSessions",
		"slbStatVServerHCOctetsLow32",
		"slbStatVServerHCOctetsHigh32"
	};

	/**
	 * Position 0's OID carries both the virtual-server index and the service index, as its last
	 * two sub-identifiers.
	 */
	static final String[] _virtualServiceStaticMibVars =
	{
		"slbCurCfgVirtServiceVirtPort",
		"slbCurCfgVirtServiceRealPort",
		"slbCurCfgVirtServiceRealGroup"
	};

	/**
	 * The IDS variant repeats these four columns and adds two more. createRealGroups reads
	 * positions 4 and 5 only when _displayIDSLoadBalance is set, so that flag must match the list
	 * that was fetched.
	 */
	static final String[] _groupStaticMibVarsNoIDS =
	{
		"slbCurCfgGroupName",
		"slbCurCfgGroupRealServers",
		"slbCurCfgGroupBackupServer",
		"slbCurCfgGroupBackupGroup"
	};

	static final String[] _groupStaticMibVarsWithIDS =
	{
		"slbCurCfgGroupName",
		"slbCurCfgGroupRealServers",
		"slbCurCfgGroupBackupServer",
		"slbCurCfgGroupBackupGroup",
		"slbCurCfgGroupIdsState",
		"slbCurCfgGroupIdsPort",
	};

	static final String[] _groupDynamicMibVars =
	{
		"slbStatGroupCurrSessions",
		"slbStatGroupHCOctetsLow32",
		"slbStatGroupHCOctetsHigh32"
	};

	static final String[] _ripStaticMibVars =
	{
		"slbCurCfgRealServerName",
		"slbCurCfgRealServerIpAddr",
		"slbCurCfgRealServerBackUp",
		"slbCurCfgRealServerMaxConns"
	};

	/**
	 * Position 0's OID supplies the real-server index used to match rows. Its value is the
	 * overflow flag, followed by state, a sessions gauge, and the low and high octet halves.
	 */
	static final String[] _ripDynamicMibVars =
	{
		"slbRealServerInfoOverflow",
		"slbRealServerInfoState",
		"slbStatRServerCurrSessions",
		"slbStatRServerHCOctetsLow32",
		"slbStatRServerHCOctetsHigh32"
	};

	/**
	 * Unlike the other tables, the virtual-server and real-server indexes arrive here as column
	 * values, not through the OID. updateRealServersRealPort reads all four columns as integers.
	 */
	static final String[] _ripDynamicRealPortMibVars =
	{
		"slbVirtServicesInfoVirtServIndex",
		"slbVirtServicesInfoRealServIndex",
		"slbVirtServicesInfoRport",
		"slbVirtServicesInfoState"
	};

	/**
	 * Position 0 holds the filter action, which decides whether a row is kept. The port and group
	 * columns are read only for rows that are kept.
	 */
	static final String[] _redirectionFilterStaticMibVars =
	{
		"fltCurCfgAction",
		"fltCurCfgRedirPort",
		"fltCurCfgRedirGroup"
	};


	//
	// Constructor
	//
	public SLBTreeTableModel(DMPanel panel, SnmpSession session, PEInfo peInfo,
		SlbRootNode root)
	{
		// The root goes to the superclass as the tree root and is also kept in _root, with its own
		// type, for direction handling.
		super(root);
		// Create logger
		StringBuffer buf = new StringBuffer();
		// The logger name puts the device address in front of the class name, for example
		// "192.0.2.1." followed by the class name. Models for the same device therefore share one
		// logger. With no address, the name is just the class name.
		InetAddress addr = session.getAddress();
		if (addr != null) {
			buf.append(addr.getHostAddress());
			buf.append(".");
		}
		buf.append(this.getClass().getName());
		_logger = Logger.getLogger(buf.toString());

		_root = root;
		_peInfo = peInfo;
		_session = session;
		_panel = panel;
		// All SnmpTable instances are built from this MIB node table, which resolves the variable
		// names listed above.
		_mibNodeHashtable = _peInfo.getMibNodes();
	}

	/**
	 * Makes the dynamic collector also fetch per-port real-server state, and makes getValueAt show
	 * state per service port.
	 */
	public void setUseRealServerRPortState() {
		_useRealServerRPortState = true;
	}

	/**
	 * Selects the group column list that includes the IDS columns.
	 */
	public void setDisplayIDSLoadBalance() {
		_displayIDSLoadBalance = true;
	}

	//
	// Set cursor on JFrame.
	//
	public void setCursor(Cursor cursor)
	{
		// A torn-off panel sets the cursor on its own frame; otherwise the cursor goes on the
		// shared navigation frame.
		if ( _panel.getParent().isTearOff())
			_panel.getParent().setCursor(cursor);
		else
			NavFrame.getInstance().setCursor(cursor);
	}

	/**
	 * Get count of children of node.
	 */
	public int getChildCount(Object node) {
		// Every tree method here casts to DefaultMutableTreeNode, so any node handed to the model
		// must be of that type.
		return ((DefaultMutableTreeNode)node).getChildCount();
	}

	/**
	 * Get child of node at index.
	 */
	public Object getChild(Object node, int i)
	{
		return ((DefaultMutableTreeNode)node).getChildAt(i);
	}

	/**
	 * Return true if node is a leaf.
	 */
	public boolean isLeaf(Object node)
	{
		return ((DefaultMutableTreeNode)node).isLeaf();
	}

	/**
	 * Get column count.
	 */
	public int getColumnCount()
	{
		return _columnNames.length;
	}

	/**
	 * Get column name.
	 */
	public String getColumnName(int column)
	{
		return _columnNames[column];
	}

	/**
	 * Get column class.
	 */
	public Class getColumnClass(int column)
	{
		return _columnTypes[column];
	}

	/**
	 * Get value at column for node.
	 */
	public Object getValueAt(Object node, int column)
	{
		// Column 0 shows the node's label, column 1 its state text, and columns 2 and 3 sessions
		// and bytes. A node without a user object, or one whose type does not fit the column,
		// yields null.
		Object object = ((DefaultMutableTreeNode)node).getUserObject();
		if (object != null) {
			switch(column) {
			case 0:
				return object.toString();
			case 1:
				if (object instanceof StatefullNodeInterface) {
					// In direction 1, and whenever per-port state is off, a node shows its single
					// overall state string.
					if (_root.getDirection() == 1)
						return((StatefullNodeInterface)object).
												getStateDisplayString();
					else
						if (_useRealServerRPortState) {
							// In direction 2 with per-port state on, a node is shown with the
							// state for one virtual server and real port. These are found by
							// walking up to the nearest VirtualService ancestor and then to the
							// VirtualServer above it.
							if (object instanceof RealServer) {
								DefaultMutableTreeNode parentNode =
									(DefaultMutableTreeNode)((DefaultMutableTreeNode)node).
												getParent().getParent();
								// Path service → group → server: the grandparent is the service.
								// Its real port and its parent's virtual-server index select the
								// state. For example, service real port 80 under virtual server 3
								// gives getStateDisplayString(3, 80).
								if (parentNode.getUserObject() instanceof VirtualService) {
	    							VirtualService vs = (VirtualService) parentNode.getUserObject();
	    							int realPort = vs.getRealPort();
	    							parentNode = (DefaultMutableTreeNode)parentNode.getParent();
	    							VirtualServer vsi = (VirtualServer) parentNode.getUserObject();
	    							int vsIndex = vsi.getIndex();
									return (( RealServer ) object).getStateDisplayString(
										vsIndex, realPort);
								} else if (parentNode.getUserObject() instanceof RealGroup) {
									// Go up another level
									parentNode =
										(DefaultMutableTreeNode)((DefaultMutableTreeNode)node).
												getParent().getParent().getParent();
									// Here the server sits under a backup-group node, which
									// addGroupBackupsToModel places under a real group. That makes
									// the great-grandparent the service.
									if (parentNode.getUserObject() instanceof VirtualService) {
	    								VirtualService vs = (VirtualService) parentNode.getUserObject();
	    								int realPort = vs.getRealPort();
	    								parentNode = (DefaultMutableTreeNode)parentNode.getParent();
	    								VirtualServer vsi = (VirtualServer) parentNode.getUserObject();
	    								int vsIndex = vsi.getIndex();
										return (( RealServer ) object).getStateDisplayString(
											vsIndex, realPort);
									}
								}
								// Servers under a group hung below a filter, or in any other place
								// without a service above them, fall back to overall state.
								return((StatefullNodeInterface)object).
														getStateDisplayString();
							} else if (object instanceof RealGroup) {
									// Path service → group: the parent is the service. An IDS
									// group placed directly at root has no service, so it gets
									// overall state.
									DefaultMutableTreeNode parentNode =
										(DefaultMutableTreeNode)((DefaultMutableTreeNode)node).
														getParent();
									if (parentNode.getUserObject() instanceof VirtualService) {
	    								VirtualService vs = (VirtualService) parentNode.getUserObject();
	    								int realPort = vs.getRealPort();
	    								parentNode = (DefaultMutableTreeNode)parentNode.getParent();
	    								VirtualServer vsi = (VirtualServer) parentNode.getUserObject();
	    								int vsIndex = vsi.getIndex();
										return (( RealGroup ) object).getStateDisplayString(
											vsIndex, realPort);
									} else
										return ((StatefullNodeInterface)object).
															getStateDisplayString();
							} else if (object instanceof BackupGroup) {
								// A backup-group node hangs under a real-group node, so its
								// grandparent is the service in the service → group → backup path.
								DefaultMutableTreeNode parentNode =
								(DefaultMutableTreeNode)((DefaultMutableTreeNode)node).
												getParent().getParent();
								if (parentNode.getUserObject() instanceof VirtualService) {
	    							VirtualService vs = (VirtualService) parentNode.getUserObject();
	    							int realPort = vs.getRealPort();
	    							parentNode = (DefaultMutableTreeNode)parentNode.getParent();
	    							VirtualServer vsi = (VirtualServer) parentNode.getUserObject();
	    							int vsIndex = vsi.getIndex();
									return (( BackupGroup ) object).getStateDisplayString(
											vsIndex, realPort);
								}
							} else if (object instanceof BackupServer) {
								// A backup server can be placed under a real group, where the
								// grandparent is the service, or under a real server, where the
								// service is the great-grandparent.
								DefaultMutableTreeNode parentNode =
									(DefaultMutableTreeNode)((DefaultMutableTreeNode)node).
													getParent().getParent();
								if (parentNode.getUserObject() instanceof VirtualService) {
    								VirtualService vs = (VirtualService) parentNode.getUserObject();
    								int realPort = vs.getRealPort();
    								parentNode = (DefaultMutableTreeNode)parentNode.getParent();
    								VirtualServer vsi = (VirtualServer) parentNode.getUserObject();
    								int vsIndex = vsi.getIndex();
									return (( BackupServer ) object).getStateDisplayString(
										vsIndex, realPort);
								}
								parentNode =
									(DefaultMutableTreeNode)((DefaultMutableTreeNode)node).
													getParent().getParent().getParent();
								// When the walk passes above the root, getParent returns null.
								// This check lets such nodes fall through to the overall state.
								if (parentNode != null && parentNode.getUserObject() instanceof VirtualService) {
    								VirtualService vs = (VirtualService) parentNode.getUserObject();
    								int realPort = vs.getRealPort();
    								parentNode = (DefaultMutableTreeNode)parentNode.getParent();
    								VirtualServer vsi = (VirtualServer) parentNode.getUserObject();
    								int vsIndex = vsi.getIndex();
									return (( BackupServer ) object).getStateDisplayString(
										vsIndex, realPort);
								}
							}
						}
						// Reached in direction 2 without per-port state, and for any stateful node
						// whose ancestors give no service.
						return((StatefullNodeInterface)object).getStateDisplayString();
				}
				break;
			case 2:
				// Only nodes that carry statistics have sessions and byte counts; the others fall
				// to the break and show null.
				if (object instanceof SLBStatsNodeInterface) {
					return new Long(((SLBStatsNodeInterface)object).getSessions());
				}
				break;
			case 3:
				if (object instanceof SLBStatsNodeInterface) {
					return new Long(((SLBStatsNodeInterface)object).getByteCount());
				}
				break;
			}
		}
		return null;
	}

	//
	// Data Collectors
	//
	protected synchronized void getStaticData() throws SnmpException
	{

		// A request made while a load is in progress is dropped, not queued.
		if (_staticDataPending) return;

		// The model is emptied before fetching. The tree stays empty until the Swing callback of
		// the new load rebuilds it.
		clearDataModel();
		_staticDataPending = true;
		// Setting the dynamic flag here makes getDynamicData return at once until the static
		// callback clears both flags.
		_dynamicDataPending = true;

		// The wait cursor stays until a dynamic callback that succeeds restores the default.
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		// Start the static data collector
		_staticDataCollector = new StaticDataCollector();
		// Each static load runs on a new thread. The thread only fetches; every change to the
		// model is posted back to the Swing thread.
		_staticDataCollectorThread = new Thread(_staticDataCollector,
			_resources.getString("SLBTreeTableModel 5"));
		_staticDataCollectorThread.start();
	}

	protected synchronized void getDynamicData() throws SnmpException
	{
		// Polling does nothing before the first static load has finished, or while the previous
		// dynamic result is still being applied.
		if (_dynamicDataPending || _staticDataValid == false) return;
		_dynamicDataPending = true;
		// The first call creates the collector thread, which fetches immediately without waiting
		// for a notification. Later calls reuse the same thread, including after a resync.
		if (_dynamicDataCollector == null)
		{
			_dynamicDataCollector = new DynamicDataCollector();
			_dynamicDataCollectorThread = new Thread(_dynamicDataCollector,
				_resources.getString("SLBTreeTableModel 6"));
			_dynamicDataCollectorThread.start();
		}
		else
		{
			// The flag is set under the collector's monitor before notifyAll. A request that
			// arrives while the thread is still fetching is therefore seen when it next checks the
			// flag, and is not lost.
			synchronized(_dynamicDataCollector)
			{
				_dynamicDataCollector._updateRequested = true;
				_dynamicDataCollector.notifyAll();
			}
		}
	}

	//
	// Static tables
	//
	private SnmpTable getVipStaticTable()
	{
		// Each table object is created on first use and reused for every later fetch.
		if (_vipStaticTable == null)
		{
			_vipStaticTable = new SnmpTable(_mibNodeHashtable);
		}
		return _vipStaticTable;
	}

	private SnmpTable getVipDynamicTable()
	{
		if (_vipDynamicTable == null)
		{
			_vipDynamicTable = new SnmpTable(_mibNodeHashtable);
		}
		return _vipDynamicTable;
	}

	private SnmpTable getVirtualServiceStaticTable()
	{
		if (_virtualServiceStaticTable == null)
		{
			_virtualServiceStaticTable = new SnmpTable(_mibNodeHashtable);
		}
		return _virtualServiceStaticTable;
	}

	private SnmpTable getRipStaticTable()
	{
		if (_ripStaticTable == null)
		{
			_ripStaticTable = new SnmpTable(_mibNodeHashtable);
		}
		return _ripStaticTable;
	}

	private SnmpTable getRipDynamicTable()
	{
		if (_ripDynamicTable == null)
		{
			_ripDynamicTable = new SnmpTable(_mibNodeHashtable);
		}
		return _ripDynamicTable;
	}

	private SnmpTable getRipDynamicRealPortTable()
	{
		if (_ripDynamicRealPortTable == null)
		{
			_ripDynamicRealPortTable = new SnmpTable(_mibNodeHashtable);
		}
		return _ripDynamicRealPortTable;
	}

	private SnmpTable getGroupStaticTable()
	{
		if (_groupsStaticTable == null)
		{
			_groupsStaticTable = new SnmpTable(_mibNodeHashtable);
		}
		return _groupsStaticTable;
	}

	private SnmpTable getGroupDynamicTable()
	{
		if (_groupsDynamicTable == null)
		{
			_groupsDynamicTable = new SnmpTable(_mibNodeHashtable);
		}
		return _groupsDynamicTable;
	}

	private SnmpTable getRedirectionFilterStaticTable()
	{
		if (_redirectStaticTable == null)
		{
			_redirectStaticTable = new SnmpTable(_mibNodeHashtable);
		}
		return _redirectStaticTable;
	}

	//
	// TreeTableModel manipulators ...
	//
	private void clearDataModel() {
		_allVirtualServers = null;
		_allVirtualServices = null;
		_allRealGroups = null;
		_allRealServers = null;
		_allRedirectionFilters = null;

		_allVirtualServerNodes = null;
		_allVirtualServiceNodes = null;
		_allRealGroupNodes = null;
		_allRealServerNodes = null;
		_allRedirectionFilterNodes = null;

		_root.removeAllChildren();
		fireTreeStructureChanged(this, _root.getPath(), null, null);
	}

	/**
	 * Detaches every tracked node and empties the root but keeps the domain objects and their
	 * links, so invertDisplay can rebuild from them. Nodes not held in any list, such as backup
	 * nodes and the group nodes under filters, go away with their parents' removeAllChildren.
	 */
	private void clearTreeNodes() {
		if (_allVirtualServerNodes != null) {
			for (int i = 0; i < _allVirtualServerNodes.size(); i++) {
				DefaultMutableTreeNode node =
							(DefaultMutableTreeNode)_allVirtualServerNodes.elementAt(i);
				node.removeAllChildren();
				node.removeFromParent();
			}
		}
		if (_allVirtualServiceNodes != null) {
			for (int i = 0; i < _allVirtualServiceNodes.size(); i++) {
				DefaultMutableTreeNode node =
							(DefaultMutableTreeNode)_allVirtualServiceNodes.elementAt(i);
				node.removeAllChildren();
				node.removeFromParent();
			}
		}
		if (_allRealGroupNodes != null) {
			for (int i = 0; i < _allRealGroupNodes.size(); i++) {
				DefaultMutableTreeNode node =
							(DefaultMutableTreeNode)_allRealGroupNodes.elementAt(i);
				node.removeAllChildren();
				node.removeFromParent();
			}
		}
		if (_allRealServerNodes != null) {
			for (int i = 0; i < _allRealServerNodes.size(); i++) {
				DefaultMutableTreeNode node =
							(DefaultMutableTreeNode)_allRealServerNodes.elementAt(i);
				node.removeAllChildren();
				node.removeFromParent();
			}
		}
		if (_allRedirectionFilterNodes != null) {
			for (int i = 0; i < _allRedirectionFilterNodes.size(); i++) {
				DefaultMutableTreeNode node =
							(DefaultMutableTreeNode)_allRedirectionFilterNodes.elementAt(i);
				node.removeAllChildren();
				node.removeFromParent();
			}
		}
		_root.removeAllChildren();
	}

	/**
	 * Needs a completed static load, because every add step reads the _all… arrays and the links
	 * made during loading.
	 */
	public void invertDisplay() {
		clearTreeNodes();

		_root.invertDirection();
		int direction = _root.getDirection();
		// Each step attaches its nodes under the node list built by the step before it, so the
		// order runs from the root level downward. In direction 1 real servers sit at root, groups
		// under servers, services under groups, and virtual servers under services. Filters come
		// last in both branches because in direction 1 they hang under group nodes.
		if (direction == 1) {
			// Real (bottom) to Virtual (top)
			// Real Servers
			addRealServersToModel(direction);

			// Real Groups
			addRealGroupsToModel(direction);

			// Virtual Services
			addVirtualServicesToModel(direction);

			// Virtual Servers
			addVirtualServersToModel(direction);

			// Filters
			addRedirectionFiltersToModel(direction);
		} else {
			// Virtual (top) to Real (bottom)
			// Virtual Servers
			addVirtualServersToModel(direction);

			// Virtual Services
			addVirtualServicesToModel(direction);

			// Real Groups
			addRealGroupsToModel(direction);

			// Real Servers
			addRealServersToModel(direction);

			// Filters
			addRedirectionFiltersToModel(direction);
		}

		// Group backups and server backups to be added to model
		addGroupBackupsToModel(direction);
		// Backups come last because they walk the final group and server node lists.
		addServerBackupsToModel(direction);

		// Both events are fired on the root, with no child indices, so listeners reload the whole
		// tree.
		fireTreeNodesInserted(this, _root.getPath(), null, null);
		fireTreeStructureChanged(this, _root.getPath(), null, null);
	}

	// Add virtual servers
	private void addVirtualServersToModel(int direction) {
		// Direction 2 puts each virtual server at root. Otherwise a new node is added under every
		// service node whose virtual-server index matches, so the service nodes must already
		// exist. A virtual server with three services then appears three times.
		_allVirtualServerNodes = new Array(_allVirtualServers.length);
		if (direction == 2) {
			// Create Nodes to display in tree view ...
			for (int i = 0; i < _allVirtualServers.length; i++) {
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(_allVirtualServers[i]);
				_allVirtualServerNodes.addElement(node);
				_root.add(node);
			}
		} else {
			// Add Virtual Servers to Virtual Service Node
			for (int i = 0; i < _allVirtualServiceNodes.size(); i++) {
				DefaultMutableTreeNode serviceNode
						= (DefaultMutableTreeNode)_allVirtualServiceNodes.elementAt(i);
				VirtualService vs = (VirtualService)serviceNode.getUserObject();
				for (int j = 0; j < _allVirtualServers.length; j++) {
					if (vs.getVirtualServerIndex() == _allVirtualServers[j].getIndex()) {
						DefaultMutableTreeNode node = new DefaultMutableTreeNode(_allVirtualServers[j]);
						_allVirtualServerNodes.addElement(node);
						serviceNode.add(node);
					}
				}
			}
		}
	}

	// Add virtual services
	private void addVirtualServicesToModel(int direction) {
		// Direction 2 matches services to virtual-server nodes by index. The other direction takes
		// each group's linked services, which the static load set up with
		// addlLinksBetweenVirtualServicesAndGroups.
		_allVirtualServiceNodes = new Array(_allVirtualServices.length);
		if (direction == 2) {
			// Add Virtual Services to Virtual Server
			for (int i = 0; i < _allVirtualServices.length; i++) {
				VirtualService vs = _allVirtualServices[i];
				int vipIndex = vs.getVirtualServerIndex();
				for (int j = 0; j < _allVirtualServerNodes.size(); j++) {
					DefaultMutableTreeNode serverNode = (DefaultMutableTreeNode)_allVirtualServerNodes.elementAt(j);
					VirtualServer vip = (VirtualServer)serverNode.getUserObject();
					if (vipIndex == vip.getIndex()) {
						DefaultMutableTreeNode node = new DefaultMutableTreeNode(vs);
						_allVirtualServiceNodes.addElement(node);
						serverNode.add(node);
					}
				}
			}
		} else {
			// Add Virtual Services to Real Group Node
			for (int i = 0; i < _allRealGroupNodes.size(); i++) {
				DefaultMutableTreeNode groupNode = (DefaultMutableTreeNode)_allRealGroupNodes.elementAt(i);
				RealGroup group = (RealGroup)groupNode.getUserObject();
				VirtualService[] vServices = group.getVirtualServices();
				for (int j = 0; j < vServices.length; j++) {
					DefaultMutableTreeNode node = new DefaultMutableTreeNode(vServices[j]);
					_allVirtualServiceNodes.addElement(node);
					groupNode.add(node);
				}
			}
		}
	}

	// Add real groups
	private void addRealGroupsToModel(int direction) {
		// In direction 2, IDS groups go straight to root. Every other group gets a new node under
		// each service node with the same group index, so a group shared by two services appears
		// twice. A group used by no service gets no node.
		_allRealGroupNodes = new Array(_allRealGroups.length);
		if (direction == 2) {
			// Add IDS groups to root node, other Real Groups to Virtual Service
			for (int i = 0; i < _allRealGroups.length; i++) {
				RealGroup group = _allRealGroups[i];
				if (group.isIDSGroup()) {
					DefaultMutableTreeNode node = new DefaultMutableTreeNode(group);
					_allRealGroupNodes.addElement(node);
					_root.add(node);
				} else {
					for (int j = 0; j < _allVirtualServiceNodes.size(); j++) {
						DefaultMutableTreeNode serviceNode = (DefaultMutableTreeNode)_allVirtualServiceNodes.elementAt(j);
						VirtualService vs = (VirtualService)serviceNode.getUserObject();
						if (vs.getGroupIndex()== group.getIndex()) {
							DefaultMutableTreeNode node = new DefaultMutableTreeNode(group);
							_allRealGroupNodes.addElement(node);
							serviceNode.add(node);
						}
					}
				}
			}
		} else {
			// Add Real Groups to Real Server
			for (int i = 0; i < _allRealServerNodes.size(); i++) {
				DefaultMutableTreeNode serverNode = (DefaultMutableTreeNode)_allRealServerNodes.elementAt(i);
				RealServer rip = (RealServer)serverNode.getUserObject();
				RealGroup[] groups = rip.getRealGroupMembership();
				for (int j = 0; j < groups.length; j++) {
					DefaultMutableTreeNode node = new DefaultMutableTreeNode(groups[j]);
					_allRealGroupNodes.addElement(node);
					serverNode.add(node);
				}
			}
		}
	}

	// Add real servers
	private void addRealServersToModel(int direction) {
		// Does nothing while no real servers are loaded. In that case _allRealServerNodes keeps
		// its previous value.
		if (_allRealServers == null) return;
		_allRealServerNodes = new Array(_allRealServers.length);
		// A server gets one node under every group node that contains it. Duplicated group nodes
		// therefore produce duplicated server nodes.
		if (direction == 2) {
			// Add Real Servers to Real Groups
			for (int i = 0; i < _allRealGroupNodes.size(); i++) {
				DefaultMutableTreeNode groupNode = (DefaultMutableTreeNode)_allRealGroupNodes.elementAt(i);
				RealGroup group = (RealGroup)groupNode.getUserObject();
				for (int j = 0; j < _allRealServers.length; j++) {
					if (group.containsRealServer(_allRealServers[j])) {
						DefaultMutableTreeNode node = new DefaultMutableTreeNode(_allRealServers[j]);
						_allRealServerNodes.addElement(node);
						groupNode.add(node);
					}
				}
			}
		} else {
			// Add real Servers to root node
			for (int i = 0; i < _allRealServers.length; i++) {
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(_allRealServers[i]);
				_allRealServerNodes.addElement(node);
				_root.add(node);
			}
		}
	}

	// Add group backups (always to real groups)
	private void addGroupBackupsToModel(int direction) {
		// Runs for every group node, in either direction. A backup group gets a node with a child
		// for each of its servers, and a backup server gets a node of its own. These nodes are not
		// recorded in any list.
		for (int i = 0; i < _allRealGroupNodes.size(); i++) {
			DefaultMutableTreeNode groupNode = (DefaultMutableTreeNode)_allRealGroupNodes.elementAt(i);
			RealGroup group = (RealGroup)groupNode.getUserObject();
			if (group.getBackupGroup() != null) {
				BackupGroup bGroup = group.getBackupGroup();
				DefaultMutableTreeNode backupNode = new DefaultMutableTreeNode(bGroup);
				RealServer[] ripArray = bGroup.getRealServers();
				for (int j = 0; j < ripArray.length; j++) {
					backupNode.add(new DefaultMutableTreeNode(ripArray[j]));
				}
				groupNode.add(backupNode);
			}
			if (group.getBackupServer() != null) {
				BackupServer bServer = group.getBackupServer();
				DefaultMutableTreeNode backupNode = new DefaultMutableTreeNode(bServer);
				groupNode.add(backupNode);
			}
		}
	}

	// Add server backups (always to real servers)
	private void addServerBackupsToModel(int direction) {
		// A backup index of 0 means no backup. Otherwise the server with that index is wrapped in
		// a new BackupServer, which is stored on the real server and added as a node. For example,
		// server 4 with backup 9 gets a child wrapping server 9.
		for (int i = 0; i < _allRealServerNodes.size(); i++) {
			DefaultMutableTreeNode ripNode = (DefaultMutableTreeNode)_allRealServerNodes.elementAt(i);
			RealServer rip = (RealServer)ripNode.getUserObject();
			if (rip.getBackup() != 0) {
				int backupIndex = rip.getBackup();
				for (int j = 0; j < _allRealServers.length; j++) {
					if (_allRealServers[j].getIndex() == backupIndex) {
						BackupServer backup = new BackupServer(_allRealServers[j]);
						rip.setBackupServer(backup);
						DefaultMutableTreeNode backupNode = new DefaultMutableTreeNode(backup);
						ripNode.add(backupNode);
					}
				}
			}
		}
	}

	// Add redirection filter
	private void addRedirectionFiltersToModel(int direction) {
		// Does nothing when the load found no redirect filters, so the field stays null.
		if (_allRedirectionFilters == null) return;
		_allRedirectionFilterNodes = new Array(_allRedirectionFilters.length);
		if (direction == 2) {
			// Add Filters to root Section
			for (int i = 0; i < _allRedirectionFilters.length; i++) {
				Filter filter = _allRedirectionFilters[i];
				DefaultMutableTreeNode node = new DefaultMutableTreeNode(filter);
				_allRedirectionFilterNodes.addElement(node);
				_root.add(node);
			}
			// Add real Servers to Real Groups and add real Group to Filter
			for (int i = 0; i < _allRealGroups.length; i++) {
				RealGroup group = _allRealGroups[i];
				for (int j = 0; j < _allRedirectionFilterNodes.size(); j++) {
					DefaultMutableTreeNode serviceNode = (DefaultMutableTreeNode)_allRedirectionFilterNodes.elementAt(j);
					Filter f = (Filter)serviceNode.getUserObject();
					if (f.getGroupIndex() == group.getIndex()) {
						// Add Group to Filter
						DefaultMutableTreeNode groupNode = new DefaultMutableTreeNode(group);
						serviceNode.add(groupNode);
						// Add Servers to Group
						for (int k = 0; k < _allRealServers.length; k++) {
							if (group.containsRealServer(_allRealServers[k])) {
								DefaultMutableTreeNode realServerNode = new DefaultMutableTreeNode(_allRealServers[k]);
								groupNode.add(realServerNode);
							}
						}
					}
				}
			}
		} else {
			// Add Redirection Filter to Real Group Node
			for (int i = 0; i < _allRealGroupNodes.size(); i++) {
				DefaultMutableTreeNode groupNode = (DefaultMutableTreeNode)_allRealGroupNodes.elementAt(i);
				RealGroup group = (RealGroup)groupNode.getUserObject();
				Filter[] filters = group.getRedirectionFilters();
				for (int j = 0; j < filters.length; j++) {
					DefaultMutableTreeNode node = new DefaultMutableTreeNode(filters[j]);
					_allRedirectionFilterNodes.addElement(node);
					groupNode.add(node);
				}
			}
		}
	}


	/**
	 * Thread class for background retrieval of static information.
 	 */
	class StaticDataCollector implements Runnable
	{
		/**
		 * Raw rows fetched on the background thread, held until the Swing callback turns them into
		 * objects.
		 */
		Array vipStaticData;
		Array virtualServiceStaticData;
		Array groupStaticData;
		Array ripStaticData;
		Array redirectionFilterStaticData;

		public StaticDataCollector()
		{
		}
		/**
		 * The tables are fetched in a fixed order on this thread. Only the later Swing callback
		 * builds objects or touches the tree.
		 */
		public void run()
		{
			// Get virtual server information
			vipStaticData = getVipStaticTable().get(_session, _vipStaticMibVars);
			// Get virtual service information
			virtualServiceStaticData = getVirtualServiceStaticTable().get(_session, _virtualServiceStaticMibVars);
			// Get group information
			if (_displayIDSLoadBalance) {
				groupStaticData = getGroupStaticTable().get(_session, _groupStaticMibVarsWithIDS);
			} else {
				groupStaticData = getGroupStaticTable().get(_session, _groupStaticMibVarsNoIDS);
			}
			// Get real server information
			ripStaticData = getRipStaticTable().get(_session, _ripStaticMibVars);
			// Get filters with a 30 second timeout
			int oldTimeOut = _session.getTimeout();
			// The filter table gets a 30000 ms timeout; the session's previous timeout is restored
			// afterward for the other users of the session.
			_session.setTimeout(30000);
			redirectionFilterStaticData = getRedirectionFilterStaticTable().get(_session, _redirectionFilterStaticMibVars);
			_session.setTimeout(oldTimeOut);
			// Call back on SwingUtilities thread to update display and ...
			// ... immediately kick off another dynamic data thread
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					// The direction is read when the callback runs, so an inversion made during
					// the fetch is respected.
					int direction = _root.getDirection();
					// Each create call in this branch also builds its nodes, so the order must be:
					// virtual servers, then services, then groups, then servers, then filters.
					// Each step attaches to the nodes made just before it and reads the arrays
					// already filled.
					if (direction == 2) {
						// Virtual (top) to Real (bottom)
						// Add virtual servers
						_allVirtualServers = createVirtualServers(vipStaticData);
						if (_allVirtualServers != null) {
							fireTreeNodesInserted(this, _root.getPath(), null, null);
							fireTreeStructureChanged(this, _root.getPath(), null, null);
						}
						// Add virtual services
						_allVirtualServices = createVirtualServices(virtualServiceStaticData, direction);
						// Add real groups;
						_allRealGroups = createRealGroups(groupStaticData, direction);
						// Create real servers
						_allRealServers = createRealServers(ripStaticData, direction);
						// Create the redirection filters
						_allRedirectionFilters = createRedirectionFilters(redirectionFilterStaticData, direction);
						if (_allRedirectionFilters != null) {
							fireTreeNodesInserted(this, _root.getPath(), null, null);
							fireTreeStructureChanged(this, _root.getPath(), null, null);
						}
					} else {
						// Real (bottom) to Virtual (top)
						// Create real servers
						_allRealServers = createRealServers(ripStaticData, direction);
						fireTreeNodesInserted(this, _root.getPath(), null, null);
						fireTreeStructureChanged(this, _root.getPath(), null, null);
						// Add real groups;
						_allRealGroups = createRealGroups(groupStaticData, direction);
						// Add group to realServer
						addGroupsToRealServers();
						// Add realServers to representative realGroup in groups array
						addRealServersToRealGroups();
						// Add real Groups
						addRealGroupsToModel(direction);
						// Add virtual services
						_allVirtualServices = createVirtualServices(virtualServiceStaticData, direction);
						// Add links between virtual services and groups
						addlLinksBetweenVirtualServicesAndGroups();
						// Add virtual services to groups
						addVirtualServicesToModel(direction);
						// Add virtual servers
						_allVirtualServers = createVirtualServers(vipStaticData);
						// Add links between Virtual Services and Virtual Servers
						addlLinksBetweenVirtualServicesAndVirtualServers();
						// Make Filters
						_allRedirectionFilters = createRedirectionFilters(redirectionFilterStaticData, direction);
					}

					// Add links between groups and Filters
					if (_allRedirectionFilters != null)
						addlLinksBetweenFiltersAndGroups();

					// Add backups
					addGroupBackupsToModel(direction);
					addServerBackupsToModel(direction);
					// Display all nodes
					fireTreeNodesInserted(this, _root.getPath(), null, null);
					fireTreeStructureChanged(this, _root.getPath(), null, null);

					// Clearing the flags and marking the data valid here lets the getDynamicData
					// call below pass its checks.
					_staticDataPending = false;
					_dynamicDataPending = false;
					_staticDataValid = true;

					try
					{
						getDynamicData();
					}
					catch (SnmpException e)
					{
                                                _logger.log(Level.WARNING,_resources.getString("SLBTreeTableModel 7"), e);
					}
					// Clears any status text, such as the resync message set by the dynamic
					// callback.
					_panel.setStatus("");
				}
			});
		}

		/**
		 * Each row is a single SnmpVarBind. The last OID sub-identifier is the server index, and
		 * the value is its IP address. The field is filled directly and nodes are built at once,
		 * using the root's current direction.
		 */
		private VirtualServer[] createVirtualServers(Array variables)
		{
			int numVirtualServers = variables.size();
			_allVirtualServers = new VirtualServer[numVirtualServers];
			for(int row = 0; row < numVirtualServers; row++)
			{
				SnmpVarBind varBind = (SnmpVarBind)variables.elementAt(row);
				int[] oid = varBind.getOid().getValue();
				int index = oid[oid.length - 1];
				String ipAddress = ((SnmpIpAddress)varBind.getVar()).toString();
				VirtualServer vip = new VirtualServer(index, ipAddress);
				_allVirtualServers[row] = vip;
				StringBuffer sb = new StringBuffer("Created VirtualServer ");
				sb.append(vip.toString());
                                _logger.log(Level.FINE,sb.toString());

			}
			// Add Virtual Servers (to Virtual Services ...) to root node
    		addVirtualServersToModel(_root.getDirection());
			return _allVirtualServers;
		}

		/**
		 * The last two OID sub-identifiers give the virtual-server and service indexes. For
		 * example, an OID ending in 3.2 is service 2 of virtual server 3. The three columns give
		 * virtual port, real port and group index.
		 */
		private VirtualService[] createVirtualServices(Array variables, int direction)
		{
			int numVirtualServices = variables.size();
			_allVirtualServices = new VirtualService[numVirtualServices];
			for(int row = 0; row < numVirtualServices; row++)
			{
				SnmpVarBind[] vsData = (SnmpVarBind[])variables.elementAt(row);
				SnmpVarBind varBind = vsData[0];
				int[] oid = varBind.getOid().getValue();
				int virtualServerIndex = oid[oid.length - 2];
				int virtualServiceIndex = oid[oid.length - 1];
				int port = ((SnmpInt)varBind.getVar()).getValue();
				varBind = vsData[1];
				int rport = ((SnmpInt)varBind.getVar()).getValue();
				varBind = vsData[2];
				int groupIndex = ((SnmpInt)varBind.getVar()).getValue();

				VirtualService vs = new VirtualService(virtualServerIndex,
					virtualServiceIndex, groupIndex, port, rport);
				_allVirtualServices[row] = vs;
				StringBuffer sb = new StringBuffer("Created VirtualService ");
				sb.append(vs.toString());
                                _logger.log(Level.FINE,sb.toString());
			}
			// Only direction 2 links services to virtual servers and builds their nodes here. In
			// direction 1 the caller does both later, once groups exist.
			if (direction == 2) {
				addlLinksBetweenVirtualServicesAndVirtualServers();
                                addVirtualServicesToModel(direction);
			}
			return _allVirtualServices;
		}

		/**
		 * Keeps only rows whose action equals 3, the value the code keeps as a redirect. For
		 * example, five rows with two redirects fill allFilters[0..1], then copy them into a
		 * two-element array. With none, the field is not assigned and stays null from
		 * clearDataModel.
		 */
		private Filter[] createRedirectionFilters(Array variables, int direction)
		{
			int numFilters = variables.size();
			Filter[] allFilters = new Filter[numFilters];
			int numRedirectFilters = 0;
			for (int row = 0; row < numFilters; row++) {
                            SnmpVarBind[] filterData = (SnmpVarBind[])variables.elementAt(row);
                            SnmpVarBind varBind = filterData[0];
                            int[] oid = varBind.getOid().getValue();
                            int filterIndex = oid[oid.length - 1];
                            int action = ((SnmpInt)varBind.getVar()).getValue();
                            // Only redirect filters
                            if (action == 3) {
                                // Get the rest of the values
                                varBind = filterData[1];
                                int rport = ((SnmpInt)varBind.getVar()).getValue();
                                varBind = filterData[2];
                                int groupIndex = ((SnmpInt)varBind.getVar()).getValue();
                                Filter f = new Filter(filterIndex, groupIndex, action, rport);
                                allFilters[numRedirectFilters++] = f;
                                StringBuffer sb = new StringBuffer("Created Filter ");
                                sb.append(f.toString());
                                _logger.log(Level.FINE,sb.toString());
                            }
			}
			if (numRedirectFilters > 0) {
				_allRedirectionFilters = new Filter[numRedirectFilters];
                System.arraycopy(allFilters, 0, _allRedirectionFilters, 0,
                        numRedirectFilters);
				if (direction == 2) {
                                    addRedirectionFiltersToModel(direction);
				}
			}
			return _allRedirectionFilters;
		}

		/**
		 * Each row gives the group name, a byte bitmap of member servers, a backup server index
		 * and a backup group index. The last OID sub-identifier is the group index.
		 */
		private RealGroup[] createRealGroups(Array variables, int direction)
		{
			int numRealGroups = variables.size();
			_allRealGroups = new RealGroup[numRealGroups];
			for(int row = 0; row < numRealGroups; row++)
			{
				SnmpVarBind[] groupData = (SnmpVarBind[])variables.elementAt(row);
				SnmpVarBind varBind = groupData[0];
				int[] oid = varBind.getOid().getValue();
				int index = oid[oid.length - 1];
				String name = ((SnmpString)varBind.getVar()).toString();
				varBind = groupData[1];
				byte[] bitMap = ((SnmpString)varBind.getVar()).getValue();
				varBind = groupData[2];
				int backupServer = ((SnmpInt)varBind.getVar()).getValue();
				varBind = groupData[3];
				int backupGroup = ((SnmpInt)varBind.getVar()).getValue();

				RealGroup group = new RealGroup(index, name, bitMap);
				group.setBackupGroupIndex(backupGroup);
				group.setBackupServerIndex(backupServer);
				if (_displayIDSLoadBalance) {
					varBind = groupData[4];
					int idsState = ((SnmpInt)varBind.getVar()).getValue();
					varBind = groupData[5];
					int idsPort = ((SnmpInt)varBind.getVar()).getValue();
					group.setIdsState(idsState);
					group.setIdsPort(idsPort);
				}

				_allRealGroups[row] = group;
				StringBuffer sb = new StringBuffer("Created RealGroup ");
				sb.append(group.toString());
                                _logger.log(Level.FINE,sb.toString());
			}

			// Add Backup group
			for (int j = 0; j < _allRealGroups.length; j++) {
				int backupIndex = _allRealGroups[j].getBackupGroupIndex();
				// Link backup group
				if (backupIndex != 0) {
					for (int i = 0; i < _allRealGroups.length; i++) {
						if (_allRealGroups[i].getIndex() == backupIndex) {
							_allRealGroups[j].setBackupGroup(_allRealGroups[i]);
						}
					}
				}
			}

			// Direction 2 links services to groups and builds group nodes here. Both need the
			// services created first.
			if (direction == 2) {
				addlLinksBetweenVirtualServicesAndGroups();
                                addRealGroupsToModel(direction);
			}
			return _allRealGroups;
		}
		/**
		 * Compares every group with every service. Each match records the service on the group and
		 * the group on the service.
		 */
		private void addlLinksBetweenVirtualServicesAndGroups()
		{
			// Add all virtual services to representative real group in groups array
			for(int j = 0; j < _allRealGroups.length; j++)
			{
				RealGroup group = _allRealGroups[j];
				for(int i = 0; i < _allVirtualServices.length; i++)
				{
					VirtualService virtualService = _allVirtualServices[i];
					if (_allVirtualServices[i].getGroupIndex() == group.getIndex())
					{
						group.addVirtualService(virtualService);
						virtualService.setGroup(group);
					}
				}
			}
		}

		/**
		 * Every filter is linked both ways to the group whose index equals its group index. A
		 * filter naming an unknown group stays unlinked.
		 */
		private void addlLinksBetweenFiltersAndGroups()
		{
			// Add all filters to representative real group in groups array
			for(int j = 0; j < _allRealGroups.length; j++)
			{
				RealGroup group = _allRealGroups[j];
				for(int i = 0; i < _allRedirectionFilters.length; i++)
				{
					Filter filter = _allRedirectionFilters[i];
					if (filter.getGroupIndex() == group.getIndex())
					{
						group.addRedirectionFilter(filter);
						filter.setGroup(group);
					}
				}
			}
		}

		/**
		 * Links each service both ways to the virtual server with the same index.
		 */
		private void addlLinksBetweenVirtualServicesAndVirtualServers()
		{
			// Add all virtual Services to representative virtual Server
			for (int i = 0; i < _allVirtualServices.length; i++) {
				VirtualService virtualService = _allVirtualServices[i];
				int virtualServerIndex = virtualService.getVirtualServerIndex();
				for(int j = 0; j < _allVirtualServers.length; j++)	{
					VirtualServer virtualServer = _allVirtualServers[j];
					if (virtualServer.getIndex() == virtualServerIndex)	{
						virtualServer.addVirtualService(virtualService);
						virtualService.setVirtualServer(virtualServer);
					}
				}
			}
		}

		/**
		 * Hands the full server array to each group and links the group's backup server by index,
		 * where 0 means none. Needs both groups and servers loaded.
		 */
		private void addRealServersToRealGroups()
		{
			// Add all real servers to representative real group in groups array
			for(int i = 0; i < _allRealGroups.length; i++)
			{
				RealGroup realGroup = _allRealGroups[i];
				realGroup.addRealServers(_allRealServers);
				int backupServerIndex = realGroup.getBackupServerIndex();
				// Link backup server
				if (backupServerIndex != 0) {
					for(int j = 0; j < _allRealServers.length; j++) {
						if (_allRealServers[j].getIndex() == backupServerIndex) {
							realGroup.setBackupServer(_allRealServers[j]);
						}
					}
				}

			}
		}

		/**
		 * The four columns give name, IP address, backup index and maximum connections. The last
		 * OID sub-identifier is the server index.
		 */
		private RealServer[] createRealServers(Array variables, int direction)
		{
			int numRealServers = variables.size();
			_allRealServers = new RealServer[numRealServers];
			for(int row = 0; row < numRealServers; row++)
			{
				SnmpVarBind[] ripData = (SnmpVarBind[])variables.elementAt(row);
				SnmpVarBind varBind = ripData[0];
				int[] oid = varBind.getOid().getValue();
				int index = oid[oid.length - 1];
				String name = ((SnmpString)varBind.getVar()).toString();
				varBind = ripData[1];
				String ipAddress = ((SnmpIpAddress)varBind.getVar()).toString();
				varBind = ripData[2];
				int backup = ((SnmpInt)varBind.getVar()).getValue();
				varBind = ripData[3];
				int maxConnections = ((SnmpInt)varBind.getVar()).getValue();

				RealServer rip = new RealServer(index, name, backup);
				rip.setMaxConnections(maxConnections);
				rip.setIpAddress(ipAddress);
				_allRealServers[row] = rip;
				StringBuffer sb = new StringBuffer("Created RealServer ");
				sb.append(rip.toString());
                                _logger.log(Level.FINE,sb.toString());

			}

			// In direction 2 groups already exist when this runs, so the links are made here. In
			// direction 1 the caller makes them after creating groups.
			if (direction == 2) {
				addGroupsToRealServers();
				addRealServersToRealGroups();
			}

			// Add Real servers to the model
			addRealServersToModel(direction);
			return _allRealServers;
		}

		/**
		 * Builds each server's group list by asking every group whether it contains the server.
		 * This list is what direction 1 uses to place groups under servers.
		 */
		private void addGroupsToRealServers()
		{
			for(int i = 0; i < _allRealServers.length; i++)
			{
				for (int j = 0; j < _allRealGroups.length; j++) {
					if (_allRealGroups[j].containsRealServer(_allRealServers[i]))
						_allRealServers[i].addRealGroup(_allRealGroups[j]);
				}
			}
		}

	}

	/**
	 * Thread class for background retrieval of dynamic information.
	 * Each update request wakes the thread for another retrieval.
 	 */
	class DynamicDataCollector implements Runnable
	{
		/**
		 * Overwritten on each cycle and read later by the Swing callback. The next cycle waits for
		 * a request, and requests are blocked by _dynamicDataPending until that callback finishes.
		 */
		Array _vipDynamicData;
		Array _ripDynamicData;
		Array _groupDynamicData;
		Array _ripDynamicRealPortData;
		/**
		 * Read and written only while holding this collector's monitor.
		 */
		boolean _updateRequested = false;

		public DynamicDataCollector()
		{
		}
		public void run()
		{
			// The loop never ends. Each pass fetches once, posts one callback, then waits for the
			// next request.
			while(true)
			{
				_vipDynamicData = getVipDynamicTable().get(_session, _vipDynamicMibVars);
				_ripDynamicData = getRipDynamicTable().get(_session, _ripDynamicMibVars);
				_groupDynamicData = getGroupDynamicTable().get(_session, _groupDynamicMibVars);
				if (_useRealServerRPortState) {
					_ripDynamicRealPortData = getRipDynamicTable().get(_session, _ripDynamicRealPortMibVars);
				}
				// Call back on SwingUtilities thread to update display ...
				// ... and wait for next update request
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						// Short-circuit order: a mismatch in virtual servers skips the server and
						// group updates and goes straight to resync.
						if (updateVirtualServers(_vipDynamicData) &&
								updateRealServers(_ripDynamicData) &&
									updateRealGroups(_groupDynamicData)) {
							if (!_useRealServerRPortState) {
								_dynamicDataPending = false;
								if (_panel != null)
									setCursor(Cursor.getPredefinedCursor
												(Cursor.DEFAULT_CURSOR));
								return;
							} else if (updateRealServersRealPort(_ripDynamicRealPortData)) {
								_dynamicDataPending = false;
								if (_panel != null)
									setCursor(Cursor.getPredefinedCursor
										(Cursor.DEFAULT_CURSOR));
								return;
							}
						}
						// Resync!
						if (_panel != null)
						{
							_panel.setStatus(_resources.getString("SLBTreeTableModel 8"));
							_dynamicDataPending = false;
							_staticDataValid = false;
							clearDataModel();
							try {
								getStaticData();
							} catch(SnmpException e) {
                                _logger.log(Level.WARNING,
                                    _resources.getString("SLBTreeTableModel 7"),
                                        e);
                            }
						}
					}
				});
				try
				{
					// The while loop guards against spurious wakeups, and resetting the flag
					// consumes exactly one request.
					synchronized(this)
					{
						while (!_updateRequested)
							wait();
						_updateRequested = false;
					}
				}
				catch (InterruptedException e)
				{
				}
			}
		}

		/**
		 * Returns true without reading anything when no virtual servers are loaded. A different
		 * row count, or any index that does not match the object at that row, returns false. For
		 * example, 3 loaded and 4 fetched means false, which triggers a resync.
		 */
		private boolean updateVirtualServers(Array variables)
		{
			int numVirtualServers;
			if (_allVirtualServers == null) return true;
			if ((numVirtualServers = variables.size()) != _allVirtualServers.length) return false;
			int[] childIndices = new int[_allVirtualServers.length];
			for(int row = 0; row < numVirtualServers; row++)
			{
				SnmpVarBind[] vipData = (SnmpVarBind[])variables.elementAt(row);
				SnmpVarBind varBind = vipData[0];
				int[] oid = varBind.getOid().getValue();
				int index = oid[oid.length - 1];
				if (_allVirtualServers[row].getIndex() != index) return false;
				int state = ((SnmpInt)varBind.getVar()).getValue();
				varBind = vipData[1];
				long sessions = ((SnmpGauge)varBind.getVar()).getValue();
				varBind = vipData[2];
				long lowBytes = ((SnmpCounter)varBind.getVar()).getValue();
				varBind = vipData[3];
				long hiBytes = ((SnmpCounter)varBind.getVar()).getValue();
				_allVirtualServers[row].setState(state);
				_allVirtualServers[row].setSessions(sessions);
				// Both 32-bit halves and the current time are passed to the object, which does the
				// combining.
				_allVirtualServers[row].setByteCount(lowBytes, hiBytes, System.currentTimeMillis());
				childIndices[row] = row;
			}
			return true;
		}

		/**
		 * Matching works the same way as for virtual servers. Column 0 holds the sessions gauge,
		 * and its OID also gives the index.
		 */
		private boolean updateRealGroups(Array variables)
		{
			if (_allRealGroups == null) return true;
			int numRealGroups = variables.size();
			if (_allRealGroups.length != numRealGroups) return false;
			for(int row = 0; row < numRealGroups; row++)
			{
				SnmpVarBind[] groupData = (SnmpVarBind[])variables.elementAt(row);
				SnmpVarBind varBind = groupData[0];
				int[] oid = varBind.getOid().getValue();
				int index = oid[oid.length - 1];
				if (_allRealGroups[row].getIndex() != index) return false; // error cond or force resync
				long sessions = ((SnmpGauge)varBind.getVar()).getValue();
				varBind = groupData[1];
				long lowBytes = ((SnmpCounter)varBind.getVar()).getValue();
				varBind = groupData[2];
				long hiBytes = ((SnmpCounter)varBind.getVar()).getValue();
				_allRealGroups[row].setSessions(sessions);
				_allRealGroups[row].setByteCount(lowBytes, hiBytes, System.currentTimeMillis());
			}
			return true;
		}

		/**
		 * On success it also recomputes the derived states and notifies listeners that nodes
		 * changed, so the view repaints.
		 */
		private boolean updateRealServers(Array variables)
		{
			if (_allRealServers == null) return true;
			int numRealServers = variables.size();
			if (_allRealServers.length != numRealServers) return false;
			for(int row = 0; row < numRealServers; row++)
			{
				SnmpVarBind[] ripData = (SnmpVarBind[])variables.elementAt(row);
				SnmpVarBind varBind = ripData[0];
				int[] oid = varBind.getOid().getValue();
				int index = oid[oid.length - 1];
				if (_allRealServers[row].getIndex() != index) return false; // error cond or force resync
				int overflow = ((SnmpInt)varBind.getVar()).getValue();
				varBind = ripData[1];
				int state = ((SnmpInt)varBind.getVar()).getValue();
				varBind = ripData[2];
				long sessions = ((SnmpGauge)varBind.getVar()).getValue();
				varBind = ripData[3];
				long lowBytes = ((SnmpCounter)varBind.getVar()).getValue();
				varBind = ripData[4];
				long hiBytes = ((SnmpCounter)varBind.getVar()).getValue();
				RealServer realServer = _allRealServers[row];
				realServer.setSessions(sessions);
				realServer.setByteCount(lowBytes, hiBytes, System.currentTimeMillis());
				realServer.setOverflow(overflow);
				realServer.setState(state);
			}
			// Update state for all Filters, Groups, etc ...
			updateSlbObjectState();
			fireTreeNodesChanged(this, _root.getPath(), null, null);
			return true;
		}

		/**
		 * Needs no row matching, so it never asks for a resync. Entries are grouped per real
		 * server and handed to that server as rows of virtual-server index, real port and state.
		 */
		private boolean updateRealServersRealPort(Array data)
		{
			if (_allRealServers == null) return true;
			int vss_reals = data.size();
			int [][] vssData = new int [vss_reals][5]; // Combine multiple results if applicable

			for(int row = 0; row < vss_reals; row++)
			{
				SnmpVarBind[] ripData = (SnmpVarBind[])data.elementAt(row);
				SnmpVarBind varBind = ripData[0];
				int vsindex = ((SnmpInt)varBind.getVar()).getValue();
				varBind = ripData[1];
				int serverindex = ((SnmpInt)varBind.getVar()).getValue();
				varBind = ripData[2];
				int rport = ((SnmpInt)varBind.getVar()).getValue();
				varBind = ripData[3];
				int state = ((SnmpInt)varBind.getVar()).getValue();
				vssData[row][0] = vsindex;
				vssData[row][1] = serverindex;
				vssData[row][2] = rport;
				vssData[row][3] = state;
				vssData[row][4] = 0;     // flag
			}
			// Loop thru All the server info fill in rport & state
			for (int i = 0; i < vss_reals; i ++) {
				// Combine all entries for this rserver
				if(vssData[i][4] != 1) {		// Haven't done this one yet!
					// Column 4 marks rows already consumed. For example, rows (1,5,80,2),
					// (2,5,8080,2) and (1,7,80,1) give server 5 the entries {1,80,2} and
					// {2,8080,2} on the first pass; the second row is then skipped, and server 7
					// gets {1,80,1}.
					int curServerIndex = vssData[i][1];
					// Count how many for this server
					int entry_count = 0;
					int row;

					for (row = 0; row < vss_reals; row++) {
						if (vssData[row][1] == curServerIndex) { entry_count++; }
					}
					int [][] rpData = new int [entry_count][3];
					int k = 0;
					for (row = 0; row < vss_reals; row++) {
						if (vssData[row][1] == curServerIndex) {
							rpData[k][0] = vssData[row][0]; // vsindex
							rpData[k][1] = vssData[row][2];	// rport
							rpData[k][2] = vssData[row][3];	// state
							vssData[row][4] = 1;  // done it!
							k++;
						}
					} // for row

					// Search for server with index in question
					for (int j = 0; j < _allRealServers.length; j++) {
						if (_allRealServers[j].getIndex() == curServerIndex) {
							_allRealServers[j].setRealPortStates(rpData);
							break;
						}
					}
				} // not done yet
			} // loop thru all entries
			// Update state for all Filters, Groups, etc ...
			updateSlbObjectState();
			fireTreeNodesChanged(this, _root.getPath(), null, null);
			return true;
		}

		/**
		 * Recomputes derived state level by level: groups, then virtual services, then virtual
		 * servers, then filters if any exist. This is the order the existing comments lay out.
		 */
		private void updateSlbObjectState() {
			// Update state for all Groups, etc ...
			// Groups First
			for (int i = 0; i < _allRealGroups.length; i++) {
				_allRealGroups[i].computeState();
			}

			// Then Virtual Services
			for (int i = 0; i < _allVirtualServices.length; i++) {
				_allVirtualServices[i].computeState();
			}

			// Then Virtual Servers
			for (int i = 0; i < _allVirtualServers.length; i++) {
				_allVirtualServers[i].computeState();
			}

			// Then Filters
			if (_allRedirectionFilters != null) {
				for (int i = 0; i < _allRedirectionFilters.length; i++) {
					_allRedirectionFilters[i].computeState();
				}
			}
		}
	}
}
