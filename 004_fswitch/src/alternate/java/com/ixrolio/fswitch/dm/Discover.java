/*
 * Opens a managed device over SNMP and builds its on-screen physical view, keeping the state of
 * the one current device in static fields: the session, the root element, the system values, the
 * image cache and the help paths. open handles version 1/2c; openV3 handles v3 and first runs
 * discoverV3. Each sends one request for sysObjectID, sysDescr and sysName, maps the first two
 * through DmId to a dmdb class, creates that class as the root element and loads its UI through
 * loadDMS. createPhysicalView then draws the element tree, using createChildren and the cached
 * getImage. init must run before any of these, because it sets _view and _tracker.
 */
package com.ixrolio.fswitch.dm;

import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf2;
import com.ixrolio.fswitch.lib.jnm.SysLog;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpV3;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.StringUtil;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.Properties;

import javax.swing.JScrollPane;

public class Discover {

    /**
     * Appended to the host name when the version 1/2c query in open times out. TIMEOUT_MSG_V3
     * differs only in its third cause and is used by openV3 and discoverV3.
     */
    static final String TIMEOUT_MSG = " timed out.  This could be due to:\n1. No route to device.\n2. Network is busy.\n3. Invalid read community.\n4. Try to access a device through standby CPU.";
    static final String TIMEOUT_MSG_V3 = " timed out.  This could be due to:\n1. No route to device.\n2. Network is busy.\n3. Device does not support V3.\n4. Try to access a device through standby CPU.";


    /**
     * When true, open, openV3, loadDMS and createChildren print progress to standard output. A
     * successful open also prints each element's class, index and parent chain.
     */
    static public boolean _Trace = false;
    
    /**
     * Defaults are no trap registration and listening for both traps and syslog. open, openV3 and
     * createPhysicalView read them directly or through the is...Needed getters.
     */
    static boolean _IsTrapRegisterNeeded = false;
    static boolean _IsTrapListenNeeded = true;
    static boolean _isSyslogListenNeeded = true;
 
    /**
     * Rows 0, 1 and 2 build _SysDescrOid, _SysObjectIDOid and _SysNameOid. Requests add them in
     * the order sysObjectID, sysDescr, sysName, so response variables 0, 1 and 2 are read in that
     * order.
     */
    static int[][] _Oid = {{1,3,6,1,2,1,1,1,0},{1,3,6,1,2,1,1,2,0},{1,3,6,1,2,1,1,5,0}};
    static SnmpOID _SysObjectIDOid = new SnmpOID(_Oid[1]);
    static SnmpOID _SysDescrOid = new SnmpOID(_Oid[0]);
    static SnmpOID _SysNameOid = new SnmpOID(_Oid[2]);

    /**
     * Image cache keyed by directory plus bitmap file name. It is emptied when the resource
     * directory or the root's bitmap directory changes between opens.
     */
    static Hashtable _Images = new Hashtable();
    
    /**
     * Resource directory derived from the root element's class name in open and openV3;
     * getDirectory returns it.
     */
    static String _Directory;
    public static String _HelpDirectory;
    static String _HelpMainFile;    // main html help file in help root dir
    static String _HelpFileType;

    /**
     * Values of the currently open device, assigned only after its system query succeeds.
     * _DeviceType is the last arc of sysObjectID, and _MaxVarBindInPDU falls back to 40 when the
     * root reports 0.
     */
    static IfIndexIf2 _IfIndexIf;
    static SnmpOID _SysObjectID;
    static int _DeviceType;
    static String _SysDescr;
    static String _SysName;
    static int _MaxVarBindInPDU;

    /**
     * Default session used by getSession and sendPDU. open replaces it with its query session, and
     * discoverV3 replaces it with the verified v3 session.
     */
    private static SnmpSession _Session;
    // for multi-slot module like wsm
    private static Hashtable _sessionTable = new Hashtable(10);
    // for slot based device - i.e. wsm.   one node for each slot.
    private static Array     _PEArray      = new Array();
    
    /**
     * After an open, _root, _rootElement and _IfIndexIf all point to the same created root object,
     * seen through three types.
     */
    static SystemAttrIf _root;
    static PhysicalElement _rootElement;

    Class _deviceClass;
    static String _DeviceName = "";
    private String _BitmapDirectory = "";

    static Discover _Instance;

    public static DeviceManager _Dm;

    /**
     * One port bitmask per module, filled by setSlotMembers: bit p-1 of entry m-1 is set when port
     * p of module m is in the view.
     */
    static long[] _SlotPorts = new long[17];

    static PhysicalView _view;
    MediaTracker _tracker;

    static String _platForm;
    static String _platFromVersion;

    static String _dfltRdCommunity = "public";
    static String _dfltWrCommunity = "private";
    /**
     * Read once from the EMPATH system property when the class loads; it is null when that
     * property is not set.
     */
    public static String _pcapDir = System.getProperty("EMPATH");

    /**
     * Must run before open, openV3 or createPhysicalView. It takes the view from _Dm, so _Dm must
     * be assigned first. It also creates the MediaTracker that getImage waits on and opens a
     * default session, throwing SocketException if that session cannot open.
     */
    void init() throws SocketException {
      _view = _Dm._view;
      _tracker = new MediaTracker(_view);
      _Session = new SnmpSession(null, null);
      _Session.open();
    }

    public static Discover getInstance() {
      if(_Instance == null) {
        _Instance = new Discover();
      }

      return _Instance;
    }

    public final PhysicalView getView() {
      return _view;
    }

