/*
 * Lets the user pick a device, a port on it and one or more VLANs, then passes them to
 * VlanMgr.createTrunkPort. The VLAN list shows only the VLANs returned by Vlan.getVlanIndexAry for
 * the selected device, and _vlanIndexAry maps each list row to a position in Vlan._List. Changing
 * the device clears the port and reloads that list. Choosing a port through the PortChooser
 * preselects the VLANs that VlanMgr's trunk data already records for that device and port.
 */
package com.ixrolio.fswitch.vm;

import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.jnm.PortChooser;
import com.ixrolio.fswitch.lib.jnm.PortChooserIf;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortField;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.tm.Node;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Dialog to insert or update a tagged port.
 *
 */
public class TrunkPortDialog extends JDialog implements ActionListener {

    static final String[] _Labels = {
	"Device:",
	"Port:",
	"VLANs:"
    };

    JComponent[] _value;

    VlanMgr _vm;

    /**
     * The _list data model is _vlanIndexAry, which is assigned only
     * when the list model is updated.
     */
    JList _list;

    JComboBox _deviceComboBox;

    PortChooser _portChooser;

    /**
     * Index into the VlanList.
     */
    int[] _vlanIndexAry;

    /**
     * Constructor.
     */
    public TrunkPortDialog(JFrame owner) {

	super(owner, "VM - Insert/Update TagPort");

	// The owner frame must be a VlanMgr, or this cast throws ClassCastException.
	_vm = (VlanMgr) owner;

	_value = new JComponent[_Labels.length];

	_deviceComboBox = new JComboBox(VMDiscover._Nodes);
	_value[0] = _deviceComboBox;
	_deviceComboBox.addActionListener(this);

	_value[1] = new TPortField(this);

	// The model reads _vlanIndexAry directly, so the list stays empty until update() runs on show
	// or on a device change.
	_list = new JList(new ListModel(this));
	_list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	_value[2] = new JScrollPane(_list);
	((JScrollPane)_value[2]).setPreferredSize(new Dimension(170, 200));

	DialogUtil.buildDialog(
	    this,
	    owner,
	    DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels), _value)
	);

	new DialogKeyListener(this);

    }

    /**
     * Either device change, OK, or Cancel button.
     */
    public void actionPerformed(ActionEvent ev) {
	// The port and the VLAN choices both belong to one device, so a new device discards them.
	if (ev.getSource() instanceof JComboBox) {
	    ((TPortField)_value[1]).getField().setText("");		// clear
	    _list.clearSelection();
	    ((ListModel)_list.getModel()).update();
	}
	else if (((JButton)ev.getSource()).getText().charAt(0) == 'O') {    // 'Ok'
	    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    try {
		Node node = (Node) _deviceComboBox.getSelectedItem();
		// Any NumberFormatException raised in this block is reported as an invalid port; the port
		// is resolved before the VLAN check.
		int port = node.nameToIfIndex(((PortField)_value[1]).getText());
		int[] indexAry = _list.getSelectedIndices();
		if (indexAry.length == 0) {
		    // The message reaches the user through the generic catch below, and the dialog stays
		    // open.
		    throw new SnmpException("Please select at least one VLAN");
		}
		Vlan[] vlans = new Vlan[indexAry.length];
		for (int i = 0; i < indexAry.length; i++) {
		    // Selected rows are positions in the filtered list, and _vlanIndexAry turns them back
		    // into Vlan._List positions; with _vlanIndexAry {2,5,7} and rows 0 and 2 selected,
		    // Vlan._List elements 2 and 7 are used.
		    vlans[i] = (Vlan) Vlan._List.elementAt(_vlanIndexAry[indexAry[i]]);
		}
		_vm.createTrunkPort(node, port, vlans);
		// The dialog hides only when creation succeeds; either way the cursor is reset afterwards.
		super.setVisible(false);
	    } catch (NumberFormatException ex) {
		Util.errorMessage(this, "Invalid port: "+ex.getMessage());
	    } catch (Exception ex){
		Util.errorMessage(this, ex);
	    }
	    setCursor(Cursor.getDefaultCursor());
	}
	else {
	    super.setVisible(false);
	}
    }

    public void setVisible(boolean state) {
	// Reloading on every show keeps the list in step with the current VLANs.
	if (state) {
	    ((TPortField)_value[1]).getField().grabFocus();
	    ((ListModel)_list.getModel()).update();
	}
	super.setVisible(state);
    }

    /**
     * Callback from PortChooser after choosing port.
     */
    void updateVlanListByPort(Node node, String name) {
	Array tagPorts = _vm.getTrunkData();
	_list.clearSelection();
	for (int i = 0; i < tagPorts.size(); i++) {
	    // Each trunk row is an Object[] holding the node, the port name and an id list string.
	    Object[] obj = (Object[]) tagPorts.elementAt(i);
	    Node match = (Node)obj[0];
	    if (node.equals(match)) {
		String p = (String)obj[1];
		if (name.compareTo(p) == 0) {
		    int[] ids = null;
		    try {
			ids = SnmpIdList.getIds((String)obj[2]);
		    } catch(Exception ex) {
		    }
		    // A row whose id list fails to parse is skipped.
		    if (ids == null) continue;
		    int[] intAry = new int[ids.length];
		    int j = 0;
		    // Ids that are not in this device's list are dropped, so j can end below ids.length;
		    // ids {10,20} with only 20 listed gives j = 1 and a one-element selection.
		    for (int k = 0; k < ids.length; k++) {
			for (int m = 0; m < _vlanIndexAry.length; m++) {
			    if (((Vlan) Vlan._List.elementAt(_vlanIndexAry[m]))._id == ids[k]) {
				intAry[j++] = m;
				break;
			    }
			}
		    }
		    if (j > 0) {
			int[] newAry = new int[j];
			System.arraycopy(intAry, 0, newAry, 0, j);
			_list.setSelectedIndices(newAry);
		    }
		    // Only the first row that matches both node and port is applied.
		    return;
		}
	    }
	}
    }

    /**
     * Port field.
     */
    static class TPortField extends PortField implements PortChooserIf {

	private final TrunkPortDialog owner;

	/**
	 * Node whose port is being chosen; used in portChooserCB.
	 */
	Node _currNode;

	public TPortField(TrunkPortDialog owner) {
	    super(7);
	    this.owner = owner;
	}

	public void actionPerformed(ActionEvent ev) {
	    // One PortChooser is created on first use and then reused.
	    if (owner._portChooser == null) {
		owner._portChooser = new PortChooser((JFrame) null);
	    }
            // The node is kept so that portChooserCB reports against the device that was selected
            // when the chooser opened.
            _currNode = (Node) owner._deviceComboBox.getSelectedItem();
            owner._portChooser.setIfIndexIf(_currNode);
	    owner._portChooser.setSlotMembers(_currNode.getSlotMembers());
	    owner._portChooser.setTitle(_currNode.toString());
	    owner._portChooser.setTarget(this);
	    showPortDialog(owner._portChooser, (JComponent) ev.getSource());
	}

	public IfIndexIf getIfIndexIf() {
	    return (IfIndexIf) owner._deviceComboBox.getSelectedItem();
	}

	public PortEditor getPortDialog() {
	    return owner._portChooser;
	}

	public void portChooserCB(String name, Object value) {
	    getField().setText(name);
	    owner.updateVlanListByPort(_currNode, name);
	}
    }

    /**
     * Contains the current VLANs for the selected node.
     */
    static class ListModel extends DefaultListModel {

	private final TrunkPortDialog owner;

	ListModel(TrunkPortDialog owner) {
	    this.owner = owner;
	}

	public Object getElementAt(int index) {
	    // Rows come from _vlanIndexAry and Vlan._List, not from the DefaultListModel's own
	    // storage.
	    if (owner._vlanIndexAry == null) return null;
	    return Vlan._List.elementAt(owner._vlanIndexAry[index]);
	}

	public final int getSize() {
	    if (owner._vlanIndexAry == null) return 0;
	    return owner._vlanIndexAry.length;
	}

	void update() {
	    clear();
	    owner._vlanIndexAry = null;		// clear it
	    Node node = (Node) owner._deviceComboBox.getSelectedItem();
	    if (node != null) {
		owner._vlanIndexAry = Vlan.getVlanIndexAry(node);
	    }
	    if (owner._vlanIndexAry != null) {
		// Signals the new range so that the JList reads getSize again.
		fireContentsChanged(this, 0, owner._vlanIndexAry.length-1);
	    }
	}
    }

}
