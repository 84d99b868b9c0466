/*
 * Edits which real servers belong to one entry, given by _index, shown as a row of toggle buttons.
 * The constructor reads every real server index from the device and makes one button per index. It
 * selects the buttons whose bit is set in the current membership bitmap. On Modify it builds a
 * single set request: the add variable for each newly selected server and the remove variable for
 * each cleared one, both indexed by _index. It sends the request, reloads the parent table and
 * hides the dialog. Any other button only hides it.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.BitUtility;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Modify membership for a cluster in the Real server table.
 */
public class RealServersDialog extends JDialog implements ActionListener {
    /**
     * Real server numbers in table order; button i stands for _realGroups[i], so this array and
     * the chooser's buttons must stay in step.
     */
    int[] _realGroups;
    GroupButtonPanel[] _chooser;
    SnmpSession _session;
    /**
     * Membership bitmap tested with BitUtility.isBitSet, using the server number as the bit
     * position.
     */
    byte[] _curServers;
    int _index;
    String _addVar;
    String _removeVar;
    EditTable _parentTable;

    public RealServersDialog(JFrame parentFrame, int index, byte[] curServers, SnmpSession session, String addVar, String removeVar,
			     EditTable parentTable) throws SnmpException {
	super(parentFrame, new String("Real Servers " + index));
	_session = session;
	_index = index;
	_curServers = curServers;
	// createChooser needs the parent table
	_parentTable = parentTable;
	// createChooser must run after _session and _parentTable are assigned, because it queries the
	// device through them.
	_chooser = new GroupButtonPanel[1];
	_chooser[0] = createChooser();
	_addVar = addVar;
	_removeVar = removeVar;
	for (int i = 0; i < _realGroups.length; i++) {
	    if (BitUtility.isBitSet(_curServers, _realGroups[i])) {
		_chooser[0].getButton(i).setSelected(true);
	    }
	}
	// The chooser sits in a one-element array, paired with a one-element label array for
	// buildPanel.
	DialogUtil.buildDialog(this, parentFrame, DialogUtil.buildPanel(new JLabel[1], _chooser));
	// actionPerformed treats an action command starting with 'M' as the confirm action, so this
	// label and that check belong together.
	getRootPane().getDefaultButton().setText("Modify");
    }

    GroupButtonPanel createChooser() throws SnmpException {
	// Query the Real Server table and get a list of valid real server indices.
	String[] vars = {"slbNewCfgRealServerIndex"};
	SnmpTable table = new SnmpTable(_parentTable.getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
	Array a = table.get(_session, vars);
	// With no real servers the constructor throws and no dialog is built.
	if (a.size() == 0) {
	    throw new SnmpException("No real servers available.");
	}
	_realGroups = new int[a.size()];
	for (int i = 0; i < _realGroups.length; i++) {
	    SnmpVarBind vb = (SnmpVarBind) a.elementAt(i);
	    _realGroups[i] = ((SnmpInt) vb.getVar()).getValue();
	}
	// Create the group button panel with all the real servers
	String[] labels = new String[_realGroups.length];
	for (int i = 0; i < _realGroups.length; i++) {
	    labels[i] = Integer.toString(_realGroups[i]);
	}
	GroupButtonPanel gbp = new GroupButtonPanel(labels, labels.length);
	for (int i = 0; i < labels.length; i++) {
	    gbp.getButton(i).setMargin(Util.getNoBorder());
	}
	return gbp;
    }

    public void actionPerformed(ActionEvent ae) {
	JButton b = (JButton) ae.getSource();
	char c = b.getActionCommand().charAt(0);
	if (c == 'M') {
	    PhysicalElement pe = _parentTable.getParent().getFirstPhysicalElement();
	    int[] addOid = DMMibNode.get(_addVar, pe).getOid();
	    int[] removeOid = DMMibNode.get(_removeVar, pe).getOid();
	    // 0xA3: SNMP set request
	    SnmpPDU pdu = new SnmpPDU((byte) -93, new Array());
	    // Only changes are sent. For example, with bits 1 and 3 set and buttons 1 and 2 selected,
	    // server 2 is added, server 3 is removed and server 1 is left alone.
	    for (int i = 0; i < _realGroups.length; i++) {
		if (_chooser[0].getButton(i).isSelected()) {
		    // If its marked and not set, then add it.
		    if (!BitUtility.isBitSet(_curServers, _realGroups[i])) {
			pdu.addVar(new SnmpOID(addOid, _index), new SnmpInt(_realGroups[i]));
		    }
		} else {
		    // If its not marked and set, then remove it.
		    if (BitUtility.isBitSet(_curServers, _realGroups[i])) {
			pdu.addVar(new SnmpOID(removeOid, _index), new SnmpInt(_realGroups[i]));
		    }
		}
	    }
	    // On failure the error is shown and the dialog stays open with the user's choices, so they
	    // can try again; it refreshes and hides only after a successful send.
	    try {
		_session.send(pdu);
		if (_parentTable != null) {
		    _parentTable.refresh();
		}
		setVisible(false);
	    } catch (SnmpException e) {
		Util.errorMessage(e);
	    }
	} else {
	    setVisible(false);
	}
    }
}
