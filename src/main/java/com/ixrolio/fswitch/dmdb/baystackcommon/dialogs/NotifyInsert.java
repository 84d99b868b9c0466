/*
 * Builds the insert form for notification entries and disables the storage-type radio button
 * labelled "readOnly" so it cannot be chosen; every other field keeps the component the base form
 * builds.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JComponent;
import javax.swing.JToggleButton;

public class NotifyInsert extends InsertForm
{
  public NotifyInsert( InsertDialog parent, EditTable table )
  {
    super( parent, table );
  }

  protected JComponent buildComponent( String mibNodeName, MibNode mibNode, int modifiers )
  {
    JComponent component = super.buildComponent( mibNodeName, mibNode, modifiers );

    // Deactivate the "readOnly" storage type radio button so
    // that it can not be picked
    try
    {
      // The node name is matched without case, and each button's text is matched the same way. If
      // the component is not a radio panel, the exception is ignored and the component is returned
      // unchanged.
      if( mibNodeName.equalsIgnoreCase("snmpNotifyStorageType") )
      {
        int numberOfButtons = ((RadioButtonPanel)component).getComponentCount();

        for( int i = 0; i < numberOfButtons; i++ )
        {
          JToggleButton button =  ((RadioButtonPanel)component).getButton(i);

          if( button.getText().equalsIgnoreCase("readOnly") )
          {
            button.setEnabled( false );
          }
        }
      }
    }
    catch( Exception ex )
    {
    }

    return component;
  }
}
