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
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.lib.util.StringUtil;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.BindException;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.JScrollPane;

/**
 * Responsible for discovering the underlying device and building 
 * the Device Manager UI.
 */
public class Discover {
	/**
	 * Appended after the host address, so it starts with a space.
	 */
	static final String TIMEOUT_MSG=
	" timed out.  This could be due to:\n"+
	"1. No route to device.\n"+
	"2. Network is busy.\n"+	
	"3. Invalid read community.\n"+
	"4. Try to access a device through standby CPU.";
		
    final static String TIMEOUT_MSG_V3=
	" timed out.  This could be due to:\n"+
	"1. No route to device.\n"+
	"2. Network is busy.\n"+	
	"3. Device does not support V3.\n"+
	"4. Try to access a device through standby CPU.";
    
    /**
     * Report OIDs, matched in discoverV3 as string prefixes of the returned varbind OIDs.
     */
    final static String _usmStatsUnsupportedSecLevels    	 = ".1.3.6.1.6.3.15.1.1.1"; // counter  32-bit
    final static String _usmStatsNotInTimeWindows    	 = ".1.3.6.1.6.3.15.1.1.2"; // counter  32-bit
    final static String _usmStatsUnknownUserNames  			 = ".1.3.6.1.6.3.15.1.1.3"; // counter  32-bit
    final static String _usmStatsUnknownEngineIDs  			 = ".1.3.6.1.6.3.15.1.1.4"; // counter  32-bit
    final static String _usmStatsWrongDigests    			 = ".1.3.6.1.6.3.15.1.1.5"; // counter  32-bit
    final static String _usmStatsDecryptionErrors    		 = ".1.3.6.1.6.3.15.1.1.6"; // counter  32-bit
	/**
	 * flag for tracing.
	 */
	public static boolean _Trace = false;

	/**
	 * Flag to prevent setting the agent's trap sink table.
	 */
	static boolean _IsTrapRegisterNeeded = true;

	/**
	 * Flag to prevent listening for traps.
	 */
	static boolean _IsTrapListenNeeded = true;

	/**
	 * Flag to prevent listening syslog.
	 */
	static boolean _isSyslogListenNeeded = true;

	/**
	 * Instance OIDs of the system group objects read at discovery.
	 */
	static int[][] _Oid = {
		{ 1, 3, 6, 1, 2, 1, 1, 1, 0 }, // _SysDescrOid
	{ 1, 3, 6, 1, 2, 1, 1, 2, 0 }, // _SysObjectIDOid
	{ 1, 3, 6, 1, 2, 1, 1, 5, 0 }, // _SysNameOid
	};

	/**
	 * _SysObjectID oid.
	 */
	static SnmpOID _SysObjectIDOid = new SnmpOID(_Oid[1]);
	/**
	 * _SysDescrOid.
	 */
	static SnmpOID _SysDescrOid = new SnmpOID(_Oid[0]);
	/**
	 * SysNameOid.
	 */
	static SnmpOID _SysNameOid = new SnmpOID(_Oid[2]);

	/*
	 * Cache of loaded images.
	 */
	static Hashtable _Images = new Hashtable();

	/**
	 * Name of directory used to hold current DMS classes.
	 */
	static String _Directory;

	/**
	 * Name of help directory.
	 */
	public static String _HelpDirectory;

	/**
	 * Name of the help map file (tag=page) in the help directory.
	 */
	public static String _HelpMapFileName = "onlinehelp.map";

	/**
	 * Name of help main file.
	 */
	static String _HelpMainFile;

	/**
	 * Type of help files.
	 */
	static String _HelpFileType;
	/**
	 * The device's MIB root
	 */
	static IfIndexIf2 _IfIndexIf;
	/**
	 * The device's sysObjectID
	 */
	static SnmpOID _SysObjectID;
	/**
	 * The device's type
	 */
	static int _DeviceType;
	/**
	 * The device's system description
	 */
	static String _SysDescr;
	/**
	 * The device's system name.
	 */
	static String _SysName;
	/**
	 * The current device's name
	 */
	static String _DeviceName = "";
	/**
	 * Maximum number of variables in a GET PDU.
	 * This variable depends on specific devices.
	 */
	static int _MaxVarBindInPDU;
	/**
	 * The active Snmp session.
	 */
	private static SnmpSession _Session;
	/**
	 * Devices SnmpSession to be used for switching management
	 */
	private static Hashtable _sessionTable = new Hashtable(10);
	/**
	 * sysObjectID and sysName of the device opened in each manager.
	 */
	private static java.util.WeakHashMap _sysInfo = new java.util.WeakHashMap(10);
	/*
	 * Lookup table to find a physical element
	 */
	private static Array _PEArray = new Array();
	/*
	 * Port membership bitmap for each slot.
	 * bit: 0-47 ---> Port 1-48
	 */	
	static long[] _SlotPorts = new long[17];
	/**
	 * Top of the Discover class's devices' class hierarchy.
	 */
	static SystemAttrIf _root;
	/**
	 * After open this is the same object as _root and _IfIndexIf.
	 */
	static PhysicalElement _rootElement;
	/**
	 * Class of current device.
	 */
	Class _deviceClass;
	/**
	 * Active discover instance.
	 */
	static Discover _Instance;
	/**
	 * Handle to the panel.
	 */
	public static DeviceManager _Dm;
	/**
	 * User interface view.
	 */
	static PhysicalView _view;
	/*
	 * Used to load Images
	 */
	MediaTracker _tracker;
	/**
	 * Store the platform.
	 */
	static String _platForm;
	/**
	 * Store the platform's version
	 */
	static String _platFromVersion;

	/*
	 * device's default SnmpCommunity names.
	 */
	static String _dfltRdCommunity = "public";
	static String _dfltWrCommunity = "private";
	/**
	 * Current bitmap subdirectory. Empty until a device is opened, and compared on each open to
	 * decide whether to flush _Images.
	 */
	private String _BitmapDirectory = new String("");

