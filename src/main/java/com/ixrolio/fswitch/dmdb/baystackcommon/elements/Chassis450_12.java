package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.util.Array;

/**
 * Front-panel model of a 450-12 unit: one Mda card slot, 12 Port_1 ports and the chassis LED grid.
 */
public class Chassis450_12 extends Chassis
{
	// children and relative positions
	static final Class[] _Children =
	{
		Chassis450_12.mdaClass == null ? (Chassis450_12.mdaClass = Chassis450_12.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : Chassis450_12.mdaClass,
		Chassis450_12.port1Class == null ? (Chassis450_12.port1Class = Chassis450_12.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : Chassis450_12.port1Class,
		Chassis450_12.chassisLedChameleonClass == null ? (Chassis450_12.chassisLedChameleonClass = Chassis450_12.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : Chassis450_12.chassisLedChameleonClass
	}; 

	static final int[][] _CardPos =
	{
		{0, 60}
	};

	/**
	 * Port n sits at index n-1; the jump from 365 to 405 separates the two groups of six.
	 */
	static final int[][] _PortPos =
	{
		{225, 82}, {253, 82}, {281, 82}, {309, 82}, {337, 82}, {365, 82},	//6
		{405, 82}, {433, 82}, {461, 82}, {489, 82}, {517, 82}, {545, 82}	//12
	};

	//chassis leds and relative positions
	static final int[][] _ChassisLedPos =
	{	
		{598, 88},{619, 88},{598, 102},{619, 102},{598, 117},{619, 117}, //chassis leds 6
		{643, 85},{653, 85},{663, 85},{673, 85},{683, 85},{693, 85},{703, 85},{713, 85},{723, 85},{733, 85},{743, 85},{753, 85},
		{643, 95},{653, 95},{663, 95},{673, 95},{683, 95},{693, 95},{703, 95},{713, 95},{723, 95},{733, 95},{743, 95},{753, 95},
		{643, 105},{653, 105},{663, 105},{673, 105},{683, 105},{693, 105},{703, 105},{713, 105},{723, 105},{733, 105},{743, 105},{753, 105},
		{643, 115},{653, 115},{663, 115},{673, 115},{683, 115},{693, 115},{703, 115},{713, 115},{723, 115},{733, 115},{743, 115},{753, 115}
	};

	static final int[] _ChassisLedIndex = 
	{
		5
	};

	/**
	 * Class handles filled on first use by loadClass and kept for later comparisons.
	 */
	static Class mdaClass;
	static Class port1Class;
	static Class chassisLedChameleonClass;
	
 	/**
	 * Construct a default Chassis450_12 object
	 */
	public Chassis450_12()
	{
		super.buildLeds(_ChassisLedPos);
	} // end default constructor

	/**
	 * Get the bitmap name
	 * @return Specific bitmap name for this chassis
	 */
	public String getBitmap()
	{
		return "bs450_12_front.gif";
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
		if(childClass == (mdaClass == null ? (mdaClass = Chassis450_12.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : mdaClass))
		{
			return _CardPos;
		}
		else if(childClass == (port1Class == null ? (port1Class = Chassis450_12.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : port1Class))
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
		if(childClass == (chassisLedChameleonClass == null ? (chassisLedChameleonClass = Chassis450_12.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : chassisLedChameleonClass))
		{
			// The same static array is returned on every call; writing into it changes it for all
			// callers.
			return _ChassisLedIndex;
		}
		if(childClass == (mdaClass == null ? (mdaClass = Chassis450_12.loadClass("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Mda")) : mdaClass))
		{
			// Card numbering is left to the base class.
			return super.getMdaCardIndex();
		}
		else 
		{
			int chassisIndex = getChassisIndexInStack();
			int[] portIndex = new int[1];

			// Any remaining child is numbered as a port from 1: unit 0, childNumber 11 gives port
			// 12.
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
} // end class Chassis450_12
