/*
 * Builds the insert form for static IGMP entries. The first field holds the interface index of a
 * chosen VLAN, and two port-set fields pick member and not-allowed ports. The VLAN button opens a
 * shared id/name list editor, whose callback writes the chosen VLAN's ifIndex into that field and
 * records the VLAN in _vlanId. The port-set dialogs read _vlanId to fetch that VLAN's member
 * ports. They cache the result in _potential, with _oldVlanId, so the device is queried again only
 * after the VLAN changes.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPortSet;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.Vlan;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.jnm.IdNameList;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditor;
import com.ixrolio.fswitch.lib.jnm.IdNameListEditorIf;
import com.ixrolio.fswitch.lib.jnm.PortEditor;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class IgmpStaticInsert extends InsertForm implements ActionListener, IdNameListEditorIf {
    /**
     * VLAN currently chosen in the form; starts at 1 and is set to 0 when the list editor returns
     * an empty selection.
     */
    int _vlanId = 1;
    /**
     * VLAN whose members are cached in _potential; it is updated only after a successful read.
     */
    int _oldVlanId = 1;
    /**
     * Member ports of _oldVlanId. It is null before the first read or after a failed one, and then
     * the port dialog is shown without restriction.
     */
    PortSet _potential;
    /**
     * Position of the interface field among the form's components, used by the list editor to read
     * and show the current value.
     */
    int _ifIndex = 0;


    public void build() {
        // The components must exist before field 0 can be filled; the default VLAN 1 is looked up,
        // and if the lookup fails "2049" is shown instead.
        super.build();
        try {
            //vlan ID should be found on construction
            ((FieldPanel)getComponentAt(0)).setText(Integer.toString(Vlan.findIfIndexById(_vlanId)));
        } catch (SnmpException e) {
            ((FieldPanel)getComponentAt(0)).setText("2049");
        }
    }

    FieldPanel _interface;
    JComboBox _vlans;
    public JComponent buildComponent(String varName, MibNode node, int varNum) {

        // The first variable becomes a text field with a VLAN button; the VLAN id/name list is
        // read from the device here, once per build.
        if (varNum == 0) {
            JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 4,0));

            _interface = new FieldPanel(5, p1);
            _idNameList = new IdNameList (Discover.getSession(), "rcVlanNumVlans", "rcVlanName", true,
                Discover.getRootElement().getPEInfo().getMibNodes());
            _idNameListButton = new JButton ("VLAN...");
            _idNameListButton.setMargin(Util.getNoBorder());
            _idNameListButton.addActionListener(this);
            _interface.add(_idNameListButton);

            return _interface;
        } else if(varName.equals("rcIgmpStaticMemberPorts") || varName.equals("rcIgmpStaticNotAllowedToJoin")) {
            return new IgmpPortSet(this, varName, this);
        } else {
            return super.buildComponent(varName, node, varNum);
        }
    }

    JButton _idNameListButton = null;
    IdNameList _idNameList = null;
    IdNameListEditor _idNameListEditor = null;

    public IgmpStaticInsert(InsertDialog parent, EditTable table) {
        super(parent, table);
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == _idNameListButton) {
            // The editor is created once and reused; each opening resets its title, context field
            // and selection.
            if (_idNameListEditor == null) {
                _idNameListEditor = new IdNameListEditor(_parent, _idNameList, 1,false);
                _idNameListEditor.setTarget(this);
            }
            _idNameListEditor.setTitle("IfIndex:");
            _idNameListEditor.setContext(getComponentAt(_ifIndex));
            _idNameListEditor.setSelected(((FieldPanel)getComponentAt(_ifIndex)).getText());
            _idNameListEditor.setListSelectionMode(false);
            Point loc = new Point(0,0);
            SwingUtilities.convertPointToScreen(loc, _idNameListButton);
            // Places the editor at the right edge of the button, using the editor's size to
            // compute the screen point.
            loc = DialogUtil.getPointOnScreen(new Point(_idNameListButton.getWidth(),0), _idNameListButton, _idNameListEditor.getSize());
            _idNameListEditor.setLocation(loc);
            _idNameListEditor.setVisible(true);
            _idNameListEditor.toFront();
        } else if(e.getSource() == _vlans) {
            String entry = (String)_vlans.getSelectedItem();
            // The text before the first space is the VLAN ID, e.g. "10 Sales" gives 10; if the
            // lookup fails the field is left unchanged.
            int len = entry.indexOf(' ');
            _vlanId = Integer.parseInt(entry.substring(0,len));
            try {
                ((FieldPanel)getComponentAt(0)).setText(Integer.toString(Vlan.findIfIndexById(_vlanId)));
            } catch (SnmpException ee) {}
        } else
            super.actionPerformed(e);
    }
    /**
     * Receives the editor's choice; context is the field given to setContext. Only the first
     * selected index is used. _vlanId and the field change only after the ifIndex lookup succeeds,
     * so a failed lookup is logged and leaves the form as it was.
     */
    public void idNameListEditorCB(int[] selected, Object context) {
        if (selected != null && selected.length != 0) {
            IdName [] data = _idNameList.getIdNames();
            try {
                int vlanId = data[selected[0]]._id;
                String ifIndex = Integer.toString(Vlan.findIfIndexById(vlanId));
                _vlanId = vlanId;
                ((FieldPanel)context).setText(ifIndex);
                setChanged(((FieldPanel)context).getField());

            } catch (SnmpException ee) {
                SnmpLog.println(ee);
            }
        }
        else { // Empty the text field if no selection has been made
             ((FieldPanel)context).setText(new String(""));
             // _vlanId is reset to 0 along with the cleared field, and button 'A' is enabled
             // again.
             _vlanId = 0;
             enableButton('A', true);
        }
    }
    /**
     * Re-reads the VLAN names from the device. When the editor exists, it pushes the new list into
     * it and reselects the value currently in the interface field.
     */
    public void refreshIdNameListCB() {
        _idNameList = new IdNameList (Discover.getSession(), "rcVlanNumVlans", "rcVlanName", true,
                Discover.getRootElement().getPEInfo().getMibNodes());
        if (_idNameListEditor != null) {
            _idNameListEditor.updateDataList(_idNameList);
            _idNameListEditor.setSelected(((FieldPanel)getComponentAt(_ifIndex)).getText());
        }
    }

    static class IgmpPortSet extends DMPortSet {
        private final IgmpStaticInsert insert;

        public IgmpPortSet(IgmpStaticInsert parent, String varName, EditForm form) {

            super(varName, form);
            this.insert = parent;
        }

        public void showPortDialog(PortEditor e, JComponent p) {
            // The members are read again only when the VLAN changed since the last read or nothing
            // is cached, e.g. after choosing VLAN 20 following VLAN 10.
            if ((insert._oldVlanId != insert._vlanId) || (insert._potential == null)) {

                try {
                    // Reads the rcVlanPortMembers column at row _vlanId as an octet string and
                    // turns it into a PortSet.
                    SnmpString s = (SnmpString) insert.getSession().get(new SnmpOID(DMMibNode.get
                            ("rcVlanPortMembers",Discover.getRootElement()).getOid(), insert._vlanId));

                    insert._potential = new PortSet(s.getValue(),Discover.getRoot());
                    insert._oldVlanId = insert._vlanId;
                }catch (SnmpException ee) {
                    SnmpLog.println(ee);
                    // Clearing the cache makes the next opening retry the read.
                    insert._potential = null;
                }
            }
            // When the members are known, disables every port first, then enables only the
            // members of the VLAN.
            if (insert._potential != null) {
                e.getPortPanel().setEnabled(false);
                e.getPortPanel().setEnabled(insert._potential, true);
            }
            super.showPortDialog(e, p);
        }
    }

}
