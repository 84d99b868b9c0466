/*
 * Edit form with Set, an optional Apply, and Refresh buttons: a command starting with 's' applies
 * the form's changes, and one starting with 'A' sends an apply request over the session. Row rules
 * added through addRowRule serve two paths. buildForm picks the rule for the current row, which
 * isVarEditable then obeys. buildTable hands the table model a clone of each rule bound to the
 * visible column list. For WSM184 panels, variables without a dot are addressed at instance 0.
 */
package com.ixrolio.fswitch.dmdb;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.ui.RowRule;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;

public class EMSEditForm extends EditForm {
	//-----------------------------------------------------------------------------
	// Protected data
	protected Array _rowRules;
    RowRule _formRule;
    String[] _tableVars;

	//-----------------------------------------------------------------------------
	// Constructors
    public EMSEditForm(String[] vars,DMDialog dialog) {
        super(vars,dialog);
    }

	//-----------------------------------------------------------------------------
	// Public methods
	public void actionPerformed(ActionEvent e) {
        // Only the first character of the command is compared; any other command goes to the
        // parent handler.
        char action = ((JButton)(e.getSource())).getActionCommand().charAt(0);
        if(action == 's') {		// set action
            applyChanges();
        } else if(action == 'A') {		// apply action
			try {
                // A failed apply is reported in a message box and not rethrown; the text differs
                // when DmId.isWSMCapable is true.
                sendApplySetReqMsg(getSession());
			} catch(SnmpException ex) {
				if (DmId.isWSMCapable())
	                Util.errorMessage("Apply failed!\nTelnet to the switch using the Telnet toolbar item.\nLogin and connect to the WSM blade and type 'apply' to get a descriptive error message.\nType 'diff' to see all the pending changes.");
				else
	                Util.errorMessage("Apply failed!\nTelnet to the switch using the Telnet toolbar item.\nLogin and type 'apply' to get a descriptive error message.\nType 'diff' to see all the pending changes.");
			}
        } else {
            super.actionPerformed(e);
        }
    }

    public void addRowRule(RowRule rule) {
        // Rules keep the order they were added in, which decides the winner in buildForm.
        if(_rowRules == null)
            _rowRules = new Array();

        _rowRules.addElement(rule);
    }

    protected void buildForm() {
        int[] index = getIndex();

        // Clearing first keeps a rule picked for an earlier row from staying in effect when no
        // rule matches now.
        _formRule = null;
        if(_rowRules != null) {
            // If several rules match this row, the last one wins. If none match, no rule is in
            // effect. It is chosen before the parent builds the form.
            for(int i=0; i < _rowRules.size(); i++) {
                if(((RowRule)_rowRules.elementAt(i)).isRow(index)) {
                    _formRule = (RowRule)_rowRules.elementAt(i);
                }
            }
        }

        super.buildForm();
    }

    protected void buildTable() {
        super.buildTable();

        if(_rowRules != null) {
			// strip-off the hidden vars (they will throw-off the indexing)
            Vector v = new Vector(_vars.length);
			// ifIndex leads the list, so {"a","-b","c"} becomes {"ifIndex","a","c"}.
			v.add("ifIndex");
			for (int i=0; i < _vars.length; i++)
				if(_vars[i].charAt(0) != '-')
					v.addElement(_vars[i]);
			String[] vars = new String[v.size()];
			v.toArray(vars);

            Array rules = new Array(_rowRules.size());

            try {
                for(int i=0; i < _rowRules.size(); i++) {
                    // Each rule is cloned so that setVariables does not change the rules buildForm
                    // matches against; if cloning throws, the loop stops and only the clones made
                    // so far are passed on.
                    RowRule rule = (RowRule)((RowRule)_rowRules.elementAt(i)).clone();
                    rule.setVariables(vars);
                    rules.addElement(rule);
                }
            } catch (CloneNotSupportedException e) {
            }
            _tableModel.setRowRules(rules);
        }
    }

    protected Array getApplyButtons() {
        // The array is built once and cached; it stays null, and is looked up again on the next
        // call, while no 's' button exists.
        if(_applyButtons == null) {
            AbstractButton applyButton = getButton('s');
            if(applyButton != null) {
                _applyButtons = new Array(1);
                _applyButtons.addElement(applyButton);
            }
        }

        return _applyButtons;
    }

    protected Array getButtons() {
        Array buttons = new Array();

        if(_isEditable) {
            // The "set" command starts with 's', which is what actionPerformed matches for
            // applyChanges.
            buttons.addElement(new Object[]{"Set", "set"});
            if (isApplyButtonRequested()) {
                buttons.addElement("Apply");
			}
        }

        buttons.addElement("Refresh");

        return buttons;
    }

    protected SnmpOID getSnmpOid(int i) {
        // For a WSM184 form, a variable such as "x" gets its node's OID with instance 0, while
        // "x.1" goes through the parent lookup.
        if ((_indexType == EMSDialog.WSM184) &&
			(_vars[i].indexOf('.') == -1)) {
		   	return new SnmpOID(_mibNodes[i].getOid(),0);
		} else {
			return super.getSnmpOid(i);
		}
	}

    protected boolean isVarEditable(int i) {
        // A matching row rule alone decides; otherwise the _editable array decides; only when both
        // are absent does the MIB node decide.
        return ((_formRule != null && _formRule.isEditable(i)) ||
                (_formRule == null && _editable != null && _editable[i]) ||
                (_formRule == null && _editable == null &&
                isEditable(_mibNodes[i]))
        );
    }
}
