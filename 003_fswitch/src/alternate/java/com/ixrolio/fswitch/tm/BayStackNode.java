package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Image;
import java.net.InetAddress;

import javax.swing.GrayFilter;
import javax.swing.ImageIcon;

/**
 * NMS representation of an BayStack Node.
 *
 * @see Node
 */
public class BayStackNode extends Node {

  ////////////////////////////////////////////////////////////////
  //
  // constants
  //
  ////////////////////////////////////////////////////////////////

  /** B450 sysObjectID: 1.3.6.1.4.1.45.3 */
  static final int[] _B450SysObjectId =
    new int[]{ 1, 3, 6, 1, 4, 1, 45, 3,  };

  /**
   * B301 TM device type (when from a discover event).
   */
  public static final int B301 = 0x23;

  /**
   * B302 TM device type (when from a discover event).
   */
  public static final int B302 = 0x27;

  /**
   * B350 device type ('old' 24 ports renamed B300 type).
   */
  public static final int B350 = 0x28;

  /**
   * B303 or B304 TM device type (when from a discover event).
   */
  public static final int B303_4 = 0x2C;

  /**
   * B450 TM device type (when from a discover event).
   */
  public static final int B450 = 0x30;

  /**
   * B410 TM device type (when from a discover event).
   */
  public static final int B410 = 0x31;

  /**
   * Mixed (with the above) description (when from a discover event).
   */
  public final static int B460 = 0x40;

  /**
   * B350 full/half duplex 24 ports TM device type (when from a discover event).
   */
  public static final int B350_24 = 0x29F;

  /**
   * B350 full/half duplex 12 ports TM device type (when from a discover event).
   */
  public static final int B350_12 = 0x2A0;

  /**
   * B350 100 Mb 24 ports TM device type (when from a discover event).
   */
  public static final int B350_200_24 = 0x2A3;

  /**
   * B350 100 Mb 12 ports TM device type (when from a discover event).
   */
  public static final int B350_200_12 = 0x2A4;

  /**
   * B450 full/half duplex 24 ports TM device type (when from a discover event).
   */
  public static final int B450_24 = 0x28D;

  /**
   * B450 full/half duplex 12 ports TM device type (when from a discover event).
   */
  public static final int B450_12 = 0x28E;

  /**
   * B410 full/half duplex 24 ports TM device type (when from a discover event).
   */
  public static final int B410_24 = 0x28F;

  /**
   * B450 100 Mb 24 ports TM device type (when from a discover event).
   */
  public static final int B450_200_24 = 0x29B;

  /**
   * B450 100 Mb 12 ports TM device type (when from a discover event).
   */
  public static final int B450_200_12 = 0x2A2;

  /**
   * B450 12 fiber + 1 copper ports type (when from a discover event).
   */
  public static final int B450_12F = 0x2A9;

  /**
   * B310 full/half duplex 24 ports TM device type (when from a discover event).
   */
  public static final int B310_24 = 0x2B3;

  /**
   * B460 100Mb TM device type (when from a discover event).
   */
  public static final int B460_24 = 0x29C;

  /**
   * B420 100Mb TM device type (when from a discover event).
   */
  public static final int B420_24T = 0x2D0;

  /**
   * Number of ports in board table, indexed by (board type - B450_24).
   */
  final static int[] _PortsInBoard = new int[67];

  static {
      // Entries left unset stay 0 and give 0 ports. e.g. B450_12 (0x28E) is index 1, so 12 ports;
      // B460_24 (0x29C) is index 15, so 24.
      _PortsInBoard[0] = 24;
      _PortsInBoard[1] = 12;
      _PortsInBoard[2] = 24;
      _PortsInBoard[3] = 1;
      _PortsInBoard[4] = 1;
      _PortsInBoard[5] = 4;
      _PortsInBoard[6] = 2;
      _PortsInBoard[7] = 1;
      _PortsInBoard[8] = 2;
      _PortsInBoard[9] = 1;
      _PortsInBoard[10] = 1;
      _PortsInBoard[11] = 2;
      _PortsInBoard[12] = 2;
      _PortsInBoard[13] = 4;
      _PortsInBoard[14] = 24;
      _PortsInBoard[15] = 24;
      _PortsInBoard[16] = 24;
      _PortsInBoard[18] = 24;
      _PortsInBoard[19] = 12;
      _PortsInBoard[20] = 24;
      _PortsInBoard[21] = 12;
      _PortsInBoard[22] = 24;
      _PortsInBoard[23] = 12;
      _PortsInBoard[28] = 12;
      _PortsInBoard[29] = 4;
      _PortsInBoard[55] = 4;
      _PortsInBoard[56] = 4;
      _PortsInBoard[57] = 2;
      _PortsInBoard[64] = 4;
  }

