/*
 * Turns edited cell text into typed SNMP values using the panel's per-column MIB nodes, and sorts
 * SNMP integer cells numerically. Enumerated columns go to the MibNode overload, which resolves
 * labels and passes a non-string value back into setValueAt so it is stored unchanged.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.BitSet;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.StringUtil;

public class EditTableModel extends KTableModel {
  DMPanel _panel = null;

  public EditTableModel(DMPanel p){
    _panel = p;
	}

	/**
	 * For two SnmpInt or two SnmpUnsignedInt values, returns less-than when ascending and
	 * greater-than when descending; mixed or other types go to the superclass.
	 */
	public boolean compare(Object o1, Object o2) {
		if(o1 instanceof SnmpInt && o2 instanceof SnmpInt) {
			if(isAscending()) {
				return ((SnmpInt)o1).getValue() < ((SnmpInt)o2).getValue();
			} else {
	      return ((SnmpInt)o1).getValue() > ((SnmpInt)o2).getValue();
			}
    } else if(o1 instanceof SnmpUnsignedInt && o2 instanceof SnmpUnsignedInt) {
      if(isAscending()) {
        return ((SnmpUnsignedInt)o1).getValue() < ((SnmpUnsignedInt)o2).getValue();
      } else {
        return ((SnmpUnsignedInt)o1).getValue() > ((SnmpUnsignedInt)o2).getValue();
      }
		}
    return super.compare(o1, o2);
	}

  public void setValueAt(Object o, int r, int c) {
		Object value = null;
			Class type = getColumnClass(c);

      // The checks run in order, so a column with enums is treated as an enum column even if it is
      // a PortSet column or has a TC label.
      if(o instanceof String &&
        _panel._mibNodes[c].getEnums() != null) {
        setValueAt(_panel._mibNodes, o, r, c);
      }
			else if(o instanceof String && type == PortSet.class) {
				value = PortSet.parse(o.toString(), Discover._IfIndexIf);
				super.setValueAt(value, r, c);
			}
      else if(o instanceof String && (value = _panel._mibNodes[c].getTCLabel()) != null) {
        // Only the DisplayString label wraps the text in SnmpString; other labels keep the plain
        // string.
        if(((String)value).equals("DisplayString")) {
          value = new SnmpString(o.toString(), true);
          super.setValueAt(value, r, c);
        }
        else {
          super.setValueAt(o, r, c);
        }
      }
			else {
			super.setValueAt(o, r, c);
		}
  }

  public void setValueAt(MibNode[] mibNodes, Object value, int row, int col) {
		int i;
		MibEnum[] enums;

    	if(value instanceof String && mibNodes[col].getEnums() != null) {
      String s = value.toString();
      enums = mibNodes[col].getEnums();
			String tcLabel = mibNodes[col].getTCLabel();
			if(tcLabel != null && tcLabel.startsWith("BitSet")) {
	  		int val = 0;
	  		String[] str = StringUtil.tokenize(s, ",");
	  		// Tokens must follow the enum order, because each match advances to the next token and
	  		// a token with no later match stops further matching; with enums a=1, b=2, c=4, the
	  		// text "a,c" gives 5.
	  		for(int j = 0, k = 0; k < str.length && j < enums.length; j++) {
	    		if(enums[j].getLabel().compareTo(str[k]) == 0) {
        			val += enums[j].getValue();
        			k++;
        		}
      		}
      		setValueAt(new BitSet(enums, val), row, col);
      		return;
    		}
			for(i = 0; i < enums.length; i++) {
				if(enums[i].getLabel().compareTo(s) == 0) {
					setValueAt(enums[i], row, col);
		    	return;
				}
      }
  	}
    // Reached for non-strings, columns without enums, and text matching no label, which is stored
    // as given.
    super.setValueAt(value, row, col);
  }
}
