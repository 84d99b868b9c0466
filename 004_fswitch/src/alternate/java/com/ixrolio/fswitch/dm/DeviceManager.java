/*
 * Runs the main window of a device-management GUI. The constructor reads settings from property
 * files under an optional root path (the EMPATH system property), builds the fixed menubar,
 * toolbar and status bar, restores preferences and a recently-opened list from dm.ini, and hands
 * itself to the shared Discover instance before initialising it. Public action methods open lazily
 * created dialogs through one-shot timers, or run device operations found by name through
 * reflection on Discover's root element or the selected elements. buildDeviceUI and removeDeviceUI
 * add and strip per-device menus and buttons, which are tracked in a second pair of lookup tables.
 * exitAction writes dm.ini back in the order the constructor read it, then exits.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmCommandDispatcher;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.jnm.LogDialog;
import com.ixrolio.fswitch.lib.jnm.LogWriter;
import com.ixrolio.fswitch.lib.jnm.SysLog;
import com.ixrolio.fswitch.lib.jnm.TrapLogDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.ColoredSquare;
import com.ixrolio.fswitch.lib.ui.CommandDispatcher;
import com.ixrolio.fswitch.lib.ui.DialogSeparator;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.HeaderListener;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.StringUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;

/**
 * Device Manager application main window.
 */
public class DeviceManager extends JFrame  {
    /**
     * Values for _ProjectTarget; the constructor parses the PROJECTTARGET property as an int,
     * defaulting to "1", the first of these, and a non-numeric value throws NumberFormatException
     * out of the constructor.
     */
    public static int    PROJECT_TARGET_NORTEL = 1;
    public static int    PROJECT_TARGET_MARCONI = 2;
    /**
     * Fallback UI properties file name, used when properties/dm.properties cannot be loaded or has
     * no DM_UI_PROPERTIES_FN key.
     */
    static  String   _defaultDmUiPropertiesFN = "dm_ui.properties";
    static  String   _dmUiProperitiesFN = _defaultDmUiPropertiesFN;
    /**
     * Base title. super(_AppName) runs before the constructor appends the version, so the frame
     * title keeps the base name, while later readers such as the about and log dialogs see the
     * name with the version.
     */
    public  static String  _AppName = "Device Manager";
    public static String  _SupportedDevice = "List of Supported Devices with latest software version:";
    static String  _CopyRight; 
    static String  _BuildTime;
    /**
     * Boolean.valueOf(null) is false, so a missing SNMPV3ENABLE key leaves SNMPv3 off, while the
     * next two flags default to true through their getProperty defaults.
     */
    public static boolean _SnmpV3Enable = false;
    public static boolean _DisplayModuleLabel = true;
    public static boolean _OnLineHelpAvailable = true;
    public  static String _SplashGifFileName = "splash.gif";
    public static int _ProjectTarget = PROJECT_TARGET_NORTEL;
    /**
     * RootPath is a path with the trailing separator.
     */
    public  static String  _RootPath;

    /**
     * Names returned by the getDefault...Action getters; setDefaultActions may replace them with
     * global defaults from the device properties.
     */
    private static String _editSwitchAction  = "editSwitch";
    private static String _graphSwitchAction = "graphSwitch";
    private static String _editPortAction    = "editPort";
    private static String _graphPortAction   = "graphPort";
    /**
     * Always this frame; anonymous listeners use it because inside them "this" is the listener.
     */
    private JFrame _frame = null;
    /**
     * Filled from SUPPPORTCOUNT and SUPPORT1..SUPPORTn. The vector is static and is appended to on
     * each construction, and VersionModel turns its '>'-separated entries into the about-dialog
     * table.
     */
    static int       _supportedDevCount;
    static Vector  _supportedDev = new Vector();
    /**
     * Maximum cells kept per row in VersionModel; tokens after the eighth are dropped.
     */
    static int MAX_VERSIONS = 8;
 
    /**
     * Positions matter to setDefaultActions: indices 0 to 2 are edit actions and 3 to 5 are graph
     * actions, and only 0, 1, 3 and 4 have a matching default field.
     */
    String[] defaultActionStrings = {"EditSwitch","EditPort","EditBackPort","GraphSwitch","GraphPort","GraphBackPort"};
    static {
        // Set in the static initialiser so it takes effect before any look and feel is installed
        // below.
        System.setProperty("swing.noxp", "true");
        String osName = System.getProperty("os.name");
        // On Windows the native look and feel is installed; any failure is ignored, so Swing's
        // default look and feel stays.
        if (osName.startsWith("Win")) {
            String className = UIManager.getSystemLookAndFeelClassName();
            try {
                UIManager.setLookAndFeel(className);
            } catch (Exception e) {
                // ignore
            }
        }
        // The version check only runs on JVMs whose vendor string starts with "Sun".
        if (System.getProperty("java.vendor").startsWith("Sun")) {
            if (DmId.compareVersions("1.3", System.getProperty("java.version")) < 0) {
                Util.errorMessage("Java VM should be 1.3.0 or later");
            }
        }
    }
    // determined dynamically at run time
    static ImageIcon _LogoIcon;
    /**
     * Two pairs of code-to-component tables. The first pair is filled once for the fixed UI; the
     * "2" pair holds only per-device items from buildDeviceUI and is cleared by removeDeviceUI.
     * enableItem updates both, so a code may live in either.
     */
    Hashtable _menuItemByCode = new Hashtable(31);
    Hashtable _toolbarButtonByCode = new Hashtable(21);
    Hashtable _menuItemByCode2 = new Hashtable(31);
    Hashtable _toolbarButtonByCode2 = new Hashtable(21);
    /**
     * Created in buildDeviceUI and nulled in removeDeviceUI; selectDeviceAction reads resources
     * through it, so it is only usable while a device UI is built.
     */
    public CommandDispatcher _deviceCommandDispatcher;
    JMenuBar _menubar;
    JMenu    _helpMenu;
    JPanel   _toolbar;
    JLabel   _status;
    JLabel   _status2;
    PhysicalView _view;
    /**
     * Created on first use and reused on later openings.
     */
    OpenDialog   _openDialog;
    PrefDialog   _prefDialog;
    PasswdDialog _passwdDialog;
    LogDialog  _logDialog;
    LogWriter  _logWriter;
    /**
     * Image name from ABOUTGIF, loaded into the shared _LogoIcon the first time an AboutDialog is
     * built.
     */
    public static String  _aboutGif; 
    AboutDialog _aboutDialog = null;
    /**
     * Raw property values; each is null when its key is missing.
     */
    String      _hardCodeVersion;
    String      _hardCodeEngVersion;
    String      _lowWorkingVersion;

