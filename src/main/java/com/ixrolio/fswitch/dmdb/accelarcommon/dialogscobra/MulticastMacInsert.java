/*
 * Insert form for static multicast entries: a VLAN id field and an egress-port picker. The picker
 * is a VlanPortSet. When its dialog opens, it reads the VLAN id from the id field, fetches that
 * VLAN's static egress ports over the session, and enables only those ports. idNameListEditorCB
 * writes the chosen VLAN ids into the field and asks the picker to drop its selection when the
 * VLAN changes. build must run before the dialog opens, since showPortDialog reads _idField.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortPanel;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JComponent;

public class MulticastMacInsert extends InsertForm {

    // VAR INDEXES
    static int _Id;
    static int _PortMembers;
    
    FieldPanel _idField, _portMemberField;
    /**
     * Created in buildComponent for the egress-ports column; idNameListEditorCB uses it without a
     * null check.
     */
    VlanPortSet       _portSet;

    public MulticastMacInsert(InsertDialog p, EditTable table) {
        super(p, table);
        _Id = getVarIndex("dot1qStaticMulticastVlanIndex");
        _PortMembers = getVarIndex("dot1qStaticMulticastStaticEgressPorts");
    }

    public JComponent buildComponent(String name, MibNode node, int col) {
        if (col == _PortMembers) {
            _portSet = new VlanPortSet(this, name, this);
            return _portSet;
        }
        else {
            return super.buildComponent(name, node, col);
        }
    }

    public void build() {
        super.build();
        // VLAN INDEX list
        _idField = (FieldPanel)getComponentAt(_Id);
        
    }
    
    /**
     * id arrives as positions in _idNameList and is overwritten in place with the real ids. For
     * example {0, 2} becomes {idName[0]._id, idName[2]._id}. Only id[0] is passed to the port
     * picker. A null or empty id clears the field and resets with 0.
     */
    public void idNameListEditorCB(int[] id, Object field) {
        if (id!=null && id.length!=0) {
            IdName[] idName = _idNameList.getIdNames();
            for (int i=0; i<id.length; i++) {
                id[i] = idName[id[i]]._id;
            }
            ((FieldPanel)field).setText(new SnmpIdList(SnmpIdList.valueOf(id)).toString());
            _portSet.resetVlanId(id[0]);
        }
        else {
            ((FieldPanel)field).setText("");
            _portSet.resetVlanId(0);
        }
    }

    static class VlanPortSet extends DMPortSet {
        /**
         * VLAN whose egress ports were last loaded; 0 when none was loaded or the load failed.
         */
        public int vlanId;
        private final MulticastMacInsert owner;
        
        public VlanPortSet(MulticastMacInsert p1, String varname, EditForm form) {
            super(varname, form);
            owner = p1;
            vlanId = 0;
        }
        
        /**
         * Parses the id field as an int and appends it to the egress-ports OID of the first
         * physical element. It then reads that list with one SNMP get. Any failure, including
         * non-numeric text, sets vlanId to 0 and leaves every port disabled. The base dialog is
         * shown in both cases.
         */
        public void showPortDialog(PortEditor e, JComponent c) {
            PortPanel panel = e.getPortPanel();
            ((PortSetEditor)e).setOperationMode(false);
            try {
                vlanId = Integer.parseInt(owner._idField.getText());
                SnmpString portlist = (SnmpString)Discover.getSession().get(
                new SnmpOID(DMMibNode.get("dot1qVlanStaticEgressPorts",
                            owner._table.getParent().getFirstPhysicalElement()).getOid(), vlanId));
                PortSet portset = new PortSet(portlist.getValue(), Discover.getRoot());
                // Everything is disabled first so that only ports in the fetched set end up
                // enabled.
                panel.setEnabled(false);
                panel.setEnabled(portset, true);
            } catch (Exception ex) {
                vlanId = 0;
                panel.setEnabled(false);
            }
            super.showPortDialog(e, c);
        }
        
        public void resetVlanId(int vlanId_) {
            // Text and members are cleared only when a VLAN had been loaded (nonzero) and the new
            // id differs. vlanId itself is not updated here; it changes on the next
            // showPortDialog.
            if (vlanId!=vlanId_ && vlanId!=0) {
               	setText("");
               	PortSet portset = getMembers();
               	portset.resetBit(portset);
            }
        }
    }

}
