package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

import com.ixrolio.fswitch.dm.Discover;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.dm.PhysicalStatus;
import com.ixrolio.fswitch.lib.jnm.IfIndexIf;
import com.ixrolio.fswitch.lib.snmp.SnmpIdList;
import com.ixrolio.fswitch.lib.snmp.MibNode;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpMacAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpNull;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

/**
 * Formatting for SnmpVars that cannot otherwise be handled
 */
public class MibVariableFormat {

	/**
	 * The chassis whose MIB these values come from, set when the chassis hands out this class.
	 */
	static PhysicalElement _pe = null;

	public static void setPhysicalElement(PhysicalElement pe) {
		_pe = pe;
	}

	/**
	 * rcAlarmValue - SnmpInt to unsigned WORD
	 */
	public static String alarmValue(SnmpVar var) {
		try {
			int sv = ((SnmpInt)var).getValue();
			long value = (long)sv;
			// A negative int is read back as an unsigned 32-bit value: -1 gives 4294967295 - 1 + 1
			// = 4294967295, and -2 gives 4294967294.
			if (sv < 0) { value = WORD_MAX + sv + 1; }
			return Long.toString(value);
		} catch (NumberFormatException x) { return var.toString(); }
	}
	/**
	 * This is the largest unsigned 32-bit value, 2^32 - 1, not a 16-bit maximum.
	 */
	private static final long WORD_MAX = 4294967295L;

	/**
	 * rcAlarmVariable - OID to simple name.
	 */
	public static String alarmVariable(SnmpVar var) {
		return MibNode.oidToName(((SnmpOID)var).getValue());
	}

	/**
	 * Format a BGP4_PATH_ATTR_AS_PATH_SEGMENT_OPERNAL as list of AS numbers
	 */
	public static String bgp4PathAttrASPathSegment(SnmpVar var) {
		// The layout is b[0] segment type, b[1] AS count, then 16-bit AS numbers. At least two
		// bytes are required or the indexing throws.
		byte[] b = ((SnmpString)var).getValue();
		StringBuffer buf = new StringBuffer();

		// type:1 name
		int type = b[0] & 0xff;
		int count = b[1] & 0xff;
		// An unknown type adds no prefix, so only the AS list is shown.
		switch (type) {
		case 1: buf.append("SET:"); break;
		case 2: buf.append("SEQ:"); break;
		case 3: buf.append("CONFED_SET:"); break;
		case 4: buf.append("CONFED_SEQ:"); break;
		default: break;
		}

		// AS[ number,number,...]
		if (count > 0) {
			int size = b.length;
			// The loop stops at the stated count or at the end of the data, whichever comes first.
			for (int i = 0, idx = 2; idx < size && i < count; idx += 2) {
				// Big-endian 16-bit AS number: bytes 02 02 00 64 00 C8 give "SEQ:100,200".
				int as = ((b[idx] & 0xff) << 8) + (b[idx+1] & 0xff);
				if (i > 0) { buf.append(","); }
				buf.append(as); i++;
			}
		}
		return buf.toString();
	}

	/**
	 * dvmrpInterfaceIfIndex - snmpifIndex to port name
	 */
	public static String dvmrpInterfaceIfIndex(SnmpVar var) {
		return ipMRouteInterfaceIfIndex(var);
	}

	/**
	 * dvmrpNeighborExpiryTime - timeticks to seconds
	 */
	public static String dvmrpNeighborExpiryTime(SnmpVar var) {
		// getValue is printed unscaled here, unlike pimRPSetExpiryTime, which divides by 100.
		return Long.toString(((SnmpTimeticks)(Object)var).getValue());
	}

	/**
	 * dvmrpNeighborIfIndex - snmpifIndex to port name
	 */
	public static String dvmrpNeighborIfIndex(SnmpVar var) {
		return ipMRouteInterfaceIfIndex(var);
	}

