package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.PhysicalView;
import com.ixrolio.fswitch.lib.jnm.TrapLog;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;

import java.util.Date;
import java.util.Enumeration;
import java.util.Properties;

/**
 * Routines for generating user-friendly strings for table values.
 */
public class MibVariableFormat {

    /**
     * Only static formatting routines, so no instances are created.
     */
    private MibVariableFormat () { }

    // Bits for getPortProtocol() function.
    private static final int IP_ANY         = 0x1;
    /**
     * Used as single switch values, not combined. IP_ANY selects the port/protocol table and
     * IP_NOT_SET the protocol-only table.
     */
    private static final int IP_NOT_SET     = 0x2;

    // WWW Servers.
    /**
     * Routine for agNewCfgHttpServerPort.
     *
     * @param var   This is an Integer.
     *
     * @return      If the integer matches a port in the Port-to-Protocol
     * 			properties, then the string is formatted as follows:
     * 				<port_name>(<value>)
     */
    public static String agNewCfgHttpServerPort(SnmpVar var) {
		return getPortProtocol(var, IP_ANY);
	}

    /**
     * Reverse of the formatter above. Returns null when the text is neither a known name nor a
     * number.
     */
    public static SnmpVar agNewCfgHttpServerPort_SnmpVar(String val) {
        return getPortProtocol_SnmpVar(val, IP_ANY);
    }

	public static String arpInfoRefPorts(SnmpVar var) {
		int val = ((SnmpInt)var).getValue();
		byte[] ba = new byte[2];

		// Only the low 16 bits are used, low byte first. For example, 0x0105 gives bytes {0x05,
		// 0x01}, which is bits 0, 2 and 8, shown as "0,2,8".
		ba[0] = (byte)val;
		ba[1] = (byte)(val >> 8);

		return convertBitmapLSB(ba);
	}

	/**
	 * Takes a byte array representing a bitmap in which the bits are
	 * ordered from Least Significant-to-Most-Significant, and generates
	 * a string in which ranges of bits are converted to "port0-port1".
	 * (e.g., "1,3-5,8").
	 *
	 * @param ba	Byte array containing the bitmap.
	 * @return	The string that represents the set ports.
	 */
    private static String convertBitmapLSB(byte[] ba) {
		// Bits are 0-based. For example, {0x1D} has bits 0, 2, 3 and 4 set and gives "0,2-4". An
		// all-zero array gives "".
		StringBuffer buf = new StringBuffer();
		// "i" is the current bit we're examining.
		int i;
        // "j" is the next set bit after a range of ports.
        // "j" is 0-based.
        int j;
		// No more bits to set.
		int last_bit = (ba.length * 8) - 1;

		// Step #1:
		// Scan the port bitparam for the 1st set bit.
		for (i = 0; i <= last_bit && !isBitSetLSB(ba, i); i ++)
			;

		// While there are more bits to set...
		while (i <= last_bit) {
			if (buf.length() > 0)
				buf.append(",");

			buf.append(i);

			// Append as long as there are more ports.
			while (i <= last_bit) {

				// Find the next set bit, or the last bit.
				for (j = i + 1; j <= last_bit && isBitSetLSB(ba, j); j ++)
					;

				// If there is another set bit in the bitmap.
				if (j <= last_bit) {
					// A range is written only for two or more consecutive set bits. A single set
					// bit stands alone.
					if (j > i + 1) {
						buf.append("-");

						// If the set bit was the last bit, then j was
						// incremented beyond the bitmap.  Set the range to 
                        // end at j - 1 instead of j.
						if (j == last_bit && isBitSetLSB(ba, j))
							buf.append(j);
						else
							buf.append(j - 1);
					}
				}
				else {
					// The range runs up to the last bit.
					if (j > i + 1) {
						buf.append("-");
						buf.append(last_bit);
					}

					// Indicate the end of the port bitparam.
					i = last_bit + 1;
					break;
				}

				// Set i to the new set bit.
				i = j;
				// Skips the clear bits so that i lands on the next set bit, or past last_bit when
				// none are left.
				for (j = i + 1; j <= last_bit && !isBitSetLSB(ba, j); j ++)
					;

				i = j;

				if (i <= last_bit) {
					buf.append(",");
					buf.append(i);
				}
			}
		}

		return buf.toString();
	}

    public static String dot1dTpFdbAddress(SnmpVar var) {        
        SnmpString str = ((SnmpString) var);
        return SnmpString.toHexString(((SnmpString)var).getValue());
    }

