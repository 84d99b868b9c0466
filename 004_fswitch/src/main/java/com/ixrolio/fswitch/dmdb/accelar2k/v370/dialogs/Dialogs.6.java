package com.ixrolio.fswitch.dmdb.accelar2k.v370.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VlanAdvTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the SNMP editing dialogs for this device family. Each method returns a new DMDialog, and
 * every setAttr call adds one table to it under the given title.
 */
public class Dialogs {

    /**
     * Each field caches the insert-form Class for one table. It starts null, is filled the first
     * time a dialog needs that form, and is reused by every later dialog.
     */
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert;

    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert;
    static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert;

    /**
     * VACM Dialog
     */
    public DMDialog editVACM(JFrame jFrame, SnmpSession snmp) {
        String[] columns;
        DMDialog dialog;
        EditTable table;

        dialog = new DMDialog(jFrame, snmp);
        dialog.setFootNoteFlag(true);

        columns = new String[]{"vacmSecurityModel", "vacmSecurityName", "vacmGroupName"};
        String[] insertColumns;

        insertColumns = new String[]{"vacmSecurityModel", "vacmSecurityName", "vacmGroupName"};

        table = new EditTable(columns, dialog);
        // only vacmGroupName is editable
        table.setEditable(new boolean[]{false, false, true});
        table.setVariableLenIndex(new int[]{0, -1});
        // The class is looked up by name only while the cached field is null. The assignment
        // inside the condition stores the result, so later calls skip the lookup.
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember == null ?
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember =
                        class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupMember"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupMember
        );
        // 4 and 6 are the SNMP RowStatus values createAndGo and destroy. Every editable table here
        // pairs them with its own status column.
        table.setInsert(4, "vacmSecurityToGroupStatus", insertColumns);
        table.setDelete(6, "vacmSecurityToGroupStatus");
        // This text names the tab title given at the "Group Access Right" setAttr below. Renaming
        // that tab means updating this message.
        table.setInsertFootNoteMessage("Refer to \"Group Access Right\" tab for GroupName.");
        dialog.setAttr(table, "Group Membership", "vacm", "vacmSecurityToGroup");

        // groupAccess
        columns = new String[] {
            "vacmGroupName", "vacmAccessContextPrefix", "vacmAccessSecurityModel",
            "vacmAccessSecurityLevel", "vacmAccessReadViewName", "vacmAccessWriteViewName",
            "vacmAccessNotifyViewName"
        };

        insertColumns = new String[]{"vacmGroupName", "vacmAccessContextPrefix", 
            "vacmAccessSecurityModel", "vacmAccessSecurityLevel", "vacmAccessReadViewName", "vacmAccessWriteViewName", "vacmAccessNotifyViewName"};

