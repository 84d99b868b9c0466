package com.ixrolio.fswitch.lib.snmp;

import java.awt.Color;

/**
  * This class provides services for handling MIB enums that use
  * color states.
  */
public class SnmpColorState extends MibEnum {

  public SnmpColorState(String label, int value) {
    super(label, value);
  }

  /**
   * Always black here; a subclass must override this to give per-state colours.
   */
  public Color getColor() {
    return java.awt.Color.black;
  }
}
