/*
 * Shows a VLAN's IPX address rows with an extra "Policy..." button that opens the IPX policy
 * dialog for the selected row. buildButtons creates the button before the base buttons. Row
 * selection then turns it on or off. On a click, the handler reads the IPX address in column 1 and
 * the VLAN id in column 0, and uses the network number as the index for the policy dialog.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.IpxAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

/**
 * The table that contains a row for each ipx address.
 *
 * @see com.ixrolio.fswitch.dm.Table
 * @see com.ixrolio.fswitch.dm.DMDialog
 */


public class VlanIpxTable extends EditTable {

  static final int FILTERS = 0;
  static final String[] _Labels = new String[] {"Policy..."};
  /**
   * Set in buildButtons; valueChanged uses it, so it must exist before the first selection event.
   */
  JButton[] _button;
  
  public VlanIpxTable(String[] columns, DMDialog parent) {
    super(columns, parent);
  }
  
  public void build() {
    super.build();
  }
  
  public void buildButtons() {
    _button = this.createCustomButtons(_Labels, this);
    super.buildButtons();
  }
  
  public void valueChanged(ListSelectionEvent e) {
    DefaultListSelectionModel lsm = (DefaultListSelectionModel)e.getSource();
    boolean s = !lsm.isSelectionEmpty();
    // The policy button works only with a selected row.
    _button[FILTERS].setEnabled(s);
    super.valueChanged(e);
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == _button[FILTERS]) {
      if (_table.getSelectedRow() == -1) {
	return;
      }
      String dv = getValueAt(_table.getSelectedRow(), 1).toString();
      byte[] addr = null;
      try {
	addr = IpxAddress.parse(dv);
	// the policy index is the 4-byte network number
	int[] oid = new int[4];
	// Masking turns each signed byte into 0 to 255, so a byte of -1 gives index 255.
	for (int i = 0; i < oid.length; i++) oid[i] = addr[i] & 0xff;
	int vlanId = ((SnmpInt)getValueAt(_table.getSelectedRow(), 0)).getValue();
	// The dialog is keyed only by the network number; the VLAN id is used only in the title.
	DMDialog dialog = DialogListener.getInstance().dialogAction("editVLAN_IpxPolicy", oid, null, getSession());
	if (dialog != null) {
	  dialog.setTitle(Discover.getDeviceName() + " - IPX " + dv + ", VLAN " + vlanId);
	}
	if (dialog != null)
	  dialog.setLocation(DialogUtil.getPointOnScreen(new Point(0,0),(JButton)e.getSource(),dialog.getSize()));
      } catch (SnmpException ex) {
	// A parse failure is only logged, and no dialog opens.
	SnmpLog.println(dv+": not a IPX address");
      }
    } else {
      super.actionPerformed(e); 
    }
  }
}
