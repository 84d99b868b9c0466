/*
 * Builds the tabbed SNMP management dialogs for one switch family. Each public static factory
 * creates a DMDialog from a parent frame and an SnmpSession, then adds panels (EditForm,
 * EditTable, GraphTable and their subclasses) through setAttr, giving each panel its MIB attribute
 * names, a tab title, a group name and a key string. The device type from Discover and DmId,
 * together with the L2 redundancy flag of the root Chassis, decides which tabs and columns appear.
 * Tables that allow adding or removing rows get setInsert and setDelete calls on a status column,
 * and their insert forms are passed as Class objects, some loaded by name through class$ and
 * cached in static fields. addInterfaceCategories is shared by editPort and editVlanIP, and the
 * only mutable shared state is the set of cached Class fields.
 */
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
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ChassisSystemForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kCard;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditIpFilterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticRouteInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IPXStaticServiceInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpArpInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MltTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRouteTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.MgmtPortForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RemoveIndexInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.OspfIfInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EditPortVlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PortInterfaceForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditAtmPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditPortReEnable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyApply;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSerialPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosProfileInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonHistoryInsert2k;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonStatsInsert2k;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingListTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.RmonStatsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.GraphPortInterface;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IntervalStatTable;
import com.ixrolio.fswitch.dmlib.RmonHistoryTable;

/**
 * Every member is static and each public factory returns a fresh DMDialog, so nothing built by one
 * call is reused by the next. The exceptions are the cached insert form classes and the constant
 * field lists. Most factories take a parent JFrame and an SnmpSession and pass both straight to
 * the DMDialog constructor; editVlanIP also passes an EditTable.
 */
public class Dialogs {
 

  /**
   * The private constructor keeps callers from creating instances; the class is only a holder for
   * the static factories.
   */
  private Dialogs() { }

  /**
   * Builds a two-tab dialog for the ATM PVC OAM F5 loopback: a settings form with check-box rules
   * and a stats form. Both setAttr calls name the same rc2kAtmPvcOam group and differ only in the
   * key string, AtmPvcOam versus AtmPvcOamStats, so the key is what tells the two tabs apart.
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
        // The settings form is registered with the dialog before its check-box rules are attached.
        // The rules are then set on the same EditForm object that the dialog already holds.
        dialog.setAttr(editForm, "F5 Loopback", "rc2kAtmPvcOam","AtmPvcOam");
        
        // Five rules that are identical except for the third argument, which runs from 1 to 5.
        // Each has index 0, an empty label and true. Six field names are listed above, so five
        // rules do not give one rule per field.
        EnumRule enumRule[]  = 
        {
          new EnumRule(0,"",1,true),
          new EnumRule(0,"",2,true),
          new EnumRule(0,"",3,true),
          new EnumRule(0,"",4,true),
          new EnumRule(0,"",5,true)     
        };
        
        editForm.setCheckboxRules(enumRule); 
        
        // The "-" entry, like those in other field lists in this file, sits between groups of
        // attribute names. Here it separates the VC status from the three loopback counters that
        // follow it.
        String state_Stats_FieldNames[] = {
        "rc2kAtmPvcOamVcStatus",
        "-",
        "rc2kAtmPvcOamLbRequestSent",
        "rc2kAtmPvcOamLbReplyReceived",
        "rc2kAtmPvcOamLbReplySent"
         };
         EditForm editStatsForm  = new EditForm(state_Stats_FieldNames);
        // The stats form reuses the group of the settings form with its own key. The dialog is
        // returned with both tabs registered and no insert or delete behaviour, because only
        // tables in this file get setInsert and setDelete.
        dialog.setAttr(editStatsForm, "F5 Loopback Stats", "rc2kAtmPvcOam","AtmPvcOamStats");
      return dialog; 
  }
  

  // interfaceCategoryIPEncap: 1 for port interfaces, otherwise VLAN interfaces
  static void addInterfaceCategories(final DMDialog dialog, final int
      interfaceCategoryIPEncap)
  {

    // These port-type values restrict the per-port panels below through setPortUseRange. The same
    // five values reappear as portStg in editPort, while the VRRP table further down uses a longer
    // list.
    final int portIds[] = {20, 25, 26, 27, 28};


    // Two device traits steer every branch below: whether the device type is Marvin Garden, and
    // whether L2 redundancy is enabled on the root element. The cast assumes
    // Discover.getRootElement() returns a Chassis; any other element type throws
    // ClassCastException before any tab is added.
    boolean isMarvinGarden = DmId.isMarvinGarden(Discover.getDeviceType());
    boolean l2PrioRed =
	((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();

    // The whole method body runs only when the device is not Marvin Garden, or when it is and the
    // category is exactly 2. Example: a Marvin Garden port dialog calls with 1, the test fails and
    // no tabs are added. A Marvin Garden VLAN dialog calls with 2 and gets the IP Address and IGMP
    // tabs only.
    if ( ( (!isMarvinGarden) || ( (isMarvinGarden) &&
	( interfaceCategoryIPEncap == 2))) ) {
      // The same panel variable is reassigned for each tab below. This works because each earlier
      // panel has already been handed to the dialog by setAttr before the variable is overwritten.
      DMPanel panel = null;
      String fields[];
      // IP address
      if ((!isMarvinGarden)&&(l2PrioRed)) {
	// Only a non-Marvin Garden device with L2 redundancy gets this five-column address list
	// without rcIpAdEntBrouterPort. Every other case that reaches here, including Marvin Garden,
	// uses the six-column list in the else branch.
	fields = new String[] {
        "rcIpAdEntAddr",
        "rcIpAdEntNetMask",
        "rcIpAdEntBcastAddrFormat",
        "rcIpAdEntReasmMaxSize",
        "rcIpAdEntVlanId"
	  };
	panel = new IpAddressTable(fields, dialog);
      } else {
	fields = new String[] {
	  "rcIpAdEntAddr",
	    "rcIpAdEntNetMask",
	    "rcIpAdEntBcastAddrFormat",
	    "rcIpAdEntReasmMaxSize",
	    "rcIpAdEntVlanId",
	    "rcIpAdEntBrouterPort"};
	panel = new IpAddressTable(fields, dialog);
      }
      // The cast to EditTable holds in both branches, because each builds an IpAddressTable. The
      // fields array is then reused for the insert columns, which start with rcIpAdEntIfIndex, a
      // column the table does not display.
      EditTable editAddress = (EditTable)panel;
// Setting Insert form range
      fields = new String[] {
        "rcIpAdEntIfIndex",
        "rcIpAdEntAddr",
        "rcIpAdEntNetMask",
	"rcIpAdEntVlanId"
      };

      ((EditTable)panel).setInsertFormClass(IpAddressInsert2k.class);
      // Insert and delete both key on rcIpAdEntRowStatus, with 4 for insert and 6 for delete. The
      // insert form class is set on the line above and the insert column list is the four names
      // just assigned.
      editAddress.setInsert(4,"rcIpAdEntRowStatus",fields);
      editAddress.setDelete(6,"rcIpAdEntRowStatus");


      // Only the port category (1) gets the extra port types 29 to 32 through setPosPortType, the
      // posMsg status text and the restriction to portIds. It is registered under the key ipAddr,
      // while every other category uses vlanipAddr with none of these settings.
      if (interfaceCategoryIPEncap == 1) {
	  ((IpAddressTable)panel).setPosPortType(new int[]{29,30,31,32});
	  panel.setStatusMessage(posMsg);
	  panel.setPortUseRange(portIds,5);
	  dialog.setAttr(panel, "IP Address", "rcIpAdEnt", "ipAddr");
      } else {
	  dialog.setAttr(panel, "IP Address", "rcIpAdEnt", "vlanipAddr");
      }

      // ARP, DHCP and DVMRP are added only on non-Marvin Garden devices without L2 redundancy.
      // Each panel below is tied to ipForwarding through setUse with the same arguments, and the
      // port category alone limits it to portIds.
      if ((!isMarvinGarden)&&(!l2PrioRed)) {
	  fields = new String[] {
	      "rcArpExtEntDoProxy",
	      "rcArpExtEntDoResp" };
	  panel = new EditForm(fields);
	  // setUse here and on the later protocol panels takes four arguments, while setUse elsewhere
	  // in this file takes three. The values 1, 0, 0 are passed unchanged to the panel.
	  panel.setUse("ipForwarding",1,0,0);

	  if (interfaceCategoryIPEncap == 1) {
	      panel.setPortUseRange(portIds,5);
	      dialog.setAttr(panel, "ARP","rcArpExtEnt","arp");
	  } else {
	      dialog.setAttr(panel, "ARP","rcArpExtEnt","vlanarp");
	  }

	  // DHCP relay settings for one interface. In the port case setPortUseRange is applied before
	  // setEnumGrid, and the key becomes dhcp for ports and vlandhcp otherwise.
	  fields = new String[] {
	      "rcIpConfDhcpEnable",
	      "rcIpConfDhcpMaxHop",
	      "rcIpConfDhcpMinSec",
	      "rcIpConfDhcpMode",
	      "rcIpConfDhcpAlwaysBroadcast"};
	  // DhcpForm receives the dialog as well as the field list, unlike the plain EditForm used for
	  // ARP. setEnumGrid(3,4) is called through an EditForm cast, so DhcpForm must remain an
	  // EditForm subclass.
	  panel = new DhcpForm(fields, dialog);
	  panel.setUse("ipForwarding",1,0,0);
	  if (interfaceCategoryIPEncap == 1)
	      panel.setPortUseRange(portIds,5);
	  ((EditForm)panel).setEnumGrid(3,4);
	  if (interfaceCategoryIPEncap == 1)
	      dialog.setAttr(panel, "DHCP", "rcIpConfDhcp", "dhcp");
	  else
	      dialog.setAttr(panel, "DHCP", "rcIpConfDhcp", "vlandhcp");
	  // Two-field DVMRP form. The port branch restricts the range and registers under dvmrp, while
	  // the VLAN branch registers under vlandvmrp with no port restriction.
	  fields = new String[] { "rcIpDvmrpTableEnable", "rcIpDvmrpTableMetric" };
	  panel = new EditForm(fields);
	  panel.setUse("ipForwarding",1,0,0);
	  if (interfaceCategoryIPEncap == 1) {
	      panel.setPortUseRange(portIds,5);
	      dialog.setAttr(panel, "DVMRP", "rcIpDvmrpTable", "dvmrp");
	  } else
	      dialog.setAttr(panel, "DVMRP", "rcIpDvmrpTable", "vlandvmrp");
      }

      // The IGMP block repeats the outer condition of the method, so it runs for every caller that
      // got past the first test. This includes Marvin Garden VLAN dialogs, which get no ARP, DHCP,
      // DVMRP or routing tabs.
      if ((!isMarvinGarden)
	  || ( (isMarvinGarden) && (interfaceCategoryIPEncap ==
				    2))) {
	  // These are five standard IGMP interface columns followed by five snoop extension columns.
	  // The trailing comma after the last name is legal in a Java array initializer and adds no
	  // element.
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
	  // Edit2kIfIgmp takes the dialog as its second argument, as DhcpForm does. The cast on the
	  // next line requires it to be an EditForm.
	  panel = new Edit2kIfIgmp(fields, dialog);
	  // this panel is a form and a table on one dialog, so need to separate
	  // the pdus
	  ((EditForm)panel).setSeparatePdu(true);
	  panel.setUse("ipForwarding",1,0,0);
	  if (interfaceCategoryIPEncap == 1)
	      panel.setPortUseRange(portIds,5);
	  if (interfaceCategoryIPEncap == 1)
	      dialog.setAttr(panel, "IGMP", "igmpInterface", "igmpInterface");
	  else
	      dialog.setAttr(panel, "IGMP", "igmpInterface", "vlanigmpInterface");
      }

      // OSPF, RIP, PIM, PGM and VRRP share the condition used for ARP, DHCP and DVMRP above. They
      // are added after the IGMP panel in this order, and each one is tied to ipForwarding through
      // the same four-argument setUse call.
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
	  // OspfForm has graphing turned on before it is assigned to panel and registered. Like IGMP,
	  // it sends its values in separate PDUs because the form shares its dialog with a table.
	  OspfForm formOspf = new OspfForm(fields, dialog);
	  formOspf.EnableGraph(true);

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
	  // EditInterfaceRip is built from the field list alone, with no dialog reference. Its key is
	  // rip or vlanrip, and its group rcRipExtEnt differs from the rcIpConf prefix of several of
	  // its columns.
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
	  // PIM interface form: the port case restricts to portIds and uses the key pim, and the VLAN
	  // case uses vlanpim.
	  panel = new EditForm(fields);
	  panel.setUse("ipForwarding",1,0,0);
	  if (interfaceCategoryIPEncap == 1) {
		  panel.setPortUseRange(portIds,5);
		  dialog.setAttr(panel, "PIM","rcIpPim","pim");
	  } else {
		  dialog.setAttr(panel, "PIM","rcIpPim","vlanpim");
	  }

	  // The PGM keys follow a different pattern from the other tabs, PortPgmInterface versus
	  // vlanPgmInterface, so any lookup by key must use these exact strings.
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
	  // VRRP is the only table in this helper. VrrpTable takes the dialog, and the panel is cast
	  // to EditTable so the separate-PDU, insert and delete settings can be applied.
	  panel = new VrrpTable(fields, dialog);

	  EditTable editTable = (EditTable)panel;
	  editTable.setSeparatePdu(true);
	  panel.setUse("ipForwarding",1,0,0);

	  // The insert columns start with vrrpOperIfIndex, which is not among the displayed columns,
	  // and they leave out the read-only-looking state, MAC, master and timer-remaining fields.
	  // The RemoveIfIndexInsert form is set just after insert and delete.
	  editTable.setInsert(4, "vrrpOperRowStatus",new String[]{
	      "vrrpOperIfIndex","vrrpOperVrId",
	      "vrrpOperIpAddr","vrrpOperControl","vrrpOperPriority",
	      "vrrpOperAdvertisementInterval","vrrpOperCriticalIpAddrEnable",
	      "vrrpOperCriticalIpAddr","vrrpOperHoldDownTimer",
	      "vrrpOperAction","vrrpOperBackUpMaster"});

	  editTable.setDelete(6,"vrrpOperRowStatus");
	  editTable.setInsertFormClass(RemoveIfIndexInsert.class);

	  // allIps is portIds plus 29 to 32, the same values given to setPosPortType for the address
	  // table. The VRRP tab therefore also covers those port types, while the other per-port
	  // panels here cover only the five portIds values.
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
   * Status text attached to the port-category IP Address table through setStatusMessage in
   * addInterfaceCategories. It is declared after its use in the source, which is legal for a
   * static field referenced from a method.
   */
  final static String posMsg = "The port needs to be re-enabled for the new parameters to take effect.";

 /**
  * Builds a one-table dialog for routes of the CPU Ethernet port, showing network and gateway
  * columns. setInsert is given only the status column here, without an insert column list.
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
        // The table is registered after its insert and delete settings, with group
        // rc2kCpuEthernetPortRoute and key CpuPortRoute.
        dialog.setAttr(editTable, "CPU Route Table", "rc2kCpuEthernetPortRoute", "CpuPortRoute");
      return dialog;
  }

	// Lazily resolved insert form classes, looked up once through class$.
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert;

	/**
	 * Cache for the bridge insert form. editBridge fills it on first use, and its Static and
	 * Filter tables then share the same Class object.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert;

	/**
	 * Cache for the PVC insert form used by editATM. editPort uses a separate cache for
	 * AtmPvcInsert2.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert;

	/**
	 * Cache for the ELAN insert form used by editATM. editPort uses Atm1483Insert2 with its own
	 * cache field.
	 */
	static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert;

