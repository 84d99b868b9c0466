/*
 * Extends the four-type VLAN insert form so the spanning-tree group is picked from a combo box of
 * groups read from the device. Each port-set field then offers only the ports that belong to the
 * chosen group. buildComponent builds the combo and fills _stgMembers, and the VlanPortSet
 * instances read both later, when their port dialog opens.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;

public class VlanInsertStg extends VlanInsert4 {

    static final int MAX_STG = 25;

    JComboBox _stgId;
    /**
     * Port sets keyed by group number. Only slots 0 to 24 exist, and they are filled only when the
     * STGID row is built.
     */
    PortSet[] _stgMembers;
    FieldPanel _portMemberField, _staticMemberField;

    public VlanInsertStg(InsertDialog dialog, EditTable table) {
	super(dialog, table);
    }
    
    public void build() {
	super.build();
    }

    public JComponent buildComponent(String label, MibNode curNode,
                                     int curNodeNum) {
	String tcname = curNode.getTCLabel();
	if (tcname != null && tcname.equals("PortSet")) {
	    return new VlanPortSet(this, label, this);
	}
        if (curNodeNum == STGID) {
            IdName[] stgId = new IdName[0];
            try {
                _stgMembers = new PortSet[MAX_STG];
	  	// The last OID sub-id of each returned varbind is its group number. It serves as the slot
	  	// in _stgMembers and as the combo item's id, with the member port set's text as the item's
	  	// label.
	  	SnmpVarBind[] result = 
		    SnmpTable.getBulk(Discover.getSession(),
		    3,
		    "rcStgNumStgs", 
		    "rcStgPortMembers", 
		    ((DMPanel)getTable()).getParent().getFirstPhysicalElement().
			getPEInfo().getMibNodes());
		stgId = new IdName[result.length];
		for ( int i=0; i < result.length; i++ ) {
		    int[] vvv = result[i].getOid().getValue();
		    int stgIndex = vvv[vvv.length - 1];
		    _stgMembers[stgIndex] = new PortSet( 
			((SnmpString)result[i].getVar()).getValue(), 
		        Discover.getRoot() );

        	    stgId[i] = new IdName( stgIndex, 
			_stgMembers[stgIndex].toString() );
		}
	    } 
	    catch (SnmpException ex) {
		// If the bulk read fails, the error is logged and the combo is built from the empty array.
		SnmpLog.println("vlanInsert: " + ex);
	    }
	    _stgId = new JComboBox(stgId);
	    _stgId.addActionListener(this);
	    return _stgId;
        }
	return super.buildComponent(label, curNode, curNodeNum);
    }

    public void setComponentText(int row, String value) {
	// Text updates never touch the group combo.
	if (row != STGID) {
	    super.setComponentText(row, value);
        }
    }

    public SnmpVar getComponentValue(int row) throws NumberFormatException,
	    SnmpException 
    {
	int value;

	if (row == STGID) {
	    // Returns the id of the selected group, so the combo must have a selection.
	    value = ((IdName)_stgId.getSelectedItem())._id;
	    return new SnmpInt(value);
	} else {
	    return super.getComponentValue(row);
	}
    }

    public void actionPerformed(ActionEvent e) {
	// Events from the group combo stop here and never reach the base form's handler.
	if (e.getSource() != _stgId) 
	{
	    super.actionPerformed(e);
	}
    }

    // Inner class
    static class VlanPortSet extends DMPortSet {
	private final VlanInsertStg outer;	

	public VlanPortSet(VlanInsertStg outer, String name, EditForm form) {
	    super(name, form);
	    this.outer = outer;
        }

	public void showPortDialog(PortEditor dialog, JComponent caller) {

	    // Limits the port dialog to the selected group. Every port is cleared and disabled, then
	    // only that group's members are enabled before the base dialog opens.
	    int stgIndex = 
		((IdName)outer._stgId.getSelectedItem())._id;
	    PortPanel ports = dialog.getPortPanel();
	    ports.setSelected(false); // clear all selected
	    ports.setEnabled(false); // clear all enabled
	    ports.setEnabled(outer._stgMembers[stgIndex], true); // enable those
	    super.showPortDialog(dialog, caller);
	}
    }
}