    public static String dot1dTpFdbPort(SnmpVar var) {
        int fdb_port = ((SnmpInt) var).getValue();

        if (fdb_port == 0) {
            // A zero port is shown as blank.
            return new String(" ");
        } else {
            return Integer.toString(fdb_port);
        }
    }

	/**
	 * Bits are 1-based and MSB-first through getBit. For example, {0x70} gives "2-4".
	 */
	public static String fltNewCfgPortFiltBmap(SnmpVar var) {
		byte[] ba = ((SnmpString) var).getValue();
		StringBuffer buf = new StringBuffer();

		// last_bit is the bit count. The loop index is 0-based, so it tests bit i + 1.
		int i, j, last_bit = ba.length * 8;

		// While there are more bits to set...
		for (i = 0; i <= last_bit; ) {
			// Find the next bit.
			for ( ; i <= last_bit && !getBit(ba, i + 1); i ++)
				;

			if (i <= last_bit) {
				if (buf.length() > 0)
					buf.append(",");

				// Add the next bit.
				buf.append(i + 1);

				// Continue scanning for more bits.
				while (i <= last_bit) {
					// Scan for the last bit in the range.
					for (j = i + 1; j <= last_bit && getBit(ba, j + 1); j ++)
						;

					// If there is a range, append it.
					if (j > i + 1) {
						buf.append("-");
						buf.append(j);
					}

					// Look for the next bit.  "j" will be the next bit, 
					// if it's not beyond the "last_bit.
					for (i = j; i <= last_bit && !getBit(ba, i + 1); i ++)
						;

					if (i < last_bit) {
						buf.append(",");
						buf.append(i + 1);
					}
				}
			}
		}

		return buf.toString();
	}

    // When a Filter Protocol is displayed within a Table, it is
    // shown as "<port_name>(<value>)".
    public static String fltNewCfgProtocol(SnmpVar var) {
		// Protocols are looked up in the protocol-only table, not the port table.
		return getPortProtocol(var, IP_NOT_SET);
	}

    public static SnmpVar fltNewCfgProtocol_SnmpVar(String val) {
        return getPortProtocol_SnmpVar(val, IP_NOT_SET);
    }

    // When a Filter High Dest Port is displayed within a Table, it is
    // shown as "<port_name>(<value>)".
    public static String fltNewCfgRangeHighDstPort(SnmpVar var) {
		return getPortProtocol(var, IP_ANY);
	}
	
    public static SnmpVar fltNewCfgRangeHighDstPort_SnmpVar(String val) {
        return getPortProtocol_SnmpVar(val, IP_ANY);
    }

    public static String fltNewCfgRangeHighSrcPort(SnmpVar var) {
        return getPortProtocol(var, IP_ANY);
    }

    public static SnmpVar fltNewCfgRangeHighSrcPort_SnmpVar(String val) {
        return getPortProtocol_SnmpVar(val, IP_ANY);
    }

    public static String fltNewCfgRangeLowDstPort(SnmpVar var) {
        return getPortProtocol(var, IP_ANY);
    }

    public static SnmpVar fltNewCfgRangeLowDstPort_SnmpVar(String val) {
        return getPortProtocol_SnmpVar(val, IP_ANY);
    }

    public static String fltNewCfgRangeLowSrcPort(SnmpVar var) {
        return getPortProtocol(var, IP_ANY);
    }

    public static SnmpVar fltNewCfgRangeLowSrcPort_SnmpVar(String val) {
        return getPortProtocol_SnmpVar(val, IP_ANY);
    }

    // Format the date that lies the given hundredths of a second before now.
    static String formatTime(long ticks) {
		Date  now = new Date();
		// Ticks are hundredths of a second, so multiplying by 10 gives milliseconds. For example,
		// 6000 ticks is one minute before now.
		long time = now.getTime() - ticks * 10L;

		now.setTime(time);
		return TrapLog.getDateFormat().format(now);
	}

    /**
     * Bit 1 is the 0x80 bit of byte 0, bit 8 is its 0x01 bit, and bit 9 is the 0x80 bit of byte 1.
     * Indexes past the array return false.
     */
    static boolean getBit(byte[] b, int i) {
		if (i > b.length * 8 || i < 0)
			return false;

        // Finds the bit in a byte array which is bit #"i". Note that this is
        // 1-based bit index, and not 0-based.
		int bitmask = 8 - (i % 8);

		// Multiples of 8 are the lowest bit of their byte, so the shift becomes 0.
		if (i != 0 && bitmask == 8)
			bitmask = 0;

		return (((b[(i - 1) / 8] >> bitmask) & 1) != 0);
	}

