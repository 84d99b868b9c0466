/*
 * Shows the TLS TDI table with two extra per-row buttons: Graph... opens the TDI statistics dialog
 * for the selected row, and ClearStats... sets rcTlsTdiStatsClear to 1 for that row and reloads
 * the table. Both buttons are enabled only while a row is selected; all other actions go to
 * EditTable.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class TlsTdiTable extends EditTable {
  protected JButton _button[];

  public TlsTdiTable(String cols[], DMDialog parent) {
    super(cols, parent);
  }

  public void buildButtons() {
    _button = createCustomButtons(new String[] { "Graph...",
                                                 "ClearStats..." }, this);
    super.buildButtons();
  }

  /**
   * Index 0 is Graph... and index 1 is ClearStats..., the order given in buildButtons.
   */
  public void valueChanged(ListSelectionEvent e) {
    boolean selected = !((DefaultListSelectionModel)e.getSource()).
                                                             isSelectionEmpty();
    if (selected) {
      _button[0].setEnabled(true);
      _button[1].setEnabled(true);
    } else {
      _button[0].setEnabled(false);
      _button[1].setEnabled(false);
    }
    super.valueChanged(e);
  }
  
/**
 * Sends one SET through Discover's session; an SnmpException is only logged and get() refreshes
 * the table either way. Other names are ignored.
 */
protected void clearStatInfo(String name) {

    if (name.equals("rcTlsTdiStatsClear")) {
      int[] index = getIndex(_table.getSelectedRow());
      SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
      if (name.equals("rcTlsTdiStatsClear")) {
          pdu.addVar(new SnmpOID(DMMibNode.get("rcTlsTdiStatsClear",
                  getParent().getFirstPhysicalElement()).getOid(), index), new SnmpInt(1));
      }
      try {
        Discover.getSession().send(pdu);
      } catch (SnmpException e) {
        SnmpLog.println(e);
      }
      get();
    }
  }


  public void actionPerformed(ActionEvent e) {
    // Buttons are told apart by action command, so the source must be a JButton.
    String action = ((JButton)e.getSource()).getActionCommand();
    if (action.equals("Graph...")) {
      if (_table.getSelectedRow() == -1) {
        return;
      }
      // The statistics index is a one-element array holding the TDI ID from column 0, which must
      // be an SnmpInt for the cast; an ID of 4 gives a title ending "TLS TDI 4".
      int[] index = new int[] { ((SnmpInt)getValueAt(_table.getSelectedRow(),
                                                     0)).getValue() };
      DMDialog form = DialogListener.getInstance().dialogAction("tlsTdiStats",
                                                                index, null, getSession());
      if (form != null) {
        form.setTitle(Discover.getDeviceName() +
                  " - Statistics, TLS TDI " + index[0]);
      }
    } else if (action.equals("ClearStats...")) {
    	clearStatInfo("rcTlsTdiStatsClear");
    } 
    else {
      super.actionPerformed(e);
    }
  }
}
