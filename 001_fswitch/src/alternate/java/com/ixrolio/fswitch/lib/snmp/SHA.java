/*
 * Computes a SHA-1 digest incrementally. SHAInit resets the five chaining words and the bit count.
 * SHAUpdate feeds bytes, runs SHATransform on each full 64-byte block and keeps any remainder in
 * buffer. SHAFinal pads the message, appends its bit length and returns the state as 20 big-endian
 * bytes. Calls must go SHAInit, then SHAUpdate any number of times, then SHAFinal once.
 */
package com.ixrolio.fswitch.lib.snmp;

public class SHA {
  
    /**
     * The five 32-bit chaining words, each held in a long between 0 and 0xFFFFFFFF.
     */
    long state[] ;
    /**
     * The message length in bits, high part in count[0] and low part in count[1].
     */
    long count[] ;
    /**
     * Holds the bytes of an unfinished block between SHAUpdate calls.
     */
    byte buffer[] ;
    /* Constants for SHAHash implementation */
   static final byte[] PADDING = { (byte)0x80,  0,  0,  0,  0,  0,  0,  0,
            0,  0,  0,  0,  0,  0,  0,  0,
            0,  0,  0,  0,  0,  0,  0,  0,
            0,  0,  0,  0,  0,  0,  0,  0,
            0,  0,  0,  0,  0,  0,  0,  0,
            0,  0,  0,  0,  0,  0,  0,  0,
            0,  0,  0,  0,  0,  0,  0,  0,
            0,  0,  0,  0,  0,  0,  0,  0
      } ;
    public static final long UNSIGNED_MASK = 0xFFFFFFFFL ;

   static final long K1 = 0x5A827999L ;
   static final long K2 = 0x6ED9EBA1L ;
   static final long K3 = 0x8F1BBCDCL ;
   static final long K4 = 0xCA62C1D6L ;
    
    public SHA () {
        state =new long[5];
        count=new long[2] ;
        buffer=new byte[64] ;
    }
    
    public void SHAInit() {
        count[1] = count[0] = 0L ;
        
        //load magic initialization constants.
        state[0] = (long)0x67452301L ;
        state[1] = (long)0xEFCDAB89L ;
        state[2] = (long)0x98BADCFEL ;
        state[3] = (long)0x10325476L ;
        state[4] = (long)0xC3D2E1F0L ;
  }

    public void SHAUpdate(byte [] input,int inputLen) {
        int i;
        byte[] partBuf ; 
 
  // Compute number of bytes mod 64
        int index = (int)((count[1] >> 3) & 0x3f);
  
  /* Update number of bits */
  if ((count[1] += ((long)inputLen << 3)) <  ((long)inputLen << 3))
    count[0]++;
  count[0] += ((long)inputLen >> 29);
 
  // With index 6 and inputLen 200, partLen is 58 and completes the buffered block. The loop then
  // transforms blocks at 58 and 122, and the last 14 bytes are buffered.
  int partLen = 64 - index;
 
  // Transform as many times as possible
  if (inputLen >= partLen) {
        System.arraycopy(input,0,buffer,index, partLen) ;
    SHATransform(buffer);
    
    for ( i = partLen;i + 63 < inputLen;i+=64) {
        partBuf = new byte[64] ;
        System.arraycopy(input,i, partBuf, 0, 64) ;
      SHATransform(partBuf);
    }
    index = 0;
  } else {
    i = 0;
  }
  
  // Buffer remaining input
        System.arraycopy(input,i,buffer,index,inputLen-i) ;
    }
    
     public byte[] SHAFinal() {
 byte[] bits ;
 int index, padLen;

  // Save number of bits
    bits = Encode(count, 8);
  // Pad out to 56 mod 64
  index = (int)((count[1] >> 3) & 0x3f);
  // Index 6 gives 50 pad bytes and index 60 gives 60, so the 8 length bytes end exactly on a block
  // boundary.
  padLen = (index < 56) ? (56 - index) : (120 - index);
  SHAUpdate(PADDING,  padLen);

  // Append length (before padding)
  SHAUpdate( bits,  8);
  
  // Store state in digest
  byte[] digest = Encode(state, 20);
  
  return digest ;
}
     
