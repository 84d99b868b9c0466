/*
 * Quicksort over any SortIf, reading with elementAt, comparing with lt and moving with swap, all
 * in place.
 */
package com.ixrolio.fswitch.lib.util;

/////////////////////////////////////////////////////////////////////
//
// Sort
//

public class Sort
{
    private Sort()
    {
    }

    public static void quickSort( SortIf s, int lo0, int hi0 )
    {
        int lo = lo0;
        int hi = hi0;
        Object mid;

        if( hi0 > lo0 )
        {
            // The middle element is held as the pivot object; swaps may move it, but every
            // comparison keeps using this value.
            mid = s.elementAt( ( lo0 + hi0 ) / 2 );
            while( lo <= hi )
            {
                while( ( lo < hi0 ) && s.lt( s.elementAt( lo ), mid ) )
                    ++lo;
                while( ( hi > lo0 ) && s.lt( mid, s.elementAt( hi ) ) )
                    --hi;
                if( lo <= hi )
                {
                    s.swap( lo, hi );
                    ++lo;
                    --hi;
                }
            }
            // Recurses only into sides that still hold more than one element.
            if( lo0 < hi )
                quickSort( s, lo0, hi );
            if( lo < hi0 )
                quickSort( s, lo, hi0 );
        }
    }
}
