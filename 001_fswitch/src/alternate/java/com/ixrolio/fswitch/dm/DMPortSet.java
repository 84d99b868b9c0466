package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.PortField;
import com.ixrolio.fswitch.lib.jnm.PortSet;
import com.ixrolio.fswitch.lib.jnm.PortSetEditor;
import com.ixrolio.fswitch.lib.jnm.PortSetEditorIf2;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * field used to display a group of ports to the user.  The dialog
 * will contain a graphical representation of the currently selected
 * device (if there is one at the time).  As the user selects port's
 * they are also displayed graphically.
 */
public class DMPortSet extends PortField implements PortSetEditorIf2 {

	static PortSetEditor _PortSetEditor;
	
    PortSet     _set;
    String      _mibVar;
    protected EditForm    _parent;
    /**
     * constructor - makes the underlying text field read only and
     * stores the mib variable and the owning form.
     */
    public DMPortSet(String mibVar, EditForm parent) {
        super(12);
        getField().setEditable(false);
        _mibVar = mibVar;
        _parent = parent;
    }

    public void setMembers(PortSet set) {
        _set = set;
        if (set == null) {
            setText("");
        } else {
            setText(set.toString());
        }
    }
    public final PortSet getMembers() {
        return _set;
    }
    public final String getMibVar() {
        return _mibVar;
    }
    public void actionPerformed(ActionEvent e) {
    	PortSetEditor psEditor = getPortSetEditor(_parent);
        if (_set == null) {
            _set = new PortSet(new byte[88], _parent.getDeviceManager().getIfIndexIf());
        }
        psEditor.setSelected(_set);
        Point p = new Point(0, 0);
        SwingUtilities.convertPointToScreen(p, (JButton)e.getSource());
        String mibVarTran = _mibVar;
        if ((mibVarTran).startsWith("rc")) {
        	mibVarTran = (mibVarTran).substring(2);
        }
        StringBuffer sb = new StringBuffer(_parent.getDeviceManager().getDeviceName());
        sb.append("-");
        sb.append(mibVarTran);
        psEditor.setTitle(sb.toString());
        psEditor.setTarget(this);
        showPortDialog(psEditor, (JComponent)e.getSource());
    }
    /**
     * callback from the dialog containing the port(s) that have been
     * selected by the user.
     */
    public void portSetEditorCB(PortSet set, Object context) {
        setMembers(set);
        _parent.setChanged(getField());
    }
    /**
     * callback from dialog with ports that have been
     * selected by the user.
     */
    public void portSetEditorCB2(PortSet[] sets, Object context) {
        Array textFields = (Array)context;
        for (int i = 0; i < sets.length && i < textFields.size(); i++) {
            DMPortSet portSetField = (DMPortSet)textFields.elementAt(i);
            portSetField.setMembers(sets[i]);
            _parent.setChanged(portSetField.getField());
        }
    }
    /**
     * discards the shared editor so the next request creates a new one.
     */
    public static void clearPortSetEditor()
    {
    	_PortSetEditor = null;
    }
	public static PortSetEditor getPortSetEditor(DMPanel dmPanel) {
		if (_PortSetEditor == null) {
			_PortSetEditor = new PortSetEditor(dmPanel.getDeviceManager());
			_PortSetEditor.setSlotMembers(dmPanel.getDeviceManager().getIfIndexIf().getSlotPorts());
		}
		_PortSetEditor.getPortPanel().setEnabled(true);
		_PortSetEditor.getPortPanel().setSelected(false);
		_PortSetEditor.setOperationMode(false);
		return _PortSetEditor;
	}
}
