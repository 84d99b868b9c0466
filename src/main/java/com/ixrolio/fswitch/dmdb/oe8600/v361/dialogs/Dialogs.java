/*
 * Lazily built singleton: the first getInstance call creates the instance, and each later call
 * returns that same object typed as Object.
 */
package com.ixrolio.fswitch.dmdb.oe8600.v361.dialogs;

/**
 * Release 3.6.1 keeps the v360 dialogs unchanged.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.oe8600.v360.dialogs.Dialogs {
	static Dialogs _instance = null;

	protected Dialogs() {}

	public static Object getInstance() {
		if (_instance == null)
			_instance = new Dialogs();
		return _instance;
	}
}
