package com.ixrolio.fswitch.lib.snmp;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES in CBC mode as the SNMPv3 User-based Security Model uses it (RFC 3414, 8.1.1):
 * the first 8 bytes of the 16-byte secret are the DES key, the last 8 bytes
 * the pre-IV, and the IV is the pre-IV XOR the 8-byte salt.
 * Data is encrypted or decrypted in place, 8-byte block by block, without padding.
 */
public class DES {

    /**
     * Encrypts the first len bytes of data in place. Bytes after the last whole
     * 8-byte block are left as they are, so callers pad len to a multiple of 8.
     */
    public void desEncrypt(byte[] secret, byte[] salt, byte[] data, int len) {
        crypt(Cipher.ENCRYPT_MODE, secret, salt, data, len);
    }

    /**
     * Decrypts the first len bytes of data in place. Bytes after the last whole
     * 8-byte block are left as they are.
     */
    public void desDecrypt(byte[] secret, byte[] salt, byte[] data, int len) {
        crypt(Cipher.DECRYPT_MODE, secret, salt, data, len);
    }

    private static void crypt(int mode, byte[] secret, byte[] salt, byte[] data, int len) {
        byte[] iv = new byte[8];
        for (int i = 0; i < 8; i++) {
            iv[i] = (byte) (secret[8 + i] ^ salt[i]);
        }
        int n = (Math.min(len, data.length) / 8) * 8;
        try {
            Cipher cipher = Cipher.getInstance("DES/CBC/NoPadding");
            cipher.init(mode, new SecretKeySpec(secret, 0, 8, "DES"), new IvParameterSpec(iv));
            // Output may overlap input: the JCE copies the input when buffers are the same.
            cipher.doFinal(data, 0, n, data, 0);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("DES: " + e.getMessage(), e);
        }
    }
}
