package com.ixrolio.fswitch.lib.osm;

import com.ixrolio.fswitch.lib.util.Array;

/** Interface for object that inserts a new object into their
 *  collection.
 *
 */
public interface InsertNewObjectIf {
    /** Insert object with given name values into collection. */
    public void insert(Array values);

};
