/*
 * Abstract browser window that puts a single-selection tree and an SNMP-backed table side by side
 * in a desktop pane, with a menu bar, toolbar and status line built from a properties resource.
 * Selecting a tree node clears the table model and passes the path to the subclass's
 * selectTreeNode to fill it, then refreshes the table and sizes its columns. Selecting table cells
 * enables or disables the "EC" and "EP" items. Topology events reach tmEventListener, which
 * records map changes in _mapChanged and either asks for a reload at once or waits until the
 * window is deiconified.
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
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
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
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.table.JTableHeader;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public abstract class BrowserFrame extends JFrame
    implements TreeSelectionListener,
      TableModelListener,
      ListSelectionListener {
  /**
   * Default frame size, 700 by 500, used by the constructors that take no Dimension.
   */
  protected static final Dimension _DIMENSION = new Dimension(700, 500);
  /**
   * Holds single-character trace codes that isTrace searches; null turns all tracing off.
   */
  public static String _Trace;
  /**
   * Prefix that the static helpAction puts before the page name and the ".html" suffix.
   */
  public static String _HelpDirectory = "help/osm/";
  /**
   * Event ids that tmEventListener handles.
   */
  public static final int MAP_CHANGED = 1;
  public static final int NODE_NAME_CHANGED = 2;

  /**
   * Maps a command code to its menu item; init fills this through Util.buildMenubar, and the next
   * table through Util.buildToolbar, so enableItem can reach both controls with one code.
   */
  public Hashtable _menuItemByCode = new Hashtable();
  public Hashtable _toolbarButtonByCode = new Hashtable();
  public String _appName;
  public JTree _tree;
  public DefaultMutableTreeNode _top;
  public KTable _table;
  public SnmpTableModel _tableModel;
  FindDialog _findDialog;
  public SnmpSession _session;
  public GraphView _graphView;
  public JPanel _footer;
  public JLabel _status;
  /**
   * Static, so all instances share it; each call to init replaces it with a newly loaded set.
   */
  static Properties _Resources;
  protected JDesktopPane _desktop;
  /**
   * Resolved only by the two constructors that take a class name; it stays null when that class is
   * not found or when the three-argument constructor is used.
   */
  protected Class _tableModelClass;
  /**
   * Set on every MAP_CHANGED event and cleared once the reload prompt has been shown; it stays set
   * while the frame is hidden or iconified, so deiconifyAction can ask later.
   */
  protected boolean _mapChanged = false;
  protected boolean _iconified = false;
  protected Dimension _dimension;
  protected ImageIcon _icon;

  /**
   * Same as the four-argument form but uses d as the frame size; _dimension must be assigned
   * before init, which applies it after pack.
   */
  public BrowserFrame(String title, String resource, GraphView graphView, String tableModelClass, Dimension d) {
    super(title);
    try {
      // A class name that cannot be found is swallowed and leaves _tableModelClass null.
      _tableModelClass = Class.forName(tableModelClass);
    } catch (ClassNotFoundException e) {
    }
    _dimension = d;
    init(title, resource, graphView);
  }

  public BrowserFrame(String title, String resource, GraphView graphView, String tableModelClass) {
    super(title);
    try {
      _tableModelClass = Class.forName(tableModelClass);
    } catch (ClassNotFoundException e) {
    }
    _dimension = _DIMENSION;
    init(title, resource, graphView);
  }

  public BrowserFrame(String title, String resource, GraphView graphView) {
    super(title);
    _dimension = _DIMENSION;
    init(title, resource, graphView);
  }

  /**
   * Shows the application name, the Java version and vendor taken from system properties, and the
   * splash icon.
   */
  public void aboutAction() {
    JOptionPane.showMessageDialog(this,
      _appName + "\n" +
      "(c) 2000-2001 Example Corp\n\nJava version=" +
      System.getProperty("java.version") + ", vendor=" +
      System.getProperty("java.vendor"),
      "About",
      JOptionPane.INFORMATION_MESSAGE,
      Util.loadIcon("bitmaps/splash.gif"));
  }

  /**
   * Builds the table and caches its model; the cast relies on buildTable having wrapped an
   * SnmpTableModel. A zero minimum size lets the split pane divider shrink this side fully.
   */
  public JComponent buildDataView() {
    _table = buildTable();
    _tableModel = (SnmpTableModel)_table.getModel();
    JComponent c = new JScrollPane(_table);
    c.setMinimumSize(new Dimension(0, 0));
    return c;
  }

  /**
   * Registers this frame as the model's listener before wrapping it, so the subclass's
   * tableChanged receives the model's events.
   */
  public KTable buildTable() {
    SnmpTableModel tableModel = new SnmpTableModel();
    tableModel.addTableModelListener(this);
    return buildTable(tableModel);
  }

  /**
   * Class objects resolved on first use and kept for all instances; buildTable uses them as
   * renderer keys.
   */
  static Class _ObjectClass;
  static Class _SnmpVarClass;
  static Class _StringClass;
  static Class _IntegerClass;
  static Class _BooleanClass;

  /**
   * Column reordering is off and auto-resize is off, so columns keep explicit widths such as those
   * set by colWidthToWidest. One ChangedCellRenderer is shared for Object, SnmpVar, String,
   * Integer and Boolean columns.
   */
  protected KTable buildTable(KTableModel tableModel) {
    KTable table = new KTable(tableModel);
    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    table.setCellSelectionEnabled(true);
    JTableHeader header = table.getTableHeader();
    header.setReorderingAllowed(false);
    header.addMouseListener(new HeaderListener());
    table.getSelectionModel().addListSelectionListener(this);
    ChangedCellRenderer dcr = new ChangedCellRenderer();
    // Each class is looked up only while its static field is null, then cached.
    table.setDefaultRenderer(
      _ObjectClass != null ? _ObjectClass :
      (_ObjectClass = classForName("java.lang.Object"))
      , dcr);
    table.setDefaultRenderer(
      _SnmpVarClass != null ? _SnmpVarClass :
      (_SnmpVarClass = classForName(
      "com.ixrolio.fswitch.lib.snmp.SnmpVar")),
      dcr);
    table.setDefaultRenderer(
      _StringClass != null ? _StringClass :
      (_StringClass = classForName("java.lang.String")),
      dcr);
    table.setDefaultRenderer(
      _IntegerClass != null ? _IntegerClass :
      (_IntegerClass = classForName("java.lang.Integer")),
      dcr);
    table.setDefaultRenderer(
      _BooleanClass != null ? _BooleanClass :
      (_BooleanClass = classForName("java.lang.Boolean")),
      dcr);
    return table;
  }

  public void buildTree() {
    buildTree("Network");
  }

  /**
   * Only one node can be selected at a time, so the tree selection handler always works from a
   * single lead path.
   */
  public void buildTree(Object name) {
    _top = new DefaultMutableTreeNode(name);
    _tree = new JTree(_top);
    _tree.setShowsRootHandles(false);
    TreeSelectionModel tsm = _tree.getSelectionModel();
    tsm.addTreeSelectionListener(this);
    tsm.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
  }

  public JComponent buildTreeView() {
    buildTree();
    JComponent c = new JScrollPane(_tree);
    c.setMinimumSize(new Dimension(0, 0));
    return c;
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so buildTable
   * can call it inside expressions.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Closing only marks the frame iconified and hides it; it is not disposed, so a later
   * MAP_CHANGED just sets _mapChanged without prompting.
   */
  public void closeAction() {
    iconifyAction();
    setVisible(false);
  }

  public void copyAction() {
    getTable().copy();
  }

  /**
   * Called by showTopoAction with the selected tree node, once table data exists and
   * TopologyManager's view options have been cleared.
   */
  public abstract void decideTopoAction(DefaultMutableTreeNode n);

  /**
   * Clears the iconified flag first. If a map change was recorded while minimised, it asks once
   * whether to reload and clears the flag whatever the answer.
   */
  public void deiconifyAction() {
    _iconified = false;
    if(isMapChanged()) {
      // bring up confirmation dialog
      int n = JOptionPane.showConfirmDialog(this,
        "Map has changed, reload?",
        _appName, JOptionPane.YES_NO_OPTION);
      if(n == JOptionPane.YES_OPTION) {
        reload();
      }
      setMapChanged(false);
    }
  }

  /**
   * Looks up the menu item and the toolbar button under the same code; a code missing from either
   * table gives null for that control.
   */
  public void enableItem(final String id, final boolean bool) {
    Util.enableItem((JMenuItem)_menuItemByCode.get(id),
      (AbstractButton)_toolbarButtonByCode.get(id),
      bool);
  }

  /**
   * The dialog is created on first use and reused after that, bound to the tree and table it was
   * given then.
   */
  public void findAction() {
    if(_findDialog == null) {
      _findDialog = new FindDialog(this, _tree, getTable());
      _findDialog.setTitle(_appName + " - Find");
    }
    _findDialog.setVisible(true);
  }

  public JDesktopPane getDesktop() {
    return _desktop;
  }

  /**
   * return column index of PortSet, default to 1
   * sub-class could override this.
   */
  public int getPortsColumn() {
    return 1;
  }

  public KTable getTable() {
    return _table;
  }

  public SnmpTableModel getTableModel() {
    return _tableModel;
  }

  /**
   * Builds the path from _HelpDirectory, so page "tm" becomes help/osm/tm.html, and reports any
   * failure in an error dialog over comp.
   */
  public static void helpAction(Component comp, String page) {
    try {
      AppletWrap.showHelp(_HelpDirectory + page + ".html");
    } catch (Exception e) {
      Util.errorMessage(comp, e);
    }
  }

  /**
   * Passes page through unchanged and lets failures reach the caller.
   */
  public void helpAction(String page) throws MalformedURLException, IOException {
    AppletWrap.showHelp(page);
  }

  /**
   * Colours the whole link and both interface ends, then redraws the graph.
   */
  public void highLightLink(Link l, Color c) {
    l.setColor(c);
    l.setIf0Color(c);
    l.setIf1Color(c);
    _graphView.update();
  }

  public void iconifyAction() {
    _iconified = true;
  }

  /**
   * Order matters: the session and _Resources come first because the dispatcher, menu bar and
   * toolbar read the resources. The tree and table views are built before pack, and _dimension is
   * applied after pack so it overrides the packed size. A failure to open the session or load the
   * resources is only logged, so the frame is still built.
   */
  public void init(String title, String resource, GraphView graphView) {
    _session = new SnmpSession();
    _session.setVersion(1);
    try {
      _session.open();
    } catch (Exception e) {
      SnmpLog.println("open "+e);
    }
    _appName = title;
    _graphView = graphView;

    // initialize Resources
    _Resources = new Properties();
    try {
      Util.load(_Resources, resource);
    }catch (Exception e) {
      System.err.println(resource+"Error loading properties: "+e);
    }

    CommandDispatcher dispatcher = new CommandDispatcher(this,
      _Resources);
    JMenuBar menuBar = Util.buildMenubar(_Resources, _menuItemByCode, dispatcher);
    setJMenuBar(menuBar);
    _desktop = new JDesktopPane();
    setContentPane(_desktop);

    // wrapper panel to take care of resize
    final JPanel panel = new JPanel(new BorderLayout());
    _desktop.add(panel);
    // JDesktopPane has no layout manager, so this listener stretches the wrapper panel over the
    // whole desktop on every resize.
    _desktop.addComponentListener(new ComponentAdapter() {
        public void componentResized(ComponentEvent e) {
          Dimension size = _desktop.getSize();
          panel.setBounds(0, 0, size.width, size.height);
          panel.validate();
        }
      }
    );

    // toolbar on top
    panel.add(BorderLayout.NORTH, Util.buildToolbar(_Resources, _toolbarButtonByCode, dispatcher));

    // Tree on the left and table on the right, split by a 4-pixel divider with one-touch arrows.
    JComponent treeview = buildTreeView();
    JComponent dataview = buildDataView();
    JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, treeview, dataview);
    split.setOneTouchExpandable(true);
    split.setDividerSize(4);
    panel.add(BorderLayout.CENTER, split);

    // add status line
    _status = new JLabel(" ");

    _footer = new JPanel(new BorderLayout());
    _footer.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
    _footer.add(BorderLayout.WEST, _status);
    panel.add(BorderLayout.SOUTH, _footer);

    // pack windows
    pack();
    setSize(_dimension.width, _dimension.height);

    // add window listener
    addWindowListener(new WindowAdapter() {
        // The close box hides the frame through closeAction; the iconify and deiconify callbacks
        // keep _iconified in step with the window.
        public void windowClosing(WindowEvent e) {
          closeAction();
        }
        public void windowDeiconified(WindowEvent e) {
          deiconifyAction();
        }
        public void windowIconified(WindowEvent e) {
          iconifyAction();
        }
      }
    );
  }

  /**
   * Reads the "VT" item, which must be present as a JCheckBoxMenuItem; a disabled item counts as
   * off even when it is ticked.
   */
  public boolean isHighlightTopology() {
    JCheckBoxMenuItem mi = (JCheckBoxMenuItem)_menuItemByCode.get("VT");
    return mi.isEnabled() && mi.isSelected();
  }

  public boolean isMapChanged() {
    return _mapChanged;
  }
 
  /**
   * For example, with _Trace "ab", isTrace('b') is true and isTrace('c') is false.
   */
  public static boolean isTrace(char code) {
    return _Trace != null && _Trace.indexOf(code) != -1;
  }

  /**
   * sub-class could override this for cut and paste feature.
   */
  public void pasteAction() {
    getTable().paste();
  }

  public void printAction() {
    // The tree is printed by default; the choice dialog appears only when the table model has
    // data.
    boolean printTree = true;
    // only ask when the table has data
    if (getTableModel().getData() != null) {
      // ask which to print
      String[] options = { "Table", 
        "Tree", 
        "Cancel" };
      int n = JOptionPane.showOptionDialog( this,
        "What do you want to print?",
        _appName,
        JOptionPane.YES_NO_CANCEL_OPTION,
        JOptionPane.QUESTION_MESSAGE,
        null,
        options,
        new Integer(0) );
      // The button at index 0, "Table", comes back as YES_OPTION; index 1, "Tree", comes back as
      // NO_OPTION and leaves printTree true; index 2, "Cancel", comes back as CANCEL_OPTION.
      if (n == JOptionPane.CANCEL_OPTION || n == JOptionPane.CLOSED_OPTION) {
        return;
      } else if(n == JOptionPane.YES_OPTION) {
        printTree = false;
      }
    }
    // getPrintJob returns null when the user cancels the print dialog, and then nothing is
    // printed.
    PrintJob job = getToolkit().getPrintJob(this, _appName, null);
    if (job != null) {
      if(printTree) {
        // The tree is painted onto one page's graphics, which is disposed before end() finishes
        // the job.
        Graphics graphics = job.getGraphics();
        _tree.printAll(graphics);
        graphics.dispose();
      } else {
        getTable().print(job);
      }
      job.end();
    }
  }

  /**
   * Every sub-class should implement its own reload method.
   * BrowserFrame assumes that the data has been discovered
   * and prepared for reload.
   */
  public abstract void reload();

  /**
   * After confirmation, a background thread registers this frame as the discovery requester,
   * starts discovery and waits on TopologyManager's _discovering object. reload then runs whether
   * discovery completed, was interrupted or threw.
   */
  public void reloadAction() {
    int n = JOptionPane.showConfirmDialog(this,
      "Reload action requires rediscovery of topology and reload of other managers. Do you really want to proceed?",
      _appName, JOptionPane.YES_NO_OPTION);
    if (n != JOptionPane.YES_OPTION) {
        return;
    }
    new Thread(new Runnable() {
        public void run() {
          setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
          try {
            TopologyManager._Instance.setDiscoverRequester(BrowserFrame.this);
            // wait must be called while holding _discovering's monitor; the thread stays there
            // until something notifies on that object.
            synchronized (TopologyManager._Instance._discovering) {
              TopologyManager._Instance.discoverAction();
              TopologyManager._Instance._discovering.wait();
            }
          } catch (InterruptedException e) {
            System.err.println(_appName+": "+"reload is interrupted");
          } catch (Exception e) {
            System.err.println(e);
          }
          // reload and the cursor reset run on this worker thread, not on the Swing event thread.
          reload();
          setCursor(Cursor.getDefaultCursor());
        }
    }).start();

  }

  /**
   * Called from the tree selection handler after the table model has been cleared; after it
   * returns, the model fires a full change event.
   */
  public abstract void selectTreeNode(TreePath path);

  public void setMapChanged(boolean b) {
    _mapChanged = b;
  }

  public void setStatus(String str) {
    _status.setText(str);
    _footer.updateUI();
  }

  /**
   * Replaces the root's user object; no tree model event is fired here.
   */
  public void setTreeRootLable(String str) {
    _top.setUserObject(str);
  }

  /**
   * Shows the message in an internal frame on this frame's desktop instead of a modal dialog,
   * titled with the application name followed by title, and uses _icon when one is set.
   */
  public void showMessage(String title, String message, int style) {
    JInternalFrame ifrm = new JOptionPane(message, style).
      createInternalFrame(getDesktop(), _appName+" "+title);
    if(_icon != null) {
      ifrm.setFrameIcon(_icon);
    }
    ifrm.setVisible(true);
  }

  /**
   * If SHOW TOPOLOGY menu is invoked, highlight the
   * nodes and links which are in table data.
   * Nodes are taken from column 0, ports from
   * the column given by getPortsColumn().
   */
  public void showTopo(Color c) {
    GraphModelIf model = _graphView.getModel();
    // Column 0 of each row must hold a Node that the graph model can find; its graph node is
    // coloured and highlighted.
    for (int i = 0; i < getTableModel().getData().size(); i++) {
      Node n = (Node)getTableModel().getValueAt(i, 0);
      GraphNodeIf gn = model.findNode(n);
      gn.setColor(c);
      gn.setHighLighted(true);
      PortSet ps = null;
      int ifIndex = 0;
      // The ports cell picks the matching mode: a PortSet matches links by bit, and a String names
      // one interface. Any other value, or a name that fails to resolve, skips link marking for
      // that row.
      Object obj = getTableModel().getValueAt(i, getPortsColumn());
      if(obj instanceof PortSet) {
        ps = (PortSet)obj;
      } else if(obj instanceof String) {
        try {
          String port = (String)obj;
          ifIndex = n.nameToIfIndex(port);
        } catch(Exception e) {
          continue;
        }
      } else {
        continue;
      }

      try {
        for(int j=0;j<n.getLinks().size();j++) {
          Link l = (Link)n.getLinks().elementAt(j);
          // Only the end attached to this node is coloured. PortSet bits are offset by one, so a
          // getIf0() value of 3 tests bit 4.
          if(l.getNode0() == gn) {
            if(ps != null) {
              if(ps.getBit(l.getIf0()+1)) {
                l.setHighLighted(true);
                l.setIf0Color(c);
              }
            } else if(l.getIf0() == ifIndex) {
              l.setHighLighted(true);
              l.setIf0Color(c);
            }
          } else if(l.getNode1() == gn) {
            if(ps != null) {
              if(ps.getBit(l.getIf1()+1)) {
                l.setHighLighted(true);
                l.setIf1Color(c);
              }
            } else if(l.getIf1() == ifIndex) {
              l.setHighLighted(true);
              l.setIf1Color(c);
            }
          }
        }
      } catch (Exception e) {
        SnmpLog.println(e);
      }
    }
    // A highlighted link gets an overall colour only when both end colours are non-null, and it
    // takes the If0 end's colour.
    for(int i=0;i<model.getLinkCount();i++) {
      Link l = (Link)model.getLinkAt(i);
      if(l.isHighLighted() && l.getIf0Color() != null &&
        l.getIf1Color() != null) {
        l.setColor(l.getIf0Color());
      }
    }
  }

  /**
   * Resets the graph (passing !bo) first. When turning highlighting on, it needs a selected tree
   * node and table data before clearing the view options and calling the subclass; those early
   * returns skip the final redraw.
   */
  public void showTopoAction(boolean bo) {
    _graphView.getModel().resetGraph(!bo);
    if (bo) {
      DefaultMutableTreeNode n = null;
      TreePath path = _tree.getSelectionPath();
      if( path == null ) {
        return;
      }
      n = (DefaultMutableTreeNode)path.getLastPathComponent();
      if( n == null ) {
        return;
      }
      if( getTableModel().getData() == null ) {
        return;
      }
      TopologyManager._Instance.clearViewOptions();
      // let the sub-class decide what to highlight
      decideTopoAction(n);
    }
    _graphView.update();
  }

  /**
   * Receives events from the SnmpTableModel created in buildTable(), because this frame is
   * registered as its listener.
   */
  public abstract void tableChanged(TableModelEvent e);

  public void tmEventListener(int id) {
    // Reports every tree node as changed, breadth-first, so renamed nodes are drawn again; the
    // cast requires a DefaultTreeModel.
    if(id == NODE_NAME_CHANGED) {
      if(_tree != null) {
        TreeModel tm = _tree.getModel();
        for(Enumeration e=((DefaultMutableTreeNode)tm.getRoot()).breadthFirstEnumeration();
            e.hasMoreElements();
        ) {
          DefaultMutableTreeNode o = (DefaultMutableTreeNode)e.nextElement();
          ((DefaultTreeModel)tm).nodeChanged(o);
        }
      }
    } else  if(id == MAP_CHANGED) {
      // Sets the flag first, so a hidden or iconified frame leaves it for deiconifyAction; a
      // visible frame asks now and clears it.
      setMapChanged(true);
      if(isVisible() && !_iconified) {
        // bring up confirmation dialog
        int n = JOptionPane.showConfirmDialog(this,
          "Map has changed, reload?",
          _appName, JOptionPane.YES_NO_OPTION);
        if(n == JOptionPane.YES_OPTION) {
          reload();
        }
        setMapChanged(false);
      }
    }
  }

  public abstract void undoTableAction();

  /**
   * Needs a selected tree node. Any cell edit in progress is committed first so its value is part
   * of the changed set; a null changed set ends the action.
   */
  public void updateTableAction() {
    DefaultMutableTreeNode n = null;
    n = (DefaultMutableTreeNode)_tree.getLastSelectedPathComponent();
    if (n == null) {
      return;
    }
    try {
      JTable table = getTable();
      if(table != null && table.isEditing()) {
        table.getCellEditor().stopCellEditing();
      }
    } catch (Exception e) {
    }

    Array data = getTableModel().getChanged();
    if(data == null) {
      return;
    }
    try {
      // Changes are reset only after applyChanges succeeds, otherwise they stay pending. An
      // SnmpException shows only its message; other exceptions show the exception and print the
      // stack trace.
      getTableModel().applyChanges(data);
      getTableModel().resetChanges(false);
    } catch (SnmpException e) {
      Util.errorMessage(this, e.getMessage());
    } catch (Exception e) {
      Util.errorMessage(this, e);
      e.printStackTrace();
    }
  }

  public void urlAction(String str) throws IOException, MalformedURLException {
    AppletWrap.showDocument(new URL(str), null);
  }

  /**
   * "EC" is enabled when the table has rows and a selection; "EP" also needs getEditable() to be
   * non-null.
   */
  public void valueChanged(ListSelectionEvent e) {
    boolean enabled = getTableModel().getRowCount() > 0 &&
      getTable().getSelectedRowCount() > 0;
    enableItem("EC", enabled);
    enableItem("EP",
      (getTableModel().getEditable() != null ? enabled : false) );
  }

  /**
   * The model is cleared on every selection change, including deselection. Only a non-null new
   * lead path refills it, and columns are widened to their widest cell only when headers are set.
   * The repaint also covers the cleared case.
   */
  public void valueChanged(TreeSelectionEvent e) {
    getTableModel().clear();
    TreePath path = e.getNewLeadSelectionPath();
    if (path != null) {
      selectTreeNode(path);
      getTableModel().fireTableChanged(null);
      if(getTableModel().getHeaders() != null)
        getTable().colWidthToWidest();
    }
    getTable().repaint();
  }
}
