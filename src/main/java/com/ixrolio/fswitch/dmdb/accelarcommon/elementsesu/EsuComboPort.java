/*
 * Draws a port whose picture depends on the esuSwL2PortInfoType value polled along with its oper
 * and admin status. setStatus records that type, picks the image for it, then colours the port by
 * the combined status.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Image;
import java.io.IOException;

public class EsuComboPort extends EsuPort {
  protected int _currentPortType = 0;

  public EsuComboPort() {}
  public String getBitmap() {
    return "rj45small_empty.gif";
  }
  static String[] _StatusVar2 = {"ifOperStatus", "ifAdminStatus", "esuSwL2PortInfoType"};
  /**
   * Images shared by all combo ports and loaded on first use: slot 0 for type 5, slot 1 for type
   * 7; this class does not fill slot 2.
   */
  static Image[] _portImages = {null, null, null};
  public String[] getStatusVar() {
    return _StatusVar2;
  }
  public void setStatus(Array pdu, int size, PhysicalView view) {
    int oper = ((SnmpInt) ((SnmpVarBind)pdu.elementAt(size)).getVar()).getValue();
    // ifAdminStatus
    int admin = ((SnmpInt) ((SnmpVarBind)pdu.elementAt(size+1)).getVar()).getValue();
    // esuSwL2PortInfoType
    _currentPortType = ((SnmpInt) ((SnmpVarBind)pdu.elementAt(size+2)).getVar()).getValue();

    setImageBaseOnType();

    // Oper in the high bits and admin in the low three, for example oper 2 and admin 1 give 17.
    _status = (oper << 3) | admin;
    applyStatusRule(_status, view, getStatusRule());
  }

  protected void setImageBaseOnType() {
    // A failed image load leaves _image as it was.
    try {
      switch (_currentPortType) {
        case 5:
        if (_portImages[0] == null) {
          _portImages[0] = Discover.getInstance().getImage("rj45small.gif");
        }
        _image = _portImages[0];
        break;
      case 7:
        if (_portImages[1] == null) {
          _portImages[1] = Discover.getInstance().getImage("gbic.gif");
        }
        _image = _portImages[1];
        break;

      default:
        _image = _portImages[2];
        break;
      }
    } catch(IOException ioe) {}

  }

  /**
   * Only the two types that get an image can be selected.
   */
  public boolean isSelectable() {
    return (_currentPortType == 5 || _currentPortType == 7);
  }
}