    // Take a port/protocol number and return "<name>(<value>)" if it has
    // a known name, or just the number otherwise.
    private static String getPortProtocol(SnmpVar var, int flags) {
		// Reverse lookup from value to name. If several names share a value, the first one the
		// enumeration returns is used, and Properties gives no fixed order.
		int val = ((SnmpInt) var).getValue();
		String port_protocol = null;
		Properties port_props = null;

		// Get the list of ports.
		switch (flags) {
			// Any other flags value leaves the table null, so only the plain number is returned.
			case IP_ANY:
				port_props = DMPanel.getPortProtocolProperties();
				break;

			case IP_NOT_SET:
				port_props = DMPanel.getProtocolProperties();
				break;
		}

		if (port_props != null) {
			String value = Integer.toString(val);

			// Search for the port name.
			if (port_props.containsValue(value)) {
				// The containsValue check skips the full key scan when no name maps to this value.
				Enumeration e = port_props.propertyNames();
				String key;

				while (e.hasMoreElements()) {
					key = (String) e.nextElement();

					if (port_props.getProperty(key).equals(value)) {
						port_protocol = new StringBuffer(key).append("(").append(value).append(")").toString();
						break;
					}
				}
			}
		}

		// Just print the port number.
        if (port_protocol == null) {
			port_protocol = Integer.toString(val);
        }

		return port_protocol;
	}

    // Take a port/protocol name or number and return the equivalent value.
    private static SnmpVar getPortProtocol_SnmpVar(String val, int flags) {
        // Input is lowercased, so only lowercase table keys can match. "Name(80)" is reduced to
        // "name" below.
        String port_protocol = val.toLowerCase();
        Properties p = null;
        SnmpInt snmp = null;

        // If it looks like it's in the form "port(num)" then extract the "port"
        // part and use that instead. We can do this now because we've already
        // switched to lowercase, so we won't have to worry about case
        // matching.
        int paren = port_protocol.indexOf('(');
        if (paren != -1) {
            port_protocol = port_protocol.substring(0, paren);
        }

        // Get the list of ports.
        switch (flags) {
            case IP_ANY:
                p = DMPanel.getPortProtocolProperties();
                break;

            case IP_NOT_SET:
                p = DMPanel.getProtocolProperties();
                break;
        }

        // If no table was selected, the result is null even for plain numbers.
        if (p != null) {
            String value = p.getProperty(port_protocol);

            if (value != null) {
                // A table entry whose value is not numeric falls back to parsing the input itself
                // as a number.
                try {
                    // Assume it's the name of a port or protocol.
                    snmp = new SnmpInt(value);
                } catch (NumberFormatException e) {
                    try {
                        // Assume it's a number (but we already know it didn't map to
                        // a port name).
                        snmp = new SnmpInt(port_protocol);
                    } catch (NumberFormatException e2) {
                        // Not a number either.
                        snmp = null;
                    }
                }
            } else {
                try {
                    // Assume it's just a number.
                    snmp = new SnmpInt(port_protocol);
                } catch (NumberFormatException e) {
                    // Not a number either.
                    snmp = null;
                }
            }
        }

        return snmp;
    }

  	public static String ifLastChange(SnmpVar var) {
		SnmpTimeticks t = ((SnmpTimeticks) var);
		long last = t.getValue();

		// A zero timestamp means the interface has not changed since boot.
		if (last == 0) {
			return "none";
        }

		// Uptime minus the change time gives how long ago the change happened. A negative
		// difference is shown as "none".
		long diff = PhysicalView.getSysUpTime() - last;

		if (diff < 0) {
			return "none";
        }

		return formatTime(diff);
	}

	public static String ifSpeed(SnmpVar var) {
		SnmpUnsignedInt unsigned = ((SnmpUnsignedInt) var);
		long val = unsigned.getValue();

		// Integer division truncates, so 1,500,000 shows as "1Mbps". Exactly 1,000,000 falls
		// through and shows as "1000Kbps".
		if (val > 1000000L) {
			return new String(new StringBuffer(String.valueOf(val / 1000000L)).append("Mbps").toString());
        } else {
			return new String(new StringBuffer(String.valueOf(val / 1000L)).append("Kbps").toString());
        }
	}

