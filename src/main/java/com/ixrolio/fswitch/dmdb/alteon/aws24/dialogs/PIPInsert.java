package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.util.ResourceBundle;

/**
 * Extends EMSInsertForm for the PIP table. Adds the
 * pipNewCfgAddPortVlan variable to the insert request.
 */

public class PIPInsert extends EMSInsertForm
{
    //////////////////////////////////////////////////////////////
    //                    Data Members                          //
    //////////////////////////////////////////////////////////////

    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");


    //////////////////////////////////////////////////////////////
    //                       Constructors                       //
    //////////////////////////////////////////////////////////////

    /**
     * Constructor.
     *
     * @param parent InsertDialog  The parent insert dialog.
     * @param table  EditTable     The EditTable that owns this insert dialog.
     */
    public PIPInsert(InsertDialog parent, EditTable table)
    {
        super(parent, table);
    }

    /**
     * Constructor.
     *
     * @param parent InsertDialog  The parent insert dialog.
     * @param table  EditTable     The EditTable that owns this insert dialog.
     * @param indexObjs    Object[] The row values.
     */
    public PIPInsert(InsertDialog parent, EditTable table, Object[] indexObjs)
    {
        super(parent, table, indexObjs);
    }

    /**
     * Adds one extra variable to the PDUs built by the superclass, so the insert also sets the
     * add-port variable for the new row.
     */
    protected SnmpPDU[] buildInsertPDU(int[] index, SnmpVar[] values)
    {
        // The superclass must return a non-empty array, because the add-port variable goes into
        // its last element.
        SnmpPDU[] pdu = super.buildInsertPDU(index, values);

       // The OID is taken from the first physical element of the table's dialog, and the new row's
       // index is appended to it below.
       int[] addPortMap = DMMibNode.get("pipNewCfgAddPortVlan", getTable().getParent().getFirstPhysicalElement()).getOid(); 
        
       // Append the add-port variable to the last PDU
       pdu[pdu.length-1].addVar(new SnmpOID(addPortMap, index), new SnmpInt(0));
       return pdu;
    }
}
