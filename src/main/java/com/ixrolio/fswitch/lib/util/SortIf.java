package com.ixrolio.fswitch.lib.util;

/////////////////////////////////////////////////////////////////////
//
// SortIf
//
// What Sort.quickSort needs of the list it sorts in place.
//

public interface SortIf
{
    /**
     * Returns the element at the given position.
     */
    public Object elementAt( int index );

    /**
     * Returns true if a sorts before b.
     */
    public boolean lt( Object a, Object b );

    /**
     * Exchanges the elements at positions i and j.
     */
    public void swap( int i, int j );
}
