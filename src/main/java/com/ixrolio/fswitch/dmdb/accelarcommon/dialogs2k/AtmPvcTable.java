/*
 * Table of ATM PVCs that masks the rate columns of UBR rows and offers an F5 loopback button when
 * the OAM VC status variable is present. The button exists only when that variable's index is
 * non-negative, and valueChanged enables it while a row is selected. On click it opens the
 * "AtmPvcOamLb" dialog for the selected row's index, with a title built from the device and
 * interface names. The peak cell rate note is held here for AtmPvcInsert to add to its rate
 * labels.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class AtmPvcTable extends EditTable
{
    int 	_serviceType;
    protected JButton 			_button[];
	int		_rc2kAtmPvcOamVcStatus;		
    String  _peakCellRateNote;


    /**
     * Default constructor
     */
    public AtmPvcTable(String[] indx, DMDialog win)
    {
        super(indx, win);
        // The literal 5 is replaced by the lookup below, so the column position comes from
        // getVarIndex.
        _serviceType = 5;
        // Default label note, which setPeakCellRateNote can replace.
        _peakCellRateNote = "(OC12)  86..182783(OC3)";
       	_rc2kAtmPvcOamVcStatus = getVarIndex("rc2kAtmPvcOamVcStatus");
        _serviceType = getVarIndex("rc2kAtmPvcServiceType");
    }
    

    //=====================================================================
    public void buildButtons()
    {
    	// Same non-negative check as in valueChanged, so _button is touched only when it was
    	// created.
    	if (_rc2kAtmPvcOamVcStatus >= 0)
			_button = createCustomButtons(new String[]{"F5 Loopback..."}, this);
        super.buildButtons();
    }


    /**
     * Shows "N/A" in the three rate columns following the service type for UBR rows
     */
    protected void addRow(SnmpPDU response, int index[])
    {
        super.addRow(response, index);

        // super.addRow appends, so the last element of _data is the row just added.
        Object values[] = (Object[])_data.elementAt(_data.size()-1);
        if (((MibEnum)values[_serviceType]).getLabel().compareTo("ubr") == 0)
        {
            values[_serviceType+1] = "N/A";
            values[_serviceType+2] = "N/A";
            values[_serviceType+3] = "N/A";
        }
    }
 

    //=====================================================================
    public void valueChanged(ListSelectionEvent event)
    {
        if (_rc2kAtmPvcOamVcStatus >= 0)
		    _button[0].setEnabled(! ((DefaultListSelectionModel)event.getSource()).isSelectionEmpty());
        super.valueChanged(event);
    }
    

    public void setPeakCellRateNote(String str)
    {
        _peakCellRateNote = str;
    }


    public String getPeakCellRateNote()
    {
        return _peakCellRateNote;
    }


    public void actionPerformed(ActionEvent event)
 	{
        JButton button = (JButton)event.getSource();
        if (button.getActionCommand().charAt(0) == 'F') 	//"F5 Loopback" 
		{
    		if (_table.getSelectedRow() == -1)
    			return;
            // For an index of {ifIndex, 0, 32}, the title ends in the interface name followed by
            // ", 0.32".
            int []idx = getIndex(_table.getSelectedRow());
            DMDialog dialog = DialogListener.getInstance().dialogAction("AtmPvcOamLb", idx, null, getSession());
            if (dialog != null)
    		{
    			String title = Discover.getDeviceName() + " - " + "F5 Loopback" + " " + Discover.getRoot().ifIndexToName(idx[0]) + ", " + idx[1];
    			for (int i=2; i<idx.length; i++)
    				title += "." + idx[i];
    			dialog.setTitle(title);
    		}
   		}
        else
        {
            super.actionPerformed(event);
        }
    }
}
