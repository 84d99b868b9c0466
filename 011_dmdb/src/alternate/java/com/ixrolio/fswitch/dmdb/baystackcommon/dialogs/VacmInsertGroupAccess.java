/*
 * Dialog form that inserts a row into a group-access table over SNMP. insert gathers a value for
 * each index column and each enabled field, with its own blank rules for the group name and
 * context prefix. It then flattens the leading index values into an int array of instance
 * subidentifiers. That array and the values go through buildInsertPDU, which drops one binding
 * from the inherited PDU, and the result is handed to the table's insert2.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;

import java.awt.Color;

public class VacmInsertGroupAccess extends InsertForm {
/**
 * Column positions within _mibNodes, _values and _labels; insert compares against GROUPNAME and
 * CONTEXTPREFIX to choose their special handling.
 */
static final int GROUPNAME = 0;
static final int CONTEXTPREFIX = 1;
static final int SECURITYMODEL = 2;
static final int SECURITYLEVEL = 3;
static final int CONTEXTMATCH = 4;
static final int READVIEW = 5;
static final int WRITEVIEW = 6;
static final int NOTIFYVIEW = 7;
static final int STORAGETYPE = 8;
protected EditTable _table;
static String engineID;

static String cloneFrom[];

static String authProtocol[];

static String privacyProtocol[];

public VacmInsertGroupAccess( InsertDialog dialog, EditTable table ) {
    super( dialog, table);
    _table = table;
}


public void build() {
    super.build();
    // Once the inherited form is built, the first label is restyled with the change font and black
    // text.
    _labels[0].setFont(ChangedCellRenderer.getChangeFont());
    _labels[0].setForeground(Color.black);
}


/** Builds the SNMP PDU for an insert, but drops the second
 *  variable binding built by super
 */

protected SnmpPDU buildInsertPDU( int[] searchIndexes, SnmpVar[] vbVars )
    {
        SnmpPDU vbPDU = super.buildInsertPDU(searchIndexes, vbVars);
        vbPDU.removeVar(1);
        return vbPDU;
    }


/**
 * Perform the insert
 */
protected void insert() throws SnmpException, Exception
{
    SnmpVar[] vbVars = new SnmpVar[_mibNodes.length];
    for (int i = 0; i < _mibNodes.length; i++) {
	if (_mibNodes[i].isIndex() || _values[i].isEnabled()) {
                // The group name may not be an empty string; a null text passes this check and
                // goes to SnmpString as is.
                if (i == GROUPNAME) {
                    String s = getComponentText(i);
                    if (s != null && s.equals("")) {
                        _values[i].requestFocus();
                        throw new SnmpException(_labels[i].getText() +
                                                " can not be blank");
		}
                    vbVars[i] = new SnmpString(s);
                }
                else if (i == CONTEXTPREFIX) {
                    String s = getComponentText(i);
                    // an empty prefix is allowed here
                    vbVars[i] = new SnmpString(s);
                }
                else {  // normal test
                    try {

                        vbVars[i] = getComponentValue(i);

                    } catch (SnmpException e) {
                        String s = getComponentText(i);
                        // A failed conversion is rethrown unless the field is blank and not an
                        // index column; only that case leaves the value null. fillInStackTrace
                        // restarts the trace here and returns Throwable, hence the cast.
                        if (s == null || !s.equals("") || _mibNodes[i].isIndex()) {
                            _values[i].requestFocus();
                            throw (SnmpException)e.fillInStackTrace();
                        }
                        vbVars[i] = null;
                    }
                }
	}
    }

                            // we need to support enum labels as well
    int i = 0;
    int indexCnt = 0;
    // The i == 0 test treats column 0 as an index even when it is not flagged, so the group name
    // always starts the instance; a null there raises Bad index type.
    while (i == 0 || i < _mibNodes.length && _mibNodes[i].isIndex()) {
	if (vbVars[i] instanceof SnmpString) {
            indexCnt += ((SnmpString)vbVars[i]).getValue().length + 1;

	} else if (vbVars[i] instanceof SnmpInt) {
            indexCnt++;
	} else
	    throw new SnmpException("Bad index type: " + vbVars[i]);
	// uh oh, need to trap enum type
    ++i;
    }
    // A string becomes its length followed by each byte as 0..255, and an int takes one entry, so
    // a lone group name "ab" gives [2, 97, 98].
    int[] searchIndexes = new int[indexCnt];
    int indexPos = 0;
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

}; // VacmInsertGroupAccess
