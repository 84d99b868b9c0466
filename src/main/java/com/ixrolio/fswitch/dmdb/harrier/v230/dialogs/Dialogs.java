package com.ixrolio.fswitch.dmdb.harrier.v230.dialogs;

/**
 * Version 2.3 dialogs of the 460-PWR: those of the neighbouring BayStack software (falcon v300).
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
