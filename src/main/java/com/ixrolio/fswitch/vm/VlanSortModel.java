/*
 * Gives SortModel an ordering of Vlan objects by ascending id, with no tie-break on stg id.
 */
package com.ixrolio.fswitch.vm;

import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.SortModel;

class VlanSortModel extends SortModel {
   public VlanSortModel(Array array) {
      super(array);
   }

   public final boolean lt(Object o1, Object o2) {
      Vlan av1 = (Vlan)o1;
      Vlan av2 = (Vlan)o2;
      return av1._id < av2._id;
   }
}
