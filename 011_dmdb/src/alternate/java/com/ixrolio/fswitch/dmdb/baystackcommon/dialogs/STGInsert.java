/*
 * After the base build, sets the tagged BPDU VLAN id field to the STG id plus 4000, so STG id 2
 * gives 4002.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

public class STGInsert extends InsertForm {

    public STGInsert(InsertDialog id, EditTable t) {

        super(id, t);

   }

   int _stgId = getVarIndex("rcStgId");

   int _taggedBpduVlanId = getVarIndex("rcStgTaggedBpduVlanId");

   public void build() {

      super.build();

      // The STG id field must hold integer text at this point, or parseInt throws
      // NumberFormatException.
      int val = Integer.parseInt(((FieldPanel)getComponentAt(_stgId)).getText());

      ((FieldPanel)getComponentAt(_taggedBpduVlanId)).setText(Integer.toString(val + 4000));

   }

}
