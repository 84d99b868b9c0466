/*
 * Discovers the cards and power supplies of a chassis over SNMP and tells the view where to draw
 * each child. getChildSubclass first reads the Mda table once into per-slot arrays. For the Card
 * class it then resolves each slot's class, parses a numeric type from the class name and sizes
 * _gbicPorts for known types. getChildPos maps a child class to a position table that subclasses
 * supply through getCardPos, getPSPos, getCorpLogoPos and getFanPos. The Class handles are
 * resolved lazily into static fields.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsco;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis
{
  public Class[] getChildSubclass(Class childClass)
  {
    // Deal with Mda card type
    if (!_MdaDiscovered)
    {
      // Set before the table is read, so a failed read is not tried again on later calls.
      _MdaDiscovered = true;
      // One row per card position and eight Mda entries per row; table rows may arrive in any
      // order.
      _MdaType = new int[getCardPos().length][8];
      _MdaFirstIfIndex = new int[getCardPos().length][8];
      String[] breadVar = {"rc2kMdaCardSlotNum", "rc2kMdaCardMdaNum",
                 "rc2kMdaCardType", "rc2kMdaCardFirstIfIndex"};
      SnmpTable st =
          new SnmpTable(getPEInfo().getMibNodes());
      Array resp = st.get(Discover.getSession(), breadVar);

      for (int i=0; i<resp.size(); i++)
      {
        SnmpVarBind[] vb = (SnmpVarBind[])resp.elementAt(i);
        // Slot and Mda numbers are 1-based, so slot 3, Mda 2 lands at [2][1]. Slot must lie
        // between 1 and the number of card positions, and Mda between 1 and 8.
        int slot = ((SnmpInt)vb[0].getVar()).getValue();
        int mda = ((SnmpInt)vb[1].getVar()).getValue();
        _MdaType[slot-1][mda-1] = ((SnmpInt)vb[2].getVar()).getValue();
        _MdaFirstIfIndex[slot-1][mda-1] = ((SnmpInt)vb[3].getVar()).getValue();
      }
    }

    // Resolves and caches the Card class on first use, then compares by identity.
    if (childClass == (cardClass == null ?
                      (cardClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Card")) : cardClass))
    {
      Class[] childClasses =
              discoverChildSubClass(childClass, "rc2kCardFrontType");
      // _slotCardType is indexed from 0, while _gbicPorts is indexed by 1-based slot number. Slot
      // i+1 therefore keeps its ports at _gbicPorts[i+1], and _gbicPorts[0] stays null.
      _slotCount = childClasses.length;
      _slotCardType = new int[_slotCount];
      // indexed by 1-based slot number
      _gbicPorts = new int[_slotCount+1][];
      for (int i=0; i<_slotCount; i++)
      {
        if (childClasses[i] == null)
         _slotCardType[i] = 0;
        else
        {
          // The type number is the text after the first underscore of toString(). A class printed
          // as "class ...Card_1234" yields 1234. With no underscore, indexOf returns -1, the whole
          // text is kept, parsing fails, and the slot becomes 0.
          String typeStr = childClasses[i].toString();
          String typeNumStr = typeStr.substring(typeStr.indexOf('_') + 1, typeStr.length());
          try
          {
            // Only the listed types get a port array, of 3 to 34 entries. For any other parsed
            // type, and for an empty slot, _gbicPorts[i+1] stays null.
            _slotCardType[i] = Integer.parseInt(typeNumStr);
            // fixed port count for specific card types
            if ((_slotCardType[i] == 540168456) ||
                (_slotCardType[i] == 808603912) ||
                (_slotCardType[i] == 573722888))
             _gbicPorts[i+1] = new int[8];

            else if (_slotCardType[i] == 540168464)
              _gbicPorts[i+1] = new int[16];
            else if ((_slotCardType[i] == 539033888) ||
                     (_slotCardType[i] == 572588320))
             _gbicPorts[i+1] = new int[34];

            else if (_slotCardType[i] == 540168452)
             _gbicPorts[i+1] = new int[4];

            else if (_slotCardType[i] == 1077039368)
             _gbicPorts[i+1] = new int[8];

            else if (_slotCardType[i] == 607277342)
              _gbicPorts[i+1] = new int[30];

            else if ((_slotCardType[i] == 607346947) ||
                     (_slotCardType[i] == 607338755))
            {
              _gbicPorts[i+1] = new int[3];
            }
           }
          // unparsable card type: treat slot as empty
          catch (NumberFormatException e)
          {
            _slotCardType[i] = 0;
          }
        }
      }
      // Returns the discovered array itself, including null entries for empty slots.
      return childClasses;
    }
    else if (childClass == (powerSupplyClass == null ?
                           (powerSupplyClass = classForName(
                                                "com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PowerSupply")) : powerSupplyClass))
    {
      // Power supplies are discovered from rcChasPowerSupplyOperStatus with no per-slot
      // bookkeeping; any other class gets null.
      return discoverChildSubClass(childClass, "rcChasPowerSupplyOperStatus");
    }
    return null;
  }

  /**
   * Any class other than Card, PowerSupply or CorpLogo falls through to the fan positions.
   */
  public int[][] getChildPos(Class childClass)
  {
    if (childClass == (cardClass == null ?
                      (cardClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Card")) : cardClass))
      return this.getCardPos();
    else if (childClass == (powerSupplyClass == null ?
                      (powerSupplyClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.PowerSupply")) : powerSupplyClass))
      return this.getPSPos();
    else if (childClass == (corpLogoClass == null ?
                      (corpLogoClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.CorpLogo")) : corpLogoClass))
      return this.getCorpLogoPos();
    else
      return this.getFanPos();
  }

  /**
   * Class handles shared by all instances. Chassis8010 and ChassisOm8010 declare static fields of
   * the same names, which hide these inside those classes.
   */
  static Class cardClass;
  static Class powerSupplyClass;
  static Class corpLogoClass;

  /**
   * Wraps the checked ClassNotFoundException in the unchecked NoClassDefFoundError, so the method
   * can be called inside field initialisers and conditional expressions.
   */
  static Class classForName(String s)
  {
    try { return Class.forName(s); }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public String getBitmapDirectory()
  {
    return "/com/ixrolio/fswitch/dmdb/accelarcommon/bitmapsco/";
  }

  public String getBitmap() { return "co8010_front.gif"; }

}
