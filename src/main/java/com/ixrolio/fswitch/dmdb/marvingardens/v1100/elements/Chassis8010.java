package com.ixrolio.fswitch.dmdb.marvingardens.v1100.elements;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.SystemAttrIf;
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

/**
 * <b>Chassis of Bay 8010 switch</b>.
 */
public class Chassis8010 
	extends PhysicalElement 
	implements SystemAttrIf, IfIndexIf2, ActionListener {

	/**
	 * getChildSubclass must run for MGCard before PowerSupply and Fan, because only the MGCard
	 * branch reads the s5ChasComType table into _vbl and the other two reuse it.
	 */
	static final Class[] _Children = { 
		 MGCard.class, PowerSupply.class, Fan.class };

	/**
	 * Each entry is the x,y position of one slot, indexed by zero-based slot number. The array
	 * length also sets how many card children there are and how many index entries are kept.
	 */
	static final int[][] _CardPos = { 
		{ 12, 33 }, { 12, 93 }, { 12, 153 }, { 12, 213 }, { 12, 273 },
	  { 12, 334 }, { 12, 394 }, { 12, 454 }, { 12, 514 }, { 12, 574 }, };
	/**
	 * The index arrays stay null until getChildSubclass builds them. Any entry without a matching
	 * table row stays null.
	 */
	static int[][] _CardIndex;
	static int[] _MdaType;
	static int[][] _MdaIndex;

	static final int[][] _PowerSupplyPos = { { 12, 635 }, { 224, 635 }, {436, 635 } };
	static int[][] _PowerSupplyIndex;  // index of power supply 

	static final int[][] _FanPos = { { 584, 33 }, { 584, 334 } };
	static int[][] _FanIndex; // index of fans

	static JPopupMenu _Menu;
	Array _vbl;
	long[] _SlotPorts;
	
	static Class dialogsClass;
	static Class mibVariableFormatClass;
	
	public void actionPerformed(ActionEvent e) {
		// Only an item labelled exactly "Edit" opens the edit dialog. Every other item opens the
		// graph dialog.
		if (((JMenuItem) e.getSource()).getText().equals("Edit"))
			getView().dialogAction(getEditDialog(), this);
		else
			getView().dialogAction(getGraphDialog(), this);
	}

	/**
	 * Shorthand method name for Class.forName().
	 * 
	 * @param s the class name expression
	 * @return the <code>Class</code> object representing the
	 *         class or interface with the specified name <code>s</code>
	 * @exception NoClassDefFoundError if class <code>s</code> can not be
	 *            found
	 */
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 *  Shutdowns the device associated with this element.  In general,
	 * this method should close sockets, network connections, shutdown
	 * threads, etc.  Nothing to close for this element.
	 */
	public void closeDevice() {}
	
	/**
	 * Scans the cached s5ChasComType rows for one component group. It fills idx and returns one
	 * class per position, and a position with no row stays null. For a row whose second-to-last
	 * index is larger than the position table, the array access throws
	 * ArrayIndexOutOfBoundsException. A repeated row for the same position overwrites the earlier
	 * one.
	 */
	Class[] discoverComType(Class clz, int type, int[][] idx) {
		Class[] classes = new Class[getChildPos(clz).length];
		String prefix = clz.getName()+"_";

		for (int n = 0; n < _vbl.size(); n++) {
			SnmpVarBind vb = (SnmpVarBind) _vbl.elementAt(n);
			int[] oidv = vb.getOid().getValue();
			int ndx;

			// The callers pass 3 for cards, 4 for power supplies and 6 for fans.
			if (oidv[14] != type)
				continue;

			// Positions are 1-based in the OID, so a second-to-last index of 5 gives array index
			// 4.
			ndx = oidv[oidv.length - 2] - 1;
			int[] oidv2 = ((SnmpOID) vb.getVar()).getValue();
			int value = oidv2[oidv2.length - 1];
			
			// For cards, a row whose last index is 1 is kept in _MdaType and _MdaIndex and does
			// not set the card's class or index.
			if (clz == MGCard.class && oidv[oidv.length-1] == 1) {
				_MdaType[ndx] = value;
				_MdaIndex[ndx] = new int[3];
				System.arraycopy(oidv, oidv.length-3, _MdaIndex[ndx], 0, 3);
			} else {
				if (clz == MGCard.class) {
					// A card's index is just its 1-based slot number.
					idx[ndx] = new int[1];
					idx[ndx][0] = oidv[oidv.length - 2];
				} else {
					idx[ndx] = new int[3];
					System.arraycopy(oidv, oidv.length-3, idx[ndx], 0, 3);
				}
				try {
					// The subclass is named after the MIB value. For example, value 12 gives the
					// class name of clz followed by "_12", and clz itself is used when no such
					// class exists.
					classes[ndx] = Class.forName(prefix+value);
				} catch (ClassNotFoundException e) {
					classes[ndx] = clz;
				}
			}

		}
		return classes;
	}

	public void endDiscovery() {}

	/** The device description files, loaded once as every other root element loads them. */
	public Chassis8010() {
		initializePEInfo(getAliasProperties(), getUnitProperties(), getMibDefaultProperties(),
						getDatsLocation(), getBitmapDirectory(), getMibVariableFormatClass(), getDialogClass());
	}

	/**
	 * Returns the properties file that contains the mapping between 
	 * MIB values and the matching physical element classes.
	 */
	public String[] getAliasProperties() {
		return new String[] { "properties/marvingardens/v1100/alias.properties" };
	}

	public String getBitmap() {
		return "bay8010_front.gif";
	}
	
	/**
	 * Returns the location of the front panel bitmap for the chassis. 
	 */
	public String getBitmapDirectory() {
		return "/com/ixrolio/fswitch/dmdb/marvingardens/v1100/bitmaps/";
	}

	/**
	 * Various chassis elements have different MIB indexing scheme
	 */
	public int[] getChildIndex(Class clz, int ndx) {
		// Returns null for any other class, or for a position that had no table row.
		if (clz == MGCard.class)
			return _CardIndex[ndx];
		else if (clz == PowerSupply.class)
			return _PowerSupplyIndex[ndx];
		else if (clz == Fan.class)
			return _FanIndex[ndx];
		else
			return null;
	}

	/**
	 * Any class other than MGCard or PowerSupply gets the fan positions.
	 */
	public int[][] getChildPos(Class clz) {
		if (clz == MGCard.class)
			return _CardPos;
		else if (clz == PowerSupply.class)
			return _PowerSupplyPos;
		else
			return _FanPos;
	}

	/**
	 * Resolves the concrete class of each child position from the
	 * s5ChasComType table.
	 */
	public Class[] getChildSubclass(Class clz) {

		// This branch resets all card and MDA state and refetches the table, so calling it again
		// discards earlier results.
		if (clz == MGCard.class) { 			
			_CardIndex = new int[_CardPos.length][];
			_MdaType = new int[_CardPos.length];
			_MdaIndex = new int[_CardPos.length][];
			String[] iv = new String[] { "s5ChasComType" };
			_vbl = (new SnmpTable(getPEInfo().getMibNodes())).get(Discover.getSession(), iv);
			return discoverComType(clz, 3, _CardIndex);
		} else if (clz == PowerSupply.class) {
			_PowerSupplyIndex = new int[_PowerSupplyPos.length][];
			return discoverComType(clz, 4, _PowerSupplyIndex);
		} else if (clz == Fan.class) {
			_FanIndex = new int[_FanPos.length][];
			return discoverComType(clz, 6, _FanIndex);
		} else {
			return null;
		}
	}

	/**
	 * Returns the implicit children under the Chassis element:
	 * MGCard, PowerSupply and Fan.
	 * 
	 * @return the <code>Class[]</code> array of implicit children for this element.
	 */
	public Class[] getChildren() {
		return _Children;
	} 
	
	/**
	 * The location of the written DAT file. 
	 * 
	 * @return <code>java.lang.String</code> the dat file.
	 */
	public String getDatLocation() {
		return new StringBuffer("dats/").append(
			Discover.getPlatForm()).append("/").append(
			Discover.getPlatformVersion()).append("/mib.dat").toString();
	}

	/**
	 * Returns the Class of the dialog action.
	 * 
	 * @return <code>java.lang.Class</code> the dialog Class to load.
	 */
	public Class getDialogClass() {
		// Loaded on first use and cached in a static field, so every chassis shares it.
		return dialogsClass != null ? dialogsClass : (dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.marvingardens.v1100.dialogs.Dialogs"));
	}

	public String getEditDialog() {
		return "editChassis";
	}

	public String getGraphDialog() {
		return "graphChassis";
	}

	/**
	 * Returns the help context location.
	 * 
	 * @return <code>java.lang.String</code> the platform help.
	 */
	public String getHelpLocation() {
		return new StringBuffer("help/").append(
			Discover.getPlatForm()).append("/").append(
			Discover.getPlatformVersion()).toString();
	}

	/**
	 * Returns the maximumu number of MIB names that can be sent via SnmpGetNext and SnMpGet
	 * in a Protocol Data Unit.
	 */
	public int getMaxVarBindInPDU() {
		// At most two variables are placed in each get or get-next request.
		return 2;
	}

	public JPopupMenu getMenu() {
		if (_Menu == null)
			_Menu = buildStandardMenu(this);
		return _Menu;
	}

	/**
	 * Returns the MIB defaults properties location.
	 * 
	 * @return <code>java.lang.String</code> the mib default properties.
	 */
	public String[] getMibDefaultProperties() {
		return new String[] { new StringBuffer("properties/").append(
			Discover.getPlatForm()).append("/").append(
			Discover.getPlatformVersion()).append("/mibDefault.properties").toString() };
	}

	/**
	 * Returns the Class that implements this class’s Mib Loader.
	 * 
	 * @return <code>java.lang.Class</code> the MibVariableFormat Class.
	 */
	public Class getMibVariableFormatClass() {
		return mibVariableFormatClass != null ? mibVariableFormatClass : (mibVariableFormatClass = loadClass("com.ixrolio.fswitch.dmdb.marvingardens.v1100.dialogs.MibVariableFormat"));
	}

	public final int[] getSlotMembers() {
		return null;
	} 

	public final long[] getSlotPorts() {
		return _SlotPorts;
	} 

	/**
	 * Returns the UI file location.
	 * 
	 * @return <code>java.lang.String</code> the ui resources file.
	 */
	public String getUIProperties() {
		return new StringBuffer("properties/").append(
			Discover.getPlatForm()).append("/").append(
			Discover.getPlatformVersion()).append("/ui.properties").toString();
	}

	/**
	 * Returns the units properties file location.
	 */
	public String[] getUnitProperties() {
		return new String[] { "properties/marvingardens/v1100/units.properties" };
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
		return true;
	}

	public boolean getLicenseBits(String fileName) {
		return true;
	}

	public String getLicenseBitMapPath() {
		return null;
	}

	public int getPortSetBase() {
		return 1;
	}

	public void hotSwap(SnmpSession session) {}

	
	public int ifIndex2Card(int ifIndex) {
		// The card number sits in bit 6 and above. For example, ifIndex 197 = 3*64+5 gives card 3.
		return ifIndex>>6;
	}
	
	public int ifIndex2Port(int ifIndex) {
		// The low 6 bits hold a 0-based port, so 197 gives port 6 and ports range from 1 to 64.
		return (ifIndex & 0x3F) + 1;
	}
	
	/**
	 * Converts the internal MIB ifIndex reference to text format. By convention,
	 * Slot/Port is utilized.
	 * 
	 * @param ifIndex the internal MIB interface identifier.
	 * @return <code>java.lang.String</code> the converted value.
	 */
	public String ifIndexToName(int ifIndex) {
		// Values below 64 have card 0 and are shown as a plain number, not as slot/port.
		if (ifIndex < 0x40) return Integer.toString(ifIndex);
		return new String(new StringBuffer().append(ifIndex2Card(ifIndex)).append("/").append(ifIndex2Port(ifIndex)).toString());
	}
	
	/**
	 * Override this method to perform other MIB access upon completion
	 * of standard shared membership MIB variables.
	 */
	public void initSystemAttrib() {}

	public boolean isVersion2c() {
		return false;
	}

	
	public int nameToIfIndex(int card, int port) {
		// This is the inverse of ifIndex2Card and ifIndex2Port: card 3, port 6 gives 192+5 = 197.
		return (card<<6) + (port-1);
	}
	
	public int nameToIfIndex(String port) {
		// Expects "card/port", such as "3/6". Without a slash, substring throws
		// StringIndexOutOfBoundsException, and with a non-numeric part, parseInt throws
		// NumberFormatException.
		int sep = port.indexOf('/');
		return nameToIfIndex(Integer.parseInt(port.substring(0, sep)), Integer.parseInt(port.substring(sep+1)));
	}
	
	/**
	 * Tells whether the current configuration of the element should be
	 * written to NVRAM.
	 *
	 * @param session the user's <code>SnmpSession</code>
	 * @return <code>true</code> if the config should be written to
	 *         NVRAM, <code>false</code> if not
	 */
	public boolean promptSaveToNVRam(SnmpSession session) {
		return true;
	}

	/**
	 * Used to refresh (z-order, connections) of element due to current dialog action.
	 * 
	 * @return <code>true</code> if refresh required.
	 */
	public boolean refresh() {
		return false;
	}

	public final void setSlotMembers(long[] bitmap) {
		_SlotPorts = bitmap;
	}

	/**
	 * Returns a string representation of the object. In general, the
	 * <code>toString</code> method returns a string that
	 * "textually represents" this object.
	 *
	 * @return  a string representation of the object.
	 */
	public String toString() {
		return "Chassis";
	}

	
	public void trapListener(InetAddress agentIP, Array vbl) {}

	/**
	 * No traps are registered for this device.
	 */
	public void trapRegister(SnmpSession session) {
	}

}// end Chassis8010