  /**
   * Opens a device over SNMP version 1 or 2c. The system query runs on a new session, so a failed
   * query leaves the current device's session and view untouched. Only after a response does the
   * new session become _Session and the old device get closed and replaced.
   */
  void open(String hostname, String rdCommunity, String wrCommunity) throws SnmpException, Exception {
    // If the open device's promptSaveToNVRam returns false, the open is abandoned before any state
    // changes.
    if (_root != null && !_root.promptSaveToNVRam(_Session)) {
        return;
    }
    
    // stop polling before device re discoving
    V3StatusPoll._PollingEnable = false;
    // Polling stays off until createPhysicalView finds _PollingEnable true again. In this class
    // only discoverV3 sets it true, so after a version 1/2c open polling is not restarted here.
    V3StatusPoll.getInstance().setPollingTimer( false );

    // for multiple slot platform such as wsm
    _sessionTable.clear();
    // Per-slot sessions and slot elements belong to the previous device; rediscover refills the
    // session table for devices where DmId.isWSMCapable().
    _PEArray.clear();

    // The request holds three variables. Version 0 is used for the query, and the root element
    // later chooses the session's final version.
    SnmpPDU request = new SnmpPDU((byte) 0xa0, new Array(3));
    request.setVersion(0);

    // Each failure path below closes this session before throwing, so a failed open leaks no
    // socket.
    SnmpSession snmpSession = new SnmpSession(null, null);
    snmpSession.open();
    snmpSession.setVersion(0);

    if (rdCommunity == null) {
      request.setCommunity(null);
    }
    else {
      request.setCommunity(rdCommunity.getBytes());
    }

    try {
      request.setAddress(InetAddress.getByName(hostname));
    }
    catch (UnknownHostException e) {
      snmpSession.close();
      throw new SnmpException(e.toString());
    }

    request.addNull(_SysObjectIDOid);
    request.addNull(_SysDescrOid);
    request.addNull(_SysNameOid);

    // Error messages are mapped by text: one starting with "Timeout" gets the timeout causes, one
    // containing "noSuchName" gets a community hint, and any other is rethrown with its message
    // unchanged.
    SnmpPDU response = null;
    try {
      response = snmpSession.send(request);
    }
    catch (SnmpException e) {
      snmpSession.close();
      if (e.getMessage().startsWith("Timeout")) {
        throw new SnmpException(hostname + TIMEOUT_MSG);
      }
      else if (e.getMessage().indexOf("noSuchName") >= 0) {
        throw new SnmpException(hostname + ": Null response; incorrect read community?");
      }
      else {
       throw new SnmpException(e.getMessage());
      }
    }

    // From here the new session is current. The old one is closed only after the old device is
    // closed, and only if it is a different object.
    SnmpSession oldSession = _Session;
    _Session = snmpSession;

    // Example: a sysObjectID whose last arc is 7 gives device type 7. Variable 0 is cast straight
    // to SnmpOID here, without the guard that openV3 uses.
    SnmpOID sysObjectID = (SnmpOID) response.getVar(0);
    int deviceType = sysObjectID.getValue()[sysObjectID.getValue().length - 1];
    String sysDescr = response.getVar(1).toString();

    _Session.setAddress(request.getAddress());
    if (rdCommunity != null) {
        _Session.setReadCommunity(rdCommunity);
    }
    if (wrCommunity != null) {
        _Session.setWriteCommunity(wrCommunity);
    }

    // DmId returns a class name relative to the dmdb package. Its first two dot-separated parts
    // become platform and platform version, so the name needs at least two parts.
    String className = DmId.get(sysObjectID, sysDescr);
    String[] tokens = StringUtil.tokenize(className, ".");
    _platForm = tokens[0];
    _platFromVersion = tokens[1];
    className = "com.ixrolio.fswitch.dmdb." + className;

    // The status timer is stopped during the rebuild. createPhysicalView restarts it when
    // PhysicalView._StatusPollTimerEnable is set.
    _view.setStatusTimer(false);

    // Closes the previous device and clears its trap and syslog logs. A SocketException from
    // clearing is ignored, so it cannot stop the new open.
    if(_root != null) {
      _root.closeDevice();

      if (_IsTrapListenNeeded) {
        try {
          DMTrapLog.getInstance().clear();
        }
        catch (SocketException e) {
        }
      }

      if (_isSyslogListenNeeded) {
        try {
          SysLog.getInstance().clear();
        }
        catch (SocketException e) {
        }
      }

    }

    // Statistics, view contents and open device dialogs are cleared before the new device's values
    // are stored.
    _Session.clearStats();
    _view.clear();
    DialogListener.getInstance().closeDeviceDialogs();

    _SysObjectID = sysObjectID;
    _DeviceType = deviceType;
    _SysDescr = sysDescr;
    _SysName = response.getVar(2).toString();  // sysName
    _DeviceName = hostname;

    if (oldSession != null && oldSession != _Session) {
      oldSession.close();
    }

    // Derives the resource directory from the class package. Example: dmdb class a.b.elements.Root
    // gives "/com/ixrolio/fswitch/dmdb/a/b/", with a trailing "elements/" stripped.
    String directory = className.replace('.','/');
    int sep = directory.lastIndexOf('/');
    if(sep != -1) {
      directory = new String("/" + directory.substring(0,sep+1));
      if(directory.endsWith("elements/")) {
        int len = "elements/".length();
        directory = directory.substring(0, directory.length() - len);
      }
    }

    try {
      // The image cache is dropped only when the resource directory changes, so reopening a device
      // of the same class family keeps its loaded images.
      if(!directory.equals(_Directory)) {
        _Images.clear();
        _Directory = directory;
      }

      if(_Trace) System.out.println("class.newInstance()");
      // The class is created through its no-argument constructor and must implement
      // PhysicalElement, SystemAttrIf and IfIndexIf2. A failed lookup or cast is caught below and
      // rethrown as SnmpException.
      _rootElement = (PhysicalElement) Class.forName(className).newInstance();
      _root = (SystemAttrIf)_rootElement;
      _IfIndexIf = (IfIndexIf2)_rootElement;
      // loadDMS assigns _HelpDirectory from the device UI build, so the getHelpLocation fallback
      // applies only when the build leaves it null or empty.
      loadDMS(directory);

      if (_HelpDirectory == null || _HelpDirectory.length() == 0) {
        _HelpDirectory = _root.getHelpLocation();
      }

      // The help directory is prefixed with DeviceManager._RootPath unless that path is "/", and
      // then it gets a trailing separator.
      if (DeviceManager._RootPath.compareTo("/") != 0) {
       _HelpDirectory = DeviceManager._RootPath + _HelpDirectory;
      }

      if (!_HelpDirectory.endsWith("/"))
        _HelpDirectory +=  (File.separator);
      
      // Runs before the session gets the root's MIB node tables and before the bitmap directory,
      // version and varbind limit are read from the root.
      _root.initSystemAttrib();

      // set the mib node hashtables of the session for this device
      if ( _Session != null)
      	_Session.setMibNodeHashtables( 
      		_rootElement.getPEInfo().getMibNodes(),
      		_rootElement.getPEInfo().getKeys() );

      _view.setRegisteredForTraps(false);
      _Dm.setStatus(" ");
      _Dm.setStatus2(" ");

      // The bitmap directory is a second cache condition: the cache is also cleared when it
      // differs from the previous device's.
      String bitmapDirectory = _root.getBitmapDirectory();
      if(!bitmapDirectory.equals(_BitmapDirectory)) {
          _Images.clear();
      }
      _BitmapDirectory = bitmapDirectory;
      // Overrides the version 0 used for the query: 1 when the root reports isVersion2c, otherwise
      // 0.
      _Session.setVersion(_root.isVersion2c() ? 1 : 0);
      // Example: a root that returns 0 from getMaxVarBindInPDU is given a limit of 40 variables
      // per PDU.
      _MaxVarBindInPDU = _root.getMaxVarBindInPDU();
      if (_MaxVarBindInPDU == 0)
        _MaxVarBindInPDU = 40;

      DMPanel.initPort_ProtocolProperties();

      // Builds and draws the element tree, resizes the window, sets slot members and restarts the
      // status timer as configured.
      createPhysicalView(_rootElement);

      try {
        // endDiscovery and trap log setup share one try. A BindException disables the DTrap item
        // and reports the port error instead of failing the open.
        _root.endDiscovery();
        if(isTrapListenNeeded()) {
          _Dm.enableItem("DTrap", true);
          DMTrapLog.getInstance().setIfIndexIf(_IfIndexIf);
          ((DMTrapLog)DMTrapLog.getInstance()).setMibNodeInfo(_rootElement);
        }
      }
      catch (BindException e) {
          _Dm.enableItem("DTrap", false);
          _Dm.setStatus("Can't open trap port: " + e.getMessage());
      }

      // Calling SysLog.getInstance creates the syslog listener. A bind or socket failure disables
      // DSyslog and shows the error in the status line.
      try {
        if(isSyslogListenNeeded()) {
          _Dm.enableItem("DSyslog", true);
          SysLog.getInstance();
        } else {
            _Dm.enableItem("DSyslog", false);
        }
      }
      catch (BindException e) {
          _Dm.enableItem("DSyslog", false);
          _Dm.setStatus("Can't open syslog port: " + e.getMessage());
      }
      catch (SocketException e) {
          _Dm.enableItem("DSyslog", false);
          _Dm.setStatus("Can't open syslog port: " + e.getMessage());
      }

      _Session.resetSETs();

      // open disables EVs1 to EVs5, while openV3 enables them; the other three items are enabled
      // by both.
      _Dm.enableItem("DR", true);
      _Dm.enableItem("DD", true);
      _Dm.enableItem("DTS", true);
      _Dm.enableItem("EVs1", false);
      _Dm.enableItem("EVs2", false);
      _Dm.enableItem("EVs3", false);
      _Dm.enableItem("EVs4", false);
      _Dm.enableItem("EVs5", false);

      // Trace dump: for each view element, its class and index, then one line per ancestor class
      // up to the root.
      if(_Trace) {
        Array list = _view.getElements();
        for(int i=0; i<list.size(); i++) {
          PhysicalElement pe = (PhysicalElement)list.elementAt(i);
          System.out.print(pe.getClass().getName()+ ": ");
          int[] index = pe.getIndex();
          for(int ix=0; ix<index.length; ix++) {
            System.out.print("" + index[ix] + " , ");
          }
          System.out.println(" ");
          PhysicalElement parent = pe.getParent();
          while(parent != null) {
            System.out.println("      " + parent.getClass().getName());
            parent = parent.getParent();
          }
        }
      }
    }
    catch(Exception e) {
      if(SnmpSession.isTrace()) {
        e.printStackTrace();
      }
      // Any failure while building the device is printed and rethrown as SnmpException carrying
      // the exception's toString text.
      e.printStackTrace();
      throw new SnmpException(e.toString());
    }
  }

