/*
 * Points this BayStack element at the falcon v200 Dialogs class, resolved by name on the first
 * call and then cached.
 */
package com.ixrolio.fswitch.dmdb.falcon.v200.elements;

public class BayStack
				extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack
{
	static Class dialogsClass = null;

	public Class getDialogClass() {
		if (dialogsClass == null) {
		dialogsClass = classForName(
					"com.ixrolio.fswitch.dmdb.falcon.v200.dialogs.Dialogs");
		}
		return dialogsClass;
	}

	/**
	 * Turns the checked lookup failure into an unchecked error.
	 */
	static private Class classForName(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
