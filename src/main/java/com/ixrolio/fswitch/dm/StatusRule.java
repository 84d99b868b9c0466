package com.ixrolio.fswitch.dm;

import java.awt.Color;

/** 
 * This class describes a single rule for determining the 
 * visual status of a node tree given the value of its
 * adminstrative status or operational status or <em>nothing</em>.
 * (typically titled, status).
 */
public class StatusRule
{
	public static final int	NO_STAT		= -1;
    public static final int UP			=  0;
    public static final int DOWN		=  1;
    public static final int NOLINK		=  2;
    public static final int STANDBY		=  3;
    public static final int TESTING		=  4;
    public static final int UNMANAGEABLE=  5;
    public static final int LOOPING		=  6;
    
    
    /**
     * Colors are in the order of the constants UP through LOOPING, so each constant is an index
     * into this array.
     */
    public static final Color [] _Colors = 
    {
        Color.green,
        new Color(160,32,32), 		
        new Color(255,160,0),		
        new Color(0, 255, 255),		
        Color.blue,					
        Color.lightGray,
        Color.magenta,
    };
    
	/** 
	 * Create a rule mapping a MIB value to a color.
	 * @param	value		The MIB value.
	 * @param	color		The color.
	 */
	public StatusRule(int value, Color color)
	{
		_value = value;
		_rule  = color;
		for(int i=0; i<_Colors.length; i++)
		{
			// This compares references. Only these exact Color instances set _statusRule, and an
			// equal new Color leaves NO_STAT.
			if(color == _Colors[i])
			{
				_statusRule = i;
				break;
			}
		}
	}

	/**
	 * Create a status rule --
	 * @param	value		The MIB variable value.
	 * @param	bitmap		Represents a bitmap for the given status.
	 */
	public StatusRule(int value, String bitmap)
	{
		_value = value;
		// Bitmap rules always keep _statusRule at NO_STAT.
		_rule  = bitmap;
	}

		public int _value;
		public Object    _rule;
		public int		_statusRule = NO_STAT;
}
