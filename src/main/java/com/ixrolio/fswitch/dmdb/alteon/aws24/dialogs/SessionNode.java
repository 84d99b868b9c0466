/*
 * Decodes one fixed-layout session record from a byte array and exposes its fields. translateData
 * reads six four-byte addresses, two ints, seven shorts and four single bytes in order. It then
 * splits the three flag bytes into boolean fields, one per bit. Every getter just returns a field,
 * so values are zero or false until translateData has run, and each call overwrites the state left
 * by the previous one.
 */
package com.ixrolio.fswitch.dmdb.alteon.aws24.dialogs;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class SessionNode {

    /**
     * Allocated once per node and filled in place; getters hand out these same arrays, so a caller
     * holding one sees the next translateData change it, and writes to it change the node.
     */
    byte [] _srcIP = new byte[4];
    byte [] _dstIP = new byte[4];
    byte [] _virtualIP = new byte[4];
    byte [] _realIP = new byte[4];
    byte [] _proxyIP = new byte[4];
    byte [] _serverIP = new byte[4];

    /**
     * Read as signed 32-bit ints, so a value with its top bit set is negative.
     */
    int _sequence;
    int _age;

    /**
     * Stored signed, so ports above 32767 are negative here; e.g. 50000 (0xC350) is kept as
     * -15536.
     */
    short _srcPort;
    short _dstPort;
    short _pport;
    short _filterNum;
    short _protocol;
    short _l4protocol;
    short _realProtocol;
    /**
     * A value of 128 to 255 is kept negative, e.g. 200 as -56, and getIngressPort returns it
     * unmasked.
     */
    byte _ingressPort;
    byte _flag1;
    byte _flag2;
    byte _flag3;
    byte _pad1;
    byte _pad2;

    public static final int DATA_LEN = 52;

    /**
     * One boolean per bit of flag1, highest bit first: _eflag is 0x80 down to _wflag at 0x01.
     */
    boolean _eflag;
    boolean _lflag;
    boolean _nflag;
    boolean _pflag;
    boolean _sflag;
    boolean _tflag;
    boolean _uflag;
    boolean _wflag;

    /*
     * flag2
     */

    boolean _deny;
    /**
     * With _deny above, one boolean per bit of flag2 in the same order, _deny at 0x80 and _riflag
     * at 0x01.
     */
    boolean _nat;
    boolean _wcr;
    boolean _ftp;
    boolean _allow;
    boolean _slowage;
    boolean _ruflag;
    boolean _riflag;

    /*
     * flag3
     */
    boolean _vrflag;
    /**
     * With _vrflag above, these hold only the top four bits of flag3; bits 0x08 to 0x01 are not
     * kept.
     */
    boolean _vsflag;
    boolean _viflag;
    boolean _vmflag;

    /**
     * Leaves every field zero or false; call translateData before reading.
     */
    public SessionNode() {
    }

    /**
     * Reads 50 bytes in order, offsets 0 to 49, big-endian as DataInputStream defines. A null
     * array throws NullPointerException. If the data runs short, the EOFException is swallowed:
     * fields read so far hold new values, the rest keep earlier ones, and no flags are unpacked,
     * except that flag1 and flag2 are unpacked when only flag3 at 49 is missing.
     */
    public void translateData(byte [] data) {

        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        // DataInputStream reads multi-byte fields big-endian, so bytes 0x00 0x00 0x01 0x2C at
        // offset 24 give _sequence 300.
        DataInputStream dis = new DataInputStream(bais);
        
        try {
            /*
             * Read source IP address starting at 0;
             */
            _srcIP[0] = (byte)dis.readUnsignedByte();
            // readUnsignedByte yields 0 to 255 and the cast back to byte keeps the same eight
            // bits, so 0xFF is stored as -1.
            _srcIP[1] = (byte)dis.readUnsignedByte();
            _srcIP[2] = (byte)dis.readUnsignedByte();
            _srcIP[3] = (byte)dis.readUnsignedByte();

            /*
             * dst ip address starting at 4
             */
            _dstIP[0] = (byte)dis.readUnsignedByte();
            _dstIP[1] = (byte)dis.readUnsignedByte();
            _dstIP[2] = (byte)dis.readUnsignedByte();
            _dstIP[3] = (byte)dis.readUnsignedByte();

            /*
             * virtual ip address starting at 8
             */
            _virtualIP[0] = (byte)dis.readUnsignedByte();
            _virtualIP[1] = (byte)dis.readUnsignedByte();
            _virtualIP[2] = (byte)dis.readUnsignedByte();
            _virtualIP[3] = (byte)dis.readUnsignedByte();

            /*
             * real ip address starting at 12
             */
            _realIP[0] = (byte)dis.readUnsignedByte();
            _realIP[1] = (byte)dis.readUnsignedByte();
            _realIP[2] = (byte)dis.readUnsignedByte();
            _realIP[3] = (byte)dis.readUnsignedByte();

            /*
             * proxy ip address starting at 16
             */
            _proxyIP[0] = (byte)dis.readUnsignedByte();
            _proxyIP[1] = (byte)dis.readUnsignedByte();
            _proxyIP[2] = (byte)dis.readUnsignedByte();
            _proxyIP[3] = (byte)dis.readUnsignedByte();
    
            /*
             * server ip address starting at 20
             */
            _serverIP[0] = (byte)dis.readUnsignedByte();
            _serverIP[1] = (byte)dis.readUnsignedByte();
            _serverIP[2] = (byte)dis.readUnsignedByte();
            _serverIP[3] = (byte)dis.readUnsignedByte();

            /*
             * Sequence starting at 24
             */
            _sequence = dis.readInt();

            /*
             * Age starting at 28
             */
            _age = dis.readInt();

            /*
             * tcp source port starting at 32
             */
            _srcPort = (short)dis.readUnsignedShort();

            /*
             * tcp destination port starting at 34
             */
            _dstPort = (short)dis.readUnsignedShort();

            /*
             * PIPDAM port starting at 36
             */
            _pport = (short)dis.readUnsignedShort();

            /*
             * associated filter number starting at 38
             */
            _filterNum = (short)dis.readUnsignedShort();

            /*
             * protocol starting at 40
             */
            _protocol = (short)dis.readUnsignedShort();

            /*
             * protocol layer 4 starting at 42
             */
            _l4protocol = (short)dis.readUnsignedShort();

            /*
             * real servers protocol starting at 44
             */
            _realProtocol = (short)dis.readUnsignedShort();

            /*
             * ingress port starting at 46
             */
            _ingressPort = (byte)dis.readUnsignedByte();

            /*
             * flag1 at 47
             */
            _flag1 = (byte)dis.readUnsignedByte();

            /*
             * flag 2 at 48
             */
            _flag2 = (byte)dis.readUnsignedByte();

            /*
             * unpack flag1
             */

            _eflag = _flag1 < 0;
            // The top bit is tested by sign because a byte with 0x80 set is negative; e.g. flag1
            // 0x90 sets _eflag and _pflag and clears the rest.
            _lflag = (_flag1 & 0x40) != 0;
            _nflag = (_flag1 & 0x20) != 0;
            _pflag = (_flag1 & 0x10) != 0;
            _sflag = (_flag1 & 0x08) != 0;
            _tflag = (_flag1 & 0x04) != 0;
            _uflag = (_flag1 & 0x02) != 0;
            _wflag = (_flag1 & 0x01) != 0;

            /*
             * unpack flag2
             */

            _deny = _flag2 < 0;
            // Same scheme for flag2: 0xC1 sets _deny, _nat and _riflag.
            _nat = (_flag2 & 0x40) != 0;
            _wcr = (_flag2 & 0x20) != 0;
            _ftp = (_flag2 & 0x10) != 0;
            _allow = (_flag2 & 0x08) != 0;
            _slowage = (_flag2 & 0x04) != 0;
            _ruflag = (_flag2 & 0x02) != 0;
            _riflag = (_flag2 & 0x01) != 0;

            /*
             * flag 3 at 49, then unpack flag3
             */
            _flag3 = (byte)dis.readUnsignedByte();
            _vrflag = _flag3 < 0;
            _vsflag = (_flag3 & 0x40) != 0;
            _viflag = (_flag3 & 0x20) != 0;
            _vmflag = (_flag3 & 0x10) != 0;

            dis.close();
            bais.close();
        } 
        catch(IOException ioe) {
        }

    }

    /**
     * Returns the field array itself, not a copy.
     */
    public byte [] getSourceIP() {
        return(_srcIP);
    }

    public byte [] getDestinationIP() {
        return(_dstIP);
    }

    public byte [] getVirtualIP() {
        return(_virtualIP);
    }

    public byte [] getRealIP() {
        return(_realIP);
    }

    public byte [] getProxyIP() {
        return(_proxyIP);
    }

    public byte [] getServerIP() {
        return(_serverIP);
    }

    public int getSequence() {
        return(_sequence);
    }

    public int getAge() {
        return(_age);
    }

    /**
     * Masks with 0xFFFF to undo the signed storage: -15536 becomes 50000, so ports come back as 0
     * to 65535.
     */
    public int getSourcePort() {
        return(_srcPort & 0xFFFF);
    }

    public int getDestinationPort() {
        return(_dstPort & 0xFFFF);
    }

    /**
     * Unlike the two TCP ports, this and the other short getters return the raw signed value;
     * 40000 in the record comes back as -25536.
     */
    public short getPIPDAMPort() {
        return(_pport);
    }

    public short getFilterNumber() {
        return(_filterNum);
    }

    public short getProtocol() {
        return(_protocol);
    }

    public short getL4Protocol() {
        return(_l4protocol);
    }

    public short getRealProtocol() {
        return(_realProtocol);
    }

    public byte getIngressPort() {
        return(_ingressPort);
    }

    /*
     * flag1 methods
     */


    public boolean isEflag() {
        return(_eflag);
    }

    public boolean isLflag() {
        return(_lflag);
    }

    public boolean isNflag() {
        return(_nflag);
    }

    public boolean isPflag() {
        return(_pflag);
    }

    public boolean isSflag() {
        return(_sflag);
    }

    public boolean isTflag() {
        return(_tflag);
    }

    public boolean isUflag() {
        return(_uflag);
    }

    public boolean isWflag() {
        return(_wflag);
    }

    /*
     * flag2 methods
     */

    public boolean isDeny() {
        return(_deny);
    }

    public boolean isNat() {
        return(_nat);
    }

    public boolean isWcr() {
        return(_wcr);
    }

    public boolean isFTP() {
        return(_ftp);
    }

    public boolean isAllow() {
        return(_allow);
    }

    public boolean isSlowage() {
        return(_slowage);
    }

    public boolean isRuflag() {
        return(_ruflag);
    }

    public boolean isRiflag() {
        return(_riflag);
    }


    /*
     * flag3 methods
     */

    public boolean isVrflag() {
        return(_vrflag);
    }

    public boolean isVsflag() {
        return(_vsflag);
    }

    public boolean isViflag() {
        return(_viflag);
    }

    public boolean isVmflag() {
        return(_vmflag);
    }
}
