/*
 * Models the switch chassis. It supplies the popup menu and its actions, the resource paths and
 * helper classes the framework asks for, the mapping between interface indexes and card/port, VLAN
 * or MLT names, and static actions run against an SNMP session. Hot-swap detection works in two
 * steps: hotSwap sends a cached GetBulk request for rcCardType, then callback compares the
 * returned card types with the previous poll and triggers rediscovery when they differ. The menu,
 * its owner and the slot members are static, so all chassis instances share them. Class references
 * are loaded lazily through loadClass and cached in static fields.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elements1k;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalStatus;
import com.ixrolio.fswitch.dm.SystemAttrIf;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.AccelarRmonAlarmDialog;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.Mlt;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.TrapRegister;
import com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.Vlan;
import com.ixrolio.fswitch.dmlib.RmonAlarmDialog;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.jnm.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpCallbackIf;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

public class Chassis extends PhysicalElement
implements SystemAttrIf, IfIndexIf, ActionListener, SnmpCallbackIf
{
	/**
	 * Shared by all instances. _MenuOwner records which Chassis the current items send their
	 * actions to.
	 */
	static JPopupMenu _Menu;
	static Chassis _MenuOwner;
	/**
	 * Built on the first hotSwap call and reused for every later poll.
	 */
	SnmpPDU _hotswapPDU;
	/**
	 * _cardTypeOid is the rcCardType base OID, which callback uses to detect the end of the
	 * column. _cardType holds the last poll result and stays null until the first successful
	 * response.
	 */
	int[] _cardTypeOid, _cardType;
	/**
	 * Static, so the last value set is shared by every Chassis.
	 */
	static int[] _SlotMembers;
	
	/**
	 * Installs the rcErrorReturnCode enumeration in SnmpException and empties the Vlan and Mlt
	 * tables, so a new chassis starts with no VLAN or MLT entries.
	 */
	public Chassis()
	{
		SnmpException.setEnum(MibNode.get("rcErrorReturnCode").getEnums());
		Vlan.clear();
		Mlt.clear();
	}

	// **** PhysicalElement implementation ****
	public JPopupMenu getMenu()
	{
		// The menu is rebuilt when a different Chassis asks for it, so its items stay bound to the
		// Chassis that shows it.
		if ( _Menu == null || _MenuOwner != this )
		{
			// The owner is set before the menu is built, so the next call from the same Chassis
			// reuses this menu.
			_MenuOwner = this;
			_Menu = buildStandardMenu(this);
			_Menu.addSeparator();
			String[] labels = { "Reset Counters", "Reset" };

			for ( int i = 0; i < labels.length; i++ )
			{
				JMenuItem item = new JMenuItem(labels[i]);
				// Every item reports to this Chassis, and actionPerformed tells the items apart by
				// their label text.
				item.addActionListener(this);
				_Menu.add(item);
			}
		}
		return _Menu;
	}

	public void actionPerformed(ActionEvent evt)
	{
		String text = ((JMenuItem)evt.getSource()).getText();
		// Dispatch uses the first letter of the label. "Reset" and "Reset Counters" both start
		// with 'R', so the exact text decides which one runs. Unknown labels do nothing.
		switch ( text.charAt(0) )
		{
		case 'E': // Edit
			super._view.dialogAction(getEditDialog(), this);
			return;
		case 'G': // Graph
			super._view.dialogAction(getGraphDialog(), this);
			return;
		case 'R': // Reset Counters, Reset
			// Both actions write rcSysAction instance 0 after a confirmation prompt: 2 for a
			// reset, 5 for resetting the counters.
			if ( text.equals("Reset") )
				PhysicalElement.apply("Really reset?",
					"rcSysAction", new SnmpInt(2 /* reset */), 0);
			else
				PhysicalElement.apply("Really? "
					+ "This can cause monitoring applications to see traffic/error spike.",
					"rcSysAction", new SnmpInt(5 /* resetCounters */), 0);
			return;
		default:
			return;
		}
	}

	public String getEditDialog() { return "editChassis"; }
	public String getGraphDialog() { return "graphChassis"; }

	/** Chassis can only have Card children.
	 */
	static Class cardClass;	
	public Class[] getChildSubclass(Class stub)
	{
		// The Card class is loaded once and compared by identity. For any other stub the method
		// returns null. For Card, the child subclass is chosen through rcCardType.
		if ( stub == (cardClass != null ? cardClass : (cardClass = loadClass(
			"com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card") )))
			return discoverChildSubClass(cardClass != null ? cardClass : (cardClass = loadClass(
				"com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.Card")), "rcCardType");
		return null;
	}

	public boolean isVersion2c() { return true; }
	public String getBitmapDirectory() { return "/com/ixrolio/fswitch/dmdb/accelarcommon/bitmaps/"; }
	public String getAliasProperties() { return "/com/ixrolio/fswitch/dmdb/accelarcommon/alias.properties"; }
	public String getUnitProperties() { return "/com/ixrolio/fswitch/dmdb/accelarcommon/units.properties"; }
        static Class dialogsClass;
	public Class getDialogClass()
	{
		return dialogsClass != null ? dialogsClass
			: (dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.accelar1k.v220.dialogs.Dialogs"));
	}
	static Class mibVariableFormatClass;
	public Class getMibVariableFormatClass()
	{
		return mibVariableFormatClass != null ? mibVariableFormatClass
			: (mibVariableFormatClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.dialogs.MibVariableFormat"));
	}
	public int getMaxVarBindInPDU() { return 200; }

	public final void setSlotMembers(int[] slotMembers)
	{
		_SlotMembers = slotMembers;
	}

	public final int[] getSlotMembers()
	{
		return _SlotMembers;
	}

	// **** IfIndexIf implementation ****
	public int nameToIfIndex(int card, int port)
	{
		// The card goes in the bits above the low four, and port-1 goes in the low four bits. Card
		// 2, port 3 gives 32 + 2 = 34. A port above 16 spills into the card bits.
		return (card << 4) + (port-1);
	}
	public int nameToIfIndex(String name)
	{
		// Expects "card/port", such as "2/3", which gives 34. A name without '/' makes substring
		// throw, and non-numeric parts throw NumberFormatException.
		int divOff = name.indexOf('/');
		return nameToIfIndex(Integer.parseInt(name.substring(0, divOff)),
			Integer.parseInt(name.substring(divOff+1)));
	}

	/**
	 * Decodes by range: below 16 as a plain number, 16 to 254 as card/port (34 gives "2/3"), 255
	 * to 511 as a VLAN name, and 512 to 519 as an MLT name. Above that, the high 16 bits hold a
	 * port or MLT index and the low 16 bits hold a VLAN ifIndex. For example, (34 << 16) + 300
	 * gives "2/3 in " followed by the name of VLAN 300.
	 */
	public String ifIndexToName(int ifIndex)
	{
		if ( ifIndex < 16 )
			return new String(Integer.toString(ifIndex));

		if ( ifIndex < 255 )
			return new String((ifIndex>>4) + "/" + ((ifIndex&0xf) + 1));

		if ( ifIndex < 512 )
			return Vlan.findVlanNameByIfIndex(ifIndex);

		if ( ifIndex < 520 )
			return Mlt.findMltNameByIfIndex(ifIndex);

		int port = (ifIndex >> 16);
		String str = Vlan.findVlanNameByIfIndex(ifIndex - (port << 16));

		// A high part below 255 is read as card/port. Anything else is looked up as an MLT.
		if ( port < 255 )
			return new String((port >> 4) + "/" + ((port&0xf) + 1)
				+ " in " + str);
		else
			return new String(Mlt.findMltNameByIfIndex(port) + " in " + str);
	}

	/**
	 * The inverse of nameToIfIndex: 34 >> 4 gives card 2.
	 */
	public int ifIndex2Card(int ifIndex)
	{
		return (ifIndex >> 4);
	}

	/**
	 * Adds back the 1 removed when encoding: 34 & 0xf is 2, which gives port 3.
	 */
	public int ifIndex2Port(int ifIndex)
	{
		return (ifIndex&0xf) + 1;
	}

	public static void rmonAlarm(JFrame frame, SnmpSession session)
	{
		((RmonAlarmDialog)AccelarRmonAlarmDialog.getInstance(frame,
			session)).setVisible(true);
	}

	public static void saveNVRAM(JFrame frame, SnmpSession session)
	{
		try {
			// Writes 4 to rcSysAction instance 0. On an SnmpException it beeps and shows the
			// message in an error dialog instead of throwing.
			session.set(new SnmpOID(MibNode.get("rcSysAction").getOid(), 0),
				new SnmpInt(4 /* saveToNVRam */));
			session.resetSETs();
		} catch ( SnmpException ex ) {
			Toolkit.getDefaultToolkit().beep();
			JOptionPane.showMessageDialog(frame, ex.getMessage(), "ERROR",
				JOptionPane.ERROR_MESSAGE);
		}
	}

	public static void fastStartEnable(JFrame frame, SnmpSession session) throws Exception
	{
		// Unlike the RMON actions below, this passes the view on without selecting all ports
		// first.
		AccelarPort.fastStart(true, Discover.getInstance().getView());
	}

	public static void fastStartDisable(JFrame frame, SnmpSession session) throws Exception
	{
		AccelarPort.fastStart(false, Discover.getInstance().getView());
	}

	static Class accelarPortClass;
	public static void rmonHistoryEnable(JFrame frame, SnmpSession session) throws Exception
	{
		// Selects every AccelarPort in the view first, so rmonControl then acts on all ports.
		Discover.getInstance().getView().selectAll(accelarPortClass != null ? accelarPortClass
			: (accelarPortClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.AccelarPort")));
		AccelarPort.rmonControl(true, "historyControl", Discover.getInstance().getView());
	}

	public static void rmonHistoryDisable(JFrame frame, SnmpSession session) throws Exception
	{
		Discover.getInstance().getView().selectAll(accelarPortClass != null ? accelarPortClass
			: (accelarPortClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.AccelarPort")));
		AccelarPort.rmonControl(false, "historyControl", Discover.getInstance().getView());
	}

	public static void rmonStatsEnable(JFrame frame, SnmpSession session) throws Exception
	{
		Discover.getInstance().getView().selectAll(accelarPortClass != null ? accelarPortClass
			: (accelarPortClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.AccelarPort")));
		AccelarPort.rmonControl(true, "etherStats", Discover.getInstance().getView());
	}

	public static void rmonStatsDisable(JFrame frame, SnmpSession session) throws Exception
	{
		Discover.getInstance().getView().selectAll(accelarPortClass != null ? accelarPortClass
			: (accelarPortClass = loadClass("com.ixrolio.fswitch.dmdb.accelarcommon.elements1k.AccelarPort")));
		AccelarPort.rmonControl(false, "etherStats", Discover.getInstance().getView());
	}

	/** non-static notification register method.
	 */
	public void trapRegister(SnmpSession inSession)
	{
		try {
			// Any exception from creating the TrapRegister is only logged, never rethrown.
			new TrapRegister(inSession);
		} catch ( Exception ex ) {
			SnmpLog.println("trap " + ex);
		}
	}

	public void trapListener(InetAddress addr, Array pduVariables)
	{
		// Reads the name of the second variable binding (index 1). Only power-supply up or down
		// traps trigger rediscovery; all other traps are ignored.
		String oidName = MibNode.oidToName(((SnmpVarBind)pduVariables.elementAt(1)).getOid().getValue());
		if ( oidName.startsWith("rcChasPowerSupplyUp")
		|| oidName.startsWith("rcChasPowerSupplyDown") )
			PhysicalStatus.getInstance().rediscover(": powersupply inserted/removed.");
	}

	public void hotSwap(SnmpSession session) throws SnmpException
	{
		// Device type 9 is never polled.
		if ( Discover.getDeviceType() == 9 )
			return;

		if ( _hotswapPDU == null ) {
			// GetBulkRequest PDU
			_hotswapPDU = new SnmpPDU((byte) -91, new Array(1));

			_cardTypeOid = MibNode.get("rcCardType").getOid();
			// Sets the repetition count: 8 for device type 8, 4 for all others.
			_hotswapPDU.setMaxRptr(Discover.getDeviceType() == 8 ? 8 : 4);
			_hotswapPDU.addNull(new SnmpOID(_cardTypeOid));
		}

		// The request id is reset before each send because the same PDU object is reused.
		_hotswapPDU.setReqid(0);

		session.send(_hotswapPDU, this);
	}
	
	public void callback(SnmpSession session, int reqId, SnmpPDU response, boolean timeout)
	{
		// On a timeout or an SNMP error, _cardType is left unchanged, so the next good poll is
		// compared with the last good one.
		if ( timeout || response.getError() != 0 ) 
			return;

		// The array is sized to all returned bindings. The loop stops at the first OID outside
		// rcCardType, and the remaining entries stay 0.
		int[] newCardType = new int[response._variables.size()];
		for ( int i = 0; i < newCardType.length; i++ )
		{
			SnmpVarBind varBind = (SnmpVarBind)response._variables.elementAt(i);
			if ( !(varBind.getOid().startsWith(_cardTypeOid)) )
				break;
			newCardType[i] = ((SnmpInt)varBind._variable).getValue();
		}

		// The first response only records the card types. After that, rediscovery happens whenever
		// SnmpOID.startsWith(_cardType, newCardType) is false.
		if ( _cardType != null
		&& !SnmpOID.startsWith(_cardType, newCardType) )
			PhysicalStatus.getInstance().rediscover(": card(s) inserted/removed.");

		_cardType = newCardType;
	}
	
	public void closeDevice()
	{
		AccelarRmonAlarmDialog.destroy();
	}

	/** @return true if the user wants to proceed.
	 */
	public boolean promptSaveToNVRam(SnmpSession session)
	{
		// The check compares the last change time with the last save time, both read as timeticks.
		final String[] oids = { "rcSysLastChange", "rcSysLastSaveToNVRam" };
		final int[] retError = new int[1];
		try {
			Array varBinds = SnmpUtil.getVars(session, oids, retError);

			long modify = ((SnmpTimeticks)(Object)(
				((SnmpVarBind)varBinds.elementAt(0))._variable)).getValue();
			long saved = ((SnmpTimeticks)(Object)(
				((SnmpVarBind)varBinds.elementAt(1))._variable)).getValue();

			// Only prompts when the last save is older than the last change. Yes saves and
			// proceeds, Cancel returns false, and No or closing the dialog proceeds.
			if ( saved < modify )
			{
				final JFrame frame = (JFrame)SwingUtilities.windowForComponent(
					Discover.getInstance().getView());
				switch ( JOptionPane.showConfirmDialog(frame, "Some changes have not been saved.\n\n"
					+ "Do you wish to save them now?") )
				{
				case JOptionPane.YES_OPTION:
					saveNVRAM(frame, session);
					break;
				case JOptionPane.CANCEL_OPTION:
					return false;
				case JOptionPane.NO_OPTION:
				default:
					break;
				}
			}
		} catch ( Exception ex ) {
			// the check is skipped if the times cannot be read
		}
		// Also reached when reading or casting the values fails, so errors never block the caller.
		return true;
	}

	public void endDiscovery()
	{
	}
	
	public boolean refresh()
	{
		return false;
	}

	public String toString()
	{
		return "Chassis";
	}

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError, an Error, so the lazy class lookups
	 * above need no try block.
	 */
	static Class loadClass(String name)
	{
		try {
			return Class.forName(name);
		} catch ( ClassNotFoundException ex ) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
