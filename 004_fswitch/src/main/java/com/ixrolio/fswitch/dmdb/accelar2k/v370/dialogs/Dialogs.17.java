package com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmElanStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPimCandidateRpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPimGlobForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Each public method builds a new DMDialog on every call and registers its panels on it through
 * setAttr, so no dialog state is shared between calls except the cached Class fields above.
 */
public class Dialogs  {

	// Insert form classes, resolved lazily on first use
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable;

    public DMDialog editATM(JFrame writer, SnmpSession session){
        DMDialog dmDialog = new DMDialog(writer, session);

        // Table
        String[] g = { "rc2kAtmPvcIfIndex",
                       "rc2kAtmPvcVpi",
                       "rc2kAtmPvcVci",
                       "rc2kAtmPvcPvcId",
                       "rc2kAtmPvcName",
                       "rc2kAtmPvcEncapsulation",
                       "rc2kAtmPvcServiceType",
                       "rc2kAtmPvcPeakCellRate",
                       "rc2kAtmPvcSustainedCellRate",
                       "rc2kAtmPvcMaxBurstSize",
                       "rc2kAtmPvcOamVcStatus"
        };
        // The insert form sets 9 of the 11 table columns, leaving out rc2kAtmPvcPvcId and
        // rc2kAtmPvcOamVcStatus, so those two are shown in the table but are never supplied when a
        // row is created.
        String [] insOids = { "rc2kAtmPvcIfIndex",
                       "rc2kAtmPvcVpi",
                       "rc2kAtmPvcVci",
                       "rc2kAtmPvcName",
                       "rc2kAtmPvcEncapsulation",
                       "rc2kAtmPvcServiceType",
                       "rc2kAtmPvcPeakCellRate",
                       "rc2kAtmPvcSustainedCellRate",
                       "rc2kAtmPvcMaxBurstSize"
        };

        AtmPvcTable ptd = new AtmPvcTable(g, dmDialog);
        // The note gives a separate peak cell rate range for each link type. Keep it in step with
        // what the agent accepts, because the text is only displayed.
        ptd.setPeakCellRateNote("(OC12)  86..353207(OC3)  86..96000(DS3)");
        // The null check means the lookup by name runs only on the first call; every later editATM
        // call reuses the cached Class from the static field.
        if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert == null )
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert =
             class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert");
        ptd.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert);
        // 4 and 6 are the RowStatus values createAndGo and destroy. They are written to the
        // RowStatus column to add or remove a whole row in one set.
        ptd.setInsert(4, "rc2kAtmPvcRowStatus", insOids);
        ptd.setDelete(6, "rc2kAtmPvcRowStatus");
        ptd.setInsertDelay(500);
        ptd.setLicenseUse(329);
        dmDialog.setAttr(ptd, "ATM PVC", "rc2kAtmPvc", "editatmpvc");


        String[] h = { "rc2kAtm1483ElanIfIndex",
                       "rc2kAtm1483ElanVlanId",
                       "rc2kAtm1483ElanElanId",
                       "rc2kAtm1483ElanNumPvcIds",
                       "rc2kAtm1483ElanPvcIds",
                       "rc2kAtm1483ElanConnectType",
                       "rc2kAtm1483ElanVlanMacAddress",
                       "rc2kAtm1483ElanDummyMacAddress",
                       "rc2kAtm1483ElanLocalIpAddress",
                       "rc2kAtm1483ElanRemoteIpAddress",
                       "rc2kAtm1483ElanInArpSendEnable",
                       "rc2kAtm1483ElanInArpSendInterval",
                       "rc2kAtm1483ElanIpxVlanEncapMethod",
                       "rc2kAtm1483ElanIpxNetworkAddr",
                       "rc2kAtm1483ElanStgId",
                       "rc2kAtm1483ElanrcStgTaggedBpduVlanId"
        };
        // Only 8 of the 16 displayed ELAN columns are sent on insert. For example, the MAC
        // address, ELAN id and STG columns appear only in the table.
        String [] insh = { "rc2kAtm1483ElanIfIndex",
                       "rc2kAtm1483ElanVlanId",
                       "rc2kAtm1483ElanPvcIds",
                       "rc2kAtm1483ElanConnectType",
                       "rc2kAtm1483ElanRemoteIpAddress",
                       "rc2kAtm1483ElanInArpSendEnable",
                       "rc2kAtm1483ElanInArpSendInterval",
                       "rc2kAtm1483ElanIpxNetworkAddr"
        };
        Atm1483Table a1 = new Atm1483Table( h, dmDialog );
        a1.setIgnoreUnknownEnum(true);
        if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert == null )
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert =
             class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert");
        a1.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert);
        a1.setInsert(4, "rc2kAtm1483ElanRowStatus", insh);
        a1.setDelete(6, "rc2kAtm1483ElanRowStatus");
        a1.setInsertDelay(500);
        // Each table carries its own license number, so the PVC table and the 1483 ELAN table can
        // be enabled independently.
        a1.setLicenseUse(327);
        dmDialog.setAttr(a1, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editatm1483");

        String[] t = { "rc2kAtmVPortStatsIfIndex",
                       "rc2kAtmVPortStatsVlanId",
                       "rc2kAtmVPortStatsClear",
                       "rc2kAtmVPortStatsInOctets",
                       "rc2kAtmVPortStatsOutOctets",
                       "rc2kAtmVPortStatsInErrors",
                       "rc2kAtmVPortStatsOutErrors",
                       "rc2kAtmVPortStatsInDiscards",
                       "rc2kAtmVPortStatsOutDiscards",
                       "rc2kAtmVPortStatsInUcastPkts",
                       "rc2kAtmVPortStatsOutUcastPkts",
                       "rc2kAtmVPortStatsInMulticastPkts",
                       "rc2kAtmVPortStatsOutMulticastPkts",
                       "rc2kAtmVPortStatsInBroadcastPkts",
                       "rc2kAtmVPortStatsOutBroadcastPkts"
        };
        String [] ins = { "rc2kAtmVPortStatsIfIndex",
                       "rc2kAtmVPortStatsVlanId",
                       "rc2kAtmVPortStatsClear"
        };


        // The stats table gets no setInsert or setDelete, so rows can't be added or removed from
        // this tab.
        AtmElanStatsTable ast = new AtmElanStatsTable(t, dmDialog);

         // Cached once like the other insert form classes. The class looked up here is the stats
         // table class itself.
         if ( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable == null )
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable =
             class$( "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmElanStatsTable");
        ast.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable);


        dmDialog.setAttr(ast, "ELAN Stats", "rc2kAtmVPortStats","rc2kAtmVPortStats");

        return dmDialog;
    }

	public DMDialog AtmPvcOamLb(JFrame writer, SnmpSession session){
        DMDialog dmDialog = new DMDialog(writer, session);

        // User adjustable parameters
        String [] p1 = {
                           "rc2kAtmPvcOamLbMgmtEnable",
                           "rc2kAtmPvcOamLbSendFrequency",
                           "rc2kAtmPvcOamLbRetryFrequency",
                           "rc2kAtmPvcOamLbUpCount",
                           "rc2kAtmPvcOamLbDownCount",
                           "rc2kAtmPvcOamTrapEnable"
        };

        // parameters
        EditForm ef = new EditForm(p1, dmDialog);
        dmDialog.setAttr(ef, "F5 Loopback", "rc2kAtmPvcOam", "AtmPvcOam");
        // There are five rules with indexes 1 through 5 for the six fields in p1. Keep the indexes
        // in step with p1 if fields are added or reordered.
        EnumRule [] cbox = { new EnumRule( 0, "", 1, true ),
                             new EnumRule( 0, "", 2, true ),
                             new EnumRule( 0, "", 3, true ),
                             new EnumRule( 0, "", 4, true ),
                             new EnumRule( 0, "", 5, true ) };
        ef.setCheckboxRules(cbox);

        // Stats
        String [] p2 = {
                         "rc2kAtmPvcOamVcStatus",
                         "-",
                         "rc2kAtmPvcOamLbRequestSent",
                         "rc2kAtmPvcOamLbReplyReceived",
                         "rc2kAtmPvcOamLbReplySent"
        };

        EditForm ef2 = new EditForm(p2, dmDialog);
        dmDialog.setAttr(ef2, "F5 Loopback Stats", "rc2kAtmPvcOam", "AtmPvcOamStats");

        return dmDialog;
    }




    public DMDialog cpuPortRouteTable(JFrame writer, SnmpSession session){
        DMDialog dmDialog = new DMDialog(writer, session);
	    EditTable prd;

        // Table
        String[] g = { "rc2kCpuEthernetPortRouteNetwork",
                         "rc2kCpuEthernetPortRouteGateway"
        };
        prd = new EditTable(g, dmDialog);
        // The same RowStatus values, 4 for create and 6 for destroy, apply here. The insert uses
        // the two table columns, network and gateway, as its fields.
        prd.setInsert(4, "rc2kCpuEthernetPortRouteRowStatus");
        prd.setDelete(6, "rc2kCpuEthernetPortRouteRowStatus");
        dmDialog.setAttr(prd, "CPU Route Table", "rc2kCpuEthernetPortRoute", "CpuPortRoute");
        return dmDialog;
    }



    public DMDialog editPIM(JFrame writer, SnmpSession session){
        DMDialog dmDialog = new DMDialog(writer, session);
        EditTable gd;

        String[] v = { "rcIpPimGlobalMode",
                       "rcIpPimGlobalEnable",
                       "rcIpPimGlobalMbr",
                       "pimJoinPruneInterval",
                       "rcIpPimGlobalRegisterSuppTimer",
                       "rcIpPimGlobalUniRouteChgTimeOut",
                       "rcIpPimGlobalDiscardDataTimeOut",
                       "rcIpPimGlobalCRPADVTimeOut",
                       "rcIpPimGlobalBootStrapPeriod",
                       "rcIpPimGlobalStaticRP"
        };
        // pimJoinPruneInterval is tied to license 355 and the other listed globals to 390. Fields
        // not listed, such as the timeouts, get no per-field license bit.
        LicenseBit [] pbt = { new LicenseBit("pimJoinPruneInterval", 355),
                                 new LicenseBit("rcIpPimGlobalMode", 390),
                                 new LicenseBit("rcIpPimGlobalEnable", 390),
                                 new LicenseBit("rcIpPimGlobalMbr", 390),
                                 new LicenseBit("rcIpPimGlobalRegisterSuppTimer", 390),
                                 new LicenseBit("rcIpPimGlobalStaticRP", 390)
        };
        IpPimGlobForm ipGlob = new IpPimGlobForm(v, dmDialog, pbt);
        // This form is set to send its changes in separate PDUs rather than combining them into
        // one request.
        ipGlob.setSeparatePdu(true);
        // The confirmation is asked only when rcIpPimGlobalEnable is being set to "2". As the
        // message shows, that value disables PIM, so enabling it goes through without a prompt.
        ipGlob.setConfirmSetMsg("Warning: PIM is enabled.\nDo you really want to DISABLE PIM?");
        ipGlob.setConfirmSetCondition("rcIpPimGlobalEnable", "2");
        // The form as a whole declares both numbers used by the per-field bits above, 355 and 390.
        ipGlob.setLicenseUse(new int[]{ 355, 390 });

        dmDialog.setAttr(ipGlob, "Globals", "rcIpPimGlobal", "pimGlobal");

        String[] w = { "pimInterfaceIfIndex",
                         "pimInterfaceAddress",
                         "pimInterfaceNetMask",
                         "rcIpPimMode",
                         "rcIpPimInterfaceType",
                         "pimInterfaceDR",
                         "pimInterfaceHelloInterval",
                         "pimInterfaceJoinPruneInterval",
                         "pimInterfaceCBSRPreference",
                         "rcIpPimInterfaceOperState"
        };
        gd = new EditTable(w, dmDialog);
        // The interface table merges columns from two table groups, and w mixes names from both
        // pimInterface and rcIpPim. A column added to w must belong to one of these two groups.
        String federated[] = { "pimInterface", "rcIpPim" };
        gd.setLicenseUse(356);
        dmDialog.setAttr(gd, "Interfaces", federated, "pimInterface");


        String[] u = { "pimNeighborAddress",
                         "pimNeighborIfIndex",
                         "pimNeighborUpTime",
                         "pimNeighborExpiryTime"
        };
        // gd is reused for each tab. This is only correct because setAttr has already been called
        // on the previous table before the variable is reassigned.
        gd = new EditTable(u, dmDialog);
        gd.setLicenseUse(355);
        dmDialog.setAttr(gd, "Neighbors", "pimNeighbor", "pimNeighbor");



        String[] z = { "pimRPSetGroupAddress",
                         "pimRPSetGroupMask",
                         "pimRPSetAddress",
                         "pimRPSetHoldTime",
                         "pimRPSetExpiryTime"
        };
        gd = new EditTable(z, dmDialog);
        gd.setLicenseUse(355);
        dmDialog.setAttr(gd, "RP Set", "pimRPSet", "pimRPSet");

        String[] alpha = { "pimCandidateRPGroupAddress",
                           "pimCandidateRPGroupMask",
                           "pimCandidateRPAddress",
        };
        IpPimCandidateRpTable cnd = new IpPimCandidateRpTable(alpha, dmDialog);
        // Candidate RP rows are created and destroyed through pimCandidateRPRowStatus with the
        // same 4 and 6 values.
        cnd.setInsert(4, "pimCandidateRPRowStatus");
        cnd.setDelete(6, "pimCandidateRPRowStatus");
        cnd.setLicenseUse(354);
        dmDialog.setAttr(cnd, "Candidate RP", "pimCandidateRP", "pimCandidateRP");

        // RC PIM Stuff

        String[] r1 = { "rcIpPimStaticRPGroupAddress",
                        "rcIpPimStaticRPGroupMask",
                        "rcIpPimStaticRPAddress",
                        "rcIpPimStaticRPStatus"
        };
        // Static RP entries need license 391, which is separate from the 390 used by the
        // rcIpPimGlobalStaticRP field in the globals form.
        EditTable st = new EditTable(r1, dmDialog);
        st.setInsert(4, "rcIpPimStaticRPRowStatus");
        st.setDelete(6, "rcIpPimStaticRPRowStatus");
        st.setLicenseUse(391);
        dmDialog.setAttr(st,"Static RP", "rcIpPimStaticRP", "rcIpPimStaticRP");


         String[] r2 = { "rcIpPimCurrBsrAddress",
                         "rcIpPimCurrBsrFragmentTag",
                         "rcIpPimCurrBsrHashMask",
                         "rcIpPimCurrBsrPriority",
                         "rcIpPimCurrBsrBootStrapTimer"
        };
        EditForm cform = new EditForm(r2, dmDialog);
        // This form's use is tied to the rcIpPimGlobalStaticRP global through the arguments 1 and
        // 1.
        cform.setUse("rcIpPimGlobalStaticRP",1,1);
        dmDialog.setAttr(cform, "Current BSR", "rcIpPimCurrBsr", "rcIpPimCurrBsr");
        return dmDialog;
    }


    public DMDialog editPGM(JFrame writer, SnmpSession session){
        DMDialog dmDialog = null;
        dmDialog = new DMDialog(writer, session);
        EditForm cform;
        EditTable gd;
        EditGraphTable egt;

        String[] pgmGlob = {    "wfPgmEnable",
                                "wfPgmState",
                                "wfPgmSessionLifeTime",
                                "wfPgmNnakGenerate",
                                "wfPgmMaxReXmitStates",
                                "wfPgmTotalReXmitStates",
                                "wfPgmMaxSessions",
                                "wfPgmTotalSessions",
                                "wfPgmTotalReXmitStatesTimedOut",
                                "wfPgmTotalUniqueNaks",
                                "wfPgmTotalUniqueParityNaks",
                                "wfPgmMaxNakRate"
        };
        cform = new EditForm(pgmGlob, dmDialog);
        cform.setLicenseUse(369);
        dmDialog.setAttr(cform, "Globals", "wfPgm", "pgmGlobal");

        String[] pgmIf = {  "wfPgmIfCct",
                            "wfPgmIfState",
                            "wfPgmIfEnable",
                            "wfPgmIfNakReXmitInterval",
                            "wfPgmIfMaxNakReXmitRate",
                            "wfPgmIfNakRdataInterval",
                            "wfPgmIfNakEliminateInterval"
        };
        egt = new EditGraphTable(pgmIf, dmDialog);
        egt.setDialogTitle("PGM Interface");
        egt.setIfIndexToName(true);
        // The string must match the name of the graphPGM method below. Renaming that method would
        // not be caught by the compiler.
        egt.setDialogActionMethod( "graphPGM" );
        egt.setLicenseUse(370);
        dmDialog.setAttr(egt, "Interfaces", "wfPgmIf", "PgmInterface");

        String[] pgmSession = { "wfPgmSessionSource",
                                "wfPgmSessionGroup",
                                "wfPgmSessionSourcePort",
                                "wfPgmSessionGlobalId",
                                "wfPgmSessionUpstreamAddress",
                                "wfPgmSessionUpstreamIfCct",
                                "wfPgmSessionTrailEdgeSeq",
                                "wfPgmSessionLeadEdgeSeq"
        };
        egt = new EditGraphTable(pgmSession, dmDialog);
        egt.setDialogTitle("PGM Session");
        // The string must match a method name in the same way as graphPGM above.
        egt.setDialogActionMethod( "graphPgmSession" );
        egt.setIdxParm(0, 9);
        egt.setLicenseUse(371);
        dmDialog.setAttr(egt, "Session", "wfPgmSession", "PgmSession");

        String[] pgmReXmit = {  "wfPgmReXmitSource",
                                "wfPgmReXmitGroup",
                                "wfPgmReXmitSourcePort",
                                "wfPgmReXmitGlobalId",
                                "wfPgmReXmitSelectiveSeqNum",
                                "wfPgmReXmitParityTgSeqNum",
                                "wfPgmReXmitReqParityTgCount",
                                "wfPgmReXmitUpStreamCct",
                                "wfPgmReXmitDownStream"
        };

        gd = new EditTable(pgmReXmit, dmDialog);
        // The retransmit table shares license 369 with the Globals form, so both tabs follow the
        // same license.
        gd.setLicenseUse( 369 );
        dmDialog.setAttr(gd, "Retransmit", "wfPgmReXmit", "PgmReXmit");

        return dmDialog;
    }


    /**
     * Both graph tabs read per-interface counters from the same wfPgmIf table. The counters are
     * split into 13 Spm and Rdata columns and 23 Nak, Nnak and Ncf columns.
     */
    public DMDialog graphPGM(JFrame writer, SnmpSession session){
        DMDialog dmDialog = null;
        dmDialog = new DMDialog(writer, session);
        GraphTable gt;


        String graphSpmn[] = { "wfPgmIfTotalReXmitStates",
                               "wfPgmIfTotalReXmitTimedOut",
                               "wfPgmIfInSpms",
                               "wfPgmIfOutSpms",
                               "wfPgmIfInParitySpms",
                               "wfPgmIfOutParitySpms",
                               "wfPgmIfInSpmPortErrors",
                               "wfPgmIfInRdata",
                               "wfPgmIfOutRdata",
                               "wfPgmIfInParityRdata",
                               "wfPgmIfOutParityRdata",
                               "wfPgmIfInRdataPortErrors",
                               "wfPgmIfInRdataNoSessionErrors"
        };

        gt = new GraphTable(graphSpmn, dmDialog);
        dmDialog.setAttr(gt, "Spms/Rdata", "wfPgmIf", "PgmStatsSpms");

        String graphNaks[] = { "wfPgmIfUniqueNaks",
                "wfPgmIfInNaks",
                "wfPgmIfOutNaks",
                "wfPgmIfUniqueParityNaks",
                "wfPgmIfInParityNaks",
                "wfPgmIfOutParityNaks",
                "wfPgmIfInNakPortErrors",
                "wfPgmIfInNakNoSessionErrors",
                "wfPgmIfInNakSeqErrors",
                "wfPgmIfInParityNakTgErrors",
                "wfPgmIfInNnaks",
                "wfPgmIfOutNnaks",
                "wfPgmIfInParityNnaks",
                "wfPgmIfOutParityNnaks",
                "wfPgmIfInNnakPortErrors",
                "wfPgmIfInNnakNoSessionErrors",
                "wfPgmIfInNcfs",
                "wfPgmIfOutNcfs",
                "wfPgmIfInParityNcfs",
                "wfPgmIfOutParityNcfs",
                "wfPgmIfInNcfPortErrors",
                "wfPgmIfInNcfNoSessionErrors",
                "wfPgmIfInRedirectNcfs"
        };
        gt = new GraphTable(graphNaks, dmDialog);
        dmDialog.setAttr(gt, "Naks/Nnaks/Ncfs", "wfPgmIf", "PgmStatsNaks");

        return dmDialog;
    }
}
