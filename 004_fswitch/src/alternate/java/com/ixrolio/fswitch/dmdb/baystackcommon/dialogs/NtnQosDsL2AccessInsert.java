package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertInetForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import javax.swing.JTextField;

/**
 * Provide custom insert for the ntnQosDsL2Access table.
 * <p>
 * Set some components as not visible instead of requiring the user to enter
 * them. Also return null if certain components are not used.
 */
public class NtnQosDsL2AccessInsert extends InsertInetForm {
    // information about each row in the table
    int _ntnQosDsL2AccessElemId;
    int _ntnQosDsL2AccessElemType;
    int _ntnQosDsL2AccessElemStorage;

    /**
     * Create the panel with data entry fields for the ntnQosDsL2Access table.
     */
    public NtnQosDsL2AccessInsert(InsertDialog dialog, EditTable table) {
        super(dialog, table);

        _useComboBoxVars = new String[]
                {
                        "ntnQosDsL2AccessElemUserPriority",
                        "ntnQosDsL2AccessElemActionRemarkCos",
                        "ntnQosDsL2AccessElemStorage"
                };

        // index values for each row in the table
        _ntnQosDsL2AccessElemId = getVarIndex("ntnQosDsL2AccessElemId");
        _ntnQosDsL2AccessElemType = getVarIndex("ntnQosDsL2AccessElemType");
        _ntnQosDsL2AccessElemStorage =
                getVarIndex("ntnQosDsL2AccessElemStorage");

        // number of controls placed on the left side of the form (inherited)
        _leftSideCtrlCount = _ntnQosDsL2AccessElemType;
    }

    /**
     * Build the form and hide some components.
     */
    protected void build() {
        super.build();

        // Id, type and storage are hidden, so the user neither sees nor enters them.
        setComponentVisibleAt(_ntnQosDsL2AccessElemId, false);
        setComponentVisibleAt(_ntnQosDsL2AccessElemType, false);
        setComponentVisibleAt(_ntnQosDsL2AccessElemStorage, false);
    }

    /**
     * Return the value of a component, or null for empty or unset ones so
     * that they are left out of the insert.
     */
    protected SnmpVar getComponentValue(int index)
            throws NumberFormatException, SnmpException {
        // The base value is read before the emptiness checks, so any exception it raises still
        // propagates for an empty field.
        SnmpVar componentValue = super.getComponentValue(index);

        // so that empty values can be "ignored"
        if (_values[index] instanceof JTextField) {
            String value = ((JTextField) _values[index]).getText();

            // A null return leaves this column out of the insert.
            if ((value == null) || (value.length() == 0))
                return null;
        }
        else if (_values[index] instanceof FieldPanel) {
            String value = ((FieldPanel) _values[index]).getText();

            if ((value == null) || (value.length() == 0))
                return null;
        }

        // an SnmpInt of -1 is treated as no value
        if ((componentValue instanceof SnmpInt) &&
                (((SnmpInt)componentValue).getValue() == -1))
            return null;

        // Any other value, including an SnmpInt other than -1, is passed through unchanged.
        return componentValue;
    }
}
