package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

/**
 * The power supply of the 8003 chassis. Chassis.getChildPos and getChildSubclass treat it as
 * PowerSupply; status, menu and bitmap come from PowerSupply.
 */
public class PowerSupply8003 extends PowerSupply {
}