	/**
	 * dvmrpNeighborUpTime - timeticks to days, hours .....
	 */
	public static String dvmrpNeighborUpTime(SnmpVar var) {
		// The tick value is multiplied by 100 before formatTime; rcSysLastChange passes its value
		// unscaled.
		return SnmpTimeticks.formatTime(((SnmpTimeticks)(Object)var).getValue()*100L);
	}

	/**
	 * dvmrpRouteExpiryTime - timeticks to seconds
	 */
	public static String dvmrpRouteExpiryTime(SnmpVar var) {
		return dvmrpNeighborExpiryTime(var);
	}

	/**
	 * dvmrpRouteIfIndex - snmpifIndex to port name
	 */
	public static String dvmrpRouteIfIndex(SnmpVar var) {
		return ipMRouteInterfaceIfIndex(var);
	}

	/**
	 * dvmrpRouteNextHopIfIndex - snmpifIndex to port name
	 */
	public static String dvmrpRouteNextHopIfIndex(SnmpVar var) {
		return ipMRouteInterfaceIfIndex(var);
	}

	/**
	 * etherStatsDataSource - OID to port name
	 */
	public static String etherStatsDataSource(SnmpVar var) {
		return historyControlDataSource(var);
	}

	/**
	 * eventLastTimeSent - timeticks to absolute [d h m s]
	 */
	public static String eventLastTimeSent(SnmpVar var) {
		return rcSysLastChange(var);
	}

	/**
	 * historyControlDataSource - OID to port name
	 */
	public static String historyControlDataSource(SnmpVar var) {
		String outHce = var.toString();
		// "0.0" means no data source and is shown as is.
		if (!outHce.toString().equals("0.0")) {
			try {
				// The ifIndex is everything from character 21 of the dotted OID text onward. If
				// that is not a plain integer, the raw text is returned.
				int ifIndex = Integer.parseInt(outHce.substring(21));
				// The discovery root must implement IfIndexIf, or this cast throws
				// ClassCastException.
				IfIndexIf ifIf = (IfIndexIf)Discover.getRoot();
				return(ifIf.ifIndexToName(ifIndex));
			} catch (NumberFormatException x) { return outHce; }
		} else {
			return outHce;
		}
	}

	/**
	 * ifLastChange - timeticks to absolute [d h m s]
	 */
	public static String ifLastChange(SnmpVar var) {
		return rcSysLastChange(var);
	}

	/**
	 * ifTestCode (enumerated OID)
	 */
	public static String ifTestCode(SnmpVar var) {
		// c and s are parallel arrays, so keep them the same length and order. Matching is by
		// prefix and the first match wins.
		int[][] c = {
			{ 0, 0 }, // none
			{ 1, 3, 6, 1, 2, 1, 10, 7, 7, 1 }, // initError
			{ 1, 3, 6, 1, 2, 1, 10, 7, 7, 2 }, // loopbackError
			{ 1, 3, 6, 1, 4, 1, 2272, 1, 11, 3, 1 }, // noReceive
			{ 1, 3, 6, 1, 4, 1, 2272, 1, 11, 3, 2 }, // badSeq
			{ 1, 3, 6, 1, 4, 1, 2272, 1, 11, 3, 3 }, // badLen
			{ 1, 3, 6, 1, 4, 1, 2272, 1, 11, 3, 4 }  // badData
		};
		String[] s = { "none", "initError",
			"loopbackError",
			"noReceive",
			"badSeq",
			"badLen",
			"badData" };
		// Only OID-typed values are matched; any other type falls through to its plain string.
		if (var.getType() == 6) {
			SnmpOID oid = (SnmpOID)var;
			for (int i = 0; i < c.length; i++) {
				if (oid.startsWith(c[i])) { return s[i]; }
			}
		}
		return var.toString();
	}

	/**
	 * igmpCacheExpiryTime - timeticks to seconds
	 */
	public static String igmpCacheExpiryTime(SnmpVar var) {
		return dvmrpNeighborExpiryTime(var);
	}

	/**
	 * igmpCacheIfIndex - snmpifIndex to port name
	 */
	public static String igmpCacheIfIndex(SnmpVar var) {
		return ipMRouteInterfaceIfIndex(var);
	}

