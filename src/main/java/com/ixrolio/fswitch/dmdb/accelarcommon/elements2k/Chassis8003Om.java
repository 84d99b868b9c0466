/*
 * Lays out a chassis front panel with the same card, power supply and fan positions as the other
 * chassis, but without logo children or their position getters. The bitmap is fixed, and menu
 * items are enabled after discovery.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8003Om extends Chassis {

    static final Class _Children[] = {
        Card.class,
        PowerSupply8003.class,
        Fan8003.class
    };
    static final int _CardPos[][] = {
        { 12 , 33 },
        { 12 , 93 },
        { 12 , 153 }
    };
        /**
         * Menu items are enabled only after the superclass's endDiscovery returns without
         * throwing.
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

    public Class[] getChildren() { return _Children; }
    public int[][] getCardPos() { return _CardPos; }
    public int[][] getPSPos() { return _PSPos; }
    public int[][] getFanPos() { return _FanPos; }

    
    public String getBitmap() { 
            return("om8003_front.gif"); 
    }
}
