package com.ixrolio.fswitch.dmdb.alteon.aws24.elements;

import com.ixrolio.fswitch.dm.DM;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DeviceManager;
import com.ixrolio.fswitch.dm.DialogListener;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.KeyState;
import com.ixrolio.fswitch.dm.NavFrame;
import com.ixrolio.fswitch.dm.PEInfo;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dm.SystemAttrIf;
import com.ixrolio.fswitch.dm.TigonIf;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.dmdb.DmUtil;
import com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.TrapRegister;
import com.ixrolio.fswitch.dmdb.alteon.tigon.wizard.alo.WizardFrame;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf2;
import com.ixrolio.fswitch.lib.jnm.TextDialog;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;
import com.ixrolio.fswitch.wizard.SnmpProvider;
import com.ixrolio.fswitch.wizard.WizardException;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.InetAddress;
import java.text.MessageFormat;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

/**
 * Root element for this chassis of 24 ports in _pos, four fibre ports and a fan. It supplies the
 * child layout, the popup menu and its device actions, and the feature-key checks. It rediscovers
 * the device when a reconnect shows a different type, version or feature set.
 */
public class Chassis2424 extends PhysicalElement implements SystemAttrIf, IfIndexIf2, ActionListener, TigonIf, SnmpCallbackIf {

	static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");	
	static Logger _logger =  Logger.getLogger("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.Chassis2424");


 
/**	
* The <code>_version21_1</code> Version string 21.1.1.0, compared against the
* device version when starting the traffic management wizard.
*/
	protected static String _version21_1 = "21.1.1.0";


/**	
* The <code>_statusVar</code> Status variables polled for this element
* 
* @see #setStatus(Array, int, PhysicalView)
*/
	static String[] _statusVar = {"agApplyPending"};

/**	
* The <code>_menu</code> The popup menu of the chassis
* 
* @see #getMenu()
*/
	JPopupMenu _menu;

    SnmpPDU _hotswapPDU = null;

	/**
	 * Feature string from the last hot-swap reply. It is null until the first reply and again
	 * after each rediscovery.
	 */
	String _enabledSoftware = null;

/**	
* The <code>_aloWizard</code> ALO wizard object.
*/
	WizardFrame _aloWizard = null;

/**	
* The <code>_itmWizard</code> Traffic management wizard object.
*/
	com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.WizardFrame _itmWizard = null;
	

/**	
* The <code>_children</code> Children classes of this element
* 
* @see #getChildren()
* @see #getChildPos(Class)
*/
	static Class[] _children = { Chassis2424.portShortRJ45Class == null ? Chassis2424.portShortRJ45Class = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortShortRJ45") : Chassis2424.portShortRJ45Class, Chassis2424.portFiberClass == null ? Chassis2424.portFiberClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiber") : Chassis2424.portFiberClass, Chassis2424.fanClass == null ? Chassis2424.fanClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.Fan") : Chassis2424.fanClass};
	

/**	
* The <code>_pos</code> Child positions.
* 
* @see #getChildPos(Class)
*/
	static int[][] _pos={ {66, 6}, {66, 28}, {94, 6}, {94, 28}, {122, 6}, {122, 28}, {150, 6}, {150, 28}, {248, 6}, {248, 28}, {276, 6}, {276, 28}, {304, 6}, {304, 28}, {332, 6}, {332, 28}, {430, 6}, {430, 28}, {458, 6}, {458, 28}, {486, 6}, {486, 28}, {514, 6}, {514, 28} };

/**	
* The <code>_posFiber</code> Child positions, the X,Y location of the fiber ports
* 
* @see #getChildPos(Class)
*/
	static int[][] _posFiber = { {580, 39}, {624, 39}, {668, 39}, {711, 39} };

/**	
* The <code>_posFan</code> Child positions, the X,Y location of the fan
* 
* @see #getChildPos(Class)
*/
	protected static int[][] _posFan = { {629, 64} };

/**	
* The <code>_indexFan</code> Child index values
* 
* @see #getChildIndex(Class, int)
*/
	protected static int[] _indexFan = {0};

/**	
* The <code>_indexFiber</code> Child index values
* 
* @see #getChildIndex(Class, int)
*/
	static int[][] _indexFiber = { {25}, {26}, {27}, {28} };

/**	
* The <code>_gslbKey</code> KeyState of the GSLB key
* 
* @see #isKeyEnabled(int)
*/
	private KeyState _gslbKey = new KeyState(new SnmpOID(TigonIf._Oid[5]), 1, 2);

/**	
* The <code>_bwmKey</code> KeyState of the BWM key
* 
* @see #isKeyEnabled(int)
* @see #closeDevice()
*/
	private KeyState _bwmKey = new KeyState(new SnmpOID(TigonIf._Oid[6]), 1, 2);
 
/**	
* The <code>_securityKey</code> KeyState of the security key
* 
* @see #isKeyEnabled(int)
* @see #closeDevice()
*/
	private KeyState _securityKey = new KeyState(new SnmpOID(TigonIf._Oid[8]), 1, 2);

/**	
* The <code>_agslbKey</code> KeyState of the agslb key
* 
* @see #isKeyEnabled(int)
* @see #closeDevice()
*/
	private KeyState _agslbKey = new KeyState(new SnmpOID(TigonIf._Oid[9]), 1, 2);

/**	
* The <code>_llbKey</code> KeyState, the key that indicates whether Link Load
* Balancing is enabled.
* 
* @see #isKeyEnabled(int)
* @see #closeDevice()
*/
	private KeyState _llbKey = new KeyState(new SnmpOID(TigonIf._Oid[10]), 1, 2);

/**	
* The <code>_SlotMembers</code> Slot member ports
* 
* @see #getSlotPorts()
* @see #setSlotMembers(long[])
*/
	long[] _SlotMembers = null;
	
	 /**
	  * The leading '3' is what sends this command to clearFlashDump in actionPerformed; changing
	  * the first character changes the dispatch.
	  */
	 public static final String CLEAR_FLASH_DUMP_ACTION = "3 Clear Flash Dump";

 
	/**
	 * These are filled lazily by classForName on first use, then reused and shared by all
	 * instances.
	 */
	static Class portShortRJ45Class;
	static Class portFiberClass;
	static Class fanClass;
	static Class dialogsClass;
	static Class mibVariableFormatClass;
	

/**	
* Create the chassis element for the given device.
* @param deviceName name of the device
*/

	public Chassis2424(String deviceName) {

			// The device name is set before the argument getters on the next line run.
			// getDatsLocation there needs getDeviceManager() to return a manager.
			setDeviceName(deviceName);
			initializePEInfo(getAliasProperties(), getUnitProperties(), getMibDefaultProperties(), getDatsLocation(), getBitmapDirectory (), getMibVariableFormatClass (), getDialogClass () );
			// Tigon specific code for mega PDU stuff
			getPEInfo().setMaxVarBindInPDU(getMaxVarBindInPDU());

	}


/**	
* Get the bitmap of the chassis
* 
* @return String the bitmap of the dm, or null for an unknown type
*/

	public String getBitmap() {

		int type = DmId.getType(getDeviceName());

		// Only device type 18 has a bitmap; any other type returns null.
		switch ( type ) {
			case 18:
				return _resources.getString("Chassis2424 1");
		}

		return null;

	}


/**	
* DM creates its children.
* @return Class array of children classes
*/

	public Class [] getChildren() {

		return _children;

	}
	


/**	
* Get the location of the specified child on the dm bitmap
* @param child Child class.
* @return int[][] Location of child
*/

