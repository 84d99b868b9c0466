package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditGraphTable;
import com.ixrolio.fswitch.dm.EditInetTable;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AlarmTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.EventInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosEqsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosPolicyInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosPolicyTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.QosProfileInsert;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonHistoryInsert2k;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.RmonStatsInsert2k;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/** Dialog factory methods; some of them are invoked by name
 * (see setDialogActionMethod).
 **/
public class Dialogs {

// QoS Menu Dialogs

  public DMDialog editQOSProfile(JFrame swingapp, SnmpSession session)
  {
    DMDialog dlg = new DMDialog(swingapp, session);

    String cols[] = new String[]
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
    EditTable table = new EditTable(cols, dlg);

    table.setInsertFormClass(QosProfileInsert.class);
    // 4 is the SNMP RowStatus value createAndGo, and the 6 passed on delete is destroy. Both are
    // written to the named RowStatus column.
    table.setInsert(4, "rc2kQosTrafficProfileRowStatus");
    table.setDelete(6, "rc2kQosTrafficProfileRowStatus");

    dlg.setAttr(table, "Traffic Profile", "rc2kQosTrafficProfile", "qosTrafficProfile");
    return dlg;
  }

  public DMDialog editQOSPolicy(JFrame swingapp, SnmpSession session)
  {
    DMDialog dlg = new DMDialog(swingapp, session);

    String cols[] = new String[]
      {
	"rcPrQosPolicyGpId",
	"rcPrQosPolicyPeakRate",
	"rcPrQosPolicySvcRate",
	"rcPrQosPolicyName",
	"rcPrQosPolicyLaneMembers"
      };

    QosPolicyTable table = new QosPolicyTable(cols, dlg);
    table.setInsert(4, "rcPrQosPolicyRowStatus");
    table.setDelete(6, "rcPrQosPolicyRowStatus");
    table.setDialogTitle("QoS Policy Stats");
    // The string must equal the name of the qosPolicyStats method below, because that method is
    // looked up by name. Renaming only one of the two breaks the stats action.
    table.setDialogActionMethod("qosPolicyStats");

    table.setInsertFormClass(QosPolicyInsert.class);
    // The policy table is refreshed after Apply, so rows show what the agent actually stored
    // rather than what was typed.
    table.setRefreshAfterApply(true);

    dlg.setAttr(table, "Policy", "rcPrQosPolicy", "rcPrQosPolicy");

    return dlg;
  }

  public DMDialog qosPolicyStats(JFrame swingapp, SnmpSession session)
  {
    DMDialog dlg = new DMDialog(swingapp, session);
    dlg.setTitle("QoS Policy Stats");

    String cols[] = new String[] {
      "rcPrQosLocalPolicyGpId",
      "rcPrQosLocalPolicyLaneMember",
      "rcPrQosLocalPolicyPeakRate",
      "rcPrQosLocalPolicySvcRate",
      "rcPrQosLocalPolicyTotalPkts",
      "rcPrQosLocalPolicyTotalBytes",
      "rcPrQosLocalPolicyBytesOverPeak",
      "rcPrQosLocalPolicyBytesOverSvc",
      "rcPrQosLocalPolicyTotalPktsDropped"
    };
    EditTable table = new EditTable(cols, dlg);
    dlg.setAttr(table, "Statistics", "rcPrQosLocalPolicy",  "rcPrQosLocalPolicy");
    return dlg;
  }

