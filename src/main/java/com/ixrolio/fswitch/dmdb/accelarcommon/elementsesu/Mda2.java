/*
 * Second module slot whose combo-port children are numbered from 9 instead of 5.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.elementsesu;

public class Mda2 extends Mda1
{
    public Mda2()
    {
    	_baseIndex = 9;
    } 
}
