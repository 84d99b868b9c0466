package com.ixrolio.fswitch.lib.jnm;

/**
 * Simple struct-like class holding an id and a name.
 */
public class IdListEntry {
  public int _id;
  public String _name;
  
  public IdListEntry(int id, String name) {
    _id = id;
    _name = name;
  }
  
  public String toString() {
    // For example, id 3 and name "eth" give "(3) eth".
    return new StringBuffer("(").append(_id).append(") ").append(_name).toString();
  }
}
