/*
 * Edit form for an NSNA port whose mode decides which VLAN and DHCP fields are editable.
 * updateControls applies that rule, and it is driven both by the loaded mode value and by clicks
 * on the mode radio buttons. The loaded mode label is kept in _mode so that a DHCP state loaded
 * later can be blanked for a disabled port. Table rows get the same blanking in modifyRowData.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.snmp.MibEnum;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JRadioButton;

public class EditNsnaPortForm extends EditForm {

  int _nsnaPortMode;
  int _nsnaPortGreenVlanId;
  int _nsnaPortVoipVlans;
  int _nsnaPortUplinkVlans;
  int _nsnaPortDhcpState;
  /**
   * Empty until a mode value is loaded; the DHCP blanking only works when the mode is set before
   * the DHCP state.
   */
  String _mode = "";

  public EditNsnaPortForm(String names[], DMDialog parent) {
    super (names, parent);
    _nsnaPortMode = getVarIndex ("nsnaPortMode");
    _nsnaPortGreenVlanId = getVarIndex ("nsnaPortGreenVlanId");
    _nsnaPortVoipVlans = getVarIndex ("nsnaPortVoipVlans");
    _nsnaPortUplinkVlans = getVarIndex ("nsnaPortUplinkVlans");
    _nsnaPortDhcpState = getVarIndex ("nsnaPortDhcpState");
  }

  protected void buildForm () {
    super.buildForm();
    portModeActionListener actionListener = new portModeActionListener();
    // Attaches one listener per enum value, so the radio panel must hold at least that many
    // buttons.
    int compThreshold =
      _mibNodes[_nsnaPortMode].getEnums().length;
    for (int i=0; i<compThreshold; i++) {
      ((JRadioButton)((RadioButtonPanel)getComponentAt(_nsnaPortMode)).getButton(i)).addActionListener(actionListener); }
  }

  protected void setComponentValue( int id, SnmpVar value ) {
    super.setComponentValue( id, value );
    if (id == _nsnaPortMode) {
      MibEnum[] choices = _mibNodes[_nsnaPortMode].getEnums();
      int modeValue = -1;
      // A non-integer value is looked up as -1.
      if (value instanceof SnmpInt) {
        modeValue = ((SnmpInt)value).getValue();
      }
      _mode = MibEnum.getLabel(choices, modeValue);
      updateControls(_mode);
    } else if (id == _nsnaPortDhcpState) {
      // Make sure dhcpState is set to empty string 
      // if port mode is "disabled"
      if (_mode.compareToIgnoreCase("disabled") == 0) {
        super.setComponentValue(id, new SnmpString(""));
      }
    }
  }

  protected void updateControls(String mode) {
    // Every dependent field is locked and DHCP state is unlocked first; then the mode unlocks its
    // own fields. Static unlocks green VLAN and VoIP VLANs, dynamic only VoIP VLANs and uplink the
    // uplink VLANs; any other mode also locks DHCP state.
    setEnabled (_nsnaPortGreenVlanId, false);
    setEnabled (_nsnaPortVoipVlans, false);
    setEnabled (_nsnaPortUplinkVlans, false);
    setEnabled (_nsnaPortDhcpState, true);

    if( mode.compareTo("static") == 0) {
      setEnabled (_nsnaPortGreenVlanId, true);
      setEnabled (_nsnaPortVoipVlans, true);
    } else if (mode.compareTo("dynamic") == 0) {
      setEnabled (_nsnaPortVoipVlans, true);
    } else if (mode.compareTo("uplink") == 0) {
      setEnabled (_nsnaPortUplinkVlans, true);
    } else {
      setEnabled (_nsnaPortDhcpState, false);
    }
  }

  protected void modifyRowData(Object data[]) {
    // Make sure dhcpState is blank for "disabled" mode
    if (data[_nsnaPortMode+1].toString().compareTo("disabled") == 0) {
      data[_nsnaPortDhcpState+1] = "";
    }
  }

  class portModeActionListener implements ActionListener {
    public void actionPerformed (ActionEvent evt) {
      JRadioButton btn = (JRadioButton)evt.getSource();
      String txt = btn.getText();
      // The button text is used as the mode name, so the labels must match the strings tested in
      // updateControls.
      updateControls(txt);
    }
  }
}
