/*
 * Builds the insert form for a meter row, defaulting its name to "Rate_" plus its index once the
 * form is built.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JTextField;

public class PktCosProfileInsert extends InsertForm 
{
    public PktCosProfileInsert(InsertDialog instance, EditTable et) {
        super(instance, et);
    }

    /**
     * These lookups run after the super constructor returns.
     */
    int _id = getVarIndex("esuSwL2MeterIndex");
    int _name = getVarIndex("esuSwL2MeterName");

    /**
     * For example, an index of "3" gives the name "Rate_3".
     */
    public void build() {
        super.build();
        FieldPanel fptempID = (FieldPanel) getComponentAt(_id);
        int id = Integer.parseInt(fptempID.getText());
        JTextField jtempName = (JTextField) getComponentAt(_name);
        jtempName.setText("Rate_"+id);
    }

}
