package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.DmXmlCommandDispatcher;
import com.ixrolio.fswitch.dmdb.GenericNavTreeUserObject;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpMacAddress;
import com.ixrolio.fswitch.lib.ui.CommandDispatcher;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.ThreadPool;

import java.awt.Cursor;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * NavTree creates the "physical element" tree view for physical elements. It
 * handles user interface interaction from popups, mouse events, etc.
 * 
 */
public class NavTree extends JPanel implements TreeSelectionListener,
		TreeWillExpandListener {


	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
	static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dm.NavTree");

	JTree _tree;

	DefaultMutableTreeNode _rootNode;

	DefaultTreeModel _treeModel;

	JPanel _panel = null;

	DeviceManager _currentDM = null;

	boolean _initialized = false;

	boolean _allQueued = false;

	int _outstandingWorkers = 0;

	ThreadPool _threadPool;

	static final String DIALOGACTION = "dialogAction ";

	static final String SELECTEDDIALOGACTION = "selectedDialogAction ";

	public static final int DEVICENAME_ORDER = 1;

	public static final int SYSNAME_ORDER = 2;

	public static final int IPADDRESS_ORDER = 3;

	public static final int SYSDESCR_ORDER = 4;

	public static final int VERSION_ORDER = 5;

	public static final int MACADDRESS_ORDER = 6;

	public static final int ORDER_SIZE = 6;

	static int[] _treeOrder = null;

	/**
	 * Create the NavTree.
	 * 
	 * @param panel
	 *            The container. This {@link JTree JTree} will be added to the
	 *            container in its constructor.
	 */
	public NavTree(JPanel panel) {

		_panel = panel;

		DM main = DM.getInstance();

		// create the root node
		_rootNode = new NavTreeNode(main);
		// The root's user object is the DM singleton. Linking it to its node lets lookups through
		// getTreeNode find the root.
		main.setTreeNode((NavTreeNode) _rootNode);
		((NavTreeNode) _rootNode).setToolTip(main.getToolTip());

		// create the tree model with the root node in it
		_treeModel = new DefaultTreeModel(_rootNode);
		_treeModel.addTreeModelListener(new NavTreeModelListener());

		_tree = new NavTreeSub(this, _treeModel);
		_tree.setCellRenderer(new NavTreeCellRenderer());
		// JTree shows no per-node tooltips unless it is registered with the ToolTipManager.
		ToolTipManager.sharedInstance().registerComponent(_tree); 
		_tree.setEditable(false);
		// Multi-selection is allowed here. valueChanged limits a selection to one device.
		_tree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		_tree.setShowsRootHandles(true);
		_tree.addTreeSelectionListener(this);
		_tree.addTreeWillExpandListener(this);

		// add handler for mouse click.
		// On a right click, call tree node to handle (display a menu if
		// appropriate).
		MouseListener ml = new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				int selRow = _tree.getRowForLocation(e.getX(), e.getY());
				TreePath selPath = _tree.getPathForLocation(e.getX(), e.getY());
				if (selRow != -1) {
					if (e.getClickCount() == 1) {
						navTree_MouseReleased(e, selRow, selPath);
					} else if (e.getClickCount() == 2) {
						navTree_MouseReleased(e, selRow, selPath);
					}
				}
			}
			
			// Both press and release are forwarded because, depending on the platform, AWT reports
			// isPopupTrigger on one or the other. The handler ignores whichever event is not the
			// trigger.
			public void mousePressed(MouseEvent e) {
				int selRow = _tree.getRowForLocation(e.getX(), e.getY());
				TreePath selPath = _tree.getPathForLocation(e.getX(), e.getY());
				if (selRow != -1) {
					if (e.getClickCount() == 1) {
						navTree_MouseReleased(e, selRow, selPath);
					} else if (e.getClickCount() == 2) {
						navTree_MouseReleased(e, selRow, selPath);
					}
				}
			}
		};
		_tree.addMouseListener(ml);

		// Add the tree
		setLayout(new GridLayout(1, 0));
		add(_tree);
	}

	/**
	 * Initialize the tree with the LastOpened device names.
	 * 
	 */
	public void initialize() {
		
		if (!_initialized) {

			DM main = DM.getInstance();
			boolean queued = false;

			main.initialize();
			DeviceManager dm = DM.getDeviceManager(" ");
			if (dm != null) {

				_currentDM = dm; // initialize to tree node

				JMenu menu = LastOpened.getInstance().getMenu();
				MenuElement[] items = menu.getSubElements();

				_threadPool = new ThreadPool("NavTree Thread Pool", 4);
				synchronized (this) {
					_allQueued = false;
				}

				for (int i = 0; i < items.length; i++) {

					// Each top-level LastOpened entry must be a menu whose popup holds JMenuItems.
					// Each item's text is a device name.
					MenuElement[] items2 = ((JPopupMenu) items[i].getComponent())
							.getSubElements();

					for (int i2 = 0; i2 < items2.length; i2++) {

						String deviceName = ((JMenuItem) items2[i2]).getText();

						// Devices that already have a DeviceManager are not opened again; the
						// menu's Edit item names no device.
						if (DM.getDeviceManager(deviceName) == null && LastOpened.getInstance().getOpenInfo(deviceName) != null) {
							
							// The count is raised before the task is queued. A worker can then
							// never see zero while other devices are still about to be queued.
							synchronized (this) {
								_outstandingWorkers++;
							}
							
							queued = true;
							_threadPool.execute(new Worker(deviceName));
						}
					}
				}
			}

			// Set only after every worker is queued, so a worker that finishes early cannot close
			// the pool and reopen dialogs before the rest are queued. If every worker has already
			// finished by then, this call reopens the dialogs and closes the pool instead. If no
			// worker was queued, the pool is closed, nothing sets _initialized, and a later call
			// runs this again.
			boolean done;
			synchronized (this) {
				_allQueued = true;
				done = queued && _outstandingWorkers == 0;
			}
			if (done) {
				_initialized = true;
				SwingUtilities.invokeLater(new Runnable() {

					public void run() {

						DM.reopenDeviceDialogs();
					}
				});
				_threadPool.close();
			} else if (!queued && dm != null) {
				_threadPool.close();
			}
		}
	}

	class Worker implements Runnable {

		String _deviceName;

		public Worker(String deviceName) {

			_deviceName = deviceName;
		}

		public void run() {

			// Built on the pool thread so that slow device creation stays off the event dispatch
			// thread.
			final DeviceManager newDm = new DeviceManager(null, _deviceName);

			// The registry and tree model change on the event dispatch thread, as Swing requires.
			// This can run after the completion check below.
			SwingUtilities.invokeLater(new Runnable() {

				public void run() {

					DM.add(_deviceName, newDm);
					addDeviceManager(newDm);
				}
			});
			
			boolean done;
			synchronized (NavTree.this) {
				_outstandingWorkers--;
				done = _allQueued && _outstandingWorkers == 0;
			}
			
			// Only the worker that brings the count to zero after everything is queued reopens the
			// dialogs and closes the pool. The dialogs and the tree's selection change on the event
			// dispatch thread too, after the tree additions posted above.
			if (done) {
				_initialized = true;
				SwingUtilities.invokeLater(new Runnable() {

					public void run() {

						DM.reopenDeviceDialogs();
					}
				});
				_threadPool.close();
			}
		}
	}

	/**
	 * Determines if this is a popup (right-click) and handles it:
	 * <ol>
	 * <li>Calls the NavTreeNode to a show a popup menu, based on what type it
	 * is.</li>
	 * <li>Consumes release event.</li>
	 * </ol>
	 * 
	 * @param event
	 *            the source event.
	 * @param row
	 *            the row the event occurred.
	 * @param treePath
	 *            the path to the selected row.
	 */
	void navTree_MouseReleased(MouseEvent event, int row, TreePath treePath) {

		if (event.isPopupTrigger()) {

			DefaultMutableTreeNode node = (DefaultMutableTreeNode) treePath
					.getLastPathComponent();
			Object userObject = node.getUserObject();
			if (userObject instanceof NavTreeNodeIf) {

				((NavTreeNodeIf) userObject).showPopupMenu(this, event.getX(),
						event.getY());
				// Consumed so other listeners do not also act on the popup click.
				event.consume();
			}
		}
		
	}

	/** Implementation of the TreeWillExpandListener.
	 * When this method identifies that a device needs to be discovered,
	 * the device is opened using the DeviceManager, 
	 * this is paired with addDeviceManager, which 
	 * assists with inserting nodes in the tree. When the open call is complete 
	 * addDeviceManager() is called to create a tree view.
	 * @param e - event that when expand is called.
	 * @see #addDeviceManager(DeviceManager,boolean)
	 * @see javax.swing.event.TreeWillExpandListener#treeWillExpand(javax.swing.event.TreeExpansionEvent)
	 */
	public void treeWillExpand(TreeExpansionEvent e) throws ExpandVetoException {

		TreePath treePath = e.getPath();

		if (treePath != null) {

			DefaultMutableTreeNode node = (DefaultMutableTreeNode) treePath
					.getLastPathComponent();

			// The root never needs discovery.
			if (node == _rootNode) {
				return;
			}

			Object userObject = node.getUserObject();
			DeviceManager dm;
			if (userObject instanceof NavTreeNodeIf) {
				dm = ((NavTreeNodeIf) userObject).getDeviceManager();
				if (dm == null)
					return;
			} else {
				return;
			}
			// A null root element means the device has not been opened yet. Opening it here fills
			// the subtree before the node expands.
			if (dm.getRootElement() == null) {

				NavFrame.getInstance().setCursor(
						Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				try {
					String[] openInfo = LastOpened.getInstance().getOpenInfo(
							dm.getDeviceName());

					int snmp_version = 0;
					try {
						// Index 4 of the open info holds the SNMP version. A value that is not a
						// number leaves 0 and takes the community-string path.
						snmp_version = Integer.parseInt(openInfo[4]);
					} catch (NumberFormatException ne) {
					}

					// for V3-only devices, let the DM do it
					if (snmp_version >= 3) {
						NavFrame.getInstance().setCursor(
								Cursor.getDefaultCursor());

						dm.getSession().setV3Enable(true);

						dm.openAction();

						// For SNMP v3, the DeviceManager does its own open and fills the tree.
						// Expansion is not vetoed here.
						return;
					}

					_panel.repaint();
					dm.open(dm.getDeviceName(), 
							dm.getSession().getReadCommunity(), dm.getSession().getWriteCommunity());
					addDeviceManager(dm,false);
					
					_panel.repaint();

				} catch (SnmpException se) {
					NavFrame.getInstance().setCursor(Cursor.getDefaultCursor());
					DmUtil.errorMessage(dm, se);
					// Vetoing keeps the node collapsed after a failed open. The cursor is reset on
					// every exit path.
					throw new ExpandVetoException(e);
				} catch (Exception ex) {
					NavFrame.getInstance().setCursor(Cursor.getDefaultCursor());
					DmUtil.errorMessage(dm, ex);
					throw new ExpandVetoException(e);
				}
				NavFrame.getInstance().setCursor(Cursor.getDefaultCursor());
			}
		}
		return;
	}

	public void treeWillCollapse(TreeExpansionEvent e) {
	}

	public void clear() {

		_rootNode.removeAllChildren();
		_treeModel.reload();

		_panel.repaint();
	}

	/**
	 * Removes a DeviceManager from the root of the tree, i.e. from the top. 
	 * Called from a DeviceManager to take itself out of the tree.
	 * 
	 * @param dm
	 *            the device manager to remove.
	 */
	synchronized void removeDeviceManager(DeviceManager dm) {

		int childCount = _treeModel.getChildCount(_rootNode);

		DefaultMutableTreeNode node = null;

		for (int i = 0; i < childCount; ++i) {

			node = (DefaultMutableTreeNode) _treeModel.getChild(_rootNode, i);

			// Compared by identity. Only the first match is removed, and a device not in the tree
			// leaves it unchanged.
			if (node.getUserObject() == dm) {

				_treeModel.removeNodeFromParent(node);
				break;
			}
		}
	}

	/**
	 * Calls addDeviceManager(DeviceManager,boolean) with "addDM" true.
	 * @param dm a DeviceManager to add to the tree nodes.
	 * @return DefaultMutableTreeNode the node that is the root of the tree that is added.
	 * 
	 * @see #addDeviceManager(DeviceManager,boolean)
	 */
	synchronized DefaultMutableTreeNode addDeviceManager(DeviceManager dm) {
		return addDeviceManager(dm, true);
	}

	public synchronized void resortTree() {

		int count = _rootNode.getChildCount();
		Vector treeNodes = new Vector(count);
		DefaultMutableTreeNode treeNode;
		DeviceManager deviceManager;
		Enumeration enumeration = _rootNode.children();
		while (enumeration.hasMoreElements()) {
			treeNodes.addElement(enumeration.nextElement());
		}
		_rootNode.removeAllChildren();
		// The first child keeps position 0 and is not re-sorted. The rest are reinserted one by
		// one against the nodes already placed, which is an insertion sort. There must be at least
		// one child, or elementAt(0) throws. Every child after the first must hold a
		// DeviceManager.
		_rootNode.add((MutableTreeNode) treeNodes.elementAt(0));
		for (int i = 1; i < treeNodes.size(); i++) {
			treeNode = (DefaultMutableTreeNode) treeNodes.elementAt(i);
			deviceManager = (DeviceManager) treeNode.getUserObject();
			int placement = searchDeviceManagerPlacement(_rootNode,
					deviceManager);
			_rootNode.insert(treeNode, placement);
		}
		treeNodes.clear();
		// The nodes were changed directly, not through the model, so the JTree has to be told the
		// whole structure under the root changed.
		_treeModel.nodeStructureChanged(_rootNode);

	}

	synchronized int compareNodes(DeviceManager firstDeviceManager,
			DeviceManager secondDeviceManager) {

		int rc = 0;
		for (int i = 0; i < _treeOrder.length; i++) {

			switch (_treeOrder[i]) {
			case SYSNAME_ORDER: {
				String sysName1 = firstDeviceManager.getSysName();
				String sysName2 = secondDeviceManager.getSysName();
				if ((!sysName1.equals("") && !sysName2.equals(""))
						|| i + 1 >= _treeOrder.length) {

					// reversed order for placement
					rc = sysName2.compareTo(sysName1);
					if ((rc == 0 && i + 1 < _treeOrder.length) || rc != 0)
						return rc;
				}
			}
				break;

			case MACADDRESS_ORDER: {
				String macString1 = firstDeviceManager.getMACNamePref();
				String macString2 = secondDeviceManager.getMACNamePref();
				if ((macString1 != null && macString2 != null)
						|| (i + 1 >= _treeOrder.length)) {
					rc = 0;

					if (macString1 == null)
						macString1 = "0:0:0:0:0:0";
					if (macString2 == null)
						macString2 = "0:0:0:0:0:0";
					try {

						SnmpMacAddress firstAddr = new SnmpMacAddress(
								macString1);
						SnmpMacAddress secondAddr = new SnmpMacAddress(
								macString2);

						// A SnmpException from either address leaves rc at 0 and moves on to the
						// next key. The same happens for IP addresses below.
						rc = secondAddr.compareTo(firstAddr);
						if ((rc == 0 && (i + 1 < _treeOrder.length)) || rc != 0)
							return rc;

					} catch (SnmpException e) {
					}
				}
			}
				break;

			case VERSION_ORDER: {
				int[] version1 = firstDeviceManager.getVersion();
				int[] version2 = secondDeviceManager.getVersion();
				if ((version1 != null && version2 != null)
						|| i + 1 >= _treeOrder.length) {
					if (version1 == null) {
						version1 = new int[1];
					}
					if (version2 == null) {
						version2 = new int[1];
					}
					rc = DmId.compareVersions(version1, version2);
					if ((rc == 0 && i + 1 < _treeOrder.length) || rc != 0)
						return rc;
				}
			}
				break;

			case SYSDESCR_ORDER: {
				String sysDescr1 = firstDeviceManager.getSysDescr();
				String sysDescr2 = secondDeviceManager.getSysDescr();

				if ((!sysDescr1.equals("") && !sysDescr2.equals(""))
						|| i + 1 >= _treeOrder.length) {

					// reversed order for placement
					rc = sysDescr2.compareTo(sysDescr1);
					if ((rc == 0 && i + 1 < _treeOrder.length) || rc != 0)
						return rc;
				}
			}
				break;

			case IPADDRESS_ORDER: {
				String ipAddr1 = firstDeviceManager.getIPNamePref();
				String ipAddr2 = secondDeviceManager.getIPNamePref();

				if ((ipAddr1 != null && ipAddr2 != null)
						|| (i + 1 >= _treeOrder.length)) {
					rc = 0;
					if (ipAddr1 == null) {
						ipAddr1 = "0.0.0.0";
					}
					if (ipAddr2 == null) {
						ipAddr2 = "0.0.0.0";
					}

					try {

						SnmpIpAddress firstIpAddr = new SnmpIpAddress(ipAddr1);
						SnmpIpAddress secondIpAddr = new SnmpIpAddress(ipAddr2);
						rc = secondIpAddr.compareTo(firstIpAddr);

						if ((rc == 0 && (i + 1 < _treeOrder.length)) || rc != 0)
							return rc;

					} catch (SnmpException e) {
					}
				}
			}
				break;

			default: {
				String deviceName1 = firstDeviceManager.getDeviceName();
				String deviceName2 = secondDeviceManager.getDeviceName();

				byte[] addr1 = null;
				byte[] addr2 = null;
				try {
					addr1 = SnmpIpAddress.parse(deviceName1);
				} catch (SnmpException e) {
				}
				try {
					addr2 = SnmpIpAddress.parse(deviceName2);
				} catch (SnmpException e) {
				}

				if (addr1 == null && addr2 == null) // both deviceNames
													// are not IP
													// addresses
				{
					return deviceName2.compareTo(deviceName1);
				} else if (addr1 == null && addr2 != null) // one deviceName is
															// not an IP
															// address
					return -1;
				else if (addr1 != null && addr2 == null) // one deviceName is
															// not an IP
															// address
					return 1;
				else if (addr1 != null && addr2 != null) // both deviceNames
															// are IP addresses
					return compareBytes(addr1, addr2);
			}
				break;

			}
		}

		return rc;
	}

	protected void checkTreeOrderInit(boolean forceInit) {

		// _treeOrder is static, so every instance shares one order until forceInit rereads the
		// preference. Tokens that are not numbers are skipped without using a slot, and tokens
		// after the sixth are ignored. A short list leaves trailing zeros: "3,1" gives
		// {3,1,0,0,0,0}, and the zeros fall to the device-name comparison.
		if (_treeOrder == null || forceInit) {

			String treeOrderPref = DM.getInstance().getDeviceManager()
					.getPreferences().get("Tree Sort",
							"1,2,3,4,5,6");

			StringTokenizer tok = new StringTokenizer(treeOrderPref, ",");

			int index = 0;
			_treeOrder = new int[ORDER_SIZE];
			while (tok.hasMoreTokens() && index < ORDER_SIZE) {
				String preferenceString = tok.nextToken();
				try {
					int preference = 0;
					preference = Integer.parseInt(preferenceString);
					_treeOrder[index++] = preference;
				} catch (NumberFormatException ne) {
						// ignore it
				}
			}
		}
	}

	/**
	 * Finds the device placement in the tree based on the tree sort order.
	 * 
	 * @param dmRoot
	 *            the root of tree when a device was possibly added.
	 * @param dm
	 *            the deviceManager to add.
	 * @return the int index at which the current device should be inserted.
	 */
	synchronized int searchDeviceManagerPlacement(TreeNode dmRoot,
			DeviceManager dm) {

		checkTreeOrderInit(false);

		int childCount = _treeModel.getChildCount(dmRoot);
		DefaultMutableTreeNode node = null;
		for (int i = 0; i < childCount; ++i) {
			node = (DefaultMutableTreeNode) _treeModel.getChild(_rootNode, i);
			Object userObject = node.getUserObject();
			byte[] addr2 = null;

			if (userObject instanceof DeviceManager) {
				int comparisonVal = compareNodes((DeviceManager) userObject, dm);
				// The new device goes in front of the first child that does not compare greater.
				// If no child stops the scan, it goes at the end.
				if (comparisonVal <= 0) {
					return i;
				}
			}
		}
		return childCount;
	}

	/**
	 * Compares 2 sets of bytes in an array, most significant byte first.
	 * 
	 * 
	 * @param bytes1
	 * @param bytes2
	 * @return positive if the first is lower, 0 for equal, negative if the
	 *         first is greater.
	 */
	private int compareBytes(byte[] bytes1, byte[] bytes2) {
		int len;
		if (bytes1.length <= bytes2.length) {
			len = bytes1.length;
		} else {
			len = bytes2.length;
		}

		for (int i = 0; i < len; i++) {
			// Masking with 0xFF compares bytes as unsigned 0-255. Without it, byte 200 would be
			// -56 and would sort below 100.
			if ((0xFF & bytes1[i]) < (0xFF & bytes2[i])) {
				// left byte is lower.
				return 1;
			}
			if ((0xFF & bytes1[i]) > (0xFF & bytes2[i])) {
				// left byte is higher
				return -1;
			}
		}

		// All compared bytes are equal, so the shorter array counts as lower. {10,0} against
		// {10,0,0,1} returns 1.
		if (bytes1.length == bytes2.length) {
			return 0;
		}
		if (bytes1.length < bytes2.length) {
			return 1;
		}
		return -1;

	}

	/**
	 * Adds the deviceManager to the tree and virtual tree structure. Searches
	 * tree for a root Device Manager and physical elements under the device
	 * Manager 
	 * @param dm
	 *            the DeviceManager
	 * @param addDM
	 *            if true, a new DeviceManager needs to be added to the tree structure.
	 * @return DefaultMutableTreeNode the node found or added.
	 */
	synchronized DefaultMutableTreeNode addDeviceManager(DeviceManager dm,
			boolean addDM) {

		int childCount = _treeModel.getChildCount(_rootNode);
		DefaultMutableTreeNode node = null;
		
		// go through all the children looking for the device manager in the tree
		for (int i = 0; i < childCount; ++i) {

			node = (DefaultMutableTreeNode) _treeModel.getChild(_rootNode, i);

			// Compared by identity. With addDM false, dm must already be a child of the root so
			// that node is its node when the loop breaks.
			if (node.getUserObject() == dm) { // device manager already is in
												// tree

				if (addDM) { // dm is already there
					// With addDM true, an existing device is returned unchanged, and its subtree
					// is not rebuilt.
					return node;
				}
				break; // continue to build the children under the device
			}
		}
		
		if (addDM) { // not in tree
			// lets insert at correct position
			int placement = searchDeviceManagerPlacement(_rootNode, dm);
			node = addChild(_rootNode, dm, placement);
		}

		node.setAllowsChildren(true);

		PhysicalElement rootElement = dm.getRootElement();
		Array elements = null;

		if (rootElement != null) {

			elements = dm.getView().getElements();
			// addChild returns the existing node for elements that already have one, so calling
			// this again does not duplicate nodes.
			DefaultMutableTreeNode parentNode = addChild(node, rootElement); // add
																 // root

			addPEChildren(rootElement, elements, parentNode);
		}

		_tree.scrollPathToVisible(new TreePath(node.getPath()));

		// menus under device
		try {
			// A failure while building menu nodes is logged, and the tree still gets updated
			// below.
			addMenuChildren(dm.getTreeNode(), elements);
		} catch (Exception e) {
			_logger.log(Level.WARNING, _resources.getString("NavTree 1"), e);
		}

		_treeModel.nodeStructureChanged(dm.getTreeNode());

		_panel.repaint();

		return node;
	}

	/**
	 * Removes all children nodes for the given tree node.
	 * 
	 * 
	 * @param node
	 *            Tree node to remove all children from.
	 * @see JTree
	 */
	public synchronized void removeNodeChildren(NavTreeNode node) {

		if (node != null) {
			node.removeAllChildren();
			DefaultTreeModel tModel = (DefaultTreeModel) _tree.getModel();
			tModel.nodeStructureChanged(node);
		}
	}

	/**
	 * Adds all the PhysicalElement children, "children" to the 
	 * the node supplied, "parent".
	 * 
	 * @param parent
	 *            PhysicalElement to add children under.
	 * @param children
	 *            An array of PhysicalElements to search through to place in the
	 *            tree view. Only objects with the correct defined getParent()
	 *            and isTreeNode() methods will be added.
	 * @param parentNode
	 *            the parentNode to add the children to.
	 */
	public synchronized void addPEChildren(PhysicalElement parent,
			Array children, DefaultMutableTreeNode parentNode) {

		if (parent == null || children == null || parentNode == null) {
			return;
		}

		for (int i = 0; i < (children).size(); i++) {

			PhysicalElement child = (PhysicalElement) children.elementAt(i);

			// Parents are matched by identity. Each recursion level scans the whole array, and
			// elements whose parent is not shown are skipped along with their subtree.
			if (child.getParent() == parent) {

				if (child.isSelectable() == true
						&& (!(child instanceof NavTreeNodeIf) || child
								.isTreeNode() == true)) {

					DefaultMutableTreeNode childNode = addChild(parentNode,
							child);
					addPEChildren(child, children, childNode);
				}
			}
		}

		// update the tree
		DefaultTreeModel tModel = (DefaultTreeModel) _tree.getModel();
		tModel.nodeStructureChanged(parentNode);
	}

	/**
	 * Adds a new child to parent at supplied index.
	 *
	 * @param parent
	 *            the DefaultMutableTreeNode parent to add the child node to.
	 * @param child
	 *            the user object for the tree node to add.
	 * @param index
	 *            the int index of where to place the node.
	 * @return DefaultMutableTreeNode the resulting node.           
	 */
	synchronized DefaultMutableTreeNode addChild(
			DefaultMutableTreeNode parent, Object child, int index) {

		NavTreeNode node = null;

		// Every child must implement NavTreeNodeIf. The cast fails otherwise.
		node = ((NavTreeNodeIf) child).getTreeNode();

		// A user object gets only one tree node. If it already has one, that node is returned as
		// is and is not moved to parent or index.
		if (node != null) {
			return node;
		}

		node = new NavTreeNode(child);
		
		node.setToolTip((((NavTreeNodeIf) child)).getToolTip());
		((NavTreeNodeIf) child).setTreeNode(node);
		_treeModel.insertNodeInto(node, parent, index);
		_treeModel.nodeStructureChanged(parent);
		return node;
	}

	/**
	 * Adds a node for the user object at the end of the parent's children.
	 * @param parent the DefaultMutableTreeNode to insert at the end.
	 * @param child the user object to add to the tree. 
	 * @return DefaultMutableTreeNode the node added, in case a tree node was previously defined.
	 */
	synchronized DefaultMutableTreeNode addChild(
			DefaultMutableTreeNode parent, Object child) {
		
		return addChild(parent, child, parent.getChildCount());
	}

	/**
	 * Implementation of the TreeSelectionListener.
	 * Responds to changes to the tree selection. This method calls the user object within the tree node in order to
	 * execute a default dialog action for the tree node.
	 * If the user object is not a NavTreeNodeIf, nothing happens.
	 * Updates menu for multiple selection. Selections that span a different device manager than the first
	 * selected one are removed.
	 * If you want a special dialog to automatically open for the object selection, it needs to be
	 * configured in the menus.
	 *
	 * @param e
	 *            the TreeSelectionEvent fired from the JTree component.
	 * @see javax.swing.event.TreeSelectionListener
	 */
	public void valueChanged(TreeSelectionEvent e) {

		TreePath gained = e.getNewLeadSelectionPath();

		// An event with only deselections just notifies the removed items. It turns off Expand and
		// Collapse when nothing is left selected.
		if (!e.isAddedPath()) {

			Object dmGained = null;
			if (gained != null) {

				TreePath[] paths = e.getPaths();
				for (int i = 0; i < paths.length; ++i) {

					if (!e.isAddedPath(i)) {

						DefaultMutableTreeNode lastPath = (DefaultMutableTreeNode) paths[i]
								.getLastPathComponent();

						Object userObject = lastPath.getUserObject();
						if (userObject instanceof NavTreeNodeIf) {

							((NavTreeNodeIf) userObject).treeSelect(false);
						}
					}
				}
			}
			if (_currentDM != null) {
				TreePath[] selectionPaths = _tree.getSelectionPaths();
				if ((selectionPaths == null) || (selectionPaths.length == 0)) {
					_currentDM.enableItem("AExpand", false);
					_currentDM.enableItem("ACollapse", false);
				}
			}
			return;
		}

		Object firstNode = null;
		Class firstNodeClass = null;

		DeviceManager firstDM = null;

		TreePath[] paths = _tree.getSelectionPaths(); // list of current paths
														// selected after the
														// addition
		if (paths != null) {

			// go through and find the first selected node and device manager
			for (int i = 0; i < paths.length; ++i) {

				DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode) paths[i]
						.getLastPathComponent();

				if (firstNode == null) {
					firstNode = currentNode;
					firstNodeClass = currentNode.getClass();
				}

				DeviceManager dm = null;

				Object userObject = currentNode.getUserObject();
				if (userObject instanceof NavTreeNodeIf) {

					dm = ((NavTreeNodeIf) userObject).getDeviceManager();

					if ((firstDM == null)) {
						firstDM = dm;
					}

					// Make sure multi-selection doesn't span DMs
					if ((firstDM != null) && (firstDM != dm)) {

						if (dm.getRootElement() != null) {
							dm.getView().clearSelection();
						}
						_tree.removeSelectionPath(paths[i]);
					} else if (dm.getRootElement() == null) {

						if (_tree.isCollapsed(paths[i])) {
							_tree.scrollPathToVisible(paths[i]);
						}

						// Update tree
						Rectangle selRect = _tree.getPathBounds(paths[i]);
						// Painting now shows the highlighted row before the open call below blocks
						// the event thread.
						_tree.paintImmediately(selRect);

						// if we are not on the tree node (not open device)
						if (!dm.getDeviceName().equals(" ")) {

							NavFrame.getInstance().setCursor(
									Cursor
											.getPredefinedCursor(Cursor.WAIT_CURSOR));

							try {
								String openInfo[] = LastOpened.getInstance()
										.getOpenInfo(dm.getDeviceName());

								int snmp_version = 0;
								try {
									snmp_version = Integer
											.parseInt(openInfo[4]);
								} catch (NumberFormatException ne) {
								}

								if (snmp_version >= 3) {
									NavFrame.getInstance().setCursor(
											Cursor.getDefaultCursor());
									// for V3-only devices, let the DM do it
									dm.getSession().setV3Enable(true);

									dm.openAction();

									return;
								}

								dm.open(dm.getDeviceName(), 
										dm.getSession().getReadCommunity(), dm.getSession().getWriteCommunity());
								addDeviceManager(dm,false);

								TreePath deviceManagerPath = getTreePath(dm
										.getRootElement());
								_tree.scrollPathToVisible(deviceManagerPath);
							} catch (SnmpException se) {
								// After a failed open, firstDM is cleared so the frame display
								// does not switch to that device.
								firstDM = null;
								firstNode = null;
								DmUtil.errorMessage(dm, se);
							} catch (Exception ex) {

								firstDM = null;
								firstNode = null;

								DmUtil.errorMessage(dm, ex);
							}
							NavFrame.getInstance().setCursor(
									Cursor.getDefaultCursor());
						} else {
							((NavPanel) _panel).putDialog(null);
						}
					} else {
						((NavTreeNodeIf) userObject).treeSelect(true);
					}
				}

				if ((firstDM != null) && (firstDM == dm)
						&& !(userObject.getClass().equals(firstNodeClass))) {
					firstNode = userObject;

					firstNodeClass = userObject.getClass();
				}
			}
		}
		// The frame switches display only when the first selected device differs from the current
		// one.
		if ((firstDM != null) && (firstDM != null) && !firstDM.equals(_currentDM)) {
			((NavPanel) _panel).getFrame()
					.switchFrameDisplay(_currentDM, firstDM);
			_currentDM = firstDM;
			if (_currentDM != null) {
				if ((paths != null) && (paths.length != 0)) {
					_currentDM.enableItem("AExpand", true);
					_currentDM.enableItem("ACollapse", true);
				} else {
					_currentDM.enableItem("AExpand", false);
					_currentDM.enableItem("ACollapse", false);
				}
			}
		}

		TreePath[] lostAry = e.getPaths();
		for (int i = 0; i < lostAry.length; ++i) {

			if (!e.isAddedPath(i)) {

				DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode) lostAry[i]
						.getLastPathComponent();

				DeviceManager dm = null;

				Object userObject = currentNode.getUserObject();
				if (userObject instanceof NavTreeNodeIf) {

					dm = ((NavTreeNodeIf) userObject).getDeviceManager();
					((NavTreeNodeIf) userObject).treeSelect(false);
				}
			}
		}
		if ((paths != null) && (paths.length == 1)) {

			if (_tree.isCollapsed(paths[0])) {
				_tree.scrollPathToVisible(paths[0]);
			}

			// Update tree
			Rectangle selRect = _tree.getPathBounds(paths[0]);
			_tree.paintImmediately(selRect);

			DefaultMutableTreeNode node = (DefaultMutableTreeNode) paths[0].getLastPathComponent();
			DeviceManager dm = null;

			Object userObject = node.getUserObject();
			if (userObject instanceof NavTreeNodeIf) {

				dm = ((NavTreeNodeIf) userObject).getDeviceManager();
				// Searches the node's subtree for a default dialog. This can select the physical
				// element it belongs to.
				String defaultDialog = findDialogMethod(node);

				if (defaultDialog == null) { // just highlight
					if ((dm != null) && !dm.equals(_currentDM)) {
						((NavTreeNodeIf) userObject).treeSelect(true);
						((NavPanel) _panel).getFrame().switchFrameDisplay(
								_currentDM, dm);
						((NavPanel) _panel).putDialog(null);
						_currentDM = dm;
						if (_currentDM != null) {
							if ((paths != null) && (paths.length != 0)) {								
								_currentDM.enableItem("AExpand", true);
								_currentDM.enableItem("ACollapse", true);
							} else {
								_currentDM.enableItem("AExpand", false);
								_currentDM.enableItem("ACollapse", false);
							}
						}
					}
					return;
				}

				// open default dialog
				if (dm.getRootElement() != null) { // only once discovered
					NavFrame.getInstance().setCursor(
							Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					try {
						DMDialog dialog = ((NavTreeNodeIf) userObject)
								.getDialog(defaultDialog);

						// A tear-off dialog lives in its own window. It is brought to the front,
						// and the embedded dialog area is cleared.
						if (!dialog.isTearOff()) {
							((NavPanel) _panel).putDialog(dialog);
						} else {
							dialog.toFront();
							((NavPanel) _panel).putDialog(null);
						}
					} catch (Exception ex) {
						DmUtil.errorMessage(dm, ex);
						_logger.log(Level.WARNING,
								"Exception while creating Dialog", ex);
						_logger.log(Level.FINE, defaultDialog);
						((NavPanel) _panel).putDialog(null);
					}
					NavFrame.getInstance().setCursor(Cursor.getDefaultCursor());
				}
			}

			if ((dm != null) && !dm.equals(_currentDM)) {
				((NavPanel) _panel).getFrame().switchFrameDisplay(_currentDM,
						dm);
				_currentDM = dm;
			}
		}
		if (_currentDM != null) {
			if ((paths != null) && (paths.length != 0)) {
				_currentDM.enableItem("AExpand", true);
				_currentDM.enableItem("ACollapse", true);
			} else {
				_currentDM.enableItem("AExpand", false);
				_currentDM.enableItem("ACollapse", false);
			}
		}

		_tree.repaint();
	}

	/**
	 * Returns the current device manager. The current device manager is the one last tree item 
	 * that was directly selected.
	 * @return DeviceManager the current device manager.
	 */
	public DeviceManager getCurrentDM() {
		return _currentDM;
	}

	/**
	 * Returns the panel containing this tree.
	 * @return JPanel the containing panel
	 */
	public JPanel getPanel() {
		return _panel;
	}

	/**
	 * Closes the tree node and sets the JTree selection to the default root tree node.
	 * Also clears the dialog view.
	 * 
	 * @param userObject
	 *            NavTreeNodeIf that needs to close it's tree node.
	 */
	public void close(Object userObject) {

		collapse(userObject);

		_tree.clearSelection();
		((NavPanel) _panel).putDialog(null);

		if (userObject instanceof NavTreeNodeIf) {

			NavTreeNode rootNode = ((NavTreeNodeIf) userObject)
					.getTreeNode();

			rootNode.removeAllChildren();
		}

		// Selecting the root again clears the dialog state through valueChanged.
		_tree.addSelectionPath(getTreePath(_rootNode.getUserObject()));
	}

	/**
	 * Collapse Tree node.
	 * @param userObject
	 *            a NavTreeNodeIf that needs to collapse it's tree node.
	 */
	public void collapse(Object userObject) {

		if (userObject == null) {
			return;
		}

		TreePath treePath = getTreePath(userObject);

		if ((treePath != null)) { // collapse
			_tree.collapsePath(treePath);
		}
	}

	/**
	 * Locates a tree node of the tree, given a TreePath of objects.
	 * @param treePath the path of objects to locate a tree node for.
	 * @return TreeNode the node found based on the id's supplied in treePath.
	 */
	public TreeNode getTreeNode(TreePath treePath) {

		Object txtObj[] = treePath.getPath();
		if (txtObj != null) {

			String[] txtPath = new String[txtObj.length];

			for (int i = 0; i < txtObj.length; ++i) {
				txtPath[i] = txtObj[i].toString();
			}
			return getTreeNode(txtPath);
		}

		return null;
	}

	/**
	 * Locates the TreeNode for the given string path.
	 * @param path the String path to find within the tree nodes.
	 * @return TreeNode the node found. null if not found.
	 */
	public TreeNode getTreeNode(String[] path) {

		if (_rootNode == null) {
			return null;
		}

		TreeNode node = _rootNode;
		TreeNode tmpNode = null;

		// path[0] must name the root, so path must not be empty. Each level takes the first child
		// whose text matches. For example, {"root","dev","Ports"} finds Ports under dev. If a
		// level has no match, node stays where it is, and the final check usually returns null.
		if (!node.toString().equals(path[0])) {
			return null;
		}

		for (int i = 1; i < path.length; ++i) {

			Enumeration children = node.children();

			while (children.hasMoreElements()) {

				tmpNode = (TreeNode) children.nextElement();

				if (tmpNode.toString().equals(path[i])) {
					node = tmpNode;
					break;
				}
			}
		}

		return (node != null) && node.toString().equals(path[path.length - 1]) ? node
				: null;
	}

	/**
	 * Creates the fully qualified name for the tree node, including all parents and grandparents up the tree.
	 * @param userObject a NavTreeNodeIf object that defines the node in the Tree view.
	 * @return TreePath the TreePath required to identify the node on the tree.
	 */
	public TreePath getTreePath(Object userObject) {

		if (userObject == null) {
			return null;
		}

		Object objPath[] = null;

		if (userObject instanceof NavTreeNodeIf) {

			objPath = ((NavTreeNodeIf) userObject).getObjectPath();
		}

		TreePath treePath = null;

		if (objPath != null) {

			treePath = new TreePath(objPath);

			try {
				// Used only as a probe: an exception here marks the object path as unusable, and
				// null is returned.
				_tree.getRowForPath(treePath);
			} catch (Exception e) {
				return null;
			}
		}

		return treePath;
	}

	/**
	 * Selects/makes a tree node highlighted for the given userObject and all parents.
	 * @param userObject the user object of the DefaultMutableTreeNode to select.
	 * @param select true if select is required, false if it is to be deselected.
	 */
	public void selectTreeNode(Object userObject, boolean select) {

		TreePath treePath = getTreePath(userObject);

		if (treePath == null) {
			return;
		}

		if (select) {
			if (!_tree.isPathSelected(treePath)) {
				_tree.addSelectionPath(treePath);
			}
		} else {
			if (_tree.isPathSelected(treePath)) {
				_tree.removeSelectionPath(treePath);
			}
		}
	}

	/**
	 * Returns the JTree view object.
	 * @return JTree the JTree view object.
	 */
	public JTree getJTree() {
		return _tree;
	}

	// Replaces the current selection with the given path.
	public void makeSelection(TreePath treePath) {

		if (_tree == null) {
			return;
		}

		_tree.clearSelection();
		_tree.addSelectionPath(treePath);
	}

	public void clearSelection() {

		_tree.clearSelection();
	}

	/**
	 * Adds menu items to the NavTree node (DeviceManager) supplied.
	 * 
	 * @param dmNode
	 *            the dmNode to add all the dms to it's children.
	 * @param peChildren
	 *            all available physical elements to include in the menu.
	 */
	public synchronized void addMenuChildren(DefaultMutableTreeNode dmNode,
			Array peChildren) {

		DeviceManager dm = (DeviceManager) dmNode.getUserObject();

		CommandDispatcher dispatcher = dm.getCommandDispatcher();
		if (dispatcher == null) {
			return;
		}

		if (dispatcher instanceof DmXmlCommandDispatcher) {
			buildMenuChildrenXML(dm, peChildren, null);
		} else {

			ResourceBundle resources = dispatcher.getResources();
			try {
				StringTokenizer st = new StringTokenizer(resources
						.getString("menubar"), " ");

				int placement = 0;

				while (st.hasMoreTokens()) {
					placement = buildMenuChildren(dm, st.nextToken(),
							resources, peChildren, null, placement);
				}
			} catch (MissingResourceException mre) {
			}
		}
	}

	/**
	 * Adds tree nodes for the dialog menu items of the given device manager.
	 * 
	 * @param dm
	 *            the device manager root device.
	 * @param menuReference
	 *            the menu code to look up in the resources.
	 * @param resources
	 *            the device resources.
	 * @param peChildren - all available PhysicalElements and their tree objects (if any).
	 *            
	 * @param paths - paths required to get to this menu item
	 *            
	 * @param placement - index location giving the ordering in which the menu 
	 *            entries appear
	 * @return the next placement index.
	 */
	synchronized int buildMenuChildren(DeviceManager dm,
			String menuReference, ResourceBundle resources, Array peChildren,
			String[] paths, int placement) {

		// Resource keys, shown for a menu code "ports": "menu.ports" or a gated "menu.ports.menu"
		// lists child menu codes. Otherwise, a dialog item is built from "menu.ports.method" (or
		// "method1"), ".label", ".selectionClass" and ".selectionVersion".
		StringBuffer prop = new StringBuffer("menu.");
		prop.append(menuReference);

		String property = null;
		try {
			property = resources.getString(prop.toString());
		} catch (MissingResourceException mre) {
		}

		if (property == null) {

			prop.append(".menu");

			try {
				property = resources.getString(prop.toString());
			} catch (MissingResourceException mre) {
				property = null;
			}
			

			if (property != null) {

				boolean matchedVersion = DmUtil.checkVersionAndType(dm,
						"menu.", menuReference, resources, null);
				int isKey = 0;

				// is this a virtual device?
				PhysicalElement peKey = null;
				if (DmId.isAlteon(dm.getDeviceName())) {
					peKey = dm.getRootElement();
				}
				isKey = DmUtil.isKeySet("menu.", menuReference, resources, peKey);

				// A ".menu" list is used only when the device matches the version and type and the
				// key is set for it. For devices with an Alteon-style name, the key is checked
				// against the root element.
				if (!matchedVersion || isKey == 0)
					property = null;
			}

			if (property == null) {
				if (checkMethodType("menu.", menuReference, resources)) {

					boolean matchedVersion = DmUtil.checkVersionAndType(dm,
							"menu.", menuReference, resources, null);
					if (!matchedVersion)
						return placement;

					prop = new StringBuffer("menu.");
					prop.append(menuReference);
					prop.append(".selectionClass");

					String selectionClass = null;
					try {
						selectionClass = resources.getString(prop.toString());
					} catch (MissingResourceException mre) {
					}

					Class selectionType;

					// Without a selectionClass, or with one that cannot be loaded, the item
					// applies only to elements of the root element's class.
					if (selectionClass == null)
						selectionType = dm.getRootElement().getClass();
					else {
						try {
							selectionType = Class.forName(selectionClass);
						} catch (ClassNotFoundException e) {
							selectionType = dm.getRootElement().getClass();
						}
					}

					prop = new StringBuffer("menu.");
					prop.append(menuReference);
					prop.append(".label");

					String label = null;
					try {
						label = resources.getString(prop.toString());
					} catch (MissingResourceException mre) {
					}
					if (label != null) {

						int mnem = label.lastIndexOf('&');
						if (mnem != -1) {
							label = Util.removeMnemonic(label, mnem);
						}
					}

					for (int i = 0; i < peChildren.size(); i++) {

						PhysicalElement pe = (PhysicalElement) peChildren
								.elementAt(i);
						

						NavTreeNodeIf navPe = pe;
						
						Class peClass = pe.getClass();

						if (!selectionType.isAssignableFrom(peClass))
							continue;

						if (pe.isSelectable() == false)
							continue;

						if (navPe.isTreeNode() == false)
							continue;

						prop = new StringBuffer("menu.");
						prop.append(menuReference);
						prop.append(".selectionVersion");

						String selectionVersion = null;
						try {
							selectionVersion = resources.getString(prop
									.toString());
						} catch (MissingResourceException mre) {
						}

						if ((selectionVersion != null)
								&& !DmUtil.checkMenuVersionMatch(pe,
										selectionVersion))
							continue;

						String method = DmUtil.getMethodForPhysicalElement(pe,
								resources, menuReference);

						if (method == null)
							continue;

						// The dialogAction prefixes are stripped, so the node keeps only the
						// dialog name.
						if (method.startsWith(DIALOGACTION)) {
							method = method.substring(DIALOGACTION.length());
						} else if (method.startsWith(SELECTEDDIALOGACTION)) {
							method = method.substring(SELECTEDDIALOGACTION
									.length());
						}

						DefaultMutableTreeNode peRoot = navPe.getTreeNode();
						boolean newParent = true;

						// create any missing parent menu nodes
						if (paths != null) {
							for (int p = 0; p < paths.length; ++p) {

								Enumeration children = peRoot.children();
								boolean foundMatch = false;

								while (children.hasMoreElements()) {

									DefaultMutableTreeNode child = (DefaultMutableTreeNode) children
											.nextElement();

									if (child.toString().equals(paths[p])) {
										newParent = false;
										peRoot = child;
										foundMatch = true;
										break;
									}
								}

								// The first missing menu level is created together with all levels
								// below it. Only when the whole path is new and this is the first
								// element (i == 0) is it inserted at placement, which keeps
								// top-level groups in resource order. Other nodes are appended.
								if (!foundMatch) {
									for (int n = p; n < paths.length; ++n) {

										GenericNavTreeUserObject userObject = new GenericNavTreeUserObject(
												dm.getDeviceName(), pe, null,
												paths[n]);

										if ((newParent == true) && (i == 0)) {
											
											peRoot = addChild(peRoot, userObject, placement++);
										} else {
											peRoot = addChild(peRoot, userObject);
										}
									}
									break;
								}
							}
						}

						GenericNavTreeUserObject userObject = new GenericNavTreeUserObject(
								dm.getDeviceName(), pe, method,
								label == null ? method : label);


						addChild(peRoot, userObject);
					}
				}

				return placement;
			}
		}

		// Reached when "menu.<code>" was found. The label extends the path for its child items,
		// and the codes are built in order.
		String[] currentPaths = paths;

		prop = new StringBuffer("menu.");
		prop.append(menuReference);
		prop.append(".label");

		String label = null;

		try {
			label = resources.getString(prop.toString());
		} catch (MissingResourceException mre) {
		}

		if (label != null) {

			int mnem = label.lastIndexOf('&');
			if (mnem != -1) {
				label = Util.removeMnemonic(label, mnem);
			}

			// append this menu's label to the path of its items
			if (paths != null) {
				currentPaths = new String[paths.length + 1];
				System.arraycopy(paths, 0, currentPaths, 0, paths.length);
			} else {
				currentPaths = new String[1];
			}
			currentPaths[currentPaths.length - 1] = label;
		}

		StringTokenizer st = new StringTokenizer(property, " ");

		while (st.hasMoreTokens()) {

			String token = st.nextToken();

			// "-" marks a separator, and separators have no tree node.
			if (token.equals("-")) // skip line
				continue;

			placement = buildMenuChildren(dm, token, resources, peChildren,
					currentPaths, placement);
		}

		return placement;
	}

	/**
	 * Menus of XML command dispatchers are not added to the tree.
	 * 
	 * @param deviceManager
	 *            the device manager root device.
	 * @param elements
	 *            all available PhysicalElements and their tree objects (if
	 *            any).
	 */
	synchronized void buildMenuChildrenXML(DeviceManager deviceManager,
			Array elements, String[] paths) {
	}

	/**
	 * Checks whether the method of the given menu item opens a dialog.
	 * 
	 * @param prefix
	 *            the resource key prefix.
	 * @param menu
	 *            the menu code.
	 * @param resources
	 *            the device resources.
	 * @return true if the method is a dialog action.
	 */
	boolean checkMethodType(String prefix, String menu, ResourceBundle resources) {

		StringBuffer prop = new StringBuffer(prefix);
		prop.append(menu);
		prop.append(".method");

		String method = null;
		try {
			method = resources.getString(prop.toString());
		} catch (MissingResourceException mre) {
		}

		// ".method1" is the fallback when ".method" is missing. Only methods with a dialog prefix
		// count.
		if (method == null) {

			prop.append("1");

			try {
				method = resources.getString(prop.toString());
			} catch (MissingResourceException mre) {
				method = null;
			}

			if (method == null)
				return false;
		}

		if (method.startsWith(DIALOGACTION)
				|| method.startsWith(SELECTEDDIALOGACTION)) {
			return true;
		}

		return false;
	}

	/**
	 * Finds the first default dialog method in the subtree of the node,
	 * selecting its physical element if needed.
	 * 
	 * @param node
	 *            the node to search from.
	 * @return the dialog method, or null if none was found.
	 */
	public String findDialogMethod(DefaultMutableTreeNode node) {

		// Breadth-first search, so the nearest dialog in the subtree wins.
		for (Enumeration e = node.breadthFirstEnumeration(); e
				.hasMoreElements();) {
			DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
			Object userObject = n.getUserObject();

			if (userObject == null || !(userObject instanceof NavTreeNodeIf)) {
				continue;
			}

			String dialogMethod = ((NavTreeNodeIf) userObject)
					.getDefaultDialogMethod();
			if (dialogMethod != null) {
				if (userObject instanceof GenericNavTreeUserObject) {
					PhysicalElement pe = ((GenericNavTreeUserObject) userObject)
							.getPhysicalElement();
					if (!pe.isSelected()) {
						DeviceManager dm = ((GenericNavTreeUserObject) userObject)
								.getDeviceManager();
						// Selecting the element in the device view keeps the view in step with the
						// dialog that is about to open.
						dm.getView().select(pe, true);
					}
				}
				return dialogMethod;
			}
		}
		return null;
	}

	
	/** Allow all nodes in the currently selected tree to collapse.
	 * 
	 */
	public void collapseAll() {
		collapseOrexpandAllSelection(false);
	}
	
	/** Expand all nodes in the tree for the selected nodes.
	 * 
	 */
	public void expandAll() {
		collapseOrexpandAllSelection(true);
	}
	
	
	/** Expand or collapse all items in the tree for the selected nodes.
	 * @param expand - if true expand all, if false collapse all of the selected tree nodes.
	 * 
	 */
	private void collapseOrexpandAllSelection(boolean expand) {
		TreePath[] paths = _tree.getSelectionPaths();

		if (paths != null) {
			for (int i = 0; i < paths.length; ++i) {
			
				DefaultMutableTreeNode currentNode;

				currentNode = (DefaultMutableTreeNode) paths[i]
						.getLastPathComponent();

				
				// Post-order enumeration visits descendants before their ancestors.
				for (Enumeration e = currentNode.depthFirstEnumeration(); e
						.hasMoreElements();) {
					DefaultMutableTreeNode n = (DefaultMutableTreeNode) e
							.nextElement();
					
					TreePath collapseOrexpandPath = getTreePath(n
							.getUserObject());
					if (expand) {
						if (!_tree.isExpanded(collapseOrexpandPath))
						_tree.expandPath(collapseOrexpandPath);
					}
					else {
						if (_tree.isExpanded(collapseOrexpandPath))
							_tree.collapsePath(collapseOrexpandPath);
					}					
				}
			}
		}
	}
	
	/** NavTreeSub extends JTree.
	 * It defines methods to provide a tooltip that appears for every tree node based on the
	 * user object of the current tree node. 
	 * Both methods found here are implemented for the JTree to display the tooltip
	 * in the place of the tree node, and to display tree node tooltips.
	 */
	static class NavTreeSub extends JTree {

		private final NavTree navTree;

		public NavTreeSub(NavTree navTree, TreeModel dtm) {

			super(dtm);
			this.navTree = navTree;
		}

		/** Returns the user object tool tip to be displayed.
		 * Only returns tool tips associated with user objects that implement NavTreeNodeIf.
		 * Otherwise, the default tool tip is null.
		 * @param event the event (a mouse event) that causes the tool tip to be shown.
		 * @see #getToolTipLocation(MouseEvent)
		 * @see NavTreeNodeIf
		 */
		public String getToolTipText(MouseEvent event) {

			String toolTip = null;

			Point p = event.getPoint();
			// The closest row is used, so the tooltip follows the row across its full height.
			int selRow = getClosestRowForLocation(p.x, p.y);

			TreePath treePath = navTree._tree.getPathForRow(selRow);

			DefaultMutableTreeNode lastPath = (DefaultMutableTreeNode) navTree
					.getTreeNode(treePath);


			Object userObject = lastPath.getUserObject();

			DefaultTreeCellRenderer renderer = (DefaultTreeCellRenderer) navTree._tree
					.getCellRenderer();

			if (userObject instanceof NavTreeNodeIf) {

				navTree._tree.setToolTipText(((NavTreeNodeIf) userObject)
						.getToolTip());
				// The renderer keeps the text so that getToolTipLocation can tell whether a tip is
				// present.
				renderer.setToolTipText(((NavTreeNodeIf) userObject)
						.getToolTip());
				toolTip = renderer.getToolTipText();
			} else {

				navTree._tree.setToolTipText(null);
				renderer.setToolTipText(null);
			}

			return toolTip;
		}

		/**
		 * Places the tool tip at the row nearest to the mouse, or returns null
		 * when there is no tool tip.
		 */
		public Point getToolTipLocation(MouseEvent event) {

			Point theLoc = event.getPoint();

			DefaultTreeCellRenderer renderer = (DefaultTreeCellRenderer) navTree._tree
					.getCellRenderer();

			if (renderer.getToolTipText() != null) {
				int row = navTree._tree.getClosestRowForLocation(theLoc.x,
						theLoc.y);

				if (row >= 0) {
					Rectangle pathBounds = navTree._tree.getRowBounds(row);

					if (pathBounds != null) {
						// The tip is placed at the top of the row, shifted right by 17 pixels.
						theLoc.x = pathBounds.x + 17;
						theLoc.y = pathBounds.y;
						return theLoc;
					}
				}
			}

			return null;
		}
	}

}
