/*
 * Models the switch chassis as the root element of the front-panel view. Construction loads
 * property and MIB locations, and getChildSubclass then finds card and power-supply subclasses and
 * fills the per-slot card types and gbic tables. The isXxxCard queries, setStatus and
 * isThreeSlotChassis all read those tables. Each status poll repaints ports from a
 * two-bit-per-port status string, rechecks L2 redundancy and reset permission, and adjusts menus.
 * hotSwap sends an asynchronous GETBULK whose callback triggers rediscovery on card, MDA or
 * mini-slot changes. The remaining methods convert ifIndex values to names and back, and write
 * save and reset actions through system action objects.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.StatusRule;
import com.ixrolio.fswitch.dm.SystemAttrIf;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AccelarRmonAlarmDialog;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MibVariableFormat;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.Mlt;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.ThrillRideRmonAlarmDialog;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRegister;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.Vlan;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k.PcapFtpLoginDialog;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf2;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.util.StringTokenizer;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * Acts as its own menu ActionListener and as the SnmpCallbackIf for the hot-swap poll: hotSwap
 * passes this to session.send, and callback compares each reply with the previous one to decide
 * whether the view must be rediscovered.
 */
public class Chassis extends PhysicalElement implements SystemAttrIf, IfIndexIf2, ActionListener, SnmpCallbackIf {
    /**
     * setStatus reads the value of this object at the index it is given as an octet string packing
     * four port states per byte.
     */
    static final String[] _StatusVar = {"rc2kChassisPortOperStatus"};
    /**
     * ifIndexToName returns an empty string for this value. It is larger than every range tested
     * before it in that method, so it reaches its own branch on both device families.
     */
    static final int NULL_PORT_NUM = 0x20000000;
    /**
     * Inclusive bounds of the ifIndex range that ifIndexToName names CLIP1 to CLIP33. 832 is card
     * 13 port 1 under the card << 6 layout, so these names replace 13/1 to 13/33.
     */
    public static final int MIN_CLIP_IFIDX = 832;
    public static final int MAX_CLIP_IFIDX = 864;
    /**
     * Shared by all Chassis instances. It is rebuilt in getMenu whenever a different instance asks
     * for it, so the listeners inside it point at _MenuOwner.
     */
    static JPopupMenu _Menu;
    static Chassis _MenuOwner;

    // contains card type, ifIndex of mda
    public static int[][] _MdaType;
    /**
     * Indexed [slot - 1][mda - 1], with eight MDA columns per slot. Filled with _MdaType by
     * getChildSubclass from the rc2kMdaCard table.
     */
    public static int[][] _MdaFirstIfIndex;
    /**
     * Static flag that makes getChildSubclass reread the MDA table when false. The constructor and
     * callback clear it so that a rediscovery picks up changed MDAs.
     */
    public static boolean _MdaDiscovered = false;
    /**
     * Built on the first hotSwap call and reused afterwards. Only its request id is reset between
     * sends.
     */
    SnmpPDU _hotswapPDU;
    /**
     * Column prefixes that callback uses to tell card-type varbinds from MDA-type varbinds in the
     * bulk reply.
     */
    int[] _cardTypeOid;
    int[] _mdaTypeOid;

    /**
     * Looked up lazily in setStatus the first time a port reports status 3, then reused.
     */
    int[] _ifTestResultOid;

    // cache for hotswap
    int[] _cardIndex;
    /**
     * Values from the previous hot-swap reply. These stay null until the first callback, so the
     * first reply is stored without triggering a rediscovery.
     */
    int[] _cardType;
    int[] _mdaSlot;
    int[] _mdaNum;
    int[] _mdaType;
    /**
     * Card type per slot, indexed slot - 1. It holds 0 for an empty slot or a subclass name with
     * no numeric suffix. It is created in getChildSubclass, so slot queries before discovery see a
     * count of zero.
     */
    public int[] _slotCardType;
    public int _slotCount = 0;

    /**
     * Per-slot module code from discoverBackCardModules, indexed card - 1 as getBackCardModule
     * shows.
     */
    public int[] _backCardModule;

    int[] _rcL2RedundancyEnableOid;
    int[] _rcL2RedundancyStandbyCpuOid;
    int[] _portTypeOid;
    int[] _portTypeIndexOid;
    int[] _opmPortIndexOid;
    int[] _opmPortServiceTypeOid;

    // gbic state per slot and port: 0 = no gbic, 1 = GX_GX (multi-mode), 2 = other combination, 3 = port type 14
    protected int[][] _gbicPorts;

    /**
     * Mirrors the last state applied by enableGetPcapFile or disableGetPcapFile, so
     * checkL2Redundancy can skip a toggle that would change nothing.
     */
    boolean isEnablePcap = true;

    boolean _rcL2RedundancyEnableExist;
    /**
     * Set by checkL2Redundancy on each status poll and exposed through isL2RedundancyEnabled.
     */
    boolean _L2RedundancyEnabled = false;

    /**
     * Set first in the constructor because getAliasProperties, which initializePEInfo calls, reads
     * it. It also selects the ifIndex ranges in ifIndexToName, the PDU size limit, and whether
     * checkL2Redundancy runs.
     */
    boolean _isThrillRide = false;
    /**
     * Null when licensing is unsupported or the read failed. getLicenseBit and getLicenseBits then
     * report every license as present.
     */
    byte[] _LicenseBits = null;

    /**
     * Recomputed by resetOperationAllowed at the end of each setStatus. getMenu applies it to the
     * Hard Reset and Soft Reset items.
     */
    protected boolean _resetOperationAllowed = true;
    protected String _accessLevel = "";
    /**
     * Cleared permanently by resetOperationAllowed once the device is found not to support access
     * levels, so later polls skip the probe.
     */
    protected boolean _hasAccessLevel = true;

    /**
     * Static like _Menu and recreated whenever the popup is rebuilt. actionPerformed recognises
     * these two items by identity rather than by text.
     */
    protected static JCheckBoxMenuItem _tooltipCtrl;
    protected static JMenuItem _refreshTooltipCtrl;

    // spanning tree type
    protected boolean _spanningTreeOperModeExist = false;
    protected int[] _spanningTreeOperModeOid;
    /**
     * Static mode shared by all instances. 1 enables the STG menu items, 3 the RSTP items and 4
     * the MSTP items in updateSpanningTreeMenuItems. Any failed read falls back to 1.
     */
    protected static int _spanningTreeOperMode = 1;

    // detection status from pethPsePortTable, read from the root element
    protected static MibEnum[] _pethPsePortDetectionStatusEnum;

    // to group modules
    public byte[] _miniSlot = null;

    String grayoutMenus[] = new String[] {
            "OSPF",
            "RIP",
            "VRRP",
            "BGP",
            "Multicast",
            "DVMRP",
            "PIM",
            "PGM",
            "DHCP",
            "UDP Forwarding",
            "Policy",
            "Profile",
            "Egress Queue Set",
            "Statistics",
    };

    /**
     * Class objects resolved lazily through classForName by the inline ternaries in getChildPos
     * and getChildSubclass, then cached for all instances.
     */
    static Class cardClass;
    static Class powerSupplyClass;
    static Class powerSupply8003Class;
    static Class corpLogoClass;
    static Class nameLogoClass;

    /**
     * Clears _MdaDiscovered so the next getChildSubclass rereads the MDA table. Licensing is then
     * read once here, and its result gates every later getLicenseBit call.
     */
    public Chassis() {
        _isThrillRide = DmId.isThrillRide(Discover.getDeviceType());
        _MdaDiscovered = false;

        initializePEInfo(getAliasProperties(), getUnitProperties(),
                getMibDefaultProperties(), getDatsLocation(),
                getBitmapDirectory(), getMibVariableFormatClass(),
                getDialogClass());

        // Check to see we support LicenseBitMap
        if (!DmId.isLicencing(Discover.getDeviceType(), Discover.getPlatformVersion()))
            return;
        // A single-variable GET of rcLicenseBitMap. If it fails with an SnmpException,
        // _LicenseBits stays null and every license check passes.
        SnmpPDU q = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
        MibNode node = DMMibNode.get("rcLicenseBitMap", this);

        q.addNull(new SnmpOID(node.getOid()));
        try {
            _LicenseBits = ((SnmpString) getSession().send(q).getVar(0)).getValue();
        } catch (SnmpException e) {
            _LicenseBits = null;
        }

    }

    /**
     * The menu item is found by its visible text in the main menu bar. The flag is cleared even
     * when the item is absent, so a later enable call still runs.
     */
    protected void disableGetPcapFile() {
        JMenuItem  getPcap = DmUtil.getMenuItemByName(Discover._Dm.getJMenuBar(), "Get PCAP File");
        if (getPcap != null) {
            getPcap.setEnabled(false);
        }
        isEnablePcap = false;
    }

    /**
     * Counterpart of disableGetPcapFile. checkL2Redundancy calls it for the hot and warm standby
     * modes.
     */
    protected void enableGetPcapFile() {
        JMenuItem  getPcap = DmUtil.getMenuItemByName(Discover._Dm.getJMenuBar(), "Get PCAP File");
        if (getPcap != null) {
            getPcap.setEnabled(true);
        }
        isEnablePcap = true;
    }

