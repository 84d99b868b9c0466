/*
 * Keeps a shared, static registry of discovered switch nodes and lets each node be looked up by
 * primary address, by alias address or by system name. The constructor registers a node in the
 * address table. removeDuplicates then folds alias duplicates into the sorted _Array that most
 * lookups scan, and toHash rebuilds both hash tables from that array. Each node also holds its
 * per-interface address list and maps interface indexes to card/port names, with the card number
 * in the upper bits and the zero-based port in the low four bits. Its display text follows the
 * static naming mode.
 */
package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.Sort;
import com.ixrolio.fswitch.lib.util.SortIf;

import java.awt.Image;
import java.io.Serializable;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.GrayFilter;
import javax.swing.ImageIcon;

public class Node implements Serializable, IfIndexIf, SortIf
{
    static public final int UNKNOWN_DEVICE = 0;
    static public final int HUB = 1;

    static final int HOSTNAME = 0;
    static final int SYSNAME  = 1;
    static final int IPNAME   = 2;

    /**
     * Icons are loaded once at class initialisation; each disabled variant is a greyed copy of the
     * normal image.
     */
    static ImageIcon _IconSwitch = Util.loadIcon("bitmaps/switch20.gif");
    static ImageIcon _IconSwitchDisabled =
        new ImageIcon(GrayFilter.createDisabledImage(_IconSwitch.getImage()));
    static ImageIcon _IconRouter = Util.loadIcon("bitmaps/router20.gif");
    static ImageIcon _IconRouterDisabled =
        new ImageIcon(GrayFilter.createDisabledImage(_IconRouter.getImage()));
    
    // Static collection of nodes
    static int _ByName = IPNAME;                    // See constants above
    static boolean _TrimDomains = true;
    /**
     * Sorted, duplicate-free view of _Nodes, rebuilt by removeDuplicates; find(String), the
     * Accelar/BayStack filters, elementAt and swap all work on it.
     */
    static Node[]  _Array = new Node[0];
    // Hash by address for fast search
    static Hashtable _Nodes   = new Hashtable();
    static Hashtable _IpAddress = new Hashtable();  // Alias lookup table

    // instance variables
    InetAddress  _ipAddr;
    /**
     * "?" means the name was never set; removeDuplicates later sets it to null to mark a collapsed
     * duplicate, so null and "?" mean different things.
     */
    String       _sysName = "?";
    String       _sysDescr;
    int          _deviceType;
    int[]        _slotMembers;                      // ports per slot
    int[]        _slotTypes;
    int          _ifNumber;                         // ifNumber
    int          _hops;
    boolean      _enabled;
    long         _s5EnMsTopNmmLstChg;               // Last changes of L2 topology

    Array _links   = new Array();
    /**
     * Created lazily on the first addIpAdEntIfIndex, so it stays null for a node with no recorded
     * interface addresses, and the getters below check for that.
     */
    Array _ipAdEntIfIndex;
    
    /**
     * A second node built with the same address replaces the first in _Nodes.
     */
    public Node(InetAddress ipAddr)
    {
         _ipAddr = ipAddr;
         _Nodes.put(_ipAddr, this);              // Add to hash
    }

    void addIpAdEntIfIndex(InetAddress addr, int ifIndex)
    {
        if (_ipAdEntIfIndex == null)
            _ipAdEntIfIndex = new Array();
        _ipAdEntIfIndex.addElement(new IpAdEntIfIndex(addr, ifIndex));
    }

    /**
     * Empties both hash tables and the array together so that lookups by address and by name stay
     * consistent.
     */
    static void clear()
    {
        _Nodes.clear();
        _IpAddress.clear();
        _Array = new Node[0];
    }

    public final Object elementAt(int i) { return _Array[i]; }

