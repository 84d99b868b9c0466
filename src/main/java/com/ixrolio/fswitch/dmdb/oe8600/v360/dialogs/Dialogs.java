/*
 * Builds the SNMP editing dialogs for one switch model and software level. Some builders start
 * from the dialog the parent Dialogs class returns and then drop or add tabs. Others create a
 * fresh DMDialog from the frame and session. Each tab is a table or form over a list of MIB
 * variable names, registered through setAttr with a tab label, a table name and a further key.
 * Insert forms are loaded by name through loadClass and cached in static Class fields shared by
 * every call. The one instance is created lazily by getInstance.
 */
package com.ixrolio.fswitch.dmdb.oe8600.v360.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EsuDhRingTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TdcontTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UniIpServiceTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Extends the v354 Dialogs, so any builder not overridden here is inherited unchanged, and
 * overridden builders can call super to reuse the inherited tabs.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.oe8600.v354.dialogs.Dialogs {

	/**
	 * Holds the shared instance; it stays null until the first getInstance call and is then
	 * returned to every later caller.
	 */
	static Dialogs _instance = null;
   /**
    * Each Class field caches one insert-form class: it is null until its builder first runs, and
    * the conditional expression in that builder fills it, so later calls skip the lookup by name.
    */
   static Class vlanInsertClass;
   static Class uniIpServiceInsertClass;
   static Class cosInsertClass;
   static Class rbsRingInsertClass;
   static Class esuSaInsertClass;
   static Class esuDhRingInsertClass;
   static Class tlsTdiInsertClass;
   static Class tdcontInsertClass;

   /**
    * Protected, so outside the package and subclasses the dialogs come only through getInstance.
    */
   protected Dialogs() {
   }

   /**
    * Declared to return Object, so callers must cast the result to Dialogs before calling a
    * builder.
    */
   public static Object getInstance() {
      if (_instance == null)
         _instance = new Dialogs();
      return _instance;
   }

   /**
    * Replaces the inherited "VLACP Peer" tab with an "OPM LoadImage" table; deleteAttr runs on the
    * dialog super returned, so the parent's other tabs stay in place.
    */
   public DMDialog editChassis(JFrame f, SnmpSession session) {
      DMDialog dia = super.editChassis(f,session);
      // Remove an attribute inherited from the parent dialog.
      dia.deleteAttr("VLACP Peer");

      /* Add this feature */
      String[] VarList_OPM = { 
      	"rcOpmCardConfigSlotIndex", 
      	"rcOpmCardConfigImageFileName"
      	};
      // Two columns only: the slot index and the image file name for that slot.
      EditTable opmTable = new EditTable(VarList_OPM, dia);

      dia.setAttr(opmTable, "OPM LoadImage", "rcOpmCardConfig", "rcOpmCardConfig");

      return dia;
   }

   /**
    * Swaps the inherited "VLACP Session" tab for a "VLACP" tab covering nine per-port VLACP
    * settings.
    */
   public DMDialog editPort(JFrame f, SnmpSession session) {
      DMDialog dia = super.editPort(f, session);

      // Remove an attribute inherited from the parent dialog.
      dia.deleteAttr("VLACP Session");

      /* Add this feature */
      String[] VarList_Vlacp = { 
							"rcPortVLacpAdminEnable", 
							"rcPortVLacpOperEnable", 
							"rcPortVLacpFastPeriodicTimer", 
							"rcPortVLacpSlowPeriodicTimer", 
							"rcPortVLacpTimeout", 
							"rcPortVLacpTimeoutScale", 
							"rcPortVLacpEtherType", 
							"rcPortVLacpEtherMacAddress", 
							"rcPortVLacpDualHomingEnable" 
							};
      // Unlike the other tabs in this file, this one uses an EditForm rather than a table over the
      // same kind of variable list.
      EditForm vlacpTable = new EditForm(VarList_Vlacp, dia);


      // Unlike most setAttr calls here, the fourth argument "LACPVlan" differs from the table name
      // "rcPortVLacp".
      dia.setAttr(vlacpTable, "VLACP", "rcPortVLacp", "LACPVlan");
   
      return dia;
   }

   // Bay specific ATTRIBUTES & COMMANDS
   public DMDialog editVLAN(JFrame f, SnmpSession session) {
      // Adds a "Basic" tab on top of the parent's VLAN dialog. The display and insert column lists
      // differ: the insert form also asks for user-defined PID, encapsulation, aging time and QoS
      // level, and leaves out active members and rcVlanTlsIpmc.
      DMDialog dia = super.editVLAN(f, session);

      // Basic table
      String[] basicVars = {
         "rcVlanId",
         "rcVlanName",
         "rcVlanColor",
         "rcVlanType",
         "rcVlanStgId",
         "rcVlanPortMembers",
         "rcVlanActiveMembers",
         "rcVlanStaticMembers",
         "rcVlanNotAllowToJoin",
         "rcVlanProtocolId",
         "rcVlanSubnetAddr",
         "rcVlanSubnetMask",
         "rcVlanTlsIpmc",
      };

      // Use our own plain table Insert (instead of shared table insert).
      String[] tdiInsertVars = {
         "rcVlanId",
         "rcVlanName",
         "rcVlanColor",
         "rcVlanStgId",
         "rcVlanType",
         "rcVlanPortMembers",
         "rcVlanStaticMembers",
         "rcVlanNotAllowToJoin",
         "rcVlanSubnetAddr",
         "rcVlanSubnetMask",
         "rcVlanProtocolId",
         "rcVlanUserDefinedPid",
         "rcVlanEncap",
         "rcVlanAgingTime",
         "rcVlanQosLevel",
      };

      VlanTable tab = new VlanTable(basicVars, dia);

      // If the cache is null, loadClass fetches VlanInsert and the assignment inside the
      // conditional stores it. Otherwise the cached class is reused.
      tab.setInsertFormClass((vlanInsertClass == null)
        ? (vlanInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert"))
        : vlanInsertClass);
      tab.setInsertHelp("vlanbasicinsert");
      // This three-argument setInsert passes tdiInsertVars, so the insert form gets its own field
      // list instead of the table columns.
      tab.setInsert(4, "rcVlanRowStatus", tdiInsertVars);
      tab.setDelete(6, "rcVlanRowStatus");
      // Only the VLAN table calls setSkipZero in this file.
      tab.setSkipZero(true);

      dia.setAttr(tab, "Basic", "rcVlan", "vlan");

      return dia;
   }

   public DMDialog editMLT_VLACP(JFrame f, SnmpSession session) {
      // Adds a "VLACP" tab for MLTs keyed by rcMltId. Unlike editPort, no inherited attribute is
      // deleted first.
      DMDialog dia = super.editMLT_VLACP(f, session);

      /* Add this feature */
      String[] VarList_MltVlacp = { 
						"rcMltId", 
						"rcMltVlacpAdminEnable", 
						"rcMltVlacpFastPeriodicTimer", 
						"rcMltVlacpTimeoutScale" 
						};
      EditTable vlacpTable = new EditTable(VarList_MltVlacp, dia);


      dia.setAttr(vlacpTable, "VLACP", "rcMlt", "rcMltVlacp");
   
      return dia;
   }

   public DMDialog editUNI(JFrame f, SnmpSession session) {
      // Adds a "Cust IP Vlan" tab over the UNI IP service table on top of the parent's UNI dialog.
      DMDialog dia = super.editUNI(f, session);

      // Second basic table
      String[] tlsuniVars2 = {
			"rcTlsUniIpServiceAddr",
			"rcTlsUniIpServiceCustIpVlan",
			"rcTlsUniIpServiceServiceProviderIpVlan",
			"rcTlsUniIpServiceName",
			"rcTlsUniIpServiceAgeTimer",
			"rcTlsUniIpServiceIpTblWaterMk",
			"rcTlsUniIpServiceIngressCosProfileName",
			"rcTlsUniIpServiceEgressCosProfileName",
			"rcTlsUniIpServiceIngressPolicer",
			"rcTlsUniIpServiceEgressPolicer",
			"rcTlsUniIpServiceAction",
			"rcTlsUniIpServiceAdminState",
			"rcTlsUniIpServiceOperState",
	    	"rcTlsUniIpServicePriMapping",
			"rcTlsUniIpServicePriOverride",
			"rcTlsUniIpServiceIpTblSize"
      };

      // The two CoS profile name columns get a cell editor fed from the COS profile table, which
      // editCOS edits (its size, rcCosProfileTblIndex and rcCosProfileName). setLookupVar2 then
      // pairs each of those columns, by position, with rcCosProfileName.
      UniIpServiceTable tab = new UniIpServiceTable(tlsuniVars2, dia);

      // add the COS profile look-up (id is table index, second one is the ID to
      // be displayed)
      tab.setIdNameListCellEditor(2, 
				      new String[] { 
				      	"rcTlsUniIpServiceIngressCosProfileName",
				      	"rcTlsUniIpServiceEgressCosProfileName"
				      	},
				      "rcCosProfileTableSize", 
				      "rcCosProfileTblIndex", 
				      "rcCosProfileName", 
				      false, 
				      true, 
				      true);
      
      // Set up name lookup
      tab.setLookupVar2(
        new String[] {
				      	"rcTlsUniIpServiceIngressCosProfileName",
				      	"rcTlsUniIpServiceEgressCosProfileName"
				      	},
				      	new String[] {
				      		"rcCosProfileName",
				      		"rcCosProfileName"
				      	});

      // Row creation and deletion both go through rcTlsUniIpServiceRowStatus. Here setInsert comes
      // before setInsertFormClass, the reverse of editVLAN.
      tab.setInsert(4,"rcTlsUniIpServiceRowStatus");
      tab.setInsertFormClass((uniIpServiceInsertClass == null) 
        ? (uniIpServiceInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UniIpServiceInsert"))
        : uniIpServiceInsertClass);			
      tab.setDelete(6,"rcTlsUniIpServiceRowStatus");


      dia.setAttr(tab, "Cust IP Vlan", "rcTlsUniIpService", "rcTlsUniIpService");

      return dia;
   }

   public DMDialog uniIpServiceStats(final JFrame f, final SnmpSession session) {
      // Builds a fresh dialog instead of extending a parent one, with a single read-only
      // "Statistics" graph tab.
      DMDialog dialog = new DMDialog(f, session);

      // 46 octet counters, mostly grouped per class (Prem, Gold, Silver, Stnd): receive and drop,
      // transmit and multicast, congestion, and CIR/PIR drops in each direction, plus two
      // multicast totals.
      String graphs[] = new String[] {
         "rcTlsUniIpServiceStatsPremRxOctets",
         "rcTlsUniIpServiceStatsPremRxDroppedOctets",
         "rcTlsUniIpServiceStatsGoldRxOctets",
         "rcTlsUniIpServiceStatsGoldRxDroppedOctets",
         "rcTlsUniIpServiceStatsSilverRxOctets",
         "rcTlsUniIpServiceStatsSilverRxDroppedOctets",
         "rcTlsUniIpServiceStatsStndRxOctets",
         "rcTlsUniIpServiceStatsStndRxDroppedOctets",
         "rcTlsUniIpServiceStatsPremTxOctets",
         "rcTlsUniIpServiceStatsPremTxMcastOctets",
         "rcTlsUniIpServiceStatsGoldTxOctets",
         "rcTlsUniIpServiceStatsGoldTxMcastOctets",
         "rcTlsUniIpServiceStatsSilverTxOctets",
         "rcTlsUniIpServiceStatsSilverTxMcastOctets",
         "rcTlsUniIpServiceStatsStndTxOctets",
         "rcTlsUniIpServiceStatsStndTxMcastOctets",
         "rcTlsUniIpServiceStatsPremCongestionDropOctets",
         "rcTlsUniIpServiceStatsGoldCongestionDropOctets",
         "rcTlsUniIpServiceStatsSilverCongestionDropOctets",
         "rcTlsUniIpServiceStatsStndCongestionDropOctets",
         "rcTlsUniIpServiceStatsPremCirDroppedOctets",
         "rcTlsUniIpServiceStatsPremPirDroppedOctets",
         "rcTlsUniIpServiceStatsGoldCirDroppedOctets",
         "rcTlsUniIpServiceStatsGoldPirDroppedOctets",
         "rcTlsUniIpServiceStatsSilverCirDroppedOctets",
         "rcTlsUniIpServiceStatsSilverPirDroppedOctets",
         "rcTlsUniIpServiceStatsStndCirDroppedOctets",
         "rcTlsUniIpServiceStatsStndPirDroppedOctets",
         "rcTlsUniIpServiceStatsPremTxDroppedOctets",
         "rcTlsUniIpServiceStatsPremTxCongestionDropOctets",
         "rcTlsUniIpServiceStatsGoldTxDroppedOctets",
         "rcTlsUniIpServiceStatsGoldTxCongestionDropOctets",
         "rcTlsUniIpServiceStatsSilverTxDroppedOctets",
         "rcTlsUniIpServiceStatsSilverTxCongestionDropOctets",
         "rcTlsUniIpServiceStatsStndTxDroppedOctets",
         "rcTlsUniIpServiceStatsStndTxCongestionDropOctets",
         "rcTlsUniIpServiceStatsPremTxCirDroppedOctets",
         "rcTlsUniIpServiceStatsPremTxPirDroppedOctets",
         "rcTlsUniIpServiceStatsGoldTxCirDroppedOctets",
         "rcTlsUniIpServiceStatsGoldTxPirDroppedOctets",
         "rcTlsUniIpServiceStatsSilverTxCirDroppedOctets",
         "rcTlsUniIpServiceStatsSilverTxPirDroppedOctets",
         "rcTlsUniIpServiceStatsStndTxCirDroppedOctets",
         "rcTlsUniIpServiceStatsStndTxPirDroppedOctets",
         "rcTlsUniIpServiceStatsRxMcastTotalOctets",
         "rcTlsUniIpServiceStatsTxMcastTotalOctets"
      };

      // GraphTable takes the same name-list and dialog arguments as the edit tables, but no insert
      // or delete is configured for it.
      GraphTable graphTable = new GraphTable(graphs, dialog);
      dialog.setAttr(graphTable, "Statistics", "rcTlsUniIpServiceStats", "seeReleaseNote");
      return dialog;
   }

   public DMDialog editCOS(final JFrame f, final SnmpSession session) {
      // Builds the "COS Profile" table whose index and name columns feed the profile lookups in
      // editUNI.
      DMDialog dialog = new DMDialog(f, session);

      // 21 columns: index and name, then five settings each for Premium, Gold and Silver. Standard
      // has four, with PIR units and PIR instead of CIR fields and no PIR usage.
      String grid1[] = new String[] {
      "rcCosProfileTblIndex",
      "rcCosProfileName",
      "rcCosProfilePremiumCirUnits",
      "rcCosProfilePremiumCir",
      "rcCosProfilePremiumPirUsage",
      "rcCosProfilePremiumTBMaxSize",
      "rcCosProfilePremiumTBMaxCtl",
      "rcCosProfileGoldCirUnits",
      "rcCosProfileGoldCir",
      "rcCosProfileGoldPirUsage",
      "rcCosProfileGoldTBMaxSize",
      "rcCosProfileGoldTBMaxCtl",
      "rcCosProfileSilverCirUnits",
      "rcCosProfileSilverCir",
      "rcCosProfileSilverPirUsage",
      "rcCosProfileSilverTBMaxSize",
      "rcCosProfileSilverTBMaxCtl",
      "rcCosProfileStandardPirUnits",
      "rcCosProfileStandardPir",
      "rcCosProfileStandardTBMaxSize",
      "rcCosProfileStandardTBMaxCtl",
      };

      EditTable etable = new EditTable(grid1, dialog);
      // Only this table calls setSeparatePdu(true).
      etable.setSeparatePdu(true);
      etable.setInsert(4, "rcCosProfileRowStatus");
      etable.setInsertFormClass((cosInsertClass == null)
       ? (cosInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.CosInsert"))
       : cosInsertClass);
      etable.setDelete(6, "rcCosProfileRowStatus");

      dialog.setAttr(etable, "COS Profile", "rcCosProfile", "rcCosProfile");
      return dialog;
   }

    public DMDialog editESU_Ring(final JFrame f, final SnmpSession session) {
	// Fresh "ESU Ring" dialog whose rows can be inserted and deleted through rcBanRingRowStatus.
	DMDialog dialog = new DMDialog(f, session);

	final String reads[] = {
	    "rcBanRingId",
	    "rcBanRingName",
	    "rcBanRingPrimaryPort",
	    "rcBanRingSecondaryPort",
	    "rcBanRingDiscoverInterval",
	    "rcBanRingAdminState",
	    "rcBanRingOperState",
	    "rcBanRingVlanIds",
	};

	final EditTable etable = new EditTable(reads, dialog);

	etable.setInsert(4, "rcBanRingRowStatus");
	etable.setInsertFormClass((rbsRingInsertClass == null) 
	    ? (rbsRingInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RbsRingInsert"))
	    : rbsRingInsertClass);

	etable.setDelete(6, "rcBanRingRowStatus");

	dialog.setAttr(etable, "ESU Ring", "rcBanRing", "rcBanRing");
	return dialog;
    }

    public DMDialog editESU_RingRecord(final JFrame f, final SnmpSession session) {
	// Reads rcBanRingTopo as ring records. No setInsert or setDelete is called, so rows cannot be
	// added or removed here.
	DMDialog dialog = new DMDialog(f, session);

	final String reads[] = {
	    "rcBanRingTopoRingId",
	    "rcBanRingTopoRbsMac",
	    "rcBanRingTopoRbsIp",
	    "rcBanRingTopoRingBreakType",
	    "rcBanRingTopoRbsPosition",
	};

	final EditTable etable = new EditTable(reads, dialog);

	dialog.setAttr(etable, "ESU Ring Record", "rcBanRingTopo", "rcBanRingTopoRecord");
	return dialog;
    }

    public DMDialog editESU_PortState(final JFrame f, final SnmpSession session) {
	// Uses the same rcBanRingTopo table as editESU_RingRecord, but with port mask and state
	// columns and a different fourth setAttr key.
	DMDialog dialog = new DMDialog(f, session);

	final String reads[] = {
	    "rcBanRingTopoRingId",
	    "rcBanRingTopoRbsId",
	    "rcBanRingTopoRbsPortMask",
	    "rcBanRingTopoRbsPortState",
	};

	final EditTable etable = new EditTable(reads, dialog);

	dialog.setAttr(etable, "ESU Ring Port State", "rcBanRingTopo", "rcBanRingTopoState");
	return dialog;
    }

    public DMDialog editESU_Standalone(final JFrame f, final SnmpSession session) {
	// Standalone ESU settings table with its own insert form, cached in esuSaInsertClass.
	DMDialog dialog = new DMDialog(f, session);

	final String reads[] = {
	    "rcBanRingSaRbsBanPort",
	    "rcBanRingSaRbsDiscoverInterval",
	    "rcBanRingSaRbsAdminState",
	    "rcBanRingSaRbsOperState"
	};

	final EditTable etable = new EditTable(reads, dialog);

	etable.setInsert(4, "rcBanRingSaRbsRowStatus");
	etable.setInsertFormClass((esuSaInsertClass == null) 
	    ? (esuSaInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EsuSaInsert"))
	    : esuSaInsertClass);

	etable.setDelete(6, "rcBanRingSaRbsRowStatus");

	dialog.setAttr(etable, "ESU Standalone", "rcBanRingSaRbs", "rcBanRingSaRbs");
	return dialog;
    }

    public DMDialog editESU_DualHoming(final JFrame f, final SnmpSession session) {
	// Dual-homing ring table built on EsuDhRingTable. Its insert form comes from EsuDhRingInsert,
	// cached like the others.
	DMDialog dialog = new DMDialog(f, session);

	final String reads[] = {
	    "rcBanDhRingId",
	    "rcBanDhRingName",
	    "rcBanDhRingDiscoverInterval",
	    "rcBanDhRingAdminState",
	    "rcBanDhRingOperState",
	    "rcBanDhRingBanPortType",
	    "rcBanDhRingPort",
	    "rcBanDhRingPartnerPortMac",
	    "rcBanDhRingIbtPort",
	    "rcBanDhRingIbtMlt",
	    "rcBanDhRingIbtVid",
	    "rcBanDhRingVlanIds"
	};

	// The lookup set up next fills rcBanDhRingVlanIds from rcVlanNumVlans and rcVlanName. It uses
	// the six-argument form of setIdNameListCellEditor, while editUNI uses the eight-argument
	// form.
	final EsuDhRingTable etable = new EsuDhRingTable(reads, dialog);

	/* Connect the Vlan Select Lookup table to handle
	 * the vlan selecting
	 */
	etable.setIdNameListCellEditor(1, 
		                               new String[] {
					                              	"rcBanDhRingVlanIds"
					                              	},
					                              "rcVlanNumVlans", 
					                              "rcVlanName", 
					                              true);


	etable.setInsert(4, "rcBanDhRingRowStatus");
	etable.setInsertFormClass((esuDhRingInsertClass == null) 
	    ? (esuDhRingInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EsuDhRingInsert"))
	    : esuDhRingInsertClass);

	etable.setDelete(6, "rcBanDhRingRowStatus");

	dialog.setAttr(etable, "ESU Dual Homing", "rcBanDhRing", "rcBanDhRing");
	return dialog;
    }

   public DMDialog editTDI(JFrame f, SnmpSession session) {
      // Adds a "General" tab on the parent's TDI dialog. The insert list is the display list minus
      // rcTlsTdiAction.
      DMDialog dia = super.editTDI(f, session);
      
      // Basic table
      String[] basicVars = {
         "rcTlsTdiId",
         "rcTlsTdiName",
         "rcTlsTdiMappedVlan",
         "rcTlsTdiMuxMode",
         "rcTlsTdiAction",
         "rcTlsTdiAdminState",
         "rcTlsTdiMgmt"
      };

      // Use our own plain table Insert (instead of shared table insert)
      String[] tdiInsertVars = {
         "rcTlsTdiId",
         "rcTlsTdiName",
         "rcTlsTdiMappedVlan",
         "rcTlsTdiMuxMode",
         "rcTlsTdiAdminState",
         "rcTlsTdiMgmt"
      };

      TlsTdiTable tab = new TlsTdiTable(basicVars, dia);
      
      // The three-argument setInsert limits the insert form to tdiInsertVars.
      tab.setInsert(4, "rcTlsTdiRowStatus", tdiInsertVars);
      tab.setInsertFormClass((tlsTdiInsertClass == null) 
	 ? (tlsTdiInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TlsTdiInsert"))
	 : tlsTdiInsertClass);
      tab.setDelete(6, "rcTlsTdiRowStatus");
      
      dia.setAttr(tab, "General", "rcTlsTdi", "rcTlsTdi");
      
      return dia;
   }

   public DMDialog editTDC(final JFrame f, final SnmpSession session) {
      // Fresh "TD Continuity" dialog over the continuity test table.
      DMDialog dialog = new DMDialog(f, session);

      String grid[] = new String[] {
	 "rcTlsTestTdcTestId",
	 "rcTlsTestTdcName",
	 "rcTlsTestTdcTDI",
	 "rcTlsTestTdcSrcPortIP",
	 "rcTlsTestTdcDstPortIP",
	 "rcTlsTestTdcDstPortNum",
	 "rcTlsTestTdcMulticastCnt",
	 "rcTlsTestTdcUnicastCnt",
	 "rcTlsTestTdcHistoryCnt",
	 "rcTlsTestTdcPeriodicRate",
	 "rcTlsTestTdcPeriodicCount",
	 "rcTlsTestTdcPktPriority",
	 "rcTlsTestTdcPktTimeout",
	 "rcTlsTestTdcTimeTrace",
	 "rcTlsTestTdcRttThreshold",
	 "rcTlsTestTdcQtag",
	 "rcTlsTestTdcAction"
      };

      TdcontTable etable = new TdcontTable(grid, dialog);
      // Only this builder hands the session to the table itself, in addition to passing it to the
      // DMDialog constructor.
      etable.setSession(session);
      etable.setInsertFormClass((tdcontInsertClass == null)
			 ? (tdcontInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TdcontInsert"))
			 : tdcontInsertClass);
      etable.setInsertHelp("rcTlsTestTdcInsert");
      etable.setInsert(4, "rcTlsTestTdcRowStatus");
      etable.setDelete(6, "rcTlsTestTdcRowStatus");
      // Only this table calls setRefreshAfterApply(true).
      etable.setRefreshAfterApply(true);

      dialog.setAttr(etable, "TD Continuity", "rcTlsTestTdc", "rcTlsTestTdc");
      return dialog;
   }
   
   /**
    * Loads a class by its full name. A ClassNotFoundException becomes a NoClassDefFoundError,
    * which is unchecked, so it can be thrown from inside the builders' conditional expressions
    * without a try block. On failure the assignment never happens, so the cache field stays null
    * and the next call tries again.
    */
   static Class loadClass(String name) {
      try{
         return Class.forName(name);
      }catch(ClassNotFoundException e){
          // Only the exception's message is carried over into the error; the original exception is
          // not attached.
          throw new NoClassDefFoundError(e.getMessage());
      }
   }

}
