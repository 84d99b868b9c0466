package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.TrapLog;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Rectangle;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * Entry point: parses the command line, then opens the named device or shows a splash image, and
 * can also listen on a socket.
 */
public class DM {

  static int _locationX = 0;
  static int _locationY = 0;

  static final String USAGE =
    "\n\t" +
    "<host>" +
    " -out" +
    " -trace {sd}" +
    " -rd <cmty>" +
    " -wr <cmty>" +
    " -trapPort <num>" +
    " -trapLog <boolean>" +
    " -sysLog <boolean>" +
    " -socket <num>" +
    " -proxy < file>" +
    " -cacheServer <host>";

  /**
    Initialize and show DM. This may exit if DM times out.
    @param argv
        host name and options
  */
  public static void main (String[] argv) {
    DeviceManager dm = new DeviceManager(null);
    String hostname = null;
    String readCmty = null;
    String writeCmty = null;
    // if true, redirect output and error streams to dialog
    boolean out = true;
    int socketPort = 0;

    // Support the (evaluation version) timing out
    if (DM.isTimedOut()) {
      // Display dialog
      JOptionPane.showMessageDialog(null,
                                    "Thank you for participating in our Beta period. \n " +
                                    "The Beta period has now expired. \n ",
                                    "Beta Expiration Date has occurred.",
                                    JOptionPane.INFORMATION_MESSAGE);

      // and exit
      System.exit(1);
      return;
    }

    // Scan command line args
    try {
    for (int i = 0; i < argv.length; i ++) {
      // Arguments starting with '-' are options, and each option that takes a value consumes the
      // next argument through ++i. Any other argument is taken as the host name, so the last one
      // given wins.
      if (argv[i].charAt(0) == '-') {
        if (argv[i].equals("-trace")) {
          // set tracing
          String opt = argv[++i];

          // protocol tracing
          SnmpSession.setTrace(opt.indexOf('s') != -1);
          // discover tracing
          Discover.setTrace(opt.indexOf('d') != -1);
        } else if (argv[i].equals ("-out")) {
          // Output to --> dialog/console
          out = argv[++i].charAt(0) == 'l';
        } else if (argv[i].equals ("-rd")) {
          // community string for device mib nodes
          readCmty = argv[++i];
        } else if (argv[i].equals ("-wr")) {
          // community string for device mib nodes
          writeCmty = argv[++i];
        } else if (argv[i].equals ("-trapPort")) {
          // trap port to listen
          try {
            TrapLog._Port = Integer.parseInt(argv[++i]);
          } catch (NumberFormatException e) {
            SnmpLog.println(argv[i-1] + ": bad");
          }
        } else if (argv[i].equals ("-proxy")) {
         // proxy file
         try {
           SnmpSession.parseProxyFile(argv[++i]);
         } catch (IOException e) {
           // i already points at the value here, so argv[i-1] is the option name.
           SnmpLog.println(argv[i-1] + e);
         }
        } else if (argv[i].equals ("-socket")) {
          try {
            socketPort = Integer.parseInt(argv[++i]);
          } catch (NumberFormatException e) {
            // socketPort stays 0 on a bad number, so no socket listener is started.
            SnmpLog.println(argv[i-1] + ": bad");
          }
        } else if (argv[i].equals("-cacheServer")) {
          try {
            Discover.getInstance().getSession().setCacheServer(InetAddress.getByName(argv[++i]));
          } catch (UnknownHostException e) {
            SnmpLog.println(argv[i-1] + e);
          }
        } else if (argv[i].equals("-trapLog")) {
          // Boolean.valueOf gives true only for "true" in any case. Any other text turns trap
          // listening off.
          Discover._IsTrapListenNeeded = Boolean.valueOf(argv[++i]).booleanValue();
        } else if (argv[i].equals("-sysLog")) {
          Discover._isSyslogListenNeeded = Boolean.valueOf(argv[++i]).booleanValue();
        } else {
          System.err.println("unknown option: " + argv[i] + USAGE);
        }
      } else {
        // Assume hostname
        hostname = argv[i];
      }
    }
    } catch (ArrayIndexOutOfBoundsException e) {
      // The last option was given without its value.
      System.err.println(USAGE);
    }
    //  Log trace and error info. to dialog
    if (out) {
      // Redirection happens after parsing, so messages printed while parsing options go to the
      // original streams.
      SnmpLog.setOut(dm._logWriter);
      System.setErr (dm._logWriter);
      System.setOut (dm._logWriter);
    }
    // Attempt to open requested device
    if (hostname != null) {
      try {
        dm.open(hostname,readCmty,writeCmty);
      } catch (Exception e) {
        Util.errorMessage(dm, e);
        // Clearing the host name makes the splash image get drawn in place of the device.
        hostname = null;
      }
    }
    // If no device specified, or open failed,
    // draw an informative image
    if (hostname == null) {
      try {
        InputStream in =
          Util.getClazz().getResourceAsStream("/bitmaps/splash.gif");
        // Without the resource, no splash is drawn, but the window is still shown.
        if (in != null) {
          PhysicalElement p = new Splash();
          // The view's element list is replaced by one holding only the splash.
          dm._view._elements = new Array(1);
          dm._view._elements.addElement(p);
          p._image = Discover.getInstance().getImage(in);
          in.close();
          p.setView(dm._view);
          // The rectangle and the off-screen buffer both take the image's size before pack() runs.
          p._rect = new Rectangle(0,0,
            p._image.getWidth(dm._view),
            p._image.getHeight(dm._view));
          dm._view.createOffScreenImage(p._rect.width,p._rect.height)
          .drawImage(p._image, 0, 0, dm._view);
          dm.pack();
        }
      } catch (IOException e) {
        SnmpLog.println("splash: " + e);
      }
    }
    // The window is shown before the socket listener starts.
    dm.setVisible(true);
    // Listen for connections
    if (socketPort != 0) {
      try {
        // Only the constructor is called here, and the object is not kept.
        new DMSocket(dm, socketPort);
      } catch (SocketException e) {
        SnmpLog.println(e);
      }
    }
  }

