package com.ixrolio.fswitch.lib.jnm;

import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Dialog containing log output.
 * <pre>
 * Buttons:
 *      "Clear" - clear out the contents of the log
 *      "Save..." - contents of log to file
 *      "SNMP Stats" - dumps SNMP stats to log
 *      "Close" - close the dialog
 * </pre>
 */

public
class LogDialog extends JDialog implements ActionListener {

    /* Button labels */
    static final String[] _Buttons =
    {
        "Clear", "Save...", "SNMP Stats", "Close"
    };

    /* The log area */
    JTextArea _log;

    /* The SNMP Stats button */
    JButton _snmpStats;

    /* The current snmp session, null if non SNMP log */
    SnmpSession _session;

    public LogDialog(JFrame owner, LogWriter writer) {
        super(owner);

        // This shares the writer's text area, so Clear and Save act on the same text the LogWriter
        // appends to.
        _log = writer._log;

        JComponent content = new JScrollPane(writer._log);
        content.setPreferredSize(new Dimension(300, 100));

        setResizable(true);

        JButton[] buttons = DialogUtil.buildButtons(_Buttons, this);
        // Index 2 must stay in step with "SNMP Stats" in _Buttons.
        _snmpStats = buttons[2];

        DialogUtil.buildDialog(this, owner, content, buttons);

        setResizable(true);
    }

    public void actionPerformed(ActionEvent e) {
        // Commands are told apart by button label, so the entries in _Buttons must stay distinct.
        String cmd = ((JButton)e.getSource()).getText();
 
        if (cmd.equals(_Buttons[0])) // Clear
            _log.setText(null);
        else if (cmd.equals(_Buttons[1])) { // Save...
            JFrame parent = (JFrame)getParent();
            FileDialog save =
                new FileDialog(parent, getTitle(), FileDialog.SAVE);
                // Offers "*.txt" as the default file name.
                save.setFile("*.txt");
                save.show();

            String filename = save.getFile();
            // getFile() is null when the user cancels, and then nothing is written.
            if (filename != null) 
                try {
                    OutputStreamWriter out =
                        new FileWriter(save.getDirectory() + File.separator + filename);
                    try {
                        _log.write(out);
                    }
                    finally {
                        out.close();
                    }
                }
                catch (IOException ex) {
                    JOptionPane.showMessageDialog(this,
                        "Can't write: " + ex.getMessage(), getTitle(), JOptionPane.ERROR_MESSAGE);
                }

        }
        else if (_session != null && cmd.equals(_Buttons[2]))
            _session.dumpStats(); // SNMP Stats
        else if (cmd.equals(_Buttons[3])) // Close
            setVisible(false);
    }

    /**
     * Sets the current SNMP session, or null if non SNMP log.
     */
    public final void setSession(SnmpSession session) {
        _session = session;
    }

    public void setVisible(boolean visible) {
        // The button's visibility is decided only when the dialog is shown. A session set while it
        // is open takes effect on the next show.
        if (visible)
            _snmpStats.setVisible(_session != null);

        super.setVisible(visible);
    }

}
