/*
 * Edit table for port mirroring with a button and a double-click action that open a
 * SelectionTableDialog of VLANs for the selected row. bringUpVlanBrowser reads two VLAN bitmaps at
 * the row's two-part index and joins them into one 512-byte array. It then opens the dialog,
 * passing EditPortMirrorVlanBrowser.class along. The button starts disabled and follows the row
 * selection through valueChanged. _dialog holds the open child dialog, which is disposed when the
 * browser is reopened and when the table is disposed.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.event.ListSelectionEvent;

/**
 * Edit Port Mirroring dialog with an added button launching
 * a separate selection table for static vlan members.
 */

public class EditPortMirrorVlanTable extends EMSEditTable {
    static ResourceBundle _resources =
	ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    /**
     * Filled by buildButtons; element 0 is the VLAN button.
     */
    JButton[] _button;
    /**
     * This and _vlanBmp2 name the MIB nodes holding the first and second halves of the VLAN
     * bitmap.
     */
    String _vlanBmp1;
    String _vlanBmp2;
    /**
     * This and _removeVar are passed unchanged to the selection dialog.
     */
    String _addVar;
    String _removeVar;

    SelectionTableDialog _dialog = null;

    /**
     * VLAN columns shown by the selection dialog; the constructor's vars parameter shadows this
     * field and goes to the superclass.
     */
    final String[] vars = {
        "vlanNewCfgVlanId",
        "vlanNewCfgVlanName",
        "vlanNewCfgPorts",
	"vlanNewCfgState"
    };

    /**
     * Holds the icon, the label, and a string whose prefix match identifies this button's action
     * command.
     */
    final Object[][] _buttonAttr = {
        {
            Util.loadIcon("bitmaps/AddVlan24.gif"),
            _resources.getString("EditPortMirrorVlanTable 1"),
            _resources.getString("EditPortMirrorVlanTable 2")
        }
    };

    public EditPortMirrorVlanTable(String[] vars,
			   DMDialog parent,
			   String vlanBmp1,
			   String vlanBmp2,
			   String addVar,
			   String removeVar) {
	super(vars, parent);
        _vlanBmp1 = vlanBmp1;
	_vlanBmp2 = vlanBmp2;
	_addVar = addVar;
	_removeVar = removeVar;
    }

    public void buildButtons() {
        Array buttons = new Array();
        buttons.addElement(_buttonAttr[0]);
        _button = createCustomButtons(buttons, this);
        // Stays disabled until a row is selected.
        _button[0].setEnabled(false);
	super.buildButtons();
    }

