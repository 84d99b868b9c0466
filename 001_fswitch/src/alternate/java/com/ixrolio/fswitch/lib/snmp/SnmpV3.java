package com.ixrolio.fswitch.lib.snmp;

import java.security.SecureRandom;

public class SnmpV3
{
    private SnmpV3() {}

    // constant byte pattern; the key change methods draw fresh random bytes
    static final byte[] RANDOM = {0x67, 0x45, 0x23, 0x01, (byte)0xef, (byte)0xcd,
				  (byte)0xab,(byte)0x89, (byte)0x98, (byte)0xba,
				  (byte)0xdc, (byte)0xfe, 0x10, 0x32, 0x54,
				  0x76, (byte)0xc3, (byte)0xd2, (byte)0xe1,
				  (byte)0xf0};

    /**
     * Create a 16 byte MD5 hashed password and return it.
     *
     * @param strPassword The password string used for hashing into Ko
     * @param engineID The engineID string used for passwordToKul into Kul
     * @return a passwordToKul key
     */
    public static byte[] passwordToLocalKeyMd5(String strPassword, byte[] engineID)
    {
	int count = 0, i;
	int password_index = 0;
	int password_buf_length = 64;
	byte password_buf[] = new byte[password_buf_length];
	int engineLength = engineID.length;
	MD5 contextMD5;
	int passwordlen = strPassword.length();
	byte[] tmp = new byte[passwordlen];
	tmp = strPassword.getBytes();
	byte password[] = tmp;
	passwordlen = password.length;

	contextMD5 = new MD5();
	contextMD5.MD5Init();

	while (count < 1048576) {
	    for (i=0; i<password_buf_length; i++) {
                // password_index % passwordlen = 0 first time thru
                // password always same length
		password_buf[i] = password[password_index++ % passwordlen];
	    }
	    contextMD5.MD5Update(password_buf, password_buf_length);
	    count += password_buf_length;
	}

	tmp = contextMD5.MD5Final();

	byte key[] = tmp;

	// passwordToKul the key using engineID
	System.arraycopy(key, 0, password_buf, 0, 16);
	System.arraycopy(engineID, 0, password_buf, 16, engineLength);
	System.arraycopy(key, 0, password_buf, 16 + engineLength, 16);

	contextMD5 = new MD5();
	contextMD5.MD5Init();

	contextMD5.MD5Update(password_buf, 32 + engineLength);

	tmp = contextMD5.MD5Final();

	key = tmp;

	return tmp;
    }

    /**
     * Build the MD5 key change value: the random part followed by the
     * delta between the digest of the old key and the new key.
     */
    public static byte[] keyChangeMd5(byte[] oldKey, byte[] newKey)
    {
	MD5 contextMD5;
	byte[] tmp;

	byte[] buf = new byte[32];
	byte[] random = new byte[16];
	new SecureRandom().nextBytes(random);
	System.arraycopy(oldKey, 0, buf, 0, 16);
	System.arraycopy(random, 0, buf, 16, 16);
	contextMD5 = new MD5();
	contextMD5.MD5Init();
	contextMD5.MD5Update(buf, buf.length);
	tmp = contextMD5.MD5Final();
	byte[] delta = new byte[16];
	for (int i=0; i<16; i++)
	  delta[i] = (byte)(tmp[i] ^ newKey[i]);
	System.arraycopy(random, 0, buf, 0, 16);
	System.arraycopy(delta, 0, buf, 16, 16);

	return buf;
    }

    /**
     * Generate a 12 byte HMAC MD5 authentication key for SNMP v3.
     *
     * @param msg The message buffer to use as input to the hash.
     * @param authKey the local passwordToKul.
     * @return authentication key.
     */
    public static byte[] getAuthenticationParametersMd5(byte[] msg, byte[] authKey)
    {
	byte extendedKey[] = new byte[64];
	byte k1[] = new byte[64];
	byte k2[] = new byte[64];
	MD5 contextMD5;
	int i, count = 0;
	byte[] retKey=new byte[12];
	byte[] buf1, buf2;
	byte[] key;

	/* Extend localized key to 64 bytes (pad with zeroes). */
	System.arraycopy(authKey, 0, extendedKey, 0, authKey.length);

	/* XOR extended password with 64 * 0x36, placing result in buffer
	 * for future use in hash. */

	for (i=0; i<64; i++) {
	    k1[i] = (byte)(extendedKey[i] ^ (byte)0x36);
	    k2[i] = (byte)(extendedKey[i] ^ (byte)0x5C);
        }

	buf1 = new byte[msg.length + 64];
	System.arraycopy(k1, 0, buf1, 0, 64);
	System.arraycopy(msg, 0, buf1, 64, msg.length);

	contextMD5 = new MD5();
	contextMD5.MD5Init();
	contextMD5.MD5Update(buf1, buf1.length);
	key = contextMD5.MD5Final();
	buf2 = new byte[key.length + 64];
	System.arraycopy(k2, 0, buf2, 0, 64);
	System.arraycopy(key, 0, buf2, 64, key.length);

	contextMD5 = new MD5();
	contextMD5.MD5Init();
	contextMD5.MD5Update(buf2, buf2.length);
	key = contextMD5.MD5Final();

	/* Only want MSByte 12 bytes of key (16-bytes total). */
	System.arraycopy(key, 0, retKey, 0, 12);

	return retKey;
    }

