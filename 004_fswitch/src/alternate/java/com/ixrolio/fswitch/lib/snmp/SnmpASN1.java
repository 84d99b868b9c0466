/*
 * Encodes and decodes SNMP values in ASN.1 BER form over the package's byte streams. Decoding
 * reads a tag byte, then a length through parseLength, then hands the stream to a value class or
 * to a parse helper that consumes exactly the content bytes; parseHeader only strips tag and
 * length. Encoding writes a tag and length through buildHeader or the fixed-width sequence header,
 * then the content. Two static scratch buffers are shared by every caller and guarded by
 * synchronizing on them: one collects OID subidentifiers while decoding, the other holds an OID
 * body so its length is known before its header is written.
 */
package com.ixrolio.fswitch.lib.snmp;

class SnmpASN1 {
    /*
     * ASN1 class and tag type encodings.
     */
    static final int ASN_PRIMITIVE = 0x00; /* prim */
    static final int ASN_SEQUENCE = 16; /* sequence tag */
    static final int ASN_CONTEXT = (byte) 0x80; /* 0x80 context */
    static final int ASN_CONSTRUCTOR = 0x20; /* bit6 for constructor */
    /**
     * A tag whose low five bits are all set uses the multi-byte tag-number form, which decodeVar
     * and parseHeader reject.
     */
    static final int ASN_EXTENSION_ID = 31;
    static final int ASN_BIT8 = (byte) 0x80;
    static final int ASN_LONG_LEN = (ASN_BIT8 | 0x80);

    /**
     * Subidentifiers travel seven bits per byte; OBJID_MORE marks every byte but the last, and
     * OBJID_DATA keeps the seven data bits.
     */
    static final int OBJID_SHIFT = 7; /* shift for subid */
    static final byte OBJID_MORE = ASN_BIT8; /* bit8 set for more */
    static final byte OBJID_DATA = 0x7f; /* data bit mask */
    /**
     * Largest subidentifier parseObjectId accepts; anything above it fails as too long.
     */
    static final int MAX_SUBID = 0x7fffffff;
    static final int MAX_OID_LEN = 256;
    /**
     * Shared scratch stream for OID bodies, used only inside a block synchronized on itself; its
     * position is reset before each use.
     */
    static SnmpOutputStream _Tmp = new SnmpOutputStream(600);
    /**
     * Shared scratch array for decoded subidentifiers, guarded by synchronizing on it; MAX_OID_LEN
     * caps how many one OID may hold.
     */
    static int[] _Tmpoid = new int[MAX_OID_LEN];

    private SnmpASN1() {
    }

    // return SnmpVar according to type
    static SnmpVar decodeVar(SnmpInputStream in) throws SnmpException {
        // The tag is masked to 0..255 so context tags such as 0x80 match the cases below as
        // positive values.
        int type = in.read() & 0xff;
        if ((type & ASN_EXTENSION_ID) == ASN_EXTENSION_ID) {
            throw new SnmpException("decode: can't process ID >= 30");
        }
        // Each value class below is given the content length and reads that content from the
        // stream.
        int length = parseLength(in);
        if (length == -1) {
            return null;
        }
        switch (type) {
        case 0x02: // INTEGER
            return new SnmpInt(in, length);
        case 0x04: // OCTET STRING
            return new SnmpString(in, length);
        case 0x06: // OBJECT IDENTIFIER
            return new SnmpOID(in, length);
        case 0x05: // NULL
            return new SnmpNull();
        case 0x44: // Opaque
            return new SnmpOpaque(in, length);
        case 0x40: // IpAddress
            return new SnmpIpAddress(in, length);
        case 0x41: // Counter
            return new SnmpCounter(in, length);
        case 0x46: // Counter64
            return new SnmpCounter64(in, length);
        case 0x42: // Gauge
            return new SnmpGauge(in, length);
        case 0x45: // NsapAddress
            return new SnmpNsap(in, length);
        case 0x43: // TimeTicks
            return new SnmpTimeticks(in, length);
        case 0x47: // UInteger32
            return new SnmpUnsignedInt(in, length);
        // The three context-specific exception tags become SnmpNull values holding the matching
        // SnmpException code, so a caller can tell them from a plain NULL.
        case 0x80: // noSuchObject
            return new SnmpNull(SnmpException.NOSUCHOBJECT);
        case 0x81: // noSuchInstance
            return new SnmpNull(SnmpException.NOSUCHINSTANCE);
        case 0x82: // endOfMibView
            return new SnmpNull(SnmpException.ENDOFMIBVIEW);
        default:
            throw new SnmpException("unsupported ASN type: " + Integer.toHexString(type));
        }
    }

