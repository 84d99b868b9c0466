/*
 * Pairs a status code with a display rule that is either a Color or a String; the codes UP through
 * LOOPING also index _Colors, so each status finds its color by position.
 */
package com.ixrolio.fswitch.dm;

import java.awt.Color;

public class StatusRule {

    public static final int UP = 0;
    public static final int DOWN = 1;
    public static final int NOLINK = 2;
    public static final int STANDBY = 3;
    public static final int TESTING = 4;
    public static final int UNMANAGEABLE = 5;
    public static final int LOOPING = 6;

    public static final Color [] _Colors = {
      Color.green,
      new Color(160,32,32),
      new Color(255,160,0),
      Color.cyan,
      Color.blue,
      Color.lightGray,
      Color.magenta
    };

    public int _value;
    /**
     * Holds whichever object the constructor received, so check its type before casting.
     */
    public Object _rule;

    public StatusRule(int value, Color color) {
        _value = value;
        _rule = color;
    }

    
    public StatusRule(int value, String line) {
        _value = value;
	_rule = line;
    }

}
