/*
 * Typed table model for DM panels that turns edited text back into SNMP values according to each
 * column's MIB node. Sorting compares SnmpInt and SnmpUnsignedInt cells by numeric value.
 * setValueAt picks a conversion in order: device formatter, enum or BitSet labels, port set
 * parsing, DisplayString wrapping, else the raw object. Edits are dropped while the panel's
 * refresh flag is set.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.BitSet;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarFormat;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.StringUtil;

/**
 * The object table model extends a <a 
 * href="com.ixrolio.fswitch.lib.ui.KTableModel.html">KTableModel</a>
 * to allow the table cells to be more strongly typed.
*/
public class EditTableModel extends KTableModel {

	DMPanel _panel = null;

    static Class portSetClass;

	public EditTableModel(DMPanel panel) {
		_panel = panel;
	}

	/**
	 * Returns whether o1 sorts before o2 in the current direction: ascending with values 3 and 5
	 * gives true, descending gives false; mixed types use the superclass rule.
	 */
	public boolean compare(Object o1, Object o2) {
		if (o1 instanceof SnmpInt && 
			o2 instanceof SnmpInt) {
			if (isAscending())
				return ((SnmpInt) o1).getValue() <
				((SnmpInt) o2).getValue();
			else
				return ((SnmpInt) o1).getValue() >
				((SnmpInt) o2).getValue();
		}
		else if (o1 instanceof SnmpUnsignedInt && 
			o2 instanceof SnmpUnsignedInt) {
			if (isAscending())
				return ((SnmpUnsignedInt) o1).getValue() <
				((SnmpUnsignedInt) o2).getValue();
			else
				return ((SnmpUnsignedInt) o1).getValue() >
				((SnmpUnsignedInt) o2).getValue();
		}
		return super.compare(o1, o2);
	}

	public void setValueAt(Object obj, int row, int col) {
		// While this flag is set every write through this method is ignored.
		if(_panel._refreshButton ) // periodic refresh
			return;

		Class cc = getColumnClass(col);

		Object newObj = null;
		// A formatted cell's text is read back by the device's "<var>_SnmpVar" formatter where one
		// takes it ("http(80)", a VLAN list), as Set does for plain text.
		SnmpVar formatted = obj instanceof String && getValueAt(row, col) instanceof SnmpVarFormat ?
			DMPanel.getMibVariableFormat(_panel.getMibNodeByTableCol(col).getKey(), (String)obj, _panel.getParent().getFirstPhysicalElement()) : null;
        // Applies only to text written over a cell that already holds an SnmpVarFormat, and only
        // if the formatter parses it; the cell keeps the typed text with the parsed variable.
        if (formatted != null) {
			super.setValueAt(new SnmpVarFormat(obj.toString(), formatted), row, col);
		}
        else if (obj instanceof String && _panel.getMibNodeByTableCol(col).getEnums() != null) {
			setValueAt(_panel._mibNodes, obj, row, col);
		}
        else if(obj instanceof String && getColumnClass(col) ==((portSetClass != null) ? portSetClass :
			(portSetClass = classForName("com.ixrolio.fswitch.lib.jnm.PortSet")))) {
            // Text in a PortSet column is parsed against Discover._IfIndexIf before storing.
            super.setValueAt(PortSet.parse(obj.toString(),Discover._IfIndexIf), row, col);
        }
        else if (obj instanceof String) {
            MibNode mn;
            String tcLabel;
            if ((mn=_panel.getMibNodeByTableCol(col))!=null) {
                tcLabel = mn.getTCLabel();
                if (tcLabel != null) {
                    if ( tcLabel.equals("DisplayString")) {
                        // DisplayString text is wrapped as SnmpString; text under any other or no
                        // textual convention is stored unchanged.
                        super.setValueAt(new SnmpString(obj.toString(), true), row, col);
                    } 
                    else
                    {
                        super.setValueAt(obj, row, col);
                    }
                }
                else
                {
                    super.setValueAt(obj, row, col);
                }
            }
			else
			{
                super.setValueAt(obj, row, col);
            }
        }
        else
        {
            super.setValueAt(obj, row, col);
        }
	}

	public void setValueAt(MibNode[] mibNodes, Object obj, int row, int col) {
		if (obj instanceof String && mibNodes[col].getEnums() != null) {
			String s = obj.toString();
			MibEnum[] enums = mibNodes[col].getEnums();
			String tcLabel = mibNodes[col].getTCLabel();
			if ((tcLabel != null) && tcLabel.startsWith("BitSet")) {
				// Special handling for textual convention BitSets.
				String[] s2 = StringUtil.tokenize(s, ",");
				int bits = 0;
				// Tokens are matched in enum order, so they must appear in that order: with a=1,
				// b=2, c=4, "a,c" gives 5, but "c,a" matches only c and gives 4.
				for (int k = 0, j = 0; (j < s2.length) && (k < enums.length); k++) {
					if (enums[k].getLabel().compareTo(s2[j]) == 0) {
						j++;
						bits += enums[k].getValue();
					}
				}
				setValueAt(new BitSet(enums, bits), row, col);
				return;
			}
			// When combo box editing is used, the current value of the
			// cell is expected to be a MibEnum.
			String[] usecombo = _panel.getUseComboBoxVarsEdit() ;
			if (usecombo == null) {
				for (int i = 0; i < enums.length; i++) {
					if (enums[i].getLabel().compareTo(s) == 0) {
						setValueAt(enums[i], row, col);
						return;
					}
				}
			}else {
				// With combo editing, numeric text sets the value directly; other text is first
				// stored as is, then takes the value of the cell's current MibEnum, e.g. "up" over
				// an enum of value 2 becomes MibEnum("up", 2).
				Object cur = getValueAt(row, col);
				int newval;
				try {
					newval = Integer.parseInt(s);
				} catch (NumberFormatException e) {
					// not an integer value: store the string as it is
					super.setValueAt(obj, row, col);
					if (!(cur instanceof MibEnum))
						return;
					newval = ((MibEnum)cur).getValue();
				}
				// Only columns whose key is in the combo list get a MibEnum; others fall through
				// and store the string.
				for (int i = 0; i < usecombo.length; i++) {
					if (usecombo[i].compareTo(mibNodes[col].getKey()) == 0) {
						setValueAt(new MibEnum(s , newval), row, col);
						return;
					}
				}
			}
		}
		super.setValueAt(obj, row, col);
	}

	/**
	 * A missing class becomes NoClassDefFoundError, so the lazy lookup of portSetClass throws an
	 * unchecked error.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
