/*
 * Table of MLT entries in which a row's rcMltSmltId value decides what skipCurrentRow returns.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;

public class SmltTable extends EditTable
{
    int _rcMltSmltId = getVarIndex("rcMltSmltId");

    public SmltTable(String titles[], DMDialog f)
    {
        super(titles, f);
    }

    protected boolean skipCurrentRow(Object values[])
    {
        try
        {
            // Returns true only when rcMltSmltId holds an SnmpInt equal to 0, and a non-zero id
            // returns false.
            SnmpInt roexid = (SnmpInt) values[_rcMltSmltId];
            int val = roexid.getValue();
            if (val != 0) return false;
            else return true;
        }
        catch (Exception e)
        {
            // A null or non-SnmpInt value, or a bad index, ends up here and returns false, the
            // same as a non-zero id.
            return false;

        }
    }

}  // class SmltTable
