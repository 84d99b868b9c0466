/*
 * Defines a Model subclass holding a single attribute, whose constructor passes the dotted name
 * SCRIPT.TEXT with the SCRIPT__TEXT constant to addAttributeID, so every instance starts with that
 * one attribute ID.
 */
package com.ixrolio.optivity.ncs.drivers.core.model;

import com.ixrolio.optivity.ncs.DirectoryEntryClass;
import com.ixrolio.optivity.ncs.Model;

//------------------------------------------------------------------------
//------------------------ Class Declarations ----------------------------
//------------------------------------------------------------------------
public class ScriptObject extends Model 
	implements ScriptObjectConstants
{
	//------------------------------------------------------------------------
	//-------------------------- Members -------------------------------------
	//------------------------------------------------------------------------
	public static final DirectoryEntryClass type 
		=  new  com.ixrolio.optivity.configurator.DirectoryEntryClassImpl
			("com.ixrolio.optivity.ncs.drivers.core.model.ScriptObject");

	/**
	 * Constants adds no members of its own; it only lets callers reach ScriptObjectConstants as
	 * ScriptObject.Constants.
	 */
	public interface Constants extends ScriptObjectConstants {}

public ScriptObject()
{
		addAttributeID( "SCRIPT.TEXT", SCRIPT__TEXT );
} // constructor
}
