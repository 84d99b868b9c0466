/*
 * Models the front panel of one stacked switch unit: 12 fixed ports, two sets of 12 shared ports
 * (fixed and GBIC variants of the same interfaces), two fiber ports and the chassis LEDs, each
 * placed by bitmap coordinates. getChildIndex turns a child's position into an interface number
 * offset by the unit's place in the stack. setStatus unpacks LED nibbles from an SNMP string and
 * runs a GetBulk on bnIfExtnPortActiveComponent to choose, per shared port, whether the fixed or
 * the GBIC LEDs are lit. Child classes are loaded by name on first use and cached in static
 * fields.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis5530_24TFD extends Chassis {
	/**
	 * Each entry loads its class by name the first time and caches it in a static field. The
	 * class-qualified references let this initializer assign static fields declared further down.
	 */
	static final Class[] _Children = new Class[] { Chassis5530_24TFD.port1Class == null ? 
				(Chassis5530_24TFD.port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : Chassis5530_24TFD.port1Class,
					Chassis5530_24TFD.port1ShareClass == null ?
				(Chassis5530_24TFD.port1ShareClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share")) : Chassis5530_24TFD.port1ShareClass,
						Chassis5530_24TFD.port4ShareClass == null ? 
			(Chassis5530_24TFD.port4ShareClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")) : Chassis5530_24TFD.port4ShareClass,
						Chassis5530_24TFD.fiberSmallPortClass == null ?
			(Chassis5530_24TFD.fiberSmallPortClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_FiberSmall")):Chassis5530_24TFD.fiberSmallPortClass,
							Chassis5530_24TFD.chameleonLedClass ==null?
			(Chassis5530_24TFD.chameleonLedClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")):Chassis5530_24TFD.chameleonLedClass};

	/**
	 * Ports 1-12 alternate between the upper row (y 53) and the lower row (y 81), stepping 26
	 * pixels in x for each pair.
	 */
	static final int[][] _PortPos = new int[][] { {63,53}, {63,81}, {89,53}, {89,81}, {115,53}, {115,81}, {141,53}, {141,81}, {167,53}, {167,81}, {193,53}, {193, 81}};
	/**
	 * Same two-row layout as ports 1-12, continuing from x 219, for the Port_1Share children.
	 */
	static final int[][] _sharePortPos1 = new int[][] {{219, 53}, {219, 81}, {245, 53}, {245, 81}, {271, 53}, {271, 81}, {297, 53}, {297, 81}, {323, 53}, {323, 81}, {349, 53}, {349, 81}};


	/**
	 * GBIC variants of the shared ports, at x 392 to 522 with rows at y 57 and 84.
	 */
	static final int[][] _sharePortPos4 = new int[][] {{392, 57}, {392, 84}, {418, 57}, {418, 84}, {444, 57}, {444, 84}, {470, 57}, {470, 84}, {496, 57}, {496, 84}, {522, 57}, {522, 84}};
	static final int[][] _fiberPortPos = new int[][] {{607,75}, {678,75}};

	/**
	 * OID prefix of the bnIfExtnPortActiveComponent column, resolved in the constructor; setStatus
	 * walks it and uses it to detect the end of the walk.
	 */
	int[] _bnIfExtnPortActiveComponentOid;

	/**
	 * Index ranges used by setStatus: 0-5 chassis, 6-29 ports 1-12, 30-41 and 42-53 fixed shared
	 * ports, 54-57 XFP Rx/Tx, 58-69 and 70-81 GBIC shared ports.
	 */
	static final int[][] _ChassisLedPos = new int[][] {
		{7, 85}, {49, 85},
		{29, 85},
		{49, 102}, {7, 102},
		{29, 102},
	
		// ports 1-12
		{63, 45}, {73, 109}, {89, 45}, {99, 109}, {115, 45}, {125, 109}, {141, 45}, {151, 109}, {167, 45}, {177, 109}, {193, 45}, {203, 109},

		{71, 45}, {81, 109}, {97, 45}, {107, 109},	{123, 45}, {133, 109}, {149, 45}, {159, 109},

		{175, 45}, {185, 109},	{201, 45}, {211, 109},

		// fixed shared ports 13-24
		{219, 45}, {229, 109},	{245, 45}, {255, 109},	{271, 45}, {281, 109},	{297, 45}, {307, 109},	{323, 45}, {333, 109},	{349, 45}, {359, 109},

		{227, 45}, {237, 109}, {253, 45}, {263, 109}, {279, 45}, {289, 109}, {305, 45}, {315, 109}, {331, 45}, {341, 109}, {357, 45}, {367, 109},
				
		// XFP Rx/Tx
		{588, 79}, {660, 79}, {588, 90}, {660, 90},

		// GBIC shared ports 13-24
		{391, 48},	{401, 106},  {417, 48},	{427, 106},
		{443, 48}, {453, 106},  {469, 48}, {479, 106},
		{495, 48}, {505, 106},	{521, 48}, {531, 106},
		   
		{399, 48}, {409, 106}, {425, 48}, {435, 106}, {451, 48}, {461, 106}, 
		{477, 48}, {487, 106}, {503, 48}, {513, 106}, {529, 48}, {539, 106},
	};

	/**
	 * Active component per shared port 13-24; 1 means the fixed port is active. It starts at 1 and
	 * keeps its last value when the SNMP query fails.
	 */
	int[] _sharingComponent = new int[12];
	
	public Chassis5530_24TFD() {
		super();

		super.buildLeds(_ChassisLedPos);
	
		for (int i = 0; i < _sharingComponent.length; i++) {
			_sharingComponent[i] = 1;
		}

		// Requires the discovery root element to be available when the chassis is constructed.
		_bnIfExtnPortActiveComponentOid = DMMibNode.get("bnIfExtnPortActiveComponent", Discover.getRootElement()).getOid();
	}

	public String getBitmap() {
		return "bs5530_24TFD_front.gif";
	}

	public Class[] getChildren() {
		return _Children;
	}

	/**
	 * Any class not matched here, including ChassisLedChameleon, gets the chassis LED positions.
	 */
	public int[][] getChildPos(Class c) {
		if (c == (port1Class == null ? 
				  (port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : port1Class)) {
			return _PortPos;
		} else if (c ==  (port1ShareClass == null ?
						  (port1ShareClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share")) : port1ShareClass)) {
			return _sharePortPos1;
		} else if (c == (port4ShareClass == null ? 
						 (port4ShareClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")) : port4ShareClass)) {
			return _sharePortPos4;
		} else if (c ==	(fiberSmallPortClass == null ?
						 (fiberSmallPortClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_FiberSmall")):fiberSmallPortClass)) {
			return _fiberPortPos;
		} else {
			return _ChassisLedPos;
		}
	}

	/**
	 * LED children get a fixed index whatever i is. Otherwise the result is a 1-based interface
	 * number: on unit 0, Port_1 i=0 gives 1, fiber i=1 gives 26, and both share classes with i=0
	 * give 13. So a fixed shared port and its GBIC twin share one interface number.
	 */
	public int[] getChildIndex(Class c, int i) {
		if (c ==  (chameleonLedClass == null ? 
			(chameleonLedClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")):chameleonLedClass)) { 
			return _ChassisLedIndex;
		} 
		
		int indexInStack = getChassisIndexInStack();
		
		int[] ret = new int[1];
		if (c == (port1Class == null ? 
			(port1Class = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : port1Class)) {
			// ports 1 - 12
			ret[0] = indexInStack * BayStack.PortPerUnit + 1 + i;
		} else if (c == (fiberSmallPortClass == null ? 
						 (fiberSmallPortClass = loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_FiberSmall")):fiberSmallPortClass)) {
			// port  25, 26
			ret[0] = indexInStack * BayStack.PortPerUnit + 24 + 1 + i;
		} else {
			
			// interface index offset is 12
			ret[0] = indexInStack * BayStack.PortPerUnit + 12 + 1 + i;
		}

		return ret;
	}

	/**
	 * Byte offsets into the LED string, with two ports per byte: ports 13-24 use bytes 17-22 and
	 * 23-28, and the XFP Rx/Tx bytes are 29 and 35.
	 */
	int _byteOffsetBase1 = 17;
	int _byteOffsetBase2 = 23;
	/**
	 * Start indices into _ChassisLedPos for the fixed LED pairs (30, 42), GBIC LED pairs (58, 70)
	 * and XFP LEDs (54, 56).
	 */
	int _fixedLedOffsetBase1  = 30;
	int _fixedLedOffsetBase2 = 42;
	int _gbicLedOffsetBase1 = 58;
	int _gbicLedOffsetBase2 = 70;
	int _xfpRxLedOffset = 54;
	int _xfpTxLedOffset = 56;
	int _byteOffsetXfpRx = 29;
	int _byteOffsetXfpTx = 35;

	public void setStatus(Array varBinds, int index, PhysicalView pView) {
		// set chassis level led status
		setLedStatus(varBinds, index, (byte)0x3f);

		byte[] ledValues  = ((SnmpString)((SnmpVarBind)varBinds.elementAt(index)).getVar()).getValue();
		
		// no port status information available
		if (ledValues == null || ledValues.length == 0) {
			// Returning here skips the SNMP query, so the sharing state from the previous poll
			// stays.
			return;
		}

		try {
			// GetBulk request
			SnmpPDU pdu = new SnmpPDU(SnmpPDU.GETBULK_REQ_MSG, new Array(1));
			// 14 repetitions cover the 12 shared ports plus the two rows after them.
			pdu.setMaxRptr(12+1+1);
			// This is the interface number of the first shared port, so unit 0 gives 13. The
			// request uses startIndex - 1 because GetBulk returns the successors of the given OID.
			int startIndex =  13 + getChassisIndexInStack() * BayStack.PortPerUnit;
			pdu.addNull(new SnmpOID(_bnIfExtnPortActiveComponentOid, startIndex - 1));

			SnmpPDU resp = Discover.getSession().send(pdu);
			if ( resp != null && resp.getError(0) == 0 ) {
				for (int i=0; i < 12+2; ++i ) {
					SnmpVar val = resp.getVar(i);
					SnmpOID respOid = resp.getVarBind(i).getOid();
					// Stops once the walk leaves the bnIfExtnPortActiveComponent column.
					if (!respOid.startsWith(_bnIfExtnPortActiveComponentOid))
						break;

					if ( val instanceof SnmpInt ) {
						int[] iids = respOid.getValue();
						// Maps the instance suffix to a shared-port slot; rows for 25 and 26 fall
						// outside 0-11 and are ignored.
						int val_index = iids[iids.length-1] - startIndex;
						if( val_index >= 0 && val_index < 12) {
							_sharingComponent[val_index] = ((SnmpInt)val).getValue();
						}
					}
				}
			}	
		} catch (SnmpException e) {
		}

		int portNumber = 0;
		
		int fixedLedIndex1 = _fixedLedOffsetBase1;
		int fixedLedIndex2 = _fixedLedOffsetBase2;
		int gbicLedIndex1 = _gbicLedOffsetBase1;
		int gbicLedIndex2 = _gbicLedOffsetBase2;

		// i and portNumber advance together, one shared port per iteration.
		for (int i=0; i<_sharingComponent.length; i++) {
			// two ports share one status byte
			int byteIndex1 = _byteOffsetBase1 + portNumber / 2;
			int byteIndex2 = _byteOffsetBase2 + portNumber / 2;
			
			// fixed port active: GBIC port LEDs off
			if (_sharingComponent[i] == 1) {
				update(portNumber + gbicLedIndex1, 0);
				update(portNumber + gbicLedIndex2, 0);

				portNumber++;
				continue;
			}

			// GBIC port active: fixed port LEDs off
			update(portNumber + fixedLedIndex1, 0);
			update(portNumber + fixedLedIndex2, 0);

			// An even portNumber takes the upper nibble and an odd one the lower nibble of the
			// shared byte.
			int ledInShare = portNumber % 2;
			
			if (ledInShare == 0) {
				// upper nibble
				// nothing to do if we can't find status information in snmp packet
				if (byteIndex1 < ledValues.length) {
					update(portNumber+gbicLedIndex1,
						   ledValues[byteIndex1]>>4);
				}
				if (byteIndex2 < ledValues.length) {
					update(portNumber+gbicLedIndex2,
						   ledValues[byteIndex2]>>4);
				}
			} else {
				// lower nibble
				// nothing to do if we can't find status information in snmp packet
				if (byteIndex1 < ledValues.length) {
					update(portNumber+gbicLedIndex1,
						   ledValues[byteIndex1]&0xf);
				}
				if (byteIndex2 < ledValues.length) {
					update(portNumber+gbicLedIndex2,
						   ledValues[byteIndex2]&0xf);
				}
			}
			
			++portNumber;
		}

		// Rx byte 29: its upper nibble drives LED 54 and its lower nibble drives LED 55.
		if (_byteOffsetXfpRx < ledValues.length) {
			int b1 = ledValues[_byteOffsetXfpRx] >> 4;
			update(_xfpRxLedOffset, b1);
			b1 = ledValues[_byteOffsetXfpRx] & 0xf;
			update(_xfpRxLedOffset+1, b1);
		}
	
		if (_byteOffsetXfpTx < ledValues.length) {
			int b1 = ledValues[_byteOffsetXfpTx] >> 4;
			update(_xfpTxLedOffset, b1);
			b1 = ledValues[_byteOffsetXfpTx] & 0xf;
			update(_xfpTxLedOffset+1, b1);
		}
	}

	/**
	 * Index returned by getChildIndex for every ChassisLedChameleon child.
	 */
	static final int[] _ChassisLedIndex = {5};

	public int getGbicPortOffset() {
		// Matches the 13 used as the first shared interface number in getChildIndex and setStatus.
		return 13;
	}

	/**
	 * Static caches shared by all instances, filled by whichever lookup runs first.
	 */
	static Class port1Class, port1ShareClass, port4ShareClass, fiberSmallPortClass, chameleonLedClass;
	/**
	 * Rethrows a missing class as NoClassDefFoundError, so the failure shows up as an Error during
	 * class initialization or on first lookup.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
