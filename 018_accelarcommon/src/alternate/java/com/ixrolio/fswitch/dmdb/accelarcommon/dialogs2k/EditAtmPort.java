/*
 * Extends the generic edit form for ATM ports so that a note is added to the VPI-bits label and
 * the UNI-version field is enabled only while signaling is on. Field indices are resolved by MIB
 * name in the constructor. The signaling state is applied in three places: when the form is built
 * from the checkbox, when the user toggles it, and whenever a loaded value is written into the
 * signaling field. Each time it switches the UNI-version component and the component at the next
 * index together.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JToggleButton;

public class EditAtmPort extends EditForm {

    class ToggleListener implements ActionListener {
	public void actionPerformed(ActionEvent e)
	{
	    JToggleButton b = (JToggleButton)e.getSource();
	    // Only the button labelled "SignalingEnable" has an effect; other toggle sources are
	    // ignored.
	    if (b.getText().equals("SignalingEnable")) {
		setEnabled(_rc2kAtmPortUniVersion, b.isSelected());
		setEnabled(_rc2kAtmPortUniVersion + 1, b.isSelected());
	    } 
	}
    }
    int _rc2kAtmPortNumVpiBits;
    int _rc2kAtmPortSignalingEnable;
    int _rc2kAtmPortUniVersion;

    public EditAtmPort(String[] fields)
    {
	super(fields);
	_rc2kAtmPortNumVpiBits = getVarIndex("rc2kAtmPortNumVpiBits");
	_rc2kAtmPortSignalingEnable = getVarIndex("rc2kAtmPortSignalingEnable");
	_rc2kAtmPortUniVersion = getVarIndex("rc2kAtmPortUniVersion");
    }
    
    public JComponent buildComponent(String categ, MibNode obj, int index)
    {
	// Takes the second child of the built FieldPanel as its label and appends the OC12/OC3 note to
	// that text.
	if (index == _rc2kAtmPortNumVpiBits) {
	    FieldPanel jc = (FieldPanel)super.buildComponent(categ, obj, index);
	    JLabel l = (JLabel)jc.getComponent(1);
	    l.setText(new StringBuffer(l.getText()).append("(OC12)  1..6(OC3)").toString());
	    return jc;
	}
	return super.buildComponent(categ, obj, index);
    }

    protected void buildForm()
    {
	super.buildForm();

	ToggleListener l = new ToggleListener();
	// An index of -1 means the signaling field is not on this form, so no listener is added and no
	// initial state is set.
	if (_rc2kAtmPortSignalingEnable != -1) {
	    JCheckBox cb = (JCheckBox)getComponentAt(_rc2kAtmPortSignalingEnable);
	    cb.addActionListener(l);
	    setEnabled(_rc2kAtmPortUniVersion, cb.isSelected());
	    setEnabled(_rc2kAtmPortUniVersion + 1, cb.isSelected());	    
	}
    }

    protected void setComponentValue(int index, SnmpVar var)
    {
	super.setComponentValue(index, var);
	// Only a type 2 value is read as an integer. A value of 1 enables both UNI-version components
	// and any other integer disables them; other types leave them unchanged.
	if (index == _rc2kAtmPortSignalingEnable
	    && var.getType() == 2) {
	    setEnabled(_rc2kAtmPortUniVersion, ((SnmpInt)var).getValue() == 1);
	    setEnabled(_rc2kAtmPortUniVersion + 1, ((SnmpInt)var).getValue() == 1);
	}
    }
}
