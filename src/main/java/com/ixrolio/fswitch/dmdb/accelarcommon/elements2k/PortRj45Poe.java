/*
 * Draws an RJ45 port that can deliver power, and maps the port's polled power detection status to
 * one of four colored images. The static block loads those images once, when the class loads.
 * getStatusVar names the single SNMP variable to poll, and getStatusVarIndex builds its index from
 * the card and port of the interface index. getPoeStatus reads the polled value at this port's
 * offset in the status bind list and returns an image slot, which getPoeImage turns into an image.
 * setStatus does nothing, so the color is chosen only through getPoeStatus.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.io.IOException;

// This class represent a RJ45 Poe port.
//

public class PortRj45Poe extends PortRj45 {

  /**
   * These slot numbers index _ImagePoePort, and getPoeStatus returns one of them, with RED as the
   * fallback.
   */
  static final int WHITE = 0;
  static final int GREEN = 1;
  static final int ORANGE = 2;
  static final int RED = 3;
  static java.awt.Image[] _ImagePoePort = {null, null, null, null};
  static String[] _StatusVar;

  static {
    // If any of the four loads fails, the catch resets all four slots to null, even ones already
    // loaded, so callers of getPoeImage must allow a null image.
    try {
      _ImagePoePort[WHITE] = Discover.getInstance().getImage("a2k_rj45_poe_white.gif");
      _ImagePoePort[GREEN] = Discover.getInstance().getImage("a2k_rj45_poe_green.gif");
      _ImagePoePort[ORANGE] = Discover.getInstance().getImage("a2k_rj45_poe_orange.gif");
      _ImagePoePort[RED] = Discover.getInstance().getImage("a2k_rj45_poe_red.gif");
    }
    catch (IOException ioException) {
      _ImagePoePort[WHITE] = null;
      _ImagePoePort[GREEN] = null;
      _ImagePoePort[ORANGE] = null;
      _ImagePoePort[RED] = null;
    }

    _StatusVar = new String[] {"pethPsePortDetectionStatus"};
  }

  //-----------------------------------------------------------------------
  public String getBitmap() {
    return "a2k_rj45_poe_white.gif";
  }

  public java.awt.Image getPoeImage(int type) {
    return _ImagePoePort[type];
  }

  public String[] getStatusVar() {
    return _StatusVar;
  }

  /**
   * The result is [card, port], both derived from _index[0] through the root's interface index
   * mapping.
   */
  public int[] getStatusVarIndex(int ofs) {
    int cardPort[];
    cardPort = new int[2];

    cardPort[0] = Discover.getRoot().ifIndex2Card(_index[0]);
    cardPort[1] = Discover.getRoot().ifIndex2Port(_index[0]);
    return cardPort;
  }

  public void setStatus(Array statusBindList, int ofsSB, PhysicalView paintingPanel) {
    return;
  }

  public void disable() {
  }

  public int getPoeStatus(Array statusBindList) {
    // The value is read at _statusVarBindListOffset, which must already be set to this port's
    // position in the polled list.
    SnmpVar snmpvar = ((SnmpVarBind)statusBindList.elementAt(_statusVarBindListOffset)).getVar();

    // type 5 is the SNMP null value
    if (snmpvar.getType() == 5) {
      return RED;
    }

    if (snmpvar instanceof SnmpInt) {
      int state = ((SnmpInt)snmpvar).getValue();
      int img = RED;
      Chassis chassis = (Chassis)Discover.getRootElement();
      MibEnum[] enums = chassis.getPethPsePortDetectionStatusEnum();
      // With enum labels, the label whose value matches the polled number decides the color:
      // "deliveringPower" gives GREEN and "searching" gives ORANGE. Any other label gives RED, and
      // so does no match at all, because enumLabel then stays empty.
      if (enums != null) {
        String enumLabel = "";
        for (int ix = 0; ix < enums.length; ix++) {
          if (enums[ix].getValue() == state) {
            enumLabel = enums[ix].getLabel();
            break;
          }
        }
        if (enumLabel.compareToIgnoreCase("deliveringPower") == 0) {
          img = GREEN;
        } else if (enumLabel.compareToIgnoreCase("searching") == 0) {
          img = ORANGE;
        }
      } else {
        // Without enum labels, the raw number decides: 4 gives GREEN, 2 gives ORANGE, and anything
        // else, for example 3, stays RED.
        if (state == 4)
          img = GREEN;
        else if (state == 2)
          img = ORANGE;
      }
      return img;
    }
    // A value that is neither the SNMP null type nor an integer also maps to RED.
    return RED;
  }

}
