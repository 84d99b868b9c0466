/*
 * Gives the common BayStack element the hercules v100 Dialogs class, cached after one lookup by
 * name, and adds a static entry that shows the HornetRmonAlarm dialog for a frame and SNMP
 * session.
 */
package com.ixrolio.fswitch.dmdb.hercules.v100.elements;

import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.HornetRmonAlarm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class BayStack extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack {

    static Class class$com$ixrolio$fswitch$dmdb$hercules$v100$dialogs$Dialogs;

    public Class getDialogClass()
    {
       // A non-null field means an earlier call already loaded the class, so no lookup is
       // repeated.
       return (class$com$ixrolio$fswitch$dmdb$hercules$v100$dialogs$Dialogs != null
                    ? class$com$ixrolio$fswitch$dmdb$hercules$v100$dialogs$Dialogs
                    : (class$com$ixrolio$fswitch$dmdb$hercules$v100$dialogs$Dialogs = class$("com.ixrolio.fswitch.dmdb.hercules.v100.dialogs.Dialogs")));       
    }
   
    /**
     * Needs no BayStack instance, and makes visible whatever HornetRmonAlarm.getInstance returns
     * for these two arguments.
     */
    public static void rmonAlarm( JFrame frame, SnmpSession snmpSession)
    {
        HornetRmonAlarm.getInstance(frame, snmpSession).setVisible(true);
    }

    static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
}
