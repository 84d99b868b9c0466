package com.ixrolio.fswitch.lib.snmp;

import java.security.SecureRandom;

/**
 * Holds SNMPv3 key helpers. Every method assumes fixed key lengths and fails with an index
 * exception on shorter input.
 */
public class SnmpV3
{
  private static final SecureRandom KEY_CHANGE_RANDOM = new SecureRandom();

  private static byte[] randomBytes(int n)
  {
    byte r[] = new byte[n];
    KEY_CHANGE_RANDOM.nextBytes(r);
    return(r);
  }
  private SnmpV3()
  {
  }

  /**
   * returns the first 12 bytes of the MD5 HMAC of buf keyed with k
   */
  static public byte[] getAuthenticationParametersMd5(byte buf[],byte k[])
  {
    byte key[]=new byte[64];
    byte o_key_pad[]=new byte[64];
    byte i_key_pad[]=new byte[64];
    byte m[] = new byte[12];
    // k must be at most 64 bytes, or arraycopy throws. Shorter keys are zero-padded to the 64-byte
    // block, as HMAC requires.
    System.arraycopy(k,0,key,0,k.length);
    for(int i = 0;i < 64;i++)
    {
      i_key_pad[i]=(byte)(key[i]^0x36);
      o_key_pad[i]=(byte)(key[i]^0x5c);
    }
    // Inner hash input is 64 + buf.length bytes. The outer input is 64 + 16 = 80 bytes for MD5.
    byte tmp[]=new byte[64+buf.length];
    System.arraycopy(i_key_pad,0,tmp,0,64);
    System.arraycopy(buf,0,tmp,64,buf.length);
    MD5 md5=new MD5();
    md5.MD5Init();
    md5.MD5Update(tmp,tmp.length);
    byte digest[]=md5.MD5Final();
    byte tmp2[]=new byte[64+digest.length];
    System.arraycopy(o_key_pad,0,tmp2,0,64);
    System.arraycopy(digest,0,tmp2,64,digest.length);
    md5=new MD5();
    md5.MD5Init();
    md5.MD5Update(tmp2,tmp2.length);
    byte digest2[]=md5.MD5Final();
    // Only 12 of the 16 digest bytes are kept.
    System.arraycopy(digest2,0,m,0,m.length);
    return(m);
  }

  /**
   * returns the first 12 bytes of the SHA HMAC of buf keyed with k
   */
  static public byte[] getAuthenticationParametersSha(byte buf[],byte k[])
  {
    byte key[]=new byte[64];
    byte o_key_pad[]=new byte[64];
    byte i_key_pad[]=new byte[64];
    byte m[] = new byte[12];
    // k must be at most 64 bytes. The outer input here is 64 + 20 = 84 bytes, and 12 of the 20
    // digest bytes are kept.
    System.arraycopy(k,0,key,0,k.length);
    for(int i = 0;i < 64;i++)
    {
      i_key_pad[i]=(byte)(key[i]^0x36);
      o_key_pad[i]=(byte)(key[i]^0x5c);
    }
    byte tmp[]=new byte[64+buf.length];
    System.arraycopy(i_key_pad,0,tmp,0,64);
    System.arraycopy(buf,0,tmp,64,buf.length);
    SHA sha=new SHA();
    sha.SHAInit();
    sha.SHAUpdate(tmp,tmp.length);
    byte digest[]=sha.SHAFinal();
    byte tmp2[]=new byte[64+digest.length];
    System.arraycopy(o_key_pad,0,tmp2,0,64);
    System.arraycopy(digest,0,tmp2,64,digest.length);
    sha=new SHA();
    sha.SHAInit();
    sha.SHAUpdate(tmp2,tmp2.length);
    byte digest2[]=sha.SHAFinal();
    System.arraycopy(digest2,0,m,0,m.length);
    return(m);
  }

  static final byte RANDOM[]=
  {
    0x67,0x45,0x23,0x01,(byte)0xEF,(byte)0xCD,(byte)0xAB,(byte)0x89, // 8 bytes
    (byte)0x98,(byte)0xBA,(byte)0xDC,(byte)0xFE,0x10,0x32,0x54,0x76, //16 bytes
    (byte)0xC3,(byte)0xD2,(byte)0xE1,(byte)0xF0  // 20 bytes
  };

  static public byte[] keyChangeMd5(byte k[],byte kC[])
  {
    // Output is random followed by (MD5(k, random) XOR kC), 32 bytes. k and kC need at least 16
    // bytes each.
    byte random[]=randomBytes(16);
    byte tmp[]=new byte[32];
    System.arraycopy(k,0,tmp,0,16);
    System.arraycopy(random,0,tmp,16,16);
    MD5 md5=new MD5();
    md5.MD5Init();
    md5.MD5Update(tmp,tmp.length);
    byte hash[]=md5.MD5Final();
    byte out[]=new byte[16];
    for(int i = 0;i < 16;i++)
      out[i]=(byte)(hash[i]^kC[i]);
    // tmp is reused as the result, so this must run after the hash has consumed it.
    System.arraycopy(random,0,tmp,0,16);
    System.arraycopy(out,0,tmp,16,16);
    return(tmp);
  }

