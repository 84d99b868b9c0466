/*
 * Starts the device manager window from command-line arguments. Options set SNMP and discovery
 * tracing, read and write communities, the trap port, a proxy file, a listen port and a cache
 * server. Any argument not starting with '-' is taken as the host. Output is then sent to the
 * manager's log writer unless turned off. A given host is opened; with no host, a splash image
 * fills the view. The window is then shown, and a socket listener starts if a port was set.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.TrapLog;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Rectangle;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

public class DM {
	static final String USAGE =
		"\n\t<host> -trace {sd} -rd <cmty> -wr <cmty> -trapPort <num> -socket <num> " +
		"-proxy < file> -cacheServer <host>";

	public static void main(String[] args) {
		int i, listenPort;
		DeviceManager dm;
		String host, rdCmty, wrCmty, curArg;
		InputStream in;
		PhysicalElement p;
		Discover discover;
		boolean logging;

		listenPort = 0;
		dm = new DeviceManager(null);
		host = rdCmty = wrCmty = null;
		logging = true;

		try {
		for(i = 0; i < args.length; i++) {
			if(args[i].charAt(0) == '-') {
				if(args[i].equals("-trace")) {
					// Each letter in the value turns on one trace: 's' for the SNMP session, 'd'
					// for discovery, so "sd" turns on both.
					curArg = args[++i];
					SnmpSession.setTrace(curArg.indexOf('s') != -1);
					Discover.setTrace(curArg.indexOf('d') != -1);
				}
				else if(args[i].equals("-out")) {
					curArg = args[++i];
					// Only a value starting with 'l' keeps logging on; any other value sends
					// output to the console.
					logging = (curArg.charAt(0) == 'l'? true: false);
				}
				else if(args[i].equals("-rd")) {
					rdCmty = args[++i];
				}
				else if(args[i].equals("-wr")) {
					wrCmty = args[++i];
				}
				else if(args[i].equals("-trapPort")) {
					try {
						TrapLog._Port = Integer.parseInt(args[++i]);
					}
					catch(NumberFormatException e) {
						// i has already moved to the value, so args[i-1] is the option name.
						SnmpLog.println(args[i-1]+": bad");
					}
				}
				else if(args[i].equals("-proxy")) {
					try {
						SnmpSession.parseProxyFile(args[++i]);
					}
					catch(IOException e) {
						SnmpLog.println(args[i-1]+e);
					}
				}
				else if(args[i].equals("-socket")) {
					try {
						listenPort = Integer.parseInt(args[++i]);
					}
					catch(NumberFormatException e) {
						SnmpLog.println(args[i-1]+": bad");
					}
				}
				else if(args[i].equals("-cacheServer")) {
					try {
						Discover.getInstance();
						Discover.getSession().
							setCacheServer(InetAddress.getByName(args[++i]));
					}
					catch(UnknownHostException e) {
						SnmpLog.println(args[i-1]+e);
					}
				}
				else {
					System.err.println("unknown option: "+args[i]+USAGE);
				}
			}
			else {
				host = args[i];
			}
		}
		}
		catch(ArrayIndexOutOfBoundsException e) {
			// The last option was given without its value.
			System.err.println(USAGE);
		}
		
		// Redirection comes after parsing, so errors about unknown options still reach the
		// original stderr.
		if(logging) {
			SnmpLog.setOut(dm._logWriter);
			System.setErr(dm._logWriter);
			System.setOut(dm._logWriter);
		}
		
		if(host != null) {
			try {
				dm.open(host, rdCmty, wrCmty);
			}
			catch(Exception e) {
				Util.errorMessage(dm, e);
			}
		}
		else {
			try {
				in = Util.getClazz().getResourceAsStream("/bitmaps/splash.gif");
				// The view is sized to the splash image only when the resource is found.
				if(in != null) {
					p = new Splash();
					dm._view._elements = new Array(1);
					dm._view._elements.addElement(p);
					discover = Discover.getInstance();
					p._image = discover.getImage(in);
					in.close();
					p.setView(dm._view);
					p._rect = new Rectangle(0, 0, p._image.getWidth(dm._view),
						p._image.getHeight(dm._view));
					dm._view.createOffScreenImage(p._rect.width, p._rect.height).
					    drawImage(p._image, 0, 0, dm._view);
					dm.pack();
				}
			}
			catch(IOException e) {
				SnmpLog.println("splash: "+e);
			}
		}

		dm.setVisible(true);
		// Zero means either no -socket option or a value that failed to parse, and no listener
		// starts.
		if(listenPort != 0) {
			try {
				new DMSocket(dm, listenPort);
			}
			catch(SocketException e) {
				SnmpLog.println(e);
			}
		}
	}
}
