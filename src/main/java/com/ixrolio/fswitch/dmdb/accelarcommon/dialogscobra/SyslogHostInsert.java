/*
 * Insert form for syslog hosts that leaves the "other" and "invalid" choices out of the host
 * state's radio buttons. The filtered enums are kept in _enums2, so that a button index can be
 * turned back into its MIB value when the form reads the field and when it inserts the row.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JComponent;

public class SyslogHostInsert extends InsertForm {

    /**
     * The field is static, so every instance shares it, and each constructor call overwrites it
     * with the current index.
     */
    static int _Type = 0;

    MibEnum _enums2[];

    public SyslogHostInsert(InsertDialog p, EditTable t) {
	super(p, t);
	_Type = getVarIndex("agentSyslogHostState");
    }

    public JComponent buildComponent(String oid, MibNode mn, int c) {
	if (c == _Type) {
	    MibEnum[] enums = mn.getEnums();
	    // _enums2 is as long as the full list, but only its first index entries are filled, and
	    // button k maps to _enums2[k]. For example, the labels other, a, b, invalid give two
	    // buttons, a and b.
	    _enums2 = new MibEnum[enums.length];
	    int index = 0;
	    for (int i = 0; i < enums.length; i++) {
		if (enums[i].getLabel().compareTo("other") != 0 && enums[i].getLabel().compareTo("invalid") != 0) {
		    _enums2[index++] = enums[i];
		}
	    }
	    String[] labels = new String[index];
	    while (--index >= 0) {
		labels[index] = _enums2[index].getLabel();
	    }
	    return new RadioButtonPanel(labels, 3);
	} else {
	    return super.buildComponent(oid, mn, c);
	}
    }

    protected SnmpVar getComponentValue(int inx) throws NumberFormatException, SnmpException {
	// The state's buttons are _enums2, not the whole enum list.
	int v = inx == _Type ? ((RadioButtonPanel) _values[_Type]).getSelected() : -1;
	// If no button is selected, or the index is not the state field, v stays -1 and the base form
	// reads the value.
	return v != -1 ? new SnmpInt(_enums2[v].getValue()) : super.getComponentValue(inx);
    }

    /**
     * The selected state's real enum value is passed to the table through setInsertValue before
     * the base insert runs. With no selection, only the base insert happens.
     */
    protected void insert() throws SnmpException, Exception {
	int v = ((RadioButtonPanel) _values[_Type]).getSelected();
	if (v != -1) {
	    v = _enums2[v].getValue();
	    _table.setInsertValue(v);
	}
	super.insert();
    }
}
