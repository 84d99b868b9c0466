/*
 * Extends the common Chassis5510_24T element and overrides getDialogClass to return the v420
 * Dialogs class.
 */
package com.ixrolio.fswitch.dmdb.flagship.v420.elements;

public class Chassis5510_24T extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.Chassis5510_24T
{
    public Class getDialogClass() {
    	return com.ixrolio.fswitch.dmdb.flagship.v420.dialogs.Dialogs.class;
    }
}
