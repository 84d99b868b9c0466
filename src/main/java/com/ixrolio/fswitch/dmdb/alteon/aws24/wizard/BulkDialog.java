/*
 * Shows a chooser listing device managers from a Vector, one per row, and maps the user's
 * selection back to DeviceManager objects. Each call to show runs buildDialog, which rebuilds the
 * table model from the Vector's current contents. getSelectedDeviceManagers relies on the rows
 * staying in Vector order.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.ConfigChooserDialog;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;

public class BulkDialog extends ConfigChooserDialog {
    private static ResourceBundle _resources = 
	ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");
    /**
     * Single-selection and multiple-selection modes share this one title.
     */
    private static final String _title = _resources.getString("BulkDialog 1");
    private Vector _deviceManagers;
    private JFrame _parent;
    private static Logger _logger = Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.BulkDialog");

    public BulkDialog(JFrame parent, Vector deviceManagers) {
	super(parent, true); 
	_deviceManagers = deviceManagers;
	_parent = parent;
	setLocationRelativeTo(_parent);
    }

    protected String getMultipleSelectionTitle() {
	return _title;
    }

    protected String getSingleSelectionTitle() {
	return _title;
    }

    protected KTableModel getTableModel() {
	return new DeviceManagerTableModel(this);
    }

    public void buildDialog() {
	super.buildDialog();
    }

    public void actionPerformed(ActionEvent e) {
	super.actionPerformed(e);
    }


    /**
     * Each selected instance is used as a zero-based position in _deviceManagers, matching the row
     * order the table model builds. With no selection, or a null one from getInstances, the result
     * is null rather than an empty array.
     */
    public DeviceManager[] getSelectedDeviceManagers() {
	DeviceManager[] dms;
	int[] instance = getInstances();
	if (instance != null && instance.length != 0) {
	    dms = new DeviceManager[instance.length];
	    for (int i = 0; i < instance.length; i++) {
		dms[i] = 
		    (DeviceManager) _deviceManagers.elementAt(instance[i]);
	    }
	    return dms;
	}
	return null;

    }


    /**
     * Rebuilding before each display makes the table reflect any device managers added to the
     * Vector since the last show.
     */
    public void show() {
	buildDialog();
	super.show();
    }

    public String toString() {
	return "BulkDialog";
    }

    /**
     * A single-column model whose cells hold the DeviceManager objects themselves, listed in
     * Vector order.
     */
    static class DeviceManagerTableModel extends KTableModel {

	private final String[] _headings;
	private final BulkDialog dialog;

	public DeviceManagerTableModel(BulkDialog dialog) {
	    this.dialog = dialog;
	    _headings = new String[] { _resources.getString("BulkDialog 2") };

	    setHeaders(_headings);
	    int numGroups = dialog._deviceManagers.size();
	    Array data = new Array(numGroups);
	    for (int i = 0; i < numGroups; i++) {
		DeviceManager dm = 
		    (DeviceManager) dialog._deviceManagers.elementAt(i);
		Object[] row = new Object[1];
		row[0] = dm;
		data.addElement(row);
	    }
	    setData(data);
	}

    }  // end of DeviceManagerTableModel

    /**
     * Widens the dialog to at least 300. Larger widths and the height pass through unchanged, and
     * the same Dimension object is returned.
     */
    protected Dimension customizeDialogSize(Dimension size) {
	if (size.width < 300) {
	    size.width = 300;
	}
	return size;
    }

    /**
     * Opens the dialog with an empty device list and no parent, with setVisible run on the event
     * dispatch thread. Any exception while building it is logged at INFO.
     */
    public static void main(String[] args) {
	try {
	    Vector dms = new Vector();
	    final BulkDialog dialog = new BulkDialog(null, dms);
	    dialog.setModal(true);
	    EventQueue.invokeLater(new Runnable() {
		public void run() {
		    dialog.setVisible(true);
		}
	    });
	} catch (Exception ex) {
	    _logger.log(Level.INFO, ex.getMessage(), ex);
	}
    }

}
