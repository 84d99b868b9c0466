/*
 * Discovers a network topology over SNMP, starting from seed addresses. Each seed is first probed
 * synchronously for its sysObjectID, classified into a node type, and then sent an asynchronous
 * get whose reply arrives in callback. processPdu dispatches each reply on the prefix of its first
 * OID; a handled reply may store data on the Node and send follow-up requests, so walking a
 * neighbour table creates new nodes that are queried in turn, limited by hop count and subnet
 * patterns. Once all seeds are queried and the session has nothing outstanding, endIfDone reports
 * completion once and then requests card types.
 */
package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.jnm.IpUtil;
import com.ixrolio.fswitch.lib.jnm.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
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
 * Acts as the callback for every asynchronous request it sends, so all replies come back through
 * callback on the same instance and share its completion flags.
 */
public class TMDiscover implements SnmpCallbackIf
{
  static final int               UNKNOWN        = -1;
  static boolean                 _Trace         = false;
  /**
   * Hop limit used by isAllowed; setMaxHops keeps it within 1..20.
   */
  static int                     _MaxHops       = 5;
  static InetAddress[]           _Seed          = null;
  /**
   * Holds four-byte address patterns; isAllowed treats a zero byte as a wildcard, and an empty
   * list allows every address.
   */
  static Array                   _Subnets       = new Array ();
  static final String[]          _MibVarScalar  = {
                                    "s5EnMsTopStatus",
                                    "s5EnMsTopNmmCurNum",
                                    "s5EnMsTopNmmLstChg",
                                    "sysName",
                                    "sysDescr",
                                    "ifNumber",
                                    "rcTblIpAddrSize",
                                    "rcChasNumSlots"
                                  };
  static final String[]          _MibVarRow     = {
                                    "s5EnMsTopNmmChassisType",
                                    "rcIpAdEntIfIndex",
                                    "rcCardType",
                                    "rcVlanPortVlanIds",
                                    "rcVlanIfIndex"
                                  };
  /**
   * sysObjectID prefix that discover uses to create an AccelarNode and send it the longer scalar
   * list.
   */
  static final int[]             _SysIdAccelar  = {1,3,6,1,4,1,2272};
  /**
   * Column OID that fetchCardTypes walks and that processPdu matches for BayStack chassis
   * component types.
   */
  static final int[]             _S5ChasComType = {1,3,6,1,4,1,45,1,6,3,3,1,1,4,3};
  // indices of _MibOid
  static final int               TOPO_STATE     = 0;
  static final int               TOPO_NUM       = 1;
  static final int               LAST_TOPO_CHANGE = 2;
  static final int               SYSNAME        = 3;
  static final int               SYSDESCR       = 4;
  static final int               IFNUMBER       = 5;
  static final int               NUM_IPADDR     = 6;
  static final int               NUM_SLOTS      = 7;
  /**
   * Row-column indices start where the scalar entries end, because the constructor appends
   * _MibVarRow after _MibVarScalar.
   */
  static final int               TOPO_TYPE      = 8;
  static final int               IPADDR         = 9;
  static final int               CARD_TYPE      = 10;
  static final int               PORT_VLANIDS   = 11;
  static final int               VLAN_IFINDEX   = 12;
  static SnmpOID[]               _MibOid;
  static SnmpOID                 _CardType2K;
  static SnmpOID                 _Rc2kMdaCardType;
  static Array                   _DiscoverVbl;
  static Array                   _DiscoverVblAccelar;
  TopologyManager                _tm;
  SnmpSession                    _session;
  boolean                        _finalQueryDone;
  /**
   * Static, so stop() affects every instance; discover clears it again.
   */
  static boolean                 _Stopped;
  boolean                        _allSeedsQueried;

