/*
 * Fills in the insert form's default TDI name from the ID field once the inherited build has
 * created the fields.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JTextField;

public class TlsTdiInsert extends InsertForm {
  int _id = getVarIndex("rcTlsTdiId");
  int _name = getVarIndex("rcTlsTdiName");

  public TlsTdiInsert(InsertDialog parent, EditTable table) {
    super(parent, table);
  }

  public void build() {
    super.build();

    // The ID text must be a whole number or parseInt throws; an ID of 7 gives the name TDI-7.
    int id = Integer.parseInt(((FieldPanel)getComponentAt(_id)).getText());

    ((JTextField)getComponentAt(_name)).setText("TDI-" + id);
  }
}
