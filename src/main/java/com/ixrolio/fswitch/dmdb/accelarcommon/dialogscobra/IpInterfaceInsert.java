/*
 * An insert form for IP interfaces that fixes the mode to its second choice and hides that field.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.ui.GroupButtonPanel;

public class IpInterfaceInsert extends InsertForm
{
  static int _Mode;

  MibEnum[] _enums2;

  public IpInterfaceInsert( InsertDialog dialog, EditTable table )
  {
    super( dialog, table );
    _Mode = getVarIndex( "swL3IpCtrlMode" );
  }


  public void build()
  {
    super.build();

    // preselect the second mode and hide the choice
    GroupButtonPanel gbp = (GroupButtonPanel)_values[_Mode];
    // The button is selected before the field is removed, so the value stays set even though the
    // user cannot change it.
    gbp.getButton(1).setSelected( true );
    removeComponentAt( _Mode );


  }

}
