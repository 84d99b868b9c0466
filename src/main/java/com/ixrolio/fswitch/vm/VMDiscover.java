/*
 * Discovers spanning tree groups and VLANs on the enabled switches through asynchronous SNMP, with
 * each reply deciding the next request. discover sends one scalar GET to each eligible node,
 * bridge-address GETs to SNMPv1 BayStack nodes, and a GETNEXT walk of brouter columns to Accelar
 * 8K nodes. callback matches each reply by the prefix of its first OID and moves a node from
 * scalars to STG port members to VLAN table rows, fetched in batches of at most three. Per-node
 * progress is kept in _vlanAttrByNode. Once the session and the manager's tree both report empty,
 * callback finishes the run in VlanMgr and reports the results.
 */
package com.ixrolio.fswitch.vm;

import com.ixrolio.fswitch.lib.jnm.PortSet;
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
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.BayStackNode;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Cursor;
import java.util.Hashtable;

public class VMDiscover implements SnmpCallbackIf
{
   /**
    * Column positions shared by _VlanVars, _VlanOids and the snmpVars row passed to
    * Vlan.setMembers; every device is asked for positions 0 through VLAN_IFINDEX, and 13 to 15
    * depend on the device type.
    */
   static final int VLAN_NAME = 0;
   static final int VLAN_TYPE = 1;
   static final int VLAN_STGID = 2;
   static final int VLAN_COLOR = 3;
   static final int VLAN_ACTIVE = 4;
   static final int VLAN_PORTMEMBERS = 5;
   static final int VLAN_STATIC = 6;
   static final int VLAN_NOTALLOWED = 7;
   static final int VLAN_PROTOID = 8;
   static final int VLAN_USER_DEFINED_PID = 9;
   static final int VLAN_SUBNET = 10;
   static final int VLAN_MASK = 11;
   static final int VLAN_IFINDEX = 12;
   static final int VLAN_PRIORITY = 13;
   static final int VLAN_QOS_LEVEL = 14;
   static final int VLAN_DS_FIELD = 15;


   /**
    * VLAN table column names in VLAN_* order; the constructor resolves each one through MibNode.
    */
   static final String [] _VlanVars =
   {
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
      "rcVlanQosLevel",
      "rcVlanTosValue",
   };

   /**
    * Columns walked side by side on Accelar 8K nodes; callback reads element 1 as a flag and
    * element 0 as the interface index.
    */
   static final String [] _Broute =
   {
      "rcIpAdEntIfIndex",
      "rcIpAdEntBrouterPort",
   };

 
   /**
    * Static but rebuilt by each constructor: each column OID with instance 0 appended, used as a
    * GETBULK starting point.
    */
   static SnmpOID [] _VlanOids;

   /**
    * Maps a key from getMacHashKey to its Node; cleared in discover and filled from
    * dot1dBaseBridgeAddress replies.
    */
   static Hashtable _NodeByMacAddr = new Hashtable();
   /**
    * Nodes sent the first scalar request; its length is the device total in the final warning.
    */
   static Node [] _Nodes;

   VlanMgr _vm;
   SnmpSession  _session;

   /**
    * Prefixes that callback uses to tell which stage a reply belongs to.
    */
   SnmpOID _numStgs;
   SnmpOID _stgPortMembers;
   SnmpOID _vlanNameOid;
   SnmpOID _broutePortOid;

   int [] _rcPortPerformRouting;
   int [] _dot1dBaseBridgeAddress;

   /**
    * Nodes whose VLAN table was read to the end, counted once per node when no rows remain.
    */
   int _successfulGets;

   /**
    * Node to VlanAttr, whose _numVlans holds the VLAN rows still to fetch from that node.
    */
   Hashtable _vlanAttrByNode = new Hashtable();

   long _startTime;

