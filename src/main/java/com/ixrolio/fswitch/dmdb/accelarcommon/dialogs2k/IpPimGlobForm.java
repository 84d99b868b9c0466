/*
 * Asks for confirmation on the PIM global settings form before a changed PIM mode or static RP
 * setting is applied, for commands starting with 'A', then passes the event to EditForm. If the
 * user declines the mode prompt or the static RP prompt, resetChanges runs on that field and
 * handling goes on. If the user declines the second mode warning, or the mode value cannot be
 * read, the method returns without calling the base handler.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dm.LicenseBit;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.ui.Util;

import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Provides an Edit Form for the "PIM Global Settings" dialog.
 *
 */
public class IpPimGlobForm extends EditForm
{
   /**
    * Positions of the static RP and PIM mode fields in this form's value arrays; the handler
    * treats -1 as the field being absent and skips its check.
    */
   int  _staticRPIndex, _pimGlobalMode;

   public IpPimGlobForm(String[] fields, DMDialog parent) {
      this(fields, parent, null);
   }

   public IpPimGlobForm(String[] fields, DMDialog parent, LicenseBit[] lb) {
      super(fields, parent, lb);
      _staticRPIndex = getVarIndex("rcIpPimGlobalStaticRP");
      _pimGlobalMode = getVarIndex("rcIpPimGlobalMode");
   }

   /**
    * The mode check runs before the static RP check, so one command can show up to three prompts
    * before the base handler runs.
    */
   public void actionPerformed(ActionEvent ev) {
      StringBuffer msg = new StringBuffer("Are you sure you want to change the PIM mode?  The traffic will not be stopped immediately.\n Do you wish to continue?");
      String cmd = (((JButton)ev.getSource()).getActionCommand());
      int choice = JOptionPane.YES_OPTION;
      if ('A' == cmd.charAt(0)) {
         if(_pimGlobalMode != -1 && isChanged(_pimGlobalMode)) {
            JFrame jf = (JFrame)SwingUtilities.windowForComponent(_parent);
            choice = JOptionPane.showConfirmDialog(jf, msg.toString(), DeviceManager._AppName, JOptionPane.YES_NO_OPTION);
            if (choice != JOptionPane.YES_OPTION)
               resetChanges(_pimGlobalMode);
            else {
               try {
                  // Reads the new mode from its component; only the integer value 4 raises the
                  // second warning, and declining that warning returns without resetting the
                  // field.
                  if(((SnmpInt)getComponentValue(_pimGlobalMode)).getValue() == 4) {
                     choice = JOptionPane.showConfirmDialog(jf, "\nWARNING: All Static Source Group entries in the SSM range will be deleted.\nDo you want to continue?", DeviceManager._AppName, JOptionPane.YES_NO_OPTION);
                     if (choice != JOptionPane.YES_OPTION) {
                        return;
                     }
                  }
               }
               catch (SnmpException snmpe) {
                  // A value that cannot be read is reported and the whole command is dropped.
                  Util.errorMessage(_parent, snmpe.getMessage());
                  return;
               }
            }
         }
         if (_staticRPIndex != -1 && isChanged(_staticRPIndex)) {
            JFrame jf = (JFrame)SwingUtilities.windowForComponent(_parent);
            // The warning follows the direction of the change: checking the box warns that
            // dynamically learnt RP data will be lost, and clearing it warns that static RP data
            // will be lost.
            if(((JCheckBox)_values[_staticRPIndex]).isSelected()) {
                  choice = JOptionPane.showConfirmDialog(jf, "\nWARNING: RP information learnt dynamically through BSR functionality will be lost.\nDo you wish to enable Static RP?",
                                                             DeviceManager._AppName, JOptionPane.YES_NO_OPTION);
            }
            else choice = JOptionPane.showConfirmDialog(jf, "\nWARNING: Static RP information will be lost.\nDo you wish to disable Static RP?",
                                                            DeviceManager._AppName, JOptionPane.YES_NO_OPTION);
            if (choice != JOptionPane.YES_OPTION) {
               resetChanges(_staticRPIndex);
            }
         }
      }
      super.actionPerformed(ev);
   }

   /**
    * Acts only when the field has a MIB node and that node is editable; it clears the component's
    * font override and repaints it.
    */
   protected final void resetChanges(int idx) {
      if(_mibNodes[idx] != null) {
         if (isEditable(_mibNodes[idx])) {
            _values[idx].setFont(null);
            _values[idx].repaint();
         }
      }
   } 
}
