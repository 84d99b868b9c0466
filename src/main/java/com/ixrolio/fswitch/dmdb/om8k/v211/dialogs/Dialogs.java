package com.ixrolio.fswitch.dmdb.om8k.v211.dialogs;

/**
 * Release 2.1.1 keeps the v201 dialogs unchanged. The v210 dialogs are static methods, which the
 * instance methods of v2112 cannot override.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.om8k.v201.dialogs.Dialogs {
	static Dialogs _instance = null;

	protected Dialogs() {}

	public static Object getInstance() {
		if (_instance == null)
			_instance = new Dialogs();
		return _instance;
	}
}