    /**
     * Order matters: properties are loaded first because the menubar, toolbar and about data come
     * from them; dm.ini is read before the view exists; Discover gets this frame before init runs;
     * layout and pack come last.
     */
    public     DeviceManager(JApplet applet) {
        super(_AppName);
        _frame = this;
        AppletWrap.setApplet(applet);

        // Without EMPATH the root is empty, so every relative path below resolves against the
        // working directory.
        _RootPath = System.getProperty("EMPATH");
        if (_RootPath == null) {
            _RootPath = "";
        } else {
            _RootPath = new String(_RootPath + File.separator);
        }
        Util.setClass(getClass());
        //
        // Load Recource
        //
        Properties properties = new Properties();
        try {
            // Two-stage loading: dm.properties only names the UI properties file, and any read
            // failure falls back to the default name.
            Util.load(properties,_RootPath,"properties/dm.properties");
            _dmUiProperitiesFN = properties.getProperty("DM_UI_PROPERTIES_FN", _defaultDmUiPropertiesFN);
        } catch (IOException e) {
            _dmUiProperitiesFN = _defaultDmUiPropertiesFN;
        }
        Properties p = new Properties();
        try {
            // A load failure is only logged; construction continues with an empty p, so every
            // lookup below yields null or its given default.
            Util.load(p,_RootPath,"properties/"+_dmUiProperitiesFN);
        } catch (IOException e) {
            SnmpLog.println("Error loading resources: "+e);
        }
        _CopyRight = p.getProperty("COPYRIGHT");
        _SnmpV3Enable = Boolean.valueOf(p.getProperty("SNMPV3ENABLE")).booleanValue();
        _DisplayModuleLabel = Boolean.valueOf(p.getProperty("DISPLAYMODULELABEL","true")).booleanValue();
        _OnLineHelpAvailable = Boolean.valueOf(p.getProperty("ONLINEHELPAVAILABLE","true")).booleanValue();
        _SplashGifFileName = p.getProperty("SPLASH_GIF_FN", "splash.gif");
        // A non-numeric value throws NumberFormatException, which is not caught here.
        _ProjectTarget  = Integer.parseInt(p.getProperty("PROJECTTARGET","1"));

        _BuildTime = "Unknown";
        _hardCodeVersion = p.getProperty("HardCodeVersion");
        _hardCodeEngVersion = p.getProperty("HardCodeEngVersion");
        _lowWorkingVersion = p.getProperty("LowWorkingVersion");
        _aboutGif = p.getProperty("ABOUTGIF");
        try {
            // A missing or non-numeric count makes parseInt throw, which the catch swallows,
            // leaving the list empty; a missing SUPPORTi key adds a null entry.
            _supportedDevCount = Integer.parseInt(p.getProperty("SUPPPORTCOUNT"));
            for (int i = 1; i <= _supportedDevCount; i++) {
                _supportedDev.add(p.getProperty("SUPPORT"+i));
            }
        } catch (Exception ee) {
            //do nothing.
        }
        // Get Version from JAR file field "Implementation-Version:"
        try {
            // The version comes from the manifest of dm_40.jar under the root path; the jar is
            // closed in the finally block as soon as the manifest has been read.
            String URLstr = new String(_RootPath+"dm_40.jar");
            JarFile jFile = new JarFile(URLstr);
            if (jFile != null) {
                Manifest man;
                try {
                    man = jFile.getManifest();
                } finally {
                    jFile.close();
                }
                if (man != null) {
                    Attributes at = man.getMainAttributes();
                    if (at != null) {
                        String version = at.getValue("Implementation-Version");
                        if (version != null) {
                            // A manifest value V yields the name "Device Manager V". If the
                            // manifest or its main attributes are null, no version is appended and
                            // _BuildTime stays "Unknown".
                            _AppName = new String (_AppName+" "+version);
                        } else {
                            _AppName = new String (_AppName+" "+p.getProperty("VERSION"));
                        }
                        version = at.getValue("Implementation-Build");
                        if (version != null) {
                            _BuildTime = version;
                        } else { 
                            _BuildTime = p.getProperty("BUILDTIME");
                        }
                    }
                }
            }
        } catch (IOException e) {
            // A missing or unreadable jar lands here, and the version and build time fall back to
            // the VERSION and BUILDTIME properties.
            if (Discover._Trace) {
                e.printStackTrace();
            }
            _AppName = new String (_AppName+" "+p.getProperty("VERSION"));
            _BuildTime = p.getProperty("BUILDTIME");
        }
        // The dispatcher for the fixed UI stays local; only the per-device dispatcher is kept in a
        // field.
        DmCommandDispatcher deviceManagerCommandDispatcher = new DmCommandDispatcher(this, p);

        // Popups become heavyweight windows, so menus are not hidden behind heavyweight components
        // in the frame.
        JPopupMenu.setDefaultLightWeightPopupEnabled(false);
        _menubar = DmUtil.buildMenubar(p,_menuItemByCode,deviceManagerCommandDispatcher);

        // Menu codes HL1, HL2, ... receive coloured square icons from StatusRule._Colors in the
        // same order; codes with no menu item are skipped.
        for (int i = 0; i < StatusRule._Colors.length; i++) {
            JMenuItem item = (JMenuItem)_menuItemByCode.get("HL" + (i+1));
            if (item != null) {
                item.setHorizontalTextPosition(SwingConstants.RIGHT);
                item.setIcon(new ColoredSquare(StatusRule._Colors[i]));
            }
        }

        // Assumes menu 1 is Help and that menu 0 has a submenu at position 1 for the
        // recently-opened list. Help is kept so buildDeviceUI can re-append it after the device
        // menus that removeDeviceUI strips.
        _helpMenu = _menubar.getMenu(1);
        LastOpened.init((JMenu) _menubar.getMenu(0).getMenuComponent(1), this);

        // Pressing Alt anywhere in the window is mapped to the action key "repaint".
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ALT, KeyEvent.ALT_MASK, false), "repaint");
        setJMenuBar(_menubar);
        JPanel content = new JPanel(new BorderLayout());

        _toolbar = Util.buildToolbar(p,_toolbarButtonByCode,deviceManagerCommandDispatcher);
        content.add("North",_toolbar);

        _status = new JLabel(" ");
        _status2 = new JLabel(" ");
        Font statusFont = _status2.getFont();
        // The right-hand status label is the bold one.
        _status2.setFont(new Font(statusFont.getName(),Font.BOLD,statusFont.getSize()));
        JPanel statusPanel = new JPanel(new BorderLayout());
        statusPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        statusPanel.add("West",_status);
        statusPanel.add("East",_status2);

        //
        //    Initialize Module storage with what is from the dm.ini
        //
        try {
            // Used when PrefDialog.load fails; LastOpened.read still reads from the same stream
            // position with this count.
            int    nModuleLabels = 12;
            DataInputStream in;
            String  osName = System.getProperty("os.name");
            // The condition reduces to a "Win" prefix: on Windows dm.ini is read from the working
            // directory, elsewhere from ~/.jdm/dm.ini, the same locations exitAction writes to.
            if (osName.startsWith("Windows 2000") || osName.startsWith("Windows XP") || osName.startsWith("Win")) {
                in = new DataInputStream(new BufferedInputStream(new FileInputStream("dm.ini")));
            } else {
                String userHome = System.getProperty("user.home");
                System.out.println("dm.ini path=" + userHome);
                in = new DataInputStream(new BufferedInputStream(new FileInputStream(userHome + File.separator + ".jdm/dm.ini")));
            }
            try {
                // A load failure is ignored so the recently-opened list can still be read; a
                // missing file throws FileNotFoundException to the outer catch, leaving both at
                // their defaults.
                nModuleLabels = PrefDialog.load(in);
            } catch (IOException e) {
                // ignore
            }
            LastOpened lastOpened = LastOpened.getInstance();
            try {
                // The stream is closed in finally even when reading the list fails.
                lastOpened.read(in, nModuleLabels);
            } finally {
                in.close();
            }
        } catch (IOException e) {
        // ignore
        }

        _logWriter = new LogWriter();
        // SNMP log output goes to _logWriter, the writer that errorLogAction's LogDialog displays.
        SnmpLog.setOut(_logWriter);
        _view =new PhysicalView(this);
        // The view's dialog buttons join the fixed toolbar here, before any device buttons.
        // removeDeviceUI relies on this order, keeping everything up to
        // _view._selectedDialogBtn[1] and removing what follows.
        _view.addDialogButtons(p,_toolbar);

        DialogListener.setDeviceManager(this);

        // initialize Discover with static Dm reference
        Discover._Dm = this;
        try {
            // Runs only after Discover._Dm is set. A SocketException is reported, but the window
            // is still built.
            Discover.getInstance().init();
        } catch (SocketException e) {
            Util.errorMessage(this, e);
        }

        content.add("Center",new JScrollPane(_view));
        // DM._locationX/Y hold the position restored from dm.ini, which exitAction updates before
        // saving.
        setLocation(DM._locationX, DM._locationY);
        content.add("South",statusPanel);

        getContentPane().add(content);
        pack();
        // The close button does nothing by itself; the close request goes to the
        // DeviceWindowListener added next.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new DeviceWindowListener(this));
      
        // Windows gets the smaller icon and other systems the larger one.
        if (System.getProperty("os.name").startsWith("Win")) {
            this.setIconImage(Util.loadIcon("bitmaps/Dvcman20.gif").getImage());
        } else {
            this.setIconImage(Util.loadIcon("bitmaps/Dvcman48.gif").getImage());
        }   
    }

    /**
     * These three getters return the properties read at construction, or null when a key was
     * absent.
     */
    public  String   getHardCodeVersionProperty() {
        return _hardCodeVersion;
    }

    public  String   getHardCodeEngVersionProperty() {
        return _hardCodeEngVersion;
    }

    public String    getLowWorkingVersionProperty() {
        return _lowWorkingVersion;
    }

    /**
     * Showing is put off by a 20 ms one-shot Swing timer, so it runs in a later event-dispatch
     * event after the current action handler returns; the repaint is requested right away.
     */
    public void openAction() {
        if (_openDialog == null) {
            _openDialog = new OpenDialog(this);
        }

        Timer t = new Timer(20,
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        _openDialog.setVisible(true);
                    }
         });
         t.setRepeats(false);
         t.start();
         repaint();
    }

    /**
     * The V3 mode and last-opened entry are set on the dialog before the deferred setVisibleV3
     * shows it.
     */
    public void openActionV3(String lastOpened) {
        if (_openDialog == null) {
            _openDialog = new OpenDialog(this);
        }

	_openDialog.setOpenAsV3(lastOpened);
        Timer t = new Timer(20,
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        _openDialog.setVisibleV3(true);
                    }
         });
         t.setRepeats(false);
         t.start();
         repaint();
    }

    /**
     * If discover.open throws, nothing is recorded. A failure while recording the host into
     * LastOpened is only printed, and the open still counts as done.
     */
    void open(String host,String readCommunity,String writeCommunity)  throws SnmpException, Exception {
        Discover discover = Discover.getInstance();
        discover.open(host, readCommunity, writeCommunity);
        try {
            LastOpened.getInstance().record(
                host, Discover._SysName, readCommunity, writeCommunity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike open, a V3 open is not recorded in the recently-opened list.
     */
    void openV3(String hostname, 
        String rwCommunity, 
        int auth, 
        String authPassword, 
        int privacy, 
        String privacyPassword) throws SnmpException, Exception {
        Discover discover = Discover.getInstance();
        discover.openV3(hostname, rwCommunity, auth, authPassword, privacy, privacyPassword);
    }

    /**
     * Same deferred, lazily created pattern as openAction, for the preferences dialog.
     */
    public void propsAction() {
        if (_prefDialog == null) {
            _prefDialog =new PrefDialog(this);
        }
        Timer t = new Timer(20,
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        _prefDialog.setVisible(true);
                    }
        });
        t.setRepeats(false);
        t.start();
        repaint();
    }

    /**
     * Same deferred, lazily created pattern, for the password dialog.
     */
    public void passwdAction() {
        if (_passwdDialog == null) {
            _passwdDialog = new PasswdDialog(this);
        }
        Timer t = new Timer(20,
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        _passwdDialog.setVisible(true);
                    }
            });
        t.setRepeats(false);
        t.start();
        repaint();
    }

  /**
   * Does nothing but repaint when no device root is discovered; otherwise the view's status is
   * reset and then fetched again.
   */
  public void refreshAction() {
        if (Discover.root() != null) {
          Discover.getInstance().getView().initStatus();
          Discover.getInstance().getView().getStatus();
        }
        repaint();
    }

    /**
     * When device dialogs are open, the user must confirm; any answer other than Yes, closing the
     * prompt included, cancels the rediscovery.
     */
    public void rediscoverAction() throws SnmpException {
        if (Discover.root() != null) {
            if (DialogListener.getInstance().anyDeviceDialogsOpen()) {
                int result = JOptionPane.showConfirmDialog(this, "Rediscover Device will close all existing windows, continue?", "Rediscover Device", JOptionPane.YES_NO_OPTION);
                if (result != JOptionPane.YES_OPTION) {
                    return;
                }
            }
            Discover.getInstance().rediscover();
        }
    }
    
    public void trapLogAction() throws SocketException {
        Timer timer = new Timer(20,
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The listen check runs when the timer fires, not when the action is called.
                    // The dialog is built anew on each call and given the current root before it
                    // is shown.
                    if (Discover.isTrapListenNeeded()) {
                        try {
                            TrapLogDialog dialog = DMTrapLog.getInstance().buildDialog(_frame);
                            DMTrapLog.getInstance().setIfIndexIf(Discover.getRoot());
                            ((DMTrapLog)DMTrapLog.getInstance()).setMibNodeInfo(Discover.getRootElement());
                            dialog.setVisible(true);
                        } catch (SocketException e1) {
                            Util.errorMessage(DeviceManager.this, e1);
                        }
                    } else {
                        Util.errorMessage("Listen for Traps is disabled.");
                    }
                }
            });
        timer.setRepeats(false);
        timer.start();
        repaint();
    }

    public void sysLogAction() throws SocketException {
        Timer timer = new Timer(20,
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // As with traps, the syslog dialog is rebuilt on each call, and a disabled
                    // listener only produces an error message.
                    if (Discover.isSyslogListenNeeded()) {
                        try {
                            SysLog.getInstance().buildDialog(_frame).setVisible(true);
                        } catch (SocketException e1) {
                            Util.errorMessage(DeviceManager.this, e1);
                        }
                    } else {
                        Util.errorMessage("Listen for Syslog is disabled.");
                    }
                }
            });
        timer.setRepeats(false);
        timer.start();
        repaint();
    }

    public void errorLogAction() {
        Timer t = new Timer(20,
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The log dialog is built once and is bound to the session current at that
                    // moment; later openings reuse it without rebinding.
                    if (_logDialog == null) {
                        _logDialog = new LogDialog(_frame, _logWriter);
                        _logDialog.setTitle(_AppName+" - Log");
                        _logDialog.setSession(Discover.getInstance().getSession());
                    }
                    _logDialog.setVisible(true);
                }
        });
        t.setRepeats(false);
        t.start();
        repaint();
    }

    public void exitAction() {
        if (Discover.getRoot() != null) {
            // A false answer from the save prompt cancels the whole exit, and the device stays
            // open.
            if (!((SystemAttrIf)Discover.getRoot()).promptSaveToNVRam(Discover.getInstance().getSession())) {
                return;
            }
        } 

        if (Discover.getRoot() != null) {
            ((SystemAttrIf)Discover.getRoot()).closeDevice();
        }

        // cleanup if we are not an applet.
        if (!AppletWrap.isApplet()) {
            try {       
                Point lC = getLocation();
                DM._locationX = lC.x;
                DM._locationY = lC.y;

                DataOutputStream out;
                String osName = System.getProperty("os.name");
                if (osName.startsWith("Windows 2000") || osName.startsWith("Windows XP") || osName.startsWith("Win")) {
                    out = new DataOutputStream(new FileOutputStream("dm.ini"));
                } else {
                  String userHome = System.getProperty("user.home");
                  File fd = new File(userHome+File.separator, ".jdm");
                  if (fd.exists() == false) {
                        // The ~/.jdm directory is created on first exit so the constructor can
                        // read dm.ini from there next time.
                        fd.mkdir();
                  }
                  out = new DataOutputStream(new FileOutputStream(userHome + File.separator + ".jdm/dm.ini"));
                }
                    // Preferences are written before the recently-opened list, matching the read
                    // order in the constructor. A write failure is printed and the exit still goes
                    // ahead.
                    PrefDialog.save(out);
                    LastOpened.getInstance().write(out);
                    out.close();
	    } catch(IOException e) {
                System.err.println(e);
            }       
            System.exit(0);
        }
    }

    public void dialogAction(String className) throws NoSuchMethodException, IllegalAccessException  {
        DialogListener.getInstance().dialogAction(className);
        repaint();
    }

    public void selectedDialogAction(String className, String title) {
        Discover.getInstance().getView().dialogAction(className, title);
        repaint();
    }

    /**
     * Same as the two-argument form, with an empty title.
     */
    public void selectedDialogAction(String className) {
        Discover.getInstance().getView().dialogAction(className, "");
        repaint();
    }

    public void selectAction(String className) throws ClassNotFoundException {
        // Short class names resolve against the device directory: "/com/a/b/" becomes ".com.a.b.",
        // then "com.a.b.", giving "com.a.b.elements.Port" for "Port". Names starting with "com."
        // are used as they are.
        if (!className.startsWith("com.")){
            className = Discover.getDirectory().replace('/', '.').substring(1) + "elements." + className;
        }

        Discover.getInstance().getView().selectAll(Class.forName(className));

        repaint();
    }

    /**
     * Takes space-separated class names resolved as in selectAction, except that the prefix test
     * here is "com" without the dot. A null argument does nothing and, unlike selectAction, there
     * is no repaint.
     */
    public void selectMultiAction(String classes) throws ClassNotFoundException {
        if (classes != null) {
            String[] classesArray = StringUtil.tokenize(classes, " ");
            Class[] inputClasses = new Class[classesArray.length];
            for (int i=0; i < classesArray.length; i++) {
                if (classesArray[i].startsWith("com")) {
                    inputClasses[i] = Class.forName(classesArray[i]);
                } else {
                    inputClasses[i] = Class.forName(Discover.getDirectory().replace('/', '.').substring(1) +  "elements." + classesArray[i]);
                }
            }
            Discover.getInstance().getView().selectMultiAll(inputClasses);
        }
    }

    /**
     * Class objects for the reflective calls, looked up once on first use and then reused.
     */
    static Class jFrameClass;
    static Class snmpSessionClass;

    /**
     * The wave flag is ignored.
     */
    public void deviceAction(boolean wave, String methodName) throws IllegalAccessException {
        deviceAction(methodName);
    }

    /**
     * Looks up a public method named methodName with exactly (JFrame, SnmpSession) parameters on
     * the root element's class. invoke receives the Class object as the target, so only a static
     * method of that signature runs.
     */
    public void deviceAction(String methodName) throws IllegalAccessException
    {
        try {
            Object[] parms = new Object[2];
            Class[] parmClasses = new Class[2];
            parmClasses[0] = jFrameClass == null ? jFrameClass = classForName("javax.swing.JFrame") : jFrameClass;
            parmClasses[1] = snmpSessionClass == null ? snmpSessionClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpSession") : snmpSessionClass;
            parms[0] = this;
            parms[1] = Discover.getInstance().getSession();
            Discover.getInstance().root().getClass().getMethod(methodName, parmClasses).invoke(Discover.getInstance().root().getClass(), parms);
            setStatus("done");
        } catch (InvocationTargetException e) {
            // The failure message is the method name plus the cause's message, or the cause's
            // toString when the message is null; the status is reset to a blank.
            Exception ee = (Exception)e.getTargetException();
            StringBuffer buf = new StringBuffer(methodName );
            buf.append(": ");
            if (ee.getMessage() != null) {
                buf.append(ee.getMessage());
            } else {
                buf.append(ee.toString());
            }
            Util.errorMessage(this , buf.toString());
            setStatus(" ");
            if (SnmpSession.isTrace()) {
                ee.printStackTrace();
            }
        } catch (NoSuchMethodException e) {
            Util.errorMessage(this, "No such method: "+methodName);
        }     
        repaint();
    }

    /**
     * Runs methodName(JFrame, SnmpSession) on each selected element's class, passing each
     * element's own session. When keyName is non-empty, menu.<keyName>.selectionClass can restrict
     * the run to elements assignable to that class.
     */
    public void selectDeviceAction(String methodName, String keyName) throws IllegalAccessException
    {
        Object[] parms = new Object[2];
        Class[]  parmClasses = new Class[2];
        Class    okayClass = null;
        parmClasses[0] = jFrameClass == null ? jFrameClass = classForName("javax.swing.JFrame") : jFrameClass;
        parmClasses[1] = snmpSessionClass == null ? snmpSessionClass = classForName("com.ixrolio.fswitch.lib.snmp.SnmpSession") : snmpSessionClass;
        parms[0] = this;

        PhysicalElement[] selectedElements = _view.getSelected();
        PhysicalElement pe;
        Class newClass;

        // Reached through the static Discover._Dm reference set in the constructor; the dispatcher
        // exists only between buildDeviceUI and removeDeviceUI.
        Properties p = Discover._Dm._deviceCommandDispatcher.getResources();

        if (!keyName.equals("")) {
            String keyNameSelectionClass = "menu."+keyName+".selectionClass";
            String okayClassName = p.getProperty(keyNameSelectionClass);
            if (okayClassName != null) {
                try {
                    okayClass = Class.forName(okayClassName);
                } catch(ClassNotFoundException e) {
                    System.out.println(okayClassName+" is not found");
                    // An unknown restriction class stops the action before any element is touched.
                    return;
                }
            }
        }

        for (int i = 0; i < selectedElements.length; i++) {
            pe = selectedElements[i];
            newClass = pe.getClass();

            if (okayClass != null) {
                if (!okayClass.isAssignableFrom(newClass)) {
                    continue;
                }
            }

            try {
                parms[1] = pe.getSession();
                // A failure on one element is reported and the loop carries on with the rest.
                pe.getClass().getMethod(methodName, parmClasses).invoke(pe.getClass(), parms);
            } catch (InvocationTargetException e) {
                Exception ee = (Exception)e.getTargetException();
                Util.errorMessage(methodName + ": " + ee.toString());

                ee.printStackTrace();
            } catch (NoSuchMethodException e) {
                Util.errorMessage("No such method: "+methodName);
            }
        }
        repaint();
    }

    public void openHomePageAction() throws Exception {
        AppletWrap.showDocument(new URL(
            "http://"+Discover.getInstance().getSession().getHostAddress()), "_self");
        repaint();
    }

    /**
     * Any failure getting the session address, for example when no device is open, falls back to a
     * null host, so telnet starts with no target.
     */
    public void telnetAction() {
        try {
            telnetAction(Discover.getInstance().getSession().getHostAddress());
        } catch(Exception e) {
            telnetAction(null);
        }
    }

    public void telnetAction(String hostAddress) {
        if (hostAddress == null) {
            hostAddress = "";
        }

        String telnetCommand = "";
        String osName = System.getProperty("os.name");
        try {
            // "Windows 200" matches any name with that prefix, such as Windows 2000. These and XP
            // launch telnet through cmd start, other Windows versions run telnet.exe directly, and
            // everything else gets an xterm running telnet.
            if(
                (osName.startsWith("Windows 200")) || 
                (osName.startsWith("Windows XP")) ){
                telnetCommand = "cmd /c start telnet.exe ";
            } else if (osName.startsWith("Win")) {
                telnetCommand = "telnet.exe ";
            } else {
                telnetCommand = "xterm -bg black -fg white -cr white -sb " +
                                            "-e telnet ";
            }            
            // Runtime.exec(String) splits the command on whitespace, and an empty host just leaves
            // the trailing argument off.
            Runtime.getRuntime().exec(telnetCommand + hostAddress);

        } catch(IOException e) {
            Util.errorMessage(this, e.getMessage());
        }
        repaint();
    }

    public void sshAction() {
        try {
            sshAction(Discover.getInstance().getSession().getHostAddress());
        } catch(Exception e) {
            sshAction(null);
        }
    }

    public void sshAction(String hostAddress) {
        if (hostAddress == null) {
            hostAddress = "";
        }

        // Path to the bundled JRE's bin directory:
        String jsonPath      = "";

        // With a root path, the first attempt uses the java launcher in the bundled jre/bin under
        // it; with an empty root, both attempts run the same command.
        if (_RootPath.length() > 0) {
            jsonPath      = _RootPath + "jre" + File.separator +
                            "bin" + File.separator;
        }

        String sshCommand   = "java -cp sshClient.jar com.jcraft.jcterm.JCTerm ";

        System.out.println("Invoking ssh client application...");

        try {
            // If launching with the bundled path throws, the plain "java" found on the PATH is
            // tried; only a second failure is reported. The jar path is relative to the working
            // directory.
            Runtime.getRuntime().exec(jsonPath + sshCommand + hostAddress);
        } catch(Exception e) {
             try {
                 Runtime.getRuntime().exec(sshCommand + hostAddress);
             } catch(Exception e1) {
                 Util.errorMessage(this, e1.getMessage());
             }
        }
        repaint();
    }

    /**
     * Only the fixed-UI menu table is consulted; an unknown code counts as disabled.
     */
    boolean isEnabled(String mask) {
        JMenuItem item = (JMenuItem) _menuItemByCode.get(mask);

        if (item == null)
            return false;
        return item.isEnabled();
    }

    /**
     * Turns the checked exception into an Error so the caching ternaries in the reflective actions
     * need no try block.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void garbageCollect() {
        System.gc();
    }

    /**
     * Dumps statistics for the current Discover session.
     */
    public void snmpStatsAction() {
        Discover.getInstance().getSession().dumpStats();
    }


    /**
     * Table model for the about dialog. Each supported-device string is split on '>' into at most
     * MAX_VERSIONS cells, so "A>x>y" gives the row {A, x, y, null, ...}, and the heading count is
     * the widest row, never less than two.
     */
    static class VersionModel extends KTableModel {
        private final DeviceManager owner;       
        final String[] _headings;
        String[] _rowData;
        int _maxColumns;
        int _rows;

        public VersionModel(DeviceManager owner, Vector t) {
            this.owner = owner;
            _maxColumns = 0;

            _rows = t.size();
            Array data = new Array(_rows);
            for (int i = 0; i < _rows; i++) {
                // A fresh array for each row is needed because data keeps a reference to every row
                // added.
                _rowData = new String[MAX_VERSIONS];
                StringTokenizer st  = new StringTokenizer((String)t.elementAt(i), ">");
                int cols = st.countTokens();
                if (cols > _maxColumns) {
                    _maxColumns = cols;
                }
                int col = 0;
                while (st.hasMoreTokens()) {
                    _rowData[col++] = st.nextToken();
                    if (col == MAX_VERSIONS) {
                        break;
                    }    
                }
                data.addElement(_rowData);
            } 
            setData(data);
            // always room for the two fixed headings
            _headings = new String[Math.max(_maxColumns, 2)];
            _headings[0] = "Device";
            _headings[1] = "Software Version";
            setHeaders(_headings);
        }
    }

    static class AboutDialog extends JDialog {
        private final DeviceManager owner;     

        public AboutDialog(final  DeviceManager owner, JFrame frame) {
            super(frame, "About "+"Device Manager");
            this.owner = owner;

            // The logo is loaded once and shared by all instances through the static field.
            if (_LogoIcon == null) {
                _LogoIcon = Util.loadIcon("bitmaps/"+_aboutGif);
            }

            JPanel panel = new JPanel();
            panel.setLayout(new GridBagLayout());
            panel.setBackground(Color.lightGray);

            // image

            JLabel imageLabel = new JLabel(_LogoIcon);
            GridBagConstraints gc = new GridBagConstraints();
            gc.insets = new Insets(4, 10, 5, 10);
            DialogUtil.constrain(panel, imageLabel, gc, 0, 0, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST);

            // title

            gc = new GridBagConstraints();
            gc.insets = new Insets(3, 10, 0, 10);
            JLabel a = new JLabel(_AppName);
            DialogUtil.constrain(panel, a, gc, 0, 1, 1.0, 1.0, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST);

            // jvm info

            gc = new GridBagConstraints();
            gc.insets = new Insets(0, 10, 0, 10);
            a = new JLabel("Running "+
                System.getProperty("java.vendor") + " JVM " +
                System.getProperty("java.version"));
            DialogUtil.constrain(panel, a, gc, 0, 2, 1.0, 1.0, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST);

            gc = new GridBagConstraints();
            gc.insets = new Insets(0, 10, 0, 10);
            a = new JLabel("Built: "+_BuildTime);
            DialogUtil.constrain(panel, a, gc, 0, 3, 1.0, 1.0, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST);

            // copyright

            gc = new GridBagConstraints();
            gc.insets = new Insets(0, 10, 3, 10);
            a = new JLabel(_CopyRight);
            DialogUtil.constrain(panel, a, gc, 0, 4, 1.0, 1.0, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST);

            gc = new GridBagConstraints();
            DialogUtil.constrain(panel, new DialogSeparator(), gc, 0, 5, 1.0, 1.0, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST);

            a = new JLabel(_SupportedDevice);
            a.setBackground((java.awt.Color)UIManager.getDefaults().get("Label.background"));
            gc = new GridBagConstraints();
            gc.insets = new Insets(10, 10, 2, 10);
            DialogUtil.constrain(panel, a, gc, 0, 6, 1.0, 1.0, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST);

            KTable table = new KTable(new VersionModel(owner,_supportedDev)); 
            table.colWidthToWidest();
            table.setBorder(new LineBorder(Color.black));
            table.setIntercellSpacing(new Dimension(2,1));
            table.setCellSelectionEnabled(false);
            table.setRowSelectionAllowed(true);
            table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
            JScrollPane sp = new JScrollPane(table, JScrollPane.VERTICAL_SCROLLBAR_NEVER, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            // With both scrollbars off, the pane is sized to the whole table plus the header plus
            // 4 pixels, so every row is shown.
            Dimension sponePD = table.getPreferredSize();
            table.getTableHeader().addMouseListener(new HeaderListener());
            sponePD.height = (int)(sponePD.height + table.getTableHeader().getPreferredSize().getHeight());
            sponePD.height += 4;
            sp.setMinimumSize(sponePD);
            sp.setPreferredSize(sponePD);
            gc = new GridBagConstraints();
            gc.insets = new Insets(3, 10, 5, 10);
            DialogUtil.constrain(panel, sp, gc, 0, 7, 1, 1.0, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST);
         
           // buttons

            gc = new GridBagConstraints();
            DialogUtil.constrain(panel, new DialogSeparator(), gc, 0, 8, 1.0, 1.0, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST);
 
            String[] buttonLabels = {"Ok"};
            JButton[] buttons = DialogUtil.buildButtons(buttonLabels,
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // Ok only hides the dialog, so aboutAction can show the same instance
                        // again.
                        AboutDialog.this.setVisible(false);
                    }
                });
            DialogUtil.buildDialog(this, owner._frame, panel, buttons);

            setModal(true);
        }
    }

    /**
     * The page name is taken relative to the root path.
     */
    public void helpAction(String pageName)  throws IOException, MalformedURLException {
        AppletWrap.showHelp(new String(_RootPath+pageName));
        repaint();
    }

    /**
     * The help main file defaults to "help", and everything from its first ".html" is cut off, so
     * "index.html" becomes "index". Without a help directory from Discover, an error message is
     * shown instead.
     */
    public void deviceHelpAction() throws IOException, MalformedURLException {
          if (Discover._HelpDirectory != null) {
              String mainFile = Discover._HelpMainFile;
              if (mainFile == null || mainFile.length() == 0) {
                  mainFile = "help";
              }
              int i = mainFile.indexOf(".html");
              if (i != -1) mainFile = mainFile.substring(0,i);
              DMUnzipHelpFiles dmUZHelpF = DMUnzipHelpFiles.getInstance(this, Discover._HelpDirectory, mainFile);
              if (dmUZHelpF != null) dmUZHelpF.start();
            } else { 
          Util.errorMessage(this,"No device help available");
        }    
        repaint();
    }

    public void upgradeAction(String urlName) throws IOException, MalformedURLException {
        URL url = new URL(urlName);

        // URL.getPort returns -1 when the URL has no port, and 80 is used then.
        int port = url.getPort() == -1 ? 80 : url.getPort();
        Socket s = new Socket(url.getHost(), port);

        byte[] buf = new byte[300];
        try {
            // contact server
            PrintStream ps = new PrintStream(s.getOutputStream());
            // Sends a raw HTTP/1.0 GET by hand. Only one read of at most 300 bytes is done, so the
            // title must arrive within the first bytes of the response.
            ps.print("GET " + url.getFile() + " HTTP/1.0\r\n\n");

            // read result 
            s.getInputStream().read(buf);
        } finally {
            s.close();
        }

        // find the version number, which appears as the page title.

        String page = new String(buf);
        // The match is case-sensitive on "<TITLE>". When it is absent, no message appears at all.
        int newPos = page.indexOf("<TITLE>");
        if (newPos != -1) {
            // Takes up to 8 characters after the 7-character tag, so a title "abcdefghij" yields
            // "abcdefgh". The text is compared with the running java.version, and equality means
            // the user is up to date.
            String version = page.substring(newPos + 7, Math.min(newPos + 7 + 8, page.length()));
            if (version != null && System.getProperty("java.version").equals(version)) {
                JOptionPane.showMessageDialog(this, "You have the latest version.", getTitle(), JOptionPane.WARNING_MESSAGE);
            } else {
                String veryOld = version == null ? "Can't determine latest version" :
                    "Latest version is " + version;

                int result = JOptionPane.showConfirmDialog(this, veryOld + "." + "\n" +
                    "Do you want to upgrade now?", "Upgrade Needed", JOptionPane.YES_NO_OPTION);
                if (result == JOptionPane.YES_OPTION) {
                    AppletWrap.showDocument(url, null);
                }
            }
        }
    }

    public void urlAction(String urlName) throws IOException, MalformedURLException {
        AppletWrap.showDocument(new URL(urlName), null);
    }

    /**
     * Built once on first use; the deferred showing follows the same pattern as the other dialog
     * actions.
     */
    public void aboutAction() {
       if (_aboutDialog == null) {
            _aboutDialog = new AboutDialog(this, this);
        } 
        Timer t = new Timer(20, new ActionListener() {
                            public void actionPerformed(ActionEvent e) {
                                _aboutDialog.setVisible(true);
			     }
			});
        t.setRepeats(false);
        t.start();
        repaint();
    }

     /**
      * _status is the left-hand label and _status2 the bold right-hand one.
      */
     public final void setStatus(String status) {
        _status.setText(status);
    }

    public final String getStatus() {
        return _status.getText();
    }

    public final void setStatus2(String status2) {
        _status2.setText(status2);
    }

    public final String getStatus2() {
        return _status2.getText();
    }

    /**
     * The index counts every toolbar child, in the order added: the fixed buttons, the view's
     * buttons and the device buttons or spacers.
     */
    public JButton getDeviceToolBarButton(int i) {
        return (JButton) _toolbar.getComponents()[i];
    }

    /**
     * Index of the menu on the bar, then the index of the item inside it.
     */
    public JMenuItem getDeviceMenuItem(int i1, int i2) {
        return _menubar.getMenu(i1).getItem(i2);
    }

    public String  getDefaultEditSwitchAction() {
        return _editSwitchAction;
    }

    public String  getDefaultGraphSwitchAction() {
        return _graphSwitchAction;
    }

    public String  getDefaultEditPortAction() {
        return _editPortAction;
    }

    public String  getDefaultGraphPortAction() {
        return _graphPortAction;
    }

    /**
     * The code is looked up in both the fixed and the per-device tables, so one call covers an
     * item in either.
     */
    public void    enableItem(String mask, boolean enable) {
        Util.enableItem((JMenuItem) _menuItemByCode.get(mask), (JButton) _toolbarButtonByCode.get(mask), enable);
        Util.enableItem((JMenuItem) _menuItemByCode2.get(mask), (JButton) _toolbarButtonByCode2.get(mask), enable);
    }

    /**
     * Each element in the view that is assignable to classTarget gets its own default from DmUtil:
     * true sets the edit dialog and false the graph dialog. An unknown class name changes nothing.
     */
    void setPhysicalElementDefault(Properties p, String actionName, String classTarget, boolean dialogOrGraph) {
        try {
            Class classT = Class.forName(classTarget);
            Array elementList = _view.getElements();
            for (int i = 0; i < elementList.size(); ++i) {
                PhysicalElement pe = (PhysicalElement) elementList.elementAt(i);
                if (classT.isAssignableFrom(pe.getClass())) {
                    String pat = DmUtil.getActionDefault(p, actionName, pe);
                    if (pat != null) {
                        if (dialogOrGraph) {
                            pe.setEditDialog(pat);
                        } else {
                            pe.setGraphDialog(pat);
                        }
                    }
                }
            }
        } catch (ClassNotFoundException e) {  }
    }

    String[] buildDeviceUI(Properties p) throws IOException {
        // A new dispatcher is made for each device; removeDeviceUI drops it.
        _deviceCommandDispatcher = new DmCommandDispatcher(this,p);

        Vector dialogClasses = new Vector();
        String menubar = p.getProperty("menubar");
        if (menubar != null) {
            String[] menus = StringUtil.tokenize(menubar, " ");
            for (int i = 0; i < menus.length; ++i) {
                // Menus come from the space-separated "menubar" key, and a menu is created only
                // when DmUtil.isKeySet reports its "menu." keys. Dialog classes named by the menu
                // items are collected for the view.
                if (DmUtil.isKeySet("menu.", menus[i], p, null) != 0) {
                    JMenu newMenu = DmUtil.createMenu(menus[i], p, _menuItemByCode2,_deviceCommandDispatcher,dialogClasses);
                    if (newMenu != null)_menubar.add(newMenu);
                }
            }
        }
        // Help is appended after the device menus so it stays last; removeDeviceUI took it off
        // along with them.
        _menubar.add(_helpMenu);

        String toolbar = p.getProperty("toolbar");
        if (toolbar != null) {
            String[] buttons = StringUtil.tokenize(toolbar, " ");
            for (int i = 0; i < buttons.length; ++i) {
                // A "-" entry adds a blank spacer label, which is not recorded in the button
                // table.
                if (buttons[i].equals("-")) {
                    _toolbar.add(new JLabel("  "));
                } else {
                    JButton button = Util.createButton(buttons[i], p, _deviceCommandDispatcher);
                    _toolbar.add(button);
                    _toolbarButtonByCode2.put(buttons[i], button);
                }
            }
        }
        _view.setMenuClassTable(dialogClasses);       
    
        // The help directory, main file and file type, in that order; each entry is null when its
        // key is missing.
        String[] helpProperties = new String[3]; 
        helpProperties[0] = p.getProperty("HELPDIRECTORY");
        helpProperties[1] = p.getProperty("HELPMAINFILE");
        helpProperties[2] = p.getProperty("HELPFILETYPE");
       
        return helpProperties;
    }

    /**
     * For each action name with no DefaultAction.<name>.selectionClass key, a global default may
     * replace the matching field; indices 2 and 5 have no field and are ignored. With the key,
     * per-element defaults are set for that class: DefaultAction.GraphPort.selectionClass gives i
     * = 4, so graph dialogs are set.
     */
    void    setDefaultActions(Properties p) {
        for (int i = 0; i < defaultActionStrings.length; i++) {
            String patternTemp = p.getProperty("DefaultAction."+defaultActionStrings[i]+".selectionClass");
            boolean dialogOrGraph = true;
            if (patternTemp == null) {
                patternTemp = DmUtil.getActionDefault(p, defaultActionStrings[i],null);
                // If it is global default
                if (patternTemp != null) {
                    switch (i) {
                    case 0: _editSwitchAction  = patternTemp;break;
                    case 1: _editPortAction    = patternTemp;break;
                    case 3: _graphSwitchAction = patternTemp;break;
                    case 4: _graphPortAction   = patternTemp;break;
                    default: break;
                    }
                }
            } else {
                switch (i) {
                case 0:
                case 1:
                case 2: dialogOrGraph = true;break;
                case 3:
                case 4:
                case 5: dialogOrGraph = false;break;
                default: break;
                }
                setPhysicalElementDefault(p, defaultActionStrings[i], patternTemp,dialogOrGraph);
            }
        }
    }

    void removeDeviceUI() {
        _menuItemByCode2.clear();
        _toolbarButtonByCode2.clear();

        // i is not incremented because each removal shifts the next menu to position 1. Everything
        // but the first menu goes, the help menu included.
        for (int i = 1; i < _menubar.getMenuCount();) {
            _menubar.remove(_menubar.getMenu(i));
        }
        int i = 0;
        // Finds the view's second dialog button, the last fixed toolbar item, and keeps everything
        // up to it. If that button is not found, i ends at the component count and nothing is
        // removed.
        for (; i < _toolbar.getComponentCount(); i++) {
            if (_toolbar.getComponent(i) == _view._selectedDialogBtn[1]) {
                i++;
                break;
            }
        }
        while (i < _toolbar.getComponentCount()) {
            Component comp = _toolbar.getComponent(i);
            _toolbar.remove(comp);
        }

        _deviceCommandDispatcher = null;

        // The view's reference to the dialog-class table is dropped as well.
        _view.setMenuClassTable((Vector) null);     //release the reference
    }
}

/* End of DeviceManager.java */
