package com.ixrolio.fswitch.dmdb.accelar2k.v410.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceEthDstTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceEthEtherTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceEthPortTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceEthSrcTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceEthVlanIdTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceEthVlanTagPrioTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceIpDscpTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceIpDstTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceIpFragTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceIpProtoTable;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceIpSrcTable;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;

import javax.swing.JFrame;

/**
 * Builds the ACE attribute editing dialogs. Each attribute, such as an address, type, VLAN or
 * protocol, is a separate one-row table registered on the dialog with setAttr.
 */
public class Dialogs {
  // Cached insert form class for the ACE attribute tables, resolved on first use.
  static Class class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert;
  /**
   * Returns a new dialog with six Ethernet match tables: source, destination, Ethernet type, VLAN
   * tag priority, port and VLAN id. A new dialog is built on every call, and nothing is kept
   * between calls except the shared insert form class.
   */
  public DMDialog editAceEth(JFrame jFrame, SnmpSession snmpSession) {
    DMDialog dialog = new DMDialog(jFrame, snmpSession);
    // Two matches the longest footnote in this dialog, the two-line Ethernet type list. Tables
    // without a footnote leave it unset.
    dialog.setFootNoteCount(2);

    // Each attribute table lists the ACL id and ACE id first, then the operator, then the value
    // column. Every table in both dialogs follows this order.
    String[] prAceEthSrcTableColumns = {
      "rcPrFilterAceEthSrcAddrAclId"
      , "rcPrFilterAceEthSrcAddrAceId"
      , "rcPrFilterAceEthSrcAddrOper"
      , "rcPrFilterAceEthSrcAddrList"
    };
    PrAceEthSrcTable prAceEthSrcTable = new PrAceEthSrcTable(prAceEthSrcTableColumns, dialog);
    prAceEthSrcTable.set1RowTable(true);
    // Insert and delete both write the attribute's own RowStatus column, with 4 on insert and 6 on
    // delete. Every table in this class uses the same pair, so a change to one belongs in all of
    // them.
    prAceEthSrcTable.setInsert(4, "rcPrFilterAceEthSrcAddrRowStatus");
    prAceEthSrcTable.setDelete(6, "rcPrFilterAceEthSrcAddrRowStatus");
    // Every attribute table in both dialogs uses the same PrAceAttrInsert form. The static field
    // is filled on the first null check and reused by all later tables and dialogs.
    prAceEthSrcTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    prAceEthSrcTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceEthSrcTable, "Source Address", "rcPrFilterAceEthSrcAddr", "rcPrFilterAceEthSrcAddr");

