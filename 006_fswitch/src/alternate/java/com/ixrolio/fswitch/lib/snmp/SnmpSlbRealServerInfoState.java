/*
 * Gives a real-server state its display colour by value: 2 is green, 3 red, 4 dark gray, every
 * other value black.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.awt.Color;

public class SnmpSlbRealServerInfoState extends SnmpColorState {

  public SnmpSlbRealServerInfoState(String stateName, int state) {
    super(stateName, state);
  }

  public Color getColor() {
    switch(_value) {
    case 2: return Color.green;
    case 3: return Color.red;
    case 4: return Color.darkGray;
    default: return Color.black;
    }
  }
}
