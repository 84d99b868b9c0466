package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.PortChooser;
import com.ixrolio.fswitch.lib.jnm.PortChooserIf;
import com.ixrolio.fswitch.lib.jnm.PortField;

import java.awt.event.ActionEvent;

import javax.swing.JComponent;

/**
 * field used to display a single port to the user.  When the text on
 * the widget is client tries to edit - a dialog is displayed.  The
 * dialog will contain a graphical representation of the currently
 * selected device (if there is one at the time).
 */
public class DMPortChooser extends PortField implements PortChooserIf {
	static PortChooser _PortChooser;

    String      _mibVar;
    EditForm    _parent;
    /**
     * constructor - stores the mib variable and the owning form.
     */
    public DMPortChooser(String mibVar, EditForm parent) {
        super(7);
        _mibVar = mibVar;
        _parent = parent;
    }
    /**
     * called when the user clicks on the edit button in the
     * underlying text field.
     */
    public void actionPerformed(ActionEvent e) {
    	PortChooser portChooser = getPortChooser(_parent);
        portChooser.setSlotMembers(_parent.getDeviceManager().getIfIndexIf().getSlotPorts());
        portChooser.setIfIndexIf(_parent.getDeviceManager().getIfIndexIf());
        portChooser.setEnabled(true);
        String mibVarTran = _mibVar;
        if ((mibVarTran).startsWith("rc")) {
        	mibVarTran = (mibVarTran).substring(2);
        }
        StringBuffer sb = new StringBuffer(_parent.getDeviceManager().getDeviceName());
        sb.append("-");
        sb.append(mibVarTran);
        portChooser.setTitle(sb.toString());
        portChooser.setTarget(this);
        showPortDialog(portChooser, (JComponent)e.getSource());
    }
    /**
     * callback from the dialog containing the port(s) that have been
     * selected by the user.
     */
    public void portChooserCB(String ports, Object context) {
        getField().setText(ports);
        _parent.setChanged(getField());
    }
	public static PortChooser getPortChooser(DMPanel dmPanel) {
		return getPortChooser(dmPanel.getDeviceManager());
	}
	 public static PortChooser getPortChooser(DeviceManager dmUI) {
		if (_PortChooser == null) {
			_PortChooser = new PortChooser(dmUI);
			_PortChooser.setSlotMembers(dmUI.getIfIndexIf().getSlotPorts());
		}
		return _PortChooser;
	}
}
