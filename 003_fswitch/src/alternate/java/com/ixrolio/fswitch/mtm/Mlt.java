package com.ixrolio.fswitch.mtm;

import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.SnmpIdList;
import com.ixrolio.fswitch.lib.jnm.SnmpUtil;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.ColoredSquare;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Link;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Color;
import java.io.Serializable;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.Icon;

/**
* This class is the main Model for Mlt's.
*<br>
* All it's knows is about itself and it's associations to Nodes.
*<br>
*/
public class Mlt implements Serializable {

  /**The associated Node to this MLT.*/
  Node _node;

  /**The neighboring Mlts linked to this MLT's node.*/
  Array _neighbors = new Array();

  public static final int BY_ACCESS = 1;
  public static final int BY_TRUNK = 2;
  static Array _List = new Array();

  /**The Identifier of this MLT.*/
  int _id = BY_ACCESS;

  /**The associated mlt address of this node.*/
  InetAddress _ipAddr;

  /**The member data rows of this Mlt.*/
  Array _membersData;

  int _op;

  /**A constant of the Color currently drawn for this MLT*/
  static final Color _mltColor = Color.blue;
  static final Color _nonMltColor = new Color(0, 192, 0);

  /**An Icon for the Non Mlt colored nodes.*/
  static Icon _nonMltIcon = new ColoredSquare(_nonMltColor);

  /**An Icon for the neighoring Mlt colored nodes.*/
  static Icon _highLightIcon = new ColoredSquare(_mltColor);

  /**A mark if either neighbor in this Mlt calssification has a valid Mlt.*/
  Hashtable _neighborsMltExists = new Hashtable();


  /**
   * The order must match the letters "MNI" used in getIcon: trunk connection, no trunk connection,
   * isolated node.
   */
  static final String[] _IconName = {
    "trunkconnection.gif",
    "notrunkconn.gif",
    "isolatenode.gif"
  };//name

  static Icon[] _Icon;

  /**A list of MLT Discrepancies Discovered while checking for connectivity.*/
  static Hashtable _Discrepancies = new Hashtable();
  
  public static final String[] _VlanPortVarNames = {
    "rcVlanPortIndex",
    "rcVlanPortVlanIds"
  };

  public Mlt(Node node) {
    super();
    _node = node;
    _ipAddr = _node.getAddress();
  }//constructor

  /**
  *Clears the list of all Discrepancy's, and Mlt List.
  */
  public static void clear() {
    // These are static, so this resets state shared by every Mlt.
    _Discrepancies.clear();
    _List.clear();
  }//clear

  /**
  *Clears the list of Mlt's member Data.
  */
  public void clearData() {
    if(_membersData != null)
      _membersData.clear();
    else
      _membersData = new Array(1);
  }

  /**
  * For the latter Methods to get the correct Mlt
  * from node for data Display.
  *
  *@param node The InetAddress to find Mlt by.
  *@return The Mlt found null if none found.
  */
  public final static Mlt find(InetAddress node) {
    for(int i = 0; i < _List.size(); i++) {
      Mlt mlt = (Mlt) _List.elementAt(i);
      if(mlt._ipAddr == node || (node != null && node.equals(mlt._ipAddr)))
        return mlt;
    }

    return null;
  }//find

  /**
  *@return The InetAddress belonging to this Mlt.
  */
  public InetAddress getAddress() {
    return _ipAddr;
  }//getAddress

  /**
  *@return The color of this Mlt.
  */
  public Color getColor() {
    return _mltColor;
  }//getColor

  public Array getData() {
    return _membersData;
  }//getData

  /**
  *
  *@return The array of discrepancy data.
  */
  public final static Array getDiscrepancies() {
    // This copies the values only, in Hashtable order, so callers can change the returned Array
    // without touching the table.
    Array data = new Array();
    Enumeration keys = _Discrepancies.elements();

    while(keys.hasMoreElements())
      data.addElement(keys.nextElement());

    return data;
  }

   /**
  *
  *@param type M for Mlt, N for non Mlt, I for Isolated
  *@return An icon for this mlt Type.
  */
  public Icon getIcon(String type) {
    // The icons are loaded once, on first use, and shared by every Mlt.
    if(_Icon == null) {
      _Icon = new Icon[_IconName.length];
      for(int i = 0; i < _IconName.length; i++)
        _Icon[i] = Util.loadIcon("bitmaps/" + _IconName[i]);
    }
    String iconFlag = "MNI";

    // Only the first character of type is used, so type must not be empty. 'M', 'N' and 'I' pick
    // icons 0, 1 and 2, and any other letter falls back to _nonMltIcon.
    if(iconFlag.indexOf(type.charAt(0)) != -1 && iconFlag.indexOf(type.charAt(0)) < _IconName.length)
      return _Icon[iconFlag.indexOf(type.charAt(0))];
    else
      return _nonMltIcon;
  }

