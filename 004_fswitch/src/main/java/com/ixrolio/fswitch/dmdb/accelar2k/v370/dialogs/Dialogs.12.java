package com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.PolicyPopupList;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyApply;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Provide dialog boxes available at applications.
 */
public class Dialogs
{
    public DMDialog graphFilter(JFrame p, SnmpSession session)
    {
        DMDialog box = new DMDialog(p, session);
        String[] cols = {"rcIpFilterIngressOctets",
                         "rcIpFilterIngressPkts",
                         "rcIpFilterRateLimitDiscardPkts"
                        };
        box.setAttr(new GraphTable(cols), "Filter",
                    "rcIpFilter", "rcIpFilterStat");
        return box;
    }

    public DMDialog editPolicy(JFrame p, SnmpSession session)
    {
        DMDialog box = new DMDialog(p, session);
        // with L2 redundancy the BGP related lists and tables are not offered
        boolean l2redundancy = ((Chassis)Discover.getRootElement()).
                               isL2RedundancyEnabled();

        box.setFootNoteFlag(true);
        // Called before any table below is created, so every policy table in this dialog is built
        // after the reset.
        PolicyPopupList.reset();

        String[] plCols = {"rcIpPrefixListId",
                           "rcIpPrefixListPrefix",
                           "rcIpPrefixListPrefixMaskLen",
                           "rcIpPrefixListName",
                           "rcIpPrefixListMaskLenFrom",
                           "rcIpPrefixListMaskLenUpto"
                          };
        EditTable plTable = new EditTable(plCols, box);
        plTable.setFootNoteMessage(
         "@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
        // The Class object is looked up by name only while the static field is null and then kept,
        // so later calls reuse it. The same pattern is used for every insert form in this class.
        plTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert==null ?
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert=class$(
            "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpPrefixListInsert")
             : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert);
        // Every table in this method passes the same 4/6 pair with its own RowStatus column. A
        // table that creates or removes rows differently would need its own values.
        plTable.setInsert(4, "rcIpPrefixListRowStatus");
        plTable.setDelete(6, "rcIpPrefixListRowStatus");
        plTable.setConfirmDeleteMsg("\n" +
              "WARNING: All configured IGMP access filters using this prefix list will be deleted.\n" +
              "Do you want to continue?");
        plTable.setCheckDelCondition(null, null);
        plTable.setBulk("rcIpPrefixListTableSize", 0);
        plTable.setLicenseUse(422);
        box.setAttr(plTable, "Prefix List",
                    "rcIpPrefixList", "rcIpPrefixList");

        // The AS path and community access lists are only offered without L2 redundancy, since
        // route policies then have no columns that refer to them.
        if (!l2redundancy) {
            String[] aplCols = {"rcIpAsPathAccessListId",
                                "rcIpAsPathAccessListMemberId",
                                "rcIpAsPathAccessListMode",
                                "rcIpAsPathAccessListAsRegularExpression"
                               };
            EditTable aplTable = new EditTable(aplCols, box);
            aplTable.setInsert(4, "rcIpAsPathAccessListRowStatus");
            aplTable.setDelete(6, "rcIpAsPathAccessListRowStatus");
            aplTable.setBulk("rcIpAsPathAccessListTableSize", 0);
            aplTable.setLicenseUse(418);
            box.setAttr(aplTable, "As Path List",
                        "rcIpAsPathAccessList", "rcIpAsPathAccessList");

            String[] cplCols =
                               {"rcIpCommunityAccessListId",
                                "rcIpCommunityAccessListMemberId",
                                "rcIpCommunityAccessListMode",
                                "rcIpCommunityAccessListCommunity"
                               };
            EditTable cplTable = new EditTable(cplCols, box);
            cplTable.setInsert(4, "rcIpCommunityAccessListRowStatus");
            cplTable.setDelete(6, "rcIpCommunityAccessListRowStatus");
            cplTable.setBulk("rcIpCommunityAccessListTableSize", 0);
            cplTable.setLicenseUse(419);
            box.setAttr(cplTable, "Community List",
                        "rcIpCommunityAccessList", "rcIpCommunityAccessList");
        }

        IpRoutePolicyTable ipRoutePolicyTable;
        // The two column sets differ only by the BGP-related match and set columns: 19 columns
        // with L2 redundancy, 33 without. Both start with the same id, sequence number and name
        // columns, so code that picks columns by position sees the same first three in either
        // case.
        if (l2redundancy) {
            String[] rpCols = {"rcIpRoutePolicyId",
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
                               "rcIpRoutePolicyNssaPbit",
                               "rcIpRoutePolicySetRoutePreference",
                               "rcIpRoutePolicySetMetricTypeInternal",
                               "rcIpRoutePolicySetMetric",
                               "rcIpRoutePolicySetMetricType",
                               "rcIpRoutePolicySetInjectNetList",
                               "rcIpRoutePolicySetMask"
                               };
            ipRoutePolicyTable = new IpRoutePolicyTable(rpCols, box);
        }
        else {
            String[] rpCols = {"rcIpRoutePolicyId",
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
                               "rcIpRoutePolicyMatchAsPath",
                               "rcIpRoutePolicyMatchCommunity",
                               "rcIpRoutePolicyMatchCommunityExact",
                               "rcIpRoutePolicyMatchTag",
                               "rcIpRoutePolicyNssaPbit",
                               "rcIpRoutePolicySetRoutePreference",
                               "rcIpRoutePolicySetMetricTypeInternal",
                               "rcIpRoutePolicySetMetric",
                               "rcIpRoutePolicySetMetricType",
                               "rcIpRoutePolicySetNextHop",
                               "rcIpRoutePolicySetInjectNetList",
                               "rcIpRoutePolicySetMask",
                               "rcIpRoutePolicySetAsPath",
                               "rcIpRoutePolicySetAsPathMode",
                               "rcIpRoutePolicySetAutomaticTag",
                               "rcIpRoutePolicySetCommunityNumber",
                               "rcIpRoutePolicySetCommunityMode",
                               "rcIpRoutePolicySetOrigin",
                               "rcIpRoutePolicySetLocalPref",
                               "rcIpRoutePolicySetOriginEgpAs",
                               "rcIpRoutePolicySetWeight"
                               };
            ipRoutePolicyTable = new IpRoutePolicyTable(rpCols, box);
        }
        // Uses the same footnote markers as the prefix list table, which the dialog shows because
        // setFootNoteFlag(true) was called above.
        ipRoutePolicyTable.setFootNoteMessage(
         "@A=conv addr list, @N=conv net list, @NR=conv net list modified as range");
        ipRoutePolicyTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert==null ?
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert=class$(
             "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRoutePolicyInsert")
            : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert);
        ipRoutePolicyTable.setInsert(4, "rcIpRoutePolicyRowStatus");
        ipRoutePolicyTable.setDelete(6, "rcIpRoutePolicyRowStatus");
        ipRoutePolicyTable.setBulk("rcIpRoutePolicyTableSize", 0);
        ipRoutePolicyTable.setConfirmApplyMsg(
         "Make sure all entries of Community List in MatchCommunity " +
         "have the consistent deny/permit mode.\n\n" +
         "Do you really want to continue?");
        // The apply confirmation is tied to the MatchCommunityExact column having the value
        // "enable".
        ipRoutePolicyTable.setCheckApplyCondition(
          "rcIpRoutePolicyMatchCommunityExact", "enable");
        ipRoutePolicyTable.setLicenseUse(425);
        box.setAttr(ipRoutePolicyTable, "Route Policy",
                    "rcIpRoutePolicy", "rcIpRoutePolicy");

