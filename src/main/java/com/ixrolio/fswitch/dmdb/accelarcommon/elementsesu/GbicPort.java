/*
 * Draws a port whose connector may be absent: setStatus reads the connector type first, and type 1
 * shows the empty-connector image in a fixed colour instead of applying the oper/admin status
 * rule. The empty image is shared by all instances in static fields and reloaded when
 * getEmptyBitmap names a different bitmap.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.StatusRule;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Image;
import java.io.IOException;

public class GbicPort extends EsuPort {
  public GbicPort() {
  }

  /**
   * Reloads only when nothing is cached or the name has changed; a load failure caches null, so
   * the next call tries again.
   */
  public Image getEmptyImage() {
    if ((_imageEmptyGbicConnector == null) ||
        (getEmptyBitmap().compareTo(_emptyBitmapName) != 0)) {
      _emptyBitmapName = getEmptyBitmap();
      try {
        _imageEmptyGbicConnector = Discover.getInstance().getImage(_emptyBitmapName);
      } catch (IOException ioe) {
        _imageEmptyGbicConnector = null;
      }
    }

    return _imageEmptyGbicConnector;
  }

  protected String getEmptyBitmap() {
    return null;
  }

  /**
   * The order matters: setStatus reads the type at size, then oper and admin after it.
   */
  static String[] _StatusVar = {"esuSwL2PortInfoType", "ifOperStatus", "ifAdminStatus"};

  public String[] getStatusVar() {
    return _StatusVar;
  }

  public void setStatus(Array pdu, int size, PhysicalView view) {
    // esuSwL2PortInfoType
    int connectorType = ((SnmpInt) ((SnmpVarBind)pdu.elementAt(size)).getVar()).getValue();
    // ifOperStatus
    int oper = ((SnmpInt) ((SnmpVarBind)pdu.elementAt(size+1)).getVar()).getValue();
    // ifAdminStatus
    int admin = ((SnmpInt) ((SnmpVarBind)pdu.elementAt(size+2)).getVar()).getValue();

    if (connectorType != 1) {
      _status = (oper << 3) | admin;
      applyStatusRule(_status, view, getStatusRule());
    } else {
      view.updateImage(getEmptyImage(), getRect(), StatusRule._Colors[5]);
    }
  }
  static Image _imageEmptyGbicConnector = null;
  static Image _emptyBitmap = null;
  static String _emptyBitmapName = null;
}
