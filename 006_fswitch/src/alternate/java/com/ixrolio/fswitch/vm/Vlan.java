/*
 * Models VLANs that span several switches and keeps them in a static registry, with one member
 * entry per defining node recording that node's port sets and VLAN attributes. Creation and
 * deletion send SNMP set requests to every target device; clone copies an existing VLAN's settings
 * to new devices. Port sets cleared by markChanged are re-read by getData and
 * updateActivePortMember through asynchronous get requests. Each sending method holds the
 * _membersData monitor while it sends, then waits on it with a timeout. The shared callback stores
 * each reply into the member data, or passes it to snmpAggregrate for creates and deletes, and
 * wakes the waiting thread once the session reports it is empty.
 */
package com.ixrolio.fswitch.vm;

import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrate;
import com.ixrolio.fswitch.lib.snmp.SnmpAggregrateIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpCommunity;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.InputStream;
import java.io.Serializable;
import java.net.InetAddress;

import javax.swing.ImageIcon;

/**
 * One VLAN identified by the triple of spanning-tree group, VLAN id and type. It receives
 * asynchronous SNMP replies as its own callback and aggregates set responses into member entries.
 * The transient _op field tells each reply how to be handled, so only one operation per instance
 * should be in flight at a time.
 */
public class Vlan implements Serializable, SnmpAggregrateIf, SnmpCallbackIf {
  /**
   * Kept one above the highest id given to the constructor since the last clear; nextVlanId does
   * not read it and finds the lowest free id by scanning instead.
   */
  static int _NextId = 1;

  /**
   * Type codes match the numbering used for rcVlanType, and each of _Vars, _IconName and _Image is
   * indexed by type - 1. Codes 4 (create) and 6 (destroy) are also stored in _op for set
   * operations, as the row-status values those sets send.
   */
  public static final int MODIFY = 0, // Used only internally
      UPDATE_ACTIVE_MEMBER = 99, // Used only internally
      BY_PORT = 1,
      BY_SUBNET = 2,
      BY_PROTOCOL = 3,
      BY_SRCMAC = 4,
      BY_SVLAN = 6;

  // Vars per VLAN type, indexed by type - 1
  final static String[][] _Vars = {
      // BY_PORT
      {
          "rcVlanPortMembers", // 0
          "rcVlanHighPriority", // 1
          "rcVlanQosLevel", // 2
          "rcVlanTosValue", "rcVlanIfIndex", "rcVlanIfIndex" },

      // BY_SUBNET
      {
          "rcVlanActiveMembers", // 0
          "rcVlanPortMembers", // 1
          "rcVlanStaticMembers", // 2
          "rcVlanNotAllowToJoin", // 3
          "rcVlanSubnetAddr", // 4
          "rcVlanSubnetMask", // 5
          "rcVlanHighPriority", // 6
          "rcVlanQosLevel", // 7
          "rcVlanTosValue", // 8
          "rcVlanIfIndex", "rcVlanIfIndex" },

      // BY_PROTOCOL
      {
          "rcVlanActiveMembers", // 0
          "rcVlanPortMembers", // 1
          "rcVlanStaticMembers", // 2
          "rcVlanNotAllowToJoin", // 3
          "rcVlanProtocolId", // 4
          "rcVlanUserDefinedPid", // 5
          "rcVlanHighPriority", // 6
          "rcVlanQosLevel", // 7
          "rcVlanTosValue", // 8
          "rcVlanIfIndex", // 9
          "rcVlanIfIndex" }, // 10

      // BY_SRCMAC
      {
          "rcVlanActiveMembers", // 0
          "rcVlanPortMembers", // 1
          "rcVlanStaticMembers", // 2
          "rcVlanNotAllowToJoin", // 3
          "rcVlanHighPriority", // 4
          "rcVlanQosLevel", // 5
          "rcVlanTosValue", // 6
          "rcVlanIfIndex", // 7
          "rcVlanIfIndex" }, // 8

      // BY_OUI (never valid)
      { null, null },

      // BY_SVLAN
      {
          "rcVlanPortMembers", // 0
          "rcVlanHighPriority", // 1
          "rcVlanQosLevel", // 2
          "rcVlanTosValue", // 3
          "rcVlanIfIndex", // 4
          "rcVlanIfIndex" } // 5
  };

  /**
   * Loaded lazily by the first getIcon call and shared by all instances; a slot stays null when
   * its image can't be read.
   */
  static Image[] _Image; // Holds all type icons.

  /**
   * Index 4 is null, so getIcon asks for "/bitmaps/null", which finds no resource, and that slot
   * stays null.
   */
  final static String[] _IconName = {
      "vlanport.gif",
      "vlansubnet.gif",
      "vlanproto.gif",
      "vlansrcmac.gif",
      null, // VLAN by OUI
      "vlansvlan.gif" // VLAN by S_VLAN
  };

