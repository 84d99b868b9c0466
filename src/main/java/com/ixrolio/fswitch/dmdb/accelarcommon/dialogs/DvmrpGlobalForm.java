/*
 * Edits global DVMRP settings and shows a status notice when DVMRP is switched on for a chassis
 * whose rcChasIpMulticast reads 1. buildForm reads that value once with a synchronous GET;
 * actionPerformed arms a flag when an apply changes the enable checkbox, and callback shows the
 * notice after the response and disarms it.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;

public class DvmrpGlobalForm extends EditForm {
    int _enableIndex;
    byte _state;
    /**
     * Value of rcChasIpMulticast.0, or 0 whenever the read fails or yields no integer.
     */
    int _ipMulticastCapable;
    boolean _ipMulticastMsgFlag = false;

    public DvmrpGlobalForm(String vars[], DMDialog parent) {
        super(vars, parent);
        _enableIndex = getVarIndex("rcIpDvmrpGlobalEnable");
    }

    protected void buildForm() {
        super.buildForm();
        // do a chassis get on rcChasIpMulticast (-96 is the GetRequest PDU tag)
        SnmpPDU getRequest = new SnmpPDU(SnmpPDU.GET_REQ_MSG,
                                    new Array());
        // Asks for instance 0 of the scalar, carrying a null value as a GET request does.
        getRequest.addNull(new SnmpOID(DMMibNode.get("rcChasIpMulticast",
                                                     getParent().getFirstPhysicalElement()).getOid(), 0));
        SnmpPDU getResponse = null;
        try {
            getResponse = Discover.getSession().send(getRequest);
            // A null response or a non-integer value counts as 0, so no notice is ever armed.
            if (getResponse != null && getResponse.getVar(0).getType() == SnmpVar.INTEGER)
                _ipMulticastCapable = ((SnmpInt)getResponse.getVar(0)).getValue();
            else
                _ipMulticastCapable = 0;
        }
        catch (SnmpException e) {
            _ipMulticastCapable = 0;
        }
    }

    /**
     * Process update result.
     */
    public void callback(SnmpSession session, int reqId, SnmpPDU responsePDU,
                         boolean bGetNextRequest) {
        // A response arriving after the dialog has gone is ignored.
        if (this._parent == null) return;

        super.callback(session, reqId, responsePDU, bGetNextRequest);
        // -93 is the SetRequest PDU tag, -96 the GetRequest PDU tag
        if (_state == -93 && _ipMulticastMsgFlag) {
            this.setStatus("IP Multicast with IGMP and DVMRP is not supported on this platform.");
            _ipMulticastMsgFlag = false;
            _state = -96;
        }
    }

    public void actionPerformed(ActionEvent e) {
        // Clears the previous status so an old notice does not linger past the next action.
        this.setStatus(" ");
        char command = ((JButton)e.getSource()).getActionCommand().charAt(0);
        // Armed only for an apply ('A') that changes the enable box on a chassis reporting 1; the
        // flag takes the box's state, so unticking it arms no notice.
        if (command == 'A' && isChanged(_enableIndex) &&
            _ipMulticastCapable == 1) {
            _ipMulticastMsgFlag = ((JCheckBox)_values[_enableIndex]).isSelected();
            _state = -93;
        }
        super.actionPerformed(e);
    }
}
