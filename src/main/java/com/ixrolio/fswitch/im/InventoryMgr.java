/*
 * Shows a network inventory as a tree of device families and their inventories, with table views
 * on the right and topology highlighting on a graph view. init fills the data once, from a
 * serialized .inv file or from network discovery through ImDiscover on a small thread pool. Open,
 * save, reload and close all go through ImDiscover and then rebuild the tree from it.
 * _bSaveInvFile records whether the shown data matches a file, and closeAction uses it to prompt
 * before closing. Tree selection decides which tabs, menu items, file-transfer dialogs and
 * topology drawing apply.
 */
package com.ixrolio.fswitch.im;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.TabbedViewFrame;
import com.ixrolio.fswitch.lib.graph.GraphView;
import com.ixrolio.fswitch.lib.osm.DataObjectTableModel;
import com.ixrolio.fswitch.lib.osm.ShowTopologyIf;
import com.ixrolio.fswitch.lib.osm.ViewManagementIf;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.ThreadPool;
import com.ixrolio.fswitch.tm.TopologyManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

// Inventory Manager class.
public class InventoryMgr extends TabbedViewFrame {
    /**
     * Returns the title used for the frame and for every dialog it opens.
     */
    static public String getMgrName() {
		return _MgrName;
	}

	static final String _MgrName = "File/Inventory Manager";
    
    /**
     * Number of threads in the pool that runs discovery and reloads.
     */
    protected static final int      _MaxPoolSize   = 3;
    /**
     * Handed to the superclass; getDataObjectTableModel and getDataObjectTableModelAt cast the
     * table models to this type.
     */
    protected static final String   _ClassName     = "com.ixrolio.fswitch.lib.osm.DataObjectTableModel";
    protected static final int      _TreeRowHeight = 18;
    protected static final Dimension _TreeDimension = new Dimension(190, 0);
    protected static final Color    _DefaultColor  = Color.blue;
    /**
     * Read once from the look-and-feel defaults when the class loads; the tree renderer applies it
     * to every cell.
     */
    protected static Font           _normalFont = (Font)UIManager.getDefaults().get("Tree.font");

    /**
     * Created in init and shut down in closeAction, so it is null before init runs.
     */
    protected ThreadPool            _threadPool;
    protected ImDiscover            _discover;          // Inventory discover
    protected DownloadDialog        _dnldFileDialog;
    protected UploadDialog	    _upldFileDialog; 
    protected BSDownloadDialog      _bsFileTransferDlg;
    protected BSUploadDialog	    _bsUpldFileDialog;
	
    /**
     * True only when the tree holds exactly what was loaded from or saved to one file. It is set
     * false when data comes from the network or is appended to, and closeAction asks to save while
     * it is false.
     */
    boolean
	_bSaveInvFile = false;

    
    // Constructor
    public InventoryMgr(GraphView view) {
		super(_MgrName, 
			  "/com/ixrolio/fswitch/im/im_ui.properties",
			  view, _ClassName);
    }

    /**
     * Walks the selection path from the selected node up toward the root and returns the nearest
     * DeviceFamily. Selecting an inventory under a family returns that family. Returns null when
     * nothing is selected or no node on the path holds a family.
     */
    protected DeviceFamily getSelectedDeviceFamily() {
		TreePath treePath = _tree.getSelectionPath();
		if (treePath == null) {
			return null;
		}

		DeviceFamily family = null;
		for (int i = treePath.getPathCount() - 1; i >= 0; i--) {
			DefaultMutableTreeNode node = 
				(DefaultMutableTreeNode) treePath.getPathComponent(i);
			Object userObj = node.getUserObject();
			if (userObj instanceof DeviceFamily) {
				family = (DeviceFamily) userObj;
				break;
			}
		}

		return family;
    }

