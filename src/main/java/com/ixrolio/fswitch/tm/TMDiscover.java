/*
 * Discovers a network topology over SNMP, starting from seed addresses. discover() asks each seed
 * for its sysObjectID with a blocking request, creates a node of the matching kind, then sends an
 * asynchronous scalar query whose reply arrives in callback. processPdu picks a branch by the OID
 * prefix of each reply's first varbind, stores what it learns on the node and sends follow-up
 * requests for neighbor topology rows, IP addresses, VLANs and card types; processTopoEntry
 * creates and queries each new neighbor within the hop and subnet limits. Seeds, the hop limit,
 * subnet filters, the stop flag and the OID tables are static, so every instance shares them. Once
 * all seeds are sent and the session reports empty, endIfDone ends discovery exactly once and
 * starts the card type queries.
 */
package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.jnm.IpUtil;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.StringUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Hashtable;

import javax.swing.JOptionPane;

/**
 * Implements SnmpCallbackIf so that every asynchronous request sent through send() delivers its
 * reply, timeout or error to callback on this instance.
 */
public class TMDiscover implements SnmpCallbackIf {

  /**
   * Marks a node hop count that is not yet known; the IP address branch of processPdu copies the
   * hop count from an existing node only while a node's _hops equals this value.
   */
  static final int UNKNOWN = -1;

  /**
   * When true, discovery progress (aliases, examined neighbors, VLAN queries) is also printed to
   * standard output.
   */
  static boolean _Trace;

  /**
   * The hop limit: isAllowed rejects any hop count at or above it, and setMaxHops only accepts
   * values from 1 to 20.
   */
  static int _MaxHops = 5;

  /**
   * The seed addresses; null means none are set. discover() may overwrite an entry with the
   * address the seed actually replied from.
   */
  static InetAddress[] _Seed = null;

  /**
   * Each element is a 4-byte address pattern in which a zero byte matches anything, so {10,0,0,0}
   * admits every 10.x.x.x address. An empty list admits all addresses.
   */
  static Array _Subnets = new Array();

  /**
   * Scalar names that the constructor resolves with instance 0 into _MibOid[0..7]. Their order
   * must match the index constants below, because processPdu reads reply varbinds by those
   * positions.
   */
  static final String[] _MibVarScalar = {
    "s5EnMsTopStatus",    // 0
    "s5EnMsTopNmmCurNum", // 1
    "s5EnMsTopNmmLstChg", // 2
    "sysName",            // 3
    "sysDescr",           // 4
    "ifNumber",           // 5
    "rcTblIpAddrSize",    // 6
    "rcChasNumSlots"      // 7
  };

  /**
   * Table columns resolved without an instance into _MibOid[8..12]. They serve as prefixes for
   * walks and as bases for instance OIDs built from an ifIndex or VLAN id.
   */
  static final String[] _MibVarRow = {
    "s5EnMsTopNmmChassisType",   // 8
    "rcIpAdEntNetMask",          // 9
    "rcCardType",                // 10
    "rcVlanPortVlanIds",         // 11
    "rcVlanIfIndex"              // 12
  };

  /**
   * sysObjectID prefix: a seed whose value starts with it becomes an AccelarNode and is queried
   * with the longer scalar list.
   */
  static final int[] _SysIdAccelar =
    {1,3,6,1,4,1,2272};

  /**
   * Column walked for BayStack nodes in fetchCardTypes; each value is itself an OID that carries
   * card and MDA types.
   */
  static final int[] _S5ChasComType =
    {1,3,6,1,4,1,45,1,6,3,3,1,1,4,3};

  /**
   * Per-slot read-community column for smart blades; the last sub-identifier of each instance is
   * the slot number.
   */
  static final int[] _smartBladeReadCommunity = 
    {1,3,6,1,4,1,1872,2,4,1,1,1,1,2};

  /**
   * Write-community counterpart of the column above, requested in the same bulk request.
   */
  static final int[] _smartBladeWriteCommunity = 
    {1,3,6,1,4,1,1872,2,4,1,1,1,1,3};

  /**
   * Indexes into _MibOid. For 0..7 they are also the varbind positions in the scalar reply, which
   * processPdu reads with pdu.getVar(index).
   */
  final static int TOPO_STATE    = 0;
  final static int TOPO_NUM      = 1;
  final static int LAST_TOPO_CHANGE = 2;
  final static int SYSNAME  = 3;
  final static int SYSDESCR = 4;
  final static int IFNUMBER = 5;
  final static int NUM_IPADDR    = 6;
  final static int NUM_SLOTS     = 7;
  final static int TOPO_TYPE    = 8;
  final static int IPADDR       = 9;
  final static int CARD_TYPE    = 10;
  final static int PORT_VLANIDS = 11;
  final static int VLAN_IFINDEX = 12;

  // Indexed by above.

  static SnmpOID[] _MibOid;
  /**
   * Card type column that fetchCardTypes uses for 8K Accelar nodes; its instance's slot sits at
   * sub-identifier 12.
   */
  static SnmpOID   _CardType2K;     // rc2kCardFrontType
  static SnmpOID   _Rc2kMdaCardType;

  /**
   * _DiscoverVbl holds the first six scalars (0..IFNUMBER) and _DiscoverVblAccelar holds all eight
   * (0..NUM_SLOTS). Both lists hold the same SnmpVarBind objects and every scalar request reuses
   * them.
   */
  static Array _DiscoverVbl;
  static Array _DiscoverVblAccelar;

