/*
 * Insert form for VRRP tracking rows that builds on the browse insert and changes only error text.
 * For error codes 3, 10 or 12 on the virtual router number variable, it appends a resource hint to
 * the superclass message. VrrpTrackTable applies the same rule on the table side.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.BrowseInsert;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

public class VrrpTrackInsert
  extends BrowseInsert
{
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  
  public VrrpTrackInsert(InsertDialog parent, EditTable table)
  {
    super(parent, table);
  }
  
  public VrrpTrackInsert(InsertDialog parent, EditTable table, Object[] row)
  {
    super(parent, table, row);
  }
  
  protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex)
  {
    // The failing variable is resolved from the error index and cut at the first '.', so
    // "vrrpNewCfgVirtRtrVrGrpTckVirtRtrNo.2" matches the name below.
    if ((ex.getError() == 3) || (ex.getError() == 10) || (ex.getError() == 12))
    {
      PhysicalElement pe = getParent().getFirstPhysicalElement();
      String mibVariableName = ex.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());
      

      int endIndex = mibVariableName.indexOf('.');
      if (endIndex >= 0) mibVariableName = mibVariableName.substring(0, endIndex);
      

      if (mibVariableName.equals("vrrpNewCfgVirtRtrVrGrpTckVirtRtrNo"))
      {
        // Keeps the superclass text and appends "VrrpTrackTable 1" to it rather than replacing it.
        StringBuffer error = new StringBuffer(super.formatSnmpVarBindExceptionMessage(ex));
        error.append(_resources.getString("VrrpTrackTable 1"));
        return error.toString();
      }
    }
    return super.formatSnmpVarBindExceptionMessage(ex);
  }
  
  protected String formatSnmpExceptionMessage(SnmpException ex)
  {
    // Delegates unchanged, so plain SNMP errors keep the superclass text.
    return super.formatSnmpExceptionMessage(ex);
  }
}
