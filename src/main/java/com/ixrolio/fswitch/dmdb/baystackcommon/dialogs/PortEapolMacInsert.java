/*
 * Insert form for non-EAP MAC rows on a port. The port number field shows the form's first index
 * value, and the row status radio panel gets option 3 selected. Component 0 and the row status
 * component are then removed from the form.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JComponent;
import javax.swing.JTextField;

public class PortEapolMacInsert extends InsertForm{
    int _portNumber;
    int _rowStatus;

    public PortEapolMacInsert(InsertDialog dialog, EditTable table) {
        super(dialog, table);
        _portNumber = getVarIndex("bseeMultiHostNonEapMacPortNumber");
        _rowStatus = getVarIndex("bseeMultiHostNonEapMacRowStatus");
    }

    public void build() {
        super.build();
        RadioButtonPanel p = (RadioButtonPanel)getComponentAt(_rowStatus);
        // Selected before the removal below, while the panel is still in the form.
        p.setSelected(3);
        
        //removing PortNumber & RowStatus from Insert Form
        removeComponentAt(0);
        removeComponentAt(_rowStatus);
    }
    
    public JComponent buildComponent(String label, MibNode node, int var) { 
        if(var == _portNumber) {
            // Filled with getIndex()[0] as decimal text, replacing the normal component for that
            // variable.
            return new JTextField(Integer.toString(getIndex()[0]));
        }
        return super.buildComponent(label, node, var);
    }

}
