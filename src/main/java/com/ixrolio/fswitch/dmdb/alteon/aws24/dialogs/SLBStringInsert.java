/*
 * Insert form for a six-variable row in which a type combo box decides which fields can be edited.
 * Each constructor maps the known variable names to their columns in the table's insert variables.
 * build() then enables the two header fields only when the type text starts with "n", and the
 * three pattern fields only when it does not. An item listener reapplies that rule on each
 * selection change. Set errors on the type or operator variable become resource messages.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.JComboBox;

public class SLBStringInsert extends EMSInsertForm {

    static ResourceBundle _resources = ResourceBundle.getBundle(
        "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    /**
     * Order must match the constants below, so _columnVars[TYPE] is the type variable, and so on.
     */
    static final String[] _columnVars = { 
        "slbNewCfgUrlLbPathHTTPHeader",
        "slbNewCfgUrlLbPathHTTPHeaderValue",
        "slbNewCfgUrlLbPathPatternStringType",
        "slbNewCfgUrlLbPathOffset", 
        "slbNewCfgUrlLbPathDepth",
        "slbNewCfgUrlLbPathOper"
    };

    static final int HTTP1 = 0;
    static final int HTTP2 = 1;
    static final int TYPE = 2;
    static final int PATTERN1 = 3;
    static final int PATTERN2 = 4;
    static final int PATTERN3 = 5;

    /**
     * Per-instance map from each constant to its column in the table's insert variables, or -1
     * where the table lacks that variable; every enable call goes through it.
     */
    int[] _columns;

    public SLBStringInsert(InsertDialog parent, EditTable table) {
        super(parent, table);
        setMaxRadioButtons(2);
        setUseComboBoxForEnumerations(true);
        initColumns(table);
    }

    public SLBStringInsert(InsertDialog parent, EditTable table, Object[] row) {
        super(parent, table, row);
        setMaxRadioButtons(2);
        setUseComboBoxForEnumerations(true);
        initColumns(table);
    }

    /**
     * Allocates the array and fills it with -1 only on the first call; later calls overwrite
     * matches but never reset entries. Matching is exact and the first hit wins, e.g. insert
     * variables {x, slbNewCfgUrlLbPathPatternStringType} give _columns[TYPE] = 1 and -1 elsewhere.
     */
    public void initColumns(EditTable table) {
        if (_columns == null) {
            _columns = new int[_columnVars.length];
            for (int col = 0; col < _columnVars.length; col++) {
                _columns[col] = -1;
            }
        }
        String[] insertVars = table.getInsertVars();
        for (int col = 0; col < _columnVars.length; col++) {
            for (int index = 0; index < insertVars.length; index++) {
                if (insertVars[index].equals(_columnVars[col])) {
                    _columns[col] = index;
                    break;
                }
            }
        }
    }

    public void build() {
        super.build();
        ToggleListener listener = new ToggleListener();
        // The cast relies on the type column existing and being built as a combo box.
        JComboBox comboBox = (JComboBox)getComponentAt(_columns[TYPE]);
        comboBox.addItemListener(listener);
        // Only HTTP1 is checked; HTTP2 is taken as present whenever HTTP1 is, and PATTERN2 and
        // PATTERN3 likewise follow PATTERN1.
        if (_columns[HTTP1] != -1) {
            // A new row starts with the header fields off and the pattern fields on; an existing
            // row takes its state from the loaded type.
            if (_row == null) {
                setEnabled(_columns[HTTP1], false);
                setEnabled(_columns[HTTP2], false);
            } else {
                String selected = (String)comboBox.getSelectedItem();
                setEnabled(_columns[HTTP1], selected.startsWith("n")); 
                setEnabled(_columns[HTTP2], selected.startsWith("n")); 
            }
        }
        if (_columns[PATTERN1] != -1) {
            if (_row == null) {
                setEnabled(_columns[PATTERN1], true);
                setEnabled(_columns[PATTERN2], true);
                setEnabled(_columns[PATTERN3], true);
            } else {
                String selected = (String)comboBox.getSelectedItem();
                setEnabled(_columns[PATTERN1], !selected.startsWith("n")); 
                setEnabled(_columns[PATTERN2], !selected.startsWith("n")); 
                setEnabled(_columns[PATTERN3], !selected.startsWith("n")); 
            }
        }
    }

    /**
     * Fires for deselection as well as selection, so it may run twice per change; both runs read
     * the current item and give the same result.
     */
    class ToggleListener implements ItemListener {
        public void itemStateChanged(ItemEvent e) {
            String selected = (String)((JComboBox)e.getSource()).getSelectedItem();
            if (_columns[HTTP1] != -1) {
                setEnabled(_columns[HTTP1], selected.startsWith("n")); 
                setEnabled(_columns[HTTP2], selected.startsWith("n")); 
            }
            if (_columns[PATTERN1] != -1) {
                setEnabled(_columns[PATTERN1], !selected.startsWith("n")); 
                setEnabled(_columns[PATTERN2], !selected.startsWith("n")); 
                setEnabled(_columns[PATTERN3], !selected.startsWith("n")); 
            }
        }
    }

    /**
     * Handles only errors 3, 10 and 12, naming the variable at the error index from the first
     * physical element's MIB nodes and keys; everything else gets the superclass message.
     */
    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex) {
        if (ex.getError() == 3 
                || ex.getError() == 10
                || ex.getError() == 12) { 

            PhysicalElement pe = getTable().getParent().getFirstPhysicalElement();
            String mibVariableName = ex.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
                    pe.getPEInfo().getKeys());

            // Drops the instance suffix, e.g. slbNewCfgUrlLbPathOper.5 becomes
            // slbNewCfgUrlLbPathOper.
            int endIndex = mibVariableName.indexOf('.');
            if (endIndex >= 0) mibVariableName = mibVariableName.substring(0, endIndex);

            if (mibVariableName.equals("slbNewCfgUrlLbPathPatternStringType")) {
                return _resources.getString("SLBStringInsert 1");
            } else if (mibVariableName.equals("slbNewCfgUrlLbPathOper")) {
                StringBuffer message = new StringBuffer(_resources.getString("SLBStringInsert 2")); 
                message.append(_resources.getString("SLBStringInsert 3"));
                return message.toString();
            }
        }
        return super.formatSnmpVarBindExceptionMessage(ex);
    }
}
