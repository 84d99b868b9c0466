package com.ixrolio.fswitch.dm;

/**
 * This is a basic Alteon device node.
 */
public class AlteonSnmpNode {

    /** The read community */
    private String _readCommunity;

    /** The write community */
    private String _writeCommunity;

    /**
     * Main constructor for an Alteon device node.
     */
    public AlteonSnmpNode(String readCommunity, String writeCommunity) {
        // Both strings are stored as given, with no check, so null is accepted.
        _readCommunity = readCommunity;
        _writeCommunity = writeCommunity;
    }

   /**
    * Returns the read community string of the device
    */
    public String getReadCommunity() {
        return _readCommunity;
    }
    
   /**
    * Returns the write community string of the device
    */
    public String getWriteCommunity() {
        return _writeCommunity;
    }

   /**
    * Sets the read community string of the device
    */
    public void setReadCommunity(String readCommunity) {
        _readCommunity = readCommunity;
    }

   /**
    * Sets the write community string of the device
    */
    public void setWriteCommunity(String writeCommunity) {
        _writeCommunity = writeCommunity;
    }
}
