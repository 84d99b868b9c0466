/*
 * Computes a SHA-1 digest, keeping each 32-bit word in a long masked to 32 bits. Call SHAInit,
 * then SHAUpdate for each piece of input, then SHAFinal for the 20-byte result; SHAFinal does not
 * reset the instance. SHAUpdate gathers input in the 64-byte buffer and hands each full block to
 * SHATransform, which folds it into state.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SHA
{
    long state[] = new long[5];
    long count[] = new long[2];
    byte buffer[] = new byte[64];
    static final byte PADDING[];
    public static final long UNSIGNED_MASK = 4294967295L;
    static final long K1 = 1518500249L;
    static final long K2 = 1859775393L;
    static final long K3 = 2400959708L;
    static final long K4 = 3395469782L;

    /**
     * Reads i bytes, a multiple of four, as big-endian unsigned words. A byte with its high bit
     * set counts as its low seven bits plus 128, so 0x9A gives 154.
     */
    protected long[] Decode(byte abyte0[], int i)
    {
        long al[] = new long[i / 4];
        int j = 0;
        for(int k = 0; k < i; k += 4)
        {
            al[j] = ((abyte0[k] & 0x80) != 128 ? (long)abyte0[k] << 24 : ((long)(abyte0[k] & 0x7f) + 128L) << 24) + ((abyte0[k + 1] & 0x80) != 128 ? (long)abyte0[k + 1] << 16 : ((long)(abyte0[k + 1] & 0x7f) + 128L) << 16) + ((abyte0[k + 2] & 0x80) != 128 ? (long)abyte0[k + 2] << 8 : ((long)(abyte0[k + 2] & 0x7f) + 128L) << 8) + ((abyte0[k + 3] & 0x80) != 128 ? abyte0[k + 3] : (long)(abyte0[k + 3] & 0x7f) + 128L);
            j++;
        }

        return al;
    }

    protected byte[] Encode(long al[], int i)
    {
        byte abyte0[] = new byte[i];
        int j = 0;
        for(int k = 0; k < i; k += 4)
        {
            abyte0[k] = (byte)(0xff & al[j] >> 24);
            abyte0[k + 1] = (byte)(0xff & al[j] >> 16);
            abyte0[k + 2] = (byte)(0xff & al[j] >> 8);
            abyte0[k + 3] = (byte)(0xff & al[j]);
            j++;
        }

        return abyte0;
    }

    long FF(int i, long l, long l1, long l2)
    {
        if(i >= 0 && i <= 19)
            return l & l1 | ~l & l2;
        if(i >= 20 && i <= 39)
            return l ^ l1 ^ l2;
        if(i >= 40 && i <= 59)
            return l & l1 | l & l2 | l1 & l2;
        if(i >= 60 && i <= 79)
            return l ^ l1 ^ l2;
        else
            return l & l1 | ~l & l2;
    }

    long KK(int i)
    {
        if(i >= 0 && i <= 19)
            return 1518500249L;
        if(i >= 20 && i <= 39)
            return 1859775393L;
        if(i >= 40 && i <= 59)
            return 2400959708L;
        if(i >= 60 && i <= 79)
            return 3395469782L;
        else
            return 1518500249L;
    }

    /**
     * Expects a value below 2^32 so the shift brings in zeros. Example: 0x80000001 rotated by 1
     * gives 0x00000003.
     */
    long ROTATE_LEFT(long l, int i)
    {
        return (l << i | l >> 32 - i) & 0xffffffffL;
    }

    public byte[] SHAFinal()
    {
        // The length is encoded before padding, so the padding that passes through SHAUpdate is
        // left out of it.
        byte abyte1[] = Encode(count, 8);
        int l = (int)(count[1] >> 3 & 63L);
        byte abyte0[] = PADDING;
        // Pads to 56 mod 64, leaving room for the 8-byte length. Example: 10 buffered bytes need
        // 46 padding bytes, and 60 need 60.
        int i = l < 56 ? 56 - l : 120 - l;
        SHAUpdate(abyte0, i);
        SHAUpdate(abyte1, 8);
        byte abyte2[] = Encode(state, 20);
        return abyte2;
    }

    public void SHAInit()
    {
        count[0] = count[1] = 0L;
        state[0] = 1732584193L;
        state[1] = 0xefcdab89L;
        state[2] = 0x98badcfeL;
        state[3] = 0x10325476L;
        state[4] = 0xc3d2e1f0L;
    }

    protected void SHATransform(byte abyte0[])
    {
        long l = state[0];
        long l1 = state[1];
        long l3 = state[2];
        long l5 = state[3];
        long l7 = state[4];
        long l2 = 0L;
        long al[] = Decode(abyte0, 64);
        long al1[] = new long[80];
        System.arraycopy(al, 0, al1, 0, al.length);
        for(int j = 16; j <= 79; j++)
        {
            long l8 = al1[j - 3] ^ al1[j - 8] ^ al1[j - 14] ^ al1[j - 16];
            al1[j] = ROTATE_LEFT(l8, 1);
        }

        for(int k = 0; k <= 79; k++)
        {
            l2 = ROTATE_LEFT(l, 5) + FF(k, l1, l3, l5) + l7 + al1[k] + KK(k) & 0xffffffffL;
            l7 = l5;
            l5 = l3;
            l3 = ROTATE_LEFT(l1, 30);
            l1 = l;
            l = l2;
        }

        state[0] = (state[0] + l) & 0xffffffffL;
        state[1] = (state[1] + l1) & 0xffffffffL;
        state[2] = (state[2] + l3) & 0xffffffffL;
        state[3] = (state[3] + l5) & 0xffffffffL;
        state[4] = (state[4] + l7) & 0xffffffffL;
    }

    public void SHAUpdate(byte abyte0[], int i)
    {
        int j = 0;
        // Bytes already held in buffer, from the running bit count.
        int k = (int)(count[1] >> 3 & 63L);
        if((count[1] += (long)i << 3) < (long)i << 3)
            count[0]++;
        count[0] += (long)i >> 29;
        int l = 64 - k;
        // Example: with 60 bytes buffered and i = 100, 4 bytes fill the buffer, bytes 4 to 67 are
        // transformed directly, and the last 32 move to the start of buffer.
        if(i >= l)
        {
            System.arraycopy(abyte0, 0, buffer, k, l);
            SHATransform(buffer);
            for(j = l; j + 63 < i; j += 64)
            {
                byte abyte1[] = new byte[64];
                System.arraycopy(abyte0, j, abyte1, 0, 64);
                SHATransform(abyte1);
            }

            k = 0;
        }
        System.arraycopy(abyte0, j, buffer, k, i - j);
    }

    static
    {
        byte abyte0[] = new byte[64];
        abyte0[0] = -128;
        PADDING = abyte0;
    }
}
