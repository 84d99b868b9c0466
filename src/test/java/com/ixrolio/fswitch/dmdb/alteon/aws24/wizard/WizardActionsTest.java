/*
 * Checks that the Alteon 2424's Switch menu actions open the traffic-management and ALO wizards,
 * and that PortFilters writes an added filter over SNMP. Both menu tests use wizard() to find the
 * opened frame, then dispose it on the event thread so later tests start with no wizard showing.
 * The filter test builds its own SnmpSession and SnmpProvider from a MIB data file and reads the
 * written rule back through that provider.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JFrame;

import org.junit.Test;

import com.ixrolio.fswitch.Gui;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Devices;
import com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.configuration.PortFilters;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.wizard.SnmpProvider;

/** The ITM and ALO wizards start from the Alteon 2424's Switch menu (its device actions). */
public class WizardActionsTest {

	/** The wizard window the action opened: a frame with a Next button. */
	static JFrame wizard() throws Exception {
		// The poll lambda cannot assign a local, so the match is kept in an AtomicReference that
		// survives between polls.
		AtomicReference<JFrame> found = new AtomicReference<>();
		Devices.waitFor("a wizard", () -> {
			// Every window is scanned on each poll, and a later matching frame overwrites an
			// earlier one, so with two wizards showing the last in getWindows() order is returned.
			for (Window w : Window.getWindows())
				if (w instanceof JFrame && w.isShowing() && !Gui.all((JFrame) w, AbstractButton.class).stream()
						.filter(b -> "Next".equals(b.getText())).findAny().isEmpty())
					found.set((JFrame) w);
			return found.get() != null;
		});
		return found.get();
	}

	@Test
	public void trafficManagementWizardStartsFromTheSwitchMenu() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		Devices.choose(dm, "trafficManagementWizard");
		JFrame itm = wizard();
		System.out.println("ITM: " + itm.getTitle());
		// The title is printed and passed as the failure message, so a mismatch shows the actual
		// title.
		assertTrue(itm.getTitle(), itm.getTitle().contains("127.0.0.5"));
		Gui.edt(itm::dispose);
	}

	@Test
	public void aloWizardStartsFromTheSwitchMenu() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		Devices.choose(dm, "aloWizard");
		JFrame alo = wizard();
		System.out.println("ALO: " + alo.getTitle());
		// After Next, the wizard must open a frame titled ISP Configuration.
		Gui.click(alo, "Next");
		Gui.window(JFrame.class, "ISP Configuration");
		Gui.edt(alo::dispose);
	}

	/** A port's filters made without the switch's bitmap: a filter added is written to the 2424 as the port's new rule. */
	@Test
	public void portFilterAddedWithoutABitmap() throws Exception {
		Devices.standIn();
		SnmpSession session = new SnmpSession(null, null);
		try {
			session.open();
			session.setAddress(InetAddress.getByName(Devices.AWS2424));
			session.setReadCommunity("public");
			session.setWriteCommunity("private");
			SnmpProvider provider = new SnmpProvider(session, null, new String[] { "target/classes/dats/alteon/aws24/mibAWS24_20_0.dat" });
			// The provider's MIB node tables are handed to the session, so the object names used
			// below resolve through one shared map.
			session.setMibNodeHashtables(provider.getMibNodes(), provider.getMibKeys());
			// Port 3 gets filter 5; the assertion reads index 3 of fltNewCfgPortAddFiltRule and
			// expects the 5 back.
			PortFilters port = new PortFilters(new int[] { 3 });
			port.addFilter(5);
			port.updateConfiguration(provider);
			assertEquals(5, provider.getData("fltNewCfgPortAddFiltRule", new int[] { 3 }).getData());
		} finally {
			// The session closes in finally, so a failed assertion still releases it.
			session.close();
		}
	}
}
