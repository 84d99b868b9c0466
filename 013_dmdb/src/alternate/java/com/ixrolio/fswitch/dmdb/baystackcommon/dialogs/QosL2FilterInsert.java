/*
 * Checks user input on the insert form for 802 ACE classifier rows before passing it to the base
 * form. build ticks every user-priority box by default. getComponentValue records the VLAN id as
 * it is read, and rejects a non-empty VLAN id set unless that id is -1 and the set has no more
 * entries than the limit. insert refuses to proceed when either L4 port range differs from the
 * full 0 to 65535 span while the protocol is neither 6 nor 17.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.CheckBoxPanel;

import java.util.StringTokenizer;

/**
* QOS L2 Classifier Insert Dialog: qos802AceTable
*
*/
public class QosL2FilterInsert extends InsertForm {
/**
 * Form field indices, looked up by variable name in the constructor and compared against the index
 * passed to getComponentValue.
 */
int _qos802AceVlanId;
int _qos802AceUserPriority;
/**
 * Last VLAN id read through getComponentValue; the VLAN id set check uses it, so it holds a
 * meaningful value only after the VLAN id field has been read.
 */
int _aceVlanId;
int _vlanIdSet;
/**
 * Largest number of comma-separated VLAN entries accepted; setMaxVlanIdAllowed replaces it.
 */
int _maxVlanIdAllowed = 32;

int _ntnQos802FilterProtocol;
int _ntnQos802FilterDstL4PortMin;
int _ntnQos802FilterDstL4PortMax;
int _ntnQos802FilterSrcL4PortMin;
int _ntnQos802FilterSrcL4PortMax;

public QosL2FilterInsert(InsertDialog insertDialog, EditTable editTable) {
    super(insertDialog, editTable);
    _qos802AceVlanId = getVarIndex("qos802AceVlanId");
    _qos802AceUserPriority = getVarIndex("qos802AceUserPriority");
    _vlanIdSet = getVarIndex("ntnQos802FilterVlanIdSet");
    
    // Protocol and L4Port limits
    _ntnQos802FilterProtocol = getVarIndex("ntnQos802FilterProtocol");
    _ntnQos802FilterDstL4PortMin = getVarIndex("ntnQos802FilterDstL4PortMin");
    _ntnQos802FilterDstL4PortMax = getVarIndex("ntnQos802FilterDstL4PortMax");
    _ntnQos802FilterSrcL4PortMin = getVarIndex("ntnQos802FilterSrcL4PortMin");
    _ntnQos802FilterSrcL4PortMax = getVarIndex("ntnQos802FilterSrcL4PortMax");
}

protected void build() {
    super.build();

    // Select all the User Priority default choices.
    CheckBoxPanel checkBoxPanel = (CheckBoxPanel) getComponentAt(_qos802AceUserPriority);
    // Runs after super.build so the panel exists; indices 0 to 7 tick eight check boxes.
    for (int i = 0 ; i < 8 ; i++) {
        checkBoxPanel.setSelected(i);
    }   
}

protected SnmpVar getComponentValue(int index) throws NumberFormatException,SnmpException {
    SnmpVar val = super.getComponentValue(index);
    if (index == _qos802AceVlanId) {
        _aceVlanId = ((SnmpInt)val).getValue();
    } else if (index == _vlanIdSet) {
        String vidSet = ((SnmpString)val).toString();
        
        System.out.println(vidSet);
        System.out.println(_aceVlanId);
        if (vidSet == null || vidSet.length() == 0) {
            // nothing
        } else {
            // A non-empty set passes only with a VLAN id of -1; only then is the entry count
            // checked against the limit.
            if (_aceVlanId != -1) {
                throw new SnmpException("VlanId must be -1 when vlan(s) is(are) selected in the VlanIdSet field.");
            } else {
                StringTokenizer vids = new StringTokenizer(vidSet, ",");
                // With the default limit of 32, a list of more than 32 comma-separated entries is
                // rejected, so at most 32 pass.
                if (vids.countTokens() > _maxVlanIdAllowed) {
                    throw new SnmpException("Can only selected max "+_maxVlanIdAllowed+" VLANs.");
                }
            }
        }
    }
    return val;
}
    

public void setMaxVlanIdAllowed(int max) { _maxVlanIdAllowed = max; }

protected void insert() throws com.ixrolio.fswitch.lib.snmp.SnmpException,Exception {

    // If the L4Ports are set, then check if Protocol is 6 (TCP) or 17 (UDP)
    boolean l4PortHasBeenSet = false;
    String l4port = getComponentText(_ntnQos802FilterDstL4PortMin);
    String l4portMax = getComponentText(_ntnQos802FilterDstL4PortMax);
    // Min 0 with max 65535 is the untouched default; changing either bound, for example min 80
    // with max 65535, marks the range as set.
    if (!(l4port.equals("0")) || !(l4portMax.equals("65535"))) {
        // user has set the L4Port, check Protocol
        l4PortHasBeenSet = true;
    }
    l4port = getComponentText(_ntnQos802FilterSrcL4PortMin);
    l4portMax = getComponentText(_ntnQos802FilterSrcL4PortMax);
    if (!(l4port.equals("0")) || !(l4portMax.equals("65535"))) {
        // user has set the L4Port, check Protocol
        l4PortHasBeenSet = true;
    }
    if (l4PortHasBeenSet) {
        String ipProtocol = getComponentText(_ntnQos802FilterProtocol);
        // The protocol is compared as text, so the field must read exactly 6 or 17; otherwise the
        // exception stops the insert before super.insert is reached.
        if (!(ipProtocol.equals("6")) && !(ipProtocol.equals("17"))) {
            throw new SnmpException("Protocol must be 6 (TCP) or \n17 (UDP), if L4Ports are set.");
        } else {
            super.insert();
        }
    } else {
        super.insert();
    }

}


}
