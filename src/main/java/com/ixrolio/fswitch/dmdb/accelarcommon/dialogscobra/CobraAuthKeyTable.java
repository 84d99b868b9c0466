/*
 * Pads short authentication-key cells with one zero byte before the inherited cell check runs.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

public class CobraAuthKeyTable extends EditTable
{
  public CobraAuthKeyTable( String[] args, DMDialog dialog )
  {
    super( args, dialog );
  }


  protected SnmpVar checkCell(SnmpVar value, MibNode mibNode, String text) throws SnmpException
  {
    if ( mibNode.getKey().endsWith( "AuthKey" ))
    {
      // short keys get a trailing zero byte
      byte b[] = ((SnmpString) value ).getValue();
      // Only one byte is added. A 5-byte key becomes 6 bytes ending in 0, and a key of 8 or more
      // bytes passes through unchanged.
      if ( b.length < 8 )
      {
        byte nb[] = new byte[b.length +1];
        for ( int i = 0 ; i < b.length ; i++)
        {  nb[i] = b[i];
        }
        nb[b.length] = 0;
        ((SnmpString) value ).setValue(nb);
      }
    }
    // The padded array was set back into value, so the base check sees the longer key.
    return( super.checkCell(value, mibNode, text) );
  }

}
