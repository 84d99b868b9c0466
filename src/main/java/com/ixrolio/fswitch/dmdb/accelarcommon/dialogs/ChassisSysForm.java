/*
 * Edits chassis system settings and, after the form is built, disables action radio buttons
 * depending on the device type. On ESU1800 devices, applying a changed RBS mode first asks for
 * confirmation, and declining resets that field before the apply goes through.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

public class ChassisSysForm extends EditForm {
   int _actionIndex;
   boolean _bIsEsu;
   /**
    * Index of esuSwL2RbsMode, assigned only on ESU devices and read only while _bIsEsu is true.
    */
   int _rbsMode;
   private int _deviceType;

   public ChassisSysForm(String[] vars, DMDialog parent, int deviceType) {
      super(vars, parent);
      this._deviceType = deviceType;
      this._bIsEsu = DmId.isESU1800(this._deviceType);
      this._actionIndex = this.getVarIndex("rcSysAction");
      if (this._bIsEsu) {
         this._rbsMode = this.getVarIndex("esuSwL2RbsMode");
      }
   }

   public void build() {
      super.build();
      switch (this._deviceType) {
         // Device types 2, 7 and 9 lose three actions and then fall through to default, so they
         // also lose "none"; every other type loses only "none".
         case 2:
         case 7:
         case 9:
            ((RadioButtonPanel)this.getComponentAt(this._actionIndex)).getButton("saveToStandbyNVRAM").setEnabled(false);
            ((RadioButtonPanel)this.getComponentAt(this._actionIndex)).getButton("cpuSwitchOver").setEnabled(false);
            ((RadioButtonPanel)this.getComponentAt(this._actionIndex)).getButton("checkSwInPcmcia").setEnabled(false);
         default:
            if (this._actionIndex != -1) {
               // The null check skips action panels that offer no "none" button.
               JToggleButton rb = ((RadioButtonPanel)this.getComponentAt(this._actionIndex)).getButton("none");
               if (rb != null) {
                  rb.setEnabled(false);
               }
            }

      }
   }

   public void actionPerformed(ActionEvent e) {
      if (this._bIsEsu) {
         StringBuffer warning = new StringBuffer("Warning! Changing RBS Mode will reset the config.\nThe only connection allowed will be through the console.\nAre you sure you want to proceed with a reset?");
         // Only an apply ('A') with the RBS mode field changed brings up the warning.
         if ((((JButton)e.getSource()).getActionCommand()).charAt(0) == 'A' && this._rbsMode != -1 && this.isChanged(this._rbsMode)) {
            // Option type 0 is YES_NO_OPTION and 0 is YES_OPTION; only Yes lets the RBS change
            // go through, while No or closing the dialog undoes it.
            if (JOptionPane.showConfirmDialog((JFrame)SwingUtilities.windowForComponent(this._parent), warning.toString(), DeviceManager._AppName, JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
               this.resetChanges(this._rbsMode);
            }
         }
      }

      super.actionPerformed(e);
   }

   /**
    * For an editable node it clears the component's own font and repaints it; the component's
    * value is left as it is.
    */
   protected final void resetChanges(int componentIndex) {
      if (this._mibNodes[componentIndex] != null && this.isEditable(this._mibNodes[componentIndex])) {
         this._values[componentIndex].setFont(null);
         this._values[componentIndex].repaint();
      }

   }
}