  /**
   * Works like open but over SNMPv3. discoverV3 first makes a verified session the current
   * _Session, and the system query then runs on it. No community strings are involved, and the
   * session version is forced to 3.
   */
  void openV3(String hostname, String userName, int authProtocol, String authPwd, int privProtocol, String privPwd) 
    throws SnmpException, Exception 
  {
    // If the open device's promptSaveToNVRam returns false, the open is abandoned before polling
    // or tables change.
    if (_root != null && !_root.promptSaveToNVRam(_Session)) {
        return;
    }
    
    // stop polling before device re discoving
    V3StatusPoll._PollingEnable = false;
    V3StatusPoll.getInstance().setPollingTimer( false );
    _sessionTable.clear();
    _PEArray.clear();

    // On failure discoverV3 throws before assigning _Session, so the previous session stays
    // current and this method stops here.
    discoverV3( hostname, userName, authProtocol, authPwd, privProtocol, privPwd );

    SnmpPDU request = new SnmpPDU((byte) 0xa0, new Array(3));
    request.setVersion( 3 );

    try {
      request.setAddress(InetAddress.getByName(hostname));
    }
    catch (UnknownHostException e) {
      throw new SnmpException(e.toString());
    }

    request.addNull(_SysObjectIDOid);
    request.addNull(_SysDescrOid);
    request.addNull(_SysNameOid);

    SnmpPDU response = null;
    try {
      response = _Session.send(request);
    }
    catch (SnmpException e) {
      // Same message mapping as open, except that it matches the "timeout" and "noSuchName"
      // prefixes.
      if (e.getMessage().startsWith("timeout")) {
        throw new SnmpException(hostname + TIMEOUT_MSG_V3);
      }
      else if (e.getMessage().startsWith("noSuchName")) {
        throw new SnmpException(hostname + ": Null response; incorrect read community?");
      }
      else {
       throw new SnmpException(e.getMessage());
      }
    }

    // If variable 0 is not an OID, the cast fails and the returned value is shown in a
    // configuration error.
    SnmpOID sysObjectID;
    try {
        sysObjectID = (SnmpOID) response.getVar(0);
    } catch (Exception e) {
        SnmpVar sysObjVar = response.getVar(0);
        throw new SnmpException("sysObjectID = " + sysObjVar.toString() + "\nCannot open the device, please check the configuration!");
    }

    int deviceType = sysObjectID.getValue()[sysObjectID.getValue().length - 1];
    String sysDescr = response.getVar(1).toString();

    _Session.setAddress(request.getAddress());
    // The version is fixed at 3 here; unlike open, the root's isVersion2c is not consulted
    // afterward.
    _Session.setVersion( 3 );

    String className = DmId.get(sysObjectID, sysDescr);
    String[] tokens = StringUtil.tokenize(className, ".");
    _platForm = tokens[0];
    _platFromVersion = tokens[1];
    className = "com.ixrolio.fswitch.dmdb." + className;

    _view.setStatusTimer(false);

    if(_root != null) {
      _root.closeDevice();

      if (_IsTrapListenNeeded) {
        try {
          DMTrapLog.getInstance().clear();
        }
        catch (SocketException e) {
        }
      }

      if (_isSyslogListenNeeded) {
        try {
          SysLog.getInstance().clear();
        }
        catch (SocketException e) {
        }
      }

    }

    _Session.clearStats();
    _view.clear();
    DialogListener.getInstance().closeDeviceDialogs();

    _SysObjectID = sysObjectID;
    _DeviceType = deviceType;
    _SysDescr = sysDescr;
    _SysName = response.getVar(2).toString();  // sysName
    _DeviceName = hostname;

    // Same resource-directory derivation as in open: package path with a leading slash, minus a
    // trailing "elements/".
    String directory = className.replace('.','/');
    int sep = directory.lastIndexOf('/');
    if(sep != -1) {
      directory = new String("/" + directory.substring(0,sep+1));
      if(directory.endsWith("elements/")) {
        int len = "elements/".length();
        directory = directory.substring(0, directory.length() - len);
      }
    }

    try {
      if(!directory.equals(_Directory)) {
        _Images.clear();
        _Directory = directory;
      }

      if(_Trace) System.out.println("class.newInstance()");
      _rootElement = (PhysicalElement) Class.forName(className).newInstance();
      _root = (SystemAttrIf)_rootElement;
      _IfIndexIf = (IfIndexIf2)_rootElement;
      loadDMS(directory);

      if (_HelpDirectory == null || _HelpDirectory.length() == 0) {
        _HelpDirectory = _root.getHelpLocation();
      }

      if (DeviceManager._RootPath.compareTo("/") != 0) {
       _HelpDirectory = DeviceManager._RootPath + _HelpDirectory;
      }

      if (!_HelpDirectory.endsWith("/"))
        _HelpDirectory +=  (File.separator);
      
      _root.initSystemAttrib();

      // set the mib node hashtables of the session for this device
      if ( _Session != null)
      	_Session.setMibNodeHashtables( 
      		_rootElement.getPEInfo().getMibNodes(),
      		_rootElement.getPEInfo().getKeys() );

      _view.setRegisteredForTraps(false);
      _Dm.setStatus(" ");
      _Dm.setStatus2(" ");

      String bitmapDirectory = _root.getBitmapDirectory();
      if(!bitmapDirectory.equals(_BitmapDirectory)) {
          _Images.clear();
      }
      _BitmapDirectory = bitmapDirectory;
      _MaxVarBindInPDU = _root.getMaxVarBindInPDU();
      if (_MaxVarBindInPDU == 0)
        _MaxVarBindInPDU = 40;

      DMPanel.initPort_ProtocolProperties();

      createPhysicalView(_rootElement);

      try {
        _root.endDiscovery();
        if(isTrapListenNeeded()) {
          _Dm.enableItem("DTrap", true);
          DMTrapLog.getInstance().setIfIndexIf(_IfIndexIf);
          ((DMTrapLog)DMTrapLog.getInstance()).setMibNodeInfo(_rootElement);
        }
      }
      catch (BindException e) {
          _Dm.enableItem("DTrap", false);
          _Dm.setStatus("Can't open trap port: " + e.getMessage());
      }

      try {
        if(isSyslogListenNeeded()) {
          _Dm.enableItem("DSyslog", true);
          SysLog.getInstance();
        } else {
            _Dm.enableItem("DSyslog", false);
        }
      }
      catch (BindException e) {
          _Dm.enableItem("DSyslog", false);
          _Dm.setStatus("Can't open syslog port: " + e.getMessage());
      }
      catch (SocketException e) {
          _Dm.enableItem("DSyslog", false);
          _Dm.setStatus("Can't open syslog port: " + e.getMessage());
      }

      _Session.resetSETs();

      // Same menu setup as open, except that EVs1 to EVs5 are enabled for a v3 device.
      _Dm.enableItem("DR", true);
      _Dm.enableItem("DD", true);
      _Dm.enableItem("DTS", true);
      _Dm.enableItem("EVs1", true);
      _Dm.enableItem("EVs2", true);
      _Dm.enableItem("EVs3", true);
      _Dm.enableItem("EVs4", true);
      _Dm.enableItem("EVs5", true);

      if(_Trace) {
        Array list = _view.getElements();
        for(int i=0; i<list.size(); i++) {
          PhysicalElement pe = (PhysicalElement)list.elementAt(i);
          System.out.print(pe.getClass().getName()+ ": ");
          int[] index = pe.getIndex();
          for(int ix=0; ix<index.length; ix++) {
            System.out.print("" + index[ix] + " , ");
          }
          System.out.println(" ");
          PhysicalElement parent = pe.getParent();
          while(parent != null) {
            System.out.println("      " + parent.getClass().getName());
            parent = parent.getParent();
          }
        }
      }
    }
    catch(Exception e) {
      if(SnmpSession.isTrace()) {
        e.printStackTrace();
      }
      e.printStackTrace();
      throw new SnmpException(e.toString());
    }
  }

  

