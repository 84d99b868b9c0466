/*
 * Passes its variables and hi/lo table names straight to the parent; its only change is a
 * different starting poll interval.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;

import java.util.ResourceBundle;

/**
 * Polled hi/lo table for the real server port view.
 */

public class RealServerPortTable8 extends HiLoPollEditTable
{
	   static ResourceBundle _resources = 
			ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb."+
									   "alteon.resources.Resources");
	
	protected void initInterval()
	{
		// Index 6 picks the seventh entry of _mSecsIntervals, which must hold at least seven
		// values.
		_initialIndex = 6;
	     _initialInterval = _mSecsIntervals[_initialIndex];
	}	 
			
    public RealServerPortTable8(String[] vars, DMDialog parent, 
                 String tableHiVar, String tableLoVar)
    {
        super(vars, parent, tableHiVar, tableLoVar);
    }
    
  


}
