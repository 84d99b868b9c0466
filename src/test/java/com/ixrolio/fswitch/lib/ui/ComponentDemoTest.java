package com.ixrolio.fswitch.lib.ui;

import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;

import org.junit.Test;

/** The component demos start as their users start them: through main, showing a frame. */
public class ComponentDemoTest {

	/** Runs a demo's main in its own thread and waits until a shown frame holds a component of the type. */
	static Component start(final Class demo, Class type) throws Exception {
		Thread t = new Thread(() -> {
			try {
				demo.getMethod("main", String[].class).invoke(null, (Object) new String[0]);
			} catch (Exception e) {
				// an interrupt ends the demo
			}
		});
		t.setDaemon(true);
		t.start();
		try {
			for (int i = 0; i < 100; i++) {
				EventQueue.invokeAndWait(() -> { });
				for (Frame f : Frame.getFrames()) {
					Component c = f.isShowing() ? find(f, type) : null;
					if (c != null) {
						f.dispose();
						return c;
					}
				}
				Thread.sleep(100);
			}
			return null;
		} finally {
			t.interrupt();
		}
	}

	static Component find(Container c, Class type) {
		for (Component child : c.getComponents()) {
			if (type.isInstance(child))
				return child;
			if (child instanceof Container) {
				Component found = find((Container) child, type);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	@Test
	public void percentBarDemoShowsTheBar() throws Exception {
		assertNotNull(start(JPercentBar.class, JPercentBar.class));
	}
}
