/*
 * Shows a modal dialog that collects a new user name and a password typed twice. It passes them to
 * the owning SecurityMgr only when both password entries match. Cancel and a successful Ok both
 * only hide the dialog, so the same instance can be shown again. Showing it first puts the focus
 * in the user name field.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

// This class is used to change passwords
public class ChangePasswordDialog extends JDialog {
  // _Labels
  public static final String _Labels[] = {
    "New User Name:",
    "New Password:",
    "Confirm new Password:"
  };

  // _User
  protected JTextField _user;

  // _Password1
  protected JTextField _password1;

  // _Password2
  protected JTextField _password2;

  // _Ok
  protected JButton _ok;

  // _Cancel
  protected JButton _cancel;

  // _Manager
  protected SecurityMgr _manager;

  // Constructor
  public ChangePasswordDialog(JFrame manager)
  {
    super(manager,
          manager.getTitle() + " - Open Manager",
          true);
    // The owner frame must be a SecurityMgr; any other JFrame makes this cast throw
    // ClassCastException while the dialog is being built.
    _manager = (SecurityMgr)manager;
    _user = new JTextField(15);
    // The password fields hide what is typed, but getText still returns their contents as Strings,
    // and the Ok handler compares those Strings.
    _password1 = new JPasswordField(15);
    _password2 = new JPasswordField(15);
    _ok = new JButton("Ok");
    _ok.addActionListener(new OkHandler());
    _cancel = new JButton("Cancel");
    _cancel.addActionListener(new CancelHandler());
    DialogUtil.buildDialog(this, manager,
                     DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels),
                                           new JTextField [] { _user, _password1, _password2 }),
                     new JButton [] { _ok, _cancel });
  }

  // CancelHandler
  public class CancelHandler implements ActionListener {
    // actionPerformed
    public void actionPerformed(ActionEvent ev)
    {
      setVisible(false);
    }
  }

  // OkHandler
  public class OkHandler implements ActionListener {
    // actionPerformed
    public void actionPerformed(ActionEvent ev)
    {
      // The comparison is exact, so "abc" and "abc " count as a mismatch. The dialog then stays
      // open with the fields as typed, and nothing is sent.
      if (!(_password1.getText().equals(_password2.getText())))
      {
        JOptionPane.showMessageDialog(_manager, 
                                      "The new password was not correctly confirmed, Please try again.",
                                      getTitle(),
                                      JOptionPane.ERROR_MESSAGE);
        return;
      }

      // The user name is not checked, so an empty field is passed on as an empty string. The
      // dialog hides only after changePassword returns.
      _manager.changePassword(_user.getText(),
                              _password1.getText());
      setVisible(false);
    }
  }

  // setVisible
  public void setVisible(boolean show)
  {
    if (show)
    {
      // Force initial focus in the user name field
      _user.grabFocus();
    }

    // Call the default implementation
    super.setVisible(show);
  }
}
