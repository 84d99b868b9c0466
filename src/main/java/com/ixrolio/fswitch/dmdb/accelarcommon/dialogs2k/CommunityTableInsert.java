/*
 * Insert form for a community table row that rejects an empty value in any of the first three
 * columns before delegating the actual insert to InsertForm.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

public class CommunityTableInsert extends InsertForm
{
  /**
   * Column positions of the index, name and security name fields, matching the 0, 1 and 2 checked
   * in insert.
   */
  static final int INDEX = 0;
  static final int NAME = 1;
  static final int SECURITYNAME = 2;
  protected EditTable _table;

  public CommunityTableInsert(InsertDialog parent, EditTable table)
  {
    super(parent, table);
    this._table = table;
  }

  protected void insert() throws SnmpException, Exception {
    SnmpVar[] setVars = new SnmpVar[this._mibNodes.length];
    for (int i = 0; i < this._mibNodes.length; i++) {
      if ((i == 0) || (i == 1) || (i == 2)) {
        String value = getComponentText(i);
        // A null text is let through; only an exactly empty string focuses the field and aborts
        // the insert with an error that names its label.
        if ((value != null) && (value.equals(""))) {
          this._values[i].requestFocus();
          throw new SnmpException(this._labels[i].getText() + " can not be blank");
        }
        setVars[i] = new SnmpString(value);
      }
    }

    super.insert();
  }
}
