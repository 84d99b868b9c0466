package com.ixrolio.fswitch.lib.snmp;

/**
 * A 'null' value, used as placeholder in the variable bindings
 * (in SnmpVarBind) in the request packets.
 */
public class SnmpNull extends SnmpVar {
    /**
     * Zero means a plain null value; any other value is encoded as the tag.
     */
    byte _error;

	/**
     * Constructs and initializes the null object.
     *
     */
    public SnmpNull() {
        _type = NULL;
    }

    /**
     * Constructs and initializes the null object with 
     * the specified error value.
     *
     * @param error Error value
     */
    public SnmpNull(byte error) {
        _type = NULL;
        _error = error;
    }
	
	/**
     * Returns a string representation of the error value.
     *
     * @return String representation of the error
     */
    public String toString() {
        return SnmpException.toError(_error);
    }

    // Encode the object into the output stream; a non-zero error is
    // written as the tag instead of null.
    protected void encode(SnmpOutputStream out)
		throws SnmpException {

        // Either way the content length is 0, so no value bytes follow the header.
        SnmpASN1.buildHeader(out, (_error == 0? 
				      	      (byte) 5: _error), 0);
    }

}
