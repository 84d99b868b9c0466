package com.ixrolio.fswitch.lib.snmp;

/**
 * Class representing NsapAddress SNMP type
 */
public class SnmpNsap extends SnmpString {

    /**
     * Creates an object with the specified byte array value.
     * 
     * @param value byte array
     */
    public SnmpNsap(byte[] value) {
        // careful that this is really an NsapAddress. Super will set
        // it to octet string
        super(value);
        // Runs after super(value), so it replaces the type the SnmpString constructor sets; the
        // order must stay this way.
        _type = NSAP;
    }
    
    /**
     * Creates an object with the specified string value.
     * 
     * @param value string value
     */
    public SnmpNsap(String value) {
        // careful that this is really an NsapAddress. Super will set
        // it to octet string
        super(value);
        // Must follow the superclass constructor, which sets its own type first.
        _type = NSAP;
    }

    /**
     * Creates an object from the input stream.
     *
     * @param input Input stream
     * @param length number of bytes to read
     */
    protected SnmpNsap(SnmpInputStream input, int length) throws SnmpException {
        // careful that this is really an NsapAddress. Super will set
        // it to octet string
        super(input, length);
        // Set after reading the bytes so the superclass type does not remain.
        _type = NSAP;
    }

}
