/*
 * Builds an RMON alarm on a switch over SNMP from a form of rising and falling thresholds. Insert
 * runs createAlarm. It resolves the typed variable to an OID through the owner's MIB tree and
 * checks with a GET that the variable exists. It turns RMON on, checks that the chosen alarm row
 * is free, and sends one SET that creates the row. A second SET then activates the row. Each event
 * index given is checked by checkEvent, which creates the two default events when they are absent.
 * The variable's popup menu comes from the subclass's addMenuChoices. Items without a dot open a
 * port chooser whose ifIndex is appended to the item name.
 */
package com.ixrolio.fswitch.dmlib;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortChooser;
import com.ixrolio.fswitch.dm.DMUnzipHelpFiles;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.HelpCallbackIf;
import com.ixrolio.fswitch.lib.jnm.PortChooser;
import com.ixrolio.fswitch.lib.jnm.PortChooserIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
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

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public abstract class RmonAlarmDialog extends JDialog
	implements ActionListener, HelpCallbackIf
{
	/**
	 * Arithmetic gives 60534 for the rising default and 60535 for the falling one, both inside the
	 * 1..65535 range users may type.
	 */
	final static int DEFAULT_RISING_EVENT  = 60005 + 529;
	final static int DEFAULT_FALLING_EVENT = 60005 + 530;
	/**
	 * Row labels of the form; each entry lines up with the same index in _value.
	 */
	static final String[] _Labels =
	{
		"Variable:",
		"Sample Type:",
		"Sample Interval:",
		"Index:",
		"Threshold Type:",
		"Value:",
                "Event Index:"
};

	static final String[] _SampleType =
	{
		"absolute",
		"delta"
	};

	static final String[] _Buttons =
	{
		"Insert",
		"Close",
		"Help..."
	};

	static final String[] _Buttons2 =
	{
		"Insert",
		"Close"
	};

	/**
	 * Input components by row: 0 variable, 1 sample type, 2 interval, 3 alarm index, 4 rising
	 * column caption, 5 rising threshold, 6 rising event index.
	 */
	JComponent[] _value;
	/**
	 * Falling-threshold column: 0 caption, 1 threshold, 2 event index, shown beside rows 4 to 6 of
	 * _value.
	 */
	JComponent[] _fallingValues;
	protected SnmpSession _session;
	// the switch the dialog was made for (its owner): the port chooser offers and numbers its ports, its MIB names them
	DeviceManager _dm;
	MenuListener _listener;
	JLabel _status;
	/**
	 * Index of the last alarm this dialog created, shown in the status line after a successful
	 * Insert.
	 */
	int _alarmIndex = 0;
	/**
	 * Static, so a subclass setting it changes every dialog; when false, enableRmon sends nothing.
	 */
	protected static boolean _bNeedEnableRmon = true; // Should the Rmon be enabled?

	protected static String _defaultHelpDir = "help" + File.separator;
	protected static String _helpDir = _defaultHelpDir;
	protected static String _rmonAlarmFileName =  "rmonAlarm";
	protected static String _rmonAlarmFileType =  ".html";

	/**
	 * Inclusive bounds applied to both threshold values in createAlarm; for example "70000" is
	 * rejected with the range in the message.
	 */
	protected int _minThreshold = -32768;
	protected int _maxThreshold = 65535;
	/**
	 * Values below 1 mean updateSampleIntervalField leaves the 1..3600 interval range as built.
	 */
	protected int _sampleInterval = -1;
	
	/**
	 * Static, so only the first Help click in any dialog starts the unzip; later clicks open the
	 * page directly.
	 */
	protected static boolean _doneUnzipHelp = false;
	
        protected String _rmonEnableVar = "rcSysRmonEnable";
	protected int _rmonEnableVal = 1;
	
	public RmonAlarmDialog(JFrame owner,
						   SnmpSession session)
	{
		super(owner);
		// The title keeps the owner's title after its first '-'; with no '-', indexOf gives -1 and
		// the whole title is kept.
		int index = owner.getTitle().indexOf('-');
		setTitle(owner.getTitle().substring(index + 1) + " - Alarm Manager");
		_session = session;
		// The owner must be a DeviceManager or this cast throws; its MIB root is used for every
		// name lookup below.
		_dm = (DeviceManager)owner;

		_value = new JComponent[_Labels.length];

		VarMenuButton v = new VarMenuButton(this);
		_value[0] = new FieldPanel(22, v);

		// Index 1 preselects "delta"; createAlarm sends the selected index plus one as the sample
		// type.
		_value[1] = new RadioButtonPanel(_SampleType);
		((RadioButtonPanel)_value[1]).setSelected(1);

		// Interval accepted range 1..3600 seconds, defaulting to 10.
		_value[2] = new FieldPanel(8, 1, 3600, "secs",
								   Util.getAverageCharacterWidth());
		((FieldPanel)_value[2]).setText("10");

		// Alarm row index 1..65535, starting at 1; after each Insert it advances to the created
		// index plus one.
		_value[3] = new FieldPanel(6, 1, 65535, null,
								   Util.getAverageCharacterWidth());
		((FieldPanel)_value[3]).setText("1");

		_value[4] = new JLabel("Rising Value");
		_value[5] = new JTextField(12);
                // The literal text "default" means the built-in rising event index; createAlarm
                // compares against this exact string.
                _value[6] = new JTextField("default", 9);

		JButton[] buttons;
		// The Help button is offered only when on-line help is available; actionPerformed
		// dispatches on the first letter of each command.
		if (DeviceManager._OnLineHelpAvailable)
			buttons = DialogUtil.buildButtons(_Buttons, this);
		else
			buttons = DialogUtil.buildButtons(_Buttons2, this);
		JPanel input = DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels),
											 _value);

		if (_status == null)
			_status = new JLabel(" ");

		DialogUtil.buildDialog(this, owner,
							   new JScrollPane(input),
							   buttons, _status);

		

		_fallingValues = new JComponent[3];
		_fallingValues[0] = new JLabel("Falling Value");
		_fallingValues[1] = new JTextField(12);
		_fallingValues[2] = new JTextField("default", 9);

		// falling threshold fields go in a third column beside the rising ones
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.insets = DialogUtil.getInsets();
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridx = 2;
		gbc.gridy = 4;
		for (int idx = 0; idx < _fallingValues.length; idx++)
		{
			input.add(_fallingValues[idx], gbc);
			gbc.gridy += 1;
		}

		// The variable field is widened to two grid columns so it spans the added falling column.
		GridBagLayout gb = (GridBagLayout)input.getLayout();
		GridBagConstraints constraints = gb.getConstraints(_value[0]);
		constraints.gridwidth = 2;
		gb.setConstraints(_value[0], constraints);

		pack();

		setResizable(true);
	}

	/**
	 * Only when _sampleInterval is at least 1, it narrows the interval field to
	 * 1.._sampleInterval. It rewrites the unit label by replacing its "3600" text. This requires
	 * that text to be present; otherwise indexOf gives -1 and substring throws.
	 */
	protected void updateSampleIntervalField()
	{
		update :
		{
			if (_sampleInterval < 1)
				break update;

			FieldPanel f = (FieldPanel)_value[2];
			f.setRange(1, _sampleInterval);

			JLabel label = (JLabel)f.getComponent(1);
			String text = label.getText();
			int i = text.indexOf("3600");
			String a = text.substring(0, i), b = text.substring(i + 4);
			label.setText(a + _sampleInterval + b);

			pack();
		}
	}

	public void setVisible(boolean visible)
	{
		// Focus goes to the variable field each time the dialog is shown.
		if (visible)
		{
			((FieldPanel)_value[0]).getField().grabFocus();
		}

		super.setVisible(visible);
	}

	public abstract void addMenuChoices(JMenu menu);

	/**
	 * Each item becomes a menu entry, with "-" giving a separator. All entries share one
	 * MenuListener, created on first use.
	 */
	public void addSubMenu(JMenu menu, String name, String[] items)
	{
		JMenu submenu = new JMenu(name);
		for (int idx = 0; idx < items.length; idx++)
		{
			if (items[idx].equals("-"))
				submenu.addSeparator();
			else
			{
				JMenuItem item = new JMenuItem(items[idx]);
				if (_listener == null)
					_listener = new MenuListener();
				item.addActionListener(_listener);
				submenu.add(item);
			}
		}
		menu.add(submenu);
	}

	/**
	 * A button beside the variable field that shows the subclass's variable menu as a popup below
	 * itself.
	 */
	static class VarMenuButton extends MenuButton
    {
		JMenu _menu;
        private final RmonAlarmDialog dialog;

        public VarMenuButton(RmonAlarmDialog dialog)
		{
			super(null);
            this.dialog = dialog;
		}

		public void actionPerformed(ActionEvent event)
		{
			// The menu is filled by addMenuChoices on the first click only and reused afterwards.
			if (_menu == null)
			{
				_menu = new JMenu();
                dialog.addMenuChoices(_menu);
			}

			_menu.getPopupMenu().show(this, 0, getHeight());
        }
    }
