package com.ixrolio.fswitch.lib.snmp;

import java.util.ResourceBundle;

/**
 * This class decodes ASN.1 Types from an input stream.
 * An exception is thrown if an error is encountered.
 *
 **/

class SnmpASN1
{
    static ResourceBundle _resources = ResourceBundle.getBundle("com.ixrolio.fswitch.lib.snmp.resources.SnmpResources");

    // Length octet is ASN_LONG_LEN or'd with number of octets in
    // length field
    static final int ASN_LONG_LEN = (byte)0x80;

    /**
     *   Defines for the V2 types
     */

    // Class masks
    static final int ASN_PRIMITIVE = 0x00;
    static final int ASN_CONTEXT = (byte)0x80;

    // From ASN.1 for use as delimeters
    static final int ASN_SEQUENCE = 0x10;

    // Tag numbering and reserved tag values */
    static final int ASN_CONSTRUCTOR = 0x20; 
    static final int ASN_EXTENSION_ID = 0x1F;

    // Bit masks
    static final int ASN_BIT8 = (byte)0x80;

    /**
     * Defines for sub-identifier encoding.
     */
 
    // First octet has the larger sub-identifier
    static final byte OBJID_MORE = (byte)ASN_BIT8;

    // Octet has low order bits of sub-identifier
    static final byte OBJID_DATA = (byte)0x7F;
    
    // Bits to shift
    static final int OBJID_SHIFT = 7;

    // Maximum length of a subidentifier we can handle (int)
    static final int MAX_SUBID = 0x7FFFFFFF;

	static final int MAX_OID_LEN = 256;

	// temporary
	static SnmpOutputStream	_Tmp = new SnmpOutputStream(600);
	static int[] _Tmpoid = new int[MAX_OID_LEN];


// Below are published functions


	/**
	 *  decodes a SnmpVar object from the input stream.
	 **/

	static SnmpVar
	    decodeVar(SnmpInputStream is )
		throws SnmpException
	{
		int	id = (is.read() & 0xff);
		if ((id & ASN_EXTENSION_ID) == ASN_EXTENSION_ID)
			throw new SnmpException(_resources.getString("SnmpASN1 1"));

		int len = parseLength(is);
		if (len == -1)
			return null;

		switch( id )
		{
		case 0x02:	// INTEGER
			return new SnmpInt(is, len);

		case 0x04:	// OCTET STRING
			return new SnmpString(is, len);

		case 0x05:	// NULL
			return new SnmpNull();

		case 0x06:	// OBJECT IDENTIFIER
			return new SnmpOID(is, len);

		case 0x40:
			return new SnmpIpAddress(is, len);

		case 0x41:
			return new SnmpCounter(is, len);

		case 0x42:
			return new SnmpGauge(is, len);

		case 0x43:
			return new SnmpTimeticks(is, len);

		case 0x44:
			return new SnmpOpaque(is, len);

		case 0x45:
			return new SnmpNsap(is, len);

		case 0x46:
			return new SnmpCounter64(is, len);

		case 0x47:
			return new SnmpUnsignedInt(is, len);

		case 0x80:	// noSuchObject
			return new SnmpNull((byte)19);
	
		case 0x81:	// noSuchInstance
			return new SnmpNull((byte)20);
	
		case 0x82:	// endOfMibView
			return new SnmpNull((byte)21);
	
		default:
			StringBuffer buf = new StringBuffer(_resources.getString("SnmpASN1 2"));
			buf.append(Integer.toHexString(id));
			throw new SnmpException(buf.toString());
		}
	}



	static int
	    parseHeader(SnmpInputStream is )
		throws SnmpException
	{
		int id = (is.read() & 0xff);
		if ((id & ASN_EXTENSION_ID) == ASN_EXTENSION_ID)
			throw new SnmpException(_resources.getString("SnmpASN1 1"));
		parseLength(is);
		return id;
	}



	/** 
	 *  Parse length field. Return value based on this definition:
	 *      0x00 ... 0x7F are 1 byte lengths (good ol" days)
	 *      0x80 is no good. (that would mean reading rest of input!)
	 *      0x81 LLLL is followed by 1 bytes of length
	 *      0x82 LLLL LLLL is followed by 2 bytes of length
	 *      0x83 LLLL LLLL LLLL is followed by 3 bytes of length
	 *      0x84 LLLL LLLL LLLL LLLL is followed by 4 bytes of length
	 * Else Error 
	 **/

	static  int
	    parseLength(SnmpInputStream is )
		throws SnmpException
	{
	    byte val = is.read();
		
	//    Check for "simple" length of at most 127
	
	    if ((val & ~0x7F) == 0)
	    	return (val & 0xFF);
	
	//    Don't know what to do with anything larger than 0x84.
	
	    val &= 0x7F;
	    if (val == 0 || val > 4)
	    {
			StringBuffer buf = new StringBuffer(_resources.getString("SnmpASN1 3"));
			buf.append(val);
			throw new SnmpException(buf.toString());
	    }

	//    Length between 128 and 2^32-1 So build the integer from the bytes.
	    int len = 0;
		while ((val--) > 0)
		    len = (len << 8) | (is.read() & 0xFF);
	    return len;
	}

