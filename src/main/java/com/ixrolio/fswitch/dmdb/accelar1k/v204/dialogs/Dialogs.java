/*
 * Builds the device-manager dialogs for one switch model. Each public factory takes a parent frame
 * and an SnmpSession, creates a DMDialog, adds panels to it in a fixed order and returns it. A
 * panel is a form for scalar columns, a table for rows or a GraphTable for counters, each built
 * from an ordered array of column names and added with dlg.setAttr along with a caption, a column
 * prefix and a key. Row tables that allow adding get a row-status column, optional insert columns
 * and an insert form class, which loadClass loads once and the static fields cache.
 * addInterfaceCategories and getChassisVars are shared helpers called while a dialog is being
 * built.
 */
package com.ixrolio.fswitch.dmdb.accelar1k.v204.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.ChassisSysForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditBoot;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditCard;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTftp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanSnoopTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import java.util.Vector;

import javax.swing.JFrame;

/**
 * Holds only static members, and the private constructor stops anyone creating an instance, so
 * every entry point is called as Dialogs.editX(parent, target) or Dialogs.graphX(parent, target).
 */
public class Dialogs
{
    /**
     * Cache of insert-form classes; the fields below belong to the same group. Each starts null.
     * The first factory that needs one calls loadClass inside a conditional expression and stores
     * the result, so later dialogs reuse the same Class object, whatever session they target.
     * bridgeInsertClass is shared by two tables in editBridge and snoopInsertClass by two in
     * editSnoop. The ipAddress and removeIfIndex entries are filled through
     * addInterfaceCategories, so either editPort or editVlanIP may be the first to load them.
     */
    static Class trapRecvInsertClass;
    static Class vlanInsertClass;
    static Class vlanMACInsertClass;
    static Class snoopInsertClass;
    static Class vlanIpxInsertClass;
    static Class stgInsertClass;
    static Class mltInsertClass;
    static Class ipArpInsertClass;
    static Class ipxStaticRouteInsertClass;
    static Class ipxStaticServiceInsertClass;
    static Class ipAddressInsertClass;
    static Class removeIfIndexInsertClass;
    static Class eventInsertClass;
    static Class rmonHistoryInsertClass;
    static Class rmonStatsInsertClass;
    static Class ipFilterInsertClass;
    static Class ipFilterPortInsertClass;
    static Class bridgeInsertClass;

    /**
     * Private so the class works only as a namespace of static factories.
     */
    private Dialogs() {}

