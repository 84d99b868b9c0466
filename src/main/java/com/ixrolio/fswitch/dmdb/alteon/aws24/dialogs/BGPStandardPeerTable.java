/*
 * Peer table that appends extra guidance text to the inherited error message for a fixed set of
 * SNMP set error codes.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class BGPStandardPeerTable extends EMSEditTable
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    //------------------------------------------------------------
    // Constructors
    //------------------------------------------------------------
    public BGPStandardPeerTable(String[] vars, DMDialog parent) {
	super(vars, parent);
    }

    //------------------------------------------------------------
    // formatSnmpVarBindExceptionMessage
    //------------------------------------------------------------
    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex) {
	
	// For the nine listed codes, the inherited message and a second resource string become
	// arguments 0 and 1 of the resource pattern 'BGPStandardPeerTable 2'; any other code gets the
	// inherited message unchanged.
	switch (ex.getError()) {
	  case 3: 
	  case 2:       
	  case 10: 
	  case 6:        
	  case 11:
	  case 17: 
	  case 18:
	  case 16:
	  case 12:  {
	      Object[] arguments = {
		  super.formatSnmpVarBindExceptionMessage(ex),
		  _resources.getString("BGPStandardPeerTable 1")
		  };
	      return MessageFormat.format(_resources.getString("BGPStandardPeerTable 2"), arguments);
	  }
	}

	return super.formatSnmpVarBindExceptionMessage(ex);
    }
}