/**
 * invokeHelp : displays the rmonAlarm help page
 */

        public void invokeHelp()
	{
	  try
	    {
	      // While _helpDir still equals the default, it is switched once to the discovered help
	      // directory. If the page file is missing there, the default directory path is shown
	      // instead.
	      if (_helpDir.compareTo(_defaultHelpDir) == 0) {
		_helpDir = Discover._HelpDirectory;
	      }
	      File f = new File(_helpDir + _rmonAlarmFileName + _rmonAlarmFileType);
	      if (f.exists())
		AppletWrap.showHelp(_helpDir + _rmonAlarmFileName + _rmonAlarmFileType);
	      else
		AppletWrap.showHelp(_defaultHelpDir + _rmonAlarmFileName + _rmonAlarmFileType);
	    } catch (Exception e) 
	      {
		Util.errorMessage(this, e);
	      }
	}

	public void actionPerformed(ActionEvent event)
	{
		JButton b = (JButton)event.getSource();
		// Dispatch uses only the first character of the button text: 'I' Insert, 'C' Close, 'H'
		// Help.
		switch (b.getActionCommand().charAt(0))
		{
		case 'I':
			try
			{
				createAlarm();

				_status.setText("Created Alarm " + _alarmIndex);
			} catch (SnmpException e)
			{
				String msg = e.getMessage();
				// A device reply ending in "notWritable" is turned into a hint to enable RMON.
				if (msg.endsWith("notWritable"))
					msg = "Please enable Rmon.";

				Util.errorMessage(this, msg);

				_status.setText(" ");
			} catch (UnknownHostException e)
			{
				Util.errorMessage(this, "Couldn't find the system's IP address:" +
								  e);

				_status.setText(" ");
			} catch (Exception e)
			{
				Util.errorMessage(this, e);

				_status.setText(" ");
			}
			break;

		case 'C':
			setVisible(false);

			_status.setText(" ");
			break;
			
		case 'H':
		  // The first click unzips the help files and passes this dialog as the help callback; it
		  // does not call invokeHelp itself.
		  if (!_doneUnzipHelp) {
		    _doneUnzipHelp = true;
		    DMUnzipHelpFiles dmh = DMUnzipHelpFiles.getInstance(this,
								Discover._HelpDirectory,
								_rmonAlarmFileName,
								true,
								this);
		    if (dmh != null)
		      dmh.start();
		  }
		  else
		    invokeHelp() ;
		  break;
		}
	}

	/**
	 * Reads the form, validates it, and creates alarm row newIndex. Any validation failure is
	 * thrown as an SnmpException whose message is shown by actionPerformed.
	 */
	protected void createAlarm()
		throws NumberFormatException, UnknownHostException, SnmpException
	{
		String exp = ((FieldPanel)_value[0]).getText();
		if (exp != null)
			exp = exp.trim();
		if (exp == null || exp.length() == 0)
			throw new SnmpException("Please enter Variable for the alarm");
		int[] varOid;
		// Input starting with a letter is a MIB name looked up in the device tree; otherwise it is
		// parsed as a numeric dotted OID.
		if (Character.isLetter(exp.charAt(0)))
			varOid = DMMibNode.parseName(exp, _dm.getRootElement());
		else
			varOid = SnmpOID.stringToOid(exp);
		
		SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
		pdu.addNull(new SnmpOID(varOid));
		SnmpPDU resp = _session.send(pdu);
		
		// A non-zero error status for the variable means it is absent. A null response skips this
		// check.
		if (resp != null && resp.getError(0) != 0)
			throw new SnmpException(exp + " does not exist");

		enableRmon(_session);
		
		int newIndex = ((FieldPanel)_value[3]).getInt();
		// The alarm row is identified by the alarmStatus column OID with newIndex appended.
		SnmpOID oid = new SnmpOID(DMMibNode.get("alarmStatus",
								 _dm.getRootElement()).getOid(),
								  newIndex);
		pdu.reset();
		pdu.addNull(oid);
		resp = null;
		// Send failures are ignored here: an unreachable or missing row leaves resp null and
		// counts as free. Only a clean reply means the index is taken.
		try
		{
			resp = _session.send(pdu);
		} catch (SnmpException e)
		{
		}
		
		if (resp != null && resp.getError(0) == 0)
			throw new SnmpException("Alarm " + newIndex +
									" already exists");

		pdu.reset();
		pdu.setCommand(SnmpPDU.SET_REQ_MSG);
		pdu.setCommunity(null);

		// The status varbind is placed first in the SET with value 2, createRequest in the RMON
		// EntryStatus convention. Subclasses may override initAlarmStatus.
		initAlarmStatus(pdu, oid, 2);

		// Ends as 0 with no thresholds, 1 for rising only, 2 for falling only, and 3 for both (set
		// below).
		int alarmStartup = 0;

		exp = ((JTextField)_value[5]).getText();
		int v = 0;
                int ndx = DEFAULT_RISING_EVENT;
		update2 :
		{
			// A blank rising value skips both the rising threshold and its event index.
			if (exp.equals(""))
				break update2;
			try
			{
				v = Integer.parseInt(exp);
				if (v < _minThreshold || v > _maxThreshold)
					throw new SnmpException("Rising Event Value must be " +
											_minThreshold + ".." +
											_maxThreshold);
			} catch (NumberFormatException e)
			{
				throw new SnmpException("Rising Event Value must be " +
										_minThreshold + ".." +
										_maxThreshold);
			}

			// "default" selects 60534, which checkEvent creates if the device lacks it. Any other
			// text must be an integer in 1..65535 that already exists as an event.
			exp = ((JTextField)_value[6]).getText();
			if (exp.equals("default"))
                        {
			    checkEvent(DEFAULT_RISING_EVENT);
                            ndx = DEFAULT_RISING_EVENT;
                        }
                        else
                        {
                            try 
                            {
                                int idx = Integer.parseInt(exp);
                                if (idx == DEFAULT_RISING_EVENT ||
                                    (idx >= 1 &&
                                     idx <= 65535))
                                {
                                    checkEvent(idx);
                                    ndx = idx;
                                }
                                else
                                    throw new SnmpException("Rising Event Index can either be set to 'default' or 1..65535");
                            }
                            catch (NumberFormatException e)
                            {
                                throw new SnmpException("Rising Event Index can either be set to 'default' or 1..65535");
                            }
			}

			pdu.addVar(new SnmpOID(DMMibNode.get("alarmRisingThreshold",
										  _dm.getRootElement()).getOid(),
										  newIndex),
					   new SnmpInt(v));
			pdu.addVar(new SnmpOID(DMMibNode.get("alarmRisingEventIndex",
										  _dm.getRootElement()).getOid(),
										  newIndex),
                                   new SnmpInt(ndx));

			alarmStartup = 1;
		}

                // v is shared with the rising block, but it is only sent after being re-parsed
                // from the falling field.
                ndx = DEFAULT_FALLING_EVENT;
		exp = ((JTextField)_fallingValues[1]).getText();
		update2 :
		{
			if (exp.equals(""))
				break update2;
			try
			{
				v = Integer.parseInt(exp);
				if (v < _minThreshold || v > _maxThreshold)
					throw new SnmpException("Falling Event Value must be " +
											_minThreshold + ".." +
											_maxThreshold);
			} catch (NumberFormatException e)
			{
				throw new SnmpException("Falling Event Value must be " +
										_minThreshold + ".." +
										_maxThreshold);
			}

			exp = ((JTextField)_fallingValues[2]).getText();
			if (exp.equals("default"))
                        {
			    checkEvent(DEFAULT_FALLING_EVENT);
                            ndx = DEFAULT_FALLING_EVENT;
                        }
                        else
                        {
                            try 
                            {
                                int idx = Integer.parseInt(exp);
                                if (idx == DEFAULT_FALLING_EVENT ||
                                    (idx >= 1 &&
                                     idx <= 65535))
                                {
                                    checkEvent(idx);
                                    ndx = idx;
                                }
                                else
                                    throw new SnmpException("Falling Event Index can either be set to 'default' or 1..65535");
                            }
                            catch (NumberFormatException e)
                            {
                                throw new SnmpException("Falling Event Index can either be set to 'default' or 1..65535");
                            }
			}

			pdu.addVar(new SnmpOID(DMMibNode.get("alarmFallingThreshold",
										  _dm.getRootElement()).getOid(),
										  newIndex),
					   new SnmpInt(v));
			pdu.addVar(new SnmpOID(DMMibNode.get("alarmFallingEventIndex",
										  _dm.getRootElement()).getOid(),
										  newIndex),
                                   new SnmpInt(ndx));

			alarmStartup = 2;
		}

		pdu.addVar(new SnmpOID(DMMibNode.get("alarmVariable",
									  _dm.getRootElement()).getOid(),
									  newIndex),
				   new SnmpOID(varOid));
		int i = ((FieldPanel)_value[2]).getInt();
		pdu.addVar(new SnmpOID(DMMibNode.get("alarmInterval",
									  _dm.getRootElement()).getOid(),
									  newIndex),
				   new SnmpInt(i));
		// Radio index 0 (absolute) or 1 (delta) becomes sample type 1 or 2.
		i = ((RadioButtonPanel)_value[1]).getSelected();
		pdu.addVar(new SnmpOID(DMMibNode.get("alarmSampleType",
									  _dm.getRootElement()).getOid(),
									  newIndex),
				   new SnmpInt(i + 1));
		if (!((JTextField)_value[5]).getText().equals("") &&
			!((JTextField)_fallingValues[1]).getText().equals(""))
			alarmStartup = 3;

		pdu.addVar(new SnmpOID(DMMibNode.get("alarmStartupAlarm",
									  _dm.getRootElement()).getOid(),
									  newIndex),
				   new SnmpInt(alarmStartup));
		// The owner string is this machine's host name; lookup failure surfaces as the
		// UnknownHostException handled in actionPerformed.
		pdu.addVar(new SnmpOID(DMMibNode.get("alarmOwner",
									  _dm.getRootElement()).getOid(),
									  newIndex),
				   new SnmpString(InetAddress.getLocalHost().getHostName()));
		
		_session.send(pdu);

		// Activation goes in a separate request after all columns are set, so the row becomes
		// active only once complete.
		confirmAlarmCreation(pdu, oid);

		_alarmIndex = newIndex;
		((FieldPanel)_value[3]).setText(Integer.toString(_alarmIndex + 1));
	}

	protected void initAlarmStatus(SnmpPDU pdu, SnmpOID oid, int status)
	{
		pdu.addVar(oid, new SnmpInt(status));
	}

	protected void confirmAlarmCreation(SnmpPDU pdu, SnmpOID oid)
		throws SnmpException
	{
		pdu.reset();
		pdu.addVar(oid, new SnmpInt(1));
		_session.send(pdu);
	}

	/**
	 * Verifies that an event row exists with a GET on eventIndex.<n>. A missing default rising or
	 * falling event is created on the spot; any other missing index is an error. A null response
	 * counts as present.
	 */
	protected void checkEvent(int eventIndex)
		throws SnmpException, UnknownHostException
	{
		SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
		pdu.addNull(new SnmpOID(DMMibNode.get("eventIndex",
									   _dm.getRootElement()).getOid(),
									   eventIndex));
		SnmpPDU resp = _session.send(pdu);
		if (resp != null && resp.getError(0) != 0)
		{
			check :
			{
				if (eventIndex == DEFAULT_RISING_EVENT)
				{
					createEvent(DEFAULT_RISING_EVENT, "Rising Event");
					break check;
				}
				if (eventIndex == DEFAULT_FALLING_EVENT)
				{
					createEvent(DEFAULT_FALLING_EVENT, "Falling Event");
					break check;
				}

				throw new SnmpException("Event " + eventIndex +
										" doesn't exist");
			}
		}
	}

	/**
	 * Creates the event row in two SETs: status 2 with description, type 4, the session's read
	 * community and the host owner, then status 1.
	 */
	protected void createEvent(int index, String desc)
		throws SnmpException, UnknownHostException
	{
		SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(5));
		SnmpOID oid = new SnmpOID(DMMibNode.get("eventStatus",
										 _dm.getRootElement()).getOid(),
										 index);
		pdu.addVar(oid, new SnmpInt(2));
		pdu.addVar(new SnmpOID(DMMibNode.get("eventDescription",
									  _dm.getRootElement()).getOid(),
									  index),
				   new SnmpString(desc));
		pdu.addVar(new SnmpOID(DMMibNode.get("eventType",
									  _dm.getRootElement()).getOid(),
									  index),
				   new SnmpInt(4));
		pdu.addVar(new SnmpOID(DMMibNode.get("eventCommunity",
									  _dm.getRootElement()).getOid(),
									  index),
				   new SnmpString(_session.getReadCommunity()));
		pdu.addVar(new SnmpOID(DMMibNode.get("eventOwner",
									  _dm.getRootElement()).getOid(),
									  index),
				   new SnmpString(InetAddress.getLocalHost().getHostName()));
		_session.send(pdu);

		pdu.reset();
		pdu.addVar(oid, new SnmpInt(1));
		_session.send(pdu);
	}

        public void enableRmon(SnmpSession s)
	{
	  // SNMP failures are only logged, so alarm creation continues even if RMON could not be
	  // enabled here.
	  if (_bNeedEnableRmon)
	    {
	      try 
		{
		  SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
		  // The enable variable is a scalar, hence instance suffix 0; subclasses may change its
		  // name and value.
		  pdu.addVar(new SnmpOID(DMMibNode.get(_rmonEnableVar, _dm.getRootElement()).getOid(), 0),
			     new SnmpInt(_rmonEnableVal));
		  s.send(pdu);
		}
	      catch (SnmpException e) 
		{
		  SnmpLog.println(e);
		}
	    }
	}

        /**
         * Static, so the directory applies to every dialog until resetHelpDir restores the
         * default.
         */
        protected static void setHelpDir(String dirName)
	{
	    _helpDir = dirName;
	}

        protected static void resetHelpDir()
	{
	    _helpDir = _defaultHelpDir;
	}

	/**
	 * Handles variable-menu picks. _menuItem keeps the picked name between the click and the port
	 * chooser's callback.
	 */
	class MenuListener implements ActionListener, PortChooserIf
	{
		String _menuItem;

		public void actionPerformed(ActionEvent event)
		{
			JMenuItem item = (JMenuItem)event.getSource();
			_menuItem = item.getText();

			// A name without a dot needs a port instance, so a port chooser over the switch's slot
			// ports is opened next to the variable field. Dotted names are copied straight into
			// the field.
			if (_menuItem.indexOf('.') == -1)
			{
				PortChooser menu =
					DMPortChooser.getPortChooser(null);

                                menu.setSlotMembers(_dm.getIfIndexIf().getSlotPorts());
				menu.setIfIndexIf (_dm.getIfIndexIf());
				menu.setEnabled(true);

				menu.setTitle("Choose port");
				menu.setTarget(this);
				menu.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0), _value[0],
															 menu.getSize()));
				menu.setVisible(true);
			} else
				((FieldPanel)_value[0]).setText(_menuItem);
		}

		/**
		* Called by the PortChooser with the chosen port.
		*
		* @param port the chosen port's name
		* @param arg unused
		*/
		public void portChooserCB(String port, Object arg)
		{
			((FieldPanel)_value[0]).
			setText(_menuItem + '.' +
					_dm.getIfIndexIf().nameToIfIndex(port));
		}
	}
}
