/*
 * Defines a Model subclass whose constructor passes eight attribute names with their constants to
 * addAttributeID. Each name repeats one word on both sides of the dot, and the constant spells it
 * with a double underscore, keeping the word's own case. The static type field wraps the fully
 * qualified class name in a DirectoryEntryClassImpl.
 */
package com.ixrolio.optivity.ncs.drivers.core.model.access;

import com.ixrolio.optivity.ncs.DirectoryEntryClass;
import com.ixrolio.optivity.ncs.Model;

//------------------------------------------------------------------------
//------------------------ Class Declarations ----------------------------
//------------------------------------------------------------------------
public class DeviceInventory extends Model 
	implements DeviceInventoryConstants
{
	//------------------------------------------------------------------------
	//-------------------------- Members -------------------------------------
	//------------------------------------------------------------------------
	public static final DirectoryEntryClass type 
		=  new  com.ixrolio.optivity.configurator.DirectoryEntryClassImpl
			("com.ixrolio.optivity.ncs.drivers.core.model.access.DeviceInventory");

	public interface Constants extends DeviceInventoryConstants {}

public DeviceInventory()
{
		addAttributeID( "IP_Address.IP_Address", IP_Address__IP_Address );
		addAttributeID( "SysName.SysName", SysName__SysName );
		addAttributeID( "SysDescription.SysDescription", SysDescription__SysDescription );
		addAttributeID( "SysContact.SysContact", SysContact__SysContact );
		addAttributeID( "SysLocation.SysLocation", SysLocation__SysLocation );
		// From here the words start lower case, sysUpTime, sysHwVersion and sysSwVersion, and both
		// the text names and the constants keep that case.
		addAttributeID( "sysUpTime.sysUpTime", sysUpTime__sysUpTime );
		addAttributeID( "sysHwVersion.sysHwVersion", sysHwVersion__sysHwVersion );
		addAttributeID( "sysSwVersion.sysSwVersion", sysSwVersion__sysSwVersion );
} // constructor
}
