/*
 * Replaces the inherited load and delete of the VLAN MAC editor so that row-status sets are split
 * across several SetRequest PDUs instead of going out as one. Both methods build one varbind per
 * MAC, fill PDUs up to the root element's varbind limit, and then send each non-empty PDU in order
 * through the shared session at whatever address it currently uses. They read and update the
 * inherited _macs vector and _list, and they take the VLAN from _index, which setIndex stores.
 */
package com.ixrolio.fswitch.dmlib;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.jnm.EditVlanMacDialog;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpMacAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFrame;

public class VlanMacFileDialog extends EditVlanMacDialog implements ActionListener {

  public VlanMacFileDialog(JFrame f, SnmpSession session) {
    this(f, session, null);
  }

  public VlanMacFileDialog(JFrame f, SnmpSession session, Hashtable _mibNodeHashtable) {
    super(f, session, _mibNodeHashtable);
  }

  protected void load(String fileName) throws IOException, SnmpVarBindException, SnmpException {

    // Cleared first so the list reflects only this file; if a line fails to parse, the entries
    // read so far stay in _macs while nothing has been sent.
    _macs.removeAllElements();

    int[] prefix = MibNode.get("rcVlanMacRowStatus", _mibNodeHashtable).getOid();
    // Largest number of varbinds one PDU may carry, taken from the discovered root element.
    int varBindLimit = Discover.getRootElement().getPEInfo().getMaxVarBindInPDU();
    SnmpInt v = new SnmpInt(4);

    Vector pduVector = new Vector();
    // (byte) -93 is the SNMP SetRequest PDU type
    SnmpPDU pdu = new SnmpPDU((byte) -93, new Array());
    int varBindCount = 0;

    String any;
    BufferedReader reader = new BufferedReader(new FileReader(fileName));
    try {
    while((any = reader.readLine()) != null) {
      any = any.trim();
      if(any.equals("")) continue;

      SnmpMacAddress address = new SnmpMacAddress(any);
      _macs.addElement(address);

      byte[] bytes = address.getValue();
      int[] oid = new int[7];
      oid[0] = _index;
      // Masking turns each signed byte into 0..255, so byte -1 (0xff) becomes sub-identifier 255.
      for(int i = 0; i < bytes.length; i++) {
        oid[i+1] = (bytes[i] & 0xff);
      }

      // Starts a new PDU once the current one is full: with a limit of 2 and five MACs, the PDUs
      // hold 2, 2 and 1 varbinds.
      if(varBindCount >= varBindLimit) {
        pduVector.addElement(pdu);
        pdu = new SnmpPDU((byte) -93, new Array());
        varBindCount = 0;
      }
      pdu.addVar(new SnmpVarBind(new SnmpOID(prefix, oid), v));
      varBindCount++;
    }

    } finally {
      reader.close();
    }
    // The last PDU is queued even if empty; an empty file leaves one empty PDU, which the size
    // check below skips, so nothing is sent and no error is raised.
    pduVector.addElement(pdu);
    Enumeration e = pduVector.elements();
    while(e.hasMoreElements()) {
      pdu = (SnmpPDU)e.nextElement();
      if(pdu.getVariableSize() > 0) _session.send(pdu);
    }
    _list.setListData(_macs);
  }

  protected void delete() throws SnmpException {

    if(_macs.size() == 0) throw new SnmpException("Nothing to delete");
    Array array = new Array(_macs.size());

    int[] prefix = MibNode.get("rcVlanMacRowStatus", _mibNodeHashtable).getOid();
    int varBindLimit = Discover.getRootElement().getPEInfo().getMaxVarBindInPDU();
    SnmpInt v = new SnmpInt(6);

    Vector pduVector = new Vector();
    // (byte) -93 is the SNMP SetRequest PDU type
    SnmpPDU pdu = new SnmpPDU((byte) -93, new Array());
    int varBindCount = 0;

    for(int k = 0; k < _macs.size(); k++) {

      byte[] bytes = ((SnmpString)_macs.elementAt(k)).getValue();
      int[] oid = new int[7];
      oid[0] = _index;
      for(int i = 0; i < bytes.length; i++) {
        oid[i+1] = (bytes[i] & 0xff);
      }

      if(varBindCount >= varBindLimit) {
        pduVector.addElement(pdu);
        pdu = new SnmpPDU((byte) -93, new Array());
        varBindCount = 0;
      }
      pdu.addVar(new SnmpVarBind(new SnmpOID(prefix, oid), v));
      varBindCount++;
    }

    pduVector.addElement(pdu);
    Enumeration e = pduVector.elements();
    while(e.hasMoreElements()) {
      pdu = (SnmpPDU)e.nextElement();
      if(pdu.getVariableSize() > 0) _session.send(pdu);
    }
    // Cleared only after every PDU was sent; a failed send throws first and leaves the list as it
    // was.
    _macs.removeAllElements();
    _list.setListData(_macs);
  }
}
