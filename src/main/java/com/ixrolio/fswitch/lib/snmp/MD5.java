package com.ixrolio.fswitch.lib.snmp;

/*
 * An MD5 class to facilitate digest calculations, with a Java-like
 * interface: MD5Init(), MD5Update() and MD5Final().
 */
public class MD5 {

	// MD buffers
	long state[] = new long[4];

	/**
	 * Total input length in bits, low part in count[0] and high part in count[1]. MD5Final writes
	 * the low 32 bits of each as the 8-byte length field.
	 */
	long count[] = new long[2];

	/**
	 * Holds the bytes of an unfinished 64-byte block until enough input arrives to transform it.
	 */
	byte buffer[] = new byte[64];

	// Shift amounts used when updating MD5 buffers
	static final int S11 = 7;

	static final int S12 = 12;

	static final int S13 = 17;

	static final int S14 = 22;

	static final int S21 = 5;

	static final int S22 = 9;

	static final int S23 = 14;

	static final int S24 = 20;

	static final int S31 = 4;

	static final int S32 = 11;

	static final int S33 = 16;

	static final int S34 = 23;

	static final int S41 = 6;

	static final int S42 = 10;

	static final int S43 = 15;

	static final int S44 = 21;

	// Padding appended in MD5Final(): a single 0x80 byte followed by zeros
	static final byte[] PADDING = new byte[] { (byte) 0200, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0,
		0, 0, 0, 0, 0, 0, 0, 0 };

	/*
	* Accepts 4-byte blocks of raw data (least significant byte first) and
	* converts each of them to an unsigned 32-bit value held in a Java long.
	*/
	protected long[] Decode( byte input[], int length )
	{
		int i, j;
		// length must be a multiple of 4 and input must hold at least length bytes. Each group of
		// four bytes becomes one word.
		long[] output = new long[length / 4];

		// Each byte is read as unsigned: a byte with its top bit set is rebuilt as (b & 0x7F) +
		// 0x80, so 0xFF adds 255 instead of sign-extending to -1. Bytes 01 00 00 80 give
		// 0x80000001.
		for( i = 0, j = 0; i < length; j++, i += 4 )
			output[j] = (((((input[i] & 0x80) == 0x80) ? (((input[i] & 0x7F) + 0x80L)) : input[i]) +

			(((input[i + 1] & 0x80) == 0x80) ? (((input[i + 1] & 0x7F) + 0x80L) << 8) : ((long) input[i + 1] << 8)) +

			(((input[i + 2] & 0x80) == 0x80) ? (((input[i + 2] & 0x7F) + 0x80L) << 16) : ((long) input[i + 2] << 16)) +

			(((input[i + 3] & 0x80) == 0x80) ? (((input[i + 3] & 0x7F) + 0x80L) << 24) : ((long) input[i + 3] << 24))));

		return output;
	}

	/*
	* (reverse of Decode()) Accepts an array of "longs" and returns an
	* array of reversely-decoded bytes of length "length."
	*/
	protected byte[] Encode( long input[], int length ) {

		int i, j;
		byte output[] = new byte[length];

		// Writes four bytes per word, low byte first, and only the low 32 bits of each word.
		// length must be a multiple of 4, and input needs length / 4 entries.
		for( i = 0, j = 0; j < length; i++, j += 4 ) {
			output[j] = (byte) (input[i] & 0xff);
			output[j + 1] = (byte) ((input[i] >> 8) & 0xff);
			output[j + 2] = (byte) ((input[i] >> 16) & 0xff);
			output[j + 3] = (byte) ((input[i] >> 24) & 0xff);
		}
		return output;
	}

