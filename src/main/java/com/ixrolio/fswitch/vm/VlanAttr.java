/*
 * Holds a single public VLAN count and nothing else.
 */
package com.ixrolio.fswitch.vm;

class VlanAttr {
   public int _numVlans;

   public VlanAttr(int numVlans) {
      this._numVlans = numVlans;
   }
}
