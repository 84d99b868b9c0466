package com.ixrolio.fswitch.dmdb.accelar2k.v330.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPimCandidateRpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPimGlobForm;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the device-manager dialogs for several features. Each method makes one DMDialog over the
 * given SNMP session, attaches forms and tables with setAttr, and returns the dialog.
 */
public class Dialogs {
  /**
   * Each field caches the Class of an IPX insert form. It is filled the first time editIpxPolicy
   * needs it and reused on later calls.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyNetInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyServInsert;
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyListInsert;

  /**
   * CPU Ethernet port static routes: a network and gateway per row, and rows can be added and
   * removed.
   */
  public DMDialog cpuPortRouteTable(JFrame jFrame1, SnmpSession sess) {
    DMDialog dlgEdit;
    String [] fields = {"rc2kCpuEthernetPortRouteNetwork",
        "rc2kCpuEthernetPortRouteGateway"};

    dlgEdit = new DMDialog(jFrame1, sess);
    EditTable table = new EditTable(fields, dlgEdit);
    // Per the SNMP RowStatus convention, 4 is createAndGo (used to add a row) and 6 is destroy
    // (used to remove one), both written to the named RowStatus column. Every setInsert/setDelete
    // pair in this file uses the same values.
    table.setInsert(4,"rc2kCpuEthernetPortRouteRowStatus");
    table.setDelete(6, "rc2kCpuEthernetPortRouteRowStatus");
    dlgEdit.setAttr(table, "CPU Route Table", "rc2kCpuEthernetPortRoute", "CpuPortRoute");
    return dlgEdit;
  }

   /**
    * PIM dialog with tabs for Globals, Interfaces, Neighbors, RP Set, Candidate RP, Static RP and
    * Current BSR.
    */
   public DMDialog editPIM(JFrame aFrame, SnmpSession sess) {
     String[] globalFlds =
        { "rcIpPimGlobalMode",
          "rcIpPimGlobalEnable",
          "rcIpPimGlobalMbr",
          "pimJoinPruneInterval",
          "rcIpPimGlobalRegisterSuppTimer",
          "rcIpPimGlobalStaticRP"
        };
     DMDialog dlgEdit = new DMDialog( aFrame, sess);
     IpPimGlobForm dgform = new IpPimGlobForm(globalFlds, dlgEdit );
     dgform.setSeparatePdu(true);
     /*
        val 1 == enable
        val 2 == disable
     */
     dgform.setConfirmSetMsg(
          "Warning: PIM is enabled.\nDo you really want to DISABLE PIM?");
     // The warning above is tied to rcIpPimGlobalEnable and the value "2". Per the note above that
     // value means disable, so only a change to disabled is meant to be confirmed.
     dgform.setConfirmSetCondition("rcIpPimGlobalEnable",
                                   "2");
     dlgEdit.setAttr(dgform, "Globals", "rcIpPimGlobal", "pimGlobal");

     String [] intFields = {
        "pimInterfaceIfIndex",
        "pimInterfaceAddress",
        "pimInterfaceNetMask",
        "rcIpPimMode",
        "pimInterfaceDR",
        "pimInterfaceHelloInterval",
        "pimInterfaceJoinPruneInterval",
        "pimInterfaceCBSRPreference",
        "rcIpPimInterfaceOperState"
      };

     EditTable table = new EditTable(intFields, dlgEdit);
     dlgEdit.setAttr( table, "Interfaces", "pimInterface", "pimInterface");

     String[] neighFlds = {
        "pimNeighborAddress",
        "pimNeighborIfIndex",
        "pimNeighborUpTime",
        "pimNeighborExpiryTime"
     };

     // The variable is reused for each read-only table. That is safe only because the previous
     // table has already been passed to setAttr.
     table = new EditTable(neighFlds, dlgEdit);
     dlgEdit.setAttr(table, "Neighbors", "pimNeighbor", "pimNeighbor");

     String[] rpFlds = {
        "pimRPSetGroupAddress",
        "pimRPSetGroupMask",
        "pimRPSetAddress",
        "pimRPSetHoldTime",
        "pimRPSetExpiryTime"
     };

     table = new EditTable(rpFlds, dlgEdit);
     dlgEdit.setAttr(table, "RP Set", "pimRPSet", "pimRPSet");

     String [] candidateRpFields = { "pimCandidateRPGroupAddress",
                                     "pimCandidateRPGroupMask",
                                     "pimCandidateRPAddress"
     };
     // Candidate RP rows use the IpPimCandidateRpTable subclass instead of a plain EditTable.
     // Insert and delete still go through pimCandidateRPRowStatus.
     IpPimCandidateRpTable candRpTable = new IpPimCandidateRpTable(
         candidateRpFields,
         dlgEdit);
     candRpTable.setInsert(
         4,
         "pimCandidateRPRowStatus");
     candRpTable.setDelete(
         6,
         "pimCandidateRPRowStatus");
         dlgEdit.setAttr(
         candRpTable,
         "Candidate RP",
         "pimCandidateRP",
         "pimCandidateRP");

     String [] staticRpFields = {"rcIpPimStaticRPGroupAddress",
                                 "rcIpPimStaticRPGroupMask",
                                 "rcIpPimStaticRPAddress",
                                 "rcIpPimStaticRPStatus"
     };
     EditTable staticRpTable = new EditTable(staticRpFields, dlgEdit);
     staticRpTable.setInsert(4,"rcIpPimStaticRPRowStatus");
     staticRpTable.setDelete(6,"rcIpPimStaticRPRowStatus");
     dlgEdit.setAttr(
        staticRpTable,
        "Static RP",
        "rcIpPimStaticRP",
        "rcIpPimStaticRP");

     String[] bsrFlds = { "rcIpPimCurrBsrAddress",
                          "rcIpPimCurrBsrFragmentTag",
                          "rcIpPimCurrBsrHashMask",
                          "rcIpPimCurrBsrPriority",
                          "rcIpPimCurrBsrBootStrapTimer"};
     EditForm bsrEditForm = new EditForm(bsrFlds, dlgEdit);
     // The Current BSR form depends on rcIpPimGlobalStaticRP, a field that is also edited on the
     // Globals tab above.
     bsrEditForm.setUse("rcIpPimGlobalStaticRP", 1, 1);
     dlgEdit.setAttr(bsrEditForm, "Current BSR", "rcIpPimCurrBsr", "rcIpPimCurrBsr" );

     return dlgEdit;
  }