  /**
  *@return the member PortSets, null if there are none.
  */
  public PortSet[] getMembers() {
    // Each row keeps its PortSet at index 3. No rows gives null rather than an empty array.
    PortSet[] ret = new PortSet[_membersData.size()];

    for(int i = 0; i < _membersData.size(); i++)
      ret[i] = (PortSet) ((Object[])_membersData.elementAt(i))[3];

    return (ret.length == 0 ? null : ret);
  }//getMembers

  /**
  *@return the member PortSet at the given index.
  */
  public PortSet getMembers(int index) {
    PortSet ret;
    try {
      // An index the row list rejects with ArrayIndexOutOfBoundsException is logged, and null is
      // returned.
      ret = ((PortSet) ((Object[])_membersData.elementAt(index))[3]);
    } catch(ArrayIndexOutOfBoundsException arr) {
      System.err.println(arr);
      ret = null;
    }
    return ret;
  }//getMembers

  /**
  *@return Mlt's connecting to my MLT.
  */
  public final Array getNeighbors() {
    // The list is rebuilt on every call. A linked node with no Mlt in _List gets one created and
    // registered, so this call grows the shared list.
    _neighbors.clear();
    //Use a Hashtable keyed by host address so each neighbor is added once.
    Hashtable found = new Hashtable();

    for(int i = 0; i < _node.getLinks().size(); i++) {
      Link link = (Link) _node.getLinks().elementAt(i);


      if(link.getSrcNode() == _node) {
        // Only enabled Accelar, BayStack or device type 49 nodes count as neighbors. Links to any
        // other node are skipped.
        if((link.getDstNode().isAccelar() || link.getDstNode().isBayStack() || link.getDstNode().getDeviceType() == 49)
            && link.getDstNode().isEnabled()) {

          Mlt destin = find(link.getDstNode().getAddress());
          if(destin == null) {//if not created.
            destin = new Mlt(link.getDstNode());
            _List.addElement(destin);
          }

          // Keying by host address collapses several links to the same node into one neighbor.
          // _neighbors then follows Hashtable order, not link order.
          found.put(link.getDstNode().getHostAddress(), destin  );
        }
      } else if(link.getDstNode() == _node) {
        if((link.getSrcNode().isAccelar() || link.getSrcNode().isBayStack()
            || link.getSrcNode().getDeviceType() == 49) && link.getSrcNode().isEnabled()) {

          Mlt source = find(link.getSrcNode().getAddress());
          if(source == null) {//if not created.
            source = new Mlt(link.getSrcNode());
            _List.addElement(source);
          }
          found.put(link.getSrcNode().getHostAddress(), source );
        }
      }//else ignore all lines not connected to THIS Mlt.

    }//for All links Attached to THIS MLT

    //Load them into the array for traversal and use.
    Enumeration em = found.elements();
    while(em.hasMoreElements()) {
      _neighbors.addElement(em.nextElement());
    }
    return _neighbors;
  }//getNeighbors

  /**
  *
  *@param mlt The neighbor Mlt to look up.
  *@return A String Mlt|NonMlt|Idontcare
  */
  public String getNeighborsMltExists(Mlt mlt) {
    // There are three states: true gives "Mlt", false gives "NonMlt", and a neighbor never marked
    // gives "Idontcare".
    Boolean val = (Boolean) _neighborsMltExists.get(mlt);
    if(val != null) {
      if(val.booleanValue())
        return "Mlt";
      else
        return "NonMlt";
    } else
      return "Idontcare";
  }//getNeighborsMltExists

  /**
  *
  *@return The associated node to this device.
  */
  public Node getNode() {
    return _node;
  }//getNode

   /**
  *Returns the names of the snmp variables to use when calling get.
  *@return names An array of String names for the Varnames to use when calling get.
  */
  public String[] getVars() {
    return MTMDiscover._MltVars;
  }

  /**
  *This method cannot determine it's own neighbors.
  *Use getNeighbors.
  *
  *@param mlt The MLT to check if it is a neighbor.
  *@return boolean  True if the specified node is a neighbors.
  *@see getNeighbors()
  */
  public final boolean isNeighbor(Mlt mlt) {
    // Checks only against _neighbors as last filled by getNeighbors, which is empty until that has
    // been called. A null mlt is never a neighbor.
    if(mlt != null ) {
      for(int i = 0; i < _neighbors.size(); i++) {
        //Use the Mlt Equals method;
        if(mlt.equals((Mlt)_neighbors.elementAt(i)))
          return true;
      }
      return false;
    } //else
    return false;

  }//isNeighbor

