package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.tm.Node;

/** Class for converting between ifIndex values and (card, port) known
 *  to network administrators. For example, Accelar 1K
 *  ifIndex value 32 means card 2 port 1.
 */
public class IfIndex implements IfIndexIf {
    /**
     * Accelar 1K packs a port ifIndex as card << 4 plus (port - 1), so card 2 port 1 is 32. VLANs
     * start at 256, and 8 MLT ifIndexes start at 512.
     */
    protected static final int acc1kCardBase = 1;
    protected static final int acc1kPortBase = 1;
    protected static final int acc1kCardBits = 3;
    protected static final int acc1kPortBits = 4;
    protected static final int acc1kPortMask = (1 << acc1kPortBits) - 1;
    protected static final int acc1kVlanBase = 256;
    protected static final int acc1kMltBase  = 512;
    protected static final int acc1kMltRange = 8;

    /**
     * Accelar 8K uses a 6-bit port field, so card 2 port 2 is (2 << 6) + 1 = 129. VLANs start at
     * 2048, and 32 MLT ifIndexes start at 4096.
     */
    protected static final int acc8kCardBase = 1;
    protected static final int acc8kPortBase = 1;
    protected static final int acc8kCardBits = 4;
    protected static final int acc8kPortBits = 6;
    protected static final int acc8kPortMask = (1 << acc8kPortBits) - 1;
    protected static final int acc8kVlanBase = 2048;
    protected static final int acc8kMltBase  = 4096;
    protected static final int acc8kMltRange = 32;


    /**
     * BayStack numbers ports consecutively and uses _portBits (32) as the ports-per-card divisor,
     * so ifIndex 33 reads as card 2 port 1.
     */
    protected static final int bsCardBase = 1;
    protected static final int bsPortBase = 1;
    protected static final int bsCardBits = 0;
    protected static final int bsPortBits = 32;
    protected static final int bsPortMask = -1;
    protected static final int bsVlanBase = 2048;

    /** Number of bits to shift to extract upper 16 bits. */
    protected static final int _HiBits = 16;

    /** Mask for bottom 16 bit tag. */
    protected static final int _LoBitsMask = (1 << _HiBits) - 1;

    /** Mask for top 16 bits. */
    protected static final int _HiBitsMask = ((1 << 16) - 1) << _HiBits;

    /** Which device type (Accelar 1K, Accelar 8K, or Baystack) */
    protected int _deviceType;

    /** Base ifIndex for VLANs. */
    protected int _vlanBase;

    /** Base card identifier. */
    protected int _cardBase;

    /** Base port identifier. */
    protected int _portBase;

    /** Number of bits used to represent card value in internal card/port index. */
    protected int _cardBits;

    /** Number of bits used to represent port value in internal card/port index. */
    protected int _portBits;

    /** Mask for getting port number in internal card/port index. */
    protected int _portMask;

    /** Base ifIndex of MLT links. */
    protected int _mltBase;

    /** Count of the MLT links. */
    protected int _mltRange;

    /** Interface for finding name string from lifIndex value. */
    protected LifIndexToNameIf _nameFinder;

    /** Constructor.
     * @param devType The device type (Accelar or BayStack type).
     */
    public IfIndex(int devType) {
	// Fields not set below keep the default 0. For BayStack these are the VLAN base and the MLT
	// base and range; for an unrecognized type, every field stays 0.
	_deviceType = devType;
	if (Node.isAccelar1K(_deviceType)) {
	    _vlanBase = acc1kVlanBase;
	    _cardBase = acc1kCardBase;
	    _portBase = acc1kPortBase;
	    _cardBits = acc1kCardBits;
	    _portBits = acc1kPortBits;
	    _portMask = acc1kPortMask;
	    _mltBase = acc1kMltBase;
	    _mltRange = acc1kMltRange;
	} else if (Node.isAccelar8K(_deviceType)) {
	    _vlanBase = acc8kVlanBase;
	    _cardBase = acc8kCardBase;
	    _portBase = acc8kPortBase;
	    _cardBits = acc8kCardBits;
	    _portBits = acc8kPortBits;
	    _portMask = acc8kPortMask;
	    _mltBase = acc8kMltBase;
	    _mltRange = acc8kMltRange;
	} else if (Node.isBayStack(_deviceType)) {
	    _cardBase = bsCardBase;
	    _portBase = bsPortBase;
	    _cardBits = bsCardBits;
	    _portBits = bsPortBits;
	    _portMask = bsPortMask;
	}
    }

    /** Get maximum number of ports on device from mask. */
    public int getMaxNumOfPorts() {
	if (Node.isBayStack(_deviceType)) {
	    return _portBits;
	}
	return _portMask + 1;
    }

    /** Get port number from interface index. A BayStack ifIndex is its port. */
    public int getPortIfIndex(int ifIndex) {
	if (ifIndex < _vlanBase || Node.isBayStack(_deviceType)) {
	    return ifIndex;
	}
	return ifIndex >> _HiBits;
    }

    /** Return the slot members of ifIndex. */
    public int [] getSlotMembers() {
	return null;
    }

    /** Port sets count ports from 1. */
    public int getPortSetBase() {
	return 1;
    }

    /** Return card number from ifIndex value. */
    public int ifIndex2Card(int ifIndex) {
	if (Node.isBayStack(_deviceType)) {
	    return _cardBase + (ifIndex - 1) / _portBits;
	}
	// No card base is added here: on 1K, ifIndex 32 gives 32 >> 4 = 2.
	return ifIndex >> _portBits;
    }

    /** Return port identifier from ifIndex value. */
    public int ifIndex2Port(int ifIndex) {
	if (Node.isBayStack(_deviceType)) {
	    return (ifIndex - 1) % _portBits + 1;
	}
	// The port field in the ifIndex is zero-based, and adding _portBase makes 32 read as port 1.
	return ((ifIndex & _portMask) + _portBase);
    }