    private void bringUpVlanBrowser(Point point, Component parent) {
        try {
    	    // The row index has two parts, from columns 0 and 1, e.g. values 2 and 1 give {2, 1};
    	    // both reads and the dialog use the whole array.
    	    int[] index = new int [2];

    	    int rowIndex = _table.getSelectedRow();
    	    index[0] = ((SnmpInt)_tableModel.getValueAt(rowIndex, 0)).getValue();
    	    index[1] = ((SnmpInt)_tableModel.getValueAt(rowIndex, 1)).getValue();

    	    SnmpString vlans1 =
    	         (SnmpString) getSession().get(
    	                     new SnmpOID(DMMibNode.get(_vlanBmp1, getParent().getFirstPhysicalElement()).getOid(),
                                      index));

    	    SnmpString vlans2 =
    	         (SnmpString) getSession().get(
    	                     new SnmpOID(DMMibNode.get(_vlanBmp2, getParent().getFirstPhysicalElement()).getOid(),
                                      index));

	    byte[] vlan1 = vlans1.getValue();
	    byte[] vlan2 = vlans2.getValue();

	    // The first value is copied from byte 0 and the second from byte 256, e.g. two 256-byte
	    // values fill bytes 0 to 255 and 256 to 511. A shorter value leaves zeros up to the next
	    // half, and a second value longer than 256 bytes makes arraycopy throw
	    // IndexOutOfBoundsException.
	    byte[] vlans = new byte[512];
	    System.arraycopy(vlan1, 0, vlans, 0, vlan1.length);
	    System.arraycopy(vlan2, 0, vlans, 256, vlan2.length);

    	    // Both reads happen before this, so a failed read leaves any open dialog in place.
    	    if (_dialog != null) {
    		_dialog.dispose();
    		_dialog = null;
    	    }

	    String help = _resources.getString("EditPortMirrorVlanTable 5");

    	    // A tear-off parent dialog owns the selection dialog; otherwise the navigation frame
    	    // owns it when it is alive, or else the parent dialog's own parent cast to JFrame.
    	    if (getParent().isTearOff()) {
    		// The full two-part index is passed, and EditPortMirrorVlanBrowser.class is supplied
    		// as the final argument.
    		_dialog =
    		    new SelectionTableDialog(getParent(),
    					true,
    					index,
    					vlans,
    					getSession(),
    					vars,
    	                                _addVar,
    	                                _removeVar,
    					this,
    					help,
				        "vlanNewCfg",
    					_resources.getString("EditPortMirrorVlanTable 3"),
    					_resources.getString("EditPortMirrorVlanTable 4"),
                                        EditPortMirrorVlanBrowser.class);
    	    } else {
    		JFrame frame;
    		if (NavFrame.isAlive()) {
    		    frame = NavFrame.getInstance();
    		} else {
    		    frame = (JFrame)_parent.getParent();
    		}
    		_dialog =new SelectionTableDialog(frame,
    					true,
    					index,
    					vlans,
    					getSession(),
    					vars,
    					_addVar,
    					_removeVar,
    					this,
    					help,
				        "vlanNewCfg",
    					_resources.getString("EditPortMirrorVlanTable 3"),
    					_resources.getString("EditPortMirrorVlanTable 4"),
                                        EditPortMirrorVlanBrowser.class);
    	    }

    	    Dimension dim = _dialog.getSize();

    	    // A zero width or height means the dialog has no size yet, so it is placed relative to
    	    // the table.
    	    if (dim.width == 0 || dim.height == 0)
    		parent = _table;

    	    _dialog.setLocation(
    		DialogUtil.getPointOnScreen(
    		    point,
    		    parent,
    		    dim));
    	    _dialog.setVisible(true);

        } catch (SnmpException ex) {
    	    // SNMP failures are shown as an error message and no new dialog opens.
    	    DmUtil.errorMessage(ex);
        }
    }

    public void actionPerformed(ActionEvent e) {
        String command = ((AbstractButton)e.getSource()).getActionCommand();

        // A prefix match on the third button attribute selects the VLAN browser; every other
        // command goes to the superclass.
        if (command.startsWith((String)_buttonAttr[0][2])) {
        Component component = getContainer();
	Point point = new Point(0, 0);

        // A button click anchors the dialog to the button at (0, 0); any other source anchors it
        // to the last recorded mouse click.
        if (e.getSource() instanceof JButton ) {
	    component = (Component)e.getSource();
	} else {
	    point = getLastKnownMouseClick();
	}
        bringUpVlanBrowser(point, component);
	} else {
            super.actionPerformed(e);
	}
    }

    public void valueChanged(ListSelectionEvent e) {
        int rowIndex = _table.getSelectedRow();
	// Enabled exactly when a row is selected, before the superclass handles the event.
	_button[0].setEnabled(rowIndex != -1);
	super.valueChanged(e);
    }

    public void dispose() {
        // The child dialog is closed before the table itself is disposed.
        if (_dialog != null) {
            _dialog.dispose();
            _dialog = null;
        }
        super.dispose();
    }

    public void mouseClicked(MouseEvent e) {
        // The click is recorded for later placement; a double click is consumed and opens the
        // browser at the click point.
        setLastKnownMouseClick(e);
        if (e.getClickCount() == 2) {
          e.consume();
          bringUpVlanBrowser(e.getPoint(), this.getContainer());
        } else {
          super.mouseClicked(e);
        }
    }
}
