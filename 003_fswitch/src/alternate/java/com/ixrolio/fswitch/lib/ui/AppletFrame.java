package com.ixrolio.fswitch.lib.ui;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;

/**
 * AppletFrame is a utility class that allows you to run an applet
 * as a stand-alone application.
 * <p>Does not support cross-applet communication.</p>
 */
public class AppletFrame extends JFrame implements AppletStub, AppletContext {
  /**
   * Status label.
   */
  JLabel _status;

  /**
   * Constructor.
   * @param applet the applet to show.
   * @param full <CODE>true</CODE> to show the applet in this frame with a
   * status line, otherwise the applet is only initialized and started.
   */
  public AppletFrame(JApplet applet, boolean full) {
    // The stub is set before init so that the document base and context calls made during init
    // already resolve through this frame.
    applet.setStub(this);
    if (full) {
      if (applet.getJMenuBar() != null) {
        setJMenuBar(applet.getJMenuBar());
      }
      // The frame adopts the applet's content pane, so whatever the applet adds in init appears
      // here and the status label joins it at South.
      setContentPane(applet.getContentPane());
      _status = new JLabel("Status");
      _status.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
      getContentPane().add("South", _status);
      addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          // Closing the frame ends the whole JVM, not just this applet.
          System.exit(0);
        }
      });
      // Init runs before pack so the frame is sized to the components the applet builds during
      // init.
      applet.init();
      pack();
      setVisible(true);
      applet.start();
    }
    else {
      // No status label is created here, so showStatus does nothing for a headless applet.
      applet.init();
      applet.start();
    }
  }

  /**
   * @see java.applet.AppletStub#appletResize
   */
  public void appletResize(int width, int height) {
  }

  /**
   * @see java.applet.AppletContext#getApplet
   */
  public Applet getApplet(String name) {
    // Cross-applet lookup is not supported, so every name yields null.
    return null;
  }

  /**
   * @see java.applet.AppletStub#getAppletContext
   */
  public AppletContext getAppletContext() {
    return this;
  }

  /**
   * @see java.applet.AppletContext#getApplets
   */
  public Enumeration getApplets() {
    // Callers get null, not an empty enumeration, and must check for it.
    return null;
  }

  /**
   * @see java.applet.AppletContext#getAudioClip
   */
  public AudioClip getAudioClip(URL url) {
    return null;
  }

  /**
   * @see java.applet.AppletStub#getCodeBase
   */
  public URL getCodeBase() {
    // Code base and document base are the same URL here.
    return AppletWrap.getDocumentBase();
  }

  /**
   * @see java.applet.AppletStub#getDocumentBase
   */
  public URL getDocumentBase() {
    return AppletWrap.getDocumentBase();
  }

  /**
   * @see java.applet.AppletContext#getImage
   */
  public Image getImage(URL url) {
    return null;
  }

  /**
   * @see java.applet.AppletStub#getParameter
   */
  public String getParameter(String name) {
    // Every parameter name yields an empty string, never null.
    return "";
  }

  /**
   * @see java.applet.AppletStub#isActive
   */
  public boolean isActive() {
    // Reported active at all times, including before start.
    return true;
  }

  /**
   * @see java.applet.AppletContext#showDocument(URL)
   * @param url the url of the document to be displayed.
   */
  public void showDocument(URL url) {
    // A null target is passed through unchanged to AppletWrap.
    AppletWrap.showDocument(url, null);
  }

  /**
   * @see java.applet.AppletContext#showDocument(URL,String)
   * @param url the url of the document to be displayed.
   * @param target the target window to display the document.
   */
  public void showDocument(URL url, String target) {
    AppletWrap.showDocument(url, target);
  }

  /**
   * @see java.applet.AppletContext#showStatus
   * @param status the status string to be displayed.
   */
  public void showStatus(String status) {
    // The status label only exists when the applet is shown in the frame.
    if (_status != null) {
      _status.setText(status);
    }
  }
}
