package com.ixrolio.fswitch.lib.jnm;

/**
 * Class to hold value/ name pairs.
 */
public class IdListEntry {
    public int _id;
    public String _name;

    public IdListEntry(int id, String name) {
        _id = id;
        _name = name;
    }

    public String toString() {
        // This prints as "(id) name"; for example, id 3 and name "x" give "(3) x".
        return "(" + _id + ") " + _name;
    }
}