  /** 450 Icon. */
  static ImageIcon _Icon = Util.loadIcon("bitmaps/baystkx5x20.gif");
  /** Enabled and disabled icons */
  static ImageIcon _IconDisabled = new ImageIcon(GrayFilter.createDisabledImage(_Icon.getImage()));
  /** 460 or Centillion Icon. */
  static ImageIcon _IconOther =  Util.loadIcon("bitmaps/hurricane20.gif");
  /** Enabled and disabled icons */
  static ImageIcon _IconOtherDisabled = new ImageIcon(GrayFilter.createDisabledImage(_IconOther.getImage()));


  ////////////////////////////////////////////////////////////////
  //
  // methods
  //
  ////////////////////////////////////////////////////////////////

  /**
   * Construct a new node.
   */
  public BayStackNode(InetAddress ipAdEnt) {
    super(ipAdEnt);
    // Default B450 makes isV2c true until a discover event sets the real type.
    _deviceType = B450;
  }

  /**
   * @return true if this is a BayStack sysObjectId.
   */
  public static boolean containsSysId(SnmpOID sysOID) {
    // Prefix match, so any sysObjectID under 1.3.6.1.4.1.45.3 counts.
    return sysOID.startsWith(_B450SysObjectId);
  }

  /**
   * Return the image to display for this device.
   */
  public Image getImage() {
    // The icon follows isV2c: B450 and B460 get the first icon, every other type the second.
    if (isV2c()) {
      return(_enabled ? _Icon.getImage() : _IconDisabled.getImage());
    } else {
      return(_enabled ? _IconOther.getImage() : _IconOtherDisabled.getImage());
    }
  }

  /**
   * @return The number of ports for a given board type.
   */
  static int getNumPorts(int boardTM) {
    // 719 is B450_24 + 66, the last index of _PortsInBoard. Types outside that range give 0.
    if (B450_24 <= boardTM && boardTM <= 719) {
      return _PortsInBoard[boardTM - B450_24];
    } else {
      return 0;
    }
  }

  /**
   * Get the version of this device.
   *
   * @precondition _sysDescr != null.
   * @return the version or null if not parsable.
   */
  public String getVersion() {
    // Everything after the first "SW:v" up to the end, e.g. "... SW:v1.2.0" gives "1.2.0".
    int start = _sysDescr.indexOf("SW:v");
    if (start != -1) {
      return _sysDescr.substring(start+4);
    } else {
      return null;
    }
  }

  /**
   * @return The slot for an ifIndex.
   */
  public int ifIndex2Card(int ifIndex) {
    // 32 ifIndexes per card, with cards counted from 1: ifIndex 33 is card 2.
    return ((ifIndex - 1) / 32) + 1;
  }

  /**
   * @return The port for an ifIndex, counted from 1.
   */
  public int ifIndex2Port(int ifIndex) {
    // A multiple of 32 is the card's last port, e.g. 32 is card 1, port 32.
    return (ifIndex - 1) % 32 + 1;
  }

  /**
   * Convert an ifIndex to slot/port number string.
   */
  public String ifIndexToName(int ifIndex) {
      // Same arithmetic as ifIndex2Card/ifIndex2Port, so the name round-trips through
      // nameToIfIndex(String).
      return new String(
                        new StringBuffer().
                        append(((ifIndex - 1) / 32) + 1). // slot
                        append("/").
                        append((ifIndex - 1) % 32 + 1) // port
                        );
  }

  /**
   * @return true if this device contains ports of different types.
   */
  public boolean isMixed() {
    // Only a B460 can hold both kinds of board.
    if (_deviceType != B460) {
      return false;
    }
    boolean oldPorts = false;
    boolean alteonPorts = false;
    // examine the slot types
    for (int i=0; i<_slotTypes.length; i++) {
      // Older board types set one flag and B460_24 the other. Any other slot type, B420_24T and
      // B310_24 included, is ignored.
      switch(_slotTypes[i]) {
        case B450_24:
        case B450_12:
        case B410_24:
        case B450_200_24:
        case B350_24:
        case B350_12:
        case B350_200_24:
        case B450_200_12:
        case B350_200_12:
        case B450_12F:
          oldPorts = true;
          break;
        case B460_24:
          alteonPorts = true;
          break;
      }
    }
    return oldPorts && alteonPorts;
  }

  /**
   * Return true if this is a version 2c device.
   */
  public boolean isV2c() {
    return (_deviceType == B450 || _deviceType == B460);
  }

  /**
   * @return The ifIndex for a board/port.
   */
  public int nameToIfIndex(int card, int port) {
    // e.g. card 2, port 1 gives 33.
    return (32*(card-1)) + port;
  }

  /**
   * @return the ifIndex from a name.
   * @precondition name = card/port
   * @postcondition return = the ifIndex that names card:port
   */
  public int nameToIfIndex(String name) {
    // A name without '/' or with non-numeric parts throws instead of returning a value.
    int slash = name.indexOf('/');
    int card = Integer.parseInt(name.substring(0, slash));
    int port = Integer.parseInt(name.substring(slash+1));
    return nameToIfIndex(card, port);
  }

}
