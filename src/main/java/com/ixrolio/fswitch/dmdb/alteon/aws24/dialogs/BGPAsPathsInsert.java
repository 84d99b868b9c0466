/*
 * Insert form that adds one selection browser, for the AS-path entry's route map index. Both
 * constructors, with or without an existing row, build it through initForm.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;

import java.util.ResourceBundle;

public class BGPAsPathsInsert extends EMSInsertForm {

  static ResourceBundle _resources = ResourceBundle.getBundle
          ("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  
  public BGPAsPathsInsert(InsertDialog parent, EditTable table)
  {
    super(parent,table);
    initForm();
  }
  
  public BGPAsPathsInsert(InsertDialog parent, EditTable table, Object row[])
  {
    super(parent,table,row);
    initForm();
  }

  private void initForm()
  {
    // These are the route map columns shown in the browser. The browser is attached to the
    // ipNewCfgAspathRmapIndex field and uses the edit table as its parent.
    String[] v2={"ipNewCfgRmapIndex",
                 "ipNewCfgRmapLp",
                 "ipNewCfgRmapMetric",
                 "ipNewCfgRmapMetricType",
                 "ipNewCfgRmapPrec",
                 "ipNewCfgRmapWeight",
                 "ipNewCfgRmapState",
                 "ipNewCfgRmapAp"};
    SelectionBrowserInfo info=new SelectionBrowserInfo
            ("ipNewCfgAspathRmapIndex",false, null,
             null, getSession(), v2, null, null, _table,
             _resources.getString("BGPAsPathsInsert 3"),
             "", _resources.getString("BGPAsPathsInsert 1"),
             _resources.getString("BGPAsPathsInsert 2"));
    addBrowser(info);
  }
}
