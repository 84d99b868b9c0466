package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAcePattern1Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAcePattern2Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAcePattern3Table;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceProtoIcmpMsgTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceProtoTcpDstTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceProtoTcpFlagsTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceProtoTcpSrcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceProtoUdpDstTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceProtoUdpSrcTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the filter ACE and QoS dialogs for this release, one method per dialog. Every method
 * creates a fresh DMDialog on each call and caches nothing. Tables are bound to MIB objects only
 * by name strings, so the compiler does not check any column or table name here.
 */
public class Dialogs {

	/**
	 * Edit dialog with one tab per protocol match field: TCP/UDP source and destination ports,
	 * ICMP message type and TCP flags. All six tables share one setup, so a change to one should
	 * usually be copied to the others.
	 */
	public DMDialog editAceProto(JFrame jframe, SnmpSession snmpsession) {
		DMDialog dmdialog = new DMDialog(jframe, snmpsession);
		// Two footnote lines are reserved. The ICMP message below splits its text into two array
		// entries, which is what needs the second line.
		dmdialog.setFootNoteCount(2);
		// The first two columns, AclId and AceId, name the ACE that owns the row. Oper and the
		// value column follow them in this order in every table.
		String as[] = {"rcPrFilterAceProtoTcpSrcPortAclId", "rcPrFilterAceProtoTcpSrcPortAceId", "rcPrFilterAceProtoTcpSrcPortOper", "rcPrFilterAceProtoTcpSrcPortPort"};
		PrAceProtoTcpSrcTable dmtable = new PrAceProtoTcpSrcTable(as, dmdialog);
		dmtable.set1RowTable(true);
		// 4 and 6 are the SNMP RowStatus values createAndGo and destroy. The insert and delete
		// therefore write the same RowStatus column with different values.
		dmtable.setInsert(4, "rcPrFilterAceProtoTcpSrcPortRowStatus");
		dmtable.setDelete(6, "rcPrFilterAceProtoTcpSrcPortRowStatus");
		// The insert form is named by a fully qualified string. Renaming or moving PrAceAttrInsert
		// will not break compilation, so update all of these strings together.
		dmtable.setInsertFormClass(class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert"));
		// The footnote states the accepted value range. A TCP or UDP port is 16 bits, so 0..65535.
		dmtable.setFootNoteMessage(new String[] { "List: {0..65535} or {}" });
		dmtable.setRefreshAfterInsert(true);
		dmdialog.setAttr(dmtable, "TCP Source Port", "rcPrFilterAceProtoTcpSrcPort", "rcPrFilterAceProtoTcpSrcPort");
		String as1[] = {"rcPrFilterAceProtoUdpSrcPortAclId", "rcPrFilterAceProtoUdpSrcPortAceId", "rcPrFilterAceProtoUdpSrcPortOper", "rcPrFilterAceProtoUdpSrcPortPort"};
		PrAceProtoUdpSrcTable dmtable1 = new PrAceProtoUdpSrcTable(as1, dmdialog);
		dmtable1.set1RowTable(true);
		dmtable1.setInsert(4, "rcPrFilterAceProtoUdpSrcPortRowStatus");
		dmtable1.setDelete(6, "rcPrFilterAceProtoUdpSrcPortRowStatus");
		dmtable1.setInsertFormClass(class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert"));
		dmtable1.setFootNoteMessage(new String[] { "List: {0..65535} or {}" });
		dmtable1.setRefreshAfterInsert(true);
		dmdialog.setAttr(dmtable1, "UDP Source Port", "rcPrFilterAceProtoUdpSrcPort", "rcPrFilterAceProtoUdpSrcPort");
		String as2[] = {"rcPrFilterAceProtoTcpDstPortAclId", "rcPrFilterAceProtoTcpDstPortAceId", "rcPrFilterAceProtoTcpDstPortOper", "rcPrFilterAceProtoTcpDstPortPort"};
		PrAceProtoTcpDstTable dmtable2 = new PrAceProtoTcpDstTable(as2, dmdialog);
		dmtable2.set1RowTable(true);
		dmtable2.setInsert(4, "rcPrFilterAceProtoTcpDstPortRowStatus");
		dmtable2.setDelete(6, "rcPrFilterAceProtoTcpDstPortRowStatus");
		dmtable2.setInsertFormClass(class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert"));
		// This overload takes a single String, while the source-port tables use a String array.
		// The named ports listed must match what the agent accepts.
		dmtable2.setFootNoteMessage("Port: {0..65535} or {echo,ftpdata,ftpcontrol,ssh,telnet,dns,http,bgp,hdot323,undefined}");
		dmtable2.setRefreshAfterInsert(true);
		dmdialog.setAttr(dmtable2, "TCP Destination Port", "rcPrFilterAceProtoTcpDstPort", "rcPrFilterAceProtoTcpDstPort");
		String as3[] = {"rcPrFilterAceProtoUdpDstPortAclId", "rcPrFilterAceProtoUdpDstPortAceId", "rcPrFilterAceProtoUdpDstPortOper", "rcPrFilterAceProtoUdpDstPortPort"};
		PrAceProtoUdpDstTable dmtable3 = new PrAceProtoUdpDstTable(as3, dmdialog);
		dmtable3.set1RowTable(true);
		dmtable3.setInsert(4, "rcPrFilterAceProtoUdpDstPortRowStatus");
		dmtable3.setDelete(6, "rcPrFilterAceProtoUdpDstPortRowStatus");
		dmtable3.setInsertFormClass(class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert"));
		dmtable3.setFootNoteMessage("Port: {0..65535} or {echo,dns,bootpServer,bootpClient,tftp,rip,rtp,rtcp,undefined}");
		dmtable3.setRefreshAfterInsert(true);
		dmdialog.setAttr(dmtable3, "UDP Destination Port", "rcPrFilterAceProtoUdpDstPort", "rcPrFilterAceProtoUdpDstPort");
		String as4[] = {"rcPrFilterAceProtoIcmpMsgTypeAclId", "rcPrFilterAceProtoIcmpMsgTypeAceId", "rcPrFilterAceProtoIcmpMsgTypeOper", "rcPrFilterAceProtoIcmpMsgTypeList"};
		PrAceProtoIcmpMsgTable dmtable4 = new PrAceProtoIcmpMsgTable(as4, dmdialog);
		dmtable4.set1RowTable(true);
		dmtable4.setInsert(4, "rcPrFilterAceProtoIcmpMsgTypeRowStatus");
		dmtable4.setDelete(6, "rcPrFilterAceProtoIcmpMsgTypeRowStatus");
		dmtable4.setInsertFormClass(class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert"));
		// ICMP type is an 8-bit field, so the range is 0..255. The list is split across two
		// entries to fit the two footnote lines reserved above.
		dmtable4.setFootNoteMessage(new String[] { "List: {0..255} or {echoreply,destunreach,sourcequench,redirect,echo-request,routeradv,routerselect,time-exceeded,",
					"param-problem,timestamp-request,timestamp-reply,addressmask-request,addressmask-reply,traceroute}" });
		dmtable4.setRefreshAfterInsert(true);
		dmdialog.setAttr(dmtable4, "Icmp Msg Type", "rcPrFilterAceProtoIcmpMsgType", "rcPrFilterAceProtoIcmpMsgType");
		String as5[] = {"rcPrFilterAceProtoTcpFlagsAclId", "rcPrFilterAceProtoTcpFlagsAceId", "rcPrFilterAceProtoTcpFlagsOper", "rcPrFilterAceProtoTcpFlagsList"};
		PrAceProtoTcpFlagsTable dmtable5 = new PrAceProtoTcpFlagsTable(as5, dmdialog);
		dmtable5.set1RowTable(true);
		dmtable5.setInsert(4, "rcPrFilterAceProtoTcpFlagsRowStatus");
		dmtable5.setDelete(6, "rcPrFilterAceProtoTcpFlagsRowStatus");
		dmtable5.setInsertFormClass(class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert"));
		dmtable5.setFootNoteMessage("List: {none,fin,syn,rst,push,ack,urg,undefined}");
		dmtable5.setRefreshAfterInsert(true);
		dmdialog.setAttr(dmtable5, "TCP Flags", "rcPrFilterAceProtoTcpFlags", "rcPrFilterAceProtoTcpFlags");
		return dmdialog;
	}

	/**
	 * Edit dialog for the three pattern tables. Each one uses the same RowStatus values and insert
	 * form as editAceProto, but sets no footnote.
	 */
	public DMDialog editAceAdv(JFrame jframe, SnmpSession snmpsession) {
		DMDialog dmdialog = new DMDialog(jframe, snmpsession);
		String as[] = {"rcPrFilterAcePattern1AclId", "rcPrFilterAcePattern1AceId", "rcPrFilterAcePattern1Name", "rcPrFilterAcePattern1Oper", "rcPrFilterAcePattern1Value"};
		PrAcePattern1Table dmtable = new PrAcePattern1Table(as, dmdialog);
		dmtable.set1RowTable(true);
		dmtable.setInsert(4, "rcPrFilterAcePattern1RowStatus");
		dmtable.setDelete(6, "rcPrFilterAcePattern1RowStatus");
		dmtable.setInsertFormClass(class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert"));
		dmtable.setRefreshAfterInsert(true);
		dmdialog.setAttr(dmtable, "Pattern 1", "rcPrFilterAcePattern1", "rcPrFilterAcePattern1");
		String as1[] = {"rcPrFilterAcePattern2AclId", "rcPrFilterAcePattern2AceId", "rcPrFilterAcePattern2Name", "rcPrFilterAcePattern2Oper", "rcPrFilterAcePattern2Value"};
		PrAcePattern2Table dmtable1 = new PrAcePattern2Table(as1, dmdialog);
		dmtable1.set1RowTable(true);
		dmtable1.setInsert(4, "rcPrFilterAcePattern2RowStatus");
		dmtable1.setDelete(6, "rcPrFilterAcePattern2RowStatus");
		dmtable1.setInsertFormClass(class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert"));
		dmtable1.setRefreshAfterInsert(true);
		dmdialog.setAttr(dmtable1, "Pattern 2", "rcPrFilterAcePattern2", "rcPrFilterAcePattern2");
		String as2[] = {"rcPrFilterAcePattern3AclId", "rcPrFilterAcePattern3AceId", "rcPrFilterAcePattern3Name", "rcPrFilterAcePattern3Oper", "rcPrFilterAcePattern3Value"};
		PrAcePattern3Table dmtable2 = new PrAcePattern3Table(as2, dmdialog);
		dmtable2.set1RowTable(true);
		dmtable2.setInsert(4, "rcPrFilterAcePattern3RowStatus");
		dmtable2.setDelete(6, "rcPrFilterAcePattern3RowStatus");
		dmtable2.setInsertFormClass(class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert"));
		dmtable2.setRefreshAfterInsert(true);
		dmdialog.setAttr(dmtable2, "Pattern 3", "rcPrFilterAcePattern3", "rcPrFilterAcePattern3");
		return dmdialog;
	}

	/**
	 * Read-only statistics shown as a GraphTable. The fourth setAttr argument differs from the
	 * third here, so do not assume the two are always equal.
	 */
	public DMDialog aclStats(JFrame jframe, SnmpSession snmpsession) {
		DMDialog dmdialog = new DMDialog(jframe, snmpsession);
		String as[] = {"rcPrFilterAclStatsMatchDefaultCounterPkts", "rcPrFilterAclStatsMatchDefaultOctets"};
		GraphTable graphtable = new GraphTable(as, dmdialog);
		dmdialog.setAttr(graphtable, "Statistics", "rcPrFilterAclStats", "grcPrFilterAclStats");
		return dmdialog;
	}

	/**
	 * The show dialogs from here on use a plain EditTable. They have no insert, delete or insert
	 * form, so rows can't be created or removed through them.
	 */
	public DMDialog editAceArpShow(JFrame jframe, SnmpSession snmpsession) {
		DMDialog dmdialog = new DMDialog(jframe, snmpsession);
		String as[] = {"rcPrFilterAceArpAclId", "rcPrFilterAceArpAceId", "rcPrFilterAceArpType", "rcPrFilterAceArpOper", "rcPrFilterAceArpValue"};
		EditTable edittable = new EditTable(as, dmdialog);
		// The fourth argument ends in "Show" while the third does not. Keep the two as they are.
		dmdialog.setAttr(edittable, "ARP", "rcPrFilterAceArp", "rcPrFilterAceArpShow");
		return dmdialog;
	}

	public DMDialog editAceEthShow(JFrame jframe, SnmpSession snmpsession) {
		DMDialog dmdialog = new DMDialog(jframe, snmpsession);
		// Each matched field is followed by its Oper column, in pairs, after the AclId/AceId key.
		// The only exception is the VLAN tag priority pair, which has no List suffix.
		String as[] = {"rcPrFilterAceEthShowAclId", "rcPrFilterAceEthShowAceId", "rcPrFilterAceEthShowSrcAddrList", "rcPrFilterAceEthShowSrcAddrOper", "rcPrFilterAceEthShowDstAddrList", "rcPrFilterAceEthShowDstAddrOper", "rcPrFilterAceEthShowEtherTypeList", "rcPrFilterAceEthShowEtherTypeOper", "rcPrFilterAceEthShowVlanTagPrio", "rcPrFilterAceEthShowVlanTagPrioOper", "rcPrFilterAceEthShowPort", "rcPrFilterAceEthShowPortOper", "rcPrFilterAceEthShowVlanIdList", "rcPrFilterAceEthShowVlanIdOper"};
		EditTable edittable = new EditTable(as, dmdialog);
		dmdialog.setAttr(edittable, "Ethernet", "rcPrFilterAceEthShow", "rcPrFilterAceEthShow");
		return dmdialog;
	}

	public DMDialog editAceIpShow(JFrame jframe, SnmpSession snmpsession) {
		DMDialog dmdialog = new DMDialog(jframe, snmpsession);
		String as[] = {"rcPrFilterAceIpShowAclId", "rcPrFilterAceIpShowAceId", "rcPrFilterAceIpShowSrcAddrList", "rcPrFilterAceIpShowSrcAddrOper", "rcPrFilterAceIpShowDstAddrList", "rcPrFilterAceIpShowDstAddrOper", "rcPrFilterAceIpShowDscpList", "rcPrFilterAceIpShowDscpOper", "rcPrFilterAceIpShowProtoList", "rcPrFilterAceIpShowProtoOper", "rcPrFilterAceIpShowOptions", "rcPrFilterAceIpShowOptionsOper", "rcPrFilterAceIpShowFragmentation", "rcPrFilterAceIpShowFragOper"};
		EditTable edittable = new EditTable(as, dmdialog);
		dmdialog.setAttr(edittable, "IP", "rcPrFilterAceIpShow", "rcPrFilterAceIpShow");
		return dmdialog;
	}

	public DMDialog editAceProtoShow(JFrame jframe, SnmpSession snmpsession) {
		DMDialog dmdialog = new DMDialog(jframe, snmpsession);
		String as[] = {"rcPrFilterAceProtoShowAclId", "rcPrFilterAceProtoShowAceId", "rcPrFilterAceProtoShowTcpSrcPort", "rcPrFilterAceProtoShowTcpSrcPortOper", "rcPrFilterAceProtoShowUdpSrcPort", "rcPrFilterAceProtoShowUdpSrcPortOper", "rcPrFilterAceProtoShowTcpDstPort", "rcPrFilterAceProtoShowTcpDstPortOper", "rcPrFilterAceProtoShowUdpDstPort", "rcPrFilterAceProtoShowUdpDstPortOper", "rcPrFilterAceProtoShowIcmpMsgTypeList", "rcPrFilterAceProtoShowIcmpMsgTypeOper", "rcPrFilterAceProtoShowTcpFlagsList", "rcPrFilterAceProtoShowTcpFlagsOper"};
		EditTable edittable = new EditTable(as, dmdialog);
		dmdialog.setAttr(edittable, "Protocol", "rcPrFilterAceProtoShow", "rcPrFilterAceProtoShow");
		return dmdialog;
	}

	public DMDialog editAceAdvShow(JFrame jframe, SnmpSession snmpsession) {
		DMDialog dmdialog = new DMDialog(jframe, snmpsession);
		// The per-pattern order here is Name, Value, Oper. This differs from editAceAdv, which
		// uses Name, Oper, Value.
		String as[] = {"rcPrFilterAcePatternShowAclId", "rcPrFilterAcePatternShowAceId", "rcPrFilterAcePatternShowPattern1Name", "rcPrFilterAcePatternShowPattern1Value", "rcPrFilterAcePatternShowPattern1Oper", "rcPrFilterAcePatternShowPattern2Name", "rcPrFilterAcePatternShowPattern2Value", "rcPrFilterAcePatternShowPattern2Oper", "rcPrFilterAcePatternShowPattern3Name", "rcPrFilterAcePatternShowPattern3Value", "rcPrFilterAcePatternShowPattern3Oper"};
		EditTable edittable = new EditTable(as, dmdialog);
		dmdialog.setAttr(edittable, "Advanced", "rcPrFilterAcePatternShow", "rcPrFilterAceAdvShow");
		return dmdialog;
	}

	/**
	 * One dialog with five QoS mapping tabs. Each tab's first column is its Row object, and the
	 * fourth setAttr argument is a short key distinct from the table name.
	 */
	public DMDialog editQOS(JFrame jframe, SnmpSession snmpsession) {
		DMDialog dmdialog = new DMDialog(jframe, snmpsession);
		String as[] = {"rc2kQosQosRow", "rc2kQosQosLevel", "rc2kQosQosName", "rc2kQosQosAdminWeight", "rc2kQosQosOperWeight"};
		EditTable edittable = new EditTable(as, dmdialog);
		dmdialog.setAttr(edittable, "Mapping Tables", "rc2kQosQos", "qos");
		String as1[] = {"rc2kQosIngressTagToQosRow", "rc2kQosIngressTagToQosInIeee8021P", "rc2kQosIngressTagToQosQosLevel"};
		EditTable edittable1 = new EditTable(as1, dmdialog);
		dmdialog.setAttr(edittable1, "Ingress 8021p to QoS", "rc2kQosIngressTagToQos", "qosTagToQos");
		// DSCP appears twice, as the plain value and as a binary format column. The egress table
		// below uses the same pair.
		String as2[] = {"rc2kQosIngressDscpToQosRow", "rc2kQosIngressDscpToQosInDscp", "rc2kQosIngressDscpToQosInDscpBinaryFormat", "rc2kQosIngressDscpToQosQosLevel"};
		EditTable edittable2 = new EditTable(as2, dmdialog);
		dmdialog.setAttr(edittable2, "Ingress DscpToQos", "rc2kQosIngressDscpToQos", "qosDscpToQos");
		String as3[] = {"rc2kQosEgressQosToTagRow", "rc2kQosEgressQosToTagQosLevel", "rc2kQosEgressQosToTagOutIeee8021P"};
		EditTable edittable3 = new EditTable(as3, dmdialog);
		// The label reads "8021p to QoS", but the columns map a QoS level to an outgoing 802.1p
		// value.
		dmdialog.setAttr(edittable3, "Egress 8021p to QoS", "rc2kQosEgressQosToTag", "qosQosToTag");
		String as4[] = {"rc2kQosEgressQosToDscpRow", "rc2kQosEgressQosToDscpQosLevel", "rc2kQosEgressQosToDscpOutDscp", "rc2kQosEgressQosToDscpOutDscpBinaryFormat"};
		EditTable edittable4 = new EditTable(as4, dmdialog);
		dmdialog.setAttr(edittable4, "Egress QosToDscp", "rc2kQosEgressQosToDscp", "qosQosToDscp");
		return dmdialog;
	}

}
