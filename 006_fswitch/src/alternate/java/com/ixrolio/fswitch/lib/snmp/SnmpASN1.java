/*
 * Encodes and decodes SNMP values as BER tag-length-value bytes. The build methods append a tag, a
 * length and the content to an SnmpOutputStream. Some of them write bytes one at a time, and
 * others copy straight into its _buf and move _pos themselves. The parse methods and decodeVar
 * read the same layout back from an SnmpInputStream. decodeVar reads the tag and length itself and
 * leaves the content to the SnmpVar subclass the tag selects. Two static scratch buffers are
 * shared by all threads, and each is locked on itself while in use.
 */
package com.ixrolio.fswitch.lib.snmp;

class SnmpASN1
{
    static final int ASN_LONG_LEN = -128;
    static final int ASN_PRIMITIVE = 0;
    static final int ASN_SEQUENCE = 16;
    static final int ASN_CONTEXT = -128;
    static final int ASN_CONSTRUCTOR = 32;
    static final int ASN_EXTENSION_ID = 31;
    static final int ASN_BIT8 = -128;
    static final byte OBJID_MORE = -128;
    static final byte OBJID_DATA = 127;
    static final int OBJID_SHIFT = 7;
    static final int MAX_SUBID = 0x7fffffff;
    static final int MAX_OID_LEN = 256;
    /**
     * Scratch stream used only by the three-argument buildObjectId, so the content length is known
     * before the header is written.
     */
    static SnmpOutputStream _Tmp = new SnmpOutputStream(600);
    static int _Tmpoid[];

    private SnmpASN1()
    {
    }

    /**
     * Writes one subidentifier in base 128, most significant group first, with 0x80 set on every
     * byte but the last and leading zero groups skipped. Example: 200 gives groups 1 and 72,
     * written as 0x81 0x48.
     */
    static void addSubid2Oid(SnmpOutputStream snmpoutputstream, int i)
    {
        if(i >= 127 || i < 0)
        {
            // Bits 28 to 31 do not fit in the four 7-bit groups below, so when nonzero they form
            // an extra first byte.
            int j = i >> 28;
            int k = 0;
            j &= 0x7f;
            if(j != 0)
            {
                snmpoutputstream.write((byte)(128 | j));
                k++;
            }
            for(int l = 4; l > 0; l--)
            {
                j = i >> 7 * (l - 1) & 0x7f;
                // Once one group is written (k > 0), later zero groups are written too; l == 1
                // forces the last group out, so 127 still yields the single byte 0x7F.
                if(j != 0 || k != 0 || l == 1)
                {
                    if(l != 1)
                        snmpoutputstream.write((byte)(128 | j));
                    else
                        snmpoutputstream.write((byte)j);
                    k++;
                }
            }

        } else
        {
            snmpoutputstream.write((byte)i);
        }
    }

    static void buildHeader(SnmpOutputStream snmpoutputstream, byte byte0, int i)
        throws SnmpException
    {
        snmpoutputstream.write(byte0);
        encodeLength(snmpoutputstream, i);
    }

    static void buildInteger(SnmpOutputStream snmpoutputstream, int i)
        throws SnmpException
    {
        int k = 4;
        // The mask covers the top nine bits. While they are all zero or all one, the top byte only
        // repeats the sign and is shifted away. Example: 128 stops at 0x00800000 with k = 2,
        // giving 0x00 0x80.
        for(int j = -8388608; ((i & j) == 0 || (i & j) == j) && k > 1;)
        {
            k--;
            i <<= 8;
        }

        buildHeader(snmpoutputstream, (byte)2, k);
        int l = -16777216;
        for(; k-- > 0; i <<= 8)
            snmpoutputstream.write((byte)((i & l) >> 24));

    }

    /**
     * Writes the low 32 bits of l as an unsigned value under the given tag, in one to five content
     * bytes.
     */
    static void buildLong(SnmpOutputStream snmpoutputstream, long l, byte byte0)
        throws SnmpException
    {
        int k = 4;
        int j = 0;
        // With bit 31 set the value would read back as negative, so a leading zero byte is added.
        // Example: 0x80000000 becomes 00 80 00 00 00.
        if((byte)((int)((l & 0xff000000L) >> 24) & 0x80) != 0)
        {
            j = 1;
            k++;
        }
        // the int mask is sign-extended when compared against the long value
        for(int l1 = -8388608; ((l & l1) == 0L || (l & l1) == l1) && k > 1;)
        {
            k--;
            l <<= 8;
        }

        buildHeader(snmpoutputstream, byte0, k);
        if(j != 0)
        {
            snmpoutputstream.write((byte)0);
            k--;
        }
        long l2 = 0xff000000L;
        for(; k-- > 0; l <<= 8)
            snmpoutputstream.write((byte)(int)((l & l2) >> 24));

    }

