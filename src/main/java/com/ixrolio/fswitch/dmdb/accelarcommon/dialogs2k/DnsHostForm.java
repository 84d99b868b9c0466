/*
 * Looks up one DNS host entry when the user asks for it. The index starts null, so get does
 * nothing until the Query button builds an index from the typed host name. get then sends one GET
 * request under the form's timeout and changes the button text to Stop, and resetChanges restores
 * the text and the earlier timeout. The query field itself is excluded from value display and
 * error coloring.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.ui.FieldPanel;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class DnsHostForm extends EditForm {
  int _queryData;
  int _hostName;
  int _hostIp;
  /**
   * Session timeout saved by get; 0 means nothing was saved, so nothing is restored.
   */
  int _oldTimeout = 0;
  static String msg2 = " seconds before performing any other SPF runs.\n Are you sure you want to hforce an SPF run on the switch?";
  int _HoldDownTime;
  int _Action;

  public DnsHostForm(String[] vars, DMDialog dlg) {
    this(vars, dlg, null);
  }

  public DnsHostForm(String[] vars, DMDialog dlg, LicenseBit[] licenses) {
    super(vars, dlg, licenses);

    this._queryData = getVarIndex("rcSysDnsHostData");
    this._hostName = getVarIndex("rcSysDnsHostName");
    this._hostIp = getVarIndex("rcSysDnsHostIpAddress");
    setIndex(null);
  }

  /**
   * Only the Query button is added here; its first letter Q is what getButton('Q') and
   * actionPerformed match on.
   */
  protected Array getButtons() {
    Array vec = new Array();
    vec.addElement("Query");

    return vec;
  }

  protected void get() {
    // No request is sent without an index, or when its first element, the name length, is 0, that
    // is, for an empty name.
    if ((getIndex() == null) || (getIndex()[0] == 0))
      return;
    // _isGetting blocks a second request while one is pending.
    if (this._isGetting)
      return;
    this._isGetting = true;
    this._isStopped = false;
    getButton('Q').setText("Stop");
    this._oldTimeout = getSession().getTimeout();
    // The form's own timeout replaces the session's for this request, and the old value is kept in
    // _oldTimeout.
    getSession().setTimeout(this._timeout);
    SnmpPDU pdu = buildGetPdu();
    try {
      // The form itself is passed as the handler for the response.
      getSession().send(pdu, this);
    } catch (SnmpException snmpE) {
      // When sending fails, the flag, the button text and the timeout are restored at once and the
      // error is shown.
      this._isGetting = false;
      getButton('Q').setText("Query");
      if (this._oldTimeout > 0)
        getSession().setTimeout(this._oldTimeout);
      Util.errorMessage(this._parent, snmpE.getMessage());
    }
    this._needsRefresh = false;
  }

  protected SnmpPDU buildGetPdu() {
    SnmpPDU message = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(this._mibNodes.length));

    for (int i = 0; i < this._mibNodes.length; i++)
    {
      // Variables whose name starts with '-' get no OID in the request; every other variable is
      // requested with the form's index.
      if (this._vars[i].charAt(0) == '-') {
        continue;
      }
      message.addNull(new SnmpOID(this._mibNodes[i].getOid(), getIndex(this._vars[i])));
      continue;
    }

    return message;
  }

  /**
   * Besides clearing the change font of editable fields, this restores the button label and the
   * timeout that get saved.
   */
  protected void resetChanges()
  {
    for (int i = 0; i < this._values.length; i++) {
      if (this._mibNodes[i] == null)
      {
        continue;
      }

      if (!isEditable(this._mibNodes[i])) continue;
      this._values[i].setFont(null);
      this._values[i].repaint();
    }

    getButton('Q').setText("Query");
    if (this._oldTimeout > 0)
      getSession().setTimeout(this._oldTimeout);
  }

  public void setComponentText(int i, String text)
  {
    // The query field keeps what the user typed, so results never overwrite it.
    if (i == this._queryData) {
      return;
    }
    if ((this._values[i] instanceof FieldPanel))
      ((FieldPanel)this._values[i]).setText(text);
    else if ((this._values[i] instanceof JTextArea))
      ((JTextArea)this._values[i]).setText(text);
    else if ((this._values[i] instanceof JTextField))
      ((JTextField)this._values[i]).setText(text);
  }

  protected void showError(int i, boolean error)
  {
    if (i == this._queryData) {
      return;
    }
    if (this._labels[i] != null)
      this._labels[i].setForeground(error ? Color.red : this._FgColor);

    if ((this._values[i] != null) && ((this._values[i] instanceof JCheckBox)))
      this._values[i].setForeground(error ? Color.red : this._FgColor);
  }

  public void actionPerformed(ActionEvent e)
  {
    char ID = ((JButton)e.getSource()).getActionCommand().charAt(0);
    switch (ID) {
    case 'Q':
      try {
        SnmpString nameStr = (SnmpString)getComponentValue(this._queryData);
        byte[] nameValue = nameStr.getValue();
        if (nameValue == null) return;
        // index is the length-prefixed host name
        int[] index = new int[nameValue.length + 1];
        index[0] = nameValue.length;
        // Each byte is masked with 0xFF so values above 127 stay positive; for example "ab"
        // becomes {2, 97, 98}.
        for (int i = 0; i < nameValue.length; i++) {
          index[(i + 1)] = nameValue[i] & 0xFF;
        }
        setIndex(index);
        get();
        return;
      } catch (SnmpException snmpE) {
        Util.errorMessage(this._parent, snmpE.getMessage());
        return;
      }
    }

    // Every other button is handled by the base form.
    super.actionPerformed(e);
  }
}
