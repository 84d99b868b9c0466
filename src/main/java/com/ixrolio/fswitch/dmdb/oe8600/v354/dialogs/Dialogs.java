/*
 * Builds Swing dialogs for SNMP management views by extending the parent Dialogs class. Each edit
 * method either takes the dialog the parent builds or creates a new DMDialog. It then fills arrays
 * of SNMP variable names, wraps them in table or form widgets, and registers each widget through
 * setAttr with a tab title and two keys. Tables that can create rows get an insert form class,
 * which loadClass loads by name on first use and caches in static fields shared by all callers.
 * One instance is created lazily through getInstance.
 */
package com.ixrolio.fswitch.dmdb.oe8600.v354.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AdmForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.BgpGeneralForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiEndPtTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Overrides several parent builders, taking each parent dialog and registering more widgets on it,
 * and adds builders that start from an empty dialog.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.oe8600.v353.dialogs.Dialogs
{
   /**
    * Holds the single instance and stays null until the first getInstance call.
    */
   static Dialogs _instance = null;
   /**
    * Protected, so outside code goes through getInstance while subclasses can still chain to it
    * from their own constructors.
    */
   protected Dialogs() {}

   /**
    * Returns Object rather than Dialogs, so callers must cast the result.
    */
   public static Object getInstance ()
   {
      // The first call creates the instance, and every later call returns that same object.
      if (_instance == null) _instance = new Dialogs();
      return _instance;
   }

   /**
   * View for chassis.
   */
   public DMDialog editChassis (JFrame owner, SnmpSession session)
   {
     // Starts from the parent's chassis dialog, so every view the parent registered stays in place
     // and the VLACP peer table is registered on that same window.
     DMDialog win = super.editChassis (owner, session);
     String[] vlacpPeerMacAddr = {
        "rcVlacpPeerMacAddressMAC", "rcVlacpPeerMacAddressPort", "rcVlacpPeerMacAddressIpAddr",
        "rcVlacpPeerMacAddressVlanId"
     };
     EditTable vlacpPeerMacT = new EditTable (vlacpPeerMacAddr, win);
     // The VLAN ID column gets a list cell editor driven by rcVlanNumVlans and rcVlanName, with
     // the same arguments used for the VLAN ID column in editESU_DualHoming.
     vlacpPeerMacT.setIdNameListCellEditor (1, new String[] {
        "rcVlacpPeerMacAddressVlanId"
     }, "rcVlanNumVlans", "rcVlanName", true);
     // Insert and delete both go through the row-status object and pass 4 and 6. Every table in
     // this class that has both insert and delete uses this same pair.
     vlacpPeerMacT.setInsert(4, "rcVlacpPeerMacAddressRowStatus");
     vlacpPeerMacT.setDelete(6, "rcVlacpPeerMacAddressRowStatus");
     // Here the two trailing keys are equal. Elsewhere they can differ, as in the two ESU ring
     // topology tabs, which share a group name but end with different keys.
     win.setAttr(vlacpPeerMacT, "VLACP Peer", "rcVlacpPeerMacAddress", "rcVlacpPeerMacAddress");


      return win;
   }


   /**
   * View for port.
   */
   public DMDialog editPort (JFrame owner, SnmpSession session)
   {
     // Takes the parent's port dialog as it is and adds only a VLAN form under the key vlanPort.
     DMDialog win = super.editPort (owner, session);

     String[] vlanAttrs = {
        "rcVlanPortSVlanPortType", "rcVlanPortPerformTagging",
        "rcVlanPortVlanIds", "-",
        "rcVlanPortDiscardTaggedFrames", "rcVlanPortDiscardUntaggedFrames",
        "rcVlanPortDefaultVlanId",
        "rcVlanPortLoopDetect", "rcVlanPortLoopDetectAction"
     };
     EditPortVlan vlanForm = new EditPortVlan (vlanAttrs, win);
     // Links the form to rcPortSingleRoutablePort with the values 2 and 0. What those values
     // select is decided inside EditPortVlan.
     vlanForm.setUse ("rcPortSingleRoutablePort", 2, 0);
     win.setAttr (vlanForm, "VLAN", "rcVlanPort", "vlanPort");

     return win;
   }


   /**
   * View for IP.
   */
   public DMDialog editIP (JFrame owner, SnmpSession session)
   {
     // Reads the discovered root element before the dialog is built. The cast assumes discovery
     // produced a Chassis, so any other root type throws ClassCastException here.
     Chassis chassis = (Chassis)Discover.getRootElement();
     boolean l2red = chassis.isL2RedundancyEnabled();

     DMDialog win = super.editIP (owner, session);
     EditForm ipGlobalForm;
     // With L2 redundancy enabled, only four IP globals are shown in a plain EditForm. Otherwise
     // seventeen entries, including the ICMP and ECMP names and a "-" entry, go into an
     // IpGlobalForm.
     if (l2red)
     {
        String[] ipgal_attrs = {
           "ipForwarding", "ipDefaultTTL", "ipReasmTimeout", "rcArpExtLifeTime"
        };
        ipGlobalForm = new EditForm (ipgal_attrs, win);
     }
     else
     {
        String[] ipgal_attrs = {
           "ipForwarding", "ipDefaultTTL", "ipReasmTimeout", "rcArpExtLifeTime", "rcIpConfGlobalIcmpNetUnreach", "rcIpConfGlobalIcmpRedirectMsg", "rcIpConfGlobalAlternativeEnable", "rcIpConfGlobalRouteDiscoveryEnable", "-", "rcIpConfGlobalEcmpEnable", "rcIpConfGlobalEcmpMaxPath", "rcIpConfGlobalEcmp1PathList", "rcIpConfGlobalEcmp2PathList", "rcIpConfGlobalEcmp3PathList", "rcIpConfGlobalEcmp4PathList", "rcIpConfGlobalEcmpPathListApply", "rcIpConfGlobalAllowMoreSpecificNonLocalRouteEnable"
        };
        ipGlobalForm = new IpGlobalForm (ipgal_attrs, win);

        // Only the longer form is switched to separate PDUs. The four-field form keeps whatever
        // EditForm does by default.
        ipGlobalForm.setSeparatePdu(true);
     }
     // Both branches register under the same title and keys, so the redundancy flag changes only
     // which form fills the Globals tab.
     win.setAttr (ipGlobalForm, "Globals", "ip", "ipglobals");

     return win;
   }


   /**
   * View for BGP.
   */
   public DMDialog editBGP (JFrame owner, SnmpSession session)
   {
     // Builds on the parent's BGP dialog and registers a general-settings form on it.
     DMDialog win = super.editBGP (owner, session);

     // BGP stuff.
     String[] bgp = {
        "-General", "bgpVersion", "rcIpBgpGeneralGroupAdminStatus",
            "rcIpBgpGeneralGroupLocalAs",
            "rcIpBgpGeneralGroupAggregate",
            "rcIpBgpGeneralGroupDefaultMetric",
            "rcIpBgpGeneralGroupDefaultLocalPreference",
            "rcIpBgpGeneralGroupDefaultInformationOriginate",
            "rcIpBgpGeneralGroupAlwaysCompareMed",
            "rcIpBgpGeneralGroupAutoPeerRestart",
            "rcIpBgpGeneralGroupAutoSummary",
            "rcIpBgpGeneralGroupBestPathMissingAsWorst",
            "rcIpBgpGeneralGroupBestPathMedConfed",
            "rcIpBgpGeneralGroupDebugMask",
            "rcIpBgpGeneralGroupIgnoreIllegalRouterId",
            "rcIpBgpGeneralGroupSynchronization",
            "rcIpBgpGeneralGroupMaxEqualcostRoutes",
            "rcIpBgpGeneralGroupIbgpReportImportRoute",
            "rcIpBgpGeneralGroupFlapDampEnable",
            "rcIpBgpGeneralGroupTrapEnable",

         "-Confederation", "rcIpBgpConfederationIdentifier",
            "rcIpBgpConfederationPeers",
         "-Reflection", "rcIpBgpRouteReflectionEnable",
            "rcIpBgpRouteReflectorClusterId",
            "rcIpBgpRouteReflectorClientToClientReflection"
     };
     // Heading entries that start with "-" (-General, -Confederation, -Reflection) sit in the same
     // array as the SNMP names, which gives 27 entries in all.
     BgpGeneralForm sys_bgp_form = new BgpGeneralForm (bgp, win);
     // The values 14, 18 and 4 are literals that are not derived from the array. Adding or
     // removing entries above these points does not update these layout settings.
     sys_bgp_form.setLeftSideCtrlCount (14);
     sys_bgp_form.setEnumGrid(18, 4);
     win.setAttr (sys_bgp_form, "Generals", "rcIpBgpGeneralGroup", "rcIpBgpGeneral");

     return win;
   }

   /**
   * View for MLT_VLACP tab.
   */
   public DMDialog editMLT_VLACP (JFrame owner, SnmpSession session)
   {
      // Starts from an empty DMDialog instead of the parent's, so this dialog holds only the three
      // tabs registered below: trunks, IST/SMLT statistics and VLACP.
      DMDialog win = new DMDialog (owner, session);
      String[] mltAttr = {
         "rcMltId", "rcMltSvlanPortType", "rcMltPortType", "rcMltName", "rcMltPortMembers",
         "rcMltVlanIds", "rcMltMltType", "rcMltRunningType", "rcMltSmltId", "rcMltIfIndex",
         "rcMltMulticastDistribution", "rcMltLacp10gBackup"
      };
      MltTable mltT = new MltTable (mltAttr, win);

      // This MltTable overload takes no leading number, unlike the EditTable calls elsewhere in
      // this class.
      mltT.setIdNameListCellEditor (new String[] {
         "rcMltVlanIds"
      }, "rcVlanNumVlans", "rcVlanName", true);
      mltT.setInsert(4, "rcMltRowStatus");
      // Loads MltInsert by name on the first call and stores it in the static field, and later
      // calls reuse the cached Class. If loading fails, the field stays null, loadClass throws
      // NoClassDefFoundError, and this method returns no dialog.
      mltT.setInsertFormClass
         (mltInsertFormClass != null? mltInsertFormClass :
         (mltInsertFormClass = loadClass ("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")));
      mltT.setDelete(6, "rcMltRowStatus");
      win.setAttr(mltT, "MultiLink Trunks", "rcMlt", "rcMlt");

      String[] smltAttr = {
         "rcStatSmltIstDownCnt", "rcStatSmltHelloTxMsgCnt", "rcStatSmltHelloRxMsgCnt",
         "rcStatSmltLearnMacAddrTxMsgCnt", "rcStatSmltLearnMacAddrRxMsgCnt",
         "rcStatSmltMacAddrAgeOutTxMsgCnt", "rcStatSmltMacAddrAgeOutRxMsgCnt",
         "rcStatSmltMacAddrAgeExpTxMsgCnt", "rcStatSmltMacAddrAgeExpRxMsgCnt",
         "rcStatSmltStgInfoTxMsgCnt", "rcStatSmltStgInfoRxMsgCnt",
         "rcStatSmltDelMacAddrTxMsgCnt", "rcStatSmltDelMacAddrRxMsgCnt",
         "rcStatSmltSmltDownTxMsgCnt", "rcStatSmltSmltDownRxMsgCnt",
         "rcStatSmltSmltUpTxMsgCnt", "rcStatSmltSmltUpRxMsgCnt",
         "rcStatSmltSendMacTblTxMsgCnt", "rcStatSmltSendMacTblRxMsgCnt",
         "rcStatSmltIgmpTxMsgCnt", "rcStatSmltIgmpRxMsgCnt",
         "rcStatSmltPortDownTxMsgCnt", "rcStatSmltPortDownRxMsgCnt",
         "rcStatSmltReqMacTblTxMsgCnt", "rcStatSmltReqMacTblRxMsgCnt",
         "rcStatSmltRxUnknownMsgTypeCnt"
      };
         // The statistics tab is a GraphTable over the rcStat group built from 26 counter names.
         win.setAttr (new GraphTable (smltAttr, win), "Ist/SMLT Stats", "rcStat", "grMlt");
         String[] VlacpAttrs = {
            "rcMltId", "rcMltVlacpAdminEnable", "rcMltVlacpFastPeriodicTimer",
            "rcMltVlacpTimeoutScale", "rcMltVlacpDualHomingEnable"
         };
         EditTable vlacpForm = new EditTable(VlacpAttrs, win);
         // Reads the same rcMlt group as the trunk table, showing rcMltId with the VLACP columns.
         // It has no insert or delete setup.
         win.setAttr (vlacpForm, "VLACP", "rcMlt", "seeReleaseNote");

      return win;
   }


   /**
   * View for TDI.
   */
   public DMDialog editTDI (JFrame owner, SnmpSession session)
   {
     // Builds on the parent's TDI dialog and registers the General and Endpoint tables on it.
     DMDialog win = super.editTDI (owner, session);

     // General
     String[] tdi_insert = {
        "rcTlsTdiId", "rcTlsTdiName", "rcTlsTdiMappedVlan", "rcTlsTdiSecMappedVlan", "rcTlsTdiMuxMode",
        "rcTlsTdiADMEnabled", "rcTlsTdiAction", "rcTlsTdiAdminState", "rcTlsTdiMgmt"
     };
     String[] tdi_attrs = {
        "rcTlsTdiId", "rcTlsTdiName", "rcTlsTdiMappedVlan", "rcTlsTdiSecMappedVlan", "rcTlsTdiMuxMode",
        "rcTlsTdiADMEnabled", "rcTlsTdiAdminState", "rcTlsTdiMgmt"
     };
     // The table is built from tdi_insert, which also contains rcTlsTdiAction, while setInsert
     // receives tdi_attrs, which lacks it. Otherwise the two lists match in order.
     TlsTdiTable tdiT = new TlsTdiTable (tdi_insert, win);
     tdiT.setInsert (4, "rcTlsTdiRowStatus", tdi_attrs);
     // Uses the same load-and-cache step as editMLT_VLACP, with its own static field.
     tdiT.setInsertFormClass
        (tlsTdiInsertFormClass != null? tlsTdiInsertFormClass :
        (tlsTdiInsertFormClass = loadClass ("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiInsert")));

     tdiT.setDelete(6, "rcTlsTdiRowStatus");
     win.setAttr(tdiT, "General", "rcTlsTdi", "rcTlsTdi");

     // EndPoint
     String[] endpt_insert = {
        "rcTlsTdiEndptTdId", "rcTlsTdiEndptUniAddr", "rcTlsTdiEndptName", "rcTlsTdiEndptConMode", "rcTlsTdiEndptAdminState", "rcTlsTdiEndptHubUniAddr", "rcTlsTdiEndptMacAddr", "rcTlsTdiEndptBpduTraffic", "rcTlsTdiEndptAction", "rcTlsTdiEndptLocalMacAgeTimer", "rcTlsTdiEndptRemoteMacAgeTimer", "rcTlsTdiEndptMacTblSize", "rcTlsTdiEndptMacTblWaterMk", "rcTlsTdiEndptCosProfileName", "rcTlsTdiEndptEgressCosProfileName", "rcTlsTdiEndptIngressPolicer", "rcTlsTdiEndptEgressPolicer", "rcTlsTdiEndptPriMapping", "rcTlsTdiEndptPriOverride", "rcTlsTdiEndptQtags", "rcTlsTdiEndptOuterQtag", "rcTlsTdiEndptOperState"
     };
     String[] endpt_attrs = {
        "rcTlsTdiEndptTdId", "rcTlsTdiEndptUniAddr", "rcTlsTdiEndptName", "rcTlsTdiEndptConMode",
        "rcTlsTdiEndptHubUniAddr", "rcTlsTdiEndptMacAddr", "rcTlsTdiEndptBpduTraffic",
        "rcTlsTdiEndptLocalMacAgeTimer", "rcTlsTdiEndptRemoteMacAgeTimer",
        "rcTlsTdiEndptMacTblSize", "rcTlsTdiEndptMacTblWaterMk",
        "rcTlsTdiEndptCosProfileName", "rcTlsTdiEndptEgressCosProfileName",
        "rcTlsTdiEndptIngressPolicer", "rcTlsTdiEndptEgressPolicer",
        "rcTlsTdiEndptPriMapping", "rcTlsTdiEndptPriOverride",
        "rcTlsTdiEndptQtags", "rcTlsTdiEndptOuterQtag", "rcTlsTdiEndptAdminState"
     };
     // endpt_insert holds 22 names. endpt_attrs holds 20: it drops rcTlsTdiEndptAction and
     // rcTlsTdiEndptOperState and moves rcTlsTdiEndptAdminState to the end.
     TlsTdiEndPtTable endpt = new TlsTdiEndPtTable (endpt_insert, win);
     // Both CoS profile name columns get a list editor sourced from the CoS profile table through
     // its size, index and name objects.
     endpt.setIdNameListCellEditor (2, new String[]
        {"rcTlsTdiEndptCosProfileName", "rcTlsTdiEndptEgressCosProfileName"},
        "rcCosProfileTableSize", "rcCosProfileTblIndex",
        "rcCosProfileName", false, true, true);
     // Pairs the two arrays by position, so each profile column maps to rcCosProfileName and both
     // resolve against the same name object.
     endpt.setLookupVar2 (new String[] {"rcTlsTdiEndptCosProfileName", "rcTlsTdiEndptEgressCosProfileName"},
        new String[] {"rcCosProfileName", "rcCosProfileName"});

     endpt.setInsert (4, "rcTlsTdiEndptRowStatus", endpt_attrs);
     // Uses the same load-and-cache step, with a separate field for the endpoint insert form.
     endpt.setInsertFormClass
        (tlsTdiEndPtInsertFormClass != null? tlsTdiEndPtInsertFormClass :
        (tlsTdiEndPtInsertFormClass = loadClass ("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiEndPtInsert")));

     endpt.setDelete (6, "rcTlsTdiEndptRowStatus");
     win.setAttr(endpt, "Endpoint", "rcTlsTdiEndpt", "rcTlsTdiEndpt");

     return win;
   }


   /**
   * View for ESU Ring.
   */
   public DMDialog editESU_Ring (JFrame owner, SnmpSession session)
   {
      // Starts from an empty dialog and registers three tabs: ring configuration, ring records and
      // per-port ring state.
      DMDialog win = new DMDialog (owner, session);

      // Ring
      String[] esurings_attrs = {
         "rcBanRingId", "rcBanRingName", "rcBanRingPrimaryPort", "rcBanRingSecondaryPort",
            "rcBanRingDiscoverInterval", "rcBanRingAdminState", "rcBanRingOperState", "rcBanRingVlanIds"
      };

      EditTable esu_ring_t = new EditTable (esurings_attrs, win);
      esu_ring_t.setInsert (4, "rcBanRingRowStatus");
      // Uses the same lazy load-and-cache step for the ring insert form.
      esu_ring_t.setInsertFormClass
         (rbsRingInsertFormClass != null? rbsRingInsertFormClass :
         (rbsRingInsertFormClass = loadClass ("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RbsRingInsert")));

      esu_ring_t.setDelete (6, "rcBanRingRowStatus");
      win.setAttr (esu_ring_t, "ESU Ring", "rcBanRing", "rcBanRing");

      // Ring Record
      String[] esurings_record_attrs = {
         "rcBanRingTopoRingId", "rcBanRingTopoRbsMac", "rcBanRingTopoRbsIp",
         "rcBanRingTopoRingBreakType", "rcBanRingTopoRbsPosition"
      };
      // The record table and the port-state table below have no setInsert or setDelete call.
      EditTable esu_rec = new EditTable (esurings_record_attrs, win);
      win.setAttr (esu_rec, "ESU Ring Record", "rcBanRingTopo", "rcBanRingTopoRecord");

      // RBS/State
      String[] esurings_topopstate_attrs = {
         "rcBanRingTopoRingId", "rcBanRingTopoRbsId", "rcBanRingTopoRbsPortMask", "rcBanRingTopoRbsPortState"
      };
      EditTable esu_state = new EditTable (esurings_topopstate_attrs, win);
      // Reads the same rcBanRingTopo group as the record tab and differs only in columns, title
      // and last key.
      win.setAttr (esu_state, "ESU Ring Port State", "rcBanRingTopo", "rcBanRingTopoState");

      return win;
   }


   /**
   * View for ESU Standalone.
   */
   public DMDialog editESU_Standalone (JFrame owner, SnmpSession session)
   {
      // Starts from an empty dialog that holds a single standalone table.
      DMDialog win = new DMDialog (owner, session);

      // Standalone
      String[] esu_sa_attrs = {
         "rcBanRingSaRbsBanPort", "rcBanRingSaRbsDiscoverInterval", "rcBanRingSaRbsAdminState", "rcBanRingSaRbsOperState"
      };

      EditTable esu_sa_t = new EditTable (esu_sa_attrs, win);
      // This table gets insert and delete but no insert form class, unlike the ring and
      // dual-homing tables.
      esu_sa_t.setInsert (4, "rcBanRingSaRbsRowStatus");

      esu_sa_t.setDelete (6, "rcBanRingSaRbsRowStatus");
      win.setAttr (esu_sa_t, "ESU Standalone", "rcBanRingSaRbs", "rcBanRingSaRbs");

      return win;
   }


   /**
   * View for ESU Dual Homing.
   */
   public DMDialog editESU_DualHoming(JFrame owner, SnmpSession session)
   {
      // Starts from an empty dialog that holds one dual-homing table.
      DMDialog win = new DMDialog (owner, session);

      // Ring
      String[] esu_dh_attrs = {
         "rcBanDhRingId", "rcBanDhRingName", "rcBanDhRingDiscoverInterval", "rcBanDhRingAdminState",
         "rcBanDhRingOperState", "rcBanDhRingBanPortType", "rcBanDhRingPort",
         "rcBanDhRingPartnerPortMac", "rcBanDhRingIbtPort",
         "rcBanDhRingIbtVid", "rcBanDhRingVlanIds"
      };
      EditTable esu_dh_t = new EditTable (esu_dh_attrs, win);
      esu_dh_t.setIdNameListCellEditor (1, new String[]
         {"rcBanDhRingVlanIds"}, "rcVlanNumVlans", "rcVlanName", true);
      esu_dh_t.setInsert (4, "rcBanDhRingRowStatus");
      // Uses the same lazy load-and-cache step, with its own static field for the dual-homing
      // insert form.
      esu_dh_t.setInsertFormClass
         (esuDhRingInsertFormClass != null? esuDhRingInsertFormClass :
         (esuDhRingInsertFormClass = loadClass ("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EsuDhRingInsert")));

      esu_dh_t.setDelete (6, "rcBanDhRingRowStatus");
      win.setAttr (esu_dh_t, "ESU Dual Homing", "rcBanDhRing", "seeReleaseNote");


      return win;
   }


   /**
    * Builds a one-tab dialog holding an AdmForm over thirteen rcOeAdmPEEdge names, without using
    * the parent's version.
    */
   public DMDialog editADM (JFrame owner, SnmpSession session)
   {
      DMDialog win  = new DMDialog (owner, session);

      String[] attrs = {
         "rcOeAdmPEEdgeProtocolEnabled",
         "rcOeAdmPEEdgeNumHelloMessages",
         "rcOeAdmPEEdgeHelloMessageInterval",
         "rcOeAdmPEEdgeKeepAliveInterval",
         "rcOeAdmPEEdgeHeartbeatInterval",
         "rcOeAdmPEEdgeOutgoingInterface",
         "rcOeAdmPEEdgeSecOutgoingInterface",
         "rcOeAdmPEEdgeDhPrimaryPort",
         "rcOeAdmPEEdgeDhSecondaryPort",
         "rcOeAdmPEEdgeUDPPort",
         "rcOeAdmPEEdgeMode",
         "rcOeAdmPEEdgeDhPrimaryMappedVlan",
         "rcOeAdmPEEdgeDhSecondaryMappedVlan"
      };
      AdmForm admForm = new AdmForm (attrs, win);

      win.setAttr (admForm, "ADM", "rcOeAdmPEEdge", "rcOeAdmPEEdge");
      return win;
   }

   /**
    * Cached insert form classes, one per table type. Because they are static, they are shared by
    * every instance and kept between dialog builds. Each stays null until its table is first built
    * and the load succeeds.
    */
   static Class mltInsertFormClass = null;
   static Class tlsTdiInsertFormClass = null;
   static Class tlsTdiEndPtInsertFormClass = null;
   static Class rbsRingInsertFormClass = null;
   static Class esuDhRingInsertFormClass = null;

   /**
    * Resolves a class by its fully qualified name with Class.forName, which also initializes the
    * class. A missing class turns the checked ClassNotFoundException into a NoClassDefFoundError
    * with the same message, so callers need no throws clause and the error passes out of the
    * dialog builder.
    */
   static Class loadClass (String className)
   {
      try
      {
         return Class.forName (className);
      }
      catch (java.lang.ClassNotFoundException e)
      {
         throw new java.lang.NoClassDefFoundError (e.getMessage());
      }
   }

}
