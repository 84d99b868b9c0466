/*
 * LED that shows a card's front operational status as a colour. It polls one variable indexed by
 * the slot number and maps the returned integer to a colour. PEInfo and the SNMP session are both
 * taken from the topmost ancestor, found by walking up getParent links.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PEInfo;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.OnlineLed;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;

/** Colored rectangle wich represents card state */
public class AlteonOnlineLed extends OnlineLed
{

    static String[] _StatusVar = { "rc2kCardFrontOperStatus"};
    public PEInfo getPEInfo()
    {
        // Walks up until an element has no parent and uses that element's PEInfo. The LED must
        // have a parent, or p is null.
        PhysicalElement p = getParent();
        while(p.getParent() != null)
        {
            p = p.getParent();
        }
        return p.getPEInfo();
    }
    
    public String[] getStatusVar()
    {
	return _StatusVar; 
    }
    public int[] getStatusIndex(int[] index)
    {
	int[] ret = new int[1];
	if(index.length == 2)
	{
	    // The slot number, the first index entry, is the status index. Any other index length
	    // leaves 0.
	    ret[0] = index[0];
	}
	return ret;
    }
    public void setStatus(Array v, int idx, PhysicalView view)
    {
	int vl = ((SnmpInt)((SnmpVarBind)v.elementAt(idx)).getVar()).getValue();
	SnmpVarBind bind = (SnmpVarBind)v.elementAt(idx);
	Color col = Color.black;
	// 1 gives green, 2 gives red and 5 gives cyan. Any other value stays black.
	switch(vl)
	{
	case 1:	// up
	    col = Color.green;
	    break;
	case 2: // down
	    col = Color.red;
	    break;
	case 5: // block                                          
	    col = Color.cyan;
	    break;
	}
	view.updateImage(getImage(),getRect(),col);
    }

    public SnmpSession getSession() 
    {
      // Same upward walk as getPEInfo, so the session is the root element's session.
      PhysicalElement p = getParent();
        while(p.getParent() != null)
        {
            p = p.getParent();
        }
      return p.getSession();
    }

    public String getBitmap() 
    {
      if(DmId.isCO(Discover.getDeviceType())){
	return "co_ledsmall.gif";
      }
      else{
        return "led.gif"; 
     }
    }
}
