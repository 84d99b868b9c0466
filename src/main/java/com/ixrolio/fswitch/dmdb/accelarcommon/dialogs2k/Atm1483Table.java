/*
 * Table of ATM 1483 ELAN entries that adds two rules to the generic editable table. Edited PVC ID
 * text is checked and turned into an SnmpIdList in getSnmpVarFromValue. The model made by
 * createTableModel locks the IPX network address cell on rows whose connection type is bridged or
 * ip.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.EditTable;
import com.ixrolio.fswitch.dm.EditTableModel;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.ui.KTableModel;

import java.util.StringTokenizer;

/**
 * Special table dialog for rc2kAtm1483ElanTable
 */
public class Atm1483Table extends EditTable
{
    /**
     * Index of the PVC ID variable, looked up once in the constructor.
     */
    int _PvcIds;

    /**
     * Fixed model column positions of the connection type and IPX network address. They must match
     * the order of the columns the table shows.
     */
    static final int CONNECTTYPE_COL = 4;
    static final int IPXNETWORKADDR_COL = 12;


    /**
     * Default constructor
     */
    public Atm1483Table(String[] indx, DMDialog win)
    {
        super(indx, win);
        _PvcIds = getVarIndex("rc2kAtm1483ElanPvcIds");
    }


    protected SnmpVar getSnmpVarFromValue(Object value, int type) throws SnmpException
    {
        // Only string values for the PVC ID variable are handled here. Other types and non-string
        // values take the inherited conversion.
        if (type == _PvcIds && value instanceof String)
        {
            String str = ((String)value).trim();
            if (str.length() == 0)
                throw new SnmpException("Please enter PvcId pairs");
            // Same rule as Atm1483Insert.insert: each comma-separated entry must have exactly two
            // dot-separated parts, and the untouched trimmed text becomes the SnmpIdList.
            StringTokenizer st = new StringTokenizer(str, ",");
            int nCount = st.countTokens();
            String strPvcIds;
            for (int i=0; i<nCount; i++)
            {
                strPvcIds = st.nextToken().trim();
                if (new StringTokenizer(strPvcIds, ".").countTokens() != 2)
                    throw new SnmpException("Wrong format for PvcId pairs: "+str);
            }
            return new SnmpIdList(str);
        }

        return super.getSnmpVarFromValue(value, type);
    }


    //==============================================================================
    //	createTableModel
    //==============================================================================
    protected KTableModel createTableModel()
    {
        return new Atm1483TableModel(this, this);
    }


    static class Atm1483TableModel extends EditTableModel
    {
        private final Atm1483Table owner;
        public Atm1483TableModel(Atm1483Table table, DMPanel panel)
        {
            super(panel);
            owner = table;
        }

        public boolean isCellEditable(int rowIndex, int columnIndex)
        {
            // An empty table has no editable cells.
            if (getRowCount() == 0) return(false);

            if (columnIndex == IPXNETWORKADDR_COL)
            {
                // A row whose connection type shows "ipx" or "muxIpIpx" keeps the address
                // editable. Columns other than the address follow the inherited rule.
                if (getValueAt(rowIndex, CONNECTTYPE_COL).toString().equals("bridged") ||
                    getValueAt(rowIndex, CONNECTTYPE_COL).toString().equals("ip"))
                    return false;
                else
                    return true;
            }

            return super.isCellEditable(rowIndex, columnIndex);
        }
    }
}
