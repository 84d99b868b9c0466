/*
 * Edits the dot1q static VLAN table and keeps each row's port sets consistent: untagged ports must
 * also be member ports, and forbidden ports may be neither members nor untagged. The constructor
 * stores the column numbers of these sets in static fields. build installs a port-set editor that
 * reads those fields. Whenever one set is edited, the editor's callback rewrites the related cells
 * and marks them changed. The 'D', 'R' and 'A' actions also reset the static interface caches.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPortSetCellEditor;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.ui.Cell;

import java.awt.event.ActionEvent;
import java.util.Hashtable;

import javax.swing.JButton;

public class VlanDot1qTable extends EditTable {

    /**
     * Static caches shared by every instance of the table; clear() resets both of them.
     */
    static int[][] _IfIndexToId;
    static Hashtable _IfIndexToName = new Hashtable();
    /**
     * Column positions of the row variables, filled from getVarIndex by each constructor. Because
     * they are static, the most recently built table's positions are the ones the editor sees, and
     * an absent variable gives -1.
     */
    static int _Id;
    static int _Name;
    static int _PortMembers;
    static int _UntaggedMembers;
    static int _ForbiddenMembers;


    static class VlanPortSetEditor extends DMPortSetCellEditor {

	private final VlanDot1qTable table;

	VlanPortSetEditor(VlanDot1qTable table) {
	    super(table);
	    this.table = table;
	}
	protected void setContext(PortSetEditor pse, int row, int col) {
	    // limit Untagged Ports to be only those under Member Ports
	    if (col == _UntaggedMembers) {
		PortSet psPort = (PortSet)table.getValueAt(row, _PortMembers);
		PortPanel pp = pse.getPortPanel();
		pp.setEnabled(false);
		pp.setEnabled(psPort, true);
	    }	    
	}

	public void portSetEditorCB(PortSet ps, Object source) {
	    super.portSetEditorCB(ps, source);
	    int row = ((Cell)source)._row;
	    int col = ((Cell)source)._col;
	    
	    if (col == _PortMembers) {
		// MemberPorts changed, need to clear ForbiddenMembers
		// of any bit set in MemberPorts
		if (_ForbiddenMembers != -1) {
		    PortSet psm = (PortSet)table.getValueAt(row, _ForbiddenMembers);
		    if (psm != null) {
			psm.resetBit(ps);
			getModel().setChanged(row, _ForbiddenMembers);
		    }
		}
		// Clearing the complement of the new member set removes any untagged port that is no
		// longer a member. For example, members {1,2} and untagged {2,3} leave untagged {2}.
		PortSet psu = (PortSet)table.getValueAt(row, _UntaggedMembers);
		if (psu != null) {
		    psu.resetBit(ps.getReverseBits(ps));  
		    // only allow ports under MemberPort set to be Untagged Member Ports.
		    getModel().setChanged(row, _UntaggedMembers);
		}
	    }
	    else if (col == _ForbiddenMembers) {
		// ForbiddenPorts had been changed, need to clear MemberPorts and
		// UntaggedMembers of any bits set in ForbiddenPorts
		PortSet pst;
		pst = (PortSet)table.getValueAt(_PortMembers);
		if (pst != null) {
		    pst.resetBit(ps);
		    getModel().setChanged(row, _PortMembers);
		}
		pst = (PortSet)table.getValueAt(_UntaggedMembers);
		if (pst != null) {
		    pst.resetBit(ps);
                    getModel().setChanged(row, _UntaggedMembers);
                }
	    }
	}
    }

    public VlanDot1qTable(String[] vars, DMDialog parent) {
	super(vars, parent);

	_Id = getVarIndex("dot1qVlanStaticId");
	_Name = getVarIndex("dot1qVlanStaticName");
	_PortMembers = getVarIndex("dot1qVlanStaticEgressPorts");
	_UntaggedMembers = getVarIndex("dot1qVlanStaticUntaggedPorts");
	_ForbiddenMembers = getVarIndex("dot1qVlanForbiddenEgressPorts");
    }

    public void build() {
	super.build();
	_table.setDefaultEditor(PortSet.class, new VlanPortSetEditor(this));
    }

    /**
     * Resets both static caches. It is called after the base class has handled a 'D', 'R' or 'A'
     * action.
     */
    public static void clear() {
	_IfIndexToId = null;
	_IfIndexToName.clear();
    }
    
    public void actionPerformed(ActionEvent event) {
	// The first character of the button's action command selects the branch. For 'D', 'R' and 'A'
	// the base handling runs first and the caches are cleared afterwards; any other command goes
	// only to the base class.
	int n = ((JButton)event.getSource()).getActionCommand().charAt(0);
	if(n == 'D') {
	    super.actionPerformed(event);
	    clear();
	}
	else if(n == 'R') {
	    super.actionPerformed(event);
	    clear();
	}
	else if(n == 'A') {
	    super.actionPerformed(event);
	    clear();
	}
	else
	    super.actionPerformed(event);
    }

}