	/**
	 * igmpInterfaceIfIndex - snmpifIndex to port name
	 */
	public static String igmpInterfaceIfIndex(SnmpVar var) {
		return ipMRouteInterfaceIfIndex(var);
	}

	/**
	 * ipMRouteExpiryTime - timeticks to seconds
	 */
	public static String ipMRouteExpiryTime(SnmpVar var) {
		return dvmrpNeighborExpiryTime(var);
	}

	/**
	 * ipMRouteInIfIndex - snmpifIndex to port name
	 */
	public static String ipMRouteInIfIndex(SnmpVar var) {
		return ipMRouteInterfaceIfIndex(var);
	}

	/**
	 * ipMRouteInterfaceIfIndex - snmpifIndex to port name
	 */
	public static String ipMRouteInterfaceIfIndex(SnmpVar var) {
		IfIndexIf ifIf = (IfIndexIf)Discover.getRoot();
		// The value must be an SnmpInt holding an ifIndex; the root object maps it to a port name.
		int i = ((SnmpInt)var).getValue();
		return(ifIf.ifIndexToName(i));
	}

	/**
	 * ipMRouteNextHopExpiryTime - timeticks to seconds
	 */
	public static String ipMRouteNextHopExpiryTime(SnmpVar var) {
		return dvmrpNeighborExpiryTime(var);
	}

	/**
	 * ipMRouteNextHopIfIndex - snmpifIndex to port name
	 */
	public static String ipMRouteNextHopIfIndex(SnmpVar var) {
		return ipMRouteInterfaceIfIndex(var);
	}


	/**
	 * logTime - timeticks to absolute [d h m s]
	 */
	public static String logTime(SnmpVar var) {
		return rcSysLastChange(var);
	}

	/**
	 * ospfExtLsdbChecksum - uint->hex
	 */
	public static String ospfExtLsdbChecksum(SnmpVar var) {
		return rcDevicePcmciaFileCrc(var);
	}

	/**
	 * ospfExtLsdbSequence - uint->hex
	 */
	public static String ospfExtLsdbSequence(SnmpVar var) {
		return rcDevicePcmciaFileCrc(var);
	}

	/**
	 * ospfLsdbChecksum - uint->hex
	 */
	public static String ospfLsdbChecksum(SnmpVar var) {
		return rcDevicePcmciaFileCrc(var);
	}

	/**
	 * ospfLsdbSequence - SnmpInt to hex
	 */
	public static String ospfLsdbSequence(SnmpVar var) {
		return rcDevicePcmciaFileCrc(var);
	}

	/**
	 * pimComponentBSRExpiryTime - timeticks to seconds
	 */
	public static String pimComponentBSRExpiryTime(SnmpVar var) {
		return pimRPSetExpiryTime(var);
	}

	/**
	 * pimNeighborExpiryTime - timeticks to seconds
	 */
	public static String pimNeighborExpiryTime(SnmpVar var) {
		return pimRPSetExpiryTime(var);
	}

	/**
	 * pimRPSetExpiryTime - timeticks to seconds
	 */
	public static String pimRPSetExpiryTime(SnmpVar var) {
		// SNMP timeticks are hundredths of a second, so 12345 ticks prints "123".
		return Long.toString(((SnmpTimeticks)(Object)var).getValue()/100);
	}

	/**
	 * rc2kAtm1483ElanElanId - pid/vid to table index
	 */
	public static String rc2kAtm1483ElanElanId(SnmpVar var) {
		return rc2kAtmPvcPvcId(var);
	}

	/**
	 * rc2kAtm1483ElanIpxNetworkNum - pid/vid to table index
	 */
	public static String rc2kAtm1483ElanIpxNetworkNum(SnmpVar var) {
		return rc2kAtmPvcPvcId(var);
	}

