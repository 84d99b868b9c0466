/*
 * Holds the MLT data gathered over SNMP for one switch node, and that node's relations to
 * neighbouring switches. Instances are shared through a static registry searched by address.
 * getNeighbors fills that registry from the node's links, and per-neighbour MLT presence recorded
 * by setNeighborsMltExists is turned into an icon through getNeighborsMltExists and getIcon.
 * setMembers and setIstMembers append one Object[] row per trunk, with a column layout that
 * depends on the device family; getMembers, isIstConfigured and recordDiscrepancy read those rows
 * back. recordDiscrepancy compares rows from two nodes, querying VLAN membership through the inner
 * VlanPort class, and files differences in a static table that getDiscrepancies copies and clear
 * empties.
 */
package com.ixrolio.fswitch.mtm;

import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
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

public class Mlt
  implements Serializable
{
  /**
   * Besides supplying the address, this node is the reference getNeighbors uses to tell outgoing
   * links from incoming ones.
   */
  Node _node;
  /**
   * Cleared and refilled by each getNeighbors call; isNeighbor and setNeighborsMltExists see only
   * the latest result.
   */
  Array _neighbors = new Array();

  public static final int BY_ACCESS = 1;
  public static final int BY_TRUNK = 2;

  public static final int MLTTYPE_NORMAL = 1;
  public static final int MLTTYPE_IST = 2;
  public static final int MLTTYPE_SMLT = 3;

  /**
   * Static registry shared by every instance: find searches it, getNeighbors adds to it and clear
   * empties it.
   */
  static Array _List = new Array();

  int _id = 1;
  int _type;
  InetAddress _ipAddr;

  /**
   * One Object[] row per trunk in the layout built by setMembers; null until clearData or
   * setMembers runs.
   */
  Array _membersData;
  Array _membersIstData;
  int _op;

  static final Color _mltColor = Color.blue;
  static final Color _nonMltColor = new Color(0, 192, 0);
  static Icon _nonMltIcon = new ColoredSquare(_nonMltColor);
  static Icon _highLightIcon = new ColoredSquare(_mltColor);
  
  /**
   * Keyed by neighbour Mlt instance; Mlt keeps Object equality, so lookups work because find hands
   * out the same registry instance for an address.
   */
  Hashtable _neighborsMltExists = new Hashtable();
  /**
   * Position matters: getIcon picks an entry by where the key's first letter sits in "MNI".
   */
  static final String _IconName[] = {
	"trunkconnection.gif",
    "notrunkconn.gif",
    "isolatenode.gif"
  };
  static Icon _Icon[];

  /**
   * Maps "node0/count0/node1/count1" keys to six-column rows built by recordDiscrepancy.
   */
  static Hashtable _Discrepancies = new Hashtable();

  public static final String _VlanPortVarNames[] = { "rcVlanPortIndex", "rcVlanPortVlanIds" };

  public
  Mlt(Node node)
  {
    _node = node;
    // find compares against this stored copy, not against a fresh call to the node.
    _ipAddr = _node.getAddress();
    _type = MLTTYPE_NORMAL;
  }//constructor

  public static
  void clear()
  {
    // Only the static tables are reset; data held by existing instances is left as is.
    _Discrepancies.clear();
    _List.clear();
 }

  public void clearData() {
	if (_membersData != null) {
	  _membersData.clear();
	}
	else {  //lazy instantiation
	  _membersData = new Array(1);
	}
  }
  public void clearIstData() {
	if (_membersIstData != null) {
	  _membersIstData.clear();
	}
	else {  //lazy instantiation
	  _membersIstData = new Array(1);
	}
  }

  /**
   * Matches the InetAddress stored at construction or an equal one.
   */
  public static
  final Mlt find(InetAddress addr)
  {
    Mlt mlt;
    for(int i = 0; i<_List.size(); i++) {
      mlt = (Mlt)_List.elementAt(i);
      // The identity test lets a null addr match an entry whose stored address is null; otherwise
      // equals decides.
      if (mlt._ipAddr == addr || (addr != null && addr.equals(mlt._ipAddr)))
        return mlt;
    }
    return null;
  }//find

  public
  InetAddress getAddress() { return _ipAddr; }

  public
  Color getColor() { return _mltColor; }

  public
  Array getData() { return _membersData; }

  public static
  final Array getDiscrepancies()
  {
    // Returns a copy of the rows; their order follows Hashtable enumeration, not insertion.
    Array array = new Array();
    Enumeration enume = _Discrepancies.elements();
    while (enume.hasMoreElements()==true) {
      array.addElement(enume.nextElement());
    }
    return array;
  }//getDiscrepancies

  public
  Icon getIcon(String key)
  {
    // Loaded on the first call and then shared by all instances.
    if (_Icon == null) {
      _Icon = new Icon[_IconName.length];
      for (int i = 0; i<_IconName.length; i++)
        _Icon[i] = Util.loadIcon("bitmaps/"+_IconName[i]);
    }
    String tableName = "MNI";//表示连接类型
    // For example, "Mlt" gives index 0 and the first icon, "NonMlt" gives index 1, and an unknown
    // letter gives -1 and the plain square; key must be non-empty.
    int idx = tableName.indexOf(key.charAt(0));
    if (idx != -1) {
      if (idx<_IconName.length) {
        return _Icon[idx];
      }
    }
    
    return _nonMltIcon;
  }//getIcon
  

  public
  Array getIstData() { return _membersIstData; }

  public
  PortSet[] getMembers()
  {
    // Needs _membersData set by clearData or setMembers first; column 3 of each row holds the
    // PortSet.
    PortSet portSets[] = new PortSet[_membersData.size()];
    for (int i = 0; i<_membersData.size(); i++)
      portSets[i] = (PortSet)((Object[])_membersData.elementAt(i))[3];

    if (portSets.length == 0)
      return null;

    return portSets;
  }//getMembers

  public
  PortSet getMembers(int mltId)
  {
    PortSet portSet = null;
    try {
      // mltId is a row position, not the trunk's own id; if the lookup raises
      // ArrayIndexOutOfBoundsException, it is printed and null is returned.
      portSet = (PortSet)((Object[])_membersData.elementAt(mltId))[3];
    } catch (ArrayIndexOutOfBoundsException e) {
      System.err.println(e);
    }
    return portSet;
  }//getMembers

  public
  int getMltType() { return _type; }

  final
  public 
  Array getNeighbors()
  {//return no-duplicate list of neighbors directly connected to this node,
   //otherwise, we sill have mlt := mnode1/mnode2, mlt2 := mnode2/mnode2 ...
    _neighbors.clear();

    // Keyed by host address, so several links to one neighbour, in either direction, yield a
    // single entry.
    Hashtable table = new Hashtable();
    for (int i = 0; i<_node.getLinks().size(); i++) {
      Link link = (Link)_node.getLinks().elementAt(i);

      if (link.getSrcNode() == _node) { //outgoing link
        if (link.getDstNode().isAccelar() ||
            link.getDstNode().isBayStack() ||
            link.getDstNode().getDeviceType() == MTMDiscover.HURRICANE) {
          if (!link.getDstNode().isEnabled()) {
            continue;//skip disabled node
          }
          // Reusing the registry entry gives each neighbour one Mlt across all nodes, which
          // isNeighbor and _neighborsMltExists depend on.
          Mlt mlt = find(link.getDstNode().getAddress());
          if (mlt == null) {
            mlt = new Mlt(link.getDstNode());
            _List.addElement(mlt);
          }
          table.put(link.getDstNode().getHostAddress(), mlt);
        }
      }
      else if (link.getDstNode() == _node) { //incoming link
        if (link.getSrcNode().isAccelar() ||
            link.getSrcNode().isBayStack() ||
            link.getSrcNode().getDeviceType() == MTMDiscover.HURRICANE) {
          if (!link.getSrcNode().isEnabled()) {
            continue;//skip disabled node
          }
          Mlt mlt = find(link.getSrcNode().getAddress());
          if (mlt == null) {
            mlt = new Mlt(link.getSrcNode());
            _List.addElement(mlt);
          }
          table.put(link.getSrcNode().getHostAddress(), mlt);
        }
      }
    }

    // The list order follows Hashtable enumeration, not link order.
    Enumeration enume = table.elements();
    while (enume.hasMoreElements() == true) {
      _neighbors.addElement(enume.nextElement());
    }

    return _neighbors;
  }//getNeighbors


  public String getNeighborsMltExists(Mlt neighbor) {
    // An absent entry counts as "NonMlt"; the two results start with the letters getIcon maps to
    // its first two icons.
    Boolean mltExists = (Boolean) _neighborsMltExists.get(neighbor);
    if(mltExists != null) {
    	if(mltExists.booleanValue()) {
    		return "Mlt";
    	} else {
			return "NonMlt";
    	}
    } else {
    	return "NonMlt";
    }
  }

  public Node getNode() { return _node; }

  public
  String[] getVars() { return MTMDiscover._MltVars; }

  public boolean isIstConfigured() {
    if (_membersData == null) {
      return false;
    }
	for (int i = 0; i<_membersData.size(); i++) {
      Object[] objArray = (Object[])_membersData.elementAt(i);
      // Rows from non-Accelar branches, or from agents that report no type column, are skipped.
      if (objArray.length < 10 || objArray[8] == null) {
        continue;
      }

      MibEnum mltType = (MibEnum)objArray[8];
      MibNode.get("rcMltMltType").getEnums();

      // The label was resolved against the rcMltMltType enums in setMembers.
      if (mltType.getLabel().equals("istMLT")) {
        return true;
      }
	}

    return false;
  }//isIstConfigured


  final
  public
  boolean isNeighbor(Mlt node)
  {
	if  (node == null) {
		return false;
	}

    // equals is identity here, so only the same registry instance matches.
    for(int i = 0; i<_neighbors.size(); i++) {
      if (node.equals((Mlt)_neighbors.elementAt(i)))
        return true;
    }

    return false;
  }//isNeighbor

  public
  void recordDiscrepancy(
    Node    node0,
    Node    node1,
    int     mltId0,
    int     mltId1,
    Object[] mltMembers1,
    Object[] mltMembers2)
  {
    int     nMembers1, nMembers2;
    String  names1, names2, types1, types2;
    String  portIds1, portIds2;

    // Rows follow setMembers' layout: column 1 count, 2 name, 4 port type, 5 port id list.
    nMembers1 = ((SnmpInt)mltMembers1[1]).getValue();
    nMembers2 = ((SnmpInt)mltMembers2[1]).getValue();

    names1 = ((SnmpString)mltMembers1[2]).toString();
    names2 = ((SnmpString)mltMembers2[2]).toString();

    types1 = ((MibEnum)mltMembers1[4]).getLabel();
    types2 = ((MibEnum)mltMembers2[4]).getLabel();

    portIds1 = ((SnmpIdList)mltMembers1[5]).toString();//throws NullPointerException
    portIds2 = mltMembers2[5] == null ? null : ((SnmpIdList)mltMembers2[5]).toString();

    boolean dirty = false;
    // Column 0 names the pair; columns 1 to 5 stay as a blank "   " unless that field differs, in
    // which case they hold "first/second".
    Object[] objArray = new Object[6];
    objArray[0] = new String(node0.toString()+"/"+node1.toString());
    for (int i = 1; i<objArray.length; i++)
      objArray[i] = new String("   ");
    if (nMembers1 != nMembers2) {
      objArray[1] = new String(nMembers1+"/"+nMembers2);
      dirty = true;
    }
    if (!names1.equals(names2)) {
      objArray[2] = new String(names1+"/"+names2);
      dirty = true;
    }
    if (!types1.equals(types2)) {
      objArray[3] = new String(types1+"/"+types2);
      dirty = true;
    }
    // A missing side is shown as a blank before or after the slash, as in " /ids".
    if (portIds1 == null) {
      if (portIds2 != null) {
        objArray[4] = new String(" /"+portIds2);
        dirty = true;
      }
    }
    else if (portIds2 == null) {
      if (portIds1 != null) {
        objArray[4] = new String(portIds1+"/ ");
        dirty = true;
      }
    }
    else if (!portIds1.equals(portIds2)) {
      objArray[4] = new String(portIds1+"/"+portIds2);
      dirty = true;
    }

    // The MLT ids are used as the index into rcVlanPortVlanIds; each VlanPort queries its agent on
    // first use.
    VlanPort port1 = new VlanPort(node0, mltId0);
    VlanPort port2 = new VlanPort(node1, mltId1);
    // Flagged unless the two lists share at least one VLAN id; a null or empty list also counts as
    // a difference.
    if (!port1.contains(port2.getVlanIdList())) {
      objArray[5] = new String(String.valueOf(port1)+"/"+String.valueOf(port2));
      dirty = true;
    }
    // Both key orders are removed so a pair compared either way keeps one entry, e.g. "a/3/b/3"
    // replaces an older "b/3/a/3". A clean comparison leaves earlier entries in place.
    if (dirty == true) {
      _Discrepancies.remove(new String(node0.toString()+"/"+nMembers1+"/"+node1.toString()+"/"+nMembers2));
      _Discrepancies.remove(new String(node1.toString()+"/"+nMembers2+"/"+node0.toString()+"/"+nMembers1));
      _Discrepancies.put(new String(node0.toString()+"/"+nMembers1+"/"+node1.toString()+"/"+nMembers2),
                         objArray);
    }
  }//recordDiscrepancy()

  public void setIstMembers(
    Node          node,
    SnmpVar[]     var)
  {
    if (_membersIstData == null) //lazy instantiation
      _membersIstData = new Array(1);

    // Columns after index 3 stay null.
    Object objArray[] = new Object[1+MTMDiscover._IstVars.length+1];
    objArray[0] = node;
    // True only when the first value is 1.
    objArray[1] = new Boolean(((SnmpInt)var[0]).getValue()==1);
	objArray[2] = var[1];
	objArray[3] = var[2];
    _membersIstData.addElement(objArray);
  }//setIstMembers

  public void setMembers(
    Node          node,
    SnmpVar[]     var)
  {
    if (_membersData == null) //lazy instantiation
      _membersData = new Array(1);

    // Row layout: node, id var, name, PortSet, port type, port id list, Boolean flag, then extra
    // vars.
    Object objArray[] = new Object[1+MTMDiscover._MltVars.length+1];
    objArray[0] = node;
	objArray[1] = var[0];

	// Accelar is tested first; a node matching no branch gets a row with only columns 0 and 1.
	if (node.isAccelar()) {
      objArray[2] = var[1];
      objArray[3] = new PortSet(((SnmpString)var[2]).getValue(), node);
      MibEnum[]types = MibNode.get("rcMltPortType").getEnums();//gets porttype ..
      // Replacing entry 1 makes value 2 resolve to the label "trunk" in the lookup below.
      types[1] = new MibEnum("trunk", 2);
      objArray[4] = new MibEnum(MibEnum.getLabel(types, ((SnmpInt)var[3]).getValue()),
                                                 ((SnmpInt)var[3]).getValue());
	  if (var[4] instanceof SnmpNull) {
		objArray[5] = new SnmpIdList(); // empty list
	  }
	  else {
		objArray[5] = new SnmpIdList(((SnmpString)var[4]).getValue());
	  }
      objArray[6] = new Boolean(true);
      objArray[7] = var[6];

	  // Column 8 holds the agent's type and column 9 var[8]; _type takes the raw value without
	  // setMltType's range check.
	  if (var.length > 8) { //agent also reports the MLT type
        MibEnum[] mltTypes = MibNode.get("rcMltMltType").getEnums();

		int value = ((SnmpInt)var[7]).getValue();
		_type = value;
		objArray[8] = new MibEnum(MibEnum.getLabel(mltTypes, value), value);

		objArray[9] = var[8];
	  }
	}
	else if (node.getDeviceType() == 0x46) {
      // For device type 0x46, columns 4, 5 and 7 remain null.
      objArray[2] = var[1];
      objArray[3] = new PortSet(((SnmpString)var[2]).getValue(), node);
      objArray[6] = new Boolean(((SnmpInt)var[3]).getValue() == 1);
	}
	else if (node.getDeviceType() == MTMDiscover.HURRICANE) {
      objArray[2] = new SnmpString("");//use blank
      // The PortSet is built against a HurricaneNode wrapper; column 5 gets a fixed two-byte id
      // list and column 7 a constant 1.
      objArray[3] = new PortSet(((SnmpString)var[1]).getValue(), new HurricaneNode(node));
      MibEnum[] types = MibNode.get("rcMltPortType").getEnums();//gets porttype ..
      types[1] = new MibEnum("interSwitch", 2);
      objArray[4] = new MibEnum(MibEnum.getLabel(types, ((SnmpInt)var[2]).getValue()),
                                                 ((SnmpInt)var[2]).getValue());
	  objArray[5] = new SnmpIdList(new byte[2]);
      objArray[6] = new Boolean(true);
	  objArray[7] = new SnmpInt(1);
	}
	else if (node.isBayStack()) {
      objArray[2] = var[1];
      objArray[3] = new PortSet(((SnmpString)var[2]).getValue(), node);
      MibEnum[] types = MibNode.get("rcMltPortType").getEnums();//gets porttype ..
      types[1] = new MibEnum("trunk", 2);
      objArray[4] = new MibEnum(MibEnum.getLabel(types, ((SnmpInt)var[3]).getValue()),
                                                 ((SnmpInt)var[3]).getValue());
	  // If var[4] is neither type, column 5 stays null.
	  if (var[4] instanceof SnmpNull)
		objArray[5] = new SnmpIdList(); // empty list
	  else if (var[4] instanceof SnmpString)
		objArray[5] = new SnmpIdList(((SnmpString)var[4]).getValue());
      objArray[6] = new Boolean(((SnmpInt)var[5]).getValue() == 1);
      objArray[7] = var[6];
	}

    _membersData.addElement(objArray);
  }//setMembers()

  public
  void setMltType(int type)
  {
    // Values outside 1 to 3 are ignored and the previous type is kept.
    if (type < MLTTYPE_NORMAL || type > MLTTYPE_SMLT)
      return;
    _type = type;
  }//setMltType()

	/**
	 *
	 * Records whether an MLT exists towards the given neighbor
	 */
	public void setNeighborsMltExists(Mlt neighbor, Boolean mltExists) {
		// Needs a prior getNeighbors call; neighbours missing from that list are not recorded.
		if(isNeighbor(neighbor)) {
			  _neighborsMltExists.put(neighbor, mltExists);
		}
	}

  public String toString() { return _node.getHostAddress(); }

//-----------------------------------------------------------------------------
  public
  class VlanPort
  {
    /**
     * The node and port index name the rcVlanPortVlanIds entry that getVlanIdList fetches.
     */
    protected Node _node;
    protected int _portIfIndex;
    protected SnmpIdList _vlanIdList;

    public VlanPort(Node node, int portIndex)
    {
      _node = node;
      _portIfIndex = portIndex;
    }

    public
    boolean contains(SnmpIdList list)
    {
      int[] v1 = getIds(getVlanIdList());
      int[] v2 = getIds(list);

      if (v1 == null || v2 == null)
        return false; //null ids

      boolean found = false;
      // For example, own ids {10, 20} and list {30, 20} give true on the match at 20; {30} alone
      // gives false.
      for (int i = 0; i<v2.length; i++) {
        for (int j = 0; j<v1.length; j++) {
          if (v2[i] == 0 && v1[j] == 0) {
            found = true;
            break;
          }
          if (v2[i] == v1[j]) {
            found = true;
            break;
          }
        }
      }

      return found;
    }

    protected
    int[] getIds(SnmpIdList list)
    {
      if (list == null)
        return null;
      byte[] array = list.getValue();

      // Each byte pair is an unsigned big-endian 16-bit id: bytes 0x01, 0x02 give 258.
      int[] result = new int[array.length/2];
      for (int i = 0, j = 0; i<array.length; i+=2, j++)
        result[j] = (((int)array[i]&0xFF)<<8) + ((int)array[i+1] & 0xFF);

      return result;
    }//getIds()

    public
    SnmpIdList getVlanIdList() {
      // A fetched list is cached, so only the first successful call queries the agent.
      if (_vlanIdList == null) {
        try {
          SnmpVar var = OsmUtil.get(MTrunkMgr.getMTMSession(),
              _node.getAddress(),
              SnmpUtil.getSnmpOID(_VlanPortVarNames[1], _portIfIndex));
          // A non-string reply returns null without caching, as does an SnmpException, so a later
          // call tries again.
          if (!(var instanceof SnmpString))
            return null;

          _vlanIdList = new SnmpIdList((SnmpString)var);
        } catch (SnmpException e) {
          System.out.println("MTM: "+e);
        }
      }

      return _vlanIdList;
    }

    public String toString() {
      SnmpIdList list = getVlanIdList();
      // An unavailable list prints as an empty string, which recordDiscrepancy then shows beside
      // the slash.
      return list == null ? "" : list.toString();
    }
  }//class Mlt.VlanPort
} //class Mlt
