/*
 * Edit form that reads the device's global NTP enable flag on Apply. When the flag is 1 it asks
 * for confirmation before passing the apply on to the inherited handling.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Edit form that warns before applying while NTP is enabled.
 */
public class EditUserSetTimeForm extends EditForm {

    int _rcNtpGlobalEnable = getVarIndex("rcNtpGlobalEnable");

    public EditUserSetTimeForm(String[] str, DMDialog dialog) {
        super(str, dialog);
    }


    public void actionPerformed(ActionEvent e) {
        JButton button = (JButton) e.getSource();

        // The first letter of the button's action command selects the branch; only 'A' runs the
        // NTP check.
        char cmd = button.getActionCommand().charAt(0);

        int index[] = new int[1];

        if (cmd == 'A') {
            int iNtpEnable = 0;

            SnmpPDU reqPdu = null, rspPdu = null;

            try {
                // One GET for the scalar instance .0 of rcNtpGlobalEnable.
                reqPdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
                reqPdu.addNull(new SnmpOID(DMMibNode.get("rcNtpGlobalEnable",
                        getParent().getFirstPhysicalElement()).getOid(), 0));
                rspPdu = Discover.getSession().send(reqPdu);

                // A missing response or an error status leaves iNtpEnable at 0, so Apply goes
                // ahead without a warning.
                if ((rspPdu != null) && (rspPdu.getError(0) == 0)) {
                    iNtpEnable = ((SnmpInt) rspPdu.getVar(0)).getValue();
                }

                // Only the value 1 counts as enabled; any other value skips the prompt.
                if (iNtpEnable == 1) {
                    String line;
                    line = ("\nWARNING: NTP is enabled.\nDo you want to continue?");

                    JFrame frame = (JFrame) (SwingUtilities.windowForComponent(_parent));

                    if (JOptionPane.showConfirmDialog(frame, line,
                            DeviceManager._AppName, JOptionPane.YES_NO_OPTION)
                            != JOptionPane.YES_OPTION) {
                        // Only Yes continues; No or closing the dialog cancels the apply.
                        return;
                    }
                }

            } catch (SnmpException ex) {
                // An SNMP failure is shown to the user and cancels the apply.
                Util.errorMessage(_parent, ex.getMessage());
                return;
            }
        }

        // Other buttons, and Apply once the check passes, use the inherited handling.
        super.actionPerformed(e);
    }

}
