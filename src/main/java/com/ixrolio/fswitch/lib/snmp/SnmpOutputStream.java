package com.ixrolio.fswitch.lib.snmp;

/**
 * This output stream holds the Snmp data in BER format.
 */
public class SnmpOutputStream {
	
	/**
	 * Fixed size: write() past the end throws ArrayIndexOutOfBoundsException instead of growing
	 * the buffer.
	 */
	public byte[] _buf;
	public int 			  _pos;

	public SnmpOutputStream(int size) {
                _buf = new byte[size];
	}
	
	/**
	 * Writes a byte to the stream.
	 *
	 * @param b Byte to write
	 */
	final void write(byte b) {
                _buf[_pos++] = b;
	}
	
	/**
         * Resets the write position without reallocating the buffer.
         */
	public final void reset() {
	         // Only the position is rewound; old bytes stay until overwritten.
	         _pos = 0;
	}
}
