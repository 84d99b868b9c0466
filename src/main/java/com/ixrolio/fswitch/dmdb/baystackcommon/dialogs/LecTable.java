/*
 * Adds a "Graph..." button to an EditTable that opens a statistics graph dialog for the selected
 * row. The button is enabled only while a row is selected.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;

import java.awt.Dialog;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

/**
 * This table adds a button to display graphs.
 */
public class
LecTable
extends EditTable
{
    JButton[] _button;

    public
    LecTable(String[] propertyfile, DMDialog diagframe)
    {
	super(propertyfile, diagframe);
    }

    public void
    actionPerformed(ActionEvent e)
    {
	// A Graph click with no selected row is ignored. Otherwise, the row's index values go to the
	// "graphLecStats" dialog action, and any returned dialog is titled with the first index. Graph
	// clicks never reach the base handler.
	if (e.getSource() == _button[0])
	    {
		if (_table.getSelectedRow() == -1)
		    {
			return;
		    }
		int indices[] = getIndex(_table.getSelectedRow());
		{
		    DialogListener dialogListener = DialogListener.getInstance();
		    Dialog dialog = dialogListener.dialogAction("graphLecStats",
								indices, null, getSession());
		    if (dialog != null)
			{
			    dialog.setTitle(Discover.getDeviceName() + 
					    " - LecStatistics " + 
					    indices[0]);
			}
		    return;
		}
	    }
	super.actionPerformed(e);
    }
    
    public void
    buildButtons()
    {
	// The custom button is created before the base buttons are built. valueChanged and
	// actionPerformed both index _button[0], so they rely on this having run.
	_button = createCustomButtons(new String[] {"Graph..."}, this);
	super.buildButtons();
    }


    // valueChanged
    // Handler for JTable selection events.
    // Enables/disables the graph button.
    // 
    public void
    valueChanged(ListSelectionEvent e)
    {
	_button[0].setEnabled(! ((DefaultListSelectionModel)e.getSource()).
			      isSelectionEmpty());
	super.valueChanged(e);
    }
}
