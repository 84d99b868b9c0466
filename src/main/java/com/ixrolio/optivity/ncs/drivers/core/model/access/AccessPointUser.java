/*
 * Defines a Model subclass with one attribute, DEVICE_ACCESS_USER.USER, passed with its constant
 * to addAttributeID on construction. The static type field is a DirectoryEntryClassImpl over the
 * fully qualified class name, and Constants lets code reach AccessPointUserConstants as
 * AccessPointUser.Constants.
 */
package com.ixrolio.optivity.ncs.drivers.core.model.access;

import com.ixrolio.optivity.ncs.DirectoryEntryClass;
import com.ixrolio.optivity.ncs.Model;

//------------------------------------------------------------------------
//------------------------ Class Declarations ----------------------------
//------------------------------------------------------------------------
public class AccessPointUser extends Model 
	implements AccessPointUserConstants
{
	//------------------------------------------------------------------------
	//-------------------------- Members -------------------------------------
	//------------------------------------------------------------------------
	public static final DirectoryEntryClass type 
		=  new  com.ixrolio.optivity.configurator.DirectoryEntryClassImpl
			("com.ixrolio.optivity.ncs.drivers.core.model.access.AccessPointUser");

	public interface Constants extends AccessPointUserConstants {}

public AccessPointUser()
{
		addAttributeID( "DEVICE_ACCESS_USER.USER", DEVICE_ACCESS_USER__USER );
} // constructor
}