  public DMDialog editQOSEqs(JFrame swingapp, SnmpSession session) {
    DMDialog dlg = new DMDialog(swingapp, session);
    String cols[] = new String[]
      {
	"rcPrQosTxQueueTemplateId",
	"rcPrQosTxQueueTemplateMaxQueues",
	"rcPrQosTxQueueTemplateBalancedQueues",
	"rcPrQosTxQueueTemplateBalancedQList",
	"rcPrQosTxQueueTemplateHiPriQueues",
	"rcPrQosTxQueueTemplateHiPriQList",
	"rcPrQosTxQueueTemplateLoPriQueues",
	"rcPrQosTxQueueTemplateLoPriQList",
	"rcPrQosTxQueueTemplateName",
	"rcPrQosTxQueueTemplatePortMembers",
	"rcPrQosTxQueueTemplateApply"
      };

    // Insert offers only the counts, name, members and apply. The per-queue QList columns shown in
    // the table are left out.
    String insCols[] = new String[]
      {
	"rcPrQosTxQueueTemplateId",
	"rcPrQosTxQueueTemplateMaxQueues",
	"rcPrQosTxQueueTemplateBalancedQueues",
	"rcPrQosTxQueueTemplateHiPriQueues",
	"rcPrQosTxQueueTemplateLoPriQueues",
	"rcPrQosTxQueueTemplateName",
	"rcPrQosTxQueueTemplatePortMembers",
	"rcPrQosTxQueueTemplateApply"
      };

    QosEqsTable qosEqsTable = new QosEqsTable(cols, dlg);
    qosEqsTable.setInsert(4, "rcPrQosTxQueueTemplateRowStatus", insCols);
    qosEqsTable.setDelete(6, "rcPrQosTxQueueTemplateRowStatus");
    dlg.setAttr(qosEqsTable, "Egress Queue Set", "rcPrQosTxQueueTemplate", "rcPrQosTxQueueTemplate");
    return dlg;
  }

  public DMDialog editEqsQueue(JFrame swingapp, SnmpSession session)
  {
    DMDialog dlg = new DMDialog(swingapp, session);

    String cols[] = new String[]
      {
	"rcPrQosTxQueueTid",
	"rcPrQosTxQueueQid",
	"rcPrQosTxQueueName",
	"rcPrQosTxQueueStyle",
	"rcPrQosTxQueueMinRate",
	"rcPrQosTxQueueMaxRate",
	"rcPrQosTxQueueMaxLength"
      };
    String insCols[] = new String[]
      {
	"rcPrQosTxQueueTid",
	"rcPrQosTxQueueQid",
	"rcPrQosTxQueueStyle",
	"rcPrQosTxQueueMinRate",
	"rcPrQosTxQueueMaxRate",
	"rcPrQosTxQueueMaxLength"
      };
    EditTable table = new EditTable(cols, dlg);
     dlg.setAttr(table, "Queue", "rcPrQosTxQueue", "rcPrQosTxQueue");
    return dlg;
  }

  public DMDialog editQOSPortConfig(JFrame swingapp, SnmpSession session) {
    // The cast requires the discovered root element to be a Chassis, or opening this dialog throws
    // ClassCastException. The flag is read once, so the column set stays fixed while the dialog is
    // open.
    boolean l2Redundancy = 
      ((Chassis)Discover.getRootElement()).isL2RedundancyEnabled();
    DMDialog dlg = new DMDialog(swingapp, session);
    dlg.setTitle("Port QoS Config");
    String cols1[] = new String[] {
      "rcPortIndex",
      "rcPortDiffServEnable",
      "rcPortDiffServType",
      "rcPortQosLevel"
    };
    String cols[] = new String[] {
      "rcPortIndex",
      "rcPortDiffServEnable",
      "rcPortDiffServType",
      "rcPortIeee8021POverrideEnable",
      "rcPortQosLevel"
    };
    // The two column lists differ only in rcPortIeee8021POverrideEnable.
    if (l2Redundancy) {
      // No port 8021p override if L2 redundancy is enabled
      EditTable qPortTable = new EditTable(cols1, dlg);
      dlg.setAttr(qPortTable, "QoS Port States",
		  "rcPort", "rcPort");
    } else {
      EditTable qPortTable = new EditTable(cols, dlg);
      dlg.setAttr(qPortTable, "QoS Port States",
		  "rcPort", "rcPort");
    }
    
    return dlg;
  }

// IP Flows menu dialogs

