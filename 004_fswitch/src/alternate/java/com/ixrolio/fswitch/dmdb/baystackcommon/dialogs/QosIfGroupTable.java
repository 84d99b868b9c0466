/*
 * Lets the user choose which switch interfaces belong to the QoS interface group selected in the
 * table, and writes the change back over SNMP. Pressing the assignment button reads the
 * interface-to-role table from the device. It then marks, in a PortSet, each interface whose role
 * string equals the selected row's roles, and opens the shared port-set editor with this table as
 * target. When the editor calls back, rows of changed interfaces are destroyed first, then rows
 * are created for newly selected interfaces with the group's role string. _ifIndex, _roles,
 * _ifIndexSave and _setOriginal carry state from the button press to that callback.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.jnm.PortSetEditorIf;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;

public class QosIfGroupTable extends EditTable implements PortSetEditorIf {
	public QosIfGroupTable(String[] ids) {
		super(ids);
		// Column index used to read the selected row's role string in actionPerformed.
		_ntnQosInterfaceTypeRoles = getVarIndex("ntnQosInterfaceTypeRoles");
        _ntnQosInterfaceIdStatusOid = MibNode.get("ntnQosInterfaceIdStatus").getOid();
        _ntnQosInterfaceIdRoleCombinationOid = MibNode.get("ntnQosInterfaceIdRoleCombination").getOid();
        // The ifNumber OID is the starting point of the table walk in getInterfaceIdTable.
        _ifNumberOid = MibNode.get("ifNumber").getOid();
	}
	int _ntnQosInterfaceTypeRoles;
    String _interfaceTypeRolesStr = "";
	/**
	 * Interfaces that were in the group when the editor opened; only the first _ifIndexSaveKnt
	 * entries are valid.
	 */
	int[] _ifIndexSave;
	int _ifIndexSaveKnt;

	int[] _ntnQosInterfaceIdStatusOid;
	int[] _ntnQosInterfaceIdRoleCombinationOid;
	int[] _ifNumberOid;
	/**
	 * Snapshot that portSetEditorCB compares against the edited set to find what changed.
	 */
	PortSet _setOriginal;

	public void actionPerformed(ActionEvent e) {
      if (e.getSource() == _button[0]) {
		int row = ((JTable) _table).getSelectedRow();
		if (row == -1) return;
		// getInterfaceIdTable and the role string must both be ready before buildPortSet, which
		// filters _roles by _interfaceTypeRolesStr.
		getIndex(row);
		getInterfaceIdTable();
		_interfaceTypeRolesStr = getValueAt(((JTable) _table).getSelectedRow(), _ntnQosInterfaceTypeRoles).toString();
		PortSetEditor d = DMPortSet.getPortSetEditor();
		((PortEditor) d).setSlotMembers(Discover.getRoot().getSlotPorts());
		_setOriginal = buildPortSet();
	    d.setSelected(_setOriginal);
 
        ((Component) d).setEnabled(true);
        ((Dialog) d).setTitle(Discover.getDeviceName()+" - Group "+
                    _interfaceTypeRolesStr   +" Assignment");

        // Makes the editor deliver its result to portSetEditorCB on this object.
        d.setTarget(this);
        ((Component) d).setLocation(DialogUtil.getPointOnScreen(
                          new Point(0,0),_button[0],((Component) d).getSize()));
        ((Component) d).setVisible(true);
    } else super.actionPerformed(e);

	}

	PortSet buildPortSet() {
		_ifIndexSaveKnt=0;
		int nch = BayStack.getChassisCount();
		// For example, 2 chassis give 64/8 + 1 = 9 bytes, one byte more than 32 ports per chassis
		// needs.
		int size = (nch*32)/8 + 1;
		byte[] bytes = new byte[size]; 
		PortSet ps =  new PortSet(bytes, Discover.getRoot());
		// If the interface table was never loaded, the set stays empty and the saved count stays
		// 0.
		if (_ifIndex != null) {
			_ifIndexSave = new int[_ifIndex.length];
			for (int i=0; i<_ifIndex.length; i++) {
				// Exact string match against the selected group's roles.
				if (_roles[i].compareTo(_interfaceTypeRolesStr) == 0) {
					ps.setBit(_ifIndex[i]);
					_ifIndexSave[_ifIndexSaveKnt++] = _ifIndex[i];
				}
			}
		}
		return ps;
	}
	int[] _ifIndex;
	String[] _roles;

	void getInterfaceIdTable() {
		String[] s = {"ntnQosInterfaceIdRoleCombination"};
		SnmpTable t = new SnmpTable();
		Array a;
		// The walk starts after ifNumber.0 and can return varbinds past the role-combination
		// column; the loop below trims them.
		a = t.get(Discover.getSession(), s, new SnmpOID(_ifNumberOid, 0));
		int s2 = a.size();
		if (s2 > 0) {
			//find last ntnQosInterfaceIdRoleCombination Element
			for (int i=s2-1; i>=0; i--) {
				SnmpVarBind v = (SnmpVarBind)a.elementAt(i);
				int[] elements = v.getOid().getValue();
                // For example, with 5 varbinds where the last two belong to other objects, s2
                // becomes 3; if none match, s2 becomes 0.
                if (SnmpOID.startsWith(_ntnQosInterfaceIdRoleCombinationOid, elements)) {
					s2 = i+1;
					break;
				} else if (i == 0) {
					s2 = 0;
				}
			}
			// When the walk returns nothing, these arrays are not replaced and keep values from an
			// earlier load.
			_ifIndex = new int[s2];
			_roles = new String[s2];
			for (int i=0; i<s2; i++) {
				SnmpVarBind v = (SnmpVarBind)a.elementAt(i);
				int[] elements = v.getOid().getValue();
				// The last sub-identifier of the OID is taken as the interface index.
				_ifIndex[i] = elements[elements.length-1];
				SnmpVar z = v.getVar();
				_roles[i] = z.toString();
			}
		}
	}

    public void portSetEditorCB(PortSet set, Object user)
    {
		SnmpPDU p;
		//destroy rows of interfaces whose selection changed
		p = new SnmpPDU((byte) -93, new Array());
		// Holds the bits that differ between the original and edited sets, covering both additions
		// and removals.
		PortSet options = _setOriginal.getDiffBits(set);
		int nch = BayStack.getChassisCount();
		int maxRow = nch*32 + 1;
		for (int i=0; _ifIndex != null && i<_ifIndex.length; i++) {
			// Bits are tested at ifIndex+1; every loaded interface whose bit differs gets status
			// 6, whatever role it held.
			if (options.getBit(_ifIndex[i]+1)) {
				//destroy
				p.addVar(new SnmpOID(_ntnQosInterfaceIdStatusOid, _ifIndex[i]), new SnmpInt(6) );
			}
		}
        try {
			// A failure here is only logged, and the creation phase below still runs.
			if (p.getVariableSize() > 0) Discover.getSession().send(p);
        }
        catch (SnmpException e) {
            System.err.println(p.getHostAddress()+": "+e);
        }	

		//realign set for saved
		for (int i=0; i<_ifIndexSaveKnt; i++) {
			if (options.getBit(_ifIndexSave[i]+1)) {	
				options.resetBit(_ifIndexSave[i]+1);
			}
		}
		// The same PDU object is emptied and reused for the creation request.
		p.reset();
		// For example, 2 chassis give maxRow 65, so bits 1 to 64 are checked and bit i writes row
		// index i-1.
		for (int i=1; i<maxRow; i++) {
			if (options.getBit(i)) {
				p.addVar(new SnmpOID(_ntnQosInterfaceIdStatusOid, i-1), new SnmpInt(4));
				p.addVar(new SnmpOID(_ntnQosInterfaceIdRoleCombinationOid, i-1), 
					new SnmpString(_interfaceTypeRolesStr));
			}
		}
        try {
			if (p.getVariableSize() > 0)
            Discover.getSession().send(p);
        }
        catch (SnmpException e) {
            System.err.println(p.getHostAddress()+": "+e);
            // Unlike the first request, this failure is also shown to the user.
            JOptionPane.showMessageDialog((JTable) _table, p.getHostAddress()+": "+e);
        }	

    }

	public void build() {
		super.build();
	}
	public void buildButtons() {
		// The single custom button lands in _button[0], which actionPerformed and valueChanged
		// depend on.
		_button = createCustomButtons(new String[] {"Interface Assignment..."}, this);
		super.buildButtons();
	}
	JButton _button[];
	public void valueChanged(ListSelectionEvent e) {
		// Enabled only while a row is selected.
		_button[0].setEnabled(!((DefaultListSelectionModel)e.getSource()).isSelectionEmpty());
		super.valueChanged(e);
	}

}
