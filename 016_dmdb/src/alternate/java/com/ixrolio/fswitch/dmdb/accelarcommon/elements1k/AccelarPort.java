/*
 * Models a switch port in the device view: it maps the port's two-part index to an interface index
 * and a name, and adds pop-up menu entries that make SNMP writes on the agent. Menu choices reach
 * actionPerformed, which calls rmonControl or fastStart with the port's view. Both act on every
 * element currently selected in that view and send through the view's SNMP session. They report
 * failures as SnmpException, which actionPerformed shows in an error dialog.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

/**
 * AccelarPort
 *
 */
public class AccelarPort extends AbstractPort {
    //::::::::::::::::::::::::::::::::: Options for Status ::::::::::::::::::::::::::::::::

    /** Get ifIndex for ifTable port.  */
    public int[] getStatusIndex(int [] idx) {
	// Collapses the two-part index (idx[0], idx[1]) into the single ifIndex that the root
	// discovery object assigns; the result is a one-element array.
	int [] ret = new int [1];
	ret[0] = Discover.getRoot().nameToIfIndex(idx[0], idx[1]);
	return ret;
    }

    //::::::::::::::::::::::::::::::::: Edit Menu ::::::::::::::::::::::::::::::::

    public JPopupMenu getMenu() {
	// Built once and cached in _Menu. The entries are appended to the inherited menu, so later
	// calls return the same object without adding them again.
	if (_Menu == null) {
	    _Menu = super.getMenu();

	    _Menu.addSeparator();
	    String mnuData[][] = {
		{"Enable Rmon Stats",		"1"},
		{"Enable Rmon History",		"2"},
		{"-",				null},
		{"Enable FastStart",		"3"},
		{"Disable FastStart",		"4"},
	    };
	    JMenuItem mnuItem;
	    for (int i = 0; i < mnuData.length; i++) {
		// A "-" entry becomes a separator and has no action command; every other entry carries a
		// digit that actionPerformed switches on.
		if (mnuData[i][0].equals("-")) {
		    _Menu.addSeparator();
		}
		else {
		    mnuItem = new JMenuItem(mnuData[i][0]);
		    mnuItem.setActionCommand(mnuData[i][1]);
		    mnuItem.addActionListener(this);
		    _Menu.add(mnuItem);
		}
	    }
	}
	return _Menu;
    }

    public void actionPerformed(ActionEvent evt) {
	try {
	    // Only the first character of the action command is tested. Commands from the inherited
	    // menu that don't start with 1 to 4 fall through to super.actionPerformed.
	    switch (((JMenuItem) evt.getSource()).
					getActionCommand().charAt(0)) {
		case '1':			// Rmon Stats
		    rmonControl(true, "etherStats", _view);
		    return;

		case '2':			// Rmon History
		    rmonControl(true, "historyControl", _view);
		    return;

		case '3':			// Enable FastStart
		    fastStart(true, _view);
		    return;

		case '4':			// Disable FastStart
		    fastStart(false, _view);
		    return;
	    }
	}
	catch (SnmpException e) {
	    // An SNMP failure, including the friendlier messages built by rmonControl, is shown with a
	    // beep and an error dialog; control then still reaches super.actionPerformed.
	    PhysicalView view = _view;
	    String msg = e.getMessage();

	    Toolkit.getDefaultToolkit().beep();
	    JOptionPane.showMessageDialog(view,
				msg, "ERROR", JOptionPane.ERROR_MESSAGE);
	}
	catch (UnknownHostException e) {
	    PhysicalView view = _view;
	    String msg = e.getMessage();

	    Toolkit.getDefaultToolkit().beep();
	    JOptionPane.showMessageDialog(view,
				msg, "ERROR", JOptionPane.ERROR_MESSAGE);
	}
        super.actionPerformed(evt);
    }

    /**
     * Enabling sends two SETs per selected element. The first is createRequest, with the owner set
     * to this host's name and the data source pointing at the ifIndex entry with the same index;
     * the second marks the row valid. Disabling sends one SET marking the row invalid. The row
     * index equals the element's index, so the control row and the port it watches share one key.
     */
    static void rmonControl(boolean opt, String table, PhysicalView view) throws SnmpException, UnknownHostException {
	PhysicalElement[] list = view.getSelected();

	SnmpPDU pdu = new SnmpPDU((byte) -93, new Array(3));	// SET request
	StringBuffer sb;

	// Elements are handled in order, and the first failure stops the loop, leaving earlier
	// elements already changed.
	for (int i=0; i < list.length; i++) {
	    SnmpOID oid = new SnmpOID(MibNode.get(table+"Status").getOid(), list[i]._index);
	    // The same PDU is reused for each element, so reset clears the previous element's
	    // bindings.
	    pdu.reset();
	    if (opt == true) {
		pdu.addVar(oid, new SnmpInt(2));		// createRequest
		pdu.addVar(new SnmpOID(MibNode.get(table+"Owner").getOid(), list[i]._index),
			   new SnmpString(InetAddress.getLocalHost().getHostName()));
		pdu.addVar(new SnmpOID(MibNode.get(table+"DataSource").getOid(), list[i]._index),
			   new SnmpOID(MibNode.get("ifIndex").getOid(), list[i]._index));
	    }
	    else {
		pdu.addVar(oid, new SnmpInt(4));		// invalid
	    }

	    try {
		view.getSession().send(pdu);
	    }
	    catch (SnmpException e) {
		// Agent errors are matched by the end of the message text: inconsistentValue means the row
		// is already in the requested state, and notWritable is reported as RMON options being
		// off.
		if (e.getMessage().endsWith("inconsistentValue")) {
		    sb = new StringBuffer(list[i].toString());
		    sb.append(" is already ");
		    sb.append(opt ? "enabled" : "disabled");
		    sb.append(" for ");
		    sb.append(table);
		    throw new SnmpException(sb.toString());
		}
		else if (e.getMessage().endsWith("notWritable")) {
		    throw new SnmpException("Please enable RMON->Options");
		}
		else {
		    throw e;
		}
	    }

	    if(opt == true) {
		pdu.reset();
		pdu.addVar(oid, new SnmpInt(1));		// valid
		view.getSession().send(pdu);
	    }
	}
    }