  public TMDiscover (TopologyManager tm, SnmpSession session)
  {
    _tm = tm;
    _session = session;

    // The OID tables are static and built only by the first instance; later instances reuse them.
    if (_MibOid == null)
    {
      int       i;

      _MibOid = new SnmpOID [_MibVarScalar.length + _MibVarRow.length];
      for (i = 0; i < _MibVarScalar.length; i++)
        _MibOid[i] = SnmpUtil.getSnmpOID (_MibVarScalar[i], 0);
      for (i = 0; i < _MibVarRow.length; i++)
        _MibOid[_MibVarScalar.length + i] = SnmpUtil.getSnmpOID (_MibVarRow[i]);
      _CardType2K = SnmpUtil.getSnmpOID ("rc2kCardFrontType");
      _Rc2kMdaCardType = new SnmpOID (MibNode.get ("rc2kMdaCardType").getOid ());
      // the scalars carry a zero sub-id

      _DiscoverVblAccelar = new Array (NUM_IPADDR + 1);
      // Accelar nodes get every scalar, including the address-table size and slot count that
      // processPdu reads at NUM_IPADDR and NUM_SLOTS.
      for (i = 0; i <= NUM_SLOTS; i++)
        _DiscoverVblAccelar.addElement (new SnmpVarBind (_MibOid[i]));

      _DiscoverVbl = new Array (IFNUMBER);
      // The shorter list shares the first six varbind objects of the Accelar list (TOPO_STATE
      // through IFNUMBER), so both lists start with the same OID and processPdu recognises either
      // reply by TOPO_STATE.
      for (i = 0; i <= IFNUMBER; i++)
        _DiscoverVbl.addElement (_DiscoverVblAccelar.elementAt (i));
    }
  }
  /**
   * response handler for SNMP
   */
  public void callback (SnmpSession session, int reqid, SnmpPDU pdu, boolean timeout)
  {
    // Alias replies skip all processing but still fall through to endIfDone, so they still count
    // toward finishing.
    Node      alias = Node.findAlias (pdu.getAddress ());
    // responses from alias addresses are ignored
    if (alias == null)
    {
      if (timeout)
      {
        System.err.println ("OSM " + pdu.getHostAddress () + ": timeout");
      }
      else if (pdu.getError () != 0)
      {
        int             errIdx = pdu.getErrorIndex ();
        // The SNMP error index is 1-based, so index 3 names the third varbind at element 2; zero
        // means no varbind is blamed.
        SnmpVarBind     vb = errIdx > 0 ? (SnmpVarBind) pdu.getVariables ().elementAt (errIdx - 1) : null;

        System.err.println ("OSM " + pdu.getHostAddress () + ": " + SnmpException.toError (pdu.getError ()) + (vb != null ? " at " + MibNode.oidToName (vb.getOid ().getValue ()) : ""));
      }
      else if (_Stopped == false)
      {
        Node        node;

        // Only addresses already registered as nodes are processed, which is why discover and
        // processTopoEntry create the Node before sending its get.
        if ((node = Node.find (pdu.getAddress ())) != null)
        {
          try
          {
            // Exceptions, such as a cast failing on an unexpected value type, are logged per reply
            // so one bad reply does not stop handling the others.
            processPdu (node, pdu);
          }
          catch (Exception e)
          {
            System.err.println ("OSM " + pdu.getHostAddress () + " processPdu " + pdu.getReqid () + ": " + e);
            e.printStackTrace ();
          }
        }
        else
        {
          System.err.println ("OSM " + pdu.getHostAddress () + ": unknown");
        }
      }
    }

    // Runs after every reply, including timeouts and errors, so whichever reply empties the
    // session triggers completion.
    endIfDone ();
  }

