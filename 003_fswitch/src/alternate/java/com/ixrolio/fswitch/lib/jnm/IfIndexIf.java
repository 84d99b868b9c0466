/*
 * Declares conversions among interface indexes, card and port numbers, and names, plus a list of
 * slot members.
 */
package com.ixrolio.fswitch.lib.jnm;

public interface IfIndexIf {
  public int ifIndex2Port(int idx);
  public int ifIndex2Card(int idx);
  public String ifIndexToName(int idx);
  public int nameToIfIndex(String name);
  public int nameToIfIndex(int cardIdx, int portIdx);
  public int[] getSlotMembers();
}
