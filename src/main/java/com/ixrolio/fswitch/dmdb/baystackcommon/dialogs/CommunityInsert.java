/*
 * Builds the community insert form. In the storage type field, any radio button whose text is
 * "readOnly" (in any case) is disabled so that value cannot be picked. All other fields come back
 * as the base form built them.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JComponent;
import javax.swing.JToggleButton;

public class CommunityInsert extends InsertForm {

  public CommunityInsert(InsertDialog parent, EditTable editTable)
  {
      super(parent, editTable);
  }

  protected JComponent buildComponent(String label, MibNode mib, int index) 
  {
    JComponent comp = super.buildComponent(label,mib,index);
    
    // Any exception, such as the component not being a RadioButtonPanel, is swallowed and the
    // component is returned unchanged.
    try {
    if (label.equalsIgnoreCase("snmpCommunityStorageType")) {
      // The panel's child count is used as the number of buttons.
      int count = ((RadioButtonPanel)comp).getComponentCount();
      int i;
      for (i=0; i<count; i++) {
        JToggleButton b = ((RadioButtonPanel)comp).getButton(i);
        if (b.getText().equalsIgnoreCase("readOnly"))
          b.setEnabled(false);
      }
    }
    } catch (Exception e) { }
    
    return comp;
  }
}
