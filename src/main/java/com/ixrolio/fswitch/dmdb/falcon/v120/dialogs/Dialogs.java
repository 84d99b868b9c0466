/*
 * Builds the device-manager dialogs for one switch family. Each public static method takes the
 * owning frame and an SNMP session, creates a DMDialog, and attaches panels to it with setAttr, in
 * the order the calls are made. A panel is a form, an editable table or a graph table, and each is
 * built from an array of MIB variable names; setAttr also receives a title and two further
 * strings. Tables that can create rows get row-status column names, and some also get an insert
 * form class, which is loaded by name on first use and then cached in a static field. A few
 * dialogs size their variable lists from stack data read through BayStack, and two tables name
 * other factories here (copsStats, policyStats) as their statistics action.
 */
package com.ixrolio.fswitch.dmdb.falcon.v120.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditBaseUnit;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditFileSystem;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditUnitForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.FanEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.PSEditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.QosIfGroupTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.BayStackGraphTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.EditTableStackInfo;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.HistoryTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.RmonTable;

import javax.swing.JFrame;

/**
 * Holds only static dialog factories, and the private constructor blocks instantiation. Every
 * public method has the same (JFrame, SnmpSession) parameters and returns a newly built DMDialog,
 * so no state is kept between calls apart from the cached insert-form classes and the _StgPort
 * list.
 */
public class Dialogs {

    /**
     * Spanning-tree-group port columns shared by two dialogs. editPort passes this array unchanged
     * to its STG table, while editSTG copies it behind an extra leading "rcStgPort" entry. Because
     * of this sharing, changing an entry here changes both tabs.
     */
    static final String[] _StgPort = {
        "rcStgPortStgId", "rcStgPortPriority", "rcStgPortState", "rcStgPortEnableStp",
        "rcStgPortFastStart", "rcStgPortPathCost", "rcStgPortDesignatedRoot",
        "rcStgPortDesignatedCost", "rcStgPortDesignatedBridge", "rcStgPortDesignatedPort",
        "rcStgPortForwardTransitions"
    };

    // prevent instantiation
    private Dialogs() {}

