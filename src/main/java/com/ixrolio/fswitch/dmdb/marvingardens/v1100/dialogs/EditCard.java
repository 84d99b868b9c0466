package com.ixrolio.fswitch.dmdb.marvingardens.v1100.dialogs;

import com.ixrolio.fswitch.dm.EditForm;

/**
 * Use the parent indices of the card in this form
 */
public class EditCard extends EditForm {

  public EditCard(String[] attrs) {
    super(attrs);
  }
  /**
   * Only index[0] is used, so the passed array needs at least one entry. The third slot stays 0.
   */
  public void setIndex(int index[]) {
    int i[] = new int[3];
    i[0] = 3; // three indices
    i[1] = index[0];
    super.setIndex(i);
  }
}