    /* edit PGM */
  public DMDialog editPGM(JFrame aFrame, SnmpSession sess) {
     // PGM dialog with Globals, Interfaces, Session and Retransmit tabs. The Interfaces and
     // Session tables also open the graph dialogs defined below.
     String[] globals =
        { "wfPgmEnable",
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
     DMDialog pgmDialog = new DMDialog( aFrame, sess);
     pgmDialog.setAttr(new EditForm(globals, pgmDialog), "Globals", "wfPgm", "pgmGlobal");

     String[] interfaces =
        { "wfPgmIfCct",
          "wfPgmIfState",
          "wfPgmIfEnable",
          "wfPgmIfNakReXmitInterval",
          "wfPgmIfMaxNakReXmitRate",
          "wfPgmIfNakRdataInterval",
          "wfPgmIfNakEliminateInterval" };

     EditGraphTable pgmInterface = new EditGraphTable( interfaces, pgmDialog );
      pgmInterface.setDialogTitle("PGM Interface");
      pgmInterface.setIfIndexToName(true);
      // The method is named by string. This must stay equal to graphPGM below, or the interface
      // graph action loses its target.
      pgmInterface.setDialogActionMethod("graphPGM");
     pgmDialog.setAttr(pgmInterface, "Interfaces", "wfPgmIf", "PgmInterface");

      String[] pgmSessions =
         { "wfPgmSessionSource",
           "wfPgmSessionGroup",
           "wfPgmSessionSourcePort",
           "wfPgmSessionGlobalId",
           "wfPgmSessionUpstreamAddress",
           "wfPgmSessionUpstreamIfCct",
           "wfPgmSessionTrailEdgeSeq",
           "wfPgmSessionLeadEdgeSeq"};
     EditGraphTable pgmSession = new EditGraphTable( pgmSessions, pgmDialog );
     pgmSession.setDialogTitle("PGM Session");
     // The method is named by string. This must stay equal to graphPgmSession below.
     pgmSession.setDialogActionMethod( "graphPgmSession" );
     pgmSession.setIdxParm( 0, 9 );
     pgmDialog.setAttr(pgmSession, "Session", "wfPgmSession", "PgmSession");

     String[] Reexmit =
        { "wfPgmReXmitSource",
          "wfPgmReXmitGroup",
          "wfPgmReXmitSourcePort",
          "wfPgmReXmitGlobalId",
          "wfPgmReXmitSelectiveSeqNum",
          "wfPgmReXmitParityTgSeqNum",
          "wfPgmReXmitReqParityTgCount",
          "wfPgmReXmitUpStreamCct",
          "wfPgmReXmitDownStream" };
     pgmDialog.setAttr(new EditTable(Reexmit, pgmDialog), "Retransmit", "wfPgmReXmit", "PgmReXmit");
     return pgmDialog;
   }

  /**
   * Per-interface PGM counters split into two graph tabs, both over the wfPgmIf prefix: SPM/RDATA
   * counts and NAK/NNAK/NCF counts.
   */
  public DMDialog graphPGM(JFrame aFrame, SnmpSession sess) {
     String[] specs = { "wfPgmIfTotalReXmitStates",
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
                        "wfPgmIfInRdataNoSessionErrors" };
     DMDialog pgm = new DMDialog( aFrame, sess);
     pgm.setAttr(new GraphTable( specs, pgm), "Spms/Rdata", "wfPgmIf","PgmStatsSpms");

     String[] naks = { "wfPgmIfUniqueNaks",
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
                       "wfPgmIfInRedirectNcfs" };
     pgm.setAttr(new GraphTable( naks, pgm ), "Naks/Nnaks/Ncfs", "wfPgmIf","PgmStatsNaks");
     return pgm;
   }

  /**
   * Per-session version of graphPGM over wfPgmSession. It has fewer counters: no port-error
   * columns and one RDATA no-state error column.
   */
  public DMDialog graphPgmSession(JFrame aFrame, SnmpSession sess) {
     String[] specs = {"wfPgmSessionTotalReXmitStates",
                       "wfPgmSessionTotalReXmitTimedOut",
                       "wfPgmSessionInSpms",
                       "wfPgmSessionOutSpms",
                       "wfPgmSessionInParitySpms",
                       "wfPgmSessionOutParitySpms",
                       "wfPgmSessionInRdata",
                       "wfPgmSessionOutRdata",
                       "wfPgmSessionInParityRdata",
                       "wfPgmSessionOutParityRdata",
                       "wfPgmSessionInRdataNoStateErrors" };
     DMDialog pgm = new DMDialog( aFrame, sess);
     pgm.setAttr(new GraphTable( specs, pgm), "Spms/Rdata", "wfPgmSession", "PgmSessionStatsSpms");

     String[] naks = { "wfPgmSessionUniqueNaks",
                       "wfPgmSessionInNaks",
                       "wfPgmSessionOutNaks",
                       "wfPgmSessionUniqueParityNaks",
                       "wfPgmSessionInParityNaks",
                       "wfPgmSessionOutParityNaks",
                       "wfPgmSessionInNakSeqErrors",
                       "wfPgmSessionInNnaks",
                       "wfPgmSessionOutNnaks",
                       "wfPgmSessionInParityNnaks",
                       "wfPgmSessionOutParityNnaks",
                       "wfPgmSessionInNcfs",
                       "wfPgmSessionOutNcfs",
                       "wfPgmSessionInParityNcfs",
                       "wfPgmSessionOutParityNcfs",
                       "wfPgmSessionInRedirectNcfs"};
     pgm.setAttr(new GraphTable( naks, pgm ), "Naks/Nnaks/Ncfs", "wfPgmSession", "PgmSessionStatsNaks");
     return pgm;
   }

   /**
    * NTP dialog with global settings, a server table and an authentication key table. Server and
    * key rows are created and destroyed through their RowStatus columns.
    */
   public DMDialog editNTP(JFrame aFrame, SnmpSession sess) {
      String [] globalFlds = {"rcNtpGlobalEnable", "rcNtpGlobalInterval"};
      DMDialog ntpDialog = new DMDialog(aFrame, sess);
      ntpDialog.setAttr( new EditForm( globalFlds, ntpDialog ), "Globals", "rcNtpGlobal", "NtpGlobal" );

      String [] serverFlds = {"rcNtpServerAddress", "rcNtpServerEnable", "rcNtpServerAuthentication",
       "rcNtpServerKeyId", "rcNtpServerAccessAttempts", "rcNtpServerAccessSuccess",
        "rcNtpServerAccessFailure", "rcNtpServerStratum", "rcNtpServerVersion",
        "rcNtpServerRootDelay", "rcNtpServerPrecision", "rcNtpServerReachable",
        "rcNtpServerSynchronized"};

      EditTable server = new EditTable(serverFlds, ntpDialog);
      server.setInsert(4, "rcNtpServerRowStatus");
      server.setDelete(6, "rcNtpServerRowStatus");
      ntpDialog.setAttr( server, "Server", "rcNtpServer", "NtpServer" );

      String [] keyFlds = { "rcNtpKeyId", "rcNtpKeySecret" };
      EditTable key = new EditTable(keyFlds, ntpDialog);
      key.setInsert(4, "rcNtpKeyRowStatus");
      key.setDelete(6, "rcNtpKeyRowStatus");

      ntpDialog.setAttr(key, "Key", "rcNtp", "NtpKey");
      return ntpDialog;
   }

   /* IPX port policy stuff. */
   public DMDialog editIpxPolicy(JFrame aFrame, SnmpSession sess) {
      // IPX route-policy dialog. The Net List and Service List tabs hold the entries that Route
      // Policy rows refer to. The RIP and SAP tabs then refer to Route Policy entries by id.
      DMDialog ipxPolDialog = new DMDialog(aFrame, sess);
      String [] netListFlds =  { "rcIpxPolicyNetId",
                                 "rcIpxPolicyNetFromNet",
                                 "rcIpxPolicyNetToNet",
                                 "rcIpxPolicyNetName"
      };
      EditTable edNetList = new EditTable(netListFlds, ipxPolDialog);
      // The Net List is sized from rcIpxPolicyNetTableSize, and the Service List below from
      // rcIpxPolicyServTableSize.
      edNetList.setBulk("rcIpxPolicyNetTableSize", 0);
      // Adding a net entry uses the IpxPolicyNetInsert form class instead of the default insert
      // form. The service and policy-list tables do the same with their own insert classes.
      edNetList.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyNetInsert == null ?
          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyNetInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyNetInsert"))
          : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyNetInsert);
      edNetList.setInsert(4, "rcIpxPolicyNetRowStatus");
      edNetList.setDelete(6, "rcIpxPolicyNetRowStatus");
      ipxPolDialog.setAttr(edNetList, "Net List", "rcIpxPolicyNet", "rcIpxPolicyNet");


      String [] servFlds = { "rcIpxPolicyServId",
                             "rcIpxPolicyServServiceType",
                             "rcIpxPolicyServServiceName",
                             "rcIpxPolicyServName"
      };
      EditTable edServList = new EditTable(servFlds, ipxPolDialog);
      edServList.setBulk("rcIpxPolicyServTableSize", 0);
      edServList.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyServInsert == null ?
          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyServInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyServInsert"))
          : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyServInsert);
      edServList.setInsert(4, "rcIpxPolicyServRowStatus");
      edServList.setDelete(6, "rcIpxPolicyServRowStatus");
      ipxPolDialog.setAttr(edServList, "Service List", "rcIpxPolicyServ", "rcIpxPolicyServ");

