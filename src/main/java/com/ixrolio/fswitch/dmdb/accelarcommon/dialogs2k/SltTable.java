/*
 * Single-row table of a port's SLT or SMLT data that decides on each refresh which variables to
 * read. It first asks for the port's MLT id, then reads either the port's SLT columns or the MLT's
 * SMLT id. For an MLT port the insert and delete buttons are disabled, and addRow drops any
 * response whose SMLT slot has type 5.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class SltTable extends EditTable
{

    int _smltId = getVarIndex("rcSltPortSmltId");

    public SltTable(String args[], DMDialog f)
    {
        super(args, f);
        // Refreshes after an insert, and the table holds at most one row.
        _refreshAfterInsert = true;
        _maxRowCount = 1;
    }

    /**
     * Reads rcPortMltId first. A value of 0, or a failed read, gets the port's SLT variables. Any
     * other value gets the MLT's SMLT id, with the MLT id as its instance.
     */
    protected SnmpPDU buildGetPdu()
    {
        int mltId = -1;

        // A one-variable GET for rcPortMltId of the port in getIndex()[0].
        SnmpPDU getNext = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
        SnmpPDU get = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(_mibNodes.length));

        getNext.addNull(new SnmpOID(
                DMMibNode.get("rcPortMltId", Discover.getRootElement()).getOid(), getIndex()[0]));

        SnmpPDU response = null;
        try
        {
            response = Discover.getSession().send(getNext);
            // A missing response returns the get PDU with no variables in it.
            if (response == null) return get;

            // The value must be an SnmpInt, and a thrown SnmpException is logged and leaves mltId
            // at -1.
            mltId = ((SnmpInt) response.getVar(0)).getValue();
        }
        catch (SnmpException e)
        {
            SnmpLog.println(e);
        }
        if (mltId <= 0) // SLT, also when the MLT id could not be read
        {

            // Three variables in a fixed order, and the SMLT id is third in both branches.
            get.addNull(new SnmpOID(DMMibNode.get("rcSltPortIfIndex", Discover.getRootElement()).getOid(), getIndex()[0]));
            get.addNull(new SnmpOID(DMMibNode.get("rcPortMltId", Discover.getRootElement()).getOid(), getIndex()[0]));
            get.addNull(new SnmpOID(DMMibNode.get("rcSltPortSmltId", Discover.getRootElement()).getOid(), getIndex()[0]));

        }
        else
        // MLT
        {
            get.addNull(new SnmpOID(DMMibNode.get("rcPortIndex", Discover.getRootElement()).getOid(), getIndex()[0]));
            get.addNull(new SnmpOID(DMMibNode.get("rcPortMltId", Discover.getRootElement()).getOid(), getIndex()[0]));
            // The MLT id read above is the instance, so mltId 4 reads rcMltSmltId.4.
            get.addNull(new SnmpOID(DMMibNode.get("rcMltSmltId", Discover.getRootElement()).getOid(), mltId));
            // Disabled only here, and nothing in this class enables them again.
            enableButton('I', false);
            enableButton('D', false);

        }
        // Set on both branches before the PDU is returned.
        _state = (byte) 0xa0;
        return get;
    }

    protected void addRow(SnmpPDU pdu, int list[])
    {

        // checking if getting MLT or SLT variables
        int i = getVarIndex("rcSltPortSmltId");
        // The position comes from the table's var list and is used as an index into the response
        // variables.
        SnmpVarBind vb = (SnmpVarBind) pdu.getVariables().elementAt(i);
        int vbType = vb.getVar().getType();
        // A value of type 5 in that slot means no row is added.
        if (vbType == 5) return;

        super.addRow2(pdu, list, 0);
    }

}  // class SltTable
