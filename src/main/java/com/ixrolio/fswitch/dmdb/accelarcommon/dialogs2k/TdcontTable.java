/*
 * Edit table for continuity tests with a History... button that opens the history dialog for the
 * selected test. Cells are rewritten for display: a -1 destination port or packet priority shows
 * as "default", and a periodic count of 0 as "0(indefinitely)". The destination port column is
 * used only when the device version equals 3.5.0. The button is enabled only while a row is
 * selected.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class TdcontTable extends EditTable {

    int	_name;
    int	_destPort;
    int _periodicCount;
    int _pktPriority;
    int _rttThreshold;
    int _action;
    JButton[] _button;
    SnmpSession _session;

    int[] version = DmId.getVersion();
    int[] baseVersion = {3, 5, 0};

    public TdcontTable(String[] names, DMDialog dialog) 
    {
	super(names, dialog);
	_name = getVarIndex("rcTlsTestTdcName");
	_periodicCount = getVarIndex("rcTlsTestTdcPeriodicCount");
	_pktPriority = getVarIndex("rcTlsTestTdcPktPriority");
	_rttThreshold = getVarIndex("rcTlsTestTdcRttThreshold");
	_action = getVarIndex("rcTlsTestTdcAction");
        // destination port column only exists for the base version
        if (DmId.compareVersions(baseVersion, version) == 0){
            _destPort = getVarIndex("rcTlsTestTdcDstPortNum");
        }
    }

    public void setSession(SnmpSession session)
    {
	_session = session;
    }

    public void buildButtons()
    {
	_button = createCustomButtons(new String[] {"History..."}, this);
	super.buildButtons();
    }

    /**
     * Runs on each row's cells; a cell that is not an SnmpInt throws inside the try, the error is
     * ignored, and the cells checked after it stay unchanged.
     */
    protected void modifyRowData(Object[] arow)
    {
	try{
        String defaultStr = "default";
        String indefinitely = "0(indefinitely)";
        if (DmId.compareVersions(baseVersion, version) == 0){
            if (((SnmpInt)arow[_destPort]).getValue() == -1)
                arow[_destPort] = defaultStr;
        }
	    if (((SnmpInt)arow[_pktPriority]).getValue() == -1 )
		arow[_pktPriority] = defaultStr;
	    if (((SnmpInt)arow[_periodicCount]).getValue() == 0)
		arow[_periodicCount] = indefinitely;
	}catch (Exception e)	    {

	}
    }

    public void valueChanged(ListSelectionEvent event){
        DefaultListSelectionModel model = (DefaultListSelectionModel)event.getSource();
        // Tracks the selection so History... is usable only with a row selected; the base table
        // then handles the event as usual.
        _button[0].setEnabled(
            !model.isSelectionEmpty() );
	super.valueChanged(event);
    }

    public void actionPerformed(ActionEvent event){
	if(event.getSource() == _button[0])
	    {
		// The row's index values identify the test for the history dialog; dialogAction may return
		// null, and then no title is set.
		int row = _table.getSelectedRow();
		if (row == -1) return;
		int[] indices = getIndex(row);
                DMDialog dialog = DialogListener.getInstance().dialogAction("tdcHistory",indices, null, getSession());
                if (dialog != null)
                    dialog.setTitle(Discover.getDeviceName() + "  TD Continuity History");
	    }
	else
	    super.actionPerformed(event);
    }
}
