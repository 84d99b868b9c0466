package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.browser.LabeledViewFrame;
import com.ixrolio.fswitch.lib.graph.GraphView;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModel;
import com.ixrolio.fswitch.lib.osm.ShowTopologyIf;
import com.ixrolio.fswitch.lib.osm.TreeManagementIf;
import com.ixrolio.fswitch.lib.osm.ViewManagementIf;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.ThreadPool;
import com.ixrolio.fswitch.tm.Node;
import com.ixrolio.fswitch.tm.TopologyManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JComponent;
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

/**
 * Frame that lists the multicast protocols in a tree and shows their data in tables. Discovery
 * runs on the thread pool, and tree selection stays off until discovery has finished.
 */
public class MulticastMgr extends LabeledViewFrame
{
	/**
	 * Upper bound passed to the ThreadPool created in init.
	 */
	protected static final int _MaxPoolSize = 5;
	protected static final String _ClassName =
		DataObjectTableModel.class.getName();

	// Classes
	static class MulticastTreeCellRenderer extends DefaultTreeCellRenderer
		implements TreeCellRenderer
	{
		private final MulticastMgr owner;

		MulticastTreeCellRenderer(MulticastMgr owner)
		{
			this.owner = owner;
		}

		public Component getTreeCellRendererComponent(JTree tree,
										Object value, boolean isSelected,
										boolean expanded, boolean leaf,
										int row, boolean hasFocus)
		{
			// The renderer is one shared instance, so each call sets its font and icons again for
			// this row before the superclass paints it.
			setFont(_normalFont);

			// Assumes every tree node is a DefaultMutableTreeNode.
			DefaultMutableTreeNode curNode = (DefaultMutableTreeNode) value;

			if (leaf)
			{
				// Determine the appropriate leaf icon
				Icon icon =  null;

				if (curNode.getUserObject() instanceof ViewManagementIf)
				{
					icon = ((ViewManagementIf) curNode.
						getUserObject()).getIcon();
				}
				else if (curNode.getUserObject() instanceof TreeManagementIf)
				{
					icon = ((TreeManagementIf) curNode.
						getUserObject()).getLeafIcon();
				}
				else
				{
					icon = getDefaultLeafIcon();
				}

				// This must be set before the super call below, because the superclass picks the
				// leaf icon from the renderer's current setting.
				setLeafIcon(icon);

			}
			else // !leaf
			{
				// Determine the appropriate open and closed icons
				Icon openIcon = null;
				Icon closedIcon = null;

				if (curNode.getUserObject() instanceof TreeManagementIf)
				{
					TreeManagementIf tmi = (TreeManagementIf)
						curNode.getUserObject();
					openIcon =  tmi.getOpenIcon();
					closedIcon = tmi.getClosedIcon();
				}
				else
				{
					openIcon = _DefaultOpenIcon;
					closedIcon = _DefaultClosedIcon;
				}

				setOpenIcon(openIcon);
				setClosedIcon(closedIcon);
			}

			return super.getTreeCellRendererComponent(tree, value,
				isSelected, expanded, leaf, row, hasFocus);
		}

	}

