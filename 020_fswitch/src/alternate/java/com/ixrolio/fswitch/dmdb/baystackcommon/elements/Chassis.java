package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SystemAttrIf;
import com.ixrolio.fswitch.dmdb.baystackcommon.dialogs.MibVariableFormat;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf2;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Defines the chassis element.
 *
 */
public class Chassis extends PhysicalElement implements SystemAttrIf,
                                                          IfIndexIf2, ActionListener {
  /**
   * The menu, slot ports and LED image are static, so all chassis share them.
   */
  static JPopupMenu _Menu;
  Rectangle[] _Leds;
  static long[] _SlotPorts;
  static String[] _StatusVar = { "s5ChasBrdLeds" };
  static Image _ledImage = null;
  // bit mask for the leds. the value 0x01 will turn on bit 0, 0x02 => bit 1, ...
  public static final byte ChassisPwdLed = 0x01;
  public static final byte ChassisCasUpLed = 0x02;
  public static final byte ChassisStatusLed = 0x04;
  public static final byte ChassisCasDownLed = 0x08;
  public static final byte ChassisRSPULed = 0x10;
  public static final byte ChassisBaseLed = 0x20;

  /**
   * Handles menu item presses.
   */
   public void actionPerformed(ActionEvent evt) {
     // A menu item labelled "Edit" opens the edit dialog. Any other item opens the graph dialog.
     if  ( ((JMenuItem)evt.getSource()).getText().equals("Edit") )
        ((PhysicalElement)this).getView().dialogAction(getEditDialog());
     else
        ((PhysicalElement)this).getView().dialogAction(((PhysicalElement)this).getGraphDialog());
   }

    public void buildLeds(int[][] ledCoord) {
        // Clearing the shared image forces update() to look it up again. LED rectangles are 7x7
        // and relative to the chassis origin.
        _ledImage = null;
        _Leds = new Rectangle[ledCoord.length];
        for (int i = 0; i < _Leds.length; i ++) {
            _Leds[i] = new Rectangle(ledCoord[i][0], ledCoord[i][1], 7, 7);
        }
    }

  public void closeDevice() {
  }

  /**
   * Called at the end of discovery.
   */
  public void endDiscovery() {
  }

  /**
   * The property file location for alias strings.
   */
  public String[] getAliasProperties() {
    return new String[] {
        "properties/baystackcommon/alias.properties"
    };
  }

  /**
   * Called to find location of the bitmaps.
   */
  public String getBitmapDirectory() {
    return "/com/ixrolio/fswitch/dmdb/baystackcommon/bitmaps/";
  }

  /**
   * Returns child elements of a specific subclass for a particular
   * class. This allows creating child elements that depend on the type of
   * card installed in the chassis.
   */
   public Class[] getChildSubclass(Class elementClass) {
     // Only Mda children get a card-specific class, named <Mda class>_<type>_<subtype>, or <Mda
     // class>_<type> when the subtype is 0. If that class fails to load, <Mda class>_unsupported
     // is used. A type of 0, or both loads failing, returns null.
     if(elementClass != Mda.class)
        return null;
     //Check the card type for this chassis
     int mdaType = BayStack.getMdaType(getChassisIndexInStack());
     int mdaSubType = BayStack.getMdaSubType(getChassisIndexInStack());

     if(mdaType != 0) {
     //Check the card sub type for this chassis
       try {
         if(mdaSubType != 0)
           return new Class[]{Class.forName(elementClass.getName()+"_"+mdaType+"_"+mdaSubType)};
         else
           return new Class[]{Class.forName(elementClass.getName()+"_"+mdaType)};
       } catch (Exception exc) { // fall back to the unsupported card class
         try {
           return new Class[]{Class.forName(elementClass.getName()+"_unsupported")};
         } catch (Exception exc2) {
         }
       }
     }

     return null;
  }

  /**
   * Returns the chassis number within the stack (zero based).
   */
  public int getChassisIndexInStack() {
    // Chassis are stacked vertically, so the zero-based position comes from the y offset. For
    // example, y equal to twice the chassis height gives 2.
    return getRect().y/BayStack.BayStackChasHeight;
  }

  /**
   * Returns the location of the dats file.
   */
  public String[] getDatsLocation() {
    return new String[] { "dats/" + Discover.getPlatForm() + "/" +
        Discover.getPlatformVersion() + "/mib.dat" };
  }

  /**
   * Returns no dialog class for this element.
   */
  public Class getDialogClass() {
    return null;
  }

  /**
   *  Called to get the hardcoded edit dialog for this element.
   */
  public String getEditDialog() {
    return "editCardMda";
  }

  /**
   * Returns the location of the help files.
   */
  public String getHelpLocation() {
    return "help/" + Discover.getPlatForm() + "/" +
        Discover.getPlatformVersion();
  }

  /**
   * Specifies the maximum number of varbinds in one pdu.
   */
  public int getMaxVarBindInPDU() {
    return 40;
  }

  /**
   * Returns the index of the MDA card.
   * The return array is of size 3.
   */
  public int[] getMdaCardIndex() {
    // For chassis 0 this returns {3, 6, 0}, and for chassis 1 it returns {3, 11, 0}.
    return new int[] {3, (getChassisIndexInStack()+1)*5+1, 0};
  }

  /**
   *  Called to build the popup menu when the element is selected.
   */
  public JPopupMenu getMenu() {
    // Built once, with the first chassis to ask as listener, then reused by all chassis.
    if (_Menu==null)
      _Menu = buildStandardMenu(this);
    return _Menu;
  }

  /**
   * The property file location for MIB default strings.
   */
  public String[] getMibDefaultProperties() {
    return new String[] {
        "properties/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion() +
        "/mibDefault.properties"
    };
  }

  /**
   * Allows chassis to show variable binding and support SET operations.
   */
  public Class getMibVariableFormatClass() {
    // Side effect: the last chassis to call this becomes MibVariableFormat's element.
    MibVariableFormat.setPhysicalElement(this);
    return MibVariableFormat.class;
  }

  /**
   * Returns the slot members; this chassis has none.
   */
  public final int[] getSlotMembers() {
    return null;
  }

  /**
   * Returns the slot ports of this chassis.
   */
  public final long[] getSlotPorts() {
    return _SlotPorts;
  }

  /**
   * Returns one or more variables of type SnmpString for polling status.
   */
  public String[] getStatusVar() {
    return _StatusVar;
  }

  /**
   * Returns the status variable index to get for the element.
   */
  public int[] getStatusVarIndex(int[] physicalElementIndex) {
    // Chassis 0 polls index 5, chassis 1 polls index 10. toString() divides by the same 5.
    return new int[]{(getChassisIndexInStack()+1)*5};
  }

  /**
   * Returns the properties file to translate SNMP Enums to strings.
   */
  public String getUIProperties() {
    return 
        "properties/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion() +
        "/ui.properties";
  }

  /**
   * Returns the location of the unit properties files.
   */
  public String[] getUnitProperties() {
    return new String[] {
        // units
        "properties/baystackcommon/units.properties"
    };
  }

 /**
   * Called during discovery when hotswap is detected.
   */
  public void hotSwap(SnmpSession session) {
  }

  /**
   * Maps an ifindex to a module number.
   */
  public int ifIndex2Card(int index) {
    return 1;
  }

  /**
   * Maps an ifindex to a port number; indexes below 1 map to 1.
   */
  public int ifIndex2Port(int index) {
    return (index<1) ? 1 : index;
  }

  /**
   * Converts an ifindex into a string representation.
   */
  public String ifIndexToName(int index) {
    // The unit is always 1, so "1/" + index maps back to index through nameToIfIndex.
    return new String("1/" + index);
  }

  /**
   * Reads in system attributes.
   */
  public void initSystemAttrib() {
  }

  public boolean isVersion2c() {
    return false;
  }

  /**
   * Maps a unit/port to an ifindex.
   */
  public int nameToIfIndex(int unit, int port) {
    // The unit is ignored; only the port is the ifindex.
    return port;
  }

  /**
   * Maps a string to an ifindex.
   */
  public int nameToIfIndex(String ifName) {
    // The name must contain '/' with integers on both sides, or parsing throws. For example, "1/7"
    // gives 7.
    int pos = ifName.indexOf('/');
    return nameToIfIndex(Integer.parseInt(ifName.substring(0, pos)),
                             Integer.parseInt(ifName.substring(pos+1)));
  }

  /**
   * Returns whether to prompt the user to save to NVRAM.
   */
  public boolean promptSaveToNVRam(SnmpSession session) {
    return true;
  }

  /**
   * Refreshes the element; nothing to refresh here.
   */
  public boolean refresh() {
    return false;
  }

  /**
   * Called when Led status varbinds arrive.
   */
  public void setLedStatus(Array test, int ledStatusIndex, byte statusMask) {
    // Each set mask bit takes the next LED slot in order, so unset bits shift later LEDs down. For
    // example, mask 0x05 fills LED 0 from the high nibble of byte 2 and LED 1 from the high nibble
    // of byte 3, and the loop then starts at LED 2. The value must reach every byte a set bit
    // reads.
    SnmpVarBind vb = (SnmpVarBind)test.elementAt(ledStatusIndex);
    byte[] status = ((SnmpString) vb.getVar()).getValue();
    if (status == null || status.length == 0) {
        return;
    }
    int ledIndex = 0; // start from led index 0
    if ((statusMask & ChassisPwdLed) == ChassisPwdLed) {
        // high nibble for this led
        update(ledIndex, status[2] >> 4);
        ledIndex++;
    }
    if ((statusMask & ChassisCasUpLed) == ChassisCasUpLed) {
        // low nibble for this led
        update(ledIndex, status[2] & 0x0f);
        ledIndex++;
    }
    if ((statusMask & ChassisStatusLed) == ChassisStatusLed) {
        update(ledIndex, status[3] >> 4);
        ledIndex++;
    }
    if ((statusMask & ChassisCasDownLed) == ChassisCasDownLed) {
        // low nibble for this led
        update(ledIndex, status[3] & 0x0f);
        ledIndex++;
    }
    if ((statusMask & ChassisRSPULed) == ChassisRSPULed) {
        update(ledIndex, status[4] >> 4);
        ledIndex++;
    }
    if ((statusMask & ChassisBaseLed) == ChassisBaseLed) {
        // low nibble for this led
        update(ledIndex, status[4] & 0x0f);
        ledIndex++;
    }
    // from byte 5 on, each byte holds two leds: high nibble first, then low nibble
    for (int snmpByteIndex = 5, ix = ledIndex;
         snmpByteIndex < status.length && ix < _Leds.length;
         snmpByteIndex ++, ix+=2) {
        update(ix, status[snmpByteIndex] >> 4);
        if (ix+1 < _Leds.length) {
            update(ix+1, status[snmpByteIndex] & 0x0f);
        }
    }
  }

  /**
   * Sets the slot ports.
   */
  public final void setSlotMembers(long[] ports) {
      _SlotPorts = ports;
  }

  /**
   * Returns text description of the chassis.
   */
  public String toString() {
    int[] index = getIndex();
    // index[1] steps by 5 per unit. For example, 10 gives "Unit #2".
    return new String("Unit #" + (index[1]/5));
  }

  /**
   * Allows the element to handle traps.
   */
  public void trapListener(InetAddress sender, Array vars) {
  }

  /**
   * Allows element to tune its trap registration.
   */
  public void trapRegister(SnmpSession session)
  {
    return;
  }

  /**
   * specify which led needs to be updated
   * color defines
   * 00000001 -> green
   * 00000010 -> yellow
   * 00000011 -> yellow
   * 00000000 -> black
   */
  void update(int ledIndex, int value) {
    // The image comes from the first ChassisLedChameleon in the view. If none exists it stays
    // null, and the search repeats on every call.
    if (_ledImage == null) {
        // look up the led image on first use
      Array elements = ((PhysicalElement)this).getView().getElements();
        for (int i = 0; i < elements.size(); i ++) {
            PhysicalElement ele = (PhysicalElement)elements.elementAt(i);
            if (ele instanceof ChassisLedChameleon) {
                _ledImage = ele.getImage();
                break;
            }
        }
    }
    // Only the two low bits of value decide the colour.
    Color color =
      (value & 0x03) == 0x03 ? Color.yellow :
      (value & 0x01) == 0x01 ? Color.green :
      (value & 0x02) == 0x02 ? Color.yellow : Color.black;
    Rectangle r = getRect();
    ((PhysicalElement)this).getView().updateImage(_ledImage, _Leds[ledIndex].x + r.x,
                                           _Leds[ledIndex].y + r.y,
                                           color);
  }
}