  private void endIfDone ()
  {
    // The flag is tested and set under the lock so concurrent callbacks finish discovery only
    // once; the slower work runs after the lock is released.
    synchronized (this)
    {
      if (!(_allSeedsQueried && _Stopped == false && _session.isEmpty () && _finalQueryDone == false))
        return;
      _finalQueryDone = true;
    }
    // fetchCardTypes runs after endDiscover, so its replies arrive after completion is reported;
    // the set flag makes every later endIfDone return early.
    _tm.endDiscover (true);
    if (SnmpSession.isTrace ())
      _session.dumpStats ();
    fetchCardTypes ();
  }
  /**
   * discover nodes
   */
  public void discover () throws SnmpException
  {
    int       reached = 0;
    // reset to go again
    _Stopped = false;
    _finalQueryDone = false;
    // Clears links and nodes from any earlier run, so a second discover starts from the seeds
    // alone.
    LinkEnd._LinkEnds = new Array ();
    Node.clear ();

    int       v2c = 0;
    // Stays false while seeds are being probed, so replies that arrive meanwhile cannot end
    // discovery before every seed has been sent its get.
    _allSeedsQueried = false;
    SnmpOID         sysObjectId = new SnmpOID (MibNode.get ("sysObjectID").getOid (), 0);
    for (int i = 0; i < _Seed.length; i++)
    {
      if (isAllowed (_MaxHops - 1, _Seed[i]) == false) // a seed only has to pass the subnet check
      {
        // A seed rejected by the subnet check still counts as reached, so it alone does not raise
        // the no-response exception.
        reached = 1;
        continue;
      }

      SnmpPDU               pdu;
      SnmpPDU               rsp;

      pdu = new SnmpPDU ((byte) 0xA0, new Array (1)); // get
      pdu.setCommunity (SnmpCommunity.getRead (_Seed[i]));
      pdu.setAddress (_Seed[i]);
      pdu.addNull (sysObjectId);

      try
      {
        // A send that fails or times out throws, so the seed is logged and skipped.
        rsp = _session.send (pdu); // synchronous
        reached = 1;
        v2c = 1;
      }
      catch (SnmpException e)
      {
        System.err.println ("OSM " + pdu.getHostAddress () + ": seed timed out");
        continue;
      }

      if (_Seed[i].equals (rsp.getAddress ()) == false)
      {
        System.err.println ("OSM " + pdu.getHostAddress () + ": seed responded with different address " + rsp.getHostAddress ());
        // The seed is replaced with the replying address so later replies, matched through
        // Node.find, resolve to the node created just below.
        _Seed[i] = rsp.getAddress ();
      }
      // The value of the single requested varbind is the device's sysObjectID.
      SnmpOID               objectId = (SnmpOID) rsp.getVar (0);
      Array                 vbl;

      if (objectId.startsWith (_SysIdAccelar))
      {
        new AccelarNode (_Seed[i]);

        vbl = _DiscoverVblAccelar;
      }
      else
      {
        if (BayStackNode.containsSysId (objectId))
          new BayStackNode (_Seed[i]);
        else
          new Node (_Seed[i]);

        vbl = _DiscoverVbl;
      }

      pdu = new SnmpPDU ((byte) 0xA0, vbl); // get
      pdu.setCommunity (SnmpCommunity.getRead (_Seed[i]));
      pdu.setAddress (_Seed[i]);
      // Asynchronous; the reply goes to callback, which finds the node just created at this
      // address.
      send (pdu);
    }
    _allSeedsQueried = true;
    if (reached == 0)
    {
      _tm._status.setText (" ");
      throw new SnmpException ("No response from Seed(s).\n\nThis could be:\n1 Bad read community.\n2 No route to device.\n3 Timeout too short.");
    }
    // The flag is set once any seed answered; if none did, every seed was skipped by the subnet
    // check, and discovery ends with false.
    if (v2c == 0)
      _tm.endDiscover (false);
    else
      endIfDone ();
  }

  /**
   * Diagnostic dump that walks the topology table through SnmpTable and prints each row's index
   * fields and type label, then the interface-index table.
   */
  static void dumpTopo (SnmpSession session)
  {
    SnmpTable               mibTable = new SnmpTable ();
    String[]                topo = { "s5EnMsTopNmmChassisType" };

    Array vbl = mibTable.get (session, topo);
    MibEnum[]               enums = MibNode.get ("s5EnMsTopNmmChassisType").getEnums ();

    for (int i = 0; i < vbl.size (); i++)
    {
      int[]                 oid = ((SnmpVarBind) vbl.elementAt (i)).getOid ().getValue ();
      StringBuffer          sb = new StringBuffer ();

      sb.append (oid[14] + "/" + oid[15]); // slot/port
      sb.append (" ");
      sb.append (oid[16] + "." + oid[17] + "." + oid[18] + "." + oid[19]); // ipaddr
      sb.append (" ");
      // The shift gives bits 8 and up and the mask clears bits 8 to 15; for 770 (0x0302) it prints
      // 770(3/2.
      sb.append (oid[20] + "(" + (oid[20] >> 8) + "/" + (oid[20] & ~0xFF00)); // sysid
      sb.append (") ");
      sb.append (MibEnum.getLabel (enums, ((SnmpInt) ((SnmpVarBind) vbl.elementAt (i)).getVar ()).getValue ())); // type
      System.out.println (sb);
    }

    // The interface-index table is printed only when the topology table returned rows.
    if (vbl.size () > 0)
    {
      topo = new String[] {"ipAdEntIfIndex"};
      vbl = new SnmpTable ().get (session, topo);
      for (int i = 0; i < vbl.size (); i++)
        System.out.println (vbl.elementAt (i));
    }
  }
  /**
   * fetch card types for v2c Accelars and BayStacks
   */
  void fetchCardTypes ()
  {
    // Only enabled nodes answered the discovery get; nodes that never answered are skipped.
    for (int i = 0; i < Node._Array.length; i++)
    {
      Node              node = Node._Array[i];

      if (node._enabled && node.isV2c ())
      {
        SnmpPDU         pdu;

        pdu = new SnmpPDU ((byte) 0xA5, new Array (1)); // get-bulk
        pdu.setAddress (node._ipAddr);
        pdu.setCommunity (SnmpCommunity.getRead (node._ipAddr));
        // Version 1 is SNMPv2c in the message header, which get-bulk needs.
        pdu.setVersion (1);
        if (node.isAccelar () && node._slotMembers != null)
        {
          // One repetition per slot read from the slot count, so the walk covers the card-type
          // column for each slot.
          pdu.setMaxRptr (node._slotMembers.length);
          pdu.addNull (node.isAccelar8K () ? _CardType2K : _MibOid[CARD_TYPE]);
        }
        else if (node.isBayStack ())
        {
          // Sixteen repetitions match the 16 slots that processPdu accepts for this column.
          pdu.setMaxRptr (16);
          pdu.addNull (new SnmpOID (_S5ChasComType));
        }
        else
          continue;

        send (pdu);
      }
    }
  }

