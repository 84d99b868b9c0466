package com.ixrolio.fswitch.lib.jnm;

import java.awt.Cursor;
import java.awt.Dimension;
import java.io.BufferedInputStream;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * A dialog for running a ping to a host.
 * 
 */

public
class PingDialog extends JDialog {
    /* The host */
    String _host;

    /* Where the output goes */
    JTextArea _log;

    /* The running ping process, if any */
    volatile Process _process;

    /* Set once the dialog has been disposed */
    volatile boolean _closed;

    /**
     * Runs ping on its own thread so the dialog stays responsive while the process runs.
     */
    static class Ping extends Thread {

        private final PingDialog owner;

        Ping(PingDialog owner) {
            this.owner = owner;
        }

        public void run() {
            try {
            /* Start up ping in a thread, since the
               params for making it run under UNIX
               vary, prepare the command now
             */
            String os = System.getProperty("os.name");
            String cmd;
            // os.name is compared exactly. Any other value gets a plain "ping host" with no extra
            // arguments.
            if (os.equals("Solaris"))
                cmd = new StringBuffer("ping -s ").
                    append(owner._host).append(" 32 4").
                    toString();
            else 
                if (os.equals ("HP-UX"))
                    cmd = new StringBuffer("ping ").
                            append(owner._host).append(" 32 -n 4").
                            toString();
            else 
                if(os.equals ("AIX"))
                    cmd = new StringBuffer("ping ").
                            append(owner._host).
                            append(" 32 4").
                            toString();
            else
                cmd = new StringBuffer("ping ").
                    append(owner._host).
                    toString();

                Process p = Runtime.getRuntime().exec(cmd);
                owner._process = p;
                if (owner._closed)
                    p.destroy();

                try {
                /* Read the output */
                BufferedInputStream in =
                    new BufferedInputStream(p.getInputStream());
                StringBuffer buf = new StringBuffer();
                for (;;) {
                    int c = in.read();
                    if (c == -1)
                        break;
                    // Keeps the low byte of each read, so every byte becomes one char.
                    buf.append((char)(c&0x00ff));
                    if (c == '\n') {
                        owner._log.append(buf.toString());
                        buf.setLength(0);
                    }
                }

                // Any output left after the last line break is appended when the stream closes.
                owner._log.append(buf.toString());

                in.close();
                }
                finally {
                    p.destroy();
                }
            }
            catch (Exception ex) {
                // Any failure, including exec itself, is shown in the log rather than thrown.
                owner._log.append(ex + "\n");
            }

            /* Done */
            ((JDialog)SwingUtilities.windowForComponent(owner._log)).
                setCursor(Cursor.getDefaultCursor());
        }

    }

    /**
     * Creates a ping dialog for a particular host.
     */
    public PingDialog(JFrame owner, String host) {
        // The title is the owner's title plus " - Ping " and the host.
        super(owner, new StringBuffer(owner.getTitle()).
            append(" - Ping ").append(host).toString());

        _host = host;


        _log = new JTextArea();
        _log.setEditable(false);

        JComponent content = new JScrollPane(_log);
        content.setPreferredSize(new Dimension(400, 200));

        getContentPane().add(content);

        pack();

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        /* Start up the ping process */
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        (new Ping(this)).start();
    }

    /**
     * Stops the ping process when the dialog is closed.
     */
    public void dispose() {
        _closed = true;
        Process p = _process;
        if (p != null)
            p.destroy();
        super.dispose();
    }
}
