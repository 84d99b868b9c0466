package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.DmId;

/**
 * A POS port drawn with the fiber bitmap; its menu and actions come from PortPOS.
 */
public class PortPOSFiber extends PortPOS {

   /**
    * CO device types get their own fiber bitmap; all others use the default.
    */
   public String getBitmap() {
      if (DmId.isCO(Discover.getDeviceType()))
         return "co_fiber.gif";

      return "a2k_fiber.gif";
   }
}
