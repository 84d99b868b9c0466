package com.ixrolio.fswitch;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;

import com.ixrolio.fswitch.lib.ui.AppletWrap;

/** What the tests do as a user: find a shown window and its components, click, type, on the event thread. */
public final class Gui {

	private Gui() {
	}

	/** Waits up to 60 s for a shown window of the type whose title holds the text (any title when null). */
	public static <T extends Window> T window(Class<T> type, String title) throws Exception {
		List<T> found = new ArrayList<>();
		for (int i = 0; i < 600 && found.isEmpty(); i++) {
			Thread.sleep(100);
			edt(() -> {
				for (Window w : Window.getWindows()) {
					String t = w instanceof Frame ? ((Frame) w).getTitle() : w instanceof Dialog ? ((Dialog) w).getTitle() : "";
					if (type.isInstance(w) && w.isShowing() && (title == null || (t != null && t.contains(title))))
						found.add(type.cast(w));
				}
			});
		}
		if (found.isEmpty())
			throw new AssertionError("no window " + title);
		return found.get(0);
	}

	/** The shown components of the type inside c, in the order they were added. */
	public static <T extends Component> List<T> all(Container c, Class<T> type) {
		List<T> list = new ArrayList<>();
		for (Component child : c.getComponents()) {
			if (!child.isShowing())
				continue;
			if (type.isInstance(child))
				list.add(type.cast(child));
			if (child instanceof Container)
				list.addAll(all((Container) child, type));
		}
		return list;
	}

	/** The button (or check box) inside c with this text. */
	public static AbstractButton button(Container c, String text) {
		for (AbstractButton b : all(c, AbstractButton.class))
			if (text.equals(b.getText()))
				return b;
		throw new AssertionError("no button " + text);
	}

	/** Clicks the button later on the event thread, so a modal dialog it opens does not hold the test. */
	public static void click(Container c, String text) {
		AbstractButton b = button(c, text);
		EventQueue.invokeLater(b::doClick);
	}

	/**
	 * Has the program run as its browser (AppletWrap's, netscape unless set) one that writes each
	 * command line it is given into the returned file: the machine has no browser the tests can count on.
	 */
	public static File browser() throws Exception {
		File dir = Files.createTempDirectory("browser").toFile(), script = new File(dir, "netscape"), args = new File(dir, "args");
		Files.writeString(script.toPath(), "#!/bin/sh\necho \"$@\" >> '" + args + "'\n");
		script.setExecutable(true);
		AppletWrap.setBrowser(script.getPath());
		return args;
	}

	/** Runs the code on the event thread and waits for it. */
	public static void edt(Runnable code) throws Exception {
		EventQueue.invokeAndWait(code);
	}
}
