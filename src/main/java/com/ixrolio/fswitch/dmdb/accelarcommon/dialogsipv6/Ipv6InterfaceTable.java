/*
 * Lists IPv6 interfaces, either for one port or VLAN or globally, depending on the parent title
 * checked in build. In the per-interface view, the 'I' button is enabled only while the table is
 * empty. get, addRow and the 'R' action re-apply that rule after the row count may change, and
 * delete re-enables the button. In the global view, the model makes the rows of two fixed
 * interfaces read-only.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsipv6;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EditTableModel;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class Ipv6InterfaceTable extends EditTable {

    static final int FROM_INTERFACE = 1;
    static final int FROM_GLOBAL    = 2;
    int              _callerType    = FROM_GLOBAL;
    int		     _ifIndex	    = -1;
    
    public Ipv6InterfaceTable(String[] vars, DMDialog parent) {
        super(vars, parent);

	// Records the first variable whose name ends in "IfIndex", or leaves -1 if none does.
	for (int i=0; i<_vars.length; i++) {
            if (_vars[i].endsWith("IfIndex")) {
                _ifIndex = i;
                break;
	    }
	}
    }
   
    public void build() { 
	if (getParent().getTitle().indexOf("Port")   > -1 ||
	    getParent().getTitle().indexOf("VLAN")   > -1)
	    _callerType = FROM_INTERFACE;
	else
	    _callerType = FROM_GLOBAL;
        super.build();
    }
    
    public void get() {
  	super.get();	
  	
  	if (_callerType == FROM_INTERFACE)
    	    enableButton('I', getTableSize() == 0);
    }
     
    protected void addRow(SnmpPDU rsp, int[] indices) {
        // Rows are added through addRow2 with 0 as its third argument, and the 'I' button is then
        // rechecked against the new row count.
        super.addRow2(rsp, indices, 0);
	if (_callerType == FROM_INTERFACE)
    	    enableButton('I', getTableSize() == 0);
    }
    
    protected void delete() throws SnmpException {
  	// After a delete the row count is not rechecked; 'I' is simply enabled again.
  	super.delete();
  	if (_callerType == FROM_INTERFACE) 
	    enableButton('I', true);
    }

    protected KTableModel createTableModel() {
        return new Ipv6IfTableModel(this, this);
    }
  
    public void actionPerformed(ActionEvent event) {
        int n = ((JButton)event.getSource()).getActionCommand().charAt(0);
	if(n == 'R') {
            super.actionPerformed(event);
	    if (_callerType == FROM_INTERFACE)
      	        enableButton('I', getTableSize() == 0);
   	}
	else if(n == 'A') {
            // 'A' re-reads the table after the base handling, and that re-read also refreshes the
            // button state through get.
            super.actionPerformed(event);
	    get();
	}	    
        else
            super.actionPerformed(event);
    }
    
    static class Ipv6IfTableModel extends EditTableModel {

        /**
         * Interface indexes, compared with column 0, whose rows are locked in the global view.
         */
        int[] _mgmtIf;   
	private final Ipv6InterfaceTable table;
    
    	public Ipv6IfTableModel(Ipv6InterfaceTable table, DMPanel panel) {
            super(panel);
	    this.table = table;
            // interfaces whose rows are read-only in the global view
            _mgmtIf = new int[] {320, 384};
            
    	}
      
        public boolean isCellEditable(int r, int c) {
	    if (table._callerType == FROM_GLOBAL) {
       	    	// Column 0 is read as an SnmpInt interface index. For example, a row whose index
       	    	// is 384 returns false here for every column.
       	    	int index = ((SnmpInt)getValueAt(r, 0)).getValue();
       	    	for (int i=0; i<_mgmtIf.length; i++) {	
		    if (index == _mgmtIf[i]) {
                    	return false;
		    }			    	
		}
	    }

	    return super.isCellEditable(r, c);
  	}
    }

}
