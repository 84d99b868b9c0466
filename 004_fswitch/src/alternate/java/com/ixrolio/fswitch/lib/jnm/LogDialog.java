/*
 * Shows the application log's text area in a resizable dialog with Clear, Save..., SNMP Stats and
 * Close buttons. Save writes the area's text to a file chosen in a FileDialog, closes the writer
 * in a finally block, and reports an IOException in an error dialog. The SNMP Stats button is
 * shown only if a session was set by the time the dialog is made visible, so setSession must come
 * before setVisible(true).
 */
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

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class LogDialog extends JDialog implements ActionListener 
{
    static final String[] _Buttons = { "Clear","Save...","SNMP Stats","Close"};
    JTextArea _log;
    JButton _snmpStats;
	SnmpSession _session;
    public LogDialog(JFrame parent, LogWriter appLog) {
        super(parent);
		// The LogWriter's own text area is used rather than a copy, so Clear empties that same
		// component.
		_log = appLog._log;
		JScrollPane pane = new JScrollPane(appLog._log);
		pane.setPreferredSize(new Dimension(800,200));
		setResizable(true);

        JButton[] buttons = DialogUtil.buildButtons(_Buttons,this);
        // Index 2 matches the "SNMP Stats" label in _Buttons; reordering _Buttons means changing
        // this index.
        _snmpStats = buttons[2];
		DialogUtil.buildDialog(this, parent, pane, buttons);
        setResizable(true);
    }
	public void setVisible(boolean state) {
		if (state) {
			// The check is repeated on every show, so a session set later takes effect the next
			// time the dialog opens.
			_snmpStats.setVisible((_session != null) ? true : false);
		} 
		super.setVisible(state);
	}
    public void actionPerformed(ActionEvent evt) {
        String cmd = ((JButton)evt.getSource()).getText();
        if (cmd.equals(_Buttons[0])) {
			_log.setText(null);
        } else if (cmd.equals(_Buttons[1])) {
			FileDialog fdialog = new FileDialog((JFrame)getParent(),getTitle(),
				FileDialog.SAVE);
			fdialog.setFile("*.txt");
			fdialog.show();
			String fn = fdialog.getFile();
			if (fn != null) {
				try {
					FileWriter fw=new FileWriter(fdialog.getDirectory()
						+File.separator+fn);
					try {
						_log.write(fw);
					} finally {
						fw.close();
					}
				} catch (IOException ioerror) {
					JOptionPane.showMessageDialog(this,
						"Can't write: "+ioerror.getMessage(),
						getTitle(), JOptionPane.ERROR_MESSAGE);
				}
			}
		} else if (_session != null && cmd.equals(_Buttons[2])) {
			_session.dumpStats();
        } else if (cmd.equals(_Buttons[3])) {
            setVisible(false);
        }
    }
	public final
	void setSession(SnmpSession session) {
		_session = session;
	}
}
