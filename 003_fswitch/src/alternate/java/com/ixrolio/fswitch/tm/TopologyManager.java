/*
 * Runs the main window of a network topology tool. It builds menus and a toolbar from a properties
 * resource, routing their commands through a CommandDispatcher, and shows a zoomable GraphView
 * over a GraphModel with a status footer. Discovery goes through TMDiscover on one shared
 * SnmpSession; discoverAction and endDiscover flip the "AD" button between start and stop and
 * rebuild the model. Much of the map lives in static arrays on other classes (Node._Array,
 * Link._Array, TMDiscover._Seed), so clearing, saving and loading must touch them together, in the
 * fixed order saveFile writes and openFile reads.
 */
package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.graph.GraphNodeIf;
import com.ixrolio.fswitch.lib.graph.GraphSelectionListenerIf;
import com.ixrolio.fswitch.lib.graph.GraphView;
import com.ixrolio.fswitch.lib.graph.Spring;
import com.ixrolio.fswitch.lib.jnm.LogDialog;
import com.ixrolio.fswitch.lib.jnm.LogWriter;
import com.ixrolio.fswitch.lib.jnm.PingDialog;
import com.ixrolio.fswitch.lib.jnm.SysLogDialog;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.CommandDispatcher;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.ToolBarSeparator;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Point;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Discovers the network via SNMP and presents a graphical view of the
 * devices and their links. The managers are opened from this window.
 * 
 */
