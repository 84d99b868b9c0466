/*
 * Shows the management Ethernet port. It reads link and admin status at index 0 and turns them
 * into an oper<<3|admin code, which is checked against AbstractPort's status rules. _newSW, set in
 * the constructor as in CobraPort, picks the variable names. It also decides whether the code is
 * computed directly or mapped from the older link and admin values. One popup menu, shared by all
 * instances, opens the editMgmtPort dialog.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementscobra;

import com.ixrolio.fswitch.dm.AbstractPort;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.StatusRule;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

public class MgmtPort extends PhysicalElement implements ActionListener
{
  protected boolean _newSW = false;

  public MgmtPort() {
        int[] version = DmId.getVersion();
        int[] needVersion = { 2, 0, 0 };
        if ( DmId.isERS1600( DmId.getType() ) &&
             DmId.compareVersions(needVersion, version) >= 0 ) {
            _newSW = true;
        }
  }

  static final String _StatusVar[] = {
    "swL2MgmtPortCurrentLinkStatus", "swL2MgmtPortAdminState"
  };

  static final String _StatusVar2[] = {
    "rc2kCpuEthernetPortOperStatus", "rc2kCpuEthernetPortAdminStatus"
  };

  public int[] getStatusIndex(int[] index) {
    int[] ret = new int[1];
    ret[0] = 0;
    return ret;
  }

  public void setStatus(Array array, int i, PhysicalView physicalview)
  {
    SnmpVar snmpvar = ((SnmpVarBind)array.elementAt(i)).getVar();
    int j = ((SnmpInt)snmpvar).getValue();
    snmpvar = ((SnmpVarBind)array.elementAt(i + 1)).getVar();
    int k = ((SnmpInt)snmpvar).getValue();
    // 17 is the fallback with older software: it stays when k is 3 and j is neither 2 nor 3, and
    // when k is neither 2 nor 3.
    int l = 17;
    if ( _newSW ) {
      l = j << 3 | k;
    } else {
      // map link/admin state onto the oper<<3|admin status code
      if(k == 3)
      {
        // With k = 3, j = 2 gives 9 and j = 3 gives 17; k = 2 gives 18 whatever j is.
        if(j == 2)
            l = 9;
        else
        if(j == 3)
            l = 17;
      } else
      if(k == 2)
        l = 18;
    }
    applyStatusRule(l, physicalview, getStatusRule());
  }

  public boolean isSelectable()
  {
    return getParent().isSelectable();
  }

  /**
   * Built once by the first instance that asks, then shared by every MgmtPort.
   */
  static JPopupMenu _Menu;
  public JPopupMenu getMenu()
  {
    if(_Menu == null)
      _Menu = buildStandardMenu(this);
    return _Menu;
  }

  public void actionPerformed(ActionEvent actionevent)
  {
    getView().dialogAction(getEditDialog(), "");
  }

  public String getEditDialog()
  {
    return "editMgmtPort";
  }

  public String getBitmap()
  {
    return "rj45.gif";
  }

  public String[] getStatusVar() {
        if ( _newSW ) {
            return _StatusVar2;
        }
      return _StatusVar;
  }
  public StatusRule[] getStatusRule()
  {
    return AbstractPort._Status;
  }

  public String toString()
  {
    return new String ("Management Port ");
  }
}
