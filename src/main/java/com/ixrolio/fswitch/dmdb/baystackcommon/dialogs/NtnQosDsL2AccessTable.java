/*
 * Table of layer-2 access QoS elements that filters and reformats rows as they load. The
 * constructor maps column names to indexes. When the flag from setNsnaSupportOnly is set,
 * skipCurrentRow keeps only rows whose type text contains "Nsna". modifyRowData swaps the raw
 * protocol and VLAN values for display strings. NtnQosDsL2AccessInsert reads getNsnaSupportOnly to
 * decide whether to hide its type field.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditInetTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;

public class NtnQosDsL2AccessTable extends EditInetTable {
  int _ntnQosDsL2AccessElemAddrType;
  int _ntnQosDsL2AccessElemVlanIdMin;
  int _ntnQosDsL2AccessElemVlanIdMax;
  int _ntnQosDsL2AccessElemProtocol;
  int _ntnQosDsL2AccessElemType;

  boolean _nsnaSupportOnly = false;

  public NtnQosDsL2AccessTable(String sources[], DMDialog parent) {
    super(sources, parent);
    _ntnQosDsL2AccessElemAddrType = getVarIndex("ntnQosDsL2AccessElemAddrType");
    _ntnQosDsL2AccessElemVlanIdMin = getVarIndex("ntnQosDsL2AccessElemVlanIdMin");
    _ntnQosDsL2AccessElemVlanIdMax = getVarIndex("ntnQosDsL2AccessElemVlanIdMax");
    _ntnQosDsL2AccessElemProtocol = getVarIndex("ntnQosDsL2AccessElemProtocol");
    _ntnQosDsL2AccessElemType = getVarIndex("ntnQosDsL2AccessElemType");
  }

    protected boolean skipCurrentRow(Object[] rowData) {
    if (_nsnaSupportOnly) {
      // If the type check throws, for example on a null cell, the exception is swallowed and the
      // row is kept, because control falls through to return false.
      try {
	if (rowData[_ntnQosDsL2AccessElemType].toString().indexOf("Nsna") >= 0)
	  return false;
	else
	  return true;
      }catch (Exception e) {
      }
    }
    return (false);
  }

  protected void modifyRowData(Object[] rowData){

    // proto 255 and VlanIdMin/VlanIdMax 1..4094 are shown as "ignore".

    long p = ((SnmpUnsignedInt)rowData[_ntnQosDsL2AccessElemProtocol]).getValue();
    String proto;
    if (p == 255) {
      proto="ignore";
    }
    else {
      String protoType=rowData[_ntnQosDsL2AccessElemAddrType].toString();
      proto=Long.toString(p);
      // Known numbers get a label. For example, 6 becomes "6 (tcp)". 1 becomes "1 (icmp)" only
      // when the address type is "ipv4", and 58 only when it is "ipv6"; otherwise they stay bare.
      // Unlisted values such as 50 stay as the plain "50".
      switch( (int) p) {
      case 1:
	if ( protoType.compareToIgnoreCase("ipv4") == 0) {
	  proto = new StringBuffer().append(proto).append(" (icmp)").toString();
	}
	break;
      case 2:
	proto = new StringBuffer().append(proto).append(" (igmp)").toString();
	break;
      case 6:
	proto = new StringBuffer().append(proto).append(" (tcp)").toString();
	break;
      case 17:
	proto = new StringBuffer().append(proto).append(" (udp)").toString();
	break;
      case 46:
	proto = new StringBuffer().append(proto).append(" (rsvp)").toString();
	break;
      case 58:
	if ( protoType.compareToIgnoreCase("ipv6") == 0) {
	  proto = new StringBuffer().append(proto).append(" (icmp)").toString();
	}
	break;
      default:
	break;
      }
    }
    rowData[_ntnQosDsL2AccessElemProtocol]=proto;

    int minVlanId = ((SnmpInt)
         rowData[_ntnQosDsL2AccessElemVlanIdMin]).getValue();
    int maxVlanId = ((SnmpInt) rowData[_ntnQosDsL2AccessElemVlanIdMax]).getValue();

    // Only the exact pair 1 and 4094 becomes "ignore". A range such as 1..100 keeps its numbers.
    if (minVlanId == 1 && maxVlanId == 4094) {
      rowData[_ntnQosDsL2AccessElemVlanIdMin]="ignore";
      rowData[_ntnQosDsL2AccessElemVlanIdMax]="ignore";
    }

  }

  public void setNsnaSupportOnly(boolean b) {
    _nsnaSupportOnly=b;
  }

  public boolean getNsnaSupportOnly() {
    return _nsnaSupportOnly;
  }
}
