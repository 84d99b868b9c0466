package com.ixrolio.fswitch.dmlib;

import com.ixrolio.fswitch.dm.DM;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortChooser;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.lib.jnm.PortChooser;
import com.ixrolio.fswitch.lib.jnm.PortChooserIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.MenuButton;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The parent class of dialogs for adding alarms for RMON collection 
 */
public abstract class RmonAlarmDialog
    extends javax.swing.JDialog
    implements ActionListener // for handling buttons
{
    //
    // INSTANCE VARIABLES
    //

    // default event indices for rising and falling events
    static final int DEFAULT_RISING_EVENT = 60534;
    static final int DEFAULT_FALLING_EVENT = 60535;

    // componenet lables
     static final String[] _lables = new String[]
    {
	"Variable:",
        "Sample Type:",
        "Sample Interval:",
        "Index:",
        "Threshold Type:",
        "Value:",
        "Event Index:"
	 };
    // radio button items for sampleType
     static final String[][] _sampleType = new String[][]
    {
        { "absolute", "absolute" },
        { "delta", "delta" },
    };
    // button items
     static final String[][] _buttons = new String[][]
    {
        { "Insert", "Insert" },
        { "Close", "Close" },
        { "Help", "Help" }
    };

    //
    // MEMBER VARIABLES
    //

    // components corresponding to rising value
    JComponent[]        _value;
    // components corresponding to falling value
    JComponent[]        _fallingValues;
    // communications 
    SnmpSession         _session;
    // index of the alarm to be created
    int                 _alarmIndex = 0;
    // listener for menu items
    MenuListener        _listener;
    // status 
    JLabel              _status;

    //
    // CLASS VARIABLES
    //

    // flag indicating whether to enable rmon before creating alarms
    protected static boolean _bNeedEnableRmon = true;
    // Directory that contains help files
    protected static String _helpDir = "help" + File.separator;

    //the Device Manager
    DeviceManager _dm = null;

    //
    // CONSTRUCTORS
    //
    public RmonAlarmDialog(JFrame parent, SnmpSession session)
    {
	super(parent);
        _dm = (DeviceManager)parent;

	// With no '-' in the parent title, pos is -1 and the whole title is kept. "Switch - Device"
	// gives " Device - Alarm Manager", with the leading space kept.
	int pos = parent.getTitle().indexOf('-');

	StringBuffer buf = new StringBuffer(parent.getTitle().substring(pos+1));
	buf.append(" - Alarm Manager");
	setTitle(buf.toString());

	_session = session;
        // build the component array for fields
        _value = new JComponent[_lables.length];
        // the first component is used to display the variable name
        // it is put inside a JPanel along with a MenuButton
        JButton   mb = new VarMenuButton(this);
        // The variable field is 22 columns wide, with the menu button beside it for picking a MIB
        // name.
        _value[0] = new FieldPanel(22, mb);
        // second component displays sampling type (radio button)
        _value[1] = new RadioButtonPanel(_sampleType);
        // sets default to delta
        ((RadioButtonPanel)_value[1]).setSelected(1);
        // the third field displays sampling interval in seconds
        _value[2] = new FieldPanel(6, 1L, 3600L, "secs", Util.getAverageCharacterWidth());
        ((FieldPanel)_value[2]).setText("10");
        // index of the alarm
        _value[3] = new FieldPanel(6, 1L, 65535L, null, Util.getAverageCharacterWidth());
        ((FieldPanel)_value[3]).setText("1");
        // component indicating value type
        _value[4] = new JLabel("Rising Value");
        // field for rising value 
        _value[5] = new JTextField(9);
        // default rising event index
        _value[6] = new JTextField("default", 9);
        // create the buttons and the panel for the window
        JButton[] b = DialogUtil.buildButtons(_buttons, this);
        JPanel    p = DialogUtil.buildPanel(
                                            DialogUtil.buildLabels(_lables),
                                            _value);
        // field to display status when creating alarm successfully
        if (_status == null)
            _status = new JLabel(" ");
        // assemble the widgets to get the dialog
        DialogUtil.buildDialog(this, parent, p, b, _status);

        // now put the second row of fields on the layout
        // falling value index, value and default

        _fallingValues = new JComponent[3];
        _fallingValues[0] = new JLabel("Falling Value");
        _fallingValues[1] = new JTextField(9);
        _fallingValues[2] = new JTextField("default", 9);

        // The falling-value components go in column 2, rows 4 to 6, one per row, next to the
        // rising-value components.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = DialogUtil.getInsets();
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridx = 2;
        gbc.gridy = 4;
        for (int i = 0; i < _fallingValues.length; i++)
            {
                p.add(_fallingValues[i], gbc);
                gbc.gridy++;
            }
        // need to change the layout a little
	GridBagLayout gbl = (GridBagLayout)p.getLayout();
        // The variable field is widened to span two columns so that it reaches over the
        // falling-value column added above.
        gbc = gbl.getConstraints(_value[0]);
        gbc.gridwidth = 2;
        gbl.setConstraints(_value[0], gbc);

	// Packing happens after the extra column and the constraint change, so the dialog size takes
	// them into account.
	pack();

        // add dialog key (ESC and CTL-W) listener
        new DialogKeyListener(this);
    }

    //
    // DELEGATION //
    //

    /**
     * Need to set focus.
     */
    @Override
    public void setVisible(boolean visible)
    {
	// Focus is requested before the dialog is shown, so the variable field gets it when the window
	// opens.
	if (visible) {
	    // get focus on the primary key (first) field
	    ((FieldPanel)_value[0]).getField().grabFocus();
	}
        super.setVisible(visible);
    }

    //general

    /**
     * Build the menu items.
     */
    public abstract void addMenuChoices(JMenu rootMenu);

    /**
     *        Utility method to build submenus.
     */
    public void addSubMenu(JMenu  menu, 
			   String title, 
			   String[] items)
    {
	JMenu sm = new JMenu(title);
	for(int j = 0;j < items.length;j++)
	    {
		// An item of "-" becomes a separator rather than a selectable entry.
		if(items[j].equals("-"))
		    sm.addSeparator();
		else
		    {
			JMenuItem mi = new JMenuItem(items[j]);
			// One MenuListener is created lazily and shared by every item in every submenu.
			if (_listener == null)
			    _listener = new MenuListener();
			mi.addActionListener(_listener);
			sm.add(mi);
		    }
	    }
	menu.add(sm);
    }

    //
    // INNER CLASSES //
    //

    /**
     * Class VarMenuButton extends MenuButton in order to lazy
     * create its menus.
     */
    static class VarMenuButton
	extends MenuButton
    {
        /**
         * the popup menu holding variable selection options
         */
        JMenu _menu;

	public VarMenuButton(RmonAlarmDialog dialog)
	{
	    // The menu is built on the first click and reused after that, so addMenuChoices runs only
	    // once per button.
	    super(null);
	    this.dialog = dialog;
	}

        /**
         * build the menu on-demand and show it 
         */
	public void actionPerformed(ActionEvent e)
	{
	    if (_menu == null) {
		_menu = new JMenu();
		dialog.addMenuChoices(_menu);
	    }
            // pop up menu under the button
            _menu.getPopupMenu().show(this, 0, getHeight());
	}

	private final RmonAlarmDialog dialog;
    }	


    //
    // DELEGATION METHODS //
    //

    /**
     * Handle button actions.
     */
    public void actionPerformed(ActionEvent e)
    {
	// Buttons are told apart by the first letter of their command ('I'nsert, 'C'lose, 'H'elp). A
	// new button must not start with one of these letters.
	switch(((JButton)e.getSource()).getActionCommand().charAt(0)) {
	case 'I' :
            try {
                createAlarm();
		StringBuffer buf = new StringBuffer("Created Alarm ");
		buf.append(_alarmIndex);
		// show the info on status field
		_status.setText(buf.toString());
            }
            catch (SnmpException ex) {
		String msg = ex.getMessage();
		// A notWritable failure is reported as an instruction to enable RMON.
		if (msg.endsWith("notWritable")) {
		    msg = "Please enable Rmon.";
		}
		Util.errorMessage(this, msg);
		_status.setText(" ");
            }
	    catch (UnknownHostException ex) {
		StringBuffer buf = new StringBuffer(
		    "Couldn't find the system's IP address:");
		buf.append(ex);
		Util.errorMessage(this, buf.toString());
		_status.setText(" ");
	    }
            catch (Exception ex) {
		Util.errorMessage(this, ex);
		_status.setText(" ");

            }
	    break;
	case 'C' :
	    setVisible(false);
	    _status.setText(" ");
	    break;
	case 'H' :
	    {
		try {
		    StringBuffer buf = new StringBuffer(_helpDir);
		    // _helpDir must end with a separator, because the file name is appended directly.
		    buf.append("rmonAlarm.html");
		    AppletWrap.showHelp(buf.toString());
		} catch(Exception ex) {
		    Util.errorMessage(this, ex);
                }
            }
	default : break;
        }
    }

    /**
     * Creates an alarm IF index wasn't created before.
     *
     * Algorithm: check that the variable exists, then do a get on
     * alarmStatus for the input index.  If that succeeds, the alarm
     * already exists; otherwise create the alarm.
     */
    protected void createAlarm()
	throws NumberFormatException,
               UnknownHostException,
               SnmpException
    {
	// get the variable field first
	// and build the variable oid
	String var = ((FieldPanel)_value[0]).getText();
	if(var != null)
	    var = var.trim();
	if(var == null || var.length() == 0)
            throw new SnmpException("Please enter Variable for the alarm");

	int[] varOid;

	// Input that starts with a letter is resolved as a MIB name against the device tree. Anything
	// else is parsed as a numeric dotted OID.
	if(Character.isLetter(var.charAt(0)))
	    varOid = DMMibNode.parseName(var, _dm.getRootElement());
	else
	    varOid = SnmpOID.stringToOid(var);

        // check that the variable exists (GET request)
	SnmpPDU pdu = new SnmpPDU((byte) -96, new Array(1));
        pdu.addNull(new SnmpOID(varOid));
        SnmpPDU response = _session.send(pdu);
        if (response != null && response.getError(0) != 0) {
            StringBuffer buf = new StringBuffer(var);
	    buf.append(" does not exist");
            throw new SnmpException(buf.toString());
        }

	// make sure rmon is enabled before creating alarm
	enableRmon(_session);

	// then index
        int    index = ((FieldPanel)_value[3]).getInt();
        SnmpOID alarmStatus =
            new SnmpOID(DMMibNode.get("alarmStatus", _dm.getRootElement()).getOid(),
                        index);
        pdu.reset();
        // now get the indexed alarmStatus to see whether
        // the alarm already exists
        pdu.addNull(alarmStatus);
        response = null;
        try {
            response = _session.send(pdu);
        } catch (SnmpException ex) {}

	// if error, then it's a go, start creating the alarm
        if (response != null && response.getError(0) == 0) {
            StringBuffer buf = new StringBuffer("Alarm ");
            buf.append(index);
            buf.append(" already exists");
            throw new SnmpException(buf.toString());
        }

	// now create an alarm entry (SET request)
        pdu.reset();
        // (byte) -93 is 0xA3, the SNMP SetRequest tag. The same PDU is reused for the create.
        pdu.setCommand((byte) -93);
        pdu.setCommunity(null);

        // initialize the alarmTable entry
	initAlarmStatus(pdu, alarmStatus, 2);	

	// now check the rising and falling values
	int alarmStartupAlarm = 0;
        // get the value
	String risingEventValue = ((JTextField)_value[5]).getText();
        try {
            // The event index is parsed inside this try as well. A bad event index is therefore
            // reported with the rising-value message.
            // if rising value isn't empty, then check the event index
            if (!risingEventValue.equals("")) {
                int eventValue = Integer.parseInt(risingEventValue);
                if (eventValue < -32768 || eventValue > 65535)
                    throw new SnmpException("Rising Event Value must be -32768..65535");
                String risingEvent = ((JTextField)_value[6]).getText();
                // if user enters in the word default, then hard code
                // the default value
                int risingEventIndex =
                    risingEvent.equals("default") ? DEFAULT_RISING_EVENT :
                    Integer.parseInt(risingEvent);
                // verifies that we have a positive event index
                if (risingEventIndex < 0 || risingEventIndex > 65535)
                    throw new SnmpException("Event Index must be 0..65535");
                // verifies the event index
                checkEvent(risingEventIndex);
                // set rising value
                pdu.addVar(
                    new SnmpOID(DMMibNode.get("alarmRisingThreshold", 
					 _dm.getRootElement()).getOid(), index),
                    new SnmpInt(Integer.parseInt(risingEventValue)));
                // set rising event index
                pdu.addVar(
                    new SnmpOID(DMMibNode.get("alarmRisingEventIndex",
			  	_dm.getRootElement()).getOid(), index),
                    new SnmpInt(risingEventIndex));
		// sets startup alarm
		alarmStartupAlarm = 1;
	    }
        } catch (NumberFormatException ex) {
            throw new SnmpException("Rising Event Value must be -32768..65535");
        }

	// now check the falling value
        String fallingEventValue = ((JTextField)_fallingValues[1]).getText();
        // This mirrors the rising check, using the falling components and DEFAULT_FALLING_EVENT.
        try {
            // if falling value isn't empty, then check the event index
            if (!fallingEventValue.equals("")) {
                int eventValue = Integer.parseInt(fallingEventValue);
                if (eventValue < -32768 || eventValue > 65535)
                    throw new SnmpException("Falling Event Value must be -32768..65535");
                String fallingEvent = ((JTextField)_fallingValues[2]).getText();
                // if user enters in the word default, then hard code
                // the default value
                int fallingEventIndex =
                    fallingEvent.equals("default") ? DEFAULT_FALLING_EVENT :
                    Integer.parseInt(fallingEvent);
                // verifies that we have a positive event index
                if (fallingEventIndex < 0 || fallingEventIndex > 65535)
                    throw new SnmpException("Event Index must be 0..65535");
                // verifies the event index
                checkEvent(fallingEventIndex);
                // set falling value
                pdu.addVar(
                    new SnmpOID(DMMibNode.get("alarmFallingThreshold", 
					_dm.getRootElement()).getOid(), index),
                    new SnmpInt(Integer.parseInt(fallingEventValue)));
                // set falling event index
                pdu.addVar(
                    new SnmpOID(DMMibNode.get("alarmFallingEventIndex",
                          _dm.getRootElement()).getOid(), index),
                    new SnmpInt(fallingEventIndex));
		// sets startup alarm
		alarmStartupAlarm = 2;
	    }
        } catch (NumberFormatException ex) {
            throw new SnmpException("Falling Event Value must be -32768..65535");
        }

        // finalize alarmTable entry

	// first build the variable oid
        pdu.addVar(new SnmpOID(DMMibNode.get("alarmVariable",
					  _dm.getRootElement()).getOid(), index),
                   new SnmpOID(varOid));

	    // then get the sampling interval and type
	    int interval = ((FieldPanel)_value[2]).getInt();
	    pdu.addVar(new SnmpOID(DMMibNode.get("alarmInterval",
				       _dm.getRootElement()).getOid(), index),
		       new SnmpInt(interval));
	    pdu.addVar(new SnmpOID(DMMibNode.get("alarmSampleType",
				   _dm.getRootElement()).getOid(), index),
		       new SnmpInt(((RadioButtonPanel)_value[1]).getSelected()+1));

        // set startup alarm
        if (!risingEventValue.equals("") && !fallingEventValue.equals("")) {
            alarmStartupAlarm = 3;
        }

        pdu.addVar(new SnmpOID(DMMibNode.get("alarmStartupAlarm",
				   _dm.getRootElement()).getOid(), index),
		   new SnmpInt(alarmStartupAlarm));

	// The owner is the local host name. An UnknownHostException here reaches the Insert handler,
	// which shows its own message.
	pdu.addVar(new SnmpOID(DMMibNode.get("alarmOwner",
					   _dm.getRootElement()).getOid(), index),
		   new SnmpString(InetAddress.getLocalHost().getHostName()));

        // send down the request
        _session.send(pdu);

        // now confirm alarm creation
        confirmAlarmCreation(pdu, alarmStatus);

	// update field display to display the current index
	_alarmIndex = index;
        // increment by 1 for the next entry 
	((FieldPanel)_value[3]).setText(Integer.toString(index+1));
    }

    /** 
     * Initialize alarm status entry for alarm creation.  Subclasses 
     * may override this method to add more stuff to the pdu.
     */
    protected void initAlarmStatus(SnmpPDU pdu, 
				   SnmpOID alarmStatus, 
				   int state)
    {
	// state is the RMON EntryStatus written to alarmStatus. createAlarm passes 2.
	pdu.addVar(alarmStatus, new SnmpInt(state));	
    }

    /**
     * Confirms alarm creation.  Subclasses may override this method to 
     * further confirm alarm creation.
     */
    protected void confirmAlarmCreation(SnmpPDU pdu, SnmpOID alarmStatus)
        throws SnmpException
    {
	pdu.reset();
	// Status 1 (valid) activates the row that was created with status 2.
	pdu.addVar(alarmStatus, new SnmpInt(1));
	_session.send(pdu);
    }

    /**
     * Checks if the event index specified exists.
     *
     * If not:
     * if == DEFAULT_RISING_EVENT, create the default rising value event entry;
     * if == DEFAULT_FALLING_EVENT, create the default falling value event entry.
     */
    protected void checkEvent(int index)
        throws SnmpException, UnknownHostException
    {
	SnmpPDU pdu = new SnmpPDU((byte) -96, new Array(1));
        pdu.addNull(new SnmpOID(DMMibNode.get("eventIndex",
					_dm.getRootElement()).getOid(), index));
        SnmpPDU response = _session.send(pdu);
        // Only the two default indices are created when missing. Any other missing event index
        // stops the insert.
        if (response != null && response.getError(0) != 0) {
            if (index == DEFAULT_RISING_EVENT)
                createEvent(DEFAULT_RISING_EVENT, "Rising Event");
            else if (index == DEFAULT_FALLING_EVENT)
                createEvent(DEFAULT_FALLING_EVENT, "Falling Event");
            else {
                StringBuffer buf = new StringBuffer("Event ");
		buf.append(index);
		buf.append(" doesn't exist");
                throw new SnmpException(buf.toString());
            }
        }
    }

    /**
     * Creates the default Event entry.
     */
    protected void createEvent(int index, String description) 
        throws SnmpException, UnknownHostException
    {
	// Five varbinds follow: status, description, type, community and owner.
	SnmpPDU pdu = new SnmpPDU((byte) -93, new Array(5));

        // set status to 2 (createRequest)
        SnmpOID eventStatus =
            new SnmpOID(DMMibNode.get("eventStatus",
				_dm.getRootElement()).getOid(), index);
        pdu.addVar(eventStatus, new SnmpInt(2));

        // sets description
        pdu.addVar(
            new SnmpOID(DMMibNode.get("eventDescription",
				_dm.getRootElement()).getOid(), index),
            new SnmpString(description));
        // sets type to 4 (snmp trap)
        pdu.addVar(
            new SnmpOID(DMMibNode.get("eventType",
				_dm.getRootElement()).getOid(), index),
            new SnmpInt(4));
        // sets the trap community
        pdu.addVar(
            new SnmpOID(DMMibNode.get("eventCommunity",
				_dm.getRootElement()).getOid(), index),
            new SnmpString(_session.getReadCommunity()));
	// sets the owner
	pdu.addVar(
            new SnmpOID(DMMibNode.get("eventOwner",
                         _dm.getRootElement()).getOid(), index),
            new SnmpString(InetAddress.getLocalHost().getHostName()));
        // The row is created with status 2 and then activated with status 1 in a separate SET.
        _session.send(pdu);
        pdu.reset();
        pdu.addVar(eventStatus, new SnmpInt(1));
        _session.send(pdu);
    }

    /**
     * Enable RMON on the device, if needed.
     */
    public static void enableRmon(SnmpSession session)
    {
	// This flag is static, so it applies to every dialog. Failures are logged at FINE and never
	// passed to the caller.
	if (_bNeedEnableRmon) {
	    try {
		DeviceManager dm = DM.findDeviceManager(session);
		SnmpPDU pdu = new SnmpPDU((byte) -93, new Array(1));
		SnmpOID rcSysRmonEnable = new SnmpOID(
		    DMMibNode.get("rcSysRmonEnable", 
					      dm.getRootElement()).getOid(),
		    0);
		pdu.addVar(rcSysRmonEnable, new SnmpInt(1));
		session.send(pdu);
	    }
	    catch (SnmpException ex) {
		// The logger name is the device host address followed by a dot, then the class name.
		// Without an address only the class name is used.
		StringBuffer buf = new StringBuffer();
		InetAddress addr = session.getAddress();
		if(addr != null)
		    {
			buf.append(addr.getHostAddress());
			buf.append(".");
		    }
		buf.append("com.ixrolio.fswitch.dmlib.RmonAlarmDialog");
		Logger logger = Logger.getLogger(buf.toString());
		logger.log(Level.FINE, "enableRmon", ex);
	    }


	}
    }

    /**
     * Sets the help directory.
     */
    protected static void setHelpDir(String helpdir) 
    {
	_helpDir = helpdir;
    }

    /**
     * Resets the help directory back to default.
     */
    protected static void resetHelpDir()
    {
	StringBuffer buf = new StringBuffer("help");
	buf.append(File.separator);
	_helpDir = buf.toString();
    }

    //
    // INNER CLASSES //
    //
    
    class MenuListener
	implements ActionListener, PortChooserIf
    {
	/**
	 * The menu item selected.
	 */
	String _menuItem;

	public void actionPerformed(ActionEvent e)
	{
	    _menuItem = ((JMenuItem)e.getSource()).getText();
	    // if the item has no instance part, let the user
	    // choose a port to complete it
	    if(_menuItem.indexOf((int)'.') == -1) {
		PortChooser portChooser = DMPortChooser.getPortChooser(_dm);
		portChooser.setSlotMembers(_dm.getIfIndexIf().getSlotPorts());
		portChooser.setIfIndexIf(_dm.getIfIndexIf());
		portChooser.setEnabled(true);
		portChooser.setTitle("Choose port");
		// The chooser calls portChooserCB on this listener. _menuItem holds the chosen item until
		// that callback arrives.
		portChooser.setTarget(this);
		portChooser.setLocation(
		    DialogUtil.getPointOnScreen(new Point(0,0), 
			_value[0], portChooser.getSize()));
		portChooser.setVisible(true);
	    }
	    else
		((FieldPanel)_value[0]).setText(_menuItem);
	}

	public void portChooserCB(String ifName, Object context)
	{
	    StringBuffer buf = new StringBuffer(_menuItem);
	    buf.append(".");
	    // For example, item "x" and a port whose ifIndex is 3 give "x.3".
	    buf.append(_dm.getIfIndexIf().nameToIfIndex(ifName));
	    ((FieldPanel)_value[0]).setText(buf.toString());
	}
    }
}
