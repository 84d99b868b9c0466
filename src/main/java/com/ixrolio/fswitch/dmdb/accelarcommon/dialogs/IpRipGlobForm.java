package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class IpRipGlobForm extends EditForm {
    static final String _RIP_TIMEOUT_MSG = "The Rip timeout interval is not 6 times equals the update interval";

    /**
     * Constructor
     * 
     * @param mibNames
     *            Array of MIB names
     * @param dialog
     *            Dialog with which to communicate
     */
    public IpRipGlobForm(String[] mibNames, DMDialog dialog) {
        super(mibNames, dialog);
    }

    /**
     * Input is valid only when the RIP timeout is exactly six times the update time; for example,
     * an update time of 30 needs a timeout of 180. A non-numeric field throws
     * NumberFormatException.
     */
    protected boolean validInput() {
        int updateTime = Integer.parseInt(((FieldPanel) getComponentAt(
                getVarIndex("rcRipExtUpdateTime"))).getText());

        int ripTimeOut = Integer.parseInt(((FieldPanel) getComponentAt(
                getVarIndex("rcIpConfGlobalRipTimeOutInterval"))).getText());

        if (ripTimeOut != (6 * updateTime))
            return false;

        return true;
    }

    public void actionPerformed(ActionEvent e) {
        JButton b = (JButton) e.getSource();
        // Only commands starting with 'A' are checked. Answering No, or closing the dialog,
        // cancels the action; Yes proceeds with the values as entered.
        if (b.getActionCommand().charAt(0) == 'A') {
            if (!validInput()) {
                if (JOptionPane.showConfirmDialog((JFrame) SwingUtilities
                        .windowForComponent(_parent), _RIP_TIMEOUT_MSG + "\n"
                        + "Continue?", DeviceManager._AppName,
                        JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)

                    return;
            }
        }

        super.actionPerformed(e);
    }
}