   public VMDiscover(VlanMgr vm, SnmpSession session)
   {
      _vm = vm;
      _session = session;

      _VlanOids = new SnmpOID [_VlanVars.length];
      for(int i = 0; i < _VlanVars.length; i++)
         _VlanOids[i] = new SnmpOID(MibNode.get(_VlanVars[i]).getOid(), 0);

      _numStgs = SnmpUtil.getSnmpOID("rcStgNumStgs", 0);
      _stgPortMembers = SnmpUtil.getSnmpOID("rcStgPortMembers");
      _vlanNameOid = SnmpUtil.getSnmpOID("rcVlanName");
      _broutePortOid = SnmpUtil.getSnmpOID("rcIpAdEntIfIndex");
      _rcPortPerformRouting = MibNode.get("rcPortPerformRouting").getOid();
      _dot1dBaseBridgeAddress = MibNode.get("dot1dBaseBridgeAddress").getOid();
   }

   public void callback(SnmpSession session, int reqid, SnmpPDU pdu,
			boolean timeout)
   {
      SnmpVarBind snmpVarBind;
      StringBuffer buf;
      SnmpOID oid;
      Node node = Node.find(pdu.getAddress());
      Vlan vlan = null;
      int stgId;
      int numStgs;
      int numVlans;
      SnmpInt snmpInt;
      SnmpString unassigned;
      int numVars;
      SnmpVar [] snmpVars = new SnmpVar[_VlanVars.length];
      int len;
      
      snmpVarBind = (SnmpVarBind)pdu.getVariables().elementAt(0);
      if(snmpVarBind != null)
      {
	 oid = snmpVarBind.getOid();

	 if(node == null)
	    logError(pdu, ": unknown");

	 else if(timeout)
	    logError(pdu, ": timeout " + MibNode.oidToName(oid.getValue()));

	 else if(oid.startsWith(_numStgs))
	 {
	    // Variable order matches the request built in discover: STG count, VLAN count, unassigned
	    // ports, not-allowed ports.
	    numStgs = ((SnmpInt)pdu.getVar(0)).getValue();
	    numVlans = ((SnmpInt)pdu.getVar(1)).getValue();

	    // For B420, B450 and B460 the count is raised here, so the stored value equals the
	    // reported one; others store one less, e.g. a reported 5 stores 4.
	    if(node.getDeviceType() == BayStackNode.B420
	       ||node.getDeviceType() == BayStackNode.B450
	       ||node.getDeviceType() == BayStackNode.B460)
	    {
	       numVlans++;
	    }

	    _vlanAttrByNode.put(node, new VlanAttr(numVlans-1));

	    unassigned = (SnmpString)pdu.getVar(2);
	    if(!unassigned.isZero())
	       _vm.addUnassignedPorts(node, unassigned);

	    snmpVarBind = (SnmpVarBind)pdu.getVariables().elementAt(3);

	    // The not-allowed ports are applied only when that binding has no error and a non-null
	    // value.
	    if(snmpVarBind.getError() == 0
	       &&!((SnmpString)snmpVarBind.getVar()).isNull())
	    {
	       Stg.setNotAllowed(node,
		  new PortSet(((SnmpString)snmpVarBind.getVar()).getValue(),
			      node));
	    }

	    // The same PDU, still aimed at this node, is reused for one GETBULK of STG port members
	    // with max-repetitions equal to the STG count.
	    pdu.reset();
	    pdu.setCommand(SnmpPDU.GETBULK_REQ_MSG);
	    pdu.setMaxRptr(numStgs);
	    pdu.addNull(_stgPortMembers);
	    send(pdu);
	 }
	 else if(oid.startsWith(_stgPortMembers))
	 {
	    int numPorts = pdu.getVariables().size();
	    for(int i = 0; i < numPorts; i++)
	    {
	       snmpVarBind = (SnmpVarBind)pdu.getVariables().elementAt(i);
	       // Element 12 of the OID is taken as the STG id; only 0 to 25 are accepted, other ids
	       // are logged and skipped.
	       stgId = snmpVarBind.getOid().getValue()[12];

	       if(stgId >= 0 && stgId <= 25)
	       {
		  Stg stg = null;
		  PortSet portMask = null;
  
		  // On a per-variable error portMask stays null, yet the Stg is still found or created and
		  // given that null for this node.
		  if(snmpVarBind.getError() != 0)
		  {
		     logError(pdu, ": (Stg " + stgId + "): "
			      + SnmpException.toError(snmpVarBind.getError()));
		  }
		  else
		     portMask = new PortSet(
			((SnmpString)snmpVarBind.getVar()).getValue(),
			node);

		  stg = Stg.find(stgId);
		  if(stg == null)
		     stg = new Stg(stgId); 

		  stg.setMembers(node, portMask);
	       }
	       else
	       {
		  logError(pdu, ": bad Stg id " + stgId);
	       }
	    }

	    pdu.reset();
	    pdu.setCommand(SnmpPDU.GETBULK_REQ_MSG);

	    // Max-repetitions is the smaller of the remaining VLAN count and 3: 7 remaining asks for 3
	    // rows, 2 asks for 2.
	    if(((VlanAttr)_vlanAttrByNode.get(node))._numVlans <= 3)
	       pdu.setMaxRptr(((VlanAttr)_vlanAttrByNode.get(node))._numVlans);
	    else
	       pdu.setMaxRptr(3);

	    // request the common columns; the last three depend on the device

	    for(int i = 0; i < _VlanVars.length - 3; i++)
	       pdu.addNull(_VlanOids[i]);

	    // Accelar 8K rows get QoS level and DS field, for 15 columns; other devices get priority,
	    // for 14. The callback's len must match these counts.
	    if(Node.isAccelar8K(node.getDeviceType()))
	     {
		 pdu.addNull(_VlanOids[VLAN_QOS_LEVEL]);
		 pdu.addNull(_VlanOids[VLAN_DS_FIELD]);   
	     }
	    else
		 pdu.addNull(_VlanOids[VLAN_PRIORITY]);

	    send(pdu);
	 }
	 else if(oid.startsWith(_vlanNameOid))
	 {
	    numVars = pdu.getVariables().size();

	    // len is the column count per row; GETBULK returns rows one after another, so variables i
	    // to i+len-1 form one VLAN. With len 14, 40 variables give 2 full rows and the list is cut
	    // to 28.
	    if(Node.isAccelar8K(node.getDeviceType()))
	       len = _VlanVars.length - 1;
	    else
	       len = _VlanVars.length - 2;

	    int numInstances = numVars/len;
	    VlanAttr vlanAttr = (VlanAttr)_vlanAttrByNode.get(node);

	    if(numVars % len != 0)
	    {
	       // did not get all instances, drop the incomplete row
	       numVars = numInstances * len;
	       pdu.getVariables().removeElements(
		  numVars, pdu.getVariables().size() - numVars);
	    }

	    for(int i = 0; i < numVars; i += len)
	    {
	       SnmpVarBind snmpVarBindName = (SnmpVarBind)
		  pdu.getVariables().elementAt(i);

	       // The VLAN number is element 12 of the name column's OID.
	       int vlanNum = snmpVarBindName.getOid().getValue()[12];

	       // Columns 0 to VLAN_IFINDEX are copied by position; an errored binding is logged but
	       // its variable is still copied.
	       for(int j = i; j <= i + VLAN_IFINDEX; j++)
	       {
		  snmpVarBind = (SnmpVarBind)
		     pdu.getVariables().elementAt(j);

		  if(snmpVarBind.getError() != 0)
		     logError(pdu, ": " + SnmpException.toError(
			      snmpVarBind.getError()) + " at " +
			      MibNode.oidToName(snmpVarBind.getOid().getValue()));

		  snmpVars[j - i] = snmpVarBind.getVar();
	       }

	       // The device-specific columns go to their fixed slots; snmpVars is reused from row to
	       // row.
	       if(i + VLAN_IFINDEX + 1 < numVars)
	       {
		  if(Node.isAccelar8K(node.getDeviceType()))
		  {
		     snmpVars[VLAN_QOS_LEVEL] = 
			((SnmpVarBind)pdu.getVariables().elementAt(
			i + VLAN_IFINDEX + 1)).getVar();

		     snmpVars[VLAN_DS_FIELD] = 
			((SnmpVarBind)pdu.getVariables().elementAt(
			i + VLAN_IFINDEX + 2)).getVar();
		  }
		  else
		     snmpVars[VLAN_PRIORITY] = 
			((SnmpVarBind)pdu.getVariables().elementAt(
			i + VLAN_IFINDEX + 1)).getVar();
	       }

	       // B450 rows always use STG 1, whatever the device reports.
	       stgId = ((SnmpInt)snmpVars[VLAN_STGID]).getValue();
	       if(node.getDeviceType() == BayStackNode.B450)
	       {
		  stgId = 1;
	       }
	       // A VLAN is matched by STG, number and type across nodes, so a VLAN seen on several
	       // nodes is built once and gets members from each.
	       vlan = Vlan.find(stgId, vlanNum,
				((SnmpInt)snmpVars[VLAN_TYPE]).getValue());

	       // On an Accelar 1K, port members of a VLAN in STG 0 are recorded as brouter ports.
	       if(node.isAccelar1K() && stgId == 0
		  &&!((SnmpString)snmpVars[VLAN_PORTMEMBERS]).isNull())
	       {
		  _vm.addBRouterPorts(node, (SnmpString)snmpVars[VLAN_PORTMEMBERS]);
	       }

	       String name = new String( ((SnmpString)snmpVars[VLAN_NAME]).getValue() );

	       if(vlan == null)
	       {
		  vlan = new Vlan(vlanNum,
		     ((SnmpInt)snmpVars[VLAN_TYPE]).getValue(),
		     name,
		     stgId, ((SnmpInt)snmpVars[VLAN_COLOR]).getValue());
	       }
	       vlan.setMembers(node, snmpVars, true);
	    }

	    // Rows remain: all but the last row are dropped and each binding is replaced by an
	    // OID-only one, so the next GETBULK continues after it. E.g. 7 remaining, 3 read: 4 remain
	    // and max-repetitions is 3.
	    if(numInstances < vlanAttr._numVlans)
	    {
	       // get the remaining instances
	       Array vars = pdu.getVariables();

	       // keep only the last row as the starting point of the next request

	       vars.removeElements(0, numVars - len);

	       for(int i = 0; i < len; i++)
	       {
		  SnmpVarBind var = (SnmpVarBind)vars.elementAt(i);
		  vars.setElementAt(new SnmpVarBind(var.getOid()), i);
	       }

	       vlanAttr._numVlans = vlanAttr._numVlans - numInstances;
	       if(vlanAttr._numVlans <= 3)
		  pdu.setMaxRptr(vlanAttr._numVlans);
	       else
		  pdu.setMaxRptr(3);
	       pdu.setCommand(SnmpPDU.GETBULK_REQ_MSG);
	       // A fresh request id is taken because the reused PDU still holds the old one.
	       pdu.setReqid(SnmpSession.getReqId());
	       send(pdu);
	    }
	    else
	       _successfulGets++;
	 }
	 else if(oid.startsWith(_dot1dBaseBridgeAddress))
	 {
	    // map the bridge MAC address to its node
	    _NodeByMacAddr.put(
	       getMacHashKey(((SnmpString)pdu.getVar(0)).getValue()), node);
	 }
	 else if(oid.startsWith(_broutePortOid))
	 {
	    Array vars = pdu.getVariables();
	    // A flag of 1 adds element 0's interface index as a brouter port.
	    snmpInt = (SnmpInt)(((SnmpVarBind)vars.elementAt(1)).getVar());
	    if(snmpInt.getValue() == 1)
	    {
	       snmpInt = (SnmpInt)(((SnmpVarBind)
		  vars.elementAt(0)).getVar());

	       _vm.addBRouterPorts(node, snmpInt.getValue());
	    }

	    // Resending the returned bindings as GETNEXT steps the walk on; it stops once a reply's
	    // first OID falls outside rcIpAdEntIfIndex.
	    pdu.setCommand(SnmpPDU.GETNEXT_REQ_MSG);
	    send(pdu);
	 }
      }

      // Checked after every reply, including errors and timeouts, so the run finishes even when
      // nodes fail.
      if(_session.isEmpty()
	 && _vm.isEmptyTree()
	 )
      {
	 _vm.getTrunkData();
	 _vm.updateUnassignPort();
	 _vm.setLastLoadTime();
	 _vm.updateTree();
	 long elapsed = System.currentTimeMillis() - _startTime;
	 _vm.setStatus("Discovered " + Vlan._List.size() +
		       " vlans from " + _successfulGets +" devices.", true);

	 if(SnmpSession.isTrace())
	    _session.dumpStats();

	 buf = null;
	 // Fewer completed nodes than queried ones, e.g. 3 of 5, adds a warning.
	 if(_successfulGets < _Nodes.length)
	 {
	    buf = new StringBuffer(_successfulGets
						 + " of "
						 + _Nodes.length
						 + " devices responded.  See log for details.");
	 }

	 // The discrepancy notice goes on its own line when a warning already exists.
	 if(Vlan.getDiscrepancies() != null)
	 {
	    if(buf == null)
	       buf = new StringBuffer();
	    else
	       buf.append("\n");
	    buf.append("Discrepancies were found, See View->Audit.");
	 }

	 if(buf != null)
	    _vm.showMessage("Warning", buf.toString(),
			    2);

	 _vm.setCursor(Cursor.getDefaultCursor());
      }
   }

