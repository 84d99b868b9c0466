/*
 * Adds a clear button to a polled table dialog and turns a click on it into one SNMP set request.
 * getButtons puts the button ahead of the inherited ones, and actionPerformed sends its action
 * command to sendOperCommand while every other event goes to PollEditTable. sendOperCommand looks
 * up the "fdbClear" MIB node for the dialog's first physical element, writes one integer binding
 * to it and then calls get().
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dmdb.PollEditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;

public class MonitorFDBTable extends PollEditTable {
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  final static String _clearButtonAction = "Clear Forwarding Database";

  public MonitorFDBTable(String args[], DMDialog parent) {
    super(args, parent);
  }

  protected Array getButtons() {
    Object buttonAttr[][] = {{
	Util.loadIcon("bitmaps/Clear24.gif"), _resources.getString("MonitorFDBTable 1"),
	_clearButtonAction}, };

    Array buttons = new Array();
    buttons.addElement(buttonAttr[0]);

    Array superButtons = super.getButtons();

    if (superButtons == null || superButtons.size() == 0)
      return buttons;

    for(int index = 0; index < superButtons.size(); index++)
      buttons.addElement(superButtons.elementAt(index));

    return buttons;
  }

  /**
   * Sources that are not buttons, and buttons whose command does not start with the clear string,
   * fall through to PollEditTable.
   */
  public void actionPerformed(java.awt.event.ActionEvent e) {
    Object object = e.getSource();
    if (object instanceof AbstractButton) {
      String command = ((AbstractButton) object).getActionCommand();
      if (command.startsWith(_clearButtonAction)) {
        sendOperCommand(e);
        return;
      }
    }

    super.actionPerformed(e);
  }

  /**
   * On SnmpException the error text is shown in a modal dialog titled with the action string, and
   * get() is skipped because it follows send in the same try block.
   */
  private void sendOperCommand(ActionEvent e) {
    int bwmClearStats_Oid [] = DMMibNode.get("fdbClear",getParent().getFirstPhysicalElement()).getOid();

    // The single binding below is a write.
    SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
    pdu.addVar(new SnmpOID(bwmClearStats_Oid, 0), new SnmpInt(2));

    try {
      getSession().send(pdu);
      get();
    }
    catch (SnmpException ex) {
      JOptionPane.showMessageDialog(null, ex.toString(), _clearButtonAction, JOptionPane.ERROR_MESSAGE);
    }
  }
}
