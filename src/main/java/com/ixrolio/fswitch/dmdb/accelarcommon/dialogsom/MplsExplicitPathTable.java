/*
 * Explicit-path table whose delete button asks for confirmation first, since the prompt tells the
 * user that every instance of the path goes. Once confirmed, the base class handles the action,
 * and other buttons reach it unchanged.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditTable;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class MplsExplicitPathTable extends EditTable
{
    public MplsExplicitPathTable(String[] columnDisplay, DMDialog dlg)
    {
        super(columnDisplay, dlg);
    }

    public void actionPerformed(ActionEvent event)
    {
        // The command is the first character of the button's action command, compared as a char
        // code; 'D' selects delete.
        int command = ((JButton) event.getSource()).getActionCommand().charAt(0);

        if (command == 'D')
        {
            int reply = JOptionPane.showConfirmDialog(
                    (JFrame) SwingUtilities.windowForComponent(_parent),
                    "\nDo you wish to delete all instances of this Explicit Path?" +
                            "\nIf Yes, please Refresh after deletion.",
                    DeviceManager._AppName, JOptionPane.YES_NO_OPTION);

            // Any reply other than Yes stops the event before the base class sees it; every other command
            // passes through unchanged.
            if (reply != JOptionPane.YES_OPTION)
                return;
        }
        super.actionPerformed(event);
    }
}
