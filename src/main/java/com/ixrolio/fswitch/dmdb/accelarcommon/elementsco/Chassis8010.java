/*
 * Describes a ten-slot chassis: its child classes, and fixed pixel positions for cards, power
 * supplies, fans and the logo. The inherited getChildPos reads these positions through the
 * get...Pos methods. At the end of discovery it calls enableMenuItems with both flags true.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class Chassis8010 extends Chassis
{

  public String getBitmap()
  {
    return "co8010_front.gif";
  }

  /**
   * These hide the Chassis fields of the same names and are filled while _Children is initialised.
   */
  static Class cardClass;
  static Class powerSupplyClass;
  static Class fan8010Class;
  static Class corpLogoClass;

  /**
   * Static initialisers run in textual order, so the fields above are still null here and each
   * conditional resolves its class once.
   */
  static final Class[] _Children = {
      (cardClass == null ?
       (cardClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Card")) : cardClass),
      (powerSupplyClass == null ?
       (powerSupplyClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PowerSupply")) : powerSupplyClass),
      (fan8010Class == null ?
       (fan8010Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Fan8010")) : fan8010Class),
      (corpLogoClass == null ?
        (corpLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CorpLogo")) : corpLogoClass)
  };
  public Class[] getChildren() { return _Children; }

  /**
   * Ten x,y pairs, all at y 108 and about 60 pixels apart. Chassis.getChildSubclass sizes its Mda
   * arrays from this length, giving 10 rows.
   */
  static final int[][] _CardPos =
          {{1,108}, {61,108}, {121,108}, {181,108}, {241,108}, {302,108}, {362, 108},
           {422,108}, {482,108}, {542,108}};
  static final int[][] _PSPos = {{155,691}, {356,691}, {557,691}};
  static final int[][] _FanPos = {{26,47}, {336,47}};
  static final int[][] _CorpLogoPos = { {250,1} };

  public int[][] getCardPos() { return _CardPos; }
  public int[][] getPSPos() { return _PSPos; }
  public int[][] getFanPos() { return _FanPos; }
  public int[][] getCorpLogoPos() { return _CorpLogoPos; }

  /**
   * Runs the inherited end of discovery first. Subclasses call this through super and may then
   * call enableMenuItems again with their own flags.
   */
  public void endDiscovery() throws SnmpException
  {
    super.endDiscovery();
    enableMenuItems(true, true);
  }

  /**
   * Hides Chassis.classForName, so this class's static initialiser calls its own copy.
   */
  static Class classForName(String s)
  {
    try { return Class.forName(s); }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
