/*
 * Builds the insert form for a QoS policy. The owning table must be a QosPolicyTable; build()
 * reads its lane numbers and labels before calling super.build(). The lane-members field is then
 * shown as a LaneSetPanel, and its selections are sent as an SnmpString when the row is read. The
 * name field defaults to "POLICY-" followed by the group id shown in the form.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JComponent;
import javax.swing.JTextField;

public class QosPolicyInsert extends InsertForm {

    int _gpid = getVarIndex("rcPrQosPolicyGpId");
    int _name = getVarIndex("rcPrQosPolicyName");
    int _laneMembersInx = getVarIndex("rcPrQosPolicyLaneMembers");

    int[] _laneNumbers;
    String[][] _laneLabels;
    QosPolicyTable.LaneSetPanel _lanePane;

    public QosPolicyInsert(InsertDialog parent, EditTable table) {
        super(parent, table);
    }

    public void build() {

        // These values are read before super.build() so they are already set when the lane panel
        // is created. The cast throws if the table is not a QosPolicyTable.
        _laneNumbers = ((QosPolicyTable)_table).getLaneNumbers();
        _laneLabels = ((QosPolicyTable)_table).getLaneLabels();

        super.build();

        // The group id text must parse as an int, or a NumberFormatException is thrown. For
        // example, a group id of 5 gives the name "POLICY-5".
        int gpId = Integer.parseInt(((FieldPanel)getComponentAt(_gpid)).getText());
        ((JTextField)getComponentAt(_name)).setText("POLICY-"+gpId);

    }

    public JComponent buildComponent(String name, MibNode mibNode, int inx) {

        // The component is chosen by mib name, and every other field gets the superclass's default
        // component.
        if (name.equals("rcPrQosPolicyLaneMembers")) {
            _lanePane = new QosPolicyTable.LaneSetPanel(_laneNumbers,_laneLabels);
            return _lanePane;
        } else {
            return super.buildComponent(name,mibNode, inx);
        }
    }

    protected SnmpVar getComponentValue(int inx)
        throws NumberFormatException, SnmpException {
        // _lanePane is set only when buildComponent has built the lane-members field, and this
        // branch reads its current selections.
        if (inx == _laneMembersInx) {
             return new SnmpString(_lanePane.getSelections());
        } else {
            return super.getComponentValue(inx);
        }
    }
}