  public final static int getMaxHops ()
  {
    return _MaxHops;
  }

  /**
   * Returns the seeds as dotted addresses joined by commas, or an empty string when none are set.
   */
  public static String getSeeds ()
  {
    if (_Seed != null)
    {
      StringBuffer      sb = new StringBuffer (_Seed[0].getHostAddress ());

      for (int i = 1; i < _Seed.length; i++)
      {
        sb.append (",");
        sb.append (_Seed[i].getHostAddress ());
      }
      return sb.toString ();
    }
    return "";
  }

  /**
   * Takes the hop count of the node that reported the address; with _MaxHops 5, a reporter at 4
   * passes and one at 5 is rejected.
   */
  boolean isAllowed (int hops, InetAddress addr)
  {
    int     i;

    if (hops >= _MaxHops)
    {
      System.err.println ("OSM " + addr.getHostAddress () + " ignored; too many hops");
      return false;
    }

    if (_Subnets.size () == 0)
      return true;

    byte[]  aa = addr.getAddress ();

    for (i = 0; i < _Subnets.size (); i++)
    {
      byte[]                b = (byte[]) _Subnets.elementAt (i);

      if ((b[0] == 0 || b[0] == aa[0]) &&
          (b[1] == 0 || b[1] == aa[1]) &&
          (b[2] == 0 || b[2] == aa[2]) &&
          (b[3] == 0 || b[3] == aa[3]))
      {
        return true;
      }
    }

    System.err.println ("OSM " + addr.getHostAddress () + " ignored; restricted subnet");
    return false;
  }

  /**
   * Prompts until a seed is set: cancel returns false, an unresolvable entry shows an error and
   * asks again, and an empty entry clears the seeds so the loop repeats.
   */
  public boolean isValidSeed ()
  {
    while (_Seed == null)
    {
      String      s = JOptionPane.showInputDialog (_tm, "Please enter seed address:");

      if (s == null)
        return false;

      try
      {
        setSeed (s);
      }
      catch (Exception e)
      {
        Util.errorMessage (_tm, "Invalid: " + e.getMessage ());
      }
    }
    return true;
  }

