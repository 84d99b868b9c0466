package com.ixrolio.fswitch.dmdb.pp8300.v211.dialogs;

/**
 * Release 2.1.1 keeps the v210 dialogs unchanged.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.pp8300.v210.dialogs.Dialogs {
	protected Dialogs() {}
}
