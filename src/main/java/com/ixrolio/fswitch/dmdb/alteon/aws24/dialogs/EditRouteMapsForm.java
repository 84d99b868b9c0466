/*
 * Edit form for route maps with a button and a double-click action that open a
 * SelectionTableDialog over a route map's bitmap. The form works in two modes chosen by
 * isMultiple: multiple mode takes the index from the selected row's first column, while single
 * mode uses getIndex(). The button starts enabled only in single mode. bringUpFilterBrowser reads
 * the bitmap over SNMP, picks help text by WSM capability and replaces any dialog held in _dialog;
 * dispose closes that dialog.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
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

public class EditRouteMapsForm extends EMSEditForm {
    static ResourceBundle _resources =
	ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    /**
     * The third element is the literal "Route Maps...", matched as a prefix of the action command,
     * while the label comes from the resource bundle.
     */
    final Object[][] _buttonAttr = {
        {
	    Util.loadIcon("bitmaps/AddRouteMap24.gif"),
	    _resources.getString("EditRouteMapsForm 1"),
	    "Route Maps..."
	}
    };

    JButton[] _button;
    /**
     * Name of the MIB node whose value at the route map index is the bitmap given to the dialog.
     */
    String _routeMapBmp;
    String _addVar;
    String _removeVar;
    /**
     * Set on each open from the device's WSM capability.
     */
    String _help;

    SelectionTableDialog _dialog = null;

    /**
     * Route map columns shown by the selection dialog; the constructor's vars parameter shadows
     * this field and goes to the superclass.
     */
    final String[] vars = {
        "ipNewCfgRmapIndex",
        "ipNewCfgRmapLp",
        "ipNewCfgRmapMetric",
	"ipNewCfgRmapMetricType",
	"ipNewCfgRmapPrec",
	"ipNewCfgRmapWeight",
	"ipNewCfgRmapState",
	"ipNewCfgRmapAp"
    };

    private static final String _emsHelp = _resources.getString("EditRouteMapsForm 2");
    private static final String _wsmHelp = _resources.getString("EditRouteMapsForm 3");
    /**
     * Prefix handed to the dialog; it matches the start of every name in vars.
     */
    private static final String _prefix = "ipNewCfgRmap";
    private static final String _panelTitle = _resources.getString("EditRouteMapsForm 4");
    private static final String _dialogTitle = _resources.getString("EditRouteMapsForm 5");

    /*
     * Constructor for Route Maps Table.
     */
    public EditRouteMapsForm(String[] vars,
			   DMDialog parent,
			   String routeMapBmp,
			   String addVar,
			   String removeVar) {
	super(vars, parent);
	_routeMapBmp = routeMapBmp;
	_addVar = addVar;
	_removeVar = removeVar;
    }

    public void buildButtons() {
        Array buttons = new Array();
	buttons.addElement(_buttonAttr[0]);
	_button = createCustomButtons(buttons, this);
	// In single mode there is no row to wait for, so the button is enabled at once; in multiple
	// mode valueChanged enables it.
	_button[0].setEnabled(!isMultiple());
	super.buildButtons();
    }

    private void bringUpFilterBrowser(Point point, Component parent) {
    	try {
	    int[] index;
            // In multiple mode column 0 holds the index as a decimal string, e.g. "7" gives {7};
            // the whole array forms the OID, but only its first element goes to the dialog.
            if (isMultiple()) {
                index = new int[1];
	        int rowIndex = _table.getSelectedRow();
		index[0] =
	            Integer.parseInt((String)_tableModel.getValueAt(rowIndex, 0));
            } else {
                index = getIndex();
            }

	    SnmpString filters =
	        (SnmpString)getSession().get(
	        new SnmpOID(DMMibNode.get(_routeMapBmp, getParent().getFirstPhysicalElement()).getOid(),
                                        index));

            // The help text is chosen on every open, not once per form.
            if (DmId.isWSMCapable(getDeviceManager())) {
                _help = _wsmHelp;
            } else {
                _help = _emsHelp;
	    }

	    // Disposal follows the SNMP read, so a failed read leaves any open dialog in place.
	    if (_dialog != null) {
		_dialog.dispose();
		_dialog = null;
	    }

	    // A tear-off parent dialog owns the selection dialog; otherwise the navigation frame owns
	    // it when it is alive, or else the parent dialog's own parent cast to JFrame.
	    if (getParent().isTearOff()) {
		_dialog =
		    new SelectionTableDialog(getParent(),
			      true,
			      index[0],
			      filters.getValue(),
			      getSession(),
			      vars,
                              _addVar,
                              _removeVar,
			      this,
			      _help,
			      _prefix,
			      _panelTitle,
			      _dialogTitle);
	    } else {
	        JFrame frame;
	        if (NavFrame.isAlive()) {
	            frame = NavFrame.getInstance();
	        } else {
	            frame = (JFrame)_parent.getParent();
	        }
	        _dialog =
		    new SelectionTableDialog(frame,
			      true,
			      index[0],
			      filters.getValue(),
			      getSession(),
			      vars,
                              _addVar,
                              _removeVar,
			      this,
			      _help,
			      _prefix,
			      _panelTitle,
			      _dialogTitle);
	    }

	    Dimension dim = _dialog.getSize();

	    // A zero width or height means the dialog has no size yet, so it is placed relative to the
	    // form's container rather than the table.
	    if (dim.width == 0 || dim.height == 0)
		parent = getContainer();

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

        // A prefix match on "Route Maps..." selects the browser; other commands go to the
        // superclass.
        if (command.startsWith((String)_buttonAttr[0][2])) {
            Component component = getContainer();
	    Point point = new Point(0,0);

	    // A button click anchors the dialog to the button at (0, 0); any other source anchors it
	    // to the last recorded mouse click.
	    if (e.getSource() instanceof JButton ) {
	        component = (Component)e.getSource();
	    } else {
	        point = getLastKnownMouseClick();
	    }
	    bringUpFilterBrowser(point, component);
        } else {
            super.actionPerformed(e);
        }
    }

    public void valueChanged(ListSelectionEvent e) {
        // Enabled exactly when a row is selected; this override does not pass the event to the
        // superclass.
        _button[0].setEnabled(_table.getSelectedRow() != -1);
    }

    public void dispose() {
        // The child dialog is closed before the form itself is disposed.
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
	    bringUpFilterBrowser(e.getPoint(), getContainer());
	} else {
	    super.mouseClicked(e);
	}
    }
}
