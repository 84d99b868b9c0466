package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * InsertUrlPath is an insert form for URL path strings that gives
 * a detailed error message when the path string is rejected.
 *
 */
public class InsertUrlPath extends EMSInsertForm
{
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  // NOTE: This constructor is for Tables
  public InsertUrlPath(InsertDialog parent, EditTable table)
  {
    super(parent, table);
  }

  // NOTE: This constructor is for Columns
  public InsertUrlPath(InsertDialog parent, EditTable table, Object[] row)
  {
    super(parent, table, row);
  }
  
  protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex)
  {

	  // Only these error codes receive the URL-specific message. Other codes, and other variables,
	  // use the parent's formatting.
	  if (ex.getError() == 3 || ex.getError() == 10 || ex.getError() == 12)
		  {
          	// User supplied one incorrect value. Identify the value.
          	PhysicalElement pe = getTable().getParent().getFirstPhysicalElement();
          	String mibVariableName = ex.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());

          	// The instance suffix after the first '.' is removed before comparing names; a name
          	// without a '.' is kept whole.
          	int endIndex = mibVariableName.indexOf('.');
            if (endIndex >= 0) mibVariableName = mibVariableName.substring(0,endIndex);

  			if (mibVariableName.equals("slbNewCfgUrlLbPathString")) {
            	MibNode mibNode = DMMibNode.get(mibVariableName, pe);

	            Object[] arguments = new Object[2];
        		// The length limits in the message come from the MIB node's lo and hi bounds.
        		arguments[0] = new Long(mibNode.getLo());
                arguments[1] = new Long(mibNode.getHi());

                return MessageFormat.format(new String("Row Insert Failed.  Possible causes include:\n1) Bad String length. String must be longer than {0,number,integer} and shorter than {1,number,integer} characters.\n2) The URL String is a duplicate of another existing URL String.\n3) Regular expression parsing failed eg. () not balanced."), arguments);
            }
		  }
    // otherwise return default exception handling
    return super.formatSnmpVarBindExceptionMessage(ex);
  }


  protected String formatSnmpExceptionMessage(SnmpException ex)
  {

	  // This adds nothing beyond the parent's formatting.
	  return super.formatSnmpExceptionMessage(ex);
  }

}