    /**
     * Adds one node per family from the discovered map, in the map's iteration order, with one
     * child per inventory. It only appends to _top, so loadStat and reload remove the old children
     * first to avoid duplicates.
     */
    protected void buildInvTree() { // Add all device families
		Iterator familyIt = _discover.getDeviceFamilies().entrySet().iterator();
		while (familyIt.hasNext()) {
			Map.Entry me = (Map.Entry) familyIt.next();
			DeviceFamily family = (DeviceFamily) me.getValue();
			DefaultMutableTreeNode node = 
				new DefaultMutableTreeNode(family);
			
			Object[] rows = family.getInventories();
			for (int i=0; i<rows.length; i++) {
				node.add(new DefaultMutableTreeNode(rows[i]));
			}
			
			_top.add(node);
		}
		
		_tree.setRowHeight(_TreeRowHeight);
		// Expands the root so the family nodes are visible right away.
		_tree.expandRow(0);
		
        _tree.setCellRenderer(new InventoryTreeCellRenderer(this));
    }

    public void buildTree() { // Build a tree view
		// The superclass creates the root with this label before the families are added under it.
		super.buildTree("Device Families");
		buildInvTree();
    }

    // Return the component of tree view.
    public JComponent buildTreeView() {
		JComponent c = super.buildTreeView();
		// Fixes the preferred width of the tree pane at 190 pixels.
		c.setPreferredSize(_TreeDimension);
		return c;
    }
   
    /**
     * Offers Yes/No/Cancel only while the data is unsaved. Cancel keeps the window open. Yes
     * saves, and still keeps the window open if the save dialog was cancelled or the save failed,
     * because _bSaveInvFile then stays false. No closes and drops the data. The pool is shut down
     * before the superclass closes the frame.
     */
    public void closeAction() {
		if (!_bSaveInvFile) {
			// Check if the current inventory data has been saved
			int	option = 
				JOptionPane.showConfirmDialog(this, 
											  "The current inventory has not been saved.\nDo you want to save the current inventory?",
											  _MgrName, 
											  JOptionPane.YES_NO_CANCEL_OPTION);
			if (option == JOptionPane.CANCEL_OPTION) {
				return;
			} else if (option == JOptionPane.YES_OPTION) {
				saveAction();
				if (!_bSaveInvFile) {
					return;
				}
			}
		}

		_threadPool.close();
		super.closeAction();
    }

    /**
     * A node whose user object implements ShowTopologyIf draws its own part of the topology in
     * blue on the graph model. Any other node falls back to the generic drawing in black.
     */
    public void decideTopoAction(DefaultMutableTreeNode node) {
		if (node.getUserObject() instanceof ShowTopologyIf) {
			((ShowTopologyIf) node.getUserObject()).showTopology(_graphView.getModel(),
																 _DefaultColor);
		} else {
			showTopo(Color.black);
		}
	}
    
    private DataObjectTableModel getDataObjectTableModel() {
		return (DataObjectTableModel)getTableModel();
    }

    private DataObjectTableModel getDataObjectTableModelAt(int idx) {
		return (DataObjectTableModel)getTableModelAt(idx);
    }

    public ThreadPool getThreads() {
	return _threadPool;
    }
    
    /**
     * Sets the icon by platform and creates the pool and the discoverer, which the loading and
     * discovery below depend on. There are three paths. With trace 'i' on and "Yes", the local
     * cache file is loaded. Answering "No" to the query asks for an .inv file; a chosen file is
     * loaded and counts as saved, and a cancelled dialog falls back to discovery. Otherwise
     * discovery runs on the pool so the frame stays responsive, and the data counts as unsaved.
     */
    public void init() throws Exception {
		if (System.getProperty("os.name").startsWith("Win")) {
			_icon = Util.loadIcon("bitmaps/Rtrman20.gif");
		} else {
			_icon = Util.loadIcon("bitmaps/Rtrman48.gif");
		}
		this.setIconImage(_icon.getImage());
		
		_threadPool = new ThreadPool("IM Thread Pool", _MaxPoolSize);
	
		_discover = new ImDiscover(this);
	
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE); // Handle WINDOW_CLOSING ourself
		super.init();

