/*
 * A ten-slot chassis with its own bitmap and no logo child. getChildren lists only cards, power
 * supplies and fans, and the card, power supply and fan positions match Chassis8010's.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.lib.snmp.SnmpException;

public class ChassisOm8010 extends Chassis
{
  public String getBitmap()
  {
    return "co8010Om_front.gif";
  }

  
  static Class cardClass;
  static Class powerSupplyClass;
  static Class fan8010Class;

  /**
   * Same first three children as Chassis8010, without its CorpLogo entry.
   */
  static final Class[] _Children = {
      (cardClass == null ?
       (cardClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Card")) : cardClass),
      (powerSupplyClass == null ?
       (powerSupplyClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PowerSupply")) : powerSupplyClass),
      (fan8010Class == null ?
       (fan8010Class = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Fan8010")) : fan8010Class)
  };
  public Class[] getChildren() { return _Children; }

  static final int[][] _CardPos =
          {{1,108}, {61,108}, {121,108}, {181,108}, {241,108}, {302,108}, {362, 108},
           {422,108}, {482,108}, {542,108}};
  static final int[][] _PSPos = {{155,691}, {356,691}, {557,691}};
  static final int[][] _FanPos = {{26,47}, {336,47}};

  public int[][] getCardPos() { return _CardPos; }
  public int[][] getPSPos() { return _PSPos; }
  public int[][] getFanPos() { return _FanPos; }
  
  /**
   * Extends Chassis directly, so Chassis8010.endDiscovery never runs for it.
   */
  public void endDiscovery() throws SnmpException
  {
    super.endDiscovery();
    enableMenuItems(true, true);
  }

  static Class classForName(String s)
  {
    try { return Class.forName(s); }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