	/**
	 *  Parse an integer of given length. len <= 4 bytes.
	 **/

	static int
	    parseInteger(SnmpInputStream is, int len )
		throws SnmpException
	{
		if (len > 4)
		{
			StringBuffer buf = new StringBuffer(_resources.getString("SnmpASN1 4"));
			buf.append(len);
			throw new SnmpException(buf.toString());
		}

		int value = 0;
	    if ((is.poke() & 0x80) != 0) 
			value = -1;

		while( (len--) > 0 )
			value = (value << 8) + (is.read() & 0xFF);
		return value;
	}



	/**
	 *  Parse an unsigned integer of given length. len <= 5 bytes.
	 **/

	static long
	    parseLong(SnmpInputStream is, int len )
		throws SnmpException
	{
		if (len > 5 || (len == 5 && is.poke() != 0))
	        throw new SnmpException(_resources.getString("SnmpASN1 5"));

		long value = 0L;
	    if ((is.poke() & 0xFFFFFF80) > 0) 
			value = -1;

		while( (len--) > 0 )
			value = (value << 8) + (is.read() & 0xFF);
		return value;
	}



	/**
	 *  Parse a 64 bit counter of given length. len <= 9 bytes.
	 **/

	static long
	    parseCounter64(SnmpInputStream is, int len )
		throws SnmpException
	{
		if (len > 9)
		{
			StringBuffer buf = new StringBuffer(_resources.getString("SnmpASN1 6"));
			buf.append(len);
			throw new SnmpException(buf.toString());
		}

		long value = 0L;
	    if ((is.poke() & 0x80) != 0) 
			value = -1;

		while( (len--) > 0 )
			value = (value << 8) + (is.read() & 0xFF);
		return value;
	}
	


	/**
	 * This will return a copy of the OID
	 */

	static int[]
	    parseObjectId(SnmpInputStream is, int len )
		throws SnmpException
	{
		int[] value;

		synchronized (_Tmpoid)
		{
			int[] oid = _Tmpoid;
			int oidlen = 0;
	
			if (len == 0)
			    oid[1] = oid[0] = 0;

			long subid = 0;
			oidlen++;
	
			// decode the subidentifiers. size 1 oids 0 length
			while (len > 0)
			{
				subid = 0;
				do
				{
					subid = (subid << OBJID_SHIFT) + (is.poke() & ~OBJID_MORE);
					len--;
					if (subid > MAX_SUBID)
						throw new SnmpException(_resources.getString("SnmpASN1 7"));
				} while ((is.read() & OBJID_MORE) != 0);
	
				if (oidlen >= oid.length)
					throw new SnmpException(_resources.getString("SnmpASN1 7"));
				oid[oidlen++] = (int) subid;
			}

			// do the first two triplets
			int first = oid[1];
			if (first == 0x2b)	// iso.identified organization is 1.3
			{
				oid[0] = 1;
				oid[1] = 3;
			}
			else
			{
				oid[0] = first < 80 ? first / 40 : 2;
				oid[1] = first - oid[0] * 40;
			}

			value = new int[oidlen];
			System.arraycopy(oid, 0, value, 0, oidlen);
		}
		
		return value;
	}

	
	
	/**
	 *  Encoding routines to build an ASN.1 byte stream from which
	 * the Code and the value are separable from the data.
	 *
	 *  Build length field. Return value based on following definition:
	 *      0x00 ... 0x7F are 1 byte lengths (good ol" days)
	 *      len <= 255 0x81 LLLL is followed by 1 byte of length
	 *      else       0x82 LLLL hhhh is followed by 2 bytes of length
	 **/

	static void
	encodeLength(SnmpOutputStream os, int length )
		throws SnmpException
	{
	    if (length < 0x80)
			os.write((byte)(length & 0xff));
	    else if (length <= 0xff)
	    {
		    os.write((byte)(ASN_LONG_LEN | 0x01));
		    os.write((byte)(length & 0xff));
	    }
	    else
	    {
		    os.write((byte)(ASN_LONG_LEN | 0x02));
		    os.write((byte)((length >> 8) & 0xff));
		    os.write((byte)(length & 0xff));
	    }
	}



	/**
	 *  Build a ASN.1 sequence  given type and length.
	 *  of the complete type
	 **/

	static void
	encodeSequence(SnmpOutputStream os, byte type, int length )
		throws SnmpException
	{
	    os.write(type);
	    os.write((byte)(ASN_LONG_LEN | 2));
	    os.write((byte)((length >> 8) & 255));
	    os.write((byte)(length & 255));
	}



	/**
	 *  Builds a ASN.1 Header of the given type and length.
	 **/

	static void
	buildHeader(SnmpOutputStream os, byte type, int len )
		throws SnmpException
	{
	    // Write out type & length
	    os.write(type);
	    encodeLength(os, len);
	}



	/**
	 * The length is always encoded in 2 bytes.
	 **/

