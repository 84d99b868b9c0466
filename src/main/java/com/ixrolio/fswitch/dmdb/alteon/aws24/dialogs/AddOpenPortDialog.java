/*
 * Lets the user pick a port and choose tcp or udp, then hands "port,protocol" to the parent insert
 * form's sendOpen for the script at _scriptIndex. It reuses AddPortDialog's constructor, which
 * calls the overridden initDialog below to build this larger layout. Every command other than the
 * default button's goes back to AddPortDialog's handler.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.lib.ui.BrowserObject;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class AddOpenPortDialog extends AddPortDialog 
{
  static ResourceBundle _resources = ResourceBundle.getBundle
      ("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  /**
   * These two fields must stay without initializers. They are assigned inside the superclass
   * constructor through initDialog, and a field initializer would run afterwards and overwrite
   * them.
   */
  JRadioButton _tcpButton;
  JRadioButton _udpButton;
  /**
   * The two blank labels line up with the two radio buttons, and the third labels the port field.
   */
  static String[] _labels = {" ", " ",
                             _resources.getString("AddPortDialog 2"),
                            };

  protected void initDialog()
  {
    JPanel panel = new JPanel(new GridBagLayout());
    _tcpButton = new JRadioButton("tcp                                  ",true);
    _udpButton = new JRadioButton("udp                                  ",false);
    ButtonGroup group = new ButtonGroup();
    group.add(_tcpButton);
    group.add(_udpButton);
    _tcpButton.setSelected(true);

    JComponent[] components = new JComponent[3];
        components[0] = _tcpButton; 
        components[1] = _udpButton; 
	components[2] = _port;
    // Only the port field, at index 2, gets a browser button; the null entries leave the radio
    // rows without one.
    BrowserObject[] browsers=new BrowserObject[3];
        browsers[2]=new BrowserObject(_resources.getString("AddPortDialog 4"), 
                                     0, this);
	DialogUtil.buildPanel(panel, DialogUtil.buildLabels(_labels), 
                              components,true,browsers);
	DialogUtil.buildDialog(this, _frame, panel);
        getRootPane().getDefaultButton().setText
                              (_resources.getString("VlanPortDialog 3"));
        // The command "Modify" makes the default button reach case 'M' in actionPerformed.
        getRootPane().getDefaultButton().setActionCommand("Modify");
  }

  public AddOpenPortDialog(JFrame frame, int scriptIndex, 
                               HealthScriptInsert parent)
  {
    super(frame, scriptIndex, parent);
  }
  public void actionPerformed(ActionEvent e)
  {
     char ch=((AbstractButton)e.getSource()).getActionCommand().charAt(0);
        switch(ch)
        {
        case 'M':
		String input = _port.getText();
		input = input.trim();
		if ((input != null) && (!input.equals("")))
		{
                    // For example, port 80 with udp selected sends "80,udp". Blank input does
                    // nothing and leaves the dialog open, and a failed send keeps it open with an
                    // error status.
                    StringBuffer portInput=new StringBuffer(input);
                    portInput.append(",");
                    if(_tcpButton.isSelected())
                      portInput.append("tcp");
                    else
                      portInput.append("udp");
	            if(_parent.sendOpen(portInput.toString(), _scriptIndex))
                    {
                        _parent.getEditTable().setStatus(" ");
			dispose();				
                    }
                    else
                        _parent.getEditTable().setStatus
                           (_resources.getString("AddPortDialog 1"));
		}
		break;
	default:
                super.actionPerformed(e);
        }
    }
}
