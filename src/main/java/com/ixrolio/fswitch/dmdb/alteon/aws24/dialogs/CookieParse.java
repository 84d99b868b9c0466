/*
 * Edit form for the SLB parsing string. It widens that field to its MIB node's upper bound and
 * accepts raw text for string-typed values that the inherited parser rejects. For three error
 * codes it also replaces the inherited message when the failing variable is slbParsingString.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.util.ResourceBundle;

import javax.swing.JComponent;

public class CookieParse extends EMSEditForm {

    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    //------------------------------------------------------------
    // Constructors
    //------------------------------------------------------------
    public CookieParse(String[] vars, DMDialog parent) {
	super(vars, parent);
    }

    //------------------------------------------------------------
    // buildComponent
    //------------------------------------------------------------
    protected JComponent buildComponent(String mibVar, MibNode mibNode, int padding) {
	
	JComponent component = super.buildComponent(mibVar, mibNode, padding);
	
	// The cast relies on the base builder wrapping this variable in a FieldPanel; the node's upper
	// bound sets the column count, so a bound of 64 gives a 64-column field.
	if (mibVar.equals("slbParsingString")) {
	    ((FieldPanel)component).getField().setColumns((int)mibNode.getHi());
	}

	return component;
    }	 

    //------------------------------------------------------------
    // getVarFromString
    //------------------------------------------------------------
    protected SnmpVar getVarFromString(String string, int index) throws SnmpException {
	try {
	    return super.getVarFromString(string, index);
	} catch (SnmpException ex) {
	    // fall back to a raw string value for string typed nodes
	    if (_mibNodes[index].getType() == 4) {
		SnmpString snmpString = new SnmpString();
		// The text's bytes in the platform default charset become the value.
		snmpString.setValue(string.getBytes());
		return snmpString;
	    }
	    // A node that is not string-typed and fails to parse yields null instead of an exception.
	    return null;
	}
    }

    //------------------------------------------------------------
    // formatSnmpVarBindExceptionMessage
    //------------------------------------------------------------
    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex) {
	
	if (ex.getError() == 3 ||
	    ex.getError() == 10 ||
	    ex.getError() == 12) {
		
	    // The failing variable's name is resolved against the first physical element's MIB nodes
	    // and keys.
	    PhysicalElement pe = getParent().getFirstPhysicalElement();
	    String mibName =  ex.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());
	    // The name at the error index is expected as "variable.index"; a name without a dot is
	    // kept whole.
	    int dot = mibName.indexOf('.');
	    String mibVar = dot < 0 ? mibName : mibName.substring(0, dot);
	    
	    // For example, slbParsingString.0 reduces to slbParsingString and gets the dedicated
	    // message; any other name falls back to the inherited text.
	    if (mibVar.equals("slbParsingString")) {
		return _resources.getString("CookieParse 1");
	    }
	}
	
	return super.formatSnmpVarBindExceptionMessage(ex);
    }

}