  static public byte[] keyChangeSha(byte k[],byte kC[])
  {
    // k and kC need at least 20 bytes each. The result is 40 bytes.
    byte random[]=randomBytes(20);
    byte tmp[]=new byte[40];
    System.arraycopy(k,0,tmp,0,20);
    System.arraycopy(random,0,tmp,20,20);
    SHA md5=new SHA();
    md5.SHAInit();
    md5.SHAUpdate(tmp,tmp.length);
    byte hash[]=md5.SHAFinal();
    byte out[]=new byte[20];
    for(int i = 0;i<20;i++)
      out[i]=(byte)(hash[i]^kC[i]);
    System.arraycopy(random,0,tmp,0,20);
    System.arraycopy(out,0,tmp,20,20);
    return(tmp);
  }

  /**
   * SHA variant working on 16-byte keys
   */
  static public byte[] keyChangeSha16(byte k[],byte kC[])
  {
    // Only 16 of the 20 SHA digest bytes are XORed, so the result is 32 bytes.
    byte random[]=randomBytes(16);
    byte tmp[]=new byte[32];
    System.arraycopy(k,0,tmp,0,16);
    System.arraycopy(random,0,tmp,16,16);
    SHA md5=new SHA();
    md5.SHAInit();
    md5.SHAUpdate(tmp,tmp.length);
    byte hash[]=md5.SHAFinal();
    byte out[]=new byte[16];
    for(int i = 0;i < 16;i++)
      out[i]=(byte)(hash[i]^kC[i]);
    System.arraycopy(random,0,tmp,0,16);
    System.arraycopy(out,0,tmp,16,16);
    return(tmp);
  }

  /**
   * Given a password and a key, get the localkey for the virtual agent with
   * that id.
   */
  static public byte[] passwordToLocalKeyMd5(String pword, byte k[])
  {
    // repeat the password to fill the buffer
    // then hash it
    // 1 MB of repeated password is hashed
    byte m3[]=new byte[64];
    int len=k.length;
    // An empty password makes j%klen divide by zero.
    int klen=pword.length();
    byte mypword[]=new byte[klen];
    mypword=pword.getBytes();
    klen=mypword.length;
    // getBytes uses the default charset. (Pword should only be ascii)
    MD5 md5= new MD5();
    md5.MD5Init();
    // 1048576 / 64 = 16384 blocks. The password wraps across block edges, since j keeps counting.
    for(int i = 0,j = 0;i < (1024*1024);i+=64)
    {
      for(int x = 0;x < 64;x++,j++)
        m3[x]=mypword[j%klen];
      md5.MD5Update(m3,64);
    }
    byte digest[]=md5.MD5Final();

    System.arraycopy(digest,0,m3,0,16);
    // Layout is digest, k, digest. It must fit 64 bytes, so k is at most 32 bytes. For example, a
    // 12-byte k hashes 44 bytes.
    System.arraycopy(k,0,m3,16,len);
    System.arraycopy(digest,0,m3,len+16,16);
    md5=new MD5();
    md5.MD5Init();
    md5.MD5Update(m3,len+32);
    digest=md5.MD5Final();
    return(digest);
  }

  /**
   * SHA variant.
   * Given a password and a key, get the localkey for the virtual agent with
   * that id.
   */
  static public byte[] passwordToLocalKeySha(String pword,byte k[])
  {
    /**
     * repeat the password to fill the buffer
     * then hash it
     * 1 MB of repeated password is hashed
     */
    byte m3[]=new byte[72];
    int len=k.length;
    int klen=pword.length();
    byte mypword[]=new byte[klen];
    mypword=pword.getBytes();
    klen=mypword.length;
    // getBytes uses the default charset. (Pword should only be ascii)
    SHA md5= new SHA();
    md5.SHAInit();
    // The buffer is 72 bytes, but only the first 64 are filled per block.
    for(int i = 0,j = 0;i < (1024*1024);i+=64)
    {
      for(int x = 0;x < 64;x++,j++)
        m3[x]=mypword[j%klen];
      md5.SHAUpdate(m3,64);
    }
    byte digest[]=md5.SHAFinal();
    System.arraycopy(digest,0,m3,0,20);
    // 20 + len + 20 must fit 72, so k is at most 32 bytes.
    System.arraycopy(k,0,m3,20,len);
    System.arraycopy(digest,0,m3,len+20,20);
    md5=new SHA();
    md5.SHAInit();
    md5.SHAUpdate(m3,len+40);
    digest=md5.SHAFinal();
    return(digest);
  }
}
