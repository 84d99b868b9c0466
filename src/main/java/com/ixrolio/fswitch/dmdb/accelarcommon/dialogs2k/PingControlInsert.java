/*
 * Builds the SNMP SET request that inserts a ping control row. Index columns are carried only in
 * the instance suffix, the test type is turned from text into an OID, and empty optional strings
 * or bits are left out. Exactly one PDU is returned.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpBITS;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.util.Array;

public class PingControlInsert extends InsertForm {

    /**
     * Indexes of the columns that buildInsertPDU treats specially.
     */
    int _pingCtlType = getVarIndex("pingCtlType");

    int _ownerIndex = getVarIndex("pingCtlOwnerIndex");

    int _testName = getVarIndex("pingCtlTestName");

    int _pingCtlDataFill = getVarIndex("pingCtlDataFill");

    int _pingCtlTrapGeneration = getVarIndex("pingCtlTrapGeneration");

    int _pingCtlDescr = getVarIndex("pingCtlDescr");

    int _pingCtlSourceAddress = getVarIndex("pingCtlSourceAddress");

    int _pingCtlTargetAddress = getVarIndex("pingCtlTargetAddress");

    public PingControlInsert(InsertDialog insertDialog, EditTable editTable) {
        super(insertDialog, editTable);
    }

    protected SnmpPDU[] buildInsertPDU(int[] indexes, SnmpVar[] values) {
        // Sized for every MIB node plus one slot for the row insert variable.
        SnmpPDU snmpPDU = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(this._mibNodes.length + 1));
        if (!this._table.getCheckRowStatusVar() || useInsertVar()) {
            // The insert variable goes first, at the table's insert OID with the same row indexes
            // and the value from getInsertValue.
            snmpPDU.addVar(new SnmpOID(this._table._insertOid, indexes), new SnmpInt(this._table.getInsertValue()));
        }
        // Index columns travel in the instance suffix (indexes) and are never sent as vars. Null values
        // are skipped.
        for (int i = 0; i < this._mibNodes.length; i++) {
            if (!this._mibNodes[i].isIndex()) {
                if (values[i] == null) {
                    continue;
                } else if (i == this._pingCtlType) {
                    String componentText = getComponentText(i);
                    // The value is replaced by an OID parsed from the component's text instead of
                    // using the value read from the form.
                    values[i] = new SnmpOID(SnmpOID.stringToOid(componentText));
                } else if (i == this._pingCtlDataFill || i == this._pingCtlDescr || i == this._pingCtlSourceAddress || i == this._pingCtlTargetAddress) {
                    // Empty optional strings are left out of the request
                    if (((SnmpString) values[i]).toString().equals("")) {
                        continue;
                    }
                } else if (i == this._pingCtlTrapGeneration && ((SnmpBITS) values[i]).toString().equals("")) {
                    continue;
                }
                // Each variable that is kept is addressed by its column OID followed by the row's
                // index values.
                snmpPDU.addVar(new SnmpOID(this._mibNodes[i].getOid(), indexes), values[i]);
            }
        }
        return new SnmpPDU[] { snmpPDU };
    }
}
