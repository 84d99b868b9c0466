/*
 * Models a switch chassis as a physical element of the device view. The constructor passes
 * property, data-file and bitmap locations to initializePEInfo, and each instance supplies a popup
 * menu whose Reset items write rcSysAction through apply. ifIndex values are converted to and from
 * names such as "3/2", with numeric ranges mapped to ports, VLANs and MLTs. Hot-swap polling sends
 * a cached GetBulk request on rcCardType, and the callback compares each reply with the previous
 * one, as do power-supply traps, to trigger rediscovery. Class objects are loaded by name on first
 * use and cached in static fields.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SystemAttrIf;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AccelarRmonAlarmDialog;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MibVariableFormat;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.Mlt;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRegister;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.Vlan;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf2;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.Util;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class Chassis extends PhysicalElement 
		implements SystemAttrIf, IfIndexIf2, ActionListener, SnmpCallbackIf {
	static JPopupMenu _Menu;
	static Chassis _MenuOwner;
	/**
	 * Built on the first hotSwap call and reused by every later poll.
	 */
	SnmpPDU _hotswapPDU;
    /**
     * OID of rcCardType, set together with _hotswapPDU. callback uses it to recognise replies that
     * belong to that column.
     */
    int[] _cardTypeOid;
	/**
	 * Card indexes and types from the last successful poll. They stay null until the first
	 * callback, so the first reply only records a baseline and never triggers rediscovery.
	 */
	int[] _cardIndex;
	int[] _cardType;
	long[] _SlotPorts;

	/**
	 * Filled lazily through classForName. Chassis1050 and Chassis1100 declare their own fields
	 * with these names, which hide these ones.
	 */
	static Class cardClass,
				 mibVariableFormatClass,
				 accelarPortClass;
	
	/**
	 * The getters are called from the constructor, so an override that read subclass instance
	 * fields would see them still unset.
	 */
	public Chassis () {
		initializePEInfo(getAliasProperties(), getUnitProperties(), getMibDefaultProperties(),
						getDatsLocation(), getBitmapDirectory(), 
						getMibVariableFormatClass(), getDialogClass());
		
	}
	public JPopupMenu getMenu() {
		// _Menu is static and shared by every Chassis. It is rebuilt when a different instance
		// asks for it, so its items stay bound to the Chassis that shows it.
		if (_Menu == null || _MenuOwner != this) {
			_MenuOwner = this;
			_Menu = buildStandardMenu(this);
			_Menu.addSeparator();
			String[] menuItems = {"Reset Counters", "Reset"};
			for (int i=0; i<menuItems.length; i++) {
				JMenuItem item = new JMenuItem(menuItems[i]);
				item.addActionListener(this);
				_Menu.add(item);
			}
		}
		return _Menu;
	}
	public void actionPerformed(ActionEvent evt) {
		String cmd = ((JMenuItem)evt.getSource()).getText();
		// Dispatches on the first letter of the item's text. Items starting with E or G open the
		// edit or graph dialog, and any other letter is ignored.
		switch (cmd.charAt(0)) {
			case 'E':
				getView().dialogAction(getEditDialog(), this);
				break;
			case 'G':
				getView().dialogAction(getGraphDialog(), this);
				break;
			case 'R':
				// "Reset Counters" also starts with R, so the exact match is what separates them:
				// "Reset" writes 2 to rcSysAction and "Reset Counters" writes 5.
				if (cmd.equals("Reset"))
					apply("Really reset?", "rcSysAction", 
							new SnmpInt(2), 0, null);
				else 
					apply("Really? This can cause monitoring applications "
						+ "to see traffic/error spike.", "rcSysAction", 
						new SnmpInt(5), 0, null);
				break;
		}
	}  
   	public String getEditDialog() {
   		return "editChassis";
   	}
	public String getGraphDialog() {
   		return "graphChassis";
   	}
   	/**
   	 * Only the Card class gets subclasses, resolved through rcCardType. Any other child class
   	 * returns null. The ternaries load and cache cardClass on first use.
   	 */
   	public Class[] getChildSubclass(Class childClass) {
   		if (childClass == 
   				(cardClass !=null ? cardClass : (cardClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card"))))
   			return discoverChildSubClass(
   					cardClass != null ? cardClass : (cardClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card")), "rcCardType");
   		return null;
   	}
   	/**
   	 * SNMP v2c is used.
   	 */ 
   	public boolean isVersion2c() {
   		return true;
   	}
	public String getBitmapDirectory() {
		return "/com/ixrolio/fswitch/dmdb/accelarcommon/bitmaps/";
	}
        protected static Class dialogsClass;
	public Class getDialogClass() {
		return null;
	}
	public Class getMibVariableFormatClass() {
		// Runs on every call, before the cached class is returned.
		MibVariableFormat.setPhysicalElement(this);
		return mibVariableFormatClass != null ? mibVariableFormatClass :
			(mibVariableFormatClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MibVariableFormat"));
	}
	public int getMaxVarBindInPDU() {
		return 200;
   	}
   	public final void setSlotMembers(long[] ports) {
   		_SlotPorts = ports;
   	}
   	public final long[] getSlotPorts() {
   		return _SlotPorts;
   	}
   	public final int[] getSlotMembers() {
     return null;
    }
   	/**
      * Licensing
      */
     public boolean getLicenseBit(int bit) {
         return true;
     }
 
     public boolean getLicenseBits(String oid) {
         return true;
     }
     public String getLicenseBitMapPath(){
    	 return null; 
     }
   	/**
   	 * MAX_PORT (15) and INTERNAL_MASK select the low four bits, which hold the zero-based port.
   	 * MLT_BASE is where MLT ifIndex values begin.
   	 */
   	final static int MAX_PORT     = 0x0f;
	final static int MLT_BASE     = 512;
	final static int INTERNAL_MASK = 0x000f;

	/**
	 *
	 * @param i int card index
	 * @param p int port
	 * @return int ifIndex
	 */
   	 
   	public int nameToIfIndex(int i, int p) {
		// The card goes into the bits above the low four and the zero-based port into the low
		// four. For example, card 3, port 2 gives 48 + 1 = 49. A port above 16 would spill into
		// the card bits.
		return (i << 4) + (p-1);
	}
	/**
	 * "3/2" splits at the slash into card 3 and port 2, giving 49. Text without a slash is parsed
	 * as the ifIndex itself. Non-numeric parts throw NumberFormatException.
	 */
	public int nameToIfIndex(String name) {
		int index = name.indexOf('/');
		if (index == -1)
		    return Integer.parseInt(name);
		else
		    return nameToIfIndex (Integer.parseInt(name.substring(0, index)), Integer.parseInt(name.substring(index+1)));
	}
    /**
     * Values 0–15 come back as plain numbers. 16–254 become card/port, so 49 gives 3 and 1 + 1 =
     * "3/2". 255–511 are looked up as VLANs and 512–519 as MLTs. Anything larger packs a port or
     * MLT ifIndex in the upper 16 bits and a VLAN ifIndex in the lower 16 bits.
     */
    public String ifIndexToName(int ifx) {
	if (ifx < MAX_PORT+1) 
	    return new String(Integer.toString(ifx)); 
	else if (ifx < 0xff) { // port
	    int ii = ifx & INTERNAL_MASK;
	    return new String(""+ (ifx >> 4) + "/" + (ii+1));
	}
	else if (ifx < MLT_BASE) { // vlan
	    return Vlan.findVlanNameByIfIndex(ifx);
	}
	else if (ifx < MLT_BASE + 8) { // mlt
	    return Mlt.findMltNameByIfIndex(ifx);
	}
	else {
		int iport = ifx >> 16;
		
	    // Subtracting iport << 16 leaves the low 16 bits. For example, (49 << 16) + 300 gives VLAN
	    // ifIndex 300 and, through the branch below, "3/2 in " plus that VLAN's name.
	    String vlanName = Vlan.findVlanNameByIfIndex(ifx - (iport << 16));
	    // iport could be MLT also.
	    if (iport < 0xff) { // stacking
		    int ii = iport & (INTERNAL_MASK);
			return new String(""+ (iport >> 4) + "/" + (ii+1) + " in " + vlanName);
	    }
		else return new String(Mlt.findMltNameByIfIndex(iport) + " in " + vlanName); 
	}

    }
    public int getPortSetBase() {
		return 1;
	}
	
   	/**
   	 * Inverse of nameToIfIndex(int, int): 49 gives card 3, and ifIndex2Port gives port 2.
   	 */
   	public int ifIndex2Card(int ix) {
		return ix >> 4;
   	}
	public int ifIndex2Port(int ix) {
    	return ((ix & 0xf) +1);
   	}
   	public static void rmonAlarm(javax.swing.JFrame frame, SnmpSession session) {
   		AccelarRmonAlarmDialog.getInstance(frame, session).setVisible(true);
   	}
    public static void saveNVRAM(javax.swing.JFrame frame, SnmpSession session) {
    	// Writes 4 to rcSysAction.0. Any SnmpException is shown to the user in an error dialog
    	// instead of being thrown.
    	try {
    		session.set(new SnmpOID(
    						DMMibNode.get("rcSysAction", Discover.getRootElement()).getOid(), 0),
    						new SnmpInt(4));
    		session.resetSETs();
    	} catch (SnmpException e ) {
    		Util.errorMessage(frame, e.getMessage());
        }
   	}
   	public static void fastStartEnable(javax.swing.JFrame frame, SnmpSession session) 
   			throws Exception {
   		AccelarPort.fastStart(true, Discover.getInstance().getView());
    }
    public static void fastStartDisable(javax.swing.JFrame frame, SnmpSession session) 
   			throws Exception {
   		AccelarPort.fastStart(false, Discover.getInstance().getView());
    }
    public static void rmonHistoryEnable(javax.swing.JFrame frame, SnmpSession session) 
    			throws Exception {
   		// The view selects the AccelarPort class before rmonControl is called with that same view
   		// and the "historyControl" name. The three methods below differ only in the flag and the
   		// name.
   		Discover.getInstance().getView().selectAll(accelarPortClass != null ? accelarPortClass : (accelarPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.AccelarPort")));
   		AccelarPort.rmonControl(true,"historyControl", Discover.getInstance().getView());
   	}
   	public static void rmonHistoryDisable(javax.swing.JFrame frame, SnmpSession session) 
   			throws Exception {
   		Discover.getInstance().getView().selectAll(accelarPortClass != null ? accelarPortClass : (accelarPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.AccelarPort")));
   		AccelarPort.rmonControl(false, "historyControl", Discover.getInstance().getView());
   	}
   	public static void rmonStatsEnable(javax.swing.JFrame frame, SnmpSession session)
   			throws Exception {
   		Discover.getInstance().getView().selectAll(accelarPortClass != null ? accelarPortClass : (accelarPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.AccelarPort")));
   		AccelarPort.rmonControl(true, "etherStats", Discover.getInstance().getView());
   	}
   	public static void rmonStatsDisable(javax.swing.JFrame frame, SnmpSession session)
   			throws Exception {
   		Discover.getInstance().getView().selectAll(accelarPortClass != null ? accelarPortClass : (accelarPortClass = classForName("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.AccelarPort")));
   		AccelarPort.rmonControl(false, "etherStats", Discover.getInstance().getView());
   	}
   	public void trapRegister(SnmpSession session) {
   		try {
   		    new TrapRegister(session);
   		} catch (Exception e ) {
   		    SnmpLog.println("trap " + e);
   		}
   	}
   	public void trapListener(InetAddress inetAddress, Array vbList) {
		// The name is resolved from the OID of the second variable binding. Only names starting
		// with the power-supply up or down prefixes cause a rediscovery, and all other traps are
		// ignored.
		String oidName = DMMibNode.oidToName(((SnmpVarBind)vbList.elementAt(1)).getOid().getValue(), this);
		if (oidName.startsWith("rcChasPowerSupplyUp") ||
			oidName.startsWith("rcChasPowerSupplyDown"))
		    Discover.getInstance().getView().rediscover(": powersupply inserted/removed.");
   	}
   	/**
   	 * Queries rcCardType to see if a card was inserted or removed.
   	 */
   	public void hotSwap(SnmpSession session) throws SnmpException {
		// Device type 9 skips hot-swap polling entirely.
		if (Discover.getDeviceType() == 9)
			return;
		if (_hotswapPDU == null) {
    		_hotswapPDU = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG, new Array(1)); // GetBulkRequest
    		_cardTypeOid = DMMibNode.get("rcCardType", Discover.getRootElement()).getOid();
    		// Max-repetitions limits how many rcCardType rows one poll returns: 8 for device type
    		// 8, otherwise 4.
    		_hotswapPDU.setMaxRptr(Discover.getDeviceType() == 8 ? 8 : 4);
    		_hotswapPDU.addNull(new SnmpOID(_cardTypeOid));
   		}
    	// The same PDU object is sent every time, so its request id is reset before each send. The
    	// reply arrives later in callback.
    	_hotswapPDU.setReqid(0);
    	session.send(_hotswapPDU,this);
    }
    public void callback(SnmpSession session, int reqid, SnmpPDU pdu, boolean timeout) {
		// Timeouts and error replies return early and leave the stored arrays untouched, so the
		// next good reply is compared with the last good one.
		if (timeout || pdu.getError() != 0)
			return;
		int[] types = new int[pdu.getVariables().size()];
		int[] index = new int[pdu.getVariables().size()];
		for (int i = 0; i < types.length; i++) {
	    	SnmpVarBind vb = (SnmpVarBind)pdu.getVariables().elementAt(i);
	    	// GetBulk can run past the end of the column. The loop stops at the first binding
	    	// outside rcCardType, and the remaining slots stay 0.
	    	if (vb.getOid().startsWith(_cardTypeOid) == false)
	    		break;
			index[i] = vb.getOid().getIndex(1)[0];
			types[i] = ((SnmpInt)vb.getVar()).getValue(); 
		}
		// A change in either array against the previous poll, tested with SnmpOID.startsWith,
		// triggers a rediscovery. The new arrays are then stored as the next baseline.
		if ((_cardType != null && SnmpOID.startsWith(_cardType, types) == false) ||
			(_cardIndex != null && SnmpOID.startsWith(_cardIndex, index) == false))
			Discover.getInstance().getView().rediscover(": card(s) inserted/removed.");
		_cardType = types;
		_cardIndex = index;
    }
    public boolean isPaused() {
		return false;
	}
	public void closeDevice() {
		AccelarRmonAlarmDialog.destroy();
	}
	/**
	 * Returns false only when the user picks Cancel. Yes saves and returns true, while No, closing
	 * the dialog or any exception also return true.
	 */
	public boolean promptSaveToNVRam(SnmpSession session) {
		String[] vars = {"rcSysLastChange", "rcSysLastSaveToNVRam"};
        int[] index = {0};
        Array vbArray = null;
        try {
        	vbArray =  
        		SnmpUtil.getVars(session, vars, getPEInfo().getMibNodes(), index);
       		long lastChange = ((SnmpTimeticks)((SnmpVarBind)vbArray.elementAt(0)).getVar()).getValue();
        	long saveToNvramTime = ((SnmpTimeticks)((SnmpVarBind)vbArray.elementAt(1)).getVar()).getValue();
 			// Both values are timeticks, so a save at or after the last change means there is
 			// nothing new to persist, and no prompt is shown.
 			if (saveToNvramTime >= lastChange) // nothing new to persist
 				return true;
 			javax.swing.JFrame frame = 
					(javax.swing.JFrame)SwingUtilities.windowForComponent(Discover.getInstance().getView());
			switch (JOptionPane.showConfirmDialog(frame, 
						"Some changes have not been saved.\n\nDo you wish to save to NVRAM now?")) {
			case JOptionPane.YES_OPTION :
				saveNVRAM(frame, session);
				return true;
			case JOptionPane.CANCEL_OPTION : 
				return false;
			default :
				return true;
			}
		} catch (Exception e) {
			return true;
		}
	}
	public void endDiscovery() {
		return;	
	}
	public boolean refresh() {
		return false;
	}
    public String toString() {
		return "Chassis";
	}
	
	/**
	 * This path and the help, UI and mibDefault paths below are built from Discover's platform and
	 * platform version. The alias and unit files use a fixed accelarcommon path.
	 */
	public String[] getDatsLocation() {
		String[] loc = {"dats/" + Discover.getPlatForm() + "/" + 
						Discover.getPlatformVersion() + "/mib.dat"};
		return loc;
	}
	public String getHelpLocation() {
		return "help/" + Discover.getPlatForm() + "/" + Discover.getPlatformVersion();
	}
	public String[] getAliasProperties() {
		String[] loc = {"properties/accelarcommon/alias.properties"};
		return loc;
	}
	public String[] getUnitProperties() {
		String[] loc = {"properties/accelarcommon/units.properties"};
		return loc;
	}
	public String getUIProperties() {
		return "properties/" + Discover.getPlatForm() + "/" + 
			Discover.getPlatformVersion() + "/ui.properties";
	}
	public String[] getMibDefaultProperties() {
		String[] loc = {"properties/" + Discover.getPlatForm() + "/" + 
			Discover.getPlatformVersion() + "/mibDefault.properties"};
		return loc;
	}
	/**
	 * Loads the error-code enums into SnmpException from rcErrorReturnCode. It then empties and
	 * refills the Vlan and Mlt caches that ifIndexToName reads.
	 */
	public void initSystemAttrib() {
		SnmpException.setEnum(DMMibNode.get("rcErrorReturnCode", 
							Discover.getRootElement()).getEnums());	
		Vlan.clear();
		Mlt.clear();
		Vlan.cache();
		Mlt.cache();		
	}
	public int getMaxGraphPortCount() {
		return -1;
    }
    public int getMinSnmpRoundTripDelay() {
		return -1;
    }
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so field
     * initializers and inline ternaries can call it without try blocks.
     */
    static Class classForName (String p) {
    	try {
    		return Class.forName(p);
    	} catch (ClassNotFoundException e) {
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }
}
