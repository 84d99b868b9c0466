package com.ixrolio.fswitch.lib.snmp;

/**
 * Class representing OPAQUE SNMP type.
 */
public class SnmpOpaque extends SnmpString {
    /**
     * Creates an object with the specified byte array value.
     *
     * @param value byte array
     */
    public SnmpOpaque(byte[] value) {
        // careful that this is really an Opaque. Super will set
        // it to octet string
        super(value);
        _type = OPAQUE;
    }

    /**
     * Creates an object with the specified string value.
     * 
     * @param value string value
     */
    public SnmpOpaque(String value) {
        // careful that this is really an Opaque. Super will set
        // it to octet string
        super(value);
        _type = OPAQUE;
    }
    
    /**
     * Creates an object from the input stream.
     *
     * @param input Input stream
     * @param length number of bytes to read
     */
    protected SnmpOpaque(SnmpInputStream input, int length) throws SnmpException {
        // careful that this is really an Opaque. Super will set
        // it to octet string
        super(input, length);
        _type = OPAQUE;
    }

}
