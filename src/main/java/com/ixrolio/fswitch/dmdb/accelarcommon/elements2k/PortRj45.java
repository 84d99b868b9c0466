package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.DmId;

/**
 * An RJ45 port. The other port types of this package build on it and mostly change only the
 * bitmap; all port behaviour comes from AccelarPort.
 */
public class PortRj45 extends AccelarPort {

   /**
    * CO device types get their own RJ45 bitmap; all others use the default.
    */
   public String getBitmap() {
      if (DmId.isCO(Discover.getDeviceType()))
         return "co_rj45.gif";

      return "a2k_rj45.gif";
   }
}
