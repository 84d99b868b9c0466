/*
 * Points the shared BayStack element at the v300 Dialogs class, which getDialogClass loads by name
 * on first call and caches statically; a missing class surfaces as NoClassDefFoundError.
 */
package com.ixrolio.fswitch.dmdb.coolhandluke.v300.elements;

public class BayStack extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack
{
	public BayStack()
	{
		super();
	}

	public Class getDialogClass()
	{
		if (dialogsClass == null)
			dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.coolhandluke.v300.dialogs.Dialogs");
		return dialogsClass;
	}
	
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {

			throw new NoClassDefFoundError(e.getMessage());
		}
	}


	static Class dialogsClass;


}
