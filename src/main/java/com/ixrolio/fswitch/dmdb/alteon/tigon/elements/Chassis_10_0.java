/*
 * Chassis that supplies its dialog class, an ordered list of data file paths, and two VRRP helpers
 * that run over the chassis SNMP session. isVrrpPeerEnabled reads the peer-state column from the
 * device, and sendVrrpSyncOper writes a config-sync request while the session timeout is
 * temporarily stretched. Both use the session returned by getSession, so the timeout change in
 * sendVrrpSyncOper affects any other request on that session until it is restored.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.elements;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis_10_0 extends Chassis {
    public Chassis_10_0(String platVersion) {
        super(platVersion);
    }

    public Class getDialogClass() {
        if (dialogs100Class == null) {
            dialogs100Class = class$("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Dialogs100");
        }
        return dialogs100Class;
    }

    public String[] getDatsLocation() {
        String[] mibs = new String[4];
        DeviceManager dm = getDeviceManager();
        StringBuffer sbuf = new StringBuffer("dats/");

        sbuf.append(dm.getPlatForm()).append("/").append(dm.getPlatFormVersion()).append(
                "/").append(
                        "mib83223.dat");
        mibs[0] = sbuf.toString();

        sbuf = new StringBuffer("dats/");
        sbuf.append(dm.getPlatForm()).append("/").append(dm.getPlatFormVersion()).append(
                "/").append(
                        "mib90Delta.dat");
        mibs[1] = sbuf.toString();

        sbuf = new StringBuffer("dats/");
        sbuf.append(dm.getPlatForm()).append("/").append(dm.getPlatFormVersion()).append(
                "/").append(
                        "mib90352Delta.dat");
        mibs[2] = sbuf.toString();

        sbuf = new StringBuffer("dats/");
        sbuf.append(dm.getPlatForm()).append("/").append(dm.getPlatFormVersion()).append(
                "/").append(
                        "mib10Delta.dat");
        mibs[3] = sbuf.toString();

        return mibs;
    }

    public boolean isVrrpPeerEnabled() {
        boolean enabled = false;
        // When the view reports that VRRP sync checking is off, the SNMP query is skipped and the
        // method returns false.
        if (getDeviceManager().getView().checkVRRPSync()) {
            String slbCurCfgPeerState = "slbCurCfgPeerState";
            String[] mibVars = new String[1];

            mibVars[0] = slbCurCfgPeerState;

            SnmpTable st = new SnmpTable(getPEInfo().getMibNodes());
            // Fetches the slbCurCfgPeerState values through this chassis's session, using a table
            // built from this element's MIB nodes.
            Array vbl = st.get(getSession(), mibVars);

            if (vbl.size() > 0) {
                for (int i = 0; i < vbl.size(); i++) {
                    SnmpVarBind vb = (SnmpVarBind) vbl.elementAt(i);
                    SnmpVar v = vb.getVar();
                    // The first varbind whose integer value is 1 makes the result true; a
                    // non-integer value would raise ClassCastException here.
                    if (( (SnmpInt) v).getValue() == 1) {
                        enabled = true;
                        break;
                    }
                }
            }
        }
        return enabled;
    }

    public void sendVrrpSyncOper() {
        // SNMP SetRequest PDU type
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG,
                new Array(1));

        // configSync
        SnmpOID id = new SnmpOID(DMMibNode.get("slbOperConfigSync", this).getOid(),
                                 0);
        pdu.addVar(id, new SnmpInt(2));

        int SYNC_TIME_MULTIPLIER = 48;
        int LONGEST_TO_LESSEN_OVERHEAD = 240000;
        int originalTimeout = getSession().getTimeout();

        try {
            int longTimeout = originalTimeout * SYNC_TIME_MULTIPLIER;
            // The timeout becomes the larger of 48 times the current one and 240000. For example,
            // 2000 gives 96000, which is raised to 240000, while 10000 gives 480000, which is
            // kept.
            longTimeout = (longTimeout > LONGEST_TO_LESSEN_OVERHEAD) ? longTimeout :
                    LONGEST_TO_LESSEN_OVERHEAD;
            getSession().setTimeout(longTimeout);

            getSession().send(pdu);

            // Restores the caller's timeout on success; the catch does the same, so a failed send
            // does not leave the long timeout on the session.
            getSession().setTimeout(originalTimeout);
        }
        catch (SnmpException ex) {
            getSession().setTimeout(originalTimeout);
            // SNMP failures are reported to the user and not rethrown, so callers cannot tell
            // whether the sync request succeeded.
            DmUtil.errorMessage(ex.getMessage());
        }
    }

    static Class dialogs100Class;

    static Class class$(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }
}
