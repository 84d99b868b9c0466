package com.ixrolio.fswitch.dmdb.baystackcommon.elements;

import com.ixrolio.fswitch.dmdb.DmId;

/**
 * Chassis:	bs5510_24T, the front panel of the 5520-24T with plain copper ports in place of the
 * PoE ones.
 */
public class Chassis5510_24T extends Chassis5520_24T
{
	static final Class[] _Children = {
		Port_1.class, Port_1Share.class, Port_4Share.class, ChassisLedChameleon.class
	};

	public String getBitmap()
	{
		if (DmId.isMarconi())
			return "es4500_24T_front.gif";
		else
			return "bs5510_24T_front.gif";
	}

	public Class[] getChildren()
	{
		return _Children;
	}

	public int[][] getChildPos(Class childclass)
	{
		return super.getChildPos(toPoe(childclass));
	}

	public int[] getChildIndex(Class childclass, int indexOffset)
	{
		return super.getChildIndex(toPoe(childclass), indexOffset);
	}

	/**
	 * The PoE port class whose place a plain port class takes on the 5520-24T.
	 */
	static Class toPoe(Class childclass)
	{
		if (childclass == Port_1.class) return Port_Rj45Poe.class;
		if (childclass == Port_1Share.class) return Port_Rj45PoeShare.class;
		return childclass;
	}
}
