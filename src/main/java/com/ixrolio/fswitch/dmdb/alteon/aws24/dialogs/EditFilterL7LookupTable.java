/*
 * Adds an L7 lookup button and a double-click action to a filter table, and both open a
 * SelectionTableDialog seeded with the URL bitmap read over SNMP for the selected row. buildTable
 * registers this class as the table's mouse listener. buildButtons creates the button disabled,
 * and valueChanged enables it once a row is selected. actionPerformed and mouseClicked both route
 * to bringUpLookupBrowser, which disposes any dialog still held in _dialog before opening a new
 * one; dispose closes that dialog along with the table.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.wsm4common.dialogs.FilterMoveTable;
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
 * Filter table dialog with an added button launching
 * a separate selection table for L7 lookup.
 */

public class EditFilterL7LookupTable extends FilterMoveTable {
    /**
     * Shared bundle supplying the button label, help texts and dialog titles used below.
     */
    static ResourceBundle _resources =
        ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    /**
     * Filled by buildButtons; element 0 is the lookup button whose enabled state valueChanged
     * keeps in step with the row selection.
     */
    JButton[] _button;
    /**
     * Name of the MIB node whose value at a row's index is the URL bitmap handed to the selection
     * dialog.
     */
    String _urlBmp;
    /**
     * This and _removeVar are passed unchanged to the selection dialog.
     */
    String _addVar;
    String _removeVar;

    SelectionTableDialog _dialog = null;

    static final String _actionVar = "fltNewCfgAction";
    /**
     * Position of the fltNewCfgAction column in the constructor's vars, or -1 when that column is
     * absent.
     */
    int _actionIndex = -1;

    /**
     * The <P>_buttonAttr</P> array defines the attributes for L7 Lookup button.
     */
    final Object[][] _buttonAttr = {
        {
            Util.loadIcon("bitmaps/UrlPath24.gif"),
            _resources.getString("EditFilterL7LookupTable 1"),
            _resources.getString("EditFilterL7LookupTable 2")
        }
    };

    /**
     * Columns shown by the selection dialog; inside the constructor the vars parameter shadows
     * this field, so the constructor's list goes to the superclass instead.
     */
    final String[] vars = {
        "slbNewCfgUrlLbPathIndex",
        "slbNewCfgUrlLbPathString"
    };

    /**
     *  Constructor for <B>EditFilterL7LookupTable</B> class.
     */

    public EditFilterL7LookupTable(String[] vars,
                                   DMDialog parent,
                                   String urlBmp,
				   String addVar,
				   String removeVar) {
        super(vars, parent);
        _urlBmp = urlBmp;
        _addVar = addVar;
        _removeVar = removeVar;

        // Here vars is the constructor parameter and the first match wins, e.g. {"fltIndex",
        // "fltNewCfgAction"} sets _actionIndex to 1.
        for (int index = 0; index < vars.length; ++index) {
            if (vars[index].equals(_actionVar)) {
                _actionIndex = index;
                break;
            }
        }
    }

    protected void buildTable() {
        super.buildTable();
        // Registering here lets mouseClicked see double clicks on table rows.
        _table.addMouseListener(this);
    }

    public void buildButtons() {
        Array buttons = new Array();
        buttons.addElement(_buttonAttr[0]);
        // The custom button is created before the superclass adds its own buttons.
        _button = createCustomButtons(buttons, this);
        // Stays disabled until valueChanged sees a selected row.
        _button[0].setEnabled(false);
        super.buildButtons();
    }

