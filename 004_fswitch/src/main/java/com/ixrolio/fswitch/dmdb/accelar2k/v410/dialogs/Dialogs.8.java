package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmElanStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MiniSlotClusterTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Each dialog method below builds one DMDialog and adds one tab per setAttr call. The second
 * setAttr argument is the tab title, and footnote text elsewhere refers to tabs by that title.
 */
public class Dialogs{

	/**
	 * These fields cache the insert-form Class objects once looked up by name. A null field
	 * triggers the lookup and stores the result; later calls from any instance reuse it.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$MiniSlotClusterInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView;
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert;

	/**
	 * Builds the ATM dialog with three tabs: PVCs, 1483 ELANs and ELAN statistics.
	 */
	public DMDialog editATM(JFrame frame, SnmpSession ss){
		
		DMDialog DMD 		= new DMDialog(frame, ss);
		String [] fields 	= new String []{
			
			"rc2kAtmPvcIfIndex",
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
		// PvcId and OamVcStatus are listed in the table but left out here, so a new PVC row is
		// created without them.
		String fieldsforinsertform [] = new String [] {
			
				"rc2kAtmPvcIfIndex",	
				"rc2kAtmPvcVpi",
				"rc2kAtmPvcVci",
				"rc2kAtmPvcName",
        	        	"rc2kAtmPvcEncapsulation",
        	        	"rc2kAtmPvcServiceType",
        		        "rc2kAtmPvcPeakCellRate",
        		        "rc2kAtmPvcSustainedCellRate",
                		"rc2kAtmPvcMaxBurstSize"
        	};


		// The AtmPvcTable reference is needed for setPeakCellRateNote, which the EditTable type
		// does not declare.
		EditTable ETI 		   = new AtmPvcTable(fields , DMD);
		AtmPvcTable pvctable = (AtmPvcTable)ETI;
		// Display text shown beside the peak cell rate, giving the accepted range per interface
		// type.
		pvctable.setPeakCellRateNote("(OC12)  86..353207(OC3)  86..96000(DS3)");
		pvctable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert == null ?
				(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert")) : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert);
		// 4 and 6 are the SNMP RowStatus values createAndGo and destroy. The same pair is used by
		// most tables in this file.
		ETI.setInsert (4,"rc2kAtmPvcRowStatus", fieldsforinsertform);
                ETI.setDelete(6,"rc2kAtmPvcRowStatus");
		ETI.setInsertDelay(500);
		DMD.setAttr(ETI, "ATM PVC", "rc2kAtmPvc"  , "editatmpvc");

		// A new array is assigned instead of overwriting the old entries, so the PVC table keeps
		// its own column list.
		fields  = new String [] {
			
			"rc2kAtm1483ElanIfIndex",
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
		// Counts, MAC addresses, the local IP, the IPX encapsulation method and the STG columns
		// appear only in the table, not on the insert form.
		String fieldsforinsertform1 [] = new String [] {
			
				"rc2kAtm1483ElanIfIndex",
				"rc2kAtm1483ElanVlanId",
                		"rc2kAtm1483ElanPvcIds",
                		"rc2kAtm1483ElanConnectType",
                		"rc2kAtm1483ElanRemoteIpAddress",
                		"rc2kAtm1483ElanInArpSendEnable",
                		"rc2kAtm1483ElanInArpSendInterval",
                		"rc2kAtm1483ElanIpxNetworkAddr"
			};
		ETI = new Atm1483Table(fields, DMD);
		Atm1483Table a1483table = (Atm1483Table)ETI;
                a1483table.setIgnoreUnknownEnum(true);
		if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert == null)
		{
			ETI.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert = 
					class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert"));
		} else {
			ETI.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert);
		}
		ETI.setInsert (4,"rc2kAtm1483ElanRowStatus", fieldsforinsertform1);
                ETI.setDelete(6,"rc2kAtm1483ElanRowStatus");
		ETI.setInsertDelay(500);
		DMD.setAttr(ETI, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editatm1483");

		
		fields  = new String [] {
                	
			"rc2kAtmVPortStatsIfIndex",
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
		String fieldsforinsertform2 [] = new String [] {
			
				"rc2kAtmVPortStatsIfIndex",
				"rc2kAtmVPortStatsVlanId",
				"rc2kAtmVPortStatsClear"
			};
		// fieldsforinsertform2 is built but not passed to setInsert, and this table gets no
		// setInsert or setDelete call.
		ETI = new AtmElanStatsTable(fields, DMD);
		if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable == null)
		{
			ETI.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable = 
					class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmElanStatsTable"));
		} else {
			ETI.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmElanStatsTable);
		}
		DMD.setAttr(ETI, "ELAN STATS", "rc2kAtmVPortStats", "rc2kAtmVPortStats");

		return DMD;
	}

	/**
	 * Builds two form tabs over the same rc2kAtmPvcOam group: loopback settings and loopback
	 * counters.
	 */
	public DMDialog AtmPvcOamLb(JFrame frame, SnmpSession ss){
		
		DMDialog 	DMD 		= new DMDialog(frame, ss);
		String [] 	fields 		= new String[] {
			
			"rc2kAtmPvcOamLbMgmtEnable",
			"rc2kAtmPvcOamLbSendFrequency",
			"rc2kAtmPvcOamLbRetryFrequency",
			"rc2kAtmPvcOamLbUpCount",
			"rc2kAtmPvcOamLbDownCount",
			"rc2kAtmPvcOamTrapEnable"
		};
		
		EditForm 	EF 		= new EditForm(fields, DMD);
		DMD.setAttr(EF, "F5 Loopback", "rc2kAtmPvcOam", "AtmPvcOam");
			
			EnumRule [] erule = new EnumRule [] {
				
				new EnumRule(0, "", 1, true),
				new EnumRule(0, "", 2, true),
				new EnumRule(0, "", 3, true),
				new EnumRule(0, "", 4, true),
				new EnumRule(0, "", 5, true)
	
			};
			// The rules apply to the first form only, because EF is reassigned to the statistics
			// form right after.
			EF.setCheckboxRules(erule);
			fields = new String [] {
				
				"rc2kAtmPvcOamVcStatus",
				"-",
				"rc2kAtmPvcOamLbRequestSent",
				"rc2kAtmPvcOamLbReplyReceived",
				"rc2kAtmPvcOamLbReplySent"
			};
			EF = new EditForm(fields, DMD);
			DMD.setAttr(EF, "F5 Loopback Stats", "rc2kAtmPvcOam", "AtmPvcOamStats");
			
		return 	DMD;
	}

	/**
	 * Builds the NTP dialog: one global settings form plus editable server and key tables.
	 */
	public DMDialog editNTP(JFrame frame, SnmpSession ss)
	{
		DMDialog DMD = new DMDialog(frame, ss);
		String [] fields = new String [] {
		
				"rcNtpGlobalEnable",
				"rcNtpGlobalInterval"
			};
		EditForm EF = new EditForm(fields,DMD);
		DMD.setAttr(EF, "Globals", "rcNtpGlobal", "NtpGlobal");

		fields = new String [] {
			
				"rcNtpServerAddress",    
				"rcNtpServerEnable",  
				"rcNtpServerAuthentication", 
				"rcNtpServerKeyId", 
				"rcNtpServerAccessAttempts",
				"rcNtpServerAccessSuccess",
        		        "rcNtpServerAccessFailure", 
				"rcNtpServerStratum", 
				"rcNtpServerVersion",
				"rcNtpServerRootDelay", 
				"rcNtpServerPrecision",   
				"rcNtpServerReachable",
				"rcNtpServerSynchronized"
			};
		EditTable ETI = new EditTable(fields, DMD);
		// This setInsert call takes no field list, unlike the calls that pass one for the insert
		// form.
		ETI.setInsert(4,"rcNtpServerRowStatus");
		ETI.setDelete(6,"rcNtpServerRowStatus");
		DMD.setAttr(ETI, "Server", "rcNtpServer", "NtpServer");

		fields = new String [] {
				"rcNtpKeyId",
				"rcNtpKeySecret"
			};
		ETI = new EditTable(fields, DMD);
		ETI.setInsert(4,"rcNtpKeyRowStatus");
		ETI.setDelete(6,"rcNtpKeyRowStatus");
		DMD.setAttr(ETI, "Key", "rcNtp", "NtpKey");

		return DMD;
	}
	
	public DMDialog editServiceDelivery(JFrame frame, SnmpSession ss)
	{
		DMDialog DMD = new DMDialog(frame, ss);
		String [] fields = new String [] {
		
				"rcChasNaapEnable"
			};
		
		EditForm EF	  = new EditForm(fields, DMD);
		
		DMD.setAttr(EF, "NAAP", "rcChas", "rcChasNaap");
		
		fields = new String [] {
			
				"rcLaunchPadClusterId",
				"rcLaunchPadClusterType",
				"rcLaunchPadClusterSize",
				"rcLaunchPadClusterMembers",
				"rcLaunchPadClusterMgmtVlan",
				"rcLaunchPadClusterSyncVlan",
				"rcLaunchPadClusterTpsSize",
				"rcLaunchPadClusterTpsMembers"
		};
		// The MiniSlotClusterTable reference is kept so the insert form class is set through the
		// subclass.
		EditTable ETI = new MiniSlotClusterTable(fields, DMD);
		ETI.setInsert(4,"rcLaunchPadClusterRowStatus");
		ETI.setDelete(6,"rcLaunchPadClusterRowStatus");
		MiniSlotClusterTable mscTable = (MiniSlotClusterTable)ETI;
		if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$MiniSlotClusterInsert == null)
		{

			mscTable.setInsertFormClass(
					class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$MiniSlotClusterInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MiniSlotClusterInsert"));
		} else {
			mscTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$MiniSlotClusterInsert);
		}

		DMD.setAttr(ETI, "Service Delivery Clusters", "rcLaunchPad", "rcLaunchPadCluster");
		
		return DMD;
	}

