/*
 * Browse table for VRRP tracking entries whose two constructors pass straight to BrowseTable, one
 * of them with a shift argument. The only change is error text. When a var-bind error with code 3,
 * 10 or 12 names the virtual router number variable, the "VrrpTrackTable 1" resource text is
 * appended to the superclass message. Other errors, and all plain SNMP exceptions, keep the
 * superclass message.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.BrowseTable;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

public class VrrpTrackTable
  extends BrowseTable
{
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  
  public VrrpTrackTable(String[] vars, DMDialog parent, String[] browseVars, String bmpVar, String addVar, String removeVar, String buttonLabel, boolean multipleSelectionAllowed, String help, String prefix, String panelTitle, String dialogTitle, String buttonGif, int shift)
  {
    super(vars, parent, browseVars, bmpVar, addVar, removeVar, buttonLabel, multipleSelectionAllowed, help, prefix, panelTitle, dialogTitle, buttonGif, shift);
  }
  
  public VrrpTrackTable(String[] vars, DMDialog parent, String[] browseVars, String bmpVar, String addVar, String removeVar, String buttonLabel, boolean multipleSelectionAllowed, String help, String prefix, String panelTitle, String dialogTitle, String buttonGif)
  {
    super(vars, parent, browseVars, bmpVar, addVar, removeVar, buttonLabel, multipleSelectionAllowed, help, prefix, panelTitle, dialogTitle, buttonGif);
  }
  
  protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex)
  {
    if ((ex.getError() == 3) || (ex.getError() == 10) || (ex.getError() == 12))
    {
      // The variable name is looked up through the MIB nodes and keys of the parent's first
      // physical element.
      PhysicalElement pe = getParent().getFirstPhysicalElement();
      String mibVariableName = ex.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());
      

      // Drops the instance suffix after the first '.', so "vrrpNewCfgVirtRtrVrGrpTckVirtRtrNo.2"
      // compares equal to the bare name.
      int endIndex = mibVariableName.indexOf('.');
      if (endIndex >= 0) mibVariableName = mibVariableName.substring(0, endIndex);
      

      if (mibVariableName.equals("vrrpNewCfgVirtRtrVrGrpTckVirtRtrNo"))
      {
        // Starts from the superclass text, so the appended hint adds to the base description
        // instead of replacing it.
        StringBuffer error = new StringBuffer(super.formatSnmpVarBindExceptionMessage(ex));
        error.append(_resources.getString("VrrpTrackTable 1"));
        return error.toString();
      }
    }
    return super.formatSnmpVarBindExceptionMessage(ex);
  }
  
  protected String formatSnmpExceptionMessage(SnmpException ex)
  {
    // Delegates unchanged; only var-bind errors get the extra hint.
    return super.formatSnmpExceptionMessage(ex);
  }
}
