/*
 * Turns SNMP variable values read from a device into display text, each result wrapped in an
 * SnmpVarFormat together with the original value. Many settings also have a partner method ending
 * in _SnmpVar that turns edited text back into a value. These partners return null for text they
 * cannot convert. Most public methods only pick a shared helper and its arguments. The helpers
 * convert bitmaps to and from range lists, look up port, protocol and ICMP names in property
 * bundles, and turn tick counts into wall-clock dates. All labels come from one resource bundle
 * and most numbers go through one shared NumberFormat. Formatters that take a PhysicalElement read
 * sysUpTime or index limits through its device manager.
 */
package com.ixrolio.fswitch.dmdb.alteon.tigon.dialogs;

import com.ixrolio.fswitch.dm.DMMibNode;
import com.ixrolio.fswitch.dm.DMPanel;
import com.ixrolio.fswitch.dm.DMTrapLog;
import com.ixrolio.fswitch.dm.PhysicalElement;
import com.ixrolio.fswitch.lib.snmp.SnmpCounter;
import com.ixrolio.fswitch.lib.snmp.SnmpInt;
import com.ixrolio.fswitch.lib.snmp.SnmpIpAddress;
import com.ixrolio.fswitch.lib.snmp.SnmpOID;
import com.ixrolio.fswitch.lib.snmp.SnmpString;
import com.ixrolio.fswitch.lib.snmp.SnmpTimeticks;
import com.ixrolio.fswitch.lib.snmp.SnmpUnsignedInt;
import com.ixrolio.fswitch.lib.snmp.SnmpVar;
import com.ixrolio.fswitch.lib.snmp.SnmpVarFormat;

import java.text.ChoiceFormat;
import java.text.Format;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Every field is static, so the instance handed out by getInstance holds no state of its own and
 * shares the bundle and the NumberFormat with every other instance.
 */
public class MibVariableFormat {

    /**
     * The bundle is loaded once, when the class initializes, and if it cannot be found the class
     * fails to load. A key missing from it makes getString throw MissingResourceException. The
     * format methods let that propagate, while several parse methods catch every Exception and
     * return null instead.
     */
    static ResourceBundle _resources =
	    ResourceBundle.getBundle("com.ixrolio.fswitch.dmdb.alteon." +
                                 "resources.Resources");

    private static final int IP_ANY = 1;
    private static final int IP_NOT_SET = 2;
    static MibVariableFormat _instance = null;

    /**
     * Uses the default locale, which in many locales groups digits, so 8080 can come out as
     * "8,080". getPortProtocol checks both forms for that reason.
     */
    static NumberFormat     _nf = NumberFormat.getInstance();

    /**
     * Sets a property of the static formatter, so each new instance applies the same setting again
     * to the shared object.
     */
    protected MibVariableFormat() {
        _nf.setMinimumIntegerDigits(1);
    }

    /**
     * The instance is created on the first call and reused after that. The return type is Object,
     * so callers must cast it.
     */
    public static Object getInstance() {
	if(_instance == null) {
	    _instance = new MibVariableFormat();
	}
	return _instance;
    }

    /**
     * Ticks are hundredths of a second, and multiplying by 10 gives milliseconds. Subtracting that
     * from the current time gives the moment that many ticks ago. For example, 360000 ticks is
     * 3,600,000 ms, so the result is one hour before now, formatted with DMTrapLog's date format.
     */
    static String formatTime(long timeticks) {
	Date    d = new Date();
	long    time = d.getTime() - (timeticks * 10L);
	d.setTime(time);
	return(DMTrapLog.getDateFormat().format(d));
    }

    /**
     * Shows the wall-clock moment the uptime began, not the length of the uptime.
     */
    public SnmpVarFormat sysUpTime(SnmpVar value) {
	return(new SnmpVarFormat(formatTime(
	    ((SnmpTimeticks)value).getValue()), value));
    }

    /**
     * Values strictly above one million are divided by a million and shown with the first pattern,
     * so 100,000,000 gives 100. Everything else is divided by a thousand and shown with the second
     * pattern, so exactly 1,000,000 gives 1000. Integer division truncates, so 1,544,000 shows as
     * 1.
     */
    public SnmpVarFormat ifSpeed(SnmpVar value) {
	long		speed;

        speed = ((SnmpUnsignedInt)value).getValue();
	if(speed > 1000000L) {
	    String buf = _resources.getString("MibVariableFormat 1");
	    Object  arguments[] = { new Long(speed / 1000000L) };
	    return(new SnmpVarFormat(MessageFormat.format(buf, arguments), value));
	}
	String buf = _resources.getString("MibVariableFormat 2");
	Object  arguments[] = { new Long(speed / 1000L) };
	return(new SnmpVarFormat(MessageFormat.format(buf, arguments), value));
    }

    /**
     * Dividing by 100 turns hundredths of a second into whole seconds, truncating, so 12345 shows
     * as 123.
     */
    public SnmpVarFormat ticks2secs(SnmpVar value) {
	long		time;

        time = ((SnmpTimeticks)value).getValue();
	String buf = _resources.getString("MibVariableFormat 3");
	Object  arguments[] = { new Long(time / 100L) };
	return(new SnmpVarFormat(MessageFormat.format(buf, arguments), value));
    }