    // parse header and return type
    static int parseHeader(SnmpInputStream in) throws SnmpException {
        // Consumes tag and length but drops the length, leaving the stream at the first content
        // byte.
        int type = in.read() & 0xff;
        if ((type & ASN_EXTENSION_ID) == ASN_EXTENSION_ID) {
            throw new SnmpException("decode: can't process ID >= 30");
        }
        parseLength(in);
        return type;
    }

    /**
     * Short form: a first byte below 0x80 is the length itself. Long form: its low seven bits
     * count the big-endian length bytes that follow, one to four; for example 0x82 0x01 0x2C gives
     * 0x012C, which is 300. A count of zero, the indefinite form, is rejected.
     */
    static int parseLength(SnmpInputStream in) throws SnmpException {
        byte datalength = 0;
        byte first = in.read();
        if ((first & 0x80) == 0) {
            datalength = first;
            return (int) datalength & 0xff;
        }
        int length = 0;
        datalength = (byte) (first & 0x7f);
        if (datalength == 0 || datalength > 4) {
            throw new SnmpException("decode: datalength not supported: " + datalength);
        }
        while (datalength-- > 0) {
            length <<= 8;
            length |= in.read() & 0xff;
        }
        return length;
    }

    /**
     * Reads a two's-complement INTEGER of at most four bytes. The first byte is only peeked to
     * choose the sign fill: starting from -1 makes the shifts sign-extend, so bytes 0xFF 0x38 go
     * -1, then 0xFFFFFFFF, then 0xFFFFFF38, which is -200.
     */
    static int parseInteger(SnmpInputStream in, int length) throws SnmpException {
        if (length > 4) {
            throw new SnmpException("decode: Integer32 length is " + length);
        }
        int var = 0;
        if ((in.poke() & 0x80) != 0) {
            var = -1;
        }
        while (length-- > 0) {
            var <<= 8;
            var += in.read() & 0xff;
        }
        return var;
    }

    /**
     * Reads an unsigned 32-bit value into a long; five bytes are allowed only when the first is a
     * 0x00 pad, so 0x00 0x80 0x00 0x00 0x00 gives 0x80000000, which is 2147483648.
     */
    static long parseLong(SnmpInputStream in, int length) throws SnmpException {
        if (length > 4 && (length != 5 || in.poke() != 0x00)) { // bit8
            // set
            throw new SnmpException("decode: UInteger32 length is > 4");
        }
        long var = 0;
        if ((in.poke() & ~0x7f) > 0) {
            var = -1;
        }
        while (length-- > 0) {
            var <<= 8;
            var += in.read() & 0xff;
        }
        return var;
    }

    /**
     * Reads up to nine bytes, eight of value plus one leading pad, into a long, using the same
     * peeked sign fill as parseInteger.
     */
    static long parseCounter64(SnmpInputStream in, int length) throws SnmpException {
        if (length > 9) {
            throw new SnmpException("decode: Counter64 length is " + length);
        }
        long var = 0;
        if ((in.poke() & 0x80) != 0) {
            var = -1;
        }
        while (length-- > 0) {
            var <<= 8;
            var += (in.read() & 0xff);
        }
        return var;
    }

