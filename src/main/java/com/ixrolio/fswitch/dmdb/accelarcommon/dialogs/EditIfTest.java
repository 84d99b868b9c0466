/*
 * Abstract form that runs device tests: a subclass gives button labels and matching OID codes, and
 * buildButtons adds one button per label and hides Apply. Pressing button n sends a SET that
 * writes code n as an OID value into the first column and the stored test id into the second, then
 * reads the row with get once after two seconds and every five seconds after that, until field 0
 * reads ".0.0" or the dialog is gone. Each read of field 0 switches which buttons are enabled.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public abstract class EditIfTest extends EditForm
{
	// -----------------------------------------------------------------------
	// Data Members
	// -----------------------------------------------------------------------
	static final String IFTEST_MSG = 
		"CPU utilization will dramatically increase with this diagnostic.";
	static final int RESULT = 2;


	/**
	 * Integer read from column 1 by setComponentValue and written back unchanged by apply.
	 */
	SnmpInt _testId;
	Timer _timer;
	JButton[] _button;


	//------------------------------------------------------------------------
	// Constructor
	//------------------------------------------------------------------------
    public EditIfTest (String[] labels, DMDialog p_dialog)
    {
        super(labels, p_dialog);
	}

    public EditIfTest (String[] labels)
    {
        super(labels);
	}

	// -----------------------------------------------------------------------
	protected void layoutForm ()
	{
		super.layoutForm();
		removeComponentAt(0);
		removeComponentAt(1);
	}

	// -----------------------------------------------------------------------
	public void buildButtons ()
	{
		// The custom buttons are created before the base buttons are built; the base button found
		// under 'A' is then hidden.
		_button = createCustomButtons (getLabels(), this);
		super.buildButtons();

		// Hide the 'Apply' button
		AbstractButton button = getButton('A');
		if (button != null) {
			button.setVisible (false);
		}
	}

	// -----------------------------------------------------------------------
	// Abstract defs
	// -----------------------------------------------------------------------
	protected abstract String[] getLabels ();
	protected abstract int[][] getTestCodes ();


	// -----------------------------------------------------------------------
	// EditForm Overrides
	// -----------------------------------------------------------------------
	protected void setComponentValue (int n, SnmpVar var)
	{
		if (n == 0)
		{
			// Any value other than ".0.0" counts as a running test: every button but the last is
			// disabled and the last is enabled, so only Stop can be pressed.
			boolean isActive = !var.toString().equals (".0.0");
			for (int i=0; i<_button.length-1; i++)
			{
				_button[i].setEnabled (!isActive);
			}
			_button[_button.length-1].setEnabled (isActive);
		}

		if (n == 1 &&
			var.getType() == SnmpVar.INTEGER)
		{
			_testId = (SnmpInt) var;
		}

		try {
			super.setComponentValue(n, var);
		} catch (Exception e) {
		}
	}


	// -----------------------------------------------------------------------
	// Action Listenter methods
	// -----------------------------------------------------------------------
	public void actionPerformed (ActionEvent actionEvent)
	{
		// Repeating poll: stops once the dialog is closed or field 0 shows ".0.0", otherwise reads
		// the row again.
		if (actionEvent.getSource() == _timer)
		{
			if (_parent == null) // Action called after quitting dialog
				_timer.stop();
			else if (!((JTextField) getComponentAt(0)).getText().equals(".0.0"))
				get();
			else
				_timer.stop();
			return;
		}

		// Buttons are matched by position, so getTestCodes()[n] must belong to the label at
		// getLabels()[n].
		for (int n=0; n<_button.length; n++)
		{
			if (actionEvent.getSource() == _button[n])
			{
				try {
					String text = _button[n].getText();
					// Only these two exact label texts ask for confirmation first; any answer
					// other than Yes sends nothing.
					if (text.equals("Ext. Loopback") ||
						text.equals("Int. Loopback"))
					{
						int n2 = JOptionPane.showConfirmDialog(
							(JFrame) SwingUtilities.windowForComponent(_parent),
							IFTEST_MSG + "\nIt could affect the performance of the box.\nAre You sure?",
							DeviceManager._AppName,
							JOptionPane.YES_NO_OPTION);

						if (n2 != JOptionPane.YES_OPTION)
							return;
					}

					apply (getTestCodes()[n]);
				} catch (Exception exception) {
					Util.errorMessage (_parent, exception);
				}
				return;
			}
		}

		super.actionPerformed (actionEvent);
	}


	// -----------------------------------------------------------------------
	// Utility Methods
	// -----------------------------------------------------------------------
	synchronized void apply (int[] testCode)
		throws NumberFormatException, InterruptedException, SnmpException
	{
		// SetRequest
		SnmpPDU pdu = new SnmpPDU (SnmpPDU.SET_REQ_MSG,
			new Array (2));

		pdu.addVar(new SnmpOID (_mibNodes[0].getOid(), getIndex()),
			new SnmpOID (testCode));

		pdu.addVar (new SnmpOID (_mibNodes[1].getOid(), getIndex()), _testId);

		setStatus (" ");
		getSession().send(pdu);
		// The first read follows 2000 ms later, without holding the event thread.
		Timer first = new Timer (2000, new ActionListener() {
			public void actionPerformed (ActionEvent e) {
				if (_parent != null)
					get();
			}
		});
		first.setRepeats (false);
		first.start();

		// The repeating timer is created once per form and reused by every later apply.
		if (_timer == null)
			_timer = new Timer (5000, this);
		_timer.start();
	}
}
