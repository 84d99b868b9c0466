/*
 * Shows the MAC address rows of one VLAN with an extra "File..." button that opens a MAC file
 * dialog for that VLAN. The VLAN id is parsed from the parent dialog's title on the first action.
 * The file dialog is built once and reused. The insert form for this table also reads _vlanId.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmlib.VlanMacFileDialog;
import com.ixrolio.fswitch.lib.ui.DialogUtil;

import java.awt.Point;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * The table that contains a row for each MAC address.
 *
 * @see com.ixrolio.fswitch.dm.Table
 * @see com.ixrolio.fswitch.dm.DMDialog
 */


public class VlanMACTable extends EditTable {

  static final String[] _Labels = new String[] {"File..."};
  VlanMacFileDialog _editMac;
  JButton[] _button;
  /**
   * Zero means the VLAN id is not known yet; it is filled on the first action event.
   */
  public int _vlanId;
  
  public VlanMACTable(String[] columns, DMDialog parent) {
    super(columns, parent);
    _vlanId = 0;
  }
  
  public void buildButtons() {
    _button = this.createCustomButtons(_Labels, this);
    _button[0].setEnabled(true);
    super.buildButtons();
  }
  
  public void actionPerformed(ActionEvent e) {
    if (_vlanId == 0) {
	// the VLAN id is the last word of the dialog title
	String s = _parent.getTitle();
	int x = s.lastIndexOf(' ');
	// Example: the title "sw1 - MAC, VLAN 12" gives 12; a title whose last word is not a number
	// throws NumberFormatException.
	_vlanId = Integer.parseInt(_parent.getTitle().substring(x + 1));
    }
    if (e.getSource() == _button[0]) {
      JFrame f = (JFrame)_parent.getParent();
      if (_editMac == null) {
	_editMac = new VlanMacFileDialog(f, getSession(), 
	    getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
	// The dialog is placed at the button only when it is created; later openings keep its last
	// position.
	_editMac.setLocation(DialogUtil.getPointOnScreen(new Point(0,0),(JButton)e.getSource(),_editMac.getSize()));
      }
      // The index is set again before each showing, so the reused dialog always follows this
      // table's VLAN.
      _editMac.setIndex(_vlanId);
      _editMac.setVisible(true);
    } else {
      super.actionPerformed(e);
    }
  }
}