    /**
     * Stores each decoded subidentifier from index 1 onward, then splits the first one into the
     * two leading arcs at indexes 0 and 1, and copies the used part of the shared array into a new
     * array before the lock is released.
     */
    static int[] parseObjectId(SnmpInputStream in, int length) throws SnmpException {
        synchronized (_Tmpoid) {
            int[] _tmp = _Tmpoid;
            int i = 0;
            // oid length includes 1st two being converted to 1 and specified
            // 2 bytes length
            int idx = 0;
            if (length == 0) {
                _tmp[idx + 1] = 0;
                _tmp[idx] = 0;
            }
            // i counts filled slots, so after the loop it is one more than the number of encoded
            // subidentifiers, which is the OID length once the first is split in two.
            for (i += 1; length > 0; i++) {
                if (i >= _tmp.length) {
                    throw new SnmpException("decode: OID has too many subidentifiers");
                }
                long var = 0;
                // Each byte is first peeked to add its seven data bits, then read to test the
                // continuation bit; 0x81 0x48 gives 1*128+72 = 200. The long accumulator lets the
                // size check see values past MAX_SUBID.
                do {
                    var = (var << OBJID_SHIFT) + (in.poke() & OBJID_DATA);
                    length--;
                    if (var > MAX_SUBID) {
                        throw new SnmpException("decode: subidentifier too long");
                    }
                } while ((in.read() & OBJID_MORE) != 0);
                _tmp[i] = (int) var;
            }
            // split the first subidentifier into its two components
            int first = _tmp[idx + 1];
            // Values below 80 split as first/40 and the remainder, so 43 becomes 1.3; 80 and above
            // all fall under arc 2, so 100 becomes 2.20.
            if (first == 43) {
                _tmp[idx] = 1;
                _tmp[idx + 1] = 3;
            }
            else {
                _tmp[idx] = first < 80 ? first / 40 : 2;
                _tmp[idx + 1] = first - _tmp[idx] * 40;
            }
            int oid[] = new int[i];
            System.arraycopy(_tmp, 0, oid, 0, i);
            return oid;
        }
    }

    // build Length
    static void encodeLength(SnmpOutputStream out, int length) throws SnmpException {
        // Lengths up to 127 take the short form, up to 255 take 0x81 plus one byte, and larger
        // ones take 0x82 plus two big-endian bytes; 300 is written 0x82 0x01 0x2C.
        if (length < 0x80) { // bit8 false, 1 byte length for len < 128
            out.write((byte) (length & 0xff));
        }
        else if (length <= 0xff) { // 2 bytes length
            out.write((byte) 0x81);
            out.write((byte) (length & 0xff));
        }
        else {
            out.write((byte) 0x82);
            out.write((byte) ((length >> 8) & 0xff));
            out.write((byte) (length & 0xff));
        }
    }

    /**
     * The header comes out four bytes long for any length; length 5 is written as the tag, 0x82,
     * 0x00, 0x05.
     */
    static void encodeSequence(SnmpOutputStream out, byte tag, int length) // encoded
            // data
            // length
            throws SnmpException {
        // always uses the 2 bytes length form
        out.write(tag);
        out.write((byte) 0x82);
        out.write((byte) ((length >> 8) & 0xff));
        out.write((byte) (length & 0xff));
    }

    // build Tag-Length
    static void buildHeader(SnmpOutputStream out, byte tag, int length) throws SnmpException {
        out.write(tag);
        encodeLength(out, length);
    }

    // build sequence Tag-Length
    static final void buildSequence(SnmpOutputStream out, int length) // encoded
            // data
            // length
            throws SnmpException {
        // 16 | 0x20 gives the universal constructed SEQUENCE tag 0x30.
        encodeSequence(out, (byte) (ASN_SEQUENCE | ASN_CONSTRUCTOR), length);
    }

    /**
     * NULL is tag 0x05 with a zero length and no content.
     */
    static void buildAsnNull(SnmpOutputStream out) throws SnmpException {
        out.write((byte) 0x05);
        out.write((byte) 0);
    }

    /**
     * Writes the shortest two's-complement form: while the top nine bits are all zeros or all
     * ones, the leading byte only repeats the sign and is shifted out, keeping at least one byte.
     * 5 becomes 0x02 0x01 0x05, 128 needs 0x00 0x80, and -1 becomes the single byte 0xFF.
     */
    static void buildInteger(SnmpOutputStream out, int val) throws SnmpException {
        // tag : INTEGER
        int count = 4;
        // drop leading bytes that only repeat the sign
        while (((val & 0xff800000) == 0 || (val & 0xff800000) == 0xff800000) && count > 1) {
            count--;
            val <<= 8;
        }
        buildHeader(out, (byte) 0x02, count);
        // Each byte is taken from the top of the shifted value, so bytes come out most significant
        // first.
        int msk = 0xff000000;
        while (count-- > 0) {
            out.write((byte) ((val & msk) >> 24));
            val <<= 8;
        }
    }

