/*
 * Renders numeric table cells with the default locale's NumberFormat: SnmpInt and SnmpUnsignedInt
 * become grouped longs, a Double shows at most two fraction digits, null shows empty text and
 * anything else uses toString.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;

import java.text.NumberFormat;

import javax.swing.table.DefaultTableCellRenderer;

public class SnmpNumberCellRenderer extends DefaultTableCellRenderer {

    private static NumberFormat _nf = NumberFormat.getInstance();

    protected void setValue(Object value) {
	
	if (value == null)
	    setText("");
	else {

	    boolean number = true;
	    long longVal = 0;

	    if (value instanceof SnmpInt) 
		longVal = (long) ((SnmpInt) value).getValue();
 	    else if (value instanceof SnmpUnsignedInt) 
 		longVal = ((SnmpUnsignedInt) value).getValue();

	    else 
		number = false;

	    if (!number) {
		if (value instanceof Double) {
		    // The formatter is static and shared, so this limit stays set for all later
		    // formatting.
		    _nf.setMaximumFractionDigits(2);
		    setText(_nf.format(((Double) value).doubleValue()));
		} else
		    setText(value.toString());
	    } else {	     
		setText(_nf.format(longVal));
	    }

		
	}
	
    }


}