	/**
	 * Recursively instantiates, places and draws every child class that the parent declares, then
	 * does the same for each new child. Positions from getChildPos are offsets added to the
	 * parent's x and y. When addElementAt is set, elements are inserted into the view from
	 * addElementAtIndex onward instead of appended. The index is a parameter, so increments made
	 * inside a recursive call do not reach the caller's loop.
	 */
	void createChildren(PhysicalElement parent,Graphics g, int x, int y, 
		boolean addElementAt, int addElementAtIndex) throws Exception {
		Class [] child = parent.getChildren();
		if (child ==null) return;
		for (int j = 0; j < child.length; j++) {
			Class [] subclass = parent.getChildSubclass(child[j]);
			int [][] pos = parent.getChildPos(child[j]);
			if (pos ==null) continue;
			for (int k = 0; k < pos.length; k++) {
				Class clazz = child[j];	
				if (subclass != null) {	
					clazz = subclass[k];
					// if sublass's entry is null this instance should not be 
					// attempted.
					if (clazz == null) continue;
				}							
				Constructor constructor = clazz.getConstructor(null); 
				PhysicalElement element = 
					(PhysicalElement)constructor.newInstance(null);
				element.setParent(parent);	
				element.setDeviceName(_Dm.getDeviceName());
				// An element without a bitmap is dropped before it reaches the view, and none of
				// its children are created.
				if (element.getBitmap()==null) 
					continue;
				if (addElementAt) {
					_view.insertElementAt(element,addElementAtIndex++);
				} else {
					_view.addElement(element);
				}
				element.setView(_view);
				element._image = getImage(element); 
				element._rect = new Rectangle(pos[k][0] + x, pos[k][1] + y, 
						element._image.getWidth(_view), 
						element._image.getHeight(_view));
				g.drawImage(element._image, element._rect.x, 
					element._rect.y,_view);
				// used for indexed element
				element._index = parent.getChildIndex(child[j],k);
				// Index rule: when the parent's first index is 0, which only the root has because
				// createPhysicalView sets it to a fresh int[1], the child gets {k+1} plus the parent's offset. Otherwise
				// the child appends k+1 plus the parent's offset to the parent's index. For
				// example, a parent at {3} with offset 0 and k = 1 gives {3,2}, which
				// getStatusIndex then maps. _placeIndex keeps the unmapped position.
				if (element._index == null) {
					// put this in order according to ifIndex
					if (parent._index[0] == 0) {
						element._index = new int[1];
						element._index[0] = k + 1 + 
							parent.getChildIndexOffset(child[j]);
						element._placeIndex = new int[1];
						element._placeIndex[0] = k+1;
					} else {
						element._index = new int[parent._index.length+1];
						int [] placeIndex = 
							new int[parent._placeIndex.length+1];
						System.arraycopy(parent._index,0,
							element._index,0,parent._index.length);
						System.arraycopy(parent._placeIndex,0,
							placeIndex,0,parent._placeIndex.length);
						element._index[element._index.length-1] = k+1 + 
							parent.getChildIndexOffset(child[j]);
						placeIndex[placeIndex.length-1] = k+1 + 
							parent.getChildIndexOffset(child[j]);
						element._placeIndex = placeIndex;
						int [] ifIndex = element.getStatusIndex(element._index);
						element._index = ifIndex;
					}
				} else if (element._placeIndex == null) {
					if (parent._placeIndex != null) {
						int [] temp = new int[parent._placeIndex.length+1];
						System.arraycopy(parent._placeIndex,0,
							temp,0,parent._placeIndex.length);
						temp[temp.length-1] = k+1 + 
							parent.getChildIndexOffset(child[j]);
						element._placeIndex = temp;					
					} else {
						element._placeIndex = new int[1];
						element._placeIndex[0] = k+1;					
					}
				}
				if (_Trace) {
					System.out.println(element);
				}
				createChildren(element, g, 
					element._rect.x,  element._rect.y, addElementAt, 
					addElementAtIndex);
			}
		}
	}
	/**
	 * Create the Physical View
	 * @param root The Physical View's root element.
	 */
	public void createPhysicalView(PhysicalElement root) 
		throws Exception {
		// root element is a special case made slightly
		// by the fact that it doesn't have to get
		// placed by any parent element.
		_view.addElement(root);
		root.setView(_view);
		// A root without a bitmap gets a 1x1 placeholder image and its bounds from getSize.
		if (root.getBitmap()==null) {
			Dimension d = root.getSize(); 
			root._image = _view.createImage(1,1);
			root._rect = new Rectangle(0,0,d.width,d.height);
		} else {
			root._image = getImage(root);
			root._rect = new Rectangle(0,0,root._image.getWidth(_view), 
				root._image.getHeight(_view));
		}
		// A fresh int[1] is all zero, which marks the root for createChildren's index rule.
		root._index = new int[1];
		Graphics g = _view.createOffScreenImage(
			root._rect.width,root._rect.height);
		g.drawImage(root._image, 0, 0, _view);
		createChildren(root, g, 0, 0, false, 0);

		_view.getStatus();
		_view.getTooltipInfo();
		Dimension dim = new Dimension(_view.getPreferredSize());
		// Adds 4 pixels in each direction before setting the scroll pane's size.
		dim.width += 4; dim.height += 4;
		((JScrollPane)_view.getParent().getParent()).setPreferredSize(dim);

		_view.invalidate();
		_Dm.pack();

		// Must run after createChildren, since the bitmaps are built from the ports now in the
		// view.
		setSlotMembers();

		if (_Dm.getV3StatusPoll().getPollingEnable() == true) 
			_Dm.getV3StatusPoll().setPollingTimer(true);
		_Dm.setTitle(
			new StringBuffer(String.valueOf(DeviceManager._AppName)).append(" - ").append(
				_DeviceName).append("   ").append(_SysName).toString());

		if (_Dm.getView()._StatusPollTimerEnable == true)
			_view.setStatusTimer(true);


		// A failed trap registration is logged and does not stop the view from being built.
		if (_IsTrapRegisterNeeded == true) {
			try {
				_root.trapRegister(_Session);
	        } catch (SnmpException e) {
				SnmpLog.println(
					new StringBuffer("trapRegister failed: ").append(
						e).toString());
			}
		}
		
		ResourceBundle props =
			_Dm._deviceCommandDispatcher.getResources();
		_Dm.setDefaultActions(props);

		// check card version
		Array versionArray = _view.getElements();
		String lowLimit = props.containsKey("LowWorkingVersion") ? props.getString("LowWorkingVersion") : null;
		boolean errorDetected = false;
		StringBuffer slots = new StringBuffer();
		// Collects the first index of every element that fails the card version check against
		// LowWorkingVersion and reports them as slots in one message.
		for (int i=0; i < versionArray.size(); i++)
		{
			PhysicalElement pe = (PhysicalElement)versionArray.elementAt(i);
			if(DmUtil.isCardVersionPassed(pe, props, lowLimit) == false)
			{
				errorDetected = true;
				int [] index = pe.getIndex();
				slots.append(new StringBuffer().append(index[0]).append(" ").toString());
			}
		}
		if(errorDetected == true)
		{
			StringBuffer buf = new StringBuffer(200);
			
			buf.append(new StringBuffer()
						.append("Cards in slots: ")
						.append(slots.toString())
						.append(" are running WebOS versions that \n")
						.append("incompatible with this version of ")
						.toString());

			if(DmId.isWSMCapable(_Dm))
				buf.append("Device Manager. ");
			else
				buf.append("Alteon EMS. ");

			buf.append("\nPlease upgrade these cards to a later patch version.");
			Util.errorMessage(buf.toString());
		}
	}
	
	public static Array discoverIndexes(String mib, SnmpSession session) {
		return discoverIndexes(mib, session, _rootElement);
	}
	
	public static Array discoverIndexes(String mib, SnmpSession session,
	PhysicalElement root) {
		return discoverIndexes(mib, session, root, 4096);
	}

	/**
	 * As above, walking at most max rows (the table's maximum size); 0 (no known maximum) walks
	 * up to 4096.
	 */
	public static Array discoverIndexes(String mib, SnmpSession session,
	PhysicalElement root, int max) {
		Array result = new Array();
		int[] oid = DMMibNode.parseName(mib,root);
		int[] next = { 0 };
		try {
			// GetNext walk of one table column, at most 4096 rows. A one-arc row index is the
			// integer value returned, not the returned OID's last arc, so the column read must
			// hold its own row index; a row index of more arcs (a two-index table) is the
			// returned OID's arcs past the column. The walk ends on no response, a PDU error or
			// leaving the column. SnmpException is swallowed, so a partial list may be returned.
			for (int i = 0; i < (max > 0 ? max : 4096); i++) {
				// GetNext request
				SnmpPDU pdu = new SnmpPDU(SnmpPDU.GETNEXT_REQ_MSG, new Array());
				SnmpOID oident = new SnmpOID(oid, next);
				pdu.addNull(oident);
				SnmpPDU response = session.send(pdu);
				if (response == null)
					break;
				if (response.getError() != 0)
					break;
				SnmpVarBind obj = (SnmpVarBind)response.getVariables(
					).elementAt(0);
				if (isEnd(oid, obj))
					break;
				next = obj.getOid().getIndex(oid);
				if (next.length == 1)
					next[0] = ((SnmpInt)response.getVar(0)).getValue();
				result.addElement(next);
			}

		} catch (SnmpException e) {
		}
		return result;
	}
	
