/*
 * Shows a table of virtual servers with a button that opens a dialog for the selected server. The
 * dialog is requested through DialogListener, using the action command given at construction and
 * the index held as an SnmpInt in column 0 of the selected row. The same dialog opens from the
 * button, from other action sources using the last recorded mouse click, or from a double-click on
 * the table. The dialog title is built from the device name and that index. Certain SNMP varbind
 * errors on slbNewCfgVirtServerCExpire are reported with a dedicated message.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSDialog;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;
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
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

/**
 * A table of virtual servers with a button that opens the services of
 * the selected server.
 */
public class VServerTable extends EMSEditTable
{
    static ResourceBundle _resources = 
        ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    JButton[] _button;
    String _dialogActionCmd;

    public VServerTable(String[] vars, DMDialog parent, String dialogActionCmd) {
        super(vars, parent);

        _dialogActionCmd = dialogActionCmd;
    }

    /**
     * Adds a "Services..." button to the button bar.
     */
    public void buildButtons()
    {
        Object[][] buttonAttr = {
	    {
	        Util.loadIcon("bitmaps/AddVirtualService24.gif"),
		_resources.getString("VServerTable 1"),
	        "Services..."
	    }
        };

        Array buttons = new Array();
        buttons.addElement(buttonAttr[0]);
        // _button[0] is the only custom button. Its enabled state then follows the selection
        // through valueChanged.
        _button = createCustomButtons(buttons, this);
        
        super.buildButtons();
    }

    /**
      * Keeps track of selected rows
      **/
    public void valueChanged(ListSelectionEvent e)
    {
        // This gets selection changed events passed from the table
        // we only want to know on empty/non-empty selection

        _button[0].setEnabled(
            !((DefaultListSelectionModel)e.getSource()).isSelectionEmpty());
        super.valueChanged(e);
    }

    private void bringUpServices(Point point, Component parent) {
	// With no selected row there is no index to pass, so no dialog is requested.
	if (_table.getSelectedRow() == -1) {
	    return;
	}

        // Only the first selected row is used even when several are selected. Its column 0 must
        // hold an SnmpInt, otherwise the cast fails.
        int index = ((SnmpInt)getValueAt(_table.getSelectedRow(), 0)).getValue();

        int[] indeces = {index};
        EMSDialog dlg = (EMSDialog)DialogListener.getInstance().dialogAction(
            _dialogActionCmd, indeces, this, getSession(), true);
	
        // dialogAction may return null, in which case the title and position are left alone.
        if (dlg != null) {
            StringBuffer buf = 
                new StringBuffer(getPhysicalElement().getDeviceName());
            buf.append(_resources.getString("VServerTable 2"));
            buf.append(index);
            buf.append(_resources.getString("VServerTable 3"));
	    dlg.setTitle(buf.toString());
            Dimension dim = dlg.getSize();
            // If the dialog reports a zero width or height, the table replaces the caller's
            // component as the reference for computing the on-screen location.
            if (dim.width == 0 || dim.height == 0) {
                parent = _table;
            }
            dlg.setLocation(DialogUtil.getPointOnScreen(point, parent, dim));
        }
    }

    // methods to handle all ways to bring up the presentation dialog when
    // mouse is release in the table
    //
    public void actionPerformed(ActionEvent e)
    {
        // The source is cast to AbstractButton before the check, so every action event reaching
        // this method must come from a button-like component.
        if (((AbstractButton)e.getSource()).getActionCommand().equals(
            _button[0].getActionCommand())) {
            Component component = getContainer();
            Point point = new Point(0, 0);
            // For a JButton the dialog is placed relative to the button's origin. Any other
            // source, such as a menu item, uses the last recorded mouse click inside the
            // container.
            if (e.getSource() instanceof JButton) {
                component = (Component)e.getSource();
            } else {
                point = getLastKnownMouseClick();
            }
            bringUpServices(point, component);
        } else {
        super.actionPerformed(e);
        }
    }

    public void mouseClicked(MouseEvent e)
    {
	// The click is recorded before anything else, so a later non-button action can place its
	// dialog where the user last clicked.
	setLastKnownMouseClick(e);
	
	// A double-click is consumed and opens the services dialog without reaching the superclass.
	// Single clicks go to the superclass as usual.
	if (e.getClickCount() == 2) {
	     e.consume();
             bringUpServices(e.getPoint(), getContainer());
        } else {
            super.mouseClicked(e);
        }
    }

    protected String formatSnmpVarBindExceptionMessage(
	SnmpVarBindException ex) {
	// Only varbind error codes 3, 10 and 12 are checked against the variable name. Any other code
	// falls through to the superclass.
	if (ex.getError() == 3 ||
	    ex.getError() == 10 || 
	    ex.getError() == 12) {
	    PhysicalElement pe = getParent().getFirstPhysicalElement();
	    String mibVariableName = ex.getMibVariableNameAtErrorIndex(
		pe.getPEInfo().getMibNodes(),pe.getPEInfo().getKeys());

	    // Strip out index
	    int endIndex = mibVariableName.indexOf('.');
	    // Everything from the first dot is cut off, so a name with an index such as
	    // slbNewCfgVirtServerCExpire.7 becomes slbNewCfgVirtServerCExpire. A name without a dot is
	    // kept whole.
	    if (endIndex >= 0) mibVariableName = mibVariableName.substring(0, endIndex);

	    // The message is built from two resource strings joined together. Other variables with the
	    // same error codes go to the superclass formatting.
	    if (mibVariableName.equals("slbNewCfgVirtServerCExpire")) {
	        StringBuffer message = 
                    new StringBuffer(_resources.getString("VirtualServiceTable 1"));
                message.append(_resources.getString("VirtualServiceTable 3"));
	        return message.toString();
	    }
	}
	return super.formatSnmpVarBindExceptionMessage(ex);
    }

}