    static void buildObjectId(SnmpOutputStream snmpoutputstream, int ai[])
        throws SnmpException
    {
        int j = 0;
        int i = ai.length;
        if(i < 2)
        {
            snmpoutputstream.write((byte)0);
            i = 0;
        } else
        {
            snmpoutputstream.write((byte)(ai[1] + ai[0] * 40));
            i -= 2;
            j++;
            j++;
        }
        for(; i-- > 0; addSubid2Oid(snmpoutputstream, ai[j++]));
    }

    static void buildObjectId(SnmpOutputStream snmpoutputstream, int ai[], int i)
        throws SnmpException
    {
        synchronized(_Tmp)
        {
            _Tmp._pos = 0;
            buildObjectId(_Tmp, ai);
            buildHeader(snmpoutputstream, (byte)6, _Tmp._pos);
            System.arraycopy(_Tmp._buf, 0, snmpoutputstream._buf, snmpoutputstream._pos, _Tmp._pos);
            snmpoutputstream._pos += _Tmp._pos;
        }
    }

    static void buildOctet(SnmpOutputStream snmpoutputstream, byte byte0, byte abyte0[])
        throws SnmpException
    {
        buildHeader(snmpoutputstream, byte0, abyte0.length);
        System.arraycopy(abyte0, 0, snmpoutputstream._buf, snmpoutputstream._pos, abyte0.length);
        snmpoutputstream._pos += abyte0.length;
    }

    /**
     * Only the first i bytes of the array are written, and i is also the encoded length.
     */
    public static void buildOctet(SnmpOutputStream snmpoutputstream, byte byte0, byte abyte0[], int i)
        throws SnmpException
    {
        buildHeader(snmpoutputstream, byte0, i);
        System.arraycopy(abyte0, 0, snmpoutputstream._buf, snmpoutputstream._pos, i);
        snmpoutputstream._pos += i;
    }

    static final void buildSequence(SnmpOutputStream snmpoutputstream, int i)
        throws SnmpException
    {
        byte byte0 = 48;
        encodeSequence(snmpoutputstream, byte0, i);
    }

    /**
     * A multi-byte tag (low five bits all set) or an unlisted tag raises SnmpException; null comes
     * back only when parseLength yields -1.
     */
    static SnmpVar decodeVar(SnmpInputStream snmpinputstream)
        throws SnmpException
    {
        int j = snmpinputstream.read() & 0xff;
        if((j & 31) == 31)
            throw new SnmpException("decode: can't process ID >= 30");
        int i;
        if((i = parseLength(snmpinputstream)) == -1)
            return null;
        switch(j)
        {
        case 2: // '\002'
            return new SnmpInt(snmpinputstream, i);

        case 4: // '\004'
            return new SnmpString(snmpinputstream, i);

        case 5: // '\005'
            return new SnmpNull();

        case 6: // '\006'
            return new SnmpOID(snmpinputstream, i);

        case 64: // '@'
            return new SnmpIpAddress(snmpinputstream, i);

        case 65: // 'A'
            return new SnmpCounter(snmpinputstream, i);

        case 66: // 'B'
            return new SnmpGauge(snmpinputstream, i);

        case 67: // 'C'
            return new SnmpTimeticks(snmpinputstream, i);

        case 68: // 'D'
            return new SnmpOpaque(snmpinputstream, i);

        case 69: // 'E'
            return new SnmpNsap(snmpinputstream, i);

        case 70: // 'F'
            return new SnmpCounter64(snmpinputstream, i);

        case 71: // 'G'
            return new SnmpUnsignedInt(snmpinputstream, i);

        // Context tags 0x80 to 0x82 become SnmpNull objects with type codes 19, 20 and 21; no
        // stream is passed to them.
        case 128: 
            return new SnmpNull((byte)19);

        case 129: 
            return new SnmpNull((byte)20);

        case 130: 
            return new SnmpNull((byte)21);
        }
        throw new SnmpException("unsupported ASN type: " + Integer.toHexString(j));
    }

    /**
     * Example: 100 is one byte; 200 gives 0x81 0xC8; 300 gives 0x82 0x01 0x2C.
     */
    static void encodeLength(SnmpOutputStream snmpoutputstream, int i)
        throws SnmpException
    {
        if(i < 128)
        {
            snmpoutputstream.write((byte)(i & 0xff));
        } else
        {
            if(i <= 255)
            {
                snmpoutputstream.write((byte)-127);
                snmpoutputstream.write((byte)(i & 0xff));
            } else
            {
                snmpoutputstream.write((byte)-126);
                snmpoutputstream.write((byte)(i >> 8 & 0xff));
                snmpoutputstream.write((byte)(i & 0xff));
            }
            return;
        }
    }

