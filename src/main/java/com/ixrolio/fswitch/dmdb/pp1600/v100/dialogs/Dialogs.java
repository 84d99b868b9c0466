package com.ixrolio.fswitch.dmdb.pp1600.v100.dialogs;

/**
 * Release 1.0.0 uses the v200 dialogs, the only full dialog set of this family.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.pp1600.v200.dialogs.Dialogs {
	static Dialogs _instance = null;

	protected Dialogs() {}

	public static Object getInstance() {
		if (_instance == null)
			_instance = new Dialogs();
		return _instance;
	}
}