    /**
     * A linear scan over the collapsed array only, so it finds nothing before removeDuplicates has
     * run; name must not be null.
     */
    public static final Node find(String name)
    {
        for (int i = 0; i < _Array.length; i++)
            if (name.equals(_Array[i]._sysName))
                return _Array[i];
        return null;
    }

    public static final Node find(InetAddress addr)
    {
        return (Node) _Nodes.get(addr);
    }

    public static final Node findAlias(InetAddress addr)
    {
        return (Node) _IpAddress.get(addr);
    }

    /**
     * The first pass counts matches so that the second pass can fill an array of exact size;
     * disabled nodes are left out.
     */
    public static Node[] getAccelarNodes()
    {
        int cnt = 0;
        for (int i = 0; i < _Array.length; i++)
        {
            if (_Array[i]._enabled && isAccelar(_Array[i]._deviceType))
                cnt++;
        }
        Node[] nodes = new Node[cnt];
        for (int i = 0, j = 0; i < _Array.length; i++)
        {
            if (_Array[i]._enabled && isAccelar(_Array[i]._deviceType))
                nodes[j++] = _Array[i];
        }
        return nodes;
    }

    public final InetAddress getAddress() { return _ipAddr; }

    /**
     * Returns null rather than an empty array when no interface addresses were recorded.
     */
    public InetAddress[] getAllAddresses()
    {
        if (_ipAdEntIfIndex == null)
            return null;
        InetAddress[] addrs = new InetAddress[_ipAdEntIfIndex.size()];
        for (int i = 0; i < addrs.length; i++)
            addrs[i] = ((IpAdEntIfIndex) _ipAdEntIfIndex.elementAt(i))._addr;
        return addrs;
    }

    public static Node[] getBayStackNodes()
    {
        int cnt = 0;
        for (int i = 0; i < _Array.length; i++)
        {
            if (_Array[i]._enabled && isBayStack(_Array[i]._deviceType))
                cnt++;
        }
        Node[] nodes = new Node[cnt];
        for (int i = 0, j = 0; i < _Array.length; i++)
        {
            if (_Array[i]._enabled && isBayStack(_Array[i]._deviceType))
                nodes[j++] = _Array[i];
        }
        return nodes;
    }

    public final int getDeviceType() { return _deviceType; }

    public final String getHostAddress() { return _ipAddr.getHostAddress(); }

    /**
     * Matches on the address hash code, not the address itself, and returns 0 when nothing matches
     * or the list is absent.
     */
    public int getIfIndexIpAdEnt(int h)
    {
        if (_ipAdEntIfIndex == null)
            return 0;
        int n = _ipAdEntIfIndex.size();
        for (int i = 0; i < n; i++)
        {
            IpAdEntIfIndex tmp = (IpAdEntIfIndex) _ipAdEntIfIndex.elementAt(i);
            if (h == tmp._addr.hashCode())
                return tmp._ifIndex;
        }
        return 0;
    }

    public int getIfNumber() { return _ifNumber; }

    public Image getImage()
    {
        return (_enabled) ? _IconSwitch.getImage() : _IconSwitchDisabled.getImage();
    }

    public InetAddress getIpAdEntIfIndex(int ifIndex)
    {
        if (_ipAdEntIfIndex == null)
            return null;
        int n = _ipAdEntIfIndex.size();
        for (int i = 0; i < n; i++)
        {
            IpAdEntIfIndex tmp = (IpAdEntIfIndex) _ipAdEntIfIndex.elementAt(i);
            if (ifIndex == tmp._ifIndex)
                return tmp._addr;
        }
        return null;
    }

    int getIpAdEntIfIndexCount()
    {
        return (_ipAdEntIfIndex != null) ? _ipAdEntIfIndex.size() : 0;
    }

    public final Array getLinks() { return _links; }

    public static final Node[] getNodes() { return _Array; }

    // The address list is ignored; lookup is by ifIndex only
    public InetAddress getPortAddress(int ifIndex, SnmpIpAddress[] addrs)
    {
        return getIpAdEntIfIndex(ifIndex);
    }

