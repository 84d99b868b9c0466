/*
 * Describes a six-slot chassis front panel with the same card, power-supply and fan positions as
 * Chassis8006, but only three child classes, no logo tables and one fixed front image. The getters
 * return shared static arrays, and endDiscovery runs the parent's steps before enabling menu
 * items.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

/**
  <I>Chassis8006Om</I> object.
*/

public class Chassis8006Om extends Chassis {

  /**
   * Each entry reuses its cached static Class when set, else loads it through loadClass and stores
   * it; a missing class fails class initialization with NoClassDefFoundError.
   */
  static final Class _Children[] = {	Chassis8006Om.cardClass == null?			cardClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Card"):Chassis8006Om.cardClass,
		Chassis8006Om.powerSupplyClass == null?	powerSupplyClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PowerSupply"):Chassis8006Om.powerSupplyClass,
		Chassis8006Om.fan8006Class == null?		fan8006Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Fan8006"):Chassis8006Om.fan8006Class		};

  static final int _CardPos[][] = {	{12, 33}, {12, 93}, {12, 153},
					{12, 213}, {12, 273}, {12, 333}	};

  static final int _PSPos[][] = { {12, 395}, {221, 395}, {430, 395} };

  static final int _FanPos[][] = { {584, 33} };


  static Class cardClass, powerSupplyClass, fan8006Class;


  public void endDiscovery() throws SnmpException {
    super.endDiscovery();
    enableMenuItems(true, true);
  }

  public Class[]	getChildren() {return _Children;}
  public int[][]	getCardPos() {return _CardPos;}
  public int[][]	getPSPos() {return _PSPos;}
  public int[][]	getFanPos() {return _FanPos;}
  public String 	getBitmap() {return "om8006_front.gif";}


  static Class loadClass(String className) {
    try {return Class.forName(className);} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
  }
}
