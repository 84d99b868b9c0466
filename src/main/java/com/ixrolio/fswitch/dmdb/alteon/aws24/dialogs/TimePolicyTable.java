/*
 * Edit table that turns set errors 3, 10 and 12 on the two time-policy bounds into one resource
 * message naming the variable; other errors and variables get the superclass message.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class TimePolicyTable extends EMSEditTable {
    
    static ResourceBundle _resources = ResourceBundle.getBundle(
        "com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    
    public TimePolicyTable(String[] vars, DMDialog parent) {
        super(vars, parent);
    }
    protected String formatSnmpVarBindExceptionMessage(
            SnmpVarBindException ex) {

        if(ex.getError() == 3
                || ex.getError() == 10
                || ex.getError() == 12) {
            
            // The parent's first physical element supplies the MIB nodes and keys that map the
            // error index to a variable name.
            PhysicalElement pe = getParent().getFirstPhysicalElement();
            String mibVariableName = ex.getMibVariableNameAtErrorIndex(
                pe.getPEInfo().getMibNodes(), pe.getPEInfo().getKeys());
            
            // Suffix removal, e.g. bwmNewCfgContTimePolicyFrom.3 becomes
            // bwmNewCfgContTimePolicyFrom, so the comparison below sees the bare name.
            int endIndex = mibVariableName.indexOf('.');
            if (endIndex >= 0) mibVariableName = mibVariableName.substring(0, endIndex);
            
            if(mibVariableName.equals("bwmNewCfgContTimePolicyFrom")
                    || mibVariableName.equals("bwmNewCfgContTimePolicyTo")) {
                
                // The message shows the node's alias when it has one and falls back to the bare
                // variable name, e.g. with no alias the argument is bwmNewCfgContTimePolicyTo.
                MibNode mibNode = DMMibNode.get(mibVariableName,pe);
                Object[] arguments = new Object[1];
                String alias = mibNode.getAlias();
                if(alias != null) {
                    arguments[0] = alias;
                } else {
                    arguments[0] = mibVariableName;    
                }
                return MessageFormat.format(
                    _resources.getString("TimePolicyInsertForm 1"), arguments);
            }
        }
        return super.formatSnmpVarBindExceptionMessage(ex);
    }
}
