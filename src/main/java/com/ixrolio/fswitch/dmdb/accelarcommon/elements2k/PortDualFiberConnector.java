package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;

/**
 * One of the two connectors of a PortDualFiber. PortDualFiber colours it during its own status
 * update, so it is never selectable on its own.
 */
public class PortDualFiberConnector extends PhysicalElement {

   /**
    * CO device types get their own fiber bitmap; all others use the default.
    */
   public String getBitmap() {
      if (DmId.isCO(Discover.getDeviceType()))
         return "co_fiber.gif";

      return "a2k_fiber.gif";
   }

   public boolean isSelectable() {
      return false;
   }
}