  /**
   * Rebuilds the view of the already open device without querying its system values again. Errors
   * are shown in a dialog, and the status timer is restarted and the view repainted either way.
   */
  void rediscover() {
    _view.setStatusTimer(false);

    DialogListener.getInstance().closeDeviceDialogs();
    _view.clear();
    _view.resetMenuStat();
    DMPortSet.clearPortSetEditor();

    try {

      // for multi-agent device such as wsm
      _sessionTable.clear();
      _PEArray.clear();

      // Per-slot sessions are rebuilt only for devices where DmId.isWSMCapable(); otherwise the
      // table stays empty and getSession(place) returns _Session.
      if ( DmId.isWSMCapable() )
        DmId.setupSessionTable(_sessionTable);


      boolean createPhysicalView = false;

      if(_root != null) {
        // A true result from refresh means the root rebuilt the view itself; otherwise
        // createPhysicalView is called here.
        createPhysicalView = _root.refresh();
      }
      if(!createPhysicalView) {
        createPhysicalView(_rootElement);
      }
    }
    catch (Exception e) {
	    Util.errorMessage(_Dm, e.toString());
    }


    // The timer is restarted regardless of PhysicalView._StatusPollTimerEnable, unlike in
    // createPhysicalView.
    _view.setStatusTimer(true);
    _view.repaint();
  }
  
