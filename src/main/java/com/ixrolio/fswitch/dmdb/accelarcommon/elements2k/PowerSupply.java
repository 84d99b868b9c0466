/*
 * Draws a chassis power supply. All instances share one popup menu, and any menu action opens the
 * edit dialog. On each status poll it reads the operational status and colors the image green for
 * 3, red for 4 and gray otherwise. On devices that pass DmId.isThrillRide it also polls the part
 * number. When module labels are displayed, it swaps the image by matching that part number to one
 * of two images, which are loaded on first use and cached in a static array.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import javax.swing.JPopupMenu;

/**
 * This class represents a power supply.
 *
 */
public class PowerSupply extends PhysicalElement implements java.awt.event.ActionListener {

   /**
    * The menu is built once, on the first getMenu call, with that instance as the listener, and is
    * reused by every power supply after that.
    */
   static JPopupMenu _Menu; /**< the standard popup menu (only one for all elements) */
   /**
    * This is the cache for getPSImage slots 0 and 1, and it fills on first use.
    */
   static java.awt.Image[] _PSImages = {null, null};

   /**
    * build the menu.
    */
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
     * returns the dialog name to edit the power supply
     */
   public String getEditDialog() {
      return "editPowerSupply";
   }

    /**
     * returns the power supply
     */
   public String toString() {
      return new String( "PowerSupply " + getIndex()[0]);
   }

   /*
    * constants for status polling
    */

   static final String[] _StatusVar =
      new String[] {"rcChasPowerSupplyOperStatus"};
   /**
    * On these devices the part number is polled as the second entry, and setStatus reads it at
    * ofsSB + 1.
    */
   static final String[] _StatusVar8300 =
      new String[] {"rcChasPowerSupplyOperStatus", "rcChasPowerSupplyDetailPartNumber"};

   public String[] getStatusVar() {
      if (DmId.isThrillRide(Discover.getDeviceType()))
         return _StatusVar8300;
      else
         return _StatusVar;
   }

   public void setStatus(Array statusBindList, int ofsSB, PhysicalView paintingPanel) {
      SnmpVarBind varBind;
      SnmpInt statusInt;
      int statusVal;
      java.awt.Color wantedColor = java.awt.Color.gray;

    // Both this check and getStatusVar use the same device test, so ofsSB + 1 holds the part
    // number polled for this supply.
    if (DeviceManager._DisplayModuleLabel && DmId.isThrillRide(Discover.getDeviceType())) {
        varBind = (SnmpVarBind)statusBindList.elementAt(ofsSB + 1);
        setImageBaseOnSnmpVar(varBind.getVar());
    }

    varBind = (SnmpVarBind)statusBindList.elementAt(ofsSB);
    // The cast expects an integer; a value of any other SNMP type throws ClassCastException here.
    statusInt = (SnmpInt)(varBind.getVar());
    statusVal = statusInt.getValue();
    // For example, 3 gives green, 4 gives red, and 1 keeps the default gray. Case 4 falls into the
    // empty default, which changes nothing.
    switch (statusVal) {
        case 3 : wantedColor = java.awt.Color.green;
                 break;
        case 4 : wantedColor = java.awt.Color.red;
        default    :
    }

    paintingPanel.updateImage(getImage(), getRect(), wantedColor);

   }

   public String getBitmap() {
      return "powerSupply.gif";
   }

   //---------------------------------------------------------------------------
   // Picks the power supply image from the part number

   protected void setImageBaseOnSnmpVar(SnmpVar var) {
      // A value that is not a string, or a part number matching neither of the two, leaves _image
      // unchanged.
      if (var instanceof SnmpString) {
         String inventoryNumber;
         inventoryNumber = ((SnmpString) var).toString();
          if (inventoryNumber.compareTo("316139") == 0) _image = getPSImage(0);
          else if (inventoryNumber.compareTo("317233") == 0) _image = getPSImage(1);
       }
   }

   public java.awt.Image getPSImage(int type) {
      // If loading fails, the current _image is returned and the cache slot stays null, so the
      // next call tries again. Any type other than 0 or 1 also returns _image.
      try {
         switch (type) {
            case 0:  if (_PSImages[0] == null) _PSImages[0] = Discover.getInstance().getImage("powerSupply_8301.gif");
                     return _PSImages[0];
            case 1:  if (_PSImages[1] == null) _PSImages[1] = Discover.getInstance().getImage("powerSupply_8302.gif");
                     return _PSImages[1];
         }
      }
      catch (java.io.IOException ioException) {
         return _image;
      }
      return _image;
   }
}