	/*
	* Pads the input processed so far, appends its bit count and returns
	* the resulting 16-byte digest.
	*/
	public byte[] MD5Final() {

		// Save number of bits
		byte bits[] = Encode(count, 8);

		// bits was taken before the MD5Update calls below, which add the padding and length bytes
		// to count. Encoding it afterwards would write a different length.
		int index, padLen;

		index = (int) ((count[0] >> 3) & 0x3F);
		// Pads the buffered bytes to 56 mod 64, leaving 8 bytes for the length. index 10 pads 46
		// bytes. index 56 pads 64 and index 60 pads 60, which spills into a second block. At least
		// one byte is always padded, so the 0x80 marker is always written.
		padLen = (index < 56) ? (56 - index) : (120 - index);
		MD5Update(PADDING, padLen);
		// After the length is added the buffer is exactly full and has been transformed.
		MD5Update(bits, 8);

		// The state is not reset here. MD5Init must run again before another message is hashed.
		return Encode(state, 16);
	}

	public void MD5Init() {

		// Must be called before the first MD5Update.
		count[0] = count[1] = 0;

		state[0] = 0x67452301L;
		state[1] = 0xEFCDAB89L;
		state[2] = 0x98BADCFEL;
		state[3] = 0x10325476L;
	}

	// THIS is where the real "encoding" takes place
	protected void MD5Transform( byte[] block ) {

		// Decodes the 64-byte "block" into sixteen longs
		long a, b, c, d, x[];

		// The rounds work on copies. state changes only through the additions at the end.
		a = state[0];
		b = state[1];
		c = state[2];
		d = state[3];

		x = Decode(block, 64);

		// Four rounds of 16 steps, each round with its own message-word order and shift set. The
		// working variables rotate a, d, c, b from step to step. Changing any index, shift or
		// constant changes every digest.
		a = md5FF(a, b, c, d, x[0], S11, 0xd76aa478L); /* 1 */
		d = md5FF(d, a, b, c, x[1], S12, 0xe8c7b756L); /* 2 */
		c = md5FF(c, d, a, b, x[2], S13, 0x242070dbL); /* 3 */
		b = md5FF(b, c, d, a, x[3], S14, 0xc1bdceeeL); /* 4 */
		a = md5FF(a, b, c, d, x[4], S11, 0xf57c0fafL); /* 5 */
		d = md5FF(d, a, b, c, x[5], S12, 0x4787c62aL); /* 6 */
		c = md5FF(c, d, a, b, x[6], S13, 0xa8304613L); /* 7 */
		b = md5FF(b, c, d, a, x[7], S14, 0xfd469501L); /* 8 */
		a = md5FF(a, b, c, d, x[8], S11, 0x698098d8L); /* 9 */
		d = md5FF(d, a, b, c, x[9], S12, 0x8b44f7afL); /* 10 */
		c = md5FF(c, d, a, b, x[10], S13, 0xffff5bb1L); /* 11 */
		b = md5FF(b, c, d, a, x[11], S14, 0x895cd7beL); /* 12 */
		a = md5FF(a, b, c, d, x[12], S11, 0x6b901122L); /* 13 */
		d = md5FF(d, a, b, c, x[13], S12, 0xfd987193L); /* 14 */
		c = md5FF(c, d, a, b, x[14], S13, 0xa679438eL); /* 15 */
		b = md5FF(b, c, d, a, x[15], S14, 0x49b40821L); /* 16 */

		a = md5GG(a, b, c, d, x[1], S21, 0xf61e2562L); /* 17 */
		d = md5GG(d, a, b, c, x[6], S22, 0xc040b340L); /* 18 */
		c = md5GG(c, d, a, b, x[11], S23, 0x265e5a51L); /* 19 */
		b = md5GG(b, c, d, a, x[0], S24, 0xe9b6c7aaL); /* 20 */
		a = md5GG(a, b, c, d, x[5], S21, 0xd62f105dL); /* 21 */
		d = md5GG(d, a, b, c, x[10], S22, 0x2441453L); /* 22 */

		c = md5GG(c, d, a, b, x[15], S23, 0xd8a1e681L); /* 23 */
		b = md5GG(b, c, d, a, x[4], S24, 0xe7d3fbc8L); /* 24 */
		a = md5GG(a, b, c, d, x[9], S21, 0x21e1cde6L); /* 25 */
		d = md5GG(d, a, b, c, x[14], S22, 0xc33707d6L); /* 26 */
		c = md5GG(c, d, a, b, x[3], S23, 0xf4d50d87L); /* 27 */
		b = md5GG(b, c, d, a, x[8], S24, 0x455a14edL); /* 28 */
		a = md5GG(a, b, c, d, x[13], S21, 0xa9e3e905L); /* 29 */
		d = md5GG(d, a, b, c, x[2], S22, 0xfcefa3f8L); /* 30 */
		c = md5GG(c, d, a, b, x[7], S23, 0x676f02d9L); /* 31 */
		b = md5GG(b, c, d, a, x[12], S24, 0x8d2a4c8aL); /* 32 */

		a = md5HH(a, b, c, d, x[5], S31, 0xfffa3942L); /* 33 */
		d = md5HH(d, a, b, c, x[8], S32, 0x8771f681L); /* 34 */
		c = md5HH(c, d, a, b, x[11], S33, 0x6d9d6122L); /* 35 */
		b = md5HH(b, c, d, a, x[14], S34, 0xfde5380cL); /* 36 */
		a = md5HH(a, b, c, d, x[1], S31, 0xa4beea44L); /* 37 */
		d = md5HH(d, a, b, c, x[4], S32, 0x4bdecfa9L); /* 38 */
		c = md5HH(c, d, a, b, x[7], S33, 0xf6bb4b60L); /* 39 */
		b = md5HH(b, c, d, a, x[10], S34, 0xbebfbc70L); /* 40 */

		a = md5HH(a, b, c, d, x[13], S31, 0x289b7ec6L); /* 41 */
		d = md5HH(d, a, b, c, x[0], S32, 0xeaa127faL); /* 42 */
		c = md5HH(c, d, a, b, x[3], S33, 0xd4ef3085L); /* 43 */
		b = md5HH(b, c, d, a, x[6], S34, 0x4881d05L); /* 44 */
		a = md5HH(a, b, c, d, x[9], S31, 0xd9d4d039L); /* 45 */
		d = md5HH(d, a, b, c, x[12], S32, 0xe6db99e5L); /* 46 */
		c = md5HH(c, d, a, b, x[15], S33, 0x1fa27cf8L); /* 47 */
		b = md5HH(b, c, d, a, x[2], S34, 0xc4ac5665L); /* 48 */

		a = md5II(a, b, c, d, x[0], S41, 0xf4292244L); /* 49 */
		d = md5II(d, a, b, c, x[7], S42, 0x432aff97L); /* 50 */
		c = md5II(c, d, a, b, x[14], S43, 0xab9423a7L); /* 51 */
		b = md5II(b, c, d, a, x[5], S44, 0xfc93a039L); /* 52 */
		a = md5II(a, b, c, d, x[12], S41, 0x655b59c3L); /* 53 */
		d = md5II(d, a, b, c, x[3], S42, 0x8f0ccc92L); /* 54 */
		c = md5II(c, d, a, b, x[10], S43, 0xffeff47dL); /* 55 */
		b = md5II(b, c, d, a, x[1], S44, 0x85845dd1L); /* 56 */
		a = md5II(a, b, c, d, x[8], S41, 0x6fa87e4fL); /* 57 */
		d = md5II(d, a, b, c, x[15], S42, 0xfe2ce6e0L); /* 58 */
		c = md5II(c, d, a, b, x[6], S43, 0xa3014314L); /* 59 */
		b = md5II(b, c, d, a, x[13], S44, 0x4e0811a1L); /* 60 */
		a = md5II(a, b, c, d, x[4], S41, 0xf7537e82L); /* 61 */
		d = md5II(d, a, b, c, x[11], S42, 0xbd3af235L); /* 62 */
		c = md5II(c, d, a, b, x[2], S43, 0x2ad7d2bbL); /* 63 */

		b = md5II(b, c, d, a, x[9], S44, 0xeb86d391L); /* 64 */

		// Adds this block's result to the running state, modulo 2^32.
		state[0] = (state[0] + a) & UNSIGNED_MASK;
		state[1] = (state[1] + b) & UNSIGNED_MASK;
		state[2] = (state[2] + c) & UNSIGNED_MASK;
		state[3] = (state[3] + d) & UNSIGNED_MASK;
	}