  public DMDialog editIpfix(JFrame swingapp, SnmpSession ss)
  {
    DMDialog dlg = new DMDialog(swingapp, ss);
    // The footnote text set on the slot table below relies on this flag being on for the dialog.
    dlg.setFootNoteFlag(true);

    String cols[] = new String[]
    {
          "rcIpfixConfState",
    };

    EditForm form = new EditForm(cols, dlg);
    dlg.setAttr(form, "Global", "rcIpfixConf", "rcIpfGlobal");

    String scols[] = new String[]
    {
          "rcIpfixConfSlotNum",
          "rcIpfixConfSlotAgingIntv",
          "rcIpfixConfSlotActiveTimeout",
          "rcIpfixConfSlotExportIntv",
          "rcIpfixConfSlotExportState",
          "rcIpfixConfSlotTempRefIntvSec",
          "rcIpfixConfSlotTempRefIntvPkts",
    };
    EditGraphTable etable = new EditGraphTable(scols, dlg);
    etable.setDialogTitle("IPFIX Hash Stats: Slot ");
    // "graphIpfixSlot" has to stay identical to the method name below, because the action finds
    // the method by that string.
    etable.setDialogActionMethod("graphIpfixSlot");
    // The units differ per column: ActiveTimeout is in minutes, while the other intervals are in
    // seconds. Keep this text in step with scols.
    etable.setFootNoteMessage(
    "AgingIntv (in secs), ActiveTimeout (in mins), ExportIntv (in secs), TempRefIntvSec (in secs)");
    dlg.setAttr(etable, "Exporters/Slots", "rcIpfixConfSlot", "rcIpfixConfSlot");

    String ccols[] = new String[]
    {
        "rcIpfixCollectorSlotNum",
        "rcIpfixCollectorAddressType",
        "rcIpfixCollectorAddress",
        "rcIpfixCollectorProtocol",
        "rcIpfixCollectorDestPort",
        "rcIpfixCollectorExporterIpType",
        "rcIpfixCollectorExporterIp",
        "rcIpfixCollectorProtoVer",
        "rcIpfixCollectorState",
    };

    EditInetTable itable = new EditInetTable(ccols, dlg);
    itable.setDialogTitle("IPFIX Exporter Stats: ");
    // Columns 0 to 2 identify one collector row, so they are the ones named in the stats dialog
    // title.
    itable.setTitleColumns(new int[] {0, 1, 2});
    // "graphIpfixExporter" must match the method of the same spelling below, or the exporter stats
    // action finds no method.
    itable.setDialogActionMethod("graphIpfixExporter");
    itable.setShowIndexVarControls(new boolean[] {true, true, true});
    // These three-entry arrays each line up with columns 0 to 2: slot, address type and address.
    // All three must keep that length and order if the column list changes.
    itable.setVariableLenIndex(new int[] {0, 0, -1});
    itable.setInsert(4, "rcIpfixCollectorRowStatus");
    itable.setDelete(6, "rcIpfixCollectorRowStatus");

    dlg.setAttr(itable, "Collectors/Slots", "rcIpfixCollector", "rcIpfixCollector");

    String tcols[] = new String[]
    {
          "rcIpfixConfPortId",
          "rcIpfixConfPortSampleRate",
          "rcIpfixConfPortDynamicSampRate",
          "rcIpfixConfPortHashPolyCoeffs",
          "rcIpfixConfPortHashPolySeed",
          "rcIpfixConfPortFlush",
          "rcIpfixConfPortAllTraffic",
          "rcIpfixConfPortHashKeyId",
    };

    EditTable table = new EditTable(tcols, dlg);
    dlg.setAttr(table, "Ports", "rcIpfixConfPort", "rcIpfixConfPort");

    return dlg;
  }

  public DMDialog graphIpfixSlot(JFrame swingapp, SnmpSession ss)
  {

    DMDialog dlg = new DMDialog(swingapp, ss);

    String cols[] = new String[]
    {
          "rcIpfixHashStatsHashOverflows",
          "rcIpfixHashStatsHashDrops",
    };

    GraphTable gtable = new GraphTable(cols);
    // Resetting the graph writes 1 to rcIpfixHashStatsClear to zero these counters.
    gtable.setResetCounterVar("rcIpfixHashStatsClear", 1);

    dlg.setAttr(gtable, "Slot Hash", "rcIpfixHashStats", "rcIpfixHashStats");

    return dlg;
   }

  public DMDialog graphIpfixExporter(JFrame swingapp, SnmpSession ss)
  {

    DMDialog dlg = new DMDialog(swingapp, ss);

    String cols[] = new String[]
    {
          "rcIpfixExporterStatsOutPkts",
          "rcIpfixExporterStatsOutOctets",
          "rcIpfixExporterStatsPktsLoss",
    };

    GraphTable gtable = new GraphTable(cols);
    // Resetting writes 1 to rcIpfixExporterStatsClear, as for the slot hash counters.
    gtable.setResetCounterVar("rcIpfixExporterStatsClear", 1);

    dlg.setAttr(gtable, "Exporter", "rcIpfixExporterStats", "rcIpfixExporterStats");

    return dlg;
   }

 
// RMON menu dialogs