    /**
     * Adds eight IP-interface panels to a dialog the caller has already created: IP Address, ARP,
     * DHCP, DVMRP, L3 IGMP, OSPF, RIP and VRRP, in that order. Nothing is returned; the panels go
     * onto dlg as they are built. Both editPort and editVlanIP call this, so any change here shows
     * up in both dialogs.
     */
    static void addInterfaceCategories(DMDialog dlg) 
    {
	// Declared without a value here and filled with four entries after the other column lists are
	// set up.
	String[] ipAddrCols;
	String[] arpCols = {
	    "rcArpExtEntDoProxy",
	    "rcArpExtEntDoResp" };
	String[] dhcpCols = {
	    "rcIpConfDhcpEnable",
	    "rcIpConfDhcpMaxHop", 
	    "rcIpConfDhcpMinSec", 
	    "rcIpConfDhcpMode",
 	    "rcIpConfDhcpAlwaysBroadcast" 
	};
	String[] dvmrpCols = {
	    "rcIpDvmrpTableEnable",  
	    "rcIpDvmrpTableMetric" };
	String [] igmpCols = {
	    "rcIpConfIgmpQueryInterval", 
	    "rcIpConfIgmpVersion", 
	    "rcIpConfIgmpQueryMaxResponseTime",
  	    "rcIpConfIgmpRobustness", 
 	    "rcIpConfIgmpLastMemberQueryInterval" 
	};


	// rcIpConfAdvertiseWhenDown appears here and again in ripCols, so the same column is shown on
	// both the OSPF and the RIP panel.
	String[] ospfCols = {
	    "rcIpConfOspfEnable",
	    "rcIpConfOspfHelloInterval", 
	    "rcIpConfOspfRtrDeadInterval",
 	    "rcIpConfOspfRtrPriority",
	    "rcIpConfOspfMetric",
 	    "rcIpConfOspfAuthKey",
	    "rcIpConfOspfIfAreaId",
	    "rcIpConfAdvertiseWhenDown"
        };
	String[] ripCols = {
	    "rcIpConfRipEnable", 
	    "rcRipExtEntTalk", 
	    "rcRipExtEntListen",
 	    "rcRipExtEntPoison", 
	    "rcIpConfAdvertDefRte", 
	    "rcIpConfAcceptDefRte",
 	    "rcIpConfTriggeredUpdateEnable", 
	    "rcIpConfRipAutoAggrerateEnable",
	    "rcIpConfAdvertiseWhenDown"
        };
	// Unlike the column list in editVRRP, this list leaves out vrrpOperIfIndex. The insert form
	// set for this table below is the RemoveIfIndexInsert class.
	String[] vrrpCols = {  				
	    "vrrpOperVrId",
	    "vrrpOperIpAddr",
	    "vrrpOperVirtualMacAddr",
	    "vrrpOperState",
	    "vrrpOperControl",
	    "vrrpOperPriority",
	    "vrrpOperMasterIpAddr",
	    "vrrpOperAdvertisementInterval",
	    "vrrpOperVirtualRouterUpTime",
	    "vrrpOperCriticalIpAddr"
	};

	// create an editor for rcIpAdEntAddr
	ipAddrCols = new String[4];
	// Four display columns. The insert list built next asks for three values: rcIpAdEntIfIndex,
	// which is not displayed, plus the address and mask, which are display columns 0 and 1. The
	// broadcast format and reassembly size are therefore not asked for when a row is added.
	ipAddrCols[0] = "rcIpAdEntAddr";
	ipAddrCols[1] = "rcIpAdEntNetMask";
	ipAddrCols[2] = "rcIpAdEntBcastAddrFormat";
	ipAddrCols[3] = "rcIpAdEntReasmMaxSize";
	String[] addCols = new String[3];
	addCols[0] = "rcIpAdEntIfIndex";
	addCols[1] = "rcIpAdEntAddr";
	addCols[2] = "rcIpAdEntNetMask";
	EditTable ipAddrTable = new EditTable(ipAddrCols, dlg);
	// Lazy cache: if ipAddressInsertClass is still null, loadClass resolves IpAddressInsert and
	// the assignment inside the parentheses stores it and also yields it as the argument. Later
	// calls skip loadClass and pass the cached Class.
	ipAddrTable.
	    setInsertFormClass((ipAddressInsertClass != 
				null) ?
			       ipAddressInsertClass :
			       (ipAddressInsertClass = 
				loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpAddressInsert")));
	// The status column and the two numbers are passed to setInsert and setDelete as they stand.
	// Most tables in this file pass 4 and 6. Others use different pairs: editBridge and the Manual
	// Edit table use 3 and 2, the IP ARP table 4 and 2, the IPX static tables 2 and 1, several
	// OSPF tables 1 and 2, and the RMON tables 2 and 4. A new table should take its pair from the
	// table it is copied from, not from a default.
	ipAddrTable.setInsert(4, "rcIpAdEntRowStatus", addCols);
	ipAddrTable.setDelete(6,"rcIpAdEntRowStatus");
	// Passes, in order, the panel, its caption, the column prefix "rcIpAdEnt" and the key
	// "ipAddr". The other calls in this method follow the same argument order.
	dlg.setAttr(ipAddrTable, "IP Address", "rcIpAdEnt","ipAddr");

	// set up the arp panel
	EditForm table = new EditForm(arpCols, dlg);
	// All eight panels built here make this same four-argument setUse call on ipForwarding. A
	// panel added to this method would follow the same pattern unless it is meant to behave
	// differently.
	table.setUse("ipForwarding",1,0,0);
	dlg.setAttr(table, "ARP", "rcArpExtEnt","arp");
         
	
	// set up the dhcp panel
	table = new EditForm(dhcpCols, dlg);
	table.setUse("ipForwarding",1,0,0);
	dlg.setAttr(table, "DHCP","rcIpConfDhcp", "dhcp");
	
	// set up the dvmrp panel
	table = new EditForm(dvmrpCols, dlg);
	table.setUse("ipForwarding",1,0,0);
	dlg.setAttr(table, "DVMRP","rcIpDvmrpTable","dvmrp");
	
	// set up the igmp panel
 	table = new EditForm(igmpCols, dlg);
	table.setUse("ipForwarding",1,0,0);
	// Unlike its neighbours, this panel's key "rcIpConfIgmp" is the same as its prefix.
	dlg.setAttr(table, "L3 IGMP", "rcIpConfIgmp", "rcIpConfIgmp");
		  
	// set up the ospf panel
	table = new EditForm(ospfCols, dlg);
	// Of the panels in this method, only OSPF calls setSeparatePdu(true).
	table.setSeparatePdu(true);
	table.setUse("ipForwarding",1,0,0);
	dlg.setAttr(table, "OSPF","rcIpConfOspf", "ospf");

	// set up the rip panel
	table = new EditForm(ripCols, dlg);
	table.setUse("ipForwarding",1,0,0);
	dlg.setAttr(table, "RIP","rcRipExtEnt", "rip");
				     		  
	// set up the vrrp panel
	VrrpTable vrrpTable = new VrrpTable(vrrpCols, dlg);
	vrrpTable.setUse("ipForwarding",1,0,0);
	vrrpTable.setInsert(4, "vrrpOperRowStatus");
	vrrpTable.setDelete(6,"vrrpOperRowStatus"); 
	// Here the insert form class is set after setInsert and setDelete, while the IP address table
	// sets it before them. Both orders appear throughout the file.
	vrrpTable.setInsertFormClass((removeIfIndexInsertClass != 
				  null) ?
				 removeIfIndexInsertClass :
			         (removeIfIndexInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert")));
	dlg.setAttr(vrrpTable, "VRRP", "vrrpOper", "vrrpport");
    }
  
    /**
     * Resolves a fully qualified class name with Class.forName. The one-argument forName also
     * initialises the class, so its static initialisers run on first use. A checked
     * ClassNotFoundException is rethrown as NoClassDefFoundError carrying the same message. That
     * error is unchecked, so callers need no try block, and a missing class ends the factory call
     * with an Error instead of returning null.
     */
    static Class loadClass(String classString)
    {
	Class result = null;
	try {
	    result= Class.forName(classString);
	} catch (java.lang.ClassNotFoundException cnfe ) {
	    throw new NoClassDefFoundError(cnfe.getMessage());
	}

	// Never null here: forName either returns a Class or throws, and the catch always throws.
	return result;
    }
         
    //------------------------------- Bridge -----------------------------------
    public static DMDialog editBridge (JFrame parent,  SnmpSession target)
    {
	// Bridge dialog: one form for transparent-bridging scalars, a Forwarding table with no insert
	// or delete set, and Static and Filter tables that allow adding and removing rows.
	DMDialog dlg = new DMDialog(parent, target);
         
	// basic group var list
	EditForm       table;

	String[] cols1 = {
	    "dot1dTpLearnedEntryDiscards",
	    "dot1dTpAgingTime"
	};
	table = new EditForm(cols1, dlg);
	dlg.setAttr (table, "Transparent","dot1dTp","bridgeBase");
     
	// forwarding table
	String[] cols2 = {
	    "rcBridgeFdbStatus",
	    "rcBridgeFdbAddress",
	    "rcBridgeFdbPort",
	    "rcBridgeFdbMonitor",
	    "rcBridgeFdbPriority"
	};     
	// Neither setInsert nor setDelete is called on this table, so it offers no insert form and no
	// delete status column.
	EditTable fdchQueryTable = new EditTable(cols2, dlg);
	dlg.setAttr (fdchQueryTable, "Forwarding","rcBridgeFdb", "bridgeForwarding");
         
	// static table
	String[] cols3 = {
	    "rcBridgeStaticAddress",
	    "rcBridgeStaticPort",
	    "rcBridgeStaticMonitor",
	    "rcBridgeStaticPriority",
	    "rcBridgeStaticStatus"
	};
	// Builds the insert column list by copying every column except the last. cols3 has five
	// entries, so insert3 gets four: address, port, monitor and priority. The dropped entry is
	// rcBridgeStaticStatus, which is also the insert and delete status column. This depends on the
	// status column staying last in cols3.
	String[] insert3 = new String[cols3.length-1];
	for (int i=0; i < insert3.length; i++)
	    insert3[i] = cols3[i];
	// BridgeTable is declared as an EditTable, so the same setInsert, setInsertFormClass and
	// setDelete calls apply as for a plain table.
	EditTable entryTable = new BridgeTable(cols3, dlg);
	// This table passes 3 for insert and 2 for delete, not the 4 and 6 that most tables here pass.
	entryTable.setInsert(3, "rcBridgeStaticStatus", insert3);
	entryTable.
	    setInsertFormClass((bridgeInsertClass != 
				      null) ?
				bridgeInsertClass :
			    (bridgeInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
	entryTable.setDelete(2,"rcBridgeStaticStatus");
	dlg.setAttr (entryTable, "Static", "rcBridgeStatic", "bridgeStatic");
         
	// filter table
	String[] cols4 = {
	    "rcBridgeFilterAddress",
	    "rcBridgeFilterPort",
	    "rcBridgeFilterNotAllowedFrom",
	    "rcBridgeFilterStatus"
	};
	// The same prefix copy as for the Static table: cols4 has four entries, so insert4 holds
	// address, port and NotAllowedFrom, and rcBridgeFilterStatus is left out.
	EditTable filterTable = new BridgeTable(cols4, dlg);
	String[] insert4 = new String[cols4.length-1];
	for (int i=0; i < insert4.length; i++)
	    insert4[i] = cols4[i];
	filterTable.setInsert(3, "rcBridgeFilterStatus", insert4);
	// By this point the Static table has already filled bridgeInsertClass, so this call just reads
	// the cache and both tables use the same BridgeInsert class.
	filterTable.
	    setInsertFormClass((bridgeInsertClass != 
				      null) ?
				bridgeInsertClass : 
			    (bridgeInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
	filterTable.setDelete(2, "rcBridgeFilterStatus");
	dlg.setAttr (filterTable, "Filter", "rcBridgeFilter", "bridgeFilter");

	return dlg;
    }
         
    //---------------------------------- Card ------------------------------
    public static DMDialog editCard (JFrame parent,  SnmpSession target )
    {
	// Card dialog with a single EditCard panel over the rcCard columns.
	DMDialog dlg = new DMDialog(parent, target);
         
	// card vars
	String[] cardCols = {
	    "rcCardType",
	    "rcCardAdminStatus",
	    "rcCardOperStatus",
	    "rcCardSerialNumber",
	    "rcCardHardwareRevision",
	    "rcCardPCMCIAType",
	    "rcCardPartNumber"
	};
      
	EditCard card = new EditCard (cardCols, dlg) ;
	dlg.setAttr (card, "Card","rcCard", "card");
	return dlg;
			   
    }
         
    //------------------------- Chassis -----------------------------
    public static DMDialog editChassis (JFrame parent, SnmpSession target)
    {
	// The device type is read once and passed to ChassisSysForm, getChassisVars and the PCMCIA
	// check below, so all three agree within one dialog.
	int deviceType =  Discover.getDeviceType();

	DMDialog dlg = new DMDialog(parent, target);
         
	// System.

	String[] sysVars = {
	    "sysDescr",
	    "sysUpTime",
	    "sysContact",
	    "sysName",
	    "sysLocation",
	    "snmpEnableAuthenTraps",
            "rcWebEnableServer",
	    "rcSysAccessPolicyEnable",
	    "-",
				// statistics
	    "rcSysLastChange",
            "rcSysLastVlanChange",
	    "rcSysLastStatisticsReset",
	    "rcSysLastSaveToNVRam",
	    "rcSysLastSaveToStandbyNVRam",
                
	    "-",
				// action
	    "rcSysAction",
	    "rcSysResult"
	};
         
	// create a form of the system stuff
	EditForm table = new ChassisSysForm(sysVars, dlg, deviceType);
	dlg.setAttr(table, "System", "rcSys","system");
	// Called after the form has been passed to setAttr, on the same object. The grid sizes are
	// passed as given.
	table.setEnumGrid(15, 2);
         
	// Chassis.

	// chassis vars
	String[] chassisVars = getChassisVars(deviceType);
         
	// create a form of the chassis stuff
	table = new EditForm(chassisVars, dlg);
	dlg.setAttr (table, "Chassis", "rcChas", "chas");
         
	// boot
	String[] bootVars = new String[10];
	int i = 0;
	bootVars[i++] = "rcSysVersion";
	bootVars[i++] = "rcDeviceLastBootSource";
	bootVars[i++] = "rcDevicePrimarySource";
	bootVars[i++] = "rcDevicePrimarySourceFileName";
	bootVars[i++] = "rcDeviceSecondarySource";
	bootVars[i++] = "rcDeviceSecondarySourceFileName";
	bootVars[i++] = "rcDeviceTertiarySource";
	bootVars[i++] = "rcDeviceTertiarySourceFileName";
	bootVars[i++] = "rcDeviceConfigSource";
	bootVars[i++] = "rcDeviceConfigSourceFileName";
	EditForm config = new EditBoot(bootVars, dlg);
	dlg.setAttr (config, "Boot", "rcDevice","boot");
	// Fifteen slots and fifteen assignments, filled through the same counter i after it is reset.
	// The first and third arguments line up with bootVars positions: 2 and 3 are
	// rcDevicePrimarySource and its file name, 4 and 5 the secondary pair, 6 and 7 the tertiary
	// pair, and 8 and 9 the config pair. The three boot sources get four rules each (flash,
	// pcmcia, net, skip) and the config source gets three (flash, pcmcia, nvram). Flash and pcmcia
	// carry true; the rest carry false.
	EnumRule[] rules = new EnumRule[15];
	i = 0;
	rules[i++] = new EnumRule(2, "flash", 3, true);
	rules[i++] = new EnumRule(2, "pcmcia", 3, true);
	rules[i++] = new EnumRule(2, "net", 3, false);
	rules[i++] = new EnumRule(2, "skip", 3, false);
	rules[i++] = new EnumRule(4, "flash", 5, true);
	rules[i++] = new EnumRule(4, "pcmcia", 5, true);
	rules[i++] = new EnumRule(4, "net", 5, false);
	rules[i++] = new EnumRule(4, "skip", 5, false);
	rules[i++] = new EnumRule(6, "flash", 7, true);
	rules[i++] = new EnumRule(6, "pcmcia", 7, true);
	rules[i++] = new EnumRule(6, "net", 7, false);
	rules[i++] = new EnumRule(6, "skip", 7, false);
	rules[i++] = new EnumRule(8, "flash", 9, true);
	rules[i++] = new EnumRule(8, "pcmcia", 9, true);
	rules[i++] = new EnumRule(8, "nvram", 9, false);

	// These rules depend on the bootVars order above. Moving a column there means changing the
	// indices here.
	config.setEnumRules(rules);
         
	// flash
	String[] flashVars = {
	    "rcDeviceFlashFileNum",
	    "rcDeviceFlashFileName",
	    "rcDeviceFlashFileVersion",
	    "rcDeviceFlashFileType",
	    "rcDeviceFlashFileMode",
	    "rcDeviceFlashFileSize",
	    "rcDeviceFlashFileCrc",
	    "rcDeviceFlashFileStatus" };
	EditTable flashTable = new EditTable(flashVars, dlg);
	// The flash table has a delete status column, rcDeviceFlashRowStatus, that is not in
	// flashVars, and it has no setInsert, so rows can be removed but not added from this panel.
	flashTable.setDelete(6, "rcDeviceFlashRowStatus");
	dlg.setAttr (flashTable, "Flash", "rcDeviceFlashFile", "rcDeviceFlashFile");
         
	// pcmcia
	if (deviceType == 6 || deviceType == 8) {
	    String[] pcmciaVars = {
		"rcDevicePcmciaFileNum",
		"rcDevicePcmciaFileName",
		"rcDevicePcmciaFileVersion",
		"rcDevicePcmciaFileType",
		"rcDevicePcmciaFileMode",
		"rcDevicePcmciaFileSize",
		"rcDevicePcmciaFileCrc",
		"rcDevicePcmciaFileStatus" };
	    EditTable pcmciaTable = new EditTable(pcmciaVars, dlg);
	    pcmciaTable.setDelete(6, "rcDevicePcmciaRowStatus");
	    dlg.setAttr (pcmciaTable, "PCMCIA", "rcDevicePcmciaFile", "rcDevicePcmciaFile");
	}
         
	// tftp
	String[] ftpVars = {
	    "rcTftpHost",
	    "rcTftpFile",
	    "rcTftpAction",
	    "rcTftpResult" };
	// The EditTftp form is built inline and passed straight to setAttr, so this method keeps no
	// reference to it.
	dlg.setAttr (new EditTftp(ftpVars, dlg), "TFTP", "rcTftp", "tftp");
         
	// traps
	String[] trapCols = {
	    "rcSysTrapRecvAddress",
	    "rcSysTrapRecvCommunity",
	    "rcSysTrapRecvVersion"
	};
	EditTable trapTable = new EditTable(trapCols, dlg);
	// The trap receiver insert form asks for the same three columns the table displays, because
	// trapCols is passed again as the insert list.
	trapTable.setInsertFormClass((trapRecvInsertClass != 
				  null) ?
				 trapRecvInsertClass :
			         (trapRecvInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")));
	trapTable.setInsert(4, "rcSysTrapRecvRowStatus", trapCols);
	trapTable.setDelete(6, "rcSysTrapRecvRowStatus");
	dlg.setAttr (trapTable, "Trap Receivers", "rcSysTrapRecv", "traps");
         
	// performance
	String[] perfVars = {
	    "rcSysBufferUtil",
	    "rcSysBufferUtilPeak",
	    "rcSysCpuUtil",
	    "rcSysSwitchFabricUtil",
	    "rcSysNVRamSize",
	    "rcSysNVRamUsed" };
	// Uses the prefix "rcSys" like the System form; the two are kept apart by their keys, "system"
	// and "perf".
	dlg.setAttr (new EditForm(perfVars, dlg), "Performance", "rcSys", "perf");
         
	return dlg;
    }
         
    //---------------------------------- DHCP -------------------------------
    public static DMDialog editDHCP(JFrame parent,  SnmpSession target)
    {
			   
	// DHCP dialog with one forwarding table whose insert columns are the same four columns it
	// displays.
	DMDialog dlg = new DMDialog(parent, target);
         
	String[] editCols = {
	    "rcIpDhcpForwardAgentAddr", 
	    "rcIpDhcpForwardServerAddr", 
	    "rcIpDhcpForwardEnable",  
	    "rcIpDhcpForwardMode"
	};
	EditTable editTable = new EditTable(editCols, dlg);
	editTable.setInsert(4, "rcIpDhcpForwardRowStatus", editCols);
	editTable.setDelete(6,"rcIpDhcpForwardRowStatus");
	dlg.setAttr (editTable, "Globals","rcIpDhcpForward","dhcpglobals");
         
	return dlg;
    }

    //---------------------------------- DVMRP ---------------------------------
    public static DMDialog editDVMRP(JFrame parent,  SnmpSession target)
    {
	// DVMRP dialog: a globals form followed by interface, neighbor, route and next-hop tables,
	// none of which gets an insert or delete status column.
	DMDialog dlg = new DMDialog(parent, target);
         
	String[] globalCols = {
	    "rcIpDvmrpGlobalEnable",
	    "rcIpDvmrpGlobalUpdateInterval",
	    "rcIpDvmrpGlobalTriggeredUpdateInterval",
	    "rcIpDvmrpGlobalLeafTimeOut",
	    "rcIpDvmrpGlobalNbrTimeOut",
	    "rcIpDvmrpGlobalNbrProbeInterval",
	    "dvmrpVersionString",
	    "dvmrpGenerationId",
	    "dvmrpNumRoutes",
	    "dvmrpReachableRoutes"
	};
	EditForm globalForm = new EditForm(globalCols, dlg);
	dlg.setAttr (globalForm, "Globals","rcIpDvmrpGlobal","dvmrpGlobals");
         
	String [] interfaceCols = {  				
	    "dvmrpInterfaceIfIndex",
	    "dvmrpInterfaceLocalAddress",
	    "dvmrpInterfaceMetric",
	    "dvmrpInterfaceOperState"
	};
	EditTable interfaceTable = new EditTable(interfaceCols, dlg);
	dlg.setAttr (interfaceTable, "Interface","dvmrpInterface","dvmrpInterface");
         
	String [] neighborCols = {
	    "dvmrpNeighborIfIndex",
	    "dvmrpNeighborAddress",
	    "dvmrpNeighborExpiryTime",
	    "dvmrpNeighborGenerationId",
	    "dvmrpNeighborMajorVersion",
	    "dvmrpNeighborMinorVersion",
	    "dvmrpNeighborCapabilities",
	    "dvmrpNeighborState"
	};
	EditTable neighborTable = new EditTable(neighborCols, dlg);
	dlg.setAttr (neighborTable, "Neighbor","dvmrpNeighbor","dvmrpNeighbor");
         
	String [] routeCols = {
	    "dvmrpRouteSource",
	    "dvmrpRouteSourceMask",
	    "dvmrpRouteUpstreamNeighbor",
	    "dvmrpRouteIfIndex",
	    "dvmrpRouteMetric",
	    "dvmrpRouteExpiryTime"
	};
	EditTable routeTable = new EditTable(routeCols, dlg);
	dlg.setAttr (routeTable, "Routes","dvmrpRoute","dvmrpRoute"); 
         
	String [] nextHopCols = {  				
	    "dvmrpRouteNextHopSource",
	    "dvmrpRouteNextHopSourceMask",
	    "dvmrpRouteNextHopIfIndex",
	    "dvmrpRouteNextHopType"
	};
	EditTable nextHopTable = new EditTable(nextHopCols, dlg);
	dlg.setAttr (nextHopTable, "Next Hop","dvmrpRouteNextHop","dvmrpRouteNextHop");
         
	return dlg;
    }
         
    //-------------------------------- Diagnostics ---------------------------------
    public static DMDialog editDiagnostics(JFrame parent,  SnmpSession target)
    {
			   
	// EditDiagnostics is not imported, so it comes from this same package. It is followed by forms
	// and tables for mirroring, errors, address-resolution statistics, syslog and topology.
	DMDialog dlg = new DMDialog(parent, target);
         
	String[] testVars = {
	    "ifTestType",
	    "ifTestId",
	    "ifTestResult",
	    "ifTestCode",
	    "rcTestExtPassCount",
	    "rcTestExtFailCount" };
	EditDiagnostics testTable = new EditDiagnostics (testVars, dlg);
	dlg.setAttr (testTable, "Test", "ifTest", "diagTest");

	EditForm   table;
         
	// mirror group var list
	String[] mirrorCols = {
	    "rcMirrorByPortEnable",
	    "rcMirrorByPortMirrorPort",
	    "rcMirrorByPortEnableMirroredPortOne",
	    "rcMirrorByPortMirroredPortOne",
	    "rcMirrorByPortEnableMirroredPortTwo",
	    "rcMirrorByPortMirroredPortTwo",
	    "rcMirrorSaveConfig",
	};
	table = new EditForm(mirrorCols, dlg);
	dlg.setAttr (table, "Port Mirror", "rcMirrorByPort", "mirror");
	     
	// error group var list
	String[] errorCols = {
	    "rcErrorSendTrap",
	    "rcErrorCode",
	    "rcErrorLevel",
	};
	table = new EditForm(errorCols, dlg);
	dlg.setAttr (table, "Error", "rcError", "error");
	     
	// arstats group var list
	String[] arStatsCols = {
	    "rcTblArTblSize",
	    "rcTblArFree",
	    "rcTblArNoSpace",
	    "rcTblArAdded",
	    "rcTblArDeleted",
	
	    "rcTblArMacAdded",
	    "rcTblArMacDeleted",
	    "rcTblArMacMoved",
	
	    "rcTblArIpAdded",
	    "rcTblArIpDeleted",

	    "rcTblArMcastTblSize",
	    "rcTblArFreeMcastGroups",
	    "rcTblArIpMcastAdded",
	    "rcTblArIpMcastDeleted",

	    "rcTblArVlanByPortAdded",
	    "rcTblArVlanByPortDeleted",
	    "rcTblArVlanByProtocolAdded",
	    "rcTblArVlanByProtocolDeleted",
	    "rcTblArVlanByIpSubnetAdded",
	    "rcTblArVlanByIpSubnetDeleted",
	    "rcTblArIpSubnetsAdded",
	    "rcTblArIpSubnetsDeleted",
	    "rcTblArRsvpsAdded",
	    "rcTblArRsvpsDeleted",
	};
	table = new EditForm(arStatsCols, dlg);
	dlg.setAttr (table, "AR Stats", "rcTblAr", "arStats");

	// syslog group vars
	String[] syslogCols = {
	    "rcSyslogGlobalEnable",
	    "rcSyslogGlobalMaxHosts",
	    "rcSyslogGlobalOperState"
	};
	table = new EditForm(syslogCols, dlg);
	dlg.setAttr (table, "System Log", "rcSyslogGlobal", "syslog");
	    
	// syslog host vars
	String[] hostCols = {
	    "rcSyslogHostId",
	    "rcSyslogHostIpAddr",
	    "rcSyslogHostUdpPort",
	    "rcSyslogHostFacility",
	    "rcSyslogHostSeverity",
	    "rcSyslogHostMapInfoSeverity",
	    "rcSyslogHostMapWarningSeverity",
	    "rcSyslogHostMapErrorSeverity",
	    "rcSyslogHostMapFatalSeverity",
	    "rcSyslogHostEnable"
	};
	EditTable hostTable = new EditTable (hostCols, dlg);
	// This table is added with setAttr before its insert and delete settings are made, the reverse
	// of most tables in the file.
	dlg.setAttr (hostTable, "System Log Table", "rcSyslogHost", "syslogTable");
	// The cast gives the null the type String[], so the call resolves to the setInsert overload
	// whose third parameter takes a String array. It passes no insert column list.
	hostTable.setInsert(4, "rcSyslogHostRowStatus", (String[])null);
	hostTable.setDelete(6,"rcSyslogHostRowStatus");
	    
	// group var list
	String[] cols5 = {
	    "s5EnMsTopIpAddr",
	    "s5EnMsTopStatus",
	    "s5EnMsTopNmmLstChg",
	    "s5EnMsTopNmmMaxNum",
	    "s5EnMsTopNmmCurNum"
	};
	table = new EditForm(cols5, dlg);
	dlg.setAttr (table, "Topology", "s5EnMsTop", "tdp");
	    
	// topology table
	String [] cols6 = {  				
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
	// A read-only table over the topology columns, with no insert or delete status set.
	EditTable topologyTable = new EditTable (cols6, dlg);
	dlg.setAttr (topologyTable, "Topology Table", "s5EnMsTopNmm", "tdpTable");
         
	return dlg;
    }
         
    //-------------------------------- DiffServ ---------------------------------
    public static DMDialog editDiffServ(JFrame parent,  SnmpSession target)
    {
			   
	// A single form over the four rcIpTosRule columns.
	DMDialog dlg = new DMDialog(parent, target);
         
	String[] vars = {"rcIpTosRuleAndMask",
                         "rcIpTosRuleOrRule1",
                         "rcIpTosRuleOrRule2",
                         "rcIpTosRuleOrRule3"};

	EditForm table = new EditForm(vars, dlg);
         
	dlg.setAttr(table, "DiffServ", "rcIpTosRule", "rcIpTosRule");
                
	return dlg;
    }
         
    //-------------------------------- Filters -----------------------------------
    public static DMDialog editFilter(JFrame parent,  SnmpSession target)
    {
			   
	// Filter dialog with four tables. The filter, global list and base list tables each call
	// setUse on rcChasAruMode with the same arguments; the Filtered Ports table does not.
	DMDialog dlg = new DMDialog(parent, target);
         
	// cols0 is pointed at a fresh array before each table. That does not change the array an
	// earlier table was given, because only the local variable is reassigned.
	String [] cols0 = {						// filter
	    "rcIpFilterType",
	    "rcIpFilterDstAddr",
	    "rcIpFilterDstMask",
	    "rcIpFilterSrcAddr",
	    "rcIpFilterSrcMask",
	    "rcIpFilterId",
	    "rcIpFilterName",
	    "rcIpFilterProtocolType",
	    "rcIpFilterSrcPort",
	    "rcIpFilterSrcOption",
	    "rcIpFilterDstPort",
	    "rcIpFilterDstOption",
	    "rcIpFilterMirror",
	    "rcIpFilterHighPriority",
	    "rcIpFilterTcpConnect",
	    "rcIpFilterIeeeVlanPriority",
	    "rcIpFilterIpTosRule",
	    "rcIpFilterUsePktLimit",
	    "rcIpFilterPktLimit",
	    "rcIpFilterMode"
	};
                
	EditTable table = new EditTable(cols0, dlg);
	table.setInsertFormClass((ipFilterInsertClass != 
				  null) ?
				 ipFilterInsertClass :
				 (ipFilterInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterInsert")));
	// The two-argument setInsert passes no insert column list. This table instead relies on the
	// IpFilterInsert form set just above.
	table.setInsert(4, "rcIpFilterRowStatus");
	table.setDelete(6, "rcIpFilterRowStatus");
	dlg.setAttr (table, "Filters", "rcIpFilter", "rcIpFilter");
	// setUse is called after setAttr here, and the same holds for the global and base list tables
	// below.
	table.setUse ("rcChasAruMode", 2, 4, 0);
         
	cols0 = new String[] {						// global list
	    "rcIpFilterGlobalListId",
	    "rcIpFilterGlobalListName",
	    "rcIpFilterGlobalListFilterIdList",
	    "rcIpFilterGlobalListMemberPorts"
	};
                
	EditTable table2 = new IpFilterGlobalTable(cols0, dlg);
	table2.setInsert(4, "rcIpFilterGlobalListRowStatus");
	table2.setDelete(6, "rcIpFilterGlobalListRowStatus");
	dlg.setAttr (table2, "Global Set", "rcIpFilterGlobalList", "rcIpFilterGlobalList");
	table2.setUse("rcChasAruMode", 2, 4, 0);
                
	cols0 = new String[] {						// base list
	    "rcIpFilterBaseListId",
	    "rcIpFilterBaseListName",
	    "rcIpFilterBaseListFilterIdList"
	};
                
	EditTable table3 = new IpFilterSrcDestTable(cols0, dlg);
	table3.setInsert(4, "rcIpFilterBaseListRowStatus");
	table3.setDelete(6, "rcIpFilterBaseListRowStatus");
	dlg.setAttr (table3, "Source/Destination Set", "rcIpFilterBaseList",
		     "rcIpFilterBaseList");
	table3.setUse("rcChasAruMode", 2, 4, 0);
         
	cols0 = new String[] {						// port list
	    "rcIpFilterPortIfIndex",
	    "rcIpFilterPortFilterList",
	    "rcIpFilterPortEnable",
	    "rcIpFilterPortDefaultAction",
	    "rcIpFilterPortNumGlobalFilters",
	    "rcIpFilterPortNumBaseFilters"
	};
	// Filtered Ports is the only table in this dialog with its own insert form class,
	// IpFilterPortInsert.
	EditTable table1 = new IpFilterPortTable(cols0, dlg);
	table1.setInsert(4, "rcIpFilterPortRowStatus");
	table1.setInsertFormClass((ipFilterPortInsertClass != 
				  null) ?
				 ipFilterPortInsertClass :
			         (ipFilterPortInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert")));
	table1.setDelete(6,"rcIpFilterPortRowStatus");
	dlg.setAttr (table1, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort");
         
	return dlg;
    }


    //---------------------------------- IGMP ------------------------------
    public static DMDialog editIGMP(JFrame parent,  SnmpSession target)
    {
			   
	// IGMP dialog with cache, interface and group tables, all without insert or delete status
	// columns.
	DMDialog dlg = new DMDialog(parent, target);

	// cache table
	String[] cols7 = {  				
	    "igmpCacheAddress",
	    "igmpCacheIfIndex",
	    "igmpCacheLastReporter",
	    "igmpCacheExpiryTime",
	    "igmpCacheVersion1HostTimer"
	};
	EditTable cacheTable = new EditTable(cols7, dlg);
	dlg.setAttr (cacheTable, "Cache","igmpCache", "igmpCache");

	// interface table
	String[] cols8 = {  				
	    "igmpInterfaceIfIndex",
	    "igmpInterfaceQueryInterval",
	    "igmpInterfaceStatus",
	    "igmpInterfaceVersion",
	    "igmpInterfaceQuerier",
	    "igmpInterfaceQueryMaxResponseTime",
	    "igmpInterfaceWrongVersionQueries",
	    "igmpInterfaceJoins",
	    "igmpInterfaceRobustness",
	    "igmpInterfaceLastMembQueryIntvl"
	};
	EditTable interfaceTable = new EditTable(cols8, dlg);
	dlg.setAttr (interfaceTable, "Interface", "igmpInterface", "igmpInterface");

	// group table
	String[] cols9 = {
	    "rcIgmpGroupIpAddress",
	    "rcIgmpGroupInPort",
	    "rcIgmpGroupMembers",
	    "rcIgmpGroupExpiration"
	};
	EditTable home = new EditTable(cols9, dlg);
	dlg.setAttr (home, "Group", "rcIgmpGroup", "igmpGroup");

	return dlg;
    }

    //---------------------------------- IP ------------------------------
    public static DMDialog editIP(JFrame parent,  SnmpSession target)
    {
	// Declared before the dialog exists. It is only assigned the Globals form further down.
	EditForm   table;
			   
	DMDialog dlg = new DMDialog(parent, target);
         
	// ip group var list
	String[] cols = {
	    "ipForwarding",
	    "ipDefaultTTL",
	    "ipReasmTimeout",
	    "rcArpExtLifeTime"
	};
	table = new EditForm(cols, dlg);
	dlg.setAttr (table, "Globals", "ip", "ip");
         
	// ip interface table
	String [] cols1 = {  				
	    "ipAdEntAddr",
	    "ipAdEntIfIndex",
	    "ipAdEntNetMask",
	    "ipAdEntBcastAddr",
	    "ipAdEntReasmMaxSize"

	};
	EditTable ipAdrTable = new EditTable(cols1, dlg);
	// setBulk receives the name of a size column and zero. The route and ARP tables below make the
	// same kind of call with their own size columns.
	ipAdrTable.setBulk("rcTblIpAddrSize", 0);
	dlg.setAttr (ipAdrTable, "Addresses", "ipAdEnt","ipAdEnt");
         
	// ip forward table 
	String [] cols2 = {  				
	    "rcIpRouteDest",
	    "rcIpRouteMask",
	    "rcIpRouteIfIndex",
	    "rcIpRouteNextHop",
	    "rcIpRouteType",
	    "rcIpRouteProto",
	    "rcIpRouteAge",
	    "rcIpRouteMetric"
	};
	EditTable ipFwdTable = new EditTable(cols2, dlg);
	ipFwdTable.setBulk("rcTblIpForwardingSize", 0);

	// Route inserts ask for four of the eight displayed columns: destination, mask, next hop and
	// metric. Interface index, type, protocol and age are not asked for.
	String[] insertCols = new String[4];
	insertCols[0] = "rcIpRouteDest";
	insertCols[1] = "rcIpRouteMask";
	insertCols[2] = "rcIpRouteNextHop";
	insertCols[3] = "rcIpRouteMetric";
	ipFwdTable.setInsert(4, "rcIpRouteRowStatus",insertCols);
	ipFwdTable.setDelete(6, "rcIpRouteRowStatus");
	dlg.setAttr (ipFwdTable, "Routes", "rcIpRoute", "rcIPRoute");
         
	// ip flow table 
	String [] cols3 = {  				
	    "rcIpFlowSrcIpAddress",
	    "rcIpFlowSrcIpPort",
	    "rcIpFlowDstIpAddress",
	    "rcIpFlowDstIpPort",
	    "rcIpFlowProtocol"
	};
	EditTable ipFlowTable = new EditTable(cols3, dlg);
	// The flow table passes its own display columns as the insert list, so all five are asked for
	// when a flow is added.
	ipFlowTable.setInsert(4, "rcIpFlowRowStatus",cols3);
	ipFlowTable.setDelete(6, "rcIpFlowRowStatus");
	dlg.setAttr (ipFlowTable, "Flows", "rcIpFlow", "ipFlow");
         
	//ip-arp table
	String [] cols4 = {  				
	    "ipNetToMediaIfIndex",
	    "ipNetToMediaPhysAddress",
	    "ipNetToMediaNetAddress",
	    "ipNetToMediaType"
	};
	EditTable ipAddrTable = new EditTable(cols4, dlg);
	ipAddrTable.setBulk("rcTblIpNetToMediaSize", 0);
	// insertCols is pointed at a new three-element array; the route table keeps its own. The
	// insert order is interface index, net address, physical address, while the display order puts
	// the physical address before the net address.
	insertCols = new String[3];
	insertCols[0] = "ipNetToMediaIfIndex";
	insertCols[1] = "ipNetToMediaNetAddress";
	insertCols[2] = "ipNetToMediaPhysAddress";
	// The status column here is ipNetToMediaType, which is also displayed as a column, and the
	// insert and delete numbers are 4 and 2.
	ipAddrTable.setInsert(4, "ipNetToMediaType",insertCols);
	ipAddrTable.setInsertFormClass((ipArpInsertClass != 
				  null) ?
				 ipArpInsertClass :
			         (ipArpInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert")));
	ipAddrTable.setDelete(2,"ipNetToMediaType");
	dlg.setAttr (ipAddrTable, "ARP", "ipNetToMedia", "ipNetToMedia");
         
	return dlg;
    }

    //---------------------------------- IPX ------------------------------
    public static DMDialog editIPX (JFrame parent,  SnmpSession target)
    {
			   
	// IPX dialog: a global enable form, read-only circuit, route, service and address tables, and
	// static route and static service tables that allow inserts.
	DMDialog dlg = new DMDialog(parent, target);
         
	// ipx group var list
	String[] cols0 = {
	    "rcIpxRoutingEnable"
	};
	EditForm table = new EditForm(cols0, dlg);
	dlg.setAttr (table, "Global", "rcIpx", "ipxGlobal");
         
	String[] cols1 = {
	    "ipxCircIndex",  
	    "ipxCircOperState",
	    "ipxCircIfIndex",
	    "ipxCircUncompressedSent",		
	    "ipxCircNetNumber",
	    "ipxCircCompressedInitSent",
	};

	EditTable table1 = new EditTable(cols1, dlg);
	dlg.setAttr (table1, "Circuit", "ipxCirc", "ipxCircuit");

	String[] cols2 = {
	    "ipxDestNetNum",
	    "ipxDestProtocol",
	    "ipxDestTicks",
	    "ipxDestHopCount",
	    "ipxDestNextHopCircIndex",
	    "ipxDestNextHopNICAddress",
	    "ipxDestNextHopNetNum",
	};

	EditTable table2 = new EditTable(cols2, dlg);
	dlg.setAttr (table2, "Routes", "ipxDest", "ipxDestination");

	String[] cols3 = {
	    "ipxStaticRouteCircIndex",
	    "ipxStaticRouteNetNum",
	    "ipxStaticRouteTicks",
	    "ipxStaticRouteHopCount",
	    "ipxStaticRouteNextHop",
	}; 

	// The same columns as cols3 with ipxStaticRouteSysInstance put in front. It is used only as
	// the insert list, so adding a row asks for six values while the table shows five.
	String[] cols4 = {
	    "ipxStaticRouteSysInstance",
	    "ipxStaticRouteCircIndex",
	    "ipxStaticRouteNetNum",
	    "ipxStaticRouteTicks",
	    "ipxStaticRouteHopCount",
	    "ipxStaticRouteNextHop",
	};

	EditTable table3 = new EditTable(cols3, dlg);
	table3.setInsertFormClass((ipxStaticRouteInsertClass != 
				   null) ?
				  ipxStaticRouteInsertClass :
				  (ipxStaticRouteInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")));
	// The IPX static tables pass 2 for insert and 1 for delete, with the exist-state column as the
	// status.
	table3.setInsert(2, "ipxStaticRouteExistState", cols4);
	table3.setDelete(1,"ipxStaticRouteExistState");
	dlg.setAttr (table3, "Static Routes", "ipxStaticRoute", "ipxStaticRoute");

	String[] cols5 = {
	    "ipxServType",
	    "ipxServName",  			
	    "ipxServProtocol",		
	    "ipxServNetNum",
	    "ipxServNode",
	    "ipxServSocket",
	    "ipxServHopCount",
	};

	EditTable table5 = new EditTable(cols5, dlg);
	dlg.setAttr (table5, "Services", "ipxServ", "ipxService");

	String[] cols6 = {
	    "ipxDestServNetNum",
	    "ipxDestServNode",
	    "ipxDestServSocket",
	    "ipxDestServName",
	    "ipxDestServType",			
	    "ipxDestServProtocol",		
	    "ipxDestServHopCount",
	};

	EditTable table6 = new EditTable(cols6, dlg);
	dlg.setAttr (table6, "DestService", "ipxDestServ", "ipxDestService");

	String[] cols7 = {
	    "ipxStaticServCircIndex",
	    "ipxStaticServName",  			
	    "ipxStaticServType",		
	    "ipxStaticServNetNum",		
	    "ipxStaticServNode",
	    "ipxStaticServSocket",
	    "ipxStaticServHopCount",	
	};

	// Built like cols4: cols7 with ipxStaticServSysInstance put in front, giving eight insert
	// columns against seven displayed.
	String[] cols8 = {
	    "ipxStaticServSysInstance",
	    "ipxStaticServCircIndex",
	    "ipxStaticServName",  			
	    "ipxStaticServType",		
	    "ipxStaticServNetNum",		
	    "ipxStaticServNode",
	    "ipxStaticServSocket",
	    "ipxStaticServHopCount",

	};

	EditTable table7 = new EditTable(cols7, dlg);
	table7.setInsertFormClass((ipxStaticServiceInsertClass != 
				   null) ?
				  ipxStaticServiceInsertClass :
				  (ipxStaticServiceInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")));
	table7.setInsert(2, "ipxStaticServExistState",cols8);
	table7.setDelete(1,"ipxStaticServExistState");
	dlg.setAttr (table7, "Static Services","ipxStaticServ",
		     "ipxStaticService");

	// The same three columns as the table in editVLAN_IPX, but with no insert or delete, so this
	// tab only shows the rows.
	String[] cols9 = {
	    "rcIpxAddrVlanId",
	    "rcIpxAddrNetAddr",
	    "rcIpxAddrEncap",
	};

	EditTable table8 = new EditTable(cols9, dlg);
	dlg.setAttr (table8, "Addresses", "rcIpxAddr", "ipxAddr");

	return dlg;
    }

    //---------------------------------- IPX RIP ---------------------------------

    public static DMDialog editIPX_RIP(JFrame parent,  SnmpSession target)
    {
			   
	// IPX RIP dialog with one read-only circuit table.
	DMDialog dlg = new DMDialog(parent, target);
         
	String [] cols0 = {  				
	    "ripCircIndex",
	    "ripCircState",
	    "ripCircPace",
	    "ripCircUpdate",
	    "ripCircAgeMultiplier"
	};

	EditTable table = new EditTable(cols0, dlg);
	dlg.setAttr (table, "Circuit","ripCirc", "ipxRipCircuit");

	return dlg;
    }

    //---------------------------------- IPX SAP ---------------------------------

    public static DMDialog editIPX_SAP(JFrame parent,  SnmpSession target)
    {
			   
	// IPX SAP dialog with one read-only circuit table. Its columns match the RIP circuit table's,
	// plus the nearest-server reply column.
	DMDialog dlg = new DMDialog(parent, target);
         
	String [] cols0 = {  				
	    "sapCircIndex",
	    "sapCircState",
	    "sapCircPace",
	    "sapCircUpdate",
	    "sapCircAgeMultiplier",
	    "sapCircGetNearestServerReply"
	};

	EditTable table = new EditTable(cols0, dlg);
	dlg.setAttr (table, "Circuit","sapCirc", "ipxSapCircuit");

	return dlg;
    }

    //---------------------------------- MLT ---------------------------------
    public static DMDialog editMLT(JFrame parent,  SnmpSession target)
    {
			   
	// MLT dialog with one MltTable that allows inserting and deleting trunks.
	DMDialog dlg = new DMDialog(parent, target);
         
	// create a table of multilink trunks
	String[] cols0 = {
	    "rcMltId",
	    "rcMltPortType",
	    "rcMltName",
	    "rcMltPortMembers",
	    "rcMltVlanIds",
                
	};
	EditTable editTable = new MltTable(cols0, dlg);
	String items[] = {
	    "rcMltVlanIds"
	};
	// The rcMltVlanIds column gets an editor that is given the VLAN count column rcVlanNumVlans
	// and the name column rcVlanName.
	editTable.setIdNameListCellEditor(items, "rcVlanNumVlans", "rcVlanName");
	editTable.setInsert(4, "rcMltRowStatus");
	      
	editTable.setInsertFormClass((mltInsertClass != 
				  null) ?
				 mltInsertClass :
			         (mltInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")));
	editTable.setDelete(6,"rcMltRowStatus");
	dlg.setAttr (editTable, "MultiLink Trunks", "rcMlt","mlt");

	return dlg;
    }

    //---------------------------------- Multicast-------------------------------
    public static DMDialog editMulticast (JFrame parent,  SnmpSession target)
    {
			   
	// Multicast dialog with read-only route, next-hop and interface tables.
	DMDialog dlg = new DMDialog(parent, target);

	String[] cols = {
	    "ipMRouteGroup",
	    "ipMRouteSource",
	    "ipMRouteSourceMask", 
	    "ipMRouteUpstreamNeighbor",
	    "ipMRouteInIfIndex",
	    "ipMRouteExpiryTime",
	    "ipMRouteProtocol"
	};
	EditTable table = new EditTable(cols, dlg);
	dlg.setAttr (table, "Route", "ipMRoute","multicastRoute");

	String[] cols1 = {
	    "ipMRouteNextHopGroup",
	    "ipMRouteNextHopSource",
	    "ipMRouteNextHopSourceMask",
	    "ipMRouteNextHopIfIndex",
	    "ipMRouteNextHopAddress",
	    "ipMRouteNextHopState",
	    "ipMRouteNextHopExpiryTime",
	    "ipMRouteNextHopClosestMemberHops",
	    "ipMRouteNextHopProtocol",
	};
	EditTable table1 = new EditTable(cols1, dlg);
	dlg.setAttr (table1, "Next Hop","ipMRouteNextHop", "multicastRouteNextHop");

	String[] cols2 = {
	    "ipMRouteInterfaceIfIndex",
	    "ipMRouteInterfaceTtl",
	    "ipMRouteInterfaceProtocol"
	};
	EditTable table2 = new EditTable(cols2, dlg);
	dlg.setAttr (table2, "Interface", "ipMRouteInterface","multicastRouteInterface");

	return dlg;
    }

    //---------------------------------- OSPF ------------------------------
    public static DMDialog editOSPF(JFrame parent,  SnmpSession target)
    {
			   
	// OSPF dialog: a general form followed by area, stub, interface, metric, neighbor, virtual
	// interface, virtual neighbor, host, link-state database, external database and aggregate
	// tables.
	DMDialog dlg = new DMDialog(parent, target);

	// group var list
	String[] cols2 = {
	    "ospfRouterId",
	    "ospfAdminStat",
	    "ospfVersionNumber",
	    "ospfAreaBdrRtrStatus",
	    "ospfASBdrRtrStatus",
	    "ospfExternLsaCount",
	    "ospfExternLsaCksumSum", 
	    "ospfOriginateNewLsas",
	    "ospfRxNewLsas",
	    "-",
	    "rcIpConfOspfDefaultMetric10MegPort",
	    "rcIpConfOspfDefaultMetric100MegPort",
	    "rcIpConfOspfDefaultMetric1000MegPort",
	    "rcIpConfOspfTrapEnable",
	    "rcIpConfOspfAutoVirtLinkEnable",
	    "rcIpConfOspfSpfHoldDownTime",
	    "rcStatOspfLastSpfRun",
	};
	// Mixes ospf and rcIpConfOspf columns on one form. The "-" sits between the two groups.
	EditForm table1 = new EditForm(cols2, dlg);
	dlg.setAttr (table1, "General", "rcIpConfOspf", "rcIpConfOspf");         
         
	String[] cols5 = {
	    "ospfAreaId",
	    "ospfImportAsExtern",
	    "ospfSpfRuns",
	    "ospfAreaBdrRtrCount", 
	    "ospfAsBdrRtrCount",
	    "ospfAreaLsaCount",
	    "ospfAreaLsaCksumSum",
	    "ospfAreaSummary",
	    "rcIpConfOspfAreaImportSummary",
	    "rcIpConfOspfAreaActiveIfCount",
	};

	EditTable table4 = new EditTable(cols5, dlg);
	// Only the area ID and import-as-extern columns are asked for on insert. The pair is 1 for
	// insert and 2 for delete, as for the other OSPF tables that allow inserts.
	table4.setInsert(1, "ospfAreaStatus", new String[] {"ospfAreaId","ospfImportAsExtern"});
	table4.setDelete(2, "ospfAreaStatus");
	dlg.setAttr (table4, "Area", "ospf", "ospfArea");

	String[] cols6 = {
	    "ospfStubAreaId",
	    "ospfStubTOS",
	    "ospfStubMetric",
	    "ospfStubStatus",
	};

	EditTable table5 = new EditTable(cols6, dlg);
	dlg.setAttr (table5, "Stub Area Metric", "ospfStub", "ospfStub");

	String[] cols7 = {
	    "ospfIfIpAddress",
	    "ospfAddressLessIf",
	    "ospfIfAreaId",
	    "ospfIfType",
	    "ospfIfAdminStat",
	    "ospfIfRtrPriority",
	    "ospfIfTransitDelay", 
	    "ospfIfRetransInterval",
	    "ospfIfHelloInterval",
	    "ospfIfRtrDeadInterval",
	    "ospfIfPollInterval",
	    "ospfIfState",
	    "ospfIfDesignatedRouter",
	    "ospfIfBackupDesignatedRouter",
	    "ospfIfEvents",
	    "ospfIfAuthKey",
	    "ospfIfAuthType",
	    "ospfIfStatus",
	};

	EditTable table6 = new EditTable(cols7, dlg);
	dlg.setAttr (table6, "Interface", "ospfIf", "ospfif");
         
	String[] cols8 = {
	    "ospfIfMetricIpAddress",
	    "ospfIfMetricAddressLessIf",
	    "ospfIfMetricTOS",
	    "ospfIfMetricValue", 
	    "ospfIfMetricStatus",
	};

	EditTable table7 = new EditTable(cols8, dlg);
	dlg.setAttr (table7, "If Metric", "ospfIfMetric", "ospfifMetric");
                 
	String[] cols9 = {
	    "ospfNbrIpAddr",
	    "ospfNbrAddressLessIndex",
	    "ospfNbrRtrId",
	    "ospfNbrOptions",
	    "ospfNbrPriority",
	    "ospfNbrState",
	    "ospfNbrEvents", 
	    "ospfNbrLsRetransQLen",
	    "ospfNbrHelloSuppressed",
	};

	EditTable nbrTable = new EditTable(cols9, dlg);
	dlg.setAttr (nbrTable, "Neighbor" , "ospfNbr", "ospfNbr");
        
	String[] cols10 = {
	    "ospfVirtIfAreaId", 
	    "ospfVirtIfNeighbor",        
	    "ospfVirtIfTransitDelay",
	    "ospfVirtIfRetransInterval",
	    "ospfVirtIfHelloInterval",
	    "ospfVirtIfRtrDeadInterval",
	    "ospfVirtIfState", 
	    "ospfVirtIfEvents",
	    "ospfVirtIfAuthKey",
	    "ospfVirtIfAuthType",

	};

	EditTable table9 = new EditTable(cols10, dlg);
	// The two-argument setInsert gives no insert column list and no insert form class, as for the
	// host and aggregate tables below.
	table9.setInsert(1, "ospfVirtIfStatus");
	table9.setDelete(2, "ospfVirtIfStatus");
	dlg.setAttr (table9, "Virtual If", "ospfVirtIf", "ospfVirtIf");
         
	String[] cols11 = {
	    "ospfVirtNbrArea",
	    "ospfVirtNbrRtrId",
	    "ospfVirtNbrIpAddr",
	    "ospfVirtNbrOptions",
	    "ospfVirtNbrState",
	    "ospfVirtNbrEvents",     
	    "ospfVirtNbrLsRetransQLen",
	};

	EditTable virtNbrTable = new EditTable(cols11, dlg);
	dlg.setAttr (virtNbrTable, "Virtual Neighbor", "ospfVirtNbr", "ospfVirtNbr");

	String[] cols12 = {
	    "ospfHostIpAddress",
	    "ospfHostTOS",
	    "ospfHostMetric",
	    "ospfHostAreaID",

	};

	EditTable table12 = new EditTable(cols12, dlg);
	table12.setInsert(1, "ospfHostStatus");
	table12.setDelete(2, "ospfHostStatus");
	dlg.setAttr (table12, "Host", "ospfHost", "ospfHost");

	String[] cols13 = {
	    "ospfLsdbAreaId",
	    "ospfLsdbType",
	    "ospfLsdbLsid",
	    "ospfLsdbRouterId",
	    "ospfLsdbSequence",
	    "ospfLsdbAge",
	    "ospfLsdbChecksum",
	};

	EditTable lsdbTable = new EditTable(cols13, dlg);
	// The link-state database gets a setBulk call with its size column; the external database
	// table below does not.
	lsdbTable.setBulk("rcStatOspfLsdbTblSize", 0);
	dlg.setAttr (lsdbTable, "Link State Database", "ospfLsdb", "ospfLsdb");

	String[] cols14 = {
	    "ospfExtLsdbType",
	    "ospfExtLsdbLsid",
	    "ospfExtLsdbRouterId",
	    "ospfExtLsdbSequence",
	    "ospfExtLsdbAge",
	    "ospfExtLsdbChecksum",
	    "ospfExtLsdbAdvertisement",

	};

	EditTable extLsdbTable = new EditTable(cols14, dlg);
	dlg.setAttr (extLsdbTable, "External Link State Database", "ospfExtLsdb", "ospfExtLsdb");

	String[] cols15 = {
	    "ospfAreaAggregateAreaID",
	    "ospfAreaAggregateLsdbType",
	    "ospfAreaAggregateNet",
	    "ospfAreaAggregateMask",
	    "ospfAreaAggregateEffect",

	};

	EditTable areaAggregateTable = new EditTable(cols15, dlg);
	areaAggregateTable.setInsert(1, "ospfAreaAggregateStatus");
	areaAggregateTable.setDelete(2, "ospfAreaAggregateStatus");
	dlg.setAttr (areaAggregateTable, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");

	return dlg;
    }

    //-------------------------------- Policy ----------------------------------
    public static DMDialog editPolicy(JFrame parent,  SnmpSession target)
    {
			   
	// Policy dialog: address, address list, net, net list, RIP and OSPF announce, and RIP and OSPF
	// accept tables. Each allows inserts and deletes through its RowStatus column.
	DMDialog dlg = new DMDialog(parent, target);
         
	String[] cols0 = {
	    "rcIpPolicyAddrId",
	    "rcIpPolicyAddrIpAddr",
	    "rcIpPolicyAddrAddrListIdList"
	};
	EditTable addrTable = new EditTable(cols0, dlg);
	addrTable.setInsert(4, "rcIpPolicyAddrRowStatus");
	addrTable.setDelete(6, "rcIpPolicyAddrRowStatus");
	dlg.setAttr (addrTable, "Addresses", "rcIpPolicyAddr", "rcIpPolicyAddr");
         
	String[] cols1 = {
	    "rcIpPolicyAddrListId",
	    "rcIpPolicyAddrListName",
	    "rcIpPolicyAddrListIdList",
	    "rcIpPolicyAddrListPolicyIdList"
	};
	EditTable addrListTable = new EditTable(cols1, dlg);
	// This overload takes a leading 1, the list column, the size column rcIpPolicyAddrTableSize,
	// the ID and address columns, and three flags, all passed as given.
	addrListTable.
	    setIdNameListCellEditor(1, new String[]{"rcIpPolicyAddrListIdList"},
				    "rcIpPolicyAddrTableSize",
				    "rcIpPolicyAddrId",
				    "rcIpPolicyAddrIpAddr",
				    true, true, true);
	addrListTable.setInsert(4, "rcIpPolicyAddrListRowStatus");
	addrListTable.setDelete(6, "rcIpPolicyAddrListRowStatus");
	dlg.setAttr (addrListTable, "Address Lists", "rcIpPolicyAddrList", "rcIpPolicyAddrList");
         
	String[] cols2 = {
	    "rcIpPolicyNetId",
	    "rcIpPolicyNetAddr",
	    "rcIpPolicyNetMask",
	    "rcIpPolicyNetNetListIdList"
	};
	EditTable netTable = new EditTable(cols2, dlg);
	netTable.setInsert(4, "rcIpPolicyNetRowStatus");
	netTable.setDelete(6, "rcIpPolicyNetRowStatus");
	dlg.setAttr (netTable, "Net Addresses", "rcIpPolicyNet", "rcIpPolicyNet");
         
	String[] cols3 = {
	    "rcIpPolicyNetListId",
	    "rcIpPolicyNetListName",
	    "rcIpPolicyNetListIdList",
	    "rcIpPolicyNetListPolicyIdList"
	};
	EditTable netListTable = new EditTable(cols3, dlg);
	// The other overload: the list column, the size column rcIpPolicyNetTableSize, an array of the
	// three net columns (ID, address, mask) and a single flag.
	netListTable.
	    setIdNameListCellEditor(new String[]{"rcIpPolicyNetListIdList"},
	    			    "rcIpPolicyNetTableSize",
	    			    new String[] { "rcIpPolicyNetId", "rcIpPolicyNetAddr", "rcIpPolicyNetMask" },
				    true);
	netListTable.setInsert(4, "rcIpPolicyNetListRowStatus");
	netListTable.setDelete(6, "rcIpPolicyNetListRowStatus");
	dlg.setAttr (netListTable, "Net Lists", "rcIpPolicyNetList", "rcIpPolicyNetList");
         
	String[] cols4 = {
	    "rcIpPolicyRipAnnounceId",
	    "rcIpPolicyRipAnnounceName",
	    "rcIpPolicyRipAnnounceEnable",
	    "rcIpPolicyRipAnnounceExactNetListId",
	    "rcIpPolicyRipAnnounceRangeNetListId",
	    "rcIpPolicyRipAnnounceRipGatewayListId",
	    "rcIpPolicyRipAnnounceRipInterfaceListId",
	    "rcIpPolicyRipAnnounceOspfRouterListId",
	    "rcIpPolicyRipAnnounceAnnounceInterfaceListId",
	    "rcIpPolicyRipAnnouncePrecedence",
	    "rcIpPolicyRipAnnounceRouteSource",
	    "rcIpPolicyRipAnnounceAdvertiseNetListId",
	    "rcIpPolicyRipAnnounceAction",
	    "rcIpPolicyRipAnnounceOspfRouteType",
	    "rcIpPolicyRipAnnounceRipMetric"
	};
	EditTable announceTable = new EditTable(cols4, dlg);
	announceTable.setInsert(4, "rcIpPolicyRipAnnounceRowStatus");
	announceTable.setDelete(6, "rcIpPolicyRipAnnounceRowStatus");
	dlg.setAttr (announceTable, "RIP Announce", "rcIpPolicyRipAnnounce",
		     "rcIpPolicyRipAnnounce");
         
	String[] cols5 = {
	    "rcIpPolicyOspfAnnounceId",
	    "rcIpPolicyOspfAnnounceName",
	    "rcIpPolicyOspfAnnounceEnable",
	    "rcIpPolicyOspfAnnounceExactNetListId",
	    "rcIpPolicyOspfAnnounceRangeNetListId",
	    "rcIpPolicyOspfAnnounceRipGatewayListId",
	    "rcIpPolicyOspfAnnounceRipInterfaceListId",
	    "rcIpPolicyOspfAnnouncePrecedence",
	    "rcIpPolicyOspfAnnounceRouteSource",
	    "rcIpPolicyOspfAnnounceAdvertiseNetListId",
	    "rcIpPolicyOspfAnnounceAction",
	    "rcIpPolicyOspfAnnounceExtMetricType",
	    "rcIpPolicyOspfAnnounceExtMetric"
	};
	// announceTable is reused for the OSPF table. The RIP announce table has already been added to
	// dlg and stays there.
	announceTable = new EditTable(cols5, dlg);
	announceTable.setInsert(4, "rcIpPolicyOspfAnnounceRowStatus");
	announceTable.setDelete(6, "rcIpPolicyOspfAnnounceRowStatus");
	dlg.setAttr (announceTable, "OSPF Announce", "rcIpPolicyOspfAnnounce",
		     "rcIpPolicyOspfAnnounce");
         
	String[] cols6 = {
	    "rcIpPolicyRipAcceptId",
	    "rcIpPolicyRipAcceptName",
	    "rcIpPolicyRipAcceptEnable",
	    "rcIpPolicyRipAcceptExactNetListId",
	    "rcIpPolicyRipAcceptRangeNetListId",
	    "rcIpPolicyRipAcceptRipGatewayListId",
	    "rcIpPolicyRipAcceptRipInterfaceListId",
	    "rcIpPolicyRipAcceptPrecedence",
	    "rcIpPolicyRipAcceptAction",
	    "rcIpPolicyRipAcceptInjectNetListId",
	    "rcIpPolicyRipAcceptApplyMask"
	};
	EditTable acceptTable = new EditTable(cols6, dlg);
	acceptTable.setInsert(4, "rcIpPolicyRipAcceptRowStatus");
	acceptTable.setDelete(6, "rcIpPolicyRipAcceptRowStatus");
	dlg.setAttr (acceptTable, "RIP Accept", "rcIpPolicyRipAccept",
		     "rcIpPolicyRipAccept");
         
	String[] cols7 = {
	    "rcIpPolicyOspfAcceptId",
	    "rcIpPolicyOspfAcceptName",
	    "rcIpPolicyOspfAcceptEnable",
	    "rcIpPolicyOspfAcceptExactNetListId",
	    "rcIpPolicyOspfAcceptRangeNetListId",
	    "rcIpPolicyOspfAcceptPrecedence",
	    "rcIpPolicyOspfAcceptAction",
	    "rcIpPolicyOspfAcceptInjectNetListId",
	    "rcIpPolicyOspfAcceptExtType"
	};
	acceptTable = new EditTable(cols7, dlg);
	acceptTable.setInsert(4, "rcIpPolicyOspfAcceptRowStatus");
	acceptTable.setDelete(6, "rcIpPolicyOspfAcceptRowStatus");
	dlg.setAttr (acceptTable, "OSPF Accept", "rcIpPolicyOspfAccept",
		     "rcIpPolicyOspfAccept");

	return dlg;
    }


    //------------------------------------- Port ----------------------------------
    public static DMDialog editPort (JFrame parent,  SnmpSession target)
    {
			   
	// Port dialog: interface, dual, VLAN, STG and MAC learning panels, then the shared
	// IP-interface panels, then a test panel.
	DMDialog dlg = new DMDialog(parent, target);
         
	// create a panel for the interface group
	String[] interfCols = {
	    "ifIndex",				// base group

	    "ifDescr", 
	    "ifType", 
	    "ifMtu", 
	    "ifPhysAddress", 
	    "ifAdminStatus", 
	    "ifOperStatus", 
	    "ifLastChange",
	    "ifLinkUpDownTrapEnable",
 	    "-",
	    "rcPortAutoNegotiate", 
	    "rcPortAdminDuplex", 
	    "rcPortOperDuplex", 
	    "rcPortAdminSpeed", 
	    "rcPortOperSpeed",
	    "-",
	    "rcPortHighPriority",
	    "rcPortMltId",
	    "rcPortLocked",
	    "-",
	    "rcPortUnknownMacDiscard",
	    "-",
				// action
	    "rcPortAction",
	    "rcPortResult"
	};
                
	// create the interface table
      	EditForm   table = new EditForm(interfCols, dlg);
      	// Indices count positions in interfCols, including the "-" at 9: 10 is
      	// rcPortAutoNegotiate, 11 rcPortAdminDuplex and 13 rcPortAdminSpeed. "true" on 10 pairs 11
      	// and 13 with false; "false" on 10 pairs them with true. Adding or removing a column
      	// before index 13 means changing these numbers.
      	EnumRule[] erules = new EnumRule[4];
      	erules[0] = new EnumRule(10, "true", 11, false);
      	erules[1] = new EnumRule(10, "true", 13, false);
      	erules[2] = new EnumRule(10, "false", 11, true);
      	erules[3] = new EnumRule(10, "false", 13, true);
      	table.setEnumRules(erules);
	dlg.setAttr (table, "Interface", "rcPort", "ifPort");
         
	// create a panel for the dual port
	String[] dualCols = {
	    "rcPortPrimaryConnector",
	    "rcPortActiveConnector",
	    "rcPortBackupConnectorStatus"
	};
	EditForm dn = new EditForm(dualCols, dlg);
	// The dual-connector form is told to ignore unknown enum values; no other panel in the file
	// makes this call.
	dn.setIgnoreUnknownEnum(true);
	dlg.setAttr (dn, "Dual", "rcPort", "dualPort");
	// The three-argument setUse on rcPortConnectorType is applied after setAttr.
	dn.setUse("rcPortConnectorType", 2, 0);
         
	// create a panel for the VLAN group
	String[] vlanCols = {
	    "rcVlanPortPerformTagging",
	    "rcVlanPortVlanIds",
	    "rcVlanPortDiscardTaggedFrames",
	    "rcVlanPortDiscardUntaggedFrames",
	    "rcVlanPortDefaultVlanId"
	};
	DMPanel vlanform = new EditPortVlan(vlanCols, dlg);
	// The VLAN form and the STG table below both call setUse on rcPortSingleRoutablePort with the
	// same arguments.
	vlanform.setUse("rcPortSingleRoutablePort", 2, 0);
	dlg.setAttr (vlanform, "VLAN", "rcVlanPort", "vlanPort");
         
	// create a table of stg group
	String[] stgCols = {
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
	EditTable stgTable = new EditTable(stgCols, dlg);
	stgTable.setUse("rcPortSingleRoutablePort", 2, 0);
	dlg.setAttr (stgTable, "STG", "rcStgPort", "stgPort");
         
	// create a form of the group variables
	String[] cols3 = {
	    "rcBridgeUnknownMacDiscardAutoLearnEnable",
	    "rcBridgeUnknownMacDiscardAutoLearnMode",
	    "rcBridgeUnknownMacDiscardAutoLearnTableMode",
	    "rcBridgeUnknownMacDiscardLogViolations",
	    "rcBridgeUnknownMacDiscardSendTrap",
	    "rcBridgeUnknownMacDiscardDisablePort",
	    "rcBridgeUnknownMacDiscardDefaultAutoLearnMonitor",
	    "rcBridgeUnknownMacDiscardDefaultAutoLearnPriority"
	};
	table = new EditForm(cols3, dlg);
	dlg.setAttr (table, "MAC Learning", "rcBridgeUnknownMacDiscard", "unknownMac");

	// Added after MAC Learning and before Test, so the eight shared IP panels sit between those
	// two in this dialog.
	addInterfaceCategories(dlg);

	// Test

	String[] cols5 = {
	    "ifTestType",
	    "ifTestId",
	    "ifTestResult",
	    "ifTestCode",
	    "rcTestExtPassCount",
	    "rcTestExtFailCount" };
	// EditInterfaceTest comes from this package. It uses the same test columns as the Diagnostics
	// test table, but on a per-port panel.
	DMPanel pan = new EditInterfaceTest(cols5, dlg);
	// Only this panel calls setNoMultiple(true).
	pan.setNoMultiple(true);
	dlg.setAttr(pan, "Test", "ifTest", "test");

	return dlg;
    }
         

    //-------------------------------- PowerSupply ----------------------------------
    public static DMDialog editPowerSupply(JFrame parent,  SnmpSession target)
    {
			   
	// Power supply dialog with a single detail form.
	DMDialog dlg = new DMDialog(parent, target);
         
	// create a panel for the power supply detail group var list
	String[] vars = {
	    "rcChasPowerSupplyDetailType",
	    "rcChasPowerSupplyDetailSerialNumber",
	    "rcChasPowerSupplyDetailHardwareRevision",
	    "rcChasPowerSupplyDetailPartNumber"
	};
	EditForm form = new EditForm(vars, dlg);
	dlg.setAttr (form, "Detail", "rcChasPowerSupplyDetail","power");

	return dlg;

    }

    //-------------------------------- RIP ---------------------------------
    public static DMDialog editRIP(JFrame parent,  SnmpSession target)
    {
			   
	// RIP dialog: a globals form under the rip2Global prefix, followed by status and configuration
	// tables with no insert or delete status.
	DMDialog dlg = new DMDialog(parent, target);
         
	// create a panel for the group level var list
	String [] globalCols = {  				
	    "rcRipExtOperation",
	    "rcRipExtUpdateTime",
	    "rip2GlobalRouteChanges",
	    "rip2GlobalQueries",
	    "rcIpConfGlobalRipHoldDownTime"
	};
	EditForm global = new EditForm(globalCols, dlg);
	dlg.setAttr (global, "Globals", "rip2Global","rip2Global");
         
	// interface status table
	
	String [] ifCols = {  				
	    "rip2IfStatAddress",
	    "rip2IfStatRcvBadPackets",
	    "rip2IfStatRcvBadRoutes",
	    "rip2IfStatSentUpdates"
	};
	EditTable ifStatus = new EditTable(ifCols, dlg);
	dlg.setAttr (ifStatus, "Status", "rip2IfStat", "rip2IfStat");
         
	String [] ifConfigCols = {  				
	    "rip2IfConfAddress",
	    "rip2IfConfDomain",
	    "rip2IfConfAuthType",
	    "rip2IfConfAuthKey",
	    "rip2IfConfSend",
	    "rip2IfConfReceive"
				
	};
	EditTable ifConfig = new EditTable(ifConfigCols, dlg);
	dlg.setAttr (ifConfig, "Configuration","rip2IfConf", "rip2IfConf");
	    
	return dlg;
    }

    //--------------------------------- RMON ------------------------------
    public static DMDialog editRmonAlarms(JFrame parent,  SnmpSession target)
    {
	// RMON alarms dialog: an AlarmTable, an Event table and a read-only Log table.
	DMDialog dlg = new DMDialog(parent, target);
         
	String[] alarmCols = { 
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
	    "alarmStatus"};
	EditTable table = new AlarmTable(alarmCols, dlg);
	// The alarm table sets only a delete status column. No setInsert or insert form is set on it
	// in this method.
	table.setDelete(4,"alarmStatus");

	dlg.setAttr (table, "Alarm", "alarm", "alarm");
         
	// event table
	String[] eventCols = {
	    "eventIndex",
	    "eventDescription",
	    "eventType",
	    "eventCommunity",
	    "eventLastTimeSent",
	    "eventOwner" };
	table = new EditTable(eventCols, dlg);
	// Every event column except eventLastTimeSent, so that one is displayed but not asked for on
	// insert.
	String[] insert = {
	    "eventIndex",
	    "eventDescription",
	    "eventType",
	    "eventCommunity",
	    "eventOwner"};
	table.setInsertFormClass((eventInsertClass != 
				  null) ?
				 eventInsertClass:
				 (eventInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert")));
	// The event table passes 2 for insert and 4 for delete, then calls setInsertValidate(1); the
	// RMON control tables make the same calls.
	table.setInsert(2, "eventStatus", insert);
	table.setInsertValidate(1);

	table.setDelete(4,"eventStatus");

	dlg.setAttr (table, "Event", "event", "event");
         
	// log table
	String[] logCols = {
	    "logTime",
	    "logDescription"
	};
	// table is reused for the log; the alarm and event tables were already added to dlg.
	table = new EditTable(logCols, dlg);
	dlg.setAttr (table, "Log", "log", "log");
         
	return dlg;
    }
         
    public static DMDialog editRmonControl(JFrame parent,  SnmpSession target)
    {
	DMDialog     dlg = new DMDialog(parent, target);
         
	// group var list
	String[] hisCols = {
	    "historyControlIndex",
	    "historyControlDataSource",
	    "historyControlBucketsRequested",
	    "historyControlBucketsGranted",
	    "historyControlInterval",
	    "historyControlOwner" };
                
	// A local variable holding the history insert number, passed to setInsert below.
	// indxStatsStatus plays the same role for the statistics table.
	int indxHisStatus = 2;
	// Leaves out historyControlBucketsGranted, so that column is displayed but not asked for on
	// insert.
	String[] hisInsert = {
	    "historyControlIndex",
	    "historyControlDataSource",
	    "historyControlBucketsRequested",
	    "historyControlInterval",
	    "historyControlOwner"};
	EditTable table = new EditTable(hisCols, dlg);
	table.setInsert(indxHisStatus, "historyControlStatus", hisInsert);
	table.setInsertValidate(1);
	// This insert form and the statistics one come from the dmlib package, unlike the other insert
	// forms in this file.
	table.setInsertFormClass((rmonHistoryInsertClass != 
				  null) ? 
				 rmonHistoryInsertClass :
				 (rmonHistoryInsertClass = loadClass("com.ixrolio.fswitch.dmlib.RmonHistoryInsert")));
	table.setDelete(4,"historyControlStatus");
				
	dlg.setAttr (table, "History", "historyControl", "historyControl");
         
	// ethernet stats table
	String[] statisticsCols = {
	    "etherStatsIndex",
	    "etherStatsDataSource",
	    "etherStatsOwner" };
	int indxStatsStatus = 2;
	// The same three columns as statisticsCols, so the insert form asks for everything the table
	// shows.
	String[] insertCols = {
	    "etherStatsIndex",
	    "etherStatsDataSource",
	    "etherStatsOwner" };
	table = new EditTable(statisticsCols, dlg);
	table.setInsert(indxStatsStatus, "etherStatsStatus", insertCols);
	table.
	    setInsertFormClass((rmonStatsInsertClass != 
				null) ? 
			       rmonStatsInsertClass :
			       (rmonStatsInsertClass = loadClass("com.ixrolio.fswitch.dmlib.RmonStatsInsert")));
	table.setInsertValidate(1);
	table.setDelete(4,"etherStatsStatus");
	dlg.setAttr (table, "Ethernet Statistics", "etherStats", "EtherStats");
	
	return dlg;
    }
         
    public static DMDialog editRmonOptions(JFrame parent,  SnmpSession target)
    {
	// RMON options dialog with one form of four rcSysRmon columns.
	DMDialog     dlg = new DMDialog(parent, target);
         
	// group var list
	String [] cols = {
 	    "rcSysRmonEnable",
 	    "rcSysRmonSaveConfig",
 	    "rcSysRmonTrapOption",
 	    "rcSysRmonMemSize"
        };
                
	EditForm     table = new EditForm(cols, dlg);
	dlg.setAttr (table, "Options", "rcSysRmon", "rmon");
         
	return dlg;
    }

    //---------------------------------- STG ------------------------------
    public static DMDialog editSTG (JFrame parent,  SnmpSession target)
    {
			   
	DMDialog dlg = new DMDialog(parent, target);
         
	// stg table
	String [] stgCols = {
	    "rcStgId",
	    "rcStgPriority",
	    "rcStgBridgeMaxAge",
	    "rcStgBridgeHelloTime",
	    "rcStgBridgeForwardDelay",
	    "rcStgEnableStp",
	    "rcStgStpTrapEnable",
	    "rcStgTaggedBpduAddress",
	    "rcStgTaggedBpduVlanId",
	    "rcStgPortMembers",
	};
         
	// StgTable allows inserts. The insert list is stgCols itself, so all ten displayed columns are
	// asked for.
	EditTable editTable = new StgTable(stgCols, dlg);

	editTable.setInsert(4, "rcStgRowStatus", stgCols);
	editTable.
	    setInsertFormClass((stgInsertClass != 
				null) ? 
			       stgInsertClass :
			       (stgInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert")));
	editTable.setDelete(6,"rcStgRowStatus");
	dlg.setAttr (editTable, "Configuration","rcStg","stgConfig");
         
	// rcStg

	String [] statusCols = {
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
	    "rcStgForwardDelay",
	};
         
	// Uses the prefix "rcStg" like the configuration table, told apart by the keys "stgConfig" and
	// "stgStatus".
	EditTable statusTable = new EditTable(statusCols, dlg);
	dlg.setAttr (statusTable, "Status","rcStg","stgStatus");
         
	return dlg;
    }

    //-------------------------------- Security ----------------------------------
    public static DMDialog editSecurity(JFrame parent,  SnmpSession target)
    {
			   
	// Security dialog: an access policy table followed by port lock, CLI, SNMP and web forms.
	DMDialog dlg = new DMDialog(parent, target);
         
	// Declared without a value; it takes the port lock, CLI, SNMP and web forms in turn.
	EditForm table;
         
	// access policy table
	String[] policyCols = {
	    "rcSysAccessPolicyId",
	    "rcSysAccessPolicyName",
	    "rcSysAccessPolicyPolicyEnable",
	    "rcSysAccessPolicyMode",
	    "rcSysAccessPolicyService",
	    "rcSysAccessPolicyPrecedence",
	    "rcSysAccessPolicyNetAddr",
	    "rcSysAccessPolicyNetMask",
	    "rcSysAccessPolicyTrustedHostAddr",
	    "rcSysAccessPolicyTrustedHostUserName",
	    "rcSysAccessPolicyAccessLevel",
	    "rcSysAccessPolicyLog",
	    "rcSysAccessPolicyUsage"
	};
	EditTable policyTable = new EditTable(policyCols, dlg);
	policyTable.setInsert(4, "rcSysAccessPolicyRowStatus");
	policyTable.setDelete(6,"rcSysAccessPolicyRowStatus");
	dlg.setAttr (policyTable, "Access Policy", "rcSysAccessPolicy", "access");
         
	// port lock vars
	String[] portLockCols = {
	    "rcPortLockEnable",
	    "rcPortLockLockedPorts"
	};
	table = new EditForm(portLockCols, dlg);
	dlg.setAttr (table, "Port Lock", "rcPortLock", "lock");
         
	// CLI group
	String[] cliCols = {
	    "rcCliRWAUserName",
	    "rcCliRWAPassword",
	    "rcCliRWUserName",
	    "rcCliRWPassword",
	    "rcCliRWL3UserName",
	    "rcCliRWL3Password",
	    "rcCliRWL2UserName",
	    "rcCliRWL2Password",
	    "rcCliROUserName", 
	    "rcCliROPassword", 
	    "-", 
	    "rcCliMaxTelnetSessions",
	    "rcCliMaxRloginSessions", 
	    "rcCliTimeout", 
	    "rcCliNumAccessViolations"};
	table = new EditForm(cliCols, dlg);
	dlg.setAttr (table, "CLI", "rcCli", "cli");
         
	// "-Communities" and "-Errors" carry text after the dash, unlike the bare "-" entries
	// elsewhere, and sit ahead of the community and error counter groups.
	String[] commCols = {
	    "-Communities",
	    "rcSysCommReadWriteAll",
	    "rcSysCommReadWrite",
			       
	    "rcSysCommReadWriteLayer3",
	    "rcSysCommReadWriteLayer2",
	    "rcSysCommReadOnly",
	    "-Errors",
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
	    "snmpInGenErrs",
	};
	table = new EditForm(commCols, dlg);
	dlg.setAttr (table, "SNMP", "rcSysComm", "snmp");

			   // WEB group

	String[] webCols = {
	    "-Passwords",
	    "rcWebRWAUserName",
	    "rcWebRWAPassword",
	    "rcWebRWUserName",
	    "rcWebRWPassword", 
	    "rcWebROUserName", 
	    "rcWebROPassword",
	    "-Statistics", 
	    "rcWebLastChange", 
	    "rcWebNumHits",
	    "rcWebNumAccessChecks", 
	    "rcWebNumAccessBlocks",
	    "rcWebNumRxErrors", 
	    "rcWebNumTxErrors", 
	    "rcWebNumSetRequest"
        };

	table = new EditForm(webCols, dlg);
        dlg.setAttr (table, "Web", "rcWeb", "web");
	// Keyed on rcWebEnableServer, which is also a column on the System form in editChassis. This
	// three-argument setUse comes after setAttr.
	table.setUse("rcWebEnableServer", 1, 0);
         
	return dlg;
    }

    //---------------------------- IGMP Snooping ---------------------
    public static DMDialog editSnoop (JFrame parent,  SnmpSession target)
    {
			   
	// IGMP snooping dialog: read-only receiver and sender tables, then Static and Access tables
	// that allow inserts.
	DMDialog dlg = new DMDialog(parent, target);

	// receiver table
	String[] cols0 = {  				
	    "rcVlanIgmpSnoopVlanId",
	    "rcVlanIgmpSnoopIpAddress",
	    "rcVlanIgmpSnoopIfIndex",
	    "rcVlanIgmpSnoopMember",
	    "rcVlanIgmpSnoopExpiration",
	    "rcVlanIgmpSnoopType"
	};
	EditTable receiverTable = new EditTable(cols0, dlg);
	dlg.setAttr (receiverTable, "Receiver", "rcVlanIgmpSnoop", "vlanIgmpReceiver" );

	String[] cols1 = {  				
	    "rcVlanIgmpSnoopSenderVlanId",
	    "rcVlanIgmpSnoopSenderIpAddress",
	    "rcVlanIgmpSnoopSenderIfIndex",
	    "rcVlanIgmpSnoopSenderMember",
	    "rcVlanIgmpSnoopSenderAction"
	};
	EditTable senderTable = new EditTable(cols1, dlg);
	dlg.setAttr (senderTable, "Sender", "rcVlanIgmpSnoopSender", "rcVlanIgmpSnoopSender");

	String[] cols2 = {  				
	    "rcVlanIgmpSnoopStaticVlanId",
	    "rcVlanIgmpSnoopStaticIpAddress",
	    "rcVlanIgmpSnoopStaticMemberPorts",
	    "rcVlanIgmpSnoopStaticNotAllowedToJoin"
	};
	// EditTableV is used for the static table only; the access table below is a plain EditTable.
	EditTable staticTable = new EditTableV(cols2, dlg);
	staticTable.setInsert(4, "rcVlanIgmpSnoopStaticRowStatus");
	staticTable.
	    setInsertFormClass((snoopInsertClass != 
			       null) ? 
			      snoopInsertClass :
			      (snoopInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
	staticTable.setDelete(6,"rcVlanIgmpSnoopStaticRowStatus");
	dlg.setAttr (staticTable, "Static", "rcVlanIgmpSnoopStatic","vlanIgmpSnoopStatic");

	String[] cols3 = {  				
	    "rcVlanIgmpSnoopAccessVlanId",
	    "rcVlanIgmpSnoopAccessGrpAddr",
	    "rcVlanIgmpSnoopAccessHostAddr",
	    "rcVlanIgmpSnoopAccessHostMask",
	    "rcVlanIgmpSnoopAccessMode"
	};
	EditTable accessTable = new EditTable(cols3, dlg);
	accessTable.setInsert(4, "rcVlanIgmpSnoopAccessRowStatus");
	// The static table has already filled snoopInsertClass, so the access table reads the cached
	// SnoopInsert class.
	accessTable.
	    setInsertFormClass((snoopInsertClass !=
			       null) ? 
			      snoopInsertClass :
			      (snoopInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
	accessTable.setDelete(6,"rcVlanIgmpSnoopAccessRowStatus");
	dlg.setAttr (accessTable, "Access", "rcVlanIgmpSnoopAccess","rcVlanIgmpSnoopAccess");

	return dlg;
    }


    //-------------------------------- UDP Forwarding ------------------------
    public static DMDialog editUDP_Forwarding(JFrame parent,  SnmpSession target)
    {
			   
	// UDP forwarding dialog: protocol, forwarding, forwarding list and broadcast interface tables,
	// each with insert and delete on its RowStatus column.
	DMDialog dlg = new DMDialog(parent, target);
         
	String [] protocol = {  				
	    "rcIpUdpProtocolPortNumber",
	    "rcIpUdpProtocolName"
	};
	EditTable protocolTable = new EditTable(protocol,dlg);
	protocolTable.setInsert(4, "rcIpUdpProtocolRowStatus");
	protocolTable.setDelete(6,"rcIpUdpProtocolRowStatus");
	dlg.setAttr (protocolTable, "Protocol", "rcIpUdpProtocol", "udpfwdProtocol");

	String [] forward = {  				
	    "rcIpUdpPortFwdDestPort",
	    "rcIpUdpPortFwdDestAddr",
	    "rcIpUdpPortFwdId",
	    "rcIpUdpPortFwdFwdListIdListSize",
	    "rcIpUdpPortFwdFwdListIdList",
	    "rcIpUdpPortFwdNumFwdPackets",
	    "rcIpUdpPortFwdNumDropPacketsTtlExpired",
	    "rcIpUdpPortFwdNumDropPacketsDestUnreach"
	};
	EditTable forwardTable = new EditTable(forward, dlg);
	forwardTable.setInsert(4, "rcIpUdpPortFwdRowStatus" );
	forwardTable.setDelete(6,"rcIpUdpPortFwdRowStatus" );
	dlg.setAttr (forwardTable, "Forwarding", "rcIpUdpPortFwd","udpfwdPort");

	String [] list = {  				
	    "rcIpUdpPortFwdListId",
	    "rcIpUdpPortFwdListName",
	    "rcIpUdpPortFwdListFwdIdListSize",
	    "rcIpUdpPortFwdListFwdIdList"
	};

	EditTable listTable = new EditTable(list, dlg);
	String items[] = {
	    "rcIpUdpPortFwdListFwdIdList"
	};
	// The list column gets an editor built from the forwarding table: its size column, then the
	// ID, destination port and destination address columns, then a flag.
	listTable.setIdNameListCellEditor(items,
					  "rcIpUdpPortFwdTableSize",
					  new String[] { 
					      "rcIpUdpPortFwdId",
					      "rcIpUdpPortFwdDestPort",
					      "rcIpUdpPortFwdDestAddr"
					  },
					  true);
	listTable.setInsert(4, "rcIpUdpPortFwdListRowStatus");
	listTable.setDelete(6,"rcIpUdpPortFwdListRowStatus");
	// The key "updfwdList" is passed exactly as written; the broadcast table's key below uses the
	// same spelling.
	dlg.setAttr (listTable, "Forwarding List", "rcIpUdpPortFwdList","updfwdList");

	String [] broadcast = {  				
	    "rcIpUdpConfBroadcastIntfLocalIfAddr",
	    "rcIpUdpConfBroadcastIntfUdpPortFwdListId",
	    "rcIpUdpConfBroadcastIntfMaxTtl",
	    "rcIpUdpConfBroadcastIntfNumRxPkts",
	    "rcIpUdpConfBroadcastIntfNumFwdPkts",
	    "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
	    "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
	    "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort"
	};

	EditTable broadcastTable = new EditTable(broadcast, dlg);
	broadcastTable.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
	broadcastTable.setDelete(6,"rcIpUdpConfBroadcastIntfRowStatus");
	dlg.setAttr (broadcastTable, "Broadcast Interface", "rcIpUdpConfBroadcastIntf","updfwdInterface");
    
	return dlg;
    }

    //-------------------------------- VLAN ---------------------------------
    public static DMDialog editVLAN (JFrame parent,  SnmpSession target)
    {
			   
	// VLAN dialog: Basic, Advanced and Snoop tables over VLAN rows. setSkipZero(true) is called on
	// all three.
	DMDialog dlg = new DMDialog(parent, target);
         
	// create a table of vlans
	String[] cols0 = {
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
	};
	EditTable vlanTable = new VlanTable(cols0, dlg);
	// Fourteen insert columns. rcVlanUserDefinedPid, rcVlanAgingTime and rcVlanHighPriority are
	// asked for on insert but shown only on the Advanced table, while rcVlanActiveMembers is shown
	// but not asked for.
	String[] addCols = {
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
	    "rcVlanAgingTime",
	    "rcVlanHighPriority" };
	vlanTable.setInsertFormClass((vlanInsertClass != 
				      null) ?
				     vlanInsertClass :
				     (vlanInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert")));
	vlanTable.setInsert(4, "rcVlanRowStatus", addCols);
	vlanTable.setDelete(6, "rcVlanRowStatus");
	vlanTable.setSkipZero(true);
	dlg.setAttr (vlanTable, "Basic", "rcVlan", "vlan");
         
	// create a table of advanced vlans
	String[] cols4 = {
	    "rcVlanId",
	    "rcVlanName",
	    "rcVlanHighPriority",
	    "rcVlanIfIndex",
	    "rcVlanAgingTime",
	    "rcVlanMacAddress",
	    "rcVlanAction",
	    "rcVlanResult",
	    "rcVlanUserDefinedPid"
	};
	// vlanTable is pointed at a plain EditTable. The Basic VlanTable was already added to dlg and
	// keeps its insert and delete setup.
	vlanTable = new EditTable(cols4, dlg);
	vlanTable.setSkipZero(true);
	dlg.setAttr (vlanTable, "Advanced", "rcVlan", "vlanAdvanced");

	String[] cols5 = {
	    "rcVlanId",
	    "rcVlanName",
	    "rcVlanIgmpSnoopEnable",
	    "rcVlanIgmpSnoopReportProxyEnable",
	    "rcVlanIgmpSnoopRobustness",
	    "rcVlanIgmpSnoopQueryInterval",
	    "rcVlanIgmpSnoopMRouterPorts",
	    "rcVlanIgmpSnoopActiveMRouterPorts",
	    "rcVlanIgmpSnoopActiveQuerier",
	    "rcVlanIgmpSnoopQuerierPort",
	    "rcVlanIgmpSnoopMRouterExpiration"
				
	};
	vlanTable = new VlanSnoopTable(cols5, dlg);
	dlg.setAttr (vlanTable, "Snoop", "rcVlanIgmpSnoop", "vlanIgmpSnoop");
	// Here setSkipZero comes after setAttr, while the other two tables call it before.
	vlanTable.setSkipZero(true);

	return dlg;
    }

    //----------------------------------------- VLAN IPX ----------------------
    public static DMDialog editVLAN_IPX(JFrame parent, SnmpSession target)
    {
			   
	// VLAN IPX dialog: one table over the same columns as the IPX Addresses tab, this time with
	// insert and delete on rcIpxAddrEntryStatus.
	DMDialog dlg = new DMDialog(parent, target);
         
	String[] cols0 = {
	    "rcIpxAddrVlanId",
	    "rcIpxAddrNetAddr",
	    "rcIpxAddrEncap"
	};

	EditTable table = new EditTable(cols0, dlg);
	table.setInsert(4, "rcIpxAddrEntryStatus");
        table.
	    setInsertFormClass((vlanIpxInsertClass != 
				null) ? 
			       vlanIpxInsertClass :
			       (vlanIpxInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert")));
	table.setDelete(6,"rcIpxAddrEntryStatus");
	dlg.setAttr (table, "IPX", "rcIpxAddr","rcIpxAddr");

	return dlg;
    }

    //---------------------------- VLanMacLearning ------------------------------
    public static DMDialog editVLanMacLearning (JFrame parent,  SnmpSession target)
    {
			   
	// MAC learning dialog: a Manual Edit table with insert 3 and delete 2, and a read-only
	// AutoLearn table.
	DMDialog dlg = new DMDialog(parent, target);

	String[] cols1 = {
	    "rcBridgeManualEditAddress",
	    "rcBridgeManualEditPorts",
	    "rcBridgeManualEditMonitor",
	    "rcBridgeManualEditPriority"
	};
	EditTable manualEditTable = new EditTable(cols1, dlg);
	manualEditTable.setInsert(3, "rcBridgeManualEditStatus");
	manualEditTable.setDelete(2,"rcBridgeManualEditStatus");
	dlg.setAttr (manualEditTable, "Manual Edit", "rcBridgeManualEdit","bridgeManualEdit");

	String[] cols2 = {
	    "rcBridgeAutoLearnAddress",
	    "rcBridgeAutoLearnPort",
	    "rcBridgeAutoLearnMonitor",
	    "rcBridgeAutoLearnPriority",
	    "rcBridgeAutoLearnAction"
	};
	EditTable autoLearnTable = new EditTable(cols2, dlg);
	dlg.setAttr (autoLearnTable, "AutoLearn", "rcBridgeAutoLearn", "bridgeAutoLearn");

	return dlg;
    }

    //-------------------------------- VRRP -------------------------------- 
    public static DMDialog editVRRP (JFrame parent,  SnmpSession target)
    {
			   
	// VRRP dialog with one read-only table that, unlike the VRRP panel in addInterfaceCategories,
	// includes vrrpOperIfIndex.
	DMDialog dlg = new DMDialog(parent, target);
	String [] cols = { 
	    "vrrpOperVrId",
	    "vrrpOperIfIndex",
	    "vrrpOperIpAddr",
	    "vrrpOperVirtualMacAddr",
	    "vrrpOperState",
	    "vrrpOperControl",
	    "vrrpOperPriority",
	    "vrrpOperMasterIpAddr",
	    "vrrpOperAdvertisementInterval",
	    "vrrpOperVirtualRouterUpTime",
	    "vrrpOperCriticalIpAddr"
	};
			   
	EditTable table = new EditTable(cols, dlg);
	dlg.setAttr (table, "VRRP", "vrrpOper", "vrrp");
	return dlg;
    }

    //----------------------------------- VLAN ---------------------------
    public static DMDialog editVlanIP (JFrame parent,  SnmpSession target)
    {
			   
	// Holds only the eight shared IP-interface panels from addInterfaceCategories.
	DMDialog dlg = new DMDialog(parent, target);
         
	addInterfaceCategories(dlg);

	return dlg;
    }

    //------------------------- VLanMAC --------------------------------
    public static DMDialog editVlanMAC(JFrame parent, SnmpSession target)
    {
			   
	// VLAN MAC dialog: one column is displayed, but inserts ask for two, the VLAN ID and the MAC
	// address.
	DMDialog dlg = new DMDialog(parent, target);
                
	String [] cols = {
	    "rcVlanMacAddr"
	};
	EditTable table = new VlanMACTable(cols, dlg);
	String[] insertCols = { "rcVlanMacVlanId", "rcVlanMacAddr" };
	table.setInsert(4, "rcVlanMacRowStatus", insertCols);
	table.setInsertFormClass((vlanMACInsertClass != 
				  null) ?
				 vlanMACInsertClass : 
				 (vlanMACInsertClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert")));
	table.setDelete(6, "rcVlanMacRowStatus");
	dlg.setAttr (table, "VLAN MAC", "rcVlan", "rcVlanMac");

	return dlg;
    }
    /**
     * Builds the chassis column list as 8 fixed entries, then fan and power entries that depend on
     * the device type, then 14 fixed entries. Type 7 gets fan .2, fan .3 and power .2, for
     * 8+4+14=26 entries. Type 9 gets 25, types 8 gets 25, types 6 and 2 get 24, and any other type
     * gets 23.
     */
    static String[] getChassisVars(int deviceType) 
    {
	String[] tmp = {
	    "rcChasType", 
	    "rcChasSerialNumber", 
	    "rcChasHardwareRevision",
	    "rcChasNumSlots", 
	    "rcChasNumPorts", 
	    "rcChasTestResult",
	    "-", 
	    "rcChasFanOperStatus.1"
        };
	// Raw Vector with an initial capacity of 21. It grows past that when needed, so 21 is not a
	// limit; the longest list, for type 7, holds 26.
	Vector tmp2 = new Vector(21);
	for (int i=0; i < tmp.length; i++)
	    tmp2.addElement(tmp[i]);

	// Types 6, 7, 8 and 9 get fan status .2, and only 7 and 9 also get .3. Fan .1 is already in
	// the fixed list for every type.
	if ((deviceType == 8) || (deviceType == 6) ||
	    (deviceType == 9) || (deviceType == 7)) {
	    tmp2.addElement("rcChasFanOperStatus.2");
				
	    if ((deviceType == 9) || (deviceType == 7)) {
		tmp2.addElement("rcChasFanOperStatus.3");
	    }
	}

	// Every type gets power supply .1; types 2, 7 and 8 also get .2.
	tmp2.addElement("rcChasPowerSupplyOperStatus.1");
	if ((deviceType == 2) || (deviceType == 7) || (deviceType == 8))
	    tmp2.addElement("rcChasPowerSupplyOperStatus.2");			
         
	String[] tmp3 = {
	    "-",
	    "rcIsolateUnconfigPorts", 
	    "rcUseFactorySettings", 
	    "rcHighPriorityMode",
	    "-",
	    "rcChasEocModeAdminStatus",
	    "rcChasEocModeOperStatus",
                
	    "-", 
	    "rcDeviceFlashBytesUsed",
	    "rcDeviceFlashBytesFree",
	    "rcDevicePcmciaBytesUsed",
	    "rcDevicePcmciaBytesFree",
				// action 
	    "rcDeviceAction",
	    "rcDeviceResult"
	};
	for (int i=0; i < tmp3.length; i++)
	    tmp2.addElement(tmp3[i]);
                
	// Copies the Vector into a String array of its exact size. The cast is needed because the raw
	// Vector returns Object.
	String[] ret = new String[tmp2.size()];
	for (int i=0; i < tmp2.size(); i++) {
	    ret[i] = (String)tmp2.elementAt(i);
	}
	return ret;
    }

    //-------------------------- Graph Chassis ------------------------------
    public static DMDialog graphChassis (JFrame parent,  SnmpSession target)
    {
			   
	// Graph dialog over system, SNMP, IP, ICMP in and out, and OSPF counters, each as its own
	// GraphTable.
	DMDialog dlg = new DMDialog(parent, target);
         
	String[] perfCols = {
	    "rcSysBufferUtil",
	    "rcSysSwitchFabricUtil",
	    "rcSysCpuUtil",
	};
	GraphTable table = new GraphTable (perfCols, dlg);
	dlg.setAttr (table, "System", "rcSys", "grPerf");

			   // SNMP graph vars
	String[] snmpCols = {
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
	    "snmpInGenErrs",
	};
	// table is reused for each GraphTable. Each earlier one has already been added to dlg with its
	// own prefix and key.
	table = new GraphTable(snmpCols, dlg);
	dlg.setAttr (table, "SNMP", "snmp", "grSnmp");

	// IP graph vars
	String[] ipCols = {
	    "ipInReceives",
	    "ipInHdrErrors",
	    "ipInAddrErrors",
	    "ipForwDatagrams",
	    "ipInUnknownProtos",
	    "ipInDiscards",
	    "ipInDelivers",
	    "ipOutRequests",
	    "ipOutDiscards",
	    "ipOutNoRoutes",
	    "ipFragOKs",
	    "ipFragFails",
	    "ipFragCreates",
	    "ipReasmReqds",
	    "ipReasmOKs",
	    "ipReasmFails",
	};
         
	table = new GraphTable(ipCols, dlg);
	dlg.setAttr (table, "IP", "ip", "grIP");

	// ICMP 
	String[] ii = {
	    "icmpInSrcQuenchs",
	    "icmpInRedirects",
	    "icmpInEchos",
	    "icmpInEchoReps",
	    "icmpInTimestamps",
	    "icmpInTimestampReps",
	    "icmpInAddrMasks",
	    "icmpInAddrMaskReps",
	    "icmpInParmProbs",
	    "icmpInDestUnreachs",
	    "icmpInTimeExcds",
	};
	table = new GraphTable(ii, dlg);
	dlg.setAttr (table, "ICMP In","icmpIn", "grIcmpIn");
         
	String[] io = {
	    "icmpOutSrcQuenchs",
	    "icmpOutRedirects",
	    "icmpOutEchos",
	    "icmpOutEchoReps",
	    "icmpOutTimestamps",
	    "icmpOutTimestampReps",
	    "icmpOutAddrMasks",
	    "icmpOutAddrMaskReps",
	    "icmpOutParmProbs",
	    "icmpOutDestUnreachs",
	    "icmpOutTimeExcds",
	};
	table = new GraphTable(io, dlg);
	dlg.setAttr (table, "ICMP Out", "icmpOut", "grIcmpOut");

	// OSPF graph vars
	String[] ospf = { 
	    "rcStatOspfLsdbTblSize",
	    "rcStatOspfTxPackets",
	    "rcStatOspfRxPackets",
	    "rcStatOspfTxDropPackets",
	    "rcStatOspfRxDropPackets",
	    "rcStatOspfRxBadPackets",
	    "rcStatOspfSpfRuns",
	    "rcStatOspfBuffersAllocated",
	    "rcStatOspfBuffersFreed",
	    "rcStatOspfBufferAllocFailures",
	    "rcStatOspfBufferFreeFailures"
 	};
	table = new GraphTable(ospf, dlg);
	dlg.setAttr (table, "OSPF","rcStatOspf", "grOSPF"); 

	return dlg;
    }

    //-------------------------- Graph Port ------------------------------
    public static DMDialog graphPort (JFrame parent,  SnmpSession target)
    {
			   
	// Per-port graph dialog: interface, Ethernet, bridging, STG, routing, DHCP and OSPF counter
	// graphs, then RMON statistics and history tables.
	DMDialog dlg = new DMDialog(parent, target);
         
	// graph base vars
	String[] base = {
	    "ifHCInOctets",
	    "ifHCOutOctets",
	    "ifHCInUcastPkts",
	    "ifHCOutUcastPkts",
	    "ifHCInMulticastPkts",
	    "ifHCOutMulticastPkts",
	    "ifHCInBroadcastPkts",
	    "ifHCOutBroadcastPkts",
	    "ifInDiscards",
	    "ifInErrors",
	    "ifInUnknownProtos", 
	    "rcStatGigInFlowCtrlPkts",
	    "rcStatGigOutFlowCtrlPkts",
	    "rcPortNumStateTransition"
	};
	GraphTable table = new GraphTable(base, dlg);
	dlg.setAttr (table, "Interface", "ifHC", "ifHC");
         
	// graph ethernet stats vars
	String[] eth = {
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
	    "dot3StatsExcessiveCollisions",
	    "rcStatFrameTooShorts",
	    "rcStatGigLinkFailures",
	    "rcStatGigPacketErrors",
	    "rcStatGigCarrierErrors",
	    "rcStatGigLinkInactiveErrors"
	};
	table = new GraphTable(eth, dlg);
	dlg.setAttr (table, "Ethernet", "dot3Stats", "dot3Stats");
         
	// graph bridge vars
	String[] bg = {
	    "rcStatBridgeInUnicastFrames",
	    "rcStatBridgeInMulticastFrames",
	    "rcStatBridgeInBroadcastFrames",
	    "rcStatBridgeInDiscards",
	    "rcStatBridgeOutUnicastFrames",
	    "rcStatBridgeOutMulticastFrames",
	    "rcStatBridgeOutBroadcastFrames"                        
	};
	table = new GraphTable(bg, dlg);
	dlg.setAttr (table, "Bridging","rcStatBridge","grBridgePort");

	// graph stg vars
	String[] st = {
	    "rcStatStgInConfigBpdus",
	    "rcStatStgInTcnBpdus",
	    "rcStatStgInBadBpdus",
	    "rcStatStgOutConfigBpdus",
	    "rcStatStgOutTcnBpdus",
	};
	table = new GraphTable(st, dlg);
	dlg.setAttr (table, "STG","rcStatStg","grStgPort");

	// route graph vars
	String[] arp = {
	    "rcStatRouteInUnicastFrames",
	    "rcStatRouteInMulticastFrames",
	    "rcStatRouteInDiscards",
	    "rcStatRouteOutUnicastFrames",
	    "rcStatRouteOutMulticastFrames"
	};
	table = new GraphTable(arp, dlg);
	dlg.setAttr (table, "Routing", "rcStatRoute", "rcStatRoute");
         
	String[] dhcp = {
            "rcIpConfDhcpNumRequests",
 	    "rcIpConfDhcpNumReplies"
	};
	GraphTable gt = new GraphTable(dhcp, dlg);
	dlg.setAttr (gt, "DHCP", "rcIpConfDhcp", "grDHCPPort");
	// The DHCP graph is keyed on rcIpConfDhcpEnable and the OSPF graph below on
	// rcIpConfOspfEnable. Both use the three-argument setUse after setAttr.
	gt.setUse("rcIpConfDhcpEnable", 1, 0);
         
	String[] ospf = {
	    "rcStatOspfIfVersionMismatches",
	    "rcStatOspfIfAreaMismatches",
	    "rcStatOspfIfAuthTypeMismatches",
	    "rcStatOspfIfAuthFailures",
	    "rcStatOspfIfNetMaskMismatches",
	    "rcStatOspfIfHelloIntervalMismatches",
	    "rcStatOspfIfDeadIntervalMismatches",
	    "rcStatOspfIfOptionMismatches",
	    "rcStatOspfIfRxHellos",
	    "rcStatOspfIfRxDBDescrs",
	    "rcStatOspfIfRxLSUpdates",
	    "rcStatOspfIfRxLSReqs",
	    "rcStatOspfIfRxLSAcks",
	    "rcStatOspfIfTxHellos",
	    "rcStatOspfIfTxDBDescrs",
	    "rcStatOspfIfTxLSUpdates",
	    "rcStatOspfIfTxLSReqs",
	    "rcStatOspfIfTxLSAcks",
	};
	gt = new GraphTable(ospf, dlg);
	dlg.setAttr (gt, "OSPF", "rcStatOspfIf", "grOSPFPort");
	gt.setUse("rcIpConfOspfEnable", 1, 0);
        
	// subclass for etherStats
	String[] rtd = {
	    "etherStatsOctets",
	    "etherStatsPkts",
	    "etherStatsBroadcastPkts",
	    "etherStatsMulticastPkts",
	    "etherStatsCRCAlignErrors",
	    "etherStatsUndersizePkts",
	    "etherStatsOversizePkts",
	    "etherStatsFragments",
	    "etherStatsCollisions",
	};
	// RmonStatsTable and RmonHistoryTable both call the four-argument setUse on a size column,
	// rcTblRmonStatSize here and rcTblRmonHistoryControlSize below.
	RmonStatsTable table2 = new RmonStatsTable(rtd,dlg);
	dlg.setAttr (table2, "Rmon", "etherStats", "grEtherStats");
	table2.setUse("rcTblRmonStatSize",0,2,0);

	// subclass for etherHis
	String[] histd = {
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
	    "etherHistoryCollisions",
	};
	RmonHistoryTable ht = new RmonHistoryTable(histd, dlg);
	dlg.setAttr(ht, "History", "etherHistory","etherHistory");
	ht.setUse("rcTblRmonHistoryControlSize",0,2,0);

	return dlg;
    }

    //-------------------------- Graph VRRP ------------------------------

    public static DMDialog graphVRRP (JFrame parent,  SnmpSession target)
    {
			   
	// VRRP graph dialog with one GraphTable of vrrpStats counters.
	DMDialog dlg = new DMDialog(parent, target);
	String [] cols = {  							
	    "vrrpStatsBecomeMaster",
	    "vrrpStatsAdvertiseRcvd",
	    "vrrpStatsChecksumErrors",
	    "vrrpStatsVersionErrors",
	    "vrrpStatsVrIdErrors",
	    "vrrpStatsAdvertiseIntervalErrors",
	    "vrrpStatsPasswdSecurityViolations",
	    "vrrpStatsHmacSecurityViolations",
	    "vrrpStatsIpTtlErrors",
	    "vrrpStatsPriorityZeroPktsRcvd",
	    "vrrpStatsPriorityZeroPktsSent",
	    "vrrpStatsInvalidTypePktsRcvd",
	    "vrrpStatsAddressListErrors",
	    "vrrpStatsUnknownAuthType",
	    "vrrpStatsAuthTypeErrors"
	};
			   
	GraphTable table = new GraphTable(cols,dlg);
	dlg.setAttr (table, "VRRP", "vrrpStats", "grVRRPPort");
         
	return dlg;
    }

    //-------------------- MLT Status --------------------------------
    public static DMDialog mltStats (JFrame parent,  SnmpSession target)
    {
			   
	// MLT statistics dialog: an interface graph and an Ethernet error graph over the rcStatMlt
	// columns, reusing the variable t for both.
	DMDialog dlg = new DMDialog(parent, target);

	String[] ifc = {
	    "rcStatMltIfExtnIfHCInOctets",
	    "rcStatMltIfExtnIfHCOutOctets",
	    "rcStatMltIfExtnIfHCInUcastPkts",
	    "rcStatMltIfExtnIfHCOutUcastPkts",
	    "rcStatMltIfExtnIfHCInMulticastPkt",
	    "rcStatMltIfExtnIfHCOutMulticast",
	    "rcStatMltIfExtnIfHCInBroadcastPkt",
	    "rcStatMltIfExtnIfHCOutBroadcast",
	};

	GraphTable t = new GraphTable (ifc, dlg);
	dlg.setAttr (t, "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");

	String[] ether = {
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
	t = new GraphTable (ether, dlg);
	dlg.setAttr (t, "Ethernet Errors", "rcStatMltEther", "mltStatEther");
         
	return dlg;
    }
}
