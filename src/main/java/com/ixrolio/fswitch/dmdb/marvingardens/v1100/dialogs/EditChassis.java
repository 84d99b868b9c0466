package com.ixrolio.fswitch.dmdb.marvingardens.v1100.dialogs;

import com.ixrolio.fswitch.dm.EditForm;

/**
 * Use the index of the chassis no matter what element this form
 * is required for
 */
public class EditChassis extends EditForm {

  public EditChassis(String[] attrs) {
    super(attrs);
  }
  /**
   * The passed index is ignored, so every element maps to the same fixed chassis row, 1.0.
   */
  public void setIndex(int index[]) {
    int i[] = new int[3];
    i[0] = 3; // three indices
    i[1] = 1;
    i[2] = 0;
    super.setIndex(i);
  }
}
