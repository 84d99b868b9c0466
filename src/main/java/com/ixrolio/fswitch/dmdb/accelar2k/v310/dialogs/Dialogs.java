/*
 * Builds the device manager's configuration and statistics dialogs through static factory methods.
 * Each public method creates a DMDialog on the given frame and SNMP session, builds panels
 * (EditForm, EditTable and their subclasses, GraphTable) from arrays of SNMP variable names, and
 * registers each panel with setAttr under a title, a variable prefix and a key. Tables that allow
 * row creation get setInsert and setDelete on a status column, and many also get an insert form
 * class that is loaded by name once through classForName and then cached in a static field. Many
 * methods call DmId.isMarvinGarden on Discover.getDeviceType() and leave out or trim panels when
 * it returns true. addInterfaceCategories adds the shared IP interface panels for editPort in port
 * mode and for editVlanIP in VLAN mode.
 */
package com.ixrolio.fswitch.dmdb.accelar2k.v310.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.DhcpForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditTableV;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyAddrListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyNetListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisSystemForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kCard;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kIfIgmp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditAtmPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortReEnable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSerialPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IntervalStatTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MgmtPortForm;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
* Dialogs - factory methods building the device manager dialogs.
*/
public class Dialogs
{
  /**
  * The empty constructor.  This class only holds static factory methods,
  * so the constructor is private.
  */
  private Dialogs()
  {
  }