		// debug section
		if (
			BrowserFrame.isTrace('i') 
			&&
			JOptionPane.showConfirmDialog(this, 
										  "Read from cache?", 
										  this.getTitle(), 
										  JOptionPane.YES_NO_OPTION)
			==
			JOptionPane.YES_OPTION
			){
			// The cache name is relative, so it resolves against the process working directory.
			_bSaveInvFile = true;
			loadStat(_debugFileName, true);
		} else if (
				   JOptionPane.showConfirmDialog(this, 
												 "Query Inventory list base on the nodes in Topology Map?\nSelect \"No\" for open previously saved Inventory File?",
												 this.getTitle(), 
												 JOptionPane.YES_NO_OPTION)
				   ==
				   JOptionPane.NO_OPTION) {
			// Open *.inv file
			FileDialog 	fileDlg = new FileDialog(this, _MgrName, FileDialog.LOAD);
			fileDlg.setFile("*.inv");
			fileDlg.show();	
			String		_fileName = fileDlg.getFile();
			if (_fileName != null) {
				_bSaveInvFile = true;
				loadStat(fileDlg.getDirectory() + java.io.File.separator + _fileName, true);
			} else {
				JOptionPane.showMessageDialog(this,
											  "Will Query the Inventory list from the network.",
											  this.getTitle(),
											  JOptionPane.INFORMATION_MESSAGE);
				_bSaveInvFile = false;
				_threadPool.execute(
									new Runnable() {
											public void run() {
												setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
												setStatus("Getting inventory ...", false);
												_discover.discover();
												setCursor(Cursor.getDefaultCursor());
											}
										}
									);
			}
		} else {
			_bSaveInvFile = false;
			_threadPool.execute(
								new Runnable() {
										public void run() {
											setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
											setStatus("Getting inventory ...", false);
											_discover.discover();
											setCursor(Cursor.getDefaultCursor());
										}
									}
								);
		}
    }

    /**
     * Deserializes the file into the discoverer, which either replaces or appends depending on
     * bClearAll. Then it empties the tree, clears the tables and rebuilds the tree from the
     * discoverer. A missing file only sets the status. Any other exception shows a dialog, and in
     * that case the tree is left as it was. The streams are closed afterward on both paths, and
     * the cursor is restored.
     */
    protected void loadStat(String fileName,
							boolean bClearAll) {
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		setStatus("Loading from file: " + fileName + " ...", false);
		ObjectInputStream objStr = null;
		FileInputStream fileStr = null;
		try {
			fileStr = new FileInputStream(fileName);
			objStr = new ObjectInputStream(fileStr);
			_discover.loadData(objStr, bClearAll);
			objStr.close();
			// Nulled after a successful close so the cleanup below does not close it a second
			// time.
			objStr = null;
			// reinitial the inventory tree
			DefaultTreeModel tm          = (DefaultTreeModel) _tree.getModel();
			_top.removeAllChildren();
			// Makes the JTree drop the removed nodes before buildInvTree adds new ones.
			tm.reload();
			this.clearView(); // Clear the tables in view panel
			buildInvTree();
			if (bClearAll) {
				setStatus("Completed loading " + fileName, true);
			} else {
				setStatus("Appended " + fileName, true);
			}
		} catch (FileNotFoundException e)
	    {
			System.out.println(fileName + " is not found");
			setStatus(fileName + " is not found", true);
	    }
		catch (Exception e)
	    {
			System.out.println(fileName + ": " + e);
			JOptionPane.showMessageDialog(this, 
										  "Loading inventory file \"" + fileName + "\",\n"
										  + "got exception: " + e + "\n\n"
										  + "It could be an old inventory file that\n"
										  + "is not compatible with current Inventory Manager.",
										  this.getTitle(),
										  JOptionPane.INFORMATION_MESSAGE);
			setStatus(" ", true);
	    }
		
		try {
			if (objStr != null)	objStr.close();
			if (fileStr != null) fileStr.close();
		} catch (IOException e) {}
		setCursor(Cursor.getDefaultCursor());
    }
    
    /**
     * Yes appends the file to the current data; as the message states, existing nodes with the
     * same IP keep their data. The result is marked unsaved because it no longer matches any
     * single file. No replaces the data and marks it saved. Cancel, or a cancelled file dialog,
     * changes nothing.
     */
    public void openAction() {
		// open file
		FileDialog 	fileDlg = new FileDialog(this, _MgrName, FileDialog.LOAD);
		fileDlg.setFile("*.inv");
		fileDlg.show();	
		String		_fileName = fileDlg.getFile();
		if (_fileName != null) {
			// Ask if keep current data
			boolean		bClearAll = true;
			int			option = 
				JOptionPane.showConfirmDialog(this, 
											  "Keep current inventory data?\n\n"
											  + "If yes, the current inventory data will stay.\n"
											  + "Please note that for the same node (ip address),\n"
											  + "the newly loaded inventory for that node will be ignored\n"
											  + "and will NOT override the current one.\n\n", 
											  _MgrName, 
											  JOptionPane.YES_NO_CANCEL_OPTION);
			if (option == JOptionPane.CANCEL_OPTION) {
				return;
			} else if (option == JOptionPane.YES_OPTION) {
				bClearAll = false;
				_bSaveInvFile = false;
			} else {
				_bSaveInvFile = true;
			}
			
			loadStat(fileDlg.getDirectory() + java.io.File.separator + _fileName, bClearAll);
		}
    }

    /**
     * Runs on a pool thread. Clearing the tree, the tables and the families is done on the event
     * thread through invokeAndWait, which also makes discovery start only after the clearing has
     * finished. If invokeAndWait throws, the error is only logged and discovery still runs.
     */
    public void reload() {
		_bSaveInvFile = false;
		_threadPool.execute(
							new Runnable() {
									public void run() {
										setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
										setStatus("Reloading ...", false);
										try {
											SwingUtilities.invokeAndWait(new Runnable() {
													public void run() {
														DefaultTreeModel tm = (DefaultTreeModel) _tree.getModel();
														_top.removeAllChildren();
														tm.reload();
														clearView(); // Clear the tables in view panel
														_discover.clearDeviceFamilies();
														buildInvTree();
													}
												});
										} catch (Exception e) {
											System.out.println("reload: " + e);
										}
										_discover.discover();
										setStatus("Finish", true);
										setCursor(Cursor.getDefaultCursor());
									}
								}
							);
    }

    /**
     * Serializes the discoverer's data to the chosen file. The flag becomes true only after the
     * stream closes without error, so closeAction can tell whether a save it triggered succeeded.
     * The finally block closes the file stream even when building the ObjectOutputStream failed.
     */
    public void saveAction() {
		// Save file
		FileDialog 	fileDlg = new FileDialog(this, _MgrName, FileDialog.SAVE);
		fileDlg.setFile("*.inv");
		fileDlg.show();	
		String		_fileName = fileDlg.getFile();
		if (_fileName != null) {
			FileOutputStream fileStr = null;
			try {
				fileStr = new FileOutputStream(fileDlg.getDirectory() + java.io.File.separator + _fileName);
				ObjectOutputStream objStr = 
					new ObjectOutputStream(fileStr);
				_discover.saveData(objStr);
				objStr.flush();
				objStr.close();
				_bSaveInvFile = true;
			}
			catch (Exception e)
			{
				System.out.println("saveAction: " + e);
				Util.errorMessage(this, "Saving inventory file \"" + _fileName + "\" failed:\n" + e);
			}
			finally
			{
				try {
					if (fileStr != null) fileStr.close();
				} catch (IOException e) {}
			}
		}
    }

    /**
     * Exports the same data as text through the discoverer's CSV writer to an .icsv file. It
     * leaves _bSaveInvFile unchanged, so a CSV export does not count as saving the inventory.
     */
    public void saveCsvFileAction() {
		// Save the inventory data into a file with comma separated value format
		FileDialog 	fileDlg = new FileDialog(this, _MgrName, FileDialog.SAVE);
		fileDlg.setFile("*.icsv");
		fileDlg.show();	
		String		_fileName = fileDlg.getFile();
		if (_fileName != null) {
			FileOutputStream os = null;
			try {
				os = new FileOutputStream(fileDlg.getDirectory() + java.io.File.separator + _fileName);
				PrintWriter pw = new PrintWriter(os);
				_discover.saveCsvData(pw);
				pw.close();
			}
			catch (Exception e)
			{
				System.out.println("saveCsvFileAction: " + e);
				Util.errorMessage(this, "Saving CSV file \"" + _fileName + "\" failed:\n" + e);
			}
			finally
			{
				try {
					if (os != null) os.close();
				} catch (IOException e) {}
			}
		}
    }

    /**
     * A user object implementing ViewManagementIf builds its own tabs;
     * Passport1kHardwareInventory.setView, for example, installs Chassis and Card tabs. Other
     * nodes get the default views. VT is enabled only for nodes that can draw topology. The graph
     * is then redrawn according to the highlight setting.
     */
    public void selectTreeNode(TreePath path) {
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
		if (node.getUserObject() instanceof ViewManagementIf) {
			((ViewManagementIf) node.getUserObject()).setView(this);
		} else {
			this.setViews();
		}
		if (node.getUserObject() instanceof ShowTopologyIf) {
			enableItem("VT", true);
		}
		
		if (isHighlightTopology()) {
			showTopoAction(true);
		} else {
			showTopoAction(false);
		}
    }
    
    public void showTopoAction(boolean on) {
		// Resets the graph, passing !on, before anything is drawn. When highlighting is on and
		// nothing is selected, the method returns before update is called.
		_graphView.getModel().resetGraph(!on);
	
		if (on) {
			TreePath path = _tree.getSelectionPath();
			if (path == null) return;
			
			decideTopoAction((DefaultMutableTreeNode) path.getLastPathComponent());
		}
		
		_graphView.update();
    }
    
	public void stateChanged(ChangeEvent e)     {
		super.stateChanged(e);
	}
    
    public void tableChanged(TableModelEvent e) {
    }

    public void undoTableAction() {
		// Discards the pending edits in the current table model.
		_tableModel.resetChanges(true);
    }

	/**
	 * Disables all seven item codes and removes the topology legend before the superclass handles
	 * the event, so nothing stays enabled from the previous selection.
	 */
	public void valueChanged(TreeSelectionEvent e) {
		String items[] = {"EI", "ED", "EC", "EP", "EU",
                          "Ei", "VT"};
		for(int i = 0; i < items.length; i++) {
    		enableItem(items[i], false);
		}
		TopologyManager._Instance.removeLegend();
		
		DeviceFamily family = getSelectedDeviceFamily();
		
		// Only enable "Download File to Device(s)" & "Upload File from Device(s)"
		// for Passport 8000 and BayStack devices.
		String	familyStr = "";
		// With no family the string stays empty, so both comparisons below fail and no null is
		// dereferenced.
		if (family != null) familyStr = family.toString();
		// Matches the family's exact toString text; any other family, or none, disables both
		// transfer items.
		if (familyStr.equals("Passport 8000") || familyStr.equals("BayStack")) {
			enableItem("AD", true);
			enableItem("AU", true);
		} else {
			enableItem("AD", false);
			enableItem("AU", false);
		}
		
		super.valueChanged(e);
    }
    
    /**
     * Each family kind has one dialog, created on first use and then reused. updateDlg points it
     * at the currently selected family. Families other than the two named ones do nothing.
     */
    public void DownloadAction() {
		DeviceFamily family = getSelectedDeviceFamily();
		String		familyStr = "";
		if (family != null) familyStr = family.toString();
		
		if (familyStr.equals("Passport 8000")) {
			if (_dnldFileDialog == null) {
				_dnldFileDialog = new DownloadDialog(this, family, " - Download File to Device(s)");
			} else {
				_dnldFileDialog.updateDlg(family);
			}
			_dnldFileDialog.setVisible(true);
		} else if (familyStr.equals("BayStack")) {
			if (_bsFileTransferDlg == null) {
				_bsFileTransferDlg = 
					new BSDownloadDialog(this, family, 
										 " - Download Config/Image to Device");
			} else {
				_bsFileTransferDlg.updateDlg(family);
			}
			_bsFileTransferDlg.setVisible(true);
		}
    }
	
    /**
     * Follows the same pattern as DownloadAction, with separate upload dialogs for each family
     * kind.
     */
    public void UploadAction() {
		DeviceFamily family = getSelectedDeviceFamily();
		String		familyStr = "";
		if (family != null) familyStr = family.toString();
		
		if (familyStr.equals("Passport 8000")) {
			if (_upldFileDialog == null) {
				_upldFileDialog = 
					new UploadDialog(this, family, 
									 " - Upload File from Device(s)");
			} else {
				_upldFileDialog.updateDlg(family);
			}
			_upldFileDialog.setVisible(true);
		} else if (familyStr.equals("BayStack")) {
			if (_bsUpldFileDialog == null) {
				_bsUpldFileDialog = new BSUploadDialog(this, family,
													   " - Upload Config from Device(s)");
			} else {
				_bsUpldFileDialog.updateDlg(family);
			}
			_bsUpldFileDialog.setVisible(true);
		}
    }
	
    /**
     * Opens a chosen .cfg file in an external editor. On Windows the whole command is one string,
     * which is split on whitespace, so the path is quoted to keep paths containing spaces intact.
     * The separator is added only when the directory lacks one. Elsewhere, the argument array
     * keeps the path as a single argument to vi inside xterm. If the editor fails to launch, the
     * error is shown.
     */
    public void EditAction() {
		FileDialog 	fileDlg = 
			new FileDialog(this, _MgrName, FileDialog.LOAD);
		fileDlg.setFile("*.cfg");
		fileDlg.show();
		String 		fileName = fileDlg.getFile();
		
		if (fileName != null) {
			String 	editPrefix = "";
			String 	editFile = fileName;
			
			if (System.getProperty("os.name").startsWith("Win")) {
				editPrefix = "wordpad.exe ";
				if (fileDlg.getDirectory().endsWith(File.separator)) {
					editFile = "\"" + fileDlg.getDirectory() + fileName + "\"";
				} else {
					editFile = "\"" + fileDlg.getDirectory() + File.separator + fileName + "\"";
				}
			} else {
				editPrefix = "xterm -e vi ";
				editFile = fileDlg.getDirectory() + File.separator + fileName;
			}
			
			try {
				if (System.getProperty("os.name").startsWith("Win")) {
					Runtime.getRuntime().exec(editPrefix + editFile);
				} else {
					Runtime.getRuntime().exec(new String[] {"xterm", "-e", "vi", editFile});
				}
			} catch (Exception e) {
            	String  msg = 
					"Got exception when execute \"" + editPrefix + editFile 
					+ "\":\n" + e.getMessage()
					+ "\nPlease set proper environment path.";
            	System.out.println(msg);
            	Util.errorMessage(this, msg);
			}
		}
    }
	
    
    /**
     * Renders every tree cell with the default renderer but forces the font loaded from the
     * look-and-feel defaults.
     */
    static class InventoryTreeCellRenderer extends DefaultTreeCellRenderer implements TreeCellRenderer {
        private final InventoryMgr inventoryMgr;
		
        InventoryTreeCellRenderer(InventoryMgr inventoryMgr) {
            this.inventoryMgr = inventoryMgr;
        }

        public Component getTreeCellRendererComponent(JTree tree,
						      Object value, boolean sel, boolean exp, boolean leaf,
						      int row, boolean hasFocus) {
		    this.setFont(_normalFont);
		    DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;

		    return super.getTreeCellRendererComponent(tree, value, sel, exp, leaf, row, hasFocus);
		}
    }
    
	/**
	 * A relative name, resolved against the working directory when init loads it.
	 */
	private String	_debugFileName = "im_diag.dat";
}
