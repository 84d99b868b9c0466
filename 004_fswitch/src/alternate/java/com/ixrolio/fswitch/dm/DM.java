/*
 * Runs the device manager from the command line and keeps a stored expiry date on disk. main
 * parses the options into locals and static settings on SnmpSession, TrapLog and Discover. It then
 * optionally redirects all output to the manager's log and paints a splash image before showing
 * the window. Next it either runs the login dialog or drops its menu item, opens the named host
 * and starts a socket listener. The private helpers read or create a file holding one long
 * timestamp and turn it into milliseconds left.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.jnm.TrapLog;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Component;
import java.awt.Rectangle;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Date;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/** Main program for Device Manager.
  */

public class DM {

	/**
	 * Printed after an unknown option's message, and alone when the last option has no value.
	 */
	final static String
		USAGE = "\n\t<host> "
	+ "-out "
	+ "-trace {sd} "
	+ "-rd <cmty> "
	+ "-wr <cmty> "
	+ "-trapPort <num> "
	+ "-trapLog <boolean> "
	+ "-sysLog <boolean> "
	+ "-socket <num> "
	+ "-proxy < file> "
	+ "-cacheServer <host>";
	static int _locationX = 0;
	static int _locationY = 0;

	private static final boolean ISEVALUATION = false;
	private static final String EVALFILENAME = ".eval13";

	private static final boolean isTimedOut() {
		return false;
	}

	/**
	 * Reads the single eight-byte long written by saveEvaluationFile as milliseconds since the
	 * epoch, so the two must stay in the same format.
	 */
	private static Date loadEvaluationFile(DataInputStream dis) throws IOException {
		long nReadLong = dis.readLong();
		Date retDate = new Date(nReadLong);
		return retDate;
	}

	private static void saveEvaluationFile(DataOutputStream dos, Date dt) throws IOException {
		long nTime = dt.getTime();
		dos.writeLong(nTime);
	}

