/*
 * LED showing the esuAgentStatusConsoleInUse value: 2 paints it green and any other value paints
 * it black. The LED cannot be selected.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;

public class SerialLed extends PhysicalElement
{
	public String getBitmap()
	{
		return "ledsmall.gif";
	}
	
	public boolean isSelectable()
	{
		return false;
	}	

	static final String[] _StatusVar =
    {
        "esuAgentStatusConsoleInUse"
    };    
    
    public String[] getStatusVar()
    {
       return _StatusVar;
    }

    /**
     * Whatever ivar is, returns a new one-element array holding 0.
     */
    public int[] getStatusVarIndex(int ivar)
    {
		int[] arr = new int[1];
		arr[0] = 0;
		return arr;
    }
    	
    public void setStatus(Array a, int pos, PhysicalView pv)
    {
    	SnmpVarBind vb = (SnmpVarBind) a.elementAt(pos);
        // A non-integer variable fails this cast with ClassCastException.
        SnmpInt snmpint = (SnmpInt) vb.getVar();
        
    	Color color = Color.black;
        int sysACQStatus = snmpint.getValue();

        if (sysACQStatus == 2) color = Color.green;
        else color = Color.black;
        
		pv.updateImage(getImage(), getRect(), color);
    }
	
}
