package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

/**
 * Front-panel model of one 425-48T unit: 48 fixed ports, two shared ports, and the chassis and
 * port LEDs drawn over its bitmap.
 */
public class Chassis425_48T extends Chassis
{
	// children and relative positions
	static final Class[] _Children =
	{
		Chassis425_48T.port1Class == null ? (Chassis425_48T.port1Class = Chassis425_48T.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : Chassis425_48T.port1Class,
		Chassis425_48T.port1ShareClass == null ? (Chassis425_48T.port1ShareClass = Chassis425_48T.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share")) : Chassis425_48T.port1ShareClass,
		Chassis425_48T.port4ShareClass == null ? (Chassis425_48T.port4ShareClass = Chassis425_48T.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")) : Chassis425_48T.port4ShareClass,
		Chassis425_48T.chassisLedChameleonClass == null ? (Chassis425_48T.chassisLedChameleonClass = Chassis425_48T.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : Chassis425_48T.chassisLedChameleonClass
	};
	/**
	 * Positions of the 48 Port_1 children, port n at index n-1; each pair shares an x, with odd
	 * ports on the upper row (y 47) and even ports on the lower (y 75).
	 */
	static final int[][] _PortPos1 =
	{
		//first column
		{124, 47},{124, 75}, 
		{150, 47},{150, 75},
		{176, 47},{176, 75},  
		{202, 47},{202, 75},
		{228, 47},{228, 75},
		{254, 47},{254, 75},
		
		//second column
		{284, 47},{284, 75}, 
		{310, 47},{310, 75},
		{336, 47},{336, 75},  
		{362, 47},{362, 75},
		{388, 47},{388, 75},
		{414, 47},{414, 75},

		//third  column
		{444, 47},{444, 75}, 
		{470, 47},{470, 75},
		{496, 47},{496, 75},  
		{522, 47},{522, 75},
		{548, 47},{548, 75},
		{574, 47},{574, 75},

		//fourth column
		{604, 47},{604, 75}, 
		{630, 47},{630, 75},
		{656, 47},{656, 75},  
		{682, 47},{682, 75},
		{708, 47},{708, 75},
		{734, 47},{734, 75}
	};

	static final int[][] _sharePortPos1 =
	{
		{93, 39}, {64, 39}
	};
	static final int[][] _sharePortPos4 =
	{
		{95, 89}, {66, 89}
	};

	//chassis leds and relative positions
	static final int[][] _ChassisLedPos =
	{
		{27, 103}, {47, 84}, {47, 103}, {47, 64}, {27, 84}, {27, 64}, 		//chassis leds
		{125, 39}, {134, 102}, {151, 39}, {160, 102}, {177, 39}, {186, 102}, {203, 39}, {212, 102},
		{229, 39}, {238, 102}, {255, 39}, {264, 102}, 									//port LEDs
		{133, 39}, {142, 102}, {159, 39}, {168, 102}, {185, 39}, {194, 102}, {211, 39}, {220, 102},
		{237, 39}, {246, 102}, {263, 39}, {272, 102},
		{285, 39}, {294, 102}, {311, 39}, {320, 102}, {337, 39}, {346, 102}, {363, 39}, {372, 102},
		{389, 39}, {398, 102}, {415, 39}, {424, 102}, 									//port LEDs
		{293, 39}, {302, 102}, {319, 39}, {328, 102}, {345, 39}, {354, 102}, {371, 39}, {380, 102},
		{397, 39}, {406, 102}, {423, 39}, {432, 102},
		{445, 39}, {454, 102}, {471, 39}, {480, 102}, {497, 39}, {506, 102}, {523, 39}, {532, 102},
		{549, 39}, {558, 102}, {575, 39}, {584, 102},									//port LEDs
		{453, 39}, {462, 102}, {479, 39}, {488, 102}, {505, 39}, {514, 102}, {531, 39}, {540, 102},
		{557, 39}, {566, 102}, {583, 39}, {592, 102},
		{605, 39}, {614, 102}, {631, 39}, {640, 102}, {657, 39}, {666, 102}, {683, 39}, {692, 102},
		{709, 39}, {718, 102}, {735, 39}, {744, 102},									//port LEDs
		{613, 39}, {622, 102}, {639, 39}, {648, 102}, {665, 39}, {674, 102}, {691, 39}, {700, 102},
		{717, 39}, {726, 102}, {743, 39}, {752, 102},
		{112, 70}, {82, 70}, {103, 70}, {73, 70}, {94, 70}, {64, 70}
	};

	static final int[] _ChassisLedIndex = 
	{
		5
	};

	/**
	 * Class handles filled on first use by loadClass; they have no initializer, so the values
	 * stored while building _Children are kept.
	 */
	static Class port1Class;
	static Class port1ShareClass;
	static Class port4ShareClass;
	static Class chassisLedChameleonClass;
		
 	/**
	 * Construct a default Chassis425_48T object
	 */
	public Chassis425_48T()
	{
		super.buildLeds(_ChassisLedPos);
	} // end default constructor

	/**
	 * Get the bitmap name
	 * @return Specific bitmap name for this chassis
	 */
	public String getBitmap()
	{
		return "bs425_48T_front.gif";
	}
	/**
	 * Get the list of possible type that can be inserted in 
	 * a chassis
	 *
	 * @return Array of Class of all possible childs of the node
	 */
	public Class[] getChildren() {
		return _Children;
	} 

	/**
	 * Get the position of the child in the rack
	 * 
	 * @param childClass Class of a node
	 */
	public int[][] getChildPos(Class childClass)
	{
		if(childClass == (port1Class == null ? (port1Class = Chassis425_48T.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : port1Class))
		{
			return _PortPos1;
		}
		else if (childClass == (port1ShareClass == null ? (port1ShareClass = Chassis425_48T.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share")) : port1ShareClass))
		{
			return _sharePortPos1;
		}
		else if (childClass == (port4ShareClass == null ? (port4ShareClass = Chassis425_48T.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")) : port4ShareClass))
		{
			return _sharePortPos4;
		}
		// Any other class, ChassisLedChameleon included, gets the LED positions.
		return _ChassisLedPos;
	} 
	
	/**
	 * set the index of the given child
	 *
	 * @param childClass class of the child
	 * @param childNumber number of this child
	 * @return Array containing the index of the child
	 */
	public int[] getChildIndex(Class childClass, int childNumber)
	{
		if(childClass == (chassisLedChameleonClass == null ? (chassisLedChameleonClass = Chassis425_48T.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : chassisLedChameleonClass))
		{
			// The same static array is returned on every call; writing into it changes it for all
			// callers.
			return _ChassisLedIndex;
		}
		else 
		{
			int chassisIndex = getChassisIndexInStack();
			int[] portIndex = new int[1];
			if (childClass == (port1Class == null ? (port1Class = Chassis425_48T.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : port1Class))
			{
				// Ports are numbered from 1 and childNumber from 0: unit 0, childNumber 0 gives
				// port 1.
				portIndex[0] = (chassisIndex * BayStack.PortPerUnit) + childNumber + 1;
			}
			else // gbic
			{
				// Every child other than Port_1 and the LED class lands here and is numbered from
				// 49, the getGbicPortOffset value: unit 0, childNumber 1 gives port 50.
				portIndex[0] = (chassisIndex * BayStack.PortPerUnit) + childNumber + 49;
			}
			
			return portIndex;
		}
	}
		
	/**
	* this method is called to set the status
	*/
	public void setStatus(Array table, int rowNumber, PhysicalView view)
	{
		// setLedStatus below stops at _Leds.length or the end of the data, so this count does not
		// bound the decoding.
		byte nbLeds = (byte)43;
		setLedStatus(table, rowNumber, nbLeds);
	}

	/**
	* updates the leds from the given row of the table
	* (two leds per byte, starting at the third byte)
	*/
	public void setLedStatus(Array table, int rowNumber, byte nbLeds)
	{
		// The row must hold an SnmpVarBind whose value is an SnmpString, or the casts throw.
		byte[] leds  = ((SnmpString)(((SnmpVarBind)table.elementAt(rowNumber)).getVar())).getValue();
		// A null or empty octet string leaves every LED unchanged.
		if((leds == null) || (leds.length == 0))
		{
			return;
		}
		int j = 0;
		// Bytes 0 and 1 are skipped; LED data starts at byte 2.
		int idx = 2;
		for(int i=idx; ((i<leds.length) && (j < _Leds.length)) ; i++)
		{
			// High nibble first: byte 0x31 sets LED j to 3 and LED j+1 to 1.
			update(j, leds[i]>>4);
			j++;
			// With an odd LED count the low nibble of the last byte used is ignored.
			if(j < _Leds.length)
			{
				update(j, leds[i]&0x000F);
				j++;
			}
		}
        int[] index = getIndex();
		// The high nibble of byte 4 is the value just given to LED 4.
		if((leds[4]>>4) == 0)
		{
			BayStack bayStack = (BayStack)getParent();
			long[] slotMember = bayStack.getSlotPorts();
			// Groups are numbered from 1, so the unit's word is slotMember[chasGroup-1].
			int chasGroup = index[1] / BayStack._chasGrpEncodeFactor;
			//the last port can not be store within a int
			slotMember[chasGroup-1] &= (~0x0002000000000000L);
			// The changed array is written back to the stack.
			bayStack.setSlotMembers(slotMember);
		}
       //isBaseUnit
		if((leds[3]&0x000F) > 0)
		{
			// Reached when the low nibble of byte 3, the value of LED 3, is nonzero; this unit's
			// index is recorded as the base unit.
			BayStack.setBaseUnitIndex(index);
		}
	}

	/** 
	 * Get gbic port number offset
	 */
	public int getGbicPortOffset()
	{
		return 49;
	}

    /**
     * Wraps the checked ClassNotFoundException in an Error so static field initializers can call
     * it; a missing class makes class initialization fail.
     */
    static Class loadClass(String _class) {
        try {
            return Class.forName(_class);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
} // end class Chassis425_48T