  /**
   * Owner of the status line, graph model and view, and receiver of endDiscover.
   */
  TopologyManager _tm;

  /**
   * Session used for the blocking seed queries and for every asynchronous request; its emptiness
   * is how endIfDone knows that all replies have come in.
   */
  SnmpSession     _session;

  /**
   * Set inside endIfDone's lock so that endDiscover and fetchCardTypes run only once per
   * discover() call.
   */
  boolean _finalQueryDone;

  static boolean _Stopped;   // The user requested stop.

  boolean _allSeedsQueried;  // All the seeds were queried.  This is
                             // done so when the session drains we
                             // know when to stop.

  public TMDiscover(TopologyManager tm, SnmpSession session) {
    _tm      = tm;
    _session = session;
    // The static OID tables are built by the first instance and reused by later ones.
    if (_MibOid == null) {
      _MibOid = new SnmpOID[_MibVarScalar.length + _MibVarRow.length];
      int i;
      for (i=0; i<_MibVarScalar.length; ++i) {
        // getSnmpOID(name, 0) appends instance 0, as scalar GETs require.
        _MibOid[i] = SnmpUtil.getSnmpOID(_MibVarScalar[i], 0);
      }
      // i continues from the scalar count (8), so the row columns land at TOPO_TYPE..VLAN_IFINDEX.
      for (int j=0; j<_MibVarRow.length; ++j) {
        _MibOid[i++] = SnmpUtil.getSnmpOID(_MibVarRow[j]);
      }
      _CardType2K = SnmpUtil.getSnmpOID("rc2kCardFrontType");
      _Rc2kMdaCardType = new SnmpOID(MibNode.get("rc2kMdaCardType").getOid());

      _DiscoverVblAccelar = new Array(NUM_SLOTS);
      // j runs to NUM_SLOTS inclusive, so the list gets eight varbinds at positions 0..7, matching
      // the index constants.
      for (int j=0; j<=NUM_SLOTS; ++j) {
        _DiscoverVblAccelar.addElement(new SnmpVarBind(_MibOid[j]));
      }

      _DiscoverVbl = new Array(IFNUMBER);
      // Copies the first six varbinds (positions 0..5) of the Accelar list, so both lists share
      // objects.
      for (int j=0; j<=IFNUMBER; ++j) {
        _DiscoverVbl.addElement(_DiscoverVblAccelar.elementAt(j));
      }
    }
  }

  public void callback(SnmpSession s, int status, SnmpPDU pdu,
		       boolean timeout) {

    // A reply from an address already recorded as an alias of another node is ignored, because
    // that device is handled through its original node.
    if (Node.findAlias(pdu.getAddress()) != null) {
      // Not responding to queries anymore.
    }
    else if (timeout) {
      System.err.println("OSM " + pdu.getHostAddress() + ": timeout");
    }
    else if (pdu.getError() != 0) {
      // The error index is 1-based; 0 names no varbind.
      int errIdx = pdu.getErrorIndex();
      SnmpVarBind vb = errIdx > 0 ? (SnmpVarBind) pdu.getVariables().elementAt(errIdx-1) : null;
      System.err.println("OSM " + pdu.getHostAddress() + ": " +
                          SnmpException.toError(pdu.getError()) +
                          (vb != null ? " at " + MibNode.oidToName(vb.getOid().getValue()) : ""));
    }
    else if (!_Stopped) {
      Node node = Node.find(pdu.getAddress());
      if (node == null) {
        System.err.println("OSM " + pdu.getHostAddress() + ": unknown");
      }
      else {
        // Exceptions from processing one reply, such as a failed cast on an unexpected value type,
        // are logged so that the call to endIfDone below is still reached.
        try {
          processPdu(node, pdu);
        } catch ( Exception e ) {
         System.err.println("OSM " + pdu.getHostAddress() + " processPdu " + 
                              pdu.getReqid() + ": " + e );
         e.printStackTrace();   
        }
      }
    }

    // Runs after every reply, timeout or error, since any of them may have been the last
    // outstanding request.
    endIfDone();
  }

  /**
   * Ends discovery only when all seeds have been sent, no stop was requested, the session is empty
   * and no earlier call has already finished. The check and the set happen under one lock so that
   * concurrent callbacks cannot both finish; the work after it runs outside the lock.
   */
  private void endIfDone() {
    synchronized (this) {
      if (!_allSeedsQueried || _Stopped || !_session.isEmpty() || _finalQueryDone) return;
      _finalQueryDone = true;
    }
    _tm.endDiscover(true);
    if (SnmpSession.isTrace()) {
      _session.dumpStats();
    }
    // Build array of Card Types.
    fetchCardTypes();
  }
  
