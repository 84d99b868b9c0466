/*
 * Runs ping against one host and shows its output in a read-only text area inside a dialog. The
 * constructor builds and packs the dialog, sets a wait cursor, then starts a Ping thread. That
 * thread picks a command line from the os.name property, runs it, appends the collected output or
 * the exception text to _log, and restores the default cursor.
 */
package com.ixrolio.fswitch.lib.jnm;

import java.awt.Cursor;
import java.awt.Dimension;
import java.io.BufferedInputStream;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class PingDialog extends JDialog {

  String _host;
  JTextArea _log;
  
  public PingDialog (JFrame frame, String host) {
    // frame must be non-null because its title starts the dialog title.
    super(frame, frame.getTitle() + " - Ping " + host);
    _host = host;
    
    _log = new JTextArea();
    _log.setEditable(false);
    JScrollPane sf = new JScrollPane(_log);
    sf.setPreferredSize(new Dimension(400, 200));
    getContentPane().add(sf);
    
    pack();
    setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    
    // launch ping process
    new Ping(this).start();
  }
  
  static class Ping extends Thread {
    
    private final PingDialog dialog;
    
    Ping (PingDialog dialog) {
      this.dialog = dialog;
    }
    
    public void run() {
      try {
        String os = System.getProperty("os.name");
        String pingCommand = "";        
        if (os.equals("Solaris"))
          pingCommand = "ping -s " + dialog._host + " 32 4";
        else if (os.equals("HP-UX"))
          pingCommand = "ping " + dialog._host + " 32 -n 4";
        else if (os.equals("AIX"))
          pingCommand = "ping " + dialog._host + " 32 4";
        else if (os.startsWith("Linux"))
          pingCommand = "ping -c 3 " + dialog._host;
        else
          pingCommand = "ping " + dialog._host;
        
        // On Linux, -c 3 makes ping stop after three requests; the read loop below ends only when
        // the process closes its standard output.
        Process process = Runtime.getRuntime().exec(pingCommand);
        try {
        BufferedInputStream stream = new BufferedInputStream(process.getInputStream());
        StringBuffer output = new StringBuffer();
        int c;
        
        // Each byte becomes one char instead of being decoded by a charset, and the whole text is
        // appended in one call once the stream ends.
        while ((c = stream.read()) != -1)
          output.append((char)(c & 0xFF));
        
        dialog._log.append(output.toString());
        
        stream.close();
        } finally {
          process.destroy();
          process.getInputStream().close();
          process.getErrorStream().close();
          process.getOutputStream().close();
        }
      }
      catch (Exception e) {
        dialog._log.append(e + "\n");
      }
      
      // The window holding _log is this dialog, and its cursor is reset after both the normal path
      // and the exception path.
      JDialog dlg = (JDialog)SwingUtilities.windowForComponent(dialog._log);
      dlg.setCursor(Cursor.getDefaultCursor());
    }
  }
  
}
