/*
 * Shows a read-only table and reports which row indexes the user picked, preselecting a given set
 * of indexes as rows arrive. The owning SelectionTableDialog passes in its starting indexes, and
 * tableChanged matches them against column 0 of each inserted batch. getSelectedItems reads the
 * final choice back, and the modify button hands control to the dialog's modify.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

public class SelectionTablePanel
	extends EMSEditTable
{
	private static final int DIALOG_HEIGHT_WITOUT_TABLE = 90;

	int[] _selected;
	boolean _allowMultipleSelection;
	/**
	 * Position in _selected of the next preset index to look for; it persists across insert
	 * events, so a load spread over several batches keeps its place.
	 */
	int selectedIndex = 0;
	/**
	 * Becomes true once every preset index is placed or passed, after which inserts no longer
	 * touch the selection.
	 */
	boolean _allSelectionsSet = false;

	public SelectionTablePanel(
		String[] columnNames,
		int[] selected,
		boolean allowMultipleSelection)
	{
		super(columnNames, null);
		_selected = selected;
		_allowMultipleSelection = allowMultipleSelection;

		if (DmId.isWSMCapable())
			setIndexType(3);

		setIndex(new int[] { 0 });

		// if there is nothing currently selected, don't set
		// the table selections.
		if (_selected.length == 0)
			_allSelectionsSet = true;
	}

	public void actionPerformed(ActionEvent event)
	{
		// Buttons are told apart by the first letter of their action command: "modify" starts with
		// m, while Refresh goes to the base class.
		if (((JButton) event.getSource())
			.getActionCommand()
			.charAt(0)
			== 'm')
		{
			((SelectionTableDialog) _parent).modify();
		}
		else
		{
			super.actionPerformed(event);
		}
	}

	protected void buildTable()
	{
		super.buildTable();
		setTableWalkType(1);

		// All columns are read-only and single cells can't be selected, so clicks pick whole rows.
		boolean[] editable = new boolean[_vars.length];
		for (int i = 0; i < _vars.length; i++)
			editable[i] = false;

		_tableModel.setEditable(editable);
		_table.setCellSelectionEnabled(false);
		_table.setRowSelectionAllowed(true);
		ListSelectionModel selectionModel = _table.getSelectionModel();
		if (_allowMultipleSelection)
			selectionModel.setSelectionMode(
				ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		else
			selectionModel.setSelectionMode(
				ListSelectionModel.SINGLE_SELECTION);
	}

	protected Array getButtons()
	{
		Array v = new Array();
		v.addElement("Refresh");
		v.addElement("modify");
		return v;
	}

	protected Point getDialogLocation()
	{
		return _parent.getLocation();
	}

	protected int getFixedPanelHeight()
	{
		return DIALOG_HEIGHT_WITOUT_TABLE;
	}

	public int[] getSelectedItems()
	{
		int[] selectedRows = _table.getSelectedRows();
		int nSelectedRows = selectedRows.length;
		int[] selectedIndexes = new int[nSelectedRows];
		TableModel dataModel = _table.getModel();

		for (int i = 0; i < nSelectedRows; i++)
		{
			// Returns the index in column 0 of each selected row, not the row position, since
			// modify compares these indexes.
			selectedIndexes[i] =
				((SnmpInt) dataModel.getValueAt(selectedRows[i], 0)).getValue();
		}
		return selectedIndexes;
	}

	public void tableChanged(TableModelEvent event)
	{
		super.tableChanged(event);
		if (event == null || event.getType() != TableModelEvent.INSERT)
			return;

		if (_allSelectionsSet)
			return;

		TableModel dataModel = _table.getModel();
		ListSelectionModel selectionModel = _table.getSelectionModel();
		int firstRow = event.getFirstRow();
		int lastRow = event.getLastRow();
		// Merges two ascending sequences, the inserted row indexes and the preset list. E.g.
		// preset {2,5} and rows 1,2,3,6: 1 and 3 are skipped, 2 is selected, and 6 passes 5, so
		// the list is exhausted.
		for (int i = firstRow; i <= lastRow; i++)
		{
			int index = ((SnmpInt) dataModel.getValueAt(i, 0)).getValue();
			if (index == _selected[selectedIndex])
			{
				selectedIndex++;
				selectionModel.addSelectionInterval(i, i);

				if (selectedIndex == _selected.length)
				{
					_allSelectionsSet = true;
					return;
				}
			}
			else if (index > _selected[selectedIndex])
			{
				// We will never see this 'selected' item.
				selectedIndex++;
				// compare the same row again with the next preset value
				i--;
				if (selectedIndex == _selected.length)
				{
					_allSelectionsSet = true;
					return;
				}
			}
		}

	}

	/**
	 * Selection changes trigger nothing here; the choice is read when modify calls
	 * getSelectedItems.
	 */
	public void valueChanged(ListSelectionEvent event)
	{

	}
}
