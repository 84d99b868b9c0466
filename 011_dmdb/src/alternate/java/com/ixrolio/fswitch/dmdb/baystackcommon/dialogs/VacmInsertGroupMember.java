/*
 * Dialog form that inserts a group-member row: insert converts each index column and each enabled
 * field through getComponentValue, encodes the leading run of index columns as instance
 * subidentifiers, and passes them with the values to the table's insert2 through the inherited
 * buildInsertPDU.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

public class VacmInsertGroupMember extends InsertForm {
protected EditTable _table;

public VacmInsertGroupMember( InsertDialog dialog, EditTable table ) {
    super( dialog, table);
    _table = table;
}


/**
 * Perform the insert
 */
protected void insert() throws SnmpException, Exception
{
    SnmpVar[] vbVars = new SnmpVar[_mibNodes.length];
	
    for (int i = 0; i < _mibNodes.length; i++) {
        if (_mibNodes[i].isIndex() || _values[i].isEnabled()) {
                try {
                    vbVars[i] = getComponentValue(i);
                            } catch (SnmpException e) {
                                String s = getComponentText(i);
                        // A failed conversion is fatal unless the field is blank and not an index
                        // column; then the value stays null.
                        if (s == null || !s.equals("") ||
			    _mibNodes[i].isIndex()) {
                            _values[i].requestFocus();
                            throw (SnmpException)e.fillInStackTrace();
                                }
                        vbVars[i] = null;
                            }
        }
    }

                            // we need to support enum labels as well
    int i = 0;
    int indexCnt = 0;
    // Only columns flagged as index from position 0 onward count, so if column 0 is not an index,
    // searchIndexes is empty.
    while (i < _mibNodes.length && _mibNodes[i].isIndex()) {
	if (vbVars[i] instanceof SnmpString) {
            indexCnt += ((SnmpString)vbVars[i]).getValue().length + 1;
	} else if (vbVars[i] instanceof SnmpInt) {
            indexCnt++;
	} else
	    throw new SnmpException("Bad index type: " + vbVars[i]);
	// uh oh, need to trap enum type
    ++i;
    }
    int[] searchIndexes = new int[indexCnt];
    int indexPos = 0;
    // A string index becomes its length and then its unsigned bytes, and an int takes one entry,
    // so "x" and 5 give [1, 120, 5].
    for (int j = 0; j < i; ++j) {
	SnmpVar iv = vbVars[j];
	if (iv instanceof SnmpString) {
            byte value[] = ((SnmpString)iv).getValue();
            searchIndexes[indexPos++] = value.length;
            for (int k = 0; k < value.length; ++k)
                searchIndexes[indexPos++] = value[k] & 0xff;
	} else // SnmpInt
            searchIndexes[indexPos++] = ((SnmpInt)iv).getValue();
    }
    _table.insert2(buildInsertPDU(searchIndexes, vbVars), searchIndexes );
} // insert

}; // VacmInsertGroupMember
