/*
 * Asks for a port and passes it to the parent insert form's sendOpen for the script at
 * _scriptIndex. It closes on success and shows an error status otherwise. The constructor calls
 * initDialog, which subclasses override to lay out more fields. actionPerformed dispatches on the
 * first character of the action command: 'M' from the relabelled default button sends, '_' opens a
 * selection browser, and anything else closes. The browser is shown through a one-shot Timer.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dm.SelectionTableDialog;
import com.ixrolio.fswitch.lib.ui.BrowserObject;
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.ui.KTable;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;

public class AddPortDialog extends JDialog implements ActionListener
{
  static ResourceBundle _resources = ResourceBundle.getBundle
       ("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");
  static String[] _labels = {_resources.getString("AddPortDialog 2"),
                            };
    /**
     * Initialized at its declaration, so it already exists when the constructor calls initDialog,
     * including an overriding one.
     */
    JTextField _port=new JTextField(15);
    JButton _browserButton;
    HealthScriptInsert _parent;
    int _scriptIndex;
    DeviceManager _frame;
  
  protected void initDialog()
  {
    JPanel panel = new JPanel(new GridBagLayout());
    
    JComponent[] components = new JComponent[1];
	components[0] = _port;
    BrowserObject[] browsers=new BrowserObject[1];
        browsers[0]=new BrowserObject(_resources.getString("AddPortDialog 4"), 
                                     0, this);
	DialogUtil.buildPanel(panel, DialogUtil.buildLabels(_labels), 
                              components,true,browsers);
	DialogUtil.buildDialog(this, _frame, panel);
        getRootPane().getDefaultButton().setText
                              (_resources.getString("VlanPortDialog 3"));
        getRootPane().getDefaultButton().setActionCommand("Modify");
  }

  public AddPortDialog(JFrame frame, int scriptIndex, HealthScriptInsert parent)
  {
    super(parent.getInsertDialog(), _resources.getString("AddPortDialog 3"));
    _scriptIndex=scriptIndex;
    _parent=parent;
    _frame=(DeviceManager)frame;
    // initDialog runs after the fields it uses are set. A subclass override runs here, before the
    // subclass's own constructor body.
    initDialog();
  }

  public void actionPerformed(ActionEvent e)
  {
     char ch=((AbstractButton)e.getSource()).getActionCommand().charAt(0);
        switch(ch)
        {
        case 'M':
		String input = _port.getText();
		input = input.trim();
		// Blank input is ignored and the dialog stays open.
		if ((input != null) && (!input.equals("")))
		{
	            if(_parent.sendOpen(input, _scriptIndex))
                    {
                        _parent.getEditTable().setStatus(" ");
			dispose();				
                    }
                    else
                      _parent.getEditTable().setStatus
                           (_resources.getString("AddPortDialog 1"));
		}
		break;
        case '_':
            String v1p[]={_resources.getString("Dialogs8 285"),
                         _resources.getString("Dialogs8 286")};
            SelectionBrowserInfo info=new SelectionBrowserInfo
                    ("hcsNewCfgScriptString",false, null,
                     null, _frame.getSession(), v1p, null, null, _parent,
                     _resources.getString("Dialogs8 287"),
                     "", _resources.getString("Dialogs8 288"),
                     _resources.getString("Dialogs8 289"),
                     DMPanel.getPortProtocolProperties(),true);
            // The browser is bound to the port field and to column 1 of its table.
            info.setComponent(_port);
            info.setColumnIndex(1);
            DMDialog dmDialog=
                    new SelectionTableDialog(this,info);
            displayBrowserDialog(dmDialog);
        break;
        default:
                dispose();
        }
    }
    protected void displayBrowserDialog(final DMDialog dmDialog)
    {
      // The Timer fires once, 20 ms later on the event dispatch thread, so the browser opens after
      // the current event has finished.
      Timer t = new Timer(20,new ActionListener()
        {
          public void actionPerformed(ActionEvent ae)
          {
            if (dmDialog != null)
            {
              int screenWidth=KTable.getMaxWidth();
              int screenHeight=KTable.getMaxHeight();
              // The browser is first shown 50 pixels beyond KTable's maximum width and height and
              // repacked, so its real size is known. It is then placed through getPointOnScreen at
              // offset (0, 200) from the port field and repacked again.
              dmDialog.setLocation(screenWidth+50, screenHeight+50);
              dmDialog.setVisible(true);
              dmDialog.repack(true,false);
              Dimension dim=dmDialog.getSize();
              dmDialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 200), AddPortDialog.this._port, dim));
              dmDialog.setVisible(true);
              dmDialog.repack(true,true);
            }
          }
        });
      t.setRepeats(false);
      t.start();
    } // displayBrowserDialog
}
