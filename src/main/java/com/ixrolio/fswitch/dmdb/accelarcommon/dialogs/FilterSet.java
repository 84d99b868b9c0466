/*
 * Pairs a filter set's numeric id with its name for display.
 */
package com.ixrolio.fswitch.dmdb.accelarcommon.dialogs;

public class FilterSet {
    int _id;
    String _name;

    public FilterSet(int id, String name) {
        _id = id;
        _name = name;
    }

    public String toString() {
        // Id 3 with name "web" gives "(3) web".
        return "(" + _id + ") " + _name;
    }

}
