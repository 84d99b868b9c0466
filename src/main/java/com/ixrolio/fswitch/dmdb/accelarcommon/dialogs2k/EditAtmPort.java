/*
 * Edit form for an ATM port that ties several fields to others. The signaling checkbox enables the
 * UNI version field and the entry after it, both when values load in setComponentValue and on
 * click through ToggleListener. The media type value disables the framing and loopback radio
 * buttons that do not fit it. The VPI bits field gets a note appended to its label, and its value
 * is checked against an upper bound derived from the displayed line speed when its text is
 * converted for sending.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JToggleButton;

public class EditAtmPort extends EditForm {

    int _rc2kAtmPortMediaType, _rc2kAtmPortNumVpiBits;
    int _rc2kAtmPortSignalingEnable, _rc2kAtmPortUniVersion;
    int _rc2kAtmPortLineSpeed, _rc2kAtmPortFramingMode;
    int _rc2kAtmPortLoopBackMode;
    /**
     * Read only when the VPI bits component is built; changing it later does not relabel a label
     * that already exists.
     */
    String _numVpiBitsNote = "(OC12)  1..6(OC3)";
    int _AtmPortMediaTypeValue = 0;

    public EditAtmPort(String names[], DMDialog parent) {
	super (names, parent);
	_rc2kAtmPortMediaType = getVarIndex("rc2kAtmPortMediaType");
	_rc2kAtmPortNumVpiBits = getVarIndex("rc2kAtmPortNumVpiBits");
	_rc2kAtmPortSignalingEnable = 
	    getVarIndex("rc2kAtmPortSignalingEnable");
	_rc2kAtmPortUniVersion = getVarIndex("rc2kAtmPortUniVersion");
	_rc2kAtmPortLineSpeed = getVarIndex("rc2kAtmPortLineSpeed");
	_rc2kAtmPortFramingMode = getVarIndex("rc2kAtmPortFramingMode");
	_rc2kAtmPortLoopBackMode = getVarIndex("rc2kAtmPortLoopBackMode");
    }

    protected void buildForm() {
	super.buildForm();
	ToggleListener tlistener = new ToggleListener();
	// Sets the initial UNI enabled state from the checkbox as it was built, before any value is
	// loaded.
	if (_rc2kAtmPortSignalingEnable != -1) {
	    JCheckBox chk =
		(JCheckBox)getComponentAt(_rc2kAtmPortSignalingEnable);
	    chk.addActionListener(tlistener);
	    setEnabled(_rc2kAtmPortUniVersion, chk.isSelected());
	    setEnabled(_rc2kAtmPortUniVersion + 1, chk.isSelected());
	}
    }

    public JComponent buildComponent(String name, MibNode mibNode, int id) {
	JComponent component;
	if (id == _rc2kAtmPortNumVpiBits) {
	    component = (FieldPanel) super.buildComponent(name, mibNode, id);
	    // The label is taken as child 1 of the FieldPanel, and the note is appended to its
	    // existing text.
	    JLabel lab = (JLabel)((FieldPanel)component).getComponent(1);
	    String txt = lab.getText();
	    txt += _numVpiBitsNote;
	    lab.setText(txt);
	} else {
	    component = super.buildComponent(name, mibNode, id);
	}
	return component;
    }

    protected void setComponentValue(int id, SnmpVar value) {
	super.setComponentValue(id, value);
	// The SNMP type is checked as INTEGER before the cast. A value of 1 enables both UNI version fields.
	if ((id == _rc2kAtmPortSignalingEnable) &&
	    (value.getType() == SnmpVar.INTEGER))  {
	    setEnabled(_rc2kAtmPortUniVersion,
		       ((SnmpInt)value).getValue() ==  1 ? true : false);
	    setEnabled(_rc2kAtmPortUniVersion + 1,
		       ((SnmpInt)value).getValue() ==  1 ? true : false);
	}
	if (id == _rc2kAtmPortMediaType) {
	    // Media type 3 disables the sonet/sdh framing and internal/external loopback buttons; any
	    // other value disables the ds3 framing and loopback options instead.
	    if (((SnmpInt)value).getValue() == 3 ) {
		grayoutRadioButton(_rc2kAtmPortFramingMode, "sonet");
		grayoutRadioButton(_rc2kAtmPortFramingMode, "sdh");
		grayoutRadioButton(_rc2kAtmPortLoopBackMode, "internal");
		grayoutRadioButton(_rc2kAtmPortLoopBackMode, "external");
	    } else {
		grayoutRadioButton(_rc2kAtmPortFramingMode, "ds3CbitAdm");
		grayoutRadioButton(_rc2kAtmPortFramingMode, "ds3CbitPlcp");
		grayoutRadioButton(_rc2kAtmPortFramingMode, "ds3M23Adm");
		grayoutRadioButton(_rc2kAtmPortFramingMode, "ds3M23Plcp");
		grayoutRadioButton(_rc2kAtmPortLoopBackMode, "ds3PayloadLoop");
		grayoutRadioButton(_rc2kAtmPortLoopBackMode, "ds3DiagLoop");
		grayoutRadioButton(_rc2kAtmPortLoopBackMode, "ds3LineLoop"); }
	}
    }

    public void setNumVpiBitsNote(String note) {
	_numVpiBitsNote = note;
    }

    protected SnmpVar getVarFromString(String value, int index)
	throws SnmpException {
	SnmpVar var = super.getVarFromString(value, index);
	if (index == _rc2kAtmPortNumVpiBits) {
	    // The limit is 8 bits by default, 6 when the line speed reads "oc3c" and 7 for "ds3". For
	    // example, entering 7 on an oc3c port throws "<name>: not in range".
	    int maxVpiBits = 8;
	    // Line speed is read from the text shown in its label component, so the check uses
	    // whatever value is displayed there.
	    String lineSpeed = ((JLabel)_values[_rc2kAtmPortLineSpeed]).getText();
	    if (lineSpeed.compareTo("oc3c") == 0) maxVpiBits = 6 ;
	    else if (lineSpeed.compareTo("ds3") == 0) maxVpiBits = 7 ;
	    if ( ((SnmpInt)var).getValue() > maxVpiBits ) {
		throw new SnmpException(_vars[index] + ": not in range");
	    }
	}
	return var;
    }

    protected void grayoutRadioButton(int compIdx, String buttonName) {
	RadioButtonPanel pnl = (RadioButtonPanel)getComponentAt(compIdx);
	// Names not present in the panel are ignored.
	JToggleButton btn = pnl.getButton(buttonName);
	if (btn != null) { btn.setEnabled(false); }
    }

    class ToggleListener implements ActionListener {
	public void actionPerformed(ActionEvent evt) {
	    JToggleButton tb = (JToggleButton)evt.getSource();
	    // Only the toggle whose text is "SignalingEnable" affects the UNI fields.
	    if (tb.getText().equals("SignalingEnable") ) {
		setEnabled(_rc2kAtmPortUniVersion, tb.isSelected());
		setEnabled(_rc2kAtmPortUniVersion + 1, tb.isSelected());
	    }
	}
    }
}
