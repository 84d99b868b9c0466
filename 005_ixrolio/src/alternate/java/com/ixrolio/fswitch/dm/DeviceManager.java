/*
 * Builds and runs the application's main window: the constructor reads layered property files, the
 * manifest of the jar under the root path and a per-user settings file, then assembles the base
 * menu bar, toolbar, status bar and the scrolling physical view. Public action methods open
 * dialogs, start external tools or delegate to the Discover singleton. Several of them defer
 * showing a dialog through a one-shot 20 ms Swing timer. Opening a device swaps per-device
 * preferences and restores the previous set when the open fails. buildDeviceUI and removeDeviceUI
 * add and strip a second set of menus and buttons, tracked in the tables suffixed 2. On exit,
 * lambda mode releases static resources instead of saving settings and ending the JVM.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmCommandDispatcher;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.jnm.LogDialog;
import com.ixrolio.fswitch.lib.jnm.LogWriter;
import com.ixrolio.fswitch.lib.jnm.SysLog;
import com.ixrolio.fswitch.lib.jnm.TrapLog;
import com.ixrolio.fswitch.lib.jnm.TrapLogDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpASN1;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeout;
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
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.nio.channels.FileLock;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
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
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;

/**
 * The main window for device manager.
 */
public class DeviceManager extends JFrame {
    
    /**
     * Numeric targets matched against _ProjectTarget, which the constructor parses from
     * PROJECTTARGET and which defaults to 1.
     */
    public static int PROJECT_TARGET_NORTEL = 1;
    public static int PROJECT_TARGET_MARCONI = 2;
    
    /**
     * Name used when dm.properties cannot be read or has no DM_UI_PROPERTIES_FN entry.
     */
    static String _defaultDmUiPropertiesFN =  "dm_ui.properties";
    /**
     * Name of the UI properties file loaded from the properties directory. It is resolved once per
     * construction, before any UI setting is read.
     */
    static String _dmUiProperitiesFN =  _defaultDmUiPropertiesFN;
    
    /**
     * The constructor appends a version suffix here. The frame title passed to super is taken
     * before that step runs.
     */
    public static String _AppName = "Device Manager";
    /**
     * Holds the unversioned name, captured only while still null. Each later construction
     * therefore appends the version to the base name, so suffixes do not pile up.
     */
    private static String _baseAppName = null;
    public static String _SupportedDevice = "List of Supported Devices with latest software version:";
    static String _CopyRight, _BuildTime;
    /**
     * Boolean.valueOf yields false for a missing key, so SNMPv3 stays off unless the property
     * reads "true", in any letter case. The next two flags default to true instead.
     */
    public static boolean _SnmpV3Enable = false;
    public static boolean _DisplayModuleLabel = true;
    public static boolean _OnLineHelpAvailable = true;
    public static String _SplashGifFileName = "splash.gif";
    
    public static int _ProjectTarget = PROJECT_TARGET_NORTEL;
    
    /**
     * Either empty, so paths resolve against the working directory, or the EMPATH system property
     * with a trailing separator. Property files, the jar, help files and the bundled JRE path are
     * all built from it.
     */
    public static String  _RootPath;  
    /**
     * Per-user settings directory with a trailing separator, set by the constructor. saveDmIniFile
     * builds its path from it, so it must not run before a DeviceManager exists.
     */
    public static String  _userHome = "";
    
    /**
     * Names of the default edit and graph dialogs, shared by every instance. setDefaultActions can
     * overwrite them when a device's properties name a global default, and the four getters below
     * return them.
     */
    private static String _editSwitchAction;
    private static String _graphSwitchAction;
    private static String _editPortAction;
    private static String _graphPortAction;

    static{
    	_editSwitchAction = "editSwitch";
    	_graphSwitchAction = "graphSwitch";
    	_editPortAction = "editPort";
    	_graphPortAction = "graphPort";
    }
    
    /**
     * Self reference used by the anonymous listeners and by AboutDialog as the dialog owner.
     * releaseAllocatedResources sets it to null.
     */
    private JFrame _frame = null;
    
    /**
     * Count read from the SUPPPORTCOUNT property. Each construction appends that many SUPPORTn
     * values to the shared vector, and VersionModel splits each value on '>'.
     */
    static int _supportedDevCount;
    static Vector _supportedDev = new Vector();

    /**
     * Upper bound on the cells stored per row in VersionModel. Tokens beyond it are dropped.
     */
    static int	MAX_VERSIONS = 8;

    /**
     * Order matters: setDefaultActions maps indices 0 to 5 of this array onto the switch cases for
     * edit and graph actions.
     */
    String[] defaultActionStrings = {"EditSwitch","EditPort","EditBackPort","GraphSwitch","GraphPort","GraphBackPort"};
    /** The logo icon */
    static ImageIcon _LogoIcon;
    
    /**
     * The first pair of tables maps command codes to the base menu items and toolbar buttons built
     * in the constructor. The pair suffixed 2 holds the device-specific ones built by
     * buildDeviceUI, which removeDeviceUI clears. enableItem and isMenuItemEnabled consult both
     * pairs.
     */
    Hashtable       _menuItemByCode = new Hashtable(31);
    Hashtable       _toolbarButtonByCode = new Hashtable(21);
    Hashtable       _menuItemByCode2 = new Hashtable(31);       // To support 2nd menu
    Hashtable       _toolbarButtonByCode2 = new Hashtable(21);  // To support 2nd toolbar
    /**
     * Created by buildDeviceUI from the device's properties and set to null by removeDeviceUI.
     * selectDeviceAction reads its resources through Discover._Dm.
     */
    public CommandDispatcher _deviceCommandDispatcher;    // device only
    
    JMenuBar 		_menubar;
    /**
     * Menu 1 of the base menu bar, kept so buildDeviceUI can put it back after the device menus.
     */
    JMenu 	 		_helpMenu;
    JPanel		    _toolbar;
    JLabel   		_status;
    JLabel   		_status2;
    PhysicalView 	_view;
    OpenDialog   	_openDialog;
    PrefDialog   	_prefDialog;
    PrefListDialog  _prefListDialog;
    PasswdDialog 	_passwdDialog;
    LogDialog    	_logDialog;
    LogWriter       _logWriter;
    public static String _aboutGif;
    AboutDialog  	_aboutDialog = null;
    /**
     * Raw property values, null when absent, exposed through the three getters below.
     */
    String  		_hardCodeVersion;
    String  		_hardCodeEngVersion;
    String  		_lowWorkingVersion;
                            
    private boolean _lambdaMode = false;

