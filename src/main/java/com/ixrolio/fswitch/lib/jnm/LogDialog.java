/*
 * Shows a LogWriter's text area in a resizable dialog with buttons to clear it, save it to a file,
 * dump session statistics and close. Position and size live in the "Log Dialog" preferences node
 * of the class's package. Showing the dialog restores them, and hiding or disposing it stores
 * them. dispose also records whether the dialog was visible, which the static lastVisible reads
 * back. The statistics button shows and acts only after setSession has supplied a session.
 */
package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ResourceBundle;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class LogDialog extends JDialog implements ActionListener {
    static ResourceBundle _resources = ResourceBundle
            .getBundle("com.ixrolio.fswitch.lib.jnm.resources.JnmResources");
    /**
     * One row per button in display order; actionPerformed identifies the pressed button by
     * comparing its action command with column 1 of each row, so this row order fixes what each
     * button does.
     */
    static final Object[][] _buttons = {
            {
                    Util.loadIcon("bitmaps/Clear24.gif"),
                    _resources.getString("LogDialog 1"),
                    _resources.getString("LogDialog 2")
            },
            {
                    Util.loadIcon("bitmaps/Save24.gif"),
                    _resources.getString("LogDialog 3"),
                    _resources.getString("LogDialog 4")
            },
            {
                    Util.loadIcon("bitmaps/Monitor24.gif"),
                    _resources.getString("LogDialog 5"),
                    _resources.getString("LogDialog 6")
            },
            {
                    Util.loadIcon("bitmaps/Close24.gif"),
                    _resources.getString("LogDialog 7"),
                    _resources.getString("LogDialog 8")
            }
    };
    /**
     * The very area the LogWriter appends to, so clearing or saving here acts on the live log.
     */
    JTextArea _log;
    JButton _snmpStats;
    SnmpSession _session;

    /**
     * 
     * @param parent
     *            JFrame
     * @param logWriter
     *            LogWriter
     */
    public LogDialog(JFrame parent, LogWriter logWriter) {
        super(parent);
        _log = logWriter._log;

        JScrollPane sp = new JScrollPane(logWriter._log);

        sp.setPreferredSize(new Dimension(740, 320));
        setResizable(true);

        JButton[] b = DialogUtil.buildIconButtons(_buttons, this);

        // Index 2 is the button from the third row of _buttons, kept so its visibility can follow
        // the session.
        _snmpStats = b[2];
        DialogUtil.buildDialog(this, parent, sp, b);
        setResizable(true);
    }

    /**
     * Restores the saved bounds when shown, saves them when hidden.
     * 
     * @param visible
     *            boolean
     */
    public void setVisible(boolean visible) {
        if (visible) {
            Preferences prefs = Preferences.userNodeForPackage(this.getClass());
            Preferences savePrefs = prefs.node("Log Dialog");
            Point location = new Point();

            // The defaults of 0, 0 and 740 by 320 apply until bounds have been stored once.
            location.x = savePrefs.getInt("LocationX", 0);
            location.y = savePrefs.getInt("LocationY", 0);

            int width = savePrefs.getInt("Width", 740);
            int height = savePrefs.getInt("Height", 320);

            // Checked on each showing, so a session set while the dialog is open shows the button
            // only the next time.
            _snmpStats.setVisible(_session != null);
            this.setBounds(location.x, location.y, width, height);
        } else {
            Preferences prefs = Preferences.userNodeForPackage(this.getClass());
            Preferences savePrefs = prefs.node("Log Dialog");
            Point location = this.getLocation();
            Dimension size = this.getSize();

            savePrefs.putInt("LocationX", location.x);
            savePrefs.putInt("LocationY", location.y);
            savePrefs.putInt("Width", size.width);
            savePrefs.putInt("Height", size.height);

            // Pushes the values to the backing store now; a store failure is ignored and the
            // dialog still hides.
            try {
                savePrefs.flush();
            } catch (BackingStoreException e) {
            }
        }

        super.setVisible(visible);
    }

    public void actionPerformed(ActionEvent e) {
        String cmd = ((JButton) e.getSource()).getActionCommand();

        if (cmd.equals(_buttons[0][1])) {
            // Empties the shared area; later log output keeps appending to it.
            _log.setText(null);
        } else if (cmd.equals(_buttons[1][1])) {
            FileDialog f = new FileDialog((JFrame) getParent(), getTitle(),
                    FileDialog.SAVE);

            f.setFile(_resources.getString("EditVlanMacDialog 18"));
            f.show();

            String fName = f.getFile();

            // A cancelled file dialog returns a null name, and nothing is written.
            if (fName != null) {
                try {
                    StringBuffer buf = new StringBuffer(f.getDirectory());

                    buf.append(File.separator);
                    buf.append(fName);

                    FileWriter out = new FileWriter(buf.toString());

                    try {
                        // Writes the area's whole text; the writer is closed even if writing
                        // fails, and an IOException is shown in an error box after a resource
                        // prefix.
                        _log.write(out);
                    } finally {
                        out.close();
                    }
                } catch (IOException ex) {
                    StringBuffer buf = new StringBuffer(_resources
                            .getString("LogDialog 9"));

                    buf.append(ex.getMessage());
                    JOptionPane.showMessageDialog(this, buf.toString(),
                            getTitle(), JOptionPane.ERROR_MESSAGE);
                }
            }
        } else if ((_session != null) && cmd.equals(_buttons[2][1])) {
            // Ignored while no session is set.
            _session.dumpStats();
        } else if (cmd.equals(_buttons[3][1])) {
            // Hiding through setVisible also stores the bounds.
            this.setVisible(false);
        }
    }

    /**
     * @param session
     *            SnmpSession
     */
    public final void setSession(SnmpSession session) {
        _session = session;
    }

    /**
     * Whether or not the log dialog was visible the last time the application
     * was run
     * 
     * @return boolean
     */
    public static boolean lastVisible() {
        // Resolves the class by name once and caches it in logDialogClass, so this static method
        // reads the node a LogDialog instance writes.
        Preferences prefs = Preferences
                .userNodeForPackage((logDialogClass == null) ? (logDialogClass = classForName("com.ixrolio.fswitch.lib.jnm.LogDialog"))
                        : logDialogClass);
        Preferences savePrefs = prefs.node("Log Dialog");

        // False when no flag has ever been stored.
        return savePrefs.getBoolean("Visible", false);
    }

    /**
     * Over-ride to ensure that preferences are saved
     */
    public void dispose() {
        Preferences prefs = Preferences.userNodeForPackage(this.getClass());
        Preferences savePrefs = prefs.node("Log Dialog");
        Point location = this.getLocation();
        Dimension size = this.getSize();

        savePrefs.putInt("LocationX", location.x);
        savePrefs.putInt("LocationY", location.y);
        savePrefs.putInt("Width", size.width);
        savePrefs.putInt("Height", size.height);
        // Read before super.dispose, so it records whether the dialog was showing when dispose was
        // called.
        savePrefs.putBoolean("Visible", this.isVisible());

        try {
            savePrefs.flush();
        } catch (BackingStoreException e) {
        }

        super.dispose();
    }

    static Class logDialogClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // A missing class surfaces as an error, so callers handle no checked exception.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
