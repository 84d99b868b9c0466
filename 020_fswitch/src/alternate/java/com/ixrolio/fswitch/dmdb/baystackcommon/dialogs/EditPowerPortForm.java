/*
 * Edit form that turns each single ifIndex into a two-element card and port pair, both for the
 * index handed to setIndex and for every row the base class builds. Both conversions go through
 * Discover.getRoot().
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditForm;

public class EditPowerPortForm extends EditForm {

  public EditPowerPortForm(String[] vars, DMDialog parent){
    super(vars, parent);
  }

  public void setIndex(int[] idx) {
    int [] _idx= new int[2];
    _idx[0]= Discover.getRoot().ifIndex2Card(idx[0]);
    _idx[1]= Discover.getRoot().ifIndex2Port(idx[0]);
    super.setIndex(_idx);
  }

  protected void buildTable() {
      super.buildTable();
      Object [] row;
      // Convert the ifIndexes into unit,port pairs
      for(int i= 0; i< _dataIndexes.size(); i++) {
        // Take an ifIndex and convert it into a unit port pair
        row= (Object [])_dataIndexes.elementAt(i);        
        // Each row keeps its index array as its last element, and only the first entry is read as
        // the ifIndex.
        int [] idx= (int [])row[row.length-1];
        int [] _idx= new int[2];
      _idx[0]= Discover.getRoot().ifIndex2Card(idx[0]);
      _idx[1]= Discover.getRoot().ifIndex2Port(idx[0]);
        row[row.length-1]= _idx;
      }
   }

}