	final static void
	buildSequence(SnmpOutputStream os, int len )
		throws SnmpException
	{
	    encodeSequence(os, (byte)(ASN_SEQUENCE | ASN_CONSTRUCTOR), len);
	}



	/**
	 *  Builds an ASN.1 NULL.
	 **/

	static void
	buildAsnNull(SnmpOutputStream os )
		throws SnmpException
	{
	    os.write((byte)0x05);
	    os.write((byte)(0));
	}



	/**
	 *  builds an ASN.1 INTEGER.
	 **/

	static void
	buildInteger(SnmpOutputStream os, int val )
		throws SnmpException
	{
		// Checks for redundancy of the MSW.
		// Need to keep the sign bit in first 9 bits.
		//
		int intsize = 4;		// length of integer
		for (int mask = 0xFF800000; 
		    (val & mask) == 0 || (val & mask) == mask; val <<= 8)
		{
		    if (intsize <= 1)
		        break;
	
		    intsize--;
		}
	
		// Write out type & length
		buildHeader(os, (byte)0x02, intsize);
	
		// output the integer portion.
		for (; (intsize--) > 0; val <<= 8)
		    os.write((byte)((val & 0xFF000000) >> 24));
	}



	/**
	 *  Build an unsigned value of the given type, adding a leading
	 *  zero byte when needed.
	 **/

	static void
	buildLong(SnmpOutputStream os, long val, byte type )
		throws SnmpException
	{
		// Checks for redundancy of the MSW. Need to keep the sign bit
		// in first 9 bits.
		int intsize = 4;
		boolean addNullByte = false;
		int mask = 0xFF000000;

		// See if its a postive long that will look negative as an
		// integer with extension bit. If so, ad a null byte.
		if ((int)((val & mask) >> 24 & 0x80) != 0)
		{
			addNullByte = true;
			intsize++;
		}
	
		mask = 0xFF800000;
		for (; (val & mask) == 0 || (val & mask) == mask; val <<= 8)
		    if (intsize <= 1)
		        break;
		    else
				intsize--;
	
		// build header with new size
		buildHeader(os, type, intsize);
	
		if (addNullByte)
		{
			os.write((byte)0);
			intsize--;
		}
	
		// output the integer portion.
		for (; (intsize--) > 0; val <<= 8)
	        os.write((byte)((int)(val & 0xFF000000) >> 24));
	}



	/**
	 *  builds an ASN.1 string of the given type from str.
	 **/

	static void
	buildOctet(SnmpOutputStream os, byte type, byte[] str )
		throws SnmpException
	{
		buildHeader(os, type, str.length);
		System.arraycopy(str, 0, os._buf, os._pos, str.length);
		os._pos += str.length;
	}



	/**
	 *  builds an ASN.1 string of the given type from the first
	 *  len bytes of str.
	 **/

	public static void
	buildOctet(SnmpOutputStream os, byte type, byte[] str, int len )
		throws SnmpException
	{
		buildHeader(os, type, len);
		System.arraycopy(str, 0, os._buf, os._pos, len);
		os._pos += len;
	}



	/**
	 *  Builds an Object ID entry including its header.
	 *  oidlen is not used; the whole oid is encoded.
	 **/

	static void
	buildObjectId(SnmpOutputStream os, int[] oid, int oidlen )
		throws SnmpException
	{
		synchronized (_Tmp)
		{
	    	_Tmp._pos = 0;
			buildObjectId(_Tmp, oid);

			buildHeader(os, (byte)0x06, _Tmp._pos);
			System.arraycopy(_Tmp._buf, 0, os._buf, os._pos, _Tmp._pos);
			os._pos += _Tmp._pos;
		}
	}



	static void
	buildObjectId(SnmpOutputStream os, int[] oid )
		throws SnmpException
	{
	    // Build the first two subids.
	    int oidpos = 0;
	    int oidlen = oid.length;
		if (oidlen < 2)
		{
			os.write((byte)(0));
			oidlen = 0;
		}
		else
		{
			os.write((byte)(oid[1] + (oid[0] * 40)));
			oidpos++;
			oidpos++;
			oidlen -= 2;
		}

		while( (oidlen--) > 0 )
			addSubid2Oid(os, oid[oidpos++]);
	}



	static void
	addSubid2Oid(SnmpOutputStream os, int subid )
	{
	    // Do the basics first
	    if (subid < OBJID_DATA && subid >= 0)
		{
			os.write((byte)(subid));
		}
		else
		{
		    // High order bit of each octet is the extension bit.
		    int len = 0;
		    byte bval = (byte)((subid >> 28) & OBJID_DATA);
	
			if (bval != 0)
			{
				os.write((byte)(bval | OBJID_MORE));
				len++;
			}
	
		    for (int i = 4; i > 0; i--)
			{
				bval = (byte) ((subid >> ((i-1) * OBJID_SHIFT)) & OBJID_DATA);
				if (bval == 0 && len == 0 && i != 1)
					continue;
	
				if (i != 1)
					os.write((byte)(bval | OBJID_MORE));
				else
					os.write(bval);
	
				len++;
		    }
		}
	}
}
