/*
 * Shows a modal dialog that asks for a user name and a password. On Open it hands both strings to
 * the owning SecurityMgr's open method and then hides itself. Close only hides the dialog, so the
 * same instance can be shown again.
 */
package com.ixrolio.fswitch.sm;

import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

// This class is a basic login dialog
public class LoginDialog extends JDialog {
  // _Labels
  public static final String _Labels[] =
  {
    "User Name:",
    "Password:",
  };

  // _User
  protected JTextField _user;

  // _Password
  protected JTextField _password;

  // _Open
  protected JButton _open;

  // _Close
  protected JButton _close;

  // _Manager
  protected SecurityMgr _manager;

  // Constructor
  public LoginDialog(JFrame manager)
  {
    super(manager,
          manager.getTitle() + " - Open Manager",
          true);
    // The owner frame must be a SecurityMgr; any other JFrame makes this cast throw
    // ClassCastException during construction.
    _manager = (SecurityMgr)manager;
    _user = new JTextField(15);
    _password = new JPasswordField(15);
    _open = new JButton("Open");
    _open.addActionListener(new OpenHandler());
    _close = new JButton("Close");
    _close.addActionListener(new CloseHandler());
    DialogUtil.buildDialog(this, manager,
                     DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels),
                                           new JTextField [] { _user, _password }),
                     new JButton [] { _open, _close });
  }

  // CloseHandler
  public class CloseHandler implements ActionListener {
    // actionPerformed
    public void actionPerformed(ActionEvent ev)
    {
      setVisible(false);
    }
  }

  // OpenHandler
  public class OpenHandler implements ActionListener {
    // actionPerformed
    public void actionPerformed(ActionEvent ev)
    {
      // The fields are not checked, so empty values are passed on as empty strings. The dialog
      // hides after open returns, whatever the outcome.
      _manager.open(_user.getText(),
                   _password.getText());
      setVisible(false);
    }
  }

  // setVisible
  public void setVisible(boolean show)
  {
    // Focus is requested before the dialog is shown. When the dialog is hidden, only the default
    // behaviour runs.
    if (show)
    {
      // Force initial focus in the user name field
      _user.grabFocus();
    }

    // Call the default implementation
    super.setVisible(show);
  }
}
