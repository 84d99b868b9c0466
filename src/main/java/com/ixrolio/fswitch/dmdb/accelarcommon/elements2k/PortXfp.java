/*
 * Picks the image for a 10-gigabit pluggable port: the CO image when the discovered device type is
 * a CO device, and the standard image otherwise.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.DmId;

// This class represent a 10Gig module.
//
public class PortXfp extends PortRj45 {

   public String getBitmap() {
      if (DmId.isCO(Discover.getDeviceType()))
         return "co_xfp.gif";

      return "xfp.gif";
   }
}
