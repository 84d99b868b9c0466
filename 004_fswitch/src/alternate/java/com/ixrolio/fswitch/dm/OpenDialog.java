/*
 * Swing dialog that takes a device name and then asks the owning DeviceManager to open that
 * device, using either community strings or SNMPv3 credentials. The parent frame must be a
 * DeviceManager, because the constructor casts it. DeviceManager._SnmpV3Enable is read once, at
 * construction, and decides whether the v3 panel is built at all. Each time the dialog is shown,
 * setVisible pre-fills the device name from Discover. actionPerformed first handles the v3
 * checkbox and the auth combo, then dispatches the buttons on the first letter of their command,
 * and _isBusy blocks a second Open while one is running.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.PingDialog;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
* Class to implement dialog to open a network device
*/

public class OpenDialog extends JDialog implements ActionListener {
  /**
   * Positions match _value and _labels: 0 is the device name, 1 the read community and 2 the write
   * community.
   */
  static String[] _Labels = {"Device Name:", "Read Community:", "Write Community:"};
  /**
   * actionPerformed dispatches on the first character of each button's action command, so O, P, T
   * and C must stay distinct.
   */
  static String[] _ButtonLabels = {"Open", "Ping...", "Telnet...", "Close"};
  /**
   * Slot 0 has no label text because the checkbox at _snmpV3Value[0] carries its own text, and
   * every index lines up with _snmpV3Value.
   */
  static final String[] _v3Labels   = { null,
                                        "User Name:",
                                        "Authentication Protocol:",
                                        "Authentication Password:",
                                        "Privacy Protocol:",
                                        "Privacy Password:"
                                      };
  /**
   * Combo indices equal these indices, and actionPerformed maps entries by name: MD5 becomes 1,
   * SHA-96 becomes 2, and NONE stays 0.
   */
  static final String[] _authProtocol = { "NONE", "MD5", "SHA-96" };
  static final String[] _privacyProtocol = { "NONE", "DES", "AES" };
  
  JComponent[] _snmpV3Value;
  JLabel[] _snmpV3Labels;
  JButton[] _buttons;
  JTextField[] _value;
  JLabel[] _labels;
  DeviceManager _dm;
  /**
   * Set while an open call runs, so a second Open pressed during it is ignored; each showing of
   * the dialog resets it.
   */
  boolean _isBusy;
  /**
   * When false, _snmpV3Value, _snmpV3Labels and _labels stay null, so setOpenAsV3, setVisibleV3
   * and enableSnmpV3Fields must only be called when it is true.
   */
  boolean _isSNMPv3;
  
  /**
  * Constructor
  * @param parent The frame which issued this command
  */
  