	/**
	* - Performs discovery.
	* - Verifies user name exists and
	* - Verifies that authentication information, i.e. password, is correct and
	* - Set the EngineID, EngineBoots and EngineTime in SnmpSession.
	* @param hostAddress	The IP address.
	* @param userName		The user name.
	* @param authType		The auth protocol: {0 none, 1 MD5, 2 SHA}
	* @param authPswd		The auth password.
	* @param privType		The privacy protocol: {0 none, 1 DES}
	* @param privPswd	The privacy password.
	* @exception SnmpException
	*/
	public void
	discoverV3(String hostAddress,
				String userName,
				int authType,
				String authPswd,
				int privType,
				String privPswd) throws SnmpException {
        // Get request
        SnmpPDU reqPdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
		reqPdu.setVersion(3);
		reqPdu.setDiscoverFlag(true);
        try {
            reqPdu.setAddress(InetAddress.getByName(hostAddress));
        } catch (UnknownHostException e) {
			throw new SnmpException(e.toString());
        }
		// Clears previous engine and user state so the discovery request carries none of it. The
		// open device's state is kept here and put back if discovery fails.
		byte[] oldEngineID = _Session.getEngineID(), oldAuthKey = _Session.getAuthKey(), oldPrivKey = _Session.getPrivacyKey();
		int oldBoots = _Session.getEngineBoots(), oldTime = _Session.getEngineTime();
		int oldAuth = _Session.getAuthProtocol(), oldPriv = _Session.getPrivacyProtocol();
		String oldUserName = _Session.getUserName();
		_Session.v3Reset();
		try {
			SnmpPDU rspPdu = _Session.send(reqPdu);

			// The first reply supplies the engine ID, boots and time. Zero boots or time are not
			// copied, so the session keeps its prior values.
			if (rspPdu.getEngineID() == null)
				throw new SnmpException("null EngineID returned");
			_Session.setEngineID(rspPdu.getEngineID());

			if (rspPdu.getEngineBoots() != 0) 
				_Session.setEngineBoots(rspPdu.getEngineBoots());

			if (rspPdu.getEngineTime() != 0) 
				_Session.setEngineTime(rspPdu.getEngineTime());

			_Session.setUserName(userName);

			if (authType == 1) {
				// Keys are localized with the engine ID, so these calls must follow setEngineID.
				byte [] authKey = SnmpV3.passwordToLocalKeyMd5(authPswd,_Session.getEngineID());
				reqPdu.setAuthKey(authKey);
				reqPdu.setAuthProtocol(1);
				_Session.setAuthKey(authKey);
				_Session.setAuthProtocol(1);
			} else if (authType == 2) {
				byte [] authKey = SnmpV3.passwordToLocalKeySha(authPswd,_Session.getEngineID());
				reqPdu.setAuthKey(authKey);
				reqPdu.setAuthProtocol(2);
				_Session.setAuthKey(authKey);
				_Session.setAuthProtocol(2);
			}

			// Privacy is applied only with authentication. The privacy key is derived with the
			// hash of the chosen auth protocol.
			if (privType == 1 && authType != 0) {
				byte [] privKey = null;
				if (authType == 1) {
					privKey = SnmpV3.passwordToLocalKeyMd5(privPswd,_Session.getEngineID());
				} else if (authType == 2) {
					privKey = SnmpV3.passwordToLocalKeySha(privPswd,_Session.getEngineID());
				}
				_Session.setPrivacyKey(privKey);
				_Session.setPrivacyProtocol(1);
			}

			reqPdu.setReqid(0);
			reqPdu.setUserName(userName);
			// Second request with credentials. Problems come back as report varbinds, matched by
			// string prefix against the usmStats OIDs. A not-in-time-window report resynchronizes
			// boots and time and continues; every other report throws.
			rspPdu = _Session.send(reqPdu);

			for(int i=0; i < rspPdu._variables.size() ; i++) { 
				SnmpVarBind vb = (SnmpVarBind) rspPdu._variables.elementAt(i); 	
				String name = SnmpOID.toString(vb.getOid().getValue());
				if (name.startsWith(_usmStatsUnknownUserNames))
					throw(new SnmpException("usmStatsUnknownUserNames; Invalid User Name"));
				else if (name.startsWith(_usmStatsWrongDigests))
					throw(new SnmpException("usmStatsWrongDigests; Invalid Authentication Password"));
				else if (name.startsWith(_usmStatsNotInTimeWindows)) {
					if (rspPdu.getEngineBoots() != 0) 
						_Session.setEngineBoots(rspPdu.getEngineBoots());
					if (rspPdu.getEngineTime() != 0) 
						_Session.setEngineTime(rspPdu.getEngineTime());
					System.out.println(name);
				} else
					throw( new SnmpException( new StringBuffer("unknown error: ").append(name).toString()) );
			} 

			// With authentication, a reply that still has zero boots and zero time is treated as
			// an error.
			if (authType != 0 &&
				rspPdu.getEngineBoots() == 0 &&
				rspPdu.getEngineTime() == 0)
				throw(new SnmpException("Zero EngineBoots and EngineTime; agent error?"));

			// A third Get of sysDescr under privacy checks the privacy password. Anything other
			// than sysDescr in the reply throws.
			if (privType == 1 && authType != 0) {
				byte [] privKey = null;
				if (authType == 1) {
					privKey = SnmpV3.passwordToLocalKeyMd5(privPswd,_Session.getEngineID());
				} else if (authType == 2) {
					privKey = SnmpV3.passwordToLocalKeySha(privPswd,_Session.getEngineID());
				}
				_Session.setPrivacyKey(privKey);
				_Session.setPrivacyProtocol(1);
				reqPdu.setReqid(0);
				reqPdu.setUserName(userName);
				reqPdu.setPrivacyKey(privKey);
				reqPdu.setPrivacyProtocol(1);
				reqPdu.addNull(_SysDescrOid);
				rspPdu = _Session.send(reqPdu);
				for(int i=0; i < rspPdu._variables.size() ; i++) { 
					SnmpVarBind vb = (SnmpVarBind) rspPdu._variables.elementAt(i); 	
					SnmpOID OidAux = vb.getOid();
					String OidName = SnmpOID.toString(vb.getOid().getValue());
					if (OidAux.startsWith(_SysDescrOid)) 
						System.out.println(OidName);
					else if (OidName.startsWith(_usmStatsDecryptionErrors))
						throw(new SnmpException("usmStatsDecryptionErrors; Invalid Privacy Password"));
					else
						throw( new SnmpException( new StringBuffer("unknown error: ").append(OidName).toString()) );
				} 
			}
			// Status polling is only turned on for authenticated sessions.
			if (authType != 0) 
				_Dm.getV3StatusPoll().setPollingEnable(true);
		} catch (SnmpException e) {
			_Session.setEngineID(oldEngineID);
			_Session.setEngineBoots(oldBoots);
			_Session.setEngineTime(oldTime);
			_Session.setUserName(oldUserName);
			_Session.setAuthKey(oldAuthKey);
			_Session.setAuthProtocol(oldAuth);
			_Session.setPrivacyKey(oldPrivKey);
			_Session.setPrivacyProtocol(oldPriv);
			// Maps session failures to user messages. The V3 timeout text here has no host prefix.
			if (e.getMessage().startsWith("timeout"))
				throw new SnmpException(TIMEOUT_MSG_V3);
			else if (e.getMessage().startsWith("noSuchName"))
				throw new SnmpException(": Null response; invalid MIB access?");
			else
				throw new SnmpException(e.getMessage());
		} 
	}

	/**
	 * Get the name of the current device.
	 * @return The name of the current device.
	 */
	public final static String getDeviceName() {
		return _DeviceName;
	}
	/**
	 * Get the type of the current device.
	 * This type is specific to the sysObjectID of the current device.
	 * @return The type of the current device.
	 */
	public final static int getDeviceType() {
		return _DeviceType;
	}
	/**
	 * Return the directory for the DMS classes.
	 * @return The directory for the DMS classes.
	 */
	public final static String getDirectory() {
		return _Directory;
	}
	/**
	 * Get the image of the physical element.
	 * @param element Physical element to get the image.
	 * @return The image of the physical element.
	 */
	public Image getImage(PhysicalElement element) throws IOException {
		return getImage(element.getBitmap(),
					element.getPEInfo().getBitmapDirectory());
	}


