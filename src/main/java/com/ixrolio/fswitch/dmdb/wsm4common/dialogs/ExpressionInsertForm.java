package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;

/**
 * Customizes the insert form for expressions.
 */
public class ExpressionInsertForm extends EMSInsertForm {

  /**
   * This method takes the Insert Dialog and EditTable as arguments.
   * @param parent the main InsertDialog object
   * @param table the view being managed in the EM
   */
  public ExpressionInsertForm(InsertDialog parent, EditTable table) {
    super(parent, table);
  }

  /**
   * This method takes the Insert Dialog, EditTable and selected row as arguments.
   * @param parent the main InsertDialog object
   * @param table the view being managed in the EM
   * @param row the selected row
   */
  public ExpressionInsertForm(InsertDialog parent, EditTable table,
                              Object[] row) {
    super(parent, table, row);
  }

  public void build() {
    // The superclass must build the components first so that _values[0] exists.
    super.build();

    // The first field cannot be edited
    _values[0].setEnabled(false);
  }
}