    public int[] getSlotMembers() { return _slotMembers; }
    public int[] getSlotTypes()   { return _slotTypes; }

    public String getSystemDescription() { return _sysDescr; }

    /**
     * The "?" placeholder is reported as a single space.
     */
    public String getSystemName() { return (_sysName == "?") ? " " : _sysName; }
    
    /**
     * Device type 0 gives "unknown"; any other code is looked up as a label in the chassis-type
     * enumeration of the MIB.
     */
    public final String getType()
    {
        if (_deviceType == 0)
            return "unknown";
        return MibEnum.getLabel(MibNode.get("s5EnMsTopNmmChassisType").getEnums(), _deviceType);
    }

    public String getVersion() { return null; }

    /**
     * Card is ifIndex shifted right by four bits; for example 34 >> 4 gives card 2.
     */
    public int ifIndex2Card(int ifIndex) { return ifIndex >> 4; }

    public int ifIndex2Port(int ifIndex) { return (ifIndex & 0xf) + 1; }

    // for IfIndexIf
    public String ifIndexToName(int ifIndex)
    {
        // Same encoding as ifIndex2Card and ifIndex2Port: ifIndex 34 becomes "2/3" (34 >> 4 = 2,
        // (34 & 0xf) + 1 = 3).
        return new String((ifIndex >> 4) + "/" + ((ifIndex & 0xf) + 1));
    }

    public final boolean isAccelar() { return isAccelar(_deviceType); }

    public static final boolean isAccelar(int deviceType)
    {
        return isAccelar1K(deviceType) || isAccelar8K(deviceType);
    }

    public final boolean isAccelar1K() { return isAccelar1K(_deviceType); }

    /**
     * Codes 50 to 55 inclusive count as the 1K family.
     */
    public static final boolean isAccelar1K(int deviceType)
    {
        return deviceType >= 50 && deviceType <= 55;
    }

    public final boolean isAccelar8K() { return isAccelar8K(_deviceType); }

    /**
     * Codes 56 and 57, plus the two codes accepted by isMarvinGarden, count as the 8K family.
     */
    public static final boolean isAccelar8K(int deviceType)
    {
        return deviceType == 56
            || deviceType == 57
            || isMarvinGarden(deviceType);
    }

    public final boolean isBayStack() { return isBayStack(_deviceType); }

    public static final boolean isBayStack(int deviceType)
    {
        return deviceType == 40 ||
               deviceType == 44 ||
               deviceType == 49 ||
               deviceType == 48 ||
               deviceType == 64;
    }

    boolean isDnsName(String name)
    {
        for (int i = 0; i < name.length(); i++)
        {
            if (Character.isLetter(name.charAt(i)))
                return true;
        }
        return false;
    }

    public final boolean isEnabled() { return _enabled; }

    public static final boolean isMarvinGarden(int deviceType)
    {
        return deviceType == 65 || deviceType == 66;          // Marvin or Garden
    }

    // for IfIndexIf
    public boolean isMixed() { return false; }

    public final boolean isUnknown() { return _deviceType == 0; }

    public boolean isV2c() { return isAccelar(_deviceType); }

    /**
     * Orders nodes by the hash code of their primary address, which is the order removeDuplicates
     * leaves _Array in.
     */
    public boolean lt(Object o1, Object o2)
    {
        Node obj1 = (Node) o1;
        Node obj2 = (Node) o2;
        return obj1._ipAddr.hashCode() < obj2._ipAddr.hashCode();
    }

    /**
     * Reverse of ifIndex2Card/ifIndex2Port: card 2, port 3 gives 32 + 2 = 34; ports above 16 would
     * spill into the card bits.
     */
    public int nameToIfIndex(int card, int port) { return (card << 4) + port-1; }

