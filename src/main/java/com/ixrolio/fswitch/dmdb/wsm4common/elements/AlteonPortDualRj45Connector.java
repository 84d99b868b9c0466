/*
 * Non-selectable RJ45 connector image, with a separate CO variant. Its SNMP session comes from its
 * parent.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

/** Port of the bfm */
public class AlteonPortDualRj45Connector extends PhysicalElement
{
    public String getBitmap() 
    {
       if(DmId.isCO(Discover.getDeviceType())){
	return "co_rj45.gif";
      }
     else{
        return "a2k_rj45.gif"; 
     }
     }


// To make this object non selectable.

    public boolean isSelectable() { return false; }

     public SnmpSession getSession() 
     {
      // Delegates to the parent, so the parent must be set before a session is requested.
      return getParent().getSession();
    }

}
