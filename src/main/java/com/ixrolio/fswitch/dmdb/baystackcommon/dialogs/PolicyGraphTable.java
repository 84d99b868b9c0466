/*
 * Fills the derived percentage row of a QoS target statistics graph table by dividing the
 * out-of-profile octet counter by the total octet counter. It does this once for column 1 and,
 * when both rows have a value there, again for column 2. showNa flags only that derived row.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.DMDialog;
import com.ixrolio.fswitch.dm.GraphTable;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter64;

public class PolicyGraphTable extends GraphTable {
    int _ntnQosTargetStatsOutProfHCOctets;
    int _percentOutProfOctets;
    int _ntnQosTargetStatsTotalHCOctets;
    
    public PolicyGraphTable(String[] keys, DMDialog dialog) {
        super(keys, dialog);
        
        _ntnQosTargetStatsOutProfHCOctets = getVarIndex("ntnQosTargetStatsOutProfHCOctets");
        _percentOutProfOctets = getVarIndex("ntnQosTargetStats%OutProfOctets");
        _ntnQosTargetStatsTotalHCOctets = getVarIndex("ntnQosTargetStatsTotalHCOctets");
    }
    
    protected boolean showNa(int i) {
        if(i == _percentOutProfOctets) return true;
        else return false;
    }
    
    //logic for calculating percent out profile bytes
    protected void customizeTable() {
        // Skipped when the percentage row index is -1, and the two counter rows are then not read.
        if((_percentOutProfOctets != -1)) {
            Object[] oper;
            Object[] cfg;
            
            oper = (Object[])_data.elementAt(_percentOutProfOctets);
            cfg = (Object[])_data.elementAt(_ntnQosTargetStatsOutProfHCOctets);
            Object[] cfg1 = (Object[])_data.elementAt(_ntnQosTargetStatsTotalHCOctets);
            
            // Column 1 holds SnmpCounter64 values, e.g. 250 out of 1000 octets gives 25.0; a total
            // of 0 gives 0.0 instead of dividing by zero.
            long val1 = ((SnmpCounter64)(cfg[1])).getValue();
            long val2 = ((SnmpCounter64)(cfg1[1])).getValue();
            double pct;
            if(val2 != 0) {
                pct = ((double)val1*1.0)/((double)val2*1.0)*100.0;
            }
            else {
                pct = 0.0;
            }
            oper[1] = new Double(pct);
            // Column 2 holds Doubles, which are truncated to long before dividing; if either is
            // null, oper[2] keeps its old value.
            if( (cfg[2] != null) && (cfg1[2] != null) ) {
                val1 = ((Double)(cfg[2])).longValue();
                val2 = ((Double)(cfg1[2])).longValue();
                if(val2 != 0) {
                    pct = ((double)val1*1.0)/((double)val2*1.0)*100.0;
                }
                else {
                    pct = 0.0;
                }
                oper[2] = new Double(pct);
            }
        }
    }
}