  /**
   * Runs SNMPv3 engine discovery against the host, localizes the
   * authentication and privacy keys and verifies them with test requests.
   * On success the new session becomes the current session.
   * 
   * @throws SnmpException
   */
   public void discoverV3( String hostname, String userName, 
        int authProtocol, String authPwd, int privProtocol, String privPwd )
        	throws SnmpException   {
        
        // An empty request with the discover flag set. The first send learns the agent's engine
        // ID, boots and time, which the key localization below needs.
        SnmpPDU request = new SnmpPDU((byte) 0xa0, new Array());
        request.setVersion( 3 );
        request.setDiscoverFlag( true );
        
        SnmpSession session = null;
        try {
            request.setAddress(InetAddress.getByName(hostname));
            }
            catch (UnknownHostException e) {
                    throw new SnmpException(e.toString());
            }
            
            // use a new session; fall back to the current one if it cannot be opened
            try {
                session = new SnmpSession(null, null);
                session.open();             
            }            
            catch (SocketException e) {
                // With the fallback, session equals _Session, so the catch below does not close
                // it.
                session = _Session;
            }
            
        SnmpPDU response = null;       
        try {
            // Engine ID is required, because both keys are localized with it; boots and time are
            // copied only when nonzero.
            response = session.send(request);

            // set new session with response engine boot and engine time
            if ( response.getEngineID() == null )                
                throw new SnmpException( "null EngineID returned" );

            session.setEngineID( response.getEngineID() );

            if ( response.getEngineBoots() != 0 )
                session.setEngineBoots( response.getEngineBoots() );

            if ( response.getEngineTime() != 0 )
                session.setEngineTime( response.getEngineTime() );

            session.setUserName( userName );
                
            // localize the keys with the discovered engine ID
            // set session and request with the new authentication password and protocol
            byte[] key = null;
            // authProtocol 1 selects the Md5 key function and 2 the Sha one, and the key is set on
            // both request and session. Any other value sets no authentication key.
            if ( authProtocol == 1 ) {
                key = SnmpV3.passwordToLocalKeyMd5( authPwd, session.getEngineID() );
                request.setAuthKey( key );
                request.setAuthProtocol( 1 );

                session.setAuthKey( key );
                session.setAuthProtocol( 1 );
            }
            else if ( authProtocol == 2 ) {          
                key = SnmpV3.passwordToLocalKeySha( authPwd, session.getEngineID() );
                request.setAuthKey( key );
                request.setAuthProtocol( 2 );

                session.setAuthKey( key );
                session.setAuthProtocol( 2 );
            }
            
            // The privacy key uses the same hash as authentication, applied to privPwd. With
            // authProtocol 0 the privacy settings are ignored.
            if ( (privProtocol == 1) || (privProtocol == 2) ) {  // privacy requested
                if  (authProtocol != 0 ){ // privacy requires authentication
                    key = null;
                    if ( authProtocol == 1)      
                        key = SnmpV3.passwordToLocalKeyMd5(privPwd, session.getEngineID());
                    else if ( authProtocol == 2 )       
                        key = SnmpV3.passwordToLocalKeySha( privPwd, session.getEngineID() );                                            
                    
                    session.setPrivacyKey( key );
                    session.setPrivacyProtocol( privProtocol );
                }
                
            }   
                        
            //set up the new request 
            request.setReqid( 0 );
            // The second send repeats the still empty request with the user name and
            // authentication key.
            request.setUserName( userName );
            
            // Each returned variable is checked by OID prefix. Three prefixes throw the messages
            // given, and any OID outside the four listed prefixes throws "unknown error". So the
            // loop passes only when every variable has the .1.3.6.1.6.3.15.1.1.2 prefix, or when
            // there are none.
            response = session.send(request);     
          
            SnmpVarBind vb;
            String errmsg;
            int ix = 0;
            while ( ix < response.getVariables().size() )
            {
                vb = (SnmpVarBind)response.getVariables().elementAt( ix );            
                errmsg = SnmpOID.toString( vb.getOid().getValue() );
                if ( errmsg.startsWith( ".1.3.6.1.6.3.15.1.1.3" ) ) 
                   throw new SnmpException("usmStatsUnknownUserNames; Invalid User Name");
                else if ( errmsg.startsWith( ".1.3.6.1.6.3.15.1.1.5" ) ) 
                   throw new SnmpException("usmStatsWrongDigests; Invalid Authentication Password or Protocol");
                else if ( errmsg.startsWith( ".1.3.6.1.6.3.15.1.1.2" ) ){
                    // For that prefix the session takes the response's nonzero boots and time, and
                    // the OID is printed instead of thrown.
                    if ( response.getEngineBoots() != 0 )
                        session.setEngineBoots( response.getEngineBoots() );

                    if ( response.getEngineTime() != 0 )
                        session.setEngineTime( response.getEngineTime() );   
                   System.out.println( errmsg );                                        
                }
                else if ( errmsg.startsWith( ".1.3.6.1.6.3.15.1.1.1" ) ) 
                   throw new SnmpException("usmStatsUnsupportedSecLevels; Invalid Security Level");
                else
                    throw new SnmpException("unknown error: " + errmsg );
                ix ++;                
            }
            
            // An authenticated session must get nonzero engine boots or engine time in the second
            // response.
            if ( (authProtocol != 0) && (response.getEngineBoots() == 0 ) && 
                    (response.getEngineTime() == 0) ) 
                    throw new SnmpException( "Zero EngineBoots and EngineTime; agent error?" );        
                       
            // Third send, only when privacy is requested with authentication: sysDescr is
            // requested encrypted, so a wrong privacy password shows up as a decryption error.
            if ( ((privProtocol == 1) || (privProtocol == 2)) && (authProtocol != 0) ) {  // privacy requested with authentication
                key = null;
                if ( authProtocol == 1)      
                    key = SnmpV3.passwordToLocalKeyMd5(privPwd, session.getEngineID());
                else if ( authProtocol == 2 )       
                    key = SnmpV3.passwordToLocalKeySha( privPwd, session.getEngineID() );                                            
                
                session.setPrivacyKey( key );
                session.setPrivacyProtocol( privProtocol );
                
                //poll the packet using the encryption
                request.setReqid(0);
                request.setUserName(userName);
                request.setPrivacyKey(key);
                request.setPrivacyProtocol(privProtocol);        

                request.addNull( _SysDescrOid );

                response = session.send( request );

                SnmpVarBind vbe;
                String errmsgvbe;

                int ixv3 = 0;
                // Each returned variable must lie under sysDescr. The .1.3.6.1.6.3.15.1.1.6 prefix
                // is reported as a bad privacy password, and any other OID as an unknown error.
                while ( ixv3 < response.getVariables().size() ) {
                    vbe = (SnmpVarBind)response.getVariables().elementAt( ixv3 );   
                    SnmpOID soid = vbe.getOid();
                    errmsgvbe = SnmpOID.toString( vbe.getOid().getValue() );

                    if ( soid.startsWith( _SysDescrOid ) ) {
                        System.out.println( errmsgvbe );
                    }                
                    else if ( errmsgvbe.startsWith( ".1.3.6.1.6.3.15.1.1.6" ) ) 
                       throw new SnmpException( "usmStatsDecryptionErrors; Invalid Privacy Password" );
                    else
                        throw new SnmpException("unknown error: " + errmsgvbe );
                    ixv3 ++;                
                }     
            }
                                                                        

            // Only authenticated sessions enable status polling; createPhysicalView then starts
            // the timer.
            if ( authProtocol != 0 )  // status polling only for authenticated sessions
                V3StatusPoll._PollingEnable = true;                
        }   // end of try            
        catch ( SnmpException e ) {
            // Closes the new session unless it is the fallback _Session. The remapped messages
            // carry no host name.
            if ( session != _Session )
                session.close();
            if (e.getMessage().startsWith("timeout")) {
                throw new SnmpException( TIMEOUT_MSG_V3 );
            }
            else if (e.getMessage().startsWith("noSuchName")) {
                throw new SnmpException(": Null response; invalid MIB access?");
            }
            else 
                throw new SnmpException(e.getMessage());
        } //end of catch  
        
        // discovery passed; the new session becomes the current session
        _Session = session;
   }
   
  /**
   * Builds the device's menus and dialogs from the UI properties file named by the root. The
   * builder's result gives the help directory, main file and file type.
   */
  void loadDMS(String directory) throws SnmpException, IOException {
    Properties deviceProps = new Properties();
    // Maximum MIB values recorded for the previous device are cleared first.
    _rootElement.getPEInfo().maxMibValuesClear();

    // The properties are read from under DeviceManager._RootPath. This call is outside the try, so
    // its IOException propagates unchanged.
    Util.load(deviceProps, DeviceManager._RootPath, _root.getUIProperties());

    if(_Trace) System.out.println("loadDMS");

    try {
      _Dm.removeDeviceUI();
      // The returned array needs at least three entries: help directory, main help file and file
      // type.
      String[] help = _Dm.buildDeviceUI(deviceProps);

      _HelpDirectory = help[0];
      _HelpMainFile = help[1];
      _HelpFileType = help[2];

      // Example: a builder that returns no file type gives ".html".
      if (_HelpFileType == null)
          _HelpFileType = ".html";
      }
      catch (IOException e) {
          throw new SnmpException(e.getMessage());
      }
  }