	/**
	 * rc2kAtm1483ElanPvcIds
	 */
	public static String rc2kAtm1483ElanPvcIds(SnmpVar var) {
		// A null SNMP value gives a null string, not "null".
		if ((Object)var instanceof SnmpNull) return null;
		
		String str = ((SnmpIdList)var).toString();
		
		// Change every other , to . starting with the first one
		char[] ca = str.toCharArray();
		int cnt = 0;
		
		for (int x=0; x < ca.length; x++) {
			if (ca[x] == ',') {
				// Every other comma becomes a dot, pairing ids: "1,2,3,4" becomes "1.2,3.4".
				if (cnt % 2 == 0) ca[x] = '.';  // first, third, fifth ...
				++cnt;
			}		
		}
		
		return new String(ca);
	}
	

	/**
	 * rc2kAtmPvcPvcId - pid/vid to table index
	 */
	public static String rc2kAtmPvcPvcId(SnmpVar var) {
		return rcDevicePcmciaFileCrc(var);
	}

	/**
	 * rc2kCardBackPartNumber
	 */
	public static String rc2kCardBackPartNumber(SnmpVar var) {
		String part = var.toString();
		// Back cards whose part number starts with one of these prefixes get "(E-module)"
		// appended.
		if (part.startsWith("209536") || part.startsWith("209535") || part.startsWith("209537")) {
			part += "(E-module)";
		}
		return part;
	}

	/**
	 * Back card module of a rc2kCardBackPartNumber: 0 plain, 1 E-module, 2 M-module (the index
	 * into the cards' label tables).
	 */
	public static int getCardModule(String part) {
		if (part.startsWith("209536") || part.startsWith("209535") || part.startsWith("209537") || part.startsWith("210909"))
			return 1;
		if (part.startsWith("314854") || part.startsWith("314865") || part.startsWith("314876"))
			return 2;
		return 0;
	}

	/**
	 * rcDeviceFlashFileCrc - uint to hex
	 */
	public static String rcDeviceFlashFileCrc(SnmpVar var) {
		return rcDevicePcmciaFileCrc(var);
	}

	/**
	 * rcDevicePcmciaFileCrc - uint to hex
	 */
	public static String rcDevicePcmciaFileCrc(SnmpVar var) {
		// A null SNMP value yields null; every caller that delegates here inherits this.
		if ((Object)var instanceof SnmpNull) return null;
		try {
			String s = Integer.toHexString(((SnmpInt)var).getValue());
			// toHexString never emits leading zeros, so a leading '0' means the value is 0
			// ("0x0"). Odd-length output is padded to whole bytes: 255 gives "0xff", 0xABC gives
			// "0x0abc", and -1 gives "0xffffffff".
			if (s.charAt(0) == '0' || s.length() % 2 == 0) {
				s = "0x" + s;
			} else {
				s = "0x" + "0" + s;
			}
			return s;
		} catch (NumberFormatException x) { return var.toString(); }
	}

	/**
	 * rcIgmpGroupInPort - snmpifIndex to port name
	 */
	public static String rcIgmpGroupInPort(SnmpVar var) {
		return ipMRouteInterfaceIfIndex(var);
	}

	/**
	 * rcIpBgp4PathAttrClusterId - byte[] to `,` and `.`
	 */
	public static String rcIpBgp4PathAttrClusterId(SnmpVar var) {
		byte[] b = ((SnmpString)var).getValue();
		// b[0] is a count, and each following byte is printed in decimal.
		int count = b[0] & 0xff;
		int size = b.length;
		StringBuffer buf = new StringBuffer(32);

		if (count > 0) {
			for (int i = 0, idx = 1; idx < size && i < count; idx++, i++) {
				// Bytes at positions 1, 5, 9, … begin a new comma-separated group; the other bytes
				// are joined with dots.
				if (idx % 4 == 1) {
					if (i > 0) { buf.append(","); }
				} else {
					buf.append('.');
				}
				buf.append(b[idx]&0xff);
			}
		}
		return buf.toString();
	}