        String[] pyCols = { "rcIpRoutePolicyApply",
                            "rcIpRedistributeApply",
                            "rcIpOspfInFilterApply"
                          };
        IpRoutePolicyApply applyTable = new IpRoutePolicyApply(pyCols, box);
        applyTable.setLicenseUse(420);
        box.setAttr(applyTable, "Applying Policy",
                    "rcIp", "rcIpPolicyApply");

        String[] acceptCols = { "rcIpOspfInFilterAdvertisingRtr",
                                "rcIpOspfInFilterEnable",
                                "rcIpOspfInFilterMetricType",
                                "rcIpOspfInFilterPolicyName"
                               };
        EditTable acceptTable = new EditTable(acceptCols, box);
        // The policy name column takes its choices from the route policy table, using
        // rcIpRoutePolicyId as the key and rcIpRoutePolicyName as the shown text. The RIP, DVMRP
        // and both redistribute tables use the same source, so they all offer the same list of
        // policies.
        acceptTable.setIdNameListCellEditor(2,
               new String[] {"rcIpOspfInFilterPolicyName"},
               "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
               "rcIpRoutePolicyName", false, true, true);
        acceptTable.setInsert(4, "rcIpOspfInFilterRowStatus");
        acceptTable.setDelete(6, "rcIpOspfInFilterRowStatus");
        acceptTable.setBulk("rcIpOspfInFilterTableSize", 0);
        acceptTable.setLicenseUse(421);
        box.setAttr(acceptTable, "OSPF Accept",
                    "rcIpOspfInFilter", "rcIpOspfInFilter");

