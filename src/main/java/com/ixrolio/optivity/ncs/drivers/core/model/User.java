/*
 * Defines the user entry as a Model subclass whose constructor passes 27 dotted attribute names,
 * each with its same-named constant, to the inherited addAttributeID. The first five cover
 * identity and login details and an override flag; the rest follow GROUP.ACTION names under FILE,
 * EDIT, CONFIG and TOOLS, then a final Address.Entry. The static type field wraps the fully
 * qualified class name in a DirectoryEntryClassImpl.
 */
package com.ixrolio.optivity.ncs.drivers.core.model;

import com.ixrolio.optivity.ncs.DirectoryEntryClass;
import com.ixrolio.optivity.ncs.Model;

//------------------------------------------------------------------------
//------------------------ Class Declarations ----------------------------
//------------------------------------------------------------------------
public class User extends Model 
	implements UserConstants 
{
	//------------------------------------------------------------------------
	//-------------------------- Members -------------------------------------
	//------------------------------------------------------------------------
	public static final DirectoryEntryClass type 
		=  new  com.ixrolio.optivity.configurator.DirectoryEntryClassImpl
			("com.ixrolio.optivity.ncs.drivers.core.model.User");

	public interface Constants extends UserConstants {}

public User()
{
		addAttributeID( "USER_NAME.USER_NAME", USER_NAME__USER_NAME );
		addAttributeID( "REAL_NAME.REAL_NAME", REAL_NAME__REAL_NAME );
		addAttributeID( "EMAIL.EMAIL", EMAIL__EMAIL );
		addAttributeID( "PASSWORD.PASSWORD", PASSWORD__PASSWORD );
		addAttributeID( "OVERRIDE.ENABLED", OVERRIDE__ENABLED );
		// These 21 names, from FILE.GET through TOOLS.LOGINPASSWORD, match UserGroup's constructor
		// name for name and in the same order.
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
		// Unlike the others, this name keeps mixed case, and its constant Address__Entry follows
		// the same dot-to-double-underscore spelling.
		addAttributeID( "Address.Entry", Address__Entry );
} // constructor
}
