package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

/**
 * Chassis:	bs5520_24T
 */

public class Chassis5520_24T extends Chassis
{
	/**
	 * Order sets the child classes getChildren returns. The Class fields it fills have no
	 * initializer, so an added "= null" would reset them after this line runs.
	 */
	static final Class[] _Children = {
		Chassis5520_24T.rj45PoeClass == null ? (Chassis5520_24T.rj45PoeClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45Poe")) : Chassis5520_24T.rj45PoeClass,
		Chassis5520_24T.rj45PoeShareClass == null ? (Chassis5520_24T.rj45PoeShareClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45PoeShare")) : Chassis5520_24T.rj45PoeShareClass,
		Chassis5520_24T.port4ShareClass == null ? (Chassis5520_24T.port4ShareClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")) : Chassis5520_24T.port4ShareClass,
		Chassis5520_24T.chassisLedChameleonClass == null ? (Chassis5520_24T.chassisLedChameleonClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : Chassis5520_24T.chassisLedChameleonClass
	};

	/**
	 * Port_Rj45Poe positions for ports 1-20: 10 columns 26 pixels apart (x 375 to 609), each with
	 * a top port at y 53 and a bottom port at y 81.
	 */
	static final int[][] _PortPos = {{375,53},{375,81},{401,53},{401,81},{427,53},{427,81},{453,53},{453,81},{479,53},{479,81},{505,53},{505,81},{531,53},{531,81},{557,53},{557,81},{583,53},{583,81},{609,53},{609,81}};
	/**
	 * Four positions each for the two shared classes, matching ports 21-24.
	 */
	static final int[][] _sharePortPos1 = {{635,53},{635,81},{661,53},{661,81}};
	static final int[][] _sharePortPos4 = {{698,52},{698,89},{724,52},{724,89}};

	/**
	 * Has 62 entries (0-61). The port 21-24 LED tables below index into it, so inserting or
	 * removing an entry shifts them. The last eight (54-61) alternate link and activity for ports
	 * 21, 22, 23 and 24.
	 */
	static final int[][] _ChassisLedPos = {{7,85},{49,85},{29,85},{49,102},{7,102},{29,102},{375,45},{385,109},{401,45},{411,109},{427,45},{437,109},{453,45},{463,109},{480,45},{490,109},{506,45},{516,109},{383,45},{393,109},{409,45},{419,109},{435,45},{445,109},{461,45},{471,109},{488,45},{498,109},{514,45},{524,109},{531,45},{542,109},{557,45},{568,109},{583,45},{594,109},{609,45},{620,109},{635,45},{646,109},{661,45},{672,109},{539,45},{550,109},{565,45},{576,109},{591,45},{602,109},{617,45},{628,109},{643,45},{654,109},{669,45},{680,109},{703,73},{715,73},{697,80},{709,80},{729,73},{741,73},{723,80},{735,80}};
	static final int[] _ChassisLedIndex = {5};

	/**
	 * Each status byte carries two ports: the high nibble for the first, the low nibble for the
	 * second. Example: byte 0x31 at index 21 gives link 3 for port 21 and 1 for port 22.
	 */
	static final int linkIndex = 21;								// Link status byte for ports 21 and 22
	static final int linkIndex2 = linkIndex + 1;			// Link status byte for ports 23 and 24
	static final int actIndex = 27;									// Activity status byte for ports 21 and 22
	static final int actIndex2 = actIndex + 1;									// Activity status byte for ports 23 and 24
	// Chassis LED indices for ports 21-24: {component 0 LED, component 1 LED}
	static final int[] port21Link = {38,54};
	static final int[] port22Link = {39,56};
	static final int[] port23Link = {40,58};
	static final int[] port24Link = {41,60};
	static final int[] port21Act = {50,55};
	static final int[] port22Act = {51,57};
	static final int[] port23Act = {52,59};
	static final int[] port24Act = {53,61};

	/**
	 * Filled lazily by loadClass. Class.forName yields one Class object per name within a loader,
	 * so the == checks below hold even if two callers load the same class at once.
	 */
	static Class rj45PoeClass;
	static Class rj45PoeShareClass;
	static Class port4ShareClass;
	static Class chassisLedChameleonClass;
	
	/**
	 * Constructor.
	 * Sets up chassisLeds object
	 */
	public Chassis5520_24T()
	{
		super.buildLeds(_ChassisLedPos);
	}

	/**
	 * Returns the Bitmap for this chassis
	 */
	public String getBitmap()
	{
		return "bs5520_24T_front.gif";
	}
	
	/**
	 * Returns an Array of Child element classes
	 */
	public Class[] getChildren()
	{
		return _Children;
	}

	/**
	 * Returns an Array of Child position coordinates
	 */
	public int[][] getChildPos(Class childclass)
	{
		// Any other class, ChassisLedChameleon included, gets the LED positions.
		if (childclass == (rj45PoeClass == null ? (rj45PoeClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45Poe")) :
						rj45PoeClass))
		{
			return _PortPos;
		}
		else if (childclass == (rj45PoeShareClass == null ? (rj45PoeShareClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45PoeShare")) : 
							rj45PoeShareClass))
		{
			return _sharePortPos1;
		}
		else if (childclass == (port4ShareClass == null ? (port4ShareClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")) :
				port4ShareClass))
		{
			return _sharePortPos4;
		}
		
		return _ChassisLedPos;
	}

	/**
	 * Returns the child index.
	 */
	public int[] getChildIndex(Class childclass, int indexOffset)
	{
		// ChassisLedChameleon is tested first, so it never gets a port number. Port_Rj45Poe counts
		// from port 1; both shared classes count from 21, shifted by PortPerUnit per unit.
		// Example: indexOffset 0 on stack index 1 gives PortPerUnit + 21.
		if (childclass == (chassisLedChameleonClass == null ? (chassisLedChameleonClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : chassisLedChameleonClass))
			return _ChassisLedIndex;

		int unitInStack = getChassisIndexInStack();
		// Port numbers are offset by the unit's position in the stack.
		
		int[] ret = new int[1];
		if (childclass == (rj45PoeClass == null ? (rj45PoeClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45Poe")) :
			rj45PoeClass))
		{
			 ret[0] = indexOffset + BayStack.PortPerUnit * unitInStack + 1;
		}
		else
		{		
			ret[0] = indexOffset + BayStack.PortPerUnit * unitInStack + 21;	
		}
	
		return ret;

	}
	
	/**
	 * Update element. 
	 * @param array Status returned from agent
	 * @param offset index
	 * @param physical The PhysicalView 
	 */

	public void setStatus(Array array, int offset, PhysicalView physical)
	{
		// Runs before the empty check. For a null or empty status string it still applies, but no
		// SNMP request is sent and the port 21-24 LEDs are left alone.
		setLedStatus(array, offset, (byte) 0x3F);
		
		SnmpString s1 = (SnmpString)((SnmpVarBind)array.elementAt(offset)).getVar();
		byte[] ls = s1.getValue();

		if (ls == null || ls.length == 0) return;

		// Check out our port active status: poll the active component of ports 21-24.
		
		SnmpPDU request = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(4));
		// Example: the unit at stack index 0 asks for instances 21-24. Index 1 asks for
		// PortPerUnit + 21 to PortPerUnit + 24.
		int startIndex = 21;
		startIndex += getChassisIndexInStack() * BayStack.PortPerUnit;	// Increment based upon unit in stack
		int[] compStatus = {1,1,1,1};		// Default when the agent gives no answer
					
		for (int ct = 0; ct < 4; ct++)
		{
			// Instances are added in ascending order, so response variable i belongs to port 21 +
			// i.
			int indexToUse = startIndex++;
			
			request.addNull(new SnmpOID(DMMibNode.get("bnIfExtnPortActiveComponent", Discover.getRootElement()).getOid(), indexToUse));
		} 
	
		try
		{
			SnmpPDU response = Discover.getSession().send(request);
			
			// All four are read only when the response is non-null and reports no error. A null
			// response or an SnmpException leaves each at 1.
			if (response != null && response.getError(0) == 0)
			{
				compStatus[0] = ((SnmpInt)response.getVar(0)).getValue();
				compStatus[1] = ((SnmpInt)response.getVar(1)).getValue();
				compStatus[2] = ((SnmpInt)response.getVar(2)).getValue();
				compStatus[3] = ((SnmpInt)response.getVar(3)).getValue();
			}
		}
		catch (SnmpException ee) {}			

		// Check link and activity bitmaps for ports 21
		if (compStatus[0] == 1)
		{
			// A value of 1 forces the [1] LEDs to 0 and leaves the [0] LEDs alone. Any other value
			// forces the [0] LEDs to 0 and drives the [1] LEDs from the status string, so only one
			// LED of each pair shows status.
			update(port21Link[1], 0);
			update(port21Act[1], 0);
		}
		else
		{
			update(port21Link[0], 0);
			update(port21Act[0], 0);

			if (linkIndex < ls.length)
			{
				int bitmapStatus = ls[linkIndex] >> 4;		// Port 21 status: high-order nibble
				update(port21Link[1], bitmapStatus);
			}
	
			if (actIndex < ls.length)
			{
				int bitmapStatus = ls[actIndex] >> 4;		// Port 21 status: high-order nibble
				update(port21Act[1], bitmapStatus);
			}
		}
		// Check link and activity bitmaps for ports 22
		if (compStatus[1] == 1)
		{
			update(port22Link[1], 0);
			update(port22Act[1], 0);
		}
		else
		{
			update(port22Link[0], 0);
			update(port22Act[0], 0);

			if (linkIndex < ls.length)
			{
				int bitmapStatus = (int) ls[linkIndex] & 0x0F;		// Port 22 status: low-order nibble
				update(port22Link[1], bitmapStatus);
			}
	
			if (actIndex < ls.length)
			{
				int bitmapStatus = (int) ls[actIndex] & 0x0F;		// Port 22 status: low-order nibble
				update(port22Act[1], bitmapStatus);
			}
		}
		// Check link and activity bitmaps for ports 23
		if (compStatus[2] == 1)
		{
			update(port23Link[1], 0);
			update(port23Act[1], 0);
		}
		else
		{
			update(port23Link[0], 0);
			update(port23Act[0], 0);

			// Ports 23 and 24 use the next byte. A 22-byte string still sets the link LEDs of
			// ports 21 and 22 but skips every other nibble.
			if (linkIndex2 < ls.length)
			{
				int bitmapStatus = ls[linkIndex2] >> 4;		// Port 23 status: high-order nibble
				update(port23Link[1], bitmapStatus);
			}
	
			if (actIndex2 < ls.length)
			{
				int bitmapStatus = ls[actIndex2] >> 4;		// Port 23 status: high-order nibble
				update(port23Act[1], bitmapStatus);
			}
		}
		// Check link and activity bitmaps for ports 24
		if (compStatus[3] == 1)
		{
			update(port24Link[1], 0);
			update(port24Act[1], 0);
		}
		else
		{
			update(port24Link[0], 0);
			update(port24Act[0], 0);

			if (linkIndex2 < ls.length)
			{
				int bitmapStatus = (int) ls[linkIndex2] & 0x0F;		// Port 24 status: low-order nibble
				update(port24Link[1], bitmapStatus);
			}
	
			if (actIndex2 < ls.length)
			{
				int bitmapStatus = (int) ls[actIndex2] & 0x0F;		// Port 24 status: low-order nibble
				update(port24Act[1], bitmapStatus);
			}
		}	

	}
	
	public int getGbicPortOffset()
	{
		// Ports 21 to 24 are the shared ports of this model.
		
		return 21;
	}
	
	/**
	 * Rethrows as an unchecked error so it can be used in the static initializer of _Children and
	 * inside expressions. A missing class then fails class initialization or the calling method.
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
