/*
 * Discovers multi-link trunk settings on a set of switches over SNMP, asynchronously. discover
 * sends each node a Get for a trunk-count value. callback handles every reply: it turns the count
 * into a walk of the trunk table, with columns chosen by device type, then decodes table replies
 * row by row into Mlt entries and asks again until the walk leaves the table. discoverIst instead
 * fetches three inter-switch-trunk values per node. The node list, column OIDs and per-node counts
 * are static and shared by all instances, and discover must run before table replies arrive
 * because it sets the table prefix. When the session has no outstanding requests, callback
 * restores the cursor and wakes any thread waiting on the node array.
 */
package com.ixrolio.fswitch.mtm;

import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.BayStackNode;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Cursor;
import java.net.InetAddress;
import java.util.Hashtable;

public class MTMDiscover
  implements SnmpCallbackIf
{
  static final int MLT_NODE = 0;
  static final int MLT_ID = 1;
  static final int MLT_NAME = 2;
  static final int MLT_PORTMEMBERS = 3;
  static final int MLT_PORTTYPE = 4;
  static final int MLT_VLANIDS = 5;
  static final int MLT_ENABLE = 6;
  static final int MLT_IFINDEX = 7;
  static final int MLT_MLTTYPE = 8;
  static final int MLT_SMLTID = 9;
  /**
   * Full trunk-table column list; its first entry also gives the table prefix in discover, and its
   * last two are requested only from SMLT-capable nodes.
   */
  static final String[] _MltVars;
  static final String[] _HurricaneMltVars;
  static final String[] _BayStack450MltVars;
  static final String[] _HornetMltVars;
  static final String[] _SmltVars;
  static final String[] _IstVars;
  /**
   * Device-type codes compared with getDeviceType in callback to pick a shorter column list.
   */
  static final int BAYSTACK450 = 48;
  static final int HURRICANE = 49;
  static final int MLTIDMAX = 32;
  static final int[] _istSessionEnable;
  /**
   * Built once, by the first constructor, from _MltVars and shared by all instances.
   */
  static SnmpOID[] _MltOids;
  /**
   * Shared by all instances: the overloads taking an array replace it, and find matches replies
   * against it.
   */
  static Node[] _Nodes;
  static boolean _reload;
  MTrunkMgr _mtm;
  SnmpSession _session;
  int[] _numMlts;
  /**
   * OID of the first table column, set by discover; a reply starting with it carries trunk table
   * rows.
   */
  int[] _mltId;
  int _successfulGets;
  /**
   * Count reply per node, cleared by discover; only nodes on the general GetBulk/GetNext path get
   * an entry, and a missing entry at timeout means no count arrived.
   */
  static Hashtable _numMltsByNode;
  Hashtable _mltPotentialMembersByNode;
  long _startTime;
  long _endTime;
  /**
   * Set to the node array by the overloads that take one; callback calls notifyAll on it once the
   * session is empty.
   */
  Object _monitor;
  static final int TIMEOUT = 20000;

  public MTMDiscover(MTrunkMgr mgr, SnmpSession session)
  {
    // Instance OID of the trunk count; a reply starting with it answers discover's first Get.
    this._numMlts = new int[] { 1, 3, 6, 1, 4, 1, 2272, 1, 17, 1, 0 };
    this._successfulGets = 0;

    this._mltPotentialMembersByNode = new Hashtable();

    this._mtm = mgr;
    this._session = session;

    // Each name resolves once; later instances reuse the same static OID array.
    if (_MltOids == null) {
      _MltOids = new SnmpOID[_MltVars.length];

      for (int i = 0; i < _MltVars.length; i++)
        _MltOids[i] = SnmpUtil.getSnmpOID(_MltVars[i]);
    }
  }

  public void callback(SnmpSession session, int code, SnmpPDU pdu, boolean timedOut)
  {
    // Replies are matched to nodes by source address only, so an address outside _Nodes is logged
    // and otherwise ignored.
    Node node = find(pdu.getAddress());

    if (node == null)
    {
      SnmpLog.println(pdu.getHostAddress() + ": unexpected response (MTM)");
    }
    else if (timedOut)
    {
      // Both branches set the same status; only the log line differs, by whether a count was
      // already received.
      if (_numMltsByNode.get(node) == null) {
        SnmpLog.println(pdu.getHostAddress() + ": timeout (MTM)");
        StringBuffer status = 
          new StringBuffer(new StringBuffer(String.valueOf(pdu.getHostAddress())).append(" device not responding. See log for details.").toString());
        this._mtm.setStatus(status.toString(), true);
      } else {
        SnmpLog.println(pdu.getHostAddress() + ": timeout (MTM) " + 
          _numMltsByNode.get(node));
        StringBuffer status = 
          new StringBuffer(new StringBuffer(String.valueOf(pdu.getHostAddress())).append(" device not responding. See log for details.").toString());
        this._mtm.setStatus(status.toString(), true);
      }
    }
    else if (pdu.getVariables().size() > 0) {
      int[] firstOid = ((SnmpVarBind)pdu.getVariables().elementAt(0)).getOid().getValue();

      if (SnmpOID.startsWith(this._numMlts, firstOid))
      {
        String[] names;
        // Metro, Hurricane and other BayStack nodes get their own reduced column list and a
        // GetNext on the column roots; the count itself is neither used nor stored for them.
        if (node.getDeviceType() == BayStackNode.Metro1200ESM) {
          pdu.reset();
          names = _HornetMltVars;

          for (int i = 0; i < names.length; i++) {
            pdu.addNull(SnmpUtil.getSnmpOID(names[i]));
          }

          // These device types are walked one row at a time, whatever their SNMP version.
          pdu.setCommand(SnmpPDU.GETNEXT_REQ_MSG);
          send(pdu);
        } else if (node.getDeviceType() == HURRICANE) {
          pdu.reset();
          names = _HurricaneMltVars;

          for (int i = 0; i < names.length; i++) {
            pdu.addNull(SnmpUtil.getSnmpOID(names[i]));
          }

          pdu.setCommand(SnmpPDU.GETNEXT_REQ_MSG);
          send(pdu);

        } else if (node.isBayStack()) {
          pdu.reset();
          names = _BayStack450MltVars;

          for (int i = 0; i < names.length; i++) {
            pdu.addNull(SnmpUtil.getSnmpOID(names[i]));
          }

          pdu.setCommand(SnmpPDU.GETNEXT_REQ_MSG);
          send(pdu);
        }
        else
        {
          // Stored first so the truncation path below can reuse the count as max-repetitions.
          _numMltsByNode.put(node, pdu.getVar(0));
          int numMlts = ((SnmpInt)pdu.getVar(0)).getValue();

          // A count of zero or less sends no further request to this node.
          if (numMlts > 0) {
            pdu.reset();

            // the last two columns are SMLT-only
            int count = node.isSmltCapable() ? _MltVars.length : 
              _MltVars.length - 2;

            for (int i = 0; i < count; i++) {
              pdu.addNull(_MltOids[i]);
            }

            // v2c agents get a GetBulk request, others a GetNext request
            if (node.isV2c()) {
              pdu.setCommand(SnmpPDU.GETBULK_REQ_MSG);
              // GetBulk is not defined for v1.
              pdu.setVersion(SnmpPDU.VERSION_2C);
              // One repetition per trunk, so a full reply holds count times columns bindings, e.g.
              // 4 trunks with 9 columns give 36.
              pdu.setMaxRptr(numMlts);
            } else {
              pdu.setCommand(SnmpPDU.GETNEXT_REQ_MSG);
            }

            send(pdu);
          }
        }
      }
      else if (SnmpOID.startsWith(this._mltId, firstOid))
      {
        // The column count must match the list the request used, chosen the same way as in the
        // count branch, or rows would split at the wrong places.
        int count;
        if (node.isSmltCapable())
          count = _MltVars.length;
        else {
          count = _MltVars.length - 2;
        }
        SnmpVar[] vars = new SnmpVar[count];
        int columns = vars.length;
        if (node.getDeviceType() == BayStackNode.Metro1200ESM) {
          vars = new SnmpVar[_HornetMltVars.length];
          columns = vars.length;
        } else if (node.getDeviceType() == HURRICANE) {
          vars = new SnmpVar[_HurricaneMltVars.length];
          columns = vars.length;
        } else if (node.isBayStack()) {
          vars = new SnmpVar[_BayStack450MltVars.length];
          columns = vars.length;

        }

        // Bindings arrive row by row, each row holding every column in order, so a row starts
        // every columns bindings: 21 bindings with 7 columns give rows at 0, 7 and 14.
        int size = pdu.getVariables().size();
        rows:
        for (int row = 0; row < size; row += columns) {
          int[] rowOid = ((SnmpVarBind)pdu.getVariables().elementAt(row)).getOid().getValue();

          // A walk that has run past the last trunk returns OIDs outside the table, which ends
          // decoding.
          if (!SnmpOID.startsWith(this._mltId, rowOid)) {
            break;
          }
          for (int col = 0; col < columns; col++)
          {
            if (col + row >= size) {
              System.out.println("ask for more MLTs");
              // The reply (a size-limited GetBulk) ended inside this row: ask again from the
              // last whole row, and leave the completion check below to run.
              if (row > 0) {
                // Example: 9 columns and 31 bindings cut inside the row at 27; the list is trimmed
                // to 27, then the leading rows are dropped, keeping the last whole row as the
                // start point of the next GetBulk.
                pdu.getVariables().setSize(row);
                pdu.getVariables().removeElements(0, row - columns);
                pdu.setCommand(SnmpPDU.GETBULK_REQ_MSG);
                pdu.setMaxRptr(((SnmpInt)_numMltsByNode.get(node)).getValue());
                pdu.setReqid(SnmpSession.getReqId());
                send(pdu);
              }
              break rows;
            }
            SnmpVarBind bind = (SnmpVarBind)pdu.getVariables().elementAt(col + row);
            // Binding errors are only logged; the value is still stored and passed to setMembers.
            if (bind.getError() != 0) {
              SnmpLog.println(pdu.getHostAddress() + " (" + 
                bind.getOid() + "): " + 
                SnmpException.toError(bind.getError()));
            }
            vars[col] = bind.getVar();
          }

          // One Mlt per node address collects every row for that node, each row merged in by
          // setMembers.
          Mlt mlt = Mlt.find(node.getAddress());

          if (mlt == null) {
            mlt = new Mlt(node);
            Mlt._List.addElement(mlt);
          }

          mlt.setMembers(node, vars);
        }
        // The reply's own OIDs become the next GetNext request, so the walk advances one step per
        // reply; it ends when a reply's first OID falls outside the table and no branch matches.
        if (node.isBayStack()) {
          pdu.setCommand(SnmpPDU.GETNEXT_REQ_MSG);
          pdu.setReqid(SnmpSession.getReqId());
          send(pdu);
        } else if (!node.isV2c()) {
          pdu.setCommand(SnmpPDU.GETNEXT_REQ_MSG);
          pdu.setReqid(SnmpSession.getReqId());
          send(pdu);
        }
      }
      else if (SnmpOID.startsWith(_istSessionEnable, firstOid)) {
        // IST reply: bindings are passed in request order of session enable, peer IP and VLAN id.
        int size = pdu.getVariables().size();
        SnmpVar[] vars = new SnmpVar[size];

        for (int i = 0; i < size; i++) {
          vars[i] = ((SnmpVarBind)pdu.getVariables().elementAt(i)).getVar();
        }
        Mlt mlt = Mlt.find(node.getAddress());

        if (mlt == null) {
          mlt = new Mlt(node);
          Mlt._List.addElement(mlt);
        }

        mlt.setIstMembers(node, vars);
      }
    }
    // Runs after every reply, including timeouts and ignored ones, so the last reply of a batch
    // restores the cursor whichever path it took.
    if (this._session.isEmpty()) {
      this._endTime = System.currentTimeMillis();
      this._session.dumpStats();
      this._mtm.setCursor(Cursor.getDefaultCursor());

      try
      {
        if (this._monitor != null) {
          // notifyAll needs the monitor's lock, taken here; the catch only logs.
          synchronized (this._monitor) {
            this._monitor.notifyAll(); }
        }
      }
      catch (IllegalMonitorStateException e) {
        System.err.println(e);
      }
    }
  }

  public void discover() {
    discover(false);
  }

  public void discover(boolean reload) {
    // Returns before any result: every node gets the same one-binding Get and callback handles the
    // replies.
    this._mtm.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    this._startTime = System.currentTimeMillis();
    this._mltId = MibNode.get(_MltVars[0]).getOid();

    Array bindings = new Array(1);
    bindings.addElement(new SnmpVarBind(new SnmpOID(this._numMlts), 
      new SnmpNull()));
    this._successfulGets = 0;
    // Falls back to all known nodes only when no list is set; a list from an earlier call stays in
    // use.
    if (_Nodes == null) {
      _Nodes = Node.getNodes();
    }
    _numMltsByNode.clear();

    for (int i = 0; i < _Nodes.length; i++) {
      SnmpPDU pdu = new SnmpPDU();
      pdu.setVariables(bindings);

      SnmpUtil.get(this._session, _Nodes[i].getAddress(), pdu, this);
    }

    _reload = reload;
  }

  public void discover(Node[] nodes) {
    // The node array doubles as the monitor a caller can wait on until the last reply.
    this._monitor = nodes;
    _Nodes = nodes;
    discover();
  }

  public void discover(Node[] nodes, boolean reload) {
    this._monitor = nodes;
    _Nodes = nodes;
    discover(reload);
  }

  public void discoverIst() {
    // Asks each node for three IST values; unlike discover it keeps the stored trunk counts.
    this._mtm.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    this._startTime = System.currentTimeMillis();

    Array bindings = new Array(3);
    bindings.addElement(new SnmpVarBind(new SnmpOID(_istSessionEnable), 
      new SnmpNull()));
    bindings.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcMltIstPeerIp", 0), 
      new SnmpNull()));
    bindings.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcMltIstVlanId", 0), 
      new SnmpNull()));
    this._successfulGets = 0;

    if (_Nodes == null) {
      _Nodes = Node.getNodes();
    }
    for (int i = 0; i < _Nodes.length; i++) {
      SnmpPDU pdu = new SnmpPDU();
      pdu.setVariables(bindings);

      SnmpUtil.get(this._session, _Nodes[i].getAddress(), pdu, this);
    }
  }

  public void discoverIst(Node[] nodes) {
    this._monitor = nodes;
    _Nodes = nodes;
    discoverIst();
  }

  /**
   * Linear search; returns null when no list is set or no node has this address.
   */
  public final Node find(InetAddress address) {
    if (_Nodes != null) {
      for (int i = 0; i < _Nodes.length; i++) {
        Node node = _Nodes[i];
        if (node.getAddress().equals(address)) {
          return node;
        }
      }
    }
    return null;
  }

  /**
   * Send failures are only logged, so that node gets no further request and no status message.
   */
  void send(SnmpPDU pdu) {
    try {
      this._session.send(pdu, this);
    }
    catch (SnmpException e) {
      SnmpLog.println(pdu.getHostAddress() + 
        ": " + e);
    }
  }

  static
  {
    String[] mltVars = new String[9];
    mltVars[0] = "rcMltId";
    mltVars[1] = "rcMltName";
    mltVars[2] = "rcMltPortMembers";
    mltVars[3] = "rcMltPortType";
    mltVars[4] = "rcMltVlanIds";
    mltVars[5] = "rcMltEnable";
    mltVars[6] = "rcMltIfIndex";
    mltVars[7] = "rcMltMltType";
    mltVars[8] = "rcMltSmltId";
    _MltVars = mltVars;

    String[] hurricaneVars = new String[3];
    hurricaneVars[0] = "rcMltId";
    hurricaneVars[1] = "rcMltPortMembers";
    hurricaneVars[2] = "rcMltPortType";
    _HurricaneMltVars = hurricaneVars;

    String[] bayStackVars = new String[7];
    bayStackVars[0] = "rcMltId";
    bayStackVars[1] = "rcMltName";
    bayStackVars[2] = "rcMltPortMembers";
    bayStackVars[3] = "rcMltPortType";
    bayStackVars[4] = "rcMltVlanIds";
    bayStackVars[5] = "rcMltEnable";
    bayStackVars[6] = "rcMltIfIndex";
    _BayStack450MltVars = bayStackVars;

    String[] hornetVars = new String[4];
    hornetVars[0] = "rcMltId";
    hornetVars[1] = "rcMltName";
    hornetVars[2] = "rcMltPortMembers";
    hornetVars[3] = "rcMltEnable";
    _HornetMltVars = hornetVars;

    String[] smltVars = new String[2];
    smltVars[0] = "rcMltMltType";
    smltVars[1] = "rcMltSmltId";
    _SmltVars = smltVars;

    String[] istVars = new String[3];
    istVars[0] = "rcMltIstSessionEnable";
    istVars[1] = "rcMltIstPeerIp";
    istVars[2] = "rcMltIstVlanId";
    _IstVars = istVars;

    // Prefix for IST replies; the last element keeps the array default of zero.
    int[] istOid = new int[11];
    istOid[0] = 1;
    istOid[1] = 3;
    istOid[2] = 6;
    istOid[3] = 1;
    istOid[4] = 4;
    istOid[5] = 1;
    istOid[6] = 2272;
    istOid[7] = 1;
    istOid[8] = 17;
    istOid[9] = 3;
    _istSessionEnable = istOid;

    _numMltsByNode = new Hashtable();
  }
}