    private void bringUpLookupBrowser(Point point, Component parent) {
        // With no row selected nothing is read and no dialog opens.
        int rowIndex = _table.getSelectedRow();

        if (rowIndex != -1) {
            try {

                int[] index = new int [1];

                // Column 0 holds the row's index as an SnmpInt; it is combined with the bitmap
                // node's OID to address this row's value, e.g. index 4 reads the entry for row 4.
                index[0] = ((SnmpInt)_tableModel.getValueAt(rowIndex, 0)).getValue();

                SnmpString urls =
	            (SnmpString)getSession().get(
	                    new SnmpOID(DMMibNode.get(_urlBmp,
                                                      getParent()
                                                          .getFirstPhysicalElement())
	                                                         .getOid(),
                                        index));
	        byte[] urlbmp = urls.getValue();

	        // Disposal happens only after the SNMP read succeeds, so a failed read leaves any
	        // dialog that is already open in place.
	        if (_dialog != null) {
	            _dialog.dispose();
	            _dialog = null;
	        }
                // WSM-capable devices get a different help key.
                String help = _resources.getString("EditFilterL7LookupTable 6");
                if (DmId.isWSMCapable(getDeviceManager())) {
                    help = _resources.getString("EditFilterL7LookupTable 7");
                }

	        // A tear-off parent dialog owns the selection dialog; otherwise the navigation frame
	        // owns it when it is alive, or else the device manager window.
	        if (getParent().isTearOff()) {
	            _dialog =
		        new SelectionTableDialog(getParent(),
		                  true,
		                  index[0],
		                  urlbmp,
		                  getSession(),
		                  vars,
		                  _addVar,
		                  _removeVar,
		                  this,
		                  help,
				  "slbNewCfgUrl",
	                          _resources.getString("EditFilterL7LookupTable 3"),
	                          _resources.getString("EditFilterL7LookupTable 4"));

	        } else {
	            JFrame frame;
	            if (NavFrame.isAlive()) {
	 		frame = NavFrame.getInstance();
	            } else {
			frame = getDeviceManager();
		    }
	            _dialog =
		        new SelectionTableDialog(frame,
		                  true,
		                  index[0],
		                  urlbmp,
		                  getSession(),
		                  vars,
		                  _addVar,
	                          _removeVar,
		                  this,
		                  help,
				  "slbNewCfgUrl",
	                          _resources.getString("EditFilterL7LookupTable 3"),
	                          _resources.getString("EditFilterL7LookupTable 4"));
	        }

                Dimension dim = _dialog.getSize();

                // A zero width or height means the dialog has no size yet, so it is placed
                // relative to the table instead of the given component.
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
    }

    public void actionPerformed(ActionEvent e) {
        String command = ((AbstractButton)e.getSource()).getActionCommand();

        // The third button attribute is matched as a prefix of the action command; every other
        // command goes to the superclass.
        if (command.startsWith((String)_buttonAttr[0][2])) {
            Component component = getContainer();
            Point point = new Point(0, 0);

            // A button click anchors the dialog to the button at (0, 0); any other source anchors
            // it to the last recorded mouse click within the container.
            if (e.getSource() instanceof JButton ) {
	        component = (Component)e.getSource();
	    } else {
		point = getLastKnownMouseClick();
	    }
	    bringUpLookupBrowser(point, component);
	} else {
            super.actionPerformed(e);
	}
    }

    public void valueChanged(ListSelectionEvent e) {
        boolean enable = false;
        int rowIndex = _table.getSelectedRow();
        if (rowIndex != -1) {
            enable = true;
	}
	// Enabled exactly when a row is selected; the superclass still receives the event.
	_button[0].setEnabled(enable);
	super.valueChanged(e);
    }

    public void dispose() {
        // The child dialog is closed first so it does not stay open after the table is gone.
        if (_dialog != null) {
            _dialog.dispose();
            _dialog = null;
        }
        super.dispose();
    }

    public void mouseClicked(MouseEvent e) {
        // Recorded on every click so that actionPerformed from a non-button source can place the
        // dialog where the user last clicked.
        setLastKnownMouseClick(e);
        // A double click is consumed and opens the browser at the click point; single clicks go to
        // the superclass.
        if (e.getClickCount() == 2) {
          e.consume();
          bringUpLookupBrowser(e.getPoint(), this.getContainer());
        } else {
          super.mouseClicked(e);
        }
    }
}
