/*
 * Translates a caller's interface index into the matching RMON etherStats row index before the
 * graph table uses it. setIndex keeps the untranslated index and passes only the translated one to
 * the superclass. getCrossIndex fills a lookup table of (ifIndex, etherStats index) pairs from the
 * etherStatsDataSource column on first use, then searches it. checkAvailability rebuilds that
 * table once when the translation gave 0, and throws if it is still 0.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpSession;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.util.Array;

public class RmonStatsTable extends GraphTable
{
    /**
     * Each row is {ifIndex, etherStats index}; null until the first lookup, and set back to null
     * to force a re-read.
     */
    int[][] _ifIndex2EtherStatsIndex;

    /**
     * Untranslated index from the last setIndex call, kept so checkAvailability can translate it
     * again.
     */
    int[] _indexSave;
    
    public RmonStatsTable(String[] args, DMDialog dialog)
    {
        super(args, dialog);
    }

    public void setIndex(int[] index)
    {
        _indexSave = index;
        // Only the first element is translated and any further elements are dropped; {3} becomes
        // {n} where n is the row whose data source ends in 3, or {0} if none.
        super.setIndex(new int[] {getCrossIndex(getSession(), index[0])});
    }

    protected void checkAvailability() throws SnmpException
    {
        // 0 means no row matched; clearing the table makes the setIndex call below re-read it from
        // the device before giving up.
        if (getIndex()[0] == 0)
        {
            _ifIndex2EtherStatsIndex = null;
            setIndex(_indexSave);
        }

        if (getIndex()[0] == 0)
        {
            throw new SnmpException("No etherStats available; use Rmon->Control->EtherStats");
        }
    }

    public int getCrossIndex(SnmpSession session, int ifIndex)
    {
        if (_ifIndex2EtherStatsIndex == null)
        {
            String[] list = { "etherStatsDataSource" };            
            SnmpTable table = new SnmpTable(getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
            Array dataSource = table.get(session, list,
                new SnmpOID(DMMibNode.get("rcTblRmonStatSize", getParent().getFirstPhysicalElement()).getOid(), 0));
            _ifIndex2EtherStatsIndex = new int[dataSource.size()][2];

            for (int i = 0; i < dataSource.size(); i++)
            {
                int[] a;
                SnmpVarBind varBind = (SnmpVarBind) dataSource.elementAt(i);

                // etherStats index taken from the last OID component
                a = varBind.getOid().getValue();
                // E.g. a varbind OID ending in .5 whose value OID ends in .7 gives the row {7, 5}.
                _ifIndex2EtherStatsIndex[i][1] = a[a.length - 1];

                // ifIndex taken from the data source OID, used as the search key
                a = ((SnmpOID) varBind.getVar()).getValue();
                _ifIndex2EtherStatsIndex[i][0] = a[a.length - 1];
            }
        }
        
        // Linear search; with duplicate ifIndex values the first row wins, and 0 is returned when
        // nothing matches.
        for ( int i=0 ; i<_ifIndex2EtherStatsIndex.length ; i++ )
        {
            if ( ifIndex == _ifIndex2EtherStatsIndex[i][0] )
                return _ifIndex2EtherStatsIndex[i][1];
        }        
        return 0;
    }
}
