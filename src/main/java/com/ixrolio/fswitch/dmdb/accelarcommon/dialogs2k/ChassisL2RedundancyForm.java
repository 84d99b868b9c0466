/*
 * Wraps an edit form around the rcL2RedundancyEnable variable and asks for confirmation before a
 * change to it goes through. When a button whose command starts with 'A' is pressed and that
 * variable is marked changed, the enum value of the selected radio button picks either the enable
 * or the disable warning. Declining the warning clears the field's changed font. The event is then
 * passed to the base form in every case.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class ChassisL2RedundancyForm extends EditForm {
  /**
   * Component index of rcL2RedundancyEnable, resolved once in the constructor by getVarIndex.
   */
  int _haEnable;
  StringBuffer msg4Enable = new StringBuffer("The config files on the master and slave will be overwritten.\nAfter HA-CPU is enabled, you need to reset primary CPU card \nfor the changes to take effect.  L2 features, ARP and static \nroutes will be enabled in L2/L3 redundancy mode.\n\nDo you want to enable HA-CPU?");
  StringBuffer msg4Disable = new StringBuffer("Boot configuration will be saved on master and slave CPU cards.\nAfter HA-CPU is disabled, you need to reset primary CPU card \nfor the changes to take effect.\n\nDo you want to disable HA-CPU?");

  public ChassisL2RedundancyForm(String[] vars, DMDialog dlg)
  {
    super(vars, dlg);
    _haEnable = getVarIndex("rcL2RedundancyEnable");
  }

  public void actionPerformed(ActionEvent e) {
    // Only the first character of the action command is compared, so any button whose command
    // starts with 'A' triggers the confirmation.
    char c = ((JButton)e.getSource()).getActionCommand().charAt(0);
    if ((c == 'A') &&
      (isChanged(this._haEnable))) {
      int pos = ((RadioButtonPanel)this._values[this._haEnable]).getSelected();
      // The selected position is mapped through the MIB node's enums, and an enum value of 1 is
      // treated as enable; any other selected value shows the disable message instead.
      if (this._mibNodes[this._haEnable].getEnums()[pos].getValue() == 1) {
        // Option type 0 is YES_NO_OPTION and a result of 0 is YES_OPTION. Answering No, or
        // closing the dialog (-1), clears the changed marking.
        if (JOptionPane.showConfirmDialog((JFrame)SwingUtilities.windowForComponent(this._parent), this.msg4Enable.toString(), DeviceManager._AppName, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
          resetChanges(this._haEnable);
        }
      } else if (JOptionPane.showConfirmDialog((JFrame)SwingUtilities.windowForComponent(this._parent), this.msg4Disable.toString(), DeviceManager._AppName, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
        resetChanges(this._haEnable);
      }
    }
    // Runs for every button, including after a declined confirmation, so the base handling always
    // follows.
    super.actionPerformed(e);
  }

  /**
   * Clears the changed marking of one component by resetting its font to the default and
   * repainting it; components without a MIB node, or whose node is not editable, are left
   * untouched.
   */
  protected final void resetChanges(int changedComponentId)
  {
    if (this._mibNodes[changedComponentId] != null) {
      if (!isEditable(this._mibNodes[changedComponentId])) {
        return;
      }
      this._values[changedComponentId].setFont(null);
      this._values[changedComponentId].repaint();
    }
  }
}
