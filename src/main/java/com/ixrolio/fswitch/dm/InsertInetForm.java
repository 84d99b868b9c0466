/*
 * Insert form for tables with InetAddress columns, whose values must be built together with an
 * address type. The constructor resolves each configured pair of type and address variables to
 * form positions, and getComponentValue uses those positions to build the address value. When no
 * pairs are configured, the type is read from the column just before the address.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.IdNameListEditorIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInetAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JTextField;

public class InsertInetForm extends InsertForm implements IdNameListEditorIf {

  /**
   * One row per pair, with the type column's form position in slot 0 and the address column's in
   * slot 1.
   */
  int [][] _inetPairInxs=null;
  
  public InsertInetForm(InsertDialog parent, EditTable table) {
    super(parent, table);
    
    String inetPairs[][] = ((EditInetTable)table).getInetPairVars();
    if (inetPairs != null) {
	_inetPairInxs = new int[inetPairs.length][2];
	for (int i=0; i < inetPairs.length; i++)
	    for (int j=0; j < 2; j++)
		_inetPairInxs[i][j] = getVarIndex(inetPairs[i][j]); 
    }
  }
  
  protected SnmpVar getComponentValue(int i) throws NumberFormatException,
    SnmpException {
    String tcLabel = _mibNodes[i].getTCLabel();
    if (tcLabel != null && tcLabel.equals("InetAddress")) {
	// This method is depending on the fact that an
	// InetAddressType directly precedes the InetAddress
	// column in the index.
	if (_inetPairInxs == null) {
	    int type = ((SnmpInt)getComponentValue(i-1)).getValue();
	    String address = ((JTextField)_values[i]).getText();
	    return(new SnmpInetAddress(address, type));
	} else {
	    for (int j=0; j < _inetPairInxs.length; j++) {
		// With pairs, the type is the enum value of the radio button selected in the paired type
		// column. An address column not in any pair, or one that is neither a JTextField nor a
		// FieldPanel, falls through to the base conversion.
		if (i == _inetPairInxs[j][1]) {
		    int type = _mibNodes[_inetPairInxs[j][0]].getEnums()[
			 ((RadioButtonPanel)_values[_inetPairInxs[j][0]]).
			 getSelected()].getValue();
		    if (_values[i] instanceof JTextField)
			return(new SnmpInetAddress(
				    ((JTextField)_values[i]).getText(), type));
		    if (_values[i] instanceof FieldPanel)
			return(new SnmpInetAddress(((FieldPanel)_values[i]).
						   getText(), type));
		}
	    }
	}
    }
    return(super.getComponentValue(i));
  }
}
