package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Image;
import java.net.InetAddress;
import java.util.Hashtable;

import javax.swing.GrayFilter;
import javax.swing.ImageIcon;

/**
 * NMS representation of an Accelar node.
 *
 * @see Node
 */
public class AccelarNode extends Node {

  ////////////////////////////////////////////////////////////////
  //
  // constants
  //
  ////////////////////////////////////////////////////////////////

  /**
   * 1200 TM device type (when from a discover event).
   */
  static final int A1200 = 0x32;

  /**
   * 1250 TM device type (when from a discover event).
   */
  static final int A1250 = 0x33;

  /**
   * 1100 TM device type (when from a discover event).
   */
  static final int A1100 = 0x34;

  /**
   * 1150 TM device type (when from a discover event).
   */
  static final int A1150 = 0x35;

  /**
   * 1050 TM device type (when from a discover event).
   */
  static final int A1050 = 0x36;

  /**
   * Remote 1051 TM device type (when from a discover event).
   */
  static final int A1051 = 0x37;

  /**
   * 8610 TM device type (when from a discover event).
   */
  static final int A8610 = 0x38;

  /**
   * 8606 TM device type (when from a discover event).
   */
  static final int A8606 = 0x39;

  /**
   * 8110 TM device type (when from a discover event).
   */
  static final int A8110 = 0x41;

  /**
   * 8106 TM device type (when from a discover event).
   */
  static final int A8106 = 0x42;

  /**
   * A1k Icon.
   */
  static ImageIcon _Icon1k = Util.loadIcon("bitmaps/accel1k20.gif");

  /**
   * A1k Disabled Icon.
   */
  static ImageIcon _Icon1kDisabled =new ImageIcon(GrayFilter.createDisabledImage(_Icon1k.getImage()));

  /**
   * A8k Icon.
   */
  static ImageIcon _Icon8k = Util.loadIcon("bitmaps/accel8k20.gif");

  /**
   * A8k Disabled Icon.
   */
  static ImageIcon _Icon8kDisabled =new ImageIcon(GrayFilter.createDisabledImage(_Icon8k.getImage()));


  ////////////////////////////////////////////////////////////////
  //
  // data members
  //
  ////////////////////////////////////////////////////////////////

  /**
   * Hashtable of (Port#, VlanId[]) entries.
   */
  Hashtable _portVlanIds;

  /**
   * Table of (VlanId, ifIndexVirtual) entries.
   */
  int[][] _vlanId2IfIndex;


  ////////////////////////////////////////////////////////////////
  //
  // public methods
  //
  ////////////////////////////////////////////////////////////////

  /**
   * Construct an Accelar node.
   *
   * @see Node#Node
   */
  public AccelarNode(InetAddress ipAdEnt) {
    super(ipAdEnt);
    // Starts as A1200 so the node has a type before a discover event sets it.
    _deviceType = A1200;
  }

  /**
   * Add the vlans of a port entry.
   */
  public void addPortVlanIds(int ifIndex, int[] vlanIds) {
    if (_portVlanIds == null) {
      _portVlanIds = new Hashtable();
    }
    // Replaces any list already stored for this ifIndex. The table is created on first use, so
    // portIfIndexToVlanIds returns null until this is called.
    _portVlanIds.put(new Integer(ifIndex), vlanIds);
  }

  public Image getImage() {
    // The disabled icons are grayscale copies built once when the class loads.
    if (isAccelar8K(_deviceType)) {
      return(_enabled ? _Icon8k.getImage() : _Icon8kDisabled.getImage());
    } else {
      return(_enabled ? _Icon1k.getImage() : _Icon1kDisabled.getImage());
    }
  }

  /**
   * Return the number of ports on this device based on a given TM type.
   */
  public static int getNumPorts(int type) {
    // Indexed by TM type 0 to 22, and the table is rebuilt on every call. Entries that are never
    // set (0, 1, 2, 11) give 0 ports.
    int[] numPorts = new int[23];
    numPorts[3] = 8;
    numPorts[4] = 8;
    numPorts[5] = 8;
    numPorts[6] = 16;
    numPorts[7] = 1;
    numPorts[8] = 1;
    numPorts[9] = 2;
    numPorts[10] = 2;
    numPorts[12] = 8;
    numPorts[13] = 16;
    numPorts[14] = 4;
    numPorts[15] = 12;
    numPorts[16] = 12;
    numPorts[17] = 12;
    numPorts[18] = 14;
    numPorts[19] = 2;
    numPorts[20] = 4;
    numPorts[21] = 16;
    numPorts[22] = 16;
    if (0 <= type && type < numPorts.length) {
      return numPorts[type];
    } else {
      // A type outside the table falls back to its low nibble, e.g. 0x35 gives 5. A negative type
      // also lands here, e.g. -1 gives 15.
      return type & 0xF;
    }
  }

  /**
   * Return the number of ports on this 2K device based on xphys value.
   *
   * @param xphys the xphys value; its low byte is the port count.
   */
  public static int getNumPorts2K(int xphys) {
    // e.g. xphys 0x0118 gives 24 ports.
    return (xphys & 0xff);
  }

