package com.ixrolio.fswitch.dmdb.wsm4common.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;

// 
// ExpressionInsertForm - Disable the first (index) field in the
// insert dialog
//
public class ExpressionInsertForm extends EMSInsertForm
{
   public ExpressionInsertForm(InsertDialog parent, EditTable parentTable)
   {
      super(parent, parentTable);
   }

   public ExpressionInsertForm(InsertDialog parent, EditTable parentTable, Object values[])
   {
      super(parent, parentTable, values);
   }

   /**
    * Builds the components, overrides the default to disable the index field.
    */
   protected void build()
   {
      super.build();
	   // Runs after super.build so the components exist; _values[0] is the first (index) field.
	   _values[0].setEnabled(false);
   }
}
