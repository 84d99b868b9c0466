package com.ixrolio.fswitch.dmdb.accelar2k.v350.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSshForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IGAPCounterTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgapGroupTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpSsmGlobalForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStreamLimitTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * This class extends the v331 Dialogs class and defines the methods below on top of it. Each
 * method builds a new DMDialog from the given frame and SNMP session.
 */
public class Dialogs
   extends com.ixrolio.fswitch.dmdb.accelar2k.v331.dialogs.Dialogs
{
   // cached insert form classes, loaded on first use
   static Class igmpStaticInsertClass;
   static Class igmpAccessInsertClass;
   static Class igmpStreamLimitInsertClass;
////////////////////////////////////////////////////////////////////////////////
   public DMDialog editSecurity(JFrame parentFrame, SnmpSession session)    
   {
      // Sections are added to the dialog in the order of the setAttr calls. attrs is rebound to a
      // new array for each section and never changed in place.
      DMDialog dlg = new DMDialog(parentFrame, session);

      // Access Policy
      String[] attrs =
         {
      "rcSysAccessPolicyId", "rcSysAccessPolicyName", "rcSysAccessPolicyPolicyEnable",
         "rcSysAccessPolicyMode", "rcSysAccessPolicyService",
         "rcSysAccessPolicyPrecedence", "rcSysAccessPolicyNetAddr",
         "rcSysAccessPolicyNetMask", "rcSysAccessPolicyTrustedHostAddr",
         "rcSysAccessPolicyTrustedHostUserName", "rcSysAccessPolicyAccessLevel",
         "rcSysAccessPolicyUsage", "rcSysAccessPolicyAccessStrict", };
      EditTable et = new EditTable(attrs, dlg);
      // Insert and delete both go through rcSysAccessPolicyRowStatus, which is not one of the
      // displayed columns. The RADIUS Servers, IGMP Static, Access Control, SsmChannel and
      // StreamLimit Members tables use the same pattern with their own row status object.
      et.setInsert(4, "rcSysAccessPolicyRowStatus");
      et.setDelete(6, "rcSysAccessPolicyRowStatus");      
      dlg.setAttr(et, "Access Policies",
                     "rcSysAccessPolicy", "rcSysAccessPolicy");

      // Port Lock
      attrs =
         new String[]
         {
            "rcPortLockEnable",
            "rcPortLockLockedPorts"
         };
         dlg.setAttr(new EditForm(attrs, dlg), "Port Lock", 
                     "rcPortLock", "rcPortLock");

      // CLI
      attrs =
         new String[]
         {
            "rcCliRWAUserName", "rcCliRWAPassword",
            "rcCliRWUserName", "rcCliRWPassword",
            "rcCliRWL3UserName", "rcCliRWL3Password",
            "rcCliRWL2UserName", "rcCliRWL2Password",
            "rcCliRWL1UserName", "rcCliRWL1Password",
            "rcCliROUserName", "rcCliROPassword",
            "-",
            "rcCliMaxTelnetSessions", "rcCliMaxRloginSessions",
            "rcCliTimeout", "rcCliNumAccessViolations"
        };
         dlg.setAttr(new EditForm(attrs, dlg), "CLI", "rcCli", "rcCli");

         // SNMP
      attrs =
         new String[]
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
         dlg.setAttr(new EditForm(attrs, dlg), "SNMP", "snmp",
                          "SnmpPP");

         // Web
      attrs =
         new String[]
         {
            "rcWebROUserName", "rcWebROPassword", "-",
            "rcWebPrimaryHtmlSourceDir", "rcWebSecondaryHtmlSourceDir",
            "rcWebTertiaryHtmlSourceDir",
            "rcWebHelpTftpSourceDir", "rcWebDefaultDisplayRows", "-",
            "rcWebLastChange",
            "rcWebNumHits", "rcWebNumAccessChecks", "rcWebNumAccessBlocks",
            "rcWebLastHostAccessBlocked", "rcWebNumRxErrors", "rcWebNumTxErrors",
            "rcWebNumSetRequest"
         };
         EditForm eTemp = new EditForm(attrs, dlg);
         dlg.setAttr(eTemp, "Web", "rcWeb", "rcWeb");
         // setUse is called after the form has already been added to the dialog. rcWebEnableServer
         // is not among the form's listed attributes.
         eTemp.setUse("rcWebEnableServer", 1, 0);              

         // Radius Global
      attrs =
         new String[]
         {
            "rcRadiusGlobalEnable",
            "rcRadiusGlobalMaxNumberServer",
            "rcRadiusGlobalAttributeValue",
            "rcRadiusGlobalAcctEnable",
            "rcRadiusGlobalAcctAttributeValue",
            "rcRadiusGlobalAcctIncludeCli", 
            "rcRadiusGlobalClearStat",
            "rcRadiusGlobalMcastAttributeValue",
            "rcRadiusGlobalAuthInfoAttributeValue",
            "rcRadiusGlobalCommandAccess",
            "rcRadiusGlobalCliCommands",
            "rcRadiusGlobalIgapLogFSize"
         };
         dlg.setAttr(new EditForm(attrs, dlg), "RADIUS Global", "rcRadiusGlobal", 
                     "RadiusGlobal");


         // Radius Server table
      attrs =
         new String[]
         {
            "rcRadiusServAddress",
            "rcRadiusServUsedBy",
            "rcRadiusServPriority",
            "rcRadiusServTimeOut",
            "rcRadiusServEnable",
            "rcRadiusServMaxRetries", 
            "rcRadiusServUdpPort",
            "rcRadiusServSecretKey",
            "rcRadiusServAcctEnable",
            "rcRadiusServAcctUdpPort"
         };

         et = new EditTable(attrs, dlg);
         et.setInsert(4, "rcRadiusServRowStatus");
         et.setDelete(6, "rcRadiusServRowStatus");         
         
         dlg.setAttr(et, "RADIUS Servers", 
                     "rcRadiusServ", "rcRadiusServ");

         // Radius Server Stats
      attrs =
         new String[]
         {
            "rcRadiusServAddress",
            "rcRadiusServUsedBy",
            "rcRadiusServAccessRequests",
            "rcRadiusServAccessAccepts",
            "rcRadiusServAccessRejects",
            "rcRadiusServBadResponses",
            "rcRadiusServPendingRequests",
            "rcRadiusServClientRetries",
            "rcRadiusServAcctOnRequests",
            "rcRadiusServAcctOffRequests",
            "rcRadiusServAcctStartRequests",
            "rcRadiusServAcctStopRequests",
            "rcRadiusServAcctInterimRequests",
            "rcRadiusServAcctBadResponses", 
            "rcRadiusServAcctPendingRequests",
            "rcRadiusServAcctClientRetries"
         };

         // This tab uses the same rcRadiusServ group as the RADIUS Servers tab, with a different
         // last argument. No insert or delete is set on it.
         dlg.setAttr(new EditTable(attrs, dlg), "RADIUS Server Stats", 
                     "rcRadiusServ", "rcRadiusServStats");

         // Radius SNMP global
      attrs =
         new String[]
         {
            "rcRadiusGlobalSnmpAbortSessionTimer",
            "rcRadiusGlobalSnmpReAuthenticateTimer",
            "rcRadiusGlobalSnmpAcctEnable",
            "rcRadiusGlobalSnmpEnable"
         };

         dlg.setAttr(new EditForm(attrs, dlg), "RADIUS SNMP", 
                     "rcRadiusGlobalSnmp", "rcRadiusGlobalSnmp");

        // SSH
      attrs =
         new String[]
         {
            "rcSshGlobalEnable", "rcSshGlobalVersion",
            "rcSshGlobalPort", "rcSshGlobalMaxSession",
            "rcSshGlobalTimeout", "rcSshGlobalKeyAction",
            "rcSshGlobalRsaKeySize", "rcSshGlobalDsaKeySize",
            "rcSshGlobalRsaAuth",
            "rcSshGlobalDsaAuth",
            "rcSshGlobalPassAuth"
         };
         // EditSshForm is used instead of a plain EditForm so that the confirmation message and
         // condition below can be attached.
         EditSshForm esf = new EditSshForm(attrs, dlg);
         esf.setConfirmSetMsg( "In order for Enable SSH \"secure\" mode to take effect, \n" +
                               "the user has to save boot config and reset the device.\n\n" +
                               "Continue?");
         // The confirmation is tied to rcSshGlobalEnable, the first attribute of this form. The
         // value is given as the string "2", not as a number.
         esf.setConfirmSetCondition("rcSshGlobalEnable", "2");
         dlg.setAttr(esf, "SSH", "rcSshGlobal", "rcSshGlobal");

 return dlg;
   } /* editSecurity */
////////////////////////////////////////////////////////////////////////////////
    public DMDialog mroutePrunes(JFrame parentFrame, SnmpSession session)
   {
      // This is a two-column table with no insert or delete set. mrouteSources and
      // mrouteEgressVlans below are built the same way.
      DMDialog dlg = new DMDialog(parentFrame, session);
      String[] attrs =
         {
            "rcIpMrouteHwPrunesNeighbor",
            "rcIpMrouteHwPrunesTimer",
         };
      dlg.setAttr(new EditTable(attrs, dlg), "Prunes", 
                  "rcIpMrouteHwPrunes", "MrouteHwPrunes");
 return dlg;
   } /* mroutePrunes */
////////////////////////////////////////////////////////////////////////////////
   public DMDialog mrouteSources(JFrame parentFrame, SnmpSession session)
   {
      DMDialog dlg = new DMDialog(parentFrame, session);
      String[] attrs =
         {
            "rcIpMrouteHwSourcesAddress",
            "rcIpMrouteHwSourcesIngressPort",
         };
      dlg.setAttr(new EditTable(attrs, dlg), "Sources",
                  "rcIpMrouteHwSources", "MrouteHwSources");
 return dlg;
   } /* mrouteSources */
////////////////////////////////////////////////////////////////////////////////
   public DMDialog mrouteEgressVlans(JFrame parentFrame, SnmpSession session)
   {
      DMDialog dlg = new DMDialog(parentFrame, session);
      String[] attrs =
         {
            "rcIpMrouteHwEgressVlansId",
            "rcIpMrouteHwEgressVlansPorts",
         };
      dlg.setAttr(new EditTable(attrs, dlg), "EgressVlans", 
                  "rcIpMrouteHwEgressVlans", "MrouteHwEgressVlans");
 return dlg;
   } /* mrouteEgressVlans */
///////////////////////////////////////////////////////////////////////
      public DMDialog editIGMP(JFrame parent, SnmpSession session)    
   {
      // Two tabs in this dialog depend on the device type: Multicast Router Discovery and
      // SsmChannel. Every other tab is the same on all devices.
      DMDialog dlg = new DMDialog(parent, session);
      // IGMP Cache

      String[] attrs =
         {
         "igmpCacheAddress", "igmpCacheIfIndex", "igmpCacheLastReporter",
         "igmpCacheExpiryTime",   "igmpCacheVersion1HostTimer"
         } ;

      dlg.setAttr(new EditTable(attrs, dlg), "Cache", 
                        "igmpCache", "igmpCache");

      // IGMP interface table
      attrs =
         new String[]
         {
         "igmpInterfaceIfIndex", "igmpInterfaceQueryInterval",
         "igmpInterfaceStatus", "igmpInterfaceVersion",
         "igmpInterfaceOperVersion",
         "igmpInterfaceQuerier", "igmpInterfaceQueryMaxResponseTime",
         "igmpInterfaceWrongVersionQueries",
         "igmpInterfaceJoins", "igmpInterfaceRobustness",
         "igmpInterfaceLastMembQueryIntvl",
         "igmpInterfaceOtherQuerierPresentTimeout",
         "rcIgmpInterfaceExtnFlushAction",
         "rcIgmpInterfaceExtnRouterAlertEnable",
         "rcIgmpInterfaceExtnSsmEnable"
         } ;

      // The last argument here is igmpInterface2, not the igmpInterface group name.
      dlg.setAttr(new EditTable(attrs, dlg), "Interface",
                        "igmpInterface", "igmpInterface2");
      // IGMP IGAP table
      attrs =
         new String[]
         {
         "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnIgapEnable",
         "rcIgmpInterfaceExtnAccntEnable", "rcIgmpInterfaceExtnAuthEnable",
         } ;

      // IGAP is one of several tabs built on rcIgmpInterfaceExtn; the others are Multicast Router
      // Discovery, Snoop and StreamLimit. Each passes its own last argument to setAttr.
      dlg.setAttr(new EditTable(attrs, dlg), "IGAP", 
                        "rcIgmpInterfaceExtn", "rcIgmpInterfaceIGAP");

      // On a MarvinGarden device the Multicast Router Discovery tab drops the four advertise
      // interval and advertisement count columns. Both branches pass the same title and setAttr
      // keys, so only the column list differs between device types.
      if (!DmId.isMarvinGarden(Discover.getDeviceType()))
      {
         // IGMP Multicast Router Discovery table
         attrs =
            new String[]
            {
               "rcIgmpInterfaceExtnIfIndex",
               "rcIgmpInterfaceExtnMrdiscEnable", 
               "rcIgmpInterfaceExtnDiscoveredRouterPorts",
               "rcIgmpInterfaceExtnMaxAdvertiseInterval",
               "rcIgmpInterfaceExtnMinAdvertiseInterval", 
               "rcIgmpInterfaceExtnMaxInitialAdvertiseInterval",
               "rcIgmpInterfaceExtnMaxInitialAdvertments", 
               "rcIgmpInterfaceExtnNeighborDeadInterval"
            } ;

         dlg.setAttr(new EditTable(attrs, dlg), "Multicast Router Discovery",
                     "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnMulticast");
      }
      else
      {
         // IGMP Multicast Router Discovery table
         attrs =
            new String[]
            {
                 "rcIgmpInterfaceExtnIfIndex",
                    "rcIgmpInterfaceExtnMrdiscEnable", 
                    "rcIgmpInterfaceExtnDiscoveredRouterPorts",
                    "rcIgmpInterfaceExtnNeighborDeadInterval"
            } ;
         dlg.setAttr(new EditTable(attrs, dlg), 
                     "Multicast Router Discovery",
                    "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnMulticast");
      } // else marvin

      //IGMP Snoop table
      attrs =
         new String[]
         {
         "rcIgmpInterfaceExtnIfIndex",
         "rcIgmpInterfaceExtnSnoopEnable",
         "rcIgmpInterfaceExtnSsmEnable",
         "rcIgmpInterfaceExtnProxySnoopEnable",
         "rcIgmpInterfaceExtnFastLeaveEnable",
         "rcIgmpInterfaceExtnFastLeavePortMembers",
         "rcIgmpInterfaceExtnSnoopMRouterPorts",
         "rcIgmpInterfaceExtnSnoopActiveMRouterPorts",
         "rcIgmpInterfaceExtnSnoopMRouterExpiration",
         } ;
      dlg.setAttr(new EditTable(attrs, dlg), "Snoop", 
                        "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnSnoop");

      // IGMP Group table
      attrs =
         new String[]
         {
         "rcIgmpGroupIpAddress",
         "rcIgmpGroupIfIndex",
         "rcIgmpGroupInPort",
         "rcIgmpGroupMembers",
         "rcIgmpGroupExpiration", 
         } ;

      dlg.setAttr(new EditTable(attrs, dlg), "Groups",
                        "rcIgmpGroup", "igmpGroup");

      // IGMP IGAP Group table
      attrs =
         new String[]
         {
         "rcIgmpGroupIpAddress",
         "rcIgmpGroupIfIndex",
         "rcIgmpGroupInPort",
         "rcIgmpGroupMembers",
         "rcIgmpGroupExpiration", 
         "rcIgmpGroupMemberState",
         "rcIgmpGroupSessionTime",
         "rcIgmpGroupUserId"
         } ;
      // IGAP Groups shares the rcIgmpGroup group with the Groups tab. It uses IgapGroupTable and
      // adds three more columns.
      dlg.setAttr(new IgapGroupTable(attrs, dlg), "IGAP Groups",
                        "rcIgmpGroup", "igmpIgapGroup");

      attrs =
         new String[]
         {
         "rcIgmpIgapServiceAbilityIfIndex",
         "rcIgmpIgapServiceAbilityAuthSuccess",
         "rcIgmpIgapServiceAbilityAuthReject",
         "rcIgmpIgapServiceAbilityRespTimeout",
         "rcIgmpIgapServiceAbilityPapJoinReq",
         "rcIgmpIgapServiceAbilityBasicQuery",
         "rcIgmpIgapServiceAbilityBasicLeave"
         } ;

      dlg.setAttr(new IGAPCounterTable(attrs, dlg), "IGAP Counters",
                         "rcIgmpIgapServiceAbility", "rcIgmpIgapServiceAbility");

 // IGMP Static table
         attrs =
            new String[]
            {
            "rcIgmpStaticIfIndex", "rcIgmpStaticGrpAddr",
            "rcIgmpStaticMemberPorts", "rcIgmpStaticNotAllowedToJoin"
            } ;

         EditTable et = new EditTable(attrs, dlg);
         // The field is static, so this lookup runs only while it is still null. Every later
         // editIGMP call, on any instance, reuses the stored class.
         if( igmpStaticInsertClass == null )
            igmpStaticInsertClass = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStaticInsert");
         // The insert form class is set before setInsert here. The Access Control and StreamLimit
         // Members tables follow the same order.
         et.setInsertFormClass(igmpStaticInsertClass);
         et.setInsert(4, "rcIgmpStaticRowStatus");
         et.setDelete(6, "rcIgmpStaticRowStatus");      
         dlg.setAttr(et, "Static", "rcIgmpStatic", "rcIgmpStatic");

 // IGMP Access table
         attrs = 
            new String[]
            {
            "rcIgmpNewAccessIfIndex","rcIgmpNewAccessPrefixListId",
               "rcIgmpNewAccessHostAddr","rcIgmpNewAccessHostMask",
               "rcIgmpNewAccessPrefixListName",
            "rcIgmpNewAccessActionMode"
            };

         et = new EditTable(attrs, dlg);
         // Column 1 of the six-column list is rcIgmpNewAccessPrefixListId, so the editor goes on
         // that column. Its choices come from the rcIpPrefixListTableSize, rcIpPrefixListId and
         // rcIpPrefixListName objects.
         et.setIdNameListCellEditor(1, new String[]{"rcIgmpNewAccessPrefixListId"},
                                     "rcIpPrefixListTableSize", "rcIpPrefixListId",
                                     "rcIpPrefixListName", false, true, true);
 
         // The Access Control table was built on the line above with the six-column list, so
         // reassigning attrs here leaves its columns unchanged. This shorter list drops
         // rcIgmpNewAccessPrefixListName and is only what the setInsert call below receives.
         attrs=    new String[]
            {
            "rcIgmpNewAccessIfIndex","rcIgmpNewAccessPrefixListId",
               "rcIgmpNewAccessHostAddr","rcIgmpNewAccessHostMask",
               "rcIgmpNewAccessActionMode"
            };
         // The same lazy lookup as for igmpStaticInsertClass, stored in its own static field.
         if (igmpAccessInsertClass == null)
            igmpAccessInsertClass = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpAccessInsert");
         et.setInsertFormClass(igmpAccessInsertClass);
         // Only the five columns in the shorter attrs list are passed to the insert. The prefix
         // list name column is shown in the table but is not part of this list.
         et.setInsert(4, "rcIgmpNewAccessRowStatus", attrs);  
         et.setDelete(6, "rcIgmpNewAccessRowStatus");
         dlg.setAttr(et, "Access Control", "rcIgmpNewAccess",  
            "rcIgmpNewAccess");

 // IGMPSender table
         attrs =  new String[]
            {
            "rcIgmpSenderGrpAddr",
            "rcIgmpSenderIfIndex",
            "rcIgmpSenderMemberAddr",
            "rcIgmpSenderAction",
            "rcIgmpSenderTPort",
            "rcIgmpSenderState"
            };
         dlg.setAttr(new EditTable(attrs, dlg), "Sender", 
                  "rcIgmpSender", "rcIgmpSender") ;

      // SSM Global table
      attrs = new String[]
         {
            "rcIgmpSsmGlobalDynamicLearning",
            "rcIgmpSsmGlobalAdminAction",
            "rcIgmpSsmGlobalRangeGroup",
            "rcIgmpSsmGlobalRangeMask",
            };
      dlg.setAttr(new IgmpSsmGlobalForm(attrs, dlg), "SsmGlobal",
                     "rcIgmpSsmGlobal","rcIgmpSsmGlobal");   

      // SsmChannel
      if (!DmId.isMarvinGarden(Discover.getDeviceType()))
      {
         attrs = new String[]
            {
               "rcIgmpSsmIpMulticastGrp", "rcIgmpSsmIpSource",
               "rcIgmpSsmLearningMode", "rcIgmpSsmActivity",
               "rcIgmpSsmAdminState"
            };
      }
      else
      {
         attrs = new String[]
            {
               "rcIgmpSsmIpMulticastGrp", "rcIgmpSsmIpSource",
               "rcIgmpSsmLearningMode", "rcIgmpSsmAdminState"   
            };
      }
      EditTable ssmTable = new EditTable(attrs, dlg);
      // Only the group and source are insert columns. Learning mode and admin state, and activity
      // where it is present, are left out of the insert.
      ssmTable.setInsert(4, "rcIgmpSsmRowStatus",
                          new String[]{"rcIgmpSsmIpMulticastGrp",
                                       "rcIgmpSsmIpSource"});
      ssmTable.setDelete(6, "rcIgmpSsmRowStatus");
      ssmTable.setConfirmDeleteMsg( "\nWARNING: All IGMP Static receivers " +
      "for this group will also be deleted.\n" +
      "Are you sure you want to delete this ssm-channel?");
      ssmTable.setCheckDelCondition(null, null);

      dlg.setAttr(ssmTable, "SsmChannel",
                        "rcIgmpSsm", "rcIgmpSsm");            

      // rcIgmpChannelLimitEntry table
      attrs = new String[]
         {
         "rcIgmpChannelLimitIfIndex", "rcIgmpChannelLimitPort",
         "rcIgmpChannelLimitMaxStreams", "rcIgmpChannelLimitNumStreams"
         };    

      // These are the insert columns for the StreamLimit Members table.
      // rcIgmpChannelLimitNumStreams, the fourth displayed column, is left out of this list.
      String[] attrs2 = new String[]{
               "rcIgmpChannelLimitIfIndex", "rcIgmpChannelLimitPort",
            "rcIgmpChannelLimitMaxStreams"};

      // et now points at a new table. The Access Control table was already handed to the dialog by
      // setAttr above, so reusing the variable does not affect that tab.
      et = new EditTable(attrs, dlg);                             
      // The same lazy lookup again, stored in igmpStreamLimitInsertClass.
      if (igmpStreamLimitInsertClass == null)
         igmpStreamLimitInsertClass = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IgmpStreamLimitInsert");
      et.setInsertFormClass(igmpStreamLimitInsertClass);
      et.setInsert(4, "rcIgmpChannelLimitRowStatus", attrs2);
      et.setDelete(6, "rcIgmpChannelLimitRowStatus");
      dlg.setAttr(et, "StreamLimit Members",
                        "rcIgmpChannelLimit", "rcIgmpChannelLimit");

      // rcIgmpInterfaceExtnEntry table
      attrs = new String[]
         {
            "rcIgmpInterfaceExtnIfIndex", "rcIgmpInterfaceExtnStreamLimitEnable",
            "rcIgmpInterfaceExtnMaxStreams", "rcIgmpInterfaceExtnNumStreams"
            };

      // StreamLimit is built on rcIgmpInterfaceExtn. StreamLimit Members above is a separate table
      // on rcIgmpChannelLimit.
      dlg.setAttr(new IgmpStreamLimitTable(attrs, dlg),  "StreamLimit",
                     "rcIgmpInterfaceExtn", "rcIgmpInterfaceExtnStreamLimit");

         // IGMP global settings
      attrs = new String[] {"rcIgmpFastLeaveMode"}; 
      dlg.setAttr(new EditForm(attrs, dlg), "Global","rcIgmp", "rcIgmpGlobal");            
      
    return dlg;
   } /* editIGMP */
////////////////////////////////////////////////////////////////////////////////
}
