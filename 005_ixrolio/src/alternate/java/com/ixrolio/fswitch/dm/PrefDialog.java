/*
 * Keeps device-manager settings in three static sets and copies between them through
 * transferProperties. The _dm fields are the defaults read and written by load and save. The _w
 * fields are the working values shown in the dialog or stored per device. The running values sit
 * in static fields of PhysicalView, SnmpSession, Discover, TrapLog, SysLog, EditTable and DM. On
 * Ok the dialog checks its fields, applies them to live sessions and listeners when opened from
 * the main frame, and saves them to the defaults or to one device's entry. Per-device values live
 * in an XML document, dm_devices.xml, which every XML helper shares through the static _doc.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.SysLog;
import com.ixrolio.fswitch.lib.jnm.TrapLog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileLock;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
Preferences dialog.
<br> The following parameters can be set:
<br> 1. Status poll interval.
<br> 2. The maximum number of traps to log to disk.
*/

public class PrefDialog extends JDialog
		           implements ActionListener 
{		
    /**
     * Format number written first by save; load accepts 4 through 13 and reads the matching
     * layout, so changing the order in save needs a new number here and a new case in load.
     */
    static final int VERSION = 13;
	
    /**
     * Labels for the polling rows, in the same order as the _pollValue slots; the last entry pairs
     * with the Enable checkbox at index 3.
     */
    static final String[] 
	_PollLabels = {"Status Interval:",
		       "(If Traps, Status Interval:",
		       "Hotswap Detect every:",
		       null};
    /**
     * actionPerformed dispatches on the first character of the caption: 'O' applies, 'H' opens
     * help, and any other caption, such as Close, only hides the dialog. The lambda sets have no
     * Close, and the two-entry sets have no Help for when online help is unavailable.
     */
    static final String[] _Buttons = {"Ok", "Close", "Help..."};
    static final String[] _Buttons2 = {"Ok", "Close"};
    static final String[] _Buttons_lambda = {"Ok", "Help..."};
    static final String[] _Buttons2_lambda = {"Ok"};
    JButton[] _button = null;

    /**
     * _pollValue slots: 0 status interval, 1 interval with traps, 2 hotswap cycles, 3 the Enable
     * checkbox; enablePollFields depends on the checkbox being last.
     */
    JComponent[] _pollValue;
    JLabel[] _pollLabels;
    JLabel[] _snmpLabels;
    /**
     * Indexes into _snmpValue, except RINGTONE, which indexes _appValues.
     */
    static final int REG4TRAPS = 3, LISTEN4TRAPS=4;
    static final int TRAPPORT=6;
    static final int LISTEN4SYSLOG=7;
    static final int RINGTONE=0;
    /**
     * Labels by _snmpValue index: 0 retries, 1 timeout, 2 trace, 3 register, 4 trap listen, 5 trap
     * log size, 6 trap port, 7 syslog listen, 8 row-deletion confirm, 9 and 10 communities; null
     * entries sit where the value is a captioned checkbox.
     */
    static final String[] 
	_SnmpLabels = {"Retry Count:",
		       "Timeout:",
		       null,
		       null,
		       null,
		       "Max Traps in Log:",
		       "Trap Port:",
		       null,null,
		       "Default Read Community:",
		       "Default Write Community:"
    };
    static final String[] 
    	_AppLabels = { null };
	    
    /**
     * _appValues stays null when the dialog is built from a main frame in lambda mode, which is
     * why updateValues and the Ok path test it before use.
     */
    JComponent[] _snmpValue, _appValues;
    JLabel[] _appLabels;
    /**
     * Set only by the frame constructor; when null, Ok saves values but leaves sessions, listeners
     * and timers untouched.
     */
    DeviceManager _dm = null;
    String _targetDevName = "";
		
    static final String DM_DEVICES = "dm_devices";
    /**
     * Directions for transferProperties. Some callers pass the bare numbers: 1 is
     * DEFAULT_2_RUNNING, 4 RUNNING_2_WORKING, 5 WORKING_2_DEFAULT and 6 WORKING_2_RUNNING.
     */
    static final int 
	DEFAULT_2_RUNNING = 1, 
	DEFAULT_2_WORKING = 2,	
	RUNNING_2_DEFAULT = 3, 
	RUNNING_2_WORKING = 4, 
	WORKING_2_DEFAULT = 5,
	WORKING_2_RUNNING = 6; 


    // default value from the dm.ini file. 
    protected static int _dmStatusPollInterval                = 20;
    protected static int _dmStatusPollIntervalWithTraps       = 60;       // if traps registered/listen 1 min.
    protected static boolean _dmStatusPollTimerEnable         = true;
    protected static int _dmHotswapCycles                     = 1 ;       // 1 times 
    protected static int _dmRetries                           = 1;        // 1 snmp retry
    protected static int _dmTimeout                           = 5000;      // 5 sec. 
    protected static boolean _dmTrace                         = false;
    protected static int _dmMax                               = 500;      // max num of traps in trap log
    protected static int _dmPort                              = 162;      // trap listen port
    protected static boolean _dmIsTrapRegisterNeeded          = false;
    protected static boolean _dmIsTrapListenNeeded            = true;
    protected static boolean _dmIsSyslogListenNeeded          = true;
    protected static String _dmDfltRdCommunity                = "public";
    protected static String _dmDfltWrCommunity                = "private";
    /**
     * Starts from the EMPATH system property and is null when that is unset; save then writes an
     * empty string in its place.
     */
    protected static String _dmPcapDir                        = System.getProperty("EMPATH");
    protected static boolean _dmConfirmRowDeletion            = false; 
    protected static int _dmLocationX                         = 0; 
    protected static int _dmLocationY                         = 0; 

    // current dialog values
    protected static int _wStatusPollInterval                 = 20;
    protected static int _wStatusPollIntervalWithTraps        = 60;       // if traps registered/listen 1 min.
    protected static boolean _wStatusPollTimerEnable          = true;
    protected static int _wHotswapCycles                      = 1 ;       // 1 times 
    protected static int _wRetries                            = 1;        // 1 snmp retry
    protected static int _wTimeout                            = 5000;     // 5 sec.
    protected static boolean _wTrace                          = false;
    protected static int _wMax                                = 500;      // max num of traps in trap log
    protected static int _wPort                               = 162;      // trap listen port
    protected static boolean _wIsTrapRegisterNeeded           = false;
    protected static boolean _wIsTrapListenNeeded             = true;
    protected static boolean _wIsSyslogListenNeeded           = true;
    protected static boolean _wConfirmRowDeletion             = false;
    protected static String _wDfltRdCommunity                 = "public";
    protected static String _wDfltWrCommunity                 = "private";
    protected static String _wPcapDir                         = System.getProperty("EMPATH");
    protected static int _wLocationX                          = 0; 
    protected static int _wLocationY                          = 0; 
			
			
    // XML related fields.
    private static DocumentBuilderFactory _factory;
    /**
     * Created together with _factory on first use, by whichever of readPerDevicePropertyFile or
     * saveWorkingProperties runs first.
     */
    private static DocumentBuilder _builder;
    /**
     * Each read replaces this document, the save helpers and removeDevice edit it in place, and
     * writePerDevicePropertyFile serialises it.
     */
    private static Document _doc;
    /**
     * True when the last read failed although the file exists; writePerDevicePropertyFile then
     * refuses to overwrite that file.
     */
    private static boolean _docUnreadable = false;
    /**
     * Layout: DEVICE_DATABASE holds one DEVICE_PROPERTIES_GROUP, which holds DEVICE elements named
     * by a DeviceName attribute. Each DEVICE holds a DEVICE_PROPERTIES element with one attribute
     * per setting.
     */
    private static final String ROOT                         = "DEVICE_DATABASE"; 
    private static final String DEVICE_PROPERTIES_GROUP      = "DEVICE_PROPERTIES_GROUP";
    private static final String DEVICE_NODE                  = "DEVICE";
    private static final String DEVICE_NAME                  = "DeviceName"; 
    private static final String DEVICE_PROPERTIES            = "DEVICE_PROPERTIES";  
    private static final String STATUS_POLL_INTERVAL         = "StatusPollInterval";
    private static final String STATUS_POLL_INTERVAL_WITH_TRAP  = "StatusPollIntervalWithTraps";
    private static final String HOTSWAP_CYCLES               = "HotswapCycles";
    private static final String STATUS_POLL_TIMER_ENABLE     = "StatusPollTimerEnable";
    private static final String SNMP_RETRIES                 = "SnmpRetries";
    private static final String SNMP_TIMEOUT                 = "SnmpTimeout";
    private static final String SNMP_TRACE                   = "SnmpTrace";
    private static final String IS_TRAP_REGISTER_NEEDED      = "IsTrapRegisterNeeded";
    private static final String IS_TRAP_LISTEN_NEEDED        = "IsTrapListenNeeded";
    private static final String IS_SYSLOG_LISTEN_NEEDED      = "IsSyslogListenNeeded";
    private static final String MAX_LOG                      = "MaxLog";
    private static final String TRAP_PORT                    = "TrapPort";
    private static final String CONFIRM_ROW_DELETION         = "ConfirmRowDeletion";
    private static final String DEFAULT_RD_COMMUNITY         = "DefaultReadCommunity";
    private static final String DEFAULT_WR_COMMUNITY         = "DefaultWriteCommunity";
    private static final String PCAP_DIR                     = "PcapDir";
    private static final String LOCATION_X                   = "Location_X";
    private static final String LOCATION_Y                   = "Location_Y";


    /**
     * Inclusive bounds for the isValid checks; for example 0 and 6 retries fail, 1 and 5 pass.
     */
    static final int RETRIES_MIN=1, RETRIES_MAX=5;
    static final int TIMEOUT_MIN=3, TIMEOUT_MAX=30;
			
			
    /** This constructor requires the parent DeviceManager frame.
	@param dm The parent DeviceManager.
     */
    public PrefDialog (JFrame dm) 
    {
	// Modal, so setVisible(true) blocks the caller until the dialog is hidden.
	super(dm, true);
        // The frame must be a DeviceManager; any other JFrame makes this cast throw
        // ClassCastException.
        _dm = (DeviceManager)dm;
        _targetDevName = "";
        buildPrefDialog(dm);
    }

    public PrefDialog (JDialog parent, String devName)
    {
	super(parent, true);
        // With no DeviceManager, Ok only saves to the named device and does not touch sessions,
        // listeners or the status timer.
        _dm = null; 
        _targetDevName = devName;
        buildPrefDialog(parent);
    }


    /**
     * Stacks the polling, SNMP and optional application panels North, Center and South, adds the
     * buttons, and hands everything to DialogUtil to assemble under parent.
     */
    private void buildPrefDialog (Container parent)
    {
	int cw = Util.getAverageCharacterWidth();
		
	// Build user polling panel
	_pollValue = new JComponent [_PollLabels.length];
	_pollValue[0] = new FieldPanel(4, new JLabel(" secs"));
	_pollValue[1] = new FieldPanel(4, new JLabel(" secs)"));
	_pollValue[2] =  new FieldPanel(2, new JLabel(" intervals") );
	// Toggling Enable reaches enablePollFields through actionPerformed.
	_pollValue[3] = new JCheckBox("Enable", true);
	((JCheckBox)_pollValue[3]).addActionListener(this);

	_pollLabels = DialogUtil.buildLabels(_PollLabels);
	JPanel upp = DialogUtil.buildPanel(_pollLabels, _pollValue);
	upp.setBorder( BorderFactory.createTitledBorder("Polling") );
		
	// Build SNMP panel
	_snmpValue = new JComponent [_SnmpLabels.length];
	_snmpValue[0] = new FieldPanel(2, 1, 5, null, cw);
	_snmpValue[1] = new FieldPanel(3, 3,30, "secs", cw);
	_snmpValue[2] = new JCheckBox("Trace");
	_snmpValue[3] = new JCheckBox("Register for Traps");
	((JCheckBox)_snmpValue[REG4TRAPS])
	    .addActionListener(this);

	_snmpValue[4] = new JCheckBox("Listen for Traps");
	((JCheckBox)_snmpValue[4]).addActionListener(this);
	_snmpValue[5] = new FieldPanel(5,1,10000,null,cw);
	_snmpValue[6] = new JTextField(4); 
	_snmpValue[7] = new JCheckBox("Listen for Syslogs");
	_snmpValue[8] = new JCheckBox("Confirm row deletion");
	_snmpValue[9] = new JTextField(15); 
	_snmpValue[10] = new JTextField(15); 




	_snmpLabels   = DialogUtil.buildLabels(_SnmpLabels);
		
	// The register checkbox and the interval-with-traps row are built but hidden; they still feed
	// adjustPollInterval, and updateValues unticks the register box each time.
	_snmpValue[REG4TRAPS].setVisible(false);

	((FieldPanel)_pollValue[1]).setVisible(false);
	_pollLabels[1].setVisible(false);

	// In lambda mode retries and timeout are shown but disabled, and the syslog and community rows
	// are hidden; their values are still read and saved on Ok.
	if (_dm != null && _dm.isLambdaMode()) {
	    _snmpValue[0].setEnabled(false);
	    _snmpValue[1].setEnabled(false);
	    _snmpLabels[0].setEnabled(false);
	    _snmpLabels[1].setEnabled(false);
	    _snmpValue[7].setVisible(false);
	    _snmpValue[9].setVisible(false);
	    _snmpValue[10].setVisible(false);
	    _snmpLabels[9].setVisible(false);
	    _snmpLabels[10].setVisible(false);
	}

	// make em the same size
	_snmpLabels[0].setPreferredSize(_pollLabels[1].getPreferredSize());

	JPanel usp = DialogUtil.buildPanel(_snmpLabels, _snmpValue);
	usp.setBorder(BorderFactory.createTitledBorder("SNMP"));
		
	JPanel middle2 = new JPanel(new BorderLayout());
	middle2.add("North", upp);
	middle2.add("Center", usp);

        // The application panel exists for per-device editing (_dm null) or a frame not in lambda
        // mode; otherwise _appValues remains null.
        if (_dm == null || _dm.isLambdaMode() == false) { 
	    // Application panel 
	    _appLabels = DialogUtil.buildLabels(_AppLabels);
	    _appValues = new JComponent[_AppLabels.length];
	    _appValues[0] = new JCheckBox("Application launch with ring tone");
	    JPanel app = DialogUtil.buildPanel(_appLabels, _appValues);
	    app.setBorder(BorderFactory.createTitledBorder("Application Control"));
	    middle2.add("South", app); 
        }
		
	// build Buttons panel
	if (DeviceManager._OnLineHelpAvailable) {
	    if (_dm != null && _dm.isLambdaMode()) { 
	        _button = DialogUtil.buildButtons(_Buttons_lambda, this);
	    } else { 
	        _button = DialogUtil.buildButtons(_Buttons, this);
	    }
	} else {
	    if (Discover._Dm.isLambdaMode()) { 
		_button = DialogUtil.buildButtons(_Buttons2_lambda, this);
	    } else { 
		_button = DialogUtil.buildButtons(_Buttons2, this);
	    }
	}

	DialogUtil.buildDialog(this, parent, middle2, _button);
	new DialogKeyListener(this);
    }
		
    /** This method populates the 
	text fields from the values in memory.
    */
    public void setVisible(boolean b) 
    {
	// Refreshes every field from the current settings before showing, so reopening discards edits
	// left by an earlier Cancel.
	if (b) updateValues();
				
	super.setVisible(b);
						
	// Because the dialog is modal, this repaint happens only after it has closed again.
	if( _dm != null )
	    _dm.repaint();
    }
		
    public void updateValues ()
    {
	// From the main frame, the live running values are copied into the working set first.
	// Otherwise the dialog shows whatever the working set already holds.
	if (_dm != null) transferProperties(4);

	// Grab focus on the first field.
	((FieldPanel)_pollValue[0]).getField().grabFocus();
        ((FieldPanel)_pollValue[0]).setText(Integer.toString(_wStatusPollInterval));
        ((FieldPanel)_pollValue[1]).setText(Integer.toString(_wStatusPollIntervalWithTraps));
        ((FieldPanel)_pollValue[2]).setText(Integer.toString(_wHotswapCycles));
	((JCheckBox)_pollValue[3]).setSelected(_wStatusPollTimerEnable);

        // At this point the trap checkboxes still hold their previous state; adjustPollInterval is
        // applied again below with the working flags to correct it.
        enablePollFields(_wStatusPollTimerEnable);

        ((FieldPanel)_snmpValue[0]).setText(Integer.toString(_wRetries));
        ((FieldPanel)_snmpValue[1]).setText(Integer.toString(_wTimeout / 1000));
        ((JCheckBox)_snmpValue[2]).setSelected(_wTrace);
        ((JCheckBox)_snmpValue[3]).setSelected(false);
        ((JCheckBox)_snmpValue[4]).setSelected(_wIsTrapListenNeeded);
        ((FieldPanel)_snmpValue[5]).setText(Integer.toString(_wMax));
        ((JTextField)_snmpValue[6]).setText(Integer.toString(_wPort));
		
		// The trap log size and port rows follow the listen flag; the port also depends on whether
		// the trap log is running.
		enableTrapFields(_wIsTrapListenNeeded);

	adjustPollInterval( _wIsTrapRegisterNeeded, _wIsTrapListenNeeded );

	((JCheckBox)_snmpValue[7]).setSelected(_wIsSyslogListenNeeded);
	((JCheckBox)_snmpValue[8]).setSelected(_wConfirmRowDeletion);
	((JTextField)_snmpValue[9]).setText(_wDfltRdCommunity);
	((JTextField)_snmpValue[10]).setText(_wDfltWrCommunity);

        // The ring-tone box reads a static flag on DM, not the working set.
        if (_appValues != null) {
	    ((JCheckBox)_appValues[RINGTONE]).
	        setSelected(DM._NortelRingTone);
        }

        // Examples: a target of "Default" gives "Device Manager: Default Properties" with
        // isDefault true. A target of "sw1" gives "Device Manager: sw1 Properties". No target and
        // a blank Discover name also give the Default title.
        String title = "Device Manager: "; 
        boolean isDefault = false;
        if (_targetDevName.length() > 0) { 
	    title += _targetDevName + " Properties";
	    if (_targetDevName.compareTo("Default") == 0) {
	        isDefault = true;
	    }
        } else {
            String devName = Discover.getDeviceName();
            if (devName == null || devName.trim().length() <= 0) { 
	        title += "Default";
	        isDefault = true;
            } else { 
	        title += devName; 
            }
            title += " Properties";
        }
        this.setTitle(title);
        // The ring-tone box is editable only for the default device; for a named device it is
        // shown but disabled.
        if (_appValues != null) {
	    if (isDefault) {
	       _appValues[RINGTONE].setEnabled(true);    
            } else { 
	       _appValues[RINGTONE].setEnabled(false);    
            } 
        }
    }
	
    /**
     * Stops one short of the end so the Enable checkbox never disables itself. When enabling,
     * adjustPollInterval then turns off whichever interval row does not apply.
     */
    void enablePollFields (boolean b) {
	for (int i=0; i<_pollValue.length-1; i++) {
	    _pollValue[i].setEnabled(b);
	    _pollLabels[i].setEnabled(b);
	}
	// Enabling the input fields
	if (b) {
	    adjustPollInterval(((JCheckBox)_snmpValue[3]).isSelected(),
			       ((JCheckBox)_snmpValue[4]).isSelected() );
	}
    }
	
	void enableTrapFields(boolean listenEnabled)
	{
	// The trap log size row follows the listen checkbox.
	_snmpValue[5].setEnabled(listenEnabled);
	_snmpLabels[5].setEnabled(listenEnabled);

	// the trap port can't change while the trap log is running or in lambda mode
	if ((_dm != null && TrapLog.isRunning()) || 
		(_dm != null && _dm.isLambdaMode())  
		) 
		{
	    _snmpValue[6].setEnabled(false);
	    _snmpLabels[6].setEnabled(false);
	} 
	else 
	{ 
	    _snmpValue[6].setEnabled(listenEnabled);
	    _snmpLabels[6].setEnabled(listenEnabled);
	}
	}
			
    /**
     * Example: register false and listen true give false, so row 0 (plain interval) is enabled and
     * row 1 is disabled. Only when both are true does row 1 take over.
     */
    void adjustPollInterval (boolean registerEnabled, boolean listenEnabled)
    {
	// When the polling timer is off nothing changes, leaving both rows as enablePollFields
	// disabled them.
	if (((JCheckBox)_pollValue[3]).isSelected())
	    {
	    listenEnabled = registerEnabled && listenEnabled;
	    _pollValue[0].setEnabled(!listenEnabled);
	    _pollLabels[0].setEnabled(!listenEnabled);
	    _pollValue[1].setEnabled(listenEnabled);
	    _pollLabels[1].setEnabled(listenEnabled);
	    }
	}
			
    /**
     * The three checkboxes are matched by identity; every other source is cast to JButton and
     * handled by its caption's first letter.
     */
    public void actionPerformed( ActionEvent e )
    {
	if (e.getSource() == _pollValue[3])
	    enablePollFields(((JCheckBox)e.getSource()).isSelected());
	else if (e.getSource() == _snmpValue[REG4TRAPS])
	    {
	    adjustPollInterval(((JCheckBox)e.getSource()).isSelected(),
				   ((JCheckBox)_snmpValue[4]).isSelected() );
	    }
	else if (e.getSource() == _snmpValue[4])
	    {
	    boolean enable = ((JCheckBox)e.getSource()).isSelected();
	    enableTrapFields(enable);
	    adjustPollInterval(((JCheckBox)_snmpValue[REG4TRAPS]).isSelected(),
				   ((JCheckBox)e.getSource()).isSelected() );
	    }
			else {			
				switch(((JButton)e.getSource()).
					getActionCommand().charAt(0))
	    	{
				case 'O':
					try
						{
						// Fields are parsed straight into the static working set. If a later field
						// fails, the values parsed before it stay changed, the error is shown and
						// the dialog stays open.
						_wRetries = 
							((FieldPanel)_snmpValue[0]).getInt();
						int timeout = 
							((FieldPanel)_snmpValue[1])
							.getInt();
						// Dialog seconds become stored milliseconds, e.g. 5 becomes 5000;
						// updateValues divides back, so 7500 would display as 7.
						_wTimeout = timeout*1000;
						_wTrace = 
							((JCheckBox)_snmpValue[2])
								.isSelected();
						// The register flag is forced off whatever the hidden checkbox holds.
						_wIsTrapRegisterNeeded = false;
						_wIsTrapListenNeeded = 
							((JCheckBox)_snmpValue[4])
								.isSelected();
						_wMax =
							((FieldPanel)_snmpValue[5]).getInt();
						// A non-numeric port throws NumberFormatException, and its message is what
						// the error box shows.
						_wPort =
							Integer.parseInt(((JTextField)_snmpValue[6]).getText());
						_wIsSyslogListenNeeded = 
							((JCheckBox)_snmpValue[LISTEN4SYSLOG])
								.isSelected();
						_wConfirmRowDeletion = 
							((JCheckBox)_snmpValue[8]).isSelected();
						_wDfltRdCommunity = ((JTextField)_snmpValue[9]).getText();
						_wDfltWrCommunity = ((JTextField)_snmpValue[10]).getText();

						_wStatusPollInterval = 
						      Integer.parseInt(((FieldPanel)_pollValue[0]).getText());
						_wStatusPollIntervalWithTraps= 
							  Integer.parseInt(((FieldPanel)_pollValue[1]).getText());
						_wHotswapCycles = 
					      Integer.parseInt(((FieldPanel)_pollValue[2]).getText());
						_wStatusPollTimerEnable = 
							((JCheckBox)_pollValue[3]).isSelected();

						if (_appValues != null) {
						    DM._NortelRingTone = 
							((JCheckBox)_appValues[RINGTONE])
							.isSelected();
						}

						// Zero retries is stored as 1.
						if (_wRetries == 0)
						{
							_wRetries = 1;
						}

						// Check for valid StatusPoll/Timeout/Retry values.
						if (_wIsTrapRegisterNeeded && _wIsTrapListenNeeded) {
							if (_wStatusPollIntervalWithTraps < _wStatusPollInterval) {
								throw new NumberFormatException("trap poll interval must"+
																" be >= poll interval");
							}

							// The comparison uses the timeout in seconds, e.g. retries 2 and
							// timeout 5 require an interval above 10, so 10 is rejected.
							if (_wStatusPollIntervalWithTraps <= timeout * Math.max(_wRetries, 1)) {
								throw new NumberFormatException("trap poll interval must"+
																" be > retries * timeout");
							}
						} else if (_wStatusPollTimerEnable && 
							_wStatusPollInterval <= timeout * Math.max(_wRetries, 1)) {
								throw new NumberFormatException("polling status interval"+
																" must be > retries *"+
																" timeout");
						}

						// Hotswap cycles below 1 are rejected only while polling is enabled.
						if (_wStatusPollTimerEnable && _wHotswapCycles < 1) {
							throw new NumberFormatException("hotswap must be >= 1");
						}					

						// Live changes are applied only when opened from the main frame.
						if (_dm != null) {
							Discover.getSession().
							    setRetries(_wRetries);
							// The main session is updated first, then every session in Discover's
							// table, so open connections pick up the new retries and timeout at
							// once.
							Discover.getSession().
							    setTimeout(_wTimeout);

							Enumeration sessions = Discover.getSessionTable().elements();
							while (sessions.hasMoreElements()) {
								SnmpSession session = (SnmpSession)sessions.nextElement();
								session.setTimeout(_wTimeout);
								session.setRetries(_wRetries);
							}

							// if trap listen changes
							if (Discover._IsTrapListenNeeded && 
								!_wIsTrapListenNeeded && 
								TrapLog.isRunning()) 
							{ 
						    	// Trap and syslog listeners are started or stopped only on a
						    	// change against Discover's current flag, and the menu item is
						    	// updated to match.
						    	TrapLog.close();
								_dm.enableItem("DTrap", _wIsTrapListenNeeded);
							} 
							else if (_wIsTrapListenNeeded && 
								 !Discover._IsTrapListenNeeded && 
								 !TrapLog.isRunning())
							{
								// The port is assigned before DMTrapLog.getInstance() runs, so a
								// newly started trap log uses the port just entered.
								TrapLog._Port = _wPort;
								DMTrapLog.getInstance();
								_dm.enableItem("DTrap",_wIsTrapListenNeeded);
						    }
				    		// Always false here, because _wIsTrapRegisterNeeded was set false
				    		// above.
				    		PhysicalView._RegisteredForTraps = 
									_wIsTrapRegisterNeeded &&
									_wIsTrapListenNeeded;

							// if syslog listen changes
							if (Discover._isSyslogListenNeeded && 
								!_wIsSyslogListenNeeded &&
								SysLog.isRunning()) 
							{ 
						    	SysLog.close();
								_dm.enableItem("DSyslog", _wIsSyslogListenNeeded);
					    	} 
							else if (_wIsSyslogListenNeeded && 
									!Discover._isSyslogListenNeeded &&
									!SysLog.isRunning())
							{
								SysLog.getInstance();
							}
							// The syslog menu item is enabled only once SysLog reports running, so
							// a failed start leaves it as it was.
							if (_wIsSyslogListenNeeded && SysLog.isRunning())
							{
								_dm.enableItem("DSyslog",_wIsSyslogListenNeeded);
							}
							
							// re-set the community strings
							if (!(Discover._dfltRdCommunity.equals(_wDfltRdCommunity) &&
								  Discover._dfltWrCommunity.equals(_wDfltWrCommunity))) { 
								// Community strings reach the open dialog only when they differ
								// from Discover's current defaults and such a dialog exists.
								if (_dm._openDialog != null) {
					    			_dm._openDialog.
   							    		setCommunityStrings(_wDfltRdCommunity,
														   	_wDfltWrCommunity);
								}
				    		}
	                       	// The running fields take the working values only here; the change
	                       	// tests above read Discover's flags before this overwrites them, so
	                       	// moving it earlier would hide every change.
	                       	transferProperties(6);
							// The status timer is reset only after the running interval and enable
							// flag are in place.
							_dm._view.resetStatusTimerInterval();
							_dm._view.setStatusTimer(_wStatusPollTimerEnable);
			    		}

						// Routing: from the main frame with a blank Discover name, or a target of
						// "Default", the values go to the defaults and dm.ini. Otherwise the
						// target name is used, falling back to Discover's current device name.
						String devName = Discover.getDeviceName();
			    		if ((_dm != null && 
			        		 (devName == null || devName.trim().length() == 0 )) ||
						    _targetDevName.compareTo("Default") == 0) 
						{ 
							// we're using the Default device
				    		// so write devProperties to dm.ini
							transferProperties(5);
							DeviceManager.saveDmIniFile();
			    		} 
						else if (_targetDevName.trim().length() > 0) {
				    		saveOneDeviceProperty(_targetDevName);
			    		} 
						else { 
				    		saveOneDeviceProperty(devName);
			    		} 
						// Reached only when every step succeeded; any exception skips it and
						// leaves the dialog open.
						setVisible(false);
					}
				catch (Exception e1)
					{
					// Shows the exception's message, which for the range checks above is the text
					// they were built with.
					Util.errorMessage(this, e1.getMessage());
					}
					break;

				case 'H':
					try{
						// Help pages sit in a help folder under DeviceManager._RootPath.
						String rootPath = DeviceManager._RootPath + "help" + File.separator;

						String url = rootPath + "pp8k_basics" + 
							File.separator + "devproperties.html";
					
						// Lambda mode takes the page from Discover._HelpDirectory instead.
						if (_dm != null && _dm.isLambdaMode()) { 
							url = Discover._HelpDirectory + "devproperties.html";
						}

						AppletWrap.
							showHelp(url);					
					} 
					catch (Exception ex) {
						Util.errorMessage(this, ex);
					}

					break;
					
				default:
					// Any other caption, such as Close, hides the dialog without applying or
					// saving.
					setVisible(false);
				}
			}
		}
	
	
	// load dm parameters from dm.ini file.
	static int load (DataInputStream in) throws IOException
	{
		// Each case reads fields in exactly the order save wrote them for that version. A version
		// outside 4 to 13 reads nothing past this number and keeps the current defaults.
		int version = in.readInt();
		switch(version) 
			{
			case 4:
				_dmStatusPollInterval = in.readInt();
				_dmStatusPollIntervalWithTraps = in.readInt();
				_dmHotswapCycles = in.readInt();
				_dmStatusPollTimerEnable = in.readBoolean();
				_dmRetries = in.readInt();
				_dmTimeout = in.readInt();
				_dmTrace = in.readBoolean();
				_dmIsTrapRegisterNeeded = in.readBoolean();
				// The stored register flag is still read so the later fields stay aligned in the
				// stream, then discarded.
				_dmIsTrapRegisterNeeded = false;
				_dmMax = in.readInt();
				_dmPort = in.readInt();
				_dmConfirmRowDeletion = in.readBoolean();
				_dmLocationX = in.readInt();
				_dmLocationY = in.readInt();
				// Version 4 has no listen flag, so trap listening defaults to on.
				_dmIsTrapListenNeeded = true;
				break;
	   
   			case 5:
				_dmStatusPollInterval = in.readInt();
				_dmStatusPollIntervalWithTraps = in.readInt();
				_dmHotswapCycles = in.readInt();
				_dmStatusPollTimerEnable = in.readBoolean();
				_dmRetries = in.readInt();
				_dmTimeout = in.readInt();
				_dmTrace = in.readBoolean();
				_dmIsTrapRegisterNeeded = in.readBoolean();
				_dmIsTrapRegisterNeeded = false;
				_dmIsTrapListenNeeded = in.readBoolean();
				_dmMax = in.readInt();
				_dmPort = in.readInt();
				_dmConfirmRowDeletion = in.readBoolean();
				_dmLocationX = in.readInt();
				_dmLocationY = in.readInt();
				break;

			// Versions 6 to 8 share one layout, which adds the syslog flag after the trap listen
			// flag.
			case 6: 
			case 7: 
			case 8: 			 
				_dmStatusPollInterval = in.readInt();
				_dmStatusPollIntervalWithTraps = in.readInt();
				_dmHotswapCycles = in.readInt();
				_dmStatusPollTimerEnable = in.readBoolean();
				_dmRetries = in.readInt();
				_dmTimeout = in.readInt();
				_dmTrace = in.readBoolean();
				_dmIsTrapRegisterNeeded = in.readBoolean();
				_dmIsTrapRegisterNeeded = false;
				_dmIsTrapListenNeeded = in.readBoolean();
				_dmIsSyslogListenNeeded = in.readBoolean();
				_dmMax = in.readInt();
				_dmPort = in.readInt();
				_dmConfirmRowDeletion = in.readBoolean();
				_dmLocationX = in.readInt();
				_dmLocationY = in.readInt();
				break;

			// Versions 9 and 10 add both community strings as writeUTF strings after the
			// row-deletion flag.
			case 9: 
			case 10: 			 
				_dmStatusPollInterval = in.readInt();
				_dmStatusPollIntervalWithTraps = in.readInt();
				_dmHotswapCycles = in.readInt();
				_dmStatusPollTimerEnable = in.readBoolean();
				_dmRetries = in.readInt();
				_dmTimeout = in.readInt();
				_dmTrace = in.readBoolean();
				_dmIsTrapRegisterNeeded = in.readBoolean();
				_dmIsTrapRegisterNeeded = false;
				_dmIsTrapListenNeeded = in.readBoolean();
				_dmIsSyslogListenNeeded = in.readBoolean();
				_dmMax = in.readInt();
				_dmPort = in.readInt();
				_dmConfirmRowDeletion = in.readBoolean();
				_dmDfltRdCommunity = in.readUTF();
				_dmDfltWrCommunity = in.readUTF();
				_dmLocationX = in.readInt();
				_dmLocationY = in.readInt();
				break;

			// Version 11 adds the pcap directory string after the communities.
			case 11: 
				_dmStatusPollInterval = in.readInt();
				_dmStatusPollIntervalWithTraps = in.readInt();
				_dmHotswapCycles = in.readInt();
				_dmStatusPollTimerEnable = in.readBoolean();
				_dmRetries = in.readInt();
				_dmTimeout = in.readInt();
				_dmTrace = in.readBoolean();
				_dmIsTrapRegisterNeeded = in.readBoolean();
				_dmIsTrapRegisterNeeded = false;
				_dmIsTrapListenNeeded = in.readBoolean();
				_dmIsSyslogListenNeeded = in.readBoolean();
				_dmMax = in.readInt();
				_dmPort = in.readInt();
				_dmConfirmRowDeletion = in.readBoolean();
				_dmDfltRdCommunity = in.readUTF();
				_dmDfltWrCommunity = in.readUTF();
				_dmPcapDir = in.readUTF();
				_dmLocationX = in.readInt();
				_dmLocationY = in.readInt();
				break;

			// Version 12 adds two length-prefixed byte blocks, each passed through LastOpened's
			// decryptData into PasswdDialog.
			case 12:
				{ 
					_dmStatusPollInterval = in.readInt();
					_dmStatusPollIntervalWithTraps = in.readInt();
					_dmHotswapCycles = in.readInt();
					_dmStatusPollTimerEnable = in.readBoolean();
					_dmRetries = in.readInt();
					_dmTimeout = in.readInt();
					_dmTrace = in.readBoolean();
					_dmIsTrapRegisterNeeded = in.readBoolean();
					_dmIsTrapRegisterNeeded = false;
					_dmIsTrapListenNeeded = in.readBoolean();
					_dmIsSyslogListenNeeded = in.readBoolean();
					_dmMax = in.readInt();
					_dmPort = in.readInt();
					_dmConfirmRowDeletion = in.readBoolean();
					_dmDfltRdCommunity = in.readUTF();
					_dmDfltWrCommunity = in.readUTF();
					_dmPcapDir = in.readUTF();

					// read login & passwd.
					byte[] data = new byte[in.readInt()];
					in.read(data);
					PasswdDialog._login = LastOpened.getInstance().decryptData(data);

					data = new byte[in.readInt()];
					in.read(data);
					PasswdDialog._passwd = LastOpened.getInstance().decryptData(data);

					_dmLocationX = in.readInt();
					_dmLocationY = in.readInt();
				}
				break;

			// Version 13 matches 12 plus one trailing boolean for DM's ring-tone flag.
			case 13:
				{ 
					_dmStatusPollInterval = in.readInt();
					_dmStatusPollIntervalWithTraps = in.readInt();
					_dmHotswapCycles = in.readInt();
					_dmStatusPollTimerEnable = in.readBoolean();
					_dmRetries = in.readInt();
					_dmTimeout = in.readInt();
					_dmTrace = in.readBoolean();
					_dmIsTrapRegisterNeeded = in.readBoolean();
					_dmIsTrapRegisterNeeded = false;
					_dmIsTrapListenNeeded = in.readBoolean();
					_dmIsSyslogListenNeeded = in.readBoolean();
					_dmMax = in.readInt();
					_dmPort = in.readInt();
					_dmConfirmRowDeletion = in.readBoolean();
					_dmDfltRdCommunity = in.readUTF();
					_dmDfltWrCommunity = in.readUTF();
					_dmPcapDir = in.readUTF();

					// read login & passwd.
					byte[] data = new byte[in.readInt()];
					in.read(data);
					PasswdDialog._login = LastOpened.getInstance().decryptData(data);

					data = new byte[in.readInt()];
					in.read(data);
					PasswdDialog._passwd = LastOpened.getInstance().decryptData(data);

					_dmLocationX = in.readInt();
					_dmLocationY = in.readInt();
				
					// add extra data.
					DM._NortelRingTone = in.readBoolean();
				}
				break;
			}
		 

		// The loaded defaults become the running values at once, and the start position is then
		// range-checked.
		transferProperties(1);
		checkValidLocation();

		return version;
	}

	// save dm parameters into dm.ini file.
	static void save (DataOutputStream out) throws IOException
	{
	    // Always writes the version 13 layout; its order must match case 13 of load field for
	    // field.
	    out.writeInt(VERSION);
	    out.writeInt(_dmStatusPollInterval);
	    out.writeInt(_dmStatusPollIntervalWithTraps);
	    out.writeInt(_dmHotswapCycles);
	    out.writeBoolean(_dmStatusPollTimerEnable);
	    out.writeInt(_dmRetries);
	    out.writeInt(_dmTimeout);
	    out.writeBoolean(_dmTrace);
	    out.writeBoolean(_dmIsTrapRegisterNeeded);
	    out.writeBoolean(_dmIsTrapListenNeeded);
	    out.writeBoolean(_dmIsSyslogListenNeeded);
	    out.writeInt(_dmMax);
	    out.writeInt(_dmPort);
	    out.writeBoolean(_dmConfirmRowDeletion);
	    out.writeUTF(_dmDfltRdCommunity);
	    out.writeUTF(_dmDfltWrCommunity);

	    // writeUTF throws NullPointerException on null, so an unset pcap directory is written as
	    // an empty string.
	    if(_dmPcapDir == null)
	    		out.writeUTF("");
	    else
	    		out.writeUTF(_dmPcapDir);
	    	    		
	    // write login & passwd.
	    byte[] data = LastOpened.getInstance().encryptData(PasswdDialog._login);
	    // The length prefix lets load size its buffer before reading the block.
	    out.writeInt(data.length);
	    out.write(data);
	    data = LastOpened.getInstance().encryptData(PasswdDialog._passwd);
	    out.writeInt(data.length);
	    out.write(data);

	    out.writeInt(_dmLocationX);
	    out.writeInt(_dmLocationY);
	    out.writeBoolean(DM._NortelRingTone);
        }

	// load current dm parameters from dm.ini/dm_devices.xml file.
	static void loadCurrentDeviceProperty(String deviceName)
	{
		// The working set is filled first and then becomes the running set, so one call switches
		// the live settings to the named device.
		loadWorkingProperties(deviceName);

	    transferProperties(WORKING_2_RUNNING);
		checkValidLocation();
	}



	// transfer parameters to working values
	static void loadWorkingProperties(String deviceName)
	{
		// Starts from the defaults, so a blank name, "Default" or a device not in the file leaves
		// the defaults as working values.
		transferProperties(DEFAULT_2_WORKING);

		// If device name is null or default device, do nothing.
		if (deviceName == null || deviceName.trim().length() == 0 ||
			deviceName.compareTo("Default") == 0) 
		{ 
			return;
	    }
	
		// Read work properties from dm_devices.xml
		readPerDevicePropertyFile();
		// _doc is null when the file is missing or could not be parsed; the loop is then skipped
		// and the device is treated as new.
		if (_doc != null)
        {
			Element root   = _doc.getDocumentElement();
			NodeList list = root.getElementsByTagName(DEVICE_NODE);

			for (int i = 0; i < list.getLength(); i++)
            {
				Element dev = (Element)list.item(i);
				String name = dev.getAttribute(DEVICE_NAME);

				if (name.equals(deviceName))
				{
					getDevicePropertyFromNode(dev);
					return;
				}
			}
		}

		// if device cannot be found, save working properties into xml. 
		saveWorkingProperties(true, deviceName);
		// A name seen for the first time gets an entry holding the defaults, e.g. with a default
		// interval of 20 it is stored with StatusPollInterval="20".
		writePerDevicePropertyFile();
	}



	// return a list of existing devices.
	static String[] buildDeviceList()
	{
		// Returns null when no document could be read, but an empty array when the document holds
		// no devices.
		String[] devList = null;

		readPerDevicePropertyFile();
		if (_doc != null)
		{
			Element root = _doc.getDocumentElement();
			NodeList list = root.getElementsByTagName(DEVICE_NODE);

			devList = new String[list.getLength()];
			for (int i = 0; i < list.getLength(); i++)
			{
				Element dev = (Element)list.item(i);
				devList[i] = dev.getAttribute(DEVICE_NAME);
			}
		}

		return devList;
	}



	// load per device properties.
	static void readPerDevicePropertyFile() 
	{
		InputStream in = null ;
		FileLock lock  = null;
		String path = null;
		_docUnreadable = false;

		try 
        {
			path = DeviceManager._userHome + DM_DEVICES + ".xml";

			// On Windows, fall back to the current directory
			// if no user xml file exists.
			if ( System.getProperty("os.name").startsWith("Win") && 
				!new File(path).exists())
			{
				path = DM_DEVICES + ".xml";
			}

			if (_factory == null)
				{
				_factory = DocumentBuilderFactory.newInstance();
				// With this feature set, a file containing a DOCTYPE declaration fails to parse
				// and is treated as unreadable.
				_factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				_builder = _factory.newDocumentBuilder();
				}

			in = new FileInputStream(path);
			// The final true makes this a shared lock over the whole file; it is released in the
			// finally block before the stream closes.
			lock = ((FileInputStream)in).getChannel().lock(0, Long.MAX_VALUE, true);
			_doc = _builder.parse( in ) ;
		} 
		catch (Exception e) 
		{
				// Any failure, including a missing file, leaves no document, and later saves then
				// start a new one, which is written only when no file was there.
				_doc = null;
				_docUnreadable = path != null && new File(path).exists();
		}
		finally {
			try {
				// unlock and close the stream
				if( lock != null && lock.isValid() )
					lock.release();

				if( in != null )
					in.close();
			} 
			catch (IOException e) { }
		}
	}

	// load device properties from one device node.
	static void getDevicePropertyFromNode(Element dev) 
	{
		// Properties
		Element prop = (Element)dev.getElementsByTagName(DEVICE_PROPERTIES).item(0);

		// A missing or empty attribute falls back to the matching default, except the two location
		// values, which fall back to 0.
		_wStatusPollInterval = 
			getNumProperyForDevice(prop, STATUS_POLL_INTERVAL, _dmStatusPollInterval);

		_wStatusPollIntervalWithTraps = 
			getNumProperyForDevice(prop, STATUS_POLL_INTERVAL_WITH_TRAP, _dmStatusPollIntervalWithTraps);

		_wHotswapCycles = 
			getNumProperyForDevice(prop, HOTSWAP_CYCLES, _dmHotswapCycles);

		_wStatusPollTimerEnable = 
			getBooleanProperyForDevice(prop, STATUS_POLL_TIMER_ENABLE, _dmStatusPollTimerEnable);

		_wRetries = 
			getNumProperyForDevice(prop, SNMP_RETRIES, _dmRetries);

		// Stored in milliseconds, like the working field, not in the seconds the dialog shows.
		_wTimeout = 
			getNumProperyForDevice(prop, SNMP_TIMEOUT, _dmTimeout);

		_wTrace = 
			getBooleanProperyForDevice(prop, SNMP_TRACE, _dmTrace);

		// Forced off whatever the node says, matching the dialog and the loaders.
		_wIsTrapRegisterNeeded = false;

		_wIsTrapListenNeeded = 
			getBooleanProperyForDevice(prop, IS_TRAP_LISTEN_NEEDED, _dmIsTrapListenNeeded);

		_wIsSyslogListenNeeded = 
			getBooleanProperyForDevice(prop, IS_SYSLOG_LISTEN_NEEDED, _dmIsSyslogListenNeeded);

		_wMax = 
			getNumProperyForDevice(prop, MAX_LOG, _dmMax);

		_wPort = 
			getNumProperyForDevice(prop, TRAP_PORT, _dmPort);

		_wConfirmRowDeletion = 
			getBooleanProperyForDevice(prop, CONFIRM_ROW_DELETION, _dmConfirmRowDeletion);

		_wDfltRdCommunity = 
			getStringProperyForDevice(prop, DEFAULT_RD_COMMUNITY, _dmDfltRdCommunity);

		_wDfltWrCommunity = 
			getStringProperyForDevice(prop, DEFAULT_WR_COMMUNITY, _dmDfltWrCommunity);

		_wPcapDir = 
			getStringProperyForDevice(prop, PCAP_DIR, _dmPcapDir);

		_wLocationX = 
			getNumProperyForDevice(prop, LOCATION_X, 0);

		_wLocationY = 
			getNumProperyForDevice(prop, LOCATION_Y, 0);
	}



	// return property for the specific device.
	static int getNumProperyForDevice(Element dev, String prop, int defaultValue)
	{
		// Example: "30" gives 30, while "", "abc" or "30s" keep defaultValue because the parse
		// exception is swallowed.
		int value = defaultValue;
		String str = dev.getAttribute(prop);

		if (!str.equals("") )
		{
			try
			{
				value = Integer.parseInt(str);
			}
			catch (Exception e)
			{}
		}
		return value;
	}

	static boolean getBooleanProperyForDevice(Element dev, String prop, boolean defaultValue)
	{
		// Example: "TRUE" or "true" give true, "yes" gives false, and an empty or absent attribute
		// keeps defaultValue.
		boolean value = defaultValue;
		String str = dev.getAttribute(prop);

		if (!str.equals("") )
		{
			if (str.compareToIgnoreCase("true") == 0)
			{
				value = true;
			}
			else
			{
				value = false;
			}
		}
		return value;
	}

	static String getStringProperyForDevice(Element dev, String prop, String defaultValue)
	{
		// An empty attribute counts as missing, so an empty community string written out reads
		// back as the default.
		String value = defaultValue;
		String str = dev.getAttribute(prop);

		if (!str.equals("") )
		{
			value = str;
		}

		return value;
	}



	// save device properties
	static void saveCurrentDeviceProperty(String deviceName)
	{
		// A blank name only copies the running values into the defaults; nothing is written to
		// disk here.
		if (deviceName == null || deviceName.trim().length() == 0)
		{
			// 1. transfer devProperties from memory to dm.ini values
			transferProperties(3);
			return;
		}

		// Re-reading first keeps other devices' entries from the file and refreshes the unreadable
		// flag before writing.
		readPerDevicePropertyFile();

		// 1. transfer devProperties from memory to per device variables.
		transferProperties(4);
		
		// 2. save per device properties
		saveWorkingProperties(true, deviceName);

		// 3. write per device xml file 
		writePerDevicePropertyFile();
	}

	static void saveOneDeviceProperty(String deviceName)
	{
		if (deviceName == null || deviceName.trim().length() == 0 ||
			deviceName.compareTo("Default") == 0) { 
			// there's no devices to save, get out of here.
			return;
		}

		// Unlike saveCurrentDeviceProperty, this saves the working set as the dialog left it,
		// without the pcap directory and location attributes. An existing entry keeps its old
		// values for those.
		readPerDevicePropertyFile();

		// 1. save per device properties
		saveWorkingProperties(false, deviceName);

		// 2. write per device xml file 
		writePerDevicePropertyFile();
	}


	/**
	 * Errors are printed, not thrown, so callers cannot tell whether the write succeeded.
	 */
	static void writePerDevicePropertyFile()
	{
		FileOutputStream out  = null;
		// Nothing is written when no document was read or built, or when an existing file could
		// not be read.
		if (_doc == null || _docUnreadable)
		{
		    return;
		}

		// The document is written to the user-home path whether it was read from there or from the
		// Windows fallback.
		String path = DeviceManager._userHome + DM_DEVICES + ".xml";
		FileLock lock  = null;

		try
		{
			DOMSource source = new DOMSource(_doc.getDocumentElement());
			Transformer t = TransformerFactory.newInstance().newTransformer();

			// Opening the stream truncates the file, and the lock taken after it is exclusive.
			out = new FileOutputStream(path);
		        lock = out.getChannel().lock();

			StreamResult result = new StreamResult(out);

			t.setOutputProperty(OutputKeys.INDENT, "yes");
			// Sets a three-space indent through the Apache serializer's output property, on top of
			// INDENT.
			t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "3");

			t.transform(source, result);
		} 
		catch (TransformerException e) { 
		    e.printStackTrace(); 
		} 
		catch (IOException e) { 
		    e.printStackTrace();
		} 
		finally {
		    try {
		        // unlock , flush and close the stream
		      	if( lock != null && lock.isValid() )
		            lock.release();

		        if ( out != null ) {
		            // The lock is released before the stream is flushed and closed, and a close
		            // failure is only reported on stderr.
		            out.flush();
		            out.close();
		        }
		    } 
		    catch (IOException ioe) {
			System.err.println("Exception while writing file (" +
				       path + "): " + ioe);
			ioe.printStackTrace();
		    }
		}
	}



	// save working properties into xml.
	static void saveWorkingProperties(boolean full, String devName)
	{
		// Blank names and "Default" are never stored per device; defaults belong in dm.ini.
		if (devName == null || devName.trim().length() == 0 || 
		    devName.compareTo("Default") == 0) { 
			// there's nothing to save...
			return;
		}

		// create a document.
		if (_doc == null)
		{
			// With no document yet, a new one is built holding just this device. It is then
			// written only if the last read did not leave _docUnreadable set.
			try
			{

				// create a document
				if (_factory == null)
					{
					_factory = DocumentBuilderFactory.newInstance();
					_factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
					_builder = _factory.newDocumentBuilder();
					}

				_doc = _builder.newDocument() ;

				Element root = _doc.createElement(ROOT);
				_doc.appendChild(root);

				Element group = _doc.createElement(DEVICE_PROPERTIES_GROUP);
				root.appendChild(group);

				Element dev = _doc.createElement(DEVICE_NODE);
				dev.setAttribute(DEVICE_NAME, devName);
				group.appendChild(dev);

				Element prop = _doc.createElement(DEVICE_PROPERTIES);
				setDevicePropertyToNode(full, prop);
				dev.appendChild(prop);
			}
			catch (ParserConfigurationException e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			// An existing entry has its properties element overwritten in place, attribute by
			// attribute.
			NodeList devList = _doc.getDocumentElement().getElementsByTagName(DEVICE_NODE);

			Element prop = null;
			boolean foundDevice = false;

			for (int i = 0; i < devList.getLength(); i++)
			{
				Element dev = (Element)devList.item(i);
				String name = dev.getAttribute(DEVICE_NAME);

				if (name.equals(devName)) {
					prop = (Element)dev.getElementsByTagName(DEVICE_PROPERTIES).item(0);
					setDevicePropertyToNode(full, prop);
					foundDevice = true;
					break;
				}
			}

			// An unknown device is appended under the group element, which must already exist in
			// the document.
			if (foundDevice == false)
			{
				Element root = (Element)_doc.getElementsByTagName(DEVICE_PROPERTIES_GROUP).item(0);

				Element dev = _doc.createElement(DEVICE_NODE);
				dev.setAttribute(DEVICE_NAME, devName);

				prop = _doc.createElement(DEVICE_PROPERTIES);
				setDevicePropertyToNode(full, prop);
				dev.appendChild(prop);

				root.appendChild(dev);
			}
		}
	}



	// set working properties into node.
	static void setDevicePropertyToNode(boolean full, Element prop)
	{
		// Every value is stored as its string form, e.g. a 5000 ms timeout becomes
		// SnmpTimeout="5000".
		prop.setAttribute(STATUS_POLL_INTERVAL, 
			Integer.toString(_wStatusPollInterval));

		prop.setAttribute(STATUS_POLL_INTERVAL_WITH_TRAP, 
			Integer.toString(_wStatusPollIntervalWithTraps));

		prop.setAttribute(HOTSWAP_CYCLES, Integer.toString(_wHotswapCycles));

		prop.setAttribute(STATUS_POLL_TIMER_ENABLE, 
			Boolean.toString(_wStatusPollTimerEnable));

		prop.setAttribute(SNMP_RETRIES, Integer.toString(_wRetries));

		prop.setAttribute(SNMP_TIMEOUT, Integer.toString(_wTimeout));

		prop.setAttribute(SNMP_TRACE, Boolean.toString(_wTrace));

		// Written as "false" regardless of the working flag.
		prop.setAttribute(IS_TRAP_REGISTER_NEEDED, "false");

		prop.setAttribute(IS_TRAP_LISTEN_NEEDED, 
			Boolean.toString(_wIsTrapListenNeeded));

		prop.setAttribute(IS_SYSLOG_LISTEN_NEEDED, 
			Boolean.toString(_wIsSyslogListenNeeded));

		prop.setAttribute(MAX_LOG, Integer.toString(_wMax));

		prop.setAttribute(TRAP_PORT, Integer.toString(_wPort));

		prop.setAttribute(CONFIRM_ROW_DELETION, Boolean.toString(_wConfirmRowDeletion));

		prop.setAttribute(DEFAULT_RD_COMMUNITY, _wDfltRdCommunity);

		prop.setAttribute(DEFAULT_WR_COMMUNITY, _wDfltWrCommunity);

		// Only full saves write the pcap directory and location; a new entry saved partially lacks
		// them, so reading falls back to the default directory and to 0,0.
		if (full)
		{
		    prop.setAttribute(PCAP_DIR, _wPcapDir);
		    prop.setAttribute(LOCATION_X, 
			Integer.toString(_wLocationX));
		    prop.setAttribute(LOCATION_Y, 
			Integer.toString(_wLocationY));
		}
	}

	static void checkValidLocation()
	{
		// Example: X 1024 and Y 768 pass, but X 1100 or Y -5 reset both coordinates to 0.
		if (DM._locationX < 0 || DM._locationX > 1024 ||
			DM._locationY < 0 || DM._locationY > 768)
		{
			DM._locationX = 0;
			DM._locationY = 0;
			System.out.println( "Device Manager X,Y Coordinates beyond 1024x768" +
				" detected from dm.ini.\n" + "Resetting start position to 0,0.");
	 	}
	}


	// copy properties between the default, working and running sets.
	private static void transferProperties(int direction)
	{
		// Each direction copies the whole set; the register flag is set false in every direction.
		// The running trap and syslog log sizes both take the one _Max value.
		switch (direction)
		{
			case DEFAULT_2_RUNNING:
				PhysicalView._StatusPollInterval = _dmStatusPollInterval;
				PhysicalView._StatusPollIntervalWithTraps  = _dmStatusPollIntervalWithTraps;
				PhysicalView._HotswapCycles      = _dmHotswapCycles;
				PhysicalView._StatusPollTimerEnable = _dmStatusPollTimerEnable;
				SnmpSession._Retries = _dmRetries;
				SnmpSession._Timeout = _dmTimeout;
				SnmpSession._Trace = _dmTrace;

				// make sure regardless of what is set,
				// the default dm._IsTrapRegisterNeeded will be 
				// always false.
				Discover._IsTrapRegisterNeeded = false;
				Discover._IsTrapListenNeeded = _dmIsTrapListenNeeded;
				Discover._isSyslogListenNeeded = _dmIsSyslogListenNeeded;
				TrapLog._Max = _dmMax;
				// The syslog log size shares the trap log value; reading back from running takes
				// only TrapLog._Max.
				SysLog._Max = _dmMax;
				TrapLog._Port = _dmPort;
				EditTable._ConfirmRowDeletion = _dmConfirmRowDeletion;
				Discover._dfltRdCommunity = _dmDfltRdCommunity ;
				Discover._dfltWrCommunity = _dmDfltWrCommunity ;
				Discover._pcapDir = _dmPcapDir ;
				DM._locationX = _dmLocationX ; 
				DM._locationY = _dmLocationY ; 
	
				break;
	
			// The working set becomes a copy of the defaults, including location.
			case DEFAULT_2_WORKING:
				_wStatusPollInterval = _dmStatusPollInterval;
				_wStatusPollIntervalWithTraps = _dmStatusPollIntervalWithTraps;
				_wHotswapCycles = _dmHotswapCycles;
				_wStatusPollTimerEnable = _dmStatusPollTimerEnable;
				_wRetries = _dmRetries;
				_wTimeout = _dmTimeout;
				_wTrace = _dmTrace;
				_wIsTrapRegisterNeeded = false;
				_wIsTrapListenNeeded = _dmIsTrapListenNeeded;
				_wIsSyslogListenNeeded = _dmIsSyslogListenNeeded;
				_wMax = _dmMax;
				_wPort = _dmPort;
				_wConfirmRowDeletion = _dmConfirmRowDeletion;
				_wDfltRdCommunity = _dmDfltRdCommunity;
				_wDfltWrCommunity = _dmDfltWrCommunity ;
				_wPcapDir = _dmPcapDir ;
				_wLocationX = _dmLocationX ;
				_wLocationY = _dmLocationY ;
				break;
		
			// Reads the live values back into the defaults, e.g. before they are saved to dm.ini.
			case RUNNING_2_DEFAULT:
				_dmStatusPollInterval = PhysicalView._StatusPollInterval;
				_dmStatusPollIntervalWithTraps = PhysicalView._StatusPollIntervalWithTraps;
				_dmHotswapCycles = PhysicalView._HotswapCycles;
				_dmStatusPollTimerEnable = PhysicalView._StatusPollTimerEnable;
				_dmRetries = SnmpSession._Retries;
				_dmTimeout = SnmpSession._Timeout;
				_dmTrace = SnmpSession._Trace;
	
				_dmIsTrapRegisterNeeded = false;
				_dmIsTrapListenNeeded = Discover._IsTrapListenNeeded;
				_dmIsSyslogListenNeeded = Discover._isSyslogListenNeeded;
				_dmMax = TrapLog._Max;
				_dmPort = TrapLog._Port;
				_dmConfirmRowDeletion = EditTable._ConfirmRowDeletion;
				_dmDfltRdCommunity = Discover._dfltRdCommunity ;
				_dmDfltWrCommunity = Discover._dfltWrCommunity ;
				_dmPcapDir = Discover._pcapDir ;
				_dmLocationX = DM._locationX ; 
				_dmLocationY = DM._locationY ; 
				break;
		
			// Used before showing the dialog from the main frame, so it displays what is live now.
			case RUNNING_2_WORKING:
				_wStatusPollInterval = PhysicalView._StatusPollInterval;
				_wStatusPollIntervalWithTraps = PhysicalView._StatusPollIntervalWithTraps;
				_wHotswapCycles = PhysicalView._HotswapCycles;
				_wStatusPollTimerEnable = PhysicalView._StatusPollTimerEnable;
				_wRetries = SnmpSession._Retries;
				_wTimeout = SnmpSession._Timeout;
				_wTrace = SnmpSession._Trace;
	
				_wIsTrapRegisterNeeded = false;
				_wIsTrapListenNeeded = Discover._IsTrapListenNeeded;
				_wIsSyslogListenNeeded = Discover._isSyslogListenNeeded;
				_wMax = TrapLog._Max;
				_wPort = TrapLog._Port;
				_wConfirmRowDeletion = EditTable._ConfirmRowDeletion;
				_wDfltRdCommunity = Discover._dfltRdCommunity ;
				_wDfltWrCommunity = Discover._dfltWrCommunity ;
				_wPcapDir = Discover._pcapDir ;
				_wLocationX = DM._locationX ; 
				_wLocationY = DM._locationY ; 
				break;
		
			// The dialog's values become the defaults when the Default device is saved.
			case WORKING_2_DEFAULT:
				_dmStatusPollInterval = _wStatusPollInterval;
				_dmStatusPollIntervalWithTraps = _wStatusPollIntervalWithTraps;
				_dmHotswapCycles = _wHotswapCycles;
				_dmStatusPollTimerEnable = _wStatusPollTimerEnable;
				_dmRetries = _wRetries;
				_dmTimeout = _wTimeout;
				_dmTrace = _wTrace;
				_dmIsTrapRegisterNeeded = false;
				_dmIsTrapListenNeeded = _wIsTrapListenNeeded;
				_dmIsSyslogListenNeeded = _wIsSyslogListenNeeded;
				_dmMax = _wMax;
				_dmPort = _wPort;
				_dmConfirmRowDeletion = _wConfirmRowDeletion;
				_dmDfltRdCommunity = _wDfltRdCommunity;
				_dmDfltWrCommunity = _wDfltWrCommunity ;
				_dmPcapDir = _wPcapDir ;
				_dmLocationX = _wLocationX ;
				_dmLocationY = _wLocationY ;
				break;

			// Makes the working set live, including a device's window location.
			case WORKING_2_RUNNING:
				PhysicalView._StatusPollInterval = _wStatusPollInterval;
				PhysicalView._StatusPollIntervalWithTraps  = _wStatusPollIntervalWithTraps;
				PhysicalView._HotswapCycles      = _wHotswapCycles;
				PhysicalView._StatusPollTimerEnable = _wStatusPollTimerEnable;
				SnmpSession._Retries = _wRetries;
				SnmpSession._Timeout = _wTimeout;
				SnmpSession._Trace = _wTrace;

				// make sure regardless of what is set,
				// the default dm._IsTrapRegisterNeeded will be 
				// always false.
				Discover._IsTrapRegisterNeeded = false;
				Discover._IsTrapListenNeeded = _wIsTrapListenNeeded;
				Discover._isSyslogListenNeeded = _wIsSyslogListenNeeded;
				TrapLog._Max = _wMax;
				SysLog._Max = _wMax;
				TrapLog._Port = _wPort;
				EditTable._ConfirmRowDeletion = _wConfirmRowDeletion;
				Discover._dfltRdCommunity = _wDfltRdCommunity ;
				Discover._dfltWrCommunity = _wDfltWrCommunity ;
				Discover._pcapDir = _wPcapDir ;
				DM._locationX = _wLocationX ; 
				DM._locationY = _wLocationY ; 
				break;
		}
	}



	// remove selected devices from dm_devices file.
	static void removeDevice(Object[] devices) 
    {
        // Edits only the in-memory document; nothing reaches disk until writePerDevicePropertyFile
        // runs. Without a document it does nothing.
        if (_doc == null) { 
            return;
        }
		Element root = (Element)_doc.getElementsByTagName(DEVICE_PROPERTIES_GROUP).item(0);
		NodeList devList = _doc.getDocumentElement().getElementsByTagName(DEVICE_NODE);

		for (int i = 0; i < devices.length; i++) { 
			String name = devices[i].toString();
			// The node list is live and shrinks as entries are removed; for each name only the
			// first matching entry is removed.
			for (int j = 0; j < devList.getLength(); j++) { 
				Element dev = (Element)devList.item(j);
				if (dev.getAttribute(DEVICE_NAME).compareTo(name) == 0) { 
					root.removeChild(dev);				
					break;
				}
			}
		}
	}



	/**
	 * Takes effect at the next updateValues for the title and at the next Ok for where values are
	 * saved.
	 */
	void setTargetDeviceName (String name) {
	    _targetDevName = name;
	}

	/**
	 * Example: 0 is false, 1 and 5 are true.
	 */
	static boolean isValidRetriesCount (int retries) {
		return (retries >= RETRIES_MIN && retries <= RETRIES_MAX);  
	}

 	/**
 	 * Example: 2 and 31 are false, 3 and 30 are true.
 	 */
 	static boolean isValidTimeout (int timeout) {
		return (timeout >= TIMEOUT_MIN && timeout <= TIMEOUT_MAX); 
	}
}