  /**
   * Column list of the per-port spanning tree group table, shared by two panels. editPort shows it
   * unchanged as the port STG tab, and editSTG copies it behind an extra leading "rcStgPort" entry
   * for its Ports table. Because the array is static and shared, an edit here changes both panels
   * at once. editSTG sizes its copy from _StgPort.length, so adding or removing entries here needs
   * no matching change there.
   */
  final static String [] _StgPort = {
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

	/**
	 * Status text that only the IP address table built by addInterfaceCategories receives, and
	 * only in port mode (vlanPort == 1). The VLAN-mode table gets no status message.
	 */
	static final String posMsg = "The port needs to be re-enabled for the "+
		"new parameters to take effect.";

	/**
	 * Cache for the trap receiver insert form class. editChassis fills it through classForName the
	 * first time it runs, and later calls reuse it.
	 */
	static Class trapRecvInsertClass;


	/**
	 * Each Class field from here down caches one insert form class that a factory method loads by
	 * name. Every use follows one pattern: the field is tested for null, and on first use
	 * classForName loads the class while the assignment inside the conditional stores it, so later
	 * dialogs skip the lookup. A field stays null until its dialog is first built. It also stays
	 * null if the load throws, so the next build tries again.
	 */
	static Class atmPvcInsert2Class;
	static Class atm1483Insert2Class;
	static Class vlanInsertClass;
	static Class vlanMacInsertClass;
	/**
	 * Shared by the Static and Filter tables of editBridge. Whichever table is built first loads
	 * the class, and the second finds the field already set.
	 */
	static Class bridgeInsertClass;
	static Class vlanIpxInsertClass;
	/**
	 * Shared by the Statics and Accesses tables in editSnoop, which both name the same SnoopInsert
	 * class.
	 */
	static Class snoopInsertClass;
	static Class stgInsertClass;
	static Class mltInsertClass;
	static Class ipArpInsertClass;
	/**
	 * Serves the Static table of editIGMP on every device. It also serves the Access table, which
	 * exists only where isMarvinGarden returns false.
	 */
	static Class igmpStaticInsertClass;
	static Class udpForwardingInsertClass;
	static Class udpForwardingListInsertClass;
	static Class udpForwardingBroadcastInsertClass;
	static Class ipFilterInsert2kClass;
	static Class ipFilterGlobalInsertClass;
	static Class ipFilterSrcDestInsertClass;
	static Class ipFilterPortInsertClass;
	static Class policyAddrListInsertClass;
	static Class policyNetListInsertClass;
	static Class policyRipAnnounceInsertClass;
	/**
	 * Read and filled by two tables in editPolicy, OSPF Announces and RIP Accepts, so both get the
	 * same insert form class from this one cache.
	 */
	static Class policyOspfAnnounceInsertClass;
  static Class policyOspfAcceptInsertClass;
	static Class ipxStaticRouteInsertClass;
	static Class ipxStaticServiceInsertClass;
	static Class qosProfileInsertClass;
	static Class eventInsertClass;
	static Class rmonHistoryInsert2kClass;
	static Class rmonStatsInsert2kClass;
	/**
	 * Filled by addInterfaceCategories, so the port dialog and the VLAN IP dialog share one cached
	 * IP address insert form class.
	 */
	static Class ipAddressInsert2kClass;
	/**
	 * Insert form class of the VRRP table that addInterfaceCategories adds where isMarvinGarden
	 * returns false.
	 */
	static Class removeIfIndexInsertClass;
	/**
	 * atmPvcInsertClass and atm1483InsertClass serve the chassis-level tables in editATM. The
	 * ...Insert2Class fields declared above serve the per-port ATM tables in editPort, and the two
	 * pairs load different class names.
	 */
	static Class atmPvcInsertClass;
	static Class atm1483InsertClass;

/**
* Adds the IP interface categories; vlanPort is 1 for a port, 2 for a VLAN.
*/
static void addInterfaceCategories(final DMDialog dialog, final int vlanPort)
{
	// These four values are paired with 5 in setPortUseRange on every port-mode panel below except
	// VRRP, which uses the wider posIfIndexes2. In VLAN mode the array is never read. In editPort
	// a local of the same name holds 29 to 32, and the values here are what editPort calls
	// atmIfIndexes.
	int [] posIfIndexes = { 25, 26, 27, 28 };

	// The flag and vlanPort give three outcomes. Where isMarvinGarden is false, every category
	// below is added. Where it is true and vlanPort is 2, only IP Address and IGMP are added.
	// Where it is true and vlanPort is 1, nothing is added, so editPort gets no IP categories on
	// such a device. The device type is read from Discover on each call, not cached.
	final boolean mg = DmId.isMarvinGarden(Discover.getDeviceType());
	// Equivalent to !mg || vlanPort == 2. The mg && part can only be evaluated when mg is already
	// true, so it adds nothing. The IGMP block further down uses the same test.
	if ((!mg) || ( mg && vlanPort==2))
	{
	// Columns shown in the IP address table. The insert list vars1 differs: it starts with
	// rcIpAdEntIfIndex, which is not shown here, and it leaves out the broadcast format,
	// reassembly size and brouter port columns.
	String [] vars = {
		"rcIpAdEntAddr",
		"rcIpAdEntNetMask",
		"rcIpAdEntBcastAddrFormat",
		"rcIpAdEntReasmMaxSize",
		"rcIpAdEntVlanId",
		"rcIpAdEntBrouterPort"
	};
	String [] vars1 = {
	"rcIpAdEntIfIndex",
	"rcIpAdEntAddr",
	"rcIpAdEntNetMask",
	"rcIpAdEntVlanId"
	};

	IpAddressTable ipTable = new IpAddressTable(vars, dialog);
	// The insert form class comes from ipAddressInsert2kClass and is loaded on first use. Here the
	// form class is set before setInsert, while the VRRP table below sets it after setInsert and
	// setDelete, so this class does not keep a fixed order between these calls.
	ipTable.setInsertFormClass(ipAddressInsert2kClass != null ? ipAddressInsert2kClass : 	 (ipAddressInsert2kClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k")));
	// Insert pairs the rcIpAdEntRowStatus column with 4 and passes the four vars1 columns. Delete
	// below pairs the same column with 6. Most tables in this class that have a RowStatus column
	// use this 4/6 pair.
	ipTable.setInsert(4,"rcIpAdEntRowStatus",vars1);
	ipTable.setDelete(6,"rcIpAdEntRowStatus");
	
	if (vlanPort == 1)
	{
	// Handed to setPosPortType only in port mode. These are the four values after posIfIndexes, so
	// together the two arrays cover 25 to 32, the same range that posIfIndexes2 gives the VRRP
	// table below.
	int [] physPorts = {29, 30, 31, 32 };
	ipTable.setPosPortType(physPorts);

	// posMsg is attached only in port mode. The IP address tab of the VLAN dialog shows no status
	// message.
	ipTable.setStatusMessage(posMsg);

	ipTable.setPortUseRange(posIfIndexes,5);
	}

	// Registration comes after every setter on the panel. All panels in this method follow that
	// order, as do most panels elsewhere in the class.
	dialog.setAttr(ipTable,"IP Address","rcIpAdEnt","ipAddr");
	}

	// ARP, DHCP and DVMRP are left out on any device where isMarvinGarden returns true, in both
	// port mode and VLAN mode.
	if (!mg)
	{

	String [] vars4 = {
		"rcArpExtEntDoProxy",
		"rcArpExtEntDoResp"
	};

	DMPanel arp = new EditForm(vars4);
	// Each routing panel in this method calls setUse with ipForwarding and the same arguments 1,
	// 0, 0, so they all share one condition. A change meant for all of them has to be made in each
	// place.
	arp.setUse("ipForwarding",1,0,0);

	if (vlanPort == 1)
		arp.setPortUseRange(posIfIndexes,5);

	dialog.setAttr(arp,"ARP","rcArpExtEnt","arp");

	String [] vars6 = {
		"rcIpConfDhcpEnable",
		"rcIpConfDhcpMaxHop",
		"rcIpConfDhcpMinSec",
		"rcIpConfDhcpMode",
		"rcIpConfDhcpAlwaysBroadcast"
	};

	// DhcpForm, unlike the plain EditForm panels around it, receives the dialog itself as well as
	// its column list.
	DhcpForm dhcp = new DhcpForm(vars6, dialog);
	dhcp.setUse("ipForwarding",1,0,0);

	if (vlanPort == 1)
		dhcp.setPortUseRange(posIfIndexes,5);

	// Only this DHCP panel calls setEnumGrid, with 3 and 4. The other forms in this method keep
	// whatever default their class has.
	dhcp.setEnumGrid(3,4);
	dialog.setAttr(dhcp,"DHCP","rcIpConfDhcp","dhcp");

	String [] vars7 = {
		"rcIpDvmrpTableEnable",
		"rcIpDvmrpTableMetric"
	};

	DMPanel dvmrp = new EditForm(vars7);
	dvmrp.setUse("ipForwarding",1,0,0);

	if (vlanPort == 1)
		dvmrp.setPortUseRange(posIfIndexes,5);

	dialog.setAttr(dvmrp,"DVMRP","rcIpDvmrpTable","dvmrp");

	}

	if ((!mg) || (mg && vlanPort==2))
	{
	// Combines the standard igmpInterface columns with the rcIgmpInterfaceExtn snoop columns in
	// one panel. In both modes the panel is registered under the igmpInterface prefix.
	String [] vars8 =
	{
		"igmpInterfaceQueryInterval",
		"igmpInterfaceVersion",
		"igmpInterfaceQueryMaxResponseTime",
  		"igmpInterfaceRobustness",
		"igmpInterfaceLastMembQueryIntvl",
		"rcIgmpInterfaceExtnSnoopEnable",
		"rcIgmpInterfaceExtnProxySnoopEnable",
		"rcIgmpInterfaceExtnFastLeaveEnable",
		"rcIgmpInterfaceExtnFastLeavePortMembers",
		"rcIgmpInterfaceExtnSnoopMRouterPorts"
	};

	Edit2kIfIgmp igmpTable = new Edit2kIfIgmp(vars8, dialog);
	// Separate PDU mode is set on the IGMP, OSPF and VRRP panels in this method, but not on ARP,
	// DHCP, DVMRP or RIP.
	igmpTable.setSeparatePdu(true);
	igmpTable.setUse("ipForwarding",1,0,0);
	// Port mode and VLAN mode differ in two ways here. Only port mode restricts the panel with
	// setPortUseRange, and the last setAttr argument is igmpInterface for a port but
	// vlanbasicipigmp for a VLAN.
	if (vlanPort == 1)
	{
		igmpTable.setPortUseRange(posIfIndexes,5);
		dialog.setAttr(igmpTable,"IGMP","igmpInterface","igmpInterface");
	}
	else
	{
		dialog.setAttr(igmpTable,"IGMP","igmpInterface","vlanbasicipigmp");
	}
	}

	// OSPF, RIP and VRRP, like ARP, DHCP and DVMRP above, appear only where isMarvinGarden is
	// false, whichever mode is asked for.
	if (!mg)
	{
	// rcIpConfAdvertiseWhenDown is listed here and again in the RIP panel's vars5, so the same
	// variable can be edited from either tab.
	String [] vars9 =
	{
		"rcIpConfOspfEnable",
		"rcIpConfOspfHelloInterval",
		"rcIpConfOspfRtrDeadInterval",
		"rcIpConfOspfRtrPriority",
		"rcIpConfOspfMetric",
		"rcIpConfOspfAuthType",
		"rcIpConfOspfAuthKey",
		"rcIpConfOspfIfAreaId",
		"rcIpConfAdvertiseWhenDown"
    };
	OspfForm ospfTable = new OspfForm(vars9, dialog);
	ospfTable.setSeparatePdu(true);
	ospfTable.setUse("ipForwarding",1,0,0);

	if (vlanPort == 1)
		ospfTable.setPortUseRange(posIfIndexes,5);

	dialog.setAttr(ospfTable,"OSPF","rcIpConfOspf","ospf");

	// RIP settings come from two tables: the rcIpConf enable, default route, triggered update and
	// aggregation flags, and the rcRipExtEnt talk, listen and poison flags. All of them appear in
	// one form registered under rcRipExtEnt.
	String [] vars5 =
	{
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

	DMPanel rip = new EditForm(vars5);
	rip.setUse("ipForwarding",1,0,0);

	if (vlanPort == 1)
		rip.setPortUseRange(posIfIndexes,5);

	dialog.setAttr(rip,"RIP","rcRipExtEnt","rip");


	// Columns shown in the VRRP table. vars3 below, the insert list, adds vrrpOperIfIndex at the
	// front. It leaves out the virtual MAC address, state, master address, up time, hold-down
	// state and hold-down time remaining.
	String [] vars2 =
  	  {
	"vrrpOperVrId",
    	"vrrpOperIpAddr",
    	"vrrpOperVirtualMacAddr",
    	"vrrpOperState",
    	"vrrpOperControl",
    	"vrrpOperPriority",
    	"vrrpOperMasterIpAddr",
    	"vrrpOperAdvertisementInterval",
    	"vrrpOperVirtualRouterUpTime",
    	"vrrpOperCriticalIpAddrEnable",
    	"vrrpOperCriticalIpAddr",
    	"vrrpOperHoldDownTimer",
    	"vrrpOperHoldDownState",
    	"vrrpOperHoldDownTimeRemaining",
    	"vrrpOperAction"};

	VrrpTable vrrpTable = new VrrpTable(vars2, dialog);
	vrrpTable.setSeparatePdu(true);
	vrrpTable.setUse("ipForwarding",1,0,0);
	// Insert columns for a new VRRP row. vrrpOperIfIndex appears only here and not among the
	// displayed columns.
	String[] vars3 =
	{
    	"vrrpOperIfIndex",
    	"vrrpOperVrId",
    	"vrrpOperIpAddr",
    	"vrrpOperControl",
    	"vrrpOperPriority",
    	"vrrpOperAdvertisementInterval",
   	    "vrrpOperCriticalIpAddrEnable",
    	"vrrpOperCriticalIpAddr",
    	"vrrpOperHoldDownTimer",
    	"vrrpOperAction"
    };
	// Same 4/6 status pair as the IP address table, here on vrrpOperRowStatus.
	vrrpTable.setInsert(4, "vrrpOperRowStatus", vars3);
	vrrpTable.setDelete(6, "vrrpOperRowStatus");
	// Here the insert form class is set after setInsert and setDelete, the reverse of the IP
	// address table above. The class comes from the removeIfIndexInsertClass cache.
	vrrpTable.setInsertFormClass(removeIfIndexInsertClass != null ? removeIfIndexInsertClass : 	 (removeIfIndexInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert")));

	// Covers 25 through 32, the union of posIfIndexes and physPorts. VRRP's port range therefore
	// spans eight values, while the other port-mode panels in this method pass four.
	int[] posIfIndexes2 = { 25, 26, 27, 28, 29, 30, 31, 32 };

	if (vlanPort == 1)
		vrrpTable.setPortUseRange(posIfIndexes2,5);

	// The last setAttr argument is portvrrp in both modes, while editVRRP registers its own
	// interface table with vrrp.
	dialog.setAttr(vrrpTable,"VRRP","vrrpOper","portvrrp");
	}


}

/**
 * Loads a class by its fully qualified name, for use as an insert form class. The checked
 * ClassNotFoundException is rethrown as NoClassDefFoundError, which is an Error, so the inline
 * cache expressions that call this need no try/catch. Only the message of the original exception
 * is carried over. A failure ends the factory method that was building the dialog, and the
 * caller's cache field stays null.
 */
static Class classForName(String name)
{
	try
	{
		// Class.forName with one argument also initializes the class, so any static initializer of
		// the insert form runs here, the first time its dialog is built.
		return Class.forName(name);
	}
	catch (ClassNotFoundException e)
	{
		throw new NoClassDefFoundError(e.getMessage());
	}
}

	/**
	* Creates a DMDialog for editing ... rc2kCpuEthernetPortRouteTable
	* <P>
	* @param	frame		The Frame needed to create DMDialog
	* @param	sh			The Handler needed to create DMDialog
	* @return	DMDialog	The DMDialog
	*/
	public static DMDialog cpuPortRouteTable(JFrame frame, SnmpSession sh)
	{
		// Builds a one-table dialog for the CPU Ethernet port route table. Rows are added and
		// removed through rc2kCpuEthernetPortRouteRowStatus with 4 and 6, using the two-argument
		// setInsert, which passes no insert column list and sets no insert form class.
		DMDialog dialog = new DMDialog(frame, sh);
		String[] vars1 =  // rc2kCpuEthernetPortRouteTable
		{
			"rc2kCpuEthernetPortRouteNetwork",
			"rc2kCpuEthernetPortRouteGateway"
		};
		EditTable tableAtm1 = new EditTable(vars1);
		tableAtm1.setInsert(4, "rc2kCpuEthernetPortRouteRowStatus");
		tableAtm1.setDelete(6, "rc2kCpuEthernetPortRouteRowStatus");
		dialog.setAttr(tableAtm1, "CPU Route Table", "rc2kCpuEthernetPortRoute","CpuPortRoute");
		return dialog;
	}



/**
* Creates a DMDialog for editing ... rc2kAtmPvcTable & rc2kAtm1483ElanTable
* <P>
* @param	frame		The Frame needed to create DMDialog
* @param	sh			The Handler needed to create DMDialog
* @return DMDialog	The DMDialog
*/
public static DMDialog editATM(JFrame frame, SnmpSession sh)
  {
  // Two tables on one dialog, ATM PVCs and 1483 ELAN bindings. Each has its own cached insert form
  // class, an insert delay of 500 and the 4/6 status pair.
  DMDialog dialog = new DMDialog(frame, sh);
  // The trailing comma after the last name is allowed in Java array initializers and adds no
  // element, so this array has 10 entries, not 11. The same holds for vars4 with 9 entries.
  String [] vars1 =  // rc2kAtmPvcTable
	{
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
	};
  // Insert columns: the display list without rc2kAtmPvcPvcId, so that column is not among those
  // given to setInsert.
  String [] vars4 =  // rc2kAtmPvcTable
	{
        "rc2kAtmPvcIfIndex",
        "rc2kAtmPvcVpi",
        "rc2kAtmPvcVci",
        "rc2kAtmPvcName",
        "rc2kAtmPvcEncapsulation",
        "rc2kAtmPvcServiceType",
        "rc2kAtmPvcPeakCellRate",
        "rc2kAtmPvcSustainedCellRate",
        "rc2kAtmPvcMaxBurstSize",
	};

  AtmPvcTable tableAtm1 = new AtmPvcTable(vars1, dialog);
  // Uses atmPvcInsertClass, which loads AtmPvcInsert. The per-port PVC table in editPort loads
  // AtmPvcInsert2 through its own field.
  tableAtm1.setInsertFormClass(atmPvcInsertClass != null ? atmPvcInsertClass : 	 (atmPvcInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert")));
  tableAtm1.setInsert(4, "rc2kAtmPvcRowStatus", vars4);
  tableAtm1.setDelete(6, "rc2kAtmPvcRowStatus");
  // Each ATM table in this class (two here and two in editPort) passes 500 to setInsertDelay. No
  // other table calls it.
  tableAtm1.setInsertDelay(500);
  dialog.setAttr(tableAtm1, "ATM PVC", "rc2kAtmPvc","editatmpvc");

  String [] vars2 = // rc2kAtm1483ElanTable
	{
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
        "rc2kAtm1483ElanIpxNetworkNum",
        "rc2kAtm1483ElanStgId",
        "rc2kAtm1483ElanrcStgTaggedBpduVlanId"
	};
	// The insert list keeps ten of the sixteen display columns. It drops ElanId, NumPvcIds,
	// VlanMacAddress, DummyMacAddress, StgId and rc2kAtm1483ElanrcStgTaggedBpduVlanId.
	String [] vars5 = // rc2kAtm1483ElanTable
	{
        "rc2kAtm1483ElanIfIndex",
        "rc2kAtm1483ElanVlanId",
        "rc2kAtm1483ElanPvcIds",
        "rc2kAtm1483ElanConnectType",
        "rc2kAtm1483ElanLocalIpAddress",
        "rc2kAtm1483ElanRemoteIpAddress",
        "rc2kAtm1483ElanInArpSendEnable",
        "rc2kAtm1483ElanInArpSendInterval",
        "rc2kAtm1483ElanIpxVlanEncapMethod",
        "rc2kAtm1483ElanIpxNetworkNum"
	};

  EditTable tableAtm2 = new EditTable(vars2);
  // The two 1483 ELAN tables and the Dual port form are the only panels in this class that call
  // setIgnoreUnknownEnum(true).
  tableAtm2.setIgnoreUnknownEnum(true);
  tableAtm2.setInsertFormClass(atm1483InsertClass != null ? atm1483InsertClass : 	 (atm1483InsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert")));
  tableAtm2.setInsert(4, "rc2kAtm1483ElanRowStatus", vars5);
  tableAtm2.setDelete(6, "rc2kAtm1483ElanRowStatus");
  tableAtm2.setInsertDelay(500);

  dialog.setAttr(tableAtm2, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editatm1483");

  return dialog;
  }

/**
* Creates a DMDialog for editing ... transparent bridging parameters
* <P>
* @param	frame		The Frame needed to create DMDialog
* @param	sh			The Handler needed to create DMDialog
* @return DMDialog	The DMDialog
*/
public static DMDialog editBridge(JFrame frame, SnmpSession sh)
  {
  // Four categories: a transparent bridge form, a forwarding database table without insert or
  // delete, and static and filter tables. The static and filter tables insert every column except
  // their status column and pair status values 3 for insert and 2 for delete.
  DMDialog dialog = new DMDialog(frame, sh);

    // Transparent Bridge
    String [] vars1 =   // dot1dTp
      {
        "dot1dTpLearnedEntryDiscards",
        "dot1dTpAgingTime"
      };
    EditForm bridge = new EditForm(vars1);

    dialog.setAttr(bridge, "Transparent", "dot1dTp", "bridgeBase");

    // Forwarding
    String [] vars2 =   // rcBridgeFdbTable
    	{
	    "rcBridgeFdbStatus",
	    "rcBridgeFdbAddress",
	    "rcBridgeFdbPort",
	    "rcBridgeFdbMonitor",
	    "rcBridgeFdbQosLevel"
	    };
    EditTable forward = new EditTable(vars2);

    dialog.setAttr(forward, "Forwarding", "rcBridgeFdb","bridgeForwarding");

    // Static
    String [] vars3 =   // rcBridgeStaticTable
    	{
	    "rcBridgeStaticAddress",
	    "rcBridgeStaticPort",
	    "rcBridgeStaticMonitor",
	    "rcBridgeStaticQosLevel",
	    "rcBridgeStaticStatus"
	    };
	// insert all columns except the status
	String [] vars5 = new String[vars3.length-1];
	// Copies vars3[0..3] into vars5, so with the five entries above, vars5 holds address, port,
	// monitor and QoS level. This depends on rcBridgeStaticStatus being the last entry in vars3.
	// Moving it would drop a different column and leave the status column in the insert list.
	for(int i=0; i<vars5.length; i++)
		vars5[i] = vars3[i];

    // Declared as EditTable but built as a BridgeTable with the dialog, the same class that the
    // Filter table below uses.
    EditTable staticBridge = new BridgeTable(vars3, dialog);
    // Status values here are 3 for insert and 2 for delete, not the 4/6 pair of the RowStatus
    // tables. The Filter table below and rcBridgeManualEditStatus in editVLanMacLearning use the
    // same 3/2 pair.
    staticBridge.setInsert(3, "rcBridgeStaticStatus", vars5);
    staticBridge.setInsertFormClass(bridgeInsertClass != null ? bridgeInsertClass : 	 (bridgeInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
    staticBridge.setDelete(2, "rcBridgeStaticStatus");
    // Only the Static table turns the row status variable check off. The Filter table below leaves
    // it at its default.
    staticBridge.setCheckRowStatusVar(false);

    dialog.setAttr(staticBridge, "Static", "rcBridgeStatic","bridgeStatic");

    // Filter
    String [] vars4 =   // rcBridgeFilterTable
    	{
	    "rcBridgeFilterAddress",
	    "rcBridgeFilterPort",
	    "rcBridgeFilterNotAllowedFrom",
	    "rcBridgeFilterStatus"
	    };

    BridgeTable filtering = new BridgeTable(vars4, dialog);
	// insert all columns except the status
	String [] vars6 = new String[vars4.length-1];
	// vars4 has four entries, so vars6 gets the first three (address, port and not-allowed-from)
	// and leaves out rcBridgeFilterStatus. As with the static table, the status column must stay
	// last.
	for(int i=0; i<vars6.length; i++)
		vars6[i] = vars4[i];

    filtering.setInsert(3, "rcBridgeFilterStatus", vars6);
    // The Static table has already filled bridgeInsertClass, so this conditional returns the
    // cached class without a second lookup.
    filtering.setInsertFormClass(bridgeInsertClass != null ? bridgeInsertClass : 	 (bridgeInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
    filtering.setDelete(2, "rcBridgeFilterStatus");

    dialog.setAttr(filtering, "Filter", "rcBridgeFilter","bridgeFilter");

  return dialog;
  }

  /**
  * Creates a DMDialog for editing ... card parameters
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editCard(JFrame frame, SnmpSession sh)
  {
	// Builds the card dialog. The Card tab's columns depend on isMarvinGarden, and the POS and ATM
	// card image panels exist only where it returns false. The Boot, Device, Flash Files and
	// PCMCIA Files panels are always added, and each is limited by setUse on rc2kCardFrontType.
	DMDialog dialog = new DMDialog(frame, sh);

	final boolean mg = DmId.isMarvinGarden(Discover.getDeviceType());

	// The two branches differ only in the Card columns. Where isMarvinGarden is true, the seven
	// rc2kCardBack variables and the "-" after them are left out, giving 12 entries instead of 20.
	// Plain "-" entries name no variable; they sit between groups of related variables, here the
	// front card, back card and PCMCIA groups.
	if (mg)
	{
	// Card
    	String [] vars0 =   // rc2kCardTable
    	{
			"rc2kCardFrontType",
			"rc2kCardFrontDescription",
			"rc2kCardFrontAdminStatus",
			"rc2kCardFrontOperStatus",
			"rc2kCardFrontSerialNum",
			"rc2kCardFrontHwVersion",
			"rc2kCardFrontPartNumber",
			"rc2kCardFrontDateCode",
			"rc2kCardFrontDeviations",
			"-",
			"rc2kCardPCMCIAType",
			"rc2kCardPCMCIADescr"
    	};

    	Edit2kCard cards = new Edit2kCard(vars0, dialog);

    	dialog.setAttr(cards, "Card", "rc2kCard", "a2kCard");
	}
	else
	{
	// Card
    	String [] vars0 =   // rc2kCardTable
    	{
			"rc2kCardFrontType",
			"rc2kCardFrontDescription",
			"rc2kCardFrontAdminStatus",
			"rc2kCardFrontOperStatus",
			"rc2kCardFrontSerialNum",
			"rc2kCardFrontHwVersion",
			"rc2kCardFrontPartNumber",
			"rc2kCardFrontDateCode",
			"rc2kCardFrontDeviations",
			"-",
			"rc2kCardBackType",
			"rc2kCardBackDescription",
			"rc2kCardBackSerialNum",
			"rc2kCardBackHwVersion",
			"rc2kCardBackPartNumber",
			"rc2kCardBackDateCode",
			"rc2kCardBackDeviations",
			"-",
			"rc2kCardPCMCIAType",
			"rc2kCardPCMCIADescr"
    	};

    	Edit2kCard cards = new Edit2kCard(vars0, dialog);

    	dialog.setAttr(cards, "Card", "rc2kCard", "a2kCard");
	}

	if (!mg)
	{
        // POS
        String [] vars01 =   // rcPosSioCardConfigTable
            {
            "rcPosSioCardConfigAction",
            "rcPosSioCardConfigImageFileName",
            };

        // For the POS and ATM card panels, setAttr is called before setUse. The two panels pass
        // different constants as their second setUse argument.
        DMPanel poscard = new EditForm(vars01);
        dialog.setAttr(poscard, "POS", "rcPosSioCardConfig", "editcardpos");
       poscard.setUse("rc2kCardFrontType",0x20452106,0);


        // ATM
        String [] vars02 =   // rc2kAtmSioCardConfigTable
            {
            "rc2kAtmSioCardConfigAction",
            "rc2kAtmSioCardConfigImageFileName",
            };

        DMPanel atmcard = new EditForm(vars02);
        dialog.setAttr(atmcard, "ATM", "rc2kAtmSioCardConfig", "editcardatm");
       atmcard.setUse("rc2kCardFrontType",0x20550108,0);
	}

    // Master Slot
    String [] vars2 =   // rc2kBootConfigTable
       {
	   	"rcSysVersion.0",
		"rc2kBootConfigLastBootConfigSource",
        "rc2kBootConfigLastRuntimeImageSource",
     	"rc2kBootConfigLastRuntimeConfigSource",
 	    "rc2kBootConfigPrimaryImageSource",
        "rc2kBootConfigPrimaryConfigSource",
 	    "rc2kBootConfigSecondaryImageSource",
        "rc2kBootConfigSecondaryConfigSource",
       	"rc2kBootConfigTertiaryImageSource",
        "rc2kBootConfigTertiaryConfigSource",
       	"-",
        "rc2kBootConfigEnableAutoBoot",
        "rc2kBootConfigEnableFactoryDefaults",
        "rc2kBootConfigEnableDebugMode",
        "rc2kBootConfigEnableHwWatchDogTimer",
        "rc2kBootConfigEnableRebootOnError",
        "rc2kBootConfigEnableTelnetServer",
        "rc2kBootConfigEnableRloginServer",
        "rc2kBootConfigEnableFtpServer",
        "rc2kBootConfigEnableTftpServer"
       };

    // The list starts with rcSysVersion.0, the only entry here that carries a ".0" instance
    // suffix. The rest are rc2kBootConfig variables, split by one "-" between the image and config
    // sources and the enable flags.
    DMPanel boot = new EditForm(vars2);
    dialog.setAttr(boot, "Boot", "rc2kBootConfig","rc2kBootConfig");
    // Boot is the only panel in this method marked no-multiple.
    boot.setNoMultiple(true);
    // Boot, Device, Flash Files and PCMCIA Files all pass this same rc2kCardFrontType constant,
    // which differs from the POS and ATM constants above, so these four panels share one
    // condition.
    boot.setUse("rc2kCardFrontType",0x200E0100,0);


    // Flash
    String [] vars3 =   // rc2kDeviceGlobalTable
       {
 	    "rc2kDeviceGlobalFlashBytesUsed",
        "rc2kDeviceGlobalFlashBytesFree",
        "rc2kDeviceGlobalFlashNumFiles",
        "rc2kDeviceGlobalPcmciaBytesUsed",
        "rc2kDeviceGlobalPcmciaBytesFree",
        "rc2kDeviceGlobalPcmciaNumFiles",
        "rc2kDeviceGlobalAction",
        "rc2kDeviceGlobalResult"
       };
    DMPanel flash = new EditForm(vars3);
    dialog.setAttr(flash, "Device", "rc2kDeviceGlobal", "rc2kDeviceGlobal");
    flash.setUse("rc2kCardFrontType",0x200E0100,0);


    //file directory
    String [] vars4 =   // rc2kDeviceFlashFileTable
       {
	    "rc2kDeviceFlashFileName",
	    "rc2kDeviceFlashFileDate",
	    "rc2kDeviceFlashFileSize"
       };
    // The flash and PCMCIA file tables here have no slot column. The matching tables in
    // editFileSystem list rc2kDeviceFlashFileSlot and rc2kDevicePcmciaFileSlot first.
    DMPanel directory = new EditTable(vars4);
    dialog.setAttr(directory, "Flash Files", "rc2kDeviceFlashFile","rc2kDeviceFlashFile");
    directory.setUse("rc2kCardFrontType",0x200E0100,0);

    //file directory
    String [] vars5 =   // rc2kDevicePcmciaFileTable
       {
	    "rc2kDevicePcmciaFileName",
	    "rc2kDevicePcmciaFileDate",
	    "rc2kDevicePcmciaFileSize"
       };
    DMPanel directory2 = new EditTable(vars5);
    dialog.setAttr(directory2, "PCMCIA Files", "rc2kDevicePcmciaFile","rc2kDevicePcmciaFile");
    directory2.setUse("rc2kCardFrontType",0x200E0100,0);


    return dialog;
  }


  /**
  * Creates a DMDialog for editing ... System Info
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editChassis(JFrame frame, SnmpSession sh)
  {
	// Builds the chassis dialog. It adds a System form, a Chassis form whose columns depend on
	// isMarvinGarden, boot config per slot, trap receivers with insert and delete, performance
	// figures and user set time, in that order.
	DMDialog dialog = new DMDialog(frame, sh);

	// System
    String [] rcSysTable =   // rcSysTable
    	{
	    "sysDescr",
	    "sysUpTime",
	    "sysContact",
	    "sysName",
 	    "sysLocation",
 	    "rcSysVirtualIpAddr",
 	    "rcSysVirtualNetMask",
	    "-",
	    "snmpEnableAuthenTraps",
	    "rcWebEnableServer",
	    "rcSysAccessPolicyEnable",
	    "-",
 	    "rcSysLastChange",
 	    "rcSysLastVlanChange",
 	    "rcSysLastStatisticsReset",
 	    "rcSysLastRunTimeConfigSave",
 	    "rcSysLastRunTimeConfigSaveToSlave",
 	    "rcSysLastBootConfigSave",
 	    "rcSysLastBootConfigSaveOnSlave",
            "-",
 	    "rcSysDefaultRuntimeConfigFileName",
 	    "rcSysDefaultBootConfigFileName",
 	    "rcSysConfigFileName",
	    "-",
 	    "rcSysAction",
 	    "rcSysResult"
	    };

    // ChassisSystemForm gets the dialog as well as the columns. The list mixes standard system
    // group variables with rcSys settings, separated by plain "-" entries into identity, enable
    // flags, change times, file names, and action and result.
    ChassisSystemForm system = new ChassisSystemForm(rcSysTable, dialog);
    dialog.setAttr(system, "System", "rcSys", "system");

	// Chassis
	if (DmId.isMarvinGarden(Discover.getDeviceType()))
	{
    	// Where isMarvinGarden is true, the Chassis form drops rcChasVlanBySrcMacEnable and
    	// rcChasDiffServEcnCompatibilityEnable and is not set to separate PDUs. Both branches
    	// register under the same title, prefix and key.
    	String [] rcChasTable =   // rcChasTable
    	{
			"rcChasType",
			"rcChasSerialNumber",
			"rcChasHardwareRevision",
			"rcChasNumSlots",
			"rcChasNumPorts",
			"rc2kChassisBaseMacAddr",
			"-",
			"rcChasGlobalFilterEnable",
			"-",
			"rc2kChassisTemperature"
    	};

    	EditForm chassis = new EditForm(rcChasTable);
    	dialog.setAttr(chassis, "Chassis", "rcChas", "rcChas");
	}
	else
	{
    	String [] rcChasTable =   // rcChasTable
    	{
			"rcChasType",
			"rcChasSerialNumber",
			"rcChasHardwareRevision",
			"rcChasNumSlots",
			"rcChasNumPorts",
			"rc2kChassisBaseMacAddr",
			"-",
			"rcChasGlobalFilterEnable",
			"rcChasVlanBySrcMacEnable",
			"rcChasDiffServEcnCompatibilityEnable",
			"-",
			"rc2kChassisTemperature"
    	};

    	EditForm chassis = new EditForm(rcChasTable);
		chassis.setSeparatePdu(true);
    	dialog.setAttr(chassis, "Chassis", "rcChas", "rcChas");
	}

	// Boot
    String [] rc2kBootConfigSlotTable =   // rc2kBootConfigSlotTable
    	{
		"rc2kBootConfigSlot",
		"rc2kBootConfigSwVersion",
		"rc2kBootConfigLastBootConfigSource",
		"rc2kBootConfigLastRuntimeImageSource",
        "rc2kBootConfigLastRuntimeConfigSource",
    	};
    // The trailing comma after the last entry leaves five columns. The per-slot boot table has no
    // insert or delete.
    EditTable bootSlot = new EditTable(rc2kBootConfigSlotTable);
    dialog.setAttr(bootSlot, "Boot Config", "rc2kBootConfig", "rc2kBootConfig");

	// Trap Receiver
    String [] vars2 =   // rcSysTrapRecvTable
    	{
	    "rcSysTrapRecvAddress",
	    "rcSysTrapRecvCommunity",
	    "rcSysTrapRecvVersion"
	    };
    EditTable trapReceive = new EditTable(vars2);
    // Trap receivers insert the same three columns they display, because vars2 is passed to both
    // the constructor and setInsert.
    trapReceive.setInsertFormClass(trapRecvInsertClass != null ? trapRecvInsertClass : 	 (trapRecvInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")));
    trapReceive.setInsert(4, "rcSysTrapRecvRowStatus", vars2);
    trapReceive.setDelete(6, "rcSysTrapRecvRowStatus");

    dialog.setAttr(trapReceive, "Trap Receivers", "rcSysTrapRecv", "rcSysTrapRecv");

	// Performance
    String [] vars3 =   // rcSysTable
    	{
	    "rcSysDramSize",
	    "rcSysDramUsed",
	    "rcSysDramFree",
	    "rcSysCpuUtil",
	    "rcSysSwitchFabricUtil",
	    "rcSysOtherSwitchFabricUtil"
	    };

    // Performance reads other rcSysTable variables under the same rcSys prefix as the System tab.
    // The last setAttr argument differs: rcSys here and system there.
    DMPanel performance = new EditForm(vars3);
    dialog.setAttr(performance, "Performance", "rcSys","rcSys");

        // User Set Time
	String [] userSetTime =
        {
        "rcUserSetTimeYear",
        "rcUserSetTimeMonth",
        "rcUserSetTimeDate",
        "rcUserSetTimeHour",
        "rcUserSetTimeMinute",
        "rcUserSetTimeSecond",
        };
     // The trailing comma leaves six entries, year through second, in one form with no device
     // check.
     DMPanel userSetTimeTable = new EditForm(userSetTime);
     dialog.setAttr(userSetTimeTable, "User Set Time","rcUserSetTime", "UserSetTime");

    return dialog;
  }

  /**
  * Creates a DMDialog for editing ... chassis DHCP forwarding parameters
  * <P>@param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editDHCP(JFrame frame, SnmpSession sh)
  {
  // One table of DHCP forwarding entries. The same array serves as both the display list and the
  // insert list, so every shown column is passed to setInsert. No insert form class is set.
  DMDialog dialog = new DMDialog(frame, sh);

    String [] vars1 =   // rcIpDhcpForwardTable
      {
	"rcIpDhcpForwardAgentAddr",
	"rcIpDhcpForwardServerAddr",
	"rcIpDhcpForwardEnable",
	"rcIpDhcpForwardMode"
	};

    EditTable dhcpForward = new EditTable(vars1);
    dhcpForward.setInsert(4, "rcIpDhcpForwardRowStatus", vars1);
    dhcpForward.setDelete(6, "rcIpDhcpForwardRowStatus");

    dialog.setAttr(dhcpForward,"Globals", "rcIpDhcpForward", "rcIpDhcpForward");

    return dialog;
  }

  /**
  * Creates a DMDialog for editing ... Distance Vector Multicast Routing
  * Protocol
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editDVMRP(JFrame frame, SnmpSession sh)
  {
  // Five categories of DVMRP data, one global form and four tables. None of them calls setInsert
  // or setDelete, so this dialog offers no row creation or removal.
  DMDialog dialog = new DMDialog(frame, sh);

    String [] vars1 =   // dvmrpGlobalTable
      {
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
    EditForm globals = new EditForm(vars1);

    dialog.setAttr(globals, "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals");

        String [] vars2 =   // dvmrpInterfaceTable
      {
	"dvmrpInterfaceIfIndex",
	"dvmrpInterfaceLocalAddress",
	"dvmrpInterfaceMetric",
	"dvmrpInterfaceOperState"
	};
    EditTable interfaces = new EditTable(vars2);

    dialog.setAttr(interfaces, "Interfaces", "dvmrpInterface", "dvmrpInterface");

        String [] vars3 =   // dvmrpNeighborTable
      {
	"dvmrpNeighborIfIndex",
	"dvmrpNeighborAddress",
	"dvmrpNeighborExpiryTime",
	"dvmrpNeighborGenerationId",
	"dvmrpNeighborMajorVersion",
	"dvmrpNeighborMinorVersion",
	"dvmrpNeighborCapabilities",
	"dvmrpNeighborState"
	};
    EditTable neighbors = new EditTable(vars3);

    dialog.setAttr(neighbors, "Neighbors", "dvmrpNeighbor", "dvmrpNeighbor");

    String [] vars4 =   // dvmrpRouteTable
      {
	"dvmrpRouteSource",
	"dvmrpRouteSourceMask",
	"dvmrpRouteUpstreamNeighbor",
	"dvmrpRouteIfIndex",
	"dvmrpRouteMetric",
	"dvmrpRouteExpiryTime"
	};
    EditTable routes = new EditTable(vars4);

    dialog.setAttr(routes, "Routes", "dvmrpRoute", "dvmrpRoute");

    String [] vars5 =   // dvmrpRouteNextHopTable
      {
	"dvmrpRouteNextHopSource",
	"dvmrpRouteNextHopSourceMask",
	"dvmrpRouteNextHopIfIndex",
	"dvmrpRouteNextHopType"
	};
    EditTable nextHops = new EditTable(vars5);

    dialog.setAttr(nextHops, "Next Hops", "dvmrpRouteNextHop", "dvmrpRouteNextHop");

    return dialog;
  }

  /**
  * Creates a DMDialog for editing ... diagnostics
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editDiagnostics(JFrame frame, SnmpSession sh)
  {
  // Builds the diagnostics dialog: interface test, link flap detection, port mirrors, error
  // settings, AR statistics, system log, syslog hosts and topology.
  DMDialog dialog = new DMDialog(frame, sh);

    String [] vars1 =   // ifTestTable
      {
        "ifTestType",
	"ifTestId",
    	"ifTestResult",
	"ifTestCode",
	"rcTestExtPassCount",
	"rcTestExtFailCount"
        };
    // The interface test panel and the AR statistics form are left out where isMarvinGarden
    // returns true. The flap, mirror, error, syslog and topology panels are added on every device.
    final boolean mg = DmId.isMarvinGarden(Discover.getDeviceType());

	if (!mg)
	{
    // EditDiagnostics is not imported, so it resolves to a class in this package. editPort uses
    // EditInterfaceTest over the same six ifTestTable columns.
    EditDiagnostics test = new EditDiagnostics(vars1);
    test.setNoMultiple(true);
    dialog.setAttr(test, "Test", "ifTest", "ifTest");
	}

    // Link Flap Detection
    String [] vars2 =
    	{
	    "rcLinkFlapDetectAutoPortDownEnable",
	    "rcLinkFlapDetectSendTrap",
	    "rcLinkFlapDetectFrequency",
	    "rcLinkFlapDetectInterval"
	    };
    EditForm flap = new EditForm(vars2);

    dialog.setAttr(flap, "Link Flap", "rcLinkFlapDetect","linkFlap");

    String [] vars3 =   // rcDiagMirrorByPortTable
      {
        "rcDiagMirrorByPortId",
        "rcDiagMirrorByPortMirroredPort",
        "rcDiagMirrorByPortMirroringPort",
        "rcDiagMirrorByPortMode",
        "rcDiagMirrorByPortEnable"
      };
    EditTable mirrorPort = new EditTable(vars3);

    // Here setAttr comes before setInsert and setDelete, and the insert column list is null. The
    // System Log Table below uses the same order and also passes null.
    dialog.setAttr(mirrorPort, "Port Mirrors", "rcDiagMirrorByPort", "diagMirror");
    mirrorPort.setInsert(4,"rcDiagMirrorByPortRowStatus", null);
    mirrorPort.setDelete(6,"rcDiagMirrorByPortRowStatus");

    String [] vars4 =   // rcErrorTable
      {
        "rcErrorSendTrap",
        "rcErrorCode",
	"rcErrorLevel"
        };
    EditForm errors = new EditForm(vars4);

    dialog.setAttr(errors, "Error", "rcError", "error");

	if (!mg)
	{
    // Address resolution table statistics: size, free and no-space counts, then added, deleted and
    // moved counts for each entry kind. Shown only where isMarvinGarden is false.
    String [] vars5 =
      {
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
        "rcTblArRsvpsDeleted"
        };
    EditForm arStats = new EditForm(vars5);
    dialog.setAttr(arStats, "AR Stats", "rcTblAr", "arStats");
	}

    // SysLog
    String [] vars6 =  // rcSyslogGlobal
 	    	{
		"rcSyslogGlobalEnable",
		"rcSyslogGlobalMaxHosts",
		"rcSyslogGlobalOperState"
		};
    // Global syslog enable, host limit and operational state. The per-host settings are in the
    // System Log Table below.
    EditForm syslog = new EditForm(vars6);

    dialog.setAttr(syslog,"System Log", "rcSyslogGlobal", "syslog");

    // SysLog Table
    String [] vars7 =  // rcSyslogHostTable
    	{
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
    EditTable syslogTable = new EditTable(vars7);

    dialog.setAttr(syslogTable,"System Log Table", "rcSyslogHost", "syslogTable");
    syslogTable.setInsert(4,"rcSyslogHostRowStatus", null);
    syslogTable.setDelete(6,"rcSyslogHostRowStatus");

    // Topology
    String [] vars8 =  // s5EnMsTop
 	    	{
		"s5EnMsTopIpAddr",
		"s5EnMsTopStatus",
		"s5EnMsTopNmmLstChg",
		"s5EnMsTopNmmMaxNum",
		"s5EnMsTopNmmCurNum"
		};
    // Topology form over the s5EnMsTop group, followed by a table of the entries it lists. Neither
    // has insert or delete.
    EditForm topology = new EditForm(vars8);

    dialog.setAttr(topology,"Topology", "s5EnMsTop", "tdp");

    // Topology Table
    String [] vars9 =  // s5EnMsTopNmmTable
    	{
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
    EditTable topologyTable = new EditTable(vars9);

    dialog.setAttr(topologyTable,"Topology Table", "s5EnMsTopNmm", "tdpTable");

    return dialog;
  }

  /**
  * Creates a DMDialog for editing ... fan operational status
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editFan(JFrame frame, SnmpSession sh)
  {
  // A single form of three fan variables registered under rcChasFan, with no insert, delete or
  // device check.
  DMDialog dialog = new DMDialog(frame, sh);

    // Fan
       String [] vars1 =
       {
       "rcChasFanId",
       "rcChasFanOperStatus",
       "rcChasFanAmbientTemperature"
       };
    EditForm fan = new EditForm(vars1);

    dialog.setAttr(fan,"Detail","rcChasFan","Fan");
    return dialog;
  }


	/**
	* Creates a DMDialog for editing ... file system
	* <P>
	* @param	frame		The Frame needed to create DMDialog
	* @param	sh			The Handler needed to create DMDialog
	* @return DMDialog	The DMDialog
	*/
	public static DMDialog editFileSystem(JFrame frame, SnmpSession sh)
{
	// Builds the file system dialog from one copy-file form and three tables: device totals per
	// slot, and the flash and PCMCIA file lists, each listing its slot column first. Unlike the
	// matching panels in editCard, no panel here is limited by card type.
	DMDialog dialog = new DMDialog(frame, sh);

	String [] vars1 =   // rc2kCopyFileTable
    	{
		"rc2kCopyFileSource",
		"rc2kCopyFileDestination",
		"rc2kCopyFileAction",
		"rc2kCopyFileResult"
		};
     DMPanel fsrc2kCopyFile = new EditForm(vars1);

		dialog.setAttr(fsrc2kCopyFile, "Copy File", "rc2kCopyFile", "fsrc2kCopyFile");

	// The same variables as the Device form in editCard, with rc2kDeviceGlobalSlot added first,
	// shown as a table rather than a form.
	String [] vars2 = // rc2kDeviceGlobalTable
			{
			"rc2kDeviceGlobalSlot",
			"rc2kDeviceGlobalFlashBytesUsed",
			"rc2kDeviceGlobalFlashBytesFree",
			"rc2kDeviceGlobalFlashNumFiles",
			"rc2kDeviceGlobalPcmciaBytesUsed",
			"rc2kDeviceGlobalPcmciaBytesFree",
			"rc2kDeviceGlobalPcmciaNumFiles",
			"rc2kDeviceGlobalAction",
			"rc2kDeviceGlobalResult"
			};

	DMPanel fsrc2kDeviceInfo = new EditTable(vars2);
	dialog.setAttr(fsrc2kDeviceInfo, "Device Info", "rc2kDeviceGlobal", "fsrc2kDeviceInfo");

	 String [] vars4 =   // rc2kDeviceFlashFileTable
		   {
		"rc2kDeviceFlashFileSlot",
		"rc2kDeviceFlashFileName",
	    "rc2kDeviceFlashFileDate",
    	"rc2kDeviceFlashFileSize"
		   };


	 DMPanel directory = new EditTable(vars4);
     dialog.setAttr(directory, "Flash Files", "rc2kDeviceFlashFile", "fsrc2kFlashFile");

	 String [] vars5 =   // rc2kDevicePcmciaFileTable
	       {
		"rc2kDevicePcmciaFileSlot",
		"rc2kDevicePcmciaFileName",
	    "rc2kDevicePcmciaFileDate",
    	"rc2kDevicePcmciaFileSize"
		   };

	   DMPanel directory2 = new EditTable(vars5);
	    dialog.setAttr(directory2, "PCMCIA Files", "rc2kDevicePcmciaFile", "fsrc2kPcmciaFile");

	return dialog;
}


  /**
  * Creates a DMDialog for editing ... IP Filter
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editFilter(JFrame frame, SnmpSession sh)
  {
  // Builds IP filter editing. The Filters table creates filters, and Control and DiffServs show
  // parts of the same rcIpFilterTable. Global Sets, Source/Destination Sets and Filtered Ports
  // group the filters and apply them to ports. Each insertable table here has its own cached
  // insert form class and uses the 4/6 status pair.
  DMDialog dialog = new DMDialog(frame, sh);


    // Filters Table
    String [] vars1 =  // rcIpFilterTable
    	{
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
		"rcIpFilterDstOption"
	    };
    // EditIpFilterTable gets the dialog. Its displayed columns are the twelve match fields, from
    // filter type through destination port option.
    EditTable filterTable = new EditIpFilterTable(vars1, dialog);

    // Insert list for the Filters table: the twelve display columns followed by nine control and
    // eight DiffServ columns, 29 in all. A new filter's insert list therefore holds columns that
    // the Filters table does not display; they are shown in the Control and DiffServs tabs.
    String [] vars1a =  // rcIpFilterTable
    	{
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
		"rcIpFilterTcpConnect",
		"rcIpFilterMode",
		"rcIpFilterStopOnMatch",
		"rcIpFilterMatchIcmpRequest",
		"rcIpFilterMatchIpFragment",
		"rcIpFilterStatisticEnable",
		"rcIpFilterNextHopForwardIpAddr",
		"rcIpFilterNextHopUnreachableDropEnable",
		"rcIpFilterDiffServMatchDscpEnable",
		"rcIpFilterDiffServMatchDscp",
		"rcIpFilterDiffServMatchDscpReserved",
		"rcIpFilterDiffServModifyIeee8021PEnable",
		"rcIpFilterDiffServModifyIeee8021P",
		"rcIpFilterDiffServModifyDscpEnable",
		"rcIpFilterDiffServModifyDscp",
		"rcIpFilterDiffServTrafficProfileId"
   	    };

	// The insert form class for filters is IpFilterInsert2k, cached in ipFilterInsert2kClass.
	filterTable.setInsertFormClass(ipFilterInsert2kClass != null ? ipFilterInsert2kClass : 	 (ipFilterInsert2kClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterInsert2k")));
    filterTable.setInsert(4,"rcIpFilterRowStatus", vars1a);
    filterTable.setDelete(6,"rcIpFilterRowStatus");

    dialog.setAttr(filterTable, "Filters", "rcIpFilter", "rcIpFilter");

    // Control Table
    String [] vars2 = // rcIpFilterTable
    	{
   	    "rcIpFilterId",
	    "rcIpFilterName",
	    "rcIpFilterMirror",
	    "rcIpFilterTcpConnect",
	    "rcIpFilterMode",
	    "rcIpFilterStopOnMatch",
	    "rcIpFilterMatchIcmpRequest",
	    "rcIpFilterMatchIpFragment",
	    "rcIpFilterStatisticEnable",
	    "rcIpFilterNextHopForwardIpAddr",
	    "rcIpFilterNextHopUnreachableDropEnable"
    	};
    // Control and DiffServs both start with rcIpFilterId and rcIpFilterName and have no insert or
    // delete, so filter rows are created only from the Filters table.
    EditTable control = new EditTable(vars2);

    dialog.setAttr(control, "Control", "rcIpFilter", "rcIpFilterControl");

    // DiffServ Table
    String [] vars3 = // rcIpFilterTable
    	{
   	    "rcIpFilterId",
	    "rcIpFilterName",
  	    "rcIpFilterDiffServMatchDscpEnable",
	    "rcIpFilterDiffServMatchDscp",
	    "rcIpFilterDiffServMatchDscpReserved",
      	    "rcIpFilterDiffServModifyIeee8021PEnable",
       	"rcIpFilterDiffServModifyIeee8021P",
	    "rcIpFilterDiffServModifyDscpEnable",
	    "rcIpFilterDiffServModifyDscp",
	    "rcIpFilterDiffServTrafficProfileId"
    	};
    EditTable diffserv = new EditTable(vars3);

    // Registered under the rcIpFilterDiffServ prefix, although every column is an rcIpFilter
    // variable. Control is registered under rcIpFilter.
    dialog.setAttr(diffserv, "DiffServs", "rcIpFilterDiffServ", "rcIpFilterDiffServ");

    // Global Set
    String [] vars4 =   // rcIpFilterGlobalListTable
    	{
    	"rcIpFilterGlobalListId",
	    "rcIpFilterGlobalListName",
	    "rcIpFilterGlobalListFilterIdList",
    	"rcIpFilterGlobalListMemberPorts"
	    };
    // Global sets use the two-argument setInsert with no column list, and rely on the
    // IpFilterGlobalInsert form class.
    EditTable globalSet = new IpFilterGlobalTable(vars4, dialog);
    globalSet.setInsertFormClass(ipFilterGlobalInsertClass != null ? ipFilterGlobalInsertClass : 	 (ipFilterGlobalInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalInsert")));
    globalSet.setInsert(4,"rcIpFilterGlobalListRowStatus");
    globalSet.setDelete(6,"rcIpFilterGlobalListRowStatus");

    dialog.setAttr(globalSet, "Global Sets", "rcIpFilterGlobalList", "rcIpFilterGlobalList");

    // src/Dest Set
    String [] vars5 =   // rcIpFilterBaseListTable
    	{
    	"rcIpFilterBaseListId",
	    "rcIpFilterBaseListName",
	    "rcIpFilterBaseListFilterIdList",
	    "rcIpFilterBaseListMemberPorts"
	    };
    EditTable srcDest = new IpFilterSrcDestTable(vars5, dialog);
    srcDest.setInsertFormClass(ipFilterSrcDestInsertClass != null ? ipFilterSrcDestInsertClass : 	 (ipFilterSrcDestInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestInsert")));
    srcDest.setInsert(4,"rcIpFilterBaseListRowStatus");
    srcDest.setDelete(6,"rcIpFilterBaseListRowStatus");

    dialog.setAttr(srcDest, "Source/Destination Sets", "rcIpFilterBaseList", "rcIpFilterBaseList");

    // Filtered Port
    String [] vars6 =   // rcIpFilterPortTable
    	{
    	"rcIpFilterPortIfIndex",
	    "rcIpFilterPortFilterList",
	    "rcIpFilterPortEnable",
        "rcIpFilterPortDefaultAction",
        "rcIpFilterPortNumGlobalFilters",
        "rcIpFilterPortNumBaseFilters"
	    };
    EditTable filterPort = new IpFilterPortTable(vars6, dialog);
    // Here setInsert runs before setInsertFormClass, the reverse of the two set tables above. The
    // same 4/6 status pair applies.
    filterPort.setInsert(4,"rcIpFilterPortRowStatus");
    filterPort.setInsertFormClass(ipFilterPortInsertClass != null ? ipFilterPortInsertClass : 	 (ipFilterPortInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert")));
    filterPort.setDelete(6,"rcIpFilterPortRowStatus");

    dialog.setAttr(filterPort, "Filtered Ports", "rcIpFilterPort", "rcIpFilterPort");

    return dialog;
  }

  /**
  * Creates a DMDialog for editing ... IGMP
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editIGMP(JFrame frame, SnmpSession sh)
  {
  // Builds the IGMP dialog: cache, interface, router discovery, snoop, groups and static entries
  // on every device, plus access and sender tables where isMarvinGarden is false.
  DMDialog dialog = new DMDialog(frame, sh);

    //IGMP
     String [] vars1 =   // igmpCacheTable
       {
	"igmpCacheAddress",
	"igmpCacheIfIndex",
	"igmpCacheLastReporter",
	"igmpCacheExpiryTime",
	"igmpCacheVersion1HostTimer"
	};

    EditTable igmpCache = new EditTable(vars1);
    dialog.setAttr(igmpCache, "Cache", "igmpCache", "igmpCache");

    String [] vars2 =   // igmpInterfaceTable
      {
	"igmpInterfaceIfIndex",
	"igmpInterfaceQueryInterval",
	"igmpInterfaceStatus",
	"igmpInterfaceVersion",
	"igmpInterfaceQuerier",
	"igmpInterfaceQueryMaxResponseTime",
	"igmpInterfaceWrongVersionQueries",
	"igmpInterfaceJoins",
	"igmpInterfaceRobustness",
	"igmpInterfaceLastMembQueryIntvl",
	"rcIgmpInterfaceExtnFlushAction"
	};

    // The interface table ends with rcIgmpInterfaceExtnFlushAction, the only rcIgmp variable among
    // the standard igmpInterface columns. It has no insert or delete.
    EditTable igmpInterface = new EditTable(vars2);
    dialog.setAttr(igmpInterface, "Interface", "igmpInterface", "igmpInterface");

	// The flag decides the Multicast Router Discovery columns and whether the Access and Sender
	// tables exist. Cache, Interface, Snoop, Groups and Static are added either way.
	final boolean mg = DmId.isMarvinGarden(Discover.getDeviceType());
	if (!mg)
	{
	String [] vars3 =  // rcIgmpInterfaceExtnTable
	{
	"rcIgmpInterfaceExtnIfIndex",
	"rcIgmpInterfaceExtnMrdiscEnable",
	"rcIgmpInterfaceExtnDiscoveredRouterPorts",
	"rcIgmpInterfaceExtnMaxAdvertiseInterval",
	"rcIgmpInterfaceExtnMinAdvertiseInterval",
	"rcIgmpInterfaceExtnMaxInitialAdvertiseInterval",
	"rcIgmpInterfaceExtnMaxInitialAdvertments",
	"rcIgmpInterfaceExtnNeighborDeadInterval"
	};

    	EditTable igmpDiscovery = new EditTable(vars3);

    	dialog.setAttr(igmpDiscovery, "Multicast Router Discovery", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtn");

	}
	else
	{
	// Where isMarvinGarden is true, discovery keeps four of the eight columns: the index, the
	// enable flag, the discovered router ports and the neighbor dead interval. Both branches
	// register with the same title, prefix and key.
	String [] vars3 =  // rcIgmpInterfaceExtnTable
	{
	"rcIgmpInterfaceExtnIfIndex",
	"rcIgmpInterfaceExtnMrdiscEnable",
	"rcIgmpInterfaceExtnDiscoveredRouterPorts",
	"rcIgmpInterfaceExtnNeighborDeadInterval"
	};

    	EditTable igmpDiscovery = new EditTable(vars3);

    	dialog.setAttr(igmpDiscovery, "Multicast Router Discovery", "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtn");

	}

	// Snoop reads the same rcIgmpInterfaceExtn table as the discovery tab. Its last setAttr
	// argument, rcIgmpInterfaceExtnSnoop, is what differs from the discovery tab's registration.
	String [] vars4 =  // rcIgmpInterfaceExtnTable
    	{
	"rcIgmpInterfaceExtnIfIndex",
	"rcIgmpInterfaceExtnSnoopEnable",
    "rcIgmpInterfaceExtnProxySnoopEnable",
    "rcIgmpInterfaceExtnFastLeaveEnable",
    "rcIgmpInterfaceExtnFastLeavePortMembers",
    "rcIgmpInterfaceExtnSnoopMRouterPorts",
    "rcIgmpInterfaceExtnSnoopActiveMRouterPorts",
    "rcIgmpInterfaceExtnSnoopMRouterExpiration"
	};

    EditTable igmpSnoop = new EditTable(vars4);
    dialog.setAttr(igmpSnoop, "Snoop", "rcIgmpInterfaceExtn","rcIgmpInterfaceExtnSnoop");

    String [] vars5 =   // rcIgmpGroupTable
      {
	"rcIgmpGroupIpAddress",
	"rcIgmpGroupInPort",
	"rcIgmpGroupMembers",
    	"rcIgmpGroupExpiration"
	};

    EditTable igmpGroup = new EditTable(vars5);

    dialog.setAttr(igmpGroup, "Groups", "rcIgmpGroup", "igmpGroup");

    String [] vars6 = // rcIgmpStaticTable
    	{
   	    "rcIgmpStaticIfIndex",
	    "rcIgmpStaticGrpAddr",
	    "rcIgmpStaticMemberPorts",
    	    "rcIgmpStaticNotAllowedToJoin"
	    };

    EditTable ipigmpStatic = new EditTable(vars6);
	// Static and Access both use igmpStaticInsertClass, so whichever is built first loads the
	// class. Access is built only where isMarvinGarden is false.
	ipigmpStatic.setInsertFormClass(igmpStaticInsertClass != null ? igmpStaticInsertClass : 	 (igmpStaticInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert")));
    ipigmpStatic.setInsert(4,"rcIgmpStaticRowStatus");
    ipigmpStatic.setDelete(6,"rcIgmpStaticRowStatus");


    dialog.setAttr(ipigmpStatic, "Static", "rcIgmpStatic", "rcIgmpStatic");

	if (!mg)
	{
    String [] vars7 = // rcIgmpAccessTable
    	{
	    "rcIgmpAccessIfIndex",
	    "rcIgmpAccessGrpAddr",
	    "rcIgmpAccessHostAddr",
	    "rcIgmpAccessHostMask",
	    "rcIgmpAccessMode"
	    };
    EditTable igmpAccess = new EditTable(vars7);
	igmpAccess.setInsertFormClass(igmpStaticInsertClass != null ? igmpStaticInsertClass : 	 (igmpStaticInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert")));
    igmpAccess.setInsert(4,"rcIgmpAccessRowStatus");
    igmpAccess.setDelete(6,"rcIgmpAccessRowStatus");

    dialog.setAttr(igmpAccess, "Access", "rcIgmpAccess", "rcIgmpAccess");

    String [] vars8 = // rcIgmpSenderTable
    	{
	    "rcIgmpSenderGrpAddr",
	    "rcIgmpSenderIfIndex",
	    "rcIgmpSenderMemberAddr",
	    "rcIgmpSenderAction",
	    "rcIgmpSenderTPort"
	    };
    EditTable igmpSender = new EditTable(vars8);

    dialog.setAttr(igmpSender, "Sender", "rcIgmpSender", "rcIgmpSender");
	}

    return dialog;
  }
  /**
  * Creates a DMDialog for editing ... IP parameters
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editIP(JFrame frame, SnmpSession sh)
  {
	// The device type is read before the dialog is built. Where isMarvinGarden is true, only the
	// Addresses and ARP tables are added; otherwise Globals, Routes, Static Routes and Flows are
	// added too.
	final boolean mg = DmId.isMarvinGarden(Discover.getDeviceType());

    DMDialog dialog = new DMDialog(frame, sh);

	if (!mg)
	{
    // IP
    String [] vars1 =   // ipTable
    	{
	    "ipForwarding",
	    "ipDefaultTTL",
	    "ipReasmTimeout",
	    "rcArpExtLifeTime",
        "rcIpConfGlobalIcmpNetUnreach"
	    };

    EditForm ip = new EditForm(vars1);

    dialog.setAttr(ip, "Globals", "ip", "ipglobals");
	}

        // Address
    String [] vars2 =   // ipAdEntTable
    	{
	    "rcIpAdEntIfIndex",
	    "rcIpAdEntAddr",
	    "rcIpAdEntNetMask",
	    "rcIpAdEntBcastAddrFormat",
	    "rcIpAdEntReasmMaxSize",
	    "rcIpAdEntVlanId",
	    "rcIpAdEntBrouterPort",
	    "rcIpAdEntMacOffset"
	    };

    EditTable address = new EditTable(vars2);
    // setBulk pairs each large table with a size variable, here rcTblIpAddrSize. The route, static
    // route and ARP tables below name their own size variables, and all four pass 0 as the second
    // argument.
    address.setBulk("rcTblIpAddrSize",0);

    dialog.setAttr(address, "Addresses", "rcIpAdEnt", "rcIpAdEnt");

	if (!mg)
	{
    	// Route
    	String [] vars3 =   // ipForwardingTable
        {
	    	"rcIpRouteDest",
	    	"rcIpRouteMask",
        	 "rcIpRouteIfIndex",
        	 "rcIpRouteNextHop",
        	 "rcIpRouteType",
        	 "rcIpRouteProto",
	    	 "rcIpRouteAge",
	    	 "rcIpRouteMetric"
        };

    	EditTable route = new EditTable(vars3);
    	route.setBulk("rcTblIpForwardingSize",0);
    	// Routes insert only the four columns given inline, destination, mask, next hop and
    	// metric. The interface index, type, protocol and age columns shown in the table are not
    	// passed.
    	route.setInsert(4, "rcIpRouteRowStatus",
			new String [] {"rcIpRouteDest","rcIpRouteMask","rcIpRouteNextHop",
			"rcIpRouteMetric"});
    	route.setDelete(6, "rcIpRouteRowStatus");

    	dialog.setAttr(route, "Routes", "rcIpRoute", "rcIpRoute");

    	// Static Route
    	String [] vars5 =  // rcIpStaticRouteTable
    	{
	    	"rcIpStaticRouteDest",
	    	"rcIpStaticRouteMask",
	    	"rcIpStaticRouteNextHop",
	    	"rcIpStaticRouteMetric",
	    	"rcIpStaticRouteIfIndex",
	    	"rcIpStaticRoutePreference",
	    	"rcIpStaticRouteEnable",
	    	"rcIpStaticRouteStatus",
        	 "rcIpStaticRouteLocalNextHop"
        };

    	EditTable staticRoute = new EditTable(vars5);
    	staticRoute.setBulk("rcIpStaticRouteTableSize",0);
    	// Static routes insert with the two-argument setInsert, so no column list and no insert
    	// form class are given.
    	staticRoute.setInsert(4, "rcIpStaticRouteRowStatus");
    	staticRoute.setDelete(6, "rcIpStaticRouteRowStatus");



    	dialog.setAttr(staticRoute, "Static Routes", "rcIpStaticRoute", "rcIpStaticRoute");

    	// Flow
    	String [] vars4 =  // IpFlowTable
    	{
	    	"rcIpFlowSrcIpAddress",
	    	"rcIpFlowSrcIpPort",
	    	"rcIpFlowDstIpAddress",
	    	"rcIpFlowDstIpPort",
	    	"rcIpFlowProtocol"
        };

    	EditTable flow = new EditTable(vars4);
    	// Flows pass the same array to the constructor and to setInsert, so all five displayed
    	// columns are insert columns.
    	flow.setInsert(4, "rcIpFlowRowStatus", vars4);
    	flow.setDelete(6, "rcIpFlowRowStatus");

    	dialog.setAttr(flow, "Flows", "rcIpFlow", "ipFlow");
	}

    // ARP
    String [] vars6 = // ipNetToMediaTable
    	{
	    "ipNetToMediaIfIndex",
	    "ipNetToMediaPhysAddress",
	    "ipNetToMediaNetAddress",
	    "ipNetToMediaType"
	    };

    EditTable arp = new EditTable(vars6);
    arp.setBulk("rcTblIpNetToMediaSize",0);
    // ARP entries use ipNetToMediaType as the status column, with 4 to insert and 2 to delete. The
    // insert list puts the network address before the physical address, the reverse of the display
    // order.
    arp.setInsert(4,"ipNetToMediaType",
	new String [] {"ipNetToMediaIfIndex", "ipNetToMediaNetAddress",
	"ipNetToMediaPhysAddress"});
	arp.setInsertFormClass(ipArpInsertClass != null ? ipArpInsertClass : 	 (ipArpInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert")));
    arp.setDelete(2,"ipNetToMediaType");

    dialog.setAttr(arp, "ARP", "ipNetToMedia", "ipNetToMedia");

    return dialog;
  }

  /**
  * Creates a DMDialog for editing ... IPX
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editIPX(JFrame frame, SnmpSession sh)
  {
  // Builds the IPX dialog: global routing enable, circuits, routes, services and destination
  // services as display tables, and static routes and static services as tables with insert and
  // delete.
  DMDialog dialog = new DMDialog(frame, sh);

    String [] vars1 =   // ipxGlobal
      {
        "rcIpxRoutingEnable"    };
    EditForm ipxGlobal = new EditForm(vars1);

    dialog.setAttr(ipxGlobal, "Globals", "rcIpx", "ipxGlobal");

    String [] vars2 =   // ipxCircuit
      {
        "ipxCircIndex",
        "ipxCircOperState",
        "ipxCircIfIndex",
        "ipxCircUncompressedSent",
        "ipxCircNetNumber",
        "ipxCircCompressedInitSent"
      };
    EditTable circuit = new EditTable(vars2);

    dialog.setAttr(circuit, "Circuits", "ipxCirc", "ipxCircuit");

    String [] vars3 = // ipxDestination
      {
        "ipxDestNetNum",
        "ipxDestProtocol",
        "ipxDestTicks",
        "ipxDestHopCount",
        "ipxDestNextHopCircIndex",
        "ipxDestNextHopNICAddress",
        "ipxDestNextHopNetNum"
      };
    EditTable dest = new EditTable(vars3);

    dialog.setAttr(dest, "Routes", "ipxDest", "ipxDestination");

    String [] vars5 = // ipxStaticRoute
      {
        "ipxStaticRouteCircIndex",
        "ipxStaticRouteNetNum",
        "ipxStaticRouteTicks",
        "ipxStaticRouteHopCount",
        "ipxStaticRouteNextHop"
      };
    // Insert list for static routes: the five display columns with ipxStaticRouteSysInstance added
    // at the front.
    String [] vars6 = // ipxStaticRoute
      {
        "ipxStaticRouteSysInstance",
        "ipxStaticRouteCircIndex",
        "ipxStaticRouteNetNum",
        "ipxStaticRouteTicks",
        "ipxStaticRouteHopCount",
        "ipxStaticRouteNextHop"
      };
    EditTable staticRoute = new EditTable(vars5);
	staticRoute.setInsertFormClass(ipxStaticRouteInsertClass != null ? ipxStaticRouteInsertClass : 	 (ipxStaticRouteInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert")));
    // Static routes and static services use their ExistState columns with 2 to insert and 1 to
    // delete, instead of a RowStatus pair.
    staticRoute.setInsert(2,"ipxStaticRouteExistState", vars6);
    staticRoute.setDelete(1,"ipxStaticRouteExistState");
    dialog.setAttr(staticRoute, "Static Routes", "ipxStaticRoute", "ipxStaticRoute");

    String [] vars7 =   // ipxService
      {
        "ipxServType",
        "ipxServName",
        "ipxServProtocol",
        "ipxServNetNum",
        "ipxServNode",
        "ipxServSocket",
        "ipxServHopCount"
      };
    EditTable services = new EditTable(vars7);

    dialog.setAttr(services, "Services", "ipxServ", "ipxService");

    String [] vars8 =   // ipxDestService
      {
        "ipxDestServNetNum",
        "ipxDestServNode",
        "ipxDestServSocket",
        "ipxDestServName",
        "ipxDestServType",
        "ipxDestServProtocol",
        "ipxDestServHopCount"
      };
    EditTable dstServices = new EditTable(vars8);

    dialog.setAttr(dstServices, "Dest. Services", "ipxDestServ", "ipxDestService");

    String [] vars9 =   // ipxStaticServiceTable
      {
        "ipxStaticServCircIndex",
        "ipxStaticServName",
        "ipxStaticServType",
        "ipxStaticServNetNum",
        "ipxStaticServNode",
        "ipxStaticServSocket",
        "ipxStaticServHopCount"
      };
    // Insert list for static services: the seven display columns with ipxStaticServSysInstance
    // added at the front, the same pattern as static routes.
    String [] vars10 =   // ipxStaticServiceTable
      {
        "ipxStaticServSysInstance",
        "ipxStaticServCircIndex",
        "ipxStaticServName",
        "ipxStaticServType",
        "ipxStaticServNetNum",
        "ipxStaticServNode",
        "ipxStaticServSocket",
        "ipxStaticServHopCount"
      };
    EditTable staticServices = new EditTable(vars9);
	staticServices.setInsertFormClass(ipxStaticServiceInsertClass != null ? ipxStaticServiceInsertClass : 	 (ipxStaticServiceInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert")));
    staticServices.setInsert(2,"ipxStaticServExistState", vars10);
    staticServices.setDelete(1,"ipxStaticServExistState");
    dialog.setAttr(staticServices, "Static Services", "ipxStaticServ", "ipxStaticService");

    String [] vars11 =   // rcIpxAddrTable
      {
        "rcIpxAddrVlanId",
        "rcIpxAddrNetAddr",
        "rcIpxAddrEncap"
      };
    // Addresses here have no insert or delete. editVLAN_IPX shows the same three rcIpxAddr columns
    // with insert and delete on rcIpxAddrEntryStatus.
    EditTable addr = new EditTable(vars11);

    dialog.setAttr(addr, "Addresses", "rcIpxAddr", "ipxAddr");

    return dialog;
  }

  /**
  * Creates a DMDialog for editing ... IPX RIP
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editIPX_RIP(JFrame frame, SnmpSession sh)
  {
  // One table of IPX RIP circuit variables, registered under ripCirc, with no insert or delete.
  DMDialog dialog = new DMDialog(frame, sh);

    String [] vars1 =   // ipxRipCircuit
      {
        "ripCircIndex",
  	    "ripCircState",
        "ripCircPace",
        "ripCircUpdate",
        "ripCircAgeMultiplier"
      };
    EditTable circuit = new EditTable(vars1);

    dialog.setAttr(circuit, "Circuit", "ripCirc", "ipxRipCircuit");

    return dialog;
  }


  /**
  * Creates a DMDialog for editing ... IPX SAP
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editIPX_SAP(JFrame frame, SnmpSession sh)
  {
  // One table of IPX SAP circuit variables. It follows the RIP circuit layout and adds
  // sapCircGetNearestServerReply; there is no insert or delete.
  DMDialog dialog = new DMDialog(frame, sh);

    String [] vars1 =   // ipxSapCircuit
      {
        "sapCircIndex",
  	    "sapCircState",
        "sapCircPace",
        "sapCircUpdate",
        "sapCircAgeMultiplier",
        "sapCircGetNearestServerReply"
      };
    EditTable circuit = new EditTable(vars1);

    dialog.setAttr(circuit, "Circuit", "sapCirc", "ipxSapCircuit");

    return dialog;
  }



  /**
  * Creates a DMDialog for editing ... Multi-Link Trunk
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editMLT(JFrame frame, SnmpSession sh)
  {
	// A multi-link trunk table built as MltTable with the dialog. The trailing comma after
	// rcMltIfIndex leaves six columns. Insert passes no column list and uses the cached
	// mltInsertClass form.
	DMDialog dialog = new DMDialog(frame, sh);
	String[] vars1 =  // rcMltTable
	{
		"rcMltId",
		"rcMltPortType",
		"rcMltName",
		"rcMltPortMembers",
		"rcMltVlanIds",
		"rcMltIfIndex",
	};

	EditTable mltGlobal = new MltTable(vars1, dialog);
	mltGlobal.setInsert(4,"rcMltRowStatus");
	mltGlobal.setInsertFormClass(mltInsertClass != null ? mltInsertClass : 	 (mltInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert")));
	mltGlobal.setDelete(6,"rcMltRowStatus");
	dialog.setAttr(mltGlobal,"MultiLink Trunks", "rcMlt","rcMlt");

	return dialog;
}

  /**
   * Builds a one-form dialog for the MDA card table with two columns; the trailing comma adds no
   * entry. This is the only panel in the class that calls setIndexType, passing 2.
   */
  public static DMDialog editMda(JFrame frame, SnmpSession sh)
  {
  DMDialog dialog = new DMDialog(frame, sh);

    String [] vars1 =   // rc2kMdaCardTable
      {
	    "rc2kMdaCardType",
	    "rc2kMdaCardDescription",
      };
    EditForm mda = new EditForm(vars1);
	mda.setIndexType(2);

    dialog.setAttr(mda, "MDA", "rc2kMdaCard", "rc2kMdaCard");

    return dialog;
  }

  /**
   * Builds a one-form dialog for the CPU Ethernet management port. setRouteTable(true) is called
   * only on this panel. cpuPortRouteTable separately builds the rc2kCpuEthernetPortRoute table
   * dialog.
   */
  public static DMDialog editMgmtPort(JFrame frame, SnmpSession sh)
  {
  DMDialog dialog = new DMDialog(frame, sh);

    String [] vars1 =   // rc2kCpuEthernetPortTable
      {
        "rc2kCpuEthernetPortIfIndex",
        "rc2kCpuEthernetPortDescr",
        "rc2kCpuEthernetPortAdminStatus",
        "rc2kCpuEthernetPortOperStatus",
 	    "-",
  	    "rc2kCpuEthernetPortMgmtMacAddr",
  	    "rc2kCpuEthernetPortAddr",
  	    "rc2kCpuEthernetPortMask",
        "-",
        "rc2kCpuEthernetPortAutoNegotiate",
        "rc2kCpuEthernetPortAdminDuplex",
        "rc2kCpuEthernetPortOperDuplex",
        "rc2kCpuEthernetPortAdminSpeed",
        "rc2kCpuEthernetPortOperSpeed",
        "rc2kCpuEthernetPortEnableBootp"
      };
    MgmtPortForm mgmtPort = new MgmtPortForm(vars1, dialog);
    mgmtPort.setRouteTable(true);
    dialog.setAttr(mgmtPort, "Mgmt Port", "rc2kCpuEthernetPort", "mgmtPort");
    return dialog;
  }


  /**
  * Creates a DMDialog for editing ... Multicast forwarding
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editMulticast(JFrame frame, SnmpSession sh)
  {
  // Three tables from the multicast routing tables (routes, next hops and interfaces). None has
  // insert or delete.
  DMDialog dialog = new DMDialog(frame, sh);

    String [] vars1 =   // ipMRouteTable
      {
        "ipMRouteGroup",
        "ipMRouteSource",
        "ipMRouteSourceMask",
        "ipMRouteUpstreamNeighbor",
        "ipMRouteInIfIndex",
        "ipMRouteExpiryTime",
        "ipMRouteProtocol"
	};
    EditTable mroute = new EditTable(vars1);

    dialog.setAttr(mroute, "Routes", "ipMRoute", "multicastRoute");

    String [] vars2 =   // ipMRouteNextHopTable
      {
        "ipMRouteNextHopGroup",
        "ipMRouteNextHopSource",
        "ipMRouteNextHopSourceMask",
        "ipMRouteNextHopIfIndex",
        "ipMRouteNextHopAddress",
        "ipMRouteNextHopState",
        "ipMRouteNextHopExpiryTime",
        "ipMRouteNextHopClosestMemberHops",
        "ipMRouteNextHopProtocol"
      };
    EditTable nextHop = new EditTable(vars2);

    dialog.setAttr(nextHop, "Next Hops", "ipMRouteNextHop", "multicastRouteNextHop");

    String [] vars3 =   // ipMRouteInterfaceTable
      {
        "ipMRouteInterfaceIfIndex",
        "ipMRouteInterfaceTtl",
        "ipMRouteInterfaceProtocol"
      };
    EditTable ipmInter = new EditTable(vars3);

    dialog.setAttr(ipmInter, "Interfaces", "ipMRouteInterface", "multicastRouteInterface");

    return dialog;
  }

  /**
  * Creates a DMDialog for editing ... OSPF
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editOSPF(JFrame frame, SnmpSession sh)
  {
  // Builds the OSPF dialog from one general form and eleven tables. Areas, Virtual If, Hosts and
  // Area Aggregate allow insert and delete, each pairing its status column with 1 for insert and 2
  // for delete. The other tables have neither.
  DMDialog dialog = new DMDialog(frame, sh);

    // Combines standard OSPF general variables with rcIpConfOspf settings and the last SPF run
    // time, separated by one "-". The trailing comma after rcStatOspfLastSpfRun adds no entry.
    String [] vars1 =   // ospfGeneralGroup
	{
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
    EditForm general = new EditForm(vars1);

    dialog.setAttr(general, "General", "ospf", "ospfGeneral");

    String [] vars2 =   // ospfAreaTable
      {
        "ospfAreaId",
        "ospfImportAsExtern",
        "ospfSpfRuns",
        "ospfAreaBdrRtrCount",
        "ospfAsBdrRtrCount",
        "ospfAreaLsaCount",
        "ospfAreaLsaCksumSum",
        "ospfAreaSummary",
        "rcIpConfOspfAreaImportSummary",
        "rcIpConfOspfAreaActiveIfCount"
      };
    EditTable area = new EditTable(vars2);
    // Areas insert only the area id and the import-as-extern flag. The other eight displayed
    // columns are not passed.
    area.setInsert(1,"ospfAreaStatus",
			new String [] { "ospfAreaId","ospfImportAsExtern"});
    area.setDelete(2,"ospfAreaStatus");

    // Areas use the same "ospf" prefix as the General form; their last setAttr arguments differ,
    // ospfArea here and ospfGeneral there.
    dialog.setAttr(area, "Areas", "ospf", "ospfArea");

    String [] vars3 =   // ospfStubAreaTable
      {
        "ospfStubAreaId",
        "ospfStubTOS",
        "ospfStubMetric",
        "ospfStubStatus"
      };
    // Stub area metrics include the ospfStubStatus column but have no insert or delete.
    EditTable stubarea = new EditTable(vars3);

    dialog.setAttr(stubarea, "Stub Area Metrics", "ospfStub", "ospfStub");

    String [] vars4 =   // ospfIfTable
      {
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
        "ospfIfStatus"
      };
    EditTable ospfInter = new EditTable(vars4);

    dialog.setAttr(ospfInter, "Interfaces", "ospfIf", "ospfIf");

    String [] vars5 =   // ospfIfMetricTable
      {
        "ospfIfMetricIpAddress",
        "ospfIfMetricAddressLessIf",
        "ospfIfMetricTOS",
        "ospfIfMetricValue",
        "ospfIfMetricStatus"
      };
    EditTable metric = new EditTable(vars5);

    dialog.setAttr(metric, "If Metrics", "ospfIfMetric", "ospfIfMetric");

    String [] vars6 =   // ospfNbrTable
      {
        "ospfNbrIpAddr",
        "ospfNbrAddressLessIndex",
        "ospfNbrRtrId",
        "ospfNbrOptions",
        "ospfNbrPriority",
        "ospfNbrState",
        "ospfNbrEvents",
        "ospfNbrLsRetransQLen",
        "ospfNbmaNbrPermanence",
        "ospfNbrHelloSuppressed"
      };
    EditTable nbr = new EditTable(vars6);

    dialog.setAttr(nbr, "Neighbors", "ospfNbr", "ospfNbr");

    String [] vars7 =   // ospfVirtIfTable
      {
        "ospfVirtIfAreaId",
        "ospfVirtIfNeighbor",
        "ospfVirtIfTransitDelay",
        "ospfVirtIfRetransInterval",
        "ospfVirtIfHelloInterval",
        "ospfVirtIfRtrDeadInterval",
        "ospfVirtIfState",
        "ospfVirtIfEvents",
        "ospfVirtIfAuthKey",
        "ospfVirtIfAuthType"
      };
    EditTable vfIf = new EditTable(vars7);
    // Virtual interfaces insert with the two-argument setInsert, so no column list is given. Host
    // entries below follow the same form.
    vfIf.setInsert(1,"ospfVirtIfStatus");
    vfIf.setDelete(2,"ospfVirtIfStatus");

    dialog.setAttr(vfIf, "Virtual If", "ospfVirtIf", "ospfVirtIf");

    String [] vars8 =   // ospfVirtNbrTable
      {
	"ospfVirtNbrArea",
        "ospfVirtNbrRtrId",
        "ospfVirtNbrIpAddr",
        "ospfVirtNbrOptions",
        "ospfVirtNbrState",
        "ospfVirtNbrEvents",
        "ospfVirtNbrLsRetransQLen",
        "ospfVirtNbrHelloSuppressed"
      };
    EditTable vfNbr = new EditTable(vars8);

    dialog.setAttr(vfNbr, "Virtual Neighbors", "ospfVirtNbr", "ospfVirtNbr");

    String [] vars9 =   // ospfHostTable
      {
        "ospfHostIpAddress",
        "ospfHostTOS",
        "ospfHostMetric",
        "ospfHostAreaID"
      };
    EditTable host = new EditTable(vars9);
    host.setInsert(1,"ospfHostStatus");
    host.setDelete(2,"ospfHostStatus");

    dialog.setAttr(host, "Hosts", "ospfHost", "ospfHost");

       String [] vars9a =   //  ospfLsdbTable
     {
      "ospfLsdbAreaId",
      "ospfLsdbType",
      "ospfLsdbLsid",
      "ospfLsdbRouterId",
      "ospfLsdbSequence",
      "ospfLsdbAge",
      "ospfLsdbChecksum"
     };
    EditTable lsdb = new EditTable(vars9a);
    // The link state database is the only OSPF table given a setBulk size variable,
    // rcStatOspfLsdbTblSize.
    lsdb.setBulk("rcStatOspfLsdbTblSize",0);

    dialog.setAttr(lsdb, "Link State Database", "ospfLsdb", "ospfLsdb");

    String [] vars9b =  //  ospfExtLsdbTable
      {
       "ospfExtLsdbType",
       "ospfExtLsdbLsid",
       "ospfExtLsdbRouterId",
       "ospfExtLsdbSequence",
       "ospfExtLsdbAge",
       "ospfExtLsdbChecksum",
       "ospfExtLsdbAdvertisement"
      };
    EditTable extLsdb = new EditTable(vars9b);

    dialog.setAttr(extLsdb, "Ext. Link State Database", "ospfExtLsdb", "ospfExtLsdb");

    String [] vars10 =   // ospfAreaAggregateTable
      {
        "ospfAreaAggregateAreaID",
        "ospfAreaAggregateLsdbType",
        "ospfAreaAggregateNet",
        "ospfAreaAggregateMask",
        "ospfAreaAggregateEffect",
    	"rcIpConfOspfAreaAggregateAdvertiseMetric"
      };
    EditTable ar = new EditTable(vars10);
    ar.setInsert(1,"ospfAreaAggregateStatus");
    ar.setDelete(2,"ospfAreaAggregateStatus");

    dialog.setAttr(ar, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");

    return dialog;
  }

  /**
  * Creates a DMDialog for editing ... policy
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editPolicy(JFrame frame, SnmpSession sh)
  {
  // Builds the policy dialog. PolicyPopupList.reset() is called once per build, after the dialog
  // is created and before any policy table is constructed. The dialog then adds address and net
  // entries, their lists, and the RIP and OSPF announce and accept policies, each with the 4/6
  // status pair.
  DMDialog dialog = new DMDialog(frame, sh);

    // reset policy popup list
    PolicyPopupList.reset();

    // General ( rcIpPolicyAddrTable, rcIpPolicyAddrListTable, rcIpPolicyNetTable, rcIpPolicyNetListTable )
    String [] vars1 =  // rcIpPolicyAddrTable
      {
        "rcIpPolicyAddrId",
        "rcIpPolicyAddrIpAddr",
  	    "rcIpPolicyAddrAddrListIdList"
      };
    // Plain address entries insert with no column list and no insert form class. Net addresses
    // below are built the same way.
    EditTable policyAddr = new EditTable(vars1);
    policyAddr.setInsert(4,"rcIpPolicyAddrRowStatus");
    policyAddr.setDelete(6,"rcIpPolicyAddrRowStatus");


    dialog.setAttr(policyAddr, "Addresses", "rcIpPolicyAddr", "rcIpPolicyAddr");

    String [] vars2 =   // rcIpPolicyAddrListTable
      {
    	"rcIpPolicyAddrListId",
        "rcIpPolicyAddrListName",
  	    "rcIpPolicyAddrListIdList",
        "rcIpPolicyAddrListPolicyIdList"
      };
    // Address lists and net lists are built as PolicyAddrListTable and PolicyNetListTable without
    // the dialog argument, and each has its own insert form class.
    EditTable policyAddrList = new PolicyAddrListTable(vars2);
	policyAddrList.setInsertFormClass(policyAddrListInsertClass != null ? policyAddrListInsertClass : 	 (policyAddrListInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyAddrListInsert")));
    policyAddrList.setInsert(4,"rcIpPolicyAddrListRowStatus");
    policyAddrList.setDelete(6,"rcIpPolicyAddrListRowStatus");

    dialog.setAttr(policyAddrList, "Address Lists", "rcIpPolicyAddrList", "rcIpPolicyAddrList");

    String [] vars3 =   // rcIpPolicyNetTable
      {
    	"rcIpPolicyNetId",
        "rcIpPolicyNetAddr",
  	    "rcIpPolicyNetMask",
  	    "rcIpPolicyNetNetListIdList"
      };
    EditTable policyNet = new EditTable(vars3);
    policyNet.setInsert(4,"rcIpPolicyNetRowStatus");
    policyNet.setDelete(6,"rcIpPolicyNetRowStatus");

    dialog.setAttr(policyNet, "Net Addresses", "rcIpPolicyNet", "rcIpPolicyNet");

    String [] vars4 =   // rcIpPolicyNetListTable
      {
    	"rcIpPolicyNetListId",
        "rcIpPolicyNetListName",
  	    "rcIpPolicyNetListIdList",
        "rcIpPolicyNetListPolicyIdList"
      };
    EditTable policyNetList = new PolicyNetListTable(vars4);
	policyNetList.setInsertFormClass(policyNetListInsertClass != null ? policyNetListInsertClass : 	 (policyNetListInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyNetListInsert")));
    policyNetList.setInsert(4,"rcIpPolicyNetListRowStatus");
    policyNetList.setDelete(6,"rcIpPolicyNetListRowStatus");

    dialog.setAttr(policyNetList, "Net Lists", "rcIpPolicyNetList", "rcIpPolicyNetList");

    // RIP ( rcIpPolicyRipAnnounceTable, rcIpPolicyOspfAnnounceTable,
    // rcIpPolicyRipAcceptTable, rcIpPolicyOspfAcceptTable )
    String [] vars5 =   // rcIpPolicyRipAnnounceTable
      {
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
    // RIP announce policies carry fifteen columns, including OSPF router list and RIP metric
    // fields. OSPF announce policies below replace those with external metric type and metric.
    EditTable policyRipAnnounce = new EditTable(vars5);
	policyRipAnnounce.setInsertFormClass(policyRipAnnounceInsertClass != null ? policyRipAnnounceInsertClass : 	 (policyRipAnnounceInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyRipAnnounceInsert")));
    policyRipAnnounce.setInsert(4,"rcIpPolicyRipAnnounceRowStatus");
    policyRipAnnounce.setDelete(6,"rcIpPolicyRipAnnounceRowStatus");

    dialog.setAttr(policyRipAnnounce, "RIP Announces", "rcIpPolicyRipAnnounce", "rcIpPolicyRipAnnounce");

    String [] vars6 =   // rcIpPolicyOspfAnnounceTable
      {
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
    EditTable policyOspfAnnounce = new EditTable(vars6);
	policyOspfAnnounce.setInsertFormClass(policyOspfAnnounceInsertClass != null ? policyOspfAnnounceInsertClass : 	 (policyOspfAnnounceInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")));
    policyOspfAnnounce.setInsert(4,"rcIpPolicyOspfAnnounceRowStatus");
    policyOspfAnnounce.setDelete(6,"rcIpPolicyOspfAnnounceRowStatus");

    dialog.setAttr(policyOspfAnnounce, "OSPF Announces", "rcIpPolicyOspfAnnounce", "rcIpPolicyOspfAnnounce");

    String [] vars7 =   // rcIpPolicyRipAcceptTable
      {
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
    EditTable policyRipAccept = new EditTable(vars7);
	policyRipAccept.setInsertFormClass(policyOspfAnnounceInsertClass != null ? policyOspfAnnounceInsertClass : 	 (policyOspfAnnounceInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAnnounceInsert")));
    policyRipAccept.setInsert(4,"rcIpPolicyRipAcceptRowStatus");
    policyRipAccept.setDelete(6,"rcIpPolicyRipAcceptRowStatus");

    dialog.setAttr(policyRipAccept, "RIP Accepts", "rcIpPolicyRipAccept", "rcIpPolicyRipAccept");

    String [] vars8 =   // rcIpPolicyOspfAcceptTable
      {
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
    EditTable policyOspfAccept = new EditTable(vars8);
    // OSPF Accepts has its own cache field, policyOspfAcceptInsertClass, and loads
    // PolicyOspfAcceptInsert.
    policyOspfAccept.setInsertFormClass(policyOspfAcceptInsertClass != null ? policyOspfAcceptInsertClass : 	 (policyOspfAcceptInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyOspfAcceptInsert")));
    policyOspfAccept.setInsert(4,"rcIpPolicyOspfAcceptRowStatus");
    policyOspfAccept.setDelete(6,"rcIpPolicyOspfAcceptRowStatus");

    dialog.setAttr(policyOspfAccept, "OSPF Accepts", "rcIpPolicyOspfAccept", "rcIpPolicyOspfAccept");

    return dialog;
  }


	/**
	* Creates a DMDialog for editing port parameters
	* <P>
	* @param	frame		The Frame needed to create DMDialog
	* @param	sh			The Handler needed to create DMDialog
	* @return DMDialog	The DMDialog
	*/
	public static DMDialog editPort(JFrame frame, SnmpSession sh)
{
	// Three port number sets for setPortUseRange. atmIfIndexes is for the ATM panels and the Test
	// tab, posIfIndexes for POS SONET and PPP, and posIfIndexes2, their union, for MAC learning
	// and rate limiting. In addInterfaceCategories the name posIfIndexes holds 25 to 28, the
	// values that are atmIfIndexes here.
	int [] atmIfIndexes = { 25, 26, 27, 28 };
	int [] posIfIndexes = { 29, 30, 31, 32 };
	int[] posIfIndexes2 = { 25, 26, 27, 28, 29, 30, 31, 32 };

    DMDialog dialog = new DMDialog(frame, sh);
    // setPortTypeVar is called right after construction, before any panel is added. It names
    // rcPortType, which both Interface column lists below also include.
    dialog.setPortTypeVar("rcPortType");

	// The device check removes the POS and ATM panels and some Interface columns, and switches the
	// rate limit column. Dual, VLAN, STG, MAC Learning, Test and the call to
	// addInterfaceCategories happen either way, although in port mode that call adds nothing where
	// isMarvinGarden is true.
	final boolean mg = DmId.isMarvinGarden(Discover.getDeviceType());

	// Interface
	if (mg)
	{
        // Where isMarvinGarden is true, the Interface form lacks rcPortDiffServEnable,
        // rcPortDiffServType and rcIpConfDirectBroadcastEnable, giving 27 entries against 30 in
        // the other branch.
        String [] vars1 = // ifTable
		{
        	"ifIndex",
        	"rcPortName",
        	"ifDescr",
        	"rcPortType",
        	"ifMtu",
        	"ifPhysAddress",
			"rcPortVendorDescr",
			"-",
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
        	"rcPortQosLevel",
			"-",
			"rcPortMltId",
		    "rcPortLocked",
		    "rcPortUnknownMacDiscard",
			"-",
			"rcPortAction",
			"rcPortResult"
        };
		PortInterfaceForm iface = new PortInterfaceForm(vars1, dialog);
        	iface.setSeparatePdu(true);
	        dialog.setAttr(iface, "Interface", "rcPort", "ifPort");
	}
	else
	{
        String [] vars1 = // ifTable
		{
        	"ifIndex",
        	"rcPortName",
        	"ifDescr",
        	"rcPortType",
        	"ifMtu",
        	"ifPhysAddress",
			"rcPortVendorDescr",
			"-",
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
        	"rcPortQosLevel",
			"rcPortDiffServEnable",
			"rcPortDiffServType",
			"-",
			"rcPortMltId",
		    "rcPortLocked",
		    "rcPortUnknownMacDiscard",
			"rcIpConfDirectBroadcastEnable",
			"-",
			"rcPortAction",
			"rcPortResult"
        };
		PortInterfaceForm iface = new PortInterfaceForm(vars1, dialog);
        	iface.setSeparatePdu(true);
	        dialog.setAttr(iface, "Interface", "rcPort", "ifPort");
	 }

	if (!mg)
	{
        // POS SONET
        String [] vars01 =   // rcPosTable
        	{
		"-SONET",
		"rcPosSonetFraming",
        	"rcPosSonetOperStatusFraming",
        	"rcPosSonetSectionTrace",
		"rcPosSonetOperStatusSectionTrace",
        	"rcPosSonetOperStatusPathSignalLabel",
		"rcPosSonetClockSource",
	        "rcPosSonetOperStatusClockSource",
        	"rcPosSonetScramble",
        	"rcPosSonetOperStatusScramble",
		"-SonetMedium",
		"sonetMediumType",
		"sonetMediumTimeElapsed",
		"sonetMediumValidIntervals",
		"sonetMediumLineCoding",
		"sonetMediumLineType",
		"sonetMediumCircuitIdentifier"
        	};

        // Entries such as "-SONET" and "-SonetMedium" sit between groups of variables, like the
        // plain "-" entries elsewhere, but carry a word after the dash. The PPP list below uses
        // the same style for Link, Bridge, Ip, Ipx and Lqr.
        EditPortReEnable possonet = new EditPortReEnable(vars01);
        dialog.setAttr(possonet, "POS SONET", "rcPos", "editportsonet");
	    // The POS panels take posIfIndexes (29 to 32) with 3. The ATM panels take atmIfIndexes
	    // with the same 3, while the Test tab pairs atmIfIndexes with 5.
	    possonet.setPortUseRange(posIfIndexes,3);

        // POS PPP
        String [] vars02 =   // rcPosTable
        	{
		"-Link",
		"pppLinkConfigMagicNumber",
        	"rcPosOperStatusLinkMagicNumber",
		"pppLinkConfigFcsSize",
		"pppLinkStatusTransmitFcsSize",
		"-Bridge",
		"pppBridgeConfigAdminStatus",
        	"pppBridgeOperStatus",
        	"rcPosLineConfigPppStp",
        	"rcPosOperStatusLinePppStp",
		"-Ip",
		"pppIpConfigAdminStatus",
        	"pppIpOperStatus",
		"rcPosLineConfigRemoteIpAddr",
		"rcPosLineStatusRemoteIpAddr",
		"-Ipx",
		"rcPosPppIpxIpxcpAdminStatus",
		"rcPosPppIpxOperStatus",
		"rcPosPppIpxRoutingProtocol",
		"rcPosLineStatusIpxRoutingProtocol",
		"-Lqr",
		"pppLqrConfigStatus",
		"rcPosOperStatusLqrStatus",
		"pppLqrConfigPeriod",
		"rcPosLineStatusLocalPeriod",
		"rcPosLineConfigLqrThreshold",
		"rcPosOperStatusLineLqrThreshold"
        	};

        EditPortReEnable posppp = new EditPortReEnable(vars02);
        dialog.setAttr(posppp, "POS PPP", "rcPos", "editportppp");
	    posppp.setPortUseRange(posIfIndexes,3);
	}
        // DUAL
        String [] vars03 =   // dualTable
        	{
	    "rcPortPrimaryConnector",
        	"rcPortActiveConnector",
        	"rcPortBackupConnectorStatus"
        	};
        // The Dual connector form is added on every device and depends on rcPortConnectorType
        // through setUse.
        DMPanel dual = new EditForm(vars03);
        dual.setIgnoreUnknownEnum(true);
        dual.setUse("rcPortConnectorType",2,0);  //Dual
        dialog.setAttr(dual, "Dual", "rcPort", "dualPort");

	if (!mg)
	{
        // ATM Port
        String [] vars6 =  // rc2kAtmPortTable
		{
		"rc2kAtmPortIfIndex",
		"rc2kAtmPortMediaType",
		"rc2kAtmPortLineSpeed",
		"rc2kAtmPortNumVpiBits",
		"rc2kAtmPortNumVciBits",
		"rc2kAtmPortScrambleEnable",
		"rc2kAtmPortFramingMode",
		"rc2kAtmPortClockSource",
		"rc2kAtmPortLoopBackMode",
		"rc2kAtmPortMacAddress"
		};
        DMPanel atm = new EditAtmPort(vars6, dialog);
	    atm.setPortUseRange(atmIfIndexes,3);
        dialog.setAttr(atm, "ATM", "rc2kAtmPort", "editportatm");

        // ATM PVC
        String [] vars7 =   // rc2kAtmPvcTable
        	{
		"rc2kAtmPvcVpi",
		"rc2kAtmPvcVci",
		"rc2kAtmPvcPvcId",
		"rc2kAtmPvcName",
		"rc2kAtmPvcEncapsulation",
		"rc2kAtmPvcServiceType",
		"rc2kAtmPvcPeakCellRate",
		"rc2kAtmPvcSustainedCellRate",
		"rc2kAtmPvcMaxBurstSize",
        	};
        // Insert list for per-port PVCs. It puts rc2kAtmPvcIfIndex first, a column the display
        // list leaves out, and drops rc2kAtmPvcPvcId, which the display list includes.
        String [] vars7a =   // rc2kAtmPvcTable
	        {
		    "rc2kAtmPvcIfIndex",
    		"rc2kAtmPvcVpi",
	    	"rc2kAtmPvcVci",
	    	"rc2kAtmPvcName",
	    	"rc2kAtmPvcEncapsulation",
	    	"rc2kAtmPvcServiceType",
	    	"rc2kAtmPvcPeakCellRate",
	    	"rc2kAtmPvcSustainedCellRate",
	    	"rc2kAtmPvcMaxBurstSize",
	        };

        // The per-port PVC table uses atmPvcInsert2Class, which loads AtmPvcInsert2, a different
        // class from the AtmPvcInsert that editATM uses.
        AtmPvcTable tableAtm3 = new AtmPvcTable(vars7, dialog);
	tableAtm3.setInsertFormClass(atmPvcInsert2Class != null ? atmPvcInsert2Class : 	 (atmPvcInsert2Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert2")));
        tableAtm3.setInsert(4, "rc2kAtmPvcRowStatus", vars7a);
        tableAtm3.setDelete(6, "rc2kAtmPvcRowStatus");
        tableAtm3.setInsertDelay(500);

	    tableAtm3.setPortUseRange(atmIfIndexes,3);

        dialog.setAttr(tableAtm3, "ATM PVC", "rc2kAtmPvc", "editportpvc");

        // ATM 1483 ELAN
        String [] vars8 =
        	{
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
		"rc2kAtm1483ElanIpxNetworkNum",
		"rc2kAtm1483ElanStgId",
		"rc2kAtm1483ElanrcStgTaggedBpduVlanId"
        	};
        // The same ten insert columns as vars5 in editATM. The display list vars8 differs from
        // editATM's by leaving out rc2kAtm1483ElanIfIndex.
        String [] vars8a =
        	{
		"rc2kAtm1483ElanIfIndex",
		"rc2kAtm1483ElanVlanId",
		"rc2kAtm1483ElanPvcIds",
        	"rc2kAtm1483ElanConnectType",
		"rc2kAtm1483ElanLocalIpAddress",
		"rc2kAtm1483ElanRemoteIpAddress",
		"rc2kAtm1483ElanInArpSendEnable",
		"rc2kAtm1483ElanInArpSendInterval",
		"rc2kAtm1483ElanIpxVlanEncapMethod",
		"rc2kAtm1483ElanIpxNetworkNum"
        	};

        // Per-port ELAN table: the same ignore-unknown-enum setting, status pair and insert delay
        // as in editATM, plus a port range of atmIfIndexes with 3.
        EditTable table1483 = new EditTable(vars8);
        table1483.setIgnoreUnknownEnum(true);
	table1483.setInsertFormClass(atm1483Insert2Class != null ? atm1483Insert2Class : 	 (atm1483Insert2Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert2")));
        table1483.setInsert(4, "rc2kAtm1483ElanRowStatus", vars8a);
        table1483.setDelete(6, "rc2kAtm1483ElanRowStatus");
        table1483.setPortUseRange(atmIfIndexes,3);
        table1483.setInsertDelay(500);
        dialog.setAttr(table1483, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editport1483");
	}

        //VLAN ( rcVlanPortTable )
        String [] vars04 =   // rcVlanPortTable
        	{
				"rcVlanPortPerformTagging",
        		"rcVlanPortVlanIds",
				"-",
				"rcVlanPortDiscardTaggedFrames",
				"rcVlanPortDiscardUntaggedFrames",
				"rcVlanPortDefaultVlanId"
        	};
        DMPanel vlanPort = new EditPortVlan(vars04, dialog);
        vlanPort.setUse("rcPortSingleRoutablePort",2,0);  // Routable
        dialog.setAttr(vlanPort, "VLAN", "rcVlanPort", "vlanPort");

        //STG ( rcStgPortTable )
        EditTable stgPort = new EditTable(_StgPort);
        // The STG tab shows _StgPort directly, without the rcStgPort entry that editSTG puts in
        // front for its Ports table.
        dialog.setAttr(stgPort, "STG", "rcStgPort", "stgPort");

        //LEARNING ( rcBridgeUnknownMacDiscardTable )
        String [] vars05 =   // rcBridgeUnknownMacDiscardTable
        	{
			"rcBridgeUnknownMacDiscardAutoLearnEnable",
			"rcBridgeUnknownMacDiscardAutoLearnMode",
			"rcBridgeUnknownMacDiscardAutoLearnTableMode",
			"rcBridgeUnknownMacDiscardLogViolations",
			"rcBridgeUnknownMacDiscardSendTrap",
			"rcBridgeUnknownMacDiscardDisablePort",
			"rcBridgeUnknownMacDiscardMacCountMax",
			"rcBridgeUnknownMacDiscardMacCountCur"
        	};
        DMPanel mac = new EditForm(vars05);

       // MAC learning and both rate limit branches use posIfIndexes2 (25 to 32) with 5.
       mac.setPortUseRange(posIfIndexes2,5);

       dialog.setAttr(mac, "MAC Learning", "rcBridgeUnknownMacDiscard", "BridgeUnknownMacDiscard");

      // RateLimit ( rcRateLimitTable )
      if (mg)
	  {
    	  // Where isMarvinGarden is true the rate column is rcRateLimitIfAllowedRate; otherwise it
    	  // is rcRateLimitIfAllowedRatePps. Both branches use the same title, prefix, key and port
    	  // range.
    	  String [] tables06 =   // rcRateLimitTable
    	  {
    			"rcRateLimitIfIndex",
    			"rcRateLimitIfTrafficType",
    			"rcRateLimitIfAllowedRate",
    			"rcRateLimitIfEnable"
    	  };
          DMPanel rateLimit6 = new EditTable(tables06);

          rateLimit6.setPortUseRange(posIfIndexes2,5);
          dialog.setAttr(rateLimit6, "Rate Limiting", "rcRateLimitIf", "rateLimit");
	  }
	  else
      {
    	  String [] tables06 =   // rcRateLimitTable
    	  {
    			"rcRateLimitIfIndex",
    			"rcRateLimitIfTrafficType",
    			"rcRateLimitIfAllowedRatePps",
    			"rcRateLimitIfEnable"
    	  };
          DMPanel rateLimit6 = new EditTable(tables06);

          rateLimit6.setPortUseRange(posIfIndexes2,5);

          dialog.setAttr(rateLimit6, "Rate Limiting", "rcRateLimitIf", "rateLimit");
      }

        // Test
    	String [] vars11 =   // ifTestTable
    	{
		    "ifTestType",
		    "ifTestId",
	    	"ifTestResult",
		    "ifTestCode",
		    "rcTestExtPassCount",
    		"rcTestExtFailCount"
    	};

        // EditInterfaceTest is not imported, so it comes from this package. It reads the same six
        // ifTestTable columns as EditDiagnostics in editDiagnostics.
        DMPanel test = new EditInterfaceTest(vars11);

	// The Test tab is limited with atmIfIndexes and 5, while the ATM panels pair the same array
	// with 3.
	test.setPortUseRange(atmIfIndexes,5);

        dialog.setAttr(test, "Test", "ifTest","test");

	// The IP categories come last, in port mode. Each IP panel that gets added is limited to 25 to
	// 28 with 5 (VRRP to 25 to 32), and the IP address table also gets posMsg and the physical
	// port types. Where isMarvinGarden is true this call adds no panels.
	addInterfaceCategories(dialog, 1);

    return dialog;
}

/**
* Creates a DMDialog for editing ... power supply
* <P>
* @param	frame		The Frame needed to create DMDialog
* @param	sh			The Handler needed to create DMDialog
* @return DMDialog	The DMDialog
*/
public static DMDialog editPowerSupply(JFrame frame, SnmpSession sh)
  {
  // A single form of power supply detail variables under rcChasPowerSupplyDetail, with no device
  // check.
  DMDialog dialog = new DMDialog(frame, sh);

	  // Power Supply
  String [] vars1 =
          {
          "rcChasPowerSupplyDetailType",
          "rcChasPowerSupplyDetailSerialNumber",
          "rcChasPowerSupplyDetailHardwareRevision",
	  "rcChasPowerSupplyDetailPartNumber",
	  "rcChasPowerSupplyOperStatus"
          };
  EditForm power = new EditForm(vars1);

  dialog.setAttr(power,"Detail","rcChasPowerSupplyDetail","power");
  return dialog;
  }

	/**
	* Creates a DMDialog for editing ... qos
	* <P>
	* @param	frame		The Frame needed to create DMDialog
	* @param	sh			The Handler needed to create DMDialog
	* @return DMDialog	The DMDialog
	*/
	public static DMDialog editQOS(JFrame frame, SnmpSession sh)
{

	// The device type is read first. Where isMarvinGarden is true the two DSCP tables are left
	// out, leaving QOS, Ingress TagToQos and Egress QosToTag. None of the tables has insert or
	// delete.
	final boolean mg = DmId.isMarvinGarden(Discover.getDeviceType());

  DMDialog dialog = new DMDialog(frame, sh);

    // Qos ( rc2kQosQosTable )
    String [] vars1 = // rc2kQosQosTable
    	{
		"rc2kQosQosRow",
	    "rc2kQosQosLevel",
	    "rc2kQosQosName",
	    "rc2kQosQosAdminWeight",
	    "rc2kQosQosOperWeight"
	    };
    EditTable qos = new EditTable(vars1);

    dialog.setAttr(qos, "QOS", "rc2kQosQos", "qos");

    // Qos TagToQos ( rc2kQosIngressTagToQosTable )
    String [] vars2 = // rc2kQosIngressTagToQosTable
    	{
		"rc2kQosIngressTagToQosRow",
	    "rc2kQosIngressTagToQosInIeee8021P",
	    "rc2kQosIngressTagToQosQosLevel"
	    };

    EditTable tagtoqos = new EditTable(vars2);

    dialog.setAttr(tagtoqos, "Ingress TagToQos", "rc2kQosIngressTagToQos", "qosTagToQos");

	if (!mg)
	{
    // Qos DscpToQos ( rc2kQosIngressDscpToQosTable )
    String [] vars3 = // rc2kQosIngressDscpToQosTable
    	{
		"rc2kQosIngressDscpToQosRow",
	    "rc2kQosIngressDscpToQosInDscp",
	    "rc2kQosIngressDscpToQosInDscpBinaryFormat",
	    "rc2kQosIngressDscpToQosQosLevel"
	    };

    EditTable dscptoqos = new EditTable(vars3);

    dialog.setAttr(dscptoqos, "Ingress DscpToQos", "rc2kQosIngressDscpToQos", "qosDscpToQos");
	}

    // Qos QosToTag  (rc2kQosEgressQosToTagTable )
    String [] vars4 = // rc2kQosEgressQosToTagTable
    	{
		"rc2kQosEgressQosToTagRow",
	    "rc2kQosEgressQosToTagQosLevel",
	    "rc2kQosEgressQosToTagOutIeee8021P"
	    };

    EditTable qostotag = new EditTable(vars4);

    dialog.setAttr(qostotag, "Egress QosToTag", "rc2kQosEgressQosToTag", "qosQosToTag");

	if (!mg)
	{
    // Qos QosToDscp ( rc2kQosEgressQosToDscpTable )
    String [] vars5 =  // rc2kQosEgressQosToDscpTable
    	{
		"rc2kQosEgressQosToDscpRow",
	    "rc2kQosEgressQosToDscpQosLevel",
	    "rc2kQosEgressQosToDscpOutDscp",
	    "rc2kQosEgressQosToDscpOutDscpBinaryFormat"
	    };

    EditTable qostodscp = new EditTable(vars5);

    dialog.setAttr(qostodscp, "Egress QosToDscp", "rc2kQosEgressQosToDscp", "qosQosToDscp");
	}

  return dialog;
  }

  /**
  * Creates a DMDialog for editing ... traffic profiles
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editQOSProfile(JFrame frame, SnmpSession sh)
  {
      // A single traffic profile table with a cached insert form class and the 4/6 status pair.
      // setInsert is given no column list.
      DMDialog dialog = new DMDialog(frame, sh);

      //Traffic Profile
      String [] vars1 =   // rc2kQosTrafficProfileTable
      {
          "rc2kQosTrafficProfileId",
          "rc2kQosTrafficProfileName",
          "rc2kQosTrafficProfileEnable",
          "rc2kQosTrafficProfileTranslateDscpEnable",
          "rc2kQosTrafficProfileInProfileDscp",
          "rc2kQosTrafficProfileOutProfileDscp",
          "rc2kQosTrafficProfileDiscardEnable",
          "rc2kQosTrafficProfileAverageRate"
      };
      EditTable edit = new EditTable(vars1);
	edit.setInsertFormClass(qosProfileInsertClass != null ? qosProfileInsertClass : 	 (qosProfileInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosProfileInsert")));
      edit.setInsert(4, "rc2kQosTrafficProfileRowStatus");
      edit.setDelete(6, "rc2kQosTrafficProfileRowStatus");

      dialog.setAttr(edit, "Traffic Profile", "rc2kQosTrafficProfile", "qosTrafficProfile");

      return dialog;
  }


  /**
  * Creates a DMDialog for editing ... RIP
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editRIP(JFrame frame, SnmpSession sh)
  {
  // A globals form and two per-interface tables, status and configuration. None has insert or
  // delete.
  DMDialog dialog = new DMDialog(frame, sh);

  String [] vars1 =   // rip2
      {
        "rcRipExtOperation",
        "rcRipExtUpdateTime",
        "rip2GlobalRouteChanges",
        "rip2GlobalQueries",
        "rcIpConfGlobalRipHoldDownTime"
      };
    EditForm global = new EditForm(vars1);

    dialog.setAttr(global, "Globals", "rip2Global", "rip2Global");

    String [] vars2 =   // rip2IfStatTable
      {
        "rip2IfStatAddress",
        "rip2IfStatRcvBadPackets",
        "rip2IfStatRcvBadRoutes",
        "rip2IfStatSentUpdates"
      };
    EditTable status = new EditTable(vars2);

    dialog.setAttr(status, "Status", "rip2IfStat", "rip2IfStat");

    String [] vars3 =   // rip2IfConfTable
      {
        "rip2IfConfAddress",
        "rip2IfConfDomain",
        "rip2IfConfAuthType",
         "rip2IfConfAuthKey",
        "rip2IfConfSend",
        "rip2IfConfReceive"
      };
    EditTable config = new EditTable(vars3);

    dialog.setAttr(config, "Configuration", "rip2IfConf", "rip2IfConf");

    return dialog;
  }

  /**
  * Creates a DMDialog for editing ... RMON Alarms
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editRmonAlarms(JFrame frame, SnmpSession sh)
  {
  // Alarms are an AlarmTable with delete but no insert. Events have insert through a cached form
  // class, insert validation and delete. The log table only lists entries.
  DMDialog dialog = new DMDialog(frame, sh);

    // Alarms
    String [] vars1 =   // alarmTable
      {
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
        "alarmStatus"
      };

    EditTable alarm = new AlarmTable(vars1);
    // Alarms pair alarmStatus with 4 for delete. Events below also use 4 for delete and 2 for
    // insert, the same pair as the history and statistics tables in editRmonControl.
    alarm.setDelete(4,"alarmStatus");

    dialog.setAttr(alarm, "Alarms", "alarm", "alarm");

    // Events
    String [] vars2 =   // eventTable
      {
        "eventIndex",
        "eventDescription",
        "eventType",
        "eventCommunity",
        "eventLastTimeSent",
        "eventOwner"
      };

    EditTable event = new EditTable(vars2);
   // Event insert columns: every display column except eventLastTimeSent.
   String[] vars3 =
      {
        "eventIndex",
        "eventDescription",
        "eventType",
        "eventCommunity",
        "eventOwner"
            };
     event.setInsertFormClass(eventInsertClass != null ? eventInsertClass : 	 (eventInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert")));
    event.setInsert(2,"eventStatus", vars3);
    // setInsertValidate(1) is set on events, history control and ether stats, the three tables in
    // this class that insert with status value 2 and delete with 4.
    event.setInsertValidate(1);
    event.setDelete(4,"eventStatus");

    dialog.setAttr(event, "Events", "event", "event");

    // Log
    String [] vars4 =  // logTable
        {
        "logTime",
        "logDescription"
    };
    EditTable log = new EditTable(vars4);
    dialog.setAttr(log, "Log", "log", "log");

    return dialog;
  }

  /**
  * Creates a DMDialog for editing ... RMON History
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editRmonControl(JFrame frame, SnmpSession sh)
  {
  DMDialog dialog = new DMDialog(frame, sh);

    // History
    String [] vars1 =    // historyControlTable
      {
      "historyControlIndex",
      "historyControlDataSource",
      "historyControlBucketsRequested",
      "historyControlBucketsGranted",
      "historyControlInterval",
      "historyControlOwner"
        };

    EditTable history = new EditTable(vars1);
    // History insert columns omit historyControlBucketsGranted and keep
    // historyControlBucketsRequested. Index, data source, interval and owner appear in both lists.
    String [] vars3 =
      {
        "historyControlIndex",
        "historyControlDataSource",
        "historyControlBucketsRequested",
        "historyControlInterval",
        "historyControlOwner"
      };
    history.setInsert(2, "historyControlStatus", vars3);
    history.setInsertValidate(1);
	history.setInsertFormClass(rmonHistoryInsert2kClass != null ? rmonHistoryInsert2kClass : 	 (rmonHistoryInsert2kClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonHistoryInsert2k")));
    history.setDelete(4, "historyControlStatus");

    dialog.setAttr(history, "History", "historyControl", "historyControl");

    // Stats
    String [] vars2 =   // etherStatsTable
      {
        "etherStatsIndex",
        "etherStatsDataSource",
        "etherStatsOwner"
      };

    EditTable stats = new EditTable(vars2);
    // Ether stats insert with no column list. The three displayed columns are index, data source
    // and owner.
    stats.setInsert(2, "etherStatsStatus");
	stats.setInsertFormClass(rmonStatsInsert2kClass != null ? rmonStatsInsert2kClass : 	 (rmonStatsInsert2kClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonStatsInsert2k")));
    stats.setInsertValidate(1);
    stats.setDelete(4, "etherStatsStatus");

    dialog.setAttr(stats, "Ethernet Statistics", "etherStats", "etherStats");

    return dialog;
  }

  /**
  * Creates a DMDialog for editing ... RMON options
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editRmonOptions(JFrame frame, SnmpSession sh)
  {
  // A single form of four rcSysRmon options, registered under rcSysRmon, with no device check.
  DMDialog dialog = new DMDialog(frame, sh);

    // Options
    String [] vars1 =   // rcSysTable
    	{
		"rcSysRmonEnable",
		"rcSysRmonUtilizationMethod",
		"rcSysRmonTrapOption",
		"rcSysRmonMemSize"
    	};

    EditForm options = new EditForm(vars1);

    dialog.setAttr(options, "Options", "rcSysRmon", "rcSysRmon");

    return dialog;
  }

  /**
  * Creates a DMDialog for editing ... Spanning Tree
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editSTG(JFrame frame, SnmpSession sh)
  {
	  // Builds the spanning tree dialog: a configuration table that allows insert and delete only
	  // where isMarvinGarden is false, a status table, and a per-port table built from _StgPort.
	  DMDialog dialog = new DMDialog(frame, sh);

	  // Configuration
	String [] vars1 =  // rcStgTable
		{
		"rcStgId",
		"rcStgPriority",
		"rcStgBridgeMaxAge",
		"rcStgBridgeHelloTime",
		"rcStgBridgeForwardDelay",
		"rcStgEnableStp",
		"rcStgStpTrapEnable",
		"rcStgTaggedBpduAddress",
		"rcStgTaggedBpduVlanId",
		"rcStgPortMembers"
		};
	// StgTable gets the dialog. The Status tab below uses a plain EditTable over other rcStgTable
	// columns under the same rcStg prefix.
	EditTable config = new StgTable(vars1, dialog);

	// Marvin Garden devices cannot insert or delete spanning tree groups
	final boolean mg = DmId.isMarvinGarden(Discover.getDeviceType());

	if (!mg)
	{
	// Insert passes the whole display list vars1, so all ten shown columns, including
	// rcStgPortMembers, are insert columns. The form class is set after setInsert.
	config.setInsert(4, "rcStgRowStatus", vars1);
	config.setInsertFormClass(stgInsertClass != null ? stgInsertClass : 	 (stgInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert")));
	config.setDelete(6, "rcStgRowStatus");
	}

	dialog.setAttr(config, "Configuration", "rcStg", "stgConfig");

	// Status
	String [] vars2 =  // rcStgTable
		{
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

	// Status shares only rcStgId with the configuration list. It has no insert or delete on any
	// device.
	EditTable status = new EditTable(vars2);

	dialog.setAttr(status, "Status", "rcStg", "stgStatus");

	// Ports
	String[] allVars = new String [_StgPort.length+1];
	// With _StgPort's 11 entries, allVars has 12. Index 0 is "rcStgPort", and the copy on the next
	// line fills indexes 1 to 11 with rcStgPortStgId through rcStgPortForwardTransitions in order.
	allVars[0] = "rcStgPort";
	// Source offset 0, destination offset 1 and length _StgPort.length make the copy end exactly
	// at the last slot, so allVars must stay one element longer than _StgPort.
	System.arraycopy(_StgPort,0,allVars,1,_StgPort.length);
	EditTable port = new EditTable(allVars);

	dialog.setAttr(port, "Ports", "rcStgPort", "stgPort");

	return dialog;
}

  /**
  * Creates a DMDialog for editing ... password, snmp, telnet
  * <P>
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return DMDialog	The DMDialog
  */
  public static DMDialog editSecurity(JFrame frame, SnmpSession sh)
  {
  // Builds the security dialog: access policies, port lock, CLI accounts and limits, SNMP
  // communities and errors, web server settings, and RADIUS global and server settings.
  DMDialog dialog = new DMDialog(frame, sh);

  // Access policy table with the 4/6 status pair and no insert form class or insert column list.
  String [] vars1 =   // rcSysAccessPolicyTable
      {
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
        "rcSysAccessPolicyUsage"
    };
    EditTable aPol = new EditTable(vars1);
    aPol.setInsert(4,"rcSysAccessPolicyRowStatus");
    aPol.setDelete(6,"rcSysAccessPolicyRowStatus");

    dialog.setAttr(aPol, "Access Policies", "rcSysAccessPolicy", "rcSysAccessPolicy");

    // Port Lock Table
    String [] vars2 =   // rcPortLock
    {
        "rcPortLockEnable",
        "rcPortLockLockedPorts"
    };

    EditForm portLock = new EditForm(vars2);
    dialog.setAttr(portLock, "Port Lock", "rcPortLock", "rcPortLock");

    // CLI Table
    String [] vars3 =   // rcCliTable
    {
        "rcCliRWAUserName",
        "rcCliRWAPassword",
        "rcCliRWUserName",
        "rcCliRWPassword",
        "rcCliRWL3UserName",
        "rcCliRWL3Password",
        "rcCliRWL2UserName",
        "rcCliRWL2Password",
        "rcCliRWL1UserName",
        "rcCliRWL1Password",
        "rcCliROUserName",
        "rcCliROPassword",
	    "-",
        "rcCliMaxTelnetSessions",
        "rcCliMaxRloginSessions",
        "rcCliTimeout",
        "rcCliNumAccessViolations"
    };
    EditForm cli = new EditForm(vars3);
    dialog.setAttr(cli, "CLI", "rcCli", "rcCli");

    // SNMP Table
    String [] vars4 =   // rcSysTable
    {
        "-Communities",
        "rcSysCommReadWriteAll",
        "rcSysCommReadWrite",
        "rcSysCommReadWriteLayer3",
        "rcSysCommReadWriteLayer2",
        "rcSysCommReadWriteLayer1",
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
        "snmpInGenErrs"
    };
    // Groups community variables under -Communities and SNMP error counters under -Errors. It is
    // registered under the snmp prefix.
    EditForm snmpErrors = new EditForm(vars4);
    dialog.setAttr(snmpErrors, "SNMP", "snmp", "snmp");

    // Web
   String [] vars5 =   // rcWebTable
	{
	"rcWebROUserName",
	"rcWebROPassword",
	"-",
	"rcWebPrimaryHtmlSourceDir",
    "rcWebSecondaryHtmlSourceDir",
    "rcWebTertiaryHtmlSourceDir",
    "rcWebHelpTftpSourceDir",
    "rcWebDefaultDisplayRows",
    "rcWebHttpPort",
	"-",
	"rcWebLastChange",
	"rcWebNumHits",
	"rcWebNumAccessChecks",
	"rcWebNumAccessBlocks",
	"rcWebLastHostAccessBlocked",
	"rcWebNumRxErrors",
	"rcWebNumTxErrors",
	"rcWebNumSetRequest"
	};
    DMPanel web = new EditForm(vars5);
	dialog.setAttr(web, "Web", "rcWeb", "rcWeb");
	// The Web form is the only panel here that depends on another variable, rcWebEnableServer,
	// which the System form in editChassis also lists. setUse is called after setAttr.
	web.setUse("rcWebEnableServer",1,0);

	//Radius
    String [] vars6 = // rcRadiusGlobalTable
    	{
	    "rcRadiusGlobalEnable",
	    "rcRadiusGlobalMaxNumberServer",
	    "rcRadiusGlobalAttributeValue"
	    };
    EditForm radiusGlobal = new EditForm(vars6);
    dialog.setAttr(radiusGlobal, "RADIUS Global", "rcRadiusGlobal", "RadiusGlobal");

    String [] vars7 = // rcRadiusServerTable
    	{
	"rcRadiusServerAddress",
	"rcRadiusServerPriority",
	"rcRadiusServerTimeOut",
	"rcRadiusServerEnable",
	"rcRadiusServerMaxRetries",
	"rcRadiusServerUdpPort",
	"rcRadiusServerSecretKey",
	 "rcRadiusServerAccessRequests",
	"rcRadiusServerAccessAccepts",
	 "rcRadiusServerAccessRejects",
	"rcRadiusServerBadResponses",
	"rcRadiusServerPendingRequests",
	"rcRadiusServerClientRetries"
	};
    // RADIUS servers use the 4/6 status pair with no column list and no insert form class.
    EditTable radiusServer = new EditTable(vars7);
   radiusServer.setInsert(4, "rcRadiusServerRowStatus");
   radiusServer.setDelete(6, "rcRadiusServerRowStatus");
   dialog.setAttr(radiusServer, "RADIUS Servers", "rcRadiusServer", "RadiusServer");

  return dialog;
  }


  /**
  * edit CPU Serial Port
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return	dialog		The DMDialog
  */
  public static DMDialog editSerialPort(JFrame frame, SnmpSession sh)
  {
  // A single serial port form. The trailing comma after rc2kCpuSerialPortPppConfigFile leaves
  // eleven entries. EditSerialPort is built without the dialog.
  DMDialog dialog = new DMDialog(frame, sh);

    String [] vars1 =   // rc2kCpuSerialPortTable
	{
        "rc2kCpuSerialPortIfIndex",
        "rc2kCpuSerialPortDescr",
        "rc2kCpuSerialPortMode",
        "rc2kCpuSerialPortBaudRate",
        "rc2kCpuSerialPortDataBits",
        "rc2kCpuSerialPortMyAddr",
        "rc2kCpuSerialPortPeerAddr",
        "rc2kCpuSerialPortSlipMtu",
        "rc2kCpuSerialPortSlipTxRxCompress",
        "rc2kCpuSerialPortSlipRxCompress",
        "rc2kCpuSerialPortPppConfigFile",
	};
    EditSerialPort serialPort = new EditSerialPort(vars1);
    dialog.setAttr(serialPort, "Serial Port", "rc2kCpuSerialPort", "serialPort");

    return dialog;
  }

  /**
  * edit Snoop
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return	dialog		The DMDialog
  */
  public static DMDialog editSnoop(JFrame frame, SnmpSession sh)
  {
  // Builds the snoop dialog: receiver and sender tables, plus static and access tables with insert
  // and delete that share one insert form class.
  DMDialog dialog = new DMDialog(frame, sh);

    String [] vars1 =   // rcVlanIgmpSnoopTable
      {
        "rcVlanIgmpSnoopVlanId",
        "rcVlanIgmpSnoopIpAddress",
        "rcVlanIgmpSnoopIfIndex",
        "rcVlanIgmpSnoopMember",
        "rcVlanIgmpSnoopExpiration",
        "rcVlanIgmpSnoopType"
      };
    EditTable igmp = new EditTable(vars1);

    dialog.setAttr(igmp, "Receivers", "rcVlanIgmpSnoop", "vlanIgmpSnoop");

    String [] vars4 =   // rcVlanIgmpSnoopSenderTable
      {
        "rcVlanIgmpSnoopSenderVlanId",
        "rcVlanIgmpSnoopSenderIpAddress",
        "rcVlanIgmpSnoopSenderIfIndex",
        "rcVlanIgmpSnoopSenderMember",
        "rcVlanIgmpSnoopSenderAction"
      };
    EditTable igmpSender = new EditTable(vars4);

    dialog.setAttr(igmpSender, "Senders", "rcVlanIgmpSnoopSender", "rcVlanIgmpSnoopSender");

    String [] vars2 = // rcVlanIgmpSnoopStaticTable
    	{
	    "rcVlanIgmpSnoopStaticVlanId",
 	    "rcVlanIgmpSnoopStaticIpAddress",
	    "rcVlanIgmpSnoopStaticMemberPorts",
    	    "rcVlanIgmpSnoopStaticNotAllowedToJoin"
	    };
    // The Statics table is an EditTableV built with the dialog. It and the Accesses table share
    // the cached snoopInsertClass.
    EditTable igmpStatic = new EditTableV(vars2, dialog);
    igmpStatic.setInsert(4,"rcVlanIgmpSnoopStaticRowStatus");
	igmpStatic.setInsertFormClass(snoopInsertClass != null ? snoopInsertClass : 	 (snoopInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
    igmpStatic.setDelete(6,"rcVlanIgmpSnoopStaticRowStatus");

    dialog.setAttr(igmpStatic, "Statics", "rcVlanIgmpSnoopStatic", "vlanIgmpSnoopStatic");

    String [] vars3 = // rcVlanIgmpSnoopAccessTable
    	{
	    "rcVlanIgmpSnoopAccessVlanId",
	    "rcVlanIgmpSnoopAccessGrpAddr",
	    "rcVlanIgmpSnoopAccessHostAddr",
	    "rcVlanIgmpSnoopAccessHostMask",
	    "rcVlanIgmpSnoopAccessMode"
	    };
    EditTable igmpAccess = new EditTable(vars3);
    igmpAccess.setInsert(4,"rcVlanIgmpSnoopAccessRowStatus");
	igmpAccess.setInsertFormClass(snoopInsertClass != null ? snoopInsertClass : 	 (snoopInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.SnoopInsert")));
    igmpAccess.setDelete(6,"rcVlanIgmpSnoopAccessRowStatus");

    dialog.setAttr(igmpAccess, "Accesses", "rcVlanIgmpSnoopAccess", "rcVlanIgmpSnoopAccess");

    return dialog;
  }

  /**
  * edit UDP Forwarding
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return	dialog		The DMDialog
  */
 public static DMDialog editUDP_Forward(JFrame frame, SnmpSession sh)
  {
  // Four UDP forwarding tables, all using the 4/6 status pair. Protocols has no insert form class,
  // while Forwardings, Forwarding Lists and Broadcast Interfaces each load their own.
  DMDialog dialog = new DMDialog(frame, sh);
	String [] vars1 =   // rcIpUdpProtocolTable
		{
		"rcIpUdpProtocolPortNumber",
		"rcIpUdpProtocolName"
		};
	EditTable rcIpUdpProtocolTable = new EditTable(vars1);
    rcIpUdpProtocolTable.setInsert(4, "rcIpUdpProtocolRowStatus");
    rcIpUdpProtocolTable.setDelete(6, "rcIpUdpProtocolRowStatus");

    dialog.setAttr(rcIpUdpProtocolTable, "Protocols", "rcIpUdpProtocol", "udpfwdProtocol");

	String [] vars2 =   // rcIpUdpPortFwdTable
		{
		"rcIpUdpPortFwdDestPort",
		"rcIpUdpPortFwdDestAddr",
		"rcIpUdpPortFwdId",
		"rcIpUdpPortFwdNumFwdPackets",
		"rcIpUdpPortFwdNumDropPacketsTtlExpired",
		"rcIpUdpPortFwdNumDropPacketsDestUnreach"
		};
	EditTable rcIpUdpPortFwdTable = new EditTable(vars2);
	rcIpUdpPortFwdTable.setInsertFormClass(udpForwardingInsertClass != null ? udpForwardingInsertClass : 	 (udpForwardingInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert")));
    rcIpUdpPortFwdTable.setInsert(4, "rcIpUdpPortFwdRowStatus");
    rcIpUdpPortFwdTable.setDelete(6, "rcIpUdpPortFwdRowStatus");
	dialog.setAttr(rcIpUdpPortFwdTable, "Forwardings", "rcIpUdpPortFwd", "udpfwdPort");

	String [] vars3 =   // rcIpUdpPortFwdListTable
		{
		"rcIpUdpPortFwdListId",
		"rcIpUdpPortFwdListName",
		"rcIpUdpPortFwdListFwdIdList"
		};
	// UDPForwardingListTable is built without the dialog argument, like the policy list tables.
	EditTable rcIpUdpPortFwdListTable = new UDPForwardingListTable(vars3);
	rcIpUdpPortFwdListTable.setInsertFormClass(udpForwardingListInsertClass != null ? udpForwardingListInsertClass : 	 (udpForwardingListInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingListInsert")));
    rcIpUdpPortFwdListTable.setInsert(4, "rcIpUdpPortFwdListRowStatus");
    rcIpUdpPortFwdListTable.setDelete(6, "rcIpUdpPortFwdListRowStatus");
	dialog.setAttr(rcIpUdpPortFwdListTable, "Forwarding Lists", "rcIpUdpPortFwdList", "udpfwdList");

	String [] vars4 =   // rcIpUdpConfBroadcastIntfTable
		{
		"rcIpUdpConfBroadcastIntfLocalIfAddr",
		"rcIpUdpConfBroadcastIntfUdpPortFwdListId",
		"rcIpUdpConfBroadcastIntfMaxTtl",
		"rcIpUdpConfBroadcastIntfNumRxPkts",
		"rcIpUdpConfBroadcastIntfNumFwdPkts",
		"rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
		"rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
		"rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort"
		};

	EditTable rcIpUdpConfBroadcastIntfTable = new EditTable(vars4);
	rcIpUdpConfBroadcastIntfTable.setInsertFormClass(udpForwardingBroadcastInsertClass != null ? udpForwardingBroadcastInsertClass : 	 (udpForwardingBroadcastInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert")));
    rcIpUdpConfBroadcastIntfTable.setInsert(4, "rcIpUdpConfBroadcastIntfRowStatus");
    rcIpUdpConfBroadcastIntfTable.setDelete(6, "rcIpUdpConfBroadcastIntfRowStatus");
	dialog.setAttr(rcIpUdpConfBroadcastIntfTable, "Broadcast Interfaces", "rcIpUdpConfBroadcastIntf", "udpfwdInterface");
return dialog;
  }
  /**
  * edit VLAN
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return	dialog		The DMDialog
  */
  public static DMDialog editVLAN(JFrame frame, SnmpSession sh)
  {
  // Builds the VLAN dialog: a Basic table with insert and delete and an Advanced table without
  // them, both over rcVlan.
  DMDialog dialog = new DMDialog(frame, sh);

    String [] vars1 =   // rcVlanTable
    	{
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
	    "rcVlanSubnetMask"
	    };
    VlanTable vlan = new VlanTable(vars1, dialog);
    // VLAN insert columns: the display list minus rcVlanActiveMembers, with rcVlanStgId before
    // rcVlanType, the protocol id after the subnet, and rcVlanUserDefinedPid, rcVlanAgingTime and
    // rcVlanQosLevel added.
    String [] vars2 =   // rcVlanTable
    	{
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
	    "rcVlanQosLevel"
	    };
    vlan.setInsertFormClass(vlanInsertClass != null ? vlanInsertClass : 	 (vlanInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert")));
    // This is the only table in the class that calls setInsertHelp, naming vlanbasicinsert.
    vlan.setInsertHelp("vlanbasicinsert");
    vlan.setInsert(4, "rcVlanRowStatus", vars2);
	// The Basic and Advanced tables both call setSkipZero(true). No other table in this class
	// does.
	vlan.setSkipZero(true);
    vlan.setDelete(6, "rcVlanRowStatus");

    dialog.setAttr(vlan, "Basic", "rcVlan", "vlan");

    String [] vars3 =   // rcVlanTable
    	{
	    "rcVlanId",
	    "rcVlanName",
	    "rcVlanIfIndex",
	    "rcVlanAgingTime",
	    "rcVlanMacAddress",
	    "rcVlanAction",
	    "rcVlanResult",
	    "rcVlanUserDefinedPid",
	    "rcVlanUserPriority",
	    "rcVlanQosLevel"
 	    };

    EditTable vlan1 = new EditTable(vars3);
	vlan1.setSkipZero(true);
    // Advanced reads the same rcVlan prefix as Basic but has no insert or delete.
    dialog.setAttr(vlan1, "Advanced", "rcVlan", "vlanAdvanced");

    return dialog;
  }

  /**
  * edit VLAN IPX
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return	dialog		The DMDialog
  */
  public static DMDialog editVLAN_IPX(JFrame frame, SnmpSession sh)
  {
  // One address table. The trailing comma leaves three columns. Insert and delete use
  // rcIpxAddrEntryStatus with 4 and 6 and the cached vlanIpxInsertClass.
  DMDialog dialog = new DMDialog(frame, sh);

    String [] vars1 =   // rcIpxAddrTable
    	{
	    "rcIpxAddrVlanId",
	    "rcIpxAddrNetAddr",
	    "rcIpxAddrEncap",
	    };
    EditTable addr = new EditTable(vars1);
    addr.setInsert(4,"rcIpxAddrEntryStatus");
    addr.setInsertFormClass(vlanIpxInsertClass != null ? vlanIpxInsertClass : 	 (vlanIpxInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert")));
    addr.setDelete(6,"rcIpxAddrEntryStatus");

    dialog.setAttr(addr, "Addresses", "rcIpxAddr", "rcIpxAddr");

    return dialog;
  }


  /**
  * edit VLAN MAC Learning
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return	dialog		The DMDialog
  */
  public static DMDialog editVLanMacLearning(JFrame frame, SnmpSession sh)
  {
  // Builds the MAC learning dialog: a manual edit table with insert and delete, and an auto learn
  // table without them.
  DMDialog dialog = new DMDialog(frame, sh);

    String [] vars1 =   // rcBridgeManualEditTable
    	{
	    "rcBridgeManualEditAddress",
	    "rcBridgeManualEditPorts"
	    };
    EditTable mac = new EditTable(vars1);
    // Manual edits use 3 to insert and 2 to delete, the same pair as the static and filter tables
    // in editBridge. No column list or insert form class is given.
    mac.setInsert(3, "rcBridgeManualEditStatus");
    mac.setDelete(2, "rcBridgeManualEditStatus");
    dialog.setAttr(mac, "Manual Edit", "rcBridgeManualEdit", "bridgeManualEdit");

    String [] vars2 =   // rcBridgeAutoLearnTable
    	{
	    "rcBridgeAutoLearnAddress",
	    "rcBridgeAutoLearnPort",
	    "rcBridgeAutoLearnAction"
	    };
    EditTable learn = new EditTable(vars2);

    dialog.setAttr(learn, "Auto Learn", "rcBridgeAutoLearn", "bridgeAutoLearn");

    return dialog;
  }

  /**
  * edit VRRP
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return	dialog		The DMDialog
  */
  public static DMDialog editVRRP(JFrame frame, SnmpSession sh)
  {
  // Builds the VRRP dialog: a globals form and one interface table with separate PDUs. Unlike the
  // VRRP table in addInterfaceCategories, this table lists vrrpOperIfIndex as a column and has no
  // insert or delete.
  DMDialog dialog = new DMDialog(frame, sh);

    String [] vars1 =   // vrrp
    	{
	    "vrrpTrapCntl",
	    "vrrpPingVirtualAddrEnable"
	    };
    EditForm globals = new EditForm(vars1);

    dialog.setAttr(globals, "Globals", "vrrp", "vrrpGlobals");

    String [] vars2 =   // vrrpOperTable
    	{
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
	    "vrrpOperCriticalIpAddrEnable",
	    "vrrpOperCriticalIpAddr",
	    "vrrpOperHoldDownTimer",
	    "vrrpOperHoldDownState",
	    "vrrpOperHoldDownTimeRemaining",
	    "vrrpOperAction"
	    };
    EditTable oper = new EditTable(vars2);
    oper.setSeparatePdu(true);

    dialog.setAttr(oper, "Interface", "vrrpOper", "vrrp");

    return dialog;
  }

  /**
  * edit VLAN IP
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @param	table		The VLAN table the dialog is opened from
  * @return	dialog		The DMDialog
  */
  public static DMDialog editVlanIP(JFrame frame, SnmpSession sh, EditTable table)
  {
  // The three-argument DMDialog constructor takes the VLAN table this dialog was opened from.
  // Every other factory method here uses the two-argument form.
  DMDialog dialog = new DMDialog(frame, sh, table);

    // VLAN mode adds IP Address and IGMP on every device and the other IP categories only where
    // isMarvinGarden is false. No panel gets a port range.
    addInterfaceCategories(dialog, 2);

    // Direct Broadcast is added after the interface categories and only where isMarvinGarden is
    // false. editPort lists the same rcIpConfDirectBroadcastEnable in its Interface form.
    if (!DmId.isMarvinGarden(Discover.getDeviceType()))
    {
    String [] vars1 =   // rcIpConfTable
    	{
	    "rcIpConfDirectBroadcastEnable"
	    };
    EditForm broadcast = new EditForm(vars1);

    dialog.setAttr(broadcast, "Direct Broadcast", "rcIpConf", "IpConf");
    }

    return dialog;
  }

  /**
  * edit VLAN MAC Table
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return	dialog		The DMDialog
  */
  public static DMDialog editVlanMAC(JFrame frame, SnmpSession sh)
  {
 	// Builds the VLAN MAC dialog: one VlanMACTable with the dialog, insert and delete.
 	DMDialog dialog = new DMDialog(frame, sh);

    String [] vars1 =   // rcVlanMacTable
    	{
	    "rcVlanMacAddr"
	    };
    VlanMACTable mac = new VlanMACTable(vars1, dialog);
    // The table displays only rcVlanMacAddr, while the insert also takes rcVlanMacVlanId, given
    // inline as a two-entry array.
    mac.setInsert(4, "rcVlanMacRowStatus", new String[] {"rcVlanMacVlanId","rcVlanMacAddr"});
	mac.setInsertFormClass(vlanMacInsertClass != null ? vlanMacInsertClass : 	 (vlanMacInsertClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert")));
    mac.setDelete(6, "rcVlanMacRowStatus");
    // Registered under the rcVlan prefix, not rcVlanMac. The last setAttr argument is rcVlanMac.
    dialog.setAttr(mac, "VLAN MAC", "rcVlan", "rcVlanMac");
    return dialog;
  }

  /**
  * Graphs chassis statistics; OSPF is left out on Marvin Garden devices.
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return	dialog		The DMDialog
  */
  public static DMDialog graphChassis(JFrame frame, SnmpSession sh)
{
	// Builds the chassis statistics dialog from GraphTable panels for SNMP, IP, ICMP in and ICMP
	// out, plus OSPF where isMarvinGarden is false.
	DMDialog dialog = new DMDialog(frame, sh);

	// SNMP
	String [] vars1 = // snmp
    	{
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

	DMPanel snmp = new GraphTable(vars1);

	dialog.setAttr(snmp, "SNMP", "snmp", "grsnmp");

    // IP
    String [] vars2 =  // ip
    	{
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
		"ipReasmFails"
    	};

    DMPanel ip = new GraphTable(vars2);

    dialog.setAttr(ip, "IP", "ip", "grIp");

    // ICMP In
    String [] vars3 =  // icmpIn
    	{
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
		"icmpInTimeExcds"
    	};

    DMPanel icmpin = new GraphTable(vars3);

    dialog.setAttr(icmpin, "ICMP In", "icmpIn", "geticmpIn");

    // ICMP Out
    String [] vars4 =  // icmpOut
    	{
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
		"icmpOutTimeExcds"
    	};

    DMPanel icmpout = new GraphTable(vars4);

    dialog.setAttr(icmpout, "ICMP Out", "icmpOut", "gricmpOut");


	// The device type is read only here, after the four panels that are always added, to decide
	// whether the OSPF statistics panel is added.
	final boolean mg = DmId.isMarvinGarden(Discover.getDeviceType());
	if (!mg)
	{
    // OSPF
    String [] vars6 =  // rcStatOspf
    	{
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

    DMPanel ospf = new GraphTable(vars6);
    dialog.setAttr(ospf, "OSPF", "rcStatOspf", "grOSPF");
	}

    return dialog;
    }

  /**
  * Graphs port statistics
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return	dialog		The DMDialog
  */
  public static DMDialog graphPort(JFrame frame, SnmpSession sh)
{
    // ifType values for which the Ethernet errors are shown
    int [] posIfIndexes2 = { 6, 7, 8, 9, 10 };

	// Builds the port statistics dialog: interface, Ethernet errors, bridging, spanning tree,
	// routing and DHCP graphs, OSPF interface graphs where isMarvinGarden is false, and RMON
	// statistics and history.
	DMDialog dialog = new DMDialog(frame, sh);

        // setFootNoteFlag(true) is called only in this factory method, before any panel is added.
        dialog.setFootNoteFlag(true);

    // Port
    String [] vars1 =  // ifHC
		{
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

    DMPanel hc = new GraphPortInterface(vars1);
    dialog.setAttr(hc, "Interface", "ifHC", "ifHC");

    String [] vars2 =  // dot3Stats
    	{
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
    DMPanel dot3 = new GraphTable(vars2);
    dialog.setAttr(dot3, "Ethernet Errors", "dot3Stats", "dot3Stats");

    // Ethernet Errors is limited through setUseRange on ifType, with posIfIndexes2 and 3. The name
    // is reused from editPort, but here the values are matched against ifType, not port numbers.
    dot3.setUseRange("ifType",posIfIndexes2, 3);


    // Bridging
    String [] vars4 =  // rcStatBridge
    	{
		"rcStatBridgeInUnicastFrames",
		"rcStatBridgeInMulticastFrames",
		"rcStatBridgeInBroadcastFrames",
		"rcStatBridgeInDiscards",
		"rcStatBridgeOutUnicastFrames",
		"rcStatBridgeOutMulticastFrames",
		"rcStatBridgeOutBroadcastFrames"
    	};

    DMPanel bridges = new GraphTable(vars4);

    dialog.setAttr(bridges, "Bridging", "rcStatBridge", "grBridgePort");

    // STG
    String [] vars5 =  // rcStatStg
    	{
		"rcStatStgInConfigBpdus",
		"rcStatStgInTcnBpdus",
		"rcStatStgInBadBpdus",
		"rcStatStgOutConfigBpdus",
		"rcStatStgOutTcnBpdus"
    	};

    DMPanel stg = new GraphTable(vars5);

    dialog.setAttr(stg, "Spanning Tree", "rcStatStg", "grStgPort");

    // Routing
    String [] vars7 =  // rcStatRoute
    	{
		"rcStatRouteInUnicastFrames",
		"rcStatRouteInMulticastFrames",
		"rcStatRouteInDiscards",
		"rcStatRouteOutUnicastFrames",
		"rcStatRouteOutMulticastFrames"
    	};

    DMPanel route = new GraphTable(vars7);

    dialog.setAttr(route, "Routing", "rcStatRoute", "rcStatRoute");

    // IP DHCP Stats
    String [] vars8 =   // rcIpConfDhcpTable
      {
	"rcIpConfDhcpNumRequests",
	"rcIpConfDhcpNumReplies"
	};
    DMPanel dhcp = new GraphTable(vars8);
    // DHCP statistics depend on rcIpConfDhcpEnable, and the OSPF interface statistics below on
    // rcIpConfOspfEnable, both with 1 and 0.
    dhcp.setUse("rcIpConfDhcpEnable",1,0);

    dialog.setAttr(dhcp, "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");

	// Only the OSPF interface panel is left out where isMarvinGarden is true. Every other panel in
	// this method is added on every device.
	final boolean mg = DmId.isMarvinGarden(Discover.getDeviceType());
	if (!mg)
	{
    	// OSPF Interface
    	String [] vars9 =  // rcStatOspfIf
    	{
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
	    "rcStatOspfIfTxLSAcks"
    	};

    	DMPanel ospfIf = new GraphTable(vars9);
    	ospfIf.setUse("rcIpConfOspfEnable",1,0);

    	dialog.setAttr(ospfIf, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
	}

        // RMON
        String [] vars10 =  // etherStatsTable
                {
		"etherStatsOctets",
		"etherStatsPkts",
		"etherStatsBroadcastPkts",
		"etherStatsMulticastPkts",
		"etherStatsCRCAlignErrors",
		"etherStatsUndersizePkts",
		"etherStatsOversizePkts",
		"etherStatsFragments",
		"etherStatsCollisions"
                };

        // Both RMON panels take the dialog, are marked no-multiple and pass setUse a table size
        // variable with 0, 2, 0: rcTblRmonStatSize here and rcTblRmonHistoryControlSize for
        // history.
        DMPanel rmon = new RmonStatsTable(vars10, dialog);
        dialog.setAttr(rmon, "RMON", "etherStats", "gretherStats");
        rmon.setNoMultiple(true);
	    rmon.setUse("rcTblRmonStatSize",0,2,0);

        // RMON History
        String [] vars11 =  // etherHistoryTable
                {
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

        // RmonHistoryTable comes from the dmlib package, not from the accelarcommon packages that
        // supply the other custom panels.
        DMPanel history = new RmonHistoryTable(vars11, dialog);
        dialog.setAttr(history, "RMON History", "etherHistory", "etherHistory");
        history.setNoMultiple(true);
	    history.setUse("rcTblRmonHistoryControlSize",0,2,0);

    return dialog;
    }

  /**
  * Graphs POS / SONET port statistics
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return	dialog		The DMDialog
  */
  public static DMDialog graphSonetPort(JFrame frame, SnmpSession sh)
{
	// Builds the POS/SONET statistics dialog: POS, PPP link and PPP LQR graphs, then five
	// IntervalStatTable panels that each pair current counters with interval counters.
	DMDialog dialog = new DMDialog(frame, sh);

    // POS
    String [] vars1 =  // rcStatPosControl
    	{
		"rcStatPosControlInErrors",
		"rcStatPosControlInUnknownProtos",
		"rcStatPosControlOutErrors",
		"rcStatPosControlHCInOctets",
		"rcStatPosControlHCInUcastPkts",
		"rcStatPosControlHCInDiscards",
		"rcStatPosControlHCOutOctets",
		"rcStatPosControlHCOutUcastPkts",
		"rcStatPosControlHCOutDiscards"
    	};
    DMPanel pos = new GraphTable(vars1);
    // This is the only setAttr call in the class with a fifth argument, the text Packet Over
    // SONET.
    dialog.setAttr(pos, "POS", "rcStatPosControl", "rcStatPosControl", "Packet Over SONET");

    // PPP Link
    String [] vars2 =  // pppLinkStatus
    	{
		"pppLinkStatusBadAddresses",
		"pppLinkStatusBadControls",
		"pppLinkStatusBadFCSs",
		"pppLinkStatusLocalMRU",
		"pppLinkStatusPacketTooLongs"
    	};
    DMPanel pppLink = new GraphTable(vars2);
    dialog.setAttr(pppLink, "PPP Link", "pppLinkStatus", "pppLinkStatus");

    // PPP LQR
    String [] vars3 =  // pppLqr
    	{
		"pppLqrQuality",
		"pppLqrInGoodOctets",
		"pppLqrLocalPeriod",
		"pppLqrRemotePeriod",
		"pppLqrOutLQRs",
		"pppLqrInLQRs"
    	};
    DMPanel pppLqr = new GraphTable(vars3);
    dialog.setAttr(pppLqr, "PPP LQR", "pppLqr", "pppLqr");

    // Section: current and interval counters side by side
    String [] vars4 =
    	{
		"sonetSectionCurrentESs",
		"sonetSectionCurrentSESs",
		"sonetSectionCurrentSEFSs",
		"sonetSectionCurrentCVs"
    	};
    String [] vars4a =
    	{
		"sonetSectionIntervalESs",
		"sonetSectionIntervalSESs",
		"sonetSectionIntervalSEFSs",
		"sonetSectionIntervalCVs"
    	};
    // Concatenates the two halves. vars4 and vars4a have four entries each, so allVars4 has 8: the
    // current counters at indexes 0 to 3 and the interval counters at 4 to 7, in the same order.
    String [] allVars4 = new String [vars4.length+vars4a.length];
    System.arraycopy(vars4,0,allVars4,0,vars4.length);
    System.arraycopy(vars4a,0,allVars4,vars4.length,vars4a.length);
    IntervalStatTable section = new IntervalStatTable(allVars4, dialog);
    // setCurIntervalVars gets the two halves separately, in the order they were concatenated, so
    // the combined array and the halves must stay in step. Counter N of the current list matches
    // counter N of the interval list.
    section.setCurIntervalVars(vars4, vars4a);
    section.setNoMultiple(true);
    // Section and the other interval panels register under their Interval prefix, while their last
    // setAttr argument drops the word Interval.
    dialog.setAttr(section, "Section", "sonetSectionInterval", "sonetSection");

    // Line
    String [] vars5 =
    	{
		"sonetLineCurrentESs",
		"sonetLineCurrentSESs",
		"sonetLineCurrentCVs",
		"sonetLineCurrentUASs"
    	};
    String [] vars5a =
    	{
		"sonetLineIntervalESs",
		"sonetLineIntervalSESs",
		"sonetLineIntervalCVs",
		"sonetLineIntervalUASs"
    	};
    String [] allVars5 = new String [vars5.length+vars5a.length];
    System.arraycopy(vars5,0,allVars5,0,vars5.length);
    System.arraycopy(vars5a,0,allVars5,vars5.length,vars5a.length);
    // Line repeats the Section pattern, but its four counters drop SEFSs and add UASs. FE Line,
    // Path and FE Path below use the same four counter kinds.
    IntervalStatTable line = new IntervalStatTable(allVars5, dialog);
    line.setCurIntervalVars(vars5, vars5a);
    line.setNoMultiple(true);
    dialog.setAttr(line, "Line", "sonetLineInterval", "sonetLine");

    // Far End Line
    String [] vars6 =
    	{
		"sonetFarEndLineCurrentESs",
		"sonetFarEndLineCurrentSESs",
		"sonetFarEndLineCurrentCVs",
		"sonetFarEndLineCurrentUASs"
    	};
    String [] vars6a =
    	{
		"sonetFarEndLineIntervalESs",
		"sonetFarEndLineIntervalSESs",
		"sonetFarEndLineIntervalCVs",
		"sonetFarEndLineIntervalUASs"
    	};
    String [] allVars6 = new String [vars6.length+vars6a.length];
    System.arraycopy(vars6,0,allVars6,0,vars6.length);
    System.arraycopy(vars6a,0,allVars6,vars6.length,vars6a.length);
    IntervalStatTable feLine = new IntervalStatTable(allVars6, dialog);
    feLine.setCurIntervalVars(vars6, vars6a);
    feLine.setNoMultiple(true);
    dialog.setAttr(feLine, "FE Line", "sonetFarEndLineInterval", "sonetFarEndLine");

    // Path
    String [] vars7 =
    	{
		"sonetPathCurrentESs",
		"sonetPathCurrentSESs",
		"sonetPathCurrentCVs",
		"sonetPathCurrentUASs"
    	};
    String [] vars7a =
    	{
		"sonetPathIntervalESs",
		"sonetPathIntervalSESs",
		"sonetPathIntervalCVs",
		"sonetPathIntervalUASs"
    	};
    String [] allVars7 = new String [vars7.length+vars7a.length];
    System.arraycopy(vars7,0,allVars7,0,vars7.length);
    System.arraycopy(vars7a,0,allVars7,vars7.length,vars7a.length);
    IntervalStatTable path = new IntervalStatTable(allVars7, dialog);
    path.setCurIntervalVars(vars7, vars7a);
    path.setNoMultiple(true);
    dialog.setAttr(path, "Path", "sonetPathInterval", "sonetPath");

    // Far End Path
    String [] vars8 =
    	{
		"sonetFarEndPathCurrentESs",
		"sonetFarEndPathCurrentSESs",
		"sonetFarEndPathCurrentCVs",
		"sonetFarEndPathCurrentUASs"
    	};
    String [] vars8a =
    	{
		"sonetFarEndPathIntervalESs",
		"sonetFarEndPathIntervalSESs",
		"sonetFarEndPathIntervalCVs",
		"sonetFarEndPathIntervalUASs"
    	};
    String [] allVars8 = new String [vars8.length+vars8a.length];
    System.arraycopy(vars8,0,allVars8,0,vars8.length);
    System.arraycopy(vars8a,0,allVars8,vars8.length,vars8a.length);
    IntervalStatTable fePath = new IntervalStatTable(allVars8, dialog);
    fePath.setCurIntervalVars(vars8, vars8a);
    fePath.setNoMultiple(true);
    dialog.setAttr(fePath, "FE Path", "sonetFarEndPathInterval", "sonetFarEndPath");

    return dialog;
}

  /**
  * Graphs VRRP statistics
  * @param	frame		The Frame needed to create DMDialog
  * @param	sh			The Handler needed to create DMDialog
  * @return	dialog		The DMDialog
  */
  public static DMDialog graphVRRP(JFrame frame, SnmpSession sh)
{
	// A single GraphTable of fifteen VRRP statistics counters under vrrpStats, with no device
	// check.
	DMDialog dialog = new DMDialog(frame, sh);

    String [] vars1 =  // vrrpStatsTable
    	{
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

    DMPanel vrrpStats = new GraphTable(vars1);
    dialog.setAttr(vrrpStats, "VRRP Stats", "vrrpStats", "grVRRPPort");

    return dialog;
}

	/**
	* edit monitor class MLT
	* <P>@param	frame		The Frame needed to create DMDialog
	* @param	sh			The Handler needed to create DMDialog
	* @return DMDialog	The DMDialog
	*/
	public static DMDialog mltStats(JFrame frame, SnmpSession sh)
{
        // Builds the MLT statistics dialog from two GraphTable panels: high-capacity interface
        // counters and Ethernet error counters.
        DMDialog dialog = new DMDialog(frame, sh);

    // Mlt
    String [] vars1 =  // rcStatMltIfExtn
      	{
		"rcStatMltIfExtnIfHCInOctets",
		"rcStatMltIfExtnIfHCOutOctets",
		"rcStatMltIfExtnIfHCInUcastPkts",
		"rcStatMltIfExtnIfHCOutUcastPkts",
		"rcStatMltIfExtnIfHCInMulticastPkt",
		"rcStatMltIfExtnIfHCOutMulticast",
		"rcStatMltIfExtnIfHCInBroadcastPkt",
		"rcStatMltIfExtnIfHCOutBroadcast"
		};

    DMPanel mlt = new GraphTable(vars1);

    // Registered under rcStatMltIfExtnIfHC, the prefix that all eight counter names above begin
    // with.
    dialog.setAttr(mlt, "Interface", "rcStatMltIfExtnIfHC", "mltStatIf");

    // Dot3
    String [] vars2 = // rcStatMltEther
    	{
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
		"rcStatMltEtherExcessiveCollis"
		};

    DMPanel ether = new GraphTable(vars2);
    dialog.setAttr(ether, "Ethernet Errors", "rcStatMltEther","mltStatEther");

    return dialog;
  }

}