  public DMDialog editRmonOptions(JFrame swingapp, SnmpSession session)
  {
    DMDialog dlg = new DMDialog(swingapp, session);
    String cols[] = new String[] {
      "rcSysRmonEnable",
      "rcSysRmonUtilizationMethod",
      "rcSysRmonTrapOption",
      "rcSysRmonMemSize",
    };
    EditForm form = new EditForm(cols, dlg);
    form.setConfirmSetMsg("WARNING!!! For \"MemSize\" change to take effect, please save run-time config and reset the device.");
    // The warning is tied to rcSysRmonMemSize because a new memory size only takes effect after
    // the config is saved and the device is reset.
    form.setConfirmSetCondition("rcSysRmonMemSize", null);
    dlg.setAttr(form, "Options", "rcSysRmon", "rcSysRmon");
    return dlg;
  }

  public DMDialog editRmonAlarms(JFrame swingapp, SnmpSession session)
  {
    DMDialog dlg = new DMDialog(swingapp, session);

    String cols[] = new String[] {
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
    AlarmTable alarms = new AlarmTable(cols, dlg);
    alarms.setDelete(4, "alarmStatus");
    dlg.setAttr(alarms, "Alarms", "alarm", "alarm");

    String cols1[] = new String[] {
      "eventIndex",
      "eventDescription",
      "eventType",
      "eventCommunity",
      "eventLastTimeSent",
      "eventOwner"
    };
    EditTable events = new EditTable(cols1, dlg);
    // The insert form leaves out eventLastTimeSent, which is read-only and set by the agent. The
    // events table keeps its six display columns.
    cols1 = new String[] {
      "eventIndex",
      "eventDescription",
      "eventType",
      "eventCommunity",
      "eventOwner"
    };
    events.setInsertFormClass(EventInsert.class);
    // RMON rows use EntryStatus rather than RowStatus. 2 is createRequest, and the 4 used for
    // delete below is invalid.
    events.setInsert(2, "eventStatus", cols1);
    // 1 is the EntryStatus value valid.
    events.setInsertValidate(1);
    events.setDelete(4, "eventStatus");
    dlg.setAttr(events, "Events", "event", "event");

    String cols2[] = new String[] {
      "logTime",
      "logDescription"
    };

    EditTable log = new EditTable(cols2, dlg);
    dlg.setAttr(log, "Log", "log", "log");

    return dlg;
  }

  public DMDialog editRmonControl(JFrame swingapp, SnmpSession session)
  {

    DMDialog dlg = new DMDialog(swingapp, session);

    String cols[] = new String[] {
      "historyControlIndex",
      "historyControlDataSource",
      "historyControlBucketsRequested",
      "historyControlBucketsGranted",
      "historyControlInterval",
      "historyControlOwner"
    };

    EditTable history = new EditTable(cols, dlg);
    // The insert list drops historyControlBucketsGranted, which is read-only. The agent derives it
    // from historyControlBucketsRequested.
    cols = new String[] {
      "historyControlIndex",
      "historyControlDataSource",
      "historyControlBucketsRequested",
      "historyControlInterval",
      "historyControlOwner"
    };
    history.setInsert(2, "historyControlStatus", cols);
    history.setInsertValidate(1);
    history.setInsertFormClass(RmonHistoryInsert2k.class);
    history.setDelete(4, "historyControlStatus");
    dlg.setAttr(history, "History", "historyControl", "historyControl");

    String cols1[] = new String[] {
      "etherStatsIndex",
      "etherStatsDataSource",
      "etherStatsOwner"
    };
    EditTable stats = new EditTable(cols1, dlg);
    stats.setInsert(2, "etherStatsStatus");
    stats.setInsertFormClass(RmonStatsInsert2k.class);
    stats.setInsertValidate(1);
    stats.setDelete(4, "etherStatsStatus");
    dlg.setAttr(stats, "Ethernet Statistics", "etherStats", "etherStats");
    return dlg;
  }

}
