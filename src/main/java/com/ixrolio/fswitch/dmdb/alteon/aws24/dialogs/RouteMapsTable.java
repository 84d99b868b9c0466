/*
 * Route map edit table that rewrites varbind errors on ipNewCfgRmapAp into a localized message
 * naming the variable and its allowed range. Only error codes 3, 10 and 12 lead to the lookup. Any
 * other code, or any other variable, is formatted by EMSEditTable.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Extends EMSEditTable to add EMS in Error reporting.
 */
public class RouteMapsTable extends EMSEditTable
{
   static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    /**
     * Constructor.
     *
     * @param vars String[] - The SNMP variable names.
     * @param parent DMDialog - The parent dialog.
     */
   public RouteMapsTable(String[] vars, DMDialog parent)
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
    		    // Cuts the name at its first dot, so "ipNewCfgRmapAp.3" matches the exact name
    		    // below. A name without a dot is kept whole.
    		    if (dot >= 0) name = name.substring(0, dot);
                
        	    MibNode mibNode = DMMibNode.get(name,pe);
                    
    		    if(name.equals("ipNewCfgRmapAp"))
    		     {		           
		            String alias = mibNode.getAlias();
		            Object[] variable_list = new Object[3];

                            // The alias is shown when the node has one; otherwise the bare MIB
                            // name is used.
                            if(alias != null)
			            variable_list[0]= alias;	            
                            else
                                variable_list[0]= name;
                                             		        
		            // The bounds come from the MIB node and are boxed as Long. MessageFormat fills
		            // them in as arguments 1 and 2, with the display name as argument 0.
		            variable_list[1]= new Long(mibNode.getLo());
		            variable_list[2]= new Long(mibNode.getHi());
                                
		            return MessageFormat.format(_resources.getString("RouteMapsTable 1"), variable_list);
		    
    		    }
   		   }
		return super.formatSnmpVarBindExceptionMessage(e);
    }

}
