package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

/**
 * Front-panel model of a 450-12F unit: one Mda card slot, 12 Port_4 ports and 42 LED positions.
 */
public class Chassis450_12F extends Chassis
{
	// children and relative positions
	static final Class[] _Children =
	{
		Chassis450_12F.mdaClass == null ? (Chassis450_12F.mdaClass = Chassis450_12F.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : Chassis450_12F.mdaClass,
		Chassis450_12F.port4Class == null ? (Chassis450_12F.port4Class = Chassis450_12F.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4")) : Chassis450_12F.port4Class,
		Chassis450_12F.chassisLedChameleonClass == null ? (Chassis450_12F.chassisLedChameleonClass = Chassis450_12F.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : Chassis450_12F.chassisLedChameleonClass
	}; 

	static final int[][] _CardPos =
	{
		{0, 60}
	};

	/**
	 * Port n sits at index n-1; the twelve are evenly spaced 29 pixels apart, 229 + 29 * 11 = 548.
	 */
	static final int[][] _PortPos =
	{
		{229, 80}, {258, 80}, {287, 80}, {316, 80}, {345, 80}, {374, 80},	//6
		{403, 80}, {432, 80}, {461, 80}, {490, 80}, {519, 80}, {548, 80}	//12
	};

	//chassis leds and relative positions
	static final int[][] _ChassisLedPos =
	{	
		{596, 83},{619, 83},{596, 100},{619, 100},{596, 115},{619, 115},			//6
		{639, 83},{649, 83},{659, 83},{669, 83},{679, 83},{689, 83},{699, 83},{709,83}, {719, 83}, {729, 83},{739, 83},{749, 83},//18
		{639, 94},{649, 94},{659, 94},{669, 94},{679, 94},{689, 94},{699, 94},{709,94}, {719, 94}, {729, 94},{739, 94},{749, 94},//30
		{639, 105},{649, 105},{659, 105},{669, 105},{679, 105},{689, 105},{699, 105},{709,105}, {719, 105}, {729, 105},{739, 105},{749, 105} //42
	};

	static final int[] _ChassisLedIndex = 
	{
		5
	};

	/**
	 * Class handles filled on first use by loadClass and kept for later comparisons.
	 */
	static Class mdaClass;
	static Class port4Class;
	static Class chassisLedChameleonClass;
	
 	/**
	 * Construct a default Chassis450_12F object
	 */
	public Chassis450_12F()
	{
		super.buildLeds(_ChassisLedPos);
	} // end default constructor

	/**
	 * Get the bitmap name
	 * @return Specific bitmap name for this chassis
	 */
	public String getBitmap()
	{
		return "bs450_200_12fx_front.gif";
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
		if(childClass == (mdaClass == null ? (mdaClass = Chassis450_12F.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : mdaClass))
		{
			return _CardPos;
		}
		else if(childClass == (port4Class == null ? (port4Class = Chassis450_12F.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4")) : port4Class))
		{
			return _PortPos;
		}
		else
		{
			// Any other class, ChassisLedChameleon included, gets the LED positions.
			return _ChassisLedPos;
		}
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
		// The LED class is tested before Mda, so it never reaches the port numbering.
		if(childClass == (chassisLedChameleonClass == null ? (chassisLedChameleonClass = Chassis450_12F.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : chassisLedChameleonClass))
		{
			// The same static array is returned on every call; writing into it changes it for all
			// callers.
			return _ChassisLedIndex;
		}
		if(childClass == (mdaClass == null ? (mdaClass = Chassis450_12F.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : mdaClass))
		{
			return super.getMdaCardIndex();
		}
		else 
		{
			int chassisIndex = getChassisIndexInStack();
			int[] portIndex = new int[1];
			// Any remaining child is numbered as a port from 1: unit 0, childNumber 0 gives port
			// 1.
			portIndex[0] = (chassisIndex * BayStack.PortPerUnit) + childNumber + 1;
			
			return portIndex;
		}
	}
	/**
	* this method is called to set the status
	*/
	public void setStatus(Array table, int rowNumber, PhysicalView view)
	{
		byte nbLeds = (byte)63;
		setLedStatus(table, rowNumber, nbLeds);
	}

    /**
     * Wraps the checked ClassNotFoundException in an Error so static field initializers can call
     * it.
     */
    static Class loadClass(String _class) {
        try {
            return Class.forName(_class);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
} // end class Chassis450_12F
