/*
 * Extends the editable BGP peer table with two buttons that open a selection dialog for a peer's
 * inbound or outbound route maps. buildButtons adds both buttons ahead of the inherited ones.
 * actionPerformed, and a double click on a row, route into bringUpRmapBrowser. That method picks
 * the inbound or outbound trio of MIB variable names, reads the selected peer's current route-map
 * bitmap from the device and opens a SelectionTableDialog over the route-map table. At most one
 * such dialog is held in _dialog; it is closed before a new one opens and again in dispose, and
 * valueChanged enables both buttons only while exactly one row is selected.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.EMSEditTable;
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

public class BGPPeerTable extends EMSEditTable
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    /**
     * Names of the per-peer route-map bitmap variable and of the variables the selection dialog
     * writes to add or remove one route map; the three below are the outbound counterparts.
     */
    private static final String _inRmapBmpVar = "bgpNewCfgPeerInRmapList";
    private static final String _addInRMapVar = "bgpNewCfgPeerAddInRmap";
    private static final String _removeInRMapVar = "bgpNewCfgPeerRemoveInRmap";

    private static final String _outRmapBmpVar = "bgpNewCfgPeerOutRmapList";
    private static final String _addOutRMapVar = "bgpNewCfgPeerAddOutRmap";
    private static final String _removeOutRMapVar = "bgpNewCfgPeerRemoveOutRmap";

    /**
     * Route-map table columns listed in the selection dialog.
     */
    private static final String[] _browseVars = {
	"ipNewCfgRmapIndex",
	"ipNewCfgRmapLp",
	"ipNewCfgRmapMetric",
	"ipNewCfgRmapPrec",    
	"ipNewCfgRmapWeight",   
	"ipNewCfgRmapState", 
	"ipNewCfgRmapAp" };

    private String _help = _resources.getString("BGPPeerTable 1");
    private String _prefix = "ipNewCfgRmap";
    private String _panelTitle = _resources.getString("BGPPeerTable 3");
    private String _dialogTitle = _resources.getString("BGPPeerTable 4");

    /**
     * Currently open route-map dialog, or null when none is open.
     */
    private SelectionTableDialog _dialog = null;

    /**
     * Created in buildButtons, with index 0 opening inbound and index 1 outbound route maps;
     * actionPerformed, valueChanged and mouseClicked all read it, so it must be built before they
     * run.
     */
    private JButton _button[];

    //------------------------------------------------------------
    // Constructors
    //------------------------------------------------------------
    public BGPPeerTable(String[] vars, DMDialog parent) {
	super(vars, parent);
    }

    //------------------------------------------------------------
    // buildButtons
    //------------------------------------------------------------
    public void buildButtons() {
	Object[][] buttonAttr = {
	      {Util.loadIcon("bitmaps/InBoundRouteMap24.gif"),_resources.getString("BGPPeerTable 5"), "Inbound Route Map"},
	      {Util.loadIcon("bitmaps/OutBoundRouteMap24.gif"),_resources.getString("BGPPeerTable 6"),"Outbound Route Map"},
	};
	
        Array        buttons         = new Array();

	// Inbound and Outbound Route Maps Buttons
	buttons.addElement(buttonAttr[0]);
	buttons.addElement(buttonAttr[1]);

	// The custom buttons are created before the inherited ones are added.
	_button = createCustomButtons(buttons, this);
	super.buildButtons();
    }

    //------------------------------------------------------------
    // private methods
    //------------------------------------------------------------
    private void bringUpRmapBrowser(String action, Point point, Component parent) {

	String  bmpVar;
	String  addVar;
	String  removeVar;

	// Any action other than the inbound button's command selects the outbound variables, which is
	// why a double click passes the inbound command explicitly.
	if (_button[0].getActionCommand().equals(action)) {
	    bmpVar = _inRmapBmpVar;
	    addVar = _addInRMapVar;
	    removeVar = _removeInRMapVar;
	} else {
	    bmpVar = _outRmapBmpVar;
	    addVar = _addOutRMapVar;
	    removeVar = _removeOutRMapVar;
	}

	try {
	    int rowIndexes[] = _table.getSelectedRows();

	    // With no row selected nothing happens; with several, only the first selected row is used.
	    if (rowIndexes.length > 0) {
		if (_dialog != null) {
		    _dialog.dispose();
		    _dialog = null;
		}
		
		// The model answers a column one past its reported count with the row's index as an int
		// array; the whole array becomes the OID suffix of the peer's bitmap variable, and its
		// first element is passed to the dialog.
		int[] index = (int[])_tableModel.getValueAt(rowIndexes[0], _tableModel.getColumnCount() + 1);
		
		SnmpOID oid = new SnmpOID(DMMibNode.get(bmpVar, getParent().getFirstPhysicalElement()).getOid(), index);
		// The current bitmap value seeds the dialog's selection; an SNMP failure here goes to the
		// error message below and no dialog opens.
		SnmpString bmp = (SnmpString) getSession().get(oid);

		// Create and pop up dialog
		if (getParent().isTearOff()) {
		    _dialog = new SelectionTableDialog(getParent(), true, index[0],
						       bmp.getValue(), getSession(), 
						       _browseVars, addVar, removeVar, 
						       this, _help, _prefix, _panelTitle, _dialogTitle);
		} else {
		    JFrame frame;
		    if (NavFrame.isAlive()) {
			frame = NavFrame.getInstance();
		    } else {
			frame = getDeviceManager();
		    }
		    _dialog = new SelectionTableDialog(frame, true, index[0],
						       bmp.getValue(), getSession(), 
						       _browseVars, addVar, removeVar, 
						       this, _help, _prefix, _panelTitle, _dialogTitle);
		}
		
		// The dialog's own size is used so that it is placed on screen relative to the click point
		// and component.
		Dimension dim = _dialog.getSize();
		_dialog.setLocation(DialogUtil.getPointOnScreen(point, parent, dim));
		_dialog.setVisible(true);
	    }
	} catch (SnmpException ex) {
	    DmUtil.errorMessage(ex);
	}
    }

    //------------------------------------------------------------
    // actionPerformed
    //------------------------------------------------------------
    public void actionPerformed(ActionEvent e) {
	
	String action = ((AbstractButton)e.getSource()).getActionCommand();

	if (_button[0].getActionCommand().equals(action) ||
	    _button[1].getActionCommand().equals(action)) {

	    Component component = getContainer();
	    Point point = new Point(0, 0);
	    
	    // A button press anchors the dialog at the button's origin; other sources, such as menu
	    // items, use the last recorded mouse click over the table container.
	    if (e.getSource() instanceof JButton) {
		component = (Component)e.getSource(); 
	    } else {
		point = getLastKnownMouseClick();
	    }
	    
	    bringUpRmapBrowser(action, point, component);
	    return;
	}

	super.actionPerformed(e);
    }

    //------------------------------------------------------------
    // valueChanged
    //------------------------------------------------------------
    public void valueChanged(ListSelectionEvent e) {
        // Both buttons act on a single peer, so they are disabled when zero rows or several rows
        // are selected.
        _button[0].setEnabled(_table.getSelectedRowCount() == 1);
        _button[1].setEnabled(_table.getSelectedRowCount() == 1);
	super.valueChanged(e);
    }

    //------------------------------------------------------------
    // dispose
    //------------------------------------------------------------
  public void dispose()
  {
    // Any open route-map dialog is closed before the table itself is disposed.
    if (_dialog != null)
    {
      _dialog.dispose();
      _dialog = null;
    }
    super.dispose();
  }

  public void mouseClicked(MouseEvent e)
  {
    // The click is recorded first so that a later menu action can position its dialog.
    setLastKnownMouseClick(e);
    // A double click always opens the inbound route-map dialog for the selected row, and it is
    // consumed so the inherited handler does not act on it as well.
    if (e.getClickCount() == 2)
    {
      e.consume();
      bringUpRmapBrowser(_button[0].getActionCommand(), e.getPoint(), getContainer());
      return;
    } 
    else
    {
      super.mouseClicked(e);
    }
  }
}