  /**
   * Places the root element first at view index 0 and draws the whole tree on an off-screen image
   * sized to the root. It then sizes the window, records slot members, restarts polling and
   * timers, registers for traps if configured and warns about cards below the lowest working
   * version.
   */
  public void createPhysicalView(PhysicalElement e) throws Exception {
    Graphics g;

    _view.addElement(e);
    e.setView(_view);

    // A root without a bitmap gets a 1x1 placeholder image and takes its rectangle from getSize.
    // Otherwise the rectangle matches the loaded image.
    if(e.getBitmap() == null) {
      Dimension size = e.getSize();
      e._image = _view.createImage(1,1);
      e._rect = new Rectangle(0, 0, size.width, size.height);
    }
    else {
      e._image = getImage(e);
      e._rect = new Rectangle(0, 0, e._image.getWidth(_view), e._image.getHeight(_view));
    }
    // An index of {0} marks the parent as the root in createChildren, so its direct children get
    // one-entry indexes.
    e._index = new int[1];
    g = _view.createOffScreenImage(e._rect.width, e._rect.height);
    g.drawImage(e._image, 0, 0, _view);
    g.setFont(new Font("Microsoft Sans Serif",Font.PLAIN,9));
    createChildren(e, g, 0, 0, false, 0);

    // Status and tooltip data are fetched only after the whole tree is in the view.
    _view.getStatus();
    _view.getTooltipInfo();

    // The preferred size gets a 4-pixel margin in each dimension. The view's grandparent must be a
    // JScrollPane, or the cast fails.
    Dimension prefSize = new Dimension(_view.getPreferredSize());
    prefSize.width += 4;
    prefSize.height += 4;

    ((JScrollPane)_view.getParent().getParent()).setPreferredSize(prefSize);
    _view.invalidate();
    _Dm.pack();

    // After pack, the window is widened by one pixel.
    Dimension size = _Dm.getSize();
    _Dm.setSize(size.width + 1,size.height);
    setSlotMembers();

    // start polling if needed
    if (V3StatusPoll._PollingEnable)
        V3StatusPoll.getInstance().setPollingTimer(true);
        
    // Title format: application name, " - ", host name, three spaces, sysName.
    _Dm.setTitle(DeviceManager._AppName + " - " + _DeviceName + "   " + _SysName);
    if ( PhysicalView._StatusPollTimerEnable )
        _view.setStatusTimer(true);

    // A failed trap registration is logged and does not stop the open.
    if(_IsTrapRegisterNeeded) {
      try {
        _root.trapRegister(_Session);
      }
      catch (SnmpException ex) {
        SnmpLog.println("trapRegister failed: "+ex);
      }
    }

    Properties props = _Dm._deviceCommandDispatcher.getResources();
    _Dm.setDefaultActions(props);

    // scan the elements and verify each card's version

    Array arr = _view.getElements();
    // Each element in the view is checked against the LowWorkingVersion property. The first index
    // entry of each failing card is collected; example: failures in slots 2 and 5 give "2 5 ".
    String lowestVersion = props.getProperty("LowWorkingVersion");
    boolean haveAnyOldCard = false;
    StringBuffer oldCardInfo = new StringBuffer();

    for (int i = 0; i < arr.size(); i++) {
        PhysicalElement card = (PhysicalElement)arr.elementAt(i);
        if (!DmUtil.isCardVersionPassed(card, props, lowestVersion)) {
            haveAnyOldCard = true;
            int[] indices = card.getIndex();
            oldCardInfo.append(indices[0] + " ");
        }
    }

    // The message names the product differently depending on DmId.isWSMCapable().
    if (haveAnyOldCard == true) {
        StringBuffer sb = new StringBuffer(200);
        sb.append("Cards in slots: " + oldCardInfo.toString() + " are running WebOS versions that \n");

        // EMS which applies to Alteon only
        sb.append("incompatible with this version of ");
        if (DmId.isWSMCapable()) { 
            sb.append("Device Manager. ");
        }
        else {
            sb.append("Alteon EMS. ");
        }

        sb.append("\nPlease upgrade these cards to a later patch version.");
        Util.errorMessage(sb.toString());

    }
  }

  /**
   * Rebuilds the child elements of the element placed in the given slot.
   *
   * @param slot - place index of the slot to rebuild
   */
  public void redoChildrenAtSlot(int slot) {
    // The status timer is stopped and the view prepared before any elements are removed; every
    // exit path turns the timer back on.
    _view.setStatusTimer(false);
    _view.prepareForSlot();
    Array list = _view.getElements();
    // The search starts at 1 to skip the root. If no element's first place index equals slot,
    // first ends at the list size and nothing is rebuilt.
    int first = 1;
    PhysicalElement slotElement = null;
    for (; first < list.size(); first++) {
      slotElement = (PhysicalElement) list.elementAt(first);
      if (slotElement.getPlaceIndex()[0] == slot) {
        break;
      }
    }
    if (first < list.size() && slotElement != null) {
      // find the end of the elements placed in this slot
      int end;
      // A slot's elements must be contiguous and share the slot's first place-index entry.
      // Example: [root, slot1, child of slot1, slot2] with slot 1 gives first 1, end 3, and one
      // child to remove.
      for (end = first + 1; end < list.size() && ((PhysicalElement) list.elementAt(end)).getPlaceIndex()[0] == slot; end++) {
      }
      // A slot element with no elements after it in the same slot causes an immediate return; it
      // is not rebuilt.
      if (end == first + 1) {
        _view.setStatusTimer(true);
        return;
      }
      boolean startAtCursor = true;
      // When the slot's elements run to the end of the list, the new children are appended instead
      // of inserted.
      if (end >= list.size()) {
        startAtCursor = false;
      }
      // Removes only the children; the slot element stays at index first. Its image is reloaded
      // and redrawn at its own rectangle on the shared off-screen image.
      _view.removeElements(first + 1, end - (first + 1));
      try {
        slotElement._image = getImage(slotElement);
        _view.getOffScreenGraphics().drawImage(slotElement._image, slotElement._rect.x, slotElement._rect.y, _view);
      }
      catch (IOException e) {
      }
      try {
        // Children are created at positions relative to the slot element's rectangle and inserted
        // starting right after it.
        createChildren(slotElement, _view.getOffScreenGraphics(), slotElement._rect.x, slotElement._rect.y, startAtCursor, first + 1);
      }
      catch (Exception e) {
        Util.errorMessage(_Dm, e.toString());
      }
      Properties props = _Dm._deviceCommandDispatcher.getResources();
      _Dm.setDefaultActions(props);
      _view.setStatusTimer(true);
      _view.invalidate();
      _view.repaint();
      _view.getStatus();
      return;
    }
    _view.setStatusTimer(true);
  }

  /**
   * Creates the child elements of an element and draws them; used by
   * createPhysicalView(...) and redoChildrenAtSlot(...).
   * 
   * @param e - parent element
   * @param g - graphics to draw the children on
   * @param childx - set child location x by the parent
   * @param childy  - set child location y by the parent
   * @param startAtCursor - if true, insert the children starting at "cursor"
   * @param cursor - the first index starting creating physical view children
   * @throws Exception
   */
  void createChildren(PhysicalElement e, Graphics g, int childx, int childy, boolean startAtCursor, int cursor) throws Exception {
    // Only children that have a bitmap are added to the view, drawn and recursed into. A child
    // class whose getChildPos is null gets no instances.
    Class[] children = e.getChildren();
    Class[] subClasses;
    Class subClass;
    int[][] positions;
    PhysicalElement child;

    if(children == null) {
      return;
    }

    for(int i=0; i<children.length; i++) {
      subClasses = e.getChildSubclass(children[i]);
      positions = e.getChildPos(children[i]);
      if(positions == null) {
        continue;
      }
      // With a subclass array, entry ix picks the class for position ix; otherwise every position
      // uses the child class itself.
      for(int ix=0; ix<positions.length; ix++) {
        subClass = children[i];
        if(subClasses != null) {
          subClass = subClasses[ix];
          // a null subclass means no element at this position
          if (subClass == null)
            continue;
        }
        // Each child needs a public no-argument constructor.
        child = (PhysicalElement) subClass.getConstructor(null).newInstance(null);
        // When the parent supplies no index, one is derived. Under the root (index[0] == 0) the
        // child gets index {ix + offset + 1} and place index {ix + 1}; example: offset 0 and ix 2
        // give {3} and {3}.
        child._index = e.getChildIndex(children[i], ix);
        if (child._index == null) {
          if(e._index[0] == 0) {
            child._index = new int[1];
            child._index[0] = ix + e.getChildIndexOffset(children[i]) + 1;
            child._placeIndex = new int[1];
            child._placeIndex[0] = ix + 1; 
          }
          else {
            // Below other elements, ix + 1 + offset is appended to the parent's index and place
            // index. Example: parent index {2}, place {2}, ix 0 and offset 0 give place {2,1}, and
            // the index is getStatusIndex({2,1}).
            int[] cindex = new int[e._index.length + 1];
            int[] cpindex = new int[e._placeIndex.length + 1];
            System.arraycopy(e._index, 0, cindex, 0, e._index.length);
            System.arraycopy(e._placeIndex, 0, cpindex, 0, e._placeIndex.length);
            cindex[cindex.length - 1] = ix + 1 + e.getChildIndexOffset(children[i]);
            cpindex[cpindex.length - 1] = ix + 1 + e.getChildIndexOffset(children[i]);
            child._placeIndex = cpindex;
            child._index = child.getStatusIndex(cindex);
          }
        }
        else {
          // A supplied index without a place index gets one built the same way from the parent's
          // place index, or {ix + 1} if the parent has none.
          if(child._placeIndex == null) {
            if(e._placeIndex != null) {
              int[] cindex = new int[e._placeIndex.length + 1];
              System.arraycopy(e._placeIndex, 0, cindex, 0, e._placeIndex.length);
              cindex[cindex.length - 1] = ix + 1 + e.getChildIndexOffset(children[i]);
              child._placeIndex = cindex;
            }
            else {
              child._placeIndex = new int[1];
              child._placeIndex[0] = ix + 1;
            }
          }
        }
        child.setParent(e);
        if(child.getBitmap() != null) {

          if(startAtCursor) {
            // The post-increment makes the next sibling land after this child.
            _view.insertElementAt(child, cursor++);
          }
          else {
            _view.addElement(child);
          }
          child.setView(_view);
          child._image = getImage(child);
          // Positions are relative to the parent's offset, and each recursion passes the child's
          // own origin, so nested offsets add up.
          child._rect = new Rectangle(positions[ix][0] + childx, positions[ix][1] + childy,
                                      child._image.getWidth(_view), child._image.getHeight(_view));

          g.drawImage(child._image, child._rect.x, child._rect.y, _view);
          
          
          // Labels are drawn at the child's position plus each offset from getLabelPos, so
          // getLabelPos needs one row per label.
          if (DeviceManager._DisplayModuleLabel) {
            String labels[] = child.getLabel();
            if(labels != null) {
              int[][] locs = child.getLabelPos();
              for(int il=0; il<labels.length; il++) {
                char[] lab = labels[il].toCharArray();
                g.drawChars(lab, 0, lab.length,
                            positions[ix][0] + childx + locs[il][0],
                            positions[ix][1] + childy + locs[il][1]);
              }
            }
          }


          // Records the created instance in the parent for child class i and position ix.
          e.setChildSubclass(children[i], ix, child);
          if(_Trace) System.out.println(child);
          int countBefore = _view._elements.size();
          createChildren(child, g, child._rect.x , child._rect.y, startAtCursor, cursor);
          // The recursive call gets cursor by value, so it is advanced here by the number of
          // elements the subtree added; the next sibling then goes after the whole subtree.
          cursor += _view._elements.size() - countBefore;
        }
      }
    }
  }


