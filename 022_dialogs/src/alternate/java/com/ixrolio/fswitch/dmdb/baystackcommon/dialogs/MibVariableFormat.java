/*
 * Static formatters that each turn one SNMP variable into display text for a dialog. Many methods
 * only delegate to a shared formatter for the same kind of value: port ifIndex, timeticks age, OID
 * name, hex code, DSCP code or IP address. Each formatter casts the variable to the SnmpVar
 * subclass it expects, so a variable of another type fails with a ClassCastException. Port
 * formatters ask the discovered root device, cast to IfIndexIf, to turn an ifIndex into a port
 * name, and age formatters compare against PhysicalView's current sysUpTime.
 */
package com.ixrolio.fswitch.dmdb.baystackcommon.dialogs;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.jnm.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.util.StringTokenizer;

/**
 * Represents a set of customization methods for MIB variables.  
 *
 * Each method formats the value of the MIB variable it is named 
 * after as text.
 */
public class MibVariableFormat {

    public static String alarmValue(SnmpVar var) {
        try {
            int value = ((SnmpInt)var).getValue();
            long unsigned = value;

            // Show the value as an unsigned 32-bit number
            if (value < 0) {
                // Adding 2^32 in long arithmetic reads the sign bit as a value bit: -1 becomes
                // 4294967295 and -2147483648 becomes 2147483648.
                unsigned = value + (4294967295L + 1L);
            }
            return Long.toString(unsigned);
        } catch (NumberFormatException e) {
            // On a NumberFormatException the variable's own toString text is returned instead.
            return var.toString();
        }
    }

    public static String alarmVariable(SnmpVar var) {
        // The OID value is rendered as its symbolic MIB name rather than as dotted numbers.
        return MibNode.oidToName(((SnmpOID)var).getValue());
    }

    public static String copsClientServerAddress(SnmpVar var) {
        return s5AgTrpRcvrNetAddr(var);
    }

    public static String copsClientServerConfigAddress(SnmpVar var) {
        return s5AgTrpRcvrNetAddr(var);
    }

    public static String dot1dStpRootPort(SnmpVar var) {
        return dot1dTpFdbPort(var);
    }

    public static String dot1dTpFdbPort(SnmpVar var) {
        // Port 0 is shown as "0" without a lookup; any other value is turned into a port name by
        // the root device's ifIndex lookup.
        if  (((SnmpInt)var).getValue() == 0) {
            return "0";
        } else {
            return ((IfIndexIf)Discover.getRoot()).ifIndexToName(((SnmpInt)var).getValue());
        }
    }

    public static String etherStatsDataSource(SnmpVar var) {
        return historyControlDataSource(var);
    }

    public static String eventLastTimeSent(SnmpVar var) {
        return ifLastChange(var);
    }

    public static String historyControlDataSource(SnmpVar var) {
        String ds = var.toString();
        // The text "0.0" is returned as it is. Otherwise the characters from offset 21 onward are
        // parsed as an ifIndex, and if they are not an integer the exception is swallowed and the
        // raw OID text is returned.
        if (!ds.toString().equals("0.0")) {
            try {
                ds = ((IfIndexIf)Discover.getRoot()).ifIndexToName(Integer.parseInt(ds.substring(21)));
            } catch (NumberFormatException ne) {
            }
        }
        return ds;
    }

    public static String ifLastChange(SnmpVar var) {

        long value = ((SnmpTimeticks)var).getValue();

        // A timestamp of 0 is shown as "none" instead of as an age.
        if (value == 0) {
            return "none";
        }

        // The age is current uptime minus the stored timeticks, e.g. uptime 50000 and value 20000
        // give 30000 ticks for formatTime.
        long diff = (long)PhysicalView.getSysUpTime() - value;

        // Never show a negative elapsed time

        if (diff < 0) diff = 0;

        return SnmpTimeticks.formatTime(diff);
    }

    public static String logTime(SnmpVar var) {
        return ifLastChange(var);
    }

    public static String ntnQos802FilterDscp(SnmpVar var) {
        return qosActionUpdateDSCP(var);
    }

    public static String ntnQosQsetDscpAssignmentDscp(SnmpVar var) {
        return qos802CosToDscpDscp(var);
    }

