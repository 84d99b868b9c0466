/*
 * Orders String-array elements by their first string; a null element counts as less than any
 * other.
 */
package com.ixrolio.fswitch.lib.util;

public class StringSortModel extends SortModel
{
    public StringSortModel( Array model )
    {
        super( model );
    }

    public boolean lt( Object a, Object b )
    {
        if( a == null )
            return true;
        if( b == null )
            return false;

        return ((String[])a)[0].compareTo( ((String[])b)[0] ) < 0;
    }
}
