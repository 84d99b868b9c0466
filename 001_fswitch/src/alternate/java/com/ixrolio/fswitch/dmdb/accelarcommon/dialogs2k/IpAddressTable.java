/*
 * Edit table that, on the first update after each setIndex, turns on the message flag when the
 * parent's port type matches one of the values given to setPosPortType.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

public class IpAddressTable extends EditTable{
  int[] _portTypePOS;
  boolean _firstTime;

  public IpAddressTable(String vars[], DMDialog parent) {
    super(vars, parent);
  }

  public void setPosPortType(int []pos){ _portTypePOS = pos;}

  public void setIndex(int index[]) {
    super.setIndex(index);
    setShowMsgFlag(false);
    _firstTime = true;
  }

 protected void updateTable() {

  if (_firstTime){
    _firstTime = false;
    // With no values set, or a port type of 0 or less, the flag stays off as setIndex left it.
    int portType = getParent().getPortType();  //------GET a Parent from DMPanel
    if (_portTypePOS != null && portType > 0){
      for(int i=0; i<_portTypePOS.length; i++){
        if (portType == _portTypePOS[i]){
           setShowMsgFlag(true);
           break;
        }
      }
    }
  }
  super.updateTable();
 }

}