    /*
     * @param dm the device manager whose view tracks the image.
     * @param i the inputStream of the specified bitmap file.
     */
    Image getImage(DeviceManager dm, InputStream i) throws IOException {
	if (_tracker == null)
	    _tracker = new MediaTracker(dm._view);
	return getImage(i);
    }

    /*
     * @param i the inputStream of the specified bitmap file.
     */
    Image getImage(InputStream i) throws IOException {
	Image img;
	// Same read as getImage(String, String), but the stream is not closed here and the image is
	// not cached.
	byte[] buffer = new byte[i.available()];
	int result, position = 0;
	while (position < buffer.length) {
	    result = i.read(buffer, position, buffer.length - position);
	    if (result < 0)
	        break;
	    position += result;
	}
	img = Toolkit.getDefaultToolkit().createImage(buffer);
	_tracker.addImage(img, 0);
	try {
	    _tracker.waitForID(0);
	} catch (java.lang.InterruptedException ie) {}
	return img;
    }

	/**
	 * Retrieve the image from a bitmap file.
	 * @param name The name of the bitmap.
	 * @return The image of the bitmap.
	 */
	public Image getImage(String name) throws IOException {
		return getImage(name,_BitmapDirectory);
	}
	/**
	 * @param name The name of the bitmap.
	 * @param subdir The subdirectory of the bitmap.
	 */
	public Image getImage(String name, String subdir) throws IOException {
		StringBuffer filename = new StringBuffer(80);
		filename.append(subdir);
		filename.append(name);
		Image img = (Image)_Images.get(filename.toString());
		if (img !=null) {
			return img;
		}
		// Bitmaps are read as class resources from subdir plus name. A missing resource raises
		// IOException.
		InputStream i = Util.getClazz().getResourceAsStream(
			filename.toString());
		if (i == null) {
			throw new IOException(new StringBuffer(filename.toString()).append(
			": not found").toString());
		}
		// The buffer is sized by available(), and reading stops when it is full or at end of
		// stream.
		byte[] buffer = new byte[i.available()];
		int result, position = 0;
		while (position < buffer.length) {
			result = i.read(buffer, position, buffer.length - position);
			if (result < 0) break;
			position += result;
		}
		i.close();
		img = Toolkit.getDefaultToolkit().createImage(buffer);
		// Waiting on the tracker makes the image's width and height available to callers. An
		// interrupt is ignored and the image is returned anyway.
		_tracker.addImage(img, 0);
		try {
			_tracker.waitForID(0);
		} catch (java.lang.InterruptedException ie) {}
		_Images.put(filename.toString(), img);
		return img;
	}
	/**
	 * Return the nth index of a indexed element.
	 * @param element The name of the indexed element.
	 * @return The nth index.
	 */
	public static int getIndexMax(String element) {
		return getIndexMax(element ,_rootElement);
	}
	/**
	 * Return the nth index of a indexed element.
	 * @param element The name of the indexed element.
	 * @param root The element to begin the search.
	 * @return The nth index.
	 */
	public static int getIndexMax(String element,
	PhysicalElement root) {
		return root.getPEInfo().getIndexMax(element);
	}
	/**
	 * Get the instance of Discover.
	 * @return The instance of Discover.
	 */
	public static Discover getInstance() {
		if (_Instance==null) {
			_Instance = new Discover();
		}
		return _Instance;
	}
	/**
	 * Get the array of PhysicalElements.
	 * @return The array of Physical Elements.
	 */
	public final static Array getPEArray() 
	{
		return _PEArray;
	}
	/**
	 * Retrieve current platform from the device.
	 * @return The current platform.
	 */
	public final static String getPlatForm() {
		return _platForm;
	}
		
	/**
	 * Retrieve current platform version from the device.
	 * @return The current platform version.
	 */
	public final static String getPlatformVersion() {
		return _platFromVersion;
	}

	/**
	 * Return the root element's ifIndex interface.
	 * @return The IfIndex MibNode interface.
	 */
	public final static IfIndexIf2 getRoot() {
		return _IfIndexIf;
	}

	/**
	 * Return the root physical element.
	 * @return The root physical element.
	 */
	public final static PhysicalElement getRootElement() {
		return _rootElement;
	}

	/**
	 * Return the current snmp session.
	 * @return The current snmp session.
	 */
	public final static SnmpSession getSession() {
		return _Session;
	}

	/**
	 * Return ip specific snmp session from the hashtable
	 * @return snmp session from hashtable
	 */
	public final static SnmpSession getSession(String ipAddress) {
		// Only sessions on devices where isWSMCapable is true are looked up by address. A miss
		// reloads the table once, then falls back to the current session.
		SnmpSession thisSession;

		if( DmId.isWSMCapable(_Dm) )
		{
			thisSession = (SnmpSession)_sessionTable.get(ipAddress);
			if (thisSession == null) {
				//We didn't find it, Search again in case we need to reload the hashtable.
				DmId.setupSessionTable(_Dm); _sessionTable.putAll(_Dm.getSessionTable());
				//Try to find the session.
				thisSession = (SnmpSession)_sessionTable.get(ipAddress);
				//If we still didn't find it, our only recourse is the current session.
				if (thisSession == null) thisSession = _Session;
			}

			return thisSession;
		}
		else {
			return _Session;
		}
	}

	/**
	 * Return the table of SNMP sessions keyed by address.
	 * @return full table with all entries
	 */
	public final static Hashtable getSessionTable() {
		return _sessionTable;
	}

	/**
	 * Get the port bitmap for each slot.
	 */
	public final static long[] getSlotPorts()
	{
		return _SlotPorts;
	}
	/*
	 * @return the sysDescr OID value.
	 */
	public final static String getSysDescr() {
		return _SysDescr;
	}

	/*
	 * @return the sysObjectID OID value.
	 */
	public final static int[] getSysObjectID() {
		return _SysObjectID.getValue();
	}
	/**
	 * Get the root element's system attributes.
	 * @return The system attributes of the root element.
	 */
	public final static SystemAttrIf getSystemAttr() {
		return _root;
	}

	/**
	 * Return the physical view.
	 * @return The physical view.
	 */
	public final PhysicalView getView() {
		return _view;
	}
	/**
	 * Initialize the discover.  An active view instance should
	 * be created prior to invoking this method.
	 */
	void init() throws SocketException {
		// Requires _Dm and its view to exist. The session opened here is reused for every device.
		_view = _Dm._view;
		_tracker = new MediaTracker(_view);
		_Session = _Dm.getSession();
	}

	protected static boolean isEnd(int[] base, SnmpVarBind vbind) {
		// A varbind error of 21 ends the walk, as does any OID outside the base.
		if (vbind.getError() == 21)
			return true;
		return !SnmpOID.startsWith(base,vbind.getOid().getValue());
	}

	/**
	 * Return true if the key is enabled on the root element.
	 * @param key The key from the device object identifier.
	 * @return true if the key is enabled.
	 */
	public boolean isKeyEnabled(int key) {
		return DmUtil.isKeyEnabled(_rootElement,key);
	}

	/**
	 * Return true if the key is enabled, checked the hard way.
	 * @param key The key from the device object identifier.
	 * @return true if the key is enabled.
	 */
	public boolean isKeyEnabledTheHardWay(int key) {
		return DmUtil.isKeyEnabledTheHardWay(_rootElement, key);
	}

	/**
	 * @return true whether the syslog periphery is needed.
	 */
	public final static boolean isSyslogListenNeeded() {
		return _isSyslogListenNeeded;
	}

	/**
	 * @return true whether the trap periphery is needed.
	 */
	public final static boolean isTrapListenNeeded() {
		return _IsTrapListenNeeded;
	}

	public final static boolean doTrace() {
		return _Trace;
	}

	public final static void setTrapListenNeeded(boolean needed) {
		_IsTrapListenNeeded = needed;
	}