  /**
   * Uses the element's own bitmap directory, which is part of the cache key.
   */
  public Image getImage(PhysicalElement element) throws IOException {
      // Looks up the image in the element's own PEInfo bitmap directory, not in _BitmapDirectory.
      return getImage(element.getBitmap(), element.getPEInfo().getBitmapDirectory());
  }

  /**
   * Uses the current root's bitmap directory.
   */
  public Image getImage(String bitmapFile) throws IOException {
      return getImage(bitmapFile, _BitmapDirectory);
  }

  public Image getImage(String bitmapFile, String dir) throws IOException {
    // A cache hit returns at once; images are loaded once per directory and file pair.
    Image im = (Image) _Images.get(dir + bitmapFile);

    if(im == null) {
      StringBuffer sb = new StringBuffer(120);
      sb.append(dir);
      sb.append(bitmapFile );
      String file = sb.toString();

      // ClassLoader.getResource takes names without a leading slash, so it is removed before the
      // lookup.
      if(file.startsWith("/")) {
        file = file.substring(1);
      }
      URL url = Util.getClazz().getClassLoader().getResource(file);
      // Toolkit.createImage loads asynchronously. The MediaTracker wait blocks until every image
      // tracked under ID 0 has finished, so the width and height are known to callers. An
      // interrupt ends the wait early without an error.
      im = Toolkit.getDefaultToolkit().createImage(url);
      _tracker.addImage(im, 0);
      try {
        _tracker.waitForID(0);
      } catch (InterruptedException e) { }
      _Images.put(dir + bitmapFile, im);
    }

    return(im);
  }

  /**
   * Rebuilds _SlotPorts from the ports now in the view and hands the array to the root. Every
   * entry is zeroed first, so the masks of ports no longer shown are cleared.
   */
  void setSlotMembers() {
    for(int i=0; i<_SlotPorts.length; i++) {
      _SlotPorts[i] = 0;
    }

    int[] index;
    PhysicalElement pe;
    int size = _view._elements.size();
    for(int i=0; i<size; i++) {
	    if (_view._elements.elementAt(i) instanceof AbstractPort) {
        pe = (PhysicalElement) _view._elements.elementAt(i);
        PhysicalElement moduleParent = pe.getParent();
        index = pe._index;
        // Module and port come from the root's ifIndex conversions of the port's first index
        // entry.
        int mod = _IfIndexIf.ifIndex2Card(index[0]);
        int port = _IfIndexIf.ifIndex2Port(index[0]);

        // For a card that DmUtil.isWsmCard accepts, module is the first place-index entry and port
        // the first index entry.
        if (DmUtil.isWsmCard(moduleParent)) {
          if (pe._placeIndex != null) {
            mod = pe._placeIndex[0];
            port = pe.getIndex()[0];
          }
        }

        // Only ports 1 to 52 and modules 1 to 17 are recorded. The long shift holds ports above
        // 32; example: module 2, port 3 sets value 4 in entry 1.
        if((port > 0 && port <= 52) && (mod <= _SlotPorts.length && mod > 0)) {
          _SlotPorts[mod-1] |= (1L << (port-1));
        }
      }
    }
    ((SystemAttrIf) _IfIndexIf).setSlotMembers(_SlotPorts);
  }

  /**
   * Valid only after a successful open; before that _SysObjectID is null.
   */
  public static final int[] getSysObjectID() {
    return(_SysObjectID.getValue());
  }

  public static final int getDeviceType() {
    return(_DeviceType);
  }

  public static final String getSysDescr() {
    return(_SysDescr);
  }

  public static final SnmpSession getSession() {
    return(_Session);
  }
  // for WSM (multi-agent support)
  public static final Hashtable getSessionTable() {
    return _sessionTable;
  }

  public static final Array getPEArray() {
    return _PEArray;
  }

  // for WSM (multi-agent support)
  public static final SnmpSession getSession(String place) {
    // make sure we are dealing with device that is slot based and has more than one agent
    // being managed.

    if ( DmId.isWSMCapable() ) {
      // On a miss the table is rebuilt once and looked up again, and _Session is returned if the
      // place is still absent.
      SnmpSession session = (SnmpSession)_sessionTable.get(place);

      // if session is not found, re-do setupSessionTable()
      // to re-populate the hashtable.

      if (session == null) {
        DmId.setupSessionTable( _sessionTable );
        session = (SnmpSession)_sessionTable.get(place);

        if (session == null) {
          return(_Session); // return default if still cannot find it.
        }
      }

      return session;

    } else
        return(_Session);
  }

  public static final IfIndexIf2 getRoot() {
    return _IfIndexIf;
  }
  public static final SystemAttrIf getSystemAttr() {
    return _root;
  }

  /**
   * Returns the same root object as getRootElement, cast from the IfIndexIf2 field.
   */
  public static final PhysicalElement root() {
    return((PhysicalElement)_IfIndexIf);
  }