   /**
    * Starts a run: wait cursor, counters and per-node state reset, then all first-stage requests
    * are sent without waiting for replies.
    */
   public void discover()
   {
      _vm.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      _startTime = System.currentTimeMillis();
      _vm.setStatus("Discovering...", false);

      Array vars = new Array(4);
      _successfulGets = 0;

      _vlanAttrByNode.clear();

      Node [] nodes = Node.getNodes();

      // With no nodes no replies will come, so the run is finished here.
      if(nodes.length == 0)
      {
	 _vm.updateTree();
	 long elapsed = System.currentTimeMillis() - _startTime;
	 _vm.setStatus("Discovered " + Vlan._List.size() +
		       " vlans from " + _successfulGets +" devices in " +
		       elapsed + "msec.", true);

	 if(SnmpSession.isTrace())
	    _session.dumpStats();

	 _vm.setCursor(Cursor.getDefaultCursor());
	 return;
      }

      vars.addElement(new SnmpVarBind(_numStgs));
      vars.addElement(
	 new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanNumVlans", 0)));
      vars.addElement(
	 new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgUnassignedPorts", 0)));
      vars.addElement(
	 new SnmpVarBind(SnmpUtil.getSnmpOID("rcStgNotAllowedPorts", 0)));

      int n = 0;

      // Counting pass that sizes _Nodes; its test must match the sending loop below.
      for(int i = 0; i < nodes.length; i++)
	 if(nodes[i].isEnabled()
	    && nodes[i].getDeviceType() != BayStackNode.Metro1200ESM
	    && (nodes[i].isAccelar()
		||nodes[i].isV2c()))
	    n++;

      _Nodes = new Node[n];

      n = 0;
      for(int i = 0; i < nodes.length; i++)
      {
	 if(nodes[i].isEnabled()
	    && nodes[i].getDeviceType() != BayStackNode.Metro1200ESM
	    && (nodes[i].isAccelar()
		||nodes[i].isV2c()))
	 {
	    // The later GETBULK requests require SNMPv2c.
	    SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, vars);
	    pdu.setVersion(SnmpPDU.VERSION_2C);
	    pdu.setAddress(nodes[i].getAddress());

	    // The community is set only when the lookup returns one.
	    String communityString = SnmpCommunity.getRead(nodes[i].getAddress());

	    if(communityString != null)
	       pdu.setCommunity(communityString.getBytes());

	    send(pdu);
	    _Nodes[n++] = nodes[i];
	 }
      }

      Array varsByOid = new Array(1);
      varsByOid.addElement(
	 new SnmpVarBind(new SnmpOID(_dot1dBaseBridgeAddress, 0)));

      //
      // collect bridge MAC addresses so nodes can be looked up by them
      //

      _NodeByMacAddr.clear();

      // Bridge addresses are asked only of enabled BayStack nodes that are not v2c.
      for(int i = 0; i < nodes.length; i++)
      {
	 if(nodes[i].isEnabled() && nodes[i].isBayStack() && !nodes[i].isV2c())
	 {
	    SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, varsByOid);
	    // SNMPv1 is used for the BayStack devices that are not v2c.
	    pdu.setVersion(SnmpPDU.VERSION_1);
	    pdu.setAddress(nodes[i].getAddress());

	    String communityString = SnmpCommunity.getRead(nodes[i].getAddress());

	    if(communityString != null)
	       pdu.setCommunity(communityString.getBytes());

	    send(pdu);
	 }
      }

      //
      // Accelar 8K only: walk the brouter port entries
      //

      for(int i = 0; i < nodes.length; i++)
      {
	 // Each enabled Accelar 8K node gets a GETNEXT on both brouter columns.
	 if(nodes[i].isEnabled() && nodes[i].isAccelar8K()) 
	 {
	    // The walk starts at the two brouter columns.
	    SnmpPDU pdu = new SnmpPDU(SnmpPDU.GETNEXT_REQ_MSG, new Array(2));
	    pdu.setAddress(nodes[i].getAddress());

	    String communityString =
	       SnmpCommunity.getRead(nodes[i].getAddress());

	    if(communityString != null)
	       pdu.setCommunity(communityString.getBytes());

	    for(int j = 0; j < _Broute.length; j++)
	    {
	       pdu.addNull(SnmpUtil.getSnmpOID(_Broute[j]));
	    }

	    send(pdu);
	 }
      }
   }

