/*
 * A VLAN insert form that adds a spanning tree group choice. The field at offset 3 becomes a combo
 * box of STGs whose port members are read from the agent, and the selected STG id is the value
 * sent for that field. For PortSet fields, the port editor then enables only the ports of the
 * chosen STG. _stgId and _stgMembers are filled while buildComponent builds the form, and later
 * read by getComponentValue and VlanPortSet.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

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

    /**
     * _stgMembers is indexed directly by STG id, so ids from 0 to 24 fit.
     */
    static final int MAX_STG = 25;
    JComboBox _stgId;
    PortSet[] _stgMembers;
    FieldPanel _portMemberField;
    FieldPanel _staticMemberField;

    public VlanInsertStg(InsertDialog dialog, EditTable table) {
         super(dialog, table);
    }

    // Changing the STG clears the port member fields

    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == _stgId) {
            _portMemberField.setText("");
            _staticMemberField.setText("");
        } else {
            super.actionPerformed(ae);
        }
    }


    public void build() {
        super.build();

        // The member fields at positions 5 and 6 are kept after the base build so that an STG
        // change can clear them.
        _portMemberField = (FieldPanel)getComponentAt(5);
        _staticMemberField = (FieldPanel)getComponentAt(6);
    }


    // We need to build a stg selection list

    public JComponent buildComponent(String parent, MibNode node, int offset) {
        String tc = node.getTCLabel();

        if ((tc != null) && tc.equals("PortSet")) {
            return new VlanPortSet(this, parent, this);
        } else if (offset == 3) {
            IdName[] list = new IdName[0];

            try {
                _stgMembers = new PortSet[MAX_STG];
                SnmpVarBind[] stgs = SnmpTable.getBulk(Discover.getSession(), 3, "rcStgNumStgs", "rcStgPortMembers");

                list = new IdName[stgs.length];
                for (int i = 0; i < stgs.length; i++) {
                    int[] oid = stgs[i].getOid().getValue();
                    // The STG id is the last OID sub-identifier; that STG's member ports are
                    // stored under the id and used as the combo box label.
                    int id = oid[oid.length - 1];

                    _stgMembers[id] = new PortSet(((SnmpString)stgs[i].getVar()).getValue(), Discover.getRoot());
                    list[i] = new IdName(id, _stgMembers[id].toString());
                }
            } catch (SnmpException e) {
                // On an SNMP error the error is logged and the combo box gets the list built so
                // far, which is empty if the bulk read itself failed.
                SnmpLog.println("vlanInsert: " + e);
            }
            _stgId = new JComboBox(list);
            _stgId.addActionListener(this);
            return _stgId;

        } else {
            return super.buildComponent(parent, node, offset);
        }
    }


    // Return the value of the component
    public SnmpVar getComponentValue(int i) throws NumberFormatException, SnmpException {
        if (i == 3) {
                // The field's value is the selected STG id as an integer.
                int index = ((IdName)_stgId.getSelectedItem())._id;
                return new SnmpInt(index);
        } else {
            return super.getComponentValue(i);
        }
    }

    // Override
    public void setComponentText(int offset, String s) {
        // Text for offset 3 is dropped because that field is a combo box, not a text field.
        if (offset != 3) {
            super.setComponentText(offset, s);
        }
    }

    // Override the showPortDialog
    static class VlanPortSet extends DMPortSet { 

        // Access to enclosing class

        private final VlanInsertStg owner;

        public VlanPortSet(VlanInsertStg vsStg, String n, EditForm editForm) {
            super(n, editForm);
            owner = vsStg;
        }

        public void showPortDialog(PortEditor editor, JComponent c) {
             // The STG currently selected in the enclosing form decides which ports can be chosen.
             int index = ((IdName)owner._stgId.getSelectedItem())._id;

             // Start with all ports unselected and disabled

             PortPanel panel = editor.getPortPanel();
             panel.setSelected(false);
             panel.setEnabled(false);

             // Enable only the ports of the selected STG

             panel.setEnabled(owner._stgMembers[index], true);

             // The standard port dialog opens with this restricted panel state.
             super.showPortDialog(editor, c);
        }
    }
}
