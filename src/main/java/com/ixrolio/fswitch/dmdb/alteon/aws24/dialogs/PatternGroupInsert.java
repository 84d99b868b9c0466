/*
 * Insert form for pattern group rows that keeps BrowseInsert's row handling, uses PatternBrowser
 * as its selection panel, and turns SNMP varbind error 13 into a localized message. Both
 * constructors set the panel class after the superclass constructor returns. Other varbind errors
 * and all plain SNMP exceptions get the inherited text.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.BrowseInsert;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

public class PatternGroupInsert extends BrowseInsert
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
   
    //////////////////////////////////////////////////////////////
    //                       Constructors                       //
    //////////////////////////////////////////////////////////////

    /**
     * Constructor.
     *
     * @param parent InsertDialog  The parent insert dialog.
     * @param table EditTable      The EditTable that owns this insert dialog.
     */
    public PatternGroupInsert(InsertDialog parent, EditTable table)
    {
        super(parent, table);

        // Set after super() so this form opens PatternBrowser as its selection panel.
        // PatternBrowser maps error 13 to the same resource key as this class.
        setSelectionPanelClass(PatternBrowser.class);
    }


    public PatternGroupInsert(InsertDialog parent, EditTable table, Object[] values)
    {
        super(parent, table, values);

        setSelectionPanelClass(PatternBrowser.class);
    }


    
    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e)
	{
	    // SNMP error 13: resourceUnavailable
	    if (e.getError() == 13)		
			return _resources.getString("PatternGroupTable 1");
	
		return super.formatSnmpVarBindExceptionMessage(e);
	}
	
	protected String formatSnmpExceptionMessage(SnmpException e)
    {
        return super.formatSnmpExceptionMessage(e);	
    }

   
}
