/*
 * Describes the front panel of one 48-port stack unit: its bitmap, where port and LED children are
 * drawn, and which port or LED number each child maps to. The constructor creates LEDs at every
 * _ChassisLedPos position. getChildren and getChildPos give the drawing code the child classes and
 * their coordinates. getChildIndex turns a child's place in a table into a stack-wide port number
 * using the unit's position in the stack. setStatus paints LEDs from an SNMP octet string, then
 * asks the device which component is active on ports 45 to 48 and lights one of two alternate LED
 * sets for each.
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
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class Chassis5520_48T
    extends Chassis
{
    public Chassis5520_48T()
    {
	// The position of each entry in _ChassisLedPos is the LED number that setStatus later passes
	// to update, so the port45Link..port48Act indices (up to 109) need this table to keep its 110
	// entries.
	super.buildLeds (_ChassisLedPos);
    }

    public String getBitmap()
    {
	return "bs5520_48T_front.gif";
    }

    public Class[] getChildren()
    {
	return _Children;
    }

    public int[][] getChildPos(Class childClass)
    {
	// Both shared-port classes draw at their own four positions but map to the same port numbers
	// in getChildIndex; any other class, including the chassis LED class, gets the LED table.
	if (childClass == portRj45PoeClass)
	{
	    return _PortPos;
	}
	if (childClass == portRj45PoeShareClass)
	{
	    return _sharePortPos1;
	}
	if (childClass == port4ShareClass)
	{
	    return _sharePortPos4;
	}
	return _ChassisLedPos;
    }

    public int[] getChildIndex(Class childClass, int childIndex)
    {
	if (childClass == chassisLedChameleonClass)
	{
	    return _ChassisLedIndex;
	}

	// Port children get a stack-wide number: the unit offset plus the child's place in its table.
	int[] indexes = new int[1];
	int thisChassisIndex = this.getChassisIndexInStack();
	if (childClass == portRj45PoeClass)
	{
	    // RJ45 ports are 1-based: on unit 0, child 0 is port 1 and child 43 is port 44.
	    indexes[0] = thisChassisIndex * BayStack.PortPerUnit + childIndex + 1;
	}
	else
	{
	    // Both shared-port tables start at port 45, so child 2 on unit n is n *
	    // BayStack.PortPerUnit + 47, whichever of the two classes asked.
	    indexes[0] = thisChassisIndex * BayStack.PortPerUnit + childIndex + port45Index;
	}
	return indexes;
    }

    public void setStatus(
	Array varArray,
	int ledIndex,
	PhysicalView view)
    {
	// LEDs are first painted from the var-bind at ledIndex; the rest of the method only adjusts
	// the two LED sets of ports 45 to 48.
	this.setLedStatus(varArray, ledIndex, (byte) 63);
	SnmpString chasApps =
	    (SnmpString) ((SnmpVarBind)
		varArray.elementAt(ledIndex)).getVar();
	byte[] val = chasApps.getValue();
	// A null or empty value skips the SNMP query entirely.
	if (val != null && val.length != 0)
	{

	    SnmpPDU pdu = new SnmpPDU(SnmpPDU.GET_REQ_MSG, new Array(4));
	    // Same base as getChildIndex uses for the shared ports: the first of this unit's ports 45
	    // to 48.
	    int thisChassisStartPort = getChassisIndexInStack() * BayStack.PortPerUnit + 45;
	    // Defaults to 1, so if the reply is null, reports an error or throws, every port takes the
	    // first branch below and its [1] LEDs are cleared.
	    int[] linkStatus =	{1,1,1,1};

	    // Four var-binds in port order, so response var i fills linkStatus[i].
	    pdu.addNull(
		new SnmpOID(
		    DMMibNode.get(
			"bnIfExtnPortActiveComponent", 
			Discover.getRootElement()).getOid(),
		    thisChassisStartPort));
	    pdu.addNull(
		new SnmpOID(
		    DMMibNode.get(
			"bnIfExtnPortActiveComponent", 
			Discover.getRootElement()).getOid(),
		    thisChassisStartPort + 1));
	    pdu.addNull(
		new SnmpOID(
		    DMMibNode.get(
			"bnIfExtnPortActiveComponent", 
			Discover.getRootElement()).getOid(),
		    thisChassisStartPort + 2));
	    pdu.addNull(
		new SnmpOID(
		    DMMibNode.get(
			"bnIfExtnPortActiveComponent", 
			Discover.getRootElement()).getOid(),
		    thisChassisStartPort + 3));
	    try
	    {
		SnmpPDU respPdu = Discover.getSession().send(pdu);
		// The casts below expect each value to come back as an SnmpInt.
		if (respPdu != null && respPdu.getError(0) == 0)
		{
		    linkStatus[0]=((SnmpInt)respPdu.getVar(0)).getValue();
		    linkStatus[1]=((SnmpInt)respPdu.getVar(1)).getValue();
		    linkStatus[2]=((SnmpInt)respPdu.getVar(2)).getValue();
		    linkStatus[3]=((SnmpInt)respPdu.getVar(3)).getValue();
		}
	    } catch (SnmpException se)
	    {
	    }
	    // Value 1 clears the [1] LEDs and leaves the [0] LEDs as painted; any other value clears
	    // the [0] LEDs and colours the [1] LEDs from the status string.
	    if (linkStatus[0] == 1)
	    {
		this.update(this.port45Link[1], 0);
		this.update (this.port45Act[1], 0);
	    }
	    else
	    {
		this.update(port45Link[0], 0);
		update(this.port45Act[0], 0);
		// A status string too short for the index skips the update instead of throwing.
		if (linkIndex < val.length)
		{
		    // Each status byte packs two ports, high nibble first: val[linkIndex] = 0x35 gives
		    // colour 3 to port 45's link LED and 5 to port 46's.
		    int col = ((val[linkIndex] >> 4) & 0x0f);
		    update(this.port45Link[1], col);
		}
		if (actIndex < val.length)
		{
		    int col = ((val[actIndex] >> 4) & 0x0f);
		    update (this.port45Act[1], col);
		}
	    }
	    if (linkStatus[1] == 1)
	    {
		this.update(this.port46Link[1], 0);
		this.update (this.port46Act[1], 0);
	    }
	    else
	    {
		this.update(port46Link[0], 0);
		update(this.port46Act[0], 0);
		if (linkIndex < val.length)
		{
		    int col = (val[linkIndex] & 0x0f);
		    update(this.port46Link[1], col);
		}
		if (actIndex < val.length)
		{
		    int col = val[actIndex] & 0x0f;
		    update (this.port46Act[1], col);
		}
	    }
	    if (linkStatus[2] == 1)
	    {
		this.update(this.port47Link[1], 0);
		this.update (this.port47Act[1], 0);
	    }
	    else
	    {
		update(port47Link[0], 0);
		update(this.port47Act[0], 0);
		// Ports 47 and 48 read the next byte pair, linkIndex2 and actIndex2, with the same high
		// and low nibble split.
		if (linkIndex2 < val.length)
		{
		    int col = ((val[linkIndex2] >> 4) & 0x0f);
		    update(this.port47Link[1], col);
		}
		if (actIndex2 < val.length)
		{
		    int col = ((val[actIndex2] >> 4) & 0x0f);
		    update (this.port47Act[1], col);
		}
	    }
	    if (linkStatus[3] == 1)
	    {
		this.update(this.port48Link[1], 0);
		this.update (this.port48Act[1], 0);
	    }
	    else
	    {
		this.update(port48Link[0], 0);
		update(this.port48Act[0], 0);
		if (linkIndex2 < val.length)
		{
		    int col = (val[linkIndex2] & 0x0f);
		    update(this.port48Link[1], col);
		}
		if (actIndex2 < val.length)
		{
		    int col = val[actIndex2] & 0x0f;
		    update (this.port48Act[1], col);
		}
	    }


	}
    }

    /**
     * Matches the base of 45 used in setStatus and getChildIndex.
     */
    public int getGbicPortOffset()
    {
	return 45;
    }

    /**
     * Wraps the checked ClassNotFoundException in an Error so this can run inside a static field
     * initializer.
     */
    static Class classForName(String className)
    {
	try
	{
	    return Class.forName(className);
	} catch (ClassNotFoundException e)
	{
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    /**
     * The four class fields are declared later with no initializer, so the values stored here
     * during class initialization persist; giving them one would overwrite these after the array
     * is built.
     */
    static final Class[] _Children =
    {
	Chassis5520_48T.portRj45PoeClass == null
	? (portRj45PoeClass =
	    classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45Poe")) :
	    Chassis5520_48T.portRj45PoeClass,
	Chassis5520_48T.portRj45PoeShareClass == null
	? (portRj45PoeShareClass =
	    classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45PoeShare")) :
	    Chassis5520_48T.portRj45PoeShareClass,
	Chassis5520_48T.port4ShareClass == null
	? (port4ShareClass =
	    classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")) :
	    Chassis5520_48T.port4ShareClass,
	Chassis5520_48T.chassisLedChameleonClass == null
	? (chassisLedChameleonClass =
	    classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) :
	    Chassis5520_48T.chassisLedChameleonClass,
    };

    /**
     * 44 RJ45 positions: child i sits in column i/2, 26 pixels apart from x 63, at y 53 for even i
     * and y 81 for odd i.
     */
    static final int[][] _PortPos =
    {
	{ 63, 53 },
	{ 63, 81 },
	{ 89, 53 },
	{ 89, 81 },
	{ 115, 53 },
	{ 115, 81 },
	{ 141, 53 },
	{ 141, 81 },
	{ 167, 53 },
	{ 167, 81 },
	{ 193, 53 },
	{ 193, 81 },
	{ 219, 53 },
	{ 219, 81 },
	{ 245, 53 },
	{ 245, 81 },
	{ 271, 53 },
	{ 271, 81 },
	{ 297, 53 },
	{ 297, 81 },
	{ 323, 53 },
	{ 323, 81 },
	{ 349, 53 },
	{ 349, 81 },
	{ 375, 53 },
	{ 375, 81 },
	{ 401, 53 },
	{ 401, 81 },
	{ 427, 53 },
	{ 427, 81 },
	{ 453, 53 },
	{ 453, 81 },
	{ 479, 53 },
	{ 479, 81 },
	{ 505, 53 },
	{ 505, 81 },
	{ 531, 53 },
	{ 531, 81 },
	{ 557, 53 },
	{ 557, 81 },
	{ 583, 53 },
	{ 583, 81 },
	{ 609, 53 },
	{ 609, 81 } };

    /**
     * Continues the same grid for the four RJ45 shared ports.
     */
    static final int[][] _sharePortPos1 =
    {
	{ 635, 53 },
	{ 635, 81 },
	{ 661, 53 },
	{ 661, 81 },
    };

    /**
     * Positions of the Port_4Share children, which share port numbers 45 to 48 with the entries
     * above.
     */
    static final int[][] _sharePortPos4 =
    {
	{ 698, 52 },
	{ 698, 89 },
	{ 724, 52 },
	{ 724, 89 },
    };

    /**
     * Entries 0 to 5 are chassis-level LEDs, 6 to 101 come in groups of twelve along the RJ45
     * rows, and 102 to 109 sit beside the _sharePortPos4 positions. Entries 86 to 89 and 98 to 101
     * (x 635 to 680) are the [0] LEDs of port45Link..port48Act, and 102 to 109 their [1]
     * alternates.
     */
    static final int[][] _ChassisLedPos =
    {
	{ 7, 85 },
	{ 49, 85 },
	{ 29, 85 },
	{ 49, 102 },
	{ 7, 102 },
	{ 29, 102 },

	{ 63, 45 },
	{ 73, 109 },
	{ 89, 45 },
	{ 99, 109 },
	{ 115, 45 },
	{ 125, 109 },
	{ 141, 45 },
	{ 151, 109 },
	{ 167, 45 },
	{ 177, 109 },
	{ 193, 45 },
	{ 203, 109 },

	{ 71, 45 },
	{ 81, 109 },
	{ 97, 45 },
	{ 107, 109 },
	{ 123, 45 },
	{ 133, 109 },
	{ 149, 45 },
	{ 159, 109 },
	{ 175, 45 },
	{ 185, 109 },
	{ 201, 45 },
	{ 211, 109 },

	{ 219, 45 },
	{ 229, 109 },
	{ 245, 45 },
	{ 255, 109 },
	{ 271, 45 },
	{ 281, 109 },
	{ 297, 45 },
	{ 307, 109 },
	{ 323, 45 },
	{ 333, 109 },
	{ 349, 45 },
	{ 359, 109 },

	{ 227, 45 },
	{ 237, 109 },
	{ 253, 45 },
	{ 263, 109 },
	{ 279, 45 },
	{ 289, 109 },
	{ 305, 45 },
	{ 315, 109 },
	{ 331, 45 },
	{ 341, 109 },
	{ 357, 45 },
	{ 367, 109 },

	{ 375, 45 },
	{ 385, 109 },
	{ 401, 45 },
	{ 411, 109 },
	{ 427, 45 },
	{ 437, 109 },
	{ 453, 45 },
	{ 463, 109 },
	{ 480, 45 },
	{ 490, 109 },
	{ 506, 45 },
	{ 516, 109 },

	{ 383, 45 },
	{ 393, 109 },
	{ 409, 45 },
	{ 419, 109 },
	{ 435, 45 },
	{ 445, 109 },
	{ 461, 45 },
	{ 471, 109 },
	{ 488, 45 },
	{ 498, 109 },
	{ 514, 45 },
	{ 524, 109 },

	{ 531, 45 },
	{ 542, 109 },
	{ 557, 45 },
	{ 568, 109 },
	{ 583, 45 },
	{ 594, 109 },
	{ 609, 45 },
	{ 620, 109 },
	{ 635, 45 },
	{ 646, 109 },
	{ 661, 45 },
	{ 672, 109 },

	{ 539, 45 },
	{ 550, 109 },
	{ 565, 45 },
	{ 576, 109 },
	{ 591, 45 },
	{ 602, 109 },
	{ 617, 45 },
	{ 628, 109 },
	{ 643, 45 },
	{ 654, 109 },
	{ 669, 45 },
	{ 680, 109 },

	{ 703, 73 },
	{ 715, 73 },
	{ 697, 80 },
	{ 709, 80 },

	{ 729, 73 },
	{ 741, 73 },
	{ 723, 80 },
	{ 735, 80 },
    };

    // Alternate LED indices for ports 45-48; which one is lit depends on the port's active component.
    static final int[] port45Link = { 86, 102 };
    static final int[] port46Link = { 87, 104 };
    static final int[] port47Link = { 88, 106 };
    static final int[] port48Link = { 89, 108 };

    /**
     * Same two-choice layout for the activity LEDs.
     */
    static final int[] port45Act = { 98, 103 };
    static final int[] port46Act = { 99, 105 };
    static final int[] port47Act = { 100, 107 };
    static final int[] port48Act = { 101, 109 };

    /**
     * Base port number for both shared-port classes in getChildIndex.
     */
    static final int port45Index = 45;
    /**
     * Byte offsets into the status string: linkIndex and actIndex hold ports 45 and 46, linkIndex2
     * and actIndex2 ports 47 and 48.
     */
    static final int linkIndex = 45;
    static final int linkIndex2 = 46;
    static final int actIndex = 51;
    static final int actIndex2 = 52;

    /**
     * The chassis LED child maps to LED 5, the last chassis-level entry of _ChassisLedPos.
     */
    static final int[] _ChassisLedIndex = { 5 };

    /**
     * Set by the _Children initializer; getChildPos and getChildIndex compare against these by
     * identity.
     */
    static Class portRj45PoeClass;
    static Class portRj45PoeShareClass;
    static Class port4ShareClass;
    static Class chassisLedChameleonClass;

}
