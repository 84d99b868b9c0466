/*
 * Virtual server insert form that also attaches a read-only browser for picking a BWM contract
 * into the virtual server's contract field. The parent constructor runs its own setup first, then
 * this class's own initForm adds the browser. Help for the browser is set only when the device
 * reports WSM capability.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.DmId;

public class VirtualServerInsertFormBWM extends VirtualServerInsertForm
{
   public VirtualServerInsertFormBWM(InsertDialog d, EditTable t)
   {
     super(d, t);
     initForm();
   }

   public VirtualServerInsertFormBWM(InsertDialog d, EditTable t, Object[] r )
   {
     super(d, t, r);
     initForm();
   }

   private void initForm() {
      SelectionBrowserInfo bwmSelectionBrowser = null;
      // Contract table columns the browser reads and displays for selection.
      String[] targetFields = new String[] { "bwmNewCfgContractIndx",
            "bwmNewCfgContractName", "bwmNewCfgContractState",
            "bwmNewCfgContractPolicy", "bwmNewCfgContractPrec",
            "bwmNewCfgContractUseTos", "bwmNewCfgContractHistory" };
      bwmSelectionBrowser = new SelectionBrowserInfo("slbNewCfgVirtServerBwmContract",
            false, null, null, getSession(), targetFields, null, null, _table,
            "browse_readonly", "bwmNewCfgContract", "Select a BWM Contract ",
            "Virtual Server BWM Selection Dialog" );
      if (DmId.isWSMCapable()) {
         bwmSelectionBrowser.setHelp("EMS/browse_readonly");
      }
      addBrowser(bwmSelectionBrowser);
   }
}