  /**
   * Chooses a branch by the prefix of the first varbind's OID; each branch reads one kind of reply
   * and may send the next request in the chain.
   */
  void processPdu (Node node, SnmpPDU pdu) throws Exception
  {
    SnmpOID             oid = ((SnmpVarBind) pdu.getVariables ().elementAt (0)).getOid ();

    if (oid.startsWith (_MibOid[TOPO_STATE]))
    {
      // A status of 2 is only logged; the node is still processed.
      if (((SnmpInt) pdu.getVar (0)).getValue () == 2)
        System.err.println ("OSM " + pdu.getHostAddress () + ": has disabled Topology");

      // Row count of the topology table, used below as the bulk repetition count.
      int             n = ((SnmpInt) pdu.getVar (1)).getValue ();

      SnmpVar         lastChg = pdu.getVar (2);
      int             type;
      type = lastChg.getType ();
      // Either encoding is accepted; any other type leaves the previous value unchanged.
      if (type == 67) // TimeTicks
        node._s5EnMsTopNmmLstChg = ((SnmpTimeticks) lastChg).getValue ();
      else if (type == 2) // INTEGER
        node._s5EnMsTopNmmLstChg = ((SnmpInt) lastChg).getValue ();
      node._sysName = pdu.getVar (3).toString ();
      node._sysDescr = new String(((SnmpString) pdu.getVar (4)).getValue());
      // Marks the node as answered, which fetchCardTypes requires.
      node._enabled = true;
      node._ifNumber = ((SnmpInt) pdu.getVar (5)).getValue ();

      if (node.isAccelar ())
      {
        SnmpPDU         wpdu;
        // Read only for Accelar nodes, because only their discovery list holds the NUM_IPADDR and
        // NUM_SLOTS scalars.
        int             nIpAddr =  ((SnmpInt) pdu.getVar (NUM_IPADDR)).getValue ();

        // The address table is walked only when there is more than one address, since aliases come
        // only from addresses other than the node's own.
        if (nIpAddr > 1 && Node.isMarvinGarden (node.getDeviceType ()) == false)
        {
          wpdu = new SnmpPDU ((byte) 0xA5 /* V2bulk */, new Array (1));
          wpdu.setAddress (pdu.getAddress ());
          wpdu.setCommunity (pdu.getCommunity ());
          wpdu.setMaxRptr (nIpAddr);
          wpdu.setVersion (1);
          wpdu.addNull (_MibOid[IPADDR]);
          send (wpdu);
        }

        // A negative slot count is clamped to zero, giving empty slot arrays.
        int             nSlots = Math.max (0, ((SnmpInt) pdu.getVar (NUM_SLOTS)).getValue ());
        node._slotMembers = new int[nSlots];
        node._slotTypes = new int[nSlots];
      }

      if (n > 0)
      {
        // The reply PDU is reused as the next request, keeping its address and community.
        pdu.reset ();
        pdu.addNull (_MibOid[TOPO_TYPE]);
        if (node.isV2c ())
        {
          pdu.setCommand ((byte) 0xA5); // V2bulk
          pdu.setVersion (1);
          pdu.setMaxRptr (n);
        }
        else
          pdu.setCommand ((byte) 0xA1); // V1next
        send (pdu);
      }
    }

    else if (oid.startsWith (_MibOid[IPADDR]))
    {
      // Only v2c bulk replies are handled; other versions are ignored.
      if (pdu.getVersion () == 1)
      {
        int           n = pdu.getVariables ().size ();

        for (int i = 0; i < n; i++)
        {
          SnmpVarBind     vb = (SnmpVarBind) pdu.getVariables ().elementAt (i);

          if (vb.getOid ().startsWith (_MibOid[IPADDR]) == false)
            return;

          InetAddress     addr;

          // The index sub-ids from position 13 are the address.
          addr = IpUtil.getByName (vb.getOid ().getValue (), 13);
          if (addr.equals (node._ipAddr) == false)
          {
            // A node whose hop count is unknown takes the count of a node already registered at
            // the alias address.
            if (node._hops == UNKNOWN)
            {
              Node      orig = Node.find (addr);

              if (orig != null)
              {
                node._hops = orig._hops;
                if (_Trace)
                  System.out.println (node + " found original");
              }
            }
            // Replies later arriving from this alias are dropped by callback.
            Node.setAlias (addr, node);
            if (_Trace)
              System.out.println (addr.getHostAddress () + " is an alias of " + node);
          }
          node.addIpAdEntIfIndex (addr, ((SnmpInt) vb.getVar ()).getValue ());
        }
      }
    }
    else if (oid.startsWith (_MibOid[TOPO_TYPE]))
    {
      if (node.isV2c ())
      {
        SnmpPDU         portVlanIds = null;
        // Records source interfaces already queued, with zero marking an unused entry, so each
        // interface is requested once per reply.
        int[]           idx = new int[pdu.getVariables ().size ()];

        for (int i = 0, n = idx.length; i < n; i++)
        {
          LinkEnd         linkEnd;

          linkEnd = processTopoEntry (node, pdu, i);
          // Only for Accelar nodes with several IP addresses: a link whose source interface has no
          // address entry gets a rcVlanPortVlanIds lookup for that interface.
          if (node.isAccelar () && linkEnd != null && node.getIpAdEntIfIndexCount () > 1)
          {
            if (node.getIpAdEntIfIndex (linkEnd._srcIf) == null)
            {
              int         j;

              for (j = 0; j < n && idx[j] != 0 && idx[j] != linkEnd._srcIf; j++)
                ;
              if (idx[j] != linkEnd._srcIf)
              {
                idx[j] = linkEnd._srcIf;
                if (portVlanIds == null)
                {
                  portVlanIds = new SnmpPDU ((byte) 0xA0, new Array ());
                  portVlanIds.setAddress (pdu.getAddress ());
                  portVlanIds.setCommunity (pdu.getCommunity ());
                }
                portVlanIds.addNull (new SnmpOID (_MibOid[PORT_VLANIDS].getValue (), linkEnd._srcIf));
              }
            }
          }
        }
        // The lookup is sent only while the node has no port VLAN data yet.
        if (portVlanIds != null && ((AccelarNode) node)._portVlanIds == null)
        {
          if (_Trace)
            System.out.println ("portVLANIds? " + pdu.getHostAddress ());
          send (portVlanIds);
        }
      }
      else
      {
        // Handles the one row of a get-next reply, then sends the same PDU as get-next to fetch
        // the row after it.
        processTopoEntry (node, pdu, 0);
        pdu.setCommand ((byte) 0xA1); // V1next
        send (pdu);
      }
    }

    else if (oid.startsWith (_MibOid[CARD_TYPE]))
    {
      int               n = pdu.getVariables ().size ();

      for (int i = 0; i < n; i++)
      {
        SnmpVarBind     vb = (SnmpVarBind) pdu.getVariables ().elementAt (i);

        if (vb.getOid ().startsWith (_MibOid[CARD_TYPE]) == false)
          return;
        if (vb.getOid ().getValue ().length < 14)
          continue;
        // The slot is the 1-based sub-id 13, so OID ...13 = 3 fills index 2.
        int             slot = vb.getOid ().getValue ()[13] - 1;
        if (isSlotOutOfRange (node, slot))
          continue;
        // The card type sets both the port count and the stored type of the slot.
        node._slotMembers[slot] = AccelarNode.getNumPorts (((SnmpInt) vb.getVar ()).getValue ());
        node._slotTypes[slot] = ((SnmpInt) vb.getVar ()).getValue ();
      }
    }

    else if (oid.startsWith (_CardType2K))
    {
      int               n = pdu.getVariables ().size ();

      for (int i = 0; i < n; i++)
      {
        SnmpVarBind     vb = (SnmpVarBind) pdu.getVariables ().elementAt (i);

        if (vb.getOid ().startsWith (_CardType2K) == false)
          break;
        if (vb.getOid ().getValue ().length < 13)
          continue;
        // Sub-id 12 holds the 1-based slot in this column.
        int             slot = vb.getOid ().getValue ()[12] - 1;
        if (isSlotOutOfRange (node, slot))
          continue;
        node._slotMembers[slot] = AccelarNode.getNumPorts2K (((SnmpInt) vb.getVar ()).getValue ());
        node._slotTypes[slot] = ((SnmpInt) vb.getVar ()).getValue ();
      }

      if (Node.isMarvinGarden (node.getDeviceType ()))
      {
        pdu.reset ();
        pdu.setCommand ((byte) 0xA5); // V2Bulk
        // One repetition per slot, and this request is sent only after the base port counts above
        // are set.
        pdu.setMaxRptr (node._slotMembers.length);
        pdu.addNull (_Rc2kMdaCardType);
        send (pdu);
      }
    }

    else if (oid.startsWith (_Rc2kMdaCardType))
    {
      int               n = pdu.getVariables ().size ();

      for (int i = 0; i < n; i++)
      {
        SnmpVarBind     vb = (SnmpVarBind) pdu.getVariables ().elementAt (i);

        if (vb.getOid ().startsWith (_Rc2kMdaCardType) == false)
          return;
        // skip instances too short to carry a slot index
        if (vb.getOid ().getValue ().length >= 13)
        {
          int           slot = vb.getOid ().getValue ()[12] - 1;
          if (isSlotOutOfRange (node, slot))
            continue;
          // Adds MDA ports to the count set by the front card type, so it must follow that reply.
          node._slotMembers[slot] += AccelarNode.getNumPortsMda (((SnmpInt) vb.getVar ()).getValue ());
        }
      }
    }

    else if (oid.startsWith (_S5ChasComType))
    {
      SnmpOID           v;
      int               pos;
      int[]             p = new int[16];
      int[]             t = new int[16];
      int               oidSize = pdu.getVariables ().size ();
      int               nSlots = 0;

      for (pos = 0; pos < oidSize; pos++)
      {
        SnmpVarBind     vb = (SnmpVarBind) pdu.getVariables ().elementAt (pos);

        if (vb.getOid ().startsWith (_S5ChasComType) == false)
          break;

        int[]           instance = vb.getOid ().getValue ();
        v = (SnmpOID) vb.getVar ();
        int[]           value = v.getValue ();
        // The port count comes from the last sub-id of the returned OID value.
        int             numports = BayStackNode.getNumPorts (value[value.length - 1]);
        // the column sub-id divided by 5 gives the slot; every fifth column holds the card type
        int           ix = instance.length - 2;
        int           col = instance[ix];
        // Column 10 gives slot 1 and also stores its type because 10 % 5 is 0, while column 11
        // also maps to slot 1 but only adds ports.
        int           iSlot = (col / 5) - 1;

        if (iSlot >= p.length || iSlot < 0) // stop at entries outside the 16 slots
          break;
        // Tracks the last slot seen, so the arrays below are sized to it.
        nSlots = iSlot;

        if ((col % 5) == 0)
          t[iSlot] = value[value.length - 1];
        p[iSlot] += numports;
      }

      // With no matching entries nSlots stays 0, giving one-slot arrays of zeros.
      node._slotMembers = new int[nSlots + 1];
      node._slotTypes = new int[nSlots + 1];
      System.arraycopy (p, 0, node._slotMembers, 0, node._slotMembers.length);
      System.arraycopy (t, 0, node._slotTypes, 0, node._slotTypes.length);
    }

    else if (oid.startsWith (_MibOid[PORT_VLANIDS]))
    {
      int               oidSize = pdu.getVariables ().size ();
      int[][]           vlanIds = new int[oidSize][2];
      Array             portVblist = new Array ();
      Hashtable         hashVlanId = new Hashtable ();

      for (int ix = 0; ix < oidSize; ix++)
      {
        SnmpVarBind     vb;
        vb = (SnmpVarBind) pdu.getVariables ().elementAt (ix);
        int[]           i = vb.getOid ().getValue ();
        // The value holds one two-byte VLAN ID per VLAN.
        byte[]          ofs = ((SnmpString) vb.getVar ()).getValue ();

        if (ofs.length == 0)
          continue;
        else if (ofs.length % 2 != 0)
        {
          System.out.println (node.getHostAddress () + ": invalid portVlanIds in process Pdu " + pdu.getReqid ());
          continue;
        }
        int[]           x = new int[ofs.length / 2];
        int             i2 = 0, k;

        for (k = 0; i2 < ofs.length; i2 += 2)
        {
          // The ID is read big-endian, so bytes 0x00 0x0A give VLAN 10.
          int           n = ((ofs[i2] & 0xFF) << 8) + (ofs[i2 + 1] & 0xFF);

          x[k++] = n;

          // The table dedups VLAN IDs across every port in this reply, so each VLAN's ifIndex is
          // requested once.
          if (hashVlanId.containsKey (new Integer (n)) == false)
          {
            hashVlanId.put (new Integer (n), new Integer (n));
            portVblist.addElement (new SnmpVarBind (new SnmpOID (_MibOid[VLAN_IFINDEX].getValue (), n)));
          }
        }
        ((AccelarNode) node).addPortVlanIds (i[i.length - 1], x);
      } // get ifIndex for vlanId string
      if (portVblist.size () > 0)
      {
        if (_Trace)
          System.out.println ("VLANIfIndex? " + pdu.getHostAddress ());
        // Reuses the reply PDU as a get for the rcVlanIfIndex of each distinct VLAN.
        pdu.reset ();
        pdu.setCommand ((byte) 0xA0);
        pdu.setVariables (portVblist);
        send (pdu);
      }
    }
    else if (oid.startsWith (_MibOid[VLAN_IFINDEX]))
    {
      int             oidSize = pdu.getVariables ().size ();
      int[][]         vlanIfIndex = new int[oidSize][2];

      for (int i = 0; i < oidSize; i++)
      {
        SnmpVarBind   vb = (SnmpVarBind) pdu.getVariables ().elementAt (i);
        int[]         k = vb.getOid ().getValue ();

        // Each pair is VLAN ID from the last sub-id and the ifIndex value; the whole table is
        // replaced with this reply's pairs.
        vlanIfIndex[i][0] = k[k.length - 1];
        vlanIfIndex[i][1] = ((SnmpInt) vb.getVar ()).getValue ();
      }
      ((AccelarNode) node)._vlanId2IfIndex = vlanIfIndex;
    }
  }

