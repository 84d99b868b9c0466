/*
 * Selectable button drawn on a card, with a different image on CO device types. Selecting it puts
 * the parent card into mode 2. Its SNMP session comes from Discover, not from the parent element.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Card_1899102468;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

/** Port of the bfm */
public class AlteonBFMPort extends PhysicalElement
{
    public String getBitmap() 
    {
      if(DmId.isCO(Discover.getDeviceType())){
	return "co_button.gif";
      }
      else{
        return "button.gif"; 
     }
   }


    public boolean isSelectable() { return true; }

    public void setSelected(boolean b)
    {
	super.setSelected(b);
	// The parent must be a Card_1899102468 or this cast fails. Deselecting leaves the card mode as
	// it was.
	if(b)
	    ((Card_1899102468)getParent()).setCardMode(2);
    }

  public SnmpSession getSession() 
   {
      return Discover.getSession();
    }


    /** Is element bounded on it's slot */
    public boolean isSlotBounded()
    {
	return true;
    }
}
