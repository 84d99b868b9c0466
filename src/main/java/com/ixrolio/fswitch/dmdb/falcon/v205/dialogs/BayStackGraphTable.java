package com.ixrolio.fswitch.dmdb.falcon.v205.dialogs;

import com.ixrolio.fswitch.dm.GraphTable;

class BayStackGraphTable extends GraphTable{
	public BayStackGraphTable(String[] varNames){
		super(varNames);
	}
  
     public void setIndex(int[] index){ //WAR to set an index for stackelements
         //On some switches i.e. Stack card in a BayStack chassis, the index is an oid, not a number. In order to get around this problem, the specified index is passed in as a number and converted to [0] here (which is what the stack card supports).
         super.setIndex(new int[1]);
     }
	
}
