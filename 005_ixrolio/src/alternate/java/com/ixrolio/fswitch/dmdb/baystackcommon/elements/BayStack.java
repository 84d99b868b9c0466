/*
 * Models a stack of up to eight switch units as one physical element: it reads each unit's type
 * over SNMP, lays the units out as a vertical column of chassis images, and maps interface indexes
 * to unit/port names. DiscoverChildren fills the static stack description (_numChas, _chasType,
 * _mdaType, _mdaSubType, the 450/460/470 flags, BayStackChasHeight and PortPerUnit) and the
 * per-type position arrays. getChildPos, getChildIndex, getSize and the static isChas helpers then
 * read whatever the last discovery left. initSystemAttrib stores the operational-mode OID before
 * it runs discovery, and refresh or a unit up/down trap reruns discovery and rebuilds the view.
 * Because the stack description is static, every instance and every static caller sees the result
 * of whichever discovery ran last.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.SystemAttrIf;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.BayStackRmonAlarm;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MibVariableFormat;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.Mlt;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf2;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.JFrame;

public class BayStack
    extends PhysicalElement
    implements SystemAttrIf, IfIndexIf2, ActionListener {
    // cached chassis classes, loaded on first use
    static Class chassis460_24Class;
    static Class chassis1512TXClass;
    static Class chassis1450Class;
    static Class chassis470_48TClass;
    static Class chassis470_24TClass;
    static Class chassis460_24_PWRClass;
    static Class chassis1400Class;
    static Class chassis410_24Class;
    static Class chassis450_24Class;
    static Class chassis450_12Class;
    static Class chassis450_12FClass;
    static Class chassis450_200_24Class;
    static Class chassis450_200_12Class;
    static Class chassis350_12Class;
    static Class chassis350_200_12Class;
    static Class chassis350_24Class;
    static Class chassis350_200_24Class;
    static Class chassis420_24TClass;
    static Class chassis380_24TClass;
    static Class chassis380_24FClass;
    static Class chassisDownClass;
    static Class chassisDown420Class;
    static Class chassisUnsupportedClass;

    /**
     * Built once when the class initializes. The chassis fields above are still null at that
     * point, so every entry goes through loadClass and sets its field as a side effect, which
     * getChildPos and getChildIndex then reuse. A missing class fails class initialization with
     * NoClassDefFoundError. The order here is the order getChildren reports; it says nothing about
     * a unit's place in the stack.
     */
    static final Class[] _Children =
    {
        chassis460_24Class == null ? chassis460_24Class = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis460_24") :
        chassis460_24Class,
        chassis1512TXClass == null ? chassis1512TXClass = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1512TX") :
        chassis1512TXClass,
        chassis1450Class == null ? chassis1450Class = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1450") :
        chassis1450Class,
        chassis470_48TClass == null ? chassis470_48TClass = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis470_48T") :
        chassis470_48TClass,
        chassis470_24TClass == null ? chassis470_24TClass = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis470_24T") :
        chassis470_24TClass,        
        chassis460_24_PWRClass == null ? chassis460_24_PWRClass = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis460_24_PWR") :
        chassis460_24_PWRClass,
        chassis1400Class == null ? chassis1400Class = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1400") :
        chassis1400Class,
        chassis410_24Class == null ? chassis410_24Class = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis410_24") :
        chassis410_24Class,
        chassis450_24Class == null ? chassis450_24Class = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_24") :
        chassis450_24Class,
        chassis450_12Class == null ? chassis450_12Class = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12") :
        chassis450_12Class,
        chassis450_12FClass == null ? chassis450_12FClass = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12F") :
        chassis450_12FClass,
        chassis450_200_24Class == null ? chassis450_200_24Class = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_24") :
        chassis450_200_24Class,
        chassis450_200_12Class == null ? chassis450_200_12Class = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_12") :
        chassis450_200_12Class,
        chassis350_12Class == null ? chassis350_12Class = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_12") :
        chassis350_12Class,
        chassis350_200_12Class == null ? chassis350_200_12Class = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_12") :
        chassis350_200_12Class,
        chassis350_24Class == null ? chassis350_24Class = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_24") :
        chassis350_24Class,
        chassis350_200_24Class == null ? chassis350_200_24Class = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_24") :
        chassis350_200_24Class,
        chassis420_24TClass == null ? chassis420_24TClass = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis420_24T") :
        chassis420_24TClass,
        chassis380_24TClass == null ? chassis380_24TClass = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis380_24T") :
        chassis380_24TClass,
        chassis380_24FClass == null ? chassis380_24FClass = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis380_24F") :
        chassis380_24FClass,
        chassisDownClass == null ? chassisDownClass = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisDown") :
        chassisDownClass,
        chassisDown420Class == null ? chassisDown420Class = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisDown420") :
        chassisDown420Class,
        chassisUnsupportedClass == null ? chassisUnsupportedClass = loadClass(
            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisUnsupported") :
        chassisUnsupportedClass
    };
    /**
     * Per-type layout tables rebuilt by every DiscoverChildren. Row i holds {x, y} for the i-th
     * unit of that type in stack order, with x 0 and y the unit's top offset in pixels. A table
     * stays null when the last discovery found no unit of that type, and getChildPos hands that
     * null back to its caller.
     */
    protected int[][] _Chassis460_24Pos;
    protected int[][] _Chassis460_24_PWRPos;
    protected int[][] _Chassis470_48TPos;
    protected int[][] _Chassis470_24TPos;    
    protected int[][] _Chassis1512TXPos;
    protected int[][] _Chassis1450Pos;
    protected int[][] _Chassis1400Pos;
    protected int[][] _Chassis350_12Pos;
    protected int[][] _Chassis350_24Pos;
    protected int[][] _Chassis350_200_12Pos;
    protected int[][] _Chassis350_200_24Pos;
    protected int[][] _Chassis410_24Pos;
    protected int[][] _Chassis450_24Pos;
    protected int[][] _Chassis450_12Pos;
    protected int[][] _Chassis450_12FPos;
    protected int[][] _Chassis450_200_24Pos;
    protected int[][] _Chassis450_200_12Pos;
    protected int[][] _Chassis420_24TPos;
    protected int[][] _Chassis380_24TPos;
    protected int[][] _Chassis380_24FPos;
    /**
     * _chasDwnPos holds offsets for units missing from the walk when the stack keeps the 131
     * height. _chasDwnPos420 holds offsets for down or unsupported units when the stack uses 93.
     * At most one of the two is filled per discovery.
     */
    protected int[][] _chasDwnPos;
    protected int[][] _chasDwnPos420;
    protected int[][] _chasUnsupportedPos;

    /**
     * Stack description shared by all instances and by the static helpers. _numChas counts units,
     * including down and unsupported ones. _chasType holds one Integer per unit in stack order,
     * with -1 for down or unsupported units. _mdaType and _mdaSubType hold, for unit slots 0 to 7,
     * the values read from the rows between unit rows.
     */
    protected static int _numChas = 0;
    protected static Array _chasType; // Array of Integer
    protected static int[] _mdaType;
    protected static int[] _mdaSubType;

    /**
     * DiscoverChildren resets the 460, 470 and 450 flags.
     */
    protected static boolean _b470Chassis = false;
    /**
     * _b450Chassis is set by exactly the ten type codes that isChas450 accepts. _b460Chassis is
     * set by 668 and 730, and _b470Chassis by 726 and 734. isMixStack and isBossMixStack combine
     * these flags.
     */
    protected static boolean _b460Chassis = false;
    protected static boolean _b450Chassis = false;

    /**
     * Layout constants in pixels. Every unit is 790 wide. A unit is 131 high unless the stack
     * holds a type 720 unit, which switches the whole stack to 93.
     */
    public static final int BayStackChasWith = 790;
    public static final int BayStackChasHeight420 = 93;
    public static final int BayStackChasHeightDefault = 131;
    /**
     * Mutable and static. DiscoverChildren resets it to 131 before each walk, and getSize,
     * getChildIndex and every placement during the walk read its current value.
     */
    public static int BayStackChasHeight = BayStackChasHeightDefault;
    /**
     * Ports per unit in the ifIndex numbering: 32 normally, 64 when a type 726 unit is found or
     * checkOperationMode reads 1 from the agent.
     */
    public static final int BayStackChasPortIndexRange = 32;
    public static final int CondorChasPortIndexRange = 64;
    /**
     * The choice made by the last discovery; nameToIfIndex, ifIndexToName, ifIndex2Card and
     * ifIndex2Port all divide or multiply by it.
     */
    public static int PortPerUnit = BayStackChasPortIndexRange;
    /**
     * Spacing of unit rows in the chassis-type walk. Unit n, counting from 1, appears at row index
     * 5 * n, and rows with other indexes describe modules of the unit before them. getChildIndex
     * uses the same factor to rebuild a unit's row index from its position.
     */
    public static final int BayStackChasMotherLedIndexIncr = 5;

    /**
     * Set by initSystemAttrib from the MIB. checkOperationMode queries the agent only when this is
     * true, and it uses the OID stored in the field next to it.
     */
    protected boolean _s5AgSysCurrentOperationalModeExist=false;
    protected int[] _s5AgSysCurrentOperationalModeOid;

    /**
     * Slot port masks passed to setSlotMembers. The field is static, so every instance shares the
     * same masks.
     */
    static long[] _SlotPorts;

    /**
     * Passes the overridable getters' results to initializePEInfo. Subclass overrides therefore
     * run before the subclass's own field initializers. getMibVariableFormatClass also registers
     * this element with MibVariableFormat as a side effect.
     */
    public BayStack() {
        initializePEInfo(getAliasProperties(), getUnitProperties(),
                         getMibDefaultProperties(), getDatsLocation(),
                         getBitmapDirectory(), getMibVariableFormatClass(),
                         getDialogClass());
    }

    /**
     * Rediscovers the stack units and rebuilds the physical view.
     * @return boolean
     */
    public boolean refresh() {
        // Discovery runs first, so the cleared view is rebuilt from the new layout arrays and
        // chassis count.
        DiscoverChildren();
        PhysicalView view = getView();
        // The status timer is stopped and the view emptied before createPhysicalView repopulates
        // it.
        view.setStatusTimer(false);
        view.clear();
        try {
            // A failure while building the view is shown to the user rather than thrown. The
            // method still repaints and returns true.
            Discover.getInstance().createPhysicalView(this);
        } catch (Exception ex) {
            Util.errorMessage(view, ex);
        }
        ((Component) view).repaint();
        return true;
    }

    /**
     * Rebuilds the whole stack description from the s5ChasComType column. Each unit row goes into
     * the list for its chassis class together with its top offset. Gaps in the unit numbering
     * become down units, and the lists then become the {x, y} arrays that getChildPos returns.
     * Order matters: the 720 case may rescale positions already placed, and checkOperationMode
     * runs last so it can override PortPerUnit.
     */
    protected void DiscoverChildren() {

        // Both shared values return to their defaults, so a 93 height or 64-port mode left from an
        // earlier stack does not carry over into this walk.
        BayStackChasHeight = BayStackChasHeightDefault;
        PortPerUnit = BayStackChasPortIndexRange;
        // Cleared so that a type absent from this walk reports null instead of stale positions.
        _Chassis460_24Pos = null;
        _Chassis460_24_PWRPos = null;
        _Chassis470_24TPos = null;
        _Chassis470_48TPos = null;
        _Chassis1512TXPos = null;
        _Chassis1450Pos = null;
        _Chassis1400Pos = null;
        _Chassis350_12Pos = null;
        _Chassis350_24Pos = null;
        _Chassis350_200_12Pos = null;
        _Chassis350_200_24Pos = null;
        _Chassis410_24Pos = null;
        _Chassis450_24Pos = null;
        _Chassis450_12Pos = null;
        _Chassis450_12FPos = null;
        _Chassis450_200_24Pos = null;
        _Chassis450_200_12Pos = null;
        _Chassis420_24TPos = null;
        _Chassis380_24TPos = null;
        _Chassis380_24FPos = null;
        _chasDwnPos = null;
        _chasDwnPos420 = null;
        _chasUnsupportedPos = null;

        // Working lists of Integer top offsets, one per chassis class. A unit's offset is
        // BayStackChasHeight times the number of units placed before it.
        Array chas460_24List = new Array();
        Array chas460_24_PWRList = new Array();
        Array chas470_24TList = new Array();
        Array chas470_48TList = new Array();
        Array chas1512TXList = new Array();
        Array chas1450List = new Array();
        Array chas1400List = new Array();
        Array chas350_12List = new Array();
        Array chas350_24List = new Array();
        Array chas350_200_12List = new Array();
        Array chas350_200_24List = new Array();
        Array chas410_24List = new Array();
        Array chas450_24List = new Array();
        Array chas450_12List = new Array();
        Array chas450_12FList = new Array();
        Array chas450_200_24List = new Array();
        Array chas450_200_12List = new Array();
        Array chas420_24TList = new Array();
        Array chas380_24TList = new Array();
        Array chas380_24FList = new Array();
        Array chasDwnList = new Array();
        Array chasDwnList420 = new Array();
        Array chasUnsupportedList = new Array();

        // b460SetMdaType records that a 668, 730 or 734 unit passed its version check.
        // portPerUnit64 records that a type 726 unit has already forced 64 ports.
        _b460Chassis = false;
        _b450Chassis = false;
        _b470Chassis = false;
        boolean b460SetMdaType = false;
        boolean portPerUnit64 = false;

        // The old type list is emptied and replaced, and _mdaType and _mdaSubType get fresh
        // eight-slot arrays, so no module data survives a rediscovery.
        _numChas = 0;
        if (_chasType != null) {
            _chasType.clear();
        }
        _chasType = new Array();
        _mdaType = new int[8];
        _mdaSubType = new int[8];

        // Compared against fixed version triples in cases 668, 730 and 734 to decide whether the
        // operational mode should be queried.
        int[] version = DmId.getVersion();

        String[] chassisTypeAttribute = {"s5ChasComType"};
        // The table is built from the root element's MIB nodes rather than this element's own, and
        // it is read over the shared Discover session.
        SnmpTable table = new SnmpTable(Discover.getRootElement().getPEInfo().
                                        getMibNodes());

        Array vars = table.get(Discover.getSession(), chassisTypeAttribute,
                               BayStackChasPortIndexRange, 3);

        // Prefix that every varbind of the walk must carry. The first varbind without it ends the
        // loop.
        int[] CompactChassis_index = {1, 3, 6, 1, 4, 1, 45, 1, 6, 3, 3, 1, 1, 4,
                                     3};

        for (int i = 0; i < vars.size(); i++) {

            SnmpVarBind varBind = (SnmpVarBind) vars.elementAt(i);
            SnmpOID oid = varBind.getOid();

            if (!oid.startsWith(CompactChassis_index)) {
               // no other varBinds expected
               break;
            }

            int chassis = 0;
            int mda = 0;
            // The value is itself an OID. The type code is its element 12 when it has more than 12
            // elements, otherwise its last element; for a 13-element value, intvalue[12] is used.
            int[] intvalue = ( (SnmpOID) varBind.getVar()).getValue();
            if (intvalue.length > 12) {
                chassis = intvalue[12];
            } else {
                chassis = intvalue[intvalue.length - 1];
            }

            // Only type 724 rows carry a subtype, read from element 13. Every other row leaves mda
            // at 0.
            if (chassis == 724 && intvalue.length > 12+1) {
                mda = intvalue[12+1];
            }

            // strip the textual s5ChasComType OID prefix, leaving the row index
            String s = oid.toString().substring(32);

            // Rows whose index text lacks ".0" are skipped. The text before the last ".0" must
            // parse as an int, otherwise NumberFormatException propagates out of DiscoverChildren.
            int z = s.lastIndexOf(".0");
            if (z == -1) {
                continue;
            }
            int index2 = Integer.parseInt(s.substring(0, z));
            // Multiples of 5 are unit rows. Any other index is a module row for the unit placed
            // last, handled in the else branch.
            if (index2 % BayStackChasMotherLedIndexIncr == 0) {
                // A unit row beyond the expected one means earlier units are missing. With
                // _numChas 0 and index2 15, the loop adds down entries at offsets 0 and 131 (0 and
                // 93 in the 420 list) plus two -1 types, leaving _numChas at 2 so this unit lands
                // third. The loop never fills past 8 units.
                if (index2 != BayStackChasMotherLedIndexIncr * (_numChas + 1)) {
                    while (index2 != BayStackChasMotherLedIndexIncr *
                           (_numChas + 1) && _numChas < 8) {
                        chasDwnList.addElement(new Integer(
                            BayStackChasHeightDefault * _numChas)); //chassis down
                        chasDwnList420.addElement(new Integer(
                            BayStackChasHeight420 * _numChas));
                        _chasType.addElement(new Integer( -1));
                        ++_numChas;
                    }
                }
                // Each case appends the unit's top offset to its type's list, records the type
                // code in _chasType, sets the family flag where one applies, and counts the unit.
                // The offset uses the height in force at that moment: the third unit at height 131
                // is placed at 262.
                switch (chassis) {

                    case 655:
                        chas410_24List.addElement(new Integer(
                            BayStackChasHeight * _numChas)); //chassis 410_24
                        _chasType.addElement(new Integer(655));
                        _b450Chassis = true;

                        ++_numChas;
                        break;

                    case 653:
                        chas450_24List.addElement(new Integer(
                            BayStackChasHeight * _numChas)); //chassis 450_24
                        _chasType.addElement(new Integer(653));
                        _b450Chassis = true;
                        ++_numChas;

                        break;
                    case 654:
                        chas450_12List.addElement(new Integer(
                            BayStackChasHeight * _numChas)); //chassis 450_12
                        _chasType.addElement(new Integer(654));
                        _b450Chassis = true;
                        ++_numChas;

                        break;
                    case 681:
                        chas450_12FList.addElement(new Integer(
                            BayStackChasHeight * _numChas)); //chassis 450_12_F
                        _chasType.addElement(new Integer(681));
                        _b450Chassis = true;
                        ++_numChas;

                        break;
                    case 672:
                        chas350_12List.addElement(new Integer(
                            BayStackChasHeight * _numChas)); //chassis 350_12
                        _chasType.addElement(new Integer(672));
                        _b450Chassis = true;
                        ++_numChas;

                        break;
                    case 676:
                        chas350_200_12List.addElement(new Integer(
                            BayStackChasHeight * _numChas));
                        _chasType.addElement(new Integer(676));
                        _b450Chassis = true;
                        ++_numChas;

                        break;
                    case 671:
                        chas350_24List.addElement(new Integer(
                            BayStackChasHeight * _numChas)); //chassis 350_24
                        _chasType.addElement(new Integer(671));
                        _b450Chassis = true;
                        ++_numChas;

                        break;
                    case 675:
                        chas350_200_24List.addElement(new Integer(
                            BayStackChasHeight * _numChas));
                        _chasType.addElement(new Integer(675));
                        _b450Chassis = true;
                        ++_numChas;

                        break;
                    case 667:
                        chas450_200_24List.addElement(new Integer(
                            BayStackChasHeight * _numChas));
                        _chasType.addElement(new Integer(667));
                        _b450Chassis = true;
                        ++_numChas;

                        break;
                    case 674:
                        chas450_200_12List.addElement(new Integer(
                            BayStackChasHeight * _numChas));
                        _chasType.addElement(new Integer(674));
                        _b450Chassis = true;
                        ++_numChas;

                        break;
                    case 668:
                        chas460_24List.addElement(new Integer(
                            BayStackChasHeight * _numChas)); //chassis 460
                        _chasType.addElement(new Integer(668));
                        _b460Chassis = true;
                        ++_numChas;
                        // b460SetMdaType is set only when DmId.compareVersions({2, 5, 0}, version)
                        // is zero or more. Cases 730 and 734 make the same test with {3, 0, 0}.
                        if (DmId.compareVersions(new int[] {2, 5, 0},
                                                 version) >= 0) {
                            b460SetMdaType = true;
                        }

                        break;
                    case 730:
                        chas460_24_PWRList.addElement(new Integer(
                            BayStackChasHeight * _numChas)); //chassis 460 PWR
                        _chasType.addElement(new Integer(730));
                        _b460Chassis = true;
                        ++_numChas;
                        if (DmId.compareVersions(new int[] {3, 0, 0},
                                                 version) >= 0) {
                            b460SetMdaType = true;
                        }

                        break;

                    case 726:
                        // A type 726 unit switches the whole stack to 64 ports per unit at once.
                        // Through portPerUnit64 it also keeps checkOperationMode from running
                        // after the walk.
                        PortPerUnit = CondorChasPortIndexRange;
                        chas470_48TList.addElement(new Integer(
                            BayStackChasHeight * _numChas)); //chassis 470_48
                        _chasType.addElement(new Integer(726));
                        _b470Chassis = true;
                        ++_numChas;
                        portPerUnit64 = true;

                        break;
                        // Sets the 470 flag like 726 but leaves PortPerUnit at 32; its port count
                        // can change only through checkOperationMode. isChas470 does not match
                        // this code, isChas470_24 does.
                        case 734:
                        chas470_24TList.addElement(new Integer(
                            BayStackChasHeight * _numChas)); //chassis 470_24
                        _chasType.addElement(new Integer(734));
                        _b470Chassis = true;
                        ++_numChas;
                        if (DmId.compareVersions(new int[] {3, 0, 0},
                                                 version) >= 0) {
                            b460SetMdaType = true;
                        }
                        break;

                    case 720:
                        // Switches the shared unit height to 93 before this unit is placed. This
                        // unit, every later one, getSize and getChildIndex all use 93 from here
                        // on. Units already placed are moved to positions computed with 93.
                        if (BayStackChasHeight != BayStackChasHeight420) {
                            // The lists of down and unsupported units are not rescaled. At height
                            // 93 only chasDwnList420 is used, and its offsets are already computed
                            // with 93.
                            Array[] placed = {chas460_24List, chas460_24_PWRList, chas470_24TList,
                                chas470_48TList, chas1512TXList, chas1450List, chas1400List,
                                chas350_12List, chas350_24List, chas350_200_12List,
                                chas350_200_24List, chas410_24List, chas450_24List, chas450_12List,
                                chas450_12FList, chas450_200_24List, chas450_200_12List,
                                chas380_24TList, chas380_24FList};
                            for (int k = 0; k < placed.length; k++)
                                rescaleTo420(placed[k]);
                        }
                        BayStackChasHeight = BayStackChasHeight420;
                        chas420_24TList.addElement(new Integer(
                            BayStackChasHeight *
                            _numChas));
                        /* chassis 420_24T*/
                        _chasType.addElement(new Integer(720));
                        ++_numChas;

                        break;

                    // Types 722, 723, 731, 728 and 729 set none of the family flags, so they count
                    // toward neither isMixStack nor isBossMixStack.
                    case 722:
                        chas1512TXList.addElement(new Integer(
                            BayStackChasHeight * _numChas)); //chassis 1512TX
                        _chasType.addElement(new Integer(722));
                        ++_numChas;

                        break;

                    case 723:
                        chas380_24TList.addElement(new Integer(
                            BayStackChasHeight *
                            _numChas)); /* chassis 380_24T*/
                        _chasType.addElement(new Integer(723));
                        ++_numChas;

                        break;

                    case 731:
                        chas380_24FList.addElement(new Integer(
                            BayStackChasHeight *
                            _numChas)); /* chassis 380_24F*/
                        _chasType.addElement(new Integer(731));
                        ++_numChas;

                        break;

                    case 728:
                        chas1450List.addElement(new Integer(
                            BayStackChasHeight *
                            _numChas)); /* chassis 1450 */
                        _chasType.addElement(new Integer(728));
                        ++_numChas;

                        break;

                    case 729:
                        chas1400List.addElement(new Integer(BayStackChasHeight *
                            _numChas)); /* chassis 1400 */
                        _chasType.addElement(new Integer(729));
                        ++_numChas;

                        break;

                    // An unknown code becomes an unsupported unit with type -1. It gets an offset
                    // in both the unsupported list and the 93-height down list, and the height the
                    // stack ends with decides which of the two is used.
                    default:
                        chasUnsupportedList.addElement(new Integer(
                            BayStackChasHeight *
                            _numChas)); /* unsupported chassis */
                        chasDwnList420.addElement(new Integer(
                            BayStackChasHeight420 *
                            _numChas)); /* unsupported chassis */
                        _chasType.addElement(new Integer( -1));
                        ++_numChas;

                        break;
                }
            } else {
                   // Module row: its code and subtype go into the slot of the unit placed last. A
                   // unit's module rows must therefore follow its unit row in the walk.
                   _mdaType[_numChas - 1] = chassis;
                   _mdaSubType[_numChas - 1] = mda;
            } // else
        } // for

        // Each non-empty list becomes an n-by-2 array of {0, offset} pairs in discovery order. An
        // empty list leaves its array null, which getChildPos reports as no units of that type.
        if (chas460_24List.size() != 0) {
            _Chassis460_24Pos = new int[chas460_24List.size()][2];
            for (int i = 0; i < chas460_24List.size(); i++) {
                _Chassis460_24Pos[i][0] = 0;
                _Chassis460_24Pos[i][1] = ( (Integer) chas460_24List.
                                           elementAt(i)).intValue();
            }
        }

        if (chas460_24_PWRList.size() != 0) {
            _Chassis460_24_PWRPos = new int[chas460_24_PWRList.size()][2];
            for (int i = 0; i < chas460_24_PWRList.size(); i++) {
                _Chassis460_24_PWRPos[i][0] = 0;
                _Chassis460_24_PWRPos[i][1] = ( (Integer) chas460_24_PWRList.
                                               elementAt(i)).intValue();
            }
        }
      if (chas470_24TList.size() != 0) {
            _Chassis470_24TPos = new int[chas470_24TList.size()][2];
            for (int i = 0; i < chas470_24TList.size(); i++) {
                _Chassis470_24TPos[i][0] = 0;
                _Chassis470_24TPos[i][1] = ( (Integer) chas470_24TList.
                                            elementAt(i)).intValue();
            }
      }
           if (chas470_48TList.size() != 0) {
            _Chassis470_48TPos = new int[chas470_48TList.size()][2];
            for (int i = 0; i < chas470_48TList.size(); i++) {
                _Chassis470_48TPos[i][0] = 0;
                _Chassis470_48TPos[i][1] = ( (Integer) chas470_48TList.
                                            elementAt(i)).intValue();
            }
      }
        if (chas1512TXList.size() != 0) {
            _Chassis1512TXPos = new int[chas1512TXList.size()][2];
            for (int i = 0; i < chas1512TXList.size(); i++) {
                _Chassis1512TXPos[i][0] = 0;
                _Chassis1512TXPos[i][1] = ( (Integer) chas1512TXList.
                                           elementAt(i)).intValue();
            }
        }

        if (chas1450List.size() != 0) {
            _Chassis1450Pos = new int[chas1450List.size()][2];
            for (int i = 0; i < chas1450List.size(); i++) {
                _Chassis1450Pos[i][0] = 0;
                _Chassis1450Pos[i][1] = ( (Integer) chas1450List.
                                         elementAt(i)).intValue();
            }
        }

        if (chas1400List.size() != 0) {
            _Chassis1400Pos = new int[chas1400List.size()][2];
            for (int i = 0; i < chas1400List.size(); i++) {
                _Chassis1400Pos[i][0] = 0;
                _Chassis1400Pos[i][1] = ( (Integer) chas1400List.
                                         elementAt(i)).intValue();
            }
        }

        if (chas350_12List.size() != 0) {
              _Chassis350_12Pos = new int[chas350_12List.size()][2];
              for (int i = 0; i < chas350_12List.size(); i++) {
                  _Chassis350_12Pos[i][0] = 0;
                  _Chassis350_12Pos[i][1] = ( (Integer) chas350_12List.
                                             elementAt(i)).intValue();
              }
        }

        if (chas350_24List.size() != 0) {
              _Chassis350_24Pos = new int[chas350_24List.size()][2];
              for (int i = 0; i < chas350_24List.size(); i++) {
                  _Chassis350_24Pos[i][0] = 0;
                  _Chassis350_24Pos[i][1] = ( (Integer) chas350_24List.
                                             elementAt(i)).intValue();
              }
        }

        if (chas350_200_12List.size() != 0) {
              _Chassis350_200_12Pos = new int[chas350_200_12List.size()][2];
              for (int i = 0; i < chas350_200_12List.size(); i++) {
                  _Chassis350_200_12Pos[i][0] = 0;
                  _Chassis350_200_12Pos[i][1] = ( (Integer) chas350_200_12List.
                                                elementAt(i)).intValue();
              }
        }

        if (chas350_200_24List.size() != 0) {
              _Chassis350_200_24Pos = new int[chas350_200_24List.size()][2];
              for (int i = 0; i < chas350_200_24List.size(); i++) {
                  _Chassis350_200_24Pos[i][0] = 0;
                  _Chassis350_200_24Pos[i][1] = ( (Integer) chas350_200_24List.
                                                elementAt(i)).intValue();
              }
        }

        if (chas410_24List.size() != 0) {
              _Chassis410_24Pos = new int[chas410_24List.size()][2];
              for (int i = 0; i < chas410_24List.size(); i++) {
                  _Chassis410_24Pos[i][0] = 0;
                  _Chassis410_24Pos[i][1] = ( (Integer) chas410_24List.
                                             elementAt(i)).intValue();
              }
        }

        if (chas450_24List.size() != 0) {
              _Chassis450_24Pos = new int[chas450_24List.size()][2];
              for (int i = 0; i < chas450_24List.size(); i++) {
                  _Chassis450_24Pos[i][1] = 0;
                  _Chassis450_24Pos[i][1] = ( (Integer) chas450_24List.
                                             elementAt(i)).intValue();
              }
        }

        if (chas450_12List.size() != 0) {
              _Chassis450_12Pos = new int[chas450_12List.size()][2];
              for (int i = 0; i < chas450_12List.size(); i++) {
                  _Chassis450_12Pos[i][0] = 0;
                  _Chassis450_12Pos[i][1] = ( (Integer) chas450_12List.
                                             elementAt(i)).intValue();
              }
        }
        if (chas450_12FList.size() != 0) {
              _Chassis450_12FPos = new int[chas450_12FList.size()][2];
              for (int i = 0; i < chas450_12FList.size(); i++) {
                  _Chassis450_12FPos[i][0] = 0;
                  _Chassis450_12FPos[i][1] = ( (Integer) chas450_12FList.
                                             elementAt(i)).intValue();
              }
        }

       if (chas450_200_24List.size() != 0) {
              _Chassis450_200_24Pos = new int[chas450_200_24List.size()][2];
              for (int i = 0; i < chas450_200_24List.size(); i++) {
                  _Chassis450_200_24Pos[i][0] = 0;
                  _Chassis450_200_24Pos[i][1] = ( (Integer) chas450_200_24List.
                                             elementAt(i)).intValue();
              }
        }

       if (chas450_200_12List.size() != 0) {
              _Chassis450_200_12Pos = new int[chas450_200_12List.size()][2];
              for (int i = 0; i < chas450_200_12List.size(); i++) {
                  _Chassis450_200_12Pos[i][0] = 0;
                  _Chassis450_200_12Pos[i][1] = ( (Integer) chas450_200_12List.
                                             elementAt(i)).intValue();
              }
        }

        if (chas420_24TList.size() != 0) {
                _Chassis420_24TPos = new int[chas420_24TList.size()][2];
                for (int i = 0; i < chas420_24TList.size(); i++) {
                    _Chassis420_24TPos[i][0] = 0;
                    _Chassis420_24TPos[i][1] = ( (Integer) chas420_24TList.
                                                elementAt(i)).intValue();
                }
        }

        if (chas380_24TList.size() != 0) {
                _Chassis380_24TPos = new int[chas380_24TList.size()][2];
                for (int i = 0; i < chas380_24TList.size(); i++) {
                    _Chassis380_24TPos[i][0] = 0;
                    _Chassis380_24TPos[i][1] = ( (Integer) chas380_24TList.
                                                elementAt(i)).intValue();
                }
        }

        if (chas380_24FList.size() != 0) {
                _Chassis380_24FPos = new int[chas380_24FList.size()][2];
                for (int i = 0; i < chas380_24FList.size(); i++) {
                    _Chassis380_24FPos[i][0] = 0;
                    _Chassis380_24FPos[i][1] = ( (Integer) chas380_24FList.
                                                elementAt(i)).intValue();
                }
        }

        // Down units use chasDwnList, spaced at 131, only when the stack kept the default height.
        if (BayStackChasHeight == BayStackChasHeightDefault &&
                chasDwnList.size() != 0) {
            _chasDwnPos = new int[chasDwnList.size()][2];
            for (int i = 0; i < chasDwnList.size(); i++) {
                _chasDwnPos[i][0] = 0;
                _chasDwnPos[i][1] = ( (Integer) chasDwnList.elementAt(i)).
                    intValue();
            }
        }

        // chasDwnList420 is used only when a 720 unit switched the stack to 93. Together with the
        // test above, this means at most one down array is filled.
        if (BayStackChasHeight == BayStackChasHeight420 &&
                chasDwnList420.size() != 0) {
            _chasDwnPos420 = new int[chasDwnList420.size()][2];
            for (int i = 0; i < chasDwnList420.size(); i++) {
                _chasDwnPos420[i][0] = 0;
                _chasDwnPos420[i][1] = ( (Integer) chasDwnList420.elementAt(i)).
                    intValue();
            }
        }

        // Unsupported units get their own array only at the default height. At 93 they appear
        // among the down-420 positions built above.
        if (BayStackChasHeight == BayStackChasHeightDefault &&
                chasUnsupportedList.size() != 0) {
            _chasUnsupportedPos = new int[chasUnsupportedList.size()][2];
            for (int i = 0; i < chasUnsupportedList.size(); i++) {
                _chasUnsupportedPos[i][0] = 0;
                _chasUnsupportedPos[i][1] = ( (Integer)
                                             chasUnsupportedList.elementAt(i)).
                    intValue();
            }
        }

        // The agent is asked only when a version-qualified 668, 730 or 734 unit was found and no
        // 726 unit has already set 64 ports.
        if (b460SetMdaType == true && portPerUnit64 == false) {
            // the agent may run in 64 port mode; ask it
            checkOperationMode();
        }
    }

    /**
     * Reads the agent's current operational mode with a single GetRequest and sets PortPerUnit to
     * 64 when the value is 1. Any other value, a non-integer reply, a missing MIB object or an
     * SnmpException leaves PortPerUnit as DiscoverChildren set it.
     */
    protected void checkOperationMode() {
        boolean b64PortMode = false;
        // read the current operational mode if the agent supports
        // "s5AgSysCurrentOperationalMode"
        if (_s5AgSysCurrentOperationalModeExist) {

            // (byte) -96 is the SNMP GetRequest PDU type
            SnmpPDU request = new SnmpPDU((byte) -96,
                                          new Array(1));
            // The request carries one varbind with a null value, built from the OID stored by
            // initSystemAttrib and 0.
            request.addNull(new SnmpOID(_s5AgSysCurrentOperationalModeOid, 0));
            try {
                // send the request
                SnmpPDU response = Discover.getSession().
                    send(request);

                // Only an SnmpInt reply is read. Any other variable type keeps the 32-port
                // numbering.
                if (response.getVar(0) instanceof SnmpInt) {
                    SnmpInt snmpInt = (SnmpInt)(response.getVar(0));
                    b64PortMode = (snmpInt.getValue() == 1);
                }
            } catch (SnmpException ex) {
                // continue
            }
        }

        if (b64PortMode == true) {
            PortPerUnit = CondorChasPortIndexRange;
        }

    }

    /**
     * Moves offsets laid out at 131 onto the 93 grid by unit number: 262 / 131 = 2, and 2 times 93
     * gives 186. Integer division drops any remainder, so the list must hold multiples of 131. The
     * values are copied out first because the list is cleared before it is refilled.
     */
    private static void rescaleTo420(Array a) {
        int[] v = new int[a.size()];
        for (int i = 0; i < v.length; i++)
            v[i] = (((Integer) a.elementAt(i)).intValue() / BayStackChasHeightDefault) * BayStackChasHeight420;
        a.clear();
        for (int i = 0; i < v.length; i++)
            a.addElement(new Integer(v[i]));
    }

    /**
     * Returns the {x, y} table for one chassis class, comparing it by identity with each cached
     * class and loading a class whose field is still null. The result is null when the last
     * discovery found no unit of that type. Any class not matched, ChassisDown included, gets
     * _chasDwnPos.
     */
    public int[][] getChildPos(Class child) {

        if (child == (chassis460_24Class == null ? chassis460_24Class =
                      loadClass(
                          "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis460_24") :
                      chassis460_24Class)) {
            return _Chassis460_24Pos;
        }

        else if (child == (chassis460_24_PWRClass == null ? chassis460_24_PWRClass =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis460_24_PWR") :
                           chassis460_24_PWRClass)) {
            return _Chassis460_24_PWRPos;
        }
        else if (child == (chassis470_24TClass == null ? chassis470_24TClass =
                       loadClass(
                           "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis470_24T") :
                       chassis470_24TClass)) {
            return _Chassis470_24TPos;
        }

        else if (child == (chassis470_48TClass == null ? chassis470_48TClass =
                      loadClass(
                          "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis470_48T") :
                      chassis470_48TClass)) {
            return _Chassis470_48TPos;
        }

        else if (child == (chassis1512TXClass == null ? chassis1512TXClass =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1512TX") :
                           chassis1512TXClass)) {
            return _Chassis1512TXPos;
        }

        else if (child == (chassis1450Class == null ? chassis1450Class =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1450") :
                           chassis1450Class)) {
            return _Chassis1450Pos;
        }

        else if (child == (chassis1400Class == null ? chassis1400Class =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1400") :
                           chassis1400Class)) {
            return _Chassis1400Pos;
        }

        else if (child == (chassis350_12Class == null ? chassis350_12Class =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_12") :
                           chassis350_12Class)) {
              return _Chassis350_12Pos;
        }

        else if (child == (chassis350_24Class == null ? chassis350_24Class =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_24") :
                           chassis350_24Class)) {
              return _Chassis350_24Pos;
        }

        else if (child == (chassis350_200_12Class == null ?
                           chassis350_200_12Class =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_12") :
                           chassis350_200_12Class)) {
              return _Chassis350_200_12Pos;
        }

        else if (child == (chassis350_200_24Class == null ?
                           chassis350_200_24Class =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_24") :
                           chassis350_200_24Class)) {
              return _Chassis350_200_24Pos;
        }

        else if (child == (chassis410_24Class == null ? chassis410_24Class =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis410_24") :
                           chassis410_24Class)) {
              return _Chassis410_24Pos;
        }

        else if (child == (chassis450_24Class == null ? chassis450_24Class =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_24") :
                           chassis450_24Class)) {
              return _Chassis450_24Pos;
        }

        else if (child == (chassis450_12Class == null ? chassis450_12Class =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12") :
                           chassis450_12Class)) {
              return _Chassis450_12Pos;
        }
        else if (child == (chassis450_12FClass == null ? chassis450_12FClass =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12F") :
                           chassis450_12FClass)) {
              return _Chassis450_12FPos;
        }


        else if (child == (chassis450_200_24Class == null ?
                           chassis450_200_24Class =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_24") :
                           chassis450_200_24Class)) {
              return _Chassis450_200_24Pos;
        }
        else if (child == (chassis450_200_12Class == null ?
                           chassis450_200_12Class =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_12") :
                           chassis450_200_12Class)) {
              return _Chassis450_200_12Pos;
        }

        else if (child == (chassis420_24TClass == null ? chassis420_24TClass =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis420_24T") :
                           chassis420_24TClass)) {
                return _Chassis420_24TPos;
        }

        else if (child == (chassis380_24TClass == null ? chassis380_24TClass =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis380_24T") :
                           chassis380_24TClass)) {
                return _Chassis380_24TPos;
        }

        else if (child == (chassis380_24FClass == null ? chassis380_24FClass =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis380_24F") :
                           chassis380_24FClass)) {
                return _Chassis380_24FPos;
        }

        else if (child == (chassisUnsupportedClass == null ?
                           chassisUnsupportedClass =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisUnsupported") :
                           chassisUnsupportedClass)) {
            return _chasUnsupportedPos;
        }
        else if (child == (chassisDown420Class == null ? chassisDown420Class =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisDown420") :
                           chassisDown420Class)) {
            return _chasDwnPos420;
        } else {
            return _chasDwnPos;
        }
    }

    // Returns the index of the unit's motherboard LED.
    public int[] getChildIndex(Class child, int index) {
        // The class selects the same table getChildPos would return. That table must be non-null,
        // and index must be below its length.
        int pos;

        if (child == (chassis460_24Class == null ? chassis460_24Class =
                      loadClass(
                          "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis460_24") :
                      chassis460_24Class)) {
            pos = _Chassis460_24Pos[index][1];
        }


        else if (child == (chassis460_24_PWRClass == null ? chassis460_24_PWRClass =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis460_24_PWR") :
                           chassis460_24_PWRClass)) {
            pos = _Chassis460_24_PWRPos[index][1];
        } else if (child == (chassis470_24TClass == null ? chassis470_24TClass =
                         loadClass(
                             "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis470_24T") :
                         chassis470_24TClass)) {
            pos = _Chassis470_24TPos[index][1];
        }

        else if (child == (chassis470_48TClass == null ? chassis470_48TClass =
                        loadClass(
                            "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis470_48T") :
                        chassis470_48TClass)) {
            pos = _Chassis470_48TPos[index][1];
        }
        else if (child == (chassis1512TXClass == null ? chassis1512TXClass =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1512TX") :
                           chassis1512TXClass)) {
            pos = _Chassis1512TXPos[index][1];
        } else if (child == (chassis1450Class == null ? chassis1450Class =
                             loadClass(
                                 "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1450") :
                             chassis1450Class)) {
            pos = _Chassis1450Pos[index][1];
        }

        else if (child == (chassis1400Class == null ? chassis1400Class =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis1400") :
                           chassis1400Class)) {
            pos = _Chassis1400Pos[index][1];
        } else if (child == (chassis350_12Class == null ? chassis350_12Class =
                             loadClass(
                                 "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_12") :
                             chassis350_12Class)) {
            pos = _Chassis350_12Pos[index][1];
        }

        else if (child == (chassis350_24Class == null ? chassis350_24Class =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_24") :
                           chassis350_24Class)) {
            pos = _Chassis350_24Pos[index][1];
        }

        else if (child == (chassis350_200_12Class == null ?
                           chassis350_200_12Class =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_12") :
                           chassis350_200_12Class)) {
            pos = _Chassis350_200_12Pos[index][1];
        }

        else if (child == (chassis350_200_24Class == null ?
                           chassis350_200_24Class =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis350_200_24") :
                           chassis350_200_24Class)) {
            pos = _Chassis350_200_24Pos[index][1];
        } else if (child == (chassis410_24Class == null ? chassis410_24Class =
                             loadClass(
                                 "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis410_24") :
                             chassis410_24Class)) {
            pos = _Chassis410_24Pos[index][1];
        }

        else if (child == (chassis450_24Class == null ? chassis450_24Class =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_24") :
                           chassis450_24Class)) {
            pos = _Chassis450_24Pos[index][1];
        } else if (child == (chassis450_12Class == null ? chassis450_12Class =
                             loadClass(
                                 "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12") :
                             chassis450_12Class)) {
            pos = _Chassis450_12Pos[index][1];
        }
        else if (child == (chassis450_12FClass == null ? chassis450_12FClass =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_12F") :
                           chassis450_12FClass)) {
            pos = _Chassis450_12FPos[index][1];
        }

        else if (child == (chassis450_200_24Class == null ?
                           chassis450_200_24Class =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_24") :
                           chassis450_200_24Class)) {
            pos = _Chassis450_200_24Pos[index][1];
        }
        else if (child == (chassis450_200_12Class == null ?
                           chassis450_200_12Class =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis450_200_12") :
                           chassis450_200_12Class)) {
            pos = _Chassis450_200_12Pos[index][1];
        }
        else if (child == (chassis420_24TClass == null ? chassis420_24TClass =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis420_24T") :
                           chassis420_24TClass)) {
            pos = _Chassis420_24TPos[index][1];
        }

        else if (child == (chassis380_24TClass == null ? chassis380_24TClass =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis380_24T") :
                           chassis380_24TClass)) {
            pos = _Chassis380_24TPos[index][1];
        }

        else if (child == (chassis380_24FClass == null ? chassis380_24FClass =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis380_24F") :
                           chassis380_24FClass)) {
            pos = _Chassis380_24FPos[index][1];
        }

        else if (child == (chassisUnsupportedClass == null ?
                           chassisUnsupportedClass =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisUnsupported") :
                           chassisUnsupportedClass)) {
            pos = _chasUnsupportedPos[index][1];
        }

        else if (child == (chassisDown420Class == null ? chassisDown420Class =
                           loadClass(
                               "com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisDown420") :
                           chassisDown420Class)) {
            pos = _chasDwnPos420[index][1];
        } else {
            pos = _chasDwnPos[index][1];
        }

        // Turns the unit's y offset back into its unit row index. Position 262 at height 131 gives
        // 262 / 131 + 1 = 3, so the result is 15. A 93-height stack divides by 93, which matches
        // the offsets placed or rescaled at 93.
        int motherLedIndex = BayStackChasMotherLedIndexIncr *
            (pos / BayStackChasHeight + 1);
        return new int[] {
            3, motherLedIndex, 0};
    }

    /* Return the BayStack chassis' size */
    public Dimension getSize() {
        // The height covers every counted unit, down and unsupported ones included: three units at
        // 131 give 790 by 393.
        return new Dimension(BayStackChasWith,
                                      _numChas * BayStackChasHeight);
    }

    public String getBitmap() {
        // Returns null; this element supplies no bitmap of its own.
        return null;
    }

    /* Return all chassis types */
    public Class[] getChildren() {
        // Returns the shared static array itself, so a caller that writes into it changes what
        // every instance reports.
        return _Children;
    }

    /**
     * slot is the 0-based unit position (0 to 7) used when DiscoverChildren stored module rows.
     * Before the first discovery the array is null.
     */
    public static final int getMdaType(int slot) {
        return _mdaType[slot];
    }

    public static final int getMdaSubType(int slot) {
        return _mdaSubType[slot];
    }

    /**
     * Includes down and unsupported units, so it equals the number of entries in _chasType.
     */
    public static final int getChassisCount() {
        return _numChas;
    }

    /**
     * Scans the first _numChas type codes. Since down and unsupported units are stored as -1,
     * stackContains(-1) tells whether any unit is down or unsupported. Returns false before the
     * first discovery.
     */
    public static final boolean stackContains(int chassisType) {
        if (_chasType == null) {
            return false;
        }
        int chassisCount = getChassisCount();
        for (int i = 0; i < chassisCount; i++) {
            if (chassisType == ( (Integer) _chasType.elementAt(i)).intValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * slot is the 0-based unit position in _chasType and must be below getChassisCount(). This
     * check, like the isChas checks below, returns false without looking when no discovery has
     * run.
     */
    public static final boolean isChas410(int slot) {
        if (_chasType == null) {
            return false;
        }

        int chassisType = ( (Integer) _chasType.elementAt(slot)).intValue();
        if (chassisType == 655) { return true; }
        return false;
    }

    /**
     * Matches only type 720, the code that switches the stack to the 93 height.
     */
    public static final boolean isChas420(int slot) {
        if (_chasType == null) {
            return false;
        }
        int chassisType = ( (Integer) _chasType.elementAt(slot)).intValue();
        if (chassisType == 720) { return true; }
        return false;
    }

    /**
     * One test for two codes: 723 and 731 both count as this family.
     */
    public static final boolean isChas380(int slot) {
        if (_chasType == null) {
            return false;
        }
        int chassisType = ( (Integer) _chasType.elementAt(slot)).intValue();
        if (chassisType == 723 || chassisType == 731) { return true; }
        return false;
    }

    /**
     * Matches 668 only; the 730 unit has its own check in isChas460_PWR.
     */
    public static final boolean isChas460(int slot) {
        if (_chasType == null) {
            return false;
        }
        int chassisType = ( (Integer) _chasType.elementAt(slot)).intValue();
        if (chassisType == 668) { return true; }
        return false;
    }

    public static final boolean isChas460_PWR(int slot) {
        if (_chasType == null) {
            return false;
        }
        int chassisType = ( (Integer) _chasType.elementAt(slot)).intValue();
        if (chassisType == 730) { return true; }
        return false;
    }

    /**
     * Matches 726 only; the 734 unit is tested by isChas470_24.
     */
    public static final boolean isChas470(int slot) {
        if (_chasType == null) {
            return false;
        }
        int chassisType = ( (Integer) _chasType.elementAt(slot)).intValue();
        if (chassisType == 726) { return true; }
        return false;
    }

      public static final boolean isChas470_24(int slot) {
          if (_chasType == null) {
              return false;
          }
          int chassisType = ( (Integer) _chasType.elementAt(slot)).intValue();
          if (chassisType == 734) { return true; }
          return false;
      }

    public static final boolean isChas1512TX(int slot) {
        if (_chasType == null) {
            return false;
        }
        int chassisType = ( (Integer) _chasType.elementAt(slot)).intValue();
        if (chassisType == 722) { return true; }
        return false;
    }

    public static final boolean isChas1450(int slot) {
        if (_chasType == null) {
            return false;
        }
        int chassisType = ( (Integer) _chasType.elementAt(slot)).intValue();
        if (chassisType == 728) { return true; }
        return false;
    }

    public static final boolean isChas1400(int slot) {
        if (_chasType == null) {
            return false;
        }
        int chassisType = ( (Integer) _chasType.elementAt(slot)).intValue();
        if (chassisType == 729) { return true; }
        return false;
    }

      /**
       * Accepts the ten codes that set _b450Chassis in DiscoverChildren, including those placed in
       * the 410 and 350 lists.
       */
      public static final boolean isChas450(int slot) {
          if (_chasType == null) {
              return false;
          }
          int chassisType = ( (Integer) _chasType.elementAt(slot)).intValue();
          if (chassisType == 672 || chassisType == 671
              || chassisType == 676 || chassisType == 675
              || chassisType == 655
              || chassisType == 653
              || chassisType == 654
              || chassisType == 681
              || chassisType == 667
              || chassisType == 674
              ) { return true; }
          return false;
      }

    public void closeDevice() {
        // Calls BayStackRmonAlarm.destroy, the counterpart of the getInstance call in rmonAlarm.
        BayStackRmonAlarm.destroy();
    }

    public boolean promptSaveToNVRam(SnmpSession session) {
        // Always returns true, whatever the session is.
        return true;
    }

    public void actionPerformed(ActionEvent e) {}

    public void endDiscovery() {}

    public boolean isVersion2c() {
        return true;
    }

    public Class getDialogClass() {
        return null;
    }

    public String getBitmapDirectory() {
        return "/com/ixrolio/fswitch/dmdb/baystackcommon/bitmaps/";
    }

    /**
     * This element's limit on varbinds per PDU is 40.
     */
    public int getMaxVarBindInPDU() { return 40; }

    public final void setSlotMembers(long[] slotMask) {
        // Keeps the caller's array reference in the static field without copying it. Later changes
        // to that array show through getSlotPorts on every instance.
        _SlotPorts = slotMask;
    }

    static Class mibVariableFormatClass;

    public Class getMibVariableFormatClass() {
        // Registers this element with MibVariableFormat on every call, including the one made from
        // the constructor, before returning the cached class.
        MibVariableFormat.setPhysicalElement(this);
        return mibVariableFormatClass == null ? mibVariableFormatClass =
            loadClass(
                "com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MibVariableFormat") :
            mibVariableFormatClass;
    }

    public void trapRegister(SnmpSession session) {
        //stub
    }

    /**
     * Handle traps.
     */
    public void trapListener(InetAddress remote, Array varBinds) {
        // The trap's second varbind (element 1) is translated to a MIB name against the root
        // element, so the trap must carry at least two varbinds.
        String s = DMMibNode.oidToName(((SnmpVarBind) varBinds.elementAt(1)).getOid().
                                       getValue(), Discover.getRootElement());
        // Unit up: waits half a second, then rediscovers and redraws. The sleep blocks the calling
        // thread, and an interrupt only cuts it short.
        if (s.startsWith("s5CtrUnitUp")) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException ex) {
            }
            refresh();
        }
        // Unit down: waits 8 seconds before the same refresh. A name can start with only one of
        // the two prefixes, so at most one refresh runs per trap.
        if (s.startsWith("s5CtrUnitDown")) {
            try {
                Thread.sleep(8000);
            } catch (InterruptedException ex) {
            }
            refresh();
        }

    }

    public void hotSwap(SnmpSession session) {
       //stub
    }

    public final long[] getSlotPorts() {
        // Returns the same array reference that setSlotMembers stored, or null if none was set.
        return _SlotPorts;
    }

    public final int[] getSlotMembers() {
        return null;
    }

    /**
     * nameToIfIndex: return ifIndex given unit number and port number.
     * The unit number is not checked; the slot might be empty -- it is
     * up to the caller to check if it makes any sense.
     */
    public int nameToIfIndex(int unit, int port) {
        // unit is 1-based. With 32 ports per unit, unit 2 port 5 gives 37; in 64-port mode it
        // gives 69. The result depends on PortPerUnit from the last discovery.
        return (unit - 1) * BayStack.PortPerUnit + port;
    }

    public int nameToIfIndex(String name) {
        // Expects "unit/port", such as "2/5". A name without '/' makes substring(0, -1) throw
        // StringIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        int pos = name.indexOf('/');
        int unit = Integer.parseInt(name.substring(0, pos));
        int port = Integer.parseInt(name.substring(pos + 1));
        return nameToIfIndex(unit, port);
    }

    public boolean startWithBit0() {
        return false;
    }

    /**
     * ifIndexToName: return unit/port
     */
    public String ifIndexToName(int ifIndex) {
        // The inverse of nameToIfIndex. With 32 ports per unit, 69 gives 68/32+1 = 3 and 68%32+1 =
        // 5, which is "3/5".
        int myUnit = (ifIndex - 1) / BayStack.PortPerUnit + 1;
        int myPort = (ifIndex - 1) % BayStack.PortPerUnit + 1;
        // Units above 8 are not split. Such an ifIndex is returned as plain digits; at 32 ports,
        // 300 gives unit 10 and so comes back as "300".
        if (myUnit <= 8) {
            return new String(myUnit + "/" + myPort);
        } else {
            return new String("" + ifIndex);
        }
    }

    /**
     *  Translate an ifIndex into a card index
     */
    public int ifIndex2Card(int ifIndex) {
        // Same unit formula as ifIndexToName but without the 8-unit cap. At 64 ports, 69 gives 68
        // / 64 + 1 = 2.
        return ((ifIndex - 1) / BayStack.PortPerUnit + 1);
    }

    /**
     *  Translate an ifIndex into a port index.
     */
    public int ifIndex2Port(int ifIndex) {
        // An ifIndex of 0 or below maps to port 1. Through the modulo, 0 would give (-1 % 32) + 1
        // = 0.
        if (ifIndex >= 1) {
            return ((ifIndex - 1) % BayStack.PortPerUnit + 1);
        } else {
            return 1;
        }
    }

    public static void rmonAlarm(JFrame frame, SnmpSession session) {
        // Fetches the dialog for this frame and session from BayStackRmonAlarm and shows it.
        BayStackRmonAlarm g = BayStackRmonAlarm.getInstance(frame, session);
        g.setVisible(true);
    }

    public static boolean isMixStack() {
        // True only when the last discovery found both a 668 or 730 unit and one of the ten
        // 450-group codes.
        if (_b460Chassis && _b450Chassis) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isBossMixStack() {
        // Also counts a 470 mixed with the 450 group. The 470 flag is reset on each
        // discovery.
        return (_b460Chassis && _b450Chassis) ||
                                               (_b470Chassis && _b450Chassis);
    }

   public static boolean stackContains450() {
        // Reflects only the last discovery, since DiscoverChildren clears the flag before each
        // walk.
        return _b450Chassis;
   }

    public String toString() {
        return "Chassis";
    }

    public String getEditDialog() {
        return "editChassis";
    }

    public String getGraphDialog() {
        return "graphChassis";
    }

    public String[] getDatsLocation() {
        // The path uses Discover's platform and version at the moment of the call; the constructor
        // calls it once, for initializePEInfo.
        return new String[] {
            "dats/" + Discover.getPlatForm() + "/" +
                Discover.getPlatformVersion() + "/mib.dat"};
    }

    public String getHelpLocation() {
        // Built the same way as the dats and property paths, from the same two Discover values.
        return "help/" + Discover.getPlatForm() + "/" +
            Discover.getPlatformVersion();
    }

    /* Returns the names of the properties files for this board */
    public String[] getAliasProperties() {
        return new String[] {"properties/baystackcommon/alias.properties"};
    }

    public String[] getUnitProperties() {
        return new String[] {"properties/baystackcommon/units.properties"};
    }

    public String getUIProperties() {
        return "properties/" + Discover.getPlatForm() + "/" +
            Discover.getPlatformVersion() + "/ui.properties";
    }

    public String[] getMibDefaultProperties() {
        return new String[] {"properties/" + Discover.getPlatForm() + "/" +
                             Discover.getPlatformVersion() +
                             "/mibDefault.properties"};
    }

    public void initSystemAttrib() {
        // DMMibNode.get with false serves as an existence test. When it finds the node, the
        // two-argument get then supplies the node's OID.
        _s5AgSysCurrentOperationalModeExist = DMMibNode.get("s5AgSysCurrentOperationalMode",
            false ,this)!=null;

        // The OID must be stored before DiscoverChildren below, because checkOperationMode reads
        // it during discovery.
        if(_s5AgSysCurrentOperationalModeExist){
            _s5AgSysCurrentOperationalModeOid =
                DMMibNode.get("s5AgSysCurrentOperationalMode", this).getOid();
        }
        // we need to reset position, since the saved position can be obsoleted
        DiscoverChildren();
        // Runs after discovery, once the new stack layout is in place.
        Mlt.clear();
    }

    /**
     * Wraps Class.forName so the static initializer and the getChildPos and getChildIndex lookups
     * can use it inside expressions. A missing class becomes NoClassDefFoundError, an Error that
     * callers catching Exception, such as refresh, do not handle.
     */
    static Class loadClass(String className) {
        try {
            // Loads and initializes the named class with the class loader of BayStack itself.
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
