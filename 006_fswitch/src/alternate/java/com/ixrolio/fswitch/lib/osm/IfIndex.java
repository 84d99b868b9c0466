/*
 * Converts between interface index numbers and card/port names, and sorts indexes into port, VLAN,
 * MLT or VLAN-port kinds. It uses one set of parameters, which the constructor picks from the
 * device type. For acc1k and acc8k devices, card and port are packed into bits, with VLAN and MLT
 * indexes in fixed ranges above them. A VLAN-port index carries a port or MLT index in its upper
 * 16 bits and a VLAN index in its lower 16. For isBayStack devices, ports are instead numbered one
 * after another, a fixed count per card. Because name building and parsing share the same fields,
 * nameToIfIndex and ifIndexToName undo each other for in-range cards and ports.
 */
package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.tm.Node;

/**
 * Class for interface index conversions for the various node types.
 */

public class IfIndex implements IfIndexIf {

    //
    //  Interface index handling constants.
    //
    protected static final int acc1kCardBase = 1;
    protected static final int acc1kPortBase = 1;
    protected static final int acc1kCardBits = 3;
    protected static final int acc1kPortBits = 4;
    /**
     * Port mask 15 allows 16 ports per card, so card 2 port 3 encodes as (2 << 4) + (3 - 1) = 34.
     */
    protected static final int acc1kPortMask = (1 << acc1kPortBits) - 1;
    /**
     * VLAN indexes run from 0x100 up to the MLT base 0x200, and MLT indexes fill the 8 values
     * starting at 0x200.
     */
    protected static final int acc1kVlanBase = 0x100;
    protected static final int acc1kMltBase  = 0x200;
    protected static final int acc1kMltRange = 8;

    protected static final int acc8kCardBase = 1;
    protected static final int acc8kPortBase = 1;
    protected static final int acc8kCardBits = 4;
    protected static final int acc8kPortBits = 6;
    /**
     * Port mask 63 allows 64 ports per card, so card 3 port 5 encodes as (3 << 6) + 4 = 196.
     */
    protected static final int acc8kPortMask = (1 << acc8kPortBits) - 1;
    protected static final int acc8kVlanBase = 0x800;
    protected static final int acc8kMltBase  = 0x1000;
    protected static final int acc8kMltRange = 32;

    protected static final int bsCardBase = 1;
    protected static final int bsPortBase = 1;
    protected static final int bsCardBits = 0;
    /**
     * For bs devices the port bit count is used as the number of ports per card: a divisor rather
     * than a shift.
     */
    protected static final int bsPortBits = 32;
    protected static final int bsPortMask = 0xffffffff;
    protected static final int bsVlanBase = 0x800;

    /**
     * A VLAN-port index is split with these masks into its upper port or MLT part and its lower
     * 16-bit VLAN part.
     */
    protected static final int _HiBits     = 16;
    protected static final int _LoBitsMask = (1 << _HiBits) - 1;
    protected static final int _HiBitsMask = ~_LoBitsMask;

    //
    //  Instance data.
    //
    protected int _deviceType;
    /**
     * Set once by the constructor. A device type that matches none of the three checks leaves
     * every one of these zero, and bs devices leave the VLAN base, MLT base and MLT range at zero.
     */
    protected int _vlanBase;
    protected int _cardBase;
    protected int _portBase;
    protected int _cardBits;
    protected int _portBits;
    protected int _portMask;
    protected int _mltBase;
    protected int _mltRange;

    public IfIndex(int devType) {
        _deviceType = devType;
        if (Node.isAccelar1K(_deviceType)) {
            _vlanBase = acc1kVlanBase;
            _cardBase = acc1kCardBase;
            _portBase = acc1kPortBase;
            _cardBits = acc1kCardBits;
            _portBits = acc1kPortBits;
            _portMask = acc1kPortMask;
            _mltBase  = acc1kMltBase;
            _mltRange = acc1kMltRange;
        } else if (Node.isAccelar8K(_deviceType)) {
            _vlanBase = acc8kVlanBase;
            _cardBase = acc8kCardBase;
            _portBase = acc8kPortBase;
            _cardBits = acc8kCardBits;
            _portBits = acc8kPortBits;
            _portMask = acc8kPortMask;
            _mltBase  = acc8kMltBase;
            _mltRange = acc8kMltRange;
        } else if (Node.isBayStack(_deviceType)) {
            _cardBase = bsCardBase;
            _portBase = bsPortBase;
            _cardBits = bsCardBits;
            _portBits = bsPortBits;
            _portMask = bsPortMask;
        }

    } // End of constructor

    /**
     * Gives 16 for acc1k and 64 for acc8k (mask plus one), and 32 for bs devices.
     */
    public int getMaxNumOfPorts() {
        if (Node.isBayStack(_deviceType))
            return _portBits;
        return (_portMask+1);
    }

    /**
     * Accepts either a plain MLT index, returned as is, or a VLAN-port index whose upper half is
     * at least the MLT base and below 5060, returning that upper half. Any other index gives -1.
     */
    public int getMltIfIndex(int index) {
        if ( (index >= _mltBase) && (index < (_mltBase + _mltRange)))
            return index;
        else if ( (index >= (_mltBase + _mltRange)) &&
                  (((index >> _HiBits) >= _mltBase) && ((index >> _HiBits) < 5060)))
            return (index >> _HiBits);

        return -1;

    }

