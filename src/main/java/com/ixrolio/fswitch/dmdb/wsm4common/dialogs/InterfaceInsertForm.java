package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;
import com.ixrolio.fswitch.lib.jnm.IpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBindException;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JTextField;

/**
 * Class InterfaceInsertForm provides a form for inserting an IP interface
 */
public class InterfaceInsertForm extends EMSInsertForm {

  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  JButton _maskButton = null;

  JButton _broadcastButton = null;

  int _addrIndex = -1;

  int _maskIndex = -1;

  int _broadcastIndex = -1;
  /**
   * Constructor
   */
  public InterfaceInsertForm(InsertDialog parent, EditTable table)
  {
    super(parent,table);
  }

  public InterfaceInsertForm(InsertDialog parent, EditTable table, Object[] row)
  {
    super(parent,table,row);
  }

  /**
   * Build the form
   */
  public void buildForm()
  {
    super.buildForm();

    // Get the index of the IP and Mask variables so that we can place the buttons correctly

    _addrIndex = getVarIndex("ipNewCfgIntfAddr");
    // The indexes are looked up after super.buildForm. createButtons has to come after them,
    // because it reads _broadcastIndex to decide whether to create the second button.
    _maskIndex = getVarIndex("ipNewCfgIntfMask");
    _broadcastIndex = getVarIndex("ipNewCfgIntfBroadcast");
    createButtons();
    layoutButton(_maskButton, _maskIndex);
    if(_broadcastIndex != -1)
      layoutButton(_broadcastButton, _broadcastIndex);
  }


  private void createButtons()
  {
    // Both buttons use the same resource label.
    _maskButton = new JButton(_resources.getString("InterfaceInsertForm 5"));

    _maskButton.addActionListener(this);

    if(_broadcastIndex != -1)
    {
      _broadcastButton = new JButton(_resources.getString("InterfaceInsertForm 5"));
      _broadcastButton.addActionListener(this);
    }
    new Insets(1,2,1,2);
  }


  /**
   * Layout the buttons in the form.
   */
  private void layoutButton(JButton button, int y)
  {
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.insets = new Insets(1,2,1,2);
    // Column 2 in the field's own row y puts the button on the same grid line as the field it
    // fills.
    gbc.gridx = 2; gbc.gridy = y;
    gbc.anchor = GridBagConstraints.WEST;
    _container2.add(button, gbc);
  }

  /**
   * Process the button clicks.
   */
  public void actionPerformed(ActionEvent e)
  {
    // Every event source is treated as a button, including the insert action handled below.
    AbstractButton button = (AbstractButton) e.getSource();

    if(button == _maskButton)
    {
      String ipAddress=((JTextField)(_values[_addrIndex])).getText();

      // Whitespace is trimmed before IpUtil sees the address; the mask and broadcast cases below
      // do the same.
      ipAddress=ipAddress.trim();

      JTextField textField = (JTextField)_values[_maskIndex];

      textField.setText(IpUtil.getMask(ipAddress));
    }
    else if((_broadcastIndex != -1) && (button == _broadcastButton))
    {
      String ipAddress=((JTextField)(_values[_addrIndex])).getText();

      ipAddress=ipAddress.trim();

      String ipMask=((JTextField)(_values[_maskIndex])).getText();

      ipMask=ipMask.trim();

      JTextField textField = (JTextField)_values[_broadcastIndex];

      textField.setText( IpUtil.getBroadcast(ipAddress,ipMask) );
    }
    else if(button.getActionCommand().charAt(0) == 'I') {
     // before inserting, fill in a 0.0.0.0 broadcast address from the address and mask

       if(_broadcastIndex != -1) // only when the broadcast field is present
       {
          JTextField textField = (JTextField)_values[_broadcastIndex];
         String broadcastAddress=textField.getText();

        if(broadcastAddress.equals("0.0.0.0"))
        {
            String ipAddress=((JTextField)(_values[_addrIndex])).getText();
          ipAddress=ipAddress.trim();

           String ipMask=((JTextField)(_values[_maskIndex])).getText();
           ipMask=ipMask.trim();

           textField.setText( IpUtil.getBroadcast(ipAddress,ipMask) );
        }
      }

      // Runs after the fill, so the superclass sees the computed broadcast address.
      super.actionPerformed(e);
    }
    else
      super.actionPerformed(e);
  }

  protected String formatSnmpVarBindExceptionMessage(SnmpVarBindException ex)
  {
    // monitor the bad value error
    if(ex.getError() == 3 ||
       ex.getError() == 10 ||
       ex.getError() == 12)
    {
      PhysicalElement pe = getTable().getParent().getFirstPhysicalElement();

      String mibVariableName = ex.getMibVariableNameAtErrorIndex(pe.getPEInfo().getMibNodes(),
                                                                 pe.getPEInfo().getKeys());
      // adjust the MibVAriable
      int endIndex = mibVariableName.indexOf('.');// including the '.' char
      // Strips the instance suffix after the first dot so that the name can be compared with the
      // plain variable name.
      if (endIndex >= 0) mibVariableName = mibVariableName.substring(0, endIndex);

      if(mibVariableName.equals("ipNewCfgIntfMask"))
      {
        // The superclass message is kept and the mask-specific text is appended to it; the
        // broadcast branch does the same with its own text.
        StringBuffer message = new StringBuffer(super.formatSnmpVarBindExceptionMessage(ex));
        message.append(_resources.getString("InterfaceInsertForm 6"));
        return(message.toString());
      }
      else
      {
        if(mibVariableName.equals("ipNewCfgIntfBroadcast"))
        {
          StringBuffer message = new StringBuffer(super.formatSnmpVarBindExceptionMessage(ex));
          message.append(_resources.getString("InterfaceInsertForm 7"));
          return(message.toString());
        }
        else
          return(super.formatSnmpVarBindExceptionMessage(ex));
      }
    }
    else
      return(super.formatSnmpVarBindExceptionMessage(ex));
  }

}