	/**
	 * Format a rcIpBgp4PathAttrCommunities as list of well-known values and
	 * 'AA:NN' address-notation values
	 */
	public static String rcIpBgp4PathAttrCommunities(SnmpVar var) {
		byte[] b = ((SnmpString)var).getValue();
		// b[0] is the community count, followed by 4-byte entries of 16-bit AS and 16-bit value.
		int count = b[0] & 0xff;
		int size = b.length;
		StringBuffer buf = new StringBuffer();

		if (count > 0) {
			for (int i = 0, idx = 1; idx < size && i < count; idx += 4) {
				int as = ((b[idx] & 0xff) << 8) + (b[idx+1] & 0xff);
				// Bytes 00 64 00 0A decode to as=100, nn=10 and print "100:10".
				int nn = ((b[idx+2] & 0xff) << 8) + (b[idx+3] & 0xff);
				if (i > 0) { buf.append(","); }
				// The RFC 1997 well-known communities get names. Any other value with AS 0 or
				// 65535 still prints as AS:NN.
				if (as == 0 || as == 65535) {
					if (as == 65535 && nn == 65281) {
						buf.append("no_export");
					} else if (as == 65535 && nn == 65282) {
						buf.append("no_advertise");
					} else if (as == 65535 && nn == 65283) {
						buf.append("no_export_subconfed");
					} else if (as == 0 && nn == 0) {
						buf.append("internet");
					} else {
						buf.append(as).append(":").append(nn);
					}
				} else {
					buf.append(as).append(":").append(nn);
				}
				i++;
			}
		}
		return buf.toString();
	}

	/**
	 * rcIpRouteDest - String to network address
	 */
	public static String rcIpRouteDest(SnmpVar var) {
		// An all-zero destination is the default route.
		if (var.toString().equals("0.0.0.0")) {
			return "default";
		} else {
			return var.toString();
		}
	}

	/**
	 * rcIpxPolicyServServiceType - uint to hex
	 */
	public static String rcIpxPolicyServServiceType(SnmpVar var) {
		return rcDevicePcmciaFileCrc(var);
	}

	/**
	 * rcPosSonetOperStatusPathSignalLabel - uint to hex
	 */
	public static String rcPosSonetOperStatusPathSignalLabel(SnmpVar var) {
		return rcDevicePcmciaFileCrc(var);
	}

	/**
	 * rcStatOspfLastSpfRun
	 */
	public static String rcStatOspfLastSpfRun(SnmpVar var) {
		return rcSysLastChange(var);
	}

	/**
	 * rcStgPortDesignatedPort - String as Bridge Id
	 */
	public static String rcStgPortDesignatedPort(SnmpVar var) {
		((SnmpString)var).cacheString(false);
		return ((SnmpString)var).toString();
	}

	/**
	 * rcStgRootPort - snmpifIndex to port name
	 */
	public static String rcStgRootPort(SnmpVar var) {
		return ipMRouteInterfaceIfIndex(var);
	}

	/**
	 * rcSysLastBootConfigSave - distance in ticks to epoch to now distance
	 */
	public static String rcSysLastBootConfigSave(SnmpVar var) {
		return rcSysLastChange(var);
	}

	/**
	 * rcSysLastBootConfigSaveOnSlave - distance in ticks to epoch to now distance
	 */
	public static String rcSysLastBootConfigSaveOnSlave(SnmpVar var) {
		return rcSysLastChange(var);
	}
	
	/**
	 * rcSysLastChange - distance in ticks to epoch to now distance
	 */
	public static String rcSysLastChange(SnmpVar var) {
		long epoch = ((SnmpTimeticks)(Object)var).getValue();
		// A zero tick value means the event never happened.
		if (epoch == 0) {
			return "none";
		} else {
			long now = PhysicalStatus.getSysUpTime();
			// The stored value is the sysUpTime at the event, so elapsed = now - epoch; for
			// example 50000 - 20000 gives 30000 ticks.
			now -= epoch;
			// Clamped to zero when the event time exceeds the current uptime, so a negative
			// duration is never shown.
			if (now < 0) { now = 0; }
			return SnmpTimeticks.formatTime(now);
		}
	}