    /**
     * Constructs a new DeviceManager.
     */
    public DeviceManager(JApplet applet, boolean lambdaMode) {
	// The title uses _AppName as it stands before the manifest version is appended further down.
	super(_AppName);
        
        _lambdaMode = lambdaMode;
        _frame = this;
	AppletWrap.setApplet(applet);

	// EMPATH selects the installation root. When it is unset, every relative resource path
	// resolves against the working directory.
	_RootPath = System.getProperty("EMPATH");
	if (_RootPath == null) 
	    _RootPath = "";  
        else
	    _RootPath = new String(_RootPath + File.separator);
        
	Util.setClass(getClass());
	
	// Here to compose file name of UI property file
	Properties props = new Properties();
	try{
	    // First stage: dm.properties only supplies the name of the UI properties file. An
	    // IOException falls back to the default name.
	    Util.load(props, _RootPath, "properties/dm.properties");
	    _dmUiProperitiesFN = props.getProperty("DM_UI_PROPERTIES_FN", _defaultDmUiPropertiesFN);
	}
	catch(IOException e){
	    _dmUiProperitiesFN = _defaultDmUiPropertiesFN;  // Restore the default UI property FN
	}
	// Put the content of UI property file into props. 
	props = new Properties();
        try {
            // A failed load is only logged. props stays empty, so every later getProperty returns
            // null or its given default.
            Util.load(props, _RootPath, "properties/"+_dmUiProperitiesFN);
        }
        catch (IOException ioe) {
            SnmpLog.println("Error loading resources: "+ioe);
        }
        _CopyRight = props.getProperty("COPYRIGHT");

	// For example, SNMPV3ENABLE=TRUE enables SNMPv3, and an absent key disables it.
	_SnmpV3Enable = Boolean.valueOf(props.getProperty("SNMPV3ENABLE")).booleanValue();
	_DisplayModuleLabel = Boolean.valueOf(props.getProperty("DISPLAYMODULELABEL", "true")).booleanValue();
	_OnLineHelpAvailable = Boolean.valueOf(props.getProperty("ONLINEHELPAVAILABLE", "true")).booleanValue();
	_SplashGifFileName = props.getProperty("SPLASH_GIF_FN", "splash.gif");
	// Integer.parseInt throws NumberFormatException on a non-numeric value, and nothing here
	// catches it, so construction fails.
	_ProjectTarget = Integer.parseInt(props.getProperty("PROJECTTARGET", "1"));

        // If the manifest has no main attributes, or the jar cannot be opened, this value stands
        // unless the IOException path replaces it.
        _BuildTime = "Unknown";  // Placeholder in case of exception occur below
        
    	_hardCodeVersion = props.getProperty("HardCodeVersion");
    	_hardCodeEngVersion = props.getProperty("HardCodeEngVersion");
    	_lowWorkingVersion = props.getProperty("LowWorkingVersion");
	    _aboutGif = props.getProperty("ABOUTGIF");
	    
	    try{
	    	// A missing or non-numeric count makes parseInt throw. The empty catch then leaves the
	    	// list untouched. With SUPPPORTCOUNT=2, SUPPORT1 and SUPPORT2 are added; a missing
	    	// SUPPORTn adds null.
	    	_supportedDevCount = Integer.parseInt(props.getProperty("SUPPPORTCOUNT"));
	    	for(int i=1; i<= _supportedDevCount; i++){
	    		_supportedDev.add(props.getProperty("SUPPORT"+i) );	    		
	    	}
	    }
	    catch(Exception e){
	    }

        if (_baseAppName == null)
            _baseAppName = _AppName;
        // Version and build time are read from the jar's manifest and fall back to the VERSION and
        // BUILDTIME properties.
        JarFile jarFile = null;
        try {
            String pathName = new String(_RootPath + "dm_40.jar");
	        jarFile = new JarFile(pathName);
	        if (jarFile != null) {
    	        Manifest manifest;
    	        // The jar is closed in finally right after the manifest is read. The Manifest
    	        // object is already in memory, so reading attributes afterwards still works.
    	        try {
    	            manifest = jarFile.getManifest();
    	        } finally {
    	            jarFile.close();
    	        }
    	        // With no manifest, _AppName stays the base name and _BuildTime stays "Unknown",
    	        // because only the IOException path falls back to the properties.
    	        if (manifest != null) {
        	        Attributes attributes = manifest.getMainAttributes();
        	        if (attributes != null) {
            	        // For example, Implementation-Version "4.1" gives "Device Manager 4.1". A
            	        // missing attribute uses the VERSION property instead.
            	        String jarVersion = attributes.getValue("Implementation-Version");
            	        if (jarVersion != null) 
            	            _AppName = new String(_baseAppName+" "+jarVersion);
            	        else
                	        _AppName = new String(_baseAppName+" "+props.getProperty("VERSION"));
                	    String jarBuildTime = attributes.getValue("Implementation-Build");
                	    if (jarBuildTime != null) 
                	        _BuildTime = jarBuildTime;
                	    else
                	        _BuildTime = props.getProperty("BUILDTIME");
            	    }
        	    }
	        }
    	} catch (IOException ioe) { 
    	    // Reached when the jar cannot be opened or read. Both the name and the build time then
    	    // come from the properties.
    	    if (Discover._Trace) ioe.printStackTrace();
            _AppName = new String(_baseAppName+" "+props.getProperty("VERSION"));
            _BuildTime = props.getProperty("BUILDTIME");
    	}
        
	    // This dispatcher serves only the base menu bar and toolbar. It is not stored; device
	    // commands get their own dispatcher in buildDeviceUI.
	    DmCommandDispatcher cd = new DmCommandDispatcher(this, props);

	// Heavyweight popups paint above heavyweight components, which lightweight popups cannot do.
	JPopupMenu.setDefaultLightWeightPopupEnabled(false);
	_menubar = DmUtil.buildMenubar(props, _menuItemByCode, cd);
	// Item codes HL1, HL2 and so on line up with StatusRule._Colors by index. Index 0 gives HL1 a
	// square in the first color. Codes with no menu item are skipped.
	for (int i = 0; i < StatusRule._Colors.length; i++) {
	    JMenuItem mi = (JMenuItem)_menuItemByCode.get("HL"+(i+1));
	    if (mi != null) {
		mi.setHorizontalTextPosition(SwingConstants.RIGHT);
		mi.setIcon(new ColoredSquare(StatusRule._Colors[i]));
	    }
	}
	// These casts fix the base menu layout: menu 1 must be the help menu, and component 1 of menu
	// 0 must be the submenu that LastOpened fills. Any other layout throws ClassCastException.
	_helpMenu =(JMenu)_menubar.getMenu(1);
	LastOpened.init((JMenu)_menubar.getMenu(0).getMenuComponent(1), this);
	// Pressing Alt anywhere in the focused window is mapped to the action key "repaint".
	InputMap imap = getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
	imap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ALT, 
					InputEvent.ALT_MASK, false), "repaint");
	setJMenuBar(_menubar);

	JPanel mainPanel = new JPanel(new BorderLayout());
	// Util.buildToolbar fills _toolbarButtonByCode with the base toolbar buttons.
	_toolbar = Util.buildToolbar(props, _toolbarButtonByCode, cd);
	mainPanel.add("North", _toolbar);

	// A single space keeps the labels at text height while they have nothing to show.
	_status = new JLabel(" ");
	_status2 = new JLabel(" ");
	Font font = _status2.getFont();
	_status2.setFont(new Font(font.getName(), Font.BOLD, font.getSize()));
	JPanel statusPanel = new JPanel(new BorderLayout());
	statusPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
	statusPanel.add("West", _status);
	statusPanel.add("East", _status2);

	// Selects the settings folder name: jdm normally, bem in lambda mode. Both instances' settings
	// can therefore exist side by side.
	String appName = "jdm";
        if ( isLambdaMode() ) {
	    appName = "bem";
	}
        
	String  os_name =  System.getProperty("os.name");
	String  home = System.getProperty("user.home");
	String  fileSeperator = File.separator;
	
	// The trailing separator lets the folder name be appended by plain concatenation.
	if (!home.endsWith(fileSeperator))
	    home += fileSeperator;
	
	// On Windows the folder has no dot prefix and is hidden with attrib through cmd; a failure to
	// start the command is only printed. Elsewhere the dot prefix hides it, so a home of /home/u
	// gives /home/u/.jdm/.
	if ( os_name.startsWith("Win") ) {
	    String iniFixPath = home;
	    File f = new File(home, appName);
	    if (!f.exists()) {
		f.mkdir();
	    }
	    _userHome = home+appName+fileSeperator;
	    // hide the settings directory
	    StringBuffer buf = new StringBuffer(1024);
	    buf.append("cmd /c attrib +H ");
	    buf.append("\"");
	    buf.append(iniFixPath);
	    buf.append(appName);
	    buf.append("\"");
	    try{
		Runtime.getRuntime().exec(buf.toString());
	    }catch(Exception e){
		System.err.println(e);
	    }
	}
	else{
	    File f = new File(home, "."+appName);
	    if (!f.exists()) {
		f.mkdir();
	    }
	    _userHome = home+"."+appName+fileSeperator;
	}

        FileLock lock = null;
	DataInputStream in = null;
	try {
            // Format version assumed when preference loading fails. It is passed on to
            // LastOpened.read so that it parses the rest of the stream.
            int version = 13;
	    FileInputStream fis;
	    String iniFN = _userHome+"dm.ini";
	    // A Windows user folder without dm.ini falls back to dm.ini in the working directory.
	    // saveDmIniFile always writes into _userHome, so the next start reads the new location.
	    if(os_name.startsWith("Win")){
	    	File f = new File(iniFN);
	    	if(!f.exists()){// fall back to old "dm.ini"
	    		iniFN = "dm.ini";
	    	}
	    }
    	    fis = new FileInputStream(iniFN);
	    in = new DataInputStream(new BufferedInputStream(fis));
	    // Shared lock over the whole file while reading. It cannot be held together with the
	    // exclusive lock saveDmIniFile takes on the same file.
	    lock = fis.getChannel().lock(0L, Long.MAX_VALUE, true);
            try {
                // If the preferences cannot be parsed, the defaults stay in effect. LastOpened
                // still reads from wherever the stream now stands.
                version = PrefDialog.load(in);
            } catch (IOException ioe) {
                // use the defaults
            }
	    // Any IOException, including a missing file, is swallowed, so a first run simply starts
	    // with defaults.
	    LastOpened.getInstance().read(in, version);
	} catch (IOException ioe) {
	} finally {
	    // The lock is released before the stream is closed, because closing the stream also closes
	    // the channel that owns the lock.
	    try {
	    	if (lock != null && lock.isValid())
		   lock.release();
	    	if (in != null)
		    in.close();
	    } catch (IOException ioe2) {
	    }
	}

	// One writer collects all SNMP log output. In lambda mode it also replaces System.out, so
	// ordinary prints land in the same log.
	_logWriter = new LogWriter();
	if(_lambdaMode && _logWriter != null)
	    System.setOut(_logWriter);
	SnmpLog.setOut(_logWriter);

	// addDialogButtons appends the view's selected-dialog buttons after the base toolbar buttons.
	// removeDeviceUI later uses the second of them as the boundary of the base toolbar.
	_view = new PhysicalView(this);
	_view.addDialogButtons(props, _toolbar);
	
	// Both registrations must come before Discover.init, since Discover reaches the frame through
	// these static references. A SocketException from init is reported, and construction
	// continues.
	DialogListener.setDeviceManager(this);
	Discover._Dm = this;
	try {
                Discover.getInstance().init();
	} catch (SocketException se) {
	    Util.errorMessage(this, se);
	}
    
	mainPanel.add("Center", new JScrollPane(_view));
	// Restores the window position kept in DM. recordDMLocation updates it before opens and on
	// exit.
	setLocation(DM._locationX, DM._locationY);
	mainPanel.add("South", statusPanel);

	getContentPane().add(mainPanel);
	pack();

	// Closing the window goes through exitAction, which can cancel the close when the NVRAM save
	// prompt returns false.
	setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
	addWindowListener(new WindowAdapter() {
		public void windowClosing(WindowEvent event) {
		    exitAction();
		}
	    });
	
	// Windows gets the small icon bitmap, other systems the larger one.
	if ( System.getProperty("os.name").startsWith("Win") )
	    setIconImage( Util.loadIcon("bitmaps/Dvcman20.gif").getImage() );
	else
	    setIconImage( Util.loadIcon("bitmaps/Dvcman48.gif").getImage() );
    }

    /**
     * Same as the two-argument constructor with lambda mode off.
     */
    public DeviceManager(JApplet applet) {
    	this(applet, false);
    }

    public String getHardCodeVersionProperty(){
      return _hardCodeVersion;
    }

    public String getHardCodeEngVersionProperty(){
      return _hardCodeEngVersion;
    }

    public String getLowWorkingVersionProperty(){
      return _lowWorkingVersion;
    }	

    static {
	// Runs once when the class loads, before any frame exists, so the look and feel applies to
	// every component created later. Failure to set the system look and feel is ignored.
	System.setProperty("swing.noxp", "true");	// disallow XP Win L&F
        
	if (System.getProperty("os.name").startsWith("Win")) {
	    String  lnfClassName = UIManager.getSystemLookAndFeelClassName();
	    try{
	    	UIManager.setLookAndFeel(lnfClassName);
	    }catch(Exception e){
	    }
	}
        // The version warning is shown only for a Sun VM and only when DmId.compareVersions of
        // "1.3" against the running version returns a negative result.
        if (System.getProperty("java.vendor").startsWith("Sun") &&
	    DmId.compareVersions("1.3", System.getProperty("java.version")) < 0) {
	    Util.errorMessage("Java VM should be 1.3.0 or later");
	}
    }

    /**
     * Creates the dialog once. updateValues refreshes its fields on every call, so callers always
     * get current values.
     */
    public PrefDialog getPropsDialog(){
		if (_prefDialog == null) {
		    _prefDialog = new PrefDialog(this);
		}
		_prefDialog.updateValues();

		return _prefDialog;
    }
    
    /**
     * PrefListDialog.activatePrefDialog picks the dialog for the given device name from the shared
     * list dialog.
     */
    public PrefDialog getCurrentPropsDialog(String deviceName){
	    if (_prefListDialog == null) {
	        _prefListDialog = PrefListDialog.getInstance(this);
	    }
	    return PrefListDialog.activatePrefDialog(_prefListDialog, deviceName);
    }

    /**
     * The one-shot timer fires on the event thread about 20 ms later. This method and its repaint
     * request finish before setVisible runs, and any blocking from a modal dialog happens in the
     * timer callback instead.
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
     * The address is handed to the dialog before the deferred setVisibleV3, so it is in place when
     * the dialog appears.
     */
    public void openActionV3(String ipaddress) {
		if (_openDialog == null) {
		    _openDialog = new OpenDialog(this);
		}
		_openDialog.setOpenAsV3(ipaddress);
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
	 * Passes -1 for retries and timeout, so the session settings change only if PrefDialog accepts
	 * -1 as valid.
	 */
	public void open(String host,
			 String readCommunity,
			 String writeCommunity) throws SnmpException, Exception {
		open(host, readCommunity, writeCommunity, -1, -1);
	}

	/**
	 * Order matters: the outgoing device's preferences are saved before the new host's are loaded,
	 * and any valid retries and timeout overrides are applied and saved for the new host. If
	 * Discover.open throws, the previous device's preferences are loaded back and the exception is
	 * rethrown, while the overrides saved for the new host remain.
	 */
	public void open(String host,
			 String readCommunity,
			 String writeCommunity, int retries, int timeout) throws SnmpException, Exception {
		recordDMLocation();
		String previousLRU = Discover.getDeviceName();
		PrefDialog.saveCurrentDeviceProperty(previousLRU);
		PrefDialog.loadCurrentDeviceProperty(host);
		
		boolean change = false;
		if (PrefDialog.isValidRetriesCount(retries)) {
			SnmpSession._Retries = retries;
			change = true;
		} 
		if (PrefDialog.isValidTimeout(timeout)) {
			SnmpSession._Timeout = timeout*1000;
			// The timeout arrives in seconds and is stored in milliseconds. The poll interval is
			// kept above it: a timeout of 10 with a poll interval of 10 raises the interval to 15.
			if (PhysicalView._StatusPollInterval <= timeout)
				PhysicalView._StatusPollInterval = timeout + 5;
			change = true;
		}
		if (change)
			PrefDialog.saveCurrentDeviceProperty(host);
		
		try {
		    Discover.getInstance().open(host, readCommunity, writeCommunity);
		}
		catch (Exception ex) {
		    PrefDialog.loadCurrentDeviceProperty(previousLRU);
		    throw ex;
		}

		try { //try to NOT die, no matter what
		    // Only a successful open is recorded in the recently opened list, together with the
		    // system name Discover has just read.
		    LastOpened.getInstance().record(host, Discover._SysName, readCommunity, writeCommunity);
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}

		// Moves the frame back to the position recorded at the start, in case the open changed it.
		setLocation(DM._locationX, DM._locationY);	
		updatePrefListDialog();
    }

    /**
     * Same preference swap and rollback as open, but with SNMPv3 credentials, no retries or
     * timeout overrides and no recently opened entry.
     */
    void openV3(String host,
		String securityName,
		int authentication,
		String authenticationPass,
		int privacy,
		String privacyPass) throws SnmpException, Exception {
		recordDMLocation();
		String previousLRU = Discover.getDeviceName();
		PrefDialog.saveCurrentDeviceProperty(previousLRU);
		PrefDialog.loadCurrentDeviceProperty(host);
		try {
		    Discover.getInstance().openV3(host, securityName,
						  authentication,
						  authenticationPass,
						  privacy,
						  privacyPass);
		}
		catch (Exception ex) {
		    PrefDialog.loadCurrentDeviceProperty(previousLRU);
		    throw ex;
		}
		setLocation(DM._locationX, DM._locationY);
		updatePrefListDialog();
    }

    /**
     * Creates the preferences dialog once and reuses it. It is shown through the same deferred
     * timer as openAction.
     */
    public void propsAction() {
	if (_prefDialog == null) {
	    _prefDialog = new PrefDialog(this);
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
     * PrefListDialog.getInstance supplies the list dialog, which is kept and shown later through
     * the deferred timer.
     */
    public void propsListAction() {
	if (_prefListDialog == null) {
	    _prefListDialog = PrefListDialog.getInstance(this);
	}
	
	Timer t = new Timer(20,
			    new ActionListener() {
				public void actionPerformed(ActionEvent e) {
				    _prefListDialog.setVisible(true);
				}
			    });
	t.setRepeats(false);
	t.start();
	repaint();
    }

    /**
     * Hiding and re-showing a visible list dialog makes it pick up the newly opened device. A
     * hidden or never-created dialog is left alone.
     */
    void updatePrefListDialog() {
	if (_prefListDialog != null && _prefListDialog.isVisible()) {
	    _prefListDialog.setVisible(false);
	    _prefListDialog.setVisible(true);
	}
	return;
    }

    /**
     * Creates the password dialog once and reuses it, showing it through the deferred timer.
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
     * initStatus runs before getStatus. With no device open, only the repaint happens.
     */
    public void refreshAction() {
	if (Discover.root() != null) {
	    Discover.getInstance().getView().initStatus();
	    Discover.getInstance().getView().getStatus();
	}
	repaint();
    }

    /**
     * Does nothing without an open device. When device dialogs are open, the user must confirm
     * because rediscovery closes them; any answer but Yes cancels.
     */
    public void rediscoverAction() throws SnmpException {
        if (Discover.root() != null) {
	    DialogListener dl = DialogListener.getInstance();
	    if (dl.anyDeviceDialogsOpen()) {
		if (JOptionPane.showConfirmDialog(this, "Rediscover Device will close all existing windows, continue?", 
		    "Rediscover Device", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
		    return;
		}
	    }
            Discover.getInstance().rediscover();
        }
    }

    public void trapLogAction()  throws SocketException {
	Timer t = new Timer(20,
			    new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The listen setting is checked when the timer fires, not when the action is
					// invoked. A SocketException while building the dialog is reported with its
					// message.
					if (Discover.isTrapListenNeeded()) {
						try {
							TrapLogDialog dialog = DMTrapLog.getInstance().buildDialog(_frame);
							DMTrapLog.getInstance().setIfIndexIf(Discover.getRoot());
							((DMTrapLog)DMTrapLog.getInstance()).setMibNodeInfo(Discover.getRootElement());
							dialog.setVisible(true);
						} catch (SocketException se) {
							Util.errorMessage("Cannot open trap port: " + se.getMessage());
						}
					}
					else
						Util.errorMessage("Listen for Traps is disabled.");
					
				}
			    });
	t.setRepeats(false);
	t.start();
	repaint();
    }

    /**
     * Unlike trapLogAction, returns the dialog to the caller. In lambda mode each failure becomes
     * a message dialog with fixed text. Otherwise a bind failure returns null silently, and
     * disabled listening shows an error and also returns null.
     */
    public JDialog getTrapLogDialog()  throws SocketException {
 		if (Discover.isTrapListenNeeded()) {
			try {
				TrapLogDialog dialog = DMTrapLog.getInstance().buildDialog(_frame,isLambdaMode());
				DMTrapLog.getInstance().setIfIndexIf(Discover.getRoot());
				((DMTrapLog)DMTrapLog.getInstance()).setMibNodeInfo(Discover.getRootElement());
				return dialog;
			} catch (SocketException se) {
				if ( isLambdaMode() ) {
					String msg = "Cannot open trap port: \n\tAddress already in use: Cannot bind";
					return Util.createMsgDialog(msg);
				}
				return null;
			}
		}
		else {
			String msg = "Listen for Traps is disabled."; 
			if ( isLambdaMode() ) {
				return Util.createMsgDialog(msg);
			}
			Util.errorMessage(msg);
		}
 		
		return null;
    }

    /**
     * Mirrors trapLogAction for the syslog listener, with the same deferred check and error
     * reporting.
     */
    public void sysLogAction()  throws SocketException {
	Timer t = new Timer(20,
			    new ActionListener() {
				public void actionPerformed(ActionEvent e)  {
				    if (Discover.isSyslogListenNeeded()) {
				    	try {
				    		SysLog.getInstance().buildDialog(_frame).setVisible(true);
				    	} catch (SocketException se) {
				    		Util.errorMessage("Cannot open syslog port: " + se.getMessage());
				    	}
				    }
				    else {
				      Util.errorMessage("Listen for Syslog is disabled.");
				    }
				}
			    });
	t.setRepeats(false);
	t.start();
	repaint();
    }

    /**
     * Same return rules as getTrapLogDialog: a message dialog in lambda mode, null otherwise.
     */
    public JDialog getSysLogDialog()  throws SocketException {
		   
		if (Discover.isSyslogListenNeeded()) {
			try {
				return SysLog.getInstance().buildDialog(_frame,isLambdaMode());
			} catch (SocketException se) { // if cannot start drop thru to null
				if ( isLambdaMode() ) {
					String msg = "Cannot open syslog port: \n\tAddress already in use: Cannot bind";
					return Util.createMsgDialog(msg);
				}
				return null;
			}
		}
		else {
		    String msg = "Listen for Syslog is disabled.";
		    if ( isLambdaMode() ) {
			return Util.createMsgDialog(msg);
		    }
			Util.errorMessage(msg);
		}
		return null;
    }    

    /**
     * The log dialog is created only once, so the session given to it is whichever session was
     * current at that moment. Later opens reuse it.
     */
    public void errorLogAction() {
	Timer t = new Timer(20,
		new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
			if (_logDialog == null) {
			    _logDialog = new LogDialog(_frame, _logWriter);
			    _logDialog.setTitle(_AppName + " - Log");
			    _logDialog.setSession(Discover.getInstance().getSession());
			}
			_logDialog.setVisible(true);
		    }
		});
	t.setRepeats(false);
	t.start();
	repaint();
    }

    /**
     * Shares _logDialog with errorLogAction. Whichever method creates it first decides its size,
     * its title and whether the close button is hidden.
     */
    public JDialog getSNMPErrorLogDialog() {
        if (_logDialog == null) {
            _logDialog = new LogDialog(_frame, _logWriter, new Dimension(710, 500));
            _logDialog.setSession(Discover.getInstance().getSession());
            _logDialog.hideCloseButton();
        }
        return _logDialog;
    }

    /**
     * A false answer to the NVRAM save prompt cancels the whole exit and leaves the device open.
     * Once past it, the device is closed before any settings are saved.
     */
    public void exitAction() {
         if (Discover.getRoot() != null) {
                if (!((SystemAttrIf)Discover.getRoot()).promptSaveToNVRam(Discover.getInstance().getSession()))
                    return;
                ((SystemAttrIf)Discover.getRoot()).closeDevice();
        }

        // _applet will be null if running as a JApplication
        if (!AppletWrap.isApplet()) {
	        // Outside lambda mode, the window position, the current device's preferences and
	        // dm.ini are all written before System.exit.
	        if(!isLambdaMode()) {
	            recordDMLocation();
		    // save per-device preferences before exiting
    		    PrefDialog.saveCurrentDeviceProperty(Discover.getDeviceName());
	            saveDmIniFile();
		        System.exit(0);
	        } else {
	           // Need to release all allocated resources for caller
                // to garbage collect.
               DialogListener.releaseAllocatedResources();
               // Lambda mode clears each helper's static state and then this frame's, so the
               // hosting caller can garbage collect everything without the JVM exiting.
               Discover.releaseAllocatedResources();
               LastOpened.releaseAllocatedResources();
               LastOpenDialog.releaseAllocatedResources();
               SnmpTimeout.releaseAllocatedResources();
               TrapLog.releaseAllocatedResources();
               SysLog.releaseAllocatedResources();
               SnmpLog.releaseAllocatedResources();
               Util.releaseAllocatedResources();
               SnmpASN1.releaseAllocatedResources();
               releaseAllocatedResources();
               
               garbageCollect();
            }
       }
    }

    static void saveDmIniFile()
    {
        FileLock lock = null;
	    DataOutputStream out = null;
        try {
	        // Writes the same layout the constructor reads: PrefDialog data first, then the
	        // recently opened list. Changing the order on one side breaks loading on the other.
	        FileOutputStream 
	        fos = new FileOutputStream(_userHome+"dm.ini");
	        out = new DataOutputStream(fos);
    	    // Exclusive lock for the whole write, so a concurrent reader holding a shared lock on
    	    // the file has to wait.
    	    lock = fos.getChannel().lock();
	        PrefDialog.save(out);
	        LastOpened.getInstance().write(out);
     	} catch (IOException ioe) {
	        System.err.println(ioe);
	    } finally {
	        try {
	    	    if (lock != null && lock.isValid())
		        lock.release();
	    	    if (out != null)
		        out.close();
	        } catch (IOException ioe2) {
		        System.err.println(ioe2);
	        }
	    }
        return;
    }

    public DMDialog dialogAction(String className) throws NoSuchMethodException, IllegalAccessException {
    	// In lambda mode open device dialogs are closed first, so only the new dialog remains.
    	if(isLambdaMode())
            DialogListener.getInstance().closeDeviceDialogs();
        // Panels are hidden while the dialog is built and made visible again afterwards. The
        // repaint is skipped in lambda mode.
        DialogListener.getInstance().setPanelVisibility(false);
        DMDialog dd = DialogListener.getInstance().dialogAction(className);
        if(!isLambdaMode()) 
            repaint();
        DialogListener.getInstance().setPanelVisibility(true);
        return dd;
    }

    public void selectedDialogAction(String btnText, String btnAction) {
	Discover.getInstance().getView().dialogAction(btnText, btnAction);
	repaint();
    }

    //
    // Display a dialog that is originated by the selected button that
    // matches btnText.
    //
    public DMDialog selectedDialogAction(String btnText) {
        if(isLambdaMode())
            DialogListener.getInstance().closeDeviceDialogs();
        // Same visibility handling as dialogAction. The empty action string leaves it to the view
        // to decide which dialog the selected button opens.
        DialogListener.getInstance().setPanelVisibility(false);
    	DMDialog dd = Discover.getInstance().getView().dialogAction(btnText, "");
    	if(!isLambdaMode()) 
    	    repaint();
    	DialogListener.getInstance().setPanelVisibility(true); 
    	return dd;
    }

    //
    // Select an item of className.
    //
    public void selectAction(String className) throws ClassNotFoundException {
	// Short names are qualified with the device's elements package. A directory of /com/a/b/
	// becomes com.a.b. plus elements., so Port resolves to com.a.b.elements.Port.
	if (!className.startsWith("com."))
	    className = Discover.getDirectory().replace('/','.').substring(1) + "elements." + className;
	
	Discover.getInstance().getView().selectAll(Class.forName(className));
	repaint();
    }

    /**
     * Takes space-separated names; a null string selects nothing. Names starting with com, with no
     * dot required, are used as given, and others get the same package prefix as in selectAction.
     */
    public void selectMultiAction(String classNamesAll) throws ClassNotFoundException {
	if (classNamesAll != null) {
		String[] classNames = StringUtil.tokenize(classNamesAll, " ");
		Class[] classNamesArray = new Class[classNames.length];

		for (int i=0;i < classNames.length;i++) {
			if (classNames[i].startsWith("com"))
				classNamesArray[i] = Class.forName(classNames[i]);
			else
				classNamesArray[i] = Class.forName(Discover.getDirectory().replace('/','.').substring(1) + "elements." + classNames[i]);
		}
		Discover.getInstance().getView().selectMultiAll(classNamesArray);
	}
    }

    /**
     * Looks up a public method by name with parameters (JFrame, SnmpSession) on the root element's
     * class and calls it with this frame and the current session. The Class object is passed as
     * the receiver, which Method.invoke ignores for static methods.
     */
    public JDialog deviceAction(String method) throws IllegalAccessException {
	JDialog jd = null;
	try {
	    // Both Class objects are resolved on first use and cached in the static fields at the
	    // bottom of the class.
	    Class[] argClasses = {jFrameClass == null ?
				  (jFrameClass = classForName("javax.swing.JFrame")) : jFrameClass,
				  snmpSessionClass == null ?
				  (snmpSessionClass = 
				   classForName("com.ixrolio.fswitch.lib.snmp.SnmpSession")) : 
				  snmpSessionClass
	    };
	    Object[] args = {this, Discover.getInstance().getSession()};
	    jd = (JDialog)(Discover.getInstance().root().getClass().
		getMethod(method, argClasses).
		invoke(Discover.getInstance().root().getClass(),
		    args));
	    setStatus("done");
	} catch (InvocationTargetException e) {
	    // The error text is the target exception's message, or its toString when the message is
	    // null. The stack trace is printed only when SNMP tracing is on.
	    Exception e2 = (Exception)e.getTargetException();
	    StringBuffer msg = new StringBuffer(method);
	    msg.append(": ");
	    if (e2.getMessage() != null) {
		msg.append(e2.getMessage());
	    } else {
		msg.append(e2.toString());
	    }
	    Util.errorMessage(this, msg.toString());
	    setStatus(" ");
	    if (SnmpSession.isTrace())
		e2.printStackTrace();
	} catch (NoSuchMethodException e) {
	    Util.errorMessage(this, "No such method: " + method);
	}
    if(!isLambdaMode()) 
	    repaint();
	return jd;
    }

    /**
     * The modal flag is ignored; the call behaves exactly like deviceAction(method).
     */
    public void deviceAction(boolean modal, String method) throws IllegalAccessException {
		deviceAction(method);
	}

    /**
     * Invokes the named (JFrame, SnmpSession) method once for each selected element, passing that
     * element's own session.
     */
    public void selectDeviceAction(String method, String menuActionName) throws IllegalAccessException {
    Class[] argClasses = {jFrameClass == null ?
      (jFrameClass = classForName("javax.swing.JFrame")) : jFrameClass,
      snmpSessionClass == null ? 
      (snmpSessionClass = 
       classForName("com.ixrolio.fswitch.lib.snmp.SnmpSession")) : 
      snmpSessionClass
    };
    Object[] args = {this, null};
    PhysicalElement[] selected = _view.getSelected();
	Properties properties = Discover._Dm._deviceCommandDispatcher.getResources();
    Class selectionClass = null;
    // With a menu action name, the property menu.<name>.selectionClass restricts the call to
    // elements assignable to that class. An unknown class aborts the whole action before any
    // element is called.
    if(!menuActionName.equals("")) {
    	String selectionClassString = properties.getProperty("menu."+menuActionName+".selectionClass");
    	if(selectionClassString != null) {
    		try {
    			selectionClass = Class.forName(selectionClassString);
    		} catch(ClassNotFoundException ex) {
    			System.out.println(selectionClassString+" is not found");
    			return;
    		}
    	}
    }
    for (int i = 0; i < selected.length; i++) {
        PhysicalElement pe = selected[i];
        Class clz = pe.getClass();
        if(selectionClass != null) {
        	// Elements whose class is not assignable to the selection class are skipped. Without a
        	// selection class, every selected element is called.
        	if(!(selectionClass == null || selectionClass != null && selectionClass.isAssignableFrom(clz))) {
        		continue;
        	}
        }
        Method aMethod = null;
	try {
	    // Failures are reported per element, and the loop moves on to the next element.
	    args[1] = pe.getSession();
	    aMethod = pe.getClass().getMethod(method, argClasses);
	    aMethod.invoke(pe.getClass(), args);
	} catch (InvocationTargetException e) {
	    Exception e2 = (Exception)e.getTargetException();
	    Util.errorMessage(method + ": " + e2.toString());
	    e2.printStackTrace();
	} catch (NoSuchMethodException e) {
	    Util.errorMessage("No such method: " + method);
	}
    }
    repaint();
}

    public void openHomePageAction() throws Exception {
	InetAddress ia = Discover.getInstance().getSession().getAddress();
	String address = ia.getHostAddress();
	if (ia instanceof Inet6Address)
	    address = "[" + address + "]";
	AppletWrap.showDocument(new URL("http://" +address), "_self");
	repaint();
    }

    /**
     * If the session address cannot be read, null is passed, which becomes an empty host name.
     */
    public void telnetAction() {
       try {
	 telnetAction(Discover.getInstance().getSession().getHostAddress());
       } catch (Exception e) {
	 telnetAction(null);
       }
    }

    public void telnetAction(String hostname) {  
	if (hostname == null) {
	    hostname = "";
	}
	// The check rejects anything that could add arguments to the command line. An empty name
	// passes, so telnet then starts with no host.
	if (!isHostName(hostname)) {
	    Util.errorMessage(this, "Invalid host name: " + hostname);
	    return;
	}
	String cmd;
	String os_name = System.getProperty("os.name");
	try {
		// Windows 2000 and XP need cmd /c start to get a new console window. Other Windows
		// versions run telnet.exe directly, and non-Windows systems run it inside xterm.
		if (os_name.startsWith("Windows 200") || os_name.startsWith("Windows XP"))
            // Using DOS pipeline to open another Command prompt (command window)
	        cmd = "cmd /c start telnet.exe ";
        else if (os_name.startsWith("Win"))
			cmd = "telnet.exe ";
		else
			cmd = "xterm -bg black -fg white -cr white -sb -e telnet ";
		// Runtime.exec(String) splits the command on whitespace, so a validated host name always
		// stays a single argument.
		Runtime.getRuntime().exec(cmd + hostname);
	} catch (IOException ie) {
	    Util.errorMessage(this, ie.getMessage());
	}
	repaint();
    }
    
    /**
     * Same address lookup and null fallback as telnetAction().
     */
    public void sshAction() {
        try {
          sshAction(Discover.getInstance().getSession().getHostAddress());
        } catch (Exception e) {
          sshAction(null);
        }
    }
   
    public void sshAction(String hostname) {
	if (hostname == null) {
	    hostname = "";
	}
	if (!isHostName(hostname)) {
	    Util.errorMessage(this, "Invalid host name: " + hostname);
	    return;
	}
      
	/* Compose the command to start the ssh client application */
	String realJreBinPath = "";
	// With a root path, the bundled JRE under root/jre/bin is tried first. If that launch throws,
	// the java found on the system path is used.
	if (_RootPath.length() > 0) {
	   realJreBinPath += _RootPath + "jre" + File.separator + "bin" + File.separator;
	}
	
	// The client jar is named relative to the working directory.
	String cmd = "java -cp sshClient.jar com.jcraft.jcterm.JCTerm ";
   
	System.out.println("Invoking ssh client application...");
	
	try {
	    Runtime.getRuntime().exec(realJreBinPath + cmd + hostname);
	} catch (Exception ie) {
	    try {
            // Fall back to the default Java runtime
		Runtime.getRuntime().exec(cmd + hostname);
	    } catch (Exception ie1) {
               Util.errorMessage(this, ie1.getMessage());
	    }
	}
	
	repaint();
    }   

    /**
     * Returns true if the string consists only of characters that occur in
     * host names and IPv4/IPv6 address literals.
     */
    private static boolean isHostName(String hostname) {
	// A leading '-' is refused so the name cannot be read as a command option. Only letters,
	// digits and . - : _ % may follow, which covers fe80::1%eth0; a name such as a b fails on the
	// space.
	if (hostname.startsWith("-"))
	    return false;
	for (int i = 0; i < hostname.length(); i++) {
	    char c = hostname.charAt(i);
	    if (!(Character.isLetterOrDigit(c) || c == '.' || c == '-'
		  || c == ':' || c == '_' || c == '%'))
		return false;
	}
	return true;
    }

    /**
     * The base table is checked before the device table. An unknown code counts as disabled.
     */
    public boolean isMenuItemEnabled(String code) {
	JMenuItem mi = (JMenuItem)_menuItemByCode.get(code);
	if (mi == null)
		mi = (JMenuItem)_menuItemByCode2.get(code);
	if(mi == null)
		return false;
	return mi.isEnabled();
    }

    public void garbageCollect() {
	System.gc();
    }
    
    public void snmpStatsAction() {
	Discover.getInstance().getSession().dumpStats();
    }

    /**
     * Created once, so the name, build time and version table it shows are fixed at first use.
     */
    public void aboutAction() {
	if (_aboutDialog == null) {
	    _aboutDialog = new AboutDialog(this, this);
	}

	Timer t = new Timer(20,
			    new ActionListener() {
				public void actionPerformed(ActionEvent e) {
				    _aboutDialog.setVisible(true);
				}
			    });
	t.setRepeats(false);
	t.start();
	repaint();
    }

	/**
	 * The help path is taken relative to the installation root.
	 */
	public void helpAction(String name) throws IOException, MalformedURLException {
	AppletWrap.showHelp(new String(_RootPath + name));
	repaint();
    }

	public void deviceHelpAction() throws IOException, MalformedURLException {
	if (Discover._HelpDirectory != null) {
		String helpMainFile = Discover._HelpMainFile;
		// Everything from .html on is dropped, so index.html becomes index. getInstance may return
		// null, in which case nothing starts.
		int offset = helpMainFile.indexOf(".html");
		if (offset != -1)
			helpMainFile = helpMainFile.substring(0, offset);
		DMUnzipHelpFiles _unzipHelp = DMUnzipHelpFiles.getInstance(this, Discover._HelpDirectory, helpMainFile);
		if (_unzipHelp != null)
			_unzipHelp.start();
	}
	else {
		Util.errorMessage(this, "No device help available");
	}
	repaint();
    }

    public void upgradeAction(String url) throws IOException, 
	MalformedURLException {
	URL u = new URL(url);
	// Port -1 means the URL has no explicit port, so HTTP's 80 is used.
	int port = u.getPort() == -1 ? 80 : u.getPort();
	Socket http = new Socket(u.getHost(), port);
	byte b[] = new byte[300];
	try {
	    PrintStream ps = new PrintStream(http.getOutputStream());
	    // Sends a minimal HTTP/1.0 request. Only the bytes returned by a single read, at most 300,
	    // are examined.
	    ps.print("GET " + u.getFile() + " HTTP/1.0\r\n\n");
	    http.getInputStream().read(b);
	} finally {
	    http.close();
	}
	String response = new String(b);
	// The match is case sensitive. The version is the 8 characters right after <TITLE>, so
	// "<TITLE>1.4.2_19" yields "1.4.2_19", and it is compared with the running java.version.
	int idx = response.indexOf("<TITLE>");
	if (idx != -1) {
	    idx += 7;
	    String version = response.substring(idx, idx+8);

	  if (version != null && System.getProperty("java.version").
	      equals(version)) {
	      JOptionPane.showMessageDialog(this,
		       "You have the latest version." , 
		       getTitle(), JOptionPane.WARNING_MESSAGE);
	  } else {
	        String msg = (version == null) ? "Can't determine latest version" :
	             "Latest version is " + version;
	        if (JOptionPane.showConfirmDialog(this, msg + "." + 
		    "\nDo you want to upgrade now?","Upgrade Needed",
		    JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
		    AppletWrap.showDocument(u, null);
	        }
	  }
	}
    }

    public void urlAction(String url) throws IOException, MalformedURLException {
	AppletWrap.showDocument(new URL(url), null);
    }

    /**
     * _status is the plain left label and _status2 the bold right label.
     */
    public final void setStatus(String msg) {
        _status.setText(msg);
    }

    public final String getStatus() {
        return _status.getText();
    }

    public final void setStatus2(String msg) {
        _status2.setText(msg);
    }

    public final String getStatus2() {
        return _status2.getText();
    }

    /**
     * Indexes over all toolbar components. A spacer label at that index causes a
     * ClassCastException.
     */
    public JButton getDeviceToolBarButton(int index) {
	Component[] components = _toolbar.getComponents();
	return (JButton)components[index];
    }

    public JMenuItem getDeviceMenuItem(int menuIndex, int itemIndex) {
	JMenu m = (JMenu)_menubar.getMenu(menuIndex);
	return (JMenuItem)m.getItem(itemIndex);
    }

    /**
     * Updates the matching entry in both the base and the device tables. Util.enableItem receives
     * null for a code that is missing from a table.
     */
    public void enableItem(String code, boolean truth) {
	Util.enableItem((JMenuItem)_menuItemByCode.get(code),
			(JButton)_toolbarButtonByCode.get(code), truth);
	Util.enableItem((JMenuItem)_menuItemByCode2.get(code),
			(JButton)_toolbarButtonByCode2.get(code), truth);
    }

    /**
     * Assigns a default dialog to each view element assignable to the given class. isEdit chooses
     * the edit slot over the graph slot, and elements for which DmUtil finds no dialog are left
     * unchanged.
     */
    void setPhysicalElementDefault(Properties properties, 
	String keyName, String selectionClass, boolean isEdit) {
	try {
	    // An unknown class name is ignored, and no element changes.
	    Class origClz = Class.forName(selectionClass);
	    Array elements = _view.getElements();
	    int i;
	    for (i = 0; i < elements.size(); i++) {
	    	PhysicalElement pe = (PhysicalElement) elements.elementAt(i);
	    	Class clz = pe.getClass();
	    	if(origClz.isAssignableFrom(clz)) {
	    		String dialogName = DmUtil.getActionDefault(properties, keyName, pe);
	    		if(dialogName != null) {
	    			if (isEdit) {
	    				pe.setEditDialog(dialogName);
	    			} else {
	    				pe.setGraphDialog(dialogName);
	    			}
	    		}
	    	}
	    }
	} catch(ClassNotFoundException ex) {
	}
	return;
    }
    
    /**
     * Builds the device-specific UI from the device's properties. It needs a prior removeDeviceUI,
     * or the device tables and menus from the previous device stay in place.
     */
    String[] buildDeviceUI(Properties properties) throws IOException {
        _deviceCommandDispatcher = new DmCommandDispatcher(this, properties);
	Vector menuClasses = new Vector();
	
	// menubar and toolbar are space-separated name lists. A menu is skipped when DmUtil.isKeySet
	// reports no menu.<name> keys.
	String menubar = properties.getProperty("menubar");
	if (menubar != null) {
	    String[] menuNames = StringUtil.tokenize(menubar, " ");
	    for (int i = 0; i < menuNames.length; i++) {
		if (DmUtil.isKeySet("menu.", menuNames[i], properties, null) == 0)
		    continue;
		JMenu m = DmUtil.createMenu(menuNames[i],
						       properties,
						       _menuItemByCode2,
						       _deviceCommandDispatcher,
						       menuClasses);
		if (m != null) {
		    _menubar.add(m);
		}
	    }
	}
	// Adding the help menu again moves it to the end, so it follows the device menus.
	_menubar.add(_helpMenu);

	String toolbar = properties.getProperty("toolbar");
	if (toolbar != null) {
	    String[] buttonNames = StringUtil.tokenize(toolbar, " ");
	    for (int i = 0; i < buttonNames.length; i++) {
		// A "-" entry becomes a blank spacer label. Any other name becomes a button recorded under
		// that name in the device toolbar table.
		if (buttonNames[i].equals("-")) {
		    _toolbar.add(new JLabel("  "));
		} else {
		    JButton b = Util.createButton(buttonNames[i],
						  properties,
						  _deviceCommandDispatcher);
		    _toolbar.add(b);
		    _toolbarButtonByCode2.put(buttonNames[i], b);
		}
	    }
	}
	_view.setMenuClassTable(menuClasses);
	// Help settings in the order directory, main file, file type and map file. Only the directory
	// has no default; the others default to help, .html and onlinehelp.map.
	String helpInfo[] = new String[4];
	helpInfo[0] = properties.getProperty("HELPDIRECTORY");
	helpInfo[1] = properties.getProperty("HELPMAINFILE", "help");
	helpInfo[2] = properties.getProperty("HELPFILETYPE", ".html");
	helpInfo[3] = properties.getProperty("HELPMAPFILENAME", "onlinehelp.map");
	return helpInfo;
    }

    /**
     * For each of the six action names: without a selection class property, a global default
     * replaces the shared field, while the EditBackPort and GraphBackPort cases store nothing.
     * With one, the default is set on matching elements instead.
     */
    void setDefaultActions(Properties properties) {
    	for(int i=0; i<defaultActionStrings.length; i++) {
	    	String selectionClass = properties.getProperty(
				"DefaultAction."+defaultActionStrings[i] + ".selectionClass");
	    	if(selectionClass == null) {
		    	String s = DmUtil.getActionDefault(properties, defaultActionStrings[i], null);
		    	if(s == null)
		    		continue;
		    	switch(i) {
					case 0: // EditSwitch
		    			_editSwitchAction = s;
		    			break;
					case 1: // EditPort
		    			_editPortAction = s;
		    			break;
					case 2: // EditBackPort
		    			// do nothing for now
		    			break;
					case 3: // GraphSwitch
		    			_graphSwitchAction = s;
		    			break;
					case 4: // GraphPort
		    			_graphPortAction = s;
		    			break;
					case 5: // GraphBackPort
		    			// do nothing for now
		    			break;
		    	}
	    	} else {
	    		// set these on the elements themselves
	      		boolean isEdit = true;
	      		switch(i) {
			      	case 0: // EditSwitch
			      	case 1: // EditPort
			      	case 2: // EditBackPort
			      		isEdit = true;
			      		break;
			      	case 3: // GraphSwitch
			      	case 4: // GraphPort
					case 5: // GraphBackPort
			      		isEdit = false;
			      		break;
				}
			      // Indices 0 to 2 are edit actions and 3 to 5 are graph actions.
			      setPhysicalElementDefault(properties, defaultActionStrings[i], selectionClass, isEdit);
			    }
			}
	return;
    }
    
    /**
     * Undoes buildDeviceUI. Every menu from index 1 on is removed, including the help menu, which
     * buildDeviceUI adds back.
     */
    void removeDeviceUI() {
    	_menuItemByCode2.clear();
    	_toolbarButtonByCode2.clear();
		int i = 1;
		// The index stays at 1 because each remove shifts the remaining menus left.
		while (i < _menubar.getMenuCount()) {
		    Component c = _menubar.getMenu(i);
	        _menubar.remove(c); 
		}
		/* delete buttons after the selected-dialog buttons */
		for (i = 0;i < _toolbar.getComponentCount(); i++) {
			// Everything after the second selected-dialog button is a device button or spacer. If
			// that button is not found, the index ends at the component count and nothing is
			// removed.
			if (_toolbar.getComponent(i) == _view._selectedDialogBtn[1]) {
				i++;
				break;
			}
		} 
		while (i < _toolbar.getComponentCount()) {
			Component c = _toolbar.getComponent(i);
	    	_toolbar.remove(c);
		}
		// Without a device dispatcher, selectDeviceAction cannot read device resources until the
		// next buildDeviceUI.
		_deviceCommandDispatcher = null;
        _view.setMenuClassTable(null);
		return;
    }
    
    public String getDefaultEditSwitchAction(){
    	return _editSwitchAction;
    }
    
    public String getDefaultGraphSwitchAction(){
    	return _graphSwitchAction;
    }
    
    public String getDefaultEditPortAction(){
    	return _editPortAction;
    }
    
    public String getDefaultGraphPortAction(){
    	return _graphPortAction;
    }
    
    /**
     * Returns the view at once. The refresh is queued on the event thread and runs afterwards: a
     * dirty view triggers rediscovery, and otherwise lambda mode refreshes status, PoE and tooltip
     * data.
     */
    public PhysicalView getView() {
        if(isLambdaMode()) {
            DialogListener.getInstance().closeDeviceDialogs();
        }
        
        SwingUtilities.invokeLater(
           new Runnable() {
                public void run() {
                   if (_view.isDirty()) {
                       _view.setDirty(false);
                       Discover.getInstance().rediscover();
                   }      
                   else if (isLambdaMode()) {
                       // refresh status here unless the status poll timer does it
                       if (!PhysicalView._StatusPollTimerEnable)
                           refreshAction();
                       _view.getPoeStatus();
                       _view.getTooltipInfo();
                   }
                }
           }); 

        return _view;
    }

	public boolean isLambdaMode()
	{
		return _lambdaMode;
	}

	/**
	 * Switching the mode on redirects System.out to the log writer when one exists. Switching it
	 * off does not restore the earlier stream.
	 */
	public void setLambdaMode(boolean lambdaMode)
	{
		_lambdaMode = lambdaMode;
		if(_lambdaMode && _logWriter != null)
		    System.setOut(_logWriter);
	}

    /**
     * Any frame that is not a DeviceManager counts as not in lambda mode.
     */
    public static boolean isLambdaMode(JFrame frame) {
        if (frame instanceof DeviceManager) {
            return ((DeviceManager)frame).isLambdaMode();
        }
        return false;
    }

    /**
     * Only a standalone run records the frame's position into DM.
     */
    void recordDMLocation() {
       // _applet will be null if running as a JApplication
       if (!AppletWrap.isApplet()) {
   	     Point p = getLocation();
	     DM._locationX = p.x;
	     DM._locationY = p.y;
       }
    }

    /**
     * Releases all resources held by this frame; used when running in lambda mode.
     */
    void releaseAllocatedResources() {
       if (_frame != null) {
           _frame.removeAll();
           _frame = null;
       }
        // Also clears the static supported-device list and logo icon, so the change reaches every
        // instance in the JVM.
        if (_supportedDev != null) {
          _supportedDev.clear();
          _supportedDev = null;
        }
        _LogoIcon = null;
        if (_menuItemByCode != null) {
            _menuItemByCode.clear();
            _menuItemByCode = null;
        }
        if (_toolbarButtonByCode != null) {
            _toolbarButtonByCode.clear();
            _toolbarButtonByCode = null;
        }
        if (_menuItemByCode2 != null) {
            _menuItemByCode2.clear();
            _menuItemByCode2 = null;
        }
        if (_toolbarButtonByCode2 != null) {
            _toolbarButtonByCode2.clear();
            _toolbarButtonByCode2 = null;
        }
        if (_menubar != null) {
            _menubar.removeAll();
            _menubar = null;
        }
        if (_toolbar != null) {
            _toolbar.removeAll();
            _toolbar = null;
        }
        if (_deviceCommandDispatcher != null)
            _deviceCommandDispatcher = null;

        // The view gets its own release before the reference is dropped.
        if (_view != null) {
           _view.removeAll();
           _view.releaseAllocatedResources();
           _view = null; 
        }
        if (_openDialog != null) 
            _openDialog = null;
        if (_prefDialog != null) 
            _prefDialog = null;
        if (_prefListDialog != null) 
            _prefListDialog = null;
        if (_passwdDialog != null) 
            _passwdDialog = null;
        if (_logDialog != null) 
            _logDialog = null;
        if (_logWriter != null) 
            _logWriter = null;
        if (_aboutDialog != null) {
            _aboutDialog = null;
        }
    }

    /**
     * The AboutDialog displays "About Device Manager" info.
     */
    static class AboutDialog extends JDialog
     {
    	public AboutDialog(DeviceManager dm, JFrame frame) {
	    super(frame, "About Device Manager");
	    // The logo is loaded once into a static field and shared by every later dialog.
	    if (_LogoIcon == null) 
		_LogoIcon = Util.loadIcon("bitmaps/"+_aboutGif);
	    JPanel panel = new JPanel();
	    panel.setLayout(new GridBagLayout());
	    panel.setBackground(Color.lightGray);
	    JLabel logo = new JLabel(_LogoIcon);
	    GridBagConstraints c = new GridBagConstraints();
	    c.insets = new Insets(4,10,5,10);
	    DialogUtil.constrain(panel, logo, c, 0, 0, 0, 0, 
		    GridBagConstraints.NONE, GridBagConstraints.NORTHWEST);

	    GridBagConstraints c0 = new GridBagConstraints();
	    c0.insets = new Insets(3,10,0,10);
	    DialogUtil.constrain(panel, new JLabel(_AppName), c0, 0, 1, 1.0, 1.0, 
		    GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST);
	    GridBagConstraints c1 = new GridBagConstraints();
	    c1.insets = new Insets(0,10,0,10);
	    DialogUtil.constrain(panel, 
		new JLabel("Running " + System.getProperty("java.vendor") + 
			" JVM " + System.getProperty("java.version")), c1, 0, 2, 1.0, 1.0, 
		    GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST);
	    GridBagConstraints c2 = new GridBagConstraints();
	    c2.insets = new Insets(0,10,0,10);
	    DialogUtil.constrain(panel, 
		    new JLabel("Built: " + _BuildTime), c2, 0, 3, 1.0, 1.0, 
		    GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST);

	    GridBagConstraints c3 = new GridBagConstraints();
	    c3.insets = new Insets(0,10,3,10);

	    DialogUtil.constrain(panel, new JLabel(_CopyRight), c3, 0, 4, 1, 1,
		GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST);
	    
	    
	    DialogUtil.constrain(panel, new DialogSeparator(), 
		new GridBagConstraints(), 0, 5, 1, 1,
		GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST);

   	JLabel supportInfo = new JLabel(_SupportedDevice);
   	supportInfo.setBackground((Color)UIManager.getDefaults().get("Label.background"));
	    GridBagConstraints cc0 = new GridBagConstraints();
	    cc0.insets = new Insets(10,10,2,10);
	    DialogUtil.constrain(panel, supportInfo, cc0, 0, 6, 1.0, 1.0, 
	    		GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST);

	    // The table shows the shared supported-device list as it stands when the dialog is built.
	    KTable table = new KTable(new VersionModel(dm, _supportedDev));
	    table.colWidthToWidest();	 
	    table.setBorder(new LineBorder(Color.black));
	    table.setIntercellSpacing(new Dimension(2, 1));
	    table.setCellSelectionEnabled(false);
	    table.setRowSelectionAllowed(true);
	    table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
	    JScrollPane tablePanel = new JScrollPane(table, 
		    JScrollPane.VERTICAL_SCROLLBAR_NEVER, 
		    JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
	    // The scroll pane is sized to the table's preferred size plus the header height plus 4
	    // pixels of slack, so the whole table fits with both scroll bars turned off.
	    Dimension d = table.getPreferredSize();
	    table.getTableHeader().addMouseListener(new HeaderListener());
		d.height += table.getTableHeader().getPreferredSize().getHeight();

	    d.height += 4;
	    tablePanel.setMinimumSize(d);
	    tablePanel.setPreferredSize(d);
	    GridBagConstraints cc1 = new GridBagConstraints();
	    cc1.insets = new Insets(3,10,5,10);
	    DialogUtil.constrain(panel, tablePanel, cc1, 0, 7, 1.0, 1.0, 
	    		GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST);
	    DialogUtil.constrain(panel, new DialogSeparator(), 
	    		new GridBagConstraints(), 0, 8, 1, 1,
	    		GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST);

	    JButton[] actionButtons = DialogUtil.buildButtons
		(new String[] {"Ok"},
		    new ActionListener() {
			public void actionPerformed(ActionEvent e) {
			    setVisible(false);	
			}
		    });

	    // DialogUtil.buildDialog assembles the panel and buttons around the frame held in
	    // dm._frame.
	    DialogUtil.buildDialog(this, dm._frame, panel, actionButtons);
	    setModal(true);
	}
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can sit
     * inside an array initializer.
     */
    static Class classForName(String className) {
    	try {
    		return Class.forName(className);
    	} catch (ClassNotFoundException cnfe) {
    		throw new NoClassDefFoundError(cnfe.getMessage());
    	}
    }

    /**
     * Caches filled on first use by deviceAction and selectDeviceAction.
     */
    static Class jFrameClass;
    static Class snmpSessionClass;

    /**
     * Table model with one row per supported-device string. Each string is split on '>', so
     * "X>1.0>2.0" gives the row X, 1.0, 2.0 followed by null cells.
     */
    static class VersionModel extends KTableModel {
	final String [] _headings;

	String [] _rowData = null;
	int _maxColumns = 0;
	int _rows = 0;

	/**
	 * _maxColumns tracks the largest token count of any row and sets the number of headings.
	 */
	public VersionModel(DeviceManager dm, Vector data) {
	    _rows = data.size();
	    Array rows = new Array(_rows);

	    for (int i=0;i < _rows;i++) {
	    	int col = 0;
	    	// Each row gets a new array of MAX_VERSIONS cells, so rows added earlier are not
	    	// overwritten.
	    	_rowData = new String[DeviceManager.MAX_VERSIONS];
	    	StringTokenizer st = new StringTokenizer((String)data.elementAt(i),">");
	    	int count = st.countTokens();
	    	if (count > _maxColumns)
	    		_maxColumns = count;
	    	while (st.hasMoreTokens()) {
	    		_rowData[col++] =  st.nextToken();
	    		// Stops after MAX_VERSIONS tokens, which keeps the index inside the row array.
	    		if (col == DeviceManager.MAX_VERSIONS) {
	    			break;
	    		}
	    	}
	    	rows.addElement(_rowData);
	    }
	      
	    setData(rows);

	    // Only the first two headings are set; any further columns get null headings. There are
	    // always at least those two.
	    _headings = new String [ Math.max(_maxColumns, 2)];
	    // These two headings label the device name column and the first version column.
	    _headings[0] = "Device";
	    _headings[1] = "Software Version";
	   
	    setHeaders(_headings);
	}
    }
}