	public int[][] getChildPos( Class child ) {


		// PortFiber gets the four fibre positions and Fan the single fan position. Every other
		// child class, including the RJ45 ports, gets the 24 positions in _pos.
		if ( child == ( portFiberClass == null ? portFiberClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiber") : portFiberClass ) )
			return _posFiber;

		if ( child == ( fanClass == null ? fanClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.Fan") : fanClass ) )
			return _posFan;


		return _pos;			

	}


/**	
* Get the child index for the given class
* @param child Child class.
* @param index index.
* @return int[] the child index
*/

	public int[] getChildIndex( Class child, int index ) {

		// For fibre ports, index must be 0 to 3, giving 25 to 28, one past the 24 entries in _pos.
		// A larger index throws ArrayIndexOutOfBoundsException. Fan always gets {0}, and any other
		// class gets null.
		if ( child == ( portFiberClass == null ? portFiberClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.PortFiber") : portFiberClass ) )
			return _indexFiber[index];

		if ( child == ( fanClass == null ? fanClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.elements.Fan") : fanClass ) )
			return _indexFan;


		return null;

	}


	/**
	* Get the popup menu of the chassis
	* @return JPopupMenu the menu
	*/

	public JPopupMenu getMenu() {

		if ( _menu == null ) {

			Object[][] menuItems = {
				{ null, null }, 
                                { Util.loadIcon("bitmaps/Configure24.gif"), _resources.getString("Chassis 5"), "Configure" },
                                { Util.loadIcon("bitmaps/Monitor24.gif"), _resources.getString("Chassis 6"), "Monitor" },
                                { "-", "-" },
				{ Util.loadIcon("bitmaps/Apply24.gif"), _resources.getString("Chassis 7"), "Apply Configuration" },
				{ Util.loadIcon("bitmaps/SaveBackup24.gif"), _resources.getString("Chassis 8"), "Save Configuration (backup)" },
				{ Util.loadIcon("bitmaps/Save24.gif"), _resources.getString("Chassis 9"), "Save Configuration (no backup)" },
				{ Util.loadIcon("bitmaps/Revert24.gif"), _resources.getString("Chassis 10"), "Revert" },
				{ Util.loadIcon("bitmaps/RevertApply24.gif"), _resources.getString("Chassis 11"), "Revert Apply" },
				{ Util.loadIcon("bitmaps/Reset24.gif"), _resources.getString("Chassis 12"), "Reset" },
				{ Util.loadIcon("bitmaps/Difference24.gif"), _resources.getString("Chassis2424 2"), "Diff" },
				{ Util.loadIcon("bitmaps/DifferenceFlash24.gif"), _resources.getString("Chassis2424 3"), "Flash Diff" },
				{ Util.loadIcon("bitmaps/CfgDump24.gif"), _resources.getString("Chassis2424 17"), "1 Cfg Dump" },
				{ Util.loadIcon("bitmaps/Clear24.gif"), _resources.getString("Chassis2424 18"), "2 Clear SLB Non-Operational Statistics" },
				};
	
		 	// Built on the first request and reused afterwards. The command strings in the third
		 	// column are what actionPerformed dispatches on.
		 	_menu = Util.buildMenu(menuItems, this);
		}

		return _menu;
	
	}


/**	
* Action listener, dispatches on the first character of the action command
*/

	public void actionPerformed(ActionEvent e) {				
		
		// Only the first character of the command picks the case, so every command must begin with
		// a character no other command uses, or be told apart by the full string below. The digit
		// prefixes on "1 Cfg Dump", "2 Clear SLB..." and CLEAR_FLASH_DUMP_ACTION keep them from
		// landing on 'C' for Configure. A command whose first character matches no case does
		// nothing.
		switch (((JMenuItem) e.getSource()).getActionCommand().charAt(0)) {

			case 'A':
				applyConfig(getDeviceManager(), getSession());
				break;

			case 'C':
				getDeviceManager().getView().dialogAction(getDeviceManager().getDefaultEditSwitchAction(), "", this);
				break;

			case 'M':
				getDeviceManager().getView().dialogAction(getDeviceManager().getDefaultGraphSwitchAction(), "", this);
				break;

			case 'S':

				// Any other 'S' command is handled as a save without backup.
				if (((JMenuItem) e.getSource()).getActionCommand().equals("Save Configuration (backup)"))
					saveConfig(getDeviceManager(), getSession());

				else
					notSaveConfig(getDeviceManager(), getSession());

				break;


			case 'R':

				// Any other 'R' command is handled as Revert Apply.
				if  (((JMenuItem) e.getSource()).getActionCommand().equals("Reset"))
					resetSwitch(getDeviceManager(), getSession());

				else if  (((JMenuItem) e.getSource()).getActionCommand().equals("Revert"))
					revert(getDeviceManager(), getSession());

				else
					revertApply(getDeviceManager(), getSession());

				break;

			case 'D':
				diffConfig(getDeviceManager(), getSession());
				break;

			case 'F':
				diffFlashConfig(getDeviceManager(), getSession());
				break;


			case '1':
				cfgDump(getDeviceManager(), getSession());
				break;

			case '2':
				clearSLBStats(getDeviceManager(), getSession());
				break;

			case '3':
				clearFlashDump(getDeviceManager(), getSession());
				break;


			default:

		}

	}


/**	
* Get the dm specific status variables
* @return String[] status vars to poll
*/

	public String[] getStatusVar() {
		return _statusVar;
	}
	
/**	
* Set the status of the dm.obj in the tree
* @param varBindList List of variables
* @param offset Starting point of this dm.obj variables
* @param view PhysicalView holding all pe's for this poll
*/

	public void setStatus(Array varBindList, int offset, PhysicalView view) {


		// Reads the one variable at offset, matching the single entry in _statusVar. A value that
		// is not an SnmpInt throws ClassCastException, which is ignored and leaves the toolbar
		// button as it was.
		try {

			// Apply still pending
			boolean applyNeeded = ((SnmpInt) ((SnmpVarBind) varBindList.elementAt(offset)).getVar()).getValue() == 2;
			getDeviceManager().getToolBarButtonByCode("AA").setEnabled(applyNeeded);

		}
		catch(ClassCastException e) {
		}

	}


/**	
* All Tigon switching devices return <code>false</code>		
* @return boolean <code>false</code>, -version2c flag not set
*/

	public boolean isVersion2c() {

		return false;
	}


/**	
* Get the dm dialog class
* @return Class The class
*/

	public Class getDialogClass() {

		return dialogsClass == null ? dialogsClass = classForName("com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs.Dialogs") : dialogsClass;

	}


/**	
* Get the dm mib variable formatter
* @return Class The class
*/

	public Class getMibVariableFormatClass() {

		return mibVariableFormatClass == null ? mibVariableFormatClass = classForName("com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs.MibVariableFormat") : mibVariableFormatClass;

	}


/**	
* @return int maximum number of OIDS per mega PDU 
*/

	public int getMaxVarBindInPDU(){

		// Upper limit on variable bindings packed into one request PDU for this device.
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
* Set the slots member ports
* @param slotMembers long array containing port numbers of all ports on the slot
*/

	public final void setSlotMembers(long[] slotMembers) {

		// The array is stored as passed, not copied.
		_SlotMembers = slotMembers;

	}


/**	
* Nothing to initialize for this device
*/	

	public void initSystemAttrib() {

	}

    /**
     *  Set Trap registration
     */
    public void trapRegister(SnmpSession session) {
        // Registration failures are logged at FINE and otherwise ignored.
        try {
            new TrapRegister(session, this);
        } catch(Exception e) {
            getLogger().log(Level.FINE, "trap ", e);
        }
    }

	/** 
	 * Called every time the session gets connected to the device.
	 */
	public void hotSwap(SnmpSession session) throws SnmpException {
		// The request is built once and reused on every reconnect. The three OIDs must stay in
		// this order because callback reads them by position.
		if( _hotswapPDU == null ) {
			_hotswapPDU = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
			_hotswapPDU.addNull( new SnmpOID( DMMibNode.get("sysObjectID", this).getOid(), 0) );
			_hotswapPDU.addNull( new SnmpOID( DMMibNode.get("agSoftwareVersion", this).getOid(), 0) );
			_hotswapPDU.addNull( new SnmpOID( DMMibNode.get("agEnabledSwFeatures", this).getOid(), 0) );
		}
		_hotswapPDU.setReqid(0);
		// Sent asynchronously; the reply arrives in callback on this element.
		session.send(_hotswapPDU, this);
	}

	public final int[] getSlotMembers() { return null; }
	
	public final long[] getSlotPorts() { return _SlotMembers; }

	/**
	 * card is ignored; the port number is the ifIndex.
	 */
	public int nameToIfIndex(int card, int port) { return port; }
	
	public int nameToIfIndex(String ifName) {
		// A non-numeric name throws NumberFormatException.
		return (Integer.parseInt(ifName));
	}
	
	public String ifIndexToName(int ifIndex) {
		
		getDeviceManager().mapIndexMax("ipNewCfgIntfIndex", "ipInterfaceTableMax", getSession());
		int maxInterfaces = getDeviceManager().getIndexMax("ipNewCfgIntfIndex");	
		StringBuffer buf = new StringBuffer();
		// With maxInterfaces 256: ifIndex 12 gives the IP interface label with 12, 999 the
		// management port label, and 260 the other label with 4 (260 - 256). The 999 check applies
		// only when 999 exceeds maxInterfaces.
		if (ifIndex > maxInterfaces) {
			
			if (ifIndex == 999) { // Management port
				buf.append(_resources.getString("MibVariableFormat 14"));
			}
			else
			{
				buf.append(_resources.getString("MibVariableFormat 9"));
				buf.append(Integer.toString(ifIndex - maxInterfaces));
			}
		}
		else { // network IP interfaces
			buf.append(_resources.getString("MibVariableFormat 8"));
			buf.append(Integer.toString(ifIndex));
		}
		
		return (buf.toString());
	}

	/**
	 * Every ifIndex maps to card 1 and to a port of the same number.
	 */
	public int ifIndex2Card(int ifIndex) { return 1; }
	
	public int ifIndex2Port(int ifIndex) { return ifIndex; }


/**	
* Get the bitmap directory
* @return String the directory
*/

	public String getBitmapDirectory() {

		return "/com/ixrolio/fswitch/dmdb/alteon/tigon/bitmaps/";

	}


/**	
* Get the locations of the properties files that contain the translations for the alias and tagged PDUs that represent physical elements and logical elements, respectively
* @return String[] array of file locations
*/

	public String[] getAliasProperties() {

		String[] aliases = new String[2];
		aliases[0] = "properties.aws24.alias";
		aliases[1] = "properties.Tigon.alias";
		return aliases;

	}


/**	
* Get the locations of the properties files that contain the translations for the units for the mib variables
* @return String[] array of file locations
*/

	public String[] getUnitProperties() {

		String[] units = new String[2];
		units[0] = "properties.aws24.units";
		units[1] = "properties.Tigon.units";
		return units;

	}


/**	
* Get the location of the ui properties file
* @return String location
*/

	public String getUIProperties() {

		return "properties.aws24.ui";

	}


/**	
* Get the locations of the properties files that contain default values for Mib variables 
* @return String[] array of file locations
*/

	public String[] getMibDefaultProperties() {

		String[] mibDefaults = new String[1];
		mibDefaults[0] = "properties.Tigon.mibDefault";
		return mibDefaults;
	}


/**	
* Prompt the user to save to NVRam.
* @param session target SnmpSession
* @return boolean always <code>true</code>
*/

	public boolean promptSaveToNVRam(SnmpSession session) {
		return true;
	}

	
/**	
* Refresh the device. 
*/

	public boolean refresh() {

		return true;

	}


/**	
* Close the device - reset the key states. 
*/

	public void closeDevice() {

		// Resetting the key states makes the next isKeyEnabled call query the device again.
		_gslbKey.reset();
		_bwmKey.reset();
		_securityKey.reset();
		_agslbKey.reset();
		_llbKey.reset();
	}
	
/**
* End of Discovery Process
*/
public void endDiscovery(){

}


/**	
* Applies the config of the device
* @param frame Window causing the apply, the device manager is looked up when null
* @param session session reference to SnmpSession
* @see #checkApplyStatus(JFrame, SnmpSession, PhysicalElement)
*/

	public static void applyConfig(JFrame frame, SnmpSession session) {					

		JFrame parent = frame;

		if (parent == null)
		parent = DM.findDeviceManager(session);

		// frame, or the manager found for the session, must be a DeviceManager, or this cast
		// fails. With no view, nothing is done.
		PhysicalView view = ((DeviceManager)parent).getView();

    if (view == null)
        return;

		parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		/* Check to see that apply is not in progress.
			*********************************************/

		SnmpPDU p = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
		p.addNull(new SnmpOID(DMMibNode.get("agApplyConfig", ((DeviceManager) parent).getRootElement()).getOid(), 0));

		try {


			SnmpPDU pdu = session.send(p);

			// A null or error reply to this pre-check is not treated as busy, so the apply still
			// goes ahead. Only a readable status other than 2 stops it.
			if ( (pdu != null) && (pdu.getError() == 0) ) {

				int status = ((SnmpInt) pdu.getVar(0)).getValue();

				if (status != 2) {

                    parent.setCursor(Cursor.getDefaultCursor());

					DmUtil.errorMessage(_resources.getString("Chassis2424 7"));

                    return;
				}

			}

		}

		catch (SnmpException e) {

			parent.setCursor(Cursor.getDefaultCursor());
			DmUtil.errorMessage(_resources.getString("Chassis 16"));
			return;
		}

        catch (ClassCastException e) {

            parent.setCursor(Cursor.getDefaultCursor());
            DmUtil.errorMessage(_resources.getString("Chassis 16"));
            return;
        }
		

		// Set a long timeout because apply could take some time
		int packetRetrys = 47;
		int originalTimeout = session.getTimeout();

		try {

			// The session timeout is raised to max(240000 ms, originalTimeout * 48). With a 5000
			// ms session timeout, 5000 * 48 = 240000, so the 240 s floor stays. With 6000 ms it
			// becomes 288000.
			int newTimeout = 240 * 1000;
			int tempTimeout = originalTimeout * (packetRetrys + 1);

			if (tempTimeout > newTimeout)
			newTimeout = tempTimeout;

			session.setTimeout(newTimeout);

		
			// Writing 1 to agApplyConfig starts the apply. Only a result of 0 leads to reading the
			// outcome back.
			int result = ((DeviceManager) parent).getRootElement().apply(null, "agApplyConfig", new SnmpInt(1), 0, null);

			// set back original timeout
			session.setTimeout(originalTimeout);

			if (result == 0)
				checkApplyStatus(parent, session, ((DeviceManager) parent).getRootElement());

		}

		finally {

			parent.setCursor(Cursor.getDefaultCursor());
		}

	}


	
/**	
* Check apply status after an apply config action
* @param frame Window causing apply
* @param session session reference to SnmpSession
* @param pe root element of the device
*/

	public static void checkApplyStatus(JFrame frame, SnmpSession session, PhysicalElement pe) {
		
		// try again to check apply status
		SnmpPDU pdu0 = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());

		pdu0.addNull(new SnmpOID(DMMibNode.get("agApplyConfig", pe).getOid(), 0));
		
		try {

			SnmpPDU pdu1 = session.send(pdu0);

			if (pdu1 != null && pdu1.getError() == 0) {

				int applyStatus = ((SnmpInt) pdu1.getVar(0)).getValue();

				// Status 1 to 3 is a failure. Status 4 or 5 means messages may be in the apply
				// string table, and 6 is plain success. Any other value shows nothing. Every
				// handled outcome writes 2 back to agApplyConfig, which needs frame to be a
				// DeviceManager.
				switch( applyStatus ) {

					case	1:	// Apply failed
					case	2:
					case	3:
										try {
											frame.setCursor(Cursor.getDefaultCursor());
											DmUtil.errorMessage(_resources.getString("Chassis 13"));
											((DeviceManager) frame).getRootElement().apply(null, "agApplyConfig", new SnmpInt(2), 0, null);
										}
										catch(Exception e0) {
											_logger.log(Level.INFO, "Apply Status ", e0);
											((DeviceManager) frame).getRootElement().apply(null, "agApplyConfig", new SnmpInt(2), 0, null);
										}
										break;

					case 	4:	// Succeeded, warnings may be in the string table
					case	5:
										try {
											pdu0 = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
							pdu0.addNull(new SnmpOID(DMMibNode.get("agApplyTableSize", pe).getOid(), 0));
										
											pdu1 = session.send(pdu0);
										} catch(SnmpException e0) {
											frame.setCursor(Cursor.getDefaultCursor());
											pdu1 = null;
										}
										
										if( pdu1 != null && pdu1.getError() == 0 ) {
											int size = ((SnmpInt) pdu1.getVar(0)).getValue();

											// Only status 4 with an empty table counts as a clean
											// success. Status 5, or a non-empty table, shows the
											// collected strings instead.
											if( size == 0 && applyStatus == 4) { // Succeeded but no warnings
												frame.setCursor(Cursor.getDefaultCursor());
												JOptionPane.showMessageDialog(DmUtil.getParentComponent(frame), _resources.getString("Chassis 14"), _resources.getString("Chassis 15"), JOptionPane.INFORMATION_MESSAGE);
												DialogListener.closeMonitorWindowsOnApply(pe.getDeviceManager());
                                                ((DeviceManager) frame).getRootElement().apply(null, "agApplyConfig", new SnmpInt(2), 0, null);

												// The root element must be a Chassis2424. Otherwise
												// the ClassCastException reaches the outer handler
												// and the generic failure message is shown.
												if( ((Chassis2424) ((DeviceManager) frame).getRootElement()).isVrrpPeerEnabled() ) {
														if(  JOptionPane.showConfirmDialog(DmUtil.getParentComponent(frame), _resources.getString("Chassis 31"), _resources.getString("Chassis 32"), JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION )
															((Chassis2424) ((DeviceManager) frame).getRootElement()).sendVrrpSyncOper();

												}

												// Leaves the switch so the write of 2 after the
												// table branch is not repeated.
												break;
											}

											StringBuffer buf = new StringBuffer();
		
											// Table rows are numbered 1 to size. A row that throws
											// SnmpException or returns an error is left out and
											// the others are still shown. Size 0 with status 5
											// gives an empty dialog.
											for(int i = 1; i <= size; i++) {
												try {
													pdu0 = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
													pdu0.addNull(new SnmpOID(DMMibNode.get("agApplyString", pe).getOid(), i));

													pdu1 = session.send(pdu0);

													if (pdu1 != null && pdu1.getError() == 0) {
														byte [] b = ((SnmpString) pdu1.getVar(0)).getValue();
														if( SnmpString.isPrintable(b) == false ) {
															/* backtrack and get it again */
															((SnmpString) pdu1.getVar(0)).cacheString(true);
															String s = ((SnmpString) pdu1.getVar(0)).toString();
															buf.append(s);
														}
														else {
															String v = ((SnmpString) pdu1.getVar(0)).toString();
															buf.append(v);
														}
                                                    }
												}

												catch(SnmpException e0) {
												}

											}

											JFrame target;
											// The text dialog is owned by the navigation frame
											// while it is alive, otherwise by the calling window.
											if( NavFrame.isAlive() == true )
												target = NavFrame.getInstance();
											else
												target = frame;
												
											frame.setCursor(Cursor.getDefaultCursor());

											TextDialog tdg = new TextDialog(target);
											String title = _resources.getString("Chassis2424 6");
											title = MessageFormat.format(title, new Object[] {pe.getDeviceManager().toString(), new Date()});
											tdg.setTitle(title);
											tdg.setText(buf.toString());
											tdg.setVisible(true);
											DialogListener.closeMonitorWindowsOnApply(pe.getDeviceManager());

										}
										else {
											frame.setCursor(Cursor.getDefaultCursor());
											DmUtil.errorMessage(_resources.getString("Chassis 16"));
										}
										((DeviceManager) frame).getRootElement().apply(null, "agApplyConfig", new SnmpInt(2), 0, null);
										break;

							case  6:  // Succeeded
										frame.setCursor(Cursor.getDefaultCursor());
										DialogListener.closeMonitorWindowsOnApply(pe.getDeviceManager());
										JOptionPane.showMessageDialog(DmUtil.getParentComponent(frame), _resources.getString("Chassis 14"), _resources.getString("Chassis 15"), JOptionPane.INFORMATION_MESSAGE);
	                                    ((DeviceManager) frame).getRootElement().apply(null, "agApplyConfig", new SnmpInt(2), 0, null);
                                        if( ((Chassis2424) ((DeviceManager) frame).getRootElement()).isVrrpPeerEnabled() ) {
                           if(  JOptionPane.showConfirmDialog(DmUtil.getParentComponent(frame), _resources.getString("Chassis 31"), _resources.getString("Chassis 32"), JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION )
                            
                                            ((Chassis2424) ((DeviceManager) frame).getRootElement()).sendVrrpSyncOper();

                                        }


										break;
							}
							
						}
						
					}
					
					// Timed Out
					
					catch (SnmpException e) {

						frame.setCursor(Cursor.getDefaultCursor());
						DmUtil.errorMessage(_resources.getString("Chassis 16"));
						
					}

		            catch (ClassCastException e) {

            			frame.setCursor(Cursor.getDefaultCursor());
                		DmUtil.errorMessage(_resources.getString("Chassis 16"));
		            }
					
		
		}


	public String getEditDialog(){
    	return getDeviceManager().getDefaultEditSwitchAction();
    }
		
	public String getGraphDialog(){
    	return getDeviceManager().getDefaultGraphSwitchAction(); 
    }

/**	
* Save configuration to NVRam without backup
* @param frame Window causing the save, the device manager is looked up when null
* @param session session reference to SnmpSession
*/
	
	public static void notSaveConfig(JFrame frame, SnmpSession session) {
						
	    JFrame parent = frame;

        if (parent == null)	
			parent = DM.findDeviceManager(session);

		PhysicalView view = ((DeviceManager)parent).getView();		

		if( view.isStatusPollTimerEnabled() )
			view.setStatusTimer(false);

				parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			
			// Set a long timeout because save could take some time
			int packetRetrys = 47;
			int originalTimeout = session.getTimeout();

			try {
		
			int newTimeout = 240 * 1000;
			int tempTimeout = originalTimeout * (packetRetrys + 1);
	
				if (tempTimeout > newTimeout)
					newTimeout = tempTimeout;
	
				session.setTimeout(newTimeout);
	
				// 3 asks for the save without backup; saveConfig writes 2 for the save with
				// backup.
				int status = ((DeviceManager) parent).getRootElement().apply(_resources.getString("Chassis 17"), "agSaveConfiguration", new SnmpInt(3), 0, null);

				// set back original timeout
				session.setTimeout(originalTimeout);

				if( view.isStatusPollTimerEnabled() )
					view.setStatusTimer(true);

				if( status != 1 )
					checkSaveStatus(parent, status, ((DeviceManager) parent).getRootElement());

			}
			finally {
	
				parent.setCursor(Cursor.getDefaultCursor());
		
			}

	}
	
	/**	
		 * Save the config with backup
		 *
	***************************************************************************/
	public static void saveConfig(JFrame frame, SnmpSession session) {
						
		// The device manager is always looked up from the session, even when frame is given, and
		// its view and root element are used.
		DeviceManager dm = DM.findDeviceManager(session);

		PhysicalView view = dm.getView();
		

		if( view.isStatusPollTimerEnabled() )
			view.setStatusTimer(false);

	    JFrame parent = frame;

        if (parent == null)
		
		parent = dm;

		parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			// Set a long timeout because save could take some time
			int packetRetrys = 47;
			int originalTimeout = session.getTimeout();

			try {
		
			int newTimeout = 240 * 1000;
			int tempTimeout = originalTimeout * (packetRetrys + 1);
	
				if (tempTimeout > newTimeout)
					newTimeout = tempTimeout;
	
				session.setTimeout(newTimeout);
		
				int status = ((DeviceManager) parent).getRootElement().apply(_resources.getString("Chassis 18"), "agSaveConfiguration", new SnmpInt(2), 0, null);

				// set back original timeout
				session.setTimeout(originalTimeout);

				if( view.isStatusPollTimerEnabled() )
					view.setStatusTimer(true);

				if( status != 1 )
					checkSaveStatus(parent, status, dm.getRootElement());

		
			}
			finally {
	
				parent.setCursor(Cursor.getDefaultCursor());
		
			}


	}


	/**
	 * Callers pass the status returned by apply and skip this call when it is 1. For 0,
	 * agSavePending is read: 1 reports failure, 2 success, and any other value shows nothing.
	 * Every other status reports the save failure message directly.
	 */
	private static void checkSaveStatus(JFrame parent, int status, PhysicalElement pe) {

		if( status == 0 ) {

			SnmpPDU pdu0 = new SnmpPDU (SnmpPDU.GET_REQ_MSG, new Array());
			pdu0.addNull(new SnmpOID(DMMibNode.get("agSavePending", pe).getOid(), 0));
			pdu0.addNull(new SnmpOID(DMMibNode.get("agLastSetErrorReason", pe).getOid(), 0));

			try {
				SnmpPDU pdu1 = pe.getSession().send(pdu0);

				if( pdu1 != null && pdu1.getError() == 0 ) {

					status = ((SnmpInt) pdu1.getVar(0)).getValue();

					switch( status ) {

						case 1:		// Save Failed
		    						parent.setCursor(Cursor.getDefaultCursor());
									DmUtil.errorMessage(_resources.getString("Chassis 19"));
									break;

						case 2:		// Save Succeeded
		    						parent.setCursor(Cursor.getDefaultCursor());
									JOptionPane.showMessageDialog(DmUtil.getParentComponent(parent), _resources.getString("Chassis 25"), _resources.getString("Chassis 15"), JOptionPane.INFORMATION_MESSAGE);
									break;

					}

				}

			} catch (SnmpException e0) {
		    	parent.setCursor(Cursor.getDefaultCursor());
				DmUtil.errorMessage(_resources.getString("Chassis 20"));
			}
            catch (ClassCastException e0) {

                parent.setCursor(Cursor.getDefaultCursor());
                DmUtil.errorMessage(_resources.getString("Chassis 20"));
            }

		} else {
		    parent.setCursor(Cursor.getDefaultCursor());
			DmUtil.errorMessage(_resources.getString("Chassis 20"));

		}

	}


	/**	
		 * Revert to previously saved config
		 *
	**************************************************************************/

	public static void revert(JFrame frame, SnmpSession session) {

		JFrame parent = frame;

		if (parent == null)

			parent = DM.findDeviceManager(session);

		parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			try {

    		((DeviceManager) parent).getRootElement().apply(_resources.getString("Chassis 21"), "agRevert", new SnmpInt(2), 0, null);



			}

			finally {
				// In finally, so configure and monitor windows are closed even when the revert
				// throws.
				DialogListener.closeConfigureAndMonitorWindowsOnApply((DeviceManager)parent);
				parent.setCursor(Cursor.getDefaultCursor());

			}


	}

	
	/**	
		 * Revert apply to previous changes
		 *
	***************************************************************************/
	public static void revertApply(JFrame frame, SnmpSession session) {

	

			JFrame parent = frame;
			
			if (parent == null)
				parent = DM.findDeviceManager(session);

			parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			
			try {


				((DeviceManager) parent).getRootElement().apply(_resources.getString("Chassis 22"), "agRevertApply", new SnmpInt(2), 0, null);

			}
			
			finally {
				
			DialogListener.closeConfigureAndMonitorWindowsOnApply((DeviceManager)parent);
            parent.setCursor(Cursor.getDefaultCursor());

			}

	}

	
	/**	
		 * Reset the switch after the user confirms
		 *
	***************************************************************************/
	public static void resetSwitch(JFrame frame, SnmpSession session) {
	

		// frame must be non-null and a DeviceManager: its title heads the dialog and it is cast to
		// reach the root element. Declining sends nothing.
		if (JOptionPane.showConfirmDialog(DmUtil.getParentComponent(frame), _resources.getString("Chassis 23"), frame.getTitle(),
													JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)
			return;
														
		// SET request
		SnmpPDU pdu = new SnmpPDU(SnmpPDU.SET_REQ_MSG, new Array(1));
		pdu.addVar(new SnmpOID(DMMibNode.get("agReset", ((DeviceManager) frame).getRootElement()).getOid(), 0), new SnmpInt(2));

		try {

			// The SET is sent asynchronously. Its reply goes to the callback of a newly built
			// Chassis2424, not to this element, and building that object runs the full PEInfo
			// set-up.
			session.send(pdu, new Chassis2424(DM.findDeviceManager(session).getDeviceName()));

    }
		
		catch (SnmpException e) {

			DmUtil.errorMessage(e.getMessage());

		}


	}

	
/**	
* toString method
* @return String obj name
*/	

	public String toString() {
		return _resources.getString("Chassis 24");
	}


	public boolean isKeyEnabledTheHardWay(int newKey) { 

		return isKeyEnabled(newKey);

	}


	/**
	 * key is ignored; the result depends only on the session's SNMP version being 3 or higher.
	 */
	public boolean isSnmpV3(int key) {

		return getSession().getVersion() >= 3 ? true : false;

	}


/**
*  Checks if a feature is available, querying the key state from the
*  device when it has not been discovered yet.
*/
	public boolean isKeyEnabled(int newKey) {
		
		int state;
		KeyState ks;
		 
		// Codes 1 and 2 are always available, and 5 or any unlisted code never is. Codes 3, 4, 6,
		// 7 and 8 map to the key states below and may query the device.
		switch (newKey) {

			case 3:

				ks = _gslbKey;
				break;

			case 4:

				ks = _bwmKey;
				break;

			case 6:

				ks = _llbKey;
				break;

			case 7:

				ks = _securityKey;
				break;

			case 8:

				ks = _agslbKey;
				break;

			case 1:
			case 2:
				return true;

			default:
				return false;

		}
	
		// Once discovered, the cached state is returned without a query until closeDevice resets
		// the key.
		if (ks.isDiscovered()) 
			return ks.isKeyEnabled();	

		// Snmp query and check value under static pdu
		SnmpPDU pdu0 = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array());
		pdu0.addNull(ks._oid);
		SnmpPDU pdu1 = Discover.getInstance().sendPDU(getSession(), pdu0);
	
		// A failed or error reply is cached as off and marked discovered, so the feature stays
		// disabled until closeDevice.
		if (pdu1 == null || pdu1.getError() != 0)	{
			
		  ks.setState(ks._off);
		  ks.setDiscovered(true);
		  return false;		
		}

		// Type 5 is handled as no such instance. The key is marked discovered without a new state,
		// so later calls return whatever the KeyState already held.
		SnmpVar var = pdu1.getVar(0);

		// no such instance
		if (var.getType() == 5) {
			
			ks.setDiscovered(true);
			return false;
		}
			
		state = ((SnmpInt) var).getValue();
		ks.setState( state );
		ks.setDiscovered(true);
		
		return ks.isKeyEnabled() ? true : false;
	}

/**	
* Get the version		
* @return int[] version array
*/

	public int[] getVersion() {

		return DmId.getVersion(getDeviceName());
	}

	
/**	
* Set the version		
* @param version Version elements
*/

	public void setVersion(int[] version) {
	}


/**	
* Get the type		
* @return int type
*/
	
	public int getType() {

		return DmId.getType(getDeviceName());
	}


/**	
* Get the location of the mibs
* @return String[] locations
*/
	
	public String[] getDatsLocation() {
		
		// Builds a single path of the form "dats/<platform>/<platform version>/mibAWS24_20_0.dat".
		String [] dats = new String[1];
		DeviceManager dm = getDeviceManager();
		StringBuffer buf = new StringBuffer("dats/");
		buf.append(dm.getPlatForm());
		buf.append( "/" );
		buf.append(dm.getPlatFormVersion());
		buf.append("/mibAWS24_20_0.dat");
		dats[0] = buf.toString(); 
		
		return dats;
	}

	
/**	
* Get the location of the helps files
* @return String directory
*/

	public String getHelpLocation() {
		
		return "help/";
	}


/**	
* Traps are ignored
* @param sender sender who sends the trap
* @param varBindList trap information
*/

	public void trapListener(InetAddress sender, Array varBindList) {	

	}

/* processes the hot swap response containing the sysObjectID,
* version and enabled software string
*/
	public void callback(SnmpSession session, int reqid, SnmpPDU pdu, boolean timeout) {
		SnmpOID sysObjectID;
		int rootType;
		int[] versionArray;
		String version;
		String enabledSoftware;
		try {

			// A timed-out reply is dropped and leaves the stored feature string as it was. A reply
			// with an error is ignored too, and any exception here is swallowed.
			if( timeout ) return;
				if( pdu.getError() == 0 ) {
				// Variables 0, 1 and 2 are read in the order hotSwap added the OIDs: sysObjectID,
				// agSoftwareVersion, agEnabledSwFeatures. Reordering them there breaks these
				// casts.
				sysObjectID = (SnmpOID) pdu.getVar(0);
                rootType = DmId.translateSysObjectId(sysObjectID);
				version = pdu.getVar(1).toString();
				versionArray = DmId.processVersion(version, getDeviceName());
				// A different device type or software version means the loaded model no longer
				// fits, so the device is rediscovered. The feature string is cleared first so the
				// next reply after rediscovery becomes the new baseline.
				if( rootType != getDeviceManager().getType_2() ) { 
					_enabledSoftware = null;
					getDeviceManager().rediscoverAction();
                    return;
				}
				if( DmId.compareVersions(versionArray, getDeviceManager().getVersion()) != 0 ) {
					_enabledSoftware = null;
					getDeviceManager().rediscoverAction();
                    return;
				}
				enabledSoftware = pdu.getVar(2).toString();
				// The first reply after construction or after a rediscovery only records the
				// feature string.
				if( _enabledSoftware == null ) {
					_enabledSoftware = enabledSoftware;
                    return;
				}


				// Later replies trigger rediscovery only when the enabled feature string differs
				// from the recorded one.
				if( _enabledSoftware.equals( enabledSoftware ) ) 
					return;
				_enabledSoftware = null;
						getDeviceManager().rediscoverAction();
				
			}
		} catch(Exception e) {
		}
	}


// "Flash Diff";
	public static void diffFlashConfig(JFrame frame, SnmpSession session) {

		diffConfig(frame, session, 2);

	}	
	
// "Diff";
	public static void diffConfig(JFrame frame, SnmpSession session) { 

		diffConfig(frame, session, 1);

	}

	
	/**
	 * type is written to agDiffState: 1 comes from "Diff", 2 from "Flash Diff". It also picks the
	 * result dialog title.
	 */
	public static void diffConfig(JFrame frame, SnmpSession session, int type) {
						
	    	JFrame parent = frame;

		if (parent == null)

			parent = DM.findDeviceManager(session);

			PhysicalView view = ((DeviceManager)parent).getView();

	        if (view == null)
				return;

			parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			int packetRetrys = 47;
			int originalTimeout = session.getTimeout();

			try {
		
				int newTimeout = 240 * 1000;
				int tempTimeout = originalTimeout * (packetRetrys + 1);
	
					if (tempTimeout > newTimeout)
						newTimeout = tempTimeout;
	
					session.setTimeout(newTimeout);
	
				int status = ((DeviceManager) parent).getRootElement().apply(null, "agDiffState", new SnmpInt(type), 0, null);
		
				session.setTimeout(originalTimeout);
	
		
				// Only a 0 result leads to reading the diff state back.
				if( status == 0 )
					checkDiffStatus(parent, session, ((DeviceManager) parent).getRootElement(), type);

			}

			finally {

					parent.setCursor(Cursor.getDefaultCursor());

			}
	}


	public static void checkDiffStatus(JFrame parent, SnmpSession session, PhysicalElement pe, int type) {

		SnmpPDU pdu0 = new SnmpPDU (SnmpPDU.GET_REQ_MSG, new Array());		

		pdu0.addNull(new SnmpOID(DMMibNode.get("agDiffState", pe).getOid(), 0));

		try {
          SnmpPDU pdu1 = session.send(pdu0);

              if (pdu1 != null && pdu1.getError() == 0) {
					int status = ((SnmpInt)pdu1.getVar(0)).getValue();

					// Status 1 to 3 shows an error and 4 an information message. Status 5 means
					// the result is in the diff string table. Other values show nothing. Only the
					// table branch writes 3 back to agDiffState.
					switch (status) {

						case 1:

						case 2:

						case 3:

	                        parent.setCursor(Cursor.getDefaultCursor());
							DmUtil.errorMessage(_resources.getString("Chassis2424 9"));
						   break;

						case 4:

	                        parent.setCursor(Cursor.getDefaultCursor());
			
							JOptionPane.showMessageDialog(DmUtil.getParentComponent(parent), _resources.getString("Chassis2424 10"), _resources.getString("Chassis2424 11"), JOptionPane.INFORMATION_MESSAGE);
							
							break;

						case 5:		// Result in Display String Table

							pdu0 = new SnmpPDU (SnmpPDU.GET_REQ_MSG, new Array());		
							pdu0.addNull(new SnmpOID(DMMibNode.get("agDiffTableSize", pe).getOid(), 0));

							try {
	                            pdu1 = session.send(pdu0);
							}
		
							catch (SnmpException e) {
	                            pdu1 = null;
							}
			
							if (pdu1 != null && pdu1.getError() == 0) {
									int size = ((SnmpInt) pdu1.getVar(0)).getValue();
									StringBuffer buf = new StringBuffer();
		
									for (int i = 1; i <= size; i++) {
										try {
												pdu0 = new SnmpPDU (SnmpPDU.GET_REQ_MSG, new Array());		
												pdu0.addNull(new SnmpOID(DMMibNode.get("agDiffString", pe).getOid(), i));		 
												pdu1 = session.send(pdu0);
		
												if (pdu1 != null && pdu1.getError() == 0) {
													byte [] b = ((SnmpString) pdu1.getVar(0)).getValue();
													
													if( (SnmpString.isPrintable(b)) == false ) {
														/* backtrack and get it again */
														((SnmpString) pdu1.getVar(0)).cacheString(true);
														String v = ((SnmpString) pdu1.getVar(0)).toString();
														buf.append(v);		
													}
		
													else {
														String v = ((SnmpString) pdu1.getVar(0)).toString();
														buf.append(v);		
													}
												}

										}

										catch (SnmpException e) {
										}

								}

									JFrame target;

									if (NavFrame.isAlive() == true)
										target = NavFrame.getInstance();

									else
										target = parent;
										
									parent.setCursor(Cursor.getDefaultCursor());
	
									TextDialog tdg = new TextDialog(target);
		
									String title;
									 // Type 1 uses title 4; every other type, including 2, uses
									 // title 5.
									 switch( type ) {
										case 1:
											 title = _resources.getString("Chassis2424 4");
											break;
										default:
											 title = _resources.getString("Chassis2424 5");
															}

									title = MessageFormat.format(title, new Object[] {pe.getDeviceManager().toString(), new Date()});
									tdg.setTitle(title);	
									tdg.setText(buf.toString());
									tdg.setVisible(true);

									((DeviceManager) parent).getRootElement().apply(null, "agDiffState", new SnmpInt(3), 0, null);
								
							}	
						
					}
				
				}
		
			}
		
			catch (SnmpException e) {

                parent.setCursor(Cursor.getDefaultCursor());
				DmUtil.errorMessage(_resources.getString("Chassis2424 12"));
				
			}
		    	    catch (ClassCastException e) {

            			parent.setCursor(Cursor.getDefaultCursor());
                		DmUtil.errorMessage(_resources.getString("Chassis2424 12"));
		    	    }

	}


	public static void cfgDump(JFrame frame, SnmpSession session) {
						
	        JFrame parent = frame;

		if (parent == null) {
			parent = DM.findDeviceManager(session);
			}

			PhysicalView view = ((DeviceManager)parent).getView();
		
	        if (view == null)
				return;
	    		
				parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	
			int packetRetrys = 47;
			int originalTimeout = session.getTimeout();

			try {
		
				int newTimeout = 240 * 1000;
				int tempTimeout = originalTimeout * (packetRetrys + 1);
	
					if (tempTimeout > newTimeout)
						newTimeout = tempTimeout;
	
					session.setTimeout(newTimeout);
	

				// Writing 1 to agCfgDumpState starts the dump. Only a 0 result leads to reading
				// its state.
				int status = ((DeviceManager) parent).getRootElement().apply(null, "agCfgDumpState", new SnmpInt(1), 0, null);

				session.setTimeout(originalTimeout);
		
				if( status == 0 )
					checkCfgDumpStatus(parent, session, ((DeviceManager) parent).getRootElement());

			}

			finally {

                parent.setCursor(Cursor.getDefaultCursor());
			}
	}


	/**	
		 * Check status after a config dump
		 *
	***************************************************************************/

	public static void checkCfgDumpStatus(JFrame parent, SnmpSession session, PhysicalElement pe) {

		SnmpPDU pdu0 = new SnmpPDU (SnmpPDU.GET_REQ_MSG, new Array());		
		pdu0.addNull(new SnmpOID(DMMibNode.get("agCfgDumpState", pe).getOid(), 0));

		SnmpPDU pdu1 = null;

		try {
               pdu1 = session.send(pdu0);

		    if (pdu1 != null && pdu1.getError() == 0) {
					int status = ((SnmpInt) pdu1.getVar(0)).getValue();
		
					// State 1 or 2 shows an error and 3 an information message. State 4 means the
					// dump is in the string table; after showing it, 2 is written back to
					// agCfgDumpState.
					switch (status) {

						case 1:
						case 2:

									parent.setCursor(Cursor.getDefaultCursor());
									DmUtil.errorMessage(_resources.getString("Chassis2424 13"));			
									break;
		
						case 3:
									parent.setCursor(Cursor.getDefaultCursor());
									JOptionPane.showMessageDialog(DmUtil.getParentComponent(parent), _resources.getString("Chassis2424 14"), _resources.getString("Chassis2424 15"), JOptionPane.INFORMATION_MESSAGE);
									break;
		
						case 4:		// Result in Display String Table

								pdu0 = new SnmpPDU (SnmpPDU.GET_REQ_MSG, new Array());		
								pdu0.addNull(new SnmpOID(DMMibNode.get("agCfgDumpTableSize", pe).getOid(), 0));

								try	{

									pdu1 = session.send(pdu0);

								} catch (SnmpException e) {

								    pdu1 = null;
								}

								if (pdu1 != null && pdu1.getError() == 0) {

									int size = ((SnmpInt) pdu1.getVar(0)).getValue();
									StringBuffer buf = new StringBuffer();
		
									for (int i = 1; i <= size; i++) {
										try {
											pdu0 = new SnmpPDU (SnmpPDU.GET_REQ_MSG, new Array());		
											pdu0.addNull(new SnmpOID(DMMibNode.get("agCfgDumpString", pe).getOid(), i));		 
											pdu1 = session.send(pdu0);
                    
												if (pdu1 != null && pdu1.getError() == 0) {
													byte [] b = ((SnmpString) pdu1.getVar(0)).getValue();
													
													if( (SnmpString.isPrintable(b)) == false ) {
														/* backtrack and get it again */
														((SnmpString) pdu1.getVar(0)).cacheString(true);
														String v = ((SnmpString) pdu1.getVar(0)).toString();
														buf.append(v);		
													}
		
													else {
														String v = ((SnmpString) pdu1.getVar(0)).toString();
														buf.append(v);
													}
												}
										}

										catch (SnmpException e) {

										}

									}

									JFrame target;

									if (NavFrame.isAlive() == true)
										target = NavFrame.getInstance();
									else
										target = parent;
										
									parent.setCursor(Cursor.getDefaultCursor());
	
									TextDialog tdg = new TextDialog(target);
	
									String title = _resources.getString("Chassis2424 8");
		
									title = MessageFormat.format(title, new Object[] {pe.getDeviceManager().toString(), new Date()});
									tdg.setTitle(title);	
									tdg.setText(buf.toString());
									tdg.setVisible(true);
									
									((DeviceManager) parent).getRootElement().apply(null, "agCfgDumpState", new SnmpInt(2), 0, null);
						}	
						
					}
				
				}
		
			}
		
			catch (SnmpException e) {

		    	parent.setCursor(Cursor.getDefaultCursor());

				DmUtil.errorMessage(_resources.getString("Chassis2424 16"));
				
			}
		        catch (ClassCastException e) {

                                parent.setCursor(Cursor.getDefaultCursor());
                                DmUtil.errorMessage(_resources.getString("Chassis2424 16"));
	    	        }

	}


	/**	
		 * AWS clear SLB statistics 
		 *
	***************************************************************************/
	public static void clearSLBStats(JFrame frame, SnmpSession session) {
			
			JFrame parent = frame;
	
	            if (parent == null)
				parent = DM.findDeviceManager(session);
													
		parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			try {
							
					((DeviceManager) parent).getRootElement().apply(_resources.getString("Chassis2424 19"), "slbStatsClear", new SnmpInt(2), 0, null);

			}

			finally {

		        parent.setCursor(Cursor.getDefaultCursor());

			}


	}

	
	/**	
		 * AWS clear flash memory dump
		 *
	***************************************************************************/
	public static void clearFlashDump(JFrame frame, SnmpSession session) {

			JFrame parent = frame;
	
			if (parent == null)

				parent = DM.findDeviceManager(session);
	
			parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

				try {
	
						((DeviceManager) parent).getRootElement().apply(_resources.getString("Chassis2424 20"), "agClearFlashDump", new SnmpInt(2), 0, null);

				}

				finally {

					parent.setCursor(Cursor.getDefaultCursor());

				}

	}

	
	/**	
		 * Displays the installed options
		 *
	***************************************************************************/
	public static void displayOptionAction(JFrame frame, SnmpSession session){
		
		JFrame parent = frame;

				
		if (parent == null)
		
		
				parent = DM.findDeviceManager(session);
				 
 		((DeviceManager)parent).displayOptionAction((DeviceManager)parent);



	}

//###################### Wizards ##########################################

public static void aloWizard(JFrame frame, SnmpSession session) {

	// frame must be a DeviceManager whose root element is a Chassis2424. The wizard is tied to
	// that root element, not to this object.
	PEInfo pe = ((DeviceManager) frame).getRootElement().getPEInfo();

	// One ALO wizard per root element. The field stays set until WindowAdapterInner clears it on
	// windowClosed, so a request while the wizard is open does nothing.
	if( ((Chassis2424) ((DeviceManager) frame).getRootElement())._aloWizard != null )
		return;		// Wizard window in use check

	SnmpProvider provider = new SnmpProvider(session, null, pe.getMibNodes(), pe.getKeys(), pe.getMibTC());

	try	{

			((Chassis2424) ((DeviceManager) frame).getRootElement())._aloWizard = new WizardFrame(provider, ((DeviceManager) frame).getVersion(), ((DeviceManager) frame).getType_2(), true);
			((Chassis2424) ((DeviceManager) frame).getRootElement())._aloWizard.getFrame().addWindowListener(new Chassis2424.WindowAdapterInner(((Chassis2424) ((DeviceManager) frame).getRootElement()), 1));

			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension frameSize = ((Chassis2424) ((DeviceManager) frame).getRootElement())._aloWizard.getFrameSize();

			// Centres the wizard. The cast applies to the difference before the integer division,
			// so 1281 - 800 gives 481 and x = 240. A frame wider than the screen is pinned to 0.
			int x = (int) (screenSize.getWidth() - frameSize.getWidth()) / 2;

			if( x < 0 )
				x  = 0;

			int y = (int) (screenSize.getHeight() - frameSize.getHeight()) / 2;

			if( y < 0 )
					y = 0;


			((Chassis2424) ((DeviceManager) frame).getRootElement())._aloWizard.getFrame().setLocation(x, y);

			((Chassis2424) ((DeviceManager) frame).getRootElement())._aloWizard.getFrame().setVisible(true);


	}
	catch(WizardException e) {		/* give up if it doesn't work */
		DmUtil.errorMessage(frame, e);
	}

}


static class WindowAdapterInner extends WindowAdapter	{

	Chassis2424 _chassis = null;
	int _type = -1;

	public WindowAdapterInner(Chassis2424 chassis, int type) {

			_chassis = chassis;
			_type = type;
	}
	
	public void windowClosed(WindowEvent e) {
		
		// 0 marks the traffic management wizard and 1 the ALO wizard. Clearing the field lets that
		// wizard be opened again. Other types do nothing.
		switch(_type) {
		
			case 0:			// ITM Wizard

					_chassis._itmWizard = null;
					break;

			case 1:			// ALO Wizard

					_chassis._aloWizard = null;
					break;

			default:
					
		}
		
	}

}

	
public static void trafficManagementWizard(JFrame frame, SnmpSession session) {

		PEInfo pe = ((DeviceManager) frame).getRootElement().getPEInfo();

		// One traffic management wizard per root element; the field is cleared only when its
		// window closes.
		if(((Chassis2424) ((DeviceManager) frame).getRootElement())._itmWizard != null )
			return;	// Wizard window in use check

		SnmpProvider provider = new SnmpProvider(session, null, pe.getMibNodes(), pe.getKeys(), pe.getMibTC());

		try	{

		boolean userLimit = false;

        // the version is taken from the "_" separated parts of the root element class name
        String slbVersion = ((DeviceManager) frame).getRootElement().getClass().getName();

        StringTokenizer stk = new StringTokenizer(slbVersion, "_");
        int compCount = stk.countTokens() - 1;
        StringBuffer slbName = new StringBuffer();

        if( compCount > 0 ) {
            stk.nextToken();  
            while(stk.hasMoreTokens() ) {
                slbName.append(stk.nextToken());
                compCount--;
                if( compCount > 0 )
                    slbName.append(".");
            } 
	        if( DmId.compareVersions(_version21_1, slbName.toString()) >= 0 )
	        	userLimit = true;
		}

			((Chassis2424) ((DeviceManager) frame).getRootElement())._itmWizard = new com.ixrolio.fswitch.dmdb.alteon.aws24.wizard.trafficmanagement.WizardFrame(provider, ((DeviceManager) frame).getVersion(), ((DeviceManager) frame).getType_2(), session.getAddress().getHostAddress(), userLimit, ((DeviceManager) frame).getHelpDirectory(), false, false);
			((Chassis2424) ((DeviceManager) frame).getRootElement())._itmWizard.getFrame().addWindowListener(new WindowAdapterInner(((Chassis2424) ((DeviceManager) frame).getRootElement()), 0));

			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension frameSize = ((Chassis2424) ((DeviceManager) frame).getRootElement())._itmWizard.getFrameSize();

			int x = (int) (screenSize.getWidth() - frameSize.getWidth()) / 2;
			if( x < 0 )
				x  = 0;

			int y = (int) (screenSize.getHeight() - frameSize.getHeight()) / 2;
			if( y < 0 )
					y = 0;

			((Chassis2424) ((DeviceManager) frame).getRootElement())._itmWizard.getFrame().setLocation(x, y);

			((Chassis2424) ((DeviceManager) frame).getRootElement())._itmWizard.getFrame().setVisible(true);

	}
	catch(WizardException e) {		/* give up and go home */
		DmUtil.errorMessage(frame, e);
	}


}


/* Vrrp Peer enabled */

public boolean isVrrpPeerEnabled() {

 	// False when the view's VRRP sync check is off. Otherwise true only if some slbCurCfgPeerState
 	// row is 1, so an empty table gives false.
 	if(getDeviceManager().getView().checkVRRPSync() == false)
		return false;

	 	String[] var=new String[1];
		var[0]="slbCurCfgPeerState";
	 	Array vbl= new SnmpTable(getPEInfo().getMibNodes()).get(getSession(),var);
         if(vbl.size() > 0){
           for (int i=0;i<vbl.size();i++){
             SnmpVarBind vb=(SnmpVarBind) vbl.elementAt(i);
             SnmpVar v=vb.getVar();
             if(((SnmpInt)v).getValue() ==1 ) //its enabled, do vrrpsync
               return true;
           }
         }
	
	return false;
}

/* Send Sync Operation*/

public void sendVrrpSyncOper() {

	// SET request
	SnmpPDU pdu = new SnmpPDU( SnmpPDU.SET_REQ_MSG, new Array(1));
	pdu.addVar( new SnmpOID(DMMibNode.get("slbOperConfigSync", this).getOid(), 0), new SnmpInt(2) );

	// Writing 2 to slbOperConfigSync requests the sync. The timeout follows the same rule as
	// applyConfig and is restored on both the normal and the SnmpException path.
	int packetRetrys = 47;
	int originalTimeout = getSession().getTimeout();

	try	{

			int newTimeout = 240 * 1000; 

			int tempTimeout = originalTimeout * (packetRetrys + 1);

			if( tempTimeout > newTimeout )  // use the longer of the two timeouts
				newTimeout = tempTimeout;

			getSession().setTimeout(newTimeout);

			getSession().send(pdu);

			getSession().setTimeout(originalTimeout);

	}
	catch(SnmpException e) {
		getSession().setTimeout(originalTimeout);
		DmUtil.errorMessage(e.getMessage());

	}


} 
 

	// Helper method to translate checked exception to unchecked exception
  static Class classForName(String name) {
  	// Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the lookup
  	// can sit in static initialisers and conditional expressions. A missing class fails at first
  	// use.
  	try {
			return Class.forName(name);
  	} catch( ClassNotFoundException cnfe ) {
  		throw new NoClassDefFoundError(cnfe.getMessage());
  	}
  }


}
