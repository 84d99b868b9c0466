/*
 * Implements one device window of the manager: a Swing frame that owns an SNMP session, a physical
 * view of the device, a menu bar, a toolbar and per-device preferences. The constructor builds the
 * base UI from properties/dm_ui.xml under the root path, or from the dm_ui properties bundle when
 * that file cannot be read. It then reads dm.ini once per process and restores the communities
 * recorded for the device. Opening a device hands the work to Discover, pointed at this manager.
 * buildDeviceUI or buildDeviceUIXML append device menus and buttons to the base ones, and
 * removeDeviceUI strips them back. A manager named with a single space is the top-level
 * placeholder, and DM keeps the registry of managers that open, closeAction and deleteAction
 * update.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmCommandDispatcher;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.DmXmlCommandDispatcher;
import com.ixrolio.fswitch.dmdb.LoggerDialog;
import com.ixrolio.fswitch.dmdb.MinimumVersion;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf2;
import com.ixrolio.fswitch.lib.jnm.LogDialog;
import com.ixrolio.fswitch.lib.jnm.LogWriter;
import com.ixrolio.fswitch.lib.jnm.PingDialog;
import com.ixrolio.fswitch.lib.jnm.SysLog;
import com.ixrolio.fswitch.lib.jnm.SysLogDialog;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpMacAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.ColoredSquare;
import com.ixrolio.fswitch.lib.ui.CommandDispatcher;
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
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.BackingStoreException;
import java.util.prefs.InvalidPreferencesFormatException;
import java.util.prefs.Preferences;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Each instance is both a frame and a navigation tree node (NavTreeNodeIf), and it handles its own
 * popup menu commands (ActionListener). Static fields are shared by every manager in the process;
 * instance fields belong to one device.
 */
