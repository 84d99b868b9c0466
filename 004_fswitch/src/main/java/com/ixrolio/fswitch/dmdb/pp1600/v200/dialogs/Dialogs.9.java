package com.ixrolio.fswitch.dmdb.pp1600.v200.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.DhcpForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.OspfForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VrrpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AclTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ActTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.Edit2kIfIgmp;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the dialogs for interface settings, routing protocols, access
 * control and graphs.
 */
public class Dialogs {

   // Cached insert form classes, loaded lazily by name
   static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert;
   static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k;
   static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert;
   static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AclInsert;
   static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$ActInsert;

   /**
    * Adds the IP Address, ARP, DHCP, IGMP, OSPF, RIP, PIM, VRRP and Router Discovery categories to
    * dlg, in that order, and only when groupType is 2. For any other value the dialog is left
    * unchanged.
    */
   protected void addInterfaceCategories(DMDialog dlg, int groupType) {
      // ...IP Address categories
      if (groupType == 2) {
         String atts[] = { "rcIpAdEntAddr", "rcIpAdEntNetMask", "rcIpAdEntBcastAddrFormat",
            "rcIpAdEntReasmMaxSize", "rcIpAdEntVlanId", "rcIpAdEntBrouterPort" };
         IpAddressTable t = new IpAddressTable(atts, dlg);
         // The insert fields start with rcIpAdEntIfIndex, which the table itself does not display.
         // A new row is therefore created with its interface index set along with the address,
         // mask and VLAN.
         String maskAtts[] = { "rcIpAdEntIfIndex", "rcIpAdEntAddr",
                               "rcIpAdEntNetMask", "rcIpAdEntVlanId" };
         // The insert form class is resolved by name on first use and stored in the static field,
         // and later calls reuse it. Every insert form below follows the same pattern.
         t.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k == null)?
             class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k =
             class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpAddressInsert2k"):
             class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpAddressInsert2k);
         // 4 and 6 are the SNMP RowStatus values createAndGo and destroy. Every table in this
         // class that allows insert or delete uses the same pair on its RowStatus column.
         t.setInsert(4, "rcIpAdEntRowStatus", maskAtts);
         t.setDelete(6, "rcIpAdEntRowStatus");
         dlg.setAttr(t, "IP Address", "rcIpAdEnt", "vlanipAddr");
      }
      // ...ARP categories
      if (groupType == 2) {
         String atts[] = { "rcArpExtEntDoProxy", "rcArpExtEntDoResp" };
         EditForm f = new EditForm(atts, dlg);
         // Every category after IP Address gets this same setUse call on ipForwarding. IP Address
         // is the only one added without it.
         f.setUse("ipForwarding", 1, 0, 0);
         dlg.setAttr(f, "ARP", "rcArpExtEnt", "vlanarp");
      }
      // ...DHCP Categories
      if (groupType == 2) {
         String dhcpAtts[] = { "rcIpConfDhcpEnable",
                          "rcIpConfDhcpMaxHop",
                          "rcIpConfDhcpMinSec",
                          "rcIpConfDhcpMode",
                          "rcIpConfDhcpAlwaysBroadcast"
                          };
         DhcpForm t = new DhcpForm(dhcpAtts, dlg);
         t.setUse("ipForwarding", 1, 0, 0);
         t.setEnumGrid(3, 4);
         dlg.setAttr(t, "DHCP", "rcIpConfDhcp", "vlandhcp");
      }
      // ...IGMP Categories
      if (groupType == 2) {
         String atts[] = { "igmpInterfaceQueryInterval",
                           "igmpInterfaceQueryMaxResponseTime",
                           "igmpInterfaceRobustness",
                           "rcIgmpInterfaceExtnSnoopEnable",
                           "rcIgmpInterfaceExtnProxySnoopEnable",
                           "igmpInterfaceVersion",
                           "rcIgmpInterfaceExtnFastLeaveEnable",
                           "rcIgmpInterfaceExtnRouterAlertEnable",
                           "rcIgmpInterfaceExtnFastLeavePortMembers",
                           "rcIgmpInterfaceExtnSnoopMRouterPorts",
                           "rcIgmpInterfaceExtnRouterAlertEnable" };
         Edit2kIfIgmp t = new Edit2kIfIgmp(atts, dlg);
         t.setSeparatePdu(true);
         t.setUse("ipForwarding", 1, 0, 0);
         dlg.setAttr(t, "IGMP", "igmpInterface", "vlanigmpInterface");
      
         // OSPF, RIP, PIM, VRRP and Router Discovery share the groupType check of the IGMP block,
         // so they are only ever added together with IGMP.
         String atts2[] = { "rcIpConfOspfEnable", "rcIpConfOspfHelloInterval",
                            "rcIpConfOspfRtrDeadInterval",
                            "rcIpConfOspfRtrPriority", "rcIpConfOspfMetric",
                            "rcIpConfOspfAuthType", "rcIpConfOspfAuthKey",
                            "rcIpConfOspfIfAreaId", "rcIpConfAdvertiseWhenDown",
                            "rcIpConfOspfIfType", "rcIpConfOspfPollInterval" };
         OspfForm f = new OspfForm(atts2, dlg);
         f.EnableGraph(true);
         f.setSeparatePdu(true);
         f.setUse("ipForwarding", 1, 0, 0);
         dlg.setAttr(f, "OSPF", "rcIpConfOspf", "vlanospfPP");
      
         String ripAtts[] = { "rcIpConfRipEnable",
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
                              "rcIpConfRipCost",
                              "rcIpConfRipHolddown",
                              "rcIpConfRipTimeout" };
         EditForm e = new EditForm(ripAtts, dlg);
         // The leading 2 matches the two policy columns in the array that follows, and the ACG
         // tables in editACL pass 1 with a single column. Policy ids and names come from
         // rcIpRoutePolicyId and rcIpRoutePolicyName.
         e.setIdNameListEditor(2,
                                new String[] { "rcIpConfRipInPolicy",
                                        "rcIpConfRipOutPolicy" },
                                "rcIpRoutePolicyTableSize",
                                "rcIpRoutePolicyId",
                                "rcIpRoutePolicyName",
                                false,
                                true, 
                                true);
         e.setUse("ipForwarding", 1, 0, 0);
         dlg.setAttr(e, "RIP", "rcRipExtEnt", "vlanrip");
      
         String atts3[] = { "rcIpPimEnable", "rcIpPimMode", "rcIpPimHelloInterval",
                            "rcIpPimJoinPruneInterval", "rcIpPimCBSRPreference" };
         EditForm pim = new EditForm(atts3, dlg);
         pim.setUse("ipForwarding", 1, 0, 0);
         pim.setSeparatePdu(true);
         dlg.setAttr(pim, "PIM", "rcIpPim", "vlanpim");
      
         String vrrpAtts[] = { "vrrpOperVrId", "vrrpOperIpAddr",
                               "vrrpOperVirtualMacAddr", "vrrpOperState",
                               "vrrpOperControl", "vrrpOperPriority",
                               "vrrpOperMasterIpAddr",
                               "vrrpOperFasterAdvIntervalEnable",
                               "vrrpOperAdvertisementInterval", 
                               "vrrpOperFasterAdvInterval", 
                               "vrrpOperVirtualRouterUpTime",
                               "vrrpOperCriticalIpAddrEnable", 
                               "vrrpOperCriticalIpAddr",
                               "vrrpOperHoldDownTimer",
                               "vrrpOperHoldDownState",
                               "vrrpOperHoldDownTimeRemaining",
                               "vrrpOperAction",
                               "vrrpOperBackUpMaster",
                               "vrrpOperBackUpMasterState"};
         VrrpTable vrrp = new VrrpTable(vrrpAtts, dlg);
         vrrp.setSeparatePdu(true);
         vrrp.setUse("ipForwarding", 1, 0, 0);
         // As with IP Address, the insert list adds vrrpOperIfIndex, which is absent from the
         // displayed columns. It leaves out columns such as vrrpOperState and
         // vrrpOperVirtualRouterUpTime, which the table only shows.
         String vrrpInsertAtts[] = { "vrrpOperIfIndex",
             "vrrpOperVrId", "vrrpOperIpAddr",
             "vrrpOperControl",
             "vrrpOperPriority",
             "vrrpOperFasterAdvIntervalEnable",
             "vrrpOperAdvertisementInterval", 
             "vrrpOperFasterAdvInterval",
             "vrrpOperCriticalIpAddrEnable", 
             "vrrpOperCriticalIpAddr",
             "vrrpOperHoldDownTimer",
             "vrrpOperAction",
             "vrrpOperBackUpMaster"
             };
         vrrp.setInsert(4, "vrrpOperRowStatus", vrrpInsertAtts);
         vrrp.setDelete(6, "vrrpOperRowStatus");
         vrrp.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert == null)?
             class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VrrpInsert"):
             class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VrrpInsert);
         dlg.setAttr(vrrp, "VRRP", "vrrpOper", "vlanportvrrp");
      
         String atts4[] = { "rcIpConfIcmpRdiscAdvAddress", "rcIpConfIcmpRdiscAdvFlag",
                            "rcIpConfIcmpRdiscAdvLifetime", "rcIpConfIcmpRdiscMaxAdvInterval",
                            "rcIpConfIcmpRdiscMinAdvInterval",  "rcIpConfIcmpRdiscPreferenceLevel" };
         EditForm rdisc = new EditForm(atts4, dlg);
         rdisc.setUse("ipForwarding", 1, 0, 0);
         dlg.setAttr(rdisc, "Router Discovery", "rcIpConfIcmpRdisc", "vlanIcmpRdisc");
      }
   }

   /**
    * Builds a dialog graphing the per-interface OSPF mismatch, error and packet counters under
    * rcStatOspfIf.
    */
   public DMDialog graphOspf(JFrame lv, SnmpSession ss) {
       DMDialog t = new DMDialog(lv, ss);
       String atts[] = { "rcStatOspfIfVersionMismatches", "rcStatOspfIfAreaMismatches",
                    "rcStatOspfIfAuthTypeMismatches", "rcStatOspfIfAuthFailures",
                    "rcStatOspfIfNetMaskMismatches", "rcStatOspfIfHelloIntervalMismatches",
                    "rcStatOspfIfDeadIntervalMismatches", "rcStatOspfIfOptionMismatches",
                    "rcStatOspfIfRxHellos", "rcStatOspfIfRxDBDescrs", "rcStatOspfIfRxLSUpdates",
                    "rcStatOspfIfRxLSReqs", "rcStatOspfIfRxLSAcks", "rcStatOspfIfTxHellos",
                    "rcStatOspfIfTxDBDescrs", "rcStatOspfIfTxLSUpdates", "rcStatOspfIfTxLSReqs",
                    "rcStatOspfIfTxLSAcks" };
       GraphTable tt = new GraphTable(atts, t);
       t.setAttr(tt, "OSPF", "rcStatOspfIf", "rcStatOspfIf");
       return t;
   }

   /**
    * Builds a dialog graphing the VRRP statistics counters under vrrpStats.
    */
   public DMDialog graphVRRP(JFrame lv, SnmpSession ss) {
       DMDialog t = new DMDialog(lv, ss);

               String atts[] = { 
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
               "vrrpStatsAuthTypeErrors" };

       GraphTable tt = new GraphTable(atts, t);
       t.setAttr(tt, "VRRP Stats", "vrrpStats", "grVRRPPort");
       return t;
   }

   /**
    * Builds an editable table of CPU Ethernet port routes. Unlike the IP Address and VRRP tables,
    * setInsert gets no field list here.
    */
   public DMDialog cpuPortRouteTable(JFrame lv, SnmpSession ss) {
       DMDialog t = new DMDialog(lv, ss);
      String ipFilterAtts[] = { "rc2kCpuEthernetPortRouteNetwork",
                                 "rc2kCpuEthernetPortRouteGateway" };

      EditTable tt = new EditTable(ipFilterAtts, t);
      tt.setInsert(4, "rc2kCpuEthernetPortRouteRowStatus");
      tt.setDelete(6, "rc2kCpuEthernetPortRouteRowStatus");
      t.setAttr(tt, "CPU Route Table", "rc2kCpuEthernetPortRoute",
               "CpuPortRoute");
       return t;
   }

   /**
    * Builds the loop-detected table. No insert or delete is configured, so this dialog offers
    * neither.
    */
   public DMDialog editPortLoopDetected(JFrame lv, SnmpSession ss) {
       DMDialog t = new DMDialog(lv, ss);
      String portLoopDetectedAtts[] = { "rcVlanLoopDetectedPortIndex", 
         "rcVlanLoopDetectedVlanId", "rcVlanLoopDetectedValue" };
       EditTable tt = new EditTable(portLoopDetectedAtts, t);
       t.setAttr(tt, "Loop Detected", "rcVlanLoopDetected",
               "rcVlanLoopDetected");
       return t;
   }

   /**
    * Builds one dialog holding four categories: ACL, ACG, ACG Interface and ACT. Each table is
    * fully configured before it is registered with setAttr.
    */
   public DMDialog editACL(JFrame lv, SnmpSession ss) {
      DMDialog l = new DMDialog(lv, ss);
      String aclAtts[] = { "rcFilterAclId",
                                 "rcFilterAclName",
                                 "rcFilterAclType",
                                 "rcFilterAclActId",
                                 "rcFilterAclAceListSize"
                                 
                                 };
      // The insert fields leave out rcFilterAclAceListSize, so that column is displayed but never
      // supplied when a row is created.
      String aclInsertAtts[] = { "rcFilterAclId",
      							 "rcFilterAclName",
      							 "rcFilterAclType",
      							 "rcFilterAclActId"};
      AclTable aclTbl = new AclTable(aclAtts, l);
      aclTbl.setInsert(4, "rcFilterAclRowStatus", aclInsertAtts);
      aclTbl.setDelete(6, "rcFilterAclRowStatus");
      aclTbl.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AclInsert == null)?
          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AclInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.AclInsert"):
          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$AclInsert);
      l.setAttr(aclTbl, "ACL", "rcFilterAcl", "rcFilterAcl");


      
      String acgAtts[] = { "rcFilterAcgId",
      						 "rcFilterAcgName",
      						 "rcFilterAcgAclIdList",
                                 "rcFilterAcgActId",
                                 "rcFilterAclIfIndexCount", 
                                 "rcFilterAcgMemberPorts"                             
                                 
                                 };
      
      EditTable acgTbl = new EditTable(acgAtts, l); 
      String[] acgInsertAtts = { "rcFilterAcgId", "rcFilterAcgName",
              "rcFilterAcgAclIdList" };
      // The ACG category is registered under both table prefixes because its list editor reads ACL
      // ids and names from rcFilterAcl as well as from its own rows.
      String[] dependencies = { "rcFilterAcg", "rcFilterAcl" };
      // The editor on rcFilterAcgAclIdList picks ACL entries by rcFilterAclId and shows
      // rcFilterAclName. The leading 1 matches the single column in the array.
      acgTbl.setIdNameListCellEditor(1,     
                                  new String[] { "rcFilterAcgAclIdList" },
                                  "rcFilterAclTableSize",  
                                  "rcFilterAclId",   
                                  "rcFilterAclName",
                                  true, 
                                  true, 
                                  true);
      acgTbl.setInsert(4, "rcFilterAcgRowStatus", acgInsertAtts);
      acgTbl.setDelete(6, "rcFilterAcgRowStatus");
      l.setAttr(acgTbl, "ACG", dependencies, "rcFilterAcg");
      
      String acgIfAtts[] = { "rcFilterAcgIfIndex",
              "rcFilterAcgIfAcgIdListSize",
              "rcFilterAcgIfAcgIdList"
                            };
       
      String[] acgIfInsertAtts = { "rcFilterAcgIfIndex", "rcFilterAcgIfAcgIdList" };

      EditTable acgIfTbl = new EditTable(acgIfAtts, l); 
      // This is the same kind of editor as on ACG, one level down: an interface's
      // rcFilterAcgIfAcgIdList picks from ACG ids and names. The first flag is false here and true
      // on the ACG table.
      acgIfTbl.setIdNameListCellEditor(1,     
                                  new String[] { "rcFilterAcgIfAcgIdList" },
                                  "rcFilterAcgTableSize",  
                                  "rcFilterAcgId",   
                                  "rcFilterAcgName",
                                  false, 
                                  true, 
                                  true);
      acgIfTbl.setInsert(4, "rcFilterAcgIfRowStatus", acgIfInsertAtts);
      acgIfTbl.setDelete(6, "rcFilterAcgIfRowStatus");
      // This table uses IpFilterPortInsert from the dialogs package, while the other three tables
      // in this dialog use dialogs2k forms.
      acgIfTbl.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert == null)?
          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.IpFilterPortInsert"):
          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$IpFilterPortInsert);
      l.setAttr(acgIfTbl, "ACG Interface", "rcFilterAcgIf", "rcFilterAcgIf");
      
      
      String actAtts[] = { "rcFilterActId",
              				 "NArcFilterAclType",
              				 "rcFilterActName",
              				 "rcFilterActMacSrcMask",
              				 "rcFilterActMacDstMask",
              				 "rcFilterActEtherTypeMask",
              				 "rcFilterActDot1QVlanIdMask",
              				 "rcFilterActIpSrcMask",
              				 "rcFilterActIpDstMask",
              				 "rcFilterActTosMask",
              				 "rcFilterActIpProtocolMask",
              				 "rcFilterActL4SrcPortMask",
              				 "rcFilterActL4DstPortMask",
              				 "rcFilterActTcpFlagsMask",
              				 "rcFilterActIcmpMask",
              				 
                                 };


      ActTable actTbl = new ActTable(actAtts, l);
      // Like the CPU route table, ACT calls setInsert without a field list.
      actTbl.setInsert(4, "rcFilterActRowStatus"); 
      actTbl.setDelete(6, "rcFilterActRowStatus");
      actTbl.setInsertFormClass((class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$ActInsert == null)?
          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$ActInsert=class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.ActInsert"):
          class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$ActInsert);
      // The array has two entries, as many as the prefixes passed to setAttr for ACT below.
      actTbl.setAddPduVar(new boolean[] { false, false });
      // ACT is registered under rcFilterAct and NArcFilter. NArcFilterAclType in actAtts is the
      // one column outside the rcFilterAct prefix.
      l.setAttr(actTbl, "ACT", 
                new String[] { "rcFilterAct", "NArcFilter" },
                "rcFilterAct");
      return l;
   }
}
