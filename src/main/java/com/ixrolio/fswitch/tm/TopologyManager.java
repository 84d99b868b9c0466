/*
 * The main window of a network topology map viewer. The constructor loads menu and toolbar
 * definitions from a properties file and routes every item to one CommandDispatcher. It then
 * restores the last map from default.topo, loads SNMP communities and a MIB, and opens a shared
 * SnmpSession. The public *Action methods drive discovery through TMDiscover and layout through
 * Spring on a background Layout thread, run per-node tools, and open manager windows built by
 * reflection and kept in _mgrs. Map state sits in GraphModel and in static arrays on Node, Link
 * and TMDiscover, which openFile and saveFile serialize in one fixed order. A StatusHandler thread
 * puts the discovery summary back on the status bar after transient messages.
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
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PrinterJob;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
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
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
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
import javax.swing.border.Border;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Custom topology map viewer<br>
 * Top level window class
 */
public class TopologyManager extends JFrame
	implements GraphSelectionListenerIf, ChangeListener
{	
	/**
	 * Written first into every saved topology file. openFile accepts 18 and 19 and reads the
	 * trailing settings block only for 19, so changing this value needs a matching change in
	 * openFile.
	 */
	static final int VERSION= 19;
	static final int WIDTH= 600;
	static final int HEIGHT= 600;
	/**
	 * UDP port on the local host that openDM sends requests to while a DM process is running; it
	 * is also passed to a new DM as its -socket argument.
	 */
	static final int DM_SOCKET= 6005;
	
	/**
	 * Commands that need a map. clearMapAction disables them; endDiscover enables them, and
	 * openFile does too when it loads a non-empty Node._Array.
	 */
	static final String[] _NeedMapCodes= { "AL", "AV", "AN", "AM", "AS", "AQ", "AI", "An", "FS", "VS", "VD", "VT", "VM", "EF" };
	/**
	 * Commands that act on selected nodes. graphSelectionChanged enables all of them together with
	 * the selection, and the constructor copies every code except the last into the node popup
	 * menu.
	 */
	static final String[] _NodeActions= { "Ad", "Ap", "AT", "AP", "At", "Ar" };
	static String _CopyRight;
	static String _BuildTime;
	static String _Version;
	static String _AppName= "Optivity Switch Manager ";
	
	static final String _DefaultFile= "default.topo";

	/**
	 * Assigned only in main, so it stays null when the window is built with an applet.
	 */
	public static TopologyManager _Instance;
	static ImageIcon _LogoIcon;
	static ImageIcon _LayoutIcon;
	static ImageIcon _DiscoverIcon;
	static ImageIcon _StopIcon;
	/**
	 * In nodeAction 'D', true launches the Java DM through openDM; false runs an external command
	 * built from _TclTkPath.
	 */
	static boolean _JavaDM = true;
	static String _TclTkPath;
	/**
	 * The OSMPATH property plus a trailing separator, or empty when that property is unset. Help
	 * files and the DM jar names are appended to it directly.
	 */
	static String _RootPath;
	
	static Font _Dialog10= new Font("Dialog", Font.PLAIN, 10);

	/**
	 * Command code to JMenuItem, filled by Util.buildMenubar. The code strings are the same ones
	 * used by enableItem and the _NeedMapCodes and _NodeActions tables.
	 */
	Hashtable _menuItemByCode= new Hashtable();
	/**
	 * Command code to JButton, filled by Util.buildToolbar. The icons of the AL and AD buttons
	 * also record whether layout or discovery is running.
	 */
	Hashtable _toolbarButtonByCode= new Hashtable();
	CommandDispatcher _commandDispatcher;
	JSlider _slider;
	private SnmpSession _session;
	GraphView _graphView;
	GraphModel _graphModel;
	TMDiscover _discover;
	JPanel _footer;
	JPanel _currentLegend;
	JLabel _status;

	CommunitiesDialog _communitiesDialog;
	LogDialog _logDialog;
	LogWriter _logWriter;
	PrefDialog _prefDialog;	
	FindDialog _findDialog;

	/**
	 * Open manager windows keyed by the class name given to mgrAction. An entry is removed when
	 * its window closes, and informMgrs notifies every entry.
	 */
	Hashtable _mgrs= new Hashtable(9);
	/**
	 * Vertical position for the next new manager window. It grows by 10 for each one created, so
	 * windows cascade down the screen.
	 */
	static int _MgrTopY= 80;
	
	/**
	 * The last DM process started by openDM. While it has not exited, new requests go to it over
	 * _dmSocket instead of starting another process.
	 */
	Process _dmProcess;
	DatagramSocket _dmSocket;
	
	/**
	 * exitAction writes default.topo only when this is set. Both flags are restored from version
	 * 19 files, and endDiscover reads _autoLayout after a full discovery.
	 */
	boolean _autoSave= true;
	boolean _autoLayout= true;
	long _startTime;
	
	SaveNVRAMDialog _saveNVRAMDialog;
	
	/**
	 * endDiscover calls notifyAll on this object once a discovery ends, which wakes any thread
	 * waiting on it.
	 */
	public Boolean _discovering= new Boolean(false);
	
	 String _tftpServer= new String("");
	
	/**
	 * These start at the SnmpSession defaults and a queue of 100, and a version 19 file may
	 * replace them. They are kept in fields because the constructor reads the file before the
	 * session exists.
	 */
	int _retriesForSession= SnmpSession._Retries;
	int _timeoutForSession= SnmpSession._Timeout;
	int _queueSizeForSession= 100;

	protected java.util.Date _lastLoadTime;
  	/**
  	 * Discovery summary shown on the status bar. StatusHandler restores it after setStatus
  	 * messages, and the same object is its wait monitor.
  	 */
  	protected String _timeStamp= " ";
  	protected StatusHandler _statusHandler= new StatusHandler(this);

	/**
	 * On Windows the system look and feel is installed, and any failure leaves the default. On a
	 * Sun JVM, a java.version below 1.1.8 by String.compareTo brings up an error dialog, but
	 * startup continues.
	 */
	static 
	{	
		/*
		 * Look and feel
		*/ 
		if (System.getProperty("os.name").startsWith("Win") )
		{
			String lnf= UIManager.getSystemLookAndFeelClassName();
			try
			{
				UIManager.setLookAndFeel(lnf);
			}
			catch(Exception ex)
			{			
			}
		}				

		/*
		 * Check jvm
		*/
		_TclTkPath="";
		if (System.getProperty("java.vendor").startsWith("Sun"))
		{
			if (System.getProperty("java.version").compareTo("1.1.8") < 0)
            	{	
			JOptionPane.showMessageDialog(null,
				      "Java VM should be 1.1.8 or later", "ERROR",
				      JOptionPane.ERROR_MESSAGE);
			}
		}               

		_MgrTopY= 80;
	}
	
	/**
	 * The order of steps matters. The properties load before the menus are built, the slider and
	 * view exist before the default file is read, and the file is read before the session opens so
	 * that its settings wait in fields.
	 */
	public TopologyManager(Applet applet)
	{
		super(_AppName);

		_RootPath= System.getProperty("OSMPATH");
		if (_RootPath == null)
		{
			_RootPath= "";
		}
		else
		{
			// With OSMPATH=/opt/tm this gives "/opt/tm/", so later concatenations such as
			// _RootPath+"dm_40.jar" form valid paths.
			_RootPath= new String(_RootPath+ File.separator);
		}
		BrowserFrame.setRootPath(_RootPath);

		AppletWrap.setApplet(applet);
		Util.setClass(getClass());	   

		if (System.getProperty("os.name").startsWith("Win"))
			this.setIconImage(Util.loadIcon("bitmaps/Topomn20.gif").getImage());
		else
			this.setIconImage(Util.loadIcon("bitmaps/Topomn48.gif").getImage());
	   
		Properties props= new Properties();
		try
		{
			Util.load(props, "/com/ixrolio/fswitch/tm/tm_ui.properties");
		} 
		catch(Exception ex)
		{
			Util.errorMessage(this, "Error loading resources: "+ ex);
			// Without the resources there are no menu or toolbar definitions, so the process exits
			// with status 1.
			System.exit(1);
		}
	    _CopyRight=props.getProperty("COPYRIGHT");
	    if (_CopyRight == null)
	    	_CopyRight= "(c) 2000-2002 Acme Corp";

	    _BuildTime=props.getProperty("BUILDTIME");
	    if (_BuildTime == null)
	    	_BuildTime= "Unknown";

	    _Version=props.getProperty("VERSION");
	    if (_Version == null)
	    	_Version= "Unknown";
	    else
	    {
	    	// The version is appended to the title only when the properties file provides one.
	    	_AppName= _AppName + _Version;
	    }
	    setTitle(_AppName);

		_commandDispatcher= new CommandDispatcher(this, Util.bundle(props));

		setJMenuBar(
		    Util.buildMenubar(props, _menuItemByCode, _commandDispatcher));

		JPanel p= new JPanel(new BorderLayout());
		JPanel tb= Util.buildToolbar
			(props, _toolbarButtonByCode, _commandDispatcher);
		p.add("North", tb);
		
		// The slider must exist before openFile runs below, because openFile calls
		// setGraphLabels(_slider.getValue()).
		_slider= buildSlider(tb);

		_status= new JLabel(" ");

		_graphModel= new GraphModel();
		// Link keeps static state, so it is reset and pointed at this model before any file fills
		// it.
		Link._Array= new Link[0];
		Link._GraphModel= _graphModel;
    
		Dimension sr= Toolkit.getDefaultToolkit().getScreenSize(); 
		// The view is sized from the screen with small margins, so a 1280x1024 screen gives
		// 1275x919.
		_graphView= new GraphView(_graphModel, sr.width-5, sr.height-105);
		_graphView.setFont(_Dialog10);
		_graphView.setBackground(Color.lightGray);
		_graphView.addSelectionListener(this);

		try {
		    // When no default file exists the FileNotFoundException is ignored and the first run
		    // starts with an empty map. Other failures only show a notice, so the window still
		    // opens.
		    openFile(new URL(AppletWrap.getDocumentBase(), _DefaultFile).openStream());
		    // Reapplies the label mode that openFile just read, so node widths match the labels.
		    setByName(Node._ByName);
		} 
		catch(FileNotFoundException fe)
		{
		} 
	    catch(Exception e) 
		{	
    		StringBuffer msg = new StringBuffer("Got exeception when loading .topo file:\n");
    		    msg.append(e.getMessage());
    		    msg.append("\n\nIt could be an old topology file that is not compatible with current version of OSM.");
    		    msg.append("\nPlease update the Preferences and re-discover network.");
    		    JOptionPane.showMessageDialog(this,msg.toString(),getTitle(),JOptionPane.INFORMATION_MESSAGE);
		}

		_footer= new JPanel(new BorderLayout());
   
		Border b1= BorderFactory.createBevelBorder(BevelBorder.LOWERED);
		_footer.setBorder(b1);
		_footer.add("West", _status);

		JScrollPane sp= new JScrollPane(_graphView);
		Border b= BorderFactory.createBevelBorder(BevelBorder.LOWERED);
		sp.setBorder(b);
		sp.setPreferredSize(new Dimension(WIDTH, HEIGHT));
		p.add("Center", sp);
		p.add("South", _footer);

		getContentPane().add(p);

		pack();
		setVisible(true);

		// Closing the window goes through exitAction, which may save the map first; in an applet
		// nothing happens.
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				exitAction();
			}
		});
    
		_StopIcon= Util.loadIcon("bitmaps/Clock.gif");
		// These icon objects are kept so that layoutAction and discoverAction can tell, by object
		// identity, whether their button currently shows the idle icon or _StopIcon. Both buttons
		// must exist as JButtons.
		_LayoutIcon= 
			(ImageIcon)((JButton)_toolbarButtonByCode.get("AL")).getIcon();
		_DiscoverIcon= 
			(ImageIcon)((JButton)_toolbarButtonByCode.get("AD")).getIcon();
		
		// A single popup menu shared by all graph nodes. Each item copies its menu item's text and
		// uses the code as its action command, so choosing it dispatches the same command as the
		// menu.
		GraphNode._Menu= new JPopupMenu();
		for (int i= 0; i < _NodeActions.length- 1; i++)
		{
			JMenuItem mi= (JMenuItem)_menuItemByCode.get(_NodeActions[i]);
			JMenuItem item= new JMenuItem(mi.getText());
			item.setActionCommand(_NodeActions[i]);
			item.addActionListener(_commandDispatcher);
			GraphNode._Menu.add(item);
		}
     
		_statusHandler.start();
               
		// From here on, SNMP logging, System.out and System.err all go to _logWriter, which
		// viewLogAction shows. Later printStackTrace and println output lands there too.
		_logWriter= new LogWriter();
		SnmpLog.setOut(_logWriter);
		System.setErr(_logWriter);
		System.setOut(_logWriter);

		// msg names the resource currently being loaded, so a failure reports which step broke,
		// for example "Error /mib.dat: ...".
		String msg= "snmpcomm.properties";
		try
		{
		    SnmpCommunity.load(new URL(AppletWrap.getDocumentBase(), msg).getFile());

		    msg = "/mib.dat";
		
		    DataInputStream d= new DataInputStream(Util.getClazz().getResourceAsStream(msg));
		    MibNode.load(d);
		    d.close();
		    // Needs the MIB loaded on the line before, because the enums come from its
		    // rcErrorReturnCode node.
		    SnmpException.setEnum(MibNode.get("rcErrorReturnCode").getEnums());

		    // enable discover network button
		    enableItem("AD", true);
			  
		} 
	    	catch(Exception e) 
		{
	    	    Util.errorMessage(this, "Error "+ msg+ ": "+ e.getMessage());
		}

		try
		{
		    // _session is assigned before open(), so it is non-null even when open throws.
		    _session= new SnmpSession();
		    _session.open();

		    // load parameters from the topo or default file
		    _session.setRetries(_retriesForSession);
		    _session.setTimeout(_timeoutForSession);
		    _session.setMaxQueueSize(_queueSizeForSession);
		
	      
		}   
		catch(SocketException e) 
		{
		    Util.errorMessage(this, "Unable to open SNMP session: "+ e.getMessage());
		}
  

    	}

    	/**
 	* Open and display the Log Manager Dialog.
    	*/
    
	public void LogManagerAction()
		{
			// Shows the SysLogDialog instance that getInstance returns for this window.
			SysLogDialog.getInstance(this).setVisible(true);
			  
		}	

    	public void aboutAction()
    	{
    		StringBuffer msg= new StringBuffer(512);
    		msg.append(_AppName);
    		msg.append("\nRunning "); 
    		msg.append(System.getProperty("java.vendor"));
    		msg.append(" JVM "); 
    		msg.append(System.getProperty("java.version")); 
    		msg.append("\nBuilt: "); 
    		msg.append(_BuildTime); msg.append("\n\n");
    		msg.append(_CopyRight);
    		msg.append("\n");
    		JOptionPane.showMessageDialog(this, msg.toString(), "About", 
    			JOptionPane.INFORMATION_MESSAGE, 
    			Util.loadIcon("bitmaps/splash.gif"));

    	}

	/**
	 * Only one legend is kept, in the footer's East slot, and the previous one is removed first.
	 */
	public void addLegend(JPanel legend)
	{
		if (_currentLegend != null)
			_footer.remove(_currentLegend);
			
		_currentLegend= legend;
		_footer.add("East", legend);
		_footer.validate();
		_footer.repaint();
	}

	/**
	 * Loads the class by name and calls its public constructor whose single parameter type is
	 * exactly _graphView's runtime class. A missing class or constructor, or a throwing
	 * constructor, raises the reflection exception, and a class that is not a BrowserFrame fails
	 * the cast.
	 */
	BrowserFrame buildMgr(String cl) 
        	throws Exception
	{
		Class mgrClass= Class.forName(cl);
		Class[] sig= new Class[1];
		sig[0]= _graphView.getClass();
  
		Constructor c= mgrClass.getConstructor(sig);
    	
		Object[] args= new Object[1];
		args[0]= _graphView;

		return((BrowserFrame)c.newInstance(args));
	}

	JSlider buildSlider(JPanel tb)
	{
		// Slider positions 1 to 5 carry the labels 1x, 2x, 4x, 8x and 16x. The value read from the
		// slider is the position, and setGraphLabels maps it to the multiplier.
		JSlider slider= new JSlider(1, 5, 1);
		Hashtable h= new Properties();
		int[] labels= { 1, 2, 4, 8, 16 };
		for (int i= 0; i < labels.length; i++)
			h.put(new Integer(i+1), new JLabel(labels[i]+"x"));
			
		slider.setLabelTable(h);
		slider.setPreferredSize(new Dimension(120, 34));
   		slider.setPaintLabels(true);
   		slider.setSnapToTicks(true);
    
		slider.addChangeListener(this);
		
		tb.add(new ToolBarSeparator());
		tb.add(new JLabel("Scale: "));
		tb.add(slider);
		
		return(slider);
	}

	/**
	 * Returns the expiry date stored in f. When f is missing or its read throws an IOException, a
	 * new file with a fresh expiry is written. It returns null when f exists but cannot be read or
	 * when writing fails, and evaluationTimeLeft then tries its second location.
	 */
	private static Date checkEvalFile(File f)
	{
		if (f.exists())
		{
			if (f.canRead())
			{
				try
				{
					DataInputStream in= new DataInputStream(
						new BufferedInputStream(new FileInputStream(f)));
					
					Date d= loadEvaluationFile(in);
					in.close();
					return(d);
				}
				catch (IOException ex)
				{
					// Recreate evaluation file if it's corrupted
					return(createEvalFile(f));
				}
			}
			else
			{
				// can't read evaluation file
				return(null);
			}
		}
		else
		{
			return(createEvalFile(f));
		}
	}
	
	/**
	 * Clears the map only after a Yes answer. It empties the Node statics, the graph nodes and the
	 * links, then disables the map-only commands.
	 */
	public void clearMapAction()
	{
		if (JOptionPane.showConfirmDialog(this, 
			"Really clear map", _AppName, 
		    JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
		    return;

		Node.clear();
		_graphModel._graphNodes= new GraphNode[0];
		Link._Array= new Link[0];

		_graphView.update();

		for (int i= 0; i < _NeedMapCodes.length; i++)
		    enableItem(_NeedMapCodes[i], false);

		_status.setText("Cleared.");
		System.gc();

	}
	
	public void clearViewOptions()
	{
		// Default set of view toggle codes. Every code here must have a menu item, because the
		// overload calls isSelected on each lookup.
		clearViewOptions(new String[] { "VD", "VS", "VT", "VM", "VI" } );
	}	

	void clearViewOptions(String[] c)
	{
		for (int i= 0; i < c.length; i++)
		{
			JMenuItem mi= (JMenuItem)_menuItemByCode.get(c[i]);
			if (mi.isSelected())
				mi.setSelected(false);		
		}
		
		// The legend leaves the footer, but _currentLegend keeps its reference, unlike
		// removeLegend.
		if (_currentLegend != null)
			_footer.remove(_currentLegend);
	}

	/**
	 * The dialog is created on first use and the same instance is shown afterwards.
	 */
	public void communitiesAction()
	{
		if (_communitiesDialog == null)
		{
			_communitiesDialog= new CommunitiesDialog(this);
		}
		_communitiesDialog.setVisible(true);
	}

	private static Date createEvalFile(File f)
	{
		try
		{
			DataOutputStream out= new DataOutputStream(new FileOutputStream(f));
			// add 90 days to current date
			Date d= new Date();
			// 90 days in milliseconds is 7,776,000,000, which is beyond int range. The (long) cast
			// makes the whole product long arithmetic.
			d.setTime(d.getTime() + (long)90 * 24 * 3600 * 1000);
			
			saveEvaluationFile(out, d);
			out.close();
			// The expiry is written as a single long by saveEvaluationFile, and the file is then
			// marked read-only.
			f.setReadOnly();
			return(d);
			
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return(null);
		}
	}

	public void discoverAction()
		throws Exception
	{
		// If any manager window is visible the user must confirm. The break ends the scan after
		// the first visible one, so the question is asked at most once.
		if (!_mgrs.isEmpty())
		{
			Enumeration e= _mgrs.elements();
			while (e.hasMoreElements())
				if (((JFrame)e.nextElement()).isVisible())
				{
					if (JOptionPane.showConfirmDialog(this, 
		        		new String("Your managers need to be reloaded.\nOtherwise, discrepancy might occur. Continue?"), 
						_AppName, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
		        	return;
				break;
			}
		}

	    	// The TMDiscover is created on first use, bound to the session at that moment, and
	    	// reused afterwards.
	    	if (_discover == null)
			_discover= new TMDiscover(this, getSession());

		if (!_discover.isValidSeed())
			return;

		JButton b= (JButton)_toolbarButtonByCode.get("AD");
		// The AD button showing _DiscoverIcon means idle, so this click starts discovery. Any
		// other icon means discovery is running, so the click stops it and finishes at once
		// through endDiscover(true).
		if (b.getIcon() == _DiscoverIcon)
		{	
			/*
			 * Remember coordinates of nodes in existing map so
			 * that their coordinates can be restored on re-discovery
			*/
			_graphModel.rememberNodes();
			 
			_status.setText("Discovering...");
			_startTime= System.currentTimeMillis();
			b.setIcon(_StopIcon);
			b.setToolTipText("Stop");
			
			// AL and Ec stay disabled while discovery runs. endDiscover re-enables them, because
			// AL is also one of _NeedMapCodes.
			enableItem("AL", false);
			enableItem("Ec", false);
			
        	_discover.discover();
			clearViewOptions();
		}
		else
		{
			TMDiscover.stop();
			endDiscover(true);
		}
	}
	
	/**
	 * Hashtable.get returns null for a code that has no menu item or no button, and both results
	 * go to Util.enableItem.
	 */
	void enableItem(String code, boolean enable)
	{
		JMenuItem mi= (JMenuItem)_menuItemByCode.get(code);
		JButton b= (JButton)_toolbarButtonByCode.get(code);
		Util.enableItem(mi, b, enable);

	}	

	/**
	 * Finishes a discovery. With fetchVlan the link ends, duplicate nodes and multi-links are
	 * processed before the model is rebuilt at the view size. Errors are logged and shown, but the
	 * remaining steps still run, so the buttons and the status are always restored.
	 */
	void endDiscover(boolean fetchVlan)
	{
		_lastLoadTime= new java.util.Date();
	
		try
		{
			if (fetchVlan)
			{
				LinkEnd.condense();
				Node.removeDuplicates();
				Link.findMultiLinks(_graphView.getLinkFontMetrics());
			}
			_graphModel.build(_graphView.getWidth(), _graphView.getHeight());
			// A synthetic slider event reapplies the label thresholds and scale for the new node
			// count.
			stateChanged(new ChangeEvent(_slider));
		
			_graphView.update();

		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		    	Util.errorMessage(this, ex);
		}
		
             
		LinkQuery._TimeStamp= 0;  // reset
		_graphModel._previousGraphNodeAddr= null;
	
		JButton b= (JButton)_toolbarButtonByCode.get("AD");
			
		b.setIcon(_DiscoverIcon);
		b.setToolTipText("Discover Network");
        
		// enable appropriate buttons
		enableItem("Ec", true);
		for (int i= 0; i < _NeedMapCodes.length; i++)
		    	enableItem(_NeedMapCodes[i], true);

		long t= System.currentTimeMillis() - _startTime;

     	// Time format: date without GMT
     	DateFormat df= DateFormat.getDateTimeInstance(DateFormat.SHORT, 
            DateFormat.MEDIUM);	
     	// Builds a summary such as "12 nodes, 15 links, discovered at " followed by the short date
     	// and medium time. StatusHandler keeps restoring it.
     	_timeStamp= _graphModel.getNodeCount() + " nodes, "
                 + _graphModel.getLinkCount() + " links"
                 + ", discovered at " + df.format(_lastLoadTime)
                 + ".";
    	_status.setText(_timeStamp);

		// A map with exactly one node means nothing was found past the seed. A disabled seed gets
		// the unreachable message, and an enabled one gets the isolated message.
		if (_graphModel.getNodeCount() == 1)
		{
		    if (!_graphModel.getNodeAt(0).isEnabled())
		    	Util.errorMessage(this, "Unable to examine seed device's topology due to:\n\n"
				+ "(a) invalid read community or\n"
				+ "(b) no route.\n\n"
				+ "Try 'Actions->Ping' to test connectivity.");
		    else
		    	Util.errorMessage(this, "The seed device appears to be isolated.  No links are visible through SNMP.\n"+
			"Check log for details.");
		}

		// Automatic layout runs only after a full discovery (fetchVlan) and only when _autoLayout
		// is set.
		if (fetchVlan && _autoLayout)
			layoutAction();
		
		synchronized(_discovering)
		{
			_discovering.notifyAll();
		}
		
		// tell opened mgrs to reload their data due to new discover of map
		informMgrs(1);

		System.gc();
	}
	
	/**
	 * Looks for the expiry file under user.home, then under java.home. It returns 0 when neither
	 * gives a date or the date has passed, otherwise the milliseconds left; an expiry 36 hours
	 * ahead returns 129,600,000.
	 */
	private static long evaluationTimeLeft()
	{
		String osName = System.getProperty("os.name");
		String userHome = System.getProperty("user.home");
		String javaHome = System.getProperty("java.home");
		 
		StringBuffer evalfilename = new StringBuffer(userHome + File.separator + EVALFILENAME);
		File evalFile = new File(evalfilename.toString());
		Date d= checkEvalFile(evalFile);
		if (d == null)
		{
			// check second location 
			evalfilename = new StringBuffer(javaHome + File.separator + EVALFILENAME);
			evalFile= new File(evalfilename.toString());
			d = checkEvalFile(evalFile);
			if (d == null)
			{
				return(0);
			}
		}
		Date now = new Date();
		
		if (now.after(d))
		{
			return(0);
		}
		else
		{
			return(d.getTime() - now.getTime());
		}
	}
	
	/** True when closing a manager window is to end the program: this window is not shown. */
	public boolean isWindowExit()
	{
		return !isVisible();
	}

	/**
	 * Does nothing in an applet. A FileNotFoundException only produces a permission message. Any
	 * other Exception or Error deletes default.topo, so the next start finds no file and opens
	 * empty; the process then exits either way.
	 */
	public void exitAction()
	{
	    if (!AppletWrap.isApplet())
	    {
		if (_autoSave)
		{
		    try
		    {
			saveFile(_DefaultFile);
		    } 
		    catch(FileNotFoundException e)
		    {
			Util.errorMessage(this, "Permission denied: "+ e.getMessage()); 
		    }
		    catch(Exception e)
		    {
				(new File(_DefaultFile)).delete();
		    }
		    catch(Error e)
		    {
				(new File(_DefaultFile)).delete();
		    }
		}
		
		System.exit(0);
	    }
	}
	
	/**
	 * The dialog is created once and placed at (300, 0) only on that first creation.
	 */
	public void findMapAction()
	{
		if (_findDialog == null)
		{
			_findDialog= new FindDialog(this);
			_findDialog.setLocation(300, 0);
		}
		_findDialog.setVisible(true);
	}

	/**
	 * Returns null only during the constructor's openFile call, because the session is created
	 * afterwards. If open failed, it returns the unopened session.
	 */
	final SnmpSession getSession()
	{
		return(_session);
	}
	/**
	 * Returns the value from a version 19 file, or "" after a version 18 file.
	 */
	public String getTftpServe()
	{
		return(_tftpServer);
	}

	/**
	 * Called by GraphView as a selection listener and directly by selectAllAction after it changes
	 * selections.
	 */
	public void graphSelectionChanged(GraphView view)
	{
		boolean sel= view.isSelected();
		for (int i= 0; i < _NodeActions.length; i++)
			enableItem(_NodeActions[i], sel);
	}
	
	public void helpAction(String file)
    		throws IOException, MalformedURLException
	{
	    AppletWrap.showHelp(_RootPath+ file);
	}
	
	/**
	 * Event 1 is sent after a discovery ends and after a file is opened. Only BrowserFrame entries
	 * are notified.
	 */
	void informMgrs(int event)
	{
		if (_mgrs.isEmpty())
			return;
	
		Object obj;
		Enumeration e= _mgrs.elements();
		while (e.hasMoreElements())
		{
			obj= e.nextElement();
			if (obj instanceof BrowserFrame)
				((BrowserFrame)obj).tmEventListener(event);
		}
	}
	
	/**
	 * Returns false when isBayStack() is false or the device type is one of the two excluded
	 * constants. Otherwise the version must start with a prefix in _baystackVer, so "3.0.2" gives
	 * true and "2.5" gives false.
	 */
	boolean isJDMSupported(Node n)
	{
	    	if (!n.isBayStack() || n.getDeviceType() == BayStackNode.B303_4
			|| n.getDeviceType() == BayStackNode.B410)
		{
	    		return(false);
		}

		for (int i= 0; i < _baystackVer.length; i++)
		{
			if (n.getVersion().startsWith(_baystackVer[i]))
				return(true);
		}
		return(false);
	}
	
	/**
	 * Starts a Layout thread only when the AL button shows _LayoutIcon and the map has nodes. Any
	 * other click calls Spring.stop, and the running Layout thread restores the icon after
	 * Spring.compute returns.
	 */
	public void layoutAction()
	{
    	JButton b= (JButton)_toolbarButtonByCode.get("AL");
		if (b.getIcon() == _LayoutIcon && _graphModel.getNodeCount() > 0)
		{
			b.setIcon(_StopIcon);
			b.setToolTipText("Stop");
        
			(new Layout(this)).start();
		}
		else
		{
			Spring.stop();
		}
	}

	/**
	 * These link toggles change LinkQuery's display flags and repaint. An SnmpException propagates
	 * to the caller.
	 */
	public void linkDuplexAction(boolean b) throws SnmpException
	{
		LinkQuery.getInstance().showDuplex(b);
		_graphView.update();
	}
	public void linkSpeedAction(boolean b) throws SnmpException
	{
		LinkQuery.getInstance().showSpeed(b);
		_graphView.update();
    }
    
	public void linkTypeAction(boolean b) throws SnmpException
	{
		LinkQuery.getInstance().showType(b);
		_graphView.update();
	}

	/**
	 * The file holds one long, the expiry in milliseconds since the epoch. A shorter file throws
	 * an IOException, and checkEvalFile then writes a new file.
	 */
	private static Date loadEvaluationFile(DataInputStream in)
	throws IOException
	{
		
		long t = in.readLong();
		Date d = new Date(t);
		return(d);
	}
	
	public static void main(String[] args)
	{
		// The window is built, with the default map loaded, before the evaluation check runs.
		_Instance= new TopologyManager(null);

		//
		// Evaluate the time and see if expired
		//  
		long ms = evaluationTimeLeft();
		if (ms == 0)
		{
			JOptionPane.showMessageDialog(null, 
				"Your 90 day evaluation period is over. You can order \n OSM 2.0 from www.vendor.example.", 
				"OSM 2.0.0.0 90 day Evaluation Copy", JOptionPane.WARNING_MESSAGE);
			System.exit(1);
			return;
		}
		else
		{
			// Splits the remaining milliseconds into units, so 93,784,000 ms becomes 1 day 2 hours
			// 3 minutes 4 seconds.
			long s = ms/1000;
			long m = s/60;
			long h = m/60;
			long d = h/24;
			h = h%24;
			m = m%60;
			s = s%60;
			
			JOptionPane.showMessageDialog(null, 
				"Thank you for Evaluating OSM. \n " + d + " Days " + 
				h + " Hours " + m + " Minutes " + s + " seconds left till Evalutation is over.", 
				"OSM 2.0.0.0 90 day Evaluation Copy", JOptionPane.INFORMATION_MESSAGE);
			
		}
	
	    // Options are applied after the default file loaded, so -seed and -maxhops override the
	    // values read from it. For -trace, 's' turns on SNMP tracing, 't' turns on discovery
	    // tracing, and the whole string goes to BrowserFrame. A flag with no following value
	    // throws, and the exception is printed to the log.
	    try
	    {
		for (int i= 0; i < args.length; i++)
		{
		    if (args[i].equals("-seed"))
		    {
		    	TMDiscover.setSeed(args[++i]);
		    }
		    else if (args[i].equals("-maxhops"))
		    {
		    	TMDiscover.setMaxHops(Integer.parseInt(args[++i]));
		    }
		    else if (args[i].equals("-trace"))
		    {
		    	String opt= args[++i];
			SnmpSession._Trace = opt.indexOf('s') != -1;
			TMDiscover.setTrace(opt.indexOf('t') != -1);
			BrowserFrame._Trace= opt;
		    } 
		}
	    }
	    catch(Exception e)
	    {
		System.err.println(e);
	    }
	}

	/**
	 * Keeps one manager per class name; an existing one is de-iconified and raised. A new one is
	 * registered in _mgrs before it is shown. If its constructor throws, the wrapped exception is
	 * unwrapped and rethrown, and other failures only show a message.
	 */
	public void mgrAction(final String baseClass)
    		throws Exception
	{
		BrowserFrame mgr= (BrowserFrame)_mgrs.get(baseClass);
		if (mgr == null)
		{
			try
			{
				mgr= buildMgr(baseClass);
				mgr.init();
				
				mgr.addWindowListener(new WindowAdapter()
				{
					// Only a manager that really closed is forgotten, not one opened again since.
					public void windowClosed(WindowEvent e)
					{
						if (_mgrs.get(baseClass) == e.getWindow())
							mgrRemove(baseClass);
					}
				});
				
				mgr.setLocation(0, _MgrTopY);
				_MgrTopY+= 10;
				
				_mgrs.put(baseClass, mgr);
				mgr.setVisible(true);
			}
			catch(InvocationTargetException e)
			{
				Exception ex= (Exception)e.getTargetException();
				ex.printStackTrace();
				throw(ex);
			}
			catch(Exception e)
			{
				e.printStackTrace();
				Util.errorMessage(this, e);
			}
		}
		else
		{	  
			mgr.setState(Frame.NORMAL);    	
			mgr.toFront();
		}
	}
	
	public void mgrRemove(String mgr)
	{
		_mgrs.remove(mgr);
	}

	public void mltAction(boolean b) throws SnmpException
	{
		LinkQuery.getInstance().showMLT(b);
		_graphView.update();
	}

	/**
	 * The first character of type picks the tool, which is applied to each selected node in turn.
	 * An IOException from exec or openDM ends the loop and shows a message, with a preferences
	 * hint when the external DM was used.
	 */
	public void nodeAction(String type)
	{
	    try
	    {
		GraphNodeIf[] a= _graphView.getSelectedNodes();
		for (int i= 0; i < a.length; i++)
		{
		    GraphNode gn= (GraphNode)a[i];
            switch (type.charAt(0))
            {
            case 't':
            	// This retargets the shared session at the node's address and read community, and
            	// the session keeps that target afterwards.
            	getSession().setAddress(gn._node.getAddress());
            	getSession().setReadCommunity(SnmpCommunity.getRead(gn._node.getAddress()));
            	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            	TMDiscover.dumpTopo(getSession());
            	setCursor(Cursor.getDefaultCursor());
            	break;

			case 'D':
			    Runtime rt= Runtime.getRuntime();
			    StringBuffer b= new StringBuffer(80);
			    
				if (!_JavaDM)
				{
					if (_TclTkPath == "")
					{
						JOptionPane.showMessageDialog(null,
							"Please enter a valid path for Tcl DM in Edit/Preferences...",
							"ERROR", JOptionPane.ERROR_MESSAGE);
							// Returns from the whole method, so any remaining selected nodes are
							// skipped.
							return;
					}
					else
					{	
			    		if (System.getProperty("os.name").startsWith("Win") )
			    		{
			        		b.append(_TclTkPath);
			            	// The Windows command runs wish42.exe on dmgr.tcl under _TclTkPath,
			            	// whether or not the path ends in a backslash; C:\tcl gives
			            	// C:\tcl\bin\wish42.exe C:\tcl\dmgr.tcl.
			            	if (_TclTkPath.endsWith("\\"))
			            	{
			            		b.append("bin\\wish42.exe ");
			            		b.append(_TclTkPath);
			            		b.append("dmgr.tcl ");
			            	}
			            	else
			            	{
			            	 	b.append("\\bin\\wish42.exe ");
			            		b.append(_TclTkPath);
			            		b.append("\\dmgr.tcl ");
			            	}
			        	} 
			        	else
			        	{
			            	if (_TclTkPath.endsWith("/"))
			            	{
			            		b.append(_TclTkPath);
			            		b.append("dm");
			            	}
			            	else
			            	{
			            		b.append(_TclTkPath);
			            	 	b.append("/dm");
			            	}
						}
					}
				}
					
			    // Status display messages
			    String msg= new String(b.toString()+" "+ gn._node.getHostAddress());
			    
			    b.append(" -rd ");
			    b.append(SnmpCommunity.getRead(gn._node.getAddress()));
			    String wr= SnmpCommunity.getWrite(gn._node.getAddress());
			    if (wr != null && !wr.equals(""))
			    {
					b.append(" -wr ");
					b.append(wr);
			    }
					 
			    b.append(" ");
			    b.append(gn._node.getHostAddress());
			    String o= b.toString();
    
					if (_JavaDM)
				    	openDM(o);
	    			else
						rt.exec(o);
			    
			    setStatus("asking DM to open "+ msg);
			    break;

			case 'P':
				// The attribute dialog uses the view's root frame as owner and is placed near the
				// node's on-screen point.
				JFrame j= (JFrame)SwingUtilities.getRoot(_graphView);
			    Component w= new NodeAttrDialog(j, getSession(), gn._node);
			    w.setLocation(DialogUtil.getPointOnScreen(
			        new Point(gn._x, gn._y), _graphView, w.getSize()));
			   w.setVisible(true);

			    break;

			case 'p':
			    Component d= new PingDialog(this, gn._node.getHostAddress());

			    d.setLocation(DialogUtil.getPointOnScreen(
			        new Point(gn._x, gn._y), _graphView, d.getSize()));
			    d.setVisible(true);
			    break;

			case 'T':
				// The telnet command depends on the OS name. Exactly "Windows 2000" goes through
				// cmd, other Windows versions run telnet.exe, and everything else opens an xterm.
				String os = System.getProperty("os.name");	    
	    		String exe2;
			    if (os.equals("Windows 2000"))
			    {
					exe2= "cmd /C win telnet.exe ";
			    } 
	    		else if(os.startsWith("Win"))
			    {
					exe2= "telnet.exe ";
			    } else {
					exe2= "xterm -e telnet ";
			    }
			    Runtime.getRuntime().exec(exe2 + gn._node.getHostAddress());
			    break;

			default: break;
            }
		}
	    } 
	    catch(IOException ex)
	    {
	    	if (type.charAt(0) == 'D' && !_JavaDM)
	    		Util.errorMessage(this, ex.getMessage()+"\nCheck Edit->Preferences for DM location.");
			else
				Util.errorMessage(this, ex.getMessage());
	    }
	}
	/**
	 * Builds one row per selected node, skipping device type 1, with IP, name, type and
	 * description. The rows are shown in a non-modal dialog titled after this window.
	 */
	public void nodeReportAction()
	{
		GraphNodeIf[] a= _graphView.getSelectedNodes();
		Array v= new Array(a.length);
		for (int i= 0; i < a.length; i++)
		{
			Node n= ((GraphNode)a[i])._node;
			if (n._deviceType == 1)
				continue;
			String s[]= new String[4];
			s[0]= n._ipAddr.getHostAddress();
			s[1]= n._sysName;
			s[2]= n.getType();
			s[3]= n._sysDescr;
			v.addElement(s);
		}
		String[] labels= new String[] { "IpAddress", "Name", "Type", "Description" };
		KTableModel k= new KTableModel();
		k.setData(v);
		k.setHeaders(labels);
		KTable kt= new KTable(k);
		kt.getTableHeader().addMouseListener(new HeaderListener());
		JScrollPane sp= new JScrollPane(kt);
		sp.setPreferredSize(kt.calcPreferredSize());
		
		JDialog d= new JDialog(this, new StringBuffer(getTitle()).append(" - Report").toString()); 
		d.getContentPane().add(sp);
		d.pack();
		d.setLocationRelativeTo(this);
		d.setVisible(true);
	}  
	
	/**
	 * The dialog is created once, bound to the session as it is at that moment.
	 */
	public void nvramAction()
	{
		if (_saveNVRAMDialog == null)
		{
			_saveNVRAMDialog= new SaveNVRAMDialog(this, getSession()); 
		}
		_saveNVRAMDialog.setVisible(true);
	}
	
	/**
	 * If the file fails partway through, the map may be left partly replaced, because openFile
	 * assigns each static array as soon as it reads it.
	 */
	public void openAction()
	{
	    FileDialog d= new FileDialog(this, _AppName, FileDialog.LOAD);
	    d.setFile("*.topo");
	    d.show();
	    String file= d.getFile();
	    if (file != null)
	    {
		try 
		{
			openFile(new FileInputStream(d.getDirectory()+File.separator+file));
		
		if (_slider.getValue() > 1)
		{
		    // remember multiplied coordinates that have been set in the loaded file
		    // so that they can be divided when switched back to 1x
		    int multiple= _slider.getValue();
		    // Loaded coordinates are multiplied by the slider position. At position 3, a node at
		    // (100, 40) moves to (300, 120).
		    for (int i= 0; i < _graphModel.getNodeCount(); i++)
		    {
			GraphNodeIf n= _graphModel.getNodeAt(i);
			n.setX(n.getX() * multiple);
			n.setY(n.getY() * multiple);
		    }
		}

		_graphView.update();
		
		// tell opened mgrs to reload their data
		informMgrs(1);
		
	    } 
	    catch(Exception e) 
		{
	    	StringBuffer msg = new StringBuffer("Got exeception when loading file: ");
	    	msg.append(file + "\n");
	    	msg.append(e.getMessage());
	    	msg.append("\n\nIt could be an old topology file that is not compatible with current version of OSM.");
	    	JOptionPane.showMessageDialog(this,msg.toString(),getTitle(),JOptionPane.INFORMATION_MESSAGE);

	    }

      }
    }

	/**
	 * If the last DM process has exited, it is forgotten and a new one is started. If exitValue
	 * throws because the process is still running, s goes as one UDP datagram to DM_SOCKET on the
	 * local host, through a socket created once and reused.
	 */
	void openDM(String s) 
	        throws IOException
	{	
	    if (_dmProcess != null)
	    {
			try
			{
			    _dmProcess.exitValue();
			    _dmProcess= null;
			}
			catch(IllegalThreadStateException e)
			{
			    // DM is still running: pass the request over its socket
			    try
			    {
					if (_dmSocket == null)
					{
					    _dmSocket= new DatagramSocket();
					}
					byte[] b= s.getBytes();
					DatagramPacket pkt= new DatagramPacket(b, b.length, 
						InetAddress.getLocalHost(), DM_SOCKET);
					_dmSocket.send(pkt);
					return;
			    }
			    catch(Exception ex)
			    {
					throw new IOException("DM comm failure: "+ ex.getMessage());
			    }
			}
        }
  
		// The java executable is quoted on Windows. On other systems the root path is passed as
		// -DEMPATH when it is non-empty.
		boolean windows= System.getProperty("os.name").startsWith("Win");
		StringBuffer cmd= new StringBuffer(1024);
		if (windows)
			cmd.append("\"");
	
		cmd.append(System.getProperty("java.home"));
		if (windows)
			cmd.append("\\bin\\javaw.exe\"");
		else
			cmd.append("/bin/java");
		
		// Pass root path to 'java'
		if (!windows && _RootPath.length() != 0)
		{
		  cmd.append(" -DEMPATH="); 
		  cmd.append(_RootPath); 
		}
		// Put jars on classpath
		
		cmd.append(" -cp ");

		if (windows)
			cmd.append("\"");
	
		StringBuffer cltemp= new StringBuffer();
		String sep = System.getProperty("path.separator");
		// The jar names are joined with path.separator, each prefixed with _RootPath, and this
		// process's own class path is appended last.
		String files[]={
			_RootPath+"dm_40.jar",
			_RootPath+"1k_40.jar",
			_RootPath+"2k_40.jar",
			_RootPath+"mg_40.jar",
			_RootPath+"bs_40.jar",
			_RootPath+"hurri_40.jar",
			_RootPath+"falcon_40.jar",
			_RootPath+"jcchart450K.jar",
			_RootPath+"sfc.jar"
		};
		for (int i=0;i<files.length;i++){
			if (i!=0){
				cltemp.append(sep);
			}
		cltemp.append(files[i]);
		}
		// this build has no per-family jars: the DM classes are on the TM's own class path
		cltemp.append(sep).append(System.getProperty("java.class.path"));
		
		cmd.append(cltemp);
		if (windows){
			cmd.append("\"");
		}
		cmd.append(" com.ixrolio.fswitch.dm.DM ");
		// cmdTemp is the command without the request arguments. Only that part is printed, and the
		// print goes to the log writer.
		String cmdTemp= new String(cmd);
		cmd.append(s);
		cmd.append(" -socket ");
		cmd.append(DM_SOCKET);
		
		System.out.println(cmdTemp.toString());
		
        _dmProcess= Runtime.getRuntime().exec(cmd.toString());
	}	

	/**
	 * Reads a file in exactly the order saveFile writes it. Any other version shows a message and
	 * returns before changing any state. Version 18 files lack the settings block and get defaults
	 * instead, and the stream is closed in every case.
	 */
	void openFile(InputStream is) throws Exception
	{
	    try {
	    ObjectInputStream in= new ObjectInputStream(is);
	    int ver= in.readInt();
	    
		if (ver != 18 && ver != 19)
		{
			in.close();
			Util.errorMessage(this, "Old file format.");
			return;
		}
    
		_lastLoadTime= (java.util.Date)in.readObject();
		TMDiscover._Seed= (InetAddress[])in.readObject();
		TMDiscover._Subnets= (Array)in.readObject();
		_graphModel._graphNodes= (GraphNode[])in.readObject();
		Node._Array= (Node[])in.readObject();
		Node.toHash();
		Link._Array= (Link[])in.readObject();
		
		if (ver == 19)
		{
			//Get all the settings saved in the file
			TMDiscover.setMaxHops(in.readInt());
			Spring.setMaxLoop(in.readInt());
			Node._ByName= in.readInt();
			Node._TrimDomains= in.readBoolean();
			
			int shade= in.readInt();
			// GraphView.setNonHighLight is static, but it is set only once the view exists.
			if (_graphView != null)
				GraphView.setNonHighLight(shade);
		
			_autoSave= in.readBoolean();
			_autoLayout= in.readBoolean();

			_retriesForSession= in.readInt();
			_timeoutForSession= in.readInt();
			_queueSizeForSession= in.readInt();
			
			// During the constructor there is no session yet, so the values stay in fields until
			// the constructor applies them. When a file is opened later, they are applied here
			// directly.
			if (getSession() != null)
			{
				getSession().setRetries(_retriesForSession);
			    getSession().setTimeout(_timeoutForSession);
			    getSession().setMaxQueueSize(_queueSizeForSession);
			}

			SnmpSession._Trace = in.readBoolean();

			_tftpServer= (String)in.readObject();
		}
		else
		{
			//set default values
			TMDiscover.setMaxHops(5);
			Spring.setMaxLoop(500);
			Node._ByName= 2;
			Node._TrimDomains= true;
			if (_graphView != null)
				GraphView.setNonHighLight(0);
		
			_autoSave= true;
			_autoLayout= true;
			
			if (getSession() != null)
			{
			    getSession().setRetries(SnmpSession._Retries);
			    getSession().setTimeout(SnmpSession._Timeout);
			    getSession().setMaxQueueSize(100);
			}

			SnmpSession._Trace = false;

			_tftpServer= "";		
		}
	    } finally {
		is.close();
	    }
        
        // Node mappings and the graph are rebuilt only when nodes were loaded. Labels are then set
        // for the current slider position and node count.
        if (_graphModel._graphNodes.length > 0)
        {
			_graphModel.reconstructMapping();
			_graphModel.resetGraph(true);
		}
		
		setGraphLabels(_slider.getValue());
        
    	if (Node._Array != null && Node._Array.length > 0)
		{
	    	// enable 
	    	for (int i= 0; i < _NeedMapCodes.length; i++)
	    	{
				enableItem(_NeedMapCodes[i], true);						
	    	}				
		}	
    	
		// Time format: date without GMT
		DateFormat df= DateFormat.getDateTimeInstance(DateFormat.SHORT, 
		    DateFormat.MEDIUM);	
		_timeStamp= _graphModel.getNodeCount() + " nodes, "
		    + _graphModel.getLinkCount() + " links"
		    + ", discovered at " + df.format(_lastLoadTime)
		    + ".";
		_status.setText(_timeStamp);
	}
	
	/**
	 * The dialog is created once, and exceptions thrown while showing it are ignored.
	 */
	public void preferencesAction()
	{
	    // must use singleton pattern
	    if (_prefDialog == null)
	    {	
	    	_prefDialog= new PrefDialog(this);
	    }
	    
		try
		{
		   _prefDialog.setVisible(true);
		}
		catch(Exception e)
		{
		}

	}	    
	/**
	 * Prints the view through its painter after the print dialog is accepted. Print failures only
	 * reach the log.
	 */
	public void printAction()
    		throws SecurityException
	{
		PrinterJob job= PrinterJob.getPrinterJob();
		job.setPrintable(_graphView.getPainter());
		if (job.printDialog())
		{
	    	try
	    	{
			job.print();
	    	}
	    	catch(Exception e)
	    	{
			e.printStackTrace();
	    	}

		}
    }
    
	/**
	 * Runs a refresh with the shared session and then reports whether Refresh marked the topology
	 * as changed. The wait cursor is restored on the normal path.
	 */
	public void refreshAction()
    		throws SnmpException
	{
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	
		Refresh.getInstance().start(getSession());
	
		JOptionPane.showMessageDialog(this,
			Refresh.getInstance()._isTopoChanged ?
			"Topology has changed, see log for details." : 
			"No change in topology.", getTitle(),
		    JOptionPane.WARNING_MESSAGE);

		_graphView.update();
	
		setCursor(Cursor.getDefaultCursor());
	}
	
	/**
	 * Unlike clearViewOptions, this also forgets the legend, so a later removeLegend does nothing.
	 */
	public void removeLegend()
	{
		if (_currentLegend == null)
			return;
	
		_footer.remove(_currentLegend);
		_footer.invalidate();
		_footer.repaint();
		_currentLegend= null;
	}

	/**
	 * saveFile resets the view to scale 1.0, so the current scale is kept and put back afterwards.
	 * A 2.0 view is saved at 1.0 and then returns to 2.0.
	 */
	public void saveAction()
		throws Exception
	{
	    FileDialog d= new FileDialog(this, _AppName, FileDialog.SAVE);
	    d.setFile("*.topo");
	    d.show();
	    String file= d.getFile();
	    if (file != null)
	    {
		double scale= _graphView.getScale();

		try
		{
		    saveFile(d.getDirectory()+ File.separator+ file);
		
		    if (scale != 1.0)
		    {	
			_graphView.setScale(scale);
		    }
		    setStatus(file+" saved.");
		}
		catch(FileNotFoundException e)
		{
		    Util.errorMessage(this, "Permission denied: "+ e.getMessage());
		}
	    }
	}

	private static void saveEvaluationFile(DataOutputStream out, Date end)
	throws IOException
	{
		out.writeLong(end.getTime());
		
	}
	/**
	 * Nothing is written until a seed exists, whether from discovery, a loaded file or -seed. The
	 * selection is cleared and the scale reset to 1.0 before the node array is written, and the
	 * scale stays at 1.0 afterwards. The settings order must match openFile's version 19 branch.
	 */
	void saveFile(String file)
		throws Exception
	{
		if (TMDiscover._Seed == null)
		{
			return;
		}

		FileOutputStream fo= new FileOutputStream(file);
		try {
		ObjectOutputStream o= new ObjectOutputStream(fo);
  
		_graphView.clearSelection();
		_graphView.setScale(1.0);

		o.writeInt(VERSION);
		
		o.writeObject(_lastLoadTime);
		o.writeObject(TMDiscover._Seed);
		o.writeObject(TMDiscover._Subnets);
		
		o.writeObject(_graphModel._graphNodes);
		o.writeObject(Node._Array);
		o.writeObject(Link._Array);
    
		o.writeInt(TMDiscover.getMaxHops());
		o.writeInt(Spring.getMaxLoop());
		o.writeInt(Node._ByName);
		o.writeBoolean(Node._TrimDomains);
		o.writeInt(GraphView.getNonHighLight());
		o.writeBoolean(_autoSave);
		o.writeBoolean(_autoLayout);
		
		// These calls need a non-null session.
		o.writeInt(getSession().getRetries());
		o.writeInt(getSession().getTimeout());
		o.writeInt(getSession().getMaxQueueSize());
		
		o.writeBoolean(SnmpSession.isTrace());

		o.writeObject(_tftpServer);

		o.flush();
		o.close();
		} finally {
			fo.close();
		}
	}
	
	/**
		Find all nodes of a certain attribute ie Accelar, BayStack etc
	*/
	public void selectAllAction(String deviceType)
	{
		Node[] nodes= Node.getNodes();
		int i, count= 0;
		
		for (i= 0; i < nodes.length; i++)
		{
			GraphNodeIf gn= _graphModel.findNode(nodes[i]);
			switch (deviceType.charAt(0))
			{
			case 'A':
				gn.setSelected(Node.isBayStack(nodes[i].getDeviceType()));	
				break;
				
			case 'B':
				gn.setSelected(Node.isBayStackOnly(nodes[i].getDeviceType()));
				break;
				
			case 'M':
				gn.setSelected(Node.isMiniMe(nodes[i].getDeviceType(), nodes[i].getSlotTypes()));	
				break;
			case '2':
				gn.setSelected(Node.isBPS2000(nodes[i].getDeviceType(), nodes[i].getSlotTypes()));	
				break;
				
			case '8':
				gn.setSelected(Node.isAccelar8K(nodes[i].getDeviceType()));
				break;
				
			case '1':
				gn.setSelected(Node.isAccelar1K(nodes[i].getDeviceType()));
				break;
				
			case 'H':
				gn.setSelected(Node.isMetro1200(nodes[i].getDeviceType()));
				break;
				
			case 'W':
				gn.setSelected(nodes[i].withWsmBlade());
				break;
				
			default:
				gn.setSelected(false);
				break;
			}
			
			if (gn.isSelected())
				count++;
		}

		_graphView.update();

		graphSelectionChanged(_graphView);
		
		// An unknown code is used as its own label, so "X" with no matches reports "No Xs found."
		// One match has no plural s, and several get one.
		String type= deviceType;
		switch (deviceType.charAt(0))
		{
		case 'A':
			type= "BayStack category device";
			break;
			
		case 'B':
			type= "BayStack only device";
			break;

		case 'M':
			type= "BayStack 420";
			break;

		case '2':
			type= "BPS 2000";
			break;
				
		case '8':
			type= "Passport 8k";
			break;
				
		case 'W':
			type= "Passport 8k with WSM";
			break;
			
		case '1':
			type= "Passport 1k";
			break;
			
		case 'H':
			type= "OPTera Metro 1200 ESM";
			break;
		}
		
		if (count == 0)
		{
			setStatus("No "+ type+ "s found.");
		}
		else if (count == 1)
		{
			setStatus("Selected "+ count+ " "+ type);
		}
		else
		{
			setStatus("Selected "+ count+ " "+ type+ "s");
		}
	}	
	
	/**
	 * The width reset follows the label mode change, because node widths depend on which label is
	 * shown.
	 */
	public void setByName(int selection)
	{
		Node._ByName= selection;
		_graphModel.resetWidth();
	}
  
	/*
	 * Depending on # of nodes, set text threshold
	*/
	void setGraphLabels(int scale)
	{
		// Clamps the position to at most 5 and maps it to 1, 2, 4, 8 or 16. Above 140 nodes, node
		// labels need 4x and link labels 8x; above 70 they need 2x and 4x; above 20 only link
		// labels need 2x. So 100 nodes at position 2 show node labels, hide link labels and
		// disable VI.
		int[] labels= { 1, 2, 4, 8, 16 };
		if (scale > 5)
			scale= 5;
	
		scale= labels[scale-1];

		int nodeThreshold= 1, linkThreshold= 1;

		if (_graphModel.getNodeCount() > 140)
		{
			nodeThreshold= 4;
			linkThreshold= 8;
		} 
		else if (_graphModel.getNodeCount() > 70)
		{
			nodeThreshold= 2;
			linkThreshold= 4;
		} 
		else if (_graphModel.getNodeCount() > 20)
		{
			linkThreshold= 2;
		}
	
		_graphView.setShowNodeLabels(scale >= nodeThreshold);
		_graphView.setShowLinkLabels(scale >= linkThreshold);
		enableItem("VI", scale >= linkThreshold);
	}
	
	/**
	 * The interrupt breaks StatusHandler out of its sleep or wait. It then sleeps 10 seconds and
	 * puts _timeStamp back, so s is shown for about 10 seconds.
	 */
	public void setStatus(String s)
	{
		_status.setText(s);
		_statusHandler.interrupt();
	}
	
	public void showPortAddrAction(boolean show)
	{
		// Showing addresses changes link label lengths, so the multi-link offsets are recomputed
		// before the repaint.
		Link._IsShowAddress= show;
		Link.findMultiLinks(_graphView.getLinkFontMetrics()); // due to length change
		_graphView.update();
	}	

	public void stateChanged(ChangeEvent e)
	{
		JSlider s= (JSlider)e.getSource();
		// Events while the knob is being dragged are ignored. The labels and scale change once,
		// when it is released.
		if (!s.getValueIsAdjusting())
		{
			setGraphLabels(s.getValue());
			_graphView.setScale(s.getValue());
		} 
	}
    
	/**
	 * Sends a GET over a plain socket, on port 80 unless the URL names a port, and reads at most
	 * 300 bytes in one read. A status line starting "HTTP/1.1 404" becomes a
	 * MalformedURLException.
	 */
	public void upgradeAction(String url)
	throws IOException, MalformedURLException
	{
		URL u= new URL(url);
		
		int port= u.getPort();
		if (port == -1)
			port= 80;
		
		Socket s= new Socket(u.getHost(), port);
		String msg;
		byte[] buf= new byte[300];
		try {
			PrintStream o= new PrintStream(s.getOutputStream());
			o.print("GET "+u.getFile()+" HTTP/1.0\r\n\n");
			s.getInputStream().read(buf);
		} finally {
			s.close();
		}
		String str= new String(buf);
		
		if (str.startsWith("HTTP/1.1 404"))
			throw(new MalformedURLException("File not found"));
		
		int i= str.indexOf("<TITLE>");
		if (i != -1)
		{
			i+= 7;
			// Takes as many characters after <TITLE> as _Version has. With _Version "2.1" and a
			// response containing "<TITLE>2.1 ...", the versions match; any mismatch offers to
			// open the URL. Without a title nothing is shown.
			String latest= str.substring(i, i+_Version.length());
			if (latest != null && _Version.equals(latest))
			{
				JOptionPane.showMessageDialog(this, "You have the latest version.",
				getTitle(), JOptionPane.WARNING_MESSAGE);
			}
			else
			{
				if (latest == null)
					msg= "Can't determine latest version";
				else
					msg= "Latest version is "+ latest;
				
				if (JOptionPane.showConfirmDialog(this,
				    msg+ ".\nDo you want to upgrade now?",
				    getTitle(), JOptionPane.YES_NO_OPTION)
				    == JOptionPane.YES_OPTION)
				{
					AppletWrap.showDocument(u, null);
				}
			}
		}
	}
	
	public void urlAction(String url)
	    throws IOException, MalformedURLException
	{
		URL u= new URL(url);
		AppletWrap.showDocument(u, null);
	}
	
	/**
	 * The log dialog is created once over _logWriter, and the same dialog is shown afterwards.
	 */
	public void viewLogAction()
	{
		if (_logDialog == null)
		{
			_logDialog= new LogDialog(this, _logWriter);
			_logDialog.setTitle(getTitle()+" - Error Log");
		}
		_logDialog.setVisible(true);
	}
	
	/** 
  	* Computes the map layout in the background
  	*/
  	static class Layout extends Thread
  	{
	    TopologyManager _tm;

	    public Layout(TopologyManager tm)
	    {
	    	_tm= tm;
	    }
    
	    public void run()
	    {
	    	// Maps over 100 nodes are spread over the whole view. Smaller ones use the 600x600
	    	// base times the view scale, so scale 2.0 gives 1200x1200.
	    	if (_tm._graphModel.getNodeCount() > 100)
	    		Spring.compute(_tm._graphModel, _tm._graphView.getWidth(), _tm._graphView.getHeight());
	    	else {
	    		Spring.compute(_tm._graphModel, (int) (TopologyManager.WIDTH*_tm._graphView.getScale()),(int) (TopologyManager.HEIGHT*_tm._graphView.getScale()));
	    	}
             
	    	_tm._graphView.update();
    
	    	// Puts back the idle icon that layoutAction uses to decide whether the next click
	    	// starts or stops a layout.
	    	JButton b= (JButton)_tm._toolbarButtonByCode.get("AL");
	    	b.setIcon(_LayoutIcon);
	    	b.setToolTipText("Layout Map");
    	
    	}
    	
  	}
    
  	/**
   * Handles status
   */
  protected static class StatusHandler extends Thread
  {
    private final TopologyManager topologyManager;

    protected StatusHandler(TopologyManager r)
    {
		topologyManager= r;
	}
  
    public void run()
    {
		do
		{
			try 
			{
				// Each pass sleeps 10 seconds, restores the summary, then waits on the _timeStamp
				// object. The waits end through setStatus's interrupt; the InterruptedException is
				// caught and the loop starts again.
				Thread.sleep(10000);
				topologyManager._status.setText(topologyManager._timeStamp);
				
				synchronized(topologyManager._timeStamp)
				{
					topologyManager._timeStamp.wait();
				}
			} 
			catch(InterruptedException ex) 
			{
			}
		}
		while (true);
    }
  }
  
        static final boolean ISEVALUATION=true;
        /**
         * The expiry file's name, looked for first under user.home and then under java.home.
         */
        private static final String EVALFILENAME = ".evalosm";
        	
	/**
	 * Version prefixes that isJDMSupported accepts.
	 */
	static final String[] _baystackVer= new String[] { "3.0" };
}
