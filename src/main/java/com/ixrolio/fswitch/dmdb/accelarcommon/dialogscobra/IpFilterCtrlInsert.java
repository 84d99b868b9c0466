/*
 * An insert form whose state field lists only the allowed states and maps the chosen button back
 * to the MIB enum value. buildComponent builds the filtered list _enums2. Both getComponentValue
 * and insert translate a button index through that list, so buildComponent must run first.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JComponent;

public class IpFilterCtrlInsert extends InsertForm
{
  static int _Type;

  MibEnum[] _enums2;

  public IpFilterCtrlInsert( InsertDialog dialog, EditTable table )
  {
    super( dialog, table );
    _Type = getVarIndex( "swL3IpFilterAddrCtrlState" );
  }



  public JComponent buildComponent( String name, MibNode mibNode, int varIndex )
  {
    JComponent comp;

    if(varIndex == _Type )
    {
      MibEnum[] enums = mibNode.getEnums();

      // offer every state except "other" and "invalid"
      _enums2 = new MibEnum[enums.length];
      // x counts the kept entries. With five enums, one of them other and one invalid, x ends at
      // 3. _enums2[0..2] then hold the rest in their original order, and the later slots stay
      // null.
      int x = 0;
      for( int y = 0; y < enums.length; y++ )
      {
          if( enums[y].getLabel().compareTo("other" ) != 0
              && enums[y].getLabel().compareTo("invalid" ) != 0 )
          {
            _enums2[x++] = enums[y];
          }
      }

      String[] labels = new String[x];
      while( --x >= 0 )
      {
        labels[x] = _enums2[x].getLabel();
      }
      // Button k therefore stands for _enums2[k], not enums[k].
      comp = new RadioButtonPanel( labels , 3 );
    }
    else
    {
      comp = super.buildComponent( name, mibNode, varIndex );
    }
    return comp;
  }


  protected SnmpVar getComponentValue( int inx ) throws NumberFormatException, SnmpException
  {
    // The state's buttons are _enums2, not the whole enum list.
    int choice = inx == _Type ? ((RadioButtonPanel)_values[_Type]).getSelected() : -1;
    // With no selection, or for any other field, the base form supplies the value.
    return choice != -1 ? new SnmpInt( _enums2[choice].getValue() ) : super.getComponentValue( inx );
  }


  protected void insert() throws SnmpException, Exception
  {
    int choice = ((RadioButtonPanel)_values[_Type]).getSelected();

    if( choice != -1 )
    {
      int type = _enums2[choice].getValue();
      // The chosen state's enum value is handed to the table before the base insert runs.
      _table.setInsertValue( type );
    }

    super.insert();
  }


}
