/*
 * Encodes and decodes the BER pieces of SNMP messages: tags, lengths, integers, unsigned and
 * 64-bit values, octet strings and object identifiers. The build methods append to an
 * SnmpOutputStream, some writing straight into its _buf and advancing _pos, and each value goes
 * out as a header (tag plus length) followed by its content. The parse methods consume an
 * SnmpInputStream, usually parseHeader or parseLength first and then a content parser given that
 * length; decodeVar does both and picks the SnmpVar subclass by tag. Two static scratch buffers
 * are shared by all callers and are used only while holding their own lock.
 */
package com.ixrolio.fswitch.lib.snmp;

/**
 * SNMP abstract syntax encoding and decoding library.
 */
class SnmpASN1 
{
  static final int ASN_LONG_LEN     = (byte) 0x80;
  static final int ASN_PRIMITIVE    = 0;
  static final int ASN_SEQUENCE     = 16;
  static final int ASN_CONTEXT      = (byte) 0x80;
  static final int ASN_CONSTRUCTOR  = 0x20;
  static final int ASN_EXTENSION_ID = 31; // 0x1f
  static final int ASN_BIT8         = (byte) 0x80;
  static final byte OBJID_MORE = (byte) 0x80;
  static final byte OBJID_DATA = (byte) 0x7f;
  static final int  OBJID_SHIFT = 7;
  static final int  MAX_SUBID   = Integer.MAX_VALUE;
  static final int MAX_OID_LEN  = 256;

  /**
   * Scratch stream of 600 bytes for encoding an OID body before its length is known; guarded by
   * synchronizing on itself.
   */
  static SnmpOutputStream _Tmp = new SnmpOutputStream(100*6);
  /**
   * Scratch array for decoded subidentifiers, guarded by synchronizing on itself; its size caps a
   * decoded OID at 256 arcs.
   */
  static int[] _Tmpoid = new int[MAX_OID_LEN];

  private SnmpASN1() { }

  /**
   * Assumes byte array buffer contains two object id nodes.  This
   * function adds an extra node.
   * 
   * @param buffer buffer
   * @param val node to add.
   */
  static void addSubid2Oid(SnmpOutputStream buffer, int val)  
  {
    // Small values fit one byte with the continuation bit clear. Larger ones are split into 7-bit
    // groups, most significant first, with 0x80 set on all but the last and leading zero groups
    // skipped; 300 is written as 0x82 0x2C.
    if ((val < OBJID_DATA) && (val >= 0)){ // don't bother
      buffer.write((byte) val);
    } else {
      int bytes = 0; // number of bytes written
      // The top four bits form the first group; a negative value makes it nonzero and so takes
      // five bytes.
      byte check = (byte) ((val >> 28) & OBJID_DATA);

      if (check != 0){
	buffer.write((byte) (check | OBJID_MORE));
	bytes++;
      }
	
      // remaining four groups of seven bits; the last one is always written
      for (int i = 4; i > 0; i--){ 
	check = (byte) ((val >> (OBJID_SHIFT*(i-1))) & 
		       OBJID_DATA);
	// Once a byte has been written, zero groups inside the number must still be written; the last
	// group is written even when zero.
	if ((check != 0) || (bytes != 0) || (i == 1)){
	  if (i != 1){
	    buffer.write((byte) (check | OBJID_MORE));
	  } else {
	    buffer.write((byte) check);
	  }
	  bytes++;
	}
      }
    }
  }

  static void buildHeader(SnmpOutputStream s, byte type, int length) 
    throws SnmpException
  {
    s.write(type);
    encodeLength(s, length);
  }

  /**
   * @param s
   * @param val
   * @exception SnmpException
   */
  static void buildInteger(SnmpOutputStream s, int val) 
    throws SnmpException
  {
    // Strips redundant leading bytes: while the top nine bits are all zeros or all ones the top
    // byte only repeats the sign, so it is dropped and the value shifted left. For 200 this stops
    // at two bytes and writes 02 02 00 C8; for 5 it writes 02 01 05.
    int total = 4;
    int mask = 0xff800000;
    int check;
    while (true) {
      check = val & mask;
      if ((check == 0) || (check == mask)) {
	if (total > 1) {
	  total--;
	  val = val << 8;
	} else {
	  break;
	}
      } else {
	break;
      }
    }
    buildHeader(s, (byte) 2, total); // INTEGER
    mask = 0xff000000;
    // Emits the remaining bytes from the top of the shifted value.
    while (total-- > 0) { 
      s.write((byte) ((val & mask) >> 24)); 
      val = val << 8; 
    }
  }

