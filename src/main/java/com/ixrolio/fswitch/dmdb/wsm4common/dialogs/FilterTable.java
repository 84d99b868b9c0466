/*
 * Customizes error messages for a browse table of filter entries. When an SNMP variable-binding
 * error has code 3, 10 or 12 and names one of four port-range variables or the ACL IP-length
 * variable, it returns localized text instead of the BrowseTable default. For the port-range
 * variables, appendRangeToMessage adds the variable's alias or name and, when present, its allowed
 * range taken from the MIB node. Every other error goes to the superclass formatter.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.BrowseTable;
import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ResourceBundle;

public class FilterTable extends BrowseTable {

    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
    static NumberFormat _nf = NumberFormat.getInstance();

    public FilterTable(String[] vars, DMDialog parent) {
        super(vars, parent);
    }

    public FilterTable(String[] vars, DMDialog parent, String[] browseVars, String bmpVar,
            String addVar, String removeVar, String buttonLabel, boolean multipleSelectionAllowed, String help, String prefix,
            String panelTitle, String dialogTitle, String buttonGif) {
        super(vars, parent, browseVars, bmpVar, addVar, removeVar, buttonLabel, multipleSelectionAllowed, help, prefix,
            panelTitle, dialogTitle, buttonGif);
    }

    protected String formatSnmpExceptionMessage(SnmpException ex) {
        return super.formatSnmpExceptionMessage(ex);
    }

    protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex) {

        // Only these three error codes get custom text; any other code goes straight to the
        // superclass message below.
        if (ex.getError() == 3 ||
            ex.getError() == 10 ||
            ex.getError() == 12) {
            
            StringBuffer message;

            // Strip the instance suffix to get the bare MIB variable name
            PhysicalElement pe = getParent().getFirstPhysicalElement();
            // Resolves the name of the variable at the error's index using the MIB nodes and keys
            // of the table's first physical element.
            String mibVariableName = ex.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
                pe.getPEInfo().getKeys());
            // Drops an instance suffix, e.g. "fltNewCfgRangeLowSrcPort.3"
            // becomes "fltNewCfgRangeLowSrcPort". With no '.', the name is kept whole.
            int endIndex = mibVariableName.indexOf('.');
            if (endIndex >= 0) mibVariableName = mibVariableName.substring(0, endIndex);

            // Each port-range variable has its own base message and gets the range appended; a
            // name matching none of the five falls through to the superclass message.
            if (mibVariableName.equals("fltNewCfgRangeLowSrcPort")) {
                message = new StringBuffer(_resources.getString("FilterInsert9 29"));
                appendRangeToMessage(message, mibVariableName);
                return message.toString();
            } else 
            if (mibVariableName.equals("fltNewCfgRangeHighSrcPort")) {
                message = new StringBuffer(_resources.getString("FilterInsert9 30"));
                appendRangeToMessage(message, mibVariableName);
                return message.toString();
            } else 
            if (mibVariableName.equals("fltNewCfgRangeLowDstPort")) {
                message = new StringBuffer(_resources.getString("FilterInsert9 31"));
                appendRangeToMessage(message, mibVariableName);
                return message.toString();
            } else 
            if (mibVariableName.equals("fltNewCfgRangeHighDstPort")) {
                message = new StringBuffer(_resources.getString("FilterInsert9 32"));
                appendRangeToMessage(message, mibVariableName);
                return message.toString();
            } else 
            if (mibVariableName.equals("fltNewCfgAclIpLength")) {
                // Unlike the port-range cases, no range text is added here.
                message = new StringBuffer(_resources.getString("FilterInsert9 35"));
                return message.toString();
            }
            
        }
        return super.formatSnmpVarBindExceptionMessage(ex);
    }

    private void appendRangeToMessage(StringBuffer sb, String mibVariableName) {
        // If no MIB node is found, nothing is appended and the caller returns the base message
        // alone.
        MibNode mibNode = DMMibNode.get(mibVariableName, getParent().getFirstPhysicalElement());
        if (mibNode != null) {
            String buf = _resources.getString("FilterInsert9 33");
            Object[] arguments = new Object[1];
            String alias = mibNode.getAlias();
            // The alias is used when the node has one, otherwise the bare variable name.
            if (alias != null) {
                arguments[0] = alias;
            } else {
                arguments[0] = mibVariableName;
            }
            // Only a node with distinct bounds switches to the three-argument pattern; for example
            // lo 1 and hi 100 give arguments {name, 1L, 100L}, while equal bounds keep the
            // one-argument pattern holding just the name.
            if (mibNode.getLo() != mibNode.getHi()) {
                buf = _resources.getString("FilterInsert9 34");
                Object[] arguments2 = new Object[3];
                arguments2[0] = arguments[0];
                arguments2[1] = new Long(mibNode.getLo());
                arguments2[2] = new Long(mibNode.getHi());
                arguments = arguments2;
            }
            // MessageFormat fills the pattern's {0}, {1} and {2} by position, so each resource
            // pattern must match the size of the array chosen above.
            sb.append(MessageFormat.format(buf, arguments));
        }
    }
}
