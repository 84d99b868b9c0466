/*
 * Parses command-line options that set SNMP and discovery tracing, community strings, trap port,
 * proxy file, cache server and a socket port, then builds the Device Manager window. With a host
 * argument it opens that device and shows any failure in an error dialog; without one it loads a
 * splash image into the view as its single element. The window is made visible before the optional
 * socket listener is created.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.TrapLog;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

import javax.swing.JOptionPane;

/**
* The main class and entry point for the Device Manager.
*/
public class DM
{
	static final String USAGE =
		"\n\t<host> -trace {sd} -rd <cmty> -wr <cmty> -trapPort <num> -socket <num> -proxy < file> -cacheServer <host>";

	public static void main(String[] args)
	{
		// Passed null as its owner, unlike DMApplet, which passes itself.
		DeviceManager dm = new DeviceManager(null);

		// Each non-option argument overwrites this, so the last one names the device to open.
		String xfer = null; 
		String rd = null; 
		String wr = null; 

		// -out: 'l' sends output to the log window (default), anything else leaves it alone
		int outMode = 1;
		// Zero means no socket listener is started.
		int port = 0;

		try {
		for (int i=0; i<args.length; i++) {
			if (args[i].charAt(0) == '-') {
				if (args[i].equals("-trace")) {
					// Each option consumes the following argument. An option given last, without
					// it, ends the parsing with the usage text.
					String trace = args[++i];
					// The value is read as a set of letters: "sd" enables both traces, "s" only
					// the session trace, and any other letters enable neither.
					SnmpSession.setTrace(trace.indexOf('s') != -1);
					Discover._Trace = trace.indexOf('d') != -1;
				} else

				if (args[i].equals("-out")) {
					// default is local
					outMode = args[++i].charAt(0) == 'l' ? 1 : 0;
				} else 

				if (args[i].equals("-rd")) {
					rd = args[++i];
				} else

				if (args[i].equals("-wr")) {
					wr = args[++i];
				} else

				if (args[i].equals("-trapPort")) {
					try { 
						// i has already advanced, so on a bad number args[i-1] is the option name
						// in the message, and the port is left unchanged.
						TrapLog._Port = Integer.parseInt(args[++i]);	
					} catch (NumberFormatException e) { 
						SnmpLog.println(
							(new StringBuffer(args[i-1])).append(": bad").
							toString()
						);
					}
				} else

				if (args[i].equals("-proxy")) {
					try {
						SnmpSession.parseProxyFile(args[++i]);
					} catch (IOException e) {
						SnmpLog.println(
							(new StringBuffer(args[i-1])).append(e).toString()
						);
					}
				} else

				if (args[i].equals("-socket")) {
					try { 
						port = Integer.parseInt(args[++i]);
					} catch (NumberFormatException e) { 
						SnmpLog.println(
							(new StringBuffer(args[i-1])).append(": bad").
							toString()
						);
					}
				} else

				if (args[i].equals("-cacheServer")) {
					try { 
						// Created lazily, because either this option or the splash path may be the
						// first to need it.
						if (Discover._Instance == null) {
							Discover._Instance = new Discover();
						}
						Discover._Session.setCacheServer(InetAddress.getByName(args[++i]));
					} catch (UnknownHostException e) { 
						SnmpLog.println(
							(new StringBuffer(args[i-1])).append(e).toString()
						);
					}
				} else {
					// An unknown option is reported, but parsing continues with the next argument.
					System.err.println(
						(new StringBuffer("unknown option: ")).
						append( args[i]).append(USAGE).toString());
				}
			} else {
				xfer = args[i];
			}
		}
		} catch (ArrayIndexOutOfBoundsException e) {
			// The last option was given without its value.
			System.err.println(USAGE);
		}

		if (outMode != 0) {
			SnmpLog.setOut(dm._logWriter);
			System.setErr(dm._logWriter);
			System.setOut(dm._logWriter);
		}

		if (xfer != null) {
			try {
				// rd and wr are still null here if their options were not given.
				dm.open(xfer, rd, wr);
			} catch (Exception e) { 
				String s = e.getMessage();
				// Falls back to toString when the exception carries no message.
				if (s == null) {
					s = e.toString();
				}
				Toolkit.getDefaultToolkit().beep();
				JOptionPane.showMessageDialog(dm, s, "ERROR", JOptionPane.ERROR_MESSAGE);
			}

		} else {

			try {

				// display the splash screen
				InputStream splash = 
					Util.getClazz().getResourceAsStream("/bitmaps/splash.gif");
				// Without the resource the splash is skipped, and the empty window is still shown.
				if (splash != null) {
					PhysicalElement element = new Splash();
					dm._view._elements = new Array(1);
					dm._view._elements.addElement(element);
					if (Discover._Instance == null) {
						Discover._Instance = new Discover();
					}
					element._image = Discover._Instance.getImage(splash);
					splash.close();
					element._view = dm._view;
					element._rect = new Rectangle(0, 0, 
						element._image.getWidth(dm._view), 
						element._image.getHeight(dm._view));
					// The off-screen buffer is sized to the image, which is drawn at 0,0.
					dm._view.createOffScreenImage(
						element._rect.width, 
						element._rect.height
					).drawImage(
						element._image, 0, 0, dm._view
					);

					dm.pack();
				}

			} catch (IOException e) {
				SnmpLog.println((new StringBuffer("splash: ")).
					append(e).toString());
			}
		}

		dm.setVisible(true);
		// A SocketException is only logged, and the window stays open.
		if (port != 0) {
			try {
				new DMSocket(dm, port);
			} catch (SocketException e) { SnmpLog.println(e); }
		}
	}
}
