package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.jnm.LogWriter;
import com.ixrolio.fswitch.lib.jnm.SysLog;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.JarExtract;

import gnu.inet.tftp.Tftpd2;
import gnu.inet.tftp.TftpdIf;

import java.awt.Graphics;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.SocketException;
import java.rmi.AlreadyBoundException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.UnknownHostException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.Preferences;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * This class represents the Device Manager application, which talks to
 * Device Manager devices.
 * Currently there exists only one object of this class.
 *
 */
public class DM implements NavTreeNodeIf, java.awt.event.ActionListener
{
	static ResourceBundle _resources =
		ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
	static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dm.DM");

	// This variable enables/disables the expiration period for this evaluation.
	private static final boolean ISEVALUATION = false;
	private static final String EVALFILENAME =
		_resources.getString("DM 1");

/**
 * The container for all of the DeviceManagers used by this application.
 */
static Hashtable _deviceManagers = new Hashtable();
/**
 * No shown code changes this value.
 */
static boolean _allowMultiple = true;
static boolean _allowMultipleNavTree = false;

static boolean _treeNav = true;

// For use with '_treeNav'.
static NavFrame _navFrame = null;


static String[] _argv = null;
static DM _instance = null;
static boolean _isInitialized = false;

NavTreeNode _treeNode = null;
javax.swing.JPopupMenu _popupMenu = null;

/**
 * This is set only when multiple navigation trees are allowed and the registry is started as a
 * separate process.
 */
static Process _rmiregistry = null;

public static void setArguments(String[] argv)
{
	_argv = argv;
}

/**
 * The constructor.
 */
private DM() {}

static final String USAGE = _resources.getString("DM 2");
static int _locationX = 0;
static int _locationY = 0;

/**
 * This method executes during startup, and takes appropriate action based on
 * the command line arguments provided by the user.
 * @param returnValues an Object[] to store values in, for use in further
 *                     processing in <code>initialize()</code>.  The
 *                     contents of <code>returnValues</code> is as follows:
 * <P>
 * <UL>
 *   <LI>the first element will contain a <code>String</code> object letting
 *       the application know what device to open automatically (if any).
 *   <LI>the second element will contain a <code>String</code> object letting
 *       the application know what SNMP community string (if any) has been
 *       specified for reading.
 *   <LI>the third element will contain a <code>String</code> object letting
 *       the application know what SNMP community string (if any) has been
 *       specified for writing.
 *   <LI>the fourth element will contain a <code>Boolean</code> object letting
 *       the application know if logging is enabled (it is <code>true</code>
 *       when the value given to the logging option starts with 'l').
 *   <LI>the fifth element will contain an <code>Integer</code> object
 *       to letting the application know which TCP/IP port (if any) has been
 *       specified for the socket option.  If this option
 *       has not been used, this value will be <code>null</code>.
 *   <LI>the sixth element will contain a <code>Boolean</code> object
 *       to letting the application know if SNMP Version 3 encryption should
 *       be enabled by default (null implies <code>false</code>).
 * </UL>
 *
 */
private static void parseArgs(Object[] returnValues)
{
	if (_argv != null)
		try
		{
		for (int i = 0; i < _argv.length; i++)
		{
			if (_argv[i].charAt(0) == '-')
				if (_argv[i].equals(_resources.getString("DM 16"))) // Trace options.
				{
					// Value-taking options consume the next argument through ++i, so the loop
					// skips it.
					String cmd = _argv[++i];
					// The trace value is a set of letters: 's' traces SNMP sessions and 'd' traces
					// discovery, so "sd" enables both.
					SnmpSession._Trace = cmd.indexOf('s') != -1;
					Discover.setTrace(cmd.indexOf('d') != -1);
				}
				else
				if (_argv[i].equals(_resources.getString("DM 15"))) // Logging option.
				{
					String where = _argv[++i];
					// Logging is enabled only when the value starts with 'l'. Any other value
					// turns it off.
					returnValues[3] = new Boolean(where.charAt(0) == 'l');
				}
				else
				if (_argv[i].equals(_resources.getString("DM 17"))) // Read community option.
					returnValues[1] = _argv[++i];
				else
				if (_argv[i].equals(_resources.getString("DM 18"))) // Write community option.
					returnValues[2] = _argv[++i];
				else
				if (_argv[i].equals(_resources.getString("DM 19"))) // Trap port option.
					try
					{
						DMTrapLog._Port = Integer.parseInt(_argv[++i]);
					} catch (NumberFormatException nfe)
					{
						// A bad port keeps the default, with the same message as a bad socket port.
						_logger.log(Level.WARNING, _argv[i - 1] + _resources.getString("DM 28"));
					}
				else
				if (_argv[i].equals(_resources.getString("DM 25"))) // Proxy file option.
					try
					{
						SnmpSession.parseProxyFile(_argv[++i]);
					} catch (IOException iox)
					{
						// i has already been advanced, so i - 1 is the option itself.
						_logger.log(Level.FINE, _argv[i - 1], iox);
					}
				else
				if (_argv[i].equals(_resources.getString("DM 24"))) // TCP/IP port option.
					try
					{
						// On a bad number the slot stays null, so initialize keeps socket 0 and
						// opens no DMSocket.
						returnValues[4] = Integer.valueOf(_argv[++i]);
					} catch (NumberFormatException nfe)
					{
						StringBuffer buf = new StringBuffer(_argv[i - 1]);
						buf.append(_resources.getString("DM 28"));
						_logger.log(Level.WARNING, buf.toString());
					}
				else
				if (_argv[i].equals(_resources.getString("DM 26")))
				{
					// Accepted and ignored.
				} else
				if (_argv[i].equals(_resources.getString("DM 20"))) // Trap listening option.
					Discover._IsTrapListenNeeded = Boolean.valueOf(_argv[++i]);
				else
				if (_argv[i].equals(_resources.getString("DM 21"))) // Syslog listening option.
					Discover._isSyslogListenNeeded = Boolean.valueOf(_argv[++i]);
				else
				if (_argv[i].equals(_resources.getString("DM 22"))) // Allow multiple tree nav instances.
					_allowMultipleNavTree = Boolean.valueOf(_argv[++i]);
				else
				if (_argv[i].equals(_resources.getString("DM 23"))) // Navigation tree option.
				{
					_treeNav = Boolean.valueOf(_argv[++i]);
					// The navigation frame is created here while parsing, not after all options
					// are read.
					if (_treeNav && !NavFrame.isAlive())
					{
						_navFrame = NavFrame.getInstance("Alteon EMS");
						_navFrame.initialize();
					}
				} else
				if (_argv[i].equals(_resources.getString("DM 27"))) // V3 encrypted option.
					returnValues[5] = Boolean.valueOf(_argv[++i]);
				else
				{
					StringBuffer buf =
						new StringBuffer(_resources.getString("DM 29"));
					buf.append(_argv[i]);
					buf.append(USAGE);
					// Unknown options are logged with the usage text and do not stop startup.
					_logger.log(Level.WARNING, buf.toString());
				}
			else
				returnValues[0] = _argv[i];
		}
		} catch (ArrayIndexOutOfBoundsException ex)
		{
			// The last option was given without its value.
			_logger.log(Level.WARNING, USAGE, ex);
		}
}
/**
 * This method actually displays the Device Manager GUI.
 */
public void initialize()
{
	// _isInitialized is set only at the end, so a completed initialization makes later calls
	// no-ops.
	if (_isInitialized) return;

	// The login, the device open and the tree are Swing work: it is done on the event thread, as a
	// second launch's open is (off it, the open and the status poll can deadlock with it).
	if (!java.awt.EventQueue.isDispatchThread())
	{
		try
		{
			java.awt.EventQueue.invokeAndWait(new Runnable()
			{
				public void run()
				{
					initialize();
				}
			});
		} catch (Exception ex)
		{
			_logger.log(Level.WARNING, _resources.getString("DM 33"), ex);
		}
		return;
	}

	boolean encrypt = false;
	// The placeholder manager under the key " " must be registered first. getDeviceManager(), the
	// preference methods, exitAction and the splash screen below all rely on it.
	DeviceManager dm = new DeviceManager(null, " ");
	add(" ", dm);

	String deviceName = null;
	String readCommunity = null;
	String writeCommunity = null;
	boolean doLog = true;
	int socket = 0;

	boolean betaChecker = isTimedOut();
	if (betaChecker)
	{

		StringBuffer buf = new StringBuffer(_resources.getString("DM 3"));
		buf.append(_resources.getString("DM 4"));
		JOptionPane.showMessageDialog(null, buf.toString(),
			_resources.getString("DM 5"), JOptionPane.INFORMATION_MESSAGE);
		destroyRmiregistry();
		System.exit(1);
		return;
	}

	// A build that asks for a login has the placeholder class; a failed or cancelled login ends
	// the program.
	if (isLoginRequired())
	{
		PasswdDialog.load(dm.getPreferences());
		LoginDialog.getInstance(NavFrame.isAlive() ? (javax.swing.JFrame)NavFrame.getInstance() : dm).setVisible(true);
		if (LoginDialog.getStatus() == false)
		{
			destroyRmiregistry();
			System.exit(1);
			return;
		}
	}

	// The six slots follow the order documented on parseArgs.
	Object[] parsedArgs = new Object[6]; // for use in 'parseArgs()'
	parseArgs(parsedArgs);

	// Now we can check the ones we get values out of.
	if (parsedArgs[0] != null)
		deviceName = (String)parsedArgs[0];
	if (parsedArgs[1] != null)
		readCommunity = (String)parsedArgs[1];
	if (parsedArgs[2] != null)
		writeCommunity = (String)parsedArgs[2];
	if (parsedArgs[3] != null)
		doLog = (Boolean)parsedArgs[3];
	if (parsedArgs[4] != null)
		socket = ((Integer)parsedArgs[4]).intValue();
	if (parsedArgs[5] != null)
		encrypt = ((Boolean)parsedArgs[5]).booleanValue();

	// Try to turn on auto trap listening now.
	try
	{
		// BindException is a subclass of SocketException, so it must be caught first. Either
		// failure only disables the menu item and reports the status.
		if (Discover.isTrapListenNeeded())
		{
			dm.enableItem("DTrap", true);
			DMTrapLog.getInstance();
		}
		else
		{
			dm.enableItem("DTrap", false);
			DMTrapLog.close();
		}
	} catch (java.net.BindException ex)
	{
		dm.enableItem("DTrap", false);
		StringBuffer buf = new StringBuffer(_resources.getString("Discover 7"));
		buf.append(ex.getMessage());
		dm.setStatus(buf.toString());
	} catch (java.net.SocketException ex)
	{
		dm.enableItem("DTrap", false);
		StringBuffer buf = new StringBuffer(_resources.getString("Discover 7"));
		buf.append(ex.getMessage());
		dm.setStatus(buf.toString());
	}

	// Try to turn on syslog listening now.
	try
	{
		if (Discover.isSyslogListenNeeded())
		{
			dm.enableItem("DSyslog", true);
			SysLog.getInstance();
		}
		else
		{
			dm.enableItem("DSyslog", false);
			SysLog.close();
		}
	} catch (java.net.BindException ex)
	{
		dm.enableItem("DSyslog", false);
		StringBuffer buf = new StringBuffer(_resources.getString("Discover 8"));
		buf.append(ex.getMessage());
		dm.setStatus(buf.toString());
	} catch (java.net.SocketException ex)
	{
		dm.enableItem("DSyslog", false);
		StringBuffer buf = new StringBuffer(_resources.getString("Discover 8"));
		buf.append(ex.getMessage());
		dm.setStatus(buf.toString());
	}

	if (doLog)
	{
		// Start logging.
		SnmpLog.setOut(DeviceManager._logWriter);
		System.setErr(DeviceManager._logWriter);
		System.setOut(DeviceManager._logWriter);
	}

	if (deviceName != null)
	{
		try
		{
			if (encrypt)
			{
				// With encryption, a separate manager is registered for the device and SNMPv3 is
				// enabled on its session before the open dialog runs.
				dm = new DeviceManager(null, deviceName);
				add(deviceName, dm);
				dm.getSession().setV3Enable(true);
				dm.openAction();
			} else
			{
				dm.open(deviceName, readCommunity, writeCommunity);
				// This relies on open() having registered a manager under deviceName.
				dm = getDeviceManager(deviceName);
			}

			if (allowMultiple() == false)
				// Close all DeviceManagers.
				removeAllDeviceManagersBut(deviceName);

			// Notify the navigation tree.
			if (NavFrame.isAlive())
				NavFrame.getInstance().getNavTree().addDeviceManager(dm);
		} catch (Exception ex)
		{
			_logger.log(Level.WARNING, dm.toString(), ex);
			DmUtil.errorMessage(dm, ex);
			// The half-opened manager is removed and disposed. Clearing deviceName makes the
			// splash screen below show on the placeholder.
			DeviceManager dm1 = getDeviceManager(deviceName);
			if (dm1 != null)
			{
				removeDeviceManager(deviceName);
				dm1.getView()._statusTimer.stop();
				dm1.dispose();
			}
			deviceName = null;
			dm = getDeviceManager(" ");
		}
	}


	if (deviceName == null)
	{
		InputStream in = null;

		// Reset for use below.
		deviceName = " ";
		try
		{
			in = Util.getClazz().getResourceAsStream(_resources.getString("DM 30"));
			if (in != null)
			{
				Splash e = new Splash();
				// The placeholder view is given a single Splash element whose rectangle is sized
				// to the image.
				dm._view._elements = new Array(1);
				dm._view._elements.addElement(e);
				e._image = Discover.getInstance().getImage(dm, in);
				in.close();
				e.setDeviceName(dm.getDeviceName());
				e._rect = new java.awt.Rectangle(0, 0, e._image.getWidth(dm._view),
					e._image.getHeight(dm._view));
				Graphics g = dm._view.createOffScreenImage(e._rect.
					width, e._rect.height);
				g.drawImage(e._image, 0, 0, dm._view);
				dm.pack();
			}
		} catch (java.io.IOException ex)
		{
			StringBuffer buf = new StringBuffer(_resources.getString("DM 31"));
			_logger.log(Level.FINE, buf.toString(), ex);
		}
	}


	if (!NavFrame.isAlive())
		dm.setVisible(true);
	else
	{
		TreePath treePath = null;
		if (deviceName.equals(" "))
			treePath = _navFrame.getNavTree().getTreePath(DM.getInstance());
		else
			treePath = _navFrame.getNavTree().getTreePath(dm);

		if (treePath != null)
		{
			if (dm.getRootElement() != null)
				_navFrame.getNavTree().getJTree().expandPath(treePath);
			_navFrame.getNavTree().getJTree().makeVisible(treePath);
			_navFrame.getNavTree().getJTree().addSelectionPath(treePath);
		}
	}

	// 0 means the socket option was not given or was invalid.
	if (socket != 0)
		try
		{
			new DMSocket(dm, socket);
		} catch (SocketException ex)
		{
			_logger.log(Level.FINE, " ", ex);
		}

	_isInitialized = true;

	// Are we on Windows and do we want TFTPD to be automatically started?
	if (System.getProperty("os.name").startsWith("Win"))
		if (getTFTPStartPref())
			startTftpd();
}

/**
 * @return true when this build asks for a login at start: the class
 * com.ixrolio.fswitch.LoginDialogPlaceHolder is on the class path.
 */
static boolean isLoginRequired()
{
	try
	{
		Class.forName("com.ixrolio.fswitch.LoginDialogPlaceHolder");
		return true;
	} catch (ClassNotFoundException e)
	{
		return false;
	}
}

public static DM getInstance()
{
	if (_instance == null)
		_instance = new DM();
	return _instance;
}

/**
 * This is always false while ISEVALUATION is false.
 */
private static final boolean isTimedOut()
{
	if (!ISEVALUATION)
		return false;
	long timeLeft = evaluationTimeLeft();
	return timeLeft == 0;
}

private static Date loadEvaluationFile(DataInputStream is) throws IOException
{
	long longTime = is.readLong();

	Date timeOutDate = new Date(longTime);
	return timeOutDate;
}
/**
 * The evaluation file holds exactly one 8-byte big-endian long: the expiry time in milliseconds
 * since the epoch. It must stay in step with loadEvaluationFile.
 */
private static void saveEvaluationFile(DataOutputStream os, Date date) throws IOException
{
	os.writeLong(date.getTime());
}
private static Date createEvalFile(File evalFile)
{
	// need to create it for the first time.
	try
	{
		// save to a file.
		DataOutputStream os = new DataOutputStream(new FileOutputStream(evalFile));
		// 30 days from today is the date at which no more evaluation is allowed.
		Date timeOutDate = new Date();
		// Convert to miliseconds.
		long longTime = timeOutDate.getTime();
		// 30 days worth, approx.
		longTime += 30 * 24 * 60 * 60 * 1000L;
		// Replace the old one.
		timeOutDate.setTime(longTime);

		// Save the file.
		saveEvaluationFile(os, timeOutDate);
		os.close();
		// Now make the file read only so that it cannot be modified by the user.
		evalFile.setReadOnly();
		return timeOutDate;
	} catch (IOException ex1)
	{
		_logger.log(Level.WARNING, _resources.getString("DM 32"), ex1);
		return null;
	}
}
/**
 * A missing file is created, and a readable file is parsed. If parsing fails, for example because
 * the file is shorter than 8 bytes, it is recreated. An unreadable file gives null so the caller
 * tries the next location.
 */
private static Date checkEvalFile(File evalFile)
{
	// Check if there is an evaluation file in the user home.
	if (!evalFile.exists())
		// need to create it for the first time.
		return createEvalFile(evalFile);
	else if (evalFile.canRead())
		try
		{
			DataInputStream is = new DataInputStream(new BufferedInputStream(new FileInputStream(evalFile)));
			Date timeOutDate = loadEvaluationFile(is);
			is.close();
			return timeOutDate;
		} catch (IOException ex)
		{
			return createEvalFile(evalFile);
		}
	else
		return null;
}
/**
 * Returns the milliseconds left before expiry, or 0 when the time has passed or no evaluation file
 * in user.home or java.home could be read or created. Either case counts as timed out.
 */
private static long evaluationTimeLeft()
{
	Date timeOutDate = null;
	// Check where is our home
	System.getProperty("os.name");
	String userHome = System.getProperty("user.home");
	String javaHome = System.getProperty("java.home");
	StringBuffer evalFileName = new StringBuffer(userHome);
	evalFileName.append(File.separator);
	evalFileName.append(EVALFILENAME);
	File evalFile = new File(evalFileName.toString());
	timeOutDate = checkEvalFile(evalFile);
	if (timeOutDate == null)
	{
		// try with java home.
		evalFileName = new StringBuffer(javaHome);
		evalFileName.append(File.separator);
		evalFileName.append(EVALFILENAME);
		evalFile = new File(evalFileName.toString());
		timeOutDate = checkEvalFile(evalFile);
		if (timeOutDate == null)
			// Well, there's nothing we can do for our user, not even successfully create the file.
			return 0;
	}

	// Now if we're here, then "timeOutDate" is set to the date at which this
	// evaluation is to come to a stop.
	Date todaysDate = new Date();
	if (todaysDate.after(timeOutDate))
		// no time is left for our user.
		return 0;
	return timeOutDate.getTime() - todaysDate.getTime();
}


/**
 * The main entry point for the Device Manager application.
 * @param argv the command line arguments given by the user.
 */
public static void main(String argv[])
{
 // We need this property set NO MATTER WHAT!!!
 UIManager.put("AuditoryCues.playList", UIManager.get("AuditoryCues.allAuditoryCues"));

 checkForUnjar();

 StringBuffer buf = null;
 String name = "//localhost/DM";
 boolean encrypt = false;
 String deviceName = null;
 String readCommunity = null;
 String writeCommunity = null;
 boolean doLog = true;
 int socket = 0;
 // parseArgs runs again inside initialize, so the side effects of options run twice: trace flags,
 // proxy file, trap port and listener flags. The navigation frame is the exception, because it is
 // only created when not already alive.
 _argv = argv;

 Object[] parsedArgs = new Object[6]; // for use in 'parseArgs()'
 parseArgs(parsedArgs);

 // Now we can check the ones we get values out of.
 if (parsedArgs[0] != null)
	 deviceName = (String)parsedArgs[0];
 if (parsedArgs[1] != null)
	 readCommunity = (String)parsedArgs[1];
 if (parsedArgs[2] != null)
	 writeCommunity = (String)parsedArgs[2];
 if (parsedArgs[3] != null)
	 doLog = (Boolean)parsedArgs[3];
 // The log writer is created only once. Here only stdout and stderr are redirected; initialize
 // also points SnmpLog at it.
 if (DeviceManager._logWriter == null)
 {
 	DeviceManager._logWriter = new LogWriter();
  if (doLog)
 	{
  	// Start logging.
  	System.setOut(DeviceManager._logWriter);
  	System.setErr(DeviceManager._logWriter);
 	}
 }
 if (parsedArgs[4] != null)
	 socket = ((Integer)parsedArgs[4]).intValue();
 if (parsedArgs[5] != null)
	 encrypt = ((Boolean)parsedArgs[5]).booleanValue();

 // Execution falls through to the code below when _treeNav is off, when multiple trees are allowed
 // and no instance was found, or when no registry could be obtained.
 if (_treeNav)
 {
	 if (_allowMultipleNavTree)
	 {
		 try
		 {
			 String javaHome = System.getProperty("java.home");
			 if (System.getProperty("os.name").startsWith("Win"))
			 {
				 buf = new StringBuffer(javaHome);
				 buf.append(File.separator);
				 buf.append("bin");
				 buf.append(File.separator);
				 buf.append("rmiregistry");
				 _rmiregistry =
					 Runtime.getRuntime().exec(new String[] {buf.toString()});
			 }
			 else
			 {
				 buf = new StringBuffer(javaHome);
				 buf.append(File.separator);
				 buf.append("bin");
				 buf.append(File.separator);
				 buf.append("rmiregistry");
				 _rmiregistry =
					 Runtime.getRuntime().exec(new String[] {buf.toString()});
				 try
				 {
					 // exec runs no shell: the registry runs on by itself; it gets time to start
					 Thread.currentThread().sleep(5000);
				 } catch (InterruptedException ex)
				 {
					 _logger.log(Level.WARNING, _resources.getString("DM 33"), ex);
				 }
			 }
		 } catch (IOException ex)
		 {
			 DmUtil.errorMessage(ex.getMessage());
		 }
		 DMIf dmIf = null;
		 try
		 {
			 // If another instance is already bound under this name, the arguments are handed to
			 // it as a DM2 task and this process exits without showing a GUI. A NotBoundException
			 // means this is the first instance, and startup continues below.
			 dmIf = (DMIf) Naming.lookup(name);

			 if (dmIf != null)
			 {
				 DM2 dm2 = new DM2(argv);
				 dmIf.executeTask(dm2);
				 // Shut down the RMI registry.
				 destroyRmiregistry();
				 System.exit(0);
				 return;
			 }
		 } catch (UnknownHostException eunk)
		 {
			 _logger.log(Level.WARNING, _resources.getString("DM 33"), eunk);
		 } catch (NotBoundException enbe)
		 {
			 _logger.log(Level.WARNING, _resources.getString("DM 33"), enbe);
		 } catch (java.net.MalformedURLException mue)
		 {
			 _logger.log(Level.WARNING, _resources.getString("DM 33"), mue);
		 } catch (RemoteException re)
		 {
			 _logger.log(Level.WARNING, _resources.getString("DM 33"), re);
		 }
	 } else // Bind only to the Registry instead of using Naming.
	 {
		 String codebase = System.getProperty("java.rmi.server.codebase");
		 if (codebase != null)
		 {
			 // Every space in the codebase becomes %20 before any remote object is exported, so
			 // the whole property is read as one URL.
			 codebase = codebase.replaceAll(" ", "%20");
			 System.setProperty("java.rmi.server.codebase", codebase);
		 }
		 Registry registry = bindRegistry();
		 if (registry != null)
		 {
			 DMIf dmIf = null;
			 try
			 {
				 // Registry.lookup takes the whole string "//localhost/DM" as the key, unlike
				 // Naming, which parses it as a URL. The bind and rebind calls below must use the
				 // same string.
				 dmIf = (DMIf) registry.lookup(name);
			 if (dmIf != null)
			 {
				 DM2 dm2 = new DM2(argv);
				 dmIf.executeTask(dm2);
				 // Shut down the RMI registry.
				 destroyRmiregistry();
				 System.exit(0);
				 return;
			 }
			 } catch (UnknownHostException eunk)
			 {
				 _logger.log(Level.WARNING, _resources.getString("DM 33"), eunk);
			 } catch (NotBoundException enbe)
			 {
				 _logger.log(Level.WARNING, _resources.getString("DM 33"), enbe);
			 } catch (RemoteException re)
			 {
				 _logger.log(Level.WARNING, _resources.getString("DM 33"), re);
			 }
			 if (_treeNav)
			 {
				 _navFrame = NavFrame.getInstance("Alteon EMS");
				 _navFrame.initialize();
			 }
			 DM dm = DM.getInstance();
			 DMEngine dmEngine = null;
			 try
			 {
				 dmEngine = new DMEngine();
				 registry.rebind(name, dmEngine);
			 } catch (RemoteException re)
			 {
				 // If rebind fails, a fresh engine is bound instead. Its failures are swallowed,
				 // and only the original exception is logged.
				 try
				 {
					 dmEngine = new DMEngine();
					 registry.bind(name, dmEngine);
				 } catch (RemoteException ree)
				 	{
				 		// do nothing - we expect it
				 	} catch (AlreadyBoundException abe)
				 	{
				 		// do nothing - we expect it
				 	}
			 	_logger.log(Level.WARNING, _resources.getString("DM 33"), re);
			 }
			 dm.initialize();
			 // Returning here keeps the Naming-based binding and the second initialize call below
			 // from running.
			 return;
		 }
	 }
 }

 // Start this instance and, unless multiple navigation trees are allowed,
 // bind it under the RMI name.
 _argv = argv;
 if (_treeNav)
 {
	 _navFrame = NavFrame.getInstance("Alteon EMS");
	 _navFrame.initialize();
 }

 DM dm = DM.getInstance();
 if (!_allowMultipleNavTree)
 {
	 DMEngine dmEngine = null;
	 try
	 {
		 // Bind this instance so that other applications can reach it.
		 dmEngine = new DMEngine();
		 // rebind replaces any existing binding. bind is tried only if rebind throws.
		 Naming.rebind(name, dmEngine);
	 } catch (java.net.MalformedURLException mue)
	 {
		 _logger.log(Level.WARNING, _resources.getString("DM 33"), mue);
	 } catch (RemoteException re)
	 {
		 try
		 {
			 dmEngine = new DMEngine();
			 Naming.bind(name, dmEngine);
		 } catch (java.net.MalformedURLException mue1)
	 	 {
	 	   // do nothing - we expect it
	 	 } catch (RemoteException ree)
	 	 {
	 	 	 // do nothing - we expect it
	 	 } catch (AlreadyBoundException abe)
	 	 {
	 	   // do nothing - we expect it
	 	 }
		 _logger.log(Level.WARNING, _resources.getString("DM 33"), re);
	 }
 }

 dm.initialize();
}

private static void checkForUnjar()
{
	// Both arrays are parallel: directories[i] is extracted from jars[i].
	String[] directories = {"dats", "properties", "bitmaps", "help"};
	String[] jars = {"dats.jar", "properties.jar", "bitmaps.jar", "help.jar"};
	try
	{
		// Loop through our list of interesting folders and extract the
		// corresponding jar, unless the folder exists and is newer than the jar.
		for (int i = 0; i < directories.length; i++)
		{
		    File directory = new File(directories[i]);
    		long jarDate;
			if (directory.exists())
			{
    			File jarFile = new File(jars[i]);
   			    // A missing jar gives lastModified 0, so an existing folder is then always treated
   			    // as newer and left alone.
   			    jarDate = jarFile.lastModified();
	    		long dirDate = directory.lastModified();
				if (dirDate > jarDate)
    				continue;
				else
					directory.setLastModified(jarDate + 1);
			}
    		JarExtract.extract(jars[i]);
		}
	}
	catch(IOException e)
	{
		System.out.println(e.getMessage());
		e.printStackTrace();
	}
}
/**
 * @return the DeviceManager associated with 'deviceName'.
 */
public static DeviceManager getDeviceManager(String deviceName)
{
	return (DeviceManager)_deviceManagers.get(deviceName);
}


public static void add(String deviceName, DeviceManager dm)
{
	_deviceManagers.put(deviceName, dm);
}

public static boolean doesDeviceManagerExist(String deviceName)
{
	DeviceManager dm = getDeviceManager(deviceName);
	if (dm != null)
	{
		dm.toFront();
		return true;
	}
	return false;
}


/**
 * Remove reference to 'deviceName' from our container.
 */
public static int removeDeviceManager(String deviceName)
{
	DeviceManager dm = getDeviceManager(deviceName);
	if (dm != null)
	{
		dm.getView()._statusTimer.stop();
		_deviceManagers.remove(deviceName);
	}
	// The count includes the placeholder manager.
	return _deviceManagers.size();
}


/**
 * The placeholder " " is removed too, unless it is the name being kept.
 */
public static void removeAllDeviceManagersBut(String deviceName)
{
	for (Enumeration enumeration = _deviceManagers.keys(); enumeration.hasMoreElements();)
	{
		String key = (String)enumeration.nextElement();
		if (!key.equals(deviceName))
		{
			DeviceManager dm = (DeviceManager)_deviceManagers.get(key);
			if (NavFrame.isAlive())
				NavFrame.getInstance().getNavTree().removeDeviceManager(dm);
			_deviceManagers.remove(key);
			dm.getView()._statusTimer.stop();
			dm.dispose();
		}
	}
}

/**
 * @return 'true' if we should allow multiple instances of
 * Device Manager.
 */
public static boolean allowMultiple()
{
	return _allowMultiple;
}

public static DeviceManager findDeviceManager(SnmpSession session)
{
	for (Enumeration enumeration = _deviceManagers.elements(); enumeration.hasMoreElements();)
	{
		DeviceManager dm = (DeviceManager)enumeration.nextElement();
		// Sessions are compared by identity, first the main session and then every session in the
		// manager's session table.
		if (dm.getSession() == session)
			return dm;
		for (Enumeration enum1 = dm.getSessionTable().elements(); enum1.hasMoreElements();)
			if (session == (SnmpSession)enum1.nextElement())
				return dm;
	}
	return (DeviceManager)null;
}

/**
 * Performs cleanup and exits the application.
 */
public static void exitAction()
{
	// Try to shutdown all open DeviceManager objects first.
	Enumeration enumeration = _deviceManagers.elements();
	// Exceptions from one manager are ignored so the rest still close. The placeholder is skipped
	// here and closed last.
	while (enumeration.hasMoreElements())
		try
		{
			DeviceManager dm = (DeviceManager)enumeration.nextElement();
			if (!dm.toString().equals(" "))
				dm.closeAction();
		} catch (Exception ex) {}

	DeviceManager dm = DM.getDeviceManager(" ");
	dm.closeAction();
}

/**
 * Returns the first root PhysicalElement found among the DeviceManagers,
 * or null if none has one.
 */
public static PhysicalElement getAnyRootElement()
{
	for (Enumeration enumeration = _deviceManagers.elements(); enumeration.hasMoreElements();)
	{
		DeviceManager dm = (DeviceManager)enumeration.nextElement();
		PhysicalElement rootElement = dm.getRootElement();
		if (rootElement != null)
			return rootElement;
	}
	return (PhysicalElement)null;
}

/**
 * Returns the first DeviceManager found, or null if there is none.
 */
public static DeviceManager getAnyDeviceManager()
{
	for (Enumeration enumeration = _deviceManagers.elements(); enumeration.hasMoreElements();)
	{
		DeviceManager dm = (DeviceManager)enumeration.nextElement();
		if (dm != null)
			return dm;
	}
	return (DeviceManager)null;
}

/**
 * Returns the DeviceManager whose session talks to 'agentAddress',
 * or null if there is none.
 */
public static DeviceManager getDeviceManagerIfOpen(InetAddress agentAddress)
{
	for (Enumeration enumeration = _deviceManagers.elements(); enumeration.hasMoreElements();)
	{
		DeviceManager dm = (DeviceManager)enumeration.nextElement();

		if (agentAddress.equals(dm.getSession().getAddress()))
			return dm;
	}
	return (DeviceManager)null;
}

public static void enableItemAcrossDMs(String code, boolean enabled)
{
	for (Enumeration enumeration = _deviceManagers.elements(); enumeration.hasMoreElements();)
	{
		DeviceManager dm = (DeviceManager)enumeration.nextElement();
		dm.enableItemAcrossDMs(code, enabled);
	}
}

public String getToolTip() { return toString(); }

public String toString()
{
	try
	{
		DeviceManager dm = getAnyDeviceManager();
		return DeviceManager.getAppName();
	} catch (Exception ex)
	{
		return "Alteon EMS";
	}
}

public NavTreeNode getTreeNode() { return _treeNode; }
public void setTreeNode(NavTreeNode node) { _treeNode = node; }
public void showPopupMenu(java.awt.Component invoker, int x, int y)
{
	NavFrame.getInstance().getNavTree().getJTree().clearSelection();
	NavFrame.getInstance().getNavTree().selectTreeNode(this, true);
	JPopupMenu currentMenu = getMenu();
	if (currentMenu != null)
	{
		// Component 0 is the title row built from the {null, null} entry in getMenu. Its text is
		// replaced with the application name each time.
		JMenuItem mi = (JMenuItem)currentMenu.getComponent(0);
		mi.setText(this.toString());
		currentMenu.show(invoker, x, y);
	}
}

public void treeSelect(boolean select) {}
public DeviceManager getDeviceManager() { return getDeviceManager(" "); }
public DMDialog getDialog(String dialogMethod) { return null; }
public String getDefaultDialogMethod() { return null; }
public Object[] getObjectPath()
{
	Object[] objPath = null;
	objPath = new Object[1];
	objPath[0] = getTreeNode();
	return objPath;
}
public boolean isTreeNode() { return true; }

public javax.swing.JPopupMenu getMenu()
{
	if (_popupMenu == null)
	{
		// Each entry: icon, menu text, tool tip.
		Object[][] menuItems =
		{
			{(javax.swing.ImageIcon)null, (String)null},
			{ Util.loadIcon("bitmaps/Open24.gif"),
					_resources.getString("DM 34"),
					_resources.getString("DM 35")
			},
			{Util.loadIcon("bitmaps/ExpandAll24.gif"),
					_resources.getString("DM 38"),
					_resources.getString("DM 39")
			},
			{Util.loadIcon("bitmaps/CollapsAll24.gif"),
					_resources.getString("DM 36"),
					_resources.getString("DM 37")
			}
		};

		// The menu is built once and cached for later calls.
		_popupMenu = Util.buildMenu(menuItems, this);
	}
	return _popupMenu;
}

public void actionPerformed(java.awt.event.ActionEvent e)
{
	// Only the first character of the action command selects the action.
	switch (((javax.swing.AbstractButton)e.getSource()).getActionCommand().charAt(0))
	{
		case 'O': // open.
		{
			// The new manager is not added to _deviceManagers here.
			DeviceManager dm = new DeviceManager(null, " ");
			dm.openAction();
			break;
		}
		case 'y': // expand all.
			NavFrame.getInstance().getNavTree().expandAll();
			break;
		case 'z': // collapse all.
			NavFrame.getInstance().getNavTree().collapseAll();
			break;
	}
}
//
// Utility method for tftpd
//
private static Registry bindRegistry()
{
	Registry registry = null;
	try
	{
		// Creation fails when a registry already runs on port 1099. In that case a stub to the
		// existing one is used, and null is returned if that also fails.
		registry = LocateRegistry.createRegistry (Registry.REGISTRY_PORT);
	} catch (RemoteException re)
	{
 		try
 		{
 			registry =  LocateRegistry.getRegistry();
 		} catch (RemoteException rex)
	 	{
	 	  // do nothing - we expect it
	 	}
	}	
	return registry;
}

/**
 * start the TFTPD server from this device manager
 */

public static void startTftpd()
{
	// This does nothing when a server is already bound, and failures to launch are ignored.
	if (isLocalTFTPRunning()) return;
	// The command's words, then the directory as one argument, which may hold spaces.
	String[] words = _resources.getString("DM 40").split(" ");
	String[] command = new String[words.length + 1];
	System.arraycopy(words, 0, command, 0, words.length);
	command[words.length] = getTFTPDirectoryPref();
	try
	{
		Runtime.getRuntime().exec(command);
	} catch (IOException ioe)
	{
	}
} // startTftpd

/**
 * stop the TFTPD server from this device manager
 */



public static void stopTftpd()
{
	if (isLocalTFTPRunning())
	{
		Registry registry = bindRegistry();
		try
		{
			TftpdIf iFace =
				(TftpdIf)registry.lookup("//localhost/TFTPD_GNU");
			if (iFace != null)
				iFace.killTask();
		} catch (UnknownHostException eunk)
		{
		} catch (NotBoundException enbe)
		{
		} catch (RemoteException re)
		{
		}
	} 
} // stopTftpd

public static void changeTftpdRoot(String directory)
{
	if (isLocalTFTPRunning())
	{
		Registry registry = bindRegistry();
		try
		{
			TftpdIf iFace =
				(TftpdIf)registry.lookup("//localhost/TFTPD_GNU");
			if (iFace != null)
			{
				String[] args = new String[] {directory};
				// The running server receives a new Tftpd2 built from the directory as its only
				// argument.
				Tftpd2 tftpd = new Tftpd2(args);
				iFace.changeDirectory(tftpd);
			}
		} catch (UnknownHostException eunk)
		{
		} catch (NotBoundException enbe)
		{
		} catch (RemoteException re)
		{
		}
	}
} // changeTftpdRoot

public static boolean isLocalTFTPRunning()
{
	String codebase = System.getProperty("java.rmi.server.codebase");
	if (codebase != null)
	{
		codebase = codebase.replaceAll(" ", "%20");
		System.setProperty("java.rmi.server.codebase", codebase);
	}

	// This can create a registry in this JVM as a side effect. The lookup key must match the name
	// the TFTP server binds under.
	Registry registry = bindRegistry();
	if (registry != null)
	{
		TftpdIf iFace = null;
		try
		{
			iFace =
				(TftpdIf)registry.lookup("//localhost/TFTPD_GNU");
			if (iFace != null)
				return true;
		} catch (UnknownHostException eunk)
		{
		} catch (NotBoundException enbe)
		{
		} catch (RemoteException re)
		{
		}
	}
	return false;
}

public static void destroyRmiregistry()
{
	if (_rmiregistry != null)
	{
		_rmiregistry.destroy();
		_rmiregistry = null;
	}
}
	
public static Process getRmiregistryProcess()
{
	return _rmiregistry;
}
	
/**
 * get the user's TFTP directory preference
 */
 
public static String getTFTPDirectoryPref()
{
	// This requires the placeholder manager, so it cannot be used before initialize.
	Preferences prefs = DM.getInstance().getDeviceManager().getPreferences();
	String directory = prefs.get("TFTP Directory", _resources.getString("DM 41"));
	// On first use the default directory is created and its canonical path stored, so later calls
	// return the stored absolute path. If that fails, the default is returned unchanged.
	if (directory.equals(_resources.getString("DM 41")))
	{
		File file = new File(directory);
		if (!file.exists())
			file.mkdirs();
		try
		{	
			directory = file.getCanonicalPath();
			DM.setTFTPDirectoryPref(directory);
		} catch (java.io.IOException ioe)
		{
		}
	}
	return directory;
} // getTFTPDirectoryPref


/**
 * set the user's TFTP directory preference
 */
 
public static void setTFTPDirectoryPref(String directory)
{
	Preferences prefs = DM.getInstance().getDeviceManager().getPreferences();
	prefs.put("TFTP Directory", directory);
} // setTFTPDirectoryPref

/**
 * get the user's TFTP start preference
 */

public static boolean getTFTPStartPref()
{
	Preferences prefs =
		DM.getInstance().getDeviceManager().getPreferences();
	boolean startPref = prefs.getBoolean("TFTP Initial Start", false);
	return startPref;
} // getTFTPStartPref

/**
 * set the user's TFTP start preference
 */

public static void setTFTPStartPref(boolean startPref)
{
	Preferences prefs =
		DM.getInstance().getDeviceManager().getPreferences();
	prefs.putBoolean("TFTP Initial Start", startPref);
} // setTFTPStartPref

public static void reopenDeviceDialogs()
{
	// Reopen the dialogs of all DeviceManagers, then expand and select
	// the tree nodes of those with an open device.
	Vector opened = new Vector();
	for (Enumeration enumeration = _deviceManagers.elements(); enumeration.hasMoreElements();)
	{
		DeviceManager dm = (DeviceManager)enumeration.nextElement();
		if (!dm.getDeviceName().equals(" ")) // Skip the placeholder manager.
			if (dm.getRootElement() != null)
				opened.addElement(dm);
	}
	for (Enumeration enumeration = _deviceManagers.elements(); enumeration.hasMoreElements();)
	{
		DeviceManager dm = (DeviceManager)enumeration.nextElement();
		if (!dm.getDeviceName().equals(" ")) // Skip the placeholder manager.
			DialogListener.getInstance().reopenDeviceDialogs(dm);
	}
	for(int index = 0; index < opened.size(); index++)
	{
		DeviceManager dm = (DeviceManager)opened.elementAt(index);
		TreePath treePath = NavFrame.getInstance().getNavTree().getTreePath(dm);
		NavFrame.getInstance().getNavTree().getJTree().expandPath(treePath);
		NavFrame.getInstance().getNavTree().clearSelection();
		NavFrame.getInstance().getNavTree().getJTree().makeVisible(treePath);
		NavFrame.getInstance().getNavTree().selectTreeNode(dm, true);
	}
}

public void setDisplayPrefAllDMs(String prefs)
{
	// Go through and do all EMS instances.
	for (Enumeration enumeration = _deviceManagers.elements();
		enumeration.hasMoreElements();)
	{
		DeviceManager dm = (DeviceManager)enumeration.nextElement();
		dm.setDisplayPref(prefs);
		dm.getDisplayPrefs(true);
		// This only really needs to be executed if it appears in the
		// navigation tree.
		((DefaultTreeModel)NavFrame.getInstance().getNavTree().getJTree().getModel()).
			reload(dm.getTreeNode());
	}
}

/**
	* Get all DeviceManagers which have an open device (i.e. a root
	* element).
	*/
public static Vector getAllOpenDeviceManagers()
{
	Vector deviceManagers = new Vector();
	Collection collection = _deviceManagers.values();
	for (Iterator iterator = collection.iterator(); iterator.hasNext();)
	{
		DeviceManager dm = (DeviceManager)iterator.next();
		// A manager counts as open only when it has a root element.
		if (dm.getRootElement() != null)
			deviceManagers.addElement(dm);
	}
	return deviceManagers;
}

} //  class DM