	/**
	 * Builds the USM user tab. The table shows the protocols, while the insert form also carries
	 * clone-from and key-change columns.
	 */
	public DMDialog editUSM(JFrame frame, SnmpSession ss)
	{
		DMDialog DMD = new DMDialog(frame, ss);
		String [] fields = new String [] {
			
				"usmUserEngineID",
				"usmUserName",
				"usmUserSecurityName",
				"usmUserAuthProtocol",
				"usmUserPrivProtocol"
		};
		String [] ifields = new String [] {
			
				"usmUserEngineID",
				"usmUserName",
				"usmUserCloneFrom",
				"usmUserAuthProtocol",
				"usmUserAuthKeyChange",
				"usmUserAuthKeyChange",
				"usmUserPrivProtocol",
				"usmUserPrivKeyChange",
				"usmUserPrivKeyChange"
		};
		EditTable ETI = new EditTable(fields, DMD);
		// There is one entry per index column (engine ID and user name), so this array must change
		// length if the index does.
		ETI.setVariableLenIndex(new int [] {-1, -1});
                if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert == null)
                {
                        ETI.setInsertFormClass(
                    class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.UsmInsert"));
                } else {
                        ETI.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$UsmInsert);
                }
                // 5 is RowStatus createAndWait, so a new user row is not activated by the create
                // request itself. This is the only table here that does not use createAndGo.
                ETI.setInsert (5,"usmUserStatus", ifields);
                ETI.setDelete (6,"usmUserStatus");
		ETI.setInsertValidate(1);
                DMD.setAttr(ETI, "USM Table", "usmUser", "usmTable");

