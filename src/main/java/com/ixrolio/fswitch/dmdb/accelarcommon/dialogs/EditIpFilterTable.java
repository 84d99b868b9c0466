/*
 * Table of IP filters that, after each refresh, splits the rows into two static IdName arrays:
 * rows whose type text is "global" and all others. When the version check in buildButtons passes,
 * it adds a Graph... button that is enabled only while a row is selected and that opens the
 * graphFilter dialog for the selected row, titled with the device name and filter id and placed
 * relative to the button.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class EditIpFilterTable extends EditTable
{
	// ------------------------------------------------------------------
	// Data Members
	// ------------------------------------------------------------------
	int _Id   = getVarIndex ("rcIpFilterId");
	int _Type = getVarIndex ("rcIpFilterType");
	int _Name = getVarIndex ("rcIpFilterName");

	/**
	 * Static, so every instance shares them and the last refresh of any table replaces both.
	 */
	static IdName[] _GlobalSet;
	static IdName[] _SrcDestSet;

	static final String[] _Labels = new String[] {
		"Graph..."
	};
	JButton[] _button = null;


	// ------------------------------------------------------------------
	// Constructor
	// ------------------------------------------------------------------
	public EditIpFilterTable(String[] labels, DMDialog dialog)
	{
		super(labels, dialog);
	}


	// ------------------------------------------------------------------
	// EditTable Overrides
	// ------------------------------------------------------------------
	public void buildButtons()
	{
		int[] v = DmId.getVersion();
		// The button is created only when compareVersions with {3, 3, 0} returns zero or more;
		// otherwise _button stays null and the selection and action handlers skip it.
		if (DmId.compareVersions(new int[] {3, 3, 0}, v) >= 0)
		{
			_button = createCustomButtons (_Labels, this);
		}

		super.buildButtons();
	}

	// ------------------------------------------------------------------
	protected void updateTable()
	{
		super.updateTable();

		int n1 = 0,
			n2 = 0;

		// Counts first so both arrays get their exact size; for example rows typed global, other,
		// global give a global array of 2 and an other array of 1.
		for (int n=0; n<_data.size(); n++)
		{
			String s = ((Object[])_data.elementAt(n))[_Type].toString();
			if (s.equals("global"))
				n1++;
			else
				n2++;
		}

		_GlobalSet = new IdName[n1];
		_SrcDestSet = new IdName[n2];
		n1 = n2 = 0;

		for (int n=0; n<_data.size(); n++)
		{
			String s      = ((Object[])_data.elementAt(n))[_Type].toString();
			SnmpInt snmpId = (SnmpInt)(((Object[])_data.elementAt(n))[_Id]);
			IdName idName = new IdName(snmpId.getValue(),
				((Object[])_data.elementAt(n))[_Name].toString());
			if (s.equals("global"))
				_GlobalSet[n1++] = idName;
			else
				_SrcDestSet[n2++] = idName;
		}
	}


	// ------------------------------------------------------------------
	// ListSelectionListener methods
	// ------------------------------------------------------------------
	public void valueChanged(ListSelectionEvent e)
	{
		if (_button != null)
		{
			boolean notEmpty =
				!((DefaultListSelectionModel) e.getSource()).isSelectionEmpty();
			_button[0].setEnabled(notEmpty);
		}
		super.valueChanged(e);
	}


	// ------------------------------------------------------------------
	// ActionListener methods
	// ------------------------------------------------------------------
	public void actionPerformed(ActionEvent actionEvent)
	{
		if (_button != null && actionEvent.getSource() == _button[0])
		{
			// With no row selected the click does nothing.
			if (_table.getSelectedRow() == -1)
				return;

			Object o;
			o = getValueAt(_table.getSelectedRow(), _Id);
			String s = o.toString();
			int[] indexes = getIndex(_table.getSelectedRow());

			s = "  Filter ID " + s;

			DMDialog dialog = DialogListener.getInstance().dialogAction
				("graphFilter", indexes, null, getSession());

			if (dialog != null)
				dialog.setTitle (Discover.getDeviceName() + " - Filter Stat, " + s);

			if (dialog != null)
			{
				// Places the new dialog on screen from the pressed button's position and the
				// dialog's size.
				Point p = DialogUtil.getPointOnScreen(
					new Point(0,0),
					(JButton)actionEvent.getSource(),
					dialog.getSize());
				dialog.setLocation (p);
			}
		}

		else
		{
			super.actionPerformed (actionEvent);
		}
	}
}