  /**
   * @param s
   * @param val
   * @param type
   * @exception SnmpException
   */
  static void buildLong(SnmpOutputStream s, long val, byte type) 
    throws SnmpException
  {
    int total = 4;
    boolean addZeroByte = false;
    // When bit 31 is set an extra zero byte is prepended so the value reads back as unsigned; it
    // counts in the header length and is written first, hence total drops by one after it.
    if ((byte) ((val & 0xff000000) >> 24) < 0) { // high bit set
      addZeroByte = true;
      total++;
    }
    // Same trimming of sign-repeating leading bytes as in buildInteger.
    long mask = 0xff800000;
    long check;
    while (true) {
      check = val & mask;
      if ((check == 0) || (check == mask)) {
	if (total > 1) {
	  total--;
	  val = val << 8;
	} else {
	  break;
	}
      } else {
	break;
      }
    }
    buildHeader(s, type, total);
    if (addZeroByte) { 
      s.write((byte)0);
      total--;
    }
    mask = 0xff000000;
    while (total-- > 0) { 
      s.write((byte) ((val & mask) >> 24)); 
      val = val << 8; 
    }
  }

  static void buildObjectId(SnmpOutputStream s, int[] val)
    throws SnmpException
  {
    int len = val.length;
    int index = 0;

    // The first two arcs share one byte as 40*first+second, so 1.3.6 begins 0x2B 0x06; fewer than
    // two arcs are written as a single zero byte.
    if (len < 2) {
      s.write((byte) (0));
      len = 0;
    } else {
      s.write((byte) (40 * val[index++] + val[index++])); // two tokens
      len -= 2;
    }
    while (len-- > 0) {
      addSubid2Oid(s, val[index++]);
    }
  }

  /**
   * Builds an object identifier together with its header.
   *
   * @param s
   * @param val
   * @param type
   */
  static void buildObjectId(SnmpOutputStream s, 
			    int[] val, 
			    int type)
    throws SnmpException
  {
    // The body is encoded into the shared scratch stream first because the header needs its
    // length; the lock keeps other threads out of _Tmp until the bytes are copied into s.
    synchronized (_Tmp) {
      _Tmp._pos = 0;
      buildObjectId(_Tmp, val);
      buildHeader(s, (byte) 6, _Tmp._pos); // OBJECT IDENTIFIER
      System.arraycopy(_Tmp._buf, 0, s._buf, s._pos, _Tmp._pos);
      s._pos += _Tmp._pos;
    }
  }

  /**
   * Build an octet string
   * 
   * @exception SnmpException
   */
  static void buildOctet(SnmpOutputStream s, 
			 byte type, byte[] data)
    throws SnmpException
  {
    buildHeader(s, type, data.length);
    // Copies straight into the target buffer and advances _pos by hand, bypassing write.
    System.arraycopy(data, 0, s._buf, s._pos, data.length);
    s._pos += data.length;
  }

  static final void buildSequence(SnmpOutputStream s, int length) 
    throws SnmpException
  {
    // Tag 0x30, a constructed SEQUENCE.
    encodeSequence(s, (byte)(ASN_PRIMITIVE | ASN_SEQUENCE | ASN_CONSTRUCTOR), length);
  }

  static SnmpVar decodeVar(SnmpInputStream s) throws SnmpException
  {
    int type = s.read() & 0xff;
    // Tags whose low five bits are all ones use the multi-byte tag form, which this decoder
    // rejects.
    if ((type & ASN_EXTENSION_ID) == ASN_EXTENSION_ID) {
      throw new SnmpException("decode: can't process ID >= 30");
    }
    int length = parseLength(s);
    if (length == -1){ // !valid
      return null;
    }
    
    // Application tags 0x40 to 0x47 map to the SMI types and 2, 4, 5, 6 to the universal ones.
    // Context tags 0x80 to 0x82 become SnmpNull values carrying codes 19, 20 and 21, matching
    // NOSUCHOBJECT, NOSUCHINSTANCE and ENDOFMIBVIEW in SnmpException.
    switch (type) {
    case 68:
      return new SnmpOpaque(s, length);
    case 65:
      return new SnmpCounter(s, length);
    case 66:
      return new SnmpGauge(s, length);
    case 67:
      return new SnmpTimeticks(s, length);
    case 69:
      return new SnmpNsap(s, length);
    case 71:
      return new SnmpUnsignedInt(s, length);
    case 70:
      return new SnmpCounter64(s, length);
    case 64:
      return new SnmpIpAddress(s, length);
	  
    case 2: 
      return new SnmpInt(s, length);
    case 6:
      return new SnmpOID(s, length);
    case 4: 
      return new SnmpString(s, length);
    case 5: 
      return new SnmpNull();
    case 128: 
      return new SnmpNull((byte) 19);
    case 129: 
      return new SnmpNull((byte) 20);
    case 130: 
      return new SnmpNull((byte) 21);
    default:	  
      throw new SnmpException("unsupported ASN type: " + 
			      Integer.toHexString(type));
    }
  }

  static void encodeLength(SnmpOutputStream s, int length) 
    throws SnmpException
  {
    // Short form below 128; otherwise 0x81 plus one byte, or 0x82 plus two big-endian bytes, so
    // 300 becomes 82 01 2C.
    if (length < 0x80)
      s.write((byte)(length & 0xff)); 
    else if (length <= 0xff) {
      s.write((byte) ((byte)0x81 & 0xff));
      s.write((byte)(length & 0xff));
    } else {
      s.write((byte) ((byte)0x82 & 0xff));
      s.write((byte)((length >> 8) & 0xff));
      s.write((byte)(length & 0xff));
    }
  }

