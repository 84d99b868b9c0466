/*
 * Intercepts the form's button commands to change the PIM interface type of an enabled interface.
 * The special path runs only when the command starts with 'A', the type field has changed and the
 * enable checkbox is ticked. It then disables the interface, writes the new type and re-enables
 * the interface through three separate SNMP sets, after which the base handler processes the event
 * as usual. If any of those sets fails, a re-enable is attempted, the error is shown in a dialog
 * and the base handler is skipped.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditorIf;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

public class EditInterfacePim extends EditForm implements ActionListener, IdNameListEditorIf {

    int _Enable = getVarIndex("rcIpPimEnable");
    int _IntfType = getVarIndex("rcIpPimIntfType");

    public EditInterfacePim(String[] names, DMDialog parent) {
        super(names, parent);
    }

    public void actionPerformed(ActionEvent event) {
        JButton b = (JButton)event.getSource();

        // Only the first character of the action command selects the branch; any other command
        // goes straight to the base handler.
        char cmd = ((JButton)event.getSource()).getActionCommand().charAt(0);
        switch (cmd) {
            case 'A':
                if (isChanged(_IntfType)) {
                   // When the checkbox is clear, no extra sets are sent and the base handler alone
                   // handles the event.
                   boolean reset = ((JCheckBox)_values[_Enable]).isSelected();
                   int enable = reset ? 1 : 2; //1 is enable, 2 is disable
                   if (enable == 1) {
                     //disable the entry first
                     try {
                        // The SetRequest command is set again after
                        // each reset.
                        SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
                        pdu.addVar(getSnmpOid(_Enable), new SnmpInt(2));
                        getSession().send(pdu);

                        //Now fill in the new interface type and renable the entry
                        pdu.reset();
                        pdu.setCommand(SnmpPDU.SET_REQ_MSG);
                        RadioButtonPanel irb = (RadioButtonPanel)_values[_IntfType];
                        // The selected button position indexes the MIB enums, so the value sent is
                        // that enum's numeric value; position 1, for example, sends
                        // enums[1].getValue().
                        int val = irb.getSelected();
                        MibEnum[] enums =  _mibNodes[_IntfType].getEnums();
                        int index = enums[val].getValue();
                        SnmpInt intVal = new SnmpInt(index);
                        pdu.addVar(getSnmpOid(_IntfType), intVal);
                        getSession().send(pdu);
                        //Now reenable the interface
                        pdu.reset();
                        pdu.setCommand(SnmpPDU.SET_REQ_MSG);
                        pdu.addVar(getSnmpOid(_Enable), new SnmpInt(1));
                        getSession().send(pdu);
                        // Reached only after all three sends return without an exception.
                        _values[_IntfType].setFont(null);
                        _values[_IntfType].repaint();
                     }
                     catch (SnmpException e) {
                        // An exception at any step skips the remaining sets and the font reset;
                        // the entry is re-enabled where possible and the error is shown instead of applying.
                        System.out.println("Exception:" + e);
                        try {
                           SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
                           pdu.addVar(getSnmpOid(_Enable), new SnmpInt(1));
                           getSession().send(pdu);
                        }
                        catch (SnmpException e2) {
                           System.out.println("Exception:" + e2);
                        }
                        JOptionPane.showMessageDialog(b, "Exception:" + e, "Error", JOptionPane.ERROR_MESSAGE);
                        return;
                     }
                   }
                }
                break;
           default:
                break;
        }
        super.actionPerformed(event);
    }
}