	/**
	 * Runs on a pool thread. If any getProtocolData call throws, the status, cursor and selection
	 * steps after it do not run.
	 */
	protected class Discover implements Runnable
	{
		public void run()
		{
			try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			setStatus("Discovering ...", false);

			// VLAN data is fetched before the multicast protocols
			_vlan.getProtocolData();
			// Protocols are fetched in the order set in init, and each tree-managing protocol
			// updates its subtree right after its own data arrives.
			for (int i = 0; i < _multicastProtocols.length; ++i)
			{
				setStatus("Getting " + _multicastProtocols[i] + " ...", false);
				_multicastProtocols[i].getProtocolData();
				if (_multicastProtocols[i] instanceof TreeManagementIf)
				{
					((TreeManagementIf) _multicastProtocols[i]).
						updateTree((DefaultTreeModel) _tree.getModel());
				}
			}
			_auditor.audit(getMulticastNodes());
			setLastLoadTime();
			setCursor(Cursor.getDefaultCursor());
			// Tree selection is enabled only now, after every protocol has its data.
			turnOnTreeSelection();
			} finally {
				_discovering = false;
			}
		}

	}

	// Instance data
	protected ThreadPool _threadPool;
	/**
	 * Built lazily by getMulticastNodes. A null value means the map is rebuilt on the next call.
	 */
	protected Map _multicastNodes = null;
	/**
	 * True from the queuing of a Discover until it ends, so reload starts no second one.
	 */
	protected volatile boolean _discovering;

	// Protocol classes.
	protected MulticastProtocol[] _multicastProtocols;
	protected Vlan _vlan;
	protected MmAuditor _auditor;

	/**
	 * These indexes are positions in _multicastProtocols and must keep matching the array order in
	 * init.
	 */
	public static final int _Igmp = 0;
	public static final int _Dvmrp = 1;
	public static final int _PimSm = 2;
	public static final int _MRoute = 3;

	private String _debugFileName = "mm_diag.dat";

	public static final int _TreeRowHeight = 18;
	protected static final Dimension _TreeDimension =
		new Dimension(190, 0);

	protected static final Color _DefaultColor = Color.blue;
	protected static final Icon _DefaultOpenIcon = Util.loadIcon(
		"bitmaps/Open.gif");
	protected static final Icon _DefaultClosedIcon = Util.loadIcon(
		"bitmaps/netfolder20.gif");

	protected static Font _normalFont =
	       (Font) UIManager.getDefaults().get("Tree.font");

	protected JPanel _mapLegend;

	/*
	* Constructor for MulticastMgr.
	*/
	public MulticastMgr(GraphView view)
	{
		super("Multicast Manager", "/com/ixrolio/fswitch/mm/mm_ui.properties",
			view, _ClassName);
	}

	public void buildTree()
	{
		super.buildTree("Multicast Networks");

		// Selection stays off until Discover turns it back on.
		turnOffTreeSelection();

		for (int i = 0; i < _multicastProtocols.length; ++i)
		{
			// Add any protocols that want to add themselves to the tree.
			if (_multicastProtocols[i] instanceof TreeManagementIf)
			{
				_top.add(((TreeManagementIf) _multicastProtocols[i]).
					buildTree());
			}
		}

		_tree.setRowHeight(_TreeRowHeight);
		// Row 0 is the root, so expanding it shows the protocol subtrees.
		_tree.expandRow(0);

		_tree.setCellRenderer(new MulticastTreeCellRenderer(this));
	}

	/*
	* Construct the tree view.
	*/
	public JComponent buildTreeView()
	{
		JComponent chunk = super.buildTreeView();

		// Set preferred size of tree
		chunk.setPreferredSize(_TreeDimension);

		return chunk;
	}

	public void closeAction()
	{
		// The pool is closed before the frame's own close handling.
		_threadPool.close();

		super.closeAction();
	}

	// Default order is:
	//   if selected object is a ShowTopologyIf, then highlight it
	//   else highlight all nodes
	public void decideTopoAction(DefaultMutableTreeNode ptn)
	{
		// Intimate knowledge of the tree constructed by this application.
		if (ptn.getUserObject() instanceof ShowTopologyIf)
		{
			ShowTopologyIf topoObject =
				(ShowTopologyIf) ptn.getUserObject();
			// Only the selected object's nodes are highlighted, in _DefaultColor. Any other
			// selection shows all nodes in black.
			topoObject.showTopology(_graphView.getModel(), _DefaultColor);

			// The topology object knows the legend for the color
			// that it wants to use.
			JPanel legend = topoObject.getLegend();
			if (legend != null)
			{
				TopologyManager._Instance.addLegend(legend);
			}
		}
		else
		{
			showTopo(Color.black);
		}
	}

	public void deleteAction()
	{
	}

	/*
	* Dump method implementation which should be specific to a subclass.
	*/
	public void dumpAction() throws Exception
	{
		FileOutputStream fos = null;
		try
		{
			// Writes only the stream header to the file. Errors are printed and not rethrown,
			// despite the throws clause.
			fos = new FileOutputStream(_debugFileName);
			ObjectOutputStream s = new ObjectOutputStream(fos);

			s.flush();
			s.close();

		}
		catch (Exception e)
		{
			System.out.println("dumpAction: " + e);
		}
		finally
		{
			if (fos != null) try { fos.close(); } catch (Exception ce) {}
		}
	}

	/*
	* Look up a multicast node by its host address.
	*/
	public MulticastNode findMulticastNode(String sysAddr)
	{
		// Reads the field directly, so getMulticastNodes must have built the map since the last
		// reload. An unknown address gives null.
		return (MulticastNode) _multicastNodes.get(sysAddr);
	}

	// Open the route finder for the selected tree node.
	public void findRouteAction()
	{
		// Requires a selection, because getSelectionPath returns null when nothing is selected.
		DefaultMutableTreeNode ptn = (DefaultMutableTreeNode)
			_tree.getSelectionPath().getLastPathComponent();

		new FindRouteDialog(this, ptn.getUserObject()).setVisible(true);
	}

	private DataObjectTableModel getDataObjectTableModel()
	{
		return (DataObjectTableModel) getTableModel();
	}

	private DataObjectTableModel getDataObjectTableModelAt(int index)
	{
		return (DataObjectTableModel) getTableModelAt(index);
	}

	public Map getMulticastNodes()
	{
		if (_multicastNodes != null)
		{
			return _multicastNodes;
		}

		_multicastNodes = new HashMap();

		Node[] allNodes = Node.getNodes();
		String sysAddr = null;
		for (int i = 0; i < allNodes.length; i++)
		{
			// Only enabled nodes passing isAccelar8K are kept. If two nodes share a host address,
			// the later one replaces the earlier.
			if (allNodes[i].isEnabled() && allNodes[i].isAccelar8K())
			{
				sysAddr = allNodes[i].getHostAddress();
				_multicastNodes.put(sysAddr, new MulticastNode(allNodes[i]));
			}
		}

		return _multicastNodes;
	}

	// Index into the sequence of protocols.
	public MulticastProtocol getProtocol(int index)
	{
		// Use _Igmp, _Dvmrp, _PimSm or _MRoute. Other values are out of range.
		return _multicastProtocols[index];
	}

	public MulticastProtocol[] getProtocols()
	{
		return _multicastProtocols;
	}

	public ThreadPool getThreads()
	{
		return _threadPool;
	}

	public void init() throws Exception
	{
		// Windows gets the 20-pixel icon and other systems get the 48-pixel one.
		if (System.getProperty("os.name").startsWith("Win"))
		{
			_icon = Util.loadIcon("bitmaps/Mltman20.gif");
		}
		else
		{
			_icon = Util.loadIcon("bitmaps/Mltman48.gif");
		}

		setIconImage(_icon.getImage());

		_threadPool = new ThreadPool("MM Thread Pool", _MaxPoolSize);

		Igmp igmp = new Igmp(this);
		Dvmrp dvmrp = new Dvmrp(this);
		PimSm pimSm = new PimSm(this);
		MRoute mroute = new MRoute(this);

		// The order matches the _Igmp, _Dvmrp, _PimSm and _MRoute indexes.
		_multicastProtocols = new MulticastProtocol[] {
			igmp,
			dvmrp,
			pimSm,
			mroute
		};

		_vlan = new Vlan(this);
		_auditor = new MmAuditor(this);

		// The protocols and VLAN exist before super.init and before Discover, since buildTree and
		// Discover both iterate _multicastProtocols.
		super.init();

		// The session is passed on before Discover is queued.
		MmDiscover.getInstance().setSnmpSession(_session);

		_discovering = true;
		_threadPool.execute(new Discover());
	}

	public void insertAction()
	{
	}

	/**
	 * Reload drops the node map, resets the tree and table, and queues a fresh discovery. Unlike
	 * buildTree, it does not turn selection off.
	 */
	public void reload()
	{
		// A discovery still running is not run over by a second one.
		if (_discovering)
			return;

		// Force the get method to rebuild the map
		// in case the topology has changed, etc.
		_multicastNodes = null;

		// Reset the list
		((DefaultTreeModel) _tree.getModel()).reload();

		// Clear the table
		clearView();
		_auditor.clear();

		_discovering = true;
		_threadPool.execute(new Discover());
	}

	public void selectTreeNode(TreePath tp)
	{
		DefaultMutableTreeNode dmtn = (DefaultMutableTreeNode)
			tp.getLastPathComponent();

		// Update view
		if (dmtn.getUserObject() instanceof ViewManagementIf)
		{
			((ViewManagementIf) dmtn.getUserObject()).setView(this);
		}
		else
		{
			setViews();
		}

		if (dmtn.getUserObject() instanceof ShowTopologyIf)
		{
			// valueChanged disables "VT" on every selection change, so it is re-enabled only for
			// topology-capable objects.
			enableItem("VT", true);
		}

		// Show the topology if the button is up
		if (isHighlightTopology())
		{
			showTopoAction(true);
		}
		else
		{
			// Make sure no other nodes are highlighted
			showTopoAction(false);
		}
	}

	public void showAuditAction()
	{
		if (!_auditor.hasDiscrepancies())
			JOptionPane.showMessageDialog(this, "No discrepancies were found.", _appName, JOptionPane.INFORMATION_MESSAGE);
		else
			_auditor.showDiscrepancies();
	}

	/*
	* Special handling for showing topology for ShowTopologyIf instances
	*/
	public void showTopoAction(boolean turnOn)
	{
		// When nothing is selected, the graph is reset but _graphView.update is skipped.
		_graphView.getModel().resetGraph(!turnOn);

		if (turnOn)
		{
			TreePath tp = _tree.getSelectionPath();
			if (tp == null)
			{
				return;
			}

			decideTopoAction((DefaultMutableTreeNode) tp.getLastPathComponent());
		}

		_graphView.update();

	}

	public void stateChanged(ChangeEvent e)
	{
		enableItem("EC", false);
		enableItem("EP", false);
		enableItem("EU", false);
		enableItem("Ei", false);
	}

	public void tableChanged(TableModelEvent e)
	{
	}

	public void undoTableAction()
	{
		// After changes are reset there is nothing left to undo, so the edit items are disabled.
		_tableModel.resetChanges(true);

		enableItem("EU", false);
		enableItem("Ei", false);
	}

	public void valueChanged(TreeSelectionEvent e)
	{
		// Every action is disabled first. selectTreeNode re-enables what applies to the new
		// selection.
		String insertActions[] =
			new String[] { "EI", "ED", "EC", "EP", "EU", "Ei", "ER", "VT"};
		for (int i = 0; i < insertActions.length; i++)
		{
			enableItem(insertActions[i], false);
		}

		// Remove the legend for the topology.
		TopologyManager._Instance.removeLegend();

		super.valueChanged(e);
	}

}