  /**
   * Turns one topology row into a LinkEnd, creating and querying the neighbour node when it is new
   * and allowed; returns null for the node's own row, for links back to the replying device, and
   * for neighbours not allowed.
   */
  LinkEnd processTopoEntry (Node node, SnmpPDU pdu, int pos) throws Exception
  {
    SnmpVarBind     vb = (SnmpVarBind) pdu.getVariables ().elementAt (pos);
    int             type = ((SnmpInt) vb.getVar ()).getValue ();
    int[]           a = vb.getOid ().getValue ();
    InetAddress     addr;

    // A row with zero slot and port describes the responding device itself, so its type becomes
    // the node's device type.
    if (a[14] == 0 && a[15] == 0)
    {
      node._deviceType = type;
      return null;
    }
    else if (a.length == 18)  // address packed into a single sub-id
    {
      int           i = a[16];

      // A packed value of 0x0A000001 becomes 10.0.0.1.
      addr = InetAddress.getByName (new StringBuffer ().append ((i >>> 24) & 0xFF).append (".").append ((i >>> 16) & 0xFF).append (".").append ((i >>> 8) & 0xFF).append (".").append (i & 0xFF).toString ());
    }
    else
    {
      addr = IpUtil.getByName (a, 16);
    }
    // skip links back to the responding device
    if (addr.equals (pdu.getAddress ()))
      return null;
    Node              orig = Node.findAlias (addr);
    // Also skips addresses that are aliases of the replying node.
    if (orig != null && orig._ipAddr.equals (pdu.getAddress ()))
      return null;

    Node              node2 = Node.find (addr);

    if (node2 == null && isAllowed (node._hops, addr))
    {
      if (Node.isAccelar (type))
        node2 = new AccelarNode (addr);
      else if (Node.isBayStack (type))
        node2 = new BayStackNode (addr);
      else
        node2 = new Node (addr);

      // The child's hop count is one more than its reporter's, which isAllowed checks when the
      // child reports its own neighbours.
      node2._hops = node._hops + 1;
      node2._deviceType = type;

      // A new node is queried immediately, so discovery spreads outward until hops or subnets stop
      // it.
      SnmpPDU             wpdu = new SnmpPDU ((byte) 0xA0, Node.isAccelar (type) ? _DiscoverVblAccelar : _DiscoverVbl); // get
      wpdu.setAddress (node2._ipAddr);
      wpdu.setCommunity (SnmpCommunity.getRead (node2._ipAddr));
      send (wpdu);
      if (_Trace)
        System.out.println ("examine " + node2.getHostAddress () + " " + node2.getType ());
    }

    if (node2 != null)
    {
      // The last sub-id is split into high and low parts for the neighbour's interface, the same
      // way dumpTopo prints it.
      int             n = a.length - 1;

      // A LinkEnd is returned for known neighbours too, even when no new node is created.
      return new LinkEnd (pdu.getAddress (), addr, node.nameToIfIndex (a[14], a[15]), node2.nameToIfIndex (a[n] >> 8, a[n] & ~0xFF00));
    }

    return null;
  }

