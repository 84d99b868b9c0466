/*
 * Defines the user group entry as a Model subclass whose constructor passes 21 dotted attribute
 * names with their constants to addAttributeID. The list is the same FILE, EDIT, CONFIG and TOOLS
 * set that User passes, in the same order, without User's identity, password, override and address
 * attributes. The static type field names this class for DirectoryEntryClassImpl.
 */
package com.ixrolio.optivity.ncs.drivers.core.model;

import com.ixrolio.optivity.ncs.DirectoryEntryClass;
import com.ixrolio.optivity.ncs.Model;

//------------------------------------------------------------------------
//------------------------ Class Declarations ----------------------------
//------------------------------------------------------------------------
public class UserGroup extends Model 
	implements UserGroupConstants 
{
	//------------------------------------------------------------------------
	//-------------------------- Members -------------------------------------
	//------------------------------------------------------------------------
	public static final DirectoryEntryClass type 
		=  new  com.ixrolio.optivity.configurator.DirectoryEntryClassImpl
			("com.ixrolio.optivity.ncs.drivers.core.model.UserGroup");

	/**
	 * Constants only re-exposes UserGroupConstants, whose members supply FILE__GET and the other
	 * constants used below.
	 */
	public interface Constants extends UserGroupConstants {}

public UserGroup()
{
		// Each text name pairs with the constant spelled the same but with a double underscore for
		// the dot, for example FILE.GET with FILE__GET.
		addAttributeID( "FILE.GET", FILE__GET );
		addAttributeID( "FILE.UPDATE", FILE__UPDATE );
		addAttributeID( "FILE.PUT", FILE__PUT );
		addAttributeID( "EDIT.DELETE", EDIT__DELETE );
		addAttributeID( "EDIT.COPY", EDIT__COPY );
		addAttributeID( "EDIT.RENAME", EDIT__RENAME );
		addAttributeID( "EDIT.FIND", EDIT__FIND );
		addAttributeID( "EDIT.REPLACE", EDIT__REPLACE );
		addAttributeID( "CONFIG.IMPORT", CONFIG__IMPORT );
		addAttributeID( "CONFIG.REIMPORT", CONFIG__REIMPORT );
		addAttributeID( "CONFIG.EXPORT", CONFIG__EXPORT );
		addAttributeID( "CONFIG.COMPARE", CONFIG__COMPARE );
		addAttributeID( "CONFIG.ARCHIVE", CONFIG__ARCHIVE );
		addAttributeID( "CONFIG.LOCK", CONFIG__LOCK );
		addAttributeID( "CONFIG.UNLOCK", CONFIG__UNLOCK );
		addAttributeID( "TOOLS.SHELL", TOOLS__SHELL );
		addAttributeID( "TOOLS.TELNET", TOOLS__TELNET );
		addAttributeID( "TOOLS.SYSLOG", TOOLS__SYSLOG );
		addAttributeID( "TOOLS.AUDITLOG", TOOLS__AUDITLOG );
		addAttributeID( "TOOLS.RUNSCRIPT", TOOLS__RUNSCRIPT );
		addAttributeID( "TOOLS.LOGINPASSWORD", TOOLS__LOGINPASSWORD );
} // constructor
}
