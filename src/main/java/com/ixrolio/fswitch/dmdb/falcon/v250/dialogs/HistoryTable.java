/*
 * Builds a one-time table from a single SNMP table fetch: each requested variable becomes a row,
 * each fetched entry a column, and column headers are clock times stepped back from now by the
 * control interval. The polling and tooltip methods are left empty, and the constructor sets the
 * snapshot flag.
 */
package com.ixrolio.fswitch.dmdb.falcon.v250.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

class HistoryTable extends GraphTable
{
    public HistoryTable(String[] s, DMDialog dialog)
    {
        super(s,dialog);
        super._snapShot = true;
    }
    
    /////////////////////////////////////////////
    // NOT IMPLEMENTED
    /////////////////////////////////////////////
    public void get() { }
    public void pause() { }
    public void resume() { }
    public void buildInterval() { }
    public void addTooltips() { }
    
    protected KTableModel buildTableModel() throws SnmpException
    {
        Object row[];
        
        // historyControlInterval for the first index is multiplied by 1000, so it is read as
        // seconds and kept as milliseconds for the header times.
        int interval = ((SnmpInt)getSession().get(
                        new SnmpOID(DMMibNode.get("historyControlInterval",
                        getParent().getFirstPhysicalElement()).getOid(),
                        getIndex()[0]))).getValue() * 1000;
        SnmpTable table = new SnmpTable(getParent().getFirstPhysicalElement().
                        getPEInfo().getMibNodes());

        Array a = table.get(getSession(),_vars,getIndex()[0]);
        
        // One row per variable: column 0 holds the trimmed variable name, and column k holds
        // variable j from the k-th fetched entry.
        for(int j=0; j<_vars.length; j++)
        {
            row = new Object[a.size() + 1];
            row[0] = trim(_vars[j],
                            DMMibNode.get(_vars[j],getParent().getFirstPhysicalElement()));
            for(int k=1; k<row.length; k++)
            {
                row[k] = ((SnmpVarBind)((Object[])a.elementAt(k-1))[j]).getVar();
            }
            _data.addElement(row);
        }
        
        // Only the second row is rescaled, turning counter and integer values into doubles divided
        // by 100, so 2500 becomes 25.0; this needs at least two variables.
        row = (Object[])_data.elementAt(1);
        for(int k=1; k<row.length; k++)
        {
            if(row[k] instanceof SnmpCounter)
            {
                row[k] =new Double(((SnmpCounter)row[k]).getValue() / 100.0);
            }
            else if(row[k] instanceof SnmpInt)
            {
                row[k] =new Double(((SnmpInt)row[k]).getValue() / 100.0);
            }
        }
        
        String[] headers = new String[row.length];
        headers[0] = "";
        Date date = new Date();
        long time = date.getTime();
        
        DateFormat df;
        // Intervals over one minute show HH:mm; one minute or less also shows seconds.
        if(interval > 60000)
            df = new SimpleDateFormat("HH:mm");
        else
            df = new SimpleDateFormat("HH:mm:ss");
            
        // Headers fill right to left, each one interval earlier: with an interval of 30000 and
        // three entries, columns 3, 2 and 1 get now minus 30, 60 and 90 seconds.
        for(int j=headers.length-1; j>0; j--)
        {
            time = time - ((long)interval);
            date.setTime(time);
            headers[j] = df.format(date);
        }
        
        KTableModel model = new KTableModel();
        model.setHeaders(headers);
        model.setData(_data);
        return model;
    }
}
