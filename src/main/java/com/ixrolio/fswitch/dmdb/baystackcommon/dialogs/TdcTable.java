/*
 * Lists TD continuity tests, marks a fixed set of columns editable, and replaces sentinel values
 * with readable words before display. The History button is enabled only while a row is selected.
 * Its handler takes that row's index and passes it to the tdcHistory dialog action.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

/**
 * Table of TD continuity tests, with a button that opens the history
 * of the selected test.
 */
public class TdcTable extends EditTable
{
    /**
     * Column positions within the vars array given to the constructor, so they must match that
     * order.
     */
    int DEST_PORT               = 5;
    int PKT_PRIORITY            = 6;
    int TEST_TYPE               = 9;
    int TIME_TRACE              = 10;
    int ACTION                  = 13;
    int NAME                    = 14;
    int PERIODIC_COUNT          = 18;
    int RTT_THRESHOLD           = 20;
    int CURRENT_PERIODIC_COUNT  = 24;

    JButton[] _button;

    SnmpSession _session;

    public TdcTable(String[] vars, DMDialog parent)
    {
        super(vars, parent);
	// A new array, all false, replaces the editable flags. Only the columns marked below can be
	// edited, and the loop marks columns 14 through 22, so vars needs at least 23 entries.
	_editable = new boolean[_vars.length];
        _editable[PKT_PRIORITY] = true;
        _editable[TEST_TYPE] = true;
        _editable[TIME_TRACE] = true;
        // Action
        _editable[ACTION] = true;
        // Name and the eight columns following it
        for (int i=NAME; i<NAME+9; i++)
          _editable[i] = true;
    }

    public void setSession(SnmpSession s)
    {
	_session = s;
    }

    public void buildButtons()
    {
	_button = createCustomButtons(new String[] {"History..."}, this);
	super.buildButtons();
    }

    /**
     * Each check casts the column to SnmpInt. A value of -1 in destination port or priority shows
     * as "default", 0 in periodic count and -1 in current periodic count show as "forever". An
     * exception at any check leaves that column and the later ones as they were.
     */
    protected void modifyRowData(Object[] rowData)
    {
        try
        {
            String d = "default";
            String f = "forever";
            // destination port
            if (((SnmpInt)rowData[DEST_PORT]).getValue() == -1)
              rowData[DEST_PORT] = d;
            // packet priority
            if (((SnmpInt)rowData[PKT_PRIORITY]).getValue() == -1)
              rowData[PKT_PRIORITY] = d;
            // periodic count
            if (((SnmpInt)rowData[PERIODIC_COUNT]).getValue() == 0)
              rowData[PERIODIC_COUNT] = f;
            // current periodic count
            if (((SnmpInt)rowData[CURRENT_PERIODIC_COUNT]).getValue() == -1)
              rowData[CURRENT_PERIODIC_COUNT] = f;
        }
        catch(Exception e) {
        };
    }

    public void valueChanged(ListSelectionEvent e)
    {
        _button[0].setEnabled(!((DefaultListSelectionModel)e.getSource()).isSelectionEmpty());
        super.valueChanged(e);
    }

    // ActionListener

    public void actionPerformed(ActionEvent evt)
    {
	if (evt.getSource() == _button[0])
	{
	    // Ignores a click when no row is selected.
	    if (_table.getSelectedRow() == -1)
	    	return;

	    int[] index = getIndex(_table.getSelectedRow());

    	    DMDialog dlg = DialogListener.getInstance().dialogAction("tdcHistory", index, null, getSession());

	    if (dlg != null)
	    {
		// index[0] appears in the title as the test ID. The title is set only when the dialog
		// action returned a dialog.
		dlg.setTitle(Discover.getDeviceName()+"  TD Continuity History, Test ID = "+index[0]);
	    }
	}
	else	
	    super.actionPerformed(evt);
    }

}
