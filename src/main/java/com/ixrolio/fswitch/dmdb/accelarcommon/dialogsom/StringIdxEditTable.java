/*
 * A table whose chosen columns hold OCTET STRING values shows those values as dotted decimal text.
 * The caller passes the column offsets through setColumnOffsets before rows load. The row-index
 * OID is read against the first column that is not a pseudo index column.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogsom;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.lib.snmp.SnmpPDU;
import com.ixrolio.fswitch.lib.snmp.SnmpString;

public class StringIdxEditTable
    extends EditTable
{
    int[] _columns = null;
    
    public StringIdxEditTable(String[] vars, DMDialog parent)
    {
        super(vars, parent);
    }

    public void setColumnOffsets(int[] columns)
    {
        _columns = columns;
    }

    /**
     * The index follows the column OID of the row's first fetched column: the Na pseudo index
     * columns a table starts with may be shorter (the Hello Adjacency columns are one arc longer).
     */
    protected void addRow2(SnmpPDU pdu, int[] oid, int start)
    {
        int first = 0;
        // Skips the leading nodes with access 4; at least one column must have another access
        // value, or the loop runs past the array.
        while (_mibNodes[first].getAccess() == 4)
            first++;
        _firstVar = _mibNodes[first].getOid();
        super.addRow2(pdu, oid, start);
    }
    
    protected void modifyRowData(Object[] rowData)
    {
        if (_columns != null) {
            // The last two slots of rowData are never converted, even when an offset points at
            // them.
            int size = rowData.length - 2;
            SnmpString str;
            byte[] ip;
            StringBuffer sb;
            for (int i = 0; i < _columns.length; i++) {
                int offset = _columns[i];
                if (offset < size &&
                    rowData[offset] instanceof SnmpString) 
                {
                    str = (SnmpString)rowData[offset];
                    ip = str.getValue();
                    sb = new StringBuffer("");
                    if (ip.length > 0)
                        sb.append(ip[0] & 0xff);
                    for (int j = 1; j < ip.length; j++) {
                        sb.append(".");
                        sb.append(ip[j] & 0xff);
                    }
                    rowData[offset] = new String(sb.toString());
                }
            }
        }
    }
}