  // Evaluation mode
  private static final boolean ISEVALUATION = false; 

  /**
   * The name is tried under user.home first, then under java.home.
   */
  private static final String EVALFILENAME = ".eval13";
  private static final boolean isTimedOut() {
    // While ISEVALUATION is false this always returns false.
    if (! ISEVALUATION) {
      return false;
    }

    return evaluationTimeLeft() == 0;
  }

  /**
   * Returns milliseconds left before expiry. It returns 0 when expired or when neither location
   * yields a date.
   */
  private static long evaluationTimeLeft() {
    Date d = null;
    String osName = System.getProperty ("os.name");
    String userDir = System.getProperty ("user.home");
    String binDir = System.getProperty ("java.home");
    // try the user dir first, then java home
    StringBuffer evalFile = new StringBuffer( 
    	userDir + File.separator + EVALFILENAME);
    d = checkEvalFile(new File(evalFile.toString()));
    if (d == null) {
      // did not work with first try,
      // use java home instead
      StringBuffer otherEvalFile = new StringBuffer( 
      	binDir + File.separator + EVALFILENAME);
      d = checkEvalFile(new File(otherEvalFile.toString()));
      if (d == null) {
        // neither try worked
        return 0;
      }
    }
    // ok we have a date
    Date current = new Date();
    // A past date gives 0, never a negative count.
    if (current.after(d)) {
      return 0;
    }
    return d.getTime() - current.getTime();
  }
  /**
   * A readable file gives its stored date, and an unreadable payload is rewritten. A file that
   * exists but can't be read gives null, and a missing file is created.
   */
  private static Date checkEvalFile(File f) {
    if (f.exists()) {
      // get the evaluation date
      if (f.canRead()) {
	      try {
		      DataInputStream stream =
          new DataInputStream(new BufferedInputStream((new FileInputStream(f))));
	      Date value = loadEvaluationFile(stream);
	      stream.close();
	      return value;
	      } catch (IOException t) {
	        // unable to read evaluation file properly
	        return createEvalFile(f);
	      }
      } else {
	      // read protected unable to determine expire date
	      // fail
	      return null;
      }
    }
    return createEvalFile(f);
  }
  private static Date loadEvaluationFile(DataInputStream stream) throws IOException {
    // The file holds one 8-byte big-endian long: milliseconds since the epoch.
    long value = stream.readLong();
    Date d = new Date(value);
    return d;
  }
  private static Date createEvalFile(File f) {
    try {
      DataOutputStream out
        = new DataOutputStream(new FileOutputStream(f));

      //Create an expiration date 30 days from now
      Date date = new Date();
      // 1000*24*60*60*30 = 2,592,000,000 ms, which is more than the int maximum of 2,147,483,647.
      // The l suffix keeps the product long.
      date.setTime(date.getTime() + 1000l * 24 * 60 * 60 * 30);

      saveEvaluationFile(out,date);
      out.close();
      // The file is made read-only only after the date is written and the stream closed.
      f.setReadOnly();
      return date;
    } catch (IOException t) {
      t.printStackTrace();
      return null;
    } 
  }
  private static void saveEvaluationFile (DataOutputStream out, Date exp) throws IOException {
    out.writeLong(exp.getTime());
  }
}
