/*
 * Edit form for SSH settings in which the swSSHAdmin radio buttons control whether the fields
 * after them can be edited. Each button gets a listener that enables or disables every later
 * non-separator field, depending on whether the clicked button's text is "disabled". When the
 * admin value is loaded from the device, the selected button is clicked in code so the other
 * fields match it.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.DialogSeparator;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

public class SshFormCobra extends EditForm {

    int _Admin = getVarIndex("swSSHAdmin");

    public SshFormCobra(String form[], DMDialog d) {
	super(form, d);
    }

    protected void buildForm() {
	super.buildForm();

	// The number of buttons is taken from the enum list of the swSSHAdmin node for the first
	// physical element.
	int num = DMMibNode.get("swSSHAdmin", getParent().getFirstPhysicalElement()).getEnums().length;

	for (int i = 0; i < num; i++) {
	    JRadioButton b = (JRadioButton) ((RadioButtonPanel) getComponentAt(_Admin))
		    .getButton(i);
	    if (b != null) {
		b.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
			int num = _vars.length;
			boolean b = ((JToggleButton) e.getSource())
				.getText().equals("disabled");
			for (int i = _Admin + 1; i < num; i++) {
			    if (!(_values[i] instanceof DialogSeparator)) {
				setEnabled(i, b);
			    }
			}
		    }
		});
	    }
	}
    }

    /**
     * doClick runs the same listener that a user click would, so the enabled state of the later
     * fields follows the value just loaded.
     */
    protected void setComponentValue(int i, SnmpVar v) {
	super.setComponentValue(i, v);
	if (i == _Admin) {
	    int bi = ((RadioButtonPanel) getComponentAt(_Admin)).getSelected();
	    if (bi >= 0) {
		((RadioButtonPanel) getComponentAt(_Admin)).getButton(bi)
			.doClick();
	    }
	}
    }
}