public class TopologyManager extends JFrame
        implements GraphSelectionListenerIf, ChangeListener {
    /**
     * Written as the first int of every saved map. openFile rejects any file whose first int
     * differs, so a change to the serialized classes or to the write order needs a new value here.
     */
    static final int VERSION = 18; // Written to/read from files.
    static final int WIDTH = 600;
    static final int HEIGHT = 600;
    /**
     * UDP port on the local host that receives commands while a device manager process is running.
     * openDM also passes it to a newly started process as "-socket".
     */
    static final int DM_SOCKET = 6005; // Socket number for DM.
    /**
     * Codes of items that only make sense once a map exists. clearMapAction disables each one;
     * endDiscover enables each one, and openFile does too when the loaded map has nodes.
     */
    static final String[] _NeedMapCodes = { "AL", "AV", "AR", "AN", "AM", "AR", "AS", "AQ", "An", "FS", "VS", "VD", "VT",
            "VM", "EF", };
    /**
     * Codes that graphSelectionChanged enables or disables according to the view's selection. The
     * constructor copies entries from here, with their menu text, into the node popup menu.
     */
    static final String[] _NodeActions = { "Ad", "Ap", "AT", "AP", "At", "Ar" }; // Right-button
    // popup
    // menu.
    static final String _Version = "1.1.0.0";
    /**
     * Used as the frame title and as the title of confirmation and file dialogs.
     */
    static final String _AppName = "Optivity Switch Manager " + _Version;
    /**
     * Read at startup relative to the document base, and rewritten by exitAction when _autoSave is
     * set.
     */
    static final String _DefaultFile = "default.topo"; // For application.
    /**
     * Assigned only by main; a frame built any other way leaves it unchanged.
     */
    public static TopologyManager _Instance;

    static ImageIcon _LogoIcon;
    /**
     * Taken from the "AL" button in the constructor. layoutAction compares the button's icon to it
     * by identity to tell idle from running.
     */
    static ImageIcon _LayoutIcon;
    /**
     * Taken from the "AD" button in the constructor. discoverAction compares by identity against
     * it: this icon means idle, and _StopIcon means a discovery is running.
     */
    static ImageIcon _DiscoverIcon; // Toolbar icon for discover.
    static ImageIcon _StopIcon; // Toolbar icon for stop.
    /**
     * Picks how nodeAction opens a device manager: true runs it as a Java process through openDM,
     * and false runs a Tcl command line through Runtime.exec.
     */
    static boolean _JavaDM = true;
    /**
     * Empty means not configured; nodeAction then refuses to start the Tcl device manager.
     */
    static String _TclTkPath;
    static Font _Dialog10 = new Font("Dialog", Font.PLAIN, 10);
    /**
     * Filled by Util.buildMenubar. enableItem looks up both maps with the same code, so one code
     * can drive a menu item and a toolbar button together.
     */
    Hashtable<String, JMenuItem> _menuItemByCode = new Hashtable<String, JMenuItem>();
    Hashtable<String, JButton> _toolbarButtonByCode = new Hashtable<String, JButton>();
    CommandDispatcher _commandDispatcher; // Executes UI commands.
    JSlider _slider;
    private SnmpSession _session; // Used by discover.
    GraphView _graphView;
    GraphModel _graphModel;
    TMDiscover _discover;
    JPanel _footer;
    JPanel _currentLegend; // Legend to current map.
    JLabel _status;
    CommunitiesDialog _communitiesDialog;
    LogDialog _logDialog;
    LogWriter _logWriter; // System.out and System.err writes here.
    PrefDialog _prefDialog;
    FindDialog _findDialog;
    /**
     * Keyed by the class-name string given to mgrAction. Each manager is built once and the same
     * frame is reused on later requests.
     */
    Hashtable _mgrs = new Hashtable(9); // Manager frames keyed by class name.
    /**
     * Y position for the next new manager window, raised by 80 after each one, so windows cascade
     * at 80, 160, 240 and so on.
     */
    static int _MgrTopY = 80; // Top of next manager window.
    /**
     * Null until openDM first starts a process, and set back to null once that process has exited.
     */
    Process _dmProcess; // Device Manager process.
    DatagramSocket _dmSocket; // Talks to device manager.
    boolean _autoSave = true; // Save current map upon exit.
    boolean _autoLayout = true; // Layout upon completion of discovery.
    long _startTime; // Discovery start time, msec from epoch.

    SaveNVRAMDialog _saveNVRAMDialog; // Save NVRAM to flash services.
    /**
     * Frame that asked for the current discovery. discoverAction does not prompt on its behalf,
     * informMgrs skips it, and endDiscover resets it to null.
     */
    Object _discoverRequester = null; // Dialog object requesting discovery.
    /**
     * Used in this class only as a monitor: endDiscover calls notifyAll on it when a discovery
     * ends.
     */
    public Boolean _discovering = new Boolean(false);
    static {
        // On Windows the system look and feel is used. Any failure is ignored, which leaves the
        // default look and feel in place.
        if (System.getProperty("os.name").startsWith("Win")) {
            String sl = UIManager.getSystemLookAndFeelClassName();
            try {
                UIManager.setLookAndFeel(sl);
            } catch (Exception exc) {
            }
        }
        _TclTkPath = "";

        // java.version is compared as a string, so the check is lexicographic: "1.1.7" sorts below
        // "1.1.8" and shows the dialog, while "1.2" sorts above it and does not.
        if (System.getProperty("java.vendor").startsWith("Sun")
                && System.getProperty("java.version").compareTo("1.1.8") < 0)
            JOptionPane.showMessageDialog(null, "Java VM should be 1.1.8 or later", "ERROR",
                    JOptionPane.ERROR_MESSAGE);
        _MgrTopY = 80;
    } // Static
    /**
     * Version prefixes that make isJDMSupported return true.
     */
    static final String[] _baystackVer = { "3.0", };

    /**
     * Shows the SysLogDialog instance obtained for this frame.
     */
    public void LogManagerAction() {
        SysLogDialog dialog = SysLogDialog.getInstance(this);

        dialog.setVisible(true);

    } // LogManagerAction()

    /**
     * Builds the main window. The applet is null when run as an application.
     */
    public TopologyManager(Applet applet) {
        // The rest of the steps depend on their order: the dispatcher exists before the menus and
        // toolbar, the slider before the default map is loaded, and the toolbar before its icons
        // are read.
        super(_AppName);
        AppletWrap.setApplet(applet);
        Util.setClass(getClass()); // For loading resources.

        // Windows gets the 20-pixel icon and other systems the 48-pixel one.
        if (System.getProperty("os.name").startsWith("Win"))
            setIconImage(Util.loadIcon("bitmaps/Topomn20.gif").getImage());
        else
            setIconImage(Util.loadIcon("bitmaps/Topomn48.gif").getImage());
        // Load menu and toolbar from properties file.
        Properties props = new Properties();
        // Without this resource neither menus nor toolbar can be built, so a load failure ends the
        // process with status 1.
        try {
            Util.load(props, "/com/ixrolio/fswitch/tm/tm_ui.properties");
        } catch (Exception exc) {
            Util.errorMessage(this, "Error loading resources: " + exc);
            System.exit(1);
        }
        // This single dispatcher receives commands from the menu bar, the toolbar and the node
        // popup menu.
        _commandDispatcher = new CommandDispatcher(this, props);
        setJMenuBar(Util.buildMenubar(props, _menuItemByCode, _commandDispatcher));

        // Build panel for scale slider and windows components.
        Container cont = new JPanel(new BorderLayout());
        JPanel tpanel = Util.buildToolbar(props, _toolbarButtonByCode, _commandDispatcher);
        cont.add(BorderLayout.NORTH, tpanel);
        // buildSlider appends the slider to the toolbar panel and registers this frame as its
        // change listener.
        _slider = buildSlider(tpanel);

        _status = new JLabel("Status");
        _graphModel = new GraphModel();
        // The static link array and its model reference are reset before any map is loaded, so
        // openFile and the link code start from an empty set.
        Link._Array = new Link[0];
        Link._GraphModel = _graphModel;
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        // The drawing area follows the screen size less fixed margins, for example 1915 by 975 on
        // a 1920 by 1080 screen.
        _graphView = new GraphView(_graphModel, d.width - 5, d.height - 105);
        _graphView.setFont(_Dialog10);
        _graphView.setBackground(Color.lightGray);
        _graphView.addSelectionListener(this);
        // Loads the default map if one exists. A missing file is silently ignored so a first run
        // starts empty; other errors are reported and construction continues. openFile reads
        // _slider, which is why the slider is built first.
        try {
            InputStream locIn = new URL(AppletWrap.getDocumentBase(), _DefaultFile).openStream();
            openFile(locIn);
            setByName(2); // Index.
        } catch (FileNotFoundException e1) {
        } catch (Exception exc) {
            Util.errorMessage(this, exc);
        }

        // Build graph view container.
        JComponent canvas = new JScrollPane(_graphView);
        canvas.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        canvas.setPreferredSize(new Dimension(WIDTH, HEIGHT));
        cont.add(BorderLayout.CENTER, canvas);
        // Build status line.
        _footer = new JPanel(new BorderLayout());
        _footer.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        _footer.add(BorderLayout.WEST, _status);
        cont.add(BorderLayout.SOUTH, _footer);
        getContentPane().add(cont);

        pack();
        setVisible(true);
        // In an applet exitAction does nothing, so closing the window then only hides it, which is
        // JFrame's default close behaviour.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                exitAction();
            }
        });

        // Save some toolbuttons separately.
        _StopIcon = Util.loadIcon("bitmaps/Clock.gif");
        _LayoutIcon = (ImageIcon) _toolbarButtonByCode.get("AL").getIcon();
        _DiscoverIcon = (ImageIcon) _toolbarButtonByCode.get("AD").getIcon();

        // Build button-3 menu for graph view.  Similar to items in Actions menu.
        GraphNode._Menu = new JPopupMenu();
        // Each popup item reuses the text of the menu item with the same code and carries that
        // code as its action command, so it is dispatched just like the menu entry.
        for (int i = 0; i < _NodeActions.length - 1; i++) {
            JMenuItem m1, m2 = (JMenuItem) _menuItemByCode.get(_NodeActions[i]);
            m1 = new JMenuItem(m2.getText());
            m1.setActionCommand(_NodeActions[i]);
            m1.addActionListener(_commandDispatcher);
            GraphNode._Menu.add(m1);
        }

        // Capture all log output to be displayed on request.
        _logWriter = new LogWriter();
        SnmpLog.setOut(_logWriter);
        System.setErr(_logWriter);
        System.setOut(_logWriter);

        // resource is updated before each step so the error message names the file that failed.
        // "AD" is enabled only when both the communities file and the MIB load.
        String resource = "snmpcomm.properties";
        try {
            SnmpCommunity.load(new URL(AppletWrap.getDocumentBase(), resource).getFile());
            resource = "/mib.dat";
            DataInputStream stream = new DataInputStream(Util.getClazz().getResourceAsStream(resource));

            MibNode.load(stream);
            stream.close();
            // Error-code names from the MIB node rcErrorReturnCode are passed to SnmpException.
            SnmpException.setEnum(MibNode.get("rcErrorReturnCode").getEnums());

            enableItem("AD", true);
        } catch (Exception exc) {
            Util.errorMessage(this, "Error " + resource + ": " + exc.getMessage());
        }
        // Open the shared SNMP session.
        try {
            // One session is opened for the whole application and handed out by getSession. A
            // SocketException is only reported, and construction carries on.
            _session = new SnmpSession();
            _session.open();
            _session.setMaxQueueSize(100);
        } catch (java.net.SocketException exc) {
            Util.errorMessage(this, "Unable to open SNMP session: " + exc.getMessage());
        }
    } // TopologyManager()

    public void aboutAction() {
        // The message holds the application name plus the vendor and version of the running JVM.
        StringBuffer sb = new StringBuffer(256);
        sb.append(_AppName);
        sb.append("\nRunning ");
        sb.append(System.getProperty("java.vendor"));
        sb.append(" JVM ");
        sb.append(System.getProperty("java.version"));
        sb.append("\n\n(c) 2000-2001 Acme Widgets Corp");
        JOptionPane.showMessageDialog(this, sb.toString(), "About", JOptionPane.INFORMATION_MESSAGE,
                Util.loadIcon("bitmaps/splash.gif"));
    } // aboutAction()

    /**
     * Displays a legend to interpret link color codes and line styles.
     */
    public void addLegend(JPanel panel) {
        // Only one legend is shown at a time: any previous one is removed first, and validate lays
        // out the footer again with the new panel on the east side.
        if (_currentLegend != null)
            _footer.remove(_currentLegend);
        _currentLegend = panel;
        _footer.add(BorderLayout.EAST, panel);
        _footer.validate();
        _footer.repaint();
    } // addLegend()

    /**
     * Builds the specified manager by reflection, handing it the graph view.
     */
    JFrame buildMgr(String className) throws Exception {
        // getConstructor matches parameter types exactly, so the manager class needs a public
        // constructor whose single parameter is declared as the view's runtime class. Failures
        // inside that constructor arrive as InvocationTargetException, which mgrAction unwraps.
        Class cls = Class.forName(className);
        Class clsar[] = new Class[1];
        clsar[0] = _graphView.getClass(); // At this level.
        Constructor c = cls.getConstructor(clsar);
        Object obj[] = new Object[1];
        obj[0] = _graphView;
        return (JFrame) c.newInstance(obj);
    } // buildMgr()

    /**
     * Builds the zoom slider for the top of the graph view.
     */
    JSlider buildSlider(JPanel toolbar) {
        // Positions 1 to 5 carry the labels 1x, 2x, 4x, 8x and 16x; position i shows scale[i-1]. A
        // Properties object serves as the Hashtable the label table needs.
        JSlider slider = new JSlider(JSlider.HORIZONTAL, 1, 5, 1);
        Hashtable h = new Properties();
        int scale[] = { 1, 2, 4, 8, 16 };
        for (int i = 0; i < scale.length; i++)
            h.put(new Integer(i + 1), new JLabel(scale[i] + "x"));

        slider.setLabelTable(h);
        slider.setPreferredSize(new Dimension(120, 34));
        slider.setPaintLabels(true);
        slider.setSnapToTicks(true);
        slider.addChangeListener(this);
        toolbar.add(new ToolBarSeparator());
        toolbar.add(new JLabel("Scale: "));
        toolbar.add(slider);
        return slider;
    } // buildSlider()

    /**
     * Asks first, then empties the node store, the graph nodes and the link array together, so
     * that no array refers to entries that are gone.
     */
    public void clearMapAction() {
        if (JOptionPane.showConfirmDialog(this, "Really clear map", _AppName, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
            return;
        Node.clear();
        _graphModel._graphNodes = new GraphNode[0];
        Link._Array = new Link[0];
        _graphView.update();
        // Disable whole bunch now that map is gone.
        for (int i = 0; i < _NeedMapCodes.length; i++)
            enableItem(_NeedMapCodes[i], false);
        _status.setText("Cleared.");
        System.gc();
    } // clearMapAction()

    /**
     * When loading a new map, need to clear any view selections.
     */
    public void clearViewOptions() {
        // The view options that clearViewOptions(String[]) deselects.
        clearViewOptions(new String[] { "VD", "VS", "VT", "VM", "VI" });
    } // clearViewOptions()

    /**
     * Deselects the given view menu options and removes the legend.
     */
    void clearViewOptions(String codes[]) {
        // Each code must be registered in _menuItemByCode, since the lookup result is used without
        // a null check. Deselecting a checked item can run its action again.
        for (int i = 0; i < codes.length; i++) {
            JMenuItem m = (JMenuItem) _menuItemByCode.get(codes[i]);
            if (m.isSelected())
                m.setSelected(false); // Will cause potentially repeated action.
        }
        if (_currentLegend != null)
            _footer.remove(_currentLegend);
    } // clearViewOptions()

    /**
     * The dialog is built on first use and the same one is shown afterwards.
     */
    public void communitiesAction() {
        if (_communitiesDialog == null)
            _communitiesDialog = new CommunitiesDialog(this);

        _communitiesDialog.setVisible(true);
    } // communitiesAction()

    /**
     * Starts a discovery, or stops the one in progress.
     */
    public void discoverAction() throws Exception {
        // Before starting, checks whether any manager windows would be reset by the discovery.
        Object f;

        // Hidden managers are skipped. At the first visible manager other than the requester the
        // user is asked once: No cancels the whole action and Yes stops further checks.
        if (!_mgrs.isEmpty()) { // The discover will cause non-modal mgrs to reset.
            Enumeration e = _mgrs.elements();
            while (e.hasMoreElements()) {
                f = e.nextElement();
                if (!((JFrame) f).isVisible())
                    continue;
                else if (f != _discoverRequester) {
                    if (JOptionPane.showConfirmDialog(this, "Your managers will have to be reloaded. Continue?", _AppName,
                            JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
                        return;
                    else
                        break; // User OKd.
                }
            } // while
        }

        // The TMDiscover is built once, on the shared session, and reused. An invalid seed ends
        // the action without a message from this method.
        if (_discover == null)
            _discover = new TMDiscover(this, getSession());
        if (!_discover.isValidSeed())
            return;

        JButton btn = (JButton) _toolbarButtonByCode.get("AD");
        // The button's current icon holds the state: _DiscoverIcon means idle, so this press
        // starts a discovery, and any other icon means one is running, so this press cancels it.
        if (btn.getIcon() == _DiscoverIcon) {
            _graphModel.rememberNodes();
            _status.setText("Discovering...");
            _startTime = System.currentTimeMillis();
            btn.setIcon(_StopIcon);
            btn.setToolTipText("Stop");
            // Layout stays disabled until endDiscover enables every map code again.
            enableItem("AL", false); // Disable layout until done.
            _discover.discover();
            // Checked view options from the previous map are cleared because they do not apply to
            // the new one.
            clearViewOptions(); // Report options don't apply to new map.
        } else { // Cancel request.
            // A cancelled discovery still goes through endDiscover with complete set, so the
            // partial map is condensed, rebuilt and laid out like a finished one.
            _discover.stop();
            endDiscover(true); // True ==> condense, layout.
        }
    } // discoverAction()

    /**
     * Passes whatever is registered under the code in each map, which may be nothing for one of
     * them.
     */
    void enableItem(String code, boolean truth) {
        Util.enableItem((JMenuItem) _menuItemByCode.get(code), (JButton) _toolbarButtonByCode.get(code), truth);
    } // enableItem()

    /**
     * Cleanup after cancellation or completion of discover.
     */
    void endDiscover(boolean complete) {
        // Any failure while condensing or rebuilding is printed and reported, but the steps below
        // still run, so the button, the menus and any waiting threads are always restored.
        try {
            if (complete) {
                // The three steps run only for a complete discovery, in this order; multi-link
                // detection measures labels with the view's link font.
                LinkEnd.condense();
                Node.removeDuplicates();
                Link.findMultiLinks(_graphView.getLinkFontMetrics());
            }
            // The model is rebuilt to the view's current size.
            _graphModel.build(_graphView.getWidth(), _graphView.getHeight());
            // A synthetic slider event sends the slider's current value through stateChanged, so
            // label visibility is recomputed for the new node count and the scale is applied
            // again.
            stateChanged(new ChangeEvent(_slider)); // Adjust labels.
            _graphView.update();
        } catch (Exception exc) {
            exc.printStackTrace();
            Util.errorMessage(this, exc);
        }
        // Per-discovery state in LinkQuery and the model is reset so the next discovery starts
        // fresh.
        LinkQuery._TimeStamp = 0;
        _graphModel._previousGraphNodeAddr = null;
        JButton b = (JButton) _toolbarButtonByCode.get("AD");
        b.setIcon(_DiscoverIcon);
        b.setToolTipText("Discover Network");
        for (int i = 0; i < _NeedMapCodes.length; i++)
            enableItem(_NeedMapCodes[i], true);
        // Show stats in status.
        long delta = System.currentTimeMillis() - _startTime;
        _status.setText("Discovered " + _graphModel.getNodeCount() + " nodes, " + Link._Array.length + " links in "
                + delta + "msec.");
        // A map with a single node means nothing was found beyond the seed. A disabled seed points
        // to a community or routing problem; an enabled one points to an isolated device.
        if (_graphModel.getNodeCount() == 1) {
            if (!_graphModel.getNodeAt(0).isEnabled())
                Util.errorMessage(this, "Unable to examine seed device's topology due "
                        + "to:\n\n(a) invalid read community or\n(b) no route.\n\nTry 'Actions->" + "Ping' to test connectivity.");
            else
                Util.errorMessage(this, "The seed device appears to be isolated.  No links are "
                        + "visible through SNMP.\nCheck log for details.");
        }
        // Automatic layout only follows a complete discovery and only when _autoLayout is set.
        if (complete && _autoLayout)
            layoutAction();
        synchronized (_discovering) {
            _discovering.notifyAll();
        } // Allow discover to be started by others now.
        // Event 1 goes to every BrowserFrame manager except the requester; openAction sends the
        // same event after loading a file.
        informMgrs(1);
        _discoverRequester = null;
        System.gc();
    } // endDiscover()

    /**
     * Does nothing inside an applet. As an application, it saves the default map if _autoSave is
     * set and then always exits with status 0.
     */
    public void exitAction() {
        if (!AppletWrap.isApplet()) {

            if (_autoSave) // Save default topo.
            {
                try {
                    saveFile(_DefaultFile);
                } catch (java.io.FileNotFoundException e) {
                    Util.errorMessage(this, "Permission denied: " + e.getMessage());
                } catch (Exception e) {
                    File f = new File(_DefaultFile); // Try to delete potential 0-length file.
                    f.delete();
                } catch (Error e1) {
                    File f = new File(_DefaultFile); // Try to delete potential 0-length file.
                    f.delete();
                }
            }
            System.exit(0);
        }
    } // exitAction()

    /**
     * The dialog is built once at screen position 300,0 and reused.
     */
    public void findMapAction() {
        if (_findDialog == null) {
            _findDialog = new FindDialog(this);
            _findDialog.setLocation(300, 0);
        }
        _findDialog.setVisible(true);
    } // findMapAction()

    /**
     * Returns the shared SNMP session.
     */
    final SnmpSession getSession() {
        return _session;
    } // getSession()

    /**
     * Toggle toolbar and menu enabled whenever the selection changes in the graph view.
     */
    public void graphSelectionChanged(GraphView view) {
        // Every node action is enabled while something is selected and disabled otherwise.
        boolean truth = view.isSelected();
        for (int i = 0; i < _NodeActions.length; i++)
            enableItem(_NodeActions[i], truth);
        _status.setText(" ");
    } // graphSelectionChanged()

    public void helpAction(String section) throws java.io.IOException, java.net.MalformedURLException {
        AppletWrap.showHelp(section);
    } // helpAction()

    /**
     * Event should be one of the events defined in BrowserFrame.
     */
    void informMgrs(int event) {
        Object f;

        if (!_mgrs.isEmpty()) {
            Enumeration e = _mgrs.elements();
            while (e.hasMoreElements()) {
                f = e.nextElement();
                if (!(f instanceof BrowserFrame))
                    continue;
                if (f != _discoverRequester)
                    ((BrowserFrame) f).tmEventListener(event);
            } // while
        }
    } // informMgrs()

    /**
     * Determines whether JDM should be used in place of SNMP for configuring device.
     */
    boolean isJDMSupported(Node node) {
        // Returns false for non-BayStack nodes and for device types 44 and 49. Otherwise the
        // result depends on the version prefix: a version of "3.0.2" returns true and "2.0"
        // returns false.
        if (!node.isBayStack() || node.getDeviceType() == 44
                || node.getDeviceType() == 49)
            return false;
        for (int i = 0; i < _baystackVer.length; i++)
            if (node.getVersion().startsWith(_baystackVer[i]))
                return true;
        return false;
    } // isJDMSupported()

    /**
     * The "AL" icon holds the state. With the idle icon and at least one node, a Layout thread
     * starts and the button shows stop. In every other case Spring.stop is called.
     */
    public void layoutAction() {
        JButton btn = (JButton) _toolbarButtonByCode.get("AL");

        if (btn.getIcon() == _LayoutIcon && _graphModel.getNodeCount() > 0) {
            btn.setIcon(_StopIcon);
            btn.setToolTipText("Stop");
            // The thread sets the button back to _LayoutIcon when it finishes, which lets the next
            // press start a new layout.
            new Layout(this, this).start();
        } else {
            Spring.stop(); // Signal all by side effect.
        }
    } // layoutAction()

    public void linkDuplexAction(boolean truth) throws SnmpException {
        // Toggles duplex display through the LinkQuery instance, then repaints the view.
        LinkQuery.getInstance().showDuplex(truth);
        _graphView.update();
    } // linkDuplexAction()

    public void linkSpeedAction(boolean truth) throws SnmpException {
        // Toggles speed display through the LinkQuery instance, then repaints the view.
        LinkQuery.getInstance().showSpeed(truth);
        _graphView.update();
    } // linkSpeedAction()

    public void linkTypeAction(boolean truth) throws SnmpException {
        // Toggles link-type display through the LinkQuery instance, then repaints the view.
        LinkQuery.getInstance().showType(truth);
        _graphView.update();
    } // linkTypeAction()

    public static void main(String[] args) {
        // The frame is built and shown, and its default map loaded, before any argument is read;
        // the settings below therefore only affect later discoveries.
        TopologyManager tm = new TopologyManager(null);

        _Instance = tm;
        try {
            // "-seed" and "-maxhops" take the next argument. For "-trace", an 's' in its value
            // turns on SNMP tracing and a 't' turns on discovery tracing, so "-trace st" turns on
            // both. A missing value or a bad number is caught and printed to System.err, which now
            // goes to the log.
            for (int i = 0; i < args.length; i++) {
                if (args[i].equals("-seed"))
                    TMDiscover.setSeed(args[++i]);
                else if (args[i].equals("-maxhops")) {
                    TMDiscover.setMaxHops(Integer.parseInt(args[i + 1]));
                    i++;
                } else if (args[i].equals("-trace")) {
                    SnmpSession.setTrace(args[++i].indexOf('s') != -1);
                    TMDiscover.setTrace(args[i].indexOf('t') != -1);
                    BrowserFrame._Trace = args[i];
                }
            }
        } catch (Exception e) {
            System.err.println(e);
        }
    } // main()

    public void mgrAction(String mgr) throws Exception {
        // The first request for a class name builds the manager and caches it. Later requests show
        // the cached frame again.
        JFrame f = (JFrame) _mgrs.get(mgr);

        if (f == null) {
            try {
                f = buildMgr(mgr); // May throw an exception if not installed correctly.
            } catch (InvocationTargetException exc) {
                // The exception thrown by the manager's own constructor is unwrapped and rethrown,
                // so the caller sees the real cause.
                Exception tmpExc = (Exception) exc.getTargetException();
                tmpExc.printStackTrace();
                throw tmpExc;
            }
            _mgrs.put(mgr, f);
            // New managers open at x = 0, each one 80 pixels lower than the one before.
            f.setLocation(0, _MgrTopY);
            _MgrTopY += 80;
        } else {
            if (f instanceof BrowserFrame) {
                BrowserFrame b = (BrowserFrame) f;
                // A minimized BrowserFrame is restored, and reloaded first if its map changed.
                b.setState(java.awt.Frame.NORMAL);
                if (b.isMapChanged()) {
                    b.reload();
                    b.setMapChanged(false);
                }
            }
        }
        f.setVisible(true);
    } // mgrAction()

    public void mltAction(boolean truth) throws SnmpException {
        LinkQuery.getInstance().showMLT(truth);
        _graphView.update();
    } // mltAction()

    /**
     * Applies the action to each selected node in turn. The first character of the command code
     * picks the case, and codes that match no case do nothing.
     */
    public void nodeAction(String which) {
        try {
            GraphNode node;
            String command;
            GraphNodeIf nodes[] = _graphView.getSelectedNodes();
            for (int i = 0; i < nodes.length; i++) {
                node = (GraphNode) nodes[i];
                switch (which.charAt(0)) {
                    case 'D': // Device Manager, Java or Tcl.
                        // With the Java device manager the buffer starts empty, so the command
                        // holds only arguments, for example " -rd <read> -wr <write> <host>". With
                        // Tcl, the interpreter and script (Windows) or the dm program are put in
                        // front, adding a separator when the path lacks a trailing one.
                        StringBuffer buff = new StringBuffer(80);
                        if (_JavaDM == false) {
                            if ("".equals(_TclTkPath)) {
                                JOptionPane.showMessageDialog(null, "Please enter a valid path for Tcl DM in Edit/Preferences...",
                                        "ERROR", JOptionPane.ERROR_MESSAGE);
                                // This return ends the whole action, so the remaining selected
                                // nodes are skipped.
                                return;
                            }
                            if (System.getProperty("os.name").startsWith("Win")) {
                                buff.append(_TclTkPath);
                                if (_TclTkPath.endsWith("\\")) {
                                    buff.append("bin\\wish42.exe ");
                                    buff.append(_TclTkPath);
                                    buff.append("dmgr.tcl ");
                                } else {
                                    buff.append("\\bin\\wish42.exe ");
                                    buff.append(_TclTkPath);
                                    buff.append("\\dmgr.tcl ");
                                }
                            } else {
                                if (_TclTkPath.endsWith("/")) {
                                    buff.append(_TclTkPath);
                                    buff.append("dm");
                                } else {
                                    buff.append(_TclTkPath);
                                    buff.append("/dm");
                                }
                            }
                        }
                        buff.append(" -rd ");
                        buff.append(SnmpCommunity.getRead(node._node.getAddress()));
                        // Add write community, if one has been specified.
                        String tmpWrite = SnmpCommunity.getWrite(node._node.getAddress());
                        // The write community is added only when it is neither null nor empty.
                        if (tmpWrite != null && !tmpWrite.equals("")) {
                            buff.append(" -wr ");
                            buff.append(tmpWrite);
                        }
                        buff.append(" ");
                        buff.append(node._node.getHostAddress());
                        command = buff.toString();
                        _status.setText("asking DM to open " + command);
                        // openDM either starts a device manager process or sends the command to
                        // one already running; the Tcl path runs the command directly.
                        if (_JavaDM)
                            openDM(command);
                        else
                            Runtime.getRuntime().exec(command);
                        break;
                    case 'P': // Node properties
                        Component f1;
                        // The properties dialog is placed on screen next to the node's graph
                        // position.
                        JFrame frame = (JFrame) SwingUtilities.getRoot(_graphView);

                        f1 = new NodeAttrDialog(frame, getSession(), node._node);
                        f1.setLocation(DialogUtil.getPointOnScreen(new Point(node._x, node._y), _graphView, f1.getSize()));
                        f1.setVisible(true);
                        break;
                    case 'p': // Ping
                        f1 = new PingDialog(this, node._node.getHostAddress());
                        f1.setLocation(DialogUtil.getPointOnScreen(new Point(node._x, node._y), _graphView, f1.getSize()));
                        f1.setVisible(true);
                        break;
                    case 'T': // Telnet
                        // The telnet command depends on the OS name: one form for Windows 2000,
                        // another for other Windows versions and an xterm elsewhere, each followed
                        // by the node's host address.
                        command = System.getProperty("os.name");
                        if (command.equals("Windows 2000"))
                            command = "cmd /C win telnet.exe ";
                        else if (command.startsWith("Win"))
                            command = "telnet.exe ";
                        else
                            command = "xterm -e telnet ";
                        Runtime.getRuntime().exec(command + node._node.getHostAddress());
                        break;
                    case 't': // Topology Dump
                        // The shared session is aimed at this node and its read community. The
                        // session keeps these settings afterwards, so later users of getSession
                        // see them.
                        getSession().setAddress(node._node.getAddress());
                        getSession().setReadCommunity(SnmpCommunity.getRead(node._node.getAddress()));
                        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                        TMDiscover.dumpTopo(getSession());
                        setCursor(Cursor.getDefaultCursor());
                        break;
                } // switch
            } // for   j
        } // try
        catch (IOException exc) {
            // Only IOException is handled here. For the Tcl device manager the message adds a hint
            // to check the configured path.
            if ((which.charAt(0) == 'D') && (_JavaDM == false))
                Util.errorMessage(this, exc.getMessage() + "\nCheck Edit->Preferences for DM location.");
            else
                Util.errorMessage(this, exc.getMessage());

        } // catch
    } // nodeAction()

    /**
     * Lists the selected nodes in a sortable table with one row per node, except that nodes of
     * device type 1 are left out.
     */
    public void nodeReportAction() {
        GraphNodeIf nodes[] = _graphView.getSelectedNodes();
        Node n;
        Array data = new Array(nodes.length);
        for (int i = 0; i < nodes.length; i++) {
            n = ((GraphNode) nodes[i])._node;
            if (n._deviceType != 1) {
                String d[] = new String[4];
                d[0] = n._ipAddr.getHostAddress();
                d[1] = n._sysName;
                d[2] = n.getType();
                d[3] = n._sysDescr;
                data.addElement(d);
            }
        }
        String headers[] = { "IpAddress", "Name", "Type", "Description", };
        KTableModel m = new KTableModel();
        m.setData(data);
        m.setHeaders(headers);
        KTable table = new KTable(m);
        // The header listener is what lets the table be sorted by clicking a column header.
        table.getTableHeader().addMouseListener(new HeaderListener());
        JComponent c = new JScrollPane(table);
        c.setPreferredSize(table.calcPreferredSize());

        // The dialog is non-modal and a new one is built on every call.
        JDialog dialog = new JDialog(this, getTitle() + " - Report");
        dialog.getContentPane().add(c);
        dialog.pack();
        dialog.setLocationRelativeTo(this);
        dialog.setVisible(true);
    } // nodeReportAction()

    public void nvramAction() {
        // The dialog is built once on the shared session and reused.
        if (_saveNVRAMDialog == null)
            _saveNVRAMDialog = new SaveNVRAMDialog(this, getSession());

        _saveNVRAMDialog.setVisible(true);
    } // nvramAction()

    public void openAction() throws Exception {
        FileDialog dialog = new FileDialog(this, _AppName, FileDialog.LOAD);
        dialog.setFile("*.topo");
        dialog.show();
        String tmpFile = dialog.getFile();
        if (tmpFile != null) {
            // Saved positions are at scale 1.0, because saveFile writes at that scale. They are
            // multiplied by the slider value to match the current zoom, so at slider value 3 a
            // node saved at (40, 50) moves to (120, 150).
            openFile(new FileInputStream(dialog.getDirectory() + File.separator + tmpFile));
            // Apply any paint options from current value of slider.
            if (_slider.getValue() > 1) {
                // Scale node positions to the current slider value.
                int tmpValue = _slider.getValue();
                for (int i = 0; i < _graphModel.getNodeCount(); i++) {
                    GraphNodeIf n = _graphModel.getNodeAt(i);
                    n.setX(n.getX() * tmpValue);
                    n.setY(n.getY() * tmpValue);
                }
            }
            _graphView.update(); // Interim update.
        }
        // Managers get event 1 so they can react to the new map.
        informMgrs(1);
    } // openAction()

    /**
     * Opens the Device Manager, giving it the specified command. If a DM is already running,
     * commands are sent to it as if it were a socket-server.
     *
     */
    void openDM(String command) throws java.io.IOException { /*
                                                              * Could just check
                                                              * for null socket, but this will
                                                              * attempt to preserve connection.
                                                              */
        if (_dmProcess != null) {
            // Process.exitValue throws IllegalThreadStateException while the process is still
            // running. In that case the command goes to the running device manager as one UDP
            // packet sent to DM_SOCKET on the local host, and a process that has exited is cleared
            // so that a new one starts below.
            try {
                _dmProcess.exitValue(); // Throws exception if no exit yet.
                _dmProcess = null; // So we'll start it up again.
            } catch (IllegalThreadStateException exc) {
                try { // To communicate with device manager.
                    // One datagram socket is created on first use and kept. Any send failure is
                    // rethrown as an IOException so nodeAction reports it.
                    if (_dmSocket == null)
                        _dmSocket = new DatagramSocket();

                    byte b[] = command.getBytes();
                    _dmSocket.send(new DatagramPacket(b, b.length, InetAddress.getLocalHost(), DM_SOCKET));
                    return;
                } catch (Exception e) {
                    throw new java.io.IOException("DM comm failure: " + e.getMessage());
                }
            }
        } // DM is running.
        // Builds a launch line for a new JVM from java.home: quoted javaw.exe on Windows, plain
        // bin/java elsewhere. The classpath is the current one followed by each listed jar, joined
        // with path.separator; on Unix "app.jar" becomes "app.jar:dm_40.jar:1k_40.jar:..." and so
        // on.
        boolean isWin = System.getProperty("os.name").startsWith("Win");
        StringBuffer cmd = new StringBuffer(256);
        if (isWin)
            cmd.append("\"");
        cmd.append(System.getProperty("java.home")); // jre directory
        if (isWin)
            cmd.append("\\bin\\javaw.exe\"");
        else
            cmd.append("/bin/java");
        cmd.append(" -cp ");
        if (isWin)
            cmd.append("\"");
        cmd.append(System.getProperty("java.class.path"));
        String s = System.getProperty("path.separator");
        String jarFiles[] = { "dm_40.jar", "1k_40.jar", "2k_40.jar", "mg_40.jar", "bs_40.jar", "hurri_40.jar",
                "falcon_40.jar", "jchart.jar", };
        for (int i = 0; i < jarFiles.length; i++) {
            cmd.append(s);
            cmd.append(jarFiles[i]);
        }
        if (isWin)
            cmd.append("\"");
        cmd.append(" com.ixrolio.fswitch.dm.DM ");
        cmd.append(command);
        cmd.append(" -socket " + DM_SOCKET); // DM to serve socket packets.
        // The full command line is printed, so it appears in the log.
        System.out.println(cmd.toString());
        _dmProcess = Runtime.getRuntime().exec(cmd.toString());
    } // openDM()

    /**
     * Loads a saved map from the given stream.
     */
    void openFile(InputStream locIn) throws Exception {
        try {
        // Must read objects in exactly the order saveFile writes them. A version mismatch shows a
        // message and returns, leaving the current map untouched.
        ObjectInputStream stream = new ObjectInputStream(locIn);
        if (stream.readInt() != VERSION) {
            stream.close();
            Util.errorMessage(this, "Old file format.");
            return;
        }
        // Each read replaces a static field at once; if reading fails partway, the fields already
        // assigned keep their new values and the exception reaches the caller. The stream is
        // closed in every case.
        TMDiscover._Seed = (InetAddress[]) stream.readObject();
        TMDiscover._Subnets = (Array) stream.readObject();
        _graphModel._graphNodes = (GraphNode[]) stream.readObject();
        Node._Array = (Node[]) stream.readObject();
        // The node hash is rebuilt from the array just read, before the links are read.
        Node.toHash();
        Link._Array = (Link[]) stream.readObject();
        } finally {
            locIn.close();
        }

        // The node mapping is rebuilt and the graph reset only when the file held graph nodes.
        if (_graphModel._graphNodes.length > 0) {
            _graphModel.reconstructMapping();
            _graphModel.resetGraph(true);
        }
        // Label visibility is recomputed for the loaded node count at the current zoom.
        setGraphLabels(_slider.getValue());
        if (Node._Array != null && Node._Array.length > 0) {
            for (int i = 0; i < _NeedMapCodes.length; i++)
                enableItem(_NeedMapCodes[i], true);
        }
        _status.setText("Loaded " + _graphModel._graphNodes.length + " nodes, " + Link._Array.length + " links.");
    } // openFile()

    public void preferencesAction() {
        if (_prefDialog == null)
            _prefDialog = new PrefDialog(this);
        // Any exception while showing the dialog is ignored.
        try {
            _prefDialog.setVisible(true);
        } catch (Exception e) {
        }
    } // preferencesAction()

    public void printAction() throws java.lang.SecurityException {
        // A null job means printing was cancelled, and nothing is printed.
        PrintJob job = getToolkit().getPrintJob(this, _AppName, null);
        if (job != null) {
            _graphView.print(job);
            job.end();
            _status.setText("Printed.");
        }
    } // printAction()

    public void refreshAction() throws SnmpException {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // Runs a refresh on the shared session and reports whether it found a topology change;
        // both outcomes show a warning dialog.
        Refresh.getInstance().start(getSession());
        if (Refresh.getInstance()._isTopoChanged == false)
            JOptionPane.showMessageDialog(this, "No change in topology.", getTitle(), JOptionPane.WARNING_MESSAGE);
        else
            JOptionPane.showMessageDialog(this, "Topology has changed, see log for details.", getTitle(),
                    JOptionPane.WARNING_MESSAGE);
        _graphView.update();
        setCursor(Cursor.getDefaultCursor());
    } // refreshAction()

    /**
     * Hides the legend that is currently displayed at the bottom of the screen.
     */
    public void removeLegend() {
        // Setting the field to null afterwards keeps the next addLegend from removing a panel that
        // is already gone.
        if (_currentLegend == null)
            return;
        _footer.remove(_currentLegend);
        _footer.invalidate();
        _footer.repaint();
        _currentLegend = null;
    } // removeLegend()

    public void saveAction() throws Exception {
        FileDialog dialog = new FileDialog(this, _AppName, FileDialog.SAVE);
        dialog.setFile("*.topo");
        dialog.show();
        String tmpFile = dialog.getFile();

        if (tmpFile != null) {
            // saveFile forces the view to scale 1.0, so the previous scale is kept here and
            // applied again; for example, a view at 4 is saved at 1 and then set back to 4.
            double scale = _graphView.getScale();

            try {
                saveFile(dialog.getDirectory() + File.separator + tmpFile);
                if (scale != 1.0)
                    _graphView.setScale(scale);
                _status.setText(tmpFile + " saved.");
            } catch (java.io.FileNotFoundException e) {
                Util.errorMessage(this, "Permission denied: " + e.getMessage());
            }
        }
    } // saveAction()

    void saveFile(String name) throws Exception {
        // Until a discovery or a file load has set the seeds, nothing is written and no file is
        // created.
        if (TMDiscover._Seed == null)
            return; // Nothing discovered yet.
        FileOutputStream fileOut = new FileOutputStream(name);
        try {
        ObjectOutputStream stream = new ObjectOutputStream(fileOut);

        // The view is cleared of selections and set to scale 1.0 before writing. Saved positions
        // are therefore unscaled, which is what openAction's multiplication assumes. The caller
        // must apply its own scale again.
        _graphView.clearSelection();
        _graphView.setScale(1.0); // Save as full-sized.
        stream.writeInt(VERSION); // Check during load.
        stream.writeObject(TMDiscover._Seed); // Array of ip addrs
        stream.writeObject(TMDiscover._Subnets); // Array of subnets.
        // The graph nodes come before the device details because openFile rebuilds the mapping
        // from them.
        stream.writeObject(_graphModel._graphNodes); // Nodes must be first for reconstruct.
        stream.writeObject(Node._Array); // Device details.
        stream.writeObject(Link._Array);
        stream.flush();
        stream.close();
        } finally {
            fileOut.close();
        }
    } // saveFile()

    /**
     * Selects all nodes of the given device class and deselects the rest.
     */
    public void selectAllAction(String deviceClass) {
        // Each node's graph node is looked up and selected only if it matches the class picked by
        // the first character; any other first character deselects everything.
        Node node[] = Node.getNodes();
        int count = 0;
        GraphNodeIf gNode;

        for (int i = 0; i < node.length; i++) {
            gNode = _graphModel.findNode(node[i]);   // guaranteed
            switch (deviceClass.charAt(0)) {
                case 'B':
                    gNode.setSelected(Node.isBayStack(node[i].getDeviceType()));
                    break;
                case '8':
                    gNode.setSelected(Node.isAccelar8K(node[i].getDeviceType()));
                    break;
                case '1':
                    gNode.setSelected(Node.isAccelar1K(node[i].getDeviceType()));
                    break;
                default:
                    gNode.setSelected(false);
                    break;
            }
            if (gNode.isSelected())
                count++;
        } // for
        _graphView.update();
        // Updating the action items keeps them in step with the new selection.
        graphSelectionChanged(_graphView); // Trigger action menu update.
        // The status message adds a plural "s" for counts other than one: with class "X", 0 gives
        // "No Xs found.", 1 gives "Selected 1 X" and 3 gives "Selected 3 Xs".
        if (count == 0)
            _status.setText("No " + deviceClass + "s found.");
        else if (count == 1)
            _status.setText("Selected " + count + " " + deviceClass);
        else
            _status.setText("Selected " + count + " " + deviceClass + "s");
    } // selectAllAction()

    /**
     * Sets how nodes are labelled and resets the node widths.
     */
    public void setByName(int index) {
        // Node widths are reset because the label mode changes the label text, and with it the
        // width of each node.
        Node._ByName = index;
        _graphModel.resetWidth();
    } // setByName()

    public void setDiscoverRequester(Object requester) {
        // A frame registered here gets no reload prompt from discoverAction and no event from
        // informMgrs until endDiscover clears it.
        _discoverRequester = requester;
    } // setDiscoverRequester()

    /**
     * Shows labels at a given scale, unless there are so many nodes/links showing that it
     * becomes unreadable.
     */
    void setGraphLabels(int scaleValue) {
        // Slider positions 1 to 5 map to zoom factors 1, 2, 4, 8 and 16, and any value above 5 is
        // clamped. The thresholds rise with the node count: with 100 nodes at position 2, the
        // factor 2 meets the node threshold of 2 but not the link threshold of 4. Node labels
        // show, link labels stay hidden and "VI" is disabled. Graphs of 20 nodes or fewer show
        // both label kinds at every zoom.
        int scale[] = { 1, 2, 4, 8, 16 };
        if (scaleValue > 5)
            scaleValue = 5;
        scaleValue = scale[scaleValue - 1];
        int utilThreshold = 1, portThreshold = 1;
        if (_graphModel.getNodeCount() > 140) {
            utilThreshold = 4;
            portThreshold = 8;
        } else if (_graphModel.getNodeCount() > 70) {
            utilThreshold = 2;
            portThreshold = 4;
        } else if (_graphModel.getNodeCount() > 20) {
            portThreshold = 2;
        }
        _graphView.setShowNodeLabels(scaleValue >= utilThreshold);
        _graphView.setShowLinkLabels(scaleValue >= portThreshold);
        enableItem("VI", scaleValue >= portThreshold);
    } // setGraphLabels()

    public void showPortAddrAction(boolean truth) {
        // Showing addresses changes label widths, so the multi-link measurement is redone with the
        // view's link font.
        Link._IsShowAddress = truth;
        Link.findMultiLinks(_graphView.getLinkFontMetrics()); // Recalc width.
        _graphView.update();
    } // showPortAddrAction()

    /**
     * Source of state change is the position of the slider.
     */
    public void stateChanged(ChangeEvent e) {
        JSlider o = (JSlider) e.getSource();
        // Nothing happens while the slider is being dragged; only the value where it is released
        // is applied.
        if (o.getValueIsAdjusting())
            return;
        setGraphLabels(o.getValue());
        // The view receives the raw slider position, 1 to 5, as its scale.
        _graphView.setScale(o.getValue());
    } // stateChanged()

    public void upgradeAction(String urlName) throws java.io.IOException, java.net.MalformedURLException {
        URL url = new URL(urlName);
        // Sends a plain HTTP/1.0 GET to the host, on port 80 when the URL names none. Only the
        // first read of up to 300 bytes is kept, and the socket is closed afterwards whatever
        // happens.
        int port = (url.getPort() == -1) ? 80 : url.getPort();
        Socket socket = new Socket(url.getHost(), port);
        byte b[] = new byte[300];
        try {
            PrintStream out = new PrintStream(socket.getOutputStream());
            out.print("GET " + url.getFile() + " HTTP/1.0\r\n\n");
            socket.getInputStream().read(b);
        } finally {
            socket.close();
        }
        String str = new String(b);
        // A reply starting with "HTTP/1.1 404" is reported as a MalformedURLException.
        if (str.startsWith("HTTP/1.1 404"))
            throw new java.net.MalformedURLException("File not found");
        int tmpPos = str.indexOf("<TITLE>");
        if (tmpPos != -1) {
            tmpPos = tmpPos + 7;
            String version = str.substring(tmpPos, tmpPos + _Version.length());
            if (version != null && _Version.equals(version))
                JOptionPane.showMessageDialog(this, "You have the latest version.", getTitle(),
                        JOptionPane.WARNING_MESSAGE);
            else {
                String msg = (version == null) ? "Can't determine latest version" : "Latest version is " + version;
                msg = msg + ".\nDo you want to upgrade now?";
                if (JOptionPane.showConfirmDialog(this, msg, getTitle(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
                    AppletWrap.showDocument(url, null);
            }
        } // if
    } // upgradeAction()

    public void urlAction(String urlName) throws java.io.IOException, java.net.MalformedURLException {
        URL url = new URL(urlName);
        // Hands the URL to AppletWrap to show.
        AppletWrap.showDocument(url, null);
    } // urlAction()

    public void viewLogAction() {
        // Built once, over the same LogWriter that captures System.out and System.err.
        if (_logDialog == null) {
            _logDialog = new LogDialog(this, _logWriter);
            _logDialog.setTitle(getTitle() + " - Error Log");
        }
        _logDialog.setVisible(true);
    } // viewLogAction()

    /**
     * Computes the spring layout in the background and restores the layout
     * button when done.
     */
    static class Layout extends Thread {
        private final TopologyManager owner;
        TopologyManager _tm;

        public Layout(TopologyManager owner, TopologyManager tm) {
            super();
            this.owner = owner;
            _tm = tm;
        } // Layout()

        public void run() {
            if (owner._graphModel.getNodeCount() > 100)
                Spring.compute(owner._graphModel, owner._graphView.getWidth(), owner._graphView.getHeight());
            else
                Spring.compute(owner._graphModel, (int) (WIDTH * owner._graphView.getScale()),
                        (int) (HEIGHT * owner._graphView.getScale()));
            owner._graphView.update();
            JButton b = (JButton) owner._toolbarButtonByCode.get("AL");
            b.setIcon(_LayoutIcon);
            b.setToolTipText("Layout Map");
        } // run()
    } // class Layout
}