  public static final PhysicalElement getRootElement() {
      return _rootElement;
  }

  public static final void setTrace(boolean trace) {
    _Trace = trace;
  }

  public static final String getDirectory() {
    return(_Directory);
  }

  public static final String getDeviceName() {
    return _DeviceName;
  }

  public static final boolean isTrapRegisterNeeded() {
    return _IsTrapRegisterNeeded;
  }

  public static final boolean isTrapListenNeeded() {
    return _IsTrapListenNeeded;
  }

  public static final boolean isSyslogListenNeeded() {
    return _isSyslogListenNeeded;
  }

  public static final long[] getSlotPorts() {
    return _SlotPorts;
  }

  public static final String getPcapDir() {
    return _pcapDir;
  }

  /**
   * Every overload reaches the last one, which delegates to the element's PEInfo. Overloads
   * without an element use the root element, and those without a flag pass false.
   */
  public static void mapIndexMax(String attr, String ctrl, SnmpSession session) {
      mapIndexMax(attr, ctrl, session, false);
  }
  public static void mapIndexMax(String attr, String ctrl, SnmpSession session, PhysicalElement element) {
      mapIndexMax(attr, ctrl, session, false, element);
  }

  public static void mapIndexMax(String attr, String ctrl, SnmpSession session, boolean dummy /* isDiffCard */) {
      mapIndexMax(attr, ctrl, session, dummy, _rootElement);
  }
  public static void mapIndexMax(String attr, String ctrl, SnmpSession session, boolean dummy, PhysicalElement element) {
    element.getPEInfo().mapIndexMax(attr, ctrl, session, dummy, element);
  }

  public static int getIndexMax(String attr) {
    return(getIndexMax(attr, _rootElement));
  }
  public static int getIndexMax(String attr, PhysicalElement element) {
      return(element.getPEInfo().getIndexMax(attr));
  }
  /**
   * Synchronized on the instance. A failed send prints its stack trace and returns null, so
   * callers must handle a null response.
   */
  public synchronized SnmpPDU sendPDU(SnmpPDU pdu)
  {
    SnmpPDU response = null;

    try {
      response = _Session.send(pdu);
    }
    catch(SnmpException e) {
      e.printStackTrace();
    }
    return response;
  }
  public boolean isKeyEnabledTheHardWay(int key) {
    return(DmUtil.isKeyEnabledTheHardWay(_rootElement, key));
  }

  public boolean isKeyEnabled(int key) {
    return(DmUtil.isKeyEnabled(_rootElement, key));
  }

  public boolean isLicenseSet(String featureName) {
    return ( _root.getLicenseBits(featureName) );
  }

  protected static boolean isEnd(int[] oidBase, SnmpVarBind vb)
    {
	// An end was reached if error 21 was received or if the
	// returned OID was not in the table.

	if (vb.getError() ==  21)
	    return true;
	// The base OID is compared with the returned variable's OID.
	if (!SnmpOID.startsWith(oidBase, vb.getOid().getValue()))
	    return true;
	return false;
    }
	
	
  /**
   * Overload that walks the attribute for the root element.
   */
  public static Array discoverIndexes(String attr, SnmpSession session) {
      return discoverIndexes(attr, session, _rootElement);
  }

  public static Array discoverIndexes(String attr, SnmpSession session, PhysicalElement element) {
    Array indexes = new Array();
    int[] attrOID = DMMibNode.parseName(attr, element);
    int len = attrOID.length;
    // The OID is the attribute's base plus one extra arc that carries the current index, starting
    // at 0.
    int[] oid = new int[len+1];

    for(int i=0; i<len; i++) {
      oid[i] = attrOID[i];
    }

    try {
      int[] idx = new int[1];
      idx[0] = 0;
      // A safety bound is still needed in case the end does not occur.
      for (int ix_for_loop = 0; ix_for_loop < 4096; ix_for_loop ++)
        {
	  // Each request asks for base.idx; the integer value returned in the first variable becomes
	  // the next idx. Example: returned values 1 and then 5, followed by an end condition, give
	  // indexes {1} and {5}.
	  oid[len] = idx[0];
	  SnmpPDU request = new SnmpPDU((byte)0xa1, new Array());
	  request.addNull(new SnmpOID(oid));

	  SnmpPDU response = session.send(request);
	  // The walk stops on a null response, a response error or isEnd. The 4096-step bound and a
	  // caught SnmpException also return the indexes found so far.
	  if (response == null || response.getError() !=  0 || isEnd(attrOID, (SnmpVarBind) response.getVariables().elementAt(0)))
	    return indexes;
	  
          idx = new int[1]; 
          // A new array is made for each index so that the stored entries are not shared.
          idx[0] = ((SnmpInt) response.getVar(0)).getValue();

	  indexes.addElement(idx);
		}	
	}

    catch (SnmpException e) {
    }
	
    return indexes;
  }

  public static final String getPlatForm() {
    return _platForm;
  }

  public static final String getPlatformVersion() {
      return(_platFromVersion);
  }

  /** 
   * This method returns true if the passed node name is a leaf.
   * A name equal to the OID string is not a leaf. Otherwise the name
   * is a leaf if it is a MIB node name, or if it is an array element
   * of a node that is accessible, an index, or a sequence.
   */
  static boolean isLeafNode(String nodeOID, String nodeName)
    {
	boolean isLeaf = false;

	if (nodeName.compareTo(nodeOID) != 0) // skip case where no nn->oid map exists
	    {
	    int dot = nodeName.indexOf('.');
	    if (dot == -1) // case where nn->oid2 exists
		isLeaf = true;
	    else // case where the nn->oid2 is an array element
		{
		// For a dotted name only the part before the first dot is looked up; example: "abc.3"
		// looks up "abc". An unknown node gives false.
		MibNode mn = mibNodeLookup(nodeName.substring(0, dot));
		if(mn != null)
		    {
		    byte access = mn.getAccess();
		    if ((access != 4) ||
			(access == 4) && mn.isIndex() ||
			(access == 4) &&
			mn.getType() == 45)
			isLeaf = true;
		    }
		}
	    }
	return isLeaf;
    }			



  /**
   * The root's nodes are scanned first and then each slot element in _PEArray, and the first leaf
   * name found is returned. If none is a leaf, the last lookup's name is returned: the last slot
   * element's, or the root's when the array is empty.
   */
  public static String oidToNameLookup (int [] oid) {
    String oidStr = SnmpOID.toString(oid);

    // Scan the base nodes first
    String nodeName = DMMibNode.oidToName(oid, _rootElement);
    if (isLeafNode(oidStr, nodeName))
	return nodeName;

    // Scan only the slot nodes.
    for (int i = 0; i < _PEArray.size(); i++) 
	{
	nodeName = DMMibNode.oidToName(oid, (PhysicalElement)_PEArray.elementAt(i));
	if (isLeafNode(oidStr, nodeName))
	    return nodeName;
	}
    return nodeName;
  }


  /**
   * Searches the root first, then each slot element in order, returning the first match or null.
   */
  public static MibNode mibNodeLookup( String name ) {
    MibNode mn = DMMibNode.get(name, false, _rootElement);
    if ( mn == null )
    {
        for ( int i = 0; i < _PEArray.size(); i ++ )
        {
           mn = DMMibNode.get(name, false, (PhysicalElement)_PEArray.elementAt(i) );
           if ( mn != null )
              return mn;
        }
        return mn;
    }
    return mn;
  }

} // end of class
