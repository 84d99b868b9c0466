package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;

import javax.swing.JPopupMenu;

//
// This class represent the CPU Serial port element to be added
//   to a chassis.
//

public class SerialPort extends PhysicalElement
              implements java.awt.event.ActionListener {

  static JPopupMenu _Menu; /**< the standard popup menu (only one for all elements) */

  public javax.swing.JPopupMenu getMenu() {
    if ( _Menu == null) {
      _Menu = buildStandardMenu(this);
    }
    return _Menu;
  } // End of getMenu


 /**
   * handle the events.
   */
  public void actionPerformed(java.awt.event.ActionEvent actionEvent) {
    getView().dialogAction (getEditDialog(), "");
  }  // end of actionPerformed

  /**
   * Caches the license property; when the property is absent it stays null and is read again on
   * every call.
   */
  String licBit = null;
  public String getEditDialog() {

    if (licBit == null) {
        try {
            licBit = Discover._Dm.getCommandDispatcher().getResources().getString("SerialPort.keylic");
        } catch (java.util.MissingResourceException e) {
        }
    }
    // With no license key configured the edit dialog is always offered; otherwise only when the
    // license bit is set, and null means no dialog.
    if (licBit == null) {
            return "editSerialPort";
    }
    else if (Discover.getSystemAttr().getLicenseBits(licBit))
        return "editSerialPort";
    else
        return null;
  }

  /**
   * The status index is one above the card/port's ifIndex, e.g. ifIndex 64 gives 65.
   */
  public int[] getStatusIndex(int[] cardPort) {
    int[] statusInd = new int[1];

    statusInd[0] = Discover.getRoot().nameToIfIndex(cardPort[0], cardPort[1]);
    statusInd[0]++;
    return statusInd;
  }

   public String getBitmap() {
      return "a2k_serial.gif";
   }

   public String toString() {
       return  new String( "Serial Port " + getDeviceManager().getIfIndexIf().ifIndexToName(getIndex()[0]));
   }

}
