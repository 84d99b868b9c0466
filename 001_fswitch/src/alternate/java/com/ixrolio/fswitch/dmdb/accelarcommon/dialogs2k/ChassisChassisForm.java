/*
 * Adds change warnings to a chassis edit form: when a button whose action command starts with 'A'
 * is pressed, a modal warning appears for each of two mode fields that was edited, and only then
 * does the base form handle the event.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JOptionPane;

public class ChassisChassisForm extends EditForm {
// Indexes to Formfields
  int _rcChasEMMode = getVarIndex("rcChasNewEMMode");
  int _rcChasNewEnhancedOperMode = getVarIndex("rcChasNewEnhancedOperMode");


  public ChassisChassisForm(String[] vars, DMDialog parent) {
    super(vars, parent);
  }

  public void actionPerformed(ActionEvent e) {
    JButton src = (JButton)e.getSource();
    if (src.getActionCommand().charAt(0)=='A') {

        if (isChanged(_rcChasEMMode)) {
         JOptionPane.showMessageDialog(null,
             "The changes made will take effect only after a save and reboot" +
             " and are not applicable to 8690SF/CPU cards.\n All non-M modules will be" +
             " taken off-line.",
             "Warning",
             JOptionPane.WARNING_MESSAGE);
        }
        if (isChanged(_rcChasNewEnhancedOperMode))
          JOptionPane.showMessageDialog(null,
              "The changes made will take effect only after the configuration is saved"+
              " and the full chassis is rebooted.",
              "Warning",
              JOptionPane.WARNING_MESSAGE);

    }
    // Runs for every button, including non-apply ones. It runs only after any warnings are
    // dismissed, because showMessageDialog blocks until it is closed.
    super.actionPerformed(e);

  }
}
