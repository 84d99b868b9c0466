/*
 * A MibEnum label and value whose getColor returns black.
 */
package com.ixrolio.fswitch.lib.snmp;

import java.awt.Color;

public class SnmpColorState extends MibEnum
{
    public SnmpColorState(String label,int n)
    { super(label,n); }

    public Color getColor()
    { return Color.black; }
}
