/*
 * Describes a ten-slot chassis front panel: five child classes, position tables for cards, power
 * supplies, two fans and the corporate logo, a name-logo position picked per call from the device
 * type, and a front image chosen by a DmId check. The getters return shared static arrays.
 * endDiscovery runs the parent's steps, then enables menu items.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements2k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpException;

/**
  <I>Chassis8010</I> object.
*/

public class Chassis8010 extends Chassis {

  /**
   * Loaded during class initialization; each entry reuses the cached static Class when set, else
   * loads it by name and stores it, and a missing class fails initialization with
   * NoClassDefFoundError.
   */
  static final Class _Children[] = {	Chassis8010.cardClass == null?			cardClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Card"):Chassis8010.cardClass,
		Chassis8010.powerSupplyClass == null?	powerSupplyClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.PowerSupply"):Chassis8010.powerSupplyClass,
		Chassis8010.fan8010Class == null?		fan8010Class = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Fan8010"):Chassis8010.fan8010Class,
		Chassis8010.corpLogoClass == null?		corpLogoClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CorpLogo"):Chassis8010.corpLogoClass,
		Chassis8010.nameLogoClass == null?		nameLogoClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.NameLogo"):Chassis8010.nameLogoClass	};

  /**
   * Ten slot positions with first value 12; the second rises by 60 from 33, except the step from
   * 273 to 334, which is 61, so slot six onward sits one unit lower than an even pitch (33 + 5 ×
   * 60 = 333).
   */
  static final int _CardPos[][] = {	{12, 33},   {12, 93},   {12, 153},
					{12, 213},  {12, 273},  {12, 334},
					{12, 394},  {12, 454},  {12, 514},
					{12, 574} };

  /**
   * Power-supply row at second value 635, with first values 12, 221 and 430, spaced 209 apart.
   */
  static final int _PSPos[][] = { {12, 635}, {221, 635}, {430, 635} };

  /**
   * Two fan positions whose second values, 33 and 334, match the first and sixth card rows.
   */
  static final int _FanPos[][] = {	{584, 33},  {584, 334}};

  static final int _CorpLogoPos[][] = { {12, 3} };


  static Class cardClass, powerSupplyClass, fan8010Class, 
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
    return (DmId.isOE8k(Discover.getDeviceType()))? (new int[][] {{330, 7}}):
								(new int[][] {{385, 5}});
  }
  public String 	getBitmap() {
    return DmId.isMarconi()? "exr9310_front.gif":"bay8010_front.gif";
  }


  static Class loadClass(String className) {
    try {return Class.forName(className);} catch (ClassNotFoundException e) {throw new NoClassDefFoundError(e.getMessage());}
  }
}