    /**
     * Expects "card/port"; input without a slash or with non-numeric parts makes substring or
     * parseInt throw.
     */
    public int nameToIfIndex(String portName)
    {
        int slash = portName.indexOf('/');
        return nameToIfIndex(Integer.parseInt(portName.substring(0, slash)),
                             Integer.parseInt(portName.substring(slash+1)));
    }

    /**
     * Must run after the alias table is filled (setAlias or toHash), since it relies on findAlias
     * to spot nodes reachable under another node's address.
     */
    static void removeDuplicates()
    {
        if (_Nodes.size() == 0)
            return;
        
        // Drop nodes whose address is an alias of another node
        int duplicate = 0;
        Enumeration enumeration = _Nodes.elements();
        while (enumeration.hasMoreElements())
        {
            Node node = (Node) enumeration.nextElement();
            Node owner = findAlias(node._ipAddr);
            // When two nodes alias each other, whichever is visited first is collapsed (its owner
            // still has a name); the second then sees its owner marked null and pointing back at
            // it, so it survives and exactly one of the pair is kept.
            if (owner != null && (owner._sysName != null || findAlias(owner._ipAddr) != node))
            {
                duplicate++;
                node._sysName = null;      // Marks the node as a duplicate
                if (TMDiscover._Trace)
                    System.out.println("Collapse " + node);
            }
        }
        if (TMDiscover._Trace)
            System.out.println(duplicate + " nodes collapsed");

        // Sized by the count from the first pass, which matches the number of nodes whose name is
        // still non-null.
        _Array = new Node[_Nodes.size() - duplicate];
        int i = 0;
        enumeration = _Nodes.elements();
        while (enumeration.hasMoreElements())
        {
            Node node = (Node) enumeration.nextElement();
            if (node._sysName != null)               // Skip duplicates
                _Array[i++] = node;
        }
        // elementAt, lt and swap act on the static _Array whatever the instance, so any element
        // can drive the sort.
        if (_Array.length > 0)
            Sort.quickSort(_Array[0], 0, _Array.length-1);
    }

    static final void setAlias(InetAddress addr, Node node)
    {
        _IpAddress.put(addr, node);
    }

    public final void setDeviceType(int type) { _deviceType = type; }

    public void swap(int p1, int p2)
    {
        Node tmp = _Array[p1];
        _Array[p1] = _Array[p2];
        _Array[p2] = tmp;
    }

    // Move the elements into the Hashes for fast lookup
    static void toHash()
    {
        if (_Array == null)
            return;
        for (int i = 0; i < _Array.length; i++)
        {
            Node node = _Array[i];
            _Nodes.put(node._ipAddr, node);
            if (node._ipAdEntIfIndex != null)
            {
                for (int j = 0; j < node._ipAdEntIfIndex.size(); j++)
                {
                    IpAdEntIfIndex tmp =
                        (IpAdEntIfIndex) node._ipAdEntIfIndex.elementAt(j);
                    // A node's own primary address is kept out of the alias table, so findAlias
                    // only returns nodes for secondary addresses.
                    if (!tmp._addr.equals(node._ipAddr))
                        _IpAddress.put(tmp._addr, node);
                }
            }
        }
    }

    public String toString()
    {
        if (_ByName == HOSTNAME)
        {
            String tmp = _ipAddr.getHostName();
            // The isDnsName check stops a numeric address returned by getHostName, such as one
            // without letters, from being cut at its first dot; "core1.site" becomes "core1".
            if (_TrimDomains && isDnsName(tmp))
            {
                int indx = tmp.indexOf('.');
                if (indx != -1)
                    return tmp.substring(0, indx);
            }
            return tmp;
        }
        // Falls back to the numeric address when the system name is unset ("?"), empty, or null
        // for a collapsed node.
        if (_ByName == SYSNAME && _sysName != null && !_sysName.equals("") && !_sysName.equals("?"))
            return _sysName;
        return _ipAddr.getHostAddress();
    }
}
