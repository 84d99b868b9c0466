/*
 * Turns SNMP variable values into display text, one static method per variable, and
 * s5AgTrpRcvrNetAddr_SnmpVar parses text back into a value. Several methods only delegate, so
 * ifLastChange and historyControlDataSource each serve more than one variable. Each method casts
 * its argument to the SnmpVar subtype it expects.
 */
package com.ixrolio.fswitch.dmdb.marvingardens.v1009.dialogs;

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

public class MibVariableFormat
{

    public MibVariableFormat()
    {
    }

    public static String alarmVariable(SnmpVar snmpvar)
    {
        return MibNode.oidToName(((SnmpOID)snmpvar).getValue());
    }

    public static String etherStatsDataSource(SnmpVar snmpvar)
    {
        return historyControlDataSource(snmpvar);
    }

    public static String eventLastTimeSent(SnmpVar snmpvar)
    {
        return ifLastChange(snmpvar);
    }

    /**
     * Returns "0.0" unchanged. Otherwise it parses the text after index 21 as an ifIndex and asks
     * the discovery root for its name, e.g. a suffix "3" yields ifIndexToName(3). A suffix that is
     * not an integer leaves the raw text.
     */
    public static String historyControlDataSource(SnmpVar snmpvar)
    {
        String s = snmpvar.toString();
        if(!s.toString().equals("0.0"))
            try
            {
                // the ifIndex follows a fixed-length OID prefix
                s = ((IfIndexIf)Discover.getRoot()).ifIndexToName(Integer.parseInt(s.substring(21)));
            }
            catch(NumberFormatException _ex) { }
        return s;
    }

    public static String ifLastChange(SnmpVar snmpvar)
    {
        long l = ((SnmpTimeticks)snmpvar).getValue();
        // A zero stamp shows as "none".
        if(l == 0L)
            return "none";
        // Shows elapsed time rather than the stamp: an uptime of 5000 and a stamp of 3000 format
        // 2000 ticks, and a stamp past the uptime is clamped to 0.
        l = Discover.getInstance().getView().getSysUpTime() - l;
        if(l < 0L)
            l = 0L;
        return SnmpTimeticks.formatTime(l);
    }

    public static String logTime(SnmpVar snmpvar)
    {
        return ifLastChange(snmpvar);
    }

    public static String rcVlanPortVlanIds(SnmpVar snmpvar)
    {
        byte abyte0[] = ((SnmpString)snmpvar).getValue();
        int i;
        // trim trailing zero bytes, keeping whole 2-byte ids
        for(i = abyte0.length - 1; i >= 0 && abyte0[i] == 0; i--);
        // For example, bytes 0,5,0,7,0,0 keep 4 bytes; 0,5,1,0 ends at length 3 and rounds up to
        // 4; all zeros give an empty list.
        i++;
        if(i % 2 != 0)
            i++;
        byte abyte1[] = new byte[i];
        System.arraycopy(abyte0, 0, abyte1, 0, i);
        return SnmpIdList.toString(abyte1);
    }

    public static String s5AgTrpRcvrNetAddr(SnmpVar snmpvar)
    {
        byte abyte0[] = ((SnmpString)snmpvar).getValue();
        StringBuffer stringbuffer = new StringBuffer(16);
        // The mask prints each byte as 0 to 255, e.g. 10,0,0,-56 becomes 10.0.0.200. The first
        // byte is read unconditionally, so the value needs at least one byte.
        stringbuffer.append(abyte0[0] & 0xff);
        for(int i = 1; i < abyte0.length; i++)
        {
            stringbuffer.append(".");
            stringbuffer.append(abyte0[i] & 0xff);
        }

        return stringbuffer.toString();
    }

    public static SnmpVar s5AgTrpRcvrNetAddr_SnmpVar(String s)
        throws SnmpException
    {
        // Inverse of the formatter above: the parsed address is stored as a byte string, which is
        // the form that formatter reads.
        return new SnmpString(SnmpIpAddress.parse(s));
    }

    public static String s5ChasComType(SnmpVar snmpvar)
    {
        String s = snmpvar.toString();
        String s1 = "";
        // Keeps only the last dot-separated token, e.g. a.b.c gives c; text with no tokens gives
        // "".
        for(StringTokenizer stringtokenizer = new StringTokenizer(s, "."); stringtokenizer.hasMoreTokens();)
            s1 = stringtokenizer.nextToken();

        return s1;
    }

    public static String s5EnMsTopNmmLstChg(SnmpVar snmpvar)
    {
        return ifLastChange(snmpvar);
    }
}
