/*
 * Singleton es4500 v410 dialog set that inherits its dialogs from the flagship v410 Dialogs
 * unchanged.
 */
package com.ixrolio.fswitch.dmdb.es4500.v410.dialogs;

public class Dialogs extends com.ixrolio.fswitch.dmdb.flagship.v410.dialogs.Dialogs {

	static Dialogs _instance = null;

	protected Dialogs() {
	}

	public static Object getInstance() {
		if (_instance == null)
			_instance = new Dialogs();
		return _instance;
	}
}
