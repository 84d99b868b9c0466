/*
 * Binds this chassis model, built on the elementsco base, to a dialogs class looked up by name
 * once, and changes menu items after discovery.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v372.elements;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8110co extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Chassis8110 { 
    static Class dialogsClass;     
    public  Class getDialogClass() { 
        return (dialogsClass == null ? dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.accelar2k.v372.dialogs.Dialogs") : dialogsClass); 
    }
public void endDiscovery() throws SnmpException {
        // The inherited discovery runs first, and enableMenuItems is reached only if that call
        // does not throw an SnmpException.
        super.endDiscovery();
        enableMenuItems(false, true);
    }
static Class loadClass(String str) { try { return Class.forName(str); } catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage()); }}
}
