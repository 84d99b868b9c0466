package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Extends EMSInsertForm for the RouteMaps
 * to add EMS in Error reporting.
 */

public class RouteMapsInsert extends EMSInsertForm
{
    //////////////////////////////////////////////////////////////
    //                    Data Members                          //
    //////////////////////////////////////////////////////////////

   static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");


   
    //////////////////////////////////////////////////////////////
    //                       Constructors                       //
    //////////////////////////////////////////////////////////////

    /**
     * Constructor.
     *
     * @param parent InsertDialog  The parent insert dialog.
     * @param table  EditTable     The EditTable that owns this insert dialog.
     */
    public RouteMapsInsert(InsertDialog parent, EditTable table)
    {
        super(parent, table);

    }

    /**
     * Constructor.
     *
     * @param parent InsertDialog  The parent insert dialog.
     * @param table  EditTable     The EditTable that owns this insert dialog.
     * @param indexObjs    Object[] The row values.
     */
    public RouteMapsInsert(InsertDialog parent, EditTable table, Object[] indexObjs)
    {
        super(parent, table, indexObjs);
    }

	/**
	 * For codes 3, 10 and 12 on ipNewCfgRmapAp, reports the allowed range from the MIB node.
	 * Anything else uses the inherited message.
	 */
	protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e)
	{   
        
		// SNMP errors 3 (badValue), 10 (wrongValue), 12 (inconsistentValue)
		if(e.getError() == 3 
		   || e.getError() == 10
		   || e.getError() == 12)
		       
		   {
		    // The element comes through the owning table's dialog.
		    PhysicalElement pe = getTable().getParent().getFirstPhysicalElement();
		    			    
            	    String name = e.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());

    		    int dot = name.indexOf('.');
    		    // Drops the instance part, e.g. "ipNewCfgRmapAp.5" gives "ipNewCfgRmapAp", the
    		    // plain name that DMMibNode.get and the check below use.
    		    if (dot >= 0) name = name.substring(0, dot);
                
        	    // This lookup runs for every one of the three codes, before the name is checked.
        	    MibNode mibNode = DMMibNode.get(name,pe);
                    
    		    if(name.equals("ipNewCfgRmapAp"))
    		     {		           
		            String alias = mibNode.getAlias();
		            Object[] variable_list = new Object[3];

                            // The display alias is preferred; when there is none, the raw variable
                            // name is shown.
                            if(alias != null)
			            variable_list[0]= alias;	            
                            else
                                variable_list[0]= name;
                                             		        
		            // The lo and hi values fill message arguments {1} and {2}, with {0} being the
		            // name. For example, lo 1 and hi 32 put 1 and 32 into the text.
		            variable_list[1]= new Long(mibNode.getLo());
		            variable_list[2]= new Long(mibNode.getHi());
                                
		            return MessageFormat.format(_resources.getString("RouteMapsTable 1"), variable_list);
		    
    		    }
   		   }
		return super.formatSnmpVarBindExceptionMessage(e);
    }

}