  /**
   * Registry of every constructed Vlan; instances add themselves in the constructor and leave only
   * through remove or clear.
   */
  static Array _List = new Array();

  // Discrepancies is initialized only if required.
  static Array _Discrepancies;

  /**
   * VLAN id, used as the instance suffix of every rcVlan OID this class builds.
   */
  int _id;

  int _type;

  String _name;

  int _stgId;

  /**
   * Index into VlanColor._Colors; getColor takes it modulo the table length, so an out-of-range
   * value still maps to a colour.
   */
  int _colorId;

  /**
   * Built once per instance by getIcon and then reused, so it keeps the colour in effect at that
   * first call.
   */
  VlanIcon _icon;

  /**
   * Slot k+1 of each entry holds the value of column k of getVars(); the second rcVlanIfIndex
   * column holds the resolved interface address string. Callers of getData receive this list
   * itself, not a copy.
   */
  Array _membersData; // Entries are [0]=node; [1]=PortSet;
                      // (See rcVlan table for the rest.)
  boolean _isRoutable;

  /**
   * Operation code read by callback and snmpAggregrate to decide what a reply means; as a
   * transient field it is not serialized.
   */
  transient int _op;

  /**
   * Counts set replies that came back without an error and were aggregated; create compares it
   * with the number of addresses after the wait.
   */
  transient int _successfulSets; // During create

  /**
   * Registers the new instance in _List right away, so a VLAN whose device create fails must be
   * taken out with remove.
   */
  public Vlan(int id, int type, String name, int stgId, int colorId) {
    _id = id;
    _type = type;
    _name = name;
    _stgId = stgId;
    _colorId = colorId;
    _membersData = new Array();

    // Example: with _NextId at 1, id 5 moves it to 6; a later id 3 leaves it at 6.
    if (_NextId <= id)
      _NextId = _id + 1;
    _List.addElement(this);
  }

  /**
   * Timeouts and error replies are only logged, so they never count as successful sets. A reply
   * that matches no member entry in the get modes is dropped.
   */
  public void callback(SnmpSession session, int reqid, SnmpPDU response, boolean timeout) {
    if (timeout)
      SnmpLog.println(response.getHostAddress() + ": timeout");
    else if (response.getError() != 0)
      SnmpLog.println(response.getHostAddress() + ": "
          + SnmpException.toError(response.getError()));
    else if (_op == MODIFY) {
      // Nodes are compared by identity, so the reply's node must be the same Node object stored in
      // the member entry.
      Node node = Node.find(response.getAddress());
      for (int i = 0; i < _membersData.size(); i++) {
        Object[] data = (Object[]) _membersData.elementAt(i);
        if (node == data[0]) {
          data[1] = new PortSet(((SnmpString) response.getVar(0)).getValue(), node);
          break;
        }
      }
    } else if (_op == UPDATE_ACTIVE_MEMBER) {
      Node node = Node.find(response.getAddress());
      for (int i = 0; i < _membersData.size(); i++) {
        Object[] data = (Object[]) _membersData.elementAt(i);
        if (node == data[0]) {
          data[1] = new PortSet(((SnmpString) response.getVar(0)).getValue(), node);
          break;
        }
      }
    }

    else {
      // Handles both create (_op 4) and destroy (_op 6) replies.
      snmpAggregrate(response);
      _successfulSets++;
    }

    // Waiters are woken only when no requests remain outstanding in the session. A partial set of
    // replies therefore leaves the sender blocked until its wait timeout.
    if (session.isEmpty()) {
      try {
        // The sending thread keeps this monitor until it calls wait, so the callback blocks here
        // until that thread is waiting and cannot miss it.
        synchronized (_membersData) {
          _membersData.notifyAll();
        }
      } catch (IllegalMonitorStateException e) {
        System.err.println(e);
      }
    }
  }

  /**
   * Resets the whole registry, the discrepancy list and the id counter; instances already held
   * elsewhere stay usable but are no longer found by find.
   */
  public static void clear() {
    _Discrepancies = null;
    _List.clear();
    _NextId = 1;
  }

