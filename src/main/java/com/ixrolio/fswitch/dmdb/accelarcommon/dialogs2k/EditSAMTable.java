/*
 * Reads a per-row string through an SNMP GET and uses it as the session's read and write community
 * while the inherited table read runs. Afterwards it puts the earlier community strings back.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.util.Array;

public class EditSAMTable extends EditTable {

  int[] _portTypePOS;
  boolean _firstTime;

  public EditSAMTable(String[] var, DMDialog parent) {
    super(var, parent);
  }

  public void get(){
    // Both communities are saved first so they can be restored after super.get(), whether or not
    // the lookup succeeded.
    String originalRComm = getSession().getReadCommunity();
    String originalWComm = getSession().getWriteCommunity();
    try{            
      int[] index = _parent.getIndex();
      SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
      // The instance OID is the rcSslMipMip node's OID with the parent's first index appended.
      SnmpOID oid = new SnmpOID(DMMibNode.get("rcSslMipMip", Discover.getRootElement()).getOid(), index[0]);
      pdu.addNull(oid);
      SnmpPDU buffer;
      buffer = Discover.getSession().send(pdu);             
      // Communities change only when a reply came back with no error on its single variable.
      if (buffer != null && buffer.getError(0) == 0){
        String mip = ((SnmpString)buffer.getVar(0)).toString();
        System.out.println("The MIP value was retrieved");
        //Set community strings to MIP value
        getSession().setReadCommunity(mip);          
        getSession().setWriteCommunity(mip);          
      }
    }catch (SnmpException e){
      SnmpLog.println(e);
    }           
    // This still runs after an SnmpException, because the catch only logs it.
    super.get();
    //Set community to original values
    getSession().setReadCommunity(originalRComm);
    getSession().setWriteCommunity(originalWComm);
  }
}