    /**
     * The value is the sysUpTime reading at the moment of the change, so subtracting it from the
     * current sysUpTime gives the ticks elapsed since then. For example, 500000 - 200000 = 300000
     * ticks, which is 50 minutes, so the change shows as 50 minutes before now. A zero value, or a
     * value later than the current uptime, shows the label instead of a date.
     */
    public SnmpVarFormat ifLastChange(SnmpVar value, PhysicalElement pe) {
	long		time;

        time = ((SnmpTimeticks)value).getValue();
	if(time == 0L) {
	    return(new SnmpVarFormat(_resources.getString("MibVariableFormat 4"), value));
	}
	time = pe.getDeviceManager().getView().getSysUpTime() - time;
	if(time < 0L) {
	    return(new SnmpVarFormat(_resources.getString("MibVariableFormat 4"), value));
	}
	return(new SnmpVarFormat(formatTime(time), value));
    }

    /**
     * Reads the octets as a bitmap through getBit, with positions counted from 1 and the most
     * significant bit first. Each position prints as position minus one, so the first bit is 0. A
     * run of set bits prints as "start-end" and runs are separated by ";". For example, a first
     * byte of 0x70 sets positions 2 to 4 and prints "1-3". An all-clear bitmap gives an empty
     * string.
     */
    public SnmpVarFormat vlanNewCfgPorts(SnmpVar value) {
	byte	b[] = ((SnmpString)value).getValue();
	StringBuffer sb = new StringBuffer();

	int max = b.length*8;

	// find first port set
	int i;
	for(i = 1; i <= max; i++) {
	    if(getBit(b, i)) break;
	}
	// The inner loop appends every later range with its own separator and leaves i past max. So
	// this outer body runs at most once, and its separator check only matters on that first pass.
	while(i <= max) {
	    if(sb.length()>0) {
		sb.append(";");
	    }
	    sb.append(i-1); // start of range

	    while(i <= max) {
		
		// find the end of range
		int j;
		// j stops at the first clear bit after i, so the run covers positions i to j-1, printed as
		// i-1 to j-2. A lone bit gives j = i+1, and no "-end" is added.
		for(j = i + 1; j <= max; j++) {
		    if(!getBit(b, j)) break;
		}

		if(j>i+1) {
		    sb.append("-");
		    sb.append(j-2);
		}

		// find the next start of range
		for(i= j; i <= max; i++) {
		    if(getBit(b, i)) break;
		}

		if(i<=max) {
		    sb.append(";");
		    sb.append(i-1);
		}
	    }
	}

	return(new SnmpVarFormat(sb.toString(), value));
    }

    // bit positions count from 1, most significant bit of each byte first
    public boolean getBit(byte b[], int pos) {
	// Positions past the end of the array, and negative positions, read as false. The loops here
	// rely on that when they probe one position beyond the last bit.
	if(pos > b.length*8 || pos < 0) return false;
	// Picks the shift so that the bit order inside each byte runs from high to low. Position 1
	// gives a shift of 7, the top bit of b[0]. Position 8 gives 8 - 0 = 8, which the next line
	// turns into 0, the low bit of b[0]. Position 9 gives a shift of 7 into b[1].
	int mod = 8 - (pos % 8);
	// the last bit of each byte needs no shift
	if(pos != 0 && mod == 8) mod =0;
	return((b[(pos-1)/8] >> mod & 0x1) != 0);
    }

    // bit positions count from 0, least significant bit of each byte first
    boolean isBitSetLSB(byte b[], int pos) {
	if(pos-1 > b.length*8 || pos < 0) return false;
	// Position 9 reads b[1] shifted right by 1, which is the second-lowest bit of the second byte,
	// so position n matches bit n of a little-endian integer.
	int mod = pos % 8;
	return((b[(pos)/8] >> mod & 0x1) != 0);
    }