    // if the high bit of the 32-bit value is set, a leading zero byte is padded
    static void buildLong(SnmpOutputStream out, long val, byte tag) throws SnmpException {
        // The pad byte is counted before trimming, and trimming then stops because bit 31 is set;
        // 0x80000000 yields content length 5 with bytes 0x00 0x80 0x00 0x00 0x00, while 5 trims
        // down to the single byte 0x05.
        int count = 4;
        boolean pad = false;
        byte msb = (byte) ((val & 0xff000000) >> 24);
        if ((msb & (byte) 0x80) != 0) {
            pad = true;
            count++;
        }
        while (((val & 0xff800000) == 0 || (val & 0xff800000) == 0xff800000) && count > 1) {
            count--;
            val <<= 8;
        }
        buildHeader(out, tag, count);
        if (pad) {
            out.write((byte) 0);
            count--;
        }
        int msk = 0xff000000;
        while (count-- > 0) {
            msb = (byte) ((val & msk) >> 24);
            out.write(msb);
            val <<= 8;
        }
    }

    /**
     * Copies the bytes straight into the stream's buffer at its current position and advances it,
     * so the buffer must already have room for them.
     */
    static void buildOctet(SnmpOutputStream out, byte tag, byte[] oct) throws SnmpException {
        buildHeader(out, tag, oct.length);
        System.arraycopy(oct, 0, out._buf, out._pos, oct.length);
        out._pos += oct.length;
    }

    /**
     * Same as above, but copies only the first len bytes of oct and uses len as the encoded
     * length.
     */
    public static void buildOctet(SnmpOutputStream out, byte tag, byte[] oct, int len) throws SnmpException {
        buildHeader(out, tag, len);
        System.arraycopy(oct, 0, out._buf, out._pos, len);
        out._pos += len;
    }

    /**
     * The body is first encoded into the shared scratch stream so its byte count is known for the
     * header, then copied after it; the lock keeps other callers from reusing the scratch stream
     * meanwhile.
     */
    static void buildObjectId(SnmpOutputStream out, int[] oid, int len) throws SnmpException {
        synchronized (SnmpASN1._Tmp) {
            SnmpASN1._Tmp._pos = 0;
            buildObjectId(SnmpASN1._Tmp, oid);
            buildHeader(out, (byte) 0x06, SnmpASN1._Tmp._pos);
            System.arraycopy(SnmpASN1._Tmp._buf, 0, out._buf, out._pos, SnmpASN1._Tmp._pos);
            out._pos += SnmpASN1._Tmp._pos;
        }
    }

    /**
     * Encodes the body only. The first two arcs share one byte as second plus first times 40, so
     * 1.3 becomes 43; an OID shorter than two arcs is written as the single byte 0x00. Every later
     * arc goes through addSubid2Oid.
     */
    static void buildObjectId(SnmpOutputStream out, int[] oid) throws SnmpException {
        int i = 0;
        int var = oid.length;
        // if oid length less than 2
        if (var < 2) {
            out.write((byte) 0x00);
            var = 0;
        }
        else {
            out.write((byte) (oid[i + 1] + (oid[i] * 40)));
            var -= 2;
            i++;
            i++;
        }
        while (var-- > 0) {
            addSubid2Oid(out, oid[i++]);
        }
    }

    /**
     * Values 0 to 126 fit in one byte. Larger values are written base 128, most significant group
     * first, with the more bit on all but the last byte and leading zero groups skipped; 200
     * becomes 0x81 0x48.
     */
    static void addSubid2Oid(SnmpOutputStream out, int subid) {
        if (subid < 127 && subid >= 0) {
            out.write((byte) subid);
        }
        else {
            // Bits above the 28 covered by the four seven-bit groups below go into an extra
            // leading byte when nonzero.
            byte highseX = (byte) ((subid >>> 28) & (OBJID_DATA & (byte) 0xff));
            int i = 0;
            if (highseX != 0) {
                out.write((byte) (highseX | OBJID_MORE));
                i++;
            }
            for (int s = 4; s > 0; s--) {
                byte ch = (byte) ((subid >> ((s - 1) * OBJID_SHIFT)) & OBJID_DATA);
                // Once a byte has been written, later zero groups must still be written; the last
                // group is always written, without the more bit.
                if (ch != 0 || i != 0 || s == 1) {
                    if (s != 1)
                        out.write((byte) (ch | OBJID_MORE)); // bit8
                    // set
                    else
                        out.write(ch);
                    i++;
                }
            }
        }
    }
}
