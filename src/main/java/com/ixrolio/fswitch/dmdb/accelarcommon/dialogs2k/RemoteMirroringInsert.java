/*
 * Keeps the user from typing the remote-mirroring index: build removes that field, and its value
 * is then taken from the first element of the row index.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

public class RemoteMirroringInsert extends InsertForm {
  int _remoteMirrorIndex = 
    getVarIndex("rcPortRemoteMirroringIndex");

  public RemoteMirroringInsert(InsertDialog parent, EditTable dst)
  {
    super(parent, dst);
  }

  public SnmpVar getComponentValue(int position)
    throws NumberFormatException, SnmpException {
      if (position == _remoteMirrorIndex)  {
	// An index of {5} gives SnmpInt(5); every other position goes to InsertForm.
	int[] pn = getIndex();
	int remoteMirrorIndex = pn[0];
	return new SnmpInt(remoteMirrorIndex);
      }
      return super.getComponentValue(position);
    }

  public void build() {
    super.build();
    removeComponentAt(_remoteMirrorIndex);
  }

}