	/*
	* Mask to cast off unwanted upper precision bits (above 32)
	* during calculations
	*/
	public static final long UNSIGNED_MASK = 0xffffffffL;

	/**
	 * Update the MD5 state for the given input buffer.
	 * 
	 * @param input
	 *        the bytes used for updating MD5
	 * @param inputLen
	 *        the length of the input array to use
	 */
	public void MD5Update( byte[] input, int inputLen )
	{
		int i, index, partLen;

		// number of bytes already in the buffer (byte count mod 64)
		index = (int) ((count[0] >> 3) & 0x3F);

		// update bit count
		if( (count[0] += ((long) inputLen << 3)) < ((long) inputLen << 3) )
			count[1]++;

		// add in the high-order bits of the input bit count
		count[1] += ((long) inputLen >> 29);

		// Bytes still needed to fill the buffer.
		partLen = 64 - index;

		// transform as many full 64-byte blocks as possible
		if( inputLen >= partLen ) {
			// With index 60 and inputLen 100, 4 bytes complete the buffer. One full block is then
			// taken from input[4..67], and the last 32 bytes are buffered at index 0.
			System.arraycopy(input, 0, buffer, index, partLen);
			MD5Transform(buffer);
			for( i = partLen; i + 63 < inputLen; i += 64 ) {
				byte[] temp = new byte[64];
				System.arraycopy(input, i, temp, 0, 64);
				MD5Transform(temp);
			}
			index = 0;

		} else {
			// The input does not fill the buffer, so all of it is appended after the bytes already
			// there.
			i = 0;
		}

		// buffer the remaining input
		System.arraycopy(input, i, buffer, index, inputLen - i);
	}

