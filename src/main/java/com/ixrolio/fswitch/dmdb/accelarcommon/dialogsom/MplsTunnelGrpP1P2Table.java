/*
 * Tunnel-group table where the A button on a remTunnel row first asks whether the primary or the
 * backup tunnel is to be removed. The answer marks the matching cell of the selected row as
 * changed, and the event then always goes on to the base class.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;

public class MplsTunnelGrpP1P2Table extends EditTable
{
    int _operation;
    int _primaryTunnel;
    int _backupTunnel;

    public MplsTunnelGrpP1P2Table(String[] columnDisplay, DMDialog dlg)
    {
        // Column positions of the operation, primary and backup variables, looked up once by name.
        super(columnDisplay, dlg);
        _operation = getVarIndex("rcIpMplsTunnelGroupOperation");
        _primaryTunnel = getVarIndex("rcIpMplsTunnelGroupPrimaryTunnel");
        _backupTunnel = getVarIndex("rcIpMplsTunnelGroupBackupTunnel");
    }

    public void build()
    {
        super.build();
    }

    public void actionPerformed(ActionEvent event)
    {
        // The option order sets the reply values: 0 for Primary, 1 for Backup and 2 for Cancel;
        // Backup is the initial choice.
        Object[] options = {"Primary",
                "Backup",
                "Cancel"};
        int command = ((JButton) event.getSource()).getActionCommand().charAt(0);


        // The selected row's operation cell is compared as text, ignoring case.
        if ((command == 'A') && (getValueAt(_table.getSelectedRow(), _operation).toString().equalsIgnoreCase("remTunnel")))
        {
            int reply = JOptionPane.showOptionDialog(null,
                    "\nDo you want to delete a Primary Tunnel or Backup Tunnel?" +
                            "\nClick on 'Primary' to remove Primary Tunnel." +
                            "\nClick on 'Backup' to remove Backup Tunnel." +
                            "\nPlease Refresh when done.",

                    "Question",
                    JOptionPane.DEFAULT_OPTION,
                    JOptionPane.QUESTION_MESSAGE,
                    null,
                    options,
                    options[1]);

            // Cancel, or closing the dialog, which returns -1, marks no cell, yet the event still
            // reaches the base handler below.
            switch (reply)
            {
                case 0:
                    _tableModel.setChanged(_table.getSelectedRow(), _primaryTunnel);
                    break;
                case 1:
                    _tableModel.setChanged(_table.getSelectedRow(), _backupTunnel);
                    break;
                default:
                    break;
            }
        }

        super.actionPerformed(event);
    }
}