    /** Get mlt name. */
    public String ifIndexToMltName(int ifIndex) {
	// Without a name finder, MLT and VLAN names fall back to the fixed strings "mlt" and "vlan".
	if (_nameFinder != null) {
	    return _nameFinder.ifIndexToMltName(ifIndex);
	}
	return "mlt";
    }

    /** Return string for name of port at given ifIndex value. */
    public String ifIndexToName(int ifIndex) {
	if (Node.isBayStack(_deviceType)) {
	    return new String(_cardBase + (ifIndex - 1) / _portBits + "/" + ((ifIndex - 1) % _portBits + 1));
	} else {
	    // Ranges are tested in ascending order, so each branch only sees values at or above the
	    // previous bound. On 1K that gives: below 16 group, 16..255 port, 256..511 VLAN, 512..519
	    // MLT, and above that VLAN-port.
	    if (ifIndex < _portMask + 1) {
		//stg index
		return Integer.toString(ifIndex);
            } else if (ifIndex <_vlanBase) {
		//port index
		return new String((ifIndex >> _portBits)
				  + "/" + ((ifIndex & _portMask) + _portBase));
	    } else if (ifIndex < _mltBase) {
		//vlan index
		return ifIndexToVlanName(ifIndex);
	    } else if (ifIndex < _mltBase + _mltRange) {
		//mlt index
		return ifIndexToMltName(ifIndex);
	    } else {
		//vlan-port index
		int p = ifIndex >> _HiBits;
		// The low 16 bits hold the VLAN ifIndex and the high 16 bits (p) hold the port ifIndex. On
		// 1K, (32 << 16) | 257 = 2097409 reads as port 2/1 in VLAN 257.
		String v = ifIndexToVlanName(ifIndex & _LoBitsMask);
		// Recursion happens only when p is below the VLAN base, so it lands in the group or port
		// branch and ends after one level.
		if (p < _vlanBase) {
		    return new String(ifIndexToName(p) + " in " + v);
		} else {
		    return new String(Integer.toString(p) + " in " + v);
		}
	    }
	}
    }

    /** Return the name of ifIndex, with VLAN and MLT names found through ifLookup. */
    public String ifIndexToName(int ifIndex, LifIndexToNameIf ifLookup) {
	LifIndexToNameIf finder = _nameFinder;
	_nameFinder = ifLookup;
	String name = ifIndexToName(ifIndex);
	_nameFinder = finder;
	return name;
    }

    /** Get vlan name. */
    public String ifIndexToVlanName(int ifIndex) {
	if (_nameFinder != null) {
	    return _nameFinder.ifIndexToVlanName(ifIndex);
	}
	return "vlan";
    }

    /**
     * The MLT ifIndex of an MLT index, or of the high half of an MLT-in-VLAN index; otherwise -1.
     */
    public int getMltIfIndex(int ifIndex) {
	if (ifIndex >= _mltBase && ifIndex < _mltBase + _mltRange) {
	    return ifIndex;
	} else if (ifIndex >= _mltBase + _mltRange &&
		   (ifIndex >> _HiBits) >= _mltBase && (ifIndex >> _HiBits) < 5060) {
	    return ifIndex >> _HiBits;
	}
	return -1;
    }

    /** Is ifIndex assigned to an MLT link? */
    public boolean isMltIfIndex(int ifIndex) {
	if (ifIndex >= _mltBase && ifIndex < _mltBase + _mltRange) {
	    return true;
	}
	return false;
    }

    /** Is ifIndex assigned to a port? */
    public boolean isPortIfIndex(int ifIndex) {
	// Everything below the VLAN base counts as a port, including spanning tree group values. A
	// BayStack ifIndex is its port, as in getPortIfIndex.
	if (ifIndex < _vlanBase || Node.isBayStack(_deviceType)) {
	    return true;
	}
	return false;
    }

    /** Is ifIndex assigned to a VLAN? */
    public boolean isVlanIfIndex(int ifIndex) {
	if (ifIndex >= _vlanBase && ifIndex < _mltBase) {
	    return true;
	}
	return false;
    }

    /** Is ifIndex assigned to a port in a VLAN? */
    public boolean isVlanPortIfIndex(int ifIndex) {
	// This uses the same split as ifIndexToName: the value is above the MLT range, and its high 16
	// bits are below the VLAN base.
	if (ifIndex < _mltBase + _mltRange) {
	    return false;
	}
	int p = ifIndex >> _HiBits;
	if (p < _vlanBase) {
	    return true;
	}
	return false;
    }

    /** Convert card and port to ifIndex value. */
    public int nameToIfIndex(int card, int port) {
	if (Node.isBayStack(_deviceType)) {
	    // BayStack inverse of ifIndexToName: card 2 port 1 gives (2 - 1) * 32 + 1 = 33.
	    return (card - _cardBase) * _portBits + port;
	} else {
	    // Inverse of ifIndex2Card and ifIndex2Port: on 1K, card 2 port 1 gives (2 << 4) + 0 = 32.
	    return (card << _portBits) + (port - _portBase);
	}
    }

    /** Convert name into ifIndex value. */
    public int nameToIfIndex(String name) {
	// Expects "card/port". Without a slash, substring(0, -1) throws
	// StringIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
	int n = name.indexOf('/');
	int card = Integer.parseInt(name.substring(0, n));
	int port = Integer.parseInt(name.substring(n + 1));
	return nameToIfIndex(card, port);
    }

    /** Set name finder. */
    public void setNameFinder(LifIndexToNameIf finder) {
	_nameFinder = finder;
    }
}
