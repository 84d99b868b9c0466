/*
 * Insert form that changes only how SNMP set errors are shown: a fixed set of error codes gets a
 * message built from four localized strings, and every other code falls back to the inherited
 * formatting.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

public class UrlBwmFilterInsert extends EMSInsertForm {

	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

	public UrlBwmFilterInsert(InsertDialog parent, EditTable table) {
			super(parent, table);
	}


	public UrlBwmFilterInsert(InsertDialog parent, EditTable table, Object[] row) {
			super(parent, table, row);
	}
	
	protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex) {
	    String message = ex.getMessage();
	   	    
	    int error = ex.getError();
	    // For error codes 2, 6, 11, 16, 17 or 18 the exception's own message is dropped; code 6,
	    // for example, yields the four resource strings joined with no separator, while code 5
	    // goes to the superclass.
	    if ( (error == 2) || (error == 6) || (error == 11) || (error==17) || (error == 18) || (error==16)) {
		    StringBuffer sb = new StringBuffer(_resources.getString("UrlBwmFilterInsert 13"));
		    sb.append(_resources.getString("UrlBwmFilterInsert 14"));
		    sb.append(_resources.getString("UrlBwmFilterInsert 15"));
		    sb.append(_resources.getString("UrlBwmFilterInsert 16"));
		    message = sb.toString();
	    }
	    else {
	    	message = super.formatSnmpVarBindExceptionMessage(ex);
	    }
		return message;
	}
	
}
