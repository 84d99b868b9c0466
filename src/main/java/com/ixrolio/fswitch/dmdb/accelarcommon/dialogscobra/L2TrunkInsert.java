/*
 * Insert form for new trunk rows. The constructor resolves the column indexes. buildComponent
 * keeps the state enum list when it builds the state column, and then lets the base class build
 * the widget. insert() first rejects a master port that is not among the chosen members. It then
 * passes the selected state's enum value to the table and calls the base insert, so buildComponent
 * must have run for the state column beforehand.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JComponent;

public class L2TrunkInsert extends InsertForm {

// VAR INDEXES
    int _swL2TrunkState;
    int _swL2TrunkMasterPort;
    int _swL2TrunkMember;

    /**
     * Set in buildComponent; the radio panel's button index n maps straight to
     * _swL2TrunkStateEnum[n].
     */
    MibEnum[] _swL2TrunkStateEnum;

    public L2TrunkInsert(InsertDialog p, EditTable table) {
        super(p, table);
        _swL2TrunkState = getVarIndex("swL2TrunkState");
        _swL2TrunkMasterPort = getVarIndex("swL2TrunkMasterPort");
        _swL2TrunkMember = getVarIndex("swL2TrunkMember");
    }
    
       public JComponent buildComponent(String name, MibNode node, int col) {
        if (col == _swL2TrunkState) _swL2TrunkStateEnum = node.getEnums();
        return super.buildComponent(name, node, col);
    } 
    
    protected void insert() throws SnmpException, Exception {
		// the master port must be one of the member ports
		int masterport = ((SnmpInt)getComponentValue(_swL2TrunkMasterPort)).getValue();
		PortSet members = ((DMPortSet) _values[_swL2TrunkMember]).getMembers();
		// Port numbers are tested one bit higher in the member set, so master port 3 checks bit 4;
		// an empty (null) member set is rejected too.
		if (members == null || !members.getBit(masterport + 1)) {
			throw new SnmpException("The MasterPort must be one of the port Member.");
		}
	    // select trunk state
		int n = ((RadioButtonPanel) _values[_swL2TrunkState]).getSelected();
		// -1 means no state button is selected; no insert value is set and the base insert runs on
		// its own.
		if(n != -1){
			int value = _swL2TrunkStateEnum[n].getValue(); 
			_table.setInsertValue(value);
		}
		super.insert();
    }
}
