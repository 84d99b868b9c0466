/*
 * Models one front-panel Ethernet port. It maps a two-part port index to an ifIndex for SNMP
 * queries, keeps a tooltip of interface description and speed, and colours the port from its oper
 * and admin status. The constructor fixes _newSW once from DmId's device type and version; in that
 * mode getStatusVar returns null instead of the inherited list. setStatus folds the two status
 * values into _status and, only when the first is 3, sends an extra ifTestResult request before
 * choosing the colour.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.StatusRule;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpGauge;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class CobraPort extends AbstractPort {

    protected boolean _newSW = false;
    /**
     * _newSW is set only when DmId.isERS1600 holds for the device type and compareVersions({2, 0,
     * 0}, version) is zero or more; subclasses read it too.
     */
    public CobraPort() {
        int[] version = DmId.getVersion();
        int[] needVersion = { 2, 0, 0 };
        if ( DmId.isERS1600( DmId.getType() ) &&
             DmId.compareVersions(needVersion, version) >= 0 ) {
            _newSW = true;
        }
    }

    public String[] getStatusVar() {
        if ( _newSW ) {
            return null;
        }
        return super.getStatusVar();
    }

    /**
     * index needs at least two entries; index[0] and index[1] go through nameToIfIndex to give the
     * single ifIndex used for the status variables.
     */
    public int[] getStatusIndex(int[] index) {
        int[] ret = new int[1];
        ret[0] = Discover.getRoot().nameToIfIndex(index[0], index[1]);
        return ret;
    }


    /**
     * Per-instance text filled by setTooltipInfo: slot 0 from ifDescr and slot 1 from ifSpeed, in
     * the order of _tooltipVar.
     */
    String[] _tooltipVar = { "ifDescr", "ifSpeed" };
    String[] _tooltipText= { "", "" };

    public String[] getTooltipVar() {
        return _tooltipVar;
    }

    public int[] getTooptipVarIndex(int[] index) {
        int[] ret = new int[1];
        ret[0] = Discover.getRoot().nameToIfIndex(index[0], index[1]);
        return ret;
    }

    /**
     * Expects the ifDescr binding at i and the ifSpeed binding at i+1. When i is -1, only the
     * description is cleared and the previous speed text stays.
     */
    public void setTooltipInfo(Array array, int i) {
        if (i != -1) {
            SnmpVar snmpvar = ((SnmpVarBind) array.elementAt(i)).getVar();
            if (snmpvar instanceof SnmpString)
                _tooltipText[0] = ((SnmpString) snmpvar).toString();
            else
                _tooltipText[0] = "";
            snmpvar = ((SnmpVarBind) array.elementAt(i+1)).getVar();
            if (snmpvar instanceof SnmpGauge) {
                // ifSpeed in Mbit/s
                Long l = new Long(((SnmpGauge) snmpvar).getValue()/1000000L);
                // A gauge of 100000000 becomes "100"; integer division drops any remainder, so
                // 1500000 gives "1".
                _tooltipText[1] = l.toString();
            }
            else
                _tooltipText[1] = "";
        } else {
          _tooltipText[0] = "";
        }
    }

    public String getTooltipString() {
        return toString() + ": " + _tooltipText[0] + " (" + _tooltipText[1] + ")";
    }

    public String toString() {
        return new String ("Port " + getDeviceManager().getIfIndexIf().ifIndexToName(getIndex()[0]));
    }

    public String getBitmap() {
        return "rj45.gif";
    }

    /**
     * Both bindings must be SnmpInt. The first is shifted left three bits and ORed with the
     * second, so 1 and 1 give 9, and 2 and 1 give 17.
     */
    public void setStatus(Array array, int i, PhysicalView physicalview) {
        physicalview.getElements();
        SnmpVar snmpvar = ((SnmpVarBind) array.elementAt(i)).getVar();
        int j = ((SnmpInt) snmpvar).getValue();
        snmpvar = ((SnmpVarBind) array.elementAt(i+1)).getVar();
        _status = j << 3 | ((SnmpInt) snmpvar).getValue();
        if (j != 3) {
            applyStatusRule(_status, physicalview, getStatusRule());
        }
        else {
            // oper status "testing": ask for the test result
            Array array1 = new Array(1);
            SnmpPDU snmppdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, array1);
            snmppdu.addNull(new SnmpOID(DMMibNode.get("ifTestResult", Discover.getRootElement()).getOid(), _index));
            try {
                int k = 0;
                SnmpPDU snmppdu2 = Discover.getSession().send(snmppdu);
                // A null reply, an error status or an SnmpException all fall back to the normal
                // status rule; only a test result of 3 paints _Colors[6].
                if (snmppdu2 != null && snmppdu2.getError(0) == 0) {
                    k = ((SnmpInt) snmppdu2.getVar(0)).getValue();
                }
                if (k == 3) {
                    physicalview.updateImage(getImage(), getRect(), StatusRule._Colors[6]);
                }
                else {
                    applyStatusRule(_status, physicalview, getStatusRule());
                }
            }
            catch (SnmpException snmpexception) {
                applyStatusRule(_status, physicalview, getStatusRule());
            }
        }
    }
}
