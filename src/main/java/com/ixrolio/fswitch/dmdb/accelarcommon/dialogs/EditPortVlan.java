/*
 * Edits the VLAN settings of one port, or of several ports in table mode, and adds checks around
 * Apply. The constructor looks up where the port type, tagging, VLAN list, loop detect and ARP
 * detect variables sit in the form, and uses the device type and version to decide whether turning
 * tagging off needs confirmation. buildForm, the two listeners and setComponentValue keep the
 * tagging control enabled only for the first port type choice, and keep ARP detect enabled only
 * while loop detect is on. On Apply, actionPerformed collects the changed values and queries the
 * device over SNMP to choose which warnings to show. It calls the inherited apply only if every
 * warning it shows is answered Yes.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

public class EditPortVlan extends EditForm {

    /**
     * Positions of the form's variables, looked up by MIB name in the constructor. The checks
     * below treat -1 as absent and then skip the behaviour tied to that variable.
     */
    int _portType = -1;
    int _performTagging = -1;
    int _vlanIds = -1;
    /**
     * Custom buttons, created only for a single-row form that has a port type. Otherwise the array
     * stays null, and actionPerformed checks for that before using it.
     */
    JButton _button[];
    /**
     * Interface indexes filled in by isEqualFirstLastOpid. actionPerformed reads them afterwards
     * to name the ports in its warnings.
     */
    int firstPortInOpidIdx, lastPortInOpidIdx;
    /**
     * Changed table cells, set at each table-mode Apply before isPortTypeChanged and
     * isEqualFirstLastOpid read them.
     */
    Array cells;
    /**
     * Set once in the constructor. When true, Apply asks before turning tagging off on a port that
     * is in several STGs and VLANs.
     */
    boolean _confirmUntagging = false;
    int _loopDetect, _arpDetect;

    public EditPortVlan(String[] strs, DMDialog dialog) {
        super(strs, dialog);
        _portType = getVarIndex("rcVlanPortSVlanPortType");
        _performTagging = getVarIndex("rcVlanPortPerformTagging");
        _vlanIds = getVarIndex("rcVlanPortVlanIds");

        _loopDetect = getVarIndex("rcVlanPortLoopDetect");
        _arpDetect = getVarIndex("rcVlanPortArpDetect");

        int ver[] = DmId.getVersion();
        int MIN_VER_SUPPORT[] = new int[]{4, 0, 0};
        int MAX_VER_SUPPORT[] = new int[]{4, 1, 0};
        // Confirmation is turned on only when is8k accepts the discovered device type and either
        // of the two version comparisons passes; in every other case the flag is false.
        if (DmId.is8k(Discover.getDeviceType())
                && (DmId.compareVersions(MIN_VER_SUPPORT, ver) < 0
                || DmId.compareVersions(MAX_VER_SUPPORT, ver) >= 0))
            _confirmUntagging = true;
        else
            _confirmUntagging = false;
    }

    /**
     * Build form.
     * Adds a listener on the port type radio buttons to control PerformTagging,
     * and one on the loop detect check box to control ArpDetect.
     */
    protected void buildForm() {
        super.buildForm();
        // The listener is attached only when port type is shown as radio buttons. The first three
        // buttons are wired, so the panel must have at least three.
        if (_portType != -1 && getComponentAt(_portType) instanceof RadioButtonPanel) {
            PortTypeListener listener = new PortTypeListener();
            ((RadioButtonPanel) getComponentAt(_portType)).getButton(0).addActionListener(listener);
            ((RadioButtonPanel) getComponentAt(_portType)).getButton(1).addActionListener(listener);
            ((RadioButtonPanel) getComponentAt(_portType)).getButton(2).addActionListener(listener);

        }

        //loop detect, register actionlistener for JCheckBox
        if (_loopDetect != -1) {
            // Loop detect is cast to a check box. Each toggle enables or disables ArpDetect
            // through this listener.
            LoopDetectActionListener listener = new LoopDetectActionListener();
            ((JCheckBox) getComponentAt(_loopDetect)).addActionListener(listener);

        }

    }

    /**
     * Build buttons.
     */
    public void buildButtons() {
        // Custom button
        String customButtons[] = {"Loop Detect..."};
        // The custom button is created before the inherited buttons. Table mode, and forms without
        // a port type, get no such button.
        if (_portType != -1 && !isMultiple()) {
            _button = createCustomButtons(customButtons, this);
        }
        super.buildButtons();
        if (_portType != -1 && !isMultiple())
            _button[0].setEnabled(true);
    }

    /**
     * Reads the first and last port of the port's group from the device, stores both indexes in
     * the fields, and reports whether they are the same interface. In table mode the row index
     * comes from the first changed port type cell. col is fixed at 1, so the index column is
     * _mibNodes.length + 2, the same column Apply uses. On an SNMP error it shows the message and
     * returns true, as if the two ports were equal.
     */
    public boolean isEqualFirstLastOpid() {
        int[] index = null;
        if (isMultiple()) {
            for (int i = 0, col = 1; i < cells.size(); i++) {
                Cell cell = (Cell) cells.elementAt(i);
                if ((cell._col - col) == _portType) {
                    index = (int[]) _tableModel.getValueAt(cell._row, _mibNodes.length + col + 1);
                    break;
                }
            }
        } else {
            index = getIndex();
        }
        SnmpVar var;
        try {
            // get 1st and last port in a pid and compare
            // if firstPortInOpidIdx doesn't equal to lastPortInOpidIdx,
            // we may have questionable changes

            var = getSession().get(new SnmpOID(DMMibNode.get("rcVlanPortFirstPortInOpid",
                    getParent().getFirstPhysicalElement()).getOid(), index));
            firstPortInOpidIdx = ((SnmpInt) var).getValue();

            var = getSession().get(new SnmpOID(DMMibNode.get("rcVlanPortLastPortInOpid",
                    getParent().getFirstPhysicalElement()).getOid(), index));
            lastPortInOpidIdx = ((SnmpInt) var).getValue();

            return (firstPortInOpidIdx == lastPortInOpidIdx) ? true : false;
        } catch (SnmpException e) {
            Util.errorMessage(_parent, e.getMessage());
        }
        return true;
    }

    /**
     * True when any changed cell is in the port type column. Table column c holds variable c - 1,
     * because column 0 holds the row name. cells must already have been set by the current Apply.
     */
    protected boolean isPortTypeChanged() {
        for (int i = 0; i < cells.size(); i++) {
            Cell c = (Cell) cells.elementAt(i);
            if ((c._col - 1) == _portType)
                return true;
        }

        return false;
    }

    /**
     * Asks for the two rcStgPortStgId rows that follow the port, using one GETBULK. The port
     * counts as being in several STGs when both returned OIDs have the same length and match in
     * every component except the last. For example, {..,5,3} and {..,5,7} give true, while
     * {..,5,3} and {..,6,1} give false. A null response or an SNMP error gives false.
     */
    private boolean isMultipleStgs(int index) {
        try {
            SnmpPDU reqPdu = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG, new Array(1));
            // Two repetitions return the pair of rows that is compared below.
            reqPdu.setMaxRptr(2);
            reqPdu.addNull(new SnmpOID(DMMibNode.get("rcStgPortStgId",
                    getParent().getFirstPhysicalElement()).getOid(), index));
            SnmpPDU rspPdu = getSession().send(reqPdu);

            if (rspPdu != null) {
                SnmpVarBind snmpVar1 = (SnmpVarBind) rspPdu.getVariables().elementAt(0);
                SnmpVarBind snmpVar2 = (SnmpVarBind) rspPdu.getVariables().elementAt(1);

                int[] rowOid1 = snmpVar1.getOid().getValue();
                int[] rowOid2 = snmpVar2.getOid().getValue();

                if (rowOid1.length != rowOid2.length)
                    return false;
                for (int i = 0; i < rowOid1.length - 1; i++) {
                    if (rowOid1[i] != rowOid2[i]) {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        } catch (SnmpException e) {
            return false;
        }
    }

    /**
     * Manage actions for edit form.
     * <br>1. Open the loop detect dialog
     * <br>2. On apply, ask for confirmation when the changes may remove ports from VLANs and STGs
     */
    public void actionPerformed(ActionEvent e) {
        // Stop edit first
        if (isMultiple() && _table.isEditing())
            _table.getDefaultEditor((objectClass == null) ? (objectClass = class$("java.lang.Object")) : objectClass).stopCellEditing();

        //add loop detect facility
        if ((_button != null) && (e.getSource() == _button[0])) {
            // The first index component is the port number. It is passed to the loop detect dialog
            // and shown in its title.
            int[] ii = {getIndex()[0]};// portNum
            DMDialog dialog = DialogListener.getInstance().dialogAction("editPortLoopDetected",
                    ii, null, getSession());
            if (dialog != null)
                dialog.setTitle(Discover.getDeviceName() + " - Loop Detected " + ii[0]);
        } else if (((JButton) e.getSource()).getActionCommand().charAt(0) == 'A') {
            // Apply: each warning below can cancel by returning before super.actionPerformed.
            // Only Yes continues; No or closing a dialog (CLOSED_OPTION) cancels the
            // apply.
            boolean bFlag = false;
            if (isMultiple()) {
                // Read after editing was stopped above, so a cell that was still being edited
                // counts as changed.
                cells = _tableModel.getChanged();
                if (_portType != -1) {
                    bFlag = isPortTypeChanged();
                }

                if (_confirmUntagging) {
                    StringBuffer confirmUntaggingOnPort = new StringBuffer();
                    for (int i = 0; i < cells.size(); i++) {
                        Cell cell = (Cell) cells.elementAt(i);
                        // A tagging cell that now reads false means the port is losing tagging.
                        // The port is listed only if it is in several STGs and its VLAN list
                        // contains a comma, meaning more than one entry.
                        if ((cell._col - 1) == _performTagging
                                && _tableModel.getValueAt(cell._row, cell._col).toString().equals("false")) {
                            // The row's index array sits just after the variable columns. Its
                            // first element is the port passed to isMultipleStgs.
                            int index = ((int[]) _tableModel.getValueAt(cell._row, _mibNodes.length + 2))[0];
                            // The VLAN list column is _vlanIds + 1, because column 0 holds the row
                            // name.
                            String vlans = _tableModel.getValueAt(cell._row, _vlanIds + 1).toString();
                            if (isMultipleStgs(index) && vlans.indexOf(",") != -1) {
                                if (confirmUntaggingOnPort.length() > 0)
                                    confirmUntaggingOnPort.append(", ");
                                // Port names from column 0 are joined with ", " so that one dialog
                                // covers all affected ports.
                                confirmUntaggingOnPort.append(_tableModel.getValueAt(cell._row, 0).toString());
                            }
                        }
                    }

                    if (confirmUntaggingOnPort.length() > 0) {
                        JFrame frame = (JFrame) SwingUtilities.windowForComponent(_parent);
                        String message = "Warning: To disable tagging on each of the following port(s) "
                                + "will remove the port from its Vlans and STGs.\n"
                                + confirmUntaggingOnPort.toString() + "\n"
                                + "Do you want to continue?";
                        if (JOptionPane.showConfirmDialog(
                                frame,
                                message,
                                DeviceManager._AppName,
                                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                            return;
                        }
                    }
                }
            } else {
                if (_portType != -1) {
                    // In single mode, a port type change is detected by the form's own change
                    // tracking rather than by the changed cells.
                    bFlag = isChanged(_portType);
                }
                if (_confirmUntagging && isChanged(_performTagging)) {
                    // Warns only when the tagging box is now cleared, the port is in several STGs,
                    // and the VLAN label lists more than one entry.
                    if (!((JCheckBox) _values[_performTagging]).isSelected() &&
                            isMultipleStgs(getIndex()[0])) {
                        String vlans = ((JLabel) getComponentAt(_vlanIds)).getText();
                        if (vlans.indexOf(",") != -1) {
                            JFrame frame = (JFrame) SwingUtilities.windowForComponent(_parent);
                            String message = "Warning: To disable tagging will remove this port from its VLANs and STGs.  \n"
                                    + "Do you want to continue?";
                            if (JOptionPane.showConfirmDialog(
                                    frame,
                                    message,
                                    DeviceManager._AppName,
                                    JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                                return;
                            }
                        }
                    }
                }
            }

            // bFlag records whether port type changed. The first and last ports from
            // isEqualFirstLastOpid then decide between a warning for a port range and a warning
            // for a single port.
            if (_portType != -1) {
                // When the first and last ports differ, the message names the range from
                // firstPortInOpidIdx to lastPortInOpidIdx.
                if (bFlag && !isEqualFirstLastOpid()) {
                    JFrame frame = (JFrame) SwingUtilities.windowForComponent(_parent);
                    String firstPort = Discover.getRoot().ifIndexToName(firstPortInOpidIdx);
                    String lastPort = Discover.getRoot().ifIndexToName(lastPortInOpidIdx);
                    String message = "Warning: Ports " + firstPort + " - " + lastPort +
                            " may be removed from all the VLANs and Stgs.  \n" +
                            "Do you want to continue?";
                    if (JOptionPane.showConfirmDialog(
                            frame,
                            message,
                            DeviceManager._AppName,
                            JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                        return;
                    }
                }

                // This calls isEqualFirstLastOpid again, which queries the device again and
                // refreshes both fields before the message reads firstPortInOpidIdx.
                if (bFlag && isEqualFirstLastOpid()) {
                    JFrame frame = (JFrame) SwingUtilities.windowForComponent(_parent);
                    String firstPort = Discover.getRoot().ifIndexToName(firstPortInOpidIdx);
                    String message = "Warning: Ports " + firstPort +
                            " may be removed from all the VLANs and STGs.  " +
                            "Do you want to continue?";
                    if (JOptionPane.showConfirmDialog(
                            frame,
                            message,
                            DeviceManager._AppName,
                            JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                        return;
                    }
                }
            }
            // Reached only when no warning was declined.
            super.actionPerformed(e);
        } else {
            // Any other button goes straight to the inherited handling.
            super.actionPerformed(e);
        }
    }


    /**
     * Set component value.
     */
    protected void setComponentValue(int i, SnmpVar var) {
        // A port type value of 1 enables tagging and resets its font; any other value disables
        // tagging. The enable state is set before the inherited call stores the value.
        if (i == _portType) {
            if (((SnmpInt) var).getValue() == 1) {
                setEnabled(_performTagging, true);
                getComponentAt(_performTagging).setFont(ChangedCellRenderer.getNormalFont());
            } else {
                setEnabled(_performTagging, false);
            }
            super.setComponentValue(i, var);
        } else {
            super.setComponentValue(i, var);
        }

        // ArpDetect is only enabled while loop detect is on
        if (i == _loopDetect) {
            // A loop detect value of 1 enables ArpDetect and any other value disables it. This
            // matches LoopDetectActionListener for values loaded from the device.
            int iValue = ((SnmpInt) var).getValue();
            setEnabled(_arpDetect, (iValue == 1));
        }

    }


// Inner Class Listener

    class PortTypeListener implements ActionListener {
        /**
         * Only the first port type button enables tagging; the others disable it. In both cases
         * the tagging font goes back to normal.
         */
        public void actionPerformed(ActionEvent e) {
            if (((RadioButtonPanel) getComponentAt(_portType)).getButton(0) == e.getSource()) {
                setEnabled(_performTagging, true);
                getComponentAt(_performTagging).setFont(ChangedCellRenderer.getNormalFont());
            } else {
                setEnabled(_performTagging, false);
                getComponentAt(_performTagging).setFont(ChangedCellRenderer.getNormalFont());
            }
        }
    }

    //Loop detect ActionListener
    class LoopDetectActionListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            JToggleButton btn = (JToggleButton) e.getSource();
            String answer = btn.getText();

            // Acts only on a toggle whose text is exactly "LoopDetect". Events from a toggle with
            // any other label change nothing.
            if (answer.equals("LoopDetect")) {
                if (btn.isSelected()) {
                    setEnabled(_arpDetect, true);
                } else {
                    setEnabled(_arpDetect, false);
                }
            }
        }
    }


    /**
     * Cached Class for java.lang.Object, filled on first use when looking up the table's default
     * editor.
     */
    static Class objectClass;

    /**
     * Loads a class by name, turning a ClassNotFoundException into a NoClassDefFoundError.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
