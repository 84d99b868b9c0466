package com.ixrolio.fswitch.dmdb.tiger.v100.elements;

public class BayStack extends com.ixrolio.fswitch.dmdb.baystackcommon.elements.BayStack {

    static Class dialogsClass = null;

    /**
     * Return the dialog class for this model.
     *
     */
    public Class getDialogClass() {
	// The class is looked up once and kept in a static field shared by every instance, so later
	// calls skip the lookup.
	if (dialogsClass == null) {
	    dialogsClass =
		classForName("com.ixrolio.fswitch.dmdb." +
			      "tiger.v100.dialogs.Dialogs");
	}
	return dialogsClass;
    }

    /**
     * Convenience wrapper around Class.forName that converts
     * a ClassNotFoundException to a NoClassDefFoundError.
     */
    static private Class classForName(String className) {
	Class c;

	try {
	    c = Class.forName(className);
	} catch (ClassNotFoundException e) {
	    // Rethrown as an Error so callers need not handle a checked exception.
	    throw new NoClassDefFoundError(e.getMessage());
	}

	return c;
    }

}
