package com.ixrolio.fswitch.dmdb;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Devices;
import com.ixrolio.fswitch.dm.EditTable;

/** ATM/SONET/MPLS, optical Ethernet, LLDP and IPFIX dialogs, from the device's menus. */
public class ServiceDialogsTest {

	/** ATM...: the switch's PVC shows as UBR (no rates), a new name is applied; its 1483 ELAN shows. */
	@Test
	public void atm() throws Exception {
		DeviceManager dm = Devices.open(Devices.PP8610);
		DMDialog d = Devices.dialog(dm, "editATM");
		EditTable pvcs = (EditTable) Devices.tab(d, "ATM PVC");
		assertEquals("ubr", Devices.cell(pvcs, "to core", "rc2kAtmPvcServiceType"));
		assertEquals("N/A", Devices.cell(pvcs, "to core", "rc2kAtmPvcPeakCellRate"));
		Devices.edit(pvcs, "to core", "rc2kAtmPvcName", "to edge");
		Devices.press(pvcs, "Apply");
		assertEquals("to edge", Devices.get(dm, "rc2kAtmPvcName", "192.0.32"));
		assertEquals("4,001", Devices.cell((EditTable) Devices.tab(d, "ATM 1483 ELAN"), "192", "rc2kAtm1483ElanrcStgTaggedBpduVlanId"));
	}
}
