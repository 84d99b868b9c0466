/*
 * Reuses the elementsco 8610 chassis model, but reports this package's Dialogs class as its dialog
 * class.
 */
package com.ixrolio.fswitch.dmdb.om8k.v201.elements;

import com.ixrolio.fswitch.dmdb.om8k.v201.dialogs.Dialogs;

public class Chassis8610co extends com.ixrolio.fswitch.dmdb.accelarcommon.elementsco.Chassis8610
{
	public Class getDialogClass()
	{
		return Dialogs.class;
	}
}
