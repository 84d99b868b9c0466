/*
 * Launch pad table with an extra button that opens a service page over https at the slot IP of the
 * selected row. The button is enabled only while a row is selected whose application type is not
 * "none".
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.ui.AppletWrap;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.event.ListSelectionEvent;

public class LaunchPadTable extends EditTable {

    int _slotIpCol = getVarIndex("rcLaunchPadMiniSlotIp");
    int _appType = getVarIndex("rcLaunchPadAppType");

    protected JButton _button[];

    public LaunchPadTable(String[] cols, DMDialog parent) {
        super(cols, parent);
    }

    public void buildButtons() {
	// The custom button is created before the base buttons, and it is what _button[0] refers to in
	// valueChanged.
	_button = createCustomButtons(new String[] {
	    "Open Service Home Page..."
	 }, this);
	super.buildButtons();
    }

    public void valueChanged(ListSelectionEvent e) {
	DefaultListSelectionModel lsm = (DefaultListSelectionModel)e.getSource();
	boolean enable = !lsm.isSelectionEmpty();
	// A selected row whose app type text is exactly "none" leaves the button disabled.
	if (enable && _table.getSelectedRow() != -1
		&& getValueAt(_table.getSelectedRow(), _appType).
		toString().compareTo("none") == 0) {
	    enable = false;
	}
	_button[0].setEnabled(enable);
	super.valueChanged(e);
    }

    public void actionPerformed(ActionEvent evt) {
       if  (((JButton)evt.getSource()).getActionCommand().charAt(0) == 'O') {

           // Check for row selection
           if (_table.getSelectedRow() == -1) return;

           String slot_ip = getValueAt(_table.getSelectedRow(), _slotIpCol).toString();
           try {
               URL url = new URL("https://" + slot_ip);
  	       AppletWrap.showDocument(url, "_self");
           } catch(Exception ex) {
               Util.errorMessage(ex.getMessage());
           }

       } else {
           super.actionPerformed(evt);
       }
    }

}
