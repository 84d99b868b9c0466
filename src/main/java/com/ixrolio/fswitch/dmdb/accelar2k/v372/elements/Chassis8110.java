/*
 * Binds this chassis model to a dialogs class that is looked up by name only once, and changes
 * menu items after discovery.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v372.elements;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8110 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8110 { 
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
static Class loadClass(String str) { try { return Class.forName(str); } catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage()); }}}
