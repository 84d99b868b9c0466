/*
 * Builds the device-manager dialogs for one switch family from lists of SNMP MIB object names.
 * Each public static factory creates a DMDialog for the given frame and SnmpSession. It fills
 * string arrays with object names, wraps each array in a form, table or graph panel, adds the
 * panels in order with setAttr and returns the dialog. Apart from the static BayStack and DmId
 * queries, the factories share only the _StgPort column list and the insert-form classes that
 * loadClass resolves by name on first use and static fields cache. Layouts that depend on BayStack
 * chassis queries are fixed when the dialog is built, so they follow the unit count and unit types
 * reported at that moment.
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
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * A holder of static factories only. Every call builds a new DMDialog with new panels, so two
 * dialogs never share a panel object.
 */
public class Dialogs {
  // PRIVATE CONSTRUCTOR: WE DON'T WANT INSTANCES OF THIS CLASS
  private Dialogs() {;}
  
	/**
	 * Insert-form class cache, one field per class. Each field is null until the first factory
	 * that needs it calls loadClass, then later calls reuse the stored Class. The check-and-assign
	 * is written inline at each use as a conditional expression that both stores and returns the
	 * class.
	 */
	static Class trapRecvInsertClass = null;
	static Class vlanInsert4Class = null;
	static Class vlanMacInsertClass = null;
	static Class rmonHistoryInsertClass = null;
	static Class rmonStatsInsertClass = null;
	static Class copsCfgInsertClass = null;
  
  /**
   * Looks the class up by its fully qualified name. NoClassDefFoundError is unchecked, so no
   * factory needs a throws clause, and a missing class ends the dialog build at the call that
   * asked for it. Only the message text is carried over.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException cfne) {
      // a missing insert form class is reported as an error, not a checked exception
      throw new NoClassDefFoundError(cfne.getMessage());
    }
  }
  
	/**
	 * Port columns of the spanning tree group port table, built once per class load. editPort
	 * hands this array itself to an EditTable. editSTG instead copies it behind an extra leading
	 * entry, so the shared array is never rewritten.
	 */
	static final String[] _StgPort = new String[] { 
		"rcStgPortStgId",
		"rcStgPortPriority",
		"rcStgPortState",
		"rcStgPortEnableStp",
		"rcStgPortFastStart",
		"rcStgPortPathCost",
		"rcStgPortDesignatedRoot",
		"rcStgPortDesignatedCost",
		"rcStgPortDesignatedBridge",
		"rcStgPortDesignatedPort",
		"rcStgPortForwardTransitions"
	};

