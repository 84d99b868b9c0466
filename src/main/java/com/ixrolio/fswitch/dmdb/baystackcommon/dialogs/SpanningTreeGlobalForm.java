/*
 * Global spanning tree form that tracks the device's operational mode and asks for confirmation
 * when an administrative mode change moves into or out of mode 2. setComponentValue records the
 * operational mode as values load and restores the apply message saved during build. set derives
 * the administrative mode from the selected radio button before the base set runs. build must run
 * before values load, or the restored message is the empty initial string.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;
import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JToggleButton;

public class SpanningTreeGlobalForm extends EditForm
{

   int _s5AgSysSpanningTreeAdminMode;
   int _s5AgSysSpanningTreeOperMode;
   int _operMode;
   int _adminMode;
   String _applyMsgSave;

   public SpanningTreeGlobalForm(String labels[], DMDialog dialog)
   {
      super(labels, dialog);
      _operMode = 1;
      _applyMsgSave = "";
      _s5AgSysSpanningTreeAdminMode = getVarIndex("s5AgSysSpanningTreeAdminMode");
      _s5AgSysSpanningTreeOperMode = getVarIndex("s5AgSysSpanningTreeOperMode");
   }

   public void build()
   {
      super.build();
      // pvst mode is not offered on a stack
      if(BayStack.getChassisCount() > 1 && _s5AgSysSpanningTreeAdminMode != -1)
      {
         JToggleButton pvstButton = ((RadioButtonPanel)getComponentAt(_s5AgSysSpanningTreeAdminMode)).getButton("pvst");
         if(pvstButton != null)
            pvstButton.setEnabled(false);
      }
      _applyMsgSave = _applyMsg;
   }

   protected void setComponentValue(int col, SnmpVar value)
   {
      if(col == _s5AgSysSpanningTreeOperMode)
      {
         _operMode = ((SnmpInt)value).getValue();
         _applyMsg = _applyMsgSave;
      }
      super.setComponentValue(col, value);
   }

   protected void set()
      throws SnmpException
   {
      if(_s5AgSysSpanningTreeAdminMode != -1)
      {
         // Radio buttons count from zero and modes from one, so the second button gives mode 2.
         // Against operational mode 1 that pair differs, which sets the reset warning.
         _adminMode = ((RadioButtonPanel)getComponentAt(_s5AgSysSpanningTreeAdminMode)).getSelected() + 1;
         // Equal modes need no confirmation. A differing pair that involves neither mode 2, such
         // as 3 against 1, keeps whatever message was set earlier.
         if(_adminMode == _operMode)
            setConfirmSetMsg(null);
         else
         if(_adminMode == 2 || _operMode == 2)
            setConfirmSetMsg("Warning: Changing mode will reset the switch with \"default\" configuration.\n(For ssh image, snmp access is not allowed by default configuration,\nDevice Manager will loss communication to the switch.\nPlease re-enable the snmp access via Web or Cli.)\n\nContinue?");
      }
      super.set();
   }
}
