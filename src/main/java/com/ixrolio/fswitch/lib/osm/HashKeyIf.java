package com.ixrolio.fswitch.lib.osm;

/**
 * Interface class for Hash Key.
 * The interface declares a getter method
 * that user defined class may implement to provide
 * a key to be used in Hashtable.
 */

public interface HashKeyIf {

    /**
     * Domain stores members under this value, and Hashtable rejects a null key.
     */
    Object getHashKey();

} // End of HashKeyIf interface class.