    /**
     * Resolves an insert-form class from its fully qualified name. Each caller stores the result
     * in its own static field, so the lookup runs at most once per field while that field is
     * non-null.
     */
    private static Class loadClass(String s) {
        try {
            // Class.forName throws the checked ClassNotFoundException, which would force a throws
            // clause or a try block at every call site that uses the cached-class conditional
            // expression.
            return Class.forName(s);
        }
        catch (ClassNotFoundException e) {
            // The checked exception is rethrown as NoClassDefFoundError, an Error, carrying the
            // original message. A missing insert-form class therefore aborts building the dialog
            // that asked for it instead of returning null.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /** COPS Client stats */
    public static DMDialog copsStats(JFrame owner, SnmpSession session) {
        // This dialog is reached from the Current tab of editCOPS, which names it through the
        // string "copsStats". If this method is renamed, that string must change to match, or the
        // table's statistics action no longer points at it.
        DMDialog dia = new DMDialog(owner, session);
        // The list holds nineteen COPS client counters, all fed into one GraphTable. The trailing
        // comma after the last name is legal Java and adds no element.
        String[] copsVars = {
            "copsClientInPkts", "copsClientOutPkts", "copsClientInErrs",
            "copsClientTcpConnectAttempts", "copsClientTcpConnectFailures",
            "copsClientOpenAttempts", "copsClientOpenFailures",
            "copsClientErrUnsupportClienttype", "copsClientErrUnsupportedVersion",
            "copsClientErrLengthMismatch", "copsClientErrUnknownOpcode",
            "copsClientErrUnknownCnum", "copsClientErrBadCtype",
            "copsClientErrBadSends", "copsClientErrWrongObjects",
            "copsClientErrWrongOpcode", "copsClientKaTimedoutClients",
            "copsClientErrAuthFailures", "copsClientErrAuthMissing",
        };
        GraphTable ctc = new GraphTable(copsVars);
        dia.setAttr(ctc, "COPS Stats", "copsClientErr", "copsClientErr");
        return dia;
    }

    // ************ Bridge ****************

    public static DMDialog editBridge(JFrame owner, SnmpSession session) {
        // Builds four bridge panels in order: base, spanning tree, transparent and forwarding. The
        // first three are EditForm panels and only the forwarding one is an EditTable.
        DMDialog dia = new DMDialog(owner, session);
        String[] bridge = {
            "dot1dBaseBridgeAddress", "dot1dBaseNumPorts", "dot1dBaseType"
        };
        DMPanel p1 = new EditForm(bridge);
        dia.setAttr(p1, "Base ", "dot1dBase", "dot1dBase");
        String[] stp = {
            "dot1dStpProtocolSpecification", "dot1dStpPriority",
            "dot1dStpTimeSinceTopologyChange", "dot1dStpTopChanges",
            "dot1dStpDesignatedRoot", "dot1dStpRootCost", "dot1dStpRootPort",
            "dot1dStpMaxAge", "dot1dStpHelloTime", "dot1dStpForwardDelay",
            "dot1dStpBridgeMaxAge", "dot1dStpBridgeHelloTime",
            "dot1dStpBridgeForwardDelay"
        };
        // p2 is declared as DMPanel, so the next line casts it back to EditForm to reach
        // setInsertDelay. The spanning-tree form is the only one of the four panels given a delay.
        DMPanel p2 = new EditForm(stp);
        ((EditForm)p2).setInsertDelay(1500);
        dia.setAttr(p2, "Spanning Tree ", "dot1dStp", "dot1dStp");
        String[] trans = {
            "dot1dTpLearnedEntryDiscards", "dot1dTpAgingTime"
        };
        DMPanel p3 = new EditForm(trans);
        dia.setAttr(p3, "Transparent ", "dot1dTp", "dot1dTp");
        String[] forward = {
            "dot1dTpFdbStatus", "dot1dTpFdbAddress", "dot1dTpFdbPort"
        };
        DMPanel p4 = new EditTable(forward);
        // In the other three calls the two trailing strings are identical. Here the last string,
        // "bridgeForwarding", differs from the group name "dot1dTpFdb".
        dia.setAttr(p4, "Forwarding ", "dot1dTpFdb", "bridgeForwarding");
        return dia;
    }

    // ************* COPS *****************

    private static Class copsCfgInsertClass;

    /**
     * Builds four panels: Capabilities, Current, Configuration and Retry Setting. Current is an
     * EditGraphTable whose dialog action opens copsStats. Configuration gets insert and delete on
     * its row-status column and the CopsCfgInsert form class. That class is resolved through
     * loadClass on the first call only and is then reused from copsCfgInsertClass.
     */
    public static DMDialog editCOPS(JFrame owner, SnmpSession session) {
        DMDialog dia = new DMDialog(owner, session);
        // capabilities
        String[] capabilities = {
            "copsClientCapabilities"
        };
        DMPanel p1 = new EditForm(capabilities);
        dia.setAttr(p1, "Capabilities", "copsClient", "copsCapabilities");
        // status
        String[] status = {
            "copsClientServerAddressType", "copsClientServerAddress",
            "copsClientServerClientType", "copsClientServerTcpPort",
            "copsClientServerType", "copsClientServerAuthType",
            "copsClientServerLastConnAttempt", "copsClientState",
            "copsClientServerKeepaliveTime", "copsClientServerAccountingTime",
            "copsClientLastError",
        };
        EditGraphTable p2 = new EditGraphTable(status);
        // The status table gets a three-entry index descriptor and the configuration table below
        // gets a four-entry one, each with -1 in the second position. The values are passed
        // through as written, so each array must stay in step with its own table.
        p2.setVariableLenIndex(new int[] {0, -1, 0});
        // The action is named by a string that must match the copsStats method of this class,
        // which has the same (JFrame, SnmpSession) signature as every other factory here. The
        // title set on the next line belongs with it.
        p2.setDialogActionMethod("copsStats");
        p2.setDialogTitle("Statistics, COPS");
        p2.setIdxParm(2,4);
        dia.setAttr(p2, "Current", "copsClientServer", "copsClientServer");
        // configuration
        String[] config = {
            "copsClientServerConfigAddrType", "copsClientServerConfigAddress",
            "copsClientServerConfigClientType", "copsClientServerConfigAuthType",
            "copsClientServerConfigTcpPort", "copsClientServerConfigPriority",
        };
        EditTable p3 = new EditTable(config);
        p3.setVariableLenIndex(new int[] {0, -1, 0, 0});
        // Insert and delete both work through copsClientServerConfigRowStatus, with first
        // arguments 4 and 6. Most creatable tables in this class use that same pair.
        p3.setInsert(4, "copsClientServerConfigRowStatus");
        p3.setDelete(6, "copsClientServerConfigRowStatus");
        // The conditional expression caches the class: while copsCfgInsertClass is null, loadClass
        // runs and the assignment both stores and yields the result; after that the stored class
        // is reused. Every insert form in this class follows the same pattern.
        p3.setInsertFormClass(copsCfgInsertClass == null ? (copsCfgInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.CopsCfgInsert")) : copsCfgInsertClass);
        dia.setAttr(p3, "Configuration", "copsClientServerConfig", "copsConfig");
        // retry
        String[] retry = {
            "copsClientServerConfigRetryAlgrm", "copsClientServerConfigRetryCount",
            "copsClientServerConfigRetryIntvl"
        };
        DMPanel p4 = new EditForm(retry);
        // The retry form reads the same copsClientServerConfig group as the Configuration table,
        // but it is registered with its own last string, "ConfigRetry".
        dia.setAttr(p4, "Retry Setting", "copsClientServerConfig", "ConfigRetry");
        return dia;
    }

    // ****** Chassis ******

    public static DMDialog editCardMda(JFrame owner, SnmpSession session) {
        // Builds a single panel showing the type, description, version and serial number of one
        // chassis component through EditUnitForm. Index type 1 is set before the panel is
        // attached.
        DMDialog dia = new DMDialog(owner, session);
        String[] card = {
            "s5ChasComType", "s5ChasComDescr", "s5ChasComVer", "s5ChasComSerNum"
        };
        EditUnitForm e = new EditUnitForm(card);
        e.setIndexType(1);
        dia.setAttr(e, "Unit", "s5ChasCom", "card");
        return dia;
    }

    /**
     * Builds up to eight panels: System, Base Unit Info, an optional Stack Info, Agent, SNMP, Trap
     * Receivers, then PowerSupply and Fan. The last two are built from the chassis count. That
     * count is read twice, once for the stack check and once for the power and fan lists, and both
     * of those tabs are left out when it is below one.
     */
    public static DMDialog editChassis(JFrame owner, SnmpSession session) {
        DMDialog dia = new DMDialog(owner, session);

        /* System */
        String[] system = {
          "sysDescr", "sysUpTime", "sysContact", "sysName", "sysLocation",
          "snmpEnableAuthenTraps", "s5AgInfoReBoot", "-",
          "s5AgInfoMgmtProtocolNxtBoot", "s5AgInfoMgmtProtocolCur",
          "s5AgInfoBootMode", "s5AgInfoImgLoadMode", "s5AgInfoVer",
          "s5AgInfoLocStorVer", "s5AgInfoNxtBootDfltGwAddr",
          "s5AgInfoCurDfltGwAddr", "s5AgInfoLoadProtocolNxtBoot",
          "s5AgInfoLoadProtocolLast",
          // eapol security
          "-EAPOL Security", "dot1xPaeSystemAuthControl",
        };
        // Entries that start with "-" are not MIB names. Like the "-" markers placed between
        // chassis in the power and fan lists below, they sit between groups of variables; "-EAPOL
        // Security" carries text after the dash.
        DMPanel p1 = new EditForm(system);
        dia.setAttr(p1, "System", "s5AgInfo", "System");

        /* Base Unit Info */
        String[] base = {
            "s5ChasComType", "s5ChasComDescr", "s5ChasComVer", "s5ChasComSerNum",
            "s5ChasComLstChng", "s5ChasComAdminState", "s5ChasComOperState",
            "s5ChasComLocation", "s5ChasComRelPos",
        };
        EditBaseUnit baseUnit = new EditBaseUnit(base);
        dia.setAttr(baseUnit, "Base Unit Info", "s5ChasCom", "chassis");

        // Stack Info
        if (BayStack.getChassisCount() > 1) {
            // The Stack Info table is added only when BayStack reports more than one chassis, so a
            // standalone unit gets the Base Unit Info tab alone.
            String[] stack = {
                "s5ChasComIndx", "s5ChasComDescr", "s5ChasComLocation",
                "s5ChasComLstChng", "s5ChasComAdminState", "s5ChasComOperState",
                "s5ChasComVer", "s5ChasComSerNum",
            };
            DMPanel p2 = new EditTableStackInfo(stack);
            dia.setAttr(p2, "Stack Info", "s5ChasCom", "stack");
        }

        /* Agent */
        String[] agent = {
            "s5AgMyIfNxtBootIpAddr", "s5AgMyIfNxtBootNetMask", "s5AgMyIfLdSvrAddr",
            "s5AgMyIfImgFname", "s5AgMyIfValidFlag", "s5AgMyIfBootRouterAddr",
            "s5AgMyIfMacAddr"
        };
        EditTable p3 = new EditTable(agent);
        dia.setAttr(p3, "Agent", "s5AgMyIf", "agent_info");
        // snmp info
        String[] snmpInfo = {
            "s5AgUnAuthIpAddr", "s5AgUnAuthComm", "-",
            "s5AgTrpRcvrMaxEnt", "s5AgTrpRcvrCurEnt", "s5AgTrpRcvrNext"
        };
        DMPanel p4 = new EditForm(snmpInfo);
        dia.setAttr(p4, "SNMP", "s5AgUnAuth", "snmp_info");
        // trap receiver
        String[] trap = {
            "s5AgTrpRcvrIndx", "s5AgTrpRcvrNetAddr", "s5AgTrpRcvrComm"
        };
        // The trap receiver table is a TrapRecvTable held in an EditTable variable. It gets the
        // TrapRecvInsert form class, an insert that reuses the displayed trap array as its field
        // list, insert validation 2, and delete, where insert and delete use different first
        // numbers (5 and 4).
        EditTable p5 = new TrapRecvTable(trap);
        p5.setInsertFormClass(trapRecvInsertClass == null ? (trapRecvInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvInsert")) : trapRecvInsertClass);
        p5.setInsert(5, "s5AgTrpRcvrStatus", trap);
        p5.setInsertValidate(2);
        p5.setDelete(4, "s5AgTrpRcvrStatus");
        dia.setAttr(p5, "Trap Receivers", "s5AgTrpRcvr", "traps");

        // The count is read again here rather than reused from the stack check. It drives the
        // sizes of both the power-supply and the fan arrays below.
        int chassisCnt = BayStack.getChassisCount();

        /* Power Supply */
        if (chassisCnt < 1) {
            // With zero chassis, the power-supply length below would be 0*2 + (0 - 1) = -1 and new
            // String[-1] would throw NegativeArraySizeException. Returning early avoids that and
            // leaves the dialog without PowerSupply and Fan tabs.
            return dia;
        }
        // The list holds two entries per chassis plus one "-" between neighbours, for a length of
        // 3n - 1. For n = 2 that gives five slots: s5ChasComOperState.4.5.0, .4.6.0, "-", .4.10.0,
        // .4.11.0.
        String[] pwrSupp = new String[chassisCnt * 2 + (chassisCnt - 1)];
        // Chassis i owns slots 3i and 3i+1, and also slot 3i+2 unless it is the last chassis. Its
        // two suffixes are 5(i+1) and 5(i+1)+1, so chassis 0 uses 5 and 6 and chassis 2 uses 15
        // and 16.
        for (int i = 0; i < chassisCnt; ++i) {
            pwrSupp[i * 3] =
            new String("s5ChasComOperState.4." + ((i + 1) * 5) + ".0");
            pwrSupp[i * 3 + 1] =
            new String("s5ChasComOperState.4." + ((i + 1) * 5 + 1) + ".0");
            // Skipping the separator after the last chassis is what makes the 3n - 1 length exact.
            // Writing it would index one past the end of the array.
            if (i != chassisCnt - 1) {
                pwrSupp[i * 3 + 2] = new String("-");
            }
        }
        DMPanel p6 = new PSEditForm(pwrSupp);
        dia.setAttr(p6, "PowerSupply", "powersupply", "powersupply");

        /* Fan */
        int chas460Ids = 0;
        // chas460Ids ends up holding the number of chassis for which BayStack.isChas410 is true.
        // Each such chassis contributes three fan entries instead of four.
        for (int i = 0; i < chassisCnt; ++i) {
            if (BayStack.isChas410(i)) {
                ++chas460Ids;
            }
        }
        // The length is 3 per chassis passing isChas410, 4 per other chassis, plus n - 1
        // separators. For two chassis where the first passes and the second does not, that is 3 +
        // 4 + 1 = 8.
        String[] fan = new String[chas460Ids * 3 +
                (chassisCnt - chas460Ids) * 4 + (chassisCnt - 1)];
        // ii is the write position and moves forward by t, the size of each chassis group. In the
        // 8-slot example, chassis 0 writes .6.5.0, .6.6.0, .6.7.0 and "-" into slots 0-3 (t = 4,
        // ii = 4). Chassis 1 then writes .6.10.0 through .6.13.0 into slots 4-7 with no separator,
        // ending at ii = 8, the array length.
        for (int i = 0, ii = 0; i < chassisCnt; ++i){
            int t = 3;
            fan[ii] =
                new String("s5ChasComOperState.6." + ((i + 1) * 5) + ".0");
            fan[ii + 1] =
                new String("s5ChasComOperState.6." + ((i + 1) * 5 + 1) + ".0");
            fan[ii + 2] =
                new String("s5ChasComOperState.6." + ((i + 1) * 5 + 2) + ".0");
            // The fourth entry and t = 4 apply only to chassis where isChas410 is false. The
            // counting loop above must use the same test, or the array size and the writes
            // disagree and an index goes out of bounds.
            if (!BayStack.isChas410(i)) {
                t = 4;
            fan[ii + 3] =
                new String("s5ChasComOperState.6." + ((i + 1) * 5 + 3) + ".0");
            }
            // At this point t holds the group size, so the separator lands right after the group,
            // and t grows by one to cover it before ii advances.
            if (i != chassisCnt - 1) {
                fan[ii + t] = new String("-");
                t += 1;
            }
            ii += t;
        }
        DMPanel p7 = new FanEditForm(fan);
        dia.setAttr(p7, "Fan", "fan", "fan");

        return dia;
    }

    /**
     * This field is declared after its first use in editChassis. Static fields start as null
     * wherever they appear in the class, so the first editChassis call still loads TrapRecvInsert.
     */
    private static Class trapRecvInsertClass;

    // ****** Community Table ******

    public static DMDialog editCommunityTable(JFrame owner, SnmpSession session) {
        // Builds one table over the community columns, with insert and delete both working through
        // snmpCommunityStatus. The insert names are a separate array with the same contents, so
        // editing one list leaves the other unchanged.
        DMDialog dialog = new DMDialog(owner, session);

        String[] table = {
            "snmpCommunityIndex", "snmpCommunityName", "snmpCommunitySecurityName",
            "snmpCommunityContextEngineID", "snmpCommunityContextName",
            "snmpCommunityTransportTag", "snmpCommunityStorageType"
        };

        String[] insert = {
            "snmpCommunityIndex", "snmpCommunityName", "snmpCommunitySecurityName",
            "snmpCommunityContextEngineID", "snmpCommunityContextName",
            "snmpCommunityTransportTag", "snmpCommunityStorageType"
        };

        EditTable table1 = new EditTable(table);
        table1.setInsert(4, "snmpCommunityStatus", insert);
        table1.setDelete(6, "snmpCommunityStatus");
        dialog.setAttr(table1, "Community Table", "snmpCommunity", "snmpCommunityTable");
        return dialog;

    }

    // ****** Component ******

    public static DMDialog editComponent(JFrame owner, SnmpSession session) {
        // Shows the same s5ChasCom columns as the Base Unit Info tab of editChassis, with RelPos
        // placed before Location, in a plain EditForm with no insert or delete.
        DMDialog dia = new DMDialog(owner, session);
        String[] vars = {
            "s5ChasComType", "s5ChasComDescr", "s5ChasComVer", "s5ChasComSerNum",
            "s5ChasComLstChng", "s5ChasComAdminState", "s5ChasComOperState",
            "s5ChasComRelPos", "s5ChasComLocation"
        };
        EditForm form = new EditForm(vars);
        dia.setAttr(form, "Component", "s5ChasCom", "component");
        return dia;
    }

    // ****** Diagnostics ******

    public static DMDialog editDiagnostics(JFrame owner, SnmpSession session) {
        // Builds a topology summary form and a table of s5EnMsTopNmm entries. Neither panel gets
        // insert, delete or modify settings.
        DMDialog dia = new DMDialog(owner, session);
        String[] varFormTdp = {
            "s5EnMsTopIpAddr", "s5EnMsTopStatus", "s5EnMsTopNmmLstChg",
            "s5EnMsTopNmmMaxNum", "s5EnMsTopNmmCurNum"
        };
        EditForm form = new EditForm(varFormTdp);
        dia.setAttr(form, "Topology", "s5EnMsTop", "tdp");
        String[] tdp = {
            "s5EnMsTopNmmSlot", "s5EnMsTopNmmPort", "s5EnMsTopNmmIpAddr",
            "s5EnMsTopNmmSegId", "s5EnMsTopNmmMacAddr", "s5EnMsTopNmmChassisType",
            "s5EnMsTopNmmBkplType", "s5EnMsTopNmmLocalSeg", "s5EnMsTopNmmCurState"
        };
        EditTable p2 = new EditTable(tdp);
        dia.setAttr(p2, "Topology Table", "s5EnMsTopNmm", "tdpTable");
        return dia;
    }

    // ****** File System ******

    public static DMDialog editFileSystem(JFrame owner, SnmpSession session) {
        // Builds one file panel. On a stack that is not mixed, the fixed fs list is used and every
        // file name is read at index .1. On a mixed stack the image-file entry is split in two,
        // one per chassis type, each indexed by a value derived from the position of the first
        // chassis of that type.
        DMDialog dialog = new DMDialog(owner, session);
        // Both values stay 1 unless the stack is mixed. They also stay 1 when no chassis of that
        // type is found.
        int count460 = 1, count450 = 1;
        boolean mixedStack = BayStack.isMixStack();
        if (mixedStack) {
            int chasCnt = BayStack.getChassisCount();
            // For the first chassis i that passes isChas460, the index becomes i*32 + 1 and the
            // loop stops; a 460 chassis at position 2, for example, gives 65. The next loop does
            // the same with isChas450, so a stack with the 450 first and the 460 second yields
            // count450 = 1 and count460 = 33.
            for (int i = 0; i < chasCnt; i++) {
                if (BayStack.isChas460(i)){
                    count460 = i * 32 + 1;
                    break;
                }
            }
            for (int i = 0; i < chasCnt; i++) {
                if (BayStack.isChas450(i)){
                    count450 = i * 32 + 1;
                    break;
                }
            }
        }
        String[] fs = {
            "s5AgMyIfLdSvrAddr.1", "s5AgMyIfCfgFname.1",
            "s5AgMyIfImgFname.1",  "-", "s5AgInfoFileAction", "s5AgInfoFileStatus"
        };

        DMPanel p1;

        if (mixedStack) {
            // mixFs has one more slot than fs. Entries 0 and 1 are copied, fs[2] (the .1 image
            // name) is replaced by the two per-type image names at positions 2 and 3, and fs[3..5]
            // shift to positions 4..6.
            String[] mixFs = new String[fs.length + 1];
            for (int i = 0; i < 2; i++) mixFs[i] = fs[i];
            mixFs[2] = new String("s5AgMyIfImgFname." + count460);
            mixFs[3] = new String("s5AgMyIfImgFname." + count450);
            for (int i = 3; i < fs.length; i++) mixFs[i+1] = fs[i];
            // The label index 3 passed on the next line must match the slot that holds the
            // count450 image name. Reordering mixFs requires changing both.
            p1 = new EditFileSystem(mixFs);
            ((EditFileSystem)p1).set450ImgFnameLabelIdx(3);
        } else {
            p1 = new EditFileSystem(fs);
        }

        ((EditForm)p1).setSeparatePdu(true);
        // setSeparatePdu(true) on the line above runs in both branches. Its cast to EditForm
        // relies on EditFileSystem being an EditForm.
        dialog.setAttr(p1, "File", "s5AgInfoFile", "file");
        return dialog;
    }

    // ****** IP ******

    public static DMDialog editIP(JFrame owner, SnmpSession session) {
        // Builds a form with two global ip values plus address and ARP tables. None of the three
        // panels gets insert, delete or modify settings.
        DMDialog dia = new DMDialog(owner, session);

        String[] ip = { "ipDefaultTTL", "ipReasmTimeout" };
        DMPanel p1 = new EditForm(ip);
        dia.setAttr(p1, "Globals", "ip", "IP");

        String[] ipAdd = {
            "ipAdEntAddr", "ipAdEntNetMask", "ipAdEntBcastAddr",
            "ipAdEntReasmMaxSize"
        };
        DMPanel p2 = new EditTable(ipAdd);
        dia.setAttr(p2, "Addresses", "ipAdEnt", "ipAdEnt");

        String[] arp = {
            "ipNetToMediaIfIndex", "ipNetToMediaPhysAddress",
            "ipNetToMediaNetAddress", "ipNetToMediaType"
        };
        DMPanel p3 = new EditTable(arp);
        dia.setAttr(p3, "ARP", "ipNetToMedia", "ipNetToMedia");

        return dia;
    }

    // ****** MLT ******

    public static DMDialog editMLT(JFrame owner, SnmpSession session) {
        // Builds a single MltTable over the trunk id, type, name, members, VLAN ids and enable
        // columns. This method makes no insert or delete calls.
        DMDialog dia = new DMDialog(owner, session);
        String[] vars = { "rcMltId", "rcMltPortType", "rcMltName", "rcMltPortMembers", "rcMltVlanIds", "rcMltEnable" };
        DMPanel ptbl = new MltTable(vars);
        dia.setAttr(ptbl, "MultiLink Trunks", "rcMlt", "mlt");
        return dia;
    }

    // ****** Notify Table ******

    public static DMDialog editNotifyTable(JFrame owner, SnmpSession session) {
        // Builds one notify table, with insert and delete through snmpNotifyRowStatus using the 4
        // and 6 pair. As with the community table, the insert names are a separate array holding
        // the same four names.
        DMDialog dialog = new DMDialog(owner, session);
        String[] table = {
            "snmpNotifyName", "snmpNotifyTag", "snmpNotifyType", "snmpNotifyStorageType"
        };

        String[] insert = {
            "snmpNotifyName", "snmpNotifyTag", "snmpNotifyType", "snmpNotifyStorageType"
        };

        EditTable table1 = new EditTable(table);
        table1.setInsert(4, "snmpNotifyRowStatus", insert);
        table1.setDelete(6, "snmpNotifyRowStatus");
        dialog.setAttr(table1, "Notify Table", "snmpNotify", "snmpNotifyTable");
        return dialog;
    }

    // ****** Port ******

    public static DMDialog editPort(JFrame owner, SnmpSession session) {
        // Builds the Interface form, a VLAN form when the BayStack type is non-zero, an STG table
        // from the shared _StgPort list, and the EAPOL form, in that order.
        DMDialog dia = new DMDialog(owner, session);
        String[] vars = {
            "ifIndex", "ifDescr", "ifType", "ifMtu", "ifPhysAddress", "ifAdminStatus",
            "ifOperStatus", "ifLastChange", "ifSpeed", "-",
            "rcPortAutoNegotiate", "rcPortAdminDuplex", "rcPortOperDuplex",
            "rcPortAdminSpeed", "rcPortOperSpeed", "rcPortMltId",
        };
        // The "-" after ifSpeed sits between the standard interface values and the rc-prefixed
        // port values.
        DMPanel p1 = new EditForm(vars);
        dia.setAttr(p1, "Interface", "if", "ifPort");
        // rcVlan info unless the BayStack type is 0
        if (DmId.getBayStackType(Discover.getSysObjectID()) != 0) {
            String[] vlan = {
                "rcVlanPortType", "rcVlanPortVlanIds", "-",
                "rcVlanPortDiscardTaggedFrames", "rcVlanPortDiscardUntaggedFrames",
                "rcVlanPortDefaultVlanId"
            };
            DMPanel p2 = new EditForm(vlan);
            dia.setAttr(p2, "VLAN", "rcVlanPort", "vlanPort");
        }
        // stp
        DMPanel p3 = new EditTable(_StgPort);
        dia.setAttr(p3, "STG", "rcStgPort", "stgPort");
        // eapol
        String[] eapol = {
            // security
            "-EAP security", "dot1xPaePortProtocolVersion", "dot1xPaePortCapabilities",
            "dot1xPaePortInitialize", "dot1xPaePortReauthenticate",
            // 802.1x authenticator
            "-Authenticator configuration", "dot1xAuthPaeState", "dot1xAuthBackendAuthState",
            "dot1xAuthAdminControlledDirections", "dot1xAuthOperControlledDirections",
            "dot1xAuthAuthControlledPortStatus", "dot1xAuthAuthControlledPortControl",
            "dot1xAuthQuietPeriod", "dot1xAuthTxPeriod", "dot1xAuthSuppTimeout",
            "dot1xAuthServerTimeout", "dot1xAuthMaxReq", "dot1xAuthReAuthPeriod",
            "dot1xAuthReAuthEnabled", "dot1xAuthKeyTxEnabled",
            // diagnostics
            "-", "dot1xAuthLastEapolFrameVersion", "dot1xAuthLastEapolFrameSource"
        };
        // The eapol list mixes bare "-" and "-caption" markers between its three groups of values,
        // and all of them go into this one EditForm.
        DMPanel p4 = new EditForm(eapol);
        dia.setAttr(p4, "EAPOL", "dot1xAuth", "dot1xAuth");
        return dia;
    }

    // ****** QOS ******

    public static DMDialog editQOS(JFrame owner, SnmpSession session) {
        // Builds three linked tables: Action, Meters and Policies. The meter table looks up its
        // two action columns against qosActionDrop. The policy table looks up its meter and
        // interface-role columns against the meter table and the interface-type table, and it
        // opens policyStats as its statistics dialog.
        DMDialog dialog = new DMDialog(owner, session);
        String[] actionVars = {"qosActionId", "qosActionDrop", "qosActionUpdateDSCP", "ntnQosActionExtSetDropPrec", "ntnQosActionExtUpdatePri"};
        EditTable action = new EditTable(actionVars);
        action.setInsert(4, "qosActionStatus");
        action.setDelete(6, "qosActionStatus");
        dialog.setAttr(action, "Action", "qosAction", "qosAction");

        String[] meterVars = {"qosMeterId", "qosMeterDataSpecification", "qosMeterCommittedRate", "qosMeterCommittedBurst", "qosMeterHighConfAction", "qosMeterMedConfAction"};
        EditTable meter = new EditTable(meterVars);
        String[] hcAct = {"qosMeterHighConfAction", "qosMeterMedConfAction" };
        String[] dropAct = {"qosActionDrop", "qosActionDrop" };
        // The two arrays are given in matching order, two entries each, so each meter action
        // column is paired with qosActionDrop by position.
        meter.setLookupVar1(hcAct, dropAct);
        meter.setInsert(4, "qosMeterStatus");
        meter.setDelete(6, "qosMeterStatus");
        dialog.setAttr(meter, "Meters", "qosMeter", "qosMeter");

        String[] targetVars = {"qosTargetId", "qosTargetAclType", "qosTargetAclId", "qosTargetInterfaceRoles", "qosTargetInterfaceDirection", "qosTargetOrder", "qosTargetMeter", "ntnQosTargetStatsTrackStatistics"};
        EditGraphTable target = new EditGraphTable(targetVars);
        String[] meterTarget = { "qosTargetMeter" };
        String[] meterLookup = { "qosMeterDataSpecification" };
        String[] roleTarget = { "qosTargetInterfaceRoles" };
        String[] roleLookup = { "ntnQosInterfaceTypeRoles" };
        // Two separate one-element pairs are set. The meter column maps to
        // qosMeterDataSpecification, and the role column maps to ntnQosInterfaceTypeRoles, which
        // editQOSDevice shows in its Interface Group table.
        target.setLookupVar1(meterTarget, meterLookup);
        target.setLookupVar2(roleTarget, roleLookup);
        // The QosPolicyInsert class is cached in qosPolicyInsertClass, declared just after this
        // method, using the same null-check pattern as the other insert forms.
        target.setInsertFormClass(qosPolicyInsertClass == null ? (qosPolicyInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.QosPolicyInsert")) : qosPolicyInsertClass);
        target.setInsert(4, "qosTargetStatus");
        target.setDelete(6, "qosTargetStatus");
        // This string names the policyStats method of this class, which builds the
        // ntnQosTargetStats graph. The string and the method name must stay in step.
        target.setDialogActionMethod("policyStats");
        target.setDialogTitle("Statistics, Policy");
        dialog.setAttr(target, "Policies", "qosTarget", "qosTarget");
        return dialog;
    }

    private static Class qosPolicyInsertClass;

    public static DMDialog editQOSAgent(JFrame owner, SnmpSession session) {
        // Builds a configuration form and two tables. None of the three gets insert, delete or
        // modify settings.
        DMDialog dialog = new DMDialog(owner, session);
        String[] globalVars = {"ntnQosConfigDynamicMgmt", "ntnQosConfigQpaState", "ntnQosConfigQpaRetryTimer", "ntnQosConfigAllowPacketReordering", "ntnQosConfigMaintainPolicingStats"};
        DMPanel global = new EditForm(globalVars);
        dialog.setAttr(global, "Configuration", "ntnQosConfig", "ntnQosConfig");

        String[] policySupportVars = {"policyPrcSupportSupportedPrc", "policyPrcSupportMaxPris"};
        DMPanel policySupport = new EditTable(policySupportVars);
        dialog.setAttr(policySupport, "Policy Class Support", "policyPrcSupport", "policyPrcSupport");

        String[] policyDeviceVars = {"policyDeviceIdentificationDescr", "policyDeviceIdentificationMaxMsg"};
        DMPanel policyDevice = new EditTable(policyDeviceVars);
        dialog.setAttr(policyDevice, "policy Device Identification", "policyDeviceIdentification", "policyDeviceIdentification");
        return dialog;
    }


    public static DMDialog editQOSDevice(JFrame owner, SnmpSession session) {

        // Builds six panels. Only Interface Group gets insert and delete. Three tables (Priority Q
        // Assign, Priority Mapping and DSCP Mapping) get modify with whole-row sends, and three
        // (Interface Assignments, Priority Q Assign and DSCP Q Assign) get filter variables.
        DMDialog dialog = new DMDialog(owner, session);

        String[] interfaceQueueVars = {"qosIfQueueSetId", "qosIfQueueIndex", "qosIfQueueGenDiscipline", "qosIfQueueExtDiscipline", "qosIfQueueDrainSize", "qosIfQueueAbsBandwidth", "qosIfQueueBandwidthAllocation", "qosIfQueueServiceOrder", "qosIfQueueSize"};
        DMPanel interfaceQueue = new EditTable(interfaceQueueVars);
        dialog.setAttr(interfaceQueue, "Interface Queue", "qosIfQueue", "qosIfQueue");

        String[] interfaceGroupVars = {"ntnQosInterfaceTypeId", "ntnQosInterfaceTypeRoles", "ntnQosInterfaceTypeCapabilities", "ntnQosInterfaceTypeIfClass", "ntnQosInterfaceTypeStorageType"};
        String[] interfaceGroupInsertVars = {"ntnQosInterfaceTypeId", "ntnQosInterfaceTypeRoles", "ntnQosInterfaceTypeIfClass"};
        EditTable interfaceGroup = new QosIfGroupTable(interfaceGroupVars);
        // The insert list keeps only the id, roles and interface class columns. Capabilities and
        // storage type are shown in the table but not offered on insert.
        interfaceGroup.setInsert(4, "ntnQosInterfaceTypeStatus", interfaceGroupInsertVars);
          interfaceGroup.setDelete(6, "ntnQosInterfaceTypeStatus");
        dialog.setAttr(interfaceGroup, "Interface Group", "ntnQosInterfaceType", "QosInterfaceGroup");

        String[] interfaceAssignmentVars = {"ntnQosInterfaceIdIfIndex", "ntnQosInterfaceIdRoleCombination", "ntnQosInterfaceIdQueueSet"};
        EditTable interfaceAssignment = new EditTable(interfaceAssignmentVars);
        String[] filter = {"ntnQosInterfaceIdRoleCombination"};
        interfaceAssignment.setFilterVars(filter);
        // Besides its filter on the role combination column, the assignment table is the only one
        // here that gets a setBulk call, with "ifNumber" and 0.
        interfaceAssignment.setBulk("ifNumber", 0);

        dialog.setAttr(interfaceAssignment, "Interface Assignments", "ntnQosInterfaceId", "QosInterfaceId");

        String[] qPriVars = {"ntnQosQsetPriAssignmentQset", "ntnQosQsetPriAssignmentPri", "ntnQosQsetPriAssignmentQueue"};
        EditTable qPri = new EditTable(qPriVars);
        // Modify works through the assignment status column, followed by setSendEntireRow(true).
        // The Priority Mapping and DSCP Mapping tables below repeat this modify and whole-row pair
        // with their own status columns.
        qPri.setModify(1, "ntnQosQsetPriAssignmentStatus");
        qPri.setSendEntireRow(true);
        String[] pFilter = {"ntnQosQsetPriAssignmentQset"};
        qPri.setFilterVars(pFilter);
        dialog.setAttr(qPri, "Priority Q Assign", "ntnQosQsetPriAssignment", "priorityQAssign");

        String[] pri8021Vars = {"qos802CosToDscpCos" , "qos802CosToDscpDscp"};
        EditTable pri8021 = new EditTable(pri8021Vars);
        pri8021.setModify(1, "qos802CosToDscpStatus");
        pri8021.setSendEntireRow(true);
        dialog.setAttr(pri8021, "Priority Mapping", "qos", "qosMapping");

        String[] qDscpVars = {"ntnQosQsetDscpAssignmentQset", "ntnQosQsetDscpAssignmentDscp", "ntnQosQsetDscpAssignmentQueue"};
        // qDscp is declared as DMPanel, and setFilterVars is called on it directly, so that method
        // is reachable through DMPanel. Unlike its neighbours, this table gets no modify setting.
        DMPanel qDscp = new EditTable(qDscpVars);
        String[] dqFilter = { "ntnQosQsetDscpAssignmentQset"};
        qDscp.setFilterVars(dqFilter);
        dialog.setAttr(qDscp, "DSCP Q Assign", "ntnQosQsetDscpAssignment", "DscpQAssign");

        String[] dMapVars = {"qos802DscpMappingDscp", "qos802DscpMapping802Cos", "ntnQosIfDscpMappingExtDropPrec"};
        EditTable dMap = new EditTable(dMapVars);
        dMap.setModify(1, "qos802DscpMappingStatus");
        dMap.setSendEntireRow(true);
        dialog.setAttr(dMap, "DSCP Mapping", "qos802DscpMapping", "DscpMapping");
        return dialog;
    }

    public static DMDialog editQOSRules(JFrame owner, SnmpSession session) {
        // Builds four tables: IP filters and their groups, then layer-2 filters and their groups.
        // Each filter table has its own insert form class. Each group table looks up its ACE id
        // column against one column of the matching filter table, qosIpAceDstAddr or
        // qos802AceVlanId.
        DMDialog dialog = new DMDialog(owner, session);
        String[] ipfilterVars = {"qosIpAceId", "qosIpAceDstAddr", "qosIpAceDstAddrMask", "qosIpAceSrcAddr", "qosIpAceSrcAddrMask", "qosIpAceDscp", "qosIpAceProtocol", "qosIpAceDstL4PortMin", "qosIpAceSrcL4PortMin", "qosIpAcePermit"};
        EditTable ipfilter = new EditTable(ipfilterVars);

        // The insert list differs from the displayed columns: it adds qosIpAceDstL4PortMax and
        // qosIpAceSrcL4PortMax and omits qosIpAcePermit.
        String[] ipFilterInsert = {"qosIpAceId", "qosIpAceDstAddr", "qosIpAceDstAddrMask", "qosIpAceSrcAddr", "qosIpAceSrcAddrMask", "qosIpAceDscp", "qosIpAceProtocol", "qosIpAceDstL4PortMin", "qosIpAceDstL4PortMax", "qosIpAceSrcL4PortMin", "qosIpAceSrcL4PortMax"};
        ipfilter.setInsertFormClass(qosIpFilterInsertClass == null ? (qosIpFilterInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.QosIpFilterInsert")) : qosIpFilterInsertClass);

        ipfilter.setInsert(4, "qosIpAceStatus", ipFilterInsert);
        ipfilter.setDelete(6, "qosIpAceStatus");
        dialog.setAttr(ipfilter, "IP Filter", "qosIpAce", "qosIpAce");
        String[] aclVars = {"qosIpAclDefinitionId", "qosIpAclDefinitionAclId", "qosIpAclDefinitionAceId", "qosIpAclDefinitionAceOrder"};
        EditTable acl = new EditTable(aclVars);
          String[] aclAnq = {"qosIpAclDefinitionAceId"};
          String[] aclLook = {"qosIpAceDstAddr"};
          acl.setLookupVar1(aclAnq, aclLook);
          acl.setInsert(4, "qosIpAclDefinitionStatus");
          acl.setDelete(6, "qosIpAclDefinitionStatus");
        dialog.setAttr(acl, "IP Filter Group", "qosIpAclDefinition", "qosIpAclDefinition");
        String[] macfilterVars = {"qos802AceId", "qos802AceVlanId", "qos802AceVlanTagRequired", "qos802AceEtherType", "qos802AceUserPriority", "ntnQos802FilterDscp", "ntnQos802FilterProtocol", "ntnQos802FilterDstL4PortMin", "ntnQos802FilterDstL4PortMax", "ntnQos802FilterSrcL4PortMin", "ntnQos802FilterSrcL4PortMax"};
        EditTable macfilter = new EditTable(macfilterVars);
          // The layer-2 table calls setInsert before setInsertFormClass, the reverse of the IP
          // filter table, and passes no insert name list.
          macfilter.setInsert(4, "qos802AceStatus");
          macfilter.setDelete(6, "qos802AceStatus");
          macfilter.setInsertFormClass(qosL2FilterInsertClass == null ? (qosL2FilterInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.QosL2FilterInsert")) : qosL2FilterInsertClass);
        // The group string is ntnQos802Filter, while the columns and the last string use the
        // qos802Ace prefix.
        dialog.setAttr(macfilter, "Layer 2 Filter", "ntnQos802Filter", "qos802Ace");
        String[] macaclVars = {"qos802AclDefinitionId", "qos802AclDefinitionAclId", "qos802AclDefinitionAceId", "qos802AclDefinitionAceOrder"};
        EditTable macacl = new EditTable(macaclVars);
          String[] aclAndq = {"qos802AclDefinitionAceId"};
          String[] aclLookp = {"qos802AceVlanId"};
          macacl.setLookupVar1(aclAndq, aclLookp);
          macacl.setInsert(4, "qos802AclDefinitionStatus");
          macacl.setDelete(6, "qos802AclDefinitionStatus");
        dialog.setAttr(macacl, "Layer 2 Filter Group", "qos802AclDefinition", "qos802AclDefinition");
        return dialog;
    }

    /**
     * Both fields start as null and are filled by the first editQOSRules call through loadClass.
     */
    private static Class qosIpFilterInsertClass;
    private static Class qosL2FilterInsertClass;

    // ****** RMON ******

    public static DMDialog editRmonAlarms(JFrame owner, SnmpSession session) {
        // Builds three tables. Alarms is an AlarmTable with delete only. Events has insert, insert
        // validation and delete. Log gets no row operations.
        DMDialog dialog = new DMDialog(owner, session);

        String[] alarmVars = {"alarmIndex", "alarmInterval", "alarmVariable", "alarmSampleType", "alarmValue", "alarmStartupAlarm", "alarmRisingThreshold", "alarmRisingEventIndex", "alarmFallingThreshold", "alarmFallingEventIndex", "alarmOwner", "alarmStatus"};
        EditTable alarm = new AlarmTable(alarmVars);
        alarm.setDelete(4, "alarmStatus");
        dialog.setAttr(alarm, "Alarms", "alarm", "alarm");

        String[] eventVars = {"eventIndex", "eventDescription", "eventType", "eventCommunity", "eventLastTimeSent", "eventOwner"};
        EditTable event = new EditTable(eventVars);
          // The insert list is the event columns without eventLastTimeSent, and insert and delete
          // both work through eventStatus.
          event.setInsert(2, "eventStatus", new String [] {"eventIndex", "eventDescription", "eventType", "eventCommunity", "eventOwner"});
          event.setInsertValidate(1);
          event.setDelete(4, "eventStatus");
        dialog.setAttr(event, "Events", "event", "event");

        String[] logVars = {"logTime", "logDescription"};
        EditTable log = new EditTable(logVars);
        dialog.setAttr(log, "Log", "log", "log");

        return dialog;
    }

    public static DMDialog editRmonControl(JFrame owner, SnmpSession session) {
        // Builds history-control and ether-stats tables. Each gets insert, insert validation and
        // delete on its own status column, plus an insert form class loaded from the
        // com.ixrolio.fswitch.dmlib package rather than baystackcommon.dialogs.
        DMDialog dialog = new DMDialog(owner, session);
        String[] controlVars = {"historyControlIndex", "historyControlDataSource", "historyControlBucketsRequested", "historyControlBucketsGranted", "historyControlInterval", "historyControlOwner"};
        EditTable control = new RmonTable(controlVars);
          control.setInsert(2, "historyControlStatus");
          control.setInsertFormClass(rmonHistoryInsertClass == null ? (rmonHistoryInsertClass = loadClass("com.ixrolio.fswitch.dmlib.RmonHistoryInsert")) : rmonHistoryInsertClass);
          control.setInsertValidate(1);
          control.setDelete(4, "historyControlStatus");
        dialog.setAttr(control, "History", "historyControl", "control");

        String[] trafficVars = {"etherStatsIndex", "etherStatsDataSource", "etherStatsOwner"};
        EditTable traffic = new EditTable(trafficVars);
          traffic.setInsert(2, "etherStatsStatus");
          traffic.setInsertFormClass(rmonStatsInsertClass == null ? (rmonStatsInsertClass = loadClass("com.ixrolio.fswitch.dmlib.RmonStatsInsert")) : rmonStatsInsertClass);
          traffic.setInsertValidate(1);
          traffic.setDelete(4, "etherStatsStatus");
        dialog.setAttr(traffic, "Ether Stats", "etherStats", "traffic");

        return dialog;
    }

    /**
     * Both fields stay null until editRmonControl first runs.
     */
    private static Class rmonHistoryInsertClass;
    private static Class rmonStatsInsertClass;

    // ****** STG ******

    public static DMDialog editSTG(JFrame owner, SnmpSession session) {
        // Builds three tables: Configuration, Status and Ports. Only Configuration gets insert and
        // delete, both through rcStgRowStatus.
        DMDialog dia = new DMDialog(owner, session);
        // config
        String[] config = {
            "rcStgId", "rcStgBridgeAddress", "rcStgNumPorts",
            "rcStgProtocolSpecification", "rcStgPriority", "rcStgBridgeMaxAge",
            "rcStgBridgeHelloTime", "rcStgBridgeForwardDelay", "rcStgEnableStp",
            "rcStgPortMembers"
        };
        String[] insert = {
            "rcStgId", "rcStgPriority",
            "rcStgBridgeMaxAge", "rcStgBridgeHelloTime",
            "rcStgBridgeForwardDelay", "rcStgPortMembers"
        };
        EditTable p1 = new EditTable(config);
        // Insert offers the id, priority, the three bridge timers and the port members. The
        // address, port count, protocol and enable columns are displayed but not inserted.
        p1.setInsert(4, "rcStgRowStatus", insert);
        p1.setDelete(6, "rcStgRowStatus");
        dia.setAttr(p1, "Configuration", "rcStg", "stgConfig");
        // status
        String[] status = {
            "rcStgId", "rcStgBridgeAddress", "rcStgNumPorts",
            "rcStgProtocolSpecification", "rcStgTimeSinceTopologyChange",
            "rcStgTopChanges", "rcStgDesignatedRoot", "rcStgRootCost",
            "rcStgRootPort", "rcStgMaxAge", "rcStgHelloTime",
            "rcStgHoldTime", "rcStgForwardDelay"
        };
        DMPanel p2 = new EditTable(status);
        dia.setAttr(p2, "Status", "rcStg", "stgStatus");
        // ports
        int len = _StgPort.length;
        // port receives the 11 names of _StgPort at positions 1..11, after "rcStgPort" at position
        // 0, for 12 entries in all. Copying leaves the shared array unchanged for editPort.
        String[] port = new String[len + 1];
        port[0] = "rcStgPort";
        System.arraycopy(_StgPort, 0, port, 1, len);
        DMPanel p3 = new EditTable(port);
        dia.setAttr(p3, "Ports", "rcStgPort", "stgPort");
        return dia;
    }

    // ****** Security ******

    public static DMDialog editSecurity(JFrame owner, SnmpSession session) {
        // Builds five panels. The General form, SecurityList and AuthConfig get insert delays.
        // SecurityList and AuthConfig also get row-status operations, while AuthStatus and
        // AuthViolation are plain tables.
        DMDialog dia = new DMDialog(owner, session);

        /* General */
        String[] gen = {
            "s5SbsAuthSecurityLock", "s5SbsAuthCtlPartTime",
            "s5SbsSecurityStatus", "s5SbsSecurityMode",
            "s5SbsSecurityAction", "s5SbsCurrNodesAllowed",
            "s5SbsMaxNodesAllowed", "s5SbsPortSecurityStatus",
            "s5SbsPortLearnStatus", "s5SbsCurrSecurityLists",
            "s5SbsMaxSecurityLists"
        };
        EditForm p1 = new EditForm(gen);
        p1.setInsertDelay(1200);
        dia.setAttr(p1, "General", "s5Sbs", "s5sbsSecurity");

        /* SecurityList */
        String[] list = {
            "s5SbsSecurityListIndx", "s5SbsSecurityListMembers"
        };
        EditTable p2 = new EditTable(list);
        // This table uses 2, 3 and 4 for insert, delete and modify on one status column, unlike
        // the 4 and 6 pairs in the SNMP tables. AuthConfig below uses 2 and 3 without modify.
        p2.setInsert(2, "s5SbsSecurityListStatus");
        p2.setDelete(3, "s5SbsSecurityListStatus");
        p2.setModify(4, "s5SbsSecurityListStatus");
        p2.setInsertDelay(1200);
        dia.setAttr(p2, "SecurityList", "s5Sbs", "s5SbsSecurityList");

        /* AuthConfig */
        String[] config = {
            "s5SbsAuthCfgBrdIndx", "s5SbsAuthCfgPortIndx", "s5SbsAuthCfgMACIndx",
            "s5SbsAuthCfgAccessCtrlType", "s5SbsAuthCfgSecureList",
        };
        EditTable p3 = new EditTable(config);
        p3.setInsert(2, "s5SbsAuthCfgStatus");
        p3.setDelete(3, "s5SbsAuthCfgStatus");
        // AuthConfig gets the longest delay in this dialog, 2000, against 1200 for General and
        // SecurityList.
        p3.setInsertDelay(2000);
        dia.setAttr(p3, "AuthConfig", "s5SbsAuthCfg", "s5SbsAuthCfg");

        /* AuthStatus */
        String[] status = {
            "s5SbsAuthStatusBrdIndx", "s5SbsAuthStatusPortIndx",
            "s5SbsAuthStatusMACIndx", "s5SbsCurrentAccessCtrlType",
            "s5SbsCurrentActionMode", "s5SbsCurrentPortSecurStatus"
        };
        EditTable p4 = new EditTable(status);
        // AuthStatus shares the "s5Sbs" group with the General and SecurityList panels and differs
        // from them only in its last string.
        dia.setAttr(p4, "AuthStatus", "s5Sbs", "s5SbsAuthStatus");

        /* AuthViolation */
        String[] violate = {
            "s5SbsViolationStatusBrdIndx", "s5SbsViolationStatusPortIndx",
            "s5SbsViolationStatusMACAddress"
        };
        EditTable p5 = new EditTable(violate);
        dia.setAttr(p5, "AuthViolation", "s5SbsViolationStatus", "s5SbsViolationStatus");

        return dia;
    }

    //******TargetTable *********

    public static DMDialog editTargetTable (JFrame owner, SnmpSession session) {
        // Builds two SNMP target tables, addresses and parameters. Each inserts and deletes
        // through its row-status column with its full column list, and only the address table has
        // an insert form class, TargetAddrInsert.
        DMDialog dialog = new DMDialog(owner, session);

        String[] table = {
            "snmpTargetAddrName", "snmpTargetAddrTDomain", "snmpTargetAddrTAddress",
            "snmpTargetAddrTimeout", "snmpTargetAddrRetryCount", "snmpTargetAddrTagList",
            "snmpTargetAddrParams", "snmpTargetAddrStorageType"
        };

        String[] insert = {
            "snmpTargetAddrName", "snmpTargetAddrTDomain", "snmpTargetAddrTAddress",
            "snmpTargetAddrTimeout", "snmpTargetAddrRetryCount", "snmpTargetAddrTagList",
            "snmpTargetAddrParams", "snmpTargetAddrStorageType"
        };

        EditTable table1 = new EditTable(table);
        table1.setInsertFormClass(targetAddrInsertClass == null ? (targetAddrInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TargetAddrInsert")) : targetAddrInsertClass);
        table1.setInsert(4, "snmpTargetAddrRowStatus", insert);
        table1.setDelete(6, "snmpTargetAddrRowStatus");

        dialog.setAttr(table1, "Target Address Table", "snmpTargetAddr", "snmpTargetAddrTable");

        String[] table2 = {
            "snmpTargetParamsName", "snmpTargetParamsMPModel", "snmpTargetParamsSecurityModel",
            "snmpTargetParamsSecurityName", "snmpTargetParamsSecurityLevel", "snmpTargetParamsStorageType"
        };

        String[] insert2 = {
            "snmpTargetParamsName", "snmpTargetParamsMPModel", "snmpTargetParamsSecurityModel",
            "snmpTargetParamsSecurityName", "snmpTargetParamsSecurityLevel", "snmpTargetParamsStorageType"
        };

        EditTable table3 = new EditTable(table2);
        table3.setInsert(4, "snmpTargetParamsRowStatus", insert2);
        table3.setDelete(6, "snmpTargetParamsRowStatus");

        dialog.setAttr(table3, "Target Params Table", "snmpTargetParams", "snmpTargetParamsTable");

        return dialog;
    }

    private static Class targetAddrInsertClass;

    //********USM Table*************

    public static DMDialog editUSM(JFrame owner, SnmpSession session) {
        // Builds one USM user table. Both index entries are marked -1, the table uses the
        // UsmInsert form, and insert validation is set to 1.
        DMDialog dialog = new DMDialog(owner, session);

        String[] table = {
            "usmUserEngineID", "usmUserName", "usmUserSecurityName",
            "usmUserAuthProtocol", "usmUserPrivProtocol", "usmUserStorageType"
        };

        // The insert list has ten names against six displayed. It adds usmUserCloneFrom plus two
        // entries each of usmUserAuthKeyChange and usmUserPrivKeyChange, and drops
        // usmUserSecurityName.
        String[] insert = {
            "usmUserEngineID", "usmUserName", "usmUserCloneFrom",
            "usmUserAuthProtocol", "usmUserAuthKeyChange", "usmUserAuthKeyChange",
            "usmUserPrivProtocol", "usmUserPrivKeyChange", "usmUserPrivKeyChange",
            "usmUserStorageType"
        };

        EditTable table1 = new EditTable(table);
        table1.setVariableLenIndex(new int[] {-1, -1});
        table1.setInsertFormClass(usmInsertClass == null ? (usmInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.UsmInsert")) : usmInsertClass);
        // Insert here passes 5 where the other SNMP tables pass 4, while delete uses the usual 6.
        table1.setInsert(5, "usmUserStatus", insert);
        table1.setDelete(6, "usmUserStatus");
        table1.setInsertValidate(1);
        dialog.setAttr(table1, "USM Table", "usmUser", "usmTable");

        return dialog;
    }

    private static Class usmInsertClass;

    //********VACM***************

    public static DMDialog editVACM(JFrame owner, SnmpSession session) {
        // Builds three VACM tables: Group Membership, Group Access Right and MIB View. Each has
        // its own insert form class and its own variable-length index descriptor, and each inserts
        // and deletes through its row-status column.
        DMDialog dialog = new DMDialog(owner, session);

        String[] table = {
            "vacmSecurityModel", "vacmSecurityName", "vacmGroupName", "vacmSecurityToGroupStorageType"
        };

        String[] insert = {
            "vacmSecurityModel", "vacmSecurityName", "vacmGroupName", "vacmSecurityToGroupStorageType"
        };

        EditTable table1 = new EditTable(table);
        table1.setVariableLenIndex(new int[] {0,-1});
        table1.setInsertFormClass(vacmInsertGroupMemberClass == null ? (vacmInsertGroupMemberClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VacmInsertGroupMember")) : vacmInsertGroupMemberClass);
        table1.setInsert(4, "vacmSecurityToGroupStatus", insert);
        table1.setDelete(6, "vacmSecurityToGroupStatus");

        dialog.setAttr(table1, "Group Membership", "vacm", "vacmSecurityToGroup");

        String[] table2 = {
            "vacmGroupName", "vacmAccessContextPrefix", "vacmAccessSecurityModel",
            "vacmAccessSecurityLevel", "vacmAccessContextMatch", "vacmAccessReadViewName",
            "vacmAccessWriteViewName", "vacmAccessNotifyViewName", "vacmAccessStorageType"
        };

        String[] insert2 = {
            "vacmGroupName", "vacmAccessContextPrefix", "vacmAccessSecurityModel",
            "vacmAccessSecurityLevel", "vacmAccessContextMatch", "vacmAccessReadViewName",
            "vacmAccessWriteViewName", "vacmAccessNotifyViewName", "vacmAccessStorageType"
        };

        EditTable table3 = new EditTable(table2);
        // The access table gets a four-entry descriptor to match its longer index. It is also the
        // only one here given setAddPduVar, with a one-element false array, before its insert form
        // class is set.
        table3.setVariableLenIndex(new int[] {-1,-1,0,0});
        boolean[] b = {false};
        table3.setAddPduVar(b);
        table3.setInsertFormClass(vacmInsertGroupAccessClass == null ? (vacmInsertGroupAccessClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VacmInsertGroupAccess")) : vacmInsertGroupAccessClass);
        table3.setInsert(4, "vacmAccessStatus", insert2);
        table3.setDelete(6, "vacmAccessStatus");

        dialog.setAttr(table3, "Group Access Right", "vacmAccess", "vacmAccessGroup");

        String[] table4 = {
             "vacmViewTreeFamilyViewName", "vacmViewTreeFamilySubtree", "vacmViewTreeFamilyMask",
             "vacmViewTreeFamilyType", "vacmViewTreeFamilyStorageType"
        };

        String[] insert3 = {
            "vacmViewTreeFamilyViewName", "vacmViewTreeFamilySubtree", "vacmViewTreeFamilyMask",
            "vacmViewTreeFamilyType", "vacmViewTreeFamilyStorageType"
        };

        EditTable table5 = new EditTable(table4);
        table5.setVariableLenIndex(new int[] { -1, -1 });
        table5.setInsertFormClass(vacmInsertMibViewClass == null ? (vacmInsertMibViewClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VacmInsertMibView")) : vacmInsertMibViewClass);
        table5.setInsert(4, "vacmViewTreeFamilyStatus", insert3);
        table5.setDelete(6, "vacmViewTreeFamilyStatus");

        dialog.setAttr(table5, "MIB View", "vacmViewTreeFamily", "vacmMibViewGroup");

        return dialog;
    }

    private static Class vacmInsertGroupMemberClass;
    private static Class vacmInsertGroupAccessClass;
    private static Class vacmInsertMibViewClass;

    // ****** VLAN ******
    private static Class vlanInsertStgClass;

    public static DMDialog editVLAN(JFrame owner, SnmpSession session) {
        // Builds two VLAN tables. Basic supports insert and delete through rcVlanRowStatus with
        // the VlanInsertStg form. Snoop shows the IGMP snooping columns for each VLAN.
        DMDialog dia = new DMDialog(owner, session);
        // basic
            String[] basic = {
            "rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanType",
            "rcVlanStgId", "rcVlanPortMembers", "rcVlanActiveMembers",
            "rcVlanProtocolId", "rcVlanUserDefinedPid", "dot1qConstraintType",
        };

        // The insert list differs from the displayed columns: rcVlanStgId comes before rcVlanType,
        // and rcVlanStaticMembers replaces rcVlanActiveMembers.
        String[] insert = {
            "rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanStgId",
            "rcVlanType", "rcVlanPortMembers", "rcVlanStaticMembers",
            "rcVlanProtocolId", "rcVlanUserDefinedPid", "dot1qConstraintType",
        };

        VlanTable p1 = new VlanTable(basic);
        p1.setInsertFormClass(vlanInsertStgClass == null ? (vlanInsertStgClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanInsertStg")) : vlanInsertStgClass);
        p1.setInsert(4, "rcVlanRowStatus", insert);
        p1.setDelete(6, "rcVlanRowStatus");
        // The Basic table also gets skip-zero, insert validation 1 and special flag 1. The Snoop
        // table below gets only skip-zero, with no insert or delete.
        p1.setSkipZero(true);
        p1.setInsertValidate(1);
        p1.setSpecialFlag(1);
            dia.setAttr(p1, "Basic", "rcVlan", "vlan");
        // snoop
        String[] snoop = {
            "rcVlanId", "rcVlanName", "rcVlanIgmpSnoopEnable",
            "rcVlanIgmpSnoopReportProxyEnable", "rcVlanIgmpSnoopRobustness",
            "rcVlanIgmpSnoopQueryInterval", "rcVlanIgmpSnoopMRouterPorts",
            "rcVlanIgmpSnoopActiveQuerier", "rcVlanIgmpSnoopQuerierPort",
            "rcVlanIgmpSnoopMRouterExpiration",
        };
        EditTable p2 = new EditTable(snoop);
        p2.setSkipZero(true);
            dia.setAttr(p2, "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
        return dia;
    }

    /** VLAN MAC */

    public static DMDialog editVlanMAC(JFrame owner, SnmpSession session) {
        // Displays only rcVlanMacAddr, but the insert list carries rcVlanMacVlanId ahead of the
        // address. Insert and delete both use rcVlanMacRowStatus.
        DMDialog dia = new DMDialog(owner, session);
        String[] vlan = { "rcVlanMacAddr" };
        EditTable et = new VlanMACTable(vlan);
        et.setInsert(4, "rcVlanMacRowStatus", new String[] {"rcVlanMacVlanId", "rcVlanMacAddr"});
        et.setInsertFormClass(vlanMacInsertClass == null ? (vlanMacInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanMACInsert")) : vlanMacInsertClass);
        et.setDelete(6, "rcVlanMacRowStatus");
        dia.setAttr(et, "VLAN MAC", "rcVlan", "rcVlanMac");
        return dia;
    }

    private static Class vlanMacInsertClass;

    // ****** G R A P H S ******

    /** Chassis */
    public static DMDialog graphChassis(JFrame owner, SnmpSession session) {
        // Builds four graph panels for SNMP, IP, ICMP-in and ICMP-out counters. Each is a
        // BayStackGraphTable, whereas graphPort, mltStats, policyStats and copsStats use plain
        // GraphTable.
        DMDialog dia = new DMDialog(owner, session);
        // snmp
        String[] snmp = {
            "snmpInPkts", "snmpOutPkts", "snmpInTotalReqVars", "snmpInTotalSetVars",
            "snmpInGetRequests", "snmpInGetNexts", "snmpInSetRequests",
            "snmpInGetResponses", "snmpOutTraps", "snmpOutTooBigs",
            "snmpOutNoSuchNames", "snmpOutBadValues", "snmpOutGenErrs",
            "snmpInBadVersions", "snmpInBadCommunityNames", "snmpInBadCommunityUses",
            "snmpInASNParseErrs", "snmpInTooBigs", "snmpInNoSuchNames",
            "snmpInBadValues", "snmpInReadOnlys", "snmpInGenErrs",
        };
        dia.setAttr(new BayStackGraphTable(snmp), "SNMP", "snmp", "snmp");
        // ip
        String[] ip = {
            "ipInReceives", "ipInHdrErrors", "ipInAddrErrors",
            "ipForwDatagrams", "ipInUnknownProtos", "ipInDiscards",
            "ipInDelivers", "ipOutRequests", "ipOutDiscards",
            "ipOutNoRoutes", "ipFragOKs", "ipFragFails",
            "ipFragCreates", "ipReasmReqds", "ipReasmOKs",
            "ipReasmFails",
        };
        dia.setAttr(new BayStackGraphTable(ip), "IP", "ip", "grIP");
        // in icmp
        String[] icmpIn = {
            "icmpInSrcQuenchs", "icmpInRedirects", "icmpInEchos",
            "icmpInEchoReps", "icmpInTimestamps", "icmpInTimestampReps",
            "icmpInAddrMasks", "icmpInAddrMaskReps", "icmpInParmProbs",
            "icmpInDestUnreachs", "icmpInTimeExcds",
        };
        dia.setAttr(new BayStackGraphTable(icmpIn), "ICMP In", "icmpIn", "grIcmpIn");
        // out icmp
        String[] icmpOut = {
            "icmpOutSrcQuenchs", "icmpOutRedirects", "icmpOutEchos",
            "icmpOutEchoReps", "icmpOutTimestamps", "icmpOutTimestampReps",
            "icmpOutAddrMasks", "icmpOutAddrMaskReps", "icmpOutParmProbs",
            "icmpOutDestUnreachs", "icmpOutTimeExcds",
        };
        dia.setAttr(new BayStackGraphTable(icmpOut), "ICMP Out", "icmpOut", "grIcmpOut");
        return dia;
    }

    /** Port */
    public static DMDialog graphPort(JFrame owner, SnmpSession session) {
        // Builds six GraphTable panels: interface, Ethernet errors, bridge port, RMON, and two
        // EAPOL panels. The two EAPOL panels share the dot1xAuth group and differ only in title
        // and last string.
        DMDialog dia = new DMDialog(owner, session);
        // interface
        String[] inter = {
            "ifInOctets", "ifOutOctets", "ifInUcastPkts",
            "ifOutUcastPkts", "ifInNUcastPkts", "ifOutNUcastPkts",
            "ifInDiscards", "ifOutDiscards", "ifInErrors",
            "ifOutErrors", "ifInUnknownProtos"
        };
        dia.setAttr(new GraphTable(inter), "Interface", "if", "grIf");
        // ethernet errors
        String[] ether = {
            "dot3StatsAlignmentErrors", "dot3StatsFCSErrors",
            "dot3StatsInternalMacTransmitErrors", "dot3StatsInternalMacReceiveErrors",
            "dot3StatsCarrierSenseErrors", "dot3StatsFrameTooLongs",
            "dot3StatsSQETestErrors", "dot3StatsDeferredTransmissions",
            "dot3StatsSingleCollisionFrames", "dot3StatsMultipleCollisionFrames",
            "dot3StatsLateCollisions", "dot3StatsExcessiveCollisions"
        };
        dia.setAttr(new GraphTable(ether), "Ethernet Errors", "dot3Stats", "dot3Stats");
        // bridge
        String[] bridge = {
            "dot1dBasePortDelayExceededDiscards", "dot1dBasePortMtuExceededDiscards",
            "dot1dTpPortInFrames", "dot1dTpPortOutFrames", "dot1dTpPortInDiscards"
        };
        // The bridge counter list includes two dot1dBasePort names, although the group string
        // passed is dot1dTpPort.
        dia.setAttr(new GraphTable(bridge), "Bridge", "dot1dTpPort", "grBridgePort");
        // rmon
        String[] rmon = {
            "etherStatsOctets", "etherStatsPkts",
            "etherStatsBroadcastPkts", "etherStatsMulticastPkts",
            "etherStatsCRCAlignErrors", "etherStatsUndersizePkts",
            "etherStatsOversizePkts", "etherStatsFragments",
            "etherStatsCollisions", "etherStatsJabbers",
            "etherStatsPkts64Octets", "etherStatsPkts65to127Octets",
            "etherStatsPkts128to255Octets", "etherStatsPkts256to511Octets",
            "etherStatsPkts512to1023Octets", "etherStatsPkts1024to1518Octets"
        };
        dia.setAttr(new GraphTable(rmon), "Rmon", "etherStats", "etherStats");

        String[] eapolGraph = {
            "dot1xAuthEapolFramesRx",
            "dot1xAuthEapolFramesTx",
            "dot1xAuthEapolStartFramesRx",
            "dot1xAuthEapolLogoffFramesRx",
            "dot1xAuthEapolRespIdFramesRx",
            "dot1xAuthEapolRespFramesRx",
            "dot1xAuthEapolReqIdFramesTx",
            "dot1xAuthEapolReqFramesTx",
            "dot1xAuthInvalidEapolFramesRx",
            "dot1xAuthEapLengthErrorFramesRx",
        };
        dia.setAttr(new GraphTable(eapolGraph), "EAPOL Stats", "dot1xAuth", "EAPOLStats");

       String[] eapolDiag = {
            "dot1xAuthEntersConnecting",
            "dot1xAuthEapLogoffsWhileConnecting",
            "dot1xAuthEntersAuthenticating",
            "dot1xAuthAuthSuccessWhileAuthenticating",
            "dot1xAuthAuthTimeoutsWhileAuthenticating",
            "dot1xAuthAuthFailWhileAuthenticating",
            "dot1xAuthAuthReauthsWhileAuthenticating",
            "dot1xAuthAuthEapStartsWhileAuthenticating",
            "dot1xAuthAuthEapLogoffWhileAuthenticating",
            "dot1xAuthAuthReauthsWhileAuthenticated",
            "dot1xAuthAuthEapStartsWhileAuthenticated",
            "dot1xAuthAuthEapLogoffWhileAuthenticated",
            "dot1xAuthBackendResponses",
            "dot1xAuthBackendAccessChallenges",
            "dot1xAuthBackendOtherRequestsToSupplicant",
            "dot1xAuthBackendNonNakResponsesFromSupplicant",
            "dot1xAuthBackendAuthSuccesses",
            "dot1xAuthBackendAuthFails",
        };
        dia.setAttr(new GraphTable(eapolDiag), "EAPOL Diag", "dot1xAuth", "EAPOLDiag");
        return dia;
    }

    /** RMON History */
    public static DMDialog graphRMON_History(JFrame owner, SnmpSession session) {
        // Builds a single HistoryTable. Its first column is the sample index, followed by the
        // counters for each sample.
        DMDialog dia = new DMDialog(owner, session);
        String[] rmon = {
            "etherHistorySampleIndex", "etherHistoryUtilization",
            "etherHistoryOctets", "etherHistoryPkts",
            "etherHistoryBroadcastPkts", "etherHistoryMulticastPkts",
            "etherHistoryDropEvents", "etherHistoryCRCAlignErrors",
            "etherHistoryUndersizePkts", "etherHistoryOversizePkts",
            "etherHistoryFragments", "etherHistoryCollisions"
        };
        dia.setAttr(new HistoryTable(rmon), "Rmon History", "etherHistory", "etherHistory");
        return dia;
    }

    /** MLT Stats */
    public static DMDialog mltStats(JFrame owner, SnmpSession session) {
        // Builds two GraphTable panels over the rc-prefixed MLT interface and Ethernet error
        // counters, laid out like the Interface and Ethernet Errors panels of graphPort.
        DMDialog dia = new DMDialog(owner, session);
        String[] mltIf = {
          "rcStatMltIfExtnIfInMulticastPkts","rcStatMltIfExtnIfOutMulticastPkts",
          "rcStatMltIfExtnIfInBroadcastPkts","rcStatMltIfExtnIfOutBroadcastPkts",
          "rcStatMltIfExtnIfHCInOctets","rcStatMltIfExtnIfHCOutOctets",
          "rcStatMltIfExtnIfHCInUcastPkts","rcStatMltIfExtnIfHCOutUcastPkts",
          "rcStatMltIfExtnIfHCInMulticastPkt","rcStatMltIfExtnIfHCOutMulticast",
          "rcStatMltIfExtnIfHCInBroadcastPkt","rcStatMltIfExtnIfHCOutBroadcast"
        };
        dia.setAttr(new GraphTable(mltIf), "Interface", "rcStatMltIfExtnIf", "mltStatIf");

        String[] mlt = {
            "rcStatMltEtherAlignmentErrors", "rcStatMltEtherFCSErrors",
            "rcStatMltEtherIMacTransmitError", "rcStatMltEtherIMacReceiveError",
            "rcStatMltEtherCarrierSenseError", "rcStatMltEtherFrameTooLong",
            "rcStatMltEtherSQETestError", "rcStatMltEtherDeferredTransmiss",
            "rcStatMltEtherSingleCollFrames", "rcStatMltEtherMultipleCollFrames",
            "rcStatMltEtherLateCollisions", "rcStatMltEtherExcessiveCollis"
        };
        dia.setAttr(new GraphTable(mlt), "Ethernet Errors", "rcStatMltEther", "mltStatEther");

        return dia;
    }

    /** Policy Stats */
    public static DMDialog policyStats(JFrame owner, SnmpSession session) {
        // This dialog is opened from the Policies table of editQOS through the string
        // "policyStats". It is a single GraphTable of per-policy packet-hit and octet counters,
        // each paired with its overflow counterpart except the in-profile and out-profile totals,
        // which have their own overflow names as well.
        DMDialog dia = new DMDialog(owner, session);
        String[] policy = {
            "ntnQosTargetStatsPktHits", "ntnQosTargetStatsOverflowPktHits",
            "ntnQosTargetStatsTotalOctets",
            "ntnQosTargetStatsTotalOverflowOctets",
            "ntnQosTargetStatsInProfOctets",
            "ntnQosTargetStatsInProfOverflowOctets",
            "ntnQosTargetStatsOutProfOctets",
            "ntnQosTargetStatsOutProfOverflowOctets"
        };
        dia.setAttr(new GraphTable(policy), "Policy Stats", "ntnQosTargetStats", "ntnQosTargetStats");
        return dia;
    }
}
