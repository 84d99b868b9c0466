/*
 * Models one switch node of this family and translates interface indexes into slot/port names,
 * VLAN IDs and IP addresses. The layout of an ifIndex depends on isAccelar8K(_deviceType): those
 * types keep the port in the low 6 bits, and the others keep it in the low 4 bits. VLAN data lives
 * in two tables. _portVlanIds maps a port ifIndex to the VLAN IDs it carries and is filled through
 * addPortVlanIds. _vlanId2IfIndex pairs each VLAN ID with the ifIndex of its VLAN interface and is
 * set from within the package. The lookups return null, 0 or a plain ifIndex until those tables
 * are filled.
 */
package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Image;
import java.net.InetAddress;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.GrayFilter;
import javax.swing.ImageIcon;

public class
AccelarNode
     extends Node
{
    public AccelarNode(InetAddress ipAddress)
    {
        super (ipAddress);

        // The device type starts as A1200, and it drives both the ifIndex layout and the icon
        // choice below.
        _deviceType = A1200;
    }

    static final int    A1200          = 50;
    static final int    A1250          = 51;
    static final int    A1100          = 52;
    static final int    A1150          = 53;
    static final int    A1050          = 54;
    static final int    A1051          = 55;
    static final int    A8610          = 56;
    static final int    A8606          = 57;

    static final int    A8110          = 65;
    static final int    A8106          = 66;

    static final int    A8010co        = 71;
    static final int    A8610co        = 72;
    static final int    A8110co        = 73;
    static final int    A8003          = 74;
    static final int    A8603          = 75;
    static final int    A8103          = 76;

    /**
     * Each grey icon is built from its coloured icon when the class loads, so the two images of a
     * pair always match.
     */
    static ImageIcon    _Icon1k        = Util.loadIcon("bitmaps/accel1k20.gif");
    static ImageIcon    _Icon1kDisabled = new ImageIcon(GrayFilter.createDisabledImage(_Icon1k.getImage()));
    static ImageIcon    _Icon8k         = Util.loadIcon("bitmaps/accel8k20.gif");
    static ImageIcon    _Icon8kDisabled = new ImageIcon(GrayFilter.createDisabledImage(_Icon8k.getImage()));
    static ImageIcon    _Icon8kwsm         = Util.loadIcon("bitmaps/accel8kwsm20.gif");
    static ImageIcon    _Icon8kwsmDisabled = new ImageIcon(GrayFilter.createDisabledImage(_Icon8kwsm.getImage()));
/**
 *  Maps a port ifIndex to the VLAN IDs it belongs to
 */
    Hashtable   _portVlanIds;

    /**
     * Maps VLAN IDs to ifIndex.
     */
    /* package */ int[][]  _vlanId2IfIndex;

    public void
    addPortVlanIds(int ifIndex, int[] vlanIds)
    {
        // Lazy instantiation
        if (_portVlanIds == null)
            _portVlanIds = new Hashtable();

        // A second call for the same ifIndex replaces its earlier VLAN list.
        _portVlanIds.put(new Integer(ifIndex), vlanIds);
    }

    public Image
    getImage()
    {
        // withWsmBlade() is tested before the 8K check, so a node it accepts gets the wsm icon
        // whatever its type. Each branch picks the grey image when _enabled is false.
        if (withWsmBlade())
            return _enabled
                   ? _Icon8kwsm.getImage()
                   : _Icon8kwsmDisabled.getImage();
        else
        if (isAccelar8K(_deviceType))
            return _enabled
                   ? _Icon8k.getImage()
                   : _Icon8kDisabled.getImage();
        else
            return _enabled
                   ? _Icon1k.getImage()
                   : _Icon1kDisabled.getImage();
    }

    /**
     * Returns the number of ports associated with the card.
     */
    public static int
    getNumPorts(int type)
    {
        // The table is indexed by card type and holds 23 entries. For example, type 7 gives 1
        // port, while type 40 is past the table and gives 40 & 0xf = 8. A negative type such as -1
        // gives 15.
        int[]   ports = new int[]
                        {
                        0, 0, 0,
                        8, 8, 8, 16, 1, 1, 2, 2,
                        0, 8, 16, 4, 12, 12, 12, 14,
                        2, 4, 16, 16
                        };

        // Card types outside the table use their low four bits
        return (type >= 0 && type < ports.length)
                ? ports[type]
                : (type & 0xf);
    }

    public static int
    getNumPorts2K(int port)
    {
        // One specific value gives 34. Any other value gives its low 8 bits, so 0x0118 gives 24.
        if (port == 539033888)
            return 34;
        else
            return port & 0xff;
    }

    public static int
    getNumPortsMda(int port)
    {
        // Only the listed values count as multi-port, with 2 or 4 ports. Every other value counts
        // as 1.
        switch (port)
        {
        case 541327874 :
        case 541331970 :
        case 808518146 :
        return 2;

        case 807469572 :
        case 808518148 :
        return 4;

        default:
        return 1;
        }
     }

    /**
     * Returns the address of this port that lies on the subnet given by mlts (address and mask),
     * or null if there is none.
     */
    public InetAddress
    getPortAddress(int port, SnmpIpAddress[] mlts)
    {
        // Addresses are tried in VLAN order, and the first one on the subnet wins.
        InetAddress[] addresses = getPortAddresses(port);
        for (int ii = 0; ii < addresses.length; ++ii)
            if (OsmUtil.isOnSubnet(mlts[0], mlts[1], OsmUtil.inetToSnmpIp(addresses[ii])))
                return addresses[ii];

        return null;
    }

    /**
     * Returns the IP addresses of the VLANs this port belongs to.
     */
    public InetAddress[]
    getPortAddresses(int ifIndex)
    {
        int[]   ids = portIfIndexToVlanIds(ifIndex);
        // Without VLAN data the port's own address is the single result. With VLAN data the array
        // has one slot per VLAN ID, and a slot is null when that VLAN is absent from
        // _vlanId2IfIndex. For example, VLAN list {2, 9} with a table row only for 2 gives
        // {address of VLAN 2's ifIndex, null}.
        if (ids == null || _vlanId2IfIndex == null)
            return new InetAddress[]{getIpAdEntIfIndex(ifIndex)};
        InetAddress[]   addresses = new InetAddress[ids.length];
        for (int ii = 0; ii < ids.length; ++ii)
        {
            int jj = 0;
            for (jj = 0; jj < _vlanId2IfIndex.length; ++jj)
                if (_vlanId2IfIndex[jj][0] == ids[ii])
                    break;
            addresses[ii] = jj >= _vlanId2IfIndex.length
                            ? null
                            : getIpAdEntIfIndex(_vlanId2IfIndex[jj][1]);
        }

        return addresses;
    }

    /**
     * With a L3 Switch with VLANs, an ifIndex could be associated with multiple ports; in this case,
     * this method returns the list of these ports.
     */
    public int[]
    getPortIfIndexes(int ifIndex)
    {
        // This is a reverse lookup: it finds the VLAN of this VLAN-interface ifIndex, then
        // collects every port whose VLAN list contains it. The result follows Hashtable iteration
        // order, not ifIndex order.
        int id = ifIndexToVlanId(ifIndex);
        // Illegal ifIndex
        if (id == 0) return null;
        if (_portVlanIds == null) return null;
        Array   tmp = new Array();
        for (Map.Entry entry : (Set<Map.Entry>) _portVlanIds.entrySet())
        {
            int[]       vlanIds = (int[]) entry.getValue();
            for (int ii = 0; ii < vlanIds.length; ++ii)
                if (vlanIds[ii] == id)
                {
                    tmp.addElement(entry.getKey());
                    break;
                }
        }

        // No port belongs to this VLAN
        if (tmp.size() == 0) return null;
        int[]   ifIndexes = new int[tmp.size()];
        for (int ii = 0; ii < ifIndexes.length; ++ii)
            ifIndexes[ii] = ((Integer) tmp.elementAt(ii)).intValue();

        return ifIndexes;
    }

    public String
    getVersion()
    {
        // The version is the text between the first '(' and the first ')'; for example, "...
        // (3.2.1) ..." gives "3.2.1". It is null when either bracket is missing or the ')' comes first.
        int start = _sysDescr.indexOf('(');
        int end = _sysDescr.indexOf(')');

        // The substring runs from just after '(' to just before ')'.
        if ((start != -1) && (end > start))
            return _sysDescr.substring(start+1,end);
        else
            return null;
    }

    public int
    ifIndex2Card(int ifIndex)
    {
        // For example, ifIndex 130 on an 8K type gives card 130 >> 6 = 2, and ifIndex 35 on
        // another type gives card 35 >> 4 = 2.
        return isAccelar8K(_deviceType)
               ? ifIndex >> 6
               : ifIndex >> 4;
    }

    public int
    ifIndex2Port(int ifIndex)
    {
        // Ports are shown 1-based. Ifindex 130 on an 8K type gives (130 & 0x3f) + 1 = 3, and 35 on
        // another type gives (35 & 0xf) + 1 = 4.
        return isAccelar8K(_deviceType)
               ? (ifIndex & 0x3f) + 1
               : (ifIndex & 0xf) + 1;
    }

    /**
     * In Accelar, slot numbers start from 0; port numbers are shown 1-based.
     */
    public String
    ifIndexToName(int ifIndex)
    {
        if (isAccelar8K(_deviceType))
        {
            // 8K ranges: below 0x800 the ifIndex is a physical port, 0x800 to 0xFFF is a VLAN
            // interface, and above 0x1020 it is a composite value. The values 0x1000 to 0x1020
            // fall through to the bare number at the end.
            if (ifIndex < 0x800)
                return new String((ifIndex>> 6) + "/"
                                  + ((ifIndex & 0x3f) + 1));
            else if (ifIndex >= 0x800 && ifIndex < 0x1000)
            {
                // 0x801 is named VLAN 1 without consulting the table.
                int vlanId = ifIndex == 0x801
                             ? 1
                             : ifIndexToVlanId(ifIndex);
                return vlanId != 0
                       ? new String(ifIndex + " (Vlan " + vlanId + ")")
                       : Integer.toString(ifIndex);
            }
            else if (ifIndex > 0x1020)
            {
                // The high 16 bits hold a port ifIndex and the low 16 bits hold a VLAN-interface
                // ifIndex. For example, (130 << 16) + 0x801 becomes "2/3 in VLAN 1".
                int slot = ifIndex >> 16;
                int id = ifIndex - (slot << 16);
                int vlanId = id == 0x801
                             ? 1
                             : ifIndexToVlanId(id);
                StringBuffer    b = new StringBuffer(
                                        new StringBuffer().append(slot >> 6)
                                                          .append("/")
                                                          .append((slot & 0x3f) + 1)
                                                          .append(" in VLAN ")
                                                          .toString());
                // When the VLAN is unknown, the raw low part is shown instead, as "ifIndex N".
                if (vlanId != 0)
                    b.append(vlanId);
                else
                    b.append(new StringBuffer("ifIndex ").append(id).toString());

                return b.toString();
            }
        }
        else
        {
            // In the non-8K layout every branch returns, so the final return is reached only by 8K
            // ifIndexes in the gap range.
            if (ifIndex < 0x100)
                return new String((ifIndex >> 4) + "/"
                                  + ((ifIndex & 0xf) + 1));
            else if (ifIndex >= 0x200)
            {
                int slot = ifIndex >> 16;
                int id = ifIndex - (slot << 16);
                int vlanId = id == 0x101
                             ? 1
                             : ifIndexToVlanId(id);
                StringBuffer    b = new StringBuffer(
                                        new StringBuffer().append(slot >> 4)
                                                          .append("/")
                                                          .append((slot & 0xf) + 1)
                                                          .append(" in VLAN ")
                                                          .toString());
                if (vlanId != 0)
                    b.append(vlanId);
                else
                    b.append(new StringBuffer("ifIndex ").append(id).toString());

                return b.toString();
            }
            else
            {
                // Here 0x101 plays the role that 0x801 plays in the 8K layout.
                int vlanId = ifIndex == 0x101
                             ? 1
                             : ifIndexToVlanId(ifIndex);
                return vlanId != 0
                       ? new String(ifIndex + " (Vlan " + vlanId + ")")
                       : Integer.toString(ifIndex);
            }
        }

        return Integer.toString(ifIndex);
    }

    /**
     * This opposite of vlanIdToIfIndex; given an ifIndex, it returns the corresponding vlan ID, or 0
     * (i.e. invalid vlan ID) if there is none.
     */
    public int
    ifIndexToVlanId(int ifIndex)
    {
        // The scan is linear, and the first row whose ifIndex matches wins.
        if (_vlanId2IfIndex != null)
        {
            for (int ii = 0; ii < _vlanId2IfIndex.length; ++ii)
                if (_vlanId2IfIndex[ii][1] == ifIndex)
                    return _vlanId2IfIndex[ii][0];
        }

        return 0;
    }

    public boolean
    isSmltCapable()
    {
        String  version = getVersion();
        // Only the first three characters of the version are compared, as strings. For example,
        // "3.2.1" gives "3.2", which passes, while "2.0" fails.
        return isAccelar8K(_deviceType)
                  && !isMarvinGarden(_deviceType)
                  && version != null
                  && version.substring(0, Math.min(3, version.length())).compareTo("3.2") >= 0;
    }

    public boolean
    isV2c()
    {
        return true;
    }

    public int
    nameToIfIndex(int slot, int port)
    {
        // This is the inverse of ifIndex2Card and ifIndex2Port. For example, slot 2, port 3 on an
        // 8K type gives 128 + 2 = 130.
        if (isAccelar8K(_deviceType))
            return (slot<<6)+(port-1);
        else
            return (slot<<4)+(port-1);
     }


    public int[]
    portIfIndexToVlanIds(int ifIndex)
    {
        // The result is null when no VLAN list was added for this ifIndex.
        return _portVlanIds == null
               ? null
               : (int[]) _portVlanIds.get(new Integer(ifIndex));
    }

    /**
     * This is used to figure out the ifIndex associated with a particular VLAN ID.
     */
    public int
    vlanIdToIfIndex(int vlanId)
    {
        // The scan is linear, and the result is 0 when the table is unset or holds no such VLAN.
        if (_vlanId2IfIndex != null)
        {
            for (int ii = 0; ii < _vlanId2IfIndex.length; ++ii)
                if (_vlanId2IfIndex[ii][0] == vlanId)
                    return _vlanId2IfIndex[ii][1];
        }

        return 0;
    }
}
