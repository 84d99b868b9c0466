/*
 * Hosts a JApplet outside a browser by acting as its stub and context. When shown in its own
 * frame, it adopts the applet's menu bar and content pane, adds a lowered status label at the
 * bottom, and exits the JVM when the window closes. It then runs init, pack, show and start in
 * that order; otherwise it only runs init and start. Document base, code base and page display are
 * delegated to AppletWrap.
 */
package com.ixrolio.fswitch.lib.ui;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;

public class AppletFrame extends JFrame implements AppletStub, AppletContext {

  //************************************************************************
  //* Instance Objects
  //************************************************************************
  JLabel _status;

  public AppletFrame (JApplet applet, boolean inBrowserPage) {
    super();
    // Set before init so that any stub or context calls the applet makes during init reach this
    // frame.
    applet.setStub(this);

    if (inBrowserPage) {
      if (applet.getJMenuBar() != null)
        setJMenuBar(applet.getJMenuBar());
      setContentPane(applet.getContentPane());

      // If the bundle or key cannot be loaded, the exception is swallowed and the key text itself
      // is shown.
      String status = "Status 1";
      try {
        ResourceBundle resources =
          ResourceBundle.getBundle
          ("com.ixrolio.fswitch.lib.ui.resources.UIResources");
        status = resources.getString("Status 1");
      } catch (Exception e) {
      }
      _status = new JLabel(status);
      _status.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
      getContentPane().add("South", _status);

      //WINDOW_CLOSING
      addWindowListener(new WindowAdapter() {
          public void windowClosing(WindowEvent e)
          {
            System.exit(0);
          }
        });
      // init runs after the content pane is adopted, so the applet's components land in this
      // frame. pack follows init so the frame size fits them.
      applet.init();
      this.pack();
      setVisible(true);
      applet.start();
    } else {
      applet.init();
      applet.start();
    }
  }

  public boolean isActive() {
    return true;
  }

  public void appletResize(int width, int height) {
  }

  public AppletContext getAppletContext() {
    return this;
  }

  public String getParameter(String name) {
    // Every parameter reads as an empty string, never null.
    return "";
  }

  //********************************************************
  //* AppletContext interface
  //********************************************************
  public Applet getApplet(String name) { return null; }
  public Enumeration getApplets() { return null; }
  public AudioClip getAudioClip(URL url) { return null; }

  public Image getImage(URL url) { return null; }

  //********************************************************
  //* AppletStub interface
  //********************************************************

  public URL getCodeBase() {
    // The code base and the document base resolve to the same URL.
    return AppletWrap.getDocumentBase();
  }

  public URL getDocumentBase() {
    return AppletWrap.getDocumentBase();
  }

  public void showDocument(URL url) {
    AppletWrap.showDocument(url, null);
  }

  public void showDocument(URL url, String target) {
    AppletWrap.showDocument(url, target);
  }

  public void showStatus(String status) {
    // the status label only exists when shown in its own frame
    if (_status != null)
      _status.setText(status);
  }

  public void setStream(java.lang.String key, java.io.InputStream stream)
  throws IOException {
  }


  public InputStream getStream(java.lang.String key) {
    return null;
  }


  public Iterator getStreamKeys() {
    return null;
  }


}
