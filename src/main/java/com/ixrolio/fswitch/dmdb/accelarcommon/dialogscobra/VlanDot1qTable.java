/*
 * Edits a VLAN table in which each row's port-membership columns (egress, untagged and forbidden)
 * are edited through one shared port-set cell editor. The constructor stores column indices in
 * static fields, which the nested editor also reads. build installs that editor for PortSet cells,
 * and buildButtons adds a Bridge button that valueChanged enables only while a row is selected.
 * After one port set is edited, the editor trims the other two sets in the same row. Commands
 * starting with D, R or A run the base handling and then call VlanCobra.clear().
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPortSetCellEditor;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.snmp.SnmpGauge;
import com.ixrolio.fswitch.lib.ui.Cell;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class VlanDot1qTable
    extends EditTable
{
    /**
     * Static, so every instance shares these indices and the most recent constructor call sets
     * them; the nested static editor reads them directly, and the forbidden index is tested
     * against -1 before use.
     */
    static int _Id;
    static int _Name;
    static int _PortMembers;
    static int _UntaggedMembers;
    static int _ForbiddenMembers;

    final static String[] _Labels = {
        "Bridge..."
    };

    /**
     * Position of "Bridge..." in _Labels, used to pick its button out of _button.
     */
    final int _Bridge = 0;

    JButton[] _button;

    public VlanDot1qTable(String[] columnNames, DMDialog parent)
    {
        super(columnNames, parent);

        _Id = getVarIndex("dot1qVlanStaticId");
        _Name = getVarIndex("dot1qVlanStaticName");
        _PortMembers = getVarIndex("dot1qVlanStaticEgressPorts");
        _UntaggedMembers = getVarIndex("dot1qVlanStaticUntaggedPorts");
        _ForbiddenMembers = getVarIndex("dot1qVlanForbiddenEgressPorts");
    }

    public void build()
    {
        super.build();

        // The PortSet class is looked up on the first build only and cached in portSetClass, so
        // every PortSet-typed column then edits through VlanPortSetEditor.
        _table.setDefaultEditor(portSetClass == null ? 
				portSetClass = classForName("com.ixrolio.fswitch.lib.jnm.PortSet"):
				portSetClass, 
				new VlanPortSetEditor(this));
    }

    public void buildButtons()
    {
        // valueChanged indexes _button, so this must have run before any selection event arrives.
        _button = createCustomButtons(_Labels, this);
        super.buildButtons();
    }


    // enable/disable the buttons when the row selection changes
    public void valueChanged(ListSelectionEvent e)
    {
        boolean isSelected = 
	    !((DefaultListSelectionModel) e.getSource()).isSelectionEmpty();

	// The Bridge action reads the selected row, so the button is usable only while a row is
	// selected.
	_button[_Bridge].setEnabled(isSelected);
        super.valueChanged(e);
    }

    public void actionPerformed(ActionEvent event)
    {
        // Each button is matched by the first letter of its action command (the Bridge button's is
        // its label; Close and the other icon buttons have no label).
        if(((JButton)event.getSource()).getActionCommand().charAt(0) == 'B') {
            DMDialog dialog = null;

            // The id column holds an SnmpGauge, whose value is narrowed to int for the dialog ids
            // and the title.
            SnmpGauge vlanId =
                (SnmpGauge) getValueAt(_table.getSelectedRow(), _Id);
            int id = (int) vlanId.getValue();

            int ids[] = { id };
            dialog = DialogListener.getInstance().dialogAction("editBridge",
                    ids, null, getSession());
            // If dialogAction returns null, the title and position steps are skipped.
            if(dialog != null) {
                dialog.setTitle(Discover.getDeviceName() + 
                        " - Bridge, VLAN " + id);
                // Placed relative to point (0,0) of the clicked button, taking the dialog's size
                // into account.
                dialog.setLocation(
                        DialogUtil.getPointOnScreen(
                            new Point(0, 0),
                            (JButton) event.getSource(),
                            dialog.getSize()));
            }
        } else if(((JButton)event.getSource()).getActionCommand().charAt(0) == 'D') {
	    // The base class handles the command first; VlanCobra.clear() runs afterwards on the same
	    // branch for D, R and A.
	    super.actionPerformed(event);
	    VlanCobra.clear();
	} else if(((JButton)event.getSource()).getActionCommand().charAt(0) == 'R') {
	    super.actionPerformed(event);
	    VlanCobra.clear();
	} else if(((JButton)event.getSource()).getActionCommand().charAt(0) == 'A') {
	    super.actionPerformed(event);
	    VlanCobra.clear();
	}	
        else 
            super.actionPerformed(event);
    }

    static Class portSetClass;

    static Class classForName(String name)
    {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error, so build needs no throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static class VlanPortSetEditor
		extends DMPortSetCellEditor
    {
        private final VlanDot1qTable dot1qTable;

        VlanPortSetEditor(VlanDot1qTable dot1qTable)
        {
            super(dot1qTable);
            this.dot1qTable = dot1qTable;
        }

        protected void setContext(PortSetEditor editor, int row, int col)
        {
            // Only the untagged column is restricted; other columns open with the panel unchanged.
            if(col == _UntaggedMembers) {
                // At present there is no validation of the Untagged Ports
                // field, so it must be limited to setting only bits 
                // corresponding to Port Members.
                PortSet ps =
                    (PortSet) dot1qTable.getValueAt(row, _PortMembers);

                PortPanel pp = editor.getPortPanel();

		// Disabling every port and then re-enabling only the members means that, with members
		// {1,3}, only ports 1 and 3 can be toggled as untagged.
		pp.setEnabled(false);
                pp.setEnabled(ps, true);
            }
        }

        public void portSetEditorCB(PortSet portSet, Object context)
        {
            super.portSetEditorCB(portSet, context);

	    int row = ((Cell)context)._row;
	    int col = ((Cell)context)._col;

	    // changes to portMembers are reflected in untaggedMembers
	    // and forbiddenMembers
            if(col == _PortMembers) {
		// The forbidden column is optional, so it is skipped when its index is -1.
		if (_ForbiddenMembers != -1) {
		    // _ForbiddenPorts -= new _PortMembers
		    PortSet fs1 = (PortSet)dot1qTable.getValueAt(row, 
		                                                 _ForbiddenMembers);
		    if (fs1 != null) {
		      fs1.resetBit(portSet);
		      getModel().setChanged(row, _ForbiddenMembers);
		    }
		}
                // _UntaggedPorts = _UntaggedPorts - complement(_PortMembers)
                PortSet us1 = (PortSet)dot1qTable.getValueAt(row, 
                                                             _UntaggedMembers);
		if (us1 != null) {
		  // Clearing the complement keeps untagged inside egress: members {1,2,3} and untagged
		  // {2,4} leave untagged {2}.
		  us1.resetBit(portSet.getReverseBits(portSet));
		  getModel().setChanged(row, _UntaggedMembers);
		}
            } 

	    // changes to ForbiddenPorts are also reflected in
	    // PortMembers and UntaggedMembers
	    else if (col == _ForbiddenMembers) {
                // _PortMembers -= _ForbiddenMembers
                PortSet ps  = (PortSet)dot1qTable.getValueAt(_PortMembers);
		// Ports that are now forbidden are removed from the member set and then from the untagged
		// set, and each changed cell is marked.
		if (ps != null) {
		  ps.resetBit(portSet);
		  getModel().setChanged(row, _PortMembers);
		}
                // _UntaggedPorts -= forbiddenPorts
                PortSet us2 = (PortSet)dot1qTable.getValueAt(_UntaggedMembers);
		if (us2 != null) {
		  us2.resetBit(portSet);
		  getModel().setChanged(row, _UntaggedMembers);
		}
	    }
        }
    }
}
