/*
 * Modal login dialog that shows a text banner and checks the typed login and password against
 * PasswdDialog's stored values. The result is kept in a static flag. OK with matching values sets
 * it and hides the dialog, a mismatch clears it and shows an error while the dialog stays open,
 * and Cancel clears it and hides. Callers show the dialog from getInstance and read getStatus once
 * the modal call returns.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class LoginDialog extends JDialog implements ActionListener {
    static final String         TITLE    = "Login";
    static final String         INVALID  = "Invalid Login and/or Password.";
    static final String[]       _Labels   = { "Login:", "Password:" };
    static final String[]       _Buttons  = { "OK", "Cancel" };
    JComponent[]                 _value;
    JFrame                     _parent;
    JTextArea                  _banner;
    static LoginDialog _Instance=null;
    static boolean _status = false;

    public LoginDialog(JFrame parent) { 
        super(parent);
        setTitle("Device Manager: Login");
        _parent = parent;
        
        _value = new JComponent[_Labels.length];
        _value[0] = new JTextField(20);
        _value[1] = new JPasswordField(22);

        JButton[] buttons = DialogUtil.buildButtons(_Buttons, this);
        
        JPanel valuesP = DialogUtil.buildPanel(DialogUtil.buildLabels(_Labels), 
					       _value);
        _banner = new JTextArea(20, 80);
        _banner.setEditable(false);
	_banner.setWrapStyleWord(true);
        JScrollPane spane = new JScrollPane(_banner);
        Dimension size = _banner.getPreferredSize();
        spane.setPreferredSize(new Dimension(size.width+35, size.height+20));
	JComponent c[] = new JComponent[2];
	c[0] = spane;
	c[1] = valuesP;
        DialogUtil.buildDialog(this, parent,
			       DialogUtil.buildPanel(c),
			       buttons);
         // The banner comes from "banner.txt" in the working directory; a missing or unreadable
         // file leaves the banner empty with no message.
         BufferedReader reader = null;
         try {
             reader = new BufferedReader(new FileReader("banner.txt"));
             StringBuffer sb = new StringBuffer();
             String line = null;
             while((line = reader.readLine()) != null) {
                   sb.append(line+"\n");
             }
             _banner.append(sb.toString());
         } catch(IOException e) {
         } finally {
 	        if(reader != null) try {reader.close();} catch(IOException e){}
	 }
       pack(); 
       setModal(true);      
   }

   /**
    * Only the first call's parent is used; later calls return the same dialog whatever parent they
    * pass.
    */
   public static LoginDialog getInstance(JFrame parent) { 
       if (_Instance == null)
           _Instance = new LoginDialog(parent);
       return _Instance;
   }

   
    public void setVisible(boolean visible) { 
        if (visible) {
            // Puts the cursor in the login field each time the dialog is shown.
            _value[0].grabFocus();
        }
        super.setVisible(visible);
    }

    public static boolean getStatus(){
       return _status; 
    }
  
   public void actionPerformed(ActionEvent evt) { 
        JButton b = (JButton)evt.getSource();
        // "Cancel" is the only label starting with 'C', so any other button counts as OK.
        if (b.getActionCommand().charAt(0) == 'C') {
            setVisible(false);
            _status = false;
            return;
        }
        String login = ((JTextField)_value[0]).getText();
        // JPasswordField extends JTextField, so the cast holds for the password field.
        String passwd = ((JTextField)_value[1]).getText();
        if (!login.equals(PasswdDialog._login) ||
            !passwd.equals(PasswdDialog._passwd)) {
           _status = false;
          JOptionPane.showMessageDialog(this.getParent(), INVALID, TITLE, JOptionPane.ERROR_MESSAGE);
          return;
        }
	_status = true;
        super.setVisible(false);
    }

    
}
