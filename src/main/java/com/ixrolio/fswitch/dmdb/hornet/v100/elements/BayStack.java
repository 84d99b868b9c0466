/*
 * Finds the hornet v100 Dialogs class by name on the first getDialogClass call and keeps it in a
 * static field that every instance shares. It also shows the hornet RMON alarm dialog for a given
 * frame and SNMP session.
 */
package com.ixrolio.fswitch.dmdb.hornet.v100.elements;

import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.HornetRmonAlarm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class BayStack extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack
{
    /**
     * This stays null until the first successful lookup, and a failed lookup leaves it null.
     */
    static Class dialogsClass = null;
    public Class getDialogClass() {
        if (dialogsClass == null)
            dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.hornet.v100.dialogs.Dialogs");
        return dialogsClass;
    }
    
    public static void rmonAlarm(JFrame frame, SnmpSession ss)
    {
    	HornetRmonAlarm.getInstance(frame, ss).setVisible(true);
    }
    
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // The checked exception is rethrown as an Error that keeps its message, so
            // getDialogClass needs no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
