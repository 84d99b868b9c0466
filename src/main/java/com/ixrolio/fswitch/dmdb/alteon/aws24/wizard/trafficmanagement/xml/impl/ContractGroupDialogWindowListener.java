/*
 * Treats closing the group dialog's window as a cancel: marks it, disposes it and exits the JVM
 * when the dialog was started from main.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.xml.impl;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ContractGroupDialogWindowListener extends WindowAdapter
{
   private final ContractGroupDialog dialog;

   ContractGroupDialogWindowListener(ContractGroupDialog dialog)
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
