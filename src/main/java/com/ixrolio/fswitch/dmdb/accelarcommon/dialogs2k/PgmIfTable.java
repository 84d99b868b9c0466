package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;

import java.awt.Dialog;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

/**
 * Edit table with a "Graph..." button. It opens the dialog named by _method for the selected row
 * and titles it with the device name, _title and the row index.
 */
public class PgmIfTable extends EditTable
{
	/*
	 * PgmIfTable - constructor
	 *
	 * DESCRIPTION:
	 *	build a EditTable for an index of PgmIf
	 *
	 * RETURN:
	 *	N/A
	 */

	// variables
	String _method;  //dialog action
	String _title;   //dialog title
	int _indexCount; //indeces in title

	// buttons needed
	JButton [] _button;

	public PgmIfTable(String[] columns)
	{
		super(columns);
		_method = "graphPGM";
		_title = "PGM Interface";
		// Only the first 9 index components appear in the graph title.
		_indexCount = 9;
	}

	/*
	 * buildButtons
	 *
	 * DESCRIPTION:
	 *	include a button for graph of selected row
	 *
	 * RETURN:
	 *	N/A
	 */

	public void buildButtons ()
	{
		// build buttons on parent
		_button = createCustomButtons (new String [] {"Graph..."},this);
		super.buildButtons();
	}

	/*
	 * actionPerformed
	 *
	 * DESCRIPTION:
	 *	hit on graph, draws graph of selected item
	 *
	 * RETURN:
	 *	N/A
	 */

	public void actionPerformed (ActionEvent ae)
	{
		// _button is created in buildButtons, which must run before any action arrives.
		if (ae.getSource() == _button[0]) // graph
		{
			if (_table.getSelectedRow() == -1) return;
			int[] index = getIndex(_table.getSelectedRow());
			// initial graph
			Dialog graph = DialogListener.getInstance().dialogAction(_method,index, null, getSession());
			// graph opened
			if (graph != null)
			{
				// make the graph show the index
				String title = "";
				title += Discover.getDeviceName();
				title += " - ";
				title += _title;
				title += " ";
				title += index[0];
				// For example, index {3,1,2} gives "<device> - PGM Interface 3.1.2".
				for (int i = 1; i < index.length && i < _indexCount; i++)
				{
					title += ".";
					title += index[i];
				}

				graph.setTitle (title);
			}
		}
		else
		{
			super.actionPerformed (ae);
		}
	}

    /**
     * The event source is assumed to be a DefaultListSelectionModel.
     */
    public void valueChanged (ListSelectionEvent lse)
    {
    	// enable the graph button when something is selected
		if (((DefaultListSelectionModel)lse.getSource()).isSelectionEmpty())
		{
			// The Graph button stays enabled only while a row is selected.
			_button[0].setEnabled(false);
		}
		else
		{
			_button[0].setEnabled(true);
		}
		super.valueChanged (lse);
    }

	public void setDialogActionMethod(String action)
	{
		_method = action;
	}

	public void setDialogTitle(String title)
	{
		_title = title;
	}
}