      String [] ourListFlds = {
            "rcIpxPolicyListId",
            "rcIpxPolicyListSeqnum",
            "rcIpxPolicyListName",
            "rcIpxPolicyListEnable",
            "rcIpxPolicyListAction",
            "rcIpxPolicyListRouteSource",
            "rcIpxPolicyListMatchNetList",
            "rcIpxPolicyListMatchServList",
            "rcIpxPolicyListHops",
            "rcIpxPolicyListTicks" };


      IpxPolicyListTable edList = new IpxPolicyListTable(ourListFlds, ipxPolDialog);
      edList.setInsertFormClass( class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyListInsert == null ?
          (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpxPolicyListInsert"))
          : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpxPolicyListInsert);
      // Match Net List cells are chosen from Net List entries. Those are read through
      // rcIpxPolicyNetTableSize and shown by rcIpxPolicyNetId and rcIpxPolicyNetName. Renaming
      // those Net List columns requires changing this call too.
      edList.setIdNameListCellEditor(2, new String [] {"rcIpxPolicyListMatchNetList"},
          "rcIpxPolicyNetTableSize", "rcIpxPolicyNetId", "rcIpxPolicyNetName", true, true, true);
      edList.setInsert(4, "rcIpxPolicyListRowStatus");
      edList.setDelete(6, "rcIpxPolicyListRowStatus");
      ipxPolDialog.setAttr(edList, "Route Policy", "rcIpxPolicyList", "rcIpxPolicyList");


      String [] ripFlds = { "rcIpxRipInterfaceNetNum",
                            "rcIpxRipInterfaceInPolicy",
                            "rcIpxRipInterfaceOutPolicy"
      };

      EditTable ripTable =  new EditTable(ripFlds, ipxPolDialog);
      // The RIP in and out policy cells pick from Route Policy entries by rcIpxPolicyListId and
      // rcIpxPolicyListName. The first flag is false here but true for the Match Net List editor.
      // The SAP table below uses the same setup.
      ripTable.setIdNameListCellEditor(2, new String [] {"rcIpxRipInterfaceInPolicy", "rcIpxRipInterfaceOutPolicy"},
          "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);
      ipxPolDialog.setAttr( ripTable, "RIP In/Out Policy", "rcIpxRipInterface", "rcIpxRipInterface");


      String [] sapFlds = { "rcIpxSapInterfaceNetNum",
                        "rcIpxSapInterfaceInPolicy",
                        "rcIpxSapInterfaceOutPolicy"
       };
      EditTable sapTable = new EditTable( sapFlds, ipxPolDialog );
      sapTable.setIdNameListCellEditor(2, new String [] {"rcIpxSapInterfaceInPolicy", "rcIpxSapInterfaceOutPolicy"},
        "rcIpxPolicyListTableSize", "rcIpxPolicyListId", "rcIpxPolicyListName", false, true, true);
      ipxPolDialog.setAttr( sapTable, "SAP In/Out Policy", "rcIpxSapInterface", "rcIpxSapInterface" );

      return ipxPolDialog;
   }

}
