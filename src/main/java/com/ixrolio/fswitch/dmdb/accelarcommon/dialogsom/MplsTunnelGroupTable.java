/*
 * Tunnel-group table that handles the A button on a row whose operation is remTunnel. It first
 * marks that row's tunnel-list cell as changed and then lets the base class handle the action.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class MplsTunnelGroupTable extends EditTable
{
    int _operation;
    int _tunnelList;

    public MplsTunnelGroupTable(String[] columnDisplay, DMDialog dlg)
    {
        super(columnDisplay, dlg);
        _operation = getVarIndex("rcIpMplsTunnelGroupOperation");
        _tunnelList = getVarIndex("rcIpMplsTunnelGroupTunnelList");
    }

    public void build()
    {
        super.build();
    }

    public void actionPerformed(ActionEvent event)
    {
        int command = ((JButton) event.getSource()).getActionCommand().charAt(0);

        // The selected row's operation cell is compared as text, ignoring case; other commands and
        // operations go straight to the base handler.
        if ((command == 'A') && (getValueAt(_table.getSelectedRow(), _operation).toString().equalsIgnoreCase("remTunnel")))
        {
            _tableModel.setChanged(_table.getSelectedRow(), _tunnelList);
        }
        super.actionPerformed(event);
    }
}
