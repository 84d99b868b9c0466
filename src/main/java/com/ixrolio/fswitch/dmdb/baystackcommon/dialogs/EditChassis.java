/*
 * Chassis edit form whose setIndex replaces any index starting with 0 with the fixed index {3, 5,
 * 0} and passes every other index through.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;

public class EditChassis extends EditForm {
    public EditChassis(String[] mibNodeNames, DMDialog parentDialog) {
        super(mibNodeNames, parentDialog);
    }

    public EditChassis(String[] mibNodeNames) {
        this(mibNodeNames, null);
    }

  public void setIndex(int index[]) {
    // An empty array fails here, since index[0] is read.
    if (index[0] == 0) {

      super.setIndex(new int[] {3, 5, 0});
    } else {
      super.setIndex(index);
    }
  }
}
