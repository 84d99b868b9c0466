/*
 * An insert form for routes that presets two fields and hides them from the user.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

public class IpRouteInsert extends InsertForm
{
  static int _Tos;
  static int _Type;
  
  public IpRouteInsert( InsertDialog dialog, EditTable table )
  {
    super( dialog, table );
    _Tos = getVarIndex( "ipCidrRouteTos" );
    _Type = getVarIndex( "ipCidrRouteType" );
  }


  public void build()
  {
    super.build();
    ((FieldPanel)getComponentAt( _Tos )).setText("0");
    // The TOS field is given 0 before it is removed, so every route inserted through this form
    // uses that value.
    removeComponentAt( _Tos );  

    MibEnum[] enums = _mibNodes[_Type].getEnums();
    boolean bFound = false;
    // The loop stops at the first label equal to remote. If none matches, the panel keeps its
    // existing selection before it is removed.
    for ( int x = 0 ; x < enums.length && !bFound ; x++ )
    {
      if ( enums[x].getLabel().compareTo("remote") == 0 )
      {
        bFound = true;
        ((RadioButtonPanel)getComponentAt( _Type )).setSelected(x);
      }
    }
    removeComponentAt( _Type );
  }
}
