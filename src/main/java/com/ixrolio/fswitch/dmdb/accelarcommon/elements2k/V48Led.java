/*
 * Paints one LED whose colour follows a single SNMP integer, read through the status variable
 * rc2kCardFrontPoeOperStatus. getStatusVar names that variable, and getStatusIndex narrows the
 * caller's index to its first element. setStatus reads the value from the varbind at the given
 * offset and repaints the LED's image rectangle in the physical view.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;

public class V48Led extends PhysicalElement 
{
    public String getBitmap ()
    {
        return "led.gif";
    }

    static String[] _StatusVar = {
            "rc2kCardFrontPoeOperStatus"
        };

    public String[] getStatusVar()
        {
        return _StatusVar;
        }
    
    /* Method to retrieve the status using additonal indices */
    public int[] getStatusIndex(int[] i)
    {
        // Only i[0] is kept, so i must hold at least one element.
        int[] j = new int[1];
        j[0] = i[0];
        return j;
    }

    public void setStatus(Array v, int offset,PhysicalView pv) {
        int value = ((SnmpInt)((SnmpVarBind)v.elementAt(offset)).getVar()).getValue();        
        Color col = Color.black ;
        SnmpVarBind v1 = (SnmpVarBind)v.elementAt(offset);
        // 5 maps to cyan, 1 to green and 2 to red; any other value keeps the black set above.
        switch (value) {
           case 5 :
                col = Color.cyan ;
            break;
           case 1 :
                col = Color.green ;
            break ;
           case 2 :
                col = Color.red ;
            break ;
            default :
            break ;
            }
        /* update the image of the Physical View */
        pv.updateImage (getImage(), getRect(), col);
    }
}
