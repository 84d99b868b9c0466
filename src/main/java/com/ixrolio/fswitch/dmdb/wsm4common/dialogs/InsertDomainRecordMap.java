package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.util.ResourceBundle;

/**
 * Serves both inserts (no row) and edits (an existing row passed in).
 */
public class InsertDomainRecordMap extends EMSInsertForm {

    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    
    public InsertDomainRecordMap(InsertDialog parent, EditTable table) {
        super(parent, table);
    }

    public InsertDomainRecordMap(InsertDialog parent, EditTable table,
            Object[] row) {
        super(parent, table, row);
    }

    
    public void buildForm() {
        super.buildForm();
        
        // If this is an insert (_row will be null for inserts), 
        // set the first field's default value to the first index value.
        if (_row == null) {
            // Assumes the first component is a FieldPanel.
            FieldPanel panel = (FieldPanel) getComponentAt(0);
            // Needs at least one index value; e.g. index {4, 2} prefills "4".
            panel.setText(Integer.toString(getIndex()[0]));
        }
    }
}
