/*
 * Lazily created singleton: getInstance builds the one instance on its first call and returns that
 * same object, typed as Object, afterwards.
 */
package com.ixrolio.fswitch.dmdb.esu1850.v220.dialogs;

/**
 * Release 2.2.0 keeps the v210 dialogs unchanged.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.esu1850.v210.dialogs.Dialogs {
	static Dialogs _instance = null;

	protected Dialogs() {}

	public static Object getInstance() {
		if (_instance == null)
			_instance = new Dialogs();
		return _instance;
	}
}
