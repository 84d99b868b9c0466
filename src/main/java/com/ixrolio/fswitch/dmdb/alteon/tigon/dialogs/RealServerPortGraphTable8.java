/*
 * Forwards its variables, axis groups and hi/lo table names to the parent and then enables filter
 * index mode. It also starts polling at the seventh interval.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.lib.util.Array;

import java.util.ResourceBundle;

/**
 * Graph table for the real server port view.
 */
public class RealServerPortGraphTable8 extends HiLoGraphTable
{
	   static ResourceBundle _resources = 
			ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb."+
									   "alteon.resources.Resources");
	protected void initInterval()
	{
		// Index 6 selects the seventh entry, so _MSecsIntervals must hold at least seven values.
		_initialIndex = 6;
	     _initialInterval = _MSecsIntervals[_initialIndex];
	}	 
			
    public RealServerPortGraphTable8(String[] vars,
                 DMDialog parent,
                 Array yaxesGroups, 
                 String tableHiVar, String tableLoVar)
    {
        super(vars, parent, yaxesGroups, tableHiVar, tableLoVar);

        // Set the mode for the key index 
        setFilterIndexMode(true);

    }
    


}