  private static boolean isSlotOutOfRange (Node node, int slot)
  {
    // Rejects slot indices when slot arrays are missing or shorter than the index, so short or odd
    // replies cannot index outside them.
    return node._slotMembers == null || node._slotTypes == null ||
           slot < 0 || slot >= node._slotMembers.length || slot >= node._slotTypes.length;
  }

  void send (SnmpPDU pdu)
  {
    try
    {
      // Asynchronous, with this instance as callback; a failure is only logged and nothing is
      // retried.
      _session.send (pdu, this);
    }
    catch (SnmpException e)
    {
      System.err.println ("OSM " + pdu.getHostAddress () + ": " + e);
    }
  }

  public final static void setMaxHops (int hops) throws Exception
  {
    if (hops <= 0 || hops > 20)
      throw new Exception ("hops must be 1..20");
    _MaxHops = hops;
  }

  public static void setSeed (String s) throws UnknownHostException
  {
    // An empty string clears the seeds; otherwise every token must resolve, or the exception
    // leaves the previous seeds unchanged.
    if (s.equals ("") == false)
    {
      String[]            a = StringUtil.tokenize (s, ", ");

      InetAddress[]       seed = new InetAddress [a.length];

      for (int i = 0; i < a.length; i++)
        seed[i] = InetAddress.getByName (a[i]);
      _Seed = seed;
    }
    else
      _Seed = null;
  }

  public final static void setTrace (boolean trace)
  {
    _Trace = trace;
  }

  public final static void stop ()
  {
    // Once set, callback ignores data replies and endIfDone never reports completion, until
    // discover clears the flag.
    _Stopped = true;
  }
} // TMDiscover