        String[] rsOspfCols = { "rcIpRedistributeRouteSource",
                                "rcIpRedistributeEnable",
                                "rcIpRedistributeMetric",
                                "rcIpRedistributeMetricType",
                                "rcIpRedistributeSubnets",
                                "rcIpRedistributeRoutePolicy"
                               };
        // This is rsOspfCols with rcIpRedistributeProtocol added in front, so it has 7 entries to
        // the 6 shown columns. Inserted rows therefore carry the protocol value as well, and the
        // order must stay the displayed order after that first column.
        String[] rsOspfIndex = { "rcIpRedistributeProtocol",
                                 "rcIpRedistributeRouteSource",
                                 "rcIpRedistributeEnable",
                                 "rcIpRedistributeMetric",
                                 "rcIpRedistributeMetricType",
                                 "rcIpRedistributeSubnets",
                                 "rcIpRedistributeRoutePolicy"
                               };
        IpRedistributeTable rsOspfTable = new IpRedistributeTable(rsOspfCols, box);
        // OSPF redistribution uses protocol type 1 and index {1}. The BGP table below uses 2 for
        // both, while both tables read the same rcIpRedistribute group. Keep each type and index
        // pair matched to its table name.
        rsOspfTable.setProtocolType(1);
        rsOspfTable.setIdNameListCellEditor(2,
                    new String[] {"rcIpRedistributeRoutePolicy"},
                    "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
                    "rcIpRoutePolicyName", false, true, true);
        // The OSPF and BGP tables share one cached IpRedistributeInsert Class, so whichever is
        // built first does the lookup.
        rsOspfTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert==null ?
            class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert=class$(
            "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")
            : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
        rsOspfTable.setIndex(new int[]{1});
        rsOspfTable.setInsert(4, "rcIpRedistributeRowStatus", rsOspfIndex);
        rsOspfTable.setDelete(6, "rcIpRedistributeRowStatus");
        rsOspfTable.setLicenseUse(423);
        box.setAttr(rsOspfTable, "OSPF Redistribute",
                    "rcIpRedistribute", "ospfRedistribute");

