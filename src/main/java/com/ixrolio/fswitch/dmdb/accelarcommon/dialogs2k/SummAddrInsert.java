/*
 * Insert form for IS-IS summary addresses that presets the existence state and hides that field
 * from the user. The column indexes are static, so each new form overwrites them for all
 * instances.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;
import com.ixrolio.fswitch.lib.ui.RadioButtonPanel;

public class SummAddrInsert extends InsertForm
{
    static int _summAddrType;
    static int _summAddr;
    static int _summAddrPrefixLen;
    static int _summAddrMetric;
    static int _rowStatus;
	
    public SummAddrInsert(InsertDialog d, EditTable table)
    {
        super(d, table);

		_summAddrType 		= getVarIndex("isisSummAddressType");
		_summAddr 			= getVarIndex("isisSummAddress");
		_summAddrPrefixLen 	= getVarIndex("isisSummAddrPrefixLen");
		_summAddrMetric 	= getVarIndex("isisSummAddrMetric");
        // Is -1 when isisSummAddrExistState is not in the form, which build checks for.
        _rowStatus 			= getVarIndex("isisSummAddrExistState");
    }

    public void build()
    {
        super.build();
        if (_rowStatus != -1)
        {
            RadioButtonPanel rbPanel = (RadioButtonPanel) getComponentAt(_rowStatus);
            // Option 3 is selected before the panel is removed, so the user cannot change it.
            rbPanel.setSelected(3);
            removeComponentAt(_rowStatus);
        }
    }

}