	public final static void setSyslogListenNeeded(boolean needed) {
		_isSyslogListenNeeded = needed;
	}

	/**
	 * @return true when the manager needs to register.
	 */
	public final static boolean isTrapRegisterNeeded() {
		return _IsTrapRegisterNeeded;
	}

	/**
	 * The root element of a class name: the Alteon-line roots take the device name.
	 */
	static PhysicalElement newRoot(String className) throws Exception {
		Class c = Class.forName(className);
		try {
			return (PhysicalElement)c.getConstructor(new Class[] {String.class}).newInstance(new Object[] {_Dm.getDeviceName()});
		} catch (NoSuchMethodException e) {
			return (PhysicalElement)c.newInstance();
		}
	}

	/**
	 * Load the Device Manager UI
	 * @param directory The DMS class directory.
	 * @exception when something goes wrong...
	 */
	void loadDMS(String directory) 
			throws SnmpException, IOException {
		_rootElement.getPEInfo().maxMibValuesClear();
		ResourceBundle props = PhysicalElement.loadProperties(new String[] {_root.getUIProperties()})[0];
		if (props == null)
			throw new IOException(_root.getUIProperties());
		if (_Trace) System.out.println("loadDMS");
		try {
			
			_Dm.removeDeviceUI();
			String [] help = _Dm.buildDeviceUI(props);
			_HelpDirectory = help[0];
			_HelpMainFile = help[1];
			_HelpFileType = help[2];
			// Help files default to ".html" when the UI properties give no type.
			if (_HelpFileType == null) {
				_HelpFileType = ".html";
			}
		} catch (MissingResourceException e) {
			throw new SnmpException(e.getMessage());
		}
	}
	/**
	 * Map the object identifier of an element.
	 * @param element the name of element.
	 * @param oid The dotted decimal representation of the oid.
	 */
	public static void mapIndexMax(String element, String oid, 
		SnmpSession s) {
		mapIndexMax(element,oid,s,false);
	}
	public static void mapIndexMax(String element, String oid, 
		SnmpSession s,PhysicalElement root) {
		mapIndexMax(element,oid,s,false,root);
	}
	/**
	 * Map the object identifier of an element to MibNode.
	 * @param element the name of element.
	 * @param oid The dotted decimal representation of the oid.
	 * @param s The underlying SNMP Session.
	 * @param isIndexLimit true if the indexMax limit is needed
	 * to be mapped.
	 */
	public static void mapIndexMax(String element, String oid, SnmpSession s,
			boolean isIndexLimit) {
		mapIndexMax(element,oid,s,isIndexLimit, _rootElement);
	}
	public static void mapIndexMax(String element, String oid, SnmpSession s,
			boolean isIndexLimit, PhysicalElement root) {
		root.getPEInfo().mapIndexMax(element,oid,s,isIndexLimit,root);
	}

	/**
	 * Retrieve the MibNode for a given key
	 */
	public static MibNode mibNodeLookup(String key)
	{
		MibNode mibNode;

		// Searches the root's MIB nodes first, then each element in _PEArray. Returns null when
		// none has the key.
		mibNode = DMMibNode.get(key,false,_rootElement);
		if(mibNode == null)
		{
			for(int i=0; i<_PEArray.size(); i++)
			{
				mibNode = DMMibNode.get(key,false,(PhysicalElement)_PEArray.elementAt(i));
				if(mibNode != null)
					return mibNode;
			}
			
			return mibNode;
		}
		else
			return mibNode;
	}

	public static String oidToNameLookup(int[] oid)
	{
		String name;
		String oidString;

		name = SnmpOID.toString(oid);
		oidString = DMMibNode.oidToName(oid,_rootElement);

		// A result equal to the plain dotted OID string means the root had no name for it, so each
		// element in _PEArray is tried. The dotted string is returned when none does.
		if(oidString.compareTo(name) == 0)
		{
			for(int i=0; i<_PEArray.size(); i++)
			{
				oidString = DMMibNode.oidToName(oid,
					(PhysicalElement)_PEArray.elementAt(i));
				if(oidString.compareTo(name) != 0)
					return oidString;
			}
			return oidString;
		}
		else
			return oidString;
	}

	/**
	 * Open a connection to a device.
	 * @param hostAddress The IP address.
	 * @param rdCommunity The read community.
	 * @param wrCommunity The write community.
	 * @exception SnmpException
	 */
	void open(String hostAddress, String rdCommunity,
	   String wrCommunity) throws SnmpException, Exception {
		// If the user declines the save prompt, open returns without touching the current device.
		if (_root !=null) {
			boolean willSave = _root.promptSaveToNVRam(_Session);
			if (!willSave) {
				return;
			}
		}
		_Dm.getV3StatusPoll().setPollingEnable(false);
		_Dm.getV3StatusPoll().setPollingTimer(false);

		_sessionTable.clear();
		_PEArray.clear();
		// Get request
		SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(3));
		pdu.setVersion(0);
		// for now start by trying SNMPv1
		_Session.setVersion(0);
		if (rdCommunity == null) {
			pdu.setCommunity(null);
		} else {
			pdu.setCommunity(rdCommunity.getBytes());
		}
		try {
			pdu.setAddress(InetAddress.getByName(hostAddress));
		} catch (UnknownHostException e) {
			throw new SnmpException(e.toString());
		}
		pdu.addNull(_SysObjectIDOid);
		pdu.addNull(_SysDescrOid);
		pdu.addNull(_SysNameOid);
		SnmpPDU response = null;
		try {
			response = _Session.send(pdu);
		} catch (SnmpException e) {
			if (e.getMessage().startsWith("Timeout"))
				throw new SnmpException(
					new StringBuffer(String.valueOf(hostAddress)).append(TIMEOUT_MSG).toString());
			else if (e.getMessage().startsWith("noSuchName"))
				throw new SnmpException(
					new StringBuffer(String.valueOf(hostAddress)).append(
					": Null response; incorrect read community?").toString());
			else 
				throw new SnmpException(e.getMessage());
		} 
		// Variable positions follow the addNull order above: 0 sysObjectID, 1 sysDescr, 2 sysName.
		SnmpOID sysObjectID = (SnmpOID)response.getVar(0);
		// The device type is the last arc of the sysObjectID.
		int deviceType = sysObjectID.getValue()[
			sysObjectID.getValue().length - 1 ];
		String descr = response.getVar(1).toString();
		// SNMP Addressing information.
		_Session.setAddress(pdu.getAddress());
		if (rdCommunity!=null) {
			_Session.setReadCommunity(rdCommunity);
		}
		if (wrCommunity!=null) {
			_Session.setWriteCommunity(wrCommunity);
		}

		// We must collapse the switch types down into a specific Alteon type
		// So find the lookup table and get the platform and version
		String variantName = DmId.get(sysObjectID, descr, _Dm.getDeviceName());
		// The variant name must hold at least two dot-separated tokens, platform then version.
		// Otherwise plat_ver[1] throws.
		String[] plat_ver =	StringUtil.tokenize(variantName, ".");
		_platForm = plat_ver[0];
		_platFromVersion = plat_ver[1];
		// The Alteon-line roots build their file paths from their manager's platform.
		_Dm.setPlatForm(_platForm);
		_Dm.setPlatFormVersion(_platFromVersion);

		String className = new StringBuffer(
			"com.ixrolio.fswitch.dmdb.").append(variantName).toString();
		_view.setStatusTimer(false);

		// The old device is torn down only once the new one has answered. A failed Get leaves the
		// previous device in place.
		if (_root !=null) {
			// turn knobs off and clearEditor stuff, and cleanup pending lastGasps.
			_root.closeDevice();

			// kill trap port so as to not pick up traps from old device.
			if (_IsTrapListenNeeded)
			{
				try
				{
					DMTrapLog.getInstance().clear(); // clear off old traps
				}
				catch(SocketException se)
				{
					// do nothing
				}
			}

			// kill syslog port so as to not pick up logs from old device.
			if (_isSyslogListenNeeded)
			{
				try
				{
					SysLog.getInstance().clear(); // clear off old logs
				}
				catch(SocketException se)
				{
					// do nothing
				}
			}
		}

