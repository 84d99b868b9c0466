/*
 * Builds the insert form for a static unicast MAC entry and swaps the allowed-to-go-to row for a
 * port chooser that offers only the egress ports of the chosen VLAN. idNameListEditorCB writes the
 * VLAN field text, and the chooser's showPortDialog reads it. The chooser records the VLAN it last
 * loaded, so choosing a different VLAN clears ports picked for the old one. Port rows pass between
 * the form and SNMP as port-list text on the form side and PortSet values on the SNMP side.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortChooser;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JComponent;

public class UnicastMacInsert extends InsertForm {
    FieldPanel _idField;
    FieldPanel _UnicastAllowedToGoToField;
    /**
     * Row index of the VLAN field; build finds the component by it, and the chooser reads its text
     * as the VLAN ID.
     */
    int _vlanId = getVarIndex("dot1qStaticUnicastVlanIndex");
    int _dot1qStaticUnicastAllowedToGoTo;
    VlanPortChooser _portChooser;

    public UnicastMacInsert(InsertDialog parent, EditTable table) {
	super(parent, table);
	_dot1qStaticUnicastAllowedToGoTo = 
	    getVarIndex("dot1qStaticUnicastAllowedToGoTo");
    }

    protected JComponent buildComponent(String label, MibNode node,
					int row) {
	// Only this row gets the custom chooser; keeping it lets idNameListEditorCB reset it, which
	// assumes build already created this row.
	if(row == _dot1qStaticUnicastAllowedToGoTo) {
	    _portChooser = new VlanPortChooser(this, label, this);
	    return _portChooser;
	}
	return super.buildComponent(label, node, row);
    }

    public void build() {
	super.build();
	_idField =
	    (FieldPanel) getComponentAt(_vlanId);
    }

    protected SnmpVar getComponentValue(int row) throws
	    NumberFormatException, SnmpException
    {
	SnmpVar result = super.getComponentValue(row);

	// The base value for this row is discarded, and the chooser text is parsed into a PortSet
	// against the discovered root.
	if(row == _dot1qStaticUnicastAllowedToGoTo) {
	    return PortSet.parse(((DMPortChooser) _values[row]).getText(),
		    Discover.getRoot());
	}

	return result;
    }
	    
    protected void setComponentValue(int row, SnmpVar var) {
	if(row == _dot1qStaticUnicastAllowedToGoTo) {
	    PortSet portSet = new PortSet(((SnmpString) var).getValue(),
					  Discover.getRoot());
	    ((DMPortChooser) _values[row]).setText(portSet.toString());
	} else {
	    super.setComponentValue(row, var);
	}
    }


    /**
     * Indices arrive as positions in _idNameList and are overwritten in place with VLAN IDs,
     * changing the caller's array; an empty or null selection clears the field and passes 0 on.
     */
    public void idNameListEditorCB(int[] ids, Object v) {
	if((ids == null) || (ids.length == 0)) {
	    ((FieldPanel)v).setText("");
	    _portChooser.resetVlanId(0);
	    return;
	} else {
	    IdName[] vlans = _idNameList.getIdNames();

	    for(int i=0; i<ids.length; ++i) {
		ids[i] = vlans[ids[i]]._id;
	    }
	    ((FieldPanel)v).setText(new SnmpIdList(SnmpIdList.valueOf(ids)).
				    toString());
            _portChooser.resetVlanId(ids[0]);
	}
    }

    static class VlanPortChooser extends DMPortChooser {

	private final UnicastMacInsert owner;
	public int vlanId;

	public VlanPortChooser(UnicastMacInsert context, String label, EditForm creator) {
	    super(label, creator);
	    owner = context;
	    vlanId = 0;
	}

	/**
	 * Takes the VLAN ID from the form, gets that VLAN's egress port bits over SNMP, then enables
	 * and preselects only those ports before the base dialog opens.
	 */
	public void showPortDialog(PortEditor editor, JComponent owner) {
	    PortPanel portPanel = editor.getPortPanel();
	    try {
		int id = Integer.parseInt(this.owner._idField.getText());
		vlanId = id;
		SnmpString bits = (SnmpString)
		    Discover.getSession().get(new SnmpOID(DMMibNode.get(
		        "dot1qVlanStaticEgressPorts",
			this.owner._table.getParent().
			getFirstPhysicalElement()).getOid(), id));
		PortSet portSet = new PortSet(bits.getValue(),
					      Discover.getRoot());
		portPanel.setEnabled(false);
		portPanel.setEnabled(portSet, true);
		portPanel.setSelected(portSet);
	    } catch (Exception ex) {
		// A non-numeric VLAN field or an unexpected reply leaves every port disabled and records
		// no VLAN.
		vlanId = 0;
		portPanel.setEnabled(false);
	    }
	    super.showPortDialog(editor, owner);
	}
	
	/* clears the chosen ports when a different VLAN was used for them */
	public void resetVlanId(int id) {
	    // Text is kept when the VLAN is unchanged or none was loaded; ports picked under VLAN 5
	    // are cleared when 7 is chosen.
	    if(vlanId == id)
		return;
	    else if(vlanId == 0) {
		return;
            }
	    else {
                setText("");
	    }
	}
    }

}
