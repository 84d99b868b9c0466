/*
 * Describes a ten-slot chassis front panel with the same card, power-supply and fan positions as
 * Chassis8010, but only card, power-supply and fan child classes, no logo tables and one fixed
 * front image. The getters return shared static arrays; endDiscovery runs the parent's steps, then
 * enables menu items.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

/**
  <I>Chassis8010Om</I> object.
*/

public class Chassis8010Om extends Chassis {

  static final Class _Children[] = {	Chassis8010Om.cardClass == null?			cardClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Card"):Chassis8010Om.cardClass,
		Chassis8010Om.powerSupplyClass == null?	powerSupplyClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PowerSupply"):Chassis8010Om.powerSupplyClass,
		Chassis8010Om.fan8010Class == null?		fan8010Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Fan8010"):Chassis8010Om.fan8010Class	};

  /**
   * Ten slot positions at first value 12; the second rises by 60 except 273 to 334, so slots six
   * to ten sit one unit below an even 60 pitch.
   */
  static final int _CardPos[][] = {	{12, 33},   {12, 93},   {12, 153},
					{12, 213},  {12, 273},  {12, 334},
					{12, 394},  {12, 454},  {12, 514},
					{12, 574} };

  static final int _PSPos[][] = { {12, 635}, {221, 635}, {430, 635} };

  static final int _FanPos[][] = {	{584, 33},  {584, 334}};


  static Class cardClass, powerSupplyClass, fan8010Class;


  public void endDiscovery() throws SnmpException {
    super.endDiscovery();
    enableMenuItems(true, true);
  }


  public Class[]	getChildren() {return _Children;}
  public int[][]	getCardPos() {return _CardPos;}
  public int[][]	getPSPos() {return _PSPos;}
  public int[][]	getFanPos() {return _FanPos;}
  public String 	getBitmap() {return "om8010_front.gif";}


  static Class loadClass(String className) {
    try {return Class.forName(className);} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
  }
}
