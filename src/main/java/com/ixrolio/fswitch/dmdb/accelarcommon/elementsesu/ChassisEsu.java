/*
 * Models the chassis element of an ESU switch in the device manager: the constructor registers its
 * MIB data, alias, unit and default property paths, and the other methods answer the framework's
 * queries about ports, licences, dialogs and traps. The popup menu and actionPerformed turn menu
 * picks into SNMP sets on the device, and saveNVRAM writes the configuration under a longer
 * session timeout. All ports sit on one slot, so interface indexes and port names map to each
 * other directly, with a middle range of indexes resolved through IpifEsu. Class objects for child
 * and port types are looked up lazily and cached in static fields.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SystemAttrIf;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MibVariableFormat;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.EsuRmonAlarmDialog;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu.IpifEsu;
import com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.AccelarPort;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf2;
import com.ixrolio.fswitch.lib.snmp.MibTC;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class ChassisEsu extends PhysicalElement
    implements SystemAttrIf, IfIndexIf2, ActionListener, SnmpCallbackIf {
  /**
   * Shared by every instance and rebuilt when a different instance calls getMenu.
   */
  static JPopupMenu _Menu;

  /**
   * The instance whose listeners the shared menu currently carries.
   */
  static ChassisEsu _MenuOwner;

  /**
   * OID of esuSwL2RbsMode, filled in again by getEsuMode on each call.
   */
  int[] _esuMode;

  /**
   * This chassis's port masks per slot, set through setSlotMembers.
   */
  long[] _SlotPorts;


  /**
   * Looked up on first use through classForName and kept for every instance; each use site fills
   * the field only if it is still null.
   */
  static Class cardClass, mibVariableFormatClass, accelarPortClass;

  public ChassisEsu() {
    // Each argument comes from an instance getter, and getMibVariableFormatClass also registers
    // this chassis with MibVariableFormat as a side effect.
    initializePEInfo(getAliasProperties(), getUnitProperties(),
                     getMibDefaultProperties(),getDatsLocation(),
                     getBitmapDirectory(), getMibVariableFormatClass(),
                     getDialogClass());
  }
  public JPopupMenu getMenu() {
    // The listener added below is the instance that built the menu, so the menu is rebuilt
    // whenever another instance asks for it.
    if (_Menu == null || _MenuOwner != this) {
      _MenuOwner = this;
      _Menu = buildStandardMenu(this);
      _Menu.addSeparator();
      // These four items come after the standard ones, and actionPerformed tells them apart by
      // first letter and then by full text.
      String[] str = {"Save Config", "Reset Counters", "Factory Reset", "System Restart"};
      for (int i = 0; i < str.length; i++) {
        JMenuItem mi = new JMenuItem(str[i]);
        mi.addActionListener(this);
        _Menu.add(mi);
      }
    }
    return _Menu;
  }
  public void actionPerformed(ActionEvent evt) {
    // Dispatches on the first letter of the item's text, then checks the whole text where items
    // share a letter; text matching no case does nothing.
    String c = ((JMenuItem) evt.getSource()).getText();
    switch (c.charAt(0)) {
    case 'E': // Edit
      getView().dialogAction(getEditDialog(), this);
      break;
    case 'F': // Factory Reset
      if (c.equals("Factory Reset"))
        apply("Really factory reset?",
              "esuAgentFactoryReset", new SnmpInt(2), 0, null);
      break;
    case 'G':
      getView().dialogAction(getGraphDialog(), this);
      break;
    case 'R': // Reset Counters
      if (c.equals("Reset Counters"))
        apply("Really? This can cause monitoring applications to see traffic/error spike.",
              "esuSwL2DevCtrlCleanAllStatisticCounter",
              new SnmpInt(2),
              0, null);
      break;
    case 'S': // Save Config, System Restart
      // Any item starting with S other than Save Config falls to the restart branch.
      if (c.equals("Save Config"))
        saveNVRAM((JFrame)SwingUtilities.
                 windowForComponent(Discover.getInstance().getView()),
                  Discover.getSession());
      else
        apply("Restart the system?",
              "esuAgentSystemRestart", new SnmpInt(2), 0, null);
      break;
    }
  }
  public String getEditDialog() {
    return "editChassis";
  }
  public String getGraphDialog() {
    return "graphChassis";
  }
  public java.lang.Class [] getChildSubclass(java.lang.Class childClass) {
    // Only the card class gets subclasses, chosen by the rcCardType value; any other child class
    // gets null.
    if (childClass == (cardClass == null?cardClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card"):cardClass)) {
     return discoverChildSubClass((cardClass == null?cardClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card"):cardClass), "rcCardType");
     }
    return null;
  }
  public boolean isVersion2c() {
    return true;
  }
  public String getBitmapDirectory() {
    return "/com/ixrolio/fswitch/dmdb/accelarcommon/bitmaps/";
  }
  public Class getDialogClass() {
    return null;
  }

  public Class getMibVariableFormatClass() {
    //put the physicalelement to MibVariableFormat class.
    MibVariableFormat.setPhysicalElement(this);
    // The constructor calls this, so the most recently built chassis is the one MibVariableFormat
    // holds.
    return mibVariableFormatClass!=null?mibVariableFormatClass : (mibVariableFormatClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MibVariableFormat"));
  }

  public int getMaxVarBindInPDU() {
    return 64;
  }
  /**
   * Stores the caller's array itself, so later changes to it show through getSlotPorts, which
   * returns null until this has run.
   */
  public final void setSlotMembers(long[] masks) {
    _SlotPorts = masks;
  }
  public boolean getLicenseBit(int bit) {
    return true;
  }
  public boolean getLicenseBits(String bitn) {
    return true;
  }
  public String getLicenseBitMapPath() {
    return null;
  }
  public final long[] getSlotPorts() {
    return _SlotPorts;
  }
  public final int[] getSlotMembers() {
    return null;
  }
  public final int getPortSetBase() {
    return 0;
  }
  /**
   * The slot is ignored: with a single slot the port number is the interface index.
   */
  public int nameToIfIndex(int slot, int port) {
    return port;
  }
  /**
   * Accepts slot/port or a bare number, for example "1/7" gives 7 and "12" gives 12; text that is
   * not an integer makes Integer.parseInt throw NumberFormatException.
   */
  public int nameToIfIndex(String name) {
    int sep = name.indexOf('/');
    return (sep != -1) ? nameToIfIndex(Integer.parseInt(name.substring(0, sep)),
                                       Integer.parseInt(name.substring(sep+1))) :
      Integer.parseInt(name);
  }
  /**
   * Maps by range: 0 gives "0", 1 to 255 give "1/n" (7 gives "1/7", which nameToIfIndex turns back
   * into 7), 256 to 1023 are looked up through IpifEsu, and 1024 and up give the plain number.
   */
  public String ifIndexToName(int ifIndex) {
    if (ifIndex == 0) return new String("0");
    else if (ifIndex < 256) return new String("1/" + (ifIndex+0));
    else if (ifIndex < 1024) {
      String s = IpifEsu.findIpifNameByIfIndex(ifIndex);
      return s;
    } else {
      String s = Integer.toString(ifIndex);
      return new String(s);
    }
  }
  public int ifIndex2Card(int ifIndex) {
    return 1;
  }
  public int ifIndex2Port(int ifIndex) {
    return ifIndex;
  }
  public static void rmonAlarm(JFrame view, SnmpSession session) {
    EsuRmonAlarmDialog.getInstance(view, session).setVisible(true);
  }
  /**
   * Asks the user first; on yes it raises the session timeout, sets esuSwL2DevCtrlSaveCfg.0 on the
   * root element's MIB to 2, and restores the old timeout whether the set succeeds or fails with
   * an SnmpException.
   */
  public static void saveNVRAM(JFrame view, SnmpSession session) {
    int timeout = session.getTimeout();
    DmId.getVersion();

    int[] supported_versions = {
        1,
        0
    };

    // Milliseconds; the warning text divides by 1000, so the 60 seconds shown matches the timeout
    // actually set.
    int SAVE_NV_TIMEOUT = 60000;

    String message = "\nWARNING: Saving configuration takes up to " +
        (SAVE_NV_TIMEOUT/1000) + " seconds. " ;
    message += "\nAre you sure you want to save configuration?";
    JFrame parent = (JFrame)SwingUtilities.windowForComponent(Discover.getRootElement().getView());
    if (JOptionPane.showConfirmDialog(parent, message, DeviceManager._AppName, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
      session.setTimeout(SAVE_NV_TIMEOUT);
      try {
        session.
            set(new SnmpOID(
            DMMibNode.get("esuSwL2DevCtrlSaveCfg",
                          Discover.getRootElement()).getOid(), 0),
                          new SnmpInt(2));
        session.resetSETs();
      } catch (SnmpException e) {
        Util.errorMessage(view, e.getMessage());
      }
      session.setTimeout(timeout);
    }
}
  public static void fastStartEnable(JFrame view, SnmpSession session) throws Exception {
    AccelarPort.fastStart(true, Discover.getInstance().getView());
  }
  public static void fastStartDisable(JFrame view, SnmpSession session) throws Exception {
    AccelarPort.fastStart(false, Discover.getInstance().getView());
  }
  /**
   * Each RMON helper selects every AccelarPort element in the view first, then hands the view to
   * rmonControl with the RMON table name to switch on or off.
   */
  public static void rmonHistoryEnable(JFrame view, SnmpSession session) throws Exception {
    Discover.getInstance().getView().selectAll(accelarPortClass == null?accelarPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.AccelarPort"):accelarPortClass);
    AccelarPort.rmonControl(true, "historyControl", Discover.getInstance().getView());
  }
  public static void rmonHistoryDisable(JFrame view, SnmpSession session) throws Exception {
    Discover.getInstance().getView().selectAll(accelarPortClass == null?accelarPortClass= classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.AccelarPort"):accelarPortClass);
    AccelarPort.rmonControl(false, "historyControl", Discover.getInstance().getView());
  }
  public static void rmonStatsEnable(JFrame view, SnmpSession session) throws Exception {
    Discover.getInstance().getView().selectAll(accelarPortClass==null?accelarPortClass =classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.AccelarPort"):accelarPortClass);
    AccelarPort.rmonControl(true, "etherStats", Discover.getInstance().getView());
  }
  public static void rmonStatsDisable(JFrame view, SnmpSession session) throws Exception {
    Discover.getInstance().getView().selectAll(accelarPortClass==null?accelarPortClass=classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.AccelarPort"):accelarPortClass);
    AccelarPort.rmonControl(false, "etherStats", Discover.getInstance().getView());
  }
  public void trapRegister(SnmpSession session)
  {
  }
  /**
   * The name of the OID in element 1 of the trap decides the action; a power supply coming up or
   * going down makes the view rediscover the device.
   */
  public void trapListener(InetAddress node, Array trap) {
    String onode = DMMibNode.oidToName(((SnmpVarBind)trap.elementAt(1)).getOid().getValue(), this);
    if (onode.startsWith("rcChasPowerSupplyUp") || onode.startsWith("rcChasPowerSupplyDown")) {
      Discover.getInstance().getView().rediscover(": powersupply inserted/removed.");
    }
  }
  public void hotSwap(SnmpSession session)
  throws SnmpException
  {
  }
  public void callback(SnmpSession session, int cacheHandle, SnmpPDU pdu, boolean lastTime) {
  }
  public boolean isPaused() {
    return false;
  }
  public void closeDevice() {
    EsuRmonAlarmDialog.destroy();
  }
  /**
   * Returns true whether or not the user confirms the save in saveNVRAM's dialog.
   */
  public boolean promptSaveToNVRam(SnmpSession session) {
    JFrame appView = (JFrame)SwingUtilities.windowForComponent(Discover.getInstance().getView());
    saveNVRAM(appView, session);
    return true;
  }
  public void endDiscovery() {
  }
  public boolean refresh() {
    IpifEsu.clear();
    return false;
  }
  public String toString() {
      return "Chassis";
  }
  /**
   * Built from Discover's platform and version, for example platform p and version v give
   * dats/p/v/mib.dat; getHelpLocation, getUIProperties and getMibDefaultProperties follow the same
   * layout.
   */
  public String[] getDatsLocation() {
    String[] location = {"dats/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion() + "/mib.dat"};
    return location;
  }
  public String getHelpLocation() {
    return "help/"+Discover.getPlatForm() +"/"+ Discover.getPlatformVersion();
  }
  /**
   * Both alias files reach initializePEInfo through the constructor.
   */
  public String[] getAliasProperties() {
    String [] aliasPath = {"properties/accelarcommon/alias.properties"
    ,"properties/accelarcommon/alias_esu1800.properties"};
    return aliasPath;
  }
  public String[] getUnitProperties() {
    String [] unitPath = {"properties/accelarcommon/units.properties"};
    return unitPath;
  }
  public String getUIProperties() {
    return "properties/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion() + "/ui.properties";
  }
  public String[] getMibDefaultProperties() {
    return new String[]
        {"properties/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion() + "/mibDefault.properties"};
  }

  /*
   *  Reads esuSwL2RbsMode from the device; -1 if it cannot be read.
   */
  public int getEsuMode() {
   int mode = -1;
   SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(1));
   _esuMode = DMMibNode.get("esuSwL2RbsMode", this).getOid();

   // Instance 0 of the scalar; a GET request carries a null value in its varbind.
   pdu.addNull(new SnmpOID(_esuMode, 0));

   try {
     pdu = Discover.getSession().send(pdu);
     // The result stays -1 on an SnmpException, a null reply or a non-zero error, so callers must
     // treat -1 as unknown.
     if (pdu != null && pdu.getError(0) == 0)
       mode = ((SnmpInt) pdu.getVar(0)).getValue();
   } catch (SnmpException snmpe) {
   }
   return mode;
 }

  public void initSystemAttrib() {
    /*
     * system wide error.
     */

    MibTC errorTC = (MibTC) getPEInfo().getMibTC().get("ErrorReturnCode");
    // setEnum is static, so these error names apply to every SnmpException, not only those from
    // this chassis.
    SnmpException.setEnum(errorTC.getEnums());
  }

  public int[] getStatusVarIndex(int slotType) {
    return new int[] {0};
  }

  public int getMaxGraphPortCount() {
    return -1;
  }
  public int getMinSnmpRoundTripDelay() {
    return -1;
  }
  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the
   * cached-class expressions can call this inline without try blocks.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError(cnfe.getMessage());
    }
  }
}
