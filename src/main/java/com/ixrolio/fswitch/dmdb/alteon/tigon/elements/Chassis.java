/*
 * Models a switch chassis as the root physical element of a device manager window. It picks the
 * bitmap, the child port classes and their positions from the device type, and builds a popup menu
 * that keeps a coded entry only when the device manager offers that code. Menu selections go
 * through actionPerformed to static SNMP operations (apply, save, revert, reset, clear), which
 * write a variable through the root element; apply and save then read back pending and error
 * variables to report the outcome. hotSwap and callback poll system type, software version and
 * enabled features, and start rediscovery when any of them changes. Feature keys are queried,
 * cached in KeyState objects and reset by closeDevice.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.elements;

import com.ixrolio.fswitch.dm.DM;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.KeyState;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.SystemAttrIf;
import com.ixrolio.fswitch.dm.TigonIf;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.TrapRegister;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf2;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

public class Chassis extends PhysicalElement implements SystemAttrIf, IfIndexIf2, ActionListener, TigonIf, SnmpCallbackIf { 

  /**
   * Shared by all instances and by the static operations for menu labels, bitmap names and message
   * text.
   */
  static ResourceBundle _resources = 
                     ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

  /**
   * Status variable names polled for this element; it holds one name, so setStatus reads only the
   * bind at firstVarBindIndex.
   */
  static String[] _StatusVar = { "agApplyPending" };

  /**
   * Built lazily by getMenu and reused afterwards, so the menu codes present on the first call fix
   * the set of entries.
   */
  JPopupMenu _Menu;

  /**
   * Created on the first hotSwap call and reused for each later poll, with its request id reset
   * before each send.
   */
  SnmpPDU _hotswapPDU = null;
  /**
   * Enabled-features string from the first successful poll after a reset; callback compares each
   * later answer against it and sets it back to null whenever it starts rediscovery.
   */
  String  _enabledSoftware = null;

  /**
   * Child class sets chosen by getChildren from the device type or port count; getChildPos and
   * getChildIndex key their answers on these same classes.
   */
  static Class[] _Children = 
      { PortDual.class, PortFiber.class };
         
  static Class[] _ChildrenAD = 
      { Port.class, PortLed.class };

  static Class[] _ChildrenAD_9 = 
      { Port.class, PortLed.class,
        PortFiberDaughter.class };

  static Class[] _Children184 = 
      { PortDual.class, PortDualDaughter.class };

  static Class[] _ChildrenAD4 = 
      { Port.class, PortLed.class, 
        PortDualDaughter.class };

  /**
   * Eight x,y positions for PortDual children; the other arrays serve the other port classes as
   * mapped in getChildPos.
   */
  static int[][] _Pos = 
      { { 36, 79 }, { 110, 79 },
        { 180, 79 }, { 252, 79 },
        { 324, 79 }, { 390, 79 },
        { 460, 79 }, { 530, 79 } };

  static int[][] _PosFiber = { { 654, 77 } };
  static int[][] _PosFiberDaughter = { { 600, 74 } };
  static int[][] _PosDualDaughter = { { 600, 74 } };
  /**
   * Single index shared by the fiber and daughter-card children, each of which has exactly one
   * position.
   */
  static int[]   _IndexFiber = { 9 };  

  static int[][] _PosAD2 = 
      { { 50, 85 },  { 118, 85 },
        { 190, 85 }, { 272, 85 },
        { 344, 85 }, { 416, 85 },
        { 488, 85 }, { 556, 85 } };

  static int[][] _PosLedAD2 = 
      { { 39, 98 },  { 107, 98 }, 
        { 175, 100 }, { 260, 98 },
        { 333, 98 }, { 404, 98 }, 
        { 477, 98 }, { 547, 98 } };

  // keys
  private KeyState _gslbKeyHardWay = 
      new KeyState(new SnmpOID(_Oid[0]), 1, 2);

  /**
   * Each key state pairs an _Oid entry with two state codes; this one uses 2 and 3 where the
   * others use 1 and 2. The two hard-way states are read by isKeyEnabledTheHardWay, the other four
   * by isKeyEnabled.
   */
  private KeyState _bwmKeyHardWay = 
      new KeyState(new SnmpOID(_Oid[1]), 2, 3);


  private KeyState _gslbKey = 
      new KeyState(new SnmpOID(_Oid[2]), 1, 2);

  private KeyState _bwmKey = 
      new KeyState(new SnmpOID(_Oid[3]), 1, 2);

  private KeyState _rurlKey = 
      new KeyState(new SnmpOID(_Oid[4]), 1, 2);

  private KeyState _linkLBKey = 
      new KeyState(new SnmpOID(_Oid[7]), 1, 2);

  /**
   * This chassis's slot ports, set through setSlotMembers.
   */
  long[] _SlotMembers;

  /**
   * Stores the device name, then hands the resource locations from this object's own getters to
   * initializePEInfo; the var-bind limit of 54 is set on the PE info only after that call has
   * created it.
   */
  public Chassis(String deviceName) { 
    setDeviceName(deviceName);
    initializePEInfo(getAliasProperties(),
                 getUnitProperties(),
                 getMibDefaultProperties(),
                 getDatsLocation(),
                 getBitmapDirectory(),
                 getMibVariableFormatClass(),
                 getDialogClass());
    getPEInfo().setMaxVarBindInPDU(getMaxVarBindInPDU());
  }

  public String getBitmap() {
    // Device types 2, 4, 8, 9, 24 and 25 map to resource keys holding the bitmap name; any other
    // type gets null.
    switch(DmId.getType(getDeviceName())) {
      case 2: 
        return _resources.getString("Chassis 1");
      case 4: 
        return _resources.getString("Chassis 3");
      case 8: 
        return _resources.getString("Chassis 2");
      case 9: 
        return _resources.getString("Chassis 4");
      case 24: 
        return _resources.getString("Chassis 29");
      case 25: 
        return _resources.getString("Chassis 30");
      default: return null;
    }
  }

  public Class[] getChildren() {
    int type = DmId.getType(getDeviceName());
    // Types 1, 2 and 25 use the PortDual/PortFiber set, while 9 and 8 have their own sets; any
    // other type falls back on the port count, so a device manager reporting 9 ports adds the
    // fiber daughter child.
    if (type == 1 ||
        type == 2 ||
        type == 25) {
      return _Children;  
    } else if (type == 9) {
      return _ChildrenAD4;
    } else if (type == 8) {
      return _Children184;
    }
    if (getDeviceManager().getNumPorts() == 9) { //9 TypedPorts
      return _ChildrenAD_9;
    }
    return _ChildrenAD;
  }

  /**
   * Looks up positions by class identity; PortLed and any class not listed get the LED positions.
   */
  public int[][] getChildPos(Class child) {
    if (child == PortDual.class) {
      return _Pos;
    } else if (child == PortFiber.class) {
      return _PosFiber;
    } else if (child == Port.class) { 
      return _PosAD2;
    } else if (child == PortFiberDaughter.class) {
      return _PosFiberDaughter;
    } else if (child == PortDualDaughter.class) {
      return _PosDualDaughter;
    }
    return _PosLedAD2;
  }

  /**
   * The fiber and daughter-card classes each sit at index 9; the other classes get null.
   */
  public int[] getChildIndex(Class child, int numManaged) {
    if (child == PortFiber.class || 
        child == PortFiberDaughter.class || 
        child == PortDualDaughter.class) {
      return _IndexFiber;
    }
    return null;
  }

  public JPopupMenu getMenu() {
    if (_Menu == null) { 
      // codes and menuItemsAttr run in parallel by index: a null code keeps the row
      // unconditionally, so the first four rows (the blank row, Configure, Monitor and the
      // separator) are always present.
      String[] codes = {
        null, 
        null, 
        null, 
        null, 
        "AA", "AS", "As", "ARV", "ARVA", "ACR", "AWR", "AL2L3Clear"
      };
  
      Object[][] menuItemsAttr =  {
        {null, null},
        { Util.loadIcon("bitmaps/Configure24.gif"), 
                  _resources.getString("Chassis 5"), "Configure", },
        { Util.loadIcon("bitmaps/Monitor24.gif"),
                  _resources.getString("Chassis 6"), "Monitor", },
        {"-", "-"},
        { Util.loadIcon("bitmaps/Apply24.gif"), 
                  _resources.getString("Chassis 7"), "Apply Configuration", }, 
        { Util.loadIcon("bitmaps/SaveBackup24.gif"), 
                  _resources.getString("Chassis 8"), "Save Configuration (backup)", }, 
        { Util.loadIcon("bitmaps/Save24.gif"), 
                  _resources.getString("Chassis 9"), "Save Configuration (no backup)", }, 
        { Util.loadIcon("bitmaps/Revert24.gif"), 
                  _resources.getString("Chassis 10"), "Revert", }, 
        { Util.loadIcon("bitmaps/RevertApply24.gif"), 
                  _resources.getString("Chassis 11"), "Revert Apply", }, 
        { Util.loadIcon("bitmaps/Reset24.gif"),
                  _resources.getString("Chassis 27"), "Reset Cold", },
        { Util.loadIcon("bitmaps/Reset24.gif"),
                  _resources.getString("Chassis 28"), "Reset Warm", },
        { Util.loadIcon("bitmaps/Clear24.gif"),
                  _resources.getString("Chassis 26"), "Clear L2L3", }
      };
  
      DeviceManager dm = getDeviceManager();
      Array menuItems = new Array();
      // Keeps a coded row only if the device manager has a menu item for that code; for example,
      // without an "ARV" item the Revert entry is left out, while Revert Apply still appears if
      // "ARVA" exists.
      for (int i = 0; i < codes.length; i++) {
        if (codes[i] == null) {
          menuItems.addElement(menuItemsAttr[i]);
        } else if (dm.getMenuItemByCode(codes[i]) != null) {
          menuItems.addElement(menuItemsAttr[i]);
        }
      }
  
      // The chassis itself is passed as listener, so the built items' commands come back through
      // actionPerformed.
      _Menu = Util.buildMenu(menuItems, this);
    }
    return _Menu;
  }

  public void actionPerformed(ActionEvent e) {
    // Dispatches on the first letter of the action command, then compares the full text where
    // letters are shared: 'C' covers Configure and Clear L2L3, 'S' both saves, 'R' both resets and
    // both reverts. The strings compared here must match the third column of menuItemsAttr
    // exactly.
    switch (((JMenuItem)(e.getSource())).getActionCommand().charAt(0)) {
      case 'C':
        if (((JMenuItem)(e.getSource())).getActionCommand().equals("Clear L2L3")) {
      	  clearL2L3(getDeviceManager(), getSession());
        } else {
	  getDeviceManager().getView().dialogAction(getDeviceManager().getDefaultEditSwitchAction(), 
						    "", this);
        }
        break;
      case 'M':
	getDeviceManager().getView().dialogAction(getDeviceManager().getDefaultGraphSwitchAction(),
						  "", this);
        break;
      case 'A':
	applyConfig(getDeviceManager(), getSession());
        break;
      case 'S':
        if (((JMenuItem)(e.getSource())).getActionCommand().equals("Save Configuration (backup)")) {
	  saveConfig(getDeviceManager(), getSession());
        } else {
	  notSaveConfig(getDeviceManager(), getSession());
        }
        break;
      case 'R':
        if (((JMenuItem)(e.getSource())).getActionCommand().equals("Reset Cold")) {
	  coldResetSwitch(getDeviceManager(), getSession());
        } else if (((JMenuItem)(e.getSource())).getActionCommand().equals("Reset Warm")) {
	  warmResetSwitch(getDeviceManager(), getSession());
        } else if (((JMenuItem)(e.getSource())).getActionCommand().equals("Revert")) {
	  revert(getDeviceManager(), getSession());
        } else {
	  revertApply(getDeviceManager(), getSession());
        }
        break;
    }
  }

  public String[] getStatusVar() {
    return _StatusVar;
  }

  public void setStatus(Array varBindList, int firstVarBindIndex, 
                        PhysicalView view) {
    boolean applyPending;
    try {
      // agApplyPending equal to 2 enables the toolbar button with code "AA" and any other integer
      // disables it; a non-integer value throws ClassCastException, which is caught and leaves the
      // button unchanged.
      applyPending  = 
             (((SnmpInt)
             ((SnmpVarBind) varBindList.elementAt(firstVarBindIndex)).getVar()).getValue() ==2);
      getDeviceManager().getToolBarButtonByCode("AA").setEnabled(applyPending);
    } catch (ClassCastException e1) {
    }
  }

  public boolean isVersion2c() {
    return false;
  }

  public Class getDialogClass() {
  	return com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.Dialogs8_3_19.class;
  }
  
  public Class getMibVariableFormatClass() {
  	return com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.MibVariableFormat.class;
  }
  
  /**
   * Read by the constructor to cap the number of var binds per PDU.
   */
  public int getMaxVarBindInPDU() {
  	return 54;
  }

  // Alteon switches have no license bits: every feature is enabled.
  public boolean getLicenseBit(int bit) {
    return true;
  }

  public boolean getLicenseBits(String pNodeName) {
    return true;
  }

  public String getLicenseBitMapPath() {
    return null;
  }

  // -1: no limit of ports in a graph, no minimum round trip delay
  public int getMaxGraphPortCount() {
    return -1;
  }

  public int getMinSnmpRoundTripDelay() {
    return -1;
  }

  // Port sets count from port 1
  public int getPortSetBase() {
    return 1;
  }
  
  /**
   * Keeps the array reference as given; getSlotPorts returns it, while getSlotMembers always
   * returns null.
   */
  public final void setSlotMembers(long[] slotPorts) {
    _SlotMembers = slotPorts;
  }

  public void initSystemAttrib() {
  	return;
  }

  /**
   * Constructing TrapRegister with the session and this element does the registration; any
   * exception is logged at FINE and otherwise ignored.
   */
  public void trapRegister(SnmpSession session) {
    try {
      new TrapRegister(session, this);
    } catch(Exception e) {
      getLogger().log(Level.FINE,"trap ", e);
    }

  }

  /**
   * The three variables are added in the order callback reads them: index 0 sysObjectID, 1
   * agSoftwareVersion, 2 agEnabledSwFeatures, each at instance 0.
   */
  public void hotSwap(SnmpSession session) throws SnmpException {
    if (_hotswapPDU == null) {
      // GetRequest
      _hotswapPDU = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
      _hotswapPDU.addNull(new SnmpOID(DMMibNode.get("sysObjectID", this).getOid(), 0));
      _hotswapPDU.addNull(new SnmpOID(DMMibNode.get("agSoftwareVersion", this).getOid(), 0));
      _hotswapPDU.addNull(new SnmpOID(DMMibNode.get("agEnabledSwFeatures", this).getOid(), 0));
    } 
    // Resetting the request id lets the cached PDU be sent again; the send is asynchronous, with
    // this chassis as the callback target.
    _hotswapPDU.setReqid(0);
    session.send(_hotswapPDU, this);
  }

 
  public final int[] getSlotMembers() { return null; }

  public final long[] getSlotPorts() {
    return _SlotMembers;
  }

  /**
   * The port number is the ifIndex and the slot is ignored, matching ifIndex2Card, which puts
   * every index on card 1.
   */
  public int nameToIfIndex(int slot, int port) {
    return port;
  }

  /**
   * Parses the name as a decimal number, so a non-numeric name throws NumberFormatException.
   */
  public int nameToIfIndex(String ifName) {
    return Integer.parseInt(ifName);
  }

  public String ifIndexToName(int ifIndex) {
    // Refreshes the interface index maximum before reading it. Indices up to the maximum get the
    // "MibVariableFormat 8" prefix with the index itself; higher ones get the "MibVariableFormat
    // 9" prefix with the offset above the maximum, so with a maximum of 256, ifIndex 260 becomes
    // that prefix followed by 4.
    getDeviceManager().mapIndexMax("ipNewCfgIntfIndex", "ipInterfaceTableMax", getSession());
    int ntmMax = getDeviceManager().getIndexMax("ipNewCfgIntfIndex");
    StringBuffer buf = new StringBuffer();
    if (ifIndex > ntmMax) {
      buf.append(_resources.getString("MibVariableFormat 9"));
      buf.append(Integer.toString(ifIndex-ntmMax));
    } else {
      buf.append(_resources.getString("MibVariableFormat 8"));
      buf.append(Integer.toString(ifIndex));
    }
    return buf.toString();
  }

  public int ifIndex2Card(int ifIndex) {
    return 1;
  }

  public int ifIndex2Port(int ifIndex) {
    return ifIndex;
  }

  public String getBitmapDirectory() {
    return "/com/ixrolio/fswitch/dmdb/alteon/tigon/bitmaps/";
  }

  public String[] getAliasProperties() {
    String[] prop = new String[1];
    prop[0] = "properties.Tigon.alias";
    return prop;
  }

  public String[] getUnitProperties() {
    String[] prop = new String[1];
    prop[0] = "properties.Tigon.units";
    return prop;
  }

  public String getUIProperties() {
    return "properties.Tigon.ui";
  }

  public String[] getMibDefaultProperties(){
  	String[] prop = new String[1];
    prop[0] = "properties.Tigon.mibDefault";
    return prop;
  }

  public boolean promptSaveToNVRam(SnmpSession session) {
    return true;
  }

  public boolean refresh() {
    return true;
  }

  /**
   * Resets each of the six cached key states when the device is closed.
   */
  public void closeDevice() {
    _gslbKeyHardWay.reset();
    _bwmKeyHardWay.reset();
    _gslbKey.reset();
    _bwmKey.reset();
    _rurlKey.reset();
    _linkLBKey.reset();
    return;
  }
  
  public void endDiscovery() {
  	return;
  }

  /**
   * With no frame given, the device manager is found from the session; without a view nothing is
   * sent and the cursor is left alone.
   */
  public static void applyConfig(JFrame deviceManager, SnmpSession session) {
    if (deviceManager == null) {
      deviceManager = DM.findDeviceManager(session);
    }
    PhysicalView view =
               ((DeviceManager)deviceManager).getView();
    if (view == null) {
      return;
    }
    deviceManager.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    int timeOut = session.getTimeout();
    try {
      // The timeout becomes the larger of 240000 and 48 times the current one: a session timeout
      // of 5000 gives 240000, while 6000 gives 288000. The old value is put back right after apply
      // returns.
      int timeout = 240*1000;
      int newTimeout = timeOut*48;
      if (newTimeout > timeout) timeout = newTimeout;
      session.setTimeout(timeout); 
      // Sets agApplyConfiguration to 2 through the root element with no message; only a status of
      // 0 leads to reading back the apply result.
      int status = 
            ((DeviceManager)deviceManager).getRootElement().apply(
            null, "agApplyConfiguration", new SnmpInt(2), 0, null);
      session.setTimeout(timeOut); 
      // check status
      if (status == 0) {
        checkApplyStatus(deviceManager, session, 
                         ((DeviceManager)deviceManager).getRootElement()); 
      }
    } finally {
      deviceManager.setCursor(Cursor.getDefaultCursor());
    }
  }

  /**
   * Synchronously reads agApplyPending and agLastSetErrorReason, but only the first is examined.
   * Values 1 and 2 report an error, 3 closes monitor windows and shows the success dialog, and any
   * other value, an error response or no response shows nothing. An SnmpException or a non-integer
   * value reports the "Chassis 16" error.
   */
  public static void checkApplyStatus(JFrame deviceManager, SnmpSession session, 
                                      PhysicalElement root) { 
    // GetRequest
    SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
    pdu.addNull(new SnmpOID(DMMibNode.get("agApplyPending", root).getOid(), 0));
    pdu.addNull(new SnmpOID(DMMibNode.get("agLastSetErrorReason", root).getOid(), 0));
    try {
      SnmpPDU result = session.send(pdu);
      if (result != null && result.getError() == 0) {
        int status = ((SnmpInt) (result.getVar(0))).getValue();
        switch (status) {
          case 1:
          case 2:
            deviceManager.setCursor(Cursor.getDefaultCursor());
            DmUtil.errorMessage(_resources.getString("Chassis 13"));
            break;
          case 3:
            deviceManager.setCursor(Cursor.getDefaultCursor());
            DialogListener.closeMonitorWindowsOnApply(root.getDeviceManager());
            JOptionPane.showMessageDialog(DmUtil.getParentComponent(deviceManager), 
                                          _resources.getString("Chassis 14"),
                                          _resources.getString("Chassis 15"),
                                          JOptionPane.INFORMATION_MESSAGE);
          // isVrrpPeerEnabled returns false in this class, so the sync prompt appears only when
          // the root element's own class answers true; sendVrrpSyncOper runs only after a yes.
          if(((Chassis)((DeviceManager)deviceManager).getRootElement()).isVrrpPeerEnabled()) {
            if(JOptionPane.showConfirmDialog(DmUtil.getParentComponent(deviceManager),
                                       _resources.getString("Chassis 31"),
                                       _resources.getString("Chassis 32"),
                                       JOptionPane.YES_NO_OPTION)== JOptionPane.YES_OPTION)
             ((Chassis)((DeviceManager)deviceManager).getRootElement()).sendVrrpSyncOper();
          }
            break;
          
          default : break;
        }
      }
    } catch (SnmpException se) {
      deviceManager.setCursor(Cursor.getDefaultCursor());
      DmUtil.errorMessage(_resources.getString("Chassis 16"));
    } catch (ClassCastException cce) {
      deviceManager.setCursor(Cursor.getDefaultCursor());
      DmUtil.errorMessage(_resources.getString("Chassis 16"));
    } 
  }

  public String getEditDialog() {
    return getDeviceManager().getDefaultEditSwitchAction();
  }

  public String getGraphDialog() {
    return getDeviceManager().getDefaultGraphSwitchAction();
  }

  /**
   * Same flow as saveConfig, but writes agSaveConfiguration as 3 instead of 2. The status poll
   * timer is stopped for the save if enabled, and the flag is checked again afterwards to restart
   * it.
   */
  public static void notSaveConfig(JFrame deviceManager, SnmpSession session) {
    if (deviceManager == null) {
      deviceManager = DM.findDeviceManager(session);
    }
    PhysicalView view =
               ((DeviceManager)deviceManager).getView();
    if (view.isStatusPollTimerEnabled()) {
      view.setStatusTimer(false);
    }
    deviceManager.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    int timeOut = session.getTimeout();
    try {
      int timeout = 240*1000;
      int newTimeout = timeOut*48;
      if (newTimeout > timeout) timeout = newTimeout;
      session.setTimeout(timeout); 
      int status = ((DeviceManager)deviceManager).getRootElement().apply(
            _resources.getString("Chassis 17"),
            "agSaveConfiguration", new SnmpInt(3), 0, null);

      session.setTimeout(timeOut); 
      if (view.isStatusPollTimerEnabled()) {
        view.setStatusTimer(true);
      }
      // A status of 1 ends the save here; any other status goes to checkSaveStatus, which handles
      // 0 and reports the rest as errors.
      if (status != 1) {
        checkSaveStatus(deviceManager, status, 
                      ((DeviceManager)deviceManager).getRootElement());
      }
    } finally {
      deviceManager.setCursor(Cursor.getDefaultCursor());
    }
  }

  /**
   * Finds the device manager from the session even when a frame is given, and uses it for the view
   * and for the root element passed to checkSaveStatus; the given frame gets the cursor and runs
   * the apply call.
   */
  public static void saveConfig(JFrame deviceManager, SnmpSession session) {
    DeviceManager dm = DM.findDeviceManager(session);
    PhysicalView view = dm.getView(); 
    if (view.isStatusPollTimerEnabled()) {
      view.setStatusTimer(false);
    }
    
    if (deviceManager == null) {
      deviceManager = dm;
    }
    deviceManager.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    int timeOut = session.getTimeout();
    try {
      int timeout = 240*1000;
      int newTimeout = timeOut*48;
      if (newTimeout > timeout) timeout = newTimeout;
      session.setTimeout(timeout); 
      int status = ((DeviceManager)deviceManager).getRootElement().apply(
         _resources.getString("Chassis 18"),
         "agSaveConfiguration", new SnmpInt(2), 0, null);
      session.setTimeout(timeOut); 
      if (view.isStatusPollTimerEnabled()) {
        view.setStatusTimer(true);
      }
      if (status != 1) {
        checkSaveStatus(deviceManager, status, dm.getRootElement());
      }
    } finally {
      deviceManager.setCursor(Cursor.getDefaultCursor());
    }
  }

  /**
   * For status 0 it reads agSavePending only when DmId.compareVersion against 9.0.0 is positive: 1
   * reports an error, 2 shows the success dialog, and other values show nothing. Any status other
   * than 0 reports the "Chassis 20" error at once, as do an SnmpException and a non-integer
   * answer.
   */
  private static void checkSaveStatus(JFrame deviceManager, int status, 
                                      PhysicalElement root) {
    if (status == 0) { 
      int[] ver = new int[] { 9, 0, 0 };
      if (DmId.compareVersion(ver, root.getDeviceName()) > 0) {
        // GetRequest
        SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
        pdu.addNull(new SnmpOID(DMMibNode.get("agSavePending", root).getOid(), 0));
        pdu.addNull(new SnmpOID(DMMibNode.get("agLastSetErrorReason", root).getOid(), 0));
        try {
          SnmpPDU result = root.getSession().send(pdu);
          if (result != null && result.getError() == 0) {
            status = ((SnmpInt) (result.getVar(0))).getValue();
            switch (status) {
            case 1:
              deviceManager.setCursor(Cursor.getDefaultCursor());
              DmUtil.errorMessage(_resources.getString("Chassis 19"));
              break;
            case 2:
              deviceManager.setCursor(Cursor.getDefaultCursor());
              JOptionPane.showMessageDialog(DmUtil.getParentComponent(deviceManager),
                                          _resources.getString("Chassis 25"),
                                          _resources.getString("Chassis 15"),
                                          JOptionPane.INFORMATION_MESSAGE);
              break;
            default: 
              break;
            }
          }
        } catch (SnmpException se) {
          deviceManager.setCursor(Cursor.getDefaultCursor());
          DmUtil.errorMessage(_resources.getString("Chassis 20")); 
        } catch (ClassCastException cce) {
          deviceManager.setCursor(Cursor.getDefaultCursor());
          DmUtil.errorMessage(_resources.getString("Chassis 20"));
        }
      }
    } else {
      deviceManager.setCursor(Cursor.getDefaultCursor());
      DmUtil.errorMessage(_resources.getString("Chassis 20"));
    }
  }

  /**
   * Sets agRevert to 2; the finally block closes configure and monitor windows even when apply
   * throws, then restores the cursor.
   */
  public static void revert(JFrame deviceManager, SnmpSession session) {
    if (deviceManager == null) {
      deviceManager = DM.findDeviceManager(session);
    }
    deviceManager.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    try {
      ((DeviceManager) deviceManager).getRootElement().apply(
	_resources.getString("Chassis 21"),
        "agRevert", new SnmpInt(2), 0, null);
    } finally {
      DialogListener.closeConfigureAndMonitorWindowsOnApply((DeviceManager)deviceManager);
      deviceManager.setCursor(Cursor.getDefaultCursor());
    }
  }

  /**
   * Same steps as revert, but writes agRevertApply.
   */
  public static void revertApply(JFrame deviceManager, SnmpSession session) {
    if (deviceManager == null) {
      deviceManager = DM.findDeviceManager(session);
    }
    deviceManager.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    try {
      ((DeviceManager) deviceManager).getRootElement().apply(
	_resources.getString("Chassis 22"),
        "agRevertApply", new SnmpInt(2), 0, null);
    } finally {
      DialogListener.closeConfigureAndMonitorWindowsOnApply((DeviceManager)deviceManager);
      deviceManager.setCursor(Cursor.getDefaultCursor());
    }
  }

  /**
   * Only after a yes in the confirm dialog, sets agReset to 3 asynchronously; coldResetSwitch is
   * the same but writes 2. The callback target is a new Chassis built for the session's device
   * name, not this element.
   */
  public static void warmResetSwitch(JFrame deviceManager, SnmpSession session) {
    if (JOptionPane.showConfirmDialog(DmUtil.getParentComponent(deviceManager), 
                           _resources.getString("Chassis 23"),
                           deviceManager.getTitle(),
                           JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
      return;
    }
    // SetRequest
    SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
    pdu.addVar(new SnmpOID(DMMibNode.get("agReset", ((DeviceManager)deviceManager).getRootElement()).getOid(), 0),
                     new SnmpInt(3));
    try {
      session.send(pdu, new Chassis(DM.findDeviceManager(session).getDeviceName()));
    } catch (SnmpException se) {
      DmUtil.errorMessage(se.getMessage());
    }
  }
  public static void coldResetSwitch(JFrame deviceManager, SnmpSession session) {
    if (JOptionPane.showConfirmDialog(DmUtil.getParentComponent(deviceManager), 
                           _resources.getString("Chassis 23"),
                           deviceManager.getTitle(),
                           JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
      return;
    }
    // SetRequest
    SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
    pdu.addVar(new SnmpOID(DMMibNode.get("agReset", ((DeviceManager)deviceManager).getRootElement()).getOid(), 0),
                     new SnmpInt(2));
    try {
      session.send(pdu, new Chassis(DM.findDeviceManager(session).getDeviceName()));
    } catch (SnmpException se) {
      DmUtil.errorMessage(se.getMessage());
    }
  }

  /**
   * Sets l2l3statsClear to 2 with no message and no read-back; only the cursor is restored
   * afterwards.
   */
  public static void clearL2L3(JFrame deviceManager, SnmpSession session) {
    if (deviceManager == null) {
      deviceManager = DM.findDeviceManager(session);
    }
    deviceManager.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    try {
      ((DeviceManager)deviceManager).getRootElement().apply(
	null, 
        "l2l3statsClear", new SnmpInt(2), 0, null);
    } finally {
      deviceManager.setCursor(Cursor.getDefaultCursor());
    }
  }

  public String toString() {
    return _resources.getString("Chassis 24");
  }

  /**
   * When DmId.compareVersion against 9.0.0 is positive, the answer comes from isKeyEnabled.
   * Otherwise keys 1 and 2 are always on, 3 and 4 use the hard-way states, and every other key,
   * including 5 and 6, is off.
   */
  public boolean isKeyEnabledTheHardWay(int key) {
    int[] ver = new int[] { 9, 0, 0 };
    if (DmId.compareVersion(ver, getDeviceName()) > 0) {
      return isKeyEnabled(key);
    }
    KeyState keyState;
    switch (key) {
    case 1:
    case 2:
      return true;
    case 3:
      keyState = _gslbKeyHardWay;
      break;
    case 4:
      keyState = _bwmKeyHardWay;
      break;
    default:
      return false;
    }
    // A discovered state is answered from cache; each outcome below marks the state discovered, so
    // the device is queried again only after the state is reset.
    if (keyState.isDiscovered()) {
      return keyState.isKeyEnabled();
    } else {
      // GetRequest
      SnmpPDU get = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
      get.addNull(keyState._oid);
      SnmpPDU pdu = Discover.getInstance().sendPDU(getSession(), get);
      if (pdu != null && pdu.getError() == 0) {
        SnmpVar var = pdu.getVar(0);
        // type 5: null value, the key variable is not there
        if (var.getType() == 5) {
          keyState.setState(keyState._off);
          keyState.setDiscovered(true);
          return false;
        }
        // A disabled value is not taken as final: the code probes by writing the on value and
        // reading it back.
        keyState.setState(((SnmpInt) var).getValue());
        if (keyState.isKeyEnabled()) {
          keyState.setDiscovered(true);
          return true;
        } else {
          // probe by trying to switch the key on, then back off
          SnmpPDU set = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
          set.addVar(keyState._oid, new SnmpInt(keyState._on));
          pdu = Discover.getInstance().sendPDU(getSession(), set);
          if (pdu != null && pdu.getError() == 0) {
            pdu = Discover.getInstance().sendPDU(getSession(), get);
            SnmpVar readBack = pdu.getVar(0);
            if (readBack.getType() == 5) {
              keyState.setState(keyState._off);
              keyState.setDiscovered(true);
              return false;
            }
            keyState.setState(((SnmpInt) readBack).getValue());
            keyState.setDiscovered(true);
            // If the device accepted on, off is written back and the key counts as enabled, while
            // the cached state keeps the value that was read back.
            if (keyState.isKeyEnabled()) {
              set = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array());
              set.addVar(keyState._oid, new SnmpInt(keyState._off));
              pdu = Discover.getInstance().sendPDU(getSession(), set);
              return true;
            } else {
              return false;
            }
          } else {
           // A refused set counts as key off.
           keyState.setState(keyState._off);
           keyState.setDiscovered(true);
           return false;
          }
        }
      } else {
        keyState.setState(keyState._off);
        keyState.setDiscovered(true);
        return false;
      }
    }
  }

  /**
   * Caches like isKeyEnabledTheHardWay but never writes to the device, and keys 5 and 6 map to the
   * rurl and link LB states. Keys 1 and 2 are always on and unknown keys are off.
   */
  public boolean isKeyEnabled(int key) {
    KeyState keyState;
    switch (key) {
    case 1:
    case 2:
      return true;
    case 3:
      keyState = _gslbKey;
      break;
    case 4:
      keyState = _bwmKey;
      break;
    case 5:
      keyState = _rurlKey;
      break;
    case 6:      
      keyState = _linkLBKey;
      break;
    default:
      return false;
    }
    if (keyState.isDiscovered()) {
      return keyState.isKeyEnabled();
    } else {
      // GetRequest
      SnmpPDU get = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
      get.addNull(keyState._oid);
      SnmpPDU pdu = Discover.getInstance().sendPDU(getSession(), get);
      // No response or an error status is cached as off, so the key is not queried again.
      if (pdu != null && pdu.getError() == 0) {
        SnmpVar var = pdu.getVar(0);
        if (var.getType() == 5) {
          keyState.setState(keyState._off);
          keyState.setDiscovered(true);
          return false;
        }
        keyState.setState(((SnmpInt) var).getValue());
        keyState.setDiscovered(true);
        if (keyState.isKeyEnabled()) {
          return true;
        } else {
          return false;
        }
      } else {
        keyState.setState(keyState._off);
        keyState.setDiscovered(true);
        return false;
      }
    }
  }



  public int[] getVersion() {
      return DmId.getVersion(getDeviceName());
  }

  public void setVersion(int[] version) {
  	return;
  }

  public int getType() {
  	return DmId.getType(getDeviceName());
  }

  /**
   * Builds one path of the form dats/<platform>/<platform version>/mib83223.dat from the device
   * manager's values.
   */
  public String[] getDatsLocation() {
    String[] loc = new String[1];
    StringBuffer buf = new StringBuffer("dats/");
    buf.append(getDeviceManager().getPlatForm());
    buf.append("/");
    buf.append(getDeviceManager().getPlatFormVersion());
    buf.append("/mib83223.dat");
    loc[0] = buf.toString();
    return loc;
  }

  public String getHelpLocation() {
    return "help/";
  }

  public void trapListener(InetAddress ipAddress, Array varBindList) 
                 {
  	return;
  }
  
    /**
     * Checks the answer to hotSwap's request against what the device manager knows. A timeout or
     * error status returns with no change. A different device type or software version clears the
     * stored features string and starts rediscovery. Any exception while reading the answer, such
     * as a bind of another type, is swallowed.
     */
    public void callback(SnmpSession session, int reqId, 
                       SnmpPDU pdu, boolean timeout) {
    try {
      // on any error the switch is not rediscovered
      if (timeout || pdu.getError() != 0) {
        return;
      }
      SnmpOID sysObjOid = (SnmpOID) (pdu.getVar(0));
      int type = DmId.translateSysObjectId(sysObjOid);
      String version = pdu.getVar(1).toString();
      int[] versionArray = DmId.processVersion(version, getDeviceName());
      if (type != getDeviceManager().getType_2()) { 
        //rediscover 
        _enabledSoftware = null;
        getDeviceManager().rediscoverAction();
        return;
      } else if (DmId.compareVersions(versionArray,getDeviceManager().getVersion()) != 0) {
        // rediscover
        _enabledSoftware = null;
        getDeviceManager().rediscoverAction();
        return;
      }
      // The first features string after a reset is only stored; a later one that differs starts
      // rediscovery, so a change is caught only once this baseline exists.
      String firm = pdu.getVar(2).toString();
      if (_enabledSoftware == null) {
        _enabledSoftware = firm;
      } else {
        if (!_enabledSoftware.equals(firm)) {
          //rediscover
           _enabledSoftware = null;
           getDeviceManager().rediscoverAction();
           return;
        }
      }
    } catch (Exception e) {
    }
  }

  /**
   * Finds the device manager from the session when no frame is given, then has it run its own
   * option action.
   */
  public static void displayOptionAction(JFrame f, SnmpSession session) {
    if (f == null) {
      f = DM.findDeviceManager(session);
    }
    ((DeviceManager)f).displayOptionAction((DeviceManager)f);
  }
  
    /**
     * Always false here, so checkApplyStatus offers no sync prompt for a root of this class.
     */
    public boolean isVrrpPeerEnabled() {
    return false;
  }
  
  /**
   * Does nothing in this class.
   */
  public void sendVrrpSyncOper() {
	return;
  }
}
