/*
 * Builds the SNMP SET that creates a trace route control row, adjusting values per column: the
 * test type is turned from the form's text into an OID, and empty address, description and
 * trap-generation values are left out of the PDU. Every other non-index column with a value is
 * sent as given.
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

public class TraceRouteControlInsert extends InsertForm {

    int _traceRouteCtlType =
            getVarIndex("traceRouteCtlType");
    int _traceRouteCtlTargetAddress =
            getVarIndex("traceRouteCtlTargetAddress");
    int _traceRouteCtlSourceAddress =
            getVarIndex("traceRouteCtlSourceAddress");
    int _traceRouteCtlDescr =
            getVarIndex("traceRouteCtlDescr");
    int _traceRouteCtlTrapGeneration =
            getVarIndex("traceRouteCtlTrapGeneration");

    public TraceRouteControlInsert(InsertDialog parent, EditTable table) {
        super(parent, table);
    }

    /**
     * This method builds the insert PDU to send to the agent.   Overrides
     * the method in InsertForm.
     *
     * @param nodes     OID instance array
     * @param values    The variable bindings
     */
    protected SnmpPDU[] buildInsertPDU(int[] nodes, SnmpVar[] values) {

        // Room for every MIB node plus the row status varbind.
        Array list = new Array(_mibNodes.length + 1);
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, list);

        // Add rowStatus to PDU
        if (!_table.getCheckRowStatusVar() || useInsertVar()) {
            pdu.addVar(new SnmpOID(_table._insertOid, nodes),
                    new SnmpInt(_table.getInsertValue()));
        }

        // Add non-index variables to the PDU, skipping empty strings
        SnmpOID oid;
        String str;

        for (int i = 0; i < _mibNodes.length; i++) {

            // Index columns travel only as the OID suffix from nodes, never as varbinds, and null
            // values are skipped.
            if (!_mibNodes[i].isIndex() &&
                    (values[i] != null)) {

                if (i == _traceRouteCtlType) {
                    str = getComponentText(i);
                    // The type column's value is replaced by the OID parsed from the field text,
                    // which also changes the caller's values array.
                    oid = new SnmpOID(SnmpOID.stringToOid(str));
                    values[i] = oid;
                } else if ((i == _traceRouteCtlTargetAddress) ||
                            (i == _traceRouteCtlSourceAddress) ||
                            (i == _traceRouteCtlDescr)) {

                    // Requires an SnmpString here; an empty string drops the column.
                    str = ((SnmpString)values[i]).toString();
                    if (str.equals("")) continue;
                } else if (i == _traceRouteCtlTrapGeneration) {

                    // A BITS value whose text form is empty drops the column.
                    str = ((SnmpBITS)values[i]).toString();
                    if (str.equals("")) continue;
                }
                pdu.addVar(new SnmpOID(_mibNodes[i].getOid(), nodes), values[i]);
            }
        }
        // The result always holds exactly one PDU.
        return new SnmpPDU[] { pdu };
    }
}
