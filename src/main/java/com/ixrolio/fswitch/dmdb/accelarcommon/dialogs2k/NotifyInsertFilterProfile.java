/*
 * Inserts a row into a notification filter profile table from an insert form. insert() requires a
 * non-blank target parameters name and accepts the profile name as typed. Other index or enabled
 * fields are parsed, and a blank non-index field may be null. It then encodes the leading index
 * fields as integers and hands them, with the PDU built from the values, to the table's insert2.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.ChangedCellRenderer;

import java.awt.Color;

public class NotifyInsertFilterProfile extends InsertForm
{
  /**
   * Form positions of the two fields handled specially in insert().
   */
  static final int TARGETPARAMNAME = 0;
  static final int PROFILENAME = 1;
  
  protected EditTable _table;

  public
  NotifyInsertFilterProfile(InsertDialog parent, EditTable table)
  {
    super(parent, table);
    _table = table;
  }

  public void
  build()
  {
    super.build();
    
    _labels[TARGETPARAMNAME].setFont(ChangedCellRenderer.getChangeFont());
    _labels[TARGETPARAMNAME].setForeground(Color.black);
  }

  protected void
  insert()
    throws SnmpException, Exception
  {
    SnmpVar[] tmp = new SnmpVar[_mibNodes.length];
    String s;
    	  
    for(int i = 0; i < _mibNodes.length; i++)
    {
      // Disabled non-index fields are skipped and stay null in tmp; index fields are always read.
      if( !_mibNodes[i].isIndex() && !_values[i].isEnabled())
        continue;

      if(i == TARGETPARAMNAME)
      {
        s = getComponentText(i);
        if( s != null && s.equals("") )
        {
          _values[i].requestFocus();
          throw new SnmpException(_labels[i].getText()+" can not be blank");
        }
        tmp[i] = new SnmpString(s);
      }
      else if(i == PROFILENAME)
      {
        s = getComponentText(i);
        // Unlike the target parameters name, there is no blank check here, so an empty profile
        // name is accepted.
        tmp[i] = new SnmpString(s);
      }
      else
      {
        try
        {
          tmp[i] = getComponentValue(i);
        }
        catch(SnmpException ex)
        {
          // if NULL value and not an index, then assign null
          s = getComponentText(i);

          // Only a blank non-index field may be null; any other parse failure rethrows after
          // focusing the field.
          if( s == null ||
              s.equals("") == false ||
              _mibNodes[i].isIndex() == true )
          {
            _values[i].requestFocus();
            throw (SnmpException)ex.fillInStackTrace();
          }

          tmp[i] = null;
        }
      }
    }
     
    int j = 0, tmpsize = 0;
    // The first field always counts as an index, and later fields count while they are index
    // fields. A string adds only its byte count, with no length prefix, an integer adds one, and
    // any other type, an OID included, is rejected.
    while(j == 0 || (j < _mibNodes.length && _mibNodes[j].isIndex()))
    {
      if(tmp[j] instanceof SnmpString)
        tmpsize += ((SnmpString)tmp[j]).getValue().length;
      else if(tmp[j] instanceof SnmpInt)
        tmpsize += 1;
      else
        throw new SnmpException("Bad index type: " + tmp[j]);
      j++;
    }

    int[] offsets = new int[tmpsize];
    int cnt = 0;
    byte b[] ;
    // A string index contributes just its unsigned bytes, so {0x61,0x62} gives {97,98}; an integer
    // index contributes its value.
    for (int k = 0; k < j; k++)
    {
      SnmpVar v = tmp[k];
      if (v instanceof SnmpString)
      {
        b = ((SnmpString)v).getValue();
        for (int h = 0; h < b.length; h++)
          offsets[cnt++] = (b[h] & 0xff);
      }
      else
        offsets[cnt++] = ((SnmpInt)v).getValue(); //Assume a signed integer
    }

      // Send the insert PDU
    _table.insert2(buildInsertPDU(offsets, tmp), offsets);
  }
}