    /**
     * A plain port index, or any BayStack index, is returned unchanged. A VLAN-port index returns
     * its high half only when that half is card-encoded (above _portMask).
     */
    public int getPortIfIndex(int index) {
        // Any index below the VLAN base counts as a port index here, small plain numbers included.
        // For acc1k, (34 << 16) | 0x101 passes the later test because 34 lies above 15 and below
        // 0x100, so it returns 34.
        if (index < _vlanBase || Node.isBayStack(_deviceType))
            return index;
        else if ( (index >= (_mltBase + _mltRange)) &&
                  ((index >> _HiBits) > _portMask) &&
                  ((index >> _HiBits) < _vlanBase))
            return (index >> _HiBits);

        return -1;

    }

    public int[] getSlotMembers() {
        return null;
    }

    /**
     * bs example: index 37 gives (36 / 32) + 1 = card 2. Other types shift the port bits away, so
     * acc1k index 34 gives card 2.
     */
    public int ifIndex2Card(int index) {
        if (Node.isBayStack(_deviceType))
            return (((index - 1) / _portBits) + _cardBase);
        else
            return (index >> _portBits);

    }

    /**
     * bs index 37 gives 36 % 32 + 1 = port 5; acc1k index 34 gives (34 & 15) + 1 = port 3.
     */
    public int ifIndex2Port(int index) {
        if (Node.isBayStack(_deviceType))
            return ((index - 1) % _portBits + 1);
        else
            return ((index & _portMask) + _portBase);

    }

    /**
     * Falls back to the generic label mlt when no lookup is given.
     */
    public String ifIndexToMltName(int index, LifIndexToNameIf ifLookup) {
        if (ifLookup != null)
            return ifLookup.ifIndexToMltName(index);
        else
    		return "mlt";

    }

    public String ifIndexToName(int index) {
        return ifIndexToName(index, null);
    }

    /**
     * Non-bs indexes are named by range: plain numbers below mask plus one, then card/port up to
     * the VLAN base, then VLAN, then MLT. Anything higher is split into an upper port or MLT part
     * and a lower VLAN part, joined with "in".
     */
    public String ifIndexToName(int index, LifIndexToNameIf ifLookup) {
        if (Node.isBayStack(_deviceType)) {
            return new String(((index - 1) / _portBits + _cardBase) + "/" +  
                              ((index - 1) % _portBits + 1));
        } else {
            if (index < (_portMask+1)) {
                return Integer.toString(index);
            } else if (index < _vlanBase) {
                return new String((index >> _portBits) + "/" +  
                                  ((index & _portMask) + _portBase));
            } else if (index < _mltBase) {
                return ifIndexToVlanName (index, ifLookup);
            } else if (index < (_mltBase + _mltRange)) {
                return ifIndexToMltName (index, ifLookup);
            } else {
                int port = index >> _HiBits;
                String vlan  = ifIndexToVlanName ((index & _LoBitsMask), ifLookup);
                if ((port > _portMask) && (port < _vlanBase)) {
                    // The card/port part is named without the lookup; only VLAN and MLT names use
                    // it.
                    return new String(ifIndexToName(port) + " in " + vlan);
                } else if ((port >= _mltBase) && (port < 5060)) {
                    return new String(ifIndexToName(port, ifLookup) + " in " + vlan);
                } else {
                    //
                    //  Shouldn't  get here
                    //
                    return new String(port + " in " + vlan);
                }
            }
        }

    }

    /**
     * Without a lookup, every VLAN gets the generic label vlan.
     */
    public String ifIndexToVlanName(int index, LifIndexToNameIf ifLookup) {
        if (ifLookup != null)
            return ifLookup.ifIndexToVlanName(index);
        else
    		return "vlan";

    }

    public boolean isMltIfIndex(int index) {
        if ((index >= _mltBase) && (index < (_mltBase + _mltRange)))
            return true;
        else
            return false;

    }

    /**
     * Every index on a bs device counts as a port index.
     */
    public boolean isPortIfIndex(int index) {
        if (index < _vlanBase || Node.isBayStack(_deviceType))
            return true;
        else
            return false;

    }

    /**
     * For bs devices both bounds are zero, so this is always false there.
     */
    public boolean isVlanIfIndex(int index) {
        if ((index >= _vlanBase) &&
            (index <  _mltBase))
            return true;
        else
            return false;

    }

    /**
     * True for indexes past the MLT range whose upper 16 bits are below the VLAN base. This covers
     * card/port upper halves but not MLT ones.
     */
    public boolean isVlanPortIfIndex(int index) {
        if (index < (_mltBase + _mltRange))
            return false;
        else if ((index >> _HiBits) < _vlanBase)
            return true;
        else
            return false;

    }

    /**
     * Inverse of ifIndex2Card and ifIndex2Port: acc8k card 3 port 5 gives 196, and bs card 2 port
     * 5 gives 37.
     */
    public int nameToIfIndex(int card, int port) {
        if (Node.isBayStack(_deviceType))
            return ((card - _cardBase) * _portBits + port);
        else
            return ((card << _portBits) + (port - _portBase));

    }

    public int nameToIfIndex(String name) {
        // Splits at the first slash. A name with no slash makes substring throw, and non-numeric
        // parts throw NumberFormatException.
        int slash = name.indexOf('/');
        return nameToIfIndex(Integer.parseInt(name.substring(0, slash)),
                             Integer.parseInt(name.substring(slash+1)));

    }

} // End of IfIndex class.
