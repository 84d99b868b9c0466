package com.ixrolio.fswitch.dmdb.tiger.v300.dialogs;

/**
 * Version 3.0 dialogs of the 380: those of the 3.0 BayStack software (falcon v300).
 */
public class Dialogs extends com.ixrolio.fswitch.dmdb.falcon.v300.dialogs.Dialogs {

	protected Dialogs () {}

	static Dialogs _instance = null;

	public static Object getInstance()
	{
		if (_instance == null)
			_instance = new Dialogs ();
		return _instance;
	}
}
