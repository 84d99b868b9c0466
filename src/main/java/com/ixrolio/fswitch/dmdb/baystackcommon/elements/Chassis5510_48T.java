/*
 * Models the front panel of one stackable switch unit so a physical view can draw it: it names the
 * child element classes, gives their pixel positions and maps each child to a port number that
 * counts the unit's place in the stack. The constructor builds the chassis LEDs from
 * _ChassisLedPos. The view then calls getChildren, then getChildPos and getChildIndex for each
 * class. setStatus takes an SNMP status string from a polled varbind array and lets the base class
 * paint the LEDs. It then polls which component is active on ports 47 and 48 and redraws their
 * link and activity LEDs.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

/**
 *  Chassis:	bs5510_48t
 */

public class Chassis5510_48T extends Chassis
{
	/**
	 * Each entry loads its class on first use and caches it in the matching static field. Those
	 * fields have no initializer, so the values set here are kept after static initialization.
	 */
	static final Class[] _Children = {
		Chassis5510_48T.port1Class == null ? (Chassis5510_48T.port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : Chassis5510_48T.port1Class,
		Chassis5510_48T.port1ShareClass == null ? (Chassis5510_48T.port1ShareClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share")) : Chassis5510_48T.port1ShareClass,
		Chassis5510_48T.port4ShareClass == null ? (Chassis5510_48T.port4ShareClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")) : Chassis5510_48T.port4ShareClass,
		Chassis5510_48T.chassisLedChameleonClass == null ? (Chassis5510_48T.chassisLedChameleonClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : Chassis5510_48T.chassisLedChameleonClass
	};

	/**
	 * 23 columns from x 63 to 635 in steps of 26, two rows each, giving 46 single-port positions.
	 */
	static final int[][] _PortPos = {{63,53},{63,81},{89,53},{89,81},{115,53},{115,81},{141,53},{141,81},{167,53},{167,81},{193,53},{193,81},{219,53},{219,81},{245,53},{245,81},{271,53},{271,81},{297,53},{297,81},{323,53},{323,81},{349,53},{349,81},{375,53},{375,81},{401,53},{401,81},{427,53},{427,81},{453,53},{453,81},{479,53},{479,81},{505,53},{505,81},{531,53},{531,81},{557,53},{557,81},{583,53},{583,81},{609,53},{609,81},{635,53},{635,81}};
	/**
	 * Two positions at the far right, used for the Port_1Share children.
	 */
	static final int[][] _sharePortPos1 = {{661,53},{661,81}};
	/**
	 * Positions for the Port_4Share children, offset lower than the RJ45 rows.
	 */
	static final int[][] _sharePortPos4 = {{699,93},{723,93}};
	
	/**
	 * The position order fixes the LED indices that port47Link, port47Act and the others point
	 * into.
	 */
	static final int[][] _ChassisLedPos = {{7,85},{49,85},{29,85},{49,102},{7,102},{29,102},{63,45},{73,109},{89,45},{99,109},{115,45},{125,109},{141,45},{151,109},{167,45},{177,109},{193,45},{203,109},{71,45},{81,109},{97,45},{107,109},{123,45},{133,109},{149,45},{159,109},{175,45},{185,109},{201,45},{211,109},{219,45},{229,109},{245,45},{255,109},{271,45},{281,109},{297,45},{307,109},{323,45},{333,109},{349,45},{359,109},{227,45},{237,109},{253,45},{263,109},{279,45},{289,109},{305,45},{315,109},{331,45},{341,109},{357,45},{367,109},{375,45},{385,109},{401,45},{411,109},{427,45},{437,109},{453,45},{463,109},{480,45},{490,109},{506,45},{516,109},{383,45},{393,109},{409,45},{419,109},{435,45},{445,109},{461,45},{471,109},{488,45},{498,109},{514,45},{524,109},{531,45},{542,109},{557,45},{568,109},{583,45},{594,109},{609,45},{620,109},{635,45},{646,109},{661,45},{672,109},{539,45},{550,109},{565,45},{576,109},{591,45},{602,109},{617,45},{628,109},{643,45},{654,109},{669,45},{680,109},{690,94},{690,103},{749,94},{749,103}};

	
	// Chassis LED indices for ports 47 and 48: {component 0 LED, component 1 LED}
	static final int[] port47Link = {88,102};
	static final int[] port48Link = {89,104};
	static final int[] port47Act = {100,103};	// Active Port 47
	static final int[] port48Act = {101,105};	// Active Port 48
	static final int linkIndex = 46;					// Byte of the status string holding the link state of ports 47/48
	static final int actIndex = 52;						// Byte of the status string holding the activity state of ports 47/48
	
	/**
	 * Returned as the index of every ChassisLedChameleon child, whatever the unit or offset.
	 */
	static final int[] _ChassisLedIndex = {5};

	static Class port1Class;
	static Class port1ShareClass;
	static Class port4ShareClass;
	static Class chassisLedChameleonClass;
	
	/**
	 * Constructor.
	 * Sets up chassisLeds object
	 */
	
	public Chassis5510_48T()
	{
		// The LEDs must exist before setStatus calls update on their indices.
		super.buildLeds(_ChassisLedPos);
	}
	
	public String getBitmap()
	{
		// Chooses between two front-panel images based on a DmId flag.
		if (DmId.isMarconi())
			return "es4500_48T_front.gif";
		else
			return "bs5510_48T_front.gif";
	}

	public Class[] getChildren()
	{
		return _Children;
	}

	public int[][] getChildPos(Class childclass)
	{
		if (childclass == (port1Class == null ? (port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) :
							port1Class))
		{
			return _PortPos;
		}
		else if (childclass == (port1ShareClass == null ? (port1ShareClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share")) :
							port1ShareClass))
		{
			return _sharePortPos1;
		}
		else if (childclass == (port4ShareClass == null ? (port4ShareClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")) :
				port4ShareClass))
		{
			return _sharePortPos4;
		} 

		// Any class not matched above, including ChassisLedChameleon, is placed at the chassis LED
		// positions.
		return _ChassisLedPos;
	}

	/**
	 * The lazy class check here means this works even if getChildPos has not yet been called.
	 */
	public int[] getChildIndex(Class childclass, int indexOffset)
	{
		if (childclass == (chassisLedChameleonClass == null ? (chassisLedChameleonClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : chassisLedChameleonClass))
			return _ChassisLedIndex;
		
		// Port numbers are offset by the unit's position in the stack.

		int unitInStack = getChassisIndexInStack();
		int[] ret = new int[1];
		if (childclass == (port1Class == null ? (port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) :
			port1Class))
		{
			 // Port_1 children start at 1. For example, with indexOffset 0 and unit index 0 they
			 // get 1, and each later unit adds one PortPerUnit.
			 ret[0] = indexOffset + BayStack.PortPerUnit * unitInStack + 1;
		}
		else
		{		
			// Every other class is numbered from 47, which matches getGbicPortOffset.
			ret[0] = indexOffset + BayStack.PortPerUnit * unitInStack + 47;	
		}
	
		return ret;
	}

	public void setStatus(Array array, int offset, PhysicalView physical)
	{
		// The base class paints the LEDs from the varbind at offset using mask 0x3F, before the
		// uplink LEDs are redrawn below.
		setLedStatus(array, offset, (byte) 0x3F);

		SnmpString s1 = (SnmpString)((SnmpVarBind)array.elementAt(offset)).getVar();
		byte[] ls = s1.getValue();
		
		// With no status bytes, the uplink LEDs keep what setLedStatus wrote, and no SNMP request
		// is sent.
		if (ls == null || ls.length == 0) return;
	
		// Chassis Led's / POE section
		// Poll the active component of ports 47 and 48.
		
		SnmpPDU request = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(2));
		int startIndex = 46 + 1;	// Port numbers start from 1, not 0.
		// For example, unit index 1 gives 47 + PortPerUnit as the first polled port.
		startIndex += getChassisIndexInStack() * BayStack.PortPerUnit;	// Increment based upon unit in stack
		int[] compStatus = {1,1};		// Default when the agent gives no answer
		
			// The post-increment makes this OID name port 47 of the unit and leaves startIndex at
			// port 48 for the next OID.
			int indexToUse = startIndex++;
			request.addNull(new SnmpOID(DMMibNode.get("bnIfExtnPortActiveComponent", Discover.getRootElement()).getOid(), indexToUse));
			
		request.addNull(new SnmpOID(DMMibNode.get("bnIfExtnPortActiveComponent", Discover.getRootElement()).getOid(), startIndex));
	
		try
		{
			// This is a blocking request made while the status is being set. On a null response,
			// an error status or an SnmpException, both ports keep the default of 1.
			SnmpPDU response = Discover.getSession().send(request);
			
			if (response != null && response.getError(0) == 0)
			{
				compStatus[0] = ((SnmpInt)response.getVar(0)).getValue();
				compStatus[1] = ((SnmpInt)response.getVar(1)).getValue();
			}
		}
		catch (SnmpException ee) {}			

		// A value of 1 switches off the component 1 LEDs. The component 0 LEDs keep the value
		// setLedStatus gave them.
		if (compStatus[0] == 1)
		{
			update(port47Link[1], 0);
			update(port47Act[1], 0);
		}
		else
		{
			// Otherwise the component 0 LEDs go dark and the component 1 LEDs show the status
			// nibbles. Each byte is read only when the string is long enough.
			update(port47Link[0], 0);
			update(port47Act[0], 0);

			if (linkIndex < ls.length)
			{
				int bitmapStatus = ls[linkIndex] >> 4;		// Port 47 status: high-order nibble
				update(port47Link[1], bitmapStatus);
			}
	
			if (actIndex < ls.length)
			{
				int bitmapStatus = ls[actIndex] >> 4;		// Port 47 status: high-order nibble
				update(port47Act[1], bitmapStatus);
			}
		}	

		// Same logic for port 48, which uses the low nibble of the same bytes.
		if (compStatus[1] == 1)
		{
			update(port48Link[1], 0);
			update(port48Act[1], 0);
		}
		else
		{
			update(port48Link[0], 0);
			update(port48Act[0], 0);

			if (linkIndex < ls.length)
			{
				int bitmapStatus = (int) ls[linkIndex] & 0x0F;		// Port 48 status: low-order nibble
				update(port48Link[1], bitmapStatus);
			}
	
			if (actIndex < ls.length)
			{
				int bitmapStatus = (int) ls[actIndex] & 0x0F;		// Port 48 status: low-order nibble
				update(port48Act[1], bitmapStatus);
			}
		}	
	}
	
	/**
	 * Reports the same first shared port that getChildIndex uses for non-Port_1 children.
	 */
	public int getGbicPortOffset()
	{
		// Ports 47 and 48 are the uplink ports of this model.
		
		return 47;
	}
	
	/**
	 * Turns ClassNotFoundException into an unchecked error, so it can run inside static
	 * initializers and in methods with no throws clause.
	 */
	static Class loadClass(String classname)
	{
		try
		{
			return Class.forName(classname);
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
