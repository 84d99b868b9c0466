package com.ixrolio.fswitch.dmdb.marvingardens.v1100.dialogs;

import com.ixrolio.fswitch.dmlib.RmonAlarmDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import javax.swing.JMenu;

/** 
 * <p>RMON alarm dialog.
 * 
 * Most of this is in the parent class, RmonAlarmDialog, and we only
 * add the addMenuChoices() method here to define the menu containing
 * the EtherStats variables.
 */
public class HRmonAlarmDialog extends RmonAlarmDialog {

    public HRmonAlarmDialog(JFrame mainFrame, SnmpSession m) {
        super(mainFrame, m);
    }

    /**
     * Only the EtherStats submenu is added here. Everything else about the alarm dialog comes from
     * RmonAlarmDialog.
     */
    public void addMenuChoices(JMenu sampledMenu) {
        addSubMenu(sampledMenu, "EtherStats", new String[] {
            "etherStatsOctets", "etherStatsPkts",
                "etherStatsBroadcastPkts", "etherStatsMulticastPkts",
                "etherStatsCRCAlignErrors", "etherStatsUndersizePkts", "etherStatsOversizePkts",
                "etherStatsFragments", "etherStatsCollisions"
                });
    }

    /**
     * This single shared instance is created on the first getInstance call. A later call with
     * another session (another switch) disposes of it and builds one for that mainFrame and m.
     */
    static HRmonAlarmDialog _Instance;

    /**
     * Clearing the reference makes the next getInstance build a new dialog with that call's
     * arguments.
     */
    public static void destroy () {
        if (_Instance != null) {
            _Instance.dispose ();
            _Instance = null;
        }
    }

    public static HRmonAlarmDialog getInstance(JFrame mainFrame, SnmpSession m) {
        if (_Instance == null || _Instance._session != m) {
            destroy();
            // The flag is set only when a new dialog is created, not on reuse.
            _bNeedEnableRmon = true;
            _Instance = new HRmonAlarmDialog(mainFrame, m);
        }
        // Reset the help directory
        resetHelpDir();
        return(_Instance);
    }

    public static HRmonAlarmDialog getInstance(JFrame mainFrame, SnmpSession m, String helpDir) {
        if (_Instance == null || _Instance._session != m) {
            destroy();
            _bNeedEnableRmon = true;
            _Instance = new HRmonAlarmDialog(mainFrame, m);
        }
        // This overload sets the given help directory instead of resetting it.
        setHelpDir(helpDir);
        return(_Instance);
    }
}
