/*
 * Provides a Swing dialog for editing status-polling, SNMP, trap-log and syslog settings, plus
 * static routines that move the same settings between a map-file stream, java.util.prefs nodes and
 * shared runtime state. The constructor builds three titled panels from index-aligned label and
 * value arrays. setVisible(true, dm) fills them from preferences, and actionPerformed on save
 * validates the input, pushes it into sessions, loggers, listeners and the view, then writes it
 * back to preferences. load reads a versioned binary record (versions 4 to 7) or, with no stream,
 * reads preference nodes. save writes the version 7 layout that load reads back. Much of the state
 * touched here is static and shared: SnmpSession._Retries/_Timeout/_Trace, Discover flags,
 * DMTrapLog._Max/_Port, SysLog._Max and DM._locationX/_locationY.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.jnm.SysLog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

@SuppressWarnings("serial")
public class PrefDialog extends JDialog implements ActionListener {

    /**
     * Every label, title and validation message comes from this bundle, and most keys are looked
     * up in static initializers, so a missing key makes class initialization fail rather than
     * showing an empty label.
     */
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
    
    /**
     * Failures that are either shown to the user by other means or deliberately ignored (flush
     * errors) are logged here at FINE only.
     */
    static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dm.PrefDialog");

    /**
     * Layout number that save writes first; load chooses its field order from this number.
     * Changing what save writes therefore needs a new number and a matching case in load.
     */
    static final int VERSION = 7;

    // Labels for status polling preferences.
    static final String[] _PollLabels = {
        _resources.getString("PrefDialog 1"),               //$NON-NLS-1$
        _resources.getString("PrefDialog 2"),               //$NON-NLS-1$
        _resources.getString("PrefDialog 3"),               //$NON-NLS-1$
        null};        
    
    // Buttons
    static final Object[][] _Buttons = {
        {Util.loadIcon("bitmaps/Save24.gif"), _resources.getString("PrefDialog 4"), _resources.getString("PrefDialog 5")},     //$NON-NLS-1$ //$NON-NLS-2$
        {Util.loadIcon("bitmaps/Close24.gif"), _resources.getString("PrefDialog 6"), _resources.getString("PrefDialog 7")},    //$NON-NLS-1$ //$NON-NLS-2$
        {Util.loadIcon("bitmaps/Help24.gif"), _resources.getString("PrefDialog 8"), _resources.getString("PrefDialog 9")},     //$NON-NLS-1$ //$NON-NLS-2$
        };

    // Status polling preference value fields.
    JComponent[] _pollValue;
    /**
     * Labels built from _PollLabels, kept index-aligned with _pollValue so that a field and its
     * label can be enabled or disabled together.
     */
    JLabel[] _pollLabels;
    
    /**
     * Labels for the SNMP panel, aligned by index with _snmpValue; entries 5 and 6 are toggled
     * together with their fields in enableTrapFields.
     */
    JLabel[] _snmpLabels;

    /**
     * Labels for the general panel; every source text is null because each value there is a
     * checkbox with its own caption.
     */
    JLabel[] _generalLabels;

    /**
     * Index-aligned with _snmpValue: 0 retries, 1 timeout in seconds, 2 trace, 3 trap
     * registration, 4 trap listening, 5 trap-log maximum, 6 trap port. The three checkboxes carry
     * their own text, so their labels are null.
     */
    static final String[] _SnmpLabels = {
            _resources.getString("PrefDialog 10"), //$NON-NLS-1$
            _resources.getString("PrefDialog 11"), //$NON-NLS-1$
            null,
            null,
            null,
            _resources.getString("PrefDialog 12"), //$NON-NLS-1$
            _resources.getString("PrefDialog 13") };        //$NON-NLS-1$
    
    // SNMP preference value Fields
    JComponent[] _snmpValue;
    
    /**
     * Index-aligned with _generalValue: 0 syslog listening, 1 row-delete confirmation, 2 VRRP sync
     * check, all checkboxes with their own captions.
     */
    static final String[] _GeneralLabels = {
            null,
            null,
            null,
    };
    
    // General preference fields
    JComponent[] _generalValue;
    
    
    
    
    // Parent DM window (needed to access current view).
    DeviceManager _dm;

    /**
     * Builds the layout only; no values are loaded here, so the fields stay empty until
     * setVisible(boolean, DeviceManager) runs. Only the two checkboxes that change which other
     * fields are editable get this dialog as their listener, besides the buttons.
     */
    public PrefDialog(JFrame parent, DeviceManager dm) {
        super(parent, DeviceManager.getAppName() + _resources.getString("PrefDialog 14")); //$NON-NLS-1$
        // Handed to the SNMP FieldPanels below; the polling FieldPanels use a constructor that
        // does not take it.
        int width = Util.getAverageCharacterWidth();

        // Save parent DM window.

        _dm = dm;

        // Set up status polling labels and values

        _pollValue = new JComponent[_PollLabels.length];
        // Polling rows in the order actionPerformed parses them: 0 plain status-poll interval, 1
        // interval used with traps, 2 hotswap cycles.
        _pollValue[0] = new FieldPanel(4, new JLabel(_resources.getString("PrefDialog 15"))); //$NON-NLS-1$
        _pollValue[1] = new FieldPanel(4, new JLabel(_resources.getString("PrefDialog 16"))); //$NON-NLS-1$
        _pollValue[2] = new FieldPanel(2, new JLabel(_resources.getString("PrefDialog 18"))); //$NON-NLS-1$
        // The timer-enable checkbox must stay the last entry: enablePollFields loops up to length
        // - 1, so this box is never disabled by its own action.
        _pollValue[3] = new JCheckBox(_resources.getString("PrefDialog 19"), true);     //$NON-NLS-1$
        (( JCheckBox )_pollValue[3]).addActionListener(this);
        // The null last entry of _PollLabels pairs with the checkbox, which needs no separate
        // label.
        _pollLabels = DialogUtil.buildLabels(_PollLabels);

        JPanel polling = DialogUtil.buildPanel(_pollLabels,_pollValue);
        polling.setBorder(BorderFactory.createTitledBorder(_resources.getString("PrefDialog 20"))); //$NON-NLS-1$
        
        // Set up SNMP labels and values
        _snmpValue = new JComponent[_SnmpLabels.length];
        // Retries field; the timeout field that follows is edited in seconds, while the session
        // and preferences hold milliseconds (stored 5000 appears as 5, and 5 saves as 5000).
        _snmpValue[0] = new FieldPanel(2, 1L, 5L, null, width);
        _snmpValue[1] = new FieldPanel(3, 3L, 30L, _resources.getString("PrefDialog 17"), width);
        // Trace and trap-registration checkboxes have no listener; they are only read when saving.
        _snmpValue[2] = new JCheckBox(_resources.getString("PrefDialog 21"));
        _snmpValue[3] = new JCheckBox(_resources.getString("PrefDialog 22"));
        // Trap-listening checkbox; its clicks reach actionPerformed, which calls enableTrapFields
        // to switch the trap-log fields and the polling split.
        _snmpValue[4] = new JCheckBox(_resources.getString("PrefDialog 23"));
        ((JCheckBox)_snmpValue[4]).addActionListener(this);
        // Trap-log maximum entries; the same value is also applied to SysLog._Max on save.
        _snmpValue[5] = new FieldPanel(5, 1L, 10000L, null, width);
        // Trap port as free text; Integer.parseInt on save turns non-numeric text into a
        // NumberFormatException that is shown to the user.
        _snmpValue[6] = new JTextField(4);
        
        
        // The numbered label arrays are created before their panels, because the line after this
        // one resizes label 0 from polling label 1 and needs both arrays to exist.
        _snmpLabels = DialogUtil.buildLabels(_SnmpLabels);
        // Add spaces to line up numeric fields
        _snmpLabels[0].setPreferredSize(_pollLabels[1].getPreferredSize());
            
        // The panel is assembled from the label and value arrays, so the index pairing set up
        // above decides each row.
        JPanel snmp = DialogUtil.buildPanel(_snmpLabels,_snmpValue);
        snmp.setBorder(BorderFactory.createTitledBorder(_resources.getString("PrefDialog 26")));
        
        // Set up general labels and values
        _generalValue = new JComponent[_GeneralLabels.length];
        _generalValue[0] = new JCheckBox(_resources.getString("PrefDialog 24"));
        _generalValue[1] = new JCheckBox(_resources.getString("PrefDialog 25"));
        _generalValue[2] = new JCheckBox(_resources.getString("PrefDialog 35"));
        
        // Label array for the general panel, built from all-null texts.
        _generalLabels =  DialogUtil.buildLabels(_GeneralLabels);
        
        JPanel general = DialogUtil.buildPanel(_generalLabels,_generalValue);
        general.setBorder(BorderFactory.createTitledBorder(_resources.getString("PrefDialog 36")));
        
        // Panels stacked top to bottom: polling, SNMP, general.
        JPanel fields = new JPanel(new BorderLayout());
        fields.add("North", polling); //$NON-NLS-1$
        fields.add("Center", snmp); //$NON-NLS-1$
        fields.add("South", general); //$NON-NLS-1$
        
        // Each button is wired to actionPerformed, which selects its handling from the first
        // character of the button's action command.
        JButton[] buttons = DialogUtil.buildIconButtons(_Buttons, this);

        DialogUtil.buildDialog(this, parent, fields, buttons);

        new DialogKeyListener(this);

    }

    /**
     * When showing, fills every field from dm's preference node, using the current view values and
     * class-wide SNMP, Discover and DMTrapLog values as defaults for keys not present. Trap-log
     * size, port and syslog listening come from the global node instead. _dm is replaced first, so
     * later saves act on this dm; the repaint runs whether showing or hiding.
     */
    public void setVisible(boolean b, DeviceManager dm) {

        // Load current field values if making visible.

        _dm = dm;

        if( b ) {
            Preferences prefs = dm.getPreferences();
            // The device manager registered under " " holds the global settings: its view supplies
            // the polling defaults and its node supplies the trap-log and syslog values.
            DeviceManager deviceManager = DM.getDeviceManager(" ");  //$NON-NLS-1$
            Preferences deviceManagerPrefs = deviceManager.getPreferences();
            ((FieldPanel) _pollValue[0]).getField().grabFocus();
            ((FieldPanel) _pollValue[0]).setText(Integer.toString(prefs.getInt("StatusPollInterval", deviceManager.getView()._StatusPollInterval))); //$NON-NLS-1$
            ((FieldPanel) _pollValue[1]).setText(Integer.toString(prefs.getInt("StatusPollIntervalWithTraps", deviceManager.getView()._StatusPollIntervalWithTraps))); //$NON-NLS-1$
            ((FieldPanel) _pollValue[2]).setText(Integer.toString(prefs.getInt("HotswapCycles", deviceManager.getView()._HotswapCycles))); //$NON-NLS-1$
            
            
            
            ((JCheckBox) _pollValue[3]).setSelected(prefs.getBoolean("StatusPollTimerEnable", deviceManager.getView()._StatusPollTimerEnable)); //$NON-NLS-1$
            // Field enabling follows the same stored flag as the checkbox. If it is true,
            // enablePollFields also applies the trap split using the trap-listening checkbox as it
            // stands at that point.
            enablePollFields(prefs.getBoolean("StatusPollTimerEnable", deviceManager.getView()._StatusPollTimerEnable)); //$NON-NLS-1$
            
            ((FieldPanel)_snmpValue[0]).setText(Integer.toString(prefs.getInt("SNMPRetries", SnmpSession._Retries)));
            ((FieldPanel)_snmpValue[1]).setText(Integer.toString(prefs.getInt("SNMPTimeout", SnmpSession._Timeout)/1000)); //$NON-NLS-1$
            ((JCheckBox)_snmpValue[2]).setSelected(prefs.getBoolean("SNMPTrace", SnmpSession._Trace)); //$NON-NLS-1$
            ((JCheckBox)_snmpValue[3]).setSelected(prefs.getBoolean("IsTrapRegisterNeeded", Discover._IsTrapRegisterNeeded)); //$NON-NLS-1$
            ((JCheckBox)_snmpValue[4]).setSelected(Discover.isTrapListenNeeded());
            ((FieldPanel)_snmpValue[5]).setText(Integer.toString(deviceManagerPrefs.getInt("TrapLogMax", DMTrapLog._Max))); //$NON-NLS-1$
            ((JTextField)_snmpValue[6]).setText(Integer.toString(deviceManagerPrefs.getInt("TrapLogPort", DMTrapLog._Port))); //$NON-NLS-1$
            
            // Runs after enablePollFields, so this call, driven by the stored trap-listen flag,
            // decides the final state of the trap fields and the polling split.
            enableTrapFields(prefs.getBoolean("IsTrapListenNeeded", Discover.isTrapListenNeeded())); //$NON-NLS-1$
            
            ((JCheckBox)_generalValue[0]).setSelected(deviceManagerPrefs.getBoolean("IsSyslogListenNeeded", Discover.isSyslogListenNeeded())); //$NON-NLS-1$
            ((JCheckBox)_generalValue[1]).setSelected(prefs.getBoolean("ConfirmRowDelete", false)); //$NON-NLS-1$
            ((JCheckBox)_generalValue[2]).setSelected(prefs.getBoolean("checkVRRPSync", true)); //$NON-NLS-1$
        }
        // Fields are filled before the dialog is shown, so it never appears with values from a
        // previous device.
        super.setVisible(b);  
        _dm.repaint();
    }

    // Enable/disable status polling report fields.

    void enablePollFields(boolean enable) {
        // Stops before the last entry, the timer checkbox, so the user can always switch polling
        // back on.
        for ( int i = 0 ; i < _pollValue.length - 1 ; i++ ) {
            _pollValue[i].setEnabled(enable);
            _pollLabels[i].setEnabled(enable);
        }
        // Enabling would otherwise turn on all three polling fields; reapplying the trap split
        // leaves only the interval that matches the trap-listening choice editable.
        if ( enable ) {
            enableTrapFields(((JCheckBox)_snmpValue[4]).isSelected());
        }
    }
    
    /**
     * Enable/disable trap fields.  Also handle the left/right 
     * split between trap and status polling.
     * @param enable true if enabling
     */
    void enableTrapFields(boolean enable) {
        // The trap-log maximum and its label always follow enable.
        _snmpValue[5].setEnabled(enable);
        _snmpLabels[5].setEnabled(enable);
        // While the trap log is running, the port field is always disabled and its label keeps its
        // current state; otherwise both follow enable.
        if(DMTrapLog.isRunning()){
            _snmpValue[6].setEnabled(false);
        }
        else{
            _snmpValue[6].setEnabled(enable);
            _snmpLabels[6].setEnabled(enable);
        }
        
        // Only while polling is on: with trap listening, fields 1 and 2 (interval with traps and
        // hotswap cycles) are editable and field 0 is not; without it, only field 0 is. For
        // example, enable = true gives 0 off, 1 on, 2 on.
        if(((JCheckBox)_pollValue[3]).isSelected()){
            _pollValue[0].setEnabled(!enable);
            _pollLabels[0].setEnabled(!enable);
            _pollValue[1].setEnabled(enable);
            _pollLabels[1].setEnabled(enable);
            _pollValue[2].setEnabled(enable);
            _pollLabels[2].setEnabled(enable);
        }
    }

    // Process button pushes.

    public void actionPerformed(ActionEvent e) {

        // Defaults only; every one is overwritten in the save branch before use.
        int value = 0;
        int timeout = 0;

        boolean trace = false;
        boolean isTrapReg=false;
        boolean isTrapLis=false;
        int maxTrapLog = 0;
        int trapPort = 0;
        boolean isSysLis=false;
        int interval = 0;
        int intervalTraps = 0;
        int hotswap = 0;
        boolean statusPolling = false;
        boolean confirmDelete = false;
              
        boolean checkVRRPSync = false;
            
        // The two checkboxes must be matched before the switch, which casts any other source to
        // JButton.
        if( e.getSource() == _pollValue[3] ) {
            
            // Implicitely called when checkbox is clicked
            enablePollFields(((JCheckBox)e.getSource()).isSelected());
            
        } else if ( e.getSource() == _snmpValue[4] ) {
            enableTrapFields(((JCheckBox)e.getSource()).isSelected());
        } else {
            switch(((JButton) e.getSource()).getActionCommand().charAt(0))
            { 
            // The help path is the help directory plus the help-map entry for the dialog's key if
            // one exists, otherwise the key itself followed by the help file type.
            case 'H': {
                try {
                    StringBuffer helpFilename = new StringBuffer(_dm.getHelpDirectory());
                    String prefDlgFile = _resources.getString("PrefDialog 31");  //$NON-NLS-1$
                    String fileName = _dm.getHelpMapProperty(prefDlgFile);
                    if( fileName == null) {
                        helpFilename.append(prefDlgFile);
                        helpFilename.append(_dm.getHelpFileType());
                        AppletWrap.showHelp(helpFilename.toString()); 
                    } else {
                        helpFilename.append(fileName);
                        AppletWrap.showHelp(helpFilename.toString());
                    }
                } catch (Exception ex) {
                    // Any failure while opening help is logged and reported; the dialog stays as
                    // it is.
                    _logger.log(Level.FINE, ex.getMessage(), ex);
                    DmUtil.errorMessage(this, ex);
                }
                break;
            }
            
            case 'O': {
                
                // Retrieve fields and check values

                try {
                    // Every field is read and checked before any setting changes, so a parse or
                    // validation failure jumps to the catch below and leaves all runtime state and
                    // preferences untouched.
                    value = ((FieldPanel) _snmpValue[0]).getInt();
                    timeout = ((FieldPanel) _snmpValue[1]).getInt();
                    trace = ((JCheckBox) _snmpValue[2]).isSelected();
                    isTrapReg = ((JCheckBox) _snmpValue[3]).isSelected();
                    isTrapLis = ((JCheckBox) _snmpValue[4]).isSelected();
                    maxTrapLog = ((FieldPanel) _snmpValue[5]).getInt();
                    trapPort = Integer.parseInt(((JTextField) _snmpValue[6]).getText());
                    isSysLis = ((JCheckBox) _generalValue[0]).isSelected();
                    confirmDelete = ((JCheckBox) _generalValue[1]).isSelected();
                    checkVRRPSync = ((JCheckBox) _generalValue[2]).isSelected();
                    
                    
                    // The polling fields are parsed from their text, so an empty or non-numeric
                    // entry fails here even when those fields are disabled.
                    interval = Integer.parseInt(((FieldPanel) _pollValue[0]).getText());
                    intervalTraps = Integer.parseInt(((FieldPanel) _pollValue[1]).getText());
                    hotswap = Integer.parseInt(((FieldPanel) _pollValue[2]).getText());
                    statusPolling = ((JCheckBox) _pollValue[3]).isSelected();
                    // Zero retries is treated as one, both for the check below and for what is
                    // stored.
                    if (  value == 0 ) {
                        value = 1;
                    }
                    
                    // Without trap registration and with polling on, the poll interval must be
                    // larger than the timeout in seconds times the retries. For example, timeout 5
                    // and retries 3 reject an interval of 15 and accept 16. With registration, the
                    // interval used with traps must be at least the plain interval.
                    if(!isTrapReg) {
                        if (  statusPolling && interval <= timeout * (Math.max(value,1))) {
                            // Validation failures are thrown as NumberFormatException with a
                            // localized message, so the catch shows them the same way as parse
                            // errors.
                            throw new NumberFormatException(_resources.getString("PrefDialog 27"));
                        }
                    } else {
                        if (intervalTraps < interval){
                            throw new NumberFormatException(_resources.getString("PrefDialog 28"));
                        }
                    }
                    
                    // Polling needs at least one hotswap cycle; 0 or negative values are rejected
                    // only while polling is on.
                    if (statusPolling && hotswap < 1) {
                        throw new NumberFormatException(_resources.getString("PrefDialog 29"));
                    }

                    // The SNMP config dialog has got parameters otherwise only in SnmpSession
                    // reflect these parameters in the currently seen elements
                    // Also make them available to later created ones
                    
                    _dm.getSession().setRetries(value);
                    // Trace and retries go to this device manager's own session first; its timeout
                    // is set below, after the logger levels.
                    _dm.getSession().setTrace(trace);
                    boolean myDm = true;

                    
                    // Change SNMP level

                    Logger logger = _dm.getSession().getLogger();
                    // The logger and each of its handlers are set to FINE with tracing and to INFO
                    // without it, so trace output is not filtered out by a handler set to a higher
                    // level.
                    Handler[] handler = logger.getHandlers();
                    for ( int i = 0 ; i < handler.length ; i++ ) {
                        if ( trace ) {
                            handler[i].setLevel(Level.FINE);
                        } else {
                            handler[i].setLevel(Level.INFO);
                        }
                    }
                    if ( trace ) {
                        logger.setLevel(Level.FINE);
                    } else {
                        logger.setLevel(Level.INFO);
                    }
                    
                    // Change SNMP timeout to ms

                    _dm.getSession().setTimeout(timeout * 1000);

                    // Change SNMP setting in the existing clones
                    Hashtable sessionMap = _dm.getSessionTable();
                    // The same timeout, retries, trace and logger levels are applied to every
                    // session held in the session table; each value is cast to SnmpSession.
                    Enumeration enumeration = sessionMap.elements();
                    while ( enumeration.hasMoreElements() ) {
                        SnmpSession session = (SnmpSession)(enumeration.nextElement());
                        session.setTimeout(timeout * 1000);
                        session.setRetries(value);
                        session.setTrace(trace);

                        // Change SNMP level
                        logger = session.getLogger();
                        handler = logger.getHandlers();
                        for ( int i = 0 ; i < handler.length ; i++ ) {
                            if ( trace ) {
                                handler[i].setLevel(Level.FINE);
                            } else {
                                handler[i].setLevel(Level.INFO);
                            }
                        }
                        
                        if ( trace ) {
                            logger.setLevel(Level.FINE);
                        } else {
                            logger.setLevel(Level.INFO);
                        }
                    }
                    
                    // Add or remove traplog display from menu as needed.    
                    
                    if ( Discover.isTrapListenNeeded() && !isTrapLis && DMTrapLog.isRunning() ) {
                        // These checks compare the new choice with Discover's current flag, so
                        // they must run before setTrapListenNeeded updates it. The trap log is
                        // closed when listening is switched off while running, and started on the
                        // entered port when switched on while stopped.
                        DMTrapLog.close();
                    } else if ( isTrapLis && !Discover.isTrapListenNeeded() && !DMTrapLog.isRunning()){
                    	DMTrapLog._Port = trapPort;
                    	DMTrapLog.getInstance();
                    }
                    
                    // The new flag is stored even when neither start nor stop happened above.
                    Discover.setTrapListenNeeded(isTrapLis);
                    // The trap menu item is enabled only when listening is on and the log is
                    // running; otherwise it is left as it is.
                    if(isTrapLis && DMTrapLog.isRunning())
                        _dm.enableItem("DTrap", Discover.isTrapListenNeeded()); //$NON-NLS-1$
                    
                    
                    // Save max traplog entries and port

                    DMTrapLog._Max = maxTrapLog;
                    // One dialog field sets both the trap-log and the syslog maximum.
                    SysLog._Max = maxTrapLog;
                    // The port is taken only when the trap fields were last enabled, that is, when
                    // trap listening was selected in the dialog.
                    if ( _snmpValue[5].isEnabled() ) {
                        DMTrapLog._Port = trapPort;
                    }
                    
                    // Add or remove syslog display from menu as needed.

                    if ( Discover.isSyslogListenNeeded() && !isSysLis && SysLog.isRunning() ) {
                        // Same pattern as the trap log: stop when syslog listening is switched off
                        // while running, start when switched on while stopped, both judged before
                        // the flag is updated.
                        SysLog.close();
                    } else if ( isSysLis && !Discover.isSyslogListenNeeded() && !SysLog.isRunning() ) {
                        SysLog.getInstance();
                    }
                    
                    Discover.setSyslogListenNeeded(isSysLis);
                    
                    // The syslog menu item is enabled only when listening is on and syslog is
                    // running.
                    if(isSysLis && SysLog.isRunning())
                        _dm.enableItem("DSyslog", Discover.isSyslogListenNeeded());
                   
                    // The new intervals are in the view before resetStatusTimerInterval runs, so
                    // the timer picks them up.
                    _dm.getView()._StatusPollInterval = interval;
                    _dm.getView()._StatusPollIntervalWithTraps = intervalTraps;
                    _dm.getView()._HotswapCycles = hotswap;
                    _dm._view.resetStatusTimerInterval();
                    _dm.getView()._StatusPollTimerEnable = statusPolling;
                    // The timer itself is switched only for a named device manager, not for the
                    // global one registered under " ".
                    if(!_dm.getDeviceName().equals(" ")){
                        _dm._view.setStatusTimer(_dm.getView()._StatusPollTimerEnable);
                    }
                    
                    // Close panel and update the status timer interval.
                    setVisible(false);
                    
                     
                    // Save overall parameters as parameters for new clone ...
                    DeviceManager deviceManager = DM.getDeviceManager(" "); //$NON-NLS-1$
                    // The global node receives the trap-log and listener settings. SysLogMax is
                    // written from DMTrapLog._Max, which equals SysLog._Max after the assignment
                    // above; a failed flush is logged only.
                    Preferences deviceManagerPrefs = deviceManager.getPreferences();
                    
                    deviceManagerPrefs.putInt("TrapLogMax", DMTrapLog._Max); //$NON-NLS-1$
                    deviceManagerPrefs.putInt("SysLogMax", DMTrapLog._Max); //$NON-NLS-1$
                    deviceManagerPrefs.putInt("TrapLogPort", DMTrapLog._Port); //$NON-NLS-1$
                    deviceManagerPrefs.putBoolean("IsTrapListenNeeded", Discover.isTrapListenNeeded()); //$NON-NLS-1$
                    deviceManagerPrefs.putBoolean("IsSyslogListenNeeded", Discover.isSyslogListenNeeded()); //$NON-NLS-1$
                    try{
                        deviceManagerPrefs.flush();
                    } catch(BackingStoreException bse){
                        _logger.log(Level.FINE, bse.getMessage(), bse);
                    }
                    
                    // This device manager's node receives the polling and SNMP values, read back
                    // from the view and session after they were set, plus the three checkbox
                    // choices.
                    Preferences myDeviceManagerPrefs = _dm.getPreferences();
                    // ... update the existing one
                    if ( myDeviceManagerPrefs != null ) {
                        myDeviceManagerPrefs.putInt("StatusPollInterval", _dm.getView()._StatusPollInterval); //$NON-NLS-1$
                        myDeviceManagerPrefs.putInt("StatusPollIntervalWithTraps", _dm.getView()._StatusPollIntervalWithTraps); //$NON-NLS-1$
                        myDeviceManagerPrefs.putInt("HotswapCycles", _dm.getView()._HotswapCycles); //$NON-NLS-1$
                        myDeviceManagerPrefs.putBoolean("StatusPollTimerEnable", _dm.getView()._StatusPollTimerEnable); //$NON-NLS-1$
                        myDeviceManagerPrefs.putInt("SNMPRetries", _dm.getSession().getRetries()); //$NON-NLS-1$
                        myDeviceManagerPrefs.putInt("SNMPTimeout", _dm.getSession().getTimeout()); //$NON-NLS-1$
                        myDeviceManagerPrefs.putBoolean("SNMPTrace", _dm.getSession().getTrace()); //$NON-NLS-1$
                        myDeviceManagerPrefs.putBoolean("IsTrapRegisterNeeded", isTrapReg); //$NON-NLS-1$
                        myDeviceManagerPrefs.putBoolean("ConfirmRowDelete", confirmDelete); //$NON-NLS-1$
                        myDeviceManagerPrefs.putBoolean("checkVRRPSync", checkVRRPSync); //$NON-NLS-1$
                        // Reference comparison: only when this dm's node is the global node are
                        // the class-wide SNMP and trap-registration defaults overwritten; saving
                        // for a named device leaves them alone.
                        if ( deviceManagerPrefs == myDeviceManagerPrefs ) {
                            SnmpSession._Retries = value;
                            // The stored default is in milliseconds, for example 5 seconds becomes
                            // 5000.
                            SnmpSession._Timeout = timeout * 1000; // milliseconds
                            SnmpSession._Trace = trace;
                            Discover._IsTrapRegisterNeeded = isTrapReg;
                        }
                        try {
                            myDeviceManagerPrefs.flush();
                        } catch(BackingStoreException bse){
                            _logger.log(Level.FINE, bse.getMessage(), bse);
                        }
                    }
                } catch (Exception ex) {
                    // Validation errors happen before setVisible(false), so the dialog stays open
                    // with the entered values while the message is shown.
                    _logger.log(Level.FINE, ex.getMessage(), ex);
                    DmUtil.errorMessage(this, ex.getMessage());
                }
                break;
            }
            // Any other action command hides the dialog without reading or saving any field.
            default: 
            {
                setVisible(false);
                break;
            }
            }        

        }
    }
    
    
    /**
     * Load the preferences for a map file
     * @param is the dataInput Stream
     * @param dm the device manager
     * @throws IOException if reading the preferences fails
     */
    static void load(DataInputStream is, DeviceManager dm) throws IOException
    {
        // The "real" root preferences, which is where global and default
        // values are stored.
        Preferences rootPrefs = Preferences.userNodeForPackage(dm.getClass());
        // The preferences for this particular map file.
        Preferences device = null;
        // Read from the stream in versions 4 to 7; otherwise it keeps its default or the value
        // stored in preferences.
        boolean deletionConfirmation = false;
        // Only a named device manager has its own node under the package node; the global one
        // (name " ") uses the root node alone.
        if (!dm.getDeviceName().equals(" ")) //$NON-NLS-1$
        {
            device = rootPrefs.node(dm.getDeviceName());
        }
        
        // Preset navigation frame dimensions/position
        if (NavFrame.isAlive()) {
            // Fixed navigation frame dimensions are applied before reading, so records that carry
            // no dimensions (versions 4 and 5) keep them.
            NavFrame.getInstance().setNavWidth(700);
            NavFrame.getInstance().setNavHeight(500);
            NavFrame.getInstance().setSplitPosition(150);
        }
              
        // Stream path: the file's values become the runtime state and are also copied into the
        // root preferences.
        if( is != null ) {
            // from file
            int version = is.readInt();
            switch( version) {
            // Version 4 has no trap-listen flag and always turns listening on; the location goes
            // into DM's statics and then to the frame.
            case 4: {
                dm.getView()._StatusPollInterval = is.readInt();
                dm.getView()._StatusPollIntervalWithTraps = is.readInt();
                dm.getView()._HotswapCycles = is.readInt();
                dm.getView()._StatusPollTimerEnable = is.readBoolean();
                dm.getView().setStatusTimer(dm.getView()._StatusPollTimerEnable);
                SnmpSession._Retries = is.readInt();
                SnmpSession._Timeout = is.readInt();
                SnmpSession._Trace = is.readBoolean();
                Discover._IsTrapRegisterNeeded = is.readBoolean();
                DMTrapLog._Max = is.readInt();
                SysLog._Max = DMTrapLog._Max;
                DMTrapLog._Port = is.readInt();
                deletionConfirmation = is.readBoolean();
                DM._locationX = is.readInt();
                DM._locationY = is.readInt();
                Discover.setTrapListenNeeded(true);

                if(NavFrame.isAlive()) {
                    NavFrame.getInstance().setLocationX(DM._locationX);
                    NavFrame.getInstance().setLocationY(DM._locationY);
                }

                break;
            }
            // Version 5 adds the trap-listen flag right after the trap-registration flag; the rest
            // matches version 4.
            case 5: {
                dm.getView()._StatusPollInterval = is.readInt();
                dm.getView()._StatusPollIntervalWithTraps = is.readInt();
                dm.getView()._HotswapCycles = is.readInt();
                dm.getView()._StatusPollTimerEnable = is.readBoolean();
                dm.getView().setStatusTimer(dm.getView()._StatusPollTimerEnable);
                SnmpSession._Retries = is.readInt();
                SnmpSession._Timeout = is.readInt();
                SnmpSession._Trace = is.readBoolean();
                Discover._IsTrapRegisterNeeded = is.readBoolean();
                Discover.setTrapListenNeeded(is.readBoolean());
                DMTrapLog._Max = is.readInt();
                SysLog._Max = DMTrapLog._Max;
                DMTrapLog._Port = is.readInt();
                deletionConfirmation = is.readBoolean();
                DM._locationX = is.readInt();
                DM._locationY = is.readInt();

                if(NavFrame.isAlive()) {
                    NavFrame.getInstance().setLocationX(DM._locationX);
                    NavFrame.getInstance().setLocationY(DM._locationY);
                }

                break;
            }
            // Version 6 adds the syslog-listen flag. With a navigation frame, the location is read
            // straight into it and the dimensions are reset to the fixed defaults; without one, it
            // is read into DM's statics. Both branches consume two ints, so the stream stays
            // aligned.
            case 6: {
                dm.getView()._StatusPollInterval = is.readInt();
                dm.getView()._StatusPollIntervalWithTraps = is.readInt();
                dm.getView()._HotswapCycles = is.readInt();
                dm.getView()._StatusPollTimerEnable = is.readBoolean();
                dm.getView().setStatusTimer(dm.getView()._StatusPollTimerEnable);
                SnmpSession._Retries = is.readInt();
                SnmpSession._Timeout = is.readInt();
                SnmpSession._Trace = is.readBoolean();
                Discover._IsTrapRegisterNeeded = is.readBoolean();
                Discover.setTrapListenNeeded(is.readBoolean());
                Discover.setSyslogListenNeeded(is.readBoolean());
                DMTrapLog._Max = is.readInt();
                SysLog._Max = DMTrapLog._Max;
                DMTrapLog._Port = is.readInt();
                deletionConfirmation = is.readBoolean();

                if (NavFrame.isAlive()) {
                    NavFrame.getInstance().setLocationX(is.readInt());
                    NavFrame.getInstance().setLocationY(is.readInt());
                    NavFrame.getInstance().setNavWidth(700);
                    NavFrame.getInstance().setNavHeight(500);
                    NavFrame.getInstance().setSplitPosition(150);
                    DM._locationX = NavFrame.getInstance().getLocationX();
                    DM._locationY = NavFrame.getInstance().getLocationY();
                } else {
                    DM._locationX = is.readInt();
                    DM._locationY = is.readInt();
                }
                break;
            }
            // Version 7 is the layout save writes: version 6 plus navigation width, height and
            // split position. Without a frame those three ints are still read, so the stream
            // position matches what save wrote.
            case 7:
            {
                dm.getView()._StatusPollInterval = is.readInt();
                dm.getView()._StatusPollIntervalWithTraps = is.readInt();
                dm.getView()._HotswapCycles = is.readInt();
                dm.getView()._StatusPollTimerEnable = is.readBoolean();
                dm.getView().setStatusTimer(dm.getView()._StatusPollTimerEnable);
                SnmpSession._Retries = is.readInt();
                SnmpSession._Timeout = is.readInt();
                SnmpSession._Trace = is.readBoolean();
                Discover._IsTrapRegisterNeeded = is.readBoolean();
                Discover.setTrapListenNeeded(is.readBoolean());
                Discover.setSyslogListenNeeded(is.readBoolean());
                DMTrapLog._Max = is.readInt();
                SysLog._Max = DMTrapLog._Max;
                DMTrapLog._Port = is.readInt();
                deletionConfirmation = is.readBoolean();
                if (NavFrame.isAlive()) {
                    NavFrame.getInstance().setLocationX(is.readInt());
                    NavFrame.getInstance().setLocationY(is.readInt());
                    NavFrame.getInstance().setNavWidth(is.readInt());
                    NavFrame.getInstance().setNavHeight(is.readInt());
                    NavFrame.getInstance().setSplitPosition(is.readInt());
                    DM._locationX = NavFrame.getInstance().getLocationX();
                    DM._locationY = NavFrame.getInstance().getLocationY();
                } else {
                    DM._locationX = is.readInt();
                    DM._locationY = is.readInt();
                    //Just read and discard nav and print frame size
                    is.readInt();
                    is.readInt();
                    is.readInt();
                }
                break;
            }
            // An unknown version reads nothing further, and the code below then stores the current
            // runtime values in the root node.
            default:
            {
                break;
            }
            }

            // work-around if the frame-location is outside the desktop
            int screenWidth = Toolkit.getDefaultToolkit().getScreenSize().width;
            int screenHeight = Toolkit.getDefaultToolkit().getScreenSize().height;
            if( DM._locationX < 0 ||
                DM._locationX > screenWidth ||
                DM._locationY < 0 ||
                DM._locationY > screenHeight ) {
                if( DM._locationX < 0 ||
                    DM._locationX > screenWidth) {
                    DM._locationX = 0;
                    StringBuffer gment = new StringBuffer(_resources.getString("PrefDialog 32")); //$NON-NLS-1$
                    gment.append(screenWidth);
                    gment.append(_resources.getString("PrefDialog 33")); //$NON-NLS-1$
                    gment.append(screenHeight);
                    gment.append(_resources.getString("PrefDialog 34")); //$NON-NLS-1$
                    _logger.log(Level.INFO, gment.toString());
                }
                
                if( DM._locationY < 0 ||
                    DM._locationY > screenHeight) {
                    StringBuffer gment = new StringBuffer(_resources.getString("PrefDialog 32")); //$NON-NLS-1$
                    gment.append(screenWidth);
                    gment.append(_resources.getString("PrefDialog 33")); //$NON-NLS-1$
                    gment.append(screenHeight);
                    gment.append(_resources.getString("PrefDialog 34")); //$NON-NLS-1$
                    _logger.log(Level.INFO, gment.toString());
                    DM._locationY = 0;
                }
                
                // Only a frame that is alive receives the corrected location.
                if(NavFrame.isAlive()) {
                    NavFrame.getInstance().setLocationX(DM._locationX);
                    NavFrame.getInstance().setLocationY(DM._locationY);
                }
            }

            if(NavFrame.isAlive()) {
                // An oversized or negative width becomes the space right of the frame: width 3000
                // with x = 100 on a 1920-wide screen gives 1820. Height works the same way with y.
                if(NavFrame.getInstance().getNavWidth() < 0 ||
                   NavFrame.getInstance().getNavWidth() > screenWidth)
                    NavFrame.getInstance().setNavWidth(screenWidth - DM._locationX);
 
                if(NavFrame.getInstance().getNavHeight() < 0 ||
                   NavFrame.getInstance().getNavHeight() > screenHeight)
                    NavFrame.getInstance().setNavHeight(screenHeight - DM._locationY);       
 
                // A split position outside 0 to the width becomes a third of the width, for
                // example 1820 / 3 = 606.
                if(NavFrame.getInstance().getSplitPosition() < 0 ||
                   NavFrame.getInstance().getSplitPosition() > NavFrame.getInstance().getNavWidth())
                    NavFrame.getInstance().setSplitPosition(NavFrame.getInstance().getNavWidth() / 3);
          
            }


            // other infos from the DM-cloned into the root
            rootPrefs.putInt("StatusPollInterval", dm.getView()._StatusPollInterval); //$NON-NLS-1$
            // The loaded values become the global defaults in the root node; SysLogMax is written
            // from DMTrapLog._Max, which equals SysLog._Max after reading.
            rootPrefs.putInt("StatusPollIntervalWithTraps", dm.getView()._StatusPollIntervalWithTraps); //$NON-NLS-1$
            rootPrefs.putInt("HotswapCycles", dm.getView()._HotswapCycles); //$NON-NLS-1$
            rootPrefs.putBoolean("StatusPollTimerEnable", dm.getView()._StatusPollTimerEnable); //$NON-NLS-1$
            rootPrefs.putInt("SNMPRetries", SnmpSession._Retries); //$NON-NLS-1$
            rootPrefs.putInt("SNMPTimeout", SnmpSession._Timeout); //$NON-NLS-1$
            rootPrefs.putBoolean("SNMPTrace", SnmpSession._Trace); //$NON-NLS-1$
            rootPrefs.putBoolean("IsTrapRegisterNeeded", Discover._IsTrapRegisterNeeded); //$NON-NLS-1$
            rootPrefs.putInt("TrapLogMax", DMTrapLog._Max); //$NON-NLS-1$
            rootPrefs.putInt("SysLogMax", DMTrapLog._Max); //$NON-NLS-1$
            rootPrefs.putInt("TrapLogPort", DMTrapLog._Port); //$NON-NLS-1$
            rootPrefs.putBoolean("ConfirmRowDelete", deletionConfirmation); //$NON-NLS-1$

            // The location is stored after the screen correction, so the root node never receives
            // an off-screen origin from this path.
            rootPrefs.putInt("FrameLocationX", DM._locationX); //$NON-NLS-1$
            rootPrefs.putInt("FrameLocationY", DM._locationY); //$NON-NLS-1$

            rootPrefs.putBoolean("IsTrapListenNeeded", Discover.isTrapListenNeeded()); //$NON-NLS-1$
            rootPrefs.putBoolean("IsSyslogListenNeeded", Discover.isSyslogListenNeeded()); //$NON-NLS-1$
            
            // Frame dimensions are stored only when a frame exists; without one, the three values
            // read from a version 7 record were discarded.
            if(NavFrame.isAlive()) {
                rootPrefs.putInt("FrameWidth", NavFrame.getInstance().getNavWidth()); //$NON-NLS-1$
                rootPrefs.putInt("FrameHeight", NavFrame.getInstance().getNavHeight()); //$NON-NLS-1$
                rootPrefs.putInt("FrameSplitPosition", NavFrame.getInstance().getSplitPosition()); //$NON-NLS-1$
            }
            // Flush preferences to backing store.
            
            try{
                // A failed flush is logged only; the values stay in the in-memory node.
                rootPrefs.flush();
            } catch(BackingStoreException e){
                _logger.log(Level.FINE, e.getMessage(), e);
            }
            
            // Fill in missing map-file settings from the current values
            if(device != null) 
            {
                // Each key keeps its stored device value if present and otherwise receives the
                // value just loaded, so the file never overwrites settings already stored for this
                // device.
                device.putInt("StatusPollInterval", device.getInt("StatusPollInterval", dm.getView()._StatusPollInterval)); //$NON-NLS-1$
                device.putInt("StatusPollIntervalWithTraps", device.getInt("StatusPollIntervalWithTraps", dm.getView()._StatusPollIntervalWithTraps)); //$NON-NLS-1$
                device.putInt("HotswapCycles", device.getInt("HotswapCycles", dm.getView()._HotswapCycles)); //$NON-NLS-1$
                device.putBoolean("StatusPollTimerEnable", device.getBoolean("StatusPollTimerEnable", dm.getView()._StatusPollTimerEnable)); //$NON-NLS-1$
                device.putInt("SNMPRetries", device.getInt("SNMPRetries", SnmpSession._Retries)); //$NON-NLS-1$
                device.putInt("SNMPTimeout", device.getInt("SNMPTimeout", SnmpSession._Timeout)); //$NON-NLS-1$ 
                device.putBoolean("SNMPTrace", device.getBoolean("SNMPTrace", SnmpSession._Trace)); //$NON-NLS-1$ 
                device.putBoolean("IsTrapRegisterNeeded", device.getBoolean("IsTrapRegisterNeeded", Discover._IsTrapRegisterNeeded)); //$NON-NLS-1$ 
                device.putBoolean("ConfirmRowDelete", device.getBoolean("ConfirmRowDelete", deletionConfirmation)); //$NON-NLS-1$ 

                try{
                    device.flush();
                }catch(BackingStoreException e){
                    _logger.log(Level.FINE, e.getMessage(), e);
                }  
            }
            
            // Handle the case where we have no backing stream
        } else  {
            // No stream: the state is taken from preferences, using the device node for a named
            // device manager and the root node otherwise. Every read defaults to the current
            // value, so a missing key leaves that setting unchanged.
            DeviceManager deviceManager = dm;
            if (deviceManager == null)
            {
                deviceManager = DM.getDeviceManager(" "); //$NON-NLS-1$
            }
            else
            {
                if (device != null)
                {
                    rootPrefs = device;
                }
            }
            deviceManager.getView()._StatusPollInterval = rootPrefs.getInt("StatusPollInterval", deviceManager.getView()._StatusPollInterval); //$NON-NLS-1$
            deviceManager.getView()._StatusPollIntervalWithTraps = rootPrefs.getInt("StatusPollIntervalWithTraps", deviceManager.getView()._StatusPollIntervalWithTraps); //$NON-NLS-1$
            deviceManager.getView()._HotswapCycles = rootPrefs.getInt("HotswapCycles", deviceManager.getView()._HotswapCycles); //$NON-NLS-1$
            deviceManager.getView()._StatusPollTimerEnable = rootPrefs.getBoolean("StatusPollTimerEnable", deviceManager.getView()._StatusPollTimerEnable); //$NON-NLS-1$
            // The VRRP sync flag is loaded only on this path; the binary record does not contain
            // it.
            deviceManager.getView()._checkVRRPSync = rootPrefs.getBoolean("checkVRRPSync", deviceManager.getView()._checkVRRPSync); //$NON-NLS-1$
            // The timer is switched after the enable flag is read, so it follows the stored value.
            deviceManager.getView().setStatusTimer(deviceManager.getView()._StatusPollTimerEnable);
            SnmpSession._Retries = rootPrefs.getInt("SNMPRetries", SnmpSession._Retries); //$NON-NLS-1$
            SnmpSession._Timeout = rootPrefs.getInt("SNMPTimeout", SnmpSession._Timeout); //$NON-NLS-1$
            SnmpSession._Trace = rootPrefs.getBoolean("SNMPTrace", SnmpSession._Trace); //$NON-NLS-1$
            Discover._IsTrapRegisterNeeded = rootPrefs.getBoolean("IsTrapRegisterNeeded", Discover._IsTrapRegisterNeeded); //$NON-NLS-1$
            DMTrapLog._Max = rootPrefs.getInt("TrapLogMax", DMTrapLog._Max); //$NON-NLS-1$
            // Unlike the stream path, the syslog maximum is read from its own key here rather than
            // copied from the trap-log maximum.
            SysLog._Max = rootPrefs.getInt("SysLogMax", SysLog._Max); //$NON-NLS-1$
            // When nothing is stored, the current port is kept: 162, the standard SNMP trap port,
            // or the one given with -trapPort.
            DMTrapLog._Port = rootPrefs.getInt("TrapLogPort", DMTrapLog._Port); //$NON-NLS-1$
            deletionConfirmation = rootPrefs.getBoolean("ConfirmRowDelete", deletionConfirmation); //$NON-NLS-1$
            // Location values go into DM's statics without the screen correction used on the
            // stream path.
            DM._locationX = rootPrefs.getInt("FrameLocationX", DM._locationX); //$NON-NLS-1$
            DM._locationY = rootPrefs.getInt("FrameLocationY", DM._locationY); //$NON-NLS-1$
            Discover.setTrapListenNeeded(rootPrefs.getBoolean("IsTrapListenNeeded", Discover.isTrapListenNeeded())); //$NON-NLS-1$
            Discover.setSyslogListenNeeded(rootPrefs.getBoolean("IsSyslogListenNeeded", Discover.isSyslogListenNeeded())); //$NON-NLS-1$
            
            // The frame reads the same location keys as DM's statics, but falls back to its own
            // current values, so the two can differ when a key is missing.
            if(NavFrame.isAlive()) {
                NavFrame.getInstance().setNavWidth(rootPrefs.getInt("FrameWidth", NavFrame.getInstance().getNavWidth())); //$NON-NLS-1$
                NavFrame.getInstance().setNavHeight(rootPrefs.getInt("FrameHeight", NavFrame.getInstance().getNavHeight())); //$NON-NLS-1$
                NavFrame.getInstance().setSplitPosition(rootPrefs.getInt("FrameSplitPosition", NavFrame.getInstance().getSplitPosition())); //$NON-NLS-1$
                NavFrame.getInstance().setLocationX(rootPrefs.getInt("FrameLocationX", NavFrame.getInstance().getLocationX())); //$NON-NLS-1$
                NavFrame.getInstance().setLocationY(rootPrefs.getInt("FrameLocationY", NavFrame.getInstance().getLocationY())); //$NON-NLS-1$
            }
        }
    }

    /**
     * Save the preferences for a file and save the data in the user specific preferences
     * @param os the data output where to save the preferences
     * @param dm the device manager
     * @throws IOException if writing the preferences fails
     */
    static void save( DataOutputStream os, DeviceManager dm) 
        throws IOException {
        
        // The write order must match what case 7 of load reads: version, three polling ints, timer
        // flag, retries, timeout, trace, trap-register, trap-listen and syslog-listen flags,
        // trap-log max and port, the delete-confirmation flag, then five frame ints.
        if( os != null ) {
            os.writeInt(VERSION );
            os.writeInt(dm.getView()._StatusPollInterval );
            os.writeInt(dm.getView()._StatusPollIntervalWithTraps );
            os.writeInt(dm.getView()._HotswapCycles );
            os.writeBoolean(dm.getView()._StatusPollTimerEnable );
            os.writeInt(SnmpSession._Retries );
            os.writeInt(SnmpSession._Timeout );
            // Trace is taken from isTrace(), while load and the dialog use the _Trace field.
            os.writeBoolean(SnmpSession.isTrace());
            os.writeBoolean(Discover._IsTrapRegisterNeeded );
            os.writeBoolean(Discover.isTrapListenNeeded());
            os.writeBoolean(Discover.isSyslogListenNeeded());
            os.writeInt(DMTrapLog._Max );
            os.writeInt(DMTrapLog._Port );
            // The delete-confirmation flag comes from this device manager's preferences, with
            // false when the key is absent.
            os.writeBoolean(dm.getPreferences().getBoolean("ConfirmRowDelete", false));
                
            if(NavFrame.isAlive()) {
                // initCoordinates runs before the frame's location and size are read.
                NavFrame.getInstance().initCoordinates();
                os.writeInt(NavFrame.getInstance().getLocationX());
                os.writeInt(NavFrame.getInstance().getLocationY());
                os.writeInt(NavFrame.getInstance().getNavWidth());
                os.writeInt(NavFrame.getInstance().getNavHeight());
                os.writeInt(NavFrame.getInstance().getSplitPosition());
            } else {
                // Without a frame, the fixed width, height and split values that load applies by
                // default are written in place of real dimensions, keeping the record at five
                // ints.
                os.writeInt(DM._locationX );
                os.writeInt(DM._locationY );
                // Just write default nav and print frame dimensions
                os.writeInt(700);
                os.writeInt(500);
                os.writeInt(150);
            }
        } 

        // The preference flush runs whether or not a stream was given; only BackingStoreException
        // is caught, so write errors on the stream reach the caller as IOException.
        try {
            if(NavFrame.isAlive()) {
                NavFrame.getInstance().initCoordinates();
            }
            dm.getPreferences().flush();
        } catch(BackingStoreException e){
            _logger.log(Level.FINE, e.getMessage(), e);
        }
    }

    /**
     * Get the preferences version from a dataInputStream.
     * If the dataInputStream is null, return the version
     * set in this PrefDialog class.  does not rewind the DataInputStream.
     * @param is DataInputStream
     * @return the version number of the preferences
     * @throws IOException if the reading fails
     */
    static int getVersion(DataInputStream is) throws IOException
    {
    	// version number
        int version = 0;
    	// if we have a dataInputStream, read in the version number
        if(is != null) {
            // Consumes the first int of the stream. Because load reads its own version int, a
            // stream passed to load after this call must first be reset by the caller.
            version = is.readInt();
        } else { // otherwise just a default
        	// default
            version = VERSION;
        }
        // A null stream yields VERSION, the layout that save writes.
        return version;
    }
}