    String[] prAceEthDstTableColumns = {
      "rcPrFilterAceEthDstAddrAclId"
      , "rcPrFilterAceEthDstAddrAceId"
      , "rcPrFilterAceEthDstAddrOper"
      , "rcPrFilterAceEthDstAddrList"
    };
    PrAceEthDstTable prAceEthDstTable = new PrAceEthDstTable(prAceEthDstTableColumns, dialog);
    prAceEthDstTable.set1RowTable(true);
    prAceEthDstTable.setInsert(4, "rcPrFilterAceEthDstAddrRowStatus");
    prAceEthDstTable.setDelete(6, "rcPrFilterAceEthDstAddrRowStatus");
    prAceEthDstTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    prAceEthDstTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceEthDstTable, "Destination Address", "rcPrFilterAceEthDstAddr", "rcPrFilterAceEthDstAddr");

    String[] prAceEthEtherTableColumns = {
      "rcPrFilterAceEthEtherAclId"
      , "rcPrFilterAceEthEtherAceId"
      , "rcPrFilterAceEthEtherTypeOper"
      , "rcPrFilterAceEthEtherTypeList"
    };
    PrAceEthEtherTable prAceEthEtherTable = new PrAceEthEtherTable(prAceEthEtherTableColumns, dialog);
    prAceEthEtherTable.set1RowTable(true);
    prAceEthEtherTable.setInsert(4, "rcPrFilterAceEthEtherRowStatus");
    prAceEthEtherTable.setDelete(6, "rcPrFilterAceEthEtherRowStatus");
    prAceEthEtherTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    // The accepted type list is split across two strings, which fills the two footnote lines
    // reserved for this dialog. Values may be numeric within 0..0xffff or one of the listed
    // keywords.
    prAceEthEtherTable.setFootNoteMessage(new String[]{
      "TypeList: {0..0xffff} or {ip,arp,ipx802dot3,ipx802dot2,ipxSnap,ipxEthernet2,appleTalk,"
      , "decLat,decOther,sna802dot2,snaEthernet2,netBios,xns,vines,ipV6,rarp,PPPoE}"
    });
    prAceEthEtherTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceEthEtherTable, "Ethernet Type", "rcPrFilterAceEthEther", "rcPrFilterAceEthEther");

    String[] prAceEthVlanTagPrioTableColumns = {
      "rcPrFilterAceEthVlanTagPrioAclId"
      , "rcPrFilterAceEthVlanTagPrioAceId"
      , "rcPrFilterAceEthVlanTagPrioOper"
      , "rcPrFilterAceEthVlanTagPrioVlanTagPrio"
    };
    PrAceEthVlanTagPrioTable prAceEthVlanTagPrioTable = new PrAceEthVlanTagPrioTable(prAceEthVlanTagPrioTableColumns, dialog);
    prAceEthVlanTagPrioTable.set1RowTable(true);
    prAceEthVlanTagPrioTable.setInsert(4, "rcPrFilterAceEthVlanTagPrioRowStatus");
    prAceEthVlanTagPrioTable.setDelete(6, "rcPrFilterAceEthVlanTagPrioRowStatus");
    prAceEthVlanTagPrioTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    prAceEthVlanTagPrioTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceEthVlanTagPrioTable, "Vlan Tag Priority", "rcPrFilterAceEthVlanTagPrio", "rcPrFilterAceEthVlanTagPrio");

    String[] prAceEthPortTableColumns = {
      "rcPrFilterAceEthPortAclId"
      , "rcPrFilterAceEthPortAceId"
      , "rcPrFilterAceEthPortOper"
      , "rcPrFilterAceEthPortPort"
    };
    PrAceEthPortTable prAceEthPortTable = new PrAceEthPortTable(prAceEthPortTableColumns, dialog);
    prAceEthPortTable.set1RowTable(true);
    prAceEthPortTable.setInsert(4, "rcPrFilterAceEthPortRowStatus");
    prAceEthPortTable.setDelete(6, "rcPrFilterAceEthPortRowStatus");
    prAceEthPortTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    prAceEthPortTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceEthPortTable, "Port", "rcPrFilterAceEthPort", "rcPrFilterAceEthPort");

    String[] prAceEthVlanIdTableColumns = {
      "rcPrFilterAceEthVlanIdAclId"
      , "rcPrFilterAceEthVlanIdAceId"
      , "rcPrFilterAceEthVlanIdOper"
      , "rcPrFilterAceEthVlanIdVlanIdList"
    };
    PrAceEthVlanIdTable prAceEthVlanIdTable = new PrAceEthVlanIdTable(prAceEthVlanIdTableColumns, dialog);
    prAceEthVlanIdTable.set1RowTable(true);
    prAceEthVlanIdTable.setInsert(4, "rcPrFilterAceEthVlanIdRowStatus");
    prAceEthVlanIdTable.setDelete(6, "rcPrFilterAceEthVlanIdRowStatus");
    prAceEthVlanIdTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    prAceEthVlanIdTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceEthVlanIdTable, "Vlan Id", "rcPrFilterAceEthVlanId", "rcPrFilterAceEthVlanId");

    return dialog;
  }
  /**
   * Returns a new dialog with seven IP match tables: source, destination, DSCP, protocol, options
   * and fragmentation. It is built the same way as the Ethernet dialog.
   */
  public DMDialog editAceIp(JFrame jFrame, SnmpSession snmpSession) {
    DMDialog dialog = new DMDialog(jFrame, snmpSession);
    // Two matches the longest footnote in this dialog, the two-line DSCP list. The protocol
    // footnote uses one line.
    dialog.setFootNoteCount(2);

    String[] prAceIpSrcTableColumns = {
      "rcPrFilterAceIpSrcAddrAclId"
      , "rcPrFilterAceIpSrcAddrAceId"
      , "rcPrFilterAceIpSrcAddrOper"
      , "rcPrFilterAceIpSrcAddrList"
    };
    PrAceIpSrcTable prAceIpSrcTable = new PrAceIpSrcTable(prAceIpSrcTableColumns, dialog);
    prAceIpSrcTable.set1RowTable(true);
    prAceIpSrcTable.setInsert(4, "rcPrFilterAceIpSrcAddrRowStatus");
    prAceIpSrcTable.setDelete(6, "rcPrFilterAceIpSrcAddrRowStatus");
    prAceIpSrcTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    prAceIpSrcTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceIpSrcTable, "Source Address", "rcPrFilterAceIpSrcAddr", "rcPrFilterAceIpSrcAddr");

    String[] prAceIpDstTableColumns = {
      "rcPrFilterAceIpDstAddrAclId"
      , "rcPrFilterAceIpDstAddrAceId"
      , "rcPrFilterAceIpDstAddrOper"
      , "rcPrFilterAceIpDstAddrList"
    };
    PrAceIpDstTable prAceIpDstTable = new PrAceIpDstTable(prAceIpDstTableColumns, dialog);
    prAceIpDstTable.set1RowTable(true);
    prAceIpDstTable.setInsert(4, "rcPrFilterAceIpDstAddrRowStatus");
    prAceIpDstTable.setDelete(6, "rcPrFilterAceIpDstAddrRowStatus");
    prAceIpDstTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    prAceIpDstTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceIpDstTable, "Destination Address", "rcPrFilterAceIpDstAddr", "rcPrFilterAceIpDstAddr");

    String[] prAceIpDscpTableColumns = {
      "rcPrFilterAceIpDscpAclId"
      , "rcPrFilterAceIpDscpAceId"
      , "rcPrFilterAceIpDscpOper"
      , "rcPrFilterAceIpDscpList"
    };
    PrAceIpDscpTable prAceIpDscpTable = new PrAceIpDscpTable(prAceIpDscpTableColumns, dialog);
    prAceIpDscpTable.set1RowTable(true);
    prAceIpDscpTable.setInsert(4, "rcPrFilterAceIpDscpRowStatus");
    prAceIpDscpTable.setDelete(6, "rcPrFilterAceIpDscpRowStatus");
    prAceIpDscpTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    // The DSCP list takes both lines reserved by the footnote count. Values may be numbers or the
    // listed keywords.
    prAceIpDscpTable.setFootNoteMessage(new String[]{
      "List: {0..256} or {disable,phbcs0,phbcs1,phbaf11,phbaf12,phbaf13,phbcs2,phbaf21,phbaf22,phbaf23,"
      , "phbcs3,phbaf31,phbaf32,phbaf33,phbcs4,phbaf41,phbaf42,phbaf43,phbcs5,phbcs6,phbef,phbcs7}"
    });
    prAceIpDscpTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceIpDscpTable, "DSCP", "rcPrFilterAceIpDscp", "rcPrFilterAceIpDscp");

    String[] prAceIpProtoTableColumns = {
      "rcPrFilterAceIpProtoAclId"
      , "rcPrFilterAceIpProtoAceId"
      , "rcPrFilterAceIpProtoOper"
      , "rcPrFilterAceIpProtoList"
    };
    PrAceIpProtoTable prAceIpProtoTable = new PrAceIpProtoTable(prAceIpProtoTableColumns, dialog);
    prAceIpProtoTable.set1RowTable(true);
    prAceIpProtoTable.setInsert(4, "rcPrFilterAceIpProtoRowStatus");
    prAceIpProtoTable.setDelete(6, "rcPrFilterAceIpProtoRowStatus");
    prAceIpProtoTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    // This is a one-line footnote, so the second reserved line stays unused for this table.
    prAceIpProtoTable.setFootNoteMessage(new String[]{
      "List: {0..256} or {undefined,icmp,tcp,udp,ipsecesp,ipsecah,ospf,vrrp,snmp}"
    });
    prAceIpProtoTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceIpProtoTable, "Protocol", "rcPrFilterAceIpProto", "rcPrFilterAceIpProto");

    // Options has three columns, the ACL id, ACE id and operator, and no value column. Every other
    // table here carries a fourth value or list column.
    String[] prAceIpOptionsTableColumns = {
      "rcPrFilterAceIpOptionsAclId"
      , "rcPrFilterAceIpOptionsAceId"
      , "rcPrFilterAceIpOptionsOper"
    };
    // A plain EditTable is used because Options has no table class of its own. It still gets the
    // same one-row mode, RowStatus insert and delete, shared insert form and refresh as the typed
    // tables.
    EditTable prAceIpOptionsTable = new EditTable(prAceIpOptionsTableColumns, dialog);
    prAceIpOptionsTable.set1RowTable(true);
    prAceIpOptionsTable.setInsert(4, "rcPrFilterAceIpOptionsRowStatus");
    prAceIpOptionsTable.setDelete(6, "rcPrFilterAceIpOptionsRowStatus");
    prAceIpOptionsTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    prAceIpOptionsTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceIpOptionsTable, "Options", "rcPrFilterAceIpOptions", "rcPrFilterAceIpOptions");

    String[] prAceIpFragTableColumns = {
      "rcPrFilterAceIpFragAclId"
      , "rcPrFilterAceIpFragAceId"
      , "rcPrFilterAceIpFragOper"
      , "rcPrFilterAceIpFragFragmentation"
    };
    PrAceIpFragTable prAceIpFragTable = new PrAceIpFragTable(prAceIpFragTableColumns, dialog);
    prAceIpFragTable.set1RowTable(true);
    prAceIpFragTable.setInsert(4, "rcPrFilterAceIpFragRowStatus");
    prAceIpFragTable.setDelete(6, "rcPrFilterAceIpFragRowStatus");
    prAceIpFragTable.setInsertFormClass(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert==null?(class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert = class$("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PrAceAttrInsert")):class$com$ixrolio$fswitch$dmdb$accelarcommon$dialogs2k$PrAceAttrInsert);
    prAceIpFragTable.setRefreshAfterInsert(true);
    dialog.setAttr(prAceIpFragTable, "Fragmentation", "rcPrFilterAceIpFrag", "rcPrFilterAceIpFrag");

    return dialog;
  }
}
