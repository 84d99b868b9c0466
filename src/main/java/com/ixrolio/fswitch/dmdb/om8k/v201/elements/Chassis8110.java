/*
 * Reuses the shared 8110 chassis model, reporting this package's Dialogs class and running its own
 * menu-enabling step when discovery ends.
 */
package com.ixrolio.fswitch.dmdb.om8k.v201.elements;

import com.ixrolio.fswitch.dmdb.om8k.v201.dialogs.Dialogs;

public class Chassis8110 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8110
{

	public Class getDialogClass()
	{
		return Dialogs.class;
	}

	public void endDiscovery()
	{
		enableMenuItems(false, true);
	}

}
