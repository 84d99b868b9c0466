package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;

/**
 * This class converts a value of SnmpInt into an interface index
 * string, which is disply for a user. It provides the conversion back
 * forth between user displayed string and the integer based value.
 */
public class InterfaceIndex extends SnmpInt {
  IfIndexIf _ifIndexIf = null;
  String _name = null;

  /**
   * Creates an interface index object with the value.
   */
  public InterfaceIndex (SnmpInt s, IfIndexIf ifIndexIf) {
    // Keeps the numeric value; only its display goes through the converter.
    super(s.getValue());
    _ifIndexIf = ifIndexIf;
  }

  /**
   * Creates an interface index object based on an interface name.
   */
  public InterfaceIndex (String s, IfIndexIf ifIndexIf) {
    // The name is converted to a number once, at construction.
    super(ifIndexIf.nameToIfIndex(s));
    _ifIndexIf = ifIndexIf;
  }

  /**
   * Creates an interface index object from a name as the user gives it,
   * e.g. a port chosen ("1/6"), converted by the open device. The name
   * is shown as given, so a text that names no single interface (a port
   * set such as "1/1-1/3") is kept as it is, with the value 0.
   */
  public InterfaceIndex (String s) {
    super(0);
    _name = s;
    try {
      setValue(Discover._IfIndexIf.nameToIfIndex(s));
    } catch (NumberFormatException e) {
    }
  }

  /**
   * @return the string repsentation of the ifindex number.
   */
  public String toString() {
    // The name is rebuilt on every call, so it follows the converter's current mapping.
    if (_ifIndexIf == null) return _name;
    return _ifIndexIf.ifIndexToName(getValue());
  }
}
