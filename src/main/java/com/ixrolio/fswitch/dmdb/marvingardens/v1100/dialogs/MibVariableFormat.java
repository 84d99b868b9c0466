/*
 * Static formatters that turn an SnmpVar into display text, one method per MIB variable name, plus
 * one parser that turns an address string back into an SnmpVar. Several time fields share
 * ifLastChange, and etherStatsDataSource shares historyControlDataSource.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1100.dialogs;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.util.StringTokenizer;

public class MibVariableFormat {

    public static String historyControlDataSource(SnmpVar v) {
        String s = v.toString();
        // A value of "0.0" is returned as it is. Otherwise the text from index 21 on is read as an
        // ifIndex and named through the discovered root, falling back to the raw text if it does
        // not parse.
        if (!s.toString().equals("0.0")) try {
            IfIndexIf iface = (IfIndexIf)Discover.getRoot();
            int sourceIfindex = Integer.parseInt(s.substring(21));
            return iface.ifIndexToName(sourceIfindex);
        } catch(NumberFormatException e) {}
        return s;
    }

    public static String etherStatsDataSource(SnmpVar v) {
        return historyControlDataSource(v);
    }

    public static String logTime(SnmpVar v) {
        return (ifLastChange(v));
    }

    public static String ifLastChange(SnmpVar v) {
        long t = ((SnmpTimeticks)v).getValue();
        if (t == 0) return "none";
        // Converts a sysUpTime stamp to elapsed time, clamped at zero: an uptime of 5000 and a
        // stamp of 3000 give 2000 ticks.
        t = Discover.getInstance().getView().getSysUpTime() - t;
        return (SnmpTimeticks.formatTime(t < 0 ? 0 : t));
    }

    public static String eventLastTimeSent(SnmpVar v) {
        return (ifLastChange(v));
    }

    public static String alarmVariable(SnmpVar v) {
        int num[] = ((SnmpOID)v).getValue();
        return MibNode.oidToName(num);
    }

    public static String rcVlanPortVlanIds(SnmpVar v) {
        // prune trailing zeroes, but leave an even number of octets
        byte[] vids = ((SnmpString)v).getValue();
        // Example: {0,5,0,0} keeps 2 octets, {0,0,7,0} keeps 4, and all zeros keep none.
        int i = vids.length - 1;
        while(i >= 0 && vids[i] == 0) i--;
        i++;  // number of octets up to the last non-zero one
        if(i % 2 != 0) i++;
        byte[] trimmedVids = new byte[i];
        System.arraycopy(vids, 0, trimmedVids, 0, i);
        return (SnmpIdList.toString(trimmedVids));
    }

    public static String s5ChasComType(SnmpVar v) {
        String s = v.toString();
        StringTokenizer st = new StringTokenizer(s, ".");
        String type = "";
        // Keeps the last dot-separated token, so a.b.c gives c.
        while(st.hasMoreTokens())
            type = st.nextToken();
        return type;
    }

    public static String s5EnMsTopNmmLstChg(SnmpVar v) {
        return ifLastChange(v);
    }

    public static String s5AgTrpRcvrNetAddr(SnmpVar v) {
        byte[] nettop_dattr = ((SnmpString)v).getValue();
        StringBuffer sb = new StringBuffer(16);
        // Masking prints each byte as unsigned, so -64 shows as 192.
        sb.append(nettop_dattr[0] & 0xFF);
        for(int i = 1; i < nettop_dattr.length; i++) {
            sb.append(".");
            sb.append(nettop_dattr[i] & 0xFF);
        }
        return sb.toString();
    }

    /**
     * Reverse of s5AgTrpRcvrNetAddr: parses dotted text into the octet string.
     */
    public static SnmpVar s5AgTrpRcvrNetAddr_SnmpVar(String s) throws SnmpException {
        return new SnmpString(SnmpIpAddress.parse(s));
    }

}