public class DeviceManager
    extends JFrame
    implements NavTreeNodeIf, ActionListener
{
    /**
     * Application message bundle, looked up by keys such as DeviceManager 2 throughout.
     * Device-specific keys come instead from the bundle handed to buildDeviceUI.
     */
    static ResourceBundle _resources = ResourceBundle
                                       .getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
    /**
     * Starts as the fixed name. The first constructor that finds a version in the jar manifest
     * replaces it for the whole process, and the About text, log title and ping title read it from
     * here.
     */
    public static String _AppName = "Alteon EMS";
    static String _copyRight;
    static String _buildTime;
    static int _supportedDevCount;
    /**
     * Filled once per process by processResourceFile from SUPPORTCOUNT and SUPPORT1 to SUPPORTn;
     * null means not yet read. When the bundle was used, the About table shows one row per entry.
     */
    static Vector _supportedDev = null;
    static int MAX_VERSIONS = 8; // number of version columns
    static ImageIcon _logoIcon;
    /**
     * Shared by all managers: the first caller creates each dialog, owned by the navigation frame
     * when that is alive, and later calls reuse it.
     */
    static OpenDialog _openDialog;
    static PrefDialog _prefDialog;
    static LogDialog _logDialog;
    /**
     * Created by the first constructor and installed as the SNMP log output, so the SNMP logging
     * of every manager goes to the one writer that the error log dialog shows.
     */
    static LogWriter _logWriter;
    /**
     * EMPATH system property with a separator appended, or empty so that relative paths resolve
     * against the working directory; reassigned by each constructor.
     */
    public static String _RootPath;
    /**
     * Created on demand and set back to null after each showing, so the next request builds a new
     * dialog.
     */
    DisplayOrderPrefDialog _orderDialog = null;
    DisplayPrefDialog _displayPrefDialog = null;

    /**
     * Codes stored in the comma-separated Tree Display preference. toString tries them in the
     * stored order to choose the label shown for this device in the tree.
     */
    public static final int DEVICENAME_DISPLAY = 1;
    public static final int SYSNAME_DISPLAY = 2;
    public static final int IPADDRESS_DISPLAY = 3;
    public static final int MACADDRESS_DISPLAY = 4;

    /**
     * Number of slots in the display preference array; slots the preference does not fill take
     * their 1-based position.
     */
    public static final int DISPLAY_ORDER_SIZE = 4;

    /**
     * Parsed caches of the Tree Display and Tree Sort preferences, rebuilt only when null or when
     * the caller forces it.
     */
    int[] _displayPrefs = null;
    int[] _displayOrder = null;

    /**
     * Method names used for switch and port dialogs; setDefaultActions may replace them with
     * defaults from the device bundle.
     */
    String _editSwitchAction = "editSwitch";
    String _graphSwitchAction = "graphSwitch";
    String _editPortAction = "editPort";
    String _graphPortAction = "graphPort";

    String _deviceName = null;
    JFrame _frame = null;
    /**
     * Base items and buttons keyed by code, filled by the properties-bundle build. enableItem
     * passes their codes to DM so their state can change across managers.
     */
    Hashtable _menuItemByCode = new Hashtable(31);
    Hashtable _toolbarButtonByCode = new Hashtable(21);
    /**
     * Device-specific items and buttons added by buildDeviceUI; cleared by removeDeviceUI and
     * enabled only in this frame.
     */
    Hashtable _menuItemByCode2 = new Hashtable(31);
    Hashtable _toolbarButtonByCode2 = new Hashtable(21);
    /**
     * Set by buildDeviceUI or buildDeviceUIXML and cleared by removeDeviceUI; selectDeviceAction
     * reads the device bundle through it.
     */
    CommandDispatcher _deviceCommandDispatcher;
    JMenuBar _menubar;
    /**
     * Captured from the base menu bar so it can be appended again after the device menus, since
     * removeDeviceUI removes every menu but the first.
     */
    JMenu _helpMenu;
    JPanel _toolbar;
    JLabel _status;
    JLabel _status2;
    JPanel _statusPanel;
    /**
     * Values from the HardCoding XML element or from the properties bundle; they stay null when
     * neither gives them.
     */
    String _hardCodeVersion;
    String _hardCodeEngVersion;
    String _lowWorkingVersion;
    String _hardCodedType;

    // device ui related attributes
    String _directory;
    String _helpDirectory;
    String _helpMainFile;
    String _helpFileType;
    String _bitmapDirectory = "";
    String _sysDescr;
    String _sysName;

    String _platForm;
    String _platFromVersion;
    IfIndexIf2 _ifIndexIf;
    
    int _deviceType;
    /**
     * Fixed at 17 entries; getSlotPorts returns this array itself, so changes made by callers are
     * seen by this manager.
     */
    long[] _slotPorts = new long[17];
    
    SnmpOID _sysObjectID;
    SnmpSession _session;
    /**
     * Extra sessions by key, read by getSession(String) for devices DmId reports as WSM capable
     * and filled by DmId.setupSessionTable.
     */
    Hashtable _sessionTable = new Hashtable(10);
    SystemAttrIf _root;
    PhysicalView _view;
    PhysicalElement _rootElement = null;
    /**
     * Defaults kept until the device setters run: type -1, nine ports and at most 40 variable
     * bindings per PDU.
     */
    int _type = -1;
    int[] _version = null;
    int _numPorts = 9;
    MediaTracker _tracker;
    int _maxVarBindInPDU = 40;
    NavTreeNode _treeNode = null;
    JPopupMenu _popupMenu = null;
    V3StatusPoll _v3StatusPoll = null;
    /**
     * Preference node: the package node for the placeholder, or its child named after the device.
     * The last known IP, MAC, names, version, tooltip and tree settings are kept here, so they
     * survive restarts.
     */
    Preferences _prefs = null;
    PasswdDialog _passwdDialog = null;
    Logger _logger = null;
    /**
     * Set when dm_ui.xml could not be read and the bundle was used instead; aboutAction then
     * builds its version table from _supportedDev.
     */
    boolean _usingPropertiesFile = false;
    MinimumVersion _minimumVersions;
    VersionModelXML _aboutVersionModel;

    /**
     * Shared help map file name and its lazily loaded table; setHelpMapFile resets the table so
     * the next lookup loads it again.
     */
    static String _helpMapFile = _resources.getString("DeviceManager 58");
    static Properties _helpMapProperties = null;

    /**
     * Default action names in the order setDefaultActions switches on: indices 0 to 2 are edit
     * actions and 3 to 5 graph actions.
     */
    static String[] _defaultActionStrings = {
        "EditSwitch", "EditPort", "EditBackPort", "GraphSwitch", "GraphPort",
        "GraphBackPort"};

    /**
     * True once dm.ini has been read, or reading it has been given up, in this process; later
     * constructors load default preferences instead.
     */
    static boolean _dmFile;
    /**
     * Class objects for the two parameter types of the reflected device methods, loaded on first
     * use and then reused.
     */
    static Class jFrameClass;
    static Class snmpSessionClass;

    static
    {
        // The platform look and feel is set only when os.name starts with Win; a failure leaves
        // the default look and feel in place.
        if (System.getProperty("os.name").startsWith("Win"))
        {
            String laf = UIManager.getSystemLookAndFeelClassName();
            try
            {
                UIManager.setLookAndFeel(laf);
            }
            catch (Exception ex)
            {
            }
        }
        // The Java version check runs only for one JVM vendor. An error dialog is shown when
        // DmId.compareVersions of the bundle's version and java.version returns a negative value,
        // and start-up goes on regardless.
        if (System.getProperty("java.vendor").startsWith("Sun"))
        {
            if (DmId.compareVersions(_resources.getString("DeviceManager 1"),
                                     System.getProperty("java.version")) < 0)
            {
                DmUtil.errorMessage(_resources.getString("DeviceManager 2"));
            }
        }
        _dmFile = false;
    }

    /**
     * Builds the top-level placeholder manager, whose device name is a single space.
     */
    public DeviceManager(JApplet applet)
    {
        this(applet, " ");
    }

    /**
     * Builds a device manager that runs without an applet.
     */
    public DeviceManager(String deviceName)
    {
        this( (JApplet) null, deviceName);
    }

    public DeviceManager(JApplet applet, String deviceName)
    {
        // The frame title is fixed here from the static _AppName before the jar manifest is read
        // below. A version read from the manifest therefore reaches only frames built later and
        // the About and log titles.
        super(_AppName);

        // Help directory from the bundle with a separator appended; deviceHelpAction later adds
        // the main help file name to it.
        StringBuffer helpDir = new StringBuffer(_resources
            .getString("PrefDialog 30"));
        helpDir.append(File.separator);
        _helpDirectory = helpDir.toString();

        _helpFileType = ".html";

        // The logger name is the device's IP address, a dot and the class name, e.g.
        // 10.0.0.5.com.ixrolio.fswitch.dm.DeviceManager. When the name does not resolve, only the
        // class name is used, so such managers share one logger.
        StringBuffer loggerName = new StringBuffer();
        try
        {
            loggerName.append(InetAddress.getByName(deviceName)
                              .getHostAddress());
            loggerName.append(".");
        }
        catch (UnknownHostException ex) {}

        loggerName.append(this.getClass().getName());
        _logger = Logger.getLogger(loggerName.toString());

        // The placeholder uses the package node itself; each device gets a child node named after
        // it.
        if (deviceName.equals(" "))
        {
            _prefs = Preferences.userNodeForPackage(this.getClass());
        }
        else
        {
            _prefs = Preferences.userNodeForPackage(this.getClass())
                .node(deviceName);
        }

        _deviceName = deviceName;
        _frame = this;

        AppletWrap.setApplet(applet);
        // Example: EMPATH=/opt/em gives /opt/em/ on Unix, and dm_ui.xml is then read from
        // /opt/em/properties/dm_ui.xml.
        _RootPath = System.getProperty("EMPATH");
        if (_RootPath == null)
        {
            _RootPath = "";
        }
        else
        {
            _RootPath = new String(new StringBuffer().append(_RootPath).append(
                File.separator).toString());
        }

        Util.setClass(this.getClass());
        // The view must exist before the MediaTracker, which takes it as its component, and before
        // the UI build, which adds dialog buttons through it.
        _view = new PhysicalView(this);
        _tracker = new MediaTracker(_view);

        // Timeout, retries and trace come from this manager's preferences, with the session
        // library defaults when unset. A SocketException from opening is logged and reported, and
        // the manager is still built.
        try
        {
            _session = new SnmpSession(null, null);
            _session.setTimeout(_prefs.getInt("SNMPTimeout",
                SnmpSession._Timeout));
            _session.setRetries(_prefs.getInt("SNMPRetries",
                SnmpSession._Retries));
            _session.setTrace(_prefs.getBoolean("SNMPTrace",
                SnmpSession._Trace));
            _session.open();
        }
        catch (SocketException ex)
        {
            _logger.log(Level.FINE, ex.getMessage(), ex);
            DmUtil.errorMessage(this, ex);
        }
        try
        {
            // Only a real device gets an address. Its resolved bytes are saved as the last known
            // IP address, which getIPNamePref later formats; an unresolvable name is only logged.
            if (!deviceName.equals(" "))
            {
                _session.setAddress(InetAddress.getByName(deviceName));
                _prefs.putByteArray("Last Known IP Address", _session
                                    .getAddress().getAddress());
            }
        }
        catch (UnknownHostException uhe)
        {
            _logger.log(Level.FINE, uhe.getMessage(), uhe);
        }

        // The base UI comes from properties/dm_ui.xml under the root path; top-level elements are
        // handled by name and any other element is ignored.
        StringBuffer sb = new StringBuffer(_RootPath);
        sb.append("properties/dm_ui.xml");
        String uiXML = sb.toString();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

        Document doc = null;
        ResourceBundle resources = null;
        CommandDispatcher commandDispatcher = null;

        try
        {
            DocumentBuilder builder = factory.newDocumentBuilder();
            doc = builder.parse(new File(uiXML));

            commandDispatcher = new DmXmlCommandDispatcher(this);
            Element rootElement = doc.getDocumentElement();
            NodeList list = rootElement.getChildNodes();

            int numChildren = list.getLength();
            for (int i = 0; i < numChildren; i++)
            {
                Node node = list.item(i);
                if (node.getNodeType() == Node.ELEMENT_NODE)
                {
                    if (node.getNodeName().equals("MenuBar"))
                    {
                        _menubar = DmUtil.buildMenubarXML(this,
                            commandDispatcher,
                            (Element) node);
                    }
                    else if (node.getNodeName().equals("ToolBar"))
                    {
                        _toolbar = DmUtil.buildToolbarXML(this,
                            commandDispatcher,
                            (Element)node);
                    }
                    else if (node.getNodeName().equals("SelectedToolBar"))
                    {
                        // Needs the toolbar already built, so ToolBar must come before
                        // SelectedToolBar in the file.
                        _view.addDialogButtonsXML((Element)node, _toolbar);
                    }
                    else if (node.getNodeName().equals("CopyRight"))
                    {
                        _copyRight = ((Element)node).getAttribute("string");
                    }
                    else if (node.getNodeName().equals("HardCoding"))
                    {
                        processHardCoding((Element)node);
                    }
                    else if (node.getNodeName().equals("MinimumVersions"))
                    {
                        _minimumVersions = new MinimumVersion((Element)node);
                    }
                    else if (node.getNodeName().equals("AboutDialog"))
                    {
                        _aboutVersionModel = new VersionModelXML(this,
                            (Element) node);
                    }
                }
            }
        }
        catch (SAXException sxe)
        {
            // Logs the wrapped exception when the parser carried one. Parse and configuration
            // errors are only logged; the bundle fallback is taken only for an IOException, such
            // as a missing file.
            Exception x = sxe;
            if (sxe.getException() != null)
            {
                x = sxe.getException();
            }
            _logger.log(Level.FINE, "Error generated during parsing", x);
        }
        catch (ParserConfigurationException pce)
        {
            _logger.log(Level.FINE,
                "Parser with specified options can't be built", pce);
        }
        catch (IOException ioe)
        {
            // A missing or unreadable dm_ui.xml switches the whole base UI to the properties
            // bundle.
            _usingPropertiesFile = true;
            try
            {
                resources = Util.load("properties.dm_ui");

                try
                {
                    // The 8600 key is optional; when absent, the flag is set from null.
                    DmId.set8600Flag(resources.getString("8600"));
                }
                catch (MissingResourceException mre)
                {
                    DmId.set8600Flag(null);
                }
                commandDispatcher = new DmCommandDispatcher(this, resources);
                processResourceFile(resources);
                _menubar = DmUtil.buildMenubar(this, resources,
                                               _menuItemByCode,
                                               commandDispatcher);
                // Menu items HL1, HL2 and so on get a coloured square in the matching StatusRule
                // colour, e.g. HL1 shows _Colors[0]; a code with no item is skipped.
                for (int i = 0; i < StatusRule._Colors.length; i++)
                {
                    StringBuffer buf = new StringBuffer("HL");
                    buf.append(i + 1);
                    JMenuItem mi = (JMenuItem) _menuItemByCode.get(buf
                        .toString());
                    if (mi != null)
                    {
                        mi.setHorizontalTextPosition(SwingConstants.RIGHT);
                        mi.setIcon(new ColoredSquare(StatusRule._Colors[i]));
                    }
                }
                _toolbar = Util.buildToolbar(resources,
                                             _toolbarButtonByCode,
                                             commandDispatcher);
                _view.addDialogButtons(resources, _toolbar);
            }
            catch (IOException ex)
            {
                // Both failures are only logged, and the frame is still built from whatever was
                // made.
                StringBuffer buf = new StringBuffer(_resources
                                                    .getString(
                    "DeviceManager 3"));
                _logger.log(Level.INFO, buf.toString(), ex);
            }
            catch (NullPointerException npex)
            {
                StringBuffer buf = new StringBuffer(_resources
                                                    .getString(
                    "DeviceManager 3"));
                _logger.log(Level.INFO, buf.toString(), npex);
            }
        }

        try
        {
            // The build version and time come from the application jar under the root path. A
            // missing jar is only logged, and the jar is closed as soon as its manifest has been
            // fetched.
            StringBuffer jarName = new StringBuffer(_RootPath);
            jarName.append("AlteonEMS.jar");
            JarFile jarFile = new JarFile(jarName.toString());
            if (jarFile != null)
            {
                Manifest manifest;
                try
                {
                    manifest = jarFile.getManifest();
                }
                finally
                {
                    jarFile.close();
                }
                if (manifest != null)
                {
                    Attributes attributes = manifest.getMainAttributes();
                    if (attributes != null)
                    {
                        String version = attributes.getValue(
                            "Implementation-Version");
                        if (version != null)
                        {
                            // Example: version 2.1 gives the fixed name followed by a space and
                            // 2.1.
                            StringBuffer buf = new StringBuffer("Alteon EMS");
                            buf.append(" ");
                            buf.append(version);
                            _AppName = buf.toString();
                        }

                        String buildTime = attributes.getValue(
                            "Implementation-Build");
                        if (buildTime != null)
                        {
                            _buildTime = buildTime;
                        }
                    }
                }
            }
        }
        catch (IOException e)
        {
            _logger.log(Level.FINE, e.getMessage(), e);
        }

        // Menu 1 of the base bar is the help menu, and component 1 of menu 0 is the recently
        // opened submenu. LastOpened keeps one shared submenu: the first manager hands it over,
        // and every later manager removes its own copy.
        _helpMenu = _menubar.getMenu(1);
        JMenu menu = LastOpened.getInstance().getMenu();
        if (menu == null)
        {
            LastOpened.getInstance().init(
                (JMenu) (_menubar.getMenu(0)).getMenuComponent(1), this);
        }
        else
        {
            _menubar.getMenu(0).remove(1);
        }

        // The login and password change item stays only where a login is asked for at start.
        JMenuItem passwdItem = (JMenuItem) _menuItemByCode.get("Passwd");
        if (passwdItem != null && !DM.isLoginRequired())
        {
            _menubar.getMenu(0).remove(passwdItem);
        }
        setJMenuBar(_menubar);

        JPanel main = new JPanel(new BorderLayout());
        main.add("North", _toolbar);

        _status = new JLabel(" ");
        _status2 = new JLabel(" ");

        // The right-hand status label is shown in bold.
        Font font = _status2.getFont();
        _status2.setFont(new Font(font.getName(), Font.BOLD, font.getSize()));

        _statusPanel = new JPanel(new BorderLayout());
        _statusPanel.setBorder(BorderFactory
                               .createBevelBorder(BevelBorder.LOWERED));
        _statusPanel.add("West", _status);
        _statusPanel.add("East", _status2);

        // dm.ini is read at most once per process. Two streams open the same file: is is read by
        // PrefDialog.load and then by LastOpened.read, while is2 reads only the version from the
        // start. After a good read, the user may choose to delete the file.
        try
        {
            if (!_dmFile)
            {
                DataInputStream is = new DataInputStream(new
                    BufferedInputStream(
                        new FileInputStream("dm.ini")));
                DataInputStream is2 = new DataInputStream(new
                    BufferedInputStream(
                        new FileInputStream("dm.ini")));

                try
                {
                    PrefDialog.load(is, this);
                    int version = PrefDialog.getVersion(is2);
                    LastOpened.getInstance().read(is, version);
                    is.close();
                    is2.close();

                    if (JOptionPane.showConfirmDialog(DmUtil
                        .getParentComponent(this),
                                                      _resources
                                                      .getString(
                        "DeviceManager 7"),
                                                      _resources
                                                      .getString(
                        "DeviceManager 8"),
                                                      JOptionPane
                                                      .YES_NO_OPTION) ==
                        JOptionPane.YES_OPTION)
                    {
                        File dmini = new File("dm.ini");
                        dmini.delete();
                    }
                }
                catch (IOException ex)
                {
                    // A read error falls back to default preferences, and the recent list is read
                    // from null with version 7.
                    _logger.log(Level.FINE, ex.getMessage(), ex);
                    PrefDialog.load(null, this);
                    LastOpened.getInstance().read(null, 7);
                }
                finally
                {
                    is.close();
                    is2.close();
                }

                _dmFile = true;
            }
            else
            {
                PrefDialog.load(null, this);
                LastOpened.getInstance().read(null, 7);
            }
        }
        catch (IOException ex)
        {
            // Opening dm.ini failed, e.g. no such file: defaults are loaded and the file is marked
            // as handled.
            try
            {
                PrefDialog.load(null, this);
                LastOpened.getInstance().read(null, 7);
            }
            catch (IOException ioex)
            {
                _logger.log(Level.FINE, ioex.getMessage(), ioex);
            }
            _dmFile = true;
        }

        String[] openInfo;
        // When this device was opened before, its recorded read and write communities, entries 1
        // and 2, are put on the session.
        if ( (openInfo = LastOpened.getInstance()
             .getOpenInfo(deviceName)) != null)
        {
            _session.setReadCommunity(openInfo[1]);
            _session.setWriteCommunity(openInfo[2]);
        }

        // Created once per process, by the first manager.
        if (_logWriter == null)
        {

            _logWriter = new LogWriter();
            SnmpLog.setOut(_logWriter);
        }

        main.add("Center", new JScrollPane(_view));
        // The window position comes from the location DM holds.
        setLocation(DM._locationX, DM._locationY);
        main.add("South", _statusPanel);
        getContentPane().add(main);
        pack();
        _view.clear();
        // Closing the window runs closeAction, which may refuse or keep the frame, so Swing itself
        // does nothing on close.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent we)
            {
                closeAction();
            }
        });

        if (System.getProperty("os.name").startsWith("Win"))
        {
            setIconImage(Util.loadIcon(_resources.getString(
                "DeviceManager 9")).getImage());
        }
        else
        {
            setIconImage(Util.loadIcon(_resources.getString(
                "DeviceManager 9")).getImage());
        }
        // Only the placeholder reopens the error, trap and syslog dialogs that were showing when
        // the program was last used.
        if (deviceName.equals(" "))
        {

            if (LogDialog.lastVisible())
            {
                errorLogAction();
            }
            if (DMTrapLogDialog.lastVisible())
            {
                try
                {
                    trapLogAction();
                }
                catch (SocketException e)
                {
                    _logger.log(Level.FINE, e.getMessage(), e);
                }
            }
            if (SysLogDialog.lastVisible())
            {
                try
                {
                    sysLogAction();
                }
                catch (SocketException e)
                {
                    _logger.log(Level.FINE, e.getMessage(), e);
                }
            }

        }
    }

    /**
     * Copies optional keys from the bundle into fields; each missing key is only logged and leaves
     * its field as it was. The build time comes from the application bundle, not from this one.
     */
    private void processResourceFile(ResourceBundle resources)
    {
        try
        {
            _copyRight = resources.getString("COPYRIGHT");
        }
        catch (MissingResourceException mre)
        {
            _logger.log(Level.FINE, mre.getMessage(), mre);
        }
        try
        {
            // PROJECTTARGET sets the static target for the whole process.
            _ProjectTarget = Integer.parseInt(resources.getString("PROJECTTARGET"));
        }
        catch (MissingResourceException mre)
        {
            _logger.log(Level.FINE, mre.getMessage(), mre);
        }
        try
        {
            _buildTime = _resources.getString("DeviceManager 4");
        }
        catch (MissingResourceException mre)
        {
            _logger.log(Level.FINE, mre.getMessage(), mre);
        }
        try
        {
            _hardCodeVersion = resources.getString("HardCodeVersion");
        }
        catch (MissingResourceException mre)
        {
            _logger.log(Level.FINE, mre.getMessage(), mre);
        }

        try
        {
            _hardCodeEngVersion = resources.getString("HardCodeEngVersion");
        }
        catch (MissingResourceException mre)
        {
            _logger.log(Level.FINE, mre.getMessage(), mre);
        }

        try
        {
            _lowWorkingVersion = resources.getString("LowWorkingVersion");
        }
        catch (MissingResourceException mre)
        {
            _logger.log(Level.FINE, mre.getMessage(), mre);
        }

        try
        {
            _hardCodedType = resources.getString("HardCodeType");
        }
        catch (MissingResourceException mre)
        {
            _logger.log(Level.FINE, mre.getMessage(), mre);
        }
        try
        {
            String browser = resources.getString("BrowserApp");
            AppletWrap.setBrowser(browser);
        }
        catch (MissingResourceException mre)
        {
            _logger.log(Level.FINE, mre.getMessage(), mre);
        }
        /* Supported devices; fetched only once. */
        try
        {
            // Read once per process. The vector is made before the keys are read, so if
            // SUPPORTCOUNT or a SUPPORTn key is missing or bad, the list stays as far as it got
            // and is not read again. Example: SUPPORTCOUNT=2 reads SUPPORT1 and SUPPORT2.
            if (_supportedDev == null)
            {
                _supportedDev = new Vector();
                _supportedDevCount = Integer.parseInt(resources.getString(
                    "SUPPORTCOUNT"));

                for (int i = 1; i <= _supportedDevCount; i++)
                {
                    StringBuffer buf = new StringBuffer("SUPPORT");
                    buf.append(i);
                    _supportedDev.add(resources.getString(buf.toString()));
                }
            }
        }
        catch (Exception e)
        {
            _logger.log(Level.INFO, "SUPPORTCOUNT", e);
        }
    }

    /**
     * Takes the hard-coded versions and type from child elements. A child without the attribute
     * yields an empty string, as DOM getAttribute returns, and any other child is ignored.
     */
    private void processHardCoding(Element hardCodingElement)
    {
        NodeList children = hardCodingElement.getChildNodes();
        int numChildren = children.getLength();

        for (int i = 0; i < numChildren; i++)
        {
            Node child = children.item(i);
            if (child.getNodeType() == Node.ELEMENT_NODE)
            {
                if (child.getNodeName().equals("HardCodeVersion"))
                {
                    _hardCodeVersion = ((Element) child).getAttribute(
                        "version");
                }
                else if (child.getNodeName().equals("HardCodeEngVersion"))
                {
                    _hardCodeEngVersion = ((Element) child).getAttribute(
                        "version");
                }
                else if (child.getNodeName().equals("HardCodeType"))
                {
                    _hardCodedType = ((Element) child).getAttribute("type");
                }
            }
        }

    }

    public static String getRootPath()
    {
        return _RootPath;
    }

    public String getHardCodeVersionProperty()
    {
        return _hardCodeVersion;
    }

    public String getHardCodeEngVersionProperty()
    {
        return _hardCodeEngVersion;
    }

    public String getLowWorkingVersionProperty()
    {
        return _lowWorkingVersion;
    }

    public String getHardCodeTypeProperty()
    {
        return _hardCodedType;
    }

    public void openAction()
    {
        // The shared open dialog is made once, owned by the navigation frame when alive. Showing
        // is deferred by a one-shot 20 ms Swing Timer, which fires on the event thread after the
        // current menu event has returned, and the dialog gets this manager on each showing.
        if (_openDialog == null)
        {
            JFrame frame;
            if (NavFrame.isAlive())
            {
                frame = NavFrame.getInstance();
            }
            else
            {
                frame = this;
            }
            _openDialog = new OpenDialog(frame, this);
        }
        Timer t = new Timer(20, new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                _openDialog.setVisible(true, DeviceManager.this);
            }
        });
        t.setRepeats(false);
        t.start();
        repaint();
    }

    /**
     * Opens deviceName with read and write communities. For this manager's own device, or the
     * placeholder, Discover does the work; only after it returns normally are the device and
     * communities recorded and the tooltip refreshed, so a failed open records nothing.
     */
    void open(String deviceName, String readCommunity, String writeCommunity)
        throws SnmpException, Exception
    {
        // A device other than this manager's own opens in that device's own manager.
        DeviceManager dm = otherManager(deviceName);
        if (dm != null)
        {
            // The other manager records and opens the device itself; it is made visible only when
            // no navigation frame hosts it.
            dm.open(deviceName, readCommunity, writeCommunity);
            if (!NavFrame.isAlive())
            {
                dm.setVisible(true);
            }
            return;
        }
        discover().open(deviceName, readCommunity, writeCommunity);

        LastOpened.getInstance().record(deviceName, readCommunity,
                                        writeCommunity);
        setDeviceToolTip();
    }

    /** The manager of deviceName where it is another device than this manager's own (made and registered if need be), else null. */
    private DeviceManager otherManager(String deviceName)
    {
        if (_deviceName.equals(deviceName) || deviceName.equals(" "))
        {
            return null;
        }
        // Reuses a registered manager, or else makes one and registers it with DM before it is
        // opened.
        DeviceManager dm = DM.getDeviceManager(deviceName);
        if (dm == null)
        {
            dm = new DeviceManager(null, deviceName);
            DM.add(deviceName, dm);
        }
        return dm;
    }

    /** Discover, pointed at this manager: it works for one manager at a time, on its view and session. */
    private Discover discover() throws SocketException
    {
        // Discover is initialised again only when it was pointed at another manager, so repeated
        // opens in the same frame keep its state.
        if (Discover._Dm != this)
        {
            Discover._Dm = this;
            Discover.getInstance().init();
        }
        return Discover.getInstance();
    }

    /**
     * Opens with an SNMPv3 user and its authentication and privacy settings. The recent list
     * records the device with null communities, so the passwords are not passed to it.
     */
    void openV3(String deviceName, String userName, int authProtocol,
                String authPassword, int privacyProtocol, String privacyPassword)
        throws SnmpException, Exception
    {
        // As open: a device other than this manager's own opens in that device's own manager.
        DeviceManager dm = otherManager(deviceName);
        if (dm != null)
        {
            dm.openV3(deviceName, userName, authProtocol, authPassword, privacyProtocol, privacyPassword);
            if (!NavFrame.isAlive())
            {
                dm.setVisible(true);
            }
            return;
        }
        discover().openV3(deviceName, userName, authProtocol,
                                      authPassword, privacyProtocol,
                                      privacyPassword);
        LastOpened.getInstance().record(deviceName, null, null);
        setDeviceToolTip();
    }

    /**
     * The top-level " " frame never closes; it only disposes the log dialogs. A device frame saves
     * to NVRAM if the user agrees, closes its dialogs and status polling, and is disposed only
     * when running standalone without the navigation frame or when it has no node in the tree
     * (a failed open). Standalone, closing the last device window ends the program.
     */
    public void closeAction()
    {
        if (_deviceName.equals(" "))
        {

            if (_logDialog != null)
            {
                _logDialog.dispose();
                _logDialog = null;
            }
            if (Discover.isTrapListenNeeded())
            {
                try
                {
                    DMTrapLog.getInstance().disposeTrapLogDialog();
                }
                catch (SocketException e)
                {
                    _logger.log(Level.FINE, e.getMessage(), e);
                }
            }
            if (Discover.isSyslogListenNeeded())
            {
                try
                {
                    SysLog.getInstance().disposeSysLogDialog();
                }
                catch (SocketException e)
                {
                    _logger.log(Level.FINE, e.getMessage(), e);
                }
            }

            return;
        }

        // The tree node is closed first, while the device state is still in place.
        if (NavFrame.isAlive() && _treeNode != null)
        {
            NavFrame.getInstance().getNavTree().close(this);
        }

        if (_root != null)
        {
            // Declining the NVRAM prompt aborts the close with everything left open.
            if (!_root.promptSaveToNVRam(getSession()))
            {
                return;
            }
            DialogListener.getInstance().closeDeviceDialogs(this, true);
            // Dialogs and the status timer stop before closeDevice, so no status poll runs against
            // the device being closed; the root fields are cleared afterwards.
            _view._statusTimer.stop();
            _root.closeDevice();
            _view.clear();
            _root = null;
            _rootElement = null;
        }
        if (!AppletWrap.isApplet() && (!NavFrame.isAlive() || _treeNode == null))
        {
            // When DM.removeDeviceManager returns 0, the frame is left undisposed. When only the
            // placeholder is left, the program ends with its last device window.
            int left = DM.removeDeviceManager(_deviceName);
            if (left == 0)
            {
                return;
            }
            dispose();
            if (left == 1 && !NavFrame.isAlive())
            {
                exitAction();
            }
        }
    }

    /**
     * The navigation frame or DM gets the exit first, then the shared log dialogs are disposed.
     * Standalone, the location, preferences and recent list are saved only when no navigation
     * frame is alive, the RMI registry is destroyed and the JVM exits; inside an applet nothing
     * more happens.
     */
    public void exitAction()
    {
        if (NavFrame.isAlive())
        {
            NavFrame.getInstance().exitAction();
        }
        else
        {
            DM.exitAction();
        }
        if (_logDialog != null)
        {
            _logDialog.dispose();
            _logDialog = null;
        }
        if (Discover.isTrapListenNeeded())
        {
            try
            {
                DMTrapLog.getInstance().disposeTrapLogDialog();
            }
            catch (SocketException e)
            {
                _logger.log(Level.FINE, e.getMessage(), e);
            }
        }
        if (Discover.isSyslogListenNeeded())
        {
            try
            {
                SysLog.getInstance().disposeSysLogDialog();
            }
            catch (SocketException e)
            {
                _logger.log(Level.FINE, e.getMessage(), e);
            }
        }

        if (!AppletWrap.isApplet())
        {
            try
            {
                if (!NavFrame.isAlive())
                {
                    Point p = getLocation();
                    DM._locationX = p.x;
                    DM._locationY = p.y;
                    PrefDialog.save(null, this);
                    LastOpened.getInstance().write(null);
                }
            }
            catch (Exception e)
            {
                // A save failure is logged and the exit goes on.
                _logger.log(Level.INFO, _resources
                            .getString("DeviceManager 15"), e);
            }

            DM.destroyRmiregistry();
            System.exit(0);
        }
    }

    /**
     * Closes the device, then removes it from the recent list, the navigation panel, the tree and
     * DM's registry; it relies on the navigation frame instance.
     */
    public void deleteAction()
    {
        closeAction();
        LastOpened.getInstance().remove(getDeviceName());
        NavFrame.getInstance().getNavPanel().putDialog(null);
        NavFrame.getInstance().getNavTree().removeDeviceManager(this);
        DM.removeDeviceManager(getDeviceName());
    }

    /**
     * Tear-off, docking, collapse all and expand all act on the single navigation frame.
     */
    public void tearOffAction()
    {
        NavFrame.getInstance().getNavPanel().tearOffDialog();
    }

    public void dockDialogAction(DMDialog dialog)
    {
        NavFrame.getInstance().getNavPanel().dockDialog(dialog);
    }

    public void collapseAllAction()
    {
        NavFrame.getInstance().getNavTree().collapseAll();
    }

    public void expandAllAction()
    {
        NavFrame.getInstance().getNavTree().expandAll();
    }

    public void errorLogAction()
    {
        // The shared error log dialog is built lazily inside the timer, titled with the
        // application name and bound to the session of the manager that first opened it.
        Timer t = new Timer(20, new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                if (_logDialog == null)
                {
                    _logDialog = new LogDialog(_frame, _logWriter);
                    StringBuffer buf = new StringBuffer(_AppName);
                    buf.append(_resources.getString("DeviceManager 14"));
                    _logDialog.setTitle(buf.toString());
                    _logDialog.setSession(getSession());
                }
                _logDialog.setVisible(true);
            }
        });
        t.setRepeats(false);
        t.start();
        repaint();
    }

    /**
     * Shows the display options for parent, owned by the navigation frame when alive. The field is
     * cleared once setVisible returns, so each request builds a fresh dialog.
     */
    public void displayOptionAction(DeviceManager parent)
    {
        JFrame frame;
        if (NavFrame.isAlive())
        {
            frame = NavFrame.getInstance();
        }
        else
        {
          frame = parent;
        }
        if (_displayPrefDialog == null)
        {
            _displayPrefDialog = new DisplayPrefDialog(frame, parent);
        }
        Timer t = new Timer(20, new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                _displayPrefDialog.setVisible(true);
                _displayPrefDialog = null;
            }
        });
        t.setRepeats(false);
        t.start();
        frame.repaint();
    }

    /**
     * Copies the tree display setting of DM's own manager to every manager through DM.
     */
    public void applyAlldefaultDisplayAction()
    {
      DeviceManager parent = DM.getInstance().getDeviceManager();
      String displayPref = parent.getDisplayPref();
      DM.getInstance().setDisplayPrefAllDMs(displayPref);
    }

    /**
     * Opens the display options of DM's own manager rather than this one.
     */
    public void defaultDisplayAction()
    {
      DeviceManager parent = DM.getInstance().getDeviceManager();
      parent.displayOptionAction(parent);
   }

    /**
     * Like displayOptionAction, but for the tree sort order of DM's own manager.
     */
    public void sortPrefAction()
    {
      DeviceManager parent = DM.getInstance().getDeviceManager();
        JFrame frame;
        if (NavFrame.isAlive())
        {
            frame = NavFrame.getInstance();
        }
        else
        {
          frame = parent;
        }
        if (_orderDialog == null)
        {
            _orderDialog = new DisplayOrderPrefDialog(frame, parent);
        }
        Timer t = new Timer(20, new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                _orderDialog.setVisible(true);
                _orderDialog = null;
            }
        });
        t.setRepeats(false);
        t.start();
        frame.repaint();
    }

    public void sortNowAction()
    {
        NavFrame.getInstance().getNavTree().resortTree();
    }

    public void propsAction()
    {
        // The shared preference dialog is made once and shown through the deferred timer with this
        // manager.
        if (_prefDialog == null)
        {
            JFrame frame;
            if (NavFrame.isAlive())
            {
                frame = NavFrame.getInstance();
            }
            else
            {
                frame = this;
            }
            _prefDialog = new PrefDialog(frame, this);
        }
        Timer t = new Timer(20, new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                _prefDialog.setVisible(true, DeviceManager.this);
            }
        });
        t.setRepeats(false);
        t.start();
        repaint();
    }

    /**
     * Opens the login and password change dialog (the menu item exists only where a login is
     * asked for at start, see DM.isLoginRequired).
     */
    public void passwdAction()
    {
        // One dialog per manager, kept for reuse.
        if (_passwdDialog == null)
        {
            _passwdDialog = new PasswdDialog(this);
        }
        Timer t = new Timer(20, new ActionListener()
        {
            public void actionPerformed(ActionEvent evt)
            {
                _passwdDialog.setVisible(true);
            }
        });
        t.setRepeats(false);
        t.start();
        repaint();
    }

    /**
     * Before a device has been discovered, only a repaint happens; otherwise the view's initStatus
     * and getStatus run, in that order.
     */
    public void refreshAction()
    {
        if (_root != null)
        {
            _view.initStatus();
            _view.getStatus();
        }
        repaint();
    }

    public void rediscoverAction()
        throws SnmpException
    {
        if (_root != null)
        {
            // With device dialogs open, the user must confirm; any answer but Yes leaves the
            // device as it is.
            if (DialogListener.getInstance().anyDeviceDialogsOpen())
            {
                String vMsg = _resources.getString("DeviceManager 10");
                if ( (JOptionPane.showConfirmDialog(DmUtil
                    .getParentComponent(this),
                                                    vMsg,
                                                    _resources.getString(
                    "DeviceManager 11"),
                                                    JOptionPane.YES_NO_OPTION))
                     != JOptionPane.YES_OPTION)
                {
                    return;
                }
            }
            // Discover closes the dialogs and rebuilds this chassis; closing the device first
            // left it without a root for the status poll
            Discover.getInstance().rediscover(_deviceName);
        }
    }

    public void trapLogAction()
        throws SocketException
    {
        // The trap log dialog is built and shown inside the deferred timer only when trap
        // listening is needed, and a message is shown otherwise. Errors from building the dialog
        // are logged there, after this method has returned.
        Timer t = new Timer(20, new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                if (Discover.isTrapListenNeeded())
                {
                    try
                    {
                        DMTrapLogDialog dialog = (DMTrapLogDialog)
                            DMTrapLog.getInstance().buildDialog(_frame);

                        dialog.setVisible(true);
                    }
                    catch (SocketException e)
                    {
                        _logger.log(Level.FINE, e.getMessage(), e);
                    }
                }
                else
                {
                    DmUtil.errorMessage(_resources
                                        .getString("DeviceManager 12"));
                }
            }
        });
        t.setRepeats(false);
        t.start();
        repaint();
    }

    public void sysLogAction()
        throws SocketException
    {
        // Same pattern as trapLogAction, for the syslog dialog.
        Timer t = new Timer(20, new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                if (Discover.isSyslogListenNeeded())
                {
                    try
                    {
                        SysLogDialog dialog = SysLog.getInstance()
                            .buildDialog(_frame);

                        dialog.setVisible(true);
                    }
                    catch (SocketException e)
                    {
                        _logger.log(Level.FINE, e.getMessage(), e);
                    }
                }
                else
                {
                    DmUtil.errorMessage(_resources
                                        .getString("DeviceManager 13"));
                }
            }
        });
        t.setRepeats(false);
        t.start();
        repaint();
    }

    public void dialogAction(String method)
        throws NoSuchMethodException,
        IllegalAccessException
    {
        // this window's own device; without one, the tree's current device or the one Discover holds
        DialogListener.getInstance().dialogAction(method, new int[] {0}, _rootElement);
        repaint();
    }

    /**
     * Runs a dialog method on the view's selected elements; the one-argument form passes an empty
     * menu id.
     */
    public void selectedDialogAction(String method, String menuId)
    {
        _view.dialogAction(method, menuId);
        repaint();
    }

    public void selectedDialogAction(String method)
    {
        _view.dialogAction(method, "");
        repaint();
    }

    /**
     * A short class name is resolved in the device's elements package: the directory with slashes
     * turned to dots and its first character dropped, then elements. and the name. Example:
     * directory /com/dev/ and Port give com.dev.elements.Port, whose elements the view's selectAll
     * is given.
     */
    public void selectAction(String className)
        throws ClassNotFoundException
    {
        if (!className.startsWith("com."))
        {
            StringBuffer buf = new StringBuffer(getDirectory()
                                                .replace('/', '.').substring(1));
            buf.append("elements.");
            buf.append(className);
            className = buf.toString();
        }
        _view.selectAll(Class.forName(className));
        repaint();
    }

    /**
     * Space-separated names, each resolved as in selectAction, except that the full-name test is
     * the prefix com without the dot. All classes go to the view in one selectMultiAll call, and a
     * null list does nothing.
     */
    public void selectMultiAction(String classNames)
        throws ClassNotFoundException
    {
        if (classNames != null)
        {
            String[] classNameList = StringUtil.tokenize(classNames, " ");
            Class[] cList = new Class[classNameList.length];
            for (int i = 0; i < classNameList.length; i++)
            {
                if (classNameList[i].startsWith("com"))
                {
                    cList[i] = Class.forName(classNameList[i]);
                }
                else
                {
                    StringBuffer buf = new StringBuffer(getDirectory()
                        .replace('/', '.').substring(1));
                    buf.append("elements.");
                    buf.append(classNameList[i]);
                    cList[i] = Class.forName(buf.toString());
                }
            }
            _view.selectMultiAll(cList);
        }
    }

    /**
     * Calls method(JFrame, SnmpSession) on the root's class by reflection, passing this frame and
     * the main session. The class object is given as receiver, so only a static method with that
     * exact signature can run.
     */
    public void deviceAction(String method)
        throws IllegalAccessException
    {
        try
        {
            Class[] types = new Class[2];
            types[0] = jFrameClass == null ?
                (jFrameClass = loadClass("javax.swing.JFrame")) :
                jFrameClass;
            types[1] = snmpSessionClass == null ?
                (snmpSessionClass =
                 loadClass("com.ixrolio.fswitch.lib.snmp.SnmpSession"))
                :
                snmpSessionClass;

            Object[] args = new Object[2];
            args[0] = this;
            args[1] = getSession();

            Method m = _root.getClass().getMethod(method, types);
            m.invoke(_root.getClass(), args);

            // On success, the status line shows a bundle message.
            setStatus(_resources.getString("DeviceManager 16"));
        }
        catch (InvocationTargetException ex)
        {
            // The method's own exception is reported with its message, or with its toString when
            // the message is null, then logged; the status line is cleared.
            Exception realEx = (Exception) ex.getTargetException();
            StringBuffer msg = new StringBuffer(method);
            msg.append(_resources.getString("DeviceManager 17"));
            if (realEx.getMessage() != null)
            {
                msg.append(realEx.getMessage());
            }
            else
            {
                msg.append(realEx.toString());
            }
            DmUtil.errorMessage(this, msg.toString());
            setStatus(" ");
            _logger.log(Level.INFO, _resources.getString("DeviceManager 18"),
                        realEx);
        }
        catch (NoSuchMethodException ex)
        {
            // A missing method is reported by name.
            StringBuffer buf = new StringBuffer(_resources
                                                .getString("DeviceManager 19"));
            buf.append(method);
            DmUtil.errorMessage(this, buf.toString());
        }
        repaint();
    }

    /**
     * The on flag is ignored; both forms behave the same.
     */
    public void deviceAction(boolean on, String method)
        throws IllegalAccessException
    {
        deviceAction(method);
    }

    /**
     * Runs method(JFrame, SnmpSession) statically on the class of each selected element, passing
     * this frame and that element's own session. A non-empty menuId may name a filter class under
     * menu.<id>.selectionClass in the device bundle, and only selected elements of that class or a
     * subclass are used.
     */
    public void selectDeviceAction(String method, String menuId)
        throws IllegalAccessException
    {
        Class[] types = new Class[2];
        types[0] = jFrameClass == null ?
            (jFrameClass = loadClass("javax.swing.JFrame")) : jFrameClass;
        types[1] = snmpSessionClass == null ?
            (snmpSessionClass =
             loadClass("com.ixrolio.fswitch.lib.snmp.SnmpSession")) :
            snmpSessionClass;

        Object[] args = new Object[2];
        args[0] = this;
        PhysicalElement[] sel = _view.getSelected();
        // Needs the device UI built, since the bundle comes from the device command dispatcher.
        ResourceBundle resources = _deviceCommandDispatcher.getResources();
        Class selectionClass = null;
        String selectionClassName = null;
        if (!menuId.equals(""))
        {
            StringBuffer buf = new StringBuffer("menu.");
            buf.append(menuId);
            buf.append(".selectionClass");
            selectionClassName = null;
            try
            {
                selectionClassName = resources.getString(buf.toString());
            }
            catch (MissingResourceException mre)
            {
                _logger.log(Level.FINE, mre.getMessage(), mre);
            }
            if (selectionClassName != null)
            {
                try
                {
                    selectionClass = Class.forName(selectionClassName);
                }
                catch (ClassNotFoundException e)
                {
                    buf = new StringBuffer(selectionClassName);
                    buf.append(_resources.getString("DeviceManager 20"));
                    _logger.log(Level.WARNING, buf.toString(), e);
                    // A filter class that cannot be loaded logs a warning, and the action runs on
                    // no element.
                    return;
                }
            }
        }
        for (int index = 0; index < sel.length; index++)
        {
            PhysicalElement pe = sel[index];
            Class currentClass = pe.getClass();
            if (selectionClass != null)
            {
                if (! (selectionClass != null
                       &&
                       selectionClass.isAssignableFrom(currentClass)))
                {
                    continue;
                }
            }
            // Each element fails on its own: an error is shown and the loop goes on with the next
            // one.
            try
            {
                args[1] = pe.getSession();
                Method m = pe.getClass().getMethod(method, types);
                m.invoke(pe.getClass(), args);
            }
            catch (InvocationTargetException ex)
            {
                Exception realEx = (Exception) ex.getTargetException();
                StringBuffer buf = new StringBuffer(method);
                buf.append(_resources.getString("DeviceManager 17"));
                buf.append(realEx.toString());
                DmUtil.errorMessage(buf.toString());
                _logger.log(Level.INFO, buf.toString(), realEx);
            }
            catch (NoSuchMethodException ex)
            {
                StringBuffer buf = new StringBuffer(_resources
                                                    .getString(
                    "DeviceManager 19"));
                buf.append(method);
                DmUtil.errorMessage(buf.toString());
            }
        }
        repaint();
    }

    public void openHomePageAction()
        throws Exception
    {
        StringBuffer buf = new StringBuffer("http://");
        buf.append(getSession().getHostAddress());

        MibNode httpPortMib = null;
        int httpPort = -1;
        if (_rootElement != null)
        {
            try
            {
                httpPortMib = DMMibNode.get("agCurCfgHttpServerPort",
                                            _rootElement);
                if (httpPortMib != null)
                {
                    int[] httpPortOid = httpPortMib.getOid();
                    // GetRequest PDU
                    SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
                    // The request carries one null-valued variable for the port node.
                    pdu.addNull(new SnmpOID(httpPortOid, 0));
                    SnmpPDU response = _session.send(pdu);
                    if (response != null && response.getError() == 0)
                    {
                        SnmpVar var = response.getVar(0);
                        if (var instanceof SnmpNull == false)
                        {
                            if (var instanceof SnmpInt)
                            {
                                httpPort = ( (SnmpInt) var).getValue();
                            }
                        }
                    }
                }
            }
            catch (Exception e)
            {
                _logger.log(Level.FINE, e.getMessage(), e);
            }
            if (httpPort != -1)
            {
                buf.append(":");
                buf.append(Integer.toString(httpPort));
            }
        }
        AppletWrap.showDocument(new URL(buf.toString()), "_self");
        repaint();
    }

    /**
     * Same as openHomePageAction, but with https and the HTTPS server port node.
     */
    public void openSecureHomePageAction()
        throws Exception
    {
        StringBuffer buf = new StringBuffer("https://");
        buf.append(getSession().getHostAddress());

        MibNode httpPortMib = null;
        int httpsPort = -1;
        if (_rootElement != null)
        {
            try
            {
                httpPortMib = DMMibNode.get("agCurCfgHttpsServerPort",
                                            _rootElement);
                if (httpPortMib != null)
                {
                    int[] httpPortOid = httpPortMib.getOid();
                    SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
                    pdu.addNull(new SnmpOID(httpPortOid, 0));
                    SnmpPDU response = _session.send(pdu);
                    if (response != null && response.getError() == 0)
                    {
                        SnmpVar var = response.getVar(0);
                        if (var instanceof SnmpNull == false)
                        {
                            if (var instanceof SnmpInt)
                            {
                                httpsPort = ( (SnmpInt) var).getValue();
                            }
                        }
                    }
                }
            }
            catch (Exception e)
            {
                _logger.log(Level.FINE, e.getMessage(), e);
            }
            if (httpsPort != -1)
            {
                buf.append(":");
                buf.append(Integer.toString(httpsPort));
            }
        }
        AppletWrap.showDocument(new URL(buf.toString()), "_self");
        repaint();
    }

    public void openSSLHomePageAction()
        throws Exception
    {
        StringBuffer buf = new StringBuffer("https://");

        MibNode httpSSLAddrMib = null;
        MibNode httpSSLPortMib = null;
        SnmpIpAddress httpSSLAddr = null;
        int httpSSLPort = 443;
        if (_rootElement != null)
        {
            try
            {
                httpSSLAddrMib = DMMibNode.get("agSslprocCurCfgIpAddr",
                    _rootElement);
                httpSSLPortMib = DMMibNode.get("agSslprocCurCfgPort",
                    _rootElement);
                // Only the address node is checked for null; a missing port node fails in getOid,
                // which the catch logs, keeping the defaults.
                if (httpSSLAddrMib != null)
                {
                    int[] httpSSLAddrOid = httpSSLAddrMib.getOid();
                    int[] httpSSLPortOid = httpSSLPortMib.getOid();
                    SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
                    pdu.addNull(new SnmpOID(httpSSLAddrOid, 0));
                    pdu.addNull(new SnmpOID(httpSSLPortOid, 0));
                    SnmpPDU response = _session.send(pdu);
                    if (response != null && response.getError() == 0)
                    {
                        // Variables come back in request order: 0 is the address and 1 the port.
                        SnmpVar var = response.getVar(0);
                        if (var instanceof SnmpNull == false)
                        {
                            if (var instanceof SnmpIpAddress)
                            {
                                httpSSLAddr = (SnmpIpAddress) var;
                            }
                        }
                        var = response.getVar(1);
                        if (var instanceof SnmpNull == false)
                        {
                            if (var instanceof SnmpInt)
                            {
                                httpSSLPort = ( (SnmpInt) var).getValue();
                            }
                        }
                    }
                }
            }
            catch (Exception e)
            {
                _logger.log(Level.FINE, e.getMessage(), e);
            }
            if (httpSSLAddr != null)
            {
                buf.append(httpSSLAddr.toString());
                buf.append(":");
                buf.append(Integer.toString(httpSSLPort));
            }
        }
        AppletWrap.showDocument(new URL(buf.toString()), "_self");
        repaint();
    }

    /**
     * Pings the session's host address; if that throws, the device name is tried, and a second
     * failure is only logged.
     */
    public void pingAction()
    {
        try
        {
            pingAction(getSession().getHostAddress());
        }
        catch (Exception e)
        {
            try
            {
                pingAction(getDeviceName());
            }
            catch (Exception e1)
            {
                _logger.log(Level.FINE, e1.getMessage(), e1);
            }
        }
    }

    /**
     * Opens a new ping dialog each time, titled with the application name and the trimmed address.
     * It is placed relative to the navigation tree when that frame is alive, else to this frame.
     */
    public void pingAction(String address)
    {
        JFrame frame;
        if (NavFrame.isAlive())
        {
            frame = NavFrame.getInstance();
        } else
        {
            frame = this;
        }

        PingDialog pingDialog = new PingDialog(frame, address.trim());
        StringBuffer buf = new StringBuffer(getAppName());
        buf.append(_resources.getString("OpenDialog 27"));
        buf.append(address.trim());
        pingDialog.setTitle(buf.toString());
        pingDialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0), NavFrame.isAlive() ? NavFrame.getInstance().getNavTree() : frame, pingDialog.getSize()));
        pingDialog.setVisible(true);
    }

    /**
     * Falls back from the session address to the device name, and finally to an empty address.
     */
    public void telnetAction()
    {
        try
        {
            telnetAction(getSession().getHostAddress());
        }
        catch (Exception e)
        {
            try
            {
                telnetAction(getDeviceName());
            }
            catch (Exception e1)
            {
                telnetAction(null);
            }
        }
    }

    /**
     * Builds the command from a per-platform bundle prefix and the address. Windows 2000 and XP
     * names are tested before the general Win prefix, which would also match them.
     */
    public void telnetAction(String address)
    {
        if (address == null)
        {
            address = "";
        }

        String cmd;
        String osName = System.getProperty("os.name");
        try
        {
            if (osName.startsWith("Windows 2000") ||
                osName.startsWith("Windows XP"))
            {
                cmd = _resources.getString("DeviceManager 21");
            }
            else if (osName.startsWith("Win"))
            {
                cmd = _resources.getString("DeviceManager 22");
            }
            else
            {
                cmd = _resources.getString("DeviceManager 23");
            }
            StringBuffer buf = new StringBuffer(cmd);
            buf.append(address);

            MibNode telnetPortMib = null;
            int telnetPort = -1;
            if (_rootElement != null)
            {
                try
                {
                    telnetPortMib = DMMibNode.get("agCurCfgTelnetServerPort",
                        _rootElement);
                    if (telnetPortMib != null)
                    {
                        int[] telnetPortOid = telnetPortMib.getOid();
                        SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
                        pdu.addNull(new SnmpOID(telnetPortOid, 0));
                        SnmpPDU response = _session.send(pdu);
                        if (response != null && response.getError() == 0)
                        {
                            SnmpVar var = response.getVar(0);
                            if (var instanceof SnmpNull == false)
                            {
                                if (var instanceof SnmpInt)
                                {
                                    telnetPort = ( (SnmpInt) var).getValue();
                                }
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    _logger.log(Level.FINE, e.getMessage(), e);
                }
                if (telnetPort != -1)
                {
                    buf.append(" ");
                    buf.append(Integer.toString(telnetPort));
                }
            }
            Runtime.getRuntime().exec(buf.toString());
        }
        catch (IOException ex)
        {
            DmUtil.errorMessage(this, ex.getMessage());
        }
        repaint();
    }

    public void helpAction(String helpFile)
        throws IOException, MalformedURLException
    {
        String filename = new String(new StringBuffer().append(_RootPath)
                                     .append(helpFile).toString());
        AppletWrap.showHelp(helpFile);
        repaint();
    }

    /**
     * Shows the help directory plus the device's main help file, or a bundle default name when
     * none was set.
     */
    public void deviceHelpAction()
        throws IOException, MalformedURLException
    {
        if (_helpDirectory != null)
        {
            String helpMainFile = _helpMainFile;
            if (helpMainFile == null || // not initialized in properties
                helpMainFile.length() == 0)
            {
                helpMainFile = _resources.getString("DeviceManager 32");
            }
            AppletWrap.showHelp(new StringBuffer().append(_helpDirectory)
                                .append(helpMainFile).toString());
        }
        else
        {
            DmUtil.errorMessage(this, _resources.getString("DeviceManager 33"));
        }
        repaint();
    }

    /**
     * Only base menu items are looked up; a code without an item counts as disabled.
     */
    boolean isEnabled(String code)
    {
        JMenuItem mi = (JMenuItem) _menuItemByCode.get(code);
        if (mi == null)
        {
            return false;
        }
        return mi.isEnabled();
    }

    public void garbageCollect()
    {
        System.gc();
    }

    public void snmpStatsAction()
    {
        getSession().dumpStats();
    }

    public void aboutAction()
    {
        Timer t = new Timer(20, new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                JPanel panel = new JPanel();
                panel.setBackground((Color)
                    UIManager.getDefaults().get("Label.background"));

                // Add the logo icon on the about dialog
                if (_logoIcon == null)
                {
                    // The logo is loaded once and shared by all managers.
                    _logoIcon = Util.loadIcon(_resources.getString(
                        "DeviceManager 24"));
                }
                JLabel image = new JLabel(_logoIcon);
                DialogUtil.constrain(panel,
                                     image,
                                     new GridBagConstraints(),
                                     0, 0, 0, 0,
                                     GridBagConstraints.NONE,
                                     GridBagConstraints.NORTHWEST);

                // Add the normal text
                StringBuffer sb = new StringBuffer(1024);
                sb.append(_AppName);
                sb.append(_resources.getString("DeviceManager 25"));
                sb.append(System.getProperty("java.vendor"));
                sb.append(_resources.getString("DeviceManager 26"));
                sb.append(System.getProperty("java.version"));
                sb.append(_resources.getString("DeviceManager 27"));
                sb.append(_buildTime);
                sb.append(_resources.getString("DeviceManager 28"));
                sb.append(_copyRight);
                sb.append(_resources.getString("DeviceManager 28"));
                sb.append(_resources.getString("DeviceManager 29"));
                JTextArea textArea = new JTextArea(sb.toString());
                textArea.setEditable(false);
                textArea.setBackground((Color)
                    UIManager.getDefaults().get("Label.background"));
                textArea.setSelectedTextColor(Color.black);
                textArea.setSelectionColor( (Color)
                                           UIManager.getDefaults().get(
                    "Label.background"));
                panel.setLayout(new GridBagLayout());
                DialogUtil.constrain(panel,
                                     textArea,
                                     new GridBagConstraints(),
                                     0, 1, 1, 0,
                                     GridBagConstraints.BOTH,
                                     GridBagConstraints.NORTHWEST);

                KTable table;
                // The table comes from _supportedDev when the bundle was used, otherwise from the
                // model made from the AboutDialog XML element.
                if (isUsingPropertiesFile())
                {
                    table = new KTable(new VersionModel(DeviceManager.this,
                                                        _supportedDev));
                }
                else
                {
                    table = new KTable(_aboutVersionModel);
                }
                table.colWidthToWidest();

                table.setBorder(new LineBorder(Color.black));
                table.setIntercellSpacing(new Dimension(5, 1));
                table.setCellSelectionEnabled(false);
                table.setRowSelectionAllowed(true);
                table.setAutoResizeMode(KTable.AUTO_RESIZE_LAST_COLUMN);

                JScrollPane scroll = new JScrollPane(table,
                    JScrollPane.VERTICAL_SCROLLBAR_NEVER,
                    JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

                // Scroll pane size is the table's preferred size plus the scroll pane insets, the
                // header height and the header insets, so the whole table fits with both
                // scrollbars turned off.
                Dimension size = table.getPreferredSize();
                Insets insets = scroll.getInsets();
                size.width += (insets.right + insets.left);
                size.height += (insets.top + insets.bottom);

                table.getTableHeader().addMouseListener(new HeaderListener());
                size.height += table.getTableHeader().getPreferredSize()
                    .getHeight();

                insets = table.getTableHeader().getInsets();
                size.width += (insets.right + insets.left);
                size.height += (insets.top + insets.bottom);

                scroll.setMinimumSize(size);
                scroll.setPreferredSize(size);
                DialogUtil.constrain(panel,
                                     scroll,
                                     new GridBagConstraints(),
                                     0, 2, 1, 1,
                                     GridBagConstraints.BOTH,
                                     GridBagConstraints.NORTHWEST);
                JOptionPane.showMessageDialog(DmUtil
                    .getParentComponent(_frame), panel,
                                              _resources.getString(
                    "DeviceManager 30"),
                                              JOptionPane.PLAIN_MESSAGE, null);
            }
        });
        t.setRepeats(false);
        t.start();
        repaint();
    }

    /**
     * Sends a bundle request string carrying the URL's path to the URL's host, on port 80 unless
     * the URL gives one, and reads the reply with one read into a 300-byte buffer.
     */
    public void upgradeAction(String upgradeUrl)
        throws IOException, MalformedURLException
    {
        URL url = new URL(upgradeUrl);
        int port = (url.getPort() == -1) ? 80 : url.getPort();
        Socket s = new Socket(url.getHost(), port);
        StringBuffer buf = new StringBuffer(_resources
                                            .getString("DeviceManager 34"));
        buf.append(url.getFile());
        buf.append(_resources.getString("DeviceManager 35"));
        byte[] b = new byte[300];
        try
        {
            (new PrintStream(s.getOutputStream())).print(buf.toString());
            s.getInputStream().read(b);
        }
        finally
        {
            // The socket is closed even when writing or reading fails.
            s.close();
        }
        String results = new String(b);
        // When the bundle's marker text is found, the eight characters starting seven past its
        // start are compared with java.version. A match shows a warning; otherwise the user may
        // open the URL.
        int pos = results.indexOf(_resources.getString("DeviceManager 36"));
        if (pos != -1)
        {
            pos += 7;
            String version = results.substring(pos, pos + 8);
            if (version != null &&
                System.getProperty("java.version").equals(version))
            {
                JOptionPane.showMessageDialog(DmUtil
                                              .getParentComponent(this),
                                              _resources.getString(
                    "DeviceManager 40"),
                                              getTitle(),
                                              JOptionPane.WARNING_MESSAGE);
            }
            else
            {
                buf = new StringBuffer();
                if (version == null)
                {
                    buf.append(_resources.getString("DeviceManager 37"));
                }
                else
                {
                    buf.append(_resources.getString("DeviceManager 53"));
                    buf.append(version);
                }
                buf.append(_resources.getString("DeviceManager 38"));
                if ( (JOptionPane
                      .showConfirmDialog(DmUtil.getParentComponent(this),
                                         buf.toString(),
                                         _resources.getString(
                    "DeviceManager 39"),
                                         JOptionPane.YES_NO_OPTION)) ==
                    JOptionPane.YES_OPTION)
                {
                    AppletWrap.showDocument(url, null);
                }
            }
        }
    }

    public void urlAction(String url)
        throws IOException, MalformedURLException
    {
        AppletWrap.showDocument(new URL(url), null);
    }

    public final void setStatus(String msg)
    {
        _status.setText(msg);
    }

    public final String getStatus()
    {
        return _status.getText();
    }

    public final void setStatus2(String msg)
    {
        _status2.setText(msg);
    }

    public final String getStatus2()
    {
        return _status2.getText();
    }

    public JButton getDeviceToolBarButton(int index)
    {
        Component[] components = _toolbar.getComponents();
        // Returns null for an index outside the toolbar.
        if (index < 0 || index >= components.length)
        {
            return null;
        }
        return (JButton) components[index];
    }

    public JMenuItem getDeviceMenuItem(int menuindex, int index)
    {
        return _menubar.getMenu(menuindex).getItem(index);
    }

    /**
     * Sets the state of this frame's base item and base button for code, when either of them
     * exists.
     */
    void enableItemAcrossDMs(String code, boolean enabled)
    {
        JMenuItem menuItem = (JMenuItem) _menuItemByCode.get(code);
        JButton button = (JButton) _toolbarButtonByCode.get(code);
        if (menuItem != null || button != null)
        {
            Util.enableItem(menuItem, button, enabled);
        }
    }

    /**
     * A base code is passed to DM.enableItemAcrossDMs; the device-specific item or button with the
     * same code changes only in this frame.
     */
    public void enableItem(String code, boolean enabled)
    {
        JMenuItem menuItem = (JMenuItem) _menuItemByCode.get(code);
        JButton button = (JButton) _toolbarButtonByCode.get(code);
        if (menuItem != null || button != null)
        {
            DM.enableItemAcrossDMs(code, enabled);
        }
        Util.enableItem( (JMenuItem) _menuItemByCode2.get(code),
                        (JButton) _toolbarButtonByCode2.get(code),
                        enabled);
    }

    /**
     * For each view element whose class is selectionClass or a subclass, sets its edit or graph
     * dialog to the default DmUtil finds for that element. Elements with no default keep theirs,
     * and an unknown class is only logged.
     */
    void setPhysicalElementDefault(ResourceBundle deviceResources,
                                   String actionType, String selectionClass,
                                   boolean isEdit)
    {
        try
        {
            Class typeClass = Class.forName(selectionClass);
            Array elements = _view.getElements();
            for (int index = 0; index < elements.size(); index++)
            {
                PhysicalElement element = (PhysicalElement) elements
                    .elementAt(index);
                if (typeClass.isAssignableFrom(element.getClass()))
                {
                    String defaultAction = DmUtil.getActionDefault(
                        deviceResources,
                        actionType, element);
                    if (defaultAction != null)
                    {
                        if (isEdit)
                        {
                            element.setEditDialog(defaultAction);
                        }
                        else
                        {
                            element.setGraphDialog(defaultAction);
                        }
                    }
                }
            }
        }
        catch (ClassNotFoundException e)
        {
            _logger.log(Level.FINE, e.getMessage(), e);
        }
    }

    /**
     * Return array of helpDirectory, helpMainFile, helpFileType.
     * 0=helpDirectory, 1=helpMainFile, 2=helpFileType
     */
    String[] buildDeviceUI(ResourceBundle deviceResources)
        throws IOException
    {
        // Device commands get their own dispatcher over the device bundle.
        _deviceCommandDispatcher = new DmCommandDispatcher(this,
            deviceResources);
        Vector menuClassTable = new Vector();

        String mb = null;
        try
        {
            mb = deviceResources.getString("menubar");
        }
        catch (MissingResourceException mre)
        {
            _logger.log(Level.FINE, mre.getMessage(), mre);
        }
        // Each name in the space-separated menubar key becomes a menu added after the base menus,
        // and a menu DmUtil returns as null is skipped. The help menu is appended last, so it
        // follows the device menus.
        if (mb != null)
        {
            String[] menus = StringUtil.tokenize(mb, " ");
            for (int i = 0; i < menus.length; i++)
            {
                JMenu menu = DmUtil.createMenu(this,
                                               menus[i], deviceResources,
                                               _menuItemByCode2,
                                               _deviceCommandDispatcher,
                                               menuClassTable);
                if (menu != null)
                {
                    _menubar.add(menu);
                }
            }
        }
        _menubar.add(_helpMenu);

        String tb = null;
        try
        {
            tb = deviceResources.getString("toolbar");
        }
        catch (MissingResourceException mre)
        {
            _logger.log(Level.FINE, mre.getMessage(), mre);
        }
        if (tb != null)
        {
            String[] buttons = StringUtil.tokenize(tb, " ");
            for (int i = 0; i < buttons.length; i++)
            {
                // A - entry becomes a two-space label used as a gap.
                if (buttons[i].equals("-"))
                {
                    _toolbar.add(new JLabel("  "));
                }
                else
                {
                    // A root that is no TigonIf is checked by the device's version, as null.
                    if (DmUtil.checkVersionAndType(this,
                        "toolbar.",
                        buttons[i],
                        deviceResources,
                        _rootElement instanceof TigonIf ? (TigonIf) _rootElement : null))
                    {
                        // Only buttons that pass the version and type check are added, and each is
                        // registered under its code for enableItem and getToolBarButtonByCode.
                        JButton button = Util.createButton(buttons[i],
                            deviceResources,
                            _deviceCommandDispatcher);
                        _toolbar.add(button);
                        _toolbarButtonByCode2.put(buttons[i], button);
                    }
                }
            }
        }
        _view.setMenuClassTable(menuClassTable);
        // An entry stays null where its key is missing.
        String[] sProperties = new String[3];
        try
        {
            sProperties[0] = deviceResources.getString("HELPDIRECTORY");
        }
        catch (MissingResourceException mre)
        {
            _logger.log(Level.FINE, mre.getMessage(), mre);
        }
        try
        {
            sProperties[1] = deviceResources.getString("HELPMAINFILE");
        }
        catch (MissingResourceException mre)
        {
            _logger.log(Level.FINE, mre.getMessage(), mre);
        }
        try
        {
            sProperties[2] = deviceResources.getString("HELPFILETYPE");
        }
        catch (MissingResourceException mre)
        {
            _logger.log(Level.FINE, mre.getMessage(), mre);
        }
        return sProperties;

    }

    /**
     * Adds the device menus and toolbar items described in the XML element.
     * Always returns null.
     */
    String[] buildDeviceUIXML(Element docElement)
        throws IOException
    {
        // Builds the menus and toolbar items from the MenuBar and ToolBar children in document
        // order; a toolbar item DmUtil returns as null is skipped.
        _deviceCommandDispatcher = new DmXmlCommandDispatcher(this);
        Vector menuClassTable = new Vector();

        NodeList list = docElement.getChildNodes();
        int numChildren = list.getLength();
        for (int i = 0; i < numChildren; i++)
        {
            Node node = list.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE)
            {
                if (node.getNodeName().equals("MenuBar"))
                {
                    NodeList children = node.getChildNodes();
                    int childCount = children.getLength();
                    for (int j = 0; j < childCount; j++)
                    {
                        Node child = children.item(j);
                        if (child.getNodeType() == Node.ELEMENT_NODE)
                        {
                            _menubar.add(DmUtil.createMenuXML(this,
                                _deviceCommandDispatcher, (Element) child));
                        }
                    }
                }
                else if (node.getNodeName().equals("ToolBar"))
                {
                    NodeList children = node.getChildNodes();
                    int childCount = children.getLength();
                    for (int j = 0; j < childCount; j++)
                    {
                        Node child = children.item(j);
                        if (child.getNodeType() == Node.ELEMENT_NODE)
                        {
                            Component item =
                                DmUtil.createToolbarItem(this,
                                _deviceCommandDispatcher, (Element) child);
                            if (item != null)
                            {
                                _toolbar.add(item);
                            }
                        }
                    }
                }
            }
        }
        // As in buildDeviceUI, the help menu goes back on after the device menus.
        _menubar.add(_helpMenu);
        _view.setMenuClassTable(menuClassTable);

        return null;
    }

    /**
     * For each default action name, DefaultAction.<name>.selectionClass in the device bundle
     * chooses the target. Without it, the root element's default replaces a switch-wide method
     * name: index 0 edit switch, 1 edit port, 3 graph switch, 4 graph port, and indices 2 and 5
     * store nothing.
     */
    void setDefaultActions(ResourceBundle deviceResources)
    {
        for (int index = 0; index < _defaultActionStrings.length; index++)
        {
            StringBuffer buf = new StringBuffer("DefaultAction.");
            buf.append(_defaultActionStrings[index]);
            buf.append(".selectionClass");
            String selectionClass = null;
            try
            {
                selectionClass = deviceResources.getString(buf.toString());
            }
            catch (MissingResourceException mre)
            {
                _logger.log(Level.FINE, mre.getMessage(), mre);
            }
            if (selectionClass == null)
            {
                String defaultAction = DmUtil.getActionDefault(
                    deviceResources,
                    _defaultActionStrings[index], getRootElement());
                if (defaultAction != null)
                {
                    switch (index)
                    {
                        case 0:
                            _editSwitchAction = defaultAction;
                            break;
                        case 1:
                            _editPortAction = defaultAction;
                            break;
                        case 3:
                            _graphSwitchAction = defaultAction;
                            break;
                        case 4:
                            _graphPortAction = defaultAction;
                            break;
                    }
                }
            }
            else
            {
                // With a selection class, the matching view elements get the default, as edit for
                // indices 0 to 2 and as graph for 3 to 5.
                boolean isEdit = true;
                switch (index)
                {
                    case 0:
                    case 1:
                    case 2:
                        isEdit = true;
                        break;
                    case 3:
                    case 4:
                    case 5:
                        isEdit = false;
                        break;
                }
                setPhysicalElementDefault(deviceResources,
                                          _defaultActionStrings[index],
                                          selectionClass, isEdit);
            }
        }
    }

    void setDefaultActionsXML()
    {
    }

    /**
     * Strips the UI back to the base: the device code tables are cleared, every menu after the
     * first is removed, help included, and so is every toolbar component after the view's second
     * selected-dialog button. If that button is not on the toolbar, the search ends at the count
     * and nothing is removed.
     */
    void removeDeviceUI()
    {
        _menuItemByCode2.clear();
        _toolbarButtonByCode2.clear();

        // The loop always removes index 1, so the later menus move down until only menu 0 is left.
        int i = 1; // keep the first menu
        while (i < _menubar.getMenuCount())
        {
            _menubar.remove(_menubar.getMenu(i));
        }

        for (i = 0; i < _toolbar.getComponentCount(); i++)
        {
            if (_toolbar.getComponent(i) == _view._selectedDialogBtn[1])
            {
                i++; // remove all components after this button
                break;
            }
        }

        while (i < _toolbar.getComponentCount())
        {
            Component c = _toolbar.getComponent(i);
            _toolbar.remove(c);
        }

        _deviceCommandDispatcher = null;
        _view.setMenuClassTable(null);
    }

    public MinimumVersion getMinimumVersions()
    {
        return _minimumVersions;
    }

    public String getDefaultEditSwitchAction()
    {
        return _editSwitchAction;
    }

    public String getDefaultGraphSwitchAction()
    {
        return _graphSwitchAction;
    }

    public String getDefaultEditPortAction()
    {
        return _editPortAction;
    }

    public String getDefaultGraphPortAction()
    {
        return _graphPortAction;
    }

    public String getDirectory()
    {
        return _directory;
    }

    public void setDirectory(String directory)
    {
        _directory = directory;
    }

    public String getHelpDirectory()
    {
        return _helpDirectory;
    }

    public void setHelpDirectory(String helpDirectory)
    {
        _helpDirectory = helpDirectory;
    }

    public String getHelpMainFile()
    {
        return _helpMainFile;
    }

    public void setHelpMainFile(String helpMainFile)
    {
        _helpMainFile = helpMainFile;
    }

    /**
     * Same as setHelpMainFile.
     */
    public void set(String helpMainFile)
    {
      _helpMainFile = helpMainFile;
    }

    public String getHelpFileType()
    {
        return _helpFileType;
    }

    public void setHelpFileType(String helpFileType)
    {
        _helpFileType = helpFileType;
    }

    public String getDeviceName()
    {
        return _deviceName;
    }

    public void setDeviceName(String deviceName)
    {
        _deviceName = deviceName;
    }

    public String getBitmapDirectory()
    {
        return _bitmapDirectory;
    }

    public void setBitmapDirectory(String bitmapDirectory)
    {
        _bitmapDirectory = bitmapDirectory;
    }

    /**
     * Falls back to the last value saved in the preferences, empty when none was saved; the setter
     * saves each non-null value.
     */
    public String getSysDescr()
    {
        if (_sysDescr == null)
        {
            _sysDescr = _prefs.get("Last Known Switch Type", "");
        }
        return _sysDescr;
    }

    public void setSysDescr(String sysDescr)
    {
        _sysDescr = sysDescr;
        if (_sysDescr != null)
        {
            _prefs.put("Last Known Switch Type", _sysDescr);
        }
    }

    /**
     * Same lazy fallback and saving as getSysDescr, for the system name.
     */
    public String getSysName()
    {
        if (_sysName == null)
        {
            _sysName = _prefs.get("Last Known SysName", "");
        }
        return _sysName;
    }

    public void setSysName(String sysName)
    {
        _sysName = sysName;
        if (_sysName != null)
        {
          _prefs.put("Last Known SysName", sysName);
        }
    }
    
    public String getPlatForm() 
    {
        return _platForm;
    }

    public void setPlatForm(String platForm)
    {
        _platForm = platForm;
    }
    
    public String getPlatFormVersion() 
    {
        return _platFromVersion;
    }

    public void setPlatFormVersion(String platFromVersion)
    {
        _platFromVersion = platFromVersion;
    }

    public IfIndexIf2 getIfIndexIf() 
    {
        return _ifIndexIf;
    }

    public void setIfIndexIf(IfIndexIf2 ifIndexIf)
    {
        _ifIndexIf = ifIndexIf;
    }

    public int getDeviceType()
    {
        return _deviceType;
    }

    public void setDeviceType(int deviceType)
    {
        _deviceType = deviceType;
    }
    
    public long[] getSlotPorts()
    {
    	return _slotPorts;
    }

    public SnmpOID getSysObjectID()
    {
        return _sysObjectID;
    }

    public void setSysObjectID(SnmpOID sysObjectID)
    {
        _sysObjectID = sysObjectID;
    }

    public SnmpSession getSession()
    {
        return _session;
    }

    public void setSession(SnmpSession session)
    {
        _session = session;
    }

    public Hashtable getSessionTable()
    {
        return _sessionTable;
    }

    /**
     * Formats the address bytes saved by the constructor; null when none were saved.
     */
    public String getIPNamePref()
    {
        byte[] ip = _prefs.getByteArray("Last Known IP Address", null);
        if (ip == null)
        {
            return null;
        }
        return SnmpIpAddress.toString(ip);
    }

    public void setMACNamePref(byte[] mac)
    {
        getPreferences().putByteArray("Last Known MAC Address", mac);
    }

    /**
     * Formats the bytes saved by setMACNamePref; null when none were saved.
     */
    public String getMACNamePref()
    {
        byte[] mac = _prefs.getByteArray("Last Known MAC Address", null);
        if (mac == null)
        {
            return null;
        }
        return SnmpMacAddress.toString(mac);
    }

    /**
     * For WSM-capable devices, a missing key triggers one rebuild of the session table by DmId and
     * a second lookup. If the key is still missing, or the device is not WSM capable, the main
     * session is returned.
     */
    public final SnmpSession getSession(String key)
    {
        if (DmId.isWSMCapable(_deviceName))
        {
            SnmpSession session = (SnmpSession) _sessionTable.get(key);
            if (session == null)
            {
                DmId.setupSessionTable(this);
                session = (SnmpSession) _sessionTable.get(key);
                if (session == null)
                {
                    return _session;
                }
            }
            return session;
        }
        return _session;
    }

    public SystemAttrIf getSystemAttrIf()
    {
        return _root;
    }

    public void setSystemAttrIf(SystemAttrIf root)
    {
        _root = root;
    }

    public PhysicalView getView()
    {
        return _view;
    }

    public void setView(PhysicalView view)
    {
        _view = view;
    }

    public PhysicalElement getRootElement()
    {
        return _rootElement;
    }

    public void setRootElement(PhysicalElement rootElement)
    {
        _rootElement = rootElement;
    }

    public MediaTracker getTracker()
    {
        return _tracker;
    }

    public void setTracker(MediaTracker tracker)
    {
        _tracker = tracker;
    }

    public int getType_2()
    {
        return _type;
    }

    public void setType(int type)
    {
        _type = type;
    }

    /**
     * Loaded from the saved version string through SnmpOID.stringToOid. With no saved value, the
     * result stays null and the preferences are read again on the next call.
     */
    public int[] getVersion()
    {
        if (_version == null)
        {
            String version = _prefs.get("Last Known Switch Version", "");
            if (version.equals(""))
            {
                _version = null;
            }
            else
            {
                _version = SnmpOID.stringToOid(version);
            }
        }
        return _version;
    }

    /**
     * A non-null version is saved as DmId.versionString, the form getVersion parses back.
     */
    public void setVersion(int[] version)
    {
        _version = version;
        if (_version != null)
        {
            _prefs.put("Last Known Switch Version", DmId.versionString(
                _version));
        }
    }

    public int getNumPorts()
    {
        return _numPorts;
    }

    public void setNumPorts(int numPorts)
    {
        _numPorts = numPorts;
    }

    public int getMaxVarBindInPDU()
    {
        return _maxVarBindInPDU;
    }

    public void setMaxVarBindInPDU(int maxVarBindInPDU)
    {
        _maxVarBindInPDU = maxVarBindInPDU;
    }

    public static String getAppName()
    {
        return _AppName;
    }

    /**
     * The instance forms use the root element, so they need a discovered device; the static forms
     * work on any element. All of them delegate to the element's PEInfo, and zeroAllowed defaults
     * to false.
     */
    public void mapIndexMax(String indexVar, String maxVar, SnmpSession session)
    {
        mapIndexMax(indexVar, maxVar, session, false);
    }

    public static void mapIndexMax(String indexVar, String maxVar,
                                   SnmpSession session,
                                   PhysicalElement pe)
    {
        mapIndexMax(indexVar, maxVar, session, false, pe);
    }

    public void mapIndexMax(String indexVar, String maxVar,
                            SnmpSession session, boolean zeroAllowed)
    {
        mapIndexMax(indexVar, maxVar, session, zeroAllowed, _rootElement);
    }

    public static void mapIndexMax(String indexVar, String maxVar,
                                   SnmpSession session, boolean zeroAllowed,
                                   PhysicalElement pe)
    {
        pe.getPEInfo().mapIndexMax(indexVar, maxVar, session, zeroAllowed, pe);
    }

    public int getIndexMax(String indexVar)
    {
        return getIndexMax(indexVar, _rootElement);
    }

    public static int getIndexMax(String indexVar, PhysicalElement pe)
    {
        return pe.getPEInfo().getIndexMax(indexVar);
    }

    public MaxNode getMaxNode(String indexVar)
    {
        return getMaxNode(indexVar, _rootElement);
    }

    public static MaxNode getMaxNode(String indexVar, PhysicalElement pe)
    {
        return pe.getPEInfo().getMaxNode(indexVar);
    }

    /**
     * Parses Tree Display, e.g. 2,4,1, into four codes; trailing slots take their 1-based
     * position, giving [2,4,1,4]. At most four tokens are read, and a token that does not parse
     * still uses up its slot, which stays 0: 2,x gives [2,0,3,4].
     */
    public int[] getDisplayPrefs(boolean force)
    {
        if (_displayPrefs == null || force)
        {
            String treeDisplay = getDisplayPref();
            StringTokenizer tokens = new StringTokenizer(treeDisplay, ",");
            int count = tokens.countTokens();
            int index = 0;
            _displayPrefs = new int[DISPLAY_ORDER_SIZE];
            while (tokens.hasMoreTokens() && index < DISPLAY_ORDER_SIZE)
            {
                String token = tokens.nextToken();
                try
                {
                    _displayPrefs[index++] = Integer.parseInt(token);
                }
                catch (NumberFormatException nfe)
                {
                    _logger.log(Level.FINE, nfe.getMessage(), nfe);
                }
            }
            if (count < DISPLAY_ORDER_SIZE)
            {
                for (int index2 = count; index2 < DISPLAY_ORDER_SIZE; index2++)
                {
                    _displayPrefs[index2] = index2 + 1;
                }
            }
        }
        return _displayPrefs;
    }

    /**
     * Walks the display codes in order and returns the first usable label. The device name and the
     * IP are returned as they are, even a null IP, while an empty sysName or MAC moves on to the
     * next code. Example: [2,4,1,3] with no sysName or MAC gives the device name, as does a code
     * of 0.
     */
    public String toString()
    {
        getDisplayPrefs(false);
        for (int index = 0; index < DISPLAY_ORDER_SIZE; index++)
        {
            switch (_displayPrefs[index])
            {
                case DEVICENAME_DISPLAY:
                {
                    return _deviceName;
                }
                case SYSNAME_DISPLAY:
                {
                    String sysName = getSysName();
                    if (sysName != null && !sysName.equals(""))
                    {
                        return sysName;
                    }
                    break;
                }
                case IPADDRESS_DISPLAY:
                {
                    return getIPNamePref();
                }
                case MACADDRESS_DISPLAY:
                {
                    String macName = getMACNamePref();
                    if (macName != null && !macName.equals(""))
                    {
                        return macName;
                    }
                    break;
                }
                default:
                {
                    return _deviceName;
                }
            }
        }
        return _deviceName;
    }

    public JMenuBar getJMenuBar()
    {
        return _menubar;
    }

    public JPanel getToolbar()
    {
        return _toolbar;
    }

    public JPanel getStatusBar()
    {
        return _statusPanel;
    }

    public NavTreeNode getTreeNode()
    {
        return _treeNode;
    }

    /**
     * The saved tooltip is used. When it is empty, it is rebuilt once from the current fields, and
     * null is returned if it is still empty.
     */
    public String getToolTip()
    {
        String tooltip = _prefs.get("ToolTip", "");

        if (tooltip.equals(""))
        {
            setDeviceToolTip();
            tooltip = _prefs.get("ToolTip", "");
            if (tooltip.equals(""))
            {
                return null;
            }
            return tooltip;
        }
        return tooltip;
    }

    public void setTreeNode(NavTreeNode node)
    {
        _treeNode = node;
    }

    /**
     * Joins the sysName, the version string and the sysDescr, each followed by a space when set,
     * then the device name. It reads the fields, not the preference-backed getters, so only values
     * set in this run appear; the result is saved and given to the tree node.
     */
    public void setDeviceToolTip()
    {
        StringBuffer tooltip = new StringBuffer();

        if (_sysName != null)
        {
            tooltip.append(_sysName);
            tooltip.append(" ");
        }
        if (_version != null)
        {
            tooltip.append(DmId.versionString(_version));
            tooltip.append(" ");
        }
        if (_sysDescr != null)
        {
            tooltip.append(_sysDescr);
            tooltip.append(" ");
        }

        tooltip.append(_deviceName);

        _prefs.put("ToolTip", tooltip.toString());

        if (_treeNode != null)
        {
            _treeNode.setToolTip(tooltip.toString());
        }
    }

    /**
     * Selects this device's tree node before showing the lazily built popup menu.
     */
    public void showPopupMenu(Component invoker, int x, int y)
    {
        NavFrame.getInstance().getNavTree().selectTreeNode(this, true);
        JPopupMenu currentMenu = getMenu();
        if (currentMenu != null)
        {
            // the first item shows the device's display name
            JMenuItem mi = (JMenuItem) currentMenu.getComponent(0);
            mi.setText(toString());
            currentMenu.show(invoker, x, y);
        }
    }

    public void treeSelect(boolean select)
    {
    }

    public DeviceManager getDeviceManager()
    {
        return this;
    }

    /**
     * Asks DialogListener for the dialog of that method on this device's root element.
     */
    public DMDialog getDialog(String dialogMethod)
    {
        return DialogListener.getInstance()
            .dialogAction(dialogMethod, getRootElement());
    }

    public String getDefaultDialogMethod()
    {
        // Only the Alteon-line dialogs have a summary graph; other devices show their view.
        return _rootElement == null || _rootElement instanceof TigonIf ? "graphSummary" : null;
    }

    /**
     * Tree path from DM's root node down to this device's node.
     */
    public Object[] getObjectPath()
    {
        Object[] objPath = null;
        objPath = new Object[2];
        objPath[0] = DM.getInstance().getTreeNode();
        objPath[1] = getTreeNode();
        return objPath;
    }

    public boolean isTreeNode()
    {
        return true;
    }

    public JPopupMenu getMenu()
    {
        // Built once per manager. Each row holds an icon and two bundle strings; the first row is
        // a placeholder whose text showPopupMenu sets to the display name, and a - row is a
        // separator.
        if (_popupMenu == null)
        {
            Object[][] menuItems =
                {
                { null, null},
                {Util.loadIcon("bitmaps/Ping24.gif"),
                _resources.getString("DeviceManager 55"),
                _resources.getString("DeviceManager 56")},
                {Util.loadIcon("bitmaps/Computer24.gif"),
                _resources.getString("DeviceManager 57"),
                _resources.getString("DeviceManager 57")},
                {
                Util.loadIcon("bitmaps/Close24.gif"),
                _resources.getString("DeviceManager 41"),
                _resources.getString("DeviceManager 42")},
                {
                Util.loadIcon("bitmaps/Delete24.gif"),
                _resources.getString("DeviceManager 43"),
                _resources.getString("DeviceManager 44")},
                {"-", "-"},
                {
                Util.loadIcon("bitmaps/Precedence24.gif"),
                _resources.getString("DeviceManager 62"),
                _resources.getString("DeviceManager 63")},
                {
                Util.loadIcon("bitmaps/ExpandAll24.gif"),
                DeviceManager._resources.getString("DM 38"),
                DeviceManager._resources.getString("DM 39")},
                {
                Util.loadIcon("bitmaps/CollapsAll24.gif"),
                DeviceManager._resources.getString("DM 36"),
                DeviceManager._resources.getString("DM 37")}
            };
            _popupMenu = Util.buildMenu(menuItems, this);
        }
        return _popupMenu;
    }
    /**
     * Dispatches on the first character of the clicked item's action command; any other character
     * does nothing.
     */
    public void actionPerformed(ActionEvent e)
    {
        switch(((AbstractButton) e.getSource()).getActionCommand().charAt(0))
        {
        case 'C': // Close
          closeAction();
          break;
        case 'D': // Delete
          deleteAction();
          break;
        case 'P': // Ping
          pingAction();
          break;
        case 'T': // Telnet
          telnetAction();
          break;
        case 'x': // Default Display
          displayOptionAction( this );
          break;
        case 'y': // Expand all
          NavFrame.getInstance().getNavTree().expandAll();
          break;
        case 'z': // Collapse all
          NavFrame.getInstance().getNavTree().collapseAll();
          break;
        default:
          break;
      }
    }

    public CommandDispatcher getCommandDispatcher()
    {
        return _deviceCommandDispatcher;
    }

    public V3StatusPoll getV3StatusPoll()
    {
        // Created on first use and kept for this manager.
        if (_v3StatusPoll == null)
        {
            _v3StatusPoll = new V3StatusPoll(this);
        }
        return _v3StatusPoll;
    }

    public Preferences getPreferences()
    {
        return _prefs;
    }

    public void showLogger()
    {
        try
        {
            // Opens the logger dialog over the navigation frame when that is alive; a failure is
            // only logged.
            new LoggerDialog(NavFrame.isAlive() ? NavFrame.getInstance() : this);
        }
        catch (Exception e)
        {
            _logger.log(Level.INFO, _resources.getString(
                "DeviceManager 49"), e);
        }
    }

    public void clearPreferences()
    {
        try
        {
            // Only Yes clears; No or closing the confirmation dialog cancels.
            if (JOptionPane.showConfirmDialog(DmUtil
                .getParentComponent(this),
                                              _resources.getString(
                "DeviceManager 60"),
                                              _resources.getString(
                "DeviceManager 59"),
                                              JOptionPane.YES_NO_OPTION) !=
                JOptionPane.YES_OPTION)
            {
                return;
            }
            DeviceManager dm = DM.getDeviceManager(" ");
            Preferences prefs = dm.getPreferences();
            // The " " frame's node is the package node for com.ixrolio.fswitch.dm, so three
            // parents up is the node "/com". Its whole subtree is removed.
            prefs = prefs.parent().parent().parent();
            try
            {
                prefs.removeNode();
                prefs.flush();
            }
            catch (BackingStoreException bse)
            {
                _logger.log(Level.FINE, bse.getMessage(), bse);
            }
        }
        catch (Exception e)
        {
            _logger.log(Level.FINE, e.getMessage(), e);
        }
        // After a confirmed clear, the completion message is shown even when the removal failed,
        // since failures are only logged.
        JOptionPane.showMessageDialog(DmUtil.getParentComponent(this),
                                      _resources.getString(
            "DeviceManager 61"));
    }

    /**
     * Writes the same subtree that clearPreferences removes to a file the user picks. The path is
     * the dialog's directory, a separator and the file name; a cancelled dialog writes nothing,
     * and write and store errors are logged and shown.
     */
    public void exportPreferences()
    {
        DeviceManager dm = DM.getDeviceManager(" ");
        Preferences prefs = dm.getPreferences();
        prefs = prefs.parent().parent().parent();

        String fileName = _resources.getString("DeviceManager 45");
        JFrame frame = dm;
        if (NavFrame.isAlive())
        {
            frame = NavFrame.getInstance();
        }
        FileDialog dialog = new FileDialog(frame,
                                           _resources.getString(
            "DeviceManager 46"),
                                           FileDialog.SAVE);
        dialog.setFile(fileName);
        dialog.setVisible(true);
        fileName = dialog.getFile();
        String directory = dialog.getDirectory();
        StringBuffer buf = new StringBuffer();

        if (directory != null)
        {
            buf.append(directory);
            buf.append(File.separator);
        }
        if (fileName != null)
        {
            try
            {
                buf.append(fileName);
                OutputStream osTree = new
                    BufferedOutputStream(new FileOutputStream(buf
                    .toString()));
                try
                {
                    prefs.exportSubtree(osTree);
                }
                finally
                {
                    osTree.close();
                }
            }
            catch (IOException ioEx)
            {
                _logger.log(Level.FINE, ioEx.getMessage(), ioEx);
                DmUtil.errorMessage(_resources
                                    .getString("DeviceManager 47"));
            }
            catch (BackingStoreException bsEx)
            {
                _logger.log(Level.FINE, bsEx.getMessage(), bsEx);
                DmUtil.errorMessage(_resources
                                    .getString("DeviceManager 48"));
            }
        }
    }

    /**
     * Loads a preferences XML file chosen by the user into the store through
     * Preferences.importPreferences; read and format errors are logged and shown.
     */
    public void importPreferences()
    {
        try
        {
            String fileName = _resources.getString("DeviceManager 45");
            DeviceManager dm = DM.getDeviceManager(" ");
            JFrame frame = dm;
            if (NavFrame.isAlive())
            {
                frame = NavFrame.getInstance();
            }
            FileDialog dialog = new FileDialog(frame,
                                               _resources.getString(
                "DeviceManager 50"),
                                               FileDialog.LOAD);
            dialog.setFile(fileName);
            dialog.setVisible(true);
            fileName = dialog.getFile();
            String directory = dialog.getDirectory();
            StringBuffer sb = new StringBuffer();

            if (directory != null)
            {
                sb.append(directory);
                sb.append(File.separator);
            }
            if (fileName != null)
            {
                sb.append(fileName);
                InputStream is = new
                    BufferedInputStream(new FileInputStream(sb
                    .toString()));
                try
                {
                    Preferences.importPreferences(is);
                }
                finally
                {
                    is.close();
                }
            }
            JOptionPane.showMessageDialog(DmUtil.getParentComponent(this),
                                          _resources.getString(
                "DeviceManager 61"));
        }
        catch (IOException ioe)
        {
            _logger.log(Level.FINE, ioe.getMessage(), ioe);
            DmUtil.errorMessage(_resources.getString("DeviceManager 51"));
        }
        catch (InvalidPreferencesFormatException ipfe)
        {
            _logger.log(Level.FINE, ipfe.getMessage(), ipfe);
            DmUtil.errorMessage(_resources.getString("DeviceManager 52"));
        }
    }

    public boolean isUsingPropertiesFile()
    {
        return _usingPropertiesFile;
    }

    /**
     * A base item or button wins over a device-specific one with the same code.
     */
    public JMenuItem getMenuItemByCode(String code)
    {
        JMenuItem menuItem = (JMenuItem) _menuItemByCode.get(code);
        if (menuItem == null)
        {
            menuItem = (JMenuItem) _menuItemByCode2.get(code);
        }
        return menuItem;
    }

    public JButton getToolBarButtonByCode(String code)
    {
        JButton button = (JButton) _toolbarButtonByCode.get(code);
        if (button == null)
        {
            button = (JButton) _toolbarButtonByCode2.get(code);
        }
        return button;
    }

    public void setHelpMapFile(String helpMapFile)
    {
        _helpMapFile = helpMapFile;
        _helpMapProperties = null;
    }

    public String getHelpMapFile()
    {
        return _helpMapFile;
    }

    /**
     * Looks the key up in the help map, loaded once from the help directory plus the map file
     * name. The table is stored before loading, so after a failed load, later calls find it empty
     * until setHelpMapFile resets it; being static, it keeps the path of the manager that loaded
     * it first.
     */
    public String getHelpMapProperty(String key)
    {
        StringBuffer buf = new StringBuffer(getHelpDirectory());
        if (_helpMapFile != null)
        {
            try
            {
                if (_helpMapProperties == null)
                {
                    _helpMapProperties = new Properties();

                    buf.append(_helpMapFile);
                    InputStream is = new
                        BufferedInputStream(new
                        FileInputStream(buf.toString()));
                    if (is != null)
                    {
                        try
                        {
                            _helpMapProperties.load(is);
                        }
                        finally
                        {
                            is.close();
                        }
                    }
                }
                return _helpMapProperties.getProperty(key);
            }
            catch (IOException ioe)
            {
                _logger.log(Level.FINE, ioe.getMessage(), ioe);
            }
        }
        return null;
    }

    public void setDisplayPref(String prefs)
    {
        _prefs.put("Tree Display", prefs);
    }

    /**
     * This device's own setting, else the setting of DM's manager, else 1,2,3,4.
     */
    public String getDisplayPref()
    {
        String prefs = _prefs.get("Tree Display", "");
        if (prefs.equals(""))
        {
            DeviceManager dm = DM.getInstance().getDeviceManager();
            prefs =
                dm.getPreferences().get("Tree Display", "1,2,3,4");
        }
        return prefs;
    }

    public void setDisplayOrderPref(String prefs)
    {
        _prefs.put("Tree Sort", prefs);
    }

    /**
     * Defaults to 1,2,3,4,5,6 when unset.
     */
    public String getDisplayOrderPref()
    {
        String prefs = _prefs.get("Tree Sort", "1,2,3,4,5,6");
        return prefs;
    }

    /**
     * Parses up to six comma-separated numbers; positions after the given ones take their 1-based
     * index, e.g. 3,1 gives [3,1,3,4,5,6].
     */
    public int[] getDisplayOrder(boolean force)
    {
        if (_displayOrder == null || force)
        {
            String treeDisplay = getDisplayOrderPref();
            StringTokenizer tokens = new StringTokenizer(treeDisplay, ",");
            int count = tokens.countTokens();
            int index = 0;
            _displayOrder = new int[6];
            while (tokens.hasMoreTokens() && index < 6)
            {
                String token = tokens.nextToken();
                try
                {
                    _displayOrder[index++] = Integer.parseInt(token);
                }
                catch (NumberFormatException nfe)
                {
                    _logger.log(Level.FINE, nfe.getMessage(), nfe);
                }

                if (count < 6)
                {
                    for (int index2 = count; index2 < 6; index2++)
                    {
                        _displayOrder[index2] = index2 + 1;
                    }
                }
            }
        }
        return _displayOrder;
    }

    /**
     * Keeps the navigation frame's cursor in step with this frame's.
     */
    public void setCursor(Cursor cursor)
    {
        if (NavFrame.isAlive())
        {
            NavFrame.getInstance().setCursor(cursor);
        }
        super.setCursor(cursor);
    }

    /**
     * Turns a missing class into an unchecked NoClassDefFoundError, so the reflective actions need
     * not declare ClassNotFoundException.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * About-table rows from the supported-device strings. Each string is split on whitespace into
     * at most MAX_VERSIONS cells, every row is MAX_VERSIONS long with null past its tokens, and
     * the column count is the widest token count, at least one. Example: X 1.0 2.0 and Y 1.0 give
     * three columns.
     */
    static class VersionModel
        extends KTableModel
    {
        final String[] _headings;
        String[] _rowData;
        int _maxColumns;
        int _rows;
        private final DeviceManager deviceManager;

        public VersionModel(DeviceManager deviceManager, Vector supportedDevices)
        {
            this.deviceManager = deviceManager;
            _maxColumns = 0;
            _rows = 0;

            _rows = supportedDevices.size();
            // Lets get number of components in each array
            Array data = new Array(_rows);
            for (int i = 0; i < _rows; i++)
            {
                _rowData = new String[MAX_VERSIONS];

                StringTokenizer st = new
                    StringTokenizer( (String) supportedDevices.
                                    elementAt(i));
                int columns = st.countTokens();
                if (columns > _maxColumns)
                {
                    _maxColumns = columns;
                }
                int j = 0;
                while (st.hasMoreTokens())
                {
                    _rowData[j++] = st.nextToken();
                    if (j == MAX_VERSIONS)
                    {
                        break;
                    }
                }
                data.addElement(_rowData);
            }
            setData(data);

            // The first heading is a bundle string and the rest are single spaces.
            _headings = new String[Math.max(_maxColumns, 1)];
            _headings[0] = _resources.getString("DeviceManager 31");
            for (int index = 1; index < _maxColumns; index++)
            {
                _headings[index] = " ";
            }
            setHeaders(_headings);
        }

    }

    /**
     * About-table rows from the AboutDialog element: one row per Chassis element found at any
     * depth, the name attribute first, then the minVersion of each ChassisVersion. A
     * ChassisVersion without minVersion leaves a null cell and logs a message.
     */
    static class VersionModelXML
        extends KTableModel
    {
        final String[] _headings;
        String[] _rowData;
        int _numRows;
        int _maxColumns;
        private final DeviceManager deviceManager;

        public VersionModelXML(DeviceManager deviceManager,
                               Element aboutDialog)
        {
            this.deviceManager = deviceManager;
            _numRows = 0;
            _maxColumns = 0;

            NodeList chassis = aboutDialog.getElementsByTagName("Chassis");
            _numRows = chassis.getLength();

            int numChassisVersions;

            // Lets get number of components in each array
            Array data = new Array(_numRows);
            for (int i = 0; i < _numRows; i++)
            {
                Element chassisElement = (Element) chassis.item(i);
                NodeList chassisVersions = chassisElement
                    .getElementsByTagName("ChassisVersion");
                numChassisVersions = chassisVersions.getLength();
                if (numChassisVersions + 1 > _maxColumns)
                {
                    _maxColumns = numChassisVersions + 1;
                }
                _rowData = new String[numChassisVersions + 1];
                _rowData[0] = chassisElement.getAttribute("name");
                for (int j = 0; j < numChassisVersions; j++)
                {
                    Element version = (Element) chassisVersions.item(j);
                    if (version.hasAttribute("minVersion"))
                    {
                        _rowData[j + 1] = version.getAttribute("minVersion");
                    }
                    else
                    {
                        deviceManager._logger.log(Level.INFO, _resources
                            .getString("DeviceManager 54"));
                    }
                }
                data.addElement(_rowData);
            }

            // Short rows are padded with single spaces to the widest row. Example: chassis A with
            // two versions and B with none give three columns, with B's row as its name and two
            // spaces.
            String[] row;
            for (int i = 0; i < _numRows; i++)
            {
                row = (String[]) data.elementAt(i);
                if (row.length != _maxColumns)
                {
                    String[] newRow = new String[_maxColumns];
                    System.arraycopy(row, 0, newRow, 0, row.length);
                    for (int j = row.length; j < _maxColumns; j++)
                    {
                        newRow[j] = " ";
                    }
                    data.setElementAt(newRow, i);
                }
            }
            setData(data);

            _headings = new String[Math.max(_maxColumns, 1)];
            _headings[0] = _resources.getString("DeviceManager 31");
            for (int index = 1; index < _maxColumns; index++)
            {
                _headings[index] = " ";
            }
            setHeaders(_headings);
        }
    }


    /**
     * Project target codes; _ProjectTarget starts at the first, and PROJECTTARGET in the
     * properties bundle may change it for the process.
     */
    public static int    PROJECT_TARGET_NORTEL = 1;

    public static int    PROJECT_TARGET_MARCONI = 2;

    public static int _ProjectTarget = PROJECT_TARGET_NORTEL;

    public static boolean _DisplayModuleLabel = true;
    public static boolean _OnLineHelpAvailable = true;
}