  /**
   * The type-specific values come from the first member entry of from, so from must have at least
   * one member. The protocol label stored in slot 5 is turned back into its enum value. The same
   * binding list goes to every device, 8K or not, so on 8K devices the last binding aggregated is
   * the high-priority value rather than a QoS level.
   */
  public static void clone(InetAddress[] toAddresses, SnmpSession session, Vlan from)
      throws SnmpException {
    int vlanId = from._id;

    Array vbl = new Array();
    vbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanType", vlanId), new SnmpInt(
        from._type)));
    vbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanName", vlanId), new SnmpString(
        from._name)));
    vbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanStgId", vlanId), new SnmpInt(
        from._stgId)));
    vbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanColor", vlanId),
        new SnmpInt(from._colorId)));

    // Binding order matters: snmpAggregrate reads positions 0 to 3 as type, name, STG and colour,
    // and position 4 onward as protocol id or subnet address and mask.
    if (from._type == Vlan.BY_PROTOCOL)
      vbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanProtocolId", vlanId),
          new SnmpInt(MibEnum.getValue(MibNode.get("rcVlanProtocolId").getEnums(),
              (String) ((Object[]) from._membersData.elementAt(0))[5]))));
    else if (from._type == Vlan.BY_SUBNET) {
      vbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanSubnetAddr", vlanId),
          (SnmpVar) ((Object[]) from._membersData.elementAt(0))[5]));
      vbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanSubnetMask", vlanId),
          (SnmpVar) ((Object[]) from._membersData.elementAt(0))[6]));
    }

    // Row status 4 = createAndGo
    vbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanRowStatus", vlanId), new SnmpInt(
        4)));
    // High priority is last, where snmpAggregrate reads it, as in the static create.
    vbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanHighPriority", vlanId), new SnmpInt(
        1)));

    // The replies are aggregated into from, adding a member entry for each new device that
    // answers.
    from.create(session, toAddresses, vbl, vbl);
  }

  /**
   * The caller supplies separate binding lists for Accelar 8K devices. The method throws when no
   * device succeeded and shows a message for a partial success; a timeout counts the same as a
   * failure.
   */
  void create(SnmpSession session, InetAddress[] addresses, Array vbl, Array accelarVbl)
      throws SnmpException {
    // 4 is the createAndGo row status; it makes the callback route replies through snmpAggregrate.
    _op = 4;
    _successfulSets = 0;

    // The sets go out while holding _membersData, so the callback's notify cannot come before the
    // wait.
    synchronized (_membersData) {
    // Sends are asynchronous, so the loop only queues requests; the replies are handled later in
    // callback.
    for (int i = 0; i < addresses.length; i++) {
      SnmpPDU pdu = new SnmpPDU((byte) 0xA3); // set-request

      // Accelar 8K devices get their own var bindings
      pdu.setVariables(Node.isAccelar8K(Node.find(addresses[i]).getDeviceType()) ? accelarVbl
          : vbl);

      // Only the first failing send throws, and any sets already queued may still be applied on
      // their devices.
      pdu.setAddress(addresses[i]);
      String write = SnmpCommunity.getWrite(addresses[i]);
      if (write != null)
        pdu.setCommunity(write.getBytes());
      session.send(pdu, this);
    }

    // Suspend our thread until the last set response returns or a timeout
    // occurs.
    try {
        // Waits at most 20 seconds. Replies arriving later can still be aggregated, but they are
        // not counted in the check below.
        _membersData.wait(20000L);
    } catch (InterruptedException e) {}
    }

    // Example: with 3 addresses and 2 error-free replies, no exception is thrown, but the "2 of 3"
    // message is shown.
    if (_successfulSets == 0)
      throw new SnmpException("Can't create VLAN (see log for details)");
    else if (_successfulSets < addresses.length)
      Util.errorMessage("VLAN created on " + _successfulSets + " of " + addresses.length
          + " device(s).  See log for details.");
  }

  /**
   * The unknown-STG check runs before any binding is built or any device is contacted. Returns the
   * registered instance, which is new unless find already knew the (stgId, vlanId, type) triple.
   */
  public static Vlan create(InetAddress[] addresses, SnmpSession session, int vlanId, int type,
      String name, int stgId, int qosLevel, int tosValue, boolean highPriority, int protocolId,
      String subnetAddr, String subnetMask, int userDefinedPid) throws SnmpException {
    if (Stg.find(stgId) == null)
      throw new SnmpException("Unknown stgId: " + stgId);

    Array vbl = new Array();
    vbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanType", vlanId), new SnmpInt(type)));
    vbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanName", vlanId), new SnmpString(name)));
    vbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanStgId", vlanId), new SnmpInt(stgId)));

    // Example: if the colour table held 8 entries, VLAN 10 would get colour 2.
    int colorId = vlanId % VlanColor._Colors.length;
    vbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanColor", vlanId), new SnmpInt(colorId)));

    if (type == BY_PROTOCOL) {
      vbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanProtocolId", vlanId), new SnmpInt(
          protocolId)));
      if (userDefinedPid != 0)
        vbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanUserDefinedPid", vlanId),
            new SnmpInt(userDefinedPid)));
    } else if (type == BY_SUBNET) {
      vbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanSubnetAddr", vlanId),
          new SnmpIpAddress(subnetAddr)));
      vbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanSubnetMask", vlanId),
          new SnmpIpAddress(subnetMask)));
    }

    // Row status 4 = createAndGo
    vbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanRowStatus", vlanId), new SnmpInt(
        4)));

    // High priority goes last; the 8K list replaces it with the QoS level
    vbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanHighPriority", vlanId), new SnmpInt(
        highPriority ? 1 : 2)));

    // For 8K devices
    Array accelarVbl = new Array();
    // Copies every binding except the trailing high-priority one, so on 8K devices the QoS level
    // becomes the last binding, the one snmpAggregrate stores as vars[14].
    for (int i = 0, size = vbl.size() - 1; i < size; i++) // All but last item
      accelarVbl.addElement(vbl.elementAt(i));
    accelarVbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanQosLevel", vlanId), new SnmpInt(
        qosLevel)));

    // Reusing an existing instance lets a repeated create add members to it instead of registering
    // a duplicate.
    Vlan vlan = find(stgId, vlanId, type);
    boolean isNew = vlan == null;
    if (isNew)
      vlan = new Vlan(vlanId, type, name, stgId, colorId); // Registers itself in the list
    try {
      vlan.create(session, addresses, vbl, accelarVbl);
      return vlan;
    } catch (SnmpException e) {
      // A VLAN built here is dropped from the list; one found by find stays.
      if (isNew)
        vlan.remove();
      // Rethrows only the message, so the original exception's stack trace is not kept.
      throw new SnmpException(e.getMessage());
    }
  }

  /**
   * Partial deletion throws as well, naming how many devices succeeded.
   */
  public void delete(SnmpSession session, InetAddress[] addresses) throws SnmpException {
    // 6 is the destroy row status; snmpAggregrate removes the replying node's member entry in this
    // mode.
    _op = 6; // Row status destroy
    Array vbl = new Array(1);
    vbl.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanRowStatus", _id), new SnmpInt(_op)));
    // The count of successful sets comes from SnmpAggregrate, which receives this instance and its
    // member list.
    int successfulSets = new SnmpAggregrate().set(addresses, session, vbl, _membersData, this);
    if (successfulSets < addresses.length)
      throw new SnmpException("VLAN deleted on " + successfulSets + " of " + addresses.length
          + " device(s).  See log for details.");
  }

  /**
   * Linear search that returns the first VLAN matching all three keys, or null.
   */
  public static Vlan find(int stgId, int vlanId, int type) {
    Vlan vlan;
    for (int i = 0; i < _List.size(); i++)
      if ((vlan = (Vlan) _List.elementAt(i))._stgId == stgId && vlan._id == vlanId
          && vlan._type == type)
        return vlan;
    return null;
  }

  public Color getColor() {
    return VlanColor._Colors[_colorId % VlanColor._Colors.length];
  }

  /**
   * A member entry whose port set is null, for example after markChanged, is re-read from its node
   * before the list is returned. When every entry is filled in, nothing is sent and the method
   * returns at once.
   */
  Array getData(SnmpSession session) {
    // First see if entry is all-well
    Array nodesToGet = new Array(); // Entry is incomplete so gather nodes.
    for (int i = 0; i < _membersData.size(); i++) {
      Object[] data = (Object[]) _membersData.elementAt(i);
      if (data[1] == null)
        nodesToGet.addElement(data[0]);
    }

    // All requests share the one binding list, a single rcVlanPortMembers.<id> get.
    if (!nodesToGet.isEmpty()) {
      // Send out snmpget requests
      _op = MODIFY;
      SnmpOID oid = new SnmpOID(MibNode.get("rcVlanPortMembers").getOid(), _id);
      Array vbl = new Array(1);
      vbl.addElement(new SnmpVarBind(oid));
      // Holding the monitor across the sends and the wait keeps the callback's notify from
      // arriving before the wait starts.
      synchronized (_membersData) {
      for (int i = 0; i < nodesToGet.size(); i++) {
        SnmpPDU request = new SnmpPDU((byte) 0xA0, vbl);// get-request
        Node node = (Node) nodesToGet.elementAt(i);
        request.setAddress(node.getAddress());
        String read = SnmpCommunity.getRead(node.getAddress());
        if (read != null)
          request.setCommunity(read.getBytes());
        try {
          session.send(request, this);
        } catch (SnmpException e) {
          // A failed send is logged and skipped, so that node's port set stays null and the wait
          // may end only by timeout.
          SnmpLog.println(e);
        }
      }

      // Suspend our thread until the last get response is returned or a
      // timeout occurs.
      try {
          _membersData.wait(20000L);
      } catch (InterruptedException e) {}
      }
    }

    // Returns the live list, possibly with port sets still null if replies did not arrive within
    // 20 seconds.
    return _membersData;
  }

  /**
   * One address per member entry, in entry order.
   */
  public InetAddress[] getDefiningAddresses() {
    InetAddress[] addresses = new InetAddress[_membersData.size()];
    for (int i = 0; i < addresses.length; i++)
      addresses[i] = ((Node) ((Object[]) _membersData.elementAt(i))[0]).getAddress();
    return addresses;
  }

  public static final Array getDiscrepancies() {
    return _Discrepancies;
  }

  /**
   * Images load on the first call of any instance; a missing resource or read error leaves that
   * type's image null.
   */
  public ImageIcon getIcon() {
    if (_Image == null) {
      _Image = new Image[_IconName.length];

      for (int i = 0; i < _IconName.length; i++) {
        try {
          InputStream is = Util.getClazz().getResourceAsStream("/bitmaps/" + _IconName[i]);
          if (is != null) {
            byte[] bytes = is.readAllBytes();
            _Image[i] = Toolkit.getDefaultToolkit().createImage(bytes);
            is.close();
          }
        } catch (Exception e) {}
      }
    }

    // For BY_SVLAN (6) the image comes from slot 5, "vlansvlan.gif".
    if (_icon == null)
      _icon = new VlanIcon(_Image[_type - 1], getColor());
    return _icon;
  }

  /**
   * Also returns null for a member node whose port set was cleared by markChanged and not yet
   * re-read.
   */
  public PortSet getMembers(Node node) {
    for (int i = 0; i < _membersData.size(); i++) {
      if (node == (Node) ((Object[]) _membersData.elementAt(i))[0])
        return (PortSet) ((Object[]) _membersData.elementAt(i))[1];
    }

    return null; // Vlan has no members from that node
  }

  /**
   * BY_SVLAN (6) reads row 5; the BY_OUI row of nulls at index 4 holds no columns.
   */
  public String[] getVars() // Variables for this VLAN's type
  {
    return _Vars[_type - 1];
  }

  /**
   * Returns positions in _List, not VLAN ids. Example: if the node belongs to the first and third
   * VLANs, the result is {0, 2}. The result is null rather than an empty array when the node
   * belongs to none, and positions change after sort or remove.
   */
  public static int[] getVlanIndexAry(Node node) {
    int[] indexes = new int[_List.size()];
    int indexCount = 0;
    for (int i = 0; i < _List.size(); i++) {
      if (((Vlan) _List.elementAt(i)).isMember(node))
        indexes[indexCount++] = i;
    }
    if (indexCount == 0)
      return null;
    else {
      int[] returnValue = new int[indexCount];
      System.arraycopy(indexes, 0, returnValue, 0, indexCount);
      return returnValue;
    }
  }

  /**
   * Membership means the node has a member entry here, matched by object identity.
   */
  public boolean isMember(Node node) {
    for (int i = 0; i < _membersData.size(); i++) {
      if (node == (Node) ((Object[]) _membersData.elementAt(i))[0])
        return true;
    }

    return false;
  }

  /**
   * Matches the id in any STG and of any type.
   */
  public static boolean isUsedId(int vlanId, Node node) {
    Vlan vlan;
    for (int i = 0; i < _List.size(); i++) {
      vlan = (Vlan) _List.elementAt(i);
      if (vlan._id == vlanId && vlan.isMember(node))
        return true;
    }

    return false;
  }

  /**
   * Clearing slot 1 makes the next getData re-read that node's port members. Every VLAN whose id
   * equals exceptVlanId is skipped, whatever its STG.
   */
  public static void markChanged(Node node, int exceptVlanId) {
    Vlan vlan;
    for (int i = 0, size = _List.size(); i < size; i++) {
      vlan = (Vlan) _List.elementAt(i);
      if (vlan._id != exceptVlanId) {
        for (int j = 0; j < vlan._membersData.size(); j++) {
          Object[] data = (Object[]) vlan._membersData.elementAt(j);
          if (node == (Node) data[0]) {
            data[1] = null;
            break;
          }
        }
      }
    }
  }

  /**
   * Returns the lowest id from 1 to 4094 not held by any registered VLAN. Example: ids {1, 2, 4}
   * give 3; if all are taken, 4095 is returned.
   */
  public static int nextVlanId() {
    int vlanId;
    for (vlanId = 1; vlanId < 4095; vlanId++) {
      boolean candidate = true;
      for (int i = 0; i < _List.size(); i++) {
        if (vlanId == ((Vlan) _List.elementAt(i))._id) {
          candidate = false;
          break;
        }
      }
      if (candidate)
        break;
    }

    return vlanId;
  }

  /**
   * Each record is [node, STG id, VLAN id, attribute name, value from node, stored value, node of
   * the first member entry]. Needs at least one member entry, which setMembers ensures before
   * verifying.
   */
  void recordDiscrepancy(Node node, String name, Object value1, Object value2) {
    if (_Discrepancies == null)
      _Discrepancies = new Array();

    Object[] discrepancy = new Object[7];
    discrepancy[0] = node;
    discrepancy[1] = new Integer(_stgId);
    discrepancy[2] = new Integer(_id);
    discrepancy[3] = name;
    discrepancy[4] = value1;
    discrepancy[5] = value2;
    discrepancy[6] = ((Object[]) _membersData.elementAt(0))[0];
    _Discrepancies.addElement(discrepancy);
  }

  // Reads member ports, ifIndex and (on 8K) TOS value of the VLAN into vars
  public void refreshVlanInfo(Node node, int type, SnmpPDU response, SnmpVar[] vars) {
    // VLAN index taken from the instance part of the first var binding's OID
    int index = response.getVarBind(0).getOid().getIndex(1)[0];

    // The binding lists built below always end with rcVlanIfIndex, followed by rcVlanTosValue on
    // 8K devices. The reads after the reply rely on that order.
    SnmpPDU request;
    SnmpPDU getResponse = null;
    Array vbl;

    // The Array capacities are only size hints: two slots are added before the switch for ifIndex
    // and TOS.
    switch (type) {
    case BY_PORT:
    case BY_SVLAN:
      vbl = new Array(node.isAccelar8K() ? 3 : 2);
      vbl.addElement(new SnmpVarBind(new SnmpOID(MibNode.get("rcVlanPortMembers").getOid(), index)));
      break;

    case BY_SUBNET:
    case BY_PROTOCOL:
    case BY_SRCMAC:
      // BayStack devices are asked only for active and port members, so vars[6] and vars[7] keep
      // the defaults the caller gave them.
      if (node.isBayStack()) {
        vbl = new Array(3);
        vbl.addElement(new SnmpVarBind(new SnmpOID(MibNode.get("rcVlanActiveMembers").getOid(),
            index)));
        vbl.addElement(new SnmpVarBind(new SnmpOID(MibNode.get("rcVlanPortMembers").getOid(), index)));
      } else {
        vbl = new Array(node.isAccelar8K() ? 6 : 5);
        vbl.addElement(new SnmpVarBind(new SnmpOID(MibNode.get("rcVlanActiveMembers").getOid(),
            index)));
        vbl.addElement(new SnmpVarBind(new SnmpOID(MibNode.get("rcVlanPortMembers").getOid(), index)));
        vbl.addElement(new SnmpVarBind(new SnmpOID(MibNode.get("rcVlanStaticMembers").getOid(),
            index)));
        vbl.addElement(new SnmpVarBind(new SnmpOID(MibNode.get("rcVlanNotAllowToJoin").getOid(),
            index)));
      }
      break;

    default:
      // Other type codes fetch only the ifIndex (and TOS on 8K).
      vbl = new Array(node.isAccelar8K() ? 2 : 1);
      break;
    }

    vbl.addElement(new SnmpVarBind(new SnmpOID(MibNode.get("rcVlanIfIndex").getOid(), index)));
    if (node.isAccelar8K())
      vbl.addElement(new SnmpVarBind(new SnmpOID(MibNode.get("rcVlanTosValue").getOid(), index)));

    request = new SnmpPDU((byte) 0xa0, vbl); // get-request
    request.setAddress(response.getAddress());
    String read = SnmpCommunity.getRead(response.getAddress());
    if (read != null)
      request.setCommunity(read.getBytes());
    try {
      SnmpSession session = response.getSession();
      // This send waits for the reply on the calling thread, even when the caller is the
      // asynchronous callback.
      getResponse = session.send(request);
      // An error reply or a thrown SnmpException leaves vars unchanged, so the caller's defaults,
      // such as ifIndex 0, remain.
      if (getResponse != null && getResponse.getError() == 0) {
        switch (type) {
        case BY_PORT:
        case BY_SVLAN:
          // For port and S-VLAN types the first binding is rcVlanPortMembers, stored where
          // setMembers reads slot 1's port set.
          vars[4] = (SnmpString) getResponse.getVar(0);
          break;

        case BY_PROTOCOL:
        case BY_SUBNET:
        case BY_SRCMAC:
          if (node.isBayStack()) {
            vars[4] = (SnmpString) getResponse.getVar(0); // rcVlanActiveMembers
            vars[5] = (SnmpString) getResponse.getVar(1); // rcVlanPortMembers
          } else {
            vars[4] = (SnmpString) getResponse.getVar(0); // rcVlanActiveMembers
            vars[5] = (SnmpString) getResponse.getVar(1); // rcVlanPortMembers
            vars[6] = (SnmpString) getResponse.getVar(2); // rcVlanStaticMembers
            vars[7] = (SnmpString) getResponse.getVar(3); // rcVlanNotAllowToJoin
          }
          break;

        default:
          break; // Do nothing
        }

        // The ifIndex is read from the end of the reply, so it is found whichever type-specific
        // bindings came before it.
        if (node.isAccelar8K()) {
          vars[12] = // rcVlanIfIndex
          (SnmpInt) getResponse.getVar(getResponse.getVariableSize() - 2);
          vars[15] = // rcVlanTosValue
          (SnmpInt) getResponse.getVar(getResponse.getVariableSize() - 1);
        } else
          vars[12] = // rcVlanIfIndex
          (SnmpInt) getResponse.getVar(getResponse.getVariableSize() - 1);
      }
    } catch (SnmpException e) {}
  }

  /**
   * Removes only this instance, by identity; it does nothing if the instance is not registered.
   */
  public void remove() {
    Vlan vlan;
    for (int i = 0; i < _List.size(); i++) {
      if ((vlan = (Vlan) _List.elementAt(i)) == this) {
        _List.removeElementAt(i);
        break;
      }
    }
  }

  /**
   * vars uses a fixed 16-slot layout: 0 name, 1 type, 4-7 port-member strings, 8 protocol id, 9
   * user PID, 10-11 subnet address and mask, 12 ifIndex, 13 high priority, 14 QoS level, 15 TOS.
   * Verification compares against the first member entry and records any difference. The method
   * adds an entry without replacing one already held for the node.
   */
  public void setMembers(Node node, SnmpVar[] vars, boolean verify) {
    // The first entry has nothing to compare against, so verification is turned off.
    if (_membersData.size() < 1)
      verify = false;

    if (verify) {
      // Passes when the stored name starts with the node's name, so a shortened name on the device
      // is not reported.
      if (!_name.startsWith(vars[0].toString()))
        recordDiscrepancy(node, "Name", vars[0], _name);

      // On a type mismatch the subnet check is skipped.
      int type = ((SnmpInt) vars[1]).getValue();
      if (_type != type) {
        MibEnum[] enums = MibNode.get("rcVlanType").getEnums();
        recordDiscrepancy(node, "Type", MibEnum.getLabel(enums, type), MibEnum.getLabel(enums,
            _type));
      } else if (_type == BY_SUBNET) {
        SnmpIpAddress ip = (SnmpIpAddress) ((Object[]) _membersData.elementAt(0))[5];
        if (!ip.equals((SnmpIpAddress) vars[10]))
          recordDiscrepancy(node, "Subnet", vars[10], ip);
        SnmpIpAddress mask = (SnmpIpAddress) ((Object[]) _membersData.elementAt(0))[6];
        if (!mask.equals((SnmpIpAddress) vars[11]))
          recordDiscrepancy(node, "Mask", vars[11], mask);
      }
    }

    // offset is how many type-specific columns this type has beyond BY_PORT's six. Example:
    // BY_SUBNET has 11 columns, so offset is 5 and the entry has 14 slots, with high priority in
    // slot 7 and ifIndex in slot 10.
    int offset;

    int j = _Vars[_type - 1].length;
    offset = j - _Vars[0].length;
    j++;
    Object[] data = new Object[j + 2]; // Node + PortSet + <attributes>

    data[0] = node;

    // For BY_PORT and BY_SVLAN this string comes from rcVlanPortMembers; for the other types it
    // comes from rcVlanActiveMembers.
    data[1] = new PortSet(((SnmpString) vars[4]).getValue(), node); // Member
                                                                    // Ports

    if (_type != BY_PORT && _type != BY_SVLAN) {
      data[2] = new PortSet(((SnmpString) vars[5]).getValue(), node); // Members
      data[3] = new PortSet(((SnmpString) vars[6]).getValue(), node); // Static
                                                                      // members
      data[4] = new PortSet(((SnmpString) vars[7]).getValue(), node); // Ports
                                                                      // not
                                                                      // allowed
                                                                      // to
                                                                      // join

      // Vlan type specific columns
      if (_type == BY_PROTOCOL) {
        data[5] = MibEnum.getLabel(MibNode.get("rcVlanProtocolId").getEnums(),
            ((SnmpInt) vars[8]).getValue()); // Protocol Id

        // Example: a user-defined value of 2054 is stored as "0x806".
        if (((SnmpInt) vars[8]).getValue() == 15) // user-defined protocol id
          data[6] = "0x" + Integer.toHexString(((SnmpInt) vars[9]).getValue());

        if (verify) {
          String s = (String) ((Object[]) _membersData.elementAt(0))[5];
          if (!s.equals((String) data[5]))
            recordDiscrepancy(node, "Protocol", data[5], s);
        }
      } else if (_type == BY_SUBNET) {
        data[5] = vars[10]; // Subnet address
        data[6] = vars[11]; // Subnet mask
      }
    }

    // 8K entries always show high priority as false and carry the QoS and TOS values. Elsewhere,
    // high priority is true only for value 1, the value create sends when it is requested.
    if (Node.isAccelar8K(node.getDeviceType())) {
      // Accelar 8K
      data[2 + offset] = new Boolean(false);
      data[3 + offset] = (SnmpInt) vars[14];
      data[4 + offset] = (SnmpInt) vars[15];
    } else
      data[2 + offset] = new Boolean(((SnmpInt) vars[13]).getValue() == 1);
    // An ifIndex of 0 or less, or one with no matching interface address, leaves the address slot
    // null.
    SnmpInt ip = (SnmpInt) vars[12];
    data[5 + offset] = ip;
    InetAddress address = null;
    if (ip.getValue() > 0)
      address = node.getIpAdEntIfIndex(ip.getValue());

    if (address != null) {
      data[6 + offset] = address.getHostAddress();
      // Stays true once any member entry has a routable interface; no code here sets it back to
      // false.
      _isRoutable = true;
    }

    _membersData.addElement(data);
  }

  /**
   * Turns one set reply into member data. On destroy it removes the replying node's entry. On
   * create it rebuilds the 16-slot vars from the echoed bindings, fetches member ports and
   * ifIndex, and adds an entry without verification.
   */
  public void snmpAggregrate(SnmpPDU resp) {
    Node node = Node.find(resp.getAddress());
    if (_op == 6) {
      synchronized (_membersData) {
        for (int i = 0; i < _membersData.size(); i++) {
          if (node == (Node) ((Object[]) _membersData.elementAt(i))[0]) {
            _membersData.removeElementAt(i);
            break;
          }
        }
      }
    } else if (_op == 4) {
      SnmpVar[] vars = new SnmpVar[16];

      // The reply echoes the request's bindings in order, so position 0 is the type that was set.
      int type = ((SnmpInt) resp.getVar(0)).getValue(); // SET response
                                                         // (variable)
                                                         // binding

      for (int i = 0; i < 4; i++)
        vars[i] = resp.getVar(i); // Type, name, stgId & color

      // Add the 4 string fields (4-7)
      byte[] b = {};
      // Empty port sets stand in until refreshVlanInfo fills slots 4-7; slots it leaves unset,
      // such as 6 and 7 on BayStack, stay empty.
      vars[4] = vars[5] = vars[6] = vars[7] = new SnmpString(b);

      // Update type specific fields
      if (type == BY_PROTOCOL) {
        vars[8] = resp.getVar(4);
        if (((SnmpInt) resp.getVar(4)).getValue() == 15) // user-defined
        {
          vars[9] = resp.getVar(5); // User defined protocol ID
        }
      } else if (type == BY_SUBNET) {
        vars[10] = resp.getVar(4); // Address
        vars[11] = resp.getVar(5); // Mask
      }

      // The last binding is the QoS level on 8K devices (index 14) and the
      // high priority elsewhere (index 13)
      if (Node.isAccelar8K(node.getDeviceType()))
        vars[14] = resp.getVar(resp.getVariables().size() - 1);
      else
        vars[13] = resp.getVar(resp.getVariables().size() - 1);

      // Verify ifIndex & update it.
      vars[12] = new SnmpInt(0);
      // Performs a blocking get on the same session before the entry is added.
      refreshVlanInfo(node, type, resp, vars);

      // Locks the member list while the entry is appended, since other threads use it as their
      // wait monitor.
      synchronized (_membersData) {
        setMembers(node, vars, false);
      }
    }
  }

  public static void sort() {
    new VlanSortModel(_List).sort();
  }

  /**
   * Example: "Sales" with id 10 in STG 1 gives "Sales (10/1)".
   */
  public String toString() {
    return _name + " (" + _id + "/" + _stgId + ")";
  }

  /**
   * The vlanId argument, not _id, selects the OID instance. A reply updates slot 1 only for nodes
   * that already have an entry here; others are ignored.
   */
  public void updateActivePortMember(SnmpSession session, Array nodeAry, int vlanId) {
    if (nodeAry == null || nodeAry.isEmpty()) {
      return;
    }

    // Makes callback store each reply's active-member set in slot 1 of the matching entry.
    _op = UPDATE_ACTIVE_MEMBER;
    // Send out snmpget requests
    SnmpOID oid = new SnmpOID(MibNode.get("rcVlanActiveMembers").getOid(), vlanId);
    Array vbl = new Array(1);
    vbl.addElement(new SnmpVarBind(oid));
    // Sends under the monitor for the same reason as getData, so the notify cannot precede the
    // wait.
    synchronized (_membersData) {
    for (int i = 0; i < nodeAry.size(); i++) {
      SnmpPDU request = new SnmpPDU((byte) 0xA0, vbl);// get-request
      Node node = (Node) nodeAry.elementAt(i);
      request.setAddress(node.getAddress());
      String read = SnmpCommunity.getRead(node.getAddress());
      if (read != null)
        request.setCommunity(read.getBytes());
      try {
        session.send(request, this);
      } catch (SnmpException e) {
        SnmpLog.println(e);
      }
    }

    // Suspend our thread until the last get response returns or a timeout
    // occurs.
    try {
        // Waits at most 10 seconds, half the limit used by the other operations.
        _membersData.wait(10000L);
    } catch (InterruptedException e) {}
    }
  }
}
