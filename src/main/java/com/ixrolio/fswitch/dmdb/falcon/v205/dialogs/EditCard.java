/*
 * Edit form whose setIndex passes the given index straight on to EditForm, unchanged.
 */
package com.ixrolio.fswitch.dmdb.falcon.v205.dialogs;

import com.ixrolio.fswitch.dm.EditForm;

class EditCard extends EditForm{
	public EditCard(String[] varNames){ super(varNames); }

     public void setIndex(int[] index){
         super.setIndex(index);
     }
}
