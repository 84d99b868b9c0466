/*
 * Edit form that gives the egress bandwidth port variable its own localized message for bad, wrong
 * or inconsistent values (errors 3, 10 and 12). Every other error, or another variable, keeps the
 * inherited text.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

public class PortForm extends EMSEditForm
{
   static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

   public PortForm(String[] vars, DMDialog parent)
   {
       super(vars, parent);
   }

   protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e)
	{
		// SNMP errors 3 (badValue), 10 (wrongValue), 12 (inconsistentValue)
		if(e.getError() == 3 
		   || e.getError() == 10
		   || e.getError() == 12)
		   {
		       PhysicalElement pe = getParent().getFirstPhysicalElement(); 
               	    String name = e.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());

    		    int dot = name.indexOf('.');
    		    // Drops everything from the first dot on, so "agPortNewCfgEgressBW.5" becomes
    		    // "agPortNewCfgEgressBW" and matches for any row.
    		    if (dot >= 0) name = name.substring(0, dot);

    		    if(name.equals("agPortNewCfgEgressBW"))
    			         return _resources.getString("PortForm 4");
		   }
		return super.formatSnmpVarBindExceptionMessage(e);
    }
	
}