  /**
  * This is only done on MLTs that have connected to one another.
  *
  */
  public void recordDiscrepancy(Node node1, Node node2, int port1, int port2, Object[] mlt1, Object[] mlt2) {

    // The rows must use the layout built by setMembers: [1] mlt id, [2] membership string, [4]
    // port type, [5] vlan id list.
    int mltId1 = ((SnmpInt)mlt1[1]).getValue();
    int mltId2 = ((SnmpInt)mlt2[1]).getValue();
    String membership1 = ((SnmpString)mlt1[2]).toString();
    String membership2 = ((SnmpString)mlt2[2]).toString();
    String mltType1 = ((MibEnum)mlt1[4]).getLabel();
    String mltType2 = ((MibEnum)mlt2[4]).getLabel();
    String vlanId1 = ((SnmpIdList)mlt1[5]).toString();
    String vlanId2 = ((SnmpIdList)mlt2[5]).toString();
    boolean record = false;

    // The columns are pair name, mlt id, membership, type, vlan ids and port vlans. Columns with
    // no difference are blank-filled so every cell holds text.
    Object[] data = new Object[6] ;

    data[0] = new String(node1.toString()+ "/" + node2.toString());
    for (int i=1; i < data.length; i ++) {
      data[i] = new String("   ");
    }

    if(mltId1 != mltId2) {
      data[1] = new String(mltId1+"/"+mltId2);
      record = true;
    }
    if(!membership1.equals(membership2)) {
      data[2] = new String(membership1 + "/" + membership2);
      record = true;
    }
    if(!mltType1.equals(mltType2)) {
      data[3] = new String(mltType1+"/"+mltType2);
      record = true;
    }
    if(vlanId1 == null) {
      if(vlanId2 != null){
        data[4] = new String(" /"+vlanId2);
        record = true;
      }
    } else if(vlanId2 == null) {
      if(vlanId1 != null) {
        data[4] = new String(vlanId1+"/ ");
        record = true;
      }
    } else {
      if(!vlanId1.equals(vlanId2)) {
        data[4] = new String(vlanId1+"/"+vlanId2);
        record = true;
      }
    }

    VlanPort vp1 = new VlanPort(node1, port1);
    VlanPort vp2 = new VlanPort(node2, port2);

    // The port vlan check fails when the two ports share no vlan id. It also fails when either
    // port's list could not be read, because contains then returns false.
    if(!vp1.contains(vp2.getVlanIdList())) {
      data[5] = new String(vp1 + "/" + vp2);
      record = true;
    }

    if(record) {
      // Both orderings of the key are removed first, so a linked pair keeps one entry whichever
      // side reports it. For example, "A/3/B/5" replaces an earlier "B/5/A/3".
      _Discrepancies.remove(new String(node1.toString()+"/"+mltId1+"/"+node2.toString()+"/"+mltId2) );
      _Discrepancies.remove(new String(node2.toString()+"/"+mltId2+"/"+node1.toString()+"/"+mltId1) );
      _Discrepancies.put(new String(node1.toString()+"/"+mltId1+"/"+node2.toString()+"/"+mltId2), data);
    }
  }//recordDiscrepancy

  /**
  * Adds a member data row built from the snmp fields read from the
  * given node. The layout of the fields depends on the node's type.
  */
  public void setMembers(Node from, SnmpVar[] fields) {

    if(_membersData == null)
      _membersData = new Array(1);

    // Indices up to 7 are written, so _MltVars must name at least six variables.
    Object[] data = new Object[MTMDiscover._MltVars.length + 1 + 1];
    //as we want to add in the node address and Id appropriatly
    //then set the data.


    data[0] = from;
    data[1] = fields[0]; //mltId
    // Accelar and BayStack read fields[0..6] in the same order. Type 49 reads only the id, the
    // ports from fields[1] and the type from fields[2]; the remaining columns get fixed values.
    if(from.isAccelar()) {
      data[2] = fields[1]; //foundMlt
      data[3] = new PortSet(((SnmpString)fields[2]).getValue(), from);
      MibEnum[] type = MibNode.get("rcMltPortType").getEnums();
      type[1] = new MibEnum("trunk", 2);
      data[4] = new MibEnum(MibEnum.getLabel(type, ((SnmpInt)
        fields[3]).getValue()), ((SnmpInt) fields[3]).getValue());
      // A missing vlan list becomes an empty list, so later toString and contains calls still have
      // a list to work with.
      if(fields[4] instanceof SnmpNull)
        data[5] = new SnmpIdList();
      else
        data[5] = new SnmpIdList(((SnmpString)fields[4]).getValue());
      data[6] = new Boolean(true);
      data[7] = fields[6];
    } else if (from.isBayStack()) {
      data[2] = fields[1]; //foundMlt
      data[3] = new PortSet(((SnmpString)fields[2]).getValue(), from);
      MibEnum[] type = MibNode.get("rcMltPortType").getEnums();
      type[1] = new MibEnum("trunk", 2);
      data[4] = new MibEnum(MibEnum.getLabel(type, ((SnmpInt)
        fields[3]).getValue()), ((SnmpInt) fields[3]).getValue());
      if(fields[4] instanceof SnmpNull)
        data[5] = new SnmpIdList();
      else if(fields[4] instanceof SnmpString)
        data[5] = new SnmpIdList(((SnmpString)fields[4]).getValue());
      // The flag is true only when the reported value is exactly 1.
      data[6] = new Boolean(((SnmpInt)fields[5]).getValue() == 1);
      data[7] = fields[6];
    } else if (from.getDeviceType() == 49) {
      data[2] = new SnmpString("");
      data[3] = new PortSet(((SnmpString)fields[1]).getValue(), new HurricaneNode(from));
      MibEnum[] type = MibNode.get("rcMltPortType").getEnums();
      type[1] = new MibEnum("interSwitch", 2);
      data[4] = new MibEnum(MibEnum.getLabel(type, ((SnmpInt)
        fields[2]).getValue()), ((SnmpInt) fields[2]).getValue());

      // Two zero bytes decode in getIds to a single vlan id of 0.
      data[5] = new SnmpIdList( new byte[2]);
      data[6] = new Boolean(true);
      data[7] = new SnmpInt(1);
    }

    _membersData.addElement(data);
  }//setMembers

