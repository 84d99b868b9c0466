package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;

/**
* Insert form that presets the L2 to TD priority map
* with a default value.
*/
public class tlsTDInsert extends InsertForm
{
  public tlsTDInsert(InsertDialog dlg, EditTable table)
  {
    super(dlg, table);
  }


  /**
   * The preset below is skipped when this index is negative.
   */
  int _tlsTDIfL2ToTDPriorityMap = getVarIndex("tlsTDIfL2ToTDPriorityMap");


  protected void build()
  {
    super.build();
    if (_tlsTDIfL2ToTDPriorityMap >= 0) {
      // The text is set after super.build(), once the field's component exists.
      setComponentText(_tlsTDIfL2ToTDPriorityMap, "00:01:02:03:04:05:05:05");
    }
  }
}
