/*
 * Insert form that adds a browse control for choosing a route-map index for the
 * ipNewCfgAlistRmapIndex field, browsing the route-map table columns listed in initForm.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.SelectionBrowserInfo;
import com.ixrolio.fswitch.dmdb.EMSInsertForm;

import java.util.ResourceBundle;

public class BGPRemoteMapInsert extends EMSInsertForm
{

    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon.resources.Resources");

    public BGPRemoteMapInsert(InsertDialog parent, EditTable table)
    {
	super(parent, table);
	// Both constructors attach the browser only after the inherited form has been built.
	initForm();
    }

    public BGPRemoteMapInsert(InsertDialog parent, EditTable table, Object[] row)
    {
	super(parent, table, row);
	initForm();
    }

    //------------------------------------------------------------
    // initForm
    //------------------------------------------------------------
    private void initForm() {
	String[] browseVars = {
	    "ipNewCfgRmapIndex",
	    "ipNewCfgRmapLp",
	    "ipNewCfgRmapMetric",
	    "ipNewCfgRmapMetricType",    
	    "ipNewCfgRmapPrec",    
	    "ipNewCfgRmapWeight",   
	    "ipNewCfgRmapState", 
	    "ipNewCfgRmapAp"
	};
	// The browser edits ipNewCfgAlistRmapIndex and lists the route-map columns given above; its
	// titles and help text come from the shared resource bundle.
	SelectionBrowserInfo info = new SelectionBrowserInfo("ipNewCfgAlistRmapIndex", false, null, null, getSession(), 
							     browseVars, null, null, _table, 
							     _resources.getString("BGPAsPathsInsert 3"), "", 
							     _resources.getString("BGPAsPathsInsert 1"),
							     _resources.getString("BGPAsPathsInsert 2"));
	addBrowser(info);
    }
}
