package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

/**
* QOS IP Filter Insert Dialog: qosIpAceTable
*
*/
public class QosIpFilterInsert extends InsertForm {
int _qosIpAceDstAddr;
int _qosIpAceSrcAddr;
int _qosIpAceDstL4PortMax;
int _qosIpAceSrcL4PortMax;
int _qosIpAceDstL4PortMin;
int _qosIpAceSrcL4PortMin;

/**
 * The protocol index is looked up in a field initializer, which runs after super(...) returns and
 * before this body.
 */
public QosIpFilterInsert(InsertDialog insertDialog, EditTable editTable) {
    super(insertDialog, editTable);
    _qosIpAceDstAddr = getVarIndex("qosIpAceDstAddr");
    _qosIpAceSrcAddr = getVarIndex("qosIpAceSrcAddr");
    _qosIpAceDstL4PortMin = getVarIndex("qosIpAceDstL4PortMin");
    _qosIpAceSrcL4PortMin = getVarIndex("qosIpAceSrcL4PortMin");
    _qosIpAceDstL4PortMax = getVarIndex("qosIpAceDstL4PortMax");
    _qosIpAceSrcL4PortMax = getVarIndex("qosIpAceSrcL4PortMax");
}

int _qosIpAceProtocol = getVarIndex("qosIpAceProtocol");

protected void build() {
    super.build();

    // Default IP addresses for this control
    String dfltAddr = "0.0.0.0";
    setComponentText(_qosIpAceDstAddr, dfltAddr);
    // The component right after each address index is also filled, so both boxes start at the same
    // default.
    setComponentText(_qosIpAceDstAddr + 1, dfltAddr);
    setComponentText(_qosIpAceSrcAddr, dfltAddr);
    setComponentText(_qosIpAceSrcAddr + 1, dfltAddr);
    
    // qosIpAceDstL4PortMax and SrcL4PortMax does not need to be set...
    // its value is taken from the Min box.
    ((FieldPanel)getComponentAt(_qosIpAceDstL4PortMax)).setVisible(false);
    (_labels[_qosIpAceDstL4PortMax]).setVisible(false);
    ((FieldPanel)getComponentAt(_qosIpAceSrcL4PortMax)).setVisible(false);
    (_labels[_qosIpAceSrcL4PortMax]).setVisible(false);
} 

protected void insert() throws com.ixrolio.fswitch.lib.snmp.SnmpException,Exception {

    // Check if the L4Ports is '0'.
    //   If so, set these Max port to '65535'.
    //   If not, Max port will be same as Min port.
    // If the L4Ports are set, then check if Protocol is 6 (TCP) or 17 (UDP)
    boolean l4PortHasBeenSet = false;
    // The Max boxes are hidden in build(), so their values come only from here. A Min of "0" gives
    // the full range 0..65535. Any other Min gives a single port, e.g. Min 80 gives 80..80.
    String minL4Port = getComponentText(_qosIpAceDstL4PortMin);
    // This compares text, so only the exact string "0" counts as unset.
    if (minL4Port.equals("0")) {
        setComponentText(_qosIpAceDstL4PortMax, "65535");
    } else {
        // user has set the L4Port, check Protocol
        l4PortHasBeenSet = true;
        setComponentText(_qosIpAceDstL4PortMax, minL4Port);
    }
    minL4Port = getComponentText(_qosIpAceSrcL4PortMin);
    if (minL4Port.equals("0")) {
        setComponentText(_qosIpAceSrcL4PortMax, "65535");
    } else {
        // user has set the L4Port, check Protocol
        l4PortHasBeenSet = true;
        setComponentText(_qosIpAceSrcL4PortMax, minL4Port);
    }
    if (l4PortHasBeenSet) {
        String ipProtocol = getComponentText(_qosIpAceProtocol);
        // Rejects the row unless the protocol is 6 or 17. Focus moves to the Protocol box before
        // throwing, so the user lands on the field to change.
        if (!(ipProtocol.equals("6")) && !(ipProtocol.equals("17"))) {
            getComponentAt(_qosIpAceProtocol).requestFocus();
            throw new SnmpException("Protocol must be 6 (TCP) or \n17 (UDP), if L4Ports are set.");
        } else {
            super.insert();
        }
    } else {
        super.insert();
    }
}

}
