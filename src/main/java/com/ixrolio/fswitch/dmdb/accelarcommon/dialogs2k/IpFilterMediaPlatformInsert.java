package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.InsertDialog;
import com.ixrolio.fswitch.dm.InsertForm;

public class IpFilterMediaPlatformInsert extends InsertForm {

    /**
     * These initializers run after super(table, edTa) returns, so both indices are set before the
     * constructor body uses _devType.
     */
    int _devType = getVarIndex("rcIpFilterMediaDevDeviceType");
    int _ipAddr  = getVarIndex("rcIpFilterMediaDevIpAddress");
    
    public IpFilterMediaPlatformInsert(InsertDialog table, EditTable edTa) {
        super(table, edTa);
        setEnumGrid(_devType,4);
    }

    public void build() {
        super.build();
        setComponentText(_ipAddr,"0.0.0.0");
    }
}
