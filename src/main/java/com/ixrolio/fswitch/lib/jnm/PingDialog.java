/*
 * Runs an external command chosen by operating system for one host and streams its output into a
 * dialog. The constructor builds a read-only text area, sets a wait cursor and starts a Ping
 * thread. That thread takes the command words from resources, runs the process and appends each
 * non-empty output line, or the text of any exception. It then restores the default cursor. The
 * dialog is disposed on close.
 */
package com.ixrolio.fswitch.lib.jnm;

import java.awt.Cursor;
import java.awt.Dimension;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class PingDialog extends JDialog {
    static ResourceBundle _resources = ResourceBundle
            .getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");
    String _host;
    JTextArea _log;

    /**
     * Create a dialog for a 'ping' session.
     *
     * @param parent
     *            Dialog that raised the dialog.
     * @param host
     *            Name or IP address of the host to ping.
     */
    public PingDialog(JDialog parent, String host) {
        // The title is the parent's title, a resource string and the host.
        super(parent, parent.getTitle() + _resources.getString("PingDialog 1")
                + host);
        initPingDialog(host);
    }

    /**
     * Create a dialog for a 'ping' session.
     *
     * @param parent
     *            Frame that raised the dialog.
     * @param host
     *            Name or IP address of the host to ping.
     */
    public PingDialog(JFrame parent, String host) {
        super(parent, parent.getTitle() + _resources.getString("PingDialog 1")
                + host);
        initPingDialog(host);
    }

    private void initPingDialog(String host) {
        _host = host;
        _log = new JTextArea();
        _log.setEditable(false);

        JScrollPane sp = new JScrollPane(_log);

        sp.setPreferredSize(new Dimension(550, 200));
        getContentPane().add(sp);
        pack();
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // The wait cursor stays until the thread ends; the thread starts last because it appends
        // to _log.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        new Ping(this).start();
    }

    static class Ping extends Thread {
        private final PingDialog pingDialog;
        Ping(PingDialog pingDialog) {
            this.pingDialog = pingDialog;
        }

        public void run() {
            try {
                String prefix;
                String suffix = "";
                String os = System.getProperty("os.name");

                // os.name is matched exactly for Solaris, HP-UX and AIX and by prefix for Windows
                // and Linux; any other system gets the Solaris pair, and Windows and Linux get no
                // suffix.
                if (os.equals("Solaris")) {
                    prefix = _resources.getString("PingDialog 2");
                    suffix = _resources.getString("PingDialog 3");
                } else if (os.equals("HP-UX")) {
                    prefix = _resources.getString("PingDialog 4");
                    suffix = _resources.getString("PingDialog 5");

                } else if (os.equals("AIX")) {
                    prefix = _resources.getString("PingDialog 4");
                    suffix = _resources.getString("PingDialog 3");
                } else if (os.startsWith("Win")) {
                    prefix = _resources.getString("PingDialog 4");
                } else if (os.startsWith("Linux")) {
                    prefix = _resources.getString("PingDialog 6");
                } else {
                    prefix = _resources.getString("PingDialog 2");
                    suffix = _resources.getString("PingDialog 3");
                }

                // An argument array keeps a host that contains spaces as one argument.
                Process p = Runtime.getRuntime().exec(
                        buildCommand(prefix, pingDialog._host, suffix));
                try {
                BufferedReader in = new BufferedReader(new InputStreamReader(p
                        .getInputStream()));

                // Reads standard output only, until the process closes it.
                for (String line = in.readLine(); line != null; line = in
                        .readLine()) {
                    if (line.length() != 0) // skip empty lines
                    {
                        StringBuffer buf = new StringBuffer(line);

                        buf.append("\n");
                        pingDialog._log.append(buf.toString());
                    }
                }

                in.close();
                } finally {
                    // Ends the process whether reading finished or threw.
                    p.destroy();
                }
            } catch (Exception ex) {
                // Any failure, including one starting the process, is shown in the area rather
                // than thrown.
                StringBuffer buf = new StringBuffer(ex.toString());

                buf.append("\n");
                pingDialog._log.append(buf.toString());
            }

            // Runs after both normal completion and a caught exception.
            SwingUtilities
                    .windowForComponent(pingDialog._log)
                    .setCursor(Cursor.getDefaultCursor());
        }

        /**
         * Splits prefix and suffix on whitespace and puts the trimmed host between them, glued to
         * the prefix's last word if the prefix does not end in whitespace and to the suffix's
         * first word if the suffix does not start with it. Prefix "a b", host " h " and suffix "
         * c" give {"a", "bh", "c"}; prefix "a b " and suffix "c d" give {"a", "b", "hc", "d"}.
         */
        private static String[] buildCommand(String prefix, String host,
                String suffix) {
            final String delims = " \t\n\r\f";
            List args = new ArrayList();
            StringTokenizer st = new StringTokenizer(prefix, delims);

            while (st.hasMoreTokens()) {
                args.add(st.nextToken());
            }

            String target = host.trim();

            if ((prefix.length() > 0) && !args.isEmpty()
                    && (delims.indexOf(prefix.charAt(prefix.length() - 1)) < 0)) {
                target = (String) args.remove(args.size() - 1) + target;
            }

            st = new StringTokenizer(suffix, delims);

            if ((suffix.length() > 0) && (delims.indexOf(suffix.charAt(0)) < 0)
                    && st.hasMoreTokens()) {
                target = target + st.nextToken();
            }

            args.add(target);

            while (st.hasMoreTokens()) {
                args.add(st.nextToken());
            }

            return (String[]) args.toArray(new String[args.size()]);
        }
    }
}
