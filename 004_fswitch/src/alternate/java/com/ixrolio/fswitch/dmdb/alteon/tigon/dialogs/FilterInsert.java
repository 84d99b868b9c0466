/*
 * Builds the insert form for filter rows and keeps the NAT and redirect fields enabled only when
 * the chosen action calls for them. The constructors map each known filter column name to its
 * index in the table's insert variables, and `build()` and the nested listener then use those
 * indexes. On a new row, `build()` fills default values; on an existing row, it sets enablement
 * from the stored action. Later action changes go through `ToggleListener`. For error code 3 on a
 * port-range variable, the message names the port rule and the variable's valid range.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.NumberFormat;

import javax.swing.JComboBox;

public class FilterInsert extends EMSInsertForm {

	/**
	 * Shared by all instances. It formats range bounds using the default locale, so a high bound
	 * of 65535 may appear as "65,535".
	 */
	static NumberFormat _nf = NumberFormat.getInstance();


    /**
     * Order must match the index constants below, because each constant indexes both this array
     * and `_columns`.
     */
    static final String[] _columnVars = {
        "fltNewCfgAction",
        "fltNewCfgSrcIp",
        "fltNewCfgSrcMac",
        "fltNewCfgProtocol",
        "fltNewCfgRangeLowSrcPort",
        "fltNewCfgRangeHighDstPort",
        "fltNewCfgRedirPort",
        "fltNewCfgRedirGroup",
        "fltNewCfgNat"
    };

    static final int ACTION = 0;
    static final int SRCIP = 1;
    static final int SRCMAC = 2;
    static final int PROTOCOL = 3;
    static final int LOW_SRC_PORT = 4;
    static final int HI_DST_PORT = 5;
    static final int REDIR_PORT = 6;
    static final int REDIR_GROUP = 7;
    static final int NAT = 8;
    /**
     * Maps each constant to a form component index; entries are filled by `initColumns`.
     */
    int[] _columns = new int[_columnVars.length];

    public FilterInsert(InsertDialog app, EditTable table) {

        super(app, table);
        initColumns(table);
        setUseComboBoxForEnumerations(true);
        // Half the insert variables, rounded down, go to the left side, so nine variables give
        // four.
        setLeftSideCtrlCount(table.getInsertVars().length / 2);
    }

    public FilterInsert(InsertDialog app, EditTable table, Object[] row) {

        super(app, table, row);
        initColumns(table);
        setUseComboBoxForEnumerations(true);
        setLeftSideCtrlCount(table.getInsertVars().length / 2);
    }

    /**
     * preinitialize the _columns[] looking up the mib variable names for
     * the columns
     */
    public void initColumns(EditTable table) {
        // For each known name, the first matching insert variable wins. A name with no match
        // leaves its entry at 0, which points at the table's first column.
        String[] insertVars = table.getInsertVars();
        for(int i = 0; i < _columnVars.length; ++i) {
            for(int j = 0; j < insertVars.length; ++j) {
                if(insertVars[j].equals(_columnVars[i])) {
                    _columns[i] = j;
                    break;
                }
            }
        }
    }

    /**
     * Builds the form. The redirect fields are only enabled for redirect
     * actions and the NAT field only for nat actions, following the
     * selected action.
     */
    public void build() {
        super.build();	// add fields

        ToggleListener il = new ToggleListener();
        // The cast assumes the action field was built as a combo box.
        JComboBox jcb = (JComboBox)getComponentAt(_columns[ACTION]);
        jcb.addItemListener(il);


        // With no row, every field gets a default and the NAT and redirect fields start disabled.
        if(_row == null) {
            // Fills every component from the source IP index up to, but not including, the source
            // MAC index, so this depends on the insert variables' order.
            for(int i = _columns[SRCIP]; i < _columns[SRCMAC]; ++i)	// ip field
                setComponentText(i, "0.0.0.0");
            for(int i = _columns[LOW_SRC_PORT]; i <= _columns[HI_DST_PORT]; ++i)
                setComponentText(i, "0");
            setComponentText(_columns[REDIR_PORT], "0");
            setComponentText(_columns[REDIR_GROUP], "1");
            setEnabled(_columns[NAT], false);			// NAT only applies to nat actions
            setComponentValue(_columns[NAT], new SnmpInt(1));
            // Also covers any component lying between the redirect port and the redirect group in
            // insert-variable order.
            for(int i = _columns[REDIR_PORT]; i <= _columns[REDIR_GROUP]; ++i)	// redirectport, redirect group
                setEnabled(i, false);	 		// set to disabled
        } else {
            // Only the first letter of the action text matters: "n…" enables NAT and "r…" enables
            // both redirect fields.
            String s = (String)jcb.getSelectedItem();
            setEnabled(_columns[NAT], s.startsWith("n"));
            for(int i = _columns[REDIR_PORT]; i <= _columns[REDIR_GROUP]; ++i)
                setEnabled(i, s.startsWith("r"));
        }
    }

    /**
     * Runs on each selection change, so switching from a redirect action to a nat action disables
     * the redirect fields and enables NAT.
     */
    class ToggleListener implements ItemListener {

        public void itemStateChanged(ItemEvent e) {
            String s = (String)((JComboBox)e.getSource()).getSelectedItem();
            setEnabled(_columns[NAT], s.startsWith("n"));
            setEnabled(_columns[REDIR_PORT], s.startsWith("r"));
            setEnabled(_columns[REDIR_GROUP], s.startsWith("r"));
        }
    }

	protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ve) {
		// Error code 3 is handled here only for the four port-range variables; every other
		// variable and code falls through to the superclass message.
		if (ve.getError() == 3) {
			PhysicalElement pe = (PhysicalElement)getTable().getParent().getFirstPhysicalElement();
			String tableVariable = ve.getMibVariableNameAtErrorIndex(
						pe.getPEInfo().getMibNodes(), 
						pe.getPEInfo().getKeys());
			// Drops the instance suffix, so "fltNewCfgRangeLowSrcPort.5" compares as
			// "fltNewCfgRangeLowSrcPort". A name without a '.' is kept whole.
			if (tableVariable.split("\\.")[0].equals("fltNewCfgRangeLowSrcPort")) {
				StringBuffer sb = new StringBuffer("Low Source Port must be ");
				sb.append("equal to ");
				sb.append("or less than ");
				sb.append("High Source Port");
				appendRangeToMessage(sb, "fltNewCfgRangeLowSrcPort");
				return sb.toString();
			} else if (tableVariable.split("\\.")[0].equals("fltNewCfgRangeHighSrcPort")) {
				StringBuffer sb = new StringBuffer("High Source Port must be ");
				sb.append("equal to ");
				sb.append("or greater than ");
				sb.append("Low Source Port");
				appendRangeToMessage(sb, "fltNewCfgRangeHighSrcPort");
				return sb.toString();
			} else if (tableVariable.split("\\.")[0].equals("fltNewCfgRangeLowDstPort")) {
				StringBuffer sb = new StringBuffer("Low Destination Port must be ");
				sb.append("equal to ");
				sb.append("or less than ");
				sb.append("High Destination Port");
				appendRangeToMessage(sb, "fltNewCfgRangeLowDstPort");
				return sb.toString();
			} else if (tableVariable.split("\\.")[0].equals("fltNewCfgRangeHighDstPort")) {
				StringBuffer sb = new StringBuffer("High Destination Port must be ");
				sb.append("equal to ");
				sb.append("or greater than ");
				sb.append("Low Destination Port");
				appendRangeToMessage(sb, "fltNewCfgRangeHighDstPort");
				return sb.toString();
			}
		}
		return super.formatSnmpVarBindExceptionMessage(ve);
	}

	/**
	 * Adds nothing when no MIB node is found. It uses the node's alias when one is set and
	 * otherwise the raw variable name. The range line is left out when low equals high, but a node
	 * with low 1 and high 65535 adds "from 1 to 65,535".
	 */
	private void appendRangeToMessage(StringBuffer sb, String variable) {
		MibNode node = DMMibNode.get(variable, (PhysicalElement)getTable().getParent().getFirstPhysicalElement());
		if (node != null) {
			sb.append("\nOr a possible bad value was entered for ");
			String alias  = node.getAlias();
			if (alias != null) {
				sb.append(alias);
			} else {
				sb.append(variable);
			}
			sb.append(".");
			if (node.getLo() != node.getHi()) {
				sb.append("\nValid values range are from ");
				sb.append(_nf.format(node.getLo()));
				sb.append(" to ");
				sb.append(_nf.format(node.getHi()));
			}
		}
	}	
}
