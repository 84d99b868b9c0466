/*
 * Holds one queued log request: a type code plus either text, or a copied byte array with an
 * offset and length. The typed getters cast the stored message back out.
 */
package com.ixrolio.fswitch.lib.jnm;

public class LogElement {
    public static final int PRINTLN = 1;
    public static final int PRINT = 2;
    public static final int WRITE = 3;
    public static final int WRITEINT = 4;

    int _type = 0;
    Object _msg;
    int _offset;
    int _length;


    public LogElement(int type, Object msg) {
	_type = type;
	// The object is turned into its String here, so later changes to it are not logged; a null msg
	// throws NullPointerException.
	_msg = msg.toString();
    }

    public LogElement(int type, String msg) {
	_type = type;
	_msg = msg;
    }

    public LogElement(int type, byte[] buf, int offset, int length) {
	_type = type;

	// keep a copy of the caller's buffer
	byte[] cpy = new byte[buf.length];
	// The whole buffer is copied, so the offset still indexes the copy correctly.
	System.arraycopy(buf, 0, cpy, 0, cpy.length);

	_msg = cpy;
	_offset = offset;
	_length = length;
    }

    public byte[] getBuf() {
	// Valid only for byte-buffer elements; getString likewise suits only text elements, and
	// anything else gives ClassCastException.
	return (byte[])_msg;
    }

    public int getLength() {
	return _length;
    }

    public Object getObject() {
	return _msg;
    }

    public int getOffset() {
	return _offset;
    }

    public String getString() {
	return (String)_msg;
    }

    public int getType() {
	return _type;
    }
}
