/*
 * Models the front panel of the chassis and finds which card, power-supply and fan classes fill
 * each fixed position by reading the s5ChasComType table over SNMP. getChildSubclass must be
 * called for MGCard first: that call fetches the table into _vbl and resets the MDA arrays, and
 * the power-supply and fan calls reuse that same table. discoverComType records each found
 * component's index, which getChildIndex later returns by position. It also converts between
 * ifIndex numbers and "card/port" names, using six bits for the port.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1009.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SystemAttrIf;
import com.ixrolio.fswitch.dmdb.marvingardens.v1009.dialogs.Dialogs;
import com.ixrolio.fswitch.dmdb.marvingardens.v1009.dialogs.MibVariableFormat;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf2;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class Chassis8010 extends PhysicalElement implements SystemAttrIf,
  IfIndexIf2, ActionListener
{
  /**
   * getChildren returns these three child kinds, and getChildSubclass and getChildPos dispatch on
   * them.
   */
  static final Class[] _Children = { MGCard.class, PowerSupply.class,
    Fan.class };

  /**
   * Ten card positions, one per slot; the array length sets how many card entries discovery
   * allocates.
   */
  static final int[][] _CardPos = { { 12, 33 }, { 12, 93 }, { 12, 153 },
    { 12, 213 }, { 12, 273 }, { 12, 334 }, { 12, 394 }, { 12, 454 },
    { 12, 514 }, { 12, 574 } };

  static int[][] _CardIndex;

  /**
   * Static so that MGCard can read the MDA type and index of its own slot, at its slot number
   * minus one; each card discovery allocates both arrays again.
   */
  static int[] _MdaType;

  static int[][] _MdaIndex;

  static final int[][] _PowerSupplyPos = { { 12, 635 }, { 224, 635 },
    { 436, 635 } };

  static int[][] _PowerSupplyIndex;

  static final int[][] _FanPos = { { 584, 33 }, { 584, 334 } };

  static int[][] _FanIndex;

  static JPopupMenu _Menu;

  /**
   * Holds the rows fetched during card discovery, which the power-supply and fan passes then read
   * again.
   */
  Array _vbl;

  public void actionPerformed(ActionEvent event)
  {
    // Chooses the dialog from the menu item's text: "Edit" opens the edit dialog, and any other
    // item opens the graph dialog.
    if (((JMenuItem) event.getSource()).getText().equals("Edit"))
    {
      getView().dialogAction(getEditDialog(), this);
    }
    else
    {
      getView().dialogAction(getGraphDialog(), this);
    }
  }

  public void closeDevice()
  {
  }

  /**
   * Scans the fetched rows for one component group and returns one class per position; positions
   * with no matching row stay null.
   */
  Class[] discoverComType(Class subClass, int type, int[][] index)
  {
    Class[] result = new Class[getChildPos(subClass).length];
    String baseName = subClass.getName() + "_";

    for (int i = 0; i < _vbl.size(); i++)
    {
      SnmpVarBind vb = (SnmpVarBind) _vbl.elementAt(i);
      int[] oid = vb.getOid().getValue();

      // Component 14 of the row OID picks the group: 3 for cards, 4 for power supplies and 6 for
      // fans, as getChildSubclass passes them.
      if (oid[14] == type)
      {
        // The position comes from the next-to-last OID component, which counts from 1; for example
        // a row ending in ...5.0 lands at position 4.
        int pos = oid[oid.length - 2] - 1;
        SnmpOID value = (SnmpOID) vb.getVar();
        int[] oidVal = value.getValue();
        // The row's value is itself an OID, and only its last component is used as the component
        // type.
        int slotType = oidVal[oidVal.length - 1];

        // A card row whose last OID component is 1 describes the MDA in that slot, so it fills the
        // MDA arrays and never sets the card's own class or index.
        if (subClass == MGCard.class &&
          oid[oid.length - 1] == 1)
        {
          // MDA
          _MdaType[pos] = slotType;
          _MdaIndex[pos] = new int[3];
          System.arraycopy(oid, oid.length - 3, _MdaIndex[pos], 0, 3);
        }
        else
        {
          if (subClass == MGCard.class)
          {
            // A card's index is just its slot number, which MGCard reads back as getIndex()[0].
            index[pos] = new int[1];
            index[pos][0] = oid[oid.length - 2];
          }
          else
          {
            index[pos] = new int[3];
            System.arraycopy(oid, oid.length - 3, index[pos], 0, 3);
          }

          try
          {
            // Looks for a type-specific class, for example MGCard_ followed by the type number,
            // and uses the generic child class when no such class exists.
            result[pos] = Class.forName(baseName + slotType);
          }
          catch (ClassNotFoundException ex)
          {
            result[pos] = subClass;
          }
        }
      }
    }

    return result;
  }

  public void endDiscovery()
  {
  }

	/** The device description files, loaded once as every other root element loads them. */
	public Chassis8010() {
		initializePEInfo(getAliasProperties(), getUnitProperties(), getMibDefaultProperties(),
						getDatsLocation(), getBitmapDirectory(), getMibVariableFormatClass(), getDialogClass());
	}

  public String[] getAliasProperties()
  {
    return new String[] { "properties/marvingardens/v1009/alias.properties" };
  }

  public String getBitmap()
  {
    return "bay8010_front.gif";
  }

  public String getBitmapDirectory()
  {
    return "/com/ixrolio/fswitch/dmdb/marvingardens/v1009/bitmaps/";
  }

  public int[] getChildIndex(Class subClass, int pos)
  {
    if (subClass == MGCard.class)
    {
      return _CardIndex[pos];
    }
    else if (subClass == PowerSupply.class)
    {
      return _PowerSupplyIndex[pos];
    }
    else if (subClass == Fan.class)
    {
      return _FanIndex[pos];
    }
    return null;
  }

  public int[][] getChildPos(Class subClass)
  {
    if (subClass == MGCard.class)
    {
      return _CardPos;
    }
    else if (subClass == PowerSupply.class)
    {
      return _PowerSupplyPos;
    }
    else
    {
      return _FanPos;
    }
  }

  public Class[] getChildSubclass(Class subClass)
  {
    if (subClass == MGCard.class)
    {
      // The arrays are sized from the position tables, so a position value past that length would
      // make the array store fail.
      _CardIndex = new int[_CardPos.length][];
      _MdaType = new int[_CardPos.length];
      _MdaIndex = new int[_CardPos.length][];

      String[] var = new String[] { "s5ChasComType" };
      // Only the card pass fetches the table, which is why the other passes depend on it running
      // first.
      _vbl = new SnmpTable(getPEInfo().getMibNodes()).get(Discover.getSession(), var);

      return discoverComType(subClass, 3, _CardIndex);
    }
    else if (subClass == PowerSupply.class)
    {
      _PowerSupplyIndex = new int[_PowerSupplyPos.length][];

      return discoverComType(subClass, 4, _PowerSupplyIndex);
    }
    else if (subClass == Fan.class)
    {
      _FanIndex = new int[_FanPos.length][];

      return discoverComType(subClass, 6, _FanIndex);
    }

    return null;
  }

  public Class[] getChildren()
  {
    return _Children;
  }

  public String getDatLocation()
  {
    return "dats/" + Discover.getPlatForm() + "/"
      + Discover.getPlatformVersion() + "/mib.dat";
  }

  public Class getDialogClass()
  {
    return Dialogs.class;
  }

  public String getEditDialog()
  {
    return "editChassis";
  }

  public String getGraphDialog()
  {
    return "graphChassis";
  }

  public String getHelpLocation()
  {
    return "help/" + Discover.getPlatForm() + "/"
      + Discover.getPlatformVersion();
  }

  public int getMaxVarBindInPDU()
  {
    return 2;
  }

  public JPopupMenu getMenu()
  {
    if (_Menu == null)
    {
      // Built on the first request and then shared by every chassis instance, since the field is
      // static.
      _Menu = buildStandardMenu(this);
    }
    return _Menu;
  }

  public String[] getMibDefaultProperties()
  {
    return new String[] { "properties/" + Discover.getPlatForm()
      + "/" + Discover.getPlatformVersion()
      + "/mibDefault.properties" };
  }

  public Class getMibVariableFormatClass()
  {
    return MibVariableFormat.class;
  }

  final public int[] getSlotMembers()
  {
    return null;
  }

  long[] _SlotPorts;

  final public long[] getSlotPorts()
  {
    return _SlotPorts;
  }

  public String getUIProperties()
  {
    return "properties/" + Discover.getPlatForm()
      + "/" + Discover.getPlatformVersion()
      + "/ui.properties";
  }

  public String[] getUnitProperties()
  {
    return new String[] { "properties/marvingardens/v1009/units.properties" };
  }

  public int getMinSnmpRoundTripDelay()
  {
    return -1;
  }

  public int getMaxGraphPortCount()
  {
    return -1;
  }

  public String[] getDatsLocation()
  {
    return new String[] { "dats/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion() + "/mib.dat" };
  }

  public boolean getLicenseBit(int bit)
  {
    return true;
  }

  public boolean getLicenseBits(String fileName)
  {
    return true;
  }

  public String getLicenseBitMapPath()
  {
    return null;
  }

  public int getPortSetBase()
  {
    return 1;
  }

  public void hotSwap(SnmpSession session)
  {
  }

  public int ifIndex2Card(int index)
  {
    // The upper bits give the card, so ifIndex 130 gives card 2.
    return index >> 6;
  }

  public int ifIndex2Port(int index)
  {
    // The low six bits count ports from 0, so ifIndex 130 gives port 3.
    return (index & 0x3F) + 1;
  }

  public String ifIndexToName(int index)
  {
    // Values below 64 would give card 0, so they are shown as a plain number.
    if (index < 0x40)
    {
      return Integer.toString(index);
    }
    return new String(ifIndex2Card(index) + "/" + ifIndex2Port(index));
  }

  public void initSystemAttrib()
  {
  }

  public boolean isVersion2c()
  {
    return false;
  }

  public int nameToIfIndex(int card, int port)
  {
    // The reverse of ifIndex2Card and ifIndex2Port: card 2, port 3 gives 2 × 64 + 2 = 130.
    card <<= 6;
    card += port - 1;
    return card;
  }

  public int nameToIfIndex(String name)
  {
    int i = name.indexOf('/');
    // Splits at the first '/', so "2/3" gives 130; a name with no '/' makes substring throw, and a
    // part that is not a number makes parseInt throw.
    return nameToIfIndex(Integer.parseInt(name.substring(0, i)), Integer
      .parseInt(name.substring(i + 1)));
  }

  public boolean promptSaveToNVRam(SnmpSession session)
  {
    return true;
  }

  public boolean refresh()
  {
    return false;
  }

  final public void setSlotMembers(long[] PortsPerSlot)
  {
    _SlotPorts = PortsPerSlot;
  }

  public String toString()
  {
    return "Chassis";
  }

  public void trapListener(InetAddress member, Array trapvar)
  {
  }

  public void trapRegister(SnmpSession session)
  {
  }
}
