/*
 * Keeps a shared in-memory list of VLANs, each holding one row of SNMP member data per switch
 * node, and creates, deletes and re-reads those VLANs on devices over SNMP. The static create and
 * clone methods build SetRequest bindings and hand them to the instance create, which sends one
 * request per address and then waits on _membersData. callback routes each reply by _op: it either
 * stores a fetched port set in the sender's row or passes the request to snmpAggregrate, which
 * adds or removes that node's row. getData and updateActivePortMember follow the same
 * send-then-wait pattern, and callback wakes the waiting thread with notifyAll once the session is
 * empty. _op is a single field per VLAN, so replies are read according to whichever operation set
 * it last.
 */
package com.ixrolio.fswitch.vm;

import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.SnmpUtil;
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
 * The definition and member rows are serialized; _op and _successfulSets are transient, so a
 * deserialized VLAN starts with op 0 and a count of 0.
 */
public class Vlan implements Serializable, SnmpAggregrateIf, SnmpCallbackIf {
   /**
    * One more than the highest id passed to the constructor since the last clear; the constructor
    * only raises it, so ids 5 then 3 leave it at 6.
    */
   static int _NextId;
   public static final int MODIFY = 0;
   public static final int BY_PORT = 1;
   public static final int BY_SUBNET = 2;
   public static final int BY_PROTOCOL = 3;
   public static final int BY_SRCMAC = 4;
   static final int UPDATE_ACTIVE_MEMBER = 99; // Used only internally
   /**
    * Member-row column names per VLAN type, indexed by type minus one; data[k+1] of a row holds
    * column k. The two trailing rcVlanIfIndex entries hold the ifIndex and the IP address resolved
    * from it.
    */
   static final String[][] _Vars = {{"rcVlanPortMembers", "rcVlanHighPriority", "rcVlanQosLevel", "rcVlanTosValue", "rcVlanIfIndex", "rcVlanIfIndex"}, {"rcVlanActiveMembers", "rcVlanPortMembers", "rcVlanStaticMembers", "rcVlanNotAllowToJoin", "rcVlanSubnetAddr", "rcVlanSubnetMask", "rcVlanHighPriority", "rcVlanQosLevel", "rcVlanTosValue", "rcVlanIfIndex", "rcVlanIfIndex"}, {"rcVlanActiveMembers", "rcVlanPortMembers", "rcVlanStaticMembers", "rcVlanNotAllowToJoin", "rcVlanProtocolId", "rcVlanUserDefinedPid", "rcVlanHighPriority", "rcVlanQosLevel", "rcVlanTosValue", "rcVlanIfIndex", "rcVlanIfIndex"}, {"rcVlanActiveMembers", "rcVlanPortMembers", "rcVlanStaticMembers", "rcVlanNotAllowToJoin", "rcVlanHighPriority", "rcVlanQosLevel", "rcVlanTosValue", "rcVlanIfIndex", "rcVlanIfIndex"}};
   /**
    * Icons per type, loaded once by getIcon and shared by all instances; null until the first
    * call.
    */
   static Image[] _Image;
   static final String[] _IconName = new String[]{"vlanport.gif", "vlansubnet.gif", "vlanproto.gif", "vlansrcmac.gif"};
   /**
    * Every VLAN constructed since the last clear, across all stg ids; find, isUsedId and
    * markChanged scan it linearly.
    */
   static Array _List;
   /**
    * Rows made by recordDiscrepancy; null until the first one is recorded and set back to null by
    * clear.
    */
   static Array _Discrepancies;
   int _id;
   int _type;
   String _name;
   int _stgId;
   /**
    * Index into VlanColor._Colors, taken modulo its length when read.
    */
   int _colorId;
   VlanIcon _icon;
   /**
    * One Object[] per node: data[0] is the Node and the rest follows getVars(). Also the monitor
    * shared by the SNMP waits and the callback's notifyAll.
    */
   Array _membersData;
   /**
    * Set by setMembers once any node resolves an address for the ifIndex; nothing here clears it.
    */
   boolean _isRoutable;
   // pending SNMP operation: 0 = member get, 4 = row create, 6 = row destroy
   transient int _op;
   /**
    * Count of create replies that had neither a timeout nor an error; create reads it after its
    * wait.
    */
   transient int _successfulSets;

