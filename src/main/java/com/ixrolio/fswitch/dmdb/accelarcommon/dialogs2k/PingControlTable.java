/*
 * Table dialog for ping control rows that adds five buttons: two open per-row result and
 * probe-history dialogs, and three start or stop tests by writing pingCtlAdminStatus with SNMP set
 * requests. Selecting a row enables the four row buttons. Each start, stop or stop-all action
 * disables them again and calls get() to reload the table. Buttons are matched by their position
 * in _button, so buildButtons must fill that array before any selection or action event arrives.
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
import com.ixrolio.fswitch.lib.ui.DialogUtil;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class PingControlTable extends EditTable
{
  JButton _refreshButton;
  /**
   * Filled in buildButtons in label order: index 0 is Ping Result, 1 Probe History, 2 Start, 3
   * Stop and 4 Stop All. valueChanged and actionPerformed depend on that order.
   */
  JButton[] _button;

  static final int PING_RESULT = 0;
  static final int PING_HISTORY = 1;

  static final int START = 2;
  static final int STOP = 3;
  static final int STOP_ALL = 4;

  int owner_idx = getVarIndex("pingCtlOwnerIndex");
  int testName_idx = getVarIndex("pingCtlTestName");
  /**
   * Column index of the admin status; stopAll reads it to find running rows.
   */
  int admin_idx = getVarIndex("pingCtlAdminStatus");

  public PingControlTable(String[] names, DMDialog dialog)
  {
    super(names, dialog);
  }
  public void buildButtons() {
    String[] _buttonLabels = { "Ping Result...", 
      "Ping Probe History...", 
      "Start", 
      "Stop", 
      "Stop All" };

    this._button = createCustomButtons(_buttonLabels, this);
    super.buildButtons();
    // Stop All acts on every row, so unlike the other four it is enabled without a selection.
    this._button[4].setEnabled(true);
  }

  public void valueChanged(ListSelectionEvent event)
  {
    DefaultListSelectionModel selectionModel = (DefaultListSelectionModel)event.getSource();
    // This method only enables buttons when a row is selected; nothing here disables them when the
    // selection clears.
    if (!selectionModel.isSelectionEmpty()) {
      this._button[0].setEnabled(true);
      this._button[1].setEnabled(true);
      this._button[2].setEnabled(true);
      this._button[3].setEnabled(true);
    }
    super.valueChanged(event);
  }

  protected void stopAll()
  {
    // Sends a stop (admin status 2) for each row whose admin status displays as "enabled", with
    // one SNMP set per row; rows already stopped are skipped.
    for (int i = 0; i < getTableSize(); i++)
      if (getValueAt(i, this.admin_idx).toString().equals("enabled"))
        sendAction(i, 2);
  }

  protected void sendAction(int row, int adminStatus)
  {
    // SNMP set request
    SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
    int[] index = getIndex(row);
    // The variable OID is the pingCtlAdminStatus column OID for the first physical element
    // followed by the row's index, so one set targets exactly one row. In this class 1 starts a
    // test and 2 stops it.
    pdu.addVar(new SnmpOID(DMMibNode.get("pingCtlAdminStatus", getParent().getFirstPhysicalElement()).getOid(), index), new SnmpInt(adminStatus));
    try
    {
      getSession().send(pdu);
    }
    catch (SnmpException e) {
      // Failures are logged and not rethrown, so the caller goes on to refresh the table.
      SnmpLog.println(e);
    }
  }

  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == this._button[2]) {
      // Start and Stop need a selected row; with none, nothing is sent and the buttons stay as
      // they are.
      if (this._table.getSelectedRow() == -1) return;
      sendAction(this._table.getSelectedRow(), 1);
      this._button[0].setEnabled(false);
      this._button[1].setEnabled(false);
      this._button[2].setEnabled(false);
      this._button[3].setEnabled(false);
      get();
    }
    else if (event.getSource() == this._button[3]) {
      if (this._table.getSelectedRow() == -1) return;
      sendAction(this._table.getSelectedRow(), 2);
      get();
      this._button[0].setEnabled(false);
      this._button[1].setEnabled(false);
      this._button[2].setEnabled(false);
      this._button[3].setEnabled(false);
    }
    else if (event.getSource() == this._button[4]) {
      stopAll();
      get();
      this._button[0].setEnabled(false);
      this._button[1].setEnabled(false);
      this._button[2].setEnabled(false);
      this._button[3].setEnabled(false);
    }
    else if ((event.getSource() == this._button[0]) || (event.getSource() == this._button[1])) {
      if (this._table.getSelectedRow() == -1) return;
      Object dialog = null;

      if (event.getSource() == this._button[0]) {
        int[] index = getIndex(this._table.getSelectedRow());
        // The result dialog is keyed by the selected row's index; when null is returned, title and
        // placement are skipped.
        dialog = DialogListener.getInstance().dialogAction("editPingResult", index, null, getSession());
        if (dialog != null) {
          ((DMDialog)dialog).setTitle(Discover.getDeviceName() + " - Ping Result");
          ((DMDialog)dialog).setLocation(DialogUtil.getPointOnScreen(new Point(0, 0), (JButton)event.getSource(), ((DMDialog)dialog).getSize()));
        }
      } else {
        int[] index = getIndex(this._table.getSelectedRow());
        dialog = DialogListener.getInstance().dialogAction("editPingProbeHistory", index, null, getSession());
        if (dialog != null) {
          ((DMDialog)dialog).setTitle(Discover.getDeviceName() + " - Ping Probe History");
          ((DMDialog)dialog).setLocation(DialogUtil.getPointOnScreen(new Point(0, 0), (JButton)event.getSource(), ((DMDialog)dialog).getSize()));
        }
      }
    }
    else super.actionPerformed(event);
  }
}