    /**
     * Splits the low 16 bits of the integer into two bytes, least significant first, and drops any
     * higher bits. Each bit n of the integer then reads as position n. For example, 0x0105 sets
     * positions 0, 2 and 8, which display as "0;2;8".
     */
    public SnmpVarFormat arpInfoRefPorts(SnmpVar value) {
	int ib = ((SnmpInt)value).getValue();
	byte b[] = new byte[2];
	b[0] = (byte)ib;
	b[1] = (byte)(ib>>8);
	return(new SnmpVarFormat(convertBitmapLSB(b), value));
    }
/**
 * The first bit of the octet string reads as 1. The partner below reverses the conversion.
 */
public SnmpVarFormat slbNewCfgGroupRealServers(SnmpVar value) {
    return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
}
public SnmpVar slbNewCfgGroupRealServers_SnmpVar(String text) {
    return(convertStringtoBmap(text, 1));
}
public SnmpVarFormat slbNewCfgPortProxyIpAddr(SnmpVar value) {
	    String ipAddr = ((SnmpString)value).toString();
	    if (ipAddr.equals("0.0.0.0")) {
        return(new SnmpVarFormat(_resources.getString("MibVariableFormat 4"), value));
	    }
    return(new SnmpVarFormat(ipAddr, value));
}
public SnmpVar slbNewCfgPortProxyIpAddr_SnmpVar(String text) {
	// The label the all-zero address shows as reads back as that address; other text is parsed by its type.
	return(text.equals(_resources.getString("MibVariableFormat 4")) ? new SnmpIpAddress(new byte[4]) : null);
}
public SnmpVarFormat slbNewCfgRealServerUrlBmap(SnmpVar value) {
    return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
}
public SnmpVar slbNewCfgRealServerUrlBmap_SnmpVar(String text) {
    return(convertStringtoBmap(text, 1));
}
/**
 * Uses the same octet layout and zero-based numbering as vlanNewCfgPorts.
 */
public SnmpVarFormat trunkGroupNewCfgPorts(SnmpVar value) {
	return(vlanNewCfgPorts(value));
    }

/**
 * Lists set positions as ";"-separated numbers and "start-end" runs. Unlike convertBmaptoString,
 * it reads the least significant bit of each byte first, counts from 0, and formats every number
 * through _nf.
 */
private String convertBitmapLSB(byte b[]) {
    StringBuffer sb = new StringBuffer();

    int i=0,h=0;

    int max = b.length*8 - 1;
    // find the first position set
    for (i=0; i <= max; i++) {
        if (isBitSetLSB(b, i))
            break;
    }
    // iterate across the positions set
    while (i <= max) {
        if (sb.length() > 0) {
            sb.append(";");
        }
        sb.append(_nf.format(i));
        while (i <= max) {
            // find the end of contiguous positions
            for (h = i+ 1; h <= max; h++) {
                if (!isBitSetLSB(b, h)) break;
            }
            // A run that reaches the last bit ends the scan with h one past max. Its end is
            // printed as max itself, and i is moved past max so both loops stop.
            if(h > max) { // finished with last position set
                if(h>i+1) {
                    sb.append("-");
                    sb.append(_nf.format(max));
                }
                i = max + 1;
                break;
            }
            if(h>i+1) {
                sb.append("-");
                if (h == max && isBitSetLSB(b, h)) 
                    sb.append(_nf.format(h));
                else 
                    sb.append(_nf.format(h-1));
            }

            // find the next begin set 
            for (i=h; i <= max; i++) {
                if (isBitSetLSB(b, i)) break;
            }
            if (i <= max) {
                sb.append(";");
                sb.append(_nf.format(i));
            }
        }
    } 
    return sb.toString();
}

/**
 * The first bit reads as 1, and the partner below accepts the same range syntax back.
 */
public SnmpVarFormat fltNewCfgPortFiltBmap(SnmpVar value) {
    return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
}
public SnmpVar fltNewCfgPortFiltBmap_SnmpVar(String text) {
    return(convertStringtoBmap(text, 1));
}

    /**
     * Shows the raw octets as hexadecimal through SnmpString.toHexString, without any lookup.
     */
    public SnmpVarFormat dot1dTpFdbAddress(SnmpVar value) {
	SnmpString	s = (SnmpString)value;
	return(
	    new SnmpVarFormat(SnmpString.toHexString(((SnmpString)value).getValue()),
		value));
    }

    public SnmpVarFormat dot1dTpFdbPort(SnmpVar value) {
	int		port = ((SnmpInt)value).getValue();

	// Port 0 shows as a single space, so an empty entry displays blank rather than as 0.
	if(port == 0) return(new SnmpVarFormat(new String(" "), value));
	return(new SnmpVarFormat(_nf.format(port), value));
    }

	/**
	 * The type chooses the name bundle: 1 for ports, 2 for protocols, 3 for ICMP. Any other type
	 * skips the lookup and shows the plain number. The first key whose value equals the number
	 * wins and prints as "key(number)". For example, a key whose value is "80" shows as that key
	 * followed by "(80)". If two keys share a number, which one shows depends on the bundle's key
	 * order.
	 */
	private String getPortProtocol(
		SnmpVar snmpVar,
		int type
	) {
		String	name			= null;
		ResourceBundle
				props			= null;

		switch(type) {
			case 1:
				props			= DMPanel.getPortProtocolProperties();
				break;
			
			case 2:
				props			= DMPanel.getProtocolProperties();
				break;
			
			case 3:
				props			= DMPanel.getICMPProperties();
				break;
			
			default:
				break;
		}
		if(props != null) {
			String		portInt;
			String		noFormatPortInt;
			
			int port = ((SnmpInt)snmpVar).getValue();
			portInt = _nf.format(port);
			noFormatPortInt = Integer.toString(port);
			// Scans every key of the bundle on each call, since bundles are keyed by name and not
			// by number.
			for(Enumeration keys = props.getKeys(); keys.hasMoreElements(); ) {
				String key = (String)keys.nextElement();
				String value = props.getString(key);
				// Both forms are checked because _nf may insert grouping separators. A bundle
				// value of "8080" then still matches a number formatted as "8,080".
				if(value.equals(portInt) ||
					value.equals(noFormatPortInt)) {
					StringBuffer buf = new StringBuffer(key);
					buf.append("(");
					buf.append(portInt);
					buf.append(")");
					name = buf.toString();
					break;
				}
			}
		}
		// Used when the type is unknown or no key matches. The number is shown through _nf, so it
		// may carry grouping.
		if(name == null) {
			int port = ((SnmpInt)snmpVar).getValue();
			name = _nf.format(port);
		}
		return(name);
	}

