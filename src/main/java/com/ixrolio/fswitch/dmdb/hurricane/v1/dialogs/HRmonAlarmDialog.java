/*
 * Holds one shared RMON alarm dialog, based on RmonAlarmDialog, in the static _Instance field.
 * Both getInstance forms return that dialog, rebuilding it whenever the session object passed
 * differs by reference from the stored one, and then adjust the help directory. destroy disposes
 * of the dialog and clears the field. The subclass adds an EtherStats submenu of nine counter
 * names.
 */
package com.ixrolio.fswitch.dmdb.hurricane.v1.dialogs;

import com.ixrolio.fswitch.dmlib.RmonAlarmDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import javax.swing.JMenu;

public class HRmonAlarmDialog extends RmonAlarmDialog {

    /**
     * The shared dialog; it is null before the first getInstance call and after destroy.
     */
    static HRmonAlarmDialog _Instance;

    public HRmonAlarmDialog(JFrame owner, SnmpSession session) {
        super(owner, session);
    }


    public void addMenuChoices(JMenu parent) {
        String[] fields;

        fields = new String [] {
            "etherStatsOctets",
            "etherStatsPkts",
            "etherStatsBroadcastPkts",
            "etherStatsMulticastPkts",
            "etherStatsCRCAlignErrors",
            "etherStatsUndersizePkts",
            "etherStatsOversizePkts",
            "etherStatsFragments",
            "etherStatsCollisions",
        };

        addSubMenu(parent, "EtherStats", fields);

    }

    /**
     * Does nothing when no dialog exists. Afterwards, the next getInstance call builds a new
     * dialog.
     */
    public static void destroy() {
        if( _Instance != null ) {
            _Instance.dispose();
            _Instance = null;
        }
    }

    public static HRmonAlarmDialog getInstance( JFrame owner, SnmpSession session ) {
        // A call with another session (another switch) disposes of the dialog and builds one for
        // that owner and session, and _bNeedEnableRmon is set again only when a new instance is created.
        if( _Instance == null || _Instance._session != session ) {
            destroy();
            _bNeedEnableRmon = true;
            _Instance = new HRmonAlarmDialog( owner, session );
        }
        // Runs on every call, whether the dialog was reused or rebuilt.
        resetHelpDir();

        return _Instance;
    }

    /**
     * Follows the same reuse rule as the two-argument form, but sets the help directory to rootDir
     * instead of resetting it, on every call.
     */
    public static HRmonAlarmDialog getInstance( JFrame owner, SnmpSession session, String rootDir ) {
        if( _Instance == null || _Instance._session != session ) {
            destroy();
            _bNeedEnableRmon = true;
            _Instance = new HRmonAlarmDialog( owner, session );
        }
        setHelpDir( rootDir );

        return _Instance;
    }
    
}