	/**
	 * Thirty days is 1000L*60*60*24*30 = 2,592,000,000 ms, above the int maximum of 2,147,483,647;
	 * the L suffix keeps the product in long arithmetic. The file is made read-only after writing,
	 * and null is returned on any IOException.
	 */
	private static Date createEvalFile(File evalFile) {
		try {
			DataOutputStream dos = new DataOutputStream(new FileOutputStream(evalFile));
			Date nowDate = new Date();
			Date newExpiryDate = new Date((long) nowDate.getTime());

			long nThirtyDays = 1000L * 60 * 60 * 24 * 30;
			newExpiryDate.setTime(newExpiryDate.getTime() + nThirtyDays);
			saveEvaluationFile(dos, newExpiryDate);
			dos.close();
			evalFile.setReadOnly();
			return newExpiryDate;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Returns the stored date, or creates a fresh file when it is missing or its contents can't be
	 * read. It returns null when the file exists but isn't readable, which makes the caller try
	 * the next location.
	 */
	private static Date checkEvalFile(File evalFile) {
		if (evalFile.exists()) {
			if (evalFile.canRead()) {
				try {
					DataInputStream oDisEval = new DataInputStream(new BufferedInputStream(new FileInputStream(evalFile)));
					Date retVal = loadEvaluationFile(oDisEval);
					oDisEval.close();
					return retVal;
				} catch (IOException e) {
					// Unreadable contents, write a fresh file.
					return createEvalFile(evalFile);
				}
			} else {
				return null;
			}
		} else { // Doesn't exist, create and populate.
			return createEvalFile(evalFile);

		}
	}

	/**
	 * Tries the user home directory first and the Java home directory second. It returns 0 when
	 * neither yields a date or the date has passed, else the milliseconds remaining.
	 */
	private static long evaluationTimeLeft() {
		File homeDirFile = null;
		File javaDirFile = null;

		String osName = System.getProperty("os.name");
		String userHome = System.getProperty("user.home");
		String javaHome = System.getProperty("java.home");

		StringBuffer fileBuffer = new StringBuffer().append(userHome);
		fileBuffer.append(File.separator);
		fileBuffer.append(EVALFILENAME);

		homeDirFile = new File(fileBuffer.toString());

		Date daysLeft = null;
		daysLeft = checkEvalFile(homeDirFile);
		if (daysLeft == null) {
			StringBuffer javaBuffer = new StringBuffer().append(javaHome);
			javaBuffer.append(File.separator);
			javaBuffer.append(EVALFILENAME);

			javaDirFile = new File(javaBuffer.toString());
			daysLeft = checkEvalFile(javaDirFile);
			if (daysLeft == null) {
				return 0;
			}
		}

		Date nowDate = new Date();

		// For example, an expiry 10,000 ms after now returns 10000.
		if (nowDate.after(daysLeft))
			return 0;
		else {
			long nVal;
			long nNowVal;
			long nExpiryVal;

			nNowVal = nowDate.getTime();
			nExpiryVal = daysLeft.getTime();
			nVal = nExpiryVal - nNowVal;
			return nVal;
		}
	}

    public static void main(String[] args) {
		DeviceManager
			dm;
		String
			host,
			rd,
			wr;
		// Set by -snmpv3.
		boolean 	isSnmpV3 = false;
		int
			sock;
		boolean
			out;

		dm = new DeviceManager(null);
		host = null;
		rd = null;
		wr = null;
		out = true;
		sock = 0;

		// When isTimedOut reports true, the message is shown and the process exits with status 1
		// before any option is read.
		if (isTimedOut()) {
			JOptionPane.showMessageDialog(null,"Thank you for participating in our Beta period. \n The Beta period has now expired. \n ",
				"Beta Expiration Date has occurred.",
				JOptionPane.INFORMATION_MESSAGE);
			System.exit(1);
			return;
		}

		try {
		// Each valued option takes its value with ++i. A missing final value throws
		// ArrayIndexOutOfBoundsException, which is caught below and stops parsing. Any argument
		// not starting with '-' becomes the host, and the last one wins.
		for(int i = 0; i < args.length; i += 1)
			if(args[i].charAt(0) == '-') {
				if(args[i].equals("-trace")) {
					String
						trace;
					trace = args[++i];
					// The letters act as flags: "s" traces SNMP sessions, "d" traces discovery,
					// "sd" enables both.
					SnmpSession.setTrace(trace.indexOf('s') != -1);
					Discover.setTrace(trace.indexOf('d') != -1);
				} else
				if(args[i].equals("-out")) {
					// Only a value starting with 'l' keeps output going to the log; any other
					// value leaves it on the console.
					out = args[++i].charAt(0) == 'l';
				} else
				if(args[i].equals("-rd")) {
					rd = args[++i];
				} else
				if(args[i].equals("-wr")) {
					wr = args[++i];
				} else
				if(args[i].equals("-snmpv3")) {
					isSnmpV3 = true;
				} else
				if(args[i].equals("-trapPort")) {
					// Overrides the trap port.
					try {
						TrapLog._Port = Integer.parseInt(args[++i]);
					} catch(NumberFormatException e) {
						// i has already moved to the bad value, so args[i - 1] is the option name.
						SnmpLog.println(args[i - 1] + ": bad");
					}
				} else
				if(args[i].equals("-proxy")) {
					try {
						SnmpSession.parseProxyFile(args[++i]);
					} catch(IOException e) {
						SnmpLog.println(args[i - 1] + e);
					}
				} else
				if(args[i].equals("-socket"))
					try {
						sock = Integer.parseInt(args[++i]);
					} catch(NumberFormatException e) {
						SnmpLog.println(args[i - 1] + ": bad");
					}
				else
				if(args[i].equals("-cacheServer")) {
					try {
						Discover.getInstance().getSession()
							.setCacheServer(InetAddress.getByName(args[++i]));
					} catch(UnknownHostException e) {
						SnmpLog.println(args[i - 1] + e);
					}
				}
				else if (args[i].equals("-trapLog" ) ) {
					boolean
						needtrap;
					i++;
					// Boolean.valueOf gives true only for "true" in any case; any other word
					// disables the listener.
					needtrap =  Boolean.valueOf( args[i] ).booleanValue();
					Discover._IsTrapListenNeeded = needtrap;
				}
				else if (args[i].equals("-sysLog" ) ) {
					boolean
						needsys;
					i++;
					needsys = Boolean.valueOf( args[i] ).booleanValue();
					Discover._isSyslogListenNeeded = needsys;
				}
				else
					System.err.println("unknown option: " + args[i] + USAGE);
			} else
				host = args[i];
		} catch(ArrayIndexOutOfBoundsException e) {
			// The last option was given without its value.
			System.err.println(USAGE);
		}

		// Capture all of the output and redirect it into the log file.
		if(out) {
			// Redirection happens after parsing, so option errors printed above still reach the
			// original streams.
			SnmpLog.setOut(dm._logWriter);
			System.setErr(dm._logWriter);
			System.setOut(dm._logWriter);
		}

		try {
			Splash
				splash;
			// Draw the splash image into the view before it becomes visible.
			splash = new Splash();
			// The view's elements are replaced by a one-element array holding the splash. Its
			// off-screen image is sized to the splash picture so pack fits the frame to it. If
			// loading fails, it is only logged and the frame is still shown.
			dm._view._elements = new Array(1);
			dm._view._elements.addElement(splash);
			splash._image = Discover.getInstance().getImage("/bitmaps/" + DeviceManager._SplashGifFileName, "");
			splash.setView(dm._view);
			splash._rect = new Rectangle(0, 0, splash._image.getWidth(dm._view), splash._image.getHeight(dm._view));
			dm._view.createOffScreenImage(splash._rect.width, splash._rect.height)
				.drawImage(splash._image, 0, 0, dm._view);
			dm.pack();
		} catch(IOException ioe) {
			SnmpLog.println("splash: " + ioe);
		}

		dm.setVisible(true);

		// Log in when the placeholder class is present; otherwise drop the login menu item.
		try {

			// The class is only probed for existence. If it is absent, the login item is removed
			// instead. A failed login ends the process.
			Class.forName("com.ixrolio.fswitch.LoginDialogPlaceHolder");

			LoginDialog.getInstance(dm).setVisible(true);

			if (LoginDialog.getStatus() == false)
				System.exit(1);

		} catch (ClassNotFoundException e) {
            updateMenuItems();
		}


		if(host != null) {
			// right now we only support one version at a time we also use
			// rd and wr as community strings.
			if (isSnmpV3) {
				dm.openActionV3(host);
			} else {

			// Saved community strings are consulted only when neither -rd nor -wr was given;
			// entries 2 and 3 of the saved array hold them.
			if(rd == null && wr == null) {
				// See if a saved community string can be found.
				String[]
					strings = LastOpened.getInstance().getCommunityStrings(host);
				if(strings != null) {
					rd = strings[2];
					wr = strings[3];
				}
			}
			try {
				dm.open(host, rd, wr);
			} catch(Exception e) {
				// Open failures are shown in a dialog and don't stop the program.
				Util.errorMessage(dm, e);
			}
			}

		}

		// A port of 0 means no listener. The DMSocket is given the manager and no reference is
		// kept here.
		if(sock != 0)
			try {
				DMSocket socket;
				socket = new DMSocket(dm, sock);
			} catch(SocketException e) {
				SnmpLog.println(e);
			}
	}

	/**
	 * Does nothing when the menu bar has no "Device" menu. Otherwise it removes only the first
	 * item whose text starts with the login label and returns at once, so the shifted indexes are
	 * never reused.
	 */
	static void updateMenuItems() {

        JMenuBar mb = Discover._Dm.getJMenuBar();

        JMenu m = DmUtil.getMenuByName(mb, "Device");

        if (m == null)
          return;

        int nMenuComps = m.getMenuComponentCount();

        JMenuItem mi;

        for (int i=0; i<nMenuComps; i++) {

          Component comp = m.getMenuComponent(i);

          if (comp instanceof JMenuItem) {
            mi = m.getItem(i);
            if (mi.getText().startsWith("Login/Password Change")) {
              m.remove(mi);
              return;
            }
          }
        }


	}

}
