/*
 * Keeps a static table that maps host IPv4 addresses to SNMP read and write community strings. The
 * table is loaded into _Properties from a file, either a binary form with DES-encrypted entries or
 * a plain Properties file. reload then splits it into _ExactMatch for full addresses and
 * _ClosestMatch for addresses with a zero octet. Lookups try the exact table first and then scan
 * the wildcard list. Until reload has run, getRead and getWrite return null.
 */
package com.ixrolio.fswitch.lib.snmp;

import com.ixrolio.fswitch.lib.util.Array;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
@see SnmpAggregrate
@see SnmpSession
@see SnmpPDU
*/

public class SnmpCommunity {
	public static final int WILDCARD = 0;
	static final int SNMPCOMM_VERSION = 1;
	final static byte[] secret = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 };
	final static byte[] SaltBytes = { (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0, (byte)0 };
	/**
	 * Keyed by the address as a big-endian int (_addr). getCommunity looks up address.hashCode(),
	 * which for an IPv4 InetAddress is that same int.
	 */
	static Hashtable _ExactMatch;
	static Array _ClosestMatch;
	public static Properties getProperties() {
		return _Properties;
	}
	/** The default IP address. */
	static String _defaultIpAddr = "0.0.0.0";
	/** The default communities. */
	static String _defaultCommunities = "public private";
	static Properties _Properties;
	byte _ip[];
	String _read;
	String _write;
	private SnmpCommunity() {
	}

	/** Sets the default communities to be "public" and "private." */
	public static void setDefaultCommunities() {
		_Properties = new Properties();
		_Properties.setProperty(_defaultIpAddr, _defaultCommunities);
	}

	/**
	@param address	the IP address of the request host
	@return			the read community for the given IP address
	*/

	public static String getRead(InetAddress address) {
		try {
			// getCommunity returns null when nothing matches, and the field access then throws the
			// NullPointerException caught below.
			return getCommunity(address)._read;
		} catch (NullPointerException e) {
			return null;
		}
	}

	/**
	@param address		the IP address of the request host
	@return 			the write community for the given IP address
	*/

	public static String getWrite(InetAddress address) {
		try {
		return getCommunity(address)._write;
		} catch (NullPointerException e) {
			return null;
		}
	}
	static SnmpCommunity getCommunity(InetAddress address) {
		SnmpCommunity rc = (SnmpCommunity)_ExactMatch.get(
					new Integer(address.hashCode()));
		if (rc != null)
			return rc;

		byte ipPdu[] = address.getAddress();
		for (int i = 0; i < _ClosestMatch.size(); i++) {
			SnmpCommunity com = (SnmpCommunity)_ClosestMatch.elementAt(i);
			byte addr[] = com._ip;
			// A zero octet in the stored address matches any value. The loop keeps the last match,
			// so the order set by the sort in reload decides which wildcard entry wins.
			if (addr[0] != 0 && addr[0] != ipPdu[0])
				continue;
			if (addr[1] != 0 && addr[1] != ipPdu[1])
				continue;
			if (addr[2] != 0 && addr[2] != ipPdu[2])
				continue;
			if (addr[3] != 0 && addr[3] != ipPdu[3])
				continue;
			rc = com;
		}
		return rc;
	}
	static String decryptData(byte data[]) {
		new DES().desDecrypt(secret, SaltBytes, data, data.length);

		// The first two bytes hold the plaintext length, counting those two bytes; anything after
		// that length is padding.
		int len = (0xff & data[0]) * 256 + (0xff & data[1]);
		len -= 2;
		byte result[] = new byte[len];
		System.arraycopy(data, 2, result, 0, len);
		return new String(result);
	}
	static byte[] encryptData(String data) {
		byte d[] = data.getBytes();
		int len = d.length;
		len += 2;
		int siz = len;
		// Pads to a multiple of the 8-byte DES block. Example: "abc" gives len 5, padded to 8,
		// with header bytes 0 and 5.
		if (len % 8 != 0)
			siz += 8 - (len % 8);
		byte new_data[] = new byte[siz];
		new_data[0] = (byte)(len / 256);
		new_data[1] = (byte)(len % 256);
		System.arraycopy(d, 0, new_data, 2, d.length);
		new DES().desEncrypt(secret, SaltBytes, new_data, new_data.length);
		return new_data;
	}

	/** Load the SNMP communities. */
	public static void load(InputStream in, int version)
		throws IOException, SnmpException {

		_Properties = new Properties();
		// The caller must pass a DataInputStream. The binary format is a version int and a host
		// count, then for each host a UTF key, a length and the encrypted bytes.
		DataInputStream file = (DataInputStream)in;
		if (version == SNMPCOMM_VERSION) {
			// skip the version
			file.readInt();
			int nhosts = file.readInt();

			for (int i = 0; i < nhosts; i++) {
				String address = file.readUTF();
				int siz = file.readInt();
				byte data[] = new byte[siz];
				file.read(data);
				String str = decryptData(data);
				_Properties.setProperty(address, str);
			}
		} else
			_Properties.load(in);
		reload();
	}
	public static void load(String fileName) throws IOException, SnmpException {
		try {
			DataInputStream in = new DataInputStream(
						new BufferedInputStream(
							new FileInputStream(fileName)));
			int version;
			try {
				// Only the leading int is read, to choose the format, so the file is reopened to
				// let the chosen loader start from the beginning.
				version = in.readInt();
			} finally {
				in.close();
			}

			in = new DataInputStream(
					new BufferedInputStream(
						new FileInputStream(fileName)));
			try {
				SnmpCommunity.load(in, version);
			} finally {
				in.close();
			}
		} catch (FileNotFoundException fileNotFoundException) {
			// With no file, the defaults are written out so the next load finds one.
			setDefaultCommunities();
			SnmpCommunity.store(fileName);
		}
		reload();
	}
	public static void reload() throws SnmpException {
		_ClosestMatch = new Array(_Properties.size());
		_ExactMatch = new Hashtable();
		Enumeration keys = _Properties.keys();
		//
		// Convert keys
		//
		while (keys.hasMoreElements()) {
			String string = (String)keys.nextElement();
			byte ip[] = SnmpIpAddress.parse(string);

			SnmpCommunity com = new SnmpCommunity();
			com._ip = ip;
			com._addr = ip[3] & 0xff;
			com._addr |= (ip[2] << 8) & 0xff00;
			com._addr |= (ip[1] << 16) & 0xff0000;
			com._addr |= (ip[0] << 24) & 0xff000000;

			string = (String)_Properties.get(string);
			// Text before the first space is the read community and the rest is the write
			// community. With no space, the write community stays null.
			int i = string.indexOf(' ');
			if (i != -1) {
				com._read = string.substring(0, i);
				com._write = string.substring(i + 1);
			} else
				com._read = string;
			add(com);
		}
		new SnmpCommunityModel(_ClosestMatch).sort();
	}
	public static void store(String fileName) throws IOException {
		DataOutputStream file = new DataOutputStream(
					new FileOutputStream(fileName));
		try {
			file.writeInt(SnmpCommunity.SNMPCOMM_VERSION);
			file.writeInt(_Properties.size());

			Enumeration keys = _Properties.keys();
			while (keys.hasMoreElements()) {
				String key = (String)keys.nextElement();
				file.writeUTF(key);
				byte data[] = encryptData((String)_Properties.get(key));
				file.writeInt(data.length);
				file.write(data);
			}
		} finally {
			file.close();
		}
	}
	private static void add(SnmpCommunity com) {
		for (int i = 0; i < 4; i++) {
			// Any zero octet makes the entry a wildcard.
			if (com._ip[i] == 0) {
				_ClosestMatch.addElement(com);
				return;
			}
		}
		_ExactMatch.put(new Integer(com._addr), com);
	}
	//
	// These are for _ExactMatch.  An address is constructed using
	// the 4 bytes, but we need it as an int
	//
	int _addr;
}
