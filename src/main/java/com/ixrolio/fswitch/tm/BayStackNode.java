/*
 * Models one stackable switch node whose interfaces are numbered 32 per card, with both card and
 * port 1-based. Port counts come from a table indexed by card type code. The B460 methods scan
 * _slotTypes, inherited from Node, to detect stacks that hold more than one card kind. The version
 * is read from the text after "SW:v" in the sysDescr.
 */
package com.ixrolio.fswitch.tm;

import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Image;
import java.net.InetAddress;

import javax.swing.GrayFilter;
import javax.swing.ImageIcon;

/*
     _PortsInBoard is an array that maps a switch type to the number of ports.
     For cards that the number of ports are unknown, put 0.

     _Subtype724 is an array that maps the subtype designation of the 724 to
     the number of ports
*/
public class
BayStackNode
     extends Node
{
    public BayStackNode(InetAddress ipAddress)
    {
        super(ipAddress);

        // The device type starts as B450. Both isV2c and the B460-only logic depend on it.
        _deviceType = B450;
    }

    /**
     * Any sysObjectID that begins with this prefix is claimed by this class.
     */
    static final int[]  _B450SysObjectId = new int[]
                                           {1, 3, 6, 1, 4, 1, 45, 3};
    public static final int B301           = 35;
    public static final int B302           = 39;
    public static final int B350           = 40;
    public static final int B303_4         = 44;
    public static final int B450           = 48;
    public static final int B410           = 49;
    public static final int B460           = 64;
    public static final int B420           = 69;
    public static final int Metro1200ESM   = 70;

    public static final int B350_24        = 671;
    public static final int B350_12        = 672;
    public static final int B350_200_24    = 675;
    public static final int B350_200_12    = 676;
    public static final int B450_24        = 653;
    public static final int B450_12        = 654;
    public static final int B410_24        = 655;
    public static final int B450_200_24    = 667;
    public static final int B450_200_12    = 674;
    public static final int B460_24        = 668;
    public static final int B310_24        = 691;
    public static final int B420_24T       = 720;
    public static final int BHornet_24T    = 722;
    public static final int B450_12F       = 681;

    // Indexed by (type - B450_24)
    static final int[]  _PortsInBoard   = new int[]
            {
            // 653 - 662
            24, 12, 24, 1, 1, 4, 2, 1, 2, 1,
            // 663 - 672
            1, 2, 2, 4, 24, 24, 24, 0, 24, 12,
            // 673 - 682
            24, 12, 24, 12, 0, 0, 0, 0, 12, 4,
            // 683 - 692
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            // 693 - 702
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            // 703 - 712
            0, 0, 0, 0, 0, 4, 4, 2, 0, 0,
            // 713 - 722
            0, 0, 0, 0, 4, 0, 0, 25, 1, 12,
            // 723 - 725
            24, 1, 4
            };

    /**
     * The index is subType - 1, so subtypes 1, 2 and 3 give 1, 2 and 2 ports.
     */
    static final int[]  _Subtype724 = new int[]
            {
            1,2,2
            };

    static ImageIcon    _Icon = Util.loadIcon("bitmaps/baystkx5x20.gif");
    static ImageIcon    _IconDisabled = new ImageIcon(GrayFilter.createDisabledImage(_Icon.getImage()));
    static ImageIcon    _IconOther = Util.loadIcon("bitmaps/hurricane20.gif");
    static ImageIcon    _IconOtherDisabled = new ImageIcon(GrayFilter.createDisabledImage(_IconOther.getImage()));

    public static boolean
    containsSysId(SnmpOID oid)
    {
        return oid.startsWith(_B450SysObjectId);
    }

    public Image
    getImage()
    {
        // Types that isV2c accepts get one icon, and all others get the alternative. The grey
        // variant is used when the node is disabled.
        if (isV2c())
            return _enabled
                   ? _Icon.getImage()
                   : _IconDisabled.getImage();
        else
            return _enabled
                   ? _IconOther.getImage()
                   : _IconOtherDisabled.getImage();
    }

    /**
     * Entry [0] is the first ifIndex of the first slot holding a B460_24 card, and entry [1] is
     * the first ifIndex of the first slot holding anything else. Each stays -1 when no slot
     * matches, and both stay -1 on non-B460 nodes. For example, slots {B460_24, B450_24} give {1,
     * 33}.
     */
    public int[]
    getMixIfIndex()
    {
        int[]  ifIndexes = new int[]{-1, -1};
        if (_deviceType != B460) return ifIndexes;

        for (int ii = 0; ii < _slotTypes.length; ++ii)
            if (_slotTypes[ii] == B460_24)
            {
                ifIndexes[0] = (ii * 32) + 1;
                break;
            }

        for (int ii = 0; ii < _slotTypes.length; ++ii)
            if (_slotTypes[ii] != B460_24)
            {
                ifIndexes[1] = (ii * 32) + 1;
                break;
            }

        return ifIndexes;
    }

    static int
    getNumPorts(int type, int subType)
    {
        // The check has to come first because the array is indexed by type - 653. For example,
        // type 672 reads index 19, which gives 12.
        if (type < B450_24 || type > 725) return 0;
        // The subtype must be 1 to 3, or the array lookup throws.
        if (type == 724)
            return _Subtype724[subType - 1];

        return _PortsInBoard[type - B450_24];
    }

    public String
    getVersion()
    {
        // The version runs from after the marker to the end of the string. For example, "...
        // SW:v1.2.3" gives "1.2.3".
        int index = _sysDescr.indexOf("SW:v");
        if (index != -1)
            return _sysDescr.substring(index + 4);
        else
            return null;
    }

    /**
     * Returns the card number, which is 1-indexed.
     */
    public int
    ifIndex2Card(int ifIndex)
    {
        // For example, ifIndex 33 gives card (32 / 32) + 1 = 2.
        return ((ifIndex - 1) / 32) + 1;
    }

    public int
    ifIndex2Port(int ifIndex)
    {
        // For example, ifIndex 33 gives port 0 + 1 = 1.
        return (ifIndex - 1) % 32 + 1;
    }

    public String
    ifIndexToName(int ifIndex)
    {
        // This combines ifIndex2Card and ifIndex2Port, so 33 gives "2/1".
        return new String(((ifIndex - 1) / 32) + 1 + "/" + ((ifIndex - 1) % 32 + 1));
    }

    public boolean
    isMixed()
    {
        // The result is true only on a B460 whose slots hold at least one of the listed card types
        // and at least one B460_24.
        if (_deviceType != B460) return false;
        boolean gld = false, hrnt = false;
        for (int ii = 0; ii < _slotTypes.length; ++ii)
            switch (_slotTypes[ii])
            {
            case B450_24 :
            case B450_12 :
            case B450_200_24 :
            case B450_200_12 :
            case B410_24 :
            case B350_24 :
            case B350_200_24 :
            case B350_200_12 :
            case B350_12 :
            case B450_12F :
            gld = true;
            break;

            case B460_24 :
            hrnt = true;
            break;
            }

        return gld && hrnt;
    }

    public boolean
    isV2c()
    {
        return _deviceType == B450 ||
               _deviceType == B460 ||
               _deviceType == B420 ||
               _deviceType == Metro1200ESM;
    }

    /**
     * Returns interface index from a port string.  Port string has the format of card_number/port_number.  Both
     * numbers are one-based.
     */
    public int
    nameToIfIndex(int card, int portNumber)
    {
        // For example, card 2, port 1 gives 33, which reverses ifIndexToName.
        return (card-1) * 32 + portNumber;
    }

    /**
     * Returns interface index from a port string.  Port string has the format of card_number/port_number.  Both
     * numbers are one-based.
     */
    public int
    nameToIfIndex(String name)
    {
        // A name without '/' makes substring throw, and non-numeric parts make parseInt throw.
        int slash = name.indexOf('/');
        return nameToIfIndex(Integer.parseInt(name.substring(0, slash)),
                             Integer.parseInt(name.substring(slash + 1)));
    }
}
