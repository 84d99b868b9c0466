/*
 * Builds the insert form for time-policy table rows and rewords some SNMP set errors. For a new
 * row, buildForm fills the first field from getIndex() and, when the second column is an integer
 * index, proposes a free second index from the index arrays of rows already in the edit table. A
 * failed set on the time-policy From or To object gets a message naming that object by its alias;
 * other errors use the superclass text.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.jnm.PortField;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.NumberSortModel;
import com.ixrolio.fswitch.lib.util.Sort;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ResourceBundle;

import javax.swing.JTextField;

public class TimePolicyInsertForm extends EMSInsertForm {

    static ResourceBundle _resources = ResourceBundle.
            getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    static ResourceBundle _dmResources = ResourceBundle.
            getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
    /**
     * Shared formatter using the default locale, so numbers written into fields may carry grouping
     * separators, e.g. 1234 as "1,234" in a US locale.
     */
    static NumberFormat _nf = NumberFormat.getInstance();

    public TimePolicyInsertForm(InsertDialog parent, EditTable table) {
        super(parent, table);
        setMaxRadioButtons(2);
        setUseComboBoxForEnumerations(true);
    }

    public TimePolicyInsertForm(InsertDialog parent, EditTable table, Object[] row) {
        super(parent, table, row);
        setMaxRadioButtons(2);
        setUseComboBoxForEnumerations(true);
    }


    /**
     * The index preset runs only for a new row, and only when the second node is an integer index,
     * is not a port field, and there are more than two nodes.
     */
    public void buildForm() {
        super.buildForm();
	// For a new row, preset the second index to the next unused index
	// value found among the rows already in the table.
        if (_row == null) {
	    ((FieldPanel)getComponentAt(0)).setText(Integer.toString(getIndex()[0]));
            // integer index types (2 and 66)
            if ((_mibNodes[1].getType() == 2 ||
                 _mibNodes[1].getType() == 66) &&
                 _mibNodes.length > 2 && _mibNodes[1].isIndex() && !(_values[1] instanceof PortField)) {
                // For an empty table, a text field gets a fixed resource string and a field panel
                // gets the lower bound, raised to 1 when it is 0, so lo=0 shows 1 and lo=5 shows
                // 5.
                if (_table._tableModel.getRowCount() == 0) {
                    if (_values[1] instanceof JTextField) {
                        ((JTextField)_values[1]).setText(_dmResources.getString("InsertForm 1"));
                    } else if (_values[1] instanceof FieldPanel) {
                        long lo = _mibNodes[1].getLo();
                        if (lo == 0)
                            lo++;
                        ((FieldPanel)_values[1]).setText(_nf.format(lo));
                    }
                } else {
                    // Element 1 of each row's index array, stored in the column at
                    // _table._mibNodes.length + 1, is collected and sorted so neighbouring values
                    // can be compared.
                    int rowCount = _table._tableModel.getRowCount();
                    int indexColumn = _table._mibNodes.length + 1;
                    Array indexAry = new Array(rowCount);
                    indexAry.setSize(rowCount);

                    int[] index = ((int[])_table._tableModel.getValueAt(rowCount - 1, indexColumn));
                    for (int i = 0; i < rowCount; i++) {
                        index = ((int[])_table._tableModel.getValueAt(i, indexColumn));
                        indexAry.setElementAt(new Integer(index[1]), i);
                    }

                    NumberSortModel nsm = new NumberSortModel(indexAry);
                    nsm.setDataType(1);
                    Sort.quickSort(nsm, 0, rowCount - 1);

                    long	hi = _mibNodes[1].getHi();
                    long        lo = _mibNodes[1].getLo();
		    // The proposal stays at lo unless the smallest index already equals lo, e.g. lo=1 with
		    // rows 2,3 gives 1. With lo=1, rows 1,2,3 have no hole and give 4; rows 1,2,4 fail the
		    // length test and the loop stops at the first hole, giving 3.
		    long	theIdx = lo;

		    int first = ((Integer)indexAry.elementAt(0)).intValue();
		    int last = ((Integer)indexAry.elementAt(rowCount - 1)).intValue();
		    if (first == lo) {
			if (first + rowCount - 1 != last) {
			    // Duplicates also fail the length test; with no hole found, theIdx ends at the
			    // last value plus 1, so rows 1,1,2 give 3.
			    for (int j = 1; j < rowCount; j++) {
				int n1 = ((Integer)indexAry.elementAt(j - 1)).intValue();
				int n2 = ((Integer)indexAry.elementAt(j)).intValue();
				theIdx = n2 + 1;
				if (n2 - n1 > 1) {
				    theIdx = n1 + 1;
				    break;
				}
			    }
			} else
			    theIdx = last + 1;
		    }
		    // Capped at the node's upper bound, so with hi=10 and rows 1 to 10 the proposal is 10.
		    if (theIdx >= hi)
			theIdx = hi;
		    setComponentText(1, _nf.format(theIdx));
                }
            }
        }
    }

    /**
     * A custom message applies only for these three statuses and only when the variable at the
     * error index is the From or To object; every other case falls through to the superclass.
     */
    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex) {
        // SNMP error status badValue (3), wrongValue (10), inconsistentValue (12)
        if (ex.getError() == 3 ||
            ex.getError() == 10 || 
            ex.getError() == 12) {
            PhysicalElement pe = getParent().getFirstPhysicalElement();
            // The error index is resolved to a variable name using the MIB nodes and keys of the
            // dialog's first physical element.
            String mibVariableName= ex.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());
            // The name carries an instance suffix after the first '.'. A name without a '.' is
            // kept whole.
            int endIndex = mibVariableName.indexOf('.');
            if (endIndex >= 0) mibVariableName = mibVariableName.substring(0, endIndex);
            if(mibVariableName.equals("bwmNewCfgContTimePolicyFrom") ||
               mibVariableName.equals("bwmNewCfgContTimePolicyTo")) {
                MibNode mibNode =  DMMibNode.get(mibVariableName, pe);
                Object arguments[] = new Object[1];
                // The message argument is the node's alias, or the bare variable name when no
                // alias is set.
                String alias = mibNode.getAlias();
                if(alias != null)
                    arguments[0] = alias;
                else
                    arguments[0] = mibVariableName;
                return MessageFormat.format(_resources.getString("TimePolicyInsertForm 1"), arguments);
            }
        }
        return super.formatSnmpVarBindExceptionMessage(ex);
    }
}