    /**
     * Always uses the form 0x82, high byte, low byte, so the header is four bytes whatever i is,
     * and only the low 16 bits of i are kept.
     */
    static void encodeSequence(SnmpOutputStream snmpoutputstream, byte byte0, int i)
        throws SnmpException
    {
        snmpoutputstream.write(byte0);
        snmpoutputstream.write((byte)-126);
        snmpoutputstream.write((byte)(i >> 8 & 0xff));
        snmpoutputstream.write((byte)(i & 0xff));
    }

    /**
     * Allows eight bytes plus a leading zero. Starting from -1 when the first byte's high bit is
     * set sign-extends the result; bytes FF FE give -2.
     */
    static long parseCounter64(SnmpInputStream snmpinputstream, int i)
        throws SnmpException
    {
        if(i > 9)
            throw new SnmpException("decode: Counter64 length is " + i);
        long l = 0L;
        if((snmpinputstream.poke() & 0x80) != 0)
            l = -1L;
        for(; i-- > 0; l = (l << 8) + (long)(snmpinputstream.read() & 0xff));
        return l;
    }

    static int parseHeader(SnmpInputStream snmpinputstream)
        throws SnmpException
    {
        int i = snmpinputstream.read() & 0xff;
        if((i & 31) == 31)
            throw new SnmpException("decode: can't process ID >= 30");
        parseLength(snmpinputstream);
        return i;
    }

    /**
     * Same sign extension for at most four bytes: a single 0xFF gives -1, and 0x7F gives 127.
     */
    static int parseInteger(SnmpInputStream snmpinputstream, int i)
        throws SnmpException
    {
        if(i > 4)
            throw new SnmpException("decode: Integer32 length is " + i);
        int j = 0;
        if((snmpinputstream.poke() & 0x80) != 0)
            j = -1;
        for(; i-- > 0; j = (j << 8) + (snmpinputstream.read() & 0xff));
        return j;
    }

    /**
     * Long form reads one to four further bytes big-endian; a count of 0 or above 4 is rejected.
     * Example: 0x82 0x01 0x2C gives 300.
     */
    static int parseLength(SnmpInputStream snmpinputstream)
        throws SnmpException
    {
        byte byte0 = snmpinputstream.read();
        if((byte0 & 0x80) == 0)
            return byte0 & 0xff;
        byte0 &= 0x7f;
        if(byte0 == 0 || byte0 > 4)
            throw new SnmpException("decode: datalength not supported: " + byte0);
        int i;
        for(i = 0; byte0-- > 0; i = i << 8 | snmpinputstream.read() & 0xff);
        return i;
    }

    static long parseLong(SnmpInputStream snmpinputstream, int i)
        throws SnmpException
    {
        // Five bytes are accepted only when the first is zero, the padding that buildLong adds
        // when bit 31 is set.
        if(i > 5 || i == 5 && snmpinputstream.poke() != 0)
            throw new SnmpException("decode: UInteger32 length is > 4");
        long l = 0L;
        if((snmpinputstream.poke() & ~0x7f) > 0)
            l = -1L;
        for(; i-- > 0; l = (l << 8) + (long)(snmpinputstream.read() & 0xff));
        return l;
    }

    static int[] parseObjectId(SnmpInputStream snmpinputstream, int i)
        throws SnmpException
    {
        synchronized(_Tmpoid)
        {
            int ai[] = _Tmpoid;
            int j = 0;
            int i1 = 0;
            long k;
            if(i == 0)
            {
                ai[1] = 0;
                ai[0] = 0;
            }
            // Slot 0 is left free, so the combined first subidentifier lands in ai[1] and is split
            // into slots 0 and 1 afterwards.
            i1++;
            while(i > 0)
            {
                k = 0;
                do
                {
                    // k is a long, so a subidentifier past 0x7fffffff is caught before it could
                    // wrap.
                    k = (k << 7) + (snmpinputstream.poke() & 0x7f);
                    i--;
                    if(k > 0x7fffffff)
                        throw new SnmpException("decode: subidentifier too long");
                } while((snmpinputstream.read() & 0x80) != 0);
                if(i1 >= ai.length)
                    throw new SnmpException("decode: object identifier has more than " + MAX_OID_LEN + " subidentifiers");
                ai[i1++] = (int)k;
            }
            // A first value below 80 splits as f/40 and f mod 40; otherwise it splits as 2 and f -
            // 80. Example: 43 becomes 1.3, and 82 becomes 2.2. With no content bytes, [0] is
            // returned.
            int f = ai[1];
            if(f == 43)
            {
                ai[0] = 1;
                ai[1] = 3;
            } else
            {
                ai[0] = f < 80 ? f / 40 : 2;
                ai[1] = f - ai[0] * 40;
            }
            // Only the used prefix is copied out, so the shared scratch array is not returned.
            int ai1[] = new int[i1];
            System.arraycopy(ai, 0, ai1, 0, i1);
            return ai1;
        }
    }

    static 
    {
        _Tmpoid = new int[256];
    }
}
