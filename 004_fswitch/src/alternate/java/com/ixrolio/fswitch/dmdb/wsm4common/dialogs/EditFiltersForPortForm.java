/*
 * Adds a "Filters..." button to a port edit form that opens a filter selection dialog for one
 * port. On a press it finds the port index, either from the selected table row when the form edits
 * multiple rows or from the form's own index. It then reads that port's filter bitmap string over
 * the SNMP session and hands it, with the add and remove variable names and the filter table
 * columns, to a SelectionTableDialog. The inherited _dialog field holds at most one such dialog,
 * which is disposed before a new one opens and when the form is disposed.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.event.ListSelectionEvent;

//
//	EditFiltersForPortForm
//
public class EditFiltersForPortForm extends EMSEditForm
{
	JButton		_button[];
	/**
	 * _filterBmp names the MIB variable read to get the port's filter bitmap; _addVar and
	 * _removeVar are passed unchanged to the selection dialog.
	 */
	String		_filterBmp, _addVar, _removeVar;
	String		_help;

	/**
	 * Filter table columns listed in the selection dialog; each starts with the _prefix value
	 * below.
	 */
	final String vars[] = { "fltNewCfgIndx",
							"fltNewCfgAction",
							"fltNewCfgState",
							"fltNewCfgInvert",
							"fltNewCfgNat",
							"fltNewCfgSrcIp",
							"fltNewCfgSrcIpMask",
							"fltNewCfgDstIp",
							"fltNewCfgDstIpMask",
							"fltNewCfgProtocol",
							"fltNewCfgRangeLowSrcPort",
							"fltNewCfgRangeHighSrcPort",
							"fltNewCfgRangeLowDstPort",
							"fltNewCfgRangeHighDstPort"
	};
		
	private static final String _emsHelp = "cfgPortFiltersButton";
	private static final String _wsmHelp = "EMS/cfgPortFiltersButton";

	private static final String 	_prefix = "fltNewCfg";

	private static final String		_panelTitle = "Filter Membership";
	private static final String		_dialogTitle = "Select Filters for Port: ";

	public EditFiltersForPortForm(String var[], DMDialog parent, String filterBmp, String addVar, String removeVar)
	{
		super(var, parent);
		_filterBmp = filterBmp;
		_addVar = addVar;
		_removeVar = removeVar;
	}

	/**
	 * Build a panel with buttons
 	*/
	public void buildButtons()
	{
		_button = createCustomButtons(new String[] { "Filters..." }, this);

		// In multiple-row mode no row is chosen yet, so the button stays disabled until
		// valueChanged sees a selection.
		_button[0].setEnabled(! isMultiple());

		super.buildButtons();
	}

	/**
	 * Handle button presses
	 */
	public void actionPerformed(ActionEvent e)
	{
		String cmd = ((AbstractButton)e.getSource()).getText();

		// process filters button
		if (cmd.startsWith("Filters"))
		{
			try
			{
				int index[];
				
				if (isMultiple())
				{
					index = new int[1];
					int row = _table.getSelectedRow();
					// Column 0 of the selected row holds the port index as text, so a row showing
					// "5" yields index {5}.
					index[0] = Integer.parseInt((String)_tableModel.getValueAt(row, 0));
				}
				else
				{
					index = getIndex();
				}

				// Instance OID is the bitmap variable's base OID with the port index appended,
				// resolved against the first physical element.
				SnmpOID filterOid = new SnmpOID(DMMibNode.get(_filterBmp, getParent().getFirstPhysicalElement()).getOid(), index);
	
			 	// The reply is cast to SnmpString because the bitmap is held as a byte string.
			 	SnmpString filterBmp = (SnmpString)getSession().get(filterOid);
	
				if( DmId.isWSMCapable() )
				 	_help = _wsmHelp;
				else
					_help = _emsHelp;
				
				// Dispose any earlier dialog first so that pressing the button again leaves only
				// one dialog open.
				if (_dialog != null)
				{
					_dialog.dispose();
					_dialog = null;
				}
				
				// Only index[0] is passed, so the dialog always works on a single port.
				_dialog = new SelectionTableDialog((JFrame)_parent.getParent(), true, index[0], filterBmp.getValue(),
												   getSession(), vars, _addVar, _removeVar, this, _help,
												   _prefix, _panelTitle, _dialogTitle);
	
				// Places the dialog at the parent's top-left corner on screen.
				Point p = _parent.getLocationOnScreen();
				_dialog.setLocation(p.x, p.y);
				_dialog.setVisible(true);
			}
			catch (SnmpException snmpEx)
			{
				Util.errorMessage(snmpEx);
			}
		}
		else
			super.actionPerformed(e);
	}

	
	public void valueChanged(ListSelectionEvent event)
	{
		// Any selected row enables the button; -1 means nothing is selected.
		_button[0].setEnabled(_table.getSelectedRow() != -1);
	}
	
	public void dispose()
	{
		// Closes an open filter dialog along with the form so that it does not outlive it.
		if (_dialog != null)
		{
			_dialog.dispose();
			_dialog = null;
		}
		super.dispose();
	}

}
