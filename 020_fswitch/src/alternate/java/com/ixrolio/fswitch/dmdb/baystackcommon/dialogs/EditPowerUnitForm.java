/*
 * Edit form that replaces each single-element index with that value divided by 5, both for the
 * index passed to setIndex and for every row the base class builds.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditForm;

public class EditPowerUnitForm extends EditForm {

  public EditPowerUnitForm(String[] vars, DMDialog parent){
    super(vars, parent);
  }

  public void setIndex(int[] idx) {
    int [] _idx= new int[1];
    // Integer division truncates, so indexes 10 through 14 all give 2.
    _idx[0]= idx[0]/5;
    super.setIndex(_idx);

  }


  protected void buildTable() {
      super.buildTable();
      Object [] row;
      // Replace each row's index by the index divided by 5
      for(int i= 0; i< _dataIndexes.size(); i++) {
        row= (Object [])_dataIndexes.elementAt(i);
        int [] idx= (int [])row[row.length-1];
        int [] _idx= new int[1];
        _idx[0]= idx[0]/5;
        row[row.length-1]= _idx;
      }
   }

}
