/*
 * Edit table whose set-error messages mirror the insert form's. For errors 3, 10 and 12 it looks
 * up the failing variable and strips its instance suffix. It then returns the type or operator
 * message stored under the shared SLBStringInsert keys, and otherwise defers to the superclass.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.util.ResourceBundle;

public class SLBStringTable extends EMSEditTable {

    static ResourceBundle _resources = ResourceBundle.getBundle(
        "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    public SLBStringTable(String[] vars, DMDialog parent) {
        super(vars, parent);
    }

    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex) {
        if (ex.getError() == 3 
                || ex.getError() == 10
                || ex.getError() == 12) { 
            // The table asks its own parent dialog here; that dialog's first physical element
            // supplies the MIB nodes and keys for the lookup.
            PhysicalElement pe = getParent().getFirstPhysicalElement();
            String mibVariableName = ex.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
                    pe.getPEInfo().getKeys());

            int endIndex = mibVariableName.indexOf('.');
            if (endIndex >= 0) mibVariableName = mibVariableName.substring(0, endIndex);

            if (mibVariableName.equals("slbNewCfgUrlLbPathPatternStringType")) {
                return _resources.getString("SLBStringInsert 1");
            } else if (mibVariableName.equals("slbNewCfgUrlLbPathOper")) {
                // The operator message is two resource strings joined with no separator.
                StringBuffer message = new StringBuffer(_resources.getString("SLBStringInsert 2")); 
                message.append(_resources.getString("SLBStringInsert 3"));
                return message.toString();
            }
        }
        return super.formatSnmpVarBindExceptionMessage(ex);
    }
}
