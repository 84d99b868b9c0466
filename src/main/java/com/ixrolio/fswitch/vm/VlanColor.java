/*
 * Holds the shared palette of 17 colors; Vlan picks an entry by id or colorId modulo the array
 * length, so colors repeat every 17 ids.
 */
package com.ixrolio.fswitch.vm;

import java.awt.Color;

public class VlanColor {
   public static Color[] _Colors = new Color[]{Color.orange, Color.red, Color.blue, Color.magenta, new Color(160, 32, 240), new Color(238, 130, 238), new Color(255, 127, 80), new Color(50, 205, 50), new Color(107, 142, 35), new Color(205, 92, 92), Color.pink, new Color(210, 105, 30), new Color(218, 112, 214), new Color(255, 130, 171), new Color(30, 144, 255), new Color(32, 178, 170), new Color(34, 139, 34)};
}
