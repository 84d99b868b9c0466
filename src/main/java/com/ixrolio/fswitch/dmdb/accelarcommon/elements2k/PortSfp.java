package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.DmId;

//
// This class represents a 1000baseSX - 1000baseLX port module.
//
public class PortSfp extends PortRj45 {

   /**
    * CO device types get their own fiber bitmap; all others use the default.
    */
   public String getBitmap() {
     if (DmId.isCO(Discover.getDeviceType()))
         return "co_fiber_small.gif";

      return "fiber_small.gif";
   }
}