    protected void SHATransform(byte[] block) {
long a, b, c, d, e, temp;
long []x = null;
 long[] w ;
 
  a = state[0];
  b = state[1];
  c = state[2];
  d = state[3];
  e = state[4];

  // Sixteen big-endian words from the block, expanded below to the 80-word schedule.
  x = Decode(block, 64);
 w =new long[80] ;
    System.arraycopy(x,0,w,0,x.length) ;
    int t;
  for (t = 16; t <= 79; t++) {
    w[t] =
      ROTATE_LEFT(w[t-3] ^ w[t-8] ^ w[t-14] ^ w[t-16], 1);
  }

  for (t = 0; t <= 79; t++) {
    temp =
        (ROTATE_LEFT(a, 5) +FF(t, b, c, d) + e + w[t] + KK(t)) &
      UNSIGNED_MASK;
    e = d;
    d = c;
    c = ROTATE_LEFT(b, 30);
    b = a;
    a = temp;
  }
    
  // Sums are masked because long addition would carry past 32 bits.
  state[0] = (state[0] + a) & UNSIGNED_MASK;
  state[1] = (state[1] + b) & UNSIGNED_MASK ;
  state[2] = (state[2] + c) & UNSIGNED_MASK ;
  state[3] = (state[3] + d) & UNSIGNED_MASK ;
  state[4] = (state[4] + e) & UNSIGNED_MASK ;  
}
    
    /**
     * Writes the low 32 bits of each long, most significant byte first; len must be a multiple of
     * 4.
     */
    protected byte[] Encode(long[] input, int len){
    int i;
    byte[] output =new byte[len];
    for(i = 0;i<len;i+=4) {
        output[i] = (byte)((input[i/4]>>24)& 0xffL) ;
        output[i+1] = (byte)((input[i/4]>> 16) & 0xffL) ;
        output[i+2] = (byte)((input[i/4] >> 8)&0xffL) ;
        output[i+3] = (byte)((input[i/4]) & 0xffL);            
    }
    return output ;
}

    
    protected long[] Decode(byte[] input, int len){
    int i ;
    long [] output = new long[len/4] ;
long in1, in2, in3, in4;

    for( i = 0;i<len;i+=4) {                //convert four bytes into each long.
         // A byte with its high bit set is read as unsigned, so 0xFF contributes 255 rather than
         // -1.
         in1 = ((input[i]&0x80)==0x80) ? (((input[i]&0x7F)+128L)<<24): ((long)input[i])<<24 ;
         in2 = ((input[i+1]&0x80)==0x80) ? (((input[i+1]&0x7F)+128L)<<16): ((long)input[i+1])<<16 ;
         in3 = ((input[i+2]&0x80)==0x80) ? (((input[i+2]&0x7F)+128L)<<8): ((long)input[i+2])<<8 ;
         in4 =  ((input[i+3]&0x80)==0x80) ? ((input[i+3]&0x7F)+128L): input[i+3] ;
        output[i/4] = in1+in2+in3+in4 ;
    }
    return output ;
}  
    
    long ROTATE_LEFT(long x,int n) {
  // Relies on x fitting in 32 bits so the right shift brings the top bits down.
  return  (((x) << (n)) | ((x) >> (32-(n)))) & UNSIGNED_MASK ; 
    }

  /**
   * Rounds 0-19 select, 20-39 and 60-79 use parity, and 40-59 use majority. The high bits set by
   * ~b are cleared by the caller's mask.
   */
  long FF(int t, long b, long c, long d) {
     if(0<=t && t<=19)
         return (b & c) | (~b & d);
     else if(20<=t && t<=39)
         return b^c^d;
     else if(40<=t && t<=59)
         return (b&c)|(b&d)|(c&d);
     else if(60<=t && t<=79)
         return b^c^d ;
     else
         return (b&c)|(~b&d) ;         
  }
  
  long KK(int t){
     if(0<=t && t<=19) return K1 ;
     else if(20<=t && t<=39) return K2 ;
     else if(40<=t && t<=59) return K3 ;
     else if(60<=t && t<=79) return K4 ;
     else return K1 ;
  }
   
}
