/*
 * Lays out a chassis front panel with three card slots, two power supplies, one fan and two logo
 * elements. getChildren names the child classes, and each get…Pos method supplies the pixel table
 * for one class. Once discovery finishes, the chassis turns its menu items on. The bitmap and the
 * name logo position depend on device-type checks made at call time.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8003 extends Chassis {

    static final Class _Children[] = {
        Card.class,
        PowerSupply8003.class,
        Fan8003.class,
        com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CorpLogo.class,
        com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo.class
    };
    /**
     * The three card slots are stacked 60 pixels apart in the left column.
     */
    static final int _CardPos[][] = {
        { 12 , 33 },
        { 12 , 93 },
        { 12 , 153 }
    };
        /**
         * The superclass finishes discovery first, and only after that are the menu items enabled.
         * An SnmpException from super skips the enabling.
         */
        public void endDiscovery() throws SnmpException {
            super.endDiscovery();
            enableMenuItems( true , true );
        }
    static final int _PSPos[][] = {
        { 12 , 215 },
        { 325 , 215 }
    };
    static final int _FanPos[][] = {
        { 584 , 33 }
    };
    static final int _CorpLogoPos[][] = {
        { 12 , 3 }
    };

    public Class[] getChildren() { return _Children; }
    public int[][] getCardPos() { return _CardPos; }
    public int[][] getPSPos() { return _PSPos; }
    public int[][] getFanPos() { return _FanPos; }
    public int[][] getCorpLogoPos() { return _CorpLogoPos; }
    public int[][] getNameLogoPos() {
        // A new array is returned on each call, so the logo moves when the device type is OE8k.
        if (DmId.isOE8k(Discover.getDeviceType()))
            return( new int[][]{{330,7}} );
        else
            return( new int[][]{{385,5}} );
    }

    
    public String getBitmap() { 
        if (DmId.isMarconi()) {
            return ("exr9303_front.gif");
        }
        else
            return("bay8003_front.gif"); 
    }
}