  static void encodeSequence(SnmpOutputStream s, byte type, int length)
    throws SnmpException
  {
    s.write(type);
    // Always writes a four-byte header with a two-byte length, even for short lengths:
    // buildSequence with length 5 gives 30 82 00 05.
    s.write((byte)0x82);		// two length bytes follow
    s.write((byte)((length >> 8) & 0xff));
    s.write((byte)(length & 0xff));
  }

  static long parseCounter64(SnmpInputStream s, int length) throws SnmpException
  {
    long value = 0;
    if (length > 9) {
      throw new SnmpException("decode: Counter64 length is " + length);
    }
    // Peeking at the first byte without consuming it starts a negative value at -1, so shifting in
    // bytes sign-extends: FF FE with length 2 gives -2. Nine bytes allow a leading zero before
    // eight data bytes.
    if ((s.poke() & 0x80) != 0) {	// negative
      value = -1;
    }
    while (length-- > 0) {
      value = (value << 8) + (s.read() & 0xff);
    }
    return value;
  }

  static int parseHeader(SnmpInputStream s) throws SnmpException
  {
    int type = s.read() & 0xff;
    if ((type & ASN_EXTENSION_ID) == ASN_EXTENSION_ID) {
      throw new SnmpException("decode: can't process ID >= 30");
    }
    // The length is read only to move past it; callers get just the tag.
    parseLength(s);
    return type;
  }

  static int parseInteger(SnmpInputStream s, int length) throws SnmpException
  {
    int value = 0;
    if (length > 4) {
      throw new SnmpException("decode: Integer32 length is " + length);
    }
    // Same sign handling as parseCounter64, limited to four bytes.
    if ((s.poke() & 0x80) != 0) {	// negative
      value = -1;
    }
    while (length-- > 0) {
      value = (value << 8) + (s.read() & 0xff);
    }
    return value;
  }

  static int parseLength(SnmpInputStream s) throws SnmpException
  {
    byte data = s.read();
    // A clear top bit means the byte is the length itself; otherwise its low seven bits count the
    // following length bytes, 1 to 4, read big-endian.
    if ((data & 0x80) == 0) {
      return (int)(data & 0xff);
    } else {
      int number = (byte)(data & 0x7f);
      int value = 0;
      if ((number == 0) || (number > 4)) { // limited to 2^32
	throw new SnmpException("decode: datalength not supported: " + number);
      }
      while (number-- > 0) {
	value = (value << 8) | ((int)s.read() & 0xff);
      }
      return value;
    }
  }

  static long parseLong(SnmpInputStream s, int length) throws SnmpException
  {
    long value = 0;
    // Accepts up to four content bytes, or five only when the first is the zero pad that buildLong
    // adds, as in 00 FF FF FF FF.
    if ((length <= 5) && ((length != 5) || (s.poke() == 0))) { // a 5th byte must be a leading zero
      if ((s.poke() & ~0x7f) > 0) {	// negative
	value = -1;
      }
      while (length-- > 0) {
	value = (value << 8) + (s.read() & 0xff);
      }
    } else {
      throw new SnmpException("decode: UInteger32 length is > 4");
    }
    return value;
  }

  static int[] parseObjectId(SnmpInputStream s, int length)
    throws SnmpException
  {
    synchronized (_Tmpoid) {
      int[] oid = _Tmpoid;
      int index = 0;
      long subid;
      // Slot 0 is reserved: the first encoded subidentifier, which packs two arcs, is stored at
      // index 1 and split afterwards. With length 0 the result is the single arc 0.
      if (length == 0) {
	oid[0] = oid[1] = 0;
      }
      index++;
      while (length > 0) {
	subid = 0;
	// Each subidentifier gathers 7-bit groups from peeked bytes; read then consumes the byte and
	// its 0x80 bit says whether another group follows. Values above Integer.MAX_VALUE are
	// rejected.
	do {
	  subid = (subid << OBJID_SHIFT) + (s.poke() & OBJID_DATA);
	  length--;
	  if (subid > MAX_SUBID) {
	    throw new SnmpException("decode: subidentifier too long");
	  }
	} while (((byte) s.read() & 0x80) != 0);
	if (index >= oid.length) {
	  throw new SnmpException("decode: object identifier too long");
	}
	oid[index++] = (int) subid;
      }
      // split the first octet into the first two subidentifiers
      int l = oid[1];
      // The combined first value l is split: 0x2B gives 1.3, values under 80 give l/40 and the
      // remainder, larger ones give 2 and l-80, so 81 becomes 2.1.
      if (l == 0x2b) {
	oid[0] = 1;
	oid[1] = 3;
      } else {
	oid[0] = l < 80 ? l / 40 : 2;
	oid[1] = l - oid[0] * 40;
      }
      // Copies out of the shared scratch array before the lock is released.
      int[] rc = new int[index];
      System.arraycopy(oid, 0, rc, 0, index);
      return(rc);
    }
  }
}
