/*
 * Defines a Model subclass with one attribute, passing DEVICE_ACCESS_PASSWORD.PASSWORD and its
 * constant to addAttributeID in the constructor. The static type field and nested Constants
 * interface follow the same shape as the other access point classes, differing only in the class
 * name and the constants interface extended.
 */
package com.ixrolio.optivity.ncs.drivers.core.model.access;

import com.ixrolio.optivity.ncs.DirectoryEntryClass;
import com.ixrolio.optivity.ncs.Model;

//------------------------------------------------------------------------
//------------------------ Class Declarations ----------------------------
//------------------------------------------------------------------------
public class AccessPointPassword extends Model 
	implements AccessPointPasswordConstants
{
	//------------------------------------------------------------------------
	//-------------------------- Members -------------------------------------
	//------------------------------------------------------------------------
	public static final DirectoryEntryClass type 
		=  new  com.ixrolio.optivity.configurator.DirectoryEntryClassImpl
			("com.ixrolio.optivity.ncs.drivers.core.model.access.AccessPointPassword");

	public interface Constants extends AccessPointPasswordConstants {}

public AccessPointPassword()
{
		addAttributeID( "DEVICE_ACCESS_PASSWORD.PASSWORD", DEVICE_ACCESS_PASSWORD__PASSWORD );
} // constructor
}
