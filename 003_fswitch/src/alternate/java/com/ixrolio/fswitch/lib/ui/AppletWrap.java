package com.ixrolio.fswitch.lib.ui;

import java.applet.Applet;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * AppletWrap is a convenience class wrapping applet-only methods so they
 * also work when running as an application.
 */
public class AppletWrap {

  /**
   * The file url of the application.
   */
  static URL _url;

  /**
   * Reference to an applet (null if not an applet).
   */
  static Applet _applet;

  /**
   * Private constructor. This class cannot be instantiated.
   */
  private AppletWrap() {
  }

  /**
   * Closes the streams of a process.
   */
  static void close(Process proc) throws IOException {
    // All three pipes to the child are closed; the process itself is left running.
    proc.getErrorStream().close();
    proc.getInputStream().close();
    proc.getOutputStream().close();
  }

  /**
   * Returns the document base url.
   */
  public static URL getDocumentBase() {
    // Inside a browser the real applet answers; the working-directory URL below is used only as an
    // application.
    if (isApplet()) {
      return _applet.getDocumentBase();
    }
    // Built once and cached. If building fails, the error is printed, null is returned and the
    // next call tries again.
    if (_url == null) {
      try {
        String workdir = System.getProperty("user.dir");
        if (System.getProperty("os.name").startsWith("Win")) {
          _url =
            new URL("file://///" + workdir.replace('\\', '/') + "/");
        }
        else {
          _url = new URL("file://" + workdir + "/");
        }
      }
      catch (Exception e) { System.err.println(e); }
    }
    return _url;
  }

  /**
   * Returns <CODE>true</CODE> if running as an applet.
   */
  public final static boolean isApplet() { return _applet != null; }

  /**
   * Saves a reference to the applet.
   * @param applet the applet to set.
   */
  public final static void setApplet(Applet applet) { _applet = applet; }

  /**
   * Show a url document.
   * @param url the document to show.
   * @param target the target to show the document.
   */
  public static void showDocument(URL url, String target) {
    if (isApplet()) {
      _applet.getAppletContext().showDocument(url, target);
    }
    else {
      Process proc = null;
      try {
        // On Windows the URL goes to the system file-protocol handler and the process is not
        // waited for.
        if (System.getProperty("os.name").startsWith("Win")) {
          close(Runtime.getRuntime().exec(
            "rundll32 url.dll,FileProtocolHandler " + url));
        }
        else {
          // try netscape
          proc = Runtime.getRuntime().exec(new String [] {"netscape",
                                                          "-remote",
                                                          "openURL(" + url + ")"
          });
          int ret = -1;
          try { proc.waitFor(); } catch (InterruptedException ejava) {}
          ret = proc.exitValue();
          // A nonzero exit means no instance answered, so a new Netscape is started with the URL.
          if (ret != 0) {
            System.out.println("no netscape running; start one... " + url);
            close(Runtime.getRuntime().exec(new String [] {"netscape", url.toString()}));
          }
          else {
            System.out.println("Netscape is running. If you couldn't see the display, please run \"xhost\" before starting management application.");
          }
          close(proc);
        }
      }
      catch (IOException ioex) {
        // I/O failures are reported to the user, not thrown to the caller.
        Util.errorMessage(ioex.getMessage());
      }
    }
  }

  /**
   * Primarily a convenience routine for showing help.
   * @param uri the help document's uri.
   * @throws MalformedURLException if the url is malformed.
   * @throws IOException if an io error occurs.
   */
  public static void showHelp(String uri)
    throws MalformedURLException, IOException {
    // A Windows application passes the uri straight to the handler with slashes turned into
    // backslashes, so no URL is built on this path.
    if (!isApplet() && System.getProperty("os.name").startsWith("Win")) {
      Process proc;
      proc = Runtime.getRuntime().exec("rundll32 url.dll,FileProtocolHandler " +
                                       uri.replace('/', '\\'));
      close(proc);
    }
    else {
      // Everywhere else the uri is resolved against the document base and shown in the window
      // named "_help".
      showDocument(new URL(getDocumentBase(), uri), "_help");
    }
  }
}