	/*	MD5 Code */
	long ROTATE_LEFT( long x, int n ) {
		// x must already be within 32 bits, so the right shift brings back the bits rotated out
		// the top. Bits pushed above bit 31 are masked off by the callers.
		return (x << n) | (x >> (32 - n));
	}

	long md5F( long x, long y, long z ) {
		return (x & y) | ((~x) & z);
	}

	long md5FF( long a, long b, long c, long d, long x, int s, long ac )

	{
		// The sum is masked to 32 bits before the rotate, after the rotate, and after adding b.
		// ROTATE_LEFT depends on the first mask.
		return ((ROTATE_LEFT(((a + md5F(b, c, d) + x + ac) & UNSIGNED_MASK), s) & UNSIGNED_MASK) + b) & UNSIGNED_MASK;
	}

	long md5G( long x, long y, long z ) {
		return (x & z) | (y & (~z));
	}

	long md5GG( long a, long b, long c, long d, long x, int s, long ac )

	{
		return ((ROTATE_LEFT(((a + md5G(b, c, d) + x + ac) & UNSIGNED_MASK), s) & UNSIGNED_MASK) + b) & UNSIGNED_MASK;

	}

	long md5H( long x, long y, long z ) {
		return x ^ y ^ z;
	}

	long md5HH( long a, long b, long c, long d, long x, int s, long ac )

	{
		return ((ROTATE_LEFT(((a + md5H(b, c, d) + x + ac) & UNSIGNED_MASK), s) & UNSIGNED_MASK) + b) & UNSIGNED_MASK;

	}

	long md5I( long x, long y, long z ) {
		// ~z sets the upper 32 bits of the long, so this result is not a 32-bit value. md5II masks
		// the sum before rotating.
		return y ^ (x | (~z));
	}

	long md5II( long a, long b, long c, long d, long x, int s, long ac )

	{
		return ((ROTATE_LEFT(((a + md5I(b, c, d) + x + ac) & UNSIGNED_MASK), s) & UNSIGNED_MASK) + b) & UNSIGNED_MASK;

	}

}
