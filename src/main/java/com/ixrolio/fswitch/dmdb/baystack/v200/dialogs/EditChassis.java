/*
 * Edit form that replaces a zero leading index with a fixed index and otherwise forwards the
 * caller's index.
 */
package com.ixrolio.fswitch.dmdb.baystack.v200.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;

class EditChassis extends EditForm {

   public EditChassis(String[] vars, DMDialog dialog) {
      super(vars, dialog);   
   }


   // A zero index is replaced by the fixed index { 3, 5, 0 }.
   public void setIndex(int[] index) {
      // Only element 0 is tested, so a null or empty array throws here.
      if (index[0] == 0) {
         super.setIndex(new int[] { 3, 5, 0 });
      } else {
         super.setIndex(index);
      }   
   }

}
