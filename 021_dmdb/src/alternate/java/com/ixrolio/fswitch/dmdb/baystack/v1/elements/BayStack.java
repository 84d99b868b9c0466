/*
 * Finds out which chassis make up a stack by walking the s5ChasComType table over the discovery
 * session. Each chassis row is sorted into a list for its type. Chassis numbers skipped by the
 * table go into a down list. For each chassis found, the MDA type is then read into _mdaType. Each
 * list is then turned into a position array of rows [0, offset] on the inherited fields. The
 * static s5ChasComTypeTable is rebuilt on every discovery. isValidChasType reads it, so it only
 * gives results after DiscoverChildren has run.
 */
package com.ixrolio.fswitch.dmdb.baystack.v1.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class BayStack
extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack {
    /**
     * Holds the OID of every row from the last table walk, including rows outside the chassis-type
     * prefix. It is static, so all instances share it.
     */
    static Array s5ChasComTypeTable = null;
    /**
     * Filled lazily by getDialogClass and shared by all BayStack instances.
     */
    static Class dialogsClass;

    /**
     * Resets every inherited position field to null first. A chassis type with no units therefore
     * stays null rather than keeping results from an earlier discovery.
     */
    protected void DiscoverChildren() {
        this._Chassis350_12Pos = null;
        this._Chassis350_24Pos = null;
        this._Chassis350_200_12Pos = null;
        this._Chassis350_200_24Pos = null;
        this._Chassis410_24Pos = null;
        this._Chassis450_24Pos = null;
        this._Chassis450_12Pos = null;
        this._Chassis450_12FPos = null;
        this._Chassis450_200_24Pos = null;
        this._Chassis450_200_12Pos = null;
        this._chasDwnPos = null;
        Array chassis350_12List = new Array();
        Array chassis350_200_24List = new Array();
        Array chassis350_24List = new Array();
        Array chassis350_200_12List = new Array();
        Array chassis450_12List = new Array();
        Array chassis450_24List = new Array();
        Array chassis410_24List = new Array();
        Array chassis450_12FList = new Array();
        Array chassis450_200_24List = new Array();
        Array chassis450_200_12List = new Array();
        Array chasDwnList = new Array();
        // A new Array replaces the old table, so isValidChasType only sees rows from this walk.
        s5ChasComTypeTable = new Array();
        _numChas = 0;
        if (_chasType != null) {
            _chasType.clear();
        }
        // Room for eight MDA types, indexed by chassis position starting at zero.
        _mdaType = new int[8];
        String[] columns = new String[]{"s5ChasComType"};
        SnmpTable snmpTable = new SnmpTable();
        Array rows = snmpTable.get(Discover.getSession(), columns);
        int[] chassisTypePrefix = new int[]{1, 3, 6, 1, 4, 1, 45, 1, 6, 3, 3, 1, 1, 4, 8};
        for (int i = 0; i < rows.size(); ++i) {
            SnmpVarBind snmpVarBind = (SnmpVarBind)rows.elementAt(i);
            SnmpOID snmpOID = snmpVarBind.getOid();
            s5ChasComTypeTable.addElement(new SnmpOID(snmpOID.getValue()));
            // Only rows under the chassis-type prefix count as chassis, but every row's OID was
            // already recorded above.
            if (!snmpOID.startsWith(chassisTypePrefix)) continue;
            SnmpOID typeOID = (SnmpOID)snmpVarBind._variable;
            int[] typeValue = typeOID.getValue();
            int chassisType = typeValue[typeValue.length - 1];
            // Drops the first 32 characters of the OID's string form. The text before the last
            // ".0" is parsed as the chassis index, so a suffix "3.0" gives 3. With no ".0" the
            // substring call throws.
            String suffix = snmpOID.toString().substring(32);
            int chassisIndex = Integer.parseInt(suffix.substring(0, suffix.lastIndexOf(".0")));
            // Chassis numbers skipped in the table are recorded as down units
            if (chassisIndex != _numChas + 1) {
                // Example: with _numChas 0 and chassisIndex 3, offsets 0 and 131 go to the down
                // list and _numChas becomes 2. This row is then stored at 262. The loop also stops
                // once _numChas reaches 8.
                while (chassisIndex != _numChas + 1 && _numChas < 8) {
                    chasDwnList.addElement(new Integer(_numChas * 131));
                    ++_numChas;
                }
            }
            // The last element of the row's value OID picks the list. Each entry is _numChas *
            // 131, so the third chassis gets 262. A value not listed adds no entry but still takes
            // a position.
            switch (chassisType) {
                case 655: {
                    chassis410_24List.addElement(new Integer(_numChas * 131));
                    break;
                }
                case 671: {
                    chassis350_24List.addElement(new Integer(_numChas * 131));
                    break;
                }
                case 672: {
                    chassis350_12List.addElement(new Integer(_numChas * 131));
                    break;
                }
                case 653: {
                    chassis450_24List.addElement(new Integer(_numChas * 131));
                    break;
                }
                case 654: {
                    chassis450_12List.addElement(new Integer(_numChas * 131));
                    break;
                }
                case 667: {
                    chassis450_200_24List.addElement(new Integer(_numChas * 131));
                    break;
                }
                case 681: {
                    chassis450_12FList.addElement(new Integer(_numChas * 131));
                    break;
                }
                case 674: {
                    chassis450_200_12List.addElement(new Integer(_numChas * 131));
                    break;
                }
                case 675: {
                    chassis350_200_24List.addElement(new Integer(_numChas * 131));
                    break;
                }
                case 676: {
                    chassis350_200_12List.addElement(new Integer(_numChas * 131));
                }
            }
            // Advances even for unknown types, so later chassis keep their place.
            ++_numChas;
        }
        // Index 15 is filled in per chassis with the MDA component index
        int[] mdaOid = new int[]{1, 3, 6, 1, 4, 1, 45, 1, 6, 3, 3, 1, 1, 4, 3, 0, 0};
        for (int i = 0; i < _numChas; ++i) {
            try {
                // The component index is (i + 1) * 5 + 1, so 6 for the first chassis and 11 for
                // the second. Element 16 stays 0.
                mdaOid[15] = (i + 1) * 5 + 1;
                // Reads the value only if some row recorded in this walk starts with the built
                // OID. This depends on s5ChasComTypeTable having been filled above.
                if (BayStack.isValidChasType(mdaOid)) {
                    // The last element of the returned OID is stored as the MDA type.
                    SnmpOID snmpOID = (SnmpOID)Discover.getSession().get(new SnmpOID(mdaOid));
                    int[] mdaValue = snmpOID.getValue();
                    int mdaType = mdaValue[mdaValue.length - 1];
                    _mdaType[i] = mdaType;
                    continue;
                }
                // A missing row, a failed get or a cast failure all leave the type as 0.
                _mdaType[i] = 0;
                continue;
            }
            catch (Exception e) {
                _mdaType[i] = 0;
            }
        }
        // Each non-empty list becomes an array of pairs, with column 0 set to 0 and column 1 the
        // offset from the list. The offsets stay in the order they were added.
        if (chassis350_12List.size() != 0) {
            this._Chassis350_12Pos = new int[chassis350_12List.size()][2];
            for (int i = 0; i < chassis350_12List.size(); ++i) {
                this._Chassis350_12Pos[i][0] = 0;
                this._Chassis350_12Pos[i][1] = (Integer)chassis350_12List.elementAt(i);
            }
        }
        if (chassis350_24List.size() != 0) {
            this._Chassis350_24Pos = new int[chassis350_24List.size()][2];
            for (int i = 0; i < chassis350_24List.size(); ++i) {
                this._Chassis350_24Pos[i][0] = 0;
                this._Chassis350_24Pos[i][1] = (Integer)chassis350_24List.elementAt(i);
            }
        }
        if (chassis350_200_12List.size() != 0) {
            this._Chassis350_200_12Pos = new int[chassis350_200_12List.size()][2];
            for (int i = 0; i < chassis350_200_12List.size(); ++i) {
                this._Chassis350_200_12Pos[i][0] = 0;
                this._Chassis350_200_12Pos[i][1] = (Integer)chassis350_200_12List.elementAt(i);
            }
        }
        if (chassis350_200_24List.size() != 0) {
            this._Chassis350_200_24Pos = new int[chassis350_200_24List.size()][2];
            for (int i = 0; i < chassis350_200_24List.size(); ++i) {
                this._Chassis350_200_24Pos[i][0] = 0;
                this._Chassis350_200_24Pos[i][1] = (Integer)chassis350_200_24List.elementAt(i);
            }
        }
        if (chassis410_24List.size() != 0) {
            this._Chassis410_24Pos = new int[chassis410_24List.size()][2];
            for (int i = 0; i < chassis410_24List.size(); ++i) {
                this._Chassis410_24Pos[i][0] = 0;
                this._Chassis410_24Pos[i][1] = (Integer)chassis410_24List.elementAt(i);
            }
        }
        if (chassis450_24List.size() != 0) {
            this._Chassis450_24Pos = new int[chassis450_24List.size()][2];
            for (int i = 0; i < chassis450_24List.size(); ++i) {
                this._Chassis450_24Pos[i][1] = 0;
                this._Chassis450_24Pos[i][1] = (Integer)chassis450_24List.elementAt(i);
            }
        }
        if (chassis450_12List.size() != 0) {
            this._Chassis450_12Pos = new int[chassis450_12List.size()][2];
            for (int i = 0; i < chassis450_12List.size(); ++i) {
                this._Chassis450_12Pos[i][0] = 0;
                this._Chassis450_12Pos[i][1] = (Integer)chassis450_12List.elementAt(i);
            }
        }
        if (chassis450_12FList.size() != 0) {
            this._Chassis450_12FPos = new int[chassis450_12FList.size()][2];
            for (int i = 0; i < chassis450_12FList.size(); ++i) {
                this._Chassis450_12FPos[i][0] = 0;
                this._Chassis450_12FPos[i][1] = (Integer)chassis450_12FList.elementAt(i);
            }
        }
        if (chassis450_200_24List.size() != 0) {
            this._Chassis450_200_24Pos = new int[chassis450_200_24List.size()][2];
            for (int i = 0; i < chassis450_200_24List.size(); ++i) {
                this._Chassis450_200_24Pos[i][0] = 0;
                this._Chassis450_200_24Pos[i][1] = (Integer)chassis450_200_24List.elementAt(i);
            }
        }
        if (chassis450_200_12List.size() != 0) {
            this._Chassis450_200_12Pos = new int[chassis450_200_12List.size()][2];
            for (int i = 0; i < chassis450_200_12List.size(); ++i) {
                this._Chassis450_200_12Pos[i][0] = 0;
                this._Chassis450_200_12Pos[i][1] = (Integer)chassis450_200_12List.elementAt(i);
            }
        }
        // Down chassis get the same pair layout as the typed lists.
        if (chasDwnList.size() != 0) {
            this._chasDwnPos = new int[chasDwnList.size()][2];
            for (int i = 0; i < chasDwnList.size(); ++i) {
                this._chasDwnPos[i][0] = 0;
                this._chasDwnPos[i][1] = (Integer)chasDwnList.elementAt(i);
            }
        }
    }

    /**
     * Returns true when any recorded row OID starts with the given array. Calling it before the
     * first DiscoverChildren fails, because the table is still null.
     */
    public static final boolean isValidChasType(int[] oid) {
        for (int i = 0; i < s5ChasComTypeTable.size(); ++i) {
            if (!((SnmpOID)s5ChasComTypeTable.elementAt(i)).startsWith(oid)) continue;
            return true;
        }
        return false;
    }

    @Override
    public boolean isVersion2c() {
        // This device element always reports SNMP v1 rather than v2c.
        return false;
    }

    @Override
    public Class getDialogClass() {
        // The Dialogs class is looked up by name on first use and then served from the static
        // field.
        if (dialogsClass != null) {
            return dialogsClass;
        }
        dialogsClass = BayStack.class$("com.ixrolio.fswitch.dmdb.baystack.v1.dialogs.Dialogs");
        return dialogsClass;
    }

    static Class class$(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            // Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so
            // callers need no handler.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