	/**
	 * Reverses getPortProtocol. It lowercases the text and cuts it at the first "(", so "HTTP(80)"
	 * is looked up as "http". Bundle keys therefore match only in lowercase, and text is not
	 * trimmed, so a space before the parenthesis stays part of the key. An unknown type returns
	 * null whatever the text.
	 */
	private SnmpVar getPortProtocol_SnmpVar(
		String text,
		int type
	) {
		text					= text.toLowerCase();
		int sp					= text.indexOf('(');
		if(sp != -1) {
			text				= text.substring(0, sp);
		}
		SnmpInt snmpInt			= null;
		ResourceBundle props	= null;


		switch(type) {
			case 1:
				props			= DMPanel.getPortProtocolProperties();
				break;
			
			case 2:
				props			= DMPanel.getProtocolProperties();
				break;
			
			case 3:
				props			= DMPanel.getICMPProperties();
				break;
			
			default:
				break;
		}
		if(props != null) {
			String name = null;

			try {
				// getString throws for an unknown key. The catch leaves name null so the text is
				// tried as a number instead.
				name = props.getString(text);
			}
			catch(MissingResourceException mre) {
			}
			if(name != null) {
				try {
					// A key's value is parsed as the number. If it is not numeric, the cut-down
					// text itself is parsed, and if that fails too the result is null.
					snmpInt = new SnmpInt(name);
				}
				catch(NumberFormatException nfe) {
					try {
						snmpInt = new SnmpInt(text);
					}
					catch(NumberFormatException nfe2) {
						snmpInt = null;
					}
				}
			}
			else {
				// With no matching key, the text must be a plain number. "443" parses, while a
				// name missing from the bundle gives null.
				try {
					snmpInt = new SnmpInt(text);
				}
				catch(NumberFormatException nfe2) {
					snmpInt = null;
				}
			}
		}
		return(snmpInt);
	}

