/*
 * Keeps one shared instance of the inherited dialog set, and adds VLAN port settings to the port
 * editor dialog that the superclass builds.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v372.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs extends com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs.Dialogs {
    static Dialogs _instance = null;
    protected Dialogs() { }
    /**
     * Creates the instance on the first call and hands back that same object on every later call.
     */
    public static Object getInstance() { if (_instance == null) _instance = new Dialogs(); return _instance; }

    public DMDialog editPort(JFrame f, SnmpSession session) {
        DMDialog dialog = super.editPort(f, session);
        int[] spinners = {20,25,26,27,28};
        String[] allVlanAttrs = {
          "rcVlanPortSVlanPortType",
          "rcVlanPortPerformTagging",
          "rcVlanPortVlanIds",
          "-",
          "rcVlanPortDiscardTaggedFrames",
          "rcVlanPortDiscardUntaggedFrames",
          "rcVlanPortUntagDefaultVlan",
          "rcVlanPortDefaultVlanId",
          "rcVlanPortLoopDetect",
          "rcVlanPortLoopDetectAction"};
        // The attribute list has ten entries, one of which is "-". setUse registers
        // rcPortSingleRoutablePort with 2 and 0 before the editor is attached under "VLAN".
        EditPortVlan vlanPort = new EditPortVlan(allVlanAttrs, dialog);
        vlanPort.setUse("rcPortSingleRoutablePort", 2, 0);
        dialog.setAttr(vlanPort, "VLAN", "rcVlanPort", "vlanPort");
        return dialog;
    }
}
