/*
 * Dialog form that inserts a MIB view family row. insert requires a view name and a subtree,
 * parses the subtree text into an OID, and lets the mask be blank. Other enabled or index fields
 * are converted through getComponentValue. The leading index columns are then flattened into int
 * subidentifiers, handling OID indexes as well as strings and ints, and sent with the values to
 * the table's insert2 via buildInsertPDU.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import javax.swing.JComponent;

public class VacmInsertMibView extends InsertForm {
/**
 * Column positions; the first three select the special cases in insert.
 */
static final int FAMILYVIEWNAME = 0;
static final int FAMILYSUBTREE = 1;
static final int FAMILYMASK = 2;
static final int FAMILYTYPE = 3;
static final int FAMILYSTORAGETYPE = 4;
protected EditTable _table;

public VacmInsertMibView( InsertDialog dialog, EditTable table ) {
    super( dialog, table);
    _table = table;
}


public void build() {
    super.build();
}

protected JComponent buildComponent(String name, MibNode node, int i) {
    JComponent jc = super.buildComponent(name, node, i);

    return jc;

}


/**
 * Perform the insert
 */
protected void insert() throws SnmpException, Exception
{
    SnmpVar[] vbVars = new SnmpVar[_mibNodes.length];
    for (int i = 0; i < _mibNodes.length; i++) {
	if (_mibNodes[i].isIndex() || _values[i].isEnabled()) {
                if (i == FAMILYVIEWNAME) {
                    String s = getComponentText(i);
                    if (s != null && s.equals("")) {
                        _values[i].requestFocus();
                        throw new SnmpException(_labels[i].getText() +
                                                " can not be blank");
		}
                    vbVars[i] = new SnmpString(s);
                }
                else if (i == FAMILYSUBTREE) {
                     String s = getComponentText(i);
                     if (s != null && s.equals("")) {
                         _values[i].requestFocus();
                         throw new SnmpException(_labels[i].getText() +
                                                 " can not be blank");
		}
                    // stringToOid turns the dotted text into subidentifiers; the check above
                    // rejects only an empty string, not a null text.
                    vbVars[i] = new  SnmpOID(SnmpOID.stringToOid(s));
                }
                else if (i == FAMILYMASK) { // NOTE: this allows a blank (optional)
                    String s = getComponentText(i);
                    // A blank mask is stored as null rather than as an empty SnmpString.
                    if (s != null && s.equals(""))
                        vbVars[i] = null;
                    else
                        vbVars[i] = new SnmpString(s);
                }
                else {  // normal test
                    try {

                        vbVars[i] = getComponentValue(i);

                    } catch (SnmpException e) {
                        String s = getComponentText(i);
                        // A failed conversion is rethrown unless the field is blank and not an
                        // index column.
                        if (s == null || !s.equals("") ||
                            _mibNodes[i].isIndex()) {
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
    // There is no i == 0 override here, so only a leading run of flagged index columns is encoded;
    // a null value among them raises Bad index type.
    while (i < _mibNodes.length && _mibNodes[i].isIndex()) {
	if (vbVars[i] instanceof SnmpString) {
            indexCnt += ((SnmpString)vbVars[i]).getValue().length + 1;
	} else if (vbVars[i] instanceof SnmpOID) {
            indexCnt += ((SnmpOID)vbVars[i]).getValue().length + 1;
	} else if (vbVars[i] instanceof SnmpInt) {
            indexCnt++;
	} else
	    throw new SnmpException("Bad index type: " + vbVars[i]);
	// uh oh, need to trap enum type
    ++i;
    }
    int[] searchIndexes = new int[indexCnt];
    int indexPos = 0;
    for (int j = 0; j < i; ++j) {
	SnmpVar iv = vbVars[j];
	if (iv instanceof SnmpString) {
            byte value[] = ((SnmpString)iv).getValue();
            searchIndexes[indexPos++] = value.length;
            for (int k = 0; k < value.length; ++k)
                searchIndexes[indexPos++] = value[k] & 0xff;
	} else if (iv instanceof SnmpOID) {
            int value[] = ((SnmpOID)iv).getValue();
            searchIndexes[indexPos++] = value.length;
            for (int k = 0; k < value.length; ++k)
                searchIndexes[indexPos++] = value[k];
        } else // SnmpInt
            searchIndexes[indexPos++] = ((SnmpInt)iv).getValue();
    }
    _table.insert2(buildInsertPDU(searchIndexes, vbVars), searchIndexes );
} // insert

}; // VacmInsertMibView
