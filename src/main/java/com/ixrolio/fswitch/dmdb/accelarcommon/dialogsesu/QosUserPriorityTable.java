/*
 * Shows a table that maps user priority to traffic class, and ends the SNMP walk once the returned
 * OIDs leave the first row's column. isEnd() caches, from the first binding it sees, that OID
 * without its last component. It stops the walk when a later OID no longer starts with the cached
 * prefix. The table model's constructor fills in the two column index fields of the outer table.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsesu;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EditTableModel;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.KTableModel;

public class QosUserPriorityTable extends EditTable
{

    int _dot1dTrafficClassPriority;
    int _dot1dTrafficClass;
    int _oid[];

    protected KTableModel createTableModel()
    {
        return new UserPriorityTableModel(this,this);
    }

    /**
     * Example: a first OID ending .1.1 gives a prefix of everything before the final 1, a later
     * OID with that same prefix continues the walk, and one with a different prefix ends it. The
     * superclass test runs first, and if it ends the walk the prefix is not recorded. Once set,
     * the prefix is kept for the life of the table.
     */
    protected boolean isEnd(int ai[], SnmpVarBind snmpvarbind)
    {
        if(super.isEnd(ai, snmpvarbind))
            return true;
        if(_oid == null)
        {
            int ai1[] = snmpvarbind.getOid().getValue();
            _oid = new int[ai1.length - 1];
            System.arraycopy(ai1, 0, _oid, 0, _oid.length);
        }
        return !SnmpOID.startsWith(_oid, snmpvarbind.getOid().getValue());
    }

    public QosUserPriorityTable(String as[], DMDialog dmdialog)
    {
        super(as, dmdialog);
        _oid = null;
    }
    static class UserPriorityTableModel extends EditTableModel{

        /**
         * The outer table's index fields get their values here, so they keep their defaults until
         * createTableModel has run.
         */
        public UserPriorityTableModel(QosUserPriorityTable tab,DMPanel dmpanel){
            super(dmpanel);
            this.outerTable = tab;
            this.outerTable._dot1dTrafficClassPriority = this.outerTable.getVarIndex("dot1dTrafficClassPriority");
            this.outerTable._dot1dTrafficClass = this.outerTable.getVarIndex("dot1dTrafficClass");
           
        }
        private final QosUserPriorityTable outerTable;
    }
}
