/*
 * Table of RSTP port settings whose SET requests are changed before they are sent. After EditTable
 * builds the PDUs for a changed row, each variable under rcStgPortEntry has its OID rebuilt with
 * instance 1. When the device has no rcStgPortEntry node, the PDUs are returned as built.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.util.Enumeration;
import java.util.Vector;

public class RstpPortTable extends EditTable
{
    /**
     * Stays null when the node is not found, which turns the rewrite off.
     */
    protected int _rcStgPortEntryOid[] = null;

    public RstpPortTable(String titles[], DMDialog f)
    {
        super(titles, f);

        // The lookup with the false flag is tested for null before the second lookup fetches the
        // OID.
        if (DMMibNode.get("rcStgPortEntry", false, getParent().getFirstPhysicalElement()) != null)
            _rcStgPortEntryOid = DMMibNode.get("rcStgPortEntry", getParent().getFirstPhysicalElement()).getOid();
    }

    protected Vector setChangedCells(KTableModel model, int row) throws SnmpException
    {
        Vector pdus = super.setChangedCells(model, row);
        if (_rcStgPortEntryOid == null)
            return pdus;

        Enumeration list = pdus.elements();

        while (list.hasMoreElements())
        {
            SnmpPDU pdu = (SnmpPDU) list.nextElement();
            int size = pdu.getVariableSize();
            for (int i = 0; i < size; i++)
            {
                SnmpVarBind vb = pdu.getVarBind(i);
                SnmpOID oid = vb.getOid();
                // Only variables under rcStgPortEntry are rewritten, and other columns keep their
                // OIDs.
                if (oid.startsWith(_rcStgPortEntryOid))
                {
                    // Rebuild the rcStgPortEntry OID with instance 1
                    int[] val = oid.getValue();
                    // The var bind is changed in place, so the rewritten OIDs appear in the Vector
                    // returned to the caller.
                    vb.setOid(new SnmpOID(val, 1));
                }
            }
        }
        return pdus;
    }
}
// class RstpPortTable
