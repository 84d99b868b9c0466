/*
 * Reuses the shared 8610 chassis model, but reports this package's Dialogs class as its dialog
 * class.
 */
package com.ixrolio.fswitch.dmdb.om8k.v201.elements;

import com.ixrolio.fswitch.dmdb.om8k.v201.dialogs.Dialogs;

public class Chassis8610 extends com.ixrolio.fswitch.dmdb.accelarcommon.elements2k.Chassis8610
{
	public Class getDialogClass()
	{
		return Dialogs.class;
	}
}
