/*
 * Holds a multicast group address and mask plus its sources, kept in a map sorted by AddressKey
 * that is created on the first addSource call.
 */
package com.ixrolio.fswitch.mm;

import com.ixrolio.fswitch.lib.osm.AddressKey;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;

import java.util.Map;
import java.util.TreeMap;

/**
 * Represents a multicast group.
 */
public class MulticastGroup extends MulticastElement {
  protected SnmpIpAddress _groupAddress;
  protected SnmpIpAddress _groupMask;
  protected Map _sources = null;
  
  public MulticastGroup(SnmpIpAddress addr) throws Exception {
    // The one-argument form uses the all-ones mask 255.255.255.255.
    this(addr, new SnmpIpAddress("255.255.255.255"));
  }
  
  public MulticastGroup(SnmpIpAddress addr, SnmpIpAddress mask) throws Exception {
    _groupAddress = addr;
    _groupMask = mask;
  }
  
  public void addSource(MulticastSource source) throws Exception {
    if (_sources == null) {
      _sources = new TreeMap(AddressKey.getComparator());
    }
    // A source with the same hash key as an existing one replaces it.
    _sources.put(source.getHashKey(), source);
  }
  
  public SnmpIpAddress getAddress() {
    return _groupAddress;
  }
  
  public SnmpIpAddress getMask() {
    return _groupMask;
  }
  
  public MulticastSource getSource(AddressKey key) {
    if (_sources == null) {
      return null;
    }
    return (MulticastSource)_sources.get(key);
  }
  
  /**
   * Returns null until the first addSource call.
   */
  public Map getSources() {
    return _sources;
  }
  
  public String toString() {
    return _groupAddress.toString();
  }
}
