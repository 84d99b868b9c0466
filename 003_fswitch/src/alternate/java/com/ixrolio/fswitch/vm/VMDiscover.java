/*
 * Discovers VLAN and spanning tree group data from the switches over SNMP, as a chain of
 * asynchronous requests whose replies all arrive in callback. discover sends the first request to
 * each suitable node. callback picks the reply's kind by the OID of its first binding, then either
 * stores the data in Stg, Vlan or the VlanMgr or sends the next request in that node's chain.
 * Per-node progress lives in _vlanAttrByNode, and each finished VLAN walk counts toward
 * _successfulGets. When the session has nothing outstanding and the manager's tree is empty,
 * callback completes the run with trunk data, a tree update, the status line and warnings.
 */
package com.ixrolio.fswitch.vm;

import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Cursor;
import java.util.Hashtable;

public class VMDiscover
    implements SnmpCallbackIf {

  /**
   * Positions of each column in _VlanVars, _VlanOids and the per-row vars array passed to
   * Vlan.setMembers. The first thirteen, up to VLAN_IFINDEX, are always requested; the last three
   * depend on device type.
   */
  static final int VLAN_NAME         = 0;  
  static final int VLAN_TYPE         = 1;
  static final int VLAN_STGID        = 2;
  static final int VLAN_COLOR        = 3;
  static final int VLAN_ACTIVE       = 4;
  static final int VLAN_PORTMEMBERS  = 5;
  static final int VLAN_STATIC       = 6;
  static final int VLAN_NOTALLOWED   = 7;
  static final int VLAN_PROTOID      = 8;
  static final int VLAN_USER_DEFINED_PID = 9;
  static final int VLAN_SUBNET       = 10; 
  static final int VLAN_MASK         = 11;
  static final int VLAN_IFINDEX      = 12;
  static final int VLAN_PRIORITY     = 13;
  static final int VLAN_QOS_LEVEL    = 14; // 8K only
  static final int VLAN_DS_FIELD     = 15; // 8K only

  /**
   * MIB column names in VLAN_* order, resolved to OIDs in the constructor.
   */
  static final String[] _VlanVars = {
      "rcVlanName",                
      "rcVlanType",
      "rcVlanStgId",
      "rcVlanColor",
      "rcVlanActiveMembers",
      "rcVlanPortMembers",
      "rcVlanStaticMembers",
      "rcVlanNotAllowToJoin",
      "rcVlanProtocolId",
      "rcVlanUserDefinedPid",
      "rcVlanSubnetAddr",
      "rcVlanSubnetMask",
      "rcVlanIfIndex",
      "rcVlanHighPriority",
      "rcVlanQosLevel", // 8K only
      "rcVlanTosValue"  // 8K only
    };
  
  /**
   * Columns walked with getnext on 8K nodes. The first one also identifies these replies in
   * callback, and the second carries the brouter flag that is compared with 1.
   */
  static final String[] _Broute = {
    "rcIpAdEntIfIndex",
    "rcIpAdEntBrouterPort"
  };
  
  /**
   * Static and rebuilt by every constructor, so all instances share the latest copy.
   */
  static SnmpOID[] _VlanOids;
  /**
   * Maps a bridge MAC, packed by getMacHashKey, to its node; cleared at the start of each
   * discover.
   */
  static Hashtable _NodeByMacAddr = new Hashtable();
  /**
   * Nodes that received the first VLAN request in the latest discover; its length is the expected
   * device count in the completion warning.
   */
  static Node[] _Nodes;
  
  VlanMgr _vm;
  SnmpSession _session;
  SnmpOID  _numStgs;
  SnmpOID _stgPortMembers;
  SnmpOID _vlanNameOid;
  int[] _rcPortPerformRouting;
  int[] _dot1dBaseBridgeAddress;
  
  /**
   * Nodes whose VLAN table walk reached its end in this run.
   */
  int _successfulGets;
  /**
   * Per-node count of VLAN rows still expected; created by the first reply and decremented as
   * getbulk pages arrive.
   */
  Hashtable _vlanAttrByNode = new Hashtable();
  long _startTime;
  
  public VMDiscover(VlanMgr vm, SnmpSession sess) {
    
    _vm = vm;
    _session = sess;

    _VlanOids = new SnmpOID[_VlanVars.length];
    for (int i = 0; i < _VlanVars.length; i++) {
      _VlanOids[i] = new SnmpOID(MibNode.get(_VlanVars[i]).getOid(),0);
    }
    
    //  get the number of spanning tree groups 
    _numStgs = SnmpUtil.getSnmpOID("rcStgNumStgs", 0);
    //  table of possible members in each spanning tree group
    _stgPortMembers = SnmpUtil.getSnmpOID("rcStgPortMembers");
    //  name is the first variable in the row
    _vlanNameOid =  SnmpUtil.getSnmpOID("rcVlanName");
    // Raw OIDs: the per-port routing flag used by getIsolatedRoutingPorts, and the bridge address
    // used for BayStack requests and reply matching.
    _rcPortPerformRouting = MibNode.get("rcPortPerformRouting").getOid();
    _dot1dBaseBridgeAddress = MibNode.get("dot1dBaseBridgeAddress").getOid();
  }

  /**
   * Handles every reply of the session. The first binding's OID selects the stage, so each request
   * must put its key variable first. A reply for an unknown node, or a timeout, is only logged,
   * which ends that node's chain. A reply that matches no branch is dropped.
   */
  public void callback(SnmpSession sess, int cmd, SnmpPDU pdu, boolean timeout) {
    Node node = Node.find(pdu.getAddress());
    SnmpVar v = null;
    SnmpVarBind vbind =  (SnmpVarBind) pdu.getVariables().elementAt(0);
    if (vbind != null) {
    SnmpOID oid = vbind.getOid();
    if  (node == null) {
      logError(pdu,": unknown");
    } else if (timeout) {
        logError(pdu,": timeout "+MibNode.oidToName(oid.getValue()));
    } else {

      // First-stage reply: bindings 0 to 3 hold the STG count, VLAN count, unassigned ports and
      // not-allowed ports, in the order discover requested them.
      if (oid.startsWith(_numStgs)) {
        SnmpInt numberOfStgs = (SnmpInt) pdu.getVar(0);
        SnmpInt numberOfVlans = (SnmpInt) pdu.getVar(1);
        
        int numVlans = numberOfVlans.getValue();

        // For device types 48 and 64 the stored count equals the reported one; for other types it
        // is one less, e.g. a reported 5 is stored as 4.
        if (node.getDeviceType() == 48 || node.getDeviceType() == 64) {
          numVlans++;
        }
        _vlanAttrByNode.put(node, new VlanAttr(numVlans - 1));
        SnmpString unassigned = (SnmpString) pdu.getVar(2);
        if (! unassigned.isZero()) {
          _vm.addUnassignedPorts(node, unassigned);
        }
        // grab not allowed bitmap as well
        SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(3);
        if (vb.getError() == 0
          && ! ((SnmpString)vb.getVar()).isNull() ){
          Stg.setNotAllowed(node,
            new PortSet(((SnmpString)vb.getVar()).getValue(), node));
        }

        // Reuse the PDU to fetch every STG's port members in one getbulk, with one repetition per
        // group.
        pdu.reset();
        pdu.setCommand((byte) -91);   // getbulk
        pdu.setMaxRptr(numberOfStgs.getValue());
        pdu.addNull(_stgPortMembers);
        send(pdu);

      } else if (oid.startsWith(_stgPortMembers)) {

        int nbinds = pdu.getVariables().size();
        for (int i = 0; i < nbinds; i++) {
          SnmpVarBind bind = (SnmpVarBind) pdu.getVariables().elementAt(i);
        // parse the oid so we can figure out the stg id
          int stgId = bind.getOid().getValue()[12];
           if (stgId < 0 || stgId > 25) {    
            logError(pdu,": bad Stg id "+stgId);
            continue;
          }
        PortSet members = null;
        // On a binding error, members stays null and is still passed to setMembers.
        if (bind.getError() != 0) {
            logError(pdu,": (Stg "+stgId+"): " 
              + SnmpException.toError(bind.getError()));
        } else {
            members =  new PortSet(((SnmpString)bind.getVar()).getValue(), node);
        }
        // Groups are created on first sight and shared across nodes through Stg.find.
        Stg stg = Stg.find(stgId);
        if (stg == null) {
          stg = new Stg(stgId);
        }
        stg.setMembers(node, members);
      }
      // Start the VLAN table walk: at most three rows per getbulk, with the thirteen columns up to
      // rcVlanIfIndex, plus QoS and DS on an 8K or priority elsewhere.
      pdu.reset();
      pdu.setCommand((byte) -91);   // getbulk
      if (((VlanAttr) _vlanAttrByNode.get(node))._numVlans <= 3) {
        pdu.setMaxRptr(((VlanAttr) _vlanAttrByNode.get(node))._numVlans);
      } else {
         pdu.setMaxRptr(3);
      }
      for (int i = 0; i < _VlanVars.length - 3; i++) {
        pdu.addNull(_VlanOids[i]);

      }
      if (Node.isAccelar8K(node.getDeviceType())) {
        pdu.addNull(_VlanOids[VLAN_QOS_LEVEL]);
        pdu.addNull(_VlanOids[VLAN_DS_FIELD]);
      } else {
        pdu.addNull(_VlanOids[VLAN_PRIORITY]);
      }
      send(pdu);

    } else if (oid.startsWith(_vlanNameOid)) {

      // Each row returns varLength bindings: 15 on an 8K and 14 otherwise, matching the columns
      // that were sent.
      SnmpVar[] vars = new SnmpVar[_VlanVars.length];
      int nbinds = pdu.getVariables().size();
      int varLength = 0;
      if (Node.isAccelar8K(node.getDeviceType())) {
        varLength = _VlanVars.length-1;
      } else {
        varLength = _VlanVars.length-2;
      }
      int n = nbinds / varLength;

      VlanAttr attr = (VlanAttr) _vlanAttrByNode.get(node);

      // A truncated final row is dropped; e.g. 40 bindings at 14 per row leave n = 2 rows and
      // nbinds = 28.
      if (nbinds % varLength != 0) {
        nbinds = n * varLength;
        pdu.getVariables().removeElements(nbinds, pdu.getVariables().size() - nbinds);
      }

      for (int i = 0; i < nbinds; i+= varLength) {

        SnmpVarBind bind =  (SnmpVarBind) pdu.getVariables().elementAt(i);
        // parse oid to get VlanId
        int vlanId = bind.getOid().getValue()[12];
        // Copy the thirteen common columns into vars at the same positions. Errored bindings are
        // logged, but their values are still copied.
        int stop = i + VLAN_IFINDEX;
        for (int j = i; j <= stop; j++) {
          bind = (SnmpVarBind) pdu.getVariables().elementAt(j);
          if (bind.getError() != 0) {
            logError(pdu, ": "+SnmpException.toError(bind.getError())
              +" at "+MibNode.oidToName(bind.getOid().getValue()));
          }
          vars[j - i] = bind.getVar();
        }
        if (i+VLAN_IFINDEX + 1 < nbinds) {   // grab the priority, otherwise Qos for 8K
          if (Node.isAccelar8K(node.getDeviceType())) {
            vars[VLAN_QOS_LEVEL] = ((SnmpVarBind) pdu.getVariables().elementAt(i+VLAN_IFINDEX+1)).getVar();
            vars[VLAN_DS_FIELD] = ((SnmpVarBind) pdu.getVariables().elementAt(i+VLAN_IFINDEX + 2)).getVar();
          } else {
            vars[VLAN_PRIORITY] = ((SnmpVarBind) pdu.getVariables().elementAt(i+VLAN_IFINDEX + 1)).getVar();
          }
        }
        int stgId = ((SnmpInt) vars[VLAN_STGID]).getValue();
        if (node.getDeviceType() == 48) {
          stgId = 1;  // use the default stg for this device type
        }
        // A VLAN is keyed by STG and id, so the first node that reports it creates it and later
        // nodes only add their members.
        Vlan vlan = Vlan.find(stgId, vlanId);
        // on a 1K, port members of a vlan in stg 0 are brouter ports
        if (node.isAccelar1K() && 
           stgId ==0 && ! ((SnmpString) vars[VLAN_PORTMEMBERS]).isNull()) {
          _vm.addBRouterPorts(node,(SnmpString)vars[VLAN_PORTMEMBERS]);
        } 
        String vlanName = new String(((SnmpString)vars[VLAN_NAME]).getValue());
        if ( vlan == null ) {
          vlan = new Vlan(vlanId,
              ((SnmpInt)vars[VLAN_TYPE]).getValue(),
              vlanName,
              stgId,
              ((SnmpInt)vars[VLAN_COLOR]).getValue());
        }
        vlan.setMembers(node, vars, true);
      }  // done looping thru binds

      // More rows are expected: keep only the last row and blank its values, so that its OIDs
      // serve as the start points of the next getbulk page.
      if (n < attr._numVlans) {
          Array a = pdu.getVariables();
          // E.g. with 28 bindings at 14 per row, elements 0 to 13 are removed and the last row
          // remains.
          a.removeElements(0,nbinds-varLength);
          for (int k = 0; k < varLength; k++) {
              SnmpVarBind b = (SnmpVarBind) a.elementAt(k);
              a.setElementAt(new SnmpVarBind(b.getOid()), k);
          }
          // re-issue query
          attr._numVlans -= n;
          if (attr._numVlans <= 3) {
            pdu.setMaxRptr(attr._numVlans);
          } else {
            pdu.setMaxRptr(3);
          }
          pdu.setCommand((byte) -91);   // getbulk
          pdu.setReqid(SnmpSession.getReqId());
          send(pdu);
      } else {
          // The row count ran out, so this node's VLAN walk counts as a success.
          _successfulGets++;
      }
    } else if (oid.startsWith(_dot1dBaseBridgeAddress)) {
      // Bridge MAC replies from BayStack nodes fill the MAC-to-node map.
      SnmpString mac = (SnmpString) pdu.getVar(0);
      _NodeByMacAddr.put(getMacHashKey(mac.getValue()), node);
    } else if (oid.startsWith(SnmpUtil.getSnmpOID(_Broute[0]))) {
      Array a = pdu.getVariables();
      SnmpInt rv = (SnmpInt) ((SnmpVarBind)a.elementAt(1)).getVar();
      // A value of 1 in the brouter column marks the interface in binding 0 as a brouter port.
      if (rv.getValue() == 1) {
        SnmpInt ipifindex = (SnmpInt) ((SnmpVarBind)a.elementAt(0)).getVar();
        _vm.addBRouterPorts(node,ipifindex.getValue());
      }
      // Resending the reply as getnext steps to the next table row. The walk ends when a reply's
      // OID leaves the table and no branch matches.
      pdu.setCommand((byte) -95);   // getnext
      send(pdu);
    } 
    }
    }
    // all requests answered: finish up
    if (_session.isEmpty() && _vm.isEmptyTree()) {
      _vm.getTrunkData();
      _vm.updateTree();
      long msecs = System.currentTimeMillis() - _startTime;
      _vm._status.setText("Discovered "+Vlan._List.size()+" vlans from "
                          +_successfulGets+" devices in "+msecs+"msec.");
      if (SnmpSession.isTrace())  {
        _session.dumpStats();
      }
      StringBuffer b = null;
      // Nodes whose walk failed or timed out never reach _successfulGets, so fewer successes than
      // entries in _Nodes triggers the warning.
      if (_successfulGets < _Nodes.length) {
        b = new StringBuffer(_successfulGets+" of "+_Nodes.length+" devices "
          +"responded.  See log for details.");
      }
      if (Vlan.getDiscrepancies() != null) {
        if (b == null) {
          b = new StringBuffer();
        } else {
          b.append("\n");
        }
        b.append("Discrepancies were found, See View->Audit.");
      }
      if (b != null) {
        _vm.showMessage("Warning", b.toString(), 2);
      }
      // Restores the cursor that discover set to wait.
      _vm.setCursor(Cursor.getDefaultCursor());
    }
  }

  // discover vm data from all enabled accelar and v2c nodes
  public void discover() {

    _vm.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    _startTime = System.currentTimeMillis();
    _vm._status.setText("Discovering...");

    {
      // gets vlan info
      Array variables = new Array(4);
      // The STG count must come first, because callback recognizes this reply by its first OID.
      variables.addElement(new SnmpVarBind(_numStgs));
      variables.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanNumVlans",0)));
      variables.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgUnassignedPorts",0)));
      variables.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgNotAllowedPorts",0)));
      // Reset per-run state before any request can be answered.
      _successfulGets = 0;
      _vlanAttrByNode.clear();
 
      // Count qualifying nodes first so that _Nodes can be sized exactly; the second pass must use
      // the same test.
      Node[] nodes = Node.getNodes();
      int nnodes = 0;
      for (int i = 0; i < nodes.length; i++) {
        if (nodes[i].isEnabled() && (nodes[i].isAccelar() || nodes[i].isV2c()) ) {
          nnodes++;
        }
      }
      _Nodes = new Node[nnodes];
      for (int i = 0, n = 0; i < nodes.length; i++) {
        if (nodes[i].isEnabled()  && (nodes[i].isAccelar() || nodes[i].isV2c()) ) {
          SnmpPDU pdu = new SnmpPDU((byte) -96, variables);   // get
          // In the SNMP message encoding, version 1 is SNMPv2c, which the later getbulk stages
          // require; the BayStack requests below use 0, SNMPv1.
          pdu.setVersion(1);
          pdu.setAddress(nodes[i].getAddress());
          pdu.setCommunity(SnmpCommunity.getRead(nodes[i].getAddress()));
          send(pdu);
          _Nodes[n++] = nodes[i];
        }
      }
     // get the bridge mac address of enabled v1 baystack nodes
      Array variables2 = new Array(1);
      variables2.addElement(new SnmpVarBind(new SnmpOID(_dot1dBaseBridgeAddress, 0)));
      _NodeByMacAddr.clear();
      for (int i = 0 ; i  < nodes.length; i++) {
        // Only enabled BayStack nodes that do not use v2c are asked.
        if (! nodes[i].isEnabled() || ! nodes[i].isBayStack() || nodes[i].isV2c()) {
          continue;
        }
        SnmpPDU pdu = new SnmpPDU((byte) -96, variables2);   // get
        pdu.setVersion(0);
        pdu.setAddress(nodes[i].getAddress());
        pdu.setCommunity(SnmpCommunity.getRead(nodes[i].getAddress()));
        send(pdu);
      }
      // also get brouter info if its an 8k
      for (int i = 0; i < nodes.length; i++) {
        if (! nodes[i].isEnabled() || ! nodes[i].isAccelar8K()) {
          continue;
        }
        SnmpPDU pdu = new SnmpPDU((byte) -95,new Array());   // getnext
        pdu.setAddress(nodes[i].getAddress());
        pdu.setCommunity(SnmpCommunity.getRead(nodes[i].getAddress()));
        // Both columns start from their table base, so getnext returns the first row.
        for (int j = 0; j < _Broute.length; j++) {
          pdu.addNull(SnmpUtil.getSnmpOID(_Broute[j]));
        }
        send(pdu);
      } 

    }
  }

  // build list of routing isolated ports
  void getIsolatedRoutingPorts(SnmpPDU tmp, PortSet members, int nports) {

    // Reuses the given PDU for one get of rcPortPerformRouting per port set in members among 0 to
    // nports - 1; e.g. bits 2 and 5 set yield two bindings, with indexes 2 and 5.
    tmp.reset();
    tmp.setCommand((byte) -96);   // get
    for (int i = 0; i < nports; i++) {
      if (members.getBit(i)) {
        tmp.addNull(new SnmpOID(_rcPortPerformRouting, i));
      }
    }
    send(tmp);
  }
  

  /**
   * Packs the bytes big-endian into a long, e.g. {0x01, 0x02} gives 0x0102 = 258. A six-byte MAC
   * fits in 48 bits, and an empty array throws ArrayIndexOutOfBoundsException.
   */
  static Long getMacHashKey(byte[] mac) {
    long key = 0;
    key = mac[0] & 0xff;
    for (int i = 1; i < mac.length; i++) {
      // need to strip sign bits
      key = (key << 8) +  (mac[i] & 0xff);
    }
    return new Long(key);
  }

  void logError(SnmpPDU p, String s) {
    SnmpLog.println("VM "+p.getHostAddress()+s);
  }
  /**
   * Send failures are only logged, so that node gets no callback and its chain stops there.
   */
  void send(SnmpPDU p) {
    try {
       _session.send(p, this) ;
    } catch (SnmpException ex) {
      logError(p, ": "+ex);
    }
  }
}
