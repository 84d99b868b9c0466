/*
 * Adapts an Array to Sort: subclasses supply lt, and sort orders the whole array in place.
 */
package com.ixrolio.fswitch.lib.util;

// Sortable model backed by an Array

public abstract class SortModel implements SortIf
{
    // variables
    Array _data;

    public SortModel( Array data )
    {
        _data = data;
    }

    public void sort()
    {
        // An empty Array gives hi0 = -1, so quickSort's hi0 > lo0 test does no work.
        Sort.quickSort( this, 0, _data.size() - 1 );
    }

    public final Object elementAt( int index )
    {
        return _data.elementAt( index );
    }

    public void swap( int i, int j )
    {
        Object T = _data.elementAt( i );
        _data.setElementAt( _data.elementAt( j ), i );
        _data.setElementAt( T, j );
    }

    abstract public boolean lt( Object a, Object b );
}
