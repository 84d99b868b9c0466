/*
 * Port IPX table with one Policy button, which is enabled only while a row is selected. The button
 * reads the selected row's IPX address from column 1 and takes its first four bytes as the index
 * of the policy dialog. It titles that dialog with the address and with the port name taken from
 * this table's own index.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.jnm.IpxAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class PortIpxTable extends EditTable
{
  static final int POLICY = 0;
  static final String[] _Labels = { "Policy..." };
  JButton[] _button;

  public PortIpxTable(String[] names, DMDialog dialog) {
    super(names, dialog);
  }
  public void build() {
    super.build();
  }

  public void buildButtons() {
    this._button = createCustomButtons(_Labels, this);
    super.buildButtons();
  }

  public void valueChanged(ListSelectionEvent event) {
    DefaultListSelectionModel selectionModel = (DefaultListSelectionModel)event.getSource();
    // Sets the state both ways, so the button follows the selection as it is made and cleared.
    this._button[0].setEnabled(!selectionModel.isSelectionEmpty());
    super.valueChanged(event);
  }

  public void actionPerformed(ActionEvent event) {
    if (event.getSource() == this._button[0]) {
      if (this._table.getSelectedRow() == -1) return;
      Object unused = null;
      // Column 1 is read as text, and that text must be in a form IpxAddress.parse accepts.
      String address = getValueAt(this._table.getSelectedRow(), 1).toString();
      try {
        byte[] addressBytes = IpxAddress.parse(address);
        // only the 4-byte network number identifies the policy
        int[] network = new int[4];
        for (int i = 0; i < 4; i++)
          network[i] = (addressBytes[i] & 0xFF);
        int[] index = getIndex();
        // The port name comes from the table's own index, not from the selected row.
        String portName = getDeviceManager().getIfIndexIf().ifIndexToName(index[0]);

        DMDialog dialog = DialogListener.getInstance().dialogAction("editVLAN_IpxPolicy", network, null, getSession());
        if (dialog != null) {
          dialog.setTitle(Discover.getDeviceName() + " - IPX " + address + " Port " + portName);
        }
        if (dialog != null)
          dialog.setLocation(DialogUtil.getPointOnScreen(new Point(0, 0), (JButton)event.getSource(), dialog.getSize()));
      }
      catch (SnmpException e) {
        // A parse failure is only logged: no dialog opens and the user sees no message.
        SnmpLog.println(address + ": not a IPX address");
      }
    }
    else {
      super.actionPerformed(event);
    }
  }
}