  /**
  * Marks whether the given neighbor has a valid Mlt association.
  * Ignored if the supplied Mlt is not a neighbor.
  *
  *@param mlt The Mlt to see if the supplied Mlt has a valid association.
  *@param hasValid
  */
  public void setNeighborsMltExists(Mlt mlt, Boolean hasValid) {
    // The mark is dropped unless mlt is among the neighbors found by the last getNeighbors call.
    if(isNeighbor(mlt))
      _neighborsMltExists.put(mlt, hasValid);
  }//setNeighborsMltExists

  /**
  *
  *@return ipAddress of this node.
  */
  public String toString() {
    return _node.getHostAddress();
  }//toString
  /**
* This class provides the Vlan ids of a single port
* of a node and allows comparing them with another list.
*/
public class VlanPort {

  protected Node _node;
  protected int _portIfIndex;
  protected SnmpIdList _vlanIdList;

  public VlanPort(Node node, int portIfIndex) {
    _node = node;
    _portIfIndex = portIfIndex;
  }

  /**
  * Returns true if this vlanId List contains
  * an ID in one of the elements
  * in the supplied VlanId list.
  * @param list the list of vlanIds to compare to this object
  * @return boolean true if this Id list contains one or more of the vlandID
  * elements in the supplied list, false if otherwise.
  */
  public boolean contains(SnmpIdList list) {
    // If either list is unavailable the answer is false, never an error.
    int[] myids = getIds(getVlanIdList());
    int[] ids = getIds(list);


    if(myids == null || ids == null)
      return false;

    for(int i=0; i< ids.length; i++) {
      for(int j=0; j< myids.length; j++) {

        if(ids[i] == 0 && myids[j] == 0)  return true;
        if(ids[i] == myids[j]) {
          return true;
        }
      }
    }
    return false;

  }

  protected int[] getIds(SnmpIdList vlanIds) {

    int[] vlans = null;
    if(vlanIds == null)
      return vlans;

    byte[] ids = vlanIds.getValue();
    // Each id takes two bytes, high byte first, so the byte length is expected to be even. For
    // example, 0x01 0x02 decodes to 258.
    vlans = new int[(ids.length/2)];

    //each id is two bytes, high byte first
    for(int i =0,j=0; i < ids.length; i+=2) {
      vlans[j++] = ((ids[i] & 0xff) << 8) + (ids[i + 1] & 0xff);
    }
    return vlans;
  }

 /**
  *@return The list of VlanIds associated with this Node's _portIfIndex.
  */
  public SnmpIdList getVlanIdList() {

    // The list is fetched once over SNMP and cached. A failed or non-string reply leaves it null,
    // so the next call asks again.
    if(_vlanIdList == null) {
      try {
        SnmpVar var = OsmUtil.get(
                        MTrunkMgr.getMTMSession(),
                        _node.getAddress(),

                        SnmpUtil.getSnmpOID(Mlt._VlanPortVarNames[1], _portIfIndex));
        if(var instanceof SnmpString)
          _vlanIdList = new SnmpIdList((SnmpString)var);
      } catch (SnmpException ex) {
        System.out.println("MTM: " + ex);
      }
    }
    return _vlanIdList;
  }

  public String toString() {

    SnmpIdList vlanIds = getVlanIdList();
    // A port whose list cannot be read prints as an empty string.
    return (vlanIds == null) ? "" : vlanIds.toString() ;
  }

}


}//class
