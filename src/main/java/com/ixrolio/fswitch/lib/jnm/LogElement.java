package com.ixrolio.fswitch.lib.jnm;

/**
 * One queued LogWriter output call. The type decides whether _msg holds a String or a byte array.
 */
public class LogElement {
    public static final int PRINTLN = 1;
    public static final int PRINT = 2;
    public static final int WRITE = 3;
    public static final int WRITEINT = 4;

    /**
     * println = 1 print = 2 write(byte[], int, int) = 3 write(int) = 4
     *
     * @return int
     */
    public int getType() {
        return _type;
    }

    /**
     * Get the message part of the LogElement
     *
     * @return Object
     */
    public Object getObject() {
        return _msg;
    }

    /**
     * Get the message part of the LogElement
     *
     * @return byte[]
     */
    public byte[] getBuf() {
        // Valid only for WRITE elements; for other types the cast throws ClassCastException.
        return (byte[]) _msg;
    }

    /**
     * Get the offset into the logged buffer
     *
     * @return int
     */
    public int getOffset() {
        return _offset;
    }

    /**
     * Get the length of the logged part of the buffer
     *
     * @return int
     */
    public int getLength() {
        return _length;
    }

    /**
     * Get the string message of the LogElement
     */
    public String getString() {
        // Valid for every type except WRITE, because all the other constructors store a String.
        return (String) _msg;
    }

    int _type = 0;
    Object _msg;
    int _offset;
    int _length;

    /**
     * For logging println(Object) and print(Object) methods
     *
     * @param type int
     * @param msg Object
     */
    public LogElement(int type, Object msg) {
        _type = type;
        // String.valueOf turns a null msg into "null", so the stored message is never null.
        _msg = String.valueOf(msg);
    }

    /**
     * For logging write(byte[], int, int) method
     *
     * @param type int
     * @param buf byte[]
     * @param off int
     * @param len int
     */
    public LogElement(int type, byte[] buf, int off, int len) {
        _type = type;

        // Copy so later changes by the caller don't affect the queued element
        byte[] buf2 = new byte[buf.length];

        // The whole buffer is copied, not just off to off+len, so the saved offset still indexes
        // the copy correctly.
        System.arraycopy(buf, 0, buf2, 0, buf2.length);
        _msg = buf2;
        _offset = off;
        _length = len;
    }

    /**
     * For logging write(int) method
     *
     * @param type int
     * @param msg String
     */
    public LogElement(int type, String msg) {
        _type = type;
        _msg = msg;
    }
}
