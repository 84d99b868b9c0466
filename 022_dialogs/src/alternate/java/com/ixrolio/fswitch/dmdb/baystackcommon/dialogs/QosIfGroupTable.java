/*
 * An EditTable of QoS interface groups with an extra "Interface Assignment..." button. Pressing
 * the button with a row selected reads the ntnQosInterfaceIdRoleCombination table from the agent.
 * It marks in a port set each interface whose role string equals the selected row's roles, and
 * opens the shared port set editor with this table as target. portSetEditorCB depends on the
 * fields that action sets: _ifIndex, _roles, _interfaceTypeRolesStr, _setOriginal and
 * _ifIndexSave. It sends status 6 for changed interfaces already in the table, then creates rows
 * with status 4 and the group's roles for the other changed ports.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMPanel;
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

public class QosIfGroupTable extends EditTable
    implements PortSetEditorIf
{

    JButton     []_button;
    String      []_roles;
    /**
     * Holds the ifIndex of each role-combination row, parallel to _roles; it is null when the
     * table read returns no rows.
     */
    int         []_ifIndex;
    int         _ntnQosInterfaceTypeRoles;
    String      _interfaceTypeRolesStr = "";
    /**
     * Holds the ifIndexes marked because they already belong to the selected group; only the first
     * _ifIndexSaveKnt entries are valid.
     */
    int         []_ifIndexSave;
    int         _ifIndexSaveKnt;
    int []_ntnQosInterfaceIdStatusOid;
    int []_ntnQosInterfaceIdRoleCombinationOid;
    PortSet _setOriginal;

    public QosIfGroupTable(String []tabList) {
        super(tabList);
        // Column index of the group's role string, used to read it from the selected row.
        _ntnQosInterfaceTypeRoles = getVarIndex("ntnQosInterfaceTypeRoles");
	_ntnQosInterfaceIdStatusOid = 
	    MibNode.get("ntnQosInterfaceIdStatus").getOid();
	_ntnQosInterfaceIdRoleCombinationOid = 
	    MibNode.get("ntnQosInterfaceIdRoleCombination").getOid();
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == _button[0]) {

	    if (_table.getSelectedRow() == -1) 
		return;

            getIndex(_table.getSelectedRow());
	    // The interface table is re-read on every press so the editor starts from the agent's
	    // current membership.
	    getInterfaceIdTable();

	    _interfaceTypeRolesStr = 
		getValueAt(_table.getSelectedRow(), 
			   _ntnQosInterfaceTypeRoles).toString();

            PortSetEditor dialog = DMPortSet.getPortSetEditor();

            ((PortEditor)dialog).setSlotMembers(Discover.getRoot().getSlotPorts());

            // The starting selection is kept so the callback can compute which bits the user
            // changed.
            _setOriginal = buildPortSet();

            dialog.setSelected(_setOriginal);

            dialog.setEnabled(true);
            dialog.setTitle(Discover.getDeviceName() + " - Group " + 
			    _interfaceTypeRolesStr + " Assignment");

            // The table is registered as the editor's target through its PortSetEditorIf role.
            dialog.setTarget(this);
            dialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0),
                                                           _button[0], 
                                                           dialog.getSize()));
            dialog.setVisible(true);
        } else {
            super.actionPerformed(e);
        }
    }

    public void build() {
        super.build();
    }

    public void buildButtons() {
        _button = createCustomButtons(new String []{"Interface Assignment..."},
                                      this);
        super.buildButtons();
    }

    PortSet buildPortSet() {

	_ifIndexSaveKnt = 0;
	// The set has 32 bits per chassis plus one spare byte, e.g. 2 chassis give 64/8+1 = 9 bytes.
	int bytesSize = (BayStack.getChassisCount() * 32)/8 + 1;
        PortSet ps = new PortSet(new byte[bytesSize], Discover.getRoot());

	// With no rows the empty set is returned and _ifIndexSave keeps its previous contents, with a
	// count of 0.
	if (_ifIndex == null)
	    return ps;

	_ifIndexSave = new int[_ifIndex.length];

        for (int j = 0; j < _ifIndex.length; j++) {
	    // The roles must match exactly, so interfaces of other groups stay unmarked.
	    if (_roles[j].compareTo(_interfaceTypeRolesStr) != 0) 
		continue;

            ps.setBit(_ifIndex[j]);
	    _ifIndexSave[_ifIndexSaveKnt++] = _ifIndex[j];
        }
        return ps;
    }

    void getInterfaceIdTable() {
        String [] roles = { "ntnQosInterfaceIdRoleCombination" };
        Array a = new SnmpTable().get(Discover.getSession(), roles); 

	if (a.size() > 0) {
	    _ifIndex = new int[a.size()];
	    _roles = new String[a.size()];

	    for (int i = 0; i < a.size(); i++) {
		SnmpVarBind sb = (SnmpVarBind)a.elementAt(i);
		int[] entries = sb.getOid().getValue();
		// The row's ifIndex is the last sub-identifier of its instance OID.
		int ifindex = entries[entries.length - 1];
		_ifIndex[i] = ifindex;
		SnmpVar v = sb.getVar();
		_roles[i] = v.toString();
	    }
	} else {
	    _ifIndex = null;
	    _roles = null;
	}
    }

    public void portSetEditorCB(PortSet ps, Object arg) {
	// 0xA3 is the SNMP SetRequest PDU type
	SnmpPDU req = new SnmpPDU((byte) 0xA3, new Array());

	// The delta holds every bit that differs, covering both ports the user added and ports the
	// user removed.
	PortSet delta = _setOriginal.getDiffBits(ps);

	// For old interfaces.
	int bits = (BayStack.getChassisCount() * 32) + 1;
	if (_ifIndex != null) {
	    for (int i = 0; i < _ifIndex.length; i++) {
		// A known interface of any group gets status 6 when its bit changed, so ports moved in
		// from another group are also sent status 6 first.
		boolean bit = delta.getBit(_ifIndex[i] + 1);
		if (!bit) 
		    continue;

		req.addVar(new SnmpOID(_ntnQosInterfaceIdStatusOid, _ifIndex[i]),
			   new SnmpInt(6));
	    }
	}

        try {
	    // An empty request is not sent, and a failure here is only printed.
	    if (req.getVariableSize() > 0) {
		Discover.getSession().send(req);
	    }
        } catch (SnmpException e ) {
            System.err.println(req.getHostAddress() + ": " + e);
        }

	// For new interfaces.
	for (int i = 0; i < _ifIndexSaveKnt; i++) {
	    // This group's original members are cleared from the delta, so the rows removed above are
	    // not created again.
	    boolean bit = delta.getBit(_ifIndexSave[i] + 1);
	    if (bit) 
		delta.resetBit(_ifIndexSave[i] + 1);
	}

	// The same PDU is reused for the second request after its variables are cleared.
	req.reset();
	for (int i = 1; i < bits; i++) {
	    boolean bit = delta.getBit(i);
	    if (!bit) 
		continue;

	    // Each remaining bit i maps to ifIndex i - 1 and gets status 4 together with this group's
	    // role string.
	    req.addVar(new SnmpOID(_ntnQosInterfaceIdStatusOid, i - 1),
		       new SnmpInt(4));
	    req.addVar(new SnmpOID(_ntnQosInterfaceIdRoleCombinationOid,
				   i -1), 
		       new SnmpString(_interfaceTypeRolesStr));
	}
        try {
	    if (req.getVariableSize() > 0) {
		Discover.getSession().send(req);
	    }
        } catch (SnmpException e ) {
            System.err.println(req.getHostAddress() + ": " + e);
            // A failure of the creating request is also shown to the user in a dialog.
            JOptionPane.showMessageDialog((JTable) _table, req.getHostAddress() + ": " + e);
        }

    }

    public void valueChanged(ListSelectionEvent e) {
        boolean empty = ((DefaultListSelectionModel)e.getSource()).isSelectionEmpty();
        // The assignment button is enabled only while a row is selected.
        _button[0].setEnabled(!empty);
        super.valueChanged(e);
    }

}