		// clear old session stuff...
		_Session.clearStats();
		_view.clear();
		DialogListener.getInstance().closeDeviceDialogs(_Dm, false);

		// Device globals are overwritten only after teardown of the previous device.
		_SysObjectID = sysObjectID;
		_DeviceType = deviceType;
		_Dm.setDeviceType(deviceType);
		_SysDescr = descr;
		_Dm.setSysDescr(descr);
		_SysName = response.getVar(2).toString();
		_DeviceName = hostAddress;
		_sysInfo.put(_Dm, new Object[] {_SysObjectID, _SysName});

		// Derives the resource directory from the class name's package. For example, a variant
		// name "p.v" gives class "com.ixrolio.fswitch.dmdb.p.v", then
		// "/com/ixrolio/fswitch/dmdb/p/". A trailing "elements/" (9 characters) is cut off, so
		// a class under an elements package maps to its parent directory.
		String temp = className.replace('.', '/');
		int lastslash = temp.lastIndexOf('/');
		// pull out just package name 
		if (lastslash!=-1) {
			temp = new String(new StringBuffer("/").append(temp.substring(0,lastslash+1)).toString());
			if (temp.endsWith("elements/")) {
				temp = temp.substring(0,temp.length()-9);
			}
		}
		try {
			// load up the name of the directory when the device changes.
			if (!temp.equals(_Directory)) {
				// _Images is flushed whenever the directory changes, so images of the previous
				// device are not kept.
				_Images.clear();  // flush cache
				_Directory = temp;
			}
			if (_Trace) System.out.println("class.newInstance()");
			// The variant class needs a public no-argument constructor and must be a
			// PhysicalElement, SystemAttrIf and IfIndexIf2. A failed cast or load is rethrown
			// below as SnmpException. The root must exist before loadDMS, which reads _root and
			// _rootElement.
			_rootElement = newRoot(className);
			_root = (SystemAttrIf)_rootElement;
			_IfIndexIf = (IfIndexIf2)_rootElement;
			// The view and the dialogs reach the device through its manager.
			_Dm.setRootElement(_rootElement);
			_rootElement.setDeviceName(_Dm.getDeviceName());
			_Dm.setSystemAttrIf(_root);
			_Dm.setIfIndexIf(_IfIndexIf);
			loadDMS(temp);
			// force update of help directory
			if (_HelpDirectory == null || _HelpDirectory.length() == 0) {
				_HelpDirectory = _root.getHelpLocation();
			}
			
			// Help paths are made relative to the root path unless that is "/".
			if(DeviceManager._RootPath.compareTo("/") != 0)
				_HelpDirectory = new StringBuffer().append(DeviceManager._RootPath)
							   .append(_HelpDirectory).toString();
			
			if (!_HelpDirectory.endsWith("/")) {
				_HelpDirectory = new StringBuffer(
					_HelpDirectory).append(
						File.separator).toString();
			}
			_root.initSystemAttrib();
			if (_Session !=null) {
				_Session.setMibNodeHashtables(
					_rootElement.getPEInfo().getMibNodes(),
					_rootElement.getPEInfo().getKeys());
			}
			_view.setRegisteredForTraps(false);  // not connected yet
			_Dm.setStatus(" "); // clear status bar
			_Dm.setStatus2(" "); // clear status bar

			// don't clear _Images cache unless bitmap directory actually changes
			String subdir = _root.getBitmapDirectory();
			// Flushes the cache for the same reason as above when the bitmap subdirectory changes.
			// _BitmapDirectory is updated afterwards so the next open compares against this
			// device.
			if (!subdir.equals(_BitmapDirectory)) {
				_Images.clear();  // flush cache
			}
			_BitmapDirectory = subdir;

			// 1 is SNMPv2c, 0 is SNMPv1
			_Session.setVersion(_root.isVersion2c() ? 1 : 0);

			// A device reporting 0 gets a default of 40 varbinds per PDU.
			_MaxVarBindInPDU = _root.getMaxVarBindInPDU();
			if (_MaxVarBindInPDU == 0)
			{
				_MaxVarBindInPDU = 40;
			}

			// device type initialize ...
			DMPanel.initPort_ProtocolProperties();
			// Must come after the MIB hashtables, bitmap directory and PDU limit are set, because
			// building the view loads images and reads status.
			createPhysicalView(_rootElement);

			try {
				_root.endDiscovery();
				if( isTrapListenNeeded() ) {
						_Dm.enableItem("DTrap", true);
						DMTrapLog.getInstance().setIfIndexIf(_IfIndexIf);
						((DMTrapLog)DMTrapLog.getInstance()).setMibNodeInfo(_rootElement);
				}
			}
			catch (BindException be) {
				_Dm.enableItem("DTrap", false);
				_Dm.setStatus(
				new StringBuffer("Can't open trap port: ").append(
					be.getMessage()).toString());
			}

			// Syslog is offered only for platforms whose name starts with "accelar". Other
			// platforms get the menu item disabled.
			if( !_platForm.startsWith("accelar") ) {
				_Dm.enableItem("DSyslog", false);
			} else {
				try {
				    if( isSyslogListenNeeded() ) {
					    _Dm.enableItem("DSyslog", true);
						SysLog.getInstance();
					} else {
					    _Dm.enableItem("DSyslog", false);
					}
				}
				catch (BindException be) {
					_Dm.enableItem("DSyslog", false);
					_Dm.setStatus(
					new StringBuffer("Can't open syslog port: ").append(
						be.getMessage()).toString());
				}
				catch (SocketException se) {
					_Dm.enableItem("DSyslog", false);
					_Dm.setStatus(
					new StringBuffer("Can't open syslog port: ").append(
						se.getMessage()).toString());
				}
			}

			_Session.resetSETs(); // clear SET count and error stats

			_Dm.enableItem("DR", true);
			_Dm.enableItem("DD", true);
			_Dm.enableItem("EVs1", false);
			_Dm.enableItem("EVs2", false);
			_Dm.enableItem("EVs3", false);
			_Dm.enableItem("EVs4", false);
			_Dm.enableItem("EVs5", false);
			if (_Trace) {
				Array elements = _view.getElements();
				for (int j = 0; j < elements.size(); j++) {
					PhysicalElement pe = (PhysicalElement)elements.elementAt(j);
					System.out.print(new StringBuffer(pe.getClass().getName()).append(
						": ").toString());
					int[] index = pe.getIndex();
					for (int i = 0; i < index.length; i++) { 
						System.out.print(new StringBuffer().append(index[i]).append(
							" , ").toString());
					}
					System.out.println(" ");
					PhysicalElement p = pe.getParent();
					while (p != null) {
						System.out.println(new StringBuffer("      ").append(
							p.getClass().getName()).toString());
						p = p.getParent();
					}
				}
			}
        } catch (Exception e) {
            if (SnmpSession.isTrace()) {
                e.printStackTrace();
            }
			e.printStackTrace();
			throw new SnmpException(e.toString());
		}
	}
	
	/**
	* Open a connection to a device.
	* @param hostAddress The IP address.
	* @param userName	The user name.
	* @param authType	The authentication protocol:(NoAuth, MD5, SHA).
	* @param authPswd	The authentication password.
	* @param privType	The privacy protocol:(NoPriv, DES).
	* @param privPswd	The privacy password.
	* @exception SnmpException
	*/
	void openV3(String hostAddress, String userName,	int authType, String authPswd, int privType, String privPswd) throws SnmpException, Exception {
		if (_root != null) {
			boolean willSave = _root.promptSaveToNVRam(_Session);
			if (!willSave) {
				return;
			}
		}
		_Dm.getV3StatusPoll().setPollingEnable(false);
		_Dm.getV3StatusPoll().setPollingTimer(false);
		_sessionTable.clear();
		_PEArray.clear();
		// discover the engine and verify the user credentials
		discoverV3(hostAddress, userName, authType, authPswd, privType, privPswd);

		// Get request
		SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(3));
		pdu.setVersion(3);
		try {
			pdu.setAddress(InetAddress.getByName(hostAddress));
		} catch (UnknownHostException e) {
			throw new SnmpException(e.toString());
		}
		pdu.addNull(_SysObjectIDOid);
		pdu.addNull(_SysDescrOid);
		pdu.addNull(_SysNameOid);
		SnmpPDU response = null;
		try {
			response = _Session.send(pdu);
		} catch (SnmpException e) {
			if (e.getMessage().startsWith("timeout"))
				throw new SnmpException(
					new StringBuffer(String.valueOf(hostAddress)).append(TIMEOUT_MSG_V3).toString());
			else if (e.getMessage().startsWith("noSuchName"))
				throw new SnmpException(
					new StringBuffer(String.valueOf(hostAddress)).append(": Null response; incorrect read community?").toString());
			else 
				throw new SnmpException(e.getMessage());
		} 
		SnmpOID sysObjectID = (SnmpOID)response.getVar(0);
		int deviceType = sysObjectID.getValue()[sysObjectID.getValue().length - 1 ];
		String descr = response.getVar(1).toString();
		// SNMP Addressing information.
		_Session.setAddress(pdu.getAddress());
		_Session.setVersion(3);

		// We must collapse the switch types down into a specific Alteon type
		// So find the lookup table and get the platform and version
		String variantName = DmId.get(sysObjectID, descr, _Dm.getDeviceName());
		String[] plat_ver =	StringUtil.tokenize(variantName, ".");
		_platForm = plat_ver[0];
		_platFromVersion = plat_ver[1];
		// The Alteon-line roots build their file paths from their manager's platform.
		_Dm.setPlatForm(_platForm);
		_Dm.setPlatFormVersion(_platFromVersion);

		String className = new StringBuffer(
			"com.ixrolio.fswitch.dmdb.").append(variantName).toString();
		_view.setStatusTimer(false);

		if (_root !=null) {
			// turn knobs off and clearEditor stuff, and cleanup pending lastGasps.
			_root.closeDevice();
			// kill trap port so as to not pick up traps from old device.
			if (_IsTrapListenNeeded)
			{
				try { DMTrapLog.getInstance().clear(); } // clear off old traps
				catch(SocketException se) { /* do nothing */ }
			}
			// kill syslog port so as to not pick up logs from old device.
			if (_isSyslogListenNeeded)
			{
				try { SysLog.getInstance().clear(); } // clear off old logs
				catch(SocketException se) { /* do nothing */ }
			}
		}
		// clear old session stuff...
		_Session.clearStats();
		_view.clear();
		DialogListener.getInstance().closeDeviceDialogs(_Dm, false);

		_SysObjectID = sysObjectID;
		_DeviceType = deviceType;
		_Dm.setDeviceType(deviceType);
		_SysDescr = descr;
		_Dm.setSysDescr(descr);
		_SysName = response.getVar(2).toString();
		_DeviceName = hostAddress;
		_sysInfo.put(_Dm, new Object[] {_SysObjectID, _SysName});

		String temp = className.replace('.', '/');
		int lastslash = temp.lastIndexOf('/');
		// pull out just package name 
		if (lastslash!=-1) {
			temp = new String(new StringBuffer("/").append(temp.substring(0,lastslash+1)).toString());
			if (temp.endsWith("elements/")) {
				temp = temp.substring(0,temp.length()-9);
			}
		}
		try {
			// load up the name of the directory when the device changes.
			if (!temp.equals(_Directory)) {
				_Images.clear();  // flush cache
				_Directory = temp;
			}
			if (_Trace) System.out.println("class.newInstance()");
			_rootElement = newRoot(className);
			_root = (SystemAttrIf)_rootElement;
			_IfIndexIf = (IfIndexIf2)_rootElement;
			// The view and the dialogs reach the device through its manager.
			_Dm.setRootElement(_rootElement);
			_rootElement.setDeviceName(_Dm.getDeviceName());
			_Dm.setSystemAttrIf(_root);
			_Dm.setIfIndexIf(_IfIndexIf);
			loadDMS(temp);
			// force update of help directory
			if (_HelpDirectory == null || _HelpDirectory.length() == 0) {
				_HelpDirectory = _root.getHelpLocation();
			}
			
			if(DeviceManager._RootPath.compareTo("/") != 0)
				_HelpDirectory = new StringBuffer().append(
					DeviceManager._RootPath).append(_HelpDirectory).toString();
			
			if (!_HelpDirectory.endsWith("/")) {
				_HelpDirectory = new StringBuffer(
					_HelpDirectory).append(
						File.separator).toString();
			}
			_root.initSystemAttrib();
			if (_Session !=null) {
				_Session.setMibNodeHashtables(
					_rootElement.getPEInfo().getMibNodes(),
					_rootElement.getPEInfo().getKeys());
			}
			_view.setRegisteredForTraps(false);  // not connected yet
			_Dm.setStatus(" "); // clear status bar
			_Dm.setStatus2(" "); // clear status bar

			// don't clear _Images cache unless bitmap directory actually changes
			String subdir = _root.getBitmapDirectory();
			if (!subdir.equals(_BitmapDirectory)) {
				_Images.clear();  // flush cache
			}
			_BitmapDirectory = subdir;

			_MaxVarBindInPDU = _root.getMaxVarBindInPDU();
			if (_MaxVarBindInPDU == 0) _MaxVarBindInPDU = 40;

			// device type initialize ...
			DMPanel.initPort_ProtocolProperties();
			createPhysicalView(_rootElement);

			try {
				_root.endDiscovery();
				if( isTrapListenNeeded() ) {
						_Dm.enableItem("DTrap", true);
						DMTrapLog.getInstance().setIfIndexIf(_IfIndexIf);
						((DMTrapLog)DMTrapLog.getInstance()).setMibNodeInfo(_rootElement);
				}
			}
			catch (BindException be) {
				_Dm.enableItem("DTrap", false);
				_Dm.setStatus(
				new StringBuffer("Can't open trap port: ").append(
					be.getMessage()).toString());
			}

			if( !_platForm.startsWith("accelar") ) {
				_Dm.enableItem("DSyslog", false);
			} else {
				try {
				    if( isSyslogListenNeeded() ) {
					    _Dm.enableItem("DSyslog", true);
						SysLog.getInstance();
					} else {
					    _Dm.enableItem("DSyslog", false);
					}
				}
				catch (BindException be) {
					_Dm.enableItem("DSyslog", false);
					_Dm.setStatus(
					new StringBuffer("Can't open syslog port: ").append(
						be.getMessage()).toString());
				}
				catch (SocketException se) {
					_Dm.enableItem("DSyslog", false);
					_Dm.setStatus(
					new StringBuffer("Can't open syslog port: ").append(
						se.getMessage()).toString());
				}
			}

			_Session.resetSETs(); 	// clear SET count and error stats
			_Dm.enableItem("DR", true);
			_Dm.enableItem("DD", true);
			_Dm.enableItem("EVs1", true);
			_Dm.enableItem("EVs2", true);
			_Dm.enableItem("EVs3", true);
			_Dm.enableItem("EVs4", true);
			_Dm.enableItem("EVs5", true);

			if (_Trace) {
				Array elements = _view.getElements();
				for (int j = 0; j < elements.size(); j++) {
					PhysicalElement pe = (PhysicalElement)elements.elementAt(j);
					System.out.print(new StringBuffer(pe.getClass().getName()).append(
						": ").toString());
					int[] index = pe.getIndex();
					for (int i = 0; i < index.length; i++) { 
						System.out.print(new StringBuffer().append(index[i]).append(
							" , ").toString());
					}
					System.out.println(" ");
					PhysicalElement p = pe.getParent();
					while (p != null) {
						System.out.println(new StringBuffer("      ").append(
							p.getClass().getName()).toString());
						p = p.getParent();
					}
				}
			}
        } catch (Exception e) {
            if (SnmpSession.isTrace()) {
                e.printStackTrace();
            }
			e.printStackTrace();
			throw new SnmpException(e.toString());
		}
	}

	/**
	 * Rediscover the component.
	 */
	void rediscover(String deviceName) {
		// Discover holds one device, the last opened or whose dialog was built last: the named one
		// is set up first, as open does, so that its own chassis is rebuilt
		hold(DM.getDeviceManager(deviceName));
		rediscover();
	}

	/**
	 * Makes Discover hold dm's device (its manager, view, session, root element, system and
	 * ifIndex interfaces, device type and name, platform, version and sysDescr) where it holds another.
	 */
	public static void hold(DeviceManager dm) {
		if (dm != _Dm) {
			_Dm = dm;
			try {
				getInstance().init();
			} catch (SocketException e) {
			}
			_rootElement = dm.getRootElement();
			_root = dm.getSystemAttrIf();
			_IfIndexIf = dm.getIfIndexIf();
			_DeviceType = dm.getDeviceType();
			_DeviceName = dm.getDeviceName();
			_platForm = dm.getPlatForm();
			_platFromVersion = dm.getPlatFormVersion();
			_SysDescr = dm.getSysDescr();
			Object[] sys = (Object[])_sysInfo.get(dm);
			if (sys != null) {
				_SysObjectID = (SnmpOID)sys[0];
				_SysName = (String)sys[1];
			}
		}
	}

	void rediscover() {
		_view.setStatusTimer(false);
		DialogListener.getInstance().closeDeviceDialogs(_Dm, false);
		_view.clear();
		// since one of the open dialogs might have altered the view.
		_view.resetMenuStat();
		DMPortSet.clearPortSetEditor();
		try {
			// The session table is rebuilt only for devices where isWSMCapable is true. The status
			// timer is restarted even when rebuilding the view fails.
			_sessionTable.clear();
			_PEArray.clear();
			if( DmId.isWSMCapable(_Dm) )
				DmId.setupSessionTable(_Dm); _sessionTable.putAll(_Dm.getSessionTable());
			createPhysicalView(_rootElement);
		} catch (Exception e) {
				Util.errorMessage(_Dm,e.toString());
		}
		_view.setStatusTimer(true);
		_view.repaint();
	}

	/**
     * Redo children of slot.
     * @param slot The slot number for which to find all the ports 
     * to be regenerated.
     */
	public void redoChildrenAtSlot(int slot) {
		_view.setStatusTimer(false);
		_view.prepareForSlot();
		Array elements = _view.getElements();
		// Scans from 1, skipping the element at 0, for the first element whose place index starts
		// with the slot; that is taken to be the card. The following run of elements with the same
		// slot are its children.
		int j = 1;
		PhysicalElement ep = null;
		for (; j < elements.size(); j++) {
			ep = (PhysicalElement)elements.elementAt(j);
			if (ep.getPlaceIndex()[0] == slot) {
				break;
			}
		}
		if (j >= elements.size()) {
			// either port have not been drawn or at end.
			_view.setStatusTimer(true);
			return;
		}
		if (ep == null) {
			_view.setStatusTimer(true);
			return;
		}
		int k = j+1;
		for (; k < elements.size(); k++) {
			if (((PhysicalElement)elements.elementAt(k)).getPlaceIndex()[0] != slot) break;
		}
		// The card has no drawn children, so there is nothing to regenerate.
		if (k == j+1) {
			_view.setStatusTimer(true);
			return;
		}
		boolean addElementAt = true;
		// When the children ran to the end of the list, new ones are appended instead of inserted
		// at j+1.
		if (k >= elements.size()) addElementAt = false;
		// Removes the old children, k-(j+1) elements starting at j+1, then redraws the card and
		// recreates its children. Image errors are ignored and creation errors are reported.
		_view.removeElements(j+1,k-(j+1));
		try {
			ep._image = getImage(ep); 
			_view.getOffScreenGraphics().drawImage(ep._image,
				ep._rect.x, 
				ep._rect.y, _view);
		} catch (IOException e) {}
		try {
			createChildren(ep, 
				_view.getOffScreenGraphics(),
				ep._rect.x, 
				ep._rect.y, 
				addElementAt, j+1);
		} catch (Exception e) {
			Util.errorMessage(_Dm,e.toString());
		}
		// refresh the device menu actions
		ResourceBundle props =
			_Dm._deviceCommandDispatcher.getResources();
		_Dm.setDefaultActions(props);
		_view.setStatusTimer(true);
		_view.invalidate();
		_view.repaint();
		_view.getStatus();
	}

	/**
	* A convenience method to return the root (PhysicalElement)
	* based on IfIndexIf2 (SystemAttrIf) without casting.
	*/
	public static final PhysicalElement root() {
		return (PhysicalElement)_IfIndexIf;
	}

	/**
	 * sendPDU
	 * ABSTRACT:    send an SNMP request PDU to a device
	 * @param pdu = PDU to send to device
	 * @return = received response PDU
	 */
	public synchronized SnmpPDU sendPDU(SnmpPDU pdu) {
		// Returns null when the send fails. Calls are serialized on this instance.
		SnmpPDU responsePDU = null;

		try
		{
			responsePDU = _Session.send(pdu);
		}
		catch(SnmpException se)
		{
			se.printStackTrace();
		}
		return responsePDU;
	}

	/**
	 * As sendPDU(SnmpPDU), through the given session (the device's own).
	 */
	public synchronized SnmpPDU sendPDU(SnmpSession session, SnmpPDU pdu) {
		SnmpPDU responsePDU = null;

		try
		{
			responsePDU = session.send(pdu);
		}
		catch(SnmpException se)
		{
			se.printStackTrace();
		}
		return responsePDU;
	}

	/**
	 * setSlotMembers - set the slotmembers for this platform
	 * given the card types and ports
	 */
	void setSlotMembers()
	{

		// a new SlotMember table: the chassis keeps it as its own
		_SlotPorts = new long[_SlotPorts.length];
		// loop through all ports building a longword of port members 
		
		int elementSize = _view._elements.size();
		for(int i=0; i < elementSize; i++)
		{
			if( ! (_view._elements.elementAt(i) instanceof AbstractPort) )
				continue;

			PhysicalElement pe = (PhysicalElement)_view._elements.elementAt(i);
			PhysicalElement parent = pe.getParent();

			int cardSlot = 
				_IfIndexIf.ifIndex2Card(pe._index[0]);
			int slotPort = 
				_IfIndexIf.ifIndex2Port(pe._index[0]);
			
			// On a WSM blade below the root, slot and port come from the element's place index
			// and index instead of the ifIndex mapping.
			if( DmUtil.isWsmCard(parent) && parent.getParent() != null && pe._placeIndex != null )
			{
				cardSlot = pe._placeIndex[0];
				slotPort = pe.getIndex()[0];
			}
			
			// only ports 1-48 of slots within the table fit the bitmap
			if( (slotPort > 0) && (slotPort <= 48) && (cardSlot <= _SlotPorts.length) && cardSlot > 0 )
			{
				_SlotPorts[cardSlot - 1] |= (1L << (slotPort - 1));
			}
		}
		
		((SystemAttrIf)_IfIndexIf).setSlotMembers(_SlotPorts);
	}
	
	/**
	 * Turn on or off tracing.
	 * @param v The flag for tracing.
	 */
	public final static void setTrace(boolean v) {
		_Trace = v;
	}

    public static String _pcapDir = System.getProperty("EMPATH");

  public static final String getPcapDir() {
    return _pcapDir;
  }
}
