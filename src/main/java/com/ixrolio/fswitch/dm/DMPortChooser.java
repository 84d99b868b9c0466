/*
 * Provides a port text field whose button opens a shared PortChooser dialog for the device behind
 * the parent EditForm. The chooser is preselected from the field text, and its choice is written
 * back through portChooserCB, which marks the form changed.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.PortChooser;
import com.ixrolio.fswitch.lib.jnm.PortChooserIf;
import com.ixrolio.fswitch.lib.jnm.PortField;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class DMPortChooser extends PortField
    implements PortChooserIf {

    /**
     * Only one chooser exists at a time. Each call to getPortChooser disposes the previous chooser
     * and replaces it.
     */
    public static PortChooser _PortChooser;
    protected String _mibVar;
    protected EditForm _parent;
    protected boolean _autoSelectPort = false;

    public DMPortChooser(String mibVar, EditForm parent) {
	// Uses field type 7 with single selection.
	this(7, mibVar, parent, true);
    }

    public DMPortChooser(int fieldType, String mibVar, EditForm parent, boolean singleSel) {
        super(fieldType, singleSel);
	_mibVar = mibVar;
	_parent = parent;
    }

    public void setMember(int ifIndex) {
	setText(Discover._IfIndexIf.ifIndexToName(ifIndex));
    }
    public void setAutoSelectPort(boolean autoSelectPort) {
        _autoSelectPort = autoSelectPort;
    }

    public void actionPerformed(ActionEvent e) {
	// the chooser offers the form's own switch's ports, whatever switch was used last
	Discover.hold(_parent.getDeviceManager());
	// The chooser is parented to the window that contains the form.
	Container f = SwingUtilities.windowForComponent(_parent.getParent());
	
	PortChooser x = getPortChooser(f);
	x.setSlotMembers(Discover._IfIndexIf.getSlotPorts());
        x.setIfIndexIf(Discover._IfIndexIf);
	x.setEnabled(true);
        x.setAutoSelectPort(_autoSelectPort);
	String portName = getField().getText().trim();
	// Blank text leaves the chooser with no preselection.
	if (portName.length() > 0)
	    x.setSelected(Discover._IfIndexIf.nameToIfIndex(portName),
			  Discover._IfIndexIf);
	String shortMibVar = _mibVar;
	// A leading "rc" is dropped from the title, so "rcFoo" shows as "Foo".
	if (_mibVar.startsWith("rc"))
	    shortMibVar = _mibVar.substring(2);
	x.setTitle(Discover.getDeviceName() + "-" + shortMibVar);
	x.setTarget(this);
	showPortDialog(x, (JComponent)e.getSource());
    }

    public void portChooserCB(String members, Object context) {
	getField().setText(members);
	_parent.setChanged(getField());
    }

    public static PortChooser getPortChooser(Container f) {
	if (_PortChooser != null)
	    _PortChooser.dispose();
	if(f instanceof JFrame) {
		_PortChooser = new PortChooser((JFrame)f);
	} else if (f instanceof JDialog) {
		_PortChooser = new PortChooser((JDialog)f);
	} else {
		// Falls back to Discover._Dm when the container is neither a frame nor a dialog, including
		// when it is null.
		_PortChooser = new PortChooser(Discover._Dm);
	}
	_PortChooser.setSlotMembers(Discover._IfIndexIf.getSlotPorts());
	return _PortChooser;
    }

}
