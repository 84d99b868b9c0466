/*
 * Draws an ESU port from its polled ifOperStatus and ifAdminStatus, mapping slot and port to an
 * interface index through the root element. When oper status is 3 it makes one more synchronous
 * GET of ifTestResult for the port and paints a fixed colour if that reads 3. Otherwise, and on an
 * SNMP failure, it uses the normal status rule.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.StatusRule;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class EsuPort extends AbstractPort {
  public EsuPort() {
  }
  public int[] getStatusIndex(int card[]) {
    int[] istatusIndex = new int[1];
    // Asks the root element to map card[0] and card[1]; with ChassisEsu as root this is just
    // card[1].
    istatusIndex[0] = Discover.getRoot().nameToIfIndex(card[0], card[1]);
    return istatusIndex;
  }
  public String toString() {
    return new String("Port " + getDeviceManager().getIfIndexIf().ifIndexToName(getIndex()[0]));
  }
  public String getBitmap() {
    return "rj45.gif";
  }
  public void setStatus(Array pdu, int size, PhysicalView view) {
    view.getElements();
    int oper = ((SnmpInt) ((SnmpVarBind)pdu.elementAt(size)).getVar()).getValue();
    // ifAdminStatus
    int admin = ((SnmpInt) ((SnmpVarBind)pdu.elementAt(size+1)).getVar()).getValue();

    // Same packing as the other ESU ports: oper 1 and admin 1 give 9.
    _status = (oper << 3) | admin;

    if (oper != 3) {
      applyStatusRule(_status, view, getStatusRule());
    } else {
      // check ifTestResult
      SnmpPDU ifTestPdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
      SnmpOID ifTestStatus = new SnmpOID(DMMibNode.get("ifTestResult", Discover.getRootElement()).getOid(), _index);

      ifTestPdu.addNull(ifTestStatus);

      // If the request throws, the status rule is applied as for a failed reply.
      try {
        // Stays 0 when the reply is missing or carries an error, which falls through to the normal
        // status rule.
        int dot1dTestStatus = 0;
        ifTestPdu = Discover.getSession().send(ifTestPdu);
        if (ifTestPdu != null && ifTestPdu.getError(0) == 0) {
          dot1dTestStatus = ((SnmpInt)ifTestPdu.getVar(0)).getValue();
        }
        if (dot1dTestStatus == 3) {
          view.updateImage(this.getImage(), getRect(), StatusRule._Colors[6]);
        } else {
          applyStatusRule(_status, view, getStatusRule());
        }

      } catch (SnmpException exp) {
        applyStatusRule(_status, view, getStatusRule());
      }
    }
  }
}
