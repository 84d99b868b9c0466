/*
 * Edits a device's global PCAP settings through an SNMP edit form and keeps the auto-save fields'
 * enabled state consistent with each other. The constructor looks up the component indexes.
 * setComponentValue applies the enabled rules when values arrive from the device, and two
 * listeners apply them as the user clicks. Before the base class applies a change to any auto-save
 * field, actionPerformed marks the whole auto-save group as changed. sendPdu shows a notice after
 * a successful copy request, and get reads the form only when the device reports its PCAP data as
 * valid.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

public class PcapGlobForm extends EditForm {

    /**
     * Value that SNMP enum fields are compared against to mean enabled; disable is used only by
     * get, as the fallback when the validity answer is not an integer.
     */
    int enable = 1;

    int disable = 2;

    /**
     * Component indexes set once in the constructor from getVarIndex. They are matched against the
     * index passed to setComponentValue and passed to getComponentAt, setEnabled and isChanged.
     */
    int _pcapAutoSave;

    int _pcapAutoSaveDevice;

    int _pcapAutoSaveFileName;

    int _pcapAutoSaveNetworkIpAddress;

    int _pcapCopyFileName;

    public PcapGlobForm(String[] str, DMDialog dMDialog) {
        super(str, dMDialog);
        this._pcapAutoSave = getVarIndex("rcDiagPcapAutoSave");
        this._pcapAutoSaveDevice = getVarIndex("rcDiagPcapAutoSaveDevice");
        this._pcapAutoSaveFileName = getVarIndex("rcDiagPcapAutoSaveFileName");
        this._pcapAutoSaveNetworkIpAddress = getVarIndex("rcDiagPcapAutoSaveNetworkIpAddress");
        this._pcapCopyFileName = getVarIndex("rcDiagPcapCopyFileName");
    }

    /**
     * Listeners are attached after super.buildForm, to the components that getComponentAt returns
     * for the stored indexes.
     */
    protected void buildForm() {
        super.buildForm();
        ActionListener pcapAutoSaveActionListener = new PcapAutoSaveActionListener();
        ((JCheckBox) getComponentAt(this._pcapAutoSave)).addActionListener(pcapAutoSaveActionListener);
        ActionListener pcapDeviceActionListener = new PcapDeviceActionListener();
        // The device field is a RadioButtonPanel. Each of its buttons gets the same listener,
        // which decides by button text.
        int componentCount = ((RadioButtonPanel) getComponentAt(this._pcapAutoSaveDevice)).getComponentCount();
        for (int i = 0; i < componentCount; i++) {
            ((RadioButtonPanel) getComponentAt(this._pcapAutoSaveDevice)).getButton(i).addActionListener(pcapDeviceActionListener);
        }
    }

    /**
     * Runs super first so the component holds the new value, then updates enabled state. An
     * auto-save value of 1 enables the file name and device fields and any other value disables
     * them; that branch does not touch the network IP field. A device value updates the IP field
     * using the auto-save value already in its component: the IP field is enabled only when both
     * values are 1.
     */
    protected void setComponentValue(int i, SnmpVar snmpVar) {
        super.setComponentValue(i, snmpVar);
        if (i == this._pcapAutoSave) {
            int value = ((SnmpInt) snmpVar).getValue();
            int a = this.enable;
            setEnabled(this._pcapAutoSaveFileName, value == a);
            setEnabled(this._pcapAutoSaveDevice, value == a);
        }
        if (i == this._pcapAutoSaveDevice) {
            int value2 = ((SnmpInt) snmpVar).getValue();
            int autoSave;
            try {
                autoSave = ((SnmpInt) getComponentValue(this._pcapAutoSave)).getValue();
            } catch (SnmpException e) {
                Util.errorMessage(this._parent, e.getMessage());
                return;
            }
            if (autoSave == this.enable && value2 == this.enable) {
                setEnabled(this._pcapAutoSaveNetworkIpAddress, true);
            } else {
                setEnabled(this._pcapAutoSaveNetworkIpAddress, false);
            }
        }
    }

    /**
     * Handles only a toggle whose text is "AutoSave". Selecting it enables the file name and
     * device fields, and enables the IP field when the device value equals enable; otherwise the
     * IP field's state is left as it is. Deselecting it disables all three fields.
     */
    class PcapAutoSaveActionListener implements ActionListener {

        final PcapGlobForm form;

        PcapAutoSaveActionListener() {
            this.form = PcapGlobForm.this;
        }

        public void actionPerformed(ActionEvent actionEvent) {
            JToggleButton jToggleButton = (JToggleButton) actionEvent.getSource();
            if (jToggleButton.getText().equals("AutoSave")) {
                if (jToggleButton.isSelected()) {
                    this.form.setEnabled(this.form._pcapAutoSaveFileName, true);
                    this.form.setEnabled(this.form._pcapAutoSaveDevice, true);
                    // Stays 0 if reading the device value fails, so after the error message the IP
                    // field is left as it is.
                    int value = 0;
                    try {
                        value = ((SnmpInt) this.form.getComponentValue(this.form._pcapAutoSaveDevice)).getValue();
                    } catch (SnmpException e) {
                        Util.errorMessage(this.form._parent, e.getMessage());
                    }
                    if (value == this.form.enable) {
                        this.form.setEnabled(this.form._pcapAutoSaveNetworkIpAddress, true);
                        return;
                    }
                    return;
                }
                this.form.setEnabled(this.form._pcapAutoSaveNetworkIpAddress, false);
                this.form.setEnabled(this.form._pcapAutoSaveFileName, false);
                this.form.setEnabled(this.form._pcapAutoSaveDevice, false);
            }
        }
    }

    /**
     * Enables the IP field when the clicked button's text is "network" and disables it for any
     * other button. The auto-save state is not consulted here.
     */
    class PcapDeviceActionListener implements ActionListener {

        final PcapGlobForm form;

        PcapDeviceActionListener() {
            this.form = PcapGlobForm.this;
        }

        public void actionPerformed(ActionEvent actionEvent) {
            if (((JRadioButton) actionEvent.getSource()).getText().equals("network")) {
                this.form.setEnabled(this.form._pcapAutoSaveNetworkIpAddress, true);
            } else {
                this.form.setEnabled(this.form._pcapAutoSaveNetworkIpAddress, false);
            }
        }
    }

    /**
     * If the copy file name changed, the request is sent and its response checked. A non-null
     * response whose first variable has error 0 brings up a warning that the copy only started,
     * because its result appears only in the PCAP engine's logs. Otherwise the response is
     * ignored. SnmpException from send propagates to the caller.
     */
    protected void sendPdu(SnmpPDU snmpPDU) throws SnmpException {
        if (isChanged(this._pcapCopyFileName)) {
            SnmpPDU send = getSession().send(snmpPDU);
            if (send != null && send.getError(0) == 0) {
                JOptionPane.showMessageDialog((JFrame) SwingUtilities.windowForComponent(this._parent), "Copy Command initiated in PCAP engine. Refer to Logs in PCAP engine for command result.", DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
                return;
            }
            return;
        }
        getSession().send(snmpPDU);
    }

    /**
     * Only a button whose action command starts with 'A' triggers the marking, and only when the
     * device, file name or network IP changed. The auto-save flag, file name and device are always
     * marked together.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        if (((JButton) actionEvent.getSource()).getActionCommand().charAt(0) == 'A'
                && (isChanged(this._pcapAutoSaveDevice) || isChanged(this._pcapAutoSaveFileName) || isChanged(this._pcapAutoSaveNetworkIpAddress))) {
            // If the device value cannot be read, the error is shown and the return skips
            // super.actionPerformed, so the press does nothing more.
            try {
                // All auto-save settings are sent together whenever one of them changed
                if (((SnmpInt) getComponentValue(this._pcapAutoSaveDevice)).getValue() == 0) {
                    JComponent autoSave = getComponentAt(this._pcapAutoSave);
                    JComponent fileName = getComponentAt(this._pcapAutoSaveFileName);
                    JComponent device = getComponentAt(this._pcapAutoSaveDevice);
                    setChanged(autoSave);
                    setChanged(fileName);
                    setChanged(device);
                } else {
                    // For any nonzero device value, the network IP address is marked as changed
                    // along with the others.
                    JComponent autoSave = getComponentAt(this._pcapAutoSave);
                    JComponent fileName = getComponentAt(this._pcapAutoSaveFileName);
                    JComponent ipAddress = getComponentAt(this._pcapAutoSaveNetworkIpAddress);
                    JComponent device = getComponentAt(this._pcapAutoSaveDevice);
                    setChanged(autoSave);
                    setChanged(fileName);
                    setChanged(ipAddress);
                    setChanged(device);
                }
            } catch (SnmpException e) {
                Util.errorMessage(this._parent, e.getMessage());
                return;
            }
        }
        // Reached for every other button as well, and after the marking above.
        super.actionPerformed(actionEvent);
    }

    protected void get() {
        // If the validity answer is not an SnmpInt, this fallback stands in for it; because it
        // differs from enable, such an answer leaves the form unread.
        int i = this.disable;
        SnmpPDU snmpPDU = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
        // Asks for instance 0 of the scalar, with its OID found from the MIB tree root, through
        // Discover's session.
        snmpPDU.addNull(new SnmpOID(DMMibNode.get("rcDiagPcapDataValid", Discover.getRootElement()).getOid(), 0));
        try {
            SnmpPDU send = Discover.getSession().send(snmpPDU);
            // No response leaves the form's current values unchanged.
            if (send == null) {
                return;
            }
            // Only read the form when the device reports valid PCAP data
            if ((send.getVar(0) instanceof SnmpInt ? ((SnmpInt) send.getVar(0)).getValue() : i) == this.enable) {
                super.get();
            }
        } catch (SnmpException e) {
            // Failures are only logged and the form keeps whatever values it already had.
            SnmpLog.println(e);
        }
    }
}