   /**
    * Builds a GET for rcPortPerformRouting of each port whose bit is set in val, among the first
    * numPorts, with the port index as the instance.
    */
   void getIsolatedRoutingPorts(SnmpPDU pdu, PortSet val, int numPorts)
   {
      pdu.reset();
      pdu.setCommand(SnmpPDU.GET_REQ_MSG);

      for(int i = 0; i < numPorts; i++)
	 if(val.getBit(i))
	    pdu.addNull(new SnmpOID(_rcPortPerformRouting, i));

      send(pdu);
   }

   /**
    * Packs the bytes big-endian into a long: bytes 01 02 give 258. A six-byte MAC fits; with more
    * than eight bytes the leading ones are shifted out.
    */
   static Long getMacHashKey(byte [] octets)
   {
      long addr = octets[0] & 0xFF;
      for(int i = 1; i < octets.length; i++)
	 addr = (addr << 8) + (octets[i] & 0xFF);

      return new Long(addr);
   }

   void logError(SnmpPDU pdu, String text)
   {
      SnmpLog.println("VM " + pdu.getHostAddress() + text);
   }

   /**
    * A send failure is only logged with the PDU's host address.
    */
   void send(SnmpPDU pdu)
   {
      try
      {
	 _session.send(pdu, this);
      }
      catch(SnmpException e)
      {
	  logError(pdu, ": " + e);
      }
   }
 }
