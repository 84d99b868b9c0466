/*
 * Describes a front panel with two card slots, 25 ports and one chassis LED block for a management
 * view. It supplies the bitmap, property and MIB file paths, dialog names, and each child class
 * with its pixel positions and indices. Child classes are looked up by name once and cached in
 * static fields that the child lookup methods compare against. getChildSubclass asks the device
 * over SNMP which card type sits in each slot and loads a matching Card_ class. Interface-index
 * helpers treat every port as card 1.
 */
package com.ixrolio.fswitch.dmdb.hurricane.v1.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SystemAttrIf;
import com.ixrolio.fswitch.dmdb.hurricane.v1.dialogs.HRmonAlarmDialog;
import com.ixrolio.fswitch.dmlib.RmonAlarmDialog;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf2;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class Chassis310_24 extends PhysicalElement
  implements SystemAttrIf, IfIndexIf2, ActionListener {
  /**
   * Each ternary fills the shared cache field on first use, so getChildIndex and getChildPos later
   * compare against the same Class objects; the cache fields below have no initializer, so static
   * initialization does not reset them to null.
   */
  static final Class[] _Children =
  { Chassis310_24.cardClass != null ? Chassis310_24.cardClass :
        (Chassis310_24.cardClass = classForName("com.ixrolio.fswitch.dmdb.hurricane.v1.elements.Card")),
    Chassis310_24.port1Class != null ? Chassis310_24.port1Class :
        (Chassis310_24.port1Class = classForName("com.ixrolio.fswitch.dmdb.hurricane.v1.elements.Port_1")),
    Chassis310_24.chassisLedClass != null ? Chassis310_24.chassisLedClass :
        (Chassis310_24.chassisLedClass =
            classForName("com.ixrolio.fswitch.dmdb.hurricane.v1.elements.ChassisLed"))};
  /**
   * (x,y) pixel offsets of slots 1 and 2 on the chassis bitmap; _CardIndex gives each slot its
   * one-element index.
   */
  static final int[][] _CardPos = {{4,45},{107,45}};
  static final int[][] _CardIndex = {{1},{2}};
 
  
  /**
   * Twenty-five (x,y) positions; getChildIndex gives entry i the port index i+1, so the last
   * entry, at x=211, is port 25.
   */
  static final int[][] _PortPos =
  { {248,50},{248,80},
    {276,50},{276,80},{304,50},{304,80},{332,50},{332,80},{360,50},{360,80},
    {388,50},{388,80},{424,50},{424,80},{452,50},{452,80},{480,50},{480,80},
    {508,50},{508,80},{536,50},{536,80},{564,50},{564,80},{211,80}
  };
  static final int[][] _ChassisLedPos = {{675,63}};
  static final int[] _ChassisLedIndex = {1};
  /**
   * OID prefix read with GETNEXT in getChildSubclass; the sub-identifier right after it in a reply
   * is the slot number.
   */
  static final int[] _CardType = {1,3,6,1,4,1,45,1,6,3,3,1,1,4,3,1};
  /**
   * One menu for all instances, built on the first getMenu call.
   */
  static JPopupMenu _Menu;
  long[] _SlotPorts;
  static Class cardClass;
  static Class port1Class;
  static Class chassisLedClass;
  /**
   * Cached like the child classes, by getDialogClass and getMibVariableFormatClass.
   */
  static Class dialogsClass;
  static Class mibVariableFormatClass;

  /** The device description files, loaded once as every other root element loads them. */
  public Chassis310_24() {
    // The paths embed Discover's platform and version as they are when this constructor runs.
    initializePEInfo(getAliasProperties(), getUnitProperties(), getMibDefaultProperties(),
                     getDatsLocation(), getBitmapDirectory(), getMibVariableFormatClass(), getDialogClass());
  }

public void actionPerformed(ActionEvent a)
{
	// The cast expects a JMenuItem source, and any item whose text is not exactly "Edit" opens the
	// graph dialog.
	JMenuItem source = (JMenuItem )a.getSource();
	if (source.getText().equals("Edit"))
		getView().dialogAction(getEditDialog(), this);
	else
		getView().dialogAction(getGraphDialog(), this);
}
  
  /**
   * Wraps the checked ClassNotFoundException in NoClassDefFoundError, an Error, so the static
   * initializer and the lazy lookups need no try block.
   */
  static Class classForName(String s) {
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  public void closeDevice() {
    // Calls the static destroy on the same dialog class that rmonAlarm shows.
    HRmonAlarmDialog.destroy();
  }
  
  public void endDiscovery() {
  }
  
  public String[] getAliasProperties() {
    return new String[] { "properties/hurricane/v1/alias.properties" };
  }
  
  public String getBitmap() {
    return "bs310_front.gif";
  }
  
  public String getBitmapDirectory() {
    return "/com/ixrolio/fswitch/dmdb/hurricane/v1/bitmaps/";
  }
  
  /**
   * For cards, i is a zero-based slot offset: 0 gives {1}, 1 gives {2}, and any other value throws
   * ArrayIndexOutOfBoundsException; ports get i+1, so i=0 is port 1; any other class gets null.
   */
  public int[] getChildIndex(Class c, int i) {
    if (c == (cardClass != null ? cardClass :
        (cardClass = classForName("com.ixrolio.fswitch.dmdb.hurricane.v1.elements.Card"))))
      return _CardIndex[i];
    else if (c == (port1Class != null ? port1Class :
        (port1Class = classForName("com.ixrolio.fswitch.dmdb.hurricane.v1.elements.Port_1"))))
      return new int[] {i + 1};
    else if (c == (chassisLedClass != null ? chassisLedClass :
        (chassisLedClass = classForName("com.ixrolio.fswitch.dmdb.hurricane.v1.elements.ChassisLed"))))
      return _ChassisLedIndex;
    return null;
  }
  
  public int[][] getChildPos(Class c) {
    if (c == (cardClass != null ? cardClass :
        (cardClass = classForName("com.ixrolio.fswitch.dmdb.hurricane.v1.elements.Card"))))
      return _CardPos;
    else if (c == (port1Class != null ? port1Class :
        (port1Class = classForName("com.ixrolio.fswitch.dmdb.hurricane.v1.elements.Port_1"))))
      return _PortPos;
    // Every class other than card or port, including an unknown one, gets the LED position.
    return _ChassisLedPos;
  }
  
  /**
   * Get the sub class of <CODE>c</CODE>. If not known return null.
   *
   * @param c Abstract <CODE>Class</CODE>
   * @return sub-<CODE>Class</CODE>; <CODE>null</CODE> if not known
   */
  public Class[] getChildSubclass(Class c) {
    if (c == (cardClass != null ? cardClass :
        (cardClass = classForName("com.ixrolio.fswitch.dmdb.hurricane.v1.elements.Card")))) {
      // Position is slot number minus one; a slot with no matching reply stays null.
      Class[] cs = new Class[2];
      try {
        String module = getClass().getName();
        // For a reply value ending in 5, the class loaded is Card_5 in this class's own package.
        String cardPrefix = new StringBuffer(module.substring(0, module.lastIndexOf('.'))).append(".Card_").toString();
        // Each reply holds the OID that follows the one asked for.
        SnmpPDU sendPDU = new SnmpPDU(SnmpPDU.GETNEXT_REQ_MSG, new Array(2));
        // GETNEXT on prefix.0 and prefix.1 yields the entries for slots 1 and 2 when both exist.
        sendPDU.addNull(new SnmpOID(_CardType, 0));
        sendPDU.addNull(new SnmpOID(_CardType, 1));
        SnmpPDU rcvPDU = Discover.getSession().send(sendPDU);
        // A null reply or an SNMP error leaves every slot null but still returns the array, not
        // null.
        if (rcvPDU != null && rcvPDU.getError() == 0) {
          for (int i = 0; i < 2; i++) {
            SnmpVarBind varBind = (SnmpVarBind )rcvPDU.getVariables().elementAt(i);
            // A reply past the end of the table lies outside the prefix and is skipped.
            if (varBind.getOid().startsWith(_CardType)) {
              int[] index = varBind.getOid().getValue();
              int[] oidVal = ((SnmpOID )varBind.getVar()).getValue();
              try {
                // Slot 2 whose value ends in 3 sets cs[1] to Card_3.
                cs[index[_CardType.length] - 1] = Class.forName(new StringBuffer(cardPrefix).append(oidVal[oidVal.length - 1]).toString());
              }
              catch (ClassNotFoundException e) {
                // A card type with no matching class shows the generic (unsupported) card in that
                // slot only.
                SnmpLog.println(e);
                cs[index[_CardType.length] - 1] = cardClass;
              }
            }
          }
        }
      }
      catch (Exception e) {
        // A slot number above 2 or a malformed reply ends up here and
        // discards the whole result.
        SnmpLog.println(e);
        return null;
      }
      return cs;
    }
    return null;
  }
  
  public Class[] getChildren() {
    return _Children;
  }
  
  public String getDatLocation() {
    // Same path as the single entry of getDatsLocation.
    return new StringBuffer("dats/").append(Discover.getPlatForm())
        .append("/").append(Discover.getPlatformVersion()).append("/mib.dat").toString();
  }
  
  public Class getDialogClass() {
    return dialogsClass != null ? dialogsClass :
        (dialogsClass =
            classForName("com.ixrolio.fswitch.dmdb.hurricane.v1.dialogs.Dialogs"));
  }
  
  public String getEditDialog() {
    return "editChassis";
  }
  
  public String getGraphDialog() {
    return "graphChassis";
  }
  
  public String getHelpLocation() {
    return new StringBuffer("help/").append(Discover.getPlatForm())
        .append("/").append(Discover.getPlatformVersion()).toString();
  }
  
  public int getMaxVarBindInPDU() {
    // Caps how many variable bindings go into one request.
    return 40;
  }
  
public JPopupMenu getMenu()
{
    // Only the instance that makes the first call is passed to buildStandardMenu; later instances
    // reuse that menu.
    if (_Menu == null)
      _Menu = buildStandardMenu(this);
    return _Menu;
}
  
  public String[] getMibDefaultProperties() {
    return new String[] { new StringBuffer("properties/").append(Discover.getPlatForm())
        .append("/").append(Discover.getPlatformVersion()).append("/mibDefault.properties").toString() };
  }
  
  public Class getMibVariableFormatClass() {
    return mibVariableFormatClass != null ? mibVariableFormatClass :
        (mibVariableFormatClass =
            classForName("com.ixrolio.fswitch.dmdb.hurricane.v1.dialogs.MibVariableFormat"));
  }
  
  public final int[] getSlotMembers() {
    // Always null here; only slot ports are stored.
    return null;
  }
  
  /**
   * Returns what setSlotMembers stored on this chassis. It is null until then.
   */
  public final long[] getSlotPorts() {
    return _SlotPorts;
  }
  
  public String getUIProperties() {
    return new StringBuffer("properties/").append(Discover.getPlatForm())
        .append("/").append(Discover.getPlatformVersion()).append("/ui.properties").toString();
  }
  
  public String[] getUnitProperties() {
    return new String[] { "properties/hurricane/v1/units.properties" };
  }

  public int getMinSnmpRoundTripDelay() {
    return -1;
  }

  public int getMaxGraphPortCount() {
    return -1;
  }

  public String[] getDatsLocation() {
    return new String[] { "dats/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion() + "/mib.dat" };
  }

  public boolean getLicenseBit(int bit) {
    // Every bit reads as licensed, and getLicenseBits ignores its file name.
    return true;
  }

  public boolean getLicenseBits(String fileName) {
    return true;
  }

  public String getLicenseBitMapPath() {
    return null;
  }

  public int getPortSetBase() {
    return 0;
  }
  
  public void hotSwap(SnmpSession session) {
  }
  
  public int ifIndex2Card(int ifIndex) {
    // Every interface index, valid or not, is on card 1.
    return 1;
  }
  
  public int ifIndex2Port(int ifIndex) {
    // Zero and negative indices clamp to port 1; others map to themselves, so 17 gives 17.
    if (ifIndex < 1)
      return 1;
    return ifIndex;
  }
  
  /*
    Converts an interface index into a "card/port" name.
   */
  public String ifIndexToName(int ifIndex) {
    // Inverse of nameToIfIndex: 1 gives "1/1" and 24 gives "1/24".
    return new String(new StringBuffer("1/").append(ifIndex).toString());
  }
  
  public void initSystemAttrib() {
  }
  
  public boolean isVersion2c() {
    return false;
  }
  
  public int nameToIfIndex(int card, int port) {
    // The card is ignored; port 1 maps to index 1.
    return port;
  }
  
  public int nameToIfIndex(String s) {
    // Text without '/' or with non-numeric parts throws. "1/12" gives 12.
    int i = s.indexOf('/');
    return nameToIfIndex(Integer.parseInt(s.substring(0, i)), Integer.parseInt(s.substring(i + 1)));
  }
  
  public boolean promptSaveToNVRam(SnmpSession session) {
    return true;
  }
  
  public boolean refresh() {
    return false;
  }
  
  public static void rmonAlarm(JFrame frame, SnmpSession session) {
    ((RmonAlarmDialog )HRmonAlarmDialog.getInstance(frame, session)).setVisible(true);
  }
  
  public final void setSlotMembers(long[] ls) {
    // Keeps the caller's array reference, so later changes to that array show through
    // getSlotPorts.
    _SlotPorts = ls;
  }
  
  public String toString() {
    return "Chassis";
  }
  
  public void trapListener(InetAddress address, Array array) {
  }
  
  public void trapRegister(SnmpSession session) {
  }
}
