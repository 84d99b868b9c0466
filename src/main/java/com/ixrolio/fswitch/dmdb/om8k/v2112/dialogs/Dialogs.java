/*
 * Builds DMDialog windows for chassis, port, MLT, MPLS and LSP statistics views over an
 * SnmpSession, each by filling string arrays of variable names and handing EditForm or EditTable
 * instances to the dialog with a label and two names. A single shared instance comes from
 * getInstance. editChassis extends the superclass's chassis dialog, while the other edit methods
 * start from an empty DMDialog. Tables that allow row creation name a row-status variable for
 * insert and delete, and several set an insert form class, loaded by name once and kept in a
 * static field for all later dialogs.
 */
package com.ixrolio.fswitch.dmdb.om8k.v2112.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsExplicitPathTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsTeInterfaceTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsTunnelGrpP1P2Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsTunnelTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.OPMMltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.PortOPMInterfaceForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs extends com.ixrolio.fswitch.dmdb.om8k.v211.dialogs.Dialogs {
    /**
     * Stays null until the first getInstance call creates the shared object.
     */
    static Dialogs _instance = null;

    /**
     * Creates the instance on the first call and returns that same object afterwards; the return
     * type is Object, so callers must cast it.
     */
    public static Object getInstance() {
        if (_instance == null) {
            _instance = new Dialogs();
        }
        return _instance;
    }

    /**
     * Protected so outside code obtains instances through getInstance, while subclasses and
     * same-package classes can still construct one.
     */
    protected Dialogs() {
    }

    /**
     * Keeps everything the superclass chassis dialog builds and appends two VLACP entries after
     * it: a single-field global form and a peer MAC table.
     */
    public DMDialog editChassis(JFrame jFrame, SnmpSession snmpSession) {
        DMDialog resultWin = super.editChassis(jFrame, snmpSession);

	String[] vlacpForm = {
		"rcLacpGlobalVlacpEnable"
	        };
	// The two trailing names are both rcLacpGlobalVlacp; the peer table below repeats one name in
	// the same way.
	resultWin.setAttr(new EditForm(vlacpForm, resultWin),"VLACP","rcLacpGlobalVlacp","rcLacpGlobalVlacp");

	String[] vlacpPeerMacForm = {
		"rcVlacpPeerMacAddressMAC",
		"rcVlacpPeerMacAddressMltId",
		"rcVlacpPeerMacAddressPort",
		"rcVlacpPeerMacAddressIpAddr",
		"rcVlacpPeerMacAddressVlanId",
		};
	// The row-status variable is not among the five displayed columns; it is passed separately to
	// insert and delete instead.
	EditTable vlacpPeerMac = new EditTable(vlacpPeerMacForm, resultWin);
        // Insert and delete share one row-status variable, with 4 for insert and 6 for delete, the
        // same pair every insertable table in this class uses.
        vlacpPeerMac.setInsert(4, "rcVlacpPeerMacAddressRowStatus");
        vlacpPeerMac.setDelete(6, "rcVlacpPeerMacAddressRowStatus");
	resultWin.setAttr(vlacpPeerMac,"VLACP Peer","rcVlacpPeerMacAddress","rcVlacpPeerMacAddress");

	return resultWin;
    }

    /**
     * Builds the port dialog from a fresh DMDialog instead of calling the superclass, so every
     * port entry must be added here: the general interface form, whatever addInterfaceCategories
     * adds, a VLACP settings form and a VLACP session table.
     */
    public DMDialog editPort(JFrame jFrame, SnmpSession snmpSession) {
        DMDialog resultWin = new DMDialog(jFrame, snmpSession);

        // Names rcPortType as the dialog's port-type variable; the same name is also the fourth
        // field of the general form below.
        resultWin.setPortTypeVar("rcPortType");

        // Four "-" entries split the twenty variable names into groups of 6, 4, 5, 2 and 3.
        String[] form = {
            "ifIndex", "rcPortName", "ifDescr", "rcPortType",             "ifPhysAddress", "rcPortVendorDescr",              "-", "ifAdminStatus", "ifOperStatus", "ifLastChange", "ifLinkUpDownTrapEnable",               "-", "rcPortAutoNegotiate", "rcPortAdminDuplex", "rcPortOperDuplex", "rcPortAdminSpeed", "rcPortOperSpeed",               "-",           "rcPortMltId", "rcPortLocked",               "-","rcPortServiceType", "rcPortMode", "rcPortVplsMgmtVlan"
        };
        // Labelled Interface with the differing names rcPort and ifPort, whereas most entries in
        // this class pass one name twice.
        PortOPMInterfaceForm portGeneral = new PortOPMInterfaceForm(form, resultWin);
        portGeneral.setSeparatePdu(true);
        resultWin.setAttr(portGeneral, "Interface", "rcPort", "ifPort");
        addInterfaceCategories(resultWin, 1);

        String[] vlid = {
            "rcPortVLacpAdminEnable","rcPortVLacpOperEnable","rcPortVLacpFastPeriodicTimer","rcPortVLacpSlowPeriodicTimer","rcPortVLacpTimeout","rcPortVLacpTimeoutScale","rcPortVLacpEtherType","rcPortVLacpEtherMacAddress","rcPortVLacpDualHomingEnable"
        };
        // Nine per-port VLACP settings shown as one form.
        resultWin.setAttr(new EditForm(vlid, resultWin), "VLACP", "rcPortVLacp","LACPVlan");
        
	String[] vlacpSess = {
		"rcPortVlacpSessionIfIndex",
		"rcPortVlacpSessionSesNumber",
		"rcPortVlacpSessionSrcMacAddress",
		"rcPortVlacpSessionValidbit",
		"rcPortVlacpSessionRxTimer",
		"rcPortVlacpSessionInPktCount"
	};
	// No insert or delete is configured here, unlike the peer MAC table in editChassis, so this
	// code gives the session table neither action.
	EditTable vlacpSessionTable = new EditTable(vlacpSess, resultWin);
        resultWin.setAttr(vlacpSessionTable, "VLACP Sessions", "rcPortVlacpSession", "rcPortVlacpSession");
        
        return resultWin;
    }

    /**
     * Cache for the MLT insert form class, shared by every Dialogs instance and filled on the
     * first editMLT call.
     */
    static Class opmMltInsertClass;

    /**
     * Builds a dialog holding only the MLT table, whose rows can be inserted through the
     * OPMMltInsert form and deleted, both via rcMltRowStatus.
     */
    public DMDialog editMLT(JFrame jFrame, SnmpSession snmpSession) {
        DMDialog resultWin = new DMDialog(jFrame, snmpSession);

	String[] mltInfo = {
		"rcMltId",
		"rcMltPortType",
		"rcMltName",
		"rcMltPortMembers",
		"rcMltVlanIds",
		"rcMltIfIndex",
		"rcMltVplsMgmtVlan",
	};

	OPMMltTable mltTable = new OPMMltTable(mltInfo, resultWin);
        mltTable.setInsert(4, "rcMltRowStatus");
        // Loads the class on first use and reuses the cached Class afterwards; if it cannot be
        // found, classForName throws NoClassDefFoundError while the dialog is being built.
        mltTable.setInsertFormClass(opmMltInsertClass == null ? (opmMltInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.OPMMltInsert")) : opmMltInsertClass);
        mltTable.setDelete(6, "rcMltRowStatus");
        resultWin.setAttr(mltTable, "MultiLink Trunks","rcMlt", "rcOPMMlt");
        
        return resultWin;
    }

    /**
     * One cache per insert form class used by editMPLS, each loaded on first use and kept for
     * every later dialog.
     */
    static Class mplsIfInsertClass;
    static Class mplsLdpTargetInsertClass;
    static Class mplsExplicitPathInsertClass;
    static Class mplsTunnelInsertClass;

    /**
     * Builds the MPLS dialog from twelve entries: three forms (Globals, LDP, RSVP) and nine tables
     * for interfaces, LDP interfaces, LDP targets, RSVP interfaces, explicit paths, tunnels,
     * tunnel groups, OSPF-TE and hop-name mapping.
     */
    public DMDialog editMPLS(JFrame jFrame, SnmpSession snmpSession) {
        DMDialog resultWin = new DMDialog(jFrame, snmpSession);

        String[] formGlobals = {
            "rcIpMplsGlobalRouterId",
            "rcIpMplsGlobalInactiveLspRestartTime",
            "rcIpMplsGlobalInactiveLspRestartCount",
            "rcIpMplsGlobalAdminStatus"
        };
        resultWin.setAttr(new EditForm(formGlobals, resultWin), "Globals", "rcIpMplsGlobal", "rcIpMplsGlobal");

        // table: rcIpMplsInterfaceTable
        String[] rcIpMplsInterfaceForm = {
            "rcIpMplsInterfaceIndex","rcIpMplsInterfaceLay3Addr","rcIpMplsInterfaceLay3Mask","rcIpMplsInterfaceAdminStatus","rcIpMplsInterfaceIndLblDistMode","rcIpMplsInterfaceImdLblUseMode","rcIpMplsInterfacePenultimatePopRequest","rcIpMplsInterfaceLabelRequestMode","rcIpMplsInterfaceLabelProtocol","rcIpMplsInterfaceIngressBw","rcIpMplsInterfaceEgressBw"
        };
        // The Lay3Addr and Lay3Mask columns go in as the third setInsert argument; the other
        // insertable tables here pass either nothing or a full insert field list.
        String[] keys = {"rcIpMplsInterfaceLay3Addr", "rcIpMplsInterfaceLay3Mask"};
        EditTable rcIpMplsInterfaceTable = new EditTable(rcIpMplsInterfaceForm, resultWin);
        rcIpMplsInterfaceTable.setInsertFormClass(mplsIfInsertClass == null ? (mplsIfInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsIfInsert")) : mplsIfInsertClass);
        rcIpMplsInterfaceTable.setInsert(4, "rcIpMplsInterfaceRowStatus", keys);
        rcIpMplsInterfaceTable.setDelete(6, "rcIpMplsInterfaceRowStatus");
        resultWin.setAttr(rcIpMplsInterfaceTable, "Interfaces", "rcIpMplsInterface", "rcIpMplsInterface");

        // form: rcIpMplsLdpForm
        String[] rcIpMplsLdpForm = {
            "rcIpMplsLdpAdminStatus","rcIpMplsLdpMaxHops","rcIpMplsLdpPathVectorLimit","rcIpMplsLdpHoldTime","rcIpMplsLdpHelloHoldTime","rcIpMplsLdpTgtHelloHoldTime","rcIpMplsLdpHelloInterval","rcIpMplsLdpLoopDetFlag"
        };
        resultWin.setAttr(new EditForm(rcIpMplsLdpForm, resultWin), "LDP", "rcIpMplsLdp", "rcIpMplsLdp");

        // table: rcIpMplsLdpInterfaceTable
        String[] rcIpMplsLdpInterfaceForm = {
            "rcIpMplsLdpInterfaceIndex", "rcIpMplsLdpInterfaceLay3Addr", "rcIpMplsLdpInterfaceLay3Mask", "rcIpMplsLdpInterfaceTargetHelloFlag", "rcIpMplsLdpInterfaceTargetResponseFlag"
        };
        // No insert or delete is configured for this table, and likewise for the RSVP interface,
        // OSPF-TE and LSP statistics tables.
        resultWin.setAttr(new EditTable(rcIpMplsLdpInterfaceForm, resultWin), "LDP Interfaces", "rcIpMplsLdpInterface", "rcIpMplsLdpInterface");

        // table: rcIpMplsLdpTargetAddrTable
        String[] rcIpMplsLdpTargetAddrForm = {
            "rcIpMplsLdpTargetAddrBaseAddr", "rcIpMplsLdpTargetAddrTgtAddr"
        };
        EditTable rcIpMplsLdpTargetAddrTable = new EditTable(rcIpMplsLdpTargetAddrForm, resultWin);
        rcIpMplsLdpTargetAddrTable.setInsertFormClass(mplsLdpTargetInsertClass == null ? (mplsLdpTargetInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsLdpTargetInsert")) : mplsLdpTargetInsertClass);
        rcIpMplsLdpTargetAddrTable.setInsert(4,"rcIpMplsLdpTargetAddrRowStatus");
        rcIpMplsLdpTargetAddrTable.setDelete(6, "rcIpMplsLdpTargetAddrRowStatus");
        resultWin.setAttr(rcIpMplsLdpTargetAddrTable, "LDP Target Addr", "rcIpMplsLdpTargetAddr", "rcIpMplsLdpTargetAddr");

        // form: rcIpMplsRsvpForm
        String[] rcIpMplsRsvpForm = {
            "rcIpMplsRsvpAdminStatus","rcIpMplsRsvpPathUpdateTime","rcIpMplsRsvpResvUpdateTime","rcIpMplsRsvpHelloTime","rcIpMplsRsvpPathAgingTimeMult","rcIpMplsRsvpResvAgingTimeMult","rcIpMplsRsvpHelloAgingTimeMult","rcIpMplsRsvpPathVectorLimit","rcIpMplsRsvpHopCountLimit"
        };
        resultWin.setAttr(new EditForm(rcIpMplsRsvpForm, resultWin), "RSVP", "rcIpMplsRsvp", "rcIpMplsRsvp");

        // table: rcIpMplsRsvpInterfaceTable
        String[] rcIpMplsRsvpInterfaceForm = {
            "rcIpMplsRsvpInterfaceIndex",
            "rcIpMplsRsvpInterfaceLay3Addr",
            "rcIpMplsRsvpInterfaceLay3Mask",
            "rcIpMplsRsvpInterfaceHelloFlag"
        };
        resultWin.setAttr(new EditTable(rcIpMplsRsvpInterfaceForm, resultWin), "RSVP Interfaces", "rcIpMplsRsvpInterface", "rcIpMplsRsvpInterface");

        // table: mplsExplicitPathTable
        String[] mplsExplicitPathForm = {
            "mplsTunnelHopListIndex", "mplsTunnelHopPathOptionIndex", "mplsTunnelHopIndex", "mplsTunnelHopAddrType", "mplsTunnelHopIpv4Addr", "mplsTunnelHopIpv4PrefixLen", "mplsTunnelHopType"
        };
        // Holds the same seven names in the same order as mplsExplicitPathForm, so inserting asks
        // for every displayed column.
        String[] mplsExplicitInsertPathForm = {
            "mplsTunnelHopListIndex","mplsTunnelHopPathOptionIndex","mplsTunnelHopIndex","mplsTunnelHopAddrType","mplsTunnelHopIpv4Addr","mplsTunnelHopIpv4PrefixLen","mplsTunnelHopType"
        };
        MplsExplicitPathTable mplsExplicitPathTable = new MplsExplicitPathTable(mplsExplicitPathForm, resultWin);
        mplsExplicitPathTable.setVariableLenIndex(new int[]{-3, -3, -3});
        mplsExplicitPathTable.setInsert(4, "mplsTunnelHopRowStatus", mplsExplicitInsertPathForm);
        mplsExplicitPathTable.setDelete(6, "mplsTunnelHopRowStatus");
        mplsExplicitPathTable.setInsertFormClass(mplsExplicitPathInsertClass == null ? (mplsExplicitPathInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsExplicitPathInsert")) : mplsExplicitPathInsertClass);
        resultWin.setAttr(mplsExplicitPathTable, "ExplicitPath", "mplsTunnelHop", "mplsTunnelHop");

        String[] mplsTunnelForm = {
            "mplsTunnelIndex","mplsTunnelIngressLSRId","mplsTunnelEgressLSRId","mplsTunnelName","mplsTunnelAdminStatus","mplsTunnelOperStatus","mplsTunnelBandwidth","mplsTunnelHoldingPrio","mplsTunnelSetupPrio","mplsTunnelHopTableIndex","mplsTunnelSessionAttributes"
        };
        // Differs from the display list by adding mplsTunnelInstance and dropping
        // mplsTunnelOperStatus and mplsTunnelSessionAttributes, giving ten insert fields against
        // eleven shown columns.
        String[] mplsTunnelInsertForm = {
            "mplsTunnelIndex","mplsTunnelInstance", "mplsTunnelIngressLSRId","mplsTunnelEgressLSRId","mplsTunnelName","mplsTunnelAdminStatus","mplsTunnelBandwidth","mplsTunnelHoldingPrio","mplsTunnelSetupPrio","mplsTunnelHopTableIndex"
        };
        MplsTunnelTable mplsTunnelTable = new MplsTunnelTable(mplsTunnelForm, resultWin);
        mplsTunnelTable.setInsert(4, "mplsTunnelRowStatus", mplsTunnelInsertForm);
        mplsTunnelTable.setDelete(6, "mplsTunnelRowStatus");
        mplsTunnelTable.setInsertFormClass(mplsTunnelInsertClass == null ? (mplsTunnelInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom.MplsTunnelInsert")) : mplsTunnelInsertClass);
        // Title and action-method name are handed over as plain strings; MplsTunnelTable decides
        // how they are used.
        mplsTunnelTable.setDialogTitle("Label Record");
        mplsTunnelTable.setDialogActionMethod("LabelRecord");
        resultWin.setAttr(mplsTunnelTable, "Tunnel", "mplsTunnel", "mplsTunnel");

        String[] rcIpMplsTunnelGroupForm = {
            "rcIpMplsTunnelGroupId","rcIpMplsTunnelGroupDestAddr","rcIpMplsTunnelGroupPrimaryTunnel","rcIpMplsTunnelGroupBackupTunnel","rcIpMplsTunnelGroupName","rcIpMplsTunnelGroupOperation","rcIpMplsTunnelGroupPersistentFlag"
        };
        // Only the group id and destination address are asked for on insert; the other five
        // displayed columns are left out.
        String[] rcIpMplsTunnelGroupInsertForm = {
            "rcIpMplsTunnelGroupId","rcIpMplsTunnelGroupDestAddr"
        };
        MplsTunnelGrpP1P2Table rcIpMplsTunnelGroupTable = new MplsTunnelGrpP1P2Table(rcIpMplsTunnelGroupForm, resultWin);
        rcIpMplsTunnelGroupTable.setInsert(4, "rcIpMplsTunnelGroupRowStatus", rcIpMplsTunnelGroupInsertForm);
        rcIpMplsTunnelGroupTable.setDelete(6, "rcIpMplsTunnelGroupRowStatus");
        // The two trailing names differ here, rcIpMplsTunnelGroup and rcIpMplsTunnelGrpP1P2.
        resultWin.setAttr(rcIpMplsTunnelGroupTable, "TunnelGroup", "rcIpMplsTunnelGroup", "rcIpMplsTunnelGrpP1P2");

        String[] mplsTeInterfaceForm = {
            "rcIpMplsTeInterfaceIndex","rcIpMplsTeInterfaceLay3Addr","rcIpMplsTeInterfaceIgp"
        };
        resultWin.setAttr(new MplsTeInterfaceTable(mplsTeInterfaceForm, resultWin), "OSPF-TE", "rcIpMplsTeInterface", "rcIpMplsTeInterface");

        String[] rcIpMplsTunnelHopToIpAddrMapForm = {
            "rcIpMplsTunnelHopToIpAddrMapHopName", "rcIpMplsTunnelHopToIpAddrMapIPAddr", "rcIpMplsTunnelHopToIpAddrMapIPAddrPrefixLen"
        };
        EditTable rcIpMplsTunnelHopToIpAddrMapTable = new EditTable(rcIpMplsTunnelHopToIpAddrMapForm, resultWin);
        // Like the tunnel-group table, this one has insert and delete but no insert form class,
        // unlike the interface, LDP target, explicit-path and tunnel tables.
        rcIpMplsTunnelHopToIpAddrMapTable.setInsert(4, "rcIpMplsTunnelHopToIpAddrMapRowStatus");
        rcIpMplsTunnelHopToIpAddrMapTable.setDelete(6, "rcIpMplsTunnelHopToIpAddrMapRowStatus");
        resultWin.setAttr(rcIpMplsTunnelHopToIpAddrMapTable, "HopName To IpAddr Mapping", "rcIpMplsTunnelHopToIpAddrMap", "rcIpMplsTunnelHopToIpAddrMap");

        return resultWin;
    }

    /**
     * Builds a separate dialog holding one ten-column LSP table labelled Stats.
     */
    public DMDialog editLSP_Statistics(JFrame jFrame, SnmpSession snmpSession) {
        DMDialog resultWin = new DMDialog(jFrame, snmpSession);

        String[] rcIpMplsLspForm = {
            "rcIpMplsLspTunnelIndex","rcIpMplsLspId","rcIpMplsLspIngressLsrId","rcIpMplsLspEgressLsrId","rcIpMplsLspName","rcIpMplsLspType","rcIpMplsLspIncomingInterface","rcIpMplsLspIncomingLabel","rcIpMplsLspOutgoingInterface","rcIpMplsLspOutgoingLabel"
        };
        resultWin.setAttr(new EditTable(rcIpMplsLspForm, resultWin), "Stats", "rcIpMplsLsp", "rcIpMplsLsp");

        return resultWin;
    }

    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError with only its message, so the cached
     * insert-form lookups above need no checked-exception handling.
     */
    static Class classForName(String string) {
        try {
            return Class.forName(string);
        }
        catch (ClassNotFoundException throwable) {
            throw new NoClassDefFoundError(throwable.getMessage());
        }
    }
}