    /**
     * With flag true, every scanned item is enabled. With flag false, items whose text starts with
     * an entry of exceptionItems are disabled and all other scanned items are enabled. For
     * example, flag false with {"BGP"} disables "BGP..." but enables "OSPF...". The IPX, Security,
     * Edit and Graph parts apply flag directly.
     */
    protected void enableMenuItems(boolean flag, String[] exceptionItems) {
        // Three lookups are tried in turn: exact "IP Routing", exact "IP", then any menu whose
        // name starts with "IP Routing".
        JMenu mainMenu = DmUtil.getMenuByName(Discover._Dm.getJMenuBar(),"IP Routing");
        int mainMenuItemCount;
        if (mainMenu == null) {
            mainMenu = DmUtil.getMenuByName(Discover._Dm.getJMenuBar(),"IP");
        }
        if (mainMenu == null) {
            mainMenu = DmUtil.getMenuStartWithName(Discover._Dm.getJMenuBar(),"IP Routing");
        }
        mainMenuItemCount = mainMenu.getItemCount();

        for (int i = 2; i < mainMenuItemCount; i++) { // first two menu are not enabled
            // JMenu.getItem returns null for separators and other non-item components, so this
            // test skips them.
            if (mainMenu.getItem(i) instanceof javax.swing.JMenuItem) {
                JMenuItem menuItem = mainMenu.getItem(i);
                String menuText = menuItem.getText();
                // The inner search stops at the first matching prefix, so an item matching two
                // entries is disabled once and never re-enabled.
                if (!flag) {
                    boolean foundMenu = false;
                    for (int n = 0; n < exceptionItems.length; n++) {
                        if (menuText.startsWith(exceptionItems[n])) {
                            foundMenu = true;
                            menuItem.setEnabled(false);
                            break;
                        }
                    }
                    if (!foundMenu) {
                        menuItem.setEnabled(true);
                    }
                }
                else {
                    menuItem.setEnabled(flag);
                }
            }
        }
        // The QOS menu is optional. When present, its items get the same prefix rule as the IP
        // menu, starting from index 0 instead of 2.
        mainMenu = DmUtil.getMenuByName(Discover._Dm.getJMenuBar(),"QOS");
        if (mainMenu != null) {
            mainMenuItemCount = mainMenu.getItemCount();
            for (int i = 0; i < mainMenuItemCount; i++) {
                if (mainMenu.getItem(i) instanceof javax.swing.JMenuItem) {
                    JMenuItem menuItem = mainMenu.getItem(i);
                    String menuText = menuItem.getText();
                    if (!flag) {
                        boolean foundMenu = false;
                        for (int n = 0; n < exceptionItems.length; n++) {
                            if (menuText.startsWith(exceptionItems[n])) {
                                foundMenu = true;
                                menuItem.setEnabled(false);
                                break;
                            }
                        }
                        if (!foundMenu) {
                            menuItem.setEnabled(true);
                        }
                    }
                    else {
                        menuItem.setEnabled(flag);
                    }
                }
            }
        }
        // The IPX menu is switched as a whole by flag, after the same three-step name lookup used
        // for the IP menu.
        mainMenu = DmUtil.getMenuByName(Discover._Dm.getJMenuBar(),"IPX Routing");
        if (mainMenu == null) {
            mainMenu = DmUtil.getMenuByName(Discover._Dm.getJMenuBar(),"IPX");
        }
        if (mainMenu == null) {
            mainMenu = DmUtil.getMenuStartWithName(Discover._Dm.getJMenuBar(),"IPX Routing");
        }
        if (mainMenu != null)
            mainMenu.setEnabled(flag);
        mainMenu = DmUtil.getMenuByName(Discover._Dm.getJMenuBar(),"Security");
        if (mainMenu != null) {
            int ver[] = DmId.getVersion();
            int refVer[] = {4, 1, 0};
            // The first argument is the reference version. A result of zero or more means the
            // running version is at or above it, as the neighbouring comment states.
            if (DmId.compareVersions(refVer, ver) >= 0) { // version 4.1.0 or later
                mainMenuItemCount = mainMenu.getItemCount();
                for (int i = 0; i < mainMenuItemCount; i++) {
                    if (!(mainMenu.getItem(i) instanceof javax.swing.JMenuItem))
                        continue;
                    JMenuItem menuItem = mainMenu.getItem(i);
                    // Only the first item containing "L2-L7 Filter" is switched. On older versions
                    // the whole Security menu follows flag instead.
                    if (menuItem.getText().indexOf("L2-L7 Filter") > -1) {
                        menuItem.setEnabled(flag);
                        break;
                    }
                }
            }
            else {
                mainMenu.setEnabled(flag);
            }
        }
        mainMenu = DmUtil.getMenuByName(Discover._Dm.getJMenuBar(),"Edit");
        mainMenuItemCount = mainMenu.getItemCount();
        JMenuItem menuItem;
        for (int i = 1; i < mainMenuItemCount; i++) { // first menu is not enabled
            if (mainMenu.getItem(i) instanceof javax.swing.JMenuItem) {
                menuItem = mainMenu.getItem(i);
                if (menuItem.getText().indexOf("ATM") > -1) {
                    menuItem.setEnabled(flag);
                } else if (menuItem.getText().indexOf("WSM") > -1) {
                    menuItem.setEnabled(flag);
                } else if (menuItem.getText().indexOf("SAM") > -1) {
                    menuItem.setEnabled(flag);
                } else if (menuItem.getText().indexOf("Select All") > -1) {
                    // The "Select All" entry is a submenu. Only its first item that mentions WSM
                    // or SAM follows flag, because each branch breaks out of the loop.
                    JMenu mainItem = (JMenu) menuItem;
                    int mainItemCount = mainItem.getItemCount();
                    for (int j = 0; j < mainItemCount; j++) {
                        if (mainItem.getItem(j).getText().indexOf("WSM") > -1) {
                            mainItem.getItem(j).setEnabled(flag);
                            break;
                        } else if (mainItem.getItem(j).getText().indexOf("SAM") > -1) {
                            mainItem.getItem(j).setEnabled(flag);
                            break;
                        }
                    }
                }
            }
        }
        // Only the first Graph item mentioning WSM is switched. The loop stops there.
        mainMenu = DmUtil.getMenuByName(Discover._Dm.getJMenuBar(),"Graph");
        mainMenuItemCount = mainMenu.getItemCount();
        for (int i = 1; i < mainMenuItemCount; i++) { // first menu is not enabled
            if (mainMenu.getItem(i) instanceof javax.swing.JMenuItem) {
                menuItem = mainMenu.getItem(i);
                if (menuItem.getText().indexOf("WSM") > -1) {
                    menuItem.setEnabled(flag);
                    break;
                }
            }
        }
    }

    /**
     * With flag true, every scanned item is enabled. With flag false, IGMP items in the IP menu
     * follow igmpFlag and the others are disabled. Unlike the other overload, QOS items are
     * enabled in every case, and the Security menu always follows flag as a whole.
     */
    protected void enableMenuItems(boolean flag, boolean igmpFlag) {
        JMenu mainMenu = DmUtil.getMenuByName(Discover._Dm.getJMenuBar(),"IP Routing");
        int mainMenuItemCount;
        if (mainMenu == null) {
            mainMenu = DmUtil.getMenuByName(Discover._Dm.getJMenuBar(),"IP");
        }
        if (mainMenu == null) {
            mainMenu = DmUtil.getMenuStartWithName(Discover._Dm.getJMenuBar(),"IP Routing");
        }
        mainMenuItemCount = mainMenu.getItemCount();

        // Items at index 0 and 1 are left as they are, matching the other overload.
        for (int i = 2; i < mainMenuItemCount; i++) { // first two menu are not enabled
            if (mainMenu.getItem(i) instanceof javax.swing.JMenuItem) {
                JMenuItem menuItem = mainMenu.getItem(i);
                if (!flag) {
                    if (menuItem.getText().indexOf("IGMP") > -1) {
                        if (igmpFlag) {
                            menuItem.setEnabled(true);
                        } else {
                            menuItem.setEnabled(false);
                        }
                    } else {
                        menuItem.setEnabled(flag);
                    }
                } else {
                    menuItem.setEnabled(flag);
                }
            }
        }
        mainMenu = DmUtil.getMenuByName(Discover._Dm.getJMenuBar(),"QOS");
        if (mainMenu != null) {
            mainMenuItemCount = mainMenu.getItemCount();
            for (int i = 0; i < mainMenuItemCount; i++) {
                if (mainMenu.getItem(i) instanceof javax.swing.JMenuItem) {
                    JMenuItem menuItem = mainMenu.getItem(i);
                    menuItem.getText();
                    menuItem.setEnabled(true);
                }
            }
        }
        mainMenu = DmUtil.getMenuByName(Discover._Dm.getJMenuBar(),"IPX Routing");
        if (mainMenu == null) {
            mainMenu = DmUtil.getMenuByName(Discover._Dm.getJMenuBar(),"IPX");
        }
        if (mainMenu != null)
            mainMenu.setEnabled(flag);
        // No version test is made here. The whole Security menu is enabled or disabled together.
        mainMenu = DmUtil.getMenuByName(Discover._Dm.getJMenuBar(),"Security");
        if (mainMenu != null)
            mainMenu.setEnabled(flag);

        mainMenu = DmUtil.getMenuByName(Discover._Dm.getJMenuBar(),"Edit");
        mainMenuItemCount = mainMenu.getItemCount();
        JMenuItem menuItem;
        for (int i = 1; i < mainMenuItemCount; i++) { // first menu is not enabled
            if (mainMenu.getItem(i) instanceof javax.swing.JMenuItem) {
                menuItem = mainMenu.getItem(i);
                if (menuItem.getText().indexOf("ATM") > -1) {
                    menuItem.setEnabled(flag);
                } else if (menuItem.getText().indexOf("WSM") > -1) {
                    menuItem.setEnabled(flag);
                } else if (menuItem.getText().indexOf("SAM") > -1) {
                    menuItem.setEnabled(flag);
                } else if (menuItem.getText().indexOf("Select All") > -1) {
                    JMenu mainItem = (JMenu) menuItem;
                    int mainItemCount = mainItem.getItemCount();
                    for (int j = 0; j < mainItemCount; j++) {
                        if (mainItem.getItem(j).getText().indexOf("WSM") > -1) {
                            mainItem.getItem(j).setEnabled(flag);
                            break;
                        } else if (mainItem.getItem(j).getText().indexOf("SAM") > -1) {
                            mainItem.getItem(j).setEnabled(flag);
                            break;
                        }
                    }
                }
            }
        }
        mainMenu = DmUtil.getMenuByName(Discover._Dm.getJMenuBar(),"Graph");
        mainMenuItemCount = mainMenu.getItemCount();
        for (int i = 1; i < mainMenuItemCount; i++) { // first menu is not enabled
            if (mainMenu.getItem(i) instanceof javax.swing.JMenuItem) {
                menuItem = mainMenu.getItem(i);
                if (menuItem.getText().indexOf("WSM") > -1) {
                    menuItem.setEnabled(flag);
                    break;
                }
            }
        }
    }

    public String getBitmap() {
        return "bay8600_front.gif";
    }


    /**
     * Returns null in this class. Card, power-supply, fan and logo positions come from the
     * accessors below, which getChildPos selects.
     */
    public Class[] getChildren() {
        return null;
    }

    /**
     * getChildSubclass and discoverBackCardModules take the length of this table. A chassis that
     * discovers cards therefore needs a non-null card position table.
     */
    public int[][] getCardPos() {
        return (int[][]) null;
    }

    public int[][] getPSPos() {
        return (int[][]) null;
    }

    public int[][] getFanPos() {
        return (int[][]) null;
    }

    public int[][] getCorpLogoPos() {
        return (int[][]) null;
    }

    public int[][] getNameLogoPos() {
        return (int[][]) null;
    }