  public OpenDialog(JFrame parent) {
    super(parent, DeviceManager._AppName + " - Open Device");
    
    _dm = (DeviceManager)parent;
    _value = new JTextField[_Labels.length];
    _value[0] = new JTextField(15);
    _value[1] = new JPasswordField(Discover._dfltRdCommunity, 15);
    _value[2] = new JPasswordField(Discover._dfltWrCommunity, 15);
    _isSNMPv3 = DeviceManager._SnmpV3Enable;
    if(!_isSNMPv3) {
      _buttons = DialogUtil.buildButtons(_ButtonLabels, this);
      DialogUtil.buildDialog(this, parent, DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels), _value), _buttons);
    } else {
      _labels = DialogUtil.buildLabels(_Labels);
      JPanel p = DialogUtil.buildPanel(_labels, _value);
      
      JPanel top = new JPanel(new BorderLayout());
      top.add("North", p);
      
      _snmpV3Value    =  new JComponent[_v3Labels.length];
      _snmpV3Value [0] = new JCheckBox("v3 Enabled");
      _snmpV3Value [1] = new JTextField(12);
      _snmpV3Value [2] = new JComboBox(_authProtocol);
      _snmpV3Value [3] = new JPasswordField(16);
      _snmpV3Value [4] = new JComboBox(_privacyProtocol);
      _snmpV3Value [5] = new JPasswordField(16);      
      
      ((JCheckBox)   _snmpV3Value [0]).addActionListener(this);
      ((JComboBox)   _snmpV3Value [2]).addActionListener(this);      
      
      _snmpV3Labels = DialogUtil.buildLabels(_v3Labels);
      
      p = DialogUtil.buildPanel(_snmpV3Labels, _snmpV3Value);
      p.setBorder(BorderFactory.createTitledBorder("SNMPv3"));
      
      top.add("South", p);
      _buttons = DialogUtil.buildButtons(_ButtonLabels, this);
      DialogUtil.buildDialog(this, parent, top, _buttons);
      
      // Starts with the v3 fields disabled and cleared and the community fields enabled.
      enableSnmpV3Fields(false);
    }//end if(!_isSNMPv3)...
  }
  
  /**
   * Set dialog to open snmpv3
   * @param ip_name  Host name
   *
   */
  public void setOpenAsV3(String ip_name) {
    // doClick flips the checkbox and fires actionPerformed, so the v3 fields become enabled only
    // if the box was unchecked before.
    _value[0].setText(ip_name);
    ((JCheckBox)   _snmpV3Value [0]).doClick();
  
  }

  /**
  * Set visiblity.  If visibility is on, then fill in the name or IP address of the last device polled
  * @param visible Visible or invisible
  */
  
  public void setVisible(boolean visible) {
    if (visible) {
      _value[0].grabFocus();
      // The getInstance result is discarded; only the static getters that follow supply the
      // values.
      Discover.getInstance();
      String s = Discover.getDeviceName();
      
      // The last polled device name is used first; if it is missing, the dialog falls back to the
      // current session's address as a numeric string.
      if (s != null && s.length() > 0)
        _value[0].setText(s);
      else {
        Discover.getInstance();
        InetAddress addr = Discover.getSession().getAddress();
        
        if (addr != null)
          _value[0].setText(addr.getHostAddress());
      }
      
      _isBusy = false;
      // Makes Enter press Open.
      getRootPane().setDefaultButton(_buttons[0]);
    }
    
    super.setVisible(visible);
  }
  
  /**
   * SnmpV3 set visible
   * @param visible
   *
   */
   public void setVisibleV3(boolean visible){
     // The device name is filled in and the dialog shown before focus moves to the user-name
     // field.
     this.setVisible(visible);
     if(visible) {
        //set focus to username field
        ((JTextField) _snmpV3Value [1]).grabFocus();        
     }
   }//end setVisibleV3
  
  /**
  * Set community strings to the discovery defaults
  * @param read Read community (not used)
  * @param write Write community (not used)
  */
  
  void setCommunityStrings(String read, String write) {
    // Both parameters are ignored; the fields are always reset to the discovery defaults.
    _value[1].setText(Discover._dfltRdCommunity);
    _value[2].setText(Discover._dfltWrCommunity);
  }
  
  /**
   * Enables field to support snmpv3 parameter entry
   * @param b 
   *
   */
  void enableSnmpV3Fields(boolean b) {
     // Starts at 1, so the v3 checkbox itself is never disabled.
     for(int i=1; i < _v3Labels.length; i++) {
         _snmpV3Value [i].setEnabled(b);
         _snmpV3Labels[i].setEnabled(b); 
     }
     if(b == true) {
       //check based on authenication selected
       int selected_auth = ((JComboBox)_snmpV3Value[2]).getSelectedIndex();
       // With auth NONE, the auth password, privacy protocol and privacy password are all
       // disabled, so privacy is only offered together with authentication.
       if(_authProtocol[selected_auth].equalsIgnoreCase("None")) {
         _snmpV3Value [3].setEnabled(false);
         _snmpV3Labels[3].setEnabled(false);
         _snmpV3Value [4].setEnabled(false);
         _snmpV3Labels[4].setEnabled(false);      
         _snmpV3Value [5].setEnabled(false);
         _snmpV3Labels[5].setEnabled(false);
       }           
     }
     else {
       ((JTextField)_snmpV3Value[1]).setText("");
       ((JComboBox) _snmpV3Value[2]).setSelectedIndex(0);
       ((JPasswordField) _snmpV3Value[3]).setText("");
       ((JComboBox) _snmpV3Value[4]).setSelectedIndex(0);  
       ((JPasswordField) _snmpV3Value[5]).setText("");      
     }
     // The read and write community fields are enabled exactly when v3 is off.
     boolean isEnable = true;
     if(b) 
       isEnable = false;
     
     _value[1].setEnabled(isEnable);
     _labels[1].setEnabled(isEnable);
     
     _value[2].setEnabled(isEnable);
     _labels[2].setEnabled(isEnable);   
     
  }//end enableSnmpV3Fields
  
  /**
  * ActionPerformed method called by the Open, Ping, Telnet and Close buttons
  * and by the SNMPv3 controls.
  * @param event Passed from button
  */
  
  public void actionPerformed(ActionEvent event) {
     if(_isSNMPv3) {
       // The checkbox and combo events return here, before the cast to JButton below, which would
       // throw for those sources.
       if(event.getSource() == ((JCheckBox)_snmpV3Value[0])) {
         enableSnmpV3Fields(((JCheckBox)event.getSource()).isSelected());
         return;
       }
       else if(event.getSource() == ((JComboBox)_snmpV3Value[2])) {
         // Same rule as in enableSnmpV3Fields: choosing NONE disables fields 3 to 5, and choosing
         // MD5 or SHA-96 enables them.
         int selected_auth = ((JComboBox)_snmpV3Value[2]).getSelectedIndex();
         boolean isAuth = true;
         if(_authProtocol[selected_auth].equalsIgnoreCase("None"))  
            isAuth = false;
         _snmpV3Value [3].setEnabled(isAuth);
         _snmpV3Labels[3].setEnabled(isAuth);
         _snmpV3Value [4].setEnabled(isAuth);
         _snmpV3Labels[4].setEnabled(isAuth);      
         _snmpV3Value [5].setEnabled(isAuth);
         _snmpV3Labels[5].setEnabled(isAuth);         
         return;
       }       
     }
     
    
    // Every other event source is assumed to be a JButton.
    String cmd = ((JButton)event.getSource()).getActionCommand();
    char c = cmd.charAt(0);
    
    if (c == 'C') {
      // Unchecking and clearing the v3 fields means the next showing starts in community mode.
      if(_isSNMPv3) {
        ((JCheckBox) _snmpV3Value[0]).setSelected(false);
        enableSnmpV3Fields(false);
      }//end if(_isSNMPv3)...
      setVisible(false);      
    }
    else if (_value[0].getText().equals("")) {
      Util.errorMessage(this, "You must enter a device name");
    }
    else if (c == 'O' && !_isBusy) {
      boolean snmpV3 = false;
      if(_isSNMPv3) {
         snmpV3 = ((JCheckBox) _snmpV3Value[0]).isSelected();
      }
      
      if(snmpV3) {
         String user = ((JTextField) _snmpV3Value[1]).getText();
         if(user !=  null && user.equals("")) {
           Util.errorMessage(this, "user name can not be empty");
           return;
         }
         
         int auth = ((JComboBox) _snmpV3Value[2]).getSelectedIndex();
         int authProt = 0;
         String authPasswd = ((JTextField) _snmpV3Value[3]).getText();
         
         int privacy = ((JComboBox) _snmpV3Value[4]).getSelectedIndex();
         int privacyProt = 0;
         String privacyPasswd = ((JTextField) _snmpV3Value[5]).getText();
         
         // Example: SHA-96 at index 2 sets authProt to 2 and requires a password; NONE leaves 0
         // and skips the password check.
         if(_authProtocol[auth].equalsIgnoreCase("MD5")) {
           authProt = 1;
           if(authPasswd.length() == 0) {
             Util.errorMessage(this, "Authentication Password can not be empty");
             return;
           }           
         }
         else if(_authProtocol[auth].equalsIgnoreCase("SHA-96")) {
           authProt = 2;
           if(authPasswd.length() == 0) {
             Util.errorMessage(this, "Authentication Password can not be empty");
             return;
           }           
         }
         // Privacy is validated on its own, so index 1 (DES) gives privacyProt 1 and index 2 (AES)
         // gives 2, each requiring a password.
         if(_privacyProtocol[privacy].equalsIgnoreCase("DES")) {
           privacyProt = 1;
           if(privacyPasswd.length() == 0) {
             Util.errorMessage(this, "Privacy Password can not be empty");
             return;
           }           
         }
         else if(_privacyProtocol[privacy].equalsIgnoreCase("AES")) {
           privacyProt = 2;  
           if(privacyPasswd.length() == 0) {
             Util.errorMessage(this, "Privacy Password can not be empty");
             return;
           }           
         }
         
         // The cursor and _isBusy are restored after the call whether it succeeded or threw,
         // because the exception is caught.
         setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
         
         _isBusy = true;
         
         try {
           _dm.openV3(_value[0].getText(), user, authProt, authPasswd, privacyProt, privacyPasswd);
           // The dialog hides only on success; on failure the error is shown and the entries stay
           // for a retry.
           this.setVisible(false);
         }
         catch (Exception e) {
           Util.errorMessage(this, e);
         }
         
         setCursor(Cursor.getDefaultCursor());  
         
         _isBusy = false;     
      }
      else {        
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        
        _isBusy = true;
        
        try {
          // Community mode passes the raw text of both password fields as the read and write
          // communities.
          _dm.open(_value[0].getText(), _value[1].getText(), _value[2].getText());
          this.setVisible(false);
        }
        catch (Exception e) {
          Util.errorMessage(this, e);
        }
        
        setCursor(Cursor.getDefaultCursor());  
        
        _isBusy = false;
      }
    }
    else if (c == 'P') {
      PingDialog pingDialog = new PingDialog((JFrame)getParent(), _value[0].getText());
      pingDialog.setTitle(DeviceManager._AppName + " - Ping " + _value[0].getText());
      // Places the ping dialog relative to the Ping button that was pressed.
      pingDialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0), ((JButton)event.getSource()), pingDialog.getSize()));
      pingDialog.setVisible(true);
    }
    else if (c == 'T') {
      // Goes through Discover's static DeviceManager reference rather than _dm.
      Discover._Dm.telnetAction(_value[0].getText());
    }
  }
}
