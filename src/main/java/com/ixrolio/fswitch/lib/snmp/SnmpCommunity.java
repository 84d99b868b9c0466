/*
 * Keeps SNMP read and write community strings per agent address, taken from properties whose keys
 * are dotted addresses and whose values are "read write". load fills _Properties from a file,
 * reload files each entry in _ExactMatch or, when any octet is zero, in the wildcard list
 * _ClosestMatch, and getRead and getWrite look an address up through getCommunity.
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
 *  This class contains static data and methods that are
 *  used to contain the current community data for Snmp.
 */
public class SnmpCommunity
{
    static Hashtable _ExactMatch;

    static Array     _ClosestMatch;

    public static final int WILDCARD=0;

    static String    _defaultIpAddr="0.0.0.0";

    static String    _defaultCommunities="public private";

    static Properties _Properties;


    final static byte secret[]=
    {
        (byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,
        (byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,
        (byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,
        (byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00
    };

    final static byte SaltBytes[]={0,0,0,0,0,0,0,0};

    final static int SNMPCOMM_VERSION=1;

    int _addr;

    byte _ip[];

    String _read;

    String _write;

    private SnmpCommunity()
    { }

    private static void add(SnmpCommunity c)
    {
	    // A zero in any octet marks a wildcard entry, which the hash lookup never finds.
	    for (int i=0;i<4;i++)
	    {
            if (c._ip[i]==0)
            {
                _ClosestMatch.addElement(c);
                return;
            }
        }
	    _ExactMatch.put(new Integer(c._addr),c);
    }

    static String decryptData(byte data[])
    {
        DES des=new DES();

        des.desDecrypt(secret,SaltBytes,data,data.length);

        // The first two bytes hold the length written by encryptData, which counts the two-byte
        // prefix itself, so len-2 bytes of text follow and the padding is dropped.
        int len=((data[0]&0xff)*256) + (data[1]&0xff);

        byte bytes[]=new byte[len-2];
        System.arraycopy(data,2,bytes,0,len-2);

        return new String(bytes);
    }

    static byte[] encryptData(String data)
    {
        byte bytes1[]=data.getBytes();
        int len=bytes1.length;
        len+=2;
        int realLen=len;
        // Pads to a multiple of 8 bytes for DES: "abc" gives len 5, realLen 8, header {0,5}, then
        // three zero padding bytes.
        if ((len%8)!=0)
        { realLen+=(8-(len%8)); }

        byte bytes[]=new byte[realLen];
        bytes[0]=(byte)(len/256);
        bytes[1]=(byte)(len%256);
        System.arraycopy(bytes1,0,bytes,2,bytes1.length);

        DES des=new DES();
        des.desEncrypt(secret,SaltBytes,bytes,bytes.length);

        return bytes;
    }

    static SnmpCommunity getCommunity(InetAddress address)
    {
        // For an IPv4 address InetAddress.hashCode is the address as a 32-bit integer, the same
        // form reload stores in _addr.
        SnmpCommunity match=(SnmpCommunity)_ExactMatch.get(new Integer(address.hashCode()));

        if (match!=null)
        { return match; }

        byte addr[]=address.getAddress();
        for (int p=0;p<_ClosestMatch.size();p++)
	    {
            SnmpCommunity c=(SnmpCommunity)_ClosestMatch.elementAt(p);

		    byte ip[]=c._ip;

            // Zero octets match anything; the loop does not stop at a hit, so the last matching
            // entry in list order wins.
            if ((ip[0]==0)||(ip[0]==addr[0]))
		    {
                if ((ip[1]==0)||(ip[1]==addr[1]))
                {
                    if ((ip[2]==0)||(ip[2]==addr[2]))
                    {
                        if ((ip[3]==0)||(ip[3]==addr[3]))
                        { match=c; }
                    }
                }
            }
        }

        return match;
    }

    public static Properties getProperties()
    { return _Properties; }

    public static String getRead(InetAddress ia)
    {
        // No match, or a call before reload has built the tables, yields null through the caught
        // NullPointerException.
        try
        { return getCommunity(ia)._read; }
        catch (NullPointerException e)
        { return null; }
    }

    public static String getWrite(InetAddress ia)
    {
        try
        { return getCommunity(ia)._write; }
        catch (NullPointerException e)
        { return null; }
    }

    public static void load(InputStream f,int version) throws IOException,SnmpException
    {
        _Properties=new Properties();

        // The cast runs for either format, so callers must pass a DataInputStream.
        DataInputStream istream=(DataInputStream)f;

        if (version==SNMPCOMM_VERSION)
        {
            // Skips the version int that load(String) already read, since it reopens the file from
            // the start.
            istream.readInt();
            int count=istream.readInt();
            for (int i=0;i<count;i++)
            {
                String key=istream.readUTF();
                int len=istream.readInt();
                byte data[]=new byte[len];
                istream.read(data);
                String value=decryptData(data);
                _Properties.setProperty(key,value);
            }
        }
        else
        { _Properties.load(f); }

        reload();
    }

    public static void load(String filename) throws IOException,SnmpException
    {
        try
        {
            DataInputStream istream=new DataInputStream(new BufferedInputStream(new FileInputStream(filename)));
            int version;
            try
            { version=istream.readInt(); }
            finally
            { istream.close(); }

            istream=new DataInputStream(new BufferedInputStream(new FileInputStream(filename)));
            try
            { load(istream,version); }
            finally
            { istream.close(); }
        }
        catch (FileNotFoundException e)
        {
            setDefaultCommunities();
            store(filename);
        }

        reload();
    }

    public static void reload() throws SnmpException
    {
        _ClosestMatch=new Array(_Properties.size());
        _ExactMatch=new Hashtable();

        for (Enumeration k=_Properties.keys();k.hasMoreElements();)
        {
            String key=(String)k.nextElement();

            // A key that is not a dotted quad throws SnmpException here, after both tables have
            // already been replaced.
            byte ip[]=SnmpIpAddress.parse(key);

            SnmpCommunity c=new SnmpCommunity();
            c._ip=ip;
            c._addr=(ip[3]&0xff);
            c._addr|=(ip[2]<<8)&0xff00;
            c._addr|=(ip[1]<<16)&0xff0000;
            c._addr|=(ip[0]<<24)&0xff000000;
            String value=(String)_Properties.get(key);
            // The first space splits read from write: "public private" gives read public and write
            // private; with no space, write stays null.
            int pos=value.indexOf(' ');
            if (pos!=-1)
            {
                c._read=value.substring(0,pos);
                c._write=value.substring(pos+1);
            }
            else
            { c._read=value; }
            add(c);
        }

        SnmpCommunityModel model=new SnmpCommunityModel(_ClosestMatch);
        model.sort();
    }

    public static void setDefaultCommunities()
    {
        _Properties=new Properties();
        _Properties.setProperty(_defaultIpAddr,_defaultCommunities);
    }

    public static void store(String filename) throws IOException
    {
        DataOutputStream out=new DataOutputStream(new FileOutputStream(filename));
        try
        {
            // Writes the version, the entry count, then for each key its UTF text, the encrypted
            // value's length and its bytes, the layout load reads back for version 1.
            out.writeInt(SNMPCOMM_VERSION);
            out.writeInt(_Properties.size());
            for (Enumeration k=_Properties.keys();k.hasMoreElements();)
            {
                String key=(String)k.nextElement();
                out.writeUTF(key);
                byte data[]=encryptData((String)_Properties.get(key));
                out.writeInt(data.length);
                out.write(data);
            }
        }
        finally
        { out.close(); }
    }
}
