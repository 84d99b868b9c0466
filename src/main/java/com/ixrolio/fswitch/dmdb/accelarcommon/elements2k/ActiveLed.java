/*
 * Card LED coloured from rc2kCardFrontOperStatus for the slot in its first index component. Its
 * session and element info come from the topmost ancestor, which is found by following parent
 * links until one has no parent.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PEInfo;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;

public class ActiveLed extends OnlineLed {

    public PEInfo getPEInfo() {
        PhysicalElement ctop = getParent(); 
        while (ctop.getParent() != null)
            ctop = ctop.getParent();    
        return ctop.getPEInfo();
    }

    static String[] _StatusVar = {  
        "rc2kCardFrontOperStatus",
    };

   public String[] getStatusVar() {  return _StatusVar; }

    /**
     * Only a two-part index yields the slot; any other length leaves the row index at 0.
     */
    public int[] getStatusIndex(int[] targetIndex) {

        int[] res = new int[1];

        if (targetIndex.length == 2)
                res[0] = targetIndex[0];

        return res;
    }

    public void setStatus(Array list, int index, PhysicalView view) {

        int status = ((SnmpInt) ((SnmpVarBind) list.elementAt(index)).getVar()).getValue();

	SnmpVarBind got = (SnmpVarBind)list.elementAt(index);
	Color color = Color.black;
	// Status 1 gives green, 2 red and 5 cyan; any other value keeps the LED black.
	switch (status) {
	  case 1:
		color = Color.green;
		break;
	  case 2:
        	color = Color.red;
		break;
          case 5:
        	color = Color.cyan;
		break;
        }

        view.updateImage(getImage(), getRect(), color);
    }


    public SnmpSession getSession() { 
	PhysicalElement ctop = getParent();
	while(ctop.getParent() != null)
		ctop = ctop.getParent();
	return ctop.getSession();
    }


    /**
     * CO device types get their own smaller LED image.
     */
    public String getBitmap() {
	/*
	 * CO bitmaps are different - so we have
	 * a special case here
	 */
        if (DmId.isCO(Discover.getDeviceType())) {
            return "co_ledsmall.gif";
	}
	else
            return "led.gif";
    }

}
