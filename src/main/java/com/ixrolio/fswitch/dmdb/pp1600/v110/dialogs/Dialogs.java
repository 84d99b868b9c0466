/*
 * Lazily built singleton: getInstance makes the single instance when first asked and returns it,
 * typed as Object, on every call.
 */
package com.ixrolio.fswitch.dmdb.pp1600.v110.dialogs;

/**
 * Release 1.1.0 keeps the v1011 dialogs unchanged.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.pp1600.v1011.dialogs.Dialogs {
	static Dialogs _instance = null;

	protected Dialogs() {}

	public static Object getInstance() {
		if (_instance == null)
			_instance = new Dialogs();
		return _instance;
	}
}
