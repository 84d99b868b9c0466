/*
 * Edit form whose file-action choice cannot be set to "other".
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

public class EditFileSystem extends EditForm {
   int _action;

   public EditFileSystem(String[] names) {
      super(names);
      // Looked up once here; build uses this position to reach the s5AgInfoFileAction field.
      this._action = this.getVarIndex("s5AgInfoFileAction");
   }

   public void build() {
      super.build();
      ((RadioButtonPanel)this._values[this._action]).getButton("other").setEnabled(false);
   }
}
