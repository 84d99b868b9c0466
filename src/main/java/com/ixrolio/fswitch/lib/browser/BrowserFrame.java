/*
 * A base Swing window that shows a tree beside an SNMP-backed table inside a desktop pane, with a
 * toolbar, a menubar and a status footer built by init() from a properties resource file.
 * Selecting a tree node clears the table model, passes the path to the subclass's selectTreeNode,
 * then refreshes the table and fits its columns. Table edits are written back through
 * updateTableAction. Topology events reach tmEventListener and can start a reload, and showTopo
 * colours graph nodes and links for the table rows. A StatusHandler thread, started by the first
 * setLastLoadTime, puts the last-load timestamp back into the status line after other messages.
 */
package com.ixrolio.fswitch.lib.browser;

import com.ixrolio.fswitch.lib.graph.GraphModelIf;
import com.ixrolio.fswitch.lib.graph.GraphNodeIf;
import com.ixrolio.fswitch.lib.graph.GraphView;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.CommandDispatcher;
import com.ixrolio.fswitch.lib.ui.FindDialog;
import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Link;
import com.ixrolio.fswitch.tm.Node;
import com.ixrolio.fswitch.tm.TopologyManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.JViewport;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Subclasses supply tree contents, per-node table filling (selectTreeNode), reload, undo, table
 * change handling and the topology highlight decision; the frame is itself the listener for its
 * tree selection, its table model and its table's row selection.
 */
