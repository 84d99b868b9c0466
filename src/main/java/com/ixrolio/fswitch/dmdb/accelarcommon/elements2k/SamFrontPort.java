package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

//
// This class represent the Sam Front module port.
//
public class SamFrontPort extends PhysicalElement {
   public String getBitmap() {
      if (DmId.isCO(Discover.getDeviceType()))
          return "co_button.gif";

      return "button.gif";
   }

   public boolean isSelectable() {
      return true;
   }


    //**************set card mode when a port is selected******//
    // When the Front port is selected, the card mode is set to 0
    //
    public void setSelected(boolean flag) {
        super.setSelected(flag);
        // Deselecting leaves the card mode unchanged; the parent must be a Card_1926365441.
        if (flag == true){
            ((Card_1926365441)getParent()).setCardMode(0);
        }
    }
    //**********************end set card mode when a port is selected******************//

   public SnmpSession getSession() {
      // The session is the parent card's.
      return getParent().getSession();
   }

   public boolean isSlotBounded() {
       return true;
   }

}
