/*
 * Lazily creates one shared Dialogs instance and hands it out, typed as Object, from getInstance.
 */
package com.ixrolio.fswitch.dmdb.exr9100.v211.dialogs;

public class Dialogs extends com.ixrolio.fswitch.dmdb.pp8300.v211.dialogs.Dialogs {
	static Dialogs _instance=null;

	protected Dialogs() {}

	public static Object getInstance() {
		if (_instance == null)
			_instance = new Dialogs();

		return _instance;
	}
}