		return DMD;
	}

	/**
	 * Builds the three VACM tabs. Each footnote points the user to another tab by its exact title,
	 * so renaming a tab title means updating these strings too.
	 */
	public DMDialog editVACM(JFrame frame, SnmpSession ss){
	
		DMDialog DMD 		= new DMDialog(frame, ss);
		DMD.setFootNoteFlag(true);
		String [] fields 	= new String[] {
			
			"vacmSecurityModel",
                	"vacmSecurityName",
                	"vacmGroupName"
		};
		String fields1	[] 	= new String [] {

			"vacmSecurityModel",
                	"vacmSecurityName",
                	"vacmGroupName"
		};

		EditTable ETI	  	= new EditTable(fields, DMD);
		// Only the group name can be edited in place. Security model and security name are the row
		// index.
		ETI.setEditable(new boolean []{false, false, true});
		// There are two entries, one per index column: security model, then security name.
		ETI.setVariableLenIndex(new int [] {0,-1});
		if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember == null)
		{
			ETI.setInsertFormClass(
			class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupMember"));
		}else {
			ETI.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember);
		}
		ETI.setInsert (4,"vacmSecurityToGroupStatus", fields1);
	        ETI.setDelete (6,"vacmSecurityToGroupStatus");
		// The quoted title must match the setAttr title of the access tab below.
		ETI.setInsertFootNoteMessage("Refer to \"Group Access Right\" tab for GroupName.");

		DMD.setAttr(ETI, "Group Membership", "vacm", "vacmSecurityToGroup");

		fields 	= new String [] {
			
			"vacmGroupName",
                	"vacmAccessContextPrefix",
                	"vacmAccessSecurityModel",
                	"vacmAccessSecurityLevel",
                	"vacmAccessReadViewName",
                	"vacmAccessWriteViewName",
                	"vacmAccessNotifyViewName"
		};
		String [] fields2 = new String [] {

			"vacmGroupName",
                	"vacmAccessContextPrefix",
                	"vacmAccessSecurityModel",
                	"vacmAccessSecurityLevel",
                	"vacmAccessReadViewName",
                	"vacmAccessWriteViewName",
                	"vacmAccessNotifyViewName"
		};
		ETI 	  = new EditTable(fields, DMD);
                // There are four entries for the four vacmAccess index columns: group name,
                // context prefix, security model and security level.
                ETI.setVariableLenIndex(new int [] {-1, -1, 0, 0});
		ETI.setAddPduVar(new boolean [] {false});
                if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess == null)
                {
                        ETI.setInsertFormClass(
                    class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupAccess"));
                } else {
                        ETI.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess);
                }
                ETI.setInsert (4,"vacmAccessStatus", fields2);
                ETI.setDelete (6,"vacmAccessStatus");
	 	
		// The same message is shown on both the insert form and the table. "MIB View" must match
		// the third tab's title.
		String footNoteMsg = "Refer to \"MIB View\" tab for Read/Write/Notify ViewName.";
		ETI.setInsertFootNoteMessage(footNoteMsg);
		ETI.setFootNoteMessage(footNoteMsg);
                DMD.setAttr(ETI, "Group Access Right", "vacmAccess", "vacmAccessGroup");
		fields 	  = new String [] {
			
			"vacmViewTreeFamilyViewName",
                	"vacmViewTreeFamilySubtree",
                	"vacmViewTreeFamilyMask",
                	"vacmViewTreeFamilyType"
		};
		String [] ifields = new String [] {

			"vacmViewTreeFamilyViewName",
                	"vacmViewTreeFamilySubtree",
                	"vacmViewTreeFamilyMask",
                	"vacmViewTreeFamilyType"
		};
				
		ETI       = new EditTable(fields, DMD);
                // There are two entries for the view-tree index: view name and subtree.
                ETI.setVariableLenIndex(new int [] {-1, -1});
                if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView == null)
                {
                        ETI.setInsertFormClass(
                    class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertMibView"));
                } else {
                        ETI.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView);
                }
                ETI.setInsert (4,"vacmViewTreeFamilyStatus", ifields);
                ETI.setDelete (6,"vacmViewTreeFamilyStatus");
		ETI.setFootNoteMessage("For Mask field, enter \"0xff:00..\" hex string format");
                DMD.setAttr(ETI, "MIB View", "vacmViewTreeFamily", "vacmMibViewGroup");

		return 	DMD;
	}
	
	/**
	 * Builds the community table tab. The context engine ID is shown but is not part of the insert
	 * form.
	 */
	public DMDialog editCommunityTable(JFrame frame, SnmpSession ss){
	
		DMDialog DMD 		= new DMDialog(frame, ss);
		String [] fields 	= new String[] {
			
			"snmpCommunityIndex",
			"snmpCommunityName",
			"snmpCommunitySecurityName",
			"snmpCommunityContextEngineID",
			"snmpCommunityTransportTag"
		};
		String [] ifields 	= new String[] {
			
			"snmpCommunityIndex",
			"snmpCommunityName",
			"snmpCommunitySecurityName",
			"snmpCommunityTransportTag"
		};
		EditTable ETI 		= new EditTable(fields, DMD);
		ETI.setExtraWidth(200);
		ETI.setInsert (4,"snmpCommunityStatus", ifields);
       		ETI.setDelete (6,"snmpCommunityStatus");
		DMD.setAttr(ETI, "Community Table", "snmpCommunity", "snmpCommunityTable");
		
		return  DMD;

	}

	/**
	 * Builds the SNMP target address and target params tabs.
	 */
	public DMDialog editTargetTable(JFrame frame, SnmpSession ss){

		DMDialog DMD = new DMDialog(frame, ss);
		// The count of 2 matches the two entries of FNmsg below.
		DMD.setFootNoteCount(2);
		String [] fields = new String []{	
											
		"snmpTargetAddrName",
		"snmpTargetAddrTDomain",
		"snmpTargetAddrTAddress",
		"snmpTargetAddrTimeout",
		"snmpTargetAddrRetryCount",
		"snmpTargetAddrTagList",
		"snmpTargetAddrParams",
		"snmpTargetAddrTMask",
		"snmpTargetAddrMMS"
		};

		// This list currently matches the displayed fields, but it is a separate array, so the
		// insert form can diverge without changing the table.
		String [] fields1 = new String [] {
					
		"snmpTargetAddrName",
		"snmpTargetAddrTDomain",
		"snmpTargetAddrTAddress",
		"snmpTargetAddrTimeout",
		"snmpTargetAddrRetryCount",
		"snmpTargetAddrTagList",
		"snmpTargetAddrParams",
		"snmpTargetAddrTMask",
		"snmpTargetAddrMMS"
		};

		EditTable ETI = new EditTable(fields, DMD);
		if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert == null)
		{
			ETI.setInsertFormClass(
				  class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TargetAddrInsert"));
		} else {
			ETI.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert);
		}
		ETI.setInsert (4,"snmpTargetAddrRowStatus", fields1);
		ETI.setDelete (6,"snmpTargetAddrRowStatus");
                // The first line refers to tabs by title. "Community Table" is the title set in
                // editCommunityTable.
                String FNmsg [] = {
										
				"Refer to \"Community Table\" and/or \"Notify Table\" tab for TagList.",
				"TagList can have multiple tags separate by space."
				};
        	ETI.setInsertFootNoteMessage(FNmsg);
        	ETI.setFootNoteMessage(FNmsg);
		DMD.setAttr(ETI, "Target Table", "snmpTargetAddr", "snmpTargetAddrTable");

		fields = new String [] {
		
		"snmpTargetParamsName",
		"snmpTargetParamsMPModel",
		"snmpTargetParamsSecurityModel",
		"snmpTargetParamsSecurityName",
		"snmpTargetParamsSecurityLevel"
		};
		fields1 = new String [] {
		
		"snmpTargetParamsName",
		"snmpTargetParamsMPModel",
		"snmpTargetParamsSecurityModel",
		"snmpTargetParamsSecurityName",
		"snmpTargetParamsSecurityLevel"
		};
		ETI 	= new EditTable(fields, DMD);
		ETI.setInsert (4,"snmpTargetParamsRowStatus", fields1);
                ETI.setDelete (6,"snmpTargetParamsRowStatus");
		DMD.setAttr(ETI, "Target Params Table", "snmpTargetParams", "snmpTargetParamsTable");

		return 	DMD;
	}

}
