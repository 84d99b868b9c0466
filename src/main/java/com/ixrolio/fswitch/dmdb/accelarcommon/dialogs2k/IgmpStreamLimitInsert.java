/*
 * Builds the insert form for IGMP stream limits, where the first field is a VLAN's interface index
 * chosen through a VLAN combo box. build fills that field for VLAN 1, and each combo selection
 * looks the chosen VLAN up again and rewrites the field.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.Vlan;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class IgmpStreamLimitInsert extends InsertForm  {
    /**
     * VLAN whose ifIndex is shown in field 0; starts at 1.
     */
    int _vlanId = 1;

    public void build() {
        // Runs after the components exist; if looking up VLAN 1 fails, "2049" is shown instead.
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

        if (varNum == 0) {
            JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 4,0));

            _interface = new FieldPanel(5, p1);

            // Selections in the combo box reach actionPerformed below, because this form is
            // registered as the listener.
            _vlans = new JComboBox(Vlan.getVlans());
            _vlans.setPreferredSize(new Dimension(60, 18));
            _vlans.addActionListener(this);

            _interface.add(new JLabel(" Vlan ID: "));
            _interface.add(_vlans);

            return _interface;
        }
        else {
            return super.buildComponent(varName, node, varNum);
        }
    }


    public IgmpStreamLimitInsert(InsertDialog parent, EditTable table) {
        super(parent, table);
    }

    public void actionPerformed(ActionEvent e) {
        if(e.getSource() == _vlans) {
            String entry = (String)_vlans.getSelectedItem();
            // The VLAN ID is the text before the first space, e.g. "10 Sales" yields 10; an entry
            // without a space makes substring throw.
            int len = entry.indexOf(' ');
            _vlanId = Integer.parseInt(entry.substring(0,len));
            // If the lookup fails, the field is cleared so it holds no ifIndex of another VLAN.
            try {
                ((FieldPanel)getComponentAt(0)).setText(Integer.toString(Vlan.findIfIndexById(_vlanId)));
            } catch (SnmpException ee) {
                ((FieldPanel)getComponentAt(0)).setText("");
            }
        } else
            super.actionPerformed(e);
    }

}