    /**
     * Create a 20 byte SHA1 hashed password and return it.
     *
     * @param strPassword The password string used for hashing into Ko
     * @param engineID The engineID string used for passwordToKul into Kul
     * @return a passwordToKul key
     */
    public static byte[] passwordToLocalKeySha(String strPassword, byte[] engineID)
    {
	int count = 0, i;
	int password_index = 0;
	final int password_buf_length = 64;
	byte[] password_buf = new byte[72];
	byte[] tmp;
	int engineLength = engineID.length;
	SHA contextSHA;
	int passwordlen = strPassword.length();
	byte[] password = new byte[passwordlen];

	tmp = strPassword.getBytes();
	password = tmp;
	passwordlen = password.length;
	contextSHA = new SHA();
	contextSHA.SHAInit();
	while (count < 1048576) {
	    for (i=0; i<password_buf_length; i++) {
		password_buf[i] = password[password_index++ % passwordlen];
	    }
	    contextSHA.SHAUpdate(password_buf, password_buf_length);
	    count += password_buf_length;
	}

	tmp = contextSHA.SHAFinal();

	byte key[] = tmp;

	//    passwordToKul the key using engineID
	System.arraycopy(key, 0, password_buf, 0, 20);
	System.arraycopy(engineID, 0, password_buf, 20, engineLength);
	System.arraycopy(key, 0, password_buf, 20 + engineLength, 20);
	contextSHA = new SHA();
	contextSHA.SHAInit();
	contextSHA.SHAUpdate(password_buf, 40 + engineLength);

	tmp = contextSHA.SHAFinal();

	return tmp;
    }

    /**
     * Build the SHA key change value for a 20 byte key: the random part
     * followed by the delta between the digest of the old key and the
     * new key.
     */
    public static byte[] keyChangeSha(byte[] oldKey, byte[] newKey)
    {
	SHA contextSHA;
	byte[] tmp;

	byte[] buf = new byte[40];
	byte[] random = new byte[20];
	new SecureRandom().nextBytes(random);
	System.arraycopy(oldKey, 0, buf, 0, 20);
	System.arraycopy(random, 0, buf, 20, 20);
	contextSHA = new SHA();
	contextSHA.SHAInit();
	contextSHA.SHAUpdate(buf, buf.length);
	tmp = contextSHA.SHAFinal();
	byte[] delta = new byte[20];
	for (int i=0; i<20; i++)
	  delta[i] = (byte)(tmp[i] ^ newKey[i]);
	System.arraycopy(random, 0, buf, 0, 20);
	System.arraycopy(delta, 0, buf, 20, 20);

	return buf;
    }

    /**
     * Build the SHA key change value for a 16 byte key: the random part
     * followed by the delta between the digest of the old key and the
     * new key.
     */
    public static byte[] keyChangeSha16(byte[] oldKey, byte[] newKey)
    {
	SHA contextSHA;
	byte[] tmp;

	byte[] buf = new byte[32];
	byte[] random = new byte[16];
	new SecureRandom().nextBytes(random);
	System.arraycopy(oldKey, 0, buf, 0, 16);
	System.arraycopy(random, 0, buf, 16, 16);
	contextSHA = new SHA();
	contextSHA.SHAInit();
	contextSHA.SHAUpdate(buf, buf.length);
	tmp = contextSHA.SHAFinal();
	byte[] delta = new byte[16];
	for (int i=0; i<16; i++)
	  delta[i] = (byte)(tmp[i] ^ newKey[i]);
	System.arraycopy(random, 0, buf, 0, 16);
	System.arraycopy(delta, 0, buf, 16, 16);

	return buf;
    }

    /**
     * Generate a 12 byte HMAC SHA1 authentication key for SNMP v3.
     *
     * @param msg The message buffer to use as input to the hash.
     * @param authKey the local passwordToKul.
     * @return authentication key.
     */
    public static byte[] getAuthenticationParametersSha(byte[] msg, byte[] authKey)
    {
	byte extendedKey[] = new byte[64];
	byte k1[] = new byte[64];
	byte k2[] = new byte[64];
	SHA contextSHA;
	int i, count = 0;
	byte[] retKey=new byte[12];
	byte[] buf1, buf2;
	byte[] key;

	/* Extend localized key to 64 bytes (pad with zeroes). */
	System.arraycopy(authKey, 0, extendedKey, 0, authKey.length);

	/* XOR extended password with 64 * 0x36, placing result in buffer
	 * for future use in hash. */

	for (i=0; i<64; i++) {
	    k1[i] = (byte)(extendedKey[i] ^ (byte)0x36);
	    k2[i] = (byte)(extendedKey[i] ^ (byte)0x5C);
        }

	buf1 = new byte[msg.length + 64];
	System.arraycopy(k1, 0, buf1, 0, 64);
	System.arraycopy(msg, 0, buf1, 64, msg.length);

	contextSHA = new SHA();
	contextSHA.SHAInit();
	contextSHA.SHAUpdate(buf1, buf1.length);
	key = contextSHA.SHAFinal();
	buf2 = new byte[key.length + 64];
	System.arraycopy(k2, 0, buf2, 0, 64);
	System.arraycopy(key, 0, buf2, 64, key.length);

	contextSHA = new SHA();
	contextSHA.SHAInit();
	contextSHA.SHAUpdate(buf2, buf2.length);
	key = contextSHA.SHAFinal();

	/* Only want first 12 bytes of key (20-bytes total). */
	System.arraycopy(key, 0, retKey, 0, 12);

	return retKey;
    }
}
