/*
 * Shows an editable table of NSNA VLAN rows, hides some rows while they load, and limits which
 * columns each row lets the user edit. skipCurrentRow asks the device, with one SNMP GET on the
 * rcVlanType column indexed by the row's VLAN id, whether to keep a row: a returned integer 1
 * keeps it, any other integer drops it. createTableModel installs the nested model, whose
 * isCellEditable reads the row's color cell. Yellow rows open the filter-set columns and the three
 * subnet columns, red and green rows open only the two filter-set columns, and other colors open
 * none of them. Column indexes are looked up by variable name once, when the instance's fields
 * initialize.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditInetTable;
import com.ixrolio.fswitch.dm.EditTableModel;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

public class NsnaVlanTable extends EditInetTable {

    public NsnaVlanTable(String[] args, DMDialog dlg) {
	super(args, dlg);
    }
    
    int _nsnaVlanId = getVarIndex("nsnaVlanId");
    int _nsnaVlanColor = getVarIndex("nsnaVlanColor");
    int _nsnaVlanFilterSetName = getVarIndex("nsnaVlanFilterSetName");
    int _nsnaVlanFilterSetId = getVarIndex("nsnaVlanFilterSetId");

    /**
     * The OID prefix is taken from the rcVlanType MIB node of the parent's first physical element,
     * and the row's VLAN id is appended to it as the instance index.
     */
    int[] _rcVlanTypeOid = ((DMMibNode)(DMMibNode.get("rcVlanType", getParent().getFirstPhysicalElement()))).getOid();
    int _nsnaVlanYellowSubnetType = getVarIndex("nsnaVlanYellowSubnetType");

    // Skip rows whose VLAN type, read from the device, is not 1.
    protected boolean skipCurrentRow(Object rowData[]) {

        SnmpVar vid = (SnmpVar) rowData[_nsnaVlanId];


        // A row whose id cell is not an SnmpInt is never queried and is kept.
        if (vid instanceof SnmpInt) {
            try {
				SnmpPDU pdu;

				pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));

                pdu.addNull(new SnmpOID(_rcVlanTypeOid,
                      ((SnmpInt) vid).getValue()));
                // The request is sent synchronously on the shared discovery session, and the reply
                // PDU replaces the request. Any exception here, or a reply that is not an integer,
                // falls through to the final return and keeps the row.
                pdu = Discover.getSession().send(pdu);
                SnmpVar returnedVar = pdu.getVar(0);

                if (returnedVar instanceof SnmpInt) {
                    if (((SnmpInt)returnedVar).getValue()==1) {
                        return false; //VLAN type is 1,
                                      //Do not skip this vlan.
                    }
                    else {
                        return true;  //Skip this vlan.
                    }
                }
          } catch (Exception ex) {}
      }
      return false;
    }


    protected KTableModel createTableModel() {
      return new NsnaVlanTableModel(this, this);
    }
    static class NsnaVlanTableModel extends EditTableModel {

    public NsnaVlanTableModel(NsnaVlanTable table, DMPanel panel) {
	super(panel);
	_table = table;
    }

    public boolean isCellEditable(int row, int col) {

	// if table is empty, do not allow editing

        if (getRowCount() == 0) {
            return false;
        }


	// The special columns are the filter-set name, the filter-set id, and the three consecutive
	// columns that start at _nsnaVlanYellowSubnetType. For example, if that index is 5, then
	// columns 5, 6 and 7 are special and column 8 follows the default rule.
	if(col != _table._nsnaVlanFilterSetName && 
	   col != _table._nsnaVlanFilterSetId &&
	   (col < _table._nsnaVlanYellowSubnetType || 
	    col >= (_table._nsnaVlanYellowSubnetType+3))  ) {
	    // proceed with default
            return super.isCellEditable(row, col);
	} else {
            // The color is matched exactly, so any other text, including a case variant, leaves
            // every special column read-only.
            String value = getValueAt(row,_table._nsnaVlanColor).toString();
		
	    if (value.compareTo("yellow") == 0) {
                      return true;
	    } else if ((value.compareTo("red") == 0)||
		       (value.compareTo("green") == 0)) {
		      if (col == _table._nsnaVlanFilterSetName ||
			  col == _table._nsnaVlanFilterSetId ) {

			return true;
		      } else
			return false;
	    } else {
                    return false;
	    }
	}
    }

    private NsnaVlanTable _table;
    }
}