   public Vlan(int id, int type, String name, int stg, int color) {
      this._id = id;
      this._type = type;
      this._name = name;
      this._stgId = stg;
      this._colorId = color;
      this._membersData = new Array();
      // Keeps _NextId above every id seen, e.g. id 7 with _NextId 3 sets it to 8.
      if (_NextId <= id) {
         _NextId = this._id + 1;
      }

      // Registers itself, so the VLAN is in the list before any device confirms it.
      _List.addElement(this);
   }

   public void callback(SnmpSession session, int sessionId, SnmpPDU pdu, boolean timeout) {
      // Timeouts and error replies are only logged; they change no rows and are not counted, but
      // they still reach the wake-up below.
      if (timeout) {
         SnmpLog.println(new StringBuffer(String.valueOf(pdu.getHostAddress())).append(": timeout").toString());
      } else if (pdu.getError() != 0) {
         SnmpLog.println(new StringBuffer(String.valueOf(pdu.getHostAddress())).append(": ").append(SnmpException.toError(pdu.getError())).toString());
      } else if (this._op == 0 || this._op == UPDATE_ACTIVE_MEMBER) {
         Node node = Node.find(pdu.getAddress());

         for(int i = 0; i < this._membersData.size(); ++i) {
            Object[] data = (Object[])this._membersData.elementAt(i);
            if (node == (Node)data[0]) {
               PortSet ps = new PortSet(((SnmpString)pdu.getVar(0)).getValue(), node);
               data[1] = ps;
               break;
            }
         }
      } else {
         // Set replies from create or delete update rows through snmpAggregrate and count toward
         // _successfulSets.
         this.snmpAggregrate(pdu);
         ++this._successfulSets;
      }

      // Once the session reports no outstanding work, this wakes the thread blocked in create,
      // getData or updateActivePortMember.
      if (session.isEmpty()) {
         try {
            synchronized(this._membersData) {
               this._membersData.notifyAll();
            }
         } catch (IllegalMonitorStateException e) {
            System.err.println(e);
         }
      }

   }

   /**
    * Drops every VLAN and discrepancy and restarts id numbering at 1.
    */
   public static void clear() {
      _Discrepancies = null;
      _List.clear();
      _NextId = 1;
   }

   /**
    * Pushes fromVlan's definition, under its own id, to the given addresses. For protocol and
    * subnet VLANs it reads row 0 of the member data, so that row must exist: the protocol label in
    * column 5 is turned back into its enum value, and the subnet address and mask come from
    * columns 5 and 6. High priority is always sent as 1, and every device type gets the same list.
    */
   public static void clone(InetAddress[] addresses, SnmpSession session, Vlan fromVlan) throws SnmpException {
      int newvlanid = fromVlan._id;
      Array var = new Array();
      var.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanType", newvlanid), new SnmpInt(fromVlan._type)));
      var.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanName", newvlanid), new SnmpString(fromVlan._name)));
      var.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanStgId", newvlanid), new SnmpInt(fromVlan._stgId)));
      var.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanColor", newvlanid), new SnmpInt(fromVlan._colorId)));
      if (fromVlan._type == BY_PROTOCOL) {
         var.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanProtocolId", newvlanid), new SnmpInt(MibEnum.getValue(MibNode.get("rcVlanProtocolId").getEnums(), (String)((Object[])fromVlan._membersData.elementAt(0))[5]))));
      } else if (fromVlan._type == BY_SUBNET) {
         var.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanSubnetAddr", newvlanid), (SnmpVar)((Object[])fromVlan._membersData.elementAt(0))[5]));
         var.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanSubnetMask", newvlanid), (SnmpVar)((Object[])fromVlan._membersData.elementAt(0))[6]));
      }

      var.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanRowStatus", newvlanid), new SnmpInt(SnmpPDU.ROWSTATUS_CREATEANDGO)));
      var.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanHighPriority", newvlanid), new SnmpInt(1)));
      fromVlan.create(session, addresses, var, var);
   }

