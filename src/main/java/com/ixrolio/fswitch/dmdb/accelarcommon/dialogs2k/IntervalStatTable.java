/*
 * Builds a statistics table with one row per interval variable: a name, the current value and up
 * to 96 earlier values. setCurIntervalVars must supply parallel arrays before buildTableModel
 * runs, because row i pairs _varInterval[i] with the current value of _varCur[i].
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs2k;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpTable;
import com.ixrolio.fswitch.lib.snmp.SnmpUtil;
import com.ixrolio.fswitch.lib.snmp.SnmpVarBind;
import com.ixrolio.fswitch.lib.ui.KTable;
import com.ixrolio.fswitch.lib.ui.KTableModel;
import com.ixrolio.fswitch.lib.util.Array;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTable;

/**
 * IntervalStatTable - shows the current status of a set of variables
 * along with status collected over the last 24 hours in 15 minute increments
 */
public class IntervalStatTable extends GraphTable {
    protected String _varCur[];
    protected String _varInterval[];
    
    /**
     * 15 minutes in milliseconds, the step between successive column headers.
     */
    final static int INTERVAL = 1000 * 60 * 15; // 1/4 hour

    public IntervalStatTable(String[] varNames, DMDialog parent) {
        super(varNames, parent);
    }

    public void setCurIntervalVars(String varCur[], String varInterval[]) {
        _varCur = varCur;
        _varInterval = varInterval;
    }

    public void get() {
    }
    public void buildInterval() {
    }
    public void addTooltips() {
    }
    public void pause() {
    }

    public void resume() {
    }
    protected KTable createTable(KTableModel model) {
        KTable table = super.createTable(model);
        // With this many columns, each keeps its own width instead of being squeezed into the
        // visible width.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        return table;
    }

    protected KTableModel buildTableModel() throws SnmpException {
        SnmpTable st = new SnmpTable(getParent().getFirstPhysicalElement().getPEInfo().getMibNodes());
        // One varbind per _varCur entry, in the same order.
        Array a2 = SnmpUtil.getVars(getSession(), _varCur, getParent().getFirstPhysicalElement()
            .getPEInfo().getMibNodes(), getIndex());
        // Up to 24*4 = 96 interval rows for the first index; each element is an array with one
        // varbind per interval variable.
        Array a1 = st.get(getSession(), _varInterval, 24*4, getIndex()[0]);
        for (int i=0;i<_varInterval.length;i++) {
            // Two leading cells hold the name and the current value, then one cell per interval
            // row.
            Object o[] = new Object[a1.size()+2];
            o[0] = trim(_varInterval[i], DMMibNode.get(_varInterval[i], getParent().getFirstPhysicalElement()));
            o[1] = ((SnmpVarBind)a2.elementAt(i)).getVar();
            for (int j=2;j<o.length;j++) {
                // Values in a1 can be null if queried quantities were undefined
                SnmpVarBind sv = (SnmpVarBind)((Object[])a1.elementAt(j-2))[i];
                if (sv != null) {
                    o[j] = sv.getVar();
                } else {
                    // Undefined intervals are shown as 0.
                    o[j] = new Integer(0);
                }
            }
            _data.addElement(o);
        }
        String h[] = new String[a1.size()+2];
        h[0] = "";
        h[1] = "Current";
        Date d = new Date();
        long time = d.getTime();
        DateFormat df = new SimpleDateFormat("HH:mm");
        // Headers count back from now in 15-minute steps: at 10:07, column 2 reads "09:52" and
        // column 3 reads "09:37".
        for (int n=2;n<h.length;n++) {
            time = time-INTERVAL;
            d.setTime(time);
            df.format(d);
            h[n] = df.format(d);
        }
        KTableModel dtm = new KTableModel();
        dtm.setHeaders(h);
        dtm.setData(_data);

        return dtm;
    }
}
