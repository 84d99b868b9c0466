/*
 * Describes the front panel of a 48-port PoE chassis so it can be drawn and its status shown. It
 * lists the child element classes, gives each class a table of pixel positions, maps each child to
 * a port or LED number, and decodes an SNMP octet string into LED states. The base Chassis uses
 * getChildren, getChildPos and getChildIndex to place and number the children, while setStatus
 * updates the LEDs built in the constructor from _ChassisLedPos. Child classes are looked up by
 * name once and cached in static fields that every instance shares.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class ChasBes220_48T_PWR extends Chassis
{
    static final Class[] _Children = { Port_1.class, Port_Rj45Poe.class, Port_1Share.class, Port_4Share.class, ChassisLedChameleon.class };

    /**
     * Twenty-four x,y pairs in two rows at y 57 and 85; the columns step 26 pixels apart, except
     * for a 30-pixel gap between x 598 and 628 that splits them into two blocks of six columns.
     */
    static final int[][] _PortPos1 = { { 468, (12 + 45) }, { 468, (40 + 45) },
				       { 494, (12 + 45) }, { 494, (40 + 45) },
				       { 520, (12 + 45) }, { 520, (40 + 45) },
				       { 546, (12 + 45) }, { 546, (40 + 45) },
				       { 572, (12 + 45) }, { 572, (40 + 45) },
				       { 598, (12 + 45) }, { 598, (40 + 45) },
				       { 628, (12 + 45) }, { 628, (40 + 45) },
				       { 654, (12 + 45) }, { 654, (40 + 45) },
				       { 680, (12 + 45) }, { 680, (40 + 45) },
				       { 706, (12 + 45) }, { 706, (40 + 45) },
				       { 732, (12 + 45) }, { 732, (40 + 45) },
				       { 758, (12 + 45) }, { 758, (40 + 45) },
    };
    /**
     * Same layout as _PortPos1 starting at x 148, with the wider gap between 278 and 308.
     */
    static final int[][] _poePortPos = { { 148, (12 + 45) }, { 148, (40 + 45) },
					 { 174, (12 + 45) }, { 174, (40 + 45) },
					 { 200, (12 + 45) }, { 200, (40 + 45) },
					 { 226, (12 + 45) }, { 226, (40 + 45) },
					 { 252, (12 + 45) }, { 252, (40 + 45) },
					 { 278, (12 + 45) }, { 278, (40 + 45) },
					 { 308, (12 + 45) }, { 308, (40 + 45) },
					 { 334, (12 + 45) }, { 334, (40 + 45) },
					 { 360, (12 + 45) }, { 360, (40 + 45) },
					 { 386, (12 + 45) }, { 386, (40 + 45) },
					 { 412, (12 + 45) }, { 412, (40 + 45) },
					 { 438, (12 + 45) }, { 438, (40 + 45) },
    };
    static final int[][] _sharePortPos1 = { { 88, 85 }, { 117, 85 }
    };

    static final int[][] _sharePortPos4 = { { 90, 59 }, { 119, 59 }
    };
  
    /**
     * Groups of twelve LEDs step 13 pixels in x, and paired groups share an x range with y 47 and
     * 37; the group at y 47 from x 630 lines up with the upper row of _PortPos1's second block.
     */
    static final int[][] _ChassisLedPos = { {50,108},
					    {50,27}, 
					    {50,88},
					    {50,48},
					    {-7,-7},
					    {50,68},
					    
					    {150,35+12},  { 150+13,35+12 }, { 150+26,35+12 },   { 150+39,35+12 },  {  150+52,35+12 }, {  150+65,35+12 },  {  150+78,35+12 },  {  150+91,35+12 },  { 150+104,35+12 }, { 150+117,35+12 }, { 150+130,35+12 }, { 150+143,35+12 } ,
					    {150,35+2},   { 150+13,35+2  }, { 150+26,35+2 },    { 150+39,35+2 },   {  150+52,35+2 }, {  150+65,35+2 },   {  150+78,35+2 },   {  150+91,35+2 },   { 150+104,35+2 }, { 150+117,35+2 }, { 150+130,35+2 }, { 150+143,35+2 } ,
					    { 310,35+12 },  { 323,35+12 }, { 336,35+12 },   { 349,35+12  }, { 362,35+12  }, {375,35+12}, { 388,35+12 },  {401,35+12},  {414,35+12},  { 427,35+12 }, { 440,35+12 }, { 453,35+12 },
					    { 310,35+2 },  { 323,35+2 },   { 336,35+2 },    { 349,35+2  }, { 362,35+2  },   { 375,35+2 },      { 388,35+2 },      {401,35+2},       {414,35+2},       {427,35+2  }, { 440,35+2  }, { 453,35+2  },
					    { 470,35+12 },  { 483,35+12 }, { 496,35+12 },   { 509,35+12  }, { 522,35+12  }, {535,35+12}, { 548,35+12 },  {561,35+12},  {574,35+12},  { 587,35+12 }, { 600,35+12 }, { 613,35+12 } ,
					    {-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},
					    { 630,47 },     { 643,47 },    { 656,47 },      { 669,47  },   { 682,47  },     { 695,47 },        { 708,47 },        {721,47},       {734,47},        {747,47  }, { 760,47  }, { 773,47 },
					    {-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},
					    
					    { 100,35+2 },
					    { 126,35+2 },
					    {-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},{-7,-7},
					    { 100,27 },
					    { 126,27 }
	    };

    static final int[] _ChassisLedIndex = { 5 };


    public ChasBes220_48T_PWR()
    {
	super.buildLeds( _ChassisLedPos );
    }

    @Override
    public String getBitmap()
    { return "bes220_48T_PWR_front.gif"; }

    @Override
    public Class[] getChildren()
    { return _Children; }

    /**
     * Lazily filled caches shared by every instance and by both getChildPos and getChildIndex;
     * whichever runs first loads the class.
     */
    static Class port1Class;
    static Class portRj45PoeClass;
    static Class port1ShareClass;
    static Class port4ShareClass;
    static Class chassisLedChameleonClass;

    @Override
    public int[][] getChildPos(Class c)
    { 
	// Each test loads and caches the class on first use and then compares by identity, so a
	// subclass of these classes does not match.
	if (c == (port1Class == null ? (port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : port1Class))
	    return _PortPos1;
	if (c == (portRj45PoeClass == null ? (portRj45PoeClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45Poe")) : portRj45PoeClass))
	    return _poePortPos;
	if (c == (port1ShareClass == null ? (port1ShareClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share")) : port1ShareClass))
	    return _sharePortPos1;
	if (c == (port4ShareClass == null ? (port4ShareClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")) : port4ShareClass))
	    return _sharePortPos4;

	// Any other class, ChassisLedChameleon included, falls through to the LED table.
	return _ChassisLedPos;
    }

    @Override
    public int[] getChildIndex(Class c, int childIndex)
    { 
	// The chameleon LED gets the fixed index 5, whatever the chassis or childIndex.
	if (c == (chassisLedChameleonClass == null ? (chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")) : chassisLedChameleonClass))
	    return _ChassisLedIndex;
	else
	{
	    // Numbers are 1-based and offset by this unit's place in the stack: PoE ports come first,
	    // Port_1 adds 24 and every other class adds 48; for example, Port_1 with childIndex 3 on
	    // unit 0 gives 0 + 3 + 1 + 24 = 28.
	    int chassisIndex = getChassisIndexInStack();
	    int index[] = new int[1];
	    if (c == (port1Class == null ? (port1Class = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")) : port1Class))
		index[0] = chassisIndex*BayStack.PortPerUnit + childIndex+1 + 24;
	    else if (c == (portRj45PoeClass == null ? (portRj45PoeClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_Rj45Poe")) : portRj45PoeClass))
		index[0] = chassisIndex*BayStack.PortPerUnit + childIndex+1 ;
	    else
		index[0] = chassisIndex*BayStack.PortPerUnit + childIndex+1 + 48;
	    return index;
	}
    }

    /**
     * The PhysicalView is not passed on; decoding runs with a card LED offset of 0.
     */
    @Override
    public void setStatus(Array vbl, int index, PhysicalView pv) 
    { setLedStatus(vbl, index, (byte) 0); }

    @Override
    public void setLedStatus(Array vbl, int index, byte cardLedOffset)
    {
	// The variable at this index must be an SnmpString, or the cast throws ClassCastException.
	SnmpVarBind vb0 = (SnmpVarBind) vbl.elementAt(index);
	SnmpString data = (SnmpString) vb0.getVar();

	byte[] value = data.getValue();
	// An absent or empty value leaves the LEDs unchanged; a one- or two-byte value also changes
	// nothing, because decoding starts at byte 2.
	if (value == null || value.length == 0)
	    return;

	// The LED number goes up by two per byte, so byte i feeds LEDs 2*(i-2) and 2*(i-2)+1; byte 5,
	// for example, sets LEDs 6 and 7.
	int ledIndex = 0;

	// From the third byte on, each byte carries two LED states, high nibble first
	for (int i = 2; i < value.length; i++, ledIndex+= 2) 
	{
	    // Stops once every LED has a state, so any extra bytes are ignored.
	    if (ledIndex >= _Leds.length)
		break;
	    else
	    {
		// The 0xf mask removes sign extension: byte 0xA5 is negative and shifts to 0xFFFFFFFA,
		// which masks to 10, while its low nibble gives 5.
		update( ledIndex,  (value[i] >> 4) & 0xf );		
		
		// Covers the case where only one LED slot is left for this byte.
		if ((ledIndex + 1) < _Leds.length)
		    update( ledIndex+1, value[i] & 0xf );
	    }
	}
    }

    /**
     * 49 is the first number getChildIndex gives the classes after Port_1 (48 + childIndex 0 + 1).
     */
    @Override
    public int getGbicPortOffset()
    { return 48+1; }

    /**
     * Wraps the checked ClassNotFoundException in an unchecked error, so the lookups can sit
     * inside the conditional expressions above.
     */
    static Class classForName(String name)
    {
	try
	{ return Class.forName(name); }

	catch (ClassNotFoundException e)
	{ throw new NoClassDefFoundError(e.getMessage()); }
    }
};
