/*
 * After the insert form is built, fills the in-profile and out-profile DSCP fields with "000000"
 * when the form has those fields.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;

public class QosProfileInsert extends InsertForm {
  int _inProfileDscp = getVarIndex("rc2kQosTrafficProfileInProfileDscp");
  int _outProfileDscp = getVarIndex("rc2kQosTrafficProfileOutProfileDscp");

  public QosProfileInsert(InsertDialog parent, EditTable dst)
  {
    super(parent, dst);
  }

  public void build() {
    super.build();

    // An index of -1 or lower skips the field.
    if (_inProfileDscp > -1) setComponentText(_inProfileDscp, "000000");
    if (_outProfileDscp > -1) setComponentText(_outProfileDscp, "000000");
  }
}
