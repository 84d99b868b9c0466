/*
 * Supplies the id/name choices for the IP filter port table. It merges the names of the global
 * list table, the base list table and, when a version test on the device passes, the media dev
 * table into one array. Each entry takes its id from the last sub-identifier of the row's OID and
 * its name from the value. The version is captured in the constructor, and genIdNameList reads it
 * on every call.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dmdb.DmId;
import com.ixrolio.fswitch.lib.jnm.IdName;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpLog;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;

public class IpFilterPortTable extends EditTable
{
    /**
     * The device version, read once at construction and compared in genIdNameList.
     */
    int[] _ver;

    /**
    * IP Filter Port Table Constructor
    */
    public IpFilterPortTable(String cols[], DMDialog dtd)
    {
        super(cols, dtd);

        _ver = DmId.getVersion();

        _idListVars = new String [1];
         _idListVars [0] = "rcIpFilterPortFilterList";

        _idListSrcVars = new String[0];

    }

    public IdName[] genIdNameList()
    {
        String table;
        String column;

        try
        {
            SnmpVarBind rowsGlobal[] = null;
            SnmpVarBind rowsBase[] = null;
            SnmpVarBind rowsYellow[] = null;
            IdName[] global = null;

            table  = "rcIpFilterGlobalListTableSize";
            column  = "rcIpFilterGlobalListName";
            rowsGlobal = SnmpTable.getBulk( Discover.getSession(), 8, table,
                        column,
                        getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());

            table  = "rcIpFilterBaseListTableSize";
            column  = "rcIpFilterBaseListName";
            rowsBase= SnmpTable.getBulk( Discover.getSession(), 8, table,
                        column,
                        getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());

            // The media dev table is fetched, counted into the array size and copied only when
            // compareVersions(refVersion, _ver) is non-negative. The same test is repeated before
            // copying, so rowsYellow is read only when it was fetched.
            int[] refVersion = {3, 3, 0};
            if (DmId.compareVersions(refVersion, _ver) >= 0) {
                table  = "rcIpFilterMediaDevTableSize";
                column  = "rcIpFilterMediaDevName";
                rowsYellow= SnmpTable.getBulk( Discover.getSession(), 8, table,
                            column,
                            getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
                // The array holds every row from the fetched tables in fetch order; for example, 2
                // global, 3 base and 1 media row give 6 slots, with media at index 5.
                global = new IdName [ rowsGlobal.length  + rowsBase.length + rowsYellow.length];
            }
            else {
                global = new IdName [ rowsGlobal.length  + rowsBase.length];
            }

            int indexName = 0;
            // The id is the last OID component, so a row whose OID ends in .7 becomes id 7. The
            // counter is incremented before the name is read, hence i - 1 addresses the same row.
            for (int i = 0; i < rowsGlobal.length; )
            {
                int tempIndex[];
                tempIndex =rowsGlobal[i].getOid().getValue();
                i++;
                global [indexName++] = new IdName(
                    tempIndex[tempIndex.length - 1],
                        rowsGlobal[i - 1].getVar().toString() );
            }

            // indexName carries on from the global rows, so base entries follow them without gaps.
            for (int j = 0; j < rowsBase.length; )
            {
                int tempIndex[];
                tempIndex =rowsBase[j].getOid().getValue();
                j++;
                global [indexName++] = new IdName(
                    tempIndex[tempIndex.length - 1],
                        rowsBase[j - 1].getVar().toString() );
            }

            if (DmId.compareVersions(refVersion, _ver) >= 0) {
                for (int j = 0; j < rowsYellow.length; )
                {
                    int tempIndex[];
                    tempIndex =rowsYellow[j].getOid().getValue();
                    j++;
                    global [indexName++] = new IdName(
                        tempIndex[tempIndex.length - 1],
                            rowsYellow[j - 1].getVar().toString() );
                }
            }
            return global;
        }
        catch (SnmpException e)
        {
            // An SNMP failure in any of the fetches is logged and the whole list becomes null.
            SnmpLog.println("IdNameList: " + e);
            return null;
        }
    }
}
