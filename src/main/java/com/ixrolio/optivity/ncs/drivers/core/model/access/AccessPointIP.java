/*
 * Defines a Model subclass with a single attribute, DEVICE_ACCESS_IP_ADDRESS.IP_ADDRESS, handed
 * with its constant to addAttributeID when an instance is built. The static type field is a
 * DirectoryEntryClassImpl over the name
 * com.ixrolio.optivity.ncs.drivers.core.model.access.AccessPointIP, in the access subpackage
 * rather than the core model package.
 */
package com.ixrolio.optivity.ncs.drivers.core.model.access;

import com.ixrolio.optivity.ncs.DirectoryEntryClass;
import com.ixrolio.optivity.ncs.Model;

//------------------------------------------------------------------------
//------------------------ Class Declarations ----------------------------
//------------------------------------------------------------------------
public class AccessPointIP extends Model 
	implements AccessPointIPConstants
{
	//------------------------------------------------------------------------
	//-------------------------- Members -------------------------------------
	//------------------------------------------------------------------------
	public static final DirectoryEntryClass type 
		=  new  com.ixrolio.optivity.configurator.DirectoryEntryClassImpl
			("com.ixrolio.optivity.ncs.drivers.core.model.access.AccessPointIP");

	public interface Constants extends AccessPointIPConstants {}

public AccessPointIP()
{
		addAttributeID( "DEVICE_ACCESS_IP_ADDRESS.IP_ADDRESS", DEVICE_ACCESS_IP_ADDRESS__IP_ADDRESS );
} // constructor
}
