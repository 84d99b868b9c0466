/*
 * Adds a clear button to a polled table dialog and turns a click on it into one SNMP set request.
 * getButtons puts the button ahead of the inherited ones, and actionPerformed sends its action
 * command to sendOperCommand while every other event goes to PollEditTable. sendOperCommand looks
 * up the "ipClearStats" MIB node for the dialog's first physical element, writes one integer
 * binding to it and then calls get().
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

public class MonitorIPAddr extends PollEditTable {
  static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  /**
   * Serves as the button's action command, and actionPerformed matches it by prefix; the error
   * dialog title comes from the bundle instead.
   */
  final static String _clearButtonAction = "Clear Statistics";

  public MonitorIPAddr(String args[], DMDialog parent) {
    super(args, parent);
  }

  /**
   * Returns the clear button first and then each superclass button in order; when the superclass
   * gives null or an empty list, the clear button is the only entry.
   */
  protected Array getButtons() {
    Object buttonAttr[][] = {{
	Util.loadIcon("bitmaps/Clear24.gif"), _resources.getString("MonitorIPAddr 1"),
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

  private void sendOperCommand(ActionEvent e) {
	// The node is looked up for the first physical element of the parent dialog at each click.
	int ipClearStats_Oid[] = DMMibNode.get("ipClearStats",getParent().getFirstPhysicalElement()).getOid();

    // The binding below is written to the agent.
    SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
    pdu.addVar(new SnmpOID(ipClearStats_Oid, 0), new SnmpInt(2));

    try {
      getSession().send(pdu);
      get();
    }
    catch (SnmpException ex) {
      // Tell the user that the statistics were not cleared.
      JOptionPane.showMessageDialog(null, ex.toString(),
          _resources.getString("MonitorIPAddr 1"), JOptionPane.ERROR_MESSAGE);
    }
  }
}
