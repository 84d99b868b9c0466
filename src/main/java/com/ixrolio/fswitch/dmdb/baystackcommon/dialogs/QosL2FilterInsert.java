/*
 * Prepares and checks an insert form for 802 filter entries. build() preselects all eight
 * user-priority boxes, and on devices it detects as release 3 it rewrites the EtherType range
 * hint. getComponentValue() checks the VLAN id against the VLAN id set as each value is read.
 * insert() requires protocol 6 or 17 whenever either L4 port range differs from 0..65535.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.CheckBoxPanel;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.util.StringTokenizer;

import javax.swing.JLabel;

public class QosL2FilterInsert extends InsertForm{
    int _qos802AceVlanId;
    int _qos802AceUserPriority;
    int _qos802AceEtherType;
    /**
     * Last VLAN id read by getComponentValue. It starts at 0, so the set check relies on the VLAN
     * id being read before the VLAN id set.
     */
    int _aceVlanId;
    int _vlanIdSet;
    /**
     * Largest number of comma-separated VLANs accepted in the VLAN id set; 32 unless
     * setMaxVlanIdAllowed changes it.
     */
    int _maxVlanIdAllowed = 32;
    int _ntnQos802FilterProtocol;
    int _ntnQos802FilterDstL4PortMin;
    int _ntnQos802FilterDstL4PortMax;
    int _ntnQos802FilterSrcL4PortMin;
    int _ntnQos802FilterSrcL4PortMax;
    
    
    
    public QosL2FilterInsert(InsertDialog dialog, EditTable table) {
        super(dialog, table);
        _qos802AceVlanId = getVarIndex("qos802AceVlanId");
        _qos802AceUserPriority = getVarIndex("qos802AceUserPriority");
        _qos802AceEtherType = getVarIndex("qos802AceEtherType");
        _vlanIdSet = getVarIndex("ntnQos802FilterVlanIdSet");
        _ntnQos802FilterProtocol = getVarIndex("ntnQos802FilterProtocol"); 
        _ntnQos802FilterDstL4PortMin = getVarIndex("ntnQos802FilterDstL4PortMin"); 
        _ntnQos802FilterDstL4PortMax = getVarIndex("ntnQos802FilterDstL4PortMax"); 
        _ntnQos802FilterSrcL4PortMin = getVarIndex("ntnQos802FilterSrcL4PortMin"); 
        _ntnQos802FilterSrcL4PortMax = getVarIndex("ntnQos802FilterSrcL4PortMax");
    }
    
    public void setMaxVlanIdAllowed(int l) {
        _maxVlanIdAllowed = l;
    }

    
    protected void build() {
        super.build();
        CheckBoxPanel p = (CheckBoxPanel)getComponentAt(_qos802AceUserPriority);
        // Checkbox indices 0..7, one per priority value, are all selected by default.
        for(int i = 0; i < 8; i++) {
            p.setSelected(i);
        }
        boolean isRel3 = false;
        int type = DmId.getBayStackType(Discover.getSysObjectID());
        int[] version = DmId.getVersion();

        // Release 3 means major version 3, or type 10 with version 2.2.x where x is above 0, e.g.
        // 2.2.1 counts and 2.2.0 does not.
        if(version[0] == 3) {
                isRel3 = true;
        }
        else {
            if((type == 10) && (version.length > 2) && 
                (version[0] == 2) && (version[1] == 2)) {
                if(version[2] > 0) {
                    isRel3 = true;
                }
            }
        }
        if(isRel3) {
            // Assumes the field panel's second child is a JLabel; any failure leaves the hint
            // unchanged.
            try {
                ((JLabel)((FieldPanel)getComponentAt(_qos802AceEtherType)).getComponent(1)).setText("-1..65534 (-1 = ignore, 0x0..0xfffe)");
            }
            catch(Exception e) {}
        }
    }
    
    /*
     * override component value to verify vlanId & vlanIdSet
     */
    protected SnmpVar getComponentValue(int i) 
            throws NumberFormatException, SnmpException {
        SnmpVar var = super.getComponentValue(i);
        if(i == _qos802AceVlanId) {
            _aceVlanId = ((SnmpInt)var).getValue();
        }
        else if(i == _vlanIdSet) {
            String vlanIdSet = ((SnmpString)var).toString();
    System.out.println(vlanIdSet);
    System.out.println(_aceVlanId);
            // With a non-empty set, the VLAN id must be -1 and the set may hold at most
            // _maxVlanIdAllowed entries, e.g. "10,20,30" counts as 3.
            if( (vlanIdSet != null) && (vlanIdSet.length() != 0) ) {
                if(_aceVlanId != -1) {
                    throw new SnmpException("VlanId must be -1 when vlan(s) is(are) selected in the VlanIdSet field.");
                }
                StringTokenizer st = new StringTokenizer(vlanIdSet, ",");
                int vlanCnt = st.countTokens();
                if(vlanCnt > _maxVlanIdAllowed) {
                    throw new SnmpException("Can only selected max " + _maxVlanIdAllowed + " VLANs.");
                }
            }
        }
        return var;
    }
    
    protected void insert() throws SnmpException, Exception {
        boolean checkL4Ports = false;
        String value = getComponentText(_ntnQos802FilterDstL4PortMin);
        String value2 = getComponentText(_ntnQos802FilterDstL4PortMax);
        // A port range counts as set unless it is exactly "0" to "65535"; because the test is on
        // text, "00" also counts as set.
        if( (!value.equals("0")) || (!value2.equals("65535")) ) {
            checkL4Ports = true;
        }
        value = getComponentText(_ntnQos802FilterSrcL4PortMin);
        value2 = getComponentText(_ntnQos802FilterSrcL4PortMax);
        if( (!value.equals("0")) || (!value2.equals("65535")) ) {
            checkL4Ports = true;
        }
        if(checkL4Ports) {
            String protocolStr = getComponentText(_ntnQos802FilterProtocol);
            // Unlike the IP filter form, no field gets focus and the max fields are left as
            // entered.
            if( (!protocolStr.equals("6")) && (!protocolStr.equals("17")) ) {
                throw new SnmpException("Protocol must be 6 (TCP) or \n" +
                                        "17 (UDP), if L4Ports are set.");
            }
            else {
                super.insert();
            }
        }
        else {
            super.insert();
        }
    }
}
