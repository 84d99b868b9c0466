/*
 * Table-level error formatting for filter rows: SNMP set errors on the four filter port-range
 * variables become explanatory messages carrying the MIB node's alias and valid bounds. Every
 * other SNMP error is formatted by the superclass.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.text.NumberFormat;

public class FilterTable extends EMSEditTable {
	/**
	 * Shared by all instances and locale dependent: 65535 prints as 65,535 under an English
	 * default locale.
	 */
	static NumberFormat _nf = NumberFormat.getInstance();

	public FilterTable(String[] args, DMDialog parent) {
		super(args, parent);
	}

	/**
	 * Adds nothing of its own and returns the superclass message unchanged.
	 */
	protected String formatSnmpExceptionMessage(SnmpException exception) {
		String msg = super.formatSnmpExceptionMessage(exception);
		return msg;
	}

	/**
	 * General Snmp Varbind Exception formatter.
	 * 
	 * @param exception
	 *            Snmp Varbind Exception to format
	 * @return A formatted message string.
	 */
	protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException exception) {
		// Only code 3 is handled here; the variable name comes from the MIB nodes and keys of the
		// parent's first physical element.
		if (exception.getError() == 3) {
			PhysicalElement pe = getParent().getFirstPhysicalElement();
			String variable = exception.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
					pe.getPEInfo().getKeys());

			// Drops everything from the first '.' onward to compare the bare variable name.
			// Without a '.', the name is kept whole.
			variable = variable.split("\\.")[0];
			// Each port-range variable gets its own constraint sentence followed by the shared
			// range details; a name that matches none falls through to the superclass.
			if (variable.equals("fltNewCfgRangeLowSrcPort")) {
				StringBuffer msg = new StringBuffer(
						"Low Source Port must be equal to or less than High Source Port");
				appendRangeToMessage(msg, variable);
				return msg.toString();
			} else if (variable.equals("fltNewCfgRangeHighSrcPort")) {
				StringBuffer msg = new StringBuffer(
						"High Source Port must be equal to or greater than Low Source Port");
				appendRangeToMessage(msg, variable);
				return msg.toString();
			} else if (variable.equals("fltNewCfgRangeLowDstPort")) {
				StringBuffer msg = new StringBuffer(
						"Low Destination Port must be equal to or less than High Destination Port");
				appendRangeToMessage(msg, variable);
				return msg.toString();
			} else if (variable.equals("fltNewCfgRangeHighDstPort")) {
				StringBuffer msg = new StringBuffer(
						"High Destination Port must be equal to or greater than Low Destination Port");
				appendRangeToMessage(msg, variable);
				return msg.toString();
			}
		}
		return super.formatSnmpVarBindExceptionMessage(exception);
	}

	/**
	 * Leaves msg unchanged when no MIB node exists for the variable. The range line is skipped
	 * when low equals high, for example a node whose bounds are both 0.
	 */
	private void appendRangeToMessage(StringBuffer msg, String variable) {
		PhysicalElement pe = this.getParent().getFirstPhysicalElement();
		MibNode mibnode = DMMibNode.get(variable, pe);
		if (mibnode != null) {
			msg.append("\nOr a possible bad value was entered for ");
			String label = mibnode.getAlias();
			if (label != null) {
				msg.append(label);
			} else {
				msg.append(variable);
			}
			msg.append(".");
			if (mibnode.getLo() != mibnode.getHi()) {
				msg.append("\nValid values range are from ");
				msg.append(_nf.format(mibnode.getLo()));
				msg.append(" to ");
				msg.append(_nf.format(mibnode.getHi()));
			}
		}
	}
}
