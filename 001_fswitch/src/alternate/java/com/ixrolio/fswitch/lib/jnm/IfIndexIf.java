package com.ixrolio.fswitch.lib.jnm;

 /**
  * IfIndexIf maps between interface indices and slot/port names.
  */
 
 public interface IfIndexIf
 {
     /**
      * The two nameToIfIndex overloads accept a slot and port as numbers or as one port-name
      * string.
      */
     public int nameToIfIndex(int slotId, int portId);
 
     public int nameToIfIndex(String portName);
 
     public String ifIndexToName(int ifIndex);
 
     public int ifIndex2Card(int ifIndex);
 
     public int ifIndex2Port(int ifIndex);
 
     public int[] getSlotMembers();
 }
