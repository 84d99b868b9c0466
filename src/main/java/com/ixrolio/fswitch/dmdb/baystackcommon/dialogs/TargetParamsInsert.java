/*
 * Insert form for SNMP target parameter rows. It builds each field through the base class, then
 * disables the "readOnly" storage type choice and the "NNCLI" security model choice, so neither
 * can be picked for a new row.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

import javax.swing.JComponent;
import javax.swing.JToggleButton;

public class TargetParamsInsert extends InsertForm
{
   public TargetParamsInsert(InsertDialog id, EditTable et)
   {
      super(id, et);
   }

   protected JComponent buildComponent( String name, MibNode node, int col)
   {
	  JComponent component = super.buildComponent(name, node, col);
          // Both checks cast to a radio panel. Any exception, including a failed cast, is
          // swallowed and the component is returned unchanged.
          try
          {
            if(name.equalsIgnoreCase("snmpTargetParamsStorageType")) 
            {
               int count = ((RadioButtonPanel)component).getComponentCount();
               for(int i1 = 0; i1 < count; i1++)
               {
                  JToggleButton button = ((RadioButtonPanel)component).getButton(i1);
                  // Button text is compared ignoring case, so "READONLY" is disabled too.
                  if(button.getText().equalsIgnoreCase("readOnly"))
                     button.setEnabled(false);
                  }
               }
            if(name.equalsIgnoreCase("snmpTargetParamsSecurityModel"))
           {
              int count = ((RadioButtonPanel)component).getComponentCount();
              for(int i1 = 0; i1 < count; i1++)
              {
                 JToggleButton button = ((RadioButtonPanel)component).getButton(i1);
                 if(button.getText().equalsIgnoreCase("NNCLI"))
                    button.setEnabled(false);
                 }
              }
          }
          catch(Exception exception) { }

	  return component;
   }

}
