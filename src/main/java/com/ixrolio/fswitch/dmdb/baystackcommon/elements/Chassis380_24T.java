/*
 * Describes a chassis model for the front-panel view and draws its LEDs itself. Child port classes
 * are resolved by name once, cached in static fields and matched by identity in getChildPos and
 * getChildIndex to give pixel positions and global port numbers. For LEDs, setStatus calls
 * setLedStatus, which unpacks two 4-bit states per byte from an SNMP string and passes each one to
 * update. update borrows the image of the first ChassisLedChameleon in the view and paints one
 * colour at the LED's offset plus the chassis origin.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

import java.awt.Color;
import java.awt.Rectangle;

public class Chassis380_24T extends Chassis
{
	static Class port1Class;
	static Class port1ShareClass;
	static Class port4ShareClass;
	static Class chassisLedChameleonClass;

	/**
	 * The static fields above are still null at this point, so each entry resolves its class and
	 * caches it for the lookups below.
	 */
	static final Class[] _Children = new Class[]
	{
		port1Class == null? (port1Class = classForName( "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")): port1Class,
		port1ShareClass  == null ? (port1ShareClass = classForName(  "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share")): port1ShareClass,
		port4ShareClass == null ? (port4ShareClass = classForName( "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")): port4ShareClass,
		chassisLedChameleonClass == null ? (chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")): chassisLedChameleonClass
	};


	static final int[][] _PortPos = new int[][]
	{
		{  70, 53},
		{  70, 81},

		{  98, 53},
		{  98, 81},

		{ 126, 53},
		{ 126, 81},

		{ 154, 53},
		{ 154, 81},

		{ 192, 53},
		{ 192, 81},

		{ 220, 53},
		{ 220, 81},

		{ 248, 53},
		{ 248, 81},

		{ 276, 53},
		{ 276, 81},

		{ 314, 53},
		{ 314, 81},

		{ 342, 53},
		{ 342, 81}
	};


	static final int[][] _sharePortPos1 = new int[][]
	{
		{ 370, 53},
		{ 370, 81},
		{ 398, 53},
		{ 398, 81}
	};

	/**
	 * Returned for Port_4Share children: four positions on one row.
	 */
	static final int[][] _sharePortPos2 = new int[][]
	{
		{ 433, 85},
		{ 460, 85},
		{ 487, 85},
		{ 514, 85}
	};

	/**
	 * Fifty-five LED offsets: three single LEDs, two banks of 24, then a row of four; LED indexes
	 * passed to update follow this order.
	 */
	static final int[][] _ChassisLedPos = new int[][]
	{

		{ 603,  77},
		{ 603,  93},
		{ 603, 109},

		{ 624,  70},
		{ 624, 102},

		{ 634,  70},
		{ 634, 102},

		{ 644,  70},
		{ 644, 102},

		{ 654,  70},
		{ 654, 102},

		{ 664,  70},
		{ 664, 102},

		{ 674,  70},
		{ 674, 102},
		

		{ 624,  80},
		{ 624, 112},

		{ 634,  80},
		{ 634, 112},

		{ 644,  80},
		{ 644, 112},

		{ 654,  80},
		{ 654, 112},

		{ 664,  80},
		{ 664, 112},

		{ 674,  80},
		{ 674, 112},

		{ 684,  70},
		{ 684, 102},

		{ 694,  70},
		{ 694, 102},

		{ 704,  70},
		{ 704, 102},

		{ 714,  70},
		{ 714, 102},

		{ 724,  70},
		{ 724, 102},

		{ 734,  70},
		{ 734, 102},

		{ 684,  80},
		{ 684, 112},

		{ 694,  80},
		{ 694, 112},

		{ 704,  80},
		{ 704, 112},

		{ 714,  80},
		{ 714, 112},

		{ 724,  80},
		{ 724, 112},

		{ 734,  80},
		{ 734, 112},
		
		{ 544,  100},
		{ 555,  100},
		{ 566,  100},
		{ 577,  100},

	};

	/**
	 * Shared by every LED chameleon child, because getChildIndex returns this array itself.
	 */
	static final int[] _ChassisLedIndex = new int[]
	{
		5
	};



	public Chassis380_24T()
	{
		super.buildLeds(_ChassisLedPos);
	}



	public String getBitmap()
	{
		return "bs380_24T_front.gif";
	}


	public Class[] getChildren()
	{
		return _Children;
	}


	public int[][] getChildPos(Class cls)
	{
		if (cls == (port1Class == null ? (port1Class = classForName(  "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")): port1Class))
			return _PortPos;
		if (cls == (port1ShareClass == null ? (port1ShareClass = classForName(  "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1Share")): port1ShareClass))
			return _sharePortPos1;
		if (cls == (port4ShareClass == null ? (port4ShareClass = classForName( "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_4Share")): port4ShareClass))
			return _sharePortPos2;
		return _ChassisLedPos;
	}


	/**
	 * Port_1 children are numbered from 1, and all other port classes from 21, within this
	 * chassis's block of BayStack.PortPerUnit numbers; on chassis index 0 a Port_4Share at
	 * registration index 1 gets 22.
	 */
	public int[] getChildIndex(Class cls, int regIndex)
	{
		int[] idx;

		if (cls == (chassisLedChameleonClass == null ? (chassisLedChameleonClass = classForName("com.ixrolio.fswitch.dmdb.baystackcommon.elements.ChassisLedChameleon")): chassisLedChameleonClass))
			idx = _ChassisLedIndex;
		else
		{
			int chassisIndex = getChassisIndexInStack();
			idx = new int[1];
			if (cls == (port1Class == null ? (port1Class = classForName(  "com.ixrolio.fswitch.dmdb.baystackcommon.elements.Port_1")): port1Class))
				idx[0] = (chassisIndex*BayStack.PortPerUnit) + regIndex + 1;
			else
				idx[0] = (chassisIndex*BayStack.PortPerUnit) + regIndex + 21;
		}
		return idx;
	}


	public void setStatus(Array ledStatus, int ledIndex, PhysicalView v)
	{
		setLedStatus(ledStatus, ledIndex, (byte)0);
	}

	/**
	 * Reads the SnmpString inside the SnmpVarBind at ledIndex; the byte parameter is not used.
	 */
	public void setLedStatus(Array ledStatus, int ledIndex, byte hwRevAsByteString)
	{
		SnmpVarBind vb = (SnmpVarBind)ledStatus.elementAt(ledIndex);
		SnmpString s = (SnmpString)vb.getVar();
		byte b[] = s.getValue();

		// Nothing is painted for a null or empty value.
		if (null==b || 0==b.length)
		{
			return;
		}

		// from the third byte on, each byte holds two LED states, high nibble first
		for (int i=2, j=0; (i<b.length) && (j < _Leds.length); i++,j+=2)
		{
			update(j, b[i] >> 4);
			// With 55 LEDs the last index, 54, takes only the high nibble of byte 29, so 30 bytes
			// cover all LEDs.
			if( (j+1)<(_Leds.length))
				update(j+1, b[i] & 0xf);
		}
	}


	/**
	 * index selects an entry of _Leds, and only the low two bits of ledStatus choose the colour.
	 */
	void update(int index, int ledStatus)
	{
		Color c;

		// The image is looked up once and cached; if the view has no ChassisLedChameleon the field
		// stays null and the search runs again on the next call.
		if (_ledImage == null)
		{
			Array v = getView().getElements();
			for (int i=0; i<v.size(); i++)
			{
				PhysicalElement pe = (PhysicalElement)v.elementAt(i);
				if (pe instanceof ChassisLedChameleon)
				{
					_ledImage = pe.getImage();
					break;
				}
			}
		}

		// Both bits set gives a pale colour, bit 0 alone green, bit 1 alone orange, and neither
		// black; for example 7 paints pale, 5 green, 6 orange and 4 black.
		if ((ledStatus & 3) == 3)
			c = new Color(0xf6f5ca);
		else if ((ledStatus & 1) == 1)
			c = Color.green;
		else if ((ledStatus & 2) == 2)
			c = Color.orange;
		else
			c = Color.black;


		// The chassis rectangle's origin is added to each _Leds offset to reach view coordinates.
		Rectangle r = getRect();

		getView().updateImage(_ledImage, _Leds[index].x + r.x, _Leds[index].y + r.y, c);
	}


	public int getGbicPortOffset()
	{
		return 21;
	}


	/**
	 * Wraps ClassNotFoundException in an unchecked Error so the static initialiser can call it.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		} 
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
