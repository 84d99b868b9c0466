package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard;

import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JFrame;

import org.junit.Test;

import com.ixrolio.fswitch.Gui;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Devices;

/** The ITM and ALO wizards start from the Alteon 2424's Switch menu (its device actions). */
public class WizardActionsTest {

	/** The wizard window the action opened: a frame with a Next button. */
	static JFrame wizard() throws Exception {
		AtomicReference<JFrame> found = new AtomicReference<>();
		Devices.waitFor("a wizard", () -> {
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
		assertTrue(itm.getTitle(), itm.getTitle().contains("127.0.0.5"));
		Gui.edt(itm::dispose);
	}

	@Test
	public void aloWizardStartsFromTheSwitchMenu() throws Exception {
		DeviceManager dm = Devices.open(Devices.AWS2424);
		Devices.choose(dm, "aloWizard");
		JFrame alo = wizard();
		System.out.println("ALO: " + alo.getTitle());
		Gui.click(alo, "Next");
		Gui.window(JFrame.class, "ISP Configuration");
		Gui.edt(alo::dispose);
	}
}