        if (!l2redundancy) {
            // BGP redistribution has no metric type or subnets columns. Its insert list below is
            // these four columns with the protocol column in front.
            String[] rsBgpCols = { "rcIpRedistributeRouteSource",
                                   "rcIpRedistributeEnable",
                                   "rcIpRedistributeMetric",
                                   "rcIpRedistributeRoutePolicy"
                                  };
            String[] rsBgpIndex = { "rcIpRedistributeProtocol",
                                    "rcIpRedistributeRouteSource",
                                    "rcIpRedistributeEnable",
                                    "rcIpRedistributeMetric",
                                    "rcIpRedistributeRoutePolicy"
                                  };
            IpRedistributeTable rsBgpTable = new IpRedistributeTable(rsBgpCols, box);
            rsBgpTable.setProtocolType(2);
            rsBgpTable.setIdNameListCellEditor(2,
                       new String[] {"rcIpRedistributeRoutePolicy"},
                       "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
                       "rcIpRoutePolicyName", false, true, true);
            rsBgpTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert==null ?
                class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert=class$(
                "com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.IpRedistributeInsert")
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert);
            rsBgpTable.setIndex(new int[]{2});
            rsBgpTable.setInsert(4, "rcIpRedistributeRowStatus", rsBgpIndex);
            rsBgpTable.setDelete(6, "rcIpRedistributeRowStatus");
            rsBgpTable.setLicenseUse(423);
            box.setAttr(rsBgpTable, "BGP Redistribute",
                        "rcIpRedistribute", "bgpRedistribute");
        }

        // RIP in/out policy rows are edited in place. No insert or delete is set, so rows come
        // only from the existing RIP interfaces.
        String[] ripPolicyCols = {"rcIpRipInterfaceAddress",
                                  "rcIpRipInterfaceIfIndex",
                                  "rcIpRipInterfaceInPolicy",
                                  "rcIpRipInterfaceOutPolicy"
                                 };
        EditTable ripPolicy = new EditTable(ripPolicyCols, box);
        ripPolicy.setIdNameListCellEditor(2,
                      new String[] {"rcIpRipInterfaceInPolicy",
                                    "rcIpRipInterfaceOutPolicy"},
                      "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
                      "rcIpRoutePolicyName", false, true, true);
        ripPolicy.setLicenseUse(393);
        box.setAttr(ripPolicy, "RIP In/Out Policy",
                    "rcIpRipInterface", "ripPolicy");

        if (!l2redundancy) {
            String[] dvmrpPolicyCols = {"rcIpDvmrpTableIfIndex",
                                        "rcIpDvmrpTableLocalAddr",
                                        "rcIpDvmrpTableEnable",
                                        "rcIpDvmrpTableInPolicyName",
                                        "rcIpDvmrpTableOutPolicyName"
                                       };
            // Like the RIP table, DVMRP rows are edited only, and this table sets no license use.
            EditTable dvmrpPolicy = new EditTable(dvmrpPolicyCols, box);
            dvmrpPolicy.setIdNameListCellEditor(2,
                        new String[] {"rcIpDvmrpTableInPolicyName",
                                      "rcIpDvmrpTableOutPolicyName"},
                        "rcIpRoutePolicyTableSize", "rcIpRoutePolicyId",
                        "rcIpRoutePolicyName", false, true, true);
            box.setAttr(dvmrpPolicy, "DVMRP In/Out Policy",
                        "rcIpDvmrpTable", "dvmrpPolicy");
        }

        if (!l2redundancy) {
            // The message is modal, so it blocks until dismissed, and the box is only returned
            // after that. The owner window is cast to JFrame, so _Dm must sit in a JFrame or be in
            // no window at all; with no window the owner is null and Swing centres the message on
            // its default frame.
            JOptionPane.showMessageDialog(
              (JFrame)SwingUtilities.windowForComponent(Discover._Dm),
              "WARNING!\nTo apply BGP policies or any related changes to a BGP policy,\n" +
              "a restart soft-reconfiguration <in> or <out> of the BGP\n" +
              "neighbor will need to be performed.\n" +
              "This command is to apply policies without bringing down the peer.\n",
              DeviceManager._AppName, JOptionPane.WARNING_MESSAGE);
        }
        return box;
    }

    /**
     * Each field holds one insert form Class once it has been looked up and is shared by all
     * Dialogs instances. The fields are read and filled without synchronization.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRedistributeInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpPrefixListInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$IpRoutePolicyInsert;
}