    /**
     * Runs three exchanges: a GET of the group count and each port's VLAN type, a GETBULK of group
     * port memberships, and one SET carrying the FastStart value for every selected port.
     * Declining the tagged-port prompt returns before any SET is sent.
     */
    static void fastStart(boolean opt, PhysicalView view) throws SnmpException {
	PhysicalElement[] list = view.getSelected();

	// Check for VLAN membership and Tagged ports
	SnmpPDU pdu = new SnmpPDU((byte) -96, new Array(list.length+1));	// GET request
	pdu.addNull(new SnmpOID(MibNode.get("rcStgNumStgs").getOid(), 0));
	int[] vlanOid = MibNode.get("rcVlanPortType").getOid();
	for (int i=0; i < list.length; i++) {
	    pdu.addNull(new SnmpOID(vlanOid, list[i]._index));
	}
	SnmpPDU resp = view.getSession().send(pdu);
	SnmpVarBind vb;
	SnmpVar vr;
	// Response binding 0 holds the group count, so binding i belongs to selected element i-1.
	for (int i=1; i <= list.length; i++) {
	    vb = (SnmpVarBind) resp._variables.elementAt(i);
	    vr = vb._variable;
	    if (vr.getType() != 2) {			// not an INTEGER
		throw new SnmpException(list[i-1] + " is not a member of a VLAN");
	    }
	    else if (((SnmpInt) vr).getValue() == 2) {
		// port is tagged
		if (JOptionPane.showConfirmDialog(view,
			list[i-1] + " is tagged, continue?",
			"DM", JOptionPane.YES_NO_OPTION)
			!= JOptionPane.YES_OPTION) {
		    return;
		}
	    }
	}

	// Determine the spanning tree group
	pdu.reset();
	pdu.setCommand((byte) -91);			// GETBULK request
	// The bulk request repeats once per spanning tree group, using the count read from binding 0
	// of the first response.
	pdu.setMaxRptr(((SnmpInt) ((SnmpVarBind) resp._variables.elementAt(0))._variable).getValue());
	int[] stgOid = MibNode.get("rcStgPortMembers").getOid();
	pdu.addNull(new SnmpOID(stgOid));
	resp = view.getSession().send(pdu);
	int[] stgNum = new int[resp._variables.size()];
	PortSet[] stgPorts = new PortSet[resp._variables.size()];
	for (int i=0; i < resp._variables.size(); i++) {
	    vb = (SnmpVarBind) resp._variables.elementAt(i);
	    stgPorts[i] = new PortSet(((SnmpString) vb._variable).getValue(), null);
	    // The group number is the first OID component after the rcStgPortMembers prefix, e.g. the
	    // prefix followed by 3 gives group 3.
	    stgNum[i] = vb.getOid().getValue()[stgOid.length];
	}

	// Set the Fast Start for each port
	pdu.reset();
	pdu.setCommand((byte) -93);			// SET request
	pdu.setMaxRptr(0);
	pdu.setCommunity(null);
	int[] fastStartOid = MibNode.get("rcStgPortFastStart").getOid();
	// 1 enables FastStart and 2 disables it.
	SnmpInt val = new SnmpInt(opt ? 1 : 2);
	int[] idx = new int[2];
	for (int i=0; i < list.length; i++) {
	    idx[0] = list[i]._index[0];
	    // A port found in no group's member set defaults to group 1. Otherwise the first group
	    // whose set has bit index+1 wins, e.g. port index 5 found at bit 6 of group 3's set gives
	    // the instance {5, 3}.
	    idx[1] = 1;
	    for (int j=0; j < stgPorts.length; j++) {
		if (stgPorts[j].getBit(list[i]._index[0]+1)) {
		    idx[1] = stgNum[j];
		    break;
		}
	    }
	    pdu.addVar(new SnmpOID(fastStartOid, idx), val);
	}
	view.getSession().send(pdu);
    }

    public String toString() {
	// Names the port through the root discovery object's ifIndex-to-name mapping of the first
	// index component.
	return new String(new StringBuffer("Port ").append(Discover.getRoot().ifIndexToName(_index[0])).toString());
    }
}