	/**
	 * rcSysLastRunTimeConfigSave - distance in ticks to epoch to now distance
	 */
	public static String rcSysLastRunTimeConfigSave(SnmpVar var) {
		return rcSysLastChange(var);
	}

	/**
	 * rcSysLastRunTimeConfigSaveToSlave - distance in ticks to epoch to now distance
	 */
	public static String rcSysLastRunTimeConfigSaveToSlave(SnmpVar var) {
		return rcSysLastChange(var);
	}

	/**
	 * rcSysLastSaveToNVRam - distance in ticks to epoch to now distance
	 */
	public static String rcSysLastSaveToNVRam(SnmpVar var) {
		return rcSysLastChange(var);
	}

	/**
	 * rcSysLastSaveToStandbyNVRam - distance in ticks to epoch to now distance
	 */
	public static String rcSysLastSaveToStandbyNVRam(SnmpVar var) {
		return rcSysLastChange(var);
	}
	
	/**
	 * rcSysLastStatisticsReset - distance in ticks to epoch to now distance
	 */
	public static String rcSysLastStatisticsReset(SnmpVar var) {
		return rcSysLastChange(var);
	}
	
	/**
	 * rcSysLastVlanChange - distance in ticks to epoch to now distance
	 */
	public static String rcSysLastVlanChange(SnmpVar var) {
		return rcSysLastChange(var);
	}

	/**
	 * rcVlanSubnetAddr - String to network address
	 */
	public static String rcVlanSubnetAddr(SnmpVar var) {
		// An all-zero address or mask is shown as not applicable.
		if (var.toString().equals("0.0.0.0")) {
			return "N/A";
		} else {
			return var.toString();
		}
	}

	/**
	 * rcVlanSubnetMask - String to net or subnet address
	 */
	public static String rcVlanSubnetMask(SnmpVar var) {
		return rcVlanSubnetAddr(var);
	}

	/**
	 * rcVlanUserDefinedPid - uint to hex
	 */
	public static String rcVlanUserDefinedPid(SnmpVar var) {
		return rcDevicePcmciaFileCrc(var);
	}

	/**
	 * rcWebLastChange - distance in ticks to epoch to now distance
	 */
	public static String rcWebLastChange(SnmpVar var) {
		return rcSysLastChange(var);
	}

	/**
	 * s5EnMsTopNmmLstChg - distance in ticks to epoch to now distance
	 */
	public static String s5EnMsTopNmmLstChg(SnmpVar var) {
		return rcSysLastChange(var);
	}

	/**
	 * swL2QosPriorityValue - the string QosPriorityInsert encodes to the value typed: a DSCP or
	 * 802.1p value's byte, a port's two bytes, an IP or MAC address
	 */
	public static String swL2QosPriorityValue(SnmpVar var) {
		byte[] b = ((SnmpString)var).getValue();
		if (b.length == 4) return new SnmpIpAddress(b).toString();
		if (b.length == 6) return new SnmpMacAddress(b).toString();
		return Integer.toString(b.length == 1 ? b[0] & 0xff : (b[0] & 0xff) << 8 | b[1] & 0xff);
	}

	/**
	 * usmUserAuthProtocol - OID to simple name.
	 */
	public static String usmUserAuthProtocol(SnmpVar var) {
		return alarmVariable(var);
	}

	/**
	 * usmUserPrivProtocol - OID to simple name.
	 */
	public static String usmUserPrivProtocol(SnmpVar var) {
		return alarmVariable(var);
	}

	/**
	 * wfPgmReXmitUpStreamCct - snmpifIndex to port name
	 */
	public static String wfPgmReXmitUpStreamCct(SnmpVar var) {
		return ipMRouteInterfaceIfIndex(var);
	}

	/**
	 * wfPgmSessionUpstreamIfCct - snmpifIndex to port name
	 */
	public static String wfPgmSessionUpstreamIfCct(SnmpVar var) {
		return ipMRouteInterfaceIfIndex(var);
	}
}
