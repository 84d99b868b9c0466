/*
 * Closing the contract dialog from its window frame counts as a cancel: it sets _isCancel,
 * disposes the dialog and ends the JVM when the dialog was started from main.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ContractDialogWindowListener extends WindowAdapter
{
   private final ContractDialog dialog;

   ContractDialogWindowListener(ContractDialog dialog)
   {
      this.dialog = dialog;
   }

   public void windowClosing(WindowEvent e)
   {
      dialog._isCancel = true;
      dialog.dispose();

      if (dialog._fromMain)
         System.exit(0);
   }
}
