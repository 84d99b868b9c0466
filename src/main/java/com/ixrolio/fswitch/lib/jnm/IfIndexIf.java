/*
 * Declares methods that map names or slot and port numbers to an int index and back.
 */
package com.ixrolio.fswitch.lib.jnm;

public interface IfIndexIf
{
	int nameToIfIndex(String val); 
	int nameToIfIndex(int slot, int port); 
	String ifIndexToName(int val); 

	int ifIndex2Card(int val);
	int ifIndex2Port(int val);
	int[] getSlotMembers();
	int getPortSetBase();
}
