/*
 * Insert form for circuitless IP entries. The IfIndex field takes an id from 1 to 32, which insert
 * converts to an interface index before the base insert and restores if that insert fails.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import javax.swing.JComponent;

public class IpClipInsert extends InsertForm {
  public IpClipInsert(InsertDialog diag, EditTable table) {
    super(diag, table);
  }

  protected JComponent buildComponent(String var, MibNode mNode, int pos) {
    if (var.endsWith("IfIndex"))
      return new FieldPanel(5, 1, 32, null);
    else
      return super.buildComponent(var, mNode, pos);
  }
  protected void insert() throws SnmpException, Exception {
           int absifID=0;
           SnmpVar snmpIfIndex = null;
           int pos=0;
           for (int i = 0; i < _mibNodes.length; i++) {
             if (_vars[i].endsWith("IfIndex")) {
               snmpIfIndex=getComponentValue(i);
               absifID=((SnmpInt)snmpIfIndex).getValue();
               // Ids outside 1 to 32 abort with an SnmpException before anything is sent.
               if ((absifID<1)||(absifID>32))
                   throw new SnmpException("Circuitless IP id is out of range.");
               pos=i;
               // map circuitless IP id 1..32 to ifIndex 832..863
               ((SnmpInt)snmpIfIndex).setValue(832+absifID-1);
               setComponentValue(i,snmpIfIndex);
               break;
             }
           }
    try{
     super.insert();
    }catch(SnmpException e){
        ((SnmpInt)snmpIfIndex).setValue(absifID);
        setComponentValue(pos,snmpIfIndex);
        Util.errorMessage(_parent, e.getMessage());
      }
     }
  }
