package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.SelectionTablePanel;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

/**
 * Selection panel used by the pattern group dialogs. It changes only how var-bind error 13 is
 * reported.
 */
public class PatternBrowser extends SelectionTablePanel
{
 
   /**
    * Message bundle shared by this package's dialogs; "PatternGroupTable 1" is read from here.
    */
   static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
              
    //////////////////////////////////////////////////////////////
    //                       Constructors                       //
    //////////////////////////////////////////////////////////////

    /**
     * Constructor.
     *
     * @param  vars                   String[]      Labels representing the SNMP variables.
     * @param  parent                 DMDialog      The parent DMDialog for this PatternBrowser.
     * @param  indexBuffer            int[]         The selected indices.
     * @param  allowMultipleSelection boolean       Flag defining whether or not the user may
     *                                              select more than one Pattern.
     * @param  indexOffset            int           The column index.
     * @param  patternGroupStartArr   int[]         The start index.
     * @param  patternGroupEndArr     int[]         The end index.
     */
    public PatternBrowser
    (
        String[] vars,
        DMDialog parent,
        int[]    indexBuffer,
        boolean  allowMultipleSelection,
        int      indexOffset,
        int[]    patternGroupStartArr,
        int[]    patternGroupEndArr
    )
    {
        // All arguments go to SelectionTablePanel unchanged.
        super(vars, parent, indexBuffer, allowMultipleSelection, indexOffset, patternGroupStartArr, patternGroupEndArr);
    }


    //////////////////////////////////////////////////////////////
    //                       Protected Methods                  //
    //////////////////////////////////////////////////////////////

	protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException e)
	{
	    // SNMP error 13: resourceUnavailable
	    if (e.getError() == 13)		
			return _resources.getString("PatternGroupTable 1");
	
		// Every other error code keeps the superclass message.
		return super.formatSnmpVarBindExceptionMessage(e);
	}
	
	/**
	 * Delegates unchanged; only var-bind errors get special text.
	 */
	protected String formatSnmpExceptionMessage(SnmpException e)
    {
        return super.formatSnmpExceptionMessage(e);	
    }

}
