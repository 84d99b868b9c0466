/*
 * A VPN table that, for button commands starting with 'A', marks the Q-tag cell of the selected
 * row as changed when that row's member action reads "remove". It then hands the event to
 * EditTable.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

// ========================== VpnTable ==========================

public class VpnTable
    extends EditTable 
{
    int _memAction;
    int _qtagNumOrRange;
    public VpnTable(String[] vars, DMDialog parent)
    {
        super(vars, parent);
        _memAction = getVarIndex( "rcVpnMemAction" );
        _qtagNumOrRange = getVarIndex( "rcVpnQtagNumOrRange" );
    }

    public void build()
    {
        super.build();
    }

    public void actionPerformed( ActionEvent ev )
    {
        if (((JButton)ev.getSource()).getActionCommand().charAt(0)=='A') // action command starting with 'A'
        {
          // The action cell is compared as text, ignoring case, so "Remove" also matches.
          if (getValueAt( _table.getSelectedRow(), _memAction ).
            toString().equalsIgnoreCase("remove") )
            {
                // Only the table model's changed flag is set; the cell's value itself is left as
                // it is.
                _tableModel.setChanged( _table.getSelectedRow(), _qtagNumOrRange );
            }                 
        }       
        // Runs for every button, whether or not the cell was marked above.
        super.actionPerformed( ev ); 
    }

}