  /**
   * Sends the seed queries and returns; most of discovery then continues asynchronously in
   * callback. It throws SnmpException only when no seed is skipped and none answers.
   */
  public void discover() throws SnmpException {

    _Stopped        = false;
    _finalQueryDone = false;

    // Clears link ends, nodes and graph width left over from a previous run before any new node is
    // created.
    LinkEnd._LinkEnds = new Array();

    Node.clear();
    _tm._graphModel.resetWidth();

    boolean any        = false;
    boolean anyQueried = false;
    _allSeedsQueried = false;  // In case called twice without completion.

    // sysObjectID.0, asked of each seed first to choose its node class and scalar list.
    SnmpOID oid2 = new SnmpOID(MibNode.get("sysObjectID").getOid(), 0);

    // Seeds are tested with _MaxHops - 1, which always passes the hop test, so only the subnet
    // filter can skip one. A skipped seed still sets any, which suppresses the no-response
    // exception.
    for (int i=0; i<_Seed.length; ++i) {
      if (!isAllowed(_MaxHops - 1, _Seed[i])) {
	any = true;
	continue;
      }
      // The list starts empty; addNull adds the sysObjectID varbind below.
      Array vbl = new Array(1);

      SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, vbl);

      String read = SnmpCommunity.getRead(_Seed[i]);
      if (read != null) pdu.setCommunity(read.getBytes());
      pdu.setAddress(_Seed[i]);
      pdu.addNull(oid2);

      SnmpPDU reply = null;
      try {
        // Blocking send: a timeout arrives as an SnmpException, so that seed is skipped and not
        // counted as queried.
        reply = _session.send(pdu);
	// Even an error was a reply so counts as queried.
	any = true;
	anyQueried = true;
      }
      catch (SnmpException se) {
	System.err.println("OSM " + pdu.getHostAddress() + ": seed timed out");
	continue;
      }
      // A device may reply from another of its addresses; the seed entry is replaced so that the
      // node and its follow-up query use the replying address.
      if (!_Seed[i].equals(reply.getAddress())) {
	System.err.println("OSM " + pdu.getHostAddress() +
			    ": seed responded with different address " + 
			    reply.getHostAddress());
	_Seed[i] = reply.getAddress();
      }
      // The single varbind of the reply holds the sysObjectID value.
      SnmpOID sysObjectId = (SnmpOID) reply.getVar(0);
      if (sysObjectId.startsWith(_SysIdAccelar)) {
	// The node is not kept in a variable here; callback later looks it up by address with
	// Node.find.
	new AccelarNode(_Seed[i]);
	vbl  = _DiscoverVblAccelar;
      }
      else {
	if (BayStackNode.containsSysId(sysObjectId)) {
	  new BayStackNode(_Seed[i]);
	}
	else {
	  new Node(_Seed[i]);
	}
	vbl = _DiscoverVbl;
      }

      // The second query is asynchronous; its reply is handled by the TOPO_STATE branch of
      // processPdu.
      pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, vbl);
      String r = SnmpCommunity.getRead(_Seed[i]);
      if (r != null) pdu.setCommunity(r.getBytes());
      pdu.setAddress(_Seed[i]);
      send(pdu);
    }

    // Set only after all the seeds were sent, so the session drain
    // code can finish the discover process.
    _allSeedsQueried = true;

    // any stays false only when every seed passed the filter and every blocking send failed.
    if (!any) {
      _tm._status.setText(" ");
      throw new SnmpException("No response from Seed(s).\n\nThis could be:\n1 Bad read community.\n2 No route to device.\n3 Timeout too short.");
    }

    // No seed answered but at least one was skipped by the filter, so no replies will arrive and
    // discovery ends unsuccessfully. Otherwise endIfDone is called in case all replies have
    // already drained.
    if (!anyQueried) {
      _tm.endDiscover(false);
    }
    else endIfDone();
  }

  /**
   * Prints each s5EnMsTopNmmChassisType row using the same OID layout as processTopoEntry: sub-ids
   * 14 and 15 are the local slot and port, 16 to 19 the address, and 20 the remote slot in the
   * high byte and the port in the low byte. For example, 515 prints as 515(2/3.
   */
  static void dumpTopo(SnmpSession session) {
    // Print the s5EnMsTopNmmChassisType entries, then the
    // ipAdEntIfIndex table.
    String[] topType = new String[1];
    topType[0] = "s5EnMsTopNmmChassisType";
    SnmpTable table = new SnmpTable();
    Array array = table.get(session, topType);
    {
      MibEnum[] enums = MibNode.get("s5EnMsTopNmmChassisType").getEnums();
      for (int j=0; j<array.size(); ++j) {
	int[] v = ((SnmpVarBind) array.elementAt(j)).getOid().getValue();
	StringBuffer buf = new StringBuffer();
	buf.append("" + v[14] + "/" + v[15]);
	buf.append(" ");
	buf.append("" + v[16] + "." + v[17] + "." + v[18] + "." + v[19]);
	buf.append(" ");
	buf.append("" + v[20] + "(" + (v[20]>>8) + "/" + (v[20] & ~0xFF00));
	buf.append(") ");
	buf.append(MibEnum.getLabel(enums, 
		    ((SnmpInt) ((SnmpVarBind) array.elementAt(j)).getVar()).getValue()));
	System.out.println(buf);
      }
    }

    // The address table is fetched only when the topology table returned rows.
    if (array.size() > 0) {
      String[] ipAdd = new String[1];
      ipAdd[0] = "ipAdEntIfIndex";
      table = new SnmpTable();
      array = table.get(session, ipAdd);
      for (int j=0; j<array.size(); ++j) {
	System.out.println(array.elementAt(j));
      }
    }
  }

  /**
   * For each enabled SNMPv2c node, sends one GETBULK for card types. Accelar nodes use max
   * repetitions equal to their slot count; BayStack nodes use 16 repetitions of the chassis
   * component column. Other nodes, and Accelar nodes whose slot arrays were never sized, are
   * skipped.
   */
  void fetchCardTypes() {
    for (int i=0; i<Node._Array.length; ++i) {
      Node node = Node._Array[i];
      if (!node._enabled || !node.isV2c()) continue;
      SnmpPDU pdu = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG, new Array(1));
      pdu.setAddress(node._ipAddr);
      String read = SnmpCommunity.getRead(node._ipAddr);
      if (read != null) pdu.setCommunity(read.getBytes());
      pdu.setVersion(SnmpPDU.VERSION_2C);
      // _slotMembers is sized in the TOPO_STATE branch of processPdu, so null means that node's
      // scalar reply was never processed.
      if (node.isAccelar() && node._slotMembers != null) {
        pdu.setMaxRptr(node._slotMembers.length);
        pdu.addNull(node.isAccelar8K() ? _CardType2K : _MibOid[CARD_TYPE]);
      }
      else if (node.isBayStack()) {
        // 16 matches the size of the work arrays in the _S5ChasComType branch of processPdu.
        pdu.setMaxRptr(16);
        pdu.addNull(new SnmpOID(_S5ChasComType));
      }
      else {
        continue;
      }
      send(pdu);
    }
  }

  public static final int getMaxHops() {
    return _MaxHops;
  }

  public static String getSeeds() {
    StringBuffer buf = null;
    if (_Seed != null) {
      buf = new StringBuffer(_Seed[0].getHostAddress());
      for (int i=1; i<_Seed.length; ++i) {
	buf.append(",");
	buf.append(_Seed[i].getHostAddress());
      }
    }
    else {
      buf = new StringBuffer("");
    }
    return buf.toString();
  }

  boolean isAllowed(int hops, InetAddress addr) {
    if (hops >= _MaxHops) {
      System.err.println("OSM " + addr.getHostAddress() +
			  " ignored; too many hops");
      return false;
    }
    if (_Subnets.size() == 0) {
      return true;
    }
    byte[] addrBytes = addr.getAddress();
    byte[] b;
    for (int i=0; i<_Subnets.size(); ++i) {
      b = (byte[]) _Subnets.elementAt(i);
      if ((b[0] == 0   || b[0] == addrBytes[0]) &&
          (b[1] == 0   || b[1] == addrBytes[1]) &&
          (b[2] == 0   || b[2] == addrBytes[2]) &&
          (b[3] == 0   || b[3] == addrBytes[3])
        ) {
        return true;
      }
    }
    System.err.println("OSM " + addr.getHostAddress() + " ignored; restricted subnet");
    return false;
  }

  /**
   * Prompts until a seed is set. Cancel returns false, invalid input shows an error and asks
   * again, and an empty entry leaves _Seed null so the prompt repeats.
   */
  public boolean isValidSeed() {
    for (int i=0; _Seed == null; ++i) {
      String seed = JOptionPane.showInputDialog(_tm, "Please enter seed address:");
      if (seed == null) return false;
      try {
	setSeed(seed);
      } catch (Exception e) {
	Util.errorMessage(_tm, "Invalid: " + e.getMessage());
      }
    }
    return true;
  }

  void processPdu(Node node, SnmpPDU pdu) throws Exception {

    // The reply kind is chosen from the first varbind's OID. GETBULK and GETNEXT replies can run
    // past a column, so the loops below also check each varbind's prefix.
    SnmpOID varOid = ((SnmpVarBind) pdu.getVariables().elementAt(0)).getOid();

    if (varOid.startsWith(_MibOid[TOPO_STATE])) {

      // As the log line says, a status value of 2 means the device has topology disabled;
      // processing continues anyway.
      if (((SnmpInt) pdu.getVar(0)).getValue() == 2) {
	System.err.println("OSM " + pdu.getHostAddress() + ": has disabled Topology");
      }

      int s5EnMsTopNmmCurNum = ((SnmpInt) pdu.getVar(TOPO_NUM)).getValue();

      // The last change time may arrive as TimeTicks or as an Integer; any other type leaves the
      // field unchanged.
      SnmpVar var = pdu.getVar(LAST_TOPO_CHANGE);
      if (var.getType() == SnmpVar.TIMETICKS) {
	node._s5EnMsTopNmmLstChg = ((SnmpTimeticks) var).getValue();
      }
      else if (var.getType() == SnmpVar.INTEGER) {
	node._s5EnMsTopNmmLstChg = ((SnmpInt) var).getValue();
      }

      node._sysName     = pdu.getVar(SYSNAME).toString();

      // Built from the raw bytes rather than toString().
      node._sysDescr    = new String(((SnmpString) pdu.getVar(SYSDESCR)).getValue());
      // Marks the node as having answered; fetchCardTypes queries only enabled nodes.
      node._enabled     = true;
      node._ifNumber    = ((SnmpInt) pdu.getVar(IFNUMBER)).getValue();


      if (node.isAccelar()) {

        // NUM_IPADDR and NUM_SLOTS exist only in the Accelar scalar list, so they are read only
        // for Accelar nodes.
        int num_IpAddr = ((SnmpInt) pdu.getVar(NUM_IPADDR)).getValue();
        if (num_IpAddr >= 1 && Node.isMarvinGarden(node.getDeviceType())) {
          // Marvin Garden devices are not asked for their IP addresses.
          num_IpAddr = 0;
        }
        // Walks the IP address table in one GETBULK, with max repetitions equal to its reported
        // size. The version value 1 set here is what the IPADDR branch checks on the reply.
        if (num_IpAddr >= 1) {
          SnmpPDU pdu2 = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG, new Array(1));
          pdu2.setAddress     (pdu.getAddress());
          pdu2.setCommunity  (pdu.getCommunity().getBytes());
          pdu2.setMaxRptr     (num_IpAddr);
          pdu2.setVersion     (1);
          pdu2.addNull(_MibOid[IPADDR]);
          send(pdu2);
        }

	// A negative slot count is clamped to 0. The slot arrays are indexed by slot minus 1.
	int num_Slots = ((SnmpInt) pdu.getVar(NUM_SLOTS)).getValue();
	if (num_Slots < 0) {
	  num_Slots = 0;
	}
	node._slotMembers = new int[num_Slots];
	node._slotTypes   = new int[num_Slots];
	node._wsmReadString = new String [num_Slots ];
        node._wsmWriteString = new String [num_Slots];

      }


      // Reuses the reply PDU, which keeps its address and community, to read the neighbor topology
      // table. SNMPv2c nodes get every row in one GETBULK; others step through one row per GETNEXT
      // round trip in the TOPO_TYPE branch.
      if (s5EnMsTopNmmCurNum > 0) {
	pdu.reset();
	pdu.addNull(_MibOid[TOPO_TYPE]);

	if (node.isV2c()) {
	  pdu.setCommand(SnmpPDU.GETBULK_REQ_MSG);
	  pdu.setVersion(SnmpPDU.VERSION_2C);
	  pdu.setMaxRptr(s5EnMsTopNmmCurNum);
	}
	else {
	  pdu.setCommand(SnmpPDU.GETNEXT_REQ_MSG);
	}
	send(pdu);
      }
    }
    else if (varOid.startsWith(_MibOid[IPADDR])) {
      // Only replies to the request built above, which set version 1, are processed.
      if (pdu.getVersion() == 1) {

        int numIpAddrs = pdu.getVariables().size();
        for (int j=0; j<numIpAddrs; ++j) {
          SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(j);

          if (!vb.getOid().startsWith(_MibOid[IPADDR])) {
            // We don't care about the rest.
            return;
          }

          // indexed by InetAddress.
          InetAddress ipAddr = IpUtil.getByName(vb.getOid().getValue(), 13);
          // Every address other than the node's own becomes an alias of it. If the node's hop
          // count is still unknown and a node already exists for that address, the node takes that
          // node's hop count.
          if (!ipAddr.equals(node._ipAddr)) {

            if (node._hops == UNKNOWN) {
              Node alias = Node.find(ipAddr);
              if (alias != null) {
                node._hops = alias._hops;
                if (_Trace) {
                  System.out.println(node + " found original");
                }
              }
            }

            Node.setAlias(ipAddr, node);
            if (_Trace) System.out.println(ipAddr.getHostAddress() +
                                           " is an alias of " + node);
          }
          int ifIndex = vb.getOid().getValue()[12];
          node.addIpAdEntIfIndex(ipAddr, 
                  OsmUtil.snmpIpToInet((SnmpIpAddress) vb.getVar()),
                                  ifIndex);
        }

      }
    }
    else if (varOid.startsWith(_MibOid[TOPO_TYPE])) {

      // A GETBULK reply holds many topology rows. For an Accelar node with more than one IP
      // interface, each link whose source interface has no IP entry adds its ifIndex, once only,
      // to a single GET of rcVlanPortVlanIds.
      if (node.isV2c()) {

        SnmpPDU pdu2 = null;
        // Zero marks an unused slot. The array has one slot per row, so it can hold every distinct
        // source ifIndex from this reply.
        int[] seenIfIndex = new int[pdu.getVariables().size()];
	for (int j=0; j<seenIfIndex.length; ++j) {
	  LinkEnd linkEnd = processTopoEntry(node, pdu, j);
	  if (node.isAccelar() && linkEnd != null &&
              node.getIpAdEntIfIndexCount() > 1 &&
	      node.getIpAdEntIfIndex(linkEnd._srcIf) == null) {
	    // Verify we didn't do this one this go round.
	    int a=0;
	    // Stops at the first empty slot or at a slot already holding this ifIndex.
	    for ( ;
              a<seenIfIndex.length && seenIfIndex[a] != 0 &&
                  seenIfIndex[a] != linkEnd._srcIf;
              ++a) {
	      ;
	    }
	    if (seenIfIndex[a] != linkEnd._srcIf) {
	      seenIfIndex[a] = linkEnd._srcIf;

	      // rcVlanPortVlanIds
	      if (pdu2 == null) {
		pdu2 = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
		pdu2.setAddress     (pdu.getAddress());
		pdu2.setCommunity  (pdu.getCommunity().getBytes());
	      }
	      pdu2.addNull(new SnmpOID(_MibOid[PORT_VLANIDS].getValue(), 
				       linkEnd._srcIf));
	    }
	  }
	}
	// The VLAN request is skipped when the node already has port VLAN ids; the cast relies on the
	// isAccelar test above.
	if (pdu2 != null &&
            ((AccelarNode) node)._portVlanIds == null) {
	  if (_Trace) {
	    System.out.println("portVLANIds? " + pdu.getHostAddress());
	  }
	  send(pdu2);
	}
      }
      else {
	// For SNMPv1, the single row is processed and the same varbind is sent again as a GETNEXT. The
	// walk stops once a reply OID leaves the column and this branch no longer matches.
	processTopoEntry(node, pdu, 0);
	// Get the next too.
	pdu.setCommand(SnmpPDU.GETNEXT_REQ_MSG);
	send(pdu);
      }
    }
    else if (varOid.startsWith(_MibOid[CARD_TYPE])) {
      // Slot numbers come from sub-id 13 and must be 1..slot count. Each slot's port count is
      // derived from its card type.
      int numCardTypes = pdu.getVariables().size();
      for (int j=0; j<numCardTypes; ++j) {
	SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(j);
	if (!vb.getOid().startsWith(_MibOid[CARD_TYPE])) {
	  // We don't care about the rest.
	  return;
	}
	if (vb.getOid().getValue().length < 14) {
	  // No slot index.  ignore.
	  continue;
	}
	int slot = vb.getOid().getValue()[13];
	if (slot < 1 || slot > node._slotMembers.length) {
	  continue;
	}

	node._slotMembers[slot-1] = 
	  AccelarNode.getNumPorts(((SnmpInt) vb.getVar()).getValue());

	node._slotTypes[slot-1] =
	  ((SnmpInt) vb.getVar()).getValue();
      }
    }
    else if (varOid.startsWith(_CardType2K)) {
      int numCardTypes = pdu.getVariables().size();
      for (int j=0; j<numCardTypes; ++j) {
        SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(j);
        if (!vb.getOid().startsWith(_CardType2K)) {
          // We don't care about the rest.
          break;
        }
        // In this column the slot sits at sub-id 12 and is turned into a 0-based index here.
        int slot = vb.getOid().getValue()[12] - 1;
        if (slot < 0 || slot >= node._slotMembers.length) {
          continue;
        }

        node._slotMembers[slot] = 
          AccelarNode.getNumPorts2K(((SnmpInt) vb.getVar()).getValue());

        node._slotTypes[slot] = ((SnmpInt) vb.getVar()).getValue();
        
        // Card type of the smart blade.
        if (node._slotTypes[slot] == 1899102468) {
          node._wsmblade = true;
        }
      }

      // One GETBULK fetches both the read and the write community columns, one repetition per
      // slot.
      if (node._wsmblade) {
        SnmpPDU pdu2 = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG, new Array(1));
        pdu2.setAddress(pdu.getAddress());
        pdu2.setCommunity(pdu.getCommunity().getBytes());
        pdu2.setMaxRptr(node._slotMembers.length);
        pdu2.setVersion(SnmpPDU.VERSION_2C);
        pdu2.addNull(new SnmpOID(_smartBladeReadCommunity));
        pdu2.addNull(new SnmpOID(_smartBladeWriteCommunity));
        send(pdu2);
      }


      // We now have the card types of all slots.  If ES (Marvin
      // Garden), then we need the MDA types.
      if (Node.isMarvinGarden(node.getDeviceType())) {
	// Reset clears the varbinds of the reply PDU, which keeps its address and community. MDA ports
	// are then added onto the card port counts set above, so this request must follow the card
	// type reply.
	pdu.reset();
	pdu.setCommand(SnmpPDU.GETBULK_REQ_MSG);
	pdu.setMaxRptr(node._slotMembers.length);
	pdu.addNull(_Rc2kMdaCardType);
	send(pdu);
      }
    }
    else if (varOid.startsWith(_Rc2kMdaCardType)) {
      int numMdaTypes = pdu.getVariables().size();
      for (int j=0; j<numMdaTypes; ++j) {
	SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(j);
	if (!vb.getOid().startsWith(_Rc2kMdaCardType)) {
	  // We don't care about the rest.
	  return;
	}
	if (vb.getOid().getValue().length < 13) {
	  // No slot index.  ignore.
	  continue;
	}
	// The slot is at sub-id 12; the result is added to, not written over, the port count from the
	// card type.
	int slot = vb.getOid().getValue()[12];
	if (slot < 1 || slot > node._slotMembers.length) {
	  continue;
	}

        node._slotMembers[slot-1] +=
	  AccelarNode.getNumPortsMda(((SnmpInt) vb.getVar()).getValue());
      }
    }
    else if (varOid.startsWith(_S5ChasComType)) {
      // Work arrays of 16 match the 16 repetitions requested by fetchCardTypes.
      int[] slotMembers = new int[16];
      int[] slotTypes   = new int[16];
      int[] mdaTypes    = new int[16];

      int slot = 0;
      int numCardTypes = pdu.getVariables().size();
      for (int j=0; j<numCardTypes; ++j) {
	SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(j);
	if (!vb.getOid().startsWith(_S5ChasComType)) {
	  // We don't care about the rest.
	  break;
	}
	int[] instance = vb.getOid().getValue();
	// The value is an OID. When it is longer than 13, sub-ids 12 and 13 are the card and MDA
	// types; otherwise its last sub-id is the card type and the MDA type stays 0.
	int[] typeOid = ((SnmpOID) vb.getVar()).getValue();

        int cardType = 0;
        int mdaType  = 0;
	if (typeOid.length > 13) {
	  cardType = typeOid[12];
	  mdaType  = typeOid[13];
	}
	else {
	  cardType = typeOid[typeOid.length-1];
	}

	int ports = BayStackNode.getNumPorts(cardType, mdaType);

	// The component number comes from the second-to-last instance sub-id. The slot is component/5
	// - 1, and a remainder of 0 means card while 1 means MDA. For example, 10 gives slot 1 as card
	// and 11 gives slot 1 as MDA; ports are added in both cases.
	int component = instance[instance.length-2];
	slot = (component/5) - 1;
	if (slot >= slotMembers.length || slot < 0) {
	  // Invalid.
	  break;
	}
	if (component % 5 == 0) {
	  slotTypes[slot] = cardType;
	}
	else if (component % 5 == 1) {
	  mdaTypes[slot] = cardType;
	}
        slotMembers[slot] += ports;
      }
      
      // The arrays are sized from the last slot handled, so a last slot of 2 gives length 3, and a
      // reply with no rows gives length 1.
      node._slotMembers = new int[slot+1];
      node._slotTypes   = new int[slot+1];
      node._mdaTypes    = new int[slot+1];
      System.arraycopy(slotMembers, 0, node._slotMembers, 0, node._slotMembers.length);
      System.arraycopy(slotTypes,   0, node._slotTypes,   0, node._slotTypes.length);
      System.arraycopy(mdaTypes,    0, node._mdaTypes,    0, node._mdaTypes.length);
    }
    else if (varOid.startsWith(_MibOid[PORT_VLANIDS])) {

      // Each value is an octet string of 2-byte big-endian VLAN ids, and its last instance sub-id
      // is the port ifIndex. For example, bytes 00 0A 01 00 give VLANs 10 and 256.
      int numVlans = pdu.getVariables().size();
      int[][] vlanIfIndex = new int[numVlans][2];
      Array vbl = new Array();  // rcVlanIfIndex requests
      Hashtable hashTable = new Hashtable();

      for (int j=0; j<numVlans; ++j) {
	SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(j);
	int[] vbInt = vb.getOid().getValue();
	byte[] v0 = ((SnmpString) vb.getVar()).getValue();

	// Empty values are skipped; odd lengths cannot hold whole ids, so they are logged and skipped.
	if (v0.length == 0) {
	  continue;
	} else if (v0.length%2 != 0) {
	  System.out.println(node.getHostAddress() + ": invalid portVlanIds in process Pdu " + pdu.getReqid()  );
	  continue;
	}

	int[] vlans = new int[(v0.length/2)];
	for (int i=0, k=0; i<v0.length; i+=2) {
	  vlans[k++] = ((v0[i] & 0xFF) << 8) +
	               ((v0[i+1] & 0xFF)  );

          // Make sure never to request the same one twice.
          if (!hashTable.containsKey(new Integer(vlans[k-1]))) {
            hashTable.put(new Integer(vlans[k-1]),
                          new Integer(vlans[k-1]));
            SnmpOID oid = new SnmpOID(_MibOid[VLAN_IFINDEX].getValue(), 
                                      vlans[k-1]);
            vbl.addElement(new SnmpVarBind(oid));
          }
	}
	((AccelarNode) node).addPortVlanIds(vbInt[vbInt.length-1], vlans);
      }

      // Now do a Get for the rcVlanIfIndex of each vlanId so we can
      // map each vlanId to a rcVlanIfIndex.

      if (vbl.size() > 0) {
	if (_Trace) {
	  System.out.println("VLANIfIndex? " + pdu.getHostAddress());
	}
	// Reuses the reply PDU as a GET for each distinct VLAN's rcVlanIfIndex; the reply is handled
	// by the VLAN_IFINDEX branch.
	pdu.reset();
	pdu.setCommand(SnmpPDU.GET_REQ_MSG);
	pdu.setVariables(vbl);
	send(pdu);
      }
    }
    else if (varOid.startsWith(_MibOid[VLAN_IFINDEX])) {
      // Builds pairs of VLAN id, taken from the last instance sub-id, and ifIndex. The pairs
      // replace the node's whole map.
      int numVlans = pdu.getVariables().size();
      int[][] vlanIfIndex = new int[numVlans][2];
      for (int j=0; j<numVlans; ++j) {
	SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(j);
	int[] vbInt = vb.getOid().getValue();
	vlanIfIndex[j][0] = vbInt[vbInt.length-1];
	vlanIfIndex[j][1] = ((SnmpInt) vb.getVar()).getValue();
      }
      ((AccelarNode) node)._vlanId2IfIndex = vlanIfIndex;
    }
    else if (varOid.startsWith(_smartBladeReadCommunity)) {
      SnmpVarBind vb;
      int numSnmpString=pdu.getVariables().size();
      for(int i=0;i<numSnmpString;++i){
        vb = (SnmpVarBind) pdu.getVariables().elementAt(i);
        int index = vb.getOid().getValue().length -1 ;    
        int slotNumber= vb.getOid().getValue()[index];
        if (node._wsmReadString == null || node._wsmWriteString == null ||
            slotNumber < 1 || slotNumber > node._wsmReadString.length ||
            slotNumber > node._wsmWriteString.length) {
          continue;
        }
       
        if(vb.getOid().startsWith(_smartBladeReadCommunity)){
          node._wsmReadString[slotNumber - 1]= ((SnmpString) vb.getVar()).toString();
        }
        else if (vb.getOid().startsWith(_smartBladeWriteCommunity)) {
          node._wsmWriteString[slotNumber - 1]= ((SnmpString) vb.getVar()).toString();
        }
      }
      _tm._graphView.update();      
    }
 
  }

  /**
   * Turns one topology row into a link. Sub-ids 14 and 15 are the local slot and port, the remote
   * address starts at 16, and the last sub-id packs the remote slot and port. It returns null for
   * rows outside the column, self rows, rows pointing back at the replier, and remotes that are
   * not allowed and not yet known.
   */
  LinkEnd processTopoEntry(Node node, SnmpPDU pdu, int pduIndex) throws Exception {

    SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(pduIndex);
    if (!vb.getOid().startsWith(_MibOid[TOPO_TYPE])) {
      // We don't care about the rest.
      return null;
    }

    int remType = ((SnmpInt) vb.getVar()).getValue();

    int[] oid = vb.getOid().getValue();

    InetAddress remAddr;
    // A row with local slot and port both 0 describes the device itself, so its value becomes the
    // node's device type.
    if (oid[14] == 0 && oid[15] == 0) {
      // Self-referenced entry.
      node._deviceType = remType;
      return null;
    }
    else {

      if (oid.length == 18) {
	// The address is packed into a single sub-identifier.
	int i32 = oid[16];
	remAddr = InetAddress.getByName("" +
	  (((i32>>>24))&0xFF) + "."+
	  (((i32>>>16))&0xFF) + "."+
	  (((i32>>> 8))&0xFF) + "."+
	  (((i32      ))&0xFF));
      } else {
	remAddr = IpUtil.getByName(oid, 16);
      }
    }

    if (remAddr.equals(pdu.getAddress())) return null;

    // We may have just discovered this remAddr's alias, go using the
    // original.
    Node alias = Node.findAlias(remAddr);
    if (alias != null) {
      if (alias._ipAddr.equals(pdu.getAddress())) {
	return null;
      }
    }

    // remNode == null test seems silly as it's handled in the if below
    // but it's used in the return below.
    Node remNode = Node.find(remAddr);
    // A new node is created only for an unknown address that is allowed at the parent's hop count;
    // it gets that count plus 1. With _MaxHops 5, a parent at hop 3 yields a child at 4, while a
    // parent at hop 5 yields no node.
    if (remNode == null &&
	isAllowed(node._hops, remAddr)) {
      boolean accelar = Node.isAccelar(remType);
      if (accelar) {
	remNode = new AccelarNode(remAddr);
      }
      else if (Node.isBayStack(remType)) {
	remNode = new BayStackNode(remAddr);
      }
      else {
	remNode = new Node(remAddr);
      }
      remNode._hops = node._hops + 1;
      remNode._deviceType = remType;

      // The new node gets the same scalar query as a seed, and its reply re-enters processPdu at
      // TOPO_STATE.
      SnmpPDU pdu2 = 
	new SnmpPDU(SnmpPDU.GET_REQ_MSG, (accelar) ? _DiscoverVblAccelar : _DiscoverVbl);
      pdu2.setAddress     (remNode._ipAddr);
      String read = SnmpCommunity.getRead(remNode._ipAddr);
      if (read != null) pdu2.setCommunity(read.getBytes());
      send(pdu2);
      if (_Trace) {
	System.out.println("examine " + remNode.getHostAddress() +
			   " " + remNode.getType());
      }
    }

    if (remNode != null && remNode._deviceType != remType) {
      // Inconsistent between seed & lower neighbor.
      remNode._deviceType = remType;
    }

    // Link from the replying node to the remote. For example, a last sub-id of 0x0203 gives remote
    // slot 2, port 3, each mapped to an ifIndex.
    if (remNode != null) {
      int oidLen = oid.length - 1;
      return new LinkEnd(
			 pdu.getAddress(),
			 remAddr,
			 node.nameToIfIndex(oid[14], oid[15]),
			 remNode.nameToIfIndex(oid[oidLen]>>8, oid[oidLen] & ~0xFF00)
			 );
    }
    return null;
  }

  /**
   * Sends asynchronously with this object as callback; a send failure is only logged, so no reply
   * will come for that request.
   */
  void send(SnmpPDU pdu) {
    try {
      _session.send(pdu, this);
    }
    catch (SnmpException e) {
      System.err.println("OSM " + pdu.getHostAddress() + ": " + e);
    }
  }

  /**
   * Accepts 1..20 and otherwise throws, leaving the limit unchanged.
   */
  public static final void setMaxHops(int hops) throws Exception {
    if (hops <= 0 || hops > 20) {
      throw new Exception("hops must be 1..20");
    }
    _MaxHops = hops;
  }

  /**
   * An empty argument clears the seeds. Otherwise tokens split on commas or spaces are resolved,
   * and any failure throws before _Seed is replaced, so the old seeds stay.
   */
  public static void setSeed(String arg) throws UnknownHostException {

    if (arg.equals("")) {
      _Seed = null;
      return;
    }

    String[] ips = StringUtil.tokenize(arg, ", ");

    InetAddress[] seed = new InetAddress[ips.length];
    for (int i=0; i<ips.length; ++i) {
      seed[i] = InetAddress.getByName(ips[i]);
    }
    _Seed = seed;
  }

  public static final void setTrace(boolean b) {
    _Trace = b;
  }

  /**
   * Static, so it stops every instance: callback drops later replies and endIfDone will not
   * finish. discover() clears it again.
   */
  public static final void stop() {
    _Stopped = true;
  }

}
