/*
 * Ties the enabled state of the serial port SLIP and PPP fields to the chosen mode. buildForm
 * attaches one ToggleListener to the first three mode radio buttons. setComponentValue clicks the
 * button that matches a polled integer mode, so the listener's enabling logic runs for values read
 * from the device as well as for user clicks.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JToggleButton;

public class EditSerialPort extends EditForm {

    int _Mode = getVarIndex("rc2kCpuSerialPortMode");
    int _SlipMtu = getVarIndex("rc2kCpuSerialPortSlipMtu");
    int _SlipTxRxCompress = getVarIndex("rc2kCpuSerialPortSlipTxRxCompress");
    int _SlipRxCompress = getVarIndex("rc2kCpuSerialPortSlipRxCompress");
    int _PppConfigFile = getVarIndex("rc2kCpuSerialPortPppConfigFile");

    public EditSerialPort(String vars[], DMDialog parent) {
        super(vars, parent);
    }

    protected void buildForm() {
        super.buildForm();

     ToggleListener toggleListener = new ToggleListener();
        RadioButtonPanel buttonPanel = (RadioButtonPanel)getComponentAt(_Mode);
        buttonPanel.getButton(0).addActionListener (toggleListener);
        buttonPanel.getButton(1).addActionListener (toggleListener);
        buttonPanel.getButton(2).addActionListener (toggleListener);
    }

    protected void setComponentValue(int pos, SnmpVar snmpVal) {
        super.setComponentValue(pos, snmpVal);

        if (pos == _Mode) {
            // Only values of type 2 are cast to SnmpInt and applied; any other type leaves the
            // buttons untouched.
            if (snmpVal.getType()==2){
                int v=((SnmpInt)snmpVal).getValue();
                RadioButtonPanel buttonPanel = (RadioButtonPanel)getComponentAt(_Mode);
                // Mode values start at 1 while buttons start at 0, so value 2 clicks button 1.
                // doClick fires the listener, which updates the field states.
                buttonPanel.getButton(v-1).doClick();
            }
        }
    }

    class ToggleListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            JToggleButton button = (JToggleButton) e.getSource();

            // Buttons are matched by label text. cli disables all four optional fields, slip
            // enables the three SLIP fields and disables the PPP file, and ppp does the reverse.
            // Any other label changes nothing.
            if (button.getText().equals("cli")) {
                setEnabled(_SlipMtu, false);
                setEnabled(_SlipTxRxCompress, false);
                setEnabled(_SlipRxCompress, false);
                setEnabled(_PppConfigFile, false);
            } else if (button.getText().equals("slip")){
                setEnabled(_SlipMtu, true);
                setEnabled(_SlipTxRxCompress, true);
                setEnabled(_SlipRxCompress, true);
                setEnabled(_PppConfigFile, false);

            } else if (button.getText().equals("ppp")) {
                setEnabled(_SlipMtu, false);
                setEnabled(_SlipTxRxCompress, false);
                setEnabled(_SlipRxCompress, false);
                setEnabled(_PppConfigFile, true);
            }
        }
    }

}
