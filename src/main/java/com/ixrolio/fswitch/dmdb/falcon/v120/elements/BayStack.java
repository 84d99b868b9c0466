/*
 * Extends the shared BayStack element, resolving its dialog class by name on first use and
 * reporting itself as version 3.
 */
package com.ixrolio.fswitch.dmdb.falcon.v120.elements;

public class BayStack extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack {
	static Class dialogsClass;
	
	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch(java.lang.ClassNotFoundException cnfe) {
			throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
		}
	}
 	/**
 	 * The class is loaded on the first call and then cached, and a missing class surfaces as
 	 * NoClassDefFoundError.
 	 */
 	public Class getDialogClass() {
		return (dialogsClass!=null?dialogsClass:
			(dialogsClass = loadClass("com.ixrolio.fswitch.dmdb.falcon.v120.dialogs.Dialogs")));
 	}
 	public boolean isVersion3() { return true; }
}
