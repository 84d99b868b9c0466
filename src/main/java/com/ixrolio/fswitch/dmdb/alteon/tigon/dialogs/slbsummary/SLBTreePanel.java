/*
 * Shows a server-load-balancing summary for one device as a tree table and keeps it updated by
 * polling. build() creates the root node, the SLBTreeTableModel and the JTreeTable, and picks the
 * mouse listener and model options from the device name and firmware version. get() loads static
 * data once, then starts a Swing Timer whose ticks call getDynamicData(). The toolbar buttons and
 * the poll-interval combo box both come back through actionPerformed. The poll interval and its
 * combo index are saved to and read from a Preferences node for each tab.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.slbsummary;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DMTrapLog;
import com.ixrolio.fswitch.dm.PEInfo;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.BackupGroup;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.BackupServer;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.RealGroup;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.RealServer;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.StatefullNodeInterface;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.VirtualServer;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.VirtualService;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.treetable.JTreeTable;
import com.ixrolio.fswitch.lib.ui.JComponentVista;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.PrintTitlePageNum;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.prefs.Preferences;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.Timer;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * Acts as the ActionListener for the status timer, the poll-interval combo box and every toolbar
 * button, and tells them apart by event source.
 */
public class SLBTreePanel extends DMPanel implements ActionListener {
	static ResourceBundle _dmResources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
	private JPanel _mainPanel;
	private SLBTreeTableModel _slbTreeTableModel;
	private JTreeTable _treeTable;
	/**
	 * This root is shared with the model and with StateRenderer, which reads its direction to
	 * choose icons.
	 */
	private SlbRootNode _root;
	// The timer used to get the status.
	protected Timer _statusTimer;
	// Initial interval mSecs;
	private int _initialInterval = 10 * 1000;
	/**
	 * The starting index into _intervals and _mSecsIntervals; index 3 selects 10000 ms, which
	 * matches the 10-second default above, and preferences may override both.
	 */
	private int _initialIndex = 3;
	private static final String _defaultExportFile = 
		_resources.getString("SLBTreePanel 1");
	/**
	 * Set during build() for firmware that supports it, and read by StateRenderer to choose
	 * per-port icons for servers and groups.
	 */
	private boolean _useRealServerRPortState=false;

    private static final String EXPORT = "Export...";
    private static final String COLLAPSE = "Collapse All";
    private static final String EXPAND = "Expand All";

    /**
     * Each row holds an icon, tooltip text and an action command. actionPerformed switches on the
     * command's first character, so Expand All and Export share 'E' and are then compared in full.
     */
    private static final Object _buttons[][] =
    {
    {Util.loadIcon("bitmaps/Invert24.gif"),
	_resources.getString("SLBTreePanel 2"), "Invert"},
    {Util.loadIcon("bitmaps/ExpandAll24.gif"),
	_resources.getString("SLBTreePanel 3"), EXPAND},
    {Util.loadIcon("bitmaps/CollapsAll24.gif"),
	_resources.getString("SLBTreePanel 4"), COLLAPSE},
    {Util.loadIcon("bitmaps/Refresh24.gif"),
	_resources.getString("SLBTreePanel 5"), "refresh"},
    {Util.loadIcon("bitmaps/Pause24.gif"),
	_resources.getString("SLBTreePanel 6"), "Pause"},
    {Util.loadIcon("bitmaps/Resume24.gif"),
	_resources.getString("SLBTreePanel 7"), "Resume"},
    {Util.loadIcon("bitmaps/Export24.gif"),
	_resources.getString("SLBTreePanel 8"), EXPORT},
    {Util.loadIcon(_dmResources.getString("EditTable 13")),
	_dmResources.getString("EditForm 31"), _dmResources.getString("EditTable 15")}
    };
    
    private PEInfo _peInfo;
    private Hashtable _mibNodeHashtable;
	/**
	 * Three-part firmware versions passed to DmId.compareVersion in build() to turn
	 * version-dependent features on.
	 */
	private static final int[] TigonVersion10 = {10, 0, 0};
    private static final int[] TigonVersion11={11, 0, 0};
    private static final int[] CheetahVersion20_1={20, 1, 0};
    