	/**
	 * Uses the protocol bundle, unlike the port fields below, which use the port bundle.
	 */
	public SnmpVarFormat fltNewCfgProtocol(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 2), snmpVar));
	}

	public SnmpVar fltNewCfgProtocol_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 2));
	}

	public SnmpVarFormat fltNewCfgRangeLowSrcPort(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 1), snmpVar));
	}

	public SnmpVar fltNewCfgRangeLowSrcPort_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 1));
	}

	public SnmpVarFormat fltNewCfgRangeHighSrcPort(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 1), snmpVar));
	}

	public SnmpVar fltNewCfgRangeHighSrcPort_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 1));
	}

	public SnmpVarFormat fltNewCfgRangeLowDstPort(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 1), snmpVar));
	}

	public SnmpVar fltNewCfgRangeLowDstPort_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 1));
	}

	public SnmpVarFormat fltNewCfgRangeHighDstPort(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 1), snmpVar));
	}

	public SnmpVar fltNewCfgRangeHighDstPort_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 1));
	}

	public SnmpVarFormat agNewCfgHttpServerPort(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 1), snmpVar));
	}

	public SnmpVar agNewCfgHttpServerPort_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 1));
	}

	public SnmpVarFormat agNewCfgHttpsServerPort(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 1), snmpVar));
	}

	public SnmpVar agNewCfgHttpsServerPort_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 1));
	}

	public SnmpVarFormat slbNewCfgRealServRealPort(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 1), snmpVar));
	}

	public SnmpVar slbNewCfgRealServRealPort_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 1));
	}
	
	/**
	 * Counts the first bit as 1, the same as stgNewCfgVlanBmap1.
	 */
	public SnmpVarFormat stgNewCfgVlanBmap(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}
    
	public SnmpVarFormat stgNewCfgVlanBmap1(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}
	
	/**
	 * Numbering starts at 2049 because convertStringtoBmap builds 2048-bit strings. Bmap1 covers 1
	 * to 2048, and Bmap2 continues from 2049 to 4096.
	 */
	public SnmpVarFormat stgNewCfgVlanBmap2(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 2049), value));
	}

	public SnmpVar stgNewCfgVlanBmap1_SnmpVar(String text) {
		return(convertStringtoBmap(text, 1));
	}

	public SnmpVar stgNewCfgVlanBmap2_SnmpVar(String text) {
		return(convertStringtoBmap(text, 2049));
	}

    /**
     * Inverse of convertBmaptoString: "1-3;8" sets those bits of a 2048-bit string whose first
     * bit reads beginNum. Text that does not parse, or a number outside the string, gives null.
     */
    private SnmpVar convertStringtoBmap(String text, int beginNum){
		// Always 256 bytes, which is 2048 bits, however few numbers the text sets. Bits it does
		// not name stay clear.
		byte	b[] = new byte[256];
		try {
			for(String range : text.split(";")) {
				String ends[] = range.trim().split("-");
				// Only the first and last pieces of a range count. "5" sets 5 to 5, "1-3" sets 1
				// to 3, "1-2-3" also sets 1 to 3, and "5-3" sets nothing.
				for(int i = _nf.parse(ends[0]).intValue(); i <= _nf.parse(ends[ends.length-1]).intValue(); i++) {
					// Any number below the first position rejects the whole text, even if earlier
					// ranges were already set.
					if(i < beginNum) return(null);
					// The offset from beginNum picks the byte and the bit, most significant first,
					// matching getBit. With beginNum 1, the number 10 is offset 9, giving byte 1
					// and mask 0x40. An offset of 2048 or more indexes past the array, and the
					// catch below turns that into null.
					b[(i-beginNum)/8] |= 0x80 >> ((i-beginNum)%8);
				}
			}
		}
		catch(ParseException | ArrayIndexOutOfBoundsException e) {
			return(null);
		}
		return(new SnmpString(b));
	}

    /**
     * Offset i stands for getBit position i+1 and prints as i+beginNum. Both loops run up to max,
     * one slot past the last bit, which getBit reads as clear. For example, a first byte of 0xE0
     * prints "1-3" with beginNum 1 and "2049-2051" with beginNum 2049.
     */
    private String convertBmaptoString(SnmpVar value, int beginNum){
		byte	b[] = ((SnmpString)value).getValue();
		StringBuffer sb = new StringBuffer();

		int max = b.length*8;

		// find first port set
		int i;
		for(i = 0; i <= max; i++) {
			if(getBit(b, i+1)) break;
		}
		// As in vlanNewCfgPorts, the inner loop appends every later range and separator. This body
		// therefore runs at most once.
		while(i <= max) {
			if(sb.length()>0) {
				sb.append(";");
			}
			sb.append(_nf.format(i+beginNum)); // start of range

			while(i <= max) {
			
				// find the end of range
				int j;
				for(j = i + 1; j <= max; j++) {
					if(!getBit(b, j+1)) break;
				}

				if(j>i+1) {
					sb.append("-");
					sb.append(_nf.format(j+beginNum-1));
				}

				// find the next start of range
				for(i= j; i <= max; i++) {
					if(getBit(b, i+1)) break;
				}

				// A start at max would be the slot past the last bit, which is never set. So this
				// test covers every real start.
				if(i<max) {
			    sb.append(";");
			    sb.append(_nf.format(i+beginNum));
				}
			}
		}

		return(sb.toString());
	}
    
	public SnmpVarFormat fltNewCfgRedirPort(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 1), snmpVar));
	}

	public SnmpVar fltNewCfgRedirPort_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 1));
	}

	/**
	 * A VLAN of 0 shows label 7 instead of a number, and the partner below maps that label back to
	 * 0.
	 */
	public SnmpVarFormat fltNewCfgVlan(SnmpVar value) {
		int vlan = ((SnmpInt)value).getValue();

		if(vlan == 0){
			return(new SnmpVarFormat(new String(_resources.getString("MibVariableFormat 7")), value));
		}
		return(new SnmpVarFormat(_nf.format(vlan), value));
	}

	public SnmpVar fltNewCfgVlan_SnmpVar(String text) {
		SnmpVar 	returnValue = null;
		try {
			// The label must match exactly, including case. Other text is parsed as an integer,
			// and any failure leaves the result null.
			if(text.equals(_resources.getString("MibVariableFormat 7"))){
				returnValue	= new SnmpInt(0);
				return returnValue;
			} else {
				returnValue	= new SnmpInt(text);
			}
		} 
		catch(Exception mfe) {
		}
		return returnValue;
    }

	public SnmpVarFormat fltNewCfgLayer7DenyUrlBmap(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}
	
	public SnmpVarFormat ospfVirtIfAuthKey(SnmpVar value) {
		return ospfIfAuthKey(value);
    }
	/**
	 * When the octets are not printable, the value itself is changed. cacheString(true) is set,
	 * the text toString then gives is encoded with the platform charset, and those bytes replace
	 * the value's bytes. Later readers of the same SnmpVar see the recoded bytes. Values that are
	 * not SnmpString are shown through toString unchanged.
	 */
	public SnmpVarFormat ospfIfAuthKey(SnmpVar value) {

		if (value instanceof SnmpString) {
			byte [] b = ((SnmpString)value).getValue();
			if (!SnmpString.isPrintable(b)) {
				// recode the string to printable
				((SnmpString)value).cacheString(true);
				String str = value.toString();
				b = str.getBytes();
				((SnmpString)value).setValue(b);
			}
		}
		return new SnmpVarFormat(value.toString(), value);
    }
	public SnmpVarFormat bgpNewCfgPeerInRmapList(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}
	public SnmpVarFormat bgpNewCfgPeerOutRmapList(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}
	/**
	 * For unprintable octets, NUL characters are turned into spaces and stored first. The result
	 * is then recoded as in ospfIfAuthKey, so the value is overwritten twice. Both conversions use
	 * the platform default charset.
	 */
	public SnmpVarFormat hcsNewCfgScriptString(SnmpVar value) {

		if (value instanceof SnmpString) {
			byte [] b = ((SnmpString)value).getValue();
			String str;
			if (!SnmpString.isPrintable(b)) {// recode the string to printable
				// first convert embedded null characters to spaces
				str = new String (b);
				str = str.replaceAll("\0", " ");
				b = str.getBytes();
				((SnmpString)value).setValue(b);
				((SnmpString)value).cacheString(true);
				str = value.toString();
				b = str.getBytes();
				((SnmpString)value).setValue(b);
			}
		}
		return new SnmpVarFormat(value.toString(), value);
    }
	public SnmpVarFormat ospfNewCfgStaticOutRmapList(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}
	public SnmpVarFormat ospfNewCfgEbgpOutRmapList(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}
	public SnmpVarFormat ospfNewCfgIbgpOutRmapList(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}
	public SnmpVarFormat ospfNewCfgFixedOutRmapList(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}
	public SnmpVarFormat gslbNewCfgDomainNetworkBmap(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}

	public SnmpVarFormat vrrpNewCfgVirtRtrVrGrpBmap (SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}

	public SnmpVarFormat slbNewCfgVirtServiceRealPort(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 1), snmpVar));
	}

	public SnmpVar slbNewCfgVirtServiceRealPort_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 1));
	}

	public SnmpVarFormat slbNewCfgVirtServiceVirtPort(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 1), snmpVar));
	}

	public SnmpVar slbNewCfgVirtServiceVirtPort_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 1));
	}

	public SnmpVarFormat agNewCfgTelnetServerPort(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 1), snmpVar));
	}

	public SnmpVar agNewCfgTelnetServerPort_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 1));
	}

	/**
	 * The index maximum is refreshed from the device on every call before it is read. Indexes up
	 * to the maximum show label 8 plus the index. Larger ones show label 9 plus the amount above
	 * the maximum, so with a maximum of 128, index 130 shows label 9 followed by 2. Numbers go
	 * through Integer.toString, so they are never grouped.
	 */
	public SnmpVarFormat ifIndex(SnmpVar value, PhysicalElement pe) {
		int interfaceNum = ((SnmpInt)value).getValue();
		pe.getDeviceManager().mapIndexMax("ipNewCfgIntfIndex", "ipInterfaceTableMax", pe.getSession());
		int maxInterfaces = pe.getDeviceManager().getIndexMax("ipNewCfgIntfIndex");	
		StringBuffer buf = new StringBuffer();

		// 999 gets label 14 only when it exceeds the maximum. With a maximum of 999 or more it
		// shows like any other interface.
		if (interfaceNum > maxInterfaces) {
			// index 999 has its own label
			if (interfaceNum == 999) 
			buf.append(_resources.getString("MibVariableFormat 14"));
			else {
			    buf.append(_resources.getString("MibVariableFormat 9"));
			    buf.append(Integer.toString(interfaceNum - maxInterfaces));
			}
		} else {
			buf.append(_resources.getString("MibVariableFormat 8"));
			buf.append(Integer.toString(interfaceNum));
		}
		return new SnmpVarFormat(buf.toString(), value);
	}

	/**
	 * 4294967295, the largest unsigned 32-bit value, shows label 4 instead of digits. The partner
	 * below maps the label back to that value.
	 */
	public SnmpVarFormat ipNewCfgRmapLp(SnmpVar value) {
		long lp = ((SnmpUnsignedInt)value).getValue();	
		if( lp == 4294967295L)
			return(new SnmpVarFormat(new String(_resources.getString("MibVariableFormat 4")), value));
		return(new SnmpVarFormat(_nf.format(lp), value));
	}

	/**
	 * Other text goes to the SnmpUnsignedInt constructor, and any exception, including a missing
	 * label, leaves the result null.
	 */
	public SnmpVar ipNewCfgRmapLp_SnmpVar(String text) {
		SnmpVar 	returnValue = null;
		try {
			if(text.equals(_resources.getString("MibVariableFormat 4"))) {
				returnValue	= new SnmpUnsignedInt(4294967295L);
				return returnValue;
			} else {
				returnValue	= new SnmpUnsignedInt(text);
			}
		} 
		catch(Exception mfe) {
		}
		return returnValue;
    }

	/**
	 * Uses the same largest-value-to-label rule as ipNewCfgRmapLp.
	 */
	public SnmpVarFormat ipNewCfgRmapMetric(SnmpVar value) {
		long metric = ((SnmpUnsignedInt)value).getValue();	
		if( metric == 4294967295L)
			return(new SnmpVarFormat(new String(_resources.getString("MibVariableFormat 4")), value));
		return(new SnmpVarFormat(_nf.format(metric), value));
	}

	public SnmpVar ipNewCfgRmapMetric_SnmpVar(String text) {
		SnmpVar 	returnValue = null;
		try {
			if(text.equals(_resources.getString("MibVariableFormat 4"))) {
				returnValue	= new SnmpUnsignedInt(4294967295L);
				return returnValue;
			} else {
				returnValue	= new SnmpUnsignedInt(text);
			}
		} 
		catch(Exception mfe) {
		}
		return returnValue;
    }
	/**
	 * Here the value shown as label 4 is 65535, the largest unsigned 16-bit value, and it maps
	 * back through SnmpInt.
	 */
	public SnmpVarFormat ipNewCfgRmapWeight(SnmpVar value) {
		int weight = ((SnmpInt)value).getValue();	
		if(weight == 65535)
			return(new SnmpVarFormat(new String(_resources.getString("MibVariableFormat 4")), value));
		return(new SnmpVarFormat(_nf.format(weight), value));
	}
	public SnmpVar ipNewCfgRmapWeight_SnmpVar(String text) {
		SnmpVar 	returnValue = null;
		try {
			if(text.equals(_resources.getString("MibVariableFormat 4"))) {
				returnValue	= new SnmpInt(65535);
				return returnValue;
			} else {
				returnValue	= new SnmpInt(text);
			}
		} 
		catch(Exception mfe) {
		}
		return returnValue;
    }
