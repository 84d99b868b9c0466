/*
 * Insert form for VRRP rows. It fills the IfIndex field from the form's index, drops the first
 * component, and lets the enable radio buttons switch between the advertisement-interval field and
 * the faster-interval field. On insert it warns when the faster interval is not a multiple of 200,
 * runs the base insert, and closes the dialog only if that succeeds.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class VrrpInsert extends InsertForm
{
  /**
   * These initializers run after the super constructor returns. _advInterval is the enable radio
   * row, and _AdvInterval is the interval field it switches.
   */
  int _fastAdvInterval = getVarIndex ("vrrpOperFasterAdvInterval");
  int _advInterval = getVarIndex ("vrrpOperFasterAdvIntervalEnable");
  int _AdvInterval = getVarIndex ("vrrpOperAdvertisementInterval");

  static final String _FASTADV_MSG = "The FastAdvInterval value is not a multiple value of 200";


  public VrrpInsert (InsertDialog parent, EditTable table)
  {
    super (parent, table);
  }

  public JComponent buildComponent(String name, MibNode node, int row)
  {
    if (name.endsWith("IfIndex"))
      return new JTextField(Integer.toString(getIndex()[0]));
    else
      return super.buildComponent(name, node, row);
  }
   
  public void build ()
  {
    super.build ();
    // Drops the first component that the base build created.
    removeComponentAt (0);
    AdvTypeListener listener = new AdvTypeListener ();
    // Both radio buttons get the listener; a missing button is skipped.
    for (int i = 0; i < 2; i++)
    {
      JRadioButton button= (JRadioButton)((RadioButtonPanel)getComponentAt (_advInterval)).getButton (i);
      if (button != null)
      {
        button.addActionListener (listener);
      }
    }
    ((RadioButtonPanel)getComponentAt (_advInterval)).getButton (1).doClick ();
  }

  protected void insert() throws SnmpException, Exception
  {
    SnmpVar v[] = null;

    // For example, 300 % 200 = 100 prompts the user, while 400 passes without a prompt.
    if (((SnmpInt)getComponentValue (_fastAdvInterval)).getValue () % 200 != 0)
    {
      JFrame owner = (JFrame) SwingUtilities.windowForComponent (_parent);
      int optionType = JOptionPane.YES_NO_OPTION;
      int rc =
              JOptionPane.showConfirmDialog (owner,
                                             _FASTADV_MSG + "\nContinue?",
                                             DeviceManager._AppName,
                                             optionType);
      // Only Yes continues with the insert; No or closing the prompt cancels.
      if (rc != JOptionPane.YES_OPTION)
      {
        return;
      }
    }

    // Any exception from the base insert propagates and skips dispose, so the dialog stays open on
    // failure.
    try
    {
      super.insert ();
    }
    catch (SnmpException e)
    {
      throw e;
    }
    _parent.dispose ();
  }

  class AdvTypeListener implements ActionListener
  {
    public void actionPerformed (ActionEvent e)
    {
      JRadioButton b = (JRadioButton) e.getSource ();
      String str = b.getText ();

      // Each branch enables one interval field and disables the other, based on the clicked
      // button's label.
      if (str.equals ("enabled"))
      {
        setEnabled (_AdvInterval, false);
        setEnabled (_fastAdvInterval, true);
      }
      if (str.equals ("disabled"))
      {
        setEnabled (_fastAdvInterval, false);
        setEnabled (_AdvInterval, true);
      }
    }
  }
}
