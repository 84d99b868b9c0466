package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement;

import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.Trunk;
import com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.ConfigChooserDialog;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.wizard.ConfigTable;

import java.awt.EventQueue;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;

/**
 * A simple dialog for choosing a trunk from a selection.
 */
public class TrunkChooserDialog extends ConfigChooserDialog {
	/**
	 * The resources for the wizard.
	 */
	private static ResourceBundle _resources = ResourceBundle
			.getBundle("com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.resources.Resources");
	/**
	 * This second bundle supplies only the delimiters used by toString.
	 */
	private static ResourceBundle _resources2 = ResourceBundle
			.getBundle("com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.resources.Resources");
	/**
	 * The title used for a single selection in the table.
	 */
	private static final String _titleSingle = _resources
			.getString("TrunkChooserDialog_1");

	/**
	 * The title used for multiple selection in the table.
	 */
	private static final String _titleMultiple = _resources
			.getString("TrunkChooserDialog_2");

	/**
	 * The configuration table used to populate the table.
	 */
	private ConfigTable _configTable;

	/**
	 * Trunks table model.
	 * 
	 */

	static class TrunkTableModel extends KTableModel {
		private final String[] _headings;
		private final TrunkChooserDialog owner;

		public TrunkTableModel(TrunkChooserDialog owner) {
			this.owner = owner;
			_headings = new String[] {
					_resources.getString("TrunkChooserDialog_3"),
					_resources.getString("TrunkChooserDialog_4") };
			setHeaders(_headings);

			owner._configTable.getSize();
			Array data = new Array();

			Iterator i = owner._configTable.getRows().iterator();
			while (i.hasNext()) {
				Trunk trunk = (Trunk) i.next();
				// Disabled trunks are left out, so the table rows do not line up one-to-one with
				// the config table rows.
				if (trunk.isEnabled()) {
					Object[] rowData = new Object[2];
					// Column 0 shows the first element of the trunk's instance array, and column 1
					// shows its ports.
					rowData[0] = new Integer(trunk.getInstance()[0]);
					rowData[1] = trunk.getPorts();
					data.addElement(rowData);
				}
			}
			setData(data);
		}
	}

	/**
	 * The class logger.
	 */
	static Logger _logger = Logger
			.getLogger("com.ixrolio.fswitch.dmdb.alteon.wizard.trafficmanagement.TrunkChooserDialog");

	/**
	 * Constructs a new TrunkChooserDialog.
	 * 
	 * @param parent
	 *            The parent frame for this dialog.
	 * @param multipleSelection
	 *            Whether more than one trunk may be selected.
	 * @param portConfigTable
	 *            The trunk configuration table to get trunk data from.
	 */
	public TrunkChooserDialog(JFrame parent, boolean multipleSelection,
			ConfigTable portConfigTable) {
		// The super constructor runs before _configTable is set. The table model is built later,
		// from show().
		super(parent, multipleSelection);
		_configTable = portConfigTable;
	}

	/**
	 * Returns the title to use when doing a multiple instance selection.
	 * 
	 * @return The title for a multiple instance selection.
	 */
	protected String getMultipleSelectionTitle() {
		return _titleMultiple;
	}

	/**
	 * Returns the title to use when doing a single instance selection.
	 * 
	 * @return The title for a single instance selection.
	 */
	protected String getSingleSelectionTitle() {
		return _titleSingle;
	}

	/**
	 * Returns a table model listing the enabled trunks.
	 */
	protected KTableModel getTableModel() {
		return new TrunkTableModel(this);
	}

	/**
	 * Shows the dialog.
	 */
	public void show() {
		// Build the dialog GUI
		buildDialog();
		super.show();
	}

	/**
	 * Returns a delimited list of the selected trunk instances with their
	 * ports.
	 * 
	 * @return A String.
	 */
	public String toString() {
		// Pairs each instance with column 1 of the selected row at the same index. For example,
		// instances {2, 4} give "2", delimiter 1, ports, delimiter 2, "4", delimiter 1, ports. No
		// instances give an empty string.
		StringBuffer sb = new StringBuffer();
		String delimiter1 = _resources2.getString("PolicyChooserDialog_14");
		String delimiter2 = _resources2.getString("PolicyChooserDialog_15");
		for (int i = 0; i < _instances.length; i++) {			
			sb.append(_instances[i]);
			sb.append(delimiter1);
			// The cast requires the ports value in column 1 to be a String.
			sb.append((String) _tableModel.getValueAt(_selectedRows[i],1));
			if (i+1 < _instances.length) {
				sb.append(delimiter2);
			}
		}
		return sb.toString();
	}

	/**
	 * A short test of the dialog.
	 */
	public static void main(String[] args) {
		// Setup a trunk config table
		ConfigTable trunkConfigTable = new ConfigTable();
		trunkConfigTable.setRowTemplate(new Trunk());
		int[] maxEntries = new int[1];
		maxEntries[0] = 12;
		trunkConfigTable.setMaxEntries(maxEntries);
		// Add a few instances
		try {
			int instance[] = { 1 };
			Trunk newTrunk = new Trunk(instance);
			newTrunk.addPort(1);
			newTrunk.addPort(2);
			trunkConfigTable.addRow(newTrunk);
			int[] instance1 = { 2 };
			newTrunk = new Trunk(instance1);

			newTrunk.addPort(3);
			newTrunk.addPort(4);
			trunkConfigTable.addRow(newTrunk);
			int[] instance2 = { 3 };
			newTrunk = new Trunk(instance2);

			newTrunk.addPort(5);
			newTrunk.addPort(6);
			trunkConfigTable.addRow(newTrunk);
			int[] instance3 = { 4 };
			newTrunk = new Trunk(instance3);

			newTrunk.addPort(7);
			newTrunk.addPort(8);
			newTrunk.addPort(9);
			newTrunk.addPort(10);
			trunkConfigTable.addRow(newTrunk);

			// Instantiates the dialog and display it
			final TrunkChooserDialog dialog = new TrunkChooserDialog(null,
					false, trunkConfigTable);
			int[] selectedInstances = { 2, 4 };
			
			dialog.setInstances(selectedInstances);
			dialog.setModal(true);
		
			// The dialog is shown on the event dispatch thread.
			EventQueue.invokeLater(new Runnable() {
				public void run() {
					dialog.setVisible(true);
				}
			});
		} catch (Exception e) {
			_logger.log(Level.INFO, e.getMessage());
		}
	}

}
