/*
 * Modal login prompt with a text field and a password field. OK compares the two entries with the
 * credentials held in PasswdDialog and records the outcome in the static _status, which callers
 * read through getStatus after the modal dialog returns. A wrong pair shows an error and leaves
 * the dialog open for another try, while Cancel hides it with the status false.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class LoginDialog extends JDialog implements ActionListener 
{
    final static String                TITLE      = "Login";
    final static String                INVALID    = "Invalid Login and/or Password.";
    final static String []             _Labels    = {
                                                      "Login:",
                                                      "Password:",
                                                      };
    final static String []             _Buttons   = {"OK", "Cancel" };

    JComponent []                      _value;
    JFrame                             _parent;

    static LoginDialog                 _Instance;
    /**
     * False until a login succeeds; Cancel or a failed attempt sets it back to false.
     */
    static boolean                     _status;

    public LoginDialog(JFrame frame)
    {
        super (frame);
        setTitle("Device Manager: Login");
        _parent = frame;
        _value = new JComponent[_Labels.length];
        _value[0] = new JTextField(16);
        _value[1] = new JPasswordField(16);
        JButton []buttons = DialogUtil.buildButtons(_Buttons, this);
        DialogUtil.buildDialog(this, frame,
            DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels), _value), buttons);
        pack();
        setModal(true);
    }

    /**
     * Only the frame from the first call is used; later calls return the same dialog.
     */
    public static LoginDialog getInstance(JFrame frame)
    {
        if (_Instance == null) {
            _Instance = new LoginDialog(frame);
        }
        return _Instance;
    }

    public void setVisible(boolean state)
    {
      // Focus is requested before showing because a modal setVisible(true) does not return until
      // the dialog is hidden.
      if (state)
          _value[0].grabFocus();
      super.setVisible(state);
    }

    public static boolean getStatus()
    {
        return _status;
    }

    public void actionPerformed(ActionEvent ev)
    {
        JButton b = (JButton)ev.getSource();
        String label= b.getActionCommand();
        // Only a label starting with 'C' counts as Cancel; any other button, here OK, attempts the
        // login.
        switch (label.charAt(0)) {
            case 'C':
                setVisible(false);
                _status = false;
                break;
            default:
                String login = (((JTextField)_value[0]).getText());
                String passwd = (((JTextField)_value[1]).getText());
                if (login.equals(PasswdDialog._login) &&
                    passwd.equals(PasswdDialog._passwd)) {
                    _status = true;
                    super.setVisible(false);
                } else {
                    _status = false;
                    // The dialog stays visible so the user can correct the entries.
                    JOptionPane.showMessageDialog(getParent(), INVALID,
                        TITLE, JOptionPane.ERROR_MESSAGE);
                }
                break;
        }
    }
}
