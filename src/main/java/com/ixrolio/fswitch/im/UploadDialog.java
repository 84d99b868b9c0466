/*
 * Dialog that copies a file from each selected device to a TFTP server, built on the download
 * dialog with upload labels. buildDialogs lays out the server, source file, destination postfix
 * and log-file fields and sets two inherited flags. Pressing Upload runs ConfirmTransfer, which
 * reads and checks the fields into shared members and asks for confirmation; CopyFile then
 * transfers the file for the chosen addresses. Commands this class does not handle, including
 * Close and the log-file browse button, go to the parent's actionPerformed.
 */
package com.ixrolio.fswitch.im;

import com.ixrolio.fswitch.lib.browser.BrowserFrame;
import com.ixrolio.fswitch.lib.browser.DeviceList;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.ui.DialogKeyListener;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.tm.TopologyManager;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class UploadDialog extends DownloadDialog implements ActionListener
{
  /**
   * actionPerformed dispatches on the first character, so "Upload" becomes 'U' and "Help..."
   * becomes 'H'; "Close" falls to the parent.
   */
  static final String[] _ButtonLabels2 = { "Upload", "Close", "Help...", };
  /**
   * The order must match _value: 0 server, 1 source file, 2 postfix field, 3 log field.
   */
  static final String[] _Labels2 = { 
    "TFTP Server:", 
    "Source File Name:",
    "Destination File Postfix:",
    "Upload Log file name:",
  };

  public UploadDialog(JFrame im, DeviceFamily df, String title) {
    super(im, df, title);
  }

  /**
   * Returns true only when server, source and postfix are non-empty, at least one device is
   * selected and the user answers Yes; the log name may be empty.
   */
  protected boolean ConfirmTransfer()
  {
    // The members are updated before any check, so a refused attempt still leaves the latest field
    // text in them.
    _tftpServer = ((JTextField)_value[0]).getText().trim();
    _srcFile = ((JTextField)_value[1]).getText().trim();
    _destFile = _browseField.getField().getText().trim();
    _logFn = _browseField2.getField().getText().trim();

    String msg = null;

    if (_tftpServer.length() == 0) {
      msg = "Please enter TFTP Server Information";
      JOptionPane.showMessageDialog(this, msg, getTitle(), JOptionPane.ERROR_MESSAGE);
      _value[0].requestFocus();
      return false;
    }

    if (_srcFile.length() == 0) {
      msg = "Please enter Source File Name.\n\n" +
                      "Source File is the file on the device to be uploaded,\n" +
                      "it can be either on the flash or pcmcia,\n" +
                      "for example, \"/flash/filename.filetype\" or " + 
                      "\"/pcmcia/filename.filetype\".";
      JOptionPane.showMessageDialog(this, msg, getTitle(), JOptionPane.ERROR_MESSAGE);
      _value[1].requestFocus();
      return false;
    }

    if (_destFile.length() == 0) {
      msg = "Destination File Postfix is not specified.\n\n" +
                   "This postfix is used as part of the file name,\n" +
                   "for example, if \"config.cfg\" is specifed, then\n" +
                   "nn_nn_nn_nn_config.cfg will be the destination file(s),\n" +
                   "where nn_nn_nn_nn is the ip address of the device.";
      JOptionPane.showMessageDialog(this, msg, getTitle(), JOptionPane.ERROR_MESSAGE);
      _browseField.getField().requestFocus();
      return false;
    }

    // Any SnmpException from the device list is reported as an empty selection.
    try {
      _ipAddrs = _list.getSelectedNodes();
    }
    catch (SnmpException se) {
      msg = "Please select at least one Device";
      JOptionPane.showMessageDialog(this, msg, getTitle(), JOptionPane.ERROR_MESSAGE);
      return false;
    }

    // Used only in the confirmation text, whose wording explains the nn_nn_nn_nn part.
    String prefixedDestFile = ImUtil.prefixIpAddrFileName(_destFile, null);

    msg = "Are you sure you want to upload \"" + _srcFile + "\"\n" + 
      "from " + _ipAddrs.length + " selected device(s), " +
      "using \"" + _tftpServer + "\" as the TFTP Server?\n" +
      "The file(s) will be transferred to the server as \"" + prefixedDestFile + "\"." +
      "\n(nn_nn_nn_nn is the ip address of the device(s).)";

    msg += "\n\nPlease see log (View>Error Log...) ";
    // The log file is mentioned only when a name was given.
    if(_logFn.length() > 0)
      msg += "or \n" + _logFn + " file ";


    // Any answer other than Yes, including closing the dialog, cancels the upload.
    if (JOptionPane.showConfirmDialog(this, msg+"for summary report later.\n\n", 
		InventoryMgr.getMgrName(), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
      return false;
    return true;
  }

  public void actionPerformed(ActionEvent e) {

    AbstractButton source = (AbstractButton)e.getSource();
    String cmd = source.getActionCommand();
    // The first character picks the action; the postfix browse button keeps its default command
    // "..." and so arrives as '.'.
    char key = cmd.charAt(0);

    switch (key) {
    case 'U': // Upload
      if (!ConfirmTransfer()) break;

      // The wait cursor covers the call to startCopy and is reset once it returns.
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

      CopyFile copy = new CopyFile(_ipAddrs, _im.getSnmpSession(), this);
      copy.startCopy();

      setCursor(Cursor.getDefaultCursor());
      break;

    case 'H':
      BrowserFrame.helpAction(this, "uploadFile");
      break;

    case '.':
      FileDialog fd = new FileDialog(_im, "Select a file", FileDialog.LOAD);
      // The filter pattern only sets the dialog's starting file text; only the chosen file name,
      // without its directory, goes into the postfix field.
      fd.setFile("*.img;*.cfg");
      fd.show();
      String file = fd.getFile();
      if(file != null) {
        _browseField.setText(file);
      }
      break;

    default:

      super.actionPerformed(e);
    }
  }

  void buildDialogs(JFrame im) {

    // These two inherited flags are set before any widget is built.
    _prefixIp = true; 
    _bDownload = false; 

    _value = new JComponent[_Labels2.length];
    _value[0] = new JTextField();
    ((JTextField)_value[0]).setText(TopologyManager._Instance.getTftpServe());

    _value[1] = new JTextField();

    JButton button;
    button = new JButton("...");
    button.setMargin(Util.getNoBorder());
    button.addActionListener(this);
    _browseField = new FieldPanel(25, button);


    _value[2] = _browseField;

    button = new JButton("...");
    button.setMargin(Util.getNoBorder());
    // Command "L" is not handled here, so it goes to the parent's actionPerformed.
    button.setActionCommand("L");
    button.addActionListener(this);

    _browseField2 = new FieldPanel(25, button);
    _value[3] = _browseField2;

    // Default log file name, which the user may clear to skip the file.
    _browseField2.setText("uploadFiles.log");

    JPanel panel = DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels2), _value);
    // The device list is built from the inherited _nodes and placed after the four labelled rows.
    _list = new DeviceList(_nodes, panel, _Labels2.length);

    _buttons = DialogUtil.buildButtons(_ButtonLabels2, this);
    _status = new JLabel(" ");
    _status.setForeground(Color.red);
    _status.setBorder(null);

    DialogUtil.buildDialog(this, im, panel, _buttons, _status);

    new DialogKeyListener(this);
  }

  /**
   * On losing focus, copies the last path segment of the source file into the postfix field, so
   * "/flash/boot.cfg" gives "boot.cfg"; an empty source leaves the field unchanged.
   */
  class myFocusListener implements FocusListener {
     public void focusGained(FocusEvent e) {}
     public void focusLost(FocusEvent e)  {
       String file = ((JTextField)_value[1]).getText().trim();
       if(file.length() == 0) return;
       int index = file.lastIndexOf('/');
       if(index != -1) 
         file = file.substring(index+1);
       _browseField.getField().setText(file);
     }
  }

}
