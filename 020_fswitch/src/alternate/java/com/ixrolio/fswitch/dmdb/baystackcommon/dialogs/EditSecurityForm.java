/*
 * Checks the global security form before writing. When the second security-mode choice is
 * selected, the port learning field must hold text, or the write is refused.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

/**
 * Class which creates an Edit Form for "Global Security"
 *
 */

public class EditSecurityForm extends EditForm {

  public EditSecurityForm(String[] vars, DMDialog parent) {
    super(vars, parent);
  }

  int _s5SbsPortLearnStatus = super.getVarIndex("s5SbsPortLearnStatus");
  int _s5SbsSecurityMode  = super.getVarIndex("s5SbsSecurityMode");

  protected void set() throws SnmpException {
    boolean disabled = ((RadioButtonPanel) super.getComponentAt(_s5SbsSecurityMode)).getButton(1).isSelected();
    String var = super.getComponentText(_s5SbsPortLearnStatus);
    // Throwing here skips super.set(), so no value is written while learning has no ports.
    if (disabled && var.length() < 1)
      throw new SnmpException("Learning not set.  First enter the ports on which learning should be done.");
    super.set();
  }
} //EOF
