package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.BrowseTable;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

/**
 * Browse table for pattern groups. It opens PatternBrowser as its selection panel and maps
 * var-bind error 13 to the shared pattern group message.
 */
public class PatternGroupTable extends BrowseTable
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
   
    //////////////////////////////////////////////////////////////
    //                       Constructors                       //
    //////////////////////////////////////////////////////////////

    /**
     * Constructor.
     *
     * @param vars       String[]    The SNMP variable names that make up the columns.
     * @param parent     DMDialog    The parent dialog.
     * @param browseVars String[]    The SNMP variable names shown in the browser.
     * @param bmpVar     String      The bitmap SNMP variable name.
     * @param addVar     String      The SNMP variable name used to add an entry.
     * @param removeVar  String      The SNMP variable name used to remove an entry.
     * @param buttonLabel String     The label to place on the browse button.
     * @param multipleSelectionAllowed boolean Flag defining whether or not the user may select more than one element.
     * @param help       String      The help reference.
     */
    public PatternGroupTable
    (
        String[]  vars,
        DMDialog  parent,
        String[]  browseVars,
        String    bmpVar,
        String    addVar,
        String    removeVar,
        String    buttonLabel,
        boolean   multipleSelectionAllowed,
        String    help,
        String    prefix,
        String    panelTitle,
        String    dialogTitle,
        String    buttonGif,
        int       shift
    )
    {
        // This variant takes a shift value and passes it to BrowseTable unchanged.
        super(vars, parent, browseVars, bmpVar, addVar, removeVar, buttonLabel, multipleSelectionAllowed, help, prefix, panelTitle, dialogTitle, buttonGif, shift);

        // Both constructors set this, so browsing opens PatternBrowser whichever constructor built
        // the table.
        setSelectionPanelClass(PatternBrowser.class);
    }

    /**
     * Same as the constructor above, without the shift argument.
     */
    public PatternGroupTable
    (
        String[]  vars,
        DMDialog  parent,
        String[]  browseVars,
        String    bmpVar,
        String    addVar,
        String    removeVar,
        String    buttonLabel,
        boolean   multipleSelectionAllowed,
        String    help,
        String    prefix,
        String    panelTitle,
        String    dialogTitle,
        String    buttonGif
    )
    {
        super(vars, parent, browseVars, bmpVar, addVar, removeVar, buttonLabel, multipleSelectionAllowed, help, prefix, panelTitle, dialogTitle, buttonGif);

        setSelectionPanelClass(PatternBrowser.class);
    }


    
    /**
     * Error 13 gets the shared pattern group text; every other code falls through to BrowseTable's
     * formatting.
     */
    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e)
	{
	    // SNMP error 13: resourceUnavailable
	    if (e.getError() == 13)		
			return _resources.getString("PatternGroupTable 1");
	
		return super.formatSnmpVarBindExceptionMessage(e);
	}
	
	/**
	 * Pure delegation to BrowseTable.
	 */
	protected String formatSnmpExceptionMessage(SnmpException e)
    {
        return super.formatSnmpExceptionMessage(e);	
    }

}