	/**
	 * Builds the ATM dialog with two tables, PVCs and 1483 ELANs, each with insert and delete on
	 * its own status column. The insert lists are shorter than the display lists: PVC inserts drop
	 * rc2kAtmPvcPvcId and rc2kAtmPvcOamVcStatus (9 of 11), and ELAN inserts keep 10 of 16 columns.
	 */
	public static DMDialog 
	editATM(JFrame frame, SnmpSession session) { 
		DMDialog dmd = new DMDialog(frame, session); 
		String[] cols = {
	/*	0 */	"rc2kAtmPvcIfIndex",
	/*	1 */	"rc2kAtmPvcVpi",
	/*	2 */	"rc2kAtmPvcVci",
	/*	3 */	"rc2kAtmPvcPvcId",
	/*	4 */	"rc2kAtmPvcName",
	/*	5 */	"rc2kAtmPvcEncapsulation",
	/*	6 */	"rc2kAtmPvcServiceType",
	/*	7 */	"rc2kAtmPvcPeakCellRate",
	/*	8 */	"rc2kAtmPvcSustainedCellRate",
	/*	9 */	"rc2kAtmPvcMaxBurstSize",
	/*	10 */	"rc2kAtmPvcOamVcStatus" };

		String[] insertCols = {
	/*	0 */	"rc2kAtmPvcIfIndex",
	/*	1 */	"rc2kAtmPvcVpi",
	/*	2 */	"rc2kAtmPvcVci",
	/*	3 */	"rc2kAtmPvcName",
	/*	4 */	"rc2kAtmPvcEncapsulation",
	/*	5 */	"rc2kAtmPvcServiceType",
	/*	6 */	"rc2kAtmPvcPeakCellRate",
	/*	7 */	"rc2kAtmPvcSustainedCellRate",
	/*	8 */	"rc2kAtmPvcMaxBurstSize" };
		
		AtmPvcTable dmp = new AtmPvcTable(cols, dmd);
		// The ternary reads the cached Class if it is set, or else loads the class by name with
		// class$ and stores it in the same expression, so later calls skip Class.forName. If the
		// class cannot be found, class$ throws NoClassDefFoundError while this dialog is being
		// built.
		dmp.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert : 
								(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert")));
		dmp.setInsert(4,"rc2kAtmPvcRowStatus", insertCols);
		dmp.setDelete(6,"rc2kAtmPvcRowStatus");
		// Both ATM tables here and their counterparts in editPort pass the same 500 to
		// setInsertDelay. The value is handed over as is.
		dmp.setInsertDelay(500);
		dmd.setAttr(dmp, "ATM PVC", "rc2kAtmPvc", "editatmpvc");
		
		String[] cols2 = {
	/*	0 */	"rc2kAtm1483ElanIfIndex",
	/*	1 */	"rc2kAtm1483ElanVlanId",
	/*	2 */	"rc2kAtm1483ElanElanId",
	/*	3 */	"rc2kAtm1483ElanNumPvcIds",
	/*	4 */	"rc2kAtm1483ElanPvcIds",
	/*	5 */	"rc2kAtm1483ElanConnectType",
	/*	6 */	"rc2kAtm1483ElanVlanMacAddress",
	/*	7 */	"rc2kAtm1483ElanDummyMacAddress",
	/*	8 */	"rc2kAtm1483ElanLocalIpAddress",
	/*	9 */	"rc2kAtm1483ElanRemoteIpAddress",
	/*	10 */	"rc2kAtm1483ElanInArpSendEnable",
	/*	11 */	"rc2kAtm1483ElanInArpSendInterval",
	/*	12 */	"rc2kAtm1483ElanIpxVlanEncapMethod",
	/*	13 */	"rc2kAtm1483ElanIpxNetworkNum",
	/*	14 */	"rc2kAtm1483ElanStgId",
	/*	15 */	"rc2kAtm1483ElanrcStgTaggedBpduVlanId" };
		
		String[] insertCols2 = {
	/*	0 */	"rc2kAtm1483ElanIfIndex",
	/*	1 */	"rc2kAtm1483ElanVlanId",
	/*	2 */	"rc2kAtm1483ElanPvcIds",
	/*	3 */	"rc2kAtm1483ElanConnectType",
	/*	4 */	"rc2kAtm1483ElanLocalIpAddress",
	/*	5 */	"rc2kAtm1483ElanRemoteIpAddress",
	/*	6 */	"rc2kAtm1483ElanInArpSendEnable",
	/*	7 */	"rc2kAtm1483ElanInArpSendInterval",
	/*	8 */	"rc2kAtm1483ElanIpxVlanEncapMethod",
	/*	9 */	"rc2kAtm1483ElanIpxNetworkNum" };
		Atm1483Table dmp2 = new Atm1483Table(cols2, dmd);
		// Only the ELAN table ignores unknown enum values. The PVC table above keeps the default,
		// and editPort makes the same distinction.
		dmp2.setIgnoreUnknownEnum(true);
		dmp2.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert : 
								(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert")));
		dmp2.setInsert(4,"rc2kAtm1483ElanRowStatus", insertCols2);
		dmp2.setDelete(6,"rc2kAtm1483ElanRowStatus");
		dmp2.setInsertDelay(500);
		dmd.setAttr(dmp2, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editatm1483");
		
		return dmd;
	}

	/**
	 * Builds the bridge dialog with four tabs: a transparent-bridge form, the forwarding database,
	 * static entries and filter entries. The device type is read once and decides only the
	 * forwarding database columns.
	 */
	public static DMDialog 
	editBridge(JFrame frame, SnmpSession session) { 
		boolean isMarvinGardens = DmId.isMarvinGarden(Discover.getDeviceType());
		
		DMDialog dmd = new DMDialog(frame, session); 
		String[] mgmtCols = {
	/*	0 */	"dot1dTpLearnedEntryDiscards",	
	/*	1 */	"dot1dTpAgingTime" };
		// The form is built inline and registered in one call. Its group dot1dTp is paired with
		// the key bridgeBase.
		dmd.setAttr(new EditForm(mgmtCols), "Transparent", "dot1dTp", "bridgeBase");

		EditTable dmp2;
		// Marvin Garden devices get six forwarding columns. All other devices also get
		// rcBridgeFdbSmltRemote as a seventh column, and both branches produce a plain EditTable
		// with no insert or delete.
		if ( isMarvinGardens ) {
			String[] fdbCols = {
	/*	0 */		"rcBridgeFdbStatus",
	/*	1 */		"rcBridgeFdbAddress",
	/*	2 */		"rcBridgeFdbVlanId",
	/*	3 */		"rcBridgeFdbPort",
	/*	4 */		"rcBridgeFdbMonitor",
	/*	5 */		"rcBridgeFdbQosLevel" };

			dmp2 = new EditTable(fdbCols);
		}
		else {
			String[] fdbCols = {
	/*	0 */		"rcBridgeFdbStatus",
	/*	1 */		"rcBridgeFdbAddress",
	/*	2 */		"rcBridgeFdbVlanId",
	/*	3 */		"rcBridgeFdbPort",
	/*	4 */		"rcBridgeFdbMonitor",
	/*	5 */		"rcBridgeFdbQosLevel",
	/*	6 */		"rcBridgeFdbSmltRemote" };
			
			dmp2 = new EditTable(fdbCols);
		}
		dmd.setAttr(dmp2, "Forwarding", "rcBridgeFdb", "bridgeForwarding");
		
		String[] staticCols = {
	/*	0 */	"rcBridgeStaticAddress",
	/*	1 */	"rcBridgeStaticPort",
	/*	2 */	"rcBridgeStaticVlanId",
	/*	3 */	"rcBridgeStaticMonitor",
	/*	4 */	"rcBridgeStaticQosLevel",
	/*	5 */	"rcBridgeStaticStatus" };
		// The insert columns are the static columns minus the last one, the status column. With
		// six columns the loop copies indices 0 to 4, from rcBridgeStaticAddress to
		// rcBridgeStaticQosLevel.
		String[] insertCols = new String[staticCols.length-1];
		for (int i = 0; i < insertCols.length; i++) 
			insertCols[i] = staticCols[i];
		EditTable dmp8 = new BridgeTable(staticCols, dmd);
		// Static and filter entries pass 3 to setInsert and 2 to setDelete, unlike the 4 and 6
		// used by most tables in this file. Only the static table also turns off
		// setCheckRowStatusVar.
		dmp8.setInsert(3,"rcBridgeStaticStatus", insertCols);
		dmp8.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert : 
								(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
		dmp8.setDelete(2,"rcBridgeStaticStatus");
		dmp8.setCheckRowStatusVar(false);
		dmd.setAttr(dmp8, "Static", "rcBridgeStatic", "bridgeStatic");
		
		String[] filterCols = {
	/*	0 */	"rcBridgeFilterAddress",
	/*	1 */	"rcBridgeFilterPort",
	/*	2 */	"rcBridgeFilterVlanId",
	/*	3 */	"rcBridgeFilterNotAllowedFrom",
	/*	4 */	"rcBridgeFilterStatus" };
		
		EditTable dmp9 = new BridgeTable(filterCols, dmd);
		// The filter table uses the same trimming: five filter columns give four insert columns,
		// leaving out rcBridgeFilterStatus. It reuses the cached bridge insert class that the
		// static table resolved just before.
		String[] insertCols2 = new String[filterCols.length-1];
		for (int i = 0; i < insertCols2.length; i++) 
			insertCols2[i] = filterCols[i];
		dmp9.setInsert(3,"rcBridgeFilterStatus", insertCols2);
		dmp9.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert : 
								(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$BridgeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.BridgeInsert")));
		dmp9.setDelete(2,"rcBridgeFilterStatus");
		dmd.setAttr(dmp9, "Filter", "rcBridgeFilter", "bridgeFilter");
		 
		return dmd;
	}

	/**
	 * Builds the card dialog with card identity, optional POS and ATM image-config panels, and
	 * Boot, Device, Flash Files and PCMCIA Files panels. The first tab always uses Edit2kCard
	 * under the same group and key, and only its field list depends on the device type.
	 */
	public static DMDialog 
	editCard(JFrame frame, SnmpSession session) { 
		DMDialog dmd = new DMDialog(frame, session); 
		
		boolean isMarvinGardens = DmId.isMarvinGarden(Discover.getDeviceType());
		
        // The Marvin Garden card list has the front-card fields, a separator and the PCMCIA fields
        // (12 entries). The other list also has the seven back-card fields and a second separator
        // (20 entries).
        if ( isMarvinGardens ) {
    		String[] cols = {
    		/*	0 */	"rc2kCardFrontType", 
    			/*	1 */	"rc2kCardFrontDescription", 
    			/*	2 */	"rc2kCardFrontAdminStatus", 
    			/*	3 */	"rc2kCardFrontOperStatus", 
    			/*	4 */	"rc2kCardFrontSerialNum", 
    			/*	5 */	"rc2kCardFrontHwVersion", 			
    			/*	6 */	"rc2kCardFrontPartNumber", 			
    			/*	7 */	"rc2kCardFrontDateCode", 			
    			/*	8 */	"rc2kCardFrontDeviations", 			
    			/*	9 */	"-",
    			/*	10 */	"rc2kCardPCMCIAType", 			
    			/*	11 */	"rc2kCardPCMCIADescr" };
    		dmd.setAttr(new Edit2kCard(cols, dmd), "Card", "rc2kCard", "a2kCard");
    	} 
		else {
			String[] cols = {
	/*	0 */	"rc2kCardFrontType", 
	/*	1 */	"rc2kCardFrontDescription", 
	/*	2 */	"rc2kCardFrontAdminStatus", 
	/*	3 */	"rc2kCardFrontOperStatus", 
	/*	4 */	"rc2kCardFrontSerialNum", 
	/*	5 */	"rc2kCardFrontHwVersion", 			
	/*	6 */	"rc2kCardFrontPartNumber", 			
	/*	7 */	"rc2kCardFrontDateCode", 			
	/*	8 */	"rc2kCardFrontDeviations", 			
	/*	9 */	"-",
	/*	10 */	"rc2kCardBackType", 
	/*	11 */	"rc2kCardBackDescription", 
	/*	12 */	"rc2kCardBackSerialNum", 
	/*	13 */	"rc2kCardBackHwVersion", 
	/*	14 */	"rc2kCardBackPartNumber", 			
	/*	15 */	"rc2kCardBackDateCode", 			
	/*	16 */	"rc2kCardBackDeviations", 			
	/*	17 */	"-",
	/*	18 */	"rc2kCardPCMCIAType", 			
	/*	19 */	"rc2kCardPCMCIADescr", 			};
    		dmd.setAttr(new Edit2kCard(cols, dmd), "Card", "rc2kCard", "a2kCard");
		}
		
		// The POS and ATM card-config forms are added only off Marvin Garden. Each is tied by
		// setUse to rc2kCardFrontType with its own numeric value, and here setUse is called after
		// setAttr.
		if ( !isMarvinGardens ) {
    		String[] cols2 = {
	/* 0 */		"rcPosSioCardConfigAction",
	/*	1 */	"rcPosSioCardConfigImageFileName" };
    		DMPanel posPanel = new EditForm(cols2);
    		dmd.setAttr(posPanel, "POS", "rcPosSioCardConfig", "editcardpos");
    		posPanel.setUse("rc2kCardFrontType",  541401350, 0);
    
    		String[] cols3 = {
	/* 0 */		"rc2kAtmSioCardConfigAction",
	/*	1 */	"rc2kAtmSioCardConfigImageFileName" };
    		DMPanel atmPanel = new EditForm(cols3);
    		dmd.setAttr(atmPanel, "ATM", "rc2kAtmSioCardConfig", "editcardatm");
    		atmPanel.setUse("rc2kCardFrontType",  542441736, 0);
		}
		
		String[] cols4 = {
	/*	0	*/	"rcSysVersion.0",
	/*	1	*/	"rc2kBootConfigLastBootConfigSource",
	/*	2	*/	"rc2kBootConfigLastRuntimeImageSource",
	/*	3	*/	"rc2kBootConfigLastRuntimeConfigSource",
	/*	4	*/	"rc2kBootConfigPrimaryImageSource",
	/*	5	*/	"rc2kBootConfigPrimaryConfigSource",
	/*	6	*/	"rc2kBootConfigSecondaryImageSource",
	/*	7	*/	"rc2kBootConfigSecondaryConfigSource",
	/*	8	*/	"rc2kBootConfigTertiaryImageSource",
	/*	9	*/	"rc2kBootConfigTertiaryConfigSource",
	/*	10	*/	"-",
	/*	11	*/	"rc2kBootConfigEnableAutoBoot",
	/*	12	*/	"rc2kBootConfigEnableFactoryDefaults",
	/*	13	*/	"rc2kBootConfigEnableDebugMode",
	/*	14	*/	"rc2kBootConfigEnableHwWatchDogTimer",
	/*	15	*/	"rc2kBootConfigEnableRebootOnError",
	/*	16	*/	"rc2kBootConfigEnableTelnetServer",
	/*	17	*/	"rc2kBootConfigEnableRloginServer",
	/*	18	*/	"rc2kBootConfigEnableFtpServer",
	/*	19	*/	"rc2kBootConfigEnableTftpServer"
		};
		// The Boot form alone is marked setNoMultiple. It and the three panels after it pass the
		// same rc2kCardFrontType value to setUse, which differs from the POS and ATM values above.
		DMPanel dmp = new EditForm(cols4);
		dmd.setAttr(dmp, "Boot", "rc2kBootConfig", "rc2kBootConfig");
		dmp.setNoMultiple(true);
		dmp.setUse("rc2kCardFrontType",  537788672, 0);

		
		String[] g2 = {
	/*	0 */	"rc2kDeviceGlobalFlashBytesUsed",
	/*	1 */	"rc2kDeviceGlobalFlashBytesFree",
	/*	2 */	"rc2kDeviceGlobalFlashNumFiles",
	/*	3 */	"rc2kDeviceGlobalPcmciaBytesUsed",
	/*	4 */	"rc2kDeviceGlobalPcmciaBytesFree",
	/*	5 */	"rc2kDeviceGlobalPcmciaNumFiles" };
		DMPanel dmp2 = new EditForm(g2);
		dmd.setAttr(dmp2, "Device", "rc2kDeviceGlobal", "rc2kDeviceGlobal");
		dmp2.setUse("rc2kCardFrontType",  537788672, 0);

		String[] f2 = {
	/*	0 */	"rc2kDeviceFlashFileName",
	/*	1 */	"rc2kDeviceFlashFileDate",
	/*	2 */	"rc2kDeviceFlashFileSize" };
		// The flash and PCMCIA file tables are plain EditTables with no insert or delete.
		// editFileSystem shows the same file lists under different keys, with an added slot
		// column.
		DMPanel fdmp = new EditTable(f2);
		dmd.setAttr(fdmp, "Flash Files", "rc2kDeviceFlashFile", "rc2kDeviceFlashFile");
		fdmp.setUse("rc2kCardFrontType",  537788672, 0);

		String[] f3 = {
	/*	0 */	"rc2kDevicePcmciaFileName",
	/*	1 */	"rc2kDevicePcmciaFileDate",
	/*	2 */	"rc2kDevicePcmciaFileSize" };
		DMPanel fdmp2 = new EditTable(f3);
		dmd.setAttr(fdmp2, "PCMCIA Files", "rc2kDevicePcmciaFile", "rc2kDevicePcmciaFile");
		fdmp2.setUse("rc2kCardFrontType",  537788672, 0);

		return dmd; 
	}

	/**
	 * Builds the chassis dialog: System, Chassis, Boot Config, Trap Receivers, Performance, User
	 * Set Time and L2 Redundancy. Only the Chassis tab depends on the device type.
	 */
	public static DMDialog 
	editChassis(JFrame frame, SnmpSession session) { 
		DMDialog dmd = new DMDialog(frame, session); 
		
		String[] cols2 = {
	/*	0	*/	"sysDescr",
	/*	1	*/	"sysUpTime",
	/*	2	*/	"sysContact",
	/*	3	*/	"sysName",
	/*	4	*/	"sysLocation",
	/*	5	*/	"rcSysVirtualIpAddr",
	/*	6	*/	"rcSysVirtualNetMask",
	/*	7	*/	"rcSysReadWriteLevel",
	/*	8	*/	"-",
	/*	9	*/	"rcErrorSendTrap",
	/*	10	*/	"rcWebEnableServer",
	/*	11	*/	"rcSysAccessPolicyEnable",
	/*	12	*/	"-",
	/*	13	*/	"rcSysLastChange",
	/*	14	*/	"rcSysLastVlanChange",
	/*	15	*/	"rcSysLastStatisticsReset",
	/*	16	*/	"rcSysLastRunTimeConfigSave",
	/*	17	*/	"rcSysLastRunTimeConfigSaveToSlave",
	/*	18	*/	"rcSysLastBootConfigSave",
	/*	19	*/	"rcSysLastBootConfigSaveOnSlave",
	/*	20	*/	"-",
	/*	21	*/	"rcSysDefaultRuntimeConfigFileName",
	/*	22	*/	"rcSysDefaultBootConfigFileName",
	/*	23	*/	"rcSysConfigFileName",
	/*	24	*/	"-",
	/*	25	*/	"rcSysAction",
	/*	26	*/	"rcSysResult" };

		// ChassisSystemForm receives the dialog and a field list that mixes standard system
		// attributes with the rcSys configuration and action fields, separated by "-" entries.
		ChassisSystemForm msf = new ChassisSystemForm(cols2, dmd);
		dmd.setAttr(msf, "System", "rcSys", "system");
		
		EditForm dmp;
		// On Marvin Garden the chassis form leaves out rcChasVlanBySrcMacEnable and
		// rcChasDiffServEcnCompatibilityEnable. Only the other branch also calls setSeparatePdu.
		if ( DmId.isMarvinGarden(Discover.getDeviceType())  ) {
			String[] cols0 = {
	/*	0	*/	"rcChasType",
	/*	1	*/	"rcChasSerialNumber",
	/*	2	*/	"rcChasHardwareRevision",
	/*	3	*/	"rcChasNumSlots",
	/*	4	*/	"rcChasNumPorts",
	/*	5	*/	"rc2kChassisBaseMacAddr",
	/*	6	*/	"-",					
	/*	7	*/	"rcChasGlobalFilterEnable",
	/*	8	*/	"-",
	/*	9	*/	"rc2kChassisTemperature" };
			dmp = new EditForm(cols0);
		}
		else {
			String[] cols0 = {
	/*	0	*/	"rcChasType",
	/*	1	*/	"rcChasSerialNumber",
	/*	2	*/	"rcChasHardwareRevision",
	/*	3	*/	"rcChasNumSlots",
	/*	4	*/	"rcChasNumPorts",
	/*	5	*/	"rc2kChassisBaseMacAddr",
	/*	6	*/	"-",					
	/*	7	*/	"rcChasGlobalFilterEnable",
	/*	8	*/	"rcChasVlanBySrcMacEnable",
	/*	9	*/	"rcChasDiffServEcnCompatibilityEnable",
	/*	10	*/	"-",
	/*	11	*/	"rc2kChassisTemperature" };
			dmp = new EditForm(cols0);
			dmp.setSeparatePdu(true);
		}
		dmd.setAttr(dmp, "Chassis", "rcChas", "rcChas");
		
		String[] cols = {
	/*	0	*/	"rc2kBootConfigSlot",
	/*	1	*/	"rc2kBootConfigSwVersion",
	/*	2	*/	"rc2kBootConfigLastBootConfigSource",
	/*	3	*/	"rc2kBootConfigLastRuntimeImageSource",
	/*	4	*/	"rc2kBootConfigLastRuntimeConfigSource" };
		// Boot Config is a table indexed by slot. editCard shows boot settings as a single form
		// filtered by card type.
		EditTable dmp2 = new EditTable(cols);
		dmd.setAttr(dmp2, "Boot Config", "rc2kBootConfig", "chasBootConfig");
		
		String[] cols3 = {
	/*	0	*/	"rcSysTrapRecvAddress",
	/*	1	*/	"rcSysTrapRecvCommunity",
	/*	2	*/	"rcSysTrapRecvVersion" };
		EditTable dmp5 = new EditTable(cols3);
		// The trap receiver insert columns are the same three display columns in cols3, so every
		// shown field is entered when a receiver is added.
		dmp5.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert : 
								(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$TrapRecvInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRecvInsert")));
		dmp5.setInsert(4,"rcSysTrapRecvRowStatus", cols3);
		dmp5.setDelete(6,"rcSysTrapRecvRowStatus");
		dmd.setAttr(dmp5, "Trap Receivers", "rcSysTrapRecv", "rcSysTrapRecv");
		
		String[] sysMemCols = {
			/*	0 */	"rcSysDramSize",
			/*	1 */	"rcSysDramUsed",
			/*	2 */	"rcSysDramFree",
			/*	3 */	"rcSysCpuUtil",
			/*	4 */	"rcSysSwitchFabricUtil",
			/*	5 */	"rcSysOtherSwitchFabricUtil" 
		};
		// The Performance form uses the group rcSys, the same group as the System tab, with the
		// key rcSys instead of system.
		DMPanel dmp6 = new EditForm(sysMemCols);
		dmd.setAttr(dmp6, "Performance", "rcSys", "rcSys");
		
		String[] userSetTimeCols = {
		/*	0 */	"rcUserSetTimeYear",
		/*	1 */	"rcUserSetTimeMonth",
		/*	2 */	"rcUserSetTimeDate",
		/*	3 */	"rcUserSetTimeHour",
		/*	4 */	"rcUserSetTimeMinute",
		/*	5 */	"rcUserSetTimeSecond" };
		DMPanel dmp7 = new EditForm(userSetTimeCols);
		dmd.setAttr(dmp7, "User Set Time", "rcUserSetTime", "UserSetTime");
		
		String[] l2Cols = {
	/*	0 */  	"rcL2RedundancyHaCpuState",	
	/*	1 */	"rcL2RedundancyHaEvent",
	/*	2 */	"rcL2RedundancyEnable",
	/*	3 */ 	"rcL2RedundancyStandbyCpu" };
		DMPanel dmp8 = new EditForm(l2Cols);
		dmd.setAttr(dmp8, "L2 Redundancy", "rcL2Redundancy", "L2Redundancy");
		
		return dmd; 
	}

	/**
	 * Builds a one-table DHCP forwarding dialog. The insert column list is the display array
	 * itself, so all four columns are filled on insert.
	 */
	public static DMDialog 
	editDHCP(JFrame frame, SnmpSession session) { 
		DMDialog dmd = new DMDialog(frame, session); 
		
		String[] cols = {
		/*	0 */	"rcIpDhcpForwardAgentAddr",
		/*	1 */	"rcIpDhcpForwardServerAddr",
		/*	2 */	"rcIpDhcpForwardEnable",
		/*	3 */	"rcIpDhcpForwardMode" };
		EditTable dmp = new EditTable(cols);
		dmp.setInsert(4,"rcIpDhcpForwardRowStatus", cols);
		dmp.setDelete(6,"rcIpDhcpForwardRowStatus");
		
		dmd.setAttr(dmp, "Globals", "rcIpDhcpForward", "rcIpDhcpForward");
		
		return dmd;
	}

	/**
	 * Builds the DVMRP dialog with one globals form and four tables: interfaces, neighbors, routes
	 * and next hops. None of these panels has insert or delete configured.
	 */
	public static DMDialog 
	editDVMRP(JFrame frame, SnmpSession session) { 
		DMDialog dmd = new DMDialog(frame, session); 
		
		String[] cols = {
		/*	0 */	"rcIpDvmrpGlobalEnable",
		/*	1 */	"rcIpDvmrpGlobalUpdateInterval",
		/*	2 */	"rcIpDvmrpGlobalTriggeredUpdateInterval",
		/*	3 */	"rcIpDvmrpGlobalLeafTimeOut",
		/*	4 */	"rcIpDvmrpGlobalNbrTimeOut",
		/*	5 */	"rcIpDvmrpGlobalNbrProbeInterval",
		/*	6 */	"rcIpDvmrpGlobalRouteExpireTimeOut",
		/*	7 */	"rcIpDvmrpGlobalFwdCacheTimeOut",
		/*	8 */	"rcIpDvmrpGlobalRouteDiscardTimeOut",
		/*	9 */	"rcIpDvmrpGlobalRouteSwitchTimeOut",
		/*	10 */	"dvmrpVersionString",
		/*	11 */	"dvmrpGenerationId",
		/*	12 */	"dvmrpNumRoutes",
		/*	13 */	"dvmrpReachableRoutes" };
		DMPanel dmp = new EditForm(cols);
		dmd.setAttr(dmp, "Globals", "rcIpDvmrpGlobal", "dvmrpGlobals");
		
		String[] cols2 = {
		/*	0 */	"dvmrpInterfaceIfIndex",
		/*	1 */	"dvmrpInterfaceLocalAddress",
		/*	2 */	"dvmrpInterfaceMetric",
		/* 	3 */	"dvmrpInterfaceOperState" };
		DMPanel dmp2 = new EditTable(cols2);
		dmd.setAttr(dmp2, "Interfaces", "dvmrpInterface", "dvmrpInterface");
		
		String[] cols3 = {
		/*	0 */	"dvmrpNeighborIfIndex",
		/*	1 */	"dvmrpNeighborAddress",
		/*	2 */	"dvmrpNeighborExpiryTime",
		/*	3 */	"dvmrpNeighborGenerationId",
		/*	4 */	"dvmrpNeighborMajorVersion",
		/* 	5 */	"dvmrpNeighborMinorVersion",
		/*	6 */	"dvmrpNeighborCapabilities",
		/*	7 */	"dvmrpNeighborState" };
		DMPanel dmp3 = new EditTable(cols3);
		dmd.setAttr(dmp3, "Neighbors", "dvmrpNeighbor", "dvmrpNeighbor");
		
		String[] cols4 = {
		/*	0 */	"dvmrpRouteSource",
		/*	1 */	"dvmrpRouteSourceMask",
		/*	2 */	"dvmrpRouteUpstreamNeighbor",
		/*	3 */	"dvmrpRouteIfIndex",
		/*	4 */	"dvmrpRouteMetric",
		/*	5 */	"dvmrpRouteExpiryTime" };
		DMPanel dmp4 = new EditTable(cols4);
		dmd.setAttr(dmp4, "Routes", "dvmrpRoute", "dvmrpRoute");
		
		String[] cols5 = {
		/*	0 */	"dvmrpRouteNextHopSource",
		/*	1 */	"dvmrpRouteNextHopSourceMask",
		/*	2 */	"dvmrpRouteNextHopIfIndex",
		/*	3 */	"dvmrpRouteNextHopType" };
		DMPanel dmp5 = new EditTable(cols5);
		dmd.setAttr(dmp5, "Next Hops", "dvmrpRouteNextHop", "dvmrpRouteNextHop");
		
		return dmd;
	}

    // insert form classes, looked up by name on first use
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert;

    /**
     * Cache for the IGMP static insert form, filled on first use by editIGMP.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert;

    /**
     * Cache for the IGMP access insert form, filled on first use by editIGMP.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert;

    /**
     * Cache for the IP filter insert form used by the Filters table in editFilter.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k;

    /**
     * Cache for the global filter-set insert form used by editFilter.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterGlobalInsert;

    /**
     * Cache for the source/destination filter-set insert form used by editFilter.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterSrcDestInsert;

    /**
     * Cache for the filtered-port insert form used by editFilter.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert;

    //Diagnostics
    public static DMDialog editDiagnostics(JFrame frame, SnmpSession ss) {
        // Builds the diagnostics dialog: Test and AR Stats (non-Marvin Garden only), Link Flap,
        // Port Mirrors, Error, System Log, System Log Table, Topology and Topology Table. The
        // device type is looked up again for each conditional block.
        DMDialog dlg = new DMDialog(frame, ss);

        if (! DmId.isMarvinGarden(Discover.getDeviceType())) {
            // EditDiagnostics is built from the test fields alone and is limited by setNoMultiple.
            // editPort shows the same six fields through EditInterfaceTest.
            DMPanel form = new EditDiagnostics(new String[]{"ifTestType",
              "ifTestId", "ifTestResult", "ifTestCode", "rcTestExtPassCount",
              "rcTestExtFailCount"});
            form.setNoMultiple(true);
            dlg.setAttr(form, "Test", "ifTest", "ifTest");
        }

        dlg.setAttr(new EditForm(new String[]{"rcLinkFlapDetectAutoPortDownEnable",
          "rcLinkFlapDetectSendTrap", "rcLinkFlapDetectFrequency",
          "rcLinkFlapDetectInterval"}), "Link Flap", "rcLinkFlapDetect", "linkFlap");

        EditTable table = new EditTable(new String[]{"rcDiagMirrorByPortId",
          "rcDiagMirrorByPortMirroredPort", "rcDiagMirrorByPortMirroringPort",
          "rcDiagMirrorByPortMode", "rcDiagMirrorByPortEnable", "rcDiagMirrorByPortOctapidId"});
        // The port mirror table is configured in a different order from most tables here. setAttr
        // comes before setInsert, and setInsert receives null in place of an insert column list.
        table.setSeparatePdu(true);
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert != null ?
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert :
            (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PortMirrorInsert = class$(
                "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PortMirrorInsert")));
        dlg.setAttr(table, "Port Mirrors", "rcDiagMirrorByPort", "diagMirror");
        table.setInsert(4, "rcDiagMirrorByPortRowStatus", null);
        table.setDelete(6, "rcDiagMirrorByPortRowStatus");

        dlg.setAttr(new EditForm(new String[]{"rcErrorSendTrap",
          "rcErrorCode", "rcErrorLevel"}), "Error", "rcError", "error");

        if (! DmId.isMarvinGarden(Discover.getDeviceType())) {
            dlg.setAttr(new EditForm(new String[]{"rcTblArTblSize",
              "rcTblArFree", "rcTblArNoSpace", "rcTblArAdded", "rcTblArDeleted",
              "rcTblArMacAdded", "rcTblArMacDeleted", "rcTblArMacMoved",
              "rcTblArIpAdded", "rcTblArIpDeleted", "rcTblArMcastTblSize",
              "rcTblArFreeMcastGroups", "rcTblArIpMcastAdded", "rcTblArIpMcastDeleted",
              "rcTblArVlanByPortAdded", "rcTblArVlanByPortDeleted",
              "rcTblArVlanByProtocolAdded", "rcTblArVlanByProtocolDeleted",
              "rcTblArVlanByIpSubnetAdded", "rcTblArVlanByIpSubnetDeleted",
              "rcTblArIpSubnetsAdded", "rcTblArIpSubnetsDeleted",
              "rcTblArRsvpsAdded", "rcTblArRsvpsDeleted"}), "AR Stats", "rcTblAr", "arStats");
        }

        dlg.setAttr(new EditForm(new String[]{"rcSyslogGlobalEnable",
          "rcSyslogGlobalMaxHosts", "rcSyslogGlobalOperState"}), "System Log", "rcSyslogGlobal", "syslog");

        // The table variable is reused for the syslog host table. It follows the same pattern as
        // the mirror table, with setAttr first and null insert columns.
        table = new EditTable(new String[]{"rcSyslogHostId", "rcSyslogHostIpAddr",
          "rcSyslogHostUdpPort", "rcSyslogHostFacility", "rcSyslogHostSeverity",
          "rcSyslogHostMapInfoSeverity", "rcSyslogHostMapWarningSeverity",
          "rcSyslogHostMapErrorSeverity", "rcSyslogHostMapFatalSeverity",
          "rcSyslogHostEnable"});
        dlg.setAttr(table, "System Log Table", "rcSyslogHost", "syslogTable");
        table.setInsert(4, "rcSyslogHostRowStatus", null);
        table.setDelete(6, "rcSyslogHostRowStatus");

        // The topology form and table have no insert or delete and differ only in the group and
        // key they register under.
        dlg.setAttr(new EditForm(new String[]{"s5EnMsTopIpAddr",
          "s5EnMsTopStatus", "s5EnMsTopNmmLstChg", "s5EnMsTopNmmMaxNum",
          "s5EnMsTopNmmCurNum"}), "Topology", "s5EnMsTop", "tdp");

        dlg.setAttr(new EditTable(new String[]{"s5EnMsTopNmmSlot",
          "s5EnMsTopNmmPort", "s5EnMsTopNmmIpAddr", "s5EnMsTopNmmSegId",
          "s5EnMsTopNmmMacAddr", "s5EnMsTopNmmChassisType",
          "s5EnMsTopNmmBkplType", "s5EnMsTopNmmLocalSeg", "s5EnMsTopNmmCurState" }),
        "Topology Table", "s5EnMsTopNmm", "tdpTable");

        return dlg;
    }

    /**
     * Builds a one-form fan dialog. CO device types leave out rcChasFanAmbientTemperature, and
     * both branches use the same title, group and key.
     */
    public static DMDialog editFan(JFrame frame, SnmpSession ss) {
        DMDialog dlg = new DMDialog(frame, ss);
        if (! DmId.isCO(Discover.getDeviceType())) {
            EditForm form = new EditForm(new String[]{
              "rcChasFanId", "rcChasFanOperStatus", "rcChasFanAmbientTemperature"});
              dlg.setAttr(form, "Detail", "rcChasFan", "Fan");
        }
        else {
            EditForm form = new EditForm(new String[]{
              "rcChasFanId", "rcChasFanOperStatus"});
              dlg.setAttr(form, "Detail", "rcChasFan", "Fan");
        }

        return dlg;
    }

    /**
     * Builds the file system dialog with a copy-file form and three tables. The oid variable
     * carries each panel's key, which always starts with fs so it differs from the keys editCard
     * uses for similar tables.
     */
    public static DMDialog editFileSystem(JFrame frame, SnmpSession ss) {
        DMDialog dlg = new DMDialog(frame, ss);
        String oid = "fsrc2kCopyFile";
        EditForm form = new EditForm(new String[]{
          "rc2kCopyFileSource", "rc2kCopyFileDestination", "rc2kCopyFileAction", "rc2kCopyFileResult"});
        dlg.setAttr(form, "Copy File", "rc2kCopyFile", oid);

        oid = "fsrc2kDeviceInfo";
        // These tables add a slot column (rc2kDeviceGlobalSlot and the like) that the editCard
        // versions do not show, and the device table also carries action and result columns.
        EditTable table = new EditTable(new String[]{
          "rc2kDeviceGlobalSlot", "rc2kDeviceGlobalFlashBytesUsed", "rc2kDeviceGlobalFlashBytesFree",
          "rc2kDeviceGlobalFlashNumFiles", "rc2kDeviceGlobalPcmciaBytesUsed", "rc2kDeviceGlobalPcmciaBytesFree",
          "rc2kDeviceGlobalPcmciaNumFiles", "rc2kDeviceGlobalAction", "rc2kDeviceGlobalResult"});
        dlg.setAttr(table, "Device Info", "rc2kDeviceGlobal", oid);

        oid = "fsrc2kFlashFile";
        table = new EditTable(new String[]{
          "rc2kDeviceFlashFileSlot", "rc2kDeviceFlashFileName", "rc2kDeviceFlashFileDate",
          "rc2kDeviceFlashFileSize"});
        dlg.setAttr(table, "Flash Files", "rc2kDeviceFlashFile", oid);

        oid = "fsrc2kPcmciaFile";
        table = new EditTable(new String[]{
          "rc2kDevicePcmciaFileSlot", "rc2kDevicePcmciaFileName", "rc2kDevicePcmciaFileDate",
          "rc2kDevicePcmciaFileSize"});
        dlg.setAttr(table, "PCMCIA Files", "rc2kDevicePcmciaFile", oid);

        return dlg;
    }

    /**
     * Builds the IP filter dialog: Filters, Control and DiffServs views of the rcIpFilter rows,
     * then Global Sets, Source/Destination Sets and Filtered Ports. The oid variable holds both
     * the group and, for most tabs, the key.
     */
    public static DMDialog editFilter(JFrame frame, SnmpSession ss) {
        DMDialog dlg = new DMDialog(frame, ss);
        String oid = "rcIpFilter";
        EditTable table;

        String[] all = new String[]{"rcIpFilterType", "rcIpFilterDstAddr",
          "rcIpFilterDstMask", "rcIpFilterSrcAddr", "rcIpFilterSrcMask", "rcIpFilterId",
          "rcIpFilterName", "rcIpFilterProtocolType",
          "rcIpFilterSrcPort", "rcIpFilterSrcOption", "rcIpFilterDstPort",
          "rcIpFilterDstOption", "rcIpFilterProtocolTypeUsrDefined"};

        // EditIpFilterTable shows 13 columns and takes the dialog. Its insert list, built next, is
        // much longer.
        table = new EditIpFilterTable(all, dlg);

        // The insert list has 30 names, which cover the Control and DiffServ columns as well as
        // the 13 displayed ones. It also places rcIpFilterProtocolTypeUsrDefined ninth, while the
        // display list places it last.
        String[] filterInsertNames = new String[]{"rcIpFilterType",
          "rcIpFilterDstAddr", "rcIpFilterDstMask", "rcIpFilterSrcAddr",
          "rcIpFilterSrcMask", "rcIpFilterId", "rcIpFilterName",
          "rcIpFilterProtocolType", "rcIpFilterProtocolTypeUsrDefined",
          "rcIpFilterSrcPort", "rcIpFilterSrcOption", "rcIpFilterDstPort",
          "rcIpFilterDstOption", "rcIpFilterMirror", "rcIpFilterTcpConnect",
          "rcIpFilterMode", "rcIpFilterStopOnMatch", "rcIpFilterMatchIcmpRequest",
          "rcIpFilterMatchIpFragment", "rcIpFilterStatisticEnable",
          "rcIpFilterNextHopForwardIpAddr", "rcIpFilterNextHopUnreachableDropEnable",
          "rcIpFilterDiffServMatchDscpEnable", "rcIpFilterDiffServMatchDscp",
          "rcIpFilterDiffServMatchDscpReserved", "rcIpFilterDiffServModifyIeee8021PEnable",
          "rcIpFilterDiffServModifyIeee8021P", "rcIpFilterDiffServModifyDscpEnable",
          "rcIpFilterDiffServModifyDscp", "rcIpFilterDiffServTrafficProfileId"};

        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k != null ?
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k :
            (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpFilterInsert2k = class$(
                "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpFilterInsert2k")));
        table.setInsert(4, "rcIpFilterRowStatus", filterInsertNames);
        table.setDelete(6, "rcIpFilterRowStatus");

        dlg.setAttr(table, "Filters", oid, oid);

        // control tab
        all = new String[]{"rcIpFilterId", "rcIpFilterName", "rcIpFilterMirror",
          "rcIpFilterTcpConnect", "rcIpFilterMode",  "rcIpFilterStopOnMatch",
          "rcIpFilterMatchIcmpRequest", "rcIpFilterMatchIpFragment",
          "rcIpFilterStatisticEnable", "rcIpFilterNextHopForwardIpAddr",
          "rcIpFilterNextHopUnreachableDropEnable"};
        table = new EditTable(all);
        // The Control table keeps the rcIpFilter group and gets the key oid+"Control", which is
        // rcIpFilterControl. The DiffServs table below uses rcIpFilterDiffServ as both its group
        // and its key.
        dlg.setAttr(table, "Control", oid, oid+"Control");

        // diffserv tab
        all = new String[]{"rcIpFilterId", "rcIpFilterName", "rcIpFilterDiffServMatchDscpEnable",
          "rcIpFilterDiffServMatchDscp", "rcIpFilterDiffServMatchDscpReserved",
          "rcIpFilterDiffServModifyIeee8021PEnable", "rcIpFilterDiffServModifyIeee8021P",
          "rcIpFilterDiffServModifyDscpEnable", "rcIpFilterDiffServModifyDscp",
          "rcIpFilterDiffServTrafficProfileId"};
        table = new EditTable(all);
        dlg.setAttr(table, "DiffServs", oid+"DiffServ", oid+"DiffServ");

        oid = "rcIpFilterGlobalList";
        all = new String[]{"rcIpFilterGlobalListId", "rcIpFilterGlobalListName",
          "rcIpFilterGlobalListFilterIdList", "rcIpFilterGlobalListMemberPorts"};
        table = new IpFilterGlobalTable(all, dlg);
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterGlobalInsert != null ?
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterGlobalInsert :
            (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterGlobalInsert = class$(
                "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterGlobalInsert")));
        // The global set table uses the two-argument setInsert, so no insert column list is given
        // here and IpFilterGlobalInsert is the form used.
        table.setInsert(4, "rcIpFilterGlobalListRowStatus");
        table.setDelete(6, "rcIpFilterGlobalListRowStatus");
        dlg.setAttr(table, "Global Sets", oid, oid);

        oid = "rcIpFilterBaseList";
        all = new String[] { "rcIpFilterBaseListId", "rcIpFilterBaseListName",
          "rcIpFilterBaseListFilterIdList", "rcIpFilterBaseListMemberPorts"};
        table = new IpFilterSrcDestTable(all, dlg);
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterSrcDestInsert != null ?
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterSrcDestInsert :
            (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterSrcDestInsert = class$(
                "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterSrcDestInsert")));
        table.setInsert(4, "rcIpFilterBaseListRowStatus");
        table.setDelete(6, "rcIpFilterBaseListRowStatus");
        dlg.setAttr(table, "Source/Destination Sets", oid, oid);

        oid = "rcIpFilterPort";
        all = new String[] { "rcIpFilterPortIfIndex", "rcIpFilterPortFilterList",
          "rcIpFilterPortEnable", "rcIpFilterPortDefaultAction",
          "rcIpFilterPortNumGlobalFilters", "rcIpFilterPortNumBaseFilters"};
        // On this table setInsert is called before setInsertFormClass. Source/Destination and
        // Global Sets do it the other way round, and both orders are used in this file.
        table = new IpFilterPortTable(all, dlg);
        table.setInsert(4, "rcIpFilterPortRowStatus");
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert != null ?
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert :
            (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert = class$(
                "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert")));
        table.setDelete(6, "rcIpFilterPortRowStatus");
        dlg.setAttr(table, "Filtered Ports", oid, oid);

        return dlg;
    }

    /**
     * Builds the IGMP dialog: Cache, Interface, Multicast Router Discovery, Snoop, Groups, Static,
     * Access and Sender. Only Static and Access allow insert and delete.
     */
    public static DMDialog editIGMP(JFrame frame, SnmpSession ss) {
        DMDialog dlg = new DMDialog(frame, ss);

        String oid = "igmpCache";
        EditTable table = new EditTable(new String[]{
          "igmpCacheAddress", "igmpCacheIfIndex", "igmpCacheLastReporter",
          "igmpCacheExpiryTime", "igmpCacheVersion1HostTimer"});
        dlg.setAttr(table, "Cache", oid, oid);

        oid = "igmpInterface";
        table = new EditTable(new String[]{
          "igmpInterfaceIfIndex", "igmpInterfaceQueryInterval",
          "igmpInterfaceStatus", "igmpInterfaceVersion", "igmpInterfaceOperVersion",
          "igmpInterfaceQuerier", "igmpInterfaceQueryMaxResponseTime",
          "igmpInterfaceWrongVersionQueries", "igmpInterfaceJoins",
          "igmpInterfaceRobustness", "igmpInterfaceLastMembQueryIntvl",
          "igmpInterfaceOtherQuerierPresentTimeout",
          "rcIgmpInterfaceExtnFlushAction"});
        dlg.setAttr(table, "Interface", oid, oid);

        oid = "rcIgmpInterfaceExtn";
        // Non-Marvin Garden devices show eight router discovery columns, including the advertise
        // intervals. Marvin Garden devices show four, and both register under rcIgmpInterfaceExtn.
        if (! DmId.isMarvinGarden(Discover.getDeviceType())) {
            table = new EditTable(new String[]{
              "rcIgmpInterfaceExtnIfIndex",
              "rcIgmpInterfaceExtnMrdiscEnable",
              "rcIgmpInterfaceExtnDiscoveredRouterPorts",
              "rcIgmpInterfaceExtnMaxAdvertiseInterval",
              "rcIgmpInterfaceExtnMinAdvertiseInterval",
              "rcIgmpInterfaceExtnMaxInitialAdvertiseInterval",
              "rcIgmpInterfaceExtnMaxInitialAdvertments",
              "rcIgmpInterfaceExtnNeighborDeadInterval"});
            dlg.setAttr(table, "Multicast Router Discovery", oid, oid);
        }
        else {
            table = new EditTable(new String[]{
              "rcIgmpInterfaceExtnIfIndex",
              "rcIgmpInterfaceExtnMrdiscEnable",
              "rcIgmpInterfaceExtnDiscoveredRouterPorts",
              "rcIgmpInterfaceExtnNeighborDeadInterval"});
            dlg.setAttr(table, "Multicast Router Discovery", oid, oid);
        }

        oid = "rcIgmpInterfaceExtnSnoop";
        table = new EditTable(new String[]{
          "rcIgmpInterfaceExtnIfIndex",
          "rcIgmpInterfaceExtnSnoopEnable",
          "rcIgmpInterfaceExtnProxySnoopEnable",
          "rcIgmpInterfaceExtnFastLeaveEnable",
          "rcIgmpInterfaceExtnFastLeavePortMembers",
          "rcIgmpInterfaceExtnSnoopMRouterPorts",
          "rcIgmpInterfaceExtnSnoopActiveMRouterPorts",
          "rcIgmpInterfaceExtnSnoopMRouterExpiration"});
        // Snoop shares the group rcIgmpInterfaceExtn with the discovery tab, and the oid string
        // serves only as the key, rcIgmpInterfaceExtnSnoop.
        dlg.setAttr(table, "Snoop", "rcIgmpInterfaceExtn", oid);

        oid = "igmpGroup";
        table = new EditTable(new String[]{
          "rcIgmpGroupIpAddress", "rcIgmpGroupInPort",
          "rcIgmpGroupMembers", "rcIgmpGroupExpiration"});
        // Here the key is igmpGroup while the group is rcIgmpGroup, so oid and group differ for
        // this tab.
        dlg.setAttr(table, "Groups", "rcIgmpGroup", oid);

        oid = "rcIgmpStatic";
        table = new EditTable(new String[]{
          "rcIgmpStaticIfIndex", "rcIgmpStaticGrpAddr",
          "rcIgmpStaticMemberPorts", "rcIgmpStaticNotAllowedToJoin"});
        // The static table gets its insert form from the IgmpStaticInsert cache and uses the
        // two-argument setInsert with no insert column list.
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert != null ?
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert :
            (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpStaticInsert =
                class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert")));
        table.setInsert(4, "rcIgmpStaticRowStatus");
        table.setDelete(6, "rcIgmpStaticRowStatus");
        dlg.setAttr(table, "Static", oid, oid);

        oid = "rcIgmpAccess";
        table = new EditTable(new String[]{
          "rcIgmpAccessIfIndex", "rcIgmpAccessGrpAddr", "rcIgmpAccessHostAddr",
          "rcIgmpAccessHostMask", "rcIgmpAccessMode"});
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert != null ?
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert :
            (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IgmpAccessInsert =
                class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpAccessInsert")));
        table.setInsert(4, "rcIgmpAccessRowStatus");
        table.setDelete(6, "rcIgmpAccessRowStatus");
        dlg.setAttr(table, "Access", oid, oid);

        oid = "rcIgmpSender";
        table = new EditTable(new String[]{
          "rcIgmpSenderGrpAddr", "rcIgmpSenderIfIndex", "rcIgmpSenderMemberAddr",
          "rcIgmpSenderAction", "rcIgmpSenderTPort"});
        dlg.setAttr(table, "Sender", oid, oid);

        return dlg;
    }

	/**
	 * Builds the IP dialog. Globals, routes, static routes, flows and route preference depend on
	 * the device type and on L2 redundancy (held in isBlueball), while Addresses and ARP are
	 * always added.
	 */
	public static DMDialog editIP(JFrame frame, SnmpSession snmpSession) {
		boolean isMg = DmId.isMarvinGarden(Discover.getDeviceType());
		boolean isBlueball = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
		DMDialog dlg = new DMDialog(frame, snmpSession);
		// Footnotes are turned on for the dialog. The Routes table supplies the footnote text that
		// explains its path type letters.
		dlg.setFootNoteFlag(true);
		if (!isMg) { /* Marvin Garden does not support Global table */
			DMPanel panel;
			// Without L2 redundancy the Globals form has eight fields including ECMP and ARP
			// lifetime, and sends them in separate PDUs. With L2 redundancy it has only the three
			// ip scalars.
			if (!isBlueball) {
				String[] vars = {
					"ipForwarding",
					"ipDefaultTTL",
					"ipReasmTimeout",
					"rcArpExtLifeTime",
					"rcIpConfGlobalIcmpNetUnreach",
					"rcIpConfGlobalEcmpEnable",
					"rcIpConfGlobalEcmpMaxPath",
					"rcIpConfGlobalAlternativeEnable"
				};
				panel = new EditForm(vars);
				((EditForm)panel).setSeparatePdu(true);
			}
			else {
				String[] vars = {
					"ipForwarding",
					"ipDefaultTTL",
					"ipReasmTimeout"
				};
				panel = new EditForm(vars);
			}
			dlg.setAttr(panel, "Globals", "ip", "ipglobals");
		} /* End of if (!isMg) statement */

		String[] ipAddrVars = {
			"rcIpAdEntIfIndex",
			"rcIpAdEntAddr",
			"rcIpAdEntNetMask",
			"rcIpAdEntBcastAddrFormat",
			"rcIpAdEntReasmMaxSize",
			"rcIpAdEntVlanId",
			"rcIpAdEntBrouterPort",
			"rcIpAdEntMacOffset"
		};
		EditTable ipAddrTbl = new EditTable(ipAddrVars);
		// Each setBulk call in this file names a ...Size attribute for the table it is set on and
		// passes 0 as the second argument.
		ipAddrTbl.setBulk("rcTblIpAddrSize", 0);
		dlg.setAttr(ipAddrTbl, "Addresses", "rcIpAdEnt", "rcIpAdEnt");

		if (!isMg) {
			if (!isBlueball) {
				/* Get rcIpRouteTable contents */
				String[] rcIpRouteVars = {
					"rcIpRouteDest",
					"rcIpRouteMask",
					"rcIpRouteNextHop",
					"rcIpRouteAltSequence",
					"rcIpRouteMetric",
					"rcIpRouteIfIndex",
					"rcIpRouteProto",
					"rcIpRouteAge",
					"rcIpRoutePathType",
					"rcIpRoutePref"
				};

				// Routes appear only when the device is neither Marvin Garden nor L2 redundant.
				// IpRouteTable takes the dialog, and its bulk size attribute is
				// rcTblIpBestPlusAltPathSize.
				EditTable ipRouteTbl = new IpRouteTable(rcIpRouteVars, dlg);
				ipRouteTbl.setBulk("rcTblIpBestPlusAltPathSize", 0);
				ipRouteTbl.setInsert(4, "rcIpRouteRowStatus");
				ipRouteTbl.setDelete(6, "rcIpRouteRowStatus");
				ipRouteTbl.setFootNoteMessage("PathType: i=Indirect, d=Direct, A=Alternative, B=Best, E=Ecmp");
				// The delete confirmation text talks about OSPF routes. setCheckDelCondition names
				// rcIpRouteProto with the value ospf, the protocol the message refers to.
				ipRouteTbl.setConfirmDeleteMsg
					("You are deleting a dynamically learned route. \n"
					 + "OSFP route will not reappear in the database \n"
					 + "unless there is network state change or \n"
					 + "if you force an SPF run using the SPF run option.\n\n"
					 + "Are you sure you want to delete this entry?");
				ipRouteTbl.setCheckDelCondition("rcIpRouteProto", "ospf");
				// Four of the ten route columns are passed to setFilterVars: destination, next
				// hop, path type and protocol.
				ipRouteTbl.setFilterVars(new String[] {
					"rcIpRouteDest",
					"rcIpRouteNextHop",
					"rcIpRoutePathType",
					"rcIpRouteProto"
				});
				dlg.setAttr(ipRouteTbl, "Routes", "rcIpRoute", "rcIpRoute");
			} /* End of if (!isBlueball) */

			String[] rcIpSrVars = {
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

			// Static routes appear on every non-Marvin Garden device, with or without L2
			// redundancy, and use the standard insert and delete pair.
			EditTable ipSrTbl = new EditTable(rcIpSrVars);
			ipSrTbl.setBulk("rcIpStaticRouteTableSize", 0);
			ipSrTbl.setInsert(4, "rcIpStaticRouteRowStatus");
			ipSrTbl.setDelete(6, "rcIpStaticRouteRowStatus");
			dlg.setAttr(ipSrTbl, "Static Routes", "rcIpStaticRoute", "rcIpStaticRoute");

			if (!isBlueball) {
				String[] rcIpFlowsVars = {
					"rcIpFlowSrcIpAddress",
					"rcIpFlowSrcIpPort",
					"rcIpFlowDstIpAddress",
					"rcIpFlowDstIpPort",
					"rcIpFlowProtocol"
				};

				// The flow table's insert list is the display array itself, and it appears only
				// without L2 redundancy.
				EditTable ipFlowsTbl = new EditTable(rcIpFlowsVars);
				ipFlowsTbl.setInsert(4, "rcIpFlowRowStatus", rcIpFlowsVars);
				ipFlowsTbl.setDelete(6, "rcIpFlowRowStatus");
				dlg.setAttr(ipFlowsTbl, "Flows", "rcIpFlow", "ipFlow");
			}
		}  /* End of if (!isMg) statement */

		/* Get ipNetToMediaTable contents */
		String[] ipNetToMediaVars = {
			"ipNetToMediaIfIndex",
			"ipNetToMediaPhysAddress",
			"ipNetToMediaNetAddress",
			"ipNetToMediaType"
		};

		// The ARP table is always shown, but insert and delete are configured only without L2
		// redundancy. Both key on ipNetToMediaType with 4 and 2 instead of a separate status
		// column, and the insert order puts the net address before the physical address.
		EditTable ipNetToMediaTbl = new EditTable(ipNetToMediaVars);
		ipNetToMediaTbl.setBulk("rcTblIpNetToMediaSize", 0);
		if (!isBlueball) {
			ipNetToMediaTbl.setInsert(4, "ipNetToMediaType",
									  new String[] {
										  "ipNetToMediaIfIndex",
										  "ipNetToMediaNetAddress",
										  "ipNetToMediaPhysAddress"
									  });
			ipNetToMediaTbl.setInsertFormClass(IpArpInsert.class);
			ipNetToMediaTbl.setDelete(2, "ipNetToMediaType");
		}
		dlg.setAttr(ipNetToMediaTbl, "ARP", "ipNetToMedia", "ipNetToMedia");

		// Route preference is shown only when both isMg and isBlueball are false, with no insert
		// or delete. The trailing comma after the last name adds no element.
		if (!isMg && !isBlueball) {
			String[] rcIpRoutePrefVars = {
				"rcIpRoutePrefProtocol",
				"rcIpRoutePrefDefault",
				"rcIpRoutePrefConfigured",
			};
			EditTable rcIpRoutePrefTbl = new EditTable(rcIpRoutePrefVars);
			dlg.setAttr(rcIpRoutePrefTbl, "RoutePref", "rcIpRoutePref", "rcIpRoutePref");
		}

		return dlg;
	}

	/**
	 * Builds the IPX dialog with globals, circuits, routes, static routes, services, destination
	 * services, static services and addresses. Only the two static tables allow insert and delete.
	 */
	public static DMDialog editIPX(JFrame frame, SnmpSession snmpSession) {
		DMDialog dlg = new DMDialog(frame, snmpSession);
		String[] vars1 = { "rcIpxRoutingEnable" };
		dlg.setAttr(new EditForm(vars1), "Globals", "rcIpx", "ipxGlobal");


		String[] vars2 = {
			"ipxCircIndex",
			"ipxCircOperState",
			"ipxCircIfIndex",
			"ipxCircUncompressedSent",
			"ipxCircNetNumber",
			"ipxCircCompressedInitSent"
		};
		dlg.setAttr(new EditTable(vars2), "Circuits", "ipxCirc", "ipxCircuit");

		String[] ipxDest = {
			"ipxDestNetNum",
			"ipxDestProtocol",
			"ipxDestTicks",
			"ipxDestHopCount",
			"ipxDestNextHopCircIndex",
			"ipxDestNextHopNICAddress",
			"ipxDestNextHopNetNum"
		};
		dlg.setAttr(new EditTable(ipxDest), "Routes", "ipxDest", "ipxDestination");

		String[] ipxStaticRoute = {
			"ipxStaticRouteCircIndex",
			"ipxStaticRouteNetNum",
			"ipxStaticRouteTicks",
			"ipxStaticRouteHopCount",
			"ipxStaticRouteNextHop"
		};
		// The insert list is the display list with ipxStaticRouteSysInstance added in front, six
		// names against five. Inserts pass 2 and deletes pass 1 on ipxStaticRouteExistState.
		String[] ipxStaticRouteIndice = {
			"ipxStaticRouteSysInstance",
			"ipxStaticRouteCircIndex",
			"ipxStaticRouteNetNum",
			"ipxStaticRouteTicks",
			"ipxStaticRouteHopCount",
			"ipxStaticRouteNextHop"
		};
		EditTable staticRouteTbl = new EditTable(ipxStaticRoute);
		staticRouteTbl.setInsertFormClass(IPXStaticRouteInsert.class);
		staticRouteTbl.setInsert(2, "ipxStaticRouteExistState", ipxStaticRouteIndice);
		staticRouteTbl.setDelete(1, "ipxStaticRouteExistState");
		dlg.setAttr(staticRouteTbl, "Static Routes", "ipxStaticRoute", "ipxStaticRoute");

		String[] ipxOwnServ = {
			"ipxServType",
			"ipxServName",
			"ipxServProtocol",
			"ipxServNetNum",  
			"ipxServNode",
			"ipxServSocket",
			"ipxServHopCount"
		};
		dlg.setAttr(new EditTable(ipxOwnServ), "Services", "ipxServ", "ipxService");

		String[] ipxDestServ = {
			"ipxDestServNetNum",
			"ipxDestServNode",
			"ipxDestServSocket",
			"ipxDestServName",
			"ipxDestServType",
			"ipxDestServProtocol",
			"ipxDestServHopCount"
		};
		dlg.setAttr(new EditTable(ipxDestServ), "Dest. Services", "ipxDestServ", "ipxDestService");

		String[] ipxStaticServ = {
			"ipxStaticServCircIndex",
			"ipxStaticServName",
			"ipxStaticServType",
			"ipxStaticServNetNum",
			"ipxStaticServNode",
			"ipxStaticServSocket",
			"ipxStaticServHopCount"
		};
		// Static services follow the static route pattern: ipxStaticServSysInstance is added in
		// front of the seven display names, and 2 and 1 are passed on ipxStaticServExistState.
		String[] ipxStaticServIndice = {
			"ipxStaticServSysInstance",
			"ipxStaticServCircIndex",
			"ipxStaticServName",
			"ipxStaticServType",
			"ipxStaticServNetNum",
			"ipxStaticServNode",
			"ipxStaticServSocket",
			"ipxStaticServHopCount"
		};
		EditTable staticServTbl = new EditTable(ipxStaticServ);
		staticServTbl.setInsertFormClass(IPXStaticServiceInsert.class);
		staticServTbl.setInsert(2, "ipxStaticServExistState", ipxStaticServIndice);
		staticServTbl.setDelete(1, "ipxStaticServExistState");
		dlg.setAttr(staticServTbl, "Static Services", "ipxStaticServ", "ipxStaticService");

		String[] ipxAddr = {
			"rcIpxAddrVlanId",
			"rcIpxAddrNetAddr",
			"rcIpxAddrEncap"
		};
		// This tab shows the rcIpxAddr columns read-only here. editVLAN_IPX shows the same group
		// with insert and delete.
		dlg.setAttr(new EditTable(ipxAddr), "Addresses", "rcIpxAddr", "ipxAddr");

		return dlg;
	}

	/**
	 * Builds a one-table dialog for IPX RIP circuits, with no insert or delete.
	 */
	public static DMDialog editIPX_RIP(JFrame frame, SnmpSession snmpSession) {
		DMDialog dlg = new DMDialog(frame, snmpSession);
		String[] circuitVars = {
			"ripCircIndex",
			"ripCircState",
			"ripCircPace",
			"ripCircUpdate",
			"ripCircAgeMultiplier"
		};
		dlg.setAttr(new EditTable(circuitVars), "Circuit", "ripCirc", "ipxRipCircuit");

		return dlg;
	}

	/**
	 * Builds a one-table dialog for IPX SAP circuits. It matches the RIP version plus a
	 * get-nearest-server reply column.
	 */
	public static DMDialog editIPX_SAP(JFrame frame, SnmpSession snmpSession) {
		DMDialog dlg = new DMDialog(frame, snmpSession);
		String[] circuitVars = {
			"sapCircIndex",
			"sapCircState",
			"sapCircPace",
			"sapCircUpdate",
			"sapCircAgeMultiplier",
			"sapCircGetNearestServerReply"
		};
		dlg.setAttr(new EditTable(circuitVars), "Circuit", "sapCirc", "ipxSapCircuit");

		return dlg;
	}

	/**
	 * Builds the MLT dialog. The trunk table is always shown, and on non-Marvin Garden devices it
	 * gets extra type and SMLT columns, followed by a graph of IST/SMLT message counters.
	 */
	public static DMDialog editMLT(JFrame frame, SnmpSession snmpSession) {
		boolean isMg = DmId.isMarvinGarden(Discover.getDeviceType());
		DMDialog dlg = new DMDialog(frame, snmpSession);
		EditTable lacpTbl;
		// The Marvin Garden list has six columns. The other list adds rcMltMltType,
		// rcMltRunningType and rcMltSmltId before rcMltIfIndex, and both build an MltTable with
		// the dialog.
		if (isMg) {
			String[] lacpVars = {
				"rcMltId",
				"rcMltPortType",
				"rcMltName",
				"rcMltPortMembers",
				"rcMltVlanIds",
				"rcMltIfIndex"
			};
			lacpTbl = new MltTable(lacpVars, dlg);
		}
		else {
			String[] lacpVars = {
				"rcMltId",
				"rcMltPortType",
				"rcMltName",
				"rcMltPortMembers",
				"rcMltVlanIds",
				"rcMltMltType",
				"rcMltRunningType",
				"rcMltSmltId",
				"rcMltIfIndex"
			};
			lacpTbl = new MltTable(lacpVars, dlg);
		}

		lacpTbl.setInsert(4, "rcMltRowStatus");
		lacpTbl.setInsertFormClass(MltInsert.class);
		lacpTbl.setDelete(6, "rcMltRowStatus");
		dlg.setAttr(lacpTbl, "MultiLink Trunks", "rcMlt", "rcMlt");

		if (!isMg) {
			String[] ldgTbl = {
				"rcStatSmltIstDownCnt",
				"rcStatSmltHelloTxMsgCnt",
				"rcStatSmltHelloRxMsgCnt",
				"rcStatSmltLearnMacAddrTxMsgCnt",
				"rcStatSmltLearnMacAddrRxMsgCnt",
				"rcStatSmltMacAddrAgeOutTxMsgCnt",
				"rcStatSmltMacAddrAgeOutRxMsgCnt",
				"rcStatSmltMacAddrAgeExpTxMsgCnt",
				"rcStatSmltMacAddrAgeExpRxMsgCnt",
				"rcStatSmltStgInfoTxMsgCnt",
				"rcStatSmltStgInfoRxMsgCnt",
				"rcStatSmltDelMacAddrTxMsgCnt",
				"rcStatSmltDelMacAddrRxMsgCnt",
				"rcStatSmltSmltDownTxMsgCnt",
				"rcStatSmltSmltDownRxMsgCnt",
				"rcStatSmltSmltUpTxMsgCnt",
				"rcStatSmltSmltUpRxMsgCnt",
				"rcStatSmltSendMacTblTxMsgCnt",
				"rcStatSmltSendMacTblRxMsgCnt",
				"rcStatSmltIgmpTxMsgCnt",
				"rcStatSmltIgmpRxMsgCnt",
				"rcStatSmltPortDownTxMsgCnt",
				"rcStatSmltPortDownRxMsgCnt",
				"rcStatSmltReqMacTblTxMsgCnt",
				"rcStatSmltReqMacTblRxMsgCnt"
			};
			// The IST/SMLT statistics are shown as a GraphTable of transmit and receive counter
			// pairs, with no port restriction.
			dlg.setAttr(new GraphTable(ldgTbl), "Ist/SMLT Stats", "rcStatSmlt", "grMlt");
		}

		return dlg;
	}

	/**
	 * Builds a one-form dialog for the MDA card. It is the only panel in this file given
	 * setIndexType, with the value 2.
	 */
	public static DMDialog editMda(JFrame frame, SnmpSession snmpSession) {
		DMDialog dlg = new DMDialog(frame, snmpSession);
		String[] mdaLabels = {
			"rc2kMdaCardType",
			"rc2kMdaCardDescription"
		};
		EditForm mdaForm = new EditForm(mdaLabels);
		mdaForm.setIndexType(2);
		dlg.setAttr(mdaForm, "MDA", "rc2kMdaCard", "rc2kMdaCard");

		return dlg;
	}

	public static DMDialog editMgmtPort(JFrame frame, SnmpSession snmpSession) {
		DMDialog dlg = new DMDialog(frame, snmpSession);
		String[] mgmtPortVars = {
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
		// MgmtPortForm takes the dialog, and setRouteTable(true) is set on it before registration.
		// cpuPortRouteTable builds a separate dialog for the CPU port route table.
		MgmtPortForm dmf = new MgmtPortForm(mgmtPortVars, dlg);
		dmf.setRouteTable(true);
		dlg.setAttr(dmf, "Mgmt Port", "rc2kCpuEthernetPort", "mgmtPort");

		return dlg;
	}

	/**
	 * Builds the multicast dialog with three route tables that have no insert or delete, plus a
	 * static source group table that has both.
	 */
	public static DMDialog editMulticast(JFrame frame, SnmpSession snmpSession) {
		DMDialog dlg = new DMDialog(frame, snmpSession);

		String[] ipMRouteVars = {
			"ipMRouteGroup",
			"ipMRouteSource",
			"ipMRouteSourceMask",
			"ipMRouteUpstreamNeighbor",
			"ipMRouteInIfIndex",
			"ipMRouteExpiryTime",
			"ipMRouteProtocol"
		};
		EditTable ipMRouteTbl = new EditTable(ipMRouteVars);
		dlg.setAttr(ipMRouteTbl, "Routes", "ipMRoute", "multicastRoute");

		String[] ipMRouteNextHopVars = {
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
		EditTable ipMRouteNextHopTbl = new EditTable(ipMRouteNextHopVars);
		dlg.setAttr(ipMRouteNextHopTbl, "Next Hops", "ipMRouteNextHop", "multicastRouteNextHop");

		String[] ipMRouteInterfaceVars = {
			"ipMRouteInterfaceIfIndex",
			"ipMRouteInterfaceTtl",
			"ipMRouteInterfaceProtocol"
		};
		EditTable ipMRouteInterfaceTbl = new EditTable(ipMRouteInterfaceVars);
		dlg.setAttr(ipMRouteInterfaceTbl, "Interfaces", "ipMRouteInterface", "multicastRouteInterface");

		// Add static source group to suppress multicast stream
		String[] TimedPruneVars = {
			"rcIpMulticastTimedPruneGroupAddress",
			"rcIpMulticastTimedPruneSourceAddress",
			"rcIpMulticastTimedPruneSrcSubnetMask"
		};
		EditTable TimedPruneTbl = new EditTable(TimedPruneVars);
		TimedPruneTbl.setInsert(4, "rcIpMulticastTimedPruneRowStatus");
		TimedPruneTbl.setDelete(6, "rcIpMulticastTimedPruneRowStatus");
		dlg.setAttr(TimedPruneTbl, "Static Source Group", "rcIpMulticastTimedPrune", "TimedPrune");

		return dlg;
	}

	/**
	   * Config and display NTP client.
	   */
	public static DMDialog editNTP(JFrame frame, SnmpSession snmpSession)
	{
		// Builds the NTP dialog with a globals form and server and key tables, each table with
		// insert and delete on its own status column.
		DMDialog dlg = new DMDialog(frame, snmpSession);

		String[] dmf1_attr =
		{
			"rcNtpGlobalEnable",
			"rcNtpGlobalInterval",
		};
		
		dlg.setAttr(new EditForm(dmf1_attr), "Globals", "rcNtpGlobal", "NtpGlobal");

		String[] dmf2_attr =
		{
				"rcNtpServerAddress",
				"rcNtpServerEnable",
				"rcNtpServerAuthentication",
				"rcNtpServerKeyId",
				"rcNtpServerAccessAttempts",
				"rcNtpServerAccessSuccess",
				"rcNtpServerAccessFailure"
		} ;
		
		EditTable DatTbl1 = new EditTable(dmf2_attr);
		DatTbl1.setInsert(4, "rcNtpServerRowStatus");
		DatTbl1.setDelete(6, "rcNtpServerRowStatus");
		dlg.setAttr(DatTbl1, "Server", "rcNtpServer", "NtpServer");

		String[] dmf3_attr =
		{
				"rcNtpKeyId",
				"rcNtpKeySecret" 
		} ;

		EditTable DatTbl2 = new EditTable(dmf3_attr);
		DatTbl2.setInsert(4, "rcNtpKeyRowStatus");
		DatTbl2.setDelete(6, "rcNtpKeyRowStatus");
		// The key table registers under the group rcNtp, while the server table uses rcNtpServer.
		dlg.setAttr(DatTbl2, "Key", "rcNtp", "NtpKey");

		return dlg;
	}

    /**
     *
     *
     *
     * OSPF Editing
     *
     */
    public static DMDialog editOSPF(JFrame frame, SnmpSession session){
	// Builds the OSPF dialog. One panel variable p is reassigned for each of the 14 tabs, and it
	// is cast to EditTable or EditForm whenever a subclass setter is needed.
	DMDialog d = new DMDialog(frame, session);
	String[] columns;

	columns = new String[]{ "ospfRouterId", "ospfAdminStat",
				"ospfVersionNumber",
				"ospfAreaBdrRtrStatus",
				"ospfASBdrRtrStatus",
				"ospfExternLsaCount",
				"ospfExternLsaCksumSum",
				"ospfOriginateNewLsas",
				"ospfRxNewLsas", "-",
				"rcIpConfOspfDefaultMetric10MegPort",
				"rcIpConfOspfDefaultMetric100MegPort",
				"rcIpConfOspfDefaultMetric1000MegPort",
				"rcIpConfOspfTrapEnable",
				"rcIpConfOspfAutoVirtLinkEnable",
				"rcIpConfOspfSpfHoldDownTime",
				"rcIpConfOspfAction",
				"rcStatOspfLastSpfRun"
	};
	// The General form asks for confirmation with the SPF message when rcIpConfOspfAction is set
	// to the string "1". Setting other fields does not match that condition.
	DMPanel p = new EditForm(columns);
	((EditForm)p).setConfirmSetMsg("Are you sure you want to force an SPF run on the switch.\nIf you force an SPF run, you should wait for 10 seconds \nbefore performing any other SPF run.");
	((EditForm)p).setConfirmSetCondition("rcIpConfOspfAction", "1");
	d.setAttr(p, "General", "ospf", "ospfGeneral");
	
	
	
	columns = new String[]{ "ospfAreaId", "ospfImportAsExtern",
				"ospfSpfRuns", "ospfAreaBdrRtrCount",
				"ospfAsBdrRtrCount", "ospfAreaLsaCount",
				"ospfAreaLsaCksumSum", "ospfAreaSummary",
				"rcIpConfOspfAreaActiveIfCount" };
	// Area inserts take only the first two columns, ospfAreaId and ospfImportAsExtern, picked from
	// the array by index.
	p = new EditTable(columns);
	((EditTable)p).setInsert(4, "ospfAreaStatus",
		new String[]{ columns[0], columns[1] });
	((EditTable)p).setDelete(6, "ospfAreaStatus");
	d.setAttr(p, "Areas", "ospf", "ospfArea");
	
	
	columns = new String[]{ "ospfStubAreaId", "ospfStubTOS",
				"ospfStubMetric", "ospfStubStatus"};
	p = new EditTable(columns); 
	d.setAttr(p, "Stub Area Metrics", "ospfStub", "ospfStub");

	
	columns = new String[]{ "ospfIfIpAddress", "ospfAddressLessIf",
				"ospfIfAreaId", 
				"ospfIfAdminStat",
				"ospfIfState", "ospfIfRtrPriority",
				"ospfIfDesignatedRouter",
				"ospfIfBackupDesignatedRouter", 
				"ospfIfType", "ospfIfAuthType", "ospfIfAuthKey", 
				"ospfIfHelloInterval", "ospfIfTransitDelay", 
				"ospfIfRetransInterval", "ospfIfRtrDeadInterval", 
				"ospfIfPollInterval", "ospfIfEvents" };
	// setLookupVar2 pairs the two arrays by position: ospfIfIpAddress with rcIpAdEntAddr, and
	// ospfIfAreaId with ospfAreaId. Both arrays must stay the same length and in the same order.
	p = new EditTable(columns);
	((EditTable)p).setLookupVar2(new String[]{"ospfIfIpAddress", "ospfIfAreaId"},
			  new String[]{"rcIpAdEntAddr", "ospfAreaId" });
	((EditTable)p).setInsert(4, "ospfIfStatus");
	((EditTable)p).setDelete(6, "ospfIfStatus");
	((EditTable)p).setInsertFormClass(OspfIfInsert.class);
	d.setAttr(p, "Interfaces", "ospfIf", "ospfIf");
	
	
	columns = new String[]{ "ospfIfMetricIpAddress", 
				"ospfIfMetricAddressLessIf", 
				"ospfIfMetricTOS",
				"ospfIfMetricValue", "ospfIfMetricStatus"  };
	p = new EditTable(columns);
	d.setAttr(p, "If Metrics", "ospfIfMetric", "ospfIfMetric");

	
	
	// Neighbor inserts use three columns and the status column ospfNbmaNbrStatus, which is not
	// displayed. RemoveIndexInsert is set as the form before setInsert.
	String[] insertColumns = { "ospfNbrIpAddr", "ospfNbrAddressLessIndex", "ospfNbrPriority" };
	columns = new String[]{ "ospfNbrIpAddr", "ospfNbrAddressLessIndex",
				"ospfNbrRtrId", "ospfNbrOptions",
				"ospfNbrPriority", "ospfNbrState",
				"ospfNbrEvents", "ospfNbrLsRetransQLen",
				"ospfNbmaNbrPermanence", "ospfNbrHelloSuppressed"};
	p = new EditTable(columns);
	((EditTable)p).setInsertFormClass(RemoveIndexInsert.class);
	((EditTable)p).setInsert(4, "ospfNbmaNbrStatus", insertColumns);
	((EditTable)p).setDelete(6, "ospfNbmaNbrStatus");
	d.setAttr(p, "Neighbors", "ospfNbr", "ospfNbr");
	
	
	columns = new String[]{ "ospfVirtIfAreaId", "ospfVirtIfNeighbor",
				"ospfVirtIfTransitDelay",
				"ospfVirtIfRetransInterval",
				"ospfVirtIfHelloInterval",
				"ospfVirtIfRtrDeadInterval",
				"ospfVirtIfState",
				"ospfVirtIfEvents",
				"ospfVirtIfAuthKey",
				"ospfVirtIfAuthType"  };
	p = new EditTable(columns); 
	((EditTable)p).setInsert(4, "ospfVirtIfStatus");
	((EditTable)p).setDelete(6, "ospfVirtIfStatus");
	d.setAttr(p, "Virtual If", "ospfVirtIf","ospfVirtIf");

	
	columns = new String[]{ "ospfVirtNbrArea", "ospfVirtNbrRtrId",
				"ospfVirtNbrIpAddr", "ospfVirtNbrOptions",
				"ospfVirtNbrState", "ospfVirtNbrEvents",
				"ospfVirtNbrLsRetransQLen",
				"ospfVirtNbrHelloSuppressed" };
	p = new EditTable(columns);
	d.setAttr(p, "Virtual Neighbors", "ospfVirtNbr", "ospfVirtNbr");

	
	
	columns = new String[]{ "ospfHostIpAddress", "ospfHostTOS",
				"ospfHostMetric", "ospfHostAreaID" };
	p = new EditTable(columns);
	((EditTable)p).setInsert(4, "ospfHostStatus");
	((EditTable)p).setDelete(6, "ospfHostStatus");
	d.setAttr(p, "Hosts", "ospfHost", "ospfHost");
	
	
	
	columns = new String[]{ "ospfLsdbAreaId", "ospfLsdbType",
				"ospfLsdbLsid", "ospfLsdbRouterId",
				"ospfLsdbSequence", "ospfLsdbAge",
				"ospfLsdbChecksum" };
	p = new EditTable(columns);
	((EditTable)p).setBulk("rcStatOspfLsdbTblSize", 0);
	d.setAttr(p, "Link State Database", "ospfLsdb", "ospfLsdb");
	

	columns = new String[]{ "ospfExtLsdbType",
				"ospfExtLsdbLsid", "ospfExtLsdbRouterId",
				"ospfExtLsdbSequence", "ospfExtLsdbAge",
				"ospfExtLsdbChecksum", "ospfExtLsdbAdvertisement" };
	p = new EditTable(columns);		
	d.setAttr(p, "Ext. Link State Database", "ospfExtLsdb", "ospfExtLsdb");

	
	columns = new String[]{ "ospfAreaAggregateAreaID",
				"ospfAreaAggregateLsdbType",
				"ospfAreaAggregateNet", "ospfAreaAggregateMask",
				"ospfAreaAggregateEffect",
				"rcIpConfOspfAreaAggregateAdvertiseMetric" };
	p = new EditTable(columns);
	((EditTable)p).setInsert(4, "ospfAreaAggregateStatus");
	((EditTable)p).setDelete(6, "ospfAreaAggregateStatus");
	d.setAttr(p, "Area Aggregate", "ospfAreaAggregate", "ospfAreaAggregate");


	// The IpRedistributeTable is built with the six columns that have no protocol, while setInsert
	// gets all seven, with rcIpRedistributeProtocol first. editPolicy builds the same table with
	// the same split.
	String[] columnsForInsert = {
	    "rcIpRedistributeRouteSource",
	    "rcIpRedistributeEnable",
	    "rcIpRedistributeMetric",
	    "rcIpRedistributeMetricType",
	    "rcIpRedistributeSubnets",
	    "rcIpRedistributeRoutePolicy" 
	};
	columns = new String[]{ 
	    "rcIpRedistributeProtocol",
	    "rcIpRedistributeRouteSource",
	    "rcIpRedistributeEnable",
	    "rcIpRedistributeMetric",
	    "rcIpRedistributeMetricType",
	    "rcIpRedistributeSubnets",
	    "rcIpRedistributeRoutePolicy" 
	};

	// The cell editor for rcIpRedistributeRoutePolicy is given the route policy table's size, id
	// and name attributes. setIndex(new int[]{1}) matches the call in editPolicy.
	p = new IpRedistributeTable(columnsForInsert, d);
	((EditTable)p).setInsertFormClass(IpRedistributeInsert.class);
	((EditTable)p).setIdNameListCellEditor(2,
					       new String[]{"rcIpRedistributeRoutePolicy"},
					       "rcIpRoutePolicyTableSize",
					       "rcIpRoutePolicyId",
					       "rcIpRoutePolicyName",
					       false,
					       true, 
					       true);
	((IpRedistributeTable)p).setIndex(new int[]{ 1 });
	((EditTable)p).setInsert(4, "rcIpRedistributeRowStatus", columns);
	((EditTable)p).setDelete(6, "rcIpRedistributeRowStatus");
	d.setAttr(p, "Redistribute", "rcIpRedistribute", "ospfRedistribute");


	columns = new String[]{
	    "rcIpOspfInFilterAdvertisingRtr",
	    "rcIpOspfInFilterEnable",
	    "rcIpOspfInFilterMetricType",
	    "rcIpOspfInFilterPolicyName"
	};
	// OSPF Accept is configured here exactly as in editPolicy, with the same cell editor, insert,
	// delete and bulk size attribute.
	p = new EditTable(columns);
	((EditTable)p).setIdNameListCellEditor(2,
					       new String[]{ "rcIpOspfInFilterPolicyName" },
					       "rcIpRoutePolicyTableSize",
					       "rcIpRoutePolicyId",
					       "rcIpRoutePolicyName",
					       false,
					       true,
					       true);
	((EditTable)p).setInsert(4, "rcIpOspfInFilterRowStatus");
	((EditTable)p).setDelete(6, "rcIpOspfInFilterRowStatus");
	((EditTable)p).setBulk("rcIpOspfInFilterTableSize", 0);
	d.setAttr(p, "OSPF Accept", "rcIpOspfInFilter", "rcIpOspfInFilter");

	return d;
    }

    /**
     *
     *
     *
     * PGM
     *
     */
    public static DMDialog editPGM(JFrame frame, SnmpSession session){
	// Builds the PGM dialog with globals, interfaces, sessions and retransmit state. The interface
	// and session tables are EditGraphTables that name a graph factory in this class.
	DMDialog d = new DMDialog(frame, session);
	String[] columns;
	DMPanel p;
	

	columns = new String[]{ "wfPgmEnable", "wfPgmState",
				"wfPgmSessionLifeTime", "wfPgmNnakGenerate",
				"wfPgmMaxReXmitStates", "wfPgmTotalReXmitStates",
				"wfPgmMaxSessions", "wfPgmTotalSessions",
				"wfPgmTotalReXmitStatesTimedOut",
				"wfPgmTotalUniqueNaks",
				"wfPgmTotalUniqueParityNaks",
				"wfPgmMaxNakRate"};
	p = new EditForm(columns);
	d.setAttr(p, "Globals", "wfPgm", "pgmGlobal");
	
	
	columns = new String[]{ "wfPgmIfCct", "wfPgmIfState",
				"wfPgmIfEnable", "wfPgmIfNakReXmitInterval", 
				"wfPgmIfMaxNakReXmitRate", "wfPgmIfNakRdataInterval",
				"wfPgmIfNakEliminateInterval" };
	// setDialogActionMethod names graphPGM, a static method in this class with the same parameters
	// as the factories. Renaming that method would break the link.
	p = new EditGraphTable(columns);
	((EditGraphTable)p).setDialogTitle("PGM Interface");
	((EditGraphTable)p).setDialogActionMethod("graphPGM");
	d.setAttr(p, "Interfaces", "wfPgmIf", "PgmInterface");
	
	
	columns = new String[]{ "wfPgmSessionSource", "wfPgmSessionGroup",
				"wfPgmSessionSourcePort", "wfPgmSessionGlobalId",
				"wfPgmSessionUpstreamAddress",
				"wfPgmSessionUpstreamIfCct",
				"wfPgmSessionTrailEdgeSeq",
				"wfPgmSessionLeadEdgeSeq" };
	// The session graph names graphPgmSession the same way. setIdxParm(0, 9) is set only on this
	// table.
	p = new EditGraphTable(columns);
	((EditGraphTable)p).setDialogTitle("PGM Session");
	((EditGraphTable)p).setDialogActionMethod("graphPgmSession");
	((EditGraphTable)p).setIdxParm(0, 9);
	d.setAttr(p, "Session", "wfPgmSession", "PgmSession");
	

	columns = new String[]{ "wfPgmReXmitSource", "wfPgmReXmitGroup",
				"wfPgmReXmitSourcePort", "wfPgmReXmitGlobalId",
				"wfPgmReXmitSelectiveSeqNum",
				"wfPgmReXmitParityTgSeqNum",
				"wfPgmReXmitReqParityTgCount",
				"wfPgmReXmitUpStreamCct",
				"wfPgmReXmitDownStream" };
	p = new EditTable(columns);
	d.setAttr(p, "Retransmit", "wfPgmReXmit", "PgmReXmit");
	
	return d;
    }

    /**
     *
     *
     *
     * PIM
     *
     */
    public static DMDialog editPIM(JFrame frame, SnmpSession session){
	// Builds the PIM dialog. The globals form sends separate PDUs, and only the Candidate RP and
	// Component tables allow insert and delete.
	DMDialog d = new DMDialog(frame, session);
	String[] columns;
	DMPanel p;
	
	
	columns = new String[]{ "rcIpPimGlobalMode", "rcIpPimGlobalEnable", 
				"rcIpPimGlobalMbr", "pimJoinPruneInterval",
				"rcIpPimGlobalRegisterSuppTimer" }; 
	p = new EditForm(columns);
	((EditForm)p).setSeparatePdu(true);
	d.setAttr(p, "Globals", "rcIpPimGlobal", "pimGlobal");
	
	
	columns = new String[]{ "pimInterfaceIfIndex", 
				"pimInterfaceAddress", 
				"pimInterfaceNetMask",
				"pimInterfaceMode",
				"pimInterfaceDR", "pimInterfaceHelloInterval",
				"pimInterfaceJoinPruneInterval",
				"pimInterfaceCBSRPreference",
				"rcIpPimInterfaceOperState" };
	p = new EditTable(columns);
	d.setAttr(p, "Interfaces", "pimInterface", "pimInterface");
	
	
	columns = new String[]{ "pimNeighborAddress", "pimNeighborIfIndex",
				"pimNeighborUpTime", "pimNeighborExpiryTime" };
	p = new EditTable(columns);
	d.setAttr(p, "Neighbors", "pimNeighbor", "pimNeighbor");
	

	columns = new String[]{ "pimRPSetGroupAddress", "pimRPSetGroupMask",
				"pimRPSetAddress", "pimRPSetHoldTime",
				"pimRPSetExpiryTime", "pimRPSetComponent" };
	p = new EditTable(columns);
	d.setAttr(p, "RP Set", "pimRPSet", "pimRPSet");
	

	columns = new String[]{ "pimCandidateRPGroupAddress",
				"pimCandidateRPGroupMask",
				"pimCandidateRPAddress" };
	p = new EditTable(columns);
	((EditTable)p).setInsert(4, "pimCandidateRPRowStatus");
	((EditTable)p).setDelete(6, "pimCandidateRPRowStatus");
	d.setAttr(p, "Candidate RP", "pimCandidateRP", "pimCandidateRP");
	

	columns = new String[]{ "pimComponentIndex", "pimComponentBSRAddress", 
				"pimComponentBSRExpiryTime", 
				"pimComponentCRPHoldTime" };	
	p = new EditTable(columns); 
	((EditTable)p).setInsert(4, "pimComponentStatus");
	((EditTable)p).setDelete(6, "pimComponentStatus");
	d.setAttr(p, "Component", "pimComponent", "pimComponent");
	
	return d;
    }

  /**
   * Builds the routing policy dialog: prefix lists, route policies, policy apply, OSPF accept,
   * OSPF redistribute and RIP in/out policy. PolicyPopupList.reset() runs first, before any panel
   * that refers to policies is built.
   */
  public static DMDialog editPolicy(JFrame parent, SnmpSession session) {
    DMDialog dmDialog = new DMDialog(parent, session);
    dmDialog.setFootNoteFlag(true);
    PolicyPopupList.reset();

    String vars[] = {
        "rcIpPrefixListId",
        "rcIpPrefixListPrefix",
        "rcIpPrefixListPrefixMaskLen",
        "rcIpPrefixListName",
        "rcIpPrefixListMaskLenFrom",
        "rcIpPrefixListMaskLenUpto",
    };
    EditTable editTable = new EditTable(vars);
    // The prefix list and route policy tables carry the same footnote text. The dialog's
    // setFootNoteFlag(true) above lets footnotes show.
    editTable.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
    // This reads a cache field declared further down in the class, which Java allows for static
    // fields. The field starts null until this line or editPolicy's later calls fill it.
    editTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPrefixListInsert")));
    editTable.setInsert(4, "rcIpPrefixListRowStatus");
    editTable.setDelete(6, "rcIpPrefixListRowStatus");
    editTable.setBulk("rcIpPrefixListTableSize", 0);
    dmDialog.setAttr(editTable, "Prefix List", "rcIpPrefixList", "rcIpPrefixList");

    String vars2[] = {
        "rcIpRoutePolicyId",
        "rcIpRoutePolicySequenceNumber",
        "rcIpRoutePolicyName",
        "rcIpRoutePolicyEnable",
        "rcIpRoutePolicyMode",
        "rcIpRoutePolicyMatchProtocol",
        "rcIpRoutePolicyMatchNetwork",
        "rcIpRoutePolicyMatchIpRouteSource",
        "rcIpRoutePolicyMatchNextHop",
        "rcIpRoutePolicyMatchInterface",
        "rcIpRoutePolicyMatchRouteType",
        "rcIpRoutePolicyMatchMetric",
        "rcIpRoutePolicySetRoutePreference",
        "rcIpRoutePolicySetMetric",
        "rcIpRoutePolicySetMetricType",
        "rcIpRoutePolicySetInjectNetList",
        "rcIpRoutePolicySetMask",
    };
    EditTable editTable2 = new IpRoutePolicyTable(vars2, dmDialog);
    editTable2.setFootNoteMessage("@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
    editTable2.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyInsert")));
    editTable2.setInsert(4, "rcIpRoutePolicyRowStatus");
    editTable2.setDelete(6, "rcIpRoutePolicyRowStatus");

    editTable2.setBulk("rcIpRoutePolicyTableSize", 0);
    dmDialog.setAttr(editTable2, "Route Policy", "rcIpRoutePolicy", "rcIpRoutePolicy");

    String vars3[] = {
        "rcIpRedistributeApply",
        "rcIpOspfInFilterApply",
    };
    // The apply panel takes two action attributes and registers under the broad group rcIp with
    // its own key.
    dmDialog.setAttr(new IpRoutePolicyApply(vars3, dmDialog), "Applying Policy", "rcIp", "rcIpPolicyApply");

    String vars4[] = {
        "rcIpOspfInFilterAdvertisingRtr",
        "rcIpOspfInFilterEnable",
        "rcIpOspfInFilterMetricType",
        "rcIpOspfInFilterPolicyName",
    };
    EditTable editTable4 = new EditTable(vars4);
    editTable4.setIdNameListCellEditor(2, new String[] {"rcIpOspfInFilterPolicyName"}, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
    editTable4.setInsert(4, "rcIpOspfInFilterRowStatus");
    editTable4.setDelete(6, "rcIpOspfInFilterRowStatus");
    editTable4.setBulk("rcIpOspfInFilterTableSize", 0);
    dmDialog.setAttr(editTable4, "OSPF Accept", "rcIpOspfInFilter", "rcIpOspfInFilter");

    String vars5[] = {
        "rcIpRedistributeRouteSource",
        "rcIpRedistributeEnable",
        "rcIpRedistributeMetric",
        "rcIpRedistributeMetricType",
        "rcIpRedistributeSubnets",
        "rcIpRedistributeRoutePolicy",
    };
    String insertVars[] = {
        "rcIpRedistributeProtocol",
        "rcIpRedistributeRouteSource",
        "rcIpRedistributeEnable",
        "rcIpRedistributeMetric",
        "rcIpRedistributeMetricType",
        "rcIpRedistributeSubnets",
        "rcIpRedistributeRoutePolicy",
    };
    // The redistribute table shows six columns and inserts seven, with the protocol first, as in
    // editOSPF. The one-element index array holds 1.
    IpRedistributeTable editTable5 = new IpRedistributeTable(vars5, dmDialog);
    editTable5.setIdNameListCellEditor(2, new String[] {"rcIpRedistributeRoutePolicy"}, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
    editTable5.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")));

    int indexes[] = new int[1];
    indexes[0] = 1;
    editTable5.setIndex(indexes);

    editTable5.setInsert(4, "rcIpRedistributeRowStatus", insertVars);
    editTable5.setDelete(6, "rcIpRedistributeRowStatus");
    dmDialog.setAttr(editTable5, "OSPF Redistribute", "rcIpRedistribute", "rcIpRedistribute");

    String vars6[] = {
        "rcIpRipInterfaceAddress",
        "rcIpRipInterfaceIfIndex",
        "rcIpRipInterfaceInPolicy",
        "rcIpRipInterfaceOutPolicy",
    };
    EditTable editTable6 = new EditTable(vars6);
    // The RIP policy table maps both the in and out policy columns to the route policy table's id
    // and name. It has no insert or delete.
    editTable6.setIdNameListCellEditor(2, new String[] {"rcIpRipInterfaceInPolicy", "rcIpRipInterfaceOutPolicy"}, "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId", "rcIpRoutePolicyName", false, true, true);
    dmDialog.setAttr(editTable6, "RIP In/Out Policy", "rcIpRipInterface", "rcIpRipInterface");

    return dmDialog;
  }

  /**
   * Cache for the PVC insert form used by editPort. It is kept separate from the editATM cache
   * because the class differs.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2;

  /**
   * Cache for the ELAN insert form used by editPort.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2;

  /**
   * Cache for the redistribute insert form used by editPolicy. editOSPF passes
   * IpRedistributeInsert.class directly instead of going through this cache.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert;

  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert;

  /**
   * Builds the port dialog. It starts with an interface form whose fields depend on the device
   * type and on L2 redundancy, then adds POS, dual connector, ATM, VLAN, STG, MAC learning, rate
   * limit and test tabs, and the interface categories from addInterfaceCategories when L2
   * redundancy is off.
   */
  public static DMDialog editPort(JFrame parent, SnmpSession session) {

    // portStg matches portIds in addInterfaceCategories, posPortRange matches its POS port types,
    // and allPortRange is their union in the same order.
    int portStg[] = {
        20, 25, 26, 27, 28,
    };
    int posPortRange[] = {
        29, 30, 31, 32,
    };
    int allPortRange[] = {
        20, 25, 26, 27, 28, 29, 30, 31, 32,
    };

    DMDialog dmDialog = new DMDialog(parent, session);
    // The dialog is told that rcPortType holds the port type, which the later setPortUseRange
    // calls compare against these ranges.
    dmDialog.setPortTypeVar("rcPortType");

    boolean small = DmId.isMarvinGarden(Discover.getDeviceType());
    boolean l2Redundancy = ( (Chassis) Discover.getRootElement()).isL2RedundancyEnabled();

    // This list is used only on Marvin Garden devices. Compared with the other two lists it has no
    // DiffServ fields, and only the non-redundant list adds rcIpConfDirectBroadcastEnable.
    String subPanelExcludedVars[] = {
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
        "rcPortResult",
    };

    EditForm dmPanelInterface;
    if (small) {
      dmPanelInterface = new PortInterfaceForm(subPanelExcludedVars, dmDialog);
    }
    else if (l2Redundancy) {
      String diffServVars[] = {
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
          "-",
          "rcPortAction",
          "rcPortResult",
      };
      dmPanelInterface = new PortInterfaceForm(diffServVars, dmDialog);
    }
    else {
      String extra[] = {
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
          "rcPortResult",
      };
      dmPanelInterface = new PortInterfaceForm(extra, dmDialog);
    }
    // Separate PDUs are set on the interface form in every branch, after it has been chosen.
    dmPanelInterface.setSeparatePdu(true);
    dmDialog.setAttr(dmPanelInterface, "Interface", "rcPort", "ifPort");

    // POS SONET mini-dialog
    if (!small) {
      // Field names that start with "-" followed by a word, such as "-SONET" and "-SonetMedium",
      // sit between groups of attribute names. The SONET and PPP panels are added only off Marvin
      // Garden.
      String editPotReEnableVarsSonet[] = {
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
          "sonetMediumCircuitIdentifier",
      };
      DMPanel dmPanelSonet;
      dmDialog.setAttr(dmPanelSonet = new EditPortReEnable(editPotReEnableVarsSonet), "POS SONET", "rcPos", "editportsonet");
      // Both POS panels are limited to posPortRange with 3 as the second argument, where the
      // per-port panels elsewhere pass 5.
      dmPanelSonet.setPortUseRange(posPortRange, 3);
      // POS PPP mini-dialog
      String editPortReEnableVarsPPP[] = {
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
          "rcPosOperStatusLineLqrThreshold",
      };
      DMPanel dmPanelPPP;
      dmDialog.setAttr(dmPanelPPP = new EditPortReEnable(editPortReEnableVarsPPP), "POS PPP", "rcPos", "editportppp");
      dmPanelPPP.setPortUseRange(posPortRange, 3);
    }
    String super1Vars2[] = {
        "rcPortPrimaryConnector",
        "rcPortActiveConnector",
        "rcPortBackupConnectorStatus",
    };
    // The Dual tab is always added. It ignores unknown enum values and is tied to
    // rcPortConnectorType with the value 2.
    DMPanel dmPanel2 = new EditForm(super1Vars2);
    dmPanel2.setIgnoreUnknownEnum(true);
    dmPanel2.setUse("rcPortConnectorType", 2, 0);
    dmDialog.setAttr(dmPanel2, "Dual", "rcPort", "dualPort");

    if (!small) {
      // ATM mini-dialogs
      String rc2kAtmPortVars[] = {
          "rc2kAtmPortIfIndex",
          "rc2kAtmPortMediaType",
          "rc2kAtmPortLineSpeed",
          "rc2kAtmPortNumVpiBits",
          "rc2kAtmPortNumVciBits",
          "rc2kAtmPortScrambleEnable",
          "rc2kAtmPortFramingMode",
          "rc2kAtmPortClockSource",
          "rc2kAtmPortLoopBackMode",
          "rc2kAtmPortMacAddress",
      };
      // The ATM panels are limited to portStg, not to the POS range, and use 3 as the second
      // argument.
      DMPanel editAtmPort = new EditAtmPort(rc2kAtmPortVars, dmDialog);
      editAtmPort.setPortUseRange(portStg, 3);
      dmDialog.setAttr(editAtmPort, "ATM", "rc2kAtmPort", "editportatm");

      String rc2kAtmPvcVars[] = {
          "rc2kAtmPvcVpi",
          "rc2kAtmPvcVci",
          "rc2kAtmPvcPvcId",
          "rc2kAtmPvcName",
          "rc2kAtmPvcEncapsulation",
          "rc2kAtmPvcServiceType",
          "rc2kAtmPvcPeakCellRate",
          "rc2kAtmPvcSustainedCellRate",
          "rc2kAtmPvcMaxBurstSize",
          "rc2kAtmPvcOamVcStatus",
      };
      // The PVC display list starts at rc2kAtmPvcVpi, while the insert list adds rc2kAtmPvcIfIndex
      // in front and leaves out PvcId and OamVcStatus. The same pattern holds for the ELAN lists
      // below.
      String insertRc2kAtmPvcVars[] = {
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
      AtmPvcTable atmPvcTable = new AtmPvcTable(rc2kAtmPvcVars, dmDialog);
      // The insert form here is AtmPvcInsert2, cached separately from the AtmPvcInsert used by
      // editATM.
      atmPvcTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AtmPvcInsert2 = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AtmPvcInsert2")));
      atmPvcTable.setInsert(4, "rc2kAtmPvcRowStatus", insertRc2kAtmPvcVars);

      atmPvcTable.setDelete(6, "rc2kAtmPvcRowStatus");
      atmPvcTable.setInsertDelay(500);
      atmPvcTable.setPortUseRange(portStg, 3);
      dmDialog.setAttr(atmPvcTable, "ATM PVC", "rc2kAtmPvc", "editportpvc");

      String rc2kAtm1483ElanVars[] = {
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
          "rc2kAtm1483ElanrcStgTaggedBpduVlanId",
      };
      String insertRc2kAtm1483ElanVars[] = {
          "rc2kAtm1483ElanIfIndex",
          "rc2kAtm1483ElanVlanId",
          "rc2kAtm1483ElanPvcIds",
          "rc2kAtm1483ElanConnectType",
          "rc2kAtm1483ElanLocalIpAddress",
          "rc2kAtm1483ElanRemoteIpAddress",
          "rc2kAtm1483ElanInArpSendEnable",
          "rc2kAtm1483ElanInArpSendInterval",
          "rc2kAtm1483ElanIpxVlanEncapMethod",
          "rc2kAtm1483ElanIpxNetworkNum",
      };
      Atm1483Table atm1483Table = new Atm1483Table(rc2kAtm1483ElanVars, dmDialog);
      atm1483Table.setIgnoreUnknownEnum(true);
      atm1483Table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 != null ? class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 : (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$Atm1483Insert2 = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Atm1483Insert2")));
      atm1483Table.setInsert(4, "rc2kAtm1483ElanRowStatus", insertRc2kAtm1483ElanVars);
      atm1483Table.setDelete(6, "rc2kAtm1483ElanRowStatus");
      atm1483Table.setPortUseRange(portStg, 3);
      atm1483Table.setInsertDelay(500);
      dmDialog.setAttr(atm1483Table, "ATM 1483 ELAN", "rc2kAtm1483Elan", "editport1483");
    }

    String editPortVlanVars[] = {
        "rcVlanPortPerformTagging",
        "rcVlanPortVlanIds",
        "-",
        "rcVlanPortDiscardTaggedFrames",
        "rcVlanPortDiscardUntaggedFrames",
        "rcVlanPortDefaultVlanId",
    };
    // EditPortVlan takes the dialog and is tied to rcPortSingleRoutablePort with the value 2.
    DMPanel dmPanelVlan = new EditPortVlan(editPortVlanVars, dmDialog);
    dmPanelVlan.setUse("rcPortSingleRoutablePort", 2, 0);
    dmDialog.setAttr(dmPanelVlan, "VLAN", "rcVlanPort", "vlanPort");

    // The STG tab uses the shared _StgPort list as is. editSTG builds its Ports tab from the same
    // list with rcStgPort added in front.
    EditTable editStgPort = new EditTable(_StgPort);
    dmDialog.setAttr(editStgPort, "STG", "rcStgPort", "stgPort");

    String vars5[] = {
        "rcBridgeUnknownMacDiscardAutoLearnEnable",
        "rcBridgeUnknownMacDiscardAutoLearnMode",
        "rcBridgeUnknownMacDiscardAutoLearnTableMode",
        "rcBridgeUnknownMacDiscardLogViolations",
        "rcBridgeUnknownMacDiscardSendTrap",
        "rcBridgeUnknownMacDiscardDisablePort",
        "rcBridgeUnknownMacDiscardMacCountMax",
        "rcBridgeUnknownMacDiscardMacCountCur",
    };
    DMPanel dmPanelMacDiscard = new EditForm(vars5);
    dmPanelMacDiscard.setPortUseRange(portStg, 5);
    dmDialog.setAttr(dmPanelMacDiscard, "MAC Learning", "rcBridgeUnknownMacDiscard", "BridgeUnknownMacDiscard");

    DMPanel dmPanelRate;
    // Marvin Garden devices show rcRateLimitIfAllowedRate and others show
    // rcRateLimitIfAllowedRatePps. Either table is limited to allPortRange.
    if (small) {
      String cfgVarsRate[] = {
          "rcRateLimitIfIndex",
          "rcRateLimitIfTrafficType",
          "rcRateLimitIfAllowedRate",
          "rcRateLimitIfEnable",
      };
      dmPanelRate     = new EditTable(cfgVarsRate);
    }
    else {
      String cfgVarsRate[] = {
          "rcRateLimitIfIndex",
          "rcRateLimitIfTrafficType",
          "rcRateLimitIfAllowedRatePps",
          "rcRateLimitIfEnable",
      };
      dmPanelRate     = new EditTable(cfgVarsRate);
    }
    dmPanelRate.setPortUseRange(allPortRange, 5);
    dmDialog.setAttr(dmPanelRate, "Rate Limiting", "rcRateLimitIf", "rateLimit");

    String varsTest[] = {
        "ifTestType",
        "ifTestId",
        "ifTestResult",
        "ifTestCode",
        "rcTestExtPassCount",
        "rcTestExtFailCount",
    };
    DMPanel dmPanelTest = new EditInterfaceTest(varsTest);
    dmPanelTest.setPortUseRange(portStg, 5);
    dmDialog.setAttr(dmPanelTest, "Test", "ifTest", "test");

    // addInterfaceCategories is called with 1 only without L2 redundancy. On a Marvin Garden
    // device its own first test then fails, so a Marvin Garden port dialog gets none of those
    // tabs.
    if (!l2Redundancy) {
      addInterfaceCategories(dmDialog, 1);
    }

    return dmDialog;
  }

    // Edit SerialPort
    public static DMDialog editSerialPort(JFrame frame, SnmpSession conn) {
        // Builds a one-form dialog for the CPU serial port using EditSerialPort.
        DMDialog d = new DMDialog(frame, conn);
        String[] cols = new String[] {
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
        EditSerialPort p = new EditSerialPort(cols);

        d.setAttr(p, "Serial Port",
                  "rc2kCpuSerialPort", "serialPort");
        return d;
    }

    // EditPowerSupply
    public static DMDialog editPowerSupply(JFrame frame, SnmpSession conn) {
        // Builds a one-form power supply detail dialog; the status column comes from
        // rcChasPowerSupply rather than the Detail group.
        DMDialog d = new DMDialog(frame, conn);
        String[] cols = new String[] {
            "rcChasPowerSupplyDetailType",
            "rcChasPowerSupplyDetailSerialNumber",
            "rcChasPowerSupplyDetailHardwareRevision",
            "rcChasPowerSupplyDetailPartNumber",
            "rcChasPowerSupplyOperStatus"
        };
        EditForm p = new EditForm(cols);

        d.setAttr(p, "Detail",
                  "rcChasPowerSupplyDetail", "power");
        return d;
    }

    // Edit QOS
    public static DMDialog editQOS(JFrame frame, SnmpSession conn) {
        // Builds the QoS mapping dialog. On Marvin Garden devices (arn) the two DSCP mapping
        // tables are left out, leaving QOS, Ingress TagToQos and Egress QosToTag.
        boolean arn = DmId.isMarvinGarden(Discover.getDeviceType());
        DMDialog d = new DMDialog(frame, conn);
        String[] cols = new String[] {
            "rc2kQosQosRow",
            "rc2kQosQosLevel",
            "rc2kQosQosName",
            "rc2kQosQosAdminWeight",
            "rc2kQosQosOperWeight",
        };
        EditTable p = new EditTable(cols);

        d.setAttr(p, "QOS",
                  "rc2kQosQos", "qos");

        cols = new String[] {
            "rc2kQosIngressTagToQosRow",
            "rc2kQosIngressTagToQosInIeee8021P",
            "rc2kQosIngressTagToQosQosLevel",
        };

        p = new EditTable(cols);

        d.setAttr(p, "Ingress TagToQos",
                  "rc2kQosIngressTagToQos", "qosTagToQos");

        if (!arn) {
            cols = new String[] {
                "rc2kQosIngressDscpToQosRow",
                "rc2kQosIngressDscpToQosInDscp",
                "rc2kQosIngressDscpToQosInDscpBinaryFormat",
                "rc2kQosIngressDscpToQosQosLevel",
            };

            p = new EditTable(cols);

            d.setAttr(p, "Ingress DscpToQos",
                      "rc2kQosIngressDscpToQos", "qosDscpToQos");
        }

        cols = new String[] {
            "rc2kQosEgressQosToTagRow",
            "rc2kQosEgressQosToTagQosLevel",
            "rc2kQosEgressQosToTagOutIeee8021P",
        };

        p = new EditTable(cols);

        d.setAttr(p, "Egress QosToTag",
                  "rc2kQosEgressQosToTag", "qosQosToTag");

        if (!arn) {
            cols = new String[] {
                "rc2kQosEgressQosToDscpRow",
                "rc2kQosEgressQosToDscpQosLevel",
                "rc2kQosEgressQosToDscpOutDscp",
                "rc2kQosEgressQosToDscpOutDscpBinaryFormat",
            };

            p = new EditTable(cols);

            d.setAttr(p, "Egress QosToDscp",
                      "rc2kQosEgressQosToDscp", "qosQosToDscp");
        }

        return d;
    }

    // Edit QOS Profile
    public static DMDialog editQOSProfile(JFrame frame, SnmpSession conn) {
        // Builds a one-table traffic profile dialog with QosProfileInsert as the insert form and
        // the two-argument setInsert.
        DMDialog d = new DMDialog(frame, conn);
        String[] cols = new String[] {
            "rc2kQosTrafficProfileId",
            "rc2kQosTrafficProfileName",
            "rc2kQosTrafficProfileEnable",
            "rc2kQosTrafficProfileTranslateDscpEnable",
            "rc2kQosTrafficProfileInProfileDscp",
            "rc2kQosTrafficProfileOutProfileDscp",
            "rc2kQosTrafficProfileDiscardEnable",
            "rc2kQosTrafficProfileAverageRate",
        };
        EditTable p = new EditTable(cols);
        p.setInsertFormClass(QosProfileInsert.class);
        p.setInsert(4, "rc2kQosTrafficProfileRowStatus");
        p.setDelete(6, "rc2kQosTrafficProfileRowStatus");

        d.setAttr(p, "Traffic Profile",
                  "rc2kQosTrafficProfile", "qosTrafficProfile");

        return d;
    }

    // Edit RIP
    public static DMDialog editRIP(JFrame frame, SnmpSession conn) {
        // Builds the RIP dialog with a globals form, status and interface tables, and an advanced
        // interface table whose in and out policy columns are edited from the route policy list.
        DMDialog d = new DMDialog(frame, conn);
        String[] cols = new String[] {
            "rcRipExtOperation",
            "rcRipExtUpdateTime",
            "rip2GlobalRouteChanges",
            "rip2GlobalQueries",
            "rcIpConfGlobalRipHoldDownTime",
        };
        // The Globals form registers under the group rip2Global, while its first two fields come
        // from rcRipExt and its last from rcIpConfGlobal.
        EditForm f = new EditForm(cols);

        d.setAttr(f, "Globals",
                  "rip2Global", "rip2Global");
        cols = new String[] {
            "rip2IfStatAddress",
            "rip2IfStatRcvBadPackets",
            "rip2IfStatRcvBadRoutes",
            "rip2IfStatSentUpdates",
        };
        EditTable p = new EditTable(cols);

        d.setAttr(p, "Status",
                  "rip2IfStat", "rip2IfStat");
        cols = new String[] {
            "rip2IfConfAddress",
            "rip2IfConfDomain",
            "rip2IfConfAuthType",
            "rip2IfConfAuthKey",
            "rip2IfConfSend",
            "rip2IfConfReceive",
        };
        p = new EditTable(cols);

        d.setAttr(p, "Interface",
                  "rip2IfConf", "rip2IfConf");
        cols = new String[] {
            "rcIpRipInterfaceAddress",
            "rcIpRipInterfaceIfIndex",
            "rcIpRipInterfaceRipEnable",
            "rcIpRipInterfaceSupply",
            "rcIpRipInterfaceListen",
            "rcIpRipInterfacePoison",
            "rcIpRipInterfaceAdvDefRte",
            "rcIpRipInterfaceAccDefRte",
            "rcIpRipInterfaceTriggeredUpdate",
            "rcIpRipInterfaceAutoAggregate",
            "rcIpRipInterfaceInPolicy",
            "rcIpRipInterfaceOutPolicy",
            "rcIpRipInterfaceCost",
        };
        p = new EditTable(cols);
        p.setIdNameListCellEditor(2,
             new String[] { "rcIpRipInterfaceInPolicy",
                            "rcIpRipInterfaceOutPolicy" },
             "rcIpRoutePolicyTableSize",
             "rcIpRoutePolicyId",
             "rcIpRoutePolicyName", false,
             true, true);
        d.setAttr(p, "Interface Advance",
                  "rcIpRipInterface", "rip2Interface");
        return d;
    }

    // Edit RMON Alarms
    public static DMDialog editRmonAlarms(JFrame frame, SnmpSession conn) {
        // Builds the RMON alarms dialog with alarms, events and log tables. The alarm table has
        // delete only, with 4 on alarmStatus; events have both insert and delete.
        DMDialog d = new DMDialog(frame, conn);
        String[] cols = new String[] {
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
            "alarmStatus",
        };
        EditTable p = new AlarmTable(cols);
        p.setDelete(4, "alarmStatus");

        d.setAttr(p, "Alarms",
                  "alarm", "alarm");
        cols = new String[] {
            "eventIndex",
            "eventDescription",
            "eventType",
            "eventCommunity",
            "eventLastTimeSent",
            "eventOwner",
        };
        p = new EditTable(cols);
        p.setInsertFormClass(EventInsert.class);
        // Event inserts pass 2 on eventStatus and leave out eventLastTimeSent.
        // setInsertValidate(1) is set here and on both RMON control tables.
        p.setInsert(2, "eventStatus", new String[] {
                    "eventIndex",
                    "eventDescription",
                    "eventType",
                    "eventCommunity",
                    "eventOwner",
                });
        p.setInsertValidate(1);

        p.setDelete(4, "eventStatus");

        d.setAttr(p, "Events",
                  "event", "event");
        cols = new String[] {
            "logTime",
            "logDescription",
        };
        p = new EditTable(cols);

        d.setAttr(p, "Log",
                  "log", "log");
        return d;
    }

    // Edit RMON Control
    public static DMDialog editRmonControl(JFrame frame, SnmpSession conn) {
        // Builds the RMON control dialog with history and Ethernet statistics tables, both using 2
        // for insert and 4 for delete.
        DMDialog d = new DMDialog(frame, conn);
        String[] cols = new String[] {
            "historyControlIndex",
            "historyControlDataSource",
            "historyControlBucketsRequested",
            "historyControlBucketsGranted",
            "historyControlInterval",
            "historyControlOwner",
        };
        EditTable p = new EditTable(cols);
        // History inserts leave out historyControlBucketsGranted, the one display column that is
        // not entered.
        p.setInsert(2, "historyControlStatus", new String[] {
                    "historyControlIndex",
                    "historyControlDataSource",
                    "historyControlBucketsRequested",
                    "historyControlInterval",
                    "historyControlOwner",
                });
        p.setInsertValidate(1);
        p.setInsertFormClass(RmonHistoryInsert2k.class);
        p.setDelete(4, "historyControlStatus");

        d.setAttr(p, "History",
                  "historyControl", "historyControl");
        cols = new String[] {
            "etherStatsIndex",
            "etherStatsDataSource",
            "etherStatsOwner",
        };
        p = new EditTable(cols);
        // The statistics table uses the two-argument setInsert, so its insert columns come from
        // RmonStatsInsert2k and not from an explicit list.
        p.setInsert(2, "etherStatsStatus");
        p.setInsertFormClass(RmonStatsInsert2k.class);
        p.setInsertValidate(1);

        p.setDelete(4, "etherStatsStatus");

        d.setAttr(p, "Ethernet Statistics",
                  "etherStats", "etherStats");
        return d;
    }

    // Edit RMON Options
    public static DMDialog editRmonOptions(JFrame frame, SnmpSession conn) {
        // Builds the RMON options form with a warning confirmation tied to rcSysRmonMemSize.
        DMDialog d = new DMDialog(frame, conn);
        String[] cols = new String[] {
            "rcSysRmonEnable",
            "rcSysRmonUtilizationMethod",
            "rcSysRmonTrapOption",
            "rcSysRmonMemSize",
        };
        EditForm f = new EditForm(cols);
        f.setConfirmSetMsg("WARNING!!! For \"MemSize\" change to take effect, please save run-time config and reset the device.");

        //set confirmSetCondition
        f.setConfirmSetCondition("rcSysRmonMemSize", null);
        d.setAttr(f, "Options",
            "rcSysRmon", "rcSysRmon");
        return d;
    }

    // Edit STG
    public static DMDialog editSTG(JFrame frame, SnmpSession conn) {
        // Builds the STG dialog with Configuration, Status and Ports tabs. Only the Configuration
        // table allows insert and delete, and only off Marvin Garden.
        DMDialog d = new DMDialog(frame, conn);
        String[] cols = new String[] {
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
        EditTable p = new StgTable(cols, d);
        if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
            // The insert list is the display array itself, so all ten configuration columns are
            // entered when a group is created.
            p.setInsert(4, "rcStgRowStatus", cols);
            p.setInsertFormClass(StgInsert.class);
            p.setDelete(6, "rcStgRowStatus");
        }

        d.setAttr(p, "Configuration",
                  "rcStg", "stgConfig");
        cols = new String[] {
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
        p = new EditTable(cols);

        d.setAttr(p, "Status",
                  "rcStg", "stgStatus");
        // Port table columns: the index attribute followed by the shared STG port attributes
        String[] attlist = new String[_StgPort.length + 1];
        attlist[0] = "rcStgPort";
        System.arraycopy(_StgPort, 0, attlist, 1, _StgPort.length);
        p = new EditTable(attlist);

        d.setAttr(p, "Ports",
                  "rcStgPort", "vlanstgport");
        return d;
    }

    // Edit Security
    public static DMDialog editSecurity(JFrame frame, SnmpSession conn) {
        // Builds the security dialog: access policies, port lock, CLI, SNMP, Web and RADIUS
        // globals and servers. Only the access policy and RADIUS server tables allow insert and
        // delete.
        DMDialog d = new DMDialog(frame, conn);
        String[] cols = new String[] {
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
            "rcSysAccessPolicyUsage",
        };
        EditTable p = new EditTable(cols);
        p.setInsert(4, "rcSysAccessPolicyRowStatus");
        p.setDelete(6, "rcSysAccessPolicyRowStatus");

        d.setAttr(p, "Access Policies",
                  "rcSysAccessPolicy", "rcSysAccessPolicy");
        cols = new String[] {
            "rcPortLockEnable",
            "rcPortLockLockedPorts",
        };
        EditForm f = new EditForm(cols);

        d.setAttr(f, "Port Lock",
                  "rcPortLock", "rcPortLock");
        cols = new String[] {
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
            "rcCliNumAccessViolations",
        };
        f = new EditForm(cols);

        d.setAttr(f, "CLI",
                  "rcCli", "rcCli");
        // The SNMP form mixes community strings with error counters, separated by the titled
        // "-Communities" and "-Errors" entries.
        String[] attlist = new String[] {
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
            "snmpInGenErrs",
        };
        f = new EditForm(attlist);

        d.setAttr(f, "SNMP",
                  "snmp", "snmp");
        attlist = new String[] {
            "rcWebROUserName",
            "rcWebROPassword",
            "-",
            "rcWebPrimaryHtmlSourceDir",
            "rcWebSecondaryHtmlSourceDir",
            "rcWebTertiaryHtmlSourceDir",
            "rcWebHelpTftpSourceDir",
            "rcWebDefaultDisplayRows",
            "-",
            "rcWebLastChange",
            "rcWebNumHits",
            "rcWebNumAccessChecks",
            "rcWebNumAccessBlocks",
            "rcWebLastHostAccessBlocked",
            "rcWebNumRxErrors",
            "rcWebNumTxErrors",
            "rcWebNumSetRequest",
        };
        DMPanel f1 = new EditForm(attlist);

        d.setAttr(f1, "Web",
                  "rcWeb", "rcWeb");
        // The Web form is tied to rcWebEnableServer with the value 1 after it is registered.
        // rcWebEnableServer itself is shown on the System tab of editChassis.
        f1.setUse("rcWebEnableServer", 1, 0);
        attlist = new String[] {
            "rcRadiusGlobalEnable",
            "rcRadiusGlobalMaxNumberServer",
            "rcRadiusGlobalAttributeValue",
        };
        f = new EditForm(attlist);
        d.setAttr(f, "RADIUS Global",
                  "rcRadiusGlobal", "RadiusGlobal");
        attlist = new String[] {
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
            "rcRadiusServerClientRetries",
        };
        p = new EditTable(attlist);
        p.setInsert(4, "rcRadiusServerRowStatus");
        p.setDelete(6, "rcRadiusServerRowStatus");
        d.setAttr(p, "RADIUS Servers",
                  "rcRadiusServer", "RadiusServer");
        return d;
    }

  /**
   * Builds the UDP forwarding dialog with protocols, port forwards, forwarding lists and broadcast
   * interfaces, each with insert and delete on its own status column.
   */
  public static DMDialog editUDP_Forward(JFrame top,SnmpSession session)
  {
    DMDialog dlg = new DMDialog(top,session);

    // Protocol UDP Table
    String[] protUdpAttrs = {
      "rcIpUdpProtocolPortNumber",
      "rcIpUdpProtocolName",
    };
    EditTable et = new EditTable(protUdpAttrs);
    et.setInsert(4,"rcIpUdpProtocolRowStatus");
    et.setDelete(6,"rcIpUdpProtocolRowStatus");
    dlg.setAttr(et,"Protocols","rcIpUdpProtocol", "udpfwdProtocol");

    // Port Forwarding Table
    String[] fwdUdpAttrs = {
      "rcIpUdpPortFwdDestPort",
      "rcIpUdpPortFwdDestAddr",
      "rcIpUdpPortFwdId",
      "rcIpUdpPortFwdNumFwdPackets",
      "rcIpUdpPortFwdNumDropPacketsTtlExpired",
      "rcIpUdpPortFwdNumDropPacketsDestUnreach",
    };
    et = new EditTable(fwdUdpAttrs);
    // An explicit null check then assignment does the same as the ternary used elsewhere. class$
    // runs only while the cache is null, and the Class is set on the table afterwards.
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert == null)
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingInsert");
    et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert);
    et.setInsert(4,"rcIpUdpPortFwdRowStatus");
    et.setDelete(6,"rcIpUdpPortFwdRowStatus");
    dlg.setAttr(et,"Forwardings","rcIpUdpPortFwd","udpfwdPort");

    // Forwarding Lists Table
    String[] fwdListAttrs = {
      "rcIpUdpPortFwdListId",
      "rcIpUdpPortFwdListName",
      "rcIpUdpPortFwdListFwdIdList",
    };
    // UDPForwardingListTable is built without the dialog, unlike most specialised tables in this
    // file.
    et = new UDPForwardingListTable(fwdListAttrs);
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert == null)
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingListInsert");
    et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert);
    et.setInsert(4,"rcIpUdpPortFwdListRowStatus");
    et.setDelete(6,"rcIpUdpPortFwdListRowStatus");
    dlg.setAttr(et,"Forwarding Lists","rcIpUdpPortFwdList","udpfwdList");

    // Broadcast Interfaces Table
    String[] listBcastAttrs = {
      "rcIpUdpConfBroadcastIntfLocalIfAddr",
      "rcIpUdpConfBroadcastIntfUdpPortFwdListId",
      "rcIpUdpConfBroadcastIntfMaxTtl",
      "rcIpUdpConfBroadcastIntfNumRxPkts",
      "rcIpUdpConfBroadcastIntfNumFwdPkts",
      "rcIpUdpConfBroadcastIntfNumDropPktsMaxTtlExpired",
      "rcIpUdpConfBroadcastIntfNumDropPktsDestUnreach",
      "rcIpUdpConfBroadcastIntfNumDropPktsUnknownPort",
    };
    et = new EditTable(listBcastAttrs);
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert == null)
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.UDPForwardingBroadcastInsert");
    et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert);
    et.setInsert(4,"rcIpUdpConfBroadcastIntfRowStatus");
    et.setDelete(6,"rcIpUdpConfBroadcastIntfRowStatus");
    dlg.setAttr(et,"Broadcast Interfaces","rcIpUdpConfBroadcastIntf","udpfwdInterface"); 

    return dlg;
  }

  /**
   * Builds the VLAN dialog with Basic and Advanced views of the rcVlan rows. Only Basic allows
   * insert and delete.
   */
  public static DMDialog editVLAN(JFrame top,SnmpSession session)
  {
    DMDialog vlan_dialog = new DMDialog(top, session);
    EditTable   et;

	// Main VLAN table
    String[] vlanAttrs = {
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
    et = new VlanTable(vlanAttrs, vlan_dialog);
    // The insert list orders StgId before Type and adds rcVlanUserDefinedPid, rcVlanAgingTime and
    // rcVlanQosLevel, which are not shown on Basic, while leaving out rcVlanActiveMembers and
    // rcVlanProtocolId ordering as displayed.
    String[] vlanInsertAttrs = {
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
      "rcVlanQosLevel",
    }; 
	if(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert ==null){
       class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert =
          class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert");
	}

    et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert);
    // Only this table gets a help key for its insert form, vlanbasicinsert. Both VLAN tables also
    // set setSkipZero(true).
    et.setInsertHelp("vlanbasicinsert");
    et.setInsert(4,"rcVlanRowStatus",vlanInsertAttrs);
    et.setDelete(6,"rcVlanRowStatus");
    et.setSkipZero(true);
    vlan_dialog.setAttr(et, "Basic", "rcVlan", "vlan");

	// Advanced VLAN table
    String[] vlanAdvanAttrs = {
      "rcVlanId",
      "rcVlanName",
      "rcVlanIfIndex",
      "rcVlanAgingTime",
      "rcVlanMacAddress",
      "rcVlanAction",
      "rcVlanResult",
      "rcVlanUserDefinedPid",
      "rcVlanUserPriority",
      "rcVlanQosLevel",
    };
   et = new EditTable(vlanAdvanAttrs);
    et.setSkipZero(true);
    vlan_dialog.setAttr(et, "Advanced", "rcVlan", "vlanAdvanced");
 
    return vlan_dialog;
  }

  /**
   * Builds a one-table dialog for VLAN IPX addresses, with insert and delete on
   * rcIpxAddrEntryStatus and VlanIpxInsert as the insert form.
   */
  public static DMDialog editVLAN_IPX(JFrame top,SnmpSession session)
  {
    DMDialog vlan_dialog = new DMDialog(top, session);
    EditTable   et;

	// IPX Addresses table
    String[] rcIpxAttrs = {
      "rcIpxAddrVlanId",
      "rcIpxAddrNetAddr",
      "rcIpxAddrEncap",
    };
    et = new EditTable(rcIpxAttrs);
    et.setInsert(4, "rcIpxAddrEntryStatus");
    if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert == null)
      class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanIpxInsert");
    et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert);
    et.setDelete(6, "rcIpxAddrEntryStatus");
    vlan_dialog.setAttr(et, "Addresses", "rcIpxAddr", "rcIpxAddr");

    return vlan_dialog;
  }

  /**
   * Builds the MAC learning dialog. Manual Edit passes 3 for insert and 2 for delete on
   * rcBridgeManualEditStatus, and Auto Learn has neither.
   */
  public static DMDialog editVLanMacLearning(JFrame top,SnmpSession session)
  {
    DMDialog vlan_dialog = new DMDialog(top, session);
    EditTable   et;

    // Manual edit table
    String[] macAttrs = {
      "rcBridgeManualEditAddress",
      "rcBridgeManualEditPorts",
    };
    et = new EditTable(macAttrs);
    et.setInsert(3,"rcBridgeManualEditStatus");
    et.setDelete(2,"rcBridgeManualEditStatus");
    vlan_dialog.setAttr(et, "Manual Edit", "rcBridgeManualEdit", 
                        "bridgeManualEdit");

    // Autolearn table
    String[] bridgeAttrs = {
      "rcBridgeAutoLearnAddress",
      "rcBridgeAutoLearnPort",
      "rcBridgeAutoLearnAction",
   };
    vlan_dialog.setAttr(new EditTable(bridgeAttrs), "Auto Learn", "rcBridgeAutoLearn", 
                        "bridgeAutoLearn");

    return vlan_dialog;
  }

  /**
   * Builds the VRRP dialog with a globals form and two tables over the same vrrpOper rows, told
   * apart only by the keys vrrp and vrrp2. vrrpOperVrId appears in both.
   */
  public static DMDialog editVRRP(JFrame top,SnmpSession session)
  {
    DMDialog vlan_dialog = new DMDialog(top, session);
    EditTable   et;
    EditForm ef;

    // Globals
    String[] vrrpGlobalsAttrs = {
      "vrrpTrapCntl",
      "vrrpPingVirtualAddrEnable",
    };
    ef = new EditForm(vrrpGlobalsAttrs);
    vlan_dialog.setAttr(ef, "Globals", "vrrp", "vrrpGlobals");

    // Interface
    String[] vrrpOperAttrs = {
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
    };
    et = new EditTable(vrrpOperAttrs);
    // Only the main interface table sends separate PDUs; the secondary feature table keeps the
    // default.
    et.setSeparatePdu(true);
    vlan_dialog.setAttr(et, "Interface", "vrrpOper", 
                        "vrrp");

    // Secondary Feature
    String[] vrrpFeaturesAttrs = {
      "vrrpOperVrId",
      "vrrpOperHoldDownTimer",
      "vrrpOperHoldDownState",
      "vrrpOperHoldDownTimeRemaining",
      "vrrpOperAction",
      "vrrpOperBackUpMaster",
      "vrrpOperBackUpMasterState",
    };
    et = new EditTable(vrrpFeaturesAttrs);
    vlan_dialog.setAttr(et, "Secondary Feature", "vrrpOper", "vrrp2");

    return vlan_dialog;
  }

  /**
   * Builds the IP dialog for a VLAN. The given table is passed into the DMDialog constructor, and
   * the interface tabs come from addInterfaceCategories with category 2.
   */
  public static DMDialog editVlanIP(JFrame top,SnmpSession session, EditTable table)
  {
    // The same Chassis cast as in addInterfaceCategories is used, so a non-Chassis root element
    // throws ClassCastException before the dialog is created.
    boolean isL2Redundant = ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
    DMDialog dlg = new DMDialog(top,session,table);

    // Categories
    addInterfaceCategories(dlg,2);
    // Direct Broadcast
    if( !DmId.isMarvinGarden( Discover.getDeviceType() ) && !isL2Redundant )
    {
      String[] directBroadcastAttrs = {
        "rcIpConfDirectBroadcastEnable"
      };
      dlg.setAttr( new EditForm( directBroadcastAttrs ), "Direct Broadcast", "rcIpConf", "IpConf" );
    }

    return dlg;
  }

  /**
   * Builds a one-table VLAN MAC dialog. The table shows only rcVlanMacAddr, while inserts also
   * take rcVlanMacVlanId, which comes first.
   */
  public static DMDialog editVlanMAC(JFrame top,SnmpSession session)
  {
    DMDialog vlan_dialog = new DMDialog(top, session);
    EditTable   et;

	// MAC Addresses table
    String[] vlanMacAttrs = {
      "rcVlanMacAddr",
    };
    et = new VlanMACTable(vlanMacAttrs, vlan_dialog);
    String[] insertAttrs = {
      "rcVlanMacVlanId",
      "rcVlanMacAddr",
    };
    et.setInsert(4,"rcVlanMacRowStatus",insertAttrs);
     if (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert==null)
       class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert =
         class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert");
    et.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert);
    
    et.setDelete(6,"rcVlanMacRowStatus");
    vlan_dialog.setAttr(et, "VLAN MAC", "rcVlan", "rcVlanMac");

    return vlan_dialog;
  }

  /**
   * Builds the chassis statistics dialog as GraphTables for SNMP, IP, ICMP in and ICMP out, plus
   * OSPF counters off Marvin Garden.
   */
  public static DMDialog graphChassis(JFrame top,SnmpSession session)
  {
    DMDialog dlg = new DMDialog(top,session);

    String[] snmpAttrs = {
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
    dlg.setAttr(new GraphTable(snmpAttrs), "SNMP", "snmp", "grsnmp");

    String[] ipAttrs = {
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
    dlg.setAttr(new GraphTable(ipAttrs),"IP","ip", "grIp");

    String[] icmpInAttrs = {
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
    dlg.setAttr(new GraphTable(icmpInAttrs),"ICMP In","icmpIn", "geticmpIn");

    String[] icmpOutAttrs = {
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
    dlg.setAttr(new GraphTable(icmpOutAttrs),"ICMP Out","icmpOut", "gricmpOut");

    if ( !DmId.isMarvinGarden( Discover.getDeviceType() ) )
    {
      String[] ospfAttrs = {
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
        "rcStatOspfBufferFreeFailures",
      };
      dlg.setAttr(new GraphTable(ospfAttrs), "OSPF", "rcStatOspf",
                 "grOSPF");
    }

    return dlg;
  }

  /**
   * Builds a one-graph dialog of per-interface OSPF error and packet counters. graphPort shows the
   * same list on its OSPF tab.
   */
  public static DMDialog graphOspf(JFrame top,SnmpSession session)
  {
    DMDialog dlg = new DMDialog(top,session);

    String[] ospfAttrs = {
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
    dlg.setAttr(new GraphTable(ospfAttrs), "OSPF", "rcStatOspfIf", "rcStatOspfIf");

    return dlg;
  }

  /**
   * Builds the PGM interface graphs named by editPGM's Interfaces table. The two tabs share the
   * group wfPgmIf and differ by key.
   */
  public static DMDialog graphPGM(JFrame top,SnmpSession session)
  {
    DMDialog dlg = new DMDialog(top,session);

    String[] pgmSessionAttrs = {
      "wfPgmIfTotalReXmitStates",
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
      "wfPgmIfInRdataNoSessionErrors",
    };
    dlg.setAttr(new GraphTable(pgmSessionAttrs),"Spms/Rdata","wfPgmIf", "PgmStatsSpms");
    String[] naksAttrs = {
      "wfPgmIfUniqueNaks",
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
      "wfPgmIfInRedirectNcfs",
    };
    dlg.setAttr(new GraphTable(naksAttrs), "Naks/Nnaks/Ncfs", "wfPgmIf", "PgmStatsNaks");

    return dlg;
  }

  /**
   * Builds the PGM session graphs named by editPGM's Session table, split into SPM/RDATA and
   * NAK/NNAK/NCF counter tabs.
   */
  public static DMDialog graphPgmSession(JFrame top,SnmpSession session)
  {
    DMDialog dlg = new DMDialog(top,session);

    String[] pgmSesAttrs = {
      "wfPgmSessionTotalReXmitStates",
      "wfPgmSessionTotalReXmitTimedOut",
      "wfPgmSessionInSpms",
      "wfPgmSessionOutSpms",
      "wfPgmSessionInParitySpms",
      "wfPgmSessionOutParitySpms",
      "wfPgmSessionInRdata",
      "wfPgmSessionOutRdata",
      "wfPgmSessionInParityRdata",
      "wfPgmSessionOutParityRdata",
      "wfPgmSessionInRdataNoStateErrors",
    };
    dlg.setAttr(new GraphTable(pgmSesAttrs),"Spms/Rdata","wfPgmSession", "PgmSessionStatsSpms");

    String[] naksAttrs = {
      "wfPgmSessionUniqueNaks",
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
      "wfPgmSessionInRedirectNcfs",
    };
    dlg.setAttr(new GraphTable(naksAttrs), "Naks/Nnaks/Ncfs", "wfPgmSession", "PgmSessionStatsNaks");

    return dlg;
  }

  // Classes for lazy loading of forms
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert;

  /**
   * Cache for the VLAN MAC insert form, filled by editVlanMAC.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert;

  /**
   * Cache for the VLAN IPX insert form, filled by editVLAN_IPX.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanIpxInsert;

  /**
   * Cache for the UDP port forward insert form, filled by editUDP_Forward.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingInsert;

  /**
   * Cache for the UDP forwarding list insert form.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingListInsert;

  /**
   * Cache for the UDP broadcast interface insert form.
   */
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$UDPForwardingBroadcastInsert;

  // Port statistics
  public static DMDialog graphPort(JFrame parent, SnmpSession session)
  {
    // ifType values for which the Ethernet Errors tab is shown
    int[] ifTypes = { 6, 7, 8, 9, 10 };

    // Builds the port statistics dialog: Interface, Ethernet Errors, Bridging, Spanning Tree,
    // Routing and OSPF (non-Marvin Garden), DHCP, RMON and RMON History. Each tab sits in its own
    // block so field and panel names can repeat.
    DMDialog dlg = new DMDialog(parent, session);
    dlg.setFootNoteFlag(true);

    // Interface
    {
      String[] fields = {
          "ifHCInOctets", "ifHCOutOctets",
          "ifHCInUcastPkts", "ifHCOutUcastPkts",
          "ifHCInMulticastPkts", "ifHCOutMulticastPkts",
          "ifHCInBroadcastPkts", "ifHCOutBroadcastPkts",
          "ifInDiscards", "ifInErrors", "ifInUnknownProtos",
          "rcStatGigInFlowCtrlPkts", "rcStatGigOutFlowCtrlPkts",
          "rcPortNumStateTransition"
      };
      DMPanel p = new GraphPortInterface(fields);
      dlg.setAttr(p, "Interface","ifHC", "ifHC");
    }

    // Ethernet Errors
    {
      String[] fields = {
          "dot3StatsAlignmentErrors", "dot3StatsFCSErrors",
          "dot3StatsInternalMacTransmitErrors",
          "dot3StatsInternalMacReceiveErrors", "dot3StatsCarrierSenseErrors",
          "dot3StatsFrameTooLongs", "dot3StatsSQETestErrors",
          "dot3StatsDeferredTransmissions",
          "dot3StatsSingleCollisionFrames", "dot3StatsMultipleCollisionFrames",
          "dot3StatsLateCollisions", "dot3StatsExcessiveCollisions",
          "rcStatFrameTooShorts",
          "rcStatGigLinkFailures",
          "rcStatGigPacketErrors",
          "rcStatGigCarrierErrors",
          "rcStatGigLinkInactiveErrors",
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "Ethernet Errors", "dot3Stats", "dot3Stats");
      // The Ethernet Errors tab is limited by setUseRange to ports whose ifType is one of the five
      // values in ifTypes, with 3 as the last argument.
      p.setUseRange("ifType", ifTypes, 3);
    }

    // Bridging
    {
      String[] fields = {
          "rcStatBridgeInUnicastFrames", "rcStatBridgeInMulticastFrames",
          "rcStatBridgeInBroadcastFrames", "rcStatBridgeInDiscards",
          "rcStatBridgeOutUnicastFrames",
          "rcStatBridgeOutMulticastFrames", "rcStatBridgeOutBroadcastFrames"
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "Bridging","rcStatBridge", "grBridgePort");
    }

    // Spanning Tree
    {
      String[] fields = {
          "rcStatStgInConfigBpdus", "rcStatStgInTcnBpdus",
          "rcStatStgInBadBpdus", "rcStatStgOutConfigBpdus",
          "rcStatStgOutTcnBpdus"
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "Spanning Tree", "rcStatStg", "grStgPort");
    }

    // Routing
    if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
      String[] fields = {
          "rcStatRouteInUnicastFrames", "rcStatRouteInMulticastFrames",
          "rcStatRouteInDiscards", "rcStatRouteOutUnicastFrames",
          "rcStatRouteOutMulticastFrames"
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "Routing", "rcStatRoute", "rcStatRoute");
    }

    // DHCP
    {
      String[] fields = {
          "rcIpConfDhcpNumRequests", "rcIpConfDhcpNumReplies",
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "DHCP", "rcIpConfDhcp", "grrcIpConfDhcp");
      // DHCP and OSPF graphs are each tied to their enable attribute with the value 1, using
      // three-argument setUse.
      p.setUse("rcIpConfDhcpEnable", 1, 0);
    }

    // OSPF
    if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
      String[] fields = {
          "rcStatOspfIfVersionMismatches", "rcStatOspfIfAreaMismatches",
          "rcStatOspfIfAuthTypeMismatches", "rcStatOspfIfAuthFailures",
          "rcStatOspfIfNetMaskMismatches", "rcStatOspfIfHelloIntervalMismatches",
          "rcStatOspfIfDeadIntervalMismatches", "rcStatOspfIfOptionMismatches",
          "rcStatOspfIfRxHellos", "rcStatOspfIfRxDBDescrs",
          "rcStatOspfIfRxLSUpdates", "rcStatOspfIfRxLSReqs",
          "rcStatOspfIfRxLSAcks", "rcStatOspfIfTxHellos",
          "rcStatOspfIfTxDBDescrs", "rcStatOspfIfTxLSUpdates",
          "rcStatOspfIfTxLSReqs", "rcStatOspfIfTxLSAcks"
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
      p.setUse("rcIpConfOspfEnable", 1, 0);
    }

    // RMON
    {
      String[] fields = {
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
      // The RMON and RMON History tables take the dialog, are limited by setNoMultiple, and use
      // four-argument setUse on a table size attribute.
      DMPanel p = new RmonStatsTable(fields, dlg);
      dlg.setAttr(p, "RMON", "etherStats", "gretherStats");
      p.setNoMultiple(true);
      int[] buf = new int[1];
      p.setUse("rcTblRmonStatSize", 0, 2, 0);
    }

    // RMON History
    {
      String[] fields = {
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
      DMPanel p = new RmonHistoryTable(fields, dlg);
      dlg.setAttr(p, "RMON History", "etherHistory", "etherHistory");
      p.setNoMultiple(true);
      p.setUse("rcTblRmonHistoryControlSize", 0, 2, 0);
    }

    return dlg;
  }

  // SonetInterface
  public static DMDialog graphSonetPort(JFrame parent, SnmpSession session)
  {
    // Builds the SONET port statistics dialog with POS, PPP link and LQR graphs, and five interval
    // tables for section, line, far-end line, path and far-end path.
    DMDialog dlg = new DMDialog(parent, session);
    
    // POS Interface Statistics
    {
      String[] fields = {
	  "rcStatPosControlInErrors", "rcStatPosControlInUnknownProtos", "rcStatPosControlOutErrors",
	  "rcStatPosControlHCInOctets","rcStatPosControlHCInUcastPkts","rcStatPosControlHCInDiscards",
	  "rcStatPosControlHCOutOctets","rcStatPosControlHCOutUcastPkts","rcStatPosControlHCOutDiscards" 
      };
      DMPanel p = new GraphTable(fields);
      // This setAttr call passes a fifth string, "Packet Over SONET", which no other call in this
      // file does.
      dlg.setAttr(p, "POS","rcStatPosControl","rcStatPosControl", "Packet Over SONET");
    }

    // PPP Link Status
    {
      String[] fields = {
	  "pppLinkStatusBadAddresses", "pppLinkStatusBadControls",
	  "pppLinkStatusBadFCSs", "pppLinkStatusLocalMRU",
	  "pppLinkStatusPacketTooLongs" 
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "PPP Link", "pppLinkStatus","pppLinkStatus");
    }

    // PPP LQR
    {
      String[] fields = {
	  "pppLqrQuality", "pppLqrInGoodOctets", "pppLqrLocalPeriod",
	  "pppLqrRemotePeriod", "pppLqrOutLQRs","pppLqrInLQRs"
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "PPP LQR", "pppLqr","pppLqr");
    }

    // Section
    {
      String[] keys = {
	  "sonetSectionCurrentESs", "sonetSectionCurrentSESs", 
          "sonetSectionCurrentSEFSs", "sonetSectionCurrentCVs"
      };
      String[] hops = {
	  "sonetSectionIntervalESs", "sonetSectionIntervalSESs",
	  "sonetSectionIntervalSEFSs", "sonetSectionIntervalCVs" 
      };
      
      // The table fields are the current-value names followed by the interval names. With four of
      // each, current values fill slots 0 to 3 and intervals fill 4 to 7, and setCurIntervalVars
      // is given the two lists separately.
      String[] fields = new String[keys.length + hops.length]; 
      System.arraycopy(keys, 0, fields, 0, keys.length);
      System.arraycopy(hops, 0, fields, keys.length, hops.length);
      
      IntervalStatTable p = new IntervalStatTable(fields, dlg);
      p.setCurIntervalVars(keys, hops);
      p.setNoMultiple(true);
      dlg.setAttr(p, "Section", "sonetSectionInterval","sonetSection");
    }

    // Line
    {
      String[] keys = {
	  "sonetLineCurrentESs", "sonetLineCurrentSESs",
	  "sonetLineCurrentCVs", "sonetLineCurrentUASs"
      };
      String[] hops = {
	  "sonetLineIntervalESs", "sonetLineIntervalSESs",
	  "sonetLineIntervalCVs", "sonetLineIntervalUASs"
      };

      String[] fields = new String[keys.length + hops.length]; 
      System.arraycopy(keys, 0, fields, 0, keys.length);
      System.arraycopy(hops, 0, fields, keys.length, hops.length);
           
      IntervalStatTable p = new IntervalStatTable(fields, dlg);
      p.setCurIntervalVars(keys, hops);
      p.setNoMultiple(true);
      dlg.setAttr(p, "Line", "sonetLineInterval","sonetLine");
    }

    // FE Line
    {
      String[] keys = {
	  "sonetFarEndLineCurrentESs", "sonetFarEndLineCurrentSESs",
	  "sonetFarEndLineCurrentCVs", "sonetFarEndLineCurrentUASs"
      };
      String[] hops = {
	  "sonetFarEndLineIntervalESs", "sonetFarEndLineIntervalSESs",
	  "sonetFarEndLineIntervalCVs", "sonetFarEndLineIntervalUASs"
      };
      
      String[] fields = new String[keys.length + hops.length]; 
      System.arraycopy(keys, 0, fields, 0, keys.length);
      System.arraycopy(hops, 0, fields, keys.length, hops.length);

      IntervalStatTable p = new IntervalStatTable(fields, dlg);
      p.setCurIntervalVars(keys, hops);
      p.setNoMultiple(true);
      dlg.setAttr(p, "FE Line", "sonetFarEndLineInterval","sonetFarEndLine");
    }

    // Path
    {
      String[] keys = {
          "sonetPathCurrentESs", "sonetPathCurrentSESs",
	  "sonetPathCurrentCVs", "sonetPathCurrentUASs"
      };
      String[] hops = {
	  "sonetPathIntervalESs", "sonetPathIntervalSESs",
	  "sonetPathIntervalCVs", "sonetPathIntervalUASs"
      };

      String[] fields = new String[keys.length + hops.length]; 
      System.arraycopy(keys, 0, fields, 0, keys.length);
      System.arraycopy(hops, 0, fields, keys.length, hops.length);
           
      IntervalStatTable p = new IntervalStatTable(fields, dlg);
      p.setCurIntervalVars(keys, hops);
      p.setNoMultiple(true);
      dlg.setAttr(p, "Path", "sonetPathInterval","sonetPath");
    }

    // FE Path
    {
      String[] keys = {
	  "sonetFarEndPathCurrentESs", "sonetFarEndPathCurrentSESs",
	  "sonetFarEndPathCurrentCVs", "sonetFarEndPathCurrentUASs"
      };
      String[] hops = {
	  "sonetFarEndPathIntervalESs", "sonetFarEndPathIntervalSESs",
	  "sonetFarEndPathIntervalCVs", "sonetFarEndPathIntervalUASs"
      };
      
      String[] fields = new String[keys.length + hops.length]; 
      System.arraycopy(keys, 0, fields, 0, keys.length);
      System.arraycopy(hops, 0, fields, keys.length, hops.length);

      IntervalStatTable p = new IntervalStatTable(fields, dlg);
      p.setCurIntervalVars(keys, hops);
      p.setNoMultiple(true);
      dlg.setAttr(p, "FE Path", "sonetFarEndPathInterval","sonetFarEndPath");
    }
    
    return dlg;
  }

  /**
   * Builds a one-graph VRRP statistics dialog with no port or device restriction.
   */
  public static DMDialog graphVRRP(JFrame parent, SnmpSession session)
  {
    DMDialog dlg = new DMDialog(parent, session);
    
    // VRRP stats
    {
      String[] fields = {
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
           "vrrpStatsAuthTypeErrors",
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "VRRP Stats", "vrrpStats","grVRRPPort");
    }

    return dlg;
  }

  /**
   * Builds the IST MLT form, which sends separate PDUs and shows a loop warning before the setting
   * described by its condition.
   */
  public static DMDialog istMltCfg(JFrame parent, SnmpSession session)
  {
    DMDialog dlg = new DMDialog(parent, session);
    
    // Ist MLT
    {
      String fields[] = {
          "rcMltIstPeerIp",
          "rcMltIstVlanId",
          "-Ist Session",
	  "rcMltIstSessionEnable",
	  "rcMltIstSessionStatus"
      };
      EditForm p = new EditForm(fields);
      p.setSeparatePdu(true);
      p.setConfirmSetMsg("Disabling IST may cause loop in this network!\nDo you really want to DISABLE IST?");
      p.setConfirmSetCondition("rcMltIstSessionEnable", "2");  // confirm only when disabling
      dlg.setAttr(p, "Ist MLT", "rcMltIst", "MltIst");
    }

    return dlg;
  }

  /**
   * Builds the MLT statistics dialog with interface and Ethernet error graphs, each on its own
   * rcStatMlt group.
   */
  public static DMDialog mltStats(JFrame parent, SnmpSession session)
  {
    DMDialog dlg = new DMDialog(parent, session);

    // Interface
    {
      String[] fields = {
          "rcStatMltIfExtnIfHCInOctets", "rcStatMltIfExtnIfHCOutOctets",
          "rcStatMltIfExtnIfHCInUcastPkts", "rcStatMltIfExtnIfHCOutUcastPkts",
          "rcStatMltIfExtnIfHCInMulticastPkt", "rcStatMltIfExtnIfHCOutMulticast",
          "rcStatMltIfExtnIfHCInBroadcastPkt", "rcStatMltIfExtnIfHCOutBroadcast",
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "Interface","rcStatMltIfExtnIfHC", "mltStatIf");
    }

    // Ethernet Errors
    {
      String[] fields = {
        "rcStatMltEtherAlignmentErrors", "rcStatMltEtherFCSErrors",
        "rcStatMltEtherIMacTransmitError", "rcStatMltEtherIMacReceiveError",
        "rcStatMltEtherCarrierSenseError", "rcStatMltEtherFrameTooLong",
        "rcStatMltEtherSQETestError", "rcStatMltEtherDeferredTransmiss",
        "rcStatMltEtherSingleCollFrames", "rcStatMltEtherMultipleCollFrames",
        "rcStatMltEtherLateCollisions", "rcStatMltEtherExcessiveCollis",
      };
      DMPanel p = new GraphTable(fields);
      dlg.setAttr(p, "Ethernet Errors", "rcStatMltEther", "mltStatEther");
    }
    return dlg;
  }

  /**
   * Loads a class by name with Class.forName and returns it for the caller to store in its cache
   * field. A ClassNotFoundException becomes NoClassDefFoundError with the same message, so callers
   * need not catch a checked exception.
   */
  static Class class$(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }
}
