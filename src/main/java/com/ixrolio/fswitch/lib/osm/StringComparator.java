package com.ixrolio.fswitch.lib.osm;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders objects by their string form, character by character
 * (String.compareTo). Serializable so sorted maps using it can be saved.
 */
public class StringComparator implements Comparator, Serializable
{
    public int compare(Object o1, Object o2)
    {
        return o1.toString().compareTo(o2.toString());
    }
}
