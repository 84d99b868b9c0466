package com.ixrolio.fswitch.lib.util;

// This shouldnt be too hard as long as the array of data being
// passed in is an array of Objects - otherwise we'll have to
// replicate all that code for every data type we support
public class NumberSortModel extends SortModel
{
    // constants
    public static final int INTEGER = 1;

    // variables
    int _dataType = INTEGER;

    public NumberSortModel( Array model )
    {
        // The data type is set separately through setDataType
        super( model );
    }

    /**
     * Only INTEGER is recognised. Any other value makes lt always return true.
     */
    public void setDataType( int dataType )
    {
        _dataType = dataType;
    }

    public boolean lt( Object a, Object b )
    {
        // null sorts first, and lt(null, null) is true.
        if( a == null )
            return true;
        if( b == null )
            return false;

        switch( _dataType )
        {
            case INTEGER:
                // Elements must be Integer, or the cast throws ClassCastException.
                return (((Integer)a).intValue() < ((Integer)b).intValue());
        }

        // unknown data type
        return true;
    }
}
