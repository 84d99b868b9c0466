/*
 * Describes a directory entry kind as a Model subclass that, on construction, hands two dotted
 * attribute names with their matching constants to the inherited addAttributeID. The static type
 * field builds a DirectoryEntryClassImpl from this class's fully qualified name.
 */
package com.ixrolio.optivity.ncs.drivers.core.model;

import com.ixrolio.optivity.ncs.DirectoryEntryClass;
import com.ixrolio.optivity.ncs.Model;

//------------------------------------------------------------------------
//------------------------ Class Declarations ----------------------------
//------------------------------------------------------------------------
public class AdministrativeFolder extends Model 
	implements AdministrativeFolderConstants
{
	//------------------------------------------------------------------------
	//-------------------------- Members -------------------------------------
	//------------------------------------------------------------------------
	public static final DirectoryEntryClass type 
		=  new  com.ixrolio.optivity.configurator.DirectoryEntryClassImpl
			("com.ixrolio.optivity.ncs.drivers.core.model.AdministrativeFolder");

	public interface Constants extends AdministrativeFolderConstants {}

public AdministrativeFolder()
{
		// Names and constants pair by replacing the dot with a double underscore, as
		// LICENSING_CD.CONFIGURATION_DATA with LICENSING_CD__CONFIGURATION_DATA.
		addAttributeID( "LICENSING_CD.CONFIGURATION_DATA", LICENSING_CD__CONFIGURATION_DATA );
		addAttributeID( "LICENSING_FM.FILE_NANAGEMENT", LICENSING_FM__FILE_NANAGEMENT );
} // constructor
}
