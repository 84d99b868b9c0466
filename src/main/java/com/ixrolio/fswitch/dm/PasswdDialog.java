/*
 * Lets the user replace the login and password after entering the current password. The static
 * load fills the shared _login and _passwd fields from preferences, so it must run before they are
 * read. Each time the dialog is shown, setVisible refills the login and clears the password
 * fields. actionPerformed checks the old password, then that the new one matches its confirmation,
 * and only then updates both statics and writes them back encrypted.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.prefs.Preferences;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * Changes the login and password that LoginDialog asks for. They are kept in
 * the static fields below, read by load at start and stored on change in the
 * Device Manager's preferences (DES-encrypted as LastOpened does the
 * communities). Empty until one is set.
 */
public class PasswdDialog extends JDialog implements ActionListener {
    static final String         TITLE     = "Change Password";
    static final String         INVALID   = "Invalid Password.";
    static final String         MISMATCH  = "New passwords do not match.";
    static final String[]       _Labels   = { "Login:", "Old Password:",
                                              "New Password:", "Confirm Password:" };
    static final String[]       _Buttons  = { "OK", "Cancel" };

    public static String _login = "";
    public static String _passwd = "";

    /**
     * Positions follow _Labels: 0 is the login text field, 1 to 3 are password fields, and
     * setVisible and actionPerformed cast by these positions.
     */
    JComponent[]                _value;

    /** Reads the stored login and password, if any, from the given preferences. */
    static void load(Preferences prefs) {
        byte[] login = prefs.getByteArray("Login", null);
        byte[] passwd = prefs.getByteArray("Password", null);
        // Both entries must be stored; if either is missing, both statics keep their current
        // values.
        if (login != null && passwd != null) {
            _login = LastOpened.getInstance().decryptData(login);
            _passwd = LastOpened.getInstance().decryptData(passwd);
        }
    }

    public PasswdDialog(DeviceManager parent) {
        super(parent);
        setTitle("Device Manager: " + TITLE);

        _value = new JComponent[_Labels.length];
        _value[0] = new JTextField(20);
        _value[1] = new JPasswordField(20);
        _value[2] = new JPasswordField(20);
        _value[3] = new JPasswordField(20);

        JButton[] buttons = DialogUtil.buildButtons(_Buttons, this);
        DialogUtil.buildDialog(this, parent,
                               DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels), _value),
                               buttons);
        pack();
        setModal(true);
    }

    public void setVisible(boolean visible) {
        if (visible) {
            ((JTextField)_value[0]).setText(_login);
            // JPasswordField extends JTextField, so this cast holds for positions 1 to 3, and
            // clearing them means earlier input never shows when the dialog is reopened.
            for (int i = 1; i < _value.length; i++)
                ((JTextField)_value[i]).setText("");
            // The login is already filled in, so focus starts on the old password.
            _value[1].grabFocus();
        }
        super.setVisible(visible);
    }

    public void actionPerformed(ActionEvent evt) {
        JButton b = (JButton)evt.getSource();
        // Only a command starting with 'C' (Cancel) closes the dialog without changes; any other
        // button goes on to the checks.
        if (b.getActionCommand().charAt(0) == 'C') {
            setVisible(false);
            return;
        }
        String oldPasswd = new String(((JPasswordField)_value[1]).getPassword());
        String newPasswd = new String(((JPasswordField)_value[2]).getPassword());
        String confirm = new String(((JPasswordField)_value[3]).getPassword());
        // On either failed check the dialog stays open with the typed values, and nothing is
        // stored.
        if (!oldPasswd.equals(_passwd)) {
            JOptionPane.showMessageDialog(this, INVALID, TITLE, JOptionPane.ERROR_MESSAGE);
            return;
        }
        if (!newPasswd.equals(confirm)) {
            JOptionPane.showMessageDialog(this, MISMATCH, TITLE, JOptionPane.ERROR_MESSAGE);
            return;
        }
        _login = ((JTextField)_value[0]).getText();
        _passwd = newPasswd;
        // Encrypted with the same LastOpened instance whose decryptData load uses, so the stored
        // pair is read back at the next start.
        Preferences prefs = DM.getDeviceManager(" ").getPreferences();
        prefs.putByteArray("Login", LastOpened.getInstance().encryptData(_login));
        prefs.putByteArray("Password", LastOpened.getInstance().encryptData(_passwd));
        setVisible(false);
    }
}