  /**
   * Return the number of ports on this 2K device based on 2K MDA types.
   *
   * @param mdatm the module/MDA type
   */
  public static int getNumPortsMda(final int mdatm) {
      // Any MDA type not listed below counts as one port.
      int numPorts = 1;

      switch (mdatm) {
      case 541327874:
      case 541331970:
      case 808518146:
          numPorts = 2;
          break;
      case 807469572:
      case 808518148:
          numPorts = 4;
          break;
      }

      return numPorts;
  }

  /**
   * Return the address of the port whose ifIndex is given and is on the
   * given subnet.
   */
  public InetAddress getPortAddress(int ifIndex, SnmpIpAddress[] subnet) {
    // Returns the first address on the subnet, or null if none matches. subnet must hold at least
    // two entries.
    InetAddress[] addrs = getPortAddresses(ifIndex);
    InetAddress signfAddr = null;
    for (int i=0; i<addrs.length; i++) {
      SnmpIpAddress addr = OsmUtil.inetToSnmpIp(addrs[i]);
      if (OsmUtil.isOnSubnet(subnet[0], subnet[1], addr)) {
        signfAddr = addrs[i];
        break;
      }
    }
    return signfAddr;
  }

  /**
   * Return all the addresses associated with a given port.
   *
   * @internal
   */
  public InetAddress[] getPortAddresses(int ifIndex) {
    int[] vlanIds = portIfIndexToVlanIds(ifIndex);

    // With no vlan data for the port, use the port's own ifIndex address as the single result.
    if (vlanIds == null || _vlanId2IfIndex == null) {
      InetAddress[] signfAddr = new InetAddress[1];
      signfAddr[0] = getIpAdEntIfIndex(ifIndex);
      return signfAddr;
    }
    InetAddress[] ipAddrs =new InetAddress[vlanIds.length];
    for (int i=0; i<vlanIds.length; i++) {
      // Each vlan gets the address of the first table row with its id. The break keeps a found
      // address, so a vlan with no row is left as null.
      for (int j=0; j<_vlanId2IfIndex.length; j++) {
        if (_vlanId2IfIndex[j][0] == vlanIds[i]) {
          ipAddrs[i] = getIpAdEntIfIndex(_vlanId2IfIndex[j][1]);
          break;
        }
        ipAddrs[i] = null;
      }
    }
    return ipAddrs;
  }

  /**
   * Get the version of this device.
   *
   * @precondition _sysDescr != null.
   * @return the version or null if not parsable.
   */
  public String getVersion() {
    // Returns the text between the first '(' and the first ')', e.g. "x (2.0.1) y" gives "2.0.1".
    // The ')' must come after the '('.
    int start = _sysDescr.indexOf('(');
    int end = _sysDescr.indexOf(')');
    if (start != -1 && end != -1 && end > start) {
      return _sysDescr.substring(start+1, end);
    } else {
      return null;
    }
  }

  /**
   * @precondition !isAccelar8K(_deviceType) || (0 <= ifIndex <= 0x1FFF)
   * @return slot for this ifIndex.
   * @see #nameToIfIndex
   */
  public int ifIndex2Card(int ifIndex) {
    if (isAccelar8K(_deviceType)) {
      // 8K ifIndexes keep 6 port bits per slot, so 0x105 is slot 4. 1K ifIndexes keep 4, so 0x25
      // is slot 2.
      return ifIndex >> 6;
    } else {
      return ifIndex >> 4;
    }
  }

  /**
   * @precondition !isAccelar8K(_deviceType) || (0 <= ifIndex <= 0x1FFF)
   * @postcondition from 1 to the number of ports on the device
   * @return port for this ifIndex.
   * @see #nameToIfIndex
   */
  public int ifIndex2Port(int ifIndex) {
    if (isAccelar8K(_deviceType)) {
      // Ports are 1-based: 0x105 on an 8K device is port 6, and 0x25 on a 1K device is port 6.
      return (ifIndex & 0x3F) + 1;
    } else {
      return (ifIndex & 0xF) + 1;
    }
  }