    /**
     * Bits are 0-based and LSB-first: bit 0 is the 0x01 bit of byte 0, and bit 8 is the 0x01 bit
     * of byte 1.
     */
    static boolean isBitSetLSB(byte[] b, int i) {
		// Look for the LSB of the current byte.
		// Remember that first bit is '0', last is '7'.

        // Check for a valid range of bits in the byte array.
		if (i - 1 > b.length * 8 || i < 0) {
			return false;
        }

		// Position of the bit within its byte.
		int bitmask = (i % 8);

		return (((b[i / 8] >> bitmask) & 1) != 0);
	}

    /**
     * Lists every set bit, 1-based and without ranges. For example, {0xC0} gives "1,2".
     */
    public static String slbNewCfgGroupRealServers(SnmpVar var) {
        byte[] ba = ((SnmpString) var).getValue();
        StringBuffer buf = new StringBuffer();
        int last_bit = ba.length * 8;

        // If there are more bits to set...
        for (int i = 1; i <= last_bit; i++) {
            // Look for set bits.
            if (getBit(ba, i)) {
                if (buf.length() > 0) {
                    buf.append(",");
                }

                buf.append(i);
            }
        }

        return buf.toString();
    }

    public static String slbNewCfgPortProxyIpAddr(SnmpVar var) {
        String proxy_addr = ((SnmpString) var).toString();

        if (proxy_addr.equals("0.0.0.0")) {
            // An unset Proxy IP Address is shown as "none".
            proxy_addr = "none";
        }
            
        return proxy_addr;
    }

    public static String slbNewCfgRealServerUrlBmap(SnmpVar var) {
        byte[] ba = ((SnmpString) var).getValue();
        boolean set = false;

        for (int i = 0; i < ba.length; i++) {
            if (ba[i] != 0) {
                set = true;
                break;
            }
        }

        // Any nonzero byte shows "(various)". An empty or all-zero map shows "(none)".
        if (set) {
            return "(various)";
        } else {
            return "(none)";
        }
    }

  	public static String sysUpTime(SnmpVar var) {
		SnmpTimeticks t = ((SnmpTimeticks) var);
		// Shown as the date the device came up, meaning the uptime subtracted from now.
		long val = t.getValue();

		return formatTime(val);
	}
	
    public static String ticks2secs(SnmpVar var) {
        SnmpTimeticks t = ((SnmpTimeticks) var);
        // Truncates to whole seconds, so 250 ticks shows "2 sec".
        long val = t.getValue()/100;
        return new String(new StringBuffer(String.valueOf(new Long(val).toString())).append(" sec").toString());
    }

	/**
	 * Trunk group ports use the same bitmap format as VLAN ports.
	 */
	public static String trunkGroupNewCfgPorts(SnmpVar var) {
		return vlanNewCfgPorts(var);
	}

	/**
	 * Bit n (1-based, MSB-first) is shown as port n - 1. For example, {0x70} sets bits 2 to 4 and
	 * gives "1-3".
	 */
	public static String vlanNewCfgPorts(SnmpVar var) {
		byte[] ba = ((SnmpString) var).getValue();
		StringBuffer buf = new StringBuffer();

		int i, j, last_bit = ba.length * 8;

		// Scan for the first 1-bit in the port bitmap.
		// NOTE:  The bitmask starts with bit #1!
		for (i = 1; i <= last_bit && !getBit(ba, i); i ++)
			;

		// While there are more bits to set...
		while (i <= last_bit) {
			if (buf.length() > 0)
				buf.append(",");

			buf.append(i - 1);

			// Append as long as there are more ports.
			while (i <= last_bit) {

				// Find the next set bit, or the last bit.
				for (j = i + 1; j <= last_bit && getBit(ba, j); j ++)
					;

				// If there are at least two sequential bits in the bitmap.
				if (j > i + 1) {
					buf.append("-");
					// j stops one past the run, so the last port of the range is j - 2.
					buf.append(j - 2);
				}

				// Set "i" to the next bit, or far enough past the 
                // "last_bit" to end the search.
				for (i = j; i <= last_bit && !getBit(ba, i); i ++)
					;

				if (i <= last_bit) {
					buf.append(",");
					buf.append(i - 1);
				}
			}
		}

		return buf.toString();
	}
}
