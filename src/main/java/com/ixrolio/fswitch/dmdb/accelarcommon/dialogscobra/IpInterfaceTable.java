/*
 * An edit table that empties the IpifCobra name cache after actions whose command starts with D, R
 * or A, so later name lookups reload from the device.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogscobra;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class IpInterfaceTable extends EditTable
{
  public IpInterfaceTable( String[] args, DMDialog dialog )
  {
    super( args, dialog );
  }

  public void actionPerformed( ActionEvent ev )
  {
    // Only the first character of the command is tested, and the base action always runs before
    // the cache is cleared.
    if ( ((JButton) ev.getSource()).getActionCommand().charAt(0) == 'D')
    {
      super.actionPerformed(ev);
      IpifCobra.clear();
    }
    else if (((JButton) ev.getSource()).getActionCommand().charAt(0) == 'R')
    {
      super.actionPerformed(ev);
      IpifCobra.clear();
    }
    else if (((JButton) ev.getSource()).getActionCommand().charAt(0) == 'A')
    {
      super.actionPerformed(ev);
      IpifCobra.clear();
    }
    else
      super.actionPerformed(ev);
  }

}
