/*
 * Defines a Model subclass with one attribute; its constructor passes the name
 * DEVICE_ACCESS_COMMUNITY.COMMUNITY with its constant to addAttributeID. Like its sibling access
 * point classes, it keeps a static type built from its fully qualified name and a Constants
 * interface over AccessPointCommunityConstants.
 */
package com.ixrolio.optivity.ncs.drivers.core.model.access;

import com.ixrolio.optivity.ncs.DirectoryEntryClass;
import com.ixrolio.optivity.ncs.Model;

//------------------------------------------------------------------------
//------------------------ Class Declarations ----------------------------
//------------------------------------------------------------------------
public class AccessPointCommunity extends Model 
	implements AccessPointCommunityConstants
{
	//------------------------------------------------------------------------
	//-------------------------- Members -------------------------------------
	//------------------------------------------------------------------------
	public static final DirectoryEntryClass type 
		=  new  com.ixrolio.optivity.configurator.DirectoryEntryClassImpl
			("com.ixrolio.optivity.ncs.drivers.core.model.access.AccessPointCommunity");

	public interface Constants extends AccessPointCommunityConstants {}

public AccessPointCommunity()
{
		addAttributeID( "DEVICE_ACCESS_COMMUNITY.COMMUNITY", DEVICE_ACCESS_COMMUNITY__COMMUNITY );
} // constructor
}
