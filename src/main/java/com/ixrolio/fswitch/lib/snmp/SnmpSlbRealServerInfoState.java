/*
 * Maps state codes 1 to 4 to display colors for an SnmpColorState, with black for any other value.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.awt.Color;

public class SnmpSlbRealServerInfoState extends SnmpColorState
{
	public SnmpSlbRealServerInfoState(String label, int value) { super(label, value); }

	public Color getColor()
	{
		switch (_value)
		{
			case 1: return Color.blue;
			case 2: return Color.green.darker();
			case 3: return Color.red;
			case 4: return Color.darkGray;
		}

		return Color.black;
	}
}
