package com.ixrolio.fswitch.dm;

import static org.junit.Assert.assertNotEquals;

import java.awt.EventQueue;
import java.util.ResourceBundle;

import javax.swing.JTable;

import org.junit.Test;

import com.ixrolio.fswitch.lib.jnm.PortSetEditor;

/** Picking values in device tables: the port chooser of a port-set column. */
public class DeviceManagerTablesTest {
	static final ResourceBundle DMT = ResourceBundle.getBundle("com.ixrolio.fswitch.dm.resources.DmResources");
	static final ResourceBundle JNM = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");

	/** VLAN, Basic: a double click on PortMembers shows the port chooser; All twice (every port, then none), Ok and Apply empty the VLAN on the switch. */
	@Test
	public void portMembersArePickedInThePortChooser() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		DMPanel basic = Devices.tab(Devices.dialog(dm, "editVLAN"), "Basic");
		JTable table = Devices.table(basic);
		String before = Devices.get(dm, "rcVlanPortMembers", "1");
		int col = 0;
		while (!table.getColumnName(col).endsWith("PortMembers"))
			col++;
		final int members = col;
		EventQueue.invokeLater(() -> table.editCellAt(0, members)); // as the second click of a double click
		PortSetEditor chooser = DmApp.window(PortSetEditor.class);
		DmApp.click(chooser, JNM.getString("PortSetEditor 7")); // All
		DmApp.waitFor("all selected", () -> DmApp.button(chooser, JNM.getString("PortSetEditor 7")).isSelected());
		DmApp.click(chooser, JNM.getString("PortSetEditor 7")); // and none
		DmApp.click(chooser, JNM.getString("IdNameListEditor 4")); // Ok
		DmApp.waitFor("the chooser closed", () -> !chooser.isShowing());
		Devices.press(basic, "Apply");
		DmApp.waitFor("no port a member on the switch", () -> !before.equals(Devices.get(dm, "rcVlanPortMembers", "1")));
		assertNotEquals(before, Devices.get(dm, "rcVlanPortMembers", "1"));
	}

	/** Alteon port, Port tab: Browse... lists the VLANs, Filter... keeps those whose name contains a text; the one picked and Modify fill PVID (marked changed), and Set sends it to the switch. */
	@Test
	public void pvidIsPickedInTheVlanBrowser() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		AbstractPort port = DeviceManagerDeviceTest.firstPort(dm);
		String ifIndex = "" + port.getIndex()[0];
		DeviceManagerDeviceTest.selectOnly(dm, port);
		DmApp.waitFor("the port dialog", () -> NavFrame.getInstance().getNavPanel()._currentDialog != null
			&& NavFrame.getInstance().getNavPanel()._currentDialog.getTitle().startsWith(Devices.AWS2424 + " - Port"));
		DMPanel p = Devices.tab(NavFrame.getInstance().getNavPanel()._currentDialog, "Port");
		DmApp.click(p._container, "Browse...");
		SelectionTableDialog browser = DmApp.window(SelectionTableDialog.class);
		JTable vlans = DmApp.find(browser, JTable.class);
		DmApp.waitFor("the VLANs", () -> vlans.getRowCount() == 2);
		DmApp.click(browser, "Filter..."); // rows whose name contains "serv"
		DMTableFilter filter = DmApp.window(DMTableFilter.class);
		EventQueue.invokeAndWait(() -> {
			for (int i = 0; i < filter._list.getItemCount(); i++)
				if (filter._list.getItemAt(i).toString().endsWith("Name"))
					filter._list.setSelectedIndex(i);
			filter._parameters.setText("serv");
			filter._parameters.postActionEvent();
		});
		DmApp.click(filter, DMT.getString("DMTableFilter 1")); // Add
		DmApp.click(filter, DMT.getString("DMTableFilter 9")); // Filter
		DmApp.waitFor("the one VLAN left", () -> vlans.getRowCount() == 1);
		EventQueue.invokeAndWait(() -> vlans.setRowSelectionInterval(0, 0));
		DmApp.click(browser, "Modify");
		DmApp.waitFor("PVID filled, in the changed font", () -> DmApp.text(p._container).contains("PVID:\n2")
			&& ((EditForm) p).isChanged(((EditForm) p).getVarIndex("agPortNewCfgPVID")));
		Devices.press(p, "Set");
		DmApp.waitFor("the PVID on the switch", () -> "2".equals(Devices.get(dm, "agPortNewCfgPVID", ifIndex)));
	}
}
