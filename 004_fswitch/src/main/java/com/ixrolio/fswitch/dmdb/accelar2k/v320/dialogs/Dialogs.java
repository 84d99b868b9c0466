package com.ixrolio.fswitch.dmdb.accelar2k.v320.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EnumRule;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.DhcpForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIfIndexInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kIfIgmp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditInterfaceRip;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs {
 

  /**
   * Only the static factory methods are used, so the class cannot be instantiated.
   */
  private Dialogs() { }

  /**
   * Builds a two-tab dialog on the rc2kAtmPvcOam table: the loopback settings form and a stats
   * form. The two tabs use the keys AtmPvcOam and AtmPvcOamStats.
   */
  public static DMDialog AtmPvcOamLb(JFrame devFrame, SnmpSession s)
  {
  	DMDialog dialog  = new DMDialog(devFrame,s);
        
        String fieldNames[] = {
        "rc2kAtmPvcOamLbMgmtEnable",
        "rc2kAtmPvcOamLbSendFrequency",
        "rc2kAtmPvcOamLbRetryFrequency",
        "rc2kAtmPvcOamLbUpCount",
        "rc2kAtmPvcOamLbDownCount",
        "rc2kAtmPvcOamTrapEnable"
        };
        EditForm editForm  = new EditForm(fieldNames);
        dialog.setAttr(editForm, "F5 Loopback", "rc2kAtmPvcOam","AtmPvcOam");
        
        EnumRule enumRule[]  = 
        {
          new EnumRule(0,"",1,true),
          new EnumRule(0,"",2,true),
          new EnumRule(0,"",3,true),
          new EnumRule(0,"",4,true),
          new EnumRule(0,"",5,true)     
        };
        
        editForm.setCheckboxRules(enumRule); 
        
        String state_Stats_FieldNames[] = {
        "rc2kAtmPvcOamVcStatus",
        "-",
        "rc2kAtmPvcOamLbRequestSent",
        "rc2kAtmPvcOamLbReplyReceived",
        "rc2kAtmPvcOamLbReplySent"
         };
         EditForm editStatsForm  = new EditForm(state_Stats_FieldNames);
        dialog.setAttr(editStatsForm, "F5 Loopback Stats", "rc2kAtmPvcOam","AtmPvcOamStats");
      return dialog; 
  }
  

  // interfaceCategoryIPEncap: 1 for port interfaces, otherwise VLAN interfaces
  static void addInterfaceCategories(final DMDialog dialog, final int
      interfaceCategoryIPEncap)
  {

    final int portIds[] = {20, 25, 26, 27, 28};


    boolean isMarvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
    // The root element must be a Chassis or this cast throws. It is read even on Marvin Garden
    // devices, where only the first test below uses it.
    boolean l2PrioRed =
	((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();

    // On Marvin Garden devices only category 2 gets any tabs; category 1 and any other value
    // return with nothing added. On other devices any value but 1 is treated as VLAN.
    if ( ( (!isMarvinGarden) || ( (isMarvinGarden) &&
	( interfaceCategoryIPEncap == 2))) ) {
      DMPanel panel = null;
      String fields[];
      // IP address
      if ((!isMarvinGarden)&&(l2PrioRed)) {
	fields = new String[] {
        "rcIpAdEntAddr",
        "rcIpAdEntNetMask",
        "rcIpAdEntBcastAddrFormat",
        "rcIpAdEntReasmMaxSize",
        "rcIpAdEntVlanId"
	  };
	panel = new IpAddressTable(fields);
      } else {
	fields = new String[] {
	  "rcIpAdEntAddr",
	    "rcIpAdEntNetMask",
	    "rcIpAdEntBcastAddrFormat",
	    "rcIpAdEntReasmMaxSize",
	    "rcIpAdEntVlanId",
	    "rcIpAdEntBrouterPort"};
	panel = new IpAddressTable(fields);
      }
      // IpAddressTable is used here as an EditTable, so this cast needs that subtype.
      EditTable editAddress = (EditTable)panel;
// Setting Insert form range
      fields = new String[] {
        "rcIpAdEntIfIndex",
        "rcIpAdEntAddr",
        "rcIpAdEntNetMask",
	"rcIpAdEntVlanId"
      };

      ((EditTable)panel).setInsertFormClass(IpAddressInsert2k.class);
      // In the SNMP RowStatus convention 4 is createAndGo and 6 is destroy. The insert form asks
      // for ifIndex and VLAN id, which the table does not display.
      editAddress.setInsert(4,"rcIpAdEntRowStatus",fields);
      editAddress.setDelete(6,"rcIpAdEntRowStatus");


      // Only port interfaces get the POS port types, the re-enable message and the port range.
      // Each category registers under its own key, such as ipAddr or vlanipAddr.
      if (interfaceCategoryIPEncap == 1) {
	  ((IpAddressTable)panel).setPosPortType(new int[]{29,30,31,32});
	  ((DMPanel)panel).setStatusMessage(posMsg);
	  ((DMPanel)panel).setPortUseRange(portIds,5);
	  dialog.setAttr(panel, "IP Address", "rcIpAdEnt", "ipAddr");
      } else {
	  dialog.setAttr(panel, "IP Address", "rcIpAdEnt", "vlanipAddr");
      }

      if ((!isMarvinGarden)&&(!l2PrioRed)) {
	  fields = new String[] {
	      "rcArpExtEntDoProxy",
	      "rcArpExtEntDoResp" };
	  panel = new EditForm(fields);
	  // Every tab after IP Address is given the same ipForwarding use rule, but the IP Address
	  // table is not.
	  panel.setUse("ipForwarding",1,0,0);

	  if (interfaceCategoryIPEncap == 1) {
	      ((DMPanel)panel).setPortUseRange(portIds,5);
	      dialog.setAttr(panel, "ARP","rcArpExtEnt","arp");
	  } else {
	      dialog.setAttr(panel, "ARP","rcArpExtEnt","vlanarp");
	  }

	  fields = new String[] {
	      "rcIpConfDhcpEnable",
	      "rcIpConfDhcpMaxHop",
	      "rcIpConfDhcpMinSec",
	      "rcIpConfDhcpMode",
	      "rcIpConfDhcpAlwaysBroadcast"};
	  panel = new DhcpForm(fields);
	  ((DMPanel)panel).setUse("ipForwarding",1,0,0);
	  if (interfaceCategoryIPEncap == 1)
	      ((DMPanel)panel).setPortUseRange(portIds,5);
	  ((EditForm)panel).setEnumGrid(3,4);
	  if (interfaceCategoryIPEncap == 1)
	      dialog.setAttr(panel, "DHCP", "rcIpConfDhcp", "dhcp");
	  else
	      dialog.setAttr(panel, "DHCP", "rcIpConfDhcp", "vlandhcp");
	  fields = new String[] { "rcIpDvmrpTableEnable", "rcIpDvmrpTableMetric" };
	  panel = new EditForm(fields);
	  panel.setUse("ipForwarding",1,0,0);
	  if (interfaceCategoryIPEncap == 1) {
	      ((DMPanel)panel).setPortUseRange(portIds,5);
	      dialog.setAttr(panel, "DVMRP", "rcIpDvmrpTable", "dvmrp");
	  } else
	      dialog.setAttr(panel, "DVMRP", "rcIpDvmrpTable", "vlandvmrp");
      }

      // This repeats the outer test, so here it always holds and IGMP is added whenever IP Address
      // is. On Marvin Garden devices IGMP is the only tab after IP Address, because the ARP and
      // OSPF blocks need !isMarvinGarden.
      if ((!isMarvinGarden)
	  || ( (isMarvinGarden) && (interfaceCategoryIPEncap ==
				    2))) {
	  fields = new String[] {
	      "igmpInterfaceQueryInterval",
	      "igmpInterfaceVersion",
	      "igmpInterfaceQueryMaxResponseTime",
	      "igmpInterfaceRobustness",
	      "igmpInterfaceLastMembQueryIntvl",
	      "rcIgmpInterfaceExtnSnoopEnable",
	      "rcIgmpInterfaceExtnProxySnoopEnable",
	      "rcIgmpInterfaceExtnFastLeaveEnable",
	      "rcIgmpInterfaceExtnFastLeavePortMembers",
	      "rcIgmpInterfaceExtnSnoopMRouterPorts",
	  };
	  panel = new Edit2kIfIgmp(fields);
	  // this panel is a form and a table on one dialog, so need to separate
	  // the pdus
	  ((EditForm)panel).setSeparatePdu(true);
	  panel.setUse("ipForwarding",1,0,0);
	  if (interfaceCategoryIPEncap == 1)
	      ((DMPanel)panel).setPortUseRange(portIds,5);
	  if (interfaceCategoryIPEncap == 1)
	      dialog.setAttr(panel, "IGMP", "igmpInterface", "igmpInterface");
	  else
	      dialog.setAttr(panel, "IGMP", "igmpInterface", "vlanigmpInterface");
      }

      if ( (!isMarvinGarden&&(!l2PrioRed)) ) {
      // OSPF
	  fields = new String[] {
	      "rcIpConfOspfEnable",
	      "rcIpConfOspfHelloInterval",
	      "rcIpConfOspfRtrDeadInterval",
	      "rcIpConfOspfRtrPriority",
	      "rcIpConfOspfMetric",
	      "rcIpConfOspfAuthType",
	      "rcIpConfOspfAuthKey",
	      "rcIpConfOspfIfAreaId",
	      "rcIpConfAdvertiseWhenDown",
	      "rcIpConfOspfIfType",
	      "rcIpConfOspfPollInterval"
	  };
	  OspfForm formOspf = new OspfForm(fields);
	  ((OspfForm)formOspf).EnableGraph(true);

	  panel = formOspf;
	  // this panel is a form and a table on one dialog, so need to separate
	  // the pdus
	  ((EditForm)panel).setSeparatePdu(true);
	  panel.setUse("ipForwarding",1,0,0);
	  if (interfaceCategoryIPEncap == 1) {
		  panel.setPortUseRange(portIds,5);
		  dialog.setAttr(panel, "OSPF", "rcIpConfOspf", "ospf");
	  } else {
		  dialog.setAttr(panel, "OSPF", "rcIpConfOspf", "vlanospf");
	  }

	  // RIP
	  fields = new String[] {
	      "rcIpConfRipEnable",
	      "rcRipExtEntTalk",
	      "rcRipExtEntListen",
	      "rcRipExtEntPoison",
	      "rcIpConfAdvertDefRte",
	      "rcIpConfAcceptDefRte",
	      "rcIpConfTriggeredUpdateEnable",
	      "rcIpConfAutoAggrerateEnable",
	      "rcIpConfAdvertiseWhenDown",
	      "rcIpConfRipInPolicy",
	      "rcIpConfRipOutPolicy",
	      "rcIpConfRipCost"};
	  panel = new EditInterfaceRip(fields);
	  panel.setUse("ipForwarding",1,0,0);
	  if (interfaceCategoryIPEncap == 1) {
		  panel.setPortUseRange(portIds,5);
		  dialog.setAttr(panel, "RIP","rcRipExtEnt","rip");
	  } else {
		  dialog.setAttr(panel, "RIP","rcRipExtEnt","vlanrip");
	  }

	  fields = new String[] {
	      "rcIpPimEnable",
	      "rcIpPimMode",
	      "rcIpPimHelloInterval",
	      "rcIpPimJoinPruneInterval",
	      "rcIpPimCBSRPreference"
	  };
	  panel = new EditForm(fields);
	  panel.setUse("ipForwarding",1,0,0);
	  if (interfaceCategoryIPEncap == 1) {
		  panel.setPortUseRange(portIds,5);
		  dialog.setAttr(panel, "PIM","rcIpPim","pim");
	  } else {
		  dialog.setAttr(panel, "PIM","rcIpPim","vlanpim");
	  }

	  fields = new String[] {
	      "wfPgmIfEnable",
	      "wfPgmIfState",
	      "wfPgmIfNakReXmitInterval",
	      "wfPgmIfMaxNakReXmitRate",
	      "wfPgmIfNakRdataInterval",
	      "wfPgmIfNakEliminateInterval"
	  };
	  panel = new EditForm(fields);
	  panel.setUse("ipForwarding",1,0,0);
	  if (interfaceCategoryIPEncap == 1) {
		  panel.setPortUseRange(portIds,5);
		  dialog.setAttr(panel, "PGM","wfPgmIf","PortPgmInterface");
	  } else {
		  dialog.setAttr(panel, "PGM","wfPgmIf","vlanPgmInterface");
	  }

	  fields = new String[] {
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
	      "vrrpOperAction",
	      "vrrpOperBackUpMaster",
	      "vrrpOperBackUpMasterState"
	  };
	  panel = new VrrpTable(fields);

	  EditTable editTable = (EditTable)panel;
	  // Like the IGMP and OSPF panels, the VRRP table sends its requests in separate PDUs.
	  editTable.setSeparatePdu(true);
	  panel.setUse("ipForwarding",1,0,0);

	  // Read-only columns such as state, master address and up time are left out of the insert
	  // fields.
	  editTable.setInsert(4, "vrrpOperRowStatus",new String[]{
	      "vrrpOperIfIndex","vrrpOperVrId",
	      "vrrpOperIpAddr","vrrpOperControl","vrrpOperPriority",
	      "vrrpOperAdvertisementInterval","vrrpOperCriticalIpAddrEnable",
	      "vrrpOperCriticalIpAddr","vrrpOperHoldDownTimer",
	      "vrrpOperAction","vrrpOperBackUpMaster"});

	  editTable.setDelete(6,"vrrpOperRowStatus");
	  editTable.setInsertFormClass(RemoveIfIndexInsert.class);

	  // This is portIds plus the values given to setPosPortType, so the VRRP tab applies to both
	  // sets of ports, while the other port tabs use portIds alone.
	  int[] allIps = {20, 25, 26, 27, 28, 29, 30, 31, 32};
	  if (interfaceCategoryIPEncap == 1) {
		  editTable.setPortUseRange(allIps,5);
		  dialog.setAttr(panel, "VRRP", "vrrpOper", "portvrrp");
	  } else {
		  dialog.setAttr(panel, "VRRP", "vrrpOper", "vlanportvrrp");
	  }
      }
   }
  }

  // Constant fields

  final static String[] _StgPort = {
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
    "rcStgPortForwardTransitions",
    "rcStgPortChangeDetection"
  };

  /**
   * Shown only on the port IP Address table.
   */
  final static String posMsg = "The port needs to be re-enabled for the new parameters to take effect.";

 /**
  * Builds the CPU port route table. Rows are created with RowStatus 4 and removed with 6. Insert
  * is called without a field list.
  */
 public static DMDialog cpuPortRouteTable(JFrame devFrame, SnmpSession s)
  {
  	DMDialog dialog  = new DMDialog(devFrame,s);
             
        String[] cfs={
        
          "rc2kCpuEthernetPortRouteNetwork",
          "rc2kCpuEthernetPortRouteGateway"
         
        };
        EditTable editTable = new EditTable(cfs);
        editTable.setInsert(4,"rc2kCpuEthernetPortRouteRowStatus");
        
        editTable.setDelete(6,"rc2kCpuEthernetPortRouteRowStatus");
        dialog.setAttr(editTable, "CPU Route Table", "rc2kCpuEthernetPortRoute", "CpuPortRoute");
      return dialog;
  }
}