    /**
     * Preferred pixel widths for the first four columns, applied in order in build(); the model
     * must have at least four columns.
     */
    private static int[] _columnWidths =
    {	352,
        80,
        96,
	    96
    };

	public SLBTreePanel(String[] vars, DMDialog dialog) {
		super(vars, dialog);
		_container = new JScrollPane();
		// The MIB node table is read from the first physical element of the owning dialog.
		_peInfo = dialog.getFirstPhysicalElement().getPEInfo();
		_mibNodeHashtable=_peInfo.getMibNodes();
    }

	public boolean isBuilt() {
		return (_mainPanel != null);
	}
	
    /**
     * Preferences are read first because _initialIndex, restored here, is used later by get() to
     * pick the poll rate.
     */
    public void build() throws SnmpException {
		// Initialize any preferences.
		initCurrentPreferences();

		JScrollPane sp = (JScrollPane)_container;
		_root = new SlbRootNode(2);
		_slbTreeTableModel = new SLBTreeTableModel(this,getSession(), _peInfo, _root);

		_treeTable = new JTreeTable(_slbTreeTableModel);
		SessionCellRenderer gaugeRenderer = new SessionCellRenderer();
	    gaugeRenderer.addColumn(2);
	    // longClass is loaded once and cached, so every Long-valued column shares the gauge
	    // renderer, which is registered for column 2.
	    _treeTable.setDefaultRenderer(longClass == null 
			? (longClass = classForName("java.lang.Long"))
			: longClass, 
			gaugeRenderer);
	
		//add the selection mode for the table
		_treeTable.setSelectionMode(
			ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		
		// Tigon and ALO devices take this branch; every other device always gets the config mouse
		// listener and the IDS load-balance display.
		if ((DmId.isTigon(getPhysicalElement().getDeviceName())) == true || (DmId.isALO(getPhysicalElement().getDeviceName()))==true)
		{
//			no config support on ALTEON until firmware release 10
			if(DmId.compareVersion(TigonVersion10,getPhysicalElement().getDeviceName()) >= 0){
				_treeTable.addMouseListener(new SLBTreeTableMouseListener(_peInfo, 
			    getSession(), _treeTable, this));
			}
			else{
				_treeTable.addMouseListener(this);
			}

			// For these devices, per-port state for real servers is enabled from 11.0.0; for the
			// others the threshold is 20.1.0. The model and the flag are always set together.
			if(DmId.compareVersion(TigonVersion11,getPhysicalElement().getDeviceName()) >= 0){

			_slbTreeTableModel.setUseRealServerRPortState();
			_useRealServerRPortState=true;
			}
		}
		else{
			_treeTable.addMouseListener(new SLBTreeTableMouseListener(_peInfo, 
			    getSession(), _treeTable, this));

			_slbTreeTableModel.setDisplayIDSLoadBalance();
			if((DmId.compareVersion(CheetahVersion20_1, getPhysicalElement().getDeviceName()) >= 0)){
				_slbTreeTableModel.setUseRealServerRPortState();
				_useRealServerRPortState = true;
			}

		}

		addTooltips();
		_treeTable.getTree().setCellRenderer( new StateRenderer(this));
		// The root is expanded at once so that its children show before any data arrives.
		_treeTable.getTree().expandPath(new TreePath(_root));
		
		for(int i=0;i<_columnWidths.length;i++)
		{
		    _treeTable.getColumnModel().getColumn(i).setPreferredWidth(_columnWidths[i]);
        }
	
        
		((JScrollPane)_container).setViewportView(_treeTable);
		// buildButtons also builds the poll-interval combo, which get() and actionPerformed expect
		// to exist.
		buildButtons();
	}

	
	protected void addTooltips()
	{
	    _treeTable.getColumnModel();
		
		// For each column that has no header renderer of its own, a header motion adapter is
		// added, and it switches the shared header tooltip as the mouse moves.
		for (int i = 0; i < _toolTips.length; i++)
		{
		    TableColumn col = _treeTable.getColumnModel().getColumn(i);
			DefaultTableCellRenderer renderer = (DefaultTableCellRenderer) col.getHeaderRenderer();
			if(renderer != null)
				renderer.setToolTipText(_toolTips[i]);
			else
				_treeTable.getTableHeader()
							.addMouseMotionListener(
								new TableHeaderMouseMotionAdapter(this, _treeTable, _toolTips));
			}
	}
	
    protected void buildInterval() {
		_buttonPanel.add(new JLabel(_resources.getString("SLBTreePanel 22")));
		
		// The listener is added after setSelectedIndex, so setting the starting index here raises
		// no action event.
		_pollInterval = new JComboBox(_intervals);
		
		_pollInterval.setSelectedIndex(_initialIndex);
		_pollInterval.addActionListener(this);
		_buttonPanel.add(_pollInterval);
		StringBuffer buf = new StringBuffer(
			_resources.getString("SLBTreePanel 23"));		
		// The tooltip adds the time at which the combo was built, formatted with the trap log's
		// date format.
		buf.append(DMTrapLog.getDateFormat().format(new Date()));
		_pollInterval.setToolTipText(buf.toString());
    }

    /**
     * Creates the timer lazily, then sets the poll rate from the combo index. Example: with
     * _initialIndex 3, mSecs is _mSecsIntervals[3] = 10000, so the first dynamic poll comes 10 s
     * after start.
     */
    protected void get() {
		if (_statusTimer == null) {
			// The timer is created before setSelectedIndex below, so an action event from the
			// combo finds a non-null timer in actionPerformed.
			_statusTimer = new Timer(_initialInterval, this);
			_statusTimer.setInitialDelay(_initialInterval);
			_statusTimer.setRepeats(true);
		}
		// Static data is loaded before the timer starts, so dynamic polls refresh rows that
		// already exist.
		getStaticData();
		_pollInterval.setSelectedIndex(_initialIndex);
		int mSecs = _mSecsIntervals[_pollInterval.getSelectedIndex()];
		_statusTimer.setInitialDelay(mSecs);
		_statusTimer.setDelay(mSecs);
		_statusTimer.start();
    }

	private void stop() {
    }

    /**
     * SNMP failures are logged and shown in the status line instead of being passed on, so a
     * failed load leaves the panel open.
     */
    private void getStaticData() {
    	try {
    		_slbTreeTableModel.getStaticData();
    	} catch (SnmpException ex) {
 			getLogger().log(Level.WARNING,_resources.getString("SLBTreePanel 24"), ex);
   			showSnmpError(ex);
   		}
    }

    /**
     * Called on every timer tick; a failure only updates the status, and the timer keeps running.
     */
    private void getDynamicData() { 
		try {
			_slbTreeTableModel.getDynamicData();
		} catch (SnmpException ex) {
			getLogger().log(Level.WARNING, _resources.getString("SLBTreePanel 25"), ex);
			showSnmpError(ex);
		}
    }

    protected void showSnmpError(SnmpException ex) {
		// Messages starting with the known prefix get a fixed status text.
		if (ex.getMessage().startsWith(_resources.getString("SLBTreePanel 26"))) {
			setStatus(_resources.getString("SLBTreePanel 27"));
		} else {
			setStatus(ex.getMessage());
		}
    }

    /**
     * The model reverses the tree's display; StateRenderer then reads the root's direction to
     * decide how to draw icons.
     */
    private void InvertDisplay() {
    	_slbTreeTableModel.invertDisplay();
    }

    protected void pause() {
		if (_statusTimer != null) _statusTimer.stop();
    }

    /**
     * Starts the timer again only if get() has already created it and the selected interval is
     * positive.
     */
    protected void resume() {
		if (_statusTimer != null
			&&_mSecsIntervals[_pollInterval.getSelectedIndex()] > 0) {
			_statusTimer.start();
		}
    }
    
    protected void buildButtons() {
    	super.buildButtons();
    	buildInterval();
    }
    
    /**
     * Hands the static button rows to the superclass in table order, which sets the toolbar order.
     */
    protected Array getButtons() {
		Array buttons = new Array();
		for (int index=0; index<_buttons.length; index++) {
			buttons.addElement(_buttons[index]);
		}
		return buttons;
	}


    /**
     * Preferences are saved before the superclass closes, while _pollInterval still holds the
     * user's choice.
     */
    protected void closeAction() {
		// Save current preferences.
		saveCurrentPreferences();
		// Call parent closeAction.
		super.closeAction();
    }
    
    /**
     * The timer is stopped and released before the superclass disposes, so no tick can poll after
     * disposal.
     */
    public void dispose() {
    	if (_statusTimer != null)
    	{
			_statusTimer.stop();
			_statusTimer = null;	
    	}
		super.dispose();
    }
    
    /**
     * Timer ticks poll dynamic data; combo changes reset the timer delay; all other sources are
     * taken to be buttons and are routed by the first character of their action command.
     */
    public void actionPerformed(ActionEvent e) {
		if (e.getSource() == _statusTimer) {
		
			getDynamicData();
		} 
		else if (e.getSource().equals(_pollInterval))
		{
		
			// Both the initial delay and the repeat delay change; restart() makes a running timer
			// wait the full new interval before the next poll.
			int mSecs = _mSecsIntervals[_pollInterval.getSelectedIndex()];
			_statusTimer.setInitialDelay(mSecs);
			_statusTimer.setDelay(mSecs);
			if (_statusTimer.isRunning())
				_statusTimer.restart();
			else
				_statusTimer.start();
		}		
		else {
			// Any other source is cast to AbstractButton, so only buttons may register this panel
			// as a listener.
			String cmd = ((AbstractButton) e.getSource()).getActionCommand();
			char ch = cmd.charAt(0);
			
			switch(ch)
			{
				case 'p':		// Print
		    		try
		    		{
						// The attribute set filled by the print dialog is reused for print(), so
						// the user's choices apply.
						PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
			
				    	PrinterJob printerJob = PrinterJob.getPrinterJob();		    		
				    	if ( printerJob.printDialog(aset) )
				    	{
					    	PageFormat pfmt = printerJob.defaultPage();
							
					   		// PrintTitlePageNum wraps the printer's default page, and
					   		// JComponentVista prints the tree table with a title built from the
					   		// parent title and this tab's title.
					   		PageFormat pageFormat = new PrintTitlePageNum();
					    	((PrintTitlePageNum)pageFormat).setPageFormat(pfmt);
							
					    	JComponentVista vista =	new JComponentVista( _treeTable, pageFormat );
							String buf = _dmResources.getString("EditGraphTable 3");
							Object[] arguments = {_parent.getTitle(), _title};
							
							vista.setPrintTitle( MessageFormat.format( buf, arguments ));

					    	printerJob.setPrintable(vista, pageFormat);
					    	
				    		// A wait cursor is shown during printing and reset afterwards; the
				    		// catch block resets it too when a PrinterException is thrown.
				    		getParent().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
							printerJob.print(aset);
				    		getParent().setCursor(Cursor.getDefaultCursor());							
				    	}
			    	}
			        catch (PrinterException e1)
			        {
			        	getLogger().log(Level.WARNING, _resources.getString("ChartDialog 26"), e1);
			        	getParent().setCursor(Cursor.getDefaultCursor());
			        }		    		
					break;	
				// Refresh reloads only the static data; the timer's schedule is not changed.
				case 'r':
					stop();
					getStaticData();
					break;
				case 'P':
					pause();
					break;	
				case 'R':
					resume();
					break;
		    	case 'I':
					InvertDisplay();
					break;
				case 'E':
					// 'E' is shared by Export... and Expand All, so the full command picks the
					// action.
					if (cmd.equals(EXPORT)) 
					{
					    FileDialog f = 
							new FileDialog(
									(JFrame)getParent().getParent(), 
									_resources.getString("SLBTreePanel 28"),
									FileDialog.SAVE);

						// The dialog starts with the default file name from resources; the
						// parent's parent must be a JFrame for the cast to work.
						f.setFile(_defaultExportFile);
				
						f.show();
						// getFile() returns null when the dialog is cancelled, and then nothing is
						// written.
						String fName = f.getFile();
						if (fName != null) 
						{
							try 
							{
								//do export
								StringBuffer buf = new StringBuffer(f.getDirectory());
								buf.append(File.separator).append(fName);
								// The file path is the chosen directory, the platform separator
								// and the file name; an IOException is shown in an error dialog
								// instead of being passed on.
								KTable.export(_treeTable, buf.toString());
							} catch(IOException ex) {
								DmUtil.errorMessage(getParent(), ex.getMessage());
							}
						}
					}
					else
					{
						if(cmd.equals(EXPAND)){
							setExpansionStateOnAllNodes(true);
							}
					}
					break;
				case 'C':
					// 'C' covers both Close and Collapse All. Close stops the timer through
					// dispose() before closeAction saves the preferences.
					if (cmd.equals("Close")) 
					{
						dispose();
						closeAction();
					}
					else if(cmd.equals(COLLAPSE))
					{
						setExpansionStateOnAllNodes(false);
					}
					break;
				default:
					// Commands not handled here, print among them, go to the superclass.
					super.actionPerformed(e);				
					break;
			}
		}
    }
    /**
     * Expands the root first, then every descendant; collapses every descendant, then the root.
     * Collapse All leaves only the root row showing.
     */
    private void setExpansionStateOnAllNodes(boolean expand)
    {
    	// The root is expanded before its descendants so that they can be shown, and collapsed
    	// after them so that only the root row stays visible.
    	JTree tree = _treeTable.getTree();
    
		//get the path from the root node
		TreePath rootPath = new TreePath(_root);
		//if expand
		if (expand == true)
			//expand the rootNode
			tree.expandPath(rootPath);

		//cascade eventing down the tree
		setExpansionState(_root, expand);

		if (expand == false)
			//collapse the rootNode
			tree.collapsePath(rootPath);
    }
    
    /**
     * Depth-first and post-order: each child's subtree is handled before the child itself is
     * expanded or collapsed, so when collapsing the deepest paths close first.
     */
    private void setExpansionState(DefaultMutableTreeNode parent, boolean expand)
    {
    	JTree tree = _treeTable.getTree();
    
		//get the node count at this level
		int numChildren = parent.getChildCount();
		DefaultMutableTreeNode child;
		TreePath childPath;
		//loop
		for(int childIndex = 0; childIndex < numChildren; childIndex++)
		{
			//get child node for index
			child = (DefaultMutableTreeNode)parent.getChildAt(childIndex);
			//get the path
			childPath = new TreePath(child.getPath());

			setExpansionState(child, expand);
			
			//if expanding
			if (expand == true)
				//expand the path for the child
				tree.expandPath(childPath);
			else
				//collapse the node path
				tree.collapsePath(childPath);
		}
    }


    //
    // Preference support methods. These methods should be overriden
    // to support customized preference handling.
    //
    
    public void initCurrentPreferences() {
		// Get the root preference fro the device manager.
		Preferences prefs = getDeviceManager().getPreferences();
		// Get this tabs root preference node.
		Preferences tabRootPrefs = prefs.node("Tab Preferences");
		// Get the parent
		String hashKey = getParent().getHashKey();
		// A Preferences path may not end with "/", so one trailing slash is cut. Example: "a/b/"
		// becomes "a/b".
		if (hashKey.endsWith("/")) {
			hashKey = hashKey.substring(0, hashKey.lastIndexOf("/"));
		}
		// Get preferences node for node which instantiated this tab.
		Preferences methodPrefs = tabRootPrefs.node(hashKey);
		// Use tab name as preference so that if there is more than one
		// instance of this tab type there will be no conflits with
		// preferences.
		// WARNING: If more than one instance of a tab type should NOT have
		// the same preferences you must override this method to provide
		// specialized functionality.
		Preferences tabPrefs = methodPrefs.node(toString());
		// Stored values override the field defaults only when present; a missing key keeps 10000
		// ms and index 3.
		_initialInterval = tabPrefs.getInt("Interval Pref", _initialInterval);
		_initialIndex = tabPrefs.getInt("Interval Index Pref", _initialIndex);
	}

    /**
     * Uses the same node path as initCurrentPreferences, so both methods read and write the same
     * keys.
     */
    public void saveCurrentPreferences() {
		// Get the root preference fro the device manager.
		Preferences prefs = getDeviceManager().getPreferences();
		// Get this tabs root preference node.
		Preferences tabRootPrefs = prefs.node("Tab Preferences");
		// Get the parent
		String hashKey = getParent().getHashKey();
		if (hashKey.endsWith("/")) {
			hashKey = hashKey.substring(0, hashKey.lastIndexOf("/"));
		}
		// Get preferences node for node which instantiated this tab.
		Preferences methodPrefs = tabRootPrefs.node(hashKey);
		// Use tab name as preference so that if there is more than one
		// instance of this tab type there will be no conflits with
		// preferences.
		// WARNING: If more than one instance of a tab type should NOT have
		// the same preferences you must override this method to provide
		// specialized functionality.
		Preferences tabPrefs = methodPrefs.node(toString());
		// store the information
		tabPrefs.putInt("Interval Pref", _mSecsIntervals[_pollInterval.getSelectedIndex()]);
		// The index is what get() reads back to pick the rate; the stored millisecond value is
		// read only as the timer's first delay before get() overwrites it.
		tabPrefs.putInt("Interval Index Pref", _pollInterval.getSelectedIndex());
    }
    

	protected JComboBox _pollInterval;
    protected int _interval;

    /**
     * Nine labels parallel to _mSecsIntervals; a combo index selects the label shown and the
     * milliseconds used, so both arrays must keep the same order and length.
     */
    final static String[] _intervals = { 
    _resources.getString("SLBTreePanel 9"),
    _resources.getString("SLBTreePanel 10"),
    _resources.getString("SLBTreePanel 11"),
    _resources.getString("SLBTreePanel 12"),
    _resources.getString("SLBTreePanel 13"),
    _resources.getString("SLBTreePanel 14"),
    _resources.getString("SLBTreePanel 15"),
    _resources.getString("SLBTreePanel 16"),
	_resources.getString("SLBTreePanel 17") };
    	
    /**
     * Poll periods from 1 s up to 1 h (3600000 ms), all positive, so resume() always starts a
     * timer that exists.
     */
    final static int[] _mSecsIntervals = {
	1000,
	2000,
	5000,
	10000,
	30000,
	60000,	
	300000,
	1800000,
	3600000 };
    
    /**
     * One header tooltip for each of the first four model columns, indexed by model index in
     * TableHeaderMouseMotionAdapter.
     */
    final static String[] _toolTips = { 
	    _resources.getString("SLBTreePanel 18"),
	    _resources.getString("SLBTreePanel 19"),
	    _resources.getString("SLBTreePanel 20"),
	    _resources.getString("SLBTreePanel 21") };


	static Class longClass;

	/**
	 * A ClassNotFoundException is rethrown as NoClassDefFoundError with the same message, so
	 * callers need no checked-exception handling.
	 */
	static Class classForName(String className) {

		try {
			return Class.forName(className);
		}
		catch(ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}


	static class TableHeaderMouseMotionAdapter extends MouseMotionAdapter {
		protected JTable _table;
		String _previous;
		protected String[] _toolTips;
		

		public TableHeaderMouseMotionAdapter(SLBTreePanel panel, JTable table, String[] toolTips) {
			_previous = new String("");
			_toolTips = toolTips;
			_table = table;
		}

		/**
		 * The tooltip changes only when the mouse enters a different column, found by comparing
		 * column identifiers with the last one seen; a point over no column is ignored.
		 */
		public void mouseMoved(MouseEvent e) {
			TableColumn col = null;
			String columnName = null;
			int colIndex = _table.getColumnModel().getColumnIndexAtX(e.getX());

			if (colIndex < 0)
				return;

			col = _table.getColumnModel().getColumn(colIndex);
			if (col.getModelIndex() > -1) {
				columnName = col.getIdentifier().toString();

				// Return if same column.
				if (columnName.equals(_previous))
					return;

				TableCellRenderer headerRenderer =
					_table.getTableHeader().getDefaultRenderer();
				if (headerRenderer instanceof DefaultTableCellRenderer)
					((DefaultTableCellRenderer) headerRenderer)
						.setToolTipText(_toolTips[col.getModelIndex()]);
				_previous = new String(columnName);
			}
		}
	}
	
	/**
	 * Chooses each tree row's icon from the node's state; with per-port state on, the icon for a
	 * server or group depends on the VirtualService above it and that service's VirtualServer.
	 */
	static class StateRenderer extends DefaultTreeCellRenderer {

		ImageIcon nodeIcon;
		private final SLBTreePanel panel;

		public StateRenderer( SLBTreePanel panel) {
			this.panel = panel;
			
		}
		public Component getTreeCellRendererComponent(
			JTree tree,
			Object value,
			boolean sel,
			boolean expanded,
			boolean leaf,
			int row,
			boolean hasFocus) {

		// The superclass sets the text and the default icon first; a branch that finds no
		// VirtualService leaves that default icon.
		super.getTreeCellRendererComponent(
				tree, value, sel,
				expanded, leaf, row,
				hasFocus);

		 
		 Object object = ((DefaultMutableTreeNode) value).getUserObject();
		 if (object instanceof StatefullNodeInterface) {
			   // With the root's direction at 1, every stateful node uses its plain state icon.
			   if(panel._root.getDirection()==1)
			  	 setIcon( ((StatefullNodeInterface)object).getStateIcon());
			   else if (panel._useRealServerRPortState)
			   { // So we have the ability to show real port state.
				   if (object instanceof RealServer)
				   {
					   // Assumes a RealServer sits at least two levels deep; its grandparent is
					   // either the VirtualService or a RealGroup under it. Example: VirtualServer
					   // > VirtualService > RealServer.
					   DefaultMutableTreeNode virtualServiceNode=(DefaultMutableTreeNode)(((DefaultMutableTreeNode)value).getParent().getParent());
					   if (virtualServiceNode.getUserObject() instanceof VirtualService)
					   {
						   VirtualService virtualService=(VirtualService)(virtualServiceNode.getUserObject());
						   int realPort=virtualService.getRealPort();
						   DefaultMutableTreeNode virtualServerNode=(DefaultMutableTreeNode)(virtualServiceNode.getParent());
						   // The node above a VirtualService must hold a VirtualServer, or this
						   // cast fails.
						   VirtualServer virtualServer=(VirtualServer)(virtualServerNode.getUserObject());
						   int virtualServerIndex=virtualServer.getIndex();
						   setIcon( ((RealServer)object).getStateIcon(virtualServerIndex,realPort));	 
						   
					   }
					   else if (virtualServiceNode.getUserObject() instanceof RealGroup)
					   { // So a VIP Service maps to a real group.
					   	// When a RealGroup comes between, the VirtualService is one level higher:
					   	// VirtualServer > VirtualService > RealGroup > RealServer.
					   	virtualServiceNode=(DefaultMutableTreeNode)(((DefaultMutableTreeNode)value).getParent().getParent().getParent());
					   	if (virtualServiceNode.getUserObject() instanceof VirtualService)
					   	{
					   		VirtualService virtualService=(VirtualService)(virtualServiceNode.getUserObject());
					   		int realPort=virtualService.getRealPort();
					   		DefaultMutableTreeNode virtualServerNode=(DefaultMutableTreeNode)(virtualServiceNode.getParent());
					   		VirtualServer virtualServer=(VirtualServer)(virtualServerNode.getUserObject());
					   		int virtualServerIndex=virtualServer.getIndex();
					   		setIcon( ((RealServer)object).getStateIcon(virtualServerIndex,realPort));	 
					   		
					   	}
					   }
					   else
					   {
					   	setIcon(((StatefullNodeInterface) object).getStateIcon());
					   }
					   
				   }
				   else if (object instanceof BackupGroup)
				   { // So a VIP Service maps to a backup group.
				   	// A BackupGroup sits two levels below the VirtualService, or three when a real
				   	// group comes between; the same two-step search applies.
				   	DefaultMutableTreeNode virtualServiceNode=(DefaultMutableTreeNode)(((DefaultMutableTreeNode)value).getParent().getParent());
				   	if (virtualServiceNode.getUserObject() instanceof VirtualService)
				   	{
				   		VirtualService virtualService=(VirtualService)(virtualServiceNode.getUserObject());
				   		int realPort=virtualService.getRealPort();
				   		DefaultMutableTreeNode virtualServerNode=(DefaultMutableTreeNode)(virtualServiceNode.getParent());
				   		VirtualServer virtualServer=(VirtualServer)(virtualServerNode.getUserObject());
				   		int virtualServerIndex=virtualServer.getIndex();
				   		setIcon( ((BackupGroup)object).getStateIcon(virtualServerIndex,realPort));
				   	}
				   	else
				   	{ // So a Real group maps to a backup group
					   virtualServiceNode=(DefaultMutableTreeNode)(((DefaultMutableTreeNode)value).getParent().getParent().getParent());
					   if (virtualServiceNode.getUserObject() instanceof VirtualService)
					   {
					   	   VirtualService virtualService=(VirtualService)(virtualServiceNode.getUserObject());
					   	   int realPort=virtualService.getRealPort();
					   	   DefaultMutableTreeNode virtualServerNode=(DefaultMutableTreeNode)(virtualServiceNode.getParent());
					   	   VirtualServer virtualServer=(VirtualServer)(virtualServerNode.getUserObject());
					   	   int virtualServerIndex=virtualServer.getIndex();
					   	   setIcon( ((BackupGroup)object).getStateIcon(virtualServerIndex,realPort));
					   }
				   }
				   }
				   else if (object instanceof BackupServer)
				   { // So VIP maps to a backup server.
				   	// Backup servers use the same search for a service two or three levels up as
				   	// backup groups.
				   	DefaultMutableTreeNode virtualServiceNode=(DefaultMutableTreeNode)(((DefaultMutableTreeNode)value).getParent().getParent());
				   	if (virtualServiceNode.getUserObject() instanceof VirtualService)
				   	{
				   		VirtualService virtualService=(VirtualService)(virtualServiceNode.getUserObject());
				   		int realPort=virtualService.getRealPort();
				   		DefaultMutableTreeNode virtualServerNode=(DefaultMutableTreeNode)(virtualServiceNode.getParent());
				   		VirtualServer virtualServer=(VirtualServer)(virtualServerNode.getUserObject());
				   		int virtualServerIndex=virtualServer.getIndex();
				   		setIcon( ((BackupServer)object).getStateIcon(virtualServerIndex,realPort));
				   	}
				   	else
					   {
						   virtualServiceNode=(DefaultMutableTreeNode)(((DefaultMutableTreeNode)value).getParent().getParent().getParent());
						   if (virtualServiceNode.getUserObject() instanceof VirtualService)
						   {
						   	   VirtualService virtualService=(VirtualService)(virtualServiceNode.getUserObject());
						   	   int realPort=virtualService.getRealPort();
						   	   DefaultMutableTreeNode virtualServerNode=(DefaultMutableTreeNode)(virtualServiceNode.getParent());
						   	   VirtualServer virtualServer=(VirtualServer)(virtualServerNode.getUserObject());
						   	   int virtualServerIndex=virtualServer.getIndex();
						   	   setIcon( ((BackupServer)object).getStateIcon(virtualServerIndex,realPort));
						   }
				   }
				   }
				   else
				   {
					   setIcon( ((StatefullNodeInterface)object).getStateIcon());	 
				   }
				   
			   }
			   else{
				   setIcon( ((StatefullNodeInterface)object).getStateIcon());	 
			   }
		 }
		 
		 // The renderer returns itself, as a DefaultTreeCellRenderer must, with the text from the
		 // superclass and the icon chosen here.
		 return (this);
		}
	} 
	
}
