/*
 * Lets the user choose which table rows are linked to one numbered entry, then writes the change
 * to the device over SNMP. The rows set in the given bitmap become the starting selection passed
 * to a SelectionTablePanel. When the panel's modify button fires, modify compares the panel's
 * selection with that starting set. It sends SET requests on the add variable for new rows and on
 * the remove variable for dropped rows, then hides the dialog and refreshes its owner.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dmdb.EMSDialog;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.BitMap;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFrame;

public class SelectionTableDialog
	extends EMSDialog
{

	SelectionTablePanel	_chooser;

	byte[]				_bitMap;
	/**
	 * Instance suffix for every SET OID, and the number shown in both titles.
	 */
	int					_index;
	String				_addVar;
	String				_removeVar;
	/**
	 * Refilled from the panel on each modify call, while _currentIndexes stays as the starting
	 * selection built in initDialog.
	 */
	int[]				_selectedIndexes;
	int[]				_currentIndexes;
	/**
	 * Upper bound on bindings per SET PDU; modify splits longer change lists, e.g. 100 changes go
	 * out as PDUs of 48, 48 and 4.
	 */
	int					MAX_VARBINDS_PER_PDU = 48;
	/**
	 * Defaults used by the shorter constructor; the longer one overwrites all four.
	 */
	String				_help = "EMS/AlteonEMS";
	String				_prefix = "fltNewCfg";
	String				_panelTitle = "Filter Membership";
	String				_dialogTitle = "Select Filters to associate to port: ";

	public SelectionTableDialog(
		JFrame frame,
		boolean allowMultipleSelection,
		int index,
		byte[] bitMap,
		SnmpSession session,
		String[] columnNames,
		String addVar,
		String removeVar,
		DMPanel parentPanel)
	{
		super(frame, session, parentPanel.getParent().getPhysicalElements(), parentPanel);
		initDialog(
			frame,
			allowMultipleSelection,
			index,
			bitMap,
			session,
			columnNames,
			addVar,
			removeVar,
			parentPanel);
	}

	public SelectionTableDialog(
		JFrame frame,
		boolean allowMultipleSelection,
		int index,
		byte[] bitMap,
		SnmpSession session,
		String[] columnNames,
		String addVar,
		String removeVar,
		DMPanel parentPanel,
		String help,
		String prefix,
		String panelTitle,
		String dialogTitle)
	{
		super(frame, session, parentPanel.getParent().getPhysicalElements(), parentPanel);
		// These must be assigned before initDialog, which reads the help, prefix and both titles.
		_help = help;
		_prefix = prefix;
		_panelTitle = panelTitle;
		_dialogTitle = dialogTitle;
		initDialog(
			frame,
			allowMultipleSelection,
			index,
			bitMap,
			session,
			columnNames,
			addVar,
			removeVar,
			parentPanel);
	}

	private void initDialog(
		JFrame frame,
		boolean allowMultipleSelection,
		int index,
		byte[] bitMap,
		SnmpSession session,
		String[] columnNames,
		String addVar,
		String removeVar,
		DMPanel parentPanel)
			
	{
		_index = index;
		_bitMap = bitMap;
		_addVar = addVar;
		_removeVar = removeVar;

		// The panel uses this array to preselect rows as they load, and modify uses it to tell
		// additions from removals.
		Integer[] currentIndexes = BitMap.getIndexes(bitMap);
		int nCurrentIndexes = currentIndexes.length;
		_currentIndexes = new int[nCurrentIndexes];
		for (int i = 0; i < nCurrentIndexes; i++)
			_currentIndexes[i] = currentIndexes[i].intValue();

		_chooser =
			new SelectionTablePanel(
				columnNames,
				_currentIndexes,
				allowMultipleSelection);

		// The panel heading puts the index first, e.g. index 5 with the default title gives "5
		// Filter Membership".
		setAttr(
			_chooser,
			new String(new StringBuffer(String.valueOf(index))
				.append(" ")
				.append(_panelTitle).toString()),
			_prefix,
			_help);
		setTitle(new StringBuffer(String.valueOf(_dialogTitle))
			.append(index)
			.toString());
	}

	public void modify()
	{
		Vector varBinds = new Vector(10, 5);
		int[] addOid = MibNode.get(_addVar).getOid();
		int[] removeOid = MibNode.get(_removeVar).getOid();
		int serial = _index;
		_selectedIndexes = _chooser.getSelectedItems();

		// Set difference by elimination: every current index goes in, and each selected one is
		// removed if present or becomes an add binding otherwise; whatever is left was deselected.
		// E.g. current {2,5}, selected {5,7}: 7 is added, 2 is removed, 5 produces nothing.
		Hashtable currentIndexTable = new Hashtable(_currentIndexes.length);
		for (int i = 0, n = _currentIndexes.length; i < n; i++)
		{
			Integer index = new Integer(_currentIndexes[i]);
			currentIndexTable.put(index, index);
		}

		for (int i = 0, n = _selectedIndexes.length; i < n; i++)
		{
			int itemIndex = _selectedIndexes[i];

			Integer itemVal = new Integer(itemIndex);
			if (currentIndexTable.containsKey(itemVal))
			{
				currentIndexTable.remove(itemVal);
			}
			else
			{
				varBinds.addElement(
					new SnmpVarBind(
						new SnmpOID(addOid, serial),
						new SnmpInt(itemIndex)));
				currentIndexTable.remove(itemVal);
			}
		}

		// Anything left in hashtable is to be removed.
		for (Enumeration e = currentIndexTable.keys();
			e.hasMoreElements();
			)
		{
			// Removal bindings follow the Hashtable's enumeration order, which is unspecified.
			Integer key = (Integer) e.nextElement();
			varBinds.addElement(
				new SnmpVarBind(
					new SnmpOID(removeOid, serial),
					new SnmpInt(key.intValue())));
		}

		try
		{
			// If nothing changed, no request is sent, and the dialog still closes and refreshes
			// its owner.
			int nVarBinds = varBinds.size();
			int currentVarBindNum = 0;
			while (nVarBinds != 0)
			{
				// SNMP set request PDU
				SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
				int nVars = 0;
				while (nVarBinds > 0 && nVars < MAX_VARBINDS_PER_PDU)
				{
					pdu.addVar(
						(SnmpVarBind) varBinds.elementAt(currentVarBindNum++));
					nVars++;
					nVarBinds--;

				}
				// currentVarBindNum carries across PDUs, so the Vector is consumed in order over
				// all sends.
				_session.send(pdu);
			}

			setVisible(false);
			if (getOwnerParent() != null)
			{
				getOwnerParent().refresh();
			}

		}
		catch (SnmpException e)
		{
			// On failure the dialog stays open, and bindings already sent in earlier PDUs are not
			// undone here.
			Util.errorMessage(e);
		}
	}
}