    /**
     * Card classes map to card positions, either power-supply class to PS positions, and the two
     * logo classes to their own positions. Every other class, including fans, gets getFanPos.
     */
    public int[][] getChildPos(Class childClass) {
        // On first use, the ternary loads the class by name and caches it in the static field.
        // Later calls compare against the cached Class object.
        if (childClass == ((cardClass != null) ? cardClass : (cardClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Card"))))
            return getCardPos();
        else if (childClass == ((powerSupplyClass != null) ? powerSupplyClass : (powerSupplyClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PowerSupply")))
                || childClass == ((powerSupply8003Class != null) ? powerSupply8003Class : (powerSupply8003Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PowerSupply8003"))))
            return getPSPos();
        else if (childClass == ((corpLogoClass != null) ? corpLogoClass : (corpLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CorpLogo"))))
            return getCorpLogoPos();
        else if (childClass == ((nameLogoClass != null) ? nameLogoClass : (nameLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo"))))
            return getNameLogoPos();
        else return getFanPos();
    }

    public Class[] getChildSubclass(Class childClass) {
        if (!_MdaDiscovered) {
            _MdaDiscovered = true;
            // Rows are sized by the card position count and columns fixed at 8 MDAs. For example,
            // an MDA row for slot 3, MDA 2 lands at [2][1].
            _MdaType = new int[this.getCardPos().length][8];
            _MdaFirstIfIndex = new int[this.getCardPos().length][8];
            String mdaColumns[] = {"rc2kMdaCardSlotNum", "rc2kMdaCardMdaNum", "rc2kMdaCardType", "rc2kMdaCardFirstIfIndex"};
            SnmpTable table = new SnmpTable(getPEInfo().getMibNodes());
            Array seqs = table.get(Discover.getSession(), mdaColumns);
            for (int i = 0; i < seqs.size(); i++) {
                SnmpVarBind seq[] = (SnmpVarBind[]) seqs.elementAt(i);
                int slot = ((SnmpInt) seq[0].getVar()).getValue();
                int mda = ((SnmpInt) seq[1].getVar()).getValue();
                // Rows reporting slot or MDA number 0 are skipped, because subtracting 1 would
                // give an index of -1.
                if (slot != 0 && mda != 0) {
                    _MdaType[slot - 1][mda - 1] = ((SnmpInt) seq[2].getVar()).getValue();
                    _MdaFirstIfIndex[slot - 1][mda - 1] = ((SnmpInt) seq[3].getVar()).getValue();
                }
            }
        }

        if (childClass == ((cardClass != null) ? cardClass : (cardClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Card")))) {
            // One entry per slot. A null entry marks a slot without a matching subclass and gives
            // card type 0 below.
            Class[] childClasses = discoverChildSubClass(childClass, "rc2kCardFrontType");
            _slotCount = childClasses.length;
            _slotCardType = new int[_slotCount];  // card type per slot
            _backCardModule = discoverBackCardModules(childClass);
            _gbicPorts = new int[_slotCount + 1][];  // _slotCount is array size, the max element is for slot _slotCount
            // Mini-slot bits are read only on versions where supportMiniSlots is true. Otherwise
            // _miniSlot keeps its previous value.
            if (supportMiniSlots())
                _miniSlot = getMiniSlots();
            for (int i = 0; i < _slotCount; i++) {
                if (childClasses[i] == null)
                    _slotCardType[i] = 0;
                else {
                    String clsName = childClasses[i].toString();
                    // The card type is the text after the first underscore of the class name. For
                    // example, a class whose name ends "Card_12345" gives 12345. Without an
                    // underscore, indexOf returns -1 and the whole name is parsed, which fails and
                    // gives 0.
                    String clsItem = clsName.substring(clsName.indexOf('_') + 1, clsName.length());
                    try {
                        _slotCardType[i] = Integer.parseInt(clsItem); // card type is the class name suffix
                        // Only these card types get a gbic row, sized to the number of ports on
                        // the card. For any other type the row stays null, so checkGbicType
                        // returns 0 for every port on it.
                        if (_slotCardType[i] == 540168456 ||
                                _slotCardType[i] == 808603912 ||
                                _slotCardType[i] == 573722888)
                            _gbicPorts[i + 1] = new int[8];
                        else if (_slotCardType[i] == 540168464)
                            _gbicPorts[i + 1] = new int[16];
                        else if (_slotCardType[i] == 539033888 ||
                                _slotCardType[i] == 572588320)
                            _gbicPorts[i + 1] = new int[34];
                        else if (_slotCardType[i] == 540168452)
                            _gbicPorts[i + 1] = new int[4];
                        else if (_slotCardType[i] == 1077039368)
                            _gbicPorts[i + 1] = new int[8];
                        else if (_slotCardType[i] == 1342316808)
                            _gbicPorts[i + 1] = new int[8];
                        else if (_slotCardType[i] == 607277342)
                            _gbicPorts[i + 1] = new int[30];
                        else if (_slotCardType[i] == 607346947 || _slotCardType[i] == 607338755)
                            _gbicPorts[i + 1] = new int[3];
                    } catch (NumberFormatException e) {
                        _slotCardType[i] = 0; // empty
                    }
                }
            }
            return childClasses;
        } else if (childClass == ((powerSupplyClass != null) ? powerSupplyClass : (powerSupplyClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PowerSupply")))
                || childClass == ((powerSupply8003Class != null) ? powerSupply8003Class : (powerSupply8003Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PowerSupply8003"))))
            return discoverChildSubClass(childClass, "rcChasPowerSupplyOperStatus");

        // Classes other than cards and power supplies get no subclasses from this chassis.
        return null;
    }

    /**
     * Returns module codes per slot, defaulting to 0, from the rc2kCardBackPartNumber column. The
     * column is read for at most slotCount rows, and each value string is mapped through
     * MibVariableFormat.getCardModule.
     */
    private int[] discoverBackCardModules(Class clazz) {
        int slotCount = getChildPos(clazz).length;
        Class subclasses[] = new Class[slotCount];
        String columns[] = {"rc2kCardBackPartNumber"};
        int backCardModules[] = new int[slotCount];
        for (int i = 0; i < slotCount; i++) {
            backCardModules[i] = 0x0; // this is un-defined card
        }
        SnmpTable table = new SnmpTable(getPEInfo().getMibNodes());
        Array seqs = table.get(getSession(), columns, slotCount, 0);
        if (seqs.size() > 0) {
            for (int i = 0; i < seqs.size(); i++) {
                SnmpVarBind seq = (SnmpVarBind) seqs.elementAt(i);
                int[] seqOid = seq.getOid().getValue();
                // The slot comes from the last OID sub-identifier. For example, a row ending in .4
                // fills element 3, and rows beyond the slot count are ignored.
                int slot = seqOid[seqOid.length - 1] - 1;
                if (slot < slotCount) {
                    backCardModules[slot] = MibVariableFormat.getCardModule(seq.getVar().toString());
                }
            }
        }
        return backCardModules;
    }

    /**
     * card is 1-based. Card 1 reads element 0, and values outside 1.._backCardModule.length are
     * not range-checked.
     */
    public int getBackCardModule(int card) {  // 1 to n
        return _backCardModule[card - 1];
    }

    public int getSlotCount() {
        return _slotCount;
    }

    /**
     * Slots outside 1.._slotCount return false. Before getChildSubclass has run, _slotCount is 0,
     * so every slot returns false. The same bounds rule holds for the other isXxxCard methods.
     */
    public boolean isPosCard(int slot) {  // 1 to n
        if (slot <= 0 || slot > _slotCount)
            return false;
        else
            return (_slotCardType[slot - 1] == 541401350 || _slotCardType[slot - 1] == 574955782);
    }

    public boolean isAtmCard(int slot) {  // 1 to n
        if (slot <= 0 || slot > _slotCount)
            return false;
        else
            return (_slotCardType[slot - 1] == 542441736 || _slotCardType[slot - 1] == 542441732 ||
                    _slotCardType[slot - 1] == 575996168);
    }

    public boolean is10GECard(int slot) {  // 1 to n
        if (slot <= 0 || slot > _slotCount)
            return false;
        else
            return (_slotCardType[slot - 1] == 573767937 ||
                    _slotCardType[slot - 1] == 573784321);
    }


    public boolean isWsmCard(int slot) {  // 1 to n
        if (slot <= 0 || slot > _slotCount)
            return false;
        else
            return (_slotCardType[slot - 1] == 1899102468);
    }

    /**
     * Scans 0-based array positions, unlike the 1-based slot arguments of the isXxxCard methods.
     */
    public boolean hasWsmCard() {
        for (int slot = 0; slot < _slotCount; slot++) {
            if (_slotCardType[slot] == 1899102468) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the 1-based slot of the first matching card. The result is 0 when none is found,
     * which cannot be confused with a real slot because slots start at 1.
     */
    public int hasOrnaCard() {  // return the slot number
        for (int slot = 0; slot < _slotCount; slot++) {
            if (_slotCardType[slot] == 545128704) {
                return slot + 1;
            }
        }
        return 0;
    }

    /**
     * Uses the same two card types as isOPMPort. Both are also among the types given a gbic row in
     * getChildSubclass.
     */
    public boolean isOPMCard(int slot) {  // 1 to n
        if (slot <= 0 || slot > _slotCount)
            return false;
        else
            return (_slotCardType[slot - 1] == 540168452 || _slotCardType[slot - 1] == 1077039368);
    }

    /**
     * Builds or reuses the shared popup: the standard items, then the save and reset items, the
     * tooltip check box and the tooltip refresh item. Every call, including a reuse, re-applies
     * the current reset permission.
     */
    public JPopupMenu getMenu() {
        String commonMenus[] = {
                "Save Runtime Config", "Save Boot Config",
                "Reset Counters", "Hard Reset", "Soft Reset"
        };
        String tooltipMenus[] = {"Show Port Tooltip", "Refresh Port Tooltip",};
        int componentCount;
        // The popup is static and rebuilt when a different Chassis asks for it, so its listeners
        // stay with the Chassis that shows it. Only the reset items are refreshed on other calls.
        if (_Menu == null || _MenuOwner != this) {
            _MenuOwner = this;
            // buildStandardMenu supplies the entries ahead of the first separator. The
            // chassis-specific items are appended after it.
            _Menu = buildStandardMenu(this);

            JMenuItem item;

            _Menu.addSeparator();

            for (int i = 0; i < commonMenus.length; i++) {
                if (commonMenus[i] == null)
                    continue;
                item = new JMenuItem(commonMenus[i]);
                item.addActionListener(this);
                _Menu.add(item);
            }
            _Menu.addSeparator();
            // Starts checked, matching endDiscovery, which switches port tooltips on.
            _tooltipCtrl = new JCheckBoxMenuItem(tooltipMenus[0], true);
            _tooltipCtrl.addActionListener(this);
            _Menu.add(_tooltipCtrl);
            _refreshTooltipCtrl = new JMenuItem(tooltipMenus[1]);
            _refreshTooltipCtrl.addActionListener(this);
            _Menu.add(_refreshTooltipCtrl);
        }
        componentCount = _Menu.getComponentCount();
        // Starts at index 1 and matches items by substring of the reset labels. Any item whose
        // text contains "Hard Reset" or "Soft Reset" follows _resetOperationAllowed.
        for (int i = 1; i < componentCount; i++) {
            if (!(_Menu.getComponent(i) instanceof javax.swing.JMenuItem))
                continue;
            JMenuItem menuItem = (JMenuItem) _Menu.getComponent(i);
            // _resetOperationAllowed is updated in setStatus()
            if (menuItem.getText().indexOf(commonMenus[3]) >= 0) {   // Hard Reset
                menuItem.setEnabled(_resetOperationAllowed);
            }
            else if (menuItem.getText().indexOf(commonMenus[4]) >= 0) {    // Soft Reset
                menuItem.setEnabled(_resetOperationAllowed);
            }
        }
        return _Menu;
    }

    /**
     * The two tooltip items are recognised by object identity and return early. All other items
     * are dispatched on the first letter of their text, so a new menu label needs a distinct first
     * letter or a full-text check like the 'S' branch.
     */
    public void actionPerformed(ActionEvent e) {
        JMenuItem menuItem = (JMenuItem) e.getSource();
        String cmd = menuItem.getText();
        // Unchecking the box turns tooltips off and greys out the refresh item. Checking it
        // restores both.
        if ((JMenuItem) e.getSource() == _tooltipCtrl) {
            if (_tooltipCtrl.getState() == false) {
                getView().setTooltipControl(false);
                _refreshTooltipCtrl.setEnabled(false);
            } else {
                getView().setTooltipControl(true);
                _refreshTooltipCtrl.setEnabled(true);
            }
            return;
        } else if ((JMenuItem) e.getSource() == _refreshTooltipCtrl) {
            getView().getTooltipInfo();
            return;
        }

        // Chooses which action object the commands write. For hard reset it picks rcSysActionRwa
        // or rcSysAction, each with value 2, and soft reset uses value 3 on the same pair.
        boolean useSMI = isNewActionMib();
        switch (cmd.charAt(0)) {
            case 'H':  // hard reset
                if (useSMI)
                    apply("Really hard reset?", "rcSysActionRwa", new SnmpInt(2), 0, null);
                else
                    apply("Really hard reset?", "rcSysAction", new SnmpInt(2), 0, null);
                break;
            case 'R':  // reset counters
                // Reset counters asks for confirmation inside resetCounters, parented to the
                // window that holds the view.
                resetCounters((JFrame) SwingUtilities.windowForComponent(Discover.getInstance().getView()), Discover.getSession(), useSMI);
                break;
            case 'E':
                getView().dialogAction(getEditDialog(), this);
                break;
            case 'G':
                getView().dialogAction(getGraphDialog(), this);
                break;
            case 'S':
                // "Soft Reset" is matched exactly. Of the remaining 'S' items, "Save Runtime
                // Config" saves the runtime config and any other text, including "Save Boot
                // Config", reaches saveBootConfig.
                if (cmd.equals("Soft Reset")) {
                    if (useSMI)
                        apply("Really soft reset?", "rcSysActionRwa", new SnmpInt(3), 0, null);
                    else
                        apply("Really soft reset?", "rcSysAction", new SnmpInt(3), 0, null);
                } else {
                    JFrame frame = (JFrame) SwingUtilities.windowForComponent(Discover.getInstance().getView());
                    if (cmd.equals("Save Runtime Config"))
                        saveConfig(frame, Discover.getSession(), useSMI);
                    else
                        saveBootConfig(frame, Discover.getSession(), useSMI);
                }
                break;
        }
    }

    public String getEditDialog() {
        return "editChassis";
    }

    public String getGraphDialog() {
        return "graphChassis";
    }

    /**
     * Walks outputs from the last element down to index 3, so the first three entries are not
     * examined. Null slots are skipped. Each varbind under rcPortType has its ifIndex split into
     * card and port, and the port type is recorded as a gbic state.
     */
    protected void getGbicType(Array outputs) {
        int len = outputs.size();
        MibNode rcPortTypeNode = DMMibNode.get("rcPortType", this);
        int rcPortTypeOid[] = rcPortTypeNode.getOid();
        for (int i = len - 1; i > 2; i--) {
            SnmpVarBind pdu = (SnmpVarBind) outputs.elementAt(i);
            if (pdu == null) {
                continue;
            }
            if (SnmpOID.startsWith(rcPortTypeOid, pdu.getOid().getValue())) { // is right oid
                // The sub-identifier right after the column prefix is the port's ifIndex. For
                // example, 197 splits into card 3 (197 >> 6) and port index 5 (197 & 0x3F).
                int varSubs = pdu.getOid().getValue()[rcPortTypeOid.length];
                int card = varSubs >> 6; // (from base 0)
                int port = varSubs & 0x3F; // (from base 0)
                int portType = 0;
                if (pdu.getVar() instanceof SnmpInt)
                    portType = ((SnmpInt) pdu.getVar()).getValue();
                // Types 22 and 56 map to state 1, which setStatus draws as an empty port. Type 0
                // maps to 0, type 14 to 3, and anything else to 2. A non-integer value counts as
                // type 0.
                if (portType == 22 || portType == 56)
                    _gbicPorts[card][port] = 1;
                else if (portType == 0)  // no gbic
                    _gbicPorts[card][port] = 0;
                else if (portType == 14)
                    _gbicPorts[card][port] = 3;
                else
                    _gbicPorts[card][port] = 2;
            }
        }
    }

    /**
     * Uses the same card and port split as getGbicType. For example, ifIndex 130 reads
     * _gbicPorts[2][2], and a card with no gbic row returns 0.
     */
    protected int checkGbicType(int ifIndex) {  // base 0
        int card = ifIndex >> 6; // (from base 0)
        int port = ifIndex & 0x3F; // (from base 0)
        return (_gbicPorts[card] != null) ? _gbicPorts[card][port] : 0;
    }

    public String[] getStatusVar() {
        return _StatusVar;
    }

    /**
     * Paints every AccelarPort in the view from the packed status string, colouring by status 1,
     * 2, 3 or other. Ports in status 3 are then checked for a running interface test. Last, the L2
     * redundancy state and reset permission are refreshed, and getMenu uses the latter.
     */
    public void setStatus(Array outputs, int index, PhysicalView view) {
        // Three-slot chassis have PCAP retrieval turned off on every poll.
        if (isThreeSlotChassis()) {
            disableGetPcapFile();
        }
        SnmpVarBind pdu = (SnmpVarBind) outputs.elementAt(index);
        byte[] data = ((SnmpString) pdu.getVar()).getValue();

        Array ports = view.getElements();
        // Runs before the port loop so that checkGbicType sees this poll's port types.
        getGbicType(outputs);
        Array testIndexes = new Array();
        Array testComponents = new Array();

        for (int i = 0; i < ports.size(); i++) {
            if (ports.elementAt(i) instanceof AccelarPort) {
                AccelarPort port = (AccelarPort) ports.elementAt(i);
                // Non-selectable ports are painted with colour 5 and not decoded.
                if (!port.isSelectable()) {
                    view.updateImage(port.getImage(), port.getRect(), StatusRule._Colors[5]);
                    continue;
                }
                try {
                    int[] idx = port.getIndex(); // (from base 0)
                    // Each byte holds four ports, two bits each, with the lowest ifIndex in the
                    // top bits. For example, ifIndex 130 reads byte 32 with shift 6 - 2 * 2 = 2,
                    // so its state is bits 3 and 2.
                    byte value = data[idx[0] / 4];
                    int shift = 6 - 2 * (idx[0] % 4);
                    port._status = 3 & (value >> shift);

                    int currentPort = idx[0];   // (from base 0)
                    if (checkGbicType(currentPort) == 1) {  // show the port as empty
                        // Invoked reflectively with a null target, so getEmptyImage must be a
                        // public no-argument static method on the port's class. If it is missing,
                        // the exception is swallowed below and the port is left unpainted this
                        // poll.
                        java.lang.reflect.Method method = port.getClass().getMethod("getEmptyImage", null);
                        view.updateImage((Image) method.invoke(null, null), port.getRect(), StatusRule._Colors[5]);
                        continue;
                    }

                    switch (port._status) {
                        case 1:
                            if (port instanceof PortRj45Poe) {
                                view.updateImage(port.getPoeImage(port.getPoeStatus(outputs)), port.getRect(), StatusRule._Colors[0]);
                            } else {
                                view.updateImage(port.getImage(), port.getRect(), StatusRule._Colors[0]);
                            }
                            break;
                        case 2:
                            if (port instanceof PortRj45Poe) {
                                view.updateImage(port.getPoeImage(port.getPoeStatus(outputs)), port.getRect(), StatusRule._Colors[1]);
                            } else {
                                view.updateImage(port.getImage(), port.getRect(), StatusRule._Colors[1]);
                            }
                            break;
                        case 3:
                            if (port instanceof PortRj45Poe) {
                                view.updateImage(port.getPoeImage(port.getPoeStatus(outputs)), port.getRect(), StatusRule._Colors[4]);
                            } else {
                                view.updateImage(port.getImage(), port.getRect(), StatusRule._Colors[4]);
                            }
                            // The index and component lists grow together, so reply variable i
                            // belongs to component i in the loop below.
                            testIndexes.addElement(new Integer(port.getIndex()[0]));
                            testComponents.addElement(port);
                            break;
                        default:
                            if (port instanceof PortRj45Poe) {
                                view.updateImage(port.getPoeImage(port.getPoeStatus(outputs)), port.getRect(), StatusRule._Colors[2]);
                            } else {
                                view.updateImage(port.getImage(), port.getRect(), StatusRule._Colors[2]);
                            }
                            break;
                    }
                } catch (Exception e) {
                }
            }
        }
        if (testIndexes.size() > 0) {
            if (_ifTestResultOid == null) {
                MibNode node = DMMibNode.get("ifTestResult", this);
                _ifTestResultOid = node.getOid();
            }
            // A single GET carries ifTestResult for every status-3 port, with the port's ifIndex
            // as the instance. An SNMP failure leaves those ports in colour 4.
            SnmpPDU pdu_ = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(testIndexes.size()));
            for (int i = 0; i < testIndexes.size(); i++) {
                pdu_.addNull(new SnmpOID(_ifTestResultOid, ((Integer) testIndexes.elementAt(i)).intValue()));
            }
            try {
                SnmpPDU response = Discover.getSession().send(pdu_);
                for (int i = 0; i < testIndexes.size(); i++) {
                    if (((SnmpInt) (response.getVar(i))).getValue() == 3) {   // 3 = testResult is "inProgress"
                        AbstractPort port = (AbstractPort) testComponents.elementAt(i);
                        view.updateImage(port.getImage(), port.getRect(), StatusRule._Colors[6]);
                    }
                }
            } catch (SnmpException e) {
            }
        }
        if (!_isThrillRide) // 8000 specific
            checkL2Redundancy();

        // Recomputed every poll, so a change in the session's access level shows in the next popup
        // menu.
        _resetOperationAllowed = resetOperationAllowed();
    }


    /**
     * The flag is cleared first, so it stays false when the redundancy object is absent or the
     * query fails. When redundancy is on, the running version picks which IP, QOS and other menus
     * stay usable. The standby-CPU mode then sets the second status line and the PCAP item.
     */
    protected void checkL2Redundancy() {
        _L2RedundancyEnabled = false;
        if (_rcL2RedundancyEnableExist) {
            SnmpPDU q = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(2));
            q.addNull(new SnmpOID(_rcL2RedundancyEnableOid, 0));
            q.addNull(new SnmpOID(_rcL2RedundancyStandbyCpuOid, 0));
            try {
                boolean enableL2Redundancy = false;
                int mode = 0;
                SnmpPDU r = Discover.getSession().send(q);
                if (r.getVar(0) instanceof SnmpInt)
                    enableL2Redundancy = (((SnmpInt) r.getVar(0)).getValue() == 1);
                if (r.getVar(1) instanceof SnmpInt)
                    mode = ((SnmpInt) r.getVar(1)).getValue();
                // Versions 3.7.0 up to 4.0.0, and 4.1.0 onward, keep routing menus but disable
                // BGP, multicast and PIM/PGM items. Versions 4.0.0 to 4.0.1 inclusive disable the
                // longer list. Other versions use the IGMP-only overload.
                if (enableL2Redundancy) {
                    int[] currVer = DmId.getVersion();
                    int[] threeSevenRev0Ver = new int[]{3, 7, 0};
                    int[] fourZeroRev0Ver = new int[]{4, 0, 0};
                    int[] fourZeroRev1Ver = new int[]{4, 0, 1};
                    int[] fourOneRev0Ver = new int[]{4, 1, 0};
                    if ((DmId.compareVersions(threeSevenRev0Ver, currVer) >= 0 && DmId.compareVersions(fourZeroRev0Ver, currVer) < 0)
                            || DmId.compareVersions(fourOneRev0Ver, currVer) >= 0) {
                        String[] exceptionItems = new String[]{"BGP", "Multicast", "DVMRP", "PIM", "PGM"};
                        this.enableMenuItems(false, exceptionItems);
                    } else if (DmId.compareVersions(fourZeroRev0Ver, currVer) >= 0 &&
                            DmId.compareVersions(fourZeroRev1Ver, currVer) <= 0) {
                        this.enableMenuItems(false, new String[]{"OSPF", "RIP", "VRRP", "BGP", "Multicast", "DVMRP",
                                "PIM", "PGM", "DHCP", "UDP Forwarding", "Policy", "Egress Queue Set", "Statistics"});
                    } else {
                        this.enableMenuItems(false, true);
                    }

                    _L2RedundancyEnabled = true;
                    disableGetPcapFile();
                } else {
                    // For this device family, menus stay restricted even without redundancy, while
                    // IGMP items remain enabled.
                    if (DmId.isMarvinGarden(Discover.getDeviceType())) {
                        this.enableMenuItems(false, true);
                    } else
                        this.enableMenuItems(true, true);
                }
                String chassis2kStatus = " ";
                // This switch runs after the enable branch, so modes 1 and 2 turn PCAP back on
                // even when redundancy has just disabled it. Mode 3 disables it, and other modes
                // leave it unchanged.
                switch (mode) {
                    case 1:
                        chassis2kStatus = "Secondary CPU in hot standby mode ";
                        if (!isEnablePcap)
                            enableGetPcapFile();
                        break;
                    case 2:
                        chassis2kStatus = "Secondary CPU in warm standby mode ";
                        if (!isEnablePcap)
                            enableGetPcapFile();
                        break;
                    case 3:
                        if (isEnablePcap)
                            disableGetPcapFile();
                        break;
                }
                // The status text is a single space unless mode 1 or 2 set a message, which clears
                // any earlier standby text.
                Discover.getInstance()._Dm.setStatus2(chassis2kStatus);
            } catch (SnmpException e) {
            }
        }
    }

    public boolean isL2RedundancyEnabled() {
        return _L2RedundancyEnabled;
    }

    /**
     * True as soon as any selected element is a PoE RJ45 port. False for an empty selection.
     */
    public boolean isPoEPort() {
        PhysicalElement[] physicalElements = getView().getSelected();
        for (int i = 0; i < physicalElements.length; i++) {
            if (physicalElements[i] instanceof PortRj45Poe) {
                return true;
            }
        }
        return false;
    }

    // true if a selected port is on a PR card
    public boolean isPRPort() {
        PhysicalElement[] physicalElements = getView().getSelected();
        for (int i = 0, size = physicalElements.length; i < size; i++) {
            if (physicalElements[i] instanceof com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.AccelarPort) {
                // The parent card's first index element is used as a 1-based slot into
                // _slotCardType, as the trailing comments assume. The scan returns on the first
                // matching port.
                int card = physicalElements[i].getParent().getIndex()[0];
                if ((_slotCardType[card - 1] == 607277342)  // assume card.index[0] start from 1
                        || (_slotCardType[card - 1] == 606208304))  // assume card.index[0] start from 1
                    return true;
            }
        }
        return false;
    }

    // true if a selected port is on a PR 10GE card
    public boolean isPR10GEPort() {
        // Same scan as isPRPort, with the two card types that getChildSubclass gives a three-entry
        // gbic row.
        PhysicalElement[] physicalElements = getView().getSelected();
        for (int i = 0, size = physicalElements.length; i < size; i++) {
            if (physicalElements[i] instanceof com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.AccelarPort) {
                int card = physicalElements[i].getParent().getIndex()[0];
                if ((_slotCardType[card - 1] == 607338755)  // assume card.index[0] start from 1
                        || (_slotCardType[card - 1] == 607346947))  // assume card.index[0] start from 1
                    return true;
            }
        }
        return false;
    }

    // true if a selected port is on an OPM card
    public boolean isOPMPort() {
        // Same scan as isPRPort, with the card types tested by isOPMCard.
        PhysicalElement[] physicalElements = getView().getSelected();
        for (int i = 0, size = physicalElements.length; i < size; i++) {
            if (physicalElements[i] instanceof com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.AccelarPort) {
                int card = physicalElements[i].getParent().getIndex()[0];
                if ((_slotCardType[card - 1] == 540168452)  // assume card.index[0] start from 1
                        || (_slotCardType[card - 1] == 1077039368))  // assume card.index[0] start from 1
                    return true;
            }
        }
        return false;
    }

    // true if a selected port is on a legacy 10GE card
    public boolean isLegacy10GE() {
        // Same scan as isPRPort, with the card types tested by is10GECard.
        PhysicalElement[] physicalElements = getView().getSelected();
        for (int i = 0, size = physicalElements.length; i < size; i++) {
            if (physicalElements[i] instanceof com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.AccelarPort) {
                int card = physicalElements[i].getParent().getIndex()[0];
                if ((_slotCardType[card - 1] == 573767937)  // assume card.index[0] start from 1
                        || (_slotCardType[card - 1] == 573784321))  // assume card.index[0] start from 1
                    return true;
            }
        }
        return false;
    }

    /**
     * Returns -1 when more than one element is selected. Otherwise it asks for rcPortType and
     * rcTengIfIndex for the first selected element's ifIndex and returns the port type. The result
     * is 0 when the first variable reports an error or the request fails.
     */
    public int getPortType() { // using rcPortType
        int portType = 0;
        PhysicalElement[] physicalElements = getView().getSelected();
        if (physicalElements.length > 1)
            return -1;

        int ifIndex = physicalElements[0].getIndex()[0];
        SnmpPDU q = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(2));
        MibNode node = DMMibNode.get("rcPortType", this);
        _portTypeOid = node.getOid();
        node = DMMibNode.get("rcTengIfIndex", this);
        _portTypeIndexOid = node.getOid();
        q.addNull(new SnmpOID(_portTypeOid, ifIndex));
        q.addNull(new SnmpOID(_portTypeIndexOid, ifIndex));
        try {
            SnmpPDU r = Discover.getSession().send(q);
            // Only the first variable's error status is checked, and only its value is used. The
            // rcTengIfIndex reply is ignored.
            if ((r != null) && (r.getError(0) == 0)) {
                portType = ((SnmpInt) r.getVar(0)).getValue();
            }
        } catch (SnmpException e) {
        }
        return portType;
    }

    /**
     * Works like getPortType, but reads the second variable, rcOpmPortServiceType, and returns -1
     * as its default and on failure.
     */
    public int getOpmPortServiceType() { // using rcOpmPortServiceType; only for OPM blade
        int serviceType = -1;
        PhysicalElement[] physicalElements = getView().getSelected();
        if (physicalElements.length > 1)
            return -1;

        int ifIndex = physicalElements[0].getIndex()[0];
        SnmpPDU q = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(2));
        MibNode node = DMMibNode.get("rcOpmPortIndex", this);
        _opmPortIndexOid = node.getOid();
        node = DMMibNode.get("rcOpmPortServiceType", this);
        _opmPortServiceTypeOid = node.getOid();
        q.addNull(new SnmpOID(_opmPortIndexOid, ifIndex));
        q.addNull(new SnmpOID(_opmPortServiceTypeOid, ifIndex));
        try {
            SnmpPDU r = Discover.getSession().send(q);
            if ((r != null) && (r.getError(0) == 0)) {
                serviceType = ((SnmpInt) r.getVar(1)).getValue();
            }
        } catch (SnmpException e) {
        }
        return serviceType;
    }

    /**
     * Paints every port with colour 2, the same colour setStatus uses for unrecognised status
     * values.
     */
    public void disable() {
        Array ports = getView().getElements();
        for (int i = 0; i < ports.size(); i++) {
            if (ports.elementAt(i) instanceof AbstractPort) {
                AbstractPort port = (AbstractPort) ports.elementAt(i);
                getView().updateImage(port.getImage(), port.getRect(), StatusRule._Colors[2]);
            }
        }
    }

    public boolean isVersion2c() {
        return true;
    }

    public String getBitmapDirectory() {
        return "/com/ixrolio/fswitch/dmdb/accelarcommon/bitmaps/";
    }

    /**
     * Returns two paths. The first is the common alias file. The second is either the ThrillRide
     * file or a platform and version path: for platform "p" and version "v" it is
     * properties/p/v/alias.properties.
     */
    public String[] getAliasProperties() {
        String[] alias = new String[2];

        alias[0] = "properties/accelarcommon/alias.properties";

        if (_isThrillRide)
            alias[1] = "properties/accelarcommon/alias_pp8300.properties";
        else
            alias[1] = "properties/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion() + "/alias.properties";

        return alias;
    }

    /**
     * Three unit files, from the most general to the platform and version specific one, built the
     * same way as the alias path.
     */
    public String[] getUnitProperties() {
        String[] units = new String[3];

        units[0] = "properties/units.properties";
        units[1] = "properties/accelarcommon/units.properties";
        units[2] = "properties/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion() + "/units.properties";

        return units;
    }

    public Class getDialogClass() {
        return null;
    }

    static Class mibVariableFormatClass;

    /**
     * Each call registers this chassis with MibVariableFormat before returning the cached class,
     * so the most recent caller is the registered element.
     */
    public Class getMibVariableFormatClass() {
        MibVariableFormat.setPhysicalElement(this);
        return (mibVariableFormatClass != null) ? mibVariableFormatClass : (mibVariableFormatClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MibVariableFormat"));
    }

    /**
     * The first matching test wins. A WSM-capable device gets 60 even when it is also ThrillRide
     * or an OPM blade, and devices matching no test get 200.
     */
    public int getMaxVarBindInPDU() {
        if (DmId.isWSMCapable() || DmId.isMarconi()) {
            return 60;
        }
        if (_isThrillRide)
            return 80;
        if (DmId.isOPMblade(Discover.getDeviceType()))
            return 80;
        return 200;
    }

    long _SlotPorts[];

    /**
     * Stores the caller's array reference, which getSlotPorts returns. getSlotMembers ignores it
     * and returns null.
     */
    public final void setSlotMembers(long[] slotPorts) {
        _SlotPorts = slotPorts;
    }

    public final long[] getSlotPorts() {
        return _SlotPorts;
    }

    public final int[] getSlotMembers() {
        return null;
    }

    /**
     * Packs 64 ifIndex values per card. For example, card 3 port 5 gives (3 << 6) + 4 = 196.
     */
    public int nameToIfIndex(int card, int port) {
        return (card << 6) + (port - 1);
    }

    /**
     * "3/5" gives 196, the same as the two-argument form. Text without a slash is parsed as a
     * plain ifIndex, and non-numeric parts throw NumberFormatException.
     */
    public int nameToIfIndex(String name) {
        int slash = name.indexOf('/');
        if (slash == -1) {
            return Integer.parseInt(name);
        } else {
            return (Integer.parseInt(name.substring(0, slash)) << 6) + (Integer.parseInt(name.substring(slash + 1)) - 1);
        }
    }

    public int getPortSetBase() {
        return 1;
    }

    /**
     * Inverse of nameToIfIndex. For example, 196 gives card 3, and ifIndex2Port gives (196 & 63) +
     * 1 = 5.
     */
    public int ifIndex2Card(int ifIndex) {
        return ifIndex >> 6;
    }

    public int ifIndex2Port(int ifIndex) {
        return (ifIndex & 63) + 1;
    }

    /**
     * Negative values give "" and values below 64 their decimal form. 64 to 2047 give CLIP,
     * MgmtVirtIp or card/port names. For non-ThrillRide devices, higher values are VLANs (2048 to
     * 4095), MLTs (4096 to 4351) and tunnels up to 65535. ThrillRide devices use VLANs from 2048
     * to 6143 and MLTs from 6144 to 6175. Larger values pack a port or MLT in the top 16 bits over
     * a VLAN ifIndex.
     */
    public String ifIndexToName(int ifIndex) {
        if (ifIndex < 0)
            return "";
        if (ifIndex < 64) {
            return Integer.toString(ifIndex);
        } else if (ifIndex < 2048) {
            // Checked before the card/port split. 832 gives "CLIP1" and 864 gives "CLIP33".
            if (ifIndex >= MIN_CLIP_IFIDX && ifIndex <= MAX_CLIP_IFIDX) {
                String clipStr = new StringBuffer().append("CLIP").append((ifIndex - MIN_CLIP_IFIDX + 1)).toString();
                return new String(clipStr);
            }
            int card = (ifIndex >> 6);
            int port = ((ifIndex - (card << 6)) + 1);
            if (!_isThrillRide)  // MgmtVirtIP special case
            {
                // For example, ifIndex 321 is card 5 port 2 and is named MgmtVirtIp on the listed
                // chassis classes. On Chassis8003 the same name goes to card 3 port 2, ifIndex
                // 193. Other chassis fall through to the plain card/port name.
                if ((card == 5 || card == 6) &&
                        (port == 2)) {
                    if ((this instanceof com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8010) ||
                            (this instanceof com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8006) ||
                            (this instanceof com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Chassis))
                        return "MgmtVirtIp";
                } else if (((card == 3) & (port == 2)))
                    if ((this instanceof com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8003))
                        return "MgmtVirtIp";
            }
            return new String(new StringBuffer().append(card).append("/").append(port).toString());
        } else if ((ifIndex < 4096) && (!_isThrillRide)) {
            return Vlan.findVlanNameByIfIndex(ifIndex);
        } else if ((ifIndex < 4352) && (!_isThrillRide)) {
            return Mlt.findMltNameByIfIndex(ifIndex);
        } else if ((ifIndex <= 65535) && (!_isThrillRide))
            return new String(new StringBuffer().append(ifIndex).append("(Tunnel)").toString());
        else if ((ifIndex < 6144) && (_isThrillRide)) {
            return Vlan.findVlanNameByIfIndex(ifIndex);
        } else if ((ifIndex < 6176) && (_isThrillRide)) {
            return Mlt.findMltNameByIfIndex(ifIndex);
        } else if (ifIndex == NULL_PORT_NUM)
        {
            return "";
        } else {
            // The top 16 bits are the port or MLT, and the low 16 bits the VLAN ifIndex. For
            // example, (196 << 16) + 2049 gives isid 196, named "3/5 in " followed by the name of
            // VLAN 2049.
            int isid = ifIndex >> 16;
            String vlanStr = Vlan.findVlanNameByIfIndex(ifIndex - (isid << 16));
            if (_isThrillRide) {
                // ThrillRide ranges: 64 to 2047 is a port and 6144 to 6175 an MLT. Any other isid,
                // including 0, is printed as a number.
                if (isid >= 64 && isid < 2048) {
                    int card = (isid >> 6);
                    int port = ((isid - (card << 6)) + 1);
                    return new String(new StringBuffer().append(card).append("/").
                            append(port).append(" in ").append(vlanStr).toString());
                } else if (isid >= 6144 && isid < 6176)
                {
                    String metricStr = Mlt.findMltNameByIfIndex(isid);
                    return new String(new StringBuffer().append(metricStr).append(" in ").
                            append(vlanStr).toString());
                } else
                    return new String(new StringBuffer().append(isid).append(" in ").
                            append(vlanStr).toString());
            } else {
                // Non-ThrillRide ranges: 64 to 2047 is a port and 4096 to 5059 an MLT, a wider MLT
                // range than the one used for plain ifIndex values.
                if (isid >= 64 && isid < 2048) {
                    int card = (isid >> 6);
                    int port = ((isid - (card << 6)) + 1);
                    return new String(new StringBuffer().append(card).append("/").
                            append(port).append(" in ").append(vlanStr).toString());
                } else if (isid >= 4096 && isid < 5060)
                {
                    String metricStr = Mlt.findMltNameByIfIndex(isid);
                    return new String(new StringBuffer().append(metricStr).append(" in ").
                            append(vlanStr).toString());
                } else
                    return new String(new StringBuffer().append(isid).append(" in ").
                            append(vlanStr).toString());
            }
        }
    }

    /**
     * Static, so it can be called without a Chassis instance. ThrillRide devices get their own
     * dialog. The 3.1 and 3.2 versions get the Accelar dialog with the help directory, and
     * everything else the plain Accelar dialog.
     */
    public static void rmonAlarm(JFrame parent, SnmpSession session) {
        int softwareVersion[] = DmId.getVersion();
        int threeZero[] = {3, 1, 0};
        int threeTwo[] = {3, 3, 0};

        if (DmId.isThrillRide(Discover.getDeviceType()))
            ThrillRideRmonAlarmDialog.getInstance(parent, session).setVisible(true);
        else if ((DmId.compareVersions(threeZero, softwareVersion) >= 0) && (DmId.compareVersions(threeTwo, softwareVersion) < 0))  // 3.1/3.2
            AccelarRmonAlarmDialog.getInstance(parent, session, Discover._HelpDirectory).setVisible(true);
        else
            AccelarRmonAlarmDialog.getInstance(parent, session).setVisible(true);
    }

    /**
     * Takes useSMI from the root element, so the root element must be a Chassis or the cast fails.
     */
    public static void saveConfig(JFrame frame, SnmpSession session) {
        boolean useSMI = ((Chassis) Discover.getRootElement()).isNewActionMib();
        saveConfig(frame, session, useSMI);
    }

    /**
     * Reads rcSysResult.0 first and refuses to act while it reports 2. It then writes 7 to
     * rcSysActionL1, or 13 to rcSysAction on the older MIB. Every SnmpException, including the
     * busy case, ends in an error dialog.
     */
    public static void saveConfig(JFrame frame, SnmpSession session, boolean useSMI) {
        try {
            SnmpInt res = (SnmpInt) session.get(new SnmpOID(DMMibNode.get("rcSysResult", Discover.getRootElement()).getOid(), 0));
            if (res.getValue() == 2) {
                // Thrown inside the try so that the catch below shows this text. No set is sent in
                // that case.
                throw new SnmpException("Last action is still in progress, please try later.");
            }
            if (useSMI)
                session.set(new SnmpOID(DMMibNode.get("rcSysActionL1", Discover.getRootElement()).getOid(), 0), new SnmpInt(7));
            else
                session.set(new SnmpOID(DMMibNode.get("rcSysAction", Discover.getRootElement()).getOid(), 0), new SnmpInt(13));
            session.resetSETs();
        } catch (SnmpException e) {
            Util.errorMessage(frame, e.getMessage());
        }
    }

    public static void saveBootConfig(JFrame frame, SnmpSession session) {
        boolean useSMI = ((Chassis) Discover.getRootElement()).isNewActionMib();
        saveBootConfig(frame, session, useSMI);
    }

    /**
     * Writes 9 to rcSysActionL1, or 15 to rcSysAction. Unlike saveConfig, it does not check
     * rcSysResult first.
     */
    public static void saveBootConfig(JFrame frame, SnmpSession session, boolean useSMI) {
        try {
            if (useSMI)
                session.set(new SnmpOID(DMMibNode.get("rcSysActionL1", Discover.getRootElement()).getOid(), 0), new SnmpInt(9));
            else
                session.set(new SnmpOID(DMMibNode.get("rcSysAction", Discover.getRootElement()).getOid(), 0), new SnmpInt(15));
            session.resetSETs();
        } catch (SnmpException e) {
            Util.errorMessage(frame, e.getMessage());
        }
    }

    public static void resetCounters(JFrame frame, SnmpSession session, boolean useSMI) {
        // Any answer other than Yes, including closing the dialog, returns without touching the
        // device. After Yes it writes 2 to rcSysActionL1, or 5 to rcSysAction.
        if (JOptionPane.showConfirmDialog(frame, "Really? This can cause monitoring applications to see traffic/error spike.", frame.getTitle(),
                JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
            return;
        try {
            if (useSMI)
                session.set(new SnmpOID(DMMibNode.get("rcSysActionL1", Discover.getRootElement()).getOid(), 0), new SnmpInt(2));
            else
                session.set(new SnmpOID(DMMibNode.get("rcSysAction", Discover.getRootElement()).getOid(), 0), new SnmpInt(5));
            session.resetSETs();
        } catch (SnmpException e) {
            Util.errorMessage(frame, e.getMessage());
        }
    }

    /**
     * Depends on _slotCount, so it is false until getChildSubclass has run.
     */
    public boolean isThreeSlotChassis() {
        if (getSlotCount() == 3)
            return true;
        else
            return false;
    }

    public static void getPcapFile(JFrame parent, SnmpSession session) {
        PcapFtpLoginDialog.getInstance(parent, session).setVisible(true);
    }

    /**
     * A failure to create the trap registration is logged and not rethrown, so discovery continues
     * without traps.
     */
    public void trapRegister(SnmpSession session) {
        try {
            new TrapRegister(session);
        } catch (Exception e) {
            SnmpLog.println("trap " + e);
        }
    }

    /**
     * Only the second varbind is inspected. Power-supply up or down traps trigger a view
     * rediscovery, and other traps are ignored.
     */
    public void trapListener(InetAddress source, Array v) {
        SnmpVarBind v1 = (SnmpVarBind) v.elementAt(1);
        String varName = DMMibNode.oidToName(v1.getOid().getValue(), this);
        if (varName.startsWith("rcChasPowerSupplyUp") || varName.startsWith("rcChasPowerSupplyDown")) {
            getView().rediscover(": powersupply inserted/removed.");
        }
    }

    /**
     * On the first call, builds a GETBULK over the card-type and MDA-type columns. Max-repetitions
     * is chosen from the device type: 24, 12, or 6 by default. Each call resets the request id and
     * sends asynchronously, with the reply delivered to callback.
     */
    public void hotSwap(SnmpSession session) throws SnmpException {
        if (_hotswapPDU == null) {
            _hotswapPDU = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG, new Array(1));
            MibNode node = DMMibNode.get("rc2kCardFrontType", this);
            _cardTypeOid = node.getOid();
            node = DMMibNode.get("rc2kMdaCardType", this);
            _mdaTypeOid = node.getOid();
            int maxRepeaters;
            int devtype = Discover.getDeviceType();
            if (devtype == 0x1e || devtype == 0x20 ||
                    devtype == 0x25 || devtype == 0x24)
                maxRepeaters = 24;
            else if (devtype == 0x1f || devtype == 0x21 ||
                    devtype == 0x2F || devtype == 0x31)
                maxRepeaters = 12;
            else
                maxRepeaters = 6;
            _hotswapPDU.setMaxRptr(maxRepeaters);
            _hotswapPDU.addNull(new SnmpOID(_cardTypeOid));
            _hotswapPDU.addNull(new SnmpOID(_mdaTypeOid));
        }
        _hotswapPDU.setReqid(0);
        session.send(_hotswapPDU, this);
    }

    public void callback(SnmpSession session,
                         int reqid,
                         SnmpPDU response,
                         boolean timeout) {
        // Timeouts and error replies are dropped without touching the cache, so the next good
        // reply is compared with the last good one.
        if (timeout || response.getError() != 0)
            return;
        // All five arrays are sized by the varbind count and filled by varbind position. Slots for
        // the other column, and skipped null MDA values, stay 0. The arrays therefore line up
        // position by position between polls.
        int[] cardType = new int[response.getVariables().size()];
        int[] cardIndex = new int[response.getVariables().size()];
        int[] mdaSlot = new int[response.getVariables().size()];
        int[] mdaNum = new int[response.getVariables().size()];
        int[] mdaType = new int[response.getVariables().size()];
        for (int i = 0; i < cardType.length; i++) {
            SnmpVarBind rep = (SnmpVarBind) response.getVariables().elementAt(i);
            if (rep.getOid().startsWith(_cardTypeOid)) {
                // The card column has a single index, the slot. The MDA column below has two, the
                // slot and the MDA number.
                cardIndex[i] = rep.getOid().getIndex(1)[0];
                cardType[i] = ((SnmpInt) rep.getVar()).getValue();
            } else if (rep.getOid().startsWith(_mdaTypeOid)) {
                // Type 5 marks a null value. Skipping it leaves zeros in the three MDA arrays at
                // this position.
                if (rep.getVar().getType() == 5) // skip null values
                    continue;
                int[] idx = rep.getOid().getIndex(2);
                mdaSlot[i] = idx[0];
                mdaNum[i] = idx[1];
                mdaType[i] = ((SnmpInt) rep.getVar()).getValue();
            }
        }
        // if cache exist, but not equal to current values
        if ((_cardType != null && !SnmpOID.startsWith(_cardType, cardType)) ||
                (_cardIndex != null && !SnmpOID.startsWith(_cardIndex, cardIndex))) {
            // A change is found when a cached array fails SnmpOID.startsWith against the new one.
            // Card changes are checked first, and MDA changes only when the cards match. Either
            // case clears _MdaDiscovered so that rediscovery rereads the MDA table.
            _MdaDiscovered = false;
            getView().rediscover(": card(s) inserted/removed.");
        } else if ((_mdaType != null && !SnmpOID.startsWith(_mdaType, mdaType)) ||
                (_mdaSlot != null && !SnmpOID.startsWith(_mdaSlot, mdaSlot)) ||
                (_mdaNum != null && !SnmpOID.startsWith(_mdaNum, mdaNum))) {
            _MdaDiscovered = false;
            getView().rediscover(": mda(s) inserted/removed.");
        }

        // The cache is replaced on every good reply, whether or not a rediscovery was started.
        _cardType = cardType;
        _cardIndex = cardIndex;
        _mdaType = mdaType;
        _mdaSlot = mdaSlot;
        _mdaNum = mdaNum;

        // The first mini-slot read is stored without comparison. Later reads are compared byte by
        // byte over the cached length, and a null read is ignored.
        if (supportMiniSlots()) {
            byte[] miniSlot = getMiniSlots();
            if (_miniSlot == null) {
                _miniSlot = miniSlot;
            } else if (miniSlot != null) {
                for (int i = 0; i < _miniSlot.length; i++) {
                    if (miniSlot[i] != _miniSlot[i]) {
                        _MdaDiscovered = false;
                        _miniSlot = miniSlot;
                        getView().rediscover(": ServiceDelivery inserted/removed.");
                        break;
                    }
                }
            }
        }
    }

    public boolean isPaused() {
        return false;
    }

    public void closeDevice() {
        // cleanup alarm flag
        AccelarRmonAlarmDialog.destroy();
    }

    /**
     * Reads the last-change and last-save timeticks. When the last save is not older, it returns
     * true without asking. Otherwise Yes saves and returns true, Cancel returns false, and No or
     * closing returns true. Any exception also returns true.
     */
    public boolean promptSaveToNVRam(SnmpSession session) {
        String[] cols = new String[]{
                "rcSysLastChange", // the last change has been made to runtime config
                "rcSysLastRunTimeConfigSave", // the last time config  is saved to the file specify as  the primary config file in the boot.cfg file.
        };
        int[] indices = new int[]{0};

        try {
            Array result = SnmpUtil.getVars(session, cols, getPEInfo().getMibNodes(), indices);
            long lastChange = ((SnmpTimeticks) ((SnmpVarBind) result.elementAt(0)).getVar()).getValue();
            long lastRun = ((SnmpTimeticks) ((SnmpVarBind) result.elementAt(1)).getVar()).getValue();
            if (lastRun >= lastChange)
                return true;
            String msg = "Some configuration changes have been\n applied to the device and are now active\n but have not been saved to file specified\n as the primary config file in the boot.cfg file.\n\nDo you wish to save the changes now?";
            JFrame frame = (JFrame) SwingUtilities.windowForComponent(Discover.getInstance().getView());
            switch (JOptionPane.showConfirmDialog(frame, msg)) {
                case JOptionPane.YES_OPTION:
                    saveConfig(frame, session);
                    return true;
                case JOptionPane.CANCEL_OPTION:
                    return false;
                default:
                    return true;
            }
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * _hasAccessLevel must be set before the first status poll, because resetOperationAllowed
     * skips its probe once this is false.
     */
    public void endDiscovery()
            throws SnmpException {
        // to decide if command is access level protected
        _hasAccessLevel = isAccessLevelSupported();

        // auto-enable tooltip
        getView().setTooltipControl(true);
        updateSpanningTreeMenuItems();
    }

    /**
     * Rereads the spanning-tree mode and updates the menus. It also clears the VLAN and MLT name
     * caches used by ifIndexToName.
     */
    public boolean refresh() {
        getSpanningTreeOperationMode();
        updateSpanningTreeMenuItems();

        Vlan.clear();
        Mlt.clear();
        return false;
    }

    public String toString() {
        return "Chassis";
    }

    public String getUIProperties() {
        return "properties/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion() + "/ui.properties";
    }

    public String[] getMibDefaultProperties() {
        String[] list = new String[1];

        list[0] = "properties/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion() + "/mibDefault.properties";

        return list;
    }

    /**
     * Registers error-code names with SnmpException, reloads the VLAN and MLT name caches, and
     * resolves the OIDs that checkL2Redundancy and getSpanningTreeOperationMode need. It then
     * reads the initial spanning-tree mode and fetches the PoE detection enums from the root
     * element's MIB.
     */
    public void initSystemAttrib() {
        SnmpException.setEnum(DMMibNode.get("rcErrorReturnCode", this).getEnums());

        Vlan.clear();
        Mlt.clear();
        Vlan.cache();
        Mlt.cache();

        if (!_isThrillRide) { // 8000 specific
            // A null from the non-failing lookup marks the object as absent. checkL2Redundancy
            // then does nothing.
            _rcL2RedundancyEnableExist = DMMibNode.get("rcL2RedundancyEnable", false, this) == null ? false : true;
            if (_rcL2RedundancyEnableExist) {
                MibNode node = DMMibNode.get("rcL2RedundancyEnable", this);
                _rcL2RedundancyEnableOid = node.getOid();
                node = DMMibNode.get("rcL2RedundancyStandbyCpu", this);
                _rcL2RedundancyStandbyCpuOid = node.getOid();
            }
        }

        _spanningTreeOperModeExist = DMMibNode.get("rcStgType", false, this) == null ? false : true;
        if (_spanningTreeOperModeExist) {
            MibNode node = DMMibNode.get("rcStgType", this);
            _spanningTreeOperModeOid = node.getOid();
        }
        getSpanningTreeOperationMode();
        // Read against the root element, so every instance shares the root's enums through the
        // static field. The field is null when the object is missing.
        MibNode mNode = DMMibNode.get("pethPsePortDetectionStatus", false, (Discover.getRootElement()));
        if (mNode != null)
            _pethPsePortDetectionStatusEnum = mNode.getEnums();
        else
            _pethPsePortDetectionStatusEnum = null;
    }

    public static final MibEnum[] getPethPsePortDetectionStatusEnum() {
        return _pethPsePortDetectionStatusEnum;
    }

    public String[] getDatsLocation() {
        String[] dats = new String[1];

        dats[0] = "dats/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion() + "/mib.dat";

        return dats;
    }

    public String getHelpLocation() {
        return "help/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion();
    }

    /**
     * Class whose public static int fields getLicenseBits looks up by name.
     */
    public String getLicenseBitMapPath() {
        return "com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.LicenseBitMap";
    }


    /**
     * A string starting with a digit is a comma list of bit numbers. For example, "3,10" is true
     * if bit 3 or bit 10 is set. Otherwise the tokens are field names of the LicenseBitMap class.
     * Any reflection failure prints an error and returns true.
     */
    public boolean getLicenseBits(String licenseStr) {

        if (_LicenseBits == null)
            return true;

        if (Character.isDigit(licenseStr.charAt(0))) {
            StringTokenizer st = new StringTokenizer(licenseStr, ",");
            while (st.hasMoreTokens()) {
                if (getLicenseBit(Integer.parseInt(st.nextToken())))
                    return true;
            }
            return false;
        }
        StringTokenizer st = new StringTokenizer(licenseStr, ",");
        try {
            Class licenseClass = Class.forName(getLicenseBitMapPath());
            while (st.hasMoreTokens()) {
                if (getLicenseBit(licenseClass.getField(st.nextToken()).getInt(null)))
                    return true;
            }
            return false;
        } catch (Exception e) {
            System.out.println("Chassis  error=" + e);
            return true;
        }
    }

    /**
     * Bits are counted from the top of each byte. For example, bit 10 tests byte 1 with mask 1 <<
     * 5. Bits past the end of the map, or an absent map, count as licensed.
     */
    public boolean getLicenseBit(int bit) {
        if ((_LicenseBits == null) || ((bit / 8) >= _LicenseBits.length))
            return true;
        return ((_LicenseBits[bit / 8] & (1 << (7 - bit % 8))) != 0);
    }

    protected boolean resetOperationAllowed() {
        // With no read-write level object, or after access levels were ruled out, the probe is
        // turned off for good and resets are allowed.
        if ((DMMibNode.get("rcSysReadWriteLevel", false, this) == null) || (!_hasAccessLevel)) {
            _hasAccessLevel = false; // there is no need to test command for level any more
            return true;
        }

        _accessLevel = "UnknownLevel";

        MibNode rcSysReadWriteLevel = DMMibNode.get("rcSysReadWriteLevel", this);
        int[] oid = rcSysReadWriteLevel.getOid();
        // Probes the session's level by writing 1 to rcSysReadWriteLevel.0. A successful set
        // leaves "UnknownLevel", which allows resets.
        SnmpPDU q = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
        q.addVar(new SnmpOID(oid, 0), new SnmpInt(1));
        try {
            SnmpPDU r = getSession().send(q);
        } catch (SnmpException e) {
            String reason = e.toString();
            int index = reason.indexOf("readWriteAccess");
            if (index > 0) {
                // Skips the 15 characters of "readWriteAccess" and keeps the rest of the error
                // text as the level name.
                _accessLevel = reason.substring(index + 15);
            } else {
                _accessLevel = "UnknownLevel";

                // A timeout is treated as read-only. If a plain GET of the same object then fails
                // as well, the level goes back to unknown.
                index = reason.indexOf("Timeout");
                if (index > 0) {
                    _accessLevel = "ReadOnly";

                    q = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
                    q.addNull(new SnmpOID(oid, 0));
                    try {
                        getSession().send(q);
                    } catch (SnmpException ee) {
                        _accessLevel = "UnknownLevel";
                    }
                }
            }
        }
        // Levels whose text contains One, Two, Three or ReadOnly block resets, and any other text
        // allows them. For example, a suffix "LevelTwo" gives false.
        if ((_accessLevel.indexOf("One") < 0) && (_accessLevel.indexOf("Two") < 0) &&
                (_accessLevel.indexOf("Three") < 0) && (_accessLevel.indexOf("ReadOnly") < 0))
            return true;
        return false;
    }

    public String getAccessLevelString() {
        return _accessLevel;
    }

    public boolean getResetOperationAllowed() {
        return _resetOperationAllowed;
    }

    public final static int getSpanningTreeOperMode() {
        return _spanningTreeOperMode;
    }

    protected void getSpanningTreeOperationMode() {
        // Reset to 1 before the query, so a missing object, a failed request or a non-integer
        // reply leaves STG mode.
        _spanningTreeOperMode = 1; // STG

        if (_spanningTreeOperModeExist) {
            SnmpPDU q = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
            // Reads instance 1 of rcStgType.
            q.addNull(new SnmpOID(_spanningTreeOperModeOid, 1));
            try {
                SnmpPDU r = Discover.getSession().send(q);
                if ((r != null) && (r.getVar(0) instanceof SnmpInt)) {
                    _spanningTreeOperMode = ((SnmpInt) r.getVar(0)).getValue();
                }
            } catch (SnmpException e) {
            }
        }
    }

    /**
     * Within each VLAN submenu whose text starts with "Spanning Tree", STG, RSTP and MSTP items
     * are enabled only in modes 1, 3 and 4. In any other mode all three are disabled, and
     * unrelated items are left alone.
     */
    protected void updateSpanningTreeMenuItems() {
        JMenu mainMenu = DmUtil.getMenuByName(Discover._Dm.getJMenuBar(), "VLAN");
        if (mainMenu == null)
            return;

        String mainItemName = "Spanning Tree";
        int mainMenuItemCount = mainMenu.getMenuComponentCount();
        for (int i = 0; i < mainMenuItemCount; i++) {
            if (mainMenu.getMenuComponent(i) instanceof javax.swing.JMenu) {
                JMenu stgMenu = (JMenu) mainMenu.getMenuComponent(i);
                if (!stgMenu.getText().startsWith(mainItemName))
                    continue;
                int menuItemCount = stgMenu.getMenuComponentCount();
                for (int j = 0; j < menuItemCount; j++) {
                    if (!(stgMenu.getItem(j) instanceof javax.swing.JMenuItem))
                        continue;
                    JMenuItem menuItem = stgMenu.getItem(j);
                    String menuText = menuItem.getText();
                    if (menuText.startsWith("STG")) {
                        if (_spanningTreeOperMode == 1)
                            menuItem.setEnabled(true);
                        else
                            menuItem.setEnabled(false);
                    } else if (menuText.startsWith("RSTP")) {
                        if (_spanningTreeOperMode == 3)
                            menuItem.setEnabled(true);
                        else
                            menuItem.setEnabled(false);
                    } else if (menuText.startsWith("MSTP")) {
                        if (_spanningTreeOperMode == 4)
                            menuItem.setEnabled(true);
                        else
                            menuItem.setEnabled(false);
                    }
                }
            }
        }
    }

    public int getMaxGraphPortCount() {
        return -1;
    }

    public int getMinSnmpRoundTripDelay() {
        return -1;
    }

    /**
     * Only 8k device types qualify. Versions 3.7.5 up to 4.0.0, and 4.1.0 onward, use the newer
     * action objects; everything else returns false.
     */
    public boolean isNewActionMib() {
        if (DmId.is8k(Discover.getDeviceType())) {
            int[] currVer = DmId.getVersion();
            int[] threeSevenVer = new int[]{3, 7, 5};
            int[] froZeroZeroVer = new int[]{4, 0, 0};
            if ((DmId.compareVersions(threeSevenVer, currVer) >= 0 && DmId.compareVersions(froZeroZeroVer, currVer) < 0)) {
                return true;
            }
            int[] fourOneZeroVer = new int[]{4, 1, 0};
            if (DmId.compareVersions(fourOneZeroVer, currVer) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for 8k devices running 3.7.5 through 4.0.0; the range test needs a version at or
     * above 3.7.6 and below 4.0.0. The 4.1.0 branch returns false just like the fall-through.
     */
    public boolean supportMiniSlots() {
        if (DmId.is8k(Discover.getDeviceType())) {
            int[] currVer = DmId.getVersion();
            int[] threeVer = new int[]{3, 7, 6};
            int[] fourVer = new int[]{4, 0, 0};
            if ((DmId.compareVersions(threeVer, currVer) >= 0 && DmId.compareVersions(fourVer, currVer) < 0)) {
                return true;
            }
            int[] fourOneZeroVer = new int[]{4, 1, 0};
            if (DmId.compareVersions(fourOneZeroVer, currVer) >= 0) {
                return false;
            }
        }
        return false;
    }

    public byte[] getMiniSlots() {
        try {
            String miniSlotColumn[] = {"rcLaunchPadMiniSlotId"};
            MibNode miniSlotNode = MibNode.get("rcLaunchPadMiniSlotId", getPEInfo().getMibNodes());
            int[] miniSlotOID = miniSlotNode.getOid();
            // Bulk-reads the mini-slot column with a repetition count of (_slotCount - 2) * 4. For
            // example, ten slots give 32.
            SnmpVarBind[] vbs = SnmpTable.getBulkAll(getSession(), miniSlotColumn, (_slotCount - 2) * 4, getPEInfo().getMibNodes());
            byte[] result = new byte[_slotCount];
            if (vbs.length > 0) {
                for (int i = 0; i < vbs.length; i++) {
                    int[] oid = vbs[i].getOid().getValue();
                    // The walk stops at the first OID outside the column, since a bulk reply can
                    // run into the next object.
                    if (!SnmpOID.startsWith(miniSlotOID, oid))
                        break;
                    int slot = oid[oid.length - 2];
                    int port = oid[oid.length - 1];
                    // The last two sub-identifiers are slot and mini-slot. For example, slot 3
                    // mini-slot 2 sets bit 1 of byte 2.
                    result[slot - 1] |= 1 << (port - 1);
                }
            }
            return result;
        } catch (SnmpException e) {
        }

        // Reached only when the bulk read throws. Callers then keep or skip mini-slot state
        // because the result is null.
        return null;
    }

    /**
     * For 8k devices, versions 1.0.0 up to 3.7.0 and 4.0.0 up to 4.1.0 are supported. For
     * ThrillRide devices, 2.0.0 up to 3.0.0. Every other device type counts as supported.
     */
    public boolean isAccessLevelSupported() {
        if (DmId.is8k(Discover.getDeviceType())) {
            int[] currVer = DmId.getVersion();
            int[] ver1 = new int[]{1, 0, 0};
            int[] ver2 = new int[]{3, 7, 0};

            if ((DmId.compareVersions(ver1, currVer) >= 0 && DmId.compareVersions(ver2, currVer) < 0))
                return true;

            int[] ver3 = new int[]{4, 0, 0};
            int[] ver4 = new int[]{4, 1, 0};
            if ((DmId.compareVersions(ver3, currVer) >= 0 && DmId.compareVersions(ver4, currVer) < 0))
                return true;

            return false;
        } else if (DmId.isThrillRide(Discover.getDeviceType())) {
            int[] currVer = DmId.getVersion();
            int[] froZeroZeroVer = new int[]{2, 0, 0};
            int[] froZeroZeroVer1 = new int[]{3, 0, 0};

            if ((DmId.compareVersions(froZeroZeroVer, currVer) >= 0 && DmId.compareVersions(froZeroZeroVer1, currVer) < 0)) {
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Turns the checked ClassNotFoundException into an error, so the lazy class-cache ternaries
     * can call this inline without try blocks.
     */
    static Class classForName(String cn) {
        try {
            return Class.forName(cn);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
