package com.ixrolio.fswitch.im;

import com.ixrolio.fswitch.lib.browser.TabbedViewFrame;
import com.ixrolio.fswitch.lib.osm.OsmUtil;
import com.ixrolio.fswitch.lib.osm.ShowTopologyIf;
import com.ixrolio.fswitch.lib.osm.ViewManagementIf;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.ThreadPool;
import com.ixrolio.fswitch.tm.Node;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;

/**
 * Inventory is the base class for all Inventory classes.
 * 
 */
public abstract class Inventory implements ViewManagementIf,
		ShowTopologyIf {

	protected DeviceFamily _deviceFamily;
	protected ThreadPool _threads;
	protected SnmpSession _session; // The related SnmpSession
	protected boolean[] _done = new boolean[1];

	public Inventory(DeviceFamily df, ThreadPool threads, SnmpSession snmpSession) {
		_deviceFamily = df;
		_threads = threads;
		_session = snmpSession;
	}

	/**
	 * This method builds the inventory.
	 * 
	 */
	public abstract void buildInventory();

	/**
	 * This method gets the device family.
	 * 
	 * @return DeviceFamily The device family.
	 */
	protected DeviceFamily getDeviceFamily() {
		return _deviceFamily;
	}

	/**
	 * 
	 * Get the headers for the inventory.
	 * 
	 * @return array The headers for the inventory.
	 * 
	 * @see #getHeaders(String[], String, String[], String[])
	 */
	public String[] getHeaders(String[] varNames, String oidInt) {
		return getHeaders(varNames, oidInt, new String[] { "No.", "Device" });
	}

	/**
	 * 
	 * Get the headers for the inventory.
	 * 
	 * @param headers Additional headers.
	 * 
	 * @return array The headers for the inventory.
	 * 
	 * @see #getHeaders(String[], String, String[], String[])
	 */
	public String[] getHeaders(String[] varNames, String oidInt,
			String[] headers) {
		return getHeaders(varNames, oidInt, headers, null);
	}

	/**
	 * 
	 * Get the headers for the inventory.
	 * 
	 * @param varNames The variable names to be acquired.
	 * 
	 * @param oidInt The prefix trimmed from the variable names.
	 * 
	 * @param headers The table headers to be used.
	 * 
	 * @param restHeaders The table headers to be used after the variable names.
	 * 
	 * @return array The headers for the inventory.
	 * 
	 */
	public String[] getHeaders(String[] varNames, String oidInt,
			String[] headers, String[] restHeaders) {

		int size = varNames.length;
		int nPrefix = 0;
		if (headers != null) {
			size += headers.length;
			nPrefix = headers.length;
		}
		if (restHeaders != null) {
			size += restHeaders.length;
		}

		String[] hdrs = new String[size];
		if (headers != null)
			for (int i = 0; i < headers.length; ++i)
				hdrs[i] = headers[i];

		for (int i = 0; i < varNames.length; ++i)
			hdrs[i + nPrefix] = OsmUtil.trim(varNames[i], oidInt);

		if (restHeaders != null) {
			nPrefix += varNames.length;

			for (int i = 0; i < restHeaders.length; ++i)
				hdrs[i + nPrefix] = restHeaders[i];
		}
		return hdrs;
	}

	/**
	 * 
	 * Get the icon that is used to identify this inventory in the GUI.
	 * 
	 * @return Icon The icon for this inventory.
	 *         Returns null if there is no icon specific to this inventory.
	 * 
	 */
	public javax.swing.Icon getIcon() {
		return null;
	}

	/**
	 * 
	 * This function returns the legend for attributs display.
	 * 
	 */
	public javax.swing.JPanel getLegend() {
		return _deviceFamily.getLegend();
	}

	/**
	 * This method gets inventory data that is stored as multiple rows in each
	 * device object.
	 * 
	 * It copies ( for this device family ) all data together.
	 * 
	 */
	protected Array getMultiRowData(String _NodesKey) {
		Array rawData = null;
		Array rows = new Array();
		Iterator it = _deviceFamily.getDevices().entrySet().iterator();
		Map.Entry me;
		Device d;
		while (it.hasNext()) {
			me = (Map.Entry) it.next();
			d = (Device) me.getValue();

			rawData = (Array) d.getInventory(_NodesKey);
			if (rawData == null)
				continue;

			for (int i = 0; i < rawData.size(); ++i) {
				((Object[]) rawData.elementAt(i))[0] = new Integer(
						rows.size() + 1);
				rows.addElement(rawData.elementAt(i));
			}
		}
		return rows;
	}

	/**
	 * Get Inventory data from every device that has single row data.
	 * 
	 */
	protected Array getSingleRowData(String key) {
		Array rows = new Array();
		Iterator it = _deviceFamily.getDevices().entrySet().iterator();
		Object[] row;
		Map.Entry me;
		Device d;
		while (it.hasNext()) {
			me = (Map.Entry) it.next();
			d = (Device) me.getValue();
			row = (Object[]) d.getInventory(key);
			if (row == null)
				continue;

			row[0] = new Integer(rows.size() + 1);
			rows.addElement(row);
		}
		return rows;
	}

	/**
	 * 
	 * The table model data collected for the inventory.
	 * 
	 * @param node
	 *            The related node for this table data.
	 * 
	 * @param table
	 *            The table data collected.
	 * 
	 * @param varNames
	 *            The variable names correspond to this table data.
	 * 
	 * @param key
	 *            The key used to add data into the device map.
	 * 
	 */
	protected void processTable(Node node, Array table, String[] varNames,
			String key) {
		// By default, there is no enum handler
		processTable(node, table, varNames, key, null);
	}

	protected void processTable(Node node, Array table, String[] varNames,
			String key, InventoryEnumHandler handler) {
		// By default, there is no extra columns
		processTable(node, table, varNames, key, handler, 0);
	}

	/**
	 * 
	 * The table model data collected for the inventory.
	 * 
	 * @param node
	 *            The related node for this table data.
	 * 
	 * @param table
	 *            The table data collected.
	 * 
	 * @param varNames
	 *            The variable names correspond to this table data.
	 * 
	 * @param key
	 *            The key used to add data into the device map.
	 * 
	 * @param nExtraCols
	 *            The number of extra columns in the table.
	 * 
	 */
	protected void processTable(Node node, Array table, String[] varNames,
			String key, InventoryEnumHandler enumHandler, int nExtraCols) {
		Device device = getDeviceFamily().findDevice(node.getHostAddress());

		Array array = new Array(table.size());
		Object[] row;

		SnmpVarBind[] varbinds;

		Array baseOids = new Array(varNames.length);
		MibNode mnode;
		for (int i = 0; i < varNames.length; ++i) {
			mnode = MibNode.get(varNames[i]);
			baseOids.addElement(mnode.getOid());
		}

		SnmpOID oid;
		SnmpVar var;
		int cols = 2; // # of columns before data
		for (int k = 0; k < table.size(); ++k) {
			varbinds = (SnmpVarBind[]) table.elementAt(k);
			row = new Object[2 + varNames.length + nExtraCols + 1];
			row[0] = "";
			row[1] = device.getNode();

			for (int i = 0; i < varbinds.length; ++i) {
				oid = varbinds[i].getOid();
				var = varbinds[i].getVar();

				if (var instanceof SnmpNull)
					row[i + cols] = "";
				else if (!oid.startsWith((int[]) baseOids.elementAt(i)))
					row[i + cols] = "";
				else if (var instanceof SnmpInt && enumHandler != null) {
					// enum lable is suppored only for SnmpInt
					row[i + cols] = enumHandler.getEnumLable(varbinds[i]);
					if (row[i + cols] == null)
						row[i + cols] = var;
				} else
					row[i + cols] = var;
			}
			// clear the last column
			row[row.length - 1] = null;
			array.addElement(row);
		}
		device.addInventory(key, array);
	}

	/**
	 * This method outputs inventory data in CSV format.
	 * 
	 * The data is read from properties of all devices that are in the same
	 * device family.
	 * 
	 * @see #processTable
	 * 
	 * @see #getSingleRowData( String )
	 * 
	 * @see #getMultiRowData( String )
	 * 
	 * @see DeviceFamily
	 * 
	 * @see Device
	 * 
	 * @see #saveInventoryCsvFormat( PrintWriter, String[], boolean[], Array )
	 * 
	 */
	public abstract void saveCsvInventory(PrintWriter out) throws IOException,
			Exception;

	/**
	 * This method outputs inventory data in CSV format.
	 * 
	 * The data is read from properties of all devices that are in the same
	 * device family.
	 * 
	 */
	public void saveInventoryCsvFormat(PrintWriter out, String[] devNames,
			boolean[] bMultiRows, Array header) throws IOException, Exception {
		Array rows;
		String[] labs;
		int i, j, k;
		String ss;
		Object[] row;

		for (i = 0; i < devNames.length; ++i) {
			ss = "    " + devNames[i] + ":";
			out.println(ss);

			out.print(" \t");

			labs = (String[]) header.elementAt(i);
			for (k = 0; k < labs.length; ++k) {
				out.print(labs[k] + "\t");
			}
			out.println();
			if (bMultiRows[i])
				rows = getMultiRowData(devNames[i]);
			else
				rows = getSingleRowData(devNames[i]);

			for (j = 0; j < rows.size(); ++j) {
				row = (Object[]) rows.elementAt(j);
				out.print(" \t");
				for (k = 0; k < row.length; ++k) {
					if (row[k] == null)
						ss = " ";
					else {
						ss = row[k].toString();
						if (ss == null || ss.equals(""))
							ss = " ";
					}
					out.print(ss + "\t");
				}
				out.println();
			}
			out.println();

		}

	}

	/**
	 * Implements the ViewManagementIf interface. This methods set the GUI for
	 * the Inventory.
	 */
	public java.awt.Component setView(
			com.ixrolio.fswitch.lib.browser.BrowserFrame frame) {
		java.awt.Component view = ((TabbedViewFrame) frame).setViews();
		// Build inventory whenever the view is set
		buildInventory();
		((com.ixrolio.fswitch.lib.osm.DataObjectTableModel) ((TabbedViewFrame) frame)
				.getTableModel())
				.setDataObject(new InventoryTableModel());
		return view;
	}

	/**
	 * Implements the ShowTopologyIf interface. This method passes the graph
	 * model and the selection color to the device family.
	 */
	public void showTopology(
			com.ixrolio.fswitch.lib.graph.GraphModelIf graphModel,
			java.awt.Color selectColor) {
		_deviceFamily.showTopology(graphModel, selectColor);
	}

	/**
	 * DataObjectTableModel implementation for this Inventory
	 */
	public class InventoryTableModel extends
			com.ixrolio.fswitch.lib.osm.DataObjectTableModelImp {

		public String[] getAttributesName() {
			return new String[] { "Device" };
		}

		public Array getAttributesValue() {
			Array attributesValue = new Array();

			// Add a row for each device
			for (Iterator it = getDeviceFamily().getDevices().entrySet()
					.iterator(); it.hasNext();) {
				Object device = ((Map.Entry) (it.next())).getValue();
                Object[] row = { device, null };
				attributesValue.addElement( row );
			}
			return attributesValue;
		}
	}

	public class InventoryEnumHandler {
		public String getEnumLable(SnmpVarBind varBind) {
			return null;
		}

		public String getEnumLable(SnmpVarBind varBind, MibNode[] mibs) {
			SnmpOID bindOid = varBind.getOid();
			SnmpInt oidVar = (SnmpInt) varBind.getVar();

			for (int j = 0; j < mibs.length; ++j) {
				if (bindOid.startsWith(mibs[j].getOid())) {
					MibEnum[] enums = mibs[j].getEnums();
					if (enums == null)
						return null;
					return MibEnum.getLabel(enums, oidVar.getValue());
				}
			}
			return null;
		}
	}
}
