/*
 * Pre-fills an insert form and turns its field text into SNMP values. build lets the superclass
 * build the form, then sets field 1 to this host's IP address and field 2 to "public".
 * getVarFromString handles field 1 itself and passes every other index to the superclass.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1100.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.net.InetAddress;
import java.net.UnknownHostException;

public
class TrapRecvInsert extends InsertForm {

public TrapRecvInsert(InsertDialog dialog, EditTable table) {
    super(dialog,table);
}

public
void build() {
  
    super.build();

    // default the receiver address to the local host
    try {
        setComponentText(1,InetAddress.getLocalHost().getHostAddress());
    } catch (UnknownHostException e) {
    }
    setComponentText(2,"public");
  
}
public SnmpVar getVarFromString(String s, int index) throws SnmpException {

  SnmpVar var;

  switch (index) {
  case 1:
    // The text is parsed as an IP address and wrapped as a string value, not kept as typed.
    var = new SnmpString(SnmpIpAddress.parse(s));
    break;
  default:
    var = super.getVarFromString(s,index);
    break;
  }
  return var;

}

} /* end of class */
