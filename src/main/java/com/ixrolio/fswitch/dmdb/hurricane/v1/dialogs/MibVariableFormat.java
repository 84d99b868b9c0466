/*
 * Static formatters that turn SNMP values into display text, each named after the MIB variable it
 * renders. Several delegate to a shared formatter such as ifLastChange, and
 * s5AgTrpRcvrNetAddr_SnmpVar parses text back into a value.
 */
package com.ixrolio.fswitch.dmdb.hurricane.v1.dialogs;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpException;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.util.StringTokenizer;

public class MibVariableFormat {

	public static String alarmValue(SnmpVar val) {
		try {
			// Reinterprets the signed int as unsigned 32-bit: -1 becomes -1 + 4294967296 =
			// 4294967295, while non-negative values pass through unchanged.
			int v= ((SnmpInt)val).getValue();
		
			// Treat the value as unsigned 32 bit
			long n= (v < 0)?(((long)v) + 4294967295L + 1):v;
		
			return Long.toString(n);
		} catch(NumberFormatException ex) {
			return val.toString();
		}
	}
	
	public static String alarmVariable(SnmpVar val) {
		return MibNode.oidToName(((SnmpOID)val).getValue());
	}
	
	public static String etherStatsDataSource(SnmpVar val) {
		return historyControlDataSource(val);
	}
	
	public static String eventLastTimeSent(SnmpVar val) {
		return ifLastChange(val);
	}
	
	public static String historyControlDataSource(SnmpVar val) {
	  String oid = val.toString();
      // "0.0" is returned as is. Any other value has its characters from position 21 onward parsed
      // as an interface index and mapped to a name through the discovered root, falling back to
      // the raw OID text if parsing fails.
      if( !oid.toString( ).equals( "0.0" ) ) {
        try {
          IfIndexIf dm= (IfIndexIf)Discover.getRoot();
          return dm.ifIndexToName(Integer.parseInt(oid.substring(21)));
        } catch(NumberFormatException ex) {
          // Return the oid as a string
        }
      }
      return oid;
    }
	
	public static String ifLastChange(SnmpVar val) {
		  // Format time ticks
		  long time= ((SnmpTimeticks)val).getValue();
		  if (time == 0)
			return "none";
		  // Converts the stamp to elapsed time by subtracting it from the view's sysUpTime. A zero
		  // stamp reads "none", and a negative difference is clamped to 0.
		  time= Discover.getInstance().getView().getSysUpTime() - time;
		  if (time < 0)
			time= 0;
		  return SnmpTimeticks.formatTime(time);
	}

	public static String logTime(SnmpVar val) {
		return ifLastChange(val);
	}
	public static String rcVlanPortVlanIds(SnmpVar val) {
		byte[] bits= ((SnmpString)val).getValue();
		
		int i= bits.length - 1;
		// Trims trailing zero bytes, then pads an odd length by one so whole 2-byte ids are kept:
		// {0,1,2,0,0,0} gives 3, rounded up to 4, and an all-zero value yields an empty array.
		while (i >= 0 && bits[i] == 0)
			--i;
		
		// Length up to the last non-zero byte, rounded up to whole 2 byte ids
		++i;
		if (i % 2 != 0 && i < bits.length)
			++i;
		
		byte[] ba= new byte[i];
		System.arraycopy(bits, 0, ba, 0, i);
		
		return SnmpIdList.toString(ba);
	}
	
	public static String s5AgTrpRcvrNetAddr(SnmpVar val) {
		byte[] bits= ((SnmpString)val).getValue();
		StringBuffer b= new StringBuffer(16);
		// Renders every byte as an unsigned decimal joined by dots, so a byte holding -64 prints
		// as 192. A zero-length value would fail at bits[0].
		b.append(((int)bits[0]) & 255);
		for(int i= 1; i < bits.length; ++i) {
			b.append(".");
			b.append(((int)bits[i]) & 255);
		}
		return b.toString();
	}

	public static SnmpVar s5AgTrpRcvrNetAddr_SnmpVar(String s) throws SnmpException {
		return new SnmpString(SnmpIpAddress.parse(s));
	}
	
	// Return chassis type text instead of oid
	public static String s5ChasComType(SnmpVar val) {
 		String oid = val.toString( );
	    String chas_type = "";
	        
	    /* 
        ** Take the part after the last period.  This is our chassis type.
         */
	    StringTokenizer tempStringToken = new StringTokenizer(oid, "." );
	    while (tempStringToken.hasMoreTokens())
	       chas_type = tempStringToken.nextToken(); 
		  
		return chas_type;
	}

	public static String s5EnMsTopNmmLstChg(SnmpVar val) {
		  return ifLastChange(val);
	}
}