  /**
   * Convert an ifIndex to slot/port number string.
   */
  public String ifIndexToName(int ifIndex) {
    if (isAccelar8K(_deviceType)) {
      // 8K ranges: below 0x800 is physical; 0x800 to 0xFFF is virtual, and 0x801 is always vlan 1.
      // A lookup that returns 0 falls through to the plain number, as does 0x1000 to 0x1020.
      if (ifIndex < 0x800) { // real interface
        return new String(
          new StringBuffer().
              append(ifIndex >> 6). // slot
              append("/").
              append((ifIndex & 0x3F) + 1) // port
        );
      } else if (ifIndex < 0x1000) { // virtual vlan 1 or CPU
        int vid = (ifIndex == 0x801) ? 1 : ifIndexToVlanId(ifIndex);
        if (vid != 0) {
          return new String(
            new StringBuffer().
                append(ifIndex).
                append(" (Vlan ").
                append(vid).
                append(")")
          );
        }
      } else if (ifIndex > 0x1020) { // virtual port-vlan
        // The upper 16 bits hold a physical ifIndex and the lower 16 bits a virtual one. e.g.
        // 0x420805 gives physical 0x42 = 66, which prints as "1/3", and virtual ifIndex 0x805.
        int slot = ifIndex >> 16; // is a physical ifIndex
        int vifIndex = ifIndex - (slot << 16); // virtual ifIndex
        int vlan = (vifIndex == 0x801) ? 1 : ifIndexToVlanId(vifIndex);
        StringBuffer sb = new StringBuffer(
          new StringBuffer().
              append(slot >> 6). // slot
              append("/").
              append((slot & 0x3F) + 1). // port
              append(" in VLAN ")
        );
        if (vlan != 0) {
          sb.append(vlan);
        } else {
          // An unknown vlan prints the raw virtual ifIndex instead.
          sb.append(new StringBuffer("ifIndex ").append(vifIndex).toString());
        }
        return sb.toString();
      }
    } else {
      // 1K ranges: below 0x100 is physical; 0x100 to 0x1FF is virtual, and 0x101 is always vlan 1.
      // Everything from 0x200 up is treated as port-vlan.
      if (ifIndex < 0x100) { // real interface
        return new String(
          new StringBuffer().
            append(ifIndex >> 4).
            append("/").
            append((ifIndex & 0xF) + 1));
      } else if (ifIndex < 0x200) { // virtual vlan 1 or CPU
        int vid = (ifIndex == 0x101) ? 1 : ifIndexToVlanId(ifIndex);
        if (vid != 0) {
          return new String(new StringBuffer().
                          append(ifIndex).
                          append(" (Vlan ").
                          append(vid).
                          append(")")
          );
        }
      } else { // virtual port-vlan
        // e.g. 0x250101 gives physical 0x25 = 37 and virtual 0x101, so the name is "2/6 in VLAN
        // 1".
        int slot = ifIndex >> 16; // is a physical ifIndex
        int vifIndex = ifIndex -(slot << 16); // virtual ifIndex
        int vlan = (vifIndex == 0x101) ? 1 : ifIndexToVlanId(vifIndex);
        StringBuffer sb = new StringBuffer(
          new StringBuffer().
            append(slot >> 4). // slot
            append("/").
            append((slot & 0xF) + 1). // port
            append(" in VLAN ")
        );
        if (vlan != 0) {
          sb.append(vlan);
        } else {
          sb.append(new StringBuffer("ifIndex ").append(vifIndex).toString());
        }
        return sb.toString();
      }
    }
    // Reached when a virtual vlan ifIndex has no table entry, or for 8K values 0x1000 to 0x1020.
    return Integer.toString(ifIndex); // failed to convert the ifIndex 
  }

  /**
   * Convert an ifIndex to a vlanId.
   */
  public int ifIndexToVlanId(int ifIndex) {
    // The first row with this ifIndex wins. 0 means no match, so 0 cannot serve as a vlan id.
    if (_vlanId2IfIndex != null) {
      for (int i=0; i<_vlanId2IfIndex.length; i++) {
        if (_vlanId2IfIndex[i][1] == ifIndex) {
          return _vlanId2IfIndex[i][0];
        }
      }
      return 0;
    } else {
      return 0;
    }
  }

  /**
   * Return true if this is a version 2c device.
   */
  public boolean isV2c() {
    // Every Accelar node is treated as v2c, whatever its type.
    return true;
  }

  /**
   * @precondition 1 <= port
   * @return ifIndex associated with a card/port.
   * @see #ifIndex2Card
   * @see #ifIndex2Port
   */
  public int nameToIfIndex(int card, int port) {
    if (isAccelar8K(_deviceType)) {
      // Inverse of ifIndex2Card/ifIndex2Port, e.g. card 4, port 6 gives 0x105 on 8K. A port above
      // 64 (8K) or 16 (1K) spills into the card bits.
      return (card << 6) + (port - 1);
    } else {
      return (card << 4) + (port - 1);
    }
  }

  /**
   * Return the list of vlans associated with an ifIndex.
   */
  public int[] portIfIndexToVlanIds(int ifIndex) {
    if (_portVlanIds == null) {
      return null;
    } else {
      // null when no vlan list was recorded for this ifIndex.
      return (int[]) _portVlanIds.get(new Integer(ifIndex));
    }
  }

  /**
   * Convert an vlanId to an ifIndex.
   */
  public int vlanIdToIfIndex(int vid) {
    // The first row with this vlan id wins; 0 means not found.
    if (_vlanId2IfIndex != null) {
      for (int i=0; i<_vlanId2IfIndex.length; i++) {
        if (_vlanId2IfIndex[i][0] == vid) {
          return _vlanId2IfIndex[i][1];
        }
      }
      return 0;
    } else {
      return 0;
    }
  }
}
