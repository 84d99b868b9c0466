/*
 * Bridge edit form that swaps the default component of the MAC aging time variable for a numeric
 * field with a unit label.
 */
package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dmdb.EMSEditForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.FieldPanel;

import java.util.ResourceBundle;

import javax.swing.JComponent;

//* Create a edit dialog form based for Bridge
public class EditBridge extends EMSEditForm
{
   static ResourceBundle _resources =  ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

   public EditBridge(String[] vars_, DMDialog parent_)
   {
      super(vars_, parent_);
   }

   //* Provide a fielder for aging time.
   protected JComponent buildComponent(String mibVar_, MibNode mibNode_, int index_)
   {
      // The default component is built first and is only replaced when the variable is
      // dot1dTpAgingTime.
      JComponent c = super.buildComponent(mibVar_, mibNode_, index_);
      if (mibVar_.equals("dot1dTpAgingTime"))
      {
         int width = mibNode_.getMaxWidth();
         // A MIB width above 20 is dropped to 0 before it is passed to FieldPanel.
         if (width > 20) { width = 0; }
         StringBuffer units = new StringBuffer();
         String unit = mibNode_.getUnits();
         if (unit != null) { units.append(unit); units.append(" "); }
         units.append(_resources.getString("EditBridge 1"));
         // The field accepts 0 to 65535. If the node's units are, for example, "sec", the label is
         // "sec " followed by the resource text.
         c = new FieldPanel(width, 0L, 65535L, units.toString(), _averageCharWidth);
      }
      return c;
   }
}