   /**
    * Sends one SetRequest per address and blocks until all replies arrive or 20 seconds pass. It
    * throws only when no device succeeded; partial success just shows a dialog.
    */
   void create(SnmpSession session, InetAddress[] addresses, Array normallist, Array accellist) throws SnmpException {
      // Makes callback hand each reply to snmpAggregrate as a row creation.
      this._op = 4;
      this._successfulSets = 0;

      // The sets go out while holding _membersData, so the callback's notify cannot come before
      // the wait.
      synchronized(this._membersData) {
      for(int i = 0; i < addresses.length; ++i) {
         SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG);
         // Accelar 8K nodes get the list carrying QoS and ToS; all other nodes get the list ending
         // with high priority.
         Node node = Node.find(addresses[i]);
         if (Node.isAccelar8K(node.getDeviceType())) {
            pdu.setVariables(accellist);
         } else {
            pdu.setVariables(normallist);
         }

         pdu.setAddress(addresses[i]);
         pdu.setCommunity(SnmpCommunity.getWrite(addresses[i]).getBytes());
         session.send(pdu, this);
      }

      try {
            this._membersData.wait(20000L);
      } catch (InterruptedException e) {
      }
      }

      // Timeouts and error replies are not counted, so 3 addresses with 2 good replies show "2 of
      // 3" and do not throw.
      if (this._successfulSets == 0) {
         throw new SnmpException("Can't create VLAN (see log for details)");
      } else {
         if (this._successfulSets < addresses.length) {
            Util.errorMessage(new StringBuffer("VLAN created on ").append(this._successfulSets).append(" of ").append(addresses.length).append(" device(s).  See log for details.").toString());
         }

      }
   }

   /**
    * Builds the bindings for a new VLAN row and sends them through the instance create. The local
    * Vlan is reused when one with the same stg and id exists; otherwise it is constructed, which
    * also adds it to _List. In both cases it is already in the list before any reply, even if
    * create then throws.
    */
   public static Vlan create(InetAddress[] addresses, SnmpSession session, int id, int type, String name, int stg, int qos, int tos, boolean priority, int protocolId, String subnetAddress, String subnetMask, int userPid) throws SnmpException {
      Stg stgvar = Stg.find(stg);
      if (stgvar == null) {
         throw new SnmpException(new StringBuffer("Unknown stgId: ").append(stg).toString());
      } else {
         Array var = new Array();
         var.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanType", id), new SnmpInt(type)));
         var.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanName", id), new SnmpString(name)));
         var.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanStgId", id), new SnmpInt(stg)));
         // The color cycles through the 17 palette entries by id, e.g. id 20 gives 20 % 17 = 3.
         int color = id % VlanColor._Colors.length;
         var.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanColor", id), new SnmpInt(color)));
         if (type == BY_PROTOCOL) {
            var.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanProtocolId", id), new SnmpInt(protocolId)));
            // A userPid of 0 means no user-defined PID binding is sent.
            if (userPid != 0) {
               var.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanUserDefinedPid", id), new SnmpInt(userPid)));
            }
         } else if (type == BY_SUBNET) {
            var.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanSubnetAddr", id), new SnmpIpAddress(subnetAddress)));
            var.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanSubnetMask", id), new SnmpIpAddress(subnetMask)));
         }

         var.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanRowStatus", id), new SnmpInt(SnmpPDU.ROWSTATUS_CREATEANDGO)));
         // High priority must stay the last binding, because accelList copies all but the last entry.
         // snmpAggregrate also reads it from the last position.
         var.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanHighPriority", id), new SnmpInt(priority ? 1 : 2)));
         // Accelar 8K list: everything but the high priority binding, plus QoS and ToS
         Array accelList = new Array();
         // A port VLAN has 6 bindings, so the Accelar list copies the first 5 and adds QoS and
         // ToS, giving 7; snmpAggregrate then finds QoS and ToS at positions size-2 and size-1.
         int end = var.size() - 1;

         for(int i = 0; i < end; ++i) {
            accelList.addElement(var.elementAt(i));
         }

         accelList.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanQosLevel", id), new SnmpInt(qos)));
         accelList.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanTosValue", id), new SnmpInt(tos)));
         Vlan vlan = find(stg, id);
         if (vlan == null) {
            vlan = new Vlan(id, type, name, stg, color);
         }

         vlan.create(session, addresses, var, accelList);
         return vlan;
      }
   }

   public void delete(SnmpSession session, InetAddress[] addresses) throws SnmpException {
      // The same value is sent as rcVlanRowStatus, and it tells snmpAggregrate to drop the row of
      // each node that replies.
      this._op = 6;
      Array var = new Array(1);
      var.addElement(new SnmpVarBind(SnmpUtil.getSnmpOID("rcVlanRowStatus", this._id), new SnmpInt(this._op)));
      SnmpAggregrate aggregrate = new SnmpAggregrate();
      int status = aggregrate.set(addresses, session, var, this._membersData, this);
      // Throws on partial as well as total failure, reporting how many devices succeeded.
      if (status < addresses.length) {
         throw new SnmpException(new StringBuffer("VLAN deleted on ").append(status).append(" of ").append(addresses.length).append(" device(s).  See log for details.").toString());
      }
   }

   /**
    * Matches stg and id only; the first match in list order wins.
    */
   public static Vlan find(int stgId, int vlanId) {
      for(int i = 0; i < _List.size(); ++i) {
         Vlan vlan = (Vlan)_List.elementAt(i);
         if (vlan._stgId == stgId && vlan._id == vlanId) {
            return vlan;
         }
      }

      return null;
   }

   /**
    * All three of stgId, id and type must match.
    */
   public static Vlan find(int stgId, int vlanId, int type) {
      for(int i = 0; i < _List.size(); ++i) {
         Vlan vlan = (Vlan)_List.elementAt(i);
         if (vlan._stgId == stgId && vlan._id == vlanId && vlan._type == type) {
            return vlan;
         }
      }

      return null;
   }

   public Color getColor() {
      // The modulo keeps any colorId in range, e.g. 35 maps to 1 with 17 colors.
      return VlanColor._Colors[this._colorId % VlanColor._Colors.length];
   }

   /**
    * Refetches rcVlanPortMembers for every row whose column 1 is null, as markChanged leaves it,
    * then waits up to 20 seconds. Returns the live _membersData, not a copy; when no row is stale
    * it returns at once with no SNMP traffic.
    */
   Array getData(SnmpSession session) {
      Array nodes = new Array();

      int i;
      Object[] data;
      for(i = 0; i < this._membersData.size(); ++i) {
         data = (Object[])this._membersData.elementAt(i);
         if (data[1] == null) {
            nodes.addElement(data[0]);
         }
      }

      if (!nodes.isEmpty()) {
         // Op 0 makes callback store each reply into the node's column 1.
         this._op = 0;
         Array varList = new Array(1);
         varList.addElement(new SnmpVarBind(new SnmpOID(MibNode.get("rcVlanPortMembers").getOid(), this._id)));

         // The monitor is held from the first send to the wait, as in create.
         synchronized(this._membersData) {
         for(i = 0; i < nodes.size(); ++i) {
            // Each node gets its own request.
            SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, varList);
            Node node = (Node)nodes.elementAt(i);
            pdu.setAddress(node.getAddress());

            try {
               session.send(pdu, this);
            } catch (SnmpException e) {
               SnmpLog.println(e);
            }
         }

         try {
               this._membersData.wait(20000L);
         } catch (InterruptedException e) {
         }
         }
      }

      return this._membersData;
   }

   /**
    * One address per member row, in row order, including nodes whose port set is stale.
    */
   public InetAddress[] getDefiningAddresses() {
      InetAddress[] addresses = new InetAddress[this._membersData.size()];

      for(int i = 0; i < addresses.length; ++i) {
         Node node = (Node)((Object[])this._membersData.elementAt(i))[0];
         addresses[i] = node.getAddress();
      }

      return addresses;
   }

   public static final Array getDiscrepancies() {
      return _Discrepancies;
   }

   public ImageIcon getIcon() {
      // Loaded once for all instances; a missing or unreadable resource leaves its slot null
      // without any error.
      if (_Image == null) {
         _Image = new Image[_IconName.length];

         for(int i = 0; i < _IconName.length; ++i) {
            try {
               Class c = Util.getClazz();
               InputStream is = c.getResourceAsStream(new StringBuffer("/bitmaps/").append(_IconName[i]).toString());
               if (is != null) {
                  byte[] buffer = is.readAllBytes();
                  _Image[i] = Toolkit.getDefaultToolkit().createImage(buffer);
                  is.close();
               }
            } catch (Exception e) {
            }
         }
      }

      // Cached per instance with the color current at the first call; changing _type or _colorId
      // later does not rebuild it.
      if (this._icon == null) {
         this._icon = new VlanIcon(_Image[this._type - 1], this.getColor());
      }

      return this._icon;
   }

   public PortSet getMembers(Node node) {
      for(int i = 0; i < this._membersData.size(); ++i) {
         if (node == (Node)((Object[])this._membersData.elementAt(i))[0]) {
            return (PortSet)((Object[])this._membersData.elementAt(i))[1];
         }
      }

      return null;
   }

   public String[] getVars() {
      // Valid only for types 1 to 4; any other type indexes out of bounds.
      return _Vars[this._type - 1];
   }

   /**
    * Positions in _List of the VLANs that node is a member of, or null when there are none.
    */
   public static int[] getVlanIndexAry(Node node) {
      // A scratch array sized for the whole list is trimmed afterwards: with 5 VLANs where node
      // belongs to the 2nd and 4th, the result is {1, 3}.
      int[] indexes = new int[_List.size()];
      int indexCount = 0;
      for(int i = 0; i < _List.size(); ++i) {
         if (((Vlan)_List.elementAt(i)).isMember(node)) {
            indexes[indexCount++] = i;
         }
      }

      if (indexCount == 0) {
         return null;
      }
      int[] returnValue = new int[indexCount];
      System.arraycopy(indexes, 0, returnValue, 0, indexCount);
      return returnValue;
   }

   public boolean isMember(Node node) {
      // Matches by Node identity, not by equality.
      for(int i = 0; i < this._membersData.size(); ++i) {
         if (node == (Node)((Object[])this._membersData.elementAt(i))[0]) {
            return true;
         }
      }

      return false;
   }

   /**
    * True when any VLAN with this id, in any stg, has a row for node.
    */
   public static boolean isUsedId(int id, Node node) {
      for(int i = 0; i < _List.size(); ++i) {
         Vlan vanServerVlan = (Vlan)_List.elementAt(i);
         if (vanServerVlan._id == id && vanServerVlan.isMember(node)) {
            return true;
         }
      }

      return false;
   }

   /**
    * Clears column 1 of node's row in every VLAN whose id differs from id, in any stg, so the next
    * getData refetches those port members.
    */
   public static void markChanged(Node node, int id) {
      int end = _List.size();

      for(int i = 0; i < end; ++i) {
         Vlan vlan = (Vlan)_List.elementAt(i);
         if (vlan._id != id) {
            for(int j = 0; j < vlan._membersData.size(); ++j) {
               Object[] data = (Object[])vlan._membersData.elementAt(j);
               if (node == (Node)data[0]) {
                  data[1] = null;
                  break;
               }
            }
         }
      }

   }

   /**
    * Appends a six-element row: the node, this VLAN's id, the field name, the device's value, the
    * value held here, and the row-0 node that the comparison used. Needs at least one member row.
    */
   void recordDiscrepancy(Node node, String what, Object dev, Object fw) {
      if (_Discrepancies == null) {
         _Discrepancies = new Array();
      }

      Object[] info = new Object[6];
      info[0] = node;
      info[1] = new Integer(this._id);
      info[2] = what;
      info[3] = dev;
      info[4] = fw;
      info[5] = ((Object[])this._membersData.elementAt(0))[0];
      _Discrepancies.addElement(info);
   }

   public void remove() {
      for(int i = 0; i < _List.size(); ++i) {
         // Removes by identity, first match only; member rows and discrepancies are left
         // untouched.
         if ((Vlan)_List.elementAt(i) == this) {
            _List.removeElementAt(i);
            break;
         }
      }

   }

   /**
    * Appends a member row for node from vars, laid out as follows: 0 name, 1 type, 4 to 7 port
    * strings, 8 protocol id, 9 user PID, 10 and 11 subnet address and mask, 12 ifIndex, 13 the
    * value for the first boolean column, 14 and 15 QoS and ToS. It appends even when node already
    * has a row.
    */
   public void setMembers(Node node, SnmpVar[] vars, boolean live) {
      // Checks compare against row 0, so the first device to answer is not checked.
      if (this._membersData.size() < 1) {
         live = false;
      }

      String name;
      SnmpString ss;
      if (live) {
         // Passes when the stored name starts with the device's text, e.g. a stored "Sales1"
         // matches a device value of "Sales".
         if (!this._name.startsWith(vars[0].toString())) {
            this.recordDiscrepancy(node, "Name", vars[0], this._name);
         }

         int type = ((SnmpInt)vars[1]).getValue();
         if (this._type != type) {
            MibNode mn = MibNode.get("rcVlanType");
            MibEnum[] enums = mn.getEnums();
            this.recordDiscrepancy(node, "Type", MibEnum.getLabel(enums, type), MibEnum.getLabel(enums, this._type));
         } else if (this._type == BY_SUBNET) {
            ss = (SnmpIpAddress)((Object[])this._membersData.elementAt(0))[5];
            if (!ss.equals((SnmpIpAddress)vars[10])) {
               this.recordDiscrepancy(node, "Subnet", vars[10], ss);
            }

            ss = (SnmpIpAddress)((Object[])this._membersData.elementAt(0))[6];
            if (!ss.equals((SnmpIpAddress)vars[11])) {
               this.recordDiscrepancy(node, "Mask", vars[11], ss);
            }
         }
      }

      // offset moves the shared trailing columns past the type-specific ones: 0 for port, 5 for
      // subnet and protocol, 3 for source MAC. A subnet row, for example, is 14 long, with the
      // boolean at 7, the ifIndex at 10 and the address at 11.
      int offset = _Vars[this._type - 1].length - _Vars[0].length;
      int length = _Vars[this._type - 1].length + 1;
      Object[] data = new Object[length + 2];
      data[0] = node;
      data[1] = new PortSet(((SnmpString)vars[4]).getValue(), node);
      if (this._type != BY_PORT) {
         data[2] = new PortSet(((SnmpString)vars[5]).getValue(), node);
         data[3] = new PortSet(((SnmpString)vars[6]).getValue(), node);
         data[4] = new PortSet(((SnmpString)vars[7]).getValue(), node);
         if (this._type == BY_PROTOCOL) {
            data[5] = MibEnum.getLabel(MibNode.get("rcVlanProtocolId").getEnums(), ((SnmpInt)vars[8]).getValue());
            // For protocol id 15 the user PID is stored as hex text, e.g. 33079 becomes 0x8137.
            if (((SnmpInt)vars[8]).getValue() == 15) {
               data[6] = new StringBuffer("0x").append(Integer.toHexString(((SnmpInt)vars[9]).getValue())).toString();
            }

            if (live) {
               name = (String)((Object[])this._membersData.elementAt(0))[5];
               if (!name.equals((String)data[5])) {
                  this.recordDiscrepancy(node, "Protocol", data[5], name);
               }
            }
         } else if (this._type == BY_SUBNET) {
            data[5] = vars[10];
            data[6] = vars[11];
         }
      }

      // Accelar 8K rows store false plus the QoS and ToS values; other rows store only whether
      // vars[13] equals 1.
      if (Node.isAccelar8K(node.getDeviceType())) {
         data[2 + offset] = new Boolean(false);
         data[3 + offset] = (SnmpInt)vars[14];
         data[4 + offset] = (SnmpInt)vars[15];
      } else {
         int joinable = ((SnmpInt)vars[13]).getValue();
         data[2 + offset] = new Boolean(joinable == 1);
      }

      SnmpInt ifindex = (SnmpInt)vars[12];
      data[5 + offset] = ifindex;
      InetAddress address = null;
      // Only a positive ifIndex is looked up; 0, which snmpAggregrate supplies, leaves the address
      // column null.
      if (ifindex.getValue() > 0) {
         address = node.getIpAdEntIfIndex(ifindex.getValue());
      }

      if (address != null) {
         data[6 + offset] = address.getHostAddress();
         this._isRoutable = true;
      }

      this._membersData.addElement(data);
   }

   /**
    * Applies a successful set reply: destroy removes the replying node's first row, and create
    * builds a row from the request's own bindings. All other ops are ignored.
    */
   public void snmpAggregrate(SnmpPDU pdu) {
      Node node = Node.find(pdu.getAddress());
      if (this._op == 6) {
         synchronized(this._membersData) {
            for(int i = 0; i < this._membersData.size(); ++i) {
               if (node == (Node)((Object[])this._membersData.elementAt(i))[0]) {
                  this._membersData.removeElementAt(i);
                  break;
               }
            }

            return;
         }
      } else if (this._op != 4) {
         return;
      }

      // rebuild the variable layout expected by setMembers from the create request
      SnmpVar[] vars = new SnmpVar[16];
      int type = ((SnmpInt)pdu.getVar(0)).getValue();

      int i;
      for(i = 0; i < 4; ++i) {
         vars[i] = pdu.getVar(i);
      }

      byte[] content = new byte[0];
      SnmpString EMPTY = new SnmpString(content);

      // Port sets start empty, because the create request carries no members.
      for(i = 4; i < 8; ++i) {
         vars[i] = EMPTY;
      }

      if (type == BY_PROTOCOL) {
         vars[8] = pdu.getVar(4);
         if (((SnmpInt)pdu.getVar(4)).getValue() == 15) {
            vars[9] = pdu.getVar(5);
         }
      } else if (type == BY_SUBNET) {
         vars[10] = pdu.getVar(4);
         vars[11] = pdu.getVar(5);
      }

      // Accelar 8K requests end with QoS then ToS; all others end with the high-priority value,
      // which becomes vars[13].
      if (Node.isAccelar8K(node.getDeviceType())) {
         int index = pdu.getVariables().size() - 2;
         vars[14] = pdu.getVar(index);
         vars[15] = pdu.getVar(index + 1);
      } else {
         vars[13] = pdu.getVar(pdu.getVariables().size() - 1);
      }

      // An ifIndex of 0 skips the address lookup, and live=false skips the comparisons against row
      // 0.
      vars[12] = new SnmpInt(0);
      synchronized(this._membersData) {
         this.setMembers(node, vars, false);
      }
   }

   /**
    * Reads rcVlanActiveMembers of vlanId from the nodes into their member rows, waiting up to
    * 10 seconds for the replies.
    */
   public void updateActivePortMember(SnmpSession session, Array nodeAry, int vlanId) {
      // Null or empty input returns without changing _op.
      if (nodeAry == null || nodeAry.isEmpty()) {
         return;
      }

      this._op = UPDATE_ACTIVE_MEMBER;
      SnmpOID oid = new SnmpOID(MibNode.get("rcVlanActiveMembers").getOid(), vlanId);
      Array vbl = new Array(1);
      vbl.addElement(new SnmpVarBind(oid));
      synchronized(this._membersData) {
      for(int i = 0; i < nodeAry.size(); ++i) {
         SnmpPDU request = new SnmpPDU(SnmpPDU.GET_REQ_MSG, vbl);
         Node node = (Node)nodeAry.elementAt(i);
         request.setAddress(node.getAddress());
         // The read community is set only when one is known for the address.
         String read = SnmpCommunity.getRead(node.getAddress());
         if (read != null) {
            request.setCommunity(read.getBytes());
         }
         try {
            session.send(request, this);
         } catch (SnmpException e) {
            SnmpLog.println(e);
         }
      }

      try {
            this._membersData.wait(10000L);
      } catch (InterruptedException e) {
      }
      }
   }

   /**
    * Sorts by ascending id only; stg is not considered.
    */
   public static void sort() {
      VlanSortModel model = new VlanSortModel(_List);
      model.sort();
   }

   public String toString() {
      // Formats as name (id/stg), e.g. Sales (20/1).
      return new StringBuffer(String.valueOf(this._name)).append(" (").append(this._id).append("/").append(this._stgId).append(")").toString();
   }

   static {
      _NextId = 1;
      _List = new Array();
   }
}
