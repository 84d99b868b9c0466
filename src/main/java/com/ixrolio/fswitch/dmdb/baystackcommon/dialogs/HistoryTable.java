/*
 * Shows one snapshot of history samples as a table instead of a live graph. The polling and
 * interval methods do nothing. buildTableModel reads the sampling interval and fetches the
 * samples, then lays out one row per variable with one column per sample. It labels the columns
 * with clock times counted back from now.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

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

///////////////////////////////////////////////
/**
  *  A snapshot viewer of history samples (for a "GraphTable").
  */

public class HistoryTable extends GraphTable {

    public HistoryTable(String[] varbinds, DMDialog dialog) {
        super(varbinds, dialog);
        // Snapshot mode, together with empty get, pause and resume, means the data is read only
        // once, in buildTableModel.
        _snapShot = true;
    }

    public HistoryTable(String[] varbinds) {
        this(varbinds, null);
    }

    public void get() {
        return;
    }

    public void buildInterval() {}

    public void addTooltips() {}

    public void pause() {}

    public void resume() {}

    protected KTableModel buildTableModel() throws SnmpException {
        SnmpInt i = (SnmpInt)getSession().get(new SnmpOID(
            DMMibNode.get("historyControlInterval", getParent().
            getFirstPhysicalElement()).getOid(),
            getIndex()[0] ));

        // The interval arrives in seconds and secs holds milliseconds, so 30 becomes 30000.
        int secs =  i.getValue() * 1000;       // millisecs per history interval

        SnmpTable st = new SnmpTable(getParent().
        getFirstPhysicalElement().getPEInfo().getMibNodes());
        Array a = st.get(getSession(), _vars, getIndex()[0] );

        // Transposes the fetched table: each variable becomes a row whose first cell is its
        // trimmed name and whose later cells hold that variable's value in each sample.
        for ( int varNum=0; varNum < _vars.length; varNum ++ ) {
            Object[] intRow = new Object[a.size() + 1];
            intRow[0] = trim(_vars[varNum], DMMibNode.get(_vars[varNum], getParent().
                getFirstPhysicalElement()));
            for ( int histNum=1; histNum  < intRow.length; histNum++ ) {
                intRow[histNum] =
                    ((SnmpVarBind)((Object[])a.elementAt(histNum-1))[varNum]).getVar();
            }
            _data.addElement(intRow);
        }

        // convert the data to floats to support decimal places.
        Object[] dataRow = (Object[])_data.elementAt(1);
        // Only the row at position 1 of _data is converted, with each counter or integer divided
        // by 100, so 1234 shows as 12.34.
        for ( int c = 1; c < dataRow.length; c++ ) {
            if ( dataRow[c] instanceof SnmpCounter ) {
                dataRow[c] = new Double( (double)((SnmpCounter)dataRow[c]).getValue() / 100.0);
            } else if ( dataRow[c] instanceof SnmpInt ) {
                dataRow[c] = new Double( (double)((SnmpInt)dataRow[c]).getValue() / 100.0);
            }
        }

        String[] headers = new String[dataRow.length];
        headers[0] = "";
        Date d = new Date();
        long msecs = d.getTime();

        DateFormat fmt;

        // Intervals over one minute show HH:mm; an interval of exactly 60000 still shows seconds.
        if ( secs > 60000) {// Threshold for showing seconds or minutes
            fmt = new SimpleDateFormat("HH:mm");
        } else { // Short intervals also show seconds.
            fmt = new SimpleDateFormat("HH:mm:ss");
        }

        // Build a proper set of labels reflecting the sampling period of data.
        for ( int histNum = headers.length-1; histNum > 0; histNum-- ) {
            // Columns are labelled backwards from now, one interval per step: with 30000 and three
            // samples, the last column reads now minus 30 s and the first reads now minus 90 s.
            msecs -= secs;
            d.setTime(msecs);
            headers[histNum] = fmt.format(d);
        }

        KTableModel model = new KTableModel();
        model.setHeaders(headers);
        model.setData(_data);
        return model;
    }
}
