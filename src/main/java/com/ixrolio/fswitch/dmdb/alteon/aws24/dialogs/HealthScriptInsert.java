/*
 * Edits one health-check script over SNMP. The form's first field holds a script index, and a
 * read-only text area shows the script fetched for that index. Five extra buttons each send one
 * script command (open, send line, expect string, close, remove last) for the current index, then
 * reload the script. Edits to the index field fire document events that clamp the index again and
 * refetch the script when it changes. MIB nodes are looked up on first use and cached in one
 * array, whose last slot holds the script-string node that getFormIndex fills and retrieveScript
 * reads.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * Health Check Script Dialog for Alteon DM
 */
public class HealthScriptInsert extends EMSInsertForm
	implements DocumentListener {

	static ResourceBundle _resources = ResourceBundle.getBundle(
		"com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

	/**
	 * Shows the script as 10 rows by 45 columns; its text is replaced after every command and
	 * every index change.
	 */
	JTextArea _script = new JTextArea(10, 45);
	/**
	 * Slot i holds the MIB node for button row i, and the extra last slot holds the script-string
	 * node.
	 */
	MibNode _hcsMibNodes[];
	/**
	 * Index whose script is on show; changedScript compares it with the field's value so it
	 * fetches again only when the index changes.
	 */
	int _currentHcsIndex = 1;

	/**
	 * Each row is icon, label and action command; the command also names the MIB object passed to
	 * DMMibNode.get, and the row order sets the case numbers in processHCSButtons.
	 */
	Object _buttonsAttrOrig[][] = {
		{
			Util.loadIcon("bitmaps/Open24.gif"),
			_resources.getString("HealthScriptInsert 1"), "hcsNewCfgAddOpenCmd"},
		{
			Util.loadIcon("bitmaps/Send24.gif"),
			_resources.getString("HealthScriptInsert 2"), "hcsNewCfgAddSendCmd"},
		{
			Util.loadIcon("bitmaps/Expect24.gif"),
			_resources.getString("HealthScriptInsert 3"), "hcsNewCfgAddExpectCmd"},
		{
			Util.loadIcon("bitmaps/AddClose24.gif"),
			_resources.getString("HealthScriptInsert 4"), "hcsNewCfgAddCloseCmd"},
		{
			Util.loadIcon("bitmaps/Undo24.gif"),
			_resources.getString("HealthScriptInsert 5"), "hcsNewCfgRemLastCmd"}
	};
	Object _buttonsAttr[][];

	/**
	 * Construct new form.
	 */
	public HealthScriptInsert(InsertDialog parent, EditTable table) {
		super(parent, table);
		initForm();
	}

	/**
	 * Construct modify form.
	 */
	public HealthScriptInsert(InsertDialog parent, EditTable table, Object[] row) {
		super(parent, table, row);
		initForm();
	}

	/**
	 * Initialize form.
	 */
	private void initForm() {
		_buttonsAttr = _buttonsAttrOrig;
		// With the five rows above the array has 6 slots, and slot 5 holds the script-string node.
		_hcsMibNodes = new MibNode[_buttonsAttr.length + 1];

		// Appends "hcsNewCfgScriptString" as the last variable; buildForm later puts the script
		// area at that same last position in _values.
		String vars[] = new String[_vars.length + 1];
		for (int i = 0; i < _vars.length; i++) {
			vars[i] = _vars[i];
		}

		// Add field to hold script variable
		vars[_vars.length] = "hcsNewCfgScriptString";
		_vars = vars;

		// The user cannot type in the script; it changes only through the command buttons.
		_script.setEditable(false);
		_script.setLineWrap(true);
		_script.setWrapStyleWord(true);
	}

	/**
	 * Build the form.
	 */
	protected void buildForm() {
		super.buildForm();

		// Field 0 holds the script index, so listening to its document lets each edit trigger
		// changedScript.
		if (_values[0] instanceof FieldPanel) {
			FieldPanel field = (FieldPanel) _values[0];
			field.getField().getDocument().addDocumentListener(this);

		} else if (_values[0] instanceof JTextComponent) {
			((JTextComponent) _values[0]).getDocument().addDocumentListener(this);    
		}

		_values[_vars.length - 1] = _script;
	}

	/**
	 * Build the require components for the form.
	 */
	public void build() {
		super.build();

		// getFormIndex must run first, because it caches the script-string node that
		// retrieveScript reads.
		_currentHcsIndex = getFormIndex();
		String str = retrieveScript(_currentHcsIndex);
		if (str != null) {
			_script.setText(str);
		}
	}

	/**
	 * Return array of button attributes to use.
	 *
	 * @return Array array of button attributes
	 */
	protected Array getButtons() {
		// Script buttons come first, so positions 0 to 4 match the _hcsMibNodes slots, and the
		// base form's buttons follow.
		Array buttons = new Array();
		for (int i = 0; i < _buttonsAttr.length; i++) {
			buttons.addElement(_buttonsAttr[i]);
		}

		Array superButtons = super.getButtons();
		if ((superButtons != null) && (superButtons.size() != 0)) {
			for (int i = 0; i < superButtons.size(); i++) {
				buttons.addElement(superButtons.elementAt(i));
			}
		}

		return buttons;
	}	

	/**
	 * Process the command buttons
	 */
	protected void processHCSButtons(int index, int hcsIndex)
		throws SnmpException {
		JDialog dialog = null;
		// SNMP set request
		SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());

		// index is the matched row of _buttonsAttr, and hcsIndex is the script index used as the
		// OID instance.
		switch (index) {
			// Send open script command
			case 0 :
			{
				// This case returns before the shared send and reload below; the dialog is given
				// this form along with the index.
				dialog = new AddPortDialog(
					getParent().getDeviceManager(), hcsIndex, this);
				if (dialog != null) {
					dialog.pack();
					dialog.show();
				}
				return;
			}

			// Send line of script command
			case 1 :
			{
				JOptionPane optionPane = new JOptionPane();
				FieldPanel field = new FieldPanel(
					50,
					_hcsMibNodes[index].getLo(),
					_hcsMibNodes[index].getHi(),
					_hcsMibNodes[index].getUnits());

				Object message[] = new Object[] {
					_resources.getString("HealthScriptInsert 8"),
					field};
				optionPane.setMessage(message);
				optionPane.setMessageType(optionPane.PLAIN_MESSAGE);
				optionPane.setOptionType(optionPane.OK_CANCEL_OPTION);

				JDialog addBannerDialog =
					optionPane.createDialog(
						SwingUtilities.windowForComponent(_container),
						_resources.getString("HealthScriptInsert 9"));
				addBannerDialog.show();
				 
				// Read after the modal dialog closes, whichever button was pressed.
				String name = field.getText();
				Object value = optionPane.getValue();

				// Only OK, value 0, adds a variable; Cancel or closing the dialog leaves the PDU
				// without one.
				if ((value != null) && (value instanceof Integer)) {
					int result = ((Integer) value).intValue();
					if (result == 0) {
						if (name == null) {
							return;
						}
						// Only the upper bound is checked: with hi 255, a 300-character entry
						// shows the error built from lo and hi, and nothing is sent.
						if (name.length() > _hcsMibNodes[index].getHi()) {
							String msgFmt = _resources.getString(
								"HealthScriptInsert 13");
							Object msgArgs[] = {
								new Double(_hcsMibNodes[index].getLo()),
								new Double(_hcsMibNodes[index].getHi())};
							DmUtil.errorMessage(_container,
								MessageFormat.format(msgFmt, msgArgs));
							return;
						}
						// The column OID with hcsIndex appended addresses this script's row.
						pdu.addVar(new SnmpOID(_hcsMibNodes[index].getOid(),
							hcsIndex), new SnmpString(name));
					}
				}
				break;
			}

			// Send expect string script command
			case 2 :
			{
				JOptionPane optionPane = new JOptionPane();
				FieldPanel field = new FieldPanel(
					50,
					_hcsMibNodes[index].getLo(),
					_hcsMibNodes[index].getHi(),
					_hcsMibNodes[index].getUnits());

				Object message[] = new Object[] {
					_resources.getString("HealthScriptInsert 10"),
					field};
				optionPane.setMessage(message);
				optionPane.setMessageType(optionPane.PLAIN_MESSAGE);
				optionPane.setOptionType(optionPane.OK_CANCEL_OPTION);

				JDialog addBannerDialog =
					optionPane.createDialog(
						SwingUtilities.windowForComponent(_container),
						_resources.getString("HealthScriptInsert 11"));
				addBannerDialog.show();
				 
				String name = field.getText();
				Object value = optionPane.getValue();

				if ((value != null) && (value instanceof Integer)) {
					int result = ((Integer) value).intValue();
					if (result == 0) {
						if (name == null) {
							return;
						}
						if (name.length() > _hcsMibNodes[index].getHi()) {
							String msgFmt = _resources.getString(
								"HealthScriptInsert 14");
							Object msgArgs[] = {
								new Double(_hcsMibNodes[index].getLo()),
								new Double(_hcsMibNodes[index].getHi())};
							DmUtil.errorMessage(
								MessageFormat.format(msgFmt, msgArgs));
							return;
						}
						pdu.addVar(new SnmpOID(_hcsMibNodes[index].getOid(),
							hcsIndex), new SnmpString(name));
					}
				}
				break;
			}

			// Send close script command
			case 3 :
				// Close and remove-last both write integer 2, each to its own MIB node.
				pdu.addVar(
					new SnmpOID(_hcsMibNodes[index].getOid(), hcsIndex),
					new SnmpInt(2));
				break;

			// Send undo last line script command
			case 4 :
				pdu.addVar(
					new SnmpOID(_hcsMibNodes[index].getOid(), hcsIndex),
					new SnmpInt(2));
				break;
		}

		// After the set, the script is read back so the text area shows what the device now holds.
		getSession().send(pdu);
		String str = retrieveScript(hcsIndex);
		if (str != null) {
			_script.setText(str);
			_script.repaint();
		}
	}

	/**
	 * Handle the script command buttons here, pass the
	 * other buttons on to the form.
	 */
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source instanceof AbstractButton) {
			String command = ((AbstractButton) source).getActionCommand();
			int hcsIndex = _currentHcsIndex;
			int i;
	
			// figure out which button got pressed
			for (i = 0; i < _buttonsAttr.length; i++) {
				// Matching uses startsWith, so any command that begins with a row's command string
				// selects that row.
				if (command.startsWith((String) _buttonsAttr[i][2])) {
					try {
						// cache the MibNode
						if (_hcsMibNodes[i] == null) {
							MibNode mibNode = DMMibNode.get(
								command,
								getParent().getFirstPhysicalElement());
							_hcsMibNodes[i] = mibNode;
						}
						processHCSButtons(i, hcsIndex);
						break;
	
					} catch (SnmpException ex) {
						// report failed request
						DmUtil.errorMessage(formatSnmpExceptionMessage(ex));
					}
					break;
				}
			}

			// return if command handled
			if (i < _buttonsAttr.length) {
				return;
			}
		}

		// 'I' disposes both the parent dialog and this form instead of passing the event to the
		// base form.
		switch (((AbstractButton) e.getSource()).getActionCommand().charAt(0)) {
			case'I' :
			_parent.dispose();
			dispose();
			break;

			default :
			super.actionPerformed(e);
			break;
		}

		// After a 'C' or 'I' command the edit table is refreshed.
		switch (((AbstractButton) e.getSource()).getActionCommand().charAt(0)) {
			case'C' :
			case'I' :
			_table.refresh();
			break;

			default :
			break;
		}
	}

	/**
	 * Retreive the script.
	 *
	 * @param index Script index to retrieve
	 * @return String the script
	 */
	protected String retrieveScript(int index) {
		try {
			// SNMP get request
			SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
			// A GET with a null value for the script-string OID at the given index.
			pdu.addNull(new SnmpOID(_hcsMibNodes[_buttonsAttr.length].getOid(),
				index));

	        SnmpPDU response = getSession().send(pdu);
			if ((response != null) && (response.getError() == 0)) {
				SnmpVar var = response.getVar(0);
				// SNMPv2c or later
				if ((getSession().getVersion() >= 1)
					&& (var instanceof SnmpNull)) {
					return " ";
				}

				// cache the string when the value is not printable
 				byte b[] = ((SnmpString) var).getValue();
 				if (!SnmpString.isPrintable(b)) {
					((SnmpString) response.getVar(0)).cacheString(true);
				}
			
				String str = ((SnmpString) response.getVar(0)).toString();
				// NUL separators become newlines, so each script command shows on its own line.
				str = str.replaceAll("\0", "\n");
				return str;
			}

		} catch (SnmpException ex) {
			// do nothing
		} catch (Exception ex) {
			// do nothing
		}

		// Exceptions and error replies also yield a single space, so this method never returns
		// null.
		return " ";
	}

	/**
	 * Get currently selected index.
	 *
	 * @return int the selected index
	 */
	private int getFormIndex() {
		// Cache hcsNewCfgScriptString MibNode the first time
		if (_hcsMibNodes[_buttonsAttr.length] == null) {
			MibNode mibNode =
				DMMibNode.get(
					"hcsNewCfgScriptString",
					getParent().getFirstPhysicalElement());
			_hcsMibNodes[_buttonsAttr.length] = mibNode;
		}

		// Field 0 holds the index the user typed.
		String str = getComponentText(0);

		// Stays 1 when the text is not a number.
		int index = 1;
		try {
			index = Integer.parseInt(str.trim());
				
			// Zero bounds count as unset: lo 0 becomes 1, and hi 0 falls back to the device
			// manager's maximum for hcsNewCfgScriptIndex, then to 16. With both zero, "20" clamps
			// to 16 and "0" to 1.
			long lo = _hcsMibNodes[_buttonsAttr.length].getLo();
			if (lo == 0) {
				lo = 1;
			}
			long hi = _hcsMibNodes[_buttonsAttr.length].getHi();
			if (hi == 0) {
				hi = getParent().getDeviceManager().getIndexMax(
					"hcsNewCfgScriptIndex");
				if (hi == 0) {
					hi = 16;
				}
			}

			if (index < lo) {
				index = (int) lo;
			}
			if (index > hi) {
				index = (int) hi;
			}

		} catch (NumberFormatException ex) {
		}

		return index;
	}

	/**
	 * Listen for script changes.
	 *
	 * @param e DocumentEvent update event
	 */
	public void insertUpdate(DocumentEvent e) {
		changedScript();
	}

	/**
	 * Listen for script changes.
	 *
	 * @param e DocumentEvent update event
	 */
	public void removeUpdate(DocumentEvent e) {
		changedScript();
	}

	/**
	 * Listen for script changes.
	 *
	 * @param e DocumentEvent update event
	 */
	public void changedUpdate(DocumentEvent e) {
		changedScript();
	}

	/**
	 * Runs on every edit to the index field but fetches only when the clamped index differs from
	 * the one shown.
	 */
	private void changedScript() {
		int index = getFormIndex();

		if (_currentHcsIndex != index) {
			_currentHcsIndex = index;
			String str = retrieveScript(_currentHcsIndex);
			if (str != null) {
				_script.setText(str);
			}
		}
	}

	/**
	 * Send the open script command.
	 *
	 * @param name The argument of the open command
	 * @param index The index of the script to use
	 */
	public boolean sendOpen(String name, int index) {
		// Writes the open command's argument to the slot-0 node, which actionPerformed caches
		// before opening the dialog; it returns true once the set is sent, or false after showing
		// the SNMP error.
		try {
			// SNMP set request
			SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
			pdu.addVar(
				new SnmpOID(_hcsMibNodes[0].getOid(), index),
				new SnmpString(name));

			getSession().send(pdu);

			String str = retrieveScript(index);
			if (str != null) {
				_script.setText(str);
				_script.repaint();
			}

			return true;

		} catch (SnmpVarBindException ex) {
			DmUtil.errorMessage(formatSnmpVarBindExceptionMessage(ex));

		} catch (SnmpException ex) {
			DmUtil.errorMessage(formatSnmpExceptionMessage(ex));
    	}

        return false;
	}
}