public abstract class BrowserFrame extends JFrame 
    implements TreeSelectionListener, TableModelListener, ListSelectionListener
{
    /**
     * Event codes handled by tmEventListener.
     */
    public static final int MAP_CHANGED = 1;
    public static final int NODE_NAME_CHANGED = 2;

    /**
     * Prints the tree split into a grid of page-sized tiles, numbered row by row across the tree's
     * full view size.
     */
    public class TreePainter implements Printable
    {
        /**
         * -1 means the page grid is not yet computed; the first print call computes it from the
         * PageFormat it receives, and later calls reuse that grid.
         */
        protected int _totalPages = -1;
        protected int _numPagesInRow;
        protected int _numPagesInCol;
        protected Dimension _viewportSize;

        public TreePainter()
        {
            // The tree must already sit in a JViewport, as it does inside the scroll pane made by
            // buildTreeView, or this cast fails.
            _viewportSize = ((JViewport)_tree.getParent()).getViewSize();
        }

        public int print(Graphics g, PageFormat pf, int page) 
        {
            // Example: a 1200x900 view with a 500x700 imageable area gives ceil(2.4)=3 pages per
            // row and ceil(1.29)=2 per column, so 6 pages in total.
            if (_totalPages == -1) {
                _numPagesInRow =
                    (int)Math.ceil((double)_viewportSize.width
                                   / pf.getImageableWidth());
                _numPagesInCol =
                    (int)Math.ceil((double)_viewportSize.height
                                   / pf.getImageableHeight());
                _totalPages = _numPagesInRow * _numPagesInCol;
            }

            // Returning NO_SUCH_PAGE tells the printer job that the document has ended.
            if (page >= _totalPages) {
                return Printable.NO_SUCH_PAGE;
            }

            Graphics2D g2 = (Graphics2D)g;
            g2.setColor(Color.black);
            // pageRight is the x offset of this tile's left edge (column page % _numPagesInRow)
            // and pageBottom the y offset of its top edge (row page / _numPagesInRow); with 3
            // pages per row, page 4 is column 1, row 1, so 500 and 700 in the example above.
            double pageRight = ((double)(page % _numPagesInRow))
                * pf.getImageableWidth();
            double pageBottom = ((double)(page / _numPagesInRow))
                * pf.getImageableHeight();
            // Shifting by the imageable origin minus the tile offset places that tile's part of
            // the tree in the printable area of the page.
            g2.translate(pf.getImageableX() - pageRight,
                         pf.getImageableY() - pageBottom);

            // The whole tree is painted for every page; only the translation decides which part
            // lands on it.
            _tree.printAll(g2);

            return Printable.PAGE_EXISTS;
        }
    }

    protected static final Dimension _DIMENSION = new Dimension(750, 500);// default width and height
    /**
     * Static and shared by all frames: set by reloadAction when the user picks discovery, and
     * cleared by tmEventListener once that frame has reloaded.
     */
    protected static BrowserFrame _discoverRequestor = null;// frame that requested a topology discovery
    public static String _HelpDirectory = "help/osm/";
    /**
     * Keyed by action code; filled by Util.buildMenubar and Util.buildToolbar in init, and read by
     * enableItem and isHighlightTopology.
     */
    public Hashtable _menuItemByCode = new Hashtable();
    public Hashtable _toolbarButtonByCode = new Hashtable();
    public String _appName; // title name
    protected String _resourceFile; // Properties file for buttons and menu items
    public JTree _tree;
    protected TreeSelectionModel _treeSelectionModel;
    public DefaultMutableTreeNode _top;
    public KTable _table;
    public SnmpTableModel _tableModel;
    FindDialog _findDialog;
    public SnmpSession _session;
    public GraphView _graphView;
    public JPanel _footer; // status panel, containing last snmp load time
    public JLabel _status;
    protected JDesktopPane _desktop;
    /**
     * Loaded in the constructor; stays null when no class name is given or the class cannot be
     * found.
     */
    protected Class _tableModelClass;
    protected Dimension _dimension;
    /**
     * Static, so each init() replaces the resources for every frame.
     */
    static Properties _Resources;
    /**
     * Set when a map change arrives but has not been handled yet; deiconifyAction asks about it
     * later.
     */
    protected boolean _mapChanged = false;
    protected boolean _iconified = false;
    protected ImageIcon _icon;
    protected Date _lastLoadTime;
    /**
     * Null until the first setLastLoadTime, which uses that null to decide whether to start the
     * status thread; also the text the status thread restores and the object it waits on.
     */
    protected String _timeStamp = null;
    /**
     * One thread per frame, created here but only started by the first setLastLoadTime.
     */
    protected StatusHandler _statusHandler = new StatusHandler(this);

    static String _RootPath = ""; // root path prepended to help pages
    /**
     * Class objects filled on first use by buildTable and then reused.
     */
    static Class objectClass;
    static Class snmpVarClass;
    static Class stringClass;
    static Class integerClass;
    static Class booleanClass;
    /**
     * Each character is a trace flag; see isTrace.
     */
    public static String _Trace;// trace flags checked by isTrace

    /**
     * Uses the default 750x500 size and no table model class.
     */
    public BrowserFrame(String title, String resourceFile, GraphView graphView)
    {
        this(title, resourceFile, graphView, null, _DIMENSION);
    }

    public BrowserFrame(String title, String resourceFile, GraphView graphView,
                        String tableModelClass)
    {
        this(title, resourceFile, graphView, tableModelClass, _DIMENSION);
    }

    public BrowserFrame(String title, String resourceFile, GraphView graphView,
                        String tableModelClass, Dimension dimension)
    {
        super(title);
        _appName = title;
        _resourceFile = resourceFile;
        _graphView = graphView;
        _dimension = dimension;
        // A class name that cannot be found is only printed; the frame is still built, with
        // _tableModelClass left null.
        if( tableModelClass != null )
        {
            try
            {
                _tableModelClass = Class.forName(tableModelClass);
            }
            catch( ClassNotFoundException cnfe )
            {
                cnfe.printStackTrace();
            }
        }
    }

    public void aboutAction()
    {
        // Shows the frame title together with the Java version and vendor read from system
        // properties.
        JOptionPane.showMessageDialog(this,
                                      _appName + "\n(c) 2000-2001 Acme Corp\n\n"
                                      + "Java version=" + System.getProperty("java.version")
                                      + ", vendor=" + System.getProperty("java.vendor"),
                                      "About", JOptionPane.INFORMATION_MESSAGE,
                                      Util.loadIcon("bitmaps/splash.gif"));
    }

    /**
     * Sets _table and _tableModel; the cast relies on the table's model being a SnmpTableModel, as
     * the no-argument buildTable gives. A zero minimum size lets the split pane divider collapse
     * this view.
     */
    public JComponent buildDataView()
    {
        _table = buildTable();
        _tableModel = (SnmpTableModel)_table.getModel();
        JComponent dataView = new JScrollPane(_table);
        dataView.setMinimumSize(new Dimension(0, 0));
        return dataView;
    }

    /**
     * The frame registers on the new model so that the subclass's tableChanged receives its
     * events.
     */
    public KTable buildTable()
    {
        SnmpTableModel tableModel = new SnmpTableModel();
        tableModel.addTableModelListener(this);
        return buildTable(tableModel);
    }

    /**
     * Build a table from a table model
     */
    protected KTable buildTable(KTableModel tableModel) {
        // Columns keep their own widths (AUTO_RESIZE_OFF) instead of being squeezed to fit; single
        // cells can be selected, column reordering is off, and the frame listens to row selection
        // to switch copy and paste on and off.
        KTable table = new KTable(tableModel);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.setCellSelectionEnabled(true);
        table.getTableHeader().setReorderingAllowed(false);
        table.getTableHeader().addMouseListener(new HeaderListener());
        table.getSelectionModel().addListSelectionListener(this);
        ChangedCellRenderer changedCellRenderer = new ChangedCellRenderer();
        // One ChangedCellRenderer instance serves five column classes; each Class is looked up
        // once, cached in a static field, and a failed lookup becomes a NoClassDefFoundError.
        table.setDefaultRenderer(objectClass != null ? objectClass
                                 : (objectClass = classForName("java.lang.Object")),
                                 changedCellRenderer);
        table.setDefaultRenderer(snmpVarClass != null ? snmpVarClass
                                 : (snmpVarClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpVar")),
                                 changedCellRenderer);
        table.setDefaultRenderer(stringClass != null ? stringClass
                                 : (stringClass = classForName("java.lang.String")),
                                 changedCellRenderer);
        table.setDefaultRenderer(integerClass != null ? integerClass
                                 : (integerClass = classForName("java.lang.Integer")),
                                 changedCellRenderer);
        table.setDefaultRenderer(booleanClass != null ? booleanClass
                                 : (booleanClass = classForName("java.lang.Boolean")),
                                 changedCellRenderer);
        return table;
    }

    public void buildTree()
    {
        buildTree("Network");
    }

    public void buildTree(Object root) {
        // Root handles are hidden and only one node can be selected; the selection model is saved
        // so turnOnTreeSelection can put it back after turnOffTreeSelection.
        _top = new DefaultMutableTreeNode(root);
        _tree = new JTree(_top);
        _tree.setShowsRootHandles(false);
        _treeSelectionModel = _tree.getSelectionModel();
        _treeSelectionModel.addTreeSelectionListener(this);
        _treeSelectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    }

    public JComponent buildTreeView()
    {
        buildTree();
        JComponent treeView = new JScrollPane(_tree);
        treeView.setMinimumSize(new Dimension(0, 0));
        return treeView;
    }

    /**
     * Turns the checked ClassNotFoundException into an Error, so callers need no try block.
     */
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch( ClassNotFoundException e )
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The order matters: unregister this class name from TopologyManager, set the status loop's
     * stop flag, then setStatus with refresh interrupts the thread so it wakes and sees the flag,
     * then close the SNMP session and dispose. Needs TopologyManager._Instance and a completed
     * init().
     */
    public void closeAction()
    {
        String className = getClass().getName();
        TopologyManager._Instance.mgrRemove(className);
        _statusHandler.exit();
        setStatus(" ", true);
        _session.close();
        dispose();
    }

    public void copyAction()
    {
        getTable().copy();
    }

    public abstract void decideTopoAction(DefaultMutableTreeNode node);

    public void deiconifyAction()
    {
        // A map change that arrived while iconified is asked about now; the flag is cleared
        // whether the user answers yes or no.
        _iconified = false;
        if( isMapChanged() )
        {
            if( JOptionPane.showConfirmDialog(this, "Map has changed, reload?",
                                              _appName, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                reload();
            }
            setMapChanged(false);
        }
    }

    public void enableItem(String action, boolean enable)
    {
        // Looks up the same action code in both maps so the menu item and toolbar button stay in
        // step.
        Util.enableItem((JMenuItem)_menuItemByCode.get(action),
                        (AbstractButton)_toolbarButtonByCode.get(action), enable);
    }

    public void findAction()
    {
        // The dialog is made once and reused; its table is reset on every call because getTable
        // may return a different table.
        if( _findDialog == null )
        {
            _findDialog = new FindDialog(this, _tree, getTable());
            _findDialog.setTitle(_appName + " - Find");
        }
        _findDialog.setTable(getTable());
        _findDialog.setVisible(true);
    }

    public JDesktopPane getDesktop()
    {
        return _desktop;
    }

    /**
     * Table model column read by showTopo for port data; subclasses can override the default of 1.
     */
    public int getPortsColumn()
    {
        return 1;
    }

    public static String getRootPath()
    {
        return _RootPath;
    }

    public SnmpSession getSnmpSession()
    {
        return _session;
    }

    public KTable getTable()
    {
        return _table;
    }

    public SnmpTableModel getTableModel()
    {
        return _tableModel;
    }

    public static void helpAction(Component comp, String name)
    {
        try
        {
            // Path is root path + help directory + name + ".html"; with an empty root path and
            // name "index" this is "help/osm/index.html". Any exception is shown as an error
            // message over comp.
            AppletWrap.showHelp(_RootPath + _HelpDirectory + name + ".html");
        }
        catch(Exception e)
        {
            Util.errorMessage(comp, e);
        }
    }

    public void helpAction(String urlString)
        throws MalformedURLException, IOException
    {
        AppletWrap.showHelp(urlString);
    }

    public void highLightLink(Link link, Color color)
    {
        // The link colour and both end colours are set before the graph view is redrawn.
        link.setColor(color);
        link.setIf0Color(color);
        link.setIf1Color(color);
        _graphView.update();
    }

    public void iconifyAction()
    {
        _iconified = true;
    }

    public void init() throws Exception {
        // The SNMP session uses version 1; a failure to open it is only logged, and init goes on.
        _session = new SnmpSession();
        _session.setVersion(1);

        try {
            _session.open();
        } catch (Exception e) {
            SnmpLog.println("open " + e);
        }

        _Resources = new Properties();

        try {
            // A failed load is only printed, so the menus and toolbar are then built from whatever
            // the Properties hold.
            Util.load(_Resources, _resourceFile);
        }
        catch( Exception e )
        {
            System.err.println(_resourceFile
                               + "Error loading properties: " + e);
        }

        // One dispatcher serves both the menubar and the toolbar built from the same resources.
        CommandDispatcher commandDispatcher = new CommandDispatcher(this, Util.bundle(_Resources));
        setJMenuBar(Util.buildMenubar(_Resources, _menuItemByCode,
                                      commandDispatcher));
        // The desktop pane is the content pane so showMessage can open internal frames over the
        // main panel.
        _desktop = new JDesktopPane();
        setContentPane(_desktop);
        JPanel mainPanel = new JPanel(new BorderLayout());
        _desktop.add(mainPanel);
        // keep the main panel sized to the desktop
        _desktop.addComponentListener(new ComponentAdapter()
        {
            public void componentResized(ComponentEvent e)
            {
                // Copies the desktop's new size onto the main panel on every resize.
                mainPanel.setSize(e.getComponent().getSize());
            }
        });
        mainPanel.add("North", Util.buildToolbar(_Resources,
                                                 _toolbarButtonByCode, commandDispatcher));

        JComponent treeView = buildTreeView();
        JComponent dataView = buildDataView();
        // The tree view goes on the left and the table on the right; one-touch buttons let either
        // side be collapsed.
        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                                              treeView, dataView);
        splitPane.setOneTouchExpandable(true);
        splitPane.setDividerSize(4);
        mainPanel.add("Center", splitPane);

        _status = new JLabel(" ");
        _footer = new JPanel(new BorderLayout());
        _footer.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        _footer.add("West", _status);
        mainPanel.add("South", _footer);
        pack();
        // The explicit dimension replaces the packed size.
        setSize(_dimension.width, _dimension.height);
        // The close button does nothing by itself; the window listener below decides what happens.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter()
        {
            // With no TopologyManager the whole program exits. Otherwise this frame is closed, and
            // the program exits only when the TopologyManager reports window exit. A No keeps it open.
            public void windowClosing(WindowEvent e)
            {
                if( Util.confirmExit(getTitle()) )
                {
                    if( TopologyManager._Instance == null )
                    {
                        System.exit(0);
                    }
                    else
                    {
                        closeAction();
                        if( TopologyManager._Instance.isWindowExit() )
                        {
                            System.exit(0);
                        }
                    }
                }
            }
        });
    }

    public boolean isHighlightTopology()
    {
        // Expects the resources to define a "VT" entry built as a check box menu item; true only
        // when it is both enabled and selected.
        JCheckBoxMenuItem cb = (JCheckBoxMenuItem)_menuItemByCode.get("VT");
        return cb.isEnabled() && cb.isSelected();
    }

    public boolean isMapChanged()
    {
        return _mapChanged;
    }

    public static boolean isTrace(char code)
    {
        // Example: with _Trace "ab", isTrace('a') is true and isTrace('c') is false; a null _Trace
        // gives false for every code.
        return _Trace != null && _Trace.indexOf(code) != -1;
    }

    public void pasteAction()
    {
        getTable().paste();
    }

    public void printAction() {
        boolean isTable = false;

        // The choice is offered only when the table holds data; Cancel (index 2) or closing the
        // dialog returns, index 0 prints the table, and index 1 or an empty table prints the tree.
        if (getTableModel().getData() != null) {
            String[] options = {"Table", "Tree", "Cancel"};

            int selectedValue =
                JOptionPane.showOptionDialog(this,
                                             "What do you want to print?",
                                             _appName,
                                             JOptionPane.YES_NO_CANCEL_OPTION,
                                             JOptionPane.QUESTION_MESSAGE,
                                             null, options, new Integer(0));
            if (selectedValue == 2 || selectedValue == JOptionPane.CLOSED_OPTION)
                return;
            if (selectedValue == 0)
                isTable = true;
        }

        PrinterJob pj = PrinterJob.getPrinterJob();
        if (!isTable)
            pj.setPrintable(new TreePainter());
        else
            pj.setPrintable(getTable());

        // A cancelled print dialog prints nothing; print errors are only printed to the error
        // stream.
        if (pj.printDialog()) {
            try {
                pj.print();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public abstract void reload();

    public void reloadAction()
    {
        // Option 0 marks this frame as the discovery requestor and starts discovery, so the later
        // MAP_CHANGED event reloads this frame without asking; option 1 reloads at once; Cancel or
        // closing the dialog does nothing. Exceptions are only printed.
        String[] options = {"Reload with discovery of topology",
                            "Reload " + _appName + " only", "Cancel"};
        int selectedValue =
            JOptionPane.showOptionDialog(this,
                                         "What do you want to do?\nPlease be aware of that discrepancy might occur, if you choose 'Reload "
                                         + _appName + " only'", _appName,
                                         JOptionPane.YES_NO_CANCEL_OPTION,
                                         JOptionPane.QUESTION_MESSAGE, null,
                                         options, new Integer(0));
        try
        {
            if( selectedValue == 2 || selectedValue == JOptionPane.CLOSED_OPTION )
            {
                return;
            }
            else if( selectedValue == 0 )
            {
                _discoverRequestor = this; // this frame will be notified after topology discovery done
                TopologyManager._Instance.toFront();
                TopologyManager._Instance.discoverAction();
            }
            else
            {
                reload();
            }
        }
        catch( Exception e )
        {
            System.err.println(e);
        }
    }

    public abstract void selectTreeNode(TreePath path);

    public void setLastLoadTime()
    {
        // The thread is started only on the first call, while _timeStamp is still null, since a
        // Thread can be started only once.
        boolean createThread = false;
        if( _timeStamp == null )
        {
            createThread = true;
        }
        _lastLoadTime = new Date();
        String timeStr =
            DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(_lastLoadTime);
        _timeStamp = "Last load at " + timeStr + ". ";
        // No refresh, so the status thread is not interrupted by the timestamp itself.
        setStatus(_timeStamp, false);
        if (createThread)
            _statusHandler.start();
    }

    public void setMapChanged(boolean b)
    {
        _mapChanged = b;
    }

    public static void setRootPath(String root)
    {
        _RootPath = root;
    }

    public void setStatus(String msg, boolean refresh)
    {
        // With refresh the status thread is interrupted; it then sleeps ten seconds and writes the
        // timestamp back, so the message shows for about ten seconds. Another interrupt during
        // that sleep restarts the ten seconds.
        _status.setText(msg);
        if(refresh)
        {
            _statusHandler.interrupt();
        }
    }

    /** Shows msg in the status line. */
    public void setStatus(String msg)
    {
        setStatus(msg, true);
    }

    public void setTreeRootLable(String root) {
        _top.setUserObject(root);
    }

    public void showMessage(String title, String text, int type)
    {
        // Shown as an internal frame on the desktop rather than a separate dialog; the title is
        // prefixed with the app name, and the frame icon is used when one is set.
        JOptionPane pane = new JOptionPane(text, type);
        JInternalFrame frame = pane.createInternalFrame(getDesktop(), _appName + " " + title);
        if (_icon != null)
        {
            frame.setFrameIcon(_icon);
        }
        frame.setVisible(true);
    }

    public void showTopo(Color color)
    {
        // For each table row, colours the graph node of the Node in column 0, then highlights that
        // node's links whose interface on this node is listed in the row's port column.
        GraphModelIf graph = _graphView.getModel();

        Link link = null;
        for( int i = 0; i < getTableModel().getData().size(); i++ )
        {
            Node ipNode = (Node)getTableModel().getValueAt(i, 0);
            GraphNodeIf graphNode = graph.findNode(ipNode);
            graphNode.setColor(color);
            graphNode.setHighLighted(true);
            PortSet ports = null;
            int port = 0;
            // A PortSet is tested bit by bit; a String is turned into one interface index by the
            // node; any other value, or a name that cannot be converted, skips the links of this
            // row while the node stays coloured.
            Object ifOrBitmap = getTableModel().getValueAt(i, getPortsColumn());
            if( ifOrBitmap instanceof PortSet )
            {
                ports = (PortSet)ifOrBitmap;
            }
            else if( !(ifOrBitmap instanceof String) )
            {
                continue;
            }
            else
            {
                try
                {
                    port = ipNode.nameToIfIndex((String)ifOrBitmap);
                }
                catch( Exception e )
                {
                    continue;
                }
            }
            try
            {
                for( int j = 0; j < ipNode.getLinks().size(); j++ )
                {
                    link = (Link)ipNode.getLinks().elementAt(j);
                    // Matched by identity to find which end of the link is this node; only that
                    // end's colour is set.
                    if( link.getNode0() == graphNode )
                    {
                        if( ports != null )
                        {
                            // Bits are offset by one from interface indexes: a link with if0 = 3
                            // is highlighted when bit 4 is set.
                            if( ports.getBit(link.getIf0() + 1) )
                            {
                                link.setHighLighted(true);
                                link.setIf0Color(color);
                            }
                        }
                        else if( link.getIf0() == port )
                        {
                            link.setHighLighted(true);
                            link.setIf0Color(color);
                        }
                    }
                    else if( link.getNode1() == graphNode )
                    {
                        if( ports != null )
                        {
                            if( ports.getBit(link.getIf1() + 1) )
                            {
                                link.setHighLighted(true);
                                link.setIf1Color(color);
                            }
                        }
                        else if( link.getIf1() == port )
                        {
                            link.setHighLighted(true);
                            link.setIf1Color(color);
                        }
                    }
                }
            }
            catch( Exception e )
            {
                SnmpLog.println(e);
            }
        }
        // After all rows, a highlighted link with both end colours set takes its if0 colour as the
        // whole link's colour.
        for( int i = 0; i < graph.getLinkCount(); i++ )
        {
            link = (Link)graph.getLinkAt(i);
            if( link.isHighLighted() && link.getIf0Color() != null
                && link.getIf1Color() != null )
            {
                // mixed colors; set to if0 color
                link.setColor(link.getIf0Color());
            }
        }
    }

    public void showTopoAction(boolean highlight)
    {
        // clear current highlight color in topo
        _graphView.getModel().resetGraph(! highlight);
        if( highlight )
        {
            TreePath path = _tree.getSelectionPath();
            if( path == null || path.getLastPathComponent() == null )
            {
                return;
            }
            if( getTableModel().getData() == null )
            {
                return;
            }
            // Needs a selected tree node and loaded table data; view options are cleared before
            // the subclass picks what to highlight for that node.
            TopologyManager._Instance.clearViewOptions();
            decideTopoAction( (DefaultMutableTreeNode)path.getLastPathComponent() );
        }
        _graphView.update();
    }

    public abstract void tableChanged(TableModelEvent e);

    public void tmEventListener(int code)
    {
        // For NODE_NAME_CHANGED every tree node is reported changed, breadth-first, so the tree
        // re-reads the labels; the model must be a DefaultTreeModel.
        if( code == NODE_NAME_CHANGED && _tree != null )
        {
            // tree nodes might contain node's name; change the tree node name if the node's name has been changed
            TreeModel model = _tree.getModel();
            DefaultMutableTreeNode root = (DefaultMutableTreeNode)model.getRoot();
            for( Enumeration e = root.breadthFirstEnumeration(); e.hasMoreElements(); )
            {
                DefaultMutableTreeNode node =
                    (DefaultMutableTreeNode)e.nextElement();
                ((DefaultTreeModel)model).nodeChanged(node);
            }
        }
        else if( code == MAP_CHANGED )
        {
            setMapChanged(true);
            // When another frame, or none, requested discovery, the user is asked only if this
            // frame is visible and not iconified; otherwise the flag stays set for
            // deiconifyAction. The requesting frame reloads without asking and clears the
            // requestor.
            if( _discoverRequestor != this )
            {
                if( isVisible() && !_iconified )
                {
                    if( JOptionPane.showConfirmDialog(this, "Map has changed, reload?", _appName,
                                                      JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION ) {
                        reload();
                    }
                    setMapChanged(false);
                }
            }
            else
            {
                toFront();
                reload();
                _discoverRequestor = null;
                setMapChanged(false);
            }
        }
    }

    public void turnOffTreeSelection()
    {
        // With no selection model nothing in the tree can be selected; turnOnTreeSelection
        // restores the model saved by buildTree.
        _tree.setSelectionModel(null);
    }

    public void turnOnTreeSelection()
    {
        _tree.setSelectionModel(_treeSelectionModel);
    }

    public abstract void undoTableAction();

    public void updateTableAction()
    {
        // Needs a selected tree node, otherwise nothing is written.
        if( (DefaultMutableTreeNode)_tree.getLastSelectedPathComponent() == null )
        {
            return;
        }

        try
        {
            JTable table = getTable();
            // Ending an active cell edit first stores the edited value in the model before the
            // changes are collected; failures here are ignored.
            if( table != null && table.isEditing() )
            {
                table.getCellEditor().stopCellEditing();
            }
        }
        catch( Exception e )
        {
        }

        Array changed = getTableModel().getChanged();
        if( changed != null )
        {
            try
            {
                // Changes are marked clean only after applyChanges succeeds; an SnmpException
                // shows just its message, and any other exception is shown and printed.
                getTableModel().applyChanges(changed);
                getTableModel().resetChanges(false);
            }
            catch( SnmpException exception )
            {
                Util.errorMessage(this, exception.getMessage());
            }
            catch( Exception e )
            {
                Util.errorMessage(this, e);
                e.printStackTrace();
            }
        }
    }

    public void urlAction(String urlString)
        throws IOException, MalformedURLException
    {
        AppletWrap.showDocument(new URL(urlString), null);
    }

    public void valueChanged(ListSelectionEvent evt)
    {
        // True only when the table has rows and at least one row is selected.
        boolean copyOn =
            !(getTableModel().getRowCount() <= 0 || getTable()
                .getSelectedRowCount() <= 0);
        enableItem("EC", copyOn);
        // "EC" follows copyOn; "EP" follows it too, but stays off whenever the model's editable
        // value is null.
        enableItem("EP",
                   getTableModel().getEditable() == null ? false : copyOn);
    }

    public void valueChanged(TreeSelectionEvent e)
    {
        // The model is cleared even when the selection was removed; the timestamp is restored
        // without interrupting the status thread before the subclass fills the table.
        getTableModel().clear();
        TreePath path = e.getNewLeadSelectionPath();
        if( path != null )
        {
            setStatus(_timeStamp, false);
            selectTreeNode(path);
            getTableModel().fireTableChanged(null);
            // Columns are fitted to their widest content only when the model has headers; the
            // table is repainted in every case.
            if( getTableModel().getHeaders() != null )
            {
                getTable().colWidthToWidest();
            }
        }
        getTable().repaint();
    }

    /**
     * Background loop that restores the last-load timestamp in the status line after other
     * messages.
     */
    protected static class StatusHandler extends Thread
    {
        private final BrowserFrame browserFrame;
        /**
         * True until run begins and again after exit; the loop checks it only after each sleep or
         * wait ends, which is why closeAction follows exit with an interrupting setStatus.
         */
        protected boolean _stopped;

        protected StatusHandler(BrowserFrame browserFrame)
        {
            this.browserFrame = browserFrame;
            _stopped = true;
        }

        public void exit()
        {
            _stopped = true;
        }

        public void run()
        {
            // Each cycle sleeps ten seconds, writes the timestamp and then waits on the timestamp
            // string; an interrupt from setStatus ends either the sleep or the wait and starts a
            // new cycle.
            _stopped = false;
            while( ! _stopped )
            {
                try
                {
                    Thread.sleep(10000);
                    browserFrame._status.setText(browserFrame._timeStamp);
                    synchronized(browserFrame._timeStamp)
                    {
                        browserFrame._timeStamp.wait();
                    }
                }
                catch( InterruptedException e )
                {// Someone else changed status
                }
                catch( Exception ee )
                {
                    // ignored
                }
            }
        }
    }
}


/* End of BrowserFrame.java */