    public static String policyPrcSupportSupportedPrc(SnmpVar var) {
        return alarmVariable(var);
    }

    public static String qos802AceEtherType(SnmpVar var) {
        int i = ((SnmpInt)var).getValue();

        // -1 is shown as "ignore"; other values as lowercase hex, e.g. 2048 gives "0x800".
        if (i == -1) {
            return "ignore";
        }
        StringBuffer b = new StringBuffer();
        b.append("0x").append(Integer.toHexString(i));

        return b.toString();
    }

    public static String qos802AceVlanId(SnmpVar var) {
        int i = ((SnmpInt)var).getValue();

        if (i == -1) {
            return "ignore";
        }
        return Integer.toString(i);
    }

    public static String qos802CosToDscpDscp(SnmpVar var) {
        int i = ((SnmpInt)var).getValue();
        StringBuffer b = new StringBuffer();
        b.append("0x").append(Integer.toHexString(i));
        return b.toString();
    }

    public static String qos802DscpMappingDscp(SnmpVar var) {
        return qos802CosToDscpDscp(var);
    }

    public static String qosActionUpdateDSCP(SnmpVar var) {
        int i = ((SnmpInt)var).getValue();
        // Only the 6-bit range 0 to 63 is formatted; anything else is "ignore".
        if ((i < 0) || (i > 63)) {
            return "ignore";
        }

        String s = Integer.toBinaryString(i);
        String pad = "000000";
        StringBuffer b = new StringBuffer();
        // The output shows decimal, hex and six-digit binary, e.g. 10 gives "10, 0xa, 001010"
        // because "1010" is left-padded with "00".
        b.append("" + i).append(", 0x").append(Integer.toHexString(i)).append(", ").append(pad.substring(0, pad.length() - s.length())).append(s);
        return b.toString();
    }

    public static String qosIpAceDscp(SnmpVar var) {
        return qosActionUpdateDSCP(var);
    }

    public static String qosTargetAclType(SnmpVar var) {
        return alarmVariable(var);
    }

    public static String rcStgPortDesignatedPort(SnmpVar var) {
        ((SnmpString)var).cacheString(false);
        // Caching is switched off before the string text is read.
        return ((SnmpString)var).toString();
    }

    public static String rcStgRootPort(SnmpVar var) {
        return dot1dTpFdbPort(var);
    }

    public static String rcVlanPortVlanIds(SnmpVar var) {
        byte[] bytes = ((SnmpString)var).getValue();

        // Trailing zero bytes are trimmed from the end; an all-zero or empty value ends at -1 and
        // yields an empty array.
        int index = bytes.length -1;
        while ((index >= 0) && (bytes[index] == 0)) {
            index = index - 1;
        }

        // The byte count is rounded up to an even number. Six bytes whose last non-zero byte is at
        // position 3 copy 4 bytes.
        index = index + 1;
        if (index % 2 != 0) {
            index = index + 1;
        }

        byte[] a = new byte[index];
        System.arraycopy(bytes, 0, a, 0, index);

        return SnmpIdList.toString(a);
    }

    public static String rcVlanUserDefinedPid(SnmpVar var) {
        int i = ((SnmpInt)var).getValue();

        // Zero is shown as "0" rather than "0x0".
        if (i == 0) {
            return "0";
        }
        StringBuffer b = new StringBuffer();
        b.append("0x").append(Integer.toHexString(i));

        return b.toString();
    }

    public static String s5AgTrpRcvrNetAddr(SnmpVar var) {
        // The octet string bytes are rendered in IP address form.
        return SnmpIpAddress.toString(((SnmpString)var).getValue());
    }

    public static String s5ChasComType(SnmpVar var) {
        String s = var.toString();
        // Only the last dot-separated token is kept, e.g. "1.2.3" gives "3"; text without dots is
        // returned whole and empty text gives "".
        StringTokenizer st = new StringTokenizer(s, ".");

        String value = "";
        while (st.hasMoreTokens()) {
            value = st.nextToken();
        }
        return value;
    }

    public static String s5EnMsTopNmmLstChg(SnmpVar var) {
        return ifLastChange(var);
    }

    public static String s5SbsViolationStatusMACAddress(SnmpVar var) {
        return rcStgPortDesignatedPort(var);
    }
}
