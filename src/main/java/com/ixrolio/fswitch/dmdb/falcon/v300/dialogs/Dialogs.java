package com.ixrolio.fswitch.dmdb.falcon.v300.dialogs;

/**
 * Version 3.0 dialogs: those of the 3.0 BayStack software as the flagship v300 dialogs build them.
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.flagship.v300.dialogs.Dialogs {

	protected Dialogs () {}

	static Dialogs _instance = null;

	public static Object getInstance()
	{
		if (_instance == null)
			_instance = new Dialogs ();
		return _instance;
	}
}
