/*
 * Describes a six-slot chassis front panel for the physical view: a fixed list of child element
 * classes, position tables for cards, power supplies, fan and corporate logo, a name-logo position
 * and a front image. The getters hand out shared static arrays, so a change made through one
 * caller is seen by every instance. endDiscovery runs the parent's steps first and then enables
 * menu items.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpException;

/**
  <I>Chassis8006</I> object.
*/

public class Chassis8006 extends Chassis {

  /**
   * Built once when the class initializes: each entry reuses the Class cached in its static field
   * when set, otherwise loads it by name through loadClass and stores it there. A missing class
   * raises NoClassDefFoundError and fails that initialization.
   */
  static final Class _Children[] = {	Chassis8006.cardClass == null?			cardClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Card"):Chassis8006.cardClass,
		Chassis8006.powerSupplyClass == null?	powerSupplyClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PowerSupply"):Chassis8006.powerSupplyClass,
		Chassis8006.fan8006Class == null?		fan8006Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Fan8006"):Chassis8006.fan8006Class,
		Chassis8006.corpLogoClass == null?		corpLogoClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CorpLogo"):Chassis8006.corpLogoClass,
		Chassis8006.nameLogoClass == null?		nameLogoClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo"):Chassis8006.nameLogoClass	};

  /**
   * Six slot positions; the first value is 12 for all and the second rises by 60 per slot, from 33
   * to 333.
   */
  static final int _CardPos[][] = {	{12, 33}, {12, 93}, {12, 153},
					{12, 213}, {12, 273}, {12, 333}	};

  static final int _PSPos[][] = { {12, 395}, {221, 395}, {430, 395} };

  static final int _FanPos[][] = { {584, 33} };

  static final int _CorpLogoPos[][] = { {12, 3} };


  static Class cardClass, powerSupplyClass, fan8006Class, 
						corpLogoClass, nameLogoClass;


  public void endDiscovery() throws SnmpException {
    super.endDiscovery();
    enableMenuItems(true, true);
  }


  public Class[]	getChildren() {return _Children;}
  public int[][]	getCardPos() {return _CardPos;}
  public int[][]	getPSPos() {return _PSPos;}
  public int[][]	getFanPos() {return _FanPos;}
  public int[][]	getCorpLogoPos() {return _CorpLogoPos;}

  public int[][]	getNameLogoPos() {
    // Builds a new one-entry array on every call, so the result follows the current Discover
    // device type: {{330, 7}} when DmId.isOE8k accepts it, else {{385, 5}}.
    return (DmId.isOE8k(Discover.getDeviceType()))? (new int[][] {{330, 7}}):
								(new int[][] {{385, 5}});
  }
  public String 	getBitmap() {
    return DmId.isMarconi()? "exr9306_front.gif":"bay8006_front.gif";
  }


  static Class loadClass(String className) {
    try {return Class.forName(className);} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
  }
}
