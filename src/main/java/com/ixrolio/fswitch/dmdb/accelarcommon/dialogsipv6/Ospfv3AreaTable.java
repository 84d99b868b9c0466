/*
 * Edits the OSPFv3 area table. Its model makes the NSSA translator role and stub metric type cells
 * editable only on rows whose import-as-extern value reads "importExternal". Other columns follow
 * the base model's rules, and an empty table has no editable cells.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EditTableModel;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import javax.swing.JButton;

public class Ospfv3AreaTable extends EditTable {

    JButton[] _button;
    /**
     * Column positions resolved when the table is created; the model reads them through its table
     * reference.
     */
    int _ImportAsExtern = getVarIndex("rcOspfv3ImportAsExtern");
    int _NssaTranslatorRole = getVarIndex("rcOspfv3AreaNssaTranslatorRole");
    int _StubMetricType = getVarIndex("rcOspfv3AreaStubMetricType");

    public Ospfv3AreaTable(String[] vars, DMDialog parent) {
        super(vars, parent);
    }
 
    protected KTableModel createTableModel() {
        return new OspfAreaTableModel(this, this);
    }


    static class OspfAreaTableModel extends EditTableModel {

    	private final Ospfv3AreaTable table;

    	public OspfAreaTableModel(Ospfv3AreaTable table, DMPanel panel) {
            super(panel);
	    this.table = table;
    	}

    	public boolean isCellEditable(int r, int c) { 

            // With no rows, no cell is editable, whatever the column.
            if (getRowCount() == 0)
                return false;   

	    /*
	     * NssaTranslatorRole and StubMetricType are not editable unless 
	     * ImportAsExtern is importExternal
	     */  
	    
	    if(c == table._NssaTranslatorRole || c == table._StubMetricType) { 
		// The cell is compared by its string form. Any other value leaves both cells read-only,
		// and the base model is not consulted for them.
		if (getValueAt(r, table._ImportAsExtern).toString().equals("importExternal")) {
	    	    return true;
		}
	    } else {
		    return super.isCellEditable(r, c);
	    }

	    return false;
	}
    }
}
