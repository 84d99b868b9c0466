/*
 * Defines a Model subclass with one attribute, passing the name DIFF_RESULT.DIFF_RESULT and its
 * constant to addAttributeID in the constructor. The static type field wraps this class's fully
 * qualified name in a DirectoryEntryClassImpl, and the nested Constants interface gives
 * DiffResultConstants a shorter name.
 */
package com.ixrolio.optivity.ncs.drivers.core.model;

import com.ixrolio.optivity.ncs.DirectoryEntryClass;
import com.ixrolio.optivity.ncs.Model;

//------------------------------------------------------------------------
//------------------------ Class Declarations ----------------------------
//------------------------------------------------------------------------
public class DiffResult extends Model 
	implements DiffResultConstants
{
	//------------------------------------------------------------------------
	//-------------------------- Members -------------------------------------
	//------------------------------------------------------------------------
	public static final DirectoryEntryClass type 
		=  new  com.ixrolio.optivity.configurator.DirectoryEntryClassImpl
			("com.ixrolio.optivity.ncs.drivers.core.model.DiffResult");

	public interface Constants extends DiffResultConstants {}

public DiffResult()
{
		addAttributeID( "DIFF_RESULT.DIFF_RESULT", DIFF_RESULT__DIFF_RESULT );
} // constructor
}
