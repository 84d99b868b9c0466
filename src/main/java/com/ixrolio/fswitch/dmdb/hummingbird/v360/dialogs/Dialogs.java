/*
 * Supplies v360 dialog builders on top of the v350 Dialogs, reached through the lazily created
 * singleton returned by getInstance. Both editFileSystem and editSNTP create a DMDialog for the
 * given owner frame and SNMP session. Each fills arrays of MIB object names and wraps them in
 * baystackcommon form objects. Each form is registered with dlg.setAttr under a title and OID
 * prefixes before the dialog is returned.
 */
package com.ixrolio.fswitch.dmdb.hummingbird.v360.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditFileSystem;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditSntpForm;
import com.ixrolio.fswitch.dmdb.hummingbird.v360.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs extends com.ixrolio.fswitch.dmdb.hummingbird.v350.dialogs.Dialogs
{
    /**
     * Shared singleton; it stays null until the first getInstance call.
     */
    static Dialogs _instance = null;

    
    /**
     * Protected, so code outside the package that is not a subclass must obtain the instance
     * through getInstance.
     */
    protected Dialogs()
    {
    }

    
    public static Object getInstance()
    {
        if (_instance == null)
            _instance = new Dialogs();
        return _instance;
    }

    
    public DMDialog editFileSystem (JFrame owner, SnmpSession session)
    {
        DMDialog dlg = new DMDialog(owner, session);

        String[] var = new String[7];

        // Defaults to unit 1 when no slot matches; units count from 1 while slot indexes start at
        // 0.
        int chas = 1;
        String oid = "s5ChasStoreFilename.8.";

        // use the first 425 or 420 unit in the stack, unit 1 otherwise
        int maxSlots = BayStack.getChassisCount();
        // Example: with three slots where index 0 is neither model and index 1 is a 425, chas
        // becomes 2 and the loop stops there.
        for (int i = 0; i < maxSlots; i++)
        {    if(BayStack.isChas425(i) || BayStack.isChas420(i)){
             chas = i+1;
             break;
            }
        }

        var[0] = "s5AgMyIfLdSvrAddr.1";
        var[1] = "s5AgSysBinaryConfigFilename";

        // With chas 2 these become s5ChasStoreFilename.8.2.0.1 and s5ChasStoreFilename.8.2.0.2.
        var[2] = oid+chas+".0.1";
        var[3] = oid+chas+".0.2";

        var[4] = "-";
        var[5] = "s5AgInfoFileAction";
        var[6] = "s5AgInfoFileStatus";

        //Action and Status
        EditFileSystem win = new EditFileSystem(var, dlg);
        // Index 2 is the position of the first chassis store filename entry in var.
        win.set460ImgFnameLabelIdx(2);
        win.setSeparatePdu(true);
        win.setTimeout(15000);

        String[] oidPropPrefix = new String [2];
        oidPropPrefix[0] = "s5AgInfoFile";
        oidPropPrefix[1] = "s5AgSys";
        dlg.setAttr(win, "Config/Image/Diag file", oidPropPrefix, "file");

        // A new array is allocated rather than overwriting the one already passed to the first
        // form.
        var = new String[11];

        var[ 0] = "s5AgMyIfLdSvrAddr.1";
        var[ 1] = "s5AgSysAsciiConfigFilename";
        var[ 2] = "-";
        var[ 3] = "s5AgSysAsciiConfigAutoDownload";
        var[ 4] = "s5AgSysAsciiConfigAutoDldStatus";
        var[ 5] = "-";
        var[ 6] = "s5AgSysAsciiConfigManualDownload";
        var[ 7] = "s5AgSysAsciiConfigManualDldStatus";
        var[ 8] = "-";
        var[ 9] = "s5AgSysAsciiConfigManualUpload";
        var[10] = "s5AgSysAsciiConfigManualUpldStatus";

        //Action and Status
        win = new EditFileSystem(var, dlg);
        win.setSeparatePdu(true);

        oidPropPrefix = new String [2];
        oidPropPrefix[0] = "s5AgInfoFile";
        oidPropPrefix[1] = "s5AgSys";
        dlg.setAttr(win, "Ascii Config File", oidPropPrefix, "AsciiConfig");

        return dlg;
    }

    
    public DMDialog editSNTP (JFrame owner, SnmpSession session)
    {
        DMDialog dlg = new DMDialog(owner, session);
        // Two, matching the two lines given to setFootNoteMessage below.
        dlg.setFootNoteCount(2);

        // Simple Network Time Protocol
        String[] var = new String[12];

        var[ 0] = "s5AgSntpPrimaryServerAddress";
        var[ 1] = "s5AgSntpSecondaryServerAddress";
        var[ 2] = "s5AgSntpState";
        var[ 3] = "s5AgSntpSyncInterval";
        var[ 4] = "s5AgSntpManualSyncRequest";
        var[ 5] = "-";

        var[ 6] = "s5AgSntpLastSyncTime";
        var[ 7] = "s5AgSntpLastSyncSource";
        var[ 8] = "s5AgSntpNextSyncTime";
        var[ 9] = "s5AgSntpPrimaryServerSyncFailures";
        var[10] = "s5AgSntpSecondaryServerSyncFailures";
        var[11] = "s5AgSntpCurrentTime";

        EditSntpForm win = new EditSntpForm(var, dlg);
        // The time zone object is passed apart from var, as a combo box variable.
        win.setUseComboBoxVars(new String [] {
            "s5AgSntpTimeZone"
        });
        win.setSeparatePdu(true);
        win.setFootNoteMessage(new String [] {"When clear out Primary/Secondary Server Address (0.0.0.0),","Please change State to \"disabled\" state first."});
        dlg.setAttr(win, "Simple Network Time Protocol", "s5AgSntp", "s5AgSntp");
        return dlg;
    }
}
