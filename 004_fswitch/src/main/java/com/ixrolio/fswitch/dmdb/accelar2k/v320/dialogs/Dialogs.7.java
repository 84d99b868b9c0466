package com.ixrolio.fswitch.dmdb.accelar2k.v320.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.StgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.EditSerialPort;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosProfileInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonHistoryInsert2k;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonStatsInsert2k;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

public class Dialogs {

    // Edit SerialPort
    public static DMDialog editSerialPort(JFrame frame, SnmpSession conn) {
        // Each call builds a new dialog on the given frame and session. Each setAttr call then
        // hands the dialog a panel together with its title, table or group name, and key.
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
        DMDialog d = new DMDialog(frame, conn);
        String[] cols = new String[] {
            "rcChasPowerSupplyDetailType",
            "rcChasPowerSupplyDetailSerialNumber",
            "rcChasPowerSupplyDetailHardwareRevision",
            "rcChasPowerSupplyDetailPartNumber",
            "rcChasPowerSupplyOperStatus"
        };
        // The power supply detail is a form with no insert or delete configured.
        EditForm p = new EditForm(cols);

        d.setAttr(p, "Detail",
                  "rcChasPowerSupplyDetail", "power");
        return d;
    }

    // Edit QOS
    public static DMDialog editQOS(JFrame frame, SnmpSession conn) {
        // On devices where isMarvinGarden is true, both DSCP mapping panels are left out. The
        // 802.1p tag mappings are added on every device.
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

        // Build a fresh array for each panel rather than overwriting the previous array's entries,
        // because the earlier panel was constructed from that array.
        cols = new String[] {
            "rc2kQosIngressTagToQosRow",
            "rc2kQosIngressTagToQosInIeee8021P",
            "rc2kQosIngressTagToQosQosLevel",
        };

        p = new EditTable(cols);

        d.setAttr(p, "Ingress TagToQos",
                  "rc2kQosIngressTagToQos", "qosTagToQos");

        // Same device check as above; skipping this block also skips the egress DSCP panel.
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
        // 4 and 6 are the RowStatus values createAndGo and destroy. A new profile row is created
        // active in one set, and it is removed by writing destroy to the status column.
        p.setInsert(4, "rc2kQosTrafficProfileRowStatus");
        p.setDelete(6, "rc2kQosTrafficProfileRowStatus");

        d.setAttr(p, "Traffic Profile",
                  "rc2kQosTrafficProfile", "qosTrafficProfile");

        return d;
    }

    // Edit RIP
    public static DMDialog editRIP(JFrame frame, SnmpSession conn) {
        DMDialog d = new DMDialog(frame, conn);
        String[] cols = new String[] {
            "rcRipExtOperation",
            "rcRipExtUpdateTime",
            "rip2GlobalRouteChanges",
            "rip2GlobalQueries",
            "rcIpConfGlobalRipHoldDownTime",
        };
        EditForm f = new EditForm(cols);

        // This form mixes rcRipExt, rip2Global and rcIpConfGlobal attributes under the single
        // rip2Global group.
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
        // The InPolicy and OutPolicy cells get an editor whose choices come from the route policy
        // table's size, id and name attributes.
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
        // Alarm rows get only a delete action here, again by writing EntryStatus invalid (4); this
        // method sets no insert on the alarm table.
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
        // The RMON tables use EntryStatus, not RowStatus: 2 is createRequest and 4 is invalid,
        // which removes the row. The insert column list leaves out eventLastTimeSent, which the
        // agent maintains.
        p.setInsert(2, "eventStatus", new String[] {
                    "eventIndex",
                    "eventDescription",
                    "eventType",
                    "eventCommunity",
                    "eventOwner",
                });
        // 1 is EntryStatus valid. A row made with createRequest stays underCreation until its
        // status is set to valid.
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
        // The insert list omits historyControlBucketsGranted, which the agent derives from the
        // requested bucket count. It is shown in the table but not written when a row is created.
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
        // This uses the same EntryStatus pair as the history table, but here setInsert is called
        // without an explicit column list.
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
        DMDialog d = new DMDialog(frame, conn);
        String[] cols = new String[] {
            "rcSysRmonEnable",
            "rcSysRmonUtilizationMethod",
            "rcSysRmonTrapOption",
            "rcSysRmonMemSize",
        };
        EditForm f = new EditForm(cols);
        // The warning says a MemSize change needs a saved run-time config and a device reset
        // before it takes effect. The condition below ties this confirmation to rcSysRmonMemSize.
        f.setConfirmSetMsg("WARNING!!! For \"MemSize\" change to take effect, please save run-time config and reset the device.");

        //set confirmSetCondition
        f.setConfirmSetCondition("rcSysRmonMemSize", null);
        d.setAttr(f, "Options",
            "rcSysRmon", "rcSysRmon");
        return d;
    }

    // Edit STG
    public static DMDialog editSTG(JFrame frame, SnmpSession conn) {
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
        EditTable p = new StgTable(cols);
        // On isMarvinGarden devices, STGs can't be added or removed from this dialog. The
        // configuration table is then edit-only.
        if (!DmId.isMarvinGarden(Discover.getDeviceType())) {
            // The whole configuration column list is passed as the insert columns, so port members
            // and the tagged BPDU fields can be given at creation.
            p.setInsert(4, "rcStgRowStatus", cols);
            p.setInsertFormClass(StgInsert.class);
            p.setDelete(6, "rcStgRowStatus");
        }

        // The Configuration and Status panels both use the rcStg table. They differ only in their
        // columns and in the last argument (stgConfig, stgStatus).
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
        // Slot 0 holds the index attribute and the shared list fills slots 1 onward. For example,
        // 12 shared attributes give a 13-entry array.
        attlist[0] = "rcStgPort";
        System.arraycopy(_StgPort, 0, attlist, 1, _StgPort.length);
        p = new EditTable(attlist);

        d.setAttr(p, "Ports",
                  "rcStgPort", "vlanstgport");
        return d;
    }

    // Edit Security
    public static DMDialog editSecurity(JFrame frame, SnmpSession conn) {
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
        // Access policies, and the RADIUS servers below, use the same RowStatus pair as traffic
        // profiles: createAndGo (4) to insert and destroy (6) to delete.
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
}
