/*
 * Describes the front panel of a 48-port chassis for the device view: bitmap name, child element
 * classes, pixel tables for ports and LEDs, and child indexes spaced 64 per chassis in a stack.
 * setStatus first lets the inherited setLedStatus decode the trap varbind. It then asks the switch
 * over SNMP for the active component of ports 47 and 48 and repaints their link and activity LEDs.
 * Each of those two ports has two LED slots, and the reply decides which slot is set to state 0
 * and which one shows the trap's state.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis470_48T extends Chassis {
    /**
     * Resolved during class initialization; the uninitialized static fields below keep the stored
     * classes for later lookups.
     */
    static final Class[] _Children = {
        Chassis470_48T.port1Class != null ? Chassis470_48T.port1Class : (Chassis470_48T.port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")),
        Chassis470_48T.port1ShareClass != null ? Chassis470_48T.port1ShareClass : (Chassis470_48T.port1ShareClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share")),
        Chassis470_48T.port2ShareClass != null ? Chassis470_48T.port2ShareClass : (Chassis470_48T.port2ShareClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_2Share")),
        Chassis470_48T.chassisLedChameleonClass != null ? Chassis470_48T.chassisLedChameleonClass : (Chassis470_48T.chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon"))
    };
    /**
     * 46 single-port positions in two rows (y 53 and 81); share-port children get indexes 47 and
     * 48 and are placed by the two tables below.
     */
    static final int[][] _PortPos = {
        {125,53},{125,81},{151,53},{151,81},{177,53},{177,81},{203,53},{203,81},{229,53},{229,81},
        {255,53},{255,81},{281,53},{281,81},{307,53},{307,81},{339,53},{339,81},{365,53},{365,81},
        {391,53},{391,81},{417,53},{417,81},{443,53},{443,81},{469,53},{469,81},{495,53},{495,81},
        {521,53},{521,81},{553,53},{553,81},{579,53},{579,81},{605,53},{605,81},{631,53},{631,81},
        {657,53},{657,81},{683,53},{683,81},{709,53},{709,81}
    };
    static final int[][] _sharePortPos1 = {
        {735,53},{735,81}
    };
    static final int[][] _sharePortPos2 = {
        {46,47},{46,92}
    }; 
    /**
     * 106 LED positions handed to buildLeds; the port47 and port48 arrays below index into this
     * table, and indexes 102 to 105 are its last four entries at x 110.
     */
    static final int[][] _ChassisLedPos = {
        {9,70},{31,70},{9,88},{31,88},{9,106},{31,106},{124,45},{137,109},{150,45},{163,109},
        {176,45},{189,109},{202,45},{215,109},{228,45},{241,109},{254,45},{267,109},{132,45},{145,109},
        {158,45},{171,109},{184,45},{197,109},{210,45},{223,109},{236,45},{249,109},{262,45},{275,109},
        {280,45},{293,109},{306,45},{319,109},{338,45},{351,109},{364,45},{377,109},{390,45},{403,109},
        {416,45},{429,109},{288,45},{301,109},{314,45},{327,109},{346,45},{359,109},{372,45},{385,109},
        {398,45},{411,109},{424,45},{437,109},{442,45},{455,109},{468,45},{481,109},{494,45},{507,109},
        {520,45},{533,109},{552,45},{565,109},{578,45},{591,109},{450,45},{463,109},{476,45},{489,109},
        {502,45},{515,109},{528,45},{541,109},{560,45},{573,109},{586,45},{599,109},{604,45},{617,109},
        {630,45},{643,109},{656,45},{669,109},{682,45},{695,109},{708,45},{721,109},{734,45},{747,109},
        {612,45},{625,109},{638,45},{651,109},{664,45},{677,109},{690,45},{703,109},{716,45},{729,109},
        {742,45},{755,109},{110,70},{110,85},{110,103},{110,118}
    };
    /**
     * Each pair holds two LED table indexes for one port, slot 0 and slot 1; setStatus chooses
     * between them from the active-component reply.
     */
    static final int [] port47Link = new int[]{88, 102};
    static final int [] port48Link = new int[]{89, 104};
    static final int [] port47Act = new int[]{100, 103};
    static final int [] port48Act = new int[]{101, 105};
    /**
     * Byte offsets in the trap value of the link byte and the activity byte, each carrying port 47
     * in its high nibble and port 48 in its low nibble.
     */
    static final int linkIndex = 46;
    static final int actIndex = 52;
  
    static final int [] _ChassisLedIndex = {5};
    static Class port1Class;
    static Class port1ShareClass;
    static Class port2ShareClass;
    static Class chassisLedChameleonClass;
    public Chassis470_48T () {
      super.buildLeds(_ChassisLedPos);
    }
    static Class classForName (String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
    }
    public String getBitmap () {
      return "bs470_48_front.gif";
    }
    public int[][] getChildPos (Class childClass) {
      if (childClass == (port1Class != null ? port1Class : (port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1"))))
        return _PortPos;
      else if (childClass == (port1ShareClass != null ? port1ShareClass : (port1ShareClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share"))))
        return _sharePortPos1;
      else if (childClass == (port2ShareClass != null ? port2ShareClass : (port2ShareClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_2Share"))))
        return _sharePortPos2;
      else
        return _ChassisLedPos;
    }
    /**
     * Example: on chassis 2, Port_1 child i=45 gives 2*64+45+1 = 174, and a share-port child i=1
     * gives 2*64+1+47 = 176, the same index setStatus queries for port 48.
     */
    public int[] getChildIndex (Class childClass, int i) {
        if (childClass == (chassisLedChameleonClass != null ? chassisLedChameleonClass : (chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")))) {
            return _ChassisLedIndex;
        } else {
            int chIndex = super.getChassisIndexInStack();
            int[] tmp = new int[1];
            if (childClass == (port1Class != null ? port1Class : (port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1"))))
                tmp[0] = chIndex * 64 + i + 1;
            else
                tmp[0] = chIndex * 64 + i + 47;
            return tmp;
        }
    }
    public Class[] getChildren () {
        return _Children;
    }
    public void setStatus (Array trapVbList, int index, PhysicalView view ) {
        // Runs first so the generic LED decoding is in place; the port 47 and 48 updates below
        // overwrite some of those LEDs, so this order matters.
        super.setLedStatus(trapVbList, index, (byte)0x3f);
        SnmpVarBind vb = (SnmpVarBind)trapVbList.elementAt(index);
        byte[] value = ((SnmpString)vb.getVar()).getValue();
        if (value == null || value.length == 0)
            return;
        // The default 1 stays whenever the query gets no reply, reports an error or throws, and
        // that value takes the branch that sets slot 1 of each port to state 0.
        int ppStatus1 = 1;
        int ppStatus2 = 1;
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(2));
        int chIndex = super.getChassisIndexInStack();
        // Same numbering as getChildIndex gives share-port children; for example, chassis 1 gives
        // 111 and 112.
        int p47Index = 64*chIndex + 47;
        int p48Index = p47Index+1;
        // Both instances go in one GET, so the first and second varbinds of the reply belong to
        // ports 47 and 48.
        pdu.addNull(new SnmpOID(DMMibNode.get("bnIfExtnPortActiveComponent", Discover.getRootElement()).getOid(), p47Index));
        pdu.addNull(new SnmpOID(DMMibNode.get("bnIfExtnPortActiveComponent", Discover.getRootElement()).getOid(), p48Index));
        try {
            SnmpPDU respPdu = Discover.getSession().send(pdu);
            // Only the first error status is checked before both values are read.
            if (respPdu != null && respPdu.getError(0) == 0) {
                ppStatus1 = ((SnmpInt)respPdu.getVar(0)).getValue();
                ppStatus2 = ((SnmpInt)respPdu.getVar(1)).getValue();
            }
        } catch (SnmpException e) {
            // nothing to do, defaults stay
        }
        // State 1 leaves slot 0 as setLedStatus drew it and sets slot 1 to state 0. Any other
        // state sets slot 0 to state 0 and feeds slot 1 from the trap bytes.
        if (ppStatus1 == 1) {
            update(port47Link[1], 0);
            update(port47Act[1], 0);
        } else {
            update(port47Link[0], 0);
            update(port47Act[0], 0);
            // The length checks keep a short trap value from being read past its end; a missing
            // byte leaves that LED as setLedStatus set it.
            if (value.length > linkIndex) {
                // The mask removes the sign extension of the shift; for example, byte 0xF2 gives
                // 15 here and 2 for port 48 below.
                int n = (value[linkIndex] >> 4) & 0x0f;
                update(port47Link[1], n);
            }
            if (value.length > actIndex) {
                int n = (value[actIndex] >> 4) & 0x0f;
                update(port47Act[1], n);
            }
        }
        if (ppStatus2 == 1) {
            update(port48Link[1], 0);
            update(port48Act[1], 0);
        } else {
            update(port48Link[0], 0);
            update(port48Act[0], 0);
            if (value.length > linkIndex) {
                // The low nibble of the same link byte belongs to port 48.
                int n = value[linkIndex] & 0x0f;
                update(port48Link[1], n);
            }
            if (value.length > actIndex) {
                int n = value[actIndex] & 0x0f;
                update(port48Act[1], n);
            }
        }
    }
}
