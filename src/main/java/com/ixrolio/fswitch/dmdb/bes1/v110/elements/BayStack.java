/*
 * Resolves the dialogs class for this device type by name on first request and caches it for all
 * instances.
 */
package com.ixrolio.fswitch.dmdb.bes1.v110.elements;

import com.ixrolio.fswitch.dmdb.baystackcommon.elements.BesBayStack;

public class BayStack extends BesBayStack {

	static Class dialogsClass;

	/**
	 * Provide dialog class associated with this type of device.
	 */
	public Class getDialogClass() 
	{
		if( dialogsClass == null )
			dialogsClass = classForName( 
					"com.ixrolio.fswitch.dmdb.bes1.v110.dialogs.Dialogs" );
		return dialogsClass;
	}

	static Class classForName( String className )
	{
		try	{
			return  Class.forName( className );
		} catch( ClassNotFoundException ce )	{
			// Converted to an unchecked error; the cache stays null, so a later call tries loading
			// again.
			throw new NoClassDefFoundError( ce.getMessage() );
		}
	}

}
