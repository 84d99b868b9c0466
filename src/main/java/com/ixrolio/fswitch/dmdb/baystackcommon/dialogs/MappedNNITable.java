package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;

/**
 * The transparent domains mapped to the port the dialog was opened for. Only the NNI ports,
 * numbered above the base ports (as in LanPortForm), take new mappings.
 */
public class MappedNNITable extends EditTable {
   int _numBasePorts = 12;

   public MappedNNITable(String[] vars, DMDialog dialog) {
      super(vars, dialog);
   }

   public void setNumBasePorts(int numPorts) {
      _numBasePorts = numPorts;
   }

   protected void build() {
      super.build();
      int[] index = getIndex();
      if (index != null && index.length > 0 && index[0] <= _numBasePorts)
         enableButton('I', false);
   }
}
