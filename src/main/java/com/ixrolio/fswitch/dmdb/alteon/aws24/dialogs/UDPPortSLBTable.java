/*
 * Edit table for UDP port SLB rows whose only addition is richer SNMP varbind error text. For nine
 * listed error codes, the inherited message and a hint from the shared resource bundle are
 * combined through a pattern. Every other code gets the base message as is.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class UDPPortSLBTable extends EMSEditTable {

	static ResourceBundle _resources = 
	ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb." +
				 "alteon.resources.Resources");

	public UDPPortSLBTable(String[] vars, DMDialog parent) {
		super(vars,parent);
	}

        /**
         * override formatSnmpVarBindExceptionMessage
         * to append an extra hint for the listed error codes
         */
        protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex) {
              Object[] inserttionObjs1;
               // These are the same codes and resource keys the matching insert form uses, so a
               // failure gives the same text whether it comes from the table or the form.
               switch (ex.getError()) {
                    case 3:
                    case 2:
                    case 6:
                    case 11:
                    case 17:
                    case 18:
                    case 16:
                    case 10:
                    case 12:
                        // The pattern gets two arguments: the base message as {0} and the hint as
                        // {1}.
                        inserttionObjs1 = new Object[2];
                        inserttionObjs1[0]=super.formatSnmpVarBindExceptionMessage(ex);
                        inserttionObjs1[1]=_resources.getString("UDPPortSLBTable 1");
                        return MessageFormat.format(_resources.getString("UDPPortSLBTable 2"), inserttionObjs1);
                }
              return super.formatSnmpVarBindExceptionMessage(ex);
        }
}