/**
 * Uses the same largest-value rule as the route-map metric, and its partner below behaves the same
 * way.
 */
public SnmpVarFormat ipNewCfgAlistMetric(SnmpVar value) {
    long metric = ((SnmpUnsignedInt)value).getValue();  
    if( metric == 4294967295L)
        return(new SnmpVarFormat(new String(_resources.getString("MibVariableFormat 4")), value));
    return(new SnmpVarFormat(_nf.format(metric), value));
}

public SnmpVar ipNewCfgAlistMetric_SnmpVar(String text) {
    SnmpVar     returnValue = null;
    try {
        if(text.equals(_resources.getString("MibVariableFormat 4"))) {
            returnValue = new SnmpUnsignedInt(4294967295L);
            return returnValue;
        } else {
            returnValue = new SnmpUnsignedInt(text);
        }
    }
    catch(Exception mfe) {
    }
    return returnValue;
}
	/**
	 * The integer is multiplied by 100 in long arithmetic and then handled like ifLastChange. For
	 * example, 60 becomes 6000 ticks. With sysUpTime at 10000, the difference is 4000 ticks, so
	 * the time shows as 40 seconds before now.
	 */
	public SnmpVarFormat ospfStartTime(SnmpVar value, PhysicalElement pe) {
		long time;

		time = ((SnmpInt)value).getValue() * 100L;
		if(time == 0L) {
			return(new SnmpVarFormat(_resources.getString("MibVariableFormat 4"), value));
		}
		time = pe.getDeviceManager().getView().getSysUpTime() - time;
		if(time < 0L) {
			return(new SnmpVarFormat(_resources.getString("MibVariableFormat 4"), value));
		}
		return(new SnmpVarFormat(formatTime(time), value));
	}
	/**
	 * Splits a count of seconds into days, hours, minutes and seconds. For example, 93784 gives 1
	 * day, 2 hours, 3 minutes and 4 seconds.
	 */
	public SnmpVarFormat ospfProcessUptime(SnmpVar value, PhysicalElement pe) {
		long time, seconds, minutes, hours, days;
		time = ((SnmpCounter)value).getValue();
		seconds = time % 60L;
		time = time / 60L;
		minutes = time %60L;
		time = time / 60L;
		hours = time%24L;
		time = time/24L;
		days = time;
		String buf = _resources.getString("MibVariableFormat 10");
		// With these limits, days of 0 or less pick format 11, exactly 1 picks format 12, and
		// anything above 1 picks format 13.
		double[] fileLimits = {0, 1, ChoiceFormat.nextDouble(1)};
		String[] fileFormats = {_resources.getString("MibVariableFormat 11"), 
								_resources.getString("MibVariableFormat 12"), 
								_resources.getString("MibVariableFormat 13")};
		ChoiceFormat choiceForm = new ChoiceFormat(fileLimits, fileFormats);
		Format messageForm[] = { choiceForm, _nf};

		MessageFormat	mf = new MessageFormat(buf);
		// setFormats assigns formats in the order the elements appear in the bundle pattern. The
		// choice format goes to the first element and _nf to the second, while any further
		// elements keep the formats the pattern gives them.
		mf.setFormats(messageForm);
		Object  arguments[] = { new Long(days), new Long(hours), new Long(minutes), new Long(seconds)};
		return(new SnmpVarFormat(mf.format(arguments), value));
	}

	/**
	 * Uses the same elapsed-since rule as ifLastChange. A zero value or a negative difference
	 * shows label 4.
	 */
	public SnmpVarFormat s5EnMsTopNmmLstChg(SnmpVar value, PhysicalElement pe) {
		long		time;

        time = ((SnmpTimeticks)value).getValue();
		if(time == 0L) {
			return(new SnmpVarFormat(_resources.getString("MibVariableFormat 4"), value));
		}
		time = pe.getDeviceManager().getView().getSysUpTime() - time;
		if(time < 0L) {
			return(new SnmpVarFormat(_resources.getString("MibVariableFormat 4"), value));
		}
		return(new SnmpVarFormat(formatTime(time), value));
	}

	/**
	 * The OID is shown by the name DMMibNode.oidToName finds for it on this element.
	 */
	public SnmpVarFormat usmUserAuthProtocol(SnmpVar value, PhysicalElement pe) {
		return(new SnmpVarFormat(DMMibNode.oidToName(
			((SnmpOID)value).getValue(), pe), value));

	}

	public SnmpVarFormat usmUserPrivProtocol(SnmpVar value, PhysicalElement pe) {
		return(new SnmpVarFormat(DMMibNode.oidToName(
			((SnmpOID)value).getValue(), pe), value));

	}

	public SnmpVarFormat vacmViewTreeFamilySubtree(SnmpVar value, PhysicalElement pe) {
		return(new SnmpVarFormat(DMMibNode.oidToName(
			((SnmpOID)value).getValue(), pe), value));

	}

	/**
	 * Recodes unprintable octets in place, just like ospfIfAuthKey.
	 */
	public SnmpVarFormat slbSessionInfoString(SnmpVar value, PhysicalElement pe) {

		if (value instanceof SnmpString) {
			byte [] b = ((SnmpString)value).getValue();
			if (!SnmpString.isPrintable(b)) {
				// recode the string to printable
				((SnmpString)value).cacheString(true);
				String str = value.toString();
				b = str.getBytes();
				((SnmpString)value).setValue(b);
			}
		}
		return new SnmpVarFormat(value.toString(), value);
    }

	/**
	 * Uses the vlanNewCfgPorts layout, where the first bit reads as 0.
	 */
	public SnmpVarFormat pipNewCfgPortMap(SnmpVar value) {
		return(vlanNewCfgPorts(value));
    }
	public SnmpVarFormat pipNewCfgVlanMap(SnmpVar value) {
		return(vlanNewCfgPorts(value));
    }

	/**
	 * Uses the ICMP bundle, type 3, for both display and parsing.
	 */
	public SnmpVarFormat fltNewCfgAclIcmp(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 3), snmpVar));
	}

	public SnmpVar fltNewCfgAclIcmp_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 3));
	}
	
	public SnmpVarFormat pmNewCfgPmirrPortVlansBmap(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}
    
	public SnmpVarFormat pmNewCfgPmirrPortVlansBmap1(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}
	
	/**
	 * Starts at 2049 for the same reason as stgNewCfgVlanBmap2.
	 */
	public SnmpVarFormat pmNewCfgPmirrPortVlansBmap2(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 2049), value));
	}

	public SnmpVarFormat bwmNewCfgContractGroupContracts(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}
	// the octet string holds a list of 16-bit big-endian values
	private String convertListtoString(SnmpVar value){
		byte	b[] = ((SnmpString)value).getValue();

		int[] integers = new int[b.length/2];
		for(int k=0; k< b.length; k=k+2) {
			// The high byte is sign-extended, so each pair reads as a signed 16-bit number. For
			// example, 0x01 0x2C gives 300 and 0xFF 0xFE gives -2. The numbers are joined by ","
			// with no spaces and no grouping.
			int temp = b[k];
			integers[k/2] = (temp<<8);
			integers[k/2] |= (b[k+1] & 0x000000FF);
		}

		StringBuffer sb = new StringBuffer();
		for(int j=0; j< integers.length; j++) {
			sb.append( Integer.toString(integers[j]) );
			if ((j+1) < integers.length) {
				sb.append(",");
			}
		}
		return(sb.toString());
	}

	public SnmpVarFormat agNewCfgPgrpMatchBmap(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}
	public SnmpVarFormat agNewCfgPgrpMatchList(SnmpVar value) {
		return(new SnmpVarFormat(convertListtoString(value), value));
	}

	public SnmpVarFormat fltNewCfgPatternMatchGroupBmap(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}
	public SnmpVarFormat fltNewCfgPatternMatchGroupList(SnmpVar value) {
		return(new SnmpVarFormat(convertListtoString(value), value));
	}

	public SnmpVarFormat udpBlastNewCfgudpPortLowIndx(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 1), snmpVar));
	}

	public SnmpVar udpBlastNewCfgudpPortLowIndx_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 1));
	}

	public SnmpVarFormat udpBlastNewCfgudpPortHighIndx(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 1), snmpVar));
	}

	public SnmpVar udpBlastNewCfgudpPortHighIndx_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 1));
	}

	/**
	 * The first four octets are the IPv4 address. The next two, if present, are the port in
	 * big-endian order. For example, trailing octets 0x1F 0x90 give port 8080. With only four
	 * octets the port shows as 162, and with exactly five the fifth octet alone is the port.
	 */
	public SnmpVarFormat snmpTargetAddrTAddress(SnmpVar snmpVar) {
		byte b[]		= ((SnmpString)snmpVar).getValue();
		byte address[]	= new byte[4];

		for(int index = 0; index < address.length; index++) {
			address[index] = b[index];
		}
		String ipAddress = SnmpIpAddress.toString(address);
		int port = 162;
		if(b.length > 4) {
			port = b[4] & 0x000000FF;
			if(b.length > 5) {
				port = port << 8;
				port |= (b[5] & 0x000000FF);
			}
		}
		StringBuffer display = new StringBuffer(ipAddress);
		display.append(":");
		display.append(port);
		return(new SnmpVarFormat(display.toString(), snmpVar));
	}

	public SnmpVarFormat agSslprocNewCfgPort(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 1), snmpVar));
	}

	public SnmpVar agSslprocNewCfgPort_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 1));
	}

	public SnmpVarFormat slbNewCfgGroupIdsPort(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 1), snmpVar));
	}

	public SnmpVar slbNewCfgGroupIdsPort_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 1));
	}

	public SnmpVarFormat agslbNewCfgIbpport(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 1), snmpVar));
	}

	public SnmpVar agslbNewCfgIbpport_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 1));
	}

	public SnmpVarFormat agslbNewCfgClientport(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 1), snmpVar));
	}

	public SnmpVar agslbNewCfgClientport_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 1));
	}

	public SnmpVarFormat gslbNewCfgGenRemSiteUpdatePort(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 1), snmpVar));
	}

	public SnmpVar gslbNewCfgGenRemSiteUpdatePort_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 1));
	}

	public SnmpVarFormat slbNewCfgVirtServerRule(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}

	public SnmpVarFormat gslbNewCfgEnhNetworkVirtServer(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}

	public SnmpVarFormat gslbNewCfgEnhNetworkRemRealServer(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}

	public SnmpVarFormat slbNewCfgSmtport(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 1), snmpVar));
	}

	public SnmpVar slbNewCfgSmtport_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 1));
	}

	public SnmpVarFormat dot3adAggPortListPorts(SnmpVar value) {
		// With beginNum 0 the first bit reads as 0, as in vlanNewCfgPorts, but here the numbers go
		// through _nf.
		return(new SnmpVarFormat(convertBmaptoString(value, 0), value));
	}

	public SnmpVarFormat igmpSnoopNewCfgVlanBmap(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}
	
	public SnmpVarFormat igmpSnoopNewCfgVlanFastlvBmap(SnmpVar value) {
		return(new SnmpVarFormat(convertBmaptoString(value, 1), value));
	}

	/**
	 * A group of 0 shows label 4, and the partner below maps that label back to 0. Other text is
	 * parsed as an integer, and failures give null.
	 */
	public SnmpVarFormat bwmNewCfgContractGroup(SnmpVar value) {
		int Group = ((SnmpInt)value).getValue();

		if(Group == 0){
			return(new SnmpVarFormat(new String(_resources.getString("MibVariableFormat 4")), value));
		}
		return(new SnmpVarFormat(_nf.format(Group), value));
	}

	public SnmpVar bwmNewCfgContractGroup_SnmpVar(String text) {
		SnmpVar 	returnValue = null;
		try {
			if(text.equals(_resources.getString("MibVariableFormat 4"))) {
				returnValue	= new SnmpInt(0);
				return returnValue;
			} else {
				returnValue	= new SnmpInt(text);
			}
		}
		catch(Exception mfe) {
		}
		return returnValue;
    }

	/**
	 * Uses the port bundle, like the other port fields.
	 */
	public SnmpVarFormat tacNewCfgPort(SnmpVar snmpVar) {
		return(new SnmpVarFormat(getPortProtocol(snmpVar, 1), snmpVar));
	}

	public SnmpVar tacNewCfgPort_SnmpVar(String text) {
		return(getPortProtocol_SnmpVar(text, 1));
	}
}
