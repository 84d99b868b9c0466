/*
 * Replaces the Extension cell of each QoS action row with a readable label. The cell value .0.0
 * becomes "None". Any other OID has its last sub-identifier used as the index of a GET on
 * ntnQosIfcActionLabel, issued once per row. This reverses the OIDs written by NtnQosActionInsert,
 * whose last element is the action's index.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.util.Array;

public class NtnQosActionTable extends EditTable {
    int _ntnQosBaseActionStorage=getVarIndex("ntnQosBaseActionStorage");
    int _ntnQosBaseActionExtension=getVarIndex("ntnQosBaseActionExtension");

    public NtnQosActionTable(String[] colNames, DMDialog parent) {
        super(colNames, parent);
    }

    // Replaces the extension OID with the label of the referenced action
    protected void modifyRowData( Object[] rowData )
    {
        SnmpOID oidextentionActionIndex;

        // The string form ".0.0" is the None OID that NtnQosActionInsert submits for its first
        // combo entry.
        if( ( ( SnmpOID )rowData[ _ntnQosBaseActionExtension ]  ).toString().equals( ".0.0" ) )
            rowData[ _ntnQosBaseActionExtension ] = new SnmpString("None");

        else
        {
            try
            {
                oidextentionActionIndex = (SnmpOID) rowData[ _ntnQosBaseActionExtension ];

                int[] tempIndex = oidextentionActionIndex.getValue();

                // For a stored OID ending in 5, the label at index 5 is fetched.
                int index = tempIndex[ tempIndex.length-1 ];

                // GET request
                SnmpPDU getPDU = new SnmpPDU( SnmpPDU.GET_REQ_MSG,new Array(1) );

                int subOid_array[] = DMMibNode.get("ntnQosIfcActionLabel",getParent().getFirstPhysicalElement()).getOid();

                SnmpOID instanceOid = new SnmpOID(subOid_array, index );

                getPDU.addNull(instanceOid);

                SnmpPDU returnPDU = Discover.getSession().send(getPDU);


                // Whatever variable the device returns is shown as is. Any exception leaves the
                // original OID in the cell.
                rowData[_ntnQosBaseActionExtension]=returnPDU.getVar(0);

            }//end try

            catch(Exception e){}

        }//end else;
    }
}