	// Chassis Dialogs
	public static DMDialog editChassis(JFrame ja, SnmpSession s) {
		// Adds the system, base unit, optional stack, agent, SNMP and trap receiver panels in that
		// order. The power supply and fan panels follow, with one group of entries generated for
		// each unit reported by BayStack.
		DMDialog dialog = new DMDialog(ja, s);
		String[] grp;
		
		// Entries that are "-" or begin with "-" are not object names. They are kept in place
		// among the names and left for the panel class to interpret, as in the other forms in this
		// class.
		grp = new String[] { 
  		"sysDescr",
  		"sysUpTime",
  		"sysContact",
  		"sysName",
  		"sysLocation",
  		"snmpEnableAuthenTraps",
  		"s5AgInfoReBoot",
  		"-",
  		"s5AgInfoMgmtProtocolNxtBoot",
  		"s5AgInfoMgmtProtocolCur",
  		"s5AgInfoBootMode",
  		"s5AgInfoImgLoadMode",
  		"s5AgInfoVer",
  		"s5AgInfoLocStorVer",
  		"s5AgInfoNxtBootDfltGwAddr",
  		"s5AgInfoCurDfltGwAddr",
  		"s5AgInfoLoadProtocolNxtBoot",
  		"s5AgInfoLoadProtocolLast",
			"-EAPOL Security",
			"dot1xPaeSystemAuthControl"
        };
      // grp is only a local reference. Reassigning it below builds a new array and doesn't change
      // the one this EditForm already holds.
      dialog.setAttr(new EditForm(grp),"System", "s5AgInfo", "System");
      
      grp = new String[] { 
  		"s5ChasComType",
  		"s5ChasComDescr",
  		"s5ChasComVer",
  		"s5ChasComSerNum",
  		"s5ChasComLstChng",
  		"s5ChasComAdminState",
  		"s5ChasComOperState",
  		"s5ChasComLocation",
  		"s5ChasComRelPos"
        };
       // The base unit form and the stack table both use the s5ChasCom group and tag "chassis";
       // they differ in panel class and column choice.
       dialog.setAttr(new EditBaseUnit(grp),"Base Unit Info", "s5ChasCom", "chassis");
       
       // the stack information is only shown when there is more than one chassis
       if (BayStack.getChassisCount() > 1) {
           grp = new String[] { 
       		"s5ChasComIndx",
      		"s5ChasComDescr",
      		"s5ChasComLocation",
            "s5ChasComLstChng",
            "s5ChasComAdminState",
            "s5ChasComOperState",
            "s5ChasComVer",
            "s5ChasComSerNum",
           };
          // EditTableStackInfo has no import, so it resolves to a class in this package. It is
          // only added when at least two chassis are reported.
          dialog.setAttr(new EditTableStackInfo(grp),"Stack Info", "s5ChasCom", "chassis");
       }
       
       grp = new String[] { 
		"s5AgMyIfNxtBootIpAddr",
		"s5AgMyIfNxtBootNetMask",
		"s5AgMyIfLdSvrAddr",
		"s5AgMyIfImgFname",
		"s5AgMyIfValidFlag",
		"s5AgMyIfBootRouterAddr",
		"s5AgMyIfMacAddr"
       };
      // The agent panel is a table rather than a form, so the s5AgMyIf entries are shown as rows.
      dialog.setAttr(new EditTable(grp),"Agent", "s5AgMyIf", "agent_info");
			
			grp = new String[] { 
		"s5AgUnAuthIpAddr",
		"s5AgUnAuthComm",
		"-",
		"s5AgTrpRcvrMaxEnt",
		"s5AgTrpRcvrCurEnt",
		"s5AgTrpRcvrNext"
       };
		dialog.setAttr(new EditForm(grp),"SNMP", "s5AgUnAuth", "snmp_info");
		
		grp = new String[] { 
			"s5AgTrpRcvrIndx",
			"s5AgTrpRcvrNetAddr",
			"s5AgTrpRcvrComm"
       };

		// Trap receivers are edited in a TrapRecvTable, typed here as EditTable. The
		// setInsertFormClass, setInsert, setInsertValidate and setDelete calls are all made on it
		// before setAttr adds it.
		EditTable tab = new TrapRecvTable(grp);
        // Only the first editChassis call loads TrapRecvInsert; later calls take the cached field.
        tab.setInsertFormClass(
          trapRecvInsertClass == null ?
            (trapRecvInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.TrapRecvInsert")) :
              trapRecvInsertClass
        );

		// The same grp array is given as the insert variable list, so inserting uses the index,
		// address and community columns that are displayed.
		tab.setInsert(5, "s5AgTrpRcvrStatus",grp);
		tab.setInsertValidate(2);
		tab.setDelete(4, "s5AgTrpRcvrStatus");
		dialog.setAttr(tab,"Trap Receivers", "s5AgTrpRcvr", "traps");

		// Only j is initialized; i gets its value in each loop header. When fewer than one chassis
		// is reported, neither the power supply nor the fan panel is added and the dialog is
		// returned with the earlier panels only.
		int i,j = BayStack.getChassisCount();
		if (j >= 1) {
			// Two entries per unit plus a "-" between neighbouring units gives 3j-1 slots. For j =
			// 2 the array is s5ChasComOperState.4.5.0, .4.6.0, "-", .4.10.0, .4.11.0, exactly five
			// entries.
			grp = new String[2*j+j-1];
			for (i=0; i < j; i++) {
				// Unit i, counted from 0, uses instance numbers 5(i+1) and 5(i+1)+1 under .4, each
				// with a trailing .0, written at slots 3i and 3i+1.
				grp[3*i] = new String( new StringBuffer(
          "s5ChasComOperState.4.").append((i+1)*5).append(".0").toString());
				grp[3*i+1] = new String( new StringBuffer(
          "s5ChasComOperState.4.").append((i+1)*5+1).append(".0").toString());
				// No separator follows the last unit; slot 3i+2 for i = j-1 would be 3j-1, one
				// past the end of the array.
				if (i!=(j-1)) 
					grp[3*i+2] = new String("-");
			}
			dialog.setAttr(new PSEditForm(grp),"PowerSupply", "powersupply", "powersupply");
			
			
			// Counts the units for which isChas410 is true. Those units get three fan entries and
			// the others four, so the array size depends on this count.
			int k=0;
			for (i=0; i<j; i++)
				if (BayStack.isChas410(i))
					k++;
					
			// The size is 3 per 410 unit, 4 per other unit, plus j-1 separators. For j = 2 with
			// only unit 0 a 410: 3 + 4 + 1 = 8.
			grp = new String[k*3+(j-k)*4+j-1];
			k=0;
			// totGrpIdx is the next free slot. It advances by each unit's own entry count,
			// separator included, so units with three and four fans pack with no gaps.
			int totGrpIdx = 0;
			for (i=0; i < j; i++) {
				// chasGrpCtr starts at the three fans every unit gets. It rises to 4 when a fourth
				// fan is written and by one more when a separator follows.
				int chasGrpCtr = 3;
				grp[totGrpIdx] = new String( new StringBuffer(
          "s5ChasComOperState.6.").append((i+1)*5).append(".0").toString());
				grp[totGrpIdx+1] = new String( new StringBuffer(
          "s5ChasComOperState.6.").append((i+1)*5+1).append(".0").toString());
				grp[totGrpIdx+2] = new String( new StringBuffer(
          "s5ChasComOperState.6.").append((i+1)*5+2).append(".0").toString());
					
				if (BayStack.isChas410(i))
					k++;
				else {
					// units other than the 410 have a fourth fan
					chasGrpCtr = 4;
					// The fourth fan goes at totGrpIdx+3 with instance 5(i+1)+3. With unit 1
					// starting at slot 4, that writes s5ChasComOperState.6.13.0 at slot 7.
					grp[totGrpIdx+chasGrpCtr-1] = new String( new StringBuffer(
             "s5ChasComOperState.6.").append((i+1)*5+3).append(".0").toString());
				}
					
				// The post-increment stores the separator right after the unit's fans and counts
				// it in the same step. In the example, unit 0 fills slots 0 to 2 with .6.5.0 to
				// .6.7.0 and slot 3 with "-", so totGrpIdx becomes 4. Unit 1 then fills slots 4 to
				// 7, and the array is full.
				if ( i!=(j-1) )
					grp[totGrpIdx+chasGrpCtr++] = new String("-");
					
				totGrpIdx += chasGrpCtr;
			}
			dialog.setAttr(new FanEditForm(grp),"Fan", "fan", "fan");
		}
		return dialog;
	}

	public static DMDialog editComponent(JFrame ja, SnmpSession s) {
		// Builds a one-panel dialog that shows the s5ChasCom variables of a component as a form
		// under the tag "component".
		DMDialog dialog = new DMDialog(ja, s);

      String[] grp = new String[] { 
  		"s5ChasComType",
  		"s5ChasComDescr",
  		"s5ChasComVer",
  		"s5ChasComSerNum",
  		"s5ChasComLstChng",
  		"s5ChasComAdminState",
  		"s5ChasComOperState",
  		"s5ChasComRelPos",
  		"s5ChasComLocation"
        };
      dialog.setAttr(new EditForm(grp),"Component", "s5ChasCom", "component");

		return dialog;
	}

	public static DMDialog editFileSystem(JFrame ja, SnmpSession s) {
		// Builds the file panel, with one extra image file name entry in a mixed stack that holds
		// a unit for which isChas450 is true.
		DMDialog dialog = new DMDialog(ja, s);

		// in a mixed stack the image file name of the first 450 unit is shown too
		int imgIdx = 1;
		// imgIdx stays 1 outside a mixed stack. It also stays 1 when the first 450 unit is unit 0,
		// since 0*32+1 is 1, and then the plain six-entry list is used.
		if (BayStack.isMixStack()) {
			int j = BayStack.getChassisCount();
			for (int i = 0; i < j; i++) {
				if (BayStack.isChas450(i)) {
					// Unit i maps to instance i*32+1, so unit 2 gives 65. The break keeps the
					// lowest-numbered matching unit.
					imgIdx = i*32+1;
					break;
				}
			}
		}

      String[] grp = new String[] { 
		"s5AgMyIfLdSvrAddr.1",
		"s5AgMyIfCfgFname.1",
		"s5AgMyIfImgFname.1",
		"-",
		"s5AgInfoFileAction",
		"s5AgInfoFileStatus"
        };
		EditFileSystem f;
		// Makes a copy one entry longer with the extra name at slot 3. For imgIdx 65 the list is
		// the three .1 entries, then s5AgMyIfImgFname.65, then "-", s5AgInfoFileAction and
		// s5AgInfoFileStatus shifted to slots 4 to 6.
		if (imgIdx != 1) {
			String[] grp450 = new String[grp.length + 1];
			for (int i = 0; i < 3; i++)
				grp450[i] = grp[i];
			grp450[3] = new String( new StringBuffer(
          "s5AgMyIfImgFname.").append(imgIdx).toString());
			for (int i = 3; i < grp.length; i++)
				grp450[i+1] = grp[i];
			f = new EditFileSystem(grp450);
			// This argument must equal the slot where the extra entry was placed above; moving the
			// insertion point means changing both together.
			f.set450ImgFnameLabelIdx(3);
		} else {
			f = new EditFileSystem(grp);
		}
		// Separate-PDU mode is set on the form from either branch, before setAttr adds it.
		f.setSeparatePdu(true);
      dialog.setAttr(f,"File", "s5AgInfoFile", "file");

		return dialog;
	}

	public static DMDialog editIP(JFrame ja, SnmpSession s) {
		// Builds a globals form and two tables, one of interface addresses (ipAdEnt) and one of
		// ipNetToMedia entries.
		DMDialog dialog = new DMDialog(ja, s);

      String[] grp = new String[] { 
		"ipDefaultTTL",
		"ipReasmTimeout"
        };
      dialog.setAttr(new EditForm(grp),"Globals", "ip", "IP");

      grp = new String[] { 
		"ipAdEntAddr",
		"ipAdEntNetMask",
		"ipAdEntBcastAddr",
		"ipAdEntReasmMaxSize"
        };
      dialog.setAttr(new EditTable(grp),"Addresses", "ipAdEnt", "ipAdEnt");

      grp = new String[] { 
		"ipNetToMediaIfIndex",
		"ipNetToMediaPhysAddress",
		"ipNetToMediaNetAddress",
		"ipNetToMediaType"
        };
      dialog.setAttr(new EditTable(grp),"ARP", "ipNetToMedia", "ipNetToMedia");

		return dialog;
	}

	// Port Dialogs
	public static DMDialog editPort(JFrame ja, SnmpSession s) {
		// Builds the per-port dialog from an interface form, an optional VLAN form, the spanning
		// tree port table and the EAPOL form, in that order.
		DMDialog dialog = new DMDialog(ja, s);

      String[] grp = new String[] { 
  		"ifIndex",
  		"ifDescr",
  		"ifType",
  		"ifMtu",
  		"ifPhysAddress",
  		"ifAdminStatus",
  		"ifOperStatus",
  		"ifLastChange",
  		"ifSpeed",
  		"-",
  		"rcPortAutoNegotiate",
  		"rcPortAdminDuplex",
  		"rcPortOperDuplex",
  		"rcPortAdminSpeed",
  		"rcPortOperSpeed",
  		"rcPortMltId"
        };
      dialog.setAttr(new EditForm(grp),"Interface", "if", "ifPort");

		// The device type comes from the sysObjectID found by discovery. A lookup result of 0
		// leaves the VLAN form out, so the STG and EAPOL panels follow the interface form
		// directly.
		int ncType = DmId.getBayStackType(Discover.getSysObjectID());
		if (ncType != 0) {
			grp = new String[] { 
		"rcVlanPortType",
		"rcVlanPortVlanIds",
		"-",
		"rcVlanPortDiscardTaggedFrames",
		"rcVlanPortDiscardUntaggedFrames",
		"rcVlanPortDefaultVlanId"
        };
		dialog.setAttr(new EditForm(grp),"VLAN", "rcVlanPort", "vlanPort");
		}

      // Passes the shared _StgPort array itself, not a copy, with group rcStgPort and tag stgPort.
      dialog.setAttr(new EditTable(_StgPort),"STG", "rcStgPort", "stgPort");
      
      grp = new String[] { 
  		"-EAP security",
		"dot1xPaePortProtocolVersion",
		"dot1xPaePortCapabilities",
		"dot1xPaePortInitialize",
		"dot1xPaePortReauthenticate",
		"-Authenticator configuration",
		"dot1xAuthPaeState",
		"dot1xAuthBackendAuthState",
		"dot1xAuthAdminControlledDirections",
		"dot1xAuthOperControlledDirections",
		"dot1xAuthAuthControlledPortStatus",
		"dot1xAuthAuthControlledPortControl",
		"dot1xAuthQuietPeriod",
		"dot1xAuthTxPeriod",
		"dot1xAuthSuppTimeout",
		"dot1xAuthServerTimeout",
		"dot1xAuthMaxReq",
		"dot1xAuthReAuthPeriod",
		"dot1xAuthReAuthEnabled",
		"dot1xAuthKeyTxEnabled",
		"-",
		"dot1xAuthLastEapolFrameVersion",
		"dot1xAuthLastEapolFrameSource"
        };
      // The EAPOL form mixes dot1xPaePort and dot1xAuth variables but is added under the dot1xAuth
      // group name.
      dialog.setAttr(new EditForm(grp),"EAPOL", "dot1xAuth","dot1xAuth");
      
      return dialog;
	}

	// MLT's
	public static DMDialog editMLT(JFrame ja, SnmpSession s) {
		// Builds a single MltTable over rcMlt. No insert list, delete column or insert form class
		// is set here.
		DMDialog dialog = new DMDialog(ja, s);

      String[] grp = new String[] { 
		"rcMltId",
		"rcMltPortType",
		"rcMltName",
		"rcMltPortMembers",
		"rcMltVlanIds",
		"rcMltEnable"
        };
		MltTable tab = new MltTable(grp);
		dialog.setAttr(tab,"MultiLink Trunks", "rcMlt", "mlt");

		return dialog;
	}

	// Spanning Tree Groups
	public static DMDialog editSTG(JFrame ja, SnmpSession s) {
		// Builds configuration, status and port tables for spanning tree groups. Only the
		// configuration table gets insert and delete, both through rcStgRowStatus.
		DMDialog dialog = new DMDialog(ja, s);

      String[] grp = new String[] { 
		"rcStgId",
		"rcStgBridgeAddress",
		"rcStgNumPorts",
		"rcStgProtocolSpecification",
		"rcStgPriority",
		"rcStgBridgeMaxAge",
		"rcStgBridgeHelloTime",
		"rcStgBridgeForwardDelay",
		"rcStgPortMembers"
        };
		EditTable tab = new EditTable(grp);;
		tab.setInsert(4, "rcStgRowStatus");
		tab.setDelete(6, "rcStgRowStatus");
		dialog.setAttr(tab,"Configuration", "rcStg", "stgConfig");

	// The status table repeats the first four configuration columns, then lists topology change,
	// root and timer values.
	grp = new String[] { 
		"rcStgId",
		"rcStgBridgeAddress",
		"rcStgNumPorts",
		"rcStgProtocolSpecification",
		"rcStgTimeSinceTopologyChange",
		"rcStgTopChanges",
		"rcStgDesignatedRoot",
		"rcStgRootCost",
		"rcStgRootPort",
		"rcStgMaxAge",
		"rcStgHelloTime",
		"rcStgHoldTime",
		"rcStgForwardDelay"
        };

      dialog.setAttr(new EditTable(grp),"Status", "rcStg", "stgStatus");

		// Builds a new 12-entry array with "rcStgPort" in front of the 11 shared columns. Copying
		// into a new array leaves _StgPort unchanged for editPort.
		String[] grpIdx = new String[_StgPort.length + 1];
		grpIdx[0] = "rcStgPort";
		System.arraycopy(_StgPort, 0, grpIdx, 1, _StgPort.length);

      dialog.setAttr(new EditTable(grpIdx),"Ports", "rcStgPort", "stgPort");

		return dialog;
	}

	// VLAN Dialogs
	public static DMDialog editVLAN(JFrame ja, SnmpSession s) {
		// Builds the Basic VLAN table with insert and delete, then a Snoop table of per-VLAN IGMP
		// snooping variables. Both tables have setSkipZero(true).
		DMDialog dialog = new DMDialog(ja, s);

      String[] grp = new String[] { 
		"rcVlanId",
		"rcVlanName",
		"rcVlanColor",
		"rcVlanType",
		"rcVlanStgId",
		"rcVlanPortMembers",
		"rcVlanActiveMembers",
		"rcVlanProtocolId",
		"rcVlanUserDefinedPid",
		"dot1qConstraintType"
        };

      // The insert list differs from the display list. rcVlanStaticMembers takes the place of
      // rcVlanActiveMembers, and rcVlanStgId comes before rcVlanType.
      String grpI[] = new String[] { 
		"rcVlanId",
		"rcVlanName",
		"rcVlanColor",
		"rcVlanStgId",
		"rcVlanType",
		"rcVlanPortMembers",
		"rcVlanStaticMembers",
		"rcVlanProtocolId",
		"rcVlanUserDefinedPid",
		"dot1qConstraintType"
            };

		// The VlanTable is built from the display columns. Its form class, insert list, delete
		// column and flags are all set before setAttr adds it.
		VlanTable table = new VlanTable(grp);
        // VlanInsert4 is loaded on the first editVLAN call only and cached in vlanInsert4Class.
        table.setInsertFormClass(
          vlanInsert4Class == null ?
            (vlanInsert4Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanInsert4")) :
              vlanInsert4Class
        );
		table.setInsert(4, "rcVlanRowStatus", grpI);
		table.setDelete(6, "rcVlanRowStatus");
		table.setSkipZero(true);
		table.setInsertValidate(1);
		table.setSpecialFlag(1);
		dialog.setAttr(table,"Basic", "rcVlan", "vlan");
      
		grp = new String[]{
             "rcVlanId",
             "rcVlanName",
             "rcVlanIgmpSnoopEnable",
             "rcVlanIgmpSnoopReportProxyEnable",
             "rcVlanIgmpSnoopRobustness",
             "rcVlanIgmpSnoopQueryInterval",
             "rcVlanIgmpSnoopMRouterPorts",
             "rcVlanIgmpSnoopActiveQuerier",
             "rcVlanIgmpSnoopQuerierPort",
             "rcVlanIgmpSnoopMRouterExpiration"
            };
		EditTable tab = new EditTable(grp);
        tab.setSkipZero(true);
		dialog.setAttr(tab, "Snoop", "rcVlanIgmpSnoop","vlanIgmpSnoop");

      return dialog;
	}

	public static DMDialog editVlanMAC(JFrame ja, SnmpSession s) {
		// The table displays only rcVlanMacAddr, while the insert list handed to setInsert has
		// both rcVlanMacVlanId and rcVlanMacAddr.
		DMDialog dialog = new DMDialog(ja, s);

      String[] grp = new String[] { 
		"rcVlanMacAddr",
        };
		VlanMACTable table = new VlanMACTable(grp);
		table.setInsert(4, "rcVlanMacRowStatus",
				new String[] { "rcVlanMacVlanId", "rcVlanMacAddr"});
        // Here the form class is set after setInsert, the opposite order from editVLAN; in both
        // cases every setting is made before setAttr.
        table.setInsertFormClass(
		  vlanMacInsertClass == null ?
          (vlanMacInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.VlanMACInsert")) :
            vlanMacInsertClass
          );
		table.setDelete(6, "rcVlanMacRowStatus");
		dialog.setAttr(table, "VLAN MAC", "rcVlan","rcVlanMac");

      return dialog;
	}

  //Topology Discovery Protocol Dialogs
  public static DMDialog editDiagnostics(JFrame ja, SnmpSession s) {
    // Builds a topology form of the s5EnMsTop variables, followed by a table of s5EnMsTopNmm
    // entries.
    DMDialog dialog = new DMDialog(ja, s);

	String[] grp = new String[] { 
      "s5EnMsTopIpAddr",
      "s5EnMsTopStatus",
      "s5EnMsTopNmmLstChg",
      "s5EnMsTopNmmMaxNum",
      "s5EnMsTopNmmCurNum"
	};

    dialog.setAttr(new EditForm(grp),"Topology", "s5EnMsTop", "tdp");

	grp = new String[] { 
      "s5EnMsTopNmmSlot",
      "s5EnMsTopNmmPort",
      "s5EnMsTopNmmIpAddr",
      "s5EnMsTopNmmSegId",
      "s5EnMsTopNmmMacAddr",
      "s5EnMsTopNmmChassisType",
      "s5EnMsTopNmmBkplType",
      "s5EnMsTopNmmLocalSeg",
      "s5EnMsTopNmmCurState"
	};

    dialog.setAttr(new EditTable(grp),"Topology Table", "s5EnMsTopNmm", "tdpTable");

    return dialog;
  }

  //Network Panel Dialogs 
  public static DMDialog editBridge(JFrame ja, SnmpSession s) {
    // Builds base, spanning tree and transparent bridging forms, then the dot1dTpFdb forwarding
    // table. The titles are passed with their trailing spaces as written.
    DMDialog dialog = new DMDialog(ja, s);

    String[] grp = new String[] { 
      "dot1dBaseBridgeAddress",
      "dot1dBaseNumPorts",
      "dot1dBaseType"
          };
    dialog.setAttr(new EditForm(grp),"Base ", "dot1dBase", "dot1dBase");

    grp = new String[] { 
      "dot1dStpProtocolSpecification",
      "dot1dStpPriority",
      "dot1dStpTimeSinceTopologyChange",
      "dot1dStpTopChanges",
      "dot1dStpDesignatedRoot",
      "dot1dStpRootCost",
      "dot1dStpRootPort",
      "dot1dStpMaxAge",
      "dot1dStpHelloTime",
      "dot1dStpForwardDelay",
      "dot1dStpBridgeMaxAge",
      "dot1dStpBridgeHelloTime",
      "dot1dStpBridgeForwardDelay"
          };
    EditForm f = new EditForm(grp);
    // Only the spanning tree form sets an insert delay; the other bridge panels set none.
    f.setInsertDelay(1500);
	dialog.setAttr(f,"Spanning Tree ", "dot1dStp", "dot1dStp");

    grp = new String[] { 
      "dot1dTpLearnedEntryDiscards",
      "dot1dTpAgingTime"
            };
    dialog.setAttr(new EditForm(grp),"Transparent ", "dot1dTp", "dot1dTp");


    grp = new String[] { 
      "dot1dTpFdbStatus",
      "dot1dTpFdbAddress",
      "dot1dTpFdbPort"
            };
    dialog.setAttr(new EditTable(grp),"Forwarding ", "dot1dTpFdb", "bridgeForwarding" );

    return dialog;
  }
  //End Network Panel Dialogs

  // Security Dialogs
  public static DMDialog editSecurity(JFrame ja, SnmpSession s) {
    // Builds a general s5Sbs form, two editable tables and two status tables. grp and table are
    // reassigned for each panel, and each panel keeps the array and object it was built with.
    DMDialog dialog = new DMDialog(ja, s);
    String[] grp;
    EditTable table;

    grp = new String[] { 
      "s5SbsAuthSecurityLock",
      "s5SbsAuthCtlPartTime",
      "s5SbsSecurityStatus",
      "s5SbsSecurityMode",
      "s5SbsSecurityAction",
      "s5SbsCurrNodesAllowed",
      "s5SbsMaxNodesAllowed",
      "s5SbsPortSecurityStatus",
      "s5SbsPortLearnStatus",
      "s5SbsCurrSecurityLists",
      "s5SbsMaxSecurityLists"
          };
    EditForm f = new EditForm(grp);
    f.setInsertDelay(1200);
    dialog.setAttr(f, "General", "s5Sbs", "s5sbsSecurity");

    grp = new String[] { 
      "s5SbsSecurityListIndx",
      "s5SbsSecurityListMembers"
          };
    table = new EditTable(grp);
    table.setInsert(2, "s5SbsSecurityListStatus");
    table.setDelete(3, "s5SbsSecurityListStatus");
    // The security list table is the only table in this class given all three of setInsert,
    // setDelete and setModify, all through s5SbsSecurityListStatus.
    table.setModify(4, "s5SbsSecurityListStatus");
    table.setInsertDelay(1200);
    dialog.setAttr(table, "SecurityList", "s5Sbs", "s5SbsSecurityList");

    grp = new String[] { 
      "s5SbsAuthCfgBrdIndx",
      "s5SbsAuthCfgPortIndx",
      "s5SbsAuthCfgMACIndx",
      "s5SbsAuthCfgAccessCtrlType",
      "s5SbsAuthCfgSecureList"
          };
    table = new EditTable(grp);
    // The auth configuration table has insert and delete but no modify, and sets a longer insert
    // delay than the security list.
    table.setInsert(2, "s5SbsAuthCfgStatus");
    table.setDelete(3, "s5SbsAuthCfgStatus");
    table.setInsertDelay(2000);
    dialog.setAttr(table, "AuthConfig", "s5SbsAuthCfg", "s5SbsAuthCfg");

    grp = new String[] { 
      "s5SbsAuthStatusBrdIndx",
      "s5SbsAuthStatusPortIndx",
      "s5SbsAuthStatusMACIndx",
      "s5SbsCurrentAccessCtrlType",
      "s5SbsCurrentActionMode",
      "s5SbsCurrentPortSecurStatus"
          };
    // AuthStatus and AuthViolation set no insert, delete or modify, so they are plain EditTables.
    dialog.setAttr(new EditTable(grp), "AuthStatus", "s5Sbs", "s5SbsAuthStatus");

    grp = new String[] { 
      "s5SbsViolationStatusBrdIndx",
      "s5SbsViolationStatusPortIndx",
      "s5SbsViolationStatusMACAddress"
          };
    dialog.setAttr(new EditTable(grp), "AuthViolation", "s5SbsViolationStatus", "s5SbsViolationStatus");

    return dialog;
  }
  
   // Graphing Dialogs
	public static DMDialog graphChassis(JFrame ja, SnmpSession s) {
		// Builds graph panels of SNMP, IP and ICMP counters. They use BayStackGraphTable, which no
		// import names and so comes from this package; most other graph factories here use
		// GraphTable.
		DMDialog dialog = new DMDialog(ja, s);

      String[] grp = new String[] { 
		"snmpInPkts", 
		"snmpOutPkts", 
		"snmpInTotalReqVars", 
		"snmpInTotalSetVars", 
		"snmpInGetRequests", 
		"snmpInGetNexts", 
		"snmpInSetRequests",
		"snmpInGetResponses", 
		"snmpOutTraps",
		"snmpOutTooBigs", 
		"snmpOutNoSuchNames",
		"snmpOutBadValues", 
		"snmpOutGenErrs", 
		"snmpInBadVersions", 
		"snmpInBadCommunityNames",
		"snmpInBadCommunityUses",
		"snmpInASNParseErrs",
		"snmpInTooBigs", 
		"snmpInNoSuchNames", 
		"snmpInBadValues", 
		"snmpInReadOnlys", 
		"snmpInGenErrs" 
        };
      
		BayStackGraphTable tab = new BayStackGraphTable(grp);
		
      	dialog.setAttr(tab,"SNMP", "snmp", "snmp");

      grp = new String[] { "ipInReceives", "ipInHdrErrors", "ipInAddrErrors", "ipForwDatagrams", "ipInUnknownProtos",
                           "ipInDiscards", "ipInDelivers",  "ipOutRequests", "ipOutDiscards", "ipOutNoRoutes",
                           "ipFragOKs", "ipFragFails", "ipFragCreates", "ipReasmReqds",
                           "ipReasmOKs", "ipReasmFails" };
      // tab is reassigned for each panel. Each setAttr gets its own new table, so reassigning the
      // variable leaves panels already added unchanged.
      tab = new BayStackGraphTable(grp);
      dialog.setAttr(tab,"IP", "ip", "grIP" );

      grp = new String[] { "icmpInSrcQuenchs", "icmpInRedirects", "icmpInEchos",
                           "icmpInEchoReps", "icmpInTimestamps", "icmpInTimestampReps",
                           "icmpInAddrMasks", "icmpInAddrMaskReps", "icmpInParmProbs",
                           "icmpInDestUnreachs", "icmpInTimeExcds" };
      tab = new BayStackGraphTable(grp);
      dialog.setAttr(tab,"ICMP In", "icmpIn", "grIcmpIn" );

      grp = new String[] { "icmpOutSrcQuenchs", "icmpOutRedirects", "icmpOutEchos",
                           "icmpOutEchoReps", "icmpOutTimestamps", "icmpOutTimestampReps",
                           "icmpOutAddrMasks", "icmpOutAddrMaskReps", "icmpOutParmProbs",
                           "icmpOutDestUnreachs", "icmpOutTimeExcds" };
      tab = new BayStackGraphTable(grp);
      dialog.setAttr(tab,"ICMP Out", "icmpOut", "grIcmpOut" );

 		return dialog;
	}


	public static DMDialog graphPort(JFrame ja, SnmpSession s) {
		// Builds six GraphTable panels: interface counters, Ethernet errors, bridge port counters,
		// RMON ether statistics and two EAPOL sets. The two EAPOL sets both use the dot1xAuth
		// group and differ only in columns, title and tag.
		DMDialog dialog = new DMDialog(ja, s);

		String grp[] = new String[] {
  		"ifInOctets",
  		"ifOutOctets",
  		"ifInUcastPkts",
  		"ifOutUcastPkts",
  		"ifInNUcastPkts",
  		"ifOutNUcastPkts",
  		"ifInDiscards",
  		"ifOutDiscards",
  		"ifInErrors",
  		"ifOutErrors",
  		"ifInUnknownProtos"
		};

       dialog.setAttr(new GraphTable(grp),"Interface", "if", "grIf");

		grp = new String[] { 
			"dot3StatsAlignmentErrors",
			"dot3StatsFCSErrors",
			"dot3StatsInternalMacTransmitErrors",
			"dot3StatsInternalMacReceiveErrors",
			"dot3StatsCarrierSenseErrors",
			"dot3StatsFrameTooLongs",
			"dot3StatsSQETestErrors",
			"dot3StatsDeferredTransmissions",
			"dot3StatsSingleCollisionFrames",
			"dot3StatsMultipleCollisionFrames",
			"dot3StatsLateCollisions",
			"dot3StatsExcessiveCollisions"
        };
      dialog.setAttr(new GraphTable(grp),"Ethernet Errors", "dot3Stats", "dot3Stats");		

      grp = new String[] { 
		"dot1dBasePortDelayExceededDiscards",
		"dot1dBasePortMtuExceededDiscards",
		"dot1dTpPortInFrames",
		"dot1dTpPortOutFrames",
		"dot1dTpPortInDiscards"
        };
      dialog.setAttr(new GraphTable(grp),"Bridge", "dot1dTpPort", "grBridgePort");

      grp = new String[] { 
	"etherStatsOctets",
	"etherStatsPkts",
	"etherStatsBroadcastPkts",
	"etherStatsMulticastPkts",
	"etherStatsCRCAlignErrors",
	"etherStatsUndersizePkts",
	"etherStatsOversizePkts",
	"etherStatsFragments",
	"etherStatsCollisions",
	"etherStatsJabbers",
	"etherStatsPkts64Octets",
	"etherStatsPkts65to127Octets",
	"etherStatsPkts128to255Octets",
	"etherStatsPkts256to511Octets",
	"etherStatsPkts512to1023Octets",
	"etherStatsPkts1024to1518Octets"
        };
      dialog.setAttr(new GraphTable(grp),"Rmon", "etherStats", "etherStats");

	grp = new String[] {
		"dot1xAuthEapolFramesRx",
		"dot1xAuthEapolFramesTx",
		"dot1xAuthEapolStartFramesRx",
		"dot1xAuthEapolLogoffFramesRx",
		"dot1xAuthEapolRespIdFramesRx",
		"dot1xAuthEapolRespFramesRx",
		"dot1xAuthEapolReqIdFramesTx",
		"dot1xAuthEapolReqFramesTx",
		"dot1xAuthInvalidEapolFramesRx",
		"dot1xAuthEapLengthErrorFramesRx"
	};
	dialog.setAttr(new GraphTable(grp),"EAPOL Stats", "dot1xAuth", "EAPOLStats");

	grp = new String[] {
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
		"dot1xAuthBackendAuthFails"
	};
	dialog.setAttr(new GraphTable(grp),"EAPOL Diag", "dot1xAuth", "EAPOLDiag");

		return dialog;
	}

	// Graphing Dialogs
	public static DMDialog graphRMON_History(JFrame ja, SnmpSession s) {
		// Builds a single HistoryTable panel, resolved from this package, over etherHistory, with
		// etherHistorySampleIndex as the first column.
		DMDialog dialog = new DMDialog(ja, s);

      String[] grp = new String[] { 
		"etherHistorySampleIndex", 
		"etherHistoryUtilization", 
		"etherHistoryOctets", 
		"etherHistoryPkts", 
		"etherHistoryBroadcastPkts", 
		"etherHistoryMulticastPkts", 
		"etherHistoryDropEvents", 
		"etherHistoryCRCAlignErrors", 
		"etherHistoryUndersizePkts", 
		"etherHistoryOversizePkts", 
		"etherHistoryFragments", 
		"etherHistoryCollisions" 
        };

		HistoryTable tab = new HistoryTable(grp);
      	dialog.setAttr(tab,"Rmon History", "etherHistory", "etherHistory");

		return dialog;
	}


	public static DMDialog policyStats(JFrame ja, SnmpSession s) {
		// Graphs QoS target counters in one GraphTable. editQOS passes the string "policyStats",
		// which matches this method's name, to setDialogActionMethod.
		DMDialog dialog = new DMDialog(ja, s);

      String[] grp = new String[] { 
		"ntnQosTargetStatsPktHits", 
		"ntnQosTargetStatsOverflowPktHits", 
		"ntnQosTargetStatsTotalOctets",
		"ntnQosTargetStatsTotalOverflowOctets",
		"ntnQosTargetStatsInProfOctets",
		"ntnQosTargetStatsInProfOverflowOctets",
		"ntnQosTargetStatsOutProfOctets",
		"ntnQosTargetStatsOutProfOverflowOctets"
        };
      
		GraphTable tab = new GraphTable(grp);
		
      	dialog.setAttr(tab,"Policy Stats", "ntnQosTargetStats", "ntnQosTargetStats");

		return dialog;
	}


	public static DMDialog mltStats(JFrame ja, SnmpSession s) {
		// Graphs per-MLT interface counters and MLT Ethernet errors in two GraphTable panels,
		// reusing tab for the second one.
		DMDialog dialog = new DMDialog(ja, s);

      String[] grp = new String[] { 
		"rcStatMltIfExtnIfInMulticastPkts",
		"rcStatMltIfExtnIfOutMulticastPkts",
		"rcStatMltIfExtnIfInBroadcastPkts",
		"rcStatMltIfExtnIfOutBroadcastPkts",
		"rcStatMltIfExtnIfHCInOctets",
		"rcStatMltIfExtnIfHCOutOctets",
		"rcStatMltIfExtnIfHCInUcastPkts",
		"rcStatMltIfExtnIfHCOutUcastPkts",
		"rcStatMltIfExtnIfHCInMulticastPkt",
		"rcStatMltIfExtnIfHCOutMulticast",
		"rcStatMltIfExtnIfHCInBroadcastPkt",
		"rcStatMltIfExtnIfHCOutBroadcast"
        };
      
		GraphTable tab = new GraphTable(grp);
      	dialog.setAttr(tab, "Interface", "rcStatMltIfExtnIf", "mltStatIf");

		grp = new String[] { 
		"rcStatMltEtherAlignmentErrors",
		"rcStatMltEtherFCSErrors",
		"rcStatMltEtherIMacTransmitError",
		"rcStatMltEtherIMacReceiveError",
		"rcStatMltEtherCarrierSenseError",
		"rcStatMltEtherFrameTooLong",
		"rcStatMltEtherSQETestError",
		"rcStatMltEtherDeferredTransmiss",
		"rcStatMltEtherSingleCollFrames",
		"rcStatMltEtherMultipleCollFrames",
		"rcStatMltEtherLateCollisions",
		"rcStatMltEtherExcessiveCollis",
       };
		tab = new GraphTable(grp);
      	dialog.setAttr(tab, "Ethernet Errors", "rcStatMltEther", "mltStatEther");

		return dialog;
	}

  // Policy related Dialogs 

  public static DMDialog editQOS(JFrame ja, SnmpSession s) {
    String grp[];
    // Builds action and meter tables with insert and delete through their status columns. It then
    // builds an EditGraphTable of targets that also carries a dialog action name and title.
    DMDialog dialog = new DMDialog(ja, s);

    grp = new String[] { 
  		"qosActionId",
  		"qosActionDrop",
  		"qosActionUpdateDSCP",
    	"ntnQosActionExtSetDropPrec",
    	"ntnQosActionExtUpdatePri" 
          };
    EditTable t = new EditTable(grp);
    t.setInsert(4, "qosActionStatus");
	t.setDelete(6, "qosActionStatus");
    dialog.setAttr(t,"Action", "qosAction", "qosAction");
            
    grp = new String[] { 
  		"qosMeterId",
  		"qosMeterDataSpecification",
  		"qosMeterCommittedRate",
  		"qosMeterCommittedBurst",
  		"qosMeterHighConfAction",
  		"qosMeterMedConfAction" 
          };
    t = new EditTable(grp);
    t.setInsert(4, "qosMeterStatus");
	t.setDelete(6, "qosMeterStatus");
    dialog.setAttr(t,"Meters", "qosMeter", "qosMeter");
    
    grp = new String[] { 
  		"qosTargetId",
  		"qosTargetAclType",
  		"qosTargetAclId",
  		"qosTargetInterfaceRoles",
  		"qosTargetInterfaceDirection",
  		"qosTargetOrder",
  		"qosTargetMeter" 
          };
    EditGraphTable et = new EditGraphTable(grp); 
	  et.setInsert(4, "qosTargetStatus");
	  et.setDelete(6, "qosTargetStatus");
	  // "policyStats" matches the name of the static factory defined in this class that graphs QoS
	  // target counters. The title set next goes with that statistics dialog.
	  et.setDialogActionMethod("policyStats");
	  et.setDialogTitle("Statistics, Policy");
	  dialog.setAttr(et,"Policies", "qosTarget", "qosTarget"); 
    
    return dialog;
  }

  public static DMDialog editQOSAgent(JFrame ja, SnmpSession s) {
    // Builds a configuration form followed by three plain tables of policy server, class support
    // and device identification values. None of them gets insert, delete or modify.
    DMDialog dialog = new DMDialog(ja, s);
    String[] grp;
    
	grp = new String[] {
  		"ntnQosConfigDynamicMgmt",
  		"ntnQosConfigQpaState",
  		"ntnQosConfigQpaRetryTimer",
        };
	dialog.setAttr(new EditForm(grp),"Configuration","ntnQosConfig", "ntnQosConfig");

    grp = new String[] { 
  		"policyPibIncarnationName",
  		"policyPibIncarnationId",
  		"policyPibIncarnationLongevity",
  		"policyPibIncarnationTtl",
          };
    dialog.setAttr(new EditTable(grp),"Policy Server", "policyPibIncarnation", "policyPibIncarnation");

    grp = new String[] { 
  		"policyPrcSupportSupportedPrc",
  		"policyPrcSupportMaxPris",
          };

    dialog.setAttr(new EditTable(grp),"Policy Class Support", "policyPrcSupport", "policyPrcSupport");

    grp = new String[] { 
  		"policyDeviceIdentificationDescr",
  		"policyDeviceIdentificationMaxMsg",
          };
    dialog.setAttr(new EditTable(grp),"policy Device Identification", "policyDeviceIdentification",
			"policyDeviceIdentification");

    return dialog;
  }
  
  // CoS dialogs
  public static DMDialog editQOSDevice(JFrame ja, SnmpSession s) {
    // Builds seven CoS panels. Two are held in the DMPanel variable p because they only need
    // setFilterVars, which is called through that type.
    DMDialog dialog = new DMDialog(ja, s);
    String[] grp;
    DMPanel p;
    EditTable table;
    
    grp = new String[] {
      "qosIfQueueSetId",
      "qosIfQueueIndex",
      "qosIfQueueGenDiscipline",
      "qosIfQueueExtDiscipline",
      "qosIfQueueDrainSize",
      "qosIfQueueAbsBandwidth",
      "qosIfQueueBandwidthAllocation",
      "qosIfQueueServiceOrder",
      "qosIfQueueSize",
        };
    table = new EditTable(grp);
    dialog.setAttr(table, "Interface Queue", "qosIfQueue", "qosIfQueue");
    
    grp = new String[] { 
      "ntnQosInterfaceTypeId",
      "ntnQosInterfaceTypeRoles",
      "ntnQosInterfaceTypeCapabilities",
      "ntnQosInterfaceTypeIfClass",
      "ntnQosInterfaceTypeStorageType",
        };
    // The insert list keeps the id, roles and interface class but omits Capabilities and
    // StorageType from the display columns.
    String[] sub = new String[] {
      "ntnQosInterfaceTypeId",
      "ntnQosInterfaceTypeRoles",
      "ntnQosInterfaceTypeIfClass",
        };
    table = new EditTable(grp);
    table.setInsert(4, "ntnQosInterfaceTypeStatus", sub);
    table.setDelete(6, "ntnQosInterfaceTypeStatus");
    dialog.setAttr(table, "Interface Group", "ntnQosInterfaceType", "QosInterfaceGroup");
    
    grp = new String[] {
      "ntnQosInterfaceIdIfIndex",
      "ntnQosInterfaceIdRoleCombination",
      "ntnQosInterfaceIdQueueSet",
        };
    // p is typed as DMPanel, so setFilterVars must be declared on DMPanel for this call to
    // compile.
    p = new EditTable(grp);
    p.setFilterVars(new String[] {"ntnQosInterfaceIdRoleCombination"});
    dialog.setAttr(p, "Interface ID", "ntnQosInterfaceId", "QosInterfaceId");
    
    grp = new String[] {
      "ntnQosQsetPriAssignmentQset",
      "ntnQosQsetPriAssignmentPri",
      "ntnQosQsetPriAssignmentQueue",
        };
    table = new EditTable(grp);
    // This table sets modify only, with no insert or delete. The Priority Mapping and DSCP Mapping
    // tables below follow the same pattern.
    table.setModify(1, "ntnQosQsetPriAssignmentStatus");
    table.setFilterVars(new String[] {"ntnQosQsetPriAssignmentQset"});
    dialog.setAttr(table, "Priority Q Assign",
      "ntnQosQsetPriAssignment", "priorityQAssign");
    
    grp = new String[] {
      "qos802CosToDscpCos",
      "qos802CosToDscpDscp",
        };
    table = new EditTable(grp);
    table.setModify(1, "qos802CosToDscpStatus");
    // The Priority Mapping panel is added under the short group name "qos".
    dialog.setAttr(table, "Priority Mapping", "qos", "qosMapping");
    
    grp = new String[] {
      "ntnQosQsetDscpAssignmentQset",
      "ntnQosQsetDscpAssignmentDscp",
      "ntnQosQsetDscpAssignmentQueue",
        };
    p = new EditTable(grp);
    p.setFilterVars(new String[] {"ntnQosQsetDscpAssignmentQset"});
    dialog.setAttr(p, "DSCP Q Assign",
      "ntnQosQsetDscpAssignment", "DscpQAssign");
    
    grp = new String[] {
      "qos802DscpMappingDscp",
      "qos802DscpMapping802Cos",
      "ntnQosIfDscpMappingExtDropPrec",
        };
    table = new EditTable(grp);
    table.setModify(1, "qos802DscpMappingStatus");
    dialog.setAttr(table, "DSCP Mapping",
      "qos802DscpMapping", "qos802DscpMapping");

    return dialog;
  }
  
  public static DMDialog editQOSRules(JFrame ja, SnmpSession s) {
    // Builds four filter tables, each with insert and delete through its own status column. Only
    // the IP filter table gets a separate insert list.
    DMDialog dialog = new DMDialog(ja, s);
    String[] grp;
    EditTable table;
    
    grp = new String[] {
      "qosIpAceId",
      "qosIpAceDstAddr",
      "qosIpAceDstAddrMask",
      "qosIpAceSrcAddr",
      "qosIpAceSrcAddrMask",
      "qosIpAceDscp",
      "qosIpAceProtocol",
      "qosIpAceDstL4PortMin",
      "qosIpAceSrcL4PortMin",
      "qosIpAcePermit",
        };
    // The insert list is the display list without qosIpAcePermit.
    String[] sub = new String[] {
      "qosIpAceId",
      "qosIpAceDstAddr",
      "qosIpAceDstAddrMask",
      "qosIpAceSrcAddr",
      "qosIpAceSrcAddrMask",
      "qosIpAceDscp",
      "qosIpAceProtocol",
      "qosIpAceDstL4PortMin",
      "qosIpAceSrcL4PortMin",
        };
    table = new EditTable(grp);
    table.setInsert(4, "qosIpAceStatus", sub);
    table.setDelete(6, "qosIpAceStatus");
    dialog.setAttr(table, "IP Filter", "qosIpAce", "qosIpAce");
    
    grp = new String[] {
      "qosIpAclDefinitionId",
      "qosIpAclDefinitionAclId",
      "qosIpAclDefinitionAceId",
      "qosIpAclDefinitionAceOrder",
        };
    table = new EditTable(grp);
    table.setInsert(4, "qosIpAclDefinitionStatus");
    table.setDelete(6, "qosIpAclDefinitionStatus");
    dialog.setAttr(table, "IP Filter Group", "qosIpAclDefinition", "qosIpAclDefinition");
    
    grp = new String[] {
      "qos802AceId",
      "qos802AceVlanId",
      "qos802AceVlanTagRequired",
      "qos802AceEtherType",
      "qos802AceUserPriority",
      "ntnQos802FilterDscp",
      "ntnQos802FilterProtocol",
      "ntnQos802FilterDstL4PortMin",
      "ntnQos802FilterDstL4PortMax",
      "ntnQos802FilterSrcL4PortMin",
      "ntnQos802FilterSrcL4PortMax",
        };
    table = new EditTable(grp);
    table.setInsert(4, "qos802AceStatus");
    table.setDelete(6, "qos802AceStatus");
    // The Layer 2 filter columns mix qos802Ace and ntnQos802Filter names. The group passed is
    // ntnQos802Filter and the tag is qos802Ace.
    dialog.setAttr(table, "Layer 2 Filter", "ntnQos802Filter", "qos802Ace");
    
    grp = new String[] {
      "qos802AclDefinitionId",
      "qos802AclDefinitionAclId",
      "qos802AclDefinitionAceId",
      "qos802AclDefinitionAceOrder",
        };
    table = new EditTable(grp);
    table.setInsert(4, "qos802AclDefinitionStatus");
    table.setDelete(6, "qos802AclDefinitionStatus");
    dialog.setAttr(table, "Layer 2 Filter Group", "qos802AclDefinition", "qos802AclDefinition");

    return dialog;
  }
  
  // RMON dialogs 
  public static DMDialog editRmonAlarms(JFrame ja, SnmpSession s) {
	String grp[];
  	// Builds an alarm table with delete only, an event table with insert and delete, and a plain
  	// log table.
  	DMDialog dialog = new DMDialog(ja, s);
  	
	grp = new String[] {
		"alarmIndex",
		"alarmInterval",
		"alarmVariable",
		"alarmSampleType",
		"alarmValue",
		"alarmStartupAlarm",
		"alarmRisingThreshold",
		"alarmRisingEventIndex",
		"alarmFallingThreshold",
		"alarmFallingEventIndex",
		"alarmOwner",
		"alarmStatus" };
	// AlarmTable, typed as EditTable, gets setDelete here but no setInsert call.
	EditTable t = new AlarmTable(grp);
	t.setDelete(4, "alarmStatus");
	dialog.setAttr(t,"Alarms", "alarm","alarm" );
           
	grp = new String[] {
		"eventIndex",
		"eventDescription",
		"eventType",
		"eventCommunity",
		"eventLastTimeSent",
		"eventOwner" };
		
	// The insert list drops eventLastTimeSent from the displayed event columns.
	String[] insertGrp = new String[] {
		"eventIndex",
		"eventDescription",
		"eventType",
		"eventCommunity",
		"eventOwner" };
		
        t = new EditTable(grp);
        t.setInsert(2, "eventStatus", insertGrp);
        t.setInsertValidate(1);
		t.setDelete(4, "eventStatus");
        dialog.setAttr(t, "Events", "event", "event");
        
        grp = new String[] { 
                      "logTime", 
                      "logDescription" }; 
        dialog.setAttr(new EditTable(grp),"Log", "log", "log");
        
        return dialog;
	}
	
	
	public static DMDialog editRmonControl(JFrame ja, SnmpSession s) {
        // Builds history and ether statistics control tables. Each has its own insert form class,
        // loaded from the dmlib package on first use and cached in its own static field.
        String grp[];
        DMDialog dialog = new DMDialog(ja, s);
        EditTable t;
        
		grp = new String[] { 
		  "historyControlIndex", 
		  "historyControlDataSource", 
		  "historyControlBucketsRequested", 
		  "historyControlBucketsGranted",
		  "historyControlInterval", 
		  "historyControlOwner" };
		  
		// RmonTable has no import and so resolves to this package; it is held in t as an
		// EditTable.
		t = new RmonTable(grp);
		t.setInsert(2, "historyControlStatus");
		t.setInsertFormClass(
		  rmonHistoryInsertClass == null ?
            (rmonHistoryInsertClass=loadClass("com.ixrolio.fswitch.dmlib.RmonHistoryInsert")) :
              rmonHistoryInsertClass
        );
		t.setInsertValidate(1);
		t.setDelete(4, "historyControlStatus");
        dialog.setAttr(t,"History", "historyControl", "control");

		grp = new String[] {
        "etherStatsIndex", 
        "etherStatsDataSource",
    	"etherStatsOwner" };
	    // t now refers to a new EditTable; the RmonTable built above has already been added to the
	    // dialog.
	    t = new EditTable(grp);
	    t.setInsert(2, "etherStatsStatus");
		t.setInsertFormClass(
		  rmonStatsInsertClass == null ?
            (rmonStatsInsertClass = loadClass("com.ixrolio.fswitch.dmlib.RmonStatsInsert")) :
              rmonStatsInsertClass
        );
		t.setInsertValidate(1);
		t.setDelete(4, "etherStatsStatus");
        dialog.setAttr(t,"Ether Stats", "etherStats","traffic");
        
        return dialog;
	}   
    
    //
    //  COPS Dialogs
    //
    public static DMDialog copsStats(JFrame ja, SnmpSession s) {
      // Builds a single GraphTable of COPS client counters under the copsClientErr group. editCOPS
      // passes the string "copsStats", matching this method's name, to setDialogActionMethod.
      DMDialog dialog = new DMDialog(ja, s);
      String[] copsStatTable = new String[] {
  		"copsClientInPkts",
			"copsClientOutPkts",
			"copsClientInErrs",
			"copsClientTcpConnectAttempts",
			"copsClientTcpConnectFailures",
			"copsClientOpenAttempts",
			"copsClientOpenFailures",
			"copsClientErrUnsupportClienttype",
			"copsClientErrUnsupportedVersion",
			"copsClientErrLengthMismatch",
			"copsClientErrUnknownOpcode",
			"copsClientErrUnknownCnum",
			"copsClientErrBadCtype",
			"copsClientErrBadSends",
			"copsClientErrWrongObjects",
			"copsClientErrWrongOpcode",
			"copsClientKaTimedoutClients",
			"copsClientErrAuthFailures",
			"copsClientErrAuthMissing"
  	  };
	  dialog.setAttr(
        new GraphTable(copsStatTable),
        "COPS Stats", "copsClientErr", "copsClientErr");
      return dialog;
    }
    
    public static DMDialog editCOPS(JFrame ja, SnmpSession s) {
      // Builds a capability form, a graph table of current servers, a table of configured servers
      // with insert and delete, and a retry form. The last two panels share both the group name
      // and the tag copsClientServerConfig.
      String grp[];
      DMDialog dialog = new DMDialog(ja, s);
      EditTable table;
      
      grp = new String[] { 
  		"copsClientCapabilities",
          };
      dialog.setAttr(new EditForm(grp), "Capabilities", "copsClient", "copsCapabilities");

		grp = new String[] {
  		"copsClientServerAddressType",
			"copsClientServerAddress",
			"copsClientServerClientType",
			"copsClientServerTcpPort",
			"copsClientServerType",
			"copsClientServerAuthType",
			"copsClientServerLastConnAttempt",
			"copsClientState",
			"copsClientServerKeepaliveTime",
			"copsClientServerAccountingTime",
			"copsClientLastError"
          };
      
		EditGraphTable graphTable = new EditGraphTable(grp);
		// The index layout array has three entries here and four for the configuration table
		// below; the values are passed as given.
		graphTable.setVariableLenIndex(new int[] { 0, -1, 0 });
	  graphTable.setDialogActionMethod("copsStats");
	  graphTable.setDialogTitle("Statistics, COPS");
	  graphTable.setIdxParm(2, 4);
      dialog.setAttr(graphTable, "Current", "copsClientServer", "copsClientServer");

      grp = new String[] { 
			"copsClientServerConfigAddrType",
  		"copsClientServerConfigAddress",
			"copsClientServerConfigClientType",
			"copsClientServerConfigAuthType",
			"copsClientServerConfigTcpPort",
			"copsClientServerConfigPriority"
          };
      table = new EditTable(grp);
		table.setVariableLenIndex(new int[] { 0, -1, 0, 0 });
		table.setInsert(4, "copsClientServerConfigRowStatus");
		table.setDelete(6, "copsClientServerConfigRowStatus");
    // CopsCfgInsert is loaded on the first editCOPS call and cached in copsCfgInsertClass. It is
    // set after setInsert and setDelete and before setAttr.
    table.setInsertFormClass(
		  copsCfgInsertClass == null ?
        (copsCfgInsertClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.CopsCfgInsert")) :
          copsCfgInsertClass
		);
      dialog.setAttr(table, "Configuration", "copsClientServerConfig", "copsClientServerConfig");

		grp = new String[] {
			"copsClientServerConfigRetryAlgrm",
			"copsClientServerConfigRetryCount",
			"copsClientServerConfigRetryIntvl"
		};
		dialog.setAttr(new EditForm(grp), "Retry Setting", "copsClientServerConfig", "copsClientServerConfig");

      return dialog;
    }

    public static DMDialog editCardMda(JFrame ja, SnmpSession s) {
		// Builds one EditUnitForm over four s5ChasCom variables, held as an EditForm.
		// setIndexType(1) is called on it before setAttr adds it.
		DMDialog dialog = new DMDialog(ja, s);
      String[] grp;

      grp = new String[] { 
  		"s5ChasComType",
  		"s5ChasComDescr",
  		"s5ChasComVer",
  		"s5ChasComSerNum"
        };
        EditForm f = new EditUnitForm(grp);
        f.setIndexType(1);
        dialog.setAttr(f, "Unit", "s5ChasCom", "card");

    return dialog;
  }

}