        table = new EditTable(columns, dialog);
        table.setVariableLenIndex(new int[]{-1, -1, 0, 0});
        table.setAddPduVar(new boolean[]{false});
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess == null ?
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess =
                        class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertGroupAccess"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertGroupAccess
        );
        table.setInsert(4, "vacmAccessStatus", insertColumns);
        table.setDelete(6, "vacmAccessStatus");

        String footNoteMessage;
        // The same message is shown on the insert form and on the table itself. It names the "MIB
        // View" tab title set further down.
        footNoteMessage = "Refer to \"MIB View\" tab for Read/Write/Notify ViewName.";
        table.setInsertFootNoteMessage(footNoteMessage);
        table.setFootNoteMessage(footNoteMessage);
        dialog.setAttr(table, "Group Access Right", "vacmAccess", "vacmAccessGroup");

        // mibView
        columns = new String[] {"vacmViewTreeFamilyViewName", "vacmViewTreeFamilySubtree", "vacmViewTreeFamilyMask", "vacmViewTreeFamilyType"};

        insertColumns = new String[]{"vacmViewTreeFamilyViewName", "vacmViewTreeFamilySubtree", "vacmViewTreeFamilyMask", "vacmViewTreeFamilyType"};

        table = new EditTable(columns, dialog);
        table.setVariableLenIndex(new int[]{-1, -1});
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView == null ?
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView =
                        class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.VacmInsertMibView"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$VacmInsertMibView
        );
        table.setInsert(4, "vacmViewTreeFamilyStatus", insertColumns);
        table.setDelete(6, "vacmViewTreeFamilyStatus");
        // The same mask hint is used in the Notify Filter table, so keep the two wordings in step.
        table.setFootNoteMessage("For Mask field, enter \"0xff:00..\" hex string format");
        dialog.setAttr(table, "MIB View", "vacmViewTreeFamily", "vacmMibViewGroup");

        return dialog;
    }

    /**
     * Community Table Dialog
     */
    public DMDialog editCommunityTable(JFrame jFrame, SnmpSession snmp) {
        String[] columns;
        DMDialog dialog;
        EditTable table;

        dialog = new DMDialog(jFrame, snmp);

        columns = new String[] {"snmpCommunityIndex", "snmpCommunityName", "snmpCommunitySecurityName",
            "snmpCommunityContextEngineID", "snmpCommunityTransportTag",};

        String[] insertColumns;

        // snmpCommunityContextEngineID is shown in the table but left out here, so an insert never
        // supplies it.
        insertColumns = new String[] {"snmpCommunityIndex", "snmpCommunityName", "snmpCommunitySecurityName",
            "snmpCommunityTransportTag",};

        table = new EditTable(columns, dialog);
        table.setExtraWidth(200);
        table.setInsert(4, "snmpCommunityStatus", insertColumns);
        table.setDelete(6, "snmpCommunityStatus");
        dialog.setAttr(table, "Community Table", "snmpCommunity", "snmpCommunityTable");

        return dialog;
    }

    /**
     * Target Table Dialog
     */
    public DMDialog editTargetTable(JFrame jFrame, SnmpSession snmp) {
        String[] columns;
        String[] insertColumns;
        DMDialog dialog;
        EditTable table;

        dialog = new DMDialog(jFrame, snmp);

        // Two footnote lines are reserved because the Target table sets a two-entry footnote array
        // below. Adding or removing a footnote means changing this count too.
        dialog.setFootNoteCount(2);

        // targetAddr
        columns = new String[] {"snmpTargetAddrName", "snmpTargetAddrTDomain", "snmpTargetAddrTAddress",
            "snmpTargetAddrTimeout", "snmpTargetAddrRetryCount", "snmpTargetAddrTagList", "snmpTargetAddrParams",
            "snmpTargetAddrTMask", "snmpTargetAddrMMS"
        };

        insertColumns = new String[] {"snmpTargetAddrName", "snmpTargetAddrTDomain", "snmpTargetAddrTAddress",
            "snmpTargetAddrTimeout", "snmpTargetAddrRetryCount", "snmpTargetAddrTagList", "snmpTargetAddrParams",
            "snmpTargetAddrTMask", "snmpTargetAddrMMS"
        };

        table = new EditTable(columns, dialog);
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert == null ?
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert =
                        class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.TargetAddrInsert"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$TargetAddrInsert
        );
        table.setInsert(4, "snmpTargetAddrRowStatus", insertColumns);
        table.setDelete(6, "snmpTargetAddrRowStatus");
        // These lines name tab titles from other dialogs: "Community Table" from
        // editCommunityTable and "Notify Table" from editNotifyTable.
        String[] footNotes = {"Refer to \"Community Table\" and/or \"Notify Table\" tab for TagList.",
            "TagList can have multiple tags separate by space."
        };
        table.setInsertFootNoteMessage(footNotes);
        table.setFootNoteMessage(footNotes);
        dialog.setAttr(table, "Target Table", "snmpTargetAddr", "snmpTargetAddrTable");

        // targetParams
        columns = new String[] {"snmpTargetParamsName", "snmpTargetParamsMPModel", "snmpTargetParamsSecurityModel",
            "snmpTargetParamsSecurityName", "snmpTargetParamsSecurityLevel"
        };

        insertColumns = new String[] {"snmpTargetParamsName", "snmpTargetParamsMPModel", "snmpTargetParamsSecurityModel",
            "snmpTargetParamsSecurityName", "snmpTargetParamsSecurityLevel"
        };

        table = new EditTable(columns, dialog);
        // Target Params has no custom insert form or footnotes, unlike the Target table in the
        // same dialog.
        table.setInsert(4, "snmpTargetParamsRowStatus", insertColumns);
        table.setDelete(6, "snmpTargetParamsRowStatus");

        dialog.setAttr(table, "Target Params Table", "snmpTargetParams", "snmpTargetParamsTable");

        return dialog;
    }

    /**
     * Notify Table Dialog
     */
    public DMDialog editNotifyTable(JFrame jFrame, SnmpSession snmp) {
        String[] columns;
        String[] insertColumns;
        DMDialog dialog;
        EditTable table;

        dialog = new DMDialog(jFrame, snmp);

        dialog.setFootNoteFlag(true);

        // notify
        columns = new String[] {"snmpNotifyName", "snmpNotifyTag", "snmpNotifyType"};

        insertColumns = new String[] {"snmpNotifyName", "snmpNotifyTag", "snmpNotifyType",};

        table = new EditTable(columns, dialog);
        table.setInsert(4, "snmpNotifyRowStatus", insertColumns);
        table.setDelete(6, "snmpNotifyRowStatus");

        dialog.setAttr(table, "Notify Table", "snmpNotify", "snmpNotifyTable");

        // notifyFilterProfile
        columns = new String[] {"snmpTargetParamsName", "snmpNotifyFilterProfileName"};

        insertColumns = new String[] {"snmpTargetParamsName", "snmpNotifyFilterProfileName"};

        table = new EditTable(columns, dialog);
        // The first column, snmpTargetParamsName, cannot be edited in place. Only the profile name
        // can change on an existing row.
        table.setEditable(new boolean[]{false, true});
        table.setAddPduVar(new boolean[]{false});
        table.setExtraWidth(200);
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile == null ?
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile =
                        class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.NotifyInsertFilterProfile"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilterProfile
        );
        table.setInsert(4,
                "snmpNotifyFilterProfileRowStatus", insertColumns);
        table.setDelete(6,
                "snmpNotifyFilterProfileRowStatus");
        dialog.setAttr(table, "Notify Filter Profile Table", "snmp", "snmpNotifyFilterProfileTable");

        // notifyFilter
        columns = new String[] {"snmpNotifyFilterNotifyFilterProfileName", "snmpNotifyFilterSubtree",
            "snmpNotifyFilterMask", "snmpNotifyFilterType"
        };

        insertColumns = new String[] {"snmpNotifyFilterNotifyFilterProfileName",
            "snmpNotifyFilterSubtree", "snmpNotifyFilterMask", "snmpNotifyFilterType"
        };

        table = new EditTable(columns, dialog);
        table.setVariableLenIndex(new int[]{-1, -2});
        table.setAddPduVar(new boolean[]{false});
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter == null ?
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter =
                        class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.NotifyInsertFilter"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$NotifyInsertFilter
        );
        table.setInsert(4, "snmpNotifyFilterRowStatus", insertColumns);
        table.setDelete(6, "snmpNotifyFilterRowStatus");
        table.setFootNoteMessage("For Mask field, enter \"0xff:00..\" hex string format");
        dialog.setAttr(table, "Notify Filter Table", "snmpNotifyFilter", "snmpNotifyFilterTable");

        return dialog;
    }

    /**
     * VLAN Table Dialog
     */
    public DMDialog editVLAN(JFrame jFrame, SnmpSession snmp) {
        String[] columns;
        DMDialog dialog;
        EditTable table;
        boolean marvinGardens;

        // The device type is read on every call. It only decides which column set the Forwarding
        // tab uses.
        marvinGardens = DmId.isMarvinGarden(Discover.getDeviceType());

        dialog = new DMDialog(jFrame, snmp);

        // basic
        columns = new String[] {"rcVlanId", "rcVlanName", "rcVlanColor", "rcVlanType",
            "rcVlanStgId", "rcVlanPortMembers", "rcVlanActiveMembers", "rcVlanStaticMembers",
            "rcVlanNotAllowToJoin", "rcVlanProtocolId", "rcVlanSubnetAddr", "rcVlanSubnetMask"};

        table = new VlanTable(columns, dialog);

        String[] insertColumns;
        // The insert list is separate from the displayed columns. It has its own order, with StgId
        // before Type, and holds fields the Basic tab does not show, such as encapsulation, aging
        // time and QoS level. Editing one list does not change the other.
        insertColumns = new String[] {"rcVlanId", "rcVlanName", "rcVlanColor",
            "rcVlanStgId", "rcVlanType", "rcVlanPortMembers", "rcVlanStaticMembers",
            "rcVlanNotAllowToJoin", "rcVlanSubnetAddr", "rcVlanSubnetMask",
            "rcVlanProtocolId", "rcVlanUserDefinedPid",
            "rcVlanEncap", "rcVlanAgingTime",
            "rcVlanQosLevel", "rcVlanFirewallVlanType",};

        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert == null ?
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert =
                        class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanInsert"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanInsert
        );
        table.setInsertHelp("vlanbasicinsert");
        table.setInsert(4, "rcVlanRowStatus", insertColumns);
        table.setDelete(6, "rcVlanRowStatus");
        table.setSkipZero(true);
        // Each pair ties a button label to a license key name: "Mac..." to bitrcVlanMacTbl and
        // "IPX..." to bitrcIpxAddrTbl.
        table.setButtonLicenseUse(new String[][] {{"Mac...", "bitrcVlanMacTbl"},{"IPX...", "bitrcIpxAddrTbl"}});
        dialog.setAttr(table, "Basic", "rcVlan", "vlan");

        // advanced
        columns = new String[] {"rcVlanId", "rcVlanName", "rcVlanIfIndex", "rcVlanType",
            "rcVlanProtocolId", "rcVlanEncap", "rcVlanAgingTime", "rcVlanMacAddress",
            "rcVlanAction", "rcVlanResult", "rcVlanUserDefinedPid", "rcVlanUserPriority",
            "rcVlanQosLevel", "rcVlanFirewallVlanType",};
        // The Advanced tab reads the same rcVlan group as Basic. It has no insert or delete, so
        // VLAN rows are only created and removed from the Basic tab.
        table = new VlanAdvTable(columns, dialog);
        table.setSkipZero(true);
        table.setIgnoreUnknownEnum(true);
        table.setIgnoreUnknownEnumString("");
        dialog.setAttr(table, "Advanced", "rcVlan", "vlanAdvanced");

        // forwarding; Marvin Garden devices have no rcBridgeFdbSmltRemote column
        if (marvinGardens) {
            // The Forwarding tab sets no insert or delete in either branch. Both branches differ
            // only in the column list.
            columns = new String[] {"rcBridgeFdbStatus", "rcBridgeFdbAddress", "rcBridgeFdbVlanId",
                "rcBridgeFdbPort", "rcBridgeFdbMonitor", "rcBridgeFdbQosLevel"
            };
            table = new EditTable(columns, dialog);
            // Every displayed column is offered as a filter, so the filter list always matches the
            // column list of its branch.
            table.setFilterVars(columns);
        } else {
            columns = new String[] {"rcBridgeFdbStatus", "rcBridgeFdbAddress", "rcBridgeFdbVlanId",
                "rcBridgeFdbPort", "rcBridgeFdbMonitor",
                "rcBridgeFdbQosLevel", "rcBridgeFdbSmltRemote"
            };
            table = new EditTable(columns, dialog);
            table.setFilterVars(columns);
        }

        dialog.setAttr(table, "Forwarding", "rcBridgeFdb", "vlanForwarding");
        return dialog;
    }

    /**
     * Vlan MAC Table Dialog
     */
    public DMDialog editVlanMAC(JFrame jFrame, SnmpSession snmp) {
        String[] columns;
        DMDialog dialog;
        EditTable table;

        dialog = new DMDialog(jFrame, snmp);
        columns = new String[] {"rcVlanMacAddr"};
        table = new VlanMACTable(columns, dialog);
        // Inserts also write rcVlanMacVlanId, which the table does not display. The tab itself
        // shows only the MAC address.
        table.setInsert(4, "rcVlanMacRowStatus", new String[] {"rcVlanMacVlanId", "rcVlanMacAddr"});
        table.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert == null ?
                (class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert =
                        class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.VlanMACInsert"))
                : class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs$VlanMACInsert
        );
        table.setDelete(6, "rcVlanMacRowStatus");
        dialog.setAttr(table, "VLAN MAC", "rcVlan", "rcVlanMac");
        return dialog;
    }

}
